/*
 * Binds the school_profile_student_ambassador tree, whose root is a ConstraintLayout, to two text
 * views and a RoundedImageView from the makeramen roundedimageview library. inflate builds the
 * tree from the layout and bind looks up each child by ID. bind throws a NullPointerException
 * naming the first one missing, checked in the order classTv, imageView, nameTv.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SchoolProfileStudentAmbassadorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameTv;

  private SchoolProfileStudentAmbassadorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classTv, @NonNull RoundedImageView imageView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.classTv = classTv;
    this.imageView = imageView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolProfileStudentAmbassadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolProfileStudentAmbassadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the ConstraintLayout root that bind casts; parent, if
    // given, only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.school_profile_student_ambassador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolProfileStudentAmbassadorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classTv;
      TextView classTv = rootView.findViewById(id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The view with this ID must be a RoundedImageView at runtime; another ImageView class there
      // throws ClassCastException here instead of the missing-view error.
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here even
      // after all three lookups passed.
      return new SchoolProfileStudentAmbassadorBinding((ConstraintLayout) rootView, classTv,
          imageView, nameTv);
    }
    // Resolves the ID to a name of the form package:id/entry, for example ending in id/nameTv, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_grade_level layout and exposes its root constraint layout and one title text view.
 * inflate creates the tree and calls bind, which casts the root and then looks up the title,
 * raising an error that carries the resource name when the title is not found.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class RowGradeLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGradeRoot;

  @NonNull
  public final AppCompatTextView mTitle;

  private RowGradeLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGradeRoot, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.clGradeRoot = clGradeRoot;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGradeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGradeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does so only on request. A null parent is
    // fine when nothing is attached.
    View root = inflater.inflate(R.layout.row_grade_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGradeLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clGradeRoot and rootView are the same object. A root of any other type throws
      // ClassCastException here, before the id lookup, instead of taking the missing-view path.
      ConstraintLayout clGradeRoot = (ConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      return new RowGradeLevelBinding((ConstraintLayout) rootView, clGradeRoot, mTitle);
    }
    // The missing-view path is reached only after id is set to R.id.mTitle, so the message always
    // names mTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

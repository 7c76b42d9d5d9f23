/*
 * Resolves the school finder layout into five typed fields on a ConstraintLayout root: an
 * AppCompatButton, two ImageViews and two TextViews. The inflate overloads create the view tree
 * and pass it to bind, which calls the private constructor only once every child has been found.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivitySchoolFinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLetsFind;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView textNotSure;

  @NonNull
  public final TextView tvDesc;

  private ActivitySchoolFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLetsFind, @NonNull ImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull TextView textNotSure, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnLetsFind = btnLetsFind;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.textNotSure = textNotSure;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the addView branch is skipped and the
    // null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView below does the attaching, not the inflater. The parent only supplies
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_school_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFinderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnLetsFind, ivClose, ivLogo, textNotSure, tvDesc; with ivLogo absent, the block
    // breaks holding R.id.ivLogo and the last two are never searched.
    missingId: {
      id = R.id.btnLetsFind;
      AppCompatButton btnLetsFind = rootView.findViewById(id);
      if (btnLetsFind == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.textNotSure;
      TextView textNotSure = rootView.findViewById(id);
      if (textNotSure == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Requires the bound root itself to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivitySchoolFinderBinding((ConstraintLayout) rootView, btnLetsFind, ivClose,
          ivLogo, textNotSure, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

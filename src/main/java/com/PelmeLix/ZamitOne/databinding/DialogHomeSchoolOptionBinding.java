/*
 * Holds typed references for the dialog_home_school_option layout under a ConstraintLayout root.
 * The child at R.id.view is wrapped in its own ItemApplicationSubmittedBinding rather than stored
 * as a raw view. inflate builds the tree and passes it to bind. bind finds three AppCompat views
 * and then the nested child in a fixed order. The first missing one stops it with an exception
 * naming that ID.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class DialogHomeSchoolOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContactSchool;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvRules;

  /**
   * This field holds a binding object for a nested layout, not a view. Callers reach that layout's
   * views through it.
   */
  @NonNull
  public final ItemApplicationSubmittedBinding view;

  private DialogHomeSchoolOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContactSchool, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvRules, @NonNull ItemApplicationSubmittedBinding view) {
    this.rootView = rootView;
    this.btnContactSchool = btnContactSchool;
    this.ivClose = ivClose;
    this.tvRules = tvRules;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSchoolOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSchoolOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so root is the ConstraintLayout itself. If addView
    // below runs, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_home_school_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSchoolOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID btn_contact_school backs the field btnContactSchool.
      id = R.id.btn_contact_school;
      AppCompatButton btnContactSchool = rootView.findViewById(id);
      if (btnContactSchool == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvRules;
      AppCompatTextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, because the nested binding, not this class, decides the view's
      // concrete type.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }
      // This call sits after the null check but still inside the block. Any exception it throws
      // passes straight out of this bind, not through the missing-ID message below.
      ItemApplicationSubmittedBinding viewBinding = ItemApplicationSubmittedBinding.bind(view);

      // The cast to ConstraintLayout runs last. A layout whose root has another type throws
      // ClassCastException once all lookups and the nested bind have succeeded.
      return new DialogHomeSchoolOptionBinding((ConstraintLayout) rootView, btnContactSchool,
          ivClose, tvRules, viewBinding);
    }
    // Reached only after a break, with id holding whichever of the four IDs returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

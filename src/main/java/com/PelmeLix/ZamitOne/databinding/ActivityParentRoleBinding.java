/*
 * Binds the activity_parent_role layout, which exposes no child views: inflate and bind only wrap
 * the root as a ConstraintLayout for getRoot.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import java.util.Objects;

public final class ActivityParentRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityParentRoleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parent_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentRoleBinding bind(@NonNull View rootView) {
    // Unlike bindings that look up children, the only check is that rootView is non-null, failing
    // with a NullPointerException whose message is rootView. A root of another class fails the
    // cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityParentRoleBinding((ConstraintLayout) rootView);
  }
}

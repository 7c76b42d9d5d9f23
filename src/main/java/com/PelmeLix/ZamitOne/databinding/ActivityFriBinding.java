/*
 * Binds the activity_fri layout, whose root is a ConstraintLayout and which has no child views
 * with fields here. inflate builds the tree and bind wraps the root, so getRoot is the only
 * accessor.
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

public final class ActivityFriBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFriBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException whose message is "rootView", because no child lookup
    // would touch the argument otherwise.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityFriBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the selectedcompare_parent tree: a LinearLayout root holding two required TextViews, one
 * and two. inflate builds the tree and passes it to bind. bind looks up both and throws
 * NullPointerException naming whichever is missing first.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SelectedcompareParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView two;

  /**
   * Reached only after both lookups in bind succeeded, so neither field is null.
   */
  private SelectedcompareParentBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
      @NonNull TextView two) {
    this.rootView = rootView;
    this.one = one;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedcompareParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedcompareParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView below does it on request. A null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.selectedcompare_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedcompareParentBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. If one is missing it is reported even when two is missing
    // too, because checking stops at the first failure.
    int id;
    missingId: {
      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SelectedcompareParentBinding((LinearLayout) rootView, one, two);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_view_items layout, whose LinearLayout root doubles as the subject container, and
 * exposes its subject TextView and a plain View named view1. bind resolves those two children by
 * ID and throws a NullPointerException naming the first one not found.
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

public final class ListViewItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutSubject;

  @NonNull
  public final TextView textViewSubject;

  /**
   * Typed as View, so whatever widget carries this ID is accepted without a cast.
   */
  @NonNull
  public final View view1;

  private ListViewItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutSubject, @NonNull TextView textViewSubject,
      @NonNull View view1) {
    this.rootView = rootView;
    this.linearLayoutSubject = linearLayoutSubject;
    this.textViewSubject = textViewSubject;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_view_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewItemsBinding bind(@NonNull View rootView) {
    // The root layout itself is the subject container.
    LinearLayout linearLayoutSubject = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      id = R.id.textViewSubject;
      TextView textViewSubject = (TextView) rootView.findViewById(id);
      if (textViewSubject == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // rootView and linearLayoutSubject refer to the same object, so getRoot and the subject
      // field return one view.
      return new ListViewItemsBinding((LinearLayout) rootView, linearLayoutSubject, textViewSubject,
          view1);
    }
    // Names the failing ID; for example, the message ends in id/view1 when the TextView exists but
    // view1 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

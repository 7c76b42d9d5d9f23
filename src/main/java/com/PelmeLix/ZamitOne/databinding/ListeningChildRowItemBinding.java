/*
 * Wraps the inflated listening_child_row_item layout, a LinearLayout root holding a nested
 * LinearLayout and two TextViews, in an object with one final public field per child view. Callers
 * either inflate a new tree through an inflate overload or pass an existing tree to bind. Every
 * path ends in bind, which looks up each child once so later code reads fields instead of calling
 * findViewById again.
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

public final class ListeningChildRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearRelative;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStudentRelation;

  private ListeningChildRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRelative, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvStudentRelation) {
    this.rootView = rootView;
    this.linearRelative = linearRelative;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentRelation = tvStudentRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningChildRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningChildRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the parent supply the root's layout params while
    // still returning the layout root itself, which bind needs; passing true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.listening_child_row_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListeningChildRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first child that was not found, and the message below names it.
    missingId: {
      id = R.id.linear_relative;
      LinearLayout linearRelative = (LinearLayout) rootView.findViewById(id);
      if (linearRelative == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = (TextView) rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_student_relation;
      TextView tvStudentRelation = (TextView) rootView.findViewById(id);
      if (tvStudentRelation == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a tree whose root is not a LinearLayout throws
      // ClassCastException here after all three children were found.
      return new ListeningChildRowItemBinding((LinearLayout) rootView, linearRelative,
          tvSerialNumber, tvStudentRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

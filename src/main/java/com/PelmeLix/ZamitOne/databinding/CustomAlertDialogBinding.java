/*
 * Binds the custom_alert_dialog layout: a LinearLayout root with a title TextView, a separator
 * View and a RecyclerView. inflate builds the tree and delegates to bind. bind requires all three
 * ids under the root and otherwise throws a NullPointerException naming the first one missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child found by id but the root itself, so dialogLayout and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvTitle;

  private CustomAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull RecyclerView recyclerview,
      @NonNull View separator2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.recyclerview = recyclerview;
    this.separator2 = separator2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params, then adds the root to parent when asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes before any lookup, so a tree whose root is not a LinearLayout fails with
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // id is still unassigned here, which the compiler accepts because every break below follows
      // an assignment to id.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomAlertDialogBinding((LinearLayout) rootView, dialogLayout, recyclerview,
          separator2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

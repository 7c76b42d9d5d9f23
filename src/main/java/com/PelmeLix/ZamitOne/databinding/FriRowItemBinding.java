/*
 * Binds the fri_row_item layout: two TextViews found by id inside a LinearLayout root, which is
 * also exposed as rowItemLayout. bind throws a NullPointerException naming the first absent id, so
 * a returned instance always has both text views.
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

public final class FriRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friName;

  @NonNull
  public final TextView friPercent;

  /**
   * The same object as the root. bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout rowItemLayout;

  private FriRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView friName,
      @NonNull TextView friPercent, @NonNull LinearLayout rowItemLayout) {
    this.rootView = rootView;
    this.friName = friName;
    this.friPercent = friPercent;
    this.rowItemLayout = rowItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fri_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fri_name;
      TextView friName = rootView.findViewById(id);
      if (friName == null) {
        break missingId;
      }

      id = R.id.fri_percent;
      TextView friPercent = rootView.findViewById(id);
      if (friPercent == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so this line never breaks to the error path. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout rowItemLayout = (LinearLayout) rootView;

      return new FriRowItemBinding((LinearLayout) rootView, friName, friPercent, rowItemLayout);
    }
    // Example: if fri_name is found but fri_percent is not, id still holds R.id.fri_percent, and
    // the message ends in :id/fri_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

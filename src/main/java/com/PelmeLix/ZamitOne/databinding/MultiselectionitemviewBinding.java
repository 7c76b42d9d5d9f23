/*
 * Binds the multiselectionitemview layout, whose root must be a RelativeLayout, to its two
 * children: an ImageView and a TextView. Both inflate overloads end in bind. bind finds each child
 * by id and throws NullPointerException naming the first id it cannot find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MultiselectionitemviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbItem;

  @NonNull
  public final TextView itemname;

  private MultiselectionitemviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbItem, @NonNull TextView itemname) {
    this.rootView = rootView;
    this.cbItem = cbItem;
    this.itemname = itemname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectionitemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectionitemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to the parent just below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multiselectionitemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiselectionitemviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // cb_item is looked up as an ImageView, not a checkbox widget, so any checked state has to
      // be shown through its image.
      id = R.id.cb_item;
      ImageView cbItem = rootView.findViewById(id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.itemname;
      TextView itemname = rootView.findViewById(id);
      if (itemname == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new MultiselectionitemviewBinding((RelativeLayout) rootView, cbItem, itemname);
    }
    // This line runs only after a break, so id names the missing view, for example a name ending
    // in id/itemname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

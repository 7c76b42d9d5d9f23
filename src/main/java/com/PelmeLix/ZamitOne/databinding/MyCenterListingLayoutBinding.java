/*
 * Binds the my_center_listing_layout tree, whose root must be a RelativeLayout, to a RecyclerView
 * and a TextView. Both inflate overloads inflate the layout and then call bind. bind throws
 * NullPointerException naming the first id that is missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MyCenterListingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerMyCenter;

  @NonNull
  public final TextView tvMyCenter;

  private MyCenterListingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecyclerMyCenter, @NonNull TextView tvMyCenter) {
    this.rootView = rootView;
    this.itemRecyclerMyCenter = itemRecyclerMyCenter;
    this.tvMyCenter = tvMyCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCenterListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCenterListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is done separately below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.my_center_listing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCenterListingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The list is checked before the heading, so a layout missing both reports
      // item_recycler_myCenter.
      id = R.id.item_recycler_myCenter;
      RecyclerView itemRecyclerMyCenter = rootView.findViewById(id);
      if (itemRecyclerMyCenter == null) {
        break missingId;
      }

      id = R.id.tv_myCenter;
      TextView tvMyCenter = rootView.findViewById(id);
      if (tvMyCenter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found. A different root
      // type throws ClassCastException here.
      return new MyCenterListingLayoutBinding((RelativeLayout) rootView, itemRecyclerMyCenter,
          tvMyCenter);
    }
    // id still holds the value from the failed lookup, so the message names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the children_listing_layout, a RelativeLayout root holding a RecyclerView and a header
 * TextView. inflate creates the tree and calls bind. bind requires both views, checking the
 * RecyclerView before the header, and throws NullPointerException naming whichever is missing
 * first.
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

public final class ChildrenListingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerChildListing;

  @NonNull
  public final TextView tvChildrenHeader;

  /**
   * Only reached from bind once both children have been found, so neither field can be null.
   */
  private ChildrenListingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecyclerChildListing, @NonNull TextView tvChildrenHeader) {
    this.rootView = rootView;
    this.itemRecyclerChildListing = itemRecyclerChildListing;
    this.tvChildrenHeader = tvChildrenHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; a true value with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.children_listing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenListingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out skips the return and falls through to the throw, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.item_recycler_childListing;
      RecyclerView itemRecyclerChildListing = rootView.findViewById(id);
      if (itemRecyclerChildListing == null) {
        break missingId;
      }

      id = R.id.tv_children_header;
      TextView tvChildrenHeader = rootView.findViewById(id);
      if (tvChildrenHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ChildrenListingLayoutBinding((RelativeLayout) rootView, itemRecyclerChildListing,
          tvChildrenHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

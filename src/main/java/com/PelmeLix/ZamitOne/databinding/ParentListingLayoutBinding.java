/*
 * Gives typed access to the parent_listing_layout layout: a RecyclerView with id
 * item_recycler_parentListing and a header TextView under a RelativeLayout root. inflate creates
 * the tree detached, optionally attaches it, and hands the root to bind. bind resolves both
 * children and either wraps them or throws a NullPointerException naming the missing id.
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

public final class ParentListingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerParentListing;

  @NonNull
  public final TextView tvParentHeader;

  private ParentListingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecyclerParentListing, @NonNull TextView tvParentHeader) {
    this.rootView = rootView;
    this.itemRecyclerParentListing = itemRecyclerParentListing;
    this.tvParentHeader = tvParentHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, contributes only layout params; the addView below attaches, and it
    // throws when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.parent_listing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentListingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked before the header, so the exception names
    // item_recycler_parentListing whenever the list is missing, whatever the state of the header.
    missingId: {
      id = R.id.item_recycler_parentListing;
      RecyclerView itemRecyclerParentListing = rootView.findViewById(id);
      if (itemRecyclerParentListing == null) {
        break missingId;
      }

      id = R.id.tv_parent_header;
      TextView tvParentHeader = rootView.findViewById(id);
      if (tvParentHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; it runs
      // only once both children are found.
      return new ParentListingLayoutBinding((RelativeLayout) rootView, itemRecyclerParentListing,
          tvParentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

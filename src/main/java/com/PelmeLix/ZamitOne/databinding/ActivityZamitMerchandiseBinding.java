/*
 * Wraps the merchandise list layout, exposing its RecyclerView and a filter frame through final
 * fields. inflate creates the tree from activity_zamit_merchandise and forwards it to bind, which
 * finds both children by id and throws on the first one absent. The holder stores only these
 * references and the root.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityZamitMerchandiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardViewRecyclerList;

  @NonNull
  public final FrameLayout frameBtFilter;

  private ActivityZamitMerchandiseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardViewRecyclerList, @NonNull FrameLayout frameBtFilter) {
    this.rootView = rootView;
    this.cardViewRecyclerList = cardViewRecyclerList;
    this.frameBtFilter = frameBtFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZamitMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZamitMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps bind working on the layout's own root,
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_zamit_merchandise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZamitMerchandiseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The list is looked up before the filter frame, so when both ids are missing only
      // card_view_recycler_list is named in the error.
      id = R.id.card_view_recycler_list;
      RecyclerView cardViewRecyclerList = rootView.findViewById(id);
      if (cardViewRecyclerList == null) {
        break missingId;
      }

      id = R.id.frame_bt_filter;
      FrameLayout frameBtFilter = rootView.findViewById(id);
      if (frameBtFilter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after both lookups pass.
      return new ActivityZamitMerchandiseBinding((RelativeLayout) rootView, cardViewRecyclerList,
          frameBtFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, e.g. a message ending in
    // id/frame_bt_filter when only the frame is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

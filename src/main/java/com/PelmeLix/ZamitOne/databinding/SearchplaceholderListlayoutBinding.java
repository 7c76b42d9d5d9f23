/*
 * Binds the searchplaceholder_listlayout tree: a RelativeLayout root holding one RecyclerView,
 * placeholderlist. inflate produces the tree and passes it to bind. bind fails with a
 * NullPointerException naming the list if the list is absent. searchplaceholderlayout is not
 * looked up; it is the root itself, the same object getRoot() returns.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchplaceholderListlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView placeholderlist;

  /**
   * Refers to the root view itself, so it can never be missing once bind succeeds.
   */
  @NonNull
  public final RelativeLayout searchplaceholderlayout;

  private SearchplaceholderListlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView placeholderlist,
      @NonNull RelativeLayout searchplaceholderlayout) {
    this.rootView = rootView;
    this.placeholderlist = placeholderlist;
    this.searchplaceholderlayout = searchplaceholderlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchplaceholderListlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchplaceholderListlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so that any attaching happens explicitly below. Passing parent
    // still lets the root receive parent-typed layout params.
    View root = inflater.inflate(R.layout.searchplaceholder_listlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchplaceholderListlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholderlist;
      RecyclerView placeholderlist = rootView.findViewById(id);
      if (placeholderlist == null) {
        break missingId;
      }

      // Casting the root replaces a lookup. A non-RelativeLayout root throws ClassCastException,
      // not the missing-view exception.
      RelativeLayout searchplaceholderlayout = (RelativeLayout) rootView;

      return new SearchplaceholderListlayoutBinding((RelativeLayout) rootView, placeholderlist,
          searchplaceholderlayout);
    }
    // Only placeholderlist can reach this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

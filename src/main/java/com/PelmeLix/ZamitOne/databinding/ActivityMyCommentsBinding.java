/*
 * Binds the activity_my_comments layout: a swipe-to-refresh wrapper, a RecyclerView, an
 * empty-state text and an included header. bind checks five IDs in turn and reuses the root itself
 * as mainmycommentlayout. It wraps the included header view in its own HeaderlayoutBinding, so
 * callers reach the header's children through viewHeader rather than through this class.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityMyCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearParent;

  /**
   * Same object as the root returned by getRoot; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout mainmycommentlayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  @NonNull
  public final TextView tvNoComments;

  /**
   * Nested binding for the included header layout; its child views are reached through this field.
   */
  @NonNull
  public final HeaderlayoutBinding viewHeader;

  private ActivityMyCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearParent, @NonNull RelativeLayout mainmycommentlayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayoutHome,
      @NonNull TextView tvNoComments, @NonNull HeaderlayoutBinding viewHeader) {
    this.rootView = rootView;
    this.linearParent = linearParent;
    this.mainmycommentlayout = mainmycommentlayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.tvNoComments = tvNoComments;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_comments, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_parent;
      LinearLayout linearParent = (LinearLayout) rootView.findViewById(id);
      if (linearParent == null) {
        break missingId;
      }

      // No lookup: the root itself is taken, so id stays at R.id.linear_parent until the next
      // assignment and this step cannot trigger the missing-view path.
      RelativeLayout mainmycommentlayout = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutHome;
      SwipeRefreshLayout swipeRefreshLayoutHome = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayoutHome == null) {
        break missingId;
      }

      id = R.id.tvNoComments;
      TextView tvNoComments = (TextView) rootView.findViewById(id);
      if (tvNoComments == null) {
        break missingId;
      }

      id = R.id.view_header;
      // Found as a plain View because only the include's presence is checked here; typing its
      // children is left to HeaderlayoutBinding.bind.
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

      return new ActivityMyCommentsBinding((RelativeLayout) rootView, linearParent,
          mainmycommentlayout, recyclerView, swipeRefreshLayoutHome, tvNoComments,
          binding_viewHeader);
    }
    // Reached only by a break; id names the first view not found in the order above. For example,
    // it is R.id.tvNoComments when the list and refresh layout exist but the empty-state text does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

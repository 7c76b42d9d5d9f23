/*
 * Exposes the views of the fragment_news layout: the noeventfoundlayout container, a progress bar,
 * a recycler view, a swipe-refresh layout and a no-result text. All sit under a RelativeLayout
 * root that is also the mainhomepagelayout field. Callers get an instance from inflate or bind.
 * bind fails fast with a named exception when an id is missing, so a successful result never
 * carries a null view.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentNewsBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, and no separate view is looked up for it.
   */
  public final RelativeLayout mainhomepagelayout;

  public final RelativeLayout noeventfoundlayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  public final TextView tvNoResult;

  private FragmentNewsBinding(RelativeLayout rootView, RelativeLayout mainhomepagelayout,
      RelativeLayout noeventfoundlayout, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayoutHome, TextView tvNoResult) {
    this.rootView = rootView;
    this.mainhomepagelayout = mainhomepagelayout;
    this.noeventfoundlayout = noeventfoundlayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.tvNoResult = tvNoResult;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_news, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static FragmentNewsBinding bind(View view) {
    // Unlike the other bindings, the root cast comes before any lookup. A root of another type
    // throws ClassCastException before any child id is checked.
    RelativeLayout mainhomepagelayout = (RelativeLayout) view;
    // Tracks the id being looked up so a missing view can be reported by name.
    int missingId = R.id.noeventfoundlayout;
    RelativeLayout noeventfoundlayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
    if (noeventfoundlayout != null) {
      missingId = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
      if (progressBar != null) {
        // The id is recycler_view, not the field name, and the error message would name
        // recycler_view if that view is absent.
        missingId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
          missingId = R.id.swipeRefreshLayoutHome;
          SwipeRefreshLayout swipeRefreshLayoutHome = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
          if (swipeRefreshLayoutHome != null) {
            missingId = R.id.tv_no_result;
            TextView tvNoResult = (TextView) view.findViewById(R.id.tv_no_result);
            if (tvNoResult != null) {
              // The root is passed twice, as getRoot's value and as mainhomepagelayout, followed
              // by the five looked-up views in field order.
              return new FragmentNewsBinding(mainhomepagelayout, mainhomepagelayout,
                  noeventfoundlayout, progressBar, recyclerView, swipeRefreshLayoutHome,
                  tvNoResult);
            }
          }
        }
      }
    }
    // getResourceName yields a package:type/entry name. For example, a layout without tv_no_result
    // produces a message ending in id/tv_no_result.
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

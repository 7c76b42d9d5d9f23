/*
 * Holds typed references to the child views of the fragment_serviceproviderlist layout, so callers
 * skip repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID and calls the private constructor only when all of them
 * exist; otherwise it throws, so a partly filled binding is never returned. The root must be a
 * RelativeLayout, and it is stored twice: as rootView for getRoot and as mainhomepagelayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentServiceproviderlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final FrameLayout frameFab;

  @NonNull
  public final ImageView imageFabButton;

  @NonNull
  public final RelativeLayout mainhomepagelayout;

  @NonNull
  public final RelativeLayout noVendorFoundLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout songEpisode;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  @NonNull
  public final TextView tvNoResult;

  private FragmentServiceproviderlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickLayout, @NonNull FrameLayout frameFab,
      @NonNull ImageView imageFabButton, @NonNull RelativeLayout mainhomepagelayout,
      @NonNull RelativeLayout noVendorFoundLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout songEpisode,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHome, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.frameFab = frameFab;
    this.imageFabButton = imageFabButton;
    this.mainhomepagelayout = mainhomepagelayout;
    this.noVendorFoundLayout = noVendorFoundLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.songEpisode = songEpisode;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceproviderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceproviderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards. The parent's layout
    // params still apply, but the returned view stays the layout's own top view. With true,
    // LayoutInflater would return the parent, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.fragment_serviceproviderlist, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceproviderlistBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the ID of the
    // view that was not found.
    int id;
    // Each break skips the return and lands on the error path below; lookups run in field order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.clickLayout;
      RelativeLayout clickLayout = (RelativeLayout) rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.frame_fab;
      FrameLayout frameFab = (FrameLayout) rootView.findViewById(id);
      if (frameFab == null) {
        break missingId;
      }

      id = R.id.image_fabButton;
      ImageView imageFabButton = (ImageView) rootView.findViewById(id);
      if (imageFabButton == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, so it cannot be missing and the field is the
      // same object as rootView.
      RelativeLayout mainhomepagelayout = (RelativeLayout) rootView;

      id = R.id.noVendorFoundLayout;
      RelativeLayout noVendorFoundLayout = (RelativeLayout) rootView.findViewById(id);
      if (noVendorFoundLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.song_episode;
      RelativeLayout songEpisode = (RelativeLayout) rootView.findViewById(id);
      if (songEpisode == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutHome;
      SwipeRefreshLayout swipeRefreshLayoutHome = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayoutHome == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = (TextView) rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentServiceproviderlistBinding((RelativeLayout) rootView, clickLayout,
          frameFab, imageFabButton, mainhomepagelayout, noVendorFoundLayout, progressBar,
          recyclerView, songEpisode, swipeRefreshLayoutHome, tvNoResult);
    }
    // getResourceName turns the numeric ID into a readable name for the message; for example, a
    // missing progress bar gives a name ending in id/progressBar.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}

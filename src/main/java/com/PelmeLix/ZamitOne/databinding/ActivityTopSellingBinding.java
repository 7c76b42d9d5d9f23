/*
 * Holds typed references to the views of the activity_top_selling layout: a progress bar, a
 * RecyclerView, a song_episode container and a SwipeRefreshLayout under a RelativeLayout root.
 * inflate builds the tree and passes it to bind, which resolves four child ids and fails on the
 * first absent one. mainhomepagelayout is not looked up by id but is the root itself.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityTopSellingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root rather than by id.
   */
  @NonNull
  public final RelativeLayout mainhomepagelayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout songEpisode;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  private ActivityTopSellingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainhomepagelayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout songEpisode,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHome) {
    this.rootView = rootView;
    this.mainhomepagelayout = mainhomepagelayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.songEpisode = songEpisode;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's root even when a parent is
    // given; attaching is done afterwards.
    View root = inflater.inflate(R.layout.activity_top_selling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopSellingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-id check.
      RelativeLayout mainhomepagelayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.song_episode;
      RelativeLayout songEpisode = rootView.findViewById(id);
      if (songEpisode == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutHome;
      SwipeRefreshLayout swipeRefreshLayoutHome = rootView.findViewById(id);
      if (swipeRefreshLayoutHome == null) {
        break missingId;
      }

      return new ActivityTopSellingBinding((RelativeLayout) rootView, mainhomepagelayout,
          progressBar, recyclerView, songEpisode, swipeRefreshLayoutHome);
    }
    // Reached only by a break; for example, a tree lacking recycler_view reports that id's full
    // resource name, and song_episode and swipeRefreshLayoutHome are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

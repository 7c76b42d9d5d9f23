/*
 * Holds typed references to the views of the podcastfragmentlayout layout, whose RelativeLayout
 * root also fills the mainhomepagelayout field. The inflate overloads create the tree from the
 * resource and hand it to bind. bind looks up the other views under the root in a fixed order,
 * throws a NullPointerException naming the first ID it cannot find, and otherwise builds the
 * binding. Among the stored views are a CustomMusicUIControl, a SwipeRefreshLayout and a
 * RecyclerView, which this class only references and never configures.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.R;

public final class PodcastfragmentlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dummyview;

  @NonNull
  public final RelativeLayout dummyviewMain;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout mainhomepagelayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View moduledivider;

  @NonNull
  public final CustomMusicUIControl musicControl;

  @NonNull
  public final RelativeLayout noeventfoundlayout;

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

  private PodcastfragmentlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dummyview, @NonNull RelativeLayout dummyviewMain,
      @NonNull RelativeLayout mainhomepagelayout, @NonNull View moduledivider,
      @NonNull CustomMusicUIControl musicControl, @NonNull RelativeLayout noeventfoundlayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout songEpisode, @NonNull SwipeRefreshLayout swipeRefreshLayoutHome,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.dummyview = dummyview;
    this.dummyviewMain = dummyviewMain;
    this.mainhomepagelayout = mainhomepagelayout;
    this.moduledivider = moduledivider;
    this.musicControl = musicControl;
    this.noeventfoundlayout = noeventfoundlayout;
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
  public static PodcastfragmentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastfragmentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcastfragmentlayout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the attach also happens before bind, so a later failure leaves the root in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastfragmentlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dummyview;
      RelativeLayout dummyview = rootView.findViewById(id);
      if (dummyview == null) {
        break missingId;
      }

      id = R.id.dummyviewMain;
      RelativeLayout dummyviewMain = rootView.findViewById(id);
      if (dummyviewMain == null) {
        break missingId;
      }

      // No lookup and no change to id here. The cast runs between lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here even when views further down are missing.
      RelativeLayout mainhomepagelayout = (RelativeLayout) rootView;

      id = R.id.moduledivider;
      View moduledivider = rootView.findViewById(id);
      if (moduledivider == null) {
        break missingId;
      }

      // findViewById returns an inferred type, so the cast to CustomMusicUIControl happens at this
      // assignment; a different view under music_control throws ClassCastException rather than
      // ending in the missing-view path.
      id = R.id.music_control;
      CustomMusicUIControl musicControl = rootView.findViewById(id);
      if (musicControl == null) {
        break missingId;
      }

      id = R.id.noeventfoundlayout;
      RelativeLayout noeventfoundlayout = rootView.findViewById(id);
      if (noeventfoundlayout == null) {
        break missingId;
      }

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

      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new PodcastfragmentlayoutBinding((RelativeLayout) rootView, dummyview, dummyviewMain,
          mainhomepagelayout, moduledivider, musicControl, noeventfoundlayout, progressBar,
          recyclerView, songEpisode, swipeRefreshLayoutHome, tvNoResult);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

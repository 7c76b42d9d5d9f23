/*
 * Gives callers direct references to the views of the activity_episode resource. inflate builds
 * the tree and hands its root to bind. bind checks ten child lookups in field order and stops with
 * a NullPointerException at the first absent one. It also binds the included header through
 * HeaderlayoutBinding and fills maincommentlayout with the root itself. The private constructor
 * only stores what bind found, so every field is non-null once bind returns.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityEpisodeBinding implements ViewBinding {
  /**
   * Same object as maincommentlayout, since bind casts the one root for both.
   */
  private final RelativeLayout rootView;

  public final CardView cardFeedSeries;

  public final RelativeLayout dummyview;

  public final LinearLayout linearParent;

  /**
   * Not a child lookup: bind sets it to the root, so it equals getRoot().
   */
  public final RelativeLayout maincommentlayout;

  /**
   * Plain View type, so any widget class carrying id moduledivider satisfies bind.
   */
  public final View moduledivider;

  public final LinearLayout podcastlayout;

  public final RecyclerView recyclerVideoSeries;

  public final NestedScrollView scrollView;

  public final RelativeLayout songEpisode;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding over the view with id view_header, not the raw view.
   */
  public final HeaderlayoutBinding viewHeader;

  private ActivityEpisodeBinding(RelativeLayout rootView, CardView cardFeedSeries,
      RelativeLayout dummyview, LinearLayout linearParent, RelativeLayout maincommentlayout,
      View moduledivider, LinearLayout podcastlayout, RecyclerView recyclerVideoSeries,
      NestedScrollView scrollView, RelativeLayout songEpisode, SwipeRefreshLayout swipeRefreshLayout,
      HeaderlayoutBinding viewHeader) {
    this.rootView = rootView;
    this.cardFeedSeries = cardFeedSeries;
    this.dummyview = dummyview;
    this.linearParent = linearParent;
    this.maincommentlayout = maincommentlayout;
    this.moduledivider = moduledivider;
    this.podcastlayout = podcastlayout;
    this.recyclerVideoSeries = recyclerVideoSeries;
    this.scrollView = scrollView;
    this.songEpisode = songEpisode;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewHeader = viewHeader;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityEpisodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true;
   * true with a null parent throws NullPointerException at addView.
   */
  public static ActivityEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so after a break id names the missing view. For example, a layout
   * lacking song_episode exits with id equal to R.id.song_episode, and the views checked before it
   * are discarded.
   */
  public static ActivityEpisodeBinding bind(View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.card_feed_series;
      CardView cardFeedSeries = rootView.findViewById(id);
      if (cardFeedSeries == null) {
        break missingId;
      }

      id = R.id.dummyview;
      RelativeLayout dummyview = rootView.findViewById(id);
      if (dummyview == null) {
        break missingId;
      }

      id = R.id.linear_parent;
      LinearLayout linearParent = rootView.findViewById(id);
      if (linearParent == null) {
        break missingId;
      }

      // This cast runs after the linear_parent check, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      RelativeLayout maincommentlayout = (RelativeLayout) rootView;

      id = R.id.moduledivider;
      View moduledivider = rootView.findViewById(id);
      if (moduledivider == null) {
        break missingId;
      }

      id = R.id.podcastlayout;
      LinearLayout podcastlayout = rootView.findViewById(id);
      if (podcastlayout == null) {
        break missingId;
      }

      id = R.id.recycler_video_series;
      RecyclerView recyclerVideoSeries = rootView.findViewById(id);
      if (recyclerVideoSeries == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.song_episode;
      RelativeLayout songEpisode = rootView.findViewById(id);
      if (songEpisode == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      // Reached only for a non-null header, because the null check above breaks out first.
      HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

      return new ActivityEpisodeBinding((RelativeLayout) rootView, cardFeedSeries, dummyview,
          linearParent, maincommentlayout, moduledivider, podcastlayout, recyclerVideoSeries,
          scrollView, songEpisode, swipeRefreshLayout, binding_viewHeader);
    }
    // Converts the saved id into a package:type/entry resource name for the exception text below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds references to the views of the fragment_homepage layout, whose root is a RelativeLayout,
 * including a CustomMusicUIControl. inflate builds the tree and passes its root to bind, which
 * looks up the children by id in a fixed order and calls the private constructor only after all
 * required lookups succeed; the constructor stores them in final fields. The root doubles as
 * mainhomepagelayout, and moduledivider is taken as found without a check, so its absence neither
 * stops binding nor appears in any error. Any other missing child ends bind with a
 * NullPointerException naming the first absent id.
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

/**
 * Ten children are bound by lookup and one, mainhomepagelayout, is the root itself, which with
 * rootView makes twelve stored references.
 */
public final class FragmentHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dummyview;

  @NonNull
  public final RelativeLayout dummyviewMain;

  @NonNull
  public final RelativeLayout mainhomepagelayout;

  /**
   * Unlike the other fields, this one is assigned straight from findViewById in bind, with no null
   * check.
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

  private FragmentHomepageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dummyview,
      @NonNull RelativeLayout dummyviewMain, @NonNull RelativeLayout mainhomepagelayout,
      @NonNull View moduledivider, @NonNull CustomMusicUIControl musicControl,
      @NonNull RelativeLayout noeventfoundlayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout songEpisode,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHome, @NonNull TextView tvNoResult) {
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
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; when attachToParent is true, the
    // root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out with its id.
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

      // The root is used directly, so there is no id lookup and no missing-view error for it; a
      // root that is not a RelativeLayout throws ClassCastException here, after dummyview and
      // dummyviewMain were already found.
      RelativeLayout mainhomepagelayout = (RelativeLayout) rootView;

      // The id is passed straight to findViewById and not stored in id, so if a later lookup
      // fails, the message still names that later id rather than moduledivider.
      View moduledivider = rootView.findViewById(R.id.moduledivider);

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

      return new FragmentHomepageBinding((RelativeLayout) rootView, dummyview, dummyviewMain,
          mainhomepagelayout, moduledivider, musicControl, noeventfoundlayout, progressBar,
          recyclerView, songEpisode, swipeRefreshLayoutHome, tvNoResult);
    }
    // Example: if song_episode is absent while the views before it exist, id equals
    // R.id.song_episode and the message ends with its resource name of the form
    // package:id/song_episode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the fragment_podcast_search_list layout into typed fields. They include
 * the dummyview and dummyviewMain layouts, a divider View, a CustomMusicUIControl, a recycler
 * list, a swipe-refresh layout, a progress bar, and a no-result text with its container. inflate
 * creates the view tree and passes it to bind. bind looks up ten children in a fixed order, casts
 * the root to RelativeLayout, and builds the binding only when every lookup succeeded.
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

import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.R;

public final class FragmentPodcastSearchListBinding implements ViewBinding {

  /**
   * Also stored as mainsearchlayout; both fields refer to the same root view.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout dummyview;

  public final RelativeLayout dummyviewMain;

  public final RelativeLayout mainsearchlayout;

  /**
   * Plain View, so bind checks only that moduledivider exists.
   */
  public final View moduledivider;

  /**
   * bind casts the music_control view to this custom type. If the layout puts another class there,
   * binding fails with ClassCastException.
   */
  public final CustomMusicUIControl musicControl;

  public final RelativeLayout noeventfoundlayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerViewSchoolList;

  public final RelativeLayout songEpisode;

  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  public final TextView tvNoResult;

  /**
   * The twelve arguments are stored as given. Several share the RelativeLayout type, so swapping
   * two in a call would bind the wrong views without any error.
   */
  private FragmentPodcastSearchListBinding(RelativeLayout rootView, RelativeLayout dummyview,
      RelativeLayout dummyviewMain, RelativeLayout mainsearchlayout, View moduledivider,
      CustomMusicUIControl musicControl, RelativeLayout noeventfoundlayout,
      ProgressBar progressBar, RecyclerView recyclerViewSchoolList, RelativeLayout songEpisode,
      SwipeRefreshLayout swipeRefreshLayoutHome, TextView tvNoResult) {
    this.rootView = rootView;
    this.dummyview = dummyview;
    this.dummyviewMain = dummyviewMain;
    this.mainsearchlayout = mainsearchlayout;
    this.moduledivider = moduledivider;
    this.musicControl = musicControl;
    this.noeventfoundlayout = noeventfoundlayout;
    this.progressBar = progressBar;
    this.recyclerViewSchoolList = recyclerViewSchoolList;
    this.songEpisode = songEpisode;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.tvNoResult = tvNoResult;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPodcastSearchListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToRoot needs a non-null root, because the attach is done by root.addView after
   * inflation rather than by the inflater.
   */
  public static FragmentPodcastSearchListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_podcast_search_list, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static FragmentPodcastSearchListBinding bind(View view) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int missingId = R.id.dummyview;
    RelativeLayout dummyview = (RelativeLayout) view.findViewById(R.id.dummyview);
    if (dummyview != null) {
      missingId = R.id.dummyviewMain;
      RelativeLayout dummyviewMain = (RelativeLayout) view.findViewById(R.id.dummyviewMain);
      if (dummyviewMain != null) {
        // The root is cast here, after dummyview and dummyviewMain were found. A root that is not
        // a RelativeLayout throws ClassCastException at this point.
        RelativeLayout mainsearchlayout = (RelativeLayout) view;
        missingId = R.id.moduledivider;
        View moduledivider = view.findViewById(R.id.moduledivider);
        if (moduledivider != null) {
          missingId = R.id.music_control;
          // Casting a null result is harmless, so a missing music_control still reaches the
          // missing-view exception. A view of another class under that id throws
          // ClassCastException instead.
          CustomMusicUIControl musicControl = (CustomMusicUIControl) view.findViewById(R.id.music_control);
          if (musicControl != null) {
            missingId = R.id.noeventfoundlayout;
            RelativeLayout noeventfoundlayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
            if (noeventfoundlayout != null) {
              missingId = R.id.progressBar;
              ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
              if (progressBar != null) {
                missingId = R.id.recyclerView_school_list;
                RecyclerView recyclerViewSchoolList = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
                if (recyclerViewSchoolList != null) {
                  missingId = R.id.song_episode;
                  RelativeLayout songEpisode = (RelativeLayout) view.findViewById(R.id.song_episode);
                  if (songEpisode != null) {
                    missingId = R.id.swipeRefreshLayoutHome;
                    SwipeRefreshLayout swipeRefreshLayoutHome = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
                    if (swipeRefreshLayoutHome != null) {
                      missingId = R.id.tv_no_result;
                      TextView tvNoResult = (TextView) view.findViewById(R.id.tv_no_result);
                      if (tvNoResult != null) {
                        // mainsearchlayout fills both the root slot and its own field. The other
                        // ten arguments follow the field order.
                        return new FragmentPodcastSearchListBinding(mainsearchlayout, dummyview,
                            dummyviewMain, mainsearchlayout, moduledivider, musicControl,
                            noeventfoundlayout, progressBar, recyclerViewSchoolList, songEpisode,
                            swipeRefreshLayoutHome, tvNoResult);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if music_control is missing, missingId holds music_control, and none of the six
    // later lookups ran.
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

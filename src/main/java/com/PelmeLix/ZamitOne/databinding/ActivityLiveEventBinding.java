/*
 * Holds typed references to the views of the activity_live_event layout, including a
 * YouTubePlayerView and score and team TextViews, under a RelativeLayout top view. inflate creates
 * the tree and passes it to bind, which may also bind a tree inflated elsewhere. bind searches
 * eight ids in order, reuses the top view itself as relativeMain, and constructs the holder only
 * if nothing is absent. Otherwise the first absent id's resource name is thrown in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class ActivityLiveEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endLiveText;

  @NonNull
  public final TextView liveDesc;

  /**
   * Always the same object as rootView; bind takes the top view rather than searching for it.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final LinearLayout swipLayout;

  @NonNull
  public final TextView tvScoreSecond;

  @NonNull
  public final TextView tvScorefirst;

  @NonNull
  public final TextView tvTeamSecond;

  @NonNull
  public final TextView tvTeamfirst;

  @NonNull
  public final YouTubePlayerView youtubeView;

  private ActivityLiveEventBinding(@NonNull RelativeLayout rootView, @NonNull TextView endLiveText,
      @NonNull TextView liveDesc, @NonNull RelativeLayout relativeMain,
      @NonNull LinearLayout swipLayout, @NonNull TextView tvScoreSecond,
      @NonNull TextView tvScorefirst, @NonNull TextView tvTeamSecond,
      @NonNull TextView tvTeamfirst, @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.endLiveText = endLiveText;
    this.liveDesc = liveDesc;
    this.relativeMain = relativeMain;
    this.swipLayout = swipLayout;
    this.tvScoreSecond = tvScoreSecond;
    this.tvScorefirst = tvScorefirst;
    this.tvTeamSecond = tvTeamSecond;
    this.tvTeamfirst = tvTeamfirst;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives layout params, and addView below throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so breaking out leaves it naming the first absent view
    // and skips every later search.
    missingId: {
      // Resource ids here use underscores, e.g. end_live_text, while fields are camel case, e.g.
      // endLiveText.
      id = R.id.end_live_text;
      TextView endLiveText = rootView.findViewById(id);
      if (endLiveText == null) {
        break missingId;
      }

      id = R.id.live_desc;
      TextView liveDesc = rootView.findViewById(id);
      if (liveDesc == null) {
        break missingId;
      }

      // This cast sits after the first two searches, so a top view that is not a RelativeLayout
      // fails here with ClassCastException before swipLayout is searched.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.swipLayout;
      LinearLayout swipLayout = rootView.findViewById(id);
      if (swipLayout == null) {
        break missingId;
      }

      id = R.id.tv_scoreSecond;
      TextView tvScoreSecond = rootView.findViewById(id);
      if (tvScoreSecond == null) {
        break missingId;
      }

      id = R.id.tv_scorefirst;
      TextView tvScorefirst = rootView.findViewById(id);
      if (tvScorefirst == null) {
        break missingId;
      }

      id = R.id.tv_teamSecond;
      TextView tvTeamSecond = rootView.findViewById(id);
      if (tvTeamSecond == null) {
        break missingId;
      }

      id = R.id.tv_teamfirst;
      TextView tvTeamfirst = rootView.findViewById(id);
      if (tvTeamfirst == null) {
        break missingId;
      }

      // Example: if only youtube_view is absent, all seven earlier searches pass and the break
      // fires here with id equal to R.id.youtube_view.
      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = rootView.findViewById(id);
      if (youtubeView == null) {
        break missingId;
      }

      return new ActivityLiveEventBinding((RelativeLayout) rootView, endLiveText, liveDesc,
          relativeMain, swipLayout, tvScoreSecond, tvScorefirst, tvTeamSecond, tvTeamfirst,
          youtubeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

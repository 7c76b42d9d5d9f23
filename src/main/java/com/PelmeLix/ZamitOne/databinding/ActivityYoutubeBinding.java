/*
 * Wraps the video screen layout in a holder whose final fields point at a back image, two linear
 * containers, a relative top container and a YouTubePlayerView. inflate builds the tree from
 * activity_youtube and hands it to bind, which checks each child by id in a fixed order. bind
 * either returns a holder with every field set or throws naming the first missing id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class ActivityYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout swipLayout;

  @NonNull
  public final RelativeLayout upperlayout;

  /**
   * bind only checks that this view exists; it does no player setup, so initializing playback is
   * left to whoever holds the binding.
   */
  @NonNull
  public final YouTubePlayerView youtubeView;

  private ActivityYoutubeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout swipLayout,
      @NonNull RelativeLayout upperlayout, @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.back = back;
    this.backLayout = backLayout;
    this.swipLayout = swipLayout;
    this.upperlayout = upperlayout;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container layout params and stays detached until
    // the caller sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's root rather than the parent, which
    // bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.swipLayout;
      LinearLayout swipLayout = rootView.findViewById(id);
      if (swipLayout == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      // Checked last, so a layout missing both back and youtube_view reports back, not
      // youtube_view.
      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = rootView.findViewById(id);
      if (youtubeView == null) {
        break missingId;
      }

      // The cast happens only here, after all five lookups, so a non-LinearLayout root is rejected
      // with ClassCastException rather than the missing-view error.
      return new ActivityYoutubeBinding((LinearLayout) rootView, back, backLayout, swipLayout,
          upperlayout, youtubeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

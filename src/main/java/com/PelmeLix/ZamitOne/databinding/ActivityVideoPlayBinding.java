/*
 * Gives typed access to the app's JZVideoPlayerStandard player in the activity_video_play layout.
 * The inflate overloads inflate that layout and pass its root to bind, which finds the player by
 * id and either wraps it together with the root or throws naming the missing id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JZVideoPlayerStandard newsVideo;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull JZVideoPlayerStandard newsVideo) {
    this.rootView = rootView;
    this.newsVideo = newsVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.news_video;
      // The assignment casts to JZVideoPlayerStandard, so a view of another type under news_video
      // throws ClassCastException here.
      JZVideoPlayerStandard newsVideo = rootView.findViewById(id);
      if (newsVideo == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, newsVideo);
    }
    // With only one lookup, id here can only be R.id.news_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

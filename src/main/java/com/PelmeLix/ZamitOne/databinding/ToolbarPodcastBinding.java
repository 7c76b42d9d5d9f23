/*
 * Holds direct references to the views of the toolbar_podcast layout, whose root is a Toolbar with
 * eleven views looked up by id: text views, image views, a frame and a seek bar. The inflate
 * overloads build that tree and pass it to bind. bind resolves every child by id in a fixed order
 * and constructs the binding through the private constructor. The root is reachable twice: as
 * rootView, returned by getRoot, and as the public toolbarPod field.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ToolbarPodcastBinding implements ViewBinding {
  /**
   * Same object as toolbarPod; getRoot returns it typed as Toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView episodeSubTitle;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final FrameLayout framePodcast;

  @NonNull
  public final ImageView imageViewPodcast;

  @NonNull
  public final ImageView imgPlayPod;

  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView songClose;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot() are always the
   * same Toolbar.
   */
  @NonNull
  public final Toolbar toolbarPod;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvTime;

  private ToolbarPodcastBinding(@NonNull Toolbar rootView, @NonNull TextView episodeSubTitle,
      @NonNull TextView episodeTitle, @NonNull FrameLayout framePodcast,
      @NonNull ImageView imageViewPodcast, @NonNull ImageView imgPlayPod,
      @NonNull ImageView ivBackward, @NonNull ImageView ivForward, @NonNull SeekBar seekbar,
      @NonNull TextView songClose, @NonNull Toolbar toolbarPod, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.episodeSubTitle = episodeSubTitle;
    this.episodeTitle = episodeTitle;
    this.framePodcast = framePodcast;
    this.imageViewPodcast = imageViewPodcast;
    this.imgPlayPod = imgPlayPod;
    this.ivBackward = ivBackward;
    this.ivForward = ivForward;
    this.seekbar = seekbar;
    this.songClose = songClose;
    this.toolbarPod = toolbarPod;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root can take layout params suited to it. Inflating without
    // attaching keeps the returned view as the Toolbar root rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_podcast, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPodcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.episodeSubTitle;
      TextView episodeSubTitle = rootView.findViewById(id);
      if (episodeSubTitle == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = rootView.findViewById(id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.framePodcast;
      FrameLayout framePodcast = rootView.findViewById(id);
      if (framePodcast == null) {
        break missingId;
      }

      id = R.id.imageViewPodcast;
      ImageView imageViewPodcast = rootView.findViewById(id);
      if (imageViewPodcast == null) {
        break missingId;
      }

      id = R.id.img_play_pod;
      ImageView imgPlayPod = rootView.findViewById(id);
      if (imgPlayPod == null) {
        break missingId;
      }

      id = R.id.iv_Backward;
      ImageView ivBackward = rootView.findViewById(id);
      if (ivBackward == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.song_close;
      TextView songClose = rootView.findViewById(id);
      if (songClose == null) {
        break missingId;
      }

      // This cast does not change id, so a root that is not a Toolbar fails here with
      // ClassCastException instead of the missing-view error, before the remaining two lookups
      // run.
      Toolbar toolbarPod = (Toolbar) rootView;

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = rootView.findViewById(id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ToolbarPodcastBinding((Toolbar) rootView, episodeSubTitle, episodeTitle,
          framePodcast, imageViewPodcast, imgPlayPod, ivBackward, ivForward, seekbar, songClose,
          toolbarPod, tvRemainingTime, tvTime);
    }
    // Only the first absent id is named. For example, a missing seekbar aborts before song_close,
    // tv_remaining_time and tv_time are checked. getResourceName returns the name in its full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

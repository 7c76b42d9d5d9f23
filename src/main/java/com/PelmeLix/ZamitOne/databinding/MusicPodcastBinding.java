/*
 * Maps the music_podcast layout, whose root is a LinearLayout, to fifteen typed child references:
 * titles, artwork, play and skip icons, progress widgets and time labels. Callers inflate through
 * either overload or pass an existing tree to bind. bind performs fifteen lookups in a fixed order
 * and stops at the first one that returns null. When all lookups succeed it passes every reference
 * to the private constructor in that same order. Because every field is final and non-null, later
 * code can use any of them without checks.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MusicPodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ProgressBar progressBarSong;

  /**
   * This field is typed as a plain View, so any widget with the progressLine id satisfies the
   * lookup.
   */
  @NonNull
  public final View progressLine;

  @NonNull
  public final LinearLayout progressLinearl;

  /**
   * The seekbar and progressBarSong are separate widgets, and nothing here links their values.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView songClose;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvTime;

  private MusicPodcastBinding(@NonNull LinearLayout rootView, @NonNull TextView episodeSubTitle,
      @NonNull TextView episodeTitle, @NonNull FrameLayout framePodcast,
      @NonNull ImageView imageViewPodcast, @NonNull ImageView imgPlayPod,
      @NonNull ImageView ivBackward, @NonNull ImageView ivForward,
      @NonNull ProgressBar progressBarSong, @NonNull View progressLine,
      @NonNull LinearLayout progressLinearl, @NonNull SeekBar seekbar, @NonNull TextView songClose,
      @NonNull TextView textViewLoading, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.episodeSubTitle = episodeSubTitle;
    this.episodeTitle = episodeTitle;
    this.framePodcast = framePodcast;
    this.imageViewPodcast = imageViewPodcast;
    this.imgPlayPod = imgPlayPod;
    this.ivBackward = ivBackward;
    this.ivForward = ivForward;
    this.progressBarSong = progressBarSong;
    this.progressLine = progressLine;
    this.progressLinearl = progressLinearl;
    this.seekbar = seekbar;
    this.songClose = songClose;
    this.textViewLoading = textViewLoading;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no container, so the root keeps only its own layout attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gets the parent's layout params. The manual add
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.music_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPodcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the whole tree under the root. The ids are written in the layout's
      // own style, such as iv_Backward and song_close, and map to the camel-case fields.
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

      id = R.id.progressBarSong;
      ProgressBar progressBarSong = rootView.findViewById(id);
      if (progressBarSong == null) {
        break missingId;
      }

      id = R.id.progressLine;
      // The result is not narrowed to a subclass, so this lookup can fail only if the id is
      // absent.
      View progressLine = rootView.findViewById(id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.progressLinearl;
      LinearLayout progressLinearl = rootView.findViewById(id);
      if (progressLinearl == null) {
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

      id = R.id.textViewLoading;
      TextView textViewLoading = rootView.findViewById(id);
      if (textViewLoading == null) {
        break missingId;
      }

      // The remaining-time and elapsed-time labels are separate required views. Losing either one
      // aborts the whole bind.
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

      // The argument order must match the constructor's parameter order. Several arguments share
      // the types ImageView and TextView, so swapping two of them would still compile but bind the
      // wrong widgets.
      return new MusicPodcastBinding((LinearLayout) rootView, episodeSubTitle, episodeTitle,
          framePodcast, imageViewPodcast, imgPlayPod, ivBackward, ivForward, progressBarSong,
          progressLine, progressLinearl, seekbar, songClose, textViewLoading, tvRemainingTime, tvTime);
    }
    // Only the first missing id is reported. If both seekbar and tv_time are absent, the message
    // names seekbar, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

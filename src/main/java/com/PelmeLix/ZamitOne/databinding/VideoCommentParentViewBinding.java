/*
 * Turns the video_comment_parent_view layout into a binding with eight public view fields. Seven
 * of them are found by ID under a RelativeLayout root. The eighth, podLayout, is the root itself.
 * inflate loads the layout and passes its root to bind. bind builds the object only if every ID
 * lookup succeeds, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class VideoCommentParentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framePodcast;

  @NonNull
  public final ImageView imageViewPodcastMain;

  /**
   * Refers to the same RelativeLayout object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final RelativeLayout podLayout;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final TextView tvPodDisc;

  @NonNull
  public final TextView tvPodEpisode;

  @NonNull
  public final TextView tvPodSeries;

  @NonNull
  public final TextView tvPodTitle;

  private VideoCommentParentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framePodcast, @NonNull ImageView imageViewPodcastMain,
      @NonNull RelativeLayout podLayout, @NonNull RelativeLayout schoolLayout,
      @NonNull TextView tvPodDisc, @NonNull TextView tvPodEpisode, @NonNull TextView tvPodSeries,
      @NonNull TextView tvPodTitle) {
    this.rootView = rootView;
    this.framePodcast = framePodcast;
    this.imageViewPodcastMain = imageViewPodcastMain;
    this.podLayout = podLayout;
    this.schoolLayout = schoolLayout;
    this.tvPodDisc = tvPodDisc;
    this.tvPodEpisode = tvPodEpisode;
    this.tvPodSeries = tvPodSeries;
    this.tvPodTitle = tvPodTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object held in podLayout, so either reference can be used on the root.
    return rootView;
  }

  @NonNull
  public static VideoCommentParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommentParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; any attaching is done by addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.video_comment_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommentParentViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view missing from the layout and reports its ID.
    int id;
    missingId: {
      id = R.id.framePodcast;
      // findViewById is generic, so a view of another class under this ID would throw
      // ClassCastException here rather than reach the missing-ID path.
      FrameLayout framePodcast = rootView.findViewById(id);
      if (framePodcast == null) {
        break missingId;
      }

      id = R.id.imageViewPodcastMain;
      ImageView imageViewPodcastMain = rootView.findViewById(id);
      if (imageViewPodcastMain == null) {
        break missingId;
      }

      // podLayout is taken straight from the root with no lookup, so it cannot trigger the
      // missing-ID path. This cast runs before the later lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here even if school_layout or a tvPod view is
      // also missing.
      RelativeLayout podLayout = (RelativeLayout) rootView;

      id = R.id.school_layout;
      RelativeLayout schoolLayout = rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.tvPodDisc;
      TextView tvPodDisc = rootView.findViewById(id);
      if (tvPodDisc == null) {
        break missingId;
      }

      id = R.id.tvPodEpisode;
      TextView tvPodEpisode = rootView.findViewById(id);
      if (tvPodEpisode == null) {
        break missingId;
      }

      id = R.id.tvPodSeries;
      TextView tvPodSeries = rootView.findViewById(id);
      if (tvPodSeries == null) {
        break missingId;
      }

      id = R.id.tvPodTitle;
      // Example: with only tvPodTitle absent, the six lookups before it succeed, id ends as
      // R.id.tvPodTitle, and the message names that ID.
      TextView tvPodTitle = rootView.findViewById(id);
      if (tvPodTitle == null) {
        break missingId;
      }

      // The root is cast a second time here for the constructor; by this point the earlier cast
      // has already proved its type.
      return new VideoCommentParentViewBinding((RelativeLayout) rootView, framePodcast,
          imageViewPodcastMain, podLayout, schoolLayout, tvPodDisc, tvPodEpisode, tvPodSeries,
          tvPodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the comment-screen parent layout to eight typed view fields. The inflate methods build the
 * tree from the layout resource and pass its root to bind. bind finds each child by id in order
 * and throws on the first one missing, naming it. The root RelativeLayout is exposed both through
 * getRoot and as podLayout.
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

public final class DuplicateVideoCommentParentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framePodcast;

  @NonNull
  public final ImageView imageViewPodcastMain;

  /**
   * The same object as rootView, because bind assigns it by casting the root.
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

  /**
   * Callers get instances only from bind, which guarantees no argument is null.
   */
  private DuplicateVideoCommentParentViewBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static DuplicateVideoCommentParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicateVideoCommentParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params while leaving it
    // detached.
    View root = inflater.inflate(R.layout.duplicate_video_comment_parent_view, parent, false);
    // parent must be non-null here, since it is used directly when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicateVideoCommentParentViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one that is missing.
    int id;
    // A failed lookup breaks out of this labelled block with id left at that view's id, so the
    // error after the block names the first missing view.
    missingId: {
      id = R.id.framePodcast;
      FrameLayout framePodcast = rootView.findViewById(id);
      if (framePodcast == null) {
        break missingId;
      }

      id = R.id.imageViewPodcastMain;
      ImageView imageViewPodcastMain = rootView.findViewById(id);
      if (imageViewPodcastMain == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so its type must be RelativeLayout or this
      // throws ClassCastException.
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
      TextView tvPodTitle = rootView.findViewById(id);
      if (tvPodTitle == null) {
        break missingId;
      }

      return new DuplicateVideoCommentParentViewBinding((RelativeLayout) rootView, framePodcast,
          imageViewPodcastMain, podLayout, schoolLayout, tvPodDisc, tvPodEpisode, tvPodSeries,
          tvPodTitle);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

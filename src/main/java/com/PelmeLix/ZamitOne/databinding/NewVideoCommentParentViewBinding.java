/*
 * Binds the views of the new_video_comment_parent_view resource to typed public fields. inflate
 * creates the tree and passes its root to bind, which looks up fourteen ids in a fixed order. bind
 * stops at the first absent id and throws a NullPointerException that names it. The root
 * RelativeLayout fills two fields: rootView, which getRoot returns, and podLayout, so both always
 * refer to the same object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class NewVideoCommentParentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framePodcast;

  @NonNull
  public final ImageView imageViewPodcastMain;

  @NonNull
  public final ImageView ivMoreVideo;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutType;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same object as rootView
   * and never one of its children.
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

  @NonNull
  public final TextView tvPostedDate;

  @NonNull
  public final TextView tvVideoPreview;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final RelativeLayout videomainLayout;

  /**
   * Private, so callers go through bind, which has null-checked every child before calling here.
   */
  private NewVideoCommentParentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framePodcast, @NonNull ImageView imageViewPodcastMain,
      @NonNull ImageView ivMoreVideo, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutType, @NonNull RelativeLayout podLayout,
      @NonNull RelativeLayout schoolLayout, @NonNull TextView tvPodDisc,
      @NonNull TextView tvPodEpisode, @NonNull TextView tvPodSeries, @NonNull TextView tvPodTitle,
      @NonNull TextView tvPostedDate, @NonNull TextView tvVideoPreview,
      @NonNull TextView tvVideoType, @NonNull RelativeLayout videomainLayout) {
    this.rootView = rootView;
    this.framePodcast = framePodcast;
    this.imageViewPodcastMain = imageViewPodcastMain;
    this.ivMoreVideo = ivMoreVideo;
    this.layoutTitle = layoutTitle;
    this.layoutType = layoutType;
    this.podLayout = podLayout;
    this.schoolLayout = schoolLayout;
    this.tvPodDisc = tvPodDisc;
    this.tvPodEpisode = tvPodEpisode;
    this.tvPodSeries = tvPodSeries;
    this.tvPodTitle = tvPodTitle;
    this.tvPostedDate = tvPostedDate;
    this.tvVideoPreview = tvVideoPreview;
    this.tvVideoType = tvVideoType;
    this.videomainLayout = videomainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVideoCommentParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVideoCommentParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so inflate returns the layout root that bind
    // needs rather than the parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.new_video_comment_parent_view, parent, false);
    // A true flag needs a non-null parent; otherwise parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVideoCommentParentViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.framePodcast;
      // findViewById also matches rootView itself and returns the first view it reaches when an id
      // repeats. The typed assignment casts the result, so a view of the wrong class throws
      // ClassCastException here rather than counting as missing.
      FrameLayout framePodcast = rootView.findViewById(id);
      if (framePodcast == null) {
        break missingId;
      }

      id = R.id.imageViewPodcastMain;
      ImageView imageViewPodcastMain = rootView.findViewById(id);
      if (imageViewPodcastMain == null) {
        break missingId;
      }

      id = R.id.ivMoreVideo;
      ImageView ivMoreVideo = rootView.findViewById(id);
      if (ivMoreVideo == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutType;
      LinearLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a RelativeLayout, ClassCastException is
      // thrown after the first five ids are found and before school_layout and the later ids are
      // checked. Example: a LinearLayout root that holds every view still fails here rather than
      // with the missing-view message.
      RelativeLayout podLayout = (RelativeLayout) rootView;

      // The id is snake case while the field is schoolLayout. Changing the id in the layout means
      // updating only this R.id reference.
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

      id = R.id.tvPostedDate;
      TextView tvPostedDate = rootView.findViewById(id);
      if (tvPostedDate == null) {
        break missingId;
      }

      id = R.id.tvVideoPreview;
      TextView tvVideoPreview = rootView.findViewById(id);
      if (tvVideoPreview == null) {
        break missingId;
      }

      id = R.id.tvVideoType;
      TextView tvVideoType = rootView.findViewById(id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.videomainLayout;
      RelativeLayout videomainLayout = rootView.findViewById(id);
      if (videomainLayout == null) {
        // Example: if only videomainLayout is absent, thirteen lookups pass, id holds
        // R.id.videomainLayout at this break, and the message names that id.
        break missingId;
      }

      // This cast repeats the one made for podLayout, so both fields point at the same root.
      return new NewVideoCommentParentViewBinding((RelativeLayout) rootView, framePodcast,
          imageViewPodcastMain, ivMoreVideo, layoutTitle, layoutType, podLayout, schoolLayout,
          tvPodDisc, tvPodEpisode, tvPodSeries, tvPodTitle, tvPostedDate, tvVideoPreview,
          tvVideoType, videomainLayout);
    }
    // Every break comes right after an assignment to id, so id holds exactly the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the new_homepage_video_layout resource, so callers need no
 * lookups of their own. The inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each required child by id, stops at the first one that is absent and throws,
 * and otherwise passes every view to the private constructor. Because bind is the only code that
 * builds an instance, every field of a returned object refers to a view that was found. The root
 * view is returned by getRoot and is also stored as videoLayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

/**
 * All view references are final and set once, so a binding always describes the one tree it was
 * built from.
 */
public final class NewHomepageVideoLayoutBinding implements ViewBinding {
  /**
   * Holds the top of the inflated tree; bind casts it to RelativeLayout without checking, so the
   * layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMoreVideo;

  @NonNull
  public final ImageView ivThumbYoutube;

  @NonNull
  public final PercentVisibleLayout percentagell;

  @NonNull
  public final RelativeLayout relativeVideoLayout;

  @NonNull
  public final RelativeLayout relativeYouTubeLayout;

  @NonNull
  public final LinearLayout sourcelayout;

  @NonNull
  public final TextView sourcelink;

  @NonNull
  public final TextView sourcetext;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView tvVideoDisc;

  @NonNull
  public final TextView tvVideoPostDate;

  @NonNull
  public final TextView tvVideoPreview;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoType;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() hold
   * the same object.
   */
  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final JZVideoPlayerStandard videoView;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there.
   */
  private NewHomepageVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMoreVideo, @NonNull ImageView ivThumbYoutube,
      @NonNull PercentVisibleLayout percentagell, @NonNull RelativeLayout relativeVideoLayout,
      @NonNull RelativeLayout relativeYouTubeLayout, @NonNull LinearLayout sourcelayout,
      @NonNull TextView sourcelink, @NonNull TextView sourcetext, @NonNull ImageView start,
      @NonNull TextView tvVideoDisc, @NonNull TextView tvVideoPostDate,
      @NonNull TextView tvVideoPreview, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvVideoType, @NonNull RelativeLayout videoLayout,
      @NonNull JZVideoPlayerStandard videoView) {
    this.rootView = rootView;
    this.ivMoreVideo = ivMoreVideo;
    this.ivThumbYoutube = ivThumbYoutube;
    this.percentagell = percentagell;
    this.relativeVideoLayout = relativeVideoLayout;
    this.relativeYouTubeLayout = relativeYouTubeLayout;
    this.sourcelayout = sourcelayout;
    this.sourcelink = sourcelink;
    this.sourcetext = sourcetext;
    this.start = start;
    this.tvVideoDisc = tvVideoDisc;
    this.tvVideoPostDate = tvVideoPostDate;
    this.tvVideoPreview = tvVideoPreview;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoType = tvVideoType;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomepageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomepageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so the view
    // passed to bind is the layout's own root and not the parent. A given parent still supplies
    // layout params. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.new_homepage_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomepageVideoLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. The order of
    // lookups decides what is reported: if ivMoreVideo and start are both missing, id stays
    // R.id.ivMoreVideo and only that name appears in the message.
    missingId: {
      id = R.id.ivMoreVideo;
      ImageView ivMoreVideo = rootView.findViewById(id);
      if (ivMoreVideo == null) {
        break missingId;
      }

      id = R.id.iv_thumb_youtube;
      ImageView ivThumbYoutube = rootView.findViewById(id);
      if (ivThumbYoutube == null) {
        break missingId;
      }

      id = R.id.percentagell;
      PercentVisibleLayout percentagell = rootView.findViewById(id);
      if (percentagell == null) {
        break missingId;
      }

      id = R.id.relativeVideoLayout;
      RelativeLayout relativeVideoLayout = rootView.findViewById(id);
      if (relativeVideoLayout == null) {
        break missingId;
      }

      id = R.id.relativeYouTubeLayout;
      RelativeLayout relativeYouTubeLayout = rootView.findViewById(id);
      if (relativeYouTubeLayout == null) {
        break missingId;
      }

      id = R.id.sourcelayout;
      LinearLayout sourcelayout = rootView.findViewById(id);
      if (sourcelayout == null) {
        break missingId;
      }

      id = R.id.sourcelink;
      TextView sourcelink = rootView.findViewById(id);
      if (sourcelink == null) {
        break missingId;
      }

      id = R.id.sourcetext;
      TextView sourcetext = rootView.findViewById(id);
      if (sourcetext == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_videoDisc;
      TextView tvVideoDisc = rootView.findViewById(id);
      if (tvVideoDisc == null) {
        break missingId;
      }

      id = R.id.tv_videoPostDate;
      TextView tvVideoPostDate = rootView.findViewById(id);
      if (tvVideoPostDate == null) {
        break missingId;
      }

      id = R.id.tvVideoPreview;
      TextView tvVideoPreview = rootView.findViewById(id);
      if (tvVideoPreview == null) {
        break missingId;
      }

      id = R.id.tv_videoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoType;
      TextView tvVideoType = rootView.findViewById(id);
      if (tvVideoType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the earlier
      // lookups, instead of taking the missing-id path.
      RelativeLayout videoLayout = (RelativeLayout) rootView;

      id = R.id.videoView;
      JZVideoPlayerStandard videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new NewHomepageVideoLayoutBinding((RelativeLayout) rootView, ivMoreVideo, ivThumbYoutube,
          percentagell, relativeVideoLayout, relativeYouTubeLayout, sourcelayout, sourcelink,
          sourcetext, start, tvVideoDisc, tvVideoPostDate, tvVideoPreview, tvVideoTitle,
          tvVideoType, videoLayout, videoView);
    }
    // Reached only through a break, so id is the failed lookup's id; it is turned into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

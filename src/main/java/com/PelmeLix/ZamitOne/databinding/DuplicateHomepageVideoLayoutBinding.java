/*
 * Holds typed references to every view in the video card layout, including a JZVideoPlayerStandard
 * player and a PercentVisibleLayout wrapper. The two inflate methods build the tree from the
 * layout resource and call bind. bind searches for each required child id in turn and either
 * throws for the first one it cannot find or passes all of them to the private constructor.
 * Callers then read the final fields and use getRoot, the outer RelativeLayout, as the card's
 * view.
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

public final class DuplicateHomepageVideoLayoutBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the card; bind stores this same object in videoLayout too.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumbYoutube;

  /**
   * Declared as the app's PercentVisibleLayout, so the view with this id must be that class or its
   * subclass, or the assignment in bind throws ClassCastException.
   */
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
  public final TextView tvVideoEpisode;

  @NonNull
  public final TextView tvVideoPostDate;

  @NonNull
  public final TextView tvVideoPreview;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoType;

  /**
   * Alias of rootView, not a separate child, so hiding it hides the entire card.
   */
  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoThumb;

  /**
   * Same type rule as percentagell: the view with this id must be a JZVideoPlayerStandard for bind
   * to succeed.
   */
  @NonNull
  public final JZVideoPlayerStandard videoView;

  /**
   * Only bind calls this, once all seventeen child views plus the root have been found.
   */
  private DuplicateHomepageVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivThumbYoutube, @NonNull PercentVisibleLayout percentagell,
      @NonNull RelativeLayout relativeVideoLayout, @NonNull RelativeLayout relativeYouTubeLayout,
      @NonNull LinearLayout sourcelayout, @NonNull TextView sourcelink, @NonNull TextView sourcetext,
      @NonNull ImageView start, @NonNull TextView tvVideoDisc, @NonNull TextView tvVideoEpisode,
      @NonNull TextView tvVideoPostDate, @NonNull TextView tvVideoPreview,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoType,
      @NonNull RelativeLayout videoLayout, @NonNull ImageView videoThumb,
      @NonNull JZVideoPlayerStandard videoView) {
    this.rootView = rootView;
    this.ivThumbYoutube = ivThumbYoutube;
    this.percentagell = percentagell;
    this.relativeVideoLayout = relativeVideoLayout;
    this.relativeYouTubeLayout = relativeYouTubeLayout;
    this.sourcelayout = sourcelayout;
    this.sourcelink = sourcelink;
    this.sourcetext = sourcetext;
    this.start = start;
    this.tvVideoDisc = tvVideoDisc;
    this.tvVideoEpisode = tvVideoEpisode;
    this.tvVideoPostDate = tvVideoPostDate;
    this.tvVideoPreview = tvVideoPreview;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoType = tvVideoType;
    this.videoLayout = videoLayout;
    this.videoThumb = videoThumb;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuplicateHomepageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses nor attaches to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicateHomepageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root proper layout params
    // without adding it yet.
    View root = inflater.inflate(R.layout.duplicate_homepage_video_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DuplicateHomepageVideoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one that is missing.
    int id;
    // Lookups run in field order, and the first null exits this labelled block with id pointing at
    // that view. For example, if both start and video_thumb are missing, only start is reported,
    // because the search stops there.
    missingId: {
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

      id = R.id.tv_videoEpisode;
      TextView tvVideoEpisode = rootView.findViewById(id);
      if (tvVideoEpisode == null) {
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

      // The root itself fills this field, so the layout's outermost element must be a
      // RelativeLayout or the cast throws.
      RelativeLayout videoLayout = (RelativeLayout) rootView;

      id = R.id.video_thumb;
      ImageView videoThumb = rootView.findViewById(id);
      if (videoThumb == null) {
        break missingId;
      }

      id = R.id.videoView;
      JZVideoPlayerStandard videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Here every lookup has returned a view, so the constructor receives no nulls.
      return new DuplicateHomepageVideoLayoutBinding((RelativeLayout) rootView, ivThumbYoutube,
          percentagell, relativeVideoLayout, relativeYouTubeLayout, sourcelayout, sourcelink,
          sourcetext, start, tvVideoDisc, tvVideoEpisode, tvVideoPostDate, tvVideoPreview,
          tvVideoTitle, tvVideoType, videoLayout, videoThumb, videoView);
    }
    // id still holds the id of the lookup that failed, which getResourceName turns into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message; any later missing views show up one at a
    // time as each is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

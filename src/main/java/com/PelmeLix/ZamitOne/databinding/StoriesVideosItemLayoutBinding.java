/*
 * Binds the stories_videos_item_layout tree, rooted at a CardView, to typed fields. inflate
 * creates the tree and passes its root to bind, which looks up each child by id in a fixed order
 * and hands them to the private constructor. Every child is required, so the first absent id ends
 * the lookup and is reported in a NullPointerException. JZVideoPlayerStandard and
 * PercentVisibleLayout come from the app's own packages and are found by id like the platform
 * widgets; no field other than rootView refers to the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

/**
 * Keeps only final view references and no other state; instances come only from inflate or bind.
 */
public final class StoriesVideosItemLayoutBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot. bind casts to CardView only after every child is found, so a
   * wrong root type shows up as ClassCastException, not as a missing id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThumbYoutube;

  @NonNull
  public final JZVideoPlayerStandard newsVideo;

  @NonNull
  public final PercentVisibleLayout percentagell;

  @NonNull
  public final LinearLayout polllayout;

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
  public final TextView tvReadMore;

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

  @NonNull
  public final LinearLayout videolayout;

  private StoriesVideosItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivThumbYoutube, @NonNull JZVideoPlayerStandard newsVideo,
      @NonNull PercentVisibleLayout percentagell, @NonNull LinearLayout polllayout,
      @NonNull RelativeLayout relativeVideoLayout, @NonNull RelativeLayout relativeYouTubeLayout,
      @NonNull LinearLayout sourcelayout, @NonNull TextView sourcelink, @NonNull TextView sourcetext,
      @NonNull ImageView start, @NonNull TextView tvReadMore, @NonNull TextView tvVideoDisc,
      @NonNull TextView tvVideoEpisode, @NonNull TextView tvVideoPostDate,
      @NonNull TextView tvVideoPreview, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvVideoType, @NonNull LinearLayout videolayout) {
    this.rootView = rootView;
    this.ivThumbYoutube = ivThumbYoutube;
    this.newsVideo = newsVideo;
    this.percentagell = percentagell;
    this.polllayout = polllayout;
    this.relativeVideoLayout = relativeVideoLayout;
    this.relativeYouTubeLayout = relativeYouTubeLayout;
    this.sourcelayout = sourcelayout;
    this.sourcelink = sourcelink;
    this.sourcetext = sourcetext;
    this.start = start;
    this.tvReadMore = tvReadMore;
    this.tvVideoDisc = tvVideoDisc;
    this.tvVideoEpisode = tvVideoEpisode;
    this.tvVideoPostDate = tvVideoPostDate;
    this.tvVideoPreview = tvVideoPreview;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoType = tvVideoType;
    this.videolayout = videolayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root has no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static StoriesVideosItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so that the new CardView, not parent, comes back for bind; parent
   * still supplies layout params. The root is added only when attachToParent is true, and a null
   * parent then throws at addView.
   */
  @NonNull
  public static StoriesVideosItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stories_videos_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById looks through rootView and its descendants. Each result is assigned to its
   * declared type, so an id that belongs to a different view class throws ClassCastException
   * instead of reaching the null check.
   */
  @NonNull
  public static StoriesVideosItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if every view up to sourcelink is found and sourcetext is absent, id equals
    // R.id.sourcetext at the break, and that resource name goes into the message. Views later in
    // the order are never looked up on that path.
    missingId: {
      id = R.id.iv_thumb_youtube;
      ImageView ivThumbYoutube = rootView.findViewById(id);
      if (ivThumbYoutube == null) {
        break missingId;
      }

      id = R.id.news_video;
      JZVideoPlayerStandard newsVideo = rootView.findViewById(id);
      if (newsVideo == null) {
        break missingId;
      }

      id = R.id.percentagell;
      PercentVisibleLayout percentagell = rootView.findViewById(id);
      if (percentagell == null) {
        break missingId;
      }

      id = R.id.polllayout;
      LinearLayout polllayout = rootView.findViewById(id);
      if (polllayout == null) {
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

      id = R.id.tv_read_more;
      TextView tvReadMore = rootView.findViewById(id);
      if (tvReadMore == null) {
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

      id = R.id.videolayout;
      LinearLayout videolayout = rootView.findViewById(id);
      if (videolayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the CardView cast here throws
      // ClassCastException if the root is another kind of view.
      return new StoriesVideosItemLayoutBinding((CardView) rootView, ivThumbYoutube, newsVideo,
          percentagell, polllayout, relativeVideoLayout, relativeYouTubeLayout, sourcelayout,
          sourcelink, sourcetext, start, tvReadMore, tvVideoDisc, tvVideoEpisode, tvVideoPostDate,
          tvVideoPreview, tvVideoTitle, tvVideoType, videolayout);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of R.layout.homepage_video_layout. Both inflate methods build
 * the view tree and pass its root to bind, which looks up each required child by resource ID. Each
 * view found goes into a final field, so callers read the views from fields instead of searching
 * by ID. bind either fills every field or throws, so a caller never gets an object with some views
 * missing. The instance holds only these view references, and nothing changes them after
 * construction.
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

public final class HomepageVideoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Holds the same object as rootView, because bind casts the root itself for this field instead
   * of finding a child.
   */
  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoThumb;

  @NonNull
  public final JZVideoPlayerStandard videoView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the same tree.
   */
  private HomepageVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivThumbYoutube, @NonNull PercentVisibleLayout percentagell,
      @NonNull RelativeLayout relativeVideoLayout, @NonNull RelativeLayout relativeYouTubeLayout,
      @NonNull LinearLayout sourcelayout, @NonNull TextView sourcelink,
      @NonNull TextView sourcetext, @NonNull ImageView start, @NonNull TextView tvVideoDisc,
      @NonNull TextView tvVideoEpisode, @NonNull TextView tvVideoPostDate,
      @NonNull TextView tvVideoPreview, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvVideoType, @NonNull RelativeLayout videoLayout,
      @NonNull ImageView videoThumb, @NonNull JZVideoPlayerStandard videoView) {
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

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root is
   * built detached and without layout params from any parent.
   */
  @NonNull
  public static HomepageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly for addView.
   */
  @NonNull
  public static HomepageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached even though parent is passed, so the root can still take layout
    // params from the parent. Inflating with attach set to true would return the parent instead of
    // the new root, and bind could not cast that.
    View root = inflater.inflate(R.layout.homepage_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order written below, and the first one missing stops the search. A
   * root that holds every ID but is not a RelativeLayout fails with ClassCastException at the
   * casts instead.
   */
  @NonNull
  public static HomepageVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw after it; only a
    // complete match reaches the return inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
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

      // No lookup is done here, so id keeps its previous value and this step cannot break.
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

      // Reached only when all 16 lookups found a view; the root is cast again here for the private
      // root field.
      return new HomepageVideoLayoutBinding((RelativeLayout) rootView, ivThumbYoutube,
          percentagell, relativeVideoLayout, relativeYouTubeLayout, sourcelayout, sourcelink,
          sourcetext, start, tvVideoDisc, tvVideoEpisode, tvVideoPostDate, tvVideoPreview,
          tvVideoTitle, tvVideoType, videoLayout, videoThumb, videoView);
    }
    // Turns the numeric ID into its full resource name (package, type and entry) for the message.
    // For example, a layout without the start view reports a name ending in id/start.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view therefore fails inside bind, not later when one of the
    // fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

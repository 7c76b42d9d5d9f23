/*
 * Binds the views of the new_videos_item_layout resource, whose root is a CardView, to typed
 * public fields. The inflate overloads build the tree and pass its root to bind. bind checks
 * nineteen ids in a fixed order and builds the binding only when all of them are present. A
 * missing id aborts with a NullPointerException that names it, so no field of a returned binding
 * is null. Two fields hold view classes from the app's own packages, JZVideoPlayerStandard and
 * PercentVisibleLayout, and these are found by id just like the framework views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

public final class NewVideosItemLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView only after all nineteen lookups succeed; getRoot
   * returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivThumbYoutube;

  /**
   * Typed as the player class itself, so callers can use its own methods without a cast.
   */
  @NonNull
  public final JZVideoPlayerStandard newsVideo;

  @NonNull
  public final PercentVisibleLayout percentagell;

  @NonNull
  public final LinearLayout polllayout;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * tvVideoLayoutPostDate and tvVideoPostDate come from different ids, tvVideoLayoutPostDate and
   * tv_videoPostDate. They are two separate views, and changing one leaves the other untouched.
   */
  @NonNull
  public final TextView tvVideoLayoutPostDate;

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

  /**
   * Private; bind is the only caller. It passes the cast root and nineteen checked views, in the
   * same order as the fields.
   */
  private NewVideosItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivThumbYoutube, @NonNull JZVideoPlayerStandard newsVideo,
      @NonNull PercentVisibleLayout percentagell, @NonNull LinearLayout polllayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeVideoLayout,
      @NonNull RelativeLayout relativeYouTubeLayout, @NonNull LinearLayout sourcelayout,
      @NonNull TextView sourcelink, @NonNull TextView sourcetext, @NonNull ImageView start,
      @NonNull TextView tvVideoDisc, @NonNull TextView tvVideoLayoutPostDate,
      @NonNull TextView tvVideoPostDate, @NonNull TextView tvVideoPreview,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoType,
      @NonNull LinearLayout videolayout) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivThumbYoutube = ivThumbYoutube;
    this.newsVideo = newsVideo;
    this.percentagell = percentagell;
    this.polllayout = polllayout;
    this.recyclerView = recyclerView;
    this.relativeVideoLayout = relativeVideoLayout;
    this.relativeYouTubeLayout = relativeYouTubeLayout;
    this.sourcelayout = sourcelayout;
    this.sourcelink = sourcelink;
    this.sourcetext = sourcetext;
    this.start = start;
    this.tvVideoDisc = tvVideoDisc;
    this.tvVideoLayoutPostDate = tvVideoLayoutPostDate;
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
   * Inflates without a parent, so layout params declared on the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static NewVideosItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVideosItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the CardView root that bind casts
    // rather than the parent. The parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.new_videos_item_layout, parent, false);
    // Attaching needs a non-null parent; with a null parent, addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nineteen ids, not only one made by inflate, but the
   * view passed in must itself be a CardView.
   */
  @NonNull
  public static NewVideosItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_thumb_youtube;
      ImageView ivThumbYoutube = rootView.findViewById(id);
      if (ivThumbYoutube == null) {
        break missingId;
      }

      id = R.id.news_video;
      // The assignment casts the found view to the player class, so a view of another class under
      // news_video throws ClassCastException here instead of the missing-view message.
      // findViewById also checks rootView itself and binds the first match when an id repeats.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // Some ids use an underscore form, such as tv_videoDisc, tv_videoPostDate and tv_videoTitle,
      // while others such as tvVideoPreview do not. Each R.id name here must match the layout
      // exactly, whatever the field is called.
      id = R.id.tv_videoDisc;
      TextView tvVideoDisc = rootView.findViewById(id);
      if (tvVideoDisc == null) {
        break missingId;
      }

      id = R.id.tvVideoLayoutPostDate;
      TextView tvVideoLayoutPostDate = rootView.findViewById(id);
      if (tvVideoLayoutPostDate == null) {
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
        // Example: if only videolayout is absent, eighteen lookups pass, id holds R.id.videolayout
        // at this break, and the exception names that id.
        break missingId;
      }

      // The CardView cast runs after every lookup, so a root of another class fails with
      // ClassCastException only when all nineteen ids were found.
      return new NewVideosItemLayoutBinding((CardView) rootView, ivMore, ivThumbYoutube, newsVideo,
          percentagell, polllayout, recyclerView, relativeVideoLayout, relativeYouTubeLayout,
          sourcelayout, sourcelink, sourcetext, start, tvVideoDisc, tvVideoLayoutPostDate,
          tvVideoPostDate, tvVideoPreview, tvVideoTitle, tvVideoType, videolayout);
    }
    // Every break comes right after an assignment to id, so the name resolved here is that of the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

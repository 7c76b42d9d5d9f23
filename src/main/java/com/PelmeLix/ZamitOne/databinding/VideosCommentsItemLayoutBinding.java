/*
 * Turns the videos_comments_item_layout layout into a binding. The binding holds the CardView root
 * and eighteen required children, and two of those children are app-defined view classes. inflate
 * loads the layout and always passes the root to bind. bind looks up each child by ID in a fixed
 * order and builds the object only if all eighteen are found, so every field is non-null
 * afterwards. Once bound, callers read the fields directly instead of repeating eighteen subtree
 * searches. The first missing ID stops the chain and is reported by name in a
 * NullPointerException.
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

public final class VideosCommentsItemLayoutBinding implements ViewBinding {
  /**
   * The root is a CardView, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThumbYoutube;

  /**
   * Typed as the app's JZVideoPlayerStandard class, so the view carrying news_video in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final JZVideoPlayerStandard newsVideo;

  /**
   * Typed as the app's PercentVisibleLayout class; a view of another class under this ID makes the
   * lookup's assignment throw ClassCastException.
   */
  @NonNull
  public final PercentVisibleLayout percentagell;

  @NonNull
  public final LinearLayout polllayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both relativeVideoLayout and relativeYouTubeLayout are required, so the layout must contain
   * both IDs even if only one is shown at a time.
   */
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

  /**
   * Held as an ImageView under the ID start, found like every other child by searching the root's
   * subtree.
   */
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

  @NonNull
  public final LinearLayout videolayout;

  /**
   * Private, so instances come only from bind after all eighteen arguments have passed their null
   * checks.
   */
  private VideosCommentsItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivThumbYoutube, @NonNull JZVideoPlayerStandard newsVideo,
      @NonNull PercentVisibleLayout percentagell, @NonNull LinearLayout polllayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeVideoLayout,
      @NonNull RelativeLayout relativeYouTubeLayout, @NonNull LinearLayout sourcelayout,
      @NonNull TextView sourcelink, @NonNull TextView sourcetext, @NonNull ImageView start,
      @NonNull TextView tvVideoDisc, @NonNull TextView tvVideoEpisode,
      @NonNull TextView tvVideoPostDate, @NonNull TextView tvVideoPreview,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoType,
      @NonNull LinearLayout videolayout) {
    this.rootView = rootView;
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

  @NonNull
  public static VideosCommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosCommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; any attaching is done separately by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.videos_comments_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosCommentsItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view missing from the layout and reports its ID.
    int id;
    // Example: if start and videolayout were both absent, the ten lookups before start succeed, id
    // is left at R.id.start, the message names start, and the later lookups, including
    // videolayout, never run.
    missingId: {
      id = R.id.iv_thumb_youtube;
      ImageView ivThumbYoutube = rootView.findViewById(id);
      if (ivThumbYoutube == null) {
        break missingId;
      }

      id = R.id.news_video;
      // findViewById is generic, so this assignment throws ClassCastException if a view of another
      // class carries the news_video ID; that path bypasses the missing-ID message.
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
      // This RecyclerView is a child of the card and is looked up like any other view; it gets no
      // adapter or layout manager here.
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
      // Each step sets id before its lookup, which keeps id pointing at the view that failed when
      // the break runs.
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

      id = R.id.videolayout;
      LinearLayout videolayout = rootView.findViewById(id);
      if (videolayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView; any other root throws
      // ClassCastException after all eighteen lookups have passed.
      return new VideosCommentsItemLayoutBinding((CardView) rootView, ivThumbYoutube, newsVideo,
          percentagell, polllayout, recyclerView, relativeVideoLayout, relativeYouTubeLayout,
          sourcelayout, sourcelink, sourcetext, start, tvVideoDisc, tvVideoEpisode, tvVideoPostDate,
          tvVideoPreview, tvVideoTitle, tvVideoType, videolayout);
    }
    // getResourceName gives the package:type/name form of the failed ID, so the message names the
    // view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

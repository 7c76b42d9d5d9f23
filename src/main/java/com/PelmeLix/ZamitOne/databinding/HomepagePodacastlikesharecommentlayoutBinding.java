/*
 * Binds the homepage_podacastlikesharecommentlayout view tree to ten final, typed view references:
 * counters, images and containers. Every public field comes from an ID lookup. The root is held
 * only in a private field and exposed through getRoot. Inflation runs first and binding second.
 * bind checks the ten IDs in the order below and builds the object only when all are present;
 * otherwise it throws, naming the first missing view.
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

import com.PelmeLix.ZamitOne.R;

public final class HomepagePodacastlikesharecommentlayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the root to RelativeLayout when
   * constructing, so a root of another type fails there even though all lookups passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVideoCommentNumber;

  @NonNull
  public final TextView tvVideoLikeNumber;

  @NonNull
  public final ImageView videoBookmarkImage;

  @NonNull
  public final LinearLayout videoBookmarkLayout;

  @NonNull
  public final TextView videoBookmarkNumber1;

  @NonNull
  public final ImageView videoImgShare;

  @NonNull
  public final ImageView videoLikedimage;

  @NonNull
  public final TextView videoTextEpisode;

  @NonNull
  public final LinearLayout videoViewComment;

  @NonNull
  public final LinearLayout videoViewLike;

  /**
   * Only bind calls this, after all ten lookups returned views, so no field is ever null.
   */
  private HomepagePodacastlikesharecommentlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvVideoCommentNumber, @NonNull TextView tvVideoLikeNumber,
      @NonNull ImageView videoBookmarkImage, @NonNull LinearLayout videoBookmarkLayout,
      @NonNull TextView videoBookmarkNumber1, @NonNull ImageView videoImgShare,
      @NonNull ImageView videoLikedimage, @NonNull TextView videoTextEpisode,
      @NonNull LinearLayout videoViewComment, @NonNull LinearLayout videoViewLike) {
    this.rootView = rootView;
    this.tvVideoCommentNumber = tvVideoCommentNumber;
    this.tvVideoLikeNumber = tvVideoLikeNumber;
    this.videoBookmarkImage = videoBookmarkImage;
    this.videoBookmarkLayout = videoBookmarkLayout;
    this.videoBookmarkNumber1 = videoBookmarkNumber1;
    this.videoImgShare = videoImgShare;
    this.videoLikedimage = videoLikedimage;
    this.videoTextEpisode = videoTextEpisode;
    this.videoViewComment = videoViewComment;
    this.videoViewLike = videoViewLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepagePodacastlikesharecommentlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepagePodacastlikesharecommentlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than the parent.
    // Attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.homepage_podacastlikesharecommentlayout, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a bind failure leaves the inflated root already inside parent.
    return bind(root);
  }

  @NonNull
  public static HomepagePodacastlikesharecommentlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.tv_video_comment_number;
      // The found view must be a TextView. A different view class at this ID throws
      // ClassCastException instead of the missing-view exception.
      TextView tvVideoCommentNumber = rootView.findViewById(id);
      if (tvVideoCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_like_number;
      TextView tvVideoLikeNumber = rootView.findViewById(id);
      if (tvVideoLikeNumber == null) {
        break missingId;
      }

      id = R.id.video_bookmark_image;
      ImageView videoBookmarkImage = rootView.findViewById(id);
      if (videoBookmarkImage == null) {
        break missingId;
      }

      id = R.id.video_BookmarkLayout;
      LinearLayout videoBookmarkLayout = rootView.findViewById(id);
      if (videoBookmarkLayout == null) {
        break missingId;
      }

      id = R.id.video_bookmark_number1;
      TextView videoBookmarkNumber1 = rootView.findViewById(id);
      if (videoBookmarkNumber1 == null) {
        break missingId;
      }

      id = R.id.video_img_share;
      ImageView videoImgShare = rootView.findViewById(id);
      if (videoImgShare == null) {
        break missingId;
      }

      id = R.id.video_likedimage;
      ImageView videoLikedimage = rootView.findViewById(id);
      if (videoLikedimage == null) {
        break missingId;
      }

      id = R.id.video_textEpisode;
      TextView videoTextEpisode = rootView.findViewById(id);
      if (videoTextEpisode == null) {
        break missingId;
      }

      id = R.id.video_viewComment;
      LinearLayout videoViewComment = rootView.findViewById(id);
      if (videoViewComment == null) {
        break missingId;
      }

      id = R.id.video_view_like;
      LinearLayout videoViewLike = rootView.findViewById(id);
      if (videoViewLike == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all ten lookups, and is the only check of
      // the root's type.
      return new HomepagePodacastlikesharecommentlayoutBinding((RelativeLayout) rootView,
          tvVideoCommentNumber, tvVideoLikeNumber, videoBookmarkImage, videoBookmarkLayout,
          videoBookmarkNumber1, videoImgShare, videoLikedimage, videoTextEpisode, videoViewComment,
          videoViewLike);
    }
    // Example: if video_img_share is absent while the five IDs before it resolved, id equals
    // R.id.video_img_share and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

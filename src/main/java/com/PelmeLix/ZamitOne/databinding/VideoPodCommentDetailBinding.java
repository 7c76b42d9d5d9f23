/*
 * Turns the video_pod_comment_detail layout into a binding. The binding holds the RelativeLayout
 * root and nine required children in final fields: three LinearLayout containers, three ImageViews
 * and three TextViews. inflate loads the layout and always passes the root to bind. bind runs nine
 * lookups in a fixed order and constructs the object only when all of them succeed. Every field is
 * therefore non-null once the binding exists. A failed lookup stops the chain and throws a
 * NullPointerException carrying that view's resource name.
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

public final class VideoPodCommentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookmarkImage;

  /**
   * Held as a LinearLayout container, with the bookmark image and number held in their own fields.
   */
  @NonNull
  public final LinearLayout bookmarkLayout;

  @NonNull
  public final TextView bookmarkNumber;

  @NonNull
  public final ImageView videoImgShare;

  @NonNull
  public final ImageView videoLikeImage;

  @NonNull
  public final TextView videoTvCommentNumber;

  @NonNull
  public final TextView videoTvLikeNumber;

  /**
   * Held as a LinearLayout container; the comment count is held in its own TextView field,
   * videoTvCommentNumber.
   */
  @NonNull
  public final LinearLayout videoViewComment;

  @NonNull
  public final LinearLayout videoViewLike;

  /**
   * Private, so instances come only from bind, which has already checked each of these nine
   * children for null.
   */
  private VideoPodCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookmarkImage, @NonNull LinearLayout bookmarkLayout,
      @NonNull TextView bookmarkNumber, @NonNull ImageView videoImgShare,
      @NonNull ImageView videoLikeImage, @NonNull TextView videoTvCommentNumber,
      @NonNull TextView videoTvLikeNumber, @NonNull LinearLayout videoViewComment,
      @NonNull LinearLayout videoViewLike) {
    this.rootView = rootView;
    this.bookmarkImage = bookmarkImage;
    this.bookmarkLayout = bookmarkLayout;
    this.bookmarkNumber = bookmarkNumber;
    this.videoImgShare = videoImgShare;
    this.videoLikeImage = videoLikeImage;
    this.videoTvCommentNumber = videoTvCommentNumber;
    this.videoTvLikeNumber = videoTvLikeNumber;
    this.videoViewComment = videoViewComment;
    this.videoViewLike = videoViewLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers get the root's concrete class without a cast.
    return rootView;
  }

  @NonNull
  public static VideoPodCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPodCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; any attaching is done by addView, which means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_pod_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPodCommentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view missing from the layout and reports its ID.
    int id;
    // Example: if video_tv_like_number were missing, the six lookups before it succeed, id is left
    // at R.id.video_tv_like_number, and video_viewComment and video_view_like are never searched.
    missingId: {
      id = R.id.bookmark_image;
      // findViewById searches the root and all its descendants, and its generic return means a
      // view of another class under this ID would throw ClassCastException at this assignment.
      ImageView bookmarkImage = rootView.findViewById(id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.bookmark_layout;
      LinearLayout bookmarkLayout = rootView.findViewById(id);
      if (bookmarkLayout == null) {
        break missingId;
      }

      id = R.id.bookmark_number;
      TextView bookmarkNumber = rootView.findViewById(id);
      if (bookmarkNumber == null) {
        break missingId;
      }

      id = R.id.video_img_share;
      ImageView videoImgShare = rootView.findViewById(id);
      if (videoImgShare == null) {
        break missingId;
      }

      id = R.id.video_likeImage;
      ImageView videoLikeImage = rootView.findViewById(id);
      if (videoLikeImage == null) {
        break missingId;
      }

      id = R.id.video_tv_comment_number;
      TextView videoTvCommentNumber = rootView.findViewById(id);
      if (videoTvCommentNumber == null) {
        break missingId;
      }

      id = R.id.video_tv_like_number;
      TextView videoTvLikeNumber = rootView.findViewById(id);
      if (videoTvLikeNumber == null) {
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

      // The cast requires a RelativeLayout at the top of the layout; any other root throws
      // ClassCastException even after all nine lookups pass.
      return new VideoPodCommentDetailBinding((RelativeLayout) rootView, bookmarkImage,
          bookmarkLayout, bookmarkNumber, videoImgShare, videoLikeImage, videoTvCommentNumber,
          videoTvLikeNumber, videoViewComment, videoViewLike);
    }
    // id holds the last ID tried, which is the one that failed, because each step assigns it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

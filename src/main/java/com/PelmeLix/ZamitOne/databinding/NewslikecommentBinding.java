/*
 * Binds the views of the newslikecomment resource to typed final fields. These are the share
 * image, the like, comment and bookmark rows, and their count text views. inflate builds the
 * layout, attaches it only when asked, and hands the root to bind. bind finds all nine children by
 * id in a fixed order and builds the object only if each one exists. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a RelativeLayout.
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

public final class NewslikecommentBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView likedimage;

  @NonNull
  public final ImageView markbookmarkImage;

  @NonNull
  public final LinearLayout markbookmarkLayout;

  @NonNull
  public final TextView markbookmarkNumber;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final LinearLayout viewComment;

  @NonNull
  public final LinearLayout viewLike;

  private NewslikecommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShare,
      @NonNull ImageView likedimage, @NonNull ImageView markbookmarkImage,
      @NonNull LinearLayout markbookmarkLayout, @NonNull TextView markbookmarkNumber,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvLikeNumber,
      @NonNull LinearLayout viewComment, @NonNull LinearLayout viewLike) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.likedimage = likedimage;
    this.markbookmarkImage = markbookmarkImage;
    this.markbookmarkLayout = markbookmarkLayout;
    this.markbookmarkNumber = markbookmarkNumber;
    this.tvCommentNumber = tvCommentNumber;
    this.tvLikeNumber = tvLikeNumber;
    this.viewComment = viewComment;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewslikecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewslikecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root; the
    // attachToParent branch adds it to parent separately, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.newslikecomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewslikecommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.likedimage;
      ImageView likedimage = rootView.findViewById(id);
      if (likedimage == null) {
        break missingId;
      }

      id = R.id.markbookmark_image;
      ImageView markbookmarkImage = rootView.findViewById(id);
      if (markbookmarkImage == null) {
        break missingId;
      }

      id = R.id.markbookmark_layout;
      LinearLayout markbookmarkLayout = rootView.findViewById(id);
      if (markbookmarkLayout == null) {
        break missingId;
      }

      id = R.id.markbookmark_number;
      TextView markbookmarkNumber = rootView.findViewById(id);
      if (markbookmarkNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      // This id is in camel case, unlike the snake-case ids around it, and the lookup only matches
      // the spelling used in the layout file.
      id = R.id.viewComment;
      LinearLayout viewComment = rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_like;
      LinearLayout viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      // The RelativeLayout cast is not checked; it runs after all nine lookups succeed.
      return new NewslikecommentBinding((RelativeLayout) rootView, imgShare, likedimage,
          markbookmarkImage, markbookmarkLayout, markbookmarkNumber, tvCommentNumber, tvLikeNumber,
          viewComment, viewLike);
    }
    // Builds the error text from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

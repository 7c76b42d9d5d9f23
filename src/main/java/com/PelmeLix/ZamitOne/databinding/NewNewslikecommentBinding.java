/*
 * Wraps the views of the new_newslikecomment resource in a binding whose root RelativeLayout is
 * also exposed as likeCommentShareLayout. Callers either use inflate, optionally adding the result
 * to a parent, or call bind on an existing tree. Both paths end in bind, which finds sixteen
 * children by id and passes them with the root to the private constructor. The first id that is
 * not found stops the lookups and becomes the message of a NullPointerException, so a partly
 * filled binding is never returned.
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

/**
 * Fields are final and assigned once, from views that bind found, so each one is non-null for the
 * binding's whole life.
 */
public final class NewNewslikecommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentimage;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutLikeCount;

  /**
   * Filled from the root itself rather than by id, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout likeCommentShareLayout;

  /**
   * Typed as plain View, so this field accepts a view of any class that has this id.
   */
  @NonNull
  public final View likeLineView;

  @NonNull
  public final ImageView likedimage;

  @NonNull
  public final ImageView markbookmarkImage;

  @NonNull
  public final RelativeLayout markbookmarkLayout;

  @NonNull
  public final TextView markbookmarkNumber;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeCountText;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final RelativeLayout viewComment;

  @NonNull
  public final RelativeLayout viewLike;

  /**
   * Private, which makes bind the single entry point, and its checks guarantee the non-null
   * annotations below.
   */
  private NewNewslikecommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentimage, @NonNull ImageView imgShare,
      @NonNull LinearLayout layoutLikeCount, @NonNull RelativeLayout likeCommentShareLayout,
      @NonNull View likeLineView, @NonNull ImageView likedimage, @NonNull ImageView markbookmarkImage,
      @NonNull RelativeLayout markbookmarkLayout, @NonNull TextView markbookmarkNumber,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLikeCountText,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvShareCount,
      @NonNull RelativeLayout viewComment, @NonNull RelativeLayout viewLike) {
    this.rootView = rootView;
    this.commentimage = commentimage;
    this.imgShare = imgShare;
    this.layoutLikeCount = layoutLikeCount;
    this.likeCommentShareLayout = likeCommentShareLayout;
    this.likeLineView = likeLineView;
    this.likedimage = likedimage;
    this.markbookmarkImage = markbookmarkImage;
    this.markbookmarkLayout = markbookmarkLayout;
    this.markbookmarkNumber = markbookmarkNumber;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentNumber = tvCommentNumber;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeCountText = tvLikeCountText;
    this.tvLikeNumber = tvLikeNumber;
    this.tvShareCount = tvShareCount;
    this.viewComment = viewComment;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNewslikecommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is created without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNewslikecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate itself; the view is added afterwards, so bind
    // always receives the inflated root. A true flag requires a non-null parent, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.new_newslikecomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNewslikecommentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; when a break exits the block, it names the view that was
    // missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out at once. If both commentimage and
    // view_like are absent, id stays R.id.commentimage and only that name is reported.
    missingId: {
      id = R.id.commentimage;
      ImageView commentimage = rootView.findViewById(id);
      if (commentimage == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layoutLikeCount;
      LinearLayout layoutLikeCount = rootView.findViewById(id);
      if (layoutLikeCount == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, before likeLineView or later ids are checked.
      RelativeLayout likeCommentShareLayout = (RelativeLayout) rootView;

      id = R.id.likeLineView;
      // Because the local is a plain View, any class with this id passes. For the typed locals, a
      // view of another class would throw ClassCastException on assignment, before the null check.
      View likeLineView = rootView.findViewById(id);
      if (likeLineView == null) {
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
      RelativeLayout markbookmarkLayout = rootView.findViewById(id);
      if (markbookmarkLayout == null) {
        break missingId;
      }

      id = R.id.markbookmark_number;
      TextView markbookmarkNumber = rootView.findViewById(id);
      if (markbookmarkNumber == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCountText;
      TextView tvLikeCountText = rootView.findViewById(id);
      if (tvLikeCountText == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      TextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.viewComment;
      RelativeLayout viewComment = rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_like;
      RelativeLayout viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      // The root is cast a second time here; this cannot fail once the earlier cast has succeeded,
      // since the object is the same.
      return new NewNewslikecommentBinding((RelativeLayout) rootView, commentimage, imgShare,
          layoutLikeCount, likeCommentShareLayout, likeLineView, likedimage, markbookmarkImage,
          markbookmarkLayout, markbookmarkNumber, tvCommentCount, tvCommentNumber, tvLikeCount,
          tvLikeCountText, tvLikeNumber, tvShareCount, viewComment, viewLike);
    }
    // Reached only by a break, so id is always the first failed lookup, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the like_comment_layout tree: a RelativeLayout root holding fifteen required children,
 * which are image views, linear layouts, text views and one plain View. inflate creates the tree
 * and forwards it to bind. bind resolves each id in sequence. The first null result stops the
 * search, and its id becomes the subject of a NullPointerException. Only when all fifteen are
 * found does bind build an instance whose public final fields expose those views for the rest of
 * the app to read.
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

public final class LikeCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentimage;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutLikeCount;

  @NonNull
  public final ImageView likedimage;

  /**
   * Declared as plain View, so bind accepts any widget type that carries this id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView markbookmarkImage;

  @NonNull
  public final LinearLayout markbookmarkLayout;

  @NonNull
  public final TextView markbookmarkNumber;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final LinearLayout viewComment;

  @NonNull
  public final LinearLayout viewLike;

  /**
   * Private and reached only from bind, after every lookup has succeeded. Many parameters share
   * the ImageView, LinearLayout or TextView types, so reordering arguments would compile silently
   * yet assign views to the wrong fields.
   */
  private LikeCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentimage, @NonNull ImageView imgShare,
      @NonNull LinearLayout layoutLikeCount, @NonNull ImageView likedimage, @NonNull View line1,
      @NonNull ImageView markbookmarkImage, @NonNull LinearLayout markbookmarkLayout,
      @NonNull TextView markbookmarkNumber, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvShareCount,
      @NonNull LinearLayout viewComment, @NonNull LinearLayout viewLike) {
    this.rootView = rootView;
    this.commentimage = commentimage;
    this.imgShare = imgShare;
    this.layoutLikeCount = layoutLikeCount;
    this.likedimage = likedimage;
    this.line1 = line1;
    this.markbookmarkImage = markbookmarkImage;
    this.markbookmarkLayout = markbookmarkLayout;
    this.markbookmarkNumber = markbookmarkNumber;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentNumber = tvCommentNumber;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeNumber = tvLikeNumber;
    this.tvShareCount = tvShareCount;
    this.viewComment = viewComment;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the inflated root when the
    // binding came from inflate.
    return rootView;
  }

  @NonNull
  public static LikeCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view while still letting a non-null
    // parent shape its layout params. Attaching happens below only when requested, and it
    // dereferences parent, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.like_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent; for example, if
      // commentimage and img_share are both missing, only commentimage is named.
      id = R.id.commentimage;
      ImageView commentimage = (ImageView) rootView.findViewById(id);
      if (commentimage == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layoutLikeCount;
      LinearLayout layoutLikeCount = (LinearLayout) rootView.findViewById(id);
      if (layoutLikeCount == null) {
        break missingId;
      }

      id = R.id.likedimage;
      ImageView likedimage = (ImageView) rootView.findViewById(id);
      if (likedimage == null) {
        break missingId;
      }

      id = R.id.line1;
      // Unlike its neighbours this lookup has no cast, so only a missing view, never a wrong type,
      // can fail here.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.markbookmark_image;
      ImageView markbookmarkImage = (ImageView) rootView.findViewById(id);
      if (markbookmarkImage == null) {
        break missingId;
      }

      id = R.id.markbookmark_layout;
      LinearLayout markbookmarkLayout = (LinearLayout) rootView.findViewById(id);
      if (markbookmarkLayout == null) {
        break missingId;
      }

      id = R.id.markbookmark_number;
      TextView markbookmarkNumber = (TextView) rootView.findViewById(id);
      if (markbookmarkNumber == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = (TextView) rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = (TextView) rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      TextView tvShareCount = (TextView) rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.viewComment;
      LinearLayout viewComment = (LinearLayout) rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_like;
      LinearLayout viewLike = (LinearLayout) rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups are non-null. This cast still throws
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new LikeCommentLayoutBinding((RelativeLayout) rootView, commentimage, imgShare,
          layoutLikeCount, likedimage, line1, markbookmarkImage, markbookmarkLayout,
          markbookmarkNumber, tvCommentCount, tvCommentNumber, tvLikeCount, tvLikeNumber,
          tvShareCount, viewComment, viewLike);
    }
    // Turns the numeric id into a readable package:type/entry name; for example, a missing
    // view_like produces a message ending in id/view_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

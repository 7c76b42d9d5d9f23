/*
 * Inflates or wraps the homepage_likecommentsharelayout view tree and keeps final, typed
 * references to fourteen of its views, so callers need no repeated findViewById calls. Both
 * inflate overloads lead into bind, which looks up thirteen IDs in a fixed order, and only bind
 * calls the private constructor, so every instance holds only non-null references. The root must
 * be a RelativeLayout. It is cast once for likecomment and again for the private root field, so
 * those two refer to the same object. The first failed lookup ends binding with an exception
 * naming the missing resource, and no partial binding is returned.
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

public final class HomepageLikecommentsharelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBookmark1;

  @NonNull
  public final ImageView imgShare;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout likecomment;

  @NonNull
  public final ImageView likedimage;

  @NonNull
  public final ImageView markbookmarkImage;

  @NonNull
  public final LinearLayout markbookmarkLayout;

  @NonNull
  public final TextView markbookmarkNumber;

  @NonNull
  public final TextView textRegisterWebinar;

  @NonNull
  public final TextView tvBookmarkNumber1;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final LinearLayout viewBookmark1;

  @NonNull
  public final LinearLayout viewComment;

  @NonNull
  public final LinearLayout viewLike;

  /**
   * Reached only from the success path in bind, after every lookup returned a view, so each final
   * field is set exactly once to a non-null view.
   */
  private HomepageLikecommentsharelayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBookmark1, @NonNull ImageView imgShare,
      @NonNull RelativeLayout likecomment, @NonNull ImageView likedimage,
      @NonNull ImageView markbookmarkImage, @NonNull LinearLayout markbookmarkLayout,
      @NonNull TextView markbookmarkNumber, @NonNull TextView textRegisterWebinar,
      @NonNull TextView tvBookmarkNumber1, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvLikeNumber, @NonNull LinearLayout viewBookmark1,
      @NonNull LinearLayout viewComment, @NonNull LinearLayout viewLike) {
    this.rootView = rootView;
    this.imgBookmark1 = imgBookmark1;
    this.imgShare = imgShare;
    this.likecomment = likecomment;
    this.likedimage = likedimage;
    this.markbookmarkImage = markbookmarkImage;
    this.markbookmarkLayout = markbookmarkLayout;
    this.markbookmarkNumber = markbookmarkNumber;
    this.textRegisterWebinar = textRegisterWebinar;
    this.tvBookmarkNumber1 = tvBookmarkNumber1;
    this.tvCommentNumber = tvCommentNumber;
    this.tvLikeNumber = tvLikeNumber;
    this.viewBookmark1 = viewBookmark1;
    this.viewComment = viewComment;
    this.viewLike = viewLike;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container until it is added
   * somewhere later.
   */
  @NonNull
  public static HomepageLikecommentsharelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLikecommentsharelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout parameters. Attaching is done by
    // hand below so that the value handed to bind is the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.homepage_likecommentsharelayout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root is still left inside parent.
    return bind(root);
  }

  @NonNull
  public static HomepageLikecommentsharelayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block, and id keeps the ID that
    // failed; reaching the return inside means every view was found.
    missingId: {
      id = R.id.img_bookmark1;
      // findViewById checks the root and its descendants. If a view of another class has this ID,
      // the assignment throws ClassCastException instead of taking the missing-view path.
      ImageView imgBookmark1 = rootView.findViewById(id);
      if (imgBookmark1 == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      // Aliases the root instead of looking it up, so id is not changed here; a root that is not a
      // RelativeLayout throws ClassCastException at this point, before the remaining lookups.
      RelativeLayout likecomment = (RelativeLayout) rootView;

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

      id = R.id.textRegisterWebinar;
      TextView textRegisterWebinar = rootView.findViewById(id);
      if (textRegisterWebinar == null) {
        break missingId;
      }

      id = R.id.tv_bookmark_number1;
      TextView tvBookmarkNumber1 = rootView.findViewById(id);
      if (tvBookmarkNumber1 == null) {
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

      id = R.id.view_bookmark1;
      LinearLayout viewBookmark1 = rootView.findViewById(id);
      if (viewBookmark1 == null) {
        break missingId;
      }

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

      return new HomepageLikecommentsharelayoutBinding((RelativeLayout) rootView, imgBookmark1,
          imgShare, likecomment, likedimage, markbookmarkImage, markbookmarkLayout,
          markbookmarkNumber, textRegisterWebinar, tvBookmarkNumber1, tvCommentNumber, tvLikeNumber,
          viewBookmark1, viewComment, viewLike);
    }
    // Example: if img_bookmark1 is found but img_share is absent, id still equals R.id.img_share,
    // so the message carries that view's full resource name and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_page_review_listing_item layout, a RelativeLayout root, to typed fields. inflate
 * inflates the layout and calls bind. bind takes the root as cardviewReviewItem, resolves eight
 * required views and one optional RoundedImageView, then constructs the object. Required views
 * follow the usual rule: the first one missing causes a NullPointerException naming its id.
 * imageViewReviewW is the exception. It is looked up without a check, so a layout without that id
 * still binds, with the field set to null, and callers must check it before use.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomePageReviewListingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardviewReviewItem;

  @NonNull
  public final ImageView imageAppRej;

  @NonNull
  public final ImageView imageViewReview;

  /**
   * May be null; bind stores whatever findViewById returns for imageView_reviewW without checking
   * it.
   */
  @Nullable
  public final RoundedImageView imageViewReviewW;

  @NonNull
  public final LinearLayout linearWaitingForApproval;

  @NonNull
  public final TextView textCommentBy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvReviewComments;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Every parameter except imageViewReviewW has passed a null check in bind.
   */
  private HomePageReviewListingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardviewReviewItem, @NonNull ImageView imageAppRej,
      @NonNull ImageView imageViewReview, @Nullable RoundedImageView imageViewReviewW,
      @NonNull LinearLayout linearWaitingForApproval, @NonNull TextView textCommentBy,
      @NonNull TextView tvDate, @NonNull ImageView tvMore, @NonNull TextView tvReviewComments,
      @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.cardviewReviewItem = cardviewReviewItem;
    this.imageAppRej = imageAppRej;
    this.imageViewReview = imageViewReview;
    this.imageViewReviewW = imageViewReviewW;
    this.linearWaitingForApproval = linearWaitingForApproval;
    this.textCommentBy = textCommentBy;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvReviewComments = tvReviewComments;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageReviewListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageReviewListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, so bind searches the
    // inflated tree. A true attachToParent calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.home_page_review_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageReviewListingItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // cardviewReviewItem is the root itself, so it needs no lookup and cannot be missing. The
      // cast runs before id is set, and a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout cardviewReviewItem = (RelativeLayout) rootView;

      id = R.id.image_app_rej;
      ImageView imageAppRej = rootView.findViewById(id);
      if (imageAppRej == null) {
        break missingId;
      }

      id = R.id.imageView_review;
      ImageView imageViewReview = rootView.findViewById(id);
      if (imageViewReview == null) {
        break missingId;
      }

      // Optional view: may be absent from this layout.
      RoundedImageView imageViewReviewW = rootView.findViewById(R.id.imageView_reviewW);

      // The optional lookup above left id unchanged, and this line overwrites it, so a
      // missing-view error can never name imageView_reviewW.
      id = R.id.linear_waitingForApproval;
      LinearLayout linearWaitingForApproval = rootView.findViewById(id);
      if (linearWaitingForApproval == null) {
        break missingId;
      }

      id = R.id.text_comment_by;
      TextView textCommentBy = rootView.findViewById(id);
      if (textCommentBy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_review_comments;
      TextView tvReviewComments = rootView.findViewById(id);
      if (tvReviewComments == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      // rootView and cardviewReviewItem refer to the same object, so getRoot and
      // cardviewReviewItem return the same view.
      return new HomePageReviewListingItemBinding((RelativeLayout) rootView, cardviewReviewItem,
          imageAppRej, imageViewReview, imageViewReviewW, linearWaitingForApproval, textCommentBy,
          tvDate, tvMore, tvReviewComments, tvWaiting);
    }
    // id here always names a required view. For example, if tv_more is absent, the message names
    // R.id.tv_more and tv_review_comments is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

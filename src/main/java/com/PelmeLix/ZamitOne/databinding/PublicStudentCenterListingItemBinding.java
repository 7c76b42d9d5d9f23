/*
 * Binds the public_student_center_listing_item layout, whose root is a RelativeLayout, to
 * twenty-five child views: six ImageViews, five LinearLayouts, two RelativeLayouts, eleven
 * TextViews and one plain View. inflate builds the tree and passes its root to bind. bind resolves
 * every child by id in declaration order and builds the holder only when all are present. A
 * missing child ends binding with a NullPointerException naming the first absent id, and a view of
 * the wrong type ends it with a ClassCastException. getRoot returns the root RelativeLayout so the
 * item can be attached elsewhere.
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

public final class PublicStudentCenterListingItemBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot; it is the same view passed to bind, after the cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAppRej;

  @NonNull
  public final ImageView imageViewSchool;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgFutureReady;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final LinearLayout linearAddSchool;

  @NonNull
  public final LinearLayout linearFutureReady;

  @NonNull
  public final RelativeLayout linearMain;

  @NonNull
  public final LinearLayout linearRateSchool;

  @NonNull
  public final LinearLayout linearReviewSchool;

  @NonNull
  public final RelativeLayout relativeLikeReview;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAssociatedSince;

  @NonNull
  public final TextView tvFutureReadyText;

  @NonNull
  public final TextView tvNumberFutureReady;

  @NonNull
  public final TextView tvNumberRate;

  @NonNull
  public final TextView tvNumberReview;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Typed as LinearLayout, so it offers container methods such as addView and visibility changes
   * but no setText.
   */
  @NonNull
  public final LinearLayout tvWaitingForApproval;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, and bind is its only caller; bind passes all twenty-five children
   * in the same order as the field declarations.
   */
  private PublicStudentCenterListingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAppRej, @NonNull ImageView imageViewSchool, @NonNull ImageView imgAdd,
      @NonNull ImageView imgFutureReady, @NonNull ImageView imgRate, @NonNull ImageView imgReview,
      @NonNull LinearLayout linearAddSchool, @NonNull LinearLayout linearFutureReady,
      @NonNull RelativeLayout linearMain, @NonNull LinearLayout linearRateSchool,
      @NonNull LinearLayout linearReviewSchool, @NonNull RelativeLayout relativeLikeReview,
      @NonNull TextView tvAdd, @NonNull TextView tvAssociatedSince,
      @NonNull TextView tvFutureReadyText, @NonNull TextView tvNumberFutureReady,
      @NonNull TextView tvNumberRate, @NonNull TextView tvNumberReview,
      @NonNull TextView tvRatingText, @NonNull TextView tvReviewText,
      @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolName, @NonNull TextView tvWaiting,
      @NonNull LinearLayout tvWaitingForApproval, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageAppRej = imageAppRej;
    this.imageViewSchool = imageViewSchool;
    this.imgAdd = imgAdd;
    this.imgFutureReady = imgFutureReady;
    this.imgRate = imgRate;
    this.imgReview = imgReview;
    this.linearAddSchool = linearAddSchool;
    this.linearFutureReady = linearFutureReady;
    this.linearMain = linearMain;
    this.linearRateSchool = linearRateSchool;
    this.linearReviewSchool = linearReviewSchool;
    this.relativeLikeReview = relativeLikeReview;
    this.tvAdd = tvAdd;
    this.tvAssociatedSince = tvAssociatedSince;
    this.tvFutureReadyText = tvFutureReadyText;
    this.tvNumberFutureReady = tvNumberFutureReady;
    this.tvNumberRate = tvNumberRate;
    this.tvNumberReview = tvNumberReview;
    this.tvRatingText = tvRatingText;
    this.tvReviewText = tvReviewText;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
    this.tvWaiting = tvWaiting;
    this.tvWaitingForApproval = tvWaitingForApproval;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicStudentCenterListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment: the caller adds getRoot to a container
    // itself, and container-dependent layout attributes of the root are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicStudentCenterListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params, and the returned view is this layout's RelativeLayout root, which bind needs.
    View root = inflater.inflate(R.layout.public_student_center_listing_item, parent, false);
    if (attachToParent) {
      // With attachToParent false, nothing is added to the parent and placement is left to the
      // caller; with true, the root is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicStudentCenterListingItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    // Each step sets id before its lookup, so after a break, id names exactly the child that
    // failed. Example: with every view present except tv_waiting, the first twenty-two lookups
    // succeed, the twenty-third finds null, and the message ends with the resource name of
    // R.id.tv_waiting.
    missingId: {
      id = R.id.image_app_rej;
      // findViewById checks rootView itself and then its subtree and returns the first match, so
      // if the layout has duplicate ids, the field is bound to the first one found.
      ImageView imageAppRej = rootView.findViewById(id);
      if (imageAppRej == null) {
        break missingId;
      }

      id = R.id.imageView_school;
      ImageView imageViewSchool = rootView.findViewById(id);
      if (imageViewSchool == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_futureReady;
      ImageView imgFutureReady = rootView.findViewById(id);
      if (imgFutureReady == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView imgRate = rootView.findViewById(id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.img_review;
      ImageView imgReview = rootView.findViewById(id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.linear_addSchool;
      LinearLayout linearAddSchool = rootView.findViewById(id);
      if (linearAddSchool == null) {
        break missingId;
      }

      id = R.id.linear_futureReady;
      LinearLayout linearFutureReady = rootView.findViewById(id);
      if (linearFutureReady == null) {
        break missingId;
      }

      id = R.id.linear_main;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id that is not a RelativeLayout throws ClassCastException here rather than breaking
      // out of the block.
      RelativeLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linear_rateSchool;
      LinearLayout linearRateSchool = rootView.findViewById(id);
      if (linearRateSchool == null) {
        break missingId;
      }

      id = R.id.linear_ReviewSchool;
      LinearLayout linearReviewSchool = rootView.findViewById(id);
      if (linearReviewSchool == null) {
        break missingId;
      }

      id = R.id.relative_like_review;
      RelativeLayout relativeLikeReview = rootView.findViewById(id);
      if (relativeLikeReview == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_associated_since;
      TextView tvAssociatedSince = rootView.findViewById(id);
      if (tvAssociatedSince == null) {
        break missingId;
      }

      id = R.id.tv_futureReadyText;
      TextView tvFutureReadyText = rootView.findViewById(id);
      if (tvFutureReadyText == null) {
        break missingId;
      }

      id = R.id.tv_number_futureReady;
      TextView tvNumberFutureReady = rootView.findViewById(id);
      if (tvNumberFutureReady == null) {
        break missingId;
      }

      id = R.id.tv_number_rate;
      TextView tvNumberRate = rootView.findViewById(id);
      if (tvNumberRate == null) {
        break missingId;
      }

      id = R.id.tv_number_review;
      TextView tvNumberReview = rootView.findViewById(id);
      if (tvNumberReview == null) {
        break missingId;
      }

      id = R.id.tv_ratingText;
      TextView tvRatingText = rootView.findViewById(id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.tv_reviewText;
      TextView tvReviewText = rootView.findViewById(id);
      if (tvReviewText == null) {
        break missingId;
      }

      id = R.id.tv_schoolAddress;
      TextView tvSchoolAddress = rootView.findViewById(id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.tv_waitingForApproval;
      LinearLayout tvWaitingForApproval = rootView.findViewById(id);
      if (tvWaitingForApproval == null) {
        break missingId;
      }

      // This is the last lookup; viewLine is kept as a plain View, so any view type with this id
      // satisfies it, and only its absence can fail binding.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all twenty-five lookups returned non-null; the root cast requires the
      // inflated layout's top element to be a RelativeLayout.
      return new PublicStudentCenterListingItemBinding((RelativeLayout) rootView, imageAppRej,
          imageViewSchool, imgAdd, imgFutureReady, imgRate, imgReview, linearAddSchool,
          linearFutureReady, linearMain, linearRateSchool, linearReviewSchool, relativeLikeReview,
          tvAdd, tvAssociatedSince, tvFutureReadyText, tvNumberFutureReady, tvNumberRate,
          tvNumberReview, tvRatingText, tvReviewText, tvSchoolAddress, tvSchoolName, tvWaiting,
          tvWaitingForApproval, viewLine);
    }
    // Resolves the id to its package:type/entry name for the message; the thrown
    // NullPointerException signals a layout that does not match this holder, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

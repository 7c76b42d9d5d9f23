/*
 * Binds the employment_list_item layout to typed fields so a row's views can be read without
 * repeated lookups: a RelativeLayout root, six ImageViews, seven LinearLayouts, one nested
 * RelativeLayout, eleven TextViews and one plain View. The inflate overloads create the tree and
 * pass it to bind. Bind resolves all 26 children by ID in field order and calls the private
 * constructor only when every one is found. If any lookup returns null, bind stops at that child
 * and throws with its resource name, so later children are not checked.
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

public final class EmploymentListItemBinding implements ViewBinding {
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

  /**
   * Typed as a RelativeLayout; the lookup in bind uses the same type, so changing the element in
   * the layout means changing this field as well.
   */
  @NonNull
  public final RelativeLayout linearAddressImg;

  @NonNull
  public final LinearLayout linearFutureReady;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearRateSchool;

  @NonNull
  public final LinearLayout linearReviewSchool;

  /**
   * Typed as a LinearLayout; bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout relativeLikeReview;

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
   * Typed as a LinearLayout, not a TextView, so it has no setText of its own; text belongs on
   * views inside it.
   */
  @NonNull
  public final LinearLayout tvWaitingForApproval;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes the 26 views in the same order as the
   * fields are declared.
   */
  private EmploymentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAppRej, @NonNull ImageView imageViewSchool,
      @NonNull ImageView imgAdd, @NonNull ImageView imgFutureReady, @NonNull ImageView imgRate,
      @NonNull ImageView imgReview, @NonNull LinearLayout linearAddSchool,
      @NonNull RelativeLayout linearAddressImg, @NonNull LinearLayout linearFutureReady,
      @NonNull LinearLayout linearMain, @NonNull LinearLayout linearRateSchool,
      @NonNull LinearLayout linearReviewSchool, @NonNull LinearLayout relativeLikeReview,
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
    this.linearAddressImg = linearAddressImg;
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
    // Returns the same RelativeLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static EmploymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmploymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; a non-null parent only supplies layout parameters
    // here, and attachment happens below.
    View root = inflater.inflate(R.layout.employment_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmploymentListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step first stores the ID in id and then looks it up, so id always names the child
      // being sought when a break occurs.
      id = R.id.image_app_rej;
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

      id = R.id.linear_addressImg;
      // The local is typed RelativeLayout, so a view of another type under this ID would throw
      // ClassCastException here instead of taking the break.
      RelativeLayout linearAddressImg = rootView.findViewById(id);
      if (linearAddressImg == null) {
        break missingId;
      }

      id = R.id.linear_futureReady;
      LinearLayout linearFutureReady = rootView.findViewById(id);
      if (linearFutureReady == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = rootView.findViewById(id);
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
      LinearLayout relativeLikeReview = rootView.findViewById(id);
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
      // Looked up as a LinearLayout, matching its field type.
      LinearLayout tvWaitingForApproval = rootView.findViewById(id);
      if (tvWaitingForApproval == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the root cast throws ClassCastException if the
      // passed view is not a RelativeLayout.
      return new EmploymentListItemBinding((RelativeLayout) rootView, imageAppRej, imageViewSchool,
          imgAdd, imgFutureReady, imgRate, imgReview, linearAddSchool, linearAddressImg,
          linearFutureReady, linearMain, linearRateSchool, linearReviewSchool, relativeLikeReview,
          tvAdd, tvAssociatedSince, tvFutureReadyText, tvNumberFutureReady, tvNumberRate,
          tvNumberReview, tvRatingText, tvReviewText, tvSchoolAddress, tvSchoolName, tvWaiting,
          tvWaitingForApproval, viewLine);
    }
    // For example, if tv_number_rate is missing, the seventeen earlier lookups pass, id is
    // R.id.tv_number_rate, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

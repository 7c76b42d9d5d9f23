/*
 * Binds the views of the public_student_tutor_listing_item layout to typed fields so that callers
 * can reach them without doing their own lookups. Both inflate overloads inflate that layout and
 * delegate to bind, which can also be called directly on an existing view. bind searches for each
 * required child id in a fixed sequence, and either throws naming the first id it cannot find or
 * passes every found view to the private constructor. Once built, the object only exposes final
 * references and getRoot, so it carries no mutable state and needs no call order.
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
 * Can only be built through bind, so each field is guaranteed to reference a view present under
 * the root.
 */
public final class PublicStudentTutorListingItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned as-is by getRoot.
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
  public final RelativeLayout relativeRateReview;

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

  @NonNull
  public final LinearLayout tvWaitingForApproval;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after all lookups succeed; the constructor does nothing but
   * store the references.
   */
  private PublicStudentTutorListingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAppRej, @NonNull ImageView imageViewSchool, @NonNull ImageView imgAdd,
      @NonNull ImageView imgFutureReady, @NonNull ImageView imgRate, @NonNull ImageView imgReview,
      @NonNull LinearLayout linearAddSchool, @NonNull LinearLayout linearFutureReady,
      @NonNull RelativeLayout linearMain, @NonNull LinearLayout linearRateSchool,
      @NonNull LinearLayout linearReviewSchool, @NonNull RelativeLayout relativeRateReview,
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
    this.relativeRateReview = relativeRateReview;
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

  /**
   * Returns the top view the binding was built from, which is the inflated layout root when
   * inflate was used.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the inflated root has no container layout parameters.
   */
  @NonNull
  public static PublicStudentTutorListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static PublicStudentTutorListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own top view and
    // still uses parent, when given, to create layout parameters. Letting the inflater attach
    // would make it return parent, which bind would then wrongly treat as this layout's root.
    View root = inflater.inflate(R.layout.public_student_tutor_listing_item, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the layout parameters already derived from parent.
      parent.addView(root);
    }
    // A missing child makes bind throw, and that exception leaves this method too.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. Children are found by findViewById anywhere below the root,
   * so nesting depth does not matter. The root cast happens last, after all children have been
   * found.
   */
  @NonNull
  public static PublicStudentTutorListingItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Only the first absent view is reported. For example, if img_rate is missing, id stays
    // R.id.img_rate and the img_review lookup and those after it are skipped, even if they would
    // fail too.
    missingId: {
      // Each id is assigned before its lookup so that, after a break, id names the view that
      // failed; a lookup added without this assignment would report the wrong id.
      id = R.id.image_app_rej;
      // The result is cast to the declared variable type at assignment, so a view of another class
      // under this id throws ClassCastException rather than yielding null.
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

      // Looked up as a RelativeLayout; a view of another class under relative_rate_review throws
      // ClassCastException here.
      id = R.id.relative_rate_review;
      RelativeLayout relativeRateReview = rootView.findViewById(id);
      if (relativeRateReview == null) {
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

      // Declared as plain View, so a view of any class under this id passes.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reachable when every lookup found its view, which satisfies the constructor's
      // non-null parameters.
      return new PublicStudentTutorListingItemBinding((RelativeLayout) rootView, imageAppRej,
          imageViewSchool, imgAdd, imgFutureReady, imgRate, imgReview, linearAddSchool,
          linearFutureReady, linearMain, linearRateSchool, linearReviewSchool, relativeRateReview,
          tvAdd, tvAssociatedSince, tvFutureReadyText, tvNumberFutureReady, tvNumberRate,
          tvNumberReview, tvRatingText, tvReviewText, tvSchoolAddress, tvSchoolName, tvWaiting,
          tvWaitingForApproval, viewLine);
    }
    // The id left by the break is turned into its resource name, so the message shows the missing
    // view's entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Code that tolerates an incomplete layout must catch NullPointerException from bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

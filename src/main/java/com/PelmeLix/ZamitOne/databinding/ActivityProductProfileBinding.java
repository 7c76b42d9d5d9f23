/*
 * Binds the activity_product_profile layout: inflate builds the view tree from it, and bind looks
 * up every required view under the RelativeLayout root, in a fixed order, before any holder
 * exists. A view that is absent makes bind throw NullPointerException naming the first missing id,
 * so a returned holder has every field set. Callers keep the holder, read its public view fields,
 * and hand getRoot to the host, for example to setContentView. The holder never changes after
 * construction, and each field points into the single tree passed to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Only obtainable through bind, since the constructor is private, which is what guarantees every
 * field was checked for null.
 */
public final class ActivityProductProfileBinding implements ViewBinding {
  /**
   * Top view of the tree, the same object later exposed as mainschoolprofileactivity.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgNumberFutureReadiness;

  @NonNull
  public final ImageView imgOverallPerceptrionRate;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final ImageView imgSchool;

  /**
   * Typed as CardView despite its name, so the layout view under linear_about_layout must be a
   * CardView or subclass.
   */
  @NonNull
  public final CardView linearAboutLayout;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearAddNew;

  @NonNull
  public final LinearLayout linearBookmark;

  @NonNull
  public final LinearLayout linearFriSchool;

  /**
   * Also a CardView; bind casts the view found under linear_product_layout to that type.
   */
  @NonNull
  public final CardView linearProductLayout;

  @NonNull
  public final LinearLayout linearQualityPerception;

  @NonNull
  public final LinearLayout linearReviewSchool;

  @NonNull
  public final LinearLayout linearSchoolEvaluation;

  @NonNull
  public final LinearLayout linearSchoolReview;

  @NonNull
  public final LinearLayout linearShareNew;

  @NonNull
  public final LinearLayout linearUserNameAddresss;

  /**
   * Not a looked-up child but the root view cast to RelativeLayout, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainschoolprofileactivity;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvEvaluationHeader;

  @NonNull
  public final TextView tvFutureReadinessText;

  @NonNull
  public final TextView tvMyschool;

  @NonNull
  public final TextView tvNumberFutureReadiness;

  @NonNull
  public final TextView tvNumberReview;

  @NonNull
  public final TextView tvOverallPerceptionText;

  @NonNull
  public final TextView tvOverallPerceptrionRate;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters map one to one onto fields in declaration order. Many share a type, so swapping two
   * same-typed arguments at the call in bind would compile yet wire the wrong views.
   */
  private ActivityProductProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgNumberFutureReadiness, @NonNull ImageView imgOverallPerceptrionRate,
      @NonNull ImageView imgReview, @NonNull ImageView imgSchool,
      @NonNull CardView linearAboutLayout, @NonNull LinearLayout linearAdd,
      @NonNull LinearLayout linearAddNew, @NonNull LinearLayout linearBookmark,
      @NonNull LinearLayout linearFriSchool, @NonNull CardView linearProductLayout,
      @NonNull LinearLayout linearQualityPerception, @NonNull LinearLayout linearReviewSchool,
      @NonNull LinearLayout linearSchoolEvaluation, @NonNull LinearLayout linearSchoolReview,
      @NonNull LinearLayout linearShareNew, @NonNull LinearLayout linearUserNameAddresss,
      @NonNull RelativeLayout mainschoolprofileactivity, @NonNull LinearLayout parentLayout,
      @NonNull TextView tvAdd, @NonNull TextView tvBookmark, @NonNull TextView tvEvaluationHeader,
      @NonNull TextView tvFutureReadinessText, @NonNull TextView tvMyschool,
      @NonNull TextView tvNumberFutureReadiness, @NonNull TextView tvNumberReview,
      @NonNull TextView tvOverallPerceptionText, @NonNull TextView tvOverallPerceptrionRate,
      @NonNull TextView tvReviewText, @NonNull TextView tvSchoolAddress,
      @NonNull TextView tvSchoolName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgNumberFutureReadiness = imgNumberFutureReadiness;
    this.imgOverallPerceptrionRate = imgOverallPerceptrionRate;
    this.imgReview = imgReview;
    this.imgSchool = imgSchool;
    this.linearAboutLayout = linearAboutLayout;
    this.linearAdd = linearAdd;
    this.linearAddNew = linearAddNew;
    this.linearBookmark = linearBookmark;
    this.linearFriSchool = linearFriSchool;
    this.linearProductLayout = linearProductLayout;
    this.linearQualityPerception = linearQualityPerception;
    this.linearReviewSchool = linearReviewSchool;
    this.linearSchoolEvaluation = linearSchoolEvaluation;
    this.linearSchoolReview = linearSchoolReview;
    this.linearShareNew = linearShareNew;
    this.linearUserNameAddresss = linearUserNameAddresss;
    this.mainschoolprofileactivity = mainschoolprofileactivity;
    this.parentLayout = parentLayout;
    this.tvAdd = tvAdd;
    this.tvBookmark = tvBookmark;
    this.tvEvaluationHeader = tvEvaluationHeader;
    this.tvFutureReadinessText = tvFutureReadinessText;
    this.tvMyschool = tvMyschool;
    this.tvNumberFutureReadiness = tvNumberFutureReadiness;
    this.tvNumberReview = tvNumberReview;
    this.tvOverallPerceptionText = tvOverallPerceptionText;
    this.tvOverallPerceptrionRate = tvOverallPerceptrionRate;
    this.tvReviewText = tvReviewText;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
    this.tvShare = tvShare;
  }

  /**
   * Returns the root held from bind, never a new view, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityProductProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params for the root, because attachToRoot is
    // false; any attaching that was asked for is done by hand next.
    View root = inflater.inflate(R.layout.activity_product_profile, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any required id fails here rather than
    // later at first use.
    return bind(root);
  }

  /**
   * Works on any view whose tree has the right ids, such as one inflated elsewhere; a root that is
   * not a RelativeLayout throws ClassCastException at the casts below.
   */
  @NonNull
  public static ActivityProductProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById checks the root and then its descendants depth-first and returns the first
      // match, so a duplicated id binds to whichever copy the traversal reaches first.
      id = R.id.img_add;
      // The result type is inferred from the variable, so a view with this id but of another type
      // throws ClassCastException on assignment rather than breaking out.
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_number_futureReadiness;
      ImageView imgNumberFutureReadiness = rootView.findViewById(id);
      if (imgNumberFutureReadiness == null) {
        break missingId;
      }

      id = R.id.img_overall_perceptrion_rate;
      ImageView imgOverallPerceptrionRate = rootView.findViewById(id);
      if (imgOverallPerceptrionRate == null) {
        break missingId;
      }

      id = R.id.img_review;
      ImageView imgReview = rootView.findViewById(id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.img_school;
      ImageView imgSchool = rootView.findViewById(id);
      if (imgSchool == null) {
        break missingId;
      }

      id = R.id.linear_about_layout;
      // Looked up as CardView, so the view under linear_about_layout has to be a CardView for this
      // step to pass.
      CardView linearAboutLayout = rootView.findViewById(id);
      if (linearAboutLayout == null) {
        break missingId;
      }

      id = R.id.linear_add;
      LinearLayout linearAdd = rootView.findViewById(id);
      if (linearAdd == null) {
        break missingId;
      }

      id = R.id.linear_addNew;
      LinearLayout linearAddNew = rootView.findViewById(id);
      if (linearAddNew == null) {
        break missingId;
      }

      id = R.id.linear_bookmark;
      LinearLayout linearBookmark = rootView.findViewById(id);
      if (linearBookmark == null) {
        break missingId;
      }

      id = R.id.linear_friSchool;
      LinearLayout linearFriSchool = rootView.findViewById(id);
      if (linearFriSchool == null) {
        break missingId;
      }

      id = R.id.linear_product_layout;
      // Same CardView requirement as linear_about_layout; a mismatched type throws here instead of
      // reaching the missing-id message.
      CardView linearProductLayout = rootView.findViewById(id);
      if (linearProductLayout == null) {
        break missingId;
      }

      id = R.id.linear_qualityPerception;
      LinearLayout linearQualityPerception = rootView.findViewById(id);
      if (linearQualityPerception == null) {
        break missingId;
      }

      id = R.id.linear_ReviewSchool;
      LinearLayout linearReviewSchool = rootView.findViewById(id);
      if (linearReviewSchool == null) {
        break missingId;
      }

      id = R.id.linear_school_evaluation;
      LinearLayout linearSchoolEvaluation = rootView.findViewById(id);
      if (linearSchoolEvaluation == null) {
        break missingId;
      }

      id = R.id.linear_school_Review;
      LinearLayout linearSchoolReview = rootView.findViewById(id);
      if (linearSchoolReview == null) {
        break missingId;
      }

      id = R.id.linear_shareNew;
      LinearLayout linearShareNew = rootView.findViewById(id);
      if (linearShareNew == null) {
        break missingId;
      }

      id = R.id.linear_user_name_addresss;
      LinearLayout linearUserNameAddresss = rootView.findViewById(id);
      if (linearUserNameAddresss == null) {
        break missingId;
      }

      // No id is set and no null check follows because the root cannot be missing; this step can
      // only fail by ClassCastException.
      RelativeLayout mainschoolprofileactivity = (RelativeLayout) rootView;

      // Checks resume after the root alias. The order of these steps decides which id is reported
      // when several are absent: with both parent_layout and tv_share gone, the message names
      // parent_layout.
      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      TextView tvBookmark = rootView.findViewById(id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_header;
      TextView tvEvaluationHeader = rootView.findViewById(id);
      if (tvEvaluationHeader == null) {
        break missingId;
      }

      id = R.id.tv_futureReadiness_text;
      TextView tvFutureReadinessText = rootView.findViewById(id);
      if (tvFutureReadinessText == null) {
        break missingId;
      }

      id = R.id.tv_myschool;
      TextView tvMyschool = rootView.findViewById(id);
      if (tvMyschool == null) {
        break missingId;
      }

      id = R.id.tv_number_futureReadiness;
      TextView tvNumberFutureReadiness = rootView.findViewById(id);
      if (tvNumberFutureReadiness == null) {
        break missingId;
      }

      id = R.id.tv_number_review;
      TextView tvNumberReview = rootView.findViewById(id);
      if (tvNumberReview == null) {
        break missingId;
      }

      id = R.id.tv_overall_perception_text;
      TextView tvOverallPerceptionText = rootView.findViewById(id);
      if (tvOverallPerceptionText == null) {
        break missingId;
      }

      id = R.id.tv_overall_perceptrion_rate;
      TextView tvOverallPerceptrionRate = rootView.findViewById(id);
      if (tvOverallPerceptrionRate == null) {
        break missingId;
      }

      id = R.id.tv_reviewText;
      TextView tvReviewText = rootView.findViewById(id);
      if (tvReviewText == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = rootView.findViewById(id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Last check; passing it means all lookups succeeded and the holder can be built.
      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, and it also fills
      // mainschoolprofileactivity, so both references share one view.
      return new ActivityProductProfileBinding((RelativeLayout) rootView, imgAdd,
          imgNumberFutureReadiness, imgOverallPerceptrionRate, imgReview, imgSchool,
          linearAboutLayout, linearAdd, linearAddNew, linearBookmark, linearFriSchool,
          linearProductLayout, linearQualityPerception, linearReviewSchool, linearSchoolEvaluation,
          linearSchoolReview, linearShareNew, linearUserNameAddresss, mainschoolprofileactivity,
          parentLayout, tvAdd, tvBookmark, tvEvaluationHeader, tvFutureReadinessText, tvMyschool,
          tvNumberFutureReadiness, tvNumberReview, tvOverallPerceptionText, tvOverallPerceptrionRate,
          tvReviewText, tvSchoolAddress, tvSchoolName, tvShare);
    }
    // Only reached by break, so id is the first missing one; getResourceName gives a
    // package:id/entry name, as in package:id/tv_school_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

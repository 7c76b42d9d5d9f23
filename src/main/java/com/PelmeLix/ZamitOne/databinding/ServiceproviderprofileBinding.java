/*
 * Collects the views of the serviceproviderprofile layout into one object whose final fields hold
 * direct references, so callers need no lookups of their own. The two inflate methods inflate that
 * layout and pass its root to bind. bind can also be called alone on a view that already holds the
 * layout. bind looks up each required id beneath the root in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it, so a returned binding never
 * has a null field. aboutLayout and contactLayout are nested bindings built from sub-views, and
 * the root is stored twice, as rootView and as mainschoolprofileactivity.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding cannot be pointed at another tree; a new tree needs a fresh call to bind.
 */
public final class ServiceproviderprofileBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind passes the same root object that it
   * also stores as mainschoolprofileactivity.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a view: bind passes the view found under about_layout to
   * LinearProductViewBinding.bind and stores the object that call returns.
   */
  @NonNull
  public final LinearProductViewBinding aboutLayout;

  @NonNull
  public final ImageView bookmarkimage;

  @NonNull
  public final RelativeLayout clickLayout;

  /**
   * Also a nested binding, built by LinearContactSchoolLayoutBinding.bind from the view found
   * under contact_layout.
   */
  @NonNull
  public final LinearContactSchoolLayoutBinding contactLayout;

  @NonNull
  public final FrameLayout frameFab;

  @NonNull
  public final ImageView imageFabButton;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCompare;

  @NonNull
  public final ImageView imgNumberFutureReadiness;

  @NonNull
  public final ImageView imgOverallPerceptrionRate;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final ImageView imgSchool;

  @NonNull
  public final LinearLayout linearAddNew;

  @NonNull
  public final LinearLayout linearBookmark;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final LinearLayout linearConnect;

  @NonNull
  public final CardView linearContactSchool;

  @NonNull
  public final LinearLayout linearFriSchool;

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
   * Refers to the root view itself rather than to a descendant, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout mainschoolprofileactivity;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final CardView productlistLayout;

  @NonNull
  public final NestedScrollView scrollViewSchoolProfile;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvEvaluationHeader;

  @NonNull
  public final TextView tvFutureReadinessText;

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
   * Only stores its arguments and checks nothing, relying on bind to have rejected nulls first.
   * Many parameters share a type, such as ImageView, LinearLayout and TextView, so a swapped
   * argument at the call site would still compile; keep the order of the call in bind matched to
   * this list.
   */
  private ServiceproviderprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProductViewBinding aboutLayout, @NonNull ImageView bookmarkimage,
      @NonNull RelativeLayout clickLayout, @NonNull LinearContactSchoolLayoutBinding contactLayout,
      @NonNull FrameLayout frameFab, @NonNull ImageView imageFabButton, @NonNull ImageView imgAdd,
      @NonNull ImageView imgCompare, @NonNull ImageView imgNumberFutureReadiness,
      @NonNull ImageView imgOverallPerceptrionRate, @NonNull ImageView imgReview,
      @NonNull ImageView imgSchool, @NonNull LinearLayout linearAddNew,
      @NonNull LinearLayout linearBookmark, @NonNull LinearLayout linearCompare,
      @NonNull LinearLayout linearConnect, @NonNull CardView linearContactSchool,
      @NonNull LinearLayout linearFriSchool, @NonNull CardView linearProductLayout,
      @NonNull LinearLayout linearQualityPerception, @NonNull LinearLayout linearReviewSchool,
      @NonNull LinearLayout linearSchoolEvaluation, @NonNull LinearLayout linearSchoolReview,
      @NonNull LinearLayout linearShareNew, @NonNull LinearLayout linearUserNameAddresss,
      @NonNull RelativeLayout mainschoolprofileactivity, @NonNull LinearLayout parentLayout,
      @NonNull CardView productlistLayout, @NonNull NestedScrollView scrollViewSchoolProfile,
      @NonNull TextView tvAdd, @NonNull TextView tvBookmark, @NonNull TextView tvCompare,
      @NonNull TextView tvConnect, @NonNull TextView tvEvaluationHeader,
      @NonNull TextView tvFutureReadinessText, @NonNull TextView tvNumberFutureReadiness,
      @NonNull TextView tvNumberReview, @NonNull TextView tvOverallPerceptionText,
      @NonNull TextView tvOverallPerceptrionRate, @NonNull TextView tvReviewText,
      @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.bookmarkimage = bookmarkimage;
    this.clickLayout = clickLayout;
    this.contactLayout = contactLayout;
    this.frameFab = frameFab;
    this.imageFabButton = imageFabButton;
    this.imgAdd = imgAdd;
    this.imgCompare = imgCompare;
    this.imgNumberFutureReadiness = imgNumberFutureReadiness;
    this.imgOverallPerceptrionRate = imgOverallPerceptrionRate;
    this.imgReview = imgReview;
    this.imgSchool = imgSchool;
    this.linearAddNew = linearAddNew;
    this.linearBookmark = linearBookmark;
    this.linearCompare = linearCompare;
    this.linearConnect = linearConnect;
    this.linearContactSchool = linearContactSchool;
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
    this.productlistLayout = productlistLayout;
    this.scrollViewSchoolProfile = scrollViewSchoolProfile;
    this.tvAdd = tvAdd;
    this.tvBookmark = tvBookmark;
    this.tvCompare = tvCompare;
    this.tvConnect = tvConnect;
    this.tvEvaluationHeader = tvEvaluationHeader;
    this.tvFutureReadinessText = tvFutureReadinessText;
    this.tvNumberFutureReadiness = tvNumberFutureReadiness;
    this.tvNumberReview = tvNumberReview;
    this.tvOverallPerceptionText = tvOverallPerceptionText;
    this.tvOverallPerceptrionRate = tvOverallPerceptrionRate;
    this.tvReviewText = tvReviewText;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received, typed as RelativeLayout. After inflate this is the
    // newly inflated layout, which is attached to a parent only when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ServiceproviderprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceproviderprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root that suit that
    // container. attachToRoot is false, so attaching is done explicitly below, and bind then runs
    // on the root in both cases.
    View root = inflater.inflate(R.layout.serviceproviderprofile, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException. When attachToParent is false the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind applies the same checks it applies to any view, so an inflated tree that lacks a
    // required id fails here with bind's NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ServiceproviderprofileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the code after it, with id still
    // holding the lookup that failed. The return inside the block runs only when every lookup has
    // succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so each call reports one
      // missing id. For example, if both img_add and tv_share are absent, the message names
      // img_add, because it is checked first.
      id = R.id.about_layout;
      // findViewById searches rootView and its descendants and yields null when no view carries
      // the id; that null case is the only one this check catches.
      View aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }
      // The found view is passed to LinearProductViewBinding.bind, and the field stores the object
      // that call returns rather than the raw view.
      LinearProductViewBinding binding_aboutLayout = LinearProductViewBinding.bind(aboutLayout);

      id = R.id.bookmarkimage;
      // This cast is not checked against the layout. A view that has this id but a different class
      // throws ClassCastException here, not the missing-id exception.
      ImageView bookmarkimage = (ImageView) rootView.findViewById(id);
      if (bookmarkimage == null) {
        break missingId;
      }

      id = R.id.clickLayout;
      RelativeLayout clickLayout = (RelativeLayout) rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      View contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found. Whatever
      // LinearContactSchoolLayoutBinding.bind does with that view therefore happens before the
      // remaining ids are checked.
      LinearContactSchoolLayoutBinding binding_contactLayout = LinearContactSchoolLayoutBinding.bind(contactLayout);

      id = R.id.frame_fab;
      FrameLayout frameFab = (FrameLayout) rootView.findViewById(id);
      if (frameFab == null) {
        break missingId;
      }

      id = R.id.image_fabButton;
      ImageView imageFabButton = (ImageView) rootView.findViewById(id);
      if (imageFabButton == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = (ImageView) rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_compare;
      ImageView imgCompare = (ImageView) rootView.findViewById(id);
      if (imgCompare == null) {
        break missingId;
      }

      id = R.id.img_number_futureReadiness;
      ImageView imgNumberFutureReadiness = (ImageView) rootView.findViewById(id);
      if (imgNumberFutureReadiness == null) {
        break missingId;
      }

      id = R.id.img_overall_perceptrion_rate;
      ImageView imgOverallPerceptrionRate = (ImageView) rootView.findViewById(id);
      if (imgOverallPerceptrionRate == null) {
        break missingId;
      }

      id = R.id.img_review;
      ImageView imgReview = (ImageView) rootView.findViewById(id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.img_school;
      ImageView imgSchool = (ImageView) rootView.findViewById(id);
      if (imgSchool == null) {
        break missingId;
      }

      id = R.id.linear_addNew;
      LinearLayout linearAddNew = (LinearLayout) rootView.findViewById(id);
      if (linearAddNew == null) {
        break missingId;
      }

      id = R.id.linear_bookmark;
      LinearLayout linearBookmark = (LinearLayout) rootView.findViewById(id);
      if (linearBookmark == null) {
        break missingId;
      }

      id = R.id.linear_compare;
      LinearLayout linearCompare = (LinearLayout) rootView.findViewById(id);
      if (linearCompare == null) {
        break missingId;
      }

      id = R.id.linear_connect;
      LinearLayout linearConnect = (LinearLayout) rootView.findViewById(id);
      if (linearConnect == null) {
        break missingId;
      }

      id = R.id.linear_contact_school;
      // Cast to CardView, so the layout must place a CardView or one of its subclasses under
      // linear_contact_school. linear_product_layout and productlist_layout carry the same
      // requirement further down.
      CardView linearContactSchool = (CardView) rootView.findViewById(id);
      if (linearContactSchool == null) {
        break missingId;
      }

      id = R.id.linear_friSchool;
      LinearLayout linearFriSchool = (LinearLayout) rootView.findViewById(id);
      if (linearFriSchool == null) {
        break missingId;
      }

      id = R.id.linear_product_layout;
      CardView linearProductLayout = (CardView) rootView.findViewById(id);
      if (linearProductLayout == null) {
        break missingId;
      }

      id = R.id.linear_qualityPerception;
      LinearLayout linearQualityPerception = (LinearLayout) rootView.findViewById(id);
      if (linearQualityPerception == null) {
        break missingId;
      }

      id = R.id.linear_ReviewSchool;
      LinearLayout linearReviewSchool = (LinearLayout) rootView.findViewById(id);
      if (linearReviewSchool == null) {
        break missingId;
      }

      id = R.id.linear_school_evaluation;
      LinearLayout linearSchoolEvaluation = (LinearLayout) rootView.findViewById(id);
      if (linearSchoolEvaluation == null) {
        break missingId;
      }

      id = R.id.linear_school_Review;
      LinearLayout linearSchoolReview = (LinearLayout) rootView.findViewById(id);
      if (linearSchoolReview == null) {
        break missingId;
      }

      id = R.id.linear_shareNew;
      LinearLayout linearShareNew = (LinearLayout) rootView.findViewById(id);
      if (linearShareNew == null) {
        break missingId;
      }

      id = R.id.linear_user_name_addresss;
      LinearLayout linearUserNameAddresss = (LinearLayout) rootView.findViewById(id);
      if (linearUserNameAddresss == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, so id is not updated and no null check is
      // needed. If rootView is not a RelativeLayout, this throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout mainschoolprofileactivity = (RelativeLayout) rootView;

      id = R.id.parent_layout;
      LinearLayout parentLayout = (LinearLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.productlist_layout;
      CardView productlistLayout = (CardView) rootView.findViewById(id);
      if (productlistLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewSchoolProfile;
      NestedScrollView scrollViewSchoolProfile = (NestedScrollView) rootView.findViewById(id);
      if (scrollViewSchoolProfile == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      TextView tvBookmark = (TextView) rootView.findViewById(id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      TextView tvCompare = (TextView) rootView.findViewById(id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = (TextView) rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_header;
      TextView tvEvaluationHeader = (TextView) rootView.findViewById(id);
      if (tvEvaluationHeader == null) {
        break missingId;
      }

      id = R.id.tv_futureReadiness_text;
      TextView tvFutureReadinessText = (TextView) rootView.findViewById(id);
      if (tvFutureReadinessText == null) {
        break missingId;
      }

      id = R.id.tv_number_futureReadiness;
      TextView tvNumberFutureReadiness = (TextView) rootView.findViewById(id);
      if (tvNumberFutureReadiness == null) {
        break missingId;
      }

      id = R.id.tv_number_review;
      TextView tvNumberReview = (TextView) rootView.findViewById(id);
      if (tvNumberReview == null) {
        break missingId;
      }

      id = R.id.tv_overall_perception_text;
      TextView tvOverallPerceptionText = (TextView) rootView.findViewById(id);
      if (tvOverallPerceptionText == null) {
        break missingId;
      }

      id = R.id.tv_overall_perceptrion_rate;
      TextView tvOverallPerceptrionRate = (TextView) rootView.findViewById(id);
      if (tvOverallPerceptrionRate == null) {
        break missingId;
      }

      id = R.id.tv_reviewText;
      TextView tvReviewText = (TextView) rootView.findViewById(id);
      if (tvReviewText == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = (TextView) rootView.findViewById(id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = (TextView) rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded. rootView is cast again here for the
      // rootView field, and it is the same object already held in mainschoolprofileactivity.
      return new ServiceproviderprofileBinding((RelativeLayout) rootView, binding_aboutLayout,
          bookmarkimage, clickLayout, binding_contactLayout, frameFab, imageFabButton, imgAdd,
          imgCompare, imgNumberFutureReadiness, imgOverallPerceptrionRate, imgReview, imgSchool,
          linearAddNew, linearBookmark, linearCompare, linearConnect, linearContactSchool,
          linearFriSchool, linearProductLayout, linearQualityPerception, linearReviewSchool,
          linearSchoolEvaluation, linearSchoolReview, linearShareNew, linearUserNameAddresss,
          mainschoolprofileactivity, parentLayout, productlistLayout, scrollViewSchoolProfile,
          tvAdd, tvBookmark, tvCompare, tvConnect, tvEvaluationHeader, tvFutureReadinessText,
          tvNumberFutureReadiness, tvNumberReview, tvOverallPerceptionText, tvOverallPerceptrionRate,
          tvReviewText, tvSchoolAddress, tvSchoolName, tvShare);
    }
    // id still holds the failed lookup. getResourceName turns it into a readable name in
    // package:type/entry form, so the message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind here, so no binding with a null field is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

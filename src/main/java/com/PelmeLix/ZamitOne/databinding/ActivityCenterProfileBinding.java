/*
 * Wraps the views of the activity_center_profile layout in one object with a typed field per view,
 * so screen code reads them without repeated lookups. Callers either use inflate, which builds the
 * layout and hands its root to bind, or pass an already inflated root straight to bind. bind looks
 * up each required id under that root in a fixed order, stops at the first id that is absent, and
 * throws an exception naming it. Otherwise it builds a single instance through the private
 * constructor, whose fields are all final. Three included sections are wrapped in their own
 * binding objects by calling those classes' bind methods on the child view that was found.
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
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.R;

/**
 * Holds one final reference per required view, plus the root. It implements ViewBinding so code
 * that works with any binding can reach the root through getRoot.
 */
public final class ActivityCenterProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearAboutViewBinding aboutLayout;

  /**
   * Like every view field here, it is set once by the constructor and is non-null after bind
   * returns, because bind throws before construction if any lookup comes back null.
   */
  @NonNull
  public final CardView academiaLayout;

  @NonNull
  public final ImageView bookmarkimage;

  @NonNull
  public final CardView cardSubjectLayout;

  @NonNull
  public final RelativeLayout clickLayout;

  /**
   * A nested binding for the view found under contact_layout. It is built by
   * LinearContactSchoolLayoutBinding.bind, which does its own lookups inside that section.
   */
  @NonNull
  public final LinearContactSchoolLayoutBinding contactLayout;

  @NonNull
  public final CardView criticalinformationLayout;

  @NonNull
  public final FrameLayout frameFab;

  @NonNull
  public final CardView headquarterview;

  @NonNull
  public final ImageView imageFabButton;

  @NonNull
  public final ImageView imageViewAddCenter;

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
  public final CardView linearAboutLayout;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearAddNew;

  @NonNull
  public final LinearLayout linearAddcompare;

  @NonNull
  public final LinearLayout linearBookmark;

  @NonNull
  public final CardView linearContactSchool;

  @NonNull
  public final LinearLayout linearFriSchool;

  @NonNull
  public final CardView linearMediaLayout;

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
  public final CardView linearSocialLayout;

  @NonNull
  public final LinearLayout linearUserNameAddresss;

  /**
   * Not found by id. bind casts the root view itself and stores it here, so this is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainschoolprofileactivity;

  @NonNull
  public final CardView otherfacillitiesLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout relativeInstituteReview;

  @NonNull
  public final NestedScrollView scrollViewSchoolProfile;

  /**
   * A nested binding for the view found under social_layout, built by LinearSocialViewBinding.bind
   * in the same way as the other two included sections.
   */
  @NonNull
  public final LinearSocialViewBinding socialLayout;

  @NonNull
  public final CardView sportsfacillitiesLayout;

  @NonNull
  public final CardView timingsLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvCompare;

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

  @NonNull
  public final TextView tvSubjectHeader;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final TextView tvViewAll;

  /**
   * The last view bind looks up, so it is only reached after every earlier id has been found.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument
   * before this runs. The parameter order must match the argument list in bind exactly. Many
   * neighbouring parameters share a type, such as the ImageView and TextView runs, so swapping two
   * would still compile but would put the wrong view in a field.
   */
  private ActivityCenterProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearAboutViewBinding aboutLayout, @NonNull CardView academiaLayout,
      @NonNull ImageView bookmarkimage, @NonNull CardView cardSubjectLayout,
      @NonNull RelativeLayout clickLayout, @NonNull LinearContactSchoolLayoutBinding contactLayout,
      @NonNull CardView criticalinformationLayout, @NonNull FrameLayout frameFab,
      @NonNull CardView headquarterview, @NonNull ImageView imageFabButton,
      @NonNull ImageView imageViewAddCenter, @NonNull ImageView imgAdd,
      @NonNull ImageView imgCompare, @NonNull ImageView imgNumberFutureReadiness,
      @NonNull ImageView imgOverallPerceptrionRate, @NonNull ImageView imgReview,
      @NonNull ImageView imgSchool, @NonNull CardView linearAboutLayout,
      @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearAddNew,
      @NonNull LinearLayout linearAddcompare, @NonNull LinearLayout linearBookmark,
      @NonNull CardView linearContactSchool, @NonNull LinearLayout linearFriSchool,
      @NonNull CardView linearMediaLayout, @NonNull LinearLayout linearQualityPerception,
      @NonNull LinearLayout linearReviewSchool, @NonNull LinearLayout linearSchoolEvaluation,
      @NonNull LinearLayout linearSchoolReview, @NonNull LinearLayout linearShareNew,
      @NonNull CardView linearSocialLayout, @NonNull LinearLayout linearUserNameAddresss,
      @NonNull RelativeLayout mainschoolprofileactivity,
      @NonNull CardView otherfacillitiesLayout, @NonNull LinearLayout parentLayout,
      @NonNull RelativeLayout relativeInstituteReview,
      @NonNull NestedScrollView scrollViewSchoolProfile, @NonNull LinearSocialViewBinding socialLayout,
      @NonNull CardView sportsfacillitiesLayout, @NonNull CardView timingsLayout,
      @NonNull TextView tvAdd, @NonNull TextView tvBookmark, @NonNull TextView tvCompare,
      @NonNull TextView tvEvaluationHeader, @NonNull TextView tvFutureReadinessText,
      @NonNull TextView tvMyschool, @NonNull TextView tvNumberFutureReadiness,
      @NonNull TextView tvNumberReview, @NonNull TextView tvOverallPerceptionText,
      @NonNull TextView tvOverallPerceptrionRate, @NonNull TextView tvReviewText,
      @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolName, @NonNull TextView tvShare,
      @NonNull TextView tvSubjectHeader, @NonNull TextView tvSubjects,
      @NonNull TextView tvViewAll, @NonNull ViewPager viewPager) {
    // Plain assignments with no checks. Their order does not matter because nothing here reads the
    // fields.
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.academiaLayout = academiaLayout;
    this.bookmarkimage = bookmarkimage;
    this.cardSubjectLayout = cardSubjectLayout;
    this.clickLayout = clickLayout;
    this.contactLayout = contactLayout;
    this.criticalinformationLayout = criticalinformationLayout;
    this.frameFab = frameFab;
    this.headquarterview = headquarterview;
    this.imageFabButton = imageFabButton;
    this.imageViewAddCenter = imageViewAddCenter;
    this.imgAdd = imgAdd;
    this.imgCompare = imgCompare;
    this.imgNumberFutureReadiness = imgNumberFutureReadiness;
    this.imgOverallPerceptrionRate = imgOverallPerceptrionRate;
    this.imgReview = imgReview;
    this.imgSchool = imgSchool;
    this.linearAboutLayout = linearAboutLayout;
    this.linearAdd = linearAdd;
    this.linearAddNew = linearAddNew;
    this.linearAddcompare = linearAddcompare;
    this.linearBookmark = linearBookmark;
    this.linearContactSchool = linearContactSchool;
    this.linearFriSchool = linearFriSchool;
    this.linearMediaLayout = linearMediaLayout;
    this.linearQualityPerception = linearQualityPerception;
    this.linearReviewSchool = linearReviewSchool;
    this.linearSchoolEvaluation = linearSchoolEvaluation;
    this.linearSchoolReview = linearSchoolReview;
    this.linearShareNew = linearShareNew;
    this.linearSocialLayout = linearSocialLayout;
    this.linearUserNameAddresss = linearUserNameAddresss;
    this.mainschoolprofileactivity = mainschoolprofileactivity;
    this.otherfacillitiesLayout = otherfacillitiesLayout;
    this.parentLayout = parentLayout;
    this.relativeInstituteReview = relativeInstituteReview;
    this.scrollViewSchoolProfile = scrollViewSchoolProfile;
    this.socialLayout = socialLayout;
    this.sportsfacillitiesLayout = sportsfacillitiesLayout;
    this.timingsLayout = timingsLayout;
    this.tvAdd = tvAdd;
    this.tvBookmark = tvBookmark;
    this.tvCompare = tvCompare;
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
    this.tvSubjectHeader = tvSubjectHeader;
    this.tvSubjects = tvSubjects;
    this.tvViewAll = tvViewAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The layout is therefore inflated without layout params from
    // any container and is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // true, LayoutInflater.inflate returns the parent rather than the layout root, and bind needs
    // the layout root. Passing parent still lets the root take layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.activity_center_profile, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null, the
    // addView call dereferences null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw if the inflated layout lacks a required id. When attachToParent is
    // true, the root has already been added to parent by the time that happens.
    return bind(root);
  }

  @NonNull
  public static ActivityCenterProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and jumps to the code after it, with id
    // still holding the id that failed. The successful path returns from inside the block, so the
    // code after the block runs only when a view is missing.
    missingId: {
      // The lookup order decides which id gets reported. For example, if both about_layout and
      // view_pager were absent, the loop stops here and the message names about_layout, and
      // view_pager is never checked.
      id = R.id.about_layout;
      View aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }
      // Hands the found view to the included section's own bind. That call looks up the section's
      // inner views itself and can throw for ids missing inside the include, even when this outer
      // id was found.
      LinearAboutViewBinding binding_aboutLayout = LinearAboutViewBinding.bind(aboutLayout);

      id = R.id.academia_layout;
      // findViewById is generic, so the result is cast to the declared type on assignment. If the
      // view under academia_layout is not a CardView, this throws ClassCastException instead of
      // the missing-view exception.
      CardView academiaLayout = rootView.findViewById(id);
      if (academiaLayout == null) {
        break missingId;
      }

      id = R.id.bookmarkimage;
      ImageView bookmarkimage = rootView.findViewById(id);
      if (bookmarkimage == null) {
        break missingId;
      }

      id = R.id.card_subject_layout;
      CardView cardSubjectLayout = rootView.findViewById(id);
      if (cardSubjectLayout == null) {
        break missingId;
      }

      id = R.id.clickLayout;
      RelativeLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      // Kept as a plain View because only the nested binding built from it is stored, not the view
      // itself.
      View contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }
      // Same pattern as about_layout. Inner lookups happen inside
      // LinearContactSchoolLayoutBinding.bind, and any failure there propagates out of this
      // method.
      LinearContactSchoolLayoutBinding binding_contactLayout = LinearContactSchoolLayoutBinding.bind(contactLayout);

      id = R.id.criticalinformation_layout;
      CardView criticalinformationLayout = rootView.findViewById(id);
      if (criticalinformationLayout == null) {
        break missingId;
      }

      id = R.id.frame_fab;
      FrameLayout frameFab = rootView.findViewById(id);
      if (frameFab == null) {
        break missingId;
      }

      id = R.id.headquarterview;
      CardView headquarterview = rootView.findViewById(id);
      if (headquarterview == null) {
        break missingId;
      }

      id = R.id.image_fabButton;
      ImageView imageFabButton = rootView.findViewById(id);
      if (imageFabButton == null) {
        break missingId;
      }

      id = R.id.imageViewAddCenter;
      ImageView imageViewAddCenter = rootView.findViewById(id);
      if (imageViewAddCenter == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_compare;
      ImageView imgCompare = rootView.findViewById(id);
      if (imgCompare == null) {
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

      id = R.id.linear_addcompare;
      LinearLayout linearAddcompare = rootView.findViewById(id);
      if (linearAddcompare == null) {
        break missingId;
      }

      id = R.id.linear_bookmark;
      LinearLayout linearBookmark = rootView.findViewById(id);
      if (linearBookmark == null) {
        break missingId;
      }

      id = R.id.linear_contact_school;
      CardView linearContactSchool = rootView.findViewById(id);
      if (linearContactSchool == null) {
        break missingId;
      }

      id = R.id.linear_friSchool;
      LinearLayout linearFriSchool = rootView.findViewById(id);
      if (linearFriSchool == null) {
        break missingId;
      }

      id = R.id.linear_media_layout;
      CardView linearMediaLayout = rootView.findViewById(id);
      if (linearMediaLayout == null) {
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

      id = R.id.linear_social_layout;
      CardView linearSocialLayout = rootView.findViewById(id);
      if (linearSocialLayout == null) {
        break missingId;
      }

      id = R.id.linear_user_name_addresss;
      LinearLayout linearUserNameAddresss = rootView.findViewById(id);
      if (linearUserNameAddresss == null) {
        break missingId;
      }

      // The id variable is not updated here, because this step never breaks out of the block. A
      // root that is not a RelativeLayout ends with ClassCastException rather than the
      // missing-view message.
      RelativeLayout mainschoolprofileactivity = (RelativeLayout) rootView;

      id = R.id.otherfacillities_layout;
      CardView otherfacillitiesLayout = rootView.findViewById(id);
      if (otherfacillitiesLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.relative_institute_review;
      RelativeLayout relativeInstituteReview = rootView.findViewById(id);
      if (relativeInstituteReview == null) {
        break missingId;
      }

      id = R.id.scrollViewSchoolProfile;
      // The declared type fixes the class this id must resolve to. A plain ScrollView under
      // scrollViewSchoolProfile would fail the cast here.
      NestedScrollView scrollViewSchoolProfile = rootView.findViewById(id);
      if (scrollViewSchoolProfile == null) {
        break missingId;
      }

      id = R.id.social_layout;
      View socialLayout = rootView.findViewById(id);
      if (socialLayout == null) {
        break missingId;
      }
      // The third and last included section, wrapped the same way as about_layout and
      // contact_layout.
      LinearSocialViewBinding binding_socialLayout = LinearSocialViewBinding.bind(socialLayout);

      id = R.id.sportsfacillities_layout;
      CardView sportsfacillitiesLayout = rootView.findViewById(id);
      if (sportsfacillitiesLayout == null) {
        break missingId;
      }

      id = R.id.timings_layout;
      CardView timingsLayout = rootView.findViewById(id);
      if (timingsLayout == null) {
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

      id = R.id.tv_compare;
      TextView tvCompare = rootView.findViewById(id);
      if (tvCompare == null) {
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

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_subject_header;
      TextView tvSubjectHeader = rootView.findViewById(id);
      if (tvSubjectHeader == null) {
        break missingId;
      }

      id = R.id.tv_subjects;
      TextView tvSubjects = rootView.findViewById(id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.tv_viewAll;
      TextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The declared type requires a ViewPager from the androidx.viewpager library. A view of
      // another pager class under view_pager would fail the cast here.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // parameter, and the arguments follow the constructor's parameter order one for one.
      return new ActivityCenterProfileBinding((RelativeLayout) rootView, binding_aboutLayout,
          academiaLayout, bookmarkimage, cardSubjectLayout, clickLayout, binding_contactLayout,
          criticalinformationLayout, frameFab, headquarterview, imageFabButton, imageViewAddCenter,
          imgAdd, imgCompare, imgNumberFutureReadiness, imgOverallPerceptrionRate, imgReview,
          imgSchool, linearAboutLayout, linearAdd, linearAddNew, linearAddcompare, linearBookmark,
          linearContactSchool, linearFriSchool, linearMediaLayout, linearQualityPerception,
          linearReviewSchool, linearSchoolEvaluation, linearSchoolReview, linearShareNew,
          linearSocialLayout, linearUserNameAddresss, mainschoolprofileactivity,
          otherfacillitiesLayout, parentLayout, relativeInstituteReview, scrollViewSchoolProfile,
          binding_socialLayout, sportsfacillitiesLayout, timingsLayout, tvAdd, tvBookmark,
          tvCompare, tvEvaluationHeader, tvFutureReadinessText, tvMyschool, tvNumberFutureReadiness,
          tvNumberReview, tvOverallPerceptionText, tvOverallPerceptrionRate, tvReviewText,
          tvSchoolAddress, tvSchoolName, tvShare, tvSubjectHeader, tvSubjects, tvViewAll, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_share
    // yields a name ending in id/tv_share. This call throws Resources.NotFoundException if the id
    // does not belong to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException whose message ends with the resource name,
    // for example "Missing required view with ID: " followed by that name. Callers are not forced
    // to handle it, so a mismatched layout surfaces at bind time rather than later at a field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

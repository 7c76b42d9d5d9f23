/*
 * Inflates the activity_teacher_profile layout, or takes a view already inflated from it, and
 * resolves every required child view by id into public final fields so callers use them without
 * repeated lookups. Calls run inflate(inflater) to inflate(inflater, parent, attachToParent) to
 * bind(root) to the private constructor, and bind can also be called directly on an existing view.
 * Three sections, about_layout, contact_layout and social_layout, are wrapped in their own binding
 * classes through their bind methods. Binding stops at the first missing id and throws, so a
 * partly filled binding is never returned.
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
 * Provides the concrete ViewBinding implementation for {@code activity_teacher_profile}.
 */
public final class ActivityTeacherProfileBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to RelativeLayout, and getRoot returns it; it is the
   * same object as mainschoolprofileactivity.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View: bind finds the about_layout view and passes it to
   * LinearAboutTutorViewBinding.bind, so the views inside that section are reached through this
   * object.
   */
  @NonNull
  public final LinearAboutTutorViewBinding aboutLayout;

  /**
   * Each plain view field is assigned from the findViewById result for its id in bind. The generic
   * result is cast to the field type at the call, so if the layout declares a different view class
   * there, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CardView academiaLayout;

  @NonNull
  public final CardView additionalLayout;

  @NonNull
  public final ImageView bookmarkimage;

  @NonNull
  public final RelativeLayout clickLayout;

  /**
   * A nested binding built from the contact_layout view by LinearContactSchoolLayoutBinding.bind.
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
  public final LinearLayout linearGrades;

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
   * Not found by id: bind assigns the root view itself, so this field, rootView and getRoot() all
   * refer to one RelativeLayout.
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
   * A nested binding built from the social_layout view by LinearSocialViewBinding.bind.
   */
  @NonNull
  public final LinearSocialViewBinding socialLayout;

  @NonNull
  public final CardView sportsfacillitiesLayout;

  @NonNull
  public final CardView timingsLayout;

  @NonNull
  public final TextView tvAcademiaHeader;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAdditionalHeader;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvEvaluationHeader;

  @NonNull
  public final TextView tvExpTutor;

  @NonNull
  public final TextView tvFutureReadinessText;

  @NonNull
  public final TextView tvGradeExperience;

  @NonNull
  public final TextView tvGrades;

  @NonNull
  public final TextView tvGradesTutor;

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
  public final TextView tvSubject;

  @NonNull
  public final TextView tvViewAll;

  /**
   * The ViewPager under R.id.view_pager, which is the last id that bind checks.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityTeacherProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearAboutTutorViewBinding aboutLayout, @NonNull CardView academiaLayout,
      @NonNull CardView additionalLayout, @NonNull ImageView bookmarkimage,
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
      @NonNull LinearLayout linearGrades, @NonNull CardView linearMediaLayout,
      @NonNull LinearLayout linearQualityPerception, @NonNull LinearLayout linearReviewSchool,
      @NonNull LinearLayout linearSchoolEvaluation, @NonNull LinearLayout linearSchoolReview,
      @NonNull LinearLayout linearShareNew, @NonNull CardView linearSocialLayout,
      @NonNull LinearLayout linearUserNameAddresss,
      @NonNull RelativeLayout mainschoolprofileactivity, @NonNull CardView otherfacillitiesLayout,
      @NonNull LinearLayout parentLayout, @NonNull RelativeLayout relativeInstituteReview,
      @NonNull NestedScrollView scrollViewSchoolProfile,
      @NonNull LinearSocialViewBinding socialLayout,
      @NonNull CardView sportsfacillitiesLayout, @NonNull CardView timingsLayout,
      @NonNull TextView tvAcademiaHeader, @NonNull TextView tvAdd,
      @NonNull TextView tvAdditionalHeader, @NonNull TextView tvBookmark,
      @NonNull TextView tvCompare, @NonNull TextView tvEvaluationHeader,
      @NonNull TextView tvExpTutor, @NonNull TextView tvFutureReadinessText,
      @NonNull TextView tvGradeExperience, @NonNull TextView tvGrades,
      @NonNull TextView tvGradesTutor, @NonNull TextView tvMyschool,
      @NonNull TextView tvNumberFutureReadiness, @NonNull TextView tvNumberReview,
      @NonNull TextView tvOverallPerceptionText, @NonNull TextView tvOverallPerceptrionRate,
      @NonNull TextView tvReviewText, @NonNull TextView tvSchoolAddress,
      @NonNull TextView tvSchoolName, @NonNull TextView tvShare, @NonNull TextView tvSubject,
      @NonNull TextView tvViewAll, @NonNull ViewPager viewPager) {
    // Assignments only; the constructor does no lookups or checks of its own.
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.academiaLayout = academiaLayout;
    this.additionalLayout = additionalLayout;
    this.bookmarkimage = bookmarkimage;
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
    this.linearGrades = linearGrades;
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
    // Stores the nested binding, not the raw social_layout view that bind found.
    this.socialLayout = socialLayout;
    this.sportsfacillitiesLayout = sportsfacillitiesLayout;
    this.timingsLayout = timingsLayout;
    this.tvAcademiaHeader = tvAcademiaHeader;
    this.tvAdd = tvAdd;
    this.tvAdditionalHeader = tvAdditionalHeader;
    this.tvBookmark = tvBookmark;
    this.tvCompare = tvCompare;
    this.tvEvaluationHeader = tvEvaluationHeader;
    this.tvExpTutor = tvExpTutor;
    this.tvFutureReadinessText = tvFutureReadinessText;
    this.tvGradeExperience = tvGradeExperience;
    this.tvGrades = tvGrades;
    this.tvGradesTutor = tvGradesTutor;
    this.tvMyschool = tvMyschool;
    this.tvNumberFutureReadiness = tvNumberFutureReadiness;
    this.tvNumberReview = tvNumberReview;
    this.tvOverallPerceptionText = tvOverallPerceptionText;
    this.tvOverallPerceptrionRate = tvOverallPerceptrionRate;
    this.tvReviewText = tvReviewText;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
    this.tvShare = tvShare;
    this.tvSubject = tvSubject;
    this.tvViewAll = tvViewAll;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot build LayoutParams from the layout_ attributes
   * on the XML root; the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView with no null check. A non-null parent also lets the root's layout_ attributes
   * become LayoutParams.
   */
  @NonNull
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because LayoutInflater returns the
    // parent instead of the inflated root when it attaches. The root is needed for bind, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_teacher_profile, parent, false);
    if (attachToParent) {
      // The view is added as the parent's last child before bind runs, so if bind then throws for
      // a missing id, the inflated view stays attached to parent.
      parent.addView(root);
    }
    // Every inflate path ends here, so the same checks apply whether the caller inflated the view
    // or supplied one.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must itself be a RelativeLayout. findViewById
   * searches the root and all its descendants, so an id found deeper than expected still binds.
   * For example, a root that is a LinearLayout containing every id gets through the first lookups
   * and then fails with ClassCastException where mainschoolprofileactivity is cast. If an earlier
   * id is missing, the missing-view exception is thrown first instead.
   */
  @NonNull
  public static ActivityTeacherProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // A labeled block gives one shared exit. Any break jumps past the return straight to the error
    // code after the block, and at that point id still holds the failing lookup's id. Reaching the
    // end of the block means every lookup succeeded.
    missingId: {
      // id is reassigned just before each lookup. Move a lookup without its assignment and a
      // failure would report the previous id's name.
      id = R.id.about_layout;
      View aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LinearAboutTutorViewBinding binding_aboutLayout = LinearAboutTutorViewBinding.bind(aboutLayout);

      id = R.id.academia_layout;
      CardView academiaLayout = rootView.findViewById(id);
      if (academiaLayout == null) {
        break missingId;
      }

      id = R.id.additional_layout;
      CardView additionalLayout = rootView.findViewById(id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.bookmarkimage;
      ImageView bookmarkimage = rootView.findViewById(id);
      if (bookmarkimage == null) {
        break missingId;
      }

      id = R.id.clickLayout;
      RelativeLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      // Same pattern as about_layout: a null check on the raw view comes first, then the nested
      // binding is built from it.
      id = R.id.contact_layout;
      View contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }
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

      id = R.id.linearGrades;
      LinearLayout linearGrades = rootView.findViewById(id);
      if (linearGrades == null) {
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

      // No lookup is needed because the root is already known to be non-null. The cast is what
      // enforces the RelativeLayout precondition, and the order matters: it only runs if all ids
      // checked above were found.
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
      NestedScrollView scrollViewSchoolProfile = rootView.findViewById(id);
      if (scrollViewSchoolProfile == null) {
        break missingId;
      }

      // The third nested binding; like the other two, its null check runs before
      // LinearSocialViewBinding.bind is given the view.
      id = R.id.social_layout;
      View socialLayout = rootView.findViewById(id);
      if (socialLayout == null) {
        break missingId;
      }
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

      id = R.id.tv_academia_header;
      TextView tvAcademiaHeader = rootView.findViewById(id);
      if (tvAcademiaHeader == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_additional_header;
      TextView tvAdditionalHeader = rootView.findViewById(id);
      if (tvAdditionalHeader == null) {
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

      id = R.id.tv_exp_tutor;
      TextView tvExpTutor = rootView.findViewById(id);
      if (tvExpTutor == null) {
        break missingId;
      }

      id = R.id.tv_futureReadiness_text;
      TextView tvFutureReadinessText = rootView.findViewById(id);
      if (tvFutureReadinessText == null) {
        break missingId;
      }

      id = R.id.tv_gradeExperience;
      TextView tvGradeExperience = rootView.findViewById(id);
      if (tvGradeExperience == null) {
        break missingId;
      }

      id = R.id.tv_grades;
      TextView tvGrades = rootView.findViewById(id);
      if (tvGrades == null) {
        break missingId;
      }

      id = R.id.tv_gradesTutor;
      TextView tvGradesTutor = rootView.findViewById(id);
      if (tvGradesTutor == null) {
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

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_viewAll;
      TextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The last required id. If view_pager alone is missing, the message names view_pager,
      // because id was set to it just before this lookup.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast to RelativeLayout again
      // for the root field, and this cannot fail because the same cast already succeeded above.
      return new ActivityTeacherProfileBinding((RelativeLayout) rootView, binding_aboutLayout,
          academiaLayout, additionalLayout, bookmarkimage, clickLayout, binding_contactLayout,
          criticalinformationLayout, frameFab, headquarterview, imageFabButton, imageViewAddCenter,
          imgAdd, imgCompare, imgNumberFutureReadiness, imgOverallPerceptrionRate, imgReview,
          imgSchool, linearAboutLayout, linearAdd, linearAddNew, linearAddcompare, linearBookmark,
          linearContactSchool, linearFriSchool, linearGrades, linearMediaLayout,
          linearQualityPerception, linearReviewSchool, linearSchoolEvaluation, linearSchoolReview,
          linearShareNew, linearSocialLayout, linearUserNameAddresss, mainschoolprofileactivity,
          otherfacillitiesLayout, parentLayout, relativeInstituteReview, scrollViewSchoolProfile,
          binding_socialLayout, sportsfacillitiesLayout, timingsLayout, tvAcademiaHeader, tvAdd,
          tvAdditionalHeader, tvBookmark, tvCompare, tvEvaluationHeader, tvExpTutor,
          tvFutureReadinessText, tvGradeExperience, tvGrades, tvGradesTutor, tvMyschool,
          tvNumberFutureReadiness, tvNumberReview, tvOverallPerceptionText,
          tvOverallPerceptrionRate, tvReviewText, tvSchoolAddress, tvSchoolName, tvShare, tvSubject,
          tvViewAll, viewPager);
    }
    // Only reached through a break, with id holding the first id that was not found.
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/view_pager rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. concat joins the fixed
    // prefix and the resource name into one message for the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

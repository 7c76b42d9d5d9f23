/*
 * Binds the views of the activity_school_profile layout to typed fields so callers can reach them
 * without doing their own lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind searches that tree for each required ID in a fixed order and hands the about, media
 * and social sub-views to their own binding classes. Only bind calls the private constructor, and
 * only after every lookup has passed, so an instance never exists with some of its views
 * unresolved. A root that lacks a required view ends in an exception naming that view's ID rather
 * than in a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.R;

/**
 * Holds one final reference per bound view, fixed at construction. The views themselves stay
 * mutable and all belong to the tree under getRoot(), so this object keeps that whole tree
 * reachable for as long as it is itself referenced.
 */
public final class ActivitySchoolProfileBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot(). It is the very same object as
     * mainschoolprofileactivity, because bind uses the one root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a view, made by handing the view found under about_layout to
     * LinearAboutViewBinding.bind; the views inside that sub-tree are reached through its own
     * fields.
     */
    @NonNull
    public final LinearAboutViewBinding aboutLayout;

    @NonNull
    public final CardView academiaLayout;

    @NonNull
    public final CardView additionalInfoLayout;

    @NonNull
    public final CardView admissionsLayout;

    @NonNull
    public final ImageView bookmarkimage;

    @NonNull
    public final RelativeLayout clickLayout;

    @NonNull
    public final CardView criticalinformationLayout;

    @NonNull
    public final FrameLayout frameFab;

    @NonNull
    public final ImageView imageFabButton;

    @NonNull
    public final ImageView imageViewAddSchool;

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

    /**
     * A CardView under its own ID, linear_about_layout, and a different view from the about_layout
     * view wrapped by aboutLayout, since one view carries one ID; bind fails unless both are
     * present.
     */
    @NonNull
    public final CardView linearAboutLayout;

    /**
     * linearAdd, linearAddNew and linearAddcompare are three separate views, found under
     * linear_add, linear_addNew and linear_addcompare respectively.
     */
    @NonNull
    public final LinearLayout linearAdd;

    @NonNull
    public final LinearLayout linearAddNew;

    @NonNull
    public final LinearLayout linearAddcompare;

    @NonNull
    public final CardView linearAdmissionSchool;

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

    /**
     * Found under linear_ReviewSchool, while linearSchoolReview below comes from
     * linear_school_Review; the two are distinct views despite the near-identical names, so check
     * the ID before touching either.
     */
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
     * Not looked up by ID but taken directly from the root passed to bind, so it always refers to
     * the same object as rootView and getRoot(); a change made through one name shows through the
     * others.
     */
    @NonNull
    public final RelativeLayout mainschoolprofileactivity;

    /**
     * A nested binding built from the view found under media_layout, in the same way as
     * aboutLayout.
     */
    @NonNull
    public final LinearMediaViewBinding mediaLayout;

    @NonNull
    public final CardView otherfacillitiesLayout;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final RelativeLayout relativeInstituteReview;

    @NonNull
    public final NestedScrollView scrollViewSchoolProfile;

    /**
     * A nested binding built from the view found under social_layout, in the same way as
     * aboutLayout.
     */
    @NonNull
    public final LinearSocialViewBinding socialLayout;

    @NonNull
    public final CardView sportsfacillitiesLayout;

    /**
     * Its ID matches the field name exactly, studentAmbesdorCard, unlike most IDs here, which use
     * underscores; the same holds for the student and teacher text and list fields that follow.
     */
    @NonNull
    public final CardView studentAmbesdorCard;

    @NonNull
    public final TextView studentAmbesdorTv;

    /**
     * Only located here; this class sets no adapter or layout manager on it, and the same is true
     * of teacherRecycleView.
     */
    @NonNull
    public final RecyclerView studentRecycleView;

    @NonNull
    public final CardView teacherAmbesdorCard;

    @NonNull
    public final TextView teacherAmbesdorTv;

    @NonNull
    public final RecyclerView teacherRecycleView;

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
    public final TextView tvViewAll;

    /**
     * Only located here; this class attaches no adapter to the pager.
     */
    @NonNull
    public final ViewPager viewPager;

    private ActivitySchoolProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearAboutViewBinding aboutLayout, @NonNull CardView academiaLayout,
            @NonNull CardView additionalInfoLayout, @NonNull CardView admissionsLayout,
            @NonNull ImageView bookmarkimage, @NonNull RelativeLayout clickLayout,
            @NonNull CardView criticalinformationLayout, @NonNull FrameLayout frameFab,
            @NonNull ImageView imageFabButton, @NonNull ImageView imageViewAddSchool,
            @NonNull ImageView imgAdd, @NonNull ImageView imgCompare,
            @NonNull ImageView imgNumberFutureReadiness,
            @NonNull ImageView imgOverallPerceptrionRate, @NonNull ImageView imgReview,
            @NonNull ImageView imgSchool, @NonNull CardView linearAboutLayout,
            @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearAddNew,
            @NonNull LinearLayout linearAddcompare, @NonNull CardView linearAdmissionSchool,
            @NonNull LinearLayout linearBookmark, @NonNull CardView linearContactSchool,
            @NonNull LinearLayout linearFriSchool, @NonNull CardView linearMediaLayout,
            @NonNull LinearLayout linearQualityPerception,
            @NonNull LinearLayout linearReviewSchool,
            @NonNull LinearLayout linearSchoolEvaluation,
            @NonNull LinearLayout linearSchoolReview, @NonNull LinearLayout linearShareNew,
            @NonNull CardView linearSocialLayout, @NonNull LinearLayout linearUserNameAddresss,
            @NonNull RelativeLayout mainschoolprofileactivity,
            @NonNull LinearMediaViewBinding mediaLayout, @NonNull CardView otherfacillitiesLayout,
            @NonNull LinearLayout parentLayout, @NonNull RelativeLayout relativeInstituteReview,
            @NonNull NestedScrollView scrollViewSchoolProfile,
            @NonNull LinearSocialViewBinding socialLayout,
            @NonNull CardView sportsfacillitiesLayout, @NonNull CardView studentAmbesdorCard,
            @NonNull TextView studentAmbesdorTv, @NonNull RecyclerView studentRecycleView,
            @NonNull CardView teacherAmbesdorCard, @NonNull TextView teacherAmbesdorTv,
            @NonNull RecyclerView teacherRecycleView, @NonNull CardView timingsLayout,
            @NonNull TextView tvAdd, @NonNull TextView tvBookmark, @NonNull TextView tvCompare,
            @NonNull TextView tvEvaluationHeader, @NonNull TextView tvFutureReadinessText,
            @NonNull TextView tvMyschool, @NonNull TextView tvNumberFutureReadiness,
            @NonNull TextView tvNumberReview, @NonNull TextView tvOverallPerceptionText,
            @NonNull TextView tvOverallPerceptrionRate, @NonNull TextView tvReviewText,
            @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolName,
            @NonNull TextView tvShare, @NonNull TextView tvViewAll,
            @NonNull ViewPager viewPager) {
        // Each argument goes straight into the field of the same name, with no further checks; all
        // validation has already happened in bind.
        this.rootView = rootView;
        this.aboutLayout = aboutLayout;
        this.academiaLayout = academiaLayout;
        this.additionalInfoLayout = additionalInfoLayout;
        this.admissionsLayout = admissionsLayout;
        this.bookmarkimage = bookmarkimage;
        this.clickLayout = clickLayout;
        this.criticalinformationLayout = criticalinformationLayout;
        this.frameFab = frameFab;
        this.imageFabButton = imageFabButton;
        this.imageViewAddSchool = imageViewAddSchool;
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
        this.linearAdmissionSchool = linearAdmissionSchool;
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
        this.mediaLayout = mediaLayout;
        this.otherfacillitiesLayout = otherfacillitiesLayout;
        this.parentLayout = parentLayout;
        this.relativeInstituteReview = relativeInstituteReview;
        this.scrollViewSchoolProfile = scrollViewSchoolProfile;
        this.socialLayout = socialLayout;
        this.sportsfacillitiesLayout = sportsfacillitiesLayout;
        this.studentAmbesdorCard = studentAmbesdorCard;
        this.studentAmbesdorTv = studentAmbesdorTv;
        this.studentRecycleView = studentRecycleView;
        this.teacherAmbesdorCard = teacherAmbesdorCard;
        this.teacherAmbesdorTv = teacherAmbesdorTv;
        this.teacherRecycleView = teacherRecycleView;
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
        this.tvViewAll = tvViewAll;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the View returned by ViewBinding.getRoot to RelativeLayout, the type bind already
     * cast the root to, so callers can use the layout type without a cast of their own.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree. With no parent, the inflater has no container to create layout
     * parameters from, and nothing is added anywhere, so the caller must place getRoot() into the
     * screen itself.
     */
    @NonNull
    public static ActivitySchoolProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, the only combination that needs no
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, or the addView call
     * below throws NullPointerException. When attachToParent is false, parent may be null.
     */
    @NonNull
    public static ActivitySchoolProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false. A given parent still supplies layout
        // parameters for the root, but the inflater then returns the layout root itself rather
        // than the parent, and that root is what bind needs to search and cast.
        View root = inflater.inflate(R.layout.activity_school_profile, parent, false);
        // Attaching happens before bind runs, so if a required view turns out to be missing, the
        // exception is thrown with the root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through both inflate methods ends here, so they share bind's checks, its cast
        // of the root and its exception.
        return bind(root);
    }

    /**
     * Accepts any already-built tree, not only one from inflate. The root must be a RelativeLayout
     * and must contain a view of the matching class for each required ID. findViewById also tests
     * the root itself and returns the first match in its depth-first search, so if an ID occurs
     * twice, the view reached first is the one bound.
     */
    @NonNull
    public static ActivitySchoolProfileBinding bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first one missing is reported by its ID.
        int id;
        // The labelled block lets every failed check jump past the return to the reporting code
        // after the block. Because id is assigned before each lookup, it still holds the failing
        // ID after the jump. For example, if academia_layout is missing, id equals
        // R.id.academia_layout when control reaches getResourceName.
        missingId: {
            id = R.id.about_layout;
            View aboutLayout = rootView.findViewById(id);
            if (aboutLayout == null) {
                break missingId;
            }
            // The nested binding is created as soon as its view is found, before the remaining
            // checks, so LinearAboutViewBinding.bind runs even when a later view is missing and
            // the call as a whole fails.
            LinearAboutViewBinding binding_aboutLayout = LinearAboutViewBinding.bind(aboutLayout);

            id = R.id.academia_layout;
            // findViewById is generic, so its result is assigned to the declared type with no
            // check of its own. If a view of another class carries a required ID, a
            // ClassCastException is thrown at that assignment instead of going through the
            // missing-ID path.
            CardView academiaLayout = rootView.findViewById(id);
            if (academiaLayout == null) {
                break missingId;
            }

            id = R.id.additionalInfo_layout;
            CardView additionalInfoLayout = rootView.findViewById(id);
            if (additionalInfoLayout == null) {
                break missingId;
            }

            id = R.id.admissions_layout;
            CardView admissionsLayout = rootView.findViewById(id);
            if (admissionsLayout == null) {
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

            id = R.id.image_fabButton;
            ImageView imageFabButton = rootView.findViewById(id);
            if (imageFabButton == null) {
                break missingId;
            }

            id = R.id.imageViewAddSchool;
            ImageView imageViewAddSchool = rootView.findViewById(id);
            if (imageViewAddSchool == null) {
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

            id = R.id.linear_admission_school;
            CardView linearAdmissionSchool = rootView.findViewById(id);
            if (linearAdmissionSchool == null) {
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

            // Needs neither a lookup nor a null check, since the root is given; the cast throws
            // ClassCastException if the root is not a RelativeLayout. Because this line follows
            // the linear_user_name_addresss check, a root of another class that holds all the
            // earlier views fails here, while one that lacks an earlier view still reports that
            // view's ID first.
            RelativeLayout mainschoolprofileactivity = (RelativeLayout) rootView;

            id = R.id.media_layout;
            View mediaLayout = rootView.findViewById(id);
            if (mediaLayout == null) {
                break missingId;
            }
            // Follows the same pattern as the about binding: the raw view is looked up and checked
            // here, and LinearMediaViewBinding.bind resolves the views inside it.
            LinearMediaViewBinding binding_mediaLayout = LinearMediaViewBinding.bind(mediaLayout);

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

            id = R.id.social_layout;
            View socialLayout = rootView.findViewById(id);
            if (socialLayout == null) {
                break missingId;
            }
            // The last of the three nested bindings, built the same way from the social_layout
            // view.
            LinearSocialViewBinding binding_socialLayout = LinearSocialViewBinding.bind(socialLayout);

            id = R.id.sportsfacillities_layout;
            CardView sportsfacillitiesLayout = rootView.findViewById(id);
            if (sportsfacillitiesLayout == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields are declared, and that order decides
            // which ID is reported when several are missing. If both studentAmbesdorCard and
            // tv_share are absent, only the studentAmbesdorCard ID appears in the message.
            id = R.id.studentAmbesdorCard;
            CardView studentAmbesdorCard = rootView.findViewById(id);
            if (studentAmbesdorCard == null) {
                break missingId;
            }

            id = R.id.studentAmbesdorTv;
            TextView studentAmbesdorTv = rootView.findViewById(id);
            if (studentAmbesdorTv == null) {
                break missingId;
            }

            id = R.id.studentRecycleView;
            RecyclerView studentRecycleView = rootView.findViewById(id);
            if (studentRecycleView == null) {
                break missingId;
            }

            id = R.id.teacherAmbesdorCard;
            CardView teacherAmbesdorCard = rootView.findViewById(id);
            if (teacherAmbesdorCard == null) {
                break missingId;
            }

            id = R.id.teacherAmbesdorTv;
            TextView teacherAmbesdorTv = rootView.findViewById(id);
            if (teacherAmbesdorTv == null) {
                break missingId;
            }

            id = R.id.teacherRecycleView;
            RecyclerView teacherRecycleView = rootView.findViewById(id);
            if (teacherRecycleView == null) {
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

            id = R.id.tv_viewAll;
            TextView tvViewAll = rootView.findViewById(id);
            if (tvViewAll == null) {
                break missingId;
            }

            // This is the last check; once it passes, control reaches the constructor call, which
            // is the only way out of the block other than a break.
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, and the same object also goes in
            // as mainschoolprofileactivity. The three nested bindings take the place of their raw
            // views, and the arguments follow the constructor's parameter order.
            return new ActivitySchoolProfileBinding((RelativeLayout) rootView, binding_aboutLayout,
                    academiaLayout, additionalInfoLayout, admissionsLayout, bookmarkimage,
                    clickLayout, criticalinformationLayout, frameFab, imageFabButton,
                    imageViewAddSchool, imgAdd, imgCompare, imgNumberFutureReadiness,
                    imgOverallPerceptrionRate, imgReview, imgSchool, linearAboutLayout,
                    linearAdd, linearAddNew, linearAddcompare, linearAdmissionSchool,
                    linearBookmark, linearContactSchool, linearFriSchool, linearMediaLayout,
                    linearQualityPerception, linearReviewSchool, linearSchoolEvaluation,
                    linearSchoolReview, linearShareNew, linearSocialLayout,
                    linearUserNameAddresss, mainschoolprofileactivity, binding_mediaLayout,
                    otherfacillitiesLayout, parentLayout, relativeInstituteReview,
                    scrollViewSchoolProfile, binding_socialLayout, sportsfacillitiesLayout,
                    studentAmbesdorCard, studentAmbesdorTv, studentRecycleView,
                    teacherAmbesdorCard, teacherAmbesdorTv, teacherRecycleView, timingsLayout,
                    tvAdd, tvBookmark, tvCompare, tvEvaluationHeader, tvFutureReadinessText,
                    tvMyschool, tvNumberFutureReadiness, tvNumberReview, tvOverallPerceptionText,
                    tvOverallPerceptrionRate, tvReviewText, tvSchoolAddress, tvSchoolName, tvShare,
                    tvViewAll, viewPager);
        }
        // Reached only through a break, with id set to the ID of the failed lookup.
        // getResourceName turns that integer into a name of the form package:type/entry, for
        // instance one ending in id/view_pager, so the message names the view rather than showing
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and of both inflate methods
        // never receive a partial binding; code that wants to recover from a missing view has to
        // catch this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

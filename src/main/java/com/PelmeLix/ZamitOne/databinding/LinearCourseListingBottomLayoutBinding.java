/*
 * Binds the views of the linear_course_listing_bottom_layout resource to typed fields, so callers
 * can reach them without looking each one up. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up twelve child views by ID in a fixed order and stops at
 * the first one that is absent. Otherwise it hands all twelve to the private constructor. Every
 * field is final and non-null once construction succeeds, so a binding either holds the whole set
 * or is never created.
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

public final class LinearCourseListingBottomLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot. bind casts whatever
     * root view it is given to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCourseBookmark;

    @NonNull
    public final ImageView imgCourseReview;

    @NonNull
    public final ImageView imgRate;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final LinearLayout linearFriSchool;

    @NonNull
    public final LinearLayout linearRateSchool;

    @NonNull
    public final LinearLayout linearReviewSchool;

    @NonNull
    public final LinearLayout listbottomLayout;

    @NonNull
    public final TextView tvCourseBookmark;

    @NonNull
    public final TextView tvCourseBtn;

    @NonNull
    public final TextView tvNumberRate;

    @NonNull
    public final TextView tvReviewCourse;

    /**
     * Called only from bind, which has already checked every argument for null, so the constructor
     * just stores them.
     */
    private LinearCourseListingBottomLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgCourseBookmark, @NonNull ImageView imgCourseReview, @NonNull ImageView imgRate,
            @NonNull ImageView imgShare, @NonNull LinearLayout linearFriSchool,
            @NonNull LinearLayout linearRateSchool, @NonNull LinearLayout linearReviewSchool,
            @NonNull LinearLayout listbottomLayout, @NonNull TextView tvCourseBookmark, @NonNull TextView tvCourseBtn,
            @NonNull TextView tvNumberRate, @NonNull TextView tvReviewCourse) {
        this.rootView = rootView;
        this.imgCourseBookmark = imgCourseBookmark;
        this.imgCourseReview = imgCourseReview;
        this.imgRate = imgRate;
        this.imgShare = imgShare;
        this.linearFriSchool = linearFriSchool;
        this.linearRateSchool = linearRateSchool;
        this.linearReviewSchool = linearReviewSchool;
        this.listbottomLayout = listbottomLayout;
        this.tvCourseBookmark = tvCourseBookmark;
        this.tvCourseBtn = tvCourseBtn;
        this.tvNumberRate = tvNumberRate;
        this.tvReviewCourse = tvReviewCourse;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearCourseListingBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container, and the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearCourseListingBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies suitable layout parameters here. Attaching is left
        // to the next step, so passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.linear_course_listing_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same lookups as binding an existing view, so a layout that lacks any expected
        // ID fails right at inflation.
        return bind(root);
    }

    @NonNull
    public static LinearCourseListingBottomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error below. id is set
        // before each lookup, so after a break it still holds the ID that was not found.
        missingId: {
            id = R.id.img_CourseBookmark;
            // findViewById searches rootView and its descendants. A view of a different type at
            // this ID throws ClassCastException rather than reaching the null check.
            ImageView imgCourseBookmark = (ImageView) rootView.findViewById(id);
            if (imgCourseBookmark == null) {
                break missingId;
            }

            id = R.id.img_course_review;
            ImageView imgCourseReview = (ImageView) rootView.findViewById(id);
            if (imgCourseReview == null) {
                break missingId;
            }

            id = R.id.img_rate;
            ImageView imgRate = (ImageView) rootView.findViewById(id);
            if (imgRate == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = (ImageView) rootView.findViewById(id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.linear_friSchool;
            LinearLayout linearFriSchool = (LinearLayout) rootView.findViewById(id);
            if (linearFriSchool == null) {
                break missingId;
            }

            id = R.id.linear_rateSchool;
            LinearLayout linearRateSchool = (LinearLayout) rootView.findViewById(id);
            if (linearRateSchool == null) {
                break missingId;
            }

            id = R.id.linear_ReviewSchool;
            LinearLayout linearReviewSchool = (LinearLayout) rootView.findViewById(id);
            if (linearReviewSchool == null) {
                break missingId;
            }

            id = R.id.listbottom_layout;
            LinearLayout listbottomLayout = (LinearLayout) rootView.findViewById(id);
            if (listbottomLayout == null) {
                break missingId;
            }

            id = R.id.tvCourseBookmark;
            TextView tvCourseBookmark = (TextView) rootView.findViewById(id);
            if (tvCourseBookmark == null) {
                break missingId;
            }

            id = R.id.tv_course_btn;
            TextView tvCourseBtn = (TextView) rootView.findViewById(id);
            if (tvCourseBtn == null) {
                break missingId;
            }

            id = R.id.tv_number_rate;
            TextView tvNumberRate = (TextView) rootView.findViewById(id);
            if (tvNumberRate == null) {
                break missingId;
            }

            id = R.id.tv_review_course;
            TextView tvReviewCourse = (TextView) rootView.findViewById(id);
            if (tvReviewCourse == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The root cast throws
            // ClassCastException if the given view is not a RelativeLayout.
            return new LinearCourseListingBottomLayoutBinding((RelativeLayout) rootView, imgCourseBookmark,
                    imgCourseReview, imgRate, imgShare, linearFriSchool, linearRateSchool, linearReviewSchool,
                    listbottomLayout, tvCourseBookmark, tvCourseBtn, tvNumberRate, tvReviewCourse);
        }
        // Example: if img_rate is absent, the first two lookups succeed, id holds R.id.img_rate at
        // the break, and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the linear_job_info_layout resource to twenty-two typed fields under a RelativeLayout
 * root: five ImageViews, six LinearLayouts and eleven TextViews. The inflate overloads create the
 * view tree and pass its root to bind. bind finds each child by ID in declaration order and aborts
 * with a NullPointerException naming the first absent one. Otherwise it hands all twenty-two views
 * to the private constructor. Several IDs here, such as img_rate and listbottom_layout, also
 * appear in the course listing bottom binding, but each bind searches only the tree it is given.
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

public final class LinearJobInfoLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is reachable only through getRoot and is set from the view that
     * bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageAdd;

    @NonNull
    public final ImageView imgFri;

    @NonNull
    public final ImageView imgRate;

    @NonNull
    public final ImageView imgReview;

    @NonNull
    public final ImageView imgSchoolLocation;

    @NonNull
    public final LinearLayout linearAdd;

    @NonNull
    public final LinearLayout linearFriSchool;

    @NonNull
    public final LinearLayout linearRateSchool;

    @NonNull
    public final LinearLayout linearReviewSchool;

    @NonNull
    public final LinearLayout linearSchoolLocation;

    @NonNull
    public final LinearLayout listbottomLayout;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvFriText;

    @NonNull
    public final TextView tvNumberFri;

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
    public final TextView tvSchoolInfo;

    @NonNull
    public final TextView tvSchoolLocation;

    @NonNull
    public final TextView tvSchoolName;

    /**
     * Parameters follow the same order in which bind finds the views. Many neighbouring parameters
     * share a type, so swapping two of them would still compile but wire fields to the wrong
     * views; keep this order in step with bind.
     */
    private LinearJobInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageAdd,
            @NonNull ImageView imgFri, @NonNull ImageView imgRate, @NonNull ImageView imgReview,
            @NonNull ImageView imgSchoolLocation, @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearFriSchool,
            @NonNull LinearLayout linearRateSchool, @NonNull LinearLayout linearReviewSchool,
            @NonNull LinearLayout linearSchoolLocation, @NonNull LinearLayout listbottomLayout,
            @NonNull TextView tvAdd, @NonNull TextView tvFriText, @NonNull TextView tvNumberFri,
            @NonNull TextView tvNumberRate, @NonNull TextView tvNumberReview, @NonNull TextView tvRatingText,
            @NonNull TextView tvReviewText, @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolInfo,
            @NonNull TextView tvSchoolLocation, @NonNull TextView tvSchoolName) {
        this.rootView = rootView;
        this.imageAdd = imageAdd;
        this.imgFri = imgFri;
        this.imgRate = imgRate;
        this.imgReview = imgReview;
        this.imgSchoolLocation = imgSchoolLocation;
        this.linearAdd = linearAdd;
        this.linearFriSchool = linearFriSchool;
        this.linearRateSchool = linearRateSchool;
        this.linearReviewSchool = linearReviewSchool;
        this.linearSchoolLocation = linearSchoolLocation;
        this.listbottomLayout = listbottomLayout;
        this.tvAdd = tvAdd;
        this.tvFriText = tvFriText;
        this.tvNumberFri = tvNumberFri;
        this.tvNumberRate = tvNumberRate;
        this.tvNumberReview = tvNumberReview;
        this.tvRatingText = tvRatingText;
        this.tvReviewText = tvReviewText;
        this.tvSchoolAddress = tvSchoolAddress;
        this.tvSchoolInfo = tvSchoolInfo;
        this.tvSchoolLocation = tvSchoolLocation;
        this.tvSchoolName = tvSchoolName;
    }

    /**
     * Narrows ViewBinding.getRoot to RelativeLayout and returns the same instance on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearJobInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearJobInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout parameters at this step. Attaching happens
        // through addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.linear_job_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the full set of lookups, so a layout that lacks any of the twenty-two IDs fails
        // during inflation rather than on later use.
        return bind(root);
    }

    @NonNull
    public static LinearJobInfoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break out of this block leaves id holding
        // the ID that could not be found.
        missingId: {
            id = R.id.image_add;
            // findViewById searches rootView and its descendants. A found view of another type
            // throws ClassCastException instead of reaching the null check.
            ImageView imageAdd = (ImageView) rootView.findViewById(id);
            if (imageAdd == null) {
                break missingId;
            }

            id = R.id.img_fri;
            ImageView imgFri = (ImageView) rootView.findViewById(id);
            if (imgFri == null) {
                break missingId;
            }

            id = R.id.img_rate;
            ImageView imgRate = (ImageView) rootView.findViewById(id);
            if (imgRate == null) {
                break missingId;
            }

            id = R.id.img_review;
            ImageView imgReview = (ImageView) rootView.findViewById(id);
            if (imgReview == null) {
                break missingId;
            }

            // The IDs here mix naming styles, such as img_SchoolLocation, linearSchoolLocation and
            // tvSchoolLocation. Each R constant must match the layout's id value exactly,
            // including case.
            id = R.id.img_SchoolLocation;
            ImageView imgSchoolLocation = (ImageView) rootView.findViewById(id);
            if (imgSchoolLocation == null) {
                break missingId;
            }

            id = R.id.linear_add;
            LinearLayout linearAdd = (LinearLayout) rootView.findViewById(id);
            if (linearAdd == null) {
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

            id = R.id.linearSchoolLocation;
            LinearLayout linearSchoolLocation = (LinearLayout) rootView.findViewById(id);
            if (linearSchoolLocation == null) {
                break missingId;
            }

            // The same ID name also exists in the course listing bottom layout. Only the view
            // inside this rootView is returned.
            id = R.id.listbottom_layout;
            LinearLayout listbottomLayout = (LinearLayout) rootView.findViewById(id);
            if (listbottomLayout == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = (TextView) rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_friText;
            TextView tvFriText = (TextView) rootView.findViewById(id);
            if (tvFriText == null) {
                break missingId;
            }

            id = R.id.tv_number_fri;
            TextView tvNumberFri = (TextView) rootView.findViewById(id);
            if (tvNumberFri == null) {
                break missingId;
            }

            id = R.id.tv_number_rate;
            TextView tvNumberRate = (TextView) rootView.findViewById(id);
            if (tvNumberRate == null) {
                break missingId;
            }

            id = R.id.tv_number_review;
            TextView tvNumberReview = (TextView) rootView.findViewById(id);
            if (tvNumberReview == null) {
                break missingId;
            }

            id = R.id.tv_ratingText;
            TextView tvRatingText = (TextView) rootView.findViewById(id);
            if (tvRatingText == null) {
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

            id = R.id.tv_school_info;
            TextView tvSchoolInfo = (TextView) rootView.findViewById(id);
            if (tvSchoolInfo == null) {
                break missingId;
            }

            id = R.id.tvSchoolLocation;
            TextView tvSchoolLocation = (TextView) rootView.findViewById(id);
            if (tvSchoolLocation == null) {
                break missingId;
            }

            id = R.id.tv_school_name;
            TextView tvSchoolName = (TextView) rootView.findViewById(id);
            if (tvSchoolName == null) {
                break missingId;
            }

            // Reached only once all twenty-two lookups have succeeded. The root cast throws
            // ClassCastException if the given view is not a RelativeLayout.
            return new LinearJobInfoLayoutBinding((RelativeLayout) rootView, imageAdd, imgFri, imgRate, imgReview,
                    imgSchoolLocation, linearAdd, linearFriSchool, linearRateSchool, linearReviewSchool,
                    linearSchoolLocation, listbottomLayout, tvAdd, tvFriText, tvNumberFri, tvNumberRate,
                    tvNumberReview, tvRatingText, tvReviewText, tvSchoolAddress, tvSchoolInfo, tvSchoolLocation,
                    tvSchoolName);
        }
        // Example: if tv_school_name, the last lookup, is missing, all twenty-one earlier lookups
        // succeed and the message names tv_school_name. A missing image_add is reported before any
        // other view is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the nearby_center_listing_layout resource. The two inflate
 * methods build that layout and hand its root to bind. bind looks up thirty-five child views by id
 * in a fixed order, then passes them, with the root cast to RelativeLayout, to the private
 * constructor. Only bind reaches the constructor, so a returned instance always holds a non-null
 * reference in every field. A layout that lacks any of the ids makes bind throw instead. The
 * object keeps no other state, and callers read the public final fields directly.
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
 * Instances come only from bind, so the layout must define every id listed there. Each field is
 * set once and never reassigned.
 */
public final class NearbyCenterListingLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView filterimage;

    @NonNull
    public final RelativeLayout filterlayout;

    @NonNull
    public final TextView filtertext;

    @NonNull
    public final ImageView imageAdd;

    @NonNull
    public final ImageView imageViewSchool;

    @NonNull
    public final ImageView imgFri;

    @NonNull
    public final ImageView imgNumberReview1;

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
    public final RelativeLayout linearMain;

    @NonNull
    public final LinearLayout linearMap;

    @NonNull
    public final LinearLayout linearRateSchool;

    @NonNull
    public final LinearLayout linearReviewSchool;

    @NonNull
    public final LinearLayout linearSchoolLocation;

    @NonNull
    public final LinearLayout listbottomLayout;

    @NonNull
    public final CardView nearbyschoolitem;

    @NonNull
    public final RelativeLayout relativeMap;

    @NonNull
    public final RelativeLayout relaxfilterlayout;

    @NonNull
    public final TextView relaxfiltertext;

    @NonNull
    public final RelativeLayout schoolLayout;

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
    public final TextView tvSchoolAddress1;

    @NonNull
    public final TextView tvSchoolBoard;

    @NonNull
    public final TextView tvSchoolLocation;

    @NonNull
    public final TextView tvSchoolName;

    /**
     * Only stores the references and does no lookup or check of its own. The non-null guarantee
     * therefore rests on bind being its sole caller.
     */
    private NearbyCenterListingLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView filterimage, @NonNull RelativeLayout filterlayout,
            @NonNull TextView filtertext, @NonNull ImageView imageAdd,
            @NonNull ImageView imageViewSchool, @NonNull ImageView imgFri,
            @NonNull ImageView imgNumberReview1, @NonNull ImageView imgRate,
            @NonNull ImageView imgReview, @NonNull ImageView imgSchoolLocation,
            @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearFriSchool,
            @NonNull RelativeLayout linearMain, @NonNull LinearLayout linearMap,
            @NonNull LinearLayout linearRateSchool, @NonNull LinearLayout linearReviewSchool,
            @NonNull LinearLayout linearSchoolLocation, @NonNull LinearLayout listbottomLayout,
            @NonNull CardView nearbyschoolitem, @NonNull RelativeLayout relativeMap,
            @NonNull RelativeLayout relaxfilterlayout, @NonNull TextView relaxfiltertext,
            @NonNull RelativeLayout schoolLayout, @NonNull TextView tvAdd,
            @NonNull TextView tvFriText, @NonNull TextView tvNumberFri,
            @NonNull TextView tvNumberRate, @NonNull TextView tvNumberReview,
            @NonNull TextView tvRatingText, @NonNull TextView tvReviewText,
            @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolAddress1,
            @NonNull TextView tvSchoolBoard, @NonNull TextView tvSchoolLocation,
            @NonNull TextView tvSchoolName) {
        this.rootView = rootView;
        this.filterimage = filterimage;
        this.filterlayout = filterlayout;
        this.filtertext = filtertext;
        this.imageAdd = imageAdd;
        this.imageViewSchool = imageViewSchool;
        this.imgFri = imgFri;
        this.imgNumberReview1 = imgNumberReview1;
        this.imgRate = imgRate;
        this.imgReview = imgReview;
        this.imgSchoolLocation = imgSchoolLocation;
        this.linearAdd = linearAdd;
        this.linearFriSchool = linearFriSchool;
        this.linearMain = linearMain;
        this.linearMap = linearMap;
        this.linearRateSchool = linearRateSchool;
        this.linearReviewSchool = linearReviewSchool;
        this.linearSchoolLocation = linearSchoolLocation;
        this.listbottomLayout = listbottomLayout;
        this.nearbyschoolitem = nearbyschoolitem;
        this.relativeMap = relativeMap;
        this.relaxfilterlayout = relaxfilterlayout;
        this.relaxfiltertext = relaxfiltertext;
        this.schoolLayout = schoolLayout;
        this.tvAdd = tvAdd;
        this.tvFriText = tvFriText;
        this.tvNumberFri = tvNumberFri;
        this.tvNumberRate = tvNumberRate;
        this.tvNumberReview = tvNumberReview;
        this.tvRatingText = tvRatingText;
        this.tvReviewText = tvReviewText;
        this.tvSchoolAddress = tvSchoolAddress;
        this.tvSchoolAddress1 = tvSchoolAddress1;
        this.tvSchoolBoard = tvSchoolBoard;
        this.tvSchoolLocation = tvSchoolLocation;
        this.tvSchoolName = tvSchoolName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // ViewBinding declares getRoot as returning View; covariant overriding lets this version
        // return the narrower RelativeLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static NearbyCenterListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent: the root gets no layout parameters from a
        // container and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyCenterListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here. With a parent, LayoutInflater still uses
        // it to build the root's layout parameters, but it returns the inflated root rather than
        // the parent, and the root is the view bind must receive.
        View root = inflater.inflate(R.layout.nearby_center_listing_layout, parent, false);
        // When attaching, parent must be non-null because addView is called on it directly. The
        // view is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if an id is missing the exception is raised with the
        // view already inside parent.
        return bind(root);
    }

    @NonNull
    public static NearbyCenterListingLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The labelled block is a single exit. Any failed lookup breaks out with id still holding
        // the id just tried, and only a run that finds every view reaches the return inside.
        missingId: {
            id = R.id.filterimage;
            // findViewById searches the root and its descendants and takes its result type from
            // the variable. A view with the right id but a different class therefore fails with
            // ClassCastException rather than reaching the null check.
            ImageView filterimage = rootView.findViewById(id);
            if (filterimage == null) {
                break missingId;
            }

            id = R.id.filterlayout;
            RelativeLayout filterlayout = rootView.findViewById(id);
            if (filterlayout == null) {
                break missingId;
            }

            id = R.id.filtertext;
            TextView filtertext = rootView.findViewById(id);
            if (filtertext == null) {
                break missingId;
            }

            id = R.id.image_add;
            ImageView imageAdd = rootView.findViewById(id);
            if (imageAdd == null) {
                break missingId;
            }

            id = R.id.imageView_school;
            ImageView imageViewSchool = rootView.findViewById(id);
            if (imageViewSchool == null) {
                break missingId;
            }

            id = R.id.img_fri;
            ImageView imgFri = rootView.findViewById(id);
            if (imgFri == null) {
                break missingId;
            }

            id = R.id.img_number_review1;
            ImageView imgNumberReview1 = rootView.findViewById(id);
            if (imgNumberReview1 == null) {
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

            id = R.id.img_SchoolLocation;
            ImageView imgSchoolLocation = rootView.findViewById(id);
            if (imgSchoolLocation == null) {
                break missingId;
            }

            id = R.id.linear_add;
            LinearLayout linearAdd = rootView.findViewById(id);
            if (linearAdd == null) {
                break missingId;
            }

            id = R.id.linear_friSchool;
            LinearLayout linearFriSchool = rootView.findViewById(id);
            if (linearFriSchool == null) {
                break missingId;
            }

            id = R.id.linear_main;
            RelativeLayout linearMain = rootView.findViewById(id);
            if (linearMain == null) {
                break missingId;
            }

            id = R.id.linear_map;
            LinearLayout linearMap = rootView.findViewById(id);
            if (linearMap == null) {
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

            id = R.id.linearSchoolLocation;
            LinearLayout linearSchoolLocation = rootView.findViewById(id);
            if (linearSchoolLocation == null) {
                break missingId;
            }

            id = R.id.listbottom_layout;
            LinearLayout listbottomLayout = rootView.findViewById(id);
            if (listbottomLayout == null) {
                break missingId;
            }

            id = R.id.nearbyschoolitem;
            CardView nearbyschoolitem = rootView.findViewById(id);
            if (nearbyschoolitem == null) {
                break missingId;
            }

            id = R.id.relative_map;
            RelativeLayout relativeMap = rootView.findViewById(id);
            if (relativeMap == null) {
                break missingId;
            }

            id = R.id.relaxfilterlayout;
            RelativeLayout relaxfilterlayout = rootView.findViewById(id);
            if (relaxfilterlayout == null) {
                break missingId;
            }

            id = R.id.relaxfiltertext;
            TextView relaxfiltertext = rootView.findViewById(id);
            if (relaxfiltertext == null) {
                break missingId;
            }

            id = R.id.school_layout;
            RelativeLayout schoolLayout = rootView.findViewById(id);
            if (schoolLayout == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_friText;
            TextView tvFriText = rootView.findViewById(id);
            if (tvFriText == null) {
                break missingId;
            }

            id = R.id.tv_number_fri;
            TextView tvNumberFri = rootView.findViewById(id);
            if (tvNumberFri == null) {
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

            id = R.id.tv_school_address1;
            TextView tvSchoolAddress1 = rootView.findViewById(id);
            if (tvSchoolAddress1 == null) {
                break missingId;
            }

            id = R.id.tvSchoolBoard;
            TextView tvSchoolBoard = rootView.findViewById(id);
            if (tvSchoolBoard == null) {
                break missingId;
            }

            id = R.id.tvSchoolLocation;
            TextView tvSchoolLocation = rootView.findViewById(id);
            if (tvSchoolLocation == null) {
                break missingId;
            }

            // This is the last lookup. The order of the checks only decides which id is reported
            // when several are missing. For example, with both filtertext and tv_school_name
            // absent, the message names filtertext.
            id = R.id.tv_school_name;
            TextView tvSchoolName = rootView.findViewById(id);
            if (tvSchoolName == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The root cast assumes the layout's
            // top element is a RelativeLayout, matching getRoot's declared type.
            return new NearbyCenterListingLayoutBinding((RelativeLayout) rootView, filterimage,
                    filterlayout, filtertext, imageAdd, imageViewSchool, imgFri, imgNumberReview1,
                    imgRate, imgReview, imgSchoolLocation, linearAdd, linearFriSchool, linearMain,
                    linearMap, linearRateSchool, linearReviewSchool, linearSchoolLocation,
                    listbottomLayout, nearbyschoolitem, relativeMap, relaxfilterlayout,
                    relaxfiltertext, schoolLayout, tvAdd, tvFriText, tvNumberFri, tvNumberRate,
                    tvNumberReview, tvRatingText, tvReviewText, tvSchoolAddress, tvSchoolAddress1,
                    tvSchoolBoard, tvSchoolLocation, tvSchoolName);
        }
        // getResourceName turns the integer id into its full package:type/entry name. A missing
        // tv_add, for example, is reported with a name ending in id/tv_add, which matches the
        // layout XML more readily than the number.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null returned, so callers never receive a partly
        // bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

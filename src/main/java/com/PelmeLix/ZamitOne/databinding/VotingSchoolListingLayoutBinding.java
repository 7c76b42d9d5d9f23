/*
 * Wraps the views of the voting_school_listing_layout resource in an object whose final fields
 * point straight at each required child, so callers need no findViewById calls of their own. A
 * caller either uses inflate, which builds the layout and hands its root to bind, or calls bind on
 * a root inflated elsewhere. bind looks up every child by id in a fixed order and calls the
 * private constructor only when all of them are found. If any lookup comes back null, no object is
 * built and a NullPointerException naming that id is thrown instead. The object holds no other
 * state and changes nothing in the views it wraps.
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
 * Final, with a private constructor, so the only way to get an instance is bind, called directly
 * or through either inflate.
 */
public final class VotingSchoolListingLayoutBinding implements ViewBinding {
    /**
     * Top of the bound tree: the view bind receives, cast to RelativeLayout, and exposed only
     * through getRoot.
     */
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

    /**
     * Held as a RelativeLayout despite its name, because bind assigns the R.id.linear_main lookup
     * to a RelativeLayout local; a view of another class under that id fails that assignment with
     * ClassCastException.
     */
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

    /**
     * Typed as the androidx CardView, so the view under R.id.nearbyschoolitem must be that class
     * or a subclass for the cast in bind to pass.
     */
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

    /**
     * A separate view from tvSchoolAddress: bind finds this one under R.id.tv_school_address1 and
     * the other under R.id.tv_schoolAddress.
     */
    @NonNull
    public final TextView tvSchoolAddress1;

    @NonNull
    public final TextView tvSchoolBoard;

    @NonNull
    public final TextView tvSchoolLocation;

    @NonNull
    public final TextView tvSchoolName;

    @NonNull
    public final TextView tvSubject;

    private VotingSchoolListingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView filterimage, @NonNull RelativeLayout filterlayout, @NonNull TextView filtertext, @NonNull ImageView imageAdd, @NonNull ImageView imageViewSchool, @NonNull ImageView imgFri, @NonNull ImageView imgNumberReview1, @NonNull ImageView imgRate, @NonNull ImageView imgReview, @NonNull ImageView imgSchoolLocation, @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearFriSchool, @NonNull RelativeLayout linearMain, @NonNull LinearLayout linearMap, @NonNull LinearLayout linearRateSchool, @NonNull LinearLayout linearReviewSchool, @NonNull LinearLayout linearSchoolLocation, @NonNull LinearLayout listbottomLayout, @NonNull CardView nearbyschoolitem, @NonNull RelativeLayout relativeMap, @NonNull RelativeLayout relaxfilterlayout, @NonNull TextView relaxfiltertext, @NonNull RelativeLayout schoolLayout, @NonNull TextView tvAdd, @NonNull TextView tvFriText, @NonNull TextView tvNumberFri, @NonNull TextView tvNumberRate, @NonNull TextView tvNumberReview, @NonNull TextView tvRatingText, @NonNull TextView tvReviewText, @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolAddress1, @NonNull TextView tvSchoolBoard, @NonNull TextView tvSchoolLocation, @NonNull TextView tvSchoolName, @NonNull TextView tvSubject) {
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
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object bind was given, not a copy, so changes made through it show in
        // the live view tree.
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached: no parent LayoutParams are generated for it,
     * and the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static VotingSchoolListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VotingSchoolListingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets LayoutParams suited to that parent, while
        // attachToRoot stays false so inflate returns the layout's own top view, which bind needs,
        // rather than parent.
        View root = inflater.inflate(R.layout.voting_school_listing_layout, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the layout's top view. If attachToParent is
            // true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so when a view is missing the root may already sit inside
        // parent at the moment the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any root whose tree holds all the required ids, whether it came from inflate or from
     * elsewhere. The root itself must be a RelativeLayout, but that cast is only reached after
     * every lookup has succeeded.
     */
    @NonNull
    public static VotingSchoolListingLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block gives one failure path: the return inside it is the only normal exit,
        // and any break falls through to the code after the block with id still set.
        missingId: {
            id = R.id.filterimage;
            // findViewById searches rootView and its descendants, and the declared type of the
            // local fixes the cast. A view of another class under this id therefore throws
            // ClassCastException here instead of breaking out.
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

            // Lookup order decides which id the error reports when several are absent. If
            // tv_number_rate and tvSubject are both missing, the break fires here with id equal to
            // R.id.tv_number_rate, and tvSubject is never searched.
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

            id = R.id.tv_school_name;
            TextView tvSchoolName = rootView.findViewById(id);
            if (tvSchoolName == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            TextView tvSubject = rootView.findViewById(id);
            if (tvSubject == null) {
                break missingId;
            }

            // The root is bound by casting rather than by id, so it needs no id of its own. A root
            // that is not a RelativeLayout throws ClassCastException here. The arguments follow
            // the constructor's parameter order one for one.
            return new VotingSchoolListingLayoutBinding((RelativeLayout) rootView, filterimage,
                    filterlayout, filtertext, imageAdd, imageViewSchool, imgFri, imgNumberReview1,
                    imgRate, imgReview, imgSchoolLocation, linearAdd, linearFriSchool, linearMain,
                    linearMap, linearRateSchool, linearReviewSchool, linearSchoolLocation,
                    listbottomLayout, nearbyschoolitem, relativeMap, relaxfilterlayout,
                    relaxfiltertext, schoolLayout, tvAdd, tvFriText, tvNumberFri, tvNumberRate,
                    tvNumberReview, tvRatingText, tvReviewText, tvSchoolAddress, tvSchoolAddress1,
                    tvSchoolBoard, tvSchoolLocation, tvSchoolName, tvSubject);
        }
        // Turns the numeric id back into its package:type/entry form for the message, for example
        // com.PelmeLix.ZamitOne:id/tv_add.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning null means inflate and bind never hand back an
        // instance with an empty field. A missing view shows up when the binding is made, not at
        // its first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

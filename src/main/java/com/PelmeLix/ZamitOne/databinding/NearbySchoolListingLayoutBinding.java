/*
 * Builds typed handles to the views of the nearby_school_listing_layout resource, one final public
 * field per child view plus a private RelativeLayout root. The two inflate overloads inflate the
 * layout and pass its root to bind, which looks up each of the 35 child ids in turn and hands the
 * views to the private constructor. bind fails with a NullPointerException naming the first id it
 * cannot find, so callers never receive a binding with a missing view. After construction nothing
 * is reassigned, so one binding stays tied to the one view tree it was built from.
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
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding always describes exactly the views present when bind ran.
 */
public final class NearbySchoolListingLayoutBinding implements ViewBinding {
    /**
     * Holds the same view object that was passed to bind, cast to RelativeLayout; getRoot hands it
     * out unchanged.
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
     * A CardView found by id inside the root, so it is a descendant of the RelativeLayout root and
     * is not the root itself.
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

    @NonNull
    public final TextView tvSchoolAddress1;

    @NonNull
    public final TextView tvSchoolBoard;

    @NonNull
    public final TextView tvSchoolLocation;

    @NonNull
    public final TextView tvSchoolName;

    /**
     * Only the call at the end of bind uses this constructor, and the argument order must match
     * that call position by position; since many parameters share a type, swapping two TextViews
     * or two LinearLayouts would still compile but leave fields pointing at the wrong views.
     */
    private NearbySchoolListingLayoutBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView filterimage, @NonNull RelativeLayout filterlayout,
                                             @NonNull TextView filtertext, @NonNull ImageView imageAdd,
                                             @NonNull ImageView imageViewSchool, @NonNull ImageView imgFri,
                                             @NonNull ImageView imgNumberReview1, @NonNull ImageView imgRate,
                                             @NonNull ImageView imgReview, @NonNull ImageView imgSchoolLocation,
                                             @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearFriSchool,
                                             @NonNull RelativeLayout linearMain, @NonNull LinearLayout linearMap,
                                             @NonNull LinearLayout linearRateSchool,
                                             @NonNull LinearLayout linearReviewSchool,
                                             @NonNull LinearLayout linearSchoolLocation,
                                             @NonNull LinearLayout listbottomLayout,
                                             @NonNull CardView nearbyschoolitem,
                                             @NonNull RelativeLayout relativeMap,
                                             @NonNull RelativeLayout relaxfilterlayout,
                                             @NonNull TextView relaxfiltertext,
                                             @NonNull RelativeLayout schoolLayout,
                                             @NonNull TextView tvAdd, @NonNull TextView tvFriText,
                                             @NonNull TextView tvNumberFri, @NonNull TextView tvNumberRate,
                                             @NonNull TextView tvNumberReview, @NonNull TextView tvRatingText,
                                             @NonNull TextView tvReviewText, @NonNull TextView tvSchoolAddress,
                                             @NonNull TextView tvSchoolAddress1,
                                             @NonNull TextView tvSchoolBoard,
                                             @NonNull TextView tvSchoolLocation,
                                             @NonNull TextView tvSchoolName) {
        // No null checks are made here; the non-null guarantee comes from bind, which returns
        // early with an exception before this point if any lookup failed.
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

    /**
     * Implements the ViewBinding contract so generic code can reach the top view without knowing
     * this class.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view that was inflated or passed in, so adding it to a container or
        // returning it from a fragment's view-creation step uses this exact object.
        return rootView;
    }

    /**
     * Shortcut for a detached view: with a null parent, LayoutInflater cannot resolve the root
     * element's layout_* attributes against any container, so the caller must attach the root
     * later with its own layout params.
     */
    @NonNull
    public static NearbySchoolListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, which never reaches the addView
        // branch.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, because the branch below
     * calls parent.addView directly on it.
     */
    @NonNull
    public static NearbySchoolListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent; the parent is still passed so the root's layout params are generated for that
        // container type.
        View root = inflater.inflate(R.layout.nearby_school_listing_layout, parent, false);
        // Attaching is done here by hand so that bind, below, still receives the layout root
        // instead of the parent group.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after the optional attach, so on a missing id the exception is thrown once
        // the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all 35 ids, not only one produced by the inflate
     * methods, as long as that view is a RelativeLayout.
     */
    @NonNull
    public static NearbySchoolListingLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported.
        int id;
        // A labeled block stands in for early returns: any break skips the return statement and
        // drops to the error path below, with id still holding the id whose lookup just failed.
        missingId:
        {
            // For example, if filterimage is found but filterlayout is absent, id was set to
            // R.id.filterlayout just before its lookup, and the break leaves that value for the
            // error message.
            id = R.id.filterimage;
            // findViewById checks rootView itself and then its descendants, returning the first
            // match or null when no view has the id.
            ImageView filterimage = rootView.findViewById(R.id.filterimage);
            if (filterimage == null) {
                break missingId;
            }

            id = R.id.filterlayout;
            RelativeLayout filterlayout = rootView.findViewById(R.id.filterlayout);
            if (filterlayout == null) {
                break missingId;
            }

            id = R.id.filtertext;
            TextView filtertext = rootView.findViewById(R.id.filtertext);
            if (filtertext == null) {
                break missingId;
            }

            id = R.id.image_add;
            ImageView imageAdd = rootView.findViewById(R.id.image_add);
            if (imageAdd == null) {
                break missingId;
            }

            id = R.id.imageView_school;
            ImageView imageViewSchool = rootView.findViewById(R.id.imageView_school);
            if (imageViewSchool == null) {
                break missingId;
            }

            id = R.id.img_fri;
            ImageView imgFri = rootView.findViewById(R.id.img_fri);
            if (imgFri == null) {
                break missingId;
            }

            id = R.id.img_number_review1;
            ImageView imgNumberReview1 = rootView.findViewById(R.id.img_number_review1);
            if (imgNumberReview1 == null) {
                break missingId;
            }

            id = R.id.img_rate;
            ImageView imgRate = rootView.findViewById(R.id.img_rate);
            if (imgRate == null) {
                break missingId;
            }

            id = R.id.img_review;
            ImageView imgReview = rootView.findViewById(R.id.img_review);
            if (imgReview == null) {
                break missingId;
            }

            id = R.id.img_SchoolLocation;
            ImageView imgSchoolLocation = rootView.findViewById(R.id.img_SchoolLocation);
            if (imgSchoolLocation == null) {
                break missingId;
            }

            id = R.id.linear_add;
            LinearLayout linearAdd = rootView.findViewById(R.id.linear_add);
            if (linearAdd == null) {
                break missingId;
            }

            id = R.id.linear_friSchool;
            LinearLayout linearFriSchool = rootView.findViewById(R.id.linear_friSchool);
            if (linearFriSchool == null) {
                break missingId;
            }

            // Declared and looked up as a RelativeLayout, so the view with this id must be a
            // RelativeLayout at runtime.
            id = R.id.linear_main;
            RelativeLayout linearMain = rootView.findViewById(R.id.linear_main);
            if (linearMain == null) {
                break missingId;
            }

            id = R.id.linear_map;
            LinearLayout linearMap = rootView.findViewById(R.id.linear_map);
            if (linearMap == null) {
                break missingId;
            }

            id = R.id.linear_rateSchool;
            LinearLayout linearRateSchool = rootView.findViewById(R.id.linear_rateSchool);
            if (linearRateSchool == null) {
                break missingId;
            }

            id = R.id.linear_ReviewSchool;
            LinearLayout linearReviewSchool = rootView.findViewById(R.id.linear_ReviewSchool);
            if (linearReviewSchool == null) {
                break missingId;
            }

            id = R.id.linearSchoolLocation;
            LinearLayout linearSchoolLocation = rootView.findViewById(R.id.linearSchoolLocation);
            if (linearSchoolLocation == null) {
                break missingId;
            }

            id = R.id.listbottom_layout;
            LinearLayout listbottomLayout = rootView.findViewById(R.id.listbottom_layout);
            if (listbottomLayout == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several ids are missing at once only the
            // earliest one in this sequence is reported.
            id = R.id.nearbyschoolitem;
            CardView nearbyschoolitem = rootView.findViewById(R.id.nearbyschoolitem);
            if (nearbyschoolitem == null) {
                break missingId;
            }

            id = R.id.relative_map;
            RelativeLayout relativeMap = rootView.findViewById(R.id.relative_map);
            if (relativeMap == null) {
                break missingId;
            }

            id = R.id.relaxfilterlayout;
            RelativeLayout relaxfilterlayout = rootView.findViewById(R.id.relaxfilterlayout);
            if (relaxfilterlayout == null) {
                break missingId;
            }

            id = R.id.relaxfiltertext;
            TextView relaxfiltertext = rootView.findViewById(R.id.relaxfiltertext);
            if (relaxfiltertext == null) {
                break missingId;
            }

            // Each later lookup is reached only if all earlier ones returned a view, so no partial
            // set of views ever leaves this block.
            id = R.id.school_layout;
            RelativeLayout schoolLayout = rootView.findViewById(R.id.school_layout);
            if (schoolLayout == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(R.id.tv_add);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_friText;
            TextView tvFriText = rootView.findViewById(R.id.tv_friText);
            if (tvFriText == null) {
                break missingId;
            }

            id = R.id.tv_number_fri;
            TextView tvNumberFri = rootView.findViewById(R.id.tv_number_fri);
            if (tvNumberFri == null) {
                break missingId;
            }

            id = R.id.tv_number_rate;
            TextView tvNumberRate = rootView.findViewById(R.id.tv_number_rate);
            if (tvNumberRate == null) {
                break missingId;
            }

            id = R.id.tv_number_review;
            TextView tvNumberReview = rootView.findViewById(R.id.tv_number_review);
            if (tvNumberReview == null) {
                break missingId;
            }

            id = R.id.tv_ratingText;
            TextView tvRatingText = rootView.findViewById(R.id.tv_ratingText);
            if (tvRatingText == null) {
                break missingId;
            }

            id = R.id.tv_reviewText;
            TextView tvReviewText = rootView.findViewById(R.id.tv_reviewText);
            if (tvReviewText == null) {
                break missingId;
            }

            id = R.id.tv_schoolAddress;
            TextView tvSchoolAddress = rootView.findViewById(R.id.tv_schoolAddress);
            if (tvSchoolAddress == null) {
                break missingId;
            }

            id = R.id.tv_school_address1;
            TextView tvSchoolAddress1 = rootView.findViewById(R.id.tv_school_address1);
            if (tvSchoolAddress1 == null) {
                break missingId;
            }

            id = R.id.tvSchoolBoard;
            TextView tvSchoolBoard = rootView.findViewById(R.id.tvSchoolBoard);
            if (tvSchoolBoard == null) {
                break missingId;
            }

            id = R.id.tvSchoolLocation;
            TextView tvSchoolLocation = rootView.findViewById(R.id.tvSchoolLocation);
            if (tvSchoolLocation == null) {
                break missingId;
            }

            // This is the last lookup; passing its null check means all 35 views were found.
            id = R.id.tv_school_name;
            TextView tvSchoolName = rootView.findViewById(R.id.tv_school_name);
            if (tvSchoolName == null) {
                break missingId;
            }

            // The cast of rootView happens only after every lookup has succeeded, so a root of
            // some other type fails here with ClassCastException rather than with the missing-view
            // message.
            return new NearbySchoolListingLayoutBinding((RelativeLayout) rootView, filterimage,
                    filterlayout, filtertext, imageAdd, imageViewSchool, imgFri, imgNumberReview1,
                    imgRate, imgReview, imgSchoolLocation, linearAdd, linearFriSchool, linearMain,
                    linearMap, linearRateSchool, linearReviewSchool, linearSchoolLocation,
                    listbottomLayout, nearbyschoolitem, relativeMap, relaxfilterlayout,
                    relaxfiltertext, schoolLayout, tvAdd, tvFriText, tvNumberFri, tvNumberRate,
                    tvNumberReview, tvRatingText, tvReviewText, tvSchoolAddress, tvSchoolAddress1,
                    tvSchoolBoard, tvSchoolLocation, tvSchoolName);
        }
        // id is assigned before every break, so it always holds one of the R.id values used above;
        // getResourceName turns it back into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns "package:type/entry", so a missing filterimage reads as "Missing
        // required view with ID: com.PelmeLix.ZamitOne:id/filterimage". A null lookup becomes
        // this exception rather than a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

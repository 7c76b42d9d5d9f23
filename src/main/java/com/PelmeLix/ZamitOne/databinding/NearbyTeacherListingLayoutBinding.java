/*
 * Holds typed references to the child views of the nearby_teacher_listing_layout resource, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree from
 * that layout and hands its top view to bind, which looks up every required child by id. Only when
 * all thirty-three children are found are they passed to the private constructor, which stores
 * them in final fields. getRoot then returns the RelativeLayout they were found under. A missing
 * child stops binding with a NullPointerException naming that id, so no field of a returned
 * binding is ever null.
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
 * Implementing ViewBinding lets code that accepts any binding call getRoot on this one without
 * knowing its fields.
 */
public final class NearbyTeacherListingLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout; it is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is final and set once by the constructor, and refers to the
   * view with the matching id inside rootView.
   */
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
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearFriSchool;

  /**
   * Typed as RelativeLayout, so the view carrying linear_main in the layout must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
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
  public final LinearLayout listbottomLayout;

  /**
   * Typed as CardView; the lookup result is cast to this type on assignment in bind, so changing
   * the tag in the layout means changing this field too.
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
  public final TextView tvInstituteName;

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
  public final TextView tvSchoolName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and does no lookups.
   */
  private NearbyTeacherListingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filterimage, @NonNull RelativeLayout filterlayout,
      @NonNull TextView filtertext, @NonNull ImageView imageAdd, @NonNull ImageView imageViewSchool,
      @NonNull ImageView imgFri, @NonNull ImageView imgNumberReview1, @NonNull ImageView imgRate,
      @NonNull ImageView imgReview, @NonNull LinearLayout linearAdd,
      @NonNull LinearLayout linearFriSchool, @NonNull RelativeLayout linearMain,
      @NonNull LinearLayout linearMap, @NonNull LinearLayout linearRateSchool,
      @NonNull LinearLayout linearReviewSchool, @NonNull LinearLayout listbottomLayout,
      @NonNull CardView nearbyschoolitem, @NonNull RelativeLayout relativeMap,
      @NonNull RelativeLayout relaxfilterlayout, @NonNull TextView relaxfiltertext,
      @NonNull RelativeLayout schoolLayout, @NonNull TextView tvAdd, @NonNull TextView tvFriText,
      @NonNull TextView tvInstituteName, @NonNull TextView tvNumberFri,
      @NonNull TextView tvNumberRate, @NonNull TextView tvNumberReview,
      @NonNull TextView tvRatingText, @NonNull TextView tvReviewText,
      @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolAddress1,
      @NonNull TextView tvSchoolBoard, @NonNull TextView tvSchoolName) {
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
    this.linearAdd = linearAdd;
    this.linearFriSchool = linearFriSchool;
    this.linearMain = linearMain;
    this.linearMap = linearMap;
    this.linearRateSchool = linearRateSchool;
    this.linearReviewSchool = linearReviewSchool;
    this.listbottomLayout = listbottomLayout;
    this.nearbyschoolitem = nearbyschoolitem;
    this.relativeMap = relativeMap;
    this.relaxfilterlayout = relaxfilterlayout;
    this.relaxfiltertext = relaxfiltertext;
    this.schoolLayout = schoolLayout;
    this.tvAdd = tvAdd;
    this.tvFriText = tvFriText;
    this.tvInstituteName = tvInstituteName;
    this.tvNumberFri = tvNumberFri;
    this.tvNumberRate = tvNumberRate;
    this.tvNumberReview = tvNumberReview;
    this.tvRatingText = tvRatingText;
    this.tvReviewText = tvReviewText;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolAddress1 = tvSchoolAddress1;
    this.tvSchoolBoard = tvSchoolBoard;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, the view the binding was built from.
    return rootView;
  }

  @NonNull
  public static NearbyTeacherListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached, and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyTeacherListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own top view
    // rather than parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.nearby_teacher_listing_layout, parent, false);
    // Attaching is done here instead of by the inflater; attachToParent true requires a non-null
    // parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same id checks apply whether the view was inflated or
    // supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static NearbyTeacherListingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the id that failed.
    // The order of checks decides which id is reported when several are missing: if both
    // filtertext and tv_add are absent, filtertext is named.
    missingId: {
      id = R.id.filterimage;
      // findViewById searches rootView itself and its descendants; if an id appears more than
      // once, the first match in the traversal is used.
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

      id = R.id.listbottom_layout;
      LinearLayout listbottomLayout = rootView.findViewById(id);
      if (listbottomLayout == null) {
        break missingId;
      }

      // nearbyschoolitem is looked up like any other child, so if the layout's top view is itself
      // that card, the search still finds it on rootView.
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

      // Ids here mix naming styles (tvInstituteName, tv_number_fri), and each must match the
      // layout exactly or this check fails.
      id = R.id.tvInstituteName;
      TextView tvInstituteName = rootView.findViewById(id);
      if (tvInstituteName == null) {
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

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the root itself to be a
      // RelativeLayout, and it runs after all lookups, so a wrong root type with every child
      // present throws ClassCastException rather than the NullPointerException below.
      return new NearbyTeacherListingLayoutBinding((RelativeLayout) rootView, filterimage,
          filterlayout, filtertext, imageAdd, imageViewSchool, imgFri, imgNumberReview1, imgRate,
          imgReview, linearAdd, linearFriSchool, linearMain, linearMap, linearRateSchool,
          linearReviewSchool, listbottomLayout, nearbyschoolitem, relativeMap, relaxfilterlayout,
          relaxfiltertext, schoolLayout, tvAdd, tvFriText, tvInstituteName, tvNumberFri,
          tvNumberRate, tvNumberReview, tvRatingText, tvReviewText, tvSchoolAddress,
          tvSchoolAddress1, tvSchoolBoard, tvSchoolName);
    }
    // Turns the failing numeric id into its full resource name, in package:type/entry form, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception reports a layout that lacks a required view, not a null argument; bind never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

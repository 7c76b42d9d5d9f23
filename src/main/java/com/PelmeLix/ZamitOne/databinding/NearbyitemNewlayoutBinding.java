/*
 * Holds typed references to the views of the nearbyitem_newlayout layout, so callers can reach
 * each child without doing their own lookups. A caller gets an instance in one of two ways. One is
 * an inflate method, which builds the view tree and then hands its root to bind. The other is
 * calling bind directly on a tree that was inflated elsewhere. bind resolves each child by id in a
 * fixed order and passes them all to the private constructor, so an instance exists only when
 * every listed view was found.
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
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. Every
 * field is final and set once in the constructor, so the references never change after bind
 * succeeds.
 */
public final class NearbyitemNewlayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot. bind casts the
   * passed view to RelativeLayout only after all lookups succeed, so a root of another type fails
   * with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout advertisementlayout;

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
   * Typed as RelativeLayout; the field type follows the view class that bind expects under the id
   * linear_main, whatever the name suggests.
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
   * The only CardView reference here; the layout must use the androidx CardView class for this id,
   * or the typed lookup in bind fails.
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
  public final RelativeLayout schoolitemlayout;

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
   * A separate view from tvSchoolAddress, found under the distinct id tv_school_address1, so text
   * set on one does not appear in the other.
   */
  @NonNull
  public final TextView tvSchoolAddress1;

  @NonNull
  public final TextView tvSchoolBoard;

  @NonNull
  public final TextView tvSchoolLocation;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor only stores references and does no lookup or validation of its own.
   */
  private NearbyitemNewlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout advertisementlayout, @NonNull ImageView filterimage,
      @NonNull RelativeLayout filterlayout, @NonNull TextView filtertext,
      @NonNull ImageView imageAdd, @NonNull ImageView imageViewSchool, @NonNull ImageView imgFri,
      @NonNull ImageView imgNumberReview1, @NonNull ImageView imgRate, @NonNull ImageView imgReview,
      @NonNull ImageView imgSchoolLocation, @NonNull LinearLayout linearAdd,
      @NonNull LinearLayout linearFriSchool, @NonNull RelativeLayout linearMain,
      @NonNull LinearLayout linearMap, @NonNull LinearLayout linearRateSchool,
      @NonNull LinearLayout linearReviewSchool, @NonNull LinearLayout linearSchoolLocation,
      @NonNull LinearLayout listbottomLayout, @NonNull CardView nearbyschoolitem,
      @NonNull RelativeLayout relativeMap, @NonNull RelativeLayout relaxfilterlayout,
      @NonNull TextView relaxfiltertext, @NonNull RelativeLayout schoolLayout,
      @NonNull RelativeLayout schoolitemlayout, @NonNull TextView tvAdd, @NonNull TextView tvFriText,
      @NonNull TextView tvNumberFri, @NonNull TextView tvNumberRate,
      @NonNull TextView tvNumberReview, @NonNull TextView tvRatingText,
      @NonNull TextView tvReviewText, @NonNull TextView tvSchoolAddress,
      @NonNull TextView tvSchoolAddress1, @NonNull TextView tvSchoolBoard,
      @NonNull TextView tvSchoolLocation, @NonNull TextView tvSchoolName) {
    // Only references are stored; the views stay part of the tree under rootView, and this binding
    // keeps them reachable for as long as the binding itself is held.
    this.rootView = rootView;
    this.advertisementlayout = advertisementlayout;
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
    this.schoolitemlayout = schoolitemlayout;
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
    // Returns the same root passed to bind, narrowed to RelativeLayout, so callers can add it to a
    // container or set it as content.
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve layout_* attributes on the root, and the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static NearbyitemNewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyitemNewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent, while a non-null parent still supplies layout params. The root is
    // then added by hand below.
    View root = inflater.inflate(R.layout.nearbyitem_newlayout, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static NearbyitemNewlayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found breaks out with its id.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error code,
    // with id still holding the failing lookup. Control can only leave the block normally through
    // the return at its end.
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth. The check order decides which id is reported when several are missing: if both
      // filterimage and tv_add are absent, the message names filterimage because it is checked
      // first.
      id = R.id.advertisementlayout;
      LinearLayout advertisementlayout = rootView.findViewById(id);
      if (advertisementlayout == null) {
        break missingId;
      }

      id = R.id.filterimage;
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

      // If a view with this id exists but is not a CardView, the implicit cast on assignment
      // throws ClassCastException instead of breaking out; the same holds for every typed lookup
      // in this block.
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

      id = R.id.schoolitemlayout;
      RelativeLayout schoolitemlayout = rootView.findViewById(id);
      if (schoolitemlayout == null) {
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

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The argument order must match the
      // constructor's parameter order exactly; many parameters share a type, so swapping two
      // TextViews would still compile but would wire the wrong views to the fields.
      return new NearbyitemNewlayoutBinding((RelativeLayout) rootView, advertisementlayout,
          filterimage, filterlayout, filtertext, imageAdd, imageViewSchool, imgFri,
          imgNumberReview1, imgRate, imgReview, imgSchoolLocation, linearAdd, linearFriSchool,
          linearMain, linearMap, linearRateSchool, linearReviewSchool, linearSchoolLocation,
          listbottomLayout, nearbyschoolitem, relativeMap, relaxfilterlayout, relaxfiltertext,
          schoolLayout, schoolitemlayout, tvAdd, tvFriText, tvNumberFri, tvNumberRate,
          tvNumberReview, tvRatingText, tvReviewText, tvSchoolAddress, tvSchoolAddress1,
          tvSchoolBoard, tvSchoolLocation, tvSchoolName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_add
    // yields a message ending in id/tv_add. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance, and
    // the unchecked exception needs no handling at call sites.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

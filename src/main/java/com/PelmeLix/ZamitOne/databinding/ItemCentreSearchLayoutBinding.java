/*
 * Gives typed, direct access to the views of the item_centre_search_layout resource, so callers
 * read fields instead of calling findViewById themselves. Either inflate overload passes control
 * to bind. bind resolves each required id beneath the given root and only then calls the private
 * constructor. The result is all-or-nothing: either every field holds a non-null view of its
 * declared class, or bind throws a NullPointerException naming the first missing id. Instances
 * hold only these final references, and nothing in the class changes them after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once in the constructor. A binding therefore keeps pointing at the
 * views found when bind ran, even if the hierarchy is later rearranged.
 */
public final class ItemCentreSearchLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind and is returned by getRoot. It is private while the child views
   * are public, so callers reach the root only through the ViewBinding accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null after construction, because bind rejects any lookup that
   * returns null. The findViewById result is cast to the declared class, so a view with the right
   * id but an unrelated class fails with ClassCastException inside bind.
   */
  @NonNull
  public final ImageView filterimage;

  @NonNull
  public final RelativeLayout filterlayout;

  @NonNull
  public final TextView filtertext;

  @NonNull
  public final ImageView imageAdd;

  /**
   * Declared as RoundedImageView, so the layout must use that class or a subclass for
   * imageView_school. A plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView imageViewSchool;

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
  public final ImageView ivMore;

  /**
   * Narrower than the ImageView type used for the other icons. The view with id ivMoreFilter must
   * be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivMoreFilter;

  @NonNull
  public final LinearLayoutCompat layoutRatedFor;

  @NonNull
  public final LinearLayoutCompat layoutZQ;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearFriSchool;

  /**
   * Held as a RelativeLayout. If the layout element with id linear_main changes to another class,
   * this type must change with it, or bind throws ClassCastException.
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

  @NonNull
  public final LinearLayoutCompat lldistance;

  @NonNull
  public final LinearLayoutCompat llreview;

  /**
   * A CardView found by id among the root's descendants. It is separate from rootView, which bind
   * requires to be a RelativeLayout.
   */
  @NonNull
  public final CardView nearbyschoolitem;

  @NonNull
  public final RelativeLayout newBottomLayout;

  /**
   * Only the reference is kept. The binding sets no adapter, so this list shows nothing until a
   * caller supplies one.
   */
  @NonNull
  public final RecyclerView ratedForRecyclerView;

  @NonNull
  public final RelativeLayout relativeMap;

  /**
   * Together with relaxfiltertext, a second container and label pair next to filterlayout and
   * filtertext. Each of the four is looked up and required on its own.
   */
  @NonNull
  public final RelativeLayout relaxfilterlayout;

  @NonNull
  public final TextView relaxfiltertext;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final TextView tvAdd;

  /**
   * The layout must declare an AppCompatTextView, or a subclass, for id tv_admissionOpen. A plain
   * TextView there would fail the cast.
   */
  @NonNull
  public final AppCompatTextView tvAdmissionOpen;

  /**
   * tvDistance and tvDistanse come from two distinct ids, tvDistance and tvDistanse. Both must
   * exist in the layout.
   */
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanse;

  @NonNull
  public final TextView tvFriText;

  @NonNull
  public final TextView tvNumberFri;

  @NonNull
  public final TextView tvNumberRate;

  @NonNull
  public final TextView tvNumberReview;

  @NonNull
  public final TextView tvRatedFor;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvSchoolAddress;

  /**
   * Read from id tv_school_address1, independent of tvSchoolAddress, which comes from
   * tv_schoolAddress. Both are required.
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
  public final TextView tvTotalReview;

  @NonNull
  public final TextView tvTotalReviewText;

  @NonNull
  public final TextView tvTotalZQ;

  /**
   * Private, so bind is the only caller, and it passes views already checked non-null. Arguments
   * are matched by position only, and most share the TextView type. Swapping two in bind's call
   * would still compile but wire the wrong views to the fields.
   */
  private ItemCentreSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView filterimage,
      @NonNull RelativeLayout filterlayout, @NonNull TextView filtertext, @NonNull ImageView imageAdd,
      @NonNull RoundedImageView imageViewSchool, @NonNull ImageView imgFri,
      @NonNull ImageView imgNumberReview1, @NonNull ImageView imgRate, @NonNull ImageView imgReview,
      @NonNull ImageView imgSchoolLocation, @NonNull ImageView ivMore, @NonNull AppCompatImageView ivMoreFilter,
      @NonNull LinearLayoutCompat layoutRatedFor, @NonNull LinearLayoutCompat layoutZQ,
      @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearFriSchool,
      @NonNull RelativeLayout linearMain, @NonNull LinearLayout linearMap,
      @NonNull LinearLayout linearRateSchool, @NonNull LinearLayout linearReviewSchool,
      @NonNull LinearLayout linearSchoolLocation, @NonNull LinearLayout listbottomLayout,
      @NonNull LinearLayoutCompat lldistance, @NonNull LinearLayoutCompat llreview,
      @NonNull CardView nearbyschoolitem, @NonNull RelativeLayout newBottomLayout,
      @NonNull RecyclerView ratedForRecyclerView, @NonNull RelativeLayout relativeMap,
      @NonNull RelativeLayout relaxfilterlayout, @NonNull TextView relaxfiltertext,
      @NonNull RelativeLayout schoolLayout, @NonNull TextView tvAdd,
      @NonNull AppCompatTextView tvAdmissionOpen, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanse, @NonNull TextView tvFriText, @NonNull TextView tvNumberFri,
      @NonNull TextView tvNumberRate, @NonNull TextView tvNumberReview, @NonNull TextView tvRatedFor,
      @NonNull TextView tvRatingText, @NonNull TextView tvReviewText, @NonNull TextView tvSchoolAddress,
      @NonNull TextView tvSchoolAddress1, @NonNull TextView tvSchoolBoard,
      @NonNull TextView tvSchoolLocation, @NonNull TextView tvSchoolName,
      @NonNull TextView tvTotalReview, @NonNull TextView tvTotalReviewText,
      @NonNull TextView tvTotalZQ) {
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
    this.ivMore = ivMore;
    this.ivMoreFilter = ivMoreFilter;
    this.layoutRatedFor = layoutRatedFor;
    this.layoutZQ = layoutZQ;
    this.linearAdd = linearAdd;
    this.linearFriSchool = linearFriSchool;
    this.linearMain = linearMain;
    this.linearMap = linearMap;
    this.linearRateSchool = linearRateSchool;
    this.linearReviewSchool = linearReviewSchool;
    this.linearSchoolLocation = linearSchoolLocation;
    this.listbottomLayout = listbottomLayout;
    this.lldistance = lldistance;
    this.llreview = llreview;
    this.nearbyschoolitem = nearbyschoolitem;
    this.newBottomLayout = newBottomLayout;
    this.ratedForRecyclerView = ratedForRecyclerView;
    this.relativeMap = relativeMap;
    this.relaxfilterlayout = relaxfilterlayout;
    this.relaxfiltertext = relaxfiltertext;
    this.schoolLayout = schoolLayout;
    this.tvAdd = tvAdd;
    this.tvAdmissionOpen = tvAdmissionOpen;
    this.tvDistance = tvDistance;
    this.tvDistanse = tvDistanse;
    this.tvFriText = tvFriText;
    this.tvNumberFri = tvNumberFri;
    this.tvNumberRate = tvNumberRate;
    this.tvNumberReview = tvNumberReview;
    this.tvRatedFor = tvRatedFor;
    this.tvRatingText = tvRatingText;
    this.tvReviewText = tvReviewText;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolAddress1 = tvSchoolAddress1;
    this.tvSchoolBoard = tvSchoolBoard;
    this.tvSchoolLocation = tvSchoolLocation;
    this.tvSchoolName = tvSchoolName;
    this.tvTotalReview = tvTotalReview;
    this.tvTotalReviewText = tvTotalReviewText;
    this.tvTotalZQ = tvTotalZQ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCentreSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCentreSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root that bind
    // needs. LayoutInflater would otherwise return the parent, which bind could not cast. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_centre_search_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCentreSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out with its id.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the throw below.
    // Because id is assigned just before each lookup, after a break it holds exactly the id that
    // failed.
    missingId: {
      // Lookups run in field order. If several views are missing, only the first one in this order
      // is reported.
      id = R.id.filterimage;
      // findViewById checks rootView itself as well as its descendants, so an id placed on the
      // root also satisfies the lookup.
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

      // Ids mix underscores and camel case, and each must match the layout's name exactly. Here
      // field imageAdd reads id image_add.
      id = R.id.image_add;
      ImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageView_school;
      RoundedImageView imageViewSchool = rootView.findViewById(id);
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

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoreFilter;
      AppCompatImageView ivMoreFilter = rootView.findViewById(id);
      if (ivMoreFilter == null) {
        break missingId;
      }

      id = R.id.layoutRatedFor;
      LinearLayoutCompat layoutRatedFor = rootView.findViewById(id);
      if (layoutRatedFor == null) {
        break missingId;
      }

      id = R.id.layoutZQ;
      LinearLayoutCompat layoutZQ = rootView.findViewById(id);
      if (layoutZQ == null) {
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

      id = R.id.lldistance;
      LinearLayoutCompat lldistance = rootView.findViewById(id);
      if (lldistance == null) {
        break missingId;
      }

      id = R.id.llreview;
      LinearLayoutCompat llreview = rootView.findViewById(id);
      if (llreview == null) {
        break missingId;
      }

      id = R.id.nearbyschoolitem;
      CardView nearbyschoolitem = rootView.findViewById(id);
      if (nearbyschoolitem == null) {
        break missingId;
      }

      id = R.id.newBottomLayout;
      RelativeLayout newBottomLayout = rootView.findViewById(id);
      if (newBottomLayout == null) {
        break missingId;
      }

      id = R.id.ratedForRecyclerView;
      RecyclerView ratedForRecyclerView = rootView.findViewById(id);
      if (ratedForRecyclerView == null) {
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

      // Example: if the layout lacks tv_add, every earlier lookup succeeds and id becomes
      // R.id.tv_add. findViewById then returns null, and the break skips all later lookups, so the
      // message names tv_add.
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_admissionOpen;
      AppCompatTextView tvAdmissionOpen = rootView.findViewById(id);
      if (tvAdmissionOpen == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanse;
      TextView tvDistanse = rootView.findViewById(id);
      if (tvDistanse == null) {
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

      id = R.id.tvRatedFor;
      TextView tvRatedFor = rootView.findViewById(id);
      if (tvRatedFor == null) {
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

      id = R.id.tvTotalReview;
      TextView tvTotalReview = rootView.findViewById(id);
      if (tvTotalReview == null) {
        break missingId;
      }

      id = R.id.tvTotalReviewText;
      TextView tvTotalReviewText = rootView.findViewById(id);
      if (tvTotalReviewText == null) {
        break missingId;
      }

      id = R.id.tvTotalZQ;
      TextView tvTotalZQ = rootView.findViewById(id);
      if (tvTotalZQ == null) {
        break missingId;
      }

      // Reached only when all 50 lookups succeed. The RelativeLayout cast here is the only check
      // on the root's type, so a root of another class passes every lookup and then throws
      // ClassCastException.
      return new ItemCentreSearchLayoutBinding((RelativeLayout) rootView, filterimage, filterlayout,
          filtertext, imageAdd, imageViewSchool, imgFri, imgNumberReview1, imgRate, imgReview,
          imgSchoolLocation, ivMore, ivMoreFilter, layoutRatedFor, layoutZQ, linearAdd,
          linearFriSchool, linearMain, linearMap, linearRateSchool, linearReviewSchool,
          linearSchoolLocation, listbottomLayout, lldistance, llreview, nearbyschoolitem,
          newBottomLayout, ratedForRecyclerView, relativeMap, relaxfilterlayout, relaxfiltertext,
          schoolLayout, tvAdd, tvAdmissionOpen, tvDistance, tvDistanse, tvFriText, tvNumberFri,
          tvNumberRate, tvNumberReview, tvRatedFor, tvRatingText, tvReviewText, tvSchoolAddress,
          tvSchoolAddress1, tvSchoolBoard, tvSchoolLocation, tvSchoolName, tvTotalReview,
          tvTotalReviewText, tvTotalZQ);
    }
    // getResourceName turns the int id into its package:type/entry form. The message therefore
    // ends in something like :id/tv_add rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a layout-specific exception type, so
    // a caller that wants to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the shop_topselling_listing_layout layout, whose root is a CardView, and exposes thirty
 * public fields: twenty-nine child views found by id, plus nearbyschoolitem, which is the root
 * itself. The inflate overloads build the tree and pass it to bind. bind looks up each child in
 * the same order as the fields and stops at the first absent id with a NullPointerException naming
 * it. Otherwise it hands every reference to the private constructor. The fields are final and set
 * only there, so a binding's references stay tied to the tree it was bound to.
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

public final class ShopTopsellingListingLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageViewShop;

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
   * Declared as a RelativeLayout, so the view with id linear_main must be a RelativeLayout or a
   * subclass. Any other class makes the assignment in bind throw ClassCastException.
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
   * Same object as rootView and getRoot(), because bind casts the root rather than searching for
   * an id.
   */
  @NonNull
  public final CardView nearbyschoolitem;

  @NonNull
  public final RelativeLayout relativeMap;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFriText;

  @NonNull
  public final TextView tvItemName;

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
  public final TextView tvSchoolAddress1;

  @NonNull
  public final TextView tvSchoolLocation;

  @NonNull
  public final TextView tvShopListName;

  /**
   * Private, so an instance can only come from bind, after all twenty-nine lookups have returned
   * non-null views.
   */
  private ShopTopsellingListingLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imageAdd, @NonNull ImageView imageViewShop, @NonNull ImageView imgFri,
      @NonNull ImageView imgNumberReview1, @NonNull ImageView imgRate, @NonNull ImageView imgReview,
      @NonNull ImageView imgSchoolLocation, @NonNull LinearLayout linearAdd,
      @NonNull LinearLayout linearFriSchool, @NonNull RelativeLayout linearMain,
      @NonNull LinearLayout linearMap, @NonNull LinearLayout linearRateSchool,
      @NonNull LinearLayout linearReviewSchool, @NonNull LinearLayout linearSchoolLocation,
      @NonNull LinearLayout listbottomLayout, @NonNull CardView nearbyschoolitem,
      @NonNull RelativeLayout relativeMap, @NonNull RelativeLayout schoolLayout,
      @NonNull TextView tvAdd, @NonNull TextView tvAddress, @NonNull TextView tvFriText,
      @NonNull TextView tvItemName, @NonNull TextView tvNumberFri, @NonNull TextView tvNumberRate,
      @NonNull TextView tvNumberReview, @NonNull TextView tvRatingText,
      @NonNull TextView tvReviewText, @NonNull TextView tvSchoolAddress1,
      @NonNull TextView tvSchoolLocation, @NonNull TextView tvShopListName) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.imageViewShop = imageViewShop;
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
    this.schoolLayout = schoolLayout;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvFriText = tvFriText;
    this.tvItemName = tvItemName;
    this.tvNumberFri = tvNumberFri;
    this.tvNumberRate = tvNumberRate;
    this.tvNumberReview = tvNumberReview;
    this.tvRatingText = tvRatingText;
    this.tvReviewText = tvReviewText;
    this.tvSchoolAddress1 = tvSchoolAddress1;
    this.tvSchoolLocation = tvSchoolLocation;
    this.tvShopListName = tvShopListName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTopsellingListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the card comes back detached, with no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTopsellingListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card itself rather than parent. When
    // attachToParent is true the card is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.shop_topselling_listing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTopsellingListingLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id whose view was not found.
    int id;
    // Every failed lookup breaks out of this one block to the error path after it. Falling through
    // to the return therefore means all lookups succeeded.
    missingId: {
      id = R.id.image_add;
      // findViewById searches the root and all its descendants. Its result type is inferred from
      // this local, so a view of another class under this id throws ClassCastException here rather
      // than yielding null.
      ImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageView_shop;
      ImageView imageViewShop = rootView.findViewById(id);
      if (imageViewShop == null) {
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
      // The RelativeLayout type of this local sets the cast applied to the linear_main lookup.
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

      // The root is taken directly, with no lookup. The cast throws ClassCastException for a
      // non-CardView root, but only after the fifteen earlier lookups have succeeded.
      CardView nearbyschoolitem = (CardView) rootView;

      // Fourteen lookups remain after the root cast, and each can still break out to the error
      // path.
      id = R.id.relative_map;
      RelativeLayout relativeMap = rootView.findViewById(id);
      if (relativeMap == null) {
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

      id = R.id.tv_Address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_friText;
      TextView tvFriText = rootView.findViewById(id);
      if (tvFriText == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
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

      id = R.id.tv_school_address1;
      TextView tvSchoolAddress1 = rootView.findViewById(id);
      if (tvSchoolAddress1 == null) {
        break missingId;
      }

      id = R.id.tvSchoolLocation;
      TextView tvSchoolLocation = rootView.findViewById(id);
      if (tvSchoolLocation == null) {
        break missingId;
      }

      id = R.id.tv_shopList_name;
      TextView tvShopListName = rootView.findViewById(id);
      if (tvShopListName == null) {
        break missingId;
      }

      // The first argument and nearbyschoolitem are the same view, so getRoot() and
      // nearbyschoolitem both return the card.
      return new ShopTopsellingListingLayoutBinding((CardView) rootView, imageAdd, imageViewShop,
          imgFri, imgNumberReview1, imgRate, imgReview, imgSchoolLocation, linearAdd,
          linearFriSchool, linearMain, linearMap, linearRateSchool, linearReviewSchool,
          linearSchoolLocation, listbottomLayout, nearbyschoolitem, relativeMap, schoolLayout,
          tvAdd, tvAddress, tvFriText, tvItemName, tvNumberFri, tvNumberRate, tvNumberReview,
          tvRatingText, tvReviewText, tvSchoolAddress1, tvSchoolLocation, tvShopListName);
    }
    // For example, if tv_number_rate is the only absent id, the twenty-two lookups before it
    // succeed and the break leaves id at R.id.tv_number_rate. The message then ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one inflated list-item layout to typed, final references for each child view it lists, so
 * callers reach those views through fields instead of repeated lookups. Control runs one way:
 * either inflate overload inflates the layout resource and hands the root to bind. bind resolves
 * every id in a fixed order, and only when all lookups succeed does it call the private
 * constructor, which stores them. The first absent id stops binding with a NullPointerException
 * that names that id. The instance holds no other state, and getRoot returns the same root view
 * that the fields were looked up under.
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
 * Instances come only from bind or the inflate overloads, because the constructor is private.
 * Every field is assigned once there and never reassigned, so a binding always points at one view
 * tree.
 */
public final class ItemCocurricularSearchLayoutBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, and reached through getRoot. bind casts its argument to
   * RelativeLayout before storing it here, so the layout's top element must be a RelativeLayout or
   * a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fee;

  @NonNull
  public final ImageView filterimage;

  @NonNull
  public final RelativeLayout filterlayout;

  @NonNull
  public final TextView filtertext;

  @NonNull
  public final ImageView imageAdd;

  /**
   * Typed as the third-party RoundedImageView, so the element carrying this id in the layout must
   * be that class or a subclass for bind to succeed.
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

  @NonNull
  public final AppCompatImageView ivMoreFilter;

  @NonNull
  public final RelativeLayout layoutFirstApply;

  @NonNull
  public final LinearLayoutCompat layoutRatedFor;

  @NonNull
  public final LinearLayoutCompat layoutZQ;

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
  public final LinearLayoutCompat lldistance;

  @NonNull
  public final LinearLayoutCompat llreview;

  @NonNull
  public final CardView nearbyschoolitem;

  @NonNull
  public final RelativeLayout newBottomLayout;

  /**
   * Only looked up here. This class sets no adapter or layout manager on it, so whoever uses the
   * binding must configure the list before it can show rows.
   */
  @NonNull
  public final RecyclerView ratedForRecyclerView;

  @NonNull
  public final RelativeLayout relativeMap;

  @NonNull
  public final RelativeLayout relaxfilterlayout;

  @NonNull
  public final TextView relaxfiltertext;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final RelativeLayout stripLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAdmissionOpen;

  @NonNull
  public final TextView tvDistance;

  /**
   * A separate id from tvDistance above. bind requires both to exist, so removing either from the
   * layout makes binding fail.
   */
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
  public final AppCompatTextView tvPartnerSchool;

  @NonNull
  public final TextView tvRatedFor;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvSchoolAddress;

  /**
   * Bound from its own id, distinct from the one behind tvSchoolAddress, and both are required.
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
   * Stores the views that bind already found and checked for null, and checks nothing itself. The
   * arguments are positional and many share a type. A view added to the layout therefore needs a
   * field, a parameter here, an assignment below, a lookup in bind and an argument in bind's call,
   * all in matching positions, or two views of the same type can silently swap fields.
   */
  private ItemCocurricularSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fee, @NonNull ImageView filterimage, @NonNull RelativeLayout filterlayout,
      @NonNull TextView filtertext, @NonNull ImageView imageAdd,
      @NonNull RoundedImageView imageViewSchool, @NonNull ImageView imgFri,
      @NonNull ImageView imgNumberReview1, @NonNull ImageView imgRate, @NonNull ImageView imgReview,
      @NonNull ImageView imgSchoolLocation, @NonNull ImageView ivMore,
      @NonNull AppCompatImageView ivMoreFilter, @NonNull RelativeLayout layoutFirstApply,
      @NonNull LinearLayoutCompat layoutRatedFor, @NonNull LinearLayoutCompat layoutZQ,
      @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearFriSchool,
      @NonNull RelativeLayout linearMain, @NonNull LinearLayout linearMap,
      @NonNull LinearLayout linearRateSchool, @NonNull LinearLayout linearReviewSchool,
      @NonNull LinearLayout linearSchoolLocation, @NonNull LinearLayout listbottomLayout,
      @NonNull LinearLayoutCompat lldistance, @NonNull LinearLayoutCompat llreview,
      @NonNull CardView nearbyschoolitem, @NonNull RelativeLayout newBottomLayout,
      @NonNull RecyclerView ratedForRecyclerView, @NonNull RelativeLayout relativeMap,
      @NonNull RelativeLayout relaxfilterlayout, @NonNull TextView relaxfiltertext,
      @NonNull RelativeLayout schoolLayout, @NonNull RelativeLayout stripLayout,
      @NonNull TextView tvAdd, @NonNull AppCompatTextView tvAdmissionOpen,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanse, @NonNull TextView tvFriText,
      @NonNull TextView tvNumberFri, @NonNull TextView tvNumberRate,
      @NonNull TextView tvNumberReview, @NonNull AppCompatTextView tvPartnerSchool,
      @NonNull TextView tvRatedFor, @NonNull TextView tvRatingText, @NonNull TextView tvReviewText,
      @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolAddress1,
      @NonNull TextView tvSchoolBoard, @NonNull TextView tvSchoolLocation,
      @NonNull TextView tvSchoolName, @NonNull TextView tvTotalReview,
      @NonNull TextView tvTotalReviewText, @NonNull TextView tvTotalZQ) {
    // Nothing here validates the parameters; bind, the only caller, has already checked each one
    // for null.
    this.rootView = rootView;
    this.fee = fee;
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
    this.layoutFirstApply = layoutFirstApply;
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
    this.stripLayout = stripLayout;
    this.tvAdd = tvAdd;
    this.tvAdmissionOpen = tvAdmissionOpen;
    this.tvDistance = tvDistance;
    this.tvDistanse = tvDistanse;
    this.tvFriText = tvFriText;
    this.tvNumberFri = tvNumberFri;
    this.tvNumberRate = tvNumberRate;
    this.tvNumberReview = tvNumberReview;
    this.tvPartnerSchool = tvPartnerSchool;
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

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout and hands back the stored root
   * on every call, so callers get the same instance the fields live under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the root element have no parent to be turned
   * into layout params. Use the three-argument form when the view goes into a list or other
   * container.
   */
  @NonNull
  public static ItemCocurricularSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachment off and adds the view itself afterwards. With attachment on,
   * LayoutInflater would return the parent instead of the layout root, and bind needs the root.
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ItemCocurricularSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even with attachment off lets the inflater build layout params for the root
    // that match that parent's type.
    View root = inflater.inflate(R.layout.item_cocurricular_search_layout, parent, false);
    // addView with no index appends the item as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a failed lookup still leaves the view attached to
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, such as one recycled by a list. findViewById searches
   * rootView and its descendants, and each result is cast to its local's declared type. A view of
   * the wrong class under a listed id therefore throws ClassCastException rather than the
   * NullPointerException below.
   */
  @NonNull
  public static ItemCocurricularSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any break leaves this block and falls through to the throw after it. The only other way out
    // is the return at its end, so a binding is created only when every lookup below found its
    // view.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if the layout
      // lacked filtertext, then fee, filterimage and filterlayout would resolve, id would next
      // hold R.id.filtertext, and the null check would break. The message would then name that id,
      // and views listed after it are never checked.
      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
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

      // The assignment casts the found view to RoundedImageView, so a plain ImageView under this
      // id fails here with ClassCastException.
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

      id = R.id.layoutFirstApply;
      RelativeLayout layoutFirstApply = rootView.findViewById(id);
      if (layoutFirstApply == null) {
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

      // The declared type, not the name, sets the cast here: the view must be a RelativeLayout.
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

      id = R.id.stripLayout;
      RelativeLayout stripLayout = rootView.findViewById(id);
      if (stripLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_partner_school;
      AppCompatTextView tvPartnerSchool = rootView.findViewById(id);
      if (tvPartnerSchool == null) {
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

      // Last lookup. Once it passes, every local is non-null and the return below runs.
      id = R.id.tvTotalZQ;
      TextView tvTotalZQ = rootView.findViewById(id);
      if (tvTotalZQ == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups. A root that is not a RelativeLayout gets
      // past every id check and then throws ClassCastException. The arguments follow the
      // constructor's parameter order exactly.
      return new ItemCocurricularSearchLayoutBinding((RelativeLayout) rootView, fee, filterimage,
          filterlayout, filtertext, imageAdd, imageViewSchool, imgFri, imgNumberReview1, imgRate,
          imgReview, imgSchoolLocation, ivMore, ivMoreFilter, layoutFirstApply, layoutRatedFor,
          layoutZQ, linearAdd, linearFriSchool, linearMain, linearMap, linearRateSchool,
          linearReviewSchool, linearSchoolLocation, listbottomLayout, lldistance, llreview,
          nearbyschoolitem, newBottomLayout, ratedForRecyclerView, relativeMap, relaxfilterlayout,
          relaxfiltertext, schoolLayout, stripLayout, tvAdd, tvAdmissionOpen, tvDistance,
          tvDistanse, tvFriText, tvNumberFri, tvNumberRate, tvNumberReview, tvPartnerSchool,
          tvRatedFor, tvRatingText, tvReviewText, tvSchoolAddress, tvSchoolAddress1, tvSchoolBoard,
          tvSchoolLocation, tvSchoolName, tvTotalReview, tvTotalReviewText, tvTotalZQ);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into its full "package:type/name" form so the message names the view, for example
    // "com.PelmeLix.ZamitOne:id/fee".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers who want to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

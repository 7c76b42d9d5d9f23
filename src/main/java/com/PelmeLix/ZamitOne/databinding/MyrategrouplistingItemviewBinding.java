/*
 * Connects a card-shaped list item layout to typed references for its divider, two images, three
 * text views, a nested RecyclerView and two inner layouts. Callers either use an inflate method,
 * which always ends in bind, or pass an already inflated view straight to bind. bind finds each
 * child once, in a fixed order, and stops at the first one that is absent. Because of that check,
 * every constructed binding holds non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MyrategrouplistingItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cv and the private root refer to the same CardView object, because bind passes the root view
   * in both constructor positions.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final View groupdivider;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final ImageView imgViewRate;

  @NonNull
  public final TextView myRateDate;

  @NonNull
  public final TextView myRateSchoolName;

  @NonNull
  public final TextView myRateValue;

  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final RelativeLayout relationRateVale;

  @NonNull
  public final LinearLayout viewmainlayout;

  private MyrategrouplistingItemviewBinding(@NonNull CardView rootView, @NonNull CardView cv,
      @NonNull View groupdivider, @NonNull ImageView imageExpand, @NonNull ImageView imgViewRate,
      @NonNull TextView myRateDate, @NonNull TextView myRateSchoolName,
      @NonNull TextView myRateValue, @NonNull RecyclerView recyclerViewChild,
      @NonNull RelativeLayout relationRateVale, @NonNull LinearLayout viewmainlayout) {
    this.rootView = rootView;
    this.cv = cv;
    this.groupdivider = groupdivider;
    this.imageExpand = imageExpand;
    this.imgViewRate = imgViewRate;
    this.myRateDate = myRateDate;
    this.myRateSchoolName = myRateSchoolName;
    this.myRateValue = myRateValue;
    this.recyclerViewChild = recyclerViewChild;
    this.relationRateVale = relationRateVale;
    this.viewmainlayout = viewmainlayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element has no container to build layout params from, so its layout_
   * attributes are not applied until some later addView supplies defaults.
   */
  @NonNull
  public static MyrategrouplistingItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyrategrouplistingItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // that parent type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.myrategrouplisting_itemview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout that lacks a required id fails here at inflation rather
    // than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static MyrategrouplistingItemviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The root itself must be a CardView; any other root type throws ClassCastException before
      // any child is looked up.
      CardView cv = (CardView) rootView;

      // Each step assigns id before the lookup, so after a break the variable still holds the id
      // whose lookup returned null.
      id = R.id.groupdivider;
      View groupdivider = rootView.findViewById(id);
      if (groupdivider == null) {
        break missingId;
      }

      id = R.id.image_expand;
      ImageView imageExpand = rootView.findViewById(id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.imgView_rate;
      ImageView imgViewRate = rootView.findViewById(id);
      if (imgViewRate == null) {
        break missingId;
      }

      id = R.id.my_rate_date;
      TextView myRateDate = rootView.findViewById(id);
      if (myRateDate == null) {
        break missingId;
      }

      id = R.id.my_rate_school_name;
      TextView myRateSchoolName = rootView.findViewById(id);
      if (myRateSchoolName == null) {
        break missingId;
      }

      id = R.id.my_rate_value;
      TextView myRateValue = rootView.findViewById(id);
      if (myRateValue == null) {
        break missingId;
      }

      id = R.id.recyclerView_child;
      RecyclerView recyclerViewChild = rootView.findViewById(id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.relation_rateVale;
      RelativeLayout relationRateVale = rootView.findViewById(id);
      if (relationRateVale == null) {
        break missingId;
      }

      id = R.id.viewmainlayout;
      LinearLayout viewmainlayout = rootView.findViewById(id);
      if (viewmainlayout == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned views.
      return new MyrategrouplistingItemviewBinding((CardView) rootView, cv, groupdivider,
          imageExpand, imgViewRate, myRateDate, myRateSchoolName, myRateValue, recyclerViewChild,
          relationRateVale, viewmainlayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // groupdivider is found but image_expand is not, the message names image_expand.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views later in the order are not checked once one is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the expert_package_layout resource, so callers can reach
 * them without repeated lookups. Callers get an instance from an inflate method, which builds the
 * layout and passes its root to bind, or they call bind directly on a view tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order. It builds the object only
 * when every one is found, and otherwise throws naming the first id that was missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ExpertPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root: bind stores the cast root view here instead of searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout activityMainFront;

  @NonNull
  public final LinearLayout layoutPaymentDetail;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewDiscountAmount;

  @NonNull
  public final TextView textViewPackName;

  @NonNull
  public final TextView textViewPackPrice;

  @NonNull
  public final TextView textViewTax;

  @NonNull
  public final TextView textViewTaxAmount;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView textViewTotalAmount;

  /**
   * Private so that instances come only from bind, after it has checked each view argument against
   * null.
   */
  private ExpertPackageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainFront, @NonNull LinearLayout layoutPaymentDetail,
      @NonNull LinearLayout layoutTotal, @NonNull TextView payNow, @NonNull View separator1,
      @NonNull View separator3, @NonNull TextView textViewDiscount,
      @NonNull TextView textViewDiscountAmount, @NonNull TextView textViewPackName,
      @NonNull TextView textViewPackPrice, @NonNull TextView textViewTax,
      @NonNull TextView textViewTaxAmount, @NonNull TextView textViewTotal,
      @NonNull TextView textViewTotalAmount) {
    this.rootView = rootView;
    this.activityMainFront = activityMainFront;
    this.layoutPaymentDetail = layoutPaymentDetail;
    this.layoutTotal = layoutTotal;
    this.payNow = payNow;
    this.separator1 = separator1;
    this.separator3 = separator3;
    this.textViewDiscount = textViewDiscount;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewPackName = textViewPackName;
    this.textViewPackPrice = textViewPackPrice;
    this.textViewTax = textViewTax;
    this.textViewTaxAmount = textViewTaxAmount;
    this.textViewTotal = textViewTotal;
    this.textViewTotalAmount = textViewTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top RelativeLayout, the view a caller attaches or shows; every child field sits
    // inside it.
    return rootView;
  }

  @NonNull
  public static ExpertPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout parameters while leaving
    // the attaching to the step below.
    View root = inflater.inflate(R.layout.expert_package_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertPackageLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The root itself is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout activityMainFront = (RelativeLayout) rootView;

      // Each step stores the id before searching, so after a break it still names the view that
      // failed. If layoutPaymentDetail and layoutTotal are both absent, id stays at
      // R.id.layoutPaymentDetail and only that one is reported.
      id = R.id.layoutPaymentDetail;
      LinearLayout layoutPaymentDetail = rootView.findViewById(id);
      if (layoutPaymentDetail == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      LinearLayout layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.pay_now;
      TextView payNow = rootView.findViewById(id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.textViewDiscount;
      TextView textViewDiscount = rootView.findViewById(id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewDiscountAmount;
      TextView textViewDiscountAmount = rootView.findViewById(id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }

      id = R.id.textViewPackName;
      TextView textViewPackName = rootView.findViewById(id);
      if (textViewPackName == null) {
        break missingId;
      }

      id = R.id.textViewPackPrice;
      TextView textViewPackPrice = rootView.findViewById(id);
      if (textViewPackPrice == null) {
        break missingId;
      }

      id = R.id.textViewTax;
      TextView textViewTax = rootView.findViewById(id);
      if (textViewTax == null) {
        break missingId;
      }

      id = R.id.textViewTaxAmount;
      TextView textViewTaxAmount = rootView.findViewById(id);
      if (textViewTaxAmount == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = rootView.findViewById(id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmount;
      TextView textViewTotalAmount = rootView.findViewById(id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; rootView is cast again for the
      // private root, the same object as activityMainFront.
      return new ExpertPackageLayoutBinding((RelativeLayout) rootView, activityMainFront,
          layoutPaymentDetail, layoutTotal, payNow, separator1, separator3, textViewDiscount,
          textViewDiscountAmount, textViewPackName, textViewPackPrice, textViewTax,
          textViewTaxAmount, textViewTotal, textViewTotalAmount);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

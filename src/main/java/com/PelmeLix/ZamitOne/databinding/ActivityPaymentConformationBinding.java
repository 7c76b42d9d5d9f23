/*
 * Wraps the activity_payment_conformation layout so callers get its payment, promo-code and fee
 * views, layouts and a nested toolbar binding as final fields. inflate builds the view tree
 * detached and hands it to bind. bind resolves 21 ids in a fixed order and throws on the first
 * missing one; otherwise it builds the instance through the private constructor. The toolbar field
 * is the exception: it holds a LayoutCustomToolbarBinding made from the view found under the
 * toolbar id, so the toolbar's own children are reached through that object. The root must be a
 * ConstraintLayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Every field is final and non-null once built, because bind constructs only after all lookups
 * succeed.
 */
public final class ActivityPaymentConformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView rather than a button class; the view under btn_apply must be
   * assignable to it, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatButton btnMakePayment;

  @NonNull
  public final AppCompatTextView btnRemoveCode;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etPromoCode;

  @NonNull
  public final ImageView ivinfo;

  @NonNull
  public final LinearLayout llAskPromocode;

  @NonNull
  public final LinearLayout llDicount;

  @NonNull
  public final RelativeLayout rlDiscount;

  /**
   * A nested binding, not a View; its root is the view found under the toolbar id, and its inner
   * views are reached through it.
   */
  @NonNull
  public final LayoutCustomToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAdminFee;

  @NonNull
  public final AppCompatTextView tvApplyFor;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvErrorCode;

  @NonNull
  public final AppCompatTextView tvGstTax;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicyLink;

  @NonNull
  public final AppCompatTextView tvSchoolFee;

  @NonNull
  public final AppCompatTextView tvTotalFeeCharge;

  @NonNull
  public final AppCompatTextView tvTotalSelect;

  @NonNull
  public final AppCompatTextView tvdisinfo;

  @NonNull
  public final AppCompatTextView tvlblDiscount;

  /**
   * Private so that bind is the only entry point; it receives the toolbar already wrapped and
   * never sees the raw toolbar view.
   */
  private ActivityPaymentConformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnApply, @NonNull AppCompatButton btnMakePayment,
      @NonNull AppCompatTextView btnRemoveCode, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatEditText etPromoCode, @NonNull ImageView ivinfo,
      @NonNull LinearLayout llAskPromocode, @NonNull LinearLayout llDicount,
      @NonNull RelativeLayout rlDiscount, @NonNull LayoutCustomToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAdminFee, @NonNull AppCompatTextView tvApplyFor,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvErrorCode,
      @NonNull AppCompatTextView tvGstTax, @NonNull AppCompatTextView tvPrivacyPolicyLink,
      @NonNull AppCompatTextView tvSchoolFee, @NonNull AppCompatTextView tvTotalFeeCharge,
      @NonNull AppCompatTextView tvTotalSelect, @NonNull AppCompatTextView tvdisinfo,
      @NonNull AppCompatTextView tvlblDiscount) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnMakePayment = btnMakePayment;
    this.btnRemoveCode = btnRemoveCode;
    this.clRoot = clRoot;
    this.etPromoCode = etPromoCode;
    this.ivinfo = ivinfo;
    this.llAskPromocode = llAskPromocode;
    this.llDicount = llDicount;
    this.rlDiscount = rlDiscount;
    this.toolbar = toolbar;
    this.tvAdminFee = tvAdminFee;
    this.tvApplyFor = tvApplyFor;
    this.tvDiscount = tvDiscount;
    this.tvErrorCode = tvErrorCode;
    this.tvGstTax = tvGstTax;
    this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
    this.tvSchoolFee = tvSchoolFee;
    this.tvTotalFeeCharge = tvTotalFeeCharge;
    this.tvTotalSelect = tvTotalSelect;
    this.tvdisinfo = tvdisinfo;
    this.tvlblDiscount = tvlblDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, not clRoot, which was found separately by id.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentConformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the root detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentConformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root rather than the parent reaches bind; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_payment_conformation, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentConformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the failing id in it. With both btn_apply
    // and tvlbl_discount absent, only btn_apply is reported.
    missingId: {
      id = R.id.btn_apply;
      AppCompatTextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_make_payment;
      AppCompatButton btnMakePayment = rootView.findViewById(id);
      if (btnMakePayment == null) {
        break missingId;
      }

      id = R.id.btn_remove_code;
      AppCompatTextView btnRemoveCode = rootView.findViewById(id);
      if (btnRemoveCode == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      AppCompatEditText etPromoCode = rootView.findViewById(id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.ivinfo;
      ImageView ivinfo = rootView.findViewById(id);
      if (ivinfo == null) {
        break missingId;
      }

      id = R.id.llAskPromocode;
      LinearLayout llAskPromocode = rootView.findViewById(id);
      if (llAskPromocode == null) {
        break missingId;
      }

      id = R.id.llDicount;
      LinearLayout llDicount = rootView.findViewById(id);
      if (llDicount == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = rootView.findViewById(id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from LayoutCustomToolbarBinding.bind
      // surfaces ahead of a report about a missing tv_admin_fee or any later id.
      LayoutCustomToolbarBinding binding_toolbar = LayoutCustomToolbarBinding.bind(toolbar);

      id = R.id.tv_admin_fee;
      AppCompatTextView tvAdminFee = rootView.findViewById(id);
      if (tvAdminFee == null) {
        break missingId;
      }

      id = R.id.tvApplyFor;
      AppCompatTextView tvApplyFor = rootView.findViewById(id);
      if (tvApplyFor == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      AppCompatTextView tvErrorCode = rootView.findViewById(id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_gst_tax;
      AppCompatTextView tvGstTax = rootView.findViewById(id);
      if (tvGstTax == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyLink;
      AppCompatTextView tvPrivacyPolicyLink = rootView.findViewById(id);
      if (tvPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.tv_school_fee;
      AppCompatTextView tvSchoolFee = rootView.findViewById(id);
      if (tvSchoolFee == null) {
        break missingId;
      }

      id = R.id.tv_total_fee_charge;
      AppCompatTextView tvTotalFeeCharge = rootView.findViewById(id);
      if (tvTotalFeeCharge == null) {
        break missingId;
      }

      id = R.id.tv_total_select;
      AppCompatTextView tvTotalSelect = rootView.findViewById(id);
      if (tvTotalSelect == null) {
        break missingId;
      }

      id = R.id.tvdisinfo;
      AppCompatTextView tvdisinfo = rootView.findViewById(id);
      if (tvdisinfo == null) {
        break missingId;
      }

      id = R.id.tvlbl_discount;
      AppCompatTextView tvlblDiscount = rootView.findViewById(id);
      if (tvlblDiscount == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPaymentConformationBinding((ConstraintLayout) rootView, btnApply,
          btnMakePayment, btnRemoveCode, clRoot, etPromoCode, ivinfo, llAskPromocode, llDicount,
          rlDiscount, binding_toolbar, tvAdminFee, tvApplyFor, tvDiscount, tvErrorCode, tvGstTax,
          tvPrivacyPolicyLink, tvSchoolFee, tvTotalFeeCharge, tvTotalSelect, tvdisinfo,
          tvlblDiscount);
    }
    // getResourceName converts the failed numeric id into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path; callers get a NullPointerException carrying the missing
    // view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

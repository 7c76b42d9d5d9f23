/*
 * Connects the payment confirmation screen's layout to its activity: the constructor looks up each
 * required view by id, stores it in the activity's fields and routes six clickable views to the
 * activity's single onViewClicked handler. The binding keeps its own references to those six
 * clickable views so unbind can later detach their listeners. unbind then clears every field it
 * set on the activity and drops its target. It must be called at most once, after construction,
 * because a second call finds no target and throws.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class PaymentConformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private PaymentConformationActivity target;

  /**
   * This field and the five below hold the views that got click listeners, so unbind can detach
   * the listeners even where the activity keeps no field for that view.
   */
  private View btEmptyRefreshView;

  private View btnRemoveCodeView;

  private View btnMakePaymentView;

  private View btnApplyView;

  private View ivToolbarBackView;

  private View txtToolbarSaveExitView;

  /**
   * Uses the window's decor view as the search root, so any view in the whole activity layout can
   * be found.
   */
  public PaymentConformationActivity_ViewBinding(PaymentConformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is a required one: if an id is absent from the layout the library throws,
   * and the quoted description names the field or method in the error message.
   */
  public PaymentConformationActivity_ViewBinding(final PaymentConformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPrivacyPolicyLink = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicyLink, "field 'tvPrivacyPolicyLink'", AppCompatTextView.class);
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    // Finding the view untyped first and casting it separately keeps a plain View reference, which
    // is both stored for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshView = view;
    // The library's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which is how one activity method serves all six
        // buttons.
        target.onViewClicked(p0);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.tvSchoolFee = Utils.findRequiredViewAsType(source, R.id.tv_school_fee, "field 'tvSchoolFee'", AppCompatTextView.class);
    target.tvAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_admin_fee, "field 'tvAdminFee'", AppCompatTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", AppCompatTextView.class);
    target.tvGstTax = Utils.findRequiredViewAsType(source, R.id.tv_gst_tax, "field 'tvGstTax'", AppCompatTextView.class);
    target.tvTotalFeeCharge = Utils.findRequiredViewAsType(source, R.id.tv_total_fee_charge, "field 'tvTotalFeeCharge'", AppCompatTextView.class);
    target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.et_promo_code, "field 'etPromoCode'", AppCompatEditText.class);
    target.tvErrorCode = Utils.findRequiredViewAsType(source, R.id.tv_error_code, "field 'tvErrorCode'", AppCompatTextView.class);
    target.llDicount = Utils.findRequiredViewAsType(source, R.id.llDicount, "field 'llDicount'", LinearLayout.class);
    target.tvTotalSelect = Utils.findRequiredViewAsType(source, R.id.tv_total_select, "field 'tvTotalSelect'", AppCompatTextView.class);
    target.tvApplyFor = Utils.findRequiredViewAsType(source, R.id.tvApplyFor, "field 'tvApplyFor'", AppCompatTextView.class);
    target.tvlblDiscount = Utils.findRequiredViewAsType(source, R.id.tvlbl_discount, "field 'tvlblDiscount'", AppCompatTextView.class);
    target.llAskPromocode = Utils.findRequiredViewAsType(source, R.id.llAskPromocode, "field 'llAskPromocode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_remove_code, "field 'btnRemoveCode' and method 'onViewClicked'");
    target.btnRemoveCode = Utils.castView(view, R.id.btn_remove_code, "field 'btnRemoveCode'", AppCompatTextView.class);
    btnRemoveCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rlDiscount, "field 'rlDiscount'", RelativeLayout.class);
    // The make-payment, apply, back and save-exit views get only a click listener; the activity
    // has no field for them.
    view = Utils.findRequiredView(source, R.id.btn_make_payment, "method 'onViewClicked'");
    btnMakePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    ivToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_toolbar_save_exit, "method 'onViewClicked'");
    txtToolbarSaveExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentConformationActivity target = this.target;
    // Guards against a second unbind, since every field reference below would already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views of a layout it no longer
    // shows.
    target.tvPrivacyPolicyLink = null;
    target.pbToolbarStep = null;
    target.txtToolbarStep = null;
    target.clRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.tvSchoolFee = null;
    target.tvAdminFee = null;
    target.tvDiscount = null;
    target.tvGstTax = null;
    target.tvTotalFeeCharge = null;
    target.etPromoCode = null;
    target.tvErrorCode = null;
    target.llDicount = null;
    target.tvTotalSelect = null;
    target.tvApplyFor = null;
    target.tvlblDiscount = null;
    target.llAskPromocode = null;
    target.btnRemoveCode = null;
    target.rlDiscount = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable after unbinding.
    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
    btnRemoveCodeView.setOnClickListener(null);
    btnRemoveCodeView = null;
    btnMakePaymentView.setOnClickListener(null);
    btnMakePaymentView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    txtToolbarSaveExitView.setOnClickListener(null);
    txtToolbarSaveExitView = null;
  }
}

/*
 * Shows the fee breakdown for the current child's selected boards and runs the payment sequence,
 * from promo code through card entry to completion. On creation, saved selections are restored
 * from the "childprefence" JSON preference, or from the "applicationlist" preference if none are
 * saved. They are sent to the presenter, which is given this activity as its callback target.
 * Payment runs as a chain: a document check, then payment initiation, then the add-card dialog,
 * then the application-school request, then the success dialog and the move to the done screen.
 * The global ids and selections in Constants and that shared preference are state this screen both
 * reads and clears.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.applicationprocess.ApplicationProcessActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone.NewUserProcessDoneActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.userwelcome.UserWelcomeActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.documentnotuploadpoup.DocumentNotUploadPopup;
import com.PelmeLix.ZamitOne.Zcas.dialog.payment.AddCardDialog;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.UserOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is both the presenter's callback and the TextWatcher for the promo field, so the
 * three watcher methods near the end only toggle the promo error label.
 */
public class PaymentConformationActivity extends AppCompatActivity implements PaymentConformationInterface, TextWatcher {

    @BindView(R.id.rlDiscount)
    RelativeLayout rlDiscount;
    @BindView(R.id.llDicount)
    LinearLayout llDicount;
    @BindView(R.id.tv_total_fee_charge)
    AppCompatTextView tvTotalFeeCharge;
    @BindView(R.id.tv_school_fee)
    AppCompatTextView tvSchoolFee;
    @BindView(R.id.tv_admin_fee)
    AppCompatTextView tvAdminFee;
    @BindView(R.id.tv_gst_tax)
    AppCompatTextView tvGstTax;
    @BindView(R.id.tv_discount)
    AppCompatTextView tvDiscount;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;
    @BindView(R.id.tv_total_select)
    AppCompatTextView tvTotalSelect;
    @BindView(R.id.et_promo_code)
    AppCompatEditText etPromoCode;
    @BindView(R.id.tv_error_code)
    AppCompatTextView tvErrorCode;
    @BindView(R.id.tvApplyFor)
    AppCompatTextView tvApplyFor;
    @BindView(R.id.btn_remove_code)
    AppCompatTextView btnRemoveCode;
    @BindView(R.id.tvPrivacyPolicyLink)
    AppCompatTextView tvPrivacyPolicyLink;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.tvlbl_discount)
    AppCompatTextView tvlblDiscount;
    @BindView(R.id.llAskPromocode)
    LinearLayout llAskPromocode;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    /**
     * Board selection sent with every fee, promo and payment request; it is filled in intiView and
     * the same list object is reused by the refresh button.
     */
    ArrayList<String> arrayBoradSelected = new ArrayList<>();
    /**
     * Institute ids for the document popup and the offline save; they can be replaced first by
     * offline data and then by the intent extra, in that order.
     */
    ArrayList<String> arrayInstituteIds = new ArrayList<>();
    Context mContext;
    PaymentConformationPresenter mPresenter;
    PaymentOfflineData offlineModel;
    /**
     * Fee data from the last plain fetch (OnSuccess); promo results do not overwrite it, so
     * removing a code can redraw the original figures.
     */
    private Data paymentModel;
    /**
     * Last promo text submitted with Apply; it is passed again to InitiatePayment.
     */
    private String code = "";
    /**
     * Taken from whatever data was last drawn, so after a promo it holds that result's coupon id
     * and after removal the plain fetch's id.
     */
    private String couponID = "";
    /**
     * Set only by OnAddCardSuccess and forwarded to the done screen; until then it stays 0.
     */
    int loginID = 0;
    /**
     * Set only by OnAddCardSuccess alongside loginID; empty until a card is added.
     */
    String tokenId = "";

    /**
     * One analytics object reused across resume and pause; each pair fills in and out times and
     * inserts one row.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_conformation);
        ButterKnife.bind(this);
        mContext = this;


        appAnalyticData = new AppAnalyticData();

        mPresenter = new PaymentConformationPresenter(mContext, this);
        mPresenter.setString();
        // intiView sends the first fee request and uses bound views, so it must come after
        // ButterKnife.bind and presenter creation.
        intiView();
        setProgressGreenColor();
        Utils.firebaseEvent(PaymentConformationActivity.this, "activity", Constants.PAYMENTCONFORMATIONACTIVITY, Constants.ZCASCHILDID);

        // This runs after intiView, so an ARRAY_SELECTED_SCHOOLS extra replaces any institute ids
        // restored from offline data; a failure is only logged and the restored list stays.
        if (getIntent().hasExtra("ARRAY_SELECTED_SCHOOLS")) {
            try {
                arrayInstituteIds = getIntent().getExtras().getStringArrayList("ARRAY_SELECTED_SCHOOLS");
            } catch (Exception e) {
                Log.d("TAG", "onCreate: " + e.toString());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Out time is stamped here and the record inserted, pairing with the in time set in
        // onResume.
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    void setAnalyticData() {

        appAnalyticData.setModulename(Constants.PAYMENTCONFORMATIONACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        // WIFI is stored as is, MOBILE is replaced by the finer class from getNetworkClass, and
        // any other result is stored as "NOT CONNECTED".
        String yy = Utilities.getNetworkType(this);
        if (yy.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (yy.equalsIgnoreCase("MOBILE")) {

            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));

        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    private void intiView() {
        // Get Payment Offline Data
        String prefence = Utils.getPref(mContext, "childprefence", "");
        // Gson returns null for an empty or missing preference string, so a fresh model is
        // substituted before the size check.
        UserOfflineDataModel offlineDataModel = new Gson().fromJson(prefence, UserOfflineDataModel.class);
        if (offlineDataModel == null)
            offlineDataModel = new UserOfflineDataModel();
        if (offlineDataModel.getPaymentofflinedata().size() > 0) {
            for (PaymentOfflineData data : offlineDataModel.getPaymentofflinedata()) {
                // Only the first saved entry whose child id equals the current global child id is
                // used.
                if (data.getZcasChildId().equals(Constants.ZCASCHILDID)) {
                    offlineModel = data;
                    break;
                }
            }
        }

        // With saved data, boards are appended and institute ids replaced only when the saved
        // lists are non-empty; without it, boards come from the "applicationlist" JSON string
        // array if that is set.
        if (offlineModel != null) {
            if (offlineModel.getArrayBoradSelected().size() > 0)
                arrayBoradSelected.addAll(offlineModel.getArrayBoradSelected());
            if (offlineModel.getArrayInstituteIds().size() > 0) {
                arrayInstituteIds.clear();
                arrayInstituteIds.addAll(offlineModel.getArrayInstituteIds());
            }
        } else {
            String s = Utils.getPref(mContext, "applicationlist", "");
            if (!s.isEmpty()) {
                arrayBoradSelected.addAll(Arrays.asList(new Gson().fromJson(s, String[].class)));
            }
        }

        mPresenter.getPayment(arrayBoradSelected);
        etPromoCode.addTextChangedListener(this);
    }

    @Override
    public void OnSuccess(Data data) {
        // A successful fetch swaps the empty view back for the content, undoing OnNetworkError.
        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);
        paymentModel = data;
        setPayemtData(data);
    }

    private void setPayemtData(Data data) {
        // DecimalFormat uses only the last grouping interval, three digits, so 125000 prints as
        // "125,000" and 1234567 as "1,234,567"; each amount gets the rupee symbol and a space
        // before it.
        NumberFormat formatter = new DecimalFormat("##,##,##,##,###");
        tvSchoolFee.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + formatter.format(data.applicationFee));
        tvAdminFee.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + formatter.format(data.convenienceFee));
        tvDiscount.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + formatter.format(data.discount));
        tvGstTax.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + formatter.format(data.tax));
        tvTotalFeeCharge.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + formatter.format(data.totalFee));
        tvTotalSelect.setText("(" + data.selectedSchool + " Selected)");
        tvApplyFor.setText(mContext.getResources().getString(R.string.lbl_apply_ryan) + " " + data.childName);
        tvlblDiscount.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + formatter.format(data.discount));

        // A non-empty coupon id makes the promo field unfocusable so an applied code can't be
        // edited; an empty or null id makes it focusable again, in touch mode too.
        couponID = data.couponID;

        if (couponID != null && !couponID.isEmpty()) {
            etPromoCode.setFocusable(false);
        } else {
            etPromoCode.setFocusableInTouchMode(true);
            etPromoCode.setFocusable(true);
        }

    }


    @Override
    public void OnAddCardSuccess(String tokenId, int loginID, String secretKey) {
        this.loginID = loginID;
        this.tokenId = tokenId;
        mPresenter.getApplicationSchool(loginID, tokenId);
    }

    @Override
    public void OnApplyCodeSuccess(PaymentModel model) {
        llDicount.setVisibility(View.VISIBLE);
        rlDiscount.setVisibility(View.VISIBLE);
        setPayemtData(model.data);
    }

    @Override
    public void OnInitPaymentSuccess(String sessionToken, int loginId) {

        // The dialog gets this activity along with the session token and login id produced by
        // payment initiation.
        AddCardDialog addCardDialog = new AddCardDialog(mContext, PaymentConformationActivity.this, sessionToken, loginId);
        addCardDialog.show();
    }

    @Override
    public void OnNetworkError() {
        // Hides the content and shows the empty view, whose refresh button repeats the fee request
        // with the same boards.
        clRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPolicyText(SpannableString order, SpannableString privacyNotice, SpannableString and, SpannableString conditions, SpannableString ordertext, SpannableString see, SpannableString refundPolicy) {
        // Joins the spans with single spaces, except that conditions, ordertext and see are joined
        // directly with no space between them.
        tvPrivacyPolicyLink.setText(TextUtils.concat(order, " ", privacyNotice, " ", and, " ", conditions, ordertext, see, " ", refundPolicy));

    }

    /**
     * Deletes this child's saved resume entry and writes the model back; it runs from the payment
     * button before the document check, so the entry is gone even if payment does not finish.
     */
    void removeSavedPreferenceData() {
        String prefence = Utils.getPref(mContext, "childprefence", "");
        UserOfflineDataModel offlineDataModel = new Gson().fromJson(prefence, UserOfflineDataModel.class);
        if (offlineDataModel == null)
            offlineDataModel = new UserOfflineDataModel();
        // find data for current child
        if (offlineDataModel.getPaymentofflinedata().size() > 0) {
            for (PaymentOfflineData data : offlineDataModel.getPaymentofflinedata()) {
                if (data.getZcasChildId().equals(Constants.ZCASCHILDID)) {
                    // Breaking right after remove stops the for-each before it touches the changed
                    // list, which would otherwise throw ConcurrentModificationException; only the
                    // first match is removed.
                    offlineDataModel.getPaymentofflinedata().remove(data);
                    break;
                }
            }
        }
        String offlineData = new Gson().toJson(offlineDataModel);
        Utils.setPref(mContext, "childprefence", offlineData);
    }

    // After make payment sucessfully
    @Override
    public void Onsuccess(String school) {

        /*make all selection empty*/
        Constants.ZQSELECTED = "";
        // The global selections are reset before leaving, so the next application starts with
        // nothing selected.
        Constants.ARRAYBORADSELECTED = new ArrayList<>();
        Constants.ARRAYMIXSELECTED = new ArrayList<>();
        Constants.ARRAYTYPESELECTED = new ArrayList<>();
        Constants.FEESELECTED = "";

        Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name),
                mContext.getString(R.string.app_successfuly_send), mContext.getString(R.string.okLabel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // NEW_TASK with CLEAR_TASK drops this screen and the back stack, so Back
                        // cannot return to payment after success.
                        startActivity(new Intent(mContext, NewUserProcessDoneActivity.class)
                                .putExtra("loginid", loginID).putExtra("token_id", tokenId)
                                .putExtra("PAYMENT_SELECTED_SCHOOLS", school).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                }, null, null);
    }

    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(
                mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        Utils.setAnimatedProgress(pbToolbarStep, 100, 600);
        txtToolbarStep.setText("Step 4 of 4");
    }

    @OnClick({R.id.iv_toolbar_back, R.id.txt_toolbar_save_exit, R.id.btn_apply,
            R.id.btn_remove_code, R.id.btn_make_payment, R.id.btEmptyRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btEmptyRefresh:
                // Retries the fee request with the unchanged board list after a network error.
                mPresenter.getPayment(arrayBoradSelected);
                break;
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.txt_toolbar_save_exit:
                // Request code 109 is matched in onActivityResult, which saves the selections when
                // the result is OK.
                startActivityForResult(new Intent(mContext, ApplicationProcessActivity.class), 109);
                break;
            case R.id.btn_apply:
                // An empty field only shows the error label and sends nothing; otherwise the text
                // is kept in code for the later payment call.
                if (Utils.isEmpty(etPromoCode)) {
                    tvErrorCode.setVisibility(View.VISIBLE);
                } else {
                    code = etPromoCode.getText().toString();
                    mPresenter.ApplyPromoCode(code, arrayBoradSelected);
                }
                break;
            case R.id.btn_remove_code:
                // On Yes, the discount rows are hidden and the field is cleared, which makes the
                // watcher show the error label. The screen is then redrawn from paymentModel,
                // restoring the original fees and coupon id.
                Utils.showAlertDialog(mContext, mContext.getResources().getString(R.string.lbl_remove_promotion_code),
                        mContext.getResources().getString(R.string.lbl_sure_remove_code),
                        mContext.getResources().getString(R.string.lab_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                llDicount.setVisibility(View.GONE);
                                rlDiscount.setVisibility(View.GONE);
                                etPromoCode.getText().clear();
                                setPayemtData(paymentModel);
                            }
                        }, mContext.getResources().getString(R.string.lab_no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                break;
            case R.id.btn_make_payment:
                // Order matters: the saved entry is removed, the button event is logged, and then
                // the document check runs; payment goes on in onSuccessDocumentUpload.
                removeSavedPreferenceData();
                Utils.firebaseEvent(PaymentConformationActivity.this, "PaymentConformationActivity_Button", Constants.PAYMENTCONFORMATIONACTIVITY_BUTTON, Constants.ZCASCHILDID);
                mPresenter.checkDocumentUpload(Constants.ZCASCHILDID);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Hides the error while typing; afterTextChanged then makes the final call on visibility.
        tvErrorCode.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field shows the error, so clearing the code by hand or through removal both
        // show the label.
        if (editable.length() == 0) {
            tvErrorCode.setVisibility(View.VISIBLE);
        } else {
            tvErrorCode.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Save-and-exit returning OK stores the boards and institute ids under the current child
        // and parent ids, then restarts at UserWelcomeActivity with the task cleared.
        if (requestCode == 109 && resultCode == RESULT_OK) {
            PaymentOfflineData offlineData = new PaymentOfflineData();
            offlineData.setZcasChildId(Constants.ZCASCHILDID);
            offlineData.setZcasParentId(Constants.ZCASPARENTCHILDID);
            offlineData.setArrayBoradSelected(arrayBoradSelected);
            offlineData.setArrayInstituteIds(arrayInstituteIds);

            String prefence = Utils.getPref(mContext, "childprefence", "");
            UserOfflineDataModel offlineDataModel = new Gson().fromJson(prefence, UserOfflineDataModel.class);
            if (offlineDataModel == null)
                offlineDataModel = new UserOfflineDataModel();

            offlineDataModel.setPaymentofflinedata(offlineData);
            String offlineDataJson = new Gson().toJson(offlineDataModel);
            Utils.setPref(mContext, "childprefence", offlineDataJson);
            Intent in = new Intent(mContext, UserWelcomeActivity.class);
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in);
        }

        // Result 108 swaps the global child and parent ids for the ones in the returned extras.
        if (requestCode == 108 && resultCode == RESULT_OK) {
            Constants.ZCASCHILDID = data.getStringExtra(Constants.PREFZCASCHILDID);
            Constants.ZCASPARENTCHILDID = data.getStringExtra(Constants.ZCASPARENTCHILDID);
        }
    }

    @Override
    public void onSuccessDocumentUpload(JSONObject jObj) {
        try {
            // getBoolean throws JSONException if "isAllUpdated" is missing or not a boolean; the
            // catch below only prints the trace, so the screen stays as it is.
            Boolean isUpdated = jObj.getBoolean("isAllUpdated");
            if (isUpdated) {
                // Amounts are read back from the text views with only the rupee symbol stripped;
                // the space and commas remain, so the symbol followed by " 125,000" is sent as "
                // 125,000".
                mPresenter.InitiatePayment(arrayBoradSelected, couponID, code
                        , tvSchoolFee.getText().toString().replace(mContext.getResources().getString(R.string.rupee_symbol), "")
                        , tvAdminFee.getText().toString().replace(mContext.getResources().getString(R.string.rupee_symbol), "")
                        , tvGstTax.getText().toString().replace(mContext.getResources().getString(R.string.rupee_symbol), "")
                        , tvDiscount.getText().toString().replace(mContext.getResources().getString(R.string.rupee_symbol), "")
                        , tvTotalFeeCharge.getText().toString().replace(mContext.getResources().getString(R.string.rupee_symbol), "")
                );
            } else {
                // If not all documents are updated, no payment starts; instead a popup opens with
                // the child id, parent id and institute ids.
                DocumentNotUploadPopup documentpopup = new DocumentNotUploadPopup(mContext, Constants.ZCASCHILDID, Constants.ZCASPARENTCHILDID, arrayInstituteIds);
                documentpopup.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

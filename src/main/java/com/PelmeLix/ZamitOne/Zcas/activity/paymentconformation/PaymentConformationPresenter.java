/*
 * Drives the payment confirmation screen. It builds the styled policy text and sends the requests
 * behind that screen: fetching fee details, applying a promo code, starting a payment, checking
 * document uploads and sending the payment result. Each request follows the same path: check
 * connectivity, show a loading dialog, post a map body through the shared network client, then
 * read the JSON "success" flag. When the flag is true, the response, parsed or raw, goes to one
 * view callback. When it is false, the server's "message" is shown in an alert. All requests share
 * one loading-dialog field, and the view receives every result.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class PaymentConformationPresenter {

    /**
     * Each request replaces this reference, and every callback dismisses whichever dialog it holds
     * at that moment.
     */
    private DialogLoading dialogLoading;
    /**
     * Used for colours, strings, dialogs and the network client. The offline branch of
     * getApplicationSchool also casts it to Activity.
     */
    private Context mContext;
    private PaymentConformationInterface view;

    public PaymentConformationPresenter(Context mContext, PaymentConformationInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Builds the seven pieces of the order notice separately, so that plain text is grey and the
     * three policy phrases use the button colour.
     */
    void setString(){
        SpannableString order = new SpannableString("By Placing your order, you agree to Zamit's");
        // The span runs from 0 to the full length, for example 0 to 3 for "and". With
        // SPAN_EXCLUSIVE_EXCLUSIVE, text joined at either edge does not take on this colour.
        order.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorGrayTextColor)), 0, order.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacyNotice = new SpannableString("privacy notice");
        privacyNotice.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorButton)), 0, privacyNotice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString and = new SpannableString("and");
        and.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorGrayTextColor)), 0, and.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString conditions = new SpannableString("conditions of use.\n\n");
        conditions.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorButton)), 0, conditions.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString ordertext = new SpannableString("When your order it placed, we'll send an e-mail message acknowledgement receipt of your order.\n\n");
        ordertext.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorGrayTextColor)), 0, ordertext.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString see = new SpannableString("See Zamit's");
        see.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorGrayTextColor)), 0, see.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString refundPolicy = new SpannableString("Refund Policy.");
        refundPolicy.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorButton)), 0, refundPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The pieces are passed in reading order, and the view decides how to join them.
        view.setPolicyText(order, privacyNotice, and, conditions, ordertext, see, refundPolicy);
    }

    /**
     * Fetches fee details for the given application ids and, on success, gives the view only the
     * data part of the parsed response.
     */
    public void getPayment(ArrayList<String> idList) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> params = new HashMap<>();
            params.put("ApplicationIdList", idList);

            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).GetPaymentDetail(params);
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String rawResponse) {
                    // Dismissed here before parsing, so the dialog closes even when parsing then
                    // fails.
                    dialogLoading.dismiss();
                    try {
                        JSONObject response = new JSONObject(rawResponse);
                        // If "success" is missing, getBoolean throws. The catch below only logs
                        // it, so the user gets neither a callback nor an alert.
                        boolean isSuccess = response.getBoolean("success");
                        if (isSuccess) {
                            // The same raw text is parsed again by Gson into the typed model once
                            // the flag is known to be true.
                            PaymentModel model = new Gson().fromJson(rawResponse, PaymentModel.class);
                            view.OnSuccess(model.data);
                        } else {
                            // The alert shows the server's "message". If that key is missing,
                            // getString throws and the failure is only logged.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), response.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                        }
                    } catch (Exception exception) {
                        Log.e("TAG", "onSuccess Exp: " + exception.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    // A transport failure shows the throwable's localized message in the same kind
                    // of alert.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), (dialog, which) -> {
                                dialog.dismiss();
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    // Dismisses again here as well as in onSuccess, so the dialog also closes on
                    // the paths that skip onSuccess.
                    dialogLoading.dismiss();
                }
            });

        } else {
            // No dialog is shown and no request is sent; the view decides how to report being
            // offline.
            view.OnNetworkError();
        }
    }

    /**
     * Sends the promo code together with the same application id list and, on success, hands the
     * view the whole model rather than only its data.
     */
    public void ApplyPromoCode(String promoCode, ArrayList<String> idList) {

        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> params = new HashMap<>();
            params.put("ApplicationIdList", idList);
            params.put("PromoCode", promoCode);

            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).ApplyPromoCode(params);
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String rawResponse) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject response = new JSONObject(rawResponse);
                        boolean isSuccess = response.getBoolean("success");
                        if (isSuccess) {
                            PaymentModel model = new Gson().fromJson(rawResponse, PaymentModel.class);
                            view.OnApplyCodeSuccess(model);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), response.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                        }
                    } catch (Exception exception) {
                        Log.e("TAG", "onSuccess Exp: " + exception.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), (dialog, which) -> {
                                dialog.dismiss();
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });

        } else {
            view.OnNetworkError();
        }

    }

    public void makePayment() {

    }

    /**
     * Starts a payment. The amounts arrive as strings and go into the body unchanged, under keys
     * whose spelling the server expects exactly, including "couponID".
     */
    public void InitiatePayment(ArrayList<String> idList, String couponId, String promoCode, String applicationFee, String convenienceFee, String tax, String discount, String totalFee) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> params = new HashMap<>();
            params.put("ApplicationIdList", idList);
            params.put("PromoCode", promoCode);
            params.put("couponID", couponId);
            params.put("applicationFee", applicationFee);
            params.put("convenienceFee", convenienceFee);
            params.put("tax", tax);
            params.put("discount", discount);
            params.put("totalFee", totalFee);

            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).InitiatePayment(params);
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String rawResponse) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject response = new JSONObject(rawResponse);
                        boolean isSuccess = response.getBoolean("success");
                        if (isSuccess) {
                            PaymentModel model = new Gson().fromJson(rawResponse, PaymentModel.class);
                            // Reads the publishable key and log id from the data part. If the data
                            // part is absent, the resulting exception is caught and logged, and no
                            // callback is made.
                            view.OnInitPaymentSuccess(model.data.publishableKey, model.data.logID);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), response.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                        }
                    } catch (Exception exception) {
                        Log.e("TAG", "onSuccess Exp: " + exception.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), (dialog, which) -> {
                                dialog.dismiss();
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });

        } else {
            view.OnNetworkError();
        }
    }

    /**
     * Checks whether every document for one application has been uploaded, sending the id under
     * the "ZCASChildID" key.
     */
    public void checkDocumentUpload(String applicationId) {

        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, Object> params = new HashMap<>();
            params.put("ZCASChildID", applicationId);

            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).checkIsAllUpdated(params);
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String rawResponse) {
                    dialogLoading.dismiss();

                    try {

                        JSONObject response = new JSONObject(rawResponse);
                        Log.e("TAG", "onSuccess Exp: " + response);
                        boolean isSuccess = response.getBoolean("success");
                        if (isSuccess) {
                            // The view receives the raw JSONObject, not a Gson model, so it must
                            // read any fields it needs itself.
                            view.onSuccessDocumentUpload(response);
                            new Gson();

                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas),
                                    response.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }

                    } catch (Exception exception) {
                        Log.e("TAG", "onSuccess Exp: " + exception.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), (dialog, which) -> {
                                dialog.dismiss();
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });

        } else {
            view.OnNetworkError();
        }
    }

    /**
     * Sends a payment result: the Stripe token, a log id of the same kind InitiatePayment hands
     * back, and the current location.
     */
    public void getApplicationSchool(int logId, String stripeToken) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, Object> params = new HashMap<>();
            params.put("StripeEmail", "payer@mail.example");
            params.put("StripeToken", stripeToken);
            params.put("LogID", logId);
            // The coordinates are read from Constants at the moment of the call, so they reflect
            // whatever was stored there last.
            params.put("Latitude", Constants.LATITUDE);
            params.put("Longitude", Constants.LONGITUDE);

            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).PaymentReturn(params);
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String rawResponse) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "getApplicationSchool: "+rawResponse);
                    try {
                        JSONObject response = new JSONObject(rawResponse);
                        boolean isSuccess = response.getBoolean("success");
                        if (isSuccess) {
                            // Passes the raw response text through unparsed.
                            view.Onsuccess(rawResponse);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), response.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                        }

                    } catch (Exception exception) {
                        Log.e("TAG", "onSuccess Exp: " + exception.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), (dialog, which) -> {
                                dialog.dismiss();
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });

        } else {
            // Unlike the other requests, this branch shows its own offline alert instead of
            // calling OnNetworkError. It skips the alert when the activity is finishing, to avoid
            // showing a dialog over a closing window. The cast fails if the context is not an
            // Activity.
            if (!((Activity) mContext).isFinishing()) {
                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.lbl_no_internet),
                        mContext.getString(R.string.okLabel), (dialog, which) -> dialog.dismiss(), null, null);
            }
        }
    }
}

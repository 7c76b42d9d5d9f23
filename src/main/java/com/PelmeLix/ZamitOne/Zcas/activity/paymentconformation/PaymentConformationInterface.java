/*
 * Callbacks the payment presenter uses to hand results back to the screen: the styled policy text,
 * the parsed result of each request, and a signal that no network is available.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation;

import android.text.SpannableString;

import org.json.JSONObject;

public interface PaymentConformationInterface {
    void setPolicyText(SpannableString order, SpannableString privacyNotice, SpannableString and, SpannableString conditions, SpannableString ordertext, SpannableString see, SpannableString refundPolicy);

    void OnSuccess(Data data);

    void OnApplyCodeSuccess(PaymentModel data);

    void OnInitPaymentSuccess(String publishableKey, int logId);

    /**
     * A separate method from OnSuccess above; it differs in letter case and takes the raw response
     * text.
     */
    void Onsuccess(String response);

    void OnAddCardSuccess(String authToken, int addType, String secret_key);

    void onSuccessDocumentUpload(JSONObject object);

    void OnNetworkError();
}

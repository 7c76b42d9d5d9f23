/*
 * Shows a card entry dialog that the user cannot cancel by back press or outside touch. On Add, it
 * turns the entered card into a Stripe token and passes the token id, logID and publishableKey to
 * the PaymentConformationInterface through OnAddCardSuccess. onCreate registers the publishable
 * key with PaymentConfiguration, and the Stripe client built on each Add tap reads the key back
 * from there, so onCreate must run before any tap. A token error shows an alert and leaves the
 * dialog open. No network closes the dialog and calls OnNetworkError.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.payment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation.PaymentConformationInterface;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;

public class AddCardDialog extends Dialog {
    Context mContext;
    PaymentConformationInterface view;
    /**
     * Not used here; it is only handed back unchanged in OnAddCardSuccess.
     */
    int logID;
    /**
     * Used twice: to initialise PaymentConfiguration and as an argument of the success callback.
     */
    String publishableKey;
    private Stripe stripe;


    public AddCardDialog(Context mContext, PaymentConformationInterface view, String key , int logID) {
        super(mContext);
        this.mContext = mContext;
        this.view = view;
        this.logID  = logID;
        publishableKey = key;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_add_card_dialog);
        // Back press and outside touches are both disabled, so only the two buttons or the
        // outcomes below close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Set after setContentView so the width override applies to the inflated layout: full
        // width, height wrapped to content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Utils.firebaseEvent(mContext,"dialog", Constants.ADDCARDDIALOG, Constants.ZCASCHILDID);
        // Registers the key globally; the Stripe client created below reads it back through
        // PaymentConfiguration.getInstance.
        PaymentConfiguration.init(
                mContext,
                publishableKey
        );
        Button bt_add = findViewById(R.id.bt_dialog_add_card);
        Button bt_cancel = findViewById(R.id.bt_dialog_cancel);
        CardInputWidget cmCardView = findViewById(R.id.cm_dialog_card_view);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtility.isInternetAvailable(mContext)){

                    // CardInputWidget.getCard returns null while the entered details are
                    // incomplete or invalid.
                    Card card = cmCardView.getCard();
                    DialogLoading dialogLoading = new DialogLoading(mContext);
                    dialogLoading.show();
                    // With no valid card the spinner is closed at once and the dialog stays open,
                    // and no message is shown.
                    if (cmCardView.getCard() != null) {
                        if (card != null) {
                            stripe = new Stripe(
                                    mContext,
                                    PaymentConfiguration
                                            .getInstance(mContext)
                                            .getPublishableKey()
                            );
                            // Tokenisation is asynchronous; only the token id, not the card data,
                            // leaves this dialog.
                            stripe.createCardToken(card, new ApiResultCallback<Token>() {
                                @Override
                                public void onSuccess(Token token) {
                                    String cardId = token.getId();
                                        dialogLoading.dismiss();
                                        // Both the spinner and this dialog close before the host
                                        // callback runs.
                                        dismiss();
                                        Utils.firebaseEvent(mContext,"AddCardDialog_Buttton",Constants.ADDCARDDIALOG_BUTTON, Constants.ZCASCHILDID);
                                        AddCardDialog.this.view.OnAddCardSuccess(cardId,logID,publishableKey);

                                }
                                @Override
                                public void onError(Exception e) {
                                    dialogLoading.dismiss();
                                    // Shows the exception's message and leaves the card dialog
                                    // open so the user can correct the entry.
                                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), e.getLocalizedMessage(), mContext.getString(R.string.okLabel), (dialog, which) -> {
                                        dialog.dismiss();
                                    }, null, null);
                                }
                            });
                        }
                    }else {
                       dialogLoading.dismiss();
                    }

                }else {
                    // The offline path creates no spinner and closes the dialog before notifying
                    // the host.
                    dismiss();
                    AddCardDialog.this.view.OnNetworkError();
                }

            }
        });

    }


}

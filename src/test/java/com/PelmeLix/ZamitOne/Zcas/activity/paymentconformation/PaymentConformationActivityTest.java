/*
 * Runs the payment confirmation screen after a real submission. submitted logs in with a fresh
 * account, prepares Mira and submits her to Greenfield through the final selection. It keeps the
 * token and child id in fields for later server checks, so it must run first in each test.
 * openPayment waits for the total to show. The tests then read the fee labels, apply good and bad
 * promo codes, and confirm that a refused payment opens no card form and leaves every applied
 * school unpaid.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalSectionActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.payment.AddCardDialog;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The fee of a submitted application, promo codes, and the payment, which the gateway refuses before any card
 * form opens (on a screen tall enough for every school row).
 */
@Config(qualifiers = "h2400dp")
public class PaymentConformationActivityTest extends ZcasTest {

    private String token;
    private String childId;

    /** Submits Mira's application to Greenfield through the final selection, as a parent does. */
    private void submitted() throws Exception {
        // System.nanoTime makes the e-mail differ on each call, so tests do not share an account
        // or its applications.
        token = logIn("pay" + System.nanoTime() + "@example.com", "secret1");
        childId = ready(token, "Mira");
        Constants.ZCASCHILDID = childId;
        MakeFinalSectionActivity review = finalSelection("Greenfield Public School");
        tap(review.findViewById(R.id.btn_next_step));
        waitFor(() -> alert().startsWith("Mira's application is sent"));
        pressOk();
    }

    /** The payment step as the child list opens it for Mira, once its fees show. */
    private PaymentConformationActivity openPayment() {
        PaymentConformationActivity pay = open(PaymentConformationActivity.class, new Intent());
        TextView total = pay.findViewById(R.id.tv_total_fee_charge);
        waitFor(() -> total.getText().length() > 0);
        return pay;
    }

    private static String shown(PaymentConformationActivity pay, int id) {
        // Drops every leading non-digit character, so a label such as "Total 1,204" reads "1,204";
        // a text without digits becomes empty.
        return ((TextView) pay.findViewById(id)).getText().toString().replaceAll("^\\D*", "");
    }

    @Test
    public void feesAreShownAndAPromoCodeLowersThem() throws Exception {
        submitted();
        PaymentConformationActivity pay = openPayment();
        assertEquals("1,000", shown(pay, R.id.tv_school_fee));
        assertEquals("20", shown(pay, R.id.tv_admin_fee));
        assertEquals("184", shown(pay, R.id.tv_gst_tax));
        // The total equals the three shown charges added: 1,000 + 20 + 184 = 1,204.
        assertEquals("1,204", shown(pay, R.id.tv_total_fee_charge));

        ((EditText) pay.findViewById(R.id.et_promo_code)).setText("FIRST10");
        tap(pay.findViewById(R.id.btn_apply));
        waitFor(() -> shown(pay, R.id.tv_discount).equals("100"));
        // With FIRST10 accepted, the discount reads 100 and the total 1,083.
        assertEquals("1,083", shown(pay, R.id.tv_total_fee_charge));
    }

    @Test
    public void wrongOrEmptyPromoCodeIsRefused() throws Exception {
        submitted();
        PaymentConformationActivity pay = openPayment();
        EditText code = pay.findViewById(R.id.et_promo_code);
        // Typing then clearing leaves the field empty after real text changes. The empty code is
        // refused at once with the inline error, without waiting for the server.
        code.setText("X");
        code.setText("");
        tap(pay.findViewById(R.id.btn_apply));
        assertTrue(pay.findViewById(R.id.tv_error_code).isShown());

        code.setText("FREE100");
        tap(pay.findViewById(R.id.btn_apply));
        waitFor(() -> alert().equals("This promo code is not valid."));
        // A refused code leaves the total at 1,204.
        assertEquals("1,204", shown(pay, R.id.tv_total_fee_charge));
    }

    @Test
    public void paymentIsRefusedAndTheApplicationStaysUnpaid() throws Exception {
        submitted();
        PaymentConformationActivity pay = openPayment();
        tap(pay.findViewById(R.id.btn_make_payment));
        waitFor(() -> alert().contains("could not be started"));
        // The refusal comes before any card dialog opens.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AddCardDialog);

        JsonArray groups = zcas("GetZcasSubmittedApp", token, body("ZCASChildID", childId)).getAsJsonArray("schoolList");
        // The detail query needs the applied date of the submission, taken from the first
        // submitted group.
        String applied = groups.get(0).getAsJsonObject().get("appliedDate").getAsString();
        JsonArray rows = zcas("GetZcasSubmittedAppDetail", token, body("ZCASChildID", childId, "AppliedDate", applied))
                .getAsJsonArray("schoolList");
        for (JsonElement row : rows) {
            // Every school row of the application must still be unpaid.
            assertFalse(row.getAsJsonObject().get("isPaid").getAsBoolean());
        }
    }
}

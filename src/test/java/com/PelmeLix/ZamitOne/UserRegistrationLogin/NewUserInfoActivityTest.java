/*
 * Drives sign-up for an address with no account. enterEmail routes the address to the sign-up form
 * with isUserExist false, and fillSignUp fills in everything except the first name. Each test then
 * sets the name and presses Finish. Results are checked against the backend by calling
 * IsUserExistWithEmail with an empty token, so the tests also show what the server stored.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** An unknown e-mail address signs up: basic information and the 'I am a' role. */
public class NewUserInfoActivityTest extends AppTest {

    /** The sign-up form for an address with no account, filled in as a user does (the name left to the caller). */
    private static NewUserInfoActivity fillSignUp(String email, String mobile) {
        Intent intent = NewLoginRegistrationActivityTest.enterEmail(email);
        assertEquals(NewUserInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The default of true makes the check fail when the extra is missing, not only when it is
        // true.
        assertFalse(intent.getBooleanExtra("isUserExist", true));
        NewUserInfoActivity signUp = open(NewUserInfoActivity.class, intent);
        // The typed address arrives already filled in on the form.
        assertEquals(email, ((EditText) signUp.findViewById(R.id.et_eMail)).getText().toString());
        // The roles come from GetAllIamA, asked before the user has a session.
        waitFor(() -> !signUp.allrole.isEmpty());
        signUp.findViewById(R.id.role_layout).performClick();
        // Item 2 of the role dialog is chosen; the first test shows it is stored as "Teacher".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        signUp.findViewById(R.id.linear_female).performClick();
        ((EditText) signUp.findViewById(R.id.et_isd)).setText("91");
        ((EditText) signUp.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) signUp.findViewById(R.id.et_password)).setText("secret1");
        // The privacy box is ticked last; Finish is checked for being enabled only after each test
        // sets the name.
        signUp.findViewById(R.id.chkPrivacyPolicy).performClick();
        return signUp;
    }

    @Test
    public void newAddressSignsUpAndLogsIn() throws Exception {
        NewUserInfoActivity signUp = fillSignUp("lata@example.com", "9000000006");
        ((EditText) signUp.findViewById(R.id.et_firstName)).setText("Lata");
        // Finish becomes enabled once every field, the name included, has been filled.
        assertTrue(signUp.findViewById(R.id.tv_finish).isEnabled());
        signUp.findViewById(R.id.tv_finish).performClick();

        assertEquals(EmailVerficationActivity.class.getName(), nextScreen(signUp).getComponent().getClassName());
        assertTrue(ZamitSharedPref.getInstance(signUp).getISLoggedIN());
        // The backend's first match for the address must carry the form's values: name, role,
        // gender and mobile.
        JsonObject account = call("IsUserExistWithEmail", "", "EmailID", "lata@example.com")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Lata", account.get("firstName").getAsString());
        assertEquals("Teacher", account.get("iAma").getAsString());
        assertEquals("Female", account.get("gender").getAsString());
        assertEquals("9000000006", account.get("mobileNo").getAsString());
    }

    @Test
    public void invalidNameOrMobileIsNotSent() throws Exception {
        // "123" does not pass as a mobile number, so the first press stops on that alert.
        NewUserInfoActivity signUp = fillSignUp("nikhil@example.com", "123");
        ((EditText) signUp.findViewById(R.id.et_firstName)).setText("Nikhil");
        signUp.findViewById(R.id.tv_finish).performClick();
        assertEquals("Please enter valid Mobile Number", alertText());

        ((EditText) signUp.findViewById(R.id.et_mobile)).setText("9000000007");
        ((EditText) signUp.findViewById(R.id.et_firstName)).setText("Nikhil2");
        // The mobile is now valid, so the digit in "Nikhil2" is what stops this press.
        signUp.findViewById(R.id.tv_finish).performClick();
        assertEquals("Please enter valid First Name", alertText());
        // Neither refused press created an account, so the lookup reports no success.
        assertFalse(call("IsUserExistWithEmail", "", "EmailID", "nikhil@example.com").get("success").getAsBoolean());
    }
}

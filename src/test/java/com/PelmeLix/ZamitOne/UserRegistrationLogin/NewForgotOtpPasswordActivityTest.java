/*
 * Walks the forgotten-password path from the e-mail account list. The OTP sent by text message is
 * read from the backend, and a wrong code is refused first. Then a new password is set and proved
 * by logging in with it.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;

import java.time.Duration;

/** A forgotten password, from the account list: the OTP, then a new password. */
public class NewForgotOtpPasswordActivityTest extends AppTest {

    @Test
    public void otpLetsTheUserSetANewPassword() throws Exception {
        String userName = register("gita@example.com", "9000000008", "secret1");
        NewLoginUserListActivity list = NewLoginRegistrationActivityTest.accountList(
                NewLoginRegistrationActivityTest.enterEmail("gita@example.com"), 1);
        // The screen ignores taps in its first two seconds (it counts from the device's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.findViewById(R.id.tv_forgotPassword).performClick();
        Intent intent = nextScreen(list);
        assertEquals(NewForgotOtpPasswordActivity.class.getName(), intent.getComponent().getClassName());
        // The OTP the user reads in the text message.
        String otp = backend.textMessage("919000000008");

        NewForgotOtpPasswordActivity forgot = open(NewForgotOtpPasswordActivity.class, intent);
        EditText otpField = forgot.findViewById(R.id.et_OTP);
        // Whichever of the two fixed codes differs from the real OTP is entered, so this entry is
        // always wrong.
        otpField.setText(otp.equals("111111") ? "222222" : "111111");
        forgot.findViewById(R.id.tv_next).performClick();
        // The OTP check needs a reply, so the alert is waited for.
        waitFor(() -> "The OTP is incorrect.".equals(((TextView) forgot.findViewById(R.id.tv_alert)).getText().toString()));

        otpField.setText(otp);
        forgot.findViewById(R.id.tv_next).performClick();
        // The new-password fields appear on this same screen once the OTP is accepted.
        waitFor(() -> forgot.findViewById(R.id.et_NewPassword) != null);

        ((EditText) forgot.findViewById(R.id.et_NewPassword)).setText("newpass1");
        ((EditText) forgot.findViewById(R.id.et_ConfirmPassword)).setText("newpass2");
        forgot.findViewById(R.id.tv_next).performClick();
        // This alert is read straight after the tap, with no wait, so the mismatch has to be
        // caught on the screen itself.
        assertEquals("New password and confirm password do not match",
                ((TextView) forgot.findViewById(R.id.tv_alert)).getText().toString());

        ((EditText) forgot.findViewById(R.id.et_NewPassword)).setText("newpass1");
        ((EditText) forgot.findViewById(R.id.et_ConfirmPassword)).setText("newpass1");
        forgot.findViewById(R.id.tv_next).performClick();
        // The screen finishes after the reset; the login with newpass1 then shows the server kept
        // the new password.
        waitFor(forgot::isFinishing);
        assertTrue(call("LoginURL", "dummyToken", "grant_type", "password", "username", userName,
                "password", "newpass1").has("token"));
    }
}

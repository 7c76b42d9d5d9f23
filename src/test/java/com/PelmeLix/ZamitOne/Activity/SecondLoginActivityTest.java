/*
 * Drives the mobile-number login screen under Robolectric against the test backend. Each test
 * registers an account, opens SecondLoginActivity with the extras that a post-reset arrival
 * carries, and then follows the app's flow: it reads the intent a screen started and opens the
 * target activity with that intent. openLogin returns only once the account list has loaded, so
 * every later tap acts on a filled screen, and openForgotOtp builds on it to reach the OTP screen.
 * The tests check the results on screen (toasts, alert text, next screen) and also directly on the
 * backend through call, for example by logging in with the new password or looking up the account
 * created by "not me".
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The mobile-number login screen, as ForgotPasswordActivity opens it after a reset; on the same screens:
 * its forgotten password (ForgotOtpPasswordActivity, ForgotPasswordActivity) leads back to it; and on them, "not me"
 * signs up another account for the number (UserBasicInfoActivity).
 */
public class SecondLoginActivityTest extends AppTest {

    /**
     * Opens the login screen as it looks after a password reset, for an account that already
     * exists. It waits until the accounts list holds exactly one row, which is the single account
     * registered for this number.
     */
    private static SecondLoginActivity openLogin(String mobile, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondLoginActivity.class)
                .putExtra("passWord", password).putExtra("mobileNumber", mobile)
                .putExtra("comingfrom", "Forgot_pass").putExtra("ISD", "91").putExtra("userAlreadyExist", true);
        SecondLoginActivity login = open(SecondLoginActivity.class, intent);
        RecyclerView accounts = login.findViewById(R.id.recycler_login);
        // The adapter is null until the list is set up, so it must be checked before asking for
        // its item count.
        waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1);
        return login;
    }

    @Test
    public void mobileNumberAndPasswordLogIn() throws Exception {
        // The password typed below matches the one registered here, because the login screen
        // checks it against the server.
        register("kiran@example.com", "9000000009", "secret1");
        SecondLoginActivity login = openLogin("9000000009", "secret1");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.tv_login).performClick();
        // nextScreen gives the intent the login screen started, so a successful login is shown by
        // the landing page being the next screen.
        assertEquals(ActivityLandingPage.class.getName(), nextScreen(login).getComponent().getClassName());
        // The logged-in flag is kept in shared preferences, so it is read back through the same
        // singleton the app writes to.
        assertTrue(ZamitSharedPref.getInstance(login).getISLoggedIN());
    }

    /**
     * Reaches the OTP screen through the forgot-password link on the login screen, for a number
     * that is already registered.
     */
    private static ForgotOtpPasswordActivity openForgotOtp(String mobile) {
        SecondLoginActivity login = openLogin(mobile, "secret1");
        // The screen ignores taps in its first two seconds (it counts from the device's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Without the idle step above, this click would be ignored and nextScreen would find no
        // started screen.
        login.findViewById(R.id.tv_forgotPassword).performClick();
        Intent otpIntent = nextScreen(login);
        assertEquals(ForgotOtpPasswordActivity.class.getName(), otpIntent.getComponent().getClassName());
        return open(ForgotOtpPasswordActivity.class, otpIntent);
    }

    @Test
    public void forgottenPasswordIsResetWithTheOtp() throws Exception {
        String userName = register("hari@example.com", "9000000010", "secret1");
        ForgotOtpPasswordActivity otp = openForgotOtp("9000000010");
        // The OTP comes only in the text message; the server checks what is typed.
        String texted = backend.textMessage("919000000010");
        EditText entry = otp.findViewById(R.id.et_OTP);
        // Picks a code that always differs from the texted one: if the texted code is "111111",
        // "222222" is typed, and otherwise "111111".
        entry.setText(texted.equals("111111") ? "222222" : "111111");
        otp.findViewById(R.id.tv_next).performClick();
        // The server rejects the wrong code, so the test waits for its toast instead of asserting
        // right away.
        waitFor(() -> "The OTP is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        entry.setText(texted);
        // After a rejected code, the next button stays enabled, so the correct code can be
        // submitted again.
        assertTrue(otp.findViewById(R.id.tv_next).isEnabled());
        otp.findViewById(R.id.tv_next).performClick();
        Intent resetIntent = nextScreen(otp);
        assertEquals(ForgotPasswordActivity.class.getName(), resetIntent.getComponent().getClassName());

        ForgotPasswordActivity reset = open(ForgotPasswordActivity.class, resetIntent);
        EditText password = reset.findViewById(R.id.et_NewPassword);
        EditText confirm = reset.findViewById(R.id.et_ConfirmPassword);
        password.setText("newpass1");
        confirm.setText("newpass2");
        reset.findViewById(R.id.tv_next).performClick();
        // A mismatched confirmation only raises an alert; the reset is not sent.
        assertEquals("Password does not match", alertText());

        confirm.setText("newpass1");
        reset.findViewById(R.id.tv_next).performClick();
        Intent back = nextScreen(reset);
        // After a successful reset, the user goes back to the login screen with the same number,
        // ready to sign in.
        assertEquals(SecondLoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("9000000010", back.getStringExtra("mobileNumber"));
        // Proves the new password works on the server itself, with a password-grant login that
        // returns a token.
        assertTrue(call("LoginURL", "dummyToken", "grant_type", "password", "username", userName,
                "password", "newpass1").has("token"));
    }

    @Test
    public void anExpiredOtpIsSentAgainAndTheNewOneTaken() throws Exception {
        String userName = register("meena@example.com", "9000000012", "secret1");
        // The forgot-password response carries no OTP, so the only way to learn the code is the
        // text message.
        assertFalse(call("ForgotPassword", "dummyToken", "UserName", userName).has("otp"));
        ForgotOtpPasswordActivity otp = openForgotOtp("9000000012");
        EditText entry = otp.findViewById(R.id.et_OTP);
        // 300000 ms is five minutes, and after that much time the code texted when the screen
        // opened counts as expired.
        pass(300000);
        entry.setText(backend.textMessage("919000000012"));
        otp.findViewById(R.id.tv_next).performClick();
        assertEquals("Your OTP has expired.", ShadowToast.getTextOfLatestToast());

        otp.findViewById(R.id.tv_Resend).performClick();
        // The hidden progress bar marks the end of the resend request, so the text message read
        // next holds the new code.
        waitFor(() -> otp.findViewById(R.id.progressBarLoder).getVisibility() != android.view.View.VISIBLE);
        entry.setText(backend.textMessage("919000000012"));
        otp.findViewById(R.id.tv_next).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), nextScreen(otp).getComponent().getClassName());
    }

    @Test
    public void notMeSignsUpAnotherAccountForTheNumber() throws Exception {
        register("anil@example.com", "9000000011", "secret1");
        SecondLoginActivity login = openLogin("9000000011", "secret1");
        // "Not me" leads to sign-up rather than login, keeping the mobile number already entered.
        login.findViewById(R.id.text_not_me).performClick();
        Intent intent = nextScreen(login);
        assertEquals(UserBasicInfoActivity.class.getName(), intent.getComponent().getClassName());

        UserBasicInfoActivity basic = open(UserBasicInfoActivity.class, intent);
        // The role picker can only list roles once allrole has been filled from the server.
        waitFor(() -> !basic.allrole.isEmpty());
        basic.findViewById(R.id.role_layout).performClick();
        // The role popup is shown on the main looper, so time is idled before its list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView roles = basic.rolewindow.getContentView().findViewById(R.id.popup_listView);
        // The popup list has no child views until it is measured and laid out, so getChildAt would
        // return null without these two steps.
        roles.measure(0, 0);
        roles.layout(0, 0, 480, 800);
        // The first role is "Student", which is what the created account is checked to hold below.
        roles.getChildAt(0).performClick();
        ((EditText) basic.findViewById(R.id.et_firstName)).setText("Anita");
        ((EditText) basic.findViewById(R.id.et_lastName)).setText("Kumar");
        ((EditText) basic.findViewById(R.id.et_eMail)).setText("anita@example.com");
        // The finish button is asserted enabled only after the role, names and e-mail are all
        // filled in.
        assertTrue(basic.findViewById(R.id.tv_finish).isEnabled());
        basic.findViewById(R.id.tv_finish).performClick();

        assertEquals(ActivityLandingPage.class.getName(), nextScreen(basic).getComponent().getClassName());
        // Looks the new account up by its e-mail to confirm it shares the mobile number of the
        // account registered earlier.
        JsonObject account = call("IsUserExistWithEmail", "", "EmailID", "anita@example.com")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("9000000011", account.get("mobileNo").getAsString());
        assertEquals("Student", account.get("iAma").getAsString());
    }
}

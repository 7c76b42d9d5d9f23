/*
 * Checks the e-mail verification screen that the splash opens for a logged-in user whose address
 * is unverified. The startUnverified helper logs in, stores the address in ZamitSharedPref, runs
 * the splash for 5 of simulated time, and opens the screen it starts. The tests then send the
 * verification link, change the address (rejecting a malformed one first), or log out. Each
 * outcome is checked against the next intent, the stored preferences and the backend's records.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Verify or change the e-mail address, and log out from the same screen. */
public class EmailVerficationActivityTest extends AppTest {

    /** A logged-in user whose address is not verified starts the app: the splash opens this screen. */
    private static EmailVerficationActivity startUnverified(String email) throws Exception {
        logIn(email, "secret1");
        // Stores the address so that the splash finds a logged-in user with this address.
        ZamitSharedPref.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).saveEmailID(email);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five of simulated time lets the splash decide which screen comes next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent intent = nextScreen(splash);
        assertEquals(EmailVerficationActivity.class.getName(), intent.getComponent().getClassName());
        return open(EmailVerficationActivity.class, intent);
    }

    @Test
    public void verifyEmailSendsTheLinkAndGoesOn() throws Exception {
        EmailVerficationActivity verify = startUnverified("sunil@example.com");
        assertEquals("sunil@example.com", ((EditText) verify.findViewById(R.id.input_email)).getText().toString());
        assertEquals("Verify Email", text(verify, R.id.tv_verifyemail));
        // Sends the link: exactly one message must land in the backend mailbox for the address,
        // and the landing page opens next.
        verify.findViewById(R.id.tv_verifyemail).performClick();
        assertEquals(ActivityLandingPage.class.getName(), nextScreen(verify).getComponent().getClassName());
        assertEquals(1, backend.mailbox("sunil@example.com").size());
    }

    @Test
    public void changedAddressIsSavedOnlyWhenValid() throws Exception {
        EmailVerficationActivity verify = startUnverified("usha@example.com");
        EditText email = verify.findViewById(R.id.input_email);
        // Tapping the edit control makes the address field editable.
        verify.findViewById(R.id.editemaillayout).performClick();
        assertTrue(email.isEnabled());

        // An address that ends at the at sign fails the check: the validation message shows and
        // nothing is saved.
        email.setText("usha.rao@");
        verify.findViewById(R.id.tv_verifyemail).performClick();
        assertEquals(View.VISIBLE, verify.findViewById(R.id.linear_email_validation).getVisibility());

        email.setText("usha.rao@example.com");
        verify.findViewById(R.id.tv_verifyemail).performClick();
        // The field is disabled again once the new address is saved.
        waitFor(() -> !email.isEnabled());
        assertEquals("usha.rao@example.com", ZamitSharedPref.getInstance(verify).getEmailID());
        // The backend now finds a user under the new address and none under the old one.
        assertTrue(call("IsUserExistWithEmail", "", "EmailID", "usha.rao@example.com").get("success").getAsBoolean());
        assertFalse(call("IsUserExistWithEmail", "", "EmailID", "usha@example.com").get("success").getAsBoolean());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        EmailVerficationActivity verify = startUnverified("farah@example.com");
        verify.findViewById(R.id.logout).performClick();
        Intent next = nextScreen(verify);
        assertEquals(NewLoginRegistrationActivity.class.getName(), next.getComponent().getClassName());
        // The login intent carries FLAG_ACTIVITY_CLEAR_TASK, which removes the screens behind it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        ZamitSharedPref pref = ZamitSharedPref.getInstance(verify);
        // After logout the stored login flag is false, and the token and address read back empty.
        assertFalse(pref.getISLoggedIN());
        assertEquals("", pref.getToken());
        assertEquals("", pref.getEmailID());
    }
}

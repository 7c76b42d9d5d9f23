/*
 * Covers logging in by e-mail. enterEmail opens the entry screen and returns the intent its Next
 * button starts. accountList opens that screen and waits until the recycler holds the expected
 * number of account rows, and the tests then type a password on the list screen. Each test
 * registers its accounts first, so the list fills only after the backend answers; waitFor bridges
 * that gap. Three wrong passwords switch on a captcha that is checked on the screen, and an
 * address with several accounts needs a row picked before logging in.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;

import org.junit.Test;

import java.time.Duration;

/** Log in with an e-mail address: the accounts of that address, the password, the captcha after failures. */
public class NewLoginRegistrationActivityTest extends AppTest {

    /** Types the address on the entry screen and presses Next; returns the screen it opens. */
    static Intent enterEmail(String email) {
        NewLoginRegistrationActivity entry = open(NewLoginRegistrationActivity.class, new Intent());
        ((EditText) entry.findViewById(R.id.input_email)).setText(email);
        entry.findViewById(R.id.tv_next).performClick();
        // Which screen Next starts depends on whether the address has accounts; callers check the
        // component themselves.
        return nextScreen(entry);
    }

    /** Opens the account list as the entry screen does and waits for its rows. */
    static NewLoginUserListActivity accountList(Intent intent, int rows) {
        NewLoginUserListActivity list = open(NewLoginUserListActivity.class, intent);
        RecyclerView recycler = list.findViewById(R.id.recycler_login);
        // Waits for an exact count, so a list with more or fewer rows than expected times out
        // instead of passing.
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The account row at this position, scrolled into view as the user scrolls the list to it. */
    private static View row(NewLoginUserListActivity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recycler_login);
        recycler.scrollToPosition(position);
        // Scrolling only requests a layout. Idling the main looper lets that layout run; otherwise
        // findViewHolderForAdapterPosition returns null for a row not yet laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void typePasswordAndLogIn(NewLoginUserListActivity list, String password) {
        EditText field = list.findViewById(R.id.et_password);
        field.setText(password);
        // The login button reads whatever et_password holds at the moment of the click, so the
        // field is set first.
        list.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void knownEmailLogsInWithItsPassword() throws Exception {
        register("meera@example.com", "9000000001", "secret1");
        Intent next = enterEmail("meera@example.com");
        assertEquals(NewLoginUserListActivity.class.getName(), next.getComponent().getClassName());
        // The address travels to the list screen as the "emailID" extra.
        assertEquals("meera@example.com", next.getStringExtra("emailID"));

        NewLoginUserListActivity list = accountList(next, 1);
        assertEquals("Ravi Nair", ((TextView) row(list, 0).findViewById(R.id.tv_user_name)).getText().toString());

        typePasswordAndLogIn(list, "secret1");
        // A new account has not verified its address yet.
        assertEquals(EmailVerficationActivity.class.getName(), nextScreen(list).getComponent().getClassName());
        ZamitSharedPref pref = ZamitSharedPref.getInstance(list);
        // The login flag, the address and a non-empty token are all in the shared preferences by
        // the time the verification screen is started.
        assertTrue(pref.getISLoggedIN());
        assertEquals("meera@example.com", pref.getEmailID());
        assertFalse(pref.getToken().isEmpty());
    }

    @Test
    public void oneAccountShowsNoCaptchaAndNoMore() throws Exception {
        register("asha@example.com", "9000000021", "secret1");
        NewLoginUserListActivity list = accountList(enterEmail("asha@example.com"), 1);
        String shown = shownText(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Ravi Nair"));
        assertFalse(shown, shown.contains("-1 More"));
        // textview holds the captcha text, as the captcha test reads it, so its absence here shows
        // a fresh account gets no captcha.
        assertFalse(shown, shown.contains(((TextView) list.findViewById(R.id.textview)).getText().toString()));
    }

    @Test
    public void nextNeedsAValidAddress() {
        NewLoginRegistrationActivity entry = open(NewLoginRegistrationActivity.class, new Intent());
        EditText email = entry.findViewById(R.id.input_email);
        View next = entry.findViewById(R.id.tv_next);
        // With the field empty, Next starts disabled. "meera@" shows the validation row and keeps
        // Next off; a full address hides the row and enables it.
        assertFalse(next.isEnabled());
        email.setText("meera@");
        assertEquals(View.VISIBLE, entry.findViewById(R.id.linear_email_validation).getVisibility());
        assertFalse(next.isEnabled());
        email.setText("meera@example.com");
        assertEquals(View.GONE, entry.findViewById(R.id.linear_email_validation).getVisibility());
        assertTrue(next.isEnabled());
    }

    @Test
    public void wrongPasswordsBringTheCaptcha() throws Exception {
        register("dev@example.com", "9000000005", "secret1");
        NewLoginUserListActivity list = accountList(enterEmail("dev@example.com"), 1);
        EditText password = list.findViewById(R.id.et_password);
        for (int attempt = 1; attempt <= 3; attempt++) {
            typePasswordAndLogIn(list, "wrong12");
            // The screen clears the password field when the failed reply arrives, so an empty
            // field marks the end of each attempt.
            waitFor(() -> password.getText().length() == 0);
            assertEquals("The user name or password is incorrect.", alertText());
        }
        // After the third failure the captcha row is shown and the user is still logged out.
        assertEquals(View.VISIBLE, list.findViewById(R.id.linear_captcha).getVisibility());
        assertFalse(ZamitSharedPref.getInstance(list).getISLoggedIN());

        // A wrong captcha stops the log-in before it is sent.
        ((EditText) list.findViewById(R.id.edittext)).setText("nope");
        typePasswordAndLogIn(list, "secret1");
        assertEquals("Captcha does not match", alertText());

        // Reading the shown captcha and typing it back is how the test matches it.
        String captcha = ((TextView) list.findViewById(R.id.textview)).getText().toString();
        ((EditText) list.findViewById(R.id.edittext)).setText(captcha);
        typePasswordAndLogIn(list, "secret1");
        // The started screen is consumed here; the check that matters is the login flag.
        nextScreen(list);
        assertTrue(ZamitSharedPref.getInstance(list).getISLoggedIN());
    }

    @Test
    public void addressWithTwoAccountsNeedsOnePicked() throws Exception {
        register("family@example.com", "9000000012", "secret1");
        String second = register("family@example.com", "9000000013", "secret2");
        NewLoginUserListActivity list = accountList(enterEmail("family@example.com"), 2);
        typePasswordAndLogIn(list, "secret2");
        // With two accounts and none picked, the password alone is refused.
        assertEquals("Please select user", alertText());

        // The row's ripple layout hands a tap on it to its content.
        ((ViewGroup) row(list, 1)).getChildAt(0).performClick();
        typePasswordAndLogIn(list, "secret2");
        nextScreen(list);
        // Row 1 is the second registered account, so the stored user name must be the one register
        // returned for it.
        assertEquals(second, ZamitSharedPref.getInstance(list).getUserName());
        assertTrue(ZamitSharedPref.getInstance(list).getISLoggedIN());
    }
}

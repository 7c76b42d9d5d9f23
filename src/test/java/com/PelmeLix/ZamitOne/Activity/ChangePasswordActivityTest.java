/*
 * Tests ChangePasswordActivity opened with an empty intent, as the edit-profile screen opens it.
 * The change helper fills the old, new and confirm fields and taps finish. A success is proven by
 * logging in again through LoginURL with the new password. A refusal is proven by the alert text
 * and by the screen staying open.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;

/** Change the password (the edit-profile screen opens this one without extras). */
public class ChangePasswordActivityTest extends AppTest {

    /**
     * All three fields are filled before the tap, so each call fully replaces what an earlier
     * attempt typed.
     */
    private static void change(ChangePasswordActivity screen, String old, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.et_oldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_confirm_password)).setText(confirm);
        screen.findViewById(R.id.tv_finish).performClick();
    }

    @Test
    public void passwordIsChanged() throws Exception {
        logIn("omar@example.com", "secret1");
        ChangePasswordActivity screen = open(ChangePasswordActivity.class, new Intent());
        change(screen, "secret1", "newpass1", "newpass1");
        waitFor(screen::isFinishing);
        // LoginURL takes the user name, so it is first looked up from the e-mail through
        // IsUserExistWithEmail.
        String userName = call("IsUserExistWithEmail", "", "EmailID", "omar@example.com")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("userName").getAsString();
        // A token in the reply shows that the new password is the one the server now accepts.
        assertTrue(call("LoginURL", "dummyToken", "grant_type", "password", "username", userName,
                "password", "newpass1").has("token"));
    }

    @Test
    public void passwordWithHyphenOrBracketsIsKept() throws Exception {
        // The old and new passwords carry square brackets and a hyphen, which must reach the
        // server unchanged.
        logIn("hyphen@example.com", "old[pw]1");
        ChangePasswordActivity screen = open(ChangePasswordActivity.class, new Intent());
        change(screen, "old[pw]1", "new-pass1", "new-pass1");
        waitFor(screen::isFinishing);
        String userName = call("IsUserExistWithEmail", "", "EmailID", "hyphen@example.com")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("userName").getAsString();
        assertTrue(call("LoginURL", "dummyToken", "grant_type", "password", "username", userName,
                "password", "new-pass1").has("token"));
    }

    @Test
    public void wrongOldPasswordOrMismatchIsRefused() throws Exception {
        logIn("zoya@example.com", "secret1");
        ChangePasswordActivity screen = open(ChangePasswordActivity.class, new Intent());
        change(screen, "secret1", "newpass1", "newpass2");
        // The mismatch alert is asserted right after the tap, with no wait.
        assertEquals("New Password and Confirm Password does not match", alertText());

        change(screen, "secret9", "newpass1", "newpass1");
        // A wrong old password with matching new ones is refused by a reply that arrives later, so
        // the alert is awaited.
        waitFor(() -> alertText().equals("The old password is incorrect."));
        assertFalse(screen.isFinishing());
    }
}

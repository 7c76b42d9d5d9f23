/*
 * Checks that the shared deep link reaches DeepLinkingActivity through the manifest's intent
 * filters, and that this activity then forwards to the login screen while signed out and to
 * MainPageActivity once signed in. openLink resolves and opens the link the same way on each call,
 * so the logIn between the two calls is the only thing that changes the outcome.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.UserRegistrationLogin.NewLoginRegistrationActivity;
import com.PelmeLix.ZamitOne.connection.URL_Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A shared link (URL_Constant.Deeplinking_URL) opens the app. */
public class DeepLinkingActivityTest extends AppTest {

    /** Opens the link as the system does: the activity that the manifest's filters pick, and its next screen. */
    private static String openLink() {
        // BROWSABLE is added because a link opened from a browser carries that category, so only
        // filters that declare it can match.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_Constant.Deeplinking_URL))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Flags 0 add no filtering, and a null result would fail on the next line when it reads
        // activityInfo.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(DeepLinkingActivity.class.getName(), target.activityInfo.name);
        return nextScreen(open(DeepLinkingActivity.class, view)).getComponent().getClassName();
    }

    @Test
    public void linkOpensLoginOrTheAppByLogInState() throws Exception {
        assertEquals(NewLoginRegistrationActivity.class.getName(), openLink());
        logIn("link@example.com", "secret1");
        assertEquals(MainPageActivity.class.getName(), openLink());
    }
}

/*
 * Checks where the splash screen sends each kind of user. No login leads to the intro, a verified
 * login to the landing page, and an unverified one to e-mail verification. A login flag with no
 * session also leads back to the intro. afterSplash builds the splash screen, lets five seconds of
 * main-looper time pass for its delay, and returns the intent the screen started.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class SplashActivityTest extends AppTest {

    private Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling advances the looper clock, so messages the splash posts with a delay run inside
        // the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return nextScreen(splash);
    }

    @Test
    public void noUserLoggedInOpensInfo() {
        assertEquals(InfoActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void verifiedUserOpensLandingPage() throws Exception {
        String token = logIn("verified@example.com", "secret1");
        call("SendVerificationEmail", token);
        // Each code in the mailbox is sent to VerifyEmailLink, which marks the address verified
        // before the splash runs.
        for (String code : backend.mailbox("verified@example.com")) {
            call("VerifyEmailLink?code=" + code, "");
        }
        assertEquals(ActivityLandingPage.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void unverifiedUserOpensEmailVerification() throws Exception {
        logIn("unverified@example.com", "secret1");
        Intent next = afterSplash();
        assertEquals(EmailVerficationActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes a missing extra fail the check, as well as a true one.
        assertFalse(next.getBooleanExtra("islockscreen", true));
    }

    @Test
    public void unknownSessionOpensInfo() {
        // Only the flag is set, with no token or user stored, so the splash must fall back to the
        // intro.
        com.PelmeLix.ZamitOne.Util.ZamitSharedPref.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .saveISLoggedIN(true);
        assertTrue(afterSplash().getComponent().getClassName().endsWith("InfoActivity"));
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        // The screen is destroyed before its delay ends and the test then idles past it, to check
        // that nothing starts after back.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}

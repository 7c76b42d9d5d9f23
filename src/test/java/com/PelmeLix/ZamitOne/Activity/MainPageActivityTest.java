/*
 * Covers the main screen hosting the bottom tabs. It checks which fragment and heading each tab
 * brings, the unread badge, and registering the device once a messaging token is stored. It also
 * covers the back route to the landing page, the update prompt when the installed version is
 * older, and the forced logout when the server rejects the stored token. Tabs are driven by raw
 * touch events, and the main looper is idled before each fragment lookup so pending transactions
 * have run.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment.EngagementParentFragment;
import com.PelmeLix.ZamitOne.Fragment.Feeds.FeedParentFragment;
import com.PelmeLix.ZamitOne.Fragment.JobFragment;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.NearByMainFragment;
import com.PelmeLix.ZamitOne.Fragment.ShopTabFragment.StoreParentFragment;
import com.PelmeLix.ZamitOne.Fragment.ZQ.Parent_ZQ_Fragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.MyFirebaseMessagingService;
import com.PelmeLix.ZamitOne.UserRegistrationLogin.NewLoginRegistrationActivity;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


public class MainPageActivityTest extends AppTest {

    /**
     * The SelectedNavTab extra picks the starting tab: 0 gives Feed and 2 gives Nearby, as the
     * tests below show.
     */
    private static MainPageActivity openMain(int tab) {
        return open(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", tab));
    }

    private static String heading(MainPageActivity main) {
        return ((TextView) main.findViewById(R.id.tv_heading)).getText().toString();
    }

    private static Class<?> shownTab(MainPageActivity main) {
        // Runs queued main-looper work first, so a tab switch's fragment transaction has been
        // committed before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.framelayoutmainpage).getClass();
    }

    /**
     * Touches a bottom tab, as a finger does (the tabs listen for touches, not clicks). The tab is looked up in the
     * tab bar: the fragment shown above the tabs may use the same ids.
     */
    private static void touch(MainPageActivity main, int tab) {
        View view = main.findViewById(R.id.bottom_navigation).findViewById(tab);
        if (view == null) {
            throw new AssertionError("no tab " + tab);
        }
        // Only ACTION_DOWN is sent, with no UP. The tests below show that a tab switches on the
        // down event alone. recycle hands the event back to MotionEvent's pool once dispatched.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }

    @Test
    public void mainPageShowsRequestedTabRegistersDeviceAndShowsUnreadBadge() throws Exception {
        logIn("main@example.com", "secret1");
        // Firebase hands the app a token: the app keeps it for the device registration.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");

        MainPageActivity main = openMain(2);
        assertEquals("Nearby", heading(main));
        assertEquals(NearByMainFragment.class, shownTab(main));
        TextView badge = main.findViewById(R.id.badge_notification);
        // The badge starts hidden and turns visible with the server's unread count, which is 3 for
        // this account.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());

        String userId = ZamitSharedPref.getInstance(main).getUserId();
        // Registration happens in the background, so the test waits for the backend to record a
        // device for this user.
        waitFor(() -> !backend.devices(userId).isEmpty());
        JsonObject device = backend.devices(userId).get(0);
        assertEquals("fcm-token-1", device.get("DeviceToken").getAsString());
        assertEquals("android", device.get("DeviceOS").getAsString());
        // The registration carries the stored token, the OS name and the app version string 2.5.6.
        assertEquals("2.5.6", device.get("AppVersion").getAsString());
    }

    @Test
    public void tabsSwitchOnTouchAndBackReturnsToLanding() throws Exception {
        logIn("tabs@example.com", "secret1");
        MainPageActivity main = openMain(0);
        assertEquals("Feed", heading(main));
        assertEquals(FeedParentFragment.class, shownTab(main));
        // Without a stored token the device is not registered.
        assertTrue(backend.devices(ZamitSharedPref.getInstance(main).getUserId()).isEmpty());

        touch(main, R.id.school_layout);
        assertEquals(NearByMainFragment.class, shownTab(main));
        touch(main, R.id.activity_layout);
        assertEquals("Engagement", heading(main));
        assertEquals(EngagementParentFragment.class, shownTab(main));
        touch(main, R.id.zq_layout);
        assertEquals("Zamit Quotient", heading(main));
        assertEquals(Parent_ZQ_Fragment.class, shownTab(main));
        touch(main, R.id.shop_layout);
        assertEquals("Vendor", heading(main));
        assertEquals(StoreParentFragment.class, shownTab(main));
        touch(main, R.id.job_layout);
        assertEquals("Jobs", heading(main));
        assertEquals(JobFragment.class, shownTab(main));
        // The course tab does nothing.
        touch(main, R.id.course_layout);
        // Touching the course tab leaves the job fragment in place.
        assertEquals(JobFragment.class, shownTab(main));
        touch(main, R.id.home_layout);
        assertEquals("Feed", heading(main));

        // Back opens the landing page and also finishes the main screen.
        main.findViewById(R.id.back_layout).performClick();
        assertEquals(ActivityLandingPage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerStoreVersionOffersTheUpdate() throws Exception {
        logIn("update@example.com", "secret1");
        // Lowers the installed versionName to 2.5.0 before the screen opens, so the version check
        // sees an older install and shows the update dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "2.5.0";
        MainPageActivity main = openMain(1);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.update_message_title), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        // In this dialog the tvNo button is the one that launches the store page and finishes the
        // activity.
        dialog.findViewById(R.id.tvNo).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(main.getString(R.string.playstore_url), store.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void endedSessionShowsTheServerMessageAndLogsOut() throws Exception {
        logIn("ended@example.com", "secret1");
        // Replacing the stored token makes the server answer with "User not found."; two dialogs
        // showing that message are expected.
        ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication()).saveToken("expired-token");
        MainPageActivity main = openMain(1);
        waitFor(() -> ShadowDialog.getShownDialogs().size() >= 2);

        Dialog logout = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertEquals("User not found.", ((TextView) dialog.findViewById(R.id.text_message)).getText().toString());
            // Keeps the last non-cancelable dialog as the logout one. If every dialog is
            // cancelable, logout stays null and the click below throws.
            logout = shadowOf(dialog).isCancelable() ? logout : dialog;
        }
        logout.findViewById(R.id.dialogButtonChange).performClick();
        assertEquals(NewLoginRegistrationActivity.class.getName(), nextScreen(main).getComponent().getClassName());
        // After the logout the logged-in flag is cleared and the login screen is next.
        assertFalse(ZamitSharedPref.getInstance(main).getISLoggedIN());
    }
}

/*
 * Tests the home landing page under Robolectric. openLanding grants coarse location, starts the
 * page and waits for its menu list; tap then finds a row by its shown title and returns the intent
 * that row starts. tap reads the landing field, so it needs openLanding to run first. The tests
 * check that the menu matches the server's homeIcons, that each entry opens its section with the
 * right tab and shared settings, and that an outdated install is sent to the store.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.ZCampus.ZCampusWebViewActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.userwelcome.UserWelcomeActivity;
import com.PelmeLix.ZamitOne.tournament.TournamentTypeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class ActivityLandingPageTest extends AppTest {

    /**
     * Set by openLanding and read by tap; null until openLanding runs.
     */
    private ActivityLandingPage landing;

    /** The sub-tab choices that some entries leave for the main page; no other test starts with them. */
    @After
    public void noSubTabChosen() {
        // AppData keeps these in static fields that outlive a test, so they are reset to 0 here.
        AppData.engageTabValue = 0;
        AppData.feedSelectedTabItem = 0;
    }

    /** Opens the landing page for a user who has granted location access before. */
    private RecyclerView openLanding() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        landing = open(ActivityLandingPage.class, new Intent());
        RecyclerView list = landing.findViewById(R.id.landingRecycler);
        // Rows cannot be read until the page has set the adapter.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** The menu entry's title, as its row shows it. */
    private static String title(RecyclerView list, int position) {
        // Scrolling and then draining the main looper lays the row out;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.module_name))
                .getText().toString();
    }

    /** Taps the menu row with this title, as a user does who has looked at the menu for a while. */
    private Intent tap(String title) {
        RecyclerView list = landing.findViewById(R.id.landingRecycler);
        // Moving the clock two seconds before each tap gets past the page's guard against quick
        // repeat taps, so a test's consecutive taps are all taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (title(list, i).equals(title)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                // getNextStartedActivity returns the started intent and removes it, so a later
                // null means nothing new was started.
                return shadowOf(landing).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    @Test
    public void homeMenuListsServerEntriesAndSearchOpensNearbyTab() throws Exception {
        logIn("landing@example.com", "secret1");
        RecyclerView list = openLanding();

        // One row per homeIcons entry in the backend.
        assertEquals(backend.list("homeIcons").size(), list.getAdapter().getItemCount());
        assertEquals("Nearby", title(list, 0));
        assertEquals("Admissions", title(list, 11));
        Intent next = tap("Nearby");
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing extra fails, since Nearby expects 2.
        assertEquals(2, next.getIntExtra("SelectedNavTab", 0));
        // Nearby finishes the landing page, unlike Feed below.
        assertTrue(landing.isFinishing());
    }

    @Test
    public void eachEntryOpensItsSection() throws Exception {
        logIn("sections@example.com", "secret1");
        openLanding();
        String userId = ZamitSharedPref.getInstance(landing).getUserId();

        Intent feed = tap("Feed");
        assertEquals(1, feed.getIntExtra("SelectedNavTab", 0));
        assertFalse(landing.isFinishing());
        // A second tap within two seconds is ignored.
        landing.findViewById(R.id.landingRecycler).findViewWithTag(1).performClick();
        assertNull(shadowOf(landing).getNextStartedActivity());

        assertEquals(3, tap("Students").getIntExtra("SelectedNavTab", 0));
        assertEquals(3, tap("Teachers").getIntExtra("SelectedNavTab", 0));
        // Students and Teachers both open tab 3; after them, the engage sub-tab value is left at
        // 4.
        assertEquals(4, AppData.engageTabValue);
        assertEquals(3, tap("Competitions").getIntExtra("SelectedNavTab", 0));
        assertEquals(TournamentTypeActivity.class.getName(), tap("Live events").getComponent().getClassName());
        assertEquals(4, tap("ZQ").getIntExtra("SelectedNavTab", 0));
        assertEquals(5, tap("Products and services").getIntExtra("SelectedNavTab", 0));
        assertEquals(1, tap("Webinars").getIntExtra("SelectedNavTab", 0));
        // Webinars opens tab 1 like Feed, but it also leaves feedSelectedTabItem at 2.
        assertEquals(2, AppData.feedSelectedTabItem);

        Intent jobs = tap("Jobs");
        assertEquals(ZCampusWebViewActivity.class.getName(), jobs.getComponent().getClassName());
        assertEquals("zamit Jobs", jobs.getStringExtra("title"));
        // The jobs URL joins the server base, the jobs path and the stored user id.
        assertEquals(server + "jobs/?userId=" + userId, jobs.getStringExtra("webUrl"));

        // A new user has no admission application yet: the admissions entry opens its welcome.
        assertEquals("LetsBeginScreen", ZamitSharedPref.getInstance(landing).getZcasApplicationInfo());
        assertEquals(UserWelcomeActivity.class.getName(), tap("Admissions").getComponent().getClassName());
    }

    @Test
    public void outdatedAppMustUpdateFromTheStore() throws Exception {
        logIn("outdated@example.com", "secret1");
        // Sets the installed version name to 2.4.9 before the page starts, so the page's version
        // check sees it right away.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "2.4.9";
        openLanding();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Zamit new update is available", ((TextView) dialog.findViewById(R.id.text_message)).getText().toString());
        // The dialog's change button opens the store page from the playstore_url resource and
        // finishes the landing page.
        dialog.findViewById(R.id.dialogButtonChange).performClick();
        Intent store = shadowOf(landing).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(landing.getString(R.string.playstore_url), store.getDataString());
        assertTrue(landing.isFinishing());
    }
}

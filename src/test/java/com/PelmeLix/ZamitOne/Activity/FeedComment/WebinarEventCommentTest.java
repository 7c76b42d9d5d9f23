/*
 * Covers webinars in WebinarFragment's Originals list. The tests register from a row or from the
 * WebinarEventComment details, list the presenters, and join once registered; a third test shows a
 * refused registration for an account with no e-mail. The tests that expect success save a first
 * name and an e-mail in ZamitSharedPref before opening the list, and the one that saves neither is
 * refused. Each outcome is checked twice: through the intent launched for ZCampusWebViewActivity,
 * and through the isRegistered flag that the backend reports.
 */
package com.PelmeLix.ZamitOne.Activity.FeedComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Activity.PresenterDetailPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Fragment.Feeds.WebinarFragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.ZCampus.ZCampusWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Webinars in the Originals tab: registration, presenters and joining. */
public class WebinarEventCommentTest extends AppTest {

    /**
     * Waits for the static WebinarFragment list to fill before returning, so callers can read its
     * rows at once.
     */
    private static MainPageActivity originals() {
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 1))
                .setup().get();
        waitFor(() -> WebinarFragment.recyclerView != null && WebinarFragment.recyclerView.getAdapter().getItemCount() > 0);
        return main;
    }


    /**
     * The registration as the server records it, read from NewsFeedInfo's data.isRegistered.
     */
    private static boolean registered(String token, String newsFeedId) throws Exception {
        return call("NewsFeedInfo", token, "NewsFeedID", newsFeedId).getAsJsonObject("data")
                .get("isRegistered").getAsBoolean();
    }

    @Test
    public void registerSeeThePresentersAndJoin() throws Exception {
        String token = logIn("webinar@example.com", "secret1");
        // what the log-in keeps of the account besides the session
        ZamitSharedPref pref = ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication());
        // Saved after logIn and before the list opens, because the registration flow reads these
        // values.
        pref.saveUser_FirstName("Asha Rao");
        pref.saveEmailID("webinar@example.com");
        MainPageActivity main = originals();
        View row = row(WebinarFragment.recyclerView, 0);
        assertEquals("Choosing the right school", text(row, R.id.event_text));
        // Row 0 starts unregistered, labelled Register.
        assertEquals("Register", text(row, R.id.textRegister));

        // the provider's next session is booked, the app records it and shows the provider's page
        row.findViewById(R.id.textRegister).performClick();
        Intent thanks = nextScreen(main);
        assertEquals(ZCampusWebViewActivity.class.getName(), thanks.getComponent().getClassName());
        // The URL ends in the provider session's thank-you path, and the server now marks item 5,
        // the item in row 0, as registered.
        assertTrue(thanks.getStringExtra("webUrl").endsWith("/webinar/501/thank-you"));
        assertTrue(registered(token, "5"));
        // Moves the main looper's clock on by three seconds, so that work posted with a delay has
        // run before the row is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("View", text(row(WebinarFragment.recyclerView, 0), R.id.textRegister));

        // the details show the webinar as registered, and its presenters
        row(WebinarFragment.recyclerView, 0).findViewById(R.id.event_text).performClick();
        Intent details = nextScreen(main);
        assertEquals(WebinarEventComment.class.getName(), details.getComponent().getClassName());
        WebinarEventComment screen = open(WebinarEventComment.class, details);
        // The details show View, so the registration was read back from the server.
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.textRegister).equals("View"));
        screen.findViewById(R.id.tv_host_info).performClick();
        PresenterDetailPageActivity presenters = open(PresenterDetailPageActivity.class, nextScreen(screen));
        RecyclerView people = presenters.findViewById(R.id.rvAboutDesc);
        // Two presenters are expected, in that order.
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
        assertEquals("Anna Berg", text(row(people, 0), R.id.tv_presenter_name));
        assertEquals("Omar Reyes", text(row(people, 1), R.id.tv_presenter_name));

        // View joins: the provider's page for the booked session opens again
        screen.findViewById(R.id.textRegister).performClick();
        // Once registered, the same button opens the same thank-you page instead of registering
        // again.
        Intent join = nextScreen(screen);
        assertEquals(ZCampusWebViewActivity.class.getName(), join.getComponent().getClassName());
        assertTrue(join.getStringExtra("webUrl").endsWith("/webinar/501/thank-you"));
    }

    @Test
    public void aHyphenatedNameRegistersFromTheDetails() throws Exception {
        String token = logIn("maryjane@example.com", "secret1");
        ZamitSharedPref pref = ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication());
        // The whole hyphenated name is saved as the first name, and the test expects the
        // registration to succeed.
        pref.saveUser_FirstName("Mary-Jane");
        pref.saveEmailID("maryjane@example.com");
        MainPageActivity main = originals();
        row(WebinarFragment.recyclerView, 0).findViewById(R.id.event_text).performClick();
        WebinarEventComment screen = open(WebinarEventComment.class, nextScreen(main));
        // Waiting for Register shows that the details have loaded and that the item is not yet
        // registered.
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.textRegister).equals("Register"));

        // the whole name goes as the first name, and the session is booked
        screen.findViewById(R.id.textRegister).performClick();
        Intent thanks = nextScreen(screen);
        assertEquals(ZCampusWebViewActivity.class.getName(), thanks.getComponent().getClassName());
        assertTrue(registered(token, "5"));
    }

    @Test
    public void registrationWithoutAnEmailIsRefused() throws Exception {
        String token = logIn("noemail@example.com", "secret1");
        MainPageActivity main = originals();
        // Row 2 is item 15, the item checked on the server at the end.
        View row = row(WebinarFragment.recyclerView, 2);
        assertEquals("Exam stress: helping your teenager", text(row, R.id.event_text));

        row.findViewById(R.id.textRegister).performClick();
        // The refusal arrives as a dialog, so the test waits until one is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("A first name and a valid e-mail address are required.",
                ((TextView) alert.findViewById(R.id.text_message)).getText().toString());
        // The button stays enabled for another attempt, and the server records no registration.
        assertTrue(row(WebinarFragment.recyclerView, 2).findViewById(R.id.textRegister).isEnabled());
        assertFalse(registered(token, "15"));
    }
}

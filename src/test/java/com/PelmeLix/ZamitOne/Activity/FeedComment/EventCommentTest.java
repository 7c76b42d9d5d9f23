/*
 * Exercises the event screen EventComment against the test backend. The tests check that a feed
 * item with a video shows the video, and that a calendar entry is added only after permission is
 * granted. They also check that the host school can be made the user's own, and that its institute
 * ID reaches the rating, review and profile screens. The video test edits the backend's shared
 * feed elements in place, so it first keeps a deep copy in feedBefore, which restoreFeed puts back
 * after every test. The other test only reads the feed.
 */
package com.PelmeLix.ZamitOne.Activity.FeedComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Fragment.Feeds.HomePageFragment;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** An event's actions: add it to the calendar, and its school as one's own, rated or reviewed. */
public class EventCommentTest extends AppTest {

    /**
     * Null unless a test changed the feed, so restoreFeed leaves untouched data alone.
     */
    private JsonArray feedBefore;

    /** The feed is data.json's again for the next test. */
    @After
    public void restoreFeed() {
        if (feedBefore != null) {
            // Puts the saved copy back under "feed", replacing the array whose elements were
            // edited.
            backend.data.add("feed", feedBefore);
        }
    }

    @Test
    public void anEventWithAVideoShowsItsVideo() throws Exception {
        logIn("event.video@example.com", "secret1");
        // The copy is taken before the loop because the loop edits the served elements themselves.
        feedBefore = backend.list("feed").deepCopy();
        for (JsonElement e : backend.list("feed")) {
            // Only item 4 gains a video path, and that is the item the screen below opens.
            if (e.getAsJsonObject().get("newsFeedID").getAsInt() == 4) {
                e.getAsJsonObject().addProperty("newsVideo", "media/feed/event-science-fair.mp4");
            }
        }
        EventComment screen = open(EventComment.class,
                new Intent(RuntimeEnvironment.getApplication(), EventComment.class).putExtra("NewsFeedID", "4"));
        // The school name only appears once the item's details are bound, so the visibility checks
        // wait for it.
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.schoolname).startsWith("Greenfield Public School"));
        assertTrue(screen.findViewById(R.id.event_video).isShown());
        assertEquals(View.GONE, screen.findViewById(R.id.event_image).getVisibility());
    }

    /**
     * Asks the server, not the screen, whether item 4's school is now the user's associated
     * school.
     */
    private static boolean mySchool(String token) throws Exception {
        return call("NewsFeedInfo", token, "NewsFeedID", "4").getAsJsonObject("data").getAsJsonObject("school")
                .get("isMyAssociatedSchool").getAsBoolean();
    }

    /** Picks an entry of the action sheet that is showing. */
    private static void pickEntry(String entry) {
        // Takes the latest dialog as a material bottom sheet whose container's first child holds
        // one TextView per entry.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup rows = (ViewGroup) ((ViewGroup) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(entry)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        // A missing entry fails the test instead of silently clicking nothing.
        throw new AssertionError("no " + entry + " in the sheet");
    }

    @Test
    public void addToCalendarAndActOnTheHostSchool() throws Exception {
        String token = logIn("events@example.com", "secret1");
        Application app = RuntimeEnvironment.getApplication();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(app, MainPageActivity.class).putExtra("SelectedNavTab", 1)).setup().get();
        // HomePageFragment.recyclerView is static, so the test waits until it is set and its
        // adapter has rows from the backend.
        waitFor(() -> HomePageFragment.recyclerView != null && HomePageFragment.recyclerView.getAdapter().getItemCount() > 0);
        // Row 3 is expected to be the event with NewsFeedID 4, which the next assertion confirms
        // through the launched intent.
        row(HomePageFragment.recyclerView, 3).findViewById(R.id.text_viewdetails).performClick();
        Intent intent = nextScreen(main);
        assertEquals("4", intent.getStringExtra("NewsFeedID"));
        EventComment screen = open(EventComment.class, intent);
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.schoolname).startsWith("Greenfield Public School"));

        // the calendar asks for permission first; once granted, a tap adds one entry per day
        ShadowContentResolver calendar = shadowOf(app.getContentResolver());
        screen.findViewById(R.id.addevent_calender).performClick();
        // The first tap only asks for READ_CALENDAR, and nothing is inserted while the permission
        // is missing.
        assertEquals(Manifest.permission.READ_CALENDAR, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(calendar.getInsertStatements().isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        screen.findViewById(R.id.addevent_calender).performClick();
        assertEquals("Event Added Successfully", ShadowToast.getTextOfLatestToast());
        List<ShadowContentResolver.InsertStatement> added = calendar.getInsertStatements();
        // Two inserts means one per day, so the fixture event covers two days; the first insert
        // targets Events.CONTENT_URI and carries the event's title.
        assertEquals(2, added.size());
        ContentValues first = added.get(0).getContentValues();
        assertEquals(CalendarContract.Events.CONTENT_URI, added.get(0).getUri());
        assertEquals("Science fair 2026", first.getAsString(CalendarContract.Events.TITLE));

        // the host school becomes the user's own school
        assertFalse(mySchool(token));
        screen.findViewById(R.id.linear_add).performClick();
        pickEntry("Add as My School");
        // mySchool throws a checked exception, so the lambda turns a failed call into an
        // AssertionError that fails the test.
        waitFor(() -> { try { return mySchool(token); } catch (Exception e) { throw new AssertionError(e); } });

        // rating and reviewing the school, and its profile, open their screens for that school
        screen.findViewById(R.id.linear_rateSchool).performClick();
        Intent rate = nextScreen(screen);
        assertEquals(OverAllSchoolRatingActivity.class.getName(), rate.getComponent().getClassName());
        // Institute 1 is the host school; the default 0 would reveal a missing extra.
        assertEquals(1, rate.getIntExtra("instituteID", 0));
        screen.findViewById(R.id.linear_ReviewSchool).performClick();
        Intent review = nextScreen(screen);
        assertEquals(SubmitReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(1, review.getIntExtra("instituteID", 0));
        // CameFrom tells the review screen which screen opened it.
        assertEquals("EventComment", review.getStringExtra("CameFrom"));
        screen.findViewById(R.id.schoolprofileview).performClick();
        Intent profile = nextScreen(screen);
        assertEquals(SchoolProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getIntExtra("instituteID", 0));
    }
}

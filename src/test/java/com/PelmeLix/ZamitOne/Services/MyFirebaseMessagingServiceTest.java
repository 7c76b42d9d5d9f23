/*
 * Feeds pushes straight into MyFirebaseMessagingService and checks the notification each one
 * posts, what a tap on it starts, and what the backend records once the tapped screen opens. The
 * push helper builds the data bundle, compares the posted notifications before and after, and
 * requires exactly one new notification. The opens helper reads the intent a tap would start, and
 * some tests then launch that screen and poll the backend for read flags and counts. The static
 * AppData.arrayListNotification is shared state, so it is emptied around every test.
 */
package com.PelmeLix.ZamitOne.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.PelmeLix.ZamitOne.Activity.FeedComment.NewVideoComment;
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Activity.MyPointsActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.List;

public class MyFirebaseMessagingServiceTest extends AppTest {

    /**
     * Runs both before and after each test, so the static list of received pushes starts empty;
     * pushTypesOpenTheirScreens relies on this when it expects exactly 3.
     */
    @Before
    @After
    public void noPendingPushes() {
        AppData.arrayListNotification.clear();
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Hands the app's messaging service a push with these data pairs, a second after the last one, and returns the
     * notification it posts.
     */
    private static Notification push(String... pairs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Bundle data = new Bundle();
        // Arguments come as key then value; an odd number of them throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < pairs.length; i += 2) {
            data.putString(pairs[i], pairs[i + 1]);
        }
        // Notifications posted by earlier pushes are removed from the new list, so exactly one new
        // notification must remain.
        List<Notification> before = notifications().getAllNotifications();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        List<Notification> posted = notifications().getAllNotifications();
        posted.removeAll(before);
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static Intent opens(Notification notification) {
        // The Intent saved in the content PendingIntent is what a tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushShowsNotificationWhoseTapOpensMainPageAndReportsTheOpen() throws Exception {
        String token = logIn("push@example.com", "secret1");
        Notification n = push("type", "NotificationMessage", "id", "2", "pushNotificationID", "2",
                "title", "New webinar this week", "message", "Join our webinar on choosing the right school.");

        assertEquals("New webinar this week", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Join our webinar on choosing the right school.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = opens(n);
        assertEquals(MainPageActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("clickNotification", false));

        // Starting the screen from the tap intent is the only step between the push and the count
        // check, so this step must tell the backend the notification was opened.
        Robolectric.buildActivity(MainPageActivity.class, tap).setup();
        // The count is polled until it drops to 2; checked exceptions from call are rethrown as
        // AssertionError because the lambda cannot throw them.
        waitFor(() -> {
            try {
                return call("GetNotificationCount", token).get("notificationCount").getAsString().equals("2");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        for (JsonElement e : call("GetUserNotification", token).getAsJsonArray("data")) {
            JsonObject row = e.getAsJsonObject();
            // Only notification 2 is read; every other row must still be unread.
            assertEquals(row.get("id").getAsInt() == 2, row.get("isRead").getAsBoolean());
        }
    }

    @Test
    public void pushTypesOpenTheirScreens() {
        // The push id 7 appears both as the int instituteID and as the string NewsFeedID.
        Intent review = opens(push("type", "SchoolReview", "id", "7", "pushNotificationID", "5"));
        assertEquals(SubmitReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(7, review.getIntExtra("instituteID", 0));
        assertEquals("Notification", review.getStringExtra("CameFrom"));
        assertEquals("7", review.getStringExtra("NewsFeedID"));

        Intent comment = opens(push("type", "VideosComment", "id", "12", "pushNotificationID", "6"));
        assertEquals(NewVideoComment.class.getName(), comment.getComponent().getClassName());
        assertEquals("Comment", comment.getStringExtra("ScrollTo"));
        assertEquals("12", comment.getStringExtra("NewsFeedID"));

        // The title and text may come in the push's notification part instead of its data.
        Notification points = push("type", "UserPoint", "id", "1", "pushNotificationID", "7",
                "gcm.notification.title", "You earned points", "gcm.notification.body", "10 points for your review");
        assertEquals(MyPointsActivity.class.getName(), opens(points).getComponent().getClassName());
        assertEquals("You earned points", points.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(opens(points).getBooleanExtra("clickNotification", false));
        // This test received three pushes, and the list was emptied before it started.
        assertEquals(3, AppData.arrayListNotification.size());
    }

    @Test
    public void teacherOrTutorReviewPushOpensItsReviewsAndStaysThere() throws Exception {
        String token = logIn("reviewpush@example.com", "secret1");
        // Each row holds the push type, its pushNotificationID and a text the opened review screen
        // must show.
        for (String[] k : new String[][]{{"TeacherReview", "1", "Vikram Singh"}, {"TutorReview", "3", "Arjun Mehta"}}) {
            Intent tap = opens(push("type", k[0], "id", "2", "pushNotificationID", k[1]));
            // The screen class is taken from the tap intent, so each type is checked on whichever
            // screen its notification starts.
            Activity review = Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap)
                    .setup().get();
            // Polls until the backend marks that notification read and the screen's shown text
            // contains the expected text.
            waitFor(() -> {
                try {
                    for (JsonElement e : call("GetUserNotification", token).getAsJsonArray("data")) {
                        if (e.getAsJsonObject().get("id").getAsString().equals(k[1]) && e.getAsJsonObject().get("isRead").getAsBoolean()) {
                            return shownText(review.getWindow().getDecorView()).contains(k[2]);
                        }
                    }
                    return false;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            // The answer to the open's report has come back too; it leaves the user on the reviews.
            long until = System.currentTimeMillis() + 500;
            // Polls until 500 of wall-clock time has gone by, so that later replies can arrive
            // before checking that no further screen was started.
            waitFor(() -> System.currentTimeMillis() > until);
            assertNull(shadowOf(review).getNextStartedActivity());
        }
    }

    @Test
    public void pushWithoutAnIdIsNotReported() throws Exception {
        String token = logIn("noid@example.com", "secret1");
        // A pushNotificationID of 0 is the case under test; the badge becoming visible shows that
        // MainPageActivity has finished loading.
        Intent tap = opens(push("type", "NotificationMessage", "id", "1", "pushNotificationID", "0", "title", "Welcome"));
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, tap).setup().get();
        waitFor(() -> main.findViewById(R.id.badge_notification).getVisibility() == View.VISIBLE);

        // The count stays at 3 because no open was reported, whereas in the first test a tap on
        // pushNotificationID 2 brings the count to 2.
        assertEquals("3", call("GetNotificationCount", token).get("notificationCount").getAsString());
    }
}

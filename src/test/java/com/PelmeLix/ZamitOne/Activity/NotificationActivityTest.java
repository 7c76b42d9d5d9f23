/*
 * Checks the notification screens: the bell on the main page, the notification list and a single
 * notification's page. Each test logs in as a different user, so read states on the server don't
 * carry between tests. The row helper binds a list row before it is read. The test results are
 * checked both on screen and through direct calls to the server, such as the unread count and the
 * read flag of each notification.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class NotificationActivityTest extends AppTest {

    /**
     * Waits for the adapter, scrolls the row into view and idles the main looper so layout binds
     * it; findViewHolderForAdapterPosition returns null for a row that is not bound yet.
     */
    private static RecyclerView.ViewHolder row(NotificationActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.notificationlist);
        waitFor(() -> rows.getAdapter() != null);
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position);
    }


    @Test
    public void bellReadsAllAndAMessageOpensItsPage() throws Exception {
        String token = logIn("bell@example.com", "secret1");
        MainPageActivity main = open(MainPageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class));
        // The badge becomes visible only once the unread count has loaded, so the bell is tapped
        // with unread messages waiting.
        waitFor(() -> main.findViewById(R.id.badge_notification).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.searchandnavigation_layout).findViewById(R.id.notificationlayout).performClick();
        Intent next = nextScreen(main);
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        // The server count is already 0 right after the bell is tapped, before the list opens, so
        // tapping the bell marks everything read.
        assertEquals("0", call("GetNotificationCount", token).get("notificationCount").getAsString());

        NotificationActivity list = open(NotificationActivity.class, next);
        RecyclerView.ViewHolder first = row(list, 0);
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.notificationlist)).getAdapter().getItemCount());
        assertEquals("Admissions are open", text(first.itemView, R.id.notificationtitle));
        assertEquals("2024-05-20 09:00", text(first.itemView, R.id.notificationtime));
        // The first row has no "new" marker because the bell already marked it read.
        assertEquals(View.GONE, first.itemView.findViewById(R.id.newnotificationtext).getVisibility());
        first.itemView.performClick();
        Intent page = nextScreen(list);
        assertEquals(NotificationPage.class.getName(), page.getComponent().getClassName());
        // The tapped row passes its feed id as a string extra; the first row here carries id 3.
        assertEquals("3", page.getStringExtra("NewsFeedID"));

        NotificationPage detail = open(NotificationPage.class, page);
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.notificationtitle).length() > 0);
        assertEquals("Admissions are open", text(detail.getWindow().getDecorView(), R.id.notificationtitle));
        assertEquals("Schools near you now take applications for the new school year.",
                text(detail.getWindow().getDecorView(), R.id.notificationdescription));
        // This notification has no image, so its image card stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.imagecard).getVisibility());
    }

    @Test
    public void openingAnUnreadNotificationReadsOnlyThatOne() throws Exception {
        String token = logIn("unread@example.com", "secret1");
        // The list is opened directly, without the bell, so unread rows keep their unread state.
        NotificationActivity list = open(NotificationActivity.class, new Intent());
        RecyclerView.ViewHolder second = row(list, 1);
        // Row 1 shows the "new" marker because nothing has marked it read yet.
        assertEquals(View.VISIBLE, second.itemView.findViewById(R.id.newnotificationtext).getVisibility());
        second.itemView.performClick();
        assertEquals("2", nextScreen(list).getStringExtra("NewsFeedID"));

        for (JsonElement e : call("GetUserNotification", token).getAsJsonArray("data")) {
            JsonObject n = e.getAsJsonObject();
            // After the tap only the notification with id 2 is read on the server; every other one
            // must still report isRead false.
            assertEquals(n.get("id").getAsInt() == 2, n.get("isRead").getAsBoolean());
        }
    }

    @Test
    public void removedMessageShowsTheServerMessage() throws Exception {
        logIn("removed@example.com", "secret1");
        // Id 99 has no notification on the server, so loading the page fails.
        NotificationPage page = open(NotificationPage.class, new Intent().putExtra("NewsFeedID", "99"));
        // The error arrives in a dialog once the request is answered.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals("Notification not found.", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_message));
        // The title stays empty because no details were loaded.
        assertEquals("", text(page.getWindow().getDecorView(), R.id.notificationtitle));
    }
}

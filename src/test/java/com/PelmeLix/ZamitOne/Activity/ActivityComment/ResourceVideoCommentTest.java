/*
 * Drives the resource video comment screen through Robolectric: each test logs in, opens the
 * screen with the extras it reads, waits for the item to load from the server, then taps or types
 * as a user would. The first test follows an item opened from a notification to its episode and to
 * a posted comment, checking both the screen and what the server stored. The second makes the
 * episode's stream fail and checks that the screen survives. read asks the server which
 * notifications it has marked read.
 */
package com.PelmeLix.ZamitOne.Activity.ActivityComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.VideoPlayActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.NotificationDataModel;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The resource video screen, started with the extras it reads, shows the item, opens its episode and takes a comment. */
public class ResourceVideoCommentTest extends AppTest {

    @Test
    public void showsTheResourceVideoAndAddsAComment() throws Exception {
        String token = logIn("resource.video@example.com", "secret1");
        // A pending notification whose id matches the NewsFeedID extra and whose push id is 2, so
        // opening the item should clear it from AppData and leave notification 2 read on the
        // server.
        NotificationDataModel push = new NotificationDataModel();
        push.setId("32");
        push.setPushNotificationID("2");
        AppData.arrayListNotification.add(push);
        ResourceVideoComment screen = open(ResourceVideoComment.class,
                new Intent(RuntimeEnvironment.getApplication(), ResourceVideoComment.class)
                        .putExtra("NewsFeedID", "32").putExtra("ScrollTo", "Comment").putExtra("clickNotification", true));
        View content = screen.findViewById(android.R.id.content);
        waitFor(() -> find(content, "Running a science fair") != null);
        // opened from the item's push: the server has it read, and the app no longer holds it
        assertTrue(AppData.arrayListNotification.isEmpty());
        // Polls until the server reports exactly notification 2 as read; read returns "[2]" only
        // then.
        waitFor(() -> read(token).equals("[2]"));
        // Passing texts(content) as the message shows every text on screen if the episode count is
        // missing.
        assertTrue(texts(content), texts(content).contains("1 Episodes"));
        // the episode opens the app's video player on its file (playback itself does not run here)
        row(screen.findViewById(R.id.recycler_video_series), 0).findViewById(R.id.framePodcast).performClick();
        // nextScreen hands back the intent the screen started, without launching the player.
        Intent player = nextScreen(screen);
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Planning the fair", player.getStringExtra("episodeName"));
        // The video path is the server base plus the episode's file path.
        assertEquals(server + "media/resources/science-fair-1.mp4", player.getStringExtra("videoPath"));

        // blanks alone are no comment: the screen says so and sends nothing
        EditText box = screen.findViewById(R.id.edit_my_review);
        box.setText("   ");
        screen.findViewById(R.id.btn_post).performClick();
        assertEquals("Please enter Comment", alertText());
        box.setText("Useful for our fair");
        screen.findViewById(R.id.btn_post).performClick();
        RecyclerView comments = screen.findViewById(R.id.my_recycler_reviews_post);
        // The post completes asynchronously, so the test waits for the single comment row before
        // it reads the toast.
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("Your comment has been posted.", ShadowToast.getTextOfLatestToast());
        assertEquals("Useful for our fair",
                ((TextView) row(comments, 0).findViewById(R.id.tv_review_comments)).getText().toString());
        // Reads the item back from the server to prove the comment was stored, as the first entry
        // of feedcomments.
        assertEquals("Useful for our fair", call("NewsFeedDetails", token, "NewsFeedID", "32")
                .getAsJsonArray("feedcomments").get(0).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void anEpisodeThatFailsToLoadLeavesTheScreenUsable() throws Exception {
        logIn("resource.audio@example.com", "secret1");
        // Opened with only the item id, so there is no notification or scroll extra.
        ResourceVideoComment screen = open(ResourceVideoComment.class,
                new Intent(RuntimeEnvironment.getApplication(), ResourceVideoComment.class).putExtra("NewsFeedID", "33"));
        waitFor(() -> find(screen.findViewById(android.R.id.content), "Calm classrooms") != null);
        // the stream cannot be loaded; the player refuses calls out of turn, as a device's does
        ShadowMediaPlayer.addException(DataSource.toDataSource(server + "media/resources/calm-1.mp3"), new IOException("no stream"));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        pass(1000); // the list takes a tap a second after the last one, on a clock that starts near 0 here
        row(screen.findViewById(R.id.recycler_video_series), 0).findViewById(R.id.framePodcast).performClick();
        // The failed load must leave the episode player hidden; with the ASSERT behaviour set
        // above, any player call made out of turn would have failed the test first.
        assertFalse(screen.findViewById(R.id.song_episode).isShown());
    }

    /** The ids of the user's notifications that the server has read. */
    private static String read(String token) {
        // Collects ids in the server's order, so the string form, such as [2], can be compared as
        // text.
        List<Integer> ids = new ArrayList<>();
        try {
            for (JsonElement e : call("GetUserNotification", token).getAsJsonArray("data")) {
                if (e.getAsJsonObject().get("isRead").getAsBoolean()) {
                    ids.add(e.getAsJsonObject().get("id").getAsInt());
                }
            }
        } catch (IOException e) {
            // An IO failure becomes an AssertionError, so read declares no checked exception and
            // the test still fails with the cause attached.
            throw new AssertionError(e);
        }
        return ids.toString();
    }
}

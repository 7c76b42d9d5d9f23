/*
 * Drives the Engagement tab's story and resource pages through the running app and checks what
 * they list against the test backend. Each test logs in, opens a page with the inherited page
 * helper, and waits with filled until that page's RecyclerView has rows before reading them.
 * Setting AppData.engageTabValue to 4 before opening makes the tab land on the teacher resources,
 * and the tests expect it to be 0 again afterwards. The last test adds a feed item, then restores
 * the backend's feed array in a finally block so the other tests see the data they expect.
 */
package com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Fragment.Feeds.FeedParentFragmentTest;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/** Audio stories, video stories and teacher resources: the Engagement tab's feeds. */
public class StoriesTest extends EngagementTest {

    /**
     * Reads the text of view id from every adapter position, in adapter order, so the result can
     * be compared with an expected list. A row without that id fails with a NullPointerException
     * on getText.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> found = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            found.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return found;
    }

    /**
     * Returns the page's recycler_view only once its adapter is set and holds at least one item,
     * because right after the page is shown the list may still be empty or have no adapter.
     */
    private static RecyclerView filled(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void audioAndVideoStoriesAreListedAndLiked() throws Exception {
        String token = logIn("listener@example.com", "secret1");
        RecyclerView audio = filled(page("Audio Stories", StoriesAudioFragment.class));
        assertEquals(List.of("The clever crow", "Tales of the river"), texts(audio, R.id.tvPodSeries));
        // The latest episode of each story is the one offered to play.
        assertEquals("The heron who waited", ((TextView) row(audio, 1).findViewById(R.id.tvPodTitle)).getText().toString());
        // The click updates the row's counter at once. The stored like is checked separately, by
        // polling the story's details until isLiked and likeCount both agree.
        View crow = row(audio, 0);
        crow.findViewById(R.id.view_like).performClick();
        assertEquals("1", ((TextView) crow.findViewById(R.id.tv_like_number)).getText().toString());
        waitFor(() -> {
            try {
                JsonObject story = call("NewsFeedDetails", token, "NewsFeedID", "28").getAsJsonObject("data");
                return story.get("isLiked").getAsBoolean() && story.get("likeCount").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        RecyclerView video = filled(page("Video Stories", StoriesVideosFragment.class));
        assertEquals(List.of("A small friend can be a great help: the fable told with puppets.",
                "An astronaut reads picture books aboard a space station."), texts(video, R.id.tv_videoDisc));
    }

    @Test
    public void teachersOpenOnTheTeacherResources() throws Exception {
        logIn("teacher@example.com", "secret1");
        // The landing page's Teachers icon sets this before it opens the Engagement tab.
        AppData.engageTabValue = 4;
        ResourceFragment resources = page(null, ResourceFragment.class);
        // The selected tab is read from the fragment tagged Activity, which holds the tab strip
        // the resource page sits under.
        TabLayout tabs = main.getSupportFragmentManager().findFragmentByTag("Activity").getView().findViewById(R.id.tabs);
        assertEquals("Teacher Resources", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        RecyclerView list = filled(resources);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Planning the fair", ((TextView) row(list, 0).findViewById(R.id.tv_videoTitle)).getText().toString());
        assertEquals("Calm classrooms", ((TextView) row(list, 1).findViewById(R.id.tvPodSeries)).getText().toString());
        // The request for the resources tab must not stay set once the page has opened: the test
        // requires it to be 0 again.
        assertTrue(AppData.engageTabValue == 0);
    }

    @Test
    public void aResourceRowShowsOnlyItsVideoOrAudioAndTakesTaps() throws Exception {
        logIn("resources@example.com", "secret1");
        AppData.engageTabValue = 4;
        RecyclerView list = filled(page(null, ResourceFragment.class));
        // Each pair is an adapter position and the one layout that row should show: position 0 is
        // a video resource and position 1 is an audio one.
        int[][] rows = {{0, R.id.videoLayout}, {1, R.id.podLayout}};
        for (int[] r : rows) {
            View row = row(list, r[0]);
            // All of a row's text must sit inside podcastlayout, whichever media layout is shown.
            assertEquals(texts(row), texts(row.findViewById(R.id.podcastlayout)));
            // isShown also requires every ancestor to be visible, so for each row only the
            // expected layout may count as on screen.
            assertEquals(r[1] == R.id.videoLayout, row.findViewById(R.id.videoLayout).isShown());
            assertEquals(r[1] == R.id.podLayout, row.findViewById(R.id.podLayout).isShown());
            List<View> taps = new ArrayList<>();
            FeedParentFragmentTest.tappable(row, taps);
            for (View tap : taps) {
                // Letting the main looper run for two seconds before each tap clears delayed work
                // left by the previous tap. The test only asks that no tap throws.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                tap.performClick();
            }
        }
    }

    /**
     * A teacher resource video goes on playing while the list scrolls on to the next resource, and
     * stops once its row has scrolled off the screen.
     */
    @Test
    public void aResourceVideoPlaysOnUntilItsRowScrollsOff() throws Exception {
        logIn("resourcevideo@example.com", "secret1");
        // a third resource, so that the list is longer than the screen
        JsonArray before = copyFeedItem(33, 934);
        try {
            AppData.engageTabValue = 4;
            RecyclerView list = filled(page(null, ResourceFragment.class));
            // Three items and at least one laid-out child mean the first row's player exists and
            // can be looked up by adapter position.
            waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
            JZVideoPlayer player = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoView);
            // The shadow media player needs media info registered for the player's current URL
            // before it can prepare it. Here the media gets a duration of 555000 ms and no
            // preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player.jzDataSource.getCurrentUrl().toString()),
                    new ShadowMediaPlayer.MediaInfo(555000, 0));
            // the player asked before whether to stream on mobile data
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
            player.startButton.performClick();
            playing(player);

            // scrolled a little, the next resource comes into view below the video
            assertNull(list.findViewHolderForAdapterPosition(1));
            // Before the scroll only the video row is bound. A 300 px scroll brings position 1 in
            // while the video keeps playing.
            list.scrollBy(0, 300);
            pass(100);
            assertNotNull(list.findViewHolderForAdapterPosition(1));
            assertEquals(Jzvd.STATE_PLAYING, player.state);

            // scrolled on until the video's row has left the screen, the video stops
            list.scrollBy(0, 3000);
            pass(100);
            assertNull(list.findViewHolderForAdapterPosition(0));
            assertEquals(Jzvd.STATE_NORMAL, player.state);
        } finally {
            // releaseAllVideos is static, so without it a player could outlast this test. Both
            // cleanup steps run even when an assertion above fails.
            JZVideoPlayer.releaseAllVideos();
            backend.data.add("feed", before);
        }
    }
}

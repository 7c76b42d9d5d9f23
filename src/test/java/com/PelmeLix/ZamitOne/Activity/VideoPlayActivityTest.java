/*
 * Plays feed and series videos under Robolectric. ShadowMediaPlayer is told about each server
 * video so that JZVideoPlayer can prepare it without a real decoder. Feed tests open
 * MainPageActivity on nav tab 1, wait for a fragment's static recyclerView to fill, and use
 * shownRow to get bound rows to tap. Other tests follow a series episode into VideoPlayActivity or
 * YouTubeVideoPlayActivity through the intent VideoComment starts. Static player state shared
 * across tests, Jzvd.WIFI_TIP_DIALOG_SHOWED and Jzvd.CURRENT_JZVD, is set or checked here.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.VideoComment;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Fragment.Feeds.HomePageFragment;
import com.PelmeLix.ZamitOne.Fragment.Feeds.NewsFragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import cn.jzvd.Jzvd;

/** Videos: inline in the feed and full screen, a series' episodes, and YouTube links. */
public class VideoPlayActivityTest extends AppTest {

    /**
     * Builds the main page through create, start and resume, with "SelectedNavTab" set to 1, so
     * the feed fragments attach their lists.
     */
    private static MainPageActivity feed() {
        return Robolectric.buildActivity(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 1))
                .setup().get();
    }

    /** The row of a list at a position, scrolled into view and laid out as the screen shows it. */
    private static View shownRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Scrolling only requests the position; idling the main looper for 100 ms lets the layout
        // pass bind the holder.
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // This returns null if the position is still not bound, so a caller that asks for a row
        // that never appears fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The server's video at this path, as the device's media player finds it. */
    private static String video(String path) {
        String url = server + path;
        // MediaInfo(250000, 0) gives the media player a 250000 ms duration and a zero preparation
        // delay for this URL, so a player set to it prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(250000, 0));
        return url;
    }

    @Test
    public void inlineVideoGoesFullScreenAndBackInTheFeed() throws Exception {
        logIn("inline@example.com", "secret1");
        // the player asks once a process whether to stream on mobile data; this test is a fresh start
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        String url = video("media/feed/news-4.mp4");
        MainPageActivity main = feed();
        // The news feed holds seven items, and the video item used here is the last one, at
        // position 6.
        waitFor(() -> NewsFragment.recyclerView != null && NewsFragment.recyclerView.getAdapter().getItemCount() == 7);
        View row = shownRow(NewsFragment.recyclerView, 6);
        assertEquals("Pupils film their own nature documentary", ((TextView) row.findViewById(R.id.news_text)).getText());
        JZVideoPlayer player = row.findViewById(R.id.news_video);
        // The row's player has to point at the exact URL registered with the media shadow, or it
        // would have no media info to prepare.
        assertEquals(url, player.jzDataSource.getCurrentUrl());

        player.startButton.performClick();
        // on mobile data the player asks first whether to stream
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        playing(player);

        player.fullscreenButton.performClick();
        assertEquals(JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, player.currentScreen);
        // Going full screen moves the player itself out of its row and into the window's decor
        // view.
        assertSame(main.getWindow().getDecorView(), player.getParent());

        // back brings the video into its row, still playing, and stays on the feed
        main.onBackPressed();
        assertEquals(JZVideoPlayer.SCREEN_LAYOUT_LIST, player.currentScreen);
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Leaving full screen keeps the same player playing, with no pause or restart.
        assertEquals(Jzvd.STATE_PLAYING, player.state);
    }

    @Test
    public void episodeOfASeriesPlaysFullScreenUntilBack() throws Exception {
        logIn("episodes@example.com", "secret1");
        MainPageActivity main = feed();
        waitFor(() -> HomePageFragment.recyclerView != null && HomePageFragment.recyclerView.getAdapter().getItemCount() > 0);
        // The view-comment link on home feed row 1 opens that post's series screen.
        shownRow(HomePageFragment.recyclerView, 1).findViewById(R.id.video_viewComment).performClick();
        VideoComment series = open(VideoComment.class, nextScreen(main));
        RecyclerView episodes = series.findViewById(R.id.recycler_video_series);
        // The series lists three episodes, and the second, at position 1, is the one played.
        waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 3);

        View second = shownRow(episodes, 1);
        assertEquals("Taking good notes", ((TextView) second.findViewById(R.id.tvPodTitle)).getText());
        second.findViewById(R.id.framePodcast).performClick();
        Intent intent = nextScreen(series);
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Taking good notes", intent.getStringExtra("episodeName"));

        // The video is registered before VideoPlayActivity opens, so its player can prepare the
        // URL it receives in "videoPath".
        String url = video("media/feed/video-study-2.mp4");
        assertEquals(url, intent.getStringExtra("videoPath"));
        VideoPlayActivity screen = open(VideoPlayActivity.class, intent);
        JZVideoPlayer player = screen.findViewById(R.id.news_video);
        playing(player);
        // This screen shows the player in full screen from the start.
        assertEquals(JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, player.currentScreen);

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Finishing the screen releases the player, so no current player is left behind.
        assertNull(Jzvd.CURRENT_JZVD);
    }

    @Test
    public void youTubeEpisodeReportsTheMissingService() throws Exception {
        logIn("youtube@example.com", "secret1");
        // Opens the series for feed item "24" directly, scrolled to its comments, instead of
        // reaching it through the feed.
        VideoComment series = open(VideoComment.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoComment.class).putExtra("NewsFeedID", "24")
                        .putExtra("ScrollTo", "Comment"));
        RecyclerView episodes = series.findViewById(R.id.recycler_video_series);
        waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 2);

        shownRow(episodes, 1).findViewById(R.id.framePodcast).performClick();
        Intent intent = nextScreen(series);
        assertEquals(YouTubeVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        // A YouTube episode hands its embed address to a separate player screen rather than to the
        // in-app player.
        assertEquals("https://www.youtube.com/embed/decimals-2", intent.getStringExtra("youtubeUrl"));

        YouTubeVideoPlayActivity screen = open(YouTubeVideoPlayActivity.class, intent);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The YouTube service is not present under Robolectric, so the player fails to initialize
        // and shows this error in a toast.
        assertEquals("Error initializing the player: SERVICE_MISSING", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.back_layout).performClick();
        assertTrue(screen.isFinishing());
    }
}

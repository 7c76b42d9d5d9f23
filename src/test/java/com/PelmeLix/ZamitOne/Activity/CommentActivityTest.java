/*
 * Covers the episode screen for news feed item 8, and the comment screen reached from it and from
 * the event screen. Playback runs on Robolectric's ShadowMediaPlayer: each podcast URL is read
 * from the NewsFeedDetails API and registered with a MediaInfo giving its length and load delay. A
 * create listener records every MediaPlayer the screen makes, in order, so a test can inspect the
 * latest one. Likes, bookmarks and comments are confirmed against the API after the screen shows
 * them.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The older episode screen, and the comment screen that it and the event screen open. */
public class CommentActivityTest extends AppTest {


    @Test
    public void episodeScreenLikesBookmarksAndOpensComments() throws Exception {
        String token = logIn("episode@example.com", "secret1");
        EpisodeActivity episode = open(EpisodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EpisodeActivity.class).putExtra("NewsFeedID", "8"));
        waitFor(() -> text(episode, R.id.title).equals("Podcast"));
        String shown = texts(episode.findViewById(android.R.id.content));
        // The series title, the episode count and both episode titles must all appear in the
        // screen's text.
        assertTrue(shown, shown.contains("Parents' corner") && shown.contains("2 Episodes")
                && shown.contains("Screen time at home") && shown.contains("Helping with homework"));

        // the first episode plays in the bar (Robolectric's player stands for the served stream)
        String audio = call("NewsFeedDetails", token, "NewsFeedID", "8").getAsJsonObject("data")
                .getAsJsonArray("feedSeries").get(0).getAsJsonObject().get("podcastPath").getAsString();
        // The MediaInfo gives a length of 1,100,000 ms and no load delay, so the tapped episode
        // starts playing straight away.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1100000, 0));
        RecyclerView episodes = episode.findViewById(R.id.recycler_video_series);
        pass(1000); // the list takes a tap a second after the last one, on a clock that starts near 0 here
        row(episodes, 0).findViewById(R.id.framePodcast).performClick();
        // Tapping an episode's frame puts its title in the player bar.
        assertEquals("Screen time at home", text(episode, R.id.episodeTitle));

        episode.findViewById(R.id.video_view_like).performClick();
        // The like count is awaited at "1" before the bookmark is tapped, so the like's reply is
        // in first.
        waitFor(() -> text(episode, R.id.video_tv_like_number).equals("1"));
        episode.findViewById(R.id.bookmark_layout).performClick();
        waitFor(() -> text(episode, R.id.bookmark_number).equals("1"));
        // The stored item must carry both flags set for this user.
        JsonObject stored = call("NewsFeedDetails", token, "NewsFeedID", "8").getAsJsonObject("data");
        assertEquals(true, stored.get("isLiked").getAsBoolean());
        assertEquals(true, stored.get("isBookmarked").getAsBoolean());

        episode.findViewById(R.id.video_viewComment).performClick();
        // The comment button starts CommentActivity with the same NewsFeedID.
        Intent next = nextScreen(episode);
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("NewsFeedID"));
    }

    @Test
    public void anEpisodeTappedAfterOneHasEndedIsTheOneThatPlays() throws Exception {
        String token = logIn("episode.next@example.com", "secret1");
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is registered before the screen opens, so no player it creates is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        String[] audio = new String[2];
        for (int i = 0; i < 2; i++) {
            audio[i] = call("NewsFeedDetails", token, "NewsFeedID", "8").getAsJsonObject("data")
                    .getAsJsonArray("feedSeries").get(i).getAsJsonObject().get("podcastPath").getAsString();
            // Each episode is 3000 ms long, with no load delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio[i]), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        EpisodeActivity episode = open(EpisodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EpisodeActivity.class).putExtra("NewsFeedID", "8"));
        waitFor(() -> text(episode, R.id.title).equals("Podcast"));
        RecyclerView episodes = episode.findViewById(R.id.recycler_video_series);
        pass(1000);
        row(episodes, 0).findViewById(R.id.framePodcast).performClick();
        // 5000 ms is past the first episode's 3000 ms, so it has ended before the second tap.
        pass(5000); // the first episode plays to its end
        row(episodes, 1).findViewById(R.id.framePodcast).performClick();
        pass(100);
        // The newest player must hold the second episode's source and be playing, with the second
        // episode's title in the bar.
        MediaPlayer playing = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(audio[1]), shadowOf(playing).getDataSource());
        assertTrue(playing.isPlaying());
        assertEquals("Helping with homework", text(episode, R.id.episodeTitle));
    }

    @Test
    public void anEpisodeClosedWhileItLoadsDoesNotPlay() throws Exception {
        String token = logIn("closed@example.com", "secret1");
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        String audio = call("NewsFeedDetails", token, "NewsFeedID", "8").getAsJsonObject("data")
                .getAsJsonArray("feedSeries").get(0).getAsJsonObject().get("podcastPath").getAsString();
        // The episode is 3000 ms long with a 500 ms load delay, so a close tapped at once lands
        // while the player is still preparing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(3000, 500));
        EpisodeActivity episode = open(EpisodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EpisodeActivity.class).putExtra("NewsFeedID", "8"));
        waitFor(() -> text(episode, R.id.title).equals("Podcast"));
        pass(1000);
        row(episode.findViewById(R.id.recycler_video_series), 0).findViewById(R.id.framePodcast).performClick();
        episode.findViewById(R.id.song_close).performClick(); // the stream takes half a second to load
        // One second covers the load delay, so the player must still not be playing once it is
        // ready.
        pass(1000);
        assertFalse(players.get(0).isPlaying());
    }

    @Test
    public void eventCommentIsPostedAndEdited() throws Exception {
        String token = logIn("comment@example.com", "secret1");
        EventActivity event = open(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra("NewsFeedID", "14"));
        waitFor(() -> texts(event.findViewById(android.R.id.content)).contains("Book fair weekend"));
        event.findViewById(R.id.viewComment).performClick();
        // The event's comment button leads to CommentActivity, which is opened from the captured
        // intent.
        CommentActivity screen = open(CommentActivity.class, nextScreen(event));
        waitFor(() -> text(screen, R.id.event_text).equals("Book fair weekend"));
        RecyclerView list = screen.findViewById(R.id.my_recycler_reviews_post);
        EditText box = screen.findViewById(R.id.edit_my_review);

        box.setText("We will come on Saturday");
        screen.findViewById(R.id.btn_post).performClick();
        // Posting adds the first comment to the list once the reply is in, along with a "posted"
        // toast.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Your comment has been posted.", ShadowToast.getTextOfLatestToast());
        assertEquals("We will come on Saturday", ((TextView) row(list, 0).findViewById(R.id.tv_review_comments)).getText().toString());

        // The row's more menu offers Edit, which loads the comment back into the input box.
        row(list, 0).findViewById(R.id.tv_more).performClick();
        pick("Edit");
        assertEquals("We will come on Saturday", box.getText().toString());
        box.setText("We will come on Sunday");
        // Posting while editing updates the comment: the toast says "updated", the row shows the
        // new text, and the server still holds one comment.
        screen.findViewById(R.id.btn_post).performClick();
        waitFor(() -> "Your comment has been updated.".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> ((TextView) row(list, 0).findViewById(R.id.tv_review_comments)).getText().toString()
                .equals("We will come on Sunday"));
        assertEquals(1, call("NewsFeedInfo", token, "NewsFeedID", "14").getAsJsonArray("feedcomments").size());
    }

    @Test
    public void blankCommentIsNotSent() throws Exception {
        String token = logIn("blank@example.com", "secret1");
        CommentActivity screen = open(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("NewsFeedID", "22"));
        waitFor(() -> text(screen, R.id.news_text).equals("School meals to include more fresh fruit"));
        ((EditText) screen.findViewById(R.id.edit_my_review)).setText("   ");
        screen.findViewById(R.id.btn_post).performClick();
        // The blank comment is refused with an alert, and nothing reaches the server.
        assertEquals("Please enter Comment", alertText());
        assertEquals(0, call("NewsFeedDetails", token, "NewsFeedID", "22").getAsJsonArray("feedcomments").size());
    }
}

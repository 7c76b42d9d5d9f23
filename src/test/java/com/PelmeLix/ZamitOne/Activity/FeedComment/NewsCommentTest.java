/*
 * Robolectric tests for the news screen and the other item screens with comments, run against the
 * backend that AppTest provides. Each test logs in with logIn and opens a screen with open or
 * through a real tap in the feed. It waits for content with waitFor and drives views by id. It
 * then checks what the screen shows or what the server holds, using call with the returned token.
 * Tests that change the backend's feed list save a copy first and restore it in finally, so later
 * tests see the original feed.
 */
package com.PelmeLix.ZamitOne.Activity.FeedComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesVideoComment;
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Fragment.Feeds.HomePageFragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/** A news item opened from the feed, with its comments. */
public class NewsCommentTest extends AppTest {

    /** The news screen as a tap on a row's comment button in the feed opens it. */
    static Intent openedFromFeed(int row) {
        // Starts the main page on nav tab 1 and waits until the static feed list has a row before
        // tapping. It returns the intent the main activity started next, for the caller to check
        // and open.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 1))
                .setup().get();
        waitFor(() -> HomePageFragment.recyclerView != null
                && HomePageFragment.recyclerView.getAdapter().getItemCount() > 0);
        row(HomePageFragment.recyclerView, row).findViewById(R.id.viewComment).performClick();
        return nextScreen(main);
    }


    /**
     * Reads comments from the server's NewsFeedDetails reply, so assertions don't depend on what
     * the screen shows.
     */
    private static JsonArray comments(String token, String newsFeedId) throws Exception {
        return call("NewsFeedDetails", token, "NewsFeedID", newsFeedId).getAsJsonArray("feedcomments");
    }

    /** Picks an entry of the sheet that a comment's menu button opens. */
    private static void pickEntry(String entry) {
        // Looks in the latest dialog's bottom sheet, whose first child holds one TextView per
        // entry. Entries match by exact text, and an absent entry fails the test with its name.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup rows = (ViewGroup) ((ViewGroup) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(entry)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no " + entry + " in the sheet");
    }

    @Test
    public void addEditAndDeleteOwnComment() throws Exception {
        String token = logIn("comments@example.com", "secret1");
        Intent intent = openedFromFeed(0);
        assertEquals(NewsComment.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("NewsFeedID"));
        NewsComment screen = open(NewsComment.class, intent);
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.news_text)
                .equals("Primary schools add coding to the timetable"));
        RecyclerView list = screen.findViewById(R.id.my_recycler_reviews_post);

        // Posting and editing both go through this box and the post button; Edit puts the comment
        // back into the box first, as the assertion after pickEntry checks.
        EditText box = screen.findViewById(R.id.edit_my_review);
        box.setText("Great news for our pupils");
        screen.findViewById(R.id.btn_post).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Your comment has been posted.", ShadowToast.getTextOfLatestToast());
        assertEquals("Great news for our pupils", text(row(list, 0), R.id.tv_review_comments));

        row(list, 0).findViewById(R.id.tv_more).performClick();
        pickEntry("Edit");
        assertEquals("Great news for our pupils", box.getText().toString());
        box.setText("Great news for every pupil");
        screen.findViewById(R.id.btn_post).performClick();
        // Waits until the toast, the row count and the row text all match at once, then checks the
        // server's copy too.
        waitFor(() -> "Your comment has been updated.".equals(ShadowToast.getTextOfLatestToast())
                && list.getAdapter().getItemCount() == 1
                && text(row(list, 0), R.id.tv_review_comments).equals("Great news for every pupil"));
        assertEquals("Great news for every pupil",
                comments(token, "1").get(0).getAsJsonObject().get("comment").getAsString());

        row(list, 0).findViewById(R.id.tv_more).performClick();
        pickEntry("Delete");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("Your comment has been deleted.", ShadowToast.getTextOfLatestToast());
        // Deleting must empty both the list and the server's comments for item 1.
        assertEquals(0, comments(token, "1").size());
    }

    @Test
    public void emptyCommentsAndOthersCommentsAreRefused() throws Exception {
        // A first account posts on item 22 through the API alone; its newsReviewID is kept so the
        // second account can try to edit it.
        String other = logIn("first@example.com", "secret1");
        call("AddNewsComment", other, "NewsFeedID", "22", "ReviewText", "First!");
        int othersComment = comments(other, "22").get(0).getAsJsonObject().get("newsReviewID").getAsInt();
        String token = logIn("second@example.com", "secret1");
        NewsComment screen = open(NewsComment.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsComment.class).putExtra("NewsFeedID", "22"));
        RecyclerView list = screen.findViewById(R.id.my_recycler_reviews_post);
        // The adapter may be absent at first, so it is checked before counting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // another reader's comment offers no menu, and the server refuses to change it
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_more).getVisibility());
        JsonObject refused = call("EditComment", token, "NewsFeedID", "22", "NewsReviewID",
                String.valueOf(othersComment), "ReviewText", "Changed");
        assertEquals("You can change only your own comments.", refused.get("message").getAsString());
        assertEquals("First!", comments(token, "22").get(0).getAsJsonObject().get("comment").getAsString());

        // blanks alone are no comment: the screen says so and sends nothing
        ((EditText) screen.findViewById(R.id.edit_my_review)).setText("   ");
        screen.findViewById(R.id.btn_post).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertEquals("Please enter Comment", ((TextView) alert.findViewById(R.id.text_message)).getText().toString());
        assertEquals(1, comments(token, "22").size());
    }

    /** An item that its details mark as a preview shows the Preview label, once they arrive, in both news screens. */
    @Test
    public void previewItemShowsItsLabel() throws Exception {
        logIn("preview@example.com", "secret1");
        // The class's simple name is the assertion message, so a failure names the screen that
        // lacks the label.
        for (Class<? extends Activity> news : Arrays.asList(NewNewsComment.class, NewsComment.class)) {
            Activity screen = open(news, new Intent(RuntimeEnvironment.getApplication(), news).putExtra("NewsFeedID", "12"));
            waitFor(() -> text(screen.getWindow().getDecorView(), R.id.news_text).equals("New sports hall opens in Riverton"));
            assertEquals(news.getSimpleName(), View.VISIBLE, screen.findViewById(R.id.news_preview).getVisibility());
        }
    }

    /** The bookmark sheet of a news item comes back after the screen is recreated (a rotation), and its option still bookmarks the item. */
    @Test
    public void bookmarkSheetSurvivesARotation() throws Exception {
        String token = logIn("rotate@example.com", "secret1");
        ActivityController<NewNewsComment> controller = Robolectric.buildActivity(NewNewsComment.class,
                new Intent(RuntimeEnvironment.getApplication(), NewNewsComment.class).putExtra("NewsFeedID", "12")).setup();
        waitFor(() -> text(controller.get().getWindow().getDecorView(), R.id.news_text).equals("New sports hall opens in Riverton"));
        // ivMore opens the bookmark sheet; the wait makes sure it is showing before the screen is
        // recreated.
        controller.get().findViewById(R.id.ivMore).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // recreate destroys and rebuilds the activity as a rotation does; the new instance must
        // show the sheet again before its first option is tapped.
        controller.recreate();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rvPostOptionList), 0).performClick();
        // Polls the server until the item reports isBookmarked true; the request's checked
        // exceptions are rethrown as AssertionError.
        waitFor(() -> {
            try {
                return call("NewsFeedDetails", token, "NewsFeedID", "12").getAsJsonObject("data").get("isBookmarked").getAsBoolean();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A pull to refresh whose reload fails shows the item again, with the server's message. */
    @Test
    public void aFailedRefreshShowsTheItemAgain() throws Exception {
        logIn("refresh@example.com", "secret1");
        StoriesVideoComment screen = open(StoriesVideoComment.class, new Intent(RuntimeEnvironment.getApplication(),
                StoriesVideoComment.class).putExtra("NewsFeedID", "30"));
        View content = screen.findViewById(android.R.id.content);
        waitFor(() -> find(content, "The lion and the mouse") != null);
        // feed is edited in place, so the deep copy is the only unchanged version left for the
        // finally block.
        JsonArray feed = backend.list("feed");
        JsonArray before = feed.deepCopy();
        try {
            // the story is withdrawn before the reader pulls to refresh
            for (int i = feed.size() - 1; i >= 0; i--) {
                // Walks backwards, so removing an entry doesn't shift indices still to be visited;
                // every entry with id 30 is removed.
                if (feed.get(i).getAsJsonObject().get("newsFeedID").getAsInt() == 30) {
                    feed.remove(i);
                }
            }
            // The refresh listener is private to SwipeRefreshLayout, so it is read by reflection
            // and called directly, as a pull gesture would.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipeRefreshLayout))).onRefresh();
            // With item 30 gone the reload fails; the screen must show the server's alert and
            // still keep the story's text.
            waitFor(() -> alertText().equals("This post is no longer available."));
            assertNotNull(find(content, "The lion and the mouse"));
        } finally {
            // Puts the saved copy back under "feed", replacing the edited list even when an
            // assertion failed.
            backend.data.add("feed", before);
        }
    }

    /**
     * Searches the view tree depth first for any TextView whose text contains the given text, so
     * part of a title is enough.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Each other item screen, opened as the lists, notifications and search open it, shows its item. */
    @Test
    public void everyItemScreenShowsItsItem() throws Exception {
        logIn("screens@example.com", "secret1");
        // Each row gives the screen class, the NewsFeedID extra and a piece of text its item must
        // show; every screen also gets the ScrollTo extra.
        Object[][] screens = {
                {PodcastComment.class, "8", "Parents' corner"},
                {QuoteComment.class, "6", "lighting of a fire"},
                {TipsComment.class, "9", "Read together for ten minutes a day"},
                {TrendsComment.class, "10", "More schools use project-based learning"},
                {DidYouKnowComment.class, "11", "Sleep and memory"},
                {NewNewsComment.class, "1", "Primary schools add coding to the timetable"},
                {NewVideoComment.class, "2", "Study skills"},
                {NewPodcastComment.class, "8", "Parents' corner"},
                {NewEventComment.class, "4", "Science fair 2026"}};
        for (Object[] s : screens) {
            // The table holds Object, so the class needs an unchecked cast.
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Activity> screen = (Class<? extends android.app.Activity>) s[0];
            android.app.Activity shown = open(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("NewsFeedID", (String) s[1]).putExtra("ScrollTo", "Comment"));
            waitFor(() -> shows(shown.getWindow().getDecorView(), (String) s[2]));
        }
    }

    /** Back on the podcast screen, its play button shows pause while the started episode plays, and play once it stopped. */
    @Test
    public void podcastButtonShowsWhetherTheEpisodeStillPlaysOnReturn() throws Exception {
        logIn("podbutton@example.com", "secret1");
        for (String episode : new String[]{"1", "2"}) {
            // Registers both episode URLs with Robolectric's media player, 1305000 ms long and
            // with no preparation delay, so playback can start without real files.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server + "media/feed/podcast-parents-" + episode + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(1305000, 0));
        }
        ActivityController<NewPodcastComment> controller = Robolectric.buildActivity(NewPodcastComment.class,
                new Intent(RuntimeEnvironment.getApplication(), NewPodcastComment.class).putExtra("NewsFeedID", "8")).setup();
        NewPodcastComment screen = controller.get();
        waitFor(() -> shows(screen.getWindow().getDecorView(), "Parents' corner"));
        // the play button takes taps a second apart (the clock here starts near zero)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ImageView button = screen.findViewById(R.id.ivPlayPodcast);
        button.performClick();
        // Other services may start first, so started intents are taken off one by one until
        // SongService's appears.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!started.getComponent().getClassName().equals(SongService.class.getName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // The service is built from that intent, created and given one start command with flags 0
        // and start id 1.
        ServiceController<SongService> service = Robolectric.buildService(SongService.class, started).create().startCommand(0, 1);
        try {
            waitFor(() -> SongService.audioPlayer.isPlaying());

            // A pause followed by a resume stands for leaving the screen and coming back while the
            // episode plays.
            controller.pause().resume();
            assertEquals(R.mipmap.v_pause_icon, shadowOf(button.getDrawable()).getCreatedFromResId());

            // the episode stops while the reader is away (a call, say)
            controller.pause();
            SongService.audioPlayer.pause();
            controller.resume();
            assertEquals(R.mipmap.v_pod_play, shadowOf(button.getDrawable()).getCreatedFromResId());
        } finally {
            // Destroys the service even when an assertion fails.
            service.destroy();
        }
    }

    /** A podcast refreshed after its only episode was withdrawn leaves play with nothing to start, and the screen stays open. */
    @Test
    public void podcastPlayAfterItsEpisodeIsWithdrawnStartsNothing() throws Exception {
        logIn("podgone@example.com", "secret1");
        // copyFeedItem returns the feed as it was; the copied item with id 916 is taken to be the
        // feed's last entry, which is edited below.
        JsonArray before = copyFeedItem(16, 916);
        try {
            NewPodcastComment screen = open(NewPodcastComment.class,
                    new Intent(RuntimeEnvironment.getApplication(), NewPodcastComment.class).putExtra("NewsFeedID", "916"));
            waitFor(() -> shows(screen.getWindow().getDecorView(), "Teachers talk"));
            JsonArray feed = backend.list("feed");
            // An empty feedSeries leaves the item with no episodes once it is reloaded.
            feed.get(feed.size() - 1).getAsJsonObject().add("feedSeries", new JsonArray());
            SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            waitFor(() -> !swipe.isRefreshing());
            // Lets two seconds pass so the tap isn't held back by the play button's one-second gap
            // between taps.
            pass(2000);
            screen.findViewById(R.id.ivPlayPodcast).performClick();
            // Drains every started service intent; none may be SongService, since there is no
            // episode to play.
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                assertNotEquals(SongService.class.getName(), started.getComponent().getClassName());
            }
        } finally {
            backend.data.add("feed", before);
        }
    }
}

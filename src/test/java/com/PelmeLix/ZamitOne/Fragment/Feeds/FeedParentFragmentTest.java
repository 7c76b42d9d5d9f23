/*
 * Drives MainPageActivity opened on nav tab 1 and reads the lists through the static recyclerView
 * fields of HomePageFragment and NewsFragment. Actions in the list are compared with the server's
 * own answer through served() and servedFlag(), which page through GetNewsFeed for the user.
 * Because the server is shared, counts are read before a tap and expected to change by one. Posts
 * stand in id order, so post n sits at index n - 1. Main looper time is moved on between taps so
 * that the like button's one-second guard lets each tap through.
 */
package com.PelmeLix.ZamitOne.Fragment.Feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import backend.Feed;

/** The feed as the main page's Feed tab shows it. */
public class FeedParentFragmentTest extends AppTest {

    /**
     * Starts the main page through its full lifecycle with SelectedNavTab 1 in the intent.
     */
    private MainPageActivity feed() {
        return Robolectric.buildActivity(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 1))
                .setup().get();
    }

    /** Waits for a tab's list to show rows, and returns it. */
    private static RecyclerView list(Supplier<RecyclerView> tab) {
        // The supplier is read on every poll because the static field can stay null until the tab
        // has built its list. The null check must come before getAdapter().
        waitFor(() -> tab.get() != null && tab.get().getAdapter().getItemCount() > 0);
        return tab.get();
    }


    @Test
    public void browseTabsWithPagingAndPullToRefresh() throws Exception {
        String token = logIn("browse@example.com", "secret1");
        MainPageActivity main = feed();
        RecyclerView all = list(() -> HomePageFragment.recyclerView);
        // The first page holds ten items.
        assertEquals(10, all.getAdapter().getItemCount());
        assertEquals("Primary schools add coding to the timetable", text(row(all, 0), R.id.news_text));

        // scrolling to the end asks for the next page
        row(all, 9);
        // Row 9 is drawn first and then the list is scrolled far past its end. That must load page
        // 2, taking the count from 10 to 20.
        all.scrollBy(0, 100000);
        waitFor(() -> all.getAdapter().getItemCount() == 20);

        // another reader likes a tip; pulling the list down shows the list again from page 1
        String other = call("RegisterProfile", "dummyToken", "FirstName", "Ben", "LastName", "Ode",
                "EmailID", "ben@example.com", "MobileNo", "9876543211", "ISDCode", "91", "Password", "secret1",
                "ConfirmPassword", "secret1", "IamAID", "1", "Gender", "Male").get("userName").getAsString();
        // A second account is registered and logged in, so the like on post 9 comes from another
        // user.
        String otherToken = call("LoginURL", "dummyToken", "grant_type", "password", "username", other,
                "password", "secret1").get("token").getAsString();
        call("LikeNewsFeed", otherToken, "NewsFeedID", "9", "IsLiked", "true");
        row(all, 0);
        // The pull must leave only page 1 again (10 items). Row 8, which is post 9, must then show
        // the other user's like.
        pullDown((SwipeRefreshLayout) all.getParent());
        waitFor(() -> all.getAdapter().getItemCount() == 10 && text(row(all, 8), R.id.tv_like_number).equals("1"));

        // the News tab shows news items and what is placed in that tab
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Tab 1 of the strip is the News tab.
        tabs.getTabAt(1).view.performClick();
        RecyclerView news = list(() -> NewsFragment.recyclerView);
        assertEquals("News", text(row(news, 0), R.id.news_type));
    }

    /** The item as the server answers it in the feed for this user, or null if the feed leaves it out. */
    static JsonObject served(String token, String newsFeedId) throws Exception {
        // Pages from 1 upward until the server answers an empty page, and returns the first item
        // with a matching newsFeedID. The loop has no upper bound, so it ends only on a match or
        // an empty page.
        for (int page = 1; ; page++) {
            JsonArray data = call("GetNewsFeed", token, "PageNo", String.valueOf(page), "FeedType", "")
                    .getAsJsonArray("data");
            if (data.size() == 0) {
                return null;
            }
            for (JsonElement e : data) {
                if (e.getAsJsonObject().get("newsFeedID").getAsString().equals(newsFeedId)) {
                    return e.getAsJsonObject();
                }
            }
        }
    }

    /**
     * A missing item makes served() return null, so get() throws. That exception, like a failed
     * call, is rethrown as an AssertionError, so the helper can be used inside waitFor.
     */
    static boolean servedFlag(String token, String newsFeedId, String flag) {
        try {
            return served(token, newsFeedId).get(flag).getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void likeFromTheListKeepsTheTabsInStep() throws Exception {
        String token = logIn("like@example.com", "secret1");
        MainPageActivity main = feed();
        RecyclerView all = list(() -> HomePageFragment.recyclerView);
        RecyclerView news = list(() -> NewsFragment.recyclerView);

        // the like button takes taps a second apart (the clock here starts near zero)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // other users of the shared server may have liked it already
        String likes = text(row(all, 0), R.id.tv_like_number);
        // The expected count is the shown count plus one; for example, a shown "4" expects "5".
        String more = String.valueOf(Integer.parseInt(likes) + 1);
        row(all, 0).findViewById(R.id.view_like).performClick();
        // The Feed list updates at once. The News tab only follows after the server has answered,
        // hence the wait on the next line.
        assertEquals(more, text(row(all, 0), R.id.tv_like_number));
        // once the server has taken it, the News tab shows it too
        waitFor(() -> text(row(news, 0), R.id.tv_like_number).equals(more));
        assertTrue(servedFlag(token, "1", "isLiked"));

        // a second tap, once the one-second guard has passed, takes the like back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row(all, 0).findViewById(R.id.view_like).performClick();
        // The second tap must bring both the count and the server flag back to where they were
        // before the first tap.
        waitFor(() -> text(row(news, 0), R.id.tv_like_number).equals(likes));
        assertFalse(servedFlag(token, "1", "isLiked"));
    }

    @Test
    public void aLikeAndABookmarkOnTwoRowsEachUpdateTheirOwnPost() throws Exception {
        logIn("likethenmark@example.com", "secret1");
        feed();
        RecyclerView all = list(() -> HomePageFragment.recyclerView);
        RecyclerView news = list(() -> NewsFragment.recyclerView);
        // the feed shows its second page too, where the News tab's fourth row (post 12) stands twelfth
        row(all, 9);
        all.scrollBy(0, 100000);
        waitFor(() -> all.getAdapter().getItemCount() == 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String likes = String.valueOf(Integer.parseInt(text(row(all, 0), R.id.tv_like_number)) + 1);
        String marks = String.valueOf(Integer.parseInt(text(row(all, 11), R.id.markbookmark_number)) + 1);
        View first = row(news, 0);
        View other = boundRow(news, 3);

        // the bookmark is tapped before the like's answer has come back
        first.findViewById(R.id.view_like).performClick();
        // Only the clock is moved on here; the main looper is not idled. The bookmark tap
        // therefore lands while the like is still pending.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        other.findViewById(R.id.markbookmark_layout).performClick();

        // Each of the two rows must end with its own count raised by one, so neither answer may
        // overwrite the other post.
        waitFor(() -> text(row(all, 0), R.id.tv_like_number).equals(likes)
                && text(row(all, 11), R.id.markbookmark_number).equals(marks));
    }

    @Test
    public void bookmarkFromTheList() throws Exception {
        String token = logIn("bookmark@example.com", "secret1");
        feed();
        RecyclerView all = list(() -> HomePageFragment.recyclerView);

        String marks = text(row(all, 0), R.id.markbookmark_number);
        row(all, 0).findViewById(R.id.markbookmark_layout).performClick();
        // The bookmark count rises on the row at once, and the server flag for post 1 is then
        // polled.
        assertEquals(String.valueOf(Integer.parseInt(marks) + 1), text(row(all, 0), R.id.markbookmark_number));
        waitFor(() -> servedFlag(token, "1", "isBookmarked"));
    }

    @Test
    public void voteInAPoll() throws Exception {
        String token = logIn("poll@example.com", "secret1");
        feed();
        RecyclerView all = list(() -> HomePageFragment.recyclerView);
        View poll = row(all, 2);
        assertEquals("Should homework be optional in primary school?", text(poll, R.id.pollname));

        // Voting Yes must hide the poll at once. The toast must report the tally, and the poll
        // must no longer be served to this user.
        poll.findViewById(R.id.yes).performClick();
        assertEquals(View.GONE, poll.findViewById(R.id.polllayout).getVisibility());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you for voting. 1 of 1 votes say Yes.", ShadowToast.getTextOfLatestToast());
        // an answered poll is no longer served to this user
        assertNull(served(token, "3"));

        // down to the next page and back up, the row is drawn again
        row(all, 9);
        all.scrollBy(0, 100000);
        waitFor(() -> all.getAdapter().getItemCount() == 20);
        // After page 2 loads and row 2 is drawn again, the answered poll must still be hidden.
        assertEquals(View.GONE, row(all, 2).findViewById(R.id.polllayout).getVisibility());
    }

    @Test
    public void sponsoredAdHitAndLike() throws Exception {
        String token = logIn("ads@example.com", "secret1");
        MainPageActivity main = feed();
        RecyclerView all = list(() -> HomePageFragment.recyclerView);
        View ad = row(all, 6);
        assertEquals("Summer reading club", text(ad, R.id.advertisementtext));

        // Row 6 is the sponsored post 7. Its like count shows 1 at once, and the server's
        // sponsored object for post 7 is polled until it is liked.
        ad.findViewById(R.id.likeadvertisementlayout).performClick();
        assertEquals("1", text(ad, R.id.ad_likenumber));
        waitFor(() -> {
            try {
                return served(token, "7").getAsJsonObject("sponsored").get("isLiked").getAsBoolean();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // a tap on the ad's link records a hit and opens the advertiser's page
        ad.findViewById(R.id.websitelayout).performClick();
        // The link tap must start an ACTION_VIEW intent whose data ends with "/ads/1". The
        // backend's adHits entry for "1" must then hold exactly one hit.
        Intent link = nextScreen(main);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("/ads/1"));
        waitFor(() -> Feed.of(backend).adHits.getOrDefault("1", List.of()).size() == 1);
    }

    /** Every shown view under a view that takes a tap. */
    public static void tappable(View view, List<View> found) {
        // Walks the view tree depth first, adding a parent before its children. A hidden view is
        // skipped together with everything under it, since isShown is false for views whose
        // ancestors are hidden.
        if (!view.isShown()) {
            return;
        }
        if (view.hasOnClickListeners()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tappable(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void eachRowShowsOnlyItsSectionAndTakesTaps() throws Exception {
        logIn("rows@example.com", "secret1");
        feed();
        RecyclerView all = list(() -> HomePageFragment.recyclerView);
        // the rows of pages 2 and 3, whose items (and their votes, likes and ad hits) the other tests leave alone
        row(all, 9);
        all.scrollBy(0, 100000);
        waitFor(() -> all.getAdapter().getItemCount() == 20);
        row(all, 19);
        all.scrollBy(0, 100000);
        // Row 19 and a second scroll load page 3, so the count must pass 22 for row 22 to exist.
        waitFor(() -> all.getAdapter().getItemCount() > 22);
        // news, video, event, webinar, podcast, ad, poll: each row's section, and the part of the row that
        // holds it with its like, comment and share bar
        int[][] rows = {{11, R.id.newslayout, R.id.nopodcastlayout}, {12, R.id.videoLayout, R.id.podcastlayout},
                {13, R.id.eventlayout, R.id.nopodcastlayout}, {14, R.id.eventlayout, R.id.nopodcastlayout},
                {15, R.id.podLayout, R.id.podcastlayout}, {17, R.id.advertisementlayout, R.id.advertisementlayout},
                {22, R.id.polllayout, R.id.polllayout}};
        // For each row, only its own section r[1] may be shown among these seven. The failure
        // message names the section's resource entry and the row index.
        int[] sections = {R.id.newslayout, R.id.eventlayout, R.id.quotelayout, R.id.videoLayout, R.id.podLayout,
                R.id.polllayout, R.id.advertisementlayout};
        for (int[] r : rows) {
            View row = row(all, r[0]);
            for (int section : sections) {
                assertEquals(row.getResources().getResourceEntryName(section) + " in row " + r[0],
                        section == r[1], row.findViewById(section).isShown());
            }
            // All shown text of the row must also be the text of container r[2], so nothing is
            // shown outside it. That text must begin with the section's text, so the like, comment
            // and share bar comes after the section.
            String shown = texts(row);
            assertEquals(shown, texts(row.findViewById(r[2])));
            assertTrue(shown, shown.startsWith(texts(row.findViewById(r[1]))));
            List<View> taps = new ArrayList<>();
            tappable(row, taps);
            for (View tap : taps) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                // a tap may hide what follows it (a poll's "No" once "Yes" is taken)
                if (tap.isShown()) {
                    tap.performClick();
                }
            }
            // The looper runs on after the last tap of a row, so the next row's first tap also
            // comes a second or more later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    /** A finger drag down the list from its top. */
    static void pullDown(SwipeRefreshLayout layout) throws Exception {
        // Sends a DOWN at y 100, then 30 MOVE events every 20 pixels from 120 to 700, each timed y
        // milliseconds after the start. An UP at y 700 follows, 800 milliseconds after the start.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 700; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 100, 700, 0));
        // the spinner slides into place; Robolectric draws no frames, so its animation is ended here
        View spinner = layout.getChildAt(layout.getChildAt(0) instanceof RecyclerView ? 1 : 0);
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
    }
}

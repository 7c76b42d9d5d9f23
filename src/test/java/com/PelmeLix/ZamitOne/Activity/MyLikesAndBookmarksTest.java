/*
 * Checks the My Likes, My Comments and My Bookmarks screens. Each is a tab bar over a ViewPager,
 * with one list page per kind of post, institution or person. Tests create likes, comments and
 * bookmarks through call with the login token, open the screen, and reach pages through tab or
 * eachTabShows, which tap a tab and take its fragment from the pager's adapter. Many tests target
 * races: two taps before either reply, a page request failing offline, a tab shown again while it
 * reloads, or a row redrawn after scrolling. They assert that rows stay unique, counts stay right
 * and per-row state survives.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import cn.jzvd.Jzvd;

/** My likes and my comments, my bookmarks. */
public class MyLikesAndBookmarksTest extends AppTest {

    /** Whether a shown text under root contains part. */
    private static boolean shows(View root, String part) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped without visiting its children.
        if (!root.isShown()) {
            return false;
        }
        // Matching is by substring, so an empty part matches any shown TextView.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps each tab of the screen's tab bar in turn and waits until its page shows the text expected there. */
    private static void eachTabShows(FragmentActivity screen, String... expected) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(expected.length, tabs.getTabCount());
        // Failures are collected per tab instead of stopping at the first. One final assertEquals
        // against an empty list then names every tab that lacked its text.
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < expected.length; i++) {
            tabs.getTabAt(i).view.performClick();
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            String want = expected[i];
            try {
                waitFor(() -> page.getView() != null && shows(page.getView(), want));
            } catch (AssertionError e) {
                missing.add(tabs.getTabAt(i).getText() + ": " + want);
            }
        }
        assertEquals(new ArrayList<String>(), missing);
    }

    /** Opens My Bookmarks on its tab at index and returns that tab's page once its view is made. */
    private static Fragment bookmarksTab(int index) {
        return tab(open(MybookmarkActivity.class, new Intent(RuntimeEnvironment.getApplication(), MybookmarkActivity.class)), index);
    }

    /** Taps the screen's tab at index and returns that tab's page once its view is made. */
    private static Fragment tab(FragmentActivity screen, int index) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        tabs.getTabAt(index).view.performClick();
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        // A fragment's view is null until it is created, so the wait lets callers use getView at
        // once.
        waitFor(() -> page.getView() != null);
        return page;
    }

    @Test
    public void myLikesAndMyCommentsListThePostsPerTab() throws Exception {
        String token = logIn("likes@example.com", "secret1");
        // Feeds 1 and 2 are liked and feed 4 gets a comment. In likes mode the likes appear on
        // tabs 0 to 2. In comments mode the comment appears on tab 0 and on tab 4, the tab that
        // reads "No Event Found" in likes mode.
        call("LikeNewsFeed", token, "NewsFeedID", "1", "IsLiked", "true");
        call("LikeNewsFeed", token, "NewsFeedID", "2", "IsLiked", "true");
        call("AddNewsComment", token, "NewsFeedID", "4", "ReviewText", "See you at the fair!");
        Intent likes = new Intent(RuntimeEnvironment.getApplication(), MyLikeCommentMainActivity.class)
                .putExtra("ListMode", URL_Constant.MyLikeList);
        MyLikeCommentMainActivity liked = open(MyLikeCommentMainActivity.class, likes);
        assertTrue(shows(liked.getWindow().getDecorView(), "My Likes"));
        eachTabShows(liked, "Primary schools add coding", "Primary schools add coding", "Short lessons on planning", "No Podcast Found",
                "No Event Found", "No Stories Found", "No Stories Found", "No Resource Found");

        // Copying the intent keeps its component and replaces only the ListMode extra.
        Intent comments = new Intent(likes).putExtra("ListMode", URL_Constant.MyCommentList);
        MyLikeCommentMainActivity commented = open(MyLikeCommentMainActivity.class, comments);
        assertTrue(shows(commented.getWindow().getDecorView(), "My Comments"));
        eachTabShows(commented, "See you at the fair!", "No News Found", "No Video Found", "No Podcast Found",
                "See you at the fair!", "No Stories Found", "No Stories Found", "No Resource Found");
    }

    @Test
    public void aPollAnsweredInMyLikesStaysAnsweredWhenItsRowIsDrawnAgain() throws Exception {
        String token = logIn("likedpoll@example.com", "secret1");
        // Feeds 1 to 12 are liked so the list is long enough for the scroll below; row 2 is the
        // poll.
        for (int feed = 1; feed <= 12; feed++) {
            call("LikeNewsFeed", token, "NewsFeedID", String.valueOf(feed), "IsLiked", "true");
        }
        MyLikeCommentMainActivity liked = open(MyLikeCommentMainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyLikeCommentMainActivity.class).putExtra("ListMode", URL_Constant.MyLikeList));
        RecyclerView list = tab(liked, 0).getView().findViewById(R.id.recycler_view);
        View poll = row(list, 2);
        assertEquals("Should homework be optional in primary school?", text(poll, R.id.pollname));
        poll.findViewById(R.id.yes).performClick();
        // Answering hides the poll's choices at once; the later check demands the same after the
        // row is bound again.
        assertEquals(View.GONE, poll.findViewById(R.id.polllayout).getVisibility());

        // down to the end of the list and back up, the row is drawn again
        row(list, 10);
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.polllayout).getVisibility());
    }

    @Test
    public void myBookmarksListEachKindOnItsTab() throws Exception {
        String token = logIn("bookmarks@example.com", "secret1");
        // Feed posts are bookmarked through CreateFeedBookmark and every other kind through its
        // own AddRemove endpoint. The fourteen expected texts follow the tab order, and the last
        // three tabs are left empty.
        for (String feed : new String[]{"1", "2", "8", "4"}) {
            call("CreateFeedBookmark", token, "NewsFeedID", feed, "IsBookmark", "true");
        }
        call("AddRemoveInstituteToBookMark", token, "InstituteID", "1", "IsAdd", "true");
        call("AddRemoveCentreToBookMark", token, "CentreID", "1", "IsAdd", "true");
        call("AddRemoveTutorToBookMark", token, "TutorID", "1", "IsAdd", "true");
        call("AddRemoveCCToBookMark", token, "CocurricularID", "1", "IsAdd", "true");
        call("AddRemoveTeacherToBookMark", token, "TeacherID", "1", "IsAdd", "true");
        call("AddRemoveServiceProviderToBookMark", token, "ServiceProviderID", "101", "IsAdd", "true");
        call("AddRemoveServiceProviderToBookMark", token, "ServiceProviderID", "1", "IsAdd", "true");
        MybookmarkActivity bookmarks = open(MybookmarkActivity.class, new Intent(RuntimeEnvironment.getApplication(), MybookmarkActivity.class));
        eachTabShows(bookmarks, "Primary schools add coding", "Short lessons on planning", "Parents' corner", "Science fair 2026",
                "Greenfield Public School", "Pinnacle Study Circle", "Ritu Malhotra", "Taal Music Academy", "Anita Sharma",
                "Uniform Point", "SafeRide School Transport", "No Stories Bookmarked Yet", "No Stories Bookmarked Yet",
                "No Teacher Resources Bookmarked Yet");

        TabLayout tabs = bookmarks.findViewById(R.id.tabs);
        ViewPager pager = bookmarks.findViewById(R.id.viewPager);
        tabs.getTabAt(4).view.performClick();
        Fragment schools = (Fragment) pager.getAdapter().instantiateItem(pager, 4);
        RecyclerView list = schools.getView().findViewById(R.id.recyclerView_school_list);
        // The same row's menu is opened once per action: first the school is added to the compare
        // list, then its bookmark is removed.
        for (String action : new String[]{"Add to Compare", "Remove from Bookmark"}) {
            row(list, 0).findViewById(R.id.linear_add).performClick();
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            // Resetting the toasts means the next wait needs a new toast, not the one from the
            // previous action.
            ShadowToast.reset();
        }
        // The backend must then hold the school in the compare list, no school bookmarks, and
        // still the one centre bookmark.
        assertTrue(call("GetCompareSchools", token).getAsJsonArray("data").toString().contains("Greenfield Public School"));
        assertEquals(0, call("GetMyBookmarks", token, "BookmarkType", "Schools", "pageNo", "1").getAsJsonArray("data").size());
        assertEquals(1, call("GetMyBookmarks", token, "BookmarkType", "Centres", "pageNo", "1").getAsJsonArray("data").size());
    }

    @Test
    public void aStoryLikedThenAnotherUnbookmarkedBeforeTheRepliesKeepsEachRowsLikes() throws Exception {
        String token = logIn("stories@example.com", "secret1");
        call("CreateFeedBookmark", token, "NewsFeedID", "30", "IsBookmark", "true");
        call("CreateFeedBookmark", token, "NewsFeedID", "31", "IsBookmark", "true");
        // Feeds 30 and 31 are bookmarked, then the shared like-then-bookmark check runs on the
        // list of tab 11.
        RecyclerView list = bookmarksTab(11).getView().findViewById(R.id.recyclerView_school_list);
        likeThenBookmarkKeepsEachRowsLikes(list, R.id.view_like, R.id.tv_like_number, R.id.markbookmark_layout);
    }

    @Test
    public void aLikedNewsPostUnlikedThenAnotherBookmarkedBeforeTheRepliesKeepsEachRowsLikes() throws Exception {
        String token = logIn("newslikes@example.com", "secret1");
        call("LikeNewsFeed", token, "NewsFeedID", "1", "IsLiked", "true");
        call("LikeNewsFeed", token, "NewsFeedID", "12", "IsLiked", "true");
        MyLikeCommentMainActivity liked = open(MyLikeCommentMainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyLikeCommentMainActivity.class).putExtra("ListMode", URL_Constant.MyLikeList));
        // Tab 1 is the tab that reads "No News Found" when empty; liking feeds 1 and 12 gives it
        // two rows.
        RecyclerView list = tab(liked, 1).getView().findViewById(R.id.recycler_view);
        likeThenBookmarkKeepsEachRowsLikes(list, R.id.view_like, R.id.tv_like_number, R.id.markbookmark_layout);
    }

    @Test
    public void twoCentresRemovedFromTheirSheetsBeforeTheRepliesBothLeaveTheList() throws Exception {
        String token = logIn("centres@example.com", "secret1");
        call("AddRemoveCentreToBookMark", token, "CentreID", "1", "IsAdd", "true");
        call("AddRemoveCentreToBookMark", token, "CentreID", "2", "IsAdd", "true");
        Fragment centres = bookmarksTab(5);
        RecyclerView list = centres.getView().findViewById(R.id.recyclerView_school_list);
        // Both rows are fetched before either removal, so the second tap is made while the first
        // removal is still pending.
        View first = row(list, 0);
        View second = row(list, 1);
        first.findViewById(R.id.linear_add).performClick();
        pick("Remove from Bookmark");
        second.findViewById(R.id.linear_add).performClick();
        pick("Remove from Bookmark");
        // The list is empty, with its empty text shown, only after both removals have been
        // handled.
        waitFor(() -> shows(centres.getView(), "No Centre Bookmarked Yet"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Adds seven schools to the data and bookmarks all twelve, two pages of them; returns the schools as they were. */
    private static JsonArray twelveSchoolsBookmarked(String token) throws Exception {
        // The array from backend.list is changed in place, so the added copies go straight into
        // the data the backend serves, while before is a deep copy kept for restoring it.
        JsonArray schools = backend.list("schools");
        JsonArray before = schools.deepCopy();
        for (int id = 901; id <= 907; id++) {
            // Each new school copies the first school from before, so later edits to the live
            // first school do not reach the copies.
            JsonObject school = before.get(0).getAsJsonObject().deepCopy();
            school.addProperty("instituteID", id);
            school.addProperty("name", "School " + id);
            schools.add(school);
        }
        // All schools are bookmarked in array order: the originals first, then ids 901 to 907.
        for (JsonElement school : schools) {
            call("AddRemoveInstituteToBookMark", token, "InstituteID",
                    school.getAsJsonObject().get("instituteID").getAsString(), "IsAdd", "true");
        }
        return before;
    }

    @Test
    public void aFailedNextPageOfBookmarksIsAskedForAgain() throws Exception {
        JsonArray before = twelveSchoolsBookmarked(logIn("paging@example.com", "secret1"));
        try {
            Fragment page = bookmarksTab(4);
            RecyclerView list = page.getView().findViewById(R.id.recyclerView_school_list);
            // The first page holds ten schools; the remaining two arrive only with the next page
            // request.
            waitFor(() -> list.getAdapter().getItemCount() == 10);

            // the connection drops while the next page is asked for
            int port = Integer.parseInt(server.replaceAll(".*:(\\d+)/$", "$1"));
            backend.stop();
            try {
                // Reaching row 9, the last one loaded, asks for the next page while the backend is
                // down; the toast marks that failure.
                row(list, 9);
                waitFor(() -> ShadowToast.getLatestToast() != null);
            } finally {
                backend.start(port);
            }
            // Scrolling back to the top and down to row 9 again must send the page request once
            // more and bring the count to twelve.
            row(list, 0);
            row(list, 9);
            waitFor(() -> list.getAdapter().getItemCount() == 12);
        } finally {
            // Putting the saved copy back under "schools" removes the seven added schools before
            // later tests.
            backend.data.add("schools", before);
        }
    }

    @Test
    public void aBookmarksTabShownAgainListsEachBookmarkOnce() throws Exception {
        JsonArray before = twelveSchoolsBookmarked(logIn("reshown@example.com", "secret1"));
        try {
            Fragment page = bookmarksTab(4);
            RecyclerView shown = page.getView().findViewById(R.id.recyclerView_school_list);
            waitFor(() -> shown.getAdapter().getItemCount() == 10);
            row(shown, 9);
            waitFor(() -> shown.getAdapter().getItemCount() == 12);

            // swiped far enough away that the pager lets the Schools page go, then back
            TabLayout tabs = page.requireActivity().findViewById(R.id.tabs);
            ViewPager pager = page.requireActivity().findViewById(R.id.viewPager);
            // Jumping to the last tab, index 13, must destroy the Schools page's view before tab 4
            // is tapped again.
            pager.setCurrentItem(13, false);
            waitFor(() -> page.getView() == null);
            tabs.getTabAt(4).view.performClick();
            waitFor(() -> page.getView() != null);
            // Two seconds of waiting lets any reply still in flight reach the rebuilt list before
            // its rows are compared.
            long until = System.currentTimeMillis() + 2000;
            waitFor(() -> System.currentTimeMillis() > until);
            List<String> rows = rows(page.getView().findViewById(R.id.recyclerView_school_list));
            // A LinkedHashSet drops repeats but keeps order, so the list equals it only if no row
            // appears twice.
            assertEquals(new ArrayList<>(new LinkedHashSet<>(rows)), rows);
        } finally {
            backend.data.add("schools", before);
        }
    }

    @Test
    public void aBookmarkedSchoolWithoutADistanceShowsNoOtherSchoolsDistance() throws Exception {
        JsonArray before = twelveSchoolsBookmarked(logIn("nodistance@example.com", "secret1"));
        try {
            // the first bookmarked school, listed last, has no place on the map
            backend.list("schools").get(0).getAsJsonObject().remove("latitude");
            Fragment page = bookmarksTab(4);
            RecyclerView list = page.getView().findViewById(R.id.recyclerView_school_list);
            waitFor(() -> list.getAdapter().getItemCount() == 10);
            row(list, 9);
            waitFor(() -> list.getAdapter().getItemCount() == 12);
            // Row 11 is the school left without a latitude; its location text must be empty, not a
            // distance carried over from another row.
            assertEquals("", text(row(list, 11), R.id.tvSchoolLocation));
        } finally {
            backend.data.add("schools", before);
        }
    }

    @Test
    public void anAudioStoryTappedAfterItsListGrewShorterPlays() throws Exception {
        String token = logIn("stories@example.com", "secret1");
        for (String feed : new String[]{"28", "29"}) {
            call("CreateFeedBookmark", token, "NewsFeedID", feed, "IsBookmark", "true");
            JsonArray episodes = call("NewsFeedDetails", token, "NewsFeedID", feed).getAsJsonObject("data").getAsJsonArray("feedSeries");
            // The last episode of each bookmarked story supplies the audio path registered with
            // Robolectric's media player, as a 300000 ms clip with no preparation delay.
            String audio = episodes.get(episodes.size() - 1).getAsJsonObject().get("podcastPath").getAsString();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(300000, 0));
        }
        MybookmarkActivity bookmarks = open(MybookmarkActivity.class, new Intent(RuntimeEnvironment.getApplication(), MybookmarkActivity.class));
        ViewPager pager = bookmarks.findViewById(R.id.viewPager);
        // The pager is moved straight to tab 12 without going through the tab bar.
        pager.setCurrentItem(12, false);
        Fragment stories = (Fragment) pager.getAdapter().instantiateItem(pager, 12);
        waitFor(() -> stories.getView() != null);
        RecyclerView list = stories.getView().findViewById(R.id.recyclerView_school_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        pass(1000);
        // The story at row 1 is played while the list still has two rows.
        row(list, 1).findViewById(R.id.framePodcast).performClick();

        // the second story's bookmark is removed on its page, and the tab is left and shown again
        call("CreateFeedBookmark", token, "NewsFeedID", "29", "IsBookmark", "false");
        pager.setCurrentItem(11, false);
        pager.setCurrentItem(12, false);
        // Leaving for tab 11 and returning must reload the list down to the single remaining
        // story.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        pass(1000);
        row(list, 0).findViewById(R.id.framePodcast).performClick();
        // The player controls must name the story that was tapped after the list shrank.
        String player = texts(stories.getView().findViewById(R.id.music_control));
        assertTrue(player, player.contains("The clever crow"));
    }

    @Test
    public void anEmptyPodcastsTabPulledDownListsThePodcastLikedSince() throws Exception {
        String token = logIn("podcastlikes@example.com", "secret1");
        MyLikeCommentMainActivity liked = open(MyLikeCommentMainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyLikeCommentMainActivity.class).putExtra("ListMode", URL_Constant.MyLikeList));
        Fragment podcasts = tab(liked, 3);
        waitFor(() -> shows(podcasts.getView(), "No Podcast Found"));

        // Feed 8 is liked only after the tab has shown empty, so only a refresh can bring it in.
        call("LikeNewsFeed", token, "NewsFeedID", "8", "IsLiked", "true");
        SwipeRefreshLayout swipe = podcasts.getView().findViewById(R.id.swipeRefreshLayoutHome);
        // SwipeRefreshLayout keeps its listener in the private mListener field; calling its
        // onRefresh triggers the same reload a pull-down gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor(() -> shows(podcasts.getView(), "Parents' corner"));
        // After the reload the refresh spinner must have been turned off.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void aNewsTabShownAgainWhileItLoadsListsEachLikedPostOnce() throws Exception {
        String token = logIn("newsagain@example.com", "secret1");
        call("LikeNewsFeed", token, "NewsFeedID", "1", "IsLiked", "true");
        call("LikeNewsFeed", token, "NewsFeedID", "12", "IsLiked", "true");
        MyLikeCommentMainActivity liked = open(MyLikeCommentMainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyLikeCommentMainActivity.class).putExtra("ListMode", URL_Constant.MyLikeList));
        Fragment news = tab(liked, 1);
        RecyclerView list = news.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // the reader swipes to Videos and back twice before the News list has loaded again
        ViewPager pager = liked.findViewById(R.id.viewPager);
        // Each swipe to Videos and back happens without waiting, so the News list may reload
        // several times before one reply lands.
        for (int i = 0; i < 2; i++) {
            pager.setCurrentItem(2, false);
            pager.setCurrentItem(1, false);
        }
        long until = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > until);
        // Two liked posts must give exactly two rows, each shown once.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(new ArrayList<>(new LinkedHashSet<>(rows(list))), rows(list));
    }

    /** A bookmarked teacher resource video goes on playing while the list scrolls on to the next bookmark. */
    @Test
    public void aResourceVideoGoesOnPlayingWhileTheListScrolls() throws Exception {
        String token = logIn("resourcevideo@example.com", "secret1");
        // The value returned by copyFeedItem is the feed as it was, restored in finally.
        JsonArray before = copyFeedItem(33, 934);
        try {
            // three resources bookmarked, the video last, so that it is listed first
            for (String resource : new String[]{"33", "934", "32"}) {
                call("CreateFeedBookmark", token, "NewsFeedID", resource, "IsBookmark", "true");
            }
            RecyclerView list = bookmarksTab(13).getView().findViewById(R.id.recycler_view);
            // Laid-out children are waited for too, since findViewHolderForAdapterPosition returns
            // null for a position not laid out.
            waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
            JZVideoPlayer player = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoView);
            // The media player is given the video's URL with a registered length of 555000 ms
            // before playback starts.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player.jzDataSource.getCurrentUrl().toString()),
                    new ShadowMediaPlayer.MediaInfo(555000, 0));
            // the player asked before whether to stream on mobile data
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
            player.startButton.performClick();
            playing(player);

            // scrolled a little, the next bookmark comes into view below the video
            assertNull(list.findViewHolderForAdapterPosition(1));
            list.scrollBy(0, 200);
            pass(100);
            assertNotNull(list.findViewHolderForAdapterPosition(1));
            // The video must still be playing after the next row is bound.
            assertEquals(Jzvd.STATE_PLAYING, player.state);
        } finally {
            // Releasing all players and restoring the feed in finally keeps a playing video and
            // the copied item from reaching other tests.
            JZVideoPlayer.releaseAllVideos();
            backend.data.add("feed", before);
        }
    }
}

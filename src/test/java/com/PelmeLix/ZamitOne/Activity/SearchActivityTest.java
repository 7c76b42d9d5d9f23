/*
 * Exercises the search screen end to end. openSearch logs in, opens the screen and keeps the
 * activity and its box in fields that every test relies on. Tests then type or submit keywords and
 * read suggestions, result tabs, recent searches or placeholders. Submitting with the keyboard
 * search action builds one tab per result type, titled as a count, a dash and the type. resultTab
 * selects a tab by the end of that title and returns the list of the fragment of the requested
 * class. Suggestions wait for a pause, so the main looper is advanced in virtual time instead of
 * waiting in real time.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.ResourceComment;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchCentreFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchPodcastFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchResourceFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchSchoolFragment;
import com.PelmeLix.ZamitOne.Fragment.SearchTabFragment.SearchStoriesAudioFragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

public class SearchActivityTest extends AppTest {

    /**
     * Set by openSearch; a test that skips openSearch leaves these null.
     */
    private SearchActivity search;
    private EditText box;

    private void openSearch(String email) throws Exception {
        logIn(email, "secret1");
        search = open(SearchActivity.class, new Intent());
        box = search.findViewById(R.id.edt_search_text);
    }

    /** Types a keyword and waits out the screen's one-second pause before it asks for suggestions. */
    private void type(String keyword) {
        box.setText(keyword);
        // The extra 100 ms puts the looper past the pause, so the delayed suggestion request has
        // run when this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void searchEverythingByKeyword() throws Exception {
        openSearch("search@example.com");
        type("greenfield");
        RecyclerView suggestions = search.findViewById(R.id.suggestionlist);
        // Suggestions must be visible and bound before the full search is submitted.
        waitFor(() -> suggestions.getVisibility() == View.VISIBLE && suggestions.getAdapter() != null);
        // The keyboard's search action, not a button, starts the full search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TabLayout tabs = search.findViewById(R.id.tabs);
        waitFor(() -> tabs.getVisibility() == View.VISIBLE && tabs.getTabCount() > 0);
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString().trim());
        }
        // Two events and one school match, in this tab order.
        assertEquals(java.util.List.of("2-Events", "1-Schools"), titles);
        tabs.getTabAt(1).select();
        // Idling lets the tab switch and its fragment finish before their views are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is found by class among the activity's fragments, not by tab position.
        View schoolTab = search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchSchoolFragment).findFirst().get().getView();
        RecyclerView schools = schoolTab.findViewById(R.id.recyclerView_school_list);
        TextView name = row(schools, 0).findViewById(R.id.tv_school_name);
        assertEquals("Greenfield Public School", name.getText().toString());
    }

    /** Searches a keyword and opens the result tab of a type (its title ends with the type's name). */
    private RecyclerView resultTab(String keyword, String type, Class<?> page) {
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TabLayout tabs = search.findViewById(R.id.tabs);
        waitFor(() -> tabs.getVisibility() == View.VISIBLE && tabs.getTabCount() > 0);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Titles start with a count, so the type is matched at the end; if several tabs match,
            // the last one is selected. If none matches, no fragment of the class may exist and
            // the get below throws NoSuchElementException.
            if (tabs.getTabAt(i).getText().toString().trim().endsWith(type)) {
                tabs.getTabAt(i).select();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Every caller gets the list with this id; the resource tests look up their own list
        // instead.
        return search.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get()
                .getView().findViewById(R.id.recyclerView_school_list);
    }

    @Test
    public void twoCentresBookmarkedFromTheirSheetsBeforeTheRepliesAreBothMarked() throws Exception {
        openSearch("centres.search@example.com");
        // Centre update broadcasts are recorded from before any bookmark so that both replies are
        // counted.
        List<Intent> updates = broadcasts(SendBroadCastForUpdate.centreAction);
        RecyclerView centres = resultTab("gurugram", "Centres", SearchCentreFragment.class);
        View first = row(centres, 0);
        View second = row(centres, 1);
        // Both bookmarks are requested from the rows' sheets before either reply has arrived.
        first.findViewById(R.id.ivMore).performClick();
        pick("Add to Bookmark");
        second.findViewById(R.id.ivMore).performClick();
        pick("Add to Bookmark");
        // Two broadcasts mean both replies arrived; the first row, read again, must now offer
        // removal, so the second reply left its mark in place.
        waitFor(() -> updates.size() == 2);
        row(centres, 0).findViewById(R.id.ivMore).performClick();
        pick("Remove from Bookmark");
    }

    @Test
    public void podcastsAndAudioStoriesFoundAreListedOnTheirTabs() throws Exception {
        openSearch("search.podcasts@example.com");
        assertEquals("Parents' corner", text(row(resultTab("corner", "Podcasts", SearchPodcastFragment.class), 0), R.id.tvPodSeries));
        // A new screen is opened for the second search, and the box field is pointed at that
        // screen's input.
        search = open(SearchActivity.class, new Intent());
        box = search.findViewById(R.id.edt_search_text);
        assertEquals("The clever crow", text(row(resultTab("crow", "Audio Stories", SearchStoriesAudioFragment.class), 0), R.id.tvPodSeries));
    }

    @Test
    public void commentOnAnAudioResourceOpensItsComments() throws Exception {
        openSearch("search.audio@example.com");
        // The returned list is ignored because resource rows live in a list with another id, which
        // is looked up next.
        resultTab("calm", "Teacher Resources", SearchResourceFragment.class);
        RecyclerView resources = search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchResourceFragment).findFirst().get().getView().findViewById(R.id.recycler_view);
        View calm = row(resources, 0);
        calm.findViewById(R.id.video_viewComment).performClick();
        // The comment icon on the row, not the row itself, starts the comments screen.
        Intent comments = nextScreen(search);
        assertEquals(ResourceComment.class.getName(), comments.getComponent().getClassName());
        assertEquals("Comment", comments.getStringExtra("ScrollTo"));
    }

    @Test
    public void aResourceLikedThenAnotherBookmarkedBeforeTheRepliesKeepsEachRowsLikes() throws Exception {
        openSearch("resources.search@example.com");
        resultTab("in", "Teacher Resources", SearchResourceFragment.class);
        RecyclerView resources = search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchResourceFragment).findFirst().get().getView().findViewById(R.id.recycler_view);
        // The shared helper gets the resource list together with the ids of each row's like
        // button, like count and bookmark layout.
        likeThenBookmarkKeepsEachRowsLikes(resources, R.id.video_view_like, R.id.tv_video_like_number, R.id.video_BookmarkLayout);
    }

    @Test
    public void noMatchThenRecentSearchesThenPlaceholders() throws Exception {
        openSearch("search.rules@example.com");
        // Whitespace-only input is refused with an alert instead of being searched.
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Please Enter Keyword", ((TextView) alert.findViewById(R.id.text_message)).getText().toString());

        box.setText("zzyzx");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no matches shows the no-record view together with the option to add a
        // school.
        waitFor(() -> search.findViewById(R.id.norecord).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_addSchool).getVisibility());

        // Clearing the box shows recent searches, led by the keyword that found nothing, so
        // searches without results are recorded too.
        search.findViewById(R.id.clearsearchtext).performClick();
        RecyclerView recent = search.findViewById(R.id.recentlist);
        assertEquals(View.VISIBLE, recent.getVisibility());
        assertEquals("zzyzx", ((TextView) row(recent, 0).findViewById(R.id.searched_name)).getText().toString());

        // Clearing the history hides the recent list; placeholders then show a count per type,
        // with Schools first at 5.
        search.findViewById(R.id.clear_text).performClick();
        assertEquals(View.GONE, recent.getVisibility());
        RecyclerView placeholders = search.findViewById(R.id.placeholderlist);
        assertEquals("Schools", ((TextView) row(placeholders, 0).findViewById(R.id.data_key)).getText().toString());
        assertEquals("5", ((TextView) row(placeholders, 0).findViewById(R.id.data_text)).getText().toString());
    }

    @Test
    public void voiceInputSuggestsAndOpensAProfile() throws Exception {
        openSearch("search.voice@example.com");
        // The microphone permission is granted first so the mic tap starts speech recognition at
        // once.
        shadowOf(search.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        search.findViewById(R.id.micsearch).performClick();
        Intent voice = nextScreen(search);
        assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.getAction());
        java.util.ArrayList<String> heard = new java.util.ArrayList<>(java.util.List.of("kestrel"));
        // The recognizer's reply is returned to the activity as an activity result, and its only
        // entry fills the box.
        shadowOf(search).receiveResult(voice, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("kestrel", box.getText().toString());
        // As with typing, suggestions appear only after the pause, grouped by type with a
        // count-dash-type heading and a See all link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        View schools = row(search.findViewById(R.id.suggestionlist), 0);
        assertEquals("1-Schools", ((TextView) schools.findViewById(R.id.datatype_name)).getText().toString());
        assertEquals("See all", ((TextView) schools.findViewById(R.id.see_alltext)).getText().toString());
        View school = row(schools.findViewById(R.id.suggestiondatalist), 0);
        assertEquals("Kestrel Hill International School", ((TextView) school.findViewById(R.id.searched_name)).getText().toString());
        school.performClick();
        Intent profile = nextScreen(search);
        assertEquals(com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The school is passed as an int extra; 0 is only the default read when the extra is
        // absent.
        assertEquals(3, profile.getIntExtra("instituteID", 0));
    }

    @Test
    public void centresTabShownAgainAfterTwoTabsAwayListsEachCentreOnce() throws Exception {
        openSearch("centres.again@example.com");
        RecyclerView centres = resultTab("india", "Centres", SearchCentreFragment.class);
        // All five centres must load before their order is recorded for the later comparison.
        waitFor(() -> centres.getAdapter().getItemCount() == 5);
        List<String> shown = rows(centres);
        TabLayout tabs = search.findViewById(R.id.tabs);
        int at = tabs.getSelectedTabPosition();
        // The steps are offsets from the centres tab: one away, two away, back to one, then back
        // to it, so the tab two positions later must exist.
        for (int step : new int[]{1, 2, 1, 0}) {
            tabs.getTabAt(at + step).select();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The test waits one second of wall-clock time so any late reload of the list is done
        // before the comparison.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        RecyclerView again = search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchCentreFragment).findFirst().get().getView().findViewById(R.id.recyclerView_school_list);
        // The same rows in the same order show that returning to the tab added no duplicates.
        assertEquals(shown, rows(again));
    }
}

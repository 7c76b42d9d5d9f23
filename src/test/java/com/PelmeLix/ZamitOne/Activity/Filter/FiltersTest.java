/*
 * Robolectric tests for the feed, job, nearby and activity filter screens. The feed and job tests
 * host the real list fragment in a bare FragmentActivity and pause it while the filter screen is
 * open. They resume it afterwards and wait until the list shows only the matching items. The other
 * tests check what a filter saves in ZamitSharedPref or which screen and extras it opens.
 */
package com.PelmeLix.ZamitOne.Activity.Filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Fragment.Feeds.NewsFragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class FiltersTest extends AppTest {

    /**
     * A row without news_text counts as an empty title, so the result keeps one entry per row.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView title = row(list, i).findViewById(R.id.news_text);
            titles.add(title == null ? "" : title.getText().toString());
        }
        return titles;
    }

    @Test
    public void feedFilterNarrowsTheNews() throws Exception {
        logIn("filters.feed@example.com", "secret1");
        // The news tab the user filters from.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        NewsFragment news = new NewsFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        RecyclerView list = news.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(titles(list).contains("Primary schools add coding to the timetable"));

        // The host is paused before the filter opens and resumed after it closes, as when the user
        // leaves the tab and returns; the list must then show only the chosen category.
        host.pause();
        FeedFilter filter = open(FeedFilter.class, new Intent());
        RecyclerView categories = filter.findViewById(R.id.recyclerViewCategories);
        // The fourth category row is Sports, and choosing it saves the category value "4".
        assertEquals("Sports", ((TextView) row(categories, 3).findViewById(R.id.textName)).getText().toString());
        row(categories, 3).findViewById(R.id.category_frame).performClick();
        filter.findViewById(R.id.textApply).performClick();
        assertTrue(filter.isFinishing());
        assertEquals(List.of("4"), ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication()).getSelectedCategory());

        host.resume();
        // After the resume only the one Sports item may remain.
        waitFor(() -> titles(list).equals(List.of("New sports hall opens in Riverton")));
    }

    @Test
    public void feedFilterShowsTheRegionsAndSavesTheOneChosen() throws Exception {
        logIn("filters.region@example.com", "secret1");
        FeedFilter filter = open(FeedFilter.class, new Intent());
        RecyclerView regions = filter.findViewById(R.id.recyclerViewRegion);
        assertTrue(regions.isShown());
        View india = row(regions, 0);
        assertEquals("India", ((TextView) india.findViewById(R.id.textName)).getText().toString());
        india.findViewById(R.id.category_frame).performClick();
        filter.findViewById(R.id.textApply).performClick();
        assertEquals(List.of("1"), ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication()).getSelectedRegion());
    }

    @Test
    public void jobFilterNarrowsTheJobs() throws Exception {
        logIn("filters.job@example.com", "secret1");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        com.PelmeLix.ZamitOne.Fragment.JobFragment jobs = new com.PelmeLix.ZamitOne.Fragment.JobFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, jobs).commitNow();
        RecyclerView list = jobs.getView().findViewById(R.id.recycler_view);
        // More than two jobs must load first, so that the filter visibly narrows the list.
        waitFor(() -> list.getAdapter().getItemCount() > 2);

        host.pause();
        JobFilter filter = open(JobFilter.class, new Intent());
        // Row 1 of the type list is Part Time; tapping its relative_item selects it.
        View partTime = row(filter.findViewById(R.id.recyclerViewType), 1);
        assertEquals("Part Time", ((TextView) partTime.findViewById(R.id.tv_class)).getText().toString());
        partTime.findViewById(R.id.relative_item).performClick();
        filter.findViewById(R.id.textApply).performClick();
        assertTrue(filter.isFinishing());

        host.resume();
        waitFor(() -> jobTitles(list).equals(List.of("Physics Lab Assistant", "French Teacher")));
    }

    @Test
    public void aChosenJobSubjectStaysChosenEachTimeTheFilterOpens() throws Exception {
        logIn("filters.jobsubject@example.com", "secret1");
        JobFilter filter = open(JobFilter.class, new Intent());
        TextView subject = row(filter.findViewById(R.id.recyclerViewSubject), 0).findViewById(R.id.tv_class);
        String name = subject.getText().toString();
        subject.performClick();
        filter.findViewById(R.id.textApply).performClick();
        for (int i = 0; i < 2; i++) {
            filter = open(JobFilter.class, new Intent());
            subject = row(filter.findViewById(R.id.recyclerViewSubject), 0).findViewById(R.id.tv_class);
            assertEquals(R.drawable.boardenabled, shadowOf(subject.getBackground()).getCreatedFromResId());
            filter.findViewById(R.id.textApply).performClick();
        }
        assertEquals(List.of(name), ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication()).getSelectedSubjectForJob());
    }

    /**
     * Unlike titles, this expects every row to have a tvJobTitle.
     */
    private static List<String> jobTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.tvJobTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void nearbyFilterSuggestsNamesAndSearches() throws Exception {
        logIn("filters.nearby@example.com", "secret1");
        // The static AppData.isComeFrom is set to "Schools" before the screen opens, and the
        // results screen must receive that value as selectType.
        com.PelmeLix.ZamitOne.Model.AppData.isComeFrom = "Schools";
        NearByFilter filter = open(NearByFilter.class, new Intent());
        TextView name = filter.findViewById(R.id.etSearchParaName);
        name.setText("banyan");
        // Runs 600 ms of main-looper time after typing, before the suggestions are looked for.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        android.widget.ListView suggestions = filter.findViewById(R.id.searchListView);
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, filter.findViewById(R.id.setSearchCardView).getVisibility());
        // Apply must open NewFilterSearch with the type and the typed name as extras.
        filter.findViewById(R.id.textApply).performClick();
        Intent results = nextScreen(filter);
        assertEquals(com.PelmeLix.ZamitOne.Activity.NewFilterSearch.class.getName(), results.getComponent().getClassName());
        assertEquals("Schools", results.getStringExtra("selectType"));
        assertEquals("banyan", results.getStringExtra("name"));
    }

    @Test
    public void activityFilterIsComingSoonAndOnlyCloses() throws Exception {
        logIn("filters.activity@example.com", "secret1");
        ActivityFilter filter = open(ActivityFilter.class, new Intent());
        // Apply is hidden, and Cancel only finishes the screen.
        assertEquals(View.GONE, filter.findViewById(R.id.textApply).getVisibility());
        filter.findViewById(R.id.textCancel).performClick();
        assertTrue(filter.isFinishing());
    }
}

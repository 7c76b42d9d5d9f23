/*
 * Exercises the search home's filter panel for each category, the NewFilterSearch results it
 * opens, and the sort and filter screen behind those results, all against the test backend. openOn
 * logs in, saves a position and picks the category tab. type feeds a search box and lets its timer
 * run. results presses Search and waits until the result list has rows or shows its empty notice,
 * and names reads the school names off the rows. home is set by openOn and read by results, so
 * openOn must come first in every test. Filter picks are made by menu row, then by option row.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.NewFilterSearch;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class SearchHomeActivityTest extends AppTest {

    /**
     * Set by openOn; results and the tests read it to get the screen that the filter panel
     * started.
     */
    private SearchHomeActivity home;

    /** Logs in, opens the search screen on a category and waits for its filter options. */
    private View openOn(int category) throws Exception {
        // The category goes into the log-in name, so each category uses its own account.
        logIn("searchhome." + category + "@example.com", "secret1");
        ZamitSharedPref pref = ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication());
        // The position is saved before the screen opens, so it is in place from the first search.
        pref.saveUserLattitude("28.4747");
        pref.saveUserLongitude("77.0946");
        home = open(SearchHomeActivity.class, new Intent());
        // Category 0 is the tab the screen opens on; any other category is picked by its row in
        // rvSearchItem, for example 1 for tutors.
        if (category > 0) {
            row(home.findViewById(R.id.rvSearchItem), category).performClick();
        }
        View fragment = home.findViewById(R.id.llFilterContainer);
        // Idling lets the category's panel settle in llFilterContainer before the caller looks
        // inside it.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Types into a search box as a user does (the box has focus) and lets its 100 ms timer run out. */
    private static void type(EditText box, String text) {
        box.requestFocus();
        box.setText(text);
        // 200 ms is twice the timer, so the delayed search has fired by the time this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Presses Search and opens the result screen it starts. */
    private NewFilterSearch results(View fragment) {
        fragment.findViewById(R.id.btnSearch).performClick();
        Intent next = nextScreen(home);
        assertEquals(NewFilterSearch.class.getName(), next.getComponent().getClassName());
        NewFilterSearch results = open(NewFilterSearch.class, next);
        // The screen sets its list's adapter at once, and fills it when the server answers.
        RecyclerView list = results.findViewById(R.id.searchRecycler);
        // Either rows or the no record notice meets the condition, so a search with no result also
        // ends the wait.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                || results.findViewById(R.id.tv_no_record).getVisibility() == View.VISIBLE);
        return results;
    }

    /** The names the result rows show. */
    private static List<String> names(NewFilterSearch results) {
        RecyclerView list = results.findViewById(R.id.searchRecycler);
        List<String> shown = new ArrayList<>();
        // The adapter is checked on each pass, so a list without one gives an empty list of names.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) row(list, i).findViewById(R.id.tv_school_name)).getText().toString());
        }
        return shown;
    }

    /** Presses Filter on the result screen and opens the sort and filter screen it starts. */
    private static android.app.Activity filter(NewFilterSearch results) {
        results.findViewById(R.id.textFilter).performClick();
        // This is the sortandfilterpopup SortAndFilterActivity, unlike the sortnfilter one that
        // SchoolListActivity opens.
        return open(com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.SortAndFilterActivity.class, nextScreen(results));
    }

    private List<String> search(View fragment) {
        return names(results(fragment));
    }

    @Test
    public void findSchoolByName() throws Exception {
        View fragment = openOn(0);
        type(fragment.findViewById(R.id.etSchoolName), "greenfield");
        RecyclerView suggestions = fragment.findViewById(R.id.rvSchools);
        // A suggestion row only has to contain the name, because the row may show more than the
        // name.
        waitFor(() -> rows(suggestions).stream().anyMatch(r -> r.contains("Greenfield Public School")));
        // The search then narrows the results to that one school.
        assertEquals(List.of("Greenfield Public School"), search(fragment));
    }

    @Test
    public void findTutorBySubject() throws Exception {
        View fragment = openOn(1);
        // lvSubject opens the subject list; its first row is Mathematics, which becomes the shown
        // subject.
        fragment.findViewById(R.id.lvSubject).performClick();
        row(fragment.findViewById(R.id.rvsubject), 0).performClick();
        assertEquals("Mathematics", ((TextView) fragment.findViewById(R.id.tvSubject)).getText().toString());
        // Two tutors are expected for Mathematics, in the order the rows show them.
        assertEquals(List.of("Ritu Malhotra", "Lakshmi Iyer"), search(fragment));
    }

    @Test
    public void noTeacherFoundOffersToAddOne() throws Exception {
        View fragment = openOn(1);
        // A name that matches no teacher shows lvNoTeacherFound with its add link.
        type(fragment.findViewById(R.id.etTeacherName), "zzyzx");
        waitFor(() -> fragment.findViewById(R.id.lvNoTeacherFound).getVisibility() == View.VISIBLE);
        TextView add = fragment.findViewById(R.id.tvAddTeacher);
        assertEquals("Add a teacher", add.getText().toString());
        add.performClick();
        assertEquals(com.PelmeLix.ZamitOne.Activity.AddNewTutorActivity.class.getName(),
                nextScreen(home).getComponent().getClassName());
    }

    @Test
    public void findCocurricularByInterest() throws Exception {
        View fragment = openOn(2);
        // For category 2 the interest is typed into tvSubject, and the first match in rvInterest
        // picks it.
        type(fragment.findViewById(R.id.tvSubject), "chess");
        row(fragment.findViewById(R.id.rvInterest), 0).performClick();
        assertEquals("Chess", ((TextView) fragment.findViewById(R.id.tvSubject)).getText().toString());
        assertEquals(List.of("Knight Moves Chess Club"), search(fragment));
    }

    @Test
    public void findCentreByName() throws Exception {
        View fragment = openOn(3);
        type(fragment.findViewById(R.id.etSchoolName), "quantum");
        // Centres are found through the same rvInterest list after a name is typed.
        row(fragment.findViewById(R.id.rvInterest), 0).performClick();
        assertEquals(List.of("Quantum Leap Classes"), search(fragment));
    }

    @Test
    public void sortAndFilterListsTheServersOptions() throws Exception {
        NewFilterSearch results = results(openOn(0));
        results.findViewById(R.id.textFilter).performClick();
        Intent next = nextScreen(results);
        assertEquals(com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.SortAndFilterActivity.class.getName(),
                next.getComponent().getClassName());
        android.app.Activity filter = open(com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.SortAndFilterActivity.class, next);
        RecyclerView menu = filter.findViewById(R.id.rvFilterMenu);
        // Menu row 2 is the board menu; its second option is ICSE.
        row(menu, 2).performClick();
        View icse = row(filter.findViewById(R.id.rvFilterOptions), 1);
        assertEquals("ICSE", ((TextView) icse.findViewById(R.id.tvChild)).getText().toString());
        icse.performClick();
        // The pick is echoed as the board menu row's description.
        assertEquals("ICSE", ((TextView) row(menu, 2).findViewById(R.id.txtSfMenuDescription)).getText().toString());
        filter.findViewById(R.id.btnApplyFilter).performClick();
        // Apply closes the screen; the results are searched again on return, as the next test
        // shows.
        assertTrue(filter.isFinishing());
    }

    @Test
    public void appliedSortAndFilterSearchAgain() throws Exception {
        NewFilterSearch results = results(openOn(0));
        // Five schools come back before any filter, the count the filters are measured against.
        assertEquals(5, names(results).size());
        android.app.Activity filter = filter(results);
        RecyclerView menu = filter.findViewById(R.id.rvFilterMenu), options = filter.findViewById(R.id.rvFilterOptions);
        // Name: A to Z; the CBSE and ICSE boards; co-educational schools.
        row(menu, 0).performClick();
        row(options, 3).performClick();
        row(menu, 2).performClick();
        row(options, 0).performClick();
        row(options, 1).performClick();
        row(menu, 3).performClick();
        row(options, 0).performClick();
        filter.findViewById(R.id.btnApplyFilter).performClick();
        // CBSE or ICSE plus co-educational leaves 3 of the 5, and the name sort puts them in A to
        // Z order.
        waitFor(() -> names(results).size() == 3);
        assertEquals(List.of("Banyan Court Academy", "Greenfield Public School", "Jacaranda Grove School"), names(results));
    }

    @Test
    public void gradeFilterKeepsTheSchoolsOfThatLevelAndClearBringsAllBack() throws Exception {
        NewFilterSearch results = results(openOn(0));
        android.app.Activity filter = filter(results);
        // Menu row 5 is grade; its option 1 is Pre-Primary.
        row(filter.findViewById(R.id.rvFilterMenu), 5).performClick();
        View prePrimary = row(filter.findViewById(R.id.rvFilterOptions), 1);
        assertEquals("Pre-Primary", ((TextView) prePrimary.findViewById(R.id.tvChild)).getText().toString());
        prePrimary.performClick();
        filter.findViewById(R.id.btnApplyFilter).performClick();
        // Two of the five schools have a Pre-Primary level.
        waitFor(() -> names(results).size() == 2);
        assertEquals(List.of("Banyan Court Academy", "Jacaranda Grove School"), names(results));
        android.app.Activity again = filter(results);
        // Clear waits for the options, as the user does.
        waitFor(() -> again.findViewById(R.id.loader).getVisibility() != View.VISIBLE);
        // Clear drops every pick, and closing the screen then searches again without filters, so
        // all five schools come back.
        again.findViewById(R.id.btnClearFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // a click right after another is dropped until the main thread runs
        again.findViewById(R.id.ivFilterClose).performClick();
        waitFor(() -> names(results).size() == 5);
    }

    @Test
    public void applyFromAResultStartsTheApplication() throws Exception {
        NewFilterSearch results = results(openOn(0));
        // lldistance in a result row is the apply control; it starts kid selection for the
        // application.
        row(results.findViewById(R.id.searchRecycler), 0).findViewById(R.id.lldistance).performClick();
        assertEquals(com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity.class.getName(),
                nextScreen(results).getComponent().getClassName());
    }

    @Test
    public void noMatchOffersToAddTheSchoolAndShowsSimilarOnes() throws Exception {
        View fragment = openOn(0);
        type(fragment.findViewById(R.id.etSchoolName), "zzyzx");
        // With no match, the suggestion list is hidden and the no school notice is shown in its
        // place.
        waitFor(() -> fragment.findViewById(R.id.llSchoolView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, fragment.findViewById(R.id.lvNoSchoolFound).getVisibility());
        NewFilterSearch results = results(fragment);
        assertEquals(View.VISIBLE, results.findViewById(R.id.tv_noMatchResultFound).getVisibility());
        // The no match notice comes with five other schools, the same count that an unfiltered
        // search gives.
        assertEquals(5, names(results).size());
    }

    @Test
    public void typingAgainAfterPickingASchoolSearchesAgain() throws Exception {
        View fragment = openOn(0);
        EditText name = fragment.findViewById(R.id.etSchoolName);
        type(name, "greenfield");
        RecyclerView suggestions = fragment.findViewById(R.id.rvSchools);
        waitFor(() -> rows(suggestions).stream().anyMatch(r -> r.contains("Greenfield Public School")));
        // The index of the first suggestion that names the school picks its row; findFirst().get()
        // would throw if none did, but the wait above rules that out.
        row(suggestions, rows(suggestions).indexOf(rows(suggestions).stream()
                .filter(r -> r.contains("Greenfield Public School")).findFirst().get())).performClick();
        // Typing after a pick must search again, so new suggestions for the new name have to
        // appear.
        type(name, "banyan");
        waitFor(() -> rows(suggestions).stream().anyMatch(r -> r.contains("Banyan Court Academy")));
    }

    @Test
    public void aSortPickAfterClearingTheBoardMenuIsShownOnSortBy() throws Exception {
        android.app.Activity filter = filter(results(openOn(0)));
        waitFor(() -> filter.findViewById(R.id.loader).getVisibility() != View.VISIBLE);
        RecyclerView menu = filter.findViewById(R.id.rvFilterMenu);
        // Clear is pressed while the board menu is open.
        row(menu, 2).performClick();
        filter.findViewById(R.id.btnClearFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Option row 3 is then a sort option, as the label Name: A to Z on menu row 0, Sort By,
        // shows.
        row(filter.findViewById(R.id.rvFilterOptions), 3).performClick();
        assertEquals("Name: A to Z", ((TextView) row(menu, 0).findViewById(R.id.txtSfMenuDescription)).getText().toString());
    }
}

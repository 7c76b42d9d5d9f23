/*
 * Exercises the school list screen against the test backend for a freshly created account and
 * child. Each test opens the list through the base test's openSchoolList, then works the rows and
 * toolbar: selecting and saving a draft, bookmarking, searching, filtering and sorting, and
 * returning from the final-selection screen. Results are checked twice, once on screen through the
 * row labels and once on the server through zcas calls made with the same token and child id. The
 * names() helper reads only rows that are laid out, which is why the class asks for a tall screen.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.applicationprocess.ApplicationProcessActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalSectionActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortAndFilterActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Find schools, bookmark them, search and filter, select some and save the selection as a draft (on a screen tall enough for every school row). */
@Config(qualifiers = "h2400dp")
public class SearchSelectSchoolsActivityTest extends ZcasTest {

    /**
     * Token of the account created in aChild, used for direct server queries.
     */
    private String token;
    /**
     * Child created for that account, sent as ZCASChildID in every server query.
     */
    private String childId;

    @Before
    public void aChild() throws Exception {
        // The timestamp makes the email unique, so each test gets its own account and its
        // bookmarks or drafts cannot leak into another test.
        token = logIn("select" + System.nanoTime() + "@example.com", "secret1");
        childId = child(token, "Mira");
        // The upload step hands the child on to the search screens.
        Constants.ZCASCHILDID = childId;
    }

    /**
     * Returns the tile titles of the attached rows in on-screen order; rows not yet laid out are
     * missed.
     */
    private static List<String> names(SearchSelectSchoolsActivity list) {
        RecyclerView schools = list.findViewById(R.id.rvSearchScools);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < schools.getChildCount(); i++) {
            names.add(((TextView) schools.getChildAt(i).findViewById(R.id.textSearchSelectTile)).getText().toString());
        }
        return names;
    }

    @Test
    public void selectedSchoolsAreSavedAsADraft() throws Exception {
        SearchSelectSchoolsActivity list = openSchoolList(3);
        assertEquals("[Greenfield Public School, Banyan Court Academy, Kestrel Hill International School]", names(list).toString());
        RecyclerView schools = list.findViewById(R.id.rvSearchScools);
        tap(row(schools, "Kestrel Hill International School").findViewById(R.id.cbSearchSelect));
        // The counter label ends with a space, so the comparison includes it.
        assertEquals("1 Selected ", ((TextView) list.findViewById(R.id.textSchoolSelected)).getText().toString());
        assertTrue(((TextView) list.findViewById(R.id.textSchoolFee)).getText().toString().endsWith(" 1,000"));

        // Save-and-exit first opens a confirmation screen; the test then plays the user accepting
        // it by returning RESULT_OK to the list.
        tap(list.findViewById(R.id.txt_toolbar_save_exit));
        Intent confirm = nextScreen(list);
        assertEquals(ApplicationProcessActivity.class.getName(), confirm.getComponent().getClassName());
        shadowOf(list).receiveResult(confirm, Activity.RESULT_OK, null);
        // The draft alert appears only after the server call finishes, hence the wait.
        waitFor(() -> alert().contains("saved as a draft"));
        pressOk();
        assertEquals(DashboardActivity.class.getName(), nextScreen(list).getComponent().getClassName());

        // Draft groups are read back from the server; one group holding only the ticked school
        // shows that the selection was saved.
        JsonObject drafts = zcas("/ZamitSchool.API//api/v2/Zcas/GetZcasDraftApp", token, body("ZCASChildID", childId));
        JsonArray groups = drafts.getAsJsonArray("schoolList");
        assertEquals(1, groups.size());
        assertEquals("[\"Kestrel Hill International School\"]", groups.get(0).getAsJsonObject().get("schoolList").toString());
    }

    @Test
    public void schoolIsBookmarkedAndTheBookmarksShowIt() throws Exception {
        SearchSelectSchoolsActivity list = openSchoolList(3);
        RecyclerView schools = list.findViewById(R.id.rvSearchScools);
        // The row's overflow icon reveals its bookmark action, whose label reflects the current
        // state.
        tap(row(schools, "Greenfield Public School").findViewById(R.id.ivMore));
        TextView bookmark = row(schools, "Greenfield Public School").findViewById(R.id.tvRemove);
        assertEquals("Add to Bookmark", bookmark.getText().toString());
        tap(bookmark);
        // In this dialog the negative button is the one that goes ahead with the bookmark.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> alert().equals("Greenfield Public School is added to your bookmarks."));
        pressOk();
        // The row is looked up again on each poll, because it may be rebound with new views once
        // the bookmark state refreshes.
        waitFor(() -> "Remove from Bookmark".equals(((TextView) row(schools, "Greenfield Public School")
                .findViewById(R.id.tvRemove)).getText().toString()));
        JsonArray marked = zcas("GetMyBookmarkSchool", token, body("ZCASChildID", childId)).getAsJsonArray("schoolList");
        assertEquals(1, marked.size());

        // The bookmark toggle limits the list to bookmarked schools.
        tap(list.findViewById(R.id.textBookMark));
        waitFor(() -> schools.getAdapter().getItemCount() == 1 && schools.getChildCount() == 1);
        assertEquals("[Greenfield Public School]", names(list).toString());
    }

    @Test
    public void searchSuggestionNarrowsTheList() throws Exception {
        SearchSelectSchoolsActivity list = openSchoolList(3);
        AutoCompleteTextView search = list.findViewById(R.id.autoCompleteSearchSchool);
        suggest(search, "Kestrel", 0);
        RecyclerView schools = list.findViewById(R.id.rvSearchScools);
        // Both counts are awaited: the adapter can hold the narrowed data before the views are
        // laid out.
        waitFor(() -> schools.getAdapter().getItemCount() == 1 && schools.getChildCount() == 1);
        assertEquals("[Kestrel Hill International School]", names(list).toString());
    }

    @Test
    public void filterScreenNarrowsTheList() throws Exception {
        SearchSelectSchoolsActivity list = openSchoolList(3);
        tap(list.findViewById(R.id.textFilter));
        Intent intent = nextScreen(list);
        assertEquals(SortAndFilterActivity.class.getName(), intent.getComponent().getClassName());
        SortAndFilterActivity filter = open(SortAndFilterActivity.class, intent);
        RecyclerView menu = filter.findViewById(R.id.rvFilterMenu);
        tapRow(menu, "Type");
        RecyclerView options = filter.findViewById(R.id.rvFilterOptions);
        tapRow(options, "Day and Boarding");
        // The menu row shows the value chosen for it.
        assertTrue(shownTexts(row(menu, "Type")).contains("Day and Boarding"));
        tap(filter.findViewById(R.id.btnApplyFilter));
        // Applying closes the filter screen, and the list narrows with no further step from the
        // test.
        assertTrue(filter.isFinishing());
        RecyclerView schools = list.findViewById(R.id.rvSearchScools);
        waitFor(() -> schools.getAdapter().getItemCount() == 1 && schools.getChildCount() == 1);
        assertEquals("[Kestrel Hill International School]", names(list).toString());
    }

    @Test
    public void sortIsChosenAfterClearingTheFilter() throws Exception {
        SearchSelectSchoolsActivity list = openSchoolList(3);
        tap(list.findViewById(R.id.textFilter));
        SortAndFilterActivity filter = open(SortAndFilterActivity.class, nextScreen(list));
        RecyclerView menu = filter.findViewById(R.id.rvFilterMenu);
        tapRow(menu, "Board");
        // After clearing, the options list offers the sort choices, and the one tapped is recorded
        // on the Sort By menu row.
        tap(filter.findViewById(R.id.btnClearFilter));
        tapRow(filter.findViewById(R.id.rvFilterOptions), "Name: A to Z");
        assertTrue(shownTexts(row(menu, "Sort By")).contains("Name: A to Z"));
    }

    @Test
    public void backFromTheFinalSelectionTheListShowsWhatWasBookmarkedThere() throws Exception {
        SearchSelectSchoolsActivity list = openSchoolList(3);
        RecyclerView schools = list.findViewById(R.id.rvSearchScools);
        tap(row(schools, "Banyan Court Academy").findViewById(R.id.cbSearchSelect));
        tap(list.findViewById(R.id.btn_next_step));
        // The ticked school is carried to the final-selection screen, where bookmarking all covers
        // it.
        MakeFinalSectionActivity review = open(MakeFinalSectionActivity.class, nextScreen(list));
        tap(review.findViewById(R.id.bookmarkAllBtn));
        waitFor(() -> alert().contains("added to your bookmarks"));
        pressOk();
        // Runs pending main-thread work so the bookmark calls finish before the list is resumed.
        shadowOf(Looper.getMainLooper()).idle();

        // The user comes back to the list.
        Instrumentation screens = new Instrumentation();
        // Restart and start are called directly to play the return to the list, which is what
        // makes it refresh bookmark state.
        screens.callActivityOnRestart(list);
        screens.callActivityOnStart(list);
        waitFor(() -> "Remove from Bookmark".equals(((TextView) row(schools, "Banyan Court Academy")
                .findViewById(R.id.tvRemove)).getText().toString()));
        // The selection made before leaving is kept across the refresh.
        assertEquals("1 Selected ", ((TextView) list.findViewById(R.id.textSchoolSelected)).getText().toString());
    }
}

/*
 * Checks the zamitsearch screens reached from SearchActivity and from SchoolFinderZqScoreActivity.
 * The first path is a name search that lists schools, with each row's more options dialog and the
 * sort and filter screen. The second is the no listing path to the add school form, which refuses
 * an empty form. Every step goes through next, which asserts the started class before opening it.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool.AddNewSchoolActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.nolistingfound.NoListingFoundActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderzqscore.SchoolFinderZqScoreActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoollist.SchoolListActivity;
import com.PelmeLix.ZamitOne.zamitsearch.dialog.moreoptionpopup.MoreOptionDialog;

import org.junit.Test;

/** The second search flow of zamitsearch: local screens only. */
public class SearchActivityTest extends AppTest {

    /** Presses a view of a screen and opens the screen it starts. */
    private static <T extends Activity> T next(Activity screen, View button, Class<T> expected) {
        button.performClick();
        Intent intent = nextScreen(screen);
        // Comparing names first makes a wrong screen fail with both class names shown.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    @Test
    public void searchListsSchoolsWithMoreOptionsAndSortAndFilter() throws Exception {
        logIn("schoolsearch@example.com", "secret1");
        SearchActivity search = open(SearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.etSchoolName)).setText("green");
        // Typing a name is enough to show the result view, before Search is pressed.
        assertEquals(View.VISIBLE, search.findViewById(R.id.searchResultView).getVisibility());
        search.findViewById(R.id.llMoreFilter).performClick();
        SchoolListActivity list = next(search, search.findViewById(R.id.btnSearch), SchoolListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvList);
        assertEquals(10, rows.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.tvMoreOption).performClick();
        // The dialog is added through the fragment manager; idling commits the pending transaction
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((AppCompatActivity) list).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MoreOptionDialog).findFirst().orElse(null));
        // This SortAndFilterActivity is the one in sortnfilter, not the sortandfilterpopup one
        // that NewFilterSearch opens.
        next(list, list.findViewById(R.id.textFilter),
                com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.SortAndFilterActivity.class);
    }

    @Test
    public void noListingLeadsToTheAddSchoolFormWhichChecksItsFields() throws Exception {
        logIn("schoolsearch.add@example.com", "secret1");
        SchoolFinderZqScoreActivity score = open(SchoolFinderZqScoreActivity.class, new Intent());
        NoListingFoundActivity none = next(score, score.findViewById(R.id.btnContinue), NoListingFoundActivity.class);
        AddNewSchoolActivity add = next(none, none.findViewById(R.id.btnCmptSearch), AddNewSchoolActivity.class);
        View form = row(add.findViewById(R.id.rvAddNewSchool), 0);
        // Saving the empty form shows the school name error and starts nothing.
        form.findViewById(R.id.btnSaveSubmit).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvErrorSchoolName).getVisibility());
        assertEquals(null, shadowOf(add).getNextStartedActivity());
        // fields and values pair up by index, so both arrays must keep the same order and length.
        int[] fields = {R.id.etSchoolName, R.id.etCountry, R.id.etState, R.id.etCity, R.id.etArea};
        String[] values = {"Lotus Valley School", "India", "Haryana", "Gurugram", "Sector 50"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        // Once the form is filled in, the same button leads to the school list.
        next(add, form.findViewById(R.id.btnSaveSubmit), SchoolListActivity.class);
    }
}

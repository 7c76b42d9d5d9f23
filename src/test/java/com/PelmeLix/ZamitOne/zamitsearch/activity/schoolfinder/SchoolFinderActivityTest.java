/*
 * Walks the school finder wizard from the search home to the budget step, checks the options that
 * each step lists, and checks that the location step needs a city. Each step is reached by
 * pressing its button and opening whatever screen the click recorded, so the chain does not name
 * the classes in between.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderbudget.SchoolFinderBudgetActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderlocation.SchoolFinderLocationActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.SearchHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class SchoolFinderActivityTest extends AppTest {

    /** Presses a screen's button and opens the screen it starts. */
    private static Activity next(Activity screen, int button) {
        // nextScreen gives the intent that the click started; the class is loaded by its name, so
        // any Activity subclass can be opened.
        screen.findViewById(button).performClick();
        Intent intent = nextScreen(screen);
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            // A started class that cannot be loaded fails the test instead of escaping as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void stepThroughTheSchoolFinder() throws Exception {
        logIn("schoolfinder@example.com", "secret1");
        SearchHomeActivity home = open(SearchHomeActivity.class, new Intent());
        Activity finder = next(home, R.id.txtSchoolFinder);
        Activity location = next(finder, R.id.btnLetsFind);
        AutoCompleteTextView city = location.findViewById(R.id.autoCompleteCitySearch);
        // Typing a prefix filters the city adapter; with Sur the first suggestion must be Surat.
        city.setText("Sur");
        assertEquals("Surat", city.getAdapter().getItem(0));
        // The full name is set before Continue, because the location step needs a city.
        city.setText("Surat");
        Activity board = next(location, R.id.btnContinue);
        Activity mix = next(board, R.id.btnContinue);
        Activity type = next(mix, R.id.btnContinue);
        Activity budget = next(type, R.id.btnContinue);
        // After the location step, four Continue presses reach the budget step: board, student
        // mix, school type, then budget.
        assertTrue(budget instanceof SchoolFinderBudgetActivity);
        TextView first = row(budget.findViewById(R.id.rvSchoolBudgets), 0).findViewById(R.id.tvLocationTitle);
        assertEquals("Upto 5,000 / Month", first.getText().toString());
    }

    @Test
    public void theBoardMixAndTypeStepsShowTheirOptions() throws Exception {
        logIn("schoolfinder.options@example.com", "secret1");
        Activity finder = next(open(SearchHomeActivity.class, new Intent()), R.id.txtSchoolFinder);
        Activity location = next(finder, R.id.btnLetsFind);
        ((AutoCompleteTextView) location.findViewById(R.id.autoCompleteCitySearch)).setText("Surat");
        Activity board = next(location, R.id.btnContinue);
        RecyclerView boards = board.findViewById(R.id.rvPreferredBoard);
        // There are nine board options, with IGCSE fifth, at index 4.
        assertEquals(9, boards.getAdapter().getItemCount());
        assertEquals("IGCSE", rows(boards).get(4));
        Activity mix = next(board, R.id.btnContinue);
        assertEquals(List.of("Co Educational", "All Boys", "All Girls"), rows(mix.findViewById(R.id.rvStudentMix)));
        Activity type = next(mix, R.id.btnContinue);
        assertEquals("Boarding Schools", rows(type.findViewById(R.id.rvPreferredSchoolTYpe)).get(1));
    }

    @Test
    public void theCityIsRequired() throws Exception {
        logIn("schoolfinder.rules@example.com", "secret1");
        // Opened on its own with an empty city box, so Continue runs into the check.
        SchoolFinderLocationActivity location = open(SchoolFinderLocationActivity.class, new Intent());
        location.findViewById(R.id.btnContinue).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter a city to search.",
                ((TextView) alert.findViewById(R.id.mDialogMessage)).getText().toString());
        // Null means the click started no screen; the dialog is all that it does.
        assertNull(shadowOf(location).getNextStartedActivity());
    }
}

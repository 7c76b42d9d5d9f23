/*
 * Drives the school finder end to end against the test backend: a logged-in user picks a city on
 * the location screen, then walks the ZQ, board, student mix, type and fee steps. Each step is a
 * list screen where one row is tapped and the continue button pressed, and step() follows the
 * started intent to the next activity. The last intent is checked for the search criteria it
 * carries, then opened to confirm that the matching school appears. A second test checks that
 * continuing without a city shows an error and goes nowhere.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.SchoolFinderLocationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectSchoolsActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** The school finder, from the location step through ZQ, board, student mix, type and fee to the school list (on a screen tall enough for every row). */
@Config(qualifiers = "h2400dp")
public class SchoolFinderTest extends ZcasTest {

    /** Chooses an option of a finder step (once its list shows) and continues; returns the next step. */
    private static Activity step(Activity screen, String option) {
        // Every finder step uses the same list and button ids, which is why one helper can serve
        // all of them.
        RecyclerView options = screen.findViewById(R.id.recyclerView);
        tapRow(options, option);
        tap(screen.findViewById(R.id.button));
        Intent next = nextScreen(screen);
        try {
            // The next activity is built from the class name in the started intent, so the chain
            // follows whatever screen each step starts.
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test instead of forcing callers to
            // handle a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void preferencesLeadToTheMatchingSchools() throws Exception {
        logIn("finder@example.com", "secret1");
        SchoolFinderLocationActivity location = open(SchoolFinderLocationActivity.class, new Intent());
        AutoCompleteTextView city = location.findViewById(R.id.autoCompleteCitySearch);
        // The city field is filled from the suggestion at index 0 for the typed text, and the next
        // line checks that it expanded to the full city name.
        suggest(city, "Gurug", 0);
        assertEquals("Gurugram, Haryana", city.getText().toString());
        tap(location.findViewById(R.id.btn_continue));
        Intent zqIntent = nextScreen(location);
        // The ZQ step is opened the same way step() opens the others, by resolving the intent's
        // class name.
        Activity zq = open(Class.forName(zqIntent.getComponent().getClassName()).asSubclass(Activity.class), zqIntent);

        Activity board = step(zq, "Show All");
        Activity mix = step(board, "CBSE");
        Activity type = step(mix, "Co Educational");
        Activity fee = step(type, "Day School");
        // The fee step is handled by hand rather than with step(), because its intent has to be
        // inspected before it is opened.
        RecyclerView fees = fee.findViewById(R.id.recyclerView);
        tapRow(fees, "Up to Rs 2,00,000 a year");
        tap(fee.findViewById(R.id.button));
        Intent list = nextScreen(fee);
        assertEquals(SearchSelectSchoolsActivity.class.getName(), list.getComponent().getClassName());
        // The criteria reach the list screen as a serialized model under the "passbysearchselect"
        // extra; CBSE from the board step shows up as the board id list [1].
        SearchSelectOfflineModel chosen = (SearchSelectOfflineModel) list.getSerializableExtra("passbysearchselect");
        assertEquals("[1]", chosen.getBoardID().toString());
        assertEquals("Gurugram, Haryana", chosen.getCityName());

        SearchSelectSchoolsActivity schools = open(SearchSelectSchoolsActivity.class, list);
        RecyclerView rows = schools.findViewById(R.id.rvSearchScools);
        // Rows appear only after the list loads, so the test waits for a first child before
        // reading it.
        waitFor(() -> rows.getChildCount() > 0);
        List<String> shown = shownTexts(rows.getChildAt(0));
        // Exactly one school matches these choices.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(true, shown.contains("Greenfield Public School"));
    }

    @Test
    public void theCityIsRequired() throws Exception {
        logIn("finderempty@example.com", "secret1");
        SchoolFinderLocationActivity location = open(SchoolFinderLocationActivity.class, new Intent());
        // Continue is tapped with the city field still empty.
        tap(location.findViewById(R.id.btn_continue));
        assertEquals(location.getString(R.string.err_search_city), alert());
        // No next screen was started, so the error stopped the flow.
        assertNull(shadowOf(location).getNextStartedActivity());
    }
}

/*
 * Opens the competition landing page directly after a login and checks its list and both ways out
 * of it. The list test reads the titles of the rows the test backend treats as running, then
 * follows a play button into the main page. The skip test follows Skip to the landing page.
 */
package com.PelmeLix.ZamitOne.competition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class Competition_LandingPageTest extends AppTest {

    /**
     * Builds the page from an explicit intent on the application context, so no other screen has
     * to be opened first.
     */
    private Competition_LandingPage open() {
        return open(Competition_LandingPage.class, new Intent(RuntimeEnvironment.getApplication(), Competition_LandingPage.class));
    }

    @Test
    public void runningCompetitionsLeadToTheCompetitionsTab() throws Exception {
        logIn("landing@example.com", "secret1");
        Competition_LandingPage landing = open();
        RecyclerView rows = landing.findViewById(R.id.rv_competition);
        // The adapter is set once the competitions have loaded; only then are its item count and
        // rows read.
        waitFor(() -> rows.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        // Reading starts at position 1, so position 0 is left out of the compared titles.
        for (int i = 1; i < rows.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(rows, i).findViewById(R.id.textTitle)).getText().toString());
        }
        // Running now: not the closed quiz, not the film competition of next year.
        assertEquals(List.of("Fastest Finger First", "Essay Writing Competition", "My School in a Minute"), titles);
        row(rows, 1).findViewById(R.id.btPlay).performClick();
        Intent next = nextScreen(landing);
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
        // Play starts the main page with SelectedNavTab set to 3 and finishes the landing page.
        assertEquals(3, next.getIntExtra("SelectedNavTab", 0));
        assertTrue(landing.isFinishing());
    }

    @Test
    public void skipGoesOnToTheLandingPage() throws Exception {
        logIn("skipper@example.com", "secret1");
        Competition_LandingPage landing = open();
        landing.findViewById(R.id.tvSkip).performClick();
        assertEquals(ActivityLandingPage.class.getName(), nextScreen(landing).getComponent().getClassName());
    }
}

/*
 * Covers the landing page's admissions entry and the screen it leads to, which depends on the
 * account's state. tapAdmissions opens the landing page, waits for its rows and for the stored
 * application info, scrolls the admissions row into view and taps it. A new account goes to the
 * welcome screen, an account with a saved child goes to child choice, and an account with an
 * application goes to the dashboard. The welcome test also follows "know more" to the about screen
 * and checks its step and description lists.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.userwelcome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.knowabout.KnowAboutActivity;

import org.junit.Test;

import java.time.Duration;

/** The ZCAS entry on the landing page, the welcome screen and "know about". */
public class UserWelcomeActivityTest extends ZcasTest {

    /** Taps the landing page's admissions row once the landing page name is known; returns the screen it opens. */
    private Intent tapAdmissions() {
        ActivityLandingPage landing = open(ActivityLandingPage.class, new Intent());
        RecyclerView rows = landing.findViewById(R.id.landingRecycler);
        ZamitSharedPref pref = ZamitSharedPref.getInstance(landing);
        // The row's target depends on the application info saved in preferences, so the tap waits
        // until both the rows and that info are present.
        waitFor(() -> rows.getChildCount() > 0 && !pref.getZcasApplicationInfo().isEmpty());
        // The admissions row may lie below the first screen of rows, so the list scrolls to the
        // last item.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // Children are read only after the scroll's layout has run.
        waitFor(() -> !rows.isLayoutRequested());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (shownTexts(row).contains("Admissions")) {
                // The landing page ignores taps in the first two seconds of the clock.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                // performClick is used here instead of tap.
                row.performClick();
                return nextScreen(landing);
            }
        }
        // Reached only when no laid-out row shows "Admissions".
        throw new AssertionError("no admissions row");
    }

    @Test
    public void newUserIsWelcomedAndReadsAboutTheService() throws Exception {
        // With no child saved, the admissions row leads to the welcome screen.
        logIn("welcome@example.com", "secret1");
        Intent next = tapAdmissions();
        assertEquals(UserWelcomeActivity.class.getName(), next.getComponent().getClassName());

        UserWelcomeActivity welcome = open(UserWelcomeActivity.class, next);
        TextView hello = welcome.findViewById(R.id.txtUser);
        // The greeting is filled in after the screen loads, so the test waits for the name.
        waitFor(() -> hello.getText().toString().contains("Asha"));

        welcome.findViewById(R.id.tvKnowMore).performClick();
        Intent about = nextScreen(welcome);
        assertEquals(KnowAboutActivity.class.getName(), about.getComponent().getClassName());
        KnowAboutActivity know = open(KnowAboutActivity.class, about);
        RecyclerView steps = know.findViewById(R.id.rvSimpleStep);
        // The adapter is set only after data arrives, so the null check comes before the count.
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 5);
        RecyclerView desc = know.findViewById(R.id.rvAboutDesc);
        assertEquals(2, desc.getAdapter().getItemCount());

        // Let's begin moves on to choosing a child.
        welcome.findViewById(R.id.btn_lets_begin).performClick();
        assertEquals(KidSelectionActivity.class.getName(), nextScreen(welcome).getComponent().getClassName());
    }

    @Test
    public void landingPageOpensTheChildChoiceOnceAChildIsSaved() throws Exception {
        String token = logIn("landing@example.com", "secret1");
        // Saving a child changes where the admissions row leads.
        child(token, "Mira");
        assertEquals(KidSelectionActivity.class.getName(), tapAdmissions().getComponent().getClassName());
    }

    @Test
    public void landingPageOpensTheDashboardAfterAnApplication() throws Exception {
        String token = logIn("landed@example.com", "secret1");
        // Once an application exists, the admissions row goes to the dashboard.
        applied(token, "Mira");
        assertEquals(DashboardActivity.class.getName(), tapAdmissions().getComponent().getClassName());
    }
}

/*
 * Submits Mira's application to two schools, then opens the done screen with the intent the review
 * started. It checks the greeting, one row per applied school, the rating shortcut on a row, and
 * the button back to the dashboard.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalSectionActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The application done screen (on a screen tall enough for every school row). */
@Config(qualifiers = "h2400dp")
public class NewUserProcessDoneActivityTest extends ZcasTest {

    @Test
    public void appliedSchoolsAreShownWithARatingShortcut() throws Exception {
        String token = logIn("done@example.com", "secret1");
        String id = ready(token, "Mira");
        Constants.ZCASCHILDID = id;
        MakeFinalSectionActivity review = finalSelection("Greenfield Public School", "Kestrel Hill International School");
        tap(review.findViewById(R.id.btn_next_step));
        waitFor(() -> alert().startsWith("Mira's application is sent"));
        pressOk();

        NewUserProcessDoneActivity done = open(NewUserProcessDoneActivity.class, nextScreen(review));
        // The greeting ends with the child's name on its own line after a newline.
        assertTrue(((TextView) done.findViewById(R.id.txtUser)).getText().toString().endsWith("\nMira!"));
        RecyclerView rows = done.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(shownTexts(rows.getChildAt(0)).contains("Greenfield Public School"));
        // Rows follow the selection order: Greenfield first, Kestrel Hill second.
        assertTrue(shownTexts(rows.getChildAt(1)).contains("Application submitted"));

        tap(rows.getChildAt(1).findViewById(R.id.layoutZQ));
        Intent rate = nextScreen(done);
        assertTrue(rate.getComponent().getClassName().endsWith("OverAllSchoolRatingActivity"));
        // The rating screen gets the row's institute id, 3 for Kestrel Hill. getIntExtra returns
        // the default 0 when the extra is missing, which this assertion would catch.
        assertEquals(3, rate.getIntExtra("instituteID", 0));

        tap(done.findViewById(R.id.button));
        assertEquals(DashboardActivity.class.getName(), nextScreen(done).getComponent().getClassName());
    }
}

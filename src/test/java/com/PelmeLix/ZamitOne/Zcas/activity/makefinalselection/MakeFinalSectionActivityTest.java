/*
 * Covers the final selection screen. Each test logs in, prepares a child to a given stage through
 * the shared helpers, sets the static current-child id, and opens the review. A fully prepared
 * child is submitted as one application for all selected schools and moves on to the done screen.
 * A child lacking documents gets a popup whose draft option keeps the selection unsent.
 * Bookmarking adds every selected school at once, and a school applied for by its own call arrives
 * preselected. Server lists are read back to confirm each outcome.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone.NewUserProcessDoneActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.documentnotuploadpoup.DocumentNotUploadPopup;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Review the selection, bookmark it, and submit the application (on a screen tall enough for every school row). */
@Config(qualifiers = "h2400dp")
public class MakeFinalSectionActivityTest extends ZcasTest {

    /**
     * Returns the schoolList array of whichever ZCAS endpoint the caller names for one child, so
     * the same helper reads both submitted applications and drafts.
     */
    private static JsonArray groups(String token, String name, String childId) throws Exception {
        return zcas(name, token, body("ZCASChildID", childId)).getAsJsonArray("schoolList");
    }

    @Test
    public void applicationIsSubmittedToTheSelectedSchools() throws Exception {
        String token = logIn("submit@example.com", "secret1");
        String id = ready(token, "Mira");
        // No child id is passed to finalSelection, so this static value is what ties the review to
        // this child.
        Constants.ZCASCHILDID = id;
        MakeFinalSectionActivity review = finalSelection("Banyan Court Academy", "Kestrel Hill International School");
        assertEquals("2 Selected", ((TextView) review.findViewById(R.id.textSchoolSelected)).getText().toString());
        // Only the end of the fee text is checked, leaving any prefix free. Two schools give 2,000
        // here, where the single school in the last test gives 1,000.
        assertTrue(((TextView) review.findViewById(R.id.textSchoolFee)).getText().toString().endsWith(" 2,000"));

        tap(review.findViewById(R.id.btn_next_step));
        waitFor(() -> alert().startsWith("Mira's application is sent to 2 schools."));
        pressOk();
        Intent done = nextScreen(review);
        assertEquals(NewUserProcessDoneActivity.class.getName(), done.getComponent().getClassName());
        // The done screen receives the institute ids of both chosen schools, 2 and 3, in that
        // order.
        assertEquals("[2, 3]", done.getStringArrayListExtra("ARRAY_SELECTED_SCHOOLS").toString());
        // Submitting also stores DashboardScreen as the application info in shared preferences.
        assertEquals("DashboardScreen", ZamitSharedPref.getInstance(review).getZcasApplicationInfo());

        JsonArray submitted = groups(token, "GetZcasSubmittedApp", id);
        // Both schools form one submitted group with schoolAppliedCount 2, not two separate
        // applications.
        assertEquals(1, submitted.size());
        assertEquals(2, submitted.get(0).getAsJsonObject().get("schoolAppliedCount").getAsInt());
    }

    @Test
    public void applicationWithoutTheDocumentsIsNotSubmittedAndCanBeKeptAsADraft() throws Exception {
        String token = logIn("nodocs@example.com", "secret1");
        // Unlike ready(), this child gets only a mother profile and a ChildPhoto upload, which
        // leaves the documents short of what submission needs.
        String id = child(token, "Mira");
        mother(token, id);
        upload(token, id, "ChildPhoto");
        Constants.ZCASCHILDID = id;
        MakeFinalSectionActivity review = finalSelection("Greenfield Public School");
        tap(review.findViewById(R.id.btn_next_step));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DocumentNotUploadPopup);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Nothing is submitted while the popup is up, and choosing the draft keeps it that way, as
        // the last assertion repeats.
        assertEquals(0, groups(token, "GetZcasSubmittedApp", id).size());

        tap(popup.findViewById(R.id.btnSaveAdDraft));
        waitFor(() -> alert().contains("saved as a draft"));
        pressOk();
        assertEquals(DashboardActivity.class.getName(), nextScreen(review).getComponent().getClassName());
        JsonArray drafts = groups(token, "/ZamitSchool.API//api/v2/Zcas/GetZcasDraftApp", id);
        // The draft keeps the selected school names as a list.
        assertEquals("[\"Greenfield Public School\"]", drafts.get(0).getAsJsonObject().get("schoolList").toString());
        assertEquals(0, groups(token, "GetZcasSubmittedApp", id).size());
    }

    @Test
    public void selectedSchoolsAreBookmarkedTogether() throws Exception {
        String token = logIn("bookmarkall@example.com", "secret1");
        // Bookmarking needs only a child, with no parents or documents.
        Constants.ZCASCHILDID = child(token, "Mira");
        MakeFinalSectionActivity review = finalSelection("Greenfield Public School", "Banyan Court Academy");
        tap(review.findViewById(R.id.bookmarkAllBtn));
        waitFor(() -> alert().equals("2 schools are added to your bookmarks."));
        pressOk();
        JsonObject marked = zcas("GetMyBookmarkSchool", token, body("ZCASChildID", Constants.ZCASCHILDID));
        assertEquals(2, marked.getAsJsonArray("schoolList").size());
    }

    @Test
    public void theSchoolChosenToApplyToShowsItsFee() throws Exception {
        String token = logIn("applyfee@example.com", "secret1");
        Constants.ZCASCHILDID = ready(token, "Mira");
        // "Apply" on Banyan Court Academy's row; the upload step then opens the final selection.
        zcas("ApplyForSchool", token, body("InstituteID", "2"));
        // With ISAPPLY set and no schools passed, the review's single row comes from the
        // ApplyForSchool call for institute 2 just above. The flag is static and stays set for
        // later opens.
        Constants.ISAPPLY = true;
        MakeFinalSectionActivity review = open(MakeFinalSectionActivity.class, new Intent());
        waitFor(() -> ((RecyclerView) review.findViewById(R.id.rvSearchScools)).getChildCount() == 1);
        assertEquals("1 Selected", ((TextView) review.findViewById(R.id.textSchoolSelected)).getText().toString());
        assertTrue(((TextView) review.findViewById(R.id.textSchoolFee)).getText().toString().endsWith(" 1,000"));
    }
}

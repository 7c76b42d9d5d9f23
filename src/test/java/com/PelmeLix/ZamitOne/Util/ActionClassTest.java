/*
 * Exercises the action sheet on the first row of the nearby-schools list. nearbySchools logs in,
 * sets the position, opens the main screen on tab 2 and waits for rows. sheet opens the dialog and
 * returns its visible text, and pick then chooses an entry. Each entry is checked against backend
 * state read through call with the shared token; profile wraps that read so it can run inside
 * waitFor lambdas. The sheet is opened again before every pick, which also gives the tests its
 * refreshed labels.
 */
package com.PelmeLix.ZamitOne.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ChangeSchoolSubmitReviewActivity;
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SearchSchoolProfileActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;

/** The action sheet of a nearby school (its "..." button): call, e-mail, my school, compare, bookmark. */
public class ActionClassTest extends AppTest {

    /**
     * Set by nearbySchools and read by the tests afterwards; null until then.
     */
    private MainPageActivity main;
    private RecyclerView schools;

    /** The nearby schools around Gurugram; the nearest is Banyan Court Academy (id 2). */
    private void nearbySchools(String email) throws Exception {
        // Kept in the field so that profile() and the backend checks act as the same user.
        token = logIn(email, "secret1");
        // Set before the main screen is built; from here, row 0 is expected to be school 2, which
        // profile() reads.
        here(28.4595, 77.0266);
        main = Robolectric.buildActivity(MainPageActivity.class, new Intent().putExtra("SelectedNavTab", 2)).setup().get();
        schools = main.findViewById(R.id.recyclerView_school_list);
        // The rows come from the server, so the test waits for at least one before opening a
        // sheet.
        waitFor(() -> schools.getAdapter().getItemCount() > 0);
    }

    /**
     * Read by profile(), which takes no token of its own; each test sets it before use.
     */
    private String token;

    /** Opens the sheet of the nearest school and returns its entries. */
    private String sheet() {
        // Row 0 is the nearest school, and its linear_add view opens the sheet.
        boundRow(schools, 0).findViewById(R.id.linear_add).performClick();
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private JsonObject profile() {
        try {
            return call("InstituteProfile", token, "InstituteID", "2").getAsJsonObject("data");
        } catch (IOException e) {
            // Rethrown unchecked so profile() fits inside waitFor lambdas, which cannot throw
            // checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void sheetCallsMailsAndMarksMySchool() throws Exception {
        nearbySchools("sheet@example.com");
        // A fresh account sees every "Add" entry, and the order is part of what is checked.
        assertEquals("Call | Email | Add as My School | Add to Compare | Add to Bookmark", sheet());

        // Granted before Call is picked, so the screen can start ACTION_CALL directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        pick("Call");
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is passed through with its spacing exactly as shown.
        assertEquals("tel: 0124-4000202  ", call.getDataString());

        sheet();
        pick("Email");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // E-mail goes through a chooser, so the SENDTO intent sits inside the chooser's
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("contact@banyancourt.school.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        sheet();
        pick("Add as My School");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Banyan Court Academy is added to your schools.", ShadowToast.getTextOfLatestToast());
        // The server's profile now marks the school as mine, and the sheet then offers the reverse
        // entry.
        assertTrue(profile().get("isMySchool").getAsBoolean());
        assertTrue(sheet().contains("Remove My School"));
        pick("Remove My School");
        // Removal completes on the server after the pick returns, so the test polls the profile
        // until the flag turns false.
        waitFor(() -> !profile().get("isMySchool").getAsBoolean());
    }

    private static JsonArray bookmarks(String token) throws IOException {
        return call("GetMyBookmarks", token, "BookmarkType", "Schools", "pageNo", "1").getAsJsonArray("data");
    }

    @Test
    public void bookmarkFromTheSheet() throws Exception {
        nearbySchools("bookmark@example.com");
        sheet();
        pick("Add to Bookmark");
        waitFor(() -> "Banyan Court Academy is added to your bookmarks.".equals(ShadowToast.getTextOfLatestToast()));
        // The first bookmark must be school 2, the school the sheet belongs to.
        assertEquals(2, bookmarks(token).get(0).getAsJsonObject().get("instituteID").getAsInt());
        assertTrue(sheet().endsWith("Remove from Bookmark"));
        pick("Remove from Bookmark");
        waitFor(() -> "Banyan Court Academy is removed from your bookmarks.".equals(ShadowToast.getTextOfLatestToast()));
        // After removal, the list of school bookmarks is empty.
        assertEquals(0, bookmarks(token).size());
    }

    @Test
    public void compareFromTheSheetShowsTheCompareButton() throws Exception {
        nearbySchools("compare@example.com");
        View compareButton = main.findViewById(R.id.frame_fab);
        // The compare button stays hidden while the compare list is empty and appears after the
        // first addition.
        assertEquals(View.GONE, compareButton.getVisibility());
        sheet();
        pick("Add to Compare");
        waitFor(() -> compareButton.getVisibility() == View.VISIBLE);
        assertEquals("Banyan Court Academy is added to your compare list.", ShadowToast.getTextOfLatestToast());
        // Compare membership shows up in the profile as isFavourite.
        assertTrue(profile().get("isFavourite").getAsBoolean());
        assertTrue(sheet().contains("Remove from Compare"));
        pick("Remove from Compare");
        waitFor(() -> compareButton.getVisibility() == View.GONE);
        assertFalse(profile().get("isFavourite").getAsBoolean());
    }

    @Test
    public void aFifthSchoolToCompareIsRefused() throws Exception {
        nearbySchools("fifth@example.com");
        // Four other schools are added straight through the backend, filling the compare list to
        // its limit of four before the sheet is used.
        for (String id : new String[]{"1", "3", "4", "5"}) {
            assertTrue(call("AddRemoveInsToCompare", token, "InstituteID", id, "IsAdd", "true").get("success").getAsBoolean());
        }
        sheet();
        pick("Add to Compare");
        String refused = "You can compare up to 4 schools at a time. Remove one from your compare list to add"
                + " Banyan Court Academy.";
        // The refusal appears in a dialog, not a toast, so its text is read from the latest
        // dialog.
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(refused));
        assertFalse(profile().get("isFavourite").getAsBoolean());
        // The compare data still holds four ratings, so school 2 was not added.
        assertEquals(4, call("GetCompareSchools", token).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("schoolRating").size());
    }

    @Test
    public void switchReplacesMySchool() throws Exception {
        token = logIn("switch@example.com", "secret1");
        call("AddAssociateSchool", token, "InstituteID", "1");
        // The user institute id of the school being replaced; the profile screen receives it as
        // UserInstituteId.
        String mine = call("GetUserProfileDetail", token).getAsJsonObject("data").getAsJsonArray("studentSchoolList")
                .get(0).getAsJsonObject().get("userInstituteID").getAsString();
        // The change-school search opens the profile of the school picked to replace Greenfield (1).
        SearchSchoolProfileActivity profile = open(SearchSchoolProfileActivity.class, new Intent()
                .putExtra("instituteIDForRefresh", "1").putExtra("instituteID", 2)
                .putExtra("CameFrom", "ChangeAssociatedSchool").putExtra("UserInstituteId", mine));
        View review = profile.findViewById(R.id.linear_school_Review);
        // For a school opened from ChangeAssociatedSchool, the review button leads to the
        // change-school submit screen.
        review.performClick();
        ChangeSchoolSubmitReviewActivity change = open(ChangeSchoolSubmitReviewActivity.class, nextScreen(profile));
        View more = change.findViewById(R.id.linear_add);
        // The school name loads from the server, so the more button is clicked only after the name
        // shows.
        waitFor(() -> texts(change.findViewById(R.id.tv_school_name)).startsWith("Banyan Court Academy"));
        more.performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Switch School"));
        pick("Switch School");
        waitFor(() -> "Banyan Court Academy is now one of your schools.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(change.isFinishing());
        JsonArray schools = call("GetUserProfileDetail", token).getAsJsonObject("data").getAsJsonArray("studentSchoolList");
        // The switch replaces rather than adds: exactly one school remains, and it is school 2.
        assertEquals(1, schools.size());
        assertEquals(2, schools.get(0).getAsJsonObject().get("instituteID").getAsInt());
    }
}

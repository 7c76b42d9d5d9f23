/*
 * Tests the compare screens for schools and for service providers and products. Ratings are stored
 * through the rating API with rate, and records are put on the compare list through
 * AddRemoveInsToCompare or AddRemoveSPCompare. The compare screen is then reached from a profile's
 * compare button. Expected table cells are read back from the rating API through overall and
 * criterion, so the tests check that the screen shows the server's percentages without fixing the
 * numbers themselves. page reaches a tab's fragment view through the pager's adapter.
 */
package com.PelmeLix.ZamitOne.Activity.CompareActivity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ServiceProviderProfile;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

public class CompareTest extends AppTest {

    /** Rates a record with one score (1 down, 2 neutral, 3 up) in every criterion given. */
    private static void rate(String token, String endpoint, String idKey, String id, int score, int... criteria) throws IOException {
        // Builds a body holding the id and a CriteriaAns array of "criterion,score" strings; score
        // 3 over criteria 1 and 2 gives ["1,3", "2,3"].
        JsonObject body = new JsonObject();
        body.addProperty(idKey, id);
        JsonArray answers = new JsonArray();
        for (int c : criteria) {
            answers.add(c + "," + score);
        }
        body.add("CriteriaAns", answers);
        // Fails at once if the server does not report success, so the later screen checks never
        // run on unrated data.
        assertEquals(true, call(endpoint, token, body).get("success").getAsBoolean());
    }

    /** A record's overall rating in percent, as its overall rating screen has it. */
    private static String overall(String token, String endpoint, String idKey, String id) throws IOException {
        return call(endpoint, token, idKey, id).getAsJsonObject("data").get("overAllRateValue").getAsString();
    }

    /** A record's rating in one criterion in percent, as its overall rating screen has it ("0" when unrated). */
    private static String criterion(String token, String endpoint, String idKey, String id, String title) throws IOException {
        JsonObject data = call(endpoint, token, idKey, id).getAsJsonObject("data");
        // Searches every array in the data for the entry whose cTitle matches. Each element of
        // those arrays must be an object with a cTitle string.
        for (String key : data.keySet()) {
            if (data.get(key).isJsonArray()) {
                for (JsonElement e : data.getAsJsonArray(key)) {
                    if (e.getAsJsonObject().get("cTitle").getAsString().equals(title)) {
                        return e.getAsJsonObject().get("overAllCriteriaRateValue").getAsString();
                    }
                }
            }
        }
        // When no entry has that title, as for a record never rated in that criterion, the result
        // is "0".
        return "0";
    }

    /** The page of a tab of a compare screen. */
    private static View page(Activity compare, int tab) {
        ViewPager pager = compare.findViewById(R.id.viewPager);
        // getItem gives the tab's fragment and getView its root view; Fragment.getView is null
        // until that fragment has created its view.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    @Test
    public void compareSchoolsSideBySideAndRemoveOne() throws Exception {
        String token = logIn("compare7@example.com", "secret1");
        // Institute 1 is rated 3 and institute 2 is rated 2 in criteria 1 to 6.
        rate(token, "CreateInstituteRating", "InstituteID", "1", 3, 1, 2, 3, 4, 5, 6);
        rate(token, "CreateInstituteRating", "InstituteID", "2", 2, 1, 2, 3, 4, 5, 6);
        call("AddRemoveInsToCompare", token, "InstituteID", "1", "IsAdd", "true");
        call("AddRemoveInsToCompare", token, "InstituteID", "2", "IsAdd", "true");

        SchoolProfileActivity profile = open(SchoolProfileActivity.class, new Intent().putExtra("instituteID", 2)
                .putExtra("CameFrom", "Schoollist"));
        View compareButton = profile.findViewById(R.id.frame_fab);
        // The compare button is awaited until it is visible, and only then is clickLayout tapped.
        waitFor(() -> compareButton.getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.clickLayout).performClick();
        Intent next = nextScreen(profile);
        assertEquals(CompareNearByActivity.class.getName(), next.getComponent().getClassName());
        // TabValue 0 selects the schools tab.
        assertEquals(0, next.getIntExtra("TabValue", -1));

        CompareNearByActivity compare = open(CompareNearByActivity.class, next);
        View schools = page(compare, 0);
        RecyclerView table = schools.findViewById(R.id.recycler_compare_list);
        waitFor(() -> table.getAdapter() != null && table.getAdapter().getItemCount() > 0);
        // Institute 1 fills column 1 and institute 2 fills column 2, each shown as name, locality
        // and city.
        assertEquals("Greenfield Public School, DLF Phase 1, Gurugram", texts(schools.findViewById(R.id.tv_schoolName1)));
        assertEquals("Banyan Court Academy, Sector 45, Gurugram", texts(schools.findViewById(R.id.tv_schoolName2)));
        List<String> rows = rows(table);
        // There are seven rows: Overall Rating first, then one row per criterion with Academics
        // next. Each row reads "title | left% | right%".
        assertEquals(7, rows.size());
        assertEquals("Overall Rating | " + overall(token, "GetInstituteRating", "InstituteID", "1") + "% | "
                + overall(token, "GetInstituteRating", "InstituteID", "2") + "%", rows.get(0));
        assertEquals("Academics | " + criterion(token, "GetInstituteRating", "InstituteID", "1", "Academics") + "% | "
                + criterion(token, "GetInstituteRating", "InstituteID", "2", "Academics") + "%", rows.get(1));

        // Removing column 1 moves Banyan Court Academy into it, and the server's compare list
        // keeps one school rating.
        schools.findViewById(R.id.img_remove1).performClick();
        waitFor(() -> texts(schools.findViewById(R.id.tv_schoolName1)).startsWith("Banyan Court Academy"));
        assertEquals(1, call("GetCompareSchools", token).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("schoolRating").size());
    }

    @Test
    public void compareServicesAndProducts() throws Exception {
        String token = logIn("compare8@example.com", "secret1");
        // Only provider 2 is rated here, with score 3 in criteria 51 to 54.
        rate(token, "CreateSPRating", "ServiceProviderID", "2", 3, 51, 52, 53, 54);
        for (String id : new String[]{"1", "2"}) {
            // SPType 1 adds providers 1 and 2 as services; SPType 2 adds 101 and 103 as products.
            call("AddRemoveSPCompare", token, "ServiceProviderID", id, "IsAdd", "true", "SPType", "1");
        }
        for (String id : new String[]{"101", "103"}) {
            call("AddRemoveSPCompare", token, "ServiceProviderID", id, "IsAdd", "true", "SPType", "2");
        }

        ServiceProviderProfile profile = open(ServiceProviderProfile.class, new Intent().putExtra("ServiceProviderID", "2")
                .putExtra("CameFrom", "SearchActivity"));
        View compareButton = profile.findViewById(R.id.frame_fab);
        waitFor(() -> compareButton.getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.clickLayout).performClick();
        Intent next = nextScreen(profile);
        assertEquals(CompareShopActivity.class.getName(), next.getComponent().getClassName());

        CompareShopActivity compare = open(CompareShopActivity.class, next);
        // Services sit on tab 1 and products on tab 0.
        View services = page(compare, 1);
        RecyclerView table = services.findViewById(R.id.recycler_compare_list);
        waitFor(() -> table.getAdapter() != null && table.getAdapter().getItemCount() > 0);
        assertEquals("SafeRide School Transport, Sector 45, Gurugram", texts(services.findViewById(R.id.tv_schoolName1)));
        assertEquals("MindBloom Counselling, DLF Phase 1, Gurugram", texts(services.findViewById(R.id.tv_schoolName2)));
        List<String> rows = rows(table);
        assertEquals("Overall Rating | " + overall(token, "GetSPRating", "ServiceProviderID", "1") + "% | "
                + overall(token, "GetSPRating", "ServiceProviderID", "2") + "%", rows.get(0));
        assertEquals("Service quality | " + criterion(token, "GetSPRating", "ServiceProviderID", "1", "Service quality") + "% | "
                + criterion(token, "GetSPRating", "ServiceProviderID", "2", "Service quality") + "%", rows.get(1));

        View products = page(compare, 0);
        // The products tab's second column is awaited before its columns are read.
        waitFor(() -> texts(products.findViewById(R.id.tv_schoolName2)).startsWith("Smart Bags Co."));
        // Only the name before the first comma is checked for column 1.
        assertEquals("Uniform Point", texts(products.findViewById(R.id.tv_schoolName1)).split(",")[0]);
    }
}

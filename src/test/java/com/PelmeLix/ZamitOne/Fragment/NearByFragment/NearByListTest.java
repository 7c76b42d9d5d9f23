/*
 * Checks the main page's Nearby tab, its five lists, their filters and the nearby-school queries
 * against the test backend. nearbyTabs opens MainPageActivity on the Nearby tab, keeps its
 * controller in main, and lays the window out so the pager creates its page fragments; the tests
 * then read each page's list with listed. The After method clears the two static filter flags in
 * AppData, so a filter applied in one test does not carry into the next. The query helpers build
 * request bodies around a fixed position and call GetNearBySchool directly.
 */
package com.PelmeLix.ZamitOne.Fragment.NearByFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Filter.SchoolFilter;
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class NearByListTest extends AppTest {

    /**
     * Set by nearbyTabs and used afterwards to drive the main page's lifecycle, for example when
     * it is resumed after a filter is applied.
     */
    private ActivityController<MainPageActivity> main;

    @After
    public void noFilter() {
        AppData.isSchoolFilterApplied = false;
        AppData.schoolFilterApply = false;
    }

    /** The Nearby tab of the main page, as the landing page's Search icon opens it. */
    private List<Fragment> nearbyTabs() {
        // SelectedNavTab 2 selects the Nearby tab, whose fragment is then found by the tag
        // schoolListFragment.
        main = Robolectric.buildActivity(MainPageActivity.class, new Intent().putExtra("SelectedNavTab", 2)).setup();
        Fragment nearby = main.get().getSupportFragmentManager().findFragmentByTag("schoolListFragment");
        // The pager makes its pages when it is laid out.
        View root = main.get().getWindow().getDecorView();
        // EXACTLY specs fix the window at 1080 by 1920 pixels, giving the pager a non-zero size to
        // lay its pages out in.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The pages are child fragments of the Nearby fragment, in pager order, with schools
        // first.
        return nearby.getChildFragmentManager().getFragments();
    }

    private static List<String> listed(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView_school_list);
        // Waits until the list has at least one row, then returns the row texts from rows.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return rows(list);
    }

    @Test
    public void eachNearbyTabListsTheNearestFirst() throws Exception {
        logIn("near@example.com", "secret1");
        // Places the device at the fixed test position, so distances are measured from there; the
        // nearest school is about 4 Km away.
        here(28.4595, 77.0266);
        List<Fragment> tabs = nearbyTabs();
        assertEquals(5, tabs.size());
        List<String> schools = listed(tabs.get(0));
        assertEquals(5, schools.size());
        assertTrue(schools.get(0), schools.get(0).contains("Banyan Court Academy, Sector 45, Gurugram"));
        assertTrue(schools.get(0), schools.get(0).contains("4 Km"));
        // The fifth and last row is the farthest of the five schools.
        assertTrue(schools.get(4), schools.get(4).contains("Jacaranda Grove School"));
        // Pages 1 to 4 are checked only for their nearest entry.
        assertTrue(listed(tabs.get(1)).get(0).contains("Pinnacle Study Circle"));
        assertTrue(listed(tabs.get(2)).get(0).contains("Ritu Malhotra"));
        assertTrue(listed(tabs.get(3)).get(0).contains("Taal Music Academy"));
        assertTrue(listed(tabs.get(4)).get(0).contains("Vikram Singh"));
    }

    @Test
    public void filterByBoardListsOnlyItsSchools() throws Exception {
        logIn("filter@example.com", "secret1");
        here(28.4595, 77.0266);
        Fragment schools = nearbyTabs().get(0);
        assertEquals(5, listed(schools).size());
        SchoolFilter filter = open(SchoolFilter.class, new Intent().putExtra("selectedTab", "Schools"));
        RecyclerView boards = filter.findViewById(R.id.recyclerViewBoard);
        waitFor(() -> boards.getAdapter().getItemCount() == 5);
        // The board row is located by its text, so the test does not depend on where IB falls
        // among the five boards.
        find(boundRow(boards, rows(boards).indexOf("IB")), "IB").performClick();
        filter.findViewById(R.id.textApply).performClick();
        assertTrue(filter.isFinishing());
        // Pausing and resuming the main page lets its schools list pick up the applied filter. The
        // list must then shrink from five rows to the single IB school.
        main.pause().resume();
        RecyclerView list = schools.getView().findViewById(R.id.recyclerView_school_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0), rows(list).get(0).contains("Kestrel Hill International School"));
    }

    @Test
    public void eachNearbyTabsFilterOpensAndApplies() throws Exception {
        logIn("four.filters@example.com", "secret1");
        here(28.4595, 77.0266);
        nearbyTabs();
        androidx.viewpager.widget.ViewPager pager = main.get().findViewById(R.id.viewPager);
        // Ids of the first option list on the filter screen for each tab, in the same order as the
        // tab names below.
        int[] firstList = {R.id.recyclerViewBoard, R.id.recyclerViewSubject, R.id.recyclerViewtutorsubject,
                R.id.recyclerViewCurricular};
        String[] tabs = {"Schools", "Centres", "Tutors", "Cocurricular"};
        for (int i = 0; i < tabs.length; i++) {
            // Paging without smooth scrolling must set AppData.selectedNearByTab to the tab's
            // name, and that value is what the filter screen is opened with.
            pager.setCurrentItem(i, false);
            assertEquals(tabs[i], AppData.selectedNearByTab);
            // The filter row of a nearby list opens the filter of the tab shown.
            SchoolFilter filter = open(SchoolFilter.class, new Intent().putExtra("selectedTab", AppData.selectedNearByTab));
            RecyclerView options = filter.findViewById(firstList[i]);
            waitFor(() -> options.getAdapter().getItemCount() > 0);
            // Clicks the first option of the tab's first list by its text, then applies; each
            // tab's filter screen must close after applying.
            clickText(boundRow(options, 0), rows(options).get(0));
            filter.findViewById(R.id.textApply).performClick();
            assertTrue(tabs[i], filter.isFinishing());
        }
    }

    /** The names of one page of nearby schools around Gurugram, filtered as the body says. */
    private static List<String> schoolsNear(String token, JsonObject filter) throws Exception {
        List<String> names = new ArrayList<>();
        call("GetNearBySchool", token, withPosition(filter)).getAsJsonArray("data")
                .forEach(e -> names.add(e.getAsJsonObject().get("instituteName").getAsString()));
        return names;
    }

    /**
     * Adds the fixed position and turns IsFilter on in the given object, then returns that same
     * object, so the caller's body is changed. PageNo is set to 1 only when the caller has not set
     * a page, which keeps the page-2 request below on page 2.
     */
    private static JsonObject withPosition(JsonObject filter) {
        filter.addProperty("Latitude", "28.4595");
        filter.addProperty("Longitude", "77.0266");
        filter.addProperty("IsFilter", "true");
        if (!filter.has("PageNo")) {
            filter.addProperty("PageNo", "1");
        }
        return filter;
    }

    /**
     * Builds a body with one key holding a JSON array of the values, in the order given. With no
     * values, the array is empty.
     */
    private static JsonObject filter(String key, String... values) {
        JsonObject f = new JsonObject();
        JsonArray list = new JsonArray();
        for (String v : values) {
            list.add(v);
        }
        f.add(key, list);
        return f;
    }

    @Test
    public void listFiltersTakeIdsOrNamesRadiusRatingAndPages() throws Exception {
        String token = logIn("rules.nearby@example.com", "secret1");
        List<String> prePrimary = List.of("Banyan Court Academy", "Jacaranda Grove School");
        // LevelID 1 and the level name Pre-Primary must give the same two schools. A board can
        // also be given by name, as BoardID IB.
        assertEquals(prePrimary, schoolsNear(token, filter("LevelID", "1")));
        assertEquals(prePrimary, schoolsNear(token, filter("Level", "Pre-Primary")));
        assertEquals(List.of("Kestrel Hill International School"), schoolsNear(token, filter("BoardID", "IB")));

        JsonObject near = new JsonObject();
        // A Distance of 6 keeps two schools, the nearest of them being the one about 4 Km away.
        near.addProperty("Distance", "6");
        assertEquals(List.of("Banyan Court Academy", "Kestrel Hill International School"), schoolsNear(token, near));

        JsonObject rated = new JsonObject();
        rated.addProperty("InstituteID", "4");
        JsonArray answers = new JsonArray();
        answers.add("1,3");
        rated.add("CriteriaAns", answers);
        // Rates institute 4 first, so that at least one school has a non-zero overAllRateValue.
        call("CreateInstituteRating", token, rated);
        for (String order : new String[]{"1", "2"}) {
            JsonObject byRating = new JsonObject();
            byRating.addProperty("RatingOrder", order);
            List<Integer> rates = new ArrayList<>();
            call("GetNearBySchool", token, withPosition(byRating)).getAsJsonArray("data")
                    .forEach(e -> rates.add(e.getAsJsonObject().get("overAllRateValue").getAsInt()));
            List<Integer> sorted = new ArrayList<>(rates);
            // RatingOrder 1 must come back highest first and 2 lowest first. For example, with one
            // rated school, order 1 puts it at index 0 and order 2 at the last index, and the
            // check after the sort requires that end value to be above 0.
            sorted.sort(order.equals("1") ? Comparator.reverseOrder() : Comparator.naturalOrder());
            assertEquals(sorted, rates);
            assertTrue(rates.get(order.equals("1") ? 0 : rates.size() - 1) > 0);
        }

        JsonObject second = new JsonObject();
        second.addProperty("PageNo", "2");
        // Page 2 of this search is empty, so all of its results fit on page 1.
        assertEquals(List.of(), schoolsNear(token, second));
        JsonObject nowhere = new JsonObject();
        nowhere.addProperty("PageNo", "1");
        // Without Latitude and Longitude, and with IsFilter false, the backend answers with a
        // message asking for the location instead of a list.
        nowhere.addProperty("IsFilter", "false");
        assertEquals("Your location is needed to find places near you.",
                call("GetNearBySchool", token, nowhere).get("message").getAsString());
    }

    @Test
    public void nearbyTabsOpenedOfflineListWhatTheStoredPositionFinds() throws Exception {
        logIn("offline.near@example.com", "secret1");
        // A position stored on an earlier visit; the tabs open while the device is offline.
        ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication()).saveUserLattitude("28.4595");
        ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication()).saveUserLongitude("77.0266");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline while the tabs are created. The
        // saved NetworkInfo is put back right after, so only the opening of the tabs sees no
        // network.
        shadowOf(cm).setActiveNetworkInfo(null);
        List<Fragment> tabs = nearbyTabs();
        shadowOf(cm).setActiveNetworkInfo(online);
        // Each checked page must still list its nearest entry first, found from the stored
        // position.
        assertTrue(listed(tabs.get(0)).get(0).contains("Banyan Court Academy"));
        assertTrue(listed(tabs.get(1)).get(0).contains("Pinnacle Study Circle"));
        assertTrue(listed(tabs.get(2)).get(0).contains("Ritu Malhotra"));
        assertTrue(listed(tabs.get(4)).get(0).contains("Vikram Singh"));
    }
}

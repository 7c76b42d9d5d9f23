package com.PelmeLix.ZamitOne.Fragment.NearByFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Filter.SchoolFilter;
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class NearByListTest extends AppTest {

    private ActivityController<MainPageActivity> main;

    @After
    public void noFilter() {
        AppData.isSchoolFilterApplied = false;
    }

    /** The Nearby tab of the main page, as the landing page's Search icon opens it. */
    private List<Fragment> nearbyTabs() {
        main = Robolectric.buildActivity(MainPageActivity.class, new Intent().putExtra("SelectedNavTab", 2)).setup();
        Fragment nearby = main.get().getSupportFragmentManager().findFragmentByTag("schoolListFragment");
        // The pager makes its pages when it is laid out.
        View root = main.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return nearby.getChildFragmentManager().getFragments();
    }

    private static List<String> listed(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView_school_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return rows(list);
    }

    @Test
    public void eachNearbyTabListsTheNearestFirst() throws Exception {
        logIn("near@example.com", "secret1");
        here(28.4595, 77.0266);
        List<Fragment> tabs = nearbyTabs();
        assertEquals(5, tabs.size());
        List<String> schools = listed(tabs.get(0));
        assertEquals(5, schools.size());
        assertTrue(schools.get(0), schools.get(0).contains("Banyan Court Academy, Sector 45, Gurugram"));
        assertTrue(schools.get(0), schools.get(0).contains("4 Km"));
        assertTrue(schools.get(4), schools.get(4).contains("Jacaranda Grove School"));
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
        find(row(boards, rows(boards).indexOf("IB")), "IB").performClick();
        filter.findViewById(R.id.textApply).performClick();
        assertTrue(filter.isFinishing());
        main.pause().resume();
        RecyclerView list = schools.getView().findViewById(R.id.recyclerView_school_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0), rows(list).get(0).contains("Kestrel Hill International School"));
    }
}

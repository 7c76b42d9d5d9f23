/*
 * Checks the settings screen reached from the dashboard's drawer icon: its title, its five entries
 * with "My ZCAS Home" first, and the three header icons that start search, notifications and
 * navigation. Those targets are matched by class-name suffix, so the test does not import the
 * activities.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;

import org.junit.Test;

/** The settings screen that the dashboard's menu opens, with its entries and header shortcuts. */
public class SettingActivityTest extends ZcasTest {

    @Test
    public void entriesAndShortcutsShow() throws Exception {
        logIn("settings@example.com", "secret1");
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent());
        // On the dashboard the drawer icon starts the settings screen instead of opening a drawer.
        tap(dashboard.findViewById(R.id.iv_toolbar_drawer));
        Intent intent = nextScreen(dashboard);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());

        SettingActivity settings = open(SettingActivity.class, intent);
        assertEquals(settings.getString(R.string.my_account), ((TextView) settings.findViewById(R.id.tvHomeToolBarTitle)).getText().toString());
        RecyclerView entries = settings.findViewById(R.id.rvSettingList);
        // Entries are filled after the screen opens, so the test waits for a first row.
        waitFor(() -> entries.getChildCount() > 0);
        assertEquals(5, entries.getAdapter().getItemCount());
        assertTrue(shownTexts(entries.getChildAt(0)).contains("My ZCAS Home"));

        tap(settings.findViewById(R.id.iv_toolbar_search));
        assertTrue(nextScreen(settings).getComponent().getClassName().endsWith("SearchHomeActivity"));
        tap(settings.findViewById(R.id.iv_toolbar_notification));
        assertTrue(nextScreen(settings).getComponent().getClassName().endsWith("NotificationActivity"));
        // The same drawer id on the settings screen leads to the navigation screen.
        tap(settings.findViewById(R.id.iv_toolbar_drawer));
        assertTrue(nextScreen(settings).getComponent().getClassName().endsWith("NavigationActivity"));
    }
}

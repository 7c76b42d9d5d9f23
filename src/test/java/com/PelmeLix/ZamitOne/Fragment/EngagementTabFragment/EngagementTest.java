/*
 * Gives Engagement tests one entry point, page(), which opens a new main page on every call. It
 * stores that page in main for later nextScreen checks and returns the child page of the requested
 * type once its view exists.
 */
package com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.google.android.material.tabs.TabLayout;

import com.PelmeLix.ZamitOne.R;

import org.robolectric.RuntimeEnvironment;

/**
 * Opens the Engagement tab of the main page, as its bottom tab does, and one of its pages: the tab
 * with this title is tapped (none when the title is null).
 */
public abstract class EngagementTest extends AppTest {

    /**
     * Reassigned by every page() call, so earlier references to the main page go stale.
     */
    protected MainPageActivity main;

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T page(String title, Class<T> type) {
        main = open(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 3));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("Activity") != null);
        Fragment parent = main.getSupportFragmentManager().findFragmentByTag("Activity");
        TabLayout tabs = parent.getView().findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title != null && tabs.getTabAt(i).getText().toString().equals(title)) {
                tabs.getTabAt(i).select();
            }
        }
        Object[] found = new Object[1];
        // A one-element array holds the result because the lambda can only capture effectively
        // final locals. If several matching fragments have views, the last one in the list wins.
        waitFor(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        // The cast holds because only fragments that pass type.isInstance are stored.
        return (T) found[0];
    }
}

/*
 * Stores a position near the expected providers, opens the top-selling list directly and checks
 * that the nearest one leads.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The top-selling shop list, started as nothing in the app starts it, from a stored position. */
public class TopSellingActivityTest extends AppTest {

    @Test
    public void listsTheNearbyServiceProviders() throws Exception {
        logIn("topselling@example.com", "secret1");
        ZamitSharedPref pref = ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication());
        // The position is stored as strings before the screen opens, since the screen reads it
        // when it starts.
        pref.saveUserLattitude("28.45");
        pref.saveUserLongitude("77.05");
        TopSellingActivity shop = open(TopSellingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopSellingActivity.class));
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        // At least one row must load before the order is checked.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Nearest first.
        assertTrue(rows(list).toString(), rows(list).get(0).startsWith("SafeRide School Transport"));
    }
}

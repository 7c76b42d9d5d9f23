/*
 * Opens the store filter on the Products tab, chooses rating high to low and applies. It then
 * checks that the screen finishes and that the chosen order lands in the AppData static fields the
 * product list reads.
 */
package com.PelmeLix.ZamitOne.Activity.Filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StoreFilterTest extends AppTest {

    @Test
    public void productFilterKeepsTheChosenOrderForTheList() throws Exception {
        logIn("storefilter@example.com", "secret1");
        StoreFilter filter = open(StoreFilter.class, new Intent(RuntimeEnvironment.getApplication(), StoreFilter.class)
                .putExtra("selectedTab", "Products"));
        pass(100);
        // An empty alert text means the screen loaded without showing an error.
        assertEquals("", alertText());
        filter.findViewById(R.id.tvRatingHighToLow).performClick();
        filter.findViewById(R.id.textApply).performClick();
        assertTrue(filter.isFinishing());
        // Only the rating order is set, to "1". The distance order stays empty and the applied
        // flag turns on.
        assertEquals("1", AppData.productRatingOrder);
        assertEquals("", AppData.productDistanceOrder);
        assertTrue(AppData.isProductFilterApplied);
    }
}

/*
 * Drives the store filter screen on its Products and Services tabs and checks the display order
 * left in AppData's static fields after Apply. Both tabs read and write the same static AppData
 * state, so the second test checks that Clear All on one tab leaves the other tab's order alone.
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
        // An empty alert text means the Products tab opened without raising any alert.
        assertEquals("", alertText());
        filter.findViewById(R.id.tvRatingHighToLow).performClick();
        filter.findViewById(R.id.textApply).performClick();
        assertTrue(filter.isFinishing());
        // Rating high to low is stored as "1", and the product distance order stays empty, so only
        // one product order is set.
        assertEquals("1", AppData.productRatingOrder);
        assertEquals("", AppData.productDistanceOrder);
        assertTrue(AppData.isProductFilterApplied);
    }

    @Test
    public void clearingTheServicesOrderLeavesTheProductOrder() throws Exception {
        logIn("storeorder@example.com", "secret1");
        StoreFilter products = open(StoreFilter.class, new Intent(RuntimeEnvironment.getApplication(), StoreFilter.class)
                .putExtra("selectedTab", "Products"));
        products.findViewById(R.id.tvRatingHighToLow).performClick();
        products.findViewById(R.id.textApply).performClick();
        StoreFilter services = open(StoreFilter.class, new Intent(RuntimeEnvironment.getApplication(), StoreFilter.class)
                .putExtra("selectedTab", "Services"));
        services.findViewById(R.id.tvClearAllDisplayOrder).performClick();
        services.findViewById(R.id.textApply).performClick();
        // Clearing on the Services tab sets the store distance order to "1", while the product
        // order chosen on the first screen survives.
        assertEquals("1", AppData.storeDistanceOrder);
        assertEquals("1", AppData.productRatingOrder);
        assertEquals("", AppData.productDistanceOrder);
    }
}

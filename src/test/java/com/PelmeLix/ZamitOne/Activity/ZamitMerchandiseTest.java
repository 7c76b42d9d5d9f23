/*
 * Checks the merchandise shop: a grid of eight items, two ways into an item's page, and the size
 * picker there, which opens a popup list and writes the chosen size and its number back into the
 * page.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.ZamitMerchandiseProfile;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Both tests open the shop from a plain intent, with no login first.
 */
public class ZamitMerchandiseTest extends AppTest {

    @Test
    public void merchandiseGridOpensTheItemAndItsSizeIsPicked() {
        ZamitMerchandiseActivity shop = open(ZamitMerchandiseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZamitMerchandiseActivity.class));
        RecyclerView grid = shop.findViewById(R.id.card_view_recycler_list);
        assertEquals(8, grid.getAdapter().getItemCount());
        // Row 2 must hold both the name and the price; the row's text is passed as the message so
        // a failure shows what the row held.
        assertTrue(rows(grid).get(2), rows(grid).get(2).contains("Zamit Hoody") && rows(grid).get(2).contains("900"));
        // The view with id frame_bt_filter leads to the item page, as the assert below checks.
        shop.findViewById(R.id.frame_bt_filter).performClick();
        Intent next = nextScreen(shop);
        assertEquals(ZamitMerchandiseProfile.class.getName(), next.getComponent().getClassName());

        ZamitMerchandiseProfile item = open(ZamitMerchandiseProfile.class, next);
        item.findViewById(R.id.sizeLinearLayout).performClick();
        // The sizes are read from the latest popup window, because the picker opens as a popup and
        // not as a screen.
        RecyclerView sizes = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.popup_listView);
        rowShowing(sizes, "Medium").findViewById(R.id.selectSizeLayout).performClick();
        assertEquals("Medium", ((TextView) item.findViewById(R.id.product_size)).getText().toString());
        // Picking Medium sets both the size name and its number, 55, on the page.
        assertEquals("55", ((TextView) item.findViewById(R.id.size_no)).getText().toString());
    }

    @Test
    public void tappingACardOpensTheItem() {
        ZamitMerchandiseActivity shop = open(ZamitMerchandiseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZamitMerchandiseActivity.class));
        row(shop.findViewById(R.id.card_view_recycler_list), 5).findViewById(R.id.card_view_image).performClick();
        assertEquals(ZamitMerchandiseProfile.class.getName(), nextScreen(shop).getComponent().getClassName());
    }
}

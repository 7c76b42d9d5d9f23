/*
 * Checks that tapping a gift card in the list opens its detail screen and passes the card's name
 * along. The name travels in the ItemName extra, and the detail screen shows it as its header
 * title.
 */
package com.PelmeLix.ZamitOne.Activity.OffersActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GiftCardTest extends AppTest {

    @Test
    public void giftCardOpensItsDetailUnderItsName() {
        GiftCardMainActivity cards = open(GiftCardMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftCardMainActivity.class));
        RecyclerView list = cards.findViewById(R.id.recyclerGiftCards);
        // The row's own text is the failure message, so a wrong row shows what it held.
        assertTrue(rows(list).get(2), rows(list).get(2).contains("Amazon"));
        row(list, 2).findViewById(R.id.giftCardItem).performClick();
        Intent next = nextScreen(cards);
        assertEquals(GiftCardDetailActivity.class.getName(), next.getComponent().getClassName());
        // The name read from the row travels as the ItemName extra.
        assertEquals("Amazon", next.getStringExtra("ItemName"));

        GiftCardDetailActivity detail = open(GiftCardDetailActivity.class, next);
        // The detail screen puts that extra in the title view of its header layout.
        assertEquals("Amazon", ((TextView) detail.findViewById(R.id.headerlayout).findViewById(R.id.title)).getText().toString());
    }
}

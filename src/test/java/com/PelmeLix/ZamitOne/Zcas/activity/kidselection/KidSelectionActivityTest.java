/*
 * Checks the child picker list. A login with saved children sees one row per child, and the chosen
 * row plus Continue leads to the child form with that child's id. An account without children gets
 * only Create Profile, which opens an empty form. Continue with no row chosen is refused by an
 * alert and starts nothing.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.kidselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.ChildInformationScrollActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;

import org.junit.Test;

/** Choose a child profile to continue, or start a new one. */
public class KidSelectionActivityTest extends ZcasTest {

    private KidSelectionActivity openWithChildren(int count) {
        KidSelectionActivity kids = open(KidSelectionActivity.class, new Intent());
        RecyclerView list = kids.findViewById(R.id.rvChild);
        // The adapter check matters for zero children: an unloaded list also has no child views,
        // so the count alone would pass before the server answered.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == count);
        return kids;
    }

    @Test
    public void chosenChildContinuesAtItsProfile() throws Exception {
        String token = logIn("kids@example.com", "secret1");
        child(token, "Mira");
        String kabir = child(token, "Kabir");
        KidSelectionActivity kids = openWithChildren(2);
        RecyclerView list = kids.findViewById(R.id.rvChild);
        // Mira, created first, heads the list; only the first shown text of her row is compared.
        assertEquals("[Mira]", shownTexts(list.getChildAt(0)).subList(0, 1).toString());

        list.getChildAt(1).performClick();
        kids.findViewById(R.id.btnContinue).performClick();
        Intent next = nextScreen(kids);
        assertEquals(ChildInformationScrollActivity.class.getName(), next.getComponent().getClassName());
        // The second row belongs to Kabir, whose id returned by child() must be the one passed on.
        assertEquals(kabir, next.getStringExtra(Constants.PREFZCASCHILDID));
    }

    @Test
    public void newProfileStartsAnEmptyForm() throws Exception {
        logIn("nokids@example.com", "secret1");
        KidSelectionActivity kids = openWithChildren(0);
        assertFalse(kids.findViewById(R.id.btnContinue).isShown());
        kids.findViewById(R.id.btnCreateProfile).performClick();
        Intent next = nextScreen(kids);
        assertEquals(ChildInformationScrollActivity.class.getName(), next.getComponent().getClassName());
        // A new profile passes no extras at all, so the form gets no child id.
        assertNull(next.getExtras());
    }

    @Test
    public void continueWithoutChoosingAChildIsRefused() throws Exception {
        String token = logIn("choose@example.com", "secret1");
        child(token, "Mira");
        KidSelectionActivity kids = openWithChildren(1);
        kids.findViewById(R.id.btnContinue).performClick();
        assertEquals(kids.getString(R.string.err_kids), alert());
        // No screen was started, so the refusal ends at the alert text from R.string.err_kids.
        assertNull(shadowOf(kids).getNextStartedActivity());
    }
}

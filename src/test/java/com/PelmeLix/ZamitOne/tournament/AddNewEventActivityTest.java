/*
 * Fills in the new-event request form as the live events list opens it, then checks what Done
 * does. filledIn reaches the form from TournamentTypeActivity and picks a role from a popup. It
 * then picks a state and a city from suggestion lists that depend on server answers and types the
 * remaining fields. Along the way it checks that Done is enabled only once everything is set. One
 * test sends a new event and follows the thank-you dialog home; the other checks the email and
 * number validation and the answer for an event that is already listed.
 */
package com.PelmeLix.ZamitOne.tournament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Request a new event from the live events list. */
public class AddNewEventActivityTest extends AppTest {

    /** Types into a field with suggestions and picks the first one. */
    private static void pick(AddNewEventActivity form, int id, String typed) {
        AutoCompleteTextView field = form.findViewById(id);
        field.setText(typed);
        // The pause lets the field's filtering run before the adapter is checked. The item click
        // is then called directly for position 0 with a null parent and view, so only the position
        // reaches the listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    /**
     * Plain fields take their text directly, with no suggestions to wait for.
     */
    private static void type(AddNewEventActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** The form, as the live events list opens it, filled in for an event of this name. */
    private static AddNewEventActivity filledIn(String eventName) {
        // TournamentTypeActivity is opened with an empty intent, and the form is reached through
        // its add-event button, as a user reaches it.
        TournamentTypeActivity types = open(TournamentTypeActivity.class, new Intent());
        types.findViewById(R.id.tv_add_event).performClick();
        Intent add = shadowOf(types).getNextStartedActivity();
        assertEquals(AddNewEventActivity.class.getName(), add.getComponent().getClassName());
        AddNewEventActivity form = open(AddNewEventActivity.class, add);
        // Nothing typed yet: Done waits for the fields.
        assertFalse(form.findViewById(R.id.text_finish).isEnabled());
        type(form, R.id.edit_name, "Priya Menon");
        // The role, from the roles the server offers: the list opens once they are there.
        waitFor(() -> {
            // The roles come from the server, so the role field is clicked again after every 100
            // ms of looper time until a popup window has been shown.
            form.findViewById(R.id.tv_role).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow roles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = roles.getContentView().findViewById(R.id.popup_listView);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lays the popup's list out before position 2, the third role, is clicked; in the
        // roles the test backend offers, that role is Sports coach.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Sports coach", ((TextView) form.findViewById(R.id.tv_role)).getText().toString());
        pick(form, R.id.tv_state, "Karn");
        // The city is picked after the state, and its first suggestion for Beng fills the field
        // with Bengaluru.
        pick(form, R.id.tv_city, "Beng");
        assertEquals("Bengaluru", ((TextView) form.findViewById(R.id.tv_city)).getText().toString());
        type(form, R.id.etSearchParaName, "Jacaranda Grove School");
        type(form, R.id.contact_no, "9845012345");
        type(form, R.id.email_id, "priya.menon@example.com");
        type(form, R.id.et_event_name, eventName);
        // Done turns enabled only after every field above is set.
        assertTrue(form.findViewById(R.id.text_finish).isEnabled());
        return form;
    }

    @Test
    public void requestIsSentAndLeadsHome() throws Exception {
        logIn("organiser@example.com", "secret1");
        AddNewEventActivity form = filledIn("Inter-School Chess Open");
        form.findViewById(R.id.text_finish).performClick();
        // The request goes to the server before the thank-you dialog appears, so the test waits
        // for it; the message repeats the event name given to filledIn.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sent = ShadowDialog.getLatestDialog();
        assertEquals("Thank you. Your request for Inter-School Chess Open has been sent; we will contact you soon.",
                ((TextView) sent.findViewById(R.id.text_message)).getText().toString());
        sent.findViewById(R.id.dialogButtonChange).performClick();
        // The dialog's button leads to the landing page and finishes the form.
        assertEquals(ActivityLandingPage.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void addressAndNumberAreCheckedAndAListedEventJustClosesTheForm() throws Exception {
        logIn("checker@example.com", "secret1");
        AddNewEventActivity form = filledIn("swimming championship");
        type(form, R.id.email_id, "priya.menon@example");
        form.findViewById(R.id.text_finish).performClick();
        // An address with no dot after the @ part is rejected; alertText is read right after the
        // click, with no wait.
        assertEquals("Please enter valid EmailID", alertText());
        type(form, R.id.email_id, "priya.menon@example.com");
        type(form, R.id.contact_no, "98450-1234");
        form.findViewById(R.id.text_finish).performClick();
        // The number 98450-1234 holds a dash and only nine digits, and is rejected the same way.
        assertEquals("Please enter valid mobile number", alertText());

        // An event that is already listed: the request joins it, and OK only closes the form.
        type(form, R.id.contact_no, "9845012345");
        // Clearing the latest dialog means the wait below can only be met by a dialog shown after
        // this click, not by the earlier validation alerts.
        ShadowDialog.reset();
        form.findViewById(R.id.text_finish).performClick();
        waitFor(() -> alertText().startsWith("swimming championship is already listed or requested."));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonChange).performClick();
        assertTrue(form.isFinishing());
        // For an already listed event the button finishes the form and starts no other screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}

/*
 * Exercises the parent steps that follow the child form. A child is created on the server, and
 * openStep sets the static live-with value and the intent extras the child form would pass before
 * opening a step. Every step is filled with the same helper and saved through next, which
 * acknowledges the server's alert and returns the following intent. The tests walk father then
 * mother for a child living with both parents, and the single guardian step for a child living
 * with others. They also cover inline and alert errors that keep anything from being saved, and a
 * save-and-exit that reopens at the mother step through the child list.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.parentinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.applicationprocess.ApplicationProcessActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.FatherInformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.MotherInformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentsActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The parents' details (father, mother, or the guardian of a child who lives with others). */
public class ParentStepsTest extends ZcasTest {

    /** The parent step as the child form opens it for a child who lives with the given people. */
    private <T extends Activity> T openStep(Class<T> step, String childId, String liveWith) {
        // CHILDLIVEWITH is static, so every open sets it; the same value also travels as the
        // PREFZCASPARENTCHILDID extra.
        Constants.CHILDLIVEWITH = liveWith;
        T screen = open(step, new Intent().putExtra(Constants.PREFZCASCHILDID, childId)
                .putExtra(Constants.PREFZCASPARENTCHILDID, liveWith));
        // fill chooses from the profession spinner, so the wait for its adapter comes first.
        waitFor(() -> ((android.widget.Spinner) screen.findViewById(R.id.sp_profession)).getAdapter() != null);
        return screen;
    }

    /**
     * Fills the fields all parent steps share; father, mother and guardian screens use the same
     * view ids, so one helper serves all three.
     */
    private static void fill(Activity form, String first, String email, String contact) {
        ((EditText) form.findViewById(R.id.et_first_name)).setText(first);
        ((EditText) form.findViewById(R.id.et_last_name)).setText("Rao");
        ((EditText) form.findViewById(R.id.et_email)).setText(email);
        ((EditText) form.findViewById(R.id.et_contact_number)).setText(contact);
        choose(form.findViewById(R.id.sp_empluyement), "Salaried");
        choose(form.findViewById(R.id.sp_profession), "Engineer");
        choose(form.findViewById(R.id.sp_preferred_contact), "No");
    }

    /** Presses Next, confirms the server's message and returns the screen that follows. */
    private static Intent next(Activity form) {
        // Only a successful save is expected here; if validation fails, the alert never contains
        // "saved" and the wait cannot end.
        tap(form.findViewById(R.id.btn_next_step));
        waitFor(() -> alert().contains("saved"));
        pressOk();
        return nextScreen(form);
    }

    /**
     * Returns the parentData object for one relation. wrongDetailsAreShownAndNotSent relies on it
     * being null when the server holds none.
     */
    private static JsonObject parent(String token, String childId, String relation) throws Exception {
        return zcas("GetParentProfileData", token, body("ZCASChildID", childId, "Relation", relation))
                .getAsJsonObject("parentData");
    }

    @Test
    public void fatherThenMotherOfAChildWhoLivesWithBoth() throws Exception {
        String token = logIn("parents@example.com", "secret1");
        String id = child(token, "Mira");
        // Both Parents leads from the father step to the mother step, and from there to uploads.
        FatherInformationActivity father = openStep(FatherInformationActivity.class, id, "Both Parents");
        fill(father, "Vikram", "vikram@example.com", "9812345678");
        Intent mother = next(father);
        assertEquals(MotherInformationActivity.class.getName(), mother.getComponent().getClassName());

        // The mother intent is opened as the father step built it, bypassing openStep, so the
        // spinner wait is repeated here.
        MotherInformationActivity form = open(MotherInformationActivity.class, mother);
        waitFor(() -> ((android.widget.Spinner) form.findViewById(R.id.sp_profession)).getAdapter() != null);
        fill(form, "Asha", "asha@example.com", "9876543210");
        Intent upload = next(form);
        assertEquals(UploadDocumentsActivity.class.getName(), upload.getComponent().getClassName());
        // The child id is passed through both steps to the upload screen.
        assertEquals(id, upload.getStringExtra(Constants.PREFZCASCHILDID));

        assertEquals("Vikram", parent(token, id, "Father").get("firstName").getAsString());
        assertEquals("asha@example.com", parent(token, id, "Mother").get("emailId").getAsString());
    }

    @Test
    public void guardianOfAChildWhoLivesWithOthers() throws Exception {
        String token = logIn("guardian@example.com", "secret1");
        String id = child(token, "Mira");
        // Others opens ParentInformationActivity, and the save is stored under the Guardian
        // relation.
        ParentInformationActivity guardian = openStep(ParentInformationActivity.class, id, "Others");
        fill(guardian, "Meena", "meena@example.com", "9898989898");
        Intent upload = next(guardian);
        assertEquals(UploadDocumentsActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("Meena", parent(token, id, "Guardian").get("firstName").getAsString());
    }

    @Test
    public void wrongDetailsAreShownAndNotSent() throws Exception {
        String token = logIn("parentwrong@example.com", "secret1");
        String id = child(token, "Mira");
        MotherInformationActivity form = openStep(MotherInformationActivity.class, id, "Mother");
        // An address without @ fails the e-mail check, shown inline.
        fill(form, "Asha", "asha.example.com", "9876543210");
        tap(form.findViewById(R.id.btn_next_step));
        assertTrue(form.findViewById(R.id.tv_error_email).isShown());
        assertEquals("Enter a valid e-mail address.", text(form, R.id.tv_error_email));

        ((EditText) form.findViewById(R.id.et_email)).setText("asha@example.com");
        ((EditText) form.findViewById(R.id.et_contact_number)).setText("0000000");
        // A seven-digit run of zeros is rejected, where the ten-digit numbers used elsewhere pass.
        tap(form.findViewById(R.id.btn_next_step));
        assertEquals(form.getString(R.string.err_invalid_contact_number),
                ((TextView) form.findViewById(R.id.tv_error_contact)).getText().toString());

        ((EditText) form.findViewById(R.id.et_contact_number)).setText("9876543210");
        // Choosing the entry whose text is the spinner's own label counts as no employment chosen.
        // It raises an alert instead of an inline error.
        choose(form.findViewById(R.id.sp_empluyement), form.getString(R.string.lbl_employement));
        tap(form.findViewById(R.id.btn_next_step));
        assertEquals(form.getString(R.string.err_employement), alert());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(form).getNextStartedActivity());
        // After three failed attempts, the server still holds no Mother record.
        assertNull(parent(token, id, "Mother"));
    }

    @Test
    public void savedDraftReopensAtTheParentStep() throws Exception {
        String token = logIn("parentdraft@example.com", "secret1");
        String id = child(token, "Mira");
        MotherInformationActivity form = openStep(MotherInformationActivity.class, id, "Mother");
        ((EditText) form.findViewById(R.id.et_first_name)).setText("Asha");
        // Save and exit, with only the first name typed, starts a confirmation screen.
        form.findViewById(R.id.txt_toolbar_save_exit).performClick();
        Intent confirm = nextScreen(form);
        ApplicationProcessActivity exit = open(ApplicationProcessActivity.class, confirm);
        exit.findViewById(R.id.button).performClick();
        assertTrue(exit.isFinishing());
        // The exit screen's result code is handed back to the form by hand, since Robolectric runs
        // the two screens separately. The form then starts another screen, which the next line
        // consumes.
        shadowOf(form).receiveResult(confirm, shadowOf(exit).getResultCode(), null);
        nextScreen(form);

        KidSelectionActivity kids = open(KidSelectionActivity.class, new Intent());
        RecyclerView list = kids.findViewById(R.id.rvChild);
        // One saved child, whose Continue now leads to the mother step rather than the child form.
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        kids.findViewById(R.id.btnContinue).performClick();
        Intent again = nextScreen(kids);
        assertEquals(MotherInformationActivity.class.getName(), again.getComponent().getClassName());
        MotherInformationActivity reopened = open(MotherInformationActivity.class, again);
        EditText first = reopened.findViewById(R.id.et_first_name);
        // The reopened step loads the draft from the server: the first name returns, and the
        // e-mail, never typed, stays empty.
        waitFor(() -> first.getText().toString().equals("Asha"));
        assertFalse(((EditText) reopened.findViewById(R.id.et_email)).getText().length() > 0);
    }
}

/*
 * Drives the add-a-missing-institute screens for schools, centres, tutors and teachers through
 * Robolectric. Each test logs in and opens the screen with an intent whose "Type" and "searchData"
 * extras say what is being added. It fills country, state and city through pop-up pickers,
 * completes the remaining fields and taps finish, then expects the activity to finish and a toast
 * of the form "Thank you. <searchData> will be listed once it is approved.". The pick helper
 * handles single-choice pop-up lists, and tickFirst handles multi-select dialogs. One test checks
 * that finish stays disabled until a locality is typed, and that an unacceptable name is refused
 * with an alert instead.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AddNewInstituteTest extends AppTest {

    /** Taps a pick field and the row at a position of the list it pops up. */
    private static void pick(View field, int position) {
        // The click sits inside the polled condition, so each check taps the field again and then
        // looks for a showing popup. A list that is not ready on the first tap gets further taps
        // until its popup opens.
        waitFor(() -> {
            field.performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        // The latest popup is read again after the wait; it is the one the condition found
        // showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(popup.getContentView().findViewById(R.id.popup_listView), position).performClick();
        // Runs what the row's click posted to the main looper before the caller moves on, so the
        // chosen value is in place before the next picker is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addMissingSchool() throws Exception {
        logIn("add.school@example.com", "secret1");
        Intent intent = new Intent().putExtra("Type", "Schools").putExtra("searchData", "Maple Leaf School");
        AddNewCentreSchoolActivity add = open(AddNewCentreSchoolActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), AddNewCentreSchoolActivity.class));
        // The "searchData" extra pre-fills the school name field.
        assertEquals("Maple Leaf School", ((TextView) add.findViewById(R.id.edit_schoolName)).getText().toString());
        // With no place chosen yet, finish starts disabled.
        assertFalse(add.findViewById(R.id.text_finish).isEnabled());
        pick(add.findViewById(R.id.autocomplete_country), 0);
        pick(add.findViewById(R.id.autocomplete_state), 0);
        pick(add.findViewById(R.id.autocomplete_city), 0);
        ((TextView) add.findViewById(R.id.autocomplete_locality)).setText("Sector 45");
        // Finish is tapped only after the locality is typed, which is what enables it, as the
        // field-check test shows.
        add.findViewById(R.id.text_finish).performClick();
        waitFor(add::isFinishing);
        // The toast names the searchData text.
        assertEquals("Thank you. Maple Leaf School will be listed once it is approved.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addMissingTutor() throws Exception {
        logIn("add.tutor@example.com", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewTutorActivity.class)
                .putExtra("Type", "Tutor").putExtra("searchData", "Nikhil Bose");
        AddNewTutorActivity add = open(AddNewTutorActivity.class, intent);
        pick(add.findViewById(R.id.autocomplete_country), 0);
        pick(add.findViewById(R.id.autocomplete_state), 0);
        pick(add.findViewById(R.id.autocomplete_city), 0);
        // The subject field opens a multi-select dialog instead of a pop-up list.
        add.findViewById(R.id.autocomplete_teachingsubject).performClick();
        android.app.Dialog subjects = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Row 1 of the option list is ticked through its checkbox; confirming the dialog then
        // writes "Physics" into the subject field.
        row(subjects.findViewById(R.id.optionlist), 1).findViewById(R.id.cb_item).performClick();
        subjects.findViewById(R.id.dialogButtonChange).performClick();
        assertEquals("Physics", ((TextView) add.findViewById(R.id.autocomplete_teachingsubject)).getText().toString());
        // The tutor form gets no locality before finish is tapped.
        add.findViewById(R.id.text_finish).performClick();
        waitFor(add::isFinishing);
        assertEquals("Thank you. Nikhil Bose will be listed once it is approved.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addFormChecksItsFields() throws Exception {
        logIn("add.rules@example.com", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewCentreSchoolActivity.class)
                .putExtra("Type", "Centres").putExtra("searchData", "Centre 21");
        AddNewCentreSchoolActivity add = open(AddNewCentreSchoolActivity.class, intent);
        pick(add.findViewById(R.id.autocomplete_country), 0);
        pick(add.findViewById(R.id.autocomplete_state), 0);
        pick(add.findViewById(R.id.autocomplete_city), 0);
        View finish = add.findViewById(R.id.text_finish);
        // Country, state and city alone leave finish disabled.
        assertFalse(finish.isEnabled());
        ((TextView) add.findViewById(R.id.autocomplete_locality)).setText("Sector 45");
        // Typing a locality is enough to enable finish.
        assertTrue(finish.isEnabled());
        // The name from "searchData" is checked only at this tap. "Centre 21" brings up the "Enter
        // valid Centre Name" alert, and the screen does not finish.
        finish.performClick();
        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Enter valid Centre Name", ((TextView) alert.findViewById(R.id.text_message)).getText().toString());
        assertFalse(add.isFinishing());
    }

    @Test
    public void localityOfACityWithoutLocalitiesIsLeftToType() throws Exception {
        logIn("add.locality@example.com", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewCentreSchoolActivity.class)
                .putExtra("Type", "Schools").putExtra("searchData", "Oak Tree School");
        AddNewCentreSchoolActivity add = open(AddNewCentreSchoolActivity.class, intent);
        pick(add.findViewById(R.id.autocomplete_country), 0);
        pick(add.findViewById(R.id.autocomplete_state), 0);
        // Row 1 of the city list is Faridabad, a city whose locality field gets no list to pick
        // from.
        pick(add.findViewById(R.id.autocomplete_city), 1);
        assertEquals("Faridabad", ((TextView) add.findViewById(R.id.autocomplete_city)).getText().toString());
        TextView locality = add.findViewById(R.id.autocomplete_locality);
        // Tapping the locality field leaves it empty and finish disabled, so the value has to be
        // typed.
        locality.performClick();
        assertEquals("", locality.getText().toString());
        assertFalse(add.findViewById(R.id.text_finish).isEnabled());
        locality.setText("Sector 21");
        assertTrue(add.findViewById(R.id.text_finish).isEnabled());
    }

    /** Ticks the first option of the multi-select dialog a field opens and confirms it. */
    private static void tickFirst(View field) {
        // Opens the field's dialog, ticks row 0's checkbox and confirms, leaving exactly that
        // option chosen.
        field.performClick();
        android.app.Dialog options = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        row(options.findViewById(R.id.optionlist), 0).findViewById(R.id.cb_item).performClick();
        options.findViewById(R.id.dialogButtonChange).performClick();
    }

    @Test
    public void addMissingTeacherAtAChosenSchool() throws Exception {
        logIn("add.teacher@example.com", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewTeacherActivity.class)
                .putExtra("Type", "Teacher").putExtra("searchData", "Kiran Das");
        AddNewTeacherActivity add = open(AddNewTeacherActivity.class, intent);
        pick(add.findViewById(R.id.autocomplete_country), 0);
        pick(add.findViewById(R.id.autocomplete_state), 0);
        pick(add.findViewById(R.id.autocomplete_city), 0);
        // Subjects and grades are both multi-select fields; one of each is ticked.
        tickFirst(add.findViewById(R.id.autocomplete_teachingsubject));
        tickFirst(add.findViewById(R.id.autocomplete_teachinggrade));
        // The institute row starts ChooseInstituteNameActivity. nextScreen hands back its intent,
        // which the test then opens itself.
        add.findViewById(R.id.chooseinstitutelayout).performClick();
        Intent choose = nextScreen(add);
        ChooseInstituteNameActivity chooser = open(ChooseInstituteNameActivity.class, choose);
        ((TextView) chooser.findViewById(R.id.edit_institutename)).setText("banyan");
        // Typing lowercase "banyan" lists Banyan Court Academy first, and tapping that row
        // finishes the chooser.
        row(chooser.findViewById(R.id.institutesuggetion), 0).performClick();
        assertTrue(chooser.isFinishing());
        // receiveResult delivers the chooser's result code and intent to the teacher screen, as a
        // return from the started activity would, and that fills edit_centrename.
        shadowOf(add).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("Banyan Court Academy", ((TextView) add.findViewById(R.id.edit_centrename)).getText().toString());
        add.findViewById(R.id.text_finish).performClick();
        waitFor(add::isFinishing);
        assertEquals("Thank you. Kiran Das will be listed once it is approved.", ShadowToast.getTextOfLatestToast());
    }
}

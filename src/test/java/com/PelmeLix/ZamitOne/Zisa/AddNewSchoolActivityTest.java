/*
 * Drives the nomination screens end to end on Robolectric: a school search with no match leads to
 * the add-school form, and a teacher form whose school is unlisted leads on to a second form for
 * that school. Both forms share one city rule: the vote button stays disabled until a city is
 * picked from the loaded suggestions. Both forms also end in the same confirm dialog. Each path is
 * checked by opening the user's own listing afterwards and reading its single row, which is why
 * each test logs in a new user.
 */
package com.PelmeLix.ZamitOne.Zisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.connection.URL_Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Nominate a school or a teacher that is not listed, then find it among one's own to vote for. */
public class AddNewSchoolActivityTest extends AppTest {

    /** Types a city and picks it from the cities where the vote runs. */
    private static void pickCity(Activity form, String name) {
        // The suggestions load asynchronously; waiting for at least one keeps the pick below from
        // running against an empty adapter.
        AutoCompleteTextView city = form.findViewById(R.id.autocomplete_city);
        waitFor(() -> city.getAdapter().getCount() > 0);
        city.setText(name);
        // The listener is called directly for position 0 with no parent or view, in place of a tap
        // on the first suggestion; this, unlike typing alone, is what counts as picking.
        city.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    /** Taps the form's button and confirms the details. */
    private static void addAndConfirm(Activity form) {
        // Lets queued main-thread work from the typing and picking run for a second, so the
        // button's state and listeners are current before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.tv_vote_now).performClick();
        // The confirm dialog is taken as the most recent one shown; only the tap on tvConfirm lets
        // the form move on.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Confirm details", text(confirm.getWindow().getDecorView(), R.id.heading));
        assertFalse(text(confirm.getWindow().getDecorView(), R.id.text_message).isEmpty());
        confirm.findViewById(R.id.tvConfirm).performClick();
    }

    /**
     * Opens the user's own list from the given intent and returns the text of its only row.
     */
    private static String firstRow(Intent listing) {
        SchoolTeacherVoteListingActivity mine = open(SchoolTeacherVoteListingActivity.class, listing);
        RecyclerView list = mine.findViewById(R.id.searchRecycler);
        // Exactly one row is expected, since a new user's list should hold just the item added in
        // the test.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Idling lets the RecyclerView lay out; before that, findViewHolderForAdapterPosition
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_school_name)).getText().toString();
    }

    @Test
    public void schoolNotFoundIsAddedToOnesOwnList() throws Exception {
        // The vote is opened and a new user logged in, so their own list starts empty.
        zisaVote(true, "");
        logIn("adder@example.com", "secret1");
        // The filter list gets a school name and city with no listed match, so it offers the
        // add-school link.
        ZisaFilterList none = open(ZisaFilterList.class, new Intent().putExtra(URL_Constant.ZisaSelectType, "Schools")
                .putExtra("name", "Lotus Valley").putExtra("cityName", "Noida, Uttar Pradesh").putExtra("isVoting", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        none.findViewById(R.id.tv_addSchool).performClick();
        // The link only starts the form; the test opens it itself from the captured intent.
        Intent add = shadowOf(none).getNextStartedActivity();
        assertEquals(AddNewSchoolActivity.class.getName(), add.getComponent().getClassName());

        AddNewSchoolActivity form = open(AddNewSchoolActivity.class, add);
        assertEquals("Add school details and vote", ((TextView) form.findViewById(R.id.tv_vote_now)).getText().toString());
        ((EditText) form.findViewById(R.id.edit_schoolName)).setText("Lotus Valley School");
        ((EditText) form.findViewById(R.id.et_location)).setText("Sector 18");
        // A city typed but not picked from the list does not do.
        ((EditText) form.findViewById(R.id.autocomplete_city)).setText("Noida");
        assertFalse(form.findViewById(R.id.tv_vote_now).isEnabled());
        pickCity(form, "Noida");
        // Only the pick enables the button.
        assertTrue(form.findViewById(R.id.tv_vote_now).isEnabled());
        addAndConfirm(form);

        // After confirmation the form starts the school listing and finishes itself.
        Intent listing = nextScreen(form);
        assertEquals(SchoolTeacherVoteListingActivity.class.getName(), listing.getComponent().getClassName());
        assertEquals("Schools", listing.getStringExtra(URL_Constant.ZisaSelectType));
        assertTrue(form.isFinishing());
        // The row joins name, location and picked city: "Lotus Valley School" + "Sector 18" +
        // "Noida" gives "Lotus Valley School, Sector 18, Noida", with no state part.
        assertEquals("Lotus Valley School, Sector 18, Noida", firstRow(listing));
    }

    @Test
    public void teacherOfAnUnlistedSchoolIsAddedWithTheSchool() throws Exception {
        zisaVote(true, "");
        logIn("teacheradder@example.com", "secret1");
        // The teacher form is opened directly with isVoting, without a search before it.
        AddTeacherDetailActivity form = open(AddTeacherDetailActivity.class, new Intent().putExtra("isVoting", true));
        ((EditText) form.findViewById(R.id.edit_tutorname)).setText("Sunita Iyer");
        // Subjects and classes are picked in their dialogs.
        waitFor(() -> !form.mutiSelectionDataTemp.isEmpty() && !form.mutiSelectionDataTemp_Grade.isEmpty());
        // Each field opens a multi-select dialog; the loop ticks the first option and confirms
        // with dialogButtonChange, so each field ends with one choice.
        for (int field : new int[]{R.id.autocomplete_teachingsubject, R.id.autocomplete_teachinggrade}) {
            form.findViewById(field).performClick();
            Dialog choose = ShadowDialog.getLatestDialog();
            RecyclerView options = choose.findViewById(R.id.optionlist);
            // Idling binds the option list's first row before it is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_item).performClick();
            choose.findViewById(R.id.dialogButtonChange).performClick();
        }
        // The first subject option is expected to be Mathematics.
        assertEquals("Mathematics", ((TextView) form.findViewById(R.id.autocomplete_teachingsubject)).getText().toString());
        // Name, subject and class are filled but no school name yet, so the button is still
        // disabled.
        assertFalse(form.findViewById(R.id.tv_vote_now).isEnabled());
        ((EditText) form.findViewById(R.id.etSearchParaName)).setText("Riverside Montessori");

        // The name and the e-mail address are checked before anything is sent.
        ((EditText) form.findViewById(R.id.edit_tutorname)).setText("Sunita 1yer");
        // A digit in the name fails the name check, and that alert comes before any check of the
        // e-mail.
        form.findViewById(R.id.tv_vote_now).performClick();
        assertEquals("Enter valid Name", alertText());
        ((EditText) form.findViewById(R.id.edit_tutorname)).setText("Sunita Iyer");
        ((EditText) form.findViewById(R.id.et_email)).setText("sunita@");
        // With the name valid again, an address with nothing after the "@" fails the e-mail check.
        form.findViewById(R.id.tv_vote_now).performClick();
        assertEquals("Enter valid Email", alertText());
        ((EditText) form.findViewById(R.id.et_email)).setText("sunita.iyer@example.com");
        addAndConfirm(form);

        // The school is not listed: its details come next.
        Intent school = nextScreen(form);
        // The typed school name travels in the SchoolName extra and prefills the school form.
        assertEquals(AddNewTeacherSchoolActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("Riverside Montessori", school.getStringExtra("SchoolName"));
        AddNewTeacherSchoolActivity schoolForm = open(AddNewTeacherSchoolActivity.class, school);
        assertEquals("Riverside Montessori", ((EditText) schoolForm.findViewById(R.id.edit_schoolName)).getText().toString());
        // Only the city remains to pick, since the name is already filled in.
        pickCity(schoolForm, "Bengaluru");
        addAndConfirm(schoolForm);

        Intent listing = nextScreen(schoolForm);
        // The listing opened after the school form shows teachers, and its row is the teacher's
        // name, not the school's.
        assertEquals("Teachers", listing.getStringExtra(URL_Constant.ZisaSelectType));
        assertEquals("Sunita Iyer", firstRow(listing));
    }

    @Test
    public void cityEditedAfterItWasPickedMustBePickedAgain() throws Exception {
        zisaVote(true, "");
        logIn("cityedit@example.com", "secret1");
        // Both forms are opened up front in the array initializer and put through the same steps,
        // since they share the city rule.
        for (Activity form : new Activity[]{open(AddNewSchoolActivity.class, new Intent().putExtra("isVoting", true)),
                open(AddNewTeacherSchoolActivity.class, new Intent().putExtra("SchoolName", "Lotus Valley School"))}) {
            ((EditText) form.findViewById(R.id.edit_schoolName)).setText("Lotus Valley School");
            pickCity(form, "Noida");
            assertTrue(form.findViewById(R.id.tv_vote_now).isEnabled());
            ((EditText) form.findViewById(R.id.autocomplete_city)).setText("Noida Extension");
            assertFalse(form.findViewById(R.id.tv_vote_now).isEnabled());
        }
    }
}

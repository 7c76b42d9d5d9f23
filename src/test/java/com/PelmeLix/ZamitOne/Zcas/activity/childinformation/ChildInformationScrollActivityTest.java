/*
 * Drives the child details form through Robolectric as a parent would. Each test logs in, opens
 * the form in new-profile mode, fills its text fields and spinners, and walks two picker screens
 * whose chosen entry comes back to the form. A complete form ends in a server confirmation and an
 * intent to the mother step carrying the new child id. That id is then used to read the stored
 * fields back from the server. An incomplete form shows inline errors and sends nothing. The
 * static flag in Constants is shared across tests, so it is set again before every open.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.citizenshipselect.SelectYourCitizenshipActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.MotherInformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.selectyourcityactivity.SelectYourCityActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Calendar;

/** The child information form, with its citizenship and ethnicity pickers and school suggestions. */
public class ChildInformationScrollActivityTest extends ZcasTest {

    /** The new-profile form, as "Create Profile" opens it, once its lists are loaded. */
    private ChildInformationScrollActivity openForm() {
        // Constants.NEWCREATED is static and outlives a single test, so it is set before every
        // open to get the new-profile mode the Javadoc names.
        Constants.NEWCREATED = true;
        ChildInformationScrollActivity form = open(ChildInformationScrollActivity.class, new Intent());
        RecyclerView rows = form.findViewById(R.id.rvChildViewDataList);
        // A single laid-out row in the data list is taken as the sign that the form has loaded;
        // the spinners are filled only after this point.
        waitFor(() -> rows.getChildCount() == 1);
        return form;
    }

    /** Picks an entry on a picker screen that the form opened: types a part of it, taps it and confirms. */
    private void pick(ChildInformationScrollActivity form, int row, Class<?> picker, String search) {
        // Robolectric records a started screen without running it. The started intent is therefore
        // taken here, checked to name the expected picker class, and then that screen is opened by
        // hand.
        form.findViewById(row).performClick();
        Intent intent = nextScreen(form);
        assertEquals(picker.getName(), intent.getComponent().getClassName());
        Activity screen = open(picker.asSubclass(Activity.class), intent);
        ((EditText) screen.findViewById(R.id.et_search)).setText(search);
        RecyclerView list = screen.findViewById(R.id.rvCityList);
        // The search text must narrow the list to exactly one row. For example, "brit" leaves the
        // single entry that the form later shows as "British". A search matching several rows
        // would never satisfy this wait.
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        screen.findViewById(R.id.btn_next_step).performClick();
        // The picker must finish on confirm. Idling the paused main looper then runs whatever the
        // finish queued, so the form shows the choice before the next field is filled.
        assertTrue(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills every field the save needs for a child moving from a previous school. The academic
     * year is the current calendar year, and the class range Class 1 to Class 2 sits below the
     * Class 3 sought.
     */
    private void fillChild(ChildInformationScrollActivity form, String firstName) {
        fillAboutTheChild(form, firstName);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        choose(form.findViewById(R.id.sp_i_was), "Previous School");
        choose(form.findViewById(R.id.sp_seeking_admission_to), "Class 3");
        choose(form.findViewById(R.id.sp_academic_year), String.valueOf(year));
        choose(form.findViewById(R.id.sp_study_in_class_from), "Class 1");
        choose(form.findViewById(R.id.sp_study_in_class_to), "Class 2");
    }

    /** The child's name, birth date, gender, citizenship, ethnicity, home and transfer kind. */
    private void fillAboutTheChild(ChildInformationScrollActivity form, String firstName) {
        ((EditText) form.findViewById(R.id.et_fname)).setText(firstName);
        ((EditText) form.findViewById(R.id.et_last_name)).setText("Rao");
        // The birth year is always eight years before the current year, so the child's age is the
        // same whenever the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        choose(form.findViewById(R.id.sp_birth_mm), "04");
        choose(form.findViewById(R.id.sp_birth_dd), "02");
        choose(form.findViewById(R.id.sp_birth_yyyy), String.valueOf(year - 8));
        choose(form.findViewById(R.id.sp_preferred_gender), "Female");
        // The two pickers run one after the other; each pick call returns only after its screen
        // has finished and the form has taken the choice.
        pick(form, R.id.rlSelectCitizenShip, SelectYourCitizenshipActivity.class, "brit");
        pick(form, R.id.rlSelectEthnicity, SelectYourCityActivity.class, "south");
        choose(form.findViewById(R.id.sp_preferred_child_live_with), "Mother");
        choose(form.findViewById(R.id.sp_transfer_student), "K-12");
    }

    /**
     * The saved profile is fetched through GetChildProfileData with the id carried by the
     * mother-step intent, so the assertions check what the server stored, not only what the form
     * shows.
     */
    @Test
    public void childProfileIsCreatedAndTheParentStepOpens() throws Exception {
        String token = logIn("childform@example.com", "secret1");
        ChildInformationScrollActivity form = openForm();
        fillChild(form, "Mira");
        assertEquals("British", ((TextView) form.findViewById(R.id.tvCitizenShip)).getText().toString());
        assertEquals("South Asian", ((TextView) form.findViewById(R.id.tvEthnicity)).getText().toString());
        // Typing part of a school name and taking suggestion 0 fills the full name, stored as
        // "Banyan Court Academy". It also fills the school's city, which the next line checks.
        suggest(form.findViewById(R.id.et_previous_school_name), "Banyan", 0);
        assertEquals("Gurugram", ((TextView) form.findViewById(R.id.et_previous_school_city)).getText().toString());

        form.findViewById(R.id.btn_next_step).performClick();
        // OK is pressed before the next screen is read, because the intent is expected only after
        // the server's message is acknowledged.
        waitFor(() -> alert().contains("saved"));
        pressOk();
        Intent next = nextScreen(form);
        assertEquals(MotherInformationActivity.class.getName(), next.getComponent().getClassName());
        String id = next.getStringExtra(Constants.PREFZCASCHILDID);

        JsonObject saved = zcas("GetChildProfileData", token, body("ZCASChildID", id)).getAsJsonObject("childData");
        assertEquals("Mira", saved.get("firstName").getAsString());
        // Numeric ids such as citizenshipID and seekingAdimissionTo are compared with the server's
        // stored values, not with the labels chosen on the form.
        assertEquals(2, saved.get("citizenshipID").getAsInt());
        assertEquals("Mother", saved.get("childLiveWith").getAsString());
        assertEquals("Banyan Court Academy", saved.get("previousSchoolName").getAsString());
        assertEquals(6, saved.get("seekingAdimissionTo").getAsInt());
    }

    /**
     * Errors show one at a time in form order: first name, then birth date, then citizenship. Each
     * click reveals the first field still wrong.
     */
    @Test
    public void formShowsWhatIsMissingAndSendsNothing() throws Exception {
        String token = logIn("childmissing@example.com", "secret1");
        ChildInformationScrollActivity form = openForm();
        View next = form.findViewById(R.id.btn_next_step);
        next.performClick();
        assertTrue(form.findViewById(R.id.tv_error_fname).isShown());
        assertEquals("Enter the child's first name.", text(form, R.id.tv_error_fname));

        ((EditText) form.findViewById(R.id.et_fname)).setText("Mira");
        ((EditText) form.findViewById(R.id.et_last_name)).setText("Rao");
        int year = Calendar.getInstance().get(Calendar.YEAR);
        choose(form.findViewById(R.id.sp_birth_mm), "02");
        // February 31 does not exist, so a complete but impossible birth date still raises the
        // birth date error; changing only the day to 02 clears it.
        choose(form.findViewById(R.id.sp_birth_dd), "31");
        choose(form.findViewById(R.id.sp_birth_yyyy), String.valueOf(year - 8));
        choose(form.findViewById(R.id.sp_preferred_gender), "Female");
        next.performClick();
        assertTrue(form.findViewById(R.id.tv_error_birthdate).isShown());

        choose(form.findViewById(R.id.sp_birth_dd), "02");
        next.performClick();
        assertTrue(form.findViewById(R.id.tv_error_citizenship).isShown());
        // Idling the looper first makes sure any screen start queued by the click would be
        // recorded before asserting that none happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(form).getNextStartedActivity());
        // An empty SelectChildProfile list shows the server received no save during any of the
        // three attempts.
        assertEquals(0, zcas("SelectChildProfile", token, new JsonObject()).getAsJsonArray("data").size());
    }

    /**
     * Home school needs only a from and to month and year in place of a previous school and
     * classes, and the save still reaches the mother step.
     */
    @Test
    public void homeSchoolChildIsSavedWithoutASchoolOrClasses() throws Exception {
        String token = logIn("childhome@example.com", "secret1");
        ChildInformationScrollActivity form = openForm();
        fillAboutTheChild(form, "Mira");
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The parent looks at the previous-school fields first, then settles on home school.
        choose(form.findViewById(R.id.sp_i_was), "Previous School");
        choose(form.findViewById(R.id.sp_i_was), "Home School");
        // The home-school period runs from June three years back to March of last year. The stored
        // fromDateYear is therefore the current year minus 3, which the last assertion checks.
        choose(form.findViewById(R.id.sp_from_mm), "06");
        choose(form.findViewById(R.id.sp_from_yyyy), String.valueOf(year - 3));
        choose(form.findViewById(R.id.sp_to_mm), "03");
        choose(form.findViewById(R.id.sp_to_yyyy), String.valueOf(year - 1));

        form.findViewById(R.id.btn_next_step).performClick();
        waitFor(() -> alert().contains("saved"));
        pressOk();
        // Only the child id is needed here; the target screen class was already checked in the
        // first test.
        String id = nextScreen(form).getStringExtra(Constants.PREFZCASCHILDID);
        JsonObject saved = zcas("GetChildProfileData", token, body("ZCASChildID", id)).getAsJsonObject("childData");
        assertEquals("Home School", saved.get("iWas").getAsString());
        assertEquals(String.valueOf(year - 3), saved.get("fromDateYear").getAsString());
    }
}

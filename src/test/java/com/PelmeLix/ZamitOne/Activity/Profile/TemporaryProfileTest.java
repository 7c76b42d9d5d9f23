/*
 * Tests records that a user adds themselves and that await approval: a school, a teacher and a
 * tutor. For each, it checks that the row appears in the user's own profile list, opens the
 * temporary profile screen, and edits the record through its update screen. Records are created
 * and associated through direct server calls before any screen opens. After each update, the
 * stored copy is read back from the server to check which fields changed and which were kept.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A school, teacher or tutor I added, waiting for approval: its profile from my profile's list, and its update. */
public class TemporaryProfileTest extends AppTest {

    /**
     * Creates the temporary school and then associates it with the user. Without the second call
     * the school would not be in the user's list, and openFromMyProfile could not find its row.
     */
    private static String addMySchool(String token) throws Exception {
        String id = call("AddTemporaryInstitute", token, "InstituteName", "Sunrise Valley School", "Address1", "Plot 4",
                "PhoneNumber", "01244000999", "PostCode", "122003", "LocationID", "2", "CityID", "1", "StateID", "1",
                "CountryID", "1").get("insID").getAsString();
        call("AddAssociateSchool", token, "InstituteID", id);
        return id;
    }

    /** My profile's school row, then the screen it opens. */
    private static ActivityController<TemporarySchoolProfileActivity> openFromMyProfile() {
        OtherMyProfileActivity profile = open(OtherMyProfileActivity.class, new Intent());
        RecyclerView schools = profile.findViewById(R.id.item_recycler_mySchool);
        waitFor(() -> schools.getAdapter() != null);
        View row = rowShowing(schools, "Sunrise Valley School");
        // A temporary record's row shows the waiting-for-approval marker; this also confirms the
        // right row was found.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_waitingForApproval).getVisibility());
        row.performClick();
        Intent next = nextScreen(profile);
        assertEquals(TemporarySchoolProfileActivity.class.getName(), next.getComponent().getClassName());
        // Built through a controller rather than open, so the test can later pause and resume this
        // same screen.
        return Robolectric.buildActivity(TemporarySchoolProfileActivity.class, next).setup();
    }

    @Test
    public void addedSchoolIsShownAndUpdated() throws Exception {
        String token = logInAs("temp.school@example.com", "2");
        String id = addMySchool(token);
        ActivityController<TemporarySchoolProfileActivity> temp = openFromMyProfile();
        TextView name = temp.get().findViewById(R.id.tv_schoolname);
        waitFor(() -> name.getText().toString().equals("Sunrise Valley School"));
        String shown = shownText(temp.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("01244000999"));
        // The city and state ids given in addMySchool are expected to show as one combined place
        // line.
        assertTrue(shown, shown.contains("Gurugram, Haryana"));

        temp.get().findViewById(R.id.tv_update_info).performClick();
        Intent next = nextScreen(temp.get());
        // The update screen learns what kind of record it edits from the Type extra.
        assertEquals("schools", next.getStringExtra("Type"));
        UpdateSchoolCentreInfoActivity update = open(UpdateSchoolCentreInfoActivity.class, next);
        EditText schoolName = update.findViewById(R.id.edit_schoolName);
        waitFor(() -> schoolName.getText().toString().equals("Sunrise Valley School"));
        schoolName.setText("Sunrise Valley Public School");
        ((EditText) update.findViewById(R.id.edit_schoolContact)).setText("01244000888");
        update.findViewById(R.id.text_finish).performClick();
        // Finishing the update screen is the sign that the edit was accepted and sent.
        waitFor(update::isFinishing);

        JsonObject stored = call("GetTempSchoolDetails", token, "InstituteID", id).getAsJsonObject("data");
        assertEquals("Sunrise Valley Public School", stored.get("instituteName").getAsString());
        assertEquals("01244000888", stored.get("phoneNumber").getAsString());
        // Pausing and resuming the temporary screen is expected to reload it from the server,
        // which is why the new name then appears.
        temp.pause().resume();
        waitFor(() -> name.getText().toString().equals("Sunrise Valley Public School"));
    }

    @Test
    public void updateRefusesAnInvalidNameOrAMissingCity() throws Exception {
        String token = logInAs("temp.invalid@example.com", "2");
        String id = addMySchool(token);
        Intent intent = new Intent().putExtra("Type", "schools").putExtra("ID", id);
        UpdateSchoolCentreInfoActivity update = open(UpdateSchoolCentreInfoActivity.class, intent);
        EditText schoolName = update.findViewById(R.id.edit_schoolName);
        waitFor(() -> schoolName.getText().toString().equals("Sunrise Valley School"));

        // A name that differs from the stored one only by a trailing digit is expected to be
        // refused with a name alert.
        schoolName.setText("Sunrise Valley School 2");
        update.findViewById(R.id.text_finish).performClick();
        assertEquals("Enter valid School Name", alertText());

        schoolName.setText("Sunrise Valley School");
        // Picking a different state without choosing a city is expected to give the city alert,
        // and the screen stays open.
        ActivityEditProfileTest.pick(update, R.id.autocomplete_state, "Delhi");
        update.findViewById(R.id.text_finish).performClick();
        assertEquals("Enter City Name", alertText());
        assertFalse(update.isFinishing());
    }

    @Test
    public void updateKeepsThePhoneOfASchoolWithNoLocality() throws Exception {
        String token = logInAs("temp.nolocality@example.com", "2");
        // No address, post code or locality is given, to check that the update screen still loads
        // and keeps the phone.
        String id = call("AddTemporaryInstitute", token, "InstituteName", "Hill Top School", "PhoneNumber", "01244000777",
                "CityID", "1", "StateID", "1", "CountryID", "1").get("insID").getAsString();
        UpdateSchoolCentreInfoActivity update = open(UpdateSchoolCentreInfoActivity.class,
                new Intent().putExtra("Type", "schools").putExtra("ID", id));
        EditText schoolName = update.findViewById(R.id.edit_schoolName);
        waitFor(() -> schoolName.getText().toString().equals("Hill Top School"));
        assertEquals("01244000777", ((EditText) update.findViewById(R.id.edit_schoolContact)).getText().toString());
        schoolName.setText("Hill Top Public School");
        update.findViewById(R.id.text_finish).performClick();
        waitFor(update::isFinishing);
        JsonObject stored = call("GetTempSchoolDetails", token, "InstituteID", id).getAsJsonObject("data");
        assertEquals("Hill Top Public School", stored.get("instituteName").getAsString());
        // Only the name was edited, so the phone must come back exactly as first stored.
        assertEquals("01244000777", stored.get("phoneNumber").getAsString());
    }

    /** My profile's row in a list, then the screen it opens, once it shows the name. */
    private static android.app.Activity openRow(int list, String name, Class<? extends android.app.Activity> screen) {
        OtherMyProfileActivity profile = open(OtherMyProfileActivity.class, new Intent());
        RecyclerView rows = profile.findViewById(list);
        waitFor(() -> rows.getAdapter() != null);
        rowShowing(rows, name).performClick();
        Intent next = nextScreen(profile);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        android.app.Activity temp = open(screen, next);
        TextView shown = temp.findViewById(R.id.tv_schoolname);
        // Uses contains rather than equals, so a screen that adds text around the name still
        // matches.
        waitFor(() -> shown.getText().toString().contains(name));
        return temp;
    }

    /** The update screen that 'Update info' opens, once it shows the stored name; the new name typed and sent. */
    private static void update(android.app.Activity temp, Class<? extends android.app.Activity> screen, String name, String newName) {
        temp.findViewById(R.id.tv_update_info).performClick();
        Intent next = nextScreen(temp);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        android.app.Activity update = open(screen, next);
        EditText field = update.findViewById(R.id.edit_tutorname);
        waitFor(() -> field.getText().toString().equals(name));
        field.setText(newName);
        update.findViewById(R.id.text_finish).performClick();
        waitFor(update::isFinishing);
    }

    @Test
    public void addedTeacherAndTutorAreShownAndUpdated() throws Exception {
        String token = logInAs("temp.people@example.com", "2");
        String teacher = call("AddTempTeacher", token, "FirstName", "Nisha", "LastName", "Arora", "EmailID",
                "nisha@example.com", "PhoneNumber", "9811111111", "CityID", "1", "StateID", "1", "CountryID", "1",
                "InstituteID", "1").get("teacherId").getAsString();
        call("AddAssociateTeacher", token, "TeacherID", teacher);
        String tutor = call("AddTempTutor", token, "TutorName", "Dev Khanna", "EmailID", "dev.khanna@example.com",
                "PhoneNumber", "9822222222", "CityID", "1", "StateID", "1", "CountryID", "1").get("tutorID").getAsString();
        call("AddAssociateTutor", token, "TutorID", tutor);

        // The teacher's name field shows first and last names joined as one text, so the update
        // sends the combined name.
        update(openRow(R.id.item_recycler_myteacher, "Nisha Arora", TemporaryTeacherProfileActivity.class),
                UpdateTeacherProfileActivity.class, "Nisha Arora", "Nisha Kapur");
        update(openRow(R.id.item_recycler_myTutor, "Dev Khanna", TemporaryTutorProfileActivity.class),
                UpdateTutorProfileActivity.class, "Dev Khanna", "Dev Malhotra");

        JsonObject t = call("GetTempTeacherDetails", token, "TeacherID", teacher).getAsJsonObject("data");
        // Typing "Nisha Kapur" is expected to store "Kapur" as the last name; the untouched email
        // must survive.
        assertEquals("Kapur", t.get("lastName").getAsString());
        assertEquals("nisha@example.com", t.get("emailID").getAsString());
        assertEquals("Dev Malhotra", call("GetTempTutorDetails", token, "TutorID", tutor).getAsJsonObject("data")
                .get("tutorName").getAsString());
    }

    @Test
    public void teacherAndTutorUpdatesKeepTheFullNameAddressAndPhone() throws Exception {
        String token = logInAs("temp.keep@example.com", "2");
        // A two-word last name checks how the combined name is split back into first and last
        // names.
        String teacher = call("AddTempTeacher", token, "FirstName", "Nisha", "LastName", "Rani Arora", "EmailID",
                "rani@example.com", "PhoneNumber", "9833333333", "Address1", "Plot 7", "Address2", "Sector 14",
                "CityID", "1", "StateID", "1", "CountryID", "1", "InstituteID", "1").get("teacherId").getAsString();
        call("AddAssociateTeacher", token, "TeacherID", teacher);
        String tutor = call("AddTempTutor", token, "TutorName", "Dev Khanna", "EmailID", "d.khanna@example.com",
                "PhoneNumber", "9844444444", "Address1", "Plot 9", "Address2", "Sector 15", "CityID", "1", "StateID", "1",
                "CountryID", "1").get("tutorID").getAsString();
        call("AddAssociateTutor", token, "TutorID", tutor);

        update(openRow(R.id.item_recycler_myteacher, "Nisha Rani Arora", TemporaryTeacherProfileActivity.class),
                UpdateTeacherProfileActivity.class, "Nisha Rani Arora", "Nisha Rani Kapur");
        update(openRow(R.id.item_recycler_myTutor, "Dev Khanna", TemporaryTutorProfileActivity.class),
                UpdateTutorProfileActivity.class, "Dev Khanna", "Dev Malhotra");

        JsonObject t = call("GetTempTeacherDetails", token, "TeacherID", teacher).getAsJsonObject("data");
        // "Nisha Rani Kapur" is stored with last name "Rani Kapur". Everything after the first
        // word becomes the last name, so the first name stays "Nisha".
        assertEquals("Rani Kapur", t.get("lastName").getAsString());
        assertEquals("Plot 7", t.get("address1").getAsString());
        assertEquals("Sector 14", t.get("address2").getAsString());
        JsonObject u = call("GetTempTutorDetails", token, "TutorID", tutor).getAsJsonObject("data");
        assertEquals("Plot 9", u.get("address1").getAsString());
        assertEquals("Sector 15", u.get("address2").getAsString());
        // The tutor's address lines and phone must be kept even though only the name was edited.
        assertEquals("9844444444", u.get("phoneNumber").getAsString());
    }
}

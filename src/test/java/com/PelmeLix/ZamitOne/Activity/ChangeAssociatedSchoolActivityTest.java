/*
 * Checks changing and removing a user's associations from the rows of the Edit profile screen.
 * Setup creates associations straight through the API (AddAssociateSchool, AddAssociateTeacher and
 * so on), so the rows exist when the screen loads. A row's change link opens the change screen for
 * that kind. A search sent with the keyboard's search action fills recyclerView_school_list, and
 * tapping a result's add button finishes the screen. Each test then reads GetUserProfileDetail to
 * confirm what the server holds, and the change helper bundles the shared steps for centres,
 * co-curricular activities, teachers and tutors.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.ActivityEditProfile;
import com.PelmeLix.ZamitOne.Activity.Profile.StudentMyProfileActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;

import org.junit.Test;

/** Change my associated school, centre, co-curricular activity, teacher or tutor, from its row in 'Edit profile'. */
public class ChangeAssociatedSchoolActivityTest extends AppTest {

    /**
     * Returns the profile's studentSchoolList. Gson's getAsJsonArray casts, so this works only
     * while the field is an array; the removal test reads the field with get and isJsonNull
     * instead.
     */
    private static JsonArray mySchools(String token) throws Exception {
        return call("GetUserProfileDetail", token).getAsJsonObject("data").getAsJsonArray("studentSchoolList");
    }

    @Test
    public void studentChangesTheirSchool() throws Exception {
        String token = logInAs("change.school@example.com", "1");
        // Institute 1 is Greenfield Public School, whose row is tapped below.
        call("AddAssociateSchool", token, "InstituteID", "1");
        // editFromProfile, from the edit-profile test, opens Edit profile by way of the student
        // profile screen.
        ActivityEditProfile edit = com.PelmeLix.ZamitOne.Activity.Profile.ActivityEditProfileTest
                .editFromProfile(StudentMyProfileActivity.class);
        RecyclerView schools = edit.findViewById(R.id.item_recycler_schoolListing);
        // rowShowing finds the row whose text includes the school name; that row's change link
        // leads to the change screen.
        rowShowing(schools, "Greenfield Public School").findViewById(R.id.tv_changeMyschool).performClick();
        Intent next = nextScreen(edit);
        assertEquals(ChangeAssociatedSchoolActivity.class.getName(), next.getComponent().getClassName());

        ChangeAssociatedSchoolActivity change = open(ChangeAssociatedSchoolActivity.class, next);
        EditText search = change.findViewById(R.id.edt_search_text);
        search.setText("Kestrel");
        // The search is sent as the keyboard's search action on the text field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = change.findViewById(R.id.recyclerView_school_list);
        // Results arrive asynchronously, so the list is polled until the wanted school appears.
        waitFor(() -> shownText(found).contains("Kestrel Hill International School"));
        rowShowing(found, "Kestrel Hill International School").findViewById(R.id.addassociatedschool).performClick();
        waitFor(change::isFinishing);

        JsonArray now = mySchools(token);
        // One entry remains after the change: the new school replaces the old one instead of being
        // added beside it.
        assertEquals(1, now.size());
        assertEquals("Kestrel Hill International School", now.get(0).getAsJsonObject().get("instituteName").getAsString());
    }

    @Test
    public void schoolNotFoundOffersToAddItAndRemoveTakesItOff() throws Exception {
        String token = logInAs("remove.school@example.com", "1");
        call("AddAssociateSchool", token, "InstituteID", "2");
        ActivityEditProfile edit = com.PelmeLix.ZamitOne.Activity.Profile.ActivityEditProfileTest
                .editFromProfile(StudentMyProfileActivity.class);
        RecyclerView schools = edit.findViewById(R.id.item_recycler_schoolListing);
        rowShowing(schools, "Banyan Court Academy").findViewById(R.id.tv_changeMyschool).performClick();
        ChangeAssociatedSchoolActivity change = open(ChangeAssociatedSchoolActivity.class, nextScreen(edit));
        EditText search = change.findViewById(R.id.edt_search_text);
        search.setText("Zebra Crossing School");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match reveals the add-school link once the empty reply is in.
        waitFor(() -> change.findViewById(R.id.tv_addSchool_performsearch).getVisibility() == android.view.View.VISIBLE);
        change.findViewById(R.id.tv_addSchool_performsearch).performClick();
        Intent add = nextScreen(change);
        assertEquals(ChangeSchoolCentreActivity.class.getName(), add.getComponent().getClassName());
        // The add screen receives the type in lower case, "schools".
        assertEquals("schools", add.getStringExtra("Type"));

        // The Edit profile screen is still in use after the change screen was started. The same
        // row's remove link takes the school off.
        rowShowing(schools, "Banyan Court Academy").findViewById(R.id.tv_removeMyschool).performClick();
        waitFor(() -> schools.getAdapter().getItemCount() == 0);
        // With its last school gone, the server sends studentSchoolList as JSON null, not as an
        // empty array.
        assertTrue(call("GetUserProfileDetail", token).getAsJsonObject("data").get("studentSchoolList").isJsonNull());
    }

    @Test
    public void twoTeachersRemovedBeforeEitherReplyBothLeaveTheList() throws Exception {
        String token = logInAs("remove.two.teachers@example.com", "2");
        call("AddAssociateTeacher", token, "TeacherID", "1");
        call("AddAssociateTeacher", token, "TeacherID", "4");
        ActivityEditProfile edit = com.PelmeLix.ZamitOne.Activity.Profile.ActivityEditProfileTest.editFromProfile();
        RecyclerView teachers = edit.findViewById(R.id.item_recycler_myteacher);
        // Both remove links are tapped back to back with no wait, so the two removals are
        // outstanding together. The list must still end empty, and the server must keep neither
        // teacher.
        rowShowing(teachers, "Anita Sharma").findViewById(R.id.tv_removeMyschool).performClick();
        rowShowing(teachers, "Rahul Verma").findViewById(R.id.tv_removeMyschool).performClick();
        waitFor(() -> teachers.getAdapter().getItemCount() == 0);
        assertTrue(call("GetUserProfileDetail", token).getAsJsonObject("data").get("userTeacherList").isJsonNull());
    }

    /** Changes one association from its row in 'Edit profile', through the change screen's search. */
    private static void change(ActivityEditProfile edit, int list, String from, Class<? extends android.app.Activity> screen,
                               String search, String to) {
        // Every change screen uses the same view ids for its search box, results list and add
        // button, which lets one helper serve all four kinds.
        rowShowing(edit.findViewById(list), from).findViewById(R.id.tv_changeMyschool).performClick();
        Intent next = nextScreen(edit);
        // Fails early if the row's change link opens a screen other than the one expected for its
        // kind.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        android.app.Activity change = open(screen, next);
        EditText text = change.findViewById(R.id.edt_search_text);
        text.setText(search);
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = change.findViewById(R.id.recyclerView_school_list);
        // The result is awaited by its text and then tapped on its add button; the screen
        // finishing marks the change as made.
        waitFor(() -> shownText(found).contains(to));
        rowShowing(found, to).findViewById(R.id.addassociatedschool).performClick();
        waitFor(change::isFinishing);
    }

    @Test
    public void parentChangesTheirCentreCoCurricularTeacherAndTutor() throws Exception {
        String token = logInAs("change.others@example.com", "2");
        // Each kind gets the record with ID 1, shown on Edit profile as Pinnacle Study Circle,
        // Taal Music Academy, Anita Sharma and Ritu Malhotra.
        call("AddAssociateCentre", token, "CentreID", "1");
        call("AddAssociateCocurricular", token, "CocurricularID", "1");
        call("AddAssociateTeacher", token, "TeacherID", "1");
        call("AddAssociateTutor", token, "TutorID", "1");
        ActivityEditProfile edit = com.PelmeLix.ZamitOne.Activity.Profile.ActivityEditProfileTest.editFromProfile();
        // The four changes run one after another on the same Edit profile screen.
        change(edit, R.id.item_recycler_myCenter, "Pinnacle Study Circle", ChangeAssociatedCentreActivity.class,
                "Quantum", "Quantum Leap Classes");
        change(edit, R.id.item_recycler_mycoc, "Taal Music Academy", ChangeAssociatedCoCActivity.class,
                "Chess", "Knight Moves Chess Club");
        change(edit, R.id.item_recycler_myteacher, "Anita Sharma", ChangeAssociatedTeacherActivity.class,
                "Meera", "Meera Nair");
        change(edit, R.id.item_recycler_myTutor, "Ritu Malhotra", ChangeAssociatedTutorActivity.class,
                "Farhan", "Farhan Qureshi");

        // After the changes, the first entry of each list on the server is the chosen replacement.
        com.google.gson.JsonObject me = call("GetUserProfileDetail", token).getAsJsonObject("data");
        assertEquals("Quantum Leap Classes", me.getAsJsonArray("userCentreList").get(0).getAsJsonObject().get("centreName").getAsString());
        assertEquals("Knight Moves Chess Club", me.getAsJsonArray("userCocurricularList").get(0).getAsJsonObject().get("cocurricularName").getAsString());
        assertEquals("Meera Nair", me.getAsJsonArray("userTeacherList").get(0).getAsJsonObject().get("teacherName").getAsString());
        assertEquals("Farhan Qureshi", me.getAsJsonArray("userTutorList").get(0).getAsJsonObject().get("tutorName").getAsString());
    }

    @Test
    public void coCurricularResultShowsItsRating() throws Exception {
        String token = logInAs("coc.rating@example.com", "2");
        // A rating for co-curricular activity 3 is stored first, so the search result has a rating
        // to show.
        call("CreateCCRating", token, RatingTest.rating("CocurricularID", "3", "21,3", "22,2"));
        // The change screen is opened without extras and with no association, straight to its
        // search.
        ChangeAssociatedCoCActivity change = open(ChangeAssociatedCoCActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChangeAssociatedCoCActivity.class));
        EditText search = change.findViewById(R.id.edt_search_text);
        search.setText("Chess");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = change.findViewById(R.id.recyclerView_school_list);
        waitFor(() -> shownText(found).contains("Knight Moves Chess Club"));
        // The result row shows the stored rating as "75" in tv_number_rate.
        assertEquals("75", text(rowShowing(found, "Knight Moves Chess Club"), R.id.tv_number_rate));
    }
}

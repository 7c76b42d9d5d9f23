/*
 * Checks the my-profile screens that the account screen opens for each role. profileFromAccount
 * taps the profile entry, checks which screen class the intent targets and opens it. Tests first
 * attach schools, centres, tutors, teachers or co-curriculars through server calls. They then read
 * the shown text, list rows and compare buttons, so the results come from what the server returns.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.NavigationActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;

/** My profile, opened from the account screen by role. */
public class MyProfileTest extends AppTest {

    /**
     * The role of the logged-in user decides which screen class the intent names; expected must
     * match it.
     */
    private static <T extends android.app.Activity> T profileFromAccount(Class<T> expected) {
        NavigationActivity account = open(NavigationActivity.class, new Intent());
        account.findViewById(R.id.profileviewlayout).performClick();
        Intent next = nextScreen(account);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    @Test
    public void studentSeesDetailsSchoolAndZq() throws Exception {
        String token = logInAs("meera.profile@example.com", "1");
        // Attaching the school on the server first means the profile shows it on its first load.
        call("AddAssociateSchool", token, "InstituteID", "1");
        StudentMyProfileActivity profile = profileFromAccount(StudentMyProfileActivity.class);
        View top = profile.findViewById(R.id.linear_topView);
        // The top view becomes visible once the profile has loaded, so the text is read only after
        // that.
        waitFor(() -> top.getVisibility() == View.VISIBLE);
        String shown = shownText(profile.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Kiran Das"));
        assertTrue(shown, shown.contains("meera.profile@example.com"));
        assertTrue(shown, shown.contains("+91 9812345670"));
        assertTrue(shown, shown.contains("Greenfield Public School"));
        // A missing parent number is shown as a dash.
        assertEquals("-", ((TextView) profile.findViewById(R.id.tv_fri_parent_number)).getText().toString());
    }

    @Test
    public void twoSchoolsTappedForCompareBeforeEitherReplyAreBothMarked() throws Exception {
        String token = logInAs("compare.two@example.com", "1");
        call("AddAssociateSchool", token, "InstituteID", "1");
        call("AddAssociateSchool", token, "InstituteID", "2");
        StudentMyProfileActivity profile = profileFromAccount(StudentMyProfileActivity.class);
        RecyclerView schools = profile.findViewById(R.id.item_recycler_schoolListing);
        // Both schools are tapped before either request is answered.
        row(schools, 0).findViewById(R.id.linear_addSchool).performClick();
        row(schools, 1).findViewById(R.id.linear_addSchool).performClick();
        // The wait ends only when no row still offers "Add to compare", so both taps must be
        // reflected.
        waitFor(() -> !rows(schools).toString().contains("Add to compare"));
        assertEquals("Remove from compare", text(row(schools, 0), R.id.tv_add));
    }

    @Test
    public void parentSeesTheirCentreTutorTeacherAndCoCurricular() throws Exception {
        String token = logInAs("priya@example.com", "2");
        call("AddAssociateCentre", token, "CentreID", "2");
        call("AddAssociateTutor", token, "TutorID", "3");
        call("AddAssociateTeacher", token, "TeacherID", "4");
        call("AddAssociateCocurricular", token, "CocurricularID", "5");
        OtherMyProfileActivity profile = profileFromAccount(OtherMyProfileActivity.class);
        View top = profile.findViewById(R.id.linear_topView);
        waitFor(() -> top.getVisibility() == View.VISIBLE);
        String shown = shownText(profile.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Lexicon Language Lab"));
        assertTrue(shown, shown.contains("Sneha Kapoor"));
        assertTrue(shown, shown.contains("Rahul Verma"));
        assertTrue(shown, shown.contains("Circuit Minds Robotics"));
        // A parent's profile hides the my-school header and the resume card.
        assertEquals(View.GONE, profile.findViewById(R.id.linear_mySchoolHeader).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.resume_upload_card).getVisibility());
    }

    @Test
    public void studentSeesTheReviewCountOfTheirCentre() throws Exception {
        String token = logInAs("centre.count@example.com", "1");
        call("AddAssociateCentre", token, "CentreID", "2");
        // The expected count is read from the server, so the test doesn't depend on a fixed
        // number.
        String count = call("GetUserProfileDetail", token).getAsJsonObject("data").getAsJsonArray("userCentreList")
                .get(0).getAsJsonObject().get("reviewCount").getAsString();
        StudentMyProfileActivity profile = profileFromAccount(StudentMyProfileActivity.class);
        RecyclerView centres = profile.findViewById(R.id.item_recycler_myCenter);
        // The shown count has a single space in front of the number.
        assertEquals(" " + count, ((TextView) row(centres, 0).findViewById(R.id.tv_number_review)).getText().toString());
    }
}

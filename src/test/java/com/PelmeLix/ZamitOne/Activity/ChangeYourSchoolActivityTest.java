/*
 * Tests the older change-school screen, which is given the id of the user's school association in
 * "userInstituteID" and searches as the name is typed. It replaces that association with the
 * school picked from the results, and the server's profile is read afterwards to confirm.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The older change-school screen, started with the user's school association (userInstituteID). */
public class ChangeYourSchoolActivityTest extends AppTest {

    /**
     * The first studentSchoolList entry holds both the association id passed to the screen and the
     * school's instituteName.
     */
    private static JsonObject mySchool(String token) throws Exception {
        return call("GetUserProfileDetail", token).getAsJsonObject("data").getAsJsonArray("studentSchoolList")
                .get(0).getAsJsonObject();
    }

    @Test
    public void searchedSchoolReplacesMine() throws Exception {
        String token = logInAs("your.school@example.com", "1");
        call("AddAssociateSchool", token, "InstituteID", "1");
        ChangeYourSchoolActivity change = open(ChangeYourSchoolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeYourSchoolActivity.class)
                        .putExtra("userInstituteID", mySchool(token).get("userInstituteID").getAsString()));
        ((TextView) change.findViewById(R.id.search_schoolName)).setText("Kestrel");
        // No search key is pressed here. Simulated time is moved on 2.5 seconds after typing,
        // before the results are awaited.
        pass(2500);
        RecyclerView found = change.findViewById(R.id.recycler_search_schoolList);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        // The result is chosen by tapping its name in the first row and then confirmed with the
        // next button.
        clickText(row(found, 0), "Kestrel Hill International School");
        change.findViewById(R.id.tv_next_add_school).performClick();
        waitFor(change::isFinishing);
        assertEquals("Kestrel Hill International School", mySchool(token).get("instituteName").getAsString());
    }
}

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

/** J4: change my associated school, from the school row of 'Edit profile'. */
public class ChangeAssociatedSchoolActivityTest extends AppTest {

    private static JsonArray mySchools(String token) throws Exception {
        return call("GetUserProfileDetail", token).getAsJsonObject("data").getAsJsonArray("studentSchoolList");
    }

    @Test
    public void studentChangesTheirSchool() throws Exception {
        String token = logInAs("change.school@example.com", "1");
        call("AddAssociateSchool", token, "InstituteID", "1");
        ActivityEditProfile edit = com.PelmeLix.ZamitOne.Activity.Profile.ActivityEditProfileTest
                .editFromProfile(StudentMyProfileActivity.class);
        RecyclerView schools = edit.findViewById(R.id.item_recycler_schoolListing);
        rowWith(schools, "Greenfield Public School").findViewById(R.id.tv_changeMyschool).performClick();
        Intent next = nextScreen(edit);
        assertEquals(ChangeAssociatedSchoolActivity.class.getName(), next.getComponent().getClassName());

        ChangeAssociatedSchoolActivity change = open(ChangeAssociatedSchoolActivity.class, next);
        EditText search = change.findViewById(R.id.edt_search_text);
        search.setText("Kestrel");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = change.findViewById(R.id.recyclerView_school_list);
        waitFor(() -> shownText(found).contains("Kestrel Hill International School"));
        rowWith(found, "Kestrel Hill International School").findViewById(R.id.addassociatedschool).performClick();
        waitFor(change::isFinishing);

        JsonArray now = mySchools(token);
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
        rowWith(schools, "Banyan Court Academy").findViewById(R.id.tv_changeMyschool).performClick();
        ChangeAssociatedSchoolActivity change = open(ChangeAssociatedSchoolActivity.class, nextScreen(edit));
        EditText search = change.findViewById(R.id.edt_search_text);
        search.setText("Zebra Crossing School");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> change.findViewById(R.id.tv_addSchool_performsearch).getVisibility() == android.view.View.VISIBLE);
        change.findViewById(R.id.tv_addSchool_performsearch).performClick();
        Intent add = nextScreen(change);
        assertEquals(ChangeSchoolCentreActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("schools", add.getStringExtra("Type"));

        rowWith(schools, "Banyan Court Academy").findViewById(R.id.tv_removeMyschool).performClick();
        waitFor(() -> schools.getAdapter().getItemCount() == 0);
        assertTrue(call("GetUserProfileDetail", token).getAsJsonObject("data").get("studentSchoolList").isJsonNull());
    }
}

/*
 * Checks that a user who views another user's public profile sees only the details that user's
 * settings allow, plus their index score, and that tapping the photo opens it full size. The other
 * user is first set up through direct server calls: profile settings saved, an index run answered
 * and completed. Then the test logs in as a viewer and opens the profile screen with the other
 * user's id and role.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;

/** Another user's public profile, as a review row opens it (the user's id and role). */
public class OtherPublicProfileActivityTest extends AppTest {

    @Test
    public void studentsPublicProfileShowsWhatTheirSettingsAllowAndTheirZq() throws Exception {
        // The token of the user being viewed drives all setup calls; the viewer logs in only after
        // setup is done.
        String other = logInAs("arjun.public@example.com", "1");
        String otherId = call("GetUserProfileDetail", other).getAsJsonObject("data").get("userId").getAsString();
        // Setting 1 is made visible and setting 2 hidden; the assertions below expect the phone
        // number shown and the email address absent.
        call("SaveUserSetting", other, "ProfileSettingId", "1", "IsVisible", "true");
        call("SaveUserSetting", other, "ProfileSettingId", "2", "IsVisible", "false");
        // Starts an index run whose indexResMID ties together the four answers saved below and the
        // completion call.
        String run = call("CreateIndexResMaster", other, "IndexID", "0", "iamAId", "1").get("indexResMID").getAsString();
        for (String[] answer : new String[][]{{"11", "Look it up and try again on my own"}, {"12", "Every week"},
                {"13", "Do my part"}, {"14", "Ask a grown-up to decide"}}) {
            call("SaveIndexResponse", other, "IndexResMID", run, "IQuestionID", answer[0], "nextPreviousType", "1",
                    "QResponse", answer[1]);
        }
        // Completing the run is what the profile screen's score is expected to reflect as 75%.
        call("CompleteIndexResMaster", other, "IndexResMID", run);

        logInAs("public.viewer@example.com", "2");
        Intent intent = new Intent().putExtra("otherRoleUserID", otherId).putExtra("otherRolePrimaryInfoID", "1");
        OtherPublicProfileActivity profile = open(OtherPublicProfileActivity.class, intent);
        TextView zq = profile.findViewById(R.id.tv_number_FRI);
        // Waiting on the score text rather than the name ensures the score request has also
        // answered before the text is read.
        waitFor(() -> zq.getText().toString().equals("75%"));
        String shown = shownText(profile.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Kiran Das"));
        assertTrue(shown, shown.contains("9812345670"));
        assertFalse(shown, shown.contains("arjun.public@example.com"));

        // The photo tap is expected to start the full-image screen, with the profile name as its
        // title extra.
        profile.findViewById(R.id.img_public_profile).performClick();
        Intent photo = nextScreen(profile);
        assertEquals(Full_ImageviewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("Kiran Das", photo.getStringExtra("title"));
        open(Full_ImageviewActivity.class, photo);
    }
}

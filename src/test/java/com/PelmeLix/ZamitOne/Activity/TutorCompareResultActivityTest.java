/*
 * Adds two tutors to the user's compare list through the server, opens the tutor compare screen
 * and checks both columns. It then removes the first tutor and checks the screen and the server.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The older tutor compare result screen. */
public class TutorCompareResultActivityTest extends AppTest {

    @Test
    public void showsMyComparedTutorsAndRemovesOne() throws Exception {
        String token = logIn("compare.tutors@example.com", "secret1");
        call("AddRemoveTutorToCompare", token, "tutorID", "1", "IsAdd", "true");
        call("AddRemoveTutorToCompare", token, "tutorID", "2", "IsAdd", "true");
        TutorCompareResultActivity result = open(TutorCompareResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TutorCompareResultActivity.class));
        TextView first = result.findViewById(R.id.tv_schoolName1);
        TextView second = result.findViewById(R.id.tv_schoolName2);
        // The test waits on column two and then checks column one: tutor 1 fills the first column
        // and tutor 2 the second.
        waitFor(() -> second.getText().toString().startsWith("Arjun Mehta,"));
        assertEquals(true, first.getText().toString().startsWith("Ritu Malhotra,"));

        result.findViewById(R.id.img_remove1).performClick();
        // Removing column one moves the second tutor into it and leaves column two blank.
        waitFor(() -> first.getText().toString().startsWith("Arjun Mehta,"));
        assertEquals("", second.getText().toString());
        // As checked on the server after the removal, the first compare entry's tutorRating array
        // holds exactly one element.
        assertEquals(1, call("GetCompareTutors", token).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("tutorRating").size());
    }
}

/*
 * Drives the voting hub and the welcome page through Robolectric against the test backend that
 * AppTest sets up. Each test sets the vote state with zisaVote and logs a user in with
 * startVerified. It checks which screen the returned intent names, opens that screen from the
 * intent, clicks through it and reads the intents it starts with shadowOf. Between two openings of
 * the hub, the hub test changes the user's profile on the server, so the second hub is a new
 * instance that reads that profile again.
 */
package com.PelmeLix.ZamitOne.Zisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.Filter.ZisaFilter;
import com.PelmeLix.ZamitOne.connection.URL_Constant;

import org.junit.Test;

import java.time.Duration;

/** The voting hub, reached from the splash while the vote is open, and the welcome page. */
public class VotingTypeActivityTest extends AppTest {

    @Test
    public void openVoteLeadsToTheHubWhichOpensSearchOrOwnList() throws Exception {
        // An open vote with an empty stage string sends the user to the hub, while the welcome
        // test uses a closed vote with the WelcomePage stage.
        zisaVote(true, "");
        Intent hub = startVerified("hub@example.com");
        assertEquals(VotingTypeActivity.class.getName(), hub.getComponent().getClassName());
        VotingTypeActivity voting = open(VotingTypeActivity.class, hub);

        // No school or teacher in the profile: Vote now opens the search for the chosen kind.
        voting.findViewById(R.id.tv_teacher).performClick();
        voting.findViewById(R.id.tv_vote_now).performClick();
        Intent search = shadowOf(voting).getNextStartedActivity();
        assertEquals(ZisaFilter.class.getName(), search.getComponent().getClassName());
        assertEquals("Teachers", search.getStringExtra("selectedTab"));
        assertTrue(search.getBooleanExtra("isVoting", false));

        // With a school in the profile, the school vote opens the user's own list.
        call("AddAssociateSchool", ZamitSharedPref.getInstance(voting).getToken(), "InstituteID", "1");
        // The school is added straight through the server call, using the stored token. The looper
        // then runs for a second so main-thread work from that call settles before the hub is
        // opened again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VotingTypeActivity again = open(VotingTypeActivity.class, hub);
        // isSchoolAssociated is set only once the new hub has seen the school in the profile, so
        // the clicks wait for it; an earlier click would still follow the no-school path to the
        // search.
        waitFor(() -> again.isSchoolAssociated);
        again.findViewById(R.id.tv_shoool).performClick();
        again.findViewById(R.id.tv_vote_now).performClick();
        Intent list = shadowOf(again).getNextStartedActivity();
        assertEquals(SchoolTeacherVoteListingActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Schools", list.getStringExtra(URL_Constant.ZisaSelectType));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Skip leads to the landing page. The list intent was already taken off the
        // started-activity queue above, so the next intent read here is the one Skip started.
        again.findViewById(R.id.tv_skip).performClick();
        assertEquals(ActivityLandingPage.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void welcomePageLeadsToTheVoteListing() throws Exception {
        zisaVote(false, "WelcomePage");
        Intent welcome = startVerified("welcome@example.com");
        assertEquals(ZisaWelcomePageActivity.class.getName(), welcome.getComponent().getClassName());
        ZisaWelcomePageActivity page = open(ZisaWelcomePageActivity.class, welcome);
        // The heading joins Welcome and the profile name stored at login, so the expected text
        // follows whatever name startVerified saved.
        assertEquals("Welcome " + ZamitSharedPref.getInstance(page).getName(),
                ((TextView) page.findViewById(R.id.tvTextHeading)).getText().toString());
        page.findViewById(R.id.tv_reviewTeacher).performClick();
        Intent list = shadowOf(page).getNextStartedActivity();
        assertEquals(SchoolTeacherVoteListingActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Teachers", list.getStringExtra(URL_Constant.ZisaSelectType));
    }
}

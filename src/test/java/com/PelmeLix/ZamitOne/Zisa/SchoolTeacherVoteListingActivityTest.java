/*
 * Covers voting from the user's own list. The first tap on a row nominates it and offers a code,
 * the rate screen takes the criteria scores, and the review screen posts text before the invite
 * screen opens. The second test checks the refusals: a blank review, a second vote for the same
 * teacher within 24 hours from both the list and the rate screen, and any vote once voting is
 * closed. The static helpers wait on the main looper before touching views that load
 * asynchronously.
 */
package com.PelmeLix.ZamitOne.Zisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Vote for one of the user's schools or teachers by criteria, then review it and go on to invite friends. */
public class SchoolTeacherVoteListingActivityTest extends AppTest {

    /**
     * Builds the intent for the own list; the type ("Schools" or "Teachers") decides what it
     * shows.
     */
    static Intent listing(String type) {
        return new Intent().putExtra(URL_Constant.ZisaSelectType, type).putExtra("isVoting", true);
    }

    /** Taps the Vote Now button of a row of the list, once the list shows it. */
    static void tapRow(RecyclerView list, int position) {
        // Waits until the adapter holds the row, then gives the list a second of main-looper time
        // before the tap.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Scrolling brings the row into the layout, so findViewHolderForAdapterPosition does not
        // return null for a row off the screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.linear_add).performClick();
    }

    /**
     * Returns the latest dialog once one is showing; callers reset ShadowDialog first when an
     * older dialog could still be the latest.
     */
    static Dialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the text of a TextView inside a dialog by id.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Rates the first criterion up on the rate screen and finishes: the vote's confirmation. */
    static Dialog voteUp(VotingSchoolRateNowActivity rate) {
        RecyclerView criteria = rate.findViewById(R.id.recyclerViewRate);
        waitFor(() -> criteria.getAdapter() != null && criteria.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Finish stays disabled until a criterion is rated; the checks before and after rating the
        // first one up prove it.
        assertFalse(rate.findViewById(R.id.text_finish).isEnabled());
        criteria.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rateUp).performClick();
        assertTrue(rate.findViewById(R.id.text_finish).isEnabled());
        // Resetting forgets earlier dialogs, such as the nomination one, so dialog() waits for the
        // one this finish produces.
        ShadowDialog.reset();
        rate.findViewById(R.id.text_finish).performClick();
        return dialog();
    }

    @Test
    public void nominateVoteReviewAndGoOnToInvite() throws Exception {
        zisaVote(true, "");
        String token = logIn("voter@example.com", "secret1");
        // Associating school 2 with the user makes it the first row of their school list.
        call("AddAssociateSchool", token, "InstituteID", "2");
        SchoolTeacherVoteListingActivity schools = open(SchoolTeacherVoteListingActivity.class, listing("Schools"));
        RecyclerView list = schools.findViewById(R.id.searchRecycler);
        assertEquals("List of Schools", ((TextView) schools.findViewById(R.id.title)).getText().toString());
        assertEquals("Vote for another school", ((TextView) schools.findViewById(R.id.tvSearchSchool)).getText().toString());

        // The first tap on one's own school nominates it: the code comes with the offer to vote now.
        tapRow(list, 0);
        assertEquals("Banyan Court Academy, Sector 45, Gurugram",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_school_name)).getText().toString());
        Dialog nominated = dialog();
        assertTrue(text(nominated, R.id.tvCode).startsWith("ZN"));
        assertEquals("Vote Now and Claim your Gift", text(nominated, R.id.tvOk));
        // Accepting the offer opens the rate screen for the nominated school, id "2".
        nominated.findViewById(R.id.tvOk).performClick();
        Intent rateIntent = shadowOf(schools).getNextStartedActivity();
        assertEquals(VotingSchoolRateNowActivity.class.getName(), rateIntent.getComponent().getClassName());
        assertEquals("2", rateIntent.getStringExtra("instituteID"));

        VotingSchoolRateNowActivity rate = open(VotingSchoolRateNowActivity.class, rateIntent);
        Dialog voted = voteUp(rate);
        // The thank-you names the school, and the vote's code begins "ZV", unlike the nomination's
        // "ZN".
        assertTrue(text(voted, R.id.text_message).contains("Thank you for voting for Banyan Court Academy"));
        assertTrue(text(voted, R.id.tvCode).startsWith("ZV"));
        voted.findViewById(R.id.tvOk).performClick();
        Intent reviewIntent = shadowOf(rate).getNextStartedActivity();
        assertEquals(AskSchoolTeacherReviewActivity.class.getName(), reviewIntent.getComponent().getClassName());
        // The review screen gets the id under "instituteId", while the rate screen got it under
        // "instituteID".
        assertEquals("2", reviewIntent.getStringExtra("instituteId"));

        AskSchoolTeacherReviewActivity review = open(AskSchoolTeacherReviewActivity.class, reviewIntent);
        ((EditText) review.findViewById(R.id.edit_review)).setText("Caring teachers and a lovely library.");
        // The counter updates as text is typed; with this 37-character review it reads "163".
        assertEquals("163", ((TextView) review.findViewById(R.id.lblCount)).getText().toString());
        review.findViewById(R.id.tvPost).performClick();
        Intent invite = nextScreen(review);
        assertEquals(VoteInviteActivity.class.getName(), invite.getComponent().getClassName());
        // The invite screen gets the type the list was opened with.
        assertEquals("Schools", invite.getStringExtra(URL_Constant.ZisaSelectType));

        // The server kept the vote (no second one today) and the review.
        JsonObject check = call("CheckSchoolVoting", token, "InstituteID", "2");
        // Right after the vote, the server reports canVote as false for that school.
        assertFalse(check.get("canVote").getAsBoolean());
        assertEquals("Caring teachers and a lovely library.",
                call("GetMyReviews", token).getAsJsonArray("data").get(0).getAsJsonObject().get("reviewComment").getAsString());
    }

    @Test
    public void secondVoteWithin24HoursAndVotesWhileClosedAreRefused() throws Exception {
        zisaVote(true, "");
        String token = logIn("again@example.com", "secret1");
        // Teacher 3 becomes the user's own teacher, so the teacher list has it at row 0.
        call("AddAssociateTeacher", token, "TeacherID", "3");
        SchoolTeacherVoteListingActivity teachers = open(SchoolTeacherVoteListingActivity.class, listing("Teachers"));
        RecyclerView list = teachers.findViewById(R.id.searchRecycler);
        tapRow(list, 0);
        // The first tap nominates; accepting opens the rate screen.
        dialog().findViewById(R.id.tvOk).performClick();
        Intent rateIntent = shadowOf(teachers).getNextStartedActivity();
        assertEquals("3", rateIntent.getStringExtra("instituteID"));
        VotingSchoolRateNowActivity first = open(VotingSchoolRateNowActivity.class, rateIntent);
        voteUp(first).findViewById(R.id.tvOk).performClick();
        // After a teacher vote the review intent carries "teacherID" instead of an institute id.
        assertEquals("3", shadowOf(first).getNextStartedActivity().getStringExtra("teacherID"));

        // The review screen wants some text before it posts.
        AskSchoolTeacherReviewActivity review = open(AskSchoolTeacherReviewActivity.class,
                new Intent().putExtra("teacherID", "3").putExtra(URL_Constant.ZisaSelectType, "Teachers"));
        ((EditText) review.findViewById(R.id.edit_review)).setText("   ");
        // Spaces alone count as no review.
        review.findViewById(R.id.tvPost).performClick();
        assertEquals("Please enter your Review", alertText());

        // The same teacher again today: the list counts down to the next vote, and OK leads nowhere.
        ShadowDialog.reset();
        tapRow(list, 0);
        Dialog wait = dialog();
        // The vote was moments before, so the countdown starts at 23:59 and only its seconds
        // depend on how long the test took; the message doubles as the failure text.
        assertTrue(text(wait, R.id.text_message), text(wait, R.id.text_message)
                .startsWith("You can only vote once in 24 hrs. Please try again in 23:59:"));
        wait.findViewById(R.id.tvOk).performClick();
        // OK only closes the dialog; no next activity is started.
        assertFalse(wait.isShowing());
        assertEquals(null, shadowOf(teachers).getNextStartedActivity());
        // ... and the rate screen's vote is refused too.
        VotingSchoolRateNowActivity rate = open(VotingSchoolRateNowActivity.class, rateIntent);
        RecyclerView criteria = rate.findViewById(R.id.recyclerViewRate);
        // Waiting for the adapter is enough here, since no row is touched.
        waitFor(() -> criteria.getAdapter() != null);
        rate.findViewById(R.id.text_finish).performClick();
        waitFor(() -> alertText().startsWith("You can only vote once in 24 hrs."));

        // Once the vote is closed, neither the list nor the rate screen takes a vote.
        zisaVote(false, "");
        ShadowDialog.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_add).performClick();
        waitFor(() -> alertText().equals("Voting is closed."));
        // This user has no vote for institute 4, so the refusal here comes from the closed vote
        // alone.
        VotingSchoolRateNowActivity closed = open(VotingSchoolRateNowActivity.class,
                new Intent().putExtra("instituteID", "4").putExtra(URL_Constant.ZisaSelectType, "Schools"));
        ShadowDialog.reset();
        // voteUp still rates and taps finish, but the dialog shown is the closed alert, and no
        // screen follows.
        voteUp(closed);
        assertEquals("Voting is closed.", alertText());
        assertEquals(null, shadowOf(closed).getNextStartedActivity());
    }
}

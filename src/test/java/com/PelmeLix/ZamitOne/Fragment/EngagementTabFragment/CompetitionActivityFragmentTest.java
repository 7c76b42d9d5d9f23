/*
 * Exercises the competitions page of the Engagement tab end to end against the test backend. The
 * tests play a timed quiz and see the score on the leaderboard, register for and submit an essay,
 * upload a film with the entrant's details, and vote and browse closed results. Every test logs
 * in, opens the page through page() from EngagementTest, and finds rows by their shown name. The
 * list field is set by openCompetitions and read by competition, so openCompetitions must run
 * first, and again after each trip away, because page() builds a new main page each time. The
 * action button's text carries each entry's state: Play, Submit, Submitted or Participate.
 */
package com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.engagementactivities.EssayDetailActivity;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainTestActivity;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainTestActivityTest;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.WritingTestActivity;
import com.PelmeLix.ZamitOne.competition.CompetitionResultActivity;
import com.PelmeLix.ZamitOne.competition.CompetitionUserDetailActivity;
import com.PelmeLix.ZamitOne.GameActivity.CompetitioinLeaderBoardActivity;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class CompetitionActivityFragmentTest extends EngagementTest {

    /**
     * Set by openCompetitions from the latest main page, so it goes stale once another page() call
     * replaces main.
     */
    private RecyclerView list;

    /** The row of the competitions list that shows this name. */
    private View competition(String name) {
        // Starts at 1 because row 0 is not a competition; it holds the result banner that the
        // voting test taps. When no row matches, the test fails with an AssertionError rather than
        // getting null.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(R.id.tvActivityName)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private void openCompetitions() {
        CompetitionActivityFragment competitions = page("Competitions", CompetitionActivityFragment.class);
        list = competitions.getView().findViewById(R.id.recycler_view_game);
        // More than one item means at least one competition row exists beyond row 0.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        pass(1000);
    }

    @Test
    public void playFastestFingerAndSeeTheScore() throws Exception {
        logIn("fastest@example.com", "secret1");
        openCompetitions();
        View row = competition("Fastest Finger First");
        assertEquals("Play", ((TextView) row.findViewById(R.id.tvPlayBuy)).getText().toString());
        row.findViewById(R.id.tvPlayBuy).performClick();
        Intent start = nextScreen(main);
        assertEquals(MainTestActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("Competition", start.getStringExtra("ComeFrom"));
        assertEquals("1", start.getStringExtra("ActivityType"));

        MainTestActivity test = open(MainTestActivity.class, start);
        MainTestActivityTest.answer(test, "Which gas do plants take in from the air?", "Oxygen");
        MainTestActivityTest.answer(test, "What is the boiling point of water at sea level?", "100 degrees Celsius");
        MainTestActivityTest.answer(test, "Who wrote the play Romeo and Juliet?", "William Shakespeare");
        // The result dialog must report 20 out of 30 for the three answers given, and its button
        // must then finish the quiz screen.
        waitFor(() -> alert() != null && alert().contains("You scored 20 out of 30."));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonChange).performClick();
        assertTrue(test.isFinishing());

        // The leaderboard is opened directly with the same activity extras and must also show 20,
        // so the score reached the backend and not only the dialog.
        CompetitioinLeaderBoardActivity board = open(CompetitioinLeaderBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompetitioinLeaderBoardActivity.class)
                        .putExtra("ActivityID", "9").putExtra("ATypeID", "1").putExtra("ActivityShortName", "FastestFinger"));
        TextView mine = board.findViewById(R.id.tv_my_score);
        waitFor(() -> mine.getText().toString().equals("20"));
    }

    @Test
    public void enterTheEssayCompetitionAndSubmitAnEssay() throws Exception {
        logIn("essayist@example.com", "secret1");
        openCompetitions();
        competition("Essay Writing Competition").findViewById(R.id.tvPlayBuy).performClick();
        Intent details = nextScreen(main);
        assertEquals(CompetitionUserDetailActivity.class.getName(), details.getComponent().getClassName());

        CompetitionUserDetailActivity form = open(CompetitionUserDetailActivity.class, details);
        EditText name = form.findViewById(R.id.et_firstName), email = form.findViewById(R.id.et_eMail);
        // The name field is filled in for the logged-in user, and waiting for it ensures the form
        // has loaded before it is edited.
        waitFor(() -> name.getText().toString().equals("Asha Rao"));
        form.findViewById(R.id.chkAssociateSchool).performClick();
        form.findViewById(R.id.tv_dob).performClick();
        pass(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.dpResult)).updateDate(2014, 4, 12);
        picker.findViewById(R.id.layoutOk).performClick();
        assertEquals("12/05/2014", ((TextView) form.findViewById(R.id.tv_dob)).getText().toString());
        // A wrong e-mail address is refused before anything is sent.
        email.setText("asha@");
        form.findViewById(R.id.tv_done).performClick();
        assertEquals("Email is not valid", ShadowToast.getTextOfLatestToast());
        email.setText("asha.rao@example.com");
        assertTrue(form.findViewById(R.id.tv_done).isEnabled());
        form.findViewById(R.id.tv_done).performClick();
        Intent entered = nextScreen(form);
        assertEquals(EssayDetailActivity.class.getName(), entered.getComponent().getClassName());
        // The thanks text joins the filled-in name with the competition's name.
        assertEquals("Thank you, Asha Rao. Your entry for the Essay Writing Competition is registered.", entered.getStringExtra("ActivityText"));

        // Back on the list the entry waits for its essay.
        openCompetitions();
        View row = competition("Essay Writing Competition");
        assertEquals("Submit", ((TextView) row.findViewById(R.id.tvPlayBuy)).getText().toString());
        row.findViewById(R.id.tvPlayBuy).performClick();
        Intent write = nextScreen(main);
        assertEquals(WritingTestActivity.class.getName(), write.getComponent().getClassName());
        WritingTestActivity writing = open(WritingTestActivity.class, write);
        TextView question = writing.findViewById(R.id.textViewquestion);
        waitFor(() -> question.getText().toString().startsWith("A world without plastic"));
        pass(2000);
        writing.findViewById(R.id.textViewTypeEssay).performClick();
        ((EditText) writing.findViewById(R.id.edit_essay)).setText("Without plastic my lunch would come wrapped in a leaf.");
        writing.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> alert() != null && alert().contains("Thank you for your entry to Essay Writing Competition."));

        // Reloading once more must show Submitted, so the essay was stored against the entry.
        openCompetitions();
        assertEquals("Submitted", ((TextView) competition("Essay Writing Competition").findViewById(R.id.tvPlayBuy)).getText().toString());
    }

    @Test
    public void sendAFilmToTheVideoCompetition() throws Exception {
        logIn("filmmaker@example.com", "secret1");
        // Permissions are granted before the page opens so no permission prompt stands between the
        // taps and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        openCompetitions();
        View row = competition("My School in a Minute");
        assertEquals("Participate", ((TextView) row.findViewById(R.id.tvPlayBuy)).getText().toString());
        row.findViewById(R.id.tvPlayBuy).performClick();
        Intent write = nextScreen(main);
        assertEquals(WritingTestActivity.class.getName(), write.getComponent().getClassName());
        // The attempt id is kept to ask the backend for the uploaded files at the end.
        String attempt = write.getStringExtra("userActivityID");
        WritingTestActivity writing = open(WritingTestActivity.class, write);
        TextView question = writing.findViewById(R.id.textViewquestion);
        waitFor(() -> question.getText().toString().startsWith("Upload a film of up to one minute"));

        // The film chosen in the phone's video picker.
        File film = new File(writing.getCacheDir(), "school-day.mp4");
        byte[] frames = "a minute of the school day".getBytes(StandardCharsets.UTF_8);
        Files.write(film.toPath(), frames);
        writing.findViewById(R.id.tv_attachVideoFromStorage).performClick();
        // The attach tap must start an activity for result; the test answers that request itself
        // with RESULT_OK and the file's Uri, as a video picker would return it.
        Intent picker = shadowOf(writing).getNextStartedActivityForResult().intent;
        shadowOf(writing).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(film)));

        // The entry needs the child's and the parent's details.
        writing.findViewById(R.id.tv_submit).performClick();
        // The first submit, with every field empty, stops at the first missing one with this
        // alert.
        assertEquals("Please enter child's name", alert());
        ((EditText) writing.findViewById(R.id.childNameEt)).setText("Kiran Rao");
        ((EditText) writing.findViewById(R.id.parentNameEt)).setText("Asha Rao");
        ((EditText) writing.findViewById(R.id.childSchoolEt)).setText("Green Valley School");
        ((EditText) writing.findViewById(R.id.cityEt)).setText("Pune");
        ((EditText) writing.findViewById(R.id.mobileEt)).setText("9876543210");
        ((EditText) writing.findViewById(R.id.emailEt)).setText("asha.rao@example.com");
        writing.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> alert() != null && alert().contains("Thank you for your entry to My School in a Minute."));

        // The backend keeps the uploaded answer files per attempt. The entry under key 1301 must
        // be an .mp4 whose Base64 body decodes to exactly the bytes written, so the file went up
        // unchanged.
        JsonArray files = backend.answerFiles(attempt).getAsJsonArray("1301");
        assertTrue(files.get(0).getAsJsonObject().get("FileName").getAsString().endsWith(".mp4"));
        assertArrayEquals(frames, Base64.getDecoder().decode(files.get(0).getAsJsonObject().get("Base64File").getAsString()));
    }

    @Test
    public void voteOnAClosedCompetitionAndOpenTheResults() throws Exception {
        // The token that logIn returns is used to ask the backend directly for the stored vote.
        String token = logIn("voter@example.com", "secret1");
        openCompetitions();
        View poem = competition("Poem Writing Competition");
        // The poll layout must be visible on this row before its thumbs-up can be tapped.
        assertEquals(View.VISIBLE, poem.findViewById(R.id.lyPoll).getVisibility());
        poem.findViewById(R.id.ivThumpsUp).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Thank you for your feedback."));
        // Reads the category list as the app would, and for the entry with activityID 14 expects
        // pollValue 1 after the vote.
        for (JsonElement e : call("GetAllActivitiesbyCateory", token, "ActivityType", "1").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("activityID").getAsString().equals("14")) {
                assertEquals("1", e.getAsJsonObject().get("pollValue").getAsString());
            }
        }

        // Row 0 holds the result banner, and tapping it must open CompetitionResultActivity.
        row(list, 0).findViewById(R.id.result_banner).performClick();
        Intent results = nextScreen(main);
        assertEquals(CompetitionResultActivity.class.getName(), results.getComponent().getClassName());
        CompetitionResultActivity closed = open(CompetitionResultActivity.class, results);
        RecyclerView rows = closed.findViewById(R.id.recycler_view_game);
        // The adapter may be set only after loading, so the wait covers both a null adapter and an
        // empty one.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(rows, i).findViewById(R.id.tvActivityName)).getText().toString());
        }
        // The results screen must list Science Quiz 2026 and the poem competition but not Fastest
        // Finger First, which the first test plays as open.
        assertTrue(names.contains("Science Quiz 2026") && names.contains("Poem Writing Competition"));
        assertFalse(names.contains("Fastest Finger First"));
    }
}

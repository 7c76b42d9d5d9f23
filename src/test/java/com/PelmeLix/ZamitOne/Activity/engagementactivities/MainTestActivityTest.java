/*
 * Drives the General Knowledge activity (ID "7") end to end against the in-process backend. Each
 * test logs an account in, opens the quiz from the Activities page or from the leaderboard, and
 * answers each question by tapping the option whose text matches. It then checks the score the
 * server recorded through ActivityStatistics and which screen the completion dialog and the
 * leaderboard's play button open. The test field is set by startGeneralKnowledge, or directly by
 * the first test, before any answer call uses it.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment.EngagementTest;
import com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment.MainActivityListFragment;
import com.PelmeLix.ZamitOne.GameActivity.LeaderBoardActivity;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainTestActivityTest extends EngagementTest {

    /**
     * The quiz screen under test; it is null until a test opens the quiz.
     */
    private MainTestActivity test;

    /** Waits for the question on the test screen, then taps the option with this text. */
    public static void answer(MainTestActivity test, String question, String option) {
        TextView shown = test.findViewById(R.id.textViewquestion);
        // Waiting for this exact question keeps a tap from landing on the previous question's
        // options; waitFor fails after 10 s if the question never shows.
        waitFor(() -> shown.getText().toString().equals(question));
        // The options show two seconds after the question.
        pass(2100);
        RecyclerView options = test.findViewById(R.id.Frame_Layout_child).findViewById(R.id.recycler_question);
        // Every row whose text equals option is clicked; when none matches, nothing is tapped and
        // no failure is raised here, so the next call's wait is what times out.
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            // row scrolls to the position and lays the list out 1080 px wide, so a view holder
            // exists even for options below the fold.
            View row = row(options, i);
            if (((TextView) row.findViewById(R.id.quest)).getText().toString().equals(option)) {
                row.performClick();
            }
        }
        // Advances the clock so whatever the tap posted runs before the next question is awaited.
        pass(600);
    }

    /** Plays General Knowledge, the first activity of the Activities page. */
    private void startGeneralKnowledge() throws Exception {
        MainActivityListFragment activities = page("Activities", MainActivityListFragment.class);
        RecyclerView list = activities.getView().findViewById(R.id.recycler_view_game);
        // The Activities list is expected to hold exactly two entries; any other count fails after
        // 10 s.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        pass(1000);
        // Row 0 is General Knowledge, as the first test asserts by its name.
        row(list, 0).findViewById(R.id.tvPlayBuy).performClick();
        // nextScreen waits until the page's host starts a screen, and open builds MainTestActivity
        // from that same Intent, extras included.
        test = open(MainTestActivity.class, nextScreen(main));
    }

    @Test
    public void takeAnActivityQuestionByQuestion() throws Exception {
        // The token is kept to ask the server for the recorded score afterwards.
        String token = logIn("tested@example.com", "secret1");
        MainActivityListFragment activities = page("Activities", MainActivityListFragment.class);
        RecyclerView list = activities.getView().findViewById(R.id.recycler_view_game);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("General Knowledge", ((TextView) row(list, 0).findViewById(R.id.tvActivityName)).getText().toString());
        pass(1000);
        row(list, 0).findViewById(R.id.tvPlayBuy).performClick();
        Intent start = nextScreen(main);
        assertEquals(MainTestActivity.class.getName(), start.getComponent().getClassName());
        // The row passes its activity as strings: ID "7" and type "2".
        assertEquals("7", start.getStringExtra("ActivityID"));
        assertEquals("2", start.getStringExtra("ActivityType"));

        test = open(MainTestActivity.class, start);
        answer(test, "Which planet is known as the red planet?", "Mars");
        answer(test, "What is the capital city of Japan?", "Osaka");
        answer(test, "How many continents are there on Earth?", "Seven");
        // alert gives null while no alert shows, so comparing from the literal cannot throw.
        waitFor(() -> "You have successfully completed the activity".equals(alert()));
        // Two of the three answers are right, at 10 marks each.
        assertEquals(20, call("ActivityStatistics", token, "ActivityID", "7").getAsJsonObject("data")
                .getAsJsonObject("lastScore").get("score").getAsInt());
        // The latest dialog is the completion alert; its button opens the leaderboard for the same
        // activity.
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.dialogButtonChange).performClick();
        Intent next = nextScreen(test);
        assertEquals(LeaderBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("ActivityID"));
    }

    /** The option picked on a question with several to choose from (type 8) is the answer kept for it. */
    @Test
    public void theOptionPickedOnAMultipleChoiceQuestionIsSavedAsItsAnswer() throws Exception {
        // The server's tests hold no such question; one is added to General Knowledge for this case.
        JsonArray questions = backend.list("testQuestions");
        // Snapshot taken before the change, so the backend's question list can be put back as it
        // was.
        JsonArray before = questions.deepCopy();
        // Serial number 4 puts it after the three stock questions; only Jupiter is marked true,
        // and it is worth 10 marks.
        questions.add(JsonParser.parseString("{\"questionID\": \"704\", \"activityID\": \"7\", \"serialNo\": \"4\","
                + " \"questionTypeID\": \"8\", \"question\": \"Which is the largest planet?\", \"marks\": 10, \"options\": ["
                + "{\"answerID\": \"7041\", \"answerText\": \"Earth\", \"isTrue\": false},"
                + " {\"answerID\": \"7042\", \"answerText\": \"Jupiter\", \"isTrue\": true}]}"));
        // finally restores the questions even when an assertion fails, since the backend is shared
        // across tests.
        try {
            // A separate address from the other tests, so this run's score is looked up for a
            // fresh account.
            String token = logIn("manychoice@example.com", "secret1");
            startGeneralKnowledge();
            answer(test, "Which planet is known as the red planet?", "Mars");
            answer(test, "What is the capital city of Japan?", "Tokyo");
            answer(test, "How many continents are there on Earth?", "Seven");
            answer(test, "Which is the largest planet?", "Jupiter");
            waitFor(() -> "You have successfully completed the activity".equals(alert()));
            // All four answers are right, at 10 marks each.
            assertEquals(40, call("ActivityStatistics", token, "ActivityID", "7").getAsJsonObject("data")
                    .getAsJsonObject("lastScore").get("score").getAsInt());
        } finally {
            // Replaces the mutated list under testQuestions with the snapshot.
            backend.data.add("testQuestions", before);
        }
    }

    @Test
    public void viewPlayOnTheLeaderboardAfterATestStartsAnotherPlay() throws Exception {
        logIn("tested.again@example.com", "secret1");
        startGeneralKnowledge();
        // Venus is wrong, but this test checks only where the screens lead, not the score.
        answer(test, "Which planet is known as the red planet?", "Venus");
        answer(test, "What is the capital city of Japan?", "Tokyo");
        answer(test, "How many continents are there on Earth?", "Seven");
        waitFor(() -> "You have successfully completed the activity".equals(alert()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonChange).performClick();
        LeaderBoardActivity board = open(LeaderBoardActivity.class, nextScreen(test));
        // After a completed test, the leaderboard's play button starts MainMCQTestActivity rather
        // than MainTestActivity.
        board.findViewById(R.id.tvViewPlay).performClick();
        Intent again = nextScreen(board);
        assertEquals(MainMCQTestActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("7", again.getStringExtra("ActivityID"));
    }

    @Test
    public void replayFromTheLeaderboardAsAnMcqTest() throws Exception {
        String token = logIn("replay@example.com", "secret1");
        // The leaderboard is opened directly with the extras it reads, without going through the
        // Activities list; ActivityType is "1" here.
        LeaderBoardActivity board = open(LeaderBoardActivity.class, new Intent(RuntimeEnvironment.getApplication(), LeaderBoardActivity.class)
                .putExtra("ActivityID", "7").putExtra("ATypeID", "2").putExtra("ActivityShortName", "GKTest").putExtra("ActivityType", "1"));
        board.findViewById(R.id.tvViewPlay).performClick();
        Intent start = nextScreen(board);
        assertEquals(MainMCQTestActivity.class.getName(), start.getComponent().getClassName());
        MainMCQTestActivity mcq = open(MainMCQTestActivity.class, start);
        // Each pair is a question and the option to tap; all three are right.
        for (String[] qa : new String[][]{{"Which planet is known as the red planet?", "Mars"},
                {"What is the capital city of Japan?", "Tokyo"}, {"How many continents are there on Earth?", "Seven"}}) {
            TextView question = mcq.findViewById(R.id.questionTitle);
            // qa is a fresh variable on each pass, so the lambda can capture it.
            waitFor(() -> question.getText().toString().equals(qa[0]));
            // The options show two seconds after the question.
            pass(2000);
            RecyclerView options = mcq.findViewById(R.id.myRecyclerView);
            for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
                View row = row(options, i);
                if (((TextView) row.findViewById(R.id.quest)).getText().toString().equals(qa[1])) {
                    row.performClick();
                }
            }
            // Gives the tap's handling a full second before the next question is awaited.
            pass(1000);
        }
        waitFor(() -> "You have successfully completed the activity".equals(alert()));
        // Three right answers at 10 marks each make 30.
        assertEquals(30, call("ActivityStatistics", token, "ActivityID", "7").getAsJsonObject("data")
                .getAsJsonObject("lastScore").get("score").getAsInt());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonChange).performClick();
        LeaderBoardActivity after = open(LeaderBoardActivity.class, nextScreen(mcq));
        after.findViewById(R.id.tvViewPlay).performClick();
        // Replaying from the leaderboard a second time again opens the MCQ screen.
        assertEquals(MainMCQTestActivity.class.getName(), nextScreen(after).getComponent().getClassName());
    }
}

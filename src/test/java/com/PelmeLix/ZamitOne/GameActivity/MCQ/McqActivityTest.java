/*
 * Drives the multiple-choice quiz from start to finish. It logs a user in, creates an attempt
 * through the backend and opens McqActivity with that attempt's extras. It then answers by finding
 * option rows in the recycler and clicking the one with the wanted text. The answer helper waits
 * for a question title, lets the options appear, clicks, then lets time pass. The test checks the
 * mark after each question, and checks that letting the last question run out hands the score kept
 * so far to the result screen.
 */
package com.PelmeLix.ZamitOne.GameActivity.MCQ;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class McqActivityTest extends AppTest {

    private McqActivity quiz;

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /** Waits for the question, lets its options appear, and taps the option with this text. */
    private void answer(String question, String option) {
        waitFor(() -> text(R.id.questionTitle).equals(question));
        pass(3000);
        RecyclerView options = quiz.findViewById(R.id.myRecyclerView);
        // Every row is compared, so two options with the same text would both be clicked; with no
        // matching text nothing is clicked at all.
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            View row = row(options, i);
            if (((TextView) row.findViewById(R.id.quest)).getText().toString().equals(option)) {
                row.performClick();
            }
        }
        pass(1000);
    }

    @Test
    public void answerTheQuizAndSeeTheScore() throws Exception {
        String token = logIn("quiz@example.com", "secret1");
        // The userActivityID the backend returns for this new attempt is the one the screen is
        // opened with below.
        String attempt = call("CreateUserActivity", token, "ActivityID", "4", "ATypeID", "3").get("userActivityID").getAsString();
        quiz = open(McqActivity.class, new Intent(RuntimeEnvironment.getApplication(), McqActivity.class)
                .putExtra("ActivityID", "4").putExtra("AtypeID", "3").putExtra("userActivityID", attempt)
                .putExtra("ActivityShortName", "MCQ"));
        answer("How many legs does a spider have?", "Eight");
        waitFor(() -> text(R.id.questionTitle).equals("Which is the largest ocean on Earth?"));
        // One right answer so far, so the mark reads 10 once the second question shows.
        assertEquals("10", text(R.id.tvMark));
        answer("Which is the largest ocean on Earth?", "Atlantic");
        // The last question is left unanswered until its time runs out.
        waitFor(() -> text(R.id.questionTitle).equals("What do bees make?"));
        // The wrong answer on the second question leaves the mark at 10.
        assertEquals("10", text(R.id.tvMark));
        pass(3000);
        // Together with the 3000 just before, 20100 passes on the third question with no tap,
        // after which the result intent must carry the unchanged 10.
        pass(17100);
        Intent result = nextScreen(quiz);
        assertEquals(MCQResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("10", result.getStringExtra("Score"));
    }
}

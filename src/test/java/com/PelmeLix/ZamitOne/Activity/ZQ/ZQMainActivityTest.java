/*
 * Exercises the Future Readiness index from three roles. A profile card opens the ZQ screen, which
 * starts the question screen, and the answers are then read back as a level, marks per heading,
 * history and the teacher index list. answer is the shared step for one question. Each ZQ screen
 * is held by an ActivityController so the tests can walk it from pause back to resume after the
 * quiz closes, which is when the new level is expected. The teacher and rules tests build their
 * runs directly with server calls through call rather than through the screens.
 */
package com.PelmeLix.ZamitOne.Activity.ZQ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Activity.FutureRedinessIndexActivity;
import com.PelmeLix.ZamitOne.Activity.HistoryActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.OtherMyProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.StudentMyProfileActivity;
import com.PelmeLix.ZamitOne.Activity.TeacherFRIActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** My ZQ, from the profile's ZQ card: answer the index questions, see the level and the marks per heading. */
public class ZQMainActivityTest extends AppTest {

    /** Chooses an answer on the question shown, then presses next. */
    private static void answer(FutureRedinessIndexActivity quiz, String question, String option) {
        TextView text = quiz.findViewById(R.id.text_question);
        // Each question comes from the server, so waiting for its text keeps the option click from
        // landing on the options of the previous question.
        waitFor(() -> text.getText().toString().equals(question));
        clickText(quiz.findViewById(R.id.recycler_view_quiz), option);
        quiz.findViewById(R.id.nextLayout).performClick();
    }

    @Test
    public void studentAnswersTheIndexAndSeesTheLevel() throws Exception {
        logInAs("zq.student@example.com", "1");
        StudentMyProfileActivity profile = open(StudentMyProfileActivity.class, new Intent());
        profile.findViewById(R.id.linear_future_ready).performClick();
        Intent next = nextScreen(profile);
        assertEquals(ZQMainActivity.class.getName(), next.getComponent().getClassName());
        // Built through a controller rather than open so that the later lifecycle calls act on
        // this same instance.
        ActivityController<ZQMainActivity> zq = Robolectric.buildActivity(ZQMainActivity.class, next).setup();
        View root = zq.get().getWindow().getDecorView();
        waitFor(() -> shownText(root).contains("Student Future Readiness"));

        zq.get().findViewById(R.id.letsgo).performClick();
        FutureRedinessIndexActivity quiz = open(FutureRedinessIndexActivity.class, nextScreen(zq.get()));
        answer(quiz, "When I do not understand something in class, I...", "Ask a friend or the teacher");
        answer(quiz, "How often do you learn something new outside school?", "Sometimes");
        answer(quiz, "In a group project, I usually...", "Help the group plan and share the work");
        answer(quiz, "When a friend disagrees with me, I...", "Listen to their reasons");
        // The quiz screen finishes itself after the last answer; there are four answers here and
        // three for the parent.
        waitFor(quiz::isFinishing);

        // Coming back to the screen after the quiz is simulated with the full stop-and-restart
        // sequence; the level is read only after resume.
        zq.pause().stop().restart().start().resume();
        TextView level = zq.get().findViewById(R.id.growpercentage);
        // The 83% level and the heading marks 67 and 100 are what the server scores for these four
        // answers; the whole window's text is searched, and each assert prints that text as its
        // message when a heading is missing.
        waitFor(() -> level.getText().toString().equals("83%"));
        String shown = shownText(root);
        assertTrue(shown, shown.contains("Future Ready"));
        assertTrue(shown, shown.contains("Learning"));
        assertTrue(shown, shown.contains("67"));
        assertTrue(shown, shown.contains("Working with others"));
        assertTrue(shown, shown.contains("100"));

        zq.get().findViewById(R.id.historyLayout).performClick();
        Intent history = nextScreen(zq.get());
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        HistoryActivity past = open(HistoryActivity.class, history);
        // The same 83% on the history screen shows that the completed run was recorded.
        waitFor(() -> shownText(past.getWindow().getDecorView()).contains("83%"));
    }

    @Test
    public void parentAnswersTheParentIndexAndSeesTeacherIndexes() throws Exception {
        logInAs("zq.parent@example.com", "2");
        OtherMyProfileActivity profile = open(OtherMyProfileActivity.class, new Intent());
        profile.findViewById(R.id.friLayoutParent).performClick();
        ActivityController<ZQMainActivity> zq = Robolectric.buildActivity(ZQMainActivity.class, nextScreen(profile)).setup();
        View root = zq.get().getWindow().getDecorView();
        waitFor(() -> shownText(root).contains("Parent Future Readiness"));

        zq.get().findViewById(R.id.letsgo).performClick();
        FutureRedinessIndexActivity quiz = open(FutureRedinessIndexActivity.class, nextScreen(zq.get()));
        answer(quiz, "How often do you talk with your child about what they learnt today?", "Most days");
        answer(quiz, "When your child is stuck on homework, you...", "Leave it for the teacher");
        answer(quiz, "Do you agree on screen-time rules together with your child?", "No");
        waitFor(quiz::isFinishing);

        zq.pause().stop().restart().start().resume();
        TextView level = zq.get().findViewById(R.id.growpercentage);
        waitFor(() -> level.getText().toString().equals("44%"));
        // The parent's three answers give 44% and the Achiever label.
        assertTrue(shownText(root).contains("Achiever"));

        zq.get().findViewById(R.id.viewalllayout).performClick();
        TeacherFRIActivity teacher = open(TeacherFRIActivity.class, nextScreen(zq.get()));
        waitFor(() -> shownText(teacher.getWindow().getDecorView()).contains("Classroom Practice"));
        assertTrue(shownText(teacher.getWindow().getDecorView()).contains("Teaching with Technology"));

        // A fresh profile screen is built to check that the parent card now shows the same 44% as
        // the ZQ screen.
        ActivityController<OtherMyProfileActivity> again = Robolectric.buildActivity(OtherMyProfileActivity.class).setup();
        TextView parentLevel = again.get().findViewById(R.id.tv_fri_parent_number);
        waitFor(() -> parentLevel.getText().toString().equals("44%"));
    }

    @Test
    public void teacherOpensOneIndexThenAnotherAndEachShowsItsMarks() throws Exception {
        String token = logInAs("zq.teacher.marks@example.com", "3");
        // Each array is one index run: the index id, then a question id and its answer, twice;
        // both runs are created, answered and completed on the server so the list has two finished
        // indexes to expand.
        for (String[] run : new String[][]{{"3", "31", "Most lessons", "32", "Regularly"}, {"4", "41", "Every week", "42", "Often"}}) {
            // CreateIndexResMaster returns the run's indexResMID, which every later call for that
            // run carries.
            String id = call("CreateIndexResMaster", token, "IndexID", run[0], "iamAId", "3").get("indexResMID").getAsString();
            call("SaveIndexResponse", token, "IndexID", run[0], "IndexResMID", id, "IQuestionID", run[1], "nextPreviousType", "1", "QResponse", run[2]);
            call("SaveIndexResponse", token, "IndexID", run[0], "IndexResMID", id, "IQuestionID", run[3], "nextPreviousType", "1", "QResponse", run[4]);
            call("CompleteIndexResMaster", token, "IndexResMID", id);
        }
        // A quiz finished in an earlier test leaves this set, and the reload on resume would replace the rows.
        com.PelmeLix.ZamitOne.Model.AppData.refreshteacher_fripagedata = false;
        TeacherFRIActivity teacher = open(TeacherFRIActivity.class, new Intent());
        androidx.recyclerview.widget.RecyclerView indexes = teacher.findViewById(R.id.teacherFrilist);
        // Each row is expanded by its own arrow and must then show its own heading text, so the
        // two expansions are checked separately.
        row(indexes, 0).findViewById(R.id.downarrow).performClick();
        waitFor(() -> texts(row(indexes, 0)).contains("Digital tools"));
        row(indexes, 1).findViewById(R.id.downarrow).performClick();
        waitFor(() -> texts(row(indexes, 1)).contains("Collaboration"));
    }

    @Test
    public void nextNeedsAnAnswerAndPreviousShowsTheSavedOne() throws Exception {
        String token = logInAs("zq.rules@example.com", "1");
        // A run is created for index 0 and its id is handed to the quiz, so the screen and the
        // later GetIndexQuestion call refer to the same run.
        String run = call("CreateIndexResMaster", token, "IndexID", "0", "iamAId", "1").get("indexResMID").getAsString();
        FutureRedinessIndexActivity quiz = open(FutureRedinessIndexActivity.class, new Intent().putExtra("indexResMID", run));
        TextView question = quiz.findViewById(R.id.text_question);
        waitFor(() -> question.getText().toString().startsWith("When I do not understand"));
        // Next with no option chosen: after idling, the question is unchanged and the server still
        // counts zero responses, so nothing was saved.
        quiz.findViewById(R.id.nextLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(question.getText().toString().startsWith("When I do not understand"));
        assertEquals("", alertText());
        assertEquals("0", call("GetIndexQuestion", token, "IndexResMID", run).get("totalNoOfResponse").getAsString());

        answer(quiz, "When I do not understand something in class, I...", "Ask a friend or the teacher");
        waitFor(() -> question.getText().toString().startsWith("How often"));
        assertEquals("1/4", ((TextView) quiz.findViewById(R.id.tvQuestionCount)).getText().toString());
        // Previous returns to the first question, which must show the saved choice; the chosen
        // option's text is drawn in white.
        quiz.findViewById(R.id.previusLayout).performClick();
        waitFor(() -> question.getText().toString().startsWith("When I do not understand"));
        TextView chosen = rowShowing(quiz.findViewById(R.id.recycler_view_quiz), "Ask a friend or the teacher")
                .findViewById(R.id.quest_index);
        assertEquals(android.graphics.Color.WHITE, chosen.getCurrentTextColor());
    }
}

/*
 * Plays every stage of the server-backed crossword by dragging a finger over the letter circle,
 * then checks the grid, the stage dialogs and the score the server stored. Each test first creates
 * a user activity on the server and passes its ID to the screen so the game's answers are saved
 * against it. The drag helper finds the circle letters that spell a word and dispatches down, move
 * and up events to the drawing layer. The letters helper reads the circle so the test can wait for
 * each stage's letters, and nextLevel checks the stage dialog's message and presses its button.
 * After the third stage the server's last score for the activity is checked before the final
 * dialog closes the screen.
 */
package com.PelmeLix.ZamitOne.GameActivity.CrossWord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class CrossWordGameActivityTest extends AppTest {

    private CrossWordGameActivity game;

    /**
     * Events carry screen coordinates of the letter's centre and are sent to the sheet that tracks
     * the finger, not to the letter view.
     */
    private void touch(View sheet, int action, View letter) {
        int[] at = new int[2];
        letter.getLocationOnScreen(at);
        float x = at[0] + letter.getWidth() / 2f, y = at[1] + letter.getHeight() / 2f;
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        sheet.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Drags a finger over the letters of the circle that spell the word, then lifts it. */
    private void drag(String word) {
        FrameLayout circle = game.findViewById(R.id.main);
        View[] letters = new View[word.length()];
        // Each position gets the last circle child that shows its letter, since the inner loop
        // does not stop at the first match.
        for (int i = 0; i < word.length(); i++) {
            for (int j = 0; j < circle.getChildCount(); j++) {
                if (((TextView) circle.getChildAt(j)).getText().toString().equals(word.substring(i, i + 1))) {
                    letters[i] = circle.getChildAt(j);
                }
            }
        }
        // The drawing layer is the first child of this layout; the drag only registers when its
        // events go there.
        View sheet = ((RelativeLayout) game.findViewById(R.id.relativelayout1)).getChildAt(0);
        touch(sheet, MotionEvent.ACTION_DOWN, letters[0]);
        for (View letter : letters) {
            touch(sheet, MotionEvent.ACTION_MOVE, letter);
        }
        touch(sheet, MotionEvent.ACTION_UP, letters[letters.length - 1]);
    }

    /**
     * Builds the cell's view from the adapter without a recycled view, so it reflects the current
     * letter whether or not the grid was laid out.
     */
    private String cell(int i) {
        GridView grid = game.findViewById(R.id.simpleGridView);
        return ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.selectedText)).getText().toString();
    }

    private String letters() {
        StringBuilder s = new StringBuilder();
        FrameLayout circle = game.findViewById(R.id.main);
        for (int j = 0; j < circle.getChildCount(); j++) {
            s.append(((TextView) circle.getChildAt(j)).getText());
        }
        return s.toString();
    }

    /**
     * Checks the latest dialog's text before pressing its change button, so a wrong stage dialog
     * fails the test.
     */
    private void nextLevel(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.text_message)).getText().toString());
        dialog.findViewById(R.id.dialogButtonChange).performClick();
    }

    @Test
    public void fillEveryStage() throws Exception {
        String token = logIn("words@example.com", "secret1");
        // The attempt ID ties the game's saved answers to this user, which the ActivityStatistics
        // check at the end depends on.
        String attempt = call("CreateUserActivity", token, "ActivityID", "3", "ATypeID", "3").get("userActivityID").getAsString();
        game = open(CrossWordGameActivity.class, new Intent(RuntimeEnvironment.getApplication(), CrossWordGameActivity.class)
                .putExtra("ActivityID", "3").putExtra("AtypeID", "3").putExtra("userActivityID", attempt));
        // The circle's letters come from the server, so the first drag waits until CAT is shown.
        waitFor(() -> letters().equals("CAT"));
        pass(100);
        // A word that is not in the grid turns red and fills nothing.
        drag("TAC");
        TextView word = game.findViewById(R.id.textViewWord);
        assertEquals("TAC", word.getText().toString());
        assertEquals(Color.parseColor("#FF0000"), word.getCurrentTextColor());
        assertEquals("", cell(9));
        // The pauses between drags let the label clear and the grid update before the next word is
        // dragged.
        pass(300);
        drag("CAT");
        assertEquals("C", cell(9));
        assertEquals("T", cell(11));
        pass(600);
        // ACT finishes the first stage's grid, which brings up the next-level dialog.
        drag("ACT");
        assertEquals("T", cell(26));
        pass(600);
        nextLevel("Go to next Level");
        waitFor(() -> letters().equals("DOG"));
        pass(100);
        drag("DOG");
        pass(600);
        drag("GOD");
        pass(600);
        nextLevel("Go to next Level");
        waitFor(() -> letters().equals("SUN"));
        pass(100);
        drag("SUN");
        pass(600);
        drag("US");
        pass(600);
        nextLevel("Go to next Level");
        // The closing dialog is only checked once it shows, and the server's last score of 30 is
        // read after all three stages are done.
        waitFor(() -> "Next Level Coming soon.".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_message)).getText().toString()));
        JsonObject last = call("ActivityStatistics", token, "ActivityID", "3").getAsJsonObject("data").getAsJsonObject("lastScore");
        assertEquals(30, last.get("score").getAsInt());
        nextLevel("Next Level Coming soon.");
        // Pressing the closing dialog's button finishes the screen.
        assertTrue(game.isFinishing());
    }
}

/*
 * Plays the crossword demo by sending touch events that swipe over its letter tiles, then reads
 * the grid cells and word label to check the result. The tiles helper lists the letters of both
 * tile rows in order, swipe maps each letter of a word to a distinct tile and dispatches a down,
 * move and up sequence to the drawing layer, and cell builds a grid cell's view from the adapter
 * to read its letter. One test fills every word of the first puzzle, takes the next-question
 * dialog and checks the second puzzle's tiles. The other checks the red label for a wrong word,
 * the green label for a right one and the toast for a repeated one.
 */
package com.PelmeLix.ZamitOne.GameActivity.CrossWord;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The crossword demo: its two puzzles are in the screen itself, so nothing is sent to the server. */
public class CrossWordGameActivityDemoTest extends AppTest {

    /**
     * Opened afresh before each test, so every test starts on the first puzzle.
     */
    private CrossWordGameActivityDemo game;

    @Before
    public void openTheDemo() {
        // The same extras the real crossword screen takes; the demo reads no data from the server.
        game = open(CrossWordGameActivityDemo.class, new Intent(RuntimeEnvironment.getApplication(), CrossWordGameActivityDemo.class)
                .putExtra("ActivityID", "3").putExtra("AtypeID", "3").putExtra("userActivityID", "1"));
        pass(100);
    }

    /** The letter tiles in their two rows. */
    private List<TextView> tiles() {
        // The first row's tiles come before the second row's, which fixes the order of the string
        // letters builds.
        List<TextView> tiles = new ArrayList<>();
        for (int row : new int[]{R.id.layoutentOne, R.id.layoutentTwo}) {
            LinearLayout layout = game.findViewById(row);
            for (int i = 0; i < layout.getChildCount(); i++) {
                tiles.add((TextView) layout.getChildAt(i));
            }
        }
        return tiles;
    }

    private String letters() {
        StringBuilder s = new StringBuilder();
        for (TextView tile : tiles()) {
            s.append(tile.getText());
        }
        return s.toString();
    }

    /**
     * The event lands on the tile's centre in screen coordinates and goes to the sheet, not the
     * tile, because the sheet follows the finger and draws the line.
     */
    private static void touch(View sheet, int action, View tile) {
        int[] at = new int[2];
        tile.getLocationOnScreen(at);
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                at[0] + tile.getWidth() / 2f, at[1] + tile.getHeight() / 2f, 0);
        sheet.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Swipes over a tile for each letter of the word (each tile once), lifts the finger and lets the line clear. */
    private void swipe(String word) {
        // Each letter takes the first still-unused tile showing it, so APPLE uses two different P
        // tiles; a letter with no tile left is left out of the path.
        List<TextView> free = tiles();
        List<View> path = new ArrayList<>();
        for (char c : word.toCharArray()) {
            for (TextView tile : free) {
                if (tile.getText().toString().equals(String.valueOf(c))) {
                    path.add(tile);
                    free.remove(tile);
                    break;
                }
            }
        }
        // The first child of this layout is the drawing layer that receives the swipe.
        View sheet = ((RelativeLayout) game.findViewById(R.id.relativelayout1)).getChildAt(0);
        // The first tile gets both the down and a move, so a path of one tile still reports a
        // letter before the finger lifts.
        touch(sheet, MotionEvent.ACTION_DOWN, path.get(0));
        for (View tile : path) {
            touch(sheet, MotionEvent.ACTION_MOVE, tile);
        }
        touch(sheet, MotionEvent.ACTION_UP, path.get(path.size() - 1));
    }

    private String cell(int i) {
        GridView grid = game.findViewById(R.id.simpleGridView);
        // A fresh view from the adapter, with no recycled view passed in, shows the cell's current
        // letter even when the grid is not laid out.
        return ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.selectedText)).getText().toString();
    }

    @Test
    public void fillThePuzzleAndGoToTheNext() {
        // The thirteen tiles of the first puzzle, row one then row two.
        assertEquals("APTLEERROTPSY", letters());
        // A hint shows the first letter of the first word.
        game.findViewById(R.id.imageHint).performClick();
        // Cell 2 starts the first word, so the hint fills only it and cell 3 stays blank.
        assertEquals("A", cell(2));
        assertEquals("", cell(3));
        for (String word : new String[]{"RAT", "APPLE", "PARROT", "EAR", "TOY", "TEST"}) {
            swipe(word);
            // Waiting 1100 ms lets the word label clear after each swipe, as the second test
            // checks, so the next swipe starts clean.
            pass(1100);
        }
        assertEquals("R", cell(27));
        assertEquals("T", cell(29));
        // EYE is the last word still open; finding it brings up the dialog read next.
        swipe("EYE");
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Go to next Question", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second puzzle's tiles replace the first's after the positive button, and its grid
        // starts empty.
        waitFor(() -> letters().equals("ADEFFGIIKNOOT"));
        assertEquals("", cell(10));
    }

    @Test
    public void aWordNotInTheGridOrFoundAlreadyFillsNothing() {
        TextView word = game.findViewById(R.id.textViewWord);
        swipe("TAP");
        assertEquals("TAP", word.getText().toString());
        // A word the grid does not hold shows in red and fills no cell.
        assertEquals(Color.parseColor("#FF0000"), word.getCurrentTextColor());
        assertEquals("", cell(4));
        pass(1100);
        assertEquals("", word.getText().toString());
        swipe("EAR");
        // A word the grid holds shows in green and fills its cells, here cell 14.
        assertEquals(Color.parseColor("#009933"), word.getCurrentTextColor());
        assertEquals("A", cell(14));
        pass(1100);
        swipe("EAR");
        // The same word again fills nothing new and only raises this toast.
        assertEquals("You have fill this word already", ShadowToast.getTextOfLatestToast());
    }
}

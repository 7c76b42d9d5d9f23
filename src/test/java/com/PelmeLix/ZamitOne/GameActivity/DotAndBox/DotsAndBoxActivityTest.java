/*
 * Plays a full Dots and Boxes game against the app's system player and checks the result screen
 * and the score saved on the server. Private board lists are read by reflection so the test can
 * see which lines are free, which are drawn and which four lines bound each box. When it is the
 * user's turn, choose picks a line and the test taps its two end dots; between moves the test
 * waits, draws the screen and checks for a started activity. The loop stops when the result screen
 * opens or after 150 rounds, then checks the two scores and compares the user's with the server's
 * last score.
 */
package com.PelmeLix.ZamitOne.GameActivity.DotAndBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DotsAndBoxActivityTest extends AppTest {

    private DotsAndBoxActivity game;

    /**
     * Reads a private field of the game by name; the cast is unchecked, so the caller's type must
     * match the field's.
     */
    @SuppressWarnings("unchecked")
    private <T> T board(String name) throws Exception {
        Field f = DotsAndBoxActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(game);
    }

    private void tap(int tag) {
        RecyclerView dots = game.findViewById(R.id.recycler_view1);
        // Dot tags start at 1 and adapter positions at 0, hence the minus one.
        row(dots, tag - 1).findViewById(R.id.mainLayout).performClick();
    }

    /** Draws the screen, as the display does after each move; the board's lines are drawn there. */
    private void show() {
        View screen = game.getWindow().getDecorView();
        // The bitmap has the window's size, so the whole board is drawn as it would be on screen.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        pass(20);
    }

    /**
     * The player's choice: a free line that closes a box; else one that gives the system no box to
     * close (no box of the line gets its third side); else the first free line.
     */
    private int choose(List<Integer> free) throws Exception {
        // A box's open sides are its four lines minus the drawn ones; one open side that is still
        // free means the user can close that box now.
        List<Integer> drawn = board("arrSelectedLines");
        List<List<Integer>> boxes = new ArrayList<>();
        for (BoxDetail box : this.<List<BoxDetail>>board("arrayBoxDetails")) {
            boxes.add(Arrays.asList(box.getIndex1(), box.getIndex2(), box.getIndex3(), box.getIndex4()));
        }
        for (List<Integer> sides : boxes) {
            List<Integer> open = new ArrayList<>(sides);
            open.removeAll(drawn);
            if (open.size() == 1 && free.contains(open.get(0))) {
                return open.get(0);
            }
        }
        for (int line : free) {
            boolean safe = true;
            for (List<Integer> sides : boxes) {
                List<Integer> open = new ArrayList<>(sides);
                open.removeAll(drawn);
                // A line is kept only if every box it bounds has more than two open sides before
                // it, so at least two remain after it. Example: box sides 3, 4, 9, 10 with 3 drawn
                // leaves three open, so 4 is kept; with 3 and 9 drawn only two are open, so 4 is
                // rejected.
                safe &= !sides.contains(line) || open.size() > 2;
            }
            if (safe) {
                return line;
            }
        }
        return free.get(0);
    }

    @Test
    public void playAWholeGameAgainstTheSystem() throws Exception {
        String token = logIn("dots@example.com", "secret1");
        String attempt = call("CreateUserActivity", token, "ActivityID", "2", "ATypeID", "3").get("userActivityID").getAsString();
        game = open(DotsAndBoxActivity.class, new Intent(RuntimeEnvironment.getApplication(), DotsAndBoxActivity.class)
                .putExtra("ActivityID", "2").putExtra("AtypeID", "3").putExtra("userActivityID", attempt));
        pass(100);
        // The player takes turns with the system until every box is closed and the result opens.
        Intent result = null;
        int rounds = 0;
        // 150 rounds bound the loop so a game that never reaches the result screen fails on the
        // assertions instead of running forever.
        while (result == null && rounds++ < 150) {
            List<Integer> free = board("arrAvailableLines");
            if (AppData.isUserTurn && !free.isEmpty()) {
                int pick = choose(free);
                for (LineDetail line : this.<List<LineDetail>>board("arrayLinesDetails")) {
                    if (line.getLinesNumber() == pick) {
                        // A line is drawn by tapping its two end dots in turn.
                        tap(line.getOneEnd());
                        tap(line.getSecondEnd());
                        break;
                    }
                }
            }
            // The wait gives the system time to make its move before the screen is drawn and
            // checked.
            pass(1100);
            show();
            result = shadowOf(game).getNextStartedActivity();
            // Once no free lines remain and no activity was started, nextScreen is asked for the
            // result screen instead.
            if (free.isEmpty() && result == null) {
                result = nextScreen(game);
            }
        }
        assertEquals(DotsResultActivity.class.getName(), result.getComponent().getClassName());
        int user = Integer.parseInt(result.getStringExtra("User")), system = Integer.parseInt(result.getStringExtra("System"));
        // The two scores handed to the result screen always add up to 30.
        assertEquals(30, user + system);
        assertTrue(user > 0);
        JsonObject last = call("ActivityStatistics", token, "ActivityID", "2").getAsJsonObject("data").getAsJsonObject("lastScore");
        // The server stores the user's score from this game as its last score.
        assertEquals(user, last.get("score").getAsInt());
    }
}

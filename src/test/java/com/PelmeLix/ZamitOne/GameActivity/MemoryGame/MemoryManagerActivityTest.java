/*
 * Plays the memory game by reading where each face was dealt, so it never has to guess. It starts
 * an attempt through the backend and opens MemoryManagerActivity with it. It pulls the private
 * cards grid by reflection and indexes it by face, then taps cards in the table the same way a
 * player would. The first test makes one deliberate miss and then matches every pair, and checks
 * the score and move count both on the result intent and in the backend statistics. The second
 * test restarts the game from the pause dialog while two cards are face up, and checks that the
 * new board still accepts a match.
 */
package com.PelmeLix.ZamitOne.GameActivity.MemoryGame;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

public class MemoryManagerActivityTest extends AppTest {

    private MemoryManagerActivity game;

    /**
     * Rows of the table are y and cells within a row are x, so card(2, 5) is the third cell of the
     * sixth row; dealt() is indexed the same way, as [x][y].
     */
    private View card(int x, int y) {
        TableLayout table = game.findViewById(R.id.tableInvoices);
        return ((TableRow) table.getChildAt(y)).getChildAt(x);
    }

    /** Starts a new attempt at the game for this user and opens its board. */
    private void play(String token) throws Exception {
        String attempt = call("CreateUserActivity", token, "ActivityID", "1", "ATypeID", "3").get("userActivityID").getAsString();
        game = open(MemoryManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), MemoryManagerActivity.class)
                .putExtra("ActivityID", "1").putExtra("AtypeID", "3").putExtra("userActivityID", attempt));
        pass(1000);
    }

    /** The faces the game dealt, as the player learns them by turning cards. */
    private int[][] dealt() throws Exception {
        // The private cards field is read by reflection, so it must be read after the board is
        // dealt and read again after any restart.
        Field cards = MemoryManagerActivity.class.getDeclaredField("cards");
        cards.setAccessible(true);
        return (int[][]) cards.get(game);
    }

    /** Turns two cards over, as the player taps them, and waits for the game to settle them. */
    private void turn(int[] a, int[] b, boolean match) {
        card(a[0], a[1]).performClick();
        pass(250);
        card(b[0], b[1]).performClick();
        pass(250);
        // A match is settled when the second card is hidden; a miss is settled when
        // AppData.isUserTurn is true again, with 250 passing before each check.
        if (match) {
            waitFor(() -> card(b[0], b[1]).getVisibility() == View.INVISIBLE);
        } else {
            waitFor(() -> {
                pass(250);
                return com.PelmeLix.ZamitOne.Model.AppData.isUserTurn;
            });
        }
        pass(250);
    }

    @Test
    public void findEveryPairAndSeeTheScore() throws Exception {
        String token = logIn("twins@example.com", "secret1");
        play(token);
        int[][] cards = dealt();
        // Twelve faces, each expected twice on the 4 by 6 board; seen[f] counts the stored
        // positions of face f, so a third copy of a face would throw
        // ArrayIndexOutOfBoundsException.
        int[][][] pairs = new int[12][2][];
        int[] seen = new int[12];
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 6; y++) {
                pairs[cards[x][y]][seen[cards[x][y]]++] = new int[]{x, y};
            }
        }
        // Faces 0 and 1 differ, so this first turn is a sure miss before every pair is matched.
        turn(pairs[0][0], pairs[1][0], false);
        for (int[][] pair : pairs) {
            turn(pair[0], pair[1], true);
        }
        Intent result = nextScreen(game);
        assertEquals(MemoryResultActivity.class.getName(), result.getComponent().getClassName());
        // 12 pairs at 10 marks, less 2 for the one miss.
        assertEquals("118", result.getStringExtra("Score"));
        JsonObject last = call("ActivityStatistics", token, "ActivityID", "1").getAsJsonObject("data").getAsJsonObject("lastScore");
        assertEquals(118, last.get("score").getAsInt());
        // Thirteen moves: the one miss plus the twelve matches.
        assertEquals(13, last.get("totalMove").getAsInt());
    }

    @Test
    public void restartWhileTwoCardsAreTurnedLeavesTheNewBoardPlayable() throws Exception {
        String token = logIn("restart@example.com", "secret1");
        play(token);
        card(0, 0).performClick();
        pass(250);
        card(1, 0).performClick();
        // Restart before the game has looked at the two cards.
        game.findViewById(R.id.ivPauseButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTextViewRestart).performClick();
        // A real wall-clock sleep, and then simulated time, before the new board is read.
        Thread.sleep(1200);
        pass(1000);
        // Read again after the restart, because a new board was dealt.
        int[][] cards = dealt();
        int[] other = null;
        // Stops at the first other cell holding the same face as the corner cell; the corner
        // itself is skipped by the x and y check.
        for (int x = 0; x < 4 && other == null; x++) {
            for (int y = 0; y < 6 && other == null; y++) {
                if ((x != 0 || y != 0) && cards[x][y] == cards[0][0]) {
                    other = new int[]{x, y};
                }
            }
        }
        // Passes only once the partner is hidden as a match, which shows that the two cards turned
        // before the restart no longer hold up the new board.
        turn(new int[]{0, 0}, other, true);
    }
}

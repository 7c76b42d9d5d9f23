/*
 * Checks the Engagement tab's Games page against the server's activity list for type 3. Each test
 * logs in, opens the page, and waits for its six rows. The first test likes the top game, reads
 * the like back from the server through game(), then taps Play and checks the extras on the
 * started intent. The second test taps Play on every row in turn and checks which screen class
 * each row opens.
 */
package com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.GameActivity.CrossWord.CrossWordGameActivity;
import com.PelmeLix.ZamitOne.GameActivity.DotAndBox.DotsAndBoxActivity;
import com.PelmeLix.ZamitOne.GameActivity.DropinzWebViewGame.WebViewGameActivity;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.McqActivity;
import com.PelmeLix.ZamitOne.GameActivity.MemoryGame.MemoryManagerActivity;
import com.PelmeLix.ZamitOne.GameActivity.RiddleGame.RiddleWebViewGameActivity;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

public class GameListFragmentTest extends EngagementTest {

    /**
     * Asks the server for every activity of type 3 for this token and returns the entry whose
     * activityID matches. An id that is not in the list fails the test here instead of returning
     * null, so callers can chain get() straight onto the result.
     */
    private JsonObject game(String token, String id) throws Exception {
        for (JsonElement e : call("GetAllActivitiesbyCateory", token, "ActivityType", "3").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("activityID").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no game " + id);
    }

    @Test
    public void likeAGameAndStartIt() throws Exception {
        String token = logIn("gamer@example.com", "secret1");
        GameListFragment games = page("Games", GameListFragment.class);
        RecyclerView list = games.getView().findViewById(R.id.recycler_view_game);
        // The page must settle at exactly six rows; the second test relies on that count and on
        // the row order.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        View first = row(list, 0);
        assertEquals("Find the Twins", ((TextView) first.findViewById(R.id.tvActivityName)).getText().toString());
        // A second of time passes before each tap, here and before the Play tap below.
        pass(1000);
        first.findViewById(R.id.view_like).performClick();
        // The count is read from row 0 as it is bound after the click. Only once it shows 1 is the
        // server asked whether game 1 is liked.
        waitFor(() -> "1".equals(((TextView) row(list, 0).findViewById(R.id.tv_like_number)).getText().toString()));
        assertTrue(game(token, "1").get("isLiked").getAsBoolean());

        pass(1000);
        row(list, 0).findViewById(R.id.tvPlayBuy).performClick();
        // The Play tap must start the memory game screen with the game's id, type "3" and the
        // userActivityID that the server lists for this user. Starting that screen alone must
        // leave isAnyAttempted false.
        Intent next = nextScreen(main);
        assertEquals(MemoryManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("ActivityID"));
        assertEquals("3", next.getStringExtra("AtypeID"));
        assertEquals(game(token, "1").get("userActivityID").getAsString(), next.getStringExtra("userActivityID"));
        assertFalse(game(token, "1").get("isAnyAttempted").getAsBoolean());
    }

    @Test
    public void eachGameOpensTheScreenOfItsType() throws Exception {
        logIn("player@example.com", "secret1");
        GameListFragment games = page("Games", GameListFragment.class);
        RecyclerView list = games.getView().findViewById(R.id.recycler_view_game);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // Row i must open screens[i] with ActivityID i + 1. For example, row 3 opens McqActivity
        // with ActivityID "4", and row 5 opens RiddleWebViewGameActivity with "6".
        Class<?>[] screens = {MemoryManagerActivity.class, DotsAndBoxActivity.class, CrossWordGameActivity.class,
                McqActivity.class, WebViewGameActivity.class, RiddleWebViewGameActivity.class};
        for (int i = 0; i < screens.length; i++) {
            pass(1000);
            row(list, i).findViewById(R.id.tvPlayBuy).performClick();
            Intent next = nextScreen(main);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), next.getStringExtra("ActivityID"));
        }
    }
}

/*
 * Plays rounds through direct backend calls, then opens the statistics and leaderboard screens and
 * checks the figures they show. Each test logs in or registers its own accounts, so other tests'
 * players can share a leaderboard; where that matters, rows are found by name or by the shown
 * rank, not by a fixed position. The helpers build on the inherited call, logIn, open, text, row
 * and waitFor. player and twins only send requests, and screen starts a game screen with the
 * extras those screens read. Each test waits until a list has its adapter or count before reading
 * any text.
 */
package com.PelmeLix.ZamitOne.GameActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment.EngagementTest;
import com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment.GameListFragment;
import com.PelmeLix.ZamitOne.GameActivity.RiddleGame.RiddleLeaderBoardActivity;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Statistics and leaderboards, worked out by the server from the plays it stored. */
public class LeaderboardsTest extends EngagementTest {

    /** Another player, with an account of their own; the app stays logged in as before. */
    private static String player(String email, String firstName) throws Exception {
        String user = call("RegisterProfile", "dummyToken", "FirstName", firstName, "LastName", "Player", "EmailID", email,
                "MobileNo", "9876543210", "ISDCode", "91", "Password", "secret1", "ConfirmPassword", "secret1",
                "IamAID", "1", "Gender", "Male").get("userName").getAsString();
        // LoginURL takes the userName from the RegisterProfile reply, not the e-mail address, as
        // username. The token it returns is only handed back, so later calls for this player must
        // pass it explicitly.
        return call("LoginURL", "dummyToken", "grant_type", "password", "username", user, "password", "secret1")
                .get("token").getAsString();
    }

    /** One round of Find the Twins as the game saves it: every pair found in so many moves. */
    private static void twins(String token, int moves, int seconds) throws Exception {
        // A round is two calls: CreateUserActivity opens an attempt and returns its
        // userActivityID, and SaveActivityAnswer must quote that id to record the result.
        // CorrectMove is fixed at 12, every pair, so moves above 12 are misses: 16 moves means 4
        // misses.
        String attempt = call("CreateUserActivity", token, "ActivityID", "1", "ATypeID", "3").get("userActivityID").getAsString();
        call("SaveActivityAnswer", token, "ActivityID", "1", "ATypeID", "3", "UserActivityID", attempt,
                "CorrectMove", "12", "TotalMove", String.valueOf(moves), "TimeTaken", String.valueOf(seconds));
    }


    /**
     * Every screen opened this way gets ATypeID 3; only the game id and short name vary. For
     * example, screen(LeaderBoardActivity.class, "1", "MemoryGame") opens the Find the Twins
     * leaderboard.
     */
    private static <T extends Activity> T screen(Class<T> type, String id, String shortName) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("ActivityID", id).putExtra("ATypeID", "3").putExtra("ActivityShortName", shortName));
    }

    @Test
    public void statisticsAfterTwoPlays() throws Exception {
        String token = logIn("stats@example.com", "secret1");
        twins(token, 12, 50);
        twins(token, 16, 40);
        // Opened only after both rounds are saved, so its figures cover both.
        FindTheTwinStatisticsActivity stats = screen(FindTheTwinStatisticsActivity.class, "1", "MemoryGame");
        RecyclerView plays = stats.findViewById(R.id.recyclerAttemptsList);
        // Until the list has its adapter the figures may not be filled in; waiting avoids reading
        // the empty layout.
        waitFor(() -> plays.getAdapter() != null);
        // 12 pairs at 10 marks, less 2 for each miss.
        assertEquals("120", text(stats.getWindow().getDecorView(), R.id.textViewHighScore));
        // Fewest moves across both rounds: 12 from the first, not 16.
        assertEquals("12", text(stats.getWindow().getDecorView(), R.id.textViewMoveHigh));
        // The last play is the second: 16 moves, so 4 misses, and 120 - 8 = 112. Its 40 seconds
        // show as minutes:seconds.
        assertEquals("112", text(stats.getWindow().getDecorView(), R.id.textViewLastScore));
        assertEquals("00:40", text(stats.getWindow().getDecorView(), R.id.textViewTimeLast));
        // One row per saved round; the first row shows 112, the second play's score, not the 120
        // of the first.
        assertEquals(2, plays.getAdapter().getItemCount());
        assertEquals("112", text(row(plays, 0), R.id.textViewScore));
    }

    @Test
    public void aGameNotYetPlayedHasNoStatistics() throws Exception {
        // A fresh account with no rounds, so no game in the list has been played.
        logIn("newcomer@example.com", "secret1");
        GameListFragment games = page("Games", GameListFragment.class);
        RecyclerView list = games.getView().findViewById(R.id.recycler_view_game);
        // Waiting on the count of six, rather than just an adapter, makes sure the reply has been
        // applied.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // The graph icon of the first game is its statistics entry; for an unplayed game it shows
        // a toast instead of opening a screen.
        row(list, 0).findViewById(R.id.ivGraphActivity).performClick();
        assertEquals("Activity is not attempted", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity gives null when nothing was started, so this proves the tap
        // opened no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void leaderboardRanksEachPlayersBestRound() throws Exception {
        // Ravi plays one round of 14 moves: 2 misses, so 116, in 30 seconds.
        twins(player("ravi@example.com", "Ravi"), 14, 30);
        String other = player("mina@example.com", "Mina");
        // Mina plays twice: 20 moves gives 104 and 12 moves gives 120; only the better round
        // should count.
        twins(other, 20, 30);
        twins(other, 12, 90);
        String token = logIn("leader@example.com", "secret1");
        // The user ties Ravi at 116 but in 20 seconds instead of 30, so ranks above him.
        twins(token, 14, 20);
        LeaderBoardActivity board = screen(LeaderBoardActivity.class, "1", "MemoryGame");
        RecyclerView rows = board.findViewById(R.id.recyclerAttemptsList);
        waitFor(() -> rows.getAdapter() != null);
        // Other players' rounds may be on the board too; these three keep their order among them.
        int mina = -1, ravi = -1;
        // Each match overwrites the index, so with duplicate names the last matching row wins; a
        // name that is not found leaves -1.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            String name = text(row(rows, i), R.id.textViewName);
            mina = name.equals("Mina Player") ? i : mina;
            ravi = name.equals("Ravi Player") ? i : ravi;
        }
        // tv_rank shows a 1-based rank, so subtracting 1 gives the user's row index: rank 2 means
        // row 1.
        int mine = Integer.parseInt(text(board.getWindow().getDecorView(), R.id.tv_rank)) - 1;
        // Mina's best round is 120; Ravi and this user have 116, the quicker one first.
        assertEquals("120", text(row(rows, mina), R.id.textViewScoreLb));
        assertEquals("116", text(board.getWindow().getDecorView(), R.id.tv_my_score));
        assertEquals("116", text(row(rows, mine), R.id.textViewScoreLb));
        // Mina's 120 ranks above both 116s, and the user's 20-second 116 above Ravi's 30-second
        // one.
        assertTrue(mina < mine && mine < ravi);
    }

    @Test
    public void riddleLeaderboardShowsTheRiddlesSolvedPerLevel() throws Exception {
        String token = logIn("riddles@example.com", "secret1");
        // Riddles are game 6. Its SaveActivityAnswer carries Marks, the number of riddles solved,
        // instead of moves.
        String attempt = call("CreateUserActivity", token, "ActivityID", "6", "ATypeID", "3").get("userActivityID").getAsString();
        call("SaveActivityAnswer", token, "ActivityID", "6", "UserActivityID", attempt, "Marks", "8", "TimeTaken", "60");
        // Opened directly rather than through screen, though with the same extras.
        RiddleLeaderBoardActivity board = open(RiddleLeaderBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RiddleLeaderBoardActivity.class)
                        .putExtra("ActivityID", "6").putExtra("ATypeID", "3").putExtra("ActivityShortName", "Riddle"));
        RecyclerView rows = board.findViewById(R.id.recyclerAttemptsList);
        waitFor(() -> rows.getAdapter() != null);
        View decor = board.getWindow().getDecorView();
        // Eight riddles: all five easy ones, then three medium, none hard.
        assertEquals("5", text(decor, R.id.tv_my_time));
        assertEquals("3", text(decor, R.id.tv_my_moves));
        assertEquals("0", text(decor, R.id.tv_my_score));
    }

    @Test
    public void webGameLeaderboardShowsTheRiddlesSolvedPerLevel() throws Exception {
        // The round is saved as another player, so Tara's row is checked, not the logged-in user's
        // header.
        String other = player("tara@example.com", "Tara");
        String attempt = call("CreateUserActivity", other, "ActivityID", "6", "ATypeID", "3").get("userActivityID").getAsString();
        call("SaveActivityAnswer", other, "ActivityID", "6", "UserActivityID", attempt, "Marks", "12", "TimeTaken", "90");
        logIn("webboard@example.com", "secret1");
        // This screen gets the type as ActivityType, not ATypeID as the other leaderboards do.
        WebViewGamesLeaderBoardActivity board = open(WebViewGamesLeaderBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewGamesLeaderBoardActivity.class)
                        .putExtra("ActivityID", "6").putExtra("ActivityShortName", "Riddle").putExtra("ActivityType", "3"));
        RecyclerView rows = board.findViewById(R.id.recyclerAttemptsList);
        waitFor(() -> rows.getAdapter() != null);
        // Twelve riddles: five easy, five medium and two hard.
        View tara = rowShowing(rows, "Tara Player");
        // 12 solved: the first five fill easy, the next five medium, and the 2 left count as hard.
        assertEquals("5", text(tara, R.id.textViewTimeTakenlb));
        assertEquals("5", text(tara, R.id.textViewMovesLbl));
        assertEquals("2", text(tara, R.id.textViewScoreLb));
    }

    @Test
    public void competitionLeaderboardShowsTheMovesOfTheUsersRound() throws Exception {
        String token = logIn("competition.moves@example.com", "secret1");
        twins(token, 14, 20);
        CompetitioinLeaderBoardActivity board = screen(CompetitioinLeaderBoardActivity.class, "1", "MemoryGame");
        // The wait is on the rank text rather than a list adapter; the moves are read only once it
        // is filled.
        waitFor(() -> !text(board, R.id.tv_rank).isEmpty());
        // The user's only round had 14 moves.
        assertEquals("14", text(board, R.id.tv_my_moves));
    }
}

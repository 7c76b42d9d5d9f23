/*
 * Follows an event's category into its team board, votes for a team and opens that team's players.
 * The event screens come from TournamentTypeActivityTest's event helper. A vote is checked on
 * screen and on the server: once by reopening the board through a fresh event screen, and once by
 * calling the vote endpoint directly with the user's token. The last check opens a swimming event,
 * whose board lists its entries by name.
 */
package com.PelmeLix.ZamitOne.tournament;

import static com.PelmeLix.ZamitOne.tournament.TournamentTypeActivityTest.event;
import static com.PelmeLix.ZamitOne.tournament.TournamentTypeActivityTest.listRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** An event category's teams, a vote for a team, and a team's players. */
public class TournamentLeaderBoardActivityTest extends AppTest {

    /** The teams of a category of an event, as the event's screen opens them. */
    private static TournamentLeaderBoardActivity teams(TournamentMainActivity event, int category) {
        // Clicking the category row's name starts the board, which is then opened from the intent
        // the event screen started.
        listRow(event.findViewById(R.id.recy_tournamentList), category).findViewById(R.id.tv_tournamentName).performClick();
        return open(TournamentLeaderBoardActivity.class, shadowOf(event).getNextStartedActivity());
    }

    @Test
    public void voteForATeamAndSeeItsPlayers() throws Exception {
        logIn("supporter@example.com", "secret1");
        TournamentMainActivity football = event(0);
        // The first football category is opened by hand here so that its shortName extra can be
        // read before the board opens.
        listRow(football.findViewById(R.id.recy_tournamentList), 0).findViewById(R.id.tv_tournamentName).performClick();
        Intent under14 = shadowOf(football).getNextStartedActivity();
        assertEquals("Football Cup 2026", under14.getStringExtra("shortName"));
        TournamentLeaderBoardActivity board = open(TournamentLeaderBoardActivity.class, under14);
        assertEquals("Teams", ((TextView) board.findViewById(R.id.title)).getText().toString());
        RecyclerView list = board.findViewById(R.id.recy_tournamentLaderBoard);
        View first = listRow(list, 0);
        assertEquals("Green Valley School", text(first, R.id.tv_schoolName));
        assertEquals("Score: 9", text(first, R.id.tv_score));
        // Only the first team shows the status icon; the second team's icon stays gone.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_status).getVisibility());
        assertEquals(View.GONE, listRow(list, 1).findViewById(R.id.iv_status).getVisibility());
        assertEquals("Vote Now", text(first, R.id.tv_voteNow));

        // The vote goes to the server, so the thank-you alert is waited for.
        first.findViewById(R.id.tv_voteNow).performClick();
        waitFor(() -> alertText().startsWith("Thank you for voting for Green Valley School."));
        // Row 0 is fetched again after the vote so that its updated label is read.
        assertEquals("Voted", text(listRow(list, 0), R.id.tv_voteNow));
        // The server keeps the vote: the list shows it when opened again.
        assertEquals("Voted", text(listRow(teams(event(0), 0).findViewById(R.id.recy_tournamentLaderBoard), 0), R.id.tv_voteNow));

        listRow(list, 0).findViewById(R.id.tv_viewTeam).performClick();
        Intent team = shadowOf(board).getNextStartedActivity();
        assertEquals(TournamentSubLeaderBoardActivity.class.getName(), team.getComponent().getClassName());
        TournamentSubLeaderBoardActivity players = open(TournamentSubLeaderBoardActivity.class, team);
        assertEquals("Participants", ((TextView) players.findViewById(R.id.title)).getText().toString());
        RecyclerView names = players.findViewById(R.id.recy_tournamentLaderBoard);
        assertEquals("Aarav Mehta", text(listRow(names, 0), R.id.textViewName));
        // The players list holds four names, with Aarav Mehta first.
        assertEquals(4, names.getAdapter().getItemCount());
    }

    @Test
    public void votedTeamTakesNoSecondVoteAndSwimmingListsItsEntries() throws Exception {
        // The token logIn returns is kept for the direct server call below.
        String token = logIn("swimfan@example.com", "secret1");
        TournamentLeaderBoardActivity board = teams(event(0), 1);
        RecyclerView list = board.findViewById(R.id.recy_tournamentLaderBoard);
        listRow(list, 0).findViewById(R.id.tv_voteNow).performClick();
        waitFor(() -> alertText().startsWith("Thank you for voting for St. Mary's High School."));
        ShadowDialog.reset();
        listRow(list, 0).findViewById(R.id.tv_voteNow).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the first vote's alert, the latest dialog is cleared and the button clicked again.
        // A second of looper time then passes and the alert text is expected to be empty, so the
        // second click shows no new alert. The server call that follows uses team id 3 and expects
        // the already-voted message naming St. Mary's.
        assertEquals("", alertText());
        // The server too refuses a second vote for the same team.
        assertEquals("You have already voted for St. Mary's High School.",
                call("voteEventTeam", token, "ZEventTeamID", "3").get("message").getAsString());

        // A swimming event lists its entries by name only.
        TournamentLeaderBoardActivity swimming = teams(event(1), 0);
        assertEquals("Category", ((TextView) swimming.findViewById(R.id.title)).getText().toString());
        // On a swimming board the entry's name is read from tv_viewTeam, the view that on a team
        // board opens the players.
        assertEquals("Riverside Academy Swim Team", text(listRow(swimming.findViewById(R.id.recy_tournamentLaderBoard), 0), R.id.tv_viewTeam));
    }
}

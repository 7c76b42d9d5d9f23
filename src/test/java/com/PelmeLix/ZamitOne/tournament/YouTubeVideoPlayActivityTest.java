/*
 * Follows one live match from the football event's first live row to the player screen. It then
 * changes that match's record in the shared backend and advances the main looper clock, so the
 * screen's periodic refresh picks up each change. The match list is copied before the changes and
 * restored after the test, so the other tests see the original scores.
 */
package com.PelmeLix.ZamitOne.tournament;

import static com.PelmeLix.ZamitOne.tournament.TournamentTypeActivityTest.event;
import static com.PelmeLix.ZamitOne.tournament.TournamentTypeActivityTest.listRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Watch a live match: its stream, and its score as it changes, until it is over. */
public class YouTubeVideoPlayActivityTest extends AppTest {

    /**
     * Null until the test has copied the list, so restoreMatches leaves the data alone if the test
     * stops before then.
     */
    private JsonArray liveBefore;

    /** The matches are data.json's again for the next test. */
    @After
    public void restoreMatches() {
        if (liveBefore != null) {
            backend.data.add("liveEvents", liveBefore);
        }
    }


    @Test
    public void scoreFollowsTheMatchUntilItIsOver() throws Exception {
        logIn("viewer@example.com", "secret1");
        liveBefore = backend.list("liveEvents").deepCopy();
        TournamentMainActivity football = event(0);
        listRow(football.findViewById(R.id.recy_liveEventList), 0).findViewById(R.id.tv_watch_live).performClick();
        Intent watch = shadowOf(football).getNextStartedActivity();
        assertEquals(YouTubeVideoPlayActivity.class.getName(), watch.getComponent().getClassName());

        YouTubeVideoPlayActivity live = open(YouTubeVideoPlayActivity.class, watch);
        // The names are filled in only once the match is fetched, so the check waits for them
        // instead of reading them at once.
        waitFor(() -> text(live, R.id.tv_teamfirst).equals("Green Valley School"));
        assertEquals("2", text(live, R.id.tv_scorefirst));
        assertEquals("Riverside Academy", text(live, R.id.tv_teamSecond));
        assertEquals("1", text(live, R.id.tv_scoreSecond));
        assertEquals("Green Valley School play Riverside Academy in the Under 14 final.", text(live, R.id.live_desc));
        // No YouTube service here: the player says so.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error initializing the player: SERVICE_MISSING", ShadowToast.getTextOfLatestToast());

        // A goal: the screen shows it at its next look, 30 s on.
        JsonObject match = backend.list("liveEvents").get(0).getAsJsonObject();
        // The JsonObject is the backend's own entry, changed in place, so the next fetch returns 3
        // for the first team.
        match.addProperty("team1Score", 3);
        // idleFor moves the looper's fake clock instead of sleeping, so the scheduled refresh runs
        // at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> text(live, R.id.tv_scorefirst).equals("3"));

        // The final whistle: the screen tells the result, and OK closes it.
        match.addProperty("isLive", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog over = ShadowDialog.getLatestDialog();
        // The message joins the match name with both teams and the latest score, 3 to 1.
        assertEquals("Under 14 final is over. Final score: Green Valley School 3, Riverside Academy 1.",
                ((TextView) over.findViewById(R.id.text_message)).getText().toString());
        over.findViewById(R.id.dialogButtonChange).performClick();
        // OK ends the screen, so isFinishing is true right after the click.
        assertTrue(live.isFinishing());
    }
}

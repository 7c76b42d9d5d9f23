/*
 * Drives the live events flow against the test backend: the event type list, an event's screen
 * with its categories and live matches, and a fresh fetch when the user comes back. listRow is the
 * shared way to reach a row, and event chains it with open to land on an event's screen;
 * YouTubeVideoPlayActivityTest imports both. A click only records the screen it starts, so each
 * step reads the recorded intent and opens that screen itself. The second test swaps the backend's
 * eventTypes list and puts it back in finally, so later tests see the original list.
 */
package com.PelmeLix.ZamitOne.tournament;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Live events: the event types, an event's categories and its live matches. */
public class TournamentTypeActivityTest extends AppTest {


    /** The row at a position of a list, once the list shows it. */
    static View listRow(RecyclerView list, int position) {
        // The adapter is set and filled only once data arrives; asking for more than position
        // items means the index exists, so position 1 needs at least 2 items.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        shadowOf(Looper.getMainLooper()).idle();
        // A row far down is not bound until it is scrolled to; each idle runs the pending layout,
        // and without the second one the view holder lookup below gives null and this line throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** An event's screen, as the live events list opens it. */
    static TournamentMainActivity event(int row) throws Exception {
        TournamentTypeActivity types = open(TournamentTypeActivity.class, new Intent());
        listRow(types.findViewById(R.id.recyclerViewTournamentType), row).findViewById(R.id.layoutTypeItem).performClick();
        // getNextStartedActivity hands back the intent that the click recorded and consumes it.
        return open(TournamentMainActivity.class, shadowOf(types).getNextStartedActivity());
    }

    @Test
    public void eventTypesLeadToAnEventsCategoriesAndLiveMatches() throws Exception {
        // The server opens the live events on log-in when its page is BBCompetition.
        zisaVote(false, "BBCompetition");
        Intent start = startVerified("fan@example.com");
        // The intent from log-in names the screen that the server's page chose.
        assertEquals(TournamentTypeActivity.class.getName(), start.getComponent().getClassName());
        TournamentTypeActivity types = open(TournamentTypeActivity.class, start);
        RecyclerView list = types.findViewById(R.id.recyclerViewTournamentType);
        assertEquals("Inter-School Football Cup", text(listRow(list, 0), R.id.tv_tournamentName));
        assertEquals("Swimming Championship", text(listRow(list, 1), R.id.tv_tournamentName));
        assertEquals(View.GONE, types.findViewById(R.id.noEventItemCard).getVisibility());

        listRow(list, 0).findViewById(R.id.layoutTypeItem).performClick();
        Intent eventIntent = shadowOf(types).getNextStartedActivity();
        assertEquals(TournamentMainActivity.class.getName(), eventIntent.getComponent().getClassName());
        // The event id travels as the ZEventID extra; the default 0 makes a missing extra fail the
        // check.
        assertEquals(1, eventIntent.getIntExtra("ZEventID", 0));

        TournamentMainActivity event = open(TournamentMainActivity.class, eventIntent);
        RecyclerView categories = event.findViewById(R.id.recy_tournamentList);
        assertEquals("Under 14", text(listRow(categories, 0), R.id.tv_tournamentName));
        assertEquals("Under 17", text(listRow(categories, 1), R.id.tv_tournamentName));
        assertEquals("Football Cup 2026", ((TextView) event.findViewById(R.id.title)).getText().toString());
        RecyclerView live = event.findViewById(R.id.recy_liveEventList);
        assertEquals(2, live.getAdapter().getItemCount());
        View now = listRow(live, 0);
        assertEquals("Under 14 final", text(now, R.id.tv_liveEventName));
        assertEquals("Under 14", text(now, R.id.tv_liveEvenCatagory));
        assertEquals("Under 17 semi-final", text(listRow(live, 1), R.id.tv_liveEventName));
    }

    @Test
    public void eventsThatAreGoneLeaveTheListOnReturn() throws Exception {
        logIn("returning@example.com", "secret1");
        // Built through a controller rather than open, so the test can pause and resume this same
        // screen later.
        ActivityController<TournamentTypeActivity> screen = Robolectric.buildActivity(TournamentTypeActivity.class, new Intent()).setup();
        TournamentTypeActivity types = screen.get();
        RecyclerView list = types.findViewById(R.id.recyclerViewTournamentType);
        // Waiting for the second row means the first fetch is done before the data is swapped.
        listRow(list, 1);
        JsonArray before = backend.list("eventTypes").deepCopy();
        try {
            // Every event is over while the user is away; back on the screen the list is fetched again.
            backend.data.add("eventTypes", new JsonArray());
            // Only the trip through onPause and onResume triggers the new fetch; the empty answer
            // then shows noEventItemCard.
            screen.pause().resume();
            waitFor(() -> types.findViewById(R.id.noEventItemCard).getVisibility() == View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idle();
            // getChildCount counts laid-out rows, so 0 means the old rows were removed, not just
            // covered by the card.
            assertEquals(0, list.getChildCount());
        } finally {
            backend.data.add("eventTypes", before);
        }
    }
}

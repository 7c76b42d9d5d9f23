/*
 * Checks the awards screen in its two states, each set up through the inherited voting helper. One
 * is a countdown that gives way to a live-stream link. The other is the winners, reached from the
 * award buttons through a zone list to each category. Time is moved on with the main looper so the
 * countdown can end inside the test. Lists are read through listRow, which waits for enough rows
 * and then idles the looper so their views exist.
 */
package com.PelmeLix.ZamitOne.Zisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;

import java.time.Duration;
import java.time.OffsetDateTime;

/** The awards: the countdown, then the live link; the winners per zone and the most appreciated teachers. */
public class ZisaAwardActivityTest extends AppTest {


    /** The row at a position of a list, once the list shows it. */
    private static View listRow(RecyclerView list, int position) {
        // Waits until the adapter holds more than position items; position 1 needs two.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; idling the
        // main looper lets layout run first.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void countdownRunsToTheLiveLink() throws Exception {
        // The end is 150 minutes 55 seconds ahead: 2 hours 30 minutes, with 55 seconds spare so
        // the minutes still read 30 after the time the test takes to render.
        zisaVote(false, "ZisaCountDown").addProperty("countDownEnd", OffsetDateTime.now().plusMinutes(150).plusSeconds(55).toString());
        Intent awards = startVerified("countdown@example.com");
        assertEquals(ZisaAwardActivity.class.getName(), awards.getComponent().getClassName());
        ZisaAwardActivity award = open(ZisaAwardActivity.class, awards);
        View timer = award.findViewById(R.id.timerCard);
        // Waits for the timer to show and its first box to be filled.
        waitFor(() -> timer.getVisibility() == View.VISIBLE && !text(award.getWindow().getDecorView(), R.id.d1).isEmpty());
        View screen = award.getWindow().getDecorView();
        // The first two boxes hold the hours and the next two the minutes: 02 and 30.
        assertEquals("0230", text(screen, R.id.d1) + text(screen, R.id.d2) + text(screen, R.id.h1) + text(screen, R.id.h2));
        assertEquals(View.GONE, award.findViewById(R.id.relativeResultLayout).getVisibility());
        // The countdown shows its digits and none of the award buttons.
        assertTrue(award.findViewById(R.id.d1).isShown());
        assertFalse(award.findViewById(R.id.tvK12School).isShown());

        // When the time is up the live link takes the timer's place and opens the stream.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(151));
        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(View.VISIBLE, award.findViewById(R.id.tvlive).getVisibility());
        award.findViewById(R.id.tvlive).performClick();
        Intent live = shadowOf(award).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, live.getAction());
        // The stream URL is built on the inherited server address.
        assertEquals(server + "media/zisa/awards-live.mp4", live.getDataString());
    }

    @Test
    public void aCountdownOfMoreThan99HoursShowsEveryHourDigitAndNoColon() throws Exception {
        // The end is 123 h 45 min 55 s ahead. The hours have three digits, so the first box takes
        // two of them.
        zisaVote(false, "ZisaCountDown").addProperty("countDownEnd", OffsetDateTime.now().plusHours(123).plusMinutes(45).plusSeconds(55).toString());
        ZisaAwardActivity award = open(ZisaAwardActivity.class, startVerified("longcountdown@example.com"));
        waitFor(() -> award.findViewById(R.id.timerCard).getVisibility() == View.VISIBLE && !text(award.getWindow().getDecorView(), R.id.d1).isEmpty());
        View screen = award.getWindow().getDecorView();
        // 123:45:ss: the hours boxes hold 12 and 3, then the minutes and the seconds, digit by digit.
        assertEquals("12|3|4|5", text(screen, R.id.d1) + "|" + text(screen, R.id.d2) + "|" + text(screen, R.id.h1)
                + "|" + text(screen, R.id.h2));
        // The seconds depend on how long the test took, so only their range is checked.
        assertTrue((text(screen, R.id.m1) + text(screen, R.id.m2)).matches("[0-5][0-9]"));
    }

    @Test
    public void winnersOfEachZoneAndTheMostAppreciatedTeachers() throws Exception {
        zisaVote(true, "");
        String voter = GraphResultActivityTest.otherUser("southvoter@example.com");
        // Another user's votes go in under the first setup; the winners setup comes after them.
        GraphResultActivityTest.vote(voter, "CreateInstituteVoting", "InstituteID", "5", "101,3", "103,2");
        GraphResultActivityTest.vote(voter, "CreateTeacherVoting", "TeacherID", "5", "201,3");
        zisaVote(false, "ZisaWinner");
        ZisaAwardActivity award = open(ZisaAwardActivity.class, startVerified("winners@example.com"));
        waitFor(() -> award.findViewById(R.id.relativeResultLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, award.findViewById(R.id.timerCard).getVisibility());
        assertEquals(View.GONE, award.findViewById(R.id.tvlive).getVisibility());
        // The winners page shows the award buttons and none of the countdown's digits.
        assertTrue(award.findViewById(R.id.tvK12School).isShown());
        assertFalse(award.findViewById(R.id.d1).isShown());

        // The award button starts the zone list with its own WinnerType.
        award.findViewById(R.id.tvK12School).performClick();
        Intent zonesIntent = shadowOf(award).getNextStartedActivity();
        assertEquals("K12School", zonesIntent.getStringExtra("WinnerType"));
        ZisaZoneActivity zones = open(ZisaZoneActivity.class, zonesIntent);
        RecyclerView zoneList = zones.findViewById(R.id.recyclerzonelist);
        assertEquals("North", text(listRow(zoneList, 0), R.id.zoneName));
        // Row 1 of the zone list is South.
        listRow(zoneList, 1).findViewById(R.id.itemCard).performClick();
        Intent winnersIntent = shadowOf(zones).getNextStartedActivity();
        assertEquals("South", winnersIntent.getStringExtra("zone"));

        ZisaWinnersActivity winners = open(ZisaWinnersActivity.class, winnersIntent);
        RecyclerView categories = winners.findViewById(R.id.recyclerlist);
        View best = listRow(categories, 0);
        assertEquals("Best K-12 school", text(best, R.id.my_rate_school_name));
        assertEquals("Teaching and learning", text(listRow(categories, 1), R.id.my_rate_school_name));
        best.performClick();
        // The first category's row is read again after the tap, since the click changes it; its
        // child list holds the winners.
        View winner = listRow(listRow(categories, 0).findViewById(R.id.recyclerView_child), 0);
        assertEquals("Jacaranda Grove School", text(winner, R.id.textViewName));
        assertEquals("Bengaluru", text(winner, R.id.tvCity));

        // The appreciation award is not given per zone: the teachers with the most votes anywhere.
        award.findViewById(R.id.tv_Appreciation).performClick();
        // The appreciation button opens the winners screen directly, with no zone list in between.
        ZisaWinnersActivity appreciated = open(ZisaWinnersActivity.class, shadowOf(award).getNextStartedActivity());
        RecyclerView list = appreciated.findViewById(R.id.recyclerlist);
        assertEquals("Most appreciated teachers", text(listRow(list, 0), R.id.my_rate_school_name));
        listRow(list, 0).performClick();
        RecyclerView teachers = listRow(list, 0).findViewById(R.id.recyclerView_child);
        boolean found = false;
        // Other tests' votes may add teachers, so every row is searched for Kavya Rao at Jacaranda
        // Grove School.
        for (int i = 0; i < teachers.getAdapter().getItemCount(); i++) {
            View t = listRow(teachers, i);
            found |= text(t, R.id.textViewName).equals("Kavya Rao") && text(t, R.id.tvSchoolName).equals("Jacaranda Grove School");
        }
        assertEquals(true, found);
    }
}

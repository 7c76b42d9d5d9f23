/*
 * Opens StatisticsActivity for the memory game's activity id after logging in, then lets 100 pass
 * for the screen to settle. It taps replay and checks that the started intent targets
 * MemoryManagerActivity with the same ActivityID extra; the game itself is never run.
 */
package com.PelmeLix.ZamitOne.GameActivity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.GameActivity.MemoryGame.MemoryManagerActivity;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The older statistics screen, started with the activity it reads; replay starts a new play of the game. */
public class StatisticsActivityTest extends AppTest {

    @Test
    public void replayStartsTheGame() throws Exception {
        logIn("statistics@example.com", "secret1");
        // The extra key here is ATypeID, spelled differently from the AtypeID that the game
        // screens are given.
        StatisticsActivity stats = open(StatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class)
                        .putExtra("ActivityID", "1").putExtra("ATypeID", "1").putExtra("ActivityShortName", "MemoryGame"));
        pass(100);
        stats.findViewById(R.id.tv_replay).performClick();
        Intent next = nextScreen(stats);
        assertEquals(MemoryManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("ActivityID"));
    }
}

/*
 * Adds no behaviour of its own: the constructor hands the start flag straight to the parent, so
 * every timing rule is the parent's.
 */
package com.PelmeLix.ZamitOne.GameActivity;

/**
 * The games' count-up timer. It is the same timer as Util.CountUpTimer, under the name the game
 * screens import; CountUpTimer.TickListener here is Util.CountUpTimer.TickListener.
 */
public class CountUpTimer extends com.PelmeLix.ZamitOne.Util.CountUpTimer {

    public CountUpTimer(boolean start) {
        super(start);
    }
}

/*
 * Keeps the count as elapsedBeforePause plus, while running, the time since startTime on
 * SystemClock.elapsedRealtime, which is monotonic, so changes to the wall clock don't affect it.
 * Ticks run on a Handler bound to the main looper: tickRunnable reports the count and posts itself
 * again. scheduleTicks removes any pending copy before posting, so only one chain is ever queued.
 * Ticks need both flags, ticking and running, so resume() brings them back only while ticking is
 * still set.
 */
package com.PelmeLix.ZamitOne.Util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts elapsed time upwards, leaving out the time spent paused, and reports it to a
 * TickListener on the main thread every tick interval.
 * <p>
 * Counting and ticking are separate: pause() and resume() stop and continue the count, reset()
 * sets it back to zero, setTickListener() (re)starts the ticks and stopTicking() ends them. While
 * paused no tick is scheduled.
 */
public class CountUpTimer {

    /**
     * Receives the elapsed time in milliseconds.
     */
    public interface TickListener {
        void onTick(int milliseconds);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TickListener tickListener;
    private int tickInterval;
    private boolean running;
    private boolean ticking;
    /** Milliseconds counted before the last pause. */
    private long elapsedBeforePause;
    /** SystemClock.elapsedRealtime() when counting last started or resumed. */
    private long startTime;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // The first tick comes one interval after scheduling, not at once, and each repost
            // waits a full interval after the listener returns, so the ticks drift slightly later
            // over time.
            tickListener.onTick(getElapsedTime());
            handler.postDelayed(this, tickInterval);
        }
    };

    /**
     * @param start true to start counting at once; false leaves the timer paused until resume().
     */
    public CountUpTimer(boolean start) {
        // With start false, startTime and running stay at their defaults until resume() sets them.
        if (start) {
            startTime = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    /**
     * Sets the listener and starts ticking every interval milliseconds, replacing any ticks
     * already scheduled.
     */
    public void setTickListener(int interval, TickListener listener) {
        tickInterval = interval;
        tickListener = listener;
        ticking = true;
        // If the timer is paused nothing is posted yet, and the first tick follows resume().
        scheduleTicks();
    }

    public void stopTicking() {
        ticking = false;
        handler.removeCallbacks(tickRunnable);
    }

    public void pause() {
        if (running) {
            // Folds the running span into the stored total. Example: started at 1 000 and paused
            // at 4 500, elapsedBeforePause grows by 3 500.
            elapsedBeforePause += SystemClock.elapsedRealtime() - startTime;
            running = false;
        }
        // Pending ticks are dropped even when the timer was already paused; ticking stays set, so
        // resume() restarts them.
        handler.removeCallbacks(tickRunnable);
    }

    public void resume() {
        if (!running) {
            startTime = SystemClock.elapsedRealtime();
            running = true;
            scheduleTicks();
        }
    }

    /**
     * Sets the count back to zero. A running timer keeps counting from there, a paused one stays
     * paused.
     */
    public void reset() {
        elapsedBeforePause = 0;
        // Moving startTime to now discards the running span; a paused timer has its startTime
        // overwritten by resume() anyway.
        startTime = SystemClock.elapsedRealtime();
    }

    private void scheduleTicks() {
        handler.removeCallbacks(tickRunnable);
        if (ticking && running) {
            handler.postDelayed(tickRunnable, tickInterval);
        }
    }

    private int getElapsedTime() {
        long elapsed = elapsedBeforePause;
        if (running) {
            elapsed += SystemClock.elapsedRealtime() - startTime;
        }
        // The int result covers counts up to Integer.MAX_VALUE milliseconds, roughly 24.8 days.
        return (int) elapsed;
    }
}

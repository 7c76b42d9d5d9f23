/*
 * Reports to one listener what share of this layout's height is on screen, driven by view-tree
 * scroll and layout events. Both observer callbacks call checkVisibility, which measures the
 * global visible rect and passes the result to report. report drops a percentage equal to the last
 * one sent, and detaching sends a final 0. Setting the listener and position together clears the
 * remembered percentage, so a row bound to a new position gets its first report again.
 */
package com.PelmeLix.ZamitOne.CustomMediaControls;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that reports how much of it is on screen, for the video rows of the lists:
 * when the row scrolls fully out of view (or leaves the window) the listener gets a visible
 * percentage of 0 with the row's position, and the list releases the video playing in it.
 */
public class PercentVisibleLayout extends RelativeLayout {

    /**
     * Called when the visible share of the layout changes: the top and bottom of its visible part
     * on screen, the visible percentage of its height (0 when none is visible), its height, and
     * the position given with the listener.
     */
    public interface OnVisibilityPercentChanged {
        void onVisibilityChange(int visibleTop, int visibleBottom, int percentVisible, int height, int position);
    }

    private OnVisibilityPercentChanged listener;
    private int position;
    /**
     * -1 is never a real percentage, so the first report, even 0, is always delivered.
     */
    private int lastPercent = -1;
    private final Rect visibleRect = new Rect();

    /**
     * Kept in fields so the same instances can be removed on detach.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkVisibility();
        }
    };

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            checkVisibility();
        }
    };

    public PercentVisibleLayout(Context context) {
        super(context);
    }

    public PercentVisibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentVisibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnVisibilityPercentChangedListener(OnVisibilityPercentChanged listener, int position) {
        this.listener = listener;
        this.position = position;
        lastPercent = -1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on attach and removed on detach, so callbacks only arrive while the layout is in a
        // window.
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Sent through report, so it is skipped when the last value sent was already 0.
        report(0, 0, 0);
        super.onDetachedFromWindow();
    }

    private void checkVisibility() {
        int height = getHeight();
        // Before layout the height is 0; returning here avoids dividing by zero below.
        if (height <= 0) {
            return;
        }
        // isShown is false when this layout or an ancestor is not visible; getGlobalVisibleRect is
        // false when no part is on screen.
        if (isShown() && getGlobalVisibleRect(visibleRect)) {
            // Integer division: 150 of 400 px visible gives 15000 / 400 = 37.
            report(visibleRect.top, visibleRect.bottom, visibleRect.height() * 100 / height);
        } else {
            report(0, 0, 0);
        }
    }

    private void report(int top, int bottom, int percent) {
        if (listener != null && percent != lastPercent) {
            lastPercent = percent;
            // The height is read when reporting, so the detach report carries the current height.
            listener.onVisibilityChange(top, bottom, percent, getHeight(), position);
        }
    }
}

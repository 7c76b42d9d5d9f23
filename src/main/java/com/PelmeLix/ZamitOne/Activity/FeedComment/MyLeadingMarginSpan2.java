/*
 * Fills in the two parts of the LeadingMarginSpan2 contract. getLeadingMarginLineCount tells the
 * layout how many lines get the margin, and getLeadingMargin gives those lines the margin and
 * every other line zero.
 */
package com.PelmeLix.ZamitOne.Activity.FeedComment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Indents the first lines of a text by a margin, so the text flows beside an image placed at its
 * top left and takes the full width below it. The detail screens set it over the whole text.
 */
public class MyLeadingMarginSpan2 implements LeadingMarginSpan.LeadingMarginSpan2 {

    /**
     * Both values are fixed at construction, so a different indent or line count needs a new span
     * set on the text.
     */
    private final int margin;
    private final int lines;

    /**
     * @param lines  how many lines are indented
     * @param margin the indent of those lines, in pixels
     */
    public MyLeadingMarginSpan2(int lines, int margin) {
        this.margin = margin;
        this.lines = lines;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // "first" is true for the lines counted by getLeadingMarginLineCount.
        return first ? margin : 0;
    }

    @Override
    public int getLeadingMarginLineCount() {
        return lines;
    }

    /**
     * Draws nothing: the margin only reserves space, and the image placed beside the text fills
     * it.
     */
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}

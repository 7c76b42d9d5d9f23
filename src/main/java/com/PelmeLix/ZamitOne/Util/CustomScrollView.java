/*
 * Gates both of ScrollView's touch hooks on one flag. While it is false, the view neither takes a
 * gesture from its children nor scrolls on touches sent to it, so a nested list keeps the drag.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView whose scrolling can be switched off, so that a scrollable list inside it gets the
 * drag while the user touches the list.
 */
public class CustomScrollView extends ScrollView {

    /**
     * Starts true, so the view acts as a plain ScrollView until setEnableScrolling(false) is
     * called.
     */
    private boolean enableScrolling = true;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while disabled the ScrollView's own drag tracking never sees
        // the event.
        return enableScrolling && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enableScrolling && super.onTouchEvent(ev);
    }
}

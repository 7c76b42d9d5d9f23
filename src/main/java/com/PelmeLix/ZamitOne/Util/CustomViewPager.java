/*
 * Gates ViewPager's two touch hooks on one flag. While it is false, the && skips super, so the
 * pager never sees the gesture and a child such as a seek bar gets it.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping between pages can be switched off, for example while the user drags
 * a player's seek bar inside a page. Changing the page from code still works.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts true, and only setPagingEnabled changes it.
     */
    private boolean enabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return enabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return enabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

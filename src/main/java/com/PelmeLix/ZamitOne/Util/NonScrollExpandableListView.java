/*
 * Adds nothing of its own: the three constructors pass straight to the Activity package's
 * NonScrollExpandableListView, so all sizing comes from there and this class only lets layouts
 * name it from the Util package.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The listening test's expandable list, the same as the course screen's
 * Activity.NonScrollExpandableListView: it takes the full height of its rows instead of
 * scrolling itself, for use inside a scrolling page.
 */
public class NonScrollExpandableListView extends com.PelmeLix.ZamitOne.Activity.NonScrollExpandableListView {

    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

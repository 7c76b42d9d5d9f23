/*
 * Adds nothing to the school finder's field: all three constructors pass straight through to it.
 * The two-argument one is the constructor that layout inflation calls when the view is named in
 * XML.
 */
package com.PelmeLix.ZamitOne.zamitsearch.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The school search's auto-complete field, the same as the school finder's: it shows the
 * server's suggestions as given.
 */
public class CustomAutoCompleteTextView extends com.PelmeLix.ZamitOne.Zcas.utils.CustomAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

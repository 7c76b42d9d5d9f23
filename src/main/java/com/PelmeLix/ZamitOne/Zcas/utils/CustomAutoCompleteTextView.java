package com.PelmeLix.ZamitOne.Zcas.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An auto-complete field whose suggestions come from the server already matched to the typed
 * text (schools, cities). It shows its adapter's whole list instead of filtering it again by
 * prefix, so a suggestion that matches inside the word is not dropped.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // An empty constraint makes the adapter's filter keep every item.
        super.performFiltering("", keyCode);
    }
}

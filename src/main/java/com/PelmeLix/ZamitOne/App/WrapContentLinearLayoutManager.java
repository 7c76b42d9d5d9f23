/*
 * Only onLayoutChildren is overridden. Everything else behaves as a plain LinearLayoutManager with
 * the given orientation and reverse flag.
 */
package com.PelmeLix.ZamitOne.App;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager for lists whose data is replaced while a layout pass may be pending.
 * RecyclerView then throws IndexOutOfBoundsException ("Inconsistency detected"); this manager
 * catches it, so that pass is skipped and the next one lays out the current data.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught. Any other exception still propagates out
            // of the layout pass.
            Log.e("WrapContentLinearLayoutManager", "layout skipped: " + e.getMessage());
        }
    }
}

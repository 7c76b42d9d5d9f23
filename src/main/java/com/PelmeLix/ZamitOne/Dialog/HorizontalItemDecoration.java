/*
 * Adds a fixed left gap before each item of a RecyclerView except the one at layout position 0, so
 * items are spaced apart with no leading margin.
 */
package com.PelmeLix.ZamitOne.Dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends  RecyclerView.ItemDecoration {
    int space;
    Context mContext;
    public HorizontalItemDecoration(Context context, int space){
        this.mContext = context;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // With space 32 and three items, the left offsets come out as 0, 32 and 32.
        if(position!=0){
            outRect.left = space;
        }
    }
}

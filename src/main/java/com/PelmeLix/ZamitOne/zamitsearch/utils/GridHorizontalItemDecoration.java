/*
 * RecyclerView item decoration giving every item a dp_10 gap above it and to its right; the left
 * and bottom offsets keep the zero value the RecyclerView sets before each call.
 */
package com.PelmeLix.ZamitOne.zamitsearch.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;

public class GridHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    Context mContext;

    public GridHorizontalItemDecoration(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
    }
}

/*
 * Draws a square of half-side size centred on (cx, cy) in the given color, reusing one Rect that
 * onSetup must create first.
 */
package com.PelmeLix.ZamitOne.Ripple.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Square extends BaseShape {
    private Rect rect;

    @Override
    public void onSetup(Context context, Paint paint) {
        rect = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas, int cx, int cy, float size,
                       int color, int padding, Paint paint) {
        // Each edge truncates on its own: cx 10 and size 2.5 give left 7 and right 12.
        rect.left = (int) (cx - size);
        rect.right = (int) (cx + size);
        rect.top = (int) (cy - size);
        rect.bottom = (int) (cy + size);
        paint.setColor(color);
        canvas.drawRect(rect, paint);

    }
}

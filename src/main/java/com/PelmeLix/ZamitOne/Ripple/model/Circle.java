/*
 * Draws a circle of radius size centred at (x, y) in the given color; it keeps no state, so
 * onSetup has nothing to prepare.
 */
package com.PelmeLix.ZamitOne.Ripple.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Circle extends BaseShape {
    @Override
    public void onSetup(Context context, Paint paint) {

    }

    @Override
    public void onDraw(Canvas canvas, int x, int y, float size,
                       int color, int padding, Paint paint) {
        paint.setColor(color);
        canvas.drawCircle(x, y, size, paint);
    }
}

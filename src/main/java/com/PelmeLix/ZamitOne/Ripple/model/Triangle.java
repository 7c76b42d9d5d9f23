/*
 * Draws an upward triangle with its apex at (x, y - size) and its base from x - size to x + size
 * at y + size, using a Path from onSetup.
 */
package com.PelmeLix.ZamitOne.Ripple.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class Triangle extends BaseShape {
    private Path path;

    @Override
    public void onSetup(Context context, Paint paint) {
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas, int x, int y, float size,
                       int color, int padding, Paint paint) {
        int roundSize = (int) size;
        path.moveTo(x, y - roundSize);
        path.lineTo(x - roundSize, y + roundSize);
        path.lineTo(x + roundSize, y + roundSize);
        path.close();

        paint.setColor(color);
        canvas.drawPath(path, paint);
        // Reset keeps the next draw from appending to this triangle.
        path.reset();
    }
}

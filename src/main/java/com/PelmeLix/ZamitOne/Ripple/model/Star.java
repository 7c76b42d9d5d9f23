/*
 * Draws a five-pointed star as one closed path in the given color, rebuilding a Path created in
 * onSetup on every draw and clearing it afterwards.
 */
package com.PelmeLix.ZamitOne.Ripple.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class Star extends BaseShape {
    private Path path;

    @Override
    public void onSetup(Context context, Paint paint) {
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas, int cx, int cy, float size,
                       int color, int padding, Paint paint) {
        float left = cx - size;
        float top = cy - size;
        // Points are fractions of size measured from the box corner: with size 100 at (0, 0) they
        // are (-50,-16), (50,-16), (-32,45), (0,-50), (32,45).
        path.moveTo(left + size * .5f, top + size * .84f);
        path.lineTo(left + size * 1.5f, top + size * .84f);
        path.lineTo(left + size * .68f, top + size * 1.45f);
        path.lineTo(left + size * 1.f, top + size * .5f);
        path.lineTo(left + size * 1.32f, top + size * 1.45f);
        path.lineTo(left + size * .5f, top + size * .84f);
        path.close();

        paint.setColor(color);
        canvas.drawPath(path, paint);
        path.reset();
    }
}

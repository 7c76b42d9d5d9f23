/*
 * Draws a bitmap resource stretched over a square of half-side size around (x, y), with opacity
 * from the color's alpha byte; onSetup decodes the bitmap and creates the Rect that onDraw needs.
 */
package com.PelmeLix.ZamitOne.Ripple.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Image extends BaseShape {
    private final int bitmapResource;
    private Bitmap bitmap;
    private Rect rect;

    public Image(int bitmapResource) {
        this.bitmapResource = bitmapResource;
    }

    @Override
    public void onSetup(Context context, Paint paint) {
        rect = new Rect();
        bitmap = BitmapFactory.decodeResource(context.getResources(), bitmapResource);
    }

    @Override
    public void onDraw(Canvas canvas, int x, int y, float size,
                          int color, int padding, Paint paint) {
        int roundSize = (int) size;
        // The mask undoes sign extension: 0x80FF0000 >> 24 is -128, and & 0xFF turns it into alpha
        // 128.
        paint.setAlpha((color >> 24) & 0xFF);
        rect.set(x - roundSize, y - roundSize, x + roundSize, y + roundSize);
        canvas.drawBitmap(bitmap, null, rect, paint);
    }
}

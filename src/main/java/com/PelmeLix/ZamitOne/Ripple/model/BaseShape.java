package com.PelmeLix.ZamitOne.Ripple.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A shape that ShapeRipple draws for each ring of its ripple.
 */
public abstract class BaseShape {

    /**
     * Called once when the shape is set on a ripple view, before any onDraw, with the paint the
     * view draws with.
     */
    public abstract void onSetup(Context context, Paint paint);

    /**
     * Draws one ring centred at (x, y): size is half the ring's width, color its ARGB colour
     * (the alpha fades as the ring grows), padding the view's padding.
     */
    public abstract void onDraw(Canvas canvas, int x, int y, float size, int color, int padding, Paint paint);
}

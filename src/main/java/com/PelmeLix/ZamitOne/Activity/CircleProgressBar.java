/*
 * Draws a ring whose whole state is two ints, max and progress. Each setter stores its value and
 * calls invalidate. onDraw then works out the ring and the arc again from the view's current size
 * on every pass. init sets up both paints once, and both constructors call it, so the view looks
 * the same whether it is built in code or from a layout.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress bar: a faint ring with an arc from the top, clockwise, covering
 * progress / max of it. The placement test uses it for the audio played so far.
 */
public class CircleProgressBar extends View {

    private int max = 100;
    private int progress = 0;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The width is 4 dp turned into pixels, so on a screen with density 2 each stroke is 8 px
        // wide.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.argb(60, 128, 128, 128));
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
        foregroundPaint.setColor(Color.rgb(245, 130, 32));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so an inset of half the stroke keeps it inside the
        // view. The smaller side keeps the ring round in a view that is not square, with the ring
        // anchored at the top left.
        float inset = backgroundPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        rectF.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(rectF, backgroundPaint);
        // Progress above max is capped at max, and a max of zero or less draws no arc rather than
        // dividing by zero. For example, progress 25 of 100 sweeps 90 degrees, starting at -90,
        // which is twelve o'clock.
        float sweep = max > 0 ? 360f * Math.min(progress, max) / max : 0f;
        canvas.drawArc(rectF, -90f, sweep, false, foregroundPaint);
    }
}

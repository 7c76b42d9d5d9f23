/*
 * Draws a spinner. The animator moves startAngle from 0 to 360 once a second, and each update asks
 * for a redraw. onDraw then paints the full faint track and a quarter arc that starts at the
 * current angle.
 */
package com.PelmeLix.ZamitOne.Loader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A round loading indicator drawn in code: a faint ring with an arc turning around it. Screens
 * size it as a square of side 2 × radius and keep it transparent; startAnimating shows it and
 * starts the turn, stopAnimating stops it and makes it transparent again.
 */
public class LoadingIndicatorView extends View {

    /** Outer radius in pixels. */
    public int radius;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float startAngle = 0f;

    public LoadingIndicatorView(Context context, int radius) {
        super(context);
        this.radius = radius;
        // The stroke is a fifth of the radius but never under 2 px: radius 20 gives 4, and radius
        // 5 gives 2.
        float stroke = Math.max(2f, radius / 5f);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // An alpha of 60 out of 255 keeps the track faint under the opaque arc.
        trackPaint.setColor(Color.argb(60, 128, 128, 128));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(245, 130, 32));
    }

    public void startAnimating() {
        setAlpha(1f);
        // The animator is built once and reused, so repeated starts never add a second update
        // listener.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 360f);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    startAngle = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        // The isStarted check means a call made while spinning does not restart the turn from 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimating() {
        if (animator != null) {
            // Cancelling leaves startAngle where it stopped; the zero alpha below is what hides
            // the view.
            animator.cancel();
        }
        setAlpha(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The repeat count is infinite, so the animator is cancelled here to stop it calling
        // invalidate on a view that is no longer attached.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pulling the bounds in by half the stroke keeps the stroke inside the view. For example,
        // a 40×40 view with a 4 px stroke gives bounds from 2 to 38.
        float inset = trackPaint.getStrokeWidth() / 2f;
        // Using the smaller side keeps the ring round in a view that is not square, anchored at
        // its top-left corner.
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(bounds, trackPaint);
        // The arc sweeps 90 degrees clockwise from startAngle. useCenter is false, so only the arc
        // is drawn, without lines to the centre.
        canvas.drawArc(bounds, startAngle, 90f, false, arcPaint);
    }
}

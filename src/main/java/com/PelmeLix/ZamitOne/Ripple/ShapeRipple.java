/*
 * Custom view that loops one progress value from 0 to 1 and, on every frame, draws rippleCount
 * rings through the current BaseShape, each offset in phase by 1/rippleCount. startRipple builds
 * the animator once and runs it. stopRipple cancels it and clears the rippling flag, and onDraw
 * draws nothing while that flag is false. All shapes draw with the one Paint the view owns.
 */
package com.PelmeLix.ZamitOne.Ripple;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.PelmeLix.ZamitOne.Ripple.model.BaseShape;
import com.PelmeLix.ZamitOne.Ripple.model.Circle;

/**
 * A ripple drawn around the view's centre while audio plays: rippleCount rings of the chosen
 * shape grow from the centre to the edge in rippleDuration milliseconds, fading as they grow,
 * evenly spaced in time.
 */
public class ShapeRipple extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseShape rippleShape;
    private int rippleColor = Color.WHITE;
    private int rippleCount = 3;
    private int rippleDuration = 1500;
    /**
     * Current phase in [0, 1], written only by the animator's update listener. It keeps its last
     * value after a cancel.
     */
    private float progress = 0f;
    private boolean rippling = false;
    private ValueAnimator animator;

    public ShapeRipple(Context context) {
        super(context);
        init(context);
    }

    public ShapeRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShapeRipple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The fill style is set before the default shape's onSetup, so a shape may override it on the
     * shared paint.
     */
    private void init(Context context) {
        paint.setStyle(Paint.Style.FILL);
        setRippleShape(new Circle());
    }

    public void setRippleShape(BaseShape shape) {
        rippleShape = shape;
        rippleShape.onSetup(getContext(), paint);
        invalidate();
    }

    public void setRippleColor(int color) {
        rippleColor = color;
        invalidate();
    }

    public void setRippleCount(int count) {
        // At least one ring is drawn, even for a count of 0 or below.
        rippleCount = Math.max(1, count);
        invalidate();
    }

    public void setRippleDuration(int millis) {
        // ValueAnimator.setDuration throws on a negative value, so the duration is kept at 1 ms or
        // more. startRipple applies it again on every call.
        rippleDuration = Math.max(1, millis);
        if (animator != null) {
            animator.setDuration(rippleDuration);
        }
    }

    public void startRipple() {
        rippling = true;
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        animator.setDuration(rippleDuration);
        // Repeated calls keep the running loop going instead of restarting it from phase 0.
        if (!animator.isStarted()) {
            animator.start();
        }
        setVisibility(VISIBLE);
    }

    public void stopRipple() {
        // Clearing the flag makes onDraw return early, and the invalidate below redraws the view
        // empty. The view itself stays visible.
        rippling = false;
        if (animator != null) {
            animator.cancel();
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator so it no longer invalidates a detached view. rippling stays
        // true, so after reattaching the rings are drawn frozen at the last phase until
        // startRipple runs again.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!rippling || rippleShape == null) {
            return;
        }
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // Ring size is capped at half the smaller padded side. For example, a 200 by 120 view with
        // 10 padding all round gives min(180, 100) / 2 = 50.
        float maxSize = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < rippleCount; i++) {
            // Phases are spread evenly and wrap past 1 back to the centre. For example, 4 rings at
            // progress 0 give fractions 0, 0.25, 0.5 and 0.75, which are sizes 0, 12.5, 25 and
            // 37.5 when maxSize is 50.
            float fraction = (progress + (float) i / rippleCount) % 1f;
            // Opacity falls linearly as a ring grows. For opaque white, those four rings get alpha
            // 255, 191, 127 and 63.
            int alpha = (int) (Color.alpha(rippleColor) * (1f - fraction));
            int color = Color.argb(alpha, Color.red(rippleColor), Color.green(rippleColor), Color.blue(rippleColor));
            // The rings are centred on the full view centre, and only the left padding is passed
            // on to the shape.
            rippleShape.onDraw(canvas, cx, cy, maxSize * fraction, color, getPaddingLeft(), paint);
        }
    }
}

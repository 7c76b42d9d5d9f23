/*
 * Hands all touch handling to a ViewDragHelper. onInterceptTouchEvent lets the helper decide when
 * to take a gesture, onTouchEvent feeds it every event, and computeScroll drives the settle
 * animation frame by frame. DraggerCallback pins the child horizontally, leaves it free
 * vertically, and turns its position into the Callback's start, progress, cancel and complete
 * events. The callback is found only when the layout's Context implements Callback; otherwise
 * dragging still works but nothing is notified.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A layout whose child the user can drag up or down; released far enough (a third of the
 * height) or fast enough, the pull completes, otherwise the child settles back. The progress is
 * reported to the Callback, which is the screen hosting the layout when that screen implements
 * it (Full_Imageview_Home closes on onPullComplete).
 */
public class PullBackLayout extends FrameLayout {

    public interface Callback {
        void onPullStart();

        void onPull(float progress);

        void onPullCancel();

        void onPullComplete();
    }

    private final ViewDragHelper dragger;
    private final int minimumFlingVelocity;
    private Callback callback;

    public PullBackLayout(Context context) {
        this(context, null);
    }

    public PullBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1/8 makes the helper's touch slop eight times the default, so small
        // jitter does not start a pull.
        dragger = ViewDragHelper.create(this, 1f / 8f, new DraggerCallback());
        // This is 400 density-independent pixels per second converted to screen pixels, for
        // example 1200 on a density-3 screen.
        minimumFlingVelocity = (int) (context.getResources().getDisplayMetrics().density * 400);
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragger.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragger.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragger.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DraggerCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return 0;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Any top is allowed, above or below the start, so the pull works in both directions.
            return top;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return getHeight();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            if (callback != null) {
                callback.onPullStart();
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            if (callback != null && getHeight() > 0) {
                // Progress is the distance moved as a share of the height, the same for up and
                // down. For example, top -400 in a 1200 px layout gives 0.33.
                callback.onPull((float) Math.abs(top) / (float) getHeight());
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int top = releasedChild.getTop();
            boolean complete = Math.abs(top) > getHeight() / 3
                    || (Math.abs(yvel) > minimumFlingVelocity && Math.signum(yvel) == Math.signum(top));
            if (complete) {
                if (callback != null) {
                    callback.onPullComplete();
                }
            } else {
                if (callback != null) {
                    callback.onPullCancel();
                }
                // Animates the child back to the origin, and computeScroll carries the motion on.
                dragger.settleCapturedViewAt(0, 0);
                invalidate();
            }
        }
    }
}

/*
 * The image is placed only through one Matrix. fitImageToView rebuilds the matrix from the view
 * and drawable sizes, scaleImage scales it around a focus point within 1 to 3, and fixTrans then
 * shifts it back inside the view. Every touch goes through PrivateOnTouchListener, which feeds the
 * pinch and double-tap detectors, pans on moves while zoomed, applies the matrix and then calls
 * the caller's listener. A new image or a new view size resets the zoom to 1.
 */
package com.PelmeLix.ZamitOne.App;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that fits its image to the view and lets the user zoom it with a pinch or a
 * double tap and pan it while zoomed. A listener set with setOnTouchListener still gets every
 * touch after the view has handled it, so the screens' swipe-to-close listeners keep working.
 * The zoom level is kept in one static field: isZoomed() reports the image last zoomed or reset.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * These are the gesture modes: DRAG from finger down, ZOOM during a pinch, NONE after release.
     * Panning happens only in DRAG.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    /** Zoom relative to the fitted image; 1 means not zoomed. */
    private static float normalizedScale = 1f;

    private final Matrix matrix = new Matrix();
    /**
     * This scratch array for Matrix.getValues is reused on every fixTrans call.
     */
    private final float[] m = new float[9];
    private final PointF last = new PointF();
    private int mode = NONE;
    private int viewWidth;
    private int viewHeight;
    /**
     * This is the image's size in pixels at zoom 1, after fitting. fixTrans multiplies it by
     * normalizedScale to get the current content size.
     */
    private float fitWidth;
    private float fitHeight;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private View.OnTouchListener userTouchListener;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setClickable(true);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        // super is called here so the internal listener is the one actually registered. The
        // override below only stores the caller's listener.
        super.setOnTouchListener(new PrivateOnTouchListener());
    }

    public static boolean isZoomed() {
        return normalizedScale != 1f;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // This does not replace the internal listener. PrivateOnTouchListener calls the stored one
        // after its own handling.
        userTouchListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Each new image is refitted, and the zoom returns to 1.
        fitImageToView();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImageToView();
    }

    /**
     * Shows the image fitted to the view and then zoomed by scale around the view's centre.
     */
    public void setZoom(float scale) {
        fitImageToView();
        scaleImage(scale, viewWidth / 2f, viewHeight / 2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The image is refitted only when the size really changes, so repeated measure passes keep
        // the current zoom.
        if (width != viewWidth || height != viewHeight) {
            viewWidth = width;
            viewHeight = height;
            fitImageToView();
        }
    }

    /** Scales the image to fit the view, centred, and resets the zoom to 1. */
    private void fitImageToView() {
        // The zoom is reset before the early return, so isZoomed() reads false even while no image
        // or size is known.
        normalizedScale = 1f;
        Drawable drawable = getDrawable();
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // For a 1080x1920 view and a 2000x1000 image, min(0.54, 1.92) = 0.54. The image is drawn
        // at 1080x540 and moved down by (1920 - 540) / 2 = 690.
        float scale = Math.min((float) viewWidth / drawableWidth, (float) viewHeight / drawableHeight);
        fitWidth = scale * drawableWidth;
        fitHeight = scale * drawableHeight;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - fitWidth) / 2f, (viewHeight - fitHeight) / 2f);
        setImageMatrix(matrix);
    }

    private void scaleImage(float deltaScale, float focusX, float focusY) {
        // The product is clamped to 1..3 and the step is recomputed from the old zoom. At 2.5, a
        // pinch factor of 1.5 would give 3.75, so the zoom becomes 3 and the matrix is scaled by 3
        // / 2.5 = 1.2.
        float origScale = normalizedScale;
        normalizedScale *= deltaScale;
        if (normalizedScale > MAX_SCALE) {
            normalizedScale = MAX_SCALE;
            deltaScale = MAX_SCALE / origScale;
        } else if (normalizedScale < MIN_SCALE) {
            normalizedScale = MIN_SCALE;
            deltaScale = MIN_SCALE / origScale;
        }
        matrix.postScale(deltaScale, deltaScale, focusX, focusY);
        fixTrans();
        setImageMatrix(matrix);
    }

    /**
     * Keeps the image inside the view: an image smaller than the view is centred, a larger one
     * may not be dragged past its edges.
     */
    private void fixTrans() {
        matrix.getValues(m);
        float transX = m[Matrix.MTRANS_X];
        float transY = m[Matrix.MTRANS_Y];
        // The content size is the fitted size times the zoom. It stays in step with the matrix
        // because every scale passes through scaleImage.
        float fixX = getFixTrans(transX, viewWidth, fitWidth * normalizedScale);
        float fixY = getFixTrans(transY, viewHeight, fitHeight * normalizedScale);
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    private float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        // With a view of 1080 and content of 2160, translations from -1080 to 0 are allowed. A
        // translation of 100 returns -100, pulling the image's left edge back to the view's edge.
        if (contentSize <= viewSize) {
            minTrans = (viewSize - contentSize) / 2f;
            maxTrans = minTrans;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans) {
            return minTrans - trans;
        }
        if (trans > maxTrans) {
            return maxTrans - trans;
        }
        return 0;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            mode = NONE;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap at zoom 1 zooms to 2 at the tap point. At any other zoom it returns to
            // 1; at 2.5 that step is 1 / 2.5 = 0.4.
            float target = normalizedScale == MIN_SCALE ? DOUBLE_TAP_SCALE : MIN_SCALE;
            scaleImage(target / normalizedScale, e.getX(), e.getY());
            return true;
        }
    }

    private class PrivateOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Both detectors see each event before the switch. A pinch sets ZOOM, so later moves
            // stop panning until the next finger down.
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            PointF curr = new PointF(event.getX(), event.getY());

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    last.set(curr);
                    mode = DRAG;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Panning happens only above zoom 1, where the image can be larger than the
                    // view.
                    if (mode == DRAG && isZoomed()) {
                        matrix.postTranslate(curr.x - last.x, curr.y - last.y);
                        fixTrans();
                        last.set(curr.x, curr.y);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    mode = NONE;
                    break;
                default:
                    break;
            }
            // The matrix is applied after every event, including pans made in the switch above.
            setImageMatrix(matrix);

            if (userTouchListener != null) {
                userTouchListener.onTouch(v, event);
            }
            // This always returns true, so the view receives the whole gesture whatever the
            // caller's listener returns.
            return true;
        }
    }
}

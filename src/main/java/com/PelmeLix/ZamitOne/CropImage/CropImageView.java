/*
 * Lets the user pick a rectangle of a bitmap by dragging a frame over it, then cuts that rectangle
 * out. Whenever the bitmap, the aspect or the view size changes, resetCrop recomputes imageRect
 * and scale and recentres cropRect. onTouchEvent chooses a mode on ACTION_DOWN and passes later
 * moves to moveBy or resizeTo, both of which keep cropRect inside imageRect, while onDraw dims
 * everything around it. getCroppedBitmap maps cropRect back to bitmap pixels with imageRect and
 * scale, so it depends on resetCrop having run for the current bitmap and size.
 */
package com.PelmeLix.ZamitOne.CropImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of the crop screen with a crop frame over it. The image is fitted to the view; the
 * frame keeps the aspect ratio asked for (any shape when none is), can be moved by dragging
 * inside it and resized by dragging a corner, and never leaves the image. Outside the frame the
 * image is dimmed.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * Kept apart from the drawable because resetCrop and getCroppedBitmap need the bitmap's pixel
     * size; it is null until setImageBitmap.
     */
    private Bitmap bitmap;
    private int aspectX = 0;
    private int aspectY = 0;

    /** Where the bitmap is drawn in the view, and its scale from bitmap to view pixels. */
    private final RectF imageRect = new RectF();
    /**
     * Bitmap-to-view factor: a 2000 px wide bitmap fitted into 1000 px gives 0.5.
     */
    private float scale = 1f;
    /** The crop frame, in view coordinates. */
    private final RectF cropRect = new RectF();

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Distance in view pixels within which a touch counts as being on a frame corner; 24 dp.
     */
    private final float touchSlop;
    /**
     * Smallest frame side resizeTo allows, 48 dp, unless the room to the image edge is smaller,
     * because that cap is applied last.
     */
    private final float minSize;

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int RESIZE = 2;
    /**
     * Chosen on ACTION_DOWN; NONE means the gesture is not consumed.
     */
    private int mode = NONE;
    /** The corner held while resizing: the opposite corner stays put. */
    private float anchorX;
    private float anchorY;
    /**
     * Previous touch point, so that a move applies only the step since the last event.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // On a screen of density 2, touchSlop is 48 px and minSize 96 px.
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minSize = 48 * density;
        // Black at alpha 140 of 255, so the image still shows through the dimmed area.
        dimPaint.setColor(Color.argb(140, 0, 0, 0));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        // FIT_CENTER places the bitmap where resetCrop computes imageRect: scaled by the smaller
        // ratio and centred inside the padding.
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** The frame keeps x:y; 0 for either means any shape. */
    void setAspect(int x, int y) {
        aspectX = x;
        aspectY = y;
        // The frame is rebuilt in the centre with the new ratio rather than reshaped in place.
        resetCrop();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Stored before resetCrop, which reads it.
        bitmap = bm;
        super.setImageBitmap(bm);
        resetCrop();
    }

    /** The part of the bitmap inside the frame, or null without a bitmap. */
    Bitmap getCroppedBitmap() {
        // An empty frame, as before the first layout, hands back the whole bitmap uncut.
        if (bitmap == null || cropRect.isEmpty()) {
            return bitmap;
        }
        // With imageRect.left 100, cropRect.left 300 and scale 0.5, x = 400; the clamp keeps x to
        // a real column.
        int x = clamp(Math.round((cropRect.left - imageRect.left) / scale), 0, bitmap.getWidth() - 1);
        int y = clamp(Math.round((cropRect.top - imageRect.top) / scale), 0, bitmap.getHeight() - 1);
        // The width is at least 1 and at most the columns left after x, so x + w never passes the
        // bitmap's width, as createBitmap requires.
        int w = clamp(Math.round(cropRect.width() / scale), 1, bitmap.getWidth() - x);
        int h = clamp(Math.round(cropRect.height() / scale), 1, bitmap.getHeight() - y);
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes imageRect, so the frame is reset and any frame the user set is lost.
        resetCrop();
    }

    /** Fits the image to the view and puts a frame of 80% of the largest size in its middle. */
    private void resetCrop() {
        // Before the first layout the width is 0; an empty cropRect makes onDraw and onTouchEvent
        // skip the frame.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            cropRect.setEmpty();
            return;
        }
        float viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        // A 1000x800 view with a 2000x1000 bitmap gives scale min(0.5, 0.8) = 0.5, a 1000x500
        // image and top = (800 - 500) / 2 = 150.
        scale = Math.min(viewW / bitmap.getWidth(), viewH / bitmap.getHeight());
        float drawW = bitmap.getWidth() * scale;
        float drawH = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (viewW - drawW) / 2f;
        float top = getPaddingTop() + (viewH - drawH) / 2f;
        imageRect.set(left, top, left + drawW, top + drawH);

        float cropW = drawW * 0.8f;
        float cropH = drawH * 0.8f;
        // From 800x400 with a 1:1 ratio, 800 / 400 = 2 > 1, so cropW becomes 400 and the frame is
        // 400x400.
        if (aspectX > 0 && aspectY > 0) {
            float ratio = (float) aspectX / aspectY;
            if (cropW / cropH > ratio) {
                cropW = cropH * ratio;
            } else {
                cropH = cropW / ratio;
            }
        }
        cropRect.set(imageRect.centerX() - cropW / 2f, imageRect.centerY() - cropH / 2f,
                imageRect.centerX() + cropW / 2f, imageRect.centerY() + cropH / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        // Full-width bands above and below the frame, then left and right strips only at the
        // frame's height, so no area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), cropRect.top, dimPaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no frame, the gesture gets the default ImageView handling.
        if (cropRect.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                // Corners are tested before the inside, so a touch near a corner resizes even when
                // it is inside the frame; the anchor passed is always the opposite corner.
                if (near(x, cropRect.left) && near(y, cropRect.top)) {
                    startResize(cropRect.right, cropRect.bottom);
                } else if (near(x, cropRect.right) && near(y, cropRect.top)) {
                    startResize(cropRect.left, cropRect.bottom);
                } else if (near(x, cropRect.left) && near(y, cropRect.bottom)) {
                    startResize(cropRect.right, cropRect.top);
                } else if (near(x, cropRect.right) && near(y, cropRect.bottom)) {
                    startResize(cropRect.left, cropRect.top);
                } else if (cropRect.contains(x, y)) {
                    mode = MOVE;
                }
                lastX = x;
                lastY = y;
                // False for a touch away from the frame lets the gesture go elsewhere; true keeps
                // the following events coming here.
                return mode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    moveBy(x - lastX, y - lastY);
                } else if (mode == RESIZE) {
                    resizeTo(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            // Other actions, such as extra pointers, are consumed without effect.
            default:
                return true;
        }
    }

    private boolean near(float a, float b) {
        // Each axis is tested on its own, so a corner's hit area is a square 2 * touchSlop wide.
        return Math.abs(a - b) <= touchSlop;
    }

    private void startResize(float fixedX, float fixedY) {
        mode = RESIZE;
        anchorX = fixedX;
        anchorY = fixedY;
    }

    private void moveBy(float dx, float dy) {
        // With cropRect.left 110, imageRect.left 100 and dx -30, dx becomes max(-10, ...) = -10,
        // so the frame stops at the image edge.
        dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /** Resizes from the anchor corner towards (x, y), within the image and the aspect ratio. */
    private void resizeTo(float x, float y) {
        // The sign gives the side of the anchor the finger is on, so dragging past the anchor
        // flips the frame to the other side.
        float signX = x >= anchorX ? 1 : -1;
        float signY = y >= anchorY ? 1 : -1;
        // Room from the anchor to the image edge on the finger's side.
        float maxW = signX > 0 ? imageRect.right - anchorX : anchorX - imageRect.left;
        float maxH = signY > 0 ? imageRect.bottom - anchorY : anchorY - imageRect.top;
        // Anchor x 100, finger x 120, minSize 96 and maxW 500 give w = min(max(20, 96), 500) = 96.
        float w = Math.min(Math.max(Math.abs(x - anchorX), minSize), maxW);
        float h = Math.min(Math.max(Math.abs(y - anchorY), minSize), maxH);
        // Only the side that is too long for the ratio shrinks, so the frame stays within maxW and
        // maxH.
        if (aspectX > 0 && aspectY > 0) {
            float ratio = (float) aspectX / aspectY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float otherX = anchorX + signX * w;
        float otherY = anchorY + signY * h;
        // min and max order the two corners so that left is before right and top is above bottom.
        cropRect.set(Math.min(anchorX, otherX), Math.min(anchorY, otherY),
                Math.max(anchorX, otherX), Math.max(anchorY, otherY));
    }

    /**
     * When min is greater than max, min is returned.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}

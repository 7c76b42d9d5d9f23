/*
 * The screen calls these in order. resetCamera opens the back camera and attaches a new
 * SurfaceView, whose holder callbacks start, restart and stop the preview. Next, the orientation,
 * flash and layout calls set up the open camera. clickPicture takes a picture asynchronously, and
 * its callback saves, decodes and reports the result. releaseCamera frees the camera. Every method
 * that uses the camera checks mCamera first, so calls made while it is closed do nothing or return
 * defaults.
 */
package com.PelmeLix.ZamitOne.Camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Runs the back camera for the feedback camera screen: shows its preview in the given layout,
 * takes pictures, stores each as a JPEG file and hands file and bitmap to the screen.
 */
@SuppressWarnings("deprecation")
public class CameraUtils implements SurfaceHolder.Callback {

    private static final String TAG = "CameraUtils";

    /** What the camera screen is told. */
    public interface ImageClicked {
        void CameraUnAvailable();

        void hideFlipButton();

        /**
         * onorOff is true only when the camera lists FLASH_MODE_ON.
         */
        void enableFlashButton(boolean onorOff);

        /**
         * This receives the flash mode that was just applied.
         */
        void flashSet(String str);

        /**
         * This is called only when both saving the file and decoding the bitmap succeeded.
         */
        void imageClicked(File file, Bitmap mBitMapImage);
    }

    private final Context mContext;
    private final ImageClicked mListener;
    private final RelativeLayout mPreviewLayout;
    /**
     * The camera is fixed to the back one, and both resetCamera and setCameraDisplayOrientation
     * use this id.
     */
    private final int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private Camera mCamera;
    private SurfaceView mSurfaceView;
    private SurfaceHolder mHolder;
    /**
     * This is set while a takePicture call is pending and cleared in its callback or on release,
     * so repeated taps are dropped.
     */
    private boolean takingPicture = false;

    public CameraUtils(Context context, ImageClicked listener, RelativeLayout previewLayout) {
        mContext = context;
        mListener = listener;
        mPreviewLayout = previewLayout;
    }

    /** Opens the camera again (after releaseCamera) and shows its preview in the layout. */
    public void resetCamera() {
        // Releasing first means a second resetCamera never leaves the previous camera open.
        releaseCamera();
        try {
            // Camera.open throws a RuntimeException when the camera is in use or cannot be opened.
            // That case becomes null and is reported as unavailable.
            mCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.e(TAG, "camera not available: " + e.getMessage());
            mCamera = null;
        }
        if (mCamera == null) {
            mListener.CameraUnAvailable();
            return;
        }
        // A fresh SurfaceView replaces any older one. The preview starts only in surfaceCreated,
        // once the surface exists.
        mPreviewLayout.removeAllViews();
        mSurfaceView = new SurfaceView(mContext);
        mHolder = mSurfaceView.getHolder();
        mHolder.addCallback(this);
        mPreviewLayout.addView(mSurfaceView);

        Camera.Parameters parameters = mCamera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // A camera listing off, auto and on enables the flash button, and a camera with no flash
        // list (null) disables it.
        mListener.enableFlashButton(flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_ON));
    }

    public void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, "stop preview: " + e.getMessage());
            }
            // release is reached even when stopPreview fails, so the camera is always freed.
            mCamera.release();
            mCamera = null;
        }
        // This is cleared so a picture pending at release time does not block the next
        // clickPicture.
        takingPicture = false;
    }

    /** With a single camera there is nothing to flip to, so the screen hides its flip button. */
    public void handleFlipVisibility() {
        if (Camera.getNumberOfCameras() < 2) {
            mListener.hideFlipButton();
        }
    }

    /**
     * The widest ratio (long side / short side) among the camera's preview sizes, or 16:9 when
     * the camera is not open.
     */
    public double getHighestAspectRatio() {
        double highest = 16.0 / 9;
        if (mCamera == null) {
            return highest;
        }
        List<Camera.Size> sizes = mCamera.getParameters().getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return highest;
        }
        // The result is reset to 0 so it comes from the listed sizes alone, not from the 16:9
        // default.
        highest = 0;
        for (Camera.Size size : sizes) {
            // The ratio does not depend on orientation: 1920x1080 and 1080x1920 both give 1.78.
            // Given 1920x1080 and 640x480, the result is 1.78.
            double ratio = (double) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            if (ratio > highest) {
                highest = ratio;
            }
        }
        return highest;
    }

    public void setPreviewLayoutParams(RelativeLayout.LayoutParams params) {
        if (mSurfaceView != null) {
            mSurfaceView.setLayoutParams(params);
        }
    }

    /** The camera's flash mode, or "off" when it has none or is not open. */
    public String getFlashMode() {
        if (mCamera != null) {
            String mode = mCamera.getParameters().getFlashMode();
            if (mode != null) {
                return mode;
            }
        }
        return Camera.Parameters.FLASH_MODE_OFF;
    }

    /** Sets the flash mode when the camera supports it and tells the screen which one is set. */
    public void setFlashParams(String flashMode) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // An unsupported mode is ignored, and the screen is not told.
        if (flashModes != null && flashModes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
            mCamera.setParameters(parameters);
            mListener.flashSet(flashMode);
        }
    }

    /** Turns the preview and the saved picture to match how the screen is rotated. */
    public void setCameraDisplayOrientation(Activity activity) {
        if (mCamera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera's preview is mirrored, so the sum is negated. A sensor at 270 with
            // the display at rotation 0 gives 270, then 90.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            // For the back camera, a sensor at 90 with the display at ROTATION_90 gives (90 - 90 +
            // 360) % 360 = 0, and at ROTATION_0 it gives 90.
            result = (info.orientation - degrees + 360) % 360;
        }
        mCamera.setDisplayOrientation(result);
        Camera.Parameters parameters = mCamera.getParameters();
        // setRotation applies the same turn to the captured JPEG, so saved pictures match the
        // preview.
        parameters.setRotation(result);
        mCamera.setParameters(parameters);
    }

    /**
     * Takes a picture; it is saved as a JPEG in the app's pictures folder and handed to the
     * screen's imageClicked with its bitmap. A second tap while one is being taken is ignored.
     */
    public void clickPicture() {
        if (mCamera == null || takingPicture) {
            return;
        }
        takingPicture = true;
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The flag is cleared first, so a failure further down still allows the next shot.
                takingPicture = false;
                File file = saveImage(data);
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                try {
                    // The preview stops after takePicture, so it is restarted here for the next
                    // shot.
                    camera.startPreview();
                } catch (RuntimeException e) {
                    Log.e(TAG, "restart preview: " + e.getMessage());
                }
                if (file != null && bitmap != null) {
                    mListener.imageClicked(file, bitmap);
                }
            }
        });
    }

    private File saveImage(byte[] data) {
        // This is the app's own external pictures folder, with internal storage as the fallback
        // when external storage is not available.
        File dir = mContext.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = mContext.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A millisecond timestamp in the name keeps later pictures from overwriting earlier ones.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(data);
            out.close();
            return file;
        } catch (IOException e) {
            Log.e(TAG, "picture not saved: " + e.getMessage());
            return null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            // The preview can start only once the surface exists. A camera opened earlier waits
            // for this callback.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "preview not started: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null || holder.getSurface() == null) {
            return;
        }
        try {
            // The preview is stopped before binding again because the surface's size or format
            // changed.
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "preview not restarted: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            try {
                // The camera stays open here, and releaseCamera must still be called to free it.
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, "stop preview: " + e.getMessage());
            }
        }
    }
}

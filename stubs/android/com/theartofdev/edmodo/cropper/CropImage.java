// Stand-in for the unserved Android Image Cropper library (com.theartofdev.edmodo.cropper), with only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Entry to the crop screen: {@code CropImage.activity(uri).start(activity)} opens
 * {@link CropImageActivity} for a result under {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE}, and
 * {@link #getActivityResult(Intent)} reads that result in onActivityResult.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_URI = "CROP_IMAGE_EXTRA_URI";
    static final String CROP_IMAGE_EXTRA_RECT = "CROP_IMAGE_EXTRA_RECT";
    static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The result the crop screen returned, or null when it returned no data (cancelled).
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_URI),
                (Rect) data.getParcelableExtra(CROP_IMAGE_EXTRA_RECT),
                (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR));
    }

    public static final class ActivityBuilder {

        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * The crop screen here keeps the whole picture, so there is nothing this option changes.
         */
        public ActivityBuilder AllowDocPic(boolean allowDocPic) {
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;
        private final Rect cropRect;
        private final Exception error;

        ActivityResult(Uri uri, Rect cropRect, Exception error) {
            this.uri = uri;
            this.cropRect = cropRect;
            this.error = error;
        }

        /** The cropped image, or null on error. */
        public Uri getUri() {
            return uri;
        }

        /** The kept rectangle in the source picture's pixels, or null on error. */
        public Rect getCropRect() {
            return cropRect;
        }

        /** Why cropping failed, or null. */
        public Exception getError() {
            return error;
        }
    }
}

// Stand-in for the unserved Android Image Cropper library (com.theartofdev.edmodo.cropper), with only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

/**
 * The crop screen opened by {@link CropImage.ActivityBuilder#start(Activity)}. It shows no
 * cropping frame: the whole picture is kept, so it answers at once with the source image
 * unchanged and, as its crop rectangle, the picture's full bounds. A source that is no readable
 * image is answered with {@link CropImage#CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE} and the error.
 * Like the library's own screen it has to be declared in the app's manifest.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        Intent result = new Intent();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(source);
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("Not an image: " + source);
            }
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_URI, source);
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RECT, new Rect(0, 0, bounds.outWidth, bounds.outHeight));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }
}

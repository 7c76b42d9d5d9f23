/*
 * onCreate resolves the path and decodes a bitmap, possibly scaled down, then hands the aspect and
 * the bitmap to CropImageView. A missing or unreadable picture cancels at once. The activity holds
 * the current bitmap, which rotate replaces, and the target file, which save overwrites with the
 * view's cropped bitmap. The caller therefore reads its result from the path it passed in, or from
 * temp.jpg inside the folder it passed.
 */
package com.PelmeLix.ZamitOne.CropImage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The crop screen of the profile photo. Its extra "image-path" names the picture: a file, or the
 * folder holding temp.jpg, where the profile screen saves the photo it took or picked. "aspectX"
 * and "aspectY" fix the frame's shape (1 and 1 give a square). The user may turn the picture
 * left or right and move and size the frame; Save writes the framed part over the picture and
 * returns RESULT_OK with its path under "image-path"; Discard returns RESULT_CANCELED.
 */
public class CropImage extends Activity {

    private static final String TAG = "CropImage";
    /** Pictures larger than this on either side are read scaled down. */
    private static final int MAX_SIDE = 2048;

    private CropImageView image;
    private Bitmap bitmap;
    private File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropimage);
        image = (CropImageView) findViewById(R.id.image);

        String path = getIntent().getStringExtra("image-path");
        if (path != null) {
            imageFile = new File(path);
            if (imageFile.isDirectory()) {
                // When the path is a folder, the fixed temp.jpg inside it is used, and the
                // returned path then points to that file.
                imageFile = new File(imageFile, "temp.jpg");
            }
            bitmap = decode(imageFile);
        }
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // If the extras are missing, both aspect values default to 0.
        image.setAspect(getIntent().getIntExtra("aspectX", 0), getIntent().getIntExtra("aspectY", 0));
        image.setImageBitmap(bitmap);

        findViewById(R.id.rotateLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotate(-90);
            }
        });
        findViewById(R.id.rotateRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotate(90);
            }
        });
        findViewById(R.id.discard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void rotate(int degrees) {
        // Each turn works on the current bitmap, so two right turns give 180 degrees, and the view
        // is handed the new bitmap.
        bitmap = Utilities.rotateImage(bitmap, degrees);
        image.setImageBitmap(bitmap);
    }

    private void save() {
        Bitmap cropped = image.getCroppedBitmap();
        try {
            // The source file is overwritten. On any failure the caller gets RESULT_CANCELED and
            // no path.
            FileOutputStream out = new FileOutputStream(imageFile);
            // The result is always a JPEG at quality 90, whatever format the picture had before.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            Log.e(TAG, "cropped image not saved: " + e.getMessage());
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra("image-path", imageFile.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }

    private static Bitmap decode(File file) {
        // A missing file or a folder returns null, and onCreate then cancels.
        if (!file.isFile()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only decode reads the picture's size without allocating its pixels.
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        // The sample doubles until both sides fit. For 5000x3000, a sample of 2 leaves 2500, still
        // too wide, so 4 is used, giving 1250x750. Doubling keeps the sample a power of two.
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}

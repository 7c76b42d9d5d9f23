/*
 * Static helpers that the caller chains in order: getScreenShot renders a view into a bitmap,
 * store writes it as a JPEG into the folder from getMainDirectoryName, and shareScreenshot sends
 * the file to a chooser through a content URI. A failed step yields null, and shareScreenshot
 * returns quietly when given null.
 */
package com.PelmeLix.ZamitOne.ScreenShot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Captures a layout as an image, stores it and shares it (leaderboards and compare screens).
 */
public class ScreenshotUtils {

    private static final String TAG = "ScreenshotUtils";

    /**
     * Draws the view and all its content, including any part scrolled out of sight, into a
     * bitmap of the view's size on a white background. Null when the view has no size yet.
     */
    public static Bitmap getScreenShot(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha channel, so filling with white first keeps transparent areas white
        // instead of black.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The folder screenshots are stored in (Pictures/Screenshots in the app's external files),
     * created when missing.
     */
    public static File getMainDirectoryName(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so the folder
            // is then made under the internal files directory.
            base = context.getFilesDir();
        }
        File mainDir = new File(base, "Screenshots");
        if (!mainDir.exists()) {
            mainDir.mkdirs();
        }
        return mainDir;
    }

    /**
     * Writes the bitmap as a JPEG file with the given name in the folder, replacing an older one,
     * and returns the file (null when it could not be written).
     */
    public static File store(Bitmap bitmap, String fileName, File directory) {
        File file = new File(directory, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // compress writes the JPEG at quality 90 through the stream, and flush then close push
            // the bytes to disk before the file is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return file;
        } catch (Exception e) {
            Log.e(TAG, "screenshot not stored: " + e.getMessage());
            return null;
        }
    }

    /**
     * Offers the image to other apps through the share chooser, by the app's FileProvider.
     */
    public static void shareScreenshot(Context context, File file) {
        if (file == null) {
            return;
        }
        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // folder, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.PelmeLix.ZamitOne.provider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without any storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "Share");
        // Needed when the context is not an Activity, such as the application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}

/*
 * Downloads an image off the main thread and publishes a copy, shrunk if large, in the static
 * imageBitmap field. That field is shared by every task, so the last task to finish with a decoded
 * image sets it.
 */
package com.PelmeLix.ZamitOne.Util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

public class LoadImage extends AsyncTask<String, String, Bitmap> {

    public static Bitmap imageBitmap;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * args[0] is the URL; any failure while fetching or decoding is printed and yields null.
     */
    protected Bitmap doInBackground(String... args) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream((InputStream) new URL(args[0]).getContent());

        } catch (Exception e) {
            e.printStackTrace();

        }
        return bitmap;
    }

    protected void onPostExecute(Bitmap image) {
        Logger.e("Image BITMap", "image" + image);
        // A null result leaves imageBitmap at its previous value.
        if (image != null) {

            int w = image.getWidth(), h = image.getHeight();

            android.graphics.Bitmap resized = null;
            // Shrinks only when both sides exceed the target, and then to exactly 180x150 without
            // keeping the aspect ratio: 400x300 becomes 180x150, while 400x100 is kept as is.
            if(w>180 && h>150) {
                resized = getResizedBitmap(image, 180, 150);
            }else {
                resized = image;
            }
            Logger.e("Image BITMap   ", w + "   image  "+h);
            imageBitmap = resized;


        }
    }

    public android.graphics.Bitmap getResizedBitmap(android.graphics.Bitmap bm, int newWidth, int newHeight) {
        android.graphics.Bitmap resizedBitmap = android.graphics.Bitmap.createScaledBitmap(
                bm, newWidth, newHeight, true);
        return resizedBitmap;
    }
}

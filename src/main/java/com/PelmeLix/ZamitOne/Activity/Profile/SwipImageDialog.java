/*
 * Shows one image from a URL in a themed Dialog rather than an activity, reusing the full-screen
 * home viewer's layout. openDialog builds the dialog and stores its TouchImageView in the static
 * image field. It makes the back area and vertical swipes dismiss the dialog, then starts
 * LoadPreviewImage and shows the dialog. The task keeps a weak reference to the view, so the
 * bitmap is drawn only if that view is still reachable when the download ends.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.PelmeLix.ZamitOne.App.TouchImageView;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.OnSwipeTouchListener;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class SwipImageDialog {
    /**
     * Static, so the static task can reach the view. Each openDialog call replaces it; each load
     * draws into the dialog that started it.
     */
    static TouchImageView image;
    /**
     * Returns at once; the image arrives later from the task. setCanceledOnTouchOutside(false)
     * means a tap outside does not close the dialog. It still closes through the back area, the
     * back key or a vertical swipe.
     */
    public static void openDialog(final Context context, String imageurl){
        final Dialog dialog = new Dialog(context,R.style.DialogTheme);
        dialog.setContentView(R.layout.fullimage_homeactivity);
        dialog.setCanceledOnTouchOutside(false);
        image = (TouchImageView) dialog.findViewById(R.id.img_touch);
        LinearLayout back_layout = (LinearLayout) dialog.findViewById(R.id.image_back_layout);
        RelativeLayout parent = (RelativeLayout) dialog.findViewById(R.id.relative_parent);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Vertical swipes close the dialog only when TouchImageView.isZoomed() is false, so a
        // swipe on a zoomed image does not close it. Horizontal swipes are only logged.
        image.setOnTouchListener(new OnSwipeTouchListener(context) {
            @Override
            public void onSwipeTop() {
                Logger.e("swipe","swipe top");
                if(!TouchImageView.isZoomed()){
                    Logger.e("image","zoom");
                    dialog.dismiss();
                }

            }
            @Override
            public void onSwipeRight() {
                Logger.e("swipe","swipe right");
            }

            @Override
            public void onSwipeLeft() {
                Logger.e("swipe","swipe left");
            }

            @Override
            public void onSwipeBottom() {
                Logger.e("swipe","swipe bottom");
                if(!TouchImageView.isZoomed()){
                    Logger.e("image","zoom");
                    dialog.dismiss();
                }
            }
        });


        // Order matters: the task's field initializer reads image when the task is constructed, so
        // this line must run after image is assigned above.
        new LoadPreviewImage().execute(imageurl);
        dialog.show();

    }
    private static class LoadPreviewImage extends AsyncTask<String, String, Bitmap> {
        // The view of the dialog that started this task, captured when the task is created.
        private final WeakReference<TouchImageView> target = new WeakReference<>(image);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        /**
         * Worker thread. Returns null after a logged IOException or when the stream does not
         * decode.
         */
        protected Bitmap doInBackground(String... args) {
            Bitmap my_bitmap = null;
            try {

                URL aURL = new URL(args[0]);
                my_bitmap = BitmapFactory.decodeStream((InputStream)aURL.getContent());

            } catch (IOException e) {
                Logger.e("logger", e.getMessage());
            }
            return my_bitmap;
        }

        /**
         * Skips drawing when decoding failed or the captured view has already been
         * garbage-collected. Otherwise it sets the bitmap and resets the zoom to 1, so each image
         * opens at base scale.
         */
        protected void onPostExecute(final Bitmap bitmap) {

            TouchImageView view = target.get();
            if(bitmap != null && view != null)
            {
                view.setImageBitmap(bitmap);
                view.setZoom(1);
            }
        }
    }
}

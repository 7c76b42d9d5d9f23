/*
 * Full-screen single-image viewer. It hides the title and status bars before inflating a layout
 * that holds a zoomable TouchImageView. It then loads the "ImageUrl" extra in the background and
 * shows the decoded bitmap. The title text comes from the "title" extra, and no typeface is
 * applied to it. The class also implements PullBackLayout.Callback. Of those callbacks, only
 * onPullComplete acts, and it finishes the activity; the start, progress and cancel callbacks do
 * nothing.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.App.TouchImageView;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.PullBackLayout;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Full_Imageview_Home extends Activity implements PullBackLayout.Callback{
    private TouchImageView image;
    LinearLayout back_layout;
    TextView title;
    Context mContext;
    Typeface roboto_mediumbold,roboto_regular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or the framework throws an
        // AndroidRuntimeException. The fullscreen flag on the next line hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fullimage_homeactivity);
        Utilities.checkApiLevel(this);

        mContext = this;

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        //initializing the variables
        back_layout = (LinearLayout) findViewById(R.id.image_back_layout);
        image = (TouchImageView) findViewById(R.id.img_touch);

        String image_path = getIntent().getStringExtra("ImageUrl");
        title = (TextView) findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("title"));



        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The view fields must already be bound when this runs, because the task's onPostExecute
        // uses the image field.
        new LoadPreviewImage().execute(image_path);
    }




    private class LoadPreviewImage extends AsyncTask<String, String, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        /**
         * Worker-thread fetch. It returns the decoded bitmap, or null after a logged IOException
         * or when the stream cannot be decoded.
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
         * Main-thread callback that sets the bitmap only when one was decoded. Unlike
         * PreviewImageActivity, it does not reset the zoom afterwards.
         */
        protected void onPostExecute(final Bitmap bitmap) {
            Logger.e("Image BITMap","image"+image);
            if(bitmap != null)
            {
                image.setImageBitmap(bitmap);
            }
        }
    }






    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPullStart() {

    }

    @Override
    public void onPull(float progress) {

    }

    @Override
    public void onPullCancel() {

    }

    /**
     * The only pull callback with an effect: a completed pull closes the viewer, the same as
     * tapping the back area.
     */
    @Override
    public void onPullComplete() {
        finish();
    }

}

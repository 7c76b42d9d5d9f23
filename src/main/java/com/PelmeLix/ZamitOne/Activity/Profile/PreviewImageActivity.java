/*
 * Zoomable preview of one image whose URL arrives as the "ImageUrl" extra, under a fixed "Gallery"
 * title. onCreate binds the TouchImageView and the back area, then starts LoadPreviewImage. The
 * task downloads and decodes the bitmap on a worker thread. Its onPostExecute sets the bitmap on
 * the image field and resets the zoom to 1. showImageOne does the same fetch and decode directly
 * on the calling thread, and onCreate does not call it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.App.TouchImageView;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class PreviewImageActivity extends Activity{
    private TouchImageView image;
    LinearLayout back_layout;
    TextView title;
    Context mContext;
    Typeface roboto_mediumbold,roboto_regular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        Utilities.checkApiLevel(this);

        mContext = this;

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        //initializing the variables
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        image = (TouchImageView) findViewById(R.id.img_touch);

        title.setText("Gallery");
        title.setTypeface(roboto_mediumbold);


        String image_path = getIntent().getStringExtra("ImageUrl");

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        new LoadPreviewImage().execute(image_path);
    }

    /**
     * Unlike the task, this does the network read on whichever thread calls it and passes the
     * decoded bitmap to the view without a null check. An IOException is logged and leaves the
     * view as it was.
     */
    private void showImageOne(TouchImageView imageview,String url)
    {
        try
        {
            URL aURL = new URL(url);
            Bitmap my_bitmap = BitmapFactory.decodeStream((InputStream)aURL.getContent());

            imageview.setImageBitmap(my_bitmap);
        }
        catch (IOException e)
        {
            Logger.e("logger", e.getMessage());
        }
    }



    private class LoadPreviewImage extends AsyncTask<String, String, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        /**
         * Worker-thread step. The result is null when the stream fails, which is logged, or when
         * the data does not decode.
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
         * When decoding succeeded, it sets the bitmap and then calls setZoom(1), so each newly
         * loaded image starts at the TouchImageView's base scale. When decoding failed, nothing
         * changes.
         */
        protected void onPostExecute(final Bitmap bitmap) {
            Logger.e("Image BITMap","image"+image);
            if(bitmap != null)
            {
                image.setImageBitmap(bitmap);
                image.setZoom(1);
            }
        }
    }






    @Override
    protected void onPause() {
        super.onPause();
    }



}

/*
 * Shows one image, fetched from a URL, in a plain ImageView under a title bar. onCreate reads the
 * "ImageUrl" and "title" extras from the launching intent and sets the title in the medium Roboto
 * face. It makes the back area finish the activity and then starts LoadPreviewImage with the URL.
 * The task downloads and decodes the bitmap on a worker thread and hands it to onPostExecute,
 * which draws it into the image field that onCreate bound earlier.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Full_ImageviewActivity extends Activity{
    private ImageView image;
    LinearLayout back_layout;
    TextView title;
    Context mContext;
    Typeface roboto_mediumbold,roboto_regular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullimage_activity);
        Utilities.checkApiLevel(this);

        mContext = this;

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        //initializing the variables
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        image = (ImageView) findViewById(R.id.img_touch);

        String image_path = getIntent().getStringExtra("ImageUrl");
        String title_str = getIntent().getStringExtra("title");

        title.setText(title_str);
        title.setTypeface(roboto_mediumbold);



        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Started last, after the image field is bound, because onPostExecute writes into that
        // field when the download finishes.
        new LoadPreviewImage().execute(image_path);
    }




    private class LoadPreviewImage extends AsyncTask<String, String, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        /**
         * Runs on a worker thread and opens the URL's content as a stream for BitmapFactory. It
         * returns null either after an IOException, which is logged, or when the data cannot be
         * decoded as an image.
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
         * Runs back on the main thread with the result of doInBackground. A null bitmap leaves the
         * view showing whatever the layout gave it.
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



}

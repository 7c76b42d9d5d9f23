/*
 * Displays a pager of full-screen images, one per SchoolMedia entry, each fetched from its media
 * URL on a background thread and shown in a TouchImageView. instantiateItem builds a page, wires a
 * swipe listener and starts the download, then returns the page layout as the page's key. The
 * pager later passes that key to destroyItem and isViewFromObject, which identify pages by object
 * identity. Vertical swipes close the SwipeSlide_Dialog unless TouchImageView reports a zoomed
 * state, while horizontal swipes only refresh the adapter and log.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.PelmeLix.ZamitOne.Activity.Profile.SwipeSlide_Dialog;
import com.PelmeLix.ZamitOne.App.TouchImageView;
import com.PelmeLix.ZamitOne.Model.SchoolMedia;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.OnSwipeTouchListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {


    private ArrayList<SchoolMedia> images;
    private LayoutInflater inflater;
    Context context;


    public SlidingImage_Adapter(Context context, ArrayList<SchoolMedia> images) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Page count follows the list passed in, so an empty list gives an empty pager.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // The inflater field is fetched again from the stored context each time a page is created.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the page is added to the container explicitly once it is
        // fully set up.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        TouchImageView imgDisplay = (TouchImageView) imageLayout.findViewById(R.id.image);
        imgDisplay.setOnTouchListener(new OnSwipeTouchListener(context) {
            // Horizontal swipes request a data refresh; the isZoomed result is discarded here.
            public void onSwipeRight() {
                notifyDataSetChanged();
                Logger.e("swipe", "swipe right");
                TouchImageView.isZoomed();
            }
            public void onSwipeLeft() {
                notifyDataSetChanged();
                Logger.e("swipe", "swipe left");
                TouchImageView.isZoomed();
            }
            public void onSwipeTop() {
                Logger.e("swipe", "swipe top");
                // Only an unzoomed image lets a vertical swipe dismiss the dialog, so a swipe
                // while zoomed does not close it.
                if(!TouchImageView.isZoomed()) {
                    Logger.e("image", "zoom");
                    SwipeSlide_Dialog.dialogdismiss();
                }
            }
            public void onSwipeBottom() {

                Logger.e("swipe", "swipe bottom");
                if(!TouchImageView.isZoomed()) {
                    Logger.e("image", "zoom");
                    SwipeSlide_Dialog.dialogdismiss();
                }
            }

        });
        new AsyncTask<Void, Void, Bitmap>(){
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    // Runs off the main thread; position is captured from the enclosing call, so
                    // each task loads the entry its page was built for.
                    URL url = new URL(images.get(position).getMediaURL());
                    bitmap = BitmapFactory.decodeStream((InputStream) url.getContent());
                } catch (IOException e) {
                    // On an IOException the bitmap stays null and onPostExecute passes null to the
                    // image view, so the page shows no image.
                    Logger.e("logger",e.getMessage());

                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                imgDisplay.setImageBitmap(bitmap);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,(Void[]) null);
        view.addView(imageLayout);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of slidingimages_layout to be a RelativeLayout, since the
        // object is the layout returned by instantiateItem.
        container.removeView((RelativeLayout) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }


}

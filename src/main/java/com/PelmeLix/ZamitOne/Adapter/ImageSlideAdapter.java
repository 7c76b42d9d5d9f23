/*
 * Pages through a list of SchoolMedia images inside a dialog, one zoomable TouchImageView page per
 * item. instantiateItem inflates a page, attaches swipe handling and starts a LoadPreviewImage
 * task for that page's URL. The task downloads and decodes the bitmap off the main thread, then
 * sets it and resets the zoom. Vertical swipes close SwipeSlide_Dialog unless the image is zoomed,
 * and horizontal swipes only log.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class ImageSlideAdapter extends PagerAdapter {
	private ArrayList<SchoolMedia> images;
	private LayoutInflater inflater;
	private Context mContext;
	TouchImageView myImage;
	int mPosition;

	public ImageSlideAdapter(Context context, ArrayList<SchoolMedia> ImageList, int position) {
		this.mContext=context;
		this.images=ImageList;
		this.mPosition=position;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * The pager's key object is the page view itself, so it can be removed directly.
	 * isViewFromObject matches on that same view.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	
	@Override
	public int getCount() {
		return images.size();
	}
	
	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		View imageLayout = inflater.inflate(R.layout.slide, view, false);

		myImage = (TouchImageView) imageLayout.findViewById(R.id.touch_image);

		// Each page gets its own swipe listener. This listener acts only on vertical swipes; left
		// and right do nothing beyond logging.
		myImage.setOnTouchListener(new OnSwipeTouchListener(mContext) {
			public void onSwipeRight() {
				Logger.e("swipe","swipe right");

				if (TouchImageView.isZoomed())
				{

				}
			}
			public void onSwipeLeft() {
				Logger.e("swipe","swipe left");
				
				if(TouchImageView.isZoomed())
				{

				}
			}
			@Override
			public void onSwipeTop() {
				Logger.e("swipe","swipe top");


				// The dialog closes only when the image is not zoomed, so a vertical gesture on a
				// zoomed image leaves it open.
				if (TouchImageView.isZoomed())
				{

				}else{

					SwipeSlide_Dialog.dialogdismiss();

				}

			}

			@Override
			public void onSwipeBottom() {
				Logger.e("swipe","swipe bottom");
				if (!TouchImageView.isZoomed())
				{
					SwipeSlide_Dialog.dialogdismiss();

				}


			}
		});

		Logger.e("Url", images.get(position).getMediaURL());

		// Load into this page's own view, since myImage is overwritten by each new page
		new LoadPreviewImage(myImage).execute(images.get(position).getMediaURL());



		view.addView(imageLayout);

		return imageLayout;
	}


	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}



	/**
	 * The target view is fixed when the task is created, so a late download always fills the page
	 * that requested it.
	 */
	private class LoadPreviewImage extends AsyncTask<String, String, Bitmap> {

		private final TouchImageView targetImage;

		LoadPreviewImage(TouchImageView targetImage) {
			this.targetImage = targetImage;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Bitmap doInBackground(String... args) {
			Bitmap bitmap = null;
			try {
				// Only args[0] is read, so each task loads one URL. A malformed URL throws
				// MalformedURLException, an IOException, which is caught and logged, and null is
				// returned.
				bitmap = BitmapFactory.decodeStream((InputStream) new URL(args[0]).getContent());

			} catch (IOException e) {
				Logger.e("logger",e.getMessage());
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {

			// A null bitmap from a failed download or decode leaves the page blank. The zoom is
			// reset to 1 so the new image starts unscaled.
			if (bitmap != null) {
				targetImage.setImageBitmap(bitmap);
				targetImage.setZoom(1f);
			}



		}


	}

	private void showImage(final ImageView imageView, String url) {

		try {
			Bitmap bm = BitmapFactory.decodeStream((InputStream) new URL(url).getContent());
			imageView.setImageBitmap(bm);
		} catch (IOException e) {
		Logger.e("sfsdf",e.getMessage());
		}


	}
}

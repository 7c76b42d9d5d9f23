/*
 * Shows one image from the imageUrl intent extra in a zoomable full-screen view. onCreate colours
 * the status bar, wires back and swipe handling, then starts a background task that downloads and
 * decodes the bitmap and puts it into the view at zoom 1.0. A vertical swipe closes the screen
 * only while the image is not zoomed.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.App.TouchImageView;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.OnSwipeTouchListener;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class ImageViewActivity extends Activity {
	String imageUrl;
	/**
	 * Static so the static task class can capture it when it is created; each onCreate replaces it
	 * with the new view.
	 */
	static TouchImageView image;
	private Context context;
	RelativeLayout upperlayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullimage_homeactivity);
		context = this;
		checkApiLevel();
		upperlayout = (RelativeLayout) findViewById(R.id.upperlayout);
		image = (TouchImageView) findViewById(R.id.img_touch);
		LinearLayout image_back_layout = (LinearLayout) findViewById(R.id.image_back_layout);
		image_back_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
			}
		});

		imageUrl = getIntent().getStringExtra("imageUrl");
		// Up or down swipes close the screen only when the image is not zoomed, so swipes on a
		// zoomed image are left to panning; left and right swipes are only logged.
		image.setOnTouchListener(new OnSwipeTouchListener(ImageViewActivity.this) {
			public void onSwipeTop() {
				Logger.e("swipe", "swipe top");

				if (!image.isZoomed()) {
					Logger.e("image", "zoom");
					finish();
				}
			}

			public void onSwipeRight() {
				Logger.e("swipe", "swipe right");
			}

			public void onSwipeLeft() {
				Logger.e("swipe", "swipe left");
			}

			public void onSwipeBottom() {
				Logger.e("swipe", "swipe bottom");
				if (!image.isZoomed()) {
					Logger.e("image", "zoom");
					finish();
				}
			}

		});


		// Must run after image is assigned, since the task reads the static field when it is
		// constructed.
		new LoadPreviewImage().execute(imageUrl);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
	}

	/**
	 * API 23 and up get a white bar with dark icons, API 21 and 22 a black bar; older versions
	 * keep the theme's bar.
	 */
	public void checkApiLevel() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(ContextCompat.getColor(context, R.color.pureBlack));
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	private static class LoadPreviewImage extends AsyncTask<String, String, Bitmap> {

		// The view of the instance that started this task, captured when the task is created.
		private final WeakReference<TouchImageView> target = new WeakReference<>(image);

		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Bitmap doInBackground(String[] params) {

			Bitmap previewImage = null;
			try {
				// A missing extra or a bad URL throws MalformedURLException, an IOException, so
				// the task returns null; decodeStream also returns null for data it cannot decode.
				URL url = new URL(params[0]);
				previewImage = BitmapFactory.decodeStream((InputStream) url.getContent());
			} catch (IOException e) {
				Logger.e("logger", e.getMessage());
			}

			return previewImage;
		}

		protected void onPostExecute(Bitmap previewImage) {
			TouchImageView view = target.get();
			// Nothing is shown if the download failed or the view has been collected.
			if (previewImage != null && view != null) {
				view.setImageBitmap(previewImage);
				// Resets zoom to 1.0 so the new image starts unzoomed.
				view.setZoom(1.0f);
			}
		}
	}
}

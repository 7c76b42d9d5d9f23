/*
 * Shows the bitmap held in AppData.mBitMapImage in a zoomable TouchImageView and lets the user
 * keep it or drop it. Save encodes the bitmap to a string with Utilities.getStringImage, then
 * appends that string and the bitmap to the two shared AppData lists before closing. Retake closes
 * without adding anything. The bitmap must be in AppData before this screen is created.
 */
package com.PelmeLix.ZamitOne.Activity.Cam;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.App.TouchImageView;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

public class SaveRetakeImageActivity extends Activity {

	TextView mTextViewButtonSave,mTextViewButtonRetake;
	AppData appdata;
	private TouchImageView image;
	Typeface roboto_mediumbold,roboto_regular,nexa_Bold;
	TextView client_lable;

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_save_retake_image);

		roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
		roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
		nexa_Bold = Typeface.createFromAsset(this.getAssets(), "fonts/Nexa-Bold.otf");

		client_lable = (TextView) findViewById(R.id.client_lable);

		mTextViewButtonSave = (TextView) findViewById(R.id.tv_save);
		mTextViewButtonRetake = (TextView) findViewById(R.id.tv_retake);

		mTextViewButtonSave.setTypeface(nexa_Bold);
		mTextViewButtonRetake.setTypeface(nexa_Bold);

		client_lable.setText("Camera");

		client_lable.setTypeface(nexa_Bold);

		mTextViewButtonSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Disabled before any work so a second quick tap cannot append the same image
				// again before finish takes effect.
				mTextViewButtonSave.setEnabled(false);

				try {

					// Encoding runs before either add, so if it throws, neither list changes; the
					// empty catch swallows the error and the screen still closes.
					String imageString = Utilities.getStringImage(AppData.mBitMapImage);

					// Both lists get one entry per save, so the same index refers to the same
					// capture in each.
					AppData.mListImageString.add(imageString);
					AppData.mListImageBitmap.add(AppData.mBitMapImage);

				} catch (Exception e) {
				}
				finish();
			}
		});



		mTextViewButtonRetake.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mTextViewButtonRetake.setEnabled(false);
				finish();
			}
		});


		image = (TouchImageView) findViewById(R.id.img);

		// Reads the shared bitmap once at creation; later changes to AppData.mBitMapImage are not
		// shown.
		image.setImageBitmap(AppData.mBitMapImage);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the foreground closes the screen without saving. The pending image is then
		// dropped.
		finish();
	}
	/**
	 * Back is a no-op, so the user can only leave through Save, Retake, or by sending the screen
	 * to the background.
	 */
	@Override
	public void onBackPressed() {

	}

}

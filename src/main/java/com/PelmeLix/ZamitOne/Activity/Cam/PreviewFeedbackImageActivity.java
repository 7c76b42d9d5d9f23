/*
 * Shows the bitmap held in AppData.mBitMapImage in a TouchImageView, with a close icon that
 * finishes the activity and returns to the screen that opened it.
 */
package com.PelmeLix.ZamitOne.Activity.Cam;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.PelmeLix.ZamitOne.App.TouchImageView;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;

public class PreviewFeedbackImageActivity extends Activity {
    ImageView ivClosePage;
    private TouchImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_preview_image);
        ivClosePage = (ImageView) findViewById(R.id.ivClosePage);
        image = (TouchImageView) findViewById(R.id.img);
        ivClosePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Reads the static AppData.mBitMapImage that the caller sets just before startActivity,
        // for example a thumbnail tap in CameraTestActivity; nothing comes through the intent.
        image.setImageBitmap(AppData.mBitMapImage);

    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}

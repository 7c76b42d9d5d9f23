/*
 * Plays a video URL full-screen with standard media controls and remembers where playback stopped
 * for each reply, in the "MyMashPrefs" shared preferences under the ReplyID extra. On start the
 * saved position in milliseconds is read and seeked to, defaulting to 0. A back press stores the
 * current position; finishing the video resets it to 0 and closes the screen. onPause and onResume
 * pause and restart playback.
 */
package com.PelmeLix.ZamitOne.Activity.askexpert;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

public class CustomVideoPlayerActivity extends Activity {

    private VideoView myVideoView;
    /**
     * Start offset in milliseconds, read from preferences under ReplyID.
     */
    private int position = 0;
    private MediaController mediaControls;
    boolean isCompleted =false;

    String ReplyID;
    private int curposition = 0;


    public static final String MyPREFERENCES = "MyMashPrefs";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.customvideoplayerlayout);

        sharedPreferences = getApplicationContext().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        if (mediaControls == null) {
            mediaControls = new MediaController(CustomVideoPlayerActivity.this);
            mediaControls.setBackgroundColor(Color.parseColor("#0fffffff"));
        }

        myVideoView = (VideoView) findViewById(R.id.video_view);

        try {

            myVideoView.setMediaController(mediaControls);

            String videoUrl = getIntent().getStringExtra("videoUrl");
            ReplyID = getIntent().getStringExtra("ReplyID");

            // Resume from the position saved for this reply
            position = sharedPreferences.getInt(ReplyID, 0);


            myVideoView.setVideoPath(videoUrl);
        } catch (Exception e) {
            Logger.e("Error", e.getMessage());
            e.printStackTrace();
        }

        myVideoView.requestFocus();
        // Seeking before start makes playback begin at the saved offset rather than at zero.
        myVideoView.seekTo(position);

        myVideoView.start();
        myVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isCompleted = true;

                // Completion stores 0 under this reply, so the next opening starts from the
                // beginning.
                editor.putInt(ReplyID, 0);
                editor.commit();

                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The position is saved only on a back press and on completion; leaving any other way
        // keeps whatever value was stored earlier.
        editor.putInt(ReplyID, myVideoView.getCurrentPosition());
        editor.commit();

    }

    @Override
    public void onPause() {
        super.onPause();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics("CustomVideoPlayerAsknExpert", "", "", "", this);

        // Playback is paused when the activity leaves the foreground and restarted in onResume.
        myVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so start is called twice on first launch.
        myVideoView.start();
    }
}

/*
 * Plays one video in fullscreen landscape, using the path, thumbnail and title passed in the
 * intent. While the screen exists, the shared flag AppData.videofromEpisode stays true. Pressing
 * back stores a play-analytics record, using the start time taken at creation.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticPlayData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.bumptech.glide.Glide;

public class VideoPlayActivity extends Activity {

    Context mContext;


    Typeface roboto_regular, roboto_mediumbold, roboto_light, roboto_bold;
    String videoPath, videoThumb, episodName, postDate;

    JZVideoPlayerStandard news_video;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // Stays true until onDestroy resets it.
        AppData.videofromEpisode = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utilities.checkApiLevel(VideoPlayActivity.this);

        mContext = VideoPlayActivity.this;


        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");


        news_video = findViewById(R.id.news_video);


        episodName = getIntent().getStringExtra("episodeName");
        videoThumb = getIntent().getStringExtra("videoThumb");
        videoPath = getIntent().getStringExtra("videoPath");
        postDate = getIntent().getStringExtra("postDate");


        // The player is set up directly in fullscreen mode, with the thumbnail loaded by Glide
        // before playback starts.
        news_video.setUp(videoPath, JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN);

        Glide.with(news_video.getContext()).load(videoThumb).into(news_video.thumbImageView);

        news_video.startVideo();
        // Hides the player's own back, fullscreen and bottom progress controls, since the screen
        // is always fullscreen and the system back key closes it.
        news_video.backButton.setVisibility(View.GONE);
        news_video.tinyBackImageView.setVisibility(View.GONE);
        news_video.fullscreenButton.setVisibility(View.INVISIBLE);
        news_video.fullscreenButton.setEnabled(false);
        news_video.bottomProgressBar.setVisibility(View.INVISIBLE);

        // Stored in shared AppData so that insertAnalyticPlayRecord can use it as the start time
        // of the play.
        AppData.startTime =Utilities.getCurrentDataTime();


    }


    @Override
    public void onBackPressed() {
        // The play record is stored before asking the player whether it handled the back press; if
        // JZVideoPlayer.backPress() returns true, the player is released and the screen finishes.
        super.onBackPressed();
        insertAnalyticPlayRecord();
        if (JZVideoPlayer.backPress()) {
            news_video.release();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the screen leaves the foreground, so playback does
        // not continue in the background.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fullscreen and landscape are applied again each time the screen returns to the front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppData.videofromEpisode = false;
    }

    /**
     * Builds a play record from the shared AppData video fields: page, type, feed ID and play
     * time. It adds the start time from onCreate, the current time as the end time, the app
     * version and the network type, and stores it locally.
     */
    public void insertAnalyticPlayRecord(){
        AppAnalyticPlayData appAnalyticPlayData = new AppAnalyticPlayData();
        appAnalyticPlayData.setPageName(AppData.videoPageName);
        appAnalyticPlayData.setPageTypeName(AppData.videoPageTypeName);
        appAnalyticPlayData.setAv_masterid(AppData.videoFeedID);
        appAnalyticPlayData.setPlayType(URL_Constant.PlayTypeVideo);
        appAnalyticPlayData.setDuration(AppData.videoPlayTime);
        appAnalyticPlayData.setEndTime(Utilities.getCurrentDataTime());
        appAnalyticPlayData.setStartTime(AppData.startTime);

        appAnalyticPlayData.setAv_appVersion(Utilities.getAppVersion(mContext));

        String network = Utilities.getNetworkType(mContext);

        // The network value follows the same rules as elsewhere: WIFI, the mobile network class,
        // or "NOT CONNECTED".
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticPlayData.setAv_network("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticPlayData.setAv_network(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticPlayData.setAv_network("NOT CONNECTED");
        }

        CRUD_AnalyticData crud_analyticData =  new CRUD_AnalyticData(mContext);
        crud_analyticData.insertPlayData(appAnalyticPlayData);
        Logger.e("TAG","Data inserted 12");
    }


}

/*
 * Shows one news-feed item of the podcast or video-series type, fetched by the NewsFeedID intent
 * extra, with like, bookmark, share and comment actions and an inline audio bar for playing
 * episodes. onCreate binds views and listeners, requests audio focus and calls
 * prepareHomePageData, which posts to the NewsFeedDetails endpoint; replies come back through
 * notifySuccess or notifyError and are routed by the request-type string given to
 * UploadDocumentTest. The isLiked and isBookMarked flags are seeded from that reply and flipped
 * only after a successful toggle reply, and the shown counts move by one at the same time. Episode
 * rows call back through buttonPressed, which replaces the single MediaPlayer held in audioPlayer,
 * and the close button, the completion listener, a drag to the end, onPause and onDestroy stop it
 * through stopCurrentPlayAudio, which releases and nulls it. onResume opens an analytic visit and
 * onPause stores it.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.FeedSeriesAdapter;
import com.PelmeLix.ZamitOne.Adapter.HomePageReviewAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.LastFeedSeries;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult to receive the network replies, EpisodeSong to receive episode button presses
 * from FeedSeriesAdapter, and OnAudioFocusChangeListener for the focus requested in onCreate and
 * abandoned in onDestroy.
 */
public class EpisodeActivity extends Activity implements IResult, EpisodeSong, AudioManager.OnAudioFocusChangeListener {
    ImageView video_img_share, video_likeImage, bookmark_image;
    LoaderControl loaderControl;
    RelativeLayout maincommentlayout, dummyview;
    TextView title;
    LinearLayout podcastlayout, video_viewComment, video_view_like,bookmark_layout, back_layout;
    Typeface roboto_light, roboto_bold, roboto_regular, roboto_mediumbold;
    LinearLayout linear_parent, layoutFirstRate;
    TextView text_viewdetails;
    boolean iseventalreadyadded = false;
    NestedScrollView nestedScrollView;
    /**
     * Emptied and replaced on pull-to-refresh.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<MyReviewsData>();
    /**
     * Rows of the episode list; buttonPressed indexes this list by the adapter position, so it
     * must be the same list that was handed to the current FeedSeriesAdapter.
     */
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    CardView card_feed_series;
    RecyclerView recycler_video_series;
    LinearLayoutManager mLayoutManager;
    Context mContext;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read once from the launching intent and sent as the NewsFeedID parameter of every request,
     * and passed on to CommentActivity.
     */
    String NewsFeedID;
    boolean ispulltorefresh = false;
    /**
     * One model reused for the life of the screen; notifySuccess overwrites its fields on each
     * details reply, and the share button sends whatever it holds at that moment.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    private AudioManager mAudioManager;
    AppAnalyticData appAnalyticData;
    /**
     * Mirror the server state shown on screen; the click handlers request the opposite value, and
     * notifySuccess flips these only when the server reports success.
     */
    boolean isLiked, isBookMarked;

    TextView hostText, venueText;

    ImageView iv_Backward, iv_forward;
    /**
     * Its max is set to the track duration in milliseconds by updateseekbar, so every progress
     * value is a playback position in milliseconds.
     */
    SeekBar seekbar;
    // used for both forward and backward seeking (1 sec)
    int seekForwardTime = 1000;
    /**
     * At most one player exists at a time; null means nothing is loaded, and initAudioPlayer
     * creates a new one only while this is null.
     */
    private MediaPlayer audioPlayer = null;
    TextView song_close, totaltime, remainingtime;
    RelativeLayout episode_song;
    TextView episodeTitle, episodeSubTitle;
    Handler handler;
    ImageView imageViewPodcast, imageViewPodcastMain;
    TextView tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc;

    TextView video_tv_like_number, video_tv_comment_number, bookmark_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episode);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(EpisodeActivity.this);
        mContext = EpisodeActivity.this;
        // Shared static reset to "-1" here, in onResume, on the close button and on focus loss.
        Constant.seriesId = "-1";

        recycler_video_series = findViewById(R.id.recycler_video_series);
        mLayoutManager = new LinearLayoutManager(EpisodeActivity.this);

        // Each typeface is loaded from assets once and reused for labels, counts and the alert
        // dialogs shown from the network callbacks.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Bold.ttf");

        title = findViewById(R.id.title);

        podcastlayout = findViewById(R.id.podcastlayout);

        video_view_like = findViewById(R.id.video_view_like);
        video_viewComment = findViewById(R.id.video_viewComment);
        bookmark_layout = findViewById(R.id.bookmark_layout);

        video_likeImage = findViewById(R.id.video_likeImage);
        bookmark_image = findViewById(R.id.bookmark_image);
        video_img_share = findViewById(R.id.video_img_share);
        video_tv_like_number = findViewById(R.id.video_tv_like_number);
        video_tv_comment_number = findViewById(R.id.video_tv_comment_number);
        bookmark_number = findViewById(R.id.bookmark_number);

        card_feed_series = findViewById(R.id.card_feed_series);

        imageViewPodcastMain = findViewById(R.id.imageViewPodcastMain);
        tvPodTitle = findViewById(R.id.tvPodTitle);
        tvPodEpisode = findViewById(R.id.tvPodEpisode);
        tvPodSeries = findViewById(R.id.tvPodSeries);
        tvPodDisc = findViewById(R.id.tvPodDisc);

        song_close = findViewById(R.id.song_close);
        totaltime = findViewById(R.id.tv_time);
        remainingtime = findViewById(R.id.tv_remaining_time);

        episode_song = findViewById(R.id.song_episode);
        episodeTitle = findViewById(R.id.episodeTitle);
        episodeSubTitle = findViewById(R.id.episodeSubTitle);
        iv_Backward = findViewById(R.id.iv_Backward);
        iv_forward = findViewById(R.id.iv_forward);
        seekbar = findViewById(R.id.seekbar);
        song_close = findViewById(R.id.song_close);

        imageViewPodcast = findViewById(R.id.imageViewPodcast);
        dummyview = findViewById(R.id.dummyview);


        tvPodTitle.setTypeface(roboto_mediumbold);
        tvPodEpisode.setTypeface(roboto_regular);
        tvPodSeries.setTypeface(roboto_mediumbold);
        tvPodDisc.setTypeface(roboto_regular);

        back_layout = findViewById(R.id.back_layout);

        layoutFirstRate = findViewById(R.id.layoutFirstRate);
        nestedScrollView = findViewById(R.id.scrollView);
        linear_parent = findViewById(R.id.linear_parent);
        text_viewdetails = findViewById(R.id.text_viewdetails);
        hostText = findViewById(R.id.hosttext);
        venueText = findViewById(R.id.venuetext);
        maincommentlayout = findViewById(R.id.maincommentlayout);

        // onProgressChanged fires both for user drags and for the setProgress calls made every 10
        // ms by updateseekbar; fromUser separates the two, and only the user branch seeks the
        // player.
        seekbar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    // Last progress seen, in milliseconds, applied again when the user lifts the
                    // finger.
                    int seeked_progess;

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {

                        this.seeked_progess = progress;

                        /** Applying the value on the text view */

                        if (audioPlayer != null) {
                            if (fromUser) {
                                // Worked example: duration 185000 and progress 65000 give
                                // remaining 120000, shown as "- 02 : 00", and elapsed 65000, where
                                // minutes is 1 and seconds is 65 minus 60, shown as "01 : 05".
                                int currentDuration = audioPlayer.getDuration();

                                int remainingDuration = currentDuration - progress;
                                // The seconds part is total seconds minus the whole minutes
                                // converted back to seconds, so it stays in the range 0 to 59.
                                remainingtime.setText("- " + String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(remainingDuration),
                                        TimeUnit.MILLISECONDS.toSeconds(remainingDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingDuration))));


                                totaltime.setText(String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(progress),
                                        TimeUnit.MILLISECONDS.toSeconds(progress) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))));
                                // Seeking on each drag step makes the audio follow the finger
                                // instead of waiting for onStopTrackingTouch.
                                audioPlayer.seekTo(progress);

                                seekBar.setProgress(progress);
                                final Runnable r = new Runnable() {
                                    @Override
                                    public void run() {

                                        if (audioPlayer != null) {

                                            final int currentProgress = seekBar.getProgress();
                                            final int seconds = currentProgress / 60;
                                            final int minute = currentProgress % 60;
                                        }
                                        // Reschedules itself every second on the activity-wide
                                        // mHandler field while a player exists. Each user drag
                                        // replaces the previous loop.
                                        if (audioPlayer != null) {
                                            mHandler.postDelayed(this, 1000);
                                        }
                                    }
                                };
                                // removeCallbacksAndMessages(null) clears every pending runnable
                                // and message on mHandler, not only earlier copies of this
                                // runnable.
                                mHandler.removeCallbacksAndMessages(null);
                                r.run();
                                // Dragging to the very end counts as finishing the episode: with
                                // duration 185000, a drag to the max gives progress 185000, and
                                // the player is released and the bar hidden just as the completion
                                // listener does.
                                if (audioPlayer.getDuration() == progress) {
                                    stopCurrentPlayAudio();
                                    episode_song.setVisibility(View.GONE);
                                    dummyview.setVisibility(View.GONE);
                                }
                            } else {


                                // Reached from updateseekbar's setProgress calls, so the two time
                                // labels track playback without seeking the player.
                                int currentDuration = audioPlayer.getDuration();

                                int remainingDuration = currentDuration - progress;
                                remainingtime.setText("- " + String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(remainingDuration),
                                        TimeUnit.MILLISECONDS.toSeconds(remainingDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingDuration))));

                                totaltime.setText(String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(progress),
                                        TimeUnit.MILLISECONDS.toSeconds(progress) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))));

                                seekBar.setProgress(progress);
                            }
                        }

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    // Reapplies the last dragged position once the drag ends, so playback resumes
                    // from where the finger was lifted.
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Seek bar advanced to 'seeked_progess' duration
                        if (audioPlayer != null)
                            audioPlayer.seekTo(seeked_progess);
                    }
                });

        // Example: at position 184500 of 185000, adding 1000 would pass the end, so the player
        // seeks to 185000 instead.
        iv_forward.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (audioPlayer != null) {
                            // get current song position
                            int currentPosition = audioPlayer.getCurrentPosition();
                            // check if seekForward time is lesser than song duration
                            if (currentPosition + seekForwardTime <= audioPlayer.getDuration()) {
                                // forward song
                                audioPlayer.seekTo(currentPosition
                                        + seekForwardTime);
                            } else {
                                // forward to end position
                                audioPlayer.seekTo(audioPlayer.getDuration());
                            }
                        }
                    }
                });

        // Example: at position 400, subtracting 1000 gives -600, so the player seeks to 0 instead.
        iv_Backward.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (audioPlayer != null) {
                            // get current song position
                            int currentPosition = audioPlayer.getCurrentPosition();
                            // check that rewinding does not go below 0
                            if (currentPosition - seekForwardTime >= 0) {
                                // rewind song
                                audioPlayer.seekTo(currentPosition
                                        - seekForwardTime);
                            } else {
                                // backward to starting position
                                audioPlayer.seekTo(0);
                            }
                        }
                    }
                });

        song_close.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The player is released, playing or still loading, and the bar is hidden.
                        Constant.seriesId = "-1";
                        stopCurrentPlayAudio();
                        episode_song.setVisibility(View.GONE);
                        dummyview.setVisibility(View.GONE);

                    }
                }
        );
        // Started by prepareHomePageData and stopped at the top of both notifySuccess and
        // notifyError, so it stops no matter how the request ends.
        loaderControl = new LoaderControl(this, maincommentlayout);

        // getStringExtra returns null when the extra is absent, and that null is then placed in
        // every request map and the CommentActivity intent.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Videos are released before the activity finishes.
                JZVideoPlayer.releaseAllVideos();
                finish();
            }
        });


        title.setTypeface(roboto_mediumbold);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // A refresh empties both lists, stops any video and refetches the details;
        // feedSeriesArrayList is refilled only if the new reply has episodes.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    arrayMyReviewsData.clear();
                    arrayMyReviewsData = new ArrayList<MyReviewsData>();
                    feedSeriesArrayList.clear();
                    feedSeriesArrayList = new ArrayList<LastFeedSeries>();
                    // The spinner is turned off again by notifySuccess or notifyError.
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    prepareHomePageData();
                } catch (Exception ex) {

                }
            }
        });

        // The share button is disabled for 200 ms after a tap so a quick double tap does not open
        // the share flow twice.
        video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video_img_share.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        video_img_share.setClickable(true);
                    }
                }, 200);

            }
        });

        // Sends the opposite of the current flag; the icon and count change only when the
        // LikeNewsFeedForVideo reply reports success.
        video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLiked)
                    postLikeDislikeForVideo(false);
                else
                    postLikeDislikeForVideo(true);

            }
        });
        // Sends the opposite of the current bookmark flag; the icon and count change only when the
        // CreateFeedBookmarkVideo reply reports success.
        bookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBookMarked)
                    videoBookMark(false);
                else
                    videoBookMark(true);
            }
        });


        // Opens CommentActivity for the same feed item and blocks repeat taps for 200 ms so only
        // one copy is started.
        video_viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                video_viewComment.setClickable(false);
                Intent intent = new Intent(EpisodeActivity.this, CommentActivity.class);
                intent.putExtra("NewsFeedID", NewsFeedID);
                startActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        video_viewComment.setClickable(true);
                    }
                }, 200);
            }
        });



        // Focus is requested for the music stream, the same stream initAudioPlayer sets on each
        // player; later losses and gains arrive in onAudioFocusChange.
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        prepareHomePageData();

    }


    /**
     * Posts NewsFeedID with the saved token; the "NewsFeedDetails" tag routes the reply to the
     * first branch of notifySuccess. Here the request-type string comes before the token, while
     * the like and bookmark calls use the form with the token first and a trailing false.
     */
    private void prepareHomePageData() {
        loaderControl.start();
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("NewsFeedID", NewsFeedID);


        UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, postParams,
                this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken());
        obj.postUserRequest();
    }

    /**
     * Every reply stops the loader and the refresh spinner first, then is dispatched on
     * requestType; any exception inside, such as a missing JSON key or a count label that is not a
     * number, is caught and printed, leaving whatever was already updated on screen.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestType.equalsIgnoreCase("NewsFeedDetails")) {
                // When success is false nothing else in this branch runs, so the model and views
                // keep their previous contents.
                if (response.getBoolean("success")) {

                    JSONObject jsonObjectData = response.getJSONObject("data");
                    homePageItemModel.setNewsFeedID(jsonObjectData.getString("newsFeedID"));
                    homePageItemModel.setTypeName(jsonObjectData.getString("typeName"));
                    // typeShortName picks the title and the layout branch in setDataToView; values
                    // other than Podcast or Videos leave the title unchanged and fill neither
                    // branch.
                    String typeShortName = jsonObjectData.getString("typeShortName");


                    if (typeShortName.equalsIgnoreCase("Podcast"))
                        title.setText("Podcast");
                    else if (typeShortName.equalsIgnoreCase("Videos"))
                        title.setText("Video Series");
                    homePageItemModel.setTypeShortName(jsonObjectData.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(jsonObjectData.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(jsonObjectData.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(jsonObjectData.getString("newsThumb"));
                    homePageItemModel.setNewsImage(jsonObjectData.getString("newsImage"));
                    homePageItemModel.setNewsVideo(jsonObjectData.getString("newsVideo"));
                    homePageItemModel.setFeedDate(jsonObjectData.getString("feedDate"));
                    homePageItemModel.setFeedTime(jsonObjectData.getString("feedTime"));
                    homePageItemModel.setLikeCount(jsonObjectData.getString("likeCount"));
                    homePageItemModel.setReviewCount(jsonObjectData.getString("reviewCount"));
                    homePageItemModel.setIsLiked(jsonObjectData.getBoolean("isLiked"));
                    // The flag is kept both in the model and in the field; the field is what the
                    // click handlers and the toggle replies read.
                    isLiked = jsonObjectData.getBoolean("isLiked");
                    homePageItemModel.setIsCommented(jsonObjectData.getBoolean("isCommented"));

                    isBookMarked = jsonObjectData.getBoolean("isBookmarked");

                    homePageItemModel.setIsbookmarked(jsonObjectData.getBoolean("isBookmarked"));
                    homePageItemModel.setBookmarkCount(jsonObjectData.getString("bookmarkCount"));
                    homePageItemModel.setQuoteBy(jsonObjectData.getString("quoteBy"));
                    homePageItemModel.setStartDate(jsonObjectData.getString("startDate"));
                    homePageItemModel.setEndDate(jsonObjectData.getString("endDate"));
                    homePageItemModel.setStartDisplayDate(jsonObjectData.getString("startDisplayDate"));
                    homePageItemModel.setEndDisplayDate(jsonObjectData.getString("endDisplayDate"));
                    homePageItemModel.setStartTime(jsonObjectData.getString("startTime"));
                    homePageItemModel.setStartDisplayTime(jsonObjectData.getString("startDisplayTime"));
                    homePageItemModel.setEpisodeCount(jsonObjectData.getString("episodeCount"));
                    homePageItemModel.setHostName(jsonObjectData.getString("hostName"));
                    homePageItemModel.setVenueName(jsonObjectData.getString("venueName"));



                    if (typeShortName.equalsIgnoreCase("Podcast") || typeShortName.equalsIgnoreCase("Videos")) {
                        // isNull is true when the key is missing or holds JSON null; the latest
                        // episode is stored only in the model and is not shown here.
                        if (!jsonObjectData.isNull("lastFeedSeries")) {
                            JSONObject jsonObjectSeries = jsonObjectData.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(jsonObjectSeries.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(jsonObjectSeries.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(jsonObjectSeries.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(jsonObjectSeries.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(jsonObjectSeries.getString("videoPath"));
                            lastFeedSeries.setPostedDate(jsonObjectSeries.getString("postedDate"));

                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }

                        // getJSONArray throws when feedSeries is missing, which jumps to the catch
                        // below, so setDataToView is not reached for that reply.
                        JSONArray jsonArraySeries = jsonObjectData.getJSONArray("feedSeries");
                        if (jsonArraySeries.length() > 0) {


                            card_feed_series.setVisibility(View.VISIBLE);
                            // A fresh list is built so that adapter positions passed back to
                            // buttonPressed match the rows just parsed; the adapter gets this
                            // activity as its EpisodeSong callback.
                            feedSeriesArrayList = new ArrayList<>();
                            for (int j = 0; j < jsonArraySeries.length(); j++) {
                                JSONObject jsonObjectSeries = jsonArraySeries.getJSONObject(j);
                                LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                lastFeedSeries.setSeriesId(jsonObjectSeries.getString("seriesID"));
                                lastFeedSeries.setEpisodeName(jsonObjectSeries.getString("episodeName"));
                                lastFeedSeries.setEpisodeLength(jsonObjectSeries.getString("episodeLength"));
                                lastFeedSeries.setPodcastPath(jsonObjectSeries.getString("podcastPath"));
                                lastFeedSeries.setVideoPath(jsonObjectSeries.getString("videoPath"));
                                lastFeedSeries.setPostedDate(jsonObjectSeries.getString("postedDate"));
                                feedSeriesArrayList.add(lastFeedSeries);
                            }

                            FeedSeriesAdapter feedSeriesAdapter = new FeedSeriesAdapter(mContext, feedSeriesArrayList, typeShortName, this);
                            recycler_video_series.setAdapter(feedSeriesAdapter);
                            // A new vertical layout manager is attached on every reply.
                            RecyclerView.LayoutManager mLayoutManagerFlashNews = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                            recycler_video_series.setLayoutManager(mLayoutManagerFlashNews);

                        } else {
                            card_feed_series.setVisibility(View.GONE);

                        }
                    }


                    // Runs only for a successful details reply, after the model is fully filled.
                    setDataToView(homePageItemModel);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeedForVideo")) {

                // Worked example: isLiked false with the label reading "12" becomes isLiked true,
                // the filled icon and "13". The new count is derived from the label text, so that
                // text must be a plain integer or parseInt throws into the catch below.
                if (response.getBoolean("success")) {
                    AppData.refreshhomedata = true;
                    // getString throws when message is missing, so a success reply without a
                    // message skips the toggle.
                    response.getString("message");
                    if (isLiked == true) {
                        isLiked = false;
                        video_likeImage.setImageResource(R.mipmap.v_unlike);
                        int count = Integer.parseInt(video_tv_like_number.getText().toString());
                        count = count - 1;
                        video_tv_like_number.setText(String.valueOf(count));
                    } else {
                        isLiked = true;
                        video_likeImage.setImageResource(R.mipmap.v_like);
                        int count = Integer.parseInt(video_tv_like_number.getText().toString());
                        count = count + 1;
                        video_tv_like_number.setText(String.valueOf(count));
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmarkVideo")) {

                // Worked example: isBookMarked true with the label reading "5" becomes false, the
                // outline icon and "4"; like the like count, this number is parsed from the label
                // text.
                if (response.getBoolean("success")) {
                    AppData.refreshhomedata = true;
                    response.getString("message");

                    if (isBookMarked == true) {
                        isBookMarked = false;
                        bookmark_image.setImageResource(R.mipmap.v_bookmark);

                        int count = Integer.parseInt(bookmark_number.getText().toString());



                        count = count - 1;
                        bookmark_number.setText(String.valueOf(count));
                    } else {
                        isBookMarked = true;
                        bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int count = Integer.parseInt(bookmark_number.getText().toString());
                        count = count + 1;
                        bookmark_number.setText(String.valueOf(count));
                    }
                }

            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Stops the loader and spinner, then shows the server's message when there is a response body;
     * with no networkResponse at all, only the network toast is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The response body bytes are decoded as UTF-8 before being parsed as JSON.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String msg = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                // When isLogout is present and not null, a session-logout dialog with the same
                // message is shown in addition to the plain alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    /**
     * Replies tagged "LikeNewsFeed" match no branch in notifySuccess, so for them only the loader
     * and spinner are stopped.
     */
    private void postLikeDislike(boolean isLiked) {
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("NewsFeedID", NewsFeedID);
        postParams.put("IsLiked", "" + isLiked);
        UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, postParams,
                this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        obj.postUserRequest();
    }

    /**
     * Same endpoint as postLikeDislike, but tagged "LikeNewsFeedForVideo" so the reply flips
     * isLiked and updates the icon and count. The parameter shadows the field and carries the
     * state being requested.
     */
    private void postLikeDislikeForVideo(boolean isLiked) {
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("NewsFeedID", NewsFeedID);
        postParams.put("IsLiked", "" + isLiked);
        UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, postParams,
                this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo", false);
        obj.postUserRequest();
    }

    /**
     * Tagged "CreateFeedBookmarkVideo" so the reply flips isBookMarked and updates the bookmark
     * icon and count.
     */
    private void videoBookMark(boolean isBookMark) {
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("NewsFeedID", NewsFeedID);
        postParams.put("IsBookmark", "" + isBookMark);
        UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, postParams,
                this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmarkVideo", false);
        obj.postUserRequest();
    }


    /**
     * Replies tagged "CreateFeedBookmark" match no branch in notifySuccess, since the comparison
     * there is against "CreateFeedBookmarkVideo".
     */
    private void bookMark(boolean isBookMark) {
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("NewsFeedID", NewsFeedID);
        postParams.put("IsBookmark", "" + isBookMark);
        UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, postParams,
                this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark", false);
        obj.postUserRequest();
    }

    @Override
    public void onBackPressed() {
        // When the video player reports that it handled the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }

        super.onBackPressed();
        finish();
    }

    /**
     * Closes the analytic visit opened in onResume, stops videos, dismisses the shared review
     * popup if it is showing, and releases any audio player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        JZVideoPlayer.releaseAllVideos();
        if (HomePageReviewAdapter.popupWindow != null && HomePageReviewAdapter.popupWindow.isShowing()) {
            HomePageReviewAdapter.popupWindow.dismiss();
        }
        // Any player, playing or still loading, is released; the bar is hidden in the same branch.
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
            dummyview.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onDestroy() {
        // Releases the player if it is still held, clears the seek loop on mHandler and gives up
        // audio focus. The 10 ms loop in updateseekbar runs on its own Handler, so it is ended by
        // audioPlayer becoming null, not by this call.
        super.onDestroy();
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
            dummyview.setVisibility(View.GONE);
        }

        mHandler.removeCallbacksAndMessages(null);
        mAudioManager.abandonAudioFocus(this);
    }

    /**
     * Falls back to a new, unattached View when nothing has focus, so there is always a view to
     * read a window token from.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Sets the like and bookmark icons from the fields, then fills the header and counts. The
     * Videos and Podcast branches fill the same views in the same way; any other type leaves
     * podcastlayout as it was. linear_parent is made visible in every case.
     */
    private void setDataToView(HomePageItemModel homePageItems) {
        if (isLiked) {
            video_likeImage.setImageResource(R.mipmap.v_like);


        } else {
            video_likeImage.setImageResource(R.mipmap.v_unlike);

        }

        if (isBookMarked) {
            bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);

        } else {

            bookmark_image.setImageResource(R.mipmap.v_bookmark);
        }

        String typeShortName = homePageItems.getTypeShortName();

        if (typeShortName.equalsIgnoreCase("Videos")) {
            podcastlayout.setVisibility(View.VISIBLE);


            Glide.with(imageViewPodcastMain.getContext())
                    .load(homePageItems.getNewsThumb())
                    .into(imageViewPodcastMain);


            tvPodTitle.setText(homePageItems.getNewsTitle());
            // Example: an episodeCount of "8" shows as "8 Episodes".
            tvPodEpisode.setText(homePageItems.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(homePageItems.getHostName());
            tvPodDisc.setText(homePageItems.getNewsDesc());

            video_tv_like_number.setText(homePageItems.getLikeCount());
            video_tv_comment_number.setText(homePageItems.getReviewCount());
            bookmark_number.setText(homePageItems.getBookmarkCount());


            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);


        } else if (typeShortName.equalsIgnoreCase("Podcast")) {
            podcastlayout.setVisibility(View.VISIBLE);


            Glide.with(imageViewPodcastMain.getContext())
                    .load(homePageItems.getNewsThumb())
                    .into(imageViewPodcastMain);


            tvPodTitle.setText(homePageItems.getNewsTitle());
            tvPodEpisode.setText(homePageItems.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(homePageItems.getHostName());
            tvPodDisc.setText(homePageItems.getNewsDesc());

            video_tv_like_number.setText(homePageItems.getLikeCount());
            video_tv_comment_number.setText(homePageItems.getReviewCount());
            bookmark_number.setText(homePageItems.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);

        }


        linear_parent.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int i = grantResults[1];
            }
        }
    }


    /**
     * Opens an analytic visit: the module name, this feed id, the in time, the app version and the
     * network. WIFI is kept as is, MOBILE is replaced by the class from Utilities.getNetworkClass,
     * and anything else is stored as "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setMasterid(NewsFeedID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(EpisodeActivity.this));
        String netWorkType = Utilities.getNetworkType(this);
        if (netWorkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (netWorkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(EpisodeActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Adds the out time and stores one row per pause. The same appAnalyticData object is reused,
     * so each row carries the in time from the latest onResume.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData cRUD_appAnalyticData = new CRUD_AnalyticData(EpisodeActivity.this);
        cRUD_appAnalyticData.insertData(appAnalyticData);
    }


    /**
     * Stops the current player before creating the next one, because initAudioPlayer does nothing
     * while audioPlayer is set. The bar is shown at once, while the stream is still loading; the
     * title and subtitle both show the episode name.
     */
    @Override
    public void buttonPressed(String audioUrl, int position) {
        stopCurrentPlayAudio();
        initAudioPlayer(audioUrl);
        episodeTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());
        episodeSubTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());

        episodeTitle.setTypeface(roboto_mediumbold);
        episodeSubTitle.setTypeface(roboto_regular);
        episode_song.setVisibility(View.VISIBLE);
        dummyview.setVisibility(View.VISIBLE);

    }

    /**
     * Empty, so the adapter's resume calls have no effect on playback.
     */
    @Override
    public void resumeAudio(int position) {

    }

    /**
     * Empty, so the adapter's stop calls have no effect; stopping goes through the close button,
     * completion, a drag to the end or the lifecycle methods.
     */
    @Override
    public void stopAudio(int position) {

    }

    /**
     * Creates and prepares a player only when none exists; callers must stop and null the old one
     * first. prepareAsync() loads the stream at url without blocking the calling thread, and
     * onPrepared starts playback. On IOException it is logged, the player is released and
     * audioPlayer is set back to null.
     */
    private void initAudioPlayer(String url) {
        try {
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
                Log.d("playing..", url);
                // The stream type matches the one audio focus was requested for in onCreate.
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(url);
                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        updateseekbar(mp);
                    }
                });
                // When playback ends, the bar is hidden and the player is released, which also
                // ends the seek-bar loop in updateseekbar.
                audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        episode_song.setVisibility(View.GONE);

                        dummyview.setVisibility(View.GONE);
                        stopCurrentPlayAudio();

                    }
                });
                // Returns at once; playback starts only when onPrepared calls updateseekbar.
                audioPlayer.prepareAsync();
            }
        } catch (IOException e) {
            Log.e("playing..", e.getMessage(), e);
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * Starts playback and drives the seek bar. The bar's max is the duration in milliseconds, so
     * progress is a position in milliseconds. The runnable reposts itself every 10 ms while
     * audioPlayer is still mp, so the loop ends on its own once a stop path sets audioPlayer to
     * null or a new player replaces it.
     */
    private void updateseekbar(MediaPlayer mp) {
        mp.start();
        // A Handler per started player, separate from mHandler, so clearing mHandler in onDestroy
        // or on a drag does not cancel this loop.
        final Handler mHandler = new Handler();
//Make sure you update Seekbar on UI thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null && audioPlayer == mp) {
                    // The max is reset on every tick. Example: for a 185000 ms track at 65000 ms,
                    // max is 185000 and progress is 65000, and the non-user branch of the seek
                    // listener turns those into the labels.
                    seekbar.setMax(audioPlayer.getDuration());
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(mCurrentPosition);
                    // Reposts while the identity check above still holds; once audioPlayer is
                    // nulled or replaced by another player, the next tick posts nothing and the
                    // loop ends.
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }

    /**
     * Stops the player if it is playing, then releases and clears it.
     */
    private void stopCurrentPlayAudio() {
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                // stop is called only while playing; release runs in every case, including a
                // player that is still preparing.
                audioPlayer.stop();
            }
            audioPlayer.release();
            // Clearing the field ends both seek loops, stops the seek and skip handlers from
            // touching the released player, and lets initAudioPlayer create the next one.
            audioPlayer = null;
        }
    }

    /**
     * Created during construction, so it posts to the main thread; used by the drag loop in the
     * seek listener and cleared in onDestroy.
     */
    Handler mHandler = new Handler();


    @Override
    protected void onResume() {
        // Each resume opens a fresh analytic visit, which the next onPause stores.
        super.onResume();
        setAnalyticData();
        Constant.seriesId = "-1";
    }


    @Override
    public void onAudioFocusChange(int focusChange) {
        // Any zero or negative value counts as a loss, including the transient and duck losses. A
        // playing player is stopped, released and cleared and the bar is hidden. Unlike the other
        // stop paths, this one leaves dummyview as it is and leaves a player that is still
        // preparing untouched.
        if (focusChange <= 0) {//AUDIOFOCUS_LOSS == -1 //AUDIOFOCUS_LOSS_TRANSIENT == -2 AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK == -3
            Logger.e("CALL_STATE", "PAUSE");
            if (audioPlayer != null) {
                if (audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                    audioPlayer.release();
                    audioPlayer = null;
                    Constant.seriesId = "-1";
                    episode_song.setVisibility(View.GONE);
                }
            }

        } else {//AUDIOFOCUS_GAIN == 1 AUDIOFOCUS_GAIN_(any other pattern) == 2,3,4
            // Gains are only logged, so playback that was stopped on a loss is not restarted.
            Logger.e("CALL_STATE", "PLAY");
        }
    }


}

/*
 * Shows one feed item, picked by the NewsFeedID intent extra, together with its comments, like and
 * bookmark counters and, for story items, an episode list whose audio plays in a bottom bar.
 * onCreate binds the views and listeners, then prepareHomePageData sends the detail request
 * through UploadDocumentTest. Replies come back through notifySuccess or notifyError, which branch
 * on a request-type string; a detail reply fills homePageItemModel, the episode and comment lists,
 * and both adapters. Like, bookmark, post and edit actions each send their own request and change
 * local state only when the reply carries success true. One MediaPlayer field holds the current
 * episode; stopCurrentPlayAudio must run before another one is created, and onPause and onDestroy
 * release it.
 */
package com.PelmeLix.ZamitOne.Activity.ActivityComment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.LastFeedSeries;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CustomTypefaceSpan;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The interfaces supply the callbacks overridden below: request results (notifySuccess,
 * notifyError), comment-list changes (refreshlistdata, editReview, clickEdit) and episode playback
 * (buttonPressed, resumeAudio, stopAudio).
 */
public class StoriesVideoComment extends Activity implements IResult, ListRefreshListener, EditListener, EpisodeSong {
    LinearLayoutManager mLayoutManager;
    RecyclerView recycler_view, recycler_video_series;
    Typeface roboto_bold, roboto_light, roboto_regular, roboto_mediumbold;
    TextView title, quoteType, quoteText, quotesaidby, quotepostdate, eventType, eventText, eventpostdate, eventHost, eventVenue, eventDescripton, eventDuration, eventTime,
            addeventText, text_viewdetails, hostText, venueText;
    ImageView likedimage, markbookmark_image;
    LinearLayout back_layout, view_like, markbookmark_layout, linear_parent;
    TextView btn_post, lblCount, tv_like_number, tv_comment_number, markbookmark_number;
    EditText edit_my_review;
    NestedScrollView nestedScrollView;
    RelativeLayout maincommentlayout, relative_news_imagevideolayout;
    ImageView img_share, news_image, video_likeImage, bookmark_image, video_img_share;
    TextView video_tv_like_number, video_tv_comment_number, bookmark_number;
    LinearLayout nopodcastlayout, podcastlayout, viewComment;
    CardView card_feed_series;
    TextView tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc;
    ImageView imageViewPodcastMain;
    RelativeLayout newsLayout, quoteLayout, eventLayout;
    TextView newsType, news_text, newspostdate, newsdesc;
    ImageView eventImage;
    LinearLayout addeventCalender;
    JZVideoPlayerStandard eventVideo, news_video;
    RelativeLayout event_ImageVideoLayout, dummyview;
    boolean iseventalreadyadded = false;
    SwipeRefreshLayout swipeRefreshLayout;
    //check if editing
    boolean iseditingyourcomment = false;
    //notification
    boolean notificationClick;
    /**
     * One instance is reused for the life of the screen. Each NewsFeedDetails reply overwrites its
     * fields in place. Text-to-speech and both share buttons read it, so before the first reply
     * they see an empty model.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    /**
     * Replaced by a new list on each detail reply and passed to HomePageReviewAdapter.
     * refreshlistdata removes entries from it by position, so this is the list whose indices the
     * adapter reports.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    /**
     * Holds the episodes from the last detail reply of a StoryAudio or StoryVideo item.
     * buttonPressed indexes into it with the position reported by FeedSeriesAdapter.
     */
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    /**
     * Holds at most one player. It is null when no episode is loaded. The seekbar listener, the
     * forward and back buttons and the polling in updateseekbar all check it before touching the
     * player.
     */
    private MediaPlayer audioPlayer = null;
    /**
     * NewsFeedID comes from the intent and is sent with the detail, comment, like and bookmark
     * requests. newsreviewID holds, as a string, the ID of the review loaded for editing;
     * editComment sends it and refreshlistdata parses it back to an int.
     */
    String NewsFeedID, newsreviewID;
    /**
     * Copied from the model by setDataToView when the item type is Event.
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    ImageView imageViewPodcast;
    //Analytic data
    AppAnalyticData appAnalyticData;
    private TextView txtSpeechInput;
    FrameLayout listenFrameLayout;
    /**
     * Bound to maincommentlayout. It is started before the detail, post and edit requests, and
     * stopped at the top of both notifySuccess and notifyError, whatever the request type.
     */
    LoaderControl loaderControl;
    /**
     * Show elapsed and remaining playback time as "MM : SS". The seekbar listener recomputes them
     * from the progress value.
     */
    TextView totaltime, remainingtime;
    RelativeLayout episode_song;
    TextView episodeTitle, episodeSubTitle, song_close;
    ImageView iv_Backward, iv_forward;
    SeekBar seekbar;
    /**
     * Set to true on any focus change of the comment input. The delayed scroll to the comments in
     * notifySuccess checks it and does nothing once it is set.
     */
    boolean iseditClick = false;
    TextToSpeech textToSpeech;
    Context mContext;
    private ImageView img_audio;
    /**
     * The counter label shows MAX_COUNT minus the typed length. With 35 characters typed it reads
     * 165; with 200 it reads 0.
     */
    static int MAX_COUNT = 200;
    //Bookmark and like
    boolean isBookMarked, isLiked;
    /**
     * mHandler is shared by the seekbar listener, and onDestroy clears its queue. handler is
     * replaced by a new Handler each time a delayed scroll is scheduled.
     */
    Handler handler, mHandler = new Handler();
    /**
     * The like and bookmark counts from the last detail reply, kept as strings. After each toggle
     * the displayed count is compared with them to set AppData.isupdateliked and
     * AppData.isupdatebookmarked.
     */
    String initial_likecount, initial_bookmarkcount;
    /**
     * Set to true by a swipe refresh. Once true, the automatic scroll to the comments is skipped
     * on later replies.
     */
    boolean ispulltorefresh = false;
    LinearLayout layoutFirstRate;
    boolean scrolledtodown = false;
    /**
     * Read from the intent in onCreate. Only the value "Comment" triggers the delayed scroll to
     * the comment list.
     */
    String ScrollTo = "none";
    LinearLayout video_view_like, bookmark_layout;
    LinearLayout video_viewComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below; each lookup resolves against
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duplicate_activity_comment);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = StoriesVideoComment.this;

        recycler_view = findViewById(R.id.my_recycler_reviews_post);

        recycler_video_series = findViewById(R.id.recycler_video_series);

        // The comment list gets this vertical manager once. The episode list gets its own manager
        // on every detail reply in notifySuccess.
        mLayoutManager = new LinearLayoutManager(StoriesVideoComment.this);
        recycler_view.setLayoutManager(mLayoutManager);
        // The four fonts are loaded from assets once here and reused for every label styled in
        // this screen.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        title = findViewById(R.id.title);
        tvNoRateDescTwo = findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = findViewById(R.id.tvNoRateHead);
        nopodcastlayout = findViewById(R.id.nopodcastlayout);
        podcastlayout = findViewById(R.id.podcastlayout);
        viewComment = findViewById(R.id.viewComment);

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

        tvPodTitle.setTypeface(roboto_mediumbold);
        tvPodEpisode.setTypeface(roboto_mediumbold);
        tvPodSeries.setTypeface(roboto_mediumbold);
        tvPodDisc.setTypeface(roboto_regular);

        lblCount = findViewById(R.id.lblCount);

        back_layout = findViewById(R.id.back_layout);

        layoutFirstRate = findViewById(R.id.layoutFirstRate);
        edit_my_review = findViewById(R.id.edit_my_review);
        btn_post = findViewById(R.id.btn_post);
        nestedScrollView = findViewById(R.id.scrollView);

        img_share = findViewById(R.id.img_share);
        tv_like_number = findViewById(R.id.tv_like_number);
        tv_comment_number = findViewById(R.id.tv_comment_number);
        markbookmark_number = findViewById(R.id.markbookmark_number);
        view_like = findViewById(R.id.view_like);
        markbookmark_layout = findViewById(R.id.markbookmark_layout);
        likedimage = findViewById(R.id.likedimage);
        markbookmark_image = findViewById(R.id.markbookmark_image);
        dummyview = findViewById(R.id.dummyview);

        newsLayout = findViewById(R.id.newslayout);
        eventLayout = findViewById(R.id.eventlayout);
        quoteLayout = findViewById(R.id.quotelayout);

        quoteType = findViewById(R.id.quote_type);
        quoteText = findViewById(R.id.quote_text);
        quotesaidby = findViewById(R.id.saidby);
        quotepostdate = findViewById(R.id.postdate);

        eventType = findViewById(R.id.event_type);
        eventText = findViewById(R.id.event_text);
        eventpostdate = findViewById(R.id.eventpostdate);
        eventHost = findViewById(R.id.eventhost);
        eventVenue = findViewById(R.id.eventvenue);
        eventDescripton = findViewById(R.id.eventdesc);
        addeventText = findViewById(R.id.text_addevent);
        eventDuration = findViewById(R.id.eventduration);
        eventTime = findViewById(R.id.eventtime);
        eventImage = findViewById(R.id.event_image);
        eventVideo = findViewById(R.id.event_video);
        event_ImageVideoLayout = findViewById(R.id.relative_event_imagevideolayout);
        addeventCalender = findViewById(R.id.addevent_calender);
        linear_parent = findViewById(R.id.linear_parent);

        text_viewdetails = findViewById(R.id.text_viewdetails);
        hostText = findViewById(R.id.hosttext);
        venueText = findViewById(R.id.venuetext);

        news_image = findViewById(R.id.news_image);
        news_video = findViewById(R.id.news_video);
        relative_news_imagevideolayout = findViewById(R.id.relative_news_imagevideolayout);
        newsType = findViewById(R.id.news_type);
        news_text = findViewById(R.id.news_text);
        newspostdate = findViewById(R.id.newspostdate);
        newsdesc = findViewById(R.id.newsdesc);
        maincommentlayout = findViewById(R.id.maincommentlayout);

        // The loader draws over maincommentlayout, so that view must be bound before this line.
        loaderControl = new LoaderControl(this, maincommentlayout);
        //Image audio
        listenFrameLayout = findViewById(R.id.listenFrameLayout);
        img_audio = findViewById(R.id.img_audio);
        song_close = findViewById(R.id.song_close);

        //episode_song
        totaltime = findViewById(R.id.tv_time);
        remainingtime = findViewById(R.id.tv_remaining_time);
        episode_song = findViewById(R.id.song_episode);
        episodeTitle = findViewById(R.id.episodeTitle);
        episodeSubTitle = findViewById(R.id.episodeSubTitle);
        iv_Backward = findViewById(R.id.iv_Backward);
        iv_forward = findViewById(R.id.iv_forward);
        seekbar = findViewById(R.id.seekbar);
        song_close = findViewById(R.id.song_close);

        //imageviewPodcast
        imageViewPodcast = findViewById(R.id.imageViewPodcast);
        // Tapping the comment count opens the soft keyboard. A Utilities instance is built with
        // the context before the static showSoftKeyboard call.
        viewComment.setEnabled(true);
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Utilities(mContext);
                Utilities.showSoftKeyboard(view);
            }
        });

        // Focuses the comment input and forces the keyboard open. After 200 ms it scrolls the page
        // to recycler_view's bottom edge, where the input sits below the last comment.
        video_viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Call smooth scroll
                        int downBound = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, downBound);
                    }
                }, 200);
            }

        });
        // Constant.seriesId is a shared static. It is set to "-1" on entry, when the audio bar is
        // closed, and when a drag reaches the end of the track.
        Constant.seriesId = "-1";

        // Seekbar progress is in milliseconds, because updateseekbar sets its max to the player
        // duration. A user drag seeks the player; a change made from code, such as the polling in
        // updateseekbar, only refreshes the time labels.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()

        {
            // Keeps the last progress so onStopTrackingTouch can seek to the final drag position.
            int seeked_progess;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seeked_progess = progress;
                if (audioPlayer != null) {
                    if (fromUser) {
                        // A drag to the very end clears the series selection before the player is
                        // released further down.
                        if (audioPlayer.getDuration() == progress) {
                            Constant.seriesId = "-1";
                        }


                        // Remaining time is duration minus progress, split into whole minutes and
                        // leftover seconds. For duration 185000 and progress 60000 the remainder
                        // is 125000 ms, which gives 2 minutes and 125 - 120 = 5 seconds, shown as
                        // "- 02 : 05".
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - progress);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(audioPlayer.getDuration() - progress) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - progress));

                        remainingtime.setText("- " + String.format("%02d : %02d", minutes, seconds));

                        // Elapsed time uses the same split on the progress itself: 60000 ms gives
                        // "01 : 00".
                        long minutes1 = TimeUnit.MILLISECONDS.toMinutes(progress);
                        long seconds2 = TimeUnit.MILLISECONDS.toSeconds(progress) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress));

                        //totaltime
                        totaltime.setText(String.format("%02d : %02d", minutes1, seconds2));

                        audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                        // Everything queued on mHandler is dropped before the runnable below runs
                        // once and then reposts itself there every 1000 ms. onDestroy clears the
                        // same handler.
                        mHandler.removeCallbacksAndMessages(null);

                        new Runnable() {
                            @Override
                            public void run() {
                                if (audioPlayer != null) {
                                    int mCurrentPosition = seekBar.getProgress() / 60;
                                    int second = seekBar.getProgress() % 60;
                                }
                                mHandler.postDelayed(this, 1000);
                            }
                        }.run();
                        // Reaching the full duration by dragging ends playback the same way as the
                        // completion listener: the player is released and the bar and its spacer
                        // are hidden.
                        if (audioPlayer.getDuration() == progress) {
                            stopCurrentPlayAudio();
                            episode_song.setVisibility(View.GONE);
                            dummyview.setVisibility(View.GONE);
                        }

                    } else {

                        // Progress set from code takes this branch. Only the labels change, so the
                        // player is not sought back to a value it just reported.
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - progress);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(audioPlayer.getDuration() - progress) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - progress));

                        remainingtime.setText("- " + String.format("%02d : %02d", minutes, seconds));

                        //totaltime
                        long minutes1 = TimeUnit.MILLISECONDS.toMinutes(progress);
                        long seconds2 = TimeUnit.MILLISECONDS.toSeconds(progress) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress));

                        //totaltime
                        totaltime.setText(String.format("%02d : %02d", minutes1, seconds2));
                        seekBar.setProgress(progress);
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once more to the last progress when the finger lifts, so the player ends
                // where the thumb was released.
                if (audioPlayer != null) {
                    audioPlayer.seekTo(seeked_progess);

                }
            }
        });
        // Skips ahead by seekForwardTime (1000 ms) and clamps at the end. At position 184500 of a
        // 185000 ms track, 185500 is past the duration, so the player seeks to 185000.
        iv_forward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (audioPlayer != null) {
                    // get current song position

                    int currentPosition = audioPlayer.getCurrentPosition();
                    // check if seekForward time is lesser than song duration
                    if (currentPosition + seekForwardTime <= audioPlayer.getDuration()) {
                        // forward song
                        audioPlayer.seekTo(currentPosition + seekForwardTime);
                    } else {
                        // forward to end position
                        audioPlayer.seekTo(audioPlayer.getDuration());
                    }
                }

            }
        });
        // Skips back by the same 1000 ms and clamps at zero. At position 400 the result would be
        // -600, so the player seeks to 0.
        iv_Backward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (audioPlayer != null) {
                    // get current song position

                    int currentPosition = audioPlayer.getCurrentPosition();
                    // check if rewinding stays at or after the start
                    if (currentPosition - seekForwardTime >= 0) {
                        // rewind song
                        audioPlayer.seekTo(currentPosition - seekForwardTime);
                    } else {
                        // rewind to start position
                        audioPlayer.seekTo(0);
                    }
                }
            }
        });
        song_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.seriesId = "-1";
                // Any held player is released, playing or still loading. The series selection is
                // reset and the bar hidden.
                stopCurrentPlayAudio();
                episode_song.setVisibility(View.GONE);
                dummyview.setVisibility(View.GONE);

            }
        });
        // The engine starts asynchronously. The UK locale is applied in onInit only when the
        // status is not ERROR.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });
        // Works as a toggle. While speech is running, speaking an empty string with QUEUE_FLUSH
        // drops the current utterance and the icon shows mute. Otherwise the item's newsDesc is
        // spoken, replacing anything queued.
        listenFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textToSpeech.isSpeaking()) {
                    img_audio.setImageResource(R.mipmap.audio_mute);
                    textToSpeech.speak("", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    img_audio.setImageResource(R.mipmap.v_audio);
                    String textAudio = homePageItemModel.getNewsDesc();
                    textToSpeech.speak(textAudio, TextToSpeech.QUEUE_FLUSH, null);
                }


            }
        });

        // notificationClick defaults to false when the extra is absent. ScrollTo is read here and
        // later compared with "Comment" in notifySuccess.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");

        // Before finishing, hides the keyboard and releases every video player, then plays a
        // slide-out transition.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(StoriesVideoComment.this);
                JZVideoPlayer.releaseAllVideos();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        title.setText("Video Stories");
        title.setTypeface(roboto_mediumbold);

        /*swipe refresh layout*/
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // A pull hides the content, sets ispulltorefresh, replaces both lists, releases videos and
        // empties the recycled view pool, then refetches the details. The content becomes visible
        // again in notifySuccess or notifyError.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            nestedScrollView.setVisibility(View.GONE);

                            ispulltorefresh = true;
                            arrayMyReviewsData.clear();
                            arrayMyReviewsData = new ArrayList<MyReviewsData>();
                            feedSeriesArrayList.clear();
                            feedSeriesArrayList = new ArrayList<LastFeedSeries>();
                            swipeRefreshLayout.setRefreshing(true);
                            JZVideoPlayer.releaseAllVideos();

                            // Discards the comment rows cached from the previous adapter before
                            // the new reply builds a new one.
                            recycler_view.getRecycledViewPool().clear();

                            prepareHomePageData();
                        } catch (Exception e) {

                        }
                    }
                }
        );
        edit_my_review.setTypeface(roboto_regular);
        lblCount.setTypeface(roboto_mediumbold);
        btn_post.setTypeface(roboto_bold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        // The button is disabled for 200 ms to absorb repeated taps. iseditingyourcomment decides
        // whether the text edits newsreviewID or is posted as a new comment.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_post.setClickable(false);
                if (iseditingyourcomment)
                    editComment();
                else
                    postComment();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);
            }
        });

        // Shares homePageItemModel with the deep-link base URL. The button stays unclickable for
        // 200 ms after each tap.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(StoriesVideoComment.this);
                img_share.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        img_share.setClickable(true);
                    }
                }, 200);
            }
        });
        // Same share action for the story toolbar, with the same 200 ms lock on its own button.
        video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(StoriesVideoComment.this);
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

        // Sets iseditClick on every focus change, whether focus is gained or lost. Gaining focus
        // also fires the click handler below, which scrolls to the input.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                iseditClick = true;
                if (hasFocus) {
                    edit_my_review.callOnClick();
                }

            }
        });
        // After 200 ms, scrolls to recycler_view's bottom edge so the input below the comments is
        // in view.
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Call smooth scroll
                        int downBound = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, downBound);
                    }
                }, 200);
            }
        });
        edit_my_review.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label counts down from MAX_COUNT. For example, "hello" leaves 195.
                int iMaxLength = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(iMaxLength));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (iMaxLength < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (iMaxLength == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
        });

        // Sends the opposite of the current isLiked. isLiked itself changes only in notifySuccess
        // when the reply succeeds, so the icon and counter stay as they are until then.
        view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLiked)
                    postLikeDislike(false);
                else
                    postLikeDislike(true);
            }
        });

        // Bookmark toggle for the main row. Like the like toggle, it sends the opposite of
        // isBookMarked and waits for the reply before changing any state.
        markbookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBookMarked)
                    bookMark(false);
                else
                    bookMark(true);
            }
        });

        // Story-toolbar like. It uses its own request tag so the reply updates video_likeImage and
        // video_tv_like_number rather than the main row. It shares the isLiked field with the main
        // row.
        video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLiked)
                    postLikeDislikeForVideo(false);
                else
                    postLikeDislikeForVideo(true);
            }
        });

        // Story-toolbar bookmark. Its tag CreateFeedBookmarkVideo routes the reply to
        // bookmark_image and bookmark_number.
        bookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBookMarked)
                    videoBookMark(false);
                else
                    videoBookMark(true);
            }
        });

        // The first detail fetch. Notifications for this item are marked read only when the screen
        // was opened from a notification and the shared notification list is non-empty.
        prepareHomePageData();
        if (notificationClick) {
            if (AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
                readPushNotification();
            }
        }
    }

    /**
     * Gathers the push IDs of notifications that belong to this item, removes those entries from
     * the shared list, and reports the IDs to the server if any were found.
     */
    private void readPushNotification() {
        HashMap<String, String> params = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            // An entry counts only when its trimmed push ID is not blank, its id equals NewsFeedID
            // (ignoring case), and the ID parses to a number above zero. For entries (this item,
            // "12"), (this item, "0") and (other item, "5"), only "12" is collected.
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("") &&
                    AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                    jsonArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                }
            }

        }

        // Removes every entry for this item, including those whose push ID was skipped above. The
        // i-- steps back so the element that shifts into index i is checked too: in [A, A, B] both
        // A entries go, leaving [B].
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                AppData.arrayListNotification.remove(i);
                i--;
            }
        }

        if (jsonArray.length() > 0) {
            // params is empty, so the body carries only the PushNotificationID array. The request
            // type is URL_Constant.createPushNotification, which notifySuccess matches to log the
            // reply.
            JSONObject json = new JSONObject(params);

            try {
                json.put("PushNotificationID", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.e("createPushNotification", "==dddd=> " + json);

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, params, StoriesVideoComment.this,
                    URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(json);


        }
    }


    /**
     * Runs only when the trimmed text is non-empty; blank text shows an alert and sends nothing.
     * The request carries NewsFeedID, the trimmed text and newsreviewID, and is tagged
     * URL_Constant.EditComment for notifySuccess.
     */
    private void editComment() {
        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            //hitting server
            Map<String, String> params = new HashMap<String, String>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            params.put("NewsReviewID", newsreviewID);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, params,
                    StoriesVideoComment.this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            //Please enter a comment
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Same blank check as editComment. The request is tagged "AddNewsComment"; on success the
     * input is cleared and the details are fetched again.
     */
    private void postComment() {
        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            //hitting server
            Map<String, String> params = new HashMap<String, String>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, params,
                    StoriesVideoComment.this, "AddNewsComment", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            //Please enter a comment
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Fetches the whole screen's data for NewsFeedID under the tag "NewsFeedDetails". It runs at
     * start, on pull-to-refresh, and after a successful post or edit.
     */
    private void prepareHomePageData() {
        loaderControl.start();
        //hitting server
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, params, StoriesVideoComment.this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // These three resets run for every reply type, before any branching, so the loader and
        // refresh spinner never stay on after a reply.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        nestedScrollView.setVisibility(View.VISIBLE);
        try {
            // Request types are matched ignoring case. A reply whose success flag is false falls
            // through every branch and changes nothing beyond the resets above.
            if (requestType.equalsIgnoreCase("NewsFeedDetails")) {
                if (response.getBoolean("success")) {
                    String typeShortName = "";
                    JSONObject outputObj = response.getJSONObject("data");
                    homePageItemModel.setNewsFeedID(outputObj.getString("newsFeedID"));
                    homePageItemModel.setTypeName(outputObj.getString("typeName"));
                    typeShortName = outputObj.getString("typeShortName");
                    homePageItemModel.setTypeShortName(outputObj.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(outputObj.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(outputObj.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(outputObj.getString("newsThumb"));
                    homePageItemModel.setNewsImage(outputObj.getString("newsImage"));
                    homePageItemModel.setNewsVideo(outputObj.getString("newsVideo"));
                    homePageItemModel.setFeedDate(outputObj.getString("feedDate"));
                    homePageItemModel.setFeedTime(outputObj.getString("feedTime"));
                    homePageItemModel.setLikeCount(outputObj.getString("likeCount"));
                    // The server's counts are kept as the baseline that later toggles are compared
                    // with.
                    initial_likecount = outputObj.getString("likeCount");
                    homePageItemModel.setReviewCount(outputObj.getString("reviewCount"));
                    homePageItemModel.setIsLiked(outputObj.getBoolean("isLiked"));
                    isLiked = outputObj.getBoolean("isLiked");
                    homePageItemModel.setIsCommented(outputObj.getBoolean("isCommented"));
                    isBookMarked = outputObj.getBoolean("isBookmarked");
                    homePageItemModel.setIsbookmarked(outputObj.getBoolean("isBookmarked"));
                    homePageItemModel.setBookmarkCount(outputObj.getString("bookmarkCount"));
                    initial_bookmarkcount = outputObj.getString("bookmarkCount");
                    homePageItemModel.setQuoteBy(outputObj.getString("quoteBy"));
                    homePageItemModel.setStartDate(outputObj.getString("startDate"));
                    homePageItemModel.setEndDate(outputObj.getString("endDate"));
                    homePageItemModel.setStartDisplayDate(outputObj.getString("startDisplayDate"));
                    homePageItemModel.setEndDisplayDate(outputObj.getString("endDisplayDate"));
                    homePageItemModel.setStartTime(outputObj.getString("startTime"));
                    homePageItemModel.setStartDisplayTime(outputObj.getString("startDisplayTime"));
                    homePageItemModel.setEpisodeCount(outputObj.getString("episodeCount"));
                    homePageItemModel.setHostName(outputObj.getString("hostName"));
                    homePageItemModel.setVenueName(outputObj.getString("venueName"));


                    // Episodes are read only for the two story types. lastFeedSeries is optional
                    // and is stored on the model only when present and not null.
                    if (typeShortName.equalsIgnoreCase("StoryAudio") || typeShortName.equalsIgnoreCase("StoryVideo")) {
                        if (!outputObj.isNull("lastFeedSeries")) {
                            JSONObject lastSeriesJson = outputObj.getJSONObject("lastFeedSeries");

                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(lastSeriesJson.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(lastSeriesJson.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(lastSeriesJson.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(lastSeriesJson.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(lastSeriesJson.getString("videoPath"));
                            lastFeedSeries.setPostedDate(lastSeriesJson.getString("postedDate"));
                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }

                        // reset the episode list
                        feedSeriesArrayList = new ArrayList<LastFeedSeries>();
                        // A null or missing feedSeries leaves the episode list empty, which hides
                        // the episode card further down.
                        if (!outputObj.isNull("feedSeries")) {

                            JSONArray feedSeries = outputObj.getJSONArray("feedSeries");
                            if (feedSeries.length() > 0) {
                                for (int j = 0; j < feedSeries.length(); j++) {
                                    JSONObject feedseriesobj = feedSeries.getJSONObject(j);

                                    LastFeedSeries feedseriesendFooterModel = new LastFeedSeries();

                                    feedseriesendFooterModel.setSeriesId(feedseriesobj.getString("seriesID"));
                                    feedseriesendFooterModel.setEpisodeName(feedseriesobj.getString("episodeName"));
                                    feedseriesendFooterModel.setEpisodeLength(feedseriesobj.getString("episodeLength"));
                                    feedseriesendFooterModel.setPodcastPath(feedseriesobj.getString("podcastPath"));
                                    feedseriesendFooterModel.setVideoPath(feedseriesobj.getString("videoPath"));
                                    feedseriesendFooterModel.setEmbededVideoPath(feedseriesobj.getString("embeddedVideoPath"));
                                    feedseriesendFooterModel.setPostedDate(feedseriesobj.getString("postedDate"));
                                    feedseriesendFooterModel.setPodcastthumbpath(feedseriesobj.getString("podcastThumbPath"));
                                    feedseriesendFooterModel.setVideoThumbPath(feedseriesobj.getString("videoThumbPath"));
                                    feedseriesendFooterModel.setEpisodeTitle(feedseriesobj.getString("episodeTitle"));

                                    feedSeriesArrayList.add(feedseriesendFooterModel);

                                }
                            }
                        }
                    }

                    //setdata to view
                    setDataToView(homePageItemModel);

                    // A new adapter is built on every detail reply, with this activity as the
                    // listener that receives buttonPressed. For non-story types the list is not
                    // rebuilt in this branch.
                    FeedSeriesAdapter adapter = new FeedSeriesAdapter(mContext, feedSeriesArrayList, typeShortName, StoriesVideoComment.this);
                    recycler_video_series.setAdapter(adapter);
                    recycler_video_series.setLayoutManager(new LinearLayoutManager(StoriesVideoComment.this, LinearLayoutManager.VERTICAL, false));
                    // This check runs after setDataToView, which shows the card for story types,
                    // so an empty episode list still ends up hidden.
                    if (feedSeriesArrayList.size() == 0) {
                        card_feed_series.setVisibility(View.GONE);
                    }


                    // A new list is made so the adapter below holds this reply's comments;
                    // refreshlistdata later removes from this same list.
                    arrayMyReviewsData = new ArrayList<>();

                    // feedcomments sits at the top level of the response, not inside data. If it
                    // is missing, an exception is thrown and the rest of this branch is skipped.
                    JSONArray feedcomments = response.getJSONArray("feedcomments");
                    if (feedcomments.length() > 0) {
                        for (int js = 0; js < feedcomments.length(); js++) {
                            JSONObject jsonpojo = feedcomments.getJSONObject(js);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(jsonpojo.getInt("newsReviewID"));
                            myReviewsData.setReviewComment(jsonpojo.getString("comment"));
                            myReviewsData.setReviewBy(jsonpojo.getString("commentby"));
                            myReviewsData.setReviewDate(jsonpojo.getString("commentDate"));
                            myReviewsData.setUserPhoto(jsonpojo.getString("userPhoto"));
                            myReviewsData.setApproved(jsonpojo.getBoolean("isApproved"));
                            myReviewsData.setMine(jsonpojo.getBoolean("isMyComment"));
                            myReviewsData.setRejected(jsonpojo.getBoolean("isRejected"));
                            arrayMyReviewsData.add(myReviewsData);
                        }
                        // With comments, the first-comment prompt is hidden. With none, it shows
                        // the heading and message strings from the response.
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                    // This activity is passed for two listener parameters, so row deletions and
                    // edit requests from the adapter come back here.
                    HomePageReviewAdapter mMyCommentAdapter = new HomePageReviewAdapter(StoriesVideoComment.this, arrayMyReviewsData, StoriesVideoComment.this, StoriesVideoComment.this);
                    recycler_view.setAdapter(mMyCommentAdapter);
                    mMyCommentAdapter.notifyDataSetChanged();

                    // Scrolls to the top of the comment list after 1000 ms, but only when opened
                    // with ScrollTo "Comment", there is at least one comment, this is not a
                    // pull-to-refresh, and the input has not gained or lost focus in the meantime.
                    if (ScrollTo.equalsIgnoreCase("Comment")) {
                        if (arrayMyReviewsData.size() > 0) {
                            if (!ispulltorefresh) {
                                handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!iseditClick) {
                                            // Call smooth scroll
                                            int top = recycler_view.getTop();
                                            nestedScrollView.smoothScrollTo(0, top);
                                        }
                                    }
                                }, 1000);
                            }
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                // The reply carries no new state. The local isLiked is flipped and the shown count
                // is moved by one. Either the homepage flag or the video-list flag is raised,
                // depending on AppData.isHomepage.
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    if (isLiked) {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_Video = true;
                        AppData.listlike_action = false;
                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);

                        // isupdateliked records whether the shown count now differs from the
                        // server baseline. With baseline "10", a like shows 11 and sets true;
                        // unliking back to 10 sets false.
                        int value = Integer.parseInt(tv_like_number.getText().toString()) - 1;
                        tv_like_number.setText(String.valueOf(value));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else
                            AppData.isupdateliked = true;
                    } else {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_Video = true;
                        AppData.listlike_action = true;
                        isLiked = true;
                        likedimage.setImageResource(R.mipmap.v_like);
                        int value = Integer.parseInt(tv_like_number.getText().toString()) + 1;
                        tv_like_number.setText(String.valueOf(value));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString()))
                            AppData.isupdateliked = false;
                        else
                            AppData.isupdateliked = true;
                    }
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeedForVideo")) {
                // Same toggle as LikeNewsFeed, applied to the story-toolbar icon and counter but
                // compared with the same initial_likecount.
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    if (isLiked) {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_Video = true;
                        AppData.listlike_action = false;
                        isLiked = false;
                        video_likeImage.setImageResource(R.mipmap.v_unlike);

                        int value = Integer.parseInt(video_tv_like_number.getText().toString()) - 1;
                        video_tv_like_number.setText(String.valueOf(value));
                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else
                            AppData.isupdateliked = true;
                    } else {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_Video = true;
                        AppData.listlike_action = true;
                        isLiked = true;
                        video_likeImage.setImageResource(R.mipmap.v_like);
                        int value = Integer.parseInt(video_tv_like_number.getText().toString()) + 1;
                        video_tv_like_number.setText(String.valueOf(value));
                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString()))
                            AppData.isupdateliked = false;
                        else
                            AppData.isupdateliked = true;
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmark")) {
                // Bookmark toggle with the same pattern. With baseline "4", bookmarking shows 5
                // and sets isupdatebookmarked to true; removing it again returns to 4 and sets
                // false. listbookemarked_action records the direction of the last change.
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    if (isBookMarked) {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_Video = true;
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int value = Integer.parseInt(markbookmark_number.getText().toString()) - 1;
                        markbookmark_number.setText(String.valueOf(value));
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else
                            AppData.isupdatebookmarked = true;
                    } else {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_Video = true;
                        AppData.listbookemarked_action = true;
                        isBookMarked = true;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int value = Integer.parseInt(markbookmark_number.getText().toString()) + 1;
                        markbookmark_number.setText(String.valueOf(value));
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else
                            AppData.isupdatebookmarked = true;
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmarkVideo")) {
                // Story-toolbar variant: it updates bookmark_image and bookmark_number and
                // compares with the same initial_bookmarkcount.
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    if (isBookMarked) {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_Video = true;
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        bookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int value = Integer.parseInt(bookmark_number.getText().toString()) - 1;
                        bookmark_number.setText(String.valueOf(value));
                        if (initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else
                            AppData.isupdatebookmarked = true;
                    } else {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_Video = true;
                        AppData.listbookemarked_action = true;
                        isBookMarked = true;
                        bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int value = Integer.parseInt(bookmark_number.getText().toString()) + 1;
                        bookmark_number.setText(String.valueOf(value));
                        if (initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else
                            AppData.isupdatebookmarked = true;
                    }
                }
            } else if (requestType.equalsIgnoreCase("AddNewsComment")) {
                // On success, edit mode ends, the input is cleared and the server message is
                // toasted. The full details are then fetched again so the new comment appears in
                // the list.
                if (response.getBoolean("success")) {
                    iseditingyourcomment = false;
                    String msg = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext,msg);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {
                // Handled like a new post: the input is cleared, edit mode ends and the details
                // are fetched again to show the edited text.
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext,msg);

                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                // The read-notification reply is only logged.
                if (response.getBoolean("success")) {
                    Logger.e("createPushNotification", "===> " + response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // The same UI resets as in notifySuccess, so an error also ends the loader and spinner and
        // shows the content.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        nestedScrollView.setVisibility(View.VISIBLE);
        Logger.e("Volly", "Volley requester " + requestType);
        String json = null;
        // With a network response, its body is decoded as UTF-8 JSON and its message is shown in
        // an alert. A non-null isLogout key adds a second, logout dialog with the same message.
        // Without any response, only the generic network toast is shown.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorobj = new JSONObject(json);
                String message = errorobj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!errorobj.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getResources().getString(R.string.network_msg));
        }
    }

    /**
     * IsLiked is sent as the string "true" or "false". The tag "LikeNewsFeed" routes the reply to
     * the main-row like branch of notifySuccess.
     */
    private void postLikeDislike(boolean islike) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", islike + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params,
                StoriesVideoComment.this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Same endpoint and parameters as postLikeDislike. Only the tag differs, so the reply updates
     * the story toolbar.
     */
    private void postLikeDislikeForVideo(boolean islike) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", islike + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params,
                StoriesVideoComment.this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo", false).postUserRequest();
    }

    /**
     * Shares the bookmark endpoint with bookMark. The tag "CreateFeedBookmarkVideo" makes the
     * reply update the story-toolbar counter.
     */
    private void videoBookMark(boolean isBookMark) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", isBookMark + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params,
                StoriesVideoComment.this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmarkVideo", false).postUserRequest();
    }

    /**
     * IsBookmark is sent as "true" or "false". The reply is handled under "CreateFeedBookmark" on
     * the main row.
     */
    private void bookMark(boolean isBookMark) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", isBookMark + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params,
                StoriesVideoComment.this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark", false).postUserRequest();
    }

    @Override
    public void onBackPressed() {
        // When the video player takes the back press, the activity stays open and nothing below
        // runs.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        hideKeyboard(StoriesVideoComment.this);
        textToSpeech.stop();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Writes the analytic record whose in-time was set in onResume, so each resume and pause
        // pair stores one record.
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypeVideos, NewsFeedID, "", this);
        JZVideoPlayer.releaseAllVideos();
        hideKeyboard(StoriesVideoComment.this);
        // The popup shown by HomePageReviewAdapter is a static field, so it is dismissed here
        // before the screen is left.
        if (HomePageReviewAdapter.popupWindow != null && HomePageReviewAdapter.popupWindow.isShowing()) {
            HomePageReviewAdapter.popupWindow.dismiss();
        }
        textToSpeech.stop();
        // Any held player, playing or still loading, is released here, and the audio bar hidden.
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
            dummyview.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshlistdata(int reviewId, int position) {
        // Drops the entry at index position from the local list. If the review loaded into the
        // input has the ID reviewId, the input is emptied and edit mode ends, so a later post
        // cannot target that review.
        arrayMyReviewsData.remove(position);
        // Only a review that is being edited matters here. newsreviewID was stored as a string by
        // editReview, so it is parsed to compare with reviewId.
        if (iseditingyourcomment) {
            if (Integer.parseInt(newsreviewID) == reviewId) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(this);
            }
        }
    }

    /**
     * Loads the review text into the input and puts the caret at its end. The next post becomes an
     * edit of reviewID. After 1000 ms the keyboard opens and the page scrolls down to the input.
     */
    @Override
    public void editReview(int reviewID, String text) {
        iseditingyourcomment = true;
        this.newsreviewID = reviewID + "";
        edit_my_review.setText(text);
        edit_my_review.setSelection(edit_my_review.getText().length());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Call smooth scroll
                new Utilities(mContext);
                Utilities.showSoftKeyboard(edit_my_review);

                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int downBound = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, downBound);
            }
        }, 1000);
    }

    @Override
    public void clickEdit(int anInt) {
    }

    /**
     * hideSoftInputFromWindow needs a window token. When no view has focus, a new View built on
     * the activity supplies the token instead.
     */
    void hideKeyboard(Activity act) {
        InputMethodManager inputMethodManager = (InputMethodManager) act.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Check if no view has focus:
        View currentFocusedView = act.getCurrentFocus();
        if (currentFocusedView == null)
            currentFocusedView = new View(act);
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);

    }

    /**
     * The like and bookmark icons are set on both toolbars from the fields. The layout is then
     * chosen by typeShortName, ignoring case, and the main-row counters are filled for every type
     * at the end.
     */
    private void setDataToView(HomePageItemModel phModel) {
        //setdata to view
        if (isLiked) {
            likedimage.setImageResource(R.mipmap.v_like);
            video_likeImage.setImageResource(R.mipmap.v_like);
        } else {
            likedimage.setImageResource(R.mipmap.v_unlike);
            video_likeImage.setImageResource(R.mipmap.v_unlike);
        }
        if (isBookMarked) {
            bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
        } else {
            bookmark_image.setImageResource(R.mipmap.v_bookmark);
            markbookmark_image.setImageResource(R.mipmap.v_bookmark);
        }

        String typeshortname = phModel.getTypeShortName();
        if (typeshortname.equalsIgnoreCase("News")) {
            quoteLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);
            // getDimension returns pixels. Dividing by the display density turns them back into dp
            // before Utilities.dpToPx; for example, 400 px at density 2.0 gives 200. Devices whose
            // Constant.DeviceName is "google" use a separate dimension.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int height = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height = height;
            } else {
                int height = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height = height;
            }

            // A non-empty video URL shows the player with the thumbnail loaded by Glide. Otherwise
            // the still image is shown.
            if (phModel.getNewsVideo().length() > 0) {
                news_video.setVisibility(View.VISIBLE);
                news_image.setVisibility(View.GONE);

                // 1 = list screen layout
                news_video.setUp(phModel.getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // glide thumnail
                Glide.with(news_video.getContext())
                        .load(phModel.getNewsThumb())
                        .into(news_video.thumbImageView);
            } else {
                news_video.setVisibility(View.GONE);
                news_image.setVisibility(View.VISIBLE);
                Glide.with(news_image.getContext())
                        .load(phModel.getNewsImage())
                        .into(news_image);
                // Tapping the still image releases any video players that are playing.
                news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }
            newsType.setText(phModel.getTypeName());
            news_text.setText(phModel.getNewsTitle());
            newspostdate.setText("Posted : " + phModel.getFeedDate().trim());
            newsdesc.setText(phModel.getNewsDesc());

            newsType.setTypeface(roboto_mediumbold);
            news_text.setTypeface(roboto_mediumbold);
            newspostdate.setTypeface(roboto_mediumbold);
            newsdesc.setTypeface(roboto_regular);

        } else if (typeshortname.equalsIgnoreCase("Event")) {
            text_viewdetails.setVisibility(View.GONE);
            addevent_title = phModel.getNewsTitle();
            addevent_desc = phModel.getNewsDesc();
            addevent_venue = phModel.getVenueName();
            addevent_startdate = phModel.getStartDate();
            addevent_enddate = phModel.getEndDate();
            addevent_starttime = phModel.getStartTime();

            //set data to view
            quoteLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int height = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                event_ImageVideoLayout.getLayoutParams().height = height;
            } else {
                int height = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                event_ImageVideoLayout.getLayoutParams().height = height;
            }
            eventType.setText(phModel.getTypeName().trim());
            eventText.setText(phModel.getNewsTitle().trim());
            eventpostdate.setText("Posted : " + phModel.getFeedDate().trim());
            eventHost.setText(phModel.getHostName());
            eventVenue.setText(phModel.getVenueName());
            eventDescripton.setText(phModel.getNewsDesc());
            // Each display date must contain at least two space-separated words; word 0 is the day
            // and word 1 is always read. "21 Mar" becomes "21" with a superscript "st", followed
            // by " Mar".
            String[] startSubstr = phModel.getStartDisplayDate().split(" ");
            String[] endSubstr = phModel.getEndDisplayDate().split(" ");
            String startdate_string = "";
            String enddate_string = "";
            // Suffixes match the exact day string: 1, 21 and 31 get st; 2 and 22 get nd; 3 and 23
            // get rd. Everything else, including 11, 12, 13 and a padded "01", gets th.
            switch (startSubstr[0]) {
                case "1":
                case "21":
                case "31":
                    startdate_string = startSubstr[0] + "<sup><small>st</small></sup> " + startSubstr[1];
                    break;
                case "2":
                case "22":
                    startdate_string = startSubstr[0] + "<sup><small>nd</small></sup> " + startSubstr[1];
                    break;
                case "3":
                case "23":
                    startdate_string = startSubstr[0] + "<sup><small>rd</small></sup> " + startSubstr[1];
                    break;
                default:
                    startdate_string = startSubstr[0] + "<sup><small>th</small></sup> " + startSubstr[1];
                    break;
            }
            switch (endSubstr[0]) {
                case "1":
                case "21":
                case "31":
                    enddate_string = endSubstr[0] + "<sup><small>st</small></sup> " + endSubstr[1];
                    break;
                case "2":
                case "22":
                    enddate_string = endSubstr[0] + "<sup><small>nd</small></sup> " + endSubstr[1];
                    break;
                case "3":
                case "23":
                    enddate_string = endSubstr[0] + "<sup><small>rd</small></sup> " + endSubstr[1];
                    break;
                default:
                    enddate_string = endSubstr[0] + "<sup><small>th</small></sup> " + endSubstr[1];
                    break;
            }
            // Html.fromHtml turns the sup and small tags into superscript spans, for example "21st
            // Mar - 3rd Apr".
            String eventdatetiem = startdate_string + " - " + enddate_string;
            eventDuration.setText(Html.fromHtml(eventdatetiem));
            eventTime.setText(phModel.getStartDisplayTime());

            eventType.setTypeface(roboto_mediumbold);
            eventText.setTypeface(roboto_mediumbold);
            eventpostdate.setTypeface(roboto_mediumbold);
            eventHost.setTypeface(roboto_regular);
            eventVenue.setTypeface(roboto_regular);
            eventDescripton.setTypeface(roboto_regular);
            addeventText.setTypeface(roboto_regular);
            eventDuration.setTypeface(roboto_mediumbold);
            eventTime.setTypeface(roboto_mediumbold);
            hostText.setTypeface(roboto_regular);
            venueText.setTypeface(roboto_regular);

            if (phModel.getNewsVideo().length() > 0) {
                eventVideo.setVisibility(View.VISIBLE);
                eventImage.setVisibility(View.GONE);

                // 1 = list screen layout
                eventVideo.setUp(phModel.getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // glide thumnail
                Glide.with(eventVideo.getContext())
                        .load(phModel.getNewsThumb())
                        .into(eventVideo.thumbImageView);
            } else {
                eventVideo.setVisibility(View.GONE);
                eventImage.setVisibility(View.VISIBLE);
                Glide.with(eventImage.getContext())
                        .load(phModel.getNewsImage())
                        .into(eventImage);
                // The tap listener is attached only when there is an image URL.
                if (phModel.getNewsImage().length() > 0)
                    eventImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    });
            }

        } else if (typeshortname.equalsIgnoreCase("Quotes")) {

            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            quoteLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);
            quoteType.setText(phModel.getTypeName().trim());
            quotesaidby.setText(phModel.getQuoteBy().trim());
            quotepostdate.setText("Posted : " + phModel.getFeedDate().trim());

            // The quote is built as a large opening mark, the trimmed text and a large closing
            // mark plus a space. For "Be kind", the spans cover [0,1) for the opening mark, [1,8)
            // for the text and [8,10) for the closing part.
            String openingQuote = "\"";
            String closingQuote = "\" ";
            SpannableStringBuilder quoteString = new SpannableStringBuilder();

            int start = quoteString.length();
            quoteString.append(openingQuote);
            int end = quoteString.length();
            quoteString.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            quoteString.setSpan(new ScaleXSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Because its end is inclusive, this typeface span also grows over text appended right
            // after it.
            quoteString.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            quoteString.append(phModel.getNewsDesc().trim());

            start = end;
            end = quoteString.length();
            quoteString.setSpan(new ScaleXSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            quoteString.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            quoteString.append(closingQuote);
            start = end;
            end = quoteString.length();
            quoteString.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            quoteString.setSpan(new ScaleXSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            quoteString.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            quoteText.setText(quoteString);

            quoteType.setTypeface(roboto_mediumbold);
            quoteText.setTypeface(roboto_mediumbold);
            quotesaidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);
        } else if (typeshortname.equalsIgnoreCase("StoryVideo")) {

            // Story items use the podcast header and the story toolbar's counters instead of the
            // news, event or quote block.
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);

            Glide.with(imageViewPodcastMain.getContext())
                    .load(phModel.getNewsThumb())
                    .into(imageViewPodcastMain);
            tvPodTitle.setText(phModel.getNewsTitle());
            tvPodEpisode.setText(phModel.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(phModel.getHostName());
            tvPodDisc.setText(phModel.getNewsDesc());

            video_tv_like_number.setText(phModel.getLikeCount());
            video_tv_comment_number.setText(phModel.getReviewCount());
            bookmark_number.setText(phModel.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);
        } else if (typeshortname.equalsIgnoreCase("StoryAudio")) {
            // StoryAudio fills the same header and counters as StoryVideo.
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);

            Glide.with(imageViewPodcastMain.getContext())
                    .load(phModel.getNewsThumb())
                    .into(imageViewPodcastMain);

            tvPodTitle.setText(phModel.getNewsTitle());
            tvPodEpisode.setText(phModel.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(phModel.getHostName());
            tvPodDisc.setText(phModel.getNewsDesc());

            video_tv_like_number.setText(phModel.getLikeCount());
            video_tv_comment_number.setText(phModel.getReviewCount());
            bookmark_number.setText(phModel.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);
        }
        // The main-row counters are filled for every type. linear_parent is shown only after all
        // fields are set.
        tv_like_number.setText(phModel.getLikeCount());
        tv_comment_number.setText(phModel.getReviewCount());
        markbookmark_number.setText(phModel.getBookmarkCount());
        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);
        linear_parent.setVisibility(View.VISIBLE);
    }

    /**
     * Called from onResume. It opens an analytic session with the in-time and mirrors the feed ID
     * and page names into AppData. The network label is "WIFI", the class from
     * Utilities.getNetworkClass for mobile, or "NOT CONNECTED" otherwise.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideos);
        appAnalyticData.setMasterid(NewsFeedID);

        AppData.videoFeedID = NewsFeedID;
        AppData.pageName = URL_Constant.commentPage;
        // AppData gets PageTypeVideoStory, while the analytic record above uses PageTypeVideos.
        AppData.videoPageTypeName = URL_Constant.PageTypeVideoStory;

        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));


        String networkType = Utilities.getNetworkType(this);

        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and stores the record. It relies on setAnalyticData having set the
     * in-time and IDs in onResume.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(StoriesVideoComment.this);
        crud_analyticData.insertData(appAnalyticData);

    }

    /**
     * Step in milliseconds for both the forward and the back buttons.
     */
    int seekForwardTime = 1000;

    @Override
    public void buttonPressed(String playPath, int position) {
        // The old player must be released first: initAudioPlayer builds a player only when the
        // field is null, so a held player would keep the previous episode.
        stopCurrentPlayAudio();
        initAudioPlayer(playPath);
        // Playback starts in onPrepared, through updateseekbar.
        // position must be a valid index into feedSeriesArrayList, the same list handed to
        // FeedSeriesAdapter.
        Glide.with(imageViewPodcast.getContext())
                .load(feedSeriesArrayList.get(position).getVideoThumbPath())
                .into(imageViewPodcast);
        // Title and subtitle both show the episode name. The bar and its spacer appear at once,
        // before the audio has loaded.
        episodeTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());
        episodeSubTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());
        episodeTitle.setTypeface(roboto_mediumbold);
        episodeSubTitle.setTypeface(roboto_regular);
        episode_song.setVisibility(View.VISIBLE);
        dummyview.setVisibility(View.VISIBLE);
    }

    private void initAudioPlayer(String audioPath) {
        try {

            // A player is created only when none is held. If setDataSource throws IOException, the
            // new player is released and the field reset to null, so no player remains.
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
                Log.d("playing..", audioPath);
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(audioPath);
                // prepareAsync() loads the stream without blocking; onPrepared starts playback.
                audioPlayer.prepareAsync();
                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        updateseekbar(mp);
                    }
                });

                // When the track ends, the bar is hidden and the player released, which also ends
                // the seekbar polling.
                audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        episode_song.setVisibility(View.GONE);
                        dummyview.setVisibility(View.GONE);
                        stopCurrentPlayAudio();
                    }
                });
            }
        } catch (IOException e) {
            Log.e("playing..", e.getMessage(), e);
            if (audioPlayer != null) {
                audioPlayer.release();
                audioPlayer = null;
            }
        }
    }

    private void updateseekbar(MediaPlayer mp) {
        // Playback starts here, once the stream is prepared. The seekbar max is set to the
        // duration in milliseconds, so progress values and seekTo share one unit.
        mp.start();
        // This local handler is separate from the field mHandler, so onDestroy's clear does not
        // affect it; the polling stops only through the audioPlayer check below.
        final Handler mHandler = new Handler();
        runOnUiThread(new Runnable() {
            public void run() {
                if (audioPlayer != null && audioPlayer == mp) {

                    seekbar.setMax(audioPlayer.getDuration());
                    seekbar.setProgress(audioPlayer.getCurrentPosition());
                    // Polls every 10 ms while audioPlayer is this player. Once the field is nulled
                    // by a stop or replaced, the next run does not repost, and polling ends.
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }


    /**
     * Only a playing player is stopped; any existing player is released. Afterwards the field is null.
     */
    private void stopCurrentPlayAudio() {
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    public void resumeAudio(int position) {

    }

    @Override
    public void stopAudio(int position) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing AppData.isHomepage makes later like and bookmark replies raise the video-list
        // flag instead of the homepage flag.
        AppData.isHomepage = false;
        mHandler.removeCallbacksAndMessages(null);
        // The speech engine is shut down for good; it is not used again after onDestroy.
        textToSpeech.shutdown();
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
            dummyview.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a new analytic session with a fresh in-time, which onPause then
        // stores.
        setAnalyticData();
    }
}

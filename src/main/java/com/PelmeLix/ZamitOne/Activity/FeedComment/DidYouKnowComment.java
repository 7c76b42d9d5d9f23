/*
 * Shows one feed item in full with its comment thread, and lets the user post or edit a comment,
 * like, bookmark, share, hear the description read aloud, add an event to the device calendar and
 * play an episode's audio. onCreate binds the views and every listener, then prepareHomePageData
 * sends a details request. Each network reply returns through notifySuccess or notifyError, which
 * branch on the request tag to fill the shared HomePageItemModel, the counters and the review
 * list. Like and bookmark state is held in isLiked, isBookMarked and the on-screen counters; a
 * successful toggle flips both and raises flags in AppData. A single MediaPlayer field is created
 * by initAudioPlayer, driven by the seek bar and the arrow buttons, and released by
 * stopCurrentPlayAudio.
 */
package com.PelmeLix.ZamitOne.Activity.FeedComment;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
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
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.Profile.SwipImageDialog;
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
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives network replies through notifySuccess and notifyError, review-list events through
 * refreshlistdata and editReview, and episode taps through buttonPressed. The review adapter is
 * given this activity as both of its listener arguments. Most state lives in package-private
 * fields that these callbacks read and overwrite, so the order in which replies arrive decides
 * what the screen shows.
 */
public class DidYouKnowComment extends Activity implements IResult, ListRefreshListener, EditListener, EpisodeSong {
    LinearLayout back_layout;

    TextView tvNoRateDescTwo, tvNoRateDescOne, tvNoRateHead, title, btn_post, news_preview;

    EditText edit_my_review;

    Typeface roboto_mediumbold;
    LinearLayoutManager mLayoutManager;
    RecyclerView recycler_view, recycler_video_series;
    LoaderControl loaderControl;
    LinearLayout linear_parent;
    /**
     * notificationClick comes from the launching intent. isLiked and isBookMarked start from the
     * details reply and flip only after a successful toggle reply. iseventalreadyadded is set by
     * the calendar scan and cleared by the add-to-calendar click that reads it.
     */
    boolean notificationClick, isBookMarked, isLiked, iseventalreadyadded = false;
    /**
     * NewsFeedID comes from the intent and is sent with every request. newsreviewID holds the id
     * of the comment being edited; editReview sets it from an int, so the parse in refreshlistdata
     * always succeeds.
     */
    String NewsFeedID, newsreviewID;
    Context mContext;
    TextView bookmark_number, tv_like_number, video_tv_comment_number, markbookmark_number, eventDuration, eventTime;
    ImageView video_likeImage, bookmark_image, markbookmark_image;
    RelativeLayout maincommentlayout;
    TextView lblCount, tv_comment_number, video_tv_like_number;

    /**
     * The counter label shows MAX_COUNT minus the typed length; for example, 185 typed characters
     * show 15.
     */
    static int MAX_COUNT = 200;
    AppAnalyticData appAnalyticData;
    NestedScrollView nestedScrollView;
    /**
     * Replaced by a new list on every details reply and handed to a new adapter; refreshlistdata
     * removes rows from it by index.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    /**
     * buttonPressed reads the episode name from this list by position. It is emptied on
     * pull-to-refresh, and when it is empty after a details reply the series card is hidden.
     */
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Counts from the last details reply, kept as strings. After a toggle, the on-screen count is
     * compared with them to decide whether AppData marks the item as changed.
     */
    String initial_bookmarkcount, initial_likecount;

    LinearLayout layoutFirstRate, view_like, addeventCalender, markbookmark_layout, viewComment, video_viewComment, video_view_like, bookmark_layout, nopodcastlayout, podcastlayout;

    TextView text_viewdetails;
    ImageView img_share, likedimage, video_img_share;

    /**
     * iseditClick becomes true on any focus change of the input and stops the delayed scroll to
     * the list after a load. iseditingyourcomment makes the Post button call editComment instead
     * of postComment.
     */
    boolean iseditClick;
    boolean iseditingyourcomment = false;
    boolean scrolledtodown = false;
    /**
     * Reassigned for each delayed scroll that follows a click on the input or a details reply.
     */
    Handler handler;
    RelativeLayout newsLayout, eventLayout, quoteLayout, episode_song;

    TextView quoteType, quoteText, quotesaidby, quotepostdate;
    TextView eventType, eventText, eventpostdate, eventHost, eventVenue, eventDescripton, addeventText, hostText, venueText;
    ImageView imageViewPodcast, imageViewPodcastMain;
    CardView card_feed_series;
    JZVideoPlayerStandard eventVideo, news_video;

    ImageView eventImage, news_image;
    RelativeLayout event_ImageVideoLayout, relative_news_imagevideolayout;
    TextView tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, news_text, newsType, newspostdate, newsdesc, totaltime, remainingtime,
            episodeTitle, episodeSubTitle, song_close;
    SeekBar seekbar;

    /**
     * Set by swipe refresh. While it is true, a details reply skips the delayed scroll to the top
     * of the comment list.
     */
    boolean ispulltorefresh = false;
    /**
     * One model instance, overwritten field by field by each details reply. Share and
     * text-to-speech read whatever it holds at tap time.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    private ImageView img_audio;
    private TextView txtSpeechInput;

    FrameLayout listenFrameLayout;
    Typeface roboto_regular, roboto_bold, roboto_light;
    TextToSpeech textToSpeech;
    /**
     * Captured from an Event item for addeventtocalender, which expects the start and end dates as
     * day/month/year separated by slashes.
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;

    /**
     * The step in milliseconds for the forward and back buttons, so each tap moves the playback
     * position by one second.
     */
    int seekForwardTime = 1000;
    ImageView iv_forward, iv_Backward;
    /**
     * onDestroy clears this field's queue, which holds the self-reposting runnable started when
     * the seek bar is dragged.
     */
    Handler mHandler = new Handler();
    String ScrollTo = "none";
    /**
     * At most one player at a time. It is null when nothing is loaded, and every audio path checks
     * for that before touching it.
     */
    private MediaPlayer audioPlayer = null;
    /**
     * Filled from "isPreview" in the details reply. Its value is false when onCreate reads it,
     * because the reply has not arrived yet.
     */
    private boolean isPreviewAvailable = false;


    /**
     * Builds the whole screen before any data arrives: views, fonts and every listener are set
     * first. Only then does prepareHomePageData start the load, since its reply callbacks use
     * loaderControl, swipeRefreshLayout and the bound views. Notification read-marking and the
     * preview toggle follow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_comment);

        // getStringExtra returns null for a missing extra; for the boolean extra, false is the
        // default.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");

        // Must follow the read of NewsFeedID, because setAnalyticData records it as the master id
        // and stamps the entry time.
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();

        mContext = this;
        Utilities.checkApiLevel(this);

        recycler_view = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = (RecyclerView) findViewById(R.id.recycler_video_series);
        // The comment list scrolls vertically; only recycler_view gets a layout manager here.
        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);

        //set typeface to font
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");

        title = (TextView) findViewById(R.id.title);
        tvNoRateDescTwo = (TextView) findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = (TextView) findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = (TextView) findViewById(R.id.tvNoRateHead);
        news_preview = (TextView) findViewById(R.id.news_preview);
        nopodcastlayout = (LinearLayout) findViewById(R.id.nopodcastlayout);
        podcastlayout = (LinearLayout) findViewById(R.id.podcastlayout);
        video_view_like = (LinearLayout) findViewById(R.id.video_view_like);
        viewComment = (LinearLayout) findViewById(R.id.viewComment);
        video_viewComment = (LinearLayout) findViewById(R.id.video_viewComment);
        bookmark_layout = (LinearLayout) findViewById(R.id.bookmark_layout);
        video_likeImage = (ImageView) findViewById(R.id.video_likeImage);
        bookmark_image = (ImageView) findViewById(R.id.bookmark_image);
        video_img_share = (ImageView) findViewById(R.id.video_img_share);
        video_tv_like_number = (TextView) findViewById(R.id.video_tv_like_number);
        video_tv_comment_number = (TextView) findViewById(R.id.video_tv_comment_number);
        bookmark_number = (TextView) findViewById(R.id.bookmark_number);
        card_feed_series = (CardView) findViewById(R.id.card_feed_series);
        imageViewPodcastMain = (ImageView) findViewById(R.id.imageViewPodcastMain);
        tvPodTitle = (TextView) findViewById(R.id.tvPodTitle);
        tvPodEpisode = (TextView) findViewById(R.id.tvPodEpisode);
        tvPodSeries = (TextView) findViewById(R.id.tvPodSeries);
        tvPodDisc = (TextView) findViewById(R.id.tvPodDisc);
        tvPodTitle.setTypeface(roboto_mediumbold);
        tvPodEpisode.setTypeface(roboto_regular);
        tvPodSeries.setTypeface(roboto_mediumbold);
        tvPodDisc.setTypeface(roboto_regular);

        lblCount = (TextView) findViewById(R.id.lblCount);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        layoutFirstRate = (LinearLayout) findViewById(R.id.layoutFirstRate);
        edit_my_review = (EditText) findViewById(R.id.edit_my_review);
        btn_post = (TextView) findViewById(R.id.btn_post);
        nestedScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        img_share = (ImageView) findViewById(R.id.img_share);
        tv_like_number = (TextView) findViewById(R.id.tv_like_number);
        tv_comment_number = (TextView) findViewById(R.id.tv_comment_number);
        markbookmark_number = (TextView) findViewById(R.id.markbookmark_number);
        view_like = (LinearLayout) findViewById(R.id.view_like);
        markbookmark_layout = (LinearLayout) findViewById(R.id.markbookmark_layout);
        likedimage = (ImageView) findViewById(R.id.likedimage);
        markbookmark_image = (ImageView) findViewById(R.id.markbookmark_image);
        newsLayout = (RelativeLayout) findViewById(R.id.newslayout);
        eventLayout = (RelativeLayout) findViewById(R.id.eventlayout);
        quoteLayout = (RelativeLayout) findViewById(R.id.quotelayout);
        quoteType = (TextView) findViewById(R.id.quote_type);
        quoteText = (TextView) findViewById(R.id.quote_text);
        quotesaidby = (TextView) findViewById(R.id.saidby);
        quotepostdate = (TextView) findViewById(R.id.postdate);
        eventType = (TextView) findViewById(R.id.event_type);
        eventText = (TextView) findViewById(R.id.event_text);
        eventpostdate = (TextView) findViewById(R.id.eventpostdate);
        eventHost = (TextView) findViewById(R.id.eventhost);
        eventVenue = (TextView) findViewById(R.id.eventvenue);
        eventDescripton = (TextView) findViewById(R.id.eventdesc);
        addeventText = (TextView) findViewById(R.id.text_addevent);
        eventDuration = (TextView) findViewById(R.id.eventduration);
        eventTime = (TextView) findViewById(R.id.eventtime);
        eventImage = (ImageView) findViewById(R.id.event_image);
        eventVideo = (JZVideoPlayerStandard) findViewById(R.id.event_video);
        event_ImageVideoLayout = (RelativeLayout) findViewById(R.id.relative_event_imagevideolayout);
        addeventCalender = (LinearLayout) findViewById(R.id.addevent_calender);
        linear_parent = (LinearLayout) findViewById(R.id.linear_parent);

        text_viewdetails = (TextView) findViewById(R.id.text_viewdetails);
        hostText = (TextView) findViewById(R.id.hosttext);
        venueText = (TextView) findViewById(R.id.venuetext);

        news_image = (ImageView) findViewById(R.id.news_image);
        news_video = (JZVideoPlayerStandard) findViewById(R.id.news_video);
        relative_news_imagevideolayout = (RelativeLayout) findViewById(R.id.relative_news_imagevideolayout);

        newsType = (TextView) findViewById(R.id.news_type);
        news_text = (TextView) findViewById(R.id.news_text);
        newspostdate = (TextView) findViewById(R.id.newspostdate);
        newsdesc = (TextView) findViewById(R.id.newsdesc);

        //this is for loader
        maincommentlayout = (RelativeLayout) findViewById(R.id.maincommentlayout);
        // Bound to maincommentlayout. start() is called before the details, add and edit requests,
        // and stop() runs at the top of both reply callbacks.
        loaderControl = new LoaderControl(this, maincommentlayout);


        //audio control

        listenFrameLayout = (FrameLayout) findViewById(R.id.listenFrameLayout);
        img_audio = (ImageView) findViewById(R.id.img_audio);
        song_close = (TextView) findViewById(R.id.song_close);

        totaltime = (TextView) findViewById(R.id.tv_time);
        remainingtime = (TextView) findViewById(R.id.tv_remaining_time);
        episode_song = (RelativeLayout) findViewById(R.id.song_episode);
        episodeTitle = (TextView) findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) findViewById(R.id.episodeSubTitle);
        iv_Backward = (ImageView) findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) findViewById(R.id.iv_forward);
        seekbar = (SeekBar) findViewById(R.id.seekbar);
        song_close = (TextView) findViewById(R.id.song_close);
        imageViewPodcast = (ImageView) findViewById(R.id.imageViewPodcast);

        // Focuses the input and forces the soft keyboard. After 200 ms it scrolls the
        // NestedScrollView to the bottom edge of the comment list, so the scroll runs after the
        // focus and keyboard requests have been handled.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int nestedScrollViewBottom = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, nestedScrollViewBottom);
                    }
                }, 200);
            }
        });

        // Reset on entry. Closing the player, or dragging the bar to the very end, sets it back to
        // "-1" as well.
        Constant.seriesId = "-1";

        // Seek bar progress is in milliseconds, because updateseekbar sets the bar's max to the
        // player's duration and its progress to the current position.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int seeked_progess;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Kept so that onStopTrackingTouch can seek to the last position the user dragged
                // to.
                seeked_progess = progress;


                if (audioPlayer != null) {
                    if (fromUser) {

                        // True only when the bar sits exactly at its maximum, which equals the
                        // duration.
                        if (audioPlayer.getDuration() == progress) {
                            Constant.seriesId = "-1";

                        }

                        // Remaining time is duration minus progress. For example, with duration
                        // 185000 and progress 60000 the remaining time is 125000 ms: 2 minutes,
                        // and 125 − 120 = 5 seconds, shown as "- 02 : 05", while the elapsed label
                        // shows "01 : 00".
                        final int currentduration = (audioPlayer.getDuration() - progress);

                        remainingtime.setText("- " + String.format("%02d : %02d" , TimeUnit.MILLISECONDS.toMinutes((long) currentduration),
                                TimeUnit.MILLISECONDS.toSeconds((long) currentduration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentduration))));
                        totaltime.setText(
                                String.format("%02d : %02d",

                                        TimeUnit.MILLISECONDS.toMinutes((long) progress),

                                        TimeUnit.MILLISECONDS.toSeconds((long) progress) -

                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) progress))));
                        // Seeks during the drag itself, so playback follows the thumb and does not
                        // wait for the release.
                        audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                        // Clearing mHandler first leaves at most one copy of the runnable queued.
                        // The runnable runs once inline, then reposts itself on mHandler every
                        // 1000 ms until onDestroy clears that handler.
                        mHandler.removeCallbacksAndMessages(null);
                        new Runnable() {
                            @Override
                            public void run() {
                                if (audioPlayer != null) {
                                    int mCurrentPosition = seekBar.getProgress();
                                    int minutes = mCurrentPosition / 60;
                                    int seconds = mCurrentPosition % 60;
                                    MediaPlayer player = audioPlayer;
                                }
                                mHandler.postDelayed(this, 1000);
                            }
                        }.run();
                        // A drag to the very end releases the player and hides the mini player,
                        // just as natural completion does.
                        if (audioPlayer.getDuration() == progress) {
                            stopCurrentPlayAudio();
                            episode_song.setVisibility(View.GONE);
                        }
                    } else {
                        final int currentduration = (audioPlayer.getDuration() - progress);


                        remainingtime.setText("- " + String.format("%02d : %02d" ,

                                TimeUnit.MILLISECONDS.toMinutes((long) currentduration),

                                TimeUnit.MILLISECONDS.toSeconds((long) currentduration) -

                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentduration))));

                        totaltime.setText(
                                String.format("%02d : %02d",

                                        TimeUnit.MILLISECONDS.toMinutes((long) progress),

                                        TimeUnit.MILLISECONDS.toSeconds((long) progress) -

                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) progress))));
                        seekBar.setProgress(progress);

                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Commits the final drag position, in case the last progress callback differs from
                // the last seek.
                if (audioPlayer != null) {
                    audioPlayer.seekTo(seeked_progess);
                }

            }
        });

        // Adds one second, clamped to the duration. For example, at 184500 of 185000 the sum
        // 185500 is past the end, so the player seeks to 185000.
        iv_forward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // get current song position
                if (audioPlayer != null) {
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

        // Subtracts one second, clamped at zero. For example, at 400 ms the difference is
        // negative, so the player seeks to 0.
        iv_Backward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (audioPlayer != null) {
                    int currentPosition = audioPlayer.getCurrentPosition();
                    if (currentPosition - seekForwardTime >= 0) {

                        audioPlayer.seekTo(currentPosition - seekForwardTime);
                    } else {

                        audioPlayer.seekTo(0);
                    }
                }
            }

        });
        // Resets the series id, releases the player and hides the mini player; tapping it again
        // with no player does nothing harmful, because the stop method checks for null.
        song_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.seriesId = "-1";
                stopCurrentPlayAudio();
                episode_song.setVisibility(View.GONE);


            }
        });

        // The engine starts asynchronously. The UK locale is applied only when initialisation did
        // not report ERROR.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });


        // Acts as a toggle. While the engine is speaking, speaking an empty string with
        // QUEUE_FLUSH drops the queued speech. Otherwise the model's description is read from the
        // start. The icon swaps between the muted and playing images.
        listenFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textToSpeech.isSpeaking()) {
                    img_audio.setImageResource(R.mipmap.audio_mute);
                    textToSpeech.speak("", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    img_audio.setImageResource(R.mipmap.v_audio);
                    String readData = homePageItemModel.getNewsDesc();
                    textToSpeech.speak(readData, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        // Hides the keyboard, releases the videos and writes the analytics row before finish().
        // overridePendingTransition after finish() sets the exit slide animation.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(DidYouKnowComment.this);
                JZVideoPlayer.releaseAllVideos();
                insertAnalyticRecord();
                finish();
                DidYouKnowComment.this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });


        title.setText("Comment");
        //set font typeface
        title.setTypeface(roboto_mediumbold);

        //for pulltorefresh
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // The spinner stays on until notifySuccess or notifyError turns it off.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Marks the load as a refresh, so the scroll to the list is skipped. It also
                // empties the series list and clears the recycled row pool, so rows are rebuilt
                // from the new reply. Any exception in these steps is caught and dropped.
                try {
                    ispulltorefresh = true;
                    feedSeriesArrayList.clear();
                    feedSeriesArrayList = new ArrayList<>();
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recycler_view.getRecycledViewPool().clear();
                    prepareHomePageData();
                } catch (Exception e) {
                }
            }
        });


        edit_my_review.setTypeface(roboto_regular);
        lblCount.setTypeface(roboto_mediumbold);
        btn_post.setTypeface(roboto_bold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);

        // The button is disabled for 200 ms to absorb a double tap. It then calls either the edit
        // or the add request, according to iseditingyourcomment.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_post.setClickable(false);
                if (iseditingyourcomment) {
                    editComment();
                } else {
                    postComment();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);

            }
        });

        // Shares the model as last loaded, with the deep-link base URL. The button is blocked for
        // 200 ms against repeated taps.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(DidYouKnowComment.this);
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


        video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(DidYouKnowComment.this);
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

        // Any focus change, gained or lost, sets iseditClick. Gaining focus also fires the click
        // listener below, so its delayed scroll runs.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                iseditClick = true;
                if (b) {
                    edit_my_review.callOnClick();
                }
            }
        });


        // Scrolls the input into view 200 ms after the tap, to the bottom edge of the comment
        // list.
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int nestedScrollViewBottom = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, nestedScrollViewBottom);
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
                // remaining is MAX_COUNT minus the current length. For example, 195 characters
                // show "5" in the label.
                int remaining = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(remaining));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (remaining < 10) {
                    lblCount.setTextColor(getResources().getColor(
                            R.color.content_moduleheading));
                }
                if (remaining == 0) {
                    lblCount.setTextColor(getResources().getColor(
                            R.color.content_moduleheading));
                }
            }
        });

        // Sends the opposite of the current state. isLiked and the counter change only when the
        // success reply comes back, so several taps before a reply all send the same value.
        view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLiked) {
                    postLikeDislike(false);
                } else {
                    postLikeDislike(true);
                }
            }
        });

        // Mirrors the like toggle for bookmarks: it sends the opposite of isBookMarked and waits
        // for the reply before changing anything on screen.
        markbookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBookMarked) {
                    bookMark(false);
                } else {
                    bookMark(true);
                }
            }
        });

        // The podcast and video layout has its own like and bookmark controls. They share isLiked
        // and isBookMarked with the text layout, but their reply tags update the video counters.
        video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLiked) {
                    postLikeDislikeForVideo(false);
                } else {
                    postLikeDislikeForVideo(true);
                }
            }
        });

        bookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBookMarked) {
                    videoBookMark(false);
                } else {
                    videoBookMark(true);
                }
            }
        });


        // The first load. Its reply fills the model, the views and the comment list.
        prepareHomePageData();

        // Runs only when the screen was opened from a notification and the global notification
        // list has entries.
        if (notificationClick) {
            if (AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0)
                readPushNotification();
        }

        // Runs before the asynchronous reply, so the preview label starts hidden. notifySuccess
        // sets it again from the reply.
        if (!isPreviewAvailable) {
            news_preview.setVisibility(View.GONE);
        } else {
            news_preview.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Collects push ids from global notification entries whose id matches this feed. An id is kept
     * only when it is non-blank and greater than zero, and each non-blank id must parse as an
     * integer. For example, matching entries with ids "12", "0" and "" give the array ["12"]. All
     * matching entries are then removed, blank ones included, and a request is sent only if at
     * least one id was kept.
     */
    private void readPushNotification() {
        // The empty map only seeds the JSON object; the ids travel as a JSON array under
        // "PushNotificationID".
        HashMap<String, String> params = new HashMap<String, String>();

        JSONArray array_PushNotificationIDList = new JSONArray();

        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")) {
                if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                    if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                        array_PushNotificationIDList.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                    }
                }
            }
        }

        // iterate backwards so removals do not skip the following entry
        for (int i = AppData.arrayListNotification.size() - 1; i >= 0; i--) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                AppData.arrayListNotification.remove(i);
            }
        }

        if (array_PushNotificationIDList.length() > 0) {
            JSONObject paramObject = new JSONObject(params);
            try {
                paramObject.put("PushNotificationID", array_PushNotificationIDList);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.e("createPushNotification", "==dddd=> " + paramObject);
            // The tag is the URL constant itself; notifySuccess matches on it and only logs the
            // reply.
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification,
                    params, this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocumentTest.postUserRequestActivity(paramObject);
        }
    }

    /**
     * Needs a non-blank trimmed comment; otherwise an alert is shown and nothing is sent. The feed
     * id, the trimmed text and the id stored by editReview are sent. The tag is
     * URL_Constant.EditComment, which notifySuccess compares against.
     */
    private void editComment() {
        hideKeyboard(DidYouKnowComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<String, String>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            params.put("NewsReviewID", newsreviewID);
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment,
                    params, this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocumentTest.postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Same blank check as editComment. It sends the feed id and the trimmed text, tagged
     * "AddDidYouKnowComment"; on success the box is cleared and the whole screen is reloaded.
     */
    private void postComment() {
        hideKeyboard(DidYouKnowComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<String, String>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment,
                    params, this, "AddDidYouKnowComment", ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocumentTest.postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * The single load path, used at creation, on swipe refresh and after a successful add or edit.
     * Its reply is handled under the "NewsFeedDetails" tag.
     */
    private void prepareHomePageData() {
        loaderControl.start();

        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails,
                params, this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Stops the loader and the refresh spinner for every tag, then branches on the tag. Each
     * branch acts only when "success" is true. Any exception, such as a missing JSON key, ends the
     * branch where it happens, so the fields set before it keep their new values.
     */
    @Override
    public void notifySuccess(String requestTag, JSONObject response) {

        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {

            if (requestTag.equalsIgnoreCase("NewsFeedDetails")) {
                if (response.getBoolean("success")) {

                    // A new list, so the adapter built below never shares rows with the previous
                    // load.
                    arrayMyReviewsData = new ArrayList<>();

                    JSONObject dataObject = response.getJSONObject("data");

                    // getString and getBoolean throw if a key is missing. One absent key stops the
                    // parse, and the views and comment list are then not refreshed.
                    homePageItemModel.setNewsFeedID(dataObject.getString("newsFeedID"));
                    homePageItemModel.setTypeName(dataObject.getString("typeName"));
                    homePageItemModel.setTypeShortName(dataObject.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(dataObject.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(dataObject.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(dataObject.getString("newsThumb"));
                    homePageItemModel.setNewsImage(dataObject.getString("newsImage"));
                    homePageItemModel.setNewsVideo(dataObject.getString("newsVideo"));
                    homePageItemModel.setFeedDate(dataObject.getString("feedDate"));
                    homePageItemModel.setFeedTime(dataObject.getString("feedTime"));
                    homePageItemModel.setLikeCount(dataObject.getString("likeCount"));
                    // The like count is kept as a string, for the later comparison with the
                    // on-screen text.
                    initial_likecount = dataObject.getString("likeCount");
                    homePageItemModel.setReviewCount(dataObject.getString("reviewCount"));
                    homePageItemModel.setIsLiked(dataObject.getBoolean("isLiked"));
                    isLiked = dataObject.getBoolean("isLiked");
                    homePageItemModel.setIsCommented(dataObject.getBoolean("isCommented"));
                    isBookMarked = dataObject.getBoolean("isBookmarked");
                    homePageItemModel.setIsbookmarked(dataObject.getBoolean("isBookmarked"));
                    homePageItemModel.setBookmarkCount(dataObject.getString("bookmarkCount"));
                    initial_bookmarkcount = dataObject.getString("bookmarkCount");
                    homePageItemModel.setQuoteBy(dataObject.getString("quoteBy"));
                    homePageItemModel.setStartDate(dataObject.getString("startDate"));
                    homePageItemModel.setEndDate(dataObject.getString("endDate"));
                    homePageItemModel.setStartDisplayDate(dataObject.getString("startDisplayDate"));
                    homePageItemModel.setEndDisplayDate(dataObject.getString("endDisplayDate"));
                    homePageItemModel.setStartTime(dataObject.getString("startTime"));
                    homePageItemModel.setStartDisplayTime(dataObject.getString("startDisplayTime"));

                    homePageItemModel.setEpisodeCount(dataObject.getString("episodeCount"));
                    homePageItemModel.setHostName(dataObject.getString("hostName"));
                    homePageItemModel.setVenueName(dataObject.getString("venueName"));
                    isPreviewAvailable = dataObject.getBoolean("isPreview");
                    news_preview.setVisibility(isPreviewAvailable ? View.VISIBLE : View.GONE);


                    // Runs after isLiked and isBookMarked have been set from this reply, because
                    // setDataToView picks the icons from them.
                    setDataToView(homePageItemModel);

                    // For Videos and Podcast items, setDataToView shows the series card first, and
                    // this check hides it again while the series list is empty.
                    if (feedSeriesArrayList.size() == 0) {
                        card_feed_series.setVisibility(View.GONE);
                    }

                    // Each comment must carry all eight keys; a missing key stops the loop,
                    // leaving the comments read so far in the list.
                    JSONArray feedcomments = response.getJSONArray("feedcomments");

                    if (feedcomments.length() > 0) {
                        for (int i = 0; i < feedcomments.length(); i++) {
                            JSONObject commentJson = feedcomments.getJSONObject(i);
                            MyReviewsData myReviewdata = new MyReviewsData();
                            myReviewdata.setReviewID(commentJson.getInt("newsReviewID"));
                            myReviewdata.setReviewComment(commentJson.getString("comment"));
                            myReviewdata.setReviewBy(commentJson.getString("commentby"));
                            myReviewdata.setReviewDate(commentJson.getString("commentDate"));
                            myReviewdata.setUserPhoto(commentJson.getString("userPhoto"));
                            myReviewdata.setApproved(commentJson.getBoolean("isApproved"));
                            myReviewdata.setMine(commentJson.getBoolean("isMyComment"));
                            myReviewdata.setRejected(commentJson.getBoolean("isRejected"));
                            arrayMyReviewsData.add(myReviewdata);
                        }
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        // With no comments, the server's "heading" and "message" fill the
                        // empty-state block.
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                    HomePageReviewAdapter adapter = new HomePageReviewAdapter(this, arrayMyReviewsData, this, this);
                    recycler_view.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Only on a non-refresh load that has comments: one second later it scrolls to
                    // the top of the list, unless the input has had a focus change.
                    if (arrayMyReviewsData.size() > 0) {
                        if (!ispulltorefresh) {
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!iseditClick) {
                                        int recyclerTop = recycler_view.getTop();
                                        nestedScrollView.smoothScrollTo(0, recyclerTop);
                                    }
                                }
                            }, 1000);
                        }
                    }

                }

            } else if (requestTag.equalsIgnoreCase("LikeNewsFeed")) {


                if (response.getBoolean("success")) {
                    // The value is discarded, but a missing "message" key throws, so the toggle is
                    // not applied.
                    response.getString("message");

                    if (isLiked) {

                        // Tells the list screen to refresh: the home page adapter when
                        // AppData.isHomepage is set, otherwise the news list.
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                        int like_count = Integer.parseInt(tv_like_number.getText().toString()) - 1;
                        tv_like_number.setText(String.valueOf(like_count));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    } else {

                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listlike_action = true;
                        isLiked = true;
                        likedimage.setImageResource(R.mipmap.v_like);
                        int like_count = Integer.parseInt(tv_like_number.getText().toString()) + 1;
                        tv_like_number.setText(String.valueOf(like_count));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            } else if (requestTag.equalsIgnoreCase("LikeNewsFeedForVideo")) {


                if (response.getBoolean("success")) {
                    response.getString("message");

                    if (isLiked) {

                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        video_likeImage.setImageResource(R.mipmap.v_unlike);
                        int like_count = Integer.parseInt(video_tv_like_number.getText().toString()) - 1;
                        video_tv_like_number.setText(String.valueOf(like_count));
                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    } else {

                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listlike_action = true;
                        isLiked = true;
                        video_likeImage.setImageResource(R.mipmap.v_like);
                        int like_count = Integer.parseInt(video_tv_like_number.getText().toString()) + 1;
                        video_tv_like_number.setText(String.valueOf(like_count));
                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            } else if (requestTag.equalsIgnoreCase("CreateFeedBookmark")) {

                if (response.getBoolean("success")) {
                    response.getString("message");

                    if (isBookMarked) {

                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int book_count = Integer.parseInt(markbookmark_number.getText().toString()) - 1;
                        markbookmark_number.setText(String.valueOf(book_count));
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }
                    } else {


                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listbookemarked_action = true;
                        isBookMarked = true;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int book_count = Integer.parseInt(markbookmark_number.getText().toString()) + 1;
                        markbookmark_number.setText(String.valueOf(book_count));
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }
                    }
                }
            } else if (requestTag.equalsIgnoreCase("CreateFeedBookmarkVideo")) {
                if (response.getBoolean("success")) {
                    response.getString("message");

                    if (isBookMarked) {

                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        bookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int book_count = Integer.parseInt(bookmark_number.getText().toString()) - 1;
                        bookmark_number.setText(String.valueOf(book_count));
                        if (initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }
                    } else {


                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listbookemarked_action = true;
                        isBookMarked = true;
                        bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int book_count = Integer.parseInt(bookmark_number.getText().toString()) + 1;
                        bookmark_number.setText(String.valueOf(book_count));
                        if (initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }
                    }
                }

            } else if (requestTag.equalsIgnoreCase("AddDidYouKnowComment")) {

                if (response.getBoolean("success")) {

                    iseditingyourcomment = false;
                    String successString = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, successString);
                    prepareHomePageData();

                }
            } else if (requestTag.equalsIgnoreCase(URL_Constant.EditComment)) {

                if (response.getBoolean("success")) {
                    String successString = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, successString);
                    prepareHomePageData();
                }
            } else if (requestTag.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                if (response.getBoolean("success")) {
                    Logger.e("DidYouKnowCommentReadPushNotification", "===> " + response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the server returned a response, its body is decoded as UTF-8 and shown through
     * jsonObject_VollyError. With no response at all, a network toast is shown instead.
     */
    @Override
    public void notifyError(String requestTag, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestTag);

        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null)
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            jsonObject_VollyError(responseBody);
        } else {
            //---display vollyerror message using toast--
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Shows the server's "message". If "isLogout" is present and not null, the session logout
     * alert is shown as well. A body without "message" throws JSONException, which is caught, and
     * no alert appears.
     */
    private void jsonObject_VollyError(String responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            String msgLog = jsonObject.getString("message");
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msgLog, "OK");
            if (!jsonObject.isNull("isLogout")) {
                SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msgLog, "OK");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * "" + boolean sends the text "true" or "false". It uses the eight-argument constructor, with
     * the token before the tag and a trailing false. No loader is started for this request.
     */
    private void postLikeDislike(boolean isliked_action) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", "" + isliked_action);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Same endpoint as postLikeDislike; only the tag differs, so the reply updates the video
     * counters.
     */
    private void postLikeDislikeForVideo(boolean isliked_action) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", "" + isliked_action);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo", false);
        uploadDocumentTest.postUserRequest();
    }


    /**
     * Same endpoint as bookMark, with the video tag, so the reply updates bookmark_image and
     * bookmark_number.
     */
    private void videoBookMark(boolean isbookmark_action) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", "" + isbookmark_action);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmarkVideo", false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Sends IsBookmark as "true" or "false"; the reply is handled under "CreateFeedBookmark".
     */
    private void bookMark(boolean isbookmark_action) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", "" + isbookmark_action);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark", false);
        uploadDocumentTest.postUserRequest();
    }


    /**
     * When JZVideoPlayer.backPress() returns true it has handled the press, and the activity
     * stays. Otherwise the screen finishes after the keyboard is hidden, the analytics row is
     * written and speech is stopped.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        hideKeyboard(DidYouKnowComment.this);
        insertAnalyticRecord();
        textToSpeech.stop();
        finish();
    }

    /**
     * Every pause logs a page view and tears down video, the review popup, speech and an audio
     * track, playing or still loading.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Logs a page view with this page's module and type constants and the feed id.
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypeDidyouknow, NewsFeedID, "", mContext);
        JZVideoPlayer.releaseAllVideos();
        // The adapter's popup is a static field, so it is dismissed here by checking it directly.
        if (HomePageReviewAdapter.popupWindow != null && HomePageReviewAdapter.popupWindow.isShowing()) {
            HomePageReviewAdapter.popupWindow.dismiss();
        }
        textToSpeech.stop();
        if (audioPlayer != null) {

            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
        }
    }

    /**
     * featured is the row index to drop from the list. If the removed comment is the one being
     * edited, the input is cleared and edit mode ends, so a later Post does not target a deleted
     * id.
     */
    @Override
    public void refreshlistdata(int id, int featured) {
        arrayMyReviewsData.remove(featured);
        if (iseditingyourcomment) {
            if (Integer.parseInt(newsreviewID) == id) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(DidYouKnowComment.this);
            }
        }
    }

    /**
     * Switches Post into edit mode for the given comment id, prefills the text and puts the cursor
     * at the end. After 500 ms it opens the keyboard and scrolls to the bottom of the list.
     */
    @Override
    public void editReview(int id, String comment) {
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(id);
        edit_my_review.setText(comment);
        edit_my_review.setSelection(edit_my_review.getText().length());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Utilities(mContext).showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int nestedScrollViewBottom = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, nestedScrollViewBottom);
            }
        }, 500);
    }

    /**
     * hideSoftInputFromWindow needs a window token, taken from the focused view. When nothing has
     * focus, a new unattached View stands in.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sets the like and bookmark icons on both layouts from the flags, then fills one layout
     * according to typeShortName: DidYouKnow, Event, Quotes, Videos or Podcast. Any other type
     * leaves the layouts as they were. The shared counters and the parent layout are set in every
     * case.
     */
    private void setDataToView(final HomePageItemModel feedItem) {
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

        String TypeShortName = feedItem.getTypeShortName();
        if (TypeShortName.equalsIgnoreCase("DidYouKnow")) {
            quoteLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            int ImageVideoLayoutHeight = 0;
            // getDimension returns pixels; dividing by the density and passing the result to
            // Utilities.dpToPx gives the rounded height. For example, 200 px at density 2 passes
            // 100. A separate dimension is used when Constant.DeviceName matches the name checked
            // here.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                ImageVideoLayoutHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height = ImageVideoLayoutHeight;
            } else {
                ImageVideoLayoutHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height = ImageVideoLayoutHeight;
            }

            // A non-empty video URL shows the player, with the thumbnail loaded into its thumb
            // view; otherwise the image is shown, and tapping it opens the full-screen swipe
            // dialog.
            if (feedItem.getNewsVideo().length() > 0) {
                news_video.setVisibility(View.VISIBLE);
                news_image.setVisibility(View.GONE);
                news_video.setUp(feedItem.getNewsVideo(), 1);
                Glide.with(news_video.getContext()).load(feedItem.getNewsThumb()).into(news_video.thumbImageView);
            } else {
                news_video.setVisibility(View.GONE);
                news_image.setVisibility(View.VISIBLE);
                Glide.with(news_image.getContext()).load(feedItem.getNewsImage()).into(news_image);
                news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                        SwipImageDialog.openDialog(mContext, feedItem.getNewsImage());
                    }
                });
            }
            newsType.setText(feedItem.getTypeName());
            news_text.setText(feedItem.getNewsTitle());
            newspostdate.setText("Posted : " + feedItem.getFeedDate().trim());
            newsdesc.setText(feedItem.getNewsDesc());

            newsType.setTypeface(roboto_mediumbold);
            news_text.setTypeface(roboto_mediumbold);
            newspostdate.setTypeface(roboto_mediumbold);
            newsdesc.setTypeface(roboto_regular);

        } else if (TypeShortName.equalsIgnoreCase("Event")) {
            text_viewdetails.setVisibility(View.GONE);
            addevent_title = feedItem.getNewsTitle();
            addevent_desc = feedItem.getNewsDesc();
            addevent_venue = feedItem.getVenueName();
            addevent_startdate = feedItem.getStartDate();
            addevent_enddate = feedItem.getEndDate();
            addevent_starttime = feedItem.getStartTime();
            quoteLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            int ImageVideoLayoutHeight = 0;
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                ImageVideoLayoutHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                event_ImageVideoLayout.getLayoutParams().height = ImageVideoLayoutHeight;
            } else {
                ImageVideoLayoutHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                event_ImageVideoLayout.getLayoutParams().height = ImageVideoLayoutHeight;
            }

            eventType.setText(feedItem.getTypeName().trim());
            eventText.setText(feedItem.getNewsTitle().trim());
            eventpostdate.setText("Posted : " + feedItem.getFeedDate().trim());
            eventHost.setText(feedItem.getHostName());
            eventVenue.setText(feedItem.getVenueName());
            eventDescripton.setText(feedItem.getNewsDesc());
            String start_date = feedItem.getStartDisplayDate();
            String end_date = feedItem.getEndDisplayDate();
            // Each display date must contain a space. The first token picks the suffix and only
            // the second token is kept. For example, "22" gets "nd", "3" gets "rd", and "11",
            // "12", "13" or "01" fall to "th".
            String[] start_split = start_date.split(" ");
            String[] end_split = end_date.split(" ");
            String startdate = "";
            String enddate = "";

            switch (start_split[0]) {
                case "1":
                case "21":
                case "31":
                    startdate = start_split[0] + "<sup><small>st</small></sup> " + start_split[1];
                    break;
                case "2":
                case "22":
                    startdate = start_split[0] + "<sup><small>nd</small></sup> " + start_split[1];
                    break;

                case "3":
                case "23":
                    startdate = start_split[0] + "<sup><small>rd</small></sup> " + start_split[1];
                    break;

                default:

                    startdate = start_split[0] + "<sup><small>th</small></sup> " + start_split[1];
                    break;
            }

            switch (end_split[0]) {
                case "1":
                case "21":
                case "31":
                    enddate = end_split[0] + "<sup><small>st</small></sup> " + end_split[1];
                    break;
                case "2":
                case "22":
                    enddate = end_split[0] + "<sup><small>nd</small></sup> " + end_split[1];
                    break;

                case "3":
                case "23":
                    enddate = end_split[0] + "<sup><small>rd</small></sup> " + end_split[1];
                    break;

                default:

                    enddate = end_split[0] + "<sup><small>th</small></sup> " + end_split[1];
                    break;
            }

            // Html.fromHtml renders the sup and small tags, so the suffix appears small and
            // raised.
            eventDuration.setText(Html.fromHtml(startdate + " - " + enddate));
            eventTime.setText(feedItem.getStartDisplayTime());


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

            if (feedItem.getNewsVideo().length() > 0) {
                eventVideo.setVisibility(View.VISIBLE);
                eventImage.setVisibility(View.GONE);
                eventVideo.setUp(feedItem.getNewsVideo(), 1);
                Glide.with(eventVideo.getContext()).load(feedItem.getNewsThumb()).into(eventVideo.thumbImageView);
            } else {
                eventVideo.setVisibility(View.GONE);
                eventImage.setVisibility(View.VISIBLE);
                Glide.with(eventImage.getContext()).load(feedItem.getNewsImage()).into(eventImage);

                // The tap listener is added only when an image URL exists, and it just releases
                // any playing videos.
                if (feedItem.getNewsImage().length() > 0) {
                    eventImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            JZVideoPlayer.releaseAllVideos();
                        }
                    });
                }
            }


            // Without READ_CALENDAR, the tap only asks for both calendar permissions, so the user
            // must tap again once they are granted. Otherwise the calendar is scanned for an event
            // with the same title: a match shows "Event Already added" and resets the flag, and no
            // match inserts a new event.
            addeventCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ActivityCompat.checkSelfPermission(DidYouKnowComment.this, READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(DidYouKnowComment.this, new String[]{READ_CALENDAR, WRITE_CALENDAR}, 0);
                    } else {
                        getDataFromCalendarTable(homePageItemModel.getNewsTitle(), DidYouKnowComment.this);
                        if (iseventalreadyadded) {
                            iseventalreadyadded = false;
                            ToastMessage.showToast(DidYouKnowComment.this, "Event Already added");
                        } else {
                            addeventtocalender();
                        }

                    }
                }
            });

        } else if (TypeShortName.equalsIgnoreCase("Quotes")) {
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            quoteLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            quoteType.setText(feedItem.getTypeName().trim());
            quotesaidby.setText(feedItem.getQuoteBy().trim());
            quotepostdate.setText("Posted : " + feedItem.getFeedDate().trim());
            final SpannableStringBuilder sb = new SpannableStringBuilder();

            // for opening quotation
            final int start = sb.length();
            sb.append("\"");
            final int end = sb.length();
            sb.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
            sb.setSpan(new ScaleXSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // EXCLUSIVE_INCLUSIVE makes the typeface span grow over text appended at its end,
            // while the size spans do not.
            sb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            sb.append(feedItem.getNewsDesc().trim());
            final int newline_end = sb.length();
            sb.setSpan(new ScaleXSpan(1.0f), end, newline_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), end, newline_end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // for closing quotation
            sb.append("\" ");
            final int lastend = sb.length();
            sb.setSpan(new RelativeSizeSpan(1.8f), newline_end, lastend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ScaleXSpan(1.0f), newline_end, lastend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), newline_end, lastend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            quoteText.setText(sb);
            quoteType.setTypeface(roboto_mediumbold);
            quoteText.setTypeface(roboto_mediumbold);
            quotesaidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);

        } else if (TypeShortName.equalsIgnoreCase("Videos")) {


            // Videos and Podcast fill the same podcast layout in the same way. The counts go to
            // the video-layout counters here, and to the text-layout counters below.
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);
            Glide.with(imageViewPodcastMain.getContext()).load(feedItem.getNewsThumb()).into(imageViewPodcastMain);
            tvPodTitle.setText(feedItem.getNewsTitle());
            tvPodEpisode.setText(feedItem.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(feedItem.getHostName());
            tvPodDisc.setText(feedItem.getNewsDesc());


            video_tv_like_number.setText(feedItem.getLikeCount());
            video_tv_comment_number.setText(feedItem.getReviewCount());
            bookmark_number.setText(feedItem.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);

        } else if (TypeShortName.equalsIgnoreCase("Podcast")) {
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);
            Glide.with(imageViewPodcastMain.getContext()).load(feedItem.getNewsThumb()).into(imageViewPodcastMain);
            tvPodTitle.setText(feedItem.getNewsTitle());
            tvPodEpisode.setText(feedItem.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(feedItem.getHostName());
            tvPodDisc.setText(feedItem.getNewsDesc());


            video_tv_like_number.setText(feedItem.getLikeCount());
            video_tv_comment_number.setText(feedItem.getReviewCount());
            bookmark_number.setText(feedItem.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);
        }

        // Runs for every type, so the text-layout counters always hold the loaded counts, even
        // while that layout is hidden.
        tv_like_number.setText(feedItem.getLikeCount());
        tv_comment_number.setText(feedItem.getReviewCount());
        markbookmark_number.setText(feedItem.getBookmarkCount());

        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);

        linear_parent.setVisibility(View.VISIBLE);
    }

    /**
     * Splits the saved dates on "/" as day, month and year, and subtracts one from the month
     * because GregorianCalendar months start at zero. Each calendar is cleared first, so no time
     * fields are left over. Insertion happens only while READ_CALENDAR is granted; otherwise the
     * permission is requested.
     */
    public void addeventtocalender() {
        ContentResolver cr = getContentResolver();
        ContentValues values = new ContentValues();
        String[] start_date = addevent_startdate.split("/");
        String start_day = start_date[0];
        String start_month = start_date[1];
        String start_year = start_date[2];
        String[] end_date = addevent_enddate.split("/");
        String end_day = end_date[0];
        String end_month = end_date[1];
        String end_year = end_date[2];

        GregorianCalendar calDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calDate.clear();
        calDate.set(Integer.parseInt(start_year), Integer.parseInt(start_month) - 1, Integer.parseInt(start_day));

        GregorianCalendar endDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        endDate.clear();
        endDate.set(Integer.parseInt(end_year), Integer.parseInt(end_month) - 1, Integer.parseInt(end_day));
        // One day is added to the end so that a one-day event, with equal start and end input,
        // spans a full 24 hours.
        endDate.add(GregorianCalendar.DAY_OF_MONTH, 1);

        // The start is UTC midnight of the start day and the end UTC midnight of the day after the
        // end day, stored as an all-day event in calendar id 1 in UTC.
        values.put(CalendarContract.Events.DTSTART, calDate.getTimeInMillis());
        values.put(CalendarContract.Events.DTEND, endDate.getTimeInMillis());
        values.put(CalendarContract.Events.ALL_DAY, true);
        values.put(CalendarContract.Events.TITLE, addevent_title);
        values.put(CalendarContract.Events.DESCRIPTION, addevent_desc);
        values.put(CalendarContract.Events.EVENT_LOCATION, addevent_venue);
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
        if (ActivityCompat.checkSelfPermission(this, READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{READ_CALENDAR}, 0);
        } else {
            cr.insert(CalendarContract.Events.CONTENT_URI, values);
            ToastMessage.showToast(this, "Event Added Successfully");
        }
    }

    /**
     * Reads the first result but takes no further action; the add-to-calendar button has to be
     * tapped again after the grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int inserted = grantResults[0];
            }
        }
    }

    /**
     * Queries every event in every calendar and compares each title with eventTitle, ignoring
     * case. It sets iseventalreadyadded on the first match and stops scanning. It never clears the
     * flag; the caller resets it after reading it. An empty table gives a count of zero, and the
     * loop is skipped.
     */
    public void getDataFromCalendarTable(String eventTitle, Context context) {
        String[] CALENDAR_PROJECTION = new String[]{CalendarContract.Events.CALENDAR_ID,CalendarContract.Events.TITLE,CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.EVENT_LOCATION};
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), CALENDAR_PROJECTION, null, null, null);
        cursor.moveToFirst();
        int CNCount = cursor.getCount();
        String[] event_title = new String[CNCount];
        int[] event_id = new int[cursor.getCount()];
        for (int i = 0; i < CNCount; i++) {
            event_id[i] = cursor.getInt(0);
            event_title[i] = cursor.getString(1);
            if (event_title[i] != null && event_title[i].equalsIgnoreCase(eventTitle)) {
                iseventalreadyadded = true;
                break;
            }
            cursor.moveToNext();
        }
        cursor.close();
    }

    /**
     * Stamps the entry time and app version. The network is stored as "WIFI", the mobile network
     * class from Utilities, or "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeDidyouknow);
        appAnalyticData.setMasterid(NewsFeedID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networktype = Utilities.getNetworkType(this);
        if (networktype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networktype.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the exit time and writes the record set up in setAnalyticData as one database row.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }


    /**
     * Releases any current player before creating one for the new URL. If creation failed, it
     * returns without showing the mini player. Both title lines show the episode name taken from
     * feedSeriesArrayList at pos.
     */
    @Override
    public void buttonPressed(final String downloadURL, final int pos) {
        stopCurrentPlayAudio();
        initAudioPlayer(downloadURL);
        if (audioPlayer == null) {
            return;
        }

        episodeTitle.setText(feedSeriesArrayList.get(pos).getEpisodeName());
        episodeSubTitle.setText(feedSeriesArrayList.get(pos).getEpisodeName());
        episodeTitle.setTypeface(roboto_mediumbold);
        episodeSubTitle.setTypeface(roboto_regular);
        episode_song.setVisibility(View.VISIBLE);
    }

    /**
     * prepareAsync() buffers without blocking the calling thread and onPrepared starts playback.
     * On IOException the error is logged and the player is released and cleared.
     */
    private void initAudioPlayer(String downloadURL) {
        try {

            // Creates a player only when none exists; callers release the old one first so the new
            // URL is used.
            if (audioPlayer == null) {
                //Create MediaPlayer instance for the given audio URL.
                audioPlayer = new MediaPlayer();

                Log.d("playing..", downloadURL);

                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(downloadURL);
                audioPlayer.prepareAsync();
                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        updateseekbar(mediaPlayer);
                    }
                });
                // On natural completion, the mini player is hidden and the player is released,
                // leaving audioPlayer null.
                audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        episode_song.setVisibility(View.GONE);
                        stopCurrentPlayAudio();

                    }
                });
            }
        } catch (IOException e) {
            Log.e("playing..", e.getMessage(), e);
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * While audioPlayer is mp this reposts itself every 10 ms, syncing the seekbar max and
     * position. The loop ends on the first run after audioPlayer is set to null or another player.
     */
    private void updateseekbar(MediaPlayer mp) {

        // Playback starts only once preparation has finished, because this is called from
        // onPrepared.
        mp.start();
        // This local handler hides the mHandler field, so onDestroy does not clear its queue; the
        // loop ends through the identity check instead.
        final Handler mHandler = new Handler();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null && audioPlayer == mp) {
                    seekbar.setMax(audioPlayer.getDuration());
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(mCurrentPosition);
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }


    /**
     * The player is stopped if it is playing, then released and cleared.
     */
    private void stopCurrentPlayAudio() {
        // The null guard lets close, completion, pause and destroy all call this in any order.
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * Clears the home-page flag that reply handlers use to choose which list to refresh, and shuts
     * down speech. It also drops the field handler's queued runnables and releases any player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppData.isHomepage = false;
        textToSpeech.shutdown();
        mHandler.removeCallbacksAndMessages(null);
        if (audioPlayer != null) {
            stopCurrentPlayAudio();

            episode_song.setVisibility(View.GONE);
        }
    }


    /**
     * These interface callbacks have empty bodies, so the events they report cause no action on
     * this screen.
     */
    @Override
    public void clickEdit(int position) {

    }

    @Override
    public void resumeAudio(int position) {

    }

    @Override
    public void stopAudio(int position) {

    }
}

/*
 * Shows one feed item's detail with its comment thread, and lets the user post or edit a comment,
 * like, bookmark, share, hear the description read aloud, add an event to the device calendar and
 * play episode audio. onCreate binds views and listeners and ends by calling prepareHomePageData.
 * Every request it or a click sends comes back through notifySuccess or notifyError, where a
 * request-type string picks the branch. A successful detail load fills homePageItemModel, lets
 * setDataToView choose the quote, event, news or podcast layout from the type short name, and
 * rebuilds the comment adapter. The isLiked, isBookMarked, initial-count and audioPlayer fields
 * are shared between click handlers and those callbacks, and static AppData flags carry like and
 * bookmark changes back to the list screens.
 */
package com.PelmeLix.ZamitOne.Activity.FeedComment;

import android.Manifest;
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
 * notifySuccess and notifyError receive every network result sent from here. The activity itself
 * is passed to HomePageReviewAdapter in several argument positions. The other overridden methods
 * are the callbacks that the implemented interfaces require; buttonPressed is the one that starts
 * episode audio.
 */
public class TipsComment extends Activity implements IResult, ListRefreshListener, EditListener,EpisodeSong {
    Context mContext;
    TextView title, tvNoRateDescTwo, tvNoRateDescOne, tvNoRateHead, news_preview;
    LinearLayout back_layout,nopodcastlayout,podcastlayout,viewComment,video_viewComment,bookmark_layout;
    LinearLayout layoutFirstRate, markbookmark_layout, linear_parent;
    TextView lblCount, btn_post,video_tv_like_number,video_tv_comment_number,bookmark_number;
    EditText edit_my_review;
    NestedScrollView nestedScrollView;
    RecyclerView recycler_view, recycler_video_series;
    ImageView img_share, markbookmark_image, bookmark_image,video_img_share,video_likeImage;
    TextView tv_like_number, tv_comment_number, markbookmark_number, hostText, venueText, episodeSubTitle, episodeTitle;
    /**
     * Comment rows of the current detail load. notifySuccess starts a fresh list on each
     * successful load and hands it to a newly built adapter; refreshlistdata removes from it by
     * position.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    /**
     * Episodes for the series card. buttonPressed reads the episode name at the tapped position,
     * so this list must keep the same order as the episode list. onRefresh swaps in an empty list,
     * and notifySuccess hides card_feed_series whenever the list is empty after a detail load.
     */
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    LinearLayout view_like, video_view_like;
    ImageView likedimage, news_image,imageViewPodcast,imageViewPodcastMain;
    RelativeLayout quoteLayout, eventLayout, newsLayout, event_ImageVideoLayout, relative_news_imagevideolayout, episode_song, maincommentlayout;
    LinearLayoutManager mLayoutManager;
    JZVideoPlayerStandard eventVideo, news_video;
    TextView quoteType, quoteText, quotesaidby, quotepostdate, eventType, eventText, eventpostdate,
            eventHost, eventVenue, eventDescripton, addeventText, eventDuration, eventTime, newsType, news_text, newspostdate, newsdesc;
    LinearLayout addeventCalender;
    ImageView eventImage;
    AppAnalyticData appAnalyticData;
    /**
     * Mirror the server's like and bookmark state for this item. They are loaded from the detail
     * reply and flipped only inside the success branches of notifySuccess, so a second tap while a
     * request is pending sends the same value again. The plain row and the video row share both
     * flags.
     */
    boolean isLiked, isBookMarked;
    /**
     * Set to true by getDataFromCalendarTable when an event with the same title exists. The
     * calendar click handler clears it after showing its toast, so the next tap checks again.
     */
    boolean iseventalreadyadded = false;
    /**
     * Copied from the model in the Event branch of setDataToView. addeventtocalender reads the
     * start and end dates as day/month/year split on "/".
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    String NewsFeedID, newsreviewID;
    /**
     * The like and bookmark counts as first loaded, kept as strings. After each like or bookmark
     * reply, the new label text is compared with them. If they are equal, the user is back where
     * they started and AppData.isupdateliked or isupdatebookmarked becomes false; otherwise it
     * becomes true.
     */
    String initial_likecount, initial_bookmarkcount;
    /**
     * Limit shown by the countdown label under the comment box: 200 minus the current text length.
     * The watcher only updates the label and does not trim the text.
     */
    static int MAX_COUNT = 200;
    boolean scrolledtodown = false;
    LoaderControl loaderControl;
    /**
     * iseditingyourcomment is set by editReview and sends the post button to editComment instead
     * of postComment. ispulltorefresh and iseditClick each stop the one-second auto-scroll after a
     * detail load. notificationClick comes from the launching intent and triggers
     * readPushNotification. Once set, ispulltorefresh and iseditClick are not cleared anywhere in
     * this class.
     */
    boolean iseditingyourcomment = false, ispulltorefresh = false, iseditClick, notificationClick;
    /**
     * Replaced with a new Handler on each comment box tap and each auto-scroll, and used only to
     * post that one delayed scroll.
     */
    Handler handler;
    SwipeRefreshLayout swipeRefreshLayout;
    CardView card_feed_series;
    Typeface roboto_light, roboto_regular, roboto_bold, roboto_mediumbold;
    /**
     * Filled field by field on each successful detail load, and read by setDataToView, the share
     * buttons and the speech button.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    /**
     * Step in milliseconds for the forward and backward buttons, so one second per tap.
     */
    int seekForwardTime = 1000;
    /**
     * Carries the one-second runnable that the seek bar listener starts on each user drag. That
     * listener and onDestroy clear all of its pending posts; updateseekbar uses its own local
     * Handler instead.
     */
    Handler mHandler = new Handler();
    FrameLayout listenFrameLayout;
    /**
     * The default is replaced in onCreate by the intent extra, which is null when the extra is
     * absent.
     */
    String ScrollTo = "none";
    private ImageView img_audio;
    TextView song_close;
    TextToSpeech textToSpeech;
    private TextView txtSpeechInput;
    SeekBar seekbar;
    ImageView iv_Backward, iv_forward;
    TextView totaltime, remainingtime;
    /**
     * Holds the episode player, or null when none is loaded. Only initAudioPlayer creates it, and
     * stopCurrentPlayAudio releases it and sets it to null. Each listener that touches it checks
     * for null first, and updateseekbar's loop stops once the field no longer points at the player
     * that loop was started for.
     */
    private MediaPlayer audioPlayer = null;
    /**
     * Starts false, so the preview label is hidden on open. Each successful detail load sets it
     * from isPreview and updates the label's visibility.
     */
    private boolean isPreviewAvailable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_comment);
        // Every request here sends this ID as NewsFeedID, and readPushNotification matches stored
        // notifications against it.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");
        // setAnalyticData records the entry time and reads NewsFeedID, so it must run after the
        // intent extras are read. insertAnalyticRecord later adds the exit time to this same
        // object.
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();
        mContext = this;
        Utilities.checkApiLevel(TipsComment.this);
        recycler_view = findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = findViewById(R.id.recycler_video_series);
        // The adapter is attached only when the first detail reply arrives; until then the list is
        // empty.
        mLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(mLayoutManager);

        // The four fonts are loaded once from assets and reused by every view setup below. Every
        // alert and request helper receives roboto_regular.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        title = findViewById(R.id.title);
        tvNoRateDescTwo = findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = findViewById(R.id.tvNoRateHead);
        news_preview = findViewById(R.id.news_preview);
        nopodcastlayout = findViewById(R.id.nopodcastlayout);
        podcastlayout = findViewById(R.id.podcastlayout);
        video_view_like = findViewById(R.id.video_view_like);
        viewComment = findViewById(R.id.viewComment);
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
        tvPodEpisode.setTypeface(roboto_regular);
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
        // The loader is started by each comment, edit and detail request and stopped at the top of
        // notifySuccess and notifyError. Like, bookmark and notification requests do not start it.
        loaderControl = new LoaderControl(this, maincommentlayout);
        listenFrameLayout = findViewById(R.id.listenFrameLayout);
        img_audio = findViewById(R.id.img_audio);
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
        // Tapping the comment counter focuses the comment box and forces the soft keyboard open.
        // Then, 200 ms later on the main thread, it scrolls nestedScrollView to the y of the
        // comment list's bottom edge.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int getbottom = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, getbottom);
                    }
                }, 200);
            }
        });
        // Reset on every open. The seek bar listener and the close button set the same value when
        // playback is dragged to the end or the bar is closed.
        Constant.seriesId = "-1";
        // Progress is in milliseconds, because updateseekbar sets the maximum to the player's
        // duration. A user drag seeks the player and refreshes both time labels; programmatic
        // updates from updateseekbar only refresh the labels. Dragging to exactly the duration
        // ends playback and hides the bar.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Last progress seen, from a drag or from code. onStopTrackingTouch seeks to it when
            // the finger lifts.
            int seeked_progess;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seeked_progess = progress;
                if (audioPlayer != null) {
                    if (fromUser) {
                        if (audioPlayer.getDuration() == progress) {
                            Constant.seriesId = "-1";
                        }
                        // Remaining time is duration minus progress, shown as minutes and leftover
                        // seconds. For a 185000 ms track at progress 60000, 125000 ms remain: 2
                        // minutes and 125 − 120 = 5 seconds, shown as "- 02 : 05", while the
                        // elapsed label shows "01 : 00".
                        long remainingMillis = audioPlayer.getDuration() - progress;
                        remainingtime.setText("- " + String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(remainingMillis), TimeUnit.MILLISECONDS.toSeconds(remainingMillis)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingMillis))));
                        long elapsedMillis = progress;
                        totaltime.setText(String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(elapsedMillis), TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedMillis))));
                        audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                        // Self-reposting one-second runnable on mHandler.
                        // removeCallbacksAndMessages(null) below drops every pending post first,
                        // so repeated drags leave only one such loop running.
                        Runnable notification = new Runnable() {

                            @Override
                            public void run() {
                                if (audioPlayer != null) {
                                    int seconds = seekBar.getProgress();
                                    int minutes = seconds / 60;
                                    seconds = seconds % 60;
                                }
                                // runs again every second
                                mHandler.postDelayed(this, 1000);
                            }
                        };
                        mHandler.removeCallbacksAndMessages(null);
                        notification.run();

                        // A drag to exactly the duration releases the player and hides the bar,
                        // without waiting for the completion listener.
                        if (audioPlayer.getDuration() == progress) {
                            stopCurrentPlayAudio();
                            episode_song.setVisibility(View.GONE);
                        }
                    } else {
                        long remainingMillis = audioPlayer.getDuration() - progress;
                        remainingtime.setText("- " + String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(remainingMillis), TimeUnit.MILLISECONDS.toSeconds(remainingMillis)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingMillis))));
                        long elapsedMillis = progress;
                        totaltime.setText(String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(elapsedMillis), TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedMillis))));
                        seekBar.setProgress(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeks once more to the final drag position when the finger lifts. Before any
            // progress change, seeked_progess is 0.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (audioPlayer != null) {
                    audioPlayer.seekTo(seeked_progess);
                }
            }
        });

        // Jumps seekForwardTime ahead, clamped to the duration. At position 58500 of a 59000 ms
        // track, 58500 + 1000 = 59500 exceeds the duration, so it seeks to 59000.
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
        // Jumps seekForwardTime back, clamped to zero. At position 400, 400 − 1000 = −600 is
        // negative, so it seeks to 0.
        iv_Backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioPlayer != null) {
                    int currentPosition = audioPlayer.getCurrentPosition();
                    // check if seekBackward time is greater than 0 sec
                    if (currentPosition - seekForwardTime >= 0) {
                        // rewind song
                        audioPlayer.seekTo(currentPosition - seekForwardTime);
                    } else {
                        // backward to starting position
                        audioPlayer.seekTo(0);
                    }
                }
            }
        });
        song_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.seriesId = "-1";
                // Any held player is released, playing or still loading. The bar is hidden and
                // Constant.seriesId is reset.
                stopCurrentPlayAudio();
                episode_song.setVisibility(View.GONE);
            }
        });

        // The engine starts asynchronously, and the language is set to UK English only when init
        // does not report ERROR. It is stopped in onPause and onBackPressed and shut down in
        // onDestroy.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });
        // Toggles speech. While speaking, an empty utterance with QUEUE_FLUSH replaces the queue
        // and cuts the current one off, and the icon shows muted. Otherwise the item description
        // is read from the start and the speaking icon is shown.
        listenFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textToSpeech.isSpeaking()) {
                    img_audio.setImageResource(R.mipmap.audio_mute);
                    textToSpeech.speak("", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    img_audio.setImageResource(R.mipmap.v_audio);
                    String text = homePageItemModel.getNewsDesc();
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        // Leaves the screen: the keyboard is hidden, all videos are released, the analytics row is
        // written with its exit time, and the activity finishes with a slide transition.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(TipsComment.this);
                JZVideoPlayer.releaseAllVideos();
                insertAnalyticRecord();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        title.setText("Comment");
        title.setTypeface(roboto_mediumbold);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh reloads the detail and comments. ispulltorefresh suppresses the
        // auto-scroll after the reply. Videos are released and the recycled view pool is cleared,
        // so the rebuilt adapter starts with fresh rows. The spinner is stopped in notifySuccess
        // or notifyError.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
        // The button is disabled for 200 ms to absorb double taps. iseditingyourcomment decides
        // whether the text replaces an existing comment or is posted as a new one. Both paths show
        // an alert instead of sending when the trimmed text is empty.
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
        // Shares the item through ShareOptions with the deep link base URL. The image stays
        // unclickable for 200 ms to absorb repeated taps, and the video row's share button below
        // does the same.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(TipsComment.this);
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
                hideKeyboard(TipsComment.this);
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
        // Any focus change, gained or lost, sets iseditClick, which stops the delayed auto-scroll
        // in notifySuccess. Gaining focus also runs the click listener, so the page scrolls as it
        // does on a tap.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                iseditClick = true;
                if (hasFocus) {
                    edit_my_review.callOnClick();
                }
            }
        });


        // Each tap makes a new Handler and, after 200 ms, scrolls to the bottom edge of the
        // comment list.
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int getbottom = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, getbottom);
                    }
                }, 200);
            }
        });

        // Keeps lblCount at MAX_COUNT minus the text length: 185 characters show 15. The number
        // goes negative past the limit, so 210 characters show -10.
        edit_my_review.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int countdown = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(countdown));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (countdown < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (countdown == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
        });
        // Sends the opposite of the current like state. The icon, the count and isLiked change
        // only when the LikeNewsFeed reply reports success.
        view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLiked) {
                    postLikeDislike(false);
                } else {
                    postLikeDislike(true);
                }
            }
        });
        // Same pattern for bookmarks, answered under the CreateFeedBookmark request type.
        markbookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBookMarked) {
                    bookMark(false);
                } else {
                    bookMark(true);
                }
            }
        });

        // The video row uses the same like endpoint. Its request type, LikeNewsFeedForVideo, makes
        // notifySuccess update the video row's icon and count instead of the plain row's.
        video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLiked) {
                    postLikeDislikeForVideo(false);
                } else {
                    postLikeDislikeForVideo(true);
                }
            }
        });
        // Bookmark for the video row, answered under CreateFeedBookmarkVideo, so only the video
        // row's icon and count change.
        bookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBookMarked) {
                    videoBookMark(false);
                } else {
                    videoBookMark(true);
                }
            }
        });

        // The detail request is sent last, after every view and listener is bound, because its
        // reply writes into those views.
        prepareHomePageData();
        // Notifications for this item are marked read only when the screen was opened from one and
        // the shared notification list is non-empty.
        if (notificationClick && AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
            readPushNotification();
        }
        // isPreviewAvailable is still false here, so this hides the preview label until the detail
        // reply sets it.
        if (!isPreviewAvailable){
            news_preview.setVisibility(View.GONE);
        }else {
            news_preview.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Collects the push IDs of every stored notification for this item and drops those entries
     * from AppData.arrayListNotification. If any IDs were collected, it posts them in one request
     * answered under the createPushNotification type. Blank IDs are skipped, and the rest are
     * parsed as integers with only positive ones sent, so a non-blank ID must be numeric.
     */
    private void readPushNotification() {
        Map<String, String> parms = new HashMap<>();
        JSONArray jsonArrayPushNotification = new JSONArray();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")) {
                if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                    if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                        jsonArrayPushNotification.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                    }
                }
            }
        }
        // iterate backwards so removals don't skip entries
        for (int i = AppData.arrayListNotification.size() - 1; i >= 0; i--) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                AppData.arrayListNotification.remove(i);
            }
        }
        //creating json
        if (jsonArrayPushNotification.length() > 0) {
            JSONObject jsObject = new JSONObject(parms);
            try {
                jsObject.put("PushNotificationID", jsonArrayPushNotification);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification" , "==dddd=> " + jsObject);
            IResult mResultCallback = this;
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, parms,
                    mResultCallback, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(jsObject);
        }
    }

    /**
     * Sends the trimmed box text as the new text of the comment whose ID editReview stored in
     * newsreviewID. The request type is URL_Constant.EditComment itself, which notifySuccess
     * matches to clear the box and reload.
     */
    private void editComment() {
        hideKeyboard(TipsComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> parms = new HashMap<>();
            parms.put("NewsFeedID", NewsFeedID);
            parms.put("ReviewText", edit_my_review.getText().toString().trim());
            parms.put("NewsReviewID", newsreviewID);
            IResult mResultCallback = this;
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, parms, mResultCallback,
                    URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Posts the trimmed box text as a new comment. The endpoint is AddNewsComment, but the request
     * type is "AddTipsComment"; notifySuccess matches that string to clear the box, show the
     * server message and reload.
     */
    private void postComment() {
        hideKeyboard(TipsComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> parms = new HashMap<>();
            parms.put("NewsFeedID", NewsFeedID);
            parms.put("ReviewText", edit_my_review.getText().toString().trim());
            IResult mResultCallback = this;
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, parms, mResultCallback,
                    "AddTipsComment", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Loads the item, its counts and its comments under the "NewsFeedDetails" type. It runs on
     * open, on pull-to-refresh, and after each successful post or edit.
     */
    private void prepareHomePageData() {
        loaderControl.start();
        Map<String, String> parms = new HashMap<>();
        parms.put("NewsFeedID", NewsFeedID);
        IResult mResultCallback = this;
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, parms, mResultCallback,
                "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }

    /**
     * Both progress indicators stop before the type is checked, for every reply. Replies whose
     * success flag is false are otherwise ignored. A JSONException from a missing key, or a
     * NumberFormatException from a count label, falls into the catch at the end, so views filled
     * before the failure keep their content.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestType.equalsIgnoreCase("NewsFeedDetails")) {
                if (response.getBoolean("success")) {
                    // A fresh list per load keeps comments from an earlier load out of the new
                    // adapter.
                    arrayMyReviewsData = new ArrayList<>();
                    JSONObject data = response.getJSONObject("data");
                    homePageItemModel.setNewsFeedID(data.getString("newsFeedID"));
                    homePageItemModel.setTypeName(data.getString("typeName"));
                    data.getString("typeShortName");
                    homePageItemModel.setTypeShortName(data.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(data.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(data.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(data.getString("newsThumb"));
                    homePageItemModel.setNewsImage(data.getString("newsImage"));
                    homePageItemModel.setNewsVideo(data.getString("newsVideo"));
                    homePageItemModel.setFeedDate(data.getString("feedDate"));
                    homePageItemModel.setFeedTime(data.getString("feedTime"));
                    homePageItemModel.setLikeCount(data.getString("likeCount"));
                    // The baseline counts are reset on every load, so after a refresh the reloaded
                    // numbers become the reference for AppData.isupdateliked and
                    // isupdatebookmarked.
                    initial_likecount = data.getString("likeCount");
                    homePageItemModel.setReviewCount(data.getString("reviewCount"));
                    homePageItemModel.setIsLiked(data.getBoolean("isLiked"));
                    isLiked = data.getBoolean("isLiked");
                    homePageItemModel.setIsCommented(data.getBoolean("isCommented"));
                    isBookMarked = data.getBoolean("isBookmarked");
                    homePageItemModel.setIsbookmarked(data.getBoolean("isBookmarked"));
                    homePageItemModel.setBookmarkCount(data.getString("bookmarkCount"));
                    initial_bookmarkcount = data.getString("bookmarkCount");
                    homePageItemModel.setQuoteBy(data.getString("quoteBy"));
                    homePageItemModel.setStartDate(data.getString("startDate"));
                    homePageItemModel.setEndDate(data.getString("endDate"));
                    homePageItemModel.setStartDisplayDate(data.getString("startDisplayDate"));
                    homePageItemModel.setEndDisplayDate(data.getString("endDisplayDate"));

                    homePageItemModel.setStartTime(data.getString("startTime"));
                    homePageItemModel.setStartDisplayTime(data.getString("startDisplayTime"));
                    homePageItemModel.setEpisodeCount(data.getString("episodeCount"));
                    homePageItemModel.setHostName(data.getString("hostName"));
                    homePageItemModel.setVenueName(data.getString("venueName"));
                    isPreviewAvailable = data.getBoolean("isPreview");
                    news_preview.setVisibility(isPreviewAvailable ? View.VISIBLE : View.GONE);
                    // setDataToView runs only after every model field is copied, and it reads the
                    // isLiked and isBookMarked values set just above.
                    setDataToView(homePageItemModel);
                    // setDataToView shows the series card for Videos and Podcast items. This check
                    // runs after it, so an empty episode list hides the card again.
                    if (feedSeriesArrayList.size() == 0) {
                        card_feed_series.setVisibility(View.GONE);
                    }
                    JSONArray jsonArray = response.getJSONArray("feedcomments");
                    // Each comment carries its ID, text, author, date and photo, plus approval,
                    // ownership and rejection flags. With no comments, the prompt layout shows the
                    // heading and message sent in the same reply instead.
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(jsonObject.getInt("newsReviewID"));
                            myReviewsData.setReviewComment(jsonObject.getString("comment"));
                            myReviewsData.setReviewBy(jsonObject.getString("commentby"));
                            myReviewsData.setReviewDate(jsonObject.getString("commentDate"));
                            myReviewsData.setUserPhoto(jsonObject.getString("userPhoto"));
                            myReviewsData.setApproved(jsonObject.getBoolean("isApproved"));
                            myReviewsData.setMine(jsonObject.getBoolean("isMyComment"));
                            myReviewsData.setRejected(jsonObject.getBoolean("isRejected"));
                            arrayMyReviewsData.add(myReviewsData);
                        }
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));

                    }
                    // A new adapter is attached on every load rather than the old one being
                    // updated.
                    HomePageReviewAdapter adapter = new HomePageReviewAdapter(this,
                            arrayMyReviewsData, this,
                            TipsComment.this);
                    recycler_view.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // One second after a load with comments, the page scrolls to the top edge of
                    // the comment list. It does not scroll if a pull-to-refresh has happened or if
                    // the comment box has ever changed focus.
                    if (arrayMyReviewsData.size() > 0) {
                        if (ispulltorefresh) {
                        } else {
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (iseditClick) {

                                    } else {
                                        int getbottom = recycler_view.getTop();
                                        nestedScrollView.smoothScrollTo(0, getbottom);
                                    }
                                }
                            }, 1000);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                // isLiked still holds the state before the request, so it tells which way the
                // count moves. Example: initial count 10 and liked; an unlike shows 9, which
                // differs from 10, so AppData.isupdateliked becomes true, and liking again shows
                // 10 and sets it back to false. AppData.isHomepage picks which list refresh flag
                // is raised.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    if (isLiked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                        // The new count is parsed from the label, which setDataToView filled from
                        // likeCount. A label that is not an integer throws NumberFormatException,
                        // which the catch at the end of this method receives.
                        int tot = Integer.parseInt(tv_like_number.getText().toString()) - 1;
                        tv_like_number.setText(String.valueOf(tot));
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
                        int tot = Integer.parseInt(tv_like_number.getText().toString()) + 1;
                        tv_like_number.setText(String.valueOf(tot));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeedForVideo")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    if (isLiked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        video_likeImage.setImageResource(R.mipmap.v_unlike);
                        int tot = Integer.parseInt(video_tv_like_number.getText().toString()) - 1;
                        video_tv_like_number.setText(String.valueOf(tot));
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
                        int tot = Integer.parseInt(video_tv_like_number.getText().toString()) + 1;
                        video_tv_like_number.setText(String.valueOf(tot));
                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmark")) {
                // Bookmark reply; isBookMarked holds the state before the request. From an initial
                // count of 3 with no bookmark, adding shows 4 and sets AppData.isupdatebookmarked
                // to true, and removing again shows 3 and sets it to false. listbookemarked_action
                // records the new state.
                if (response.getBoolean("success")) {
                    int tot;
                    String message = response.getString("message");
                    if (isBookMarked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmark);
                        tot = Integer.parseInt(markbookmark_number.getText().toString()) - 1;
                        markbookmark_number.setText(String.valueOf(tot));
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
                        tot = Integer.parseInt(markbookmark_number.getText().toString()) + 1;
                        markbookmark_number.setText(String.valueOf(tot));
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmarkVideo")) {
                if (response.getBoolean("success")) {
                    int tot;
                    String message = response.getString("message");
                    if (isBookMarked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        bookmark_image.setImageResource(R.mipmap.v_bookmark);
                        tot = Integer.parseInt(bookmark_number.getText().toString()) - 1;
                        bookmark_number.setText(String.valueOf(tot));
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
                        tot = Integer.parseInt(bookmark_number.getText().toString()) + 1;
                        bookmark_number.setText(String.valueOf(tot));
                        if (initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("AddTipsComment")) {
                if (response.getBoolean("success")) {
                    iseditingyourcomment = false;
                    String message = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                if (response.getBoolean("success")) {
                    Logger.e("TipsCommentReadPushNotification" , "===> " + response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indicators stop first. When the server answered, its body is decoded as UTF-8 JSON and its
     * message shown in an alert; if the reply also has a non-null isLogout key, a session logout
     * alert with the same message opens too. With no server response at all, a generic network
     * toast is shown. A body that is not JSON is printed, and nothing is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String responseBody = null;
            try {
                if (error.networkResponse.data != null) {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            JSONObject object = null;
            try {
                object = new JSONObject(responseBody);
                String message = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Like or unlike for the plain row, sent as IsLiked "true" or "false". This UploadDocumentTest
     * constructor takes the token before the request type and ends with false, unlike the form
     * used by the comment and detail requests.
     */
    private void postLikeDislike(boolean isAdd) {
        Map<String, String> parms = new HashMap<>();
        parms.put("NewsFeedID", NewsFeedID);
        parms.put("IsLiked", ""+isAdd);
        IResult mResultCallback = this;
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, parms, mResultCallback,
                ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Same request as postLikeDislike. Only the type differs, which routes the reply to the video
     * row.
     */
    private void postLikeDislikeForVideo(boolean isAdd) {
        Map<String, String> parms = new HashMap<>();
        parms.put("NewsFeedID", NewsFeedID);
        parms.put("IsLiked", ""+isAdd);
        IResult mResultCallback = this;
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, parms, mResultCallback,
                ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo", false).postUserRequest();
    }

    /**
     * Bookmark for the video row, sent as IsBookmark "true" or "false" to the same endpoint as
     * bookMark and answered under CreateFeedBookmarkVideo.
     */
    private void videoBookMark(boolean isAdd) {
        Map<String, String> parms = new HashMap<>();
        parms.put("NewsFeedID", NewsFeedID);
        parms.put("IsBookmark",""+isAdd);
        IResult mResultCallback = this;
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, parms,
                mResultCallback, ZamitSharedPref.getInstance(mContext).getToken(),
                "CreateFeedBookmarkVideo", false).postUserRequest();
    }

    /**
     * Bookmark for the plain row, answered under CreateFeedBookmark.
     */
    private void bookMark(boolean isAdd) {
        Map<String, String> parms = new HashMap<>();
        parms.put("NewsFeedID", NewsFeedID);
        parms.put("IsBookmark", ""+isAdd);
        IResult mResultCallback = this;
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, parms,
                mResultCallback, ZamitSharedPref.getInstance(mContext).getToken(),
                "CreateFeedBookmark", false).postUserRequest();
    }


    /**
     * When the video player reports that it handled the back press, the screen stays open.
     * Otherwise the activity finishes after the keyboard is hidden, the analytics row is written
     * with its exit time, and speech is stopped.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        hideKeyboard(TipsComment.this);
        insertAnalyticRecord();
        textToSpeech.stop();
        finish();
    }

    /**
     * On every pause, the page view is reported, videos are released, the adapter's shared popup
     * is closed and speech is stopped. Any held player, playing or still loading, is released
     * and its bar hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypeTips, NewsFeedID, "", mContext);
        JZVideoPlayer.releaseAllVideos();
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
     * Removes the row at position from the list the adapter was built with. If the removed comment
     * is the one in edit mode, the box is emptied and edit mode ends, so the next post creates a
     * new comment. newsreviewID is parsed only in edit mode, which editReview enters after setting
     * it.
     */
    @Override
    public void refreshlistdata(int newsReviewID, int position) {
        arrayMyReviewsData.remove(position);
        if (iseditingyourcomment) {
            if (Integer.parseInt(newsreviewID) == newsReviewID) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(TipsComment.this);
            }
        }
    }

    /**
     * Switches the box into edit mode for the given comment. Its ID is stored as a string for
     * editComment and its text is loaded with the cursor at the end; after 500 ms the keyboard
     * opens and the page scrolls to the bottom edge of the comment list.
     */
    @Override
    public void editReview(int newsReviewID, String commentReview) {
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(newsReviewID);
        edit_my_review.setText(commentReview);
        edit_my_review.setSelection(edit_my_review.getText().length());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utilities utilities = new Utilities(mContext);
                utilities.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int getbottom = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, getbottom);
            }
        }, 500);
    }
    // function to hide keyboard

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
     * Bound in onCreate with the other views; the four pod text views belong to the Videos and
     * Podcast layout.
     */
    TextView text_viewdetails, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc;

    /**
     * Applies the like and bookmark icons to both rows, then chooses the layout from
     * getTypeShortName. Tips uses the news layout, Event and Quotes use their own, and Videos and
     * Podcast use the podcast layout with the series card. A type matching none of these leaves
     * the layouts as they were, and the shared counters are filled for every type.
     */
    private void setDataToView(final HomePageItemModel homePageItemModel) {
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
        String type = homePageItemModel.getTypeShortName();
        if (type.equalsIgnoreCase("Tips")) {
            quoteLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);
            // The media box height comes from a dimension resource chosen by Constant.DeviceName.
            // The dimension in pixels is divided by screen density to get dp and passed to
            // Utilities.dpToPx; for example, 300 px at density 2.0 gives 150 dp.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float fpixels = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float fdp = fpixels / mContext.getResources().getDisplayMetrics().density;
                int heights = Math.round(Utilities.dpToPx(mContext, fdp));
                relative_news_imagevideolayout.getLayoutParams().height = heights;
            } else {
                float fpixels = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float fdp = fpixels / mContext.getResources().getDisplayMetrics().density;
                int heights = Math.round(Utilities.dpToPx(mContext, fdp));
                relative_news_imagevideolayout.getLayoutParams().height = heights;
            }
            // A non-empty video URL shows the player, with the thumbnail loaded into its
            // thumbImageView. Otherwise the full image is shown, and a tap stops any video and
            // opens the image in SwipImageDialog.
            if (homePageItemModel.getNewsVideo().length() > 0) {
                news_video.setVisibility(View.VISIBLE);
                news_image.setVisibility(View.GONE);
                news_video.setUp(homePageItemModel.getNewsVideo(), 1);
                Glide.with(news_video.getContext()).load(homePageItemModel.getNewsThumb()).into(news_video.thumbImageView);
            } else {
                news_video.setVisibility(View.GONE);
                news_image.setVisibility(View.VISIBLE);
                Glide.with(news_image.getContext()).load(homePageItemModel.getNewsImage()).into(news_image);
                news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JZVideoPlayer.releaseAllVideos();
                        SwipImageDialog.openDialog(mContext, homePageItemModel.getNewsImage());
                    }
                });
            }
            newsType.setText(homePageItemModel.getTypeName());
            news_text.setText(homePageItemModel.getNewsTitle());
            newspostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());
            newsdesc.setText(homePageItemModel.getNewsDesc());
            newsType.setTypeface(roboto_mediumbold);
            news_text.setTypeface(roboto_mediumbold);
            newspostdate.setTypeface(roboto_mediumbold);
            newsdesc.setTypeface(roboto_regular);
        } else if (type.equalsIgnoreCase("Event")) {
            text_viewdetails.setVisibility(View.GONE);

            // The add-to-calendar handler reads these fields when tapped, so they hold whatever
            // the latest detail load copied here.
            addevent_title = homePageItemModel.getNewsTitle();
            addevent_desc = homePageItemModel.getNewsDesc();
            addevent_venue = homePageItemModel.getVenueName();
            addevent_startdate = homePageItemModel.getStartDate();
            addevent_enddate = homePageItemModel.getEndDate();
            addevent_starttime = homePageItemModel.getStartTime();
            quoteLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float fpixels = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float fdp = fpixels / mContext.getResources().getDisplayMetrics().density;
                int heights = Math.round(Utilities.dpToPx(mContext, fdp));
                event_ImageVideoLayout.getLayoutParams().height = heights;
            } else {
                float fpixels = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float fdp = fpixels / mContext.getResources().getDisplayMetrics().density;
                int heights = Math.round(Utilities.dpToPx(mContext, fdp));
                event_ImageVideoLayout.getLayoutParams().height = heights;
            }

            eventType.setText(homePageItemModel.getTypeName().trim());
            eventText.setText(homePageItemModel.getNewsTitle().trim());
            eventpostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());
            eventHost.setText(homePageItemModel.getHostName());
            eventVenue.setText(homePageItemModel.getVenueName());
            eventDescripton.setText(homePageItemModel.getNewsDesc());
            // Display dates are split on spaces: the first word is the day number and the second
            // word follows the suffix. A first word of 21 with second word Mar gives
            // 21<sup><small>st</small></sup> Mar, and days 11, 12 and 13 fall to the default th. A
            // display date without a space throws ArrayIndexOutOfBoundsException, which the catch
            // in notifySuccess receives.
            String[] startDateParts = homePageItemModel.getStartDisplayDate().split(" ");
            String[] endDateParts = homePageItemModel.getEndDisplayDate().split(" ");

            String startDay = startDateParts[0];
            String startdatesuffix;
            switch (startDay) {
                case "1":
                case "21":
                case "31":
                    startdatesuffix = startDateParts[0] + "<sup><small>st</small></sup> " + startDateParts[1];
                    break;
                case "2":
                case "22":
                    startdatesuffix = startDateParts[0] + "<sup><small>nd</small></sup> " + startDateParts[1];
                    break;
                case "3":
                case "23":
                    startdatesuffix = startDateParts[0] + "<sup><small>rd</small></sup> " + startDateParts[1];
                    break;
                default:
                    startdatesuffix = startDateParts[0] + "<sup><small>th</small></sup> " + startDateParts[1];
                    break;
            }

            // The end date follows the same suffix rules.
            String endDay = endDateParts[0];
            String enddatesuffix;
            switch (endDay) {
                case "1":
                case "21":
                case "31":
                    enddatesuffix = endDateParts[0] + "<sup><small>st</small></sup> " + endDateParts[1];
                    break;
                case "2":
                case "22":
                    enddatesuffix = endDateParts[0] + "<sup><small>nd</small></sup> " + endDateParts[1];
                    break;
                case "3":
                case "23":
                    enddatesuffix = endDateParts[0] + "<sup><small>rd</small></sup> " + endDateParts[1];
                    break;
                default:
                    enddatesuffix = endDateParts[0] + "<sup><small>th</small></sup> " + endDateParts[1];
                    break;
            }

            // Html.fromHtml turns the sup and small tags into spans, so both day suffixes render
            // raised and smaller, joined by a dash.
            String datejoin = startdatesuffix + " - " + enddatesuffix;
            eventDuration.setText(Html.fromHtml(datejoin));
            eventTime.setText(homePageItemModel.getStartDisplayTime());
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
            // Same choice between video and image as in the news layout, but here an image tap
            // only stops any playing video.
            if (homePageItemModel.getNewsVideo().length() > 0) {
                eventVideo.setVisibility(View.VISIBLE);
                eventImage.setVisibility(View.GONE);
                eventVideo.setUp(homePageItemModel.getNewsVideo(), 1);
                Glide.with(eventVideo.getContext()).load(homePageItemModel.getNewsThumb()).into(eventVideo.thumbImageView);
            } else {
                eventVideo.setVisibility(View.GONE);
                eventImage.setVisibility(View.VISIBLE);
                Glide.with(eventImage.getContext()).load(homePageItemModel.getNewsImage()).into(eventImage);
                if (homePageItemModel.getNewsImage().length() > 0) {
                    eventImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    });
                }
            }
            // The button checks read permission only. Without it, read and write are both
            // requested with code 0 and nothing is added, so the user taps again after granting.
            // With it, the calendar is first scanned for an event with the same title; a match
            // shows a toast and clears the flag instead of adding.
            addeventCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ActivityCompat.checkSelfPermission(TipsComment.this, Manifest.permission.READ_CALENDAR)
                            != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(TipsComment.this,
                                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
                    } else {
                        getDataFromCalendarTable(homePageItemModel.getNewsTitle(), TipsComment.this);
                        if (iseventalreadyadded) {
                            iseventalreadyadded = false;
                            ToastMessage.showToast(TipsComment.this, "Event Already added");
                        } else {
                            addeventtocalender();
                        }
                    }
                }
            });
        } else if (type.equalsIgnoreCase("Quotes")) {
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            quoteLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);
            quoteType.setText(homePageItemModel.getTypeName().trim());
            quotesaidby.setText(homePageItemModel.getQuoteBy().trim());
            quotepostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());

            // Builds the quote with large quotation marks. With a quote text of Keep going, the
            // opening mark spans 0–1, the text 1–11, and the closing mark and a space 11–13. Both
            // marks are 1.8 times the text size, and every part uses the medium font.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            //opening quotation mark
            String word1firststring = "";
            int word1start = ssb.length();
            ssb.append("\"");
            int word1end = ssb.length();
            ssb.setSpan(new RelativeSizeSpan(1.8f), word1start, word1end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ScaleXSpan(1f), word1start, word1end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new CustomTypefaceSpan(word1firststring, roboto_mediumbold), word1start, word1end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //quote text
            ssb.append(homePageItemModel.getNewsDesc().trim());
            int word2end = ssb.length();
            ssb.setSpan(new ScaleXSpan(1f), word1end, word2end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new CustomTypefaceSpan(word1firststring, roboto_mediumbold), word1end, word2end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //closing quotation mark
            ssb.append("\" ");
            int word3end = ssb.length();
            ssb.setSpan(new RelativeSizeSpan(1.8f), word2end, word3end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ScaleXSpan(1f), word2end, word3end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new CustomTypefaceSpan(word1firststring, roboto_mediumbold), word2end, word3end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            quoteText.setText(ssb);
            quoteType.setTypeface(roboto_mediumbold);
            quoteText.setTypeface(roboto_mediumbold);
            quotesaidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);
        } else if (type.equalsIgnoreCase("Videos")) {
            // Videos and Podcast fill the same podcast layout and its own like, comment and
            // bookmark counters from the model.
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);
            Glide.with(imageViewPodcastMain.getContext()).load(homePageItemModel.getNewsThumb()).into(imageViewPodcastMain);
            tvPodTitle.setText(homePageItemModel.getNewsTitle());
            tvPodEpisode.setText(homePageItemModel.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(homePageItemModel.getHostName());
            tvPodDisc.setText(homePageItemModel.getNewsDesc());
            video_tv_like_number.setText(homePageItemModel.getLikeCount());
            video_tv_comment_number.setText(homePageItemModel.getReviewCount());
            bookmark_number.setText(homePageItemModel.getBookmarkCount());
            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);
        } else if (type.equalsIgnoreCase("Podcast")) {
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);
            Glide.with(imageViewPodcastMain.getContext()).load(homePageItemModel.getNewsThumb()).into(imageViewPodcastMain);
            tvPodTitle.setText(homePageItemModel.getNewsTitle());
            tvPodEpisode.setText(homePageItemModel.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(homePageItemModel.getHostName());
            tvPodDisc.setText(homePageItemModel.getNewsDesc());
            video_tv_like_number.setText(homePageItemModel.getLikeCount());
            video_tv_comment_number.setText(homePageItemModel.getReviewCount());
            bookmark_number.setText(homePageItemModel.getBookmarkCount());
            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);
        }
        // The plain row's counters are filled for every type, and the like and bookmark handlers
        // later parse these labels.
        tv_like_number.setText(homePageItemModel.getLikeCount());
        tv_comment_number.setText(homePageItemModel.getReviewCount());
        markbookmark_number.setText(homePageItemModel.getBookmarkCount());
        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);
        // The parent container is made visible here, after its fields are filled.
        linear_parent.setVisibility(View.VISIBLE);
    }


    /**
     * Start and end dates are split on "/" and read as day, month and year. "05/03/2024" gives
     * GregorianCalendar(2024, 2, 5), since its months count from 0. Both dates fall at midnight
     * UTC, the end on the day after the end date, the event is all-day, and it goes to the first
     * writable calendar, or ID 1 when none is found. A date with fewer than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    public void addeventtocalender() {
        ContentResolver cr = getContentResolver();
        ContentValues values = new ContentValues();
        String[] splitstartdate = addevent_startdate.split("/");
        String startdate_dd = splitstartdate[0];
        String startdate_MM = splitstartdate[1];
        String startdate_mm = splitstartdate[2];
        String[] splitenddate = addevent_enddate.split("/");
        String enddate_dd = splitenddate[0];
        String enddate_MM = splitenddate[1];
        String enddate_mm = splitenddate[2];
        GregorianCalendar startCalDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        startCalDate.clear();
        startCalDate.set(Integer.parseInt(startdate_mm), Integer.parseInt(startdate_MM) - 1, Integer.parseInt(startdate_dd));
        GregorianCalendar endCalDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        endCalDate.clear();
        endCalDate.set(Integer.parseInt(enddate_mm), Integer.parseInt(enddate_MM) - 1, Integer.parseInt(enddate_dd));
        endCalDate.add(GregorianCalendar.DAY_OF_MONTH, 1);
        values.put(CalendarContract.Events.DTSTART, startCalDate.getTimeInMillis());
        values.put(CalendarContract.Events.DTEND, endCalDate.getTimeInMillis());
        values.put(CalendarContract.Events.ALL_DAY, true);
        values.put(CalendarContract.Events.TITLE, addevent_title);
        values.put(CalendarContract.Events.DESCRIPTION, addevent_desc);
        values.put(CalendarContract.Events.EVENT_LOCATION, addevent_venue);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");

        // The permission is checked again here. Without it, only read access is requested and no
        // row is inserted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CALENDAR}, 0);
        } else {
            values.put(CalendarContract.Events.CALENDAR_ID, findCalendarId());
            cr.insert(CalendarContract.Events.CONTENT_URI, values);
            ToastMessage.showToast(TipsComment.this, "Event Added Successfully");
        }
    }

    /**
     * Picks the first calendar whose access level is at least contributor, so the event goes to
     * one the app can write to. With no cursor or no rows, it falls back to ID 1, and any returned
     * cursor is closed.
     */
    private long findCalendarId() {
        long id = 1;
        Cursor calCursor = getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= " + CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR,
                null, null);
        if (calCursor != null) {
            if (calCursor.moveToFirst()) {
                id = calCursor.getLong(0);
            }
            calCursor.close();
        }
        return id;
    }

    /**
     * Only request code 0 is inspected, and no calendar event is added from this callback, so
     * adding needs another tap once access is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int permissioncalender = grantResults[1];
            }
        }

    }

    /**
     * Scans every event row in every calendar, since no selection is passed, and sets
     * iseventalreadyadded on the first title equal to eventName, ignoring case. Rows with a null
     * title are skipped. The flag is never set to false here; the click handler clears it.
     */
    public void getDataFromCalendarTable(String eventName, Context mContext) {
        String[] event_array;
        int[] calendar_id_array;
        Cursor cursor;
        int totalCount;

        cursor = mContext.getContentResolver().query(Uri.parse("content://com.android.calendar/events"),
                new String[]{"calendar_id", "title", "description",
                        "dtstart", "dtend", "eventLocation"}, null,
                null, null);
        cursor.moveToFirst();
        totalCount = cursor.getCount();
        event_array = new String[totalCount];
        calendar_id_array = new int[cursor.getCount()];

        for (int i = 0; i < totalCount; i++) {

            calendar_id_array[i] = cursor.getInt(0);
            event_array[i] = cursor.getString(1);
            if (event_array[i] != null) {
                if (event_array[i].equalsIgnoreCase(eventName)) {
                    iseventalreadyadded = true;
                    break;
                }
            }
            cursor.moveToNext();
        }
        cursor.close();
    }

    /**
     * Fills the analytics record at screen entry: module, page type, item ID, entry time and app
     * version. The network field is WIFI, the mobile network class from Utilities when the type is
     * MOBILE, or NOT CONNECTED for anything else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTips);
        appAnalyticData.setMasterid(NewsFeedID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        //current app version
        String app_version = Utilities.getAppVersion(this);
        appAnalyticData.setAppVersion(app_version);
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            String provider = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(provider);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * Completes the record with the exit time and stores it through CRUD_AnalyticData. The back
     * button and onBackPressed call it, so each exit through them writes one row.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    @Override
    public void clickEdit(int position) {

    }

    /**
     * Called by the episode list with a source URL and the episode's position. Playback starts
     * in onPrepared, through updateseekbar. position must index feedSeriesArrayList, which
     * onRefresh empties, so a call while that list is empty throws IndexOutOfBoundsException
     * after the player has been set up.
     */
    @Override
    public void buttonPressed(String source, int position) {
        stopCurrentPlayAudio();
        initAudioPlayer(source);
        // initAudioPlayer leaves audioPlayer null when the source could not be set, and then the
        // bar is not shown.
        if (audioPlayer == null) {
            return;
        }
        episodeTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());
        episodeSubTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());
        episodeTitle.setTypeface(roboto_mediumbold);
        episodeSubTitle.setTypeface(roboto_regular);
        episode_song.setVisibility(View.VISIBLE);
    }

    @Override
    public void resumeAudio(int position) {
    }

    @Override
    public void stopAudio(int position) {
    }


    /**
     * A new MediaPlayer is built only when audioPlayer is null. stopCurrentPlayAudio releases and
     * clears any existing player, so running it first lets audioUrl be loaded. prepareAsync()
     * does not block the calling thread. An IOException from setDataSource or prepareAsync is
     * logged and the player is released, leaving audioPlayer null.
     */
    private void initAudioPlayer(String audioUrl) {
        try {
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
                Log.d("playing..",audioUrl);
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(audioUrl);
                audioPlayer.prepareAsync();
                // Both listeners are attached after prepareAsync is called. onPrepared hands the
                // ready player to updateseekbar, which starts playback.
                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        updateseekbar(mediaPlayer);
                    }
                });
                // On completion the bar is hidden and stopCurrentPlayAudio releases the player.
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
     * Starts playback and begins a polling loop that reposts itself every 10 ms. Each run copies
     * the duration into the seek bar maximum and the current position into its progress, both in
     * milliseconds, so progress values can go straight to seekTo. The loop ends on the first run
     * after audioPlayer is no longer mediaPlayer. Each call starts its own loop on a fresh Handler.
     */
    private void updateseekbar(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // This local Handler hides the mHandler field, so removeCallbacksAndMessages on the field,
        // in onDestroy and in the seek listener, does not reach this loop; it ends through the
        // player check instead.
        final Handler mHandler = new Handler();
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null && audioPlayer == mediaPlayer) {
                    seekbar.setMax(audioPlayer.getDuration());
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(mCurrentPosition);
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }

    /**
     * Stops the player if it is playing, then releases it and clears audioPlayer, whether it was
     * playing, paused or finished.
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

    /**
     * AppData.isHomepage decides which list refresh flag the like and bookmark results set, and it
     * is cleared when this screen is destroyed. Any player and the speech engine are released
     * here too.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the seek listener's one-second loop before the views go away.
        mHandler.removeCallbacksAndMessages(null);
        AppData.isHomepage = false;
        textToSpeech.shutdown();
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
        }
    }

}

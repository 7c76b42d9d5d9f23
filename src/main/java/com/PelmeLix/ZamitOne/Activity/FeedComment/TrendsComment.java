/*
 * Shows one feed item, fetched by the NewsFeedID extra, with its comments, and lets the user
 * comment, edit, like, bookmark, share, hear the description spoken, play podcast episodes and
 * copy events into the calendar. Requests go through UploadDocumentTest with this activity as
 * listener, and replies return to notifySuccess or notifyError tagged with a requester string that
 * picks the branch. A details reply fills the shared homePageItemModel, setDataToView picks a
 * layout by type short name, and a new HomePageReviewAdapter wraps the comments. Like and bookmark
 * flags and counters change only after a successful reply, and static AppData flags report changes
 * to other screens.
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
 * The activity is its own listener for four callbacks: IResult receives network replies,
 * ListRefreshListener and EditListener receive comment deletions and edit requests, and
 * EpisodeSong receives the episode tapped in a series list.
 */
public class TrendsComment extends Activity implements IResult, ListRefreshListener, EditListener, EpisodeSong{
    ImageView img_share, video_img_share;
    TextView tv_like_number, tv_comment_number, markbookmark_number, bookmark_number, video_tv_like_number, video_tv_comment_number;
    ImageView likedimage, bookmark_image, video_likeImage;
    ImageView markbookmark_image, imageViewPodcastMain, imageViewPodcast;
    TextView title,btn_post,tvNoRateDescTwo,tvNoRateDescOne,tvNoRateHead,tvPodTitle,tvPodEpisode,tvPodSeries,tvPodDisc,episodeTitle,episodeSubTitle;
    Context mContext;
    LinearLayout back_layout,viewComment,bookmark_layout, layoutFirstRate,view_like,video_view_like,video_viewComment, markbookmark_layout, linear_parent, nopodcastlayout, podcastlayout;

    RecyclerView recycler_view, recycler_video_series;
    LinearLayoutManager mLayoutManager;
    /**
     * Limit used only by the character counter: the label shows MAX_COUNT minus the current text
     * length, so a 15-character comment shows 185.
     */
    static int MAX_COUNT = 200;
    TextView lblCount;
    EditText edit_my_review;
    NestedScrollView nestedScrollView;
    RelativeLayout newsLayout, eventLayout, quoteLayout, event_ImageVideoLayout, relative_news_imagevideolayout, episode_song;
    JZVideoPlayerStandard news_video, eventVideo;
    TextView newsType, news_text, newspostdate, newsdesc, quoteType, quoteText, quotesaidby, quotepostdate, eventType, eventText, eventpostdate, eventHost, eventVenue, eventDescripton, addeventText, eventDuration, eventTime, hostText, venueText;
    ImageView news_image, eventImage;
    RelativeLayout maincommentlayout;
    LoaderControl loaderControl;
    android.os.Handler handler;
    LinearLayout addeventCalender;
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    /**
     * Set true by getDataFromCalendarTable when a calendar event with the same title is found. The
     * calendar button handler reads it and resets it to false right after its toast, so the next
     * tap scans again.
     */
    boolean iseventalreadyadded = false;
    TextView text_viewdetails;
    /**
     * Id of the comment being edited, kept as text. editReview sets it, editComment sends it as
     * NewsReviewID, and refreshlistdata parses it back to compare with a deleted comment's id.
     */
    String newsreviewID;
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    boolean scrolledtodown = false;
    /**
     * Chooses what the post button does: true sends editComment, false sends postComment. Only
     * editReview sets it. A successful add or edit reply, or deleting the comment being edited,
     * clears it.
     */
    boolean iseditingyourcomment = false;
    /**
     * iseditClick turns true on any focus change of the comment box and stays true, which stops
     * the delayed scroll to the list top after later details replies. notificationClick comes from
     * the clickNotification extra and decides whether notifications for this feed are marked read.
     */
    boolean iseditClick, notificationClick;
    Typeface roboto_bold, roboto_regular, roboto_light, roboto_mediumbold;
    //--SwipeRefreshLayout
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by the swipe handler. While it is true, a details reply does not auto-scroll to the
     * comment list.
     */
    boolean ispulltorefresh = false;
    /**
     * One model reused for every reload. Each details reply overwrites its fields, and sharing,
     * text-to-speech and the calendar title check read from it.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    CardView card_feed_series;

    SeekBar seekbar;
    TextView remainingtime, totaltime, song_close;
    /**
     * Step in milliseconds for the forward and back buttons, one second per tap.
     */
    int seekForwardTime = 1000;
    ImageView iv_Backward, iv_forward;
    /**
     * Activity-level handler used by the seek bar listener; onDestroy removes everything queued on
     * it. updateseekbar declares its own local handler of the same name, which this one does not
     * cover.
     */
    Handler mHandler = new Handler();
    /**
     * One pair of flags serves both the news bar and the video bar. Each tap sends the opposite of
     * the current value. The flag flips only inside notifySuccess once the server reports success,
     * so a failed request leaves it unchanged.
     */
    boolean isLiked,isBookMarked;
    TextToSpeech textToSpeech;
    String ScrollTo = "none";
    String NewsFeedID;
    //--Analytic Data
    AppAnalyticData appAnalyticData;
    FrameLayout listenFrameLayout;
    /**
     * Counts as received in the latest details reply, kept as text. The like and bookmark branches
     * compare the updated counter text with them to tell AppData whether the net state changed.
     */
    String initial_likecount,initial_bookmarkcount;
    private ImageView  img_audio;
    /**
     * At most one player is held, and the field is null whenever nothing is loaded.
     * stopCurrentPlayAudio releases the player and sets the field back to null. The seek bar loop
     * stops once this field no longer points at the player it was started for.
     */
    private MediaPlayer audioPlayer = null;
    private TextView txtSpeechInput;

    /**
     * Copied from the isPreview field of each details reply; it drives the visibility of
     * news_preview.
     */
    private boolean isPreviewAvailable = false;
    TextView news_preview;

    /**
     * Extras are read first because setAnalyticData records NewsFeedID. Fonts are loaded before
     * any view gets a typeface and every listener is attached. Only then is the details request
     * sent, followed by marking notifications read when the screen was opened from one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_comment);
        // getStringExtra gives null when the extra is absent; the value is sent unchanged as
        // NewsFeedID in every request.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();
        mContext = this;

        Utilities.checkApiLevel(this);

        recycler_view = findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = findViewById(R.id.recycler_video_series);
        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        // Fonts come from assets and must be loaded before any setTypeface call below uses them.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Bold.ttf");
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
        //--Event-----------------------------------------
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
        // The loader overlays maincommentlayout. It is started before the details, add and edit
        // requests and stopped at the top of both reply handlers.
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

        // Tapping the comment icon focuses the text box and forces the soft keyboard open. 200 ms
        // later it scrolls the outer NestedScrollView to the bottom edge of the comment list.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) TrendsComment.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int y = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, y);
                    }
                }, 200);
            }
        });
        // Reset to "-1" on open. The close button and dragging the seek bar to the very end reset
        // it the same way.
        Constant.seriesId = "-1";

        // The seek bar's maximum is the episode duration set in updateseekbar, so progress is in
        // milliseconds. Both branches print elapsed and remaining time as minutes : seconds, where
        // seconds are total seconds minus whole minutes times 60. Only a drag by the user also
        // seeks the player.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private int seekedProgress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Kept for onStopTrackingTouch, which seeks once more to the last dragged
                // position.
                seekedProgress = progress;
                if(audioPlayer != null) {
                    if (fromUser) {
                        if(audioPlayer.getDuration() == progress){
                            Constant.seriesId = "-1";
                        }

                        // Example: duration 125000 and progress 65000 give remaining 60000, shown
                        // as - 01 : 00. Elapsed shows 01 : 05, since 65 seconds minus one whole
                        // minute leaves 5.
                        int remaining_time = audioPlayer.getDuration() - progress;

                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes((long) remaining_time),
                                TimeUnit.MILLISECONDS.toSeconds((long) remaining_time) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)remaining_time))));
                        totaltime.setText(String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes((long) progress),
                                TimeUnit.MILLISECONDS.toSeconds((long) progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)progress))));

                        // Seeks on every drag step, so the audio follows the thumb before the drag
                        // ends.
                        audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (audioPlayer != null) {
                                    int mCurrentPosition = seekBar.getProgress() / 60;
                                    int secondPosition = seekBar.getProgress() % 60;
                                }
                                mHandler.postDelayed(this, 1000);
                            }
                        };
                        // Clearing mHandler before running keeps a single copy of this runnable
                        // queued. It reposts itself every 1000 ms until onDestroy clears the
                        // handler.
                        mHandler.removeCallbacksAndMessages(null);
                        runnable.run();

                        // A drag to exactly the duration ends playback: the player is released and
                        // the episode bar hidden.
                        if(audioPlayer.getDuration() == progress){
                            stopCurrentPlayAudio();
                            episode_song.setVisibility(View.GONE);
                        }
                    }else {
                        // Non-user changes come from the updateseekbar loop and only refresh the
                        // two time labels, without seeking.
                        int remaining_time = audioPlayer.getDuration() - progress;
                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes((long) remaining_time),
                                TimeUnit.MILLISECONDS.toSeconds((long) remaining_time) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)remaining_time))));
                        totaltime.setText(String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes((long) progress),
                                TimeUnit.MILLISECONDS.toSeconds((long) progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)progress))));
                        seekBar.setProgress(progress);
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(audioPlayer != null)
                    audioPlayer.seekTo(seekedProgress);
            }
        });
        // by clicking on button, forward to seek time audio
        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forward adds seekForwardTime but clamps to the duration: at 59500 of a 60000 ms
                // track the sum 60500 is too far, so it seeks to 60000.
                if(audioPlayer != null) {
                    // get the current duration
                    int currentPosition = audioPlayer.getCurrentPosition();
                    // check if seek time is available or not
                    if (currentPosition + seekForwardTime <= audioPlayer.getDuration()) {
                        // forward mediaplayer to seek time
                        audioPlayer.seekTo(currentPosition + seekForwardTime);
                    } else {
                        // forward mediaplayer to end duration
                        audioPlayer.seekTo(audioPlayer.getDuration());
                    }
                }
            }
        });

        // by clicking on button, backward to seek time audio
        iv_Backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back subtracts seekForwardTime but clamps at zero: from 400 ms the result would
                // be -600, so it seeks to 0.
                if(audioPlayer != null) {
                    // get the current duration
                    int currentPosition = audioPlayer.getCurrentPosition();
                    // check if seek time is available or not
                    if (currentPosition - seekForwardTime >= 0) {
                        // rewind mediaplayer by seek time
                        audioPlayer.seekTo(currentPosition - seekForwardTime);
                    } else {
                        // rewind mediaplayer to start
                        audioPlayer.seekTo(0);
                    }
                }
            }
        });
        song_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the bar resets the series id, releases the player and hides the bar; the
                // next episode tap builds a new player.
                Constant.seriesId = "-1";
                // Any held player is released, playing or still loading.
                stopCurrentPlayAudio();
                episode_song.setVisibility(View.GONE);
            }
        });
        // The engine starts asynchronously. Locale.UK is applied in the init callback only when
        // the status is not ERROR.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });

        listenFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping toggles speech. While speaking, an empty utterance with QUEUE_FLUSH
                // drops what is queued and the icon switches to audio_mute. Otherwise the current
                // news description is spoken, replacing anything queued, and the icon switches to
                // v_audio.
                if (textToSpeech.isSpeaking()) {
                    img_audio.setImageResource(R.mipmap.audio_mute);
                    textToSpeech.speak("", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    img_audio.setImageResource(R.mipmap.v_audio);
                    String toSpeak = homePageItemModel.getNewsDesc();
                    textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });


        // The back arrow hides the keyboard, releases any playing video and writes the analytics
        // record with its out-time. It then finishes with a slide-out animation.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(TrendsComment.this);
                JZVideoPlayer.releaseAllVideos();
                insertAnalyticRecord();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        title.setText("Comment");
        title.setTypeface(roboto_mediumbold);

        //-------Swipe Refresh Layout------------
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // A pull clears the series list and recycled comment views, releases videos and requests
        // the details again. ispulltorefresh stays set, so later replies skip the auto-scroll. Any
        // exception thrown here is caught and ignored.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    // The list is cleared and then replaced with a new one, so the empty-series
                    // check in notifySuccess hides the series card after the reload.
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

        // The button is made unclickable for 200 ms to absorb a quick second tap. The editing flag
        // decides between editComment and postComment.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_post.setClickable(false);
                if (iseditingyourcomment) {
                    editComment();
                } else {
                    postComment();
                }
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);
            }
        });

        // Sharing hands the current model and the deep-link base URL to ShareOptions.commentShare,
        // with the same 200 ms lock against double taps. The video-bar share button below works
        // the same way.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(TrendsComment.this);
                img_share.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel,URL_Constant.Deeplinking_URL);
                (new Handler()).postDelayed(new Runnable() {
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
                hideKeyboard(TrendsComment.this);
                video_img_share.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel,URL_Constant.Deeplinking_URL);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        video_img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        // Any focus change sets iseditClick. Gaining focus also runs the click listener below, so
        // the 200 ms scroll happens on focus as well as on taps.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                iseditClick = true;
                if (hasFocus) {
                    edit_my_review.callOnClick();
                }
            }
        });

        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the bottom edge of the comment list 200 ms after each tap on the box.
                handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int y = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, y);
                    }
                }, 200); //Time spans are in milliseconds
            }
        });

        edit_my_review.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Remaining characters are 200 minus the length; for example, 40 typed characters
                // show 160.
                int TxtLenght = editable.length();
                int remLenght = MAX_COUNT - TxtLenght;
                lblCount.setText(Integer.toString(remLenght));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (remLenght < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (remLenght == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
        });

        // The request asks for the opposite of isLiked. The flag, icon and counter change only
        // when the LikeNewsFeed reply reports success.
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

        // Same pattern for bookmarks, reported back under CreateFeedBookmark.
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

        // Shares isLiked with the news bar but uses its own requester, so the reply updates the
        // video bar's icon and counter.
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

        // Video-bar bookmark, reported back under CreateFeedBookmarkVideo and sharing isBookMarked
        // with the news bar.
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

        // Notifications are marked read only when the screen came from a notification tap and the
        // shared list holds entries.
        prepareHomePageData();
        if (notificationClick && AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
            readPushNotification();
        }



        // isPreviewAvailable is still false here, so the label starts hidden; the details reply
        // sets it again from the server.
        if(isPreviewAvailable == false){
            news_preview.setVisibility(View.GONE);
        }else{
            news_preview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works on the shared AppData.arrayListNotification in two passes. The first collects the
     * trimmed push ids of entries for this feed whose id is non-empty and above zero. The second
     * removes every entry for this feed from the list. Example: entries (A, "12"), (A, "") and (B,
     * "7") with NewsFeedID A send ["12"] and leave only the B entry. A request goes out only when
     * at least one id was collected.
     */
    private void readPushNotification() {
        Map<String, String> params = new HashMap<String, String>();
        JSONArray pushNotificationIDArry = new JSONArray();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            // Because && short-circuits, parseInt runs only on push ids that are non-empty and
            // belong to this feed.
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("") && AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID) && Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                pushNotificationIDArry.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
            }
        }

        // Removal comes after collection so the first pass sees every entry.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                AppData.arrayListNotification.remove(i);
                // stay on this index, the next item has shifted into it
                i--;
            }
        }
        if (pushNotificationIDArry.length() > 0) {
            // params is empty, so the body holds only the PushNotificationID array. The URL
            // constant doubles as the requester string matched in notifySuccess.
            JSONObject jsonObject = new JSONObject(params);
            try {
                jsonObject.put("PushNotificationID", pushNotificationIDArry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + jsonObject);
            UploadDocumentTest controller = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, params, this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken());
            controller.postUserRequestActivity(jsonObject);

        }
    }

    /**
     * Relies on editReview having set newsreviewID. A blank or whitespace-only box shows an alert
     * and sends nothing. Otherwise the trimmed text is sent with the feed and comment ids, and the
     * reply comes back under URL_Constant.EditComment.
     */
    private void editComment() {
        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<String, String>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            params.put("NewsReviewID", newsreviewID);
            UploadDocumentTest controller = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, params, this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken());
            controller.postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Same blank check as editComment. The trimmed text is sent with the feed id, and the reply
     * comes back under the requester AddTrendsComment, not the URL.
     */
    private void postComment() {
        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<String, String>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            UploadDocumentTest controller = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, params, this, "AddTrendsComment", ZamitSharedPref.getInstance(mContext).getToken());
            controller.postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Requests the item and its comments, answered under NewsFeedDetails. It is called from
     * onCreate, from the swipe handler and after a successful add or edit.
     */
    private void prepareHomePageData() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        UploadDocumentTest controller = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, params, this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken());
        controller.postUserRequest();
    }

    /**
     * Stops the loader and refresh spinner for every reply, then branches on the requester string,
     * compared case-insensitively. Each branch acts only when success is true. A missing key or
     * bad value throws from org.json or parseInt; the exception is printed and the rest of that
     * branch is skipped.
     */
    @Override
    public void notifySuccess(String requester, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        MyReviewsData _data;

        try {

            if (requester.equalsIgnoreCase("NewsFeedDetails")) {
                if (response.getBoolean("success")) {
                    // A fresh list replaces the old one, so comments from an earlier load are not
                    // duplicated.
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
                    // The initial like and bookmark counts are saved as text for the later change
                    // checks.
                    initial_likecount = data.getString("likeCount");
                    homePageItemModel.setReviewCount(data.getString("reviewCount"));
                    homePageItemModel.setIsLiked(data.getBoolean("isLiked"));
                    // The flags are reset from the server on every reload, overriding any earlier
                    // taps.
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

                    // Fills the header and counters before the comment list. For Videos and
                    // Podcast it shows the series card, which the next check hides again while the
                    // series list is empty.
                    setDataToView(homePageItemModel);

                    if(feedSeriesArrayList.size() == 0){
                        card_feed_series.setVisibility(View.GONE);
                    }

                    //---arrayMyReviewsData  Review
                    JSONArray feedcomments = response.getJSONArray("feedcomments");

                    // Each comment maps to one MyReviewsData. An empty array shows
                    // layoutFirstRate, using the top-level heading and message fields of the
                    // reply.
                    if (feedcomments.length() > 0) {
                        for (int i = 0; i < feedcomments.length(); i++) {
                            JSONObject content = feedcomments.getJSONObject(i);
                            _data = new MyReviewsData();
                            _data.setReviewID(content.getInt("newsReviewID"));
                            _data.setReviewComment(content.getString("comment"));
                            _data.setReviewBy(content.getString("commentby"));
                            _data.setReviewDate(content.getString("commentDate"));
                            _data.setUserPhoto(content.getString("userPhoto"));
                            _data.setApproved(content.getBoolean("isApproved"));
                            _data.setMine(content.getBoolean("isMyComment"));
                            _data.setRejected(content.getBoolean("isRejected"));
                            arrayMyReviewsData.add(_data);
                        }
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }
                    // A new adapter is built on every reload with the activity passed twice as
                    // listener. refreshlistdata and editReview are the callbacks it implements for
                    // that.
                    HomePageReviewAdapter adapter = new HomePageReviewAdapter(this, arrayMyReviewsData, this, this);
                    recycler_view.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // One second after a normal load with comments, the page scrolls to the top of
                    // the comment list. This is skipped after a pull-to-refresh or once the
                    // comment box has had focus.
                    if (arrayMyReviewsData.size() > 0) {
                        if (!ispulltorefresh) {
                            handler = new android.os.Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!iseditClick) {
                                        int y = recycler_view.getTop();
                                        nestedScrollView.smoothScrollTo(0, y);
                                    }
                                }
                            }, 1000);
                        }
                    }
                }

            } else if (requester.equalsIgnoreCase("LikeNewsFeed")) {
                // isLiked still holds the state before the tap, so true means this was an unlike.
                // The branch flips the flag and icon and moves the displayed count by one. It also
                // marks the home page or news list for refresh, depending on AppData.isHomepage,
                // and records the new state in AppData.listlike_action.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    if (isLiked) {
                        if(AppData.isHomepage){
                            AppData.refresh_homepageadapter = true;
                        }else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listlike_action=false;
                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                        // parseInt reads the count shown on screen, not the model. isupdateliked
                        // is true only when the new count differs from the initial one: with an
                        // initial 10, a like gives 11 and true, and a later unlike gives 10 and
                        // false.
                        int likecount = Integer.parseInt(tv_like_number.getText().toString()) - 1;
                        tv_like_number.setText("" + String.valueOf(likecount));

                        if(initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())){
                            AppData.isupdateliked = false;
                        }else {
                            AppData.isupdateliked = true;
                        }

                    } else {
                        if(AppData.isHomepage){
                            AppData.refresh_homepageadapter = true;
                        }else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listlike_action=true;
                        isLiked = true;
                        likedimage.setImageResource(R.mipmap.v_like);
                        int likecount = Integer.parseInt(tv_like_number.getText().toString()) + 1;
                        tv_like_number.setText("" + String.valueOf(likecount));

                        if(initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())){
                            AppData.isupdateliked = false;
                        }else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            }  else if (requester.equalsIgnoreCase("LikeNewsFeedForVideo")) {
                // Same as the LikeNewsFeed branch, but it updates the video bar's icon and counter
                // and compares them with the same initial_likecount.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    if (isLiked) {
                        if(AppData.isHomepage){
                            AppData.refresh_homepageadapter = true;
                        }else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listlike_action=false;
                        isLiked = false;
                        video_likeImage.setImageResource(R.mipmap.v_unlike);
                        int likecount = Integer.parseInt(video_tv_like_number.getText().toString()) - 1;
                        video_tv_like_number.setText("" + String.valueOf(likecount));

                        if(initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())){
                            AppData.isupdateliked = false;
                        }else {
                            AppData.isupdateliked = true;
                        }

                    } else {
                        if(AppData.isHomepage){
                            AppData.refresh_homepageadapter = true;
                        }else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listlike_action=true;
                        isLiked = true;
                        video_likeImage.setImageResource(R.mipmap.v_like);
                        int likecount = Integer.parseInt(video_tv_like_number.getText().toString()) + 1;
                        video_tv_like_number.setText("" + String.valueOf(likecount));

                        if(initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())){
                            AppData.isupdateliked = false;
                        }else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            } else if (requester.equalsIgnoreCase("CreateFeedBookmark")) {
                // Bookmark counterpart of the like branch; the local named likecount holds the
                // bookmark count here. With an initial 4, a bookmark gives 5 and
                // isupdatebookmarked true, and removing it again gives 4 and false.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    if (isBookMarked) {
                        if(AppData.isHomepage){
                            AppData.refresh_homepageadapter = true;
                        }else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listbookemarked_action=false;
                        isBookMarked = false;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int likecount = Integer.parseInt(markbookmark_number.getText().toString()) - 1;
                        markbookmark_number.setText("" + String.valueOf(likecount));

                        if(initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString())){
                            AppData.isupdatebookmarked = false;
                        }else {
                            AppData.isupdatebookmarked = true;
                        }

                    } else {
                        if(AppData.isHomepage){
                            AppData.refresh_homepageadapter = true;
                        }else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listbookemarked_action=true;
                        isBookMarked = true;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int likecount = Integer.parseInt(markbookmark_number.getText().toString()) + 1;
                        markbookmark_number.setText("" + String.valueOf(likecount));

                        if(initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString())){
                            AppData.isupdatebookmarked = false;
                        }else {
                            AppData.isupdatebookmarked = true;
                        }
                    }
                }
            } else if (requester.equalsIgnoreCase("CreateFeedBookmarkVideo")) {
                // Same as CreateFeedBookmark, using the video bar's bookmark icon and counter.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    if (isBookMarked) {
                        if(AppData.isHomepage){
                            AppData.refresh_homepageadapter = true;
                        }else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listbookemarked_action=false;
                        isBookMarked = false;
                        bookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int likecount = Integer.parseInt(bookmark_number.getText().toString()) - 1;
                        bookmark_number.setText("" + String.valueOf(likecount));

                        if(initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString())){
                            AppData.isupdatebookmarked = false;
                        }else {
                            AppData.isupdatebookmarked = true;
                        }

                    } else {
                        if(AppData.isHomepage){
                            AppData.refresh_homepageadapter = true;
                        }else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listbookemarked_action=true;
                        isBookMarked = true;
                        bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int likecount = Integer.parseInt(bookmark_number.getText().toString()) + 1;
                        bookmark_number.setText("" + String.valueOf(likecount));

                        if(initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString())){
                            AppData.isupdatebookmarked = false;
                        }else {
                            AppData.isupdatebookmarked = true;
                        }
                    }
                }
            } else  if (requester.equalsIgnoreCase("AddTrendsComment")) {
                // Clears the box and editing mode, shows the server message as a toast and reloads
                // the details so the new comment appears.
                if (response.getBoolean("success")) {
                    iseditingyourcomment = false;
                    String message = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            } else  if (requester.equalsIgnoreCase(URL_Constant.EditComment)) {
                // Same steps after an edit, so the list shows the changed text.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            } else  if (requester.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                // The read-notification reply is only logged.
                if (response.getBoolean("success")) {
                    Logger.e("TrendsCommentReadPushNotification", "===> " + response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the loader and spinner. It shows the server's message when an HTTP response arrived,
     * and a plain network toast otherwise. The body is decoded as UTF-8 and parsed as JSON; a
     * parse failure is printed and no dialog appears.
     */
    @Override
    public void notifyError(String requester, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requester);

        if (error.networkResponse != null) {
            String json = null;
            String Message;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                Message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");
                // isNull is true for a missing key or a JSON null, so any other isLogout value
                // adds the session-logout dialog on top of the message dialog.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * IsLiked goes out as the text true or false. This constructor takes the token before the
     * requester and a trailing false, unlike the details and comment calls. No loader is started
     * for it.
     */
    private void postLikeDislike(boolean isLike) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", "" + isLike);
        UploadDocumentTest controller = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        controller.postUserRequest();
    }

    /**
     * Same endpoint and body as postLikeDislike. Only the requester differs, which routes the
     * reply to the video bar.
     */
    private void postLikeDislikeForVideo(boolean isLike) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", "" + isLike);
        UploadDocumentTest controller = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo", false);
        controller.postUserRequest();
    }
    /**
     * Bookmark request for the video bar, with IsBookmark as true or false text and the requester
     * CreateFeedBookmarkVideo.
     */
    private void videoBookMark(boolean isBookMark){
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID",NewsFeedID);
        params.put("IsBookmark",""+isBookMark);
        UploadDocumentTest controller = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this,ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmarkVideo", false );
        controller.postUserRequest();
    }
    /**
     * Bookmark request for the news bar, answered under CreateFeedBookmark.
     */
    private void bookMark(boolean isBookMark){
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID",NewsFeedID);
        params.put("IsBookmark",""+isBookMark);
        UploadDocumentTest controller = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this,ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark", false );
        controller.postUserRequest();
    }

    /**
     * When JZVideoPlayer.backPress() returns true, the press is consumed and nothing else runs.
     * Otherwise the keyboard is hidden, the analytics record written and speech stopped before
     * finishing.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        hideKeyboard(this);
        insertAnalyticRecord();
        textToSpeech.stop();

        finish();
    }

    /**
     * Logs the page view to analytics with the feed id. It then releases videos, dismisses the
     * adapter's popup window if showing, stops speech and releases the episode player. Leaving the
     * screen therefore ends playback, and the episode bar is hidden with it.
     */
    @Override
    protected void onPause() {
        super.onPause();

        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypeTrends, NewsFeedID, "", mContext);

        JZVideoPlayer.releaseAllVideos();
        if (HomePageReviewAdapter.popupWindow != null && HomePageReviewAdapter.popupWindow.isShowing())
            HomePageReviewAdapter.popupWindow.dismiss();
        textToSpeech.stop();
        //podcast stop
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the deleted comment from arrayMyReviewsData by position. If it was the one in the
     * edit box, the box, editing mode and keyboard are cleared. newsreviewID holds an int's text
     * whenever editing mode is on, since editReview sets both.
     */
    @Override
    public void refreshlistdata(int NewsReviewID, int position) {
        arrayMyReviewsData.remove(position);
        if (iseditingyourcomment) {
            if (Integer.parseInt(newsreviewID) == NewsReviewID) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(this);
            }
        }
    }

    /**
     * Enters editing mode with the chosen comment's id and text, putting the cursor at the end.
     * After 500 ms the keyboard is shown and the page scrolled to the bottom of the comment list.
     */
    @Override
    public void editReview(int NewsReviewID, final String ReviewText) {
        iseditingyourcomment = true;
        newsreviewID = "" + NewsReviewID;
        edit_my_review.setText(ReviewText);
        edit_my_review.setSelection(edit_my_review.getText().length());
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utilities utilities = new Utilities(mContext);
                utilities.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int y = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, y);
            }
        }, 500);
    }

    /**
     * Called before posting or editing a comment, on share and when leaving the screen.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The icons for both bars follow isLiked and isBookMarked. The type short name, compared
     * case-insensitively, picks Trends, Event, Quotes, Videos or Podcast; any other value leaves
     * every layout as it was. The news-bar counters and the parent layout are set for every type.
     */
    private void setDataToView(final HomePageItemModel model) {
        if(isLiked){
            likedimage.setImageResource(R.mipmap.v_like);
            video_likeImage.setImageResource(R.mipmap.v_like);
        }else{
            likedimage.setImageResource(R.mipmap.v_unlike);
            video_likeImage.setImageResource(R.mipmap.v_unlike);
        }

        if(isBookMarked){
            bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
        }else{
            bookmark_image.setImageResource(R.mipmap.v_bookmark);
            markbookmark_image.setImageResource(R.mipmap.v_bookmark);
        }

        String typeshortName = model.getTypeShortName();
        if (typeshortName.equalsIgnoreCase("Trends")) {
            quoteLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.VISIBLE);

            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            // Sets the height of the media box. The dimension in pixels is divided by display
            // density, passed to Utilities.dpToPx and rounded. Constant.DeviceName chooses which
            // of the two dimension resources is used.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float px = Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density);
                int width = Math.round(px);
                relative_news_imagevideolayout.getLayoutParams().height = width;
            } else {
                float px = Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density);
                int width = Math.round(px);
                relative_news_imagevideolayout.getLayoutParams().height = width;
            }
            // A non-empty video URL shows the video player with its thumbnail loaded by Glide.
            // Otherwise the image is shown, and a tap releases videos and opens it in
            // SwipImageDialog.
            if (model.getNewsVideo().length() > 0) {
                news_video.setVisibility(View.VISIBLE);
                news_image.setVisibility(View.GONE);
                news_video.setUp(model.getNewsVideo(), 1);
                Glide.with(news_video.getContext()).load(model.getNewsThumb()).into(news_video.thumbImageView);
            } else {
                news_video.setVisibility(View.GONE);
                news_image.setVisibility(View.VISIBLE);
                Glide.with(news_image.getContext()).load(model.getNewsImage()).into(news_image);

                // The listener is set again on every reload, replacing the earlier one and using
                // the model passed to this call.
                news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                        SwipImageDialog.openDialog(mContext, model.getNewsImage());
                    }
                });
            }
            newsType.setText(model.getTypeName());
            newsType.setTypeface(roboto_mediumbold);
            news_text.setText(model.getNewsTitle());
            news_text.setTypeface(roboto_mediumbold);
            newspostdate.setText("Posted : " + model.getFeedDate().trim());
            newspostdate.setTypeface(roboto_mediumbold);
            newsdesc.setText(model.getNewsDesc());
            newsdesc.setTypeface(roboto_regular);
        } else if (typeshortName.equalsIgnoreCase("Event")) {
            // These fields are what addeventtocalender writes to the calendar.
            text_viewdetails.setVisibility(View.GONE);
            addevent_title = model.getNewsTitle();
            addevent_desc = model.getNewsDesc();
            addevent_venue = model.getVenueName();
            addevent_startdate = model.getStartDate();
            addevent_enddate = model.getEndDate();
            addevent_starttime = model.getStartTime();
            quoteLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.VISIBLE);

            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float px = Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density);
                int width = Math.round(px);
                event_ImageVideoLayout.getLayoutParams().height = width;
            } else {
                float px = Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density);
                int width = Math.round(px);
                event_ImageVideoLayout.getLayoutParams().height = width;
            }
            eventType.setText(model.getTypeName().trim());
            eventText.setText(model.getNewsTitle().trim());
            eventpostdate.setText("Posted : " + model.getFeedDate().trim());
            eventHost.setText(model.getHostName());
            eventVenue.setText(model.getVenueName());
            eventDescripton.setText(model.getNewsDesc());

            // Display dates are split on spaces: word 0 is the day number and word 1 the next
            // word. Fewer than two words throws, and the branch ends in notifySuccess's catch. The
            // suffix depends on the exact day text: 1, 21 and 31 get st, 2 and 22 get nd, and 3
            // and 23 get rd. Everything else gets th, 11 to 13 included.
            String[] startDate = model.getStartDisplayDate().split(" ");
            String[] endDate = model.getEndDisplayDate().split(" ");

            String date = "";

            switch (startDate[0]) {
                case "1":
                case "21":
                case "31":
                    date =  startDate[0] + "<sup><small>st</small></sup>" + " " + startDate[1];
                    break;
                case "2":
                case "22":
                    date =  startDate[0] + "<sup><small>nd</small></sup>" + " " + startDate[1];
                    break;
                case "3":
                case "23":
                    date =  startDate[0] + "<sup><small>rd</small></sup>" + " " + startDate[1];
                    break;
                default:
                    date =  startDate[0] + "<sup><small>th</small></sup>" + " " + startDate[1];
                    break;
            }

            // Example: start "1 May" and end "3 May" build 1 st May - 3 rd May, with each suffix
            // wrapped in superscript and small tags.
            date = date + " " + "-" + " ";

            switch (endDate[0]) {
                case "1":
                case "21":
                case "31":
                    date =  date + endDate[0] + "<sup><small>st</small></sup>" + " " + endDate[1];
                    break;
                case "2":
                case "22":
                    date =  date + endDate[0] + "<sup><small>nd</small></sup>" + " " + endDate[1];
                    break;
                case "3":
                case "23":
                    date =  date + endDate[0] + "<sup><small>rd</small></sup>" + " " + endDate[1];
                    break;
                default:
                    date =  date + endDate[0] + "<sup><small>th</small></sup>" + " " + endDate[1];
                    break;
            }
            // Html.fromHtml turns the sup and small tags into spans.
            eventDuration.setText(Html.fromHtml(date));
            eventTime.setText(model.getStartDisplayTime());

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

            if (model.getNewsVideo().length() > 0) {
                eventVideo.setVisibility(View.VISIBLE);
                eventImage.setVisibility(View.GONE);
                eventVideo.setUp(model.getNewsVideo(), 1);
                Glide.with(eventVideo.getContext()).load(model.getNewsThumb()).into(eventVideo.thumbImageView);
            } else {
                eventVideo.setVisibility(View.GONE);
                eventImage.setVisibility(View.VISIBLE);
                Glide.with(eventImage.getContext()).load(model.getNewsImage()).into(eventImage);
                // With an image URL present, a tap only releases videos.
                if(model.getNewsImage().length() > 0){
                    eventImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    });
                }
            }

            // Without READ_CALENDAR, the tap only asks for read and write calendar access with
            // request code 0, and the user taps again afterwards. With it, the calendar is scanned
            // for an event titled like this item. A match shows a toast and resets the flag;
            // otherwise the event is added.
            addeventCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ActivityCompat.checkSelfPermission(TrendsComment.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(TrendsComment.this,
                                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
                    } else {
                        getDataFromCalendarTable(homePageItemModel.getNewsTitle(), TrendsComment.this);
                        if (iseventalreadyadded) {
                            iseventalreadyadded = false;
                            ToastMessage.showToast(TrendsComment.this, "Event Already added");
                        } else {
                            addeventtocalender();
                        }
                    }
                }
            });

        } else if (typeshortName.equalsIgnoreCase("Quotes")) {
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            quoteLayout.setVisibility(View.VISIBLE);

            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            quoteType.setText(model.getTypeName().trim());
            quotesaidby.setText(model.getQuoteBy().trim());
            quotepostdate.setText("Posted : " + model.getFeedDate().trim());

            // The quote is built as an opening quote mark, the trimmed description, then a closing
            // quote mark and a space. Example: a description of Hi gives "Hi" plus a space, with
            // descStart 1, closingStart 3 and quoteEnd 5.
            SpannableStringBuilder spanTxt = new SpannableStringBuilder();
            spanTxt.append("\"");
            int descStart = spanTxt.length();
            // The 1.8 size span covers only the opening quote mark and is exclusive at its end, so
            // the description appended next keeps normal size.
            spanTxt.setSpan(new RelativeSizeSpan(1.8f), 0, 1, spanTxt.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(new ScaleXSpan(1f), 0, descStart, spanTxt.SPAN_EXCLUSIVE_EXCLUSIVE);

            // This typeface span is inclusive at its end, so appending the description stretches
            // it over the description as well.
            spanTxt.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), 0, descStart, spanTxt.SPAN_EXCLUSIVE_INCLUSIVE);
            spanTxt.append(model.getNewsDesc().trim());
            int closingStart = spanTxt.length();

            spanTxt.setSpan(new ScaleXSpan(1f), descStart, closingStart, spanTxt.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanTxt.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), descStart, closingStart, spanTxt.SPAN_EXCLUSIVE_INCLUSIVE);
            spanTxt.append("\" ");
            int quoteEnd = spanTxt.length();
            // The closing quote mark and trailing space get the same 1.8 size as the opening mark.
            spanTxt.setSpan(new RelativeSizeSpan(1.8f), closingStart, quoteEnd, spanTxt.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(new ScaleXSpan(1f), closingStart, quoteEnd, spanTxt.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), closingStart, quoteEnd, spanTxt.SPAN_EXCLUSIVE_INCLUSIVE);
            quoteText.setText(spanTxt);

            quoteType.setTypeface(roboto_mediumbold);
            quoteText.setTypeface(roboto_mediumbold);
            quotesaidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);


        }else if (typeshortName.equalsIgnoreCase("Videos")) {

            // Videos and Podcast fill the same views. These are the thumbnail, title, episode
            // count followed by " Episodes" (a count of 12 shows 12 Episodes), host name in the
            // series line, description and the video-bar counters.
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);
            Glide.with(imageViewPodcastMain.getContext()).load(model.getNewsThumb()).into(imageViewPodcastMain);
            tvPodTitle.setText(model.getNewsTitle());
            tvPodEpisode.setText(model.getEpisodeCount()+ " Episodes");
            tvPodSeries.setText(model.getHostName());
            tvPodDisc.setText(model.getNewsDesc());

            video_tv_like_number.setText(model.getLikeCount());
            video_tv_comment_number.setText(model.getReviewCount());
            bookmark_number.setText(model.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);

        }else if (typeshortName.equalsIgnoreCase("Podcast")) {

            // Same fill as the Videos branch.
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);
            Glide.with(imageViewPodcastMain.getContext()).load(model.getNewsThumb()).into(imageViewPodcastMain);
            tvPodTitle.setText(model.getNewsTitle());
            tvPodEpisode.setText(model.getEpisodeCount()+ " Episodes");
            tvPodSeries.setText(model.getHostName());
            tvPodDisc.setText(model.getNewsDesc());

            video_tv_like_number.setText(model.getLikeCount());
            video_tv_comment_number.setText(model.getReviewCount());
            bookmark_number.setText(model.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);

        }

        // Set for every type, so the news-bar counters are refreshed from each details reply.
        tv_like_number.setText(model.getLikeCount());
        tv_comment_number.setText(model.getReviewCount());
        markbookmark_number.setText(model.getBookmarkCount());


        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);


        linear_parent.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the stored event as an all-day entry to calendar id 1. Start and end are midnight UTC,
     * the end on the day after the end date.
     */
    public void addeventtocalender() {
        int calID = 1;
        ContentResolver cr = getContentResolver();
        ContentValues values = new ContentValues();
        // Start and end dates must be day/month/year separated by "/". The month is lowered by one
        // because Calendar months start at 0, so month 3 becomes Calendar month 2.
        String[] ssdate = addevent_startdate.split("/");
        String startday = ssdate[0];
        String startmonth = ssdate[1];
        String startyear = ssdate[2];

        String[] eeddate = addevent_enddate.split("/");
        String endday = eeddate[0];
        String endmonth = eeddate[1];
        String endyear = eeddate[2];

        GregorianCalendar startCal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() drops the current time of day, leaving midnight UTC on the given date.
        startCal.clear();
        startCal.set(Integer.parseInt(startyear), Integer.parseInt(startmonth) - 1, Integer.parseInt(startday));
        GregorianCalendar endCal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        endCal.clear();
        endCal.set(Integer.parseInt(endyear), Integer.parseInt(endmonth) - 1, Integer.parseInt(endday));
        // All-day entries end at the next midnight, so one day is added. An event ending on day 7
        // gets DTEND at the start of day 8, and day 7 stays included.
        endCal.add(GregorianCalendar.DAY_OF_MONTH, 1);

        long startMillis = 0;
        long endMillis = 0;

        startMillis = startCal.getTimeInMillis();
        endMillis = endCal.getTimeInMillis();

        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        values.put(CalendarContract.Events.ALL_DAY, true);

        values.put(CalendarContract.Events.TITLE, addevent_title);
        values.put(CalendarContract.Events.DESCRIPTION, addevent_desc);
        values.put(CalendarContract.Events.EVENT_LOCATION, addevent_venue);

        values.put(CalendarContract.Events.CALENDAR_ID, calID);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
        // The permission is checked again. Without it a request is made and nothing is inserted;
        // with it the event is inserted and a toast shown.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR},
                    0);
        } else {
            cr.insert(CalendarContract.Events.CONTENT_URI, values);
            ToastMessage.showToast(this, "Event Added Successfully");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int writeCalendarResult = grantResults[1];
        }
    }

    /**
     * Reads every event from the calendar provider and walks the rows, comparing column 1, the
     * title, case-insensitively with eventname. The first match sets iseventalreadyadded and
     * stops. The method never sets the flag back to false; the caller does. An empty cursor gives
     * a count of 0, so the loop does not run.
     */
    public void getDataFromCalendarTable(String eventname, Context context) {
        Cursor l_managedCursor = context.getContentResolver()
                .query(Uri.parse("content://com.android.calendar/events"), new String[]{"calendar_id", "title", "description", "dtstart", "dtend", "eventLocation"}, null, null, null);
        l_managedCursor.moveToFirst();
        int nCol = l_managedCursor.getCount();
        String[] c_d_title = new String[nCol];
        int[] c_d_id = new int[l_managedCursor.getCount()];

        for (int i = 0; i < nCol; i++) {
            c_d_id[i] = (l_managedCursor.getInt(0));
            c_d_title[i] = (l_managedCursor.getString(1));

            if (c_d_title[i] != null) {
                if (c_d_title[i].equalsIgnoreCase(eventname)) {
                    iseventalreadyadded = true;
                    break;
                }
            }
            l_managedCursor.moveToNext();
        }
        l_managedCursor.close();
    }

    /**
     * Starts the analytics record with module, page type, feed id, app version and an in-time. The
     * network field is WIFI, the class from Utilities.getNetworkClass for mobile, or NOT CONNECTED
     * otherwise.
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTrends);
        appAnalyticData.setMasterid(NewsFeedID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            String networkStatus = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkStatus);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and inserts the record through CRUD_AnalyticData. It runs from the back
     * arrow and onBackPressed.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud = new CRUD_AnalyticData(this);
        crud.insertData(appAnalyticData);
    }

    @Override
    public void buttonPressed(String url, int position) {
        // initAudioPlayer builds a player only when the field is null, so the old one is released
        // first. Otherwise a second tap would keep playing the first episode.
        stopCurrentPlayAudio();
        initAudioPlayer(url);
        // Playback starts in onPrepared, through updateseekbar.
        // position indexes feedSeriesArrayList. The same episode name fills both the title and the
        // subtitle.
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

    @Override
    public void clickEdit(int id) {

    }

    /**
     * Runs only when no player is held. The player gets the stream type and URL and is prepared
     * asynchronously. Once prepared, updateseekbar starts it; on completion the bar is hidden and
     * the player released. If setDataSource throws IOException, the half-built player is released.
     */
    private void initAudioPlayer(String url) {
        try {
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
                Log.d("playing..", url);
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(url);
                audioPlayer.prepareAsync(); // buffering continues in the background
                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        updateseekbar(mp);
                    }
                });
                audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        episode_song.setVisibility(View.GONE);
                        stopCurrentPlayAudio();
                    }
                });
            }
        } catch (IOException e) {
            Log.e("playing..", e.getMessage(), e);
            stopCurrentPlayAudio();
        }
    }

    /**
     * The seekbar maximum is the duration in milliseconds, so progress values are milliseconds
     * too. It polls every 10 ms and stops once audioPlayer is no longer mp.
     */
    private void updateseekbar(final MediaPlayer mp) {
        // Playback starts here. The runnable then polls every 10 ms on the UI thread, setting the
        // maximum to the duration and the progress to the current position. Those updates reach
        // onProgressChanged as non-user changes, which refresh the time labels. onDestroy does not
        // clear this local handler, so the identity check is what ends the loop.
        mp.start();
        final Handler mHandler = new Handler();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(audioPlayer != null && audioPlayer == mp) {
                    seekbar.setMax(audioPlayer.getDuration());
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(mCurrentPosition);
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }

    /**
     * A playing player is stopped first. Any held player is then released.
     */
    private void stopCurrentPlayAudio() {
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
            audioPlayer.release();
            // Nulling the field lets initAudioPlayer build a new player and ends the seek bar loop
            // at its next tick.
            audioPlayer = null;
        }
    }

    /**
     * Clears AppData.isHomepage, drops the seek bar runnable queued on mHandler and shuts down the
     * speech engine. It then releases any remaining player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppData.isHomepage = false;
        mHandler.removeCallbacksAndMessages(null);
        textToSpeech.shutdown();

        //podcast stop
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
        }
    }
}

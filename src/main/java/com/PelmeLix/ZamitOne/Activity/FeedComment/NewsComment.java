/*
 * Shows one feed item with its comment thread, and lets the user post or edit a comment, like,
 * bookmark, share, listen to the description and play series episodes. onCreate finds the views,
 * wires every listener and calls prepareHomePageData. Each server call is built with a
 * request-type string, and its reply comes back to notifySuccess or notifyError, which branch on
 * that string. A successful NewsFeedDetails reply fills the shared homePageItemModel, lets
 * setDataToView choose a layout from typeShortName, and rebuilds the comment list. Like and
 * bookmark replies flip the local flags, step the on-screen counters by one and set AppData flags
 * for the parent list; audio runs through the single audioPlayer field, and onResume/onPause
 * bracket an analytics record.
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
 * Implements the four callback interfaces itself: IResult receives network replies, and the other
 * three are passed to the review adapter and episode list as `this`.
 */
public class NewsComment extends Activity implements IResult,ListRefreshListener, EditListener, EpisodeSong {


    /**
     * The activity itself, set in onCreate and handed to the request, dialog, toast and share
     * helpers so they all work against this screen.
     */
    Context mContext;
    RecyclerView recycler_view,recycler_video_series;
    LinearLayoutManager mLayoutManager;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    TextView btn_post, lblCount, title, tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo, news_preview,tvPodTitle,
            tvPodEpisode, tvPodSeries, tvPodDisc, tv_like_number, tv_comment_number, markbookmark_number,video_tv_like_number,video_tv_comment_number
            ,bookmark_number;
    CardView card_feed_series;
    EditText edit_my_review;
    LinearLayout back_layout, layoutFirstRate, viewComment,video_viewComment,nopodcastlayout, podcastlayout, video_view_like, bookmark_layout
            ,markbookmark_layout, view_like;
    ImageView img_share, likedimage, markbookmark_image,video_img_share,video_likeImage,bookmark_image;
    /**
     * iseditingyourcomment decides whether btn_post edits or adds a comment. editReview sets it; a
     * successful add or edit clears it, and so does deleting the review being edited.
     * ispulltorefresh is set by a swipe refresh and is not reset in this class, so the auto-scroll
     * after later loads stays off.
     */
    boolean scrolledtodown = false, isLiked, isBookMarked, iseditingyourcomment = false, ispulltorefresh = false;
    /**
     * NewsFeedID comes from the launching intent and is sent with every request. newsreviewID
     * holds, as text, the review chosen in editReview. The two initial_ counts are the server
     * values from the latest details load; the reply handlers compare the on-screen counters with
     * them.
     */
    String NewsFeedID, newsreviewID, initial_bookmarkcount, initial_likecount;
    NestedScrollView nestedScrollView;
    Handler handler;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced by a new list on every details load and given to a new adapter. refreshlistdata
     * removes entries from it by list position.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<MyReviewsData>();
    /**
     * When this list is empty after a details load, the series card is hidden. buttonPressed reads
     * episode names from it by the position the episode list reports.
     */
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    /**
     * A single model object that each details load overwrites. The share buttons, text-to-speech
     * and the calendar check all read the current item from it.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    AppAnalyticData appAnalyticData;
    /**
     * notificationClick comes from the "clickNotification" extra and triggers
     * readPushNotification. iseditClick is checked by the delayed auto-scroll, which is skipped
     * while it is true.
     */
    boolean notificationClick, iseditClick;
    /**
     * getStringExtra returns null when the launching intent has no "ScrollTo" extra, so the "none"
     * default is replaced at startup.
     */
    String ScrollTo = "none";


    //News
    RelativeLayout newsLayout, relative_news_imagevideolayout;
    JZVideoPlayerStandard news_video;
    ImageView news_image;
    TextView newsType, news_text, newspostdate, newsdesc;


    //quoteLayout
    RelativeLayout quoteLayout;
    TextView quoteType, quoteText, quotesaidby, quotepostdate;
    //song_event
    TextView eventText, eventHost, eventVenue, eventDescripton, addeventText, eventDuration, eventTime, hostText, venueText, eventType, eventpostdate;
    LinearLayout addeventCalender;
    RelativeLayout relative_event_imagevideolayout,eventLayout;
    JZVideoPlayerStandard event_video;
    ImageView img_event;

    /**
     * Started before each request that shows progress (details, add and edit) and stopped at the
     * top of both notifySuccess and notifyError, whatever the request type.
     */
    LoaderControl loaderControl;
    RelativeLayout maincommentlayout;
    /**
     * Reads homePageItemModel's description aloud. It is created in onCreate, stopped on pause and
     * back, and shut down in onDestroy.
     */
    TextToSpeech textToSpeech;
    /**
     * Copied from the model in the Event branch of setDataToView, then read by addeventtocalender.
     * The start and end dates must be in day/month/year order separated by "/".
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    /**
     * Set by getDataFromCalendarTable when a calendar event with the same title exists. The
     * calendar button's click handler reads it and clears it.
     */
    boolean iseventalreadyadded = false;
    LinearLayout linear_parent;
    TextView text_viewdetails;
    //Episode audio
    FrameLayout listenFrameLayout;
    RelativeLayout episode_song;
    private ImageView img_audio;
    TextView song_close, totaltime, remainingtime,episodeTitle,episodeSubTitle;
    ImageView iv_Backward, iv_forward;
    SeekBar seekbar;
    /**
     * Step, in milliseconds, for both the forward and backward buttons, so each tap moves one
     * second.
     */
    int seekForwardTime = 1000;
    private TextView txtSpeechInput;
    /**
     * Activity-level handler. The seek-bar drag task reschedules itself on it, and onDestroy
     * removes all its callbacks. updateseekbar uses its own local handler of the same name
     * instead.
     */
    Handler mHandler = new Handler();
    /**
     * At most one episode player at a time. Null means nothing is loaded; stopCurrentPlayAudio
     * always releases the player and resets this to null.
     */
    private MediaPlayer audioPlayer = null;
    /**
     * Taken from the "isPreview" field of each details reply and used to show or hide
     * news_preview.
     */
    private boolean isPreviewAvailable = false;
    ImageView imageViewPodcastMain,imageViewPodcast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.activity_comment);


        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        Utilities.checkApiLevel(this);
        recycler_view = findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = findViewById(R.id.recycler_video_series);


        // The comment list scrolls vertically. The recycler sits inside nestedScrollView, which
        // these handlers scroll directly.
        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        // The four fonts are loaded from assets once here. They are reused for every label, for
        // the alert dialogs, and for the request helper, which receives roboto_regular.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        title = findViewById(R.id.title);

        tvNoRateDescTwo = findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = findViewById(R.id.tvNoRateHead);
        news_preview = findViewById(R.id.news_preview);

        nopodcastlayout= findViewById(R.id.nopodcastlayout);
        podcastlayout= findViewById(R.id.podcastlayout);
        video_view_like= findViewById(R.id.video_view_like);

        viewComment= findViewById(R.id.viewComment);
        video_viewComment = findViewById(R.id.video_viewComment);
        bookmark_layout = findViewById(R.id.bookmark_layout);



        video_likeImage = findViewById(R.id.video_likeImage);
        bookmark_image = findViewById(R.id.bookmark_image);

        video_img_share= findViewById(R.id.video_img_share);
        video_tv_like_number= findViewById(R.id.video_tv_like_number);
        video_tv_comment_number= findViewById(R.id.video_tv_comment_number);
        bookmark_number= findViewById(R.id.bookmark_number);


        card_feed_series=findViewById(R.id.card_feed_series);

        imageViewPodcastMain=findViewById(R.id.imageViewPodcastMain);
        tvPodTitle= findViewById(R.id.tvPodTitle);
        tvPodEpisode = findViewById(R.id.tvPodEpisode);
        tvPodSeries= findViewById(R.id.tvPodSeries);
        tvPodDisc=findViewById(R.id.tvPodDisc);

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
        img_event = findViewById(R.id.event_image);
        event_video = findViewById(R.id.event_video);
        relative_event_imagevideolayout = findViewById(R.id.relative_event_imagevideolayout);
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


        // The loader is attached to maincommentlayout, the root this screen shows its progress
        // indicator over.
        loaderControl = new LoaderControl(this, maincommentlayout);


        //listen(Episode_Song)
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

        // Tapping the comment icon focuses the input and forces the soft keyboard open. After 200
        // ms it scrolls the outer scroll view down to the recycler's bottom edge. The scroll is
        // posted rather than run at once, so it happens on a later frame than the keyboard
        // request.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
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
        // A static shared value reset to "-1" when this screen opens. The close button and a drag
        // to the very end of the track also reset it.
        Constant.seriesId = "-1";
        // Progress is in milliseconds, because updateseekbar sets the bar's max to the player's
        // duration. Example: duration 185000 and progress 65000 give 120000 ms left, shown as "-
        // 02 : 00", and 65000 ms elapsed, shown as "01 : 05". The seconds part is the total
        // seconds minus whole minutes times 60.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The last progress reported, kept so onStopTrackingTouch can seek to where the drag
            // ended.
            int seeked_progess;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seeked_progess = progress;

                if (audioPlayer != null) {
                    // Only a user drag seeks the player. Progress pushed by updateseekbar's timer
                    // comes in with fromUser false and takes the else branch, which only refreshes
                    // the two time labels.
                    if (fromUser) {

                        // A drag that lands exactly on the duration counts as finishing the
                        // episode: seriesId is reset here, and further down the player is released
                        // and the panel hidden.
                        if (audioPlayer.getDuration() == progress) {
                            Constant.seriesId = "-1";
                        }
                        long minutes1 = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - progress);
                        long seconds1 = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(audioPlayer.getDuration() - progress)
                                - java.util.concurrent.TimeUnit.MINUTES.toSeconds(java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - progress));
                        remainingtime.setText("- " + String.format("%02d : %02d", minutes1, seconds1));

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(progress);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(progress) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress));
                        totaltime.setText(String.format("%02d : %02d", minutes, seconds));
                        audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);


                        Runnable mUpdateTimeTask = new Runnable() {
                            public void run() {
                                if (audioPlayer != null) {
                                    long totalDuration = seekBar.getProgress();
                                    final int totalSecond = (int) (totalDuration / 60);
                                    int seconds = (int) (totalDuration % 60);
                                }
                                mHandler.postDelayed(this, 1000);
                            }
                        };
                        // Removing every callback on mHandler first means only the newest copy of
                        // this self-rescheduling task keeps running each second, however many drag
                        // events came before it.
                        mHandler.removeCallbacksAndMessages(null);
                        mUpdateTimeTask.run();


                        // Reaching the exact end by dragging has the same effect as the completion
                        // listener: the player is released and the panel is hidden.
                        if (audioPlayer.getDuration() == progress) {

                            stopCurrentPlayAudio();
                            episode_song.setVisibility(View.GONE);
                        }

                    } else {

                        long minutes1 = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - progress);
                        long seconds1 = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(audioPlayer.getDuration() - progress)
                                - java.util.concurrent.TimeUnit.MINUTES.toSeconds(java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - progress));
                        remainingtime.setText("- " + String.format("%02d : %02d", minutes1, seconds1));
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(progress);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(progress) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress));
                        totaltime.setText(String.format("%02d : %02d", minutes, seconds));
                        seekBar.setProgress(progress);

                    }


                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once more to the last dragged position when the finger lifts, so the final
                // position sticks even if the last progress event and the release arrive
                // separately.
                if (audioPlayer != null) {

                    audioPlayer.seekTo(seeked_progess);
                }

            }
        });
        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped skip forward. Example: at 59500 ms with a 60000 ms track, 59500 + 1000 =
                // 60500 is past the end, so it seeks to 60000.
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
        iv_Backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped skip back. Example: at 400 ms, 400 - 1000 = -600 is below zero, so it
                // seeks to 0.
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
        song_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.seriesId = "-1";
                // Any held player is released here, playing or still loading; the panel is hidden.
                stopCurrentPlayAudio();
                episode_song.setVisibility(View.GONE);
            }
        });

        // Initialisation is asynchronous. The language is set to UK English only if the engine did
        // not report ERROR, and otherwise stays at the engine default.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });
        // Acts as a toggle. While speech is playing, queuing an empty string with QUEUE_FLUSH
        // drops the current utterance and the icon turns to mute. Otherwise the current item's
        // description is spoken from the start, replacing anything queued.
        listenFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (textToSpeech.isSpeaking()) {
                    img_audio.setImageResource(R.mipmap.audio_mute);

                    //                  for stopping the speech
                    textToSpeech.speak("", TextToSpeech.QUEUE_FLUSH, null);
                } else {

                    img_audio.setImageResource(R.mipmap.v_audio);
                    textToSpeech.speak(homePageItemModel.getNewsDesc(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        // Closes the screen the same way the system back does here: it hides the keyboard and
        // releases any video player before finishing, then plays the slide-out animation.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard(NewsComment.this);
                JZVideoPlayer.releaseAllVideos();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });


        title.setText("Comment");
        title.setTypeface(roboto_mediumbold);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        // Pull-to-refresh reloads the whole screen. It clears the series list, releases videos and
        // empties the recycler's view pool so the new adapter made in notifySuccess does not reuse
        // the old holders. Setting ispulltorefresh turns off the auto-scroll after this and every
        // later load.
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


        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is unclickable for 200 ms so a double tap cannot send the same
                // comment twice. iseditingyourcomment routes the tap to the edit or the add
                // request.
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

        // Both share buttons pass the current homePageItemModel and the deep-link base to
        // ShareOptions, and each is disabled for 200 ms against repeat taps.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard(NewsComment.this);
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

                hideKeyboard(NewsComment.this);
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

        // Gaining focus in any way runs the click listener below, so focusing the input by
        // keyboard or programmatically scrolls the list into place just like a tap.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    edit_my_review.callOnClick();
                }
            }
        });
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The handler is stored in the shared field, and the same field is overwritten by
                // the auto-scroll in notifySuccess. After 200 ms the view scrolls to the
                // recycler's bottom edge.
                handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        int y = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, y);

                    }
                }, 200);
            }


        });

        // Shows how many characters remain out of MAX_COUNT. Example: with 15 characters typed,
        // 200 - 15 = 185 is shown.
        edit_my_review.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(final Editable editable) {

                int desiredCount = MAX_COUNT - editable.length();
                lblCount.setText(Integer.toString(desiredCount));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (desiredCount < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (desiredCount == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

                }
            }

            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }
        });
        // Sends the opposite of the current like state. isLiked itself changes only when the
        // server confirms, in the LikeNewsFeed branch of notifySuccess, so a failed request leaves
        // the icon and counter as they were.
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
        // Same pattern as likes: the request asks for the opposite of isBookMarked, and the flag
        // flips only in the CreateFeedBookmark reply.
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

        // The video and podcast buttons call the same endpoints through separate methods. Their
        // request types differ, so the replies update video_likeImage and the video counters
        // instead of the news ones.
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
        // First load of the item and its comments; the reply arrives in notifySuccess under
        // "NewsFeedDetails".
        prepareHomePageData();

        // Opened from a push notification: matching notification entries are marked read only if
        // the global list holds any.
        if (notificationClick) {
            if (AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
                readPushNotification();
            }


        }
        // Sets the preview label from the current flag. The NewsFeedDetails reply sets this
        // visibility again from the server's isPreview value.
        if (!isPreviewAvailable) {
            news_preview.setVisibility(View.GONE);
        } else {
            news_preview.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Collects the push-notification IDs belonging to this feed item, drops those entries from the
     * global list and posts the IDs. Only non-blank IDs whose number is above zero are sent.
     * Example: entries (this item, "12"), (this item, "") and (other item, "7") send ["12"],
     * remove the first two entries and keep the third.
     */
    private void readPushNotification() {
        Map<String, String> params = new HashMap<String, String>();
        JSONArray pushNotificationID = new JSONArray();
        JSONObject postparam;
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")) {
                if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                    if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                        pushNotificationID.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                    }

                }
            }
        }

        // iterate backwards so removals do not skip the next entry
        for (int i = AppData.arrayListNotification.size() - 1; i >= 0; i--) {

            // Removal matches on the item ID alone, so entries with a blank or zero push ID are
            // also removed, even though they were not sent.
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {

                AppData.arrayListNotification.remove(i);

            }
        }
        // Nothing is posted when no ID qualified. The params map is empty, so the body holds only
        // the PushNotificationID array. The reply only reaches the logging branch in
        // notifySuccess.
        if (pushNotificationID.length() > 0) {

            postparam = new JSONObject(params);
            try {
                postparam.put("PushNotificationID", pushNotificationID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + postparam);
            UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, params, this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken());
            obj.postUserRequestActivity(postparam);
        }

    }

    /**
     * Requires non-blank trimmed text, otherwise shows an alert. The request carries the
     * NewsReviewID chosen in editReview, and its request type is URL_Constant.EditComment itself,
     * which is what notifySuccess matches.
     */
    private void editComment() {
        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {

            loaderControl.start();

            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            params.put("NewsReviewID", newsreviewID);
            UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, params, this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken());
            obj.postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Same blank-text check as editing. The request type "AddNewsComment" routes the reply to the
     * branch that clears the box and reloads.
     */
    private void postComment() {
        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {

            loaderControl.start();

            Map<String, String> params = new HashMap<String, String>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, params, this, "AddNewsComment", ZamitSharedPref.getInstance(mContext).getToken());
            obj.postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }


    /**
     * Fetches the item and its comments. It is called on open, on pull-to-refresh and after each
     * successful add or edit, so the comment list is always rebuilt from the server.
     */
    private void prepareHomePageData() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, params, this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken());
        obj.postUserRequest();

    }

    /**
     * Maximum comment length used by the character counter.
     */
    static int MAX_COUNT = 200;

    /**
     * Every reply first stops the loader and the refresh spinner. The reply is then routed by
     * request type, compared ignoring case. A missing JSON key or any other exception jumps to the
     * catch at the end, so the rest of that branch is skipped.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {

            if (requestType.equalsIgnoreCase("NewsFeedDetails")) {
                if (response.getBoolean("success")) {


                    // A fresh list each load, so comments from the previous load are not kept when
                    // the new adapter is built below.
                    arrayMyReviewsData = new ArrayList<>();
                    JSONObject jsonObject = response.getJSONObject("data");
                    // Each getString or getBoolean throws JSONException if the key is absent,
                    // which abandons the whole load: the model is not bound and the comment list
                    // is not rebuilt.
                    homePageItemModel.setNewsFeedID(jsonObject.getString("newsFeedID"));
                    homePageItemModel.setTypeName(jsonObject.getString("typeName"));
                    jsonObject.getString("typeShortName");
                    homePageItemModel.setTypeShortName(jsonObject.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(jsonObject.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(jsonObject.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(jsonObject.getString("newsThumb"));
                    homePageItemModel.setNewsImage(jsonObject.getString("newsImage"));
                    homePageItemModel.setNewsVideo(jsonObject.getString("newsVideo"));
                    homePageItemModel.setFeedDate(jsonObject.getString("feedDate"));
                    homePageItemModel.setFeedTime(jsonObject.getString("feedTime"));
                    homePageItemModel.setLikeCount(jsonObject.getString("likeCount"));
                    // Baseline for the like counter. The like replies compare the counter with
                    // this to tell the parent list whether the net count changed.
                    initial_likecount = jsonObject.getString("likeCount");
                    homePageItemModel.setReviewCount(jsonObject.getString("reviewCount"));
                    homePageItemModel.setIsLiked(jsonObject.getBoolean("isLiked"));
                    isLiked = jsonObject.getBoolean("isLiked");
                    homePageItemModel.setIsCommented(jsonObject.getBoolean("isCommented"));
                    // The local flags and the model are both set, because the click handlers read
                    // the flags while share and speech read the model.
                    isBookMarked = jsonObject.getBoolean("isBookmarked");
                    homePageItemModel.setIsbookmarked(jsonObject.getBoolean("isBookmarked"));
                    homePageItemModel.setBookmarkCount(jsonObject.getString("bookmarkCount"));
                    initial_bookmarkcount = jsonObject.getString("bookmarkCount");

                    homePageItemModel.setQuoteBy(jsonObject.getString("quoteBy"));
                    homePageItemModel.setStartDate(jsonObject.getString("startDate"));
                    homePageItemModel.setEndDate(jsonObject.getString("endDate"));
                    homePageItemModel.setStartDisplayDate(jsonObject.getString("startDisplayDate"));
                    homePageItemModel.setEndDisplayDate(jsonObject.getString("endDisplayDate"));
                    homePageItemModel.setStartTime(jsonObject.getString("startTime"));
                    homePageItemModel.setStartDisplayTime(jsonObject.getString("startDisplayTime"));
                    homePageItemModel.setEpisodeCount(jsonObject.getString("episodeCount"));
                    homePageItemModel.setHostName(jsonObject.getString("hostName"));
                    homePageItemModel.setVenueName(jsonObject.getString("venueName"));

                    // A preview label can appear or vanish on each reload, depending on the server
                    // value.
                    isPreviewAvailable = jsonObject.getBoolean("isPreview");
                    news_preview.setVisibility(isPreviewAvailable ? View.VISIBLE : View.GONE);


                    // The item is bound before the comments, and the series-card check below must
                    // come after it. For Videos and Podcast, setDataToView makes the card visible;
                    // an empty series list then hides it again here.
                    setDataToView(homePageItemModel);

                    if(feedSeriesArrayList.size()<=0){
                        card_feed_series.setVisibility(View.GONE);
                    }



                    // Each comment becomes a MyReviewsData. With none, the empty-state panel shows
                    // the server's "heading" and "message" texts.
                    JSONArray jsonArray = response.getJSONArray("feedcomments");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectLogs = jsonArray.getJSONObject(i);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(jsonObjectLogs.getInt("newsReviewID"));
                            myReviewsData.setReviewComment(jsonObjectLogs.getString("comment"));
                            myReviewsData.setReviewBy(jsonObjectLogs.getString("commentby"));
                            myReviewsData.setReviewDate(jsonObjectLogs.getString("commentDate"));
                            myReviewsData.setUserPhoto(jsonObjectLogs.getString("userPhoto"));
                            myReviewsData.setApproved(jsonObjectLogs.getBoolean("isApproved"));
                            myReviewsData.setMine(jsonObjectLogs.getBoolean("isMyComment"));
                            myReviewsData.setRejected(jsonObjectLogs.getBoolean("isRejected"));
                            arrayMyReviewsData.add(myReviewsData);
                        }
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }


                    // A new adapter on each load, given the fresh list and the activity for its
                    // listener roles. Delete and edit actions in the list come back through
                    // refreshlistdata and editReview.
                    HomePageReviewAdapter myReviewsAdapter = new HomePageReviewAdapter(this, arrayMyReviewsData, this, this);

                    recycler_view.setAdapter(myReviewsAdapter);
                    myReviewsAdapter.notifyDataSetChanged();


                    // Auto-scrolls to the top of the comment list one second after loading. This
                    // happens only when comments exist, no pull-to-refresh has happened, and
                    // iseditClick is false when the delay ends.
                    if (arrayMyReviewsData.size() > 0) {
                        if (!ispulltorefresh) {
                            handler = new Handler();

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
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    if (isLiked) {
                        // Exactly one parent-refresh flag is raised, chosen by whether the screen
                        // was opened from the home page.
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_News = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                        int likenumber = Integer.parseInt(tv_like_number.getText().toString()) - 1;
                        tv_like_number.setText(String.valueOf(likenumber));
                        // Example: the initial count is "10". An unlike shows "9", which differs,
                        // so isupdateliked becomes true; liking again shows "10" and sets it back
                        // to false.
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
                        int likenumber = Integer.parseInt(tv_like_number.getText().toString()) + 1;
                        tv_like_number.setText(String.valueOf(likenumber));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            }
            else if (requestType.equalsIgnoreCase("LikeNewsFeedForVideo")) {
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
                        int likenumber = Integer.parseInt(video_tv_like_number.getText().toString()) - 1;
                        video_tv_like_number.setText(String.valueOf(likenumber));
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
                        int likenumber = Integer.parseInt(video_tv_like_number.getText().toString()) + 1;
                        video_tv_like_number.setText(String.valueOf(likenumber));
                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            }




            else if (requestType.equalsIgnoreCase("CreateFeedBookmark")) {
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
                        int bookmarkcount = Integer.parseInt(markbookmark_number.getText().toString()) - 1;
                        markbookmark_number.setText(String.valueOf(bookmarkcount));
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
                        int bookmarkcount = Integer.parseInt(markbookmark_number.getText().toString()) + 1;
                        markbookmark_number.setText(String.valueOf(bookmarkcount));
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }
                    }
                }
            }

            else if (requestType.equalsIgnoreCase("CreateFeedBookmarkVideo")) {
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
                        int bookmarkcount = Integer.parseInt(bookmark_number.getText().toString()) - 1;
                        bookmark_number.setText(String.valueOf(bookmarkcount));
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
                        int bookmarkcount = Integer.parseInt(bookmark_number.getText().toString()) + 1;
                        bookmark_number.setText(String.valueOf(bookmarkcount));
                        if (initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }
                    }
                }
            }

            else if (requestType.equalsIgnoreCase("AddNewsComment")) {
                // The new comment is not inserted locally. The box is emptied and the whole item
                // is fetched again, so the comment appears as the server returns it.
                if (response.getBoolean("success")) {

                    iseditingyourcomment = false;
                    String message = response.getString("message");

                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {
                // Edit reply: leaves edit mode, empties the box and reloads, just like after
                // adding.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();


                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {

                if (response.getBoolean("success")) {
                    Logger.e("NewsCommentReadPushNotification", "===> " + response);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stops the loaders like the success path. A reply body is decoded as UTF-8 JSON and its
     * "message" is shown. If the body also has a non-null "isLogout", a session-logout alert is
     * shown too. Without any network response, a generic network toast is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String jsonError = null;
            if (error.networkResponse.data != null) {
                try {
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jObj = new JSONObject(jsonError);
                String message = jObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if(!jObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message,"OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    /**
     * The flag goes out as the text "true" or "false". This constructor form takes the token
     * before the request type and ends with a false flag. The request type "LikeNewsFeed" selects
     * the reply branch that updates the news counters.
     */
    private void postLikeDislike(boolean isLike) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", "" + isLike);

        UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        obj.postUserRequest();
    }


    /**
     * Same endpoint as postLikeDislike. Only the request type differs, so the reply updates the
     * video/podcast counters.
     */
    private void postLikeDislikeForVideo(boolean isLike) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", "" + isLike);

        UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo", false);
        obj.postUserRequest();
    }
    /**
     * Bookmark request for the video/podcast button; the reply is handled under
     * "CreateFeedBookmarkVideo".
     */
    private void videoBookMark(boolean isBookmark) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", "" + isBookmark);
        UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmarkVideo", false);
        obj.postUserRequest();
    }

    /**
     * Bookmark request for the news/event/quote button; the reply is handled under
     * "CreateFeedBookmark".
     */
    private void bookMark(boolean isBookmark) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", "" + isBookmark);
        UploadDocumentTest obj = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark", false);
        obj.postUserRequest();
    }


    @Override
    public void onBackPressed() {
        // When the video player takes the back press, the activity stays open and speech keeps
        // running.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        hideKeyboard(this);
        textToSpeech.stop();
        finish();
    }

    /**
     * Each pause closes the analytics visit opened in onResume and stores it, and logs the page to
     * Firebase analytics. It also releases videos, dismisses the adapter's static popup if it is
     * showing, stops speech, and releases any episode player while hiding its panel.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypeNews, NewsFeedID, "", mContext);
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

    @Override
    public void refreshlistdata(int NewsReviewID, int position) {
        // The review is removed by its list position, and NewsReviewID is used only
        // to leave edit mode when the review being edited was the one deleted.
        arrayMyReviewsData.remove(position);

        if (iseditingyourcomment) {

            // newsreviewID is always set together with iseditingyourcomment in editReview, from an
            // int, so parsing it back cannot fail while the flag is true.
            int editingReviewId = Integer.parseInt(newsreviewID);
            if (editingReviewId == NewsReviewID) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(this);
            }
        }

    }

    /**
     * Enters edit mode for a review picked in the list and puts the cursor after its text. After
     * 500 ms it opens the keyboard and scrolls down to the input. Posting then goes through
     * editComment with this review ID.
     */
    @Override
    public void editReview(int reviewId, String comment) {
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(reviewId);
        edit_my_review.setText(comment);
        edit_my_review.setSelection(edit_my_review.getText().length());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Utilities(mContext).showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int y = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, y);
            }
        }, 500);
    }

    @Override
    public void clickEdit(int view) {

    }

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
     * Binds the current item. Like and bookmark icons are set on both the news and the video
     * button sets, because the item type decides which set is visible. typeShortName chooses the
     * content layout, compared ignoring case; any other value changes no layout, but the counters
     * and linear_parent at the end are always updated.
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


        String typeShortName = feedItem.getTypeShortName();
        if (typeShortName.equalsIgnoreCase("News")) {

            quoteLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.VISIBLE);



            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);


            int dpImageHeight;
            // The pixel dimension is divided by density to get dp, and Utilities.dpToPx turns that
            // into the layout height. Which dimension resource is used depends only on
            // Constant.DeviceName equalling "google", ignoring case.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                dpImageHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height = dpImageHeight;
            } else {
                dpImageHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height = dpImageHeight;
            }


            // A non-empty video URL shows the player with the thumbnail loaded by Glide. Otherwise
            // the image is shown, and tapping it releases any video before opening the image
            // dialog.
            if (feedItem.getNewsVideo().length() > 0) {
                news_video.setVisibility(View.VISIBLE);
                news_image.setVisibility(View.GONE);
                news_video.setUp(feedItem.getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                Glide.with(news_video.getContext()).load(feedItem.getNewsThumb()).into(news_video.thumbImageView);
            } else {
                news_video.setVisibility(View.GONE);
                news_image.setVisibility(View.VISIBLE);
                Glide.with(news_image.getContext()).load(feedItem.getNewsImage()).into(news_image);
                news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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


        } else if (typeShortName.equalsIgnoreCase("Event")) {
            // Copies the event fields now so the calendar button uses this load's values.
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

            int dpImageHeight;
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                dpImageHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                relative_event_imagevideolayout.getLayoutParams().height = dpImageHeight;
            } else {
                dpImageHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                relative_event_imagevideolayout.getLayoutParams().height = dpImageHeight;
            }


            eventType.setText(feedItem.getTypeName().trim());
            eventText.setText(feedItem.getNewsTitle().trim());
            eventpostdate.setText("Posted : " + feedItem.getFeedDate().trim());
            eventHost.setText(feedItem.getHostName());
            eventVenue.setText(feedItem.getVenueName());
            eventDescripton.setText(feedItem.getNewsDesc());
            // Display dates are split on spaces: part 0 is the day number and part 1 the text
            // after it; any further parts are dropped. A value without a space has no part 1, and
            // the resulting ArrayIndexOutOfBoundsException ends up in notifySuccess's catch.
            String[] startDateParts = feedItem.getStartDisplayDate().split(" ");
            String[] endDateParts = feedItem.getEndDisplayDate().split(" ");

            String startDateHtml;
            String endDateHtml;
            // Ordinal suffix from the day text. 1, 21 and 31 take "st", 2 and 22 "nd", 3 and 23
            // "rd", and everything else, including 11, 12 and 13, takes "th". Example: "22 Mar"
            // becomes "22<sup><small>nd</small></sup> Mar".
            switch (startDateParts[0]) {
                case "1":
                case "21":
                case "31":
                    startDateHtml = startDateParts[0] + "<sup><small>st</small></sup> " + startDateParts[1];
                    break;

                case "2":
                case "22":
                    startDateHtml = startDateParts[0] + "<sup><small>nd</small></sup> " + startDateParts[1];
                    break;

                case "3":
                case "23":
                    startDateHtml = startDateParts[0] + "<sup><small>rd</small></sup> " + startDateParts[1];
                    break;

                default:
                    startDateHtml = startDateParts[0] + "<sup><small>th</small></sup> " + startDateParts[1];
                    break;

            }

            switch (endDateParts[0]) {
                case "1":
                case "21":
                case "31":
                    endDateHtml = endDateParts[0] + "<sup><small>st</small></sup> " + endDateParts[1];
                    break;

                case "2":
                case "22":
                    endDateHtml = endDateParts[0] + "<sup><small>nd</small></sup> " + endDateParts[1];
                    break;

                case "3":
                case "23":
                    endDateHtml = endDateParts[0] + "<sup><small>rd</small></sup> " + endDateParts[1];
                    break;

                default:
                    endDateHtml = endDateParts[0] + "<sup><small>th</small></sup> " + endDateParts[1];
                    break;

            }


            String durationHtml = startDateHtml + " - " + endDateHtml;
            // Html.fromHtml turns the sup/small tags into spans, so the suffixes render raised and
            // smaller.
            eventDuration.setText(Html.fromHtml(durationHtml));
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
                event_video.setVisibility(View.VISIBLE);
                img_event.setVisibility(View.GONE);
                event_video.setUp(feedItem.getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                Glide.with(event_video.getContext()).load(feedItem.getNewsThumb()).into(event_video.thumbImageView);
            } else {
                event_video.setVisibility(View.GONE);
                img_event.setVisibility(View.VISIBLE);

                Glide.with(img_event.getContext()).load(feedItem.getNewsImage()).into(img_event);
                // An image with a URL only gets a tap that releases playing videos; no dialog
                // opens for event images.
                if (feedItem.getNewsImage().length() > 0) {
                    img_event.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    });
                }

            }
            // If READ_CALENDAR is missing, both calendar permissions are requested and nothing
            // else happens; onRequestPermissionsResult does nothing, so the user must tap again.
            // With permission, an event whose title matches the item title shows "already added",
            // and otherwise a new event is inserted.
            addeventCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ActivityCompat.checkSelfPermission(NewsComment.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(NewsComment.this, new String[]{
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR}, 0);
                    } else {
                        getDataFromCalendarTable(homePageItemModel.getNewsTitle(), NewsComment.this);
                        if (iseventalreadyadded) {
                            iseventalreadyadded = false;
                            ToastMessage.showToast(NewsComment.this, "Event Already added");
                        } else {
                            addeventtocalender();
                        }
                    }
                }
            });

        } else if (typeShortName.equalsIgnoreCase("Quotes")) {
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            quoteLayout.setVisibility(View.VISIBLE);



            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            quoteType.setText(feedItem.getTypeName().trim());


            quotesaidby.setText(feedItem.getQuoteBy().trim());
            quotepostdate.setText("Posted : " + feedItem.getFeedDate().trim());

            SpannableStringBuilder ssb = new SpannableStringBuilder();

            int headStart = ssb.length();
            ssb.append("\"");
            int headEnd = ssb.length();
            float quoteMarkScale = 1.8F;
            ssb.setSpan(new RelativeSizeSpan(quoteMarkScale), headStart, headEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ScaleXSpan(1f), headStart, headEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // EXCLUSIVE_INCLUSIVE lets each typeface span grow to cover text appended right at its
            // end, while the size spans stay EXCLUSIVE_EXCLUSIVE and keep their fixed range.
            ssb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), headStart, headEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            ssb.append(feedItem.getNewsDesc().trim());
            int size1Start = ssb.length();
            ssb.setSpan(new ScaleXSpan(1f), headEnd, size1Start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), headEnd, size1Start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


            ssb.append("\" ");
            int size2Start = ssb.length();
            ssb.setSpan(new RelativeSizeSpan(quoteMarkScale), size1Start, size2Start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ScaleXSpan(1f), size1Start, size2Start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), size1Start, size2Start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            quoteText.setText(ssb);

            quoteType.setTypeface(roboto_mediumbold);
            quoteText.setTypeface(roboto_mediumbold);
            quotesaidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);
        } else if (typeShortName.equalsIgnoreCase("Videos")) {


            // Videos and Podcast are bound the same way. They switch to the podcast layout and
            // fill its title, episode count, host, description and its own like, comment and
            // bookmark counters. The series card shown here may be hidden again by notifySuccess
            // when the series list is empty.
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

        } else if (typeShortName.equalsIgnoreCase("Podcast")) {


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

        // The news-layout counters are set for every item type, and the like and bookmark replies
        // read back from them.
        tv_like_number.setText(feedItem.getLikeCount());
        tv_comment_number.setText(feedItem.getReviewCount());
        markbookmark_number.setText(feedItem.getBookmarkCount());

        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);

        // The content stays hidden until the first successful bind reaches this line.
        linear_parent.setVisibility(View.VISIBLE);
    }


    /**
     * Inserts an all-day event from the stored addevent_ fields. Start and end are taken from
     * day/month/year text split on "/". An all-day event is stored with UTC-midnight times and the
     * UTC zone; its end is exclusive, so the day after the end date is used to keep the last day
     * inside the event.
     */
    public void addeventtocalender() {

        ContentResolver cr = getContentResolver();
        ContentValues values = new ContentValues();


        String startDateParts[] = addevent_startdate.split("/");
        String startDay = startDateParts[0];
        String startMonth = startDateParts[1];
        String startYear = startDateParts[2];


        String endDateParts[] = addevent_enddate.split("/");
        String endDay = endDateParts[0];
        String endMonth = endDateParts[1];
        String endYear = endDateParts[2];


        // GregorianCalendar months are zero-based, so "3" in the month position becomes index 2.
        // The times are UTC midnights, the end being the day after the end date.
        GregorianCalendar startCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        startCalendar.clear();
        startCalendar.set(Integer.parseInt(startYear), Integer.parseInt(startMonth) - 1, Integer.parseInt(startDay));
        GregorianCalendar endCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        endCalendar.clear();
        endCalendar.set(Integer.parseInt(endYear), Integer.parseInt(endMonth) - 1, Integer.parseInt(endDay));
        endCalendar.add(GregorianCalendar.DAY_OF_MONTH, 1);
        values.put(CalendarContract.Events.DTSTART, startCalendar.getTimeInMillis());
        values.put(CalendarContract.Events.DTEND, endCalendar.getTimeInMillis());
        values.put(CalendarContract.Events.ALL_DAY, true);
        values.put(CalendarContract.Events.TITLE, addevent_title);
        values.put(CalendarContract.Events.DESCRIPTION, addevent_desc);
        values.put(CalendarContract.Events.EVENT_LOCATION, addevent_venue);
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");


        // Insertion needs READ_CALENDAR. If it is missing, permission is only requested and
        // nothing is inserted on this call.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR}, 0);
        } else {
            cr.insert(CalendarContract.Events.CONTENT_URI, values);
            ToastMessage.showToast(NewsComment.this, "Event Added Successfully");
        }


    }

    /**
     * Request code 0 is used by both permission requests. Neither the granted nor the denied
     * branch acts, so the calendar action must be started again after granting.
     */
    @Override
    public void onRequestPermissionsResult(int
                                                   requestCode, String permissions[], int[] grantResult)
    {
        switch (requestCode) {
            case 0:
                if (grantResult.length > 0
                        && grantResult[0] == PackageManager.PERMISSION_GRANTED)
                {

                } else {

                }
                break;
        }
    }

    /**
     * Queries every calendar event and walks the rows in order, comparing column 1 (the title)
     * with eventname while ignoring case. Rows with a null title are skipped. The first match sets
     * iseventalreadyadded and stops the loop; the flag is never cleared here.
     */
    public void getDataFromCalendarTable(String eventname, Context context){

        String projection[] = {"calendar_id", "title", "description", "dtstart", "dtend", "eventLocation"};
        Uri calendars = Uri.parse("content://com.android.calendar/events");
        Cursor managedCursor = context.getContentResolver().query(calendars, projection, null, null, null);
        managedCursor.moveToFirst();
        int[] calId=new int[managedCursor.getCount()];
        String[] calnName=new String[managedCursor.getCount()];
        for( int i = 0 ; i < calId.length; i++   ){
            calId[i] = managedCursor.getInt(0);

            calnName[i] = managedCursor.getString(1);
            if (calnName[i] != null) {
                if (calnName[i].equalsIgnoreCase(eventname)) {
                    iseventalreadyadded =true;
                    break;
                }
            }
            managedCursor.moveToNext();
        }
        managedCursor.close();

    }
    /**
     * Called from onResume. It opens an analytics visit with this page, item ID, in-time and app
     * version. The network is recorded as "WIFI", as the mobile network class for "MOBILE", and as
     * "NOT CONNECTED" otherwise.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeNews);
        appAnalyticData.setMasterid(NewsFeedID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkStatus = Utilities.getNetworkType(this);
        if (networkStatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkStatus.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }


    /**
     * Called from onPause. It stamps the out-time on the visit opened in onResume and stores it
     * through CRUD_AnalyticData, so each resume/pause pair adds one record.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * Any current episode is released first, so the new one always gets a fresh player. If
     * creating it failed, the panel stays hidden. Both the title and subtitle show the episode
     * name at the reported position.
     */
    @Override
    public void buttonPressed(String episodePath, int position) {
        stopCurrentPlayAudio();
        initAudioPlayer(episodePath);
        if (audioPlayer == null) {
            return;
        }
        // Playback starts in onPrepared, through updateseekbar.

        episodeTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());
        episodeSubTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());
        episodeTitle.setTypeface(roboto_mediumbold);
        episodeSubTitle.setTypeface(roboto_regular);


        episode_song.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopAudio(int position) {

    }

    @Override
    public void resumeAudio(int position) {

    }

    /**
     * Creates a player only when none is held; buttonPressed releases the previous one first. The
     * completion listener hides the panel and releases the player, which also ends updateseekbar's
     * loop.
     */
    private void initAudioPlayer(String episodePath) {
        try {
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
                Log.d("playing..", episodePath);
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(episodePath);
                // prepareAsync() loads the source without blocking. On an IOException the player
                // created above is released and audioPlayer is set back to null.
                audioPlayer.prepareAsync();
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
            audioPlayer.release();
            audioPlayer = null;
        }

    }


    /**
     * Starts playback once the source is prepared, then runs a loop that copies the duration and
     * position onto the seek bar every 10 ms. Each setProgress comes back through
     * onProgressChanged with fromUser false, which refreshes the elapsed and remaining labels.
     */
    private void updateseekbar(MediaPlayer mp) {
        mp.start();
        final Handler mHandler = new Handler();
        NewsComment.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rescheduling every 10 ms continues only while audioPlayer is still mp. Setting
                // it to null in stopCurrentPlayAudio, song_close, onPause or onDestroy, or to a
                // new player, ends the loop.
                if (audioPlayer != null && audioPlayer == mp) {
                    seekbar.setMax(audioPlayer.getDuration());
                    seekbar.setProgress(audioPlayer.getCurrentPosition());

                    mHandler.postDelayed(this, 10);
                }

            }
        });
    }

    private void stopCurrentPlayAudio() {
        // A playing player is stopped first; any held player, including a paused or finished
        // one, is then released and nulled so initAudioPlayer creates a new one.
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * Clears the static home-page flag so the next opening is not treated as coming from the home
     * page. It also removes the drag task's callbacks, frees the speech engine, and releases any
     * remaining episode player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppData.isHomepage = false;
        mHandler.removeCallbacksAndMessages(null);
        textToSpeech.shutdown();
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
        }
    }

    /**
     * Each resume starts a new analytics visit, which onPause closes and stores.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }
}

/*
 * Shows one audio or video feed item in detail: its episode series, like and bookmark counters,
 * sharing, read-aloud of the description, and a comment list with an input for posting or editing
 * comments. onCreate binds the views and listeners, then calls prepareHomePageData. Every request
 * built here passes this activity as the callback, and replies are handled in notifySuccess or
 * notifyError, which branch on a request tag string. The details reply fills homePageItemModel and
 * the series and comment lists, and setDataToView then paints the header. Picking an episode
 * builds the single MediaPlayer held in audioPlayer, whose position is mirrored into the seek bar,
 * and each exit path releases it through stopCurrentPlayAudio; onResume and onPause bracket one
 * analytics record.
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
import android.text.TextWatcher;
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
 * The activity passes itself to the network helper, the comment adapter and the series adapter, so
 * the overridden methods below receive request replies, comment deletions and edits, and episode
 * taps from those objects.
 */
public class ResourceVideoComment extends Activity implements IResult, ListRefreshListener, EditListener, EpisodeSong {

    /**
     * The event, quote and news layouts are looked up but no media type here makes them visible;
     * only the podcast layout is switched on by setDataToView.
     */
    RelativeLayout eventLayout, quoteLayout, newsLayout;
    LinearLayoutManager mLayoutManager;
    TextView btn_post, song_close, lblCount;
    EditText edit_my_review;
    RecyclerView recycler_view, recycler_video_series;
    Context mContext;
    NestedScrollView nestedScrollView;
    LoaderControl loaderControl;
    ImageView likedimage, iv_Backward, iv_forward;
    LinearLayout view_like, viewComment, video_viewComment, nopodcastlayout,podcastlayout;
    LinearLayout back_layout, bookmark_layout, markbookmark_layout,video_view_like;
    ImageView markbookmark_image, img_share, video_img_share, bookmark_image, video_likeImage;
    private ImageView img_audio;
    boolean iseventalreadyadded = false;
    RelativeLayout dummyview, maincommentlayout, event_ImageVideoLayout, relative_news_imagevideolayout,episode_song;
    ImageView eventImage, news_image, imageViewPodcastMain,imageViewPodcast;
    TextView quoteType, eventType, eventHost, eventVenue;
    TextView quoteText, eventText, eventDescripton, eventDuration;
    TextView quotesaidby, eventTime, venueText, hostText;
    TextView quotepostdate, newspostdate, eventpostdate;
    TextView newsType, newsdesc, tv_like_number, tv_comment_number,remainingtime, totaltime,
            markbookmark_number, addeventText, text_viewdetails;
    TextView news_text, bookmark_number, video_tv_like_number, video_tv_comment_number;
    SwipeRefreshLayout swipeRefreshLayout;
    FrameLayout  listenFrameLayout;
    TextView title;
    TextView tvNoRateDescTwo;
    TextView episodeTitle, episodeSubTitle, tvNoRateHead, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc;
    TextView tvNoRateDescOne;
    LinearLayout linear_parent;
    LinearLayout addeventCalender, layoutFirstRate;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    JZVideoPlayerStandard news_video, eventVideo;
    AppAnalyticData appAnalyticData;
    CardView card_feed_series;
    /**
     * Chooses the action of the post button: true sends an edit of the comment in newsreviewID,
     * false adds a new comment. Only editReview sets it to true; successful replies and deleting
     * the edited comment reset it.
     */
    boolean iseditingyourcomment = false;
    /**
     * Id of the comment being edited, kept as text for the request map; editReview sets it in the
     * same step as iseditingyourcomment, so it is filled whenever that flag is true.
     */
    String newsreviewID;
    /**
     * Set only in onRefresh and not cleared in this class, so after the first pull-to-refresh the
     * automatic scroll to the comments is skipped for every later reload too.
     */
    boolean ispulltorefresh = false;
    /**
     * Feed id from the launching intent; it is the key sent with every details, comment, like and
     * bookmark request and the master id of the analytics record.
     */
    String NewsFeedID;
    boolean notificationClick = false;
    /**
     * Filled by the details reply and read later by the share buttons and the read-aloud button,
     * so those show whatever the last successful load stored.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    /**
     * isLiked and isBookMarked hold the last state the server confirmed and decide which request a
     * tap sends; the article and video controls share the same two flags. iseditClick turns true
     * on the first focus change of the input and then blocks the delayed scroll to the comments.
     */
    boolean isLiked, iseditClick, isBookMarked;
    TextToSpeech textToSpeech;
    /**
     * Step in milliseconds used by both the forward and the backward button, one second each tap.
     */
    int seekForwardTime = 1000;
    /**
     * Used by the drag branch of the seek bar listener and cleared in onDestroy; the 10 ms
     * position loop in updateseekbar uses its own local handler instead.
     */
    Handler mHandler = new Handler();
    SeekBar seekbar;
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    private TextView txtSpeechInput;
    /**
     * ScrollTo is overwritten from the intent extra in onCreate and compared with "Comment" after
     * the details load; the addevent fields are not read in this class.
     */
    String addevent_title, addevent_startdate, addevent_enddate, addevent_starttime, addevent_venue, addevent_desc, ScrollTo = "none";
    /**
     * Counts as the server last reported them, kept as text; a like or bookmark reply compares the
     * updated label with these to tell whether the net count changed.
     */
    String initial_likecount, initial_bookmarkcount;
    boolean scrolledtodown = false;
    Handler handler;
    /**
     * Used only for the countdown label under the input: the label shows this number minus the
     * current text length.
     */
    static int MAX_COUNT = 200;
    /**
     * At most one player exists at a time; null means nothing is loaded. buttonPressed releases
     * the old one before initAudioPlayer builds the next, and each release sets the field back to
     * null.
     */
    private MediaPlayer audioPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_comment);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(ResourceVideoComment.this);
        mContext = ResourceVideoComment.this;
        // Two lists: recycler_view holds the comments and recycler_video_series holds the
        // episodes. Only the comment list gets its layout manager here; the series list gets one
        // after each details reply.
        recycler_view = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = (RecyclerView) findViewById(R.id.recycler_video_series);
        mLayoutManager = new LinearLayoutManager(ResourceVideoComment.this);
        recycler_view.setLayoutManager(mLayoutManager);
        // The four fonts are read from assets once and then applied to the many labels below and
        // passed to the alert and request helpers.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        title = findViewById(R.id.title);
        tvNoRateDescTwo = findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = findViewById(R.id.tvNoRateHead);
        nopodcastlayout = (LinearLayout) findViewById(R.id.nopodcastlayout);
        podcastlayout = (LinearLayout) findViewById(R.id.podcastlayout);
        viewComment = (LinearLayout) findViewById(R.id.viewComment);
        video_view_like = (LinearLayout) findViewById(R.id.video_view_like);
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
        tvPodEpisode = findViewById(R.id.tvPodEpisode);
        tvPodSeries = findViewById(R.id.tvPodSeries);
        tvPodDisc = findViewById(R.id.tvPodDisc);
        tvPodTitle.setTypeface(roboto_mediumbold);
        tvPodEpisode.setTypeface(roboto_mediumbold);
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
        dummyview = (RelativeLayout) findViewById(R.id.dummyview);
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
        maincommentlayout = (RelativeLayout) findViewById(R.id.maincommentlayout);
        // The loader overlays the main comment layout. It is started before each details or
        // comment request and stopped at the top of both reply callbacks. Like and bookmark
        // requests do not start it.
        loaderControl = new LoaderControl(ResourceVideoComment.this, maincommentlayout);
        listenFrameLayout = (FrameLayout) findViewById(R.id.listenFrameLayout);
        img_audio = (ImageView) findViewById(R.id.img_audio);
        song_close = (TextView) findViewById(R.id.song_close);
        totaltime = findViewById(R.id.tv_time);
        remainingtime = findViewById(R.id.tv_remaining_time);
        episode_song = findViewById(R.id.song_episode);
        episodeTitle = (TextView) findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) findViewById(R.id.episodeSubTitle);
        iv_Backward = (ImageView) findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) findViewById(R.id.iv_forward);
        seekbar = (SeekBar) findViewById(R.id.seekbar);
        song_close =  (TextView) findViewById(R.id.song_close);
        imageViewPodcast = findViewById(R.id.imageViewPodcast);
        viewComment.setEnabled(true);
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the keyboard on the input; unlike the video comment button, it does
                // not scroll.
                new Utilities(mContext).showSoftKeyboard(edit_my_review);
            }
        });
        // Focuses the input, forces the keyboard open and, 200 ms later, scrolls the page to the
        // bottom edge of the comment list, where the input follows. The delay lets the keyboard
        // request go out before the scroll position is taken.
        video_viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int position = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, position);
                    }
                }, 200);

            }
        });

        // Resets the shared series marker on entry. The same "-1" is written when the player bar
        // is closed and when the user drags the seek bar to the very end.
        Constant.seriesId = "-1";

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Keeps the latest progress so that onStopTrackingTouch can seek to where the finger
            // was lifted.
            int seeked_progess;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seeked_progess = progress;

                if (audioPlayer != null) {
                    if (fromUser) {
                        if (audioPlayer.getDuration() == progress) {
                            Constant.seriesId = "-1";
                        }

                        // Remaining time is shown as minutes and leftover seconds. For a duration
                        // of 185000 and progress 60000, the remainder is 125000 ms: 2 minutes, and
                        // 125 − 120 = 5 seconds, giving "- 02 : 05". The elapsed label reads "01 :
                        // 00".
                        long remaning = audioPlayer.getDuration() - progress;
                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(remaning),
                                TimeUnit.MILLISECONDS.toSeconds(remaning) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remaning))));

                        totaltime.setText(String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes((long) progress),
                                TimeUnit.MILLISECONDS.toSeconds((long) progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) progress))));


                        // The player is moved while dragging, not only on release, so the audio
                        // follows the finger; onStopTrackingTouch seeks once more to the final
                        // value.
                        audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);


                        Runnable notification = new Runnable() {
                            @Override
                            public void run() {
                                if (audioPlayer != null) {
                                    int progress = seekBar.getProgress();
                                    int minutes = progress / 60;
                                    int seconds = progress % 60;
                                }
                                mHandler.postDelayed(this, 1000);
                            }
                        };
                        // Clears anything pending on mHandler before the runnable below posts
                        // itself again, so repeated drags leave a single copy re-posting itself
                        // each second.
                        mHandler.removeCallbacksAndMessages(null);
                        notification.run();

                        // Dragging exactly onto the duration is treated as the end of the episode:
                        // the player is released and the bar hidden, as when playback completes on
                        // its own.
                        if (audioPlayer.getDuration() == progress) {
                            stopCurrentPlayAudio();
                            episode_song.setVisibility(View.GONE);
                            dummyview.setVisibility(View.GONE);
                        }


                    } else {
                        long remaning = audioPlayer.getDuration() - progress;
                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(remaning),
                                TimeUnit.MILLISECONDS.toSeconds(remaning) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remaning))));

                        totaltime.setText(String.format("%02d : %02d",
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
                // Guarded because the player may have been released while the finger was down, for
                // example by a drag onto the end.
                if (audioPlayer != null) {
                    audioPlayer.seekTo(seeked_progess);
                }

            }
        });

        iv_forward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (audioPlayer != null) {
                    // get current audio position
                    int currentPosition = audioPlayer.getCurrentPosition();
                    // Clamped to the duration. With position 184500 and duration 185000, 184500 +
                    // 1000 passes the end, so the player seeks to 185000.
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
                if (audioPlayer != null) {
                    // get current audio position
                    int currentPosition = audioPlayer.getCurrentPosition();
                    // Clamped at zero. With position 400, 400 − 1000 is negative, so the player
                    // seeks to 0 instead.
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

        // Closing the player bar clears the selected series, releases any held player, playing or
        // still loading, and hides the bar.
        song_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Constant.seriesId = "-1";

                stopCurrentPlayAudio();
                episode_song.setVisibility(View.GONE);
                dummyview.setVisibility(View.GONE);

            }
        });


        //for textToSpeech
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        // The UK locale is applied only when the engine did not report an error;
                        // on failure the engine keeps its default language.
                        if (status != TextToSpeech.ERROR) {
                            textToSpeech.setLanguage(Locale.UK);
                        }
                    }
                });


        listenFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles speech. While speaking, an empty utterance with QUEUE_FLUSH drops the
                // current and queued speech and the icon shows muted. Otherwise the description
                // from the last details load is spoken, replacing anything queued.
                if (textToSpeech.isSpeaking()) {
                    img_audio.setImageResource(R.mipmap.audio_mute);
                    textToSpeech.speak("", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    img_audio.setImageResource(R.mipmap.v_audio);
                    String source = homePageItemModel.getNewsDesc();
                    textToSpeech.speak(source, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        // These extras come from the launching screen; clickNotification defaults to false and
        // decides whether readPushNotification runs after the first load.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Videos are released before finish so that playback does not continue during the
                // exit animation.
                hideKeyboard(ResourceVideoComment.this);
                JZVideoPlayer.releaseAllVideos();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        // The header title is fixed text; it does not come from the loaded item.
        title.setText("Resource Video");
        title.setTypeface(roboto_mediumbold);


        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            // The content is hidden until the reply shows it again. ispulltorefresh suppresses
            // the scroll-to-comments step for reloads. The recycled view pool is cleared so old
            // comment rows are not reused with new data.
            @Override
            public void onRefresh() {
                // Both lists are cleared and replaced; the details reply later builds new lists
                // anyway. Any exception in this block is swallowed, and the spinner then stays on
                // until a reply arrives.
                try {
                    nestedScrollView.setVisibility(View.GONE);
                    ispulltorefresh = true;
                    arrayMyReviewsData.clear(); // clear list
                    arrayMyReviewsData = new ArrayList<>();
                    feedSeriesArrayList.clear();
                    feedSeriesArrayList = new ArrayList<>();
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recycler_view.getRecycledViewPool().clear();
                    prepareHomePageData();


                } catch (Exception ex) {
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
                // The button is unclickable for 200 ms to absorb double taps. It becomes clickable
                // again on that timer, not when the reply arrives; the loader overlay started by
                // the request covers the gap.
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
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(ResourceVideoComment.this);
                img_share.setClickable(false);

                // Shares the loaded model together with the deep-link base URL; before the first
                // details reply the model is still empty.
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
                hideKeyboard(ResourceVideoComment.this);
                video_img_share.setClickable(false);

                // Same share call as the article share button, for the video header.
                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        video_img_share.setClickable(true);
                    }
                }, 200);
            }
        });
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any focus change, gained or lost, marks the input as touched, which cancels the
                // delayed auto-scroll in notifySuccess. Gaining focus replays the click listener
                // so the page scrolls to the input.
                iseditClick = true;
                if (hasFocus) {
                    edit_my_review.callOnClick();
                }
            }
        });
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll waits 200 ms and targets the bottom edge of the comment list, where
                // the input sits below the comments.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int position = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, position);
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
                // The label counts down from MAX_COUNT: a 185-character comment shows 15, and an
                // empty field shows 200.
                int count = MAX_COUNT - s.length();

                lblCount.setText(Integer.toString(count));

                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

                if (count < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }

                if (count == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
        });

        view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request asks for the opposite of the confirmed state; isLiked itself flips
                // only when the server reply succeeds, so a failed request leaves the icon and
                // count as they were.
                if (isLiked) {
                    postLikeDislike(false);
                } else {
                    postLikeDislike(true);

                }
            }
        });
        markbookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for bookmarks: the flag flips only in the reply handler.
                if (isBookMarked) {
                    bookMark(false);
                } else {
                    bookMark(true);

                }
            }
        });
        video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLiked) {
                    // The video header sends the same like request under its own reply tag, so the
                    // reply updates the video counter and icon instead of the article ones.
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
                    // Bookmark request for the video header, tagged so that the reply updates
                    // bookmark_number and bookmark_image.
                    videoBookMark(false);
                } else {
                    videoBookMark(true);

                }
            }
        });
        // The details request is sent before the notification read receipt. Both replies arrive
        // independently through notifySuccess, each matched by its own tag.
        prepareHomePageData();
        if (notificationClick) {
            // The read receipt is attempted only when the screen was opened from a notification
            // and the shared notification list is present and not empty.
            if (AppData.arrayListNotification != null) {
                if (AppData.arrayListNotification.size() > 0) {
                    readPushNotification();
                }
            }
        }
    }


    /**
     * Marks this feed's pushes as read. It collects the push ids of every stored notification for
     * NewsFeedID whose id is not blank and parses above zero, then removes all of that feed's
     * entries from the shared list. A request is sent only if at least one id was collected.
     */
    private void readPushNotification() {
        HashMap<String, String> postParam = new HashMap<String, String>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")) {
                if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                    if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                        jsonArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                    }
                }

            }
        }
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                // Stepping i back after a removal makes the loop re-check the element that shifted
                // into the freed slot. With entries [A, A, B] where A matches, removing index 0
                // gives [A, B], and i returns to 0 to remove the second A.
                AppData.arrayListNotification.remove(i);
                i--;
            }

        }
        if (jsonArray.length() > 0) {
            // The body is a JSON object built from the empty map, plus a PushNotificationID array.
            // The endpoint constant doubles as the reply tag matched in notifySuccess.
            JSONObject postData = new JSONObject(postParam);
            try {
                postData.put("PushNotificationID", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + postData);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, postParam, ResourceVideoComment.this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(postData);
        }
    }

    private void editComment() {
        // A blank or whitespace-only input shows an alert and sends nothing. Otherwise the trimmed
        // text replaces the comment whose id editReview stored in newsreviewID.
        hideKeyboard(ResourceVideoComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<String, String>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            params.put("NewsReviewID", newsreviewID);
            // The endpoint constant is also the reply tag, so notifySuccess compares requestType
            // with URL_Constant.EditComment, not with a literal.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, params, this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    private void postComment() {
        hideKeyboard(ResourceVideoComment.this);
        // Same blank check as editComment. A new comment needs only the feed id and the trimmed
        // text; its reply is tagged "AddNewsComment".
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<String, String>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, params, this, "AddNewsComment", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    private void prepareHomePageData() {
        // Also used as the reload after a comment is added or edited and after pull-to-refresh.
        // Each call replaces the model fields, the series list and the comment list from the
        // reply.
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", NewsFeedID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, params, this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Runs for every reply tag. It undoes the loader, the refresh spinner and the hidden
        // scroll view first, so a reload that failed to parse still leaves the screen visible.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        nestedScrollView.setVisibility(View.VISIBLE);
        try {
            // Each field is read with getString or getBoolean, which throw on a missing key. The
            // outer catch then skips the rest of this branch, leaving the view and lists unfilled.
            if (requestType.equalsIgnoreCase("NewsFeedDetails")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    JSONObject dataObject = response.getJSONObject("data");
                    homePageItemModel.setNewsFeedID(dataObject.getString("newsFeedID"));
                    homePageItemModel.setTypeName(dataObject.getString("typeName"));
                    // mediaType is stored as the type short name; setDataToView branches on it,
                    // and the series adapter receives it as well.
                    String MediaType = dataObject.getString("mediaType");
                    homePageItemModel.setTypeShortName(dataObject.getString("mediaType"));
                    homePageItemModel.setNewsTitle(dataObject.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(dataObject.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(dataObject.getString("newsThumb"));
                    homePageItemModel.setNewsImage(dataObject.getString("newsImage"));
                    homePageItemModel.setNewsVideo(dataObject.getString("newsVideo"));
                    homePageItemModel.setFeedDate(dataObject.getString("feedDate"));
                    homePageItemModel.setFeedTime(dataObject.getString("feedTime"));
                    homePageItemModel.setLikeCount(dataObject.getString("likeCount"));
                    // The count baselines are refreshed on every details reply, so a reload resets
                    // what counts as unchanged for the update flags.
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
                    // The last episode and the episode list are parsed only for Audio and Video
                    // items. For other types the series list stays as it was before this reply.
                    if (MediaType.equalsIgnoreCase("Audio") || MediaType.equalsIgnoreCase("Video")) {
                        if (!dataObject.isNull("lastFeedSeries")) {
                            JSONObject lastFeedSeriesJson = dataObject.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(lastFeedSeriesJson.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(lastFeedSeriesJson.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(lastFeedSeriesJson.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(lastFeedSeriesJson.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(lastFeedSeriesJson.getString("videoPath"));
                            lastFeedSeries.setPostedDate(lastFeedSeriesJson.getString("postedDate"));
                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }
                        // A new list is created for each reply, so a reload never appends to
                        // episodes from the previous load.
                        feedSeriesArrayList = new ArrayList<>();
                        if (!dataObject.isNull("feedSeries")) {
                            JSONArray feedSeriesArray = dataObject.getJSONArray("feedSeries");
                            if (feedSeriesArray.length() > 0) {
                                for (int j = 0; j < feedSeriesArray.length(); j++) {
                                    JSONObject feedSeries = feedSeriesArray.getJSONObject(j);
                                    LastFeedSeries feedSeriesItem = new LastFeedSeries();
                                    feedSeriesItem.setSeriesId(feedSeries.getString("seriesID"));
                                    feedSeriesItem.setEpisodeName(feedSeries.getString("episodeName"));
                                    feedSeriesItem.setEpisodeLength(feedSeries.getString("episodeLength"));
                                    feedSeriesItem.setPodcastPath(feedSeries.getString("podcastPath"));
                                    feedSeriesItem.setVideoPath(feedSeries.getString("videoPath"));
                                    feedSeriesItem.setPostedDate(feedSeries.getString("postedDate"));
                                    feedSeriesItem.setPodcastthumbpath(feedSeries.getString("podcastThumbPath"));
                                    feedSeriesItem.setVideoThumbPath(feedSeries.getString("videoThumbPath"));
                                    feedSeriesItem.setEpisodeTitle(feedSeries.getString("episodeTitle"));
                                    feedSeriesArrayList.add(feedSeriesItem);
                                }
                            }
                        }
                    }
                    // setDataToView makes the series card visible for Audio and Video. It must run
                    // before the size check below, which hides the card again when the list is
                    // empty.
                    setDataToView(homePageItemModel);
                    // The adapter gets this activity as its callback, so tapping an episode
                    // reaches buttonPressed with that episode's position in feedSeriesArrayList.
                    FeedSeriesAdapter feedSeriesAdapter = new FeedSeriesAdapter(mContext, feedSeriesArrayList, MediaType, this);
                    recycler_video_series.setAdapter(feedSeriesAdapter);
                    recycler_video_series.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
                    if (feedSeriesArrayList.size() == 0) {
                        card_feed_series.setVisibility(View.GONE);
                    }
                    arrayMyReviewsData = new ArrayList<>();
                    // Comments are read from the top level of the response, not from the data
                    // object. When there are none, the placeholder shows the heading and message
                    // sent with the response.
                    JSONArray reviewsArray = response.getJSONArray("feedcomments");
                    if (reviewsArray.length() > 0) {
                        for (int i = 0; i < reviewsArray.length(); i++) {
                            JSONObject jSon = reviewsArray.getJSONObject(i);
                            MyReviewsData data = new MyReviewsData();
                            data.setReviewID(jSon.getInt("newsReviewID"));
                            data.setReviewComment(jSon.getString("comment"));
                            data.setReviewBy(jSon.getString("commentby"));
                            data.setReviewDate(jSon.getString("commentDate"));
                            data.setUserPhoto(jSon.getString("userPhoto"));
                            data.setApproved(jSon.getBoolean("isApproved"));
                            data.setMine(jSon.getBoolean("isMyComment"));
                            data.setRejected(jSon.getBoolean("isRejected"));
                            arrayMyReviewsData.add(data);
                        }
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }
                    HomePageReviewAdapter mAdapter = new HomePageReviewAdapter(this, arrayMyReviewsData, this, this);
                    recycler_view.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    // When opened with ScrollTo "Comment", the page scrolls to the top of the
                    // comment list one second later. This happens only on a load that found
                    // comments, that is not a pull-to-refresh, and only if the input has not been
                    // touched by then.
                    if (ScrollTo.equalsIgnoreCase("Comment")) {
                        if (arrayMyReviewsData.size() > 0 && !ispulltorefresh) {
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!iseditClick) {
                                        int position = recycler_view.getTop();
                                        nestedScrollView.smoothScrollTo(0, position);
                                    }

                                }
                            }, 1000);
                        }

                    }
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                // On success the confirmed state flips and the visible counter moves by one. With
                // a baseline of "12", a like makes it 13 and sets isupdateliked; unliking back to
                // 12 clears it. AppData.isHomepage chooses which list refresh flag is raised.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    if (isLiked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                        int count = Integer.parseInt(tv_like_number.getText().toString()) - 1;
                        tv_like_number.setText(String.valueOf(count));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    } else {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listlike_action = true;
                        isLiked = true;
                        likedimage.setImageResource(R.mipmap.v_like);
                        int count = Integer.parseInt(tv_like_number.getText().toString()) + 1;
                        tv_like_number.setText(String.valueOf(count));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }

                    }
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeedForVideo")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    if (isLiked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        video_likeImage.setImageResource(R.mipmap.v_unlike);
                        int count = Integer.parseInt(video_tv_like_number.getText().toString()) - 1;
                        video_tv_like_number.setText(String.valueOf(count));
                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    } else {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listlike_action = true;
                        isLiked = true;
                        video_likeImage.setImageResource(R.mipmap.v_like);


                        int count = Integer.parseInt(video_tv_like_number.getText().toString()) + 1;
                        video_tv_like_number.setText(String.valueOf(count));

                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }

                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmark")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    if (isBookMarked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int count = Integer.parseInt(markbookmark_number.getText().toString()) - 1;
                        markbookmark_number.setText(String.valueOf(count));
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }

                    } else {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listbookemarked_action = true;
                        isBookMarked = true;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int count = Integer.parseInt(markbookmark_number.getText().toString()) + 1;
                        markbookmark_number.setText(String.valueOf(count));
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }

                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmarkVideo")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    if (isBookMarked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        bookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int count = Integer.parseInt(bookmark_number.getText().toString()) - 1;
                        bookmark_number.setText(String.valueOf(count));
                        if (initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }

                    } else {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listbookemarked_action = true;
                        isBookMarked = true;
                        bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int count = Integer.parseInt(bookmark_number.getText().toString()) + 1;
                        bookmark_number.setText(String.valueOf(count));
                        if (initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }

                    }
                }
            } else if (requestType.equalsIgnoreCase("AddNewsComment")) {
                // A successful post clears the input, leaves edit mode, shows the server message
                // and reloads the details, so the new comment and counts come from the server.
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    iseditingyourcomment = false;
                    message = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {
                // Edit reply handled like a new comment: the input is cleared and the details
                // reloaded to show the changed text.
                boolean success = response.getBoolean("success");
                String message;
                if (success) {
                    message = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                // The read receipt needs no UI change; its success is only logged.
                boolean success = response.getBoolean("success");
                if (success) {
                    Logger.e("createPushNotification", "===> " + response);
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        nestedScrollView.setVisibility(View.VISIBLE);
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 text before JSON parsing; a body that is
                    // not JSON falls into the JSONException catch and no alert is shown.
                    responseBody = new String(error.networkResponse.data, "UTF-8");


                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }


            try {
                JSONObject data = new JSONObject(responseBody);
                String message = data.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!data.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    private void postLikeDislike(boolean likeAction) {

        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        // The boolean is sent as the text "true" or "false". The reply tag "LikeNewsFeed" routes
        // the result to the article counter.
        params.put("IsLiked", likeAction + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    private void postLikeDislikeForVideo(boolean likeAction) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", likeAction + "");
        // Same endpoint and parameters as postLikeDislike; only the tag differs, so the reply
        // updates the video counter.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo", false).postUserRequest();

    }

    private void videoBookMark(boolean isbookmark) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", isbookmark + "");
        // Shares the bookmark endpoint with bookMark; the "CreateFeedBookmarkVideo" tag sends the
        // reply to the video-header branch.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmarkVideo", false).postUserRequest();

    }

    private void bookMark(boolean isbookmark) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", isbookmark + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark", false).postUserRequest();

    }


    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the screen stays open and nothing else
        // runs.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        hideKeyboard(ResourceVideoComment.this);
        // Speech is stopped on the way out; the engine itself is shut down only in onDestroy.
        textToSpeech.stop();
        finish();


    }


    /**
     * Pairs with setAnalyticData in onResume: the out-time is stamped and the record saved on
     * every pause. Videos, speech, the review popup and any held audio player are all stopped so
     * nothing outlives the screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The analytics record is saved before the pause cleanup, so its out-time marks the moment
        // the screen left the foreground.
        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        // The analytics helper receives the same page name, page type and feed id that
        // setAnalyticData stores in the local record.
        utilities.setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypeVideoStory, NewsFeedID, "", this);
        JZVideoPlayer.releaseAllVideos();
        hideKeyboard(ResourceVideoComment.this);
        if (HomePageReviewAdapter.popupWindow != null && HomePageReviewAdapter.popupWindow.isShowing()) {
            HomePageReviewAdapter.popupWindow.dismiss();
        }
        textToSpeech.stop();
        // Audio is released whether it is playing or still loading at pause time.
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
            dummyview.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshlistdata(int reviewID, int pos) {
        // Drops the deleted comment at the adapter-reported position from this activity's list. If
        // it was the comment being edited, edit mode ends so the next post creates a new comment.
        arrayMyReviewsData.remove(pos);

        if (iseditingyourcomment) {
            // newsreviewID always holds a number here, because editReview stores it whenever it
            // sets iseditingyourcomment.
            if (Integer.parseInt(newsreviewID) == reviewID) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(ResourceVideoComment.this);
            }
        }

    }

    @Override
    public void editReview(int reviewID, String content) {
        // Switches the post button to edit mode for this review id and preloads its text with the
        // cursor at the end. One second later the keyboard opens and the page scrolls to the
        // input.
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(reviewID);
        edit_my_review.setText(content);
        edit_my_review.setSelection(edit_my_review.getText().length());

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utilities utilities = new Utilities(mContext);
                utilities.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int position = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, position);
            }
        }, 1000);

    }

    @Override
    public void clickEdit(int pos) {

    }

    @Override
    public void resumeAudio(int filepath) {
    }

    @Override
    public void stopAudio(int filepath) {
    }

    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flag 0 hides the keyboard without extra conditions; the token belongs to the focused
        // view, or to a detached view when nothing has focus.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void setDataToView(HomePageItemModel homePageItemModel) {
        // The like and bookmark icons are set on both the article and the video controls from the
        // same two flags, so the two headers always agree after a load.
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
        // Video and Audio fill the podcast header and the video counters identically. Any other
        // type leaves the podcast layout as it was; only the article counters below are filled for
        // it.
        String MediaType = homePageItemModel.getTypeShortName().toString();
        if (MediaType.equalsIgnoreCase("Video")) {
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);
            Glide.with(imageViewPodcastMain.getContext())
                    .load(homePageItemModel.getNewsThumb())
                    .into(imageViewPodcastMain);
            tvPodTitle.setText(homePageItemModel.getNewsTitle());
            // The episode count is shown as reported by the server, followed by " Episodes"; for
            // example "4" becomes "4 Episodes".
            tvPodEpisode.setText(homePageItemModel.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(homePageItemModel.getHostName());
            tvPodDisc.setText(homePageItemModel.getNewsDesc());

            video_tv_like_number.setText(homePageItemModel.getLikeCount());
            video_tv_comment_number.setText(homePageItemModel.getReviewCount());
            bookmark_number.setText(homePageItemModel.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);
        } else if (MediaType.equalsIgnoreCase("Audio")) {
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);
            Glide.with(imageViewPodcastMain.getContext())
                    .load(homePageItemModel.getNewsThumb())
                    .into(imageViewPodcastMain);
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


        // These article counters are set for every media type; the like and bookmark replies later
        // adjust them by one from this text.
        tv_like_number.setText(homePageItemModel.getLikeCount());
        tv_comment_number.setText(homePageItemModel.getReviewCount());
        markbookmark_number.setText(homePageItemModel.getBookmarkCount());
        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);
        // linear_parent is shown only after the first successful details reply reaches this point.
        linear_parent.setVisibility(View.VISIBLE);

    }

    /**
     * Called from onResume. It reuses one record object, overwriting its page, id, in-time, app
     * version and network, so each resume starts a fresh visit whose out-time insertAnalyticRecord
     * adds on pause.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideoStory);
        appAnalyticData.setMasterid(NewsFeedID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(ResourceVideoComment.this));
        String networkStatus = Utilities.getNetworkType(ResourceVideoComment.this);
        // The network label is "WIFI", a mobile subclass name from getNetworkClass, or "NOT
        // CONNECTED" for anything else.
        if (networkStatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkStatus.equalsIgnoreCase("MOBILE")) {
            String others = Utilities.getNetworkClass(ResourceVideoComment.this);
            appAnalyticData.setNetwork(others);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord() {
        // Stamps the out-time and saves one row per resume–pause period through the database
        // helper.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void buttonPressed(String filePath, int pos) {
        // The old player is always released first, because initAudioPlayer builds a new one only
        // when audioPlayer is null. If building failed, audioPlayer stays null and the bar is not
        // shown.
        stopCurrentPlayAudio();
        initAudioPlayer(filePath);
        if (audioPlayer == null) {
            return;
        }

        // The bar uses the episode's video thumbnail, and both title lines show the episode name,
        // whichever media type the item has.
        Glide.with(imageViewPodcast.getContext()).load( feedSeriesArrayList.get(pos).getVideoThumbPath()).into(imageViewPodcast);

        episodeTitle.setText(feedSeriesArrayList.get(pos).getEpisodeName());
        episodeSubTitle.setText(feedSeriesArrayList.get(pos).getEpisodeName());
        episodeTitle.setTypeface(roboto_mediumbold);
        episodeSubTitle.setTypeface(roboto_regular);
        // The bar is shown as soon as the player exists, while it is still preparing; playback
        // starts later in onPrepared.
        episode_song.setVisibility(View.VISIBLE);
        dummyview.setVisibility(View.VISIBLE);

    }

    /**
     * Creates and prepares a player only when none exists; preparation runs in the background and
     * onPrepared starts playback. On completion the player bar is hidden and the player is
     * released. A failed data source is logged and the player is released.
     */
    private void initAudioPlayer(String filePath) {
        try {
            if (audioPlayer == null) {
                audioPlayer = new android.media.MediaPlayer();
                // The data source is set and preparation starts right away; playback begins later,
                // through onPrepared, in updateseekbar.
                Log.d("playing..", filePath);
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(filePath);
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
                        // Completion is handled like closing the bar: the bar is hidden and the
                        // player released, so a new episode tap starts from a null player.
                        episode_song.setVisibility(View.GONE);
                        dummyview.setVisibility(View.GONE);
                        stopCurrentPlayAudio();

                    }
                });
            }

        } catch (IOException ex) {
            Log.e("playing..", ex.getMessage(), ex);
            // Only an IOException from setting the data source is caught here; the partly built
            // player is released so buttonPressed sees null and returns.
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * Polls the player every 10 ms on the UI thread and copies its position into the seek bar. The
     * bar's max is set to the duration in milliseconds, so progress values are milliseconds, which
     * is what the time formatting in onProgressChanged assumes. Polling stops rescheduling once
     * audioPlayer is null or another player.
     */
    private void updateseekbar(MediaPlayer mp) {
        // Playback starts only once preparation has finished, since this runs from onPrepared.
        mp.start();

        final Handler mHandler = new Handler();
        //Make sure you update Seekbar on UI thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check compares identities, so a loop started for an earlier player ends on
                // its next tick once a newer player replaces it.
                if (audioPlayer != null && audioPlayer == mp) {
                    // Setting progress from here reaches onProgressChanged with fromUser false,
                    // which refreshes the elapsed and remaining labels every 10 ms.
                    seekbar.setMax(audioPlayer.getDuration());
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(mCurrentPosition);
                    mHandler.postDelayed(this, 10);
                }
            }
        });


    }


    /**
     * Stops a playing player, then releases any existing player and sets audioPlayer to null.
     */
    private void stopCurrentPlayAudio() {
        if (audioPlayer != null) {
            // A player still preparing is not playing, so it skips stop and goes straight to
            // release.
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared isHomepage flag that the like and bookmark replies read to decide
        // which list refresh flag to raise.
        AppData.isHomepage = false;
        // Removes what the seek bar drag posted to mHandler. The 10 ms position loop uses its own
        // handler and ends through its identity check once the player below is released.
        mHandler.removeCallbacksAndMessages(null);
        // shutdown frees the speech engine itself; onPause and onBackPressed only stop the current
        // speech.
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
        // Stamps the in-time on each return to the foreground, pairing with the record that
        // onPause saves.
        setAnalyticData();
    }
}

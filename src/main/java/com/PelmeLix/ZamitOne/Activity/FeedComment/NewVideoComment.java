/*
 * Shows one video feed post, fetched by the NewsFeedID intent extra, with its comment thread, and
 * lets the user like it, share it, bookmark it from a dialog, post or edit comments, hear the
 * description read aloud and play an episode in a mini player bar. onCreate binds views and
 * listeners, records analytic start data and sends the NewsFeedDetails request. Every network
 * reply comes back through notifySuccess or notifyError, which branch on the requestType string
 * passed when the request was built. The handlers share state kept in fields: homePageItemModel,
 * feedSeriesArrayList, arrayMyReviewsData, the like and bookmark flags, the comment edit mode and
 * the single audioPlayer, which must be released with stopCurrentPlayAudio before initAudioPlayer
 * can load a new url.
 */
package com.PelmeLix.ZamitOne.Activity.FeedComment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.VideoPlayActivity;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.Adapter.HomePageReviewAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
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
import com.bumptech.glide.request.RequestOptions;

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
 * An activity that is passed to HomePageReviewAdapter as its context and as two listeners, and
 * that also takes callbacks from PostOptionDialog and from the network layer through IResult.
 * Requests carry a requestType string, and the reply is routed by that string inside
 * notifySuccess.
 */
public class NewVideoComment extends AppCompatActivity implements IResult, ListRefreshListener, EditListener, EpisodeSong, PostOptionDialog.FeedEventListener {
    /**
     * Comments parsed from the latest NewsFeedDetails reply. The list is replaced on each
     * successful load and handed to a new HomePageReviewAdapter, so positions reported back by the
     * adapter index this list.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    /**
     * After a Podcast or Videos details reply this holds exactly one entry, built from
     * singleFeedSeries. framePodcast reads index 0 and buttonPressed reads the given position.
     */
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();

    Context mContext;
    LinearLayoutManager mLayoutManager;
    RecyclerView recycler_view, recycler_video_series;
    /**
     * Started before comment posts, comment edits and details loads, and stopped at the top of
     * both notifySuccess and notifyError. Like and bookmark requests do not start it.
     */
    LoaderControl loaderControl;

    /**
     * Loaded once from assets in onCreate and reused for every label, input, alert dialog and
     * request helper on this screen.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    RelativeLayout event_ImageVideoLayout;
    /**
     * iseditClick becomes true on any focus change of the comment box, and from then on the
     * delayed auto-scroll after a details load is skipped. notificationClick comes from the
     * clickNotification extra and decides whether readPushNotification runs.
     */
    boolean iseditClick, notificationClick;
    TextView tvNoRateDescTwo, tvNoRateDescOne, tvNoRateHead, tvPodSeries, tvPodDisc, tvPodEpisode, tvPodTitle;
    TextView tvLikeCount, tvCommentCount, tvShareCount, tvPostedDate;
    FrameLayout framePodcast;
    RelativeLayout eventLayout, quoteLayout, newsLayout;
    TextView lblImageView;
    View likeLineView;
    LinearLayout layoutLikeCount, nopodcastlayout, podcastlayout, back_layout, linear_parent, addeventCalender;
    RelativeLayout maincommentlayout, relative_news_imagevideolayout, dummyview;
    LinearLayout view_like, viewComment, markbookmark_layout;
    EditText edit_my_review;
    TextView btn_post, newsdesc, markbookmark_number, newspostdate, tv_like_number, tv_comment_number, bookmark_number;
    ImageView img_share, likedimage, bookmark_image, video_img_share;
    Handler handler;
    NestedScrollView nestedScrollView;
    /**
     * NewsFeedID is read from the intent and sent with every request. newsreviewID is set by
     * editReview, sent by editComment and compared in refreshlistdata.
     */
    String NewsFeedID, newsreviewID;
    /**
     * Carries the runnable started by a user drag of the seek bar. Its queue is cleared before
     * each new drag and in onDestroy. updateseekbar uses its own local handler with the same name,
     * so clearing this one does not stop that loop.
     */
    Handler mHandler = new Handler();
    /**
     * The counter label shows MAX_COUNT minus the typed length, for example 200 − 37 = 163.
     */
    static int MAX_COUNT = 200;
    TextView lblCount;
    LinearLayout layoutFirstRate;
    TextView title;
    CardView card_feed_series;
    /**
     * Chooses which request the post button sends: true sends editComment for newsreviewID, false
     * sends postComment. It is cleared after a successful add or edit, and when the review being
     * edited is deleted.
     */
    boolean iseditingyourcomment = false;
    /**
     * Set to true on the first swipe refresh and not cleared anywhere here, so after one pull the
     * auto-scroll to the comments no longer runs for this screen instance.
     */
    boolean ispulltorefresh = false;
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView imageViewPodcast, imageViewPodcastMain;

    TextToSpeech textToSpeech;
    /**
     * The single post model, filled field by field in notifySuccess. The listen button reads its
     * description and the share button passes the whole model to ShareOptions.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    TextView quoteType, quoteText, quotesaidby, quotepostdate;
    TextView eventType, eventText, eventpostdate, eventHost, eventVenue, eventDescripton, addeventText, eventDuration, eventTime;
    ImageView eventImage, ivMoreVideo;
    JZVideoPlayerStandard eventVideo;
    TextView hostText, venueText;
    ImageView news_image;
    JZVideoPlayerStandard news_video;
    TextView newsType, news_text;

    String initial_bookmarkcount;
    /**
     * isLiked and isBookMarked change only when the server confirms a like or bookmark request,
     * not on the tap. initial_likecount is the shown like count, moved by one on each confirmed
     * toggle.
     */
    boolean isLiked, isBookMarked;
    int initial_likecount;
    SeekBar seekbar;
    TextView remainingtime, totaltime;
    TextView episodeTitle, episodeSubTitle;
    TextView song_close;
    RelativeLayout episode_song;
    ImageView iv_Backward, iv_forward;
    FrameLayout listenFrameLayout;
    private ImageView img_audio;
    private TextView txtSpeechInput;
    private MediaPlayer audioPlayer = null;
    /**
     * Step in milliseconds used by both the forward and backward buttons, so each tap moves
     * playback by one second.
     */
    int seekForwardTime = 1000;
    AppAnalyticData appAnalyticData;
    /**
     * Overwritten by the ScrollTo intent extra in onCreate. Only the value "Comment" (in any
     * letter case) turns on the delayed scroll to the comment list after a details load.
     */
    String ScrollTo = "none";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_comment);
        // Init analytic record
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(NewVideoComment.this);
        mContext = NewVideoComment.this;
        recycler_view = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = (RecyclerView) findViewById(R.id.recycler_video_series);

        mLayoutManager = new LinearLayoutManager(NewVideoComment.this);
        recycler_view.setLayoutManager(mLayoutManager);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        framePodcast = (FrameLayout) findViewById(R.id.framePodcast);
        title = (TextView) findViewById(R.id.title);
        lblImageView = (TextView) findViewById(R.id.lblImageView);
        tvNoRateDescTwo = (TextView) findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = (TextView) findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = (TextView) findViewById(R.id.tvNoRateHead);
        tvLikeCount = (TextView) findViewById(R.id.tvLikeCount);
        tvCommentCount = (TextView) findViewById(R.id.tvCommentCount);
        tvShareCount = (TextView) findViewById(R.id.tvShareCount);
        tvPostedDate = (TextView) findViewById(R.id.tvPostedDate);
        likeLineView = findViewById(R.id.likeLineView);
        layoutLikeCount = (LinearLayout) findViewById(R.id.layoutLikeCount);
        nopodcastlayout = (LinearLayout) findViewById(R.id.nopodcastlayout);
        podcastlayout = (LinearLayout) findViewById(R.id.podcastlayout);


        viewComment = (LinearLayout) findViewById(R.id.viewComment);
        likedimage = (ImageView) findViewById(R.id.likedimage);
        bookmark_image = (ImageView) findViewById(R.id.bookmark_image);
        video_img_share = (ImageView) findViewById(R.id.video_img_share);
        bookmark_number = (TextView) findViewById(R.id.bookmark_number);
        card_feed_series = (CardView) findViewById(R.id.card_feed_series);
        imageViewPodcastMain = (ImageView) findViewById(R.id.imageViewPodcastMain);
        tvPodTitle = (TextView) findViewById(R.id.tvPodTitle);
        tvPodEpisode = (TextView) findViewById(R.id.tvPodEpisode);
        tvPodSeries = (TextView) findViewById(R.id.tvPodSeries);
        tvPodDisc = (TextView) findViewById(R.id.tvPodDisc);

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
        ivMoreVideo = findViewById(R.id.ivMoreVideo);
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

        // The loader is attached to maincommentlayout, the root of the comment screen.
        loaderControl = new LoaderControl(NewVideoComment.this, maincommentlayout);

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

        new Utilities(mContext);
        // Shows the first letter or letters of the stored user name in the avatar label, falling
        // back to "U" when the helper returns null or an empty string.
        String ProfileImage = Utilities.firstLetterWord(ZamitSharedPref.getInstance(NewVideoComment.this).getName());
        if (ProfileImage != null && !ProfileImage.equalsIgnoreCase("")) {
            lblImageView.setText(ProfileImage);
        } else {
            lblImageView.setText("U");
        }

        // Focuses the comment box and forces the keyboard open. After 200 ms it scrolls the page
        // down to the bottom edge of the review list, where the input sits, using the list
        // position read at that later moment.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        int viewTop = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, viewTop);
                    }
                }, 200L);

            }
        });

        // Clearing the series marker when the screen opens. It is cleared again when the bar is
        // closed and when the user drags to the very end of an episode.
        Constant.seriesId = "-1";

        // set the call back listener for seekbar

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The latest progress the bar reported, from the user or from polling.
            // onStopTrackingTouch seeks the player to this value once the finger lifts.
            int seeked_progess;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seeked_progess = progress;
                if (audioPlayer != null) {
                    if (fromUser) {
                        // Dragging to exactly the duration counts as finishing the episode: the
                        // marker is reset here, and the player is stopped and the bar hidden
                        // further down.
                        if (audioPlayer.getDuration() == progress) {
                            Constant.seriesId = "-1";
                        }
                        // Seconds are computed as total seconds minus whole minutes times 60,
                        // which keeps them between 0 and 59. For example, 125000 ms gives 125 −
                        // 120 = 5, shown as "02 : 05".
                        int fmillis = audioPlayer.getDuration() - progress;
                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(fmillis),
                                TimeUnit.MILLISECONDS.toSeconds(fmillis) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(fmillis))
                        ));
                        totaltime.setText(String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(progress),
                                TimeUnit.MILLISECONDS.toSeconds(progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))
                        ));
                        // Only a user drag moves the player. Progress set by updateseekbar goes to
                        // the else branch and changes only the labels.
                        audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                        // Once started, this runnable posts itself again on mHandler every 1000
                        // ms. Each user drag replaces the previous copy.
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (audioPlayer != null) {
                                    int mCurrentPosition = seekBar.getProgress();
                                    int seconds = mCurrentPosition / 60;
                                    int minutes = mCurrentPosition % 60;
                                }
                                mHandler.postDelayed(this, 1000);
                            }
                        };
                        mHandler.removeCallbacksAndMessages(null);
                        runnable.run();
                        // stopCurrentPlayAudio sets audioPlayer to null here, so later polling
                        // ticks and this listener skip their player work until a new episode
                        // starts.
                        if (audioPlayer.getDuration() == progress) {
                            stopCurrentPlayAudio();
                            episode_song.setVisibility(View.GONE);
                            dummyview.setVisibility(View.GONE);
                        }
                    } else {
                        // Reached by the setProgress calls from updateseekbar's polling, and also
                        // by the setProgress call inside this listener.
                        int fmillis = audioPlayer.getDuration() - progress;
                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(fmillis),
                                TimeUnit.MILLISECONDS.toSeconds(fmillis) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(fmillis))
                        ));
                        totaltime.setText(String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(progress),
                                TimeUnit.MILLISECONDS.toSeconds(progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))
                        ));
                        seekBar.setProgress(progress);
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks again to the last progress value after the drag, even though each drag
                // step already called seekTo.
                if (audioPlayer != null) {
                    audioPlayer.seekTo(seeked_progess);
                }
            }

        });

        // skip forward by seekForwardTime
        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (audioPlayer != null) {
                    // Example: at 183500 ms of a 185000 ms episode, 183500 + 1000 = 184500 fits,
                    // so the player seeks there. One more tap gives 185500, which is past the end,
                    // so it seeks to 185000.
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
            public void onClick(View view) {
                if (audioPlayer != null) {
                    // Example: at 600 ms, 600 − 1000 is negative, so the player seeks to 0 instead
                    // of a negative position.
                    int currentPosition = audioPlayer.getCurrentPosition();
                    // check if seekBackward time is greater than 0 sec
                    if (currentPosition - seekForwardTime >= 0) {
                        audioPlayer.seekTo(currentPosition - seekForwardTime);
                    } else {
                        audioPlayer.seekTo(0);
                    }
                }
            }
        });


        // Resets the series marker and hides the bar. Any held player is released, playing or
        // still loading.
        song_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.seriesId = "-1";
                stopCurrentPlayAudio();

                episode_song.setVisibility(View.GONE);
                dummyview.setVisibility(View.GONE);
            }
        });

        // The engine starts asynchronously. The UK locale is set only once init reports a status
        // other than ERROR.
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
            public void onClick(View view) {

                // Toggles reading: while speaking, an empty utterance with QUEUE_FLUSH drops what
                // is queued and the icon shows mute. Otherwise the post description from the last
                // details load is spoken, replacing any queue.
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


        // Each request on this screen needs the feed id from the launching intent, so it must be
        // read before the first load near the end of onCreate.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");

        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");

        ivMoreVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the current isBookMarked, and its choice comes back through
                // onClick(String, boolean, int), which sends the bookmark request.
                new PostOptionDialog(mContext, NewVideoComment.this, isBookMarked).show(getSupportFragmentManager(), "");
            }
        });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving marks AppData.comeFromComment and releases videos before finishing with
                // a slide animation.
                AppData.comeFromComment = true;
                hideKeyboard(NewVideoComment.this);
                JZVideoPlayer.releaseAllVideos();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });


        title.setText("Video");
        title.setTypeface(roboto_mediumbold);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // Setting Custom color
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // A pull hides the content, empties both lists, releases videos and clears the recycled
        // view pool so no holder built for the old rows is reused, then reloads the details. Any
        // exception in these steps is swallowed.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // The content stays hidden until notifySuccess or notifyError makes it
                    // visible again.
                    nestedScrollView.setVisibility(View.GONE);
                    ispulltorefresh = true;
                    arrayMyReviewsData.clear();
                    arrayMyReviewsData = new ArrayList<>();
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

        // post review
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays unclickable for only 200 ms, so two taps closer together than
                // that send one request.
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


        framePodcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(NewVideoComment.this);
                // Does nothing until a details load has filled the list. An embedded path
                // containing "embed" opens YouTubeVideoPlayActivity with that path. Any other
                // entry sets the AppData page names for the player and opens VideoPlayActivity
                // with the episode name, thumbnail, video path and posted date.
                if (feedSeriesArrayList.size() > 0) {
                    if (feedSeriesArrayList.get(0).getEmbededVideoPath() != null && feedSeriesArrayList.get(0).getEmbededVideoPath().contains("embed")) {
                        Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                        intent.putExtra("youtubeUrl", feedSeriesArrayList.get(0).getEmbededVideoPath());
                        mContext.startActivity(intent);
                    } else {
                        AppData.videoPageName = URL_Constant.commentPage;
                        AppData.videoPageTypeName = URL_Constant.PageTypeVideos;

                        Intent intent = new Intent(mContext, VideoPlayActivity.class);
                        intent.putExtra("episodeName", feedSeriesArrayList.get(0).getEpisodeName());
                        intent.putExtra("videoThumb", feedSeriesArrayList.get(0).getVideoThumbPath());
                        intent.putExtra("videoPath", feedSeriesArrayList.get(0).getVideoPath());
                        intent.putExtra("postDate", feedSeriesArrayList.get(0).getPostedDate());
                        mContext.startActivity(intent);
                    }
                }
            }
        });


        // To share the post
        markbookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(NewVideoComment.this);
                markbookmark_layout.setClickable(false);
                // Shares homePageItemModel with the deep-link base URL. The 200 ms unclickable
                // window blocks a quick second share sheet.
                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        markbookmark_layout.setClickable(true);
                    }
                }, 200);

            }
        });

        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Set on focus loss as well as gain. Gaining focus, by touch or through
                // requestFocus, runs the click listener below, which scrolls to the input.
                iseditClick = true;
                if (hasFocus) {
                    edit_my_review.callOnClick();
                }
            }
        });
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        int viewTop = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, viewTop);
                    }
                }, 200);
            }
        });

        edit_my_review.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 37 typed characters give 200 − 37 = 163 in the counter.
                int counts = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(counts));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

                if (counts < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }

                if (counts == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
        });


        // Sends the opposite of the current isLiked. The icon, the count and the flag change only
        // when the LikeNewsFeedForVideo reply succeeds.
        view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLiked) {
                    postLikeDislikeForVideo(false);
                } else {
                    postLikeDislikeForVideo(true);
                }
            }
        });


        // setAnalyticData runs before the first load, so the analytic in-time is the moment the
        // screen opened. Push notifications for this feed are marked only when the screen was
        // opened from a notification and the global notification list is not empty.
        setAnalyticData();
        prepareHomePageData();
        if (notificationClick) {
            if (AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
                readPushNotification();
            }
        }

    }

    /**
     * create the request for edit the comment.
     */
    private void editComment() {
        // Whitespace-only input shows an alert and sends nothing. The request is tagged with
        // URL_Constant.EditComment, and notifySuccess compares against the same constant.
        hideKeyboard(NewVideoComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            params.put("NewsReviewID", newsreviewID);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, params, this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * create the request for post the comment.
     */
    private void postComment() {
        // Same trimming and empty check as editComment, but without a review id, and tagged
        // "AddNewsComment".
        hideKeyboard(NewVideoComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, params, this, "AddNewsComment", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    @Override
    public void refreshlistdata(int newsReviewID, int position) {
        // Remove the deleted review from the list
        arrayMyReviewsData.remove(position);
        if (iseditingyourcomment) {
            if (Integer.parseInt(newsreviewID) == newsReviewID) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(NewVideoComment.this);
            }
        }
    }

    @Override
    public void editReview(int id, String comment) {
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(id);
        edit_my_review.setText(comment);
        edit_my_review.setSelection(edit_my_review.getText().length());

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utilities u = new Utilities(mContext);
                u.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int viewTop = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, viewTop);
            }
        }, 1000);


    }

    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A fresh view gives a window token for hideSoftInputFromWindow when nothing has
            // focus.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void prepareHomePageData() {
        // Used for the first load, for pull-to-refresh and after a successful add or edit. The
        // reply arrives in notifySuccess as "NewsFeedDetails".
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, params, this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    private void setDataToView(HomePageItemModel feedItemModelModel) {
        // isLiked is already set from the reply before notifySuccess calls this, so the icon
        // matches the server. The podcast card is filled only for type "Videos".
        if (isLiked) {
            likedimage.setImageResource(R.drawable.ic_feed_like);
        } else {
            likedimage.setImageResource(R.drawable.ic_feed_unlike);
        }
        tvLikeCount.setText(feedItemModelModel.getLikeCount());
        tvCommentCount.setText(feedItemModelModel.getReviewCount() + " Comments");
        if (feedItemModelModel.getTypeShortName().equalsIgnoreCase("Videos")) {
            // Swaps the plain layout for the podcast layout and loads the thumbnail, using the
            // default image while loading and on failure.
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(feedItemModelModel.getNewsThumb())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.v_default_image)
                            .error(R.mipmap.v_default_image))
                    .into(imageViewPodcastMain);
            tvPodTitle.setText(feedItemModelModel.getNewsTitle());
            tvPodEpisode.setText(feedItemModelModel.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(feedItemModelModel.getHostName());
            tvPodDisc.setText(feedItemModelModel.getNewsDesc());

            tv_like_number.setTypeface(roboto_regular);
            tv_comment_number.setTypeface(roboto_regular);
        }
        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);


        linear_parent.setVisibility(View.VISIBLE);
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // These three steps run for every reply type, including like and bookmark replies that
        // never started the loader.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        nestedScrollView.setVisibility(View.VISIBLE);
        // All parsing shares one try block, so a missing key throws JSONException and stops the
        // branch. Fields already set on the model stay set, and the stack trace is printed.
        try {
            if (requestType.equalsIgnoreCase("NewsFeedDetails")) {
                if (response.getBoolean("success")) {
                    JSONObject dataObject = response.getJSONObject("data");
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

                    // likeCount is read twice: as text for the model and as an int for the local
                    // counter that like toggles adjust.
                    initial_likecount = dataObject.getInt("likeCount");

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
                    // lastFeedSeries is optional and skipped when null. singleFeedSeries is read
                    // with getJSONObject, so a reply of this type without it throws and ends
                    // parsing before the comments.
                    if (dataObject.getString("typeShortName").equalsIgnoreCase("Podcast") || dataObject.getString("typeShortName").equalsIgnoreCase("Videos")) {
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
                        // A fresh list each load keeps exactly one entry, so index 0 in
                        // framePodcast always refers to the latest series.
                        feedSeriesArrayList = new ArrayList<>();
                        JSONObject singleFeedSeriesJson = dataObject.getJSONObject("singleFeedSeries");

                        LastFeedSeries singleFeedSeries = new LastFeedSeries();
                        singleFeedSeries.setSeriesId(singleFeedSeriesJson.getString("seriesID"));
                        singleFeedSeries.setEpisodeTitle(singleFeedSeriesJson.getString("episodeTitle"));
                        singleFeedSeries.setEpisodeName(singleFeedSeriesJson.getString("episodeName"));
                        singleFeedSeries.setEpisodeLength(singleFeedSeriesJson.getString("episodeLength"));
                        singleFeedSeries.setPodcastPath(singleFeedSeriesJson.getString("podcastPath"));
                        singleFeedSeries.setVideoPath(singleFeedSeriesJson.getString("videoPath"));
                        singleFeedSeries.setPostedDate(singleFeedSeriesJson.getString("postedDate"));
                        tvPostedDate.setText(singleFeedSeriesJson.getString("postedDate"));
                        singleFeedSeries.setPodcastthumbpath(singleFeedSeriesJson.getString("podcastThumbPath"));
                        singleFeedSeries.setEmbededVideoPath(singleFeedSeriesJson.getString("embeddedVideoPath"));
                        singleFeedSeries.setVideoThumbPath(singleFeedSeriesJson.getString("videoThumbPath"));
                        singleFeedSeries.setEpisodeTitle(singleFeedSeriesJson.getString("episodeTitle"));
                        feedSeriesArrayList.add(singleFeedSeries);

                    }
                    setDataToView(homePageItemModel);
                    // Runs after setDataToView, so the series card ends up hidden whatever the
                    // post type is.
                    card_feed_series.setVisibility(View.GONE);
                    arrayMyReviewsData = new ArrayList<MyReviewsData>();
                    JSONArray jsonArray = response.getJSONArray("feedcomments");
                    // With no comments, the heading and message from the reply fill the
                    // empty-state block instead.
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject commentJson = jsonArray.getJSONObject(i);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(commentJson.getInt("newsReviewID"));
                            myReviewsData.setReviewComment(commentJson.getString("comment"));
                            myReviewsData.setReviewBy(commentJson.getString("commentby"));
                            myReviewsData.setReviewDate(commentJson.getString("commentDate"));
                            myReviewsData.setUserPhoto(commentJson.getString("userPhoto"));
                            myReviewsData.setApproved(commentJson.getBoolean("isApproved"));
                            myReviewsData.setMine(commentJson.getBoolean("isMyComment"));
                            myReviewsData.setRejected(commentJson.getBoolean("isRejected"));
                            arrayMyReviewsData.add(myReviewsData);
                        }
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }
                    // A new adapter for each load, given this activity as context and as the
                    // listener for delete and edit callbacks.
                    HomePageReviewAdapter adp = new HomePageReviewAdapter(NewVideoComment.this, arrayMyReviewsData, NewVideoComment.this, NewVideoComment.this);
                    recycler_view.setAdapter(adp);
                    adp.notifyDataSetChanged();

                    if (ScrollTo.equalsIgnoreCase("Comment")) {
                        // The scroll to the top of the comment list waits one second, and is
                        // dropped if the comment box has changed focus or a pull refresh has
                        // happened.
                        if (arrayMyReviewsData.size() > 0 && !ispulltorefresh) {
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    if (!iseditClick) {
                                        int viewTop = recycler_view.getTop();
                                        nestedScrollView.smoothScrollTo(0, viewTop);
                                    }
                                }
                            }, 1000);
                        }
                    }

                }

            } else if (requestType.equalsIgnoreCase("LikeNewsFeedForVideo")) {
                // Example: with 12 likes and isLiked true, the tap sent IsLiked=false, so on
                // success the count becomes 11 and the icon shows unliked. AppData flags tell the
                // home page or the video list to refresh, and listlike_action carries the new
                // state.
                if (response.getBoolean("success")) {
                    AppData.isupdateliked = true;
                    if (isLiked) {
                        initial_likecount = initial_likecount - 1;
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listlike_action = false;
                        likedimage.setImageResource(R.drawable.ic_feed_unlike);
                        isLiked = false;
                    } else {
                        initial_likecount = initial_likecount + 1;
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listlike_action = true;
                        likedimage.setImageResource(R.drawable.ic_feed_like);
                        isLiked = true;
                    }
                    tvLikeCount.setText(initial_likecount + "");
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmark")) {
                // Flips isBookMarked and marks the calling list for refresh. In this branch
                // isupdatebookmarked is set only when the post becomes bookmarked.
                if (response.getBoolean("success")) {
                    if (isBookMarked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                    } else {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listbookemarked_action = true;
                        isBookMarked = true;
                        AppData.isupdatebookmarked = true;
                    }

                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmarkVideo")) {
                // Same flip as CreateFeedBookmark, but isupdatebookmarked is set in both
                // directions.
                if (response.getBoolean("success")) {
                    response.getString("message");
                    if (isBookMarked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        AppData.isupdatebookmarked = true;
                    } else {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listbookemarked_action = true;
                        isBookMarked = true;
                        AppData.isupdatebookmarked = true;
                    }

                }
            } else if (requestType.equalsIgnoreCase("AddNewsComment")) {
                // The new comment is not added locally. The page reloads through
                // prepareHomePageData, so the list shows what the server now returns.
                if (response.getBoolean("success")) {
                    iseditingyourcomment = false;
                    String responseMessage = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, responseMessage);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {
                if (response.getBoolean("success")) {
                    String responseMessage = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, responseMessage);
                    prepareHomePageData();

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                // The reply to readPushNotification is only logged.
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
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        nestedScrollView.setVisibility(View.VISIBLE);
        Logger.e("Volly", "Volley requester " + requestType);
        // With a server response, the body is decoded as UTF-8 JSON and its "message" is shown. A
        // non-null "isLogout" key also shows the session logout alert with the same message. A
        // body that is not JSON ends in a printed JSONException and no alert.
        if (error.networkResponse != null) {
            String responseBody = null;
            try {
                if (error.networkResponse.data != null) {
                    try {
                        responseBody = new String(error.networkResponse.data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                JSONObject jsonObj = new JSONObject(responseBody);
                String responseMessage = jsonObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, responseMessage, "OK");

                if (!jsonObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, responseMessage, "OK");

                }
            } catch (JSONException jsonEx) {
                jsonEx.printStackTrace();
            }
        } else {
            // No network response at all, such as no connection or a timeout, gives the generic
            // network toast.
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    private void postLikeDislikeForVideo(boolean isLike) {
        // IsLiked is sent as the text "true" or "false". This overload of UploadDocumentTest takes
        // the token before the request type, plus a trailing false.
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", isLike + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo", false).postUserRequest();
    }

    private void videoBookMark(boolean isLike) {
        // Like bookMark, but tagged "CreateFeedBookmarkVideo", whose success branch sets
        // isupdatebookmarked in both directions.
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", isLike + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmarkVideo", false).postUserRequest();
    }

    private void bookMark(boolean isLike) {
        // Called from the dialog callback onClick. The reply is handled in the
        // "CreateFeedBookmark" branch.
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", isLike + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark", false).postUserRequest();
    }

    /**
     * When JZVideoPlayer.backPress() reports it handled the press, the screen stays open.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        // This runs after super.onBackPressed, and marks the return to the previous list, hides
        // the keyboard and stops speech.
        AppData.comeFromComment = true;
        hideKeyboard(NewVideoComment.this);
        textToSpeech.stop();
        finish();

    }


    /**
     * Stores an analytics record and a Firebase event each time the screen pauses. It also
     * releases videos, dismisses the review popup and stops speech. Any held player, playing or
     * still loading, is released.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The in-time is set once in onCreate, so each pause stores a record with the same in-time
        // and a new out-time.
        insertAnalyticRecord();
        Utilities u = new Utilities(mContext);
        u.setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypeVideos, NewsFeedID, "", mContext);
        JZVideoPlayer.releaseAllVideos();
        hideKeyboard(NewVideoComment.this);
        if (HomePageReviewAdapter.popupWindow != null) {
            //dismiss the popup window if it is showing.
            if (HomePageReviewAdapter.popupWindow.isShowing()) {
                HomePageReviewAdapter.popupWindow.dismiss();
            }
        }
        textToSpeech.stop();
        // An active episode is stopped on pause and its bar hidden, so returning to the screen
        // shows no player.
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
            dummyview.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the analytic record with module, page type, feed id, open time, app version and
     * network. AppData.videoFeedID also gets the feed id. MOBILE is refined by getNetworkClass,
     * and any status other than WIFI or MOBILE is stored as "NOT CONNECTED".
     */
    void setAnalyticData() {
        // Analytics
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideos);
        appAnalyticData.setMasterid(NewsFeedID);
        AppData.videoFeedID = NewsFeedID;
        // When page load
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());

        // App version
        appAnalyticData.setAppVersion(Utilities.getAppVersion(NewVideoComment.this));

        // Network
        String networkStatus = Utilities.getNetworkType(NewVideoComment.this);
        if (networkStatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkStatus.equalsIgnoreCase("MOBILE")) {
            String netType = Utilities.getNetworkClass(NewVideoComment.this);
            appAnalyticData.setNetwork(netType);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord() {
        // The out-time is stamped just before the record is written to the local database.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData addData = new CRUD_AnalyticData(NewVideoComment.this);
        addData.insertData(appAnalyticData);
    }

    TextView text_viewdetails;

    /**
     * Plays the episode at url and shows the mini player bar. The order matters: initAudioPlayer
     * only builds a player when audioPlayer is null, and stopCurrentPlayAudio releases and nulls
     * any current player first, so the new url is always loaded.
     * position indexes feedSeriesArrayList, which holds a single entry after a details load, so
     * only 0 is in range.
     */
    @Override
    public void buttonPressed(final String url, final int position) {


        stopCurrentPlayAudio();
        initAudioPlayer(url);
        // Null here means setDataSource failed and initAudioPlayer released the player, so the bar
        // is left hidden.
        if (audioPlayer == null) {
            return;
        }
        // Playback starts in onPrepared, through updateseekbar.
        Glide.with(imageViewPodcast.getContext())
                .load(feedSeriesArrayList.get(position).getVideoThumbPath())
                .into(imageViewPodcast);

        episodeTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());
        episodeSubTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());
        episodeTitle.setTypeface(roboto_mediumbold);
        episodeSubTitle.setTypeface(roboto_regular);
        episode_song.setVisibility(View.VISIBLE);
        dummyview.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a player only when none exists and prepares it in the background. An IOException is
     * logged, and the new instance is released and audioPlayer set to null.
     */
    private void initAudioPlayer(String url) {
        try {
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
                Log.d("playing..", url);
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(url);
                // Preparation runs in the background. Playback and the seek bar loop begin only in
                // onPrepared, and a failure to load the url before that is not caught here.
                audioPlayer.prepareAsync();
                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        updateseekbar(mediaPlayer);
                    }
                });
                // When playback ends on its own, the bar is hidden and the player released, which
                // also ends the polling loop.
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
            // audioPlayer cannot be null here, because the only call that throws IOException,
            // setDataSource, runs after the new player is assigned.
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * Starts playback and then polls the player every 10 ms, about 100 times a second, copying
     * duration and position into the seek bar. Those setProgress calls arrive with fromUser false,
     * so the seek bar listener only refreshes the time labels. Polling ends once audioPlayer is
     * no longer mediaPlayer.
     */
    private void updateseekbar(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // A local handler separate from the field mHandler, so removeCallbacksAndMessages on the
        // field in onDestroy or on a drag does not stop this loop.
        final Handler mHandler = new Handler();
        this.runOnUiThread(new Runnable() {
            public void run() {
                // The identity check ends the loop on the next tick once the player is released
                // and nulled or replaced by a new one.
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
     * clickEdit, stopAudio and resumeAudio take no action on this screen.
     */
    @Override
    public void clickEdit(int position) {

    }

    @Override
    public void stopAudio(int position) {

    }

    @Override
    public void resumeAudio(int position) {

    }

    /**
     * Stops the player if it is playing, then releases it and clears the reference, whether it
     * was playing, paused or already stopped.
     */
    private void stopCurrentPlayAudio() {
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
            audioPlayer.release();
            // Nulling the field lets initAudioPlayer build a fresh player and makes the polling
            // loop and seek bar listener skip their player work.
            audioPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the home-page flag that the like and bookmark branches read. After shutdown the
        // text-to-speech engine is released and cannot speak again.
        AppData.isHomepage = false;
        mHandler.removeCallbacksAndMessages(null);
        textToSpeech.shutdown();
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
            dummyview.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(String s, boolean isBookmark, int position) {
        // s and position are ignored. Only the requested bookmark state is sent, through the
        // "CreateFeedBookmark" request.
        bookMark(isBookmark);
    }

    private void readPushNotification() {
        // Collects the ids of notifications for this feed and sends them to be marked read.
        // Example: entries for this feed with ids " 15 ", "0" and "" give the array ["15"],
        // because blanks are skipped and values not above zero are dropped.
        HashMap<String, String> params = new HashMap<String, String>();
        JSONArray pushNotificationIds = new JSONArray();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("") && AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                    pushNotificationIds.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                }
            }

        }
        // Every notification for this feed is removed from the shared list, including ones whose
        // id was blank or zero and was not sent.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                AppData.arrayListNotification.remove(i);
                // stay on the same index, the next item has shifted into it
                i--;
            }
        }
        if (pushNotificationIds.length() > 0) {
            // params stays empty; the body actually sent is requestBody, which holds only the
            // PushNotificationID array.
            JSONObject requestBody = new JSONObject(params);
            try {
                requestBody.put("PushNotificationID", pushNotificationIds);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + requestBody);
            new UploadDocumentTest(NewVideoComment.this, roboto_regular, URL_Constant.createPushNotification, params, NewVideoComment.this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(NewVideoComment.this).getToken()).postUserRequestActivity(requestBody);
        }
    }
}

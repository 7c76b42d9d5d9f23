/*
 * Shows one feed item, picked by the NewsFeedID intent extra, together with its comments, its like
 * and bookmark counters and, for Podcast and Videos items, a list of episodes that plays through
 * CustomMusicUIControl. onCreate binds the views and listeners, then prepareHomePageData sends a
 * "NewsFeedDetails" request. Every request passes this activity as the IResult callback, so
 * replies come back to notifySuccess or notifyError, which branch on the request tag. The details
 * reply fills homePageItemModel, calls setDataToView and rebuilds both adapters. Later callbacks
 * index feedSeriesArrayList through podcastplayingposition and expect feedSeriesAdapter to exist,
 * so they work only after a details reply. Counter changes are reported to other screens through
 * static AppData flags.
 */
package com.PelmeLix.ZamitOne.Activity.FeedComment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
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
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.util.Log;
import android.view.MotionEvent;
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
import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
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
import com.PelmeLix.ZamitOne.Services.SongService;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the network callbacks (IResult) and the listener interfaces used by the two adapters
 * it creates. HomePageReviewAdapter and FeedSeriesAdapter both receive this activity, so
 * refreshlistdata, editReview, clickEdit, buttonPressed, stopAudio and resumeAudio below are
 * called from those lists.
 */
public class PodcastComment extends Activity implements IResult, ListRefreshListener, EditListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener {
    LoaderControl loaderControl;
    LinearLayout back_layout, view_like, markbookmark_layout, podcastlayout, nopodcastlayout;
    EditText edit_my_review;
    TextView title, lblCount, btn_post;
    TextView tvNoRateHead, tvNoRateDescTwo, tvNoRateDescOne;
    NestedScrollView nestedScrollView;
    ImageView img_share, likedimage, markbookmark_image, video_likeImage, video_img_share, img_play_pod;
    TextView tv_like_number, tv_comment_number, markbookmark_number, video_tv_comment_number, video_tv_like_number;
    LinearLayout layoutFirstRate, video_viewComment, video_view_like, bookmark_layout;
    ImageView imageViewPodcastMain,imageViewPodcast;
    TextView tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc;
    ImageView bookmark_image;
    TextView bookmark_number;
    CardView card_feed_series;
    TextView eventText, eventpostdate, eventHost, eventVenue, eventDescripton, addeventText, eventDuration, eventTime, hostText, venueText, newsType, news_text, newspostdate, newsdesc;
    RelativeLayout newsLayout, eventLayout, quoteLayout, event_ImageVideoLayout, dummyview, relative_news_imagevideolayout;
    TextView quoteType, quoteText, quotesaidby, quotepostdate, eventType;
    ImageView news_image, eventImage;
    JZVideoPlayerStandard news_video, eventVideo;
    LinearLayout linear_parent, addeventCalender;
    FrameLayout listenFrameLayout, framePodcast;
    private ImageView img_audio;
    private TextView txtSpeechInput;
    TextView episodeTitle, episodeSubTitle;
    TextView song_close, totaltime, remainingtime;
    RecyclerView recycler_video_series;
    RecyclerView recycler_view;
    SwipeRefreshLayout swipeRefreshLayout;
    Context mContext;
    RelativeLayout maincommentlayout, episode_song;
    String NewsFeedID, addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    LinearLayoutManager mLayoutManager;
    Typeface roboto_mediumbold, roboto_regular, roboto_bold, roboto_light;
    AppAnalyticData appAnalyticData;
    TextView text_viewdetails;
    /**
     * Length budget for the comment box, used only by the TextWatcher to show remaining
     * characters: typing 37 characters shows 163.
     */
    static int MAX_COUNT = 200;
    /**
     * isLiked and isBookMarked hold the server state from the last details reply and are flipped
     * only in the success handlers. The feed-style button row and the podcast-style button row
     * share them. notificationClick comes from the "clickNotification" extra and defaults to
     * false.
     */
    boolean isLiked, isBookMarked, iseventalreadyadded = false, iseditClick, notificationClick;
    TextToSpeech textToSpeech;
    /**
     * Both lists are replaced by new ArrayLists on every details reply, so adapters built earlier
     * keep pointing at the old instances until they are replaced too.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    FeedSeriesAdapter feedSeriesAdapter;
    boolean scrolledtodown = false;
    SeekBar seekbar;
    /**
     * Decides whether the post button calls editComment or postComment. editReview sets it; a
     * successful add or edit, or deleting the review being edited, clears it.
     */
    boolean iseditingyourcomment = false;
    /**
     * Set on pull-to-refresh so that the details reply following a swipe does not auto-scroll to
     * the comments again.
     */
    boolean ispulltorefresh = false;
    ImageView iv_Backward, iv_forward;
    /**
     * A single model instance reused across reloads: each details reply overwrites its fields, and
     * the share buttons and text-to-speech read from it.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    Handler mHandler = new Handler();
    /**
     * Overwritten in onCreate by the "ScrollTo" extra; the value "Comment" makes the details reply
     * scroll down to the comment list.
     */
    String ScrollTo = "none";
    /**
     * Id of the review being edited, stored as text by editReview and sent as NewsReviewID by
     * editComment.
     */
    String newsreviewID;
    /**
     * Counter values from the last details reply. The like and bookmark handlers compare the
     * on-screen count with them to tell whether the net state differs from what the server first
     * reported.
     */
    String initial_likecount, initial_bookmarkcount;
    /**
     * Index into feedSeriesArrayList of the episode last started, paused or resumed; -1 means
     * none. It is reset on pull-to-refresh because the list is rebuilt.
     */
    int podcastplayingposition = -1;
    Handler handler;
    CustomMusicUIControl music_control;
    /**
     * Read by releaseMedia and updateseekbar, which act only when it is non-null.
     */
    private MediaPlayer audioPlayer = null;
    private boolean isPreviewAvailable = false;
    AudioManager mAudioManager;
    /**
     * Records in onPause whether SongService was playing at that moment.
     */
    boolean audiPlayingStateOnpause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        // Filled with an in-time in onResume and closed with an out-time in onPause, giving one
        // analytics record for each period the screen is in the foreground.
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        recycler_view = findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = findViewById(R.id.recycler_video_series);
        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        music_control = (CustomMusicUIControl) findViewById(R.id.music_control);
        // The four Roboto faces are loaded once from assets and reused by setDataToView on every
        // reload.
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Bold.ttf");
        title = findViewById(R.id.title);
        tvNoRateDescTwo = findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = findViewById(R.id.tvNoRateHead);
        nopodcastlayout = findViewById(R.id.nopodcastlayout);
        podcastlayout = findViewById(R.id.podcastlayout);
        video_view_like = findViewById(R.id.video_view_like);
        video_viewComment = findViewById(R.id.video_viewComment);
        bookmark_layout = findViewById(R.id.bookmark_layout);
        video_likeImage = findViewById(R.id.video_likeImage);
        bookmark_image = findViewById(R.id.bookmark_image);
        video_img_share = (ImageView) findViewById(R.id.video_img_share);
        img_play_pod = (ImageView) findViewById(R.id.img_play_pod);
        framePodcast = findViewById(R.id.framePodcast);
        video_tv_like_number = (TextView) findViewById(R.id.video_tv_like_number);
        video_tv_comment_number = (TextView) findViewById(R.id.video_tv_comment_number);
        bookmark_number = findViewById(R.id.bookmark_number);
        card_feed_series = (CardView) findViewById(R.id.card_feed_series);
        imageViewPodcastMain = findViewById(R.id.imageViewPodcastMain);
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
        markbookmark_number = findViewById(R.id.markbookmark_number);
        view_like = (LinearLayout) findViewById(R.id.view_like);
        markbookmark_layout = findViewById(R.id.markbookmark_layout);
        likedimage = (ImageView) findViewById(R.id.likedimage);
        markbookmark_image = findViewById(R.id.markbookmark_image);
        newsLayout = findViewById(R.id.newslayout);
        eventLayout = findViewById(R.id.eventlayout);
        quoteLayout = findViewById(R.id.quotelayout);
        dummyview = findViewById(R.id.dummyview);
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
        // The loader overlays maincommentlayout. It is started before the details, comment and
        // edit requests and stopped at the top of both notifySuccess and notifyError.
        loaderControl = new LoaderControl(this, maincommentlayout);
        listenFrameLayout = findViewById(R.id.listenFrameLayout);
        img_audio = findViewById(R.id.img_audio);
        song_close = (TextView) findViewById(R.id.song_close);
        totaltime = (TextView) findViewById(R.id.tv_time);
        remainingtime = (TextView) findViewById(R.id.tv_remaining_time);
        episode_song = findViewById(R.id.song_episode);
        episodeTitle = (TextView) findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) findViewById(R.id.episodeSubTitle);
        iv_Backward = findViewById(R.id.iv_Backward);
        iv_forward = findViewById(R.id.iv_forward);
        seekbar = findViewById(R.id.seekbar);
        song_close = findViewById(R.id.song_close);
        imageViewPodcast = findViewById(R.id.imageViewPodcast);
        // Resets the shared series selection to "-1", the same value written on pull-to-refresh
        // and in releaseMedia.
        Constant.seriesId = "-1";

        // The comment icon focuses the input, closes the music control and forces the soft
        // keyboard open. It then scrolls to the bottom of the comment list 200 ms later, after the
        // keyboard request has been made.
        video_viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                music_control.close();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        int top = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, top);
                    }
                }, 200);
            }
        });

        // The engine starts asynchronously. UK English is set only when initialisation did not
        // report ERROR.
        textToSpeech = new TextToSpeech(
                getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status != TextToSpeech.ERROR) {
                            textToSpeech.setLanguage(Locale.UK);
                        }
                    }
                });

        // Toggles read-aloud of the item description. While speaking, it flushes the queue with an
        // empty utterance to stop and shows the mute icon. Otherwise it speaks getNewsDesc with
        // QUEUE_FLUSH, so any earlier utterance is discarded.
        listenFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(textToSpeech.isSpeaking()) {
                    img_audio.setImageResource(R.mipmap.audio_mute);
                    textToSpeech.speak("", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    img_audio.setImageResource(R.mipmap.v_audio);
                    String toSpeak = homePageItemModel.getNewsDesc();
                    textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        // NewsFeedID identifies the item in every request made by this screen.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");

        // The in-screen back button marks AppData.comeFromComment, hides the keyboard, stops the
        // music control and all video players, then finishes with a slide-out animation.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppData.comeFromComment = true;
                hideKeyboard(PodcastComment.this);
                music_control.close();
                JZVideoPlayer.releaseAllVideos();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        title.setText("Podcast");

        title.setTypeface(roboto_mediumbold);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh clears the series selection, stops the music control and forgets the
        // playing position, since the episode list is about to be rebuilt. It then reloads the
        // details. The flag set here stops the reply from auto-scrolling, and any exception is
        // swallowed.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Constant.seriesId = "-1";
                    music_control.close();
                    podcastplayingposition = -1 ;
                    ispulltorefresh = true;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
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

        // Releases media, then disables the button for 200 ms so a double tap does not send two
        // requests. The edit-or-add choice follows iseditingyourcomment.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releaseMediaOntherEvent();
                btn_post.setClickable(false);
                if (iseditingyourcomment) {
                    editComment();
                } else {
                    postComment();
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);
            }
        });
        // Shares the current model with the deep-link base URL, using the same 200 ms re-enable
        // delay against repeated taps.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(PodcastComment.this);
                img_share.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        // Same share action for the share icon in the podcast-style row.
        video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(PodcastComment.this);
                video_img_share.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        video_img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        // Gaining focus triggers the click handler, so focus reached without a tap (for example
        // through requestFocus) also gets the delayed scroll.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    edit_my_review.callOnClick();
                }
            }
        });

        // Any touch on the input stops the music control. Returning false lets the EditText still
        // process the touch for focus and cursor placement.
        edit_my_review.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                releaseMediaOntherEvent();
                return false;
            }
        });

        // Waits 200 ms and then scrolls to the bottom of the comment list. The handler is kept in
        // the shared field, which the details reply also reuses for its own delayed scroll.
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        int top = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, top);
                    }
                }, 200);
            }
        });

        // Shows MAX_COUNT minus the current length after each edit, for example 200 − 195 = 5. The
        // colour set is the same in every branch.
        edit_my_review.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                int count = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(count));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (count < 10)
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (count == 0)
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Sends the opposite of the current state. isLiked itself changes only when the
        // "LikeNewsFeed" reply arrives, so a failed request leaves the icon and count unchanged.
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

        // Bookmark toggle for the feed-style row; the "CreateFeedBookmark" reply updates
        // markbookmark_image and markbookmark_number.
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

        // Like toggle for the podcast-style row. It posts to the same endpoint but with the tag
        // "LikeNewsFeedForVideo", so the reply updates video_likeImage and video_tv_like_number
        // instead.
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

        // Bookmark toggle for the podcast-style row, tagged "CreateFeedBookmarkVideo" so the reply
        // updates bookmark_image and bookmark_number.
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
        // The first details load starts here. If the screen was opened from a notification and
        // notifications are pending, the ones for this item are also marked as read.
        prepareHomePageData();
        if (notificationClick) {
            if (AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
                readPushNotification();
            }
        }
    }

    // on resume state this method will be call.

    @Override
    protected void onResume() {
        // Publishes the current page to AppData and restarts the analytics record. It then syncs
        // the playing flag of the remembered episode with SongService, because playback may have
        // stopped or continued while the screen was away. A non-empty episode list means the
        // adapter was built in the same details reply.
        super.onResume();
        setAnalyticData();
        AppData.pageName = URL_Constant.commentPage;
        AppData.pageTypeName = URL_Constant.PageTypePodcast;
        AppData.newsFeedID = NewsFeedID;
        if(feedSeriesArrayList.size() > 0){
            if(SongService.audioPlayer !=null && SongService.audioPlayer.isPlaying()){
                if(podcastplayingposition != -1){
                    feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(true);
                    feedSeriesAdapter.notifyDataSetChanged();
                }
            } else{
                if(podcastplayingposition != -1){
                    feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
                    feedSeriesAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    // If any push notification message redirect the option for that notification we are removing when user is open activity from here.

    private void readPushNotification(){
        // The empty params map is used both as the base of the JSON body and as the form
        // parameters handed to UploadDocumentTest.
        final HashMap<String, String> params = new HashMap<>();
        JSONArray jsonArray = new JSONArray();

        // Collects the IDs of pending notifications for this item whose trimmed PushNotificationID
        // is non-blank and parses to a positive integer. For example, " 42 " is added as "42" and
        // "0" is skipped.
        for (int i=0; i<AppData.arrayListNotification.size(); i++){
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")) {
                if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID) && Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                    jsonArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                }
            }
        }

        // iterate backwards so removals do not skip the following entry
        for (int i=AppData.arrayListNotification.size() - 1; i>=0; i--){
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)){
                AppData.arrayListNotification.remove(i);
            }
        }

        // The request is sent only when at least one ID was found, with the body
        // {"PushNotificationID":[...]}. Its reply is handled in notifySuccess under the
        // createPushNotification tag, which only logs it.
        if(jsonArray.length()>0) {
            JSONObject jsonObject = new JSONObject(params);
            try {
                jsonObject.put("PushNotificationID", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> "+ jsonObject);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, params, PodcastComment.this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(jsonObject);
        }
    }

    // This method will be call when we edit the existing comment.

    private void editComment() {
        // Hides the keyboard before validating. Blank or whitespace-only text shows an alert and
        // sends nothing. Otherwise it sends the trimmed text with the review id stored by
        // editReview, tagged URL_Constant.EditComment for notifySuccess.
        hideKeyboard(PodcastComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            params.put("NewsReviewID", newsreviewID);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, params, PodcastComment.this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
    }

    // When user post a new comment in that time this method will be call.

    private void postComment() {
        // Same validation as editComment, but it sends only the item id and trimmed text, tagged
        // "AddNewsComment"; the success branch clears the box and reloads.
        hideKeyboard(PodcastComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, params, PodcastComment.this, "AddNewsComment", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
    }

    // This method will prepare user all information from the server.

    private void prepareHomePageData() {

        // Every full reload goes through here: on start, after a swipe, and after a comment is
        // added or edited. The "NewsFeedDetails" tag selects the parsing branch in notifySuccess.
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, params, PodcastComment.this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // The loader and refresh spinner are stopped for every reply type before parsing. All
        // parsing sits in one try, so a missing key or bad value stops processing at that point
        // and only logs the exception.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {

            // Request tags are matched case-insensitively against the tag given when each request
            // was created.
            if (requestType.equalsIgnoreCase("NewsFeedDetails"))
            {
                boolean success = response.getBoolean("success");
                if (success)
                {
                    // getString and getBoolean throw when a key is absent, so the details object
                    // must carry every field read here for the screen to be filled.
                    JSONObject myreviewData = response.getJSONObject("data");
                    homePageItemModel.setNewsFeedID(myreviewData.getString("newsFeedID"));
                    homePageItemModel.setTypeName(myreviewData.getString("typeName"));

                    String typeShortName = myreviewData.getString("typeShortName");
                    homePageItemModel.setTypeShortName(myreviewData.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(myreviewData.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(myreviewData.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(myreviewData.getString("newsThumb"));
                    homePageItemModel.setNewsImage(myreviewData.getString("newsImage"));
                    homePageItemModel.setNewsVideo(myreviewData.getString("newsVideo"));
                    homePageItemModel.setFeedDate(myreviewData.getString("feedDate"));
                    homePageItemModel.setFeedTime(myreviewData.getString("feedTime"));
                    homePageItemModel.setLikeCount(myreviewData.getString("likeCount"));
                    // Baseline for the like handlers. The bookmark baseline is captured a few
                    // lines below in the same way.
                    initial_likecount = myreviewData.getString("likeCount");
                    homePageItemModel.setReviewCount(myreviewData.getString("reviewCount"));
                    homePageItemModel.setIsLiked(myreviewData.getBoolean("isLiked"));
                    isLiked = myreviewData.getBoolean("isLiked");
                    homePageItemModel.setIsCommented(myreviewData.getBoolean("isCommented"));
                    isBookMarked = myreviewData.getBoolean("isBookmarked");
                    homePageItemModel.setIsbookmarked(myreviewData.getBoolean("isBookmarked"));
                    homePageItemModel.setBookmarkCount(myreviewData.getString("bookmarkCount"));
                    initial_bookmarkcount = myreviewData.getString("bookmarkCount");
                    homePageItemModel.setQuoteBy(myreviewData.getString("quoteBy"));
                    homePageItemModel.setStartDate(myreviewData.getString("startDate"));
                    homePageItemModel.setEndDate(myreviewData.getString("endDate"));
                    homePageItemModel.setStartDisplayDate(myreviewData.getString("startDisplayDate"));
                    homePageItemModel.setEndDisplayDate(myreviewData.getString("endDisplayDate"));
                    homePageItemModel.setStartTime(myreviewData.getString("startTime"));
                    homePageItemModel.setStartDisplayTime(myreviewData.getString("startDisplayTime"));
                    homePageItemModel.setEpisodeCount(myreviewData.getString("episodeCount"));
                    homePageItemModel.setHostName(myreviewData.getString("hostName"));
                    homePageItemModel.setVenueName(myreviewData.getString("venueName"));
                    isPreviewAvailable = myreviewData.getBoolean("isPreview");
                    // A new list for this reply; it stays empty for item types other than Podcast
                    // and Videos.
                    feedSeriesArrayList = new ArrayList<>();

                    // Only Podcast and Videos items carry episode data. For them "feedSeries" must
                    // be present, while "lastFeedSeries" may be JSON null and is then skipped.
                    if(typeShortName.equalsIgnoreCase("Podcast") || typeShortName.equalsIgnoreCase("Videos")){
                        if (!myreviewData.isNull("lastFeedSeries")) {
                            JSONObject lastFeedSeries = myreviewData.getJSONObject("lastFeedSeries");
                            LastFeedSeries modelSeries = new LastFeedSeries();
                            modelSeries.setSeriesId(lastFeedSeries.getString("seriesID"));
                            modelSeries.setEpisodeName(lastFeedSeries.getString("episodeName"));
                            modelSeries.setEpisodeLength(lastFeedSeries.getString("episodeLength"));
                            modelSeries.setPodcastPath(lastFeedSeries.getString("podcastPath"));
                            modelSeries.setVideoPath(lastFeedSeries.getString("videoPath"));
                            modelSeries.setPostedDate(lastFeedSeries.getString("postedDate"));
                            homePageItemModel.setLastFeedSeries(modelSeries);
                        }

                        // Each array element becomes one LastFeedSeries row, in server order,
                        // which is also the order of the positions used by the audio callbacks.
                        JSONArray feedSeriesList = myreviewData.getJSONArray("feedSeries");
                        if (feedSeriesList.length() > 0) {

                            for (int i = 0; i < feedSeriesList.length(); i++) {
                                JSONObject series = feedSeriesList.getJSONObject(i);
                                LastFeedSeries modelSeries = new LastFeedSeries();
                                modelSeries.setSeriesId(series.getString("seriesID"));
                                modelSeries.setEpisodeTitle(series.getString("episodeTitle"));
                                modelSeries.setEpisodeName(series.getString("episodeName"));
                                modelSeries.setEpisodeLength(series.getString("episodeLength"));
                                modelSeries.setPodcastPath(series.getString("podcastPath"));
                                modelSeries.setVideoPath(series.getString("videoPath"));
                                modelSeries.setPostedDate(series.getString("postedDate"));
                                modelSeries.setPodcastthumbpath(series.getString("podcastThumbPath"));
                                modelSeries.setVideoThumbPath(series.getString("videoThumbPath"));
                                modelSeries.setEpisodeTitle(series.getString("episodeTitle"));
                                feedSeriesArrayList.add(modelSeries);
                            }
                        }
                    }

                    // this function is used for setting data to the respective Tile layout included for News, Events, Quotes, Podcast, Videos.

                    setDataToView(homePageItemModel);
                    // A fresh adapter is created on every reload with this activity as its
                    // EpisodeSong listener. Earlier row positions therefore refer to the new list.
                    feedSeriesAdapter = new FeedSeriesAdapter(mContext, feedSeriesArrayList, typeShortName, this);
                    recycler_video_series.setAdapter(feedSeriesAdapter);
                    recycler_video_series.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                    // The card is hidden when no episodes were parsed; for News, Event and Quotes
                    // this is always the case.
                    if(feedSeriesArrayList.size()==0){
                        card_feed_series.setVisibility(View.GONE);
                    }

                    // Rebuilds the comment list. When it is empty, the first-rating prompt is
                    // shown with the server's "heading" and "message" texts; otherwise the prompt
                    // is hidden.
                    arrayMyReviewsData = new ArrayList<>();
                    JSONArray feedcomments = response.getJSONArray("feedcomments");
                    Logger.e("length", String.valueOf(feedcomments.length()));
                    if (feedcomments.length() > 0) {
                        for (int i = 0; i < feedcomments.length(); i++) {
                            JSONObject jsonObject = feedcomments.getJSONObject(i);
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

                    // The activity is passed twice, once for each listener interface the review
                    // adapter takes.
                    HomePageReviewAdapter homePageReviewAdapter = new HomePageReviewAdapter(this, arrayMyReviewsData, this, this);
                    recycler_view.setAdapter(homePageReviewAdapter);
                    homePageReviewAdapter.notifyDataSetChanged();

                    // Auto-scrolls to the comments only when opened with ScrollTo "Comment", at
                    // least one comment exists and this is not a swipe reload. The 1000 ms delay
                    // runs after the adapter is set, and the scroll is skipped when iseditClick is
                    // set.
                    if (ScrollTo.equalsIgnoreCase("Comment") && arrayMyReviewsData.size() > 0 && !ispulltorefresh) {
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!iseditClick) {
                                    int top = recycler_view.getTop();
                                    nestedScrollView.smoothScrollTo(0, top);
                                }
                            }
                        }, 1000);
                    }
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                // The reply is not read for the new state; success simply inverts the local
                // isLiked. Example: the count shows "12" and isLiked is true, so success shows
                // "11" with the unliked icon and sets isupdateliked because "11" differs from the
                // baseline "12". Liking again shows "12" and clears it.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    if (isLiked) {

                        // Tells the previous screen to refresh: the home page adapter when the
                        // screen was opened from the home page, otherwise the podcast list.
                        // listlike_action records the new like state for that refresh.
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_podcast = true;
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
                            AppData.refreshparentlist_podcast = true;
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
                // Mirrors the LikeNewsFeed branch, but adjusts the podcast-style row's icon and
                // count. Both rows share isLiked, so each row's count changes only through its own
                // button.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    if (isLiked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_podcast = true;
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
                            AppData.refreshparentlist_podcast = true;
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
                // Bookmark toggle reply for the feed-style row. It inverts isBookMarked, moves
                // markbookmark_number by one and compares it with the initial bookmark count to
                // set AppData.isupdatebookmarked.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    if (isBookMarked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_podcast = true;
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
                            AppData.refreshparentlist_podcast = true;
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
                // Same as the previous branch but for the podcast-style row's bookmark_image and
                // bookmark_number.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");

                    if (isBookMarked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_podcast = true;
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
                            AppData.refreshparentlist_podcast = true;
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
                // A successful add leaves edit mode, empties the box, shows the server message and
                // reloads the whole detail so the new comment appears.
                boolean success = response.getBoolean("success");
                if (success) {
                    iseditingyourcomment = false;
                    String message = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    Logger.e("createPushNotification", "===> "  + response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

        // Without a networkResponse there was no server reply, so only the generic network message
        // is shown. Otherwise the body is decoded as UTF-8 JSON and its "message" is shown. A
        // non-null "isLogout" key adds the session-logout dialog on top.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String responseBody = null;
            String message = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    // NOw user will give the like action to the news feed data, and that like status will be update to the server.

    private void postLikeDislike(boolean isLiked) {
        // The parameter shadows the isLiked field and is the requested new state, sent as the text
        // "true" or "false". This UploadDocumentTest overload takes the token before the tag, plus
        // a trailing false.
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", isLiked + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    // Now user will give the like action to the Videos type news feed data, and that like status will be update to the server.

    private void postLikeDislikeForVideo(boolean isLiked) {
        // Same request as postLikeDislike, tagged "LikeNewsFeedForVideo" so the reply updates the
        // podcast-style row.
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", isLiked + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo", false).postUserRequest();
    }

    // Now user can bookmarked the Videos type news feed data, and that status will be update to the server.

    private void videoBookMark(boolean isBookmark) {
        // Same endpoint as bookMark, tagged "CreateFeedBookmarkVideo" so the reply updates the
        // podcast-style row.
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", isBookmark + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmarkVideo", false).postUserRequest();
    }

    // User can bookmarked the News type news feed data, and that status will be update to the server.

    private void bookMark(boolean isBookmark) {
        // The requested bookmark state is sent as "true" or "false"; the "CreateFeedBookmark" tag
        // routes the reply to the feed-style row.
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", isBookmark + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark", false).postUserRequest();
    }

    // Here it will handle device back button press action, if the audio is plaing in this page at that time ,pausing the audio and move to the previous screen.

    @Override
    public void onBackPressed() {
        // When the video player reports that it handled the press, the activity stays open.
        // Otherwise the default back handling runs first, followed by the same cleanup as the
        // in-screen back button plus stopping text-to-speech.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        AppData.comeFromComment = true;
        music_control.close();
        hideKeyboard(PodcastComment.this);
        textToSpeech.stop();
        finish();
    }

    @Override
    protected void onPause() {
        // Closes and stores the analytics record started in onResume and logs the page to
        // Firebase. It records whether SongService is playing, calling music_control.start() when
        // it is, then releases all videos and dismisses the review adapter's shared popup.
        super.onPause();
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypePodcast, NewsFeedID,"",mContext);
        if(SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()){
            audiPlayingStateOnpause = true;
            music_control.start();
        }else {
            audiPlayingStateOnpause = false;
        }
        JZVideoPlayer.releaseAllVideos();
        if (HomePageReviewAdapter.popupWindow != null && HomePageReviewAdapter.popupWindow.isShowing()) {
            HomePageReviewAdapter.popupWindow.dismiss();
        }
    }

    // Called after a comment is removed from the list.

    @Override
    public void refreshlistdata(int reviewId, int position) {
        // Removes the entry from the same list instance the review adapter was given; no notify
        // call is made here. If the removed review is the one being edited, the box is cleared and
        // edit mode ends. newsreviewID holds an int written as text by editReview, so parseInt
        // accepts it.
        arrayMyReviewsData.remove(position);
        if (iseditingyourcomment) {
            if (Integer.parseInt(newsreviewID) == reviewId) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(PodcastComment.this);
            }
        }
    }

    // If user click on the edit option for any comment in this method will be call.

    @Override
    public void editReview(final int data, final String revieText) {
        // Enters edit mode: it stores the review id, copies its text into the box and puts the
        // cursor at the end. After 1000 ms it opens the keyboard and scrolls to the box.
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(data);
        edit_my_review.setText(revieText);
        edit_my_review.setSelection(edit_my_review.getText().length());
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Utilities utilities = new Utilities(mContext);
                utilities.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int top = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, top);
            }
        }, 1000);
    }

    @Override
    public void clickEdit(int pos) {
        // Opening a review's edit option stops the music control, as touching the input does.
        releaseMediaOntherEvent();
    }

    // This method will handle the keyboard related things.

    void hideKeyboard(Activity activity) {
        // Hides the keyboard using the window token of the focused view; when nothing has focus, a
        // new View is used instead.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View v = activity.getCurrentFocus();
        if (v == null)
            v = new View(activity);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    // This method will be call when we finish the response from web service and this will set the data to the respective UI layout like (News, Events, Quotes, Podcast, Videos)

    private void setDataToView(HomePageItemModel homePageItemModel) {

        // Both button rows get their icons from the shared flags, whichever layout ends up
        // visible.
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

        // Exactly one of the five branches runs, chosen case-insensitively by the type short name.
        // An unknown type leaves visibility as the layout had it.
        String typeShortName = homePageItemModel.getTypeShortName();

        if (typeShortName.equalsIgnoreCase("News")) {
            quoteLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            // Devices whose Constant.DeviceName is "google" use a separate dimension. Dividing
            // getDimension's pixel value by the density turns it back into a dp figure before
            // Utilities.dpToPx converts it; for example, 400 px at density 2.0 passes 200.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int converted_height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height = converted_height;
            } else {

                int converted_height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height = converted_height;
            }
            // A non-empty video URL shows the list-mode player with the thumbnail loaded into its
            // thumb view. Otherwise the still image is shown, and tapping it stops any playing
            // video.
            if (homePageItemModel.getNewsVideo().length() > 0) {
                news_video.setVisibility(View.VISIBLE);
                news_image.setVisibility(View.GONE);
                news_video.setUp(homePageItemModel.getNewsVideo(),
                        JZVideoPlayerStandard.SCREEN_LAYOUT_LIST);
                Glide.with(news_video.getContext())
                        .load(homePageItemModel.getNewsThumb())
                        .into(news_video.thumbImageView);
            } else {
                news_video.setVisibility(View.GONE);
                news_image.setVisibility(View.VISIBLE);
                Glide.with(news_image.getContext())
                        .load(homePageItemModel.getNewsImage())
                        .into(news_image);

                news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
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

        }else if (typeShortName.equalsIgnoreCase("Event")) {

            // Keeps the title, description, venue, dates and start time in fields for adding the
            // event to a calendar.
            text_viewdetails.setVisibility(View.GONE);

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
                int converted_height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                event_ImageVideoLayout.getLayoutParams().height =converted_height;
            } else {
                int converted_height = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                event_ImageVideoLayout.getLayoutParams().height =converted_height;
            }

            eventType.setText(homePageItemModel.getTypeName().trim());
            eventText.setText(homePageItemModel.getNewsTitle().trim());
            eventpostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());
            eventHost.setText(homePageItemModel.getHostName());
            eventVenue.setText(homePageItemModel.getVenueName());
            eventDescripton.setText(homePageItemModel.getNewsDesc());


            // Each display date is split on spaces. The first part is taken as the day number and
            // only the second part is kept after it, so the text must contain at least two parts.
            String startDateParts[] = homePageItemModel.getStartDisplayDate().split(" ");
            String endDateParts[] = homePageItemModel.getEndDisplayDate().split(" ");
            String startDateText = "";
            String endDateText = "";

            // Picks the English ordinal suffix from the day text: "1", "21" and "31" get st, "2"
            // and "22" get nd, "3" and "23" get rd, and any other value, including "11", "12" and
            // "13", gets th. For example, "22 X" becomes "22<sup><small>nd</small></sup> X".
            switch (startDateParts[0]) {

                case "1":
                case "21":
                case "31":
                    startDateText = startDateParts[0] + "<sup><small>st</small></sup> " + startDateParts[1];
                    break;
                case "2":
                case "22":
                    startDateText = startDateParts[0] + "<sup><small>nd</small></sup> " + startDateParts[1];
                    break;
                case "3":
                case "23":
                    startDateText = startDateParts[0] + "<sup><small>rd</small></sup> " + startDateParts[1];
                    break;
                default:
                    startDateText = startDateParts[0] + "<sup><small>th</small></sup> " + startDateParts[1];
                    break;
            }

            switch (endDateParts[0]) {
                case "1":
                case "21":
                case "31":
                    endDateText = endDateParts[0] + "<sup><small>st</small></sup> " + endDateParts[1];
                    break;

                case "2":
                case "22":
                    endDateText = endDateParts[0] + "<sup><small>nd</small></sup> " + endDateParts[1];
                    break;

                case "3":
                case "23":
                    endDateText = endDateParts[0] + "<sup><small>rd</small></sup> " + endDateParts[1];
                    break;

                default:
                    endDateText = endDateParts[0] + "<sup><small>th</small></sup> " + endDateParts[1];
            }
            // Html.fromHtml turns the sup and small tags into spans, so the suffixes render raised
            // and smaller in the "start - end" range.
            Spanned subtitle = Html.fromHtml(startDateText + " - " + endDateText);

            eventDuration.setText(subtitle);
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

            if (homePageItemModel.getNewsVideo().length() > 0) {
                eventVideo.setVisibility(View.VISIBLE);
                eventImage.setVisibility(View.GONE);
                eventVideo.setUp(homePageItemModel.getNewsVideo(),
                        JZVideoPlayerStandard.SCREEN_LAYOUT_LIST);
                Glide.with(eventVideo.getContext())
                        .load(homePageItemModel.getNewsThumb())
                        .into(eventVideo.thumbImageView);
            } else {
                eventVideo.setVisibility(View.GONE);
                eventImage.setVisibility(View.VISIBLE);

                Glide.with(eventImage.getContext())
                        .load(homePageItemModel.getNewsImage())
                        .into(eventImage);

                if(homePageItemModel.getNewsImage().length()>0){
                    eventImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    });
                }
            }

        } else if (typeShortName.equalsIgnoreCase("Quotes")) {
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            quoteLayout.setVisibility(View.VISIBLE);

            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);
            quoteType.setText(homePageItemModel.getTypeName().trim());
            quotesaidby.setText(homePageItemModel.getQuoteBy().trim());
            quotepostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());

            int start = 0;
            int end = 0;

            // Builds the quote as an opening mark, the trimmed text and a closing mark plus space.
            // Only the two marks get the 1.8× size, and every piece gets the bold face. For "Be
            // kind" the ranges are [0,1), [1,8) and [8,10).
            SpannableStringBuilder sb = new SpannableStringBuilder();

            start = sb.length();
            sb.append("\"");
            end = sb.length();

            sb.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ScaleXSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The typeface span is exclusive-inclusive, so text inserted right after a range would
            // also take this face.
            sb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


            start = sb.length();
            sb.append(homePageItemModel.getNewsDesc().trim());
            end = sb.length();

            sb.setSpan(new ScaleXSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = sb.length();
            sb.append("\" ");
            end = sb.length();

            sb.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ScaleXSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            quoteText.setText(sb);

            quoteType.setTypeface(roboto_mediumbold);
            quoteText.setTypeface(roboto_mediumbold);
            quotesaidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);

        }else if(typeShortName.equalsIgnoreCase("Videos")){
            // Videos and Podcast items fill the same podcast layout and show the episode card. The
            // podcast-style counters come from the model.
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);

            Glide.with(imageViewPodcastMain.getContext())
                    .load(homePageItemModel.getNewsThumb())
                    .into(imageViewPodcastMain);
            tvPodTitle.setText(homePageItemModel.getNewsTitle());
            // Shows the server's episode count followed by " Episodes", for example "5 Episodes".
            tvPodEpisode.setText(homePageItemModel.getEpisodeCount()+" Episodes");
            tvPodSeries.setText(homePageItemModel.getHostName());
            tvPodDisc.setText(homePageItemModel.getNewsDesc());
            video_tv_like_number.setText(homePageItemModel.getLikeCount());
            video_tv_comment_number.setText(homePageItemModel.getReviewCount());
            bookmark_number.setText(homePageItemModel.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);

        } else if(typeShortName.equalsIgnoreCase("Podcast")){
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);

            Glide.with(imageViewPodcastMain.getContext())
                    .load(homePageItemModel.getNewsThumb())
                    .into(imageViewPodcastMain);
            tvPodTitle.setText(homePageItemModel.getNewsTitle());
            tvPodEpisode.setText(homePageItemModel.getEpisodeCount()+" Episodes");
            tvPodSeries.setText(homePageItemModel.getHostName());
            tvPodDisc.setText(homePageItemModel.getNewsDesc());
            video_tv_like_number.setText(homePageItemModel.getLikeCount());
            video_tv_comment_number.setText(homePageItemModel.getReviewCount());
            bookmark_number.setText(homePageItemModel.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);
        }

        // The feed-style counters are filled for every type, so they stay consistent with the
        // model even while hidden.
        tv_like_number.setText(homePageItemModel.getLikeCount());
        tv_comment_number.setText(homePageItemModel.getReviewCount());
        markbookmark_number.setText(homePageItemModel.getBookmarkCount());
        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);
        // The content container is shown only after a type branch has filled its views.
        linear_parent.setVisibility(View.VISIBLE);

    }


    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        if (requestCode == 0) {

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    /**
     * Starts a new analytics record for this page and item. The network label is "WIFI", the
     * mobile network class from Utilities.getNetworkClass, or "NOT CONNECTED" for anything else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypePodcast);
        appAnalyticData.setMasterid(NewsFeedID);
        AppData.newsFeedID = NewsFeedID;
        AppData.videoFeedID = NewsFeedID;
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String netWorkTy = Utilities.getNetworkType(this);
        if (netWorkTy.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (netWorkTy.equalsIgnoreCase("MOBILE")) {
            String NetworkClas = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(NetworkClas);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord() {

        // Ends the record begun in setAnalyticData and inserts it into the local analytics table.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    // Called when the play button of an episode in the series list is pressed.

    @Override
    public void buttonPressed(final String url, int position) {

        // Clears the flag on the previously playing episode first, so only the newly pressed row
        // shows as playing.
        stopCurrentPlayAudio();

        podcastplayingposition = position ;
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        hideKeyboard(this);
        initAudioPlayer(url, position);
    }

    @Override
    public void stopAudio(int position) {
        // Pauses through the music control and marks the row as not playing. The position must be
        // a valid index into the current feedSeriesArrayList.
        music_control.stop();
        podcastplayingposition = position ;
        feedSeriesArrayList.get(position).setPodcastPlaying(false);
        feedSeriesAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);
    }
    @Override
    public void resumeAudio(int position) {
        // Resumes through the music control and marks the row as playing again, switching the
        // header icon back to pause.
        music_control.start();
        podcastplayingposition = position ;
        feedSeriesArrayList.get(position).setPodcastPlaying(true);
        feedSeriesAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
    }

    private void initAudioPlayer(final String url, int position) {
        try {
            // Hands the URL, the episode's metadata, the mini-player views, the adapter, the list
            // and the position to the music control. The row is flagged as playing and the start
            // time recorded only if this call did not throw; otherwise the error is logged.
            music_control.playPodcastComment(url, feedSeriesArrayList.get(position).getEpisodeTitle(), feedSeriesArrayList.get(position).getEpisodeName(), feedSeriesArrayList.get(position).getPodcastthumbpath(),episode_song,feedSeriesAdapter,feedSeriesArrayList,position,dummyview);
            feedSeriesArrayList.get(position).setPodcastPlaying(true);
            feedSeriesAdapter.notifyDataSetChanged();
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception ex) {
            Log.e("playing..", ex.getMessage(), ex);
        }
    }

    // Update the seekbar in playing time.

    private void updateseekbar(final MediaPlayer mp) {
        // Refreshes the seek bar from audioPlayer every 10 ms by reposting itself, and stops
        // reposting once audioPlayer is null.
        final Handler mHandler = new Handler();
        PodcastComment.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null) {
                    seekbar.setMax(audioPlayer.getDuration());
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(mCurrentPosition);
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }

    private void stopCurrentPlayAudio() {
        // Nothing to clear when no episode has been started since the last reload.
        if(podcastplayingposition != -1){
            feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
            feedSeriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears AppData.isHomepage, which the like and bookmark handlers use to pick which list
        // to refresh. It also shuts down the speech engine and closes the music control.
        super.onDestroy();
        AppData.isHomepage = false;
        textToSpeech.shutdown();
        if(music_control!=null)
            music_control.close();
    }

    private void releaseMedia() {
        // Releases the local player only if one exists, clears the playing flag of the remembered
        // episode and resets the shared series selection to "-1".
        if (audioPlayer != null) {
            audioPlayer.release();
            if(podcastplayingposition != -1){
                feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
                feedSeriesAdapter.notifyDataSetChanged();
            }
            audioPlayer = null;
            Constant.seriesId = "-1";
        }
    }

    private void releaseMediaOntherEvent() {
        // Used before posting, when the input is touched and when a review's edit option is
        // opened, so audio stops while the user writes.
        music_control.close();
    }
}

/*
 * Shows the detail page of one feed item, such as a podcast or a quote, and lets the user comment
 * on it, like it, bookmark or share it, and play its podcast episode. The item ID comes from the
 * launching intent and keys every server request. prepareHomePageData sends the details request,
 * and notifySuccess picks a branch by the request-type string. That branch fills
 * homePageItemModel, feedSeriesArrayList and the review list, then calls setDataToView and builds
 * a new adapter. Like, bookmark, add-comment and edit-comment results come back through the same
 * callback and change the shared flags isLiked, isBookMarked and iseditingyourcomment. Playback
 * runs through CustomMusicUIControl, with podcastplayingposition and the global Constant.seriesId
 * tracking what is playing.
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
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.SpannableString;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.HomePageReviewAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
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
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.CustomTypefaceSpan;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.PlayerConstants;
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
 * The activity is its own listener on several sides. Network results arrive through notifySuccess
 * and notifyError. The review adapter receives this activity and calls back refreshlistdata,
 * editReview and clickEdit. The music control receives it and can call buttonPressed, stopAudio
 * and resumeAudio. PostOptionDialog reports through onClick.
 */
public class NewPodcastComment extends AppCompatActivity implements IResult, ListRefreshListener, EditListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener, PostOptionDialog.FeedEventListener {

    Context mContext;

    /**
     * NewsFeedID is read once from the intent and sent with every request. newsreviewID is set
     * only by editReview, then read by editComment and refreshlistdata.
     */
    String NewsFeedID, newsreviewID;
    Typeface roboto_regular, roboto_mediumbold, roboto_light, roboto_bold;

    JZVideoPlayerStandard eventVideo, news_video;
    RelativeLayout event_ImageVideoLayout, relative_news_imagevideolayout;

    ImageView likedimage;
    TextView news_text;
    LinearLayout linear_parent, addeventCalender;
    TextView addeventText;
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    SeekBar seekbar;
    RecyclerView recycler_view;
    EditText edit_my_review;
    TextView btn_post, tv_like_number, tv_comment_number, markbookmark_number;
    LoaderControl loaderControl;
    TextView quoteType, quoteText, quotesaidby, quotepostdate, eventType, eventText, eventpostdate, eventHost,
            eventVenue, eventDescripton, eventDuration, eventTime, hostText, venueText, newsType, newspostdate, newsdesc;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout quoteLayout, eventLayout, newsLayout, maincommentlayout, dummyview;
    /**
     * iseditingyourcomment decides whether the post button edits an existing review or adds a new
     * one. ispulltorefresh turns off the scroll-to-comments jump; nothing in this class sets it
     * back to false, so after one pull-to-refresh the jump stays off for the rest of this
     * activity's life.
     */
    boolean iseditingyourcomment = false, ispulltorefresh = false;
    /**
     * Filled by the NewsFeedDetails response; the share action reuses the same instance.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    TextToSpeech textToSpeech;
    ImageView img_share, ivMore, eventImage;
    RelativeLayout markbookmark_layout;
    LinearLayout back_layout;
    /**
     * Only drives the remaining-characters label: it shows MAX_COUNT minus the text length, so 35
     * typed characters show 165. The field itself does not cap input here.
     */
    static int MAX_COUNT = 200;
    TextView lblCount;
    /**
     * The like count as last received from the server; each successful like or unlike response
     * moves it up or down by one before it is shown.
     */
    int initial_likecount;
    /**
     * The bookmark count from the details response, kept as text so it can be compared with the
     * on-screen number when setting AppData.isupdatebookmarked.
     */
    String initial_bookmarkcount;
    /**
     * Mirror the server's flags for this item. Taps send the opposite value, and the flags flip
     * only when the response reports success.
     */
    boolean isLiked, isBookMarked;
    LinearLayoutManager mLayoutManager;
    /**
     * True when the screen was opened from a push notification; together with pending entries in
     * AppData.arrayListNotification it triggers readPushNotification.
     */
    boolean notificationClick;
    RelativeLayout view_like;
    View likeLineView;
    RelativeLayout viewComment;
    NestedScrollView nestedScrollView;
    Handler handler;
    /**
     * Starts as "none" and is then replaced by the "ScrollTo" intent extra. The value "Comment"
     * asks for the scroll to the comment list after loading.
     */
    String ScrollTo = "none";
    AppAnalyticData appAnalyticData;
    AppCompatImageView tvPodcastImage, ivPlayPodcast;
    TextView tvPodTitle, tvPodType, title, tvLikeCount, tvCommentCount, tvNoRateDescTwo, tvNoRateDescOne, tvNoRateHead, lblImageView, tvPodPostDate;
    AppCompatTextView tvArticlesDetail, tvPodcastTime;
    TextView tvArticlesDesc;
    LinearLayout layoutFirstRate, nopodcastlayout, podcastlayout, layoutLikeCount;
    ImageView img_play_pod;
    FrameLayout framePodcast, listenFrameLayout;
    CustomMusicUIControl music_control;
    TextView song_close;
    /**
     * Index into feedSeriesArrayList of the episode being played, or -1 when none is known. That
     * list gets at most one entry per load, so the only index in use is 0.
     */
    int podcastplayingposition = -1;
    /**
     * Elapsed-realtime value of the last play tap that was accepted; the play button uses it to
     * ignore taps that come less than a second apart.
     */
    private long mLastClickTime = 0;
    private MediaPlayer audioPlayer = null;
    boolean audiPlayingStateOnpause;
    TextView totaltime, remainingtime, episodeTitle, episodeSubTitle;
    RelativeLayout episode_song;
    ImageView iv_Backward, iv_forward;

    /**
     * Set on any focus change of the comment box, so the delayed scroll-to-comments does not pull
     * the view away from the input the user has just reached.
     */
    boolean iseditClick = false;
    TextView text_viewdetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any of the findViewById lookups below can succeed.
        setContentView(R.layout.activity_new_podcast_comment);

        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(NewPodcastComment.this);

        mContext = NewPodcastComment.this;

        recycler_view = findViewById(R.id.my_recycler_reviews_post);
        // A vertical linear layout for the review list. The list sits inside nestedScrollView,
        // which does the actual scrolling to the list's top or bottom.
        mLayoutManager = new LinearLayoutManager(NewPodcastComment.this);
        recycler_view.setLayoutManager(mLayoutManager);
        music_control = findViewById(R.id.music_control);
        // The four Roboto faces are loaded once from assets and reused for every label, dialog and
        // request helper on this screen.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        tvArticlesDetail = findViewById(R.id.tvArticlesDetail);
        tvPodcastTime = findViewById(R.id.tvPodcastTime);
        tvPodcastImage = findViewById(R.id.tvPodcastImage);
        ivPlayPodcast = findViewById(R.id.ivPlayPodcast);
        tvPodType = findViewById(R.id.tvPodType);
        tvPodType.setText("Podcast");
        title = findViewById(R.id.title);
        tvLikeCount = findViewById(R.id.tvLikeCount);
        tvCommentCount = findViewById(R.id.tvCommentCount);
        tvNoRateDescTwo = findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = findViewById(R.id.tvNoRateHead);
        lblImageView = findViewById(R.id.lblImageView);
        // Builds the avatar initials from the stored user name; if the helper returns null or an
        // empty string, the letter "U" is shown instead.
        Utilities utilities = new Utilities(mContext);
        String userName = utilities.firstLetterWord(ZamitSharedPref.getInstance(NewPodcastComment.this).getName());
        if (userName != null && !userName.equalsIgnoreCase("")) {
            lblImageView.setText(userName);
        } else {
            lblImageView.setText("U");
        }
        nopodcastlayout = findViewById(R.id.nopodcastlayout);
        podcastlayout = findViewById(R.id.podcastlayout);
        likeLineView = findViewById(R.id.likeLineView);
        layoutLikeCount = findViewById(R.id.layoutLikeCount);
        viewComment = findViewById(R.id.viewComment);
        img_play_pod = findViewById(R.id.img_play_pod);
        framePodcast = findViewById(R.id.framePodcast);
        tvPodTitle = findViewById(R.id.tvPodTitle);
        tvPodTitle.setTypeface(roboto_mediumbold);
        tvPodType.setTypeface(roboto_regular);
        lblCount = findViewById(R.id.lblCount);
        back_layout = findViewById(R.id.back_layout);
        layoutFirstRate = findViewById(R.id.layoutFirstRate);

        edit_my_review = findViewById(R.id.edit_my_review);
        btn_post = findViewById(R.id.btn_post);
        tvPodPostDate = findViewById(R.id.tvPodPostDate);

        nestedScrollView = findViewById(R.id.scrollView);

        tvArticlesDesc = findViewById(R.id.tvArticlesDesc);

        img_share = findViewById(R.id.img_share);
        tv_like_number = findViewById(R.id.tv_like_number);
        tv_comment_number = findViewById(R.id.tv_comment_number);
        markbookmark_number = findViewById(R.id.markbookmark_number);

        view_like = findViewById(R.id.view_like);
        markbookmark_layout = findViewById(R.id.markbookmark_layout);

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
        ivMore = findViewById(R.id.ivMore);
        eventVideo = findViewById(R.id.event_video);
        event_ImageVideoLayout = findViewById(R.id.relative_event_imagevideolayout);
        addeventCalender = findViewById(R.id.addevent_calender);

        linear_parent = findViewById(R.id.linear_parent);
        text_viewdetails = findViewById(R.id.text_viewdetails);
        hostText = findViewById(R.id.hosttext);
        venueText = findViewById(R.id.venuetext);
        likedimage = findViewById(R.id.likedimage);
        news_video = findViewById(R.id.news_video);
        relative_news_imagevideolayout = findViewById(R.id.relative_news_imagevideolayout);
        newsType = findViewById(R.id.news_type);
        news_text = findViewById(R.id.news_text);
        newspostdate = findViewById(R.id.newspostdate);
        newsdesc = findViewById(R.id.newsdesc);

        maincommentlayout = findViewById(R.id.maincommentlayout);
        // The loader overlay covers maincommentlayout. Every start() before a request is matched
        // by stop() at the top of notifySuccess or notifyError.
        loaderControl = new LoaderControl(NewPodcastComment.this, maincommentlayout);

        listenFrameLayout = findViewById(R.id.listenFrameLayout);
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

        // Reset so that the first tap on the play button takes the start-new-stream branch, unless
        // the loaded series ID happens to equal "-1".
        Constant.seriesId = "-1";

        // Tapping the comment counter focuses the input, stops any playback, forces the keyboard
        // open and, after 200 ms, scrolls to the bottom of the review list. The delay means
        // recycler_view.getBottom() is read after the layout has reacted to the keyboard.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                music_control.close();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int bottom = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, bottom);
                    }
                }, 200);
            }
        });
        // The TextToSpeech engine starts up asynchronously. UK English is applied only when
        // startup did not report ERROR. The engine is stopped in onBackPressed and shut down in
        // onDestroy.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });

        NewsFeedID = getIntent().getStringExtra("NewsFeedID");

        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");

        // The toolbar back button sets AppData.comeFromComment, hides the keyboard and closes
        // audio and video, then finishes with a slide-out animation. Unlike onBackPressed, it does
        // not ask the video player first.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppData.comeFromComment = true;

                hideKeyboard(NewPodcastComment.this);

                music_control.close();
                JZVideoPlayer.releaseAllVideos();
                NewPodcastComment.this.finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        title.setText("Podcast");
        title.setTypeface(roboto_mediumbold);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh resets the playing series and position, because the reload replaces
        // feedSeriesArrayList with new objects and an old index or series ID would point at stale
        // state. It also sets ispulltorefresh so the reload does not jump to the comments. Any
        // exception here is swallowed.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Constant.seriesId = "-1";
                    music_control.close();
                    podcastplayingposition = -1;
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

        // Posting first stops playback, then disables the button for 200 ms so that a double tap
        // does not send the comment twice. iseditingyourcomment chooses between the edit request
        // and the add request.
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

                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);
            }
        });

        // Despite its name, this layout shares the item through ShareOptions.commentShare with the
        // deep-link base URL. The button is blocked for 200 ms against repeated taps.
        markbookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(NewPodcastComment.this);
                markbookmark_layout.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        markbookmark_layout.setClickable(true);
                    }
                }, 200);
            }
        });

        // Fires on both gaining and losing focus, so iseditClick becomes true either way. Only on
        // gaining focus does it invoke the click handler, which runs the delayed scroll to the
        // input.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                iseditClick = true;
                if (b) {
                    edit_my_review.callOnClick();
                }
            }
        });

        // Any touch on the comment box stops playback. Returning false leaves the touch to the
        // EditText's normal handling, so focus and cursor still work.
        edit_my_review.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                releaseMediaOntherEvent();
                return false;
            }
        });

        // Opens the options dialog with the current bookmark state; the user's choice comes back
        // through onClick at the end of this class.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PostOptionDialog(mContext, NewPodcastComment.this, isBookMarked).
                        show(getSupportFragmentManager(), "");
            }
        });

        // Scrolls the page so the input sits below the review list, 200 ms after the tap so the
        // layout can settle. The Handler is kept in the shared handler field.
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int bottom = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, bottom);
                    }
                }, 200);
            }
        });

        // Updates the remaining-characters counter after every change. All three colour branches
        // currently set the same colour.
        edit_my_review.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                int count = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(count));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (count < 10)
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (count == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        // Sends the opposite of the current like state. isLiked, the icon and the count change
        // only in the LikeNewsFeed branch of notifySuccess, so a failed request leaves them
        // unchanged.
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

        // First load of the item and its comments; the rest of the screen is filled only when this
        // response arrives.
        prepareHomePageData();

        // Marks this item's pending notifications as read on the server, but only when the screen
        // was opened from a notification and the global list has entries.
        if (notificationClick && AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
            readPushNotification();
        }

        // The play button first records an analytics play event and the page context. It does
        // nothing offline or before an episode has loaded. Then there are three cases. If a
        // different series is current, a new stream starts and its ID is stored. If the same
        // series is playing, it pauses. Otherwise it resumes. Each case also writes the global
        // player flags.
        ivPlayPodcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.insertAnalyticPlayRecord(NewPodcastComment.this);
                AppData.pageName = URL_Constant.commentPage;
                AppData.pageTypeName = URL_Constant.PageTypePodcast;
                new Utilities(mContext);
                if (Utilities.isConnectedtointernet() && feedSeriesArrayList.size() > 0) {
                    // Debounce: with the last accepted tap at 5000 ms and a new tap at 5600 ms,
                    // the gap of 600 is below 1000, so the tap is logged and dropped.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    if (!feedSeriesArrayList.get(0).getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                        buttonPressed(feedSeriesArrayList.get(0).getPodcastPath(),0);
                        Constant.seriesId = feedSeriesArrayList.get(0).getSeriesId();
                        AppData.songPlaying = true;
                        AppData.songValue = 0;
                        AppData.playingFromApp = 2;

                    } else if (feedSeriesArrayList.get(0).isPodcastPlaying()) {
                        AppData.songPlaying = false;
                        AppData.songValue = 2;
                        PlayerConstants.SONG_PAUSED = true;
                        AppData.playingFromApp = 1;
                        stopAudio(0);
                    } else {
                        AppData.songPlaying = true;
                        AppData.songValue = 0;
                        AppData.playingFromApp = 1;
                        resumeAudio(0);
                    }
                }
            }
        });


    }

    /**
     * Each resume starts a new analytics visit, whose matching out-time is written in onPause, and
     * publishes this page as the current one in AppData.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setAnalyticData();

        AppData.pageName = URL_Constant.commentPage;
        AppData.pageTypeName = URL_Constant.PageTypePodcast;
        AppData.newsFeedID = NewsFeedID;

        // Playback can keep running or stop while the screen is away, so the play icon and the
        // entry's playing flag are brought back in line with SongService.audioPlayer. This happens
        // only when a position was recorded.
        if (feedSeriesArrayList.size() > 0) {
            if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
                if (podcastplayingposition != -1) {
                    feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(true);
                    ivPlayPodcast.setImageResource(R.mipmap.v_pause_icon);
                }
            } else {
                if (podcastplayingposition != -1) {
                    feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
                    ivPlayPodcast.setImageResource(R.mipmap.v_pod_play);
                }
            }
        }
    }

    /**
     * Gathers the push IDs of notifications for this item, using only non-blank IDs above zero. It
     * then drops every notification for this item from the global list and sends the IDs if there
     * were any. For NewsFeedID "12" and entries (12,"7"), (12,""), (9,"3"), it sends ["7"] and
     * leaves only the entry for 9.
     */
    private void readPushNotification() {
        HashMap<String, String> params1 = new HashMap<String, String>();
        JSONArray postparams = new JSONArray();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")) {
                if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                    if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                        postparams.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                    }
                }
            }
        }

        // After a removal, i-- makes the next pass check the element that moved into the freed
        // slot, so two neighbouring matches are both removed.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                AppData.arrayListNotification.remove(i);
                i--;
            }
        }


        if (postparams.length() > 0) {
            // params1 is empty, so the JSON body carries only the PushNotificationID array.
            JSONObject jsonObject = new JSONObject(params1);
            try {
                jsonObject.put("PushNotificationID", postparams);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + jsonObject);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, params1, NewPodcastComment.this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(jsonObject);

        }
    }

    /**
     * Sends an edit for the review chosen through editReview, with trimmed text. Blank text shows
     * an alert and sends nothing. The request type is URL_Constant.EditComment, which is the
     * string notifySuccess compares against.
     */
    private void editComment() {
        hideKeyboard(NewPodcastComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<String, String>();

            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            params.put("NewsReviewID", newsreviewID);

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, params, NewPodcastComment.this, URL_Constant.EditComment,
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }

    }

    /**
     * Adds a new comment with trimmed text, tagged "AddNewsComment". Blank or whitespace-only
     * input shows an alert instead of a request.
     */
    private void postComment() {
        hideKeyboard(NewPodcastComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<String, String>();

            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, params, NewPodcastComment.this, "AddNewsComment",
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Requests the item details and its comment list, tagged "NewsFeedDetails". The loader stays
     * visible until one of the result callbacks stops it.
     */
    private void prepareHomePageData() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();

        params.put("NewsFeedID", NewsFeedID);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, params, NewPodcastComment.this, "NewsFeedDetails",
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Stops the loader and the refresh spinner for every response type, then branches on the
     * case-insensitive request tag. A missing key or a wrong type in the JSON throws and lands in
     * the final catch, so the steps before it stay applied and the later ones are skipped.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        try {

            // The details branch copies every field into homePageItemModel, and the like and
            // bookmark state also into the fields used by the toggles. This only happens when
            // "success" is true.
            if (requestType.equalsIgnoreCase("NewsFeedDetails")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    JSONObject data = response.getJSONObject("data");
                    homePageItemModel.setNewsFeedID(data.getString("newsFeedID"));
                    homePageItemModel.setTypeName(data.getString("typeName"));
                    homePageItemModel.setTypeShortName(data.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(data.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(data.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(data.getString("newsThumb"));
                    homePageItemModel.setNewsImage(data.getString("newsImage"));
                    homePageItemModel.setNewsVideo(data.getString("newsVideo"));
                    homePageItemModel.setFeedDate(data.getString("feedDate"));
                    homePageItemModel.setFeedTime(data.getString("feedTime"));
                    homePageItemModel.setLikeCount(data.getString("likeCount"));
                    initial_likecount = data.getInt("likeCount");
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

                    // A fresh list on each load, so any index kept from an earlier load no longer
                    // matches these objects.
                    feedSeriesArrayList = new ArrayList<>();

                    // Episode data is read only for Podcast or Videos items. "lastFeedSeries" is
                    // optional. "singleFeedSeries" is required: without it getJSONObject throws,
                    // and setDataToView and the comment list are skipped for this response.
                    if (data.getString("typeShortName").equalsIgnoreCase("Podcast") || data.getString("typeShortName").equalsIgnoreCase("Videos")) {
                        if (!data.isNull("lastFeedSeries")) {
                            JSONObject lastSeriesJson = data.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(lastSeriesJson.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(lastSeriesJson.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(lastSeriesJson.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(lastSeriesJson.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(lastSeriesJson.getString("videoPath"));
                            lastFeedSeries.setPostedDate(lastSeriesJson.getString("postedDate"));

                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }

                        JSONObject singleSeriesJson = data.getJSONObject("singleFeedSeries");
                        LastFeedSeries singleFeedSeries = new LastFeedSeries();

                        singleFeedSeries.setSeriesId(singleSeriesJson.getString("seriesID"));
                        singleFeedSeries.setEpisodeTitle(singleSeriesJson.getString("episodeTitle"));
                        singleFeedSeries.setEpisodeName(singleSeriesJson.getString("episodeName"));
                        singleFeedSeries.setEpisodeLength(singleSeriesJson.getString("episodeLength"));
                        singleFeedSeries.setMedialength(singleSeriesJson.getInt("videolength"));
                        singleFeedSeries.setPodcastPath(singleSeriesJson.getString("podcastPath"));
                        singleFeedSeries.setVideoPath(singleSeriesJson.getString("videoPath"));
                        singleFeedSeries.setPostedDate(singleSeriesJson.getString("postedDate"));
                        singleFeedSeries.setPodcastthumbpath(singleSeriesJson.getString("podcastThumbPath"));
                        singleFeedSeries.setVideoThumbPath(singleSeriesJson.getString("videoThumbPath"));
                        singleFeedSeries.setEpisodeTitle(singleSeriesJson.getString("episodeTitle"));
                        tvPodPostDate.setText(singleSeriesJson.getString("postedDate"));

                        // "videolength" is in seconds and becomes milliseconds, shown as minutes :
                        // seconds. 754 s gives 754000 ms, which is 12 minutes and 754 - 720 = 34
                        // seconds, so "12 : 34". Minutes do not roll into hours, so 3725 s shows
                        // as "62 : 05".
                        long millis = singleSeriesJson.getInt("videolength") * 1000;

                        String hms = String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(millis),

                                TimeUnit.MILLISECONDS.toSeconds(millis) -

                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

                        tvPodcastTime.setText(hms);

                        feedSeriesArrayList.add(singleFeedSeries);
                    }
                    setDataToView(homePageItemModel);

                    // Rebuilds the review list. When it is empty, the first-comment prompt is
                    // shown, with its heading and message text taken from the same response.
                    arrayMyReviewsData = new ArrayList<>();
                    JSONArray reviews = response.getJSONArray("feedcomments");
                    Logger.e("length", String.valueOf(reviews.length()));
                    if (reviews.length() > 0) {
                        for (int i = 0; i < reviews.length(); i++) {
                            JSONObject aData = reviews.getJSONObject(i);

                            MyReviewsData myReviewData = new MyReviewsData();

                            myReviewData.setReviewID(aData.getInt("newsReviewID"));
                            myReviewData.setReviewComment(aData.getString("comment"));
                            myReviewData.setReviewBy(aData.getString("commentby"));
                            myReviewData.setReviewDate(aData.getString("commentDate"));
                            myReviewData.setUserPhoto(aData.getString("userPhoto"));
                            myReviewData.setApproved(aData.getBoolean("isApproved"));
                            myReviewData.setMine(aData.getBoolean("isMyComment"));
                            myReviewData.setRejected(aData.getBoolean("isRejected"));

                            arrayMyReviewsData.add(myReviewData);

                        }
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                    // A new adapter is made on each load, with this activity as both of its
                    // listener arguments.
                    HomePageReviewAdapter adapter = new HomePageReviewAdapter(this, arrayMyReviewsData, this, this);
                    recycler_view.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    // Jumps once to the top of the comment list, 1000 ms after loading. This needs
                    // all of: the screen was opened with ScrollTo "Comment", at least one comment
                    // exists, the load was not a pull-to-refresh, and the user has not touched the
                    // comment box by then.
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
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    if (isLiked) {
                        initial_likecount = initial_likecount - 1;
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_podcast = true;
                        AppData.listlike_action = false;
                        isLiked = false;
                        likedimage.setImageResource(R.drawable.ic_feed_unlike);
                    } else {
                        initial_likecount = initial_likecount + 1;
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_podcast = true;
                        AppData.listlike_action = true;
                        likedimage.setImageResource(R.drawable.ic_feed_like);
                        isLiked = true;
                    }
                    tvLikeCount.setText("" + initial_likecount);
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmark")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    if (isBookMarked) {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_podcast = true;
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString()))
                            AppData.isupdatebookmarked = false;
                        else
                            AppData.isupdatebookmarked = true;
                    } else {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_podcast = true;
                        AppData.listbookemarked_action = true;
                        isBookMarked = true;
                        int count = Integer.parseInt(markbookmark_number.getText().toString()) + 1;
                        markbookmark_number.setText(String.valueOf(count));
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString()))
                            AppData.isupdatebookmarked = false;
                        else
                            AppData.isupdatebookmarked = true;
                    }
                }
            } else if (requestType.equalsIgnoreCase("AddNewsComment")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    iseditingyourcomment = false;
                    String message = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {
                Boolean success = response.getBoolean("success");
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
                    Logger.e("createPushNotification", "===> " + response);
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the loader whatever happened. When the server sent a body, it is decoded as UTF-8 JSON
     * and its "message" is shown. A present, non-null "isLogout" key also opens the session-logout
     * dialog with the same message. With no network response at all, only the generic network
     * toast appears.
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
                    json = new String(
                            error.networkResponse.data,
                            "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject response1 = new JSONObject(json);
                String message = response1.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!response1.isNull("isLogout")) {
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
     * IsLiked is sent as the text "true" or "false". The result comes back under the tag
     * "LikeNewsFeed".
     */
    private void postLikeDislike(boolean like) {
        Map<String, String> params = new HashMap<>();

        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", "" + like);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, NewPodcastComment.this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).
                postUserRequest();
    }

    /**
     * Builds the same bookmark request as bookMark, tagged "CreateFeedBookmarkVideo" instead.
     */
    private void videoBookMark(boolean bookMark) {
        Map<String, String> params = new HashMap<>();

        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", "" + bookMark);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, NewPodcastComment.this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmarkVideo", false).
                postUserRequest();
    }

    /**
     * IsBookmark is sent as "true" or "false". The response is handled by the CreateFeedBookmark
     * branch, which flips isBookMarked.
     */
    private void bookMark(boolean bookMark) {
        Map<String, String> params = new HashMap<>();

        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", "" + bookMark);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, NewPodcastComment.this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark", false).
                postUserRequest();
    }

    /**
     * When JZVideoPlayer.backPress() returns true, the press is consumed there and the activity
     * stays open. Otherwise the normal back handling runs, followed by the same global flag, audio
     * and keyboard cleanup as the toolbar back button, plus stopping speech.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();

        AppData.comeFromComment = true;

        music_control.close();
        hideKeyboard(NewPodcastComment.this);
        textToSpeech.stop();
        NewPodcastComment.this.finish();
    }

    /**
     * Ends the analytics visit begun in onResume, stores it, and reports the screen to Firebase
     * analytics with this item's ID. It also notes whether SongService is still playing, and in
     * that case starts the music control. Videos are released, and the adapter's shared popup is
     * dismissed if it is showing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypePodcast, NewsFeedID, "", mContext);
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }
        JZVideoPlayer.releaseAllVideos();
        if (HomePageReviewAdapter.popupWindow != null && HomePageReviewAdapter.popupWindow.isShowing()) {
            HomePageReviewAdapter.popupWindow.dismiss();
        }
    }

    /**
     * Called after a review is removed at the given list position. If that review was the one
     * being edited, the editor is cleared and edit mode ends. parseInt is only reached when edit
     * mode is on, and editReview always sets newsreviewID before turning edit mode on.
     */
    @Override
    public void refreshlistdata(int reviewid, int position) {
        arrayMyReviewsData.remove(position);
        if (iseditingyourcomment) {
            if (Integer.parseInt(newsreviewID) == reviewid) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(NewPodcastComment.this);
            }
        }
    }

    /**
     * Enters edit mode for the chosen review: its text goes into the input with the cursor at the
     * end. After 1000 ms the keyboard opens and the page scrolls below the review list.
     */
    @Override
    public void editReview(int reviewID, String comment) {
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(reviewID);
        edit_my_review.setText(comment);
        edit_my_review.setSelection(edit_my_review.getText().length());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Utilities(mContext);
                Utilities.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int bottom = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, bottom);
            }
        }, 1000);
    }

    /**
     * Any edit action started from the list stops playback first.
     */
    @Override
    public void clickEdit(int position) {
        releaseMediaOntherEvent();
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
     * The like icon follows isLiked, which notifySuccess sets before calling this. The comment
     * label reads like "3 Comments". Quotes show the quote card instead of the podcast card.
     * Podcasts load the thumbnail and title. Any other type only gets the counts and the container
     * made visible.
     */
    private void setDataToView(HomePageItemModel homePageItemModel) {
        if (isLiked) {
            likedimage.setImageResource(R.drawable.ic_feed_like);
        } else {
            likedimage.setImageResource(R.drawable.ic_feed_unlike);
        }
        tvLikeCount.setText(homePageItemModel.getLikeCount());
        tvCommentCount.setText(homePageItemModel.getReviewCount() + " Comments");

        String type = homePageItemModel.getTypeShortName();
        if (type.equalsIgnoreCase(("Quotes"))) {

            quoteLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);
            quoteType.setText(homePageItemModel.getTypeName().trim());
            quotesaidby.setText(homePageItemModel.getQuoteBy().trim());
            quotepostdate.setText("" + homePageItemModel.getFeedDate().trim());

            // Wrap the quote text in enlarged quotation marks
            SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
            // Builds the text as an opening quote, the description and a closing quote plus a
            // space, each with its own spans. For "Be kind" the text is "\"Be kind\" ", and the
            // spans cover [0,1), [1,8) and [8,10). The quote marks are drawn at 1.8 times the
            // size.
            int start = ssBuilder.length();
            String yourText = "\"";
            ssBuilder.append(yourText);
            ssBuilder.setSpan(
                    new RelativeSizeSpan(1.8f),
                    start,
                    ssBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            ssBuilder.setSpan(new ScaleXSpan(1f),
                    start,
                    ssBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // SPAN_EXCLUSIVE_INCLUSIVE lets the typeface span also cover text appended right after
            // its range.
            ssBuilder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold),
                    start,
                    ssBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            int middleStart = ssBuilder.length();
            ssBuilder.append(homePageItemModel.getNewsDesc().trim());
            ssBuilder.setSpan(
                    new ScaleXSpan(1f),
                    middleStart,
                    ssBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            ssBuilder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold),
                    middleStart,
                    ssBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            int lastStart = ssBuilder.length();
            String lastText = "\" ";
            ssBuilder.append(lastText);
            ssBuilder.setSpan(
                    new RelativeSizeSpan(1.8f),
                    lastStart,
                    ssBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            ssBuilder.setSpan(new ScaleXSpan(1f),
                    lastStart,
                    ssBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssBuilder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold),
                    lastStart,
                    ssBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            quoteText.setText(ssBuilder);
            quoteType.setTypeface(roboto_mediumbold);
            quoteText.setTypeface(roboto_mediumbold);
            quotesaidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);

        } else if (type.equalsIgnoreCase(("Podcast"))) {
            // The same default image is used as the placeholder while loading and as the fallback
            // if the thumbnail fails.
            Glide.with(tvPodcastImage.getContext()).load(homePageItemModel.getNewsThumb()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(tvPodcastImage);
            tvPodTitle.setText(homePageItemModel.getNewsTitle());
            // Newlines are removed from the description before one MyLeadingMarginSpan2 is set
            // over the whole text, built from 5 and the pixel size of R.dimen.dp_118.
            String news_desc = homePageItemModel.getNewsDesc().replaceAll("\n", "");
            SpannableString oldStrReader = new SpannableString(news_desc);
            oldStrReader.setSpan(new MyLeadingMarginSpan2(5, getResources().getDimensionPixelOffset(R.dimen.dp_118)), 0, oldStrReader.length(), 0);
            tvArticlesDetail.setText(oldStrReader);
        }
        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);
        linear_parent.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the content with the same margin span as the podcast description, for content longer
     * than one character. Empty or single-character content comes back with no span.
     */
    public SpannableString createTwoLineTextViewContent(String content) {

        SpannableString originalSpan = new SpannableString(content);
        if (content.length() > 1) {
            originalSpan = new SpannableString(content);
            originalSpan.setSpan(new MyLeadingMarginSpan2(5, getResources().getDimensionPixelOffset(R.dimen.dp_118)), 0, content.length(), 0);
        }

        return originalSpan;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int secondResult = grantResults[1];
        }

    }

    /**
     * Fills the shared analytics record at each resume: page, item ID, in-time and app version.
     * Both feed-ID globals are set to this item. The network label is "WIFI", the mobile network
     * class, or "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypePodcast);
        appAnalyticData.setMasterid(NewsFeedID);

        AppData.newsFeedID = NewsFeedID;
        AppData.videoFeedID = NewsFeedID;

        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    /**
     * Completes the record begun in setAnalyticData with the out-time and writes it to the local
     * analytics store. Each resume–pause pair yields one stored row, reusing the same object each
     * time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_genie_counter = new CRUD_AnalyticData(this);
        crud_genie_counter.insertData(appAnalyticData);
    }


    @Override
    public void onAudioFocusChange(int i) {

    }

    /**
     * Starts a new episode. The previously playing entry loses its flag, both play icons switch to
     * pause and the keyboard closes before the stream is handed to the music control.
     */
    @Override
    public void buttonPressed(String currentPodcastURL, int podcastpostion) {
        stopCurrentPlayAudio();
        podcastplayingposition = podcastpostion;
        ivPlayPodcast.setImageResource(R.mipmap.v_pause_icon);

        img_play_pod.setImageResource(R.mipmap.v_pause_icon);

        hideKeyboard(NewPodcastComment.this);

        initAudioPlayer(currentPodcastURL, podcastpostion);
    }

    /**
     * Pauses through the music control, marks the entry as not playing and restores both play
     * icons. The position must index an existing entry; in this class that is 0.
     */
    @Override
    public void stopAudio(int podcastplayingposition) {
        music_control.stop();
        this.podcastplayingposition = podcastplayingposition;
        feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
        img_play_pod.setImageResource(R.mipmap.v_pod_play);
        ivPlayPodcast.setImageResource(R.mipmap.v_pod_play);
    }

    /**
     * Resumes through the music control and mirrors stopAudio: the flag goes back on and both
     * icons show pause.
     */
    @Override
    public void resumeAudio(int podcastplayingposition) {
        music_control.start();
        this.podcastplayingposition = podcastplayingposition;
        feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(true);
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        ivPlayPodcast.setImageResource(R.mipmap.v_pause_icon);
    }

    /**
     * Passes the URL, episode texts, thumbnail, the views to update, this listener and the whole
     * list to the music control. It then marks the entry as playing and stamps AppData.startTime.
     * Exceptions are only logged.
     */
    private void initAudioPlayer(String currentPodcastURL, int podcastpostion) {
        try {
            music_control.playPodcastCommentNew(ivPlayPodcast, currentPodcastURL, feedSeriesArrayList.get(podcastpostion).getEpisodeTitle()
                    , feedSeriesArrayList.get(podcastpostion).getEpisodeName(), feedSeriesArrayList.get(podcastpostion).getPodcastthumbpath(), episode_song
                    , NewPodcastComment.this, feedSeriesArrayList, podcastpostion, dummyview);
            feedSeriesArrayList.get(podcastpostion).setPodcastPlaying(true);
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    /**
     * While audioPlayer is non-null, this copies its duration and position into the seek bar and
     * schedules itself again every 10 ms.
     */
    private void updateseekbar(MediaPlayer player) {
        final Handler mHandler = new Handler();
        NewPodcastComment.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null) {
                    seekbar.setMax(audioPlayer.getDuration());
                    seekbar.setProgress(audioPlayer.getCurrentPosition());
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }

    /**
     * Clears the playing flag of the previous entry; -1 means nothing was playing, so there is
     * nothing to clear.
     */
    private void stopCurrentPlayAudio() {
        if (podcastplayingposition != -1)
            feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
    }

    /**
     * Clears the global home-page flag, releases the speech engine and closes the music control.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppData.isHomepage = false;
        textToSpeech.shutdown();
        if (music_control != null)
            music_control.close();
    }

    /**
     * Releases audioPlayer if present, clears the playing flag and resets Constant.seriesId so
     * that the next play tap starts a new stream.
     */
    private void releaseMedia() {
        if (audioPlayer != null) {
            audioPlayer.release();
            if (podcastplayingposition != -1)
                feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
            audioPlayer = null;
            Constant.seriesId = "-1";
        }
    }

    /**
     * Stops playback whenever the user turns to commenting: touching the input, posting, or
     * editing from the list.
     */
    private void releaseMediaOntherEvent() {
        music_control.close();
    }

    /**
     * Callback from PostOptionDialog. Only the bookmark choice is used, and it is forwarded to
     * bookMark.
     */
    @Override
    public void onClick(String articleslug, boolean isbkmark, int feedsection) {
        bookMark(isbkmark);
    }
}

/*
 * Shows one feed item fetched by ID (news, event, quote, or an audio or video story), together
 * with its comments, like and bookmark toggles, sharing, read-aloud of the description and, for
 * stories, a list of episodes whose playback is handed to CustomMusicUIControl. onCreate binds the
 * views, attaches listeners and calls prepareHomePageData. Each request is sent through
 * UploadDocumentTest with this activity as the IResult, and the reply comes back to notifySuccess
 * or notifyError tagged with a request-type string that picks the branch. The review and episode
 * adapters call back through the listener interfaces, and static AppData flags tell other screens
 * what changed here. onResume stamps an analytic in-time and resyncs episode play flags, and
 * onPause writes the analytic record.
 */
package com.PelmeLix.ZamitOne.Activity.ActivityComment;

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
 * The interface methods are what the adapters and the network layer call:
 * notifySuccess/notifyError for replies, refreshlistdata and editReview for the review list,
 * clickEdit for edit clicks, and buttonPressed/stopAudio/resumeAudio for the episode list.
 */
public class StoriesAudioComment extends Activity implements IResult, ListRefreshListener, EditListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener
{
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    TextView title;
    RecyclerView recycler_view, recycler_video_series;
    LinearLayoutManager mLayoutManager;
    private TextView txtSpeechInput;

    /**
     * Character budget shown in lblCount; it is only used to work out the remaining count, as 200
     * minus the current text length.
     */
    static int MAX_COUNT = 200;

    TextView tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo, song_close;
    LinearLayout layoutFirstRate;
    EditText edit_my_review;
    TextView btn_post;
    LoaderControl loaderControl;
    ImageView img_share, img_play_pod, video_img_share    ;
    NestedScrollView nestedScrollView;
    TextView tv_like_number, video_tv_comment_number, tv_comment_number, markbookmark_number,bookmark_number, video_tv_like_number, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc;
    LinearLayout back_layout, view_like,video_viewComment, bookmark_layout, video_view_like, markbookmark_layout, podcastlayout,nopodcastlayout;
    ImageView likedimage, bookmark_image, markbookmark_image, news_image;

    RelativeLayout newsLayout, eventLayout, quoteLayout, dummyview;

    //QuoteIntialization
    TextView quoteType, quoteText, quotesaidby, quotepostdate;
    //EventInitialization
    TextView eventType, eventText, eventpostdate, eventHost, eventVenue, eventDescripton, addeventText, eventDuration, eventTime;
    //NewsInitialization
    TextView newsType, news_text, newspostdate, newsdesc;


    RelativeLayout event_ImageVideoLayout, relative_news_imagevideolayout;
    JZVideoPlayerStandard eventVideo, news_video;
    ImageView eventImage,imageViewPodcast;

    LinearLayout addeventCalender;

    RelativeLayout maincommentlayout;

    /**
     * NewsFeedID comes from the launching intent and goes into every request's params.
     * newsreviewID holds the review being edited, as a string parsed back to int in
     * refreshlistdata. The two initial_* strings keep the counts from the last detail load so the
     * like and bookmark handlers can tell whether the shown count has drifted from it.
     */
    String NewsFeedID, newsreviewID, initial_likecount, initial_bookmarkcount;
    FrameLayout listenFrameLayout,framePodcast;
    private ImageView img_audio;

    /**
     * One model instance that each successful detail load overwrites field by field; the share
     * buttons and the read-aloud button read from it, so they use whatever the latest load stored.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    LinearLayout linear_parent;
    ImageView video_likeImage,iv_Backward,iv_forward,imageViewPodcastMain;
    CardView card_feed_series;
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;


    Handler mHandler = new Handler();

    TextToSpeech textToSpeech;
    TextView text_viewdetails;
    boolean notificationClick;
    /**
     * The "none" default is replaced in onCreate by the ScrollTo intent extra; notifySuccess
     * compares it with "Comment" to decide on auto-scrolling to the comments.
     */
    String ScrollTo = "none";
    TextView hostText, venueText,totaltime,remainingtime,episodeTitle,episodeSubTitle;

    RelativeLayout episode_song;
    SeekBar seekbar;

    /**
     * Index into feedSeriesArrayList of the episode last started, stopped or resumed; -1 means
     * none, and stopCurrentPlayAudio and onResume skip their work in that case. Pull-to-refresh
     * sets it back to -1 because the list is rebuilt.
     */
    int podcastplayingposition = -1;
    private MediaPlayer audioPlayer = null;

    AppAnalyticData appAnalyticData;

    TextView lblCount;

    SwipeRefreshLayout swipeRefreshLayout;
    Handler handler;


    /**
     * Both lists are swapped for new instances on every detail load, and a new adapter is built
     * around each new list, so no adapter keeps a list from an earlier load.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();


    /**
     * isLiked and isBookMarked serve both button sets (article and story header), so a toggle from
     * either set flips the same state. iseditingyourcomment makes the post button call editComment
     * instead of postComment. ispulltorefresh blocks the auto-scroll to comments after a manual
     * refresh.
     */
    boolean scrolledtodown = false, isBookMarked, isLiked, iseditingyourcomment = false, ispulltorefresh = false;
    boolean audiPlayingStateOnpause, iseditClick;
    boolean iseventalreadyadded = false;
    private boolean isPreviewAvailable = false;

    CustomMusicUIControl music_control;

    AudioManager mAudioManager;

    FeedSeriesAdapter feedSeriesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Every view bound below must exist in this layout; each findViewById result is used
        // without a null check.
        setContentView(R.layout.duplicate_activity_comment);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;

        recycler_view = findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = findViewById(R.id.recycler_video_series);
        mLayoutManager = new LinearLayoutManager(this);
        // Only the review list gets its layout manager here; recycler_video_series receives a new
        // one after each detail load.
        recycler_view.setLayoutManager(mLayoutManager);

        music_control = findViewById(R.id.music_control);

        // The four typefaces are created once from assets and passed to views, dialogs and the
        // request helper for the rest of the activity's life.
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
        video_view_like = findViewById(R.id.video_view_like);
        video_viewComment = findViewById(R.id.video_viewComment);
        bookmark_layout = findViewById(R.id.bookmark_layout);
        video_likeImage = findViewById(R.id.video_likeImage);
        bookmark_image = findViewById(R.id.bookmark_image);

        video_img_share = findViewById(R.id.video_img_share);
        img_play_pod = findViewById(R.id.img_play_pod);
        framePodcast = findViewById(R.id.framePodcast);

        video_tv_like_number = findViewById(R.id.video_tv_like_number);
        video_tv_comment_number = findViewById(R.id.video_tv_comment_number);
        bookmark_number = findViewById(R.id.bookmark_number);


        card_feed_series= findViewById(R.id.card_feed_series);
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
        dummyview = findViewById(R.id.dummyview);

        //Quote Initialization
        quoteType = findViewById(R.id.quote_type);
        quoteText = findViewById(R.id.quote_text);
        quotesaidby = findViewById(R.id.saidby);
        quotepostdate = findViewById(R.id.postdate);

        //EventInitialization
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


        //NewsInitialization
        news_image = findViewById(R.id.news_image);
        news_video = findViewById(R.id.news_video);
        relative_news_imagevideolayout = findViewById(R.id.relative_news_imagevideolayout);
        newsType = findViewById(R.id.news_type);
        news_text = findViewById(R.id.news_text);
        newspostdate = findViewById(R.id.newspostdate);
        newsdesc = findViewById(R.id.newsdesc);
        maincommentlayout = findViewById(R.id.maincommentlayout);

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

        // Resets the shared Constant.seriesId to "-1", the same value that pull-to-refresh and
        // releaseMedia restore.
        Constant.seriesId="-1";

        // The story comment counter acts as a shortcut: it focuses the editor, closes the music
        // control, forces the soft keyboard up and then scrolls the page down to the comment box.
        video_viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                music_control.close();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

                // The scroll is posted 200 ms later instead of running at once, so it reads
                // recycler_view's bottom after the focus and keyboard requests have been made, and
                // lands the editor below the last comment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int scrolly = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, scrolly);


                    }
                }, 200);
            }
        });

        // TextToSpeech starts asynchronously; the UK locale is set only when the init callback
        // reports a status other than ERROR.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status)
            {
                if (status != TextToSpeech.ERROR)
                {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });

        listenFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

               // Acts as a toggle: a tap while speech is playing stops it and shows the mute icon,
               // and any other tap reads the current description aloud and shows the speaker icon.
               if (textToSpeech.isSpeaking())
                {
                    img_audio.setImageResource(R.mipmap.audio_mute);
                    // Speaking an empty string with QUEUE_FLUSH drops all queued and current
                    // speech, which cuts off the description being read.
                    textToSpeech.speak("", TextToSpeech.QUEUE_FLUSH, null);

                }
                else
                {
                    img_audio.setImageResource(R.mipmap.v_audio);
                    // The description comes from homePageItemModel, so the spoken text is the one
                    // from the most recent NewsFeedDetails reply.
                    String toSpeak = homePageItemModel.getNewsDesc();
                    textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        // clickNotification defaults to false, so only launches that set it go through
        // readPushNotification at the end of onCreate.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);



        ScrollTo = getIntent().getStringExtra("ScrollTo");


        back_layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                // Before leaving, the keyboard is hidden, the music control closed and all JZ
                // video players released, so nothing started on this screen keeps playing; the
                // slide animation then overrides the default exit transition.
                hideKeyboard(StoriesAudioComment.this);

                music_control.close();

                JZVideoPlayer.releaseAllVideos();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

            }
        });

        title.setText("Audio Stories");
        title.setTypeface(roboto_mediumbold);


        // SWIPE TO REFRESH
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The single colour is used for the pull-to-refresh spinner.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));


        // A pull resets the episode playback state (series id, music control, playing index)
        // before reloading, because the episode list and its adapter are rebuilt by the reload.
        // Exceptions from these steps are caught and dropped, so a failing step ends the refresh
        // attempt without a crash.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                try {
                    Constant.seriesId="-1";
                    music_control.close();
                    podcastplayingposition = -1;
                    // Nothing in this class sets ispulltorefresh back to false, so once the user
                    // pulls, later loads in this activity no longer auto-scroll to the comments.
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

        // Posting closes the music control, then sends either an edit of the selected review or a
        // new comment depending on iseditingyourcomment.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                releaseMediaOntherEvent();

                // The button is made unclickable for 200 ms, so a double tap within that window
                // does not send the same comment twice.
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

        // Both share buttons pass the current model and the deep-link base URL to ShareOptions and
        // use the same 200 ms unclickable window as the post button.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                hideKeyboard(StoriesAudioComment.this);
                img_share.setClickable(false);

                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                hideKeyboard(StoriesAudioComment.this);
                video_img_share.setClickable(false);

                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        video_img_share.setClickable(true);
                    }
                }, 200);
            }
        });


        // iseditClick becomes true on any focus change, gained or lost; once set, the delayed
        // scroll-to-comments in notifySuccess leaves the scroll position alone.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                iseditClick = true;
                if (hasFocus)
                {
                    // callOnClick runs the click listener registered below, so gaining focus gives
                    // the same delayed scroll as tapping the editor.
                    edit_my_review.callOnClick();
                }
            }
        });

        edit_my_review.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Touching the editor closes the music control; returning false lets the EditText
                // still handle the touch normally (cursor, focus, keyboard).
                releaseMediaOntherEvent();
                return false;
            }
        });
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler field is replaced on every tap; each posted Runnable still runs, so
                // several quick taps each trigger a scroll.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int scrolly = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, scrolly);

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

                // Remaining characters are MAX_COUNT minus the text length, e.g. a 37-character
                // comment shows 200 - 37 = 163 and an empty editor shows 200.
                int currentcount = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(currentcount));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (currentcount < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (currentcount == 0)
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

            }
        });

        // The request asks for the opposite of the current state; isLiked itself changes only when
        // the reply succeeds, in notifySuccess.
        view_like.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (isLiked)
                    postLikeDislike(false);
                else
                    postLikeDislike(true);
            }
        });



        // Same pattern as the like button: the current bookmark state is inverted in the request,
        // and the local state flips only on a successful reply.
        markbookmark_layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (isBookMarked)
                    bookMark(false);
                else
                    bookMark(true);
            }
        });

        // The story header buttons share isLiked and isBookMarked with the article buttons but use
        // their own request tags, so the reply updates the story counters instead of the article
        // ones.
        video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (isLiked)
                    postLikeDislikeForVideo(false);
                else
                    postLikeDislikeForVideo(true);
            }
        });


        bookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (isBookMarked)
                    videoBookMark(false);
                else
                    videoBookMark(true);
            }
        });

        // The first detail load is requested only after every listener is attached, since the
        // reply fills views those listeners act on.
        prepareHomePageData();

        if (notificationClick)
        {
            // Pending notifications are only looked at when the list exists and is non-empty;
            // readPushNotification then reports and removes the entries for this feed item.
            if (AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0)
                readPushNotification();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume stamps a fresh in-time on the reused appAnalyticData; onPause adds the
        // out-time and stores it, so every resume/pause pair yields one record.
        setAnalyticData();

        // These AppData globals record which page and item is on screen.
        AppData.pageName = URL_Constant.commentPage;
        AppData.pageTypeName = URL_Constant.PageTypeAudioStory;
        AppData.newsFeedID = NewsFeedID;


        // Playback may have started or stopped elsewhere while the activity was paused, so the
        // remembered episode's flag is set to match SongService.audioPlayer's playing state and
        // the list is redrawn. Nothing is done when the list is empty or no episode was started
        // (index -1).
        if(feedSeriesArrayList.size()>0)
        {
            if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying())
            {
                if(podcastplayingposition !=-1)
                {
                    feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(true);
                    feedSeriesAdapter.notifyDataSetChanged();
                }
            }
            else
            {
                if(podcastplayingposition !=-1)
                {
                    feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
                    feedSeriesAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Collects the push notification IDs that belong to this feed item, removes those entries from
     * the shared list, and reports the IDs to the server in one request.
     */
    private void readPushNotification() {
        Map<String, String> params = new HashMap<>();

        JSONArray pushNotificationIDArray = new JSONArray();

        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            // Entries with a blank ID are skipped before parsing; matching IDs must be numeric,
            // because a non-numeric one makes Integer.parseInt throw out of this method. IDs of
            // zero or below are left out of the array.
            if (AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase(""))
                continue;
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID))
                if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0)
                    pushNotificationIDArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
        }
        // The counter advances only when nothing was removed, since removal shifts the next entry
        // into the same index. For ids [A, A, B] with NewsFeedID A: index 0 removed, index 0
        // removed again, B kept, then the loop ends.
        int counter = 0;
        while (counter < AppData.arrayListNotification.size()) {
            if (AppData.arrayListNotification.get(counter).getId().equalsIgnoreCase(NewsFeedID))
                AppData.arrayListNotification.remove(counter);
            else
                counter++;
        }
        // No request is sent when no matching entry had a positive ID; the matching entries are
        // still removed by the loop above.
        if (pushNotificationIDArray.length() > 0) {
            // params stays empty and only seeds the JSON body, which then carries the
            // PushNotificationID array.
            JSONObject dataJSON = new JSONObject(params);
            try {
                dataJSON.put("PushNotificationID", pushNotificationIDArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.e("createPushNotification", "==dddd=> " + dataJSON);


            // The endpoint constant doubles as the request tag, which is what the
            // createPushNotification branch of notifySuccess matches.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification
                    , params, this, URL_Constant.createPushNotification,
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(dataJSON);
        }
    }

    /**
     * Sends the edited text of the review chosen in editReview; it needs newsreviewID to have been
     * set there first.
     */
    private void editComment()
    {
        hideKeyboard(this);

        // Whitespace-only input counts as empty and gets the "Please enter Comment" alert instead
        // of a request, so the loader is not started either.
        if (edit_my_review.getText().toString().trim().length() > 0)
        {
            loaderControl.start();

            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            params.put("NewsReviewID", newsreviewID);

            // The endpoint constant is also the request tag, matched by the EditComment branch of
            // notifySuccess.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment
                    , params, this, URL_Constant.EditComment,
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
        else
        {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Adds a new comment with the trimmed editor text; blank input gets the same alert as
     * editComment.
     */
    private void postComment()
    {
        hideKeyboard(this);

        if (edit_my_review.getText().toString().trim().length() > 0)
        {
            loaderControl.start();

            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());

            // The tag "AddNewsComment" is what notifySuccess matches to clear the editor and
            // reload.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment
                    , params, this, "AddNewsComment",
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
        else
        {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Requests the full item with its episodes and comments; the loader started here is stopped by
     * whichever of notifySuccess or notifyError handles the reply.
     */
    private void prepareHomePageData()
    {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails
                , params, this, "NewsFeedDetails",
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response)
    {
        // The loader and refresh spinner are stopped before any parsing, so a reply that fails to
        // parse still clears them.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        JSONObject jsonObject;
        JSONArray Jsonarray;
        JSONObject reviewJson;


        try
        {
            // Tags are compared case-insensitively with the strings given when each request was
            // sent.
            if (requestType.equalsIgnoreCase("NewsFeedDetails"))
            {
                if (response.getBoolean("success"))
                {
                    jsonObject = response.getJSONObject("data");



                    // getString and getBoolean throw JSONException for a missing key; the outer
                    // catch then logs it and skips the rest of this branch, leaving the views and
                    // lists as they were.
                    homePageItemModel.setNewsFeedID((jsonObject.getString("newsFeedID")));
                    homePageItemModel.setTypeName(jsonObject.getString("typeName"));
                    String  TypeShortName = jsonObject.getString("typeShortName");
                    homePageItemModel.setTypeShortName(jsonObject.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(jsonObject.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(jsonObject.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(jsonObject.getString("newsThumb"));
                    homePageItemModel.setNewsImage(jsonObject.getString("newsImage"));
                    homePageItemModel.setNewsVideo(jsonObject.getString("newsVideo"));
                    homePageItemModel.setFeedDate(jsonObject.getString("feedDate"));
                    homePageItemModel.setFeedTime(jsonObject.getString("feedTime"));
                    homePageItemModel.setLikeCount(jsonObject.getString("likeCount"));

                    // These counts are kept as the baseline that the like and bookmark handlers
                    // compare against after each toggle.
                    initial_likecount = jsonObject.getString("likeCount");

                    homePageItemModel.setReviewCount(jsonObject.getString("reviewCount"));
                    homePageItemModel.setIsLiked(jsonObject.getBoolean("isLiked"));

                    isLiked = jsonObject.getBoolean("isLiked");

                    homePageItemModel.setIsCommented(jsonObject.getBoolean("isCommented"));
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

                    isPreviewAvailable = jsonObject.getBoolean("isPreview");


                    // The episode list is replaced before the type check, so items that are not
                    // stories end up with an empty list and a hidden episode card.
                    feedSeriesArrayList = new ArrayList<>();

                    // Only StoryAudio and StoryVideo items read lastFeedSeries and feedSeries; a
                    // JSON null for either key skips that part.
                    if(TypeShortName.equalsIgnoreCase("StoryAudio") || TypeShortName.equalsIgnoreCase("StoryVideo"))
                    {
                        if(!jsonObject.isNull("lastFeedSeries"))
                        {
                            JSONObject jsonobject = jsonObject.getJSONObject("lastFeedSeries");

                            LastFeedSeries lastFeedSeries = new LastFeedSeries();

                            lastFeedSeries.setSeriesId("" + jsonobject.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(jsonobject.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(jsonobject.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(jsonobject.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(jsonobject.getString("videoPath"));
                            lastFeedSeries.setPostedDate(jsonobject.getString("postedDate"));
                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }


                        if(!jsonObject.isNull("feedSeries"))
                        {
                            JSONArray feedSeriesJsonArray = jsonObject.getJSONArray("feedSeries");

                           if(feedSeriesJsonArray.length()>0)
                            {
                                for (int i = 0; i < feedSeriesJsonArray.length(); i++)
                                {
                                    // Each array element becomes one LastFeedSeries with its
                                    // paths, thumbnails and titles, in server order, which becomes
                                    // the episode list order.
                                    JSONObject jsonobject = feedSeriesJsonArray.getJSONObject(i);

                                    LastFeedSeries feedSeries = new LastFeedSeries();

                                    feedSeries.setSeriesId("" + jsonobject.getString("seriesID"));

                                    feedSeries.setEpisodeTitle(jsonobject.getString("episodeTitle"));
                                    feedSeries.setEpisodeName(jsonobject.getString("episodeName"));
                                    feedSeries.setEpisodeLength(jsonobject.getString("episodeLength"));
                                    feedSeries.setPodcastPath(jsonobject.getString("podcastPath"));
                                    feedSeries.setVideoPath(jsonobject.getString("videoPath"));
                                    feedSeries.setPostedDate(jsonobject.getString("postedDate"));

                                    feedSeries.setPodcastthumbpath(jsonobject.getString("podcastThumbPath"));
                                    feedSeries.setVideoThumbPath(jsonobject.getString("videoThumbPath"));

                                    feedSeries.setEpisodeTitle(jsonobject.getString("episodeTitle"));

                                    feedSeriesArrayList.add(feedSeries);

                                }
                            }
                        }
                    }

                   // setDataToView runs before the adapter is built; for stories it makes
                   // card_feed_series visible, and the empty-list check below can then hide it
                   // again.
                   setDataToView(homePageItemModel);

                    // The new adapter gets this activity as its callback, so episode taps arrive
                    // in buttonPressed, stopAudio and resumeAudio with positions in this list.
                    feedSeriesAdapter = new FeedSeriesAdapter(mContext, feedSeriesArrayList,TypeShortName,StoriesAudioComment.this);
                    recycler_video_series.setAdapter(feedSeriesAdapter);

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recycler_video_series.setLayoutManager(mLayoutManager);

                    // Example: a StoryAudio item with no episodes is shown as visible by
                    // setDataToView and then hidden here because the list size is 0.
                    if(feedSeriesArrayList.size()==0)
                    {
                        card_feed_series.setVisibility(View.GONE);

                    }

                    arrayMyReviewsData = new ArrayList<>();
                    // feedcomments must be present; the review list is rebuilt from scratch on
                    // each load, which is how a new or edited comment shows up after its reload.
                    Jsonarray = response.getJSONArray("feedcomments");

                    Logger.e("length", String.valueOf(Jsonarray.length()));

                    if (Jsonarray.length() > 0)
                    {
                        for (int i = 0; i < Jsonarray.length(); i++)
                        {
                            reviewJson = Jsonarray.getJSONObject(i);

                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(reviewJson.getInt("newsReviewID"));

                            myReviewsData.setReviewComment(reviewJson.getString("comment"));
                            myReviewsData.setReviewBy(reviewJson.getString("commentby"));
                            myReviewsData.setReviewDate(reviewJson.getString("commentDate"));
                            myReviewsData.setUserPhoto(reviewJson.getString("userPhoto"));

                            myReviewsData.setApproved(reviewJson.getBoolean("isApproved"));
                            myReviewsData.setMine(reviewJson.getBoolean("isMyComment"));
                            myReviewsData.setRejected(reviewJson.getBoolean("isRejected"));

                            arrayMyReviewsData.add(myReviewsData);
                        }
                        layoutFirstRate.setVisibility(View.GONE);

                    } else {
                        // With no comments, the placeholder shows the heading and message strings
                        // from the reply instead of the list.
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                    // A fresh review adapter is built on each load, with this activity as both its
                    // refresh and its edit listener.
                    HomePageReviewAdapter homePageReviewAdapter = new HomePageReviewAdapter(this, arrayMyReviewsData,this,this);
                    recycler_view.setAdapter(homePageReviewAdapter);
                    homePageReviewAdapter.notifyDataSetChanged();

                    // The jump to the comments happens only when the intent asked for "Comment",
                    // there is at least one comment, and the load was not a pull-to-refresh.
                    if (ScrollTo.equalsIgnoreCase("Comment") && arrayMyReviewsData.size() > 0 &&
                            !ispulltorefresh) {
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The delay is 1000 ms; if the user focused the editor in the
                                // meantime, the scroll is skipped so it does not move the page
                                // away from the editor.
                                if (!iseditClick) {
                                    int scrollTol = recycler_view.getTop();
                                    nestedScrollView.smoothScrollTo(0, scrollTol);
                                }
                            }
                        }, 1000);
                    }
                }
            }
            else if (requestType.equalsIgnoreCase("LikeNewsFeed"))
            {
                // The counter is changed locally from the shown number instead of reloading the
                // item, and AppData.isHomepage picks which list-refresh flag the calling screen
                // will see.
                if (response.getBoolean("success"))
                {
                    String message = response.getString("message");

                    // isLiked still holds the state from before the request, so a true value here
                    // means the item was just unliked.
                    if (isLiked) {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_podcast = true;

                        AppData.listlike_action = false;
                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                        // Worked trace: initial count "12", shown "12"; a like makes it 13,
                        // unequal to the baseline, so isupdateliked is true; a later unlike brings
                        // it to 12, equal again, so isupdateliked goes back to false.
                        int inc_count = Integer.parseInt(tv_like_number.getText().toString());
                        inc_count = inc_count - 1;
                        tv_like_number.setText(String.valueOf(inc_count));

                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString()))
                            AppData.isupdateliked = false;
                        else
                            AppData.isupdateliked = true;
                    } else {

                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_podcast = true;

                        AppData.listlike_action = true;
                        isLiked = true;
                        likedimage.setImageResource(R.mipmap.v_like);
                        int inc_count = Integer.parseInt(tv_like_number.getText().toString());
                        inc_count = inc_count + 1;
                        tv_like_number.setText(String.valueOf(inc_count));

                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString()))
                            AppData.isupdateliked = false;
                        else
                            AppData.isupdateliked = true;
                    }
                }
            }
            else if (requestType.equalsIgnoreCase("LikeNewsFeedForVideo"))
            {
                // Same steps as LikeNewsFeed, but for the story header's icon and counter; the
                // article counter tv_like_number is not touched in this branch.
                if (response.getBoolean("success"))
                {
                    String message = response.getString("message");

                    if (isLiked)
                    {
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_podcast = true;

                        AppData.listlike_action = false;
                        isLiked = false;
                        video_likeImage.setImageResource(R.mipmap.v_unlike);
                        int inc_count = Integer.parseInt(video_tv_like_number.getText().toString());
                        inc_count = inc_count - 1;
                        video_tv_like_number.setText(String.valueOf(inc_count));

                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString()))
                            AppData.isupdateliked = false;
                        else
                            AppData.isupdateliked = true;
                    } else {

                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_podcast = true;

                        AppData.listlike_action = true;
                        isLiked = true;
                        video_likeImage.setImageResource(R.mipmap.v_like);
                        int inc_count = Integer.parseInt(video_tv_like_number.getText().toString());
                        inc_count = inc_count + 1;
                        video_tv_like_number.setText(String.valueOf(inc_count));

                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString()))
                            AppData.isupdateliked = false;
                        else
                            AppData.isupdateliked = true;
                    }
                }
            }
            else if (requestType.equalsIgnoreCase("CreateFeedBookmark"))
            {
                // Mirrors the like logic for bookmarks: the old isBookMarked value decides between
                // decrement and increment, and isupdatebookmarked records whether the count now
                // differs from the loaded baseline.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    if (isBookMarked) {

                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_podcast = true;

                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int inc_count = Integer.parseInt(markbookmark_number.getText().toString());
                        inc_count = inc_count - 1;
                        markbookmark_number.setText(String.valueOf(inc_count));
                        // Example: baseline "5", shown 6 after a bookmark; removing it gives 5,
                        // which matches the baseline, so isupdatebookmarked becomes false.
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
                        markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int inc_count = Integer.parseInt(markbookmark_number.getText().toString());
                        inc_count = inc_count + 1;
                        markbookmark_number.setText(String.valueOf(inc_count));
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString()))
                            AppData.isupdatebookmarked = false;
                        else
                            AppData.isupdatebookmarked = true;
                    }
                }
            }

            else if (requestType.equalsIgnoreCase("CreateFeedBookmarkVideo"))
            {
                // Story-header variant of the bookmark reply; it updates bookmark_image and
                // bookmark_number instead of the article's markbookmark views.
                if (response.getBoolean("success"))
                {
                    String message = response.getString("message");

                    if (isBookMarked)
                    {

                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_podcast = true;

                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        bookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int inc_count = Integer.parseInt(bookmark_number.getText().toString());
                        inc_count = inc_count - 1;
                        bookmark_number.setText(String.valueOf(inc_count));
                        if (initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString()))
                            AppData.isupdatebookmarked = false;
                        else
                            AppData.isupdatebookmarked = true;

                    }
                    else
                    {

                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter = true;
                        else
                            AppData.refreshparentlist_podcast = true;

                        AppData.listbookemarked_action = true;
                        isBookMarked = true;
                        bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int inc_count = Integer.parseInt(bookmark_number.getText().toString());
                        inc_count = inc_count + 1;
                        bookmark_number.setText(String.valueOf(inc_count));
                        if (initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString()))
                            AppData.isupdatebookmarked = false;
                        else
                            AppData.isupdatebookmarked = true;
                    }
                }
            }


            else if (requestType.equalsIgnoreCase("AddNewsComment"))
            {
                if (response.getBoolean("success")) {
                    // After a successful post the editor is cleared and edit mode is ended, then
                    // the whole item is reloaded so the new comment appears in the rebuilt list.
                    iseditingyourcomment = false;
                    String message = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.EditComment))
            {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // Same clean-up as a new comment: edit mode ends, the editor is cleared and
                    // the item reloads with the updated review text.
                    iseditingyourcomment = false;

                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                if (response.getBoolean("success")) {
                    Logger.e("createPushNotification", "===> " + response);

                }
            }
        } catch (Exception e) {
            // Any parse or lookup failure in any branch ends up here and is only printed, so the
            // screen keeps its previous state.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error)
    {
        // Errors also stop the loader and spinner first, whatever the request was.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        Logger.e("Volly", "Volley requester " + requestType);

        // A missing networkResponse (no HTTP reply at all) gets the generic network toast;
        // otherwise the body's message is shown.
        if (error.networkResponse != null)
        {
            String responseB = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body is decoded as UTF-8 and parsed as JSON; a body that is not JSON or
                    // lacks "message" lands in the JSONException catch and no dialog is shown.
                    responseB = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                try {
                    JSONObject jsonObject = new JSONObject(responseB);
                    String message = jsonObject.getString("message");

                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                    // Any reply whose isLogout key is present and not null also gets the
                    // session-logout dialog, on top of the plain alert already shown.
                    if (!jsonObject.isNull("isLogout"))
                    {
                        SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }else{
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
    }

    //Like and disLike
    private void postLikeDislike(boolean isLike)
    {
        // IsLiked carries the requested new state as the text "true" or "false"; the tag and a
        // false flag are passed after the token in this constructor form.
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", "" + isLike);


        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed
                , params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed",
                false).postUserRequest();
    }

    private void postLikeDislikeForVideo(boolean isLike)
    {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", "" + isLike);


        // The endpoint matches the article like, but the "LikeNewsFeedForVideo" tag sends the
        // reply to the branch that updates the story header views.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed
                , params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo",
                false).postUserRequest();
    }

    private void videoBookMark(boolean isBook)
    {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", "" + isBook);
        // Same bookmark endpoint as bookMark, told apart only by the "CreateFeedBookmarkVideo" tag
        // used for routing the reply.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark
                , params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmarkVideo",
                false).postUserRequest();
    }
    private void bookMark(boolean isBook) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", "" + isBook);
        // Article-side bookmark request; IsBookmark carries the requested new state as "true" or
        // "false".
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark
                , params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark",
                false).postUserRequest();
    }

    @Override
    public void onBackPressed()
    {
        // When JZVideoPlayer.backPress returns true it has handled the back press itself, and the
        // activity stays open.
        if (JZVideoPlayer.backPress())
            return;

        super.onBackPressed();

        music_control.close();

        hideKeyboard(this);
        // Stopping speech here keeps the description from being read out after the screen closes;
        // onDestroy later shuts the engine down.
        textToSpeech.stop();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stores the analytic record started in onResume, and also reports the page view through
        // the Utilities helper.
        insertAnalyticRecord();

        new Utilities(this).setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypeAudioStory, NewsFeedID, "", this);

        // If SongService's player is playing when the screen pauses, music_control.start() is
        // called and the fact is remembered in audiPlayingStateOnpause.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying())
        {
            audiPlayingStateOnpause = true;
            music_control.start();
        }else {
            audiPlayingStateOnpause = false;
        }


        // Embedded videos are released on every pause, so they do not keep playing behind another
        // screen.
        JZVideoPlayer.releaseAllVideos();

        // The review adapter's static popup is dismissed if it is showing, so it is not left open
        // on a paused activity.
        if(HomePageReviewAdapter.popupWindow!=null && HomePageReviewAdapter.popupWindow.isShowing())
        {
            HomePageReviewAdapter.popupWindow.dismiss();
        }
    }

    /**
     * Called by the review adapter after a review is removed; the item at that position is taken
     * out of the activity's list.
     */
    @Override
    public void refreshlistdata(int reviewId, int position)
    {
        arrayMyReviewsData.remove(position);


        if (iseditingyourcomment) {
            // If the deleted review is the one being edited, the editor is cleared and edit mode
            // ends, so the post button goes back to adding new comments.
            if (Integer.parseInt(newsreviewID) == reviewId) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(this);
            }

        }
    }

    /**
     * Puts the screen into edit mode: the review's ID and text go into the editor, with the cursor
     * at the end, so the next post sends an edit.
     */
    @Override
    public void editReview(int reviewId, String reviewComment)
    {
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(reviewId);
        edit_my_review.setText(reviewComment);
        edit_my_review.setSelection(edit_my_review.getText().length());
        // After 1000 ms the keyboard is shown, the editor made focusable with a visible cursor,
        // and the page scrolled down to the editor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utilities utilities = new Utilities(mContext);
                utilities.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);

                int scrolly = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, scrolly);
            }
        }, 1000);
    }



    /**
     * Any edit click reported by the review adapter closes the music control; the flag value is
     * not used here.
     */
    @Override
    public void clickEdit(int flag)
    {
        releaseMediaOntherEvent();
    }

    /**
     * Hides the soft keyboard using the focused view's window token, or a throwaway View when
     * nothing has focus, so getWindowToken is never called on null.
     */
    void hideKeyboard(Activity act) {
        InputMethodManager inputManager = (InputMethodManager) act
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        View v = act.getCurrentFocus();
        if (v == null)
            v = new View(act);

        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * Fills the screen for the current item: like and bookmark icons for both button sets, then
     * one layout per TypeShortName, then the article counters that every type shares. A type name
     * other than the five handled keeps the earlier layout visibility and only updates icons and
     * counters.
     */
    private void setDataToView(HomePageItemModel homePageItemModel)
    {
        if (isLiked)
        {
            likedimage.setImageResource(R.mipmap.v_like);
            video_likeImage.setImageResource(R.mipmap.v_like);
        }
        else
        {
            likedimage.setImageResource(R.mipmap.v_unlike);
            video_likeImage.setImageResource(R.mipmap.v_unlike);
        }

        if (isBookMarked)
        {
            bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
        }
        else
        {
            bookmark_image.setImageResource(R.mipmap.v_bookmark);
            markbookmark_image.setImageResource(R.mipmap.v_bookmark);
        }

        String TypeShortName = homePageItemModel.getTypeShortName();

        //Typeshortname -> news,quotes,event,storyvideo,storyaudio


        if (TypeShortName.equalsIgnoreCase("News"))
        {
            quoteLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);


            // When Constant.DeviceName matches the literal checked here, the thumbnail height
            // comes from the _forPixel dimension resource; otherwise from the standard one.
            if(Constant.DeviceName.equalsIgnoreCase("google"))
            {
                // getDimension returns pixels, so dividing by density gives dp, which is handed to
                // Utilities.dpToPx for the final height; e.g. 400 px at density 2.0 gives 200 dp.
                float thumbnailHeightDp = mContext.getResources().getDimension(
                        R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources()
                        .getDisplayMetrics().density;
                int imageHeight = Math.round(Utilities.dpToPx(mContext, thumbnailHeightDp));
                relative_news_imagevideolayout.getLayoutParams().height = imageHeight;
            }
            else
            {
                float padding = mContext.getResources().getDimension(
                        R.dimen.homepage_imagevideothumbnail) / mContext.getResources()
                        .getDisplayMetrics().density;
                int imageHeight = Math.round(Utilities.dpToPx(mContext, padding));
                relative_news_imagevideolayout.getLayoutParams().height = imageHeight;
            }

            // A non-empty video URL shows the JZ player with the thumbnail loaded through Glide;
            // otherwise the still image is shown. The video player is set up with screen mode 1.
            if (homePageItemModel.getNewsVideo().length() > 0)
            {
                news_video.setVisibility(View.VISIBLE);
                news_image.setVisibility(View.GONE);
                news_video.setUp(homePageItemModel.getNewsVideo(), 1);
                Glide.with(news_video.getContext()).load(homePageItemModel.getNewsThumb()).into(news_video.thumbImageView);
            }
            else
            {

                news_video.setVisibility(View.GONE);
                news_image.setVisibility(View.VISIBLE);
                Glide.with(news_image.getContext()).load(homePageItemModel.getNewsImage()).into(news_image);

                // Tapping the still image only releases any playing JZ videos.
                news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        }
        else if (TypeShortName.equalsIgnoreCase("Event"))
        {
            text_viewdetails.setVisibility(View.GONE);

            // The event's title, description, venue, dates and start time are copied into the
            // addevent_* fields when the item is shown.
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

            if(Constant.DeviceName.equalsIgnoreCase("google"))
            {
                float thumbnailHeightDp = mContext.getResources().getDimension(
                        R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources()
                        .getDisplayMetrics().density;
                int imageHeight = Math.round(Utilities.dpToPx(mContext, thumbnailHeightDp));
                event_ImageVideoLayout.getLayoutParams().height = imageHeight;
            }
            else
            {
                float padding = mContext.getResources().getDimension(
                        R.dimen.homepage_imagevideothumbnail) / mContext.getResources()
                        .getDisplayMetrics().density;
                int imageHeight = Math.round(Utilities.dpToPx(mContext, padding));
                event_ImageVideoLayout.getLayoutParams().height = imageHeight;
            }

            eventType.setText(homePageItemModel.getTypeName().trim());
            eventText.setText(homePageItemModel.getNewsTitle().trim());
            eventpostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());
            eventHost.setText(homePageItemModel.getHostName());
            eventVenue.setText(homePageItemModel.getVenueName());
            eventDescripton.setText(homePageItemModel.getNewsDesc());

            // Display dates are split on spaces and both the day and the second token are used, so
            // each must hold at least two tokens; otherwise the indexing throws and
            // notifySuccess's catch skips the rest of the load.
            String[] StartDate = homePageItemModel.getStartDisplayDate().split(" ");
            String[] EndDate = homePageItemModel.getEndDisplayDate().split(" ");

            String StartExtension = "", endExtension = "";

            // The day text picks an English ordinal suffix wrapped in HTML: "21 Mar" becomes 21
            // with a superscript small "st", then " Mar". Days 11, 12 and 13 fall to the default
            // and get "th".
            switch (StartDate[0]) {
                case "1":
                case "21":
                case "31":
                    StartExtension = StartDate[0] + "<sup><small>st</small></sup> " + StartDate[1];
                    break;
                case "2":
                case "22":
                    StartExtension = StartDate[0] + "<sup><small>nd</small></sup> " + StartDate[1];
                    break;
                case "3":
                case "23":
                    StartExtension = StartDate[0] + "<sup><small>rd</small></sup> " + StartDate[1];
                    break;
                default:
                    StartExtension = StartDate[0] + "<sup><small>th</small></sup> " + StartDate[1];
                    break;

            }
            switch (EndDate[0]) {
                case "1":
                case "21":
                case "31":
                    endExtension = EndDate[0] + "<sup><small>st</small></sup> " + EndDate[1];
                    break;
                case "2":
                case "22":
                    endExtension = EndDate[0] + "<sup><small>nd</small></sup> " + EndDate[1];
                    break;
                case "3":
                case "23":
                    endExtension = EndDate[0] + "<sup><small>rd</small></sup> " + EndDate[1];
                    break;
                default:
                    endExtension = EndDate[0] + "<sup><small>th</small></sup> " + EndDate[1];
                    break;
            }
            // The two formatted dates are joined with " - " and parsed by Html.fromHtml so the
            // sup/small tags render as raised, smaller suffixes.
            eventDuration.setText(Html.fromHtml(StartExtension + " - " + endExtension));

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

            if (homePageItemModel.getNewsVideo().length() > 0)
            {
                eventVideo.setVisibility(View.VISIBLE);

                eventImage.setVisibility(View.GONE);

                eventVideo.setUp(homePageItemModel.getNewsVideo(), 1);
                Glide.with(eventVideo.getContext()).load(homePageItemModel.getNewsThumb()).into(eventVideo.thumbImageView);
            }
            else
            {
                eventVideo.setVisibility(View.GONE);
                eventImage.setVisibility(View.VISIBLE);
                Glide.with(eventImage.getContext()).load(homePageItemModel.getNewsImage()).into(eventImage);


                // The image tap listener is attached only when an image URL exists; the news
                // branch attaches its listener whatever the URL.
                if (homePageItemModel.getNewsImage().length() > 0)
                {
                    eventImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    });
                }
            }
        }
        else if (TypeShortName.equalsIgnoreCase("Quotes"))
        {
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            quoteLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            quoteType.setText(homePageItemModel.getTypeName().trim());
            quotesaidby.setText(homePageItemModel.getQuoteBy().trim());
            quotepostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());

            // The quote is built as three spans: an opening quote mark, the trimmed text, and a
            // closing quote mark plus a space. For text of length n the ranges are [0,1), [1,1+n)
            // and [1+n,3+n).
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            int specsStart = ssb.length();
            ssb.append("\"");
            int specsEnd = ssb.length();
            // The quote marks are drawn at 1.8 times the normal size; ScaleXSpan of 1.0 leaves
            // width unchanged, and the custom typeface span applies the medium-bold font to each
            // part.
            ssb.setSpan(new RelativeSizeSpan(1.8f), specsStart, specsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ScaleXSpan((float) 1.0), specsStart, specsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), specsStart, specsEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Each part starts where the previous one ended, so the spans cover the string end to
            // end with no overlap.
            specsStart = specsEnd;
            ssb.append(homePageItemModel.getNewsDesc().trim());
            specsEnd = ssb.length();
            ssb.setSpan(new ScaleXSpan((float) 1.0), specsStart, specsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), specsStart, specsEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            specsStart = specsEnd;
            ssb.append("\" ");
            specsEnd = ssb.length();
            ssb.setSpan(new RelativeSizeSpan(1.8f), specsStart, specsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ScaleXSpan((float) 1.0), specsStart, specsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), specsStart, specsEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            quoteText.setText(ssb);

            quoteType.setTypeface(roboto_mediumbold);
            quoteText.setTypeface(roboto_mediumbold);
            quotesaidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);
        }
        else if (TypeShortName.equalsIgnoreCase("StoryVideo"))
        {
            // Story items swap the generic layout for the series header, fill it from the model,
            // and mirror the counts into the story-side like, comment and bookmark counters.
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);

            Glide.with(imageViewPodcastMain.getContext()).load(homePageItemModel.getNewsThumb()).into(imageViewPodcastMain);
            tvPodTitle.setText(homePageItemModel.getNewsTitle());
            tvPodEpisode.setText(homePageItemModel.getEpisodeCount()+ " Episodes");
            tvPodSeries.setText(homePageItemModel.getHostName());
            tvPodDisc.setText(homePageItemModel.getNewsDesc());

            video_tv_like_number.setText(homePageItemModel.getLikeCount());
            video_tv_comment_number.setText(homePageItemModel.getReviewCount());
            bookmark_number.setText(homePageItemModel.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);

        }
        else if (TypeShortName.equalsIgnoreCase("StoryAudio"))
        {
            // Sets the same views as the StoryVideo branch, including the episode count followed
            // by " Episodes".
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);

            Glide.with(imageViewPodcastMain.getContext()).load(homePageItemModel.getNewsThumb()).into(imageViewPodcastMain);
            tvPodTitle.setText(homePageItemModel.getNewsTitle());
            tvPodEpisode.setText(homePageItemModel.getEpisodeCount()+ " Episodes");
            tvPodSeries.setText(homePageItemModel.getHostName());
            tvPodDisc.setText(homePageItemModel.getNewsDesc());


            video_tv_like_number.setText(homePageItemModel.getLikeCount());
            video_tv_comment_number.setText(homePageItemModel.getReviewCount());
            bookmark_number.setText(homePageItemModel.getBookmarkCount());

            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);

        }

        // The article-side counters are filled for every type, so they hold the loaded counts that
        // the like and bookmark replies later increment or decrement.
        tv_like_number.setText(homePageItemModel.getLikeCount());
        tv_comment_number.setText(homePageItemModel.getReviewCount());

        markbookmark_number.setText(homePageItemModel.getBookmarkCount());

        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);

        linear_parent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int c = grantResults[1];
                }
                return;
            }
        }
    }

    /**
     * Starts a new analytic record on the reused object: page, type, item ID, in-time, app version
     * and network.
     */
    void setAnalyticData() {


        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeAudioStory);
        appAnalyticData.setMasterid(NewsFeedID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());

        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        // The network label is "WIFI" for Wi-Fi, the network class from Utilities for mobile data,
        // and "NOT CONNECTED" for any other result.
        if (networkType.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    /**
     * Completes the record started in setAnalyticData with the out-time and writes it through
     * CRUD_AnalyticData; it relies on onResume having run first.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    /**
     * Called by the episode adapter when an episode is played: the previous episode's flag is
     * cleared, the new index is stored, the header icon switches to pause, and playback starts.
     */
    @Override
    public void buttonPressed(String path,int pos)
    {
        // This runs while podcastplayingposition still points at the old episode, which is why it
        // comes before the index is overwritten.
        stopCurrentPlayAudio();

        podcastplayingposition = pos;
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);

        hideKeyboard(this);

        initAudioPlayer(path,pos);
    }

    /**
     * Pauses through the music control and marks the episode at pos as not playing, then redraws
     * the list and resets the header icon to play.
     */
    @Override
    public void stopAudio(int pos)
    {
         music_control.stop();
         podcastplayingposition = pos;
         feedSeriesArrayList.get(pos).setPodcastPlaying(false);
         feedSeriesAdapter.notifyDataSetChanged();
         img_play_pod.setImageResource(R.mipmap.v_pod_play);
    }

    /**
     * Counterpart of stopAudio: resumes through the music control and marks the episode at pos as
     * playing, with the pause icon in the header.
     */
    @Override
    public void resumeAudio(int pos)
    {
        music_control.start();
        podcastplayingposition = pos;
        feedSeriesArrayList.get(pos).setPodcastPlaying(true);
        feedSeriesAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
    }

    private void initAudioPlayer(String audio,final int pos)
    {
        try
        {
            // The music control receives the audio path, the episode's title, name and thumbnail,
            // plus the song panel, adapter, list and position, so it can update those views
            // itself.
            music_control.playPodcastComment(audio, feedSeriesArrayList.get(pos).getEpisodeTitle(),
                    feedSeriesArrayList.get(pos).getEpisodeName(), feedSeriesArrayList.get(pos).getPodcastthumbpath(),
                    episode_song,feedSeriesAdapter,feedSeriesArrayList,pos,dummyview);

            feedSeriesArrayList.get(pos).setPodcastPlaying(true);
            feedSeriesAdapter.notifyDataSetChanged();
            // The start time is stored in AppData when playback begins; any exception from the
            // setup is only logged, leaving the list flags as they were.
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    private void updateseekbar(final MediaPlayer mediaplayer)
    {
        final Handler mHandler = new Handler();

        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                if (audioPlayer != null)
                {
                    seekbar.setMax(audioPlayer.getDuration());
                    int mcurrentPosition = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(mcurrentPosition);
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }

    /**
     * Clears the playing flag of the remembered episode, if any, so that only the newly started
     * episode shows as playing.
     */
    private void stopCurrentPlayAudio() {

        if (podcastplayingposition != -1)
        {
            feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
            feedSeriesAdapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Leaving this screen clears AppData.isHomepage and shuts down the speech engine; the
        // music control is closed when present.
        AppData.isHomepage = false;
        textToSpeech.shutdown();

        if (music_control != null)
        music_control.close();
    }

    /**
     * Releases the local MediaPlayer when one is held, clears the remembered episode's playing
     * flag, drops the reference and resets Constant.seriesId to "-1".
     */
    private void releaseMedia()
    {
        if (audioPlayer != null)
        {
            audioPlayer.release();

            if (podcastplayingposition != -1)
            {
                feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
                feedSeriesAdapter.notifyDataSetChanged();
            }

            audioPlayer = null;
			Constant.seriesId="-1";
        }
    }

    /**
     * Closes the music control when the user turns to the comment editor, the post button or an
     * edit action.
     */
    private void releaseMediaOntherEvent()
    {
        music_control.close();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}

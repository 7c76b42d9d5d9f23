/*
 * An Android activity that loads one feed item by its NewsFeedID and shows it as a news, event,
 * quote, video-series or podcast layout, together with its comment list and an input for posting
 * or editing a comment. Every network call goes through UploadDocumentTest with this activity as
 * the IResult callback, and each reply comes back to notifySuccess or notifyError under a
 * request-type string that picks the branch that updates views and shared AppData flags. Fields
 * such as isLiked, isBookMarked, iseditingyourcomment and newsreviewID carry state from click
 * handlers to the matching replies. Episode audio uses a single MediaPlayer field: initAudioPlayer
 * creates it, updateseekbar starts it, and stopCurrentPlayAudio releases it.
 */
package com.PelmeLix.ZamitOne.Activity.FeedComment;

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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
 * It implements the network-reply interface and the callback interfaces that the two adapters it
 * builds call back into. It passes itself to HomePageReviewAdapter for comment delete and edit
 * events, and to FeedSeriesAdapter for episode taps.
 */
public class
VideoComment extends Activity implements IResult, ListRefreshListener, EditListener, EpisodeSong {

    /**
     * Upper bound for the remaining-characters counter, which shows this value minus the text
     * length. For example, 150 typed characters show 50. This class only uses it for that label
     * and does not cut the text.
     */
    static int MAX_COUNT = 200;

    /**
     * Comment input shared by new comments and edits. Which request it sends depends on
     * iseditingyourcomment.
     */
    EditText edit_my_review;
    TextView lblCount, btn_post, tvNoRateDescTwo, tvNoRateDescOne, tvNoRateHead;
    LinearLayout layoutFirstRate;
    NestedScrollView nestedScrollView;
    LoaderControl loaderControl;
    TextView title;
    ImageView img_share, likedimage, markbookmark_image, video_img_share, bookmark_image, video_likeImage;
    private ImageView img_audio;
    TextView text_viewdetails;

    TextView tv_like_number, tv_comment_number, markbookmark_number, video_tv_like_number, video_tv_comment_number, bookmark_number;
    LinearLayout nopodcastlayout, podcastlayout, view_like, markbookmark_layout, viewComment, video_view_like, video_viewComment, bookmark_layout;
    RelativeLayout dummyview;

    LinearLayoutManager mLayoutManager;

    FrameLayout listenFrameLayout;

    Typeface roboto_mediumbold, roboto_regular,roboto_light,roboto_bold;

    RelativeLayout maincommentlayout;

    Handler handler;
    /**
     * Loaded from the detail reply. Each like or bookmark click sends the opposite value. The flag
     * flips only in the success branch of the reply, and the article and video controls share it.
     */
    boolean isLiked, isBookMarked;
    AppAnalyticData appAnalyticData;
    /**
     * Replaced with a new list on every detail reply. refreshlistdata removes entries from it by
     * adapter position.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();

    ImageView news_image;
    TextView newsType, news_text, newspostdate, newsdesc;
    JZVideoPlayerStandard news_video;
    RelativeLayout newsLayout, relative_news_imagevideolayout,
            quoteLayout, eventLayout, event_ImageVideoLayout;
    TextView quoteType, quoteText, quotesaidby, quotepostdate;
    TextView eventType, eventText, eventpostdate,
            eventHost, eventVenue, eventDescripton, addeventText, eventDuration, eventTime, hostText, venueText;
    ImageView eventImage;
    JZVideoPlayerStandard eventVideo;

    RecyclerView recycler_view, recycler_video_series;

    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read from the launching intent in onCreate. It is sent as the NewsFeedID header in every
     * request and is also used as the analytic master id.
     */
    String NewsFeedID;
    Context mContext;
    LinearLayout linear_parent;
    LinearLayout addeventCalender;

    //custom podcast category
    CardView card_feed_series;
    ImageView imageViewPodcastMain;
    TextView tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc;
    /**
     * Episodes parsed from the detail reply for the Podcast and Videos types only. buttonPressed
     * reads the tapped episode from it by position, so it must be the same list the adapter was
     * given.
     */
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    TextToSpeech textToSpeech;

    /**
     * iseditingyourcomment makes the post button call editComment instead of postComment.
     * ispulltorefresh is set to true on the first pull-to-refresh and is never set back to false
     * in this class, so every later load skips the automatic scroll to comments.
     */
    boolean iseventalreadyadded = false,
            scrolledtodown = false,
            iseditingyourcomment = false,
            ispulltorefresh = false
            ;
    /**
     * newsreviewID holds the id of the comment being edited. The two initial counts are snapshots
     * from the last detail reply, and like/bookmark replies compare the displayed count against
     * them.
     */
    String newsreviewID, initial_likecount, initial_bookmarkcount;
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    /**
     * One instance reused for every reload. notifySuccess overwrites its fields, and
     * setDataToView, the share buttons and text-to-speech read from it.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();

    LinearLayout back_layout;
    boolean notificationClick;
    /**
     * Checked by the delayed scroll-to-comments runnable. The scroll is skipped when this is true.
     */
    boolean iseditClick;
    /**
     * Replaced by the "ScrollTo" intent extra in onCreate. Only the value "Comment" triggers the
     * automatic scroll after a detail load.
     */
    String ScrollTo = "none";

    SeekBar seekbar;
    private  MediaPlayer audioPlayer=null;
    ImageView imageViewPodcast,iv_forward,iv_Backward;
    TextView episodeTitle,episodeSubTitle,song_close,totaltime,remainingtime;
    RelativeLayout episode_song;
    /**
     * Jump size in milliseconds for both the forward and the rewind buttons. For example, position
     * 5000 becomes 6000 forward or 4000 back.
     */
    int seekForwardTime = 1000;
    private TextView txtSpeechInput;

    /**
     * Handler of the activity. The drag-time runnable in the seek listener reposts itself here,
     * and onDestroy clears its queue. updateseekbar uses its own local handler, not this one.
     */
    Handler mHandler = new Handler();

    /**
     * Binds every view, loads four fonts, wires all listeners, and reads the intent extras. It
     * then stamps the analytic start and requests the feed details. NewsFeedID is read before
     * setAnalyticData and prepareHomePageData because both send it. The listeners only read it
     * later, when clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;
        recycler_view = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = (RecyclerView) findViewById(R.id.recycler_video_series);
        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);

        // Fonts are loaded once here and reused for every label this activity styles, including
        // labels set later in setDataToView.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");

        title = (TextView) findViewById(R.id.title);
        tvNoRateDescTwo = (TextView) findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = (TextView) findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = (TextView) findViewById(R.id.tvNoRateHead);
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

        // The loader overlays maincommentlayout. Request methods start it, and both notifySuccess
        // and notifyError stop it.
        loaderControl = new LoaderControl(this, maincommentlayout);

        listenFrameLayout = (FrameLayout)findViewById(R.id.listenFrameLayout);
        img_audio = (ImageView)findViewById(R.id.img_audio);

//       ***************** Start Feed Song Code*****************
        song_close=(TextView)findViewById(R.id.song_close);

        totaltime=(TextView)findViewById(R.id.tv_time);
        remainingtime=(TextView)findViewById(R.id.tv_remaining_time);
        episode_song = (RelativeLayout)findViewById(R.id.song_episode);

        episodeTitle=(TextView) findViewById(R.id.episodeTitle);
        episodeSubTitle=(TextView) findViewById(R.id.episodeSubTitle);

        iv_Backward=(ImageView) findViewById(R.id.iv_Backward);
        iv_forward=(ImageView) findViewById(R.id.iv_forward);
        seekbar =(SeekBar) findViewById(R.id.seekbar);
        song_close=(TextView)findViewById(R.id.song_close);
        imageViewPodcast = (ImageView)findViewById(R.id.imageViewPodcast);

        // Tapping the comment counter area only asks Utilities to show the soft keyboard for the
        // tapped view. It does not move focus to the input.
        viewComment.setEnabled(true);
        viewComment.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                Utilities util = new Utilities(mContext);
                Utilities.showSoftKeyboard(v);
            }

        });

        // Focuses the comment input, forces the keyboard open, and 200 ms later scrolls the page
        // to the bottom edge of the comment list, where the input sits.
        video_viewComment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        int y = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, y);
                    }
                }, 200);
            }
        });

        // Shared static reset to "-1" on entry. The close button and a drag to the very end of the
        // audio set it to the same value.
        Constant.seriesId="-1";

        //Seekbar
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The most recent progress value, whether or not the user made the change.
            // onStopTrackingTouch seeks to it again when the drag ends.
            int seeked_progess;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seeked_progess = progress;
                if (audioPlayer != null) {
                    if (fromUser) {
                        // Dragging exactly to the duration resets the shared series id here.
                        // Further down, the same case stops the player and hides the bar.
                        if (audioPlayer.getDuration()==progress)
                        {
                            Constant.seriesId = "-1";
                        }
                        // Minutes come from the whole milliseconds, and seconds are the total
                        // seconds minus those whole minutes. For example, rTime 125000 gives 2 and
                        // 125 - 120 = 5, so the label reads "- 02 : 05".
                        int rTime = audioPlayer.getDuration() - progress;
                        String remaing_time = String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(rTime),
                                TimeUnit.MILLISECONDS.toSeconds(rTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(rTime)));
                        remainingtime.setText("- "+remaing_time);


                        String total_time = String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes((long) progress),
                                TimeUnit.MILLISECONDS.toSeconds((long) progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) progress)));

                        totaltime.setText(total_time);
                        // Playback moves to the dragged position. The progress is then set to the
                        // same value that was just received.
                        audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);

                        // This runnable reposts itself on mHandler every 1000 ms. Clearing
                        // mHandler's queue just before running it leaves only one such loop,
                        // however many drags happen. onDestroy clears the queue again.
                        Runnable notification = new Runnable() {
                            public void run() {
                                if (audioPlayer != null) {
                                    int milliseconds = seekBar.getProgress();
                                }
                                mHandler.postDelayed(this, 1000);
                            }

                        };
                        mHandler.removeCallbacksAndMessages(null);
                        notification.run();

                        // At the end position the player is stopped and released, so audioPlayer
                        // becomes null and the null checks in later callbacks skip their work. The
                        // player bar and its spacer view are hidden.
                        if (audioPlayer.getDuration()==progress)
                        {
                            stopCurrentPlayAudio();
                            episode_song.setVisibility(View.GONE);
                            dummyview.setVisibility(View.GONE);
                        }


                    } else {
                        // The remaining time text can also be updated here
                        int rTime = audioPlayer.getDuration() - progress;
                        // This is the path taken every 10 ms while updateseekbar drives the bar.
                        // Only the two time labels change here, and the player is not touched.
                        String remaing_time = String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(rTime),
                                TimeUnit.MILLISECONDS.toSeconds(rTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(rTime)));
                        remainingtime.setText("- "+remaing_time);


                        String total_time = String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes((long) progress),
                                TimeUnit.MILLISECONDS.toSeconds((long) progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) progress)));

                        totaltime.setText(total_time);
                        seekBar.setProgress(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {

                if (audioPlayer != null) {
                    audioPlayer.seekTo(seeked_progess);
                }
            }
        });


        //Forward
        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Forward is clamped to the duration. For example, with a duration of 60000 and a
                // position of 59500, the sum 60500 is too large, so it seeks to 60000.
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



        //Rewind
        iv_Backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewind is clamped at zero. For example, a position of 400 minus 1000 is
                // negative, so it seeks to 0.
                if (audioPlayer != null) {


                    // get current song position
                    int currentPosition = audioPlayer.getCurrentPosition();
                    // check if seekBackward time is greater than 0 sec
                    if (currentPosition - seekForwardTime >= 0) {
                        // backward song
                        audioPlayer.seekTo(currentPosition - seekForwardTime);
                    } else {
                        // backward to starting position
                        audioPlayer.seekTo(0);
                    }
                }
            }
        });

        //close

        song_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any held player is released, playing or still loading, and the bar is hidden.
                Constant.seriesId="-1";
                stopCurrentPlayAudio();
                episode_song.setVisibility(View.GONE);
                dummyview.setVisibility(View.GONE);
            }
        });

        // Initialisation is asynchronous. The UK locale is applied only when the engine reports a
        // status other than ERROR.
        textToSpeech=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });

        listenFrameLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Toggles speech. While speaking, it flushes the queue with empty text and shows
                // the mute icon. Otherwise it speaks the description from the last loaded model
                // and replaces anything queued.
                if (textToSpeech.isSpeaking())
                {
                    img_audio.setImageResource(R.mipmap.audio_mute);
					textToSpeech.speak("",TextToSpeech.QUEUE_FLUSH, null);
                }
                else
                {
                    img_audio.setImageResource(R.mipmap.v_audio);
                    String toSpeak = homePageItemModel.getNewsDesc();
                    textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                }

            }
        });

        // Extras are read after the listeners are attached but before setAnalyticData and
        // prepareHomePageData, which both need NewsFeedID.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");

        notificationClick = getIntent().getBooleanExtra("clickNotification", false);

        ScrollTo = getIntent().getStringExtra("ScrollTo");

        back_layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The flag is set before finish so the previous screen sees it.
                AppData.comeFromComment = true;
                hideKeyboard(VideoComment.this);
                // All video players are released before the activity closes. The slide animation
                // set after finish applies to this screen's exit.
                JZVideoPlayer.releaseAllVideos();

                VideoComment.this.finish();

                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        // The title is fixed to "Video" for every feed type this screen can display.
        title.setText("Video");
        title.setTypeface(roboto_mediumbold);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {

                    // Hides the content; the reply shows it again. Before the reload,
                    // both lists are emptied and replaced, videos are released and recycled views
                    // are dropped. Exceptions here are swallowed.
                    nestedScrollView.setVisibility(View.GONE);
                    ispulltorefresh = true;
                    arrayMyReviewsData.clear();
                    arrayMyReviewsData=new ArrayList<>();
                    feedSeriesArrayList.clear();
                    feedSeriesArrayList=new ArrayList<>();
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

        // The button is disabled for 200 ms so that a burst of taps sends one request.
        // iseditingyourcomment, set by editReview, chooses between edit and new comment.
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
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);
            }
        });

        // Shares the loaded model together with the deep-link base URL. It uses the same 200 ms
        // lockout as the post button.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(VideoComment.this);
                img_share.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        // Share control for the video and podcast layout. It behaves the same as img_share.
        video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(VideoComment.this);
                video_img_share.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        video_img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        // Gaining focus runs the input's click listener, so focusing the input by any route
        // triggers the same delayed scroll.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus == true) {
                    edit_my_review.callOnClick();
                }
            }
        });

        // Each tap replaces the handler field with a new Handler. After 200 ms it scrolls to the
        // bottom of the comment list so the input stays in view.
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Shows the remaining characters as MAX_COUNT minus the length, after each edit. For
        // example, 195 characters show 5 and 205 show -5. Every branch sets the same colour, so
        // only the number changes.
        edit_my_review.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                int i_remaningLength = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(i_remaningLength));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (i_remaningLength < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (i_remaningLength == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }


            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Sends the opposite of isLiked. The icon and count change only when the success reply
        // arrives.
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
        // Video-layout like control. It sends the same request under a different type tag, so the
        // reply updates the video counters instead of the article ones.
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
        // Video-layout bookmark control. Its reply is tagged CreateFeedBookmarkVideo and updates
        // bookmark_image and bookmark_number.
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

        // The analytic record gets its in-time here once. insertAnalyticRecord adds the out-time
        // and stores the record on every pause.
        setAnalyticData();

        prepareHomePageData();

        // Notification bookkeeping runs only when the screen was opened from a notification and
        // pending notification entries exist.
        if(notificationClick)
        {
            if(AppData.arrayListNotification!=null && AppData.arrayListNotification.size()>0)
            {
                readPushNotification();
            }
        }
    }

    /**
     * Collects the push ids of every pending entry for this feed and removes all of those entries
     * from the shared list. If any ids were collected, it sends them together in one request. For
     * example, entries (feed 7, "12"), (feed 7, "") and (feed 9, "4") with NewsFeedID "7" send
     * ["12"] and leave only the feed 9 entry.
     */
    private void readPushNotification()
    {
        //Read PushNotificationID in One Time and Remove that Entry from arrayListNotification
        HashMap<String,String>headers=new HashMap<>();
        JSONArray readpushNotificationIDarry = new JSONArray();
        for (int i = 0; i<AppData.arrayListNotification.size(); i++)
        {
            if(
                    (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase(""))&&
                            (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID))
                    )
            {
                // Only ids that are not blank and parse to a positive integer are collected.
                if(Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim())>0)
                {
                    readpushNotificationIDarry.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                }
            }
        }

        for (int i = 0; i <AppData.arrayListNotification.size(); i++)
        {//removeEntry
            if(
                    (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID))
                    )
            {//removeEntry
                // Stepping the index back after a removal re-checks the entry that moved into this
                // slot, so consecutive matching entries are all removed.
                AppData.arrayListNotification.remove(i);
                i--;
            }
        }

        if(readpushNotificationIDarry.length()>0)
        {
            // Built from the empty headers map, so the body contains only the PushNotificationID
            // array. The request goes out with no extra headers, and the reply is tagged with the
            // URL constant itself.
            JSONObject object=new JSONObject(headers);
            try
            {
                object.put("PushNotificationID", readpushNotificationIDarry);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            Logger.e("createPushNotification","==dddd=> "+object);
            new UploadDocumentTest(mContext,roboto_regular,
                    URL_Constant.createPushNotification,headers,VideoComment.this,
                    URL_Constant.createPushNotification,
                    ZamitSharedPref.getInstance(mContext).getToken()).
                    postUserRequestActivity(object);
        }

    }

    /**
     * Edits the comment identified by newsreviewID. Blank or whitespace-only text shows an alert
     * and sends nothing, and the loader is not started. The reply is tagged
     * URL_Constant.EditComment and matched by that value in notifySuccess.
     */
    private void editComment() {

        hideKeyboard(VideoComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> headers = new HashMap<>();
            headers.put("NewsFeedID", NewsFeedID);
            headers.put("ReviewText", edit_my_review.getText().toString().trim());
            headers.put("NewsReviewID", newsreviewID);

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, headers, VideoComment.this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Same checks as editComment, without NewsReviewID. The reply type "AddNewsComment" makes
     * notifySuccess clear the input and reload the details.
     */
    private void postComment() {
        hideKeyboard(VideoComment.this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> headers = new HashMap<>();
            headers.put("NewsFeedID", NewsFeedID);
            headers.put("ReviewText", edit_my_review.getText().toString().trim());

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, headers, VideoComment.this, "AddNewsComment", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Requests the full item and its comments. It runs on create, on pull-to-refresh, and after a
     * successful post or edit. All the screen content is rebuilt from the "NewsFeedDetails" reply.
     */
    private void prepareHomePageData() {
        loaderControl.start();
        Map<String, String> headers = new HashMap<>();
        headers.put("NewsFeedID", NewsFeedID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, headers, VideoComment.this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Stops the loader, ends the refresh spinner and shows the content before branching, so they
     * are reset even when success is false. It matches the request type case-insensitively. Any
     * exception, such as a missing key in getString, is printed and skips the rest of that branch.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response)
    {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        nestedScrollView.setVisibility(View.VISIBLE);
        try
        {
            if (requestType.equalsIgnoreCase("NewsFeedDetails"))
            {
                Boolean success = response.getBoolean("success");
                if (success)
                {
                    // getString and getBoolean throw on a missing key. One absent field therefore
                    // abandons the whole detail update, including the comment list further down.
                    JSONObject jsonData= response.getJSONObject("data");
                    homePageItemModel.setNewsFeedID(jsonData.getString("newsFeedID"));
                    homePageItemModel.setTypeName(jsonData.getString("typeName"));

                    String type = (jsonData.getString("typeShortName"));
                    homePageItemModel.setTypeShortName(jsonData.getString("typeShortName"));

                    homePageItemModel.setNewsTitle(jsonData.getString("newsTitle"));

                    homePageItemModel.setNewsDesc(jsonData.getString("newsDesc"));

                    homePageItemModel.setNewsThumb(jsonData.getString("newsThumb"));

                    homePageItemModel.setNewsImage(jsonData.getString("newsImage"));
                    homePageItemModel.setNewsVideo(jsonData.getString("newsVideo"));

                    homePageItemModel.setFeedDate(jsonData.getString("feedDate"));
                    homePageItemModel.setFeedTime(jsonData.getString("feedTime"));

                    homePageItemModel.setLikeCount(jsonData.getString(    "likeCount"));
                    // Snapshot used later to decide AppData.isupdateliked, by comparing it against
                    // the displayed count after each like reply.
                    initial_likecount=jsonData.getString("likeCount");

                    homePageItemModel.setReviewCount(jsonData.getString("reviewCount"));

                    homePageItemModel.setIsLiked(jsonData.getBoolean("isLiked"));
                    isLiked=jsonData.getBoolean("isLiked");

                    homePageItemModel.setIsCommented(jsonData.getBoolean("isCommented"));

                    isBookMarked = jsonData.getBoolean("isBookmarked");
                    homePageItemModel.setIsbookmarked(jsonData.getBoolean("isBookmarked"));

                    homePageItemModel.setBookmarkCount(
                            jsonData.getString("bookmarkCount"));
                    initial_bookmarkcount=jsonData.getString("bookmarkCount");

                    homePageItemModel.setQuoteBy(jsonData.getString("quoteBy"));

                    homePageItemModel.setStartDate(jsonData.getString("startDate"));
                    homePageItemModel.setEndDate(jsonData.getString("endDate"));
                    homePageItemModel.setStartDisplayDate(jsonData.getString("startDisplayDate"));
                    homePageItemModel.setEndDisplayDate(jsonData.getString("endDisplayDate"));
                    homePageItemModel.setStartTime(jsonData.getString("startTime"));
                    homePageItemModel.setStartDisplayTime(jsonData.getString("startDisplayTime"));
                    homePageItemModel.setEpisodeCount(jsonData.getString("episodeCount"));
                    homePageItemModel.setHostName(jsonData.getString("hostName"));
                    homePageItemModel.setVenueName(jsonData.getString("venueName"));

                    //lastFeedSeries
                    if(type.equalsIgnoreCase("Podcast") || type.equalsIgnoreCase("Videos"))
                    {
                        // A null lastFeedSeries leaves the model's previous value in place,
                        // because the model is reused across reloads.
                        if( jsonData.isNull("lastFeedSeries"))
                        {

                        }else
                           {

                                JSONObject lastFeedSeriesJson= jsonData.getJSONObject("lastFeedSeries");
                                LastFeedSeries lastFeedSeries = new LastFeedSeries();

                                lastFeedSeries.setSeriesId(lastFeedSeriesJson.getString("seriesID"));
                                lastFeedSeries.setEpisodeName(lastFeedSeriesJson.getString("episodeName"));
                                lastFeedSeries.setEpisodeLength(lastFeedSeriesJson.getString("episodeLength"));
                                lastFeedSeries.setPodcastPath(lastFeedSeriesJson.getString("podcastPath"));
                                lastFeedSeries.setVideoPath(lastFeedSeriesJson.getString("videoPath"));
                                lastFeedSeries.setPostedDate(lastFeedSeriesJson.getString("postedDate"));

                                homePageItemModel.setLastFeedSeries(lastFeedSeries);

                            }

                            // A new list is built each time, so the adapter created below gets its
                            // own list. Once the type is Podcast or Videos, the "feedSeries" key
                            // must be present.
                            feedSeriesArrayList=new ArrayList<>();
                            JSONArray feedSeriesArray = jsonData.getJSONArray("feedSeries");
                        if (feedSeriesArray.length() > 0)
                        {
                            for (int i = 0; i < feedSeriesArray.length(); i++)
                            {
                            JSONObject cartProducts = feedSeriesArray.getJSONObject(i);
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(cartProducts.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(cartProducts.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(cartProducts.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(cartProducts.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(cartProducts.getString("videoPath"));
                            lastFeedSeries.setEmbededVideoPath(cartProducts.getString("embeddedVideoPath"));
                            lastFeedSeries.setPostedDate(cartProducts.getString("postedDate"));
                            lastFeedSeries.setPodcastthumbpath(cartProducts.getString("podcastThumbPath"));
                            lastFeedSeries.setVideoThumbPath(cartProducts.getString("videoThumbPath"));
                            lastFeedSeries.setEpisodeTitle(cartProducts.getString("episodeTitle"));
                            feedSeriesArrayList.add(lastFeedSeries);
                           }
                        }

                        }


                    //setDataToView
                    setDataToView(homePageItemModel);

                    // The type tells the adapter whether these are podcast or video episodes. The
                    // last argument makes this activity receive the buttonPressed taps.
                    FeedSeriesAdapter feedSeriesAdapter = new FeedSeriesAdapter(mContext, feedSeriesArrayList,type,this);

                    recycler_video_series.setAdapter(feedSeriesAdapter);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL
                            , false);
                    recycler_video_series.setLayoutManager(layoutManager);

                    // setDataToView has just made the card visible for Videos and Podcast. It is
                    // hidden here only after that step, when no episodes were parsed.
                    if(feedSeriesArrayList.size()==0)
                    {
                        card_feed_series.setVisibility(View.GONE);
                    }

                    // Comments are rebuilt from "feedcomments". An empty array shows the
                    // first-comment prompt using the reply's "heading" and "message" text instead.
                    arrayMyReviewsData=new ArrayList<>();
                    JSONArray arrayjsontemp = response.getJSONArray("feedcomments");
                    if (arrayjsontemp.length() > 0)
                    {
                        for (int i = 0; i < arrayjsontemp.length(); i++)
                        {
                            JSONObject cartProdinfo = arrayjsontemp.getJSONObject(i);
                            MyReviewsData itemproduct = new MyReviewsData();

                            itemproduct.setReviewID(cartProdinfo.getInt("newsReviewID"));
                            itemproduct.setReviewComment(cartProdinfo.getString("comment"));
                            itemproduct.setReviewBy(cartProdinfo.getString("commentby") );
                            itemproduct.setReviewDate(cartProdinfo.getString("commentDate"));
                            itemproduct.setUserPhoto(cartProdinfo.getString("userPhoto"));
                            itemproduct.setApproved(cartProdinfo.getBoolean("isApproved"));
                            itemproduct.setMine(cartProdinfo.getBoolean("isMyComment"));
                            itemproduct.setRejected(cartProdinfo.getBoolean("isRejected"));
                            arrayMyReviewsData.add(itemproduct);
                        }
                        layoutFirstRate.setVisibility(View.GONE);
                    }else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                    // A new adapter is built each load. This activity is passed as both the
                    // delete-refresh listener and the edit listener.
                    HomePageReviewAdapter homePageReviewAdapter = new HomePageReviewAdapter(this, arrayMyReviewsData, this,this);
                    recycler_view.setAdapter(homePageReviewAdapter);
                    homePageReviewAdapter.notifyDataSetChanged();


                    // Auto-scrolls to the comment list only when launched with ScrollTo "Comment",
                    // at least one comment exists, and no pull-to-refresh has happened. It waits
                    // 1000 ms and checks iseditClick before scrolling.
                    if (ScrollTo.equalsIgnoreCase("Comment")&&(arrayMyReviewsData.size()>0))
                    {
                        if(!ispulltorefresh)
                        {
                            handler= new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run()
                                {
                                    if(!iseditClick)
                                    {
                                        int y = recycler_view.getTop();
                                        nestedScrollView.smoothScrollTo(0, y);
                                    }
                                }
                            }, 1000);
                        }
                    }

                }
            }
            else if (requestType.equalsIgnoreCase("LikeNewsFeed"))
            {
                // In this branch isLiked still holds the state from before the request, so true
                // means an unlike succeeded. It marks the home or video list for refresh, records
                // the new state, and adjusts the displayed count by one. isupdateliked is true
                // only when the count differs from the loaded value. For example, a load of "10"
                // that is liked gives "11", so the flag is true; unliking again gives "10", so it
                // is false.
                Boolean success = response.getBoolean("success");
                if (success)
                {
                    String sMsgInfo = response.getString("message");
                    if (isLiked)
                    {
                        if (AppData.isHomepage)
                        {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }

                        AppData.listlike_action = false;

                        isLiked=false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                            // The new value is parsed from the label text rather than from the
                            // model. Only the article-layout count changes here, and the video
                            // label keeps its loaded value.
                            int i_like_value = Integer.parseInt(tv_like_number.getText().toString()) - 1;
                            tv_like_number.setText(String.valueOf(i_like_value));

                        if(initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString()))
                        {
                            AppData.isupdateliked=false;
                        }else {
                            AppData.isupdateliked=true;
                        }

                    } else
                    {
                        if (AppData.isHomepage)
                        {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listlike_action = true;

                        isLiked=true;
                            likedimage.setImageResource(R.mipmap.v_like);
                            int i_like_value = Integer.parseInt(tv_like_number.getText().toString()) + 1;
                            tv_like_number.setText(String.valueOf(i_like_value));

                        if(initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString()))
                        {
                            AppData.isupdateliked=false;
                        }else {
                            AppData.isupdateliked=true;
                        }
                    }
                }
            }

            else if (requestType.equalsIgnoreCase("LikeNewsFeedForVideo"))
            {
                // Mirrors the LikeNewsFeed branch but updates video_likeImage and
                // video_tv_like_number. It compares against the same initial_likecount snapshot.
                Boolean success = response.getBoolean("success");
                if (success)
                {
                    String sMsgInfo = response.getString("message");
                    if (isLiked)
                    {
                        if (AppData.isHomepage)
                        {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }

                        AppData.listlike_action = false;

                        isLiked=false;
                        video_likeImage.setImageResource(R.mipmap.v_unlike);
                        int i_like_value = Integer.parseInt(video_tv_like_number.getText().toString()) - 1;
                        video_tv_like_number.setText(String.valueOf(i_like_value));

                        if(initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString()))
                        {
                            AppData.isupdateliked=false;
                        }else {
                            AppData.isupdateliked=true;
                        }

                    } else
                    {
                        if (AppData.isHomepage)
                        {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }
                        AppData.listlike_action = true;

                        isLiked=true;
                        video_likeImage.setImageResource(R.mipmap.v_like);
                        int i_like_value = Integer.parseInt(video_tv_like_number.getText().toString()) + 1;
                        video_tv_like_number.setText(String.valueOf(i_like_value));

                        if(initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString()))
                        {
                            AppData.isupdateliked=false;
                        }else {
                            AppData.isupdateliked=true;
                        }
                    }
                }
            }

            else if (requestType.equalsIgnoreCase("CreateFeedBookmark"))
            {
                // Bookmark toggle for the article layout. The old isBookMarked decides whether the
                // count goes down or up. isupdatebookmarked records whether the displayed count
                // differs from initial_bookmarkcount.
                Boolean success = response.getBoolean("success");
                if (success)
                {
                    String sMsgInfo = response.getString("message");
                    if (isBookMarked)
                    {
                        if (AppData.isHomepage)
                        {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }

                        AppData.listbookemarked_action = false;

                        isBookMarked=false;
                            markbookmark_image.setImageResource(R.mipmap.v_bookmark);
                            // Despite the variable's name, this is the bookmark count, parsed from
                            // markbookmark_number's text and lowered by one.
                            int i_like_value = Integer.parseInt(markbookmark_number.getText().toString() ) - 1;
                            markbookmark_number.setText(String.valueOf(i_like_value));

                        if(initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString()))
                        {
                            AppData.isupdatebookmarked=false;
                        }else {
                            AppData.isupdatebookmarked=true;
                        }

                    } else
                    {
                        if (AppData.isHomepage)
                        {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }

                        AppData.listbookemarked_action = true;

                        isBookMarked=true;
                            markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                            int i_like_value = Integer.parseInt(markbookmark_number.getText().toString()) + 1;
                            markbookmark_number.setText(String.valueOf(i_like_value));

                        if(initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString()))
                        {
                            AppData.isupdatebookmarked=false;
                        }else {
                            AppData.isupdatebookmarked=true;
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmarkVideo"))
            {
                // Same bookmark logic as the branch above, applied to the video-layout icon and
                // count.
                Boolean success = response.getBoolean("success");
                if (success)
                {
                    String sMsgInfo = response.getString("message");
                    if (isBookMarked)
                    {
                        if (AppData.isHomepage)
                        {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }

                        AppData.listbookemarked_action = false;

                        isBookMarked=false;
                        bookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int i_like_value = Integer.parseInt(bookmark_number.getText().toString() ) - 1;
                        bookmark_number.setText(String.valueOf(i_like_value));

                        if(initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString()))
                        {
                            AppData.isupdatebookmarked=false;
                        }else {
                            AppData.isupdatebookmarked=true;
                        }

                    } else
                    {
                        if (AppData.isHomepage)
                        {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_Video = true;
                        }

                        AppData.listbookemarked_action = true;

                        isBookMarked=true;
                        bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int i_like_value = Integer.parseInt(bookmark_number.getText().toString()) + 1;
                        bookmark_number.setText(String.valueOf(i_like_value));

                        if(initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString()))
                        {
                            AppData.isupdatebookmarked=false;
                        }else {
                            AppData.isupdatebookmarked=true;
                        }
                    }
                }
            }

           else if (requestType.equalsIgnoreCase("AddNewsComment"))
            {
                // A new comment succeeded. It leaves edit mode, empties the input, shows the
                // server message, and reloads the details so the list includes the new comment.
                Boolean success = response.getBoolean("success");
                if (success) {
                    iseditingyourcomment = false;
                    String sMsgInfo = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext,sMsgInfo);
                    prepareHomePageData();
                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.EditComment))
            {
                // An edit succeeded. It takes the same steps as a new comment, and the reload
                // shows the changed text.
                Boolean success = response.getBoolean("success");
                if (success) {
                    String sMsgInfo = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext,sMsgInfo);
                    prepareHomePageData();
                }
            }

            else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification))
            {
                // The reply to marking notifications read is only logged. No view or shared state
                // changes.
                Boolean success = response.getBoolean("success");

                if (success)
                {
                    Logger.e("createPushNotification","===> "+response);
                }
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Resets the loader, spinner and content visibility as notifySuccess does. With no
     * networkResponse it shows the generic network message. Otherwise it decodes the body as UTF-8
     * JSON and shows its "message"; a JSON parse failure is printed.
     */
    @Override
    public void notifyError(String requestType, VolleyError error)
    {
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        nestedScrollView.setVisibility(View.VISIBLE);
        Logger.e("Volly", "Volley requester " + requestType);

        if (error.networkResponse == null)
        {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }else
            {

            byte[] htmlBodyBytes = error.networkResponse.data;

            String responseStr = null;
            if (error.networkResponse.data != null)
            {
                try
                {
                    responseStr = new String(htmlBodyBytes, "UTF-8");
                } catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
            }
            JSONObject jObject = null; // json
            try
            {
                jObject = new JSONObject(responseStr);
                String sMsgInfo = jObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, sMsgInfo, "OK");


                // isNull is false for any present, non-null value, so any isLogout value,
                // including false, also opens the session-logout dialog with the same message.
                if(!jObject.isNull("isLogout") )
                {

                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, sMsgInfo, "OK");
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the like state as the text "true" or "false". This constructor form takes the token
     * before the request-type tag, unlike the form used for comments and details.
     */
    private void postLikeDislike(boolean likeType) {

        Map<String, String> headers = new HashMap<>();
        headers.put("NewsFeedID", NewsFeedID);
        headers.put("IsLiked", likeType + "");
        new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.LikeNewsFeed, headers, VideoComment.this, ZamitSharedPref.getInstance(mContext).getToken(),
                "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Same endpoint and headers as postLikeDislike. Only the tag differs, which routes the reply
     * to the video-layout branch.
     */
    private void postLikeDislikeForVideo(boolean likeType) {

        Map<String, String> headers = new HashMap<>();
        headers.put("NewsFeedID", NewsFeedID);
        headers.put("IsLiked", likeType + "");
        new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.LikeNewsFeed, headers, VideoComment.this, ZamitSharedPref.getInstance(mContext).getToken(),
                "LikeNewsFeedForVideo", false).postUserRequest();
    }

    /**
     * Bookmark request for the video layout. It shares the endpoint with bookMark and is told
     * apart only by the reply tag.
     */
    private void videoBookMark(boolean boolean_BookMark) {

        Map<String, String> headers = new HashMap<>();
        headers.put("NewsFeedID", NewsFeedID);
        headers.put("IsBookmark", boolean_BookMark + "");
        new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.CreateFeedBookmark, headers, VideoComment.this, ZamitSharedPref.getInstance(mContext).getToken(),
                "CreateFeedBookmarkVideo", false).postUserRequest();
    }

    /**
     * Bookmark request for the article layout. IsBookmark carries the requested state as text.
     */
    private void bookMark(boolean boolean_BookMark) {

        Map<String, String> headers = new HashMap<>();
        headers.put("NewsFeedID", NewsFeedID);
        headers.put("IsBookmark", boolean_BookMark + "");
        new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.CreateFeedBookmark, headers, VideoComment.this, ZamitSharedPref.getInstance(mContext).getToken(),
                "CreateFeedBookmark", false).postUserRequest();
    }

    /**
     * When JZVideoPlayer.backPress returns true, the press is consumed and the screen stays.
     * Otherwise it finishes with the comeFromComment flag set, the keyboard hidden and speech
     * stopped.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
        } else {
            super.onBackPressed();
            AppData.comeFromComment = true;
            hideKeyboard(VideoComment.this);

            textToSpeech.stop();
            finish();



        }
    }

    /**
     * Each pause inserts an analytic row and logs the page view. Because the in-time is stamped
     * only in onCreate, a second pause after resuming stores a row with the same in-time. It also
     * releases videos, hides the keyboard, closes the adapter's popup and stops speech.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        Utilities utilities=new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.commentPage,URL_Constant.PageTypeVideos,NewsFeedID,"",mContext);
        JZVideoPlayer.releaseAllVideos();
        hideKeyboard(VideoComment.this);
        // The comment adapter's popup is a static field, so it is dismissed here to keep it from
        // outliving the pause.
        if((HomePageReviewAdapter.popupWindow != null) && (HomePageReviewAdapter.popupWindow.isShowing()))
        {
            HomePageReviewAdapter.popupWindow.dismiss();
        }

        textToSpeech.stop();

        // Any held player is released, playing or still loading.
        if ( audioPlayer!=null ) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
            dummyview.setVisibility(View.GONE);
        }
    }

    /**
     * Called after a comment is deleted, with its adapter position. If that comment was being
     * edited, the input and edit mode are cleared. The && checks edit mode first, so newsreviewID
     * is parsed only after editReview has set it.
     */
    @Override
    public void refreshlistdata(int ReviewID, int RefreshPosition) {
        arrayMyReviewsData.remove(RefreshPosition);
        if((iseditingyourcomment)&&(  Integer.parseInt(newsreviewID)==ReviewID))
        {
            edit_my_review.setText("");
            iseditingyourcomment=false;
            hideKeyboard(VideoComment.this);
        }
    }
    /**
     * Enters edit mode for the chosen comment. It fills the input and puts the cursor at the end.
     * After 1000 ms it opens the keyboard and scrolls the input into view; the post button then
     * sends an edit.
     */
    @Override
    public void editReview(int ReviewID,String ReviewComment) {

        iseditingyourcomment = true;
        newsreviewID = String.valueOf(ReviewID);
        edit_my_review.setText(ReviewComment);
        edit_my_review.setSelection(edit_my_review.getText().length());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utilities utilities = new Utilities(mContext);
                Utilities.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int y = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, y);
            }
        }, 1000);

    }

    /**
     * No-op here. Episode playback is driven through buttonPressed and the bar's own controls.
     */
    @Override
    public void stopAudio(int Position) {

    }

    @Override
    public void resumeAudio(int Position) {

    }

    @Override
    public void clickEdit(int click) {

    }

    /**
     * Hides the keyboard using the focused view's window token. When nothing has focus, it uses a
     * new View so there is still a view to ask for a token.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sets the like and bookmark icons in both layouts, then picks one layout by the type short
     * name, case-insensitively. News, Event and Quotes use the article layout; Videos and Podcast
     * use the series layout. Any other name leaves the layouts unchanged. The article counters are
     * always set and the content is made visible.
     */
    private void setDataToView(HomePageItemModel homePageItemModel)
    {
        //like Bookmark Comment
        if(isLiked)
        {
            likedimage.setImageResource(R.mipmap.v_like);
            video_likeImage.setImageResource(R.mipmap.v_like);
        }else {
            likedimage.setImageResource(R.mipmap.v_unlike);
            video_likeImage.setImageResource(R.mipmap.v_unlike);
        }

        if(isBookMarked)
        {
            bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
        }else {
            bookmark_image.setImageResource(R.mipmap.v_bookmark);
            markbookmark_image.setImageResource(R.mipmap.v_bookmark);
        }

        String homePageType = homePageItemModel.getTypeShortName();
        if(homePageType.equalsIgnoreCase("News"))
        {
            quoteLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.VISIBLE);

            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            // The media box height comes from one of two dimension resources, chosen by
            // Constant.DeviceName. The pixel dimension is divided by density to get dp, and that
            // value is passed to Utilities.dpToPx.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float dp = this.mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float fpixels = (dp) / this.mContext.getResources().getDisplayMetrics().density;
                int pixels;
                pixels = Math.round(Utilities.dpToPx(mContext, fpixels));
                relative_news_imagevideolayout.getLayoutParams().height = pixels;

            } else {

                float dp = this.mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float fpixels = (dp) / this.mContext.getResources().getDisplayMetrics().density;
                int pixels;
                pixels = Math.round(Utilities.dpToPx(mContext, fpixels));
                relative_news_imagevideolayout.getLayoutParams().height = pixels;
            }

            // A non-empty video URL shows the player with the thumbnail image. Otherwise the still
            // image is shown.
            if (homePageItemModel.getNewsVideo().length() > 0) {
                news_video.setVisibility(View.VISIBLE);
                news_image.setVisibility(View.GONE);
                news_video.setUp(homePageItemModel.getNewsVideo(), 1);
                Glide.with(news_video.getContext())
                        .load(homePageItemModel.getNewsThumb())
                        .into(news_video.thumbImageView);

            } else {
                news_video.setVisibility(View.GONE);
                news_image.setVisibility(View.VISIBLE);
                Glide.with(news_image.getContext())
                        .load(homePageItemModel.getNewsImage())
                        .into(news_image);
                // Tapping the still image only releases any playing video.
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
        else if(homePageType.equalsIgnoreCase("Event"))
        {
            // Event details are copied into the addevent fields, and the view-details link is
            // hidden.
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
                float dp = this.mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float fpixels = (dp) / this.mContext.getResources().getDisplayMetrics().density;
                int pixels;
                pixels = Math.round(Utilities.dpToPx(mContext, fpixels));
                event_ImageVideoLayout.getLayoutParams().height = pixels;
            } else {
                float dp = this.mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float fpixels = (dp) / this.mContext.getResources().getDisplayMetrics().density;
                int pixels;
                pixels = Math.round(Utilities.dpToPx(mContext, fpixels));
                event_ImageVideoLayout.getLayoutParams().height = pixels;
            }

            eventType.setText(homePageItemModel.getTypeName().trim());
            eventText.setText(homePageItemModel.getNewsTitle().trim());
            eventpostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());

            eventHost.setText(homePageItemModel.getHostName());
            eventVenue.setText(homePageItemModel.getVenueName());
            eventDescripton.setText(homePageItemModel.getNewsDesc());

            // The first space-separated token must be the day number and the second the word after
            // it, so a display date without a space has no second token. For example, "21 Mar"
            // becomes 21 with a superscript "st" followed by Mar, while "11", "12" and "13" fall
            // to the default "th".
            String[] arr = homePageItemModel.getStartDisplayDate().split(" ");
            String[] arrEndDate = homePageItemModel.getEndDisplayDate().split(" ");

            String displayStartDate = "";
            String displayEndDate = "";

            //arr "th","st","nd","rd" suffix
            switch (arr[0]) {
                case "1":
                case "21":
                case "31":
                    displayStartDate = arr[0] + "<sup><small>st</small></sup> " + arr[1];
                    break;
                case "2":
                case "22":
                    displayStartDate = arr[0] + "<sup><small>nd</small></sup> " + arr[1];
                    break;
                case "3":
                case "23":
                    displayStartDate = arr[0] + "<sup><small>rd</small></sup> " + arr[1];
                    break;
                default:
                    displayStartDate = arr[0] + "<sup><small>th</small></sup> " + arr[1];
                    break;
            }

            //arr "th","st","nd","rd" suffix
            switch (arrEndDate[0]) {
                case "1":
                case "21":
                case "31":
                    displayEndDate = arrEndDate[0] + "<sup><small>st</small></sup> " + arrEndDate[1];
                    break;
                case "2":
                case "22":
                    displayEndDate = arrEndDate[0] + "<sup><small>nd</small></sup> " + arrEndDate[1];
                    break;
                case "3":
                case "23":
                    displayEndDate = arrEndDate[0] + "<sup><small>rd</small></sup> " + arrEndDate[1];
                    break;
                default:
                    displayEndDate = arrEndDate[0] + "<sup><small>th</small></sup> " + arrEndDate[1];
                    break;
            }
            // Html.fromHtml turns the sup and small tags into raised, smaller suffix text.
            eventDuration.setText(Html.fromHtml(displayStartDate + " - " + displayEndDate));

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

                eventVideo.setUp(homePageItemModel.getNewsVideo(), 1);
                Glide.with(eventVideo.getContext())
                        .load(homePageItemModel.getNewsThumb())
                        .into(eventVideo.thumbImageView);

            } else {
                eventVideo.setVisibility(View.GONE);
                eventImage.setVisibility(View.VISIBLE);
                Glide.with((eventImage).getContext())
                        .load(homePageItemModel.getNewsImage())
                        .into(eventImage);

                // The release-on-tap listener is attached only when an image URL is present.
                if(homePageItemModel.getNewsImage().length()>0)
                {
                    eventImage.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    });
                }
            }

        }
        else if(homePageType.equalsIgnoreCase("Quotes"))
        {
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            quoteLayout.setVisibility(View.VISIBLE);

            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            quoteType.setText(homePageItemModel.getTypeName().trim());
            quotesaidby.setText(homePageItemModel.getQuoteBy().trim());
            quotepostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());

            // Builds the quote as three spans: an opening quote mark at 1.8× size, the trimmed
            // description at normal size, and a closing mark plus space at 1.8×. All three use the
            // medium-bold face. For example, "Be kind" covers ranges 0–1, 1–8 and 8–10.
            int index = 0;
            int len = 0;
            SpannableStringBuilder span = new SpannableStringBuilder();

            span.append("\"");
            len = span.length();
            span.setSpan(new RelativeSizeSpan(1.8f), index, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ScaleXSpan(1.0f), index, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // EXCLUSIVE_INCLUSIVE lets the typeface span also cover text inserted right at its
            // end. The size spans do not grow that way.
            span.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), index, len, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            index = len;

            span.append(homePageItemModel.getNewsDesc().trim());
            len = span.length();
            span.setSpan(new ScaleXSpan(1.0f), index, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), index, len, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            index = len;

            span.append("\" ");
            len = span.length();
            span.setSpan(new RelativeSizeSpan(1.8f), index, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ScaleXSpan(1.0f), index, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), index, len, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            quoteText.setText(span);


            quoteType.setTypeface(roboto_mediumbold);
            quoteText.setTypeface(roboto_mediumbold);
            quotesaidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);
        }
        else if(homePageType.equalsIgnoreCase("Videos"))
         {
            // Switches to the series layout and shows the episode card; notifySuccess hides it
            // again if no episodes were parsed. Only the video-layout counters are filled in this
            // branch.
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
        else if(homePageType.equalsIgnoreCase("Podcast"))
        {
            // Identical to the Videos branch. Podcasts use the same series layout, card and
            // counters.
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


        // The article counters are filled for every type, so both counter sets start from the same
        // loaded values.
        tv_like_number.setText(homePageItemModel.getLikeCount());
        tv_comment_number.setText(homePageItemModel.getReviewCount());
        markbookmark_number.setText(homePageItemModel.getBookmarkCount());

        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);



        linear_parent.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the analytic record with the page, feed id, in-time and app version. It also stores
     * the feed id in AppData.videoFeedID. The network field is "WIFI", the mobile network class,
     * or "NOT CONNECTED" for anything else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);

        appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideos);

        appAnalyticData.setMasterid(NewsFeedID);

        AppData.videoFeedID = NewsFeedID;

        appAnalyticData.setInTime(Utilities.getCurrentDataTime());

        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networType = Utilities.getNetworkType(this);

        if (networType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networType.equalsIgnoreCase("MOBILE")) {
            String networkClass = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkClass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and inserts a row. It runs from onPause.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(VideoComment.this);
        crud_analyticData.insertData(appAnalyticData);
    }

    /**
     * Releases any current player before creating one for the tapped episode, so a new source is
     * always used. If creation failed, it returns before touching the bar. Title and subtitle both
     * show the episode name, and the thumbnail is the episode's video thumb.
     */
    @Override
    public void buttonPressed(String sUrl, int position)
    {
        stopCurrentPlayAudio();


        initAudioPlayer(sUrl);
        if (audioPlayer == null) return;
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
     * Creates the player and prepares it in the background, so this call does not wait for the
     * source. An IOException is logged and the player released. On completion the bar is hidden
     * and the player released.
     */
    private void initAudioPlayer(String url) {

        try {

            // Creation happens only when no player exists. buttonPressed clears the field first,
            // so every tap starts a new player.
            if (audioPlayer == null) {

                audioPlayer = new MediaPlayer();
                Log.d("playing..", url);
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(url);
                audioPlayer.prepareAsync();
                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer)
                    {
                        updateseekbar(mediaPlayer);
                    }
                });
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
            // The player already exists when setDataSource throws, so it can be released here. The
            // null afterwards is what buttonPressed checks.
            audioPlayer.release();
            audioPlayer = null;
        }
    }
    /**
     * Starts playback, then every 10 ms sets the bar maximum and progress from audioPlayer. Those
     * updates reach onProgressChanged with fromUser false, which refreshes the time labels. The
     * loop ends once audioPlayer is no longer mediaPlayer.
     */
    private void updateseekbar(final MediaPlayer mediaPlayer)
    {
        mediaPlayer.start();

        // The one-element array lets the inner runnable store the position it reads.
        final int[] currentPosition = {0};
        Handler mHandler = new Handler();
         //Make sure you update Seekbar on UI thread
        VideoComment.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loop continues only while this exact player is still the current one.
                // Releasing it or starting another episode ends the old loop instead of letting it
                // drive the bar.
                if (audioPlayer != null && audioPlayer == mediaPlayer){
                    seekbar.setMax(audioPlayer.getDuration());
                    currentPosition[0] = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(currentPosition[0]);
                    mHandler.postDelayed(this, 10);
                }
            }
        });

    }
    /**
     * Stops only a player that is playing, then always releases it and clears the field. Calling
     * it again, or with no player, does nothing.
     */
    private void stopCurrentPlayAudio() {

        if (audioPlayer!=null ) {
            if(audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * Clears AppData.isHomepage, drops anything queued on mHandler (including the drag-time loop),
     * shuts down text-to-speech, and releases any remaining player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        AppData.isHomepage=false;
        mHandler.removeCallbacksAndMessages(null);
        textToSpeech.shutdown();


        // As in onPause, any player is released, playing or not.
        if ( audioPlayer!=null ) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
            dummyview.setVisibility(View.GONE);
        }

    }
}

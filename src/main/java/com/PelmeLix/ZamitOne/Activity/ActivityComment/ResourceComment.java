/*
 * Shows the detail page of one feed item, chosen by the NewsFeedID intent extra, and lets the user
 * like, bookmark, share, listen to and comment on it. onCreate binds the views, wires the
 * listeners and calls prepareHomePageData. Every network call is sent through UploadDocumentTest
 * with this activity as the callback, and notifySuccess branches on the request-type string to
 * update the screen. The fields isLiked and isBookMarked hold the current state: they decide what
 * the next like or bookmark request sends, and they flip only after the server reports success.
 * Static AppData flags tell other screens to refresh, and podcastplayingposition ties the episode
 * list, its adapter and the shared music control together, with -1 meaning no episode is selected.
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
 * The activity is handed to both list adapters and to every UploadDocumentTest request as their
 * callback, so clicks inside the lists and all network replies come back into methods of this
 * class. onAudioFocusChange has an empty body, so audio focus changes have no effect on this
 * screen.
 */
public class ResourceComment extends Activity implements IResult, ListRefreshListener, EditListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener {

    /**
     * Replaced with a new list on every NewsFeedDetails reply, and that same list object is given
     * to HomePageReviewAdapter. As a result, the removal in refreshlistdata changes the very list
     * the adapter displays, and a position it passes must index this list.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    /**
     * Replaced on each details reply and filled only for Audio or Video items.
     * podcastplayingposition, buttonPressed, stopAudio and resumeAudio all index into it, so a
     * stored position is valid only for the list built by the latest reply.
     */
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    Typeface roboto_regular, roboto_light, roboto_bold, roboto_mediumbold;
    TextView quoteType, quoteText, quotesaidby, quotepostdate;
    TextView eventType, eventText, eventpostdate, eventHost, eventVenue, eventDescripton, addeventText, eventDuration, eventTime;
    ImageView eventImage;
    JZVideoPlayerStandard eventVideo;
    RelativeLayout event_ImageVideoLayout;
    LinearLayout addeventCalender;
    LinearLayoutManager mLayoutManager;
    RecyclerView recycler_view, recycler_video_series;
    TextView hostText, venueText;
    TextView tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo, tv_comment_number, lblCount;
    ImageView news_image;
    JZVideoPlayerStandard news_video;
    RelativeLayout relative_news_imagevideolayout;
    String NewsFeedID;
    Context mContext;
    TextView tv_like_number, markbookmark_number, newsType, news_text, newspostdate, newsdesc;
    LinearLayout view_like, markbookmark_layout, back_layout, linear_parent;
    ImageView likedimage, markbookmark_image, img_share, img_play_pod, video_img_share, iv_Backward, iv_forward;
    RelativeLayout newsLayout, eventLayout, quoteLayout, maincommentlayout;
    TextView text_viewdetails, song_close, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc;
    FrameLayout listenFrameLayout, framePodcast;
    private ImageView img_audio;
    EditText edit_my_review;
    TextToSpeech textToSpeech;
    SeekBar seekbar;
    LoaderControl loaderControl;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView btn_post;
    TextView title;
    NestedScrollView nestedScrollView;
    private TextView txtSpeechInput;
    String newsreviewID;
    RelativeLayout episode_song;
    TextView episodeTitle, episodeSubTitle, totaltime, remainingtime;
    Handler handler;
    LinearLayout layoutFirstRate;
    LinearLayout nopodcastlayout, podcastlayout, video_view_like, video_viewComment, bookmark_layout;
    ImageView imageViewPodcast, imageViewPodcastMain, video_likeImage, bookmark_image;
    TextView video_tv_like_number, video_tv_comment_number, bookmark_number;
    CardView card_feed_series;
    FeedSeriesAdapter feedSeriesAdapter;
    /**
     * Like and bookmark state shared by both layouts. The text layout and the audio/video layout
     * read the same flags, so the next request from either layout sends the opposite of this
     * value.
     */
    boolean isLiked, isBookMarked;
    /**
     * Counts as first loaded, kept as strings. After each toggle the shown count is compared with
     * them: with an initial 5, a like shows 6 and sets AppData.isupdateliked to true, and an
     * unlike back to 5 sets it to false again.
     */
    String initial_likecount, initial_bookmarkcount;
    private boolean isPreviewAvailable = false;
    AppAnalyticData appAnalyticData;
    /**
     * Set to true on the first focus change of the comment box, whether gained or lost. From then
     * on, the delayed auto-scroll after a details load is skipped, so it no longer pulls the view
     * away from the user.
     */
    boolean iseditClick;
    /**
     * Chooses between editComment and postComment when the post button is tapped. It becomes true
     * only in editReview, and it goes back to false after a successful add or edit, or when the
     * review being edited is deleted.
     */
    boolean iseditingyourcomment = false;
    /**
     * Set by a pull-to-refresh and never cleared. After the first swipe, the ScrollTo auto-scroll
     * does not run again while this activity lives.
     */
    boolean ispulltorefresh = false;
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    boolean notificationClick;
    /**
     * Overwritten by the ScrollTo intent extra in onCreate. Only the value Comment, compared
     * without case, triggers the one-second delayed scroll to the comment list after details load.
     */
    String ScrollTo = "none";
    /**
     * Character budget for the label under the comment box. The label shows MAX_COUNT minus the
     * current length, so 37 typed characters display 163.
     */
    static int MAX_COUNT = 200;
    /**
     * Records in onPause whether the SongService player was playing at that moment.
     */
    boolean audiPlayingStateOnpause;
    CustomMusicUIControl music_control;
    /**
     * Index into feedSeriesArrayList of the selected episode, or -1 for none. It is reset on
     * pull-to-refresh because the list is rebuilt, and every use checks for -1 before indexing.
     */
    int podcastplayingposition = -1;
    private MediaPlayer audioPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below must exist in this layout; findViewById would return null for
        // a missing one, and the setTypeface and listener calls that follow would then fail.
        setContentView(R.layout.duplicate_activity_comment);

        // Created once here. onResume fills in the in-time and the network details, and onPause
        // stamps the out-time and stores it, so the same object is reused across each resume/pause
        // cycle.
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext = this;

        // recycler_view shows the comments and gets its layout manager here. recycler_video_series
        // shows the episodes and gets its adapter and layout manager only when details arrive.
        recycler_view = findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = findViewById(R.id.recycler_video_series);
        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        music_control = findViewById(R.id.music_control);

        // The four Roboto faces are loaded from assets once and reused for every label and passed
        // to the alert and request helpers.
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
        // dummyview is declared beside the audio methods and is later passed into the music
        // control's playback call.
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

        // The loader overlays maincommentlayout. It is started before the details, add and edit
        // requests, and stopped at the top of both notifySuccess and notifyError. Like and
        // bookmark requests do not start it.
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


        // Shared static value reset to "-1" whenever this screen opens; it is reset again on
        // pull-to-refresh.
        Constant.seriesId = "-1";

        // The comment icon on the audio/video layout focuses the comment box, closes the music
        // control and forces the soft keyboard open. The scroll to the bottom of the comment list
        // is delayed by 200 ms so it runs after the keyboard has started to change the layout.
        video_viewComment.setOnClickListener(v -> {
            edit_my_review.requestFocus();
            edit_my_review.setFocusableInTouchMode(true);
            music_control.close();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    int y = recycler_view.getBottom();
                    nestedScrollView.smoothScrollTo(0, y);
                }
            }, 200);


        });


        // Initialisation runs asynchronously. The UK locale is applied only when the status is not
        // ERROR, otherwise the engine keeps its default language.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });


        // Works as a toggle. When speech is playing, speaking an empty string with QUEUE_FLUSH
        // drops the current utterance; otherwise the item description held in homePageItemModel is
        // read aloud. That description is available only after a details reply has filled the
        // model.
        listenFrameLayout.setOnClickListener(view -> {
            if (textToSpeech.isSpeaking()) {
                img_audio.setImageResource(R.mipmap.audio_mute);
                textToSpeech.speak("", TextToSpeech.QUEUE_FLUSH, null);
            } else {
                img_audio.setImageResource(R.mipmap.v_audio);
                textToSpeech.speak(homePageItemModel.getNewsDesc(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        // The extras are read before prepareHomePageData is called at the end of onCreate, because
        // that request sends NewsFeedID.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo = getIntent().getStringExtra("ScrollTo");
        // Leaving through the header hides the keyboard, closes the music control and releases all
        // video players before finishing with a slide-out animation.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(ResourceComment.this);
                music_control.close();
                JZVideoPlayer.releaseAllVideos();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        title.setText("Teacher Resource");
        title.setTypeface(roboto_mediumbold);


        // A pull-to-refresh clears the episode selection and the shared series id, closes the
        // player and releases videos, then reloads. ispulltorefresh stops the auto-scroll on later
        // loads. Any exception thrown here is swallowed.
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // release all video 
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

        // Closes the music control, then disables the button for 200 ms so a quick second tap
        // cannot send a duplicate request. The choice between the edit and the add request comes
        // from iseditingyourcomment.
        btn_post.setOnClickListener(view -> {
            releaseMediaOntherEvent();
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

        });

        // Sharing uses the loaded homePageItemModel and the deep-link base URL; the icon is
        // disabled for 200 ms to absorb repeated taps.
        img_share.setOnClickListener(view -> {
            hideKeyboard(ResourceComment.this);
            img_share.setClickable(false);
            ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    img_share.setClickable(true);
                }
            }, 200);
        });

        // Same share action for the icon in the audio/video layout, with its own 200 ms tap guard.
        video_img_share.setOnClickListener(view -> {
            hideKeyboard(ResourceComment.this);
            video_img_share.setClickable(false);
            ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    video_img_share.setClickable(true);
                }
            }, 200);
        });

        // Any focus change marks iseditClick. Gaining focus also fires the click listener below,
        // so the delayed scroll to the comment box runs for keyboard focus as well as for taps.
        edit_my_review.setOnFocusChangeListener((view, b) -> {
            iseditClick = true;
            if (b) {
                edit_my_review.callOnClick();
            }

        });

        // Touching the comment box closes the music control. Returning false leaves the touch to
        // the EditText, so cursor placement and focus still work as usual.
        edit_my_review.setOnTouchListener((view, motionEvent) -> {
            releaseMediaOntherEvent();
            return false;
        });
        // Each tap schedules a scroll to the bottom of the comment list after 200 ms and replaces
        // the handler field with a new Handler.
        edit_my_review.setOnClickListener(view -> {
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    int y = recycler_view.getBottom();
                    nestedScrollView.smoothScrollTo(0, y);
                }
            }, 200);
        });

        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        edit_my_review.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining characters are MAX_COUNT minus the current length; with 190 characters
                // typed, both the label text and balanceCount are 10.
                String convertstring = Integer.toString(MAX_COUNT - s.length());
                int balanceCount = MAX_COUNT - s.length();
                lblCount.setText(convertstring);
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (balanceCount < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (balanceCount == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }

            }
        });

        // Sends the opposite of the current state. isLiked flips only in notifySuccess once the
        // server confirms, so the icon and the count change only after a successful reply.
        view_like.setOnClickListener(view -> {
            if (isLiked) {
                postLikeDislike(false);
            } else {
                postLikeDislike(true);
            }
        });
        // Bookmark toggle for the text layout, following the same rule: the request carries the
        // opposite of isBookMarked, and the flag flips when the reply succeeds.
        markbookmark_layout.setOnClickListener(view -> {
            if (isBookMarked) {
                bookMark(false);
            } else {
                bookMark(true);
            }

        });
        // Sends the same like request but tagged for the video layout, so the reply updates
        // video_likeImage and video_tv_like_number instead of the text-layout views.
        video_view_like.setOnClickListener(view -> {
            if (isLiked) {
                postLikeDislikeForVideo(false);
            } else {
                postLikeDislikeForVideo(true);
            }
        });
        // Bookmark toggle for the audio/video layout, tagged so that its reply updates
        // bookmark_image and bookmark_number.
        bookmark_layout.setOnClickListener(view -> {
            if (isBookMarked) {
                videoBookMark(false);
            } else {
                videoBookMark(true);
            }

        });


        // The first details load. Push notifications for this item are marked as read only when
        // the screen was opened from a notification and the shared notification list holds
        // entries.
        prepareHomePageData();
        if (notificationClick && AppData.arrayListNotification != null && AppData.arrayListNotification.size() > 0) {
            readPushNotification();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytic visit and sets the AppData page markers that name this screen and
        // item while it is in front.
        setAnalyticData();
        AppData.pageName = URL_Constant.commentPage;
        AppData.pageTypeName = URL_Constant.TeacherResources;
        AppData.newsFeedID = NewsFeedID;
        // The list is filled only by the same reply that creates feedSeriesAdapter. The playing
        // flag of the selected episode is then resynced with SongService's player, since playback
        // may have stopped or resumed while this screen was paused.
        if (feedSeriesArrayList.size() > 0) {
            if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
                if (podcastplayingposition != -1) {
                    feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(true);
                    feedSeriesAdapter.notifyDataSetChanged();
                }

            } else {
                if (podcastplayingposition != -1) {
                    feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
                    feedSeriesAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Collects the push IDs of notifications that belong to this feed item, removes every
     * notification for the item from the shared list, and sends the collected IDs in one request.
     * Example with NewsFeedID 12: entries (12, "7"), (12, "") and (9, "3") send ["7"] and leave
     * only the entry for 9.
     */
    private void readPushNotification() {
        Map<String, String> mparams = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            // Blank IDs are skipped before parseInt, which would throw on an empty string; only
            // IDs above zero are sent.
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
                AppData.arrayListNotification.remove(i);
                // the next element shifted into this index, so check it again
                i--;
            }
        }
        if (jsonArray.length() > 0) {
            // The body starts from the empty parameter map and carries only the PushNotificationID
            // array.
            JSONObject requestBody = new JSONObject(mparams);
            try {

                requestBody.put("PushNotificationID", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + requestBody);
            // The endpoint constant doubles as the request tag. notifySuccess only logs the reply
            // for this tag.
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, mparams, this, URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocumentTest.postUserRequestActivity(requestBody);

        }

    }

    /**
     * Requires non-blank text after trimming, otherwise an alert is shown and nothing is sent.
     * NewsReviewID comes from editReview, which sets it together with iseditingyourcomment, the
     * flag that routes the post button here.
     */
    private void editComment() {
        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> mparams = new HashMap<>();
            mparams.put("NewsFeedID", NewsFeedID);
            mparams.put("ReviewText", edit_my_review.getText().toString().trim());
            mparams.put("NewsReviewID", newsreviewID);
            // URL_Constant.EditComment serves as both the URL and the request tag, and
            // notifySuccess matches the same constant.
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, mparams, this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocumentTest.postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Same validation as editComment. The request is tagged "AddNewsComment", and a successful
     * reply clears the box and reloads the details so the new comment appears.
     */
    private void postComment() {
        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> mparams = new HashMap<>();
            mparams.put("NewsFeedID", NewsFeedID);
            mparams.put("ReviewText", edit_my_review.getText().toString().trim());
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, mparams, this, "AddNewsComment", ZamitSharedPref.getInstance(mContext).getToken());
            uploadDocumentTest.postUserRequest();

        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Loads the item and its comments. The reply is routed by the "NewsFeedDetails" tag. This
     * constructor takes the tag before the token, while the like and bookmark calls use a form
     * with the token first and a trailing boolean.
     */
    private void prepareHomePageData() {
        loaderControl.start();
        Map<String, String> mparams = new HashMap<>();
        mparams.put("NewsFeedID", NewsFeedID);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, mparams, this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader and the refresh spinner are stopped for every reply type, including like and
        // bookmark replies that never started the loader.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        // All branches share this try block. A missing key or a wrong type in any reply throws,
        // skips the rest of that branch, and only prints a stack trace.
        try {

            if (requestType.equalsIgnoreCase("NewsFeedDetails")) {
                if (response.getBoolean("success")) {
                    JSONObject jobj = response.getJSONObject("data");
                    // The getString and getBoolean calls throw when a key is absent, so a reply
                    // missing a late field leaves the model partly updated and the screen not
                    // redrawn.
                    homePageItemModel.setNewsFeedID(jobj.getString("newsFeedID"));
                    homePageItemModel.setTypeName(jobj.getString("typeName"));
                    String Mediatype = jobj.getString("mediaType");
                    homePageItemModel.setTypeShortName(jobj.getString("mediaType"));
                    homePageItemModel.setNewsTitle(jobj.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(jobj.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(jobj.getString("newsThumb"));
                    homePageItemModel.setNewsImage(jobj.getString("newsImage"));
                    homePageItemModel.setNewsVideo(jobj.getString("newsVideo"));
                    homePageItemModel.setFeedDate(jobj.getString("feedDate"));
                    homePageItemModel.setFeedTime(jobj.getString("feedTime"));
                    homePageItemModel.setLikeCount(jobj.getString("likeCount"));
                    initial_likecount = jobj.getString("likeCount");
                    homePageItemModel.setReviewCount(jobj.getString("reviewCount"));
                    homePageItemModel.setIsLiked(jobj.getBoolean("isLiked"));
                    isLiked = jobj.getBoolean("isLiked");
                    homePageItemModel.setIsCommented(jobj.getBoolean("isCommented"));
                    isBookMarked = jobj.getBoolean("isBookmarked");
                    homePageItemModel.setIsbookmarked(jobj.getBoolean("isBookmarked"));
                    homePageItemModel.setBookmarkCount(jobj.getString("bookmarkCount"));
                    initial_bookmarkcount = jobj.getString("bookmarkCount");
                    homePageItemModel.setQuoteBy(jobj.getString("quoteBy"));
                    homePageItemModel.setStartDate(jobj.getString("startDate"));
                    homePageItemModel.setEndDate(jobj.getString("endDate"));
                    homePageItemModel.setStartDisplayDate(jobj.getString("startDisplayDate"));
                    homePageItemModel.setEndDisplayDate(jobj.getString("endDisplayDate"));
                    homePageItemModel.setStartTime(jobj.getString("startTime"));
                    homePageItemModel.setStartDisplayTime(jobj.getString("startDisplayTime"));
                    homePageItemModel.setEpisodeCount(jobj.getString("episodeCount"));
                    homePageItemModel.setHostName(jobj.getString("hostName"));
                    homePageItemModel.setVenueName(jobj.getString("venueName"));
                    isPreviewAvailable = jobj.getBoolean("isPreview");


                    // A fresh list is built here. The old adapter keeps showing the old list until
                    // it is replaced a few steps below.
                    feedSeriesArrayList = new ArrayList<>();


                    // Episodes are parsed only for Audio or Video items. Other media types keep an
                    // empty list, and the series card is then hidden.
                    if (Mediatype.equalsIgnoreCase("Audio") || Mediatype.equalsIgnoreCase("Video")) {
                        // isNull guards against a missing key or a JSON null, either of which
                        // would make getJSONObject throw.
                        if (!jobj.isNull("lastFeedSeries")) {
                            JSONObject lastFeedSeriesObj = jobj.getJSONObject("lastFeedSeries");

                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(lastFeedSeriesObj.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(lastFeedSeriesObj.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(lastFeedSeriesObj.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(lastFeedSeriesObj.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(lastFeedSeriesObj.getString("videoPath"));
                            lastFeedSeries.setPostedDate(lastFeedSeriesObj.getString("postedDate"));
                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }


                        if (!jobj.isNull("feedSeries")) {
                            JSONArray subArray = jobj.getJSONArray("feedSeries");
                            if (subArray.length() > 0) {
                                for (int i = 0; i < subArray.length(); i++) {
                                    JSONObject seriesJson = subArray.getJSONObject(i);

                                    LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                    lastFeedSeries.setSeriesId(seriesJson.getString("seriesID"));
                                    lastFeedSeries.setEpisodeTitle(seriesJson.getString("episodeTitle"));
                                    lastFeedSeries.setEpisodeName(seriesJson.getString("episodeName"));
                                    lastFeedSeries.setEpisodeLength(seriesJson.getString("episodeLength"));
                                    lastFeedSeries.setPodcastPath(seriesJson.getString("podcastPath"));
                                    lastFeedSeries.setVideoPath(seriesJson.getString("videoPath"));
                                    lastFeedSeries.setEmbededVideoPath(seriesJson.getString("embeddedVideoPath"));
                                    lastFeedSeries.setPostedDate(seriesJson.getString("postedDate"));
                                    lastFeedSeries.setPodcastthumbpath(seriesJson.getString("podcastThumbPath"));
                                    lastFeedSeries.setVideoThumbPath(seriesJson.getString("videoThumbPath"));
                                    lastFeedSeries.setEpisodeTitle(seriesJson.getString("episodeTitle"));


                                    feedSeriesArrayList.add(lastFeedSeries);


                                }


                            }
                        }
                    }
                    // Order matters here. setDataToView makes the series card visible for Audio
                    // and Video items, and the size check after the adapter setup hides it again
                    // when no episodes came back.
                    setDataToView(homePageItemModel);
                    feedSeriesAdapter = new FeedSeriesAdapter(mContext, feedSeriesArrayList, Mediatype, ResourceComment.this);
                    recycler_video_series.setAdapter(feedSeriesAdapter);
                    LinearLayoutManager layoutManagerSeries = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recycler_video_series.setLayoutManager(layoutManagerSeries);

                    if (feedSeriesArrayList.size() == 0) {
                        card_feed_series.setVisibility(View.GONE);
                    }

                    arrayMyReviewsData = new ArrayList<>();

                    // Comments are read from the top level of the reply, not from the data object.
                    // getJSONArray throws when the array is missing.
                    JSONArray Commentsubarray = response.getJSONArray("feedcomments");
                    Logger.e("length", String.valueOf(Commentsubarray.length()));

                    if (Commentsubarray.length() > 0) {
                        for (int i = 0; i < Commentsubarray.length(); i++) {
                            JSONObject reviewJson = Commentsubarray.getJSONObject(i);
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
                        // With comments present the empty-state block is hidden. Otherwise it
                        // shows the heading and message supplied by the server.
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                    // A new adapter is created on every load over the freshly built list. The
                    // activity is passed as its callbacks for delete, edit and edit-click events.
                    HomePageReviewAdapter homePageReviewAdapter = new HomePageReviewAdapter(this, arrayMyReviewsData, this, this);
                    recycler_view.setAdapter(homePageReviewAdapter);
                    homePageReviewAdapter.notifyDataSetChanged();

                    // The jump to the comments happens only when the screen was opened with
                    // ScrollTo set to Comment, comments exist, no pull-to-refresh has happened,
                    // and the user has not touched the box within the one-second delay.
                    if (ScrollTo.equalsIgnoreCase("Comment")) {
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

                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // isLiked still holds the state from before the request, so true here means
                    // the unlike succeeded. Depending on AppData.isHomepage, either the home list
                    // or the podcast list is told to refresh, and listlike_action records the new
                    // state.
                    if (isLiked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_podcast = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                        // The new count comes from the displayed text: a shown 5 becomes 4. Only
                        // the text-layout counter changes here, although isLiked is shared with
                        // the video layout.
                        int likeCount = Integer.parseInt(tv_like_number.getText().toString()) - 1;
                        tv_like_number.setText(String.valueOf(likeCount));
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
                        int likeCount = Integer.parseInt(tv_like_number.getText().toString()) + 1;
                        tv_like_number.setText(String.valueOf(likeCount));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    }

                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeedForVideo")) {
                // Mirror of the LikeNewsFeed branch for the audio/video layout. It updates
                // video_likeImage and video_tv_like_number, and compares against the same
                // initial_likecount.
                if (response.getBoolean("success")) {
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
                        int likeCount = Integer.parseInt(video_tv_like_number.getText().toString()) - 1;
                        video_tv_like_number.setText(String.valueOf(likeCount));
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
                        int likeCount = Integer.parseInt(video_tv_like_number.getText().toString()) + 1;
                        video_tv_like_number.setText(String.valueOf(likeCount));
                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // isBookMarked still holds the pre-request state, so true means the bookmark
                    // was removed. Here likeCount holds the bookmark count: a shown 3 becomes 2,
                    // and isupdatebookmarked is true whenever the result differs from
                    // initial_bookmarkcount.
                    if (isBookMarked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_podcast = true;
                        }
                        AppData.listbookemarked_action = false;
                        isBookMarked = false;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int likeCount = Integer.parseInt(markbookmark_number.getText().toString()) - 1;
                        markbookmark_number.setText(String.valueOf(likeCount));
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
                        int likeCount = Integer.parseInt(markbookmark_number.getText().toString()) + 1;
                        markbookmark_number.setText(String.valueOf(likeCount));
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmarkVideo")) {
                // Mirror of the bookmark branch for the audio/video layout, updating
                // bookmark_image and bookmark_number.
                if (response.getBoolean("success")) {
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
                        int likeCount = Integer.parseInt(bookmark_number.getText().toString()) - 1;
                        bookmark_number.setText(String.valueOf(likeCount));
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
                        int likeCount = Integer.parseInt(bookmark_number.getText().toString()) + 1;
                        bookmark_number.setText(String.valueOf(likeCount));
                        if (initial_bookmarkcount.equalsIgnoreCase(bookmark_number.getText().toString())) {
                            AppData.isupdatebookmarked = false;
                        } else {
                            AppData.isupdatebookmarked = true;
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("AddNewsComment")) {
                // A successful add leaves edit mode, clears the box, shows the server message and
                // reloads the details; the reload starts the loader again.
                if (response.getBoolean("success")) {
                    iseditingyourcomment = false;
                    String message = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {
                // A successful edit is handled the same way as an add, so the edited text appears
                // after the reload.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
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
        // Runs for every request type, so the loader and the spinner never stay up after a
        // failure.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        Logger.e("Volly", "Volley requester " + requestType);
        // With a server response present, its body is decoded as UTF-8 and its message shown in an
        // alert; a body that is not JSON is caught and only printed. Without a response, a generic
        // network toast is shown.
        if (error.networkResponse != null) {
            String data = null;
            if (error.networkResponse.data != null) {
                try {
                    data = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorJson = new JSONObject(data);
                String msg = errorJson.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                // A non-null isLogout field adds the session-logout alert on top of the message
                // alert, both with the same text.
                if (!errorJson.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    /**
     * IsLiked is sent as the string "true" or "false" through concatenation. No loader runs for
     * this request, and its reply is routed by the "LikeNewsFeed" tag.
     */
    private void postLikeDislike(boolean IsLiked) {
        Map<String, String> mparams = new HashMap<>();
        mparams.put("NewsFeedID", NewsFeedID);
        mparams.put("IsLiked", "" + IsLiked);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, mparams, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();

    }

    /**
     * Same endpoint and body as postLikeDislike. Only the tag differs, so the reply updates the
     * video-layout views.
     */
    private void postLikeDislikeForVideo(boolean IsLiked) {
        Map<String, String> mparams = new HashMap<>();
        mparams.put("NewsFeedID", NewsFeedID);
        mparams.put("IsLiked", "" + IsLiked);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, mparams, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo", false);
        uploadDocumentTest.postUserRequest();

    }

    /**
     * The boolean arrives as IsLiked but is sent as IsBookmark, tagged for the audio/video
     * layout's bookmark views.
     */
    private void videoBookMark(boolean IsLiked) {
        Map<String, String> mparams = new HashMap<>();
        mparams.put("NewsFeedID", NewsFeedID);
        mparams.put("IsBookmark", "" + IsLiked);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, mparams, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmarkVideo", false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Text-layout bookmark request to the same endpoint, tagged "CreateFeedBookmark".
     */
    private void bookMark(boolean IsLiked) {
        Map<String, String> mparams = new HashMap<>();
        mparams.put("NewsFeedID", NewsFeedID);
        mparams.put("IsBookmark", "" + IsLiked);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, mparams, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark", false);
        uploadDocumentTest.postUserRequest();
    }


    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() reports true, the press is left to the video player and
        // the screen stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        } else {
            // Otherwise the music control is closed, the keyboard hidden and speech stopped before
            // the activity finishes.
            super.onBackPressed();
            music_control.close();
            hideKeyboard(ResourceComment.this);
            textToSpeech.stop();
            finish();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytic visit begun in onResume and logs the page to Firebase with this item's
        // id.
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.TeacherResource, NewsFeedID, "", this);

        // When SongService's player is still playing, the music control is started and the state
        // is remembered in audiPlayingStateOnpause, so playback continues while the screen is
        // away.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }
        // All video players are released and any open review popup is dismissed, so neither stays
        // attached to a paused screen.
        JZVideoPlayer.releaseAllVideos();
        if (HomePageReviewAdapter.popupWindow != null && HomePageReviewAdapter.popupWindow.isShowing()) {
            HomePageReviewAdapter.popupWindow.dismiss();
        }
    }


    @Override
    public void refreshlistdata(int newsReviewID, int position) {
        // Removes the deleted review from the list shared with the comment adapter. When it is the
        // review being edited, edit mode is cleared. newsreviewID is always set while
        // iseditingyourcomment is true, because only editReview turns the flag on and it stores
        // the id in the same call.
        arrayMyReviewsData.remove(position);
        if (iseditingyourcomment) {
            if (Integer.parseInt(newsreviewID) == newsReviewID) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(this);
            }
        }


    }

    @Override
    public void editReview(int reviewID, String reviewComment) {
        // Enters edit mode with the review's id and text and puts the cursor at the end. After one
        // second the keyboard is shown and the view scrolls to the comment box.
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(reviewID);
        edit_my_review.setText(reviewComment);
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
        }, 1000);

    }

    @Override
    public void clickEdit(int position) {
        // Tapping edit on a review closes the music control before editing starts.
        releaseMediaOntherEvent();
    }

    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // When nothing has focus, a new View is used so that the hide call still has a view to
        // take a window token from.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void setDataToView(HomePageItemModel model) {

        // Both icon sets are set from the shared flags, so the text layout and the audio/video
        // layout always agree after a load.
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

        String mediaType = model.getTypeShortName();

        // The media type comes from TypeShortName, which notifySuccess filled from mediaType. The
        // Video and Audio branches do the same work. For any other type the layout visibility is
        // left as the XML sets it.
        if (mediaType.equalsIgnoreCase("Video")) {
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);
            Glide.with(imageViewPodcastMain.getContext())
                    .load(model.getNewsThumb())
                    .into(imageViewPodcastMain);
            tvPodTitle.setText(model.getNewsTitle());
            // The episode label appends a fixed suffix, so an episode count of 4 shows "4
            // Episodes".
            tvPodEpisode.setText(model.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(model.getHostName());
            tvPodDisc.setText(model.getNewsDesc());
            video_tv_like_number.setText(model.getLikeCount());
            video_tv_comment_number.setText(model.getReviewCount());
            bookmark_number.setText(model.getBookmarkCount());
            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);


        } else if (mediaType.equalsIgnoreCase("Audio")) {
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);
            Glide.with(imageViewPodcastMain.getContext())
                    .load(model.getNewsThumb())
                    .into(imageViewPodcastMain);
            tvPodTitle.setText(model.getNewsTitle());
            tvPodEpisode.setText(model.getEpisodeCount() + " Episodes");
            tvPodSeries.setText(model.getHostName());
            tvPodDisc.setText(model.getNewsDesc());
            video_tv_like_number.setText(model.getLikeCount());
            video_tv_comment_number.setText(model.getReviewCount());
            bookmark_number.setText(model.getBookmarkCount());
            video_tv_like_number.setTypeface(roboto_regular);
            video_tv_comment_number.setTypeface(roboto_regular);
            bookmark_number.setTypeface(roboto_regular);
        }


        // The text-layout counts are always filled, whatever the media type. linear_parent is made
        // visible last, so the content appears only after the first successful load.
        tv_like_number.setText(model.getLikeCount());
        tv_comment_number.setText(model.getReviewCount());
        markbookmark_number.setText(model.getBookmarkCount());
        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);


        linear_parent.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 is handled; any other code falls through and nothing happens.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int secondResult = grantResults[1];
                }
                return;
        }
    }


    /**
     * Starts a visit record. The network label is "WIFI", the mobile network class for mobile
     * data, and "NOT CONNECTED" for anything else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.TeacherResource);
        appAnalyticData.setMasterid(NewsFeedID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String nw = Utilities.getNetworkType(this);
        if (nw.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (nw.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }


    /**
     * Closes the visit started in setAnalyticData by stamping the out-time and stores it in the
     * local analytics table.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }


    RelativeLayout dummyview;

    /**
     * Clears the playing flag of the previously selected episode, stores the new position, shows
     * the pause icon and then starts playback through initAudioPlayer.
     */
    @Override
    public void buttonPressed(String podcast, int playingPosition) {
        stopCurrentPlayAudio();
        podcastplayingposition = playingPosition;
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        hideKeyboard(this);
        initAudioPlayer(podcast, playingPosition);
    }

    @Override
    public void stopAudio(int playingPosition) {
        // Pauses through the music control and marks the episode as not playing, so the list and
        // the header icon show play again.
        music_control.stop();
        podcastplayingposition = playingPosition;
        feedSeriesArrayList.get(playingPosition).setPodcastPlaying(false);
        feedSeriesAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);

    }

    @Override
    public void resumeAudio(int playingPosition) {
        // Resumes through the music control and marks the episode as playing again. The position
        // is stored in case it differs from the current one.
        music_control.start();
        podcastplayingposition = playingPosition;
        feedSeriesArrayList.get(playingPosition).setPodcastPlaying(true);
        feedSeriesAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
    }


    private void initAudioPlayer(String podcast, int playingPosition) {
        try {

            // The music control gets the episode's title, name and thumbnail together with the
            // song view, the adapter, the list, the position and dummyview. The episode is then
            // flagged as playing and AppData.startTime is stamped; any failure is only logged.
            music_control.playPodcastComment(podcast, feedSeriesArrayList.get(playingPosition).getEpisodeTitle(), feedSeriesArrayList.get(playingPosition).getEpisodeName(), feedSeriesArrayList.get(playingPosition).getPodcastthumbpath(), episode_song, feedSeriesAdapter, feedSeriesArrayList, playingPosition,dummyview);
            feedSeriesArrayList.get(playingPosition).setPodcastPlaying(true);
            feedSeriesAdapter.notifyDataSetChanged();
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    private void stopCurrentPlayAudio() {
        // Changes only the list flag and redraws the adapter; playback itself is not stopped here.
        if (podcastplayingposition != -1) {
            feedSeriesArrayList.get(podcastplayingposition).setPodcastPlaying(false);
            feedSeriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAudioFocusChange(int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears AppData.isHomepage, then closes the music control and stops and shuts down the
        // text-to-speech engine so its resources are released.
        AppData.isHomepage = false;
        if (music_control != null) {
            music_control.close();
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

    }

    /**
     * Closes the music control. It is called before typing, posting or editing a comment.
     */
    private void releaseMediaOntherEvent() {
        music_control.close();
    }


}

/*
 * Shows one feed item, either a news story or a quote, together with its comments, and lets the
 * user like, bookmark, share, post or edit a comment, hear the text read aloud and play an episode
 * in a mini audio player. onCreate binds the views and listeners and then calls
 * prepareHomePageData. Every network call is an UploadDocumentTest whose result comes back through
 * notifySuccess or notifyError, and a request tag string picks the branch that handles it. Like
 * and bookmark successes flip the local flags and set AppData flags so the list screens refresh,
 * while comment post and edit successes reload the whole detail. The activity shares
 * homePageItemModel, the isLiked and isBookMarked flags, the edit-mode pair iseditingyourcomment
 * and newsreviewID, and a single MediaPlayer field, and an analytics record runs from onResume to
 * onPause.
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
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.Profile.SwipImageDialog;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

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
 * Acts as the callback target for several collaborators: IResult receives network results, the
 * review adapter is given this activity as both of its listener arguments, the options dialog
 * reports through onClick, and buttonPressed starts episode audio.
 */
public class NewNewsComment extends AppCompatActivity implements IResult, ListRefreshListener, EditListener, EpisodeSong, PostOptionDialog.FeedEventListener {

    CardView card_feed_series;
    ImageView imageViewPodcastMain;
    TextView tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, lblImageView;
    TextView lblCount;
    /**
     * Comment length budget used by the counter in afterTextChanged. It is static, so every
     * instance shares it.
     */
    static int MAX_COUNT = 200;
    Context mContext;
    RecyclerView recycler_view, recycler_video_series;
    LinearLayoutManager mLayoutManager;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo, news_preview;
    LinearLayout layoutFirstRate, podcastlayout, nopodcastlayout;
    EditText edit_my_review;
    TextView title;
    ImageView ivMoreNews;
    Typeface roboto_regular, roboto_light, roboto_bold, roboto_mediumbold;
    LoaderControl loaderControl;
    LinearLayout viewComment;
    View likeLineView;
    LinearLayout layoutLikeCount;
    TextView btn_post;
    ImageView img_share;
    NestedScrollView nestedScrollView;
    TextView tv_like_number, tv_comment_number, markbookmark_number, bookmark_number, video_tv_like_number, video_tv_comment_number;
    LinearLayout view_like, markbookmark_layout;
    ImageView likedimage, markbookmark_image, bookmark_image, video_likeImage, video_img_share,imageViewPodcast;
    LinearLayout back_layout;
    /**
     * Rebuilt on each NewsFeedDetails success and handed to a new adapter. refreshlistdata removes
     * from it by position, so positions must match the rows the adapter shows.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData = new ArrayList<>();
    /**
     * Indexed by the position passed to buttonPressed. A pull to refresh replaces it with an empty
     * list, and card_feed_series is hidden whenever it is empty after a details load.
     */
    ArrayList<LastFeedSeries> feedSeriesArrayList = new ArrayList<>();
    RelativeLayout newsLayout, eventLayout, quoteLayout, episode_song;
    TextView quoteType, quoteText, quotesaidby, quotepostdate;
    TextView eventType, eventText, eventpostdate, eventHost, eventVenue, venueText, hostText, eventDescripton, addeventText, eventDuration, eventTime, remainingtime, totaltime, song_close, episodeTitle, episodeSubTitle;
    JZVideoPlayerStandard eventVideo;
    RelativeLayout event_ImageVideoLayout;
    LinearLayout addeventCalender, linear_parent;
    /**
     * iseditClick turns true on any focus change of the comment box and then blocks the delayed
     * scroll after a load. iseditingyourcomment makes btn_post call editComment instead of
     * postComment. ispulltorefresh, once set by a pull, also blocks that scroll.
     * getDataFromCalendarTable sets iseventalreadyadded.
     */
    boolean scrolledtodown = false, iseditClick, iseditingyourcomment = false, ispulltorefresh = false, iseventalreadyadded = false;
    /**
     * newsreviewID holds the id of the review being edited, as text, and is set together with edit
     * mode in editReview. NewsFeedID comes from the launching intent and is sent with every
     * request.
     */
    String newsreviewID,NewsFeedID;
    /**
     * Local like counter. Each details load reseeds it from likeCount, and each like or unlike
     * success moves it by one.
     */
    int initial_likecount;
    /**
     * The addevent fields must be filled before addeventtocalender runs, with dates as
     * day/month/year split on "/". initial_bookmarkcount keeps the loaded bookmark count as text
     * for the comparison made after a bookmark succeeds.
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime, initial_bookmarkcount;
    TextView text_viewdetails, tvLikeCount, tvCommentCount, tvShareCount;
    ImageView news_image;
    JZVideoPlayerStandard news_video;
    AppAnalyticData appAnalyticData;
    RelativeLayout relative_news_imagevideolayout;
    ImageView eventImage,iv_Backward,iv_forward;
    TextView newsType, news_text, newsdesc, newspostdate;
    SeekBar seekbar;
    /**
     * mHandler drives the loop started in onProgressChanged and is cleared in onDestroy. handler
     * is replaced each time a delayed scroll is scheduled.
     */
    Handler handler, mHandler = new Handler();
    /**
     * isLiked and isBookMarked change only when the matching request succeeds, not when the user
     * taps, so a failed call leaves the icon and count as they were.
     */
    boolean isLiked, notificationClick, isBookMarked;
    /**
     * Filled field by field from the details response. Share and text-to-speech read it, so before
     * the first load finishes they see whatever a new HomePageItemModel holds.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    RelativeLayout maincommentlayout;
    FrameLayout listenFrameLayout;
    TextToSpeech textToSpeech;
    private ImageView img_audio;
    /**
     * Skip step in milliseconds, used by both the forward and backward buttons.
     */
    int seekForwardTime = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_comment);
        // NewsFeedID is read once here and sent unchanged with every request. The
        // clickNotification flag decides whether the related notifications are marked read at the
        // end of onCreate.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        ScrollTo= getIntent().getStringExtra("ScrollTo");
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        Utilities.checkApiLevel(this);
        recycler_view = findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = findViewById(R.id.recycler_video_series);

        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        title = findViewById(R.id.title);
        tvNoRateDescTwo = findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = findViewById(R.id.tvNoRateHead);
        news_preview = findViewById(R.id.news_preview);
        tvLikeCount = findViewById(R.id.tvLikeCount);
        tvCommentCount = findViewById(R.id.tvCommentCount);
        tvShareCount = findViewById(R.id.tvShareCount);
        nopodcastlayout = findViewById(R.id.nopodcastlayout);
        podcastlayout = findViewById(R.id.podcastlayout);
        viewComment = findViewById(R.id.viewComment);
        likeLineView = findViewById(R.id.likeLineView);
        layoutLikeCount = findViewById(R.id.layoutLikeCount);
        video_likeImage = findViewById(R.id.video_likeImage);
        bookmark_image = findViewById(R.id.bookmark_image);
        video_img_share = findViewById(R.id.video_img_share);
        video_tv_like_number = findViewById(R.id.video_tv_like_number);
        video_tv_comment_number = findViewById(R.id.video_tv_comment_number);
        bookmark_number = findViewById(R.id.bookmark_number);
        card_feed_series = findViewById(R.id.card_feed_series);
        imageViewPodcastMain = findViewById(R.id.imageViewPodcastMain);
        tvPodTitle = findViewById(R.id.tvPodTitle);
        lblImageView = findViewById(R.id.lblImageView);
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
        // The avatar shows the letters firstLetterWord returns for the stored user name, and falls
        // back to "U" when the result is null or empty.
        Utilities m = new Utilities(mContext);
        String lStr = m.firstLetterWord(ZamitSharedPref.getInstance(this).getName());
        if (lStr != null && !lStr.equalsIgnoreCase("")) {
            lblImageView.setText(lStr);
        } else {
            lblImageView.setText("U");
        }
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
        ivMoreNews = findViewById(R.id.ivMore);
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
        loaderControl = new LoaderControl(NewNewsComment.this, maincommentlayout);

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

        // Tapping the comment area focuses the input, forces the soft keyboard open and, 200 ms
        // later, smooth-scrolls to the bottom edge of the review list.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) NewNewsComment.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
                final int delay = 200; //milliseconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int h = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, h);
                    }
                }, delay);
            }
        });

        // Constant.seriesId is a shared static marker. It is reset to "-1" here, when the player
        // is closed and when the user drags the seekbar to the very end.
        Constant.seriesId = "-1";
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Keeps the last progress value so onStopTrackingTouch can seek to it once the drag
            // ends.
            int Progress;
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {
                Progress = progress;
                if (audioPlayer != null) {
                    if (fromUser) {
                        if (audioPlayer.getDuration() == progress) {
                            Constant.seriesId = "-1";
                        }

                        // Remaining time is duration minus progress, shown as minutes and leftover
                        // seconds. With a duration of 185000 ms and progress of 65000, millis is
                        // 120000, giving "- 02 : 00", and the elapsed label shows "01 : 05".
                        int millis = audioPlayer.getDuration() - progress;
                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis),
                                TimeUnit.MILLISECONDS.toSeconds(millis) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));

                        totaltime.setText(String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(progress),
                                TimeUnit.MILLISECONDS.toSeconds(progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))));
                        audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {

                                if (audioPlayer != null) {
                                    int mCurrentPosition = seekBar.getProgress() / 60;
                                    int mCurrentPosition1 = seekBar.getProgress() % 60;
                                }

                                mHandler.postDelayed(this, 1000);

                            }

                        };

                        // All pending work on mHandler is removed before the runnable is started,
                        // so each drag leaves one self-reposting one-second loop on mHandler
                        // rather than stacking loops.
                        mHandler.removeCallbacksAndMessages(null);
                        runnable.run();
                        // A drag that reaches exactly the duration releases the player and hides
                        // the mini player, as natural completion does.
                        if (audioPlayer.getDuration() == progress) {
                            stopCurrentPlayAudio();
                            episode_song.setVisibility(View.GONE);
                        }
                    } else {

                        // In this branch the change comes from code, usually the update loop, so
                        // only the labels are refreshed and no seek happens.
                        int millis = audioPlayer.getDuration() - progress;
                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis),
                                TimeUnit.MILLISECONDS.toSeconds(millis) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));

                        totaltime.setText(String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(progress),
                                TimeUnit.MILLISECONDS.toSeconds(progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))));
                        seekBar.setProgress(progress);
                    }

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the last position seen during the drag, even if the last progress event
                // already sought there.
                if (audioPlayer != null) {
                    audioPlayer.seekTo(Progress);

                }
            }
        });
        iv_forward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Moves ahead by seekForwardTime and clamps at the end. From 184500 ms on a 185000
                // ms track, 185500 would overshoot, so the player seeks to 185000 instead.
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
                if (audioPlayer != null) {
                    // get current song position
                    int currentPosition = audioPlayer.getCurrentPosition();
                    // Moves back by the same step and clamps at zero. From 600 ms, 600 minus 1000
                    // is negative, so playback goes to 0.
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
            public void onClick(View view) {
                Constant.seriesId = "-1";
                // Any held player is released, playing or still loading. The series marker is
                // reset and the mini player is hidden.
                stopCurrentPlayAudio();

                episode_song.setVisibility(View.GONE);
            }
        });

        // The engine starts asynchronously. The UK locale is applied only when init reports a
        // status other than ERROR, and until then speak calls are not guaranteed to play.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });

        listenFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works as a toggle. While speech is playing, an empty utterance with QUEUE_FLUSH
                // replaces the queue and stops it. Otherwise the loaded news description is read
                // from the start.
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
        // Releases any video players before finishing, so no playback continues after the screen
        // closes, and then plays the slide-out animation.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(NewNewsComment.this);
                JZVideoPlayer.releaseAllVideos();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        ivMoreNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the current bookmark state and reports the chosen action back
                // through onClick.
                new PostOptionDialog(mContext, NewNewsComment.this, isBookMarked).show(getSupportFragmentManager(), "");
            }
        });
        title.setText("Comment");
        title.setTypeface(roboto_mediumbold);


        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Marks the refresh so the auto-scroll after loading is skipped. This flag is
                    // never cleared here, so every later load skips the scroll too. It then
                    // releases videos, drops recycled review views and reloads the details.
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
            public void onClick(View view) {
                // Disabling the button for 200 ms keeps one tap from sending the same comment
                // twice. Edit mode, set by editReview, sends an edit instead of a new comment.
                btn_post.setClickable(false);
                if (iseditingyourcomment) {
                    editComment();
                } else {
                    postComment();
                }
                final int delay = 200; //milliseconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        btn_post.setClickable(true);
                    }
                }, delay);

            }
        });
        markbookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the share flow for the loaded item with the deep-link base URL. img_share
                // is made unclickable for 200 ms as a double-tap guard.
                hideKeyboard((Activity)mContext);
                img_share.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel, URL_Constant.Deeplinking_URL);
                final int delay = 200; //milliseconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        img_share.setClickable(true);
                    }
                }, delay);
            }
        });

        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Any focus change, gained or lost, sets iseditClick. From then on the delayed
                // scroll to the top of the list after a load no longer runs.
                iseditClick = true;
                if (b) {
                    edit_my_review.callOnClick();
                }
            }
        });

        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls to the bottom of the review list 200 ms after a tap or focus gain, so
                // the input is brought into view.
                handler = new Handler();
                final int delay = 200; //milliseconds
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int h = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, h);
                    }
                }, delay);
            }
        });
        edit_my_review.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the characters left out of MAX_COUNT. 185 typed characters display "15".
                // Nothing here caps the length, so longer text shows a negative number.
                int i = MAX_COUNT - editable.length();
                lblCount.setText(Integer.toString(i));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (i < 10)
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));

                if (i == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
        });
        view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the opposite of the current state. The icon and count change only once
                // LikeNewsFeed succeeds in notifySuccess.
                if (isLiked) {
                    postLikeDislike(false);
                } else {
                    postLikeDislike(true);
                }

            }
        });
        // Starts the detail load. The result arrives later in notifySuccess, after onCreate has
        // finished.
        prepareHomePageData();

        // Marking notifications as read is attempted only when the screen was opened from one and
        // the shared notification list is not empty.
        if(notificationClick){
            if (AppData.arrayListNotification!=null && AppData.arrayListNotification.size()>0){
                readPushNotification();
            }
        }

        // This runs before the details arrive, so while isPreviewAvailable is still false the
        // preview label starts hidden. notifySuccess sets the real value.
        if(!isPreviewAvailable){
            news_preview.setVisibility(View.GONE);
        }else {
            news_preview.setVisibility(View.VISIBLE);
        }

    }

    String ScrollTo = "none";
    private boolean isPreviewAvailable=false;
    /**
     * Sends the push ids of every cached notification for this feed item in one request, then
     * removes those entries from the shared AppData list.
     */
    private void readPushNotification() {
        Map<String, String> params = new HashMap<>();
        JSONArray pThreadJsonArray = new JSONArray();
        for(int x=0;x<AppData.arrayListNotification.size();x++){
            // A notification counts only if its push id is not blank after trimming and parses to
            // a number above zero. Each id must be numeric, since Integer.parseInt throws on other
            // text.
            if (!AppData.arrayListNotification.get(x).getPushNotificationID().trim().equalsIgnoreCase("") &&
                    AppData.arrayListNotification.get(x).getId().equalsIgnoreCase(NewsFeedID)){
                if(Integer.parseInt(AppData.arrayListNotification.get(x).getPushNotificationID().trim())>0)
                    pThreadJsonArray.put(AppData.arrayListNotification.get(x).getPushNotificationID().trim());
            }
        }
        for(int x=0;x<AppData.arrayListNotification.size();x++){
            if (AppData.arrayListNotification.get(x).getId().equalsIgnoreCase(NewsFeedID)) {
                // Stepping x back after a removal rechecks the same index, which now holds the
                // next element. For matching entries at 0 and 1, index 0 is removed twice and none
                // is skipped.
                AppData.arrayListNotification.remove(x);
                x--;
            }
        }


        // params is empty, so the body holds only the PushNotificationID array. Nothing is sent
        // when no id qualified.
        if (pThreadJsonArray.length() > 0) {
            JSONObject jsonReview = new JSONObject(params);
            try {
                jsonReview.put("PushNotificationID", pThreadJsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.e("createPushNotification", "==dddd=> " + jsonReview);

            // The request tag is the URL constant itself, and that is the value the last branch of
            // notifySuccess compares against.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, params, this,
                    URL_Constant.createPushNotification, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(jsonReview);
        }
    }

    private void editComment() {
        hideKeyboard(NewNewsComment.this);
        // A comment of only whitespace is refused with an alert and nothing is sent. The trimmed
        // text is what the server receives.
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<>();
            params.put("NewsFeedID", NewsFeedID);
            params.put("ReviewText", edit_my_review.getText().toString().trim());
            params.put("NewsReviewID", newsreviewID);
            // Uses the URL constant as its request tag, and that is the value the edit branch of
            // notifySuccess matches.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, params, this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Posts a new comment for this feed item. A success clears the input and reloads the details
     * so the new comment appears in the list.
     */
    private void postComment() {
        hideKeyboard(NewNewsComment.this);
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

    /**
     * Requests the full item with its comments. Callers include onCreate, pull to refresh and the
     * comment add or edit successes, and the loader is stopped in notifySuccess or notifyError.
     */
    private void prepareHomePageData() {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, params, this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader and refresh spinner stop for every response type, including like, bookmark
        // and notification calls that never started them.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);

        try {
            // A missing key or a wrong type in the response throws JSONException. The outer catch
            // only prints it, so the rest of that branch, including the view updates, is skipped.
            if (requestType.equalsIgnoreCase("NewsFeedDetails")) {
                if (response.getBoolean("success")) {

                    arrayMyReviewsData = new ArrayList<>();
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
                    // likeCount must be an integer in the JSON, because it seeds the arithmetic
                    // counter here even though the model keeps it as a string.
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

                    // This sets the news_preview visibility once the details arrive.
                    isPreviewAvailable = data.getBoolean("isPreview");
                    news_preview.setVisibility(isPreviewAvailable ? View.VISIBLE : View.GONE);



                    // setDataToView reads isLiked, so that field must be assigned before this
                    // call, as it is above.
                    setDataToView(homePageItemModel);

                    if (feedSeriesArrayList.size() == 0) {
                        card_feed_series.setVisibility(View.GONE);
                    }


                    JSONArray feedCommentsArray = response.getJSONArray("feedcomments");
                    if (feedCommentsArray.length() > 0) {
                        for (int i = 0; i < feedCommentsArray.length(); i++) {
                            JSONObject jsonObject = feedCommentsArray.getJSONObject(i);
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
                        // With no comments, the empty state shows the heading and message that
                        // come at the top level of the response, not inside data.
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));

                    }
                    // A new adapter is created on every load, with this activity as both
                    // listeners, so delete and edit callbacks from rows come back to
                    // refreshlistdata and editReview.
                    HomePageReviewAdapter adapter = new HomePageReviewAdapter(this, arrayMyReviewsData, this, this);
                    recycler_view.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    // After one second the page scrolls to the top of the comment list, but only
                    // when comments exist, no pull refresh has happened and the user has not
                    // touched the input.
                    if (arrayMyReviewsData.size()>0 && !ispulltorefresh){
                        handler = new Handler();
                        final int delay = 1000; //milliseconds
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int h = recycler_view.getTop();
                                if (!iseditClick) {
                                    nestedScrollView.smoothScrollTo(0, h);
                                }
                            }
                        }, delay);
                    }


                }
            }


            else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // The branch depends on the state before the request, and the request asked
                    // for the opposite. With a count of 12 and isLiked false, the count becomes 13
                    // and the filled icon shows. AppData.isHomepage decides which parent list is
                    // flagged to refresh.
                    if (isLiked) {
                        initial_likecount -=1;
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter=true;
                        else
                            AppData.refreshparentlist_News=true;
                        AppData.listlike_action= false;
                        isLiked=false;
                        likedimage.setImageResource(R.drawable.ic_feed_unlike);
                    }else {
                        initial_likecount +=1;
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter=true;
                        else
                            AppData.refreshparentlist_News=true;
                        AppData.listlike_action= true;
                        isLiked=true;
                        likedimage.setImageResource(R.drawable.ic_feed_like);
                    }
                    tvLikeCount.setText(""+initial_likecount);


                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmark")) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // Flips the bookmark state on success. isupdatebookmarked is set true only
                    // when the shown bookmark count text differs from the count loaded with the
                    // details.
                    if(isBookMarked){
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter=true;
                        else
                            AppData.refreshparentlist_News=true;
                        AppData.listbookemarked_action= false;
                        isBookMarked=false;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmark);
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString()))
                            AppData.isupdatebookmarked=false;
                        else
                            AppData.isupdatebookmarked=true;
                    }else{
                        if (AppData.isHomepage)
                            AppData.refresh_homepageadapter=true;
                        else
                            AppData.refreshparentlist_News=true;
                        AppData.listbookemarked_action= true;
                        isBookMarked=true;
                        if (initial_bookmarkcount.equalsIgnoreCase(markbookmark_number.getText().toString()))
                            AppData.isupdatebookmarked=false;
                        else
                            AppData.isupdatebookmarked=true;
                    }
                }
            } else if (requestType.equalsIgnoreCase("AddNewsComment")) {
                if (response.getBoolean("success")) {
                    iseditingyourcomment = false;
                    String message = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
                    // Clears edit mode and the input, shows the server message and reloads the
                    // details, so the comment list reflects the server.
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
                if (response.getBoolean("success")){
                    Logger.e("NewsCommentReadPushNotification", "===> " + response);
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
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            NetworkResponse networkResponse = error.networkResponse;

            String result = null;

            if (networkResponse.data != null) {
                try {
                    result = new String(networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject errorObj = new JSONObject(result);
                String message = errorObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "" + message, "OK");
                // If the body has a non-null isLogout entry, the session logout alert opens as
                // well, on top of the plain message alert.
                if(!errorObj.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "" + message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    private void postLikeDislike(boolean isLiked) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        // The flag is sent as the text "true" or "false". The tag LikeNewsFeed routes the reply to
        // the like branch of notifySuccess.
        params.put("IsLiked", "" + isLiked);
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        upload.postUserRequest();
    }

    private void postLikeDislikeForVideo(boolean isLiked) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsLiked", "" + isLiked);
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeedForVideo", false);
        upload.postUserRequest();
    }

    /**
     * Sends the bookmark state as the text "true" or "false". Its reply is handled by the
     * CreateFeedBookmark branch, which flips isBookMarked.
     */
    private void bookMark(boolean isBookmarked) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", NewsFeedID);
        params.put("IsBookmark", "" + isBookmarked);
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "CreateFeedBookmark", false);
        upload.postUserRequest();
    }

    @Override
    public void onBackPressed() {
        // When the video player takes the back press, the activity stays open and nothing else
        // happens.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        hideKeyboard(NewNewsComment.this);

        textToSpeech.stop();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics record opened in onResume. Each pause and resume pair stores one
        // row with in and out times.
        insertAnalyticRecord();
        Utilities m=new Utilities(mContext);
        m.setFirebaseAnalytics(URL_Constant.commentPage, URL_Constant.PageTypeNews, NewsFeedID,"", mContext);
        JZVideoPlayer.releaseAllVideos();
        // The adapter's popup is a static field, so it is dismissed here to keep it from outliving
        // the paused screen.
        if(HomePageReviewAdapter.popupWindow != null) {
            if (HomePageReviewAdapter.popupWindow.isShowing()) {
                HomePageReviewAdapter.popupWindow.dismiss();
            }
        }

        // Speech stops and episode audio is released on every pause, so playback does not continue
        // in the background. Returning to the screen does not resume it.
        textToSpeech.stop();
        if (audioPlayer != null){
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
        }

    }


    @Override
    public void refreshlistdata(int id, int position) {

        // Removes the deleted review by its adapter position, so position must still be valid in
        // arrayMyReviewsData.
        arrayMyReviewsData.remove(position);
        // newsreviewID is parsed only while in edit mode, because && skips the parse otherwise,
        // and editReview always sets it together with that flag. Deleting the comment being edited
        // clears the input and leaves edit mode.
        if (iseditingyourcomment && Integer.parseInt(newsreviewID)==id){
            edit_my_review.setText("");
            iseditingyourcomment =false;
            hideKeyboard(NewNewsComment.this);
        }


    }

    @Override
    public void editReview(int reviewID, String reviewtext) {
        // Switches btn_post to edit mode for this review and puts the cursor after the preloaded
        // text.
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(reviewID);
        edit_my_review.setText(reviewtext);
        edit_my_review.setSelection(edit_my_review.getText().length());
        final int delay = 500; //milliseconds
        // After 500 ms the keyboard is shown and the page scrolls to the bottom of the review
        // list, so the prefilled box is in view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Utilities(mContext);
                Utilities.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int h = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, h);


            }
        }, delay);

    }


    /**
     * Called before posting or editing a comment, when sharing and when leaving the screen.
     */
    void hideKeyboard(Activity ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = ctx.getCurrentFocus();

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(ctx);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void setDataToView(final HomePageItemModel model) {

        // Depends on the isLiked field rather than on model, so callers must assign that field
        // first.
        if (isLiked)
            likedimage.setImageResource(R.drawable.ic_feed_like);
        else
            likedimage.setImageResource(R.drawable.ic_feed_unlike);
        tvLikeCount.setText(model.getLikeCount());
        tvCommentCount.setText(model.getReviewCount() + " Comments");

        // Only "News" and "Quotes", compared without case, change which layout shows. Any other
        // short name leaves every layout in its current state.
        String shortType = model.getTypeShortName();
        if (shortType.equalsIgnoreCase("News")) {
            quoteLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);
            if(Constant.DeviceName.equalsIgnoreCase("google")) {
                // getDimension returns pixels. Dividing by density turns them into dp units, which
                // are passed to Utilities.dpToPx, and the rounded result becomes the media box
                // height. Devices whose Constant.DeviceName is "google" read a separate dimension.
                int newwidth = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height = newwidth;
            }else {


                int newwidth = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height = newwidth;
            }

            // A non-empty video URL shows the player with a Glide-loaded thumbnail. An empty one
            // shows the image, with the default image as both placeholder and error fallback.
            if (model.getNewsVideo().length() > 0) {
                news_video.setVisibility(View.VISIBLE);
                news_image.setVisibility(View.GONE);
                news_video.setUp(model.getNewsVideo(), 1);

                Glide.with(news_video.getContext()).load(model.getNewsThumb()).into(news_video.thumbImageView);

            } else {
                news_video.setVisibility(View.GONE);
                news_image.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(model.getNewsImage())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.v_default_image)
                                .error(R.mipmap.v_default_image))

                        .into(news_image);
                // Tapping the image releases any playing video before opening the swipeable image
                // dialog.
                news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                        SwipImageDialog.openDialog(mContext, model.getNewsImage());
                    }
                });
            }

            newsType.setText(model.getTypeName());
            news_text.setText(model.getNewsTitle());
            newspostdate.setText("" + model.getFeedDate().trim());
            newsdesc.setText(model.getNewsDesc());

            newsType.setTypeface(roboto_mediumbold);
            news_text.setTypeface(roboto_mediumbold);
            newspostdate.setTypeface(roboto_mediumbold);
            newsdesc.setTypeface(roboto_regular);

        } else if (shortType.equalsIgnoreCase("Quotes")) {

            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            quoteLayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);
            quoteType.setText(model.getTypeName().trim());
            quotesaidby.setText(model.getQuoteBy().trim());
            quotepostdate.setText("" + model.getFeedDate().trim());
            // The quote is built in three runs: the opening mark, the body and the closing mark
            // plus a space. Both marks get 1.8x size. For the body "Be kind", the text is 10
            // characters long, with the opening run at 0 to 1, the body at 1 to 8 and the closing
            // run at 8 to 10.
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            int start = spannableString.length();
            spannableString.append("\"");
            int end = spannableString.length();
            spannableString.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ScaleXSpan((float) 1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The typeface spans are EXCLUSIVE_INCLUSIVE, so each later append extends them to the
            // new end of the text. All of them use the same face, so the whole quote ends up in
            // medium bold, while the size spans stay on the marks alone.
            spannableString.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            spannableString.append(model.getNewsDesc().trim());
            int bodyStart = end;
            int bodyEnd = spannableString.length();
            spannableString.setSpan(new ScaleXSpan((float) 1), bodyStart, bodyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), bodyStart, bodyEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


            spannableString.append("\" ");
            int closingStart = bodyEnd;
            int closingEnd = spannableString.length();
            spannableString.setSpan(new RelativeSizeSpan(1.8f), closingStart, closingEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ScaleXSpan((float) 1), closingStart, closingEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), closingStart, closingEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            quoteText.setText(spannableString);


            quoteType.setTypeface(roboto_mediumbold);
            quoteText.setTypeface(roboto_mediumbold);
            quotesaidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);


        }

        // Sets the like count again for every type, including types that match no branch above.
        tvLikeCount.setText("" + model.getLikeCount());

        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);

        // The parent container is made visible here, after the first details load fills it.
        linear_parent.setVisibility(View.VISIBLE);

    }


    //adding event
    public void addeventtocalender() {
        // Inserts an all-day event for the addevent fields into calendar id 1. A split without
        // three parts, or a part that is not a number, throws before anything is inserted.
        ContentResolver cr = this.getContentResolver();
        ContentValues values = new ContentValues();
        String[] startDate_split = addevent_startdate.split("/");
        String sday = startDate_split[0];
        String smonth = startDate_split[1];
        String syear = startDate_split[2];

        String[] endDate_split = addevent_enddate.split("/");
        String eday = endDate_split[0];
        String emonth = endDate_split[1];
        String eyear = endDate_split[2];

        // Dates are split as day/month/year on "/". The month is reduced by one because
        // GregorianCalendar months start at zero, so a month of "3" becomes 2, which is March.
        // Both are UTC midnights, the end being the day after the end date.
        GregorianCalendar startCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        startCalendar.clear();
        startCalendar.set(Integer.parseInt(syear), Integer.parseInt(smonth) - 1, Integer.parseInt(sday));
        GregorianCalendar endCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        endCalendar.clear();
        endCalendar.set(Integer.parseInt(eyear), Integer.parseInt(emonth) - 1, Integer.parseInt(eday));
        // DTEND is the UTC midnight starting the day after the end date, making the end exclusive.
        // An end day of 7 therefore ends at the start of day 8.
        endCalendar.add(GregorianCalendar.DAY_OF_MONTH, 1);

        values.put(CalendarContract.Events.DTSTART, startCalendar.getTimeInMillis());
        values.put(CalendarContract.Events.DTEND, endCalendar.getTimeInMillis());
        // Stored as an all-day event, so only the date parts of start and end are used, at
        // UTC midnight of each day.
        values.put(CalendarContract.Events.ALL_DAY, true);
        values.put(CalendarContract.Events.TITLE, addevent_title);
        values.put(CalendarContract.Events.DESCRIPTION, addevent_desc);
        values.put(CalendarContract.Events.EVENT_LOCATION, addevent_venue);
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");


        // Without READ_CALENDAR, only the permission request is made and nothing is inserted.
        // onRequestPermissionsResult does not insert either, so the event is added only on a later
        // call.
        if (ActivityCompat.checkSelfPermission(NewNewsComment.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR}, 0);

        } else {
            cr.insert(CalendarContract.Events.CONTENT_URI, values);
            ToastMessage.showToast(this, "Event Added Successfully");
        }

    }

    //check permission
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0, used by addeventtocalender, is checked. A grant is read but starts
        // no further action.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int p = grantResults[0];
            }
        }
    }

    //check event
    public void getDataFromCalendarTable(String title, Context context) {
        // Scans every event in the calendar provider and sets iseventalreadyadded on the first
        // title that matches, ignoring case. A missing match leaves the flag as it was, because it
        // is never set back to false here.
        ContentResolver cr = context.getContentResolver();
        String[] mEvents = {CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.EVENT_LOCATION};
        Uri uri = Uri.parse("content://com.android.calendar/events");

        Cursor c = cr.query(uri, mEvents, null, null, null);
        c.moveToFirst();
        String[] eventplace = new String[c.getCount()];
        int[] classesName = new int[c.getCount()];
        // The loop runs once per cursor row, reading the calendar id and title before moving to
        // the next row. Null titles are skipped.
        for (int i = 0; i < eventplace.length; i++) {
            classesName[i] = c.getInt(0);
            eventplace[i] = c.getString(1);
            if (eventplace[i] != null && eventplace[i].equalsIgnoreCase(title)) {
                iseventalreadyadded = true;
                break;
            }

            c.moveToNext();
        }
        c.close();
    }


    /**
     * Opens the analytics record in onResume with this page, feed id, in-time, app version and
     * network type, and insertAnalyticRecord completes it on pause.
     */
    void setAnalyticData() {

        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeNews);
        appAnalyticData.setMasterid(NewsFeedID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String wifi = Utilities.getNetworkType(this);
        // WIFI is recorded as is. A mobile connection is recorded as the class from
        // Utilities.getNetworkClass, and anything else as NOT CONNECTED.
        if (wifi.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (wifi.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and stores the record. Called on every pause.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(NewNewsComment.this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void buttonPressed(String audioURL, int position) {
        // The current player is released first, so the field is null and initAudioPlayer, which
        // builds a player only when the field is null, creates one for this URL.
        stopCurrentPlayAudio();
        initAudioPlayer(audioURL);
        // A null player means setDataSource failed. The mini player is left hidden and no title is
        // set.
        if (audioPlayer == null) {
            return;
        }
        // Playback starts in onPrepared, through updateseekbar.
        // position must be a valid index into feedSeriesArrayList. Title and subtitle both show
        // the episode name.
        episodeTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());
        episodeSubTitle.setText(feedSeriesArrayList.get(position).getEpisodeName());

        episodeTitle.setTypeface(roboto_mediumbold);
        episodeSubTitle.setTypeface(roboto_regular);

        episode_song.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the only player. Any code that replaces or releases it must also set it back to null,
     * or the next initAudioPlayer call will do nothing.
     */
    private MediaPlayer audioPlayer = null;

    /**
     * Prepares the URL in the background; onPrepared starts playback. A failed load is logged,
     * and the new player is released and audioPlayer set back to null.
     */
    private void initAudioPlayer(String audio) {
        try {
            // Does nothing while a player already exists, so callers release the old one through
            // stopCurrentPlayAudio first.
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
                Log.d("playing..", audio);
                this.audioPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
                this.audioPlayer.setDataSource(audio);
                this.audioPlayer.prepareAsync();
                // Listeners are attached right after prepareAsync, before control returns to the
                // main looper that delivers MediaPlayer callbacks.
                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        updateseekbar(mediaPlayer);

                    }
                });

                // At natural completion the mini player is hidden and the player released, which
                // clears the field for the next episode.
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

    private void updateseekbar(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // This local handler is separate from the mHandler field, so onDestroy's
        // removeCallbacksAndMessages does not cancel this loop. It ends through the identity check
        // instead.
        final Handler mHandler = new Handler();

        // The runnable reposts itself every 10 ms to keep the seekbar in step with playback. It
        // stops rescheduling once audioPlayer is no longer mediaPlayer.
        NewNewsComment.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null && audioPlayer == mediaPlayer) {
                    seekbar.setMax(audioPlayer.getDuration());
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    // Each setProgress fires onProgressChanged with fromUser false, and that path
                    // refreshes the elapsed and remaining labels about every 10 ms.
                    seekbar.setProgress(mCurrentPosition);

                    mHandler.postDelayed(this, 10);

                }
            }
        });
    }

    /**
     * Stops a running player, then releases any existing one. Setting the field to null is what
     * lets initAudioPlayer create a fresh player later.
     */
    private void stopCurrentPlayAudio() {
        if (audioPlayer != null) {
            // stop is called only while playing. release then frees the player in any state.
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
        // Clears the shared homepage flag, so later like or bookmark successes on other screens
        // flag the news list instead.
        AppData.isHomepage = false;
        // Stops the loop started from onProgressChanged. The separate loop in updateseekbar stops
        // on its own once audioPlayer is released.
        mHandler.removeCallbacksAndMessages(null);
        // shutdown frees the speech engine, so textToSpeech must not be used after this point.
        textToSpeech.shutdown();
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a new analytics record, which the following onPause stores.
        setAnalyticData();
    }

    @Override
    public void onClick(String menu, boolean isBookmarked, int position) {
        // The menu label and position are ignored. The flag is sent as the dialog reports it, and
        // isBookMarked flips only when the request succeeds.
        bookMark(isBookmarked);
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
}

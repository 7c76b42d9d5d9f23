/*
 * Shows one feed item, fetched by the NewsFeedID intent extra, together with its comment thread.
 * The user can post or edit a comment, like, bookmark, share, hear the description read aloud, add
 * an event to the device calendar and play an episode's audio in a mini player. onCreate binds
 * every view and listener, records the analytics entry time and sends the detail request; every
 * network reply then comes back through notifySuccess or notifyError, which branch on the tag
 * string chosen when the request was built. A successful detail reply fills the one shared
 * HomePageItemModel and the isLiked and isBookMarked flags, and setDataToView then shows the
 * layout that matches the item's type short name. Like and bookmark taps send the inverse of the
 * current flag, and only the success reply flips the flag, icon and count, while static AppData
 * flags tell other screens what changed.
 */
package com.PelmeLix.ZamitOne.Activity.FeedComment;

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
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.HomePageReviewAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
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
 * Network results arrive through notifySuccess and notifyError, keyed by the tag string given when
 * each request was built, so adding a request means adding a matching branch there.
 */
public class QuoteComment extends Activity implements IResult, ListRefreshListener, EditListener, EpisodeSong {
    /**
     * Progress and max are in milliseconds: updateseekbar copies the player's duration into max
     * and its position into progress, and the listener below formats both as minutes and seconds.
     */
    SeekBar seekbar;
    ImageView iv_Backward, iv_forward;
    /**
     * Chooses what btn_post does: true sends an edit of comment newsreviewID, false posts a new
     * comment. editReview sets it; a successful add or edit reply, or removal of the entry being
     * edited through refreshlistdata, clears it.
     */
    boolean iseditingyourcomment = false;
    String ScrollTo = "none";
    /**
     * Set when the user swipes to refresh; while it is true, a detail reply does not schedule the
     * automatic scroll to the top of the comment list.
     */
    boolean ispulltorefresh = false;
    LinearLayoutManager mLayoutManager;

    /**
     * Mirror the server flags from the last detail reply and are flipped locally on each
     * successful like or bookmark reply. The card row and the series row share these flags, so a
     * tap in either decides whether true or false is sent. isPreviewAvailable drives the
     * visibility of quote_preview.
     */
    boolean isLiked, isBookMarked, isPreviewAvailable;
    /**
     * initial_likecount and initial_bookmarkcount keep the counts from the last detail reply as
     * text, so later replies can tell by string comparison whether the displayed count differs
     * from what the server first sent.
     */
    String NewsFeedID, initial_likecount, initial_bookmarkcount;
    ImageView eventImage, img_share, likedimage, bookmark_image, markbookmark_image, video_img_share;
    Typeface roboto_regular, roboto_light, roboto_mediumbold, roboto_bold;
    TextView title, quote_type, quote_text, saidby, quotepostdate,
            event_type, event_text, eventhost, eventvenue, eventdesc,
            addeventtext, eventduration, eventtime, hosttext, venuetext, eventpostdate,
            lblCount,
            tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc,
            song_close, tvNoRateHead, tvNoRateDescOne, tvNoRateDescTwo, totaltime, remainingtime,
            episodeTitle, episodeSubTitle;
    private TextView quote_preview;
    private TextView txtSpeechInput;
    JZVideoPlayerStandard event_video;
    CardView card_feed_series;
    RelativeLayout relative_news_imagevideolayout, event_ImageVideoLayout, episode_song;
    LinearLayout video_viewComment, addeventCalender,
            view_like, video_view_like, viewComment, markbookmark_layout, bookmark_layout, back_layout, nopodcastlayout, podcastlayout, layoutFirstRate;
    EditText edit_my_review;
    NestedScrollView nestedScrollView;
    /**
     * Set to true by getDataFromCalendarTable when a calendar event title matches; the add-event
     * click reads it, shows a toast and resets it to false, so each tap checks afresh.
     */
    boolean iseventalreadyadded = false;
    TextView btn_post, tv_like_number, tv_comment_number, video_tv_like_number, video_tv_comment_number, markbookmark_number, bookmark_number;
    /**
     * Copied from the model in the Event branch of setDataToView and read by addeventtocalender,
     * so the calendar entry uses the values of the most recent detail reply.
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    Handler handler;
    /**
     * notificationClick comes from the clickNotification extra. iseditClick turns true on any
     * focus change of the comment field and from then on cancels the delayed scroll to the top of
     * the comments after a detail load.
     */
    boolean scrolledtodown = false, notificationClick, iseditClick;
    /**
     * Rebuilt from the feedcomments array of each detail reply and handed to a new adapter;
     * refreshlistdata removes entries from it by adapter position.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData;
    HomePageReviewAdapter homePageReviewAdapter;
    /**
     * ID of the comment being edited, kept as text; editComment sends it as NewsReviewID and
     * refreshlistdata parses it back to an int to compare with the removed entry.
     */
    String newsreviewID;
    RecyclerView recycler_view;
    RecyclerView recycler_video_series;
    LinearLayout linear_parent;
    RelativeLayout quotelayout, eventlayout, newslayout, maincommentlayout;
    /**
     * Started before the detail, add and edit requests, and stopped at the start of every reply or
     * error, whatever its tag.
     */
    LoaderControl loaderControl;
    TextView text_viewdetails;
    /**
     * One instance for the life of the screen: each detail reply overwrites its fields through the
     * setters, and sharing and text-to-speech read whatever it holds at the moment of the tap.
     */
    HomePageItemModel homePageItemModel = new HomePageItemModel();
    AppAnalyticData appAnalyticData;
    /**
     * Used to compute the remaining-character count in lblCount, for example 200 minus 185 typed
     * characters shows 15; the count goes negative if the text grows past it.
     */
    static int MAX_COUNT = 200;
    FrameLayout listenFrameLayout;
    TextView newsType, news_text, newspostdate, newsdesc;
    ImageView news_image, imageViewPodcast, imageViewPodcastMain, video_likeImage;
    JZVideoPlayerStandard news_video;
    /**
     * Created in onCreate, stopped in onBackPressed and onPause, and shut down in onDestroy.
     */
    TextToSpeech textToSpeech;
    SwipeRefreshLayout swipeRefreshLayout;
    Context mContext;
    /**
     * Holds at most one player; null means nothing is playing or loading. buttonPressed releases
     * the old player before initAudioPlayer builds a new one, and the polling loop in
     * updateseekbar stops as soon as this field no longer refers to the player it started with.
     */
    private MediaPlayer audioPlayer = null;

    private ImageView img_audio;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_comment);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(QuoteComment.this);
        mContext = QuoteComment.this;

        recycler_view = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = (RecyclerView) findViewById(R.id.recycler_video_series);
        // Vertical layout manager, the default orientation, for the comment list; the adapter
        // itself is attached only when a detail reply arrives.
        mLayoutManager = new LinearLayoutManager(QuoteComment.this);
        recycler_view.setLayoutManager(mLayoutManager);

        // Each typeface is created once from the bundled assets and reused for every text view,
        // and it is also passed to the dialog and request helpers.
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
        video_view_like = (LinearLayout) findViewById(R.id.video_view_like);
        viewComment = (LinearLayout) findViewById(R.id.viewComment);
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
        markbookmark_number = (TextView) findViewById(R.id.markbookmark_number);
        view_like = (LinearLayout) findViewById(R.id.view_like);
        markbookmark_layout = (LinearLayout) findViewById(R.id.markbookmark_layout);
        likedimage = (ImageView) findViewById(R.id.likedimage);
        markbookmark_image = (ImageView) findViewById(R.id.markbookmark_image);

        newslayout = (RelativeLayout) findViewById(R.id.newslayout);
        eventlayout = (RelativeLayout) findViewById(R.id.eventlayout);
        quotelayout = (RelativeLayout) findViewById(R.id.quotelayout);
        quote_type = (TextView) findViewById(R.id.quote_type);
        quote_text = (TextView) findViewById(R.id.quote_text);
        saidby = (TextView) findViewById(R.id.saidby);
        quotepostdate = (TextView) findViewById(R.id.postdate);
        event_type = (TextView) findViewById(R.id.event_type);
        event_text = (TextView) findViewById(R.id.event_text);
        eventpostdate = (TextView) findViewById(R.id.eventpostdate);
        eventhost = (TextView) findViewById(R.id.eventhost);
        eventvenue = (TextView) findViewById(R.id.eventvenue);
        eventdesc = (TextView) findViewById(R.id.eventdesc);
        addeventtext = (TextView) findViewById(R.id.text_addevent);
        eventduration = (TextView) findViewById(R.id.eventduration);
        eventtime = (TextView) findViewById(R.id.eventtime);
        eventImage = (ImageView) findViewById(R.id.event_image);
        event_video = (JZVideoPlayerStandard) findViewById(R.id.event_video);
        event_ImageVideoLayout = (RelativeLayout) findViewById(R.id.relative_event_imagevideolayout);
        addeventCalender = (LinearLayout) findViewById(R.id.addevent_calender);
        linear_parent = (LinearLayout) findViewById(R.id.linear_parent);
        text_viewdetails = (TextView) findViewById(R.id.text_viewdetails);
        hosttext = (TextView) findViewById(R.id.hosttext);
        venuetext = (TextView) findViewById(R.id.venuetext);
        quote_preview = (TextView) findViewById(R.id.quote_preview);

        news_image = (ImageView) findViewById(R.id.news_image);
        news_video = (JZVideoPlayerStandard) findViewById(R.id.news_video);
        relative_news_imagevideolayout = (RelativeLayout) findViewById(R.id.relative_news_imagevideolayout);
        newsType = (TextView) findViewById(R.id.news_type);
        news_text = (TextView) findViewById(R.id.news_text);
        newspostdate = (TextView) findViewById(R.id.newspostdate);
        newsdesc = (TextView) findViewById(R.id.newsdesc);
        maincommentlayout = (RelativeLayout) findViewById(R.id.maincommentlayout);
        loaderControl = new LoaderControl(QuoteComment.this, maincommentlayout);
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
        // Jumps to the comment box: focus the field, force the soft keyboard up, then 200 ms later
        // scroll the outer NestedScrollView to the bottom edge of recycler_view as measured at
        // that moment.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_my_review.requestFocus();
                edit_my_review.setFocusableInTouchMode(true);
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(edit_my_review, InputMethodManager.SHOW_FORCED);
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

        // Constant.seriesId is static and shared with other screens; it is set to "-1" on entry
        // and again whenever the mini player is closed or dragged to its end.
        Constant.seriesId = "-1";
        // Two paths share this listener. A drag by the user (fromUser true) seeks the player,
        // redraws both time labels and restarts the one-second task on mHandler; an update from
        // the updateseekbar loop (fromUser false) only redraws the labels. Nothing happens while
        // audioPlayer is null.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Remembered so onStopTrackingTouch can seek once more to the final drag position.
                seeked_progess = progress;
                if (audioPlayer != null) {
                    if (fromUser) {
                        // Dragging to exactly the duration counts as finishing the episode:
                        // seriesId is cleared here, and after the seek the player is released and
                        // the mini player hidden.
                        if (audioPlayer.getDuration() == progress) {
                            Constant.seriesId = "-1";
                        }
                        // Worked example: a duration of 185000 ms and a progress of 65000 ms give
                        // diff 120000, shown as "- 02 : 00", and an elapsed time of "01 : 05",
                        // since 65 total seconds minus one whole minute of 60 leaves 5.
                        int diff = audioPlayer.getDuration() - progress;

                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(diff),
                                TimeUnit.MILLISECONDS.toSeconds(diff) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff))
                        ));

                        totaltime.setText(String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(progress),
                                TimeUnit.MILLISECONDS.toSeconds(progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))
                        ));

                        // The seek happens on every drag step, not only when the finger lifts.
                        audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);

                        // Each run reposts itself on mHandler after 1000 ms, so once started it
                        // repeats until mHandler is cleared.
                        Runnable notification = new Runnable() {
                            public void run() {
                                if (audioPlayer != null) {
                                    int seconds = seekBar.getProgress();
                                    int minutes = seconds / 60;
                                    seconds = seconds % 60;
                                }
                                mHandler.postDelayed(this, 1000);
                            }
                        };
                        // Clearing every pending message on mHandler first keeps at most one copy
                        // of this repeating task alive, however many drag steps arrive; onDestroy
                        // clears it the same way.
                        mHandler.removeCallbacksAndMessages(null);
                        notification.run();
                        // Checked after the seek, so the release and hiding happen once the player
                        // has been moved to its end; stopCurrentPlayAudio nulls audioPlayer, so
                        // later calls of this listener skip all player work.
                        if (audioPlayer.getDuration() == progress) {
                            stopCurrentPlayAudio();
                            episode_song.setVisibility(View.GONE);
                        }

                    } else {
                        // Programmatic path: the same label formatting as above, but no seek, so
                        // the polling loop never moves the player.
                        int diff = audioPlayer.getDuration() - progress;

                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(diff),
                                TimeUnit.MILLISECONDS.toSeconds(diff) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff))
                        ));

                        totaltime.setText(String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(progress),
                                TimeUnit.MILLISECONDS.toSeconds(progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))
                        ));
                        // Writing the same value back does not fire this listener again, because
                        // ProgressBar only notifies when the progress actually changes.
                        seekBar.setProgress(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            int seeked_progess;

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (audioPlayer != null) {
                    // Seeks once more to the last remembered drag value when the finger lifts.
                    audioPlayer.seekTo(seeked_progess);
                }
            }
        });

        // Skips ahead by seekForwardTime (1000 ms), clamped to the duration: at position 184500 of
        // 185000 the target 185500 is too far, so the player seeks to 185000.
        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioPlayer != null) {
                    int currentPosition = audioPlayer.getCurrentPosition();
                    if (currentPosition + seekForwardTime <= audioPlayer.getDuration()) {
                        audioPlayer.seekTo(currentPosition + seekForwardTime);
                    } else {
                        audioPlayer.seekTo(audioPlayer.getDuration());
                    }
                }
            }
        });

        // Skips back by the same step, clamped at zero: from 600 ms the target would be -400, so
        // the player seeks to 0.
        iv_Backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Clears seriesId and hides the mini player. Any held player is released, playing or
        // still loading.
        song_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.seriesId = "-1";
                stopCurrentPlayAudio();
                episode_song.setVisibility(View.GONE);
            }
        });

        // The engine is built on the application context; the language is set to UK English only
        // when initialisation does not report ERROR.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });

        // Toggle: while speaking, the icon switches to the muted image and an empty utterance with
        // QUEUE_FLUSH drops whatever is queued, which ends the reading; otherwise the current
        // model description is read from the start, again flushing anything queued.
        listenFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // NewsFeedID keys every request this screen sends and is also the analytics master ID;
        // clickNotification defaults to false when the extra is absent.
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        notificationClick = getIntent().getBooleanExtra("clickNotification", false);
        // Header back: hides the keyboard, releases any playing video, writes the analytics record
        // with its out time, then finishes with a slide animation. onBackPressed follows a similar
        // path.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(QuoteComment.this);
                JZVideoPlayer.releaseAllVideos();
                insertAnalyticRecord();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        // The header text is fixed, whatever type the loaded item turns out to be.
        title.setText("Quote");
        title.setTypeface(roboto_mediumbold);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Marks the refresh so the post-load auto scroll is skipped, shows the spinner and reloads
        // the detail; the spinner is cleared when notifySuccess or notifyError runs. Exceptions
        // thrown while starting the request are swallowed.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    swipeRefreshLayout.setRefreshing(true);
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


        // The button is disabled for 200 ms to absorb a quick double tap, and the current edit
        // flag decides between editing the chosen comment and posting a new one.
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
                    @Override
                    public void run() {
                        btn_post.setClickable(true);
                    }
                }, 200);

            }
        });

        // Shares from the shared model, so before the first detail reply it carries no server
        // data; the 200 ms disable guards against repeat taps.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                hideKeyboard(QuoteComment.this);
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

        // Same share action for the series row's share icon.
        video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                hideKeyboard(QuoteComment.this);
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


        // Any focus change, gained or lost, sets iseditClick, which stops a pending auto scroll to
        // the comment list from running; gaining focus also triggers the click handler below.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                iseditClick = true;
                if (b) {
                    edit_my_review.callOnClick();
                }
            }
        });

        // Scrolls down to the bottom of the comment list 200 ms after a tap or focus gain; the
        // Handler is kept in the handler field, which the detail reply also reuses.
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

        // Shows MAX_COUNT minus the current length after every change, for example an empty field
        // shows 200 and 15 characters show 185.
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

        // Sends the opposite of the current isLiked; the icon, flag and count change only when the
        // LikeNewsFeed success reply arrives, so a failed request leaves the screen as it was.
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

        // Bookmark toggle for the main row, following the same send-then-apply-on-success pattern
        // with the CreateFeedBookmark tag.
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

        // Series-row like: same endpoint and parameters as the main row, but the
        // LikeNewsFeedForVideo tag makes the reply update the series-row icon and count instead.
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

        // Series-row bookmark, tagged CreateFeedBookmarkVideo so its reply updates bookmark_image
        // and bookmark_number.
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

        // The analytics entry time is taken before the detail request; the matching out time is
        // written only by insertAnalyticRecord on the back paths.
        setAnalyticData();
        prepareHomePageData();

        // Read notifications are reported only when the screen was opened from a notification and
        // the static notification list has entries.
        if (notificationClick) {
            if (AppData.arrayListNotification != null) {
                if (AppData.arrayListNotification.size() > 0) {
                    readPushNotification();
                }
            }
        }

        // notifySuccess sets this visibility again from the isPreview field of every detail reply.
        if (!isPreviewAvailable) {
            quote_preview.setVisibility(View.GONE);
        } else {
            quote_preview.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Collects the positive push notification IDs for this feed from the shared static list,
     * removes every list entry for this feed, and, if any IDs were found, posts them as a JSON
     * array under PushNotificationID. Example: entries (feed 7, "12"), (feed 7, blank) and (feed
     * 9, "5") with NewsFeedID "7" send ["12"] and leave only the feed 9 entry.
     */
    private void readPushNotification() {
        HashMap<String, String> postParams = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            // Blank IDs are skipped before parsing; the remaining IDs must parse as integers, and
            // only values above zero are sent.
            if (!AppData.arrayListNotification.get(i).getPushNotificationID().trim().equalsIgnoreCase("")) {
                if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                    if (Integer.parseInt(AppData.arrayListNotification.get(i).getPushNotificationID().trim()) > 0) {
                        jsonArray.put(AppData.arrayListNotification.get(i).getPushNotificationID().trim());
                    }
                }
            }
        }

        // A separate pass, so entries for this feed are removed even when their ID was blank or
        // not above zero.
        for (int i = 0; i < AppData.arrayListNotification.size(); i++) {
            if (AppData.arrayListNotification.get(i).getId().equalsIgnoreCase(NewsFeedID)) {
                AppData.arrayListNotification.remove(i);
                // the next entry has moved into this index
                i--;
            }
        }

        if (jsonArray.length() > 0) {
            // postParams stays empty, so the body holds only the PushNotificationID array.
            JSONObject jsonObject = new JSONObject(postParams);
            try {
                jsonObject.put("PushNotificationID", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.e("createPushNotification", "==dddd=> " + jsonObject);

            // The request tag is the createPushNotification constant itself, which notifySuccess
            // matches in order to log the reply.
            UploadDocumentTest cjr = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.createPushNotification, postParams, QuoteComment.this, URL_Constant.createPushNotification,
                    ZamitSharedPref.getInstance(mContext).getToken());
            cjr.postUserRequestActivity(jsonObject);
        }
    }

    /**
     * Sends the trimmed text as the new text of comment newsreviewID; blank or whitespace-only
     * text shows an alert and sends nothing. The tag is the EditComment URL constant, and a
     * success reply leaves edit mode and reloads the detail.
     */
    private void editComment() {
        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> postParams = new HashMap<>();
            postParams.put("NewsFeedID", NewsFeedID);
            postParams.put("ReviewText", "" + edit_my_review.getText().toString().trim());
            postParams.put("NewsReviewID", newsreviewID);

            UploadDocumentTest cjr = new UploadDocumentTest(QuoteComment.this, roboto_regular, URL_Constant.EditComment,
                    postParams, QuoteComment.this, URL_Constant.EditComment,
                    ZamitSharedPref.getInstance(QuoteComment.this).getToken());
            cjr.postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(QuoteComment.this,
                    "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }

    /**
     * Posts the trimmed text as a new comment under the AddNewsComment tag; whitespace-only input
     * gets an alert instead, and the loader is started only when a request is actually sent.
     */
    private void postComment() {
        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> postParams = new HashMap<>();
            postParams.put("NewsFeedID", NewsFeedID);
            postParams.put("ReviewText", "" + edit_my_review.getText().toString().trim());

            UploadDocumentTest cjr = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, postParams, QuoteComment.this, "AddNewsComment",
                    ZamitSharedPref.getInstance(mContext).getToken());
            cjr.postUserRequest();
        } else {
            MessageAlert.ShowAlertDialog(QuoteComment.this,
                    "Alert", roboto_regular, "Please enter Comment", "OK");
        }

    }

    /**
     * Requests the full item and its comments under the NewsFeedDetails tag. It runs on create, on
     * swipe refresh and after each successful add or edit, so every change is reread from the
     * server.
     */
    private void prepareHomePageData() {
        loaderControl.start();
        Map<String, String> postParams = new HashMap<>();
        postParams.put("NewsFeedID", NewsFeedID);

        UploadDocumentTest cjr = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails,
                postParams, QuoteComment.this, "NewsFeedDetails",
                ZamitSharedPref.getInstance(mContext).getToken());
        cjr.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader and refresh spinner stop first for every reply, whatever its tag. Tags are
        // matched ignoring case, and any exception in the handling, such as a missing JSON key, is
        // caught at the end and logged.
        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {
            if (requestType.equalsIgnoreCase("NewsFeedDetails")) {
                // Each detail reply starts a fresh list; comments from an earlier load are never
                // merged in.
                arrayMyReviewsData = new ArrayList<>();
                if (response.getBoolean("success")) {

                    JSONObject feedDetailsObject = response.getJSONObject("data");

                    // Every field is read with getString or getBoolean, which throw for a missing
                    // key; the catch below then logs it, the fields already set keep their new
                    // values, and the view is not redrawn.
                    homePageItemModel.setNewsFeedID(feedDetailsObject.getString("newsFeedID"));
                    homePageItemModel.setTypeName(feedDetailsObject.getString("typeName"));
                    feedDetailsObject.getString("typeShortName");
                    homePageItemModel.setTypeShortName(feedDetailsObject.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(feedDetailsObject.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(feedDetailsObject.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(feedDetailsObject.getString("newsThumb"));
                    homePageItemModel.setNewsImage(feedDetailsObject.getString("newsImage"));
                    homePageItemModel.setNewsVideo(feedDetailsObject.getString("newsVideo"));
                    homePageItemModel.setFeedDate(feedDetailsObject.getString("feedDate"));
                    homePageItemModel.setFeedTime(feedDetailsObject.getString("feedTime"));
                    homePageItemModel.setLikeCount(feedDetailsObject.getString("likeCount"));
                    // The server counts are saved as text so the like and bookmark replies can
                    // compare them with the displayed count.
                    initial_likecount = feedDetailsObject.getString("likeCount");
                    homePageItemModel.setReviewCount(feedDetailsObject.getString("reviewCount"));
                    homePageItemModel.setIsLiked(feedDetailsObject.getBoolean("isLiked"));
                    isLiked = feedDetailsObject.getBoolean("isLiked");
                    homePageItemModel.setIsCommented(feedDetailsObject.getBoolean("isCommented"));
                    isBookMarked = feedDetailsObject.getBoolean("isBookmarked");
                    homePageItemModel.setIsbookmarked(feedDetailsObject.getBoolean("isBookmarked"));
                    homePageItemModel.setBookmarkCount(feedDetailsObject.getString("bookmarkCount"));
                    initial_bookmarkcount = feedDetailsObject.getString("bookmarkCount");
                    homePageItemModel.setQuoteBy(feedDetailsObject.getString("quoteBy"));
                    homePageItemModel.setStartDate(feedDetailsObject.getString("startDate"));
                    homePageItemModel.setEndDate(feedDetailsObject.getString("endDate"));
                    homePageItemModel.setStartDisplayDate(feedDetailsObject.getString("startDisplayDate"));
                    homePageItemModel.setEndDisplayDate(feedDetailsObject.getString("endDisplayDate"));
                    homePageItemModel.setStartTime(feedDetailsObject.getString("startTime"));
                    homePageItemModel.setStartDisplayTime(feedDetailsObject.getString("startDisplayTime"));
                    homePageItemModel.setEpisodeCount(feedDetailsObject.getString("episodeCount"));
                    homePageItemModel.setHostName(feedDetailsObject.getString("hostName"));
                    homePageItemModel.setVenueName(feedDetailsObject.getString("venueName"));
                    isPreviewAvailable = feedDetailsObject.getBoolean("isPreview");
                    quote_preview.setVisibility(isPreviewAvailable ? View.VISIBLE : View.GONE);
                    // feedcomments sits beside data at the top level of the reply, not inside
                    // data.
                    JSONArray jsonComment_array = response.getJSONArray("feedcomments");
                    // With no comments, the empty-state block shows the server's heading and
                    // message in place of the list.
                    if (jsonComment_array.length() > 0) {
                        for (int i = 0; i < jsonComment_array.length(); i++) {
                            JSONObject jsonObject = jsonComment_array.getJSONObject(i);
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
                        recycler_view.setVisibility(View.VISIBLE);
                        layoutFirstRate.setVisibility(View.GONE);
                    } else {
                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }
                    // Must follow the flag assignments above, since setDataToView reads isLiked
                    // and isBookMarked to pick the icons.
                    setDataToView(homePageItemModel);
                    // A new adapter is attached on every load rather than the old one being
                    // updated.
                    homePageReviewAdapter = new HomePageReviewAdapter(QuoteComment.this, arrayMyReviewsData, QuoteComment.this, QuoteComment.this);
                    recycler_view.setAdapter(homePageReviewAdapter);
                    homePageReviewAdapter.notifyDataSetChanged();
                    // Auto scroll to the top of the comment list one second after a load, only
                    // when there are comments, no swipe refresh has happened and the comment field
                    // has not been touched by the time the delay ends.
                    if (arrayMyReviewsData.size() > 0) {
                        if (!ispulltorefresh) {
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
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                // isLiked still holds the state from before the request, so it decides the
                // direction: if it was liked, this reply is the unlike. Either way the list screen
                // is told to refresh (the home adapter when AppData.isHomepage is set, otherwise
                // every parent list) and listlike_action records the new state.
                if (response.getBoolean("success")) {
                    String status = response.getString("message");
                    if (isLiked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_all = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                        // The new count is derived from the displayed text, which must hold a
                        // plain integer; isupdateliked is true only when the result differs from
                        // the count of the last detail load. Example: initial "4", a like gives
                        // "5" and true, and unliking again gives "4" and false.
                        int likecount = Integer.parseInt(tv_like_number.getText().toString()) - 1;
                        tv_like_number.setText(String.valueOf(likecount));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    } else {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_all = true;
                        }
                        AppData.listlike_action = true;
                        isLiked = true;
                        likedimage.setImageResource(R.mipmap.v_like);
                        int likecount = Integer.parseInt(tv_like_number.getText().toString()) + 1;
                        tv_like_number.setText(String.valueOf(likecount));
                        if (initial_likecount.equalsIgnoreCase(tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeedForVideo")) {
                // Same logic as LikeNewsFeed, applied to the series-row icon and count but
                // compared with the same initial_likecount.
                if (response.getBoolean("success")) {
                    String status = response.getString("message");
                    if (isLiked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_all = true;
                        }
                        AppData.listlike_action = false;
                        isLiked = false;
                        video_likeImage.setImageResource(R.mipmap.v_unlike);
                        int likecount = Integer.parseInt(video_tv_like_number.getText().toString()) - 1;
                        video_tv_like_number.setText(String.valueOf(likecount));
                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    } else {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_all = true;
                        }
                        AppData.listlike_action = true;
                        isLiked = true;
                        video_likeImage.setImageResource(R.mipmap.v_like);
                        int likecount = Integer.parseInt(video_tv_like_number.getText().toString()) + 1;
                        video_tv_like_number.setText(String.valueOf(likecount));
                        if (initial_likecount.equalsIgnoreCase(video_tv_like_number.getText().toString())) {
                            AppData.isupdateliked = false;
                        } else {
                            AppData.isupdateliked = true;
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase("CreateFeedBookmark")) {
                // Bookmark reply, its direction chosen by the pre-request isBookMarked. Example:
                // initial "0", bookmarking shows "1" and sets isupdatebookmarked true; removing it
                // again returns to "0" and false.
                if (response.getBoolean("success")) {
                    String status = response.getString("message");
                    if (isBookMarked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_all = true;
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
                            AppData.refreshparentlist_all = true;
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

            } else if (requestType.equalsIgnoreCase("CreateFeedBookmarkVideo")) {
                // Series-row variant of the bookmark reply, driving bookmark_image and
                // bookmark_number.
                if (response.getBoolean("success")) {
                    String status = response.getString("message");
                    if (isBookMarked) {
                        if (AppData.isHomepage) {
                            AppData.refresh_homepageadapter = true;
                        } else {
                            AppData.refreshparentlist_all = true;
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
                            AppData.refreshparentlist_all = true;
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

            } else if (requestType.equalsIgnoreCase("AddNewsComment")) {
                // After a new comment is accepted: leave edit mode, clear the field, show the
                // server message and reload so the comment appears in the list.
                if (response.getBoolean("success")) {
                    iseditingyourcomment = false;
                    String status = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(QuoteComment.this, status);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.EditComment)) {
                // The edit reply is handled the same way as a new comment.
                if (response.getBoolean("success")) {
                    String status = response.getString("message");
                    iseditingyourcomment = false;
                    edit_my_review.setText("");
                    ToastMessage.showToast(QuoteComment.this, status);
                    prepareHomePageData();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.createPushNotification)) {
                // The reply to the read-notification report is only logged.
                if (response.getBoolean("success")) {
                    Logger.e("ReadQuotePushNotification", "===> " + response);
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
            String errorMessage = null;
            if (error.networkResponse.data != null) {
                try {
                    errorMessage = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // A body that is not JSON throws JSONException, which is logged, so no alert
                // appears for it.
                JSONObject jsonObject = new JSONObject(errorMessage);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(QuoteComment.this,
                        "Alert", roboto_regular, message, "OK");

                // isNull is false only for a key that is present with a non-null value, so any
                // such isLogout value, even false, also raises the session logout dialog with the
                // same message.
                if (!jsonObject.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext,
                            "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(QuoteComment.this, getString(R.string.network_msg));
        }

    }


    /**
     * IsLiked is sent as the text "true" or "false". No loader is started for like or bookmark
     * requests.
     */
    private void postLikeDislike(boolean isLike) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("NewsFeedID", NewsFeedID);
        postParams.put("IsLiked", "" + isLike);
        UploadDocumentTest cjr = new UploadDocumentTest(QuoteComment.this, roboto_regular,
                URL_Constant.LikeNewsFeed, postParams, QuoteComment.this,
                ZamitSharedPref.getInstance(QuoteComment.this).getToken(), "LikeNewsFeed", false);

        cjr.postUserRequest();
    }

    /**
     * The same request as postLikeDislike; only the tag differs, which routes the reply to the
     * series-row views.
     */
    private void postLikeDislikeForVideo(boolean isLike) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("NewsFeedID", NewsFeedID);
        postParams.put("IsLiked", "" + isLike);
        UploadDocumentTest cjr = new UploadDocumentTest(QuoteComment.this, roboto_regular,
                URL_Constant.LikeNewsFeed, postParams, QuoteComment.this,
                ZamitSharedPref.getInstance(QuoteComment.this).getToken(), "LikeNewsFeedForVideo", false);

        cjr.postUserRequest();
    }

    /**
     * Series-row bookmark request; the CreateFeedBookmarkVideo tag routes the reply to
     * bookmark_image and bookmark_number.
     */
    private void videoBookMark(boolean isBookMark) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("NewsFeedID", NewsFeedID);
        postParams.put("IsBookmark", "" + isBookMark);
        UploadDocumentTest cjr = new UploadDocumentTest(QuoteComment.this, roboto_regular,
                URL_Constant.CreateFeedBookmark, postParams, QuoteComment.this,
                ZamitSharedPref.getInstance(QuoteComment.this).getToken(), "CreateFeedBookmarkVideo", false);

        cjr.postUserRequest();
    }

    /**
     * IsBookmark is sent as "true" or "false" text under the CreateFeedBookmark tag.
     */
    private void bookMark(boolean isBookMark) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("NewsFeedID", NewsFeedID);
        postParams.put("IsBookmark", "" + isBookMark);
        UploadDocumentTest cjr = new UploadDocumentTest(QuoteComment.this, roboto_regular,
                URL_Constant.CreateFeedBookmark, postParams, QuoteComment.this,
                ZamitSharedPref.getInstance(QuoteComment.this).getToken(), "CreateFeedBookmark", false);

        cjr.postUserRequest();
    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the press is consumed there and the screen
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        // After the default handling, the keyboard is hidden, the analytics record written and
        // speech stopped before finishing.
        super.onBackPressed();
        hideKeyboard(QuoteComment.this);
        insertAnalyticRecord();
        textToSpeech.stop();
        finish();
    }

    @Override
    protected void onPause() {
        // Leaving the foreground logs the page view through Utilities, releases videos, dismisses
        // the adapter's static popup if it is showing, stops speech and releases any episode
        // audio, so nothing keeps playing behind another screen.
        super.onPause();
        new Utilities(QuoteComment.this).setFirebaseAnalytics(URL_Constant.commentPage,
                URL_Constant.PageTypeQuotes, NewsFeedID, "", QuoteComment.this);
        JZVideoPlayer.releaseAllVideos();

        if (HomePageReviewAdapter.popupWindow != null)
            if (HomePageReviewAdapter.popupWindow.isShowing())
                HomePageReviewAdapter.popupWindow.dismiss();
        textToSpeech.stop();
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshlistdata(int reviewID, int position) {
        // Removes the entry at position; when reviewID is the comment being edited, the field is
        // cleared and edit mode ends, so the next post does not target that ID.
        arrayMyReviewsData.remove(position);
        if (iseditingyourcomment) {
            if (Integer.parseInt(newsreviewID) == reviewID) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(QuoteComment.this);
            }
        }

    }

    @Override
    public void clickEdit(int position) {

    }

    @Override
    public void editReview(int reviewID, String comment) {
        // Enters edit mode for reviewID: the text is loaded with the cursor at its end, and one
        // second later the keyboard is shown and the page scrolled to the bottom of the comment
        // list.
        iseditingyourcomment = true;
        newsreviewID = String.valueOf(reviewID);
        this.edit_my_review.setText(comment);
        this.edit_my_review.setSelection(edit_my_review.getText().length());
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new Utilities(QuoteComment.this);
                Utilities.showSoftKeyboard(edit_my_review);
                edit_my_review.setFocusable(true);
                edit_my_review.setCursorVisible(true);
                int bottom = recycler_view.getBottom();
                nestedScrollView.smoothScrollTo(0, bottom);
            }
        }, 1000);
    }

    /**
     * With no focused view, a new View is used only to have something to ask for a window token;
     * the hide request then uses that token.
     */
    void hideKeyboard(Activity context) {
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = context.getCurrentFocus();
        if (view == null) {
            view = new View(context);
        }
        mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reads the shared like and bookmark flags for both rows' icons, then fills the layout for the
     * item's type short name. A type matching none of the five names leaves only the counters and
     * the parent container updated.
     */
    private void setDataToView(HomePageItemModel homePageItemModel) {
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

        String typeshortname = homePageItemModel.getTypeShortName();
        // News shows the news card with its image or video.
        if (typeshortname.equalsIgnoreCase("News")) {
            quotelayout.setVisibility(View.GONE);
            eventlayout.setVisibility(View.GONE);
            newslayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);
            // The dimension is read in pixels and divided by the display density to get dp, which
            // Utilities.dpToPx turns back into the layout height; a matching Constant.DeviceName
            // selects the alternative thumbnail dimension.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float thumbsize_dpi = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density;
                int value = Math.round(Utilities.dpToPx(mContext, thumbsize_dpi));
                relative_news_imagevideolayout.getLayoutParams().height = value;
            } else {
                float thumbsize_dpi = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density;
                int value = Math.round(Utilities.dpToPx(mContext, thumbsize_dpi));
                relative_news_imagevideolayout.getLayoutParams().height = value;
            }

            // A non-empty video URL shows the player with the thumbnail loaded into its
            // thumbImageView; otherwise the still image is shown.
            if (homePageItemModel.getNewsVideo().length() > 0) {
                news_video.setVisibility(View.VISIBLE);
                news_image.setVisibility(View.GONE);
                news_video.setUp(homePageItemModel.getNewsVideo(), 1);
                Glide.with(news_video.getContext()).load(homePageItemModel.getNewsThumb()).into(news_video.thumbImageView);
            } else {
                news_video.setVisibility(View.GONE);
                news_image.setVisibility(View.VISIBLE);
                Glide.with(news_image.getContext()).load(homePageItemModel.getNewsImage()).into(news_image);

                // Tapping the still image releases any video playing elsewhere.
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

        } else if (typeshortname.equalsIgnoreCase("Event")) {

            // Event fields are copied for the calendar action, so the click below uses this load's
            // values.
            text_viewdetails.setVisibility(View.GONE);
            addevent_title = homePageItemModel.getNewsTitle();
            addevent_desc = homePageItemModel.getNewsDesc();
            addevent_venue = homePageItemModel.getVenueName();
            addevent_startdate = homePageItemModel.getStartDate();
            addevent_enddate = homePageItemModel.getEndDate();
            addevent_starttime = homePageItemModel.getStartTime();
            quotelayout.setVisibility(View.GONE);
            newslayout.setVisibility(View.GONE);
            eventlayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float thumbsize_dpi = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density;
                int value = Math.round(Utilities.dpToPx(mContext, thumbsize_dpi));
                event_ImageVideoLayout.getLayoutParams().height = value;
            } else {
                float thumbsize_dpi = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density;
                int value = Math.round(Utilities.dpToPx(mContext, thumbsize_dpi));
                event_ImageVideoLayout.getLayoutParams().height = value;
            }

            event_type.setText(homePageItemModel.getTypeName().trim());
            event_text.setText(homePageItemModel.getNewsTitle().trim());
            eventpostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());
            eventhost.setText(homePageItemModel.getHostName());
            eventvenue.setText(homePageItemModel.getVenueName());
            eventdesc.setText(homePageItemModel.getNewsDesc());
            String start_date = homePageItemModel.getStartDisplayDate();
            String end_date = homePageItemModel.getEndDisplayDate();

            // Display dates are "<day> <month>"; the day gets an ordinal suffix as superscript
            String[] start = start_date.split(" ");
            String[] end = end_date.split(" ");
            String destructure = "";
            // The day must match the exact text: "21 Mar" gets a superscript st, while "11", "12",
            // "13" and zero-padded days such as "01" fall to the th default. Each date needs at
            // least two space-separated parts, or start[1] throws.
            switch (start[0]) {
                case "1":
                case "21":
                case "31":
                    destructure = start[0] + "<sup><small>st</small></sup> " + start[1];
                    break;
                case "2":
                case "22":
                    destructure = start[0] + "<sup><small>nd</small></sup> " + start[1];
                    break;
                case "3":
                case "23":
                    destructure = start[0] + "<sup><small>rd</small></sup> " + start[1];
                    break;
                default:
                    destructure = start[0] + "<sup><small>th</small></sup> " + start[1];
                    break;
            }
            String end_destructure = "";
            switch (end[0]) {
                case "1":
                case "21":
                case "31":
                    end_destructure = end[0] + "<sup><small>st</small></sup> " + end[1];
                    break;
                case "2":
                case "22":
                    end_destructure = end[0] + "<sup><small>nd</small></sup> " + end[1];
                    break;
                case "3":
                case "23":
                    end_destructure = end[0] + "<sup><small>rd</small></sup> " + end[1];
                    break;
                default:
                    end_destructure = end[0] + "<sup><small>th</small></sup> " + end[1];
                    break;
            }
            // Html.fromHtml turns the sup and small tags into spans, giving for example 21st Mar -
            // 3rd Apr with raised, smaller suffixes.
            eventduration.setText(Html.fromHtml(destructure + " - " + end_destructure));
            eventtime.setText(homePageItemModel.getStartDisplayTime());
            event_type.setTypeface(roboto_mediumbold);
            event_text.setTypeface(roboto_mediumbold);
            eventpostdate.setTypeface(roboto_mediumbold);
            eventhost.setTypeface(roboto_regular);
            eventvenue.setTypeface(roboto_regular);
            eventdesc.setTypeface(roboto_regular);
            addeventtext.setTypeface(roboto_regular);
            eventduration.setTypeface(roboto_mediumbold);
            eventtime.setTypeface(roboto_mediumbold);
            hosttext.setTypeface(roboto_regular);
            venuetext.setTypeface(roboto_regular);

            if (homePageItemModel.getNewsVideo().length() > 0) {
                event_video.setVisibility(View.VISIBLE);
                eventImage.setVisibility(View.GONE);
                event_video.setUp(homePageItemModel.getNewsVideo(), 1);
                Glide.with(event_video.getContext()).load(homePageItemModel.getNewsThumb()).into(event_video.thumbImageView);
            } else {
                event_video.setVisibility(View.GONE);
                eventImage.setVisibility(View.VISIBLE);
                Glide.with(eventImage.getContext()).load(homePageItemModel.getNewsImage()).into(eventImage);
                // The click listener is attached only when an image URL exists.
                if (homePageItemModel.getNewsImage().length() > 0) {
                    eventImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    });
                }
            }
            // Without calendar read access, this asks for read and write with request code 0, and
            // the result handler takes no action, so the event is added on a later tap. With
            // access, the title is looked up first, and a match shows a toast instead of inserting
            // again.
            addeventCalender.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (ActivityCompat.checkSelfPermission(QuoteComment.this, android.Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(QuoteComment.this, new String[]{android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR}, 0);
                    } else {
                        getDataFromCalendarTable(homePageItemModel.getNewsTitle(), QuoteComment.this);
                        if (iseventalreadyadded) {
                            iseventalreadyadded = false;
                            ToastMessage.showToast(QuoteComment.this, "Event Already added");
                        } else {
                            addeventtocalender();
                        }
                    }
                }
            });

        } else if (typeshortname.equalsIgnoreCase("Quotes")) {
            newslayout.setVisibility(View.GONE);
            eventlayout.setVisibility(View.GONE);
            quotelayout.setVisibility(View.VISIBLE);
            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            quote_type.setText(homePageItemModel.getTypeName().trim());
            saidby.setText(homePageItemModel.getQuoteBy().trim());
            quotepostdate.setText("Posted : " + homePageItemModel.getFeedDate().trim());

            // Quote text wrapped in enlarged quotation marks
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // Three spans per piece: the quote marks are drawn at 1.8 times the text size, a
            // ScaleXSpan of 1 keeps the width unchanged, and every piece gets the medium bold
            // typeface. For a description "Be kind" the result reads "Be kind" with large marks
            // and a trailing space.
            int start = builder.length();
            builder.append("\"");
            int end = builder.length();
            builder.setSpan(new RelativeSizeSpan(1.8f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ScaleXSpan((float) 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            start = builder.length();
            builder.append(homePageItemModel.getNewsDesc().trim());
            end = builder.length();
            builder.setSpan(new ScaleXSpan((float) 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            start = builder.length();
            builder.append("\" ");
            end = builder.length();
            builder.setSpan(new RelativeSizeSpan(1.8f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ScaleXSpan((float) 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            quote_text.setText(builder);

            quote_type.setTypeface(roboto_mediumbold);
            quote_text.setTypeface(roboto_mediumbold);
            saidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);
        } else if (typeshortname.equalsIgnoreCase("Videos")) {

            // Videos and Podcast fill the same series card and series-row counters; the like and
            // bookmark replies later parse these counters, so they must hold plain integers.
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);

            Glide.with(imageViewPodcastMain.getContext()).load(homePageItemModel.getNewsThumb()).into(imageViewPodcastMain);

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

        } else if (typeshortname.equalsIgnoreCase("Podcast")) {

            // Same series card as Videos.
            nopodcastlayout.setVisibility(View.GONE);
            podcastlayout.setVisibility(View.VISIBLE);
            card_feed_series.setVisibility(View.VISIBLE);

            Glide.with(imageViewPodcastMain.getContext()).load(homePageItemModel.getNewsThumb()).into(imageViewPodcastMain);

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
        // The main-row counters are set for every type, after the type branch.
        tv_like_number.setText(homePageItemModel.getLikeCount());
        tv_comment_number.setText(homePageItemModel.getReviewCount());
        markbookmark_number.setText(homePageItemModel.getBookmarkCount());
        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);
        // The whole content block is shown only once the data is in place.
        linear_parent.setVisibility(View.VISIBLE);
    }

    /**
     * Both dates must split on '/' into at least three parts in day/month/year order, or the
     * indexing or parsing throws. The event is written as all-day to calendar ID 1, with start at
     * UTC midnight of the start date and end at UTC midnight of the day after the end date. The
     * insert happens only if read access is still held.
     */
    public void addeventtocalender() {
        ContentResolver cr = getContentResolver();
        ContentValues values = new ContentValues();
        // dates arrive as dd/MM/yyyy
        String startdate[] = addevent_startdate.split("/");
        String startdate_dd = startdate[0];
        String startdate_mm = startdate[1];
        String startdate_yy = startdate[2];

        String enddate[] = addevent_enddate.split("/");
        String enddate_dd = enddate[0];
        String enddate_mm = enddate[1];
        String enddate_yy = enddate[2];

        // Calendar months are zero-based, so a month text of 3 becomes index 2.
        int mYear = Integer.parseInt(startdate_yy);
        int mMonth = Integer.parseInt(startdate_mm) - 1;
        int mDay = Integer.parseInt(startdate_dd);
        GregorianCalendar calDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() zeroes every field first, so the instant is midnight UTC of that day rather than
        // carrying the current time of day.
        calDate.clear();
        calDate.set(mYear, mMonth, mDay);

        int mEndYear = Integer.parseInt(enddate_yy);
        int mEndMonth = Integer.parseInt(enddate_mm) - 1;
        int mEndDay = Integer.parseInt(enddate_dd);
        GregorianCalendar calDateEnd = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calDateEnd.clear();
        calDateEnd.set(mEndYear, mEndMonth, mEndDay);
        // Adding a day makes the all-day end exclusive: an end day of 7 gives midnight at the
        // start of day 8, so day 7 is included.
        calDateEnd.add(GregorianCalendar.DAY_OF_MONTH, 1);

        values.put(CalendarContract.Events.DTSTART, calDate.getTimeInMillis());
        values.put(CalendarContract.Events.DTEND, calDateEnd.getTimeInMillis());
        values.put(CalendarContract.Events.ALL_DAY, true);
        values.put(CalendarContract.Events.TITLE, addevent_title);
        values.put(CalendarContract.Events.DESCRIPTION, addevent_desc);
        values.put(CalendarContract.Events.EVENT_LOCATION, addevent_venue);
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
        // Calendar permission is checked once more here; without it the request is made and
        // nothing is inserted on this tap.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_CALENDAR}, 0);
        } else {
            cr.insert(CalendarContract.Events.CONTENT_URI, values);
            ToastMessage.showToast(QuoteComment.this, "Event Added Successfully");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0 is used by both permission requests; the handler takes no further action
        // for it.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    }
                }
                break;
        }
    }

    /**
     * Queries every event readable through the calendar provider and walks the rows, comparing the
     * title column with event_title ignoring case. The first match sets iseventalreadyadded and
     * stops; no match leaves the flag untouched, so the caller owns resetting it. Only titles are
     * compared, so an event with the same title on another date also counts.
     */
    public void getDataFromCalendarTable(String event_title, Context mContext) {
        Cursor cursor = mContext.getContentResolver().query(
                Uri.parse("content://com.android.calendar/events"),
                new String[]{"calendar_id", "title", "description",
                        "dtstart", "dtend", "eventLocation"}, null,
                null, null);

        // moveToFirst positions on the first row; the loop then runs once per row, as counted by
        // getCount.
        cursor.moveToFirst();
        String CNames[] = new String[cursor.getCount()];

        int[] CalIds = new int[cursor.getCount()];

        for (int i = 0; i < CNames.length; i++) {
            CalIds[i] = cursor.getInt(0);
            CNames[i] = cursor.getString(1);
            if (CNames[i] != null) {
                if (CNames[i].equalsIgnoreCase(event_title)) {
                    iseventalreadyadded = true;
                    break;
                }
            }
            cursor.moveToNext();
        }
        cursor.close();
    }

    /**
     * Fills the analytics entry with the page and type constants, this feed ID, the entry time,
     * the app version and a network label: WIFI, the mobile network class from Utilities, or NOT
     * CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeQuotes);
        appAnalyticData.setMasterid(NewsFeedID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(QuoteComment.this));
        String networkType = Utilities.getNetworkType(QuoteComment.this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(QuoteComment.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out time and stores the record locally; called only from the header back button
     * and onBackPressed.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(QuoteComment.this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void stopAudio(int position) {
    }

    @Override
    public void resumeAudio(int position) {
    }

    /**
     * Step for both the forward and backward skip buttons, in milliseconds.
     */
    int seekForwardTime = 1000;
    /**
     * Carries the repeating task started by a seek-bar drag and is cleared in onDestroy;
     * updateseekbar uses its own local Handler instead.
     */
    Handler mHandler = new Handler();

    /**
     * Called on an episode tap. The player is released first if there is one, so starting a new
     * episode does not stack a second MediaPlayer. initAudioPlayer then builds one only when the
     * field is null.
     */
    @Override
    public void buttonPressed(String Url, int pos) {

        stopCurrentPlayAudio();
        initAudioPlayer(Url);
        // initAudioPlayer leaves the field null when setting the source or preparing threw, and in
        // that case the mini player is not shown.
        if (audioPlayer == null) {
            return;
        }
        // Playback starts in onPrepared, through updateseekbar.
        episodeTitle.setTypeface(roboto_mediumbold);
        episodeSubTitle.setTypeface(roboto_regular);
        episode_song.setVisibility(View.VISIBLE);
    }

    /**
     * prepareAsync() lets the stream buffer without blocking the calling thread. An
     * IOException from setDataSource or prepareAsync is logged and the player is released.
     */
    private void initAudioPlayer(String url) {
        try {
            // Builds a player only when none is held; buttonPressed makes sure of this by
            // releasing first.
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
                Log.d("playing..", url);
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(url);
                audioPlayer.prepareAsync(); // buffering continues in the background

                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        updateseekbar(mediaPlayer);
                    }
                });

                // When playback ends on its own, the mini player is hidden and the player
                // released, which also ends the polling loop.
                audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        episode_song.setVisibility(View.GONE);
                        stopCurrentPlayAudio();
                    }
                });
            }

        } catch (IOException e) {
            // The failed player is released and the field nulled, so a later tap can start from
            // scratch.
            Log.e("playing..", e.getMessage(), e);
            audioPlayer.release();
            audioPlayer = null;
        }

    }

    /**
     * Starts playback, then polls the player every 10 ms on the UI thread, copying the duration
     * into the seek bar max and the position into its progress. The loop ends by itself once
     * audioPlayer is no longer mediaPlayer, so releasing or replacing the player also stops it.
     */
    private void updateseekbar(final MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        final Handler mHandler = new Handler();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null && audioPlayer == mediaPlayer) {
                    // Max and progress are both in milliseconds; for example, a 185000 ms episode
                    // gives max 185000. Each progress write reaches the seek bar listener with
                    // fromUser false and refreshes the time labels.
                    seekbar.setMax(audioPlayer.getDuration());
                    int mCurrentPosition = audioPlayer.getCurrentPosition();

                    seekbar.setProgress(mCurrentPosition);
                    // Reposts itself every 10 ms on the local Handler until the identity check
                    // above fails.
                    mHandler.postDelayed(this, 10);
                }
            }
        });

    }

    /**
     * Stops the player if it is playing (a loading one cannot be stopped), then releases any that
     * exists. The null check makes repeated calls harmless.
     */
    private void stopCurrentPlayAudio() {
        if (audioPlayer != null) {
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
        // AppData.isHomepage picks which list the like and bookmark replies ask to refresh, so it
        // is reset when this screen goes away.
        AppData.isHomepage = false;
        // Stops the repeating drag task; speech is then shut down and any episode audio released.
        mHandler.removeCallbacksAndMessages(null);
        textToSpeech.shutdown();
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
        }
    }

}

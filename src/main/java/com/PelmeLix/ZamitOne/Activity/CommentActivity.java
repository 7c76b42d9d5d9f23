/*
 * Shows one feed item, picked by the NewsFeedID intent extra, together with its comments, and lets
 * the user post or edit a comment, like, bookmark and share the item, add an event to the device
 * calendar, have the description read aloud and play series episodes. onCreate binds the views and
 * listeners, then calls prepareHomePageData. Every server call goes through UploadDocumentTest
 * with this activity as the callback, and notifySuccess branches on the request-type string it
 * passes back. The isLiked and isBookMarked flags come from the details response; they decide what
 * each tap sends and which way a counter moves when success returns. The audio methods share
 * audioPlayer, and setting it to null ends the seek bar polling.
 */
package com.PelmeLix.ZamitOne.Activity;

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
 * Receives network results, comment removal and edit callbacks from HomePageReviewAdapter, and
 * episode taps from FeedSeriesAdapter. Both adapters are given this instance as their listener.
 */
public class CommentActivity extends Activity implements IResult, ListRefreshListener, EditListener, EpisodeSong {
    /**
     * Seeded from the details response. A like or bookmark tap sends the opposite value, and only
     * a success response flips the flag. The news row and the video row share these two flags, so
     * a tap on either row reads and flips the same state.
     */
    boolean isLiked, isBookMarked;
    TextView lblCount, title, btn_post,tv_like_number,tv_comment_number,markbookmark_number;
    EditText edit_my_review;
    Context mContext;
    Handler handler;
    NestedScrollView nestedScrollView;
    RecyclerView recycler_view, recycler_video_series;
    LinearLayout back_layout,linear_parent,view_like,markbookmark_layout,video_view_like,video_viewComment,bookmark_layout;
    ImageView img_share,likedimage,markbookmark_image,video_img_share,video_likeImage,bookmark_image;
    LinearLayoutManager mLayoutManager;
    LoaderControl loaderControl;
    RelativeLayout newsLayout,eventLayout,quoteLayout,maincommentlayout;
    TextView newsType,news_text,newspostdate,newsdesc;
    ImageView news_image;
    JZVideoPlayerStandard news_video,eventVideo;
    RelativeLayout relative_news_imagevideolayout;
    //Event
    TextView eventType,eventText,eventpostdate,eventHost,eventVenue,eventDescripton,addeventText,eventDuration,
    eventTime;
    ImageView eventImage;
    RelativeLayout event_ImageVideoLayout;
    //Quote
    TextView quoteType,quoteText,quotesaidby,quotepostdate;
    /**
     * Read from the intent in onCreate and sent as the NewsFeedID parameter on every request this
     * screen makes.
     */
    String NewsFeedID;
    /**
     * Copied from the model in the Event branch of setDataToView and read back by
     * addeventtocalender. The start and end dates are split on "/" as day/month/year.
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    AppAnalyticData appAnalyticData;

    TextView video_tv_like_number,video_tv_comment_number,bookmark_number,tvPodTitle,tvPodEpisode,tvPodSeries,tvPodDisc,tvNoRateHead,tvNoRateDescOne,tvNoRateDescTwo;
    ImageView imageViewPodcastMain;
    LinearLayout nopodcastlayout,podcastlayout;
    /**
     * Id of the comment under edit. editReview sets it, editComment sends it as NewsReviewID, and
     * refreshlistdata compares it with the id of a removed comment.
     */
    String newsreviewID;
    TextView text_viewdetails,hostText,venueText;

    /**
     * getDataFromCalendarTable sets this to true when it finds a title match. It never sets it
     * back, so the calendar click handler resets it after showing the toast.
     */
    boolean iseventalreadyadded=false;

    Typeface roboto_bold,roboto_mediumbold,roboto_regular,roboto_light;
    /**
     * The counter under the input shows MAX_COUNT minus the current length. For example, 15 typed
     * characters show 185. The watcher only displays this number and does not stop input beyond
     * it.
     */
    static int MAX_COUNT = 200;
    /**
     * Replaced with a fresh list each time the details response holds comments. refreshlistdata
     * removes entries from it by adapter position.
     */
    ArrayList<MyReviewsData> arrayMyReviewsData=new ArrayList<>();
    /**
     * Episodes from the feedSeries array. buttonPressed indexes this list with the position the
     * series adapter reports, so the adapter must be built from this same list.
     */
    ArrayList<LastFeedSeries> feedSeriesArrayList=new ArrayList<>();

    LinearLayout layoutFirstRate;
    SwipeRefreshLayout swipeRefreshLayout;
    CardView card_feed_series;


    boolean scrolledtodown=false;
    /**
     * iseditingyourcomment makes the post button send an edit instead of a new comment.
     * ispulltorefresh stops the automatic scroll to the comments after a reload.
     */
    boolean iseditingyourcomment=false,ispulltorefresh=false;
    RelativeLayout episode_song;
    /**
     * Filled by the NewsFeedDetails response. setDataToView, the share buttons and the read-aloud
     * button all read from it.
     */
    HomePageItemModel homePageItemModel=new HomePageItemModel();
    /**
     * Step in milliseconds for the forward and backward buttons, so each tap moves playback by one
     * second.
     */
    int seekForwardTime = 1000;
    FrameLayout listenFrameLayout;
   private ImageView img_audio;
    TextView song_close,totaltime,remainingtime;
    /**
     * The single episode player. It is null when nothing is loaded, and it becomes null again
     * after stopCurrentPlayAudio or a failed data source.
     */
    private MediaPlayer audioPlayer = null;
    SeekBar seekbar;
    ImageView iv_Backward, iv_forward;
    /**
     * Runs the one-second chain started while dragging the seek bar. onDestroy clears it.
     * updateseekbar uses a handler of its own, not this one.
     */
    Handler mHandler = new Handler();
    TextView episodeTitle, episodeSubTitle;
    private TextView txtSpeechInput;
    ImageView imageViewPodcast;
    TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_comment);
        // The analytics object is built and stamped with the entry time before NewsFeedID is read,
        // so the master id is set a second time once the extra is known.
        appAnalyticData=new AppAnalyticData();
        setAnalyticData();
        Utilities.checkApiLevel(this);

        mContext = this;
        recycler_view = (RecyclerView) findViewById(R.id.my_recycler_reviews_post);
        recycler_video_series = findViewById(R.id.recycler_video_series);
        // Only the comment list gets its layout manager here. The episode list gets one when its
        // adapter is set in notifySuccess.
        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);

        // The four typefaces are loaded from assets once and then reused on every text view and
        // span on this screen.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");

        title = (TextView) findViewById(R.id.title);
        tvNoRateDescTwo = (TextView) findViewById(R.id.tvNoRateDescTwo);
        tvNoRateDescOne = (TextView) findViewById(R.id.tvNoRateDescOne);
        tvNoRateHead = (TextView) findViewById(R.id.tvNoRateHead);
        nopodcastlayout=(LinearLayout)findViewById(R.id.nopodcastlayout);
        podcastlayout=(LinearLayout)findViewById(R.id.podcastlayout);
        video_view_like=(LinearLayout)findViewById(R.id.video_view_like);
        video_viewComment=(LinearLayout)findViewById(R.id.video_viewComment);
        bookmark_layout=(LinearLayout)findViewById(R.id.bookmark_layout);
        video_likeImage=(ImageView)findViewById(R.id.video_likeImage);
        bookmark_image=(ImageView)findViewById(R.id.bookmark_image);


        video_img_share=(ImageView)findViewById(R.id.video_img_share);

        video_tv_like_number=(TextView)findViewById(R.id.video_tv_like_number);
        video_tv_comment_number=(TextView)findViewById(R.id.video_tv_comment_number);
        bookmark_number=(TextView)findViewById(R.id.bookmark_number);

        card_feed_series = findViewById(R.id.card_feed_series);
        imageViewPodcastMain=(ImageView)findViewById(R.id.imageViewPodcastMain);
        tvPodTitle=(TextView)findViewById(R.id.tvPodTitle);
        tvPodEpisode=(TextView)findViewById(R.id.tvPodEpisode);
        tvPodSeries=(TextView)findViewById(R.id.tvPodSeries);
        tvPodDisc=(TextView)findViewById(R.id.tvPodDisc);

        tvPodTitle.setTypeface(roboto_mediumbold);
        tvPodEpisode.setTypeface(roboto_regular);
        tvPodSeries.setTypeface(roboto_mediumbold);
        tvPodDisc.setTypeface(roboto_regular);
        lblCount = (TextView) findViewById(R.id.lblCount);
        back_layout = (LinearLayout)findViewById(R.id.back_layout);

        layoutFirstRate=findViewById(R.id.layoutFirstRate);
        edit_my_review = (EditText) findViewById(R.id.edit_my_review);
        btn_post = (TextView) findViewById(R.id.btn_post);
        nestedScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        img_share = (ImageView) findViewById(R.id.img_share);
        tv_like_number = (TextView) findViewById(R.id.tv_like_number);
        tv_comment_number = (TextView) findViewById(R.id.tv_comment_number);
        markbookmark_number = (TextView) findViewById(R.id.markbookmark_number);

        view_like=(LinearLayout)findViewById(R.id.view_like);
        markbookmark_layout=(LinearLayout)findViewById(R.id.markbookmark_layout);

        likedimage=(ImageView)findViewById(R.id.likedimage);
        markbookmark_image=(ImageView)findViewById(R.id.markbookmark_image);

       newsLayout=(RelativeLayout)findViewById(R.id.newslayout);
       eventLayout=(RelativeLayout)findViewById(R.id.eventlayout);
        quoteLayout=(RelativeLayout)findViewById(R.id.quotelayout);

        //Quote
        quoteType=(TextView) findViewById(R.id.quote_type);
        quoteText=(TextView) findViewById(R.id.quote_text);
        quotesaidby=(TextView)findViewById(R.id.saidby);
        quotepostdate=(TextView)findViewById(R.id.postdate);
        //Event
        eventType=(TextView)findViewById(R.id.event_type);
        eventText=(TextView)findViewById(R.id.event_text);
        eventpostdate=(TextView)findViewById(R.id.eventpostdate);
        eventHost=(TextView)findViewById(R.id.eventhost);
        eventVenue=(TextView)findViewById(R.id.eventvenue);
        eventDescripton=(TextView)findViewById(R.id.eventdesc);
        addeventText=(TextView)findViewById(R.id.text_addevent);
        eventDuration=(TextView)findViewById(R.id.eventduration);
        eventTime=(TextView)findViewById(R.id.eventtime);
        eventImage=(ImageView)findViewById(R.id.event_image);
        eventVideo=(JZVideoPlayerStandard)findViewById(R.id.event_video);
        event_ImageVideoLayout=(RelativeLayout)findViewById(R.id.relative_event_imagevideolayout);
        addeventCalender=(LinearLayout)findViewById(R.id.addevent_calender);
        linear_parent=(LinearLayout)findViewById(R.id.linear_parent);
        text_viewdetails=(TextView)findViewById(R.id.text_viewdetails);
        hostText=(TextView)findViewById(R.id.hosttext);
        venueText=(TextView)findViewById(R.id.venuetext);

        //News
        news_image=(ImageView)findViewById(R.id.news_image);
        news_video=(JZVideoPlayerStandard)findViewById(R.id.news_video);
        relative_news_imagevideolayout=(RelativeLayout)findViewById(R.id.relative_news_imagevideolayout);
        newsType=(TextView)findViewById(R.id.news_type);
        news_text=(TextView)findViewById(R.id.news_text);
        newspostdate=(TextView)findViewById(R.id.newspostdate);
        newsdesc=(TextView)findViewById(R.id.newsdesc);

        maincommentlayout=(RelativeLayout)findViewById(R.id.maincommentlayout);
        // The loader overlay sits on maincommentlayout. prepareHomePageData, postComment and
        // editComment start it, and both notifySuccess and notifyError stop it for any request
        // type.
        loaderControl = new LoaderControl(this, maincommentlayout);


       //----------------podcast--------------------//
        listenFrameLayout =findViewById(R.id.listenFrameLayout);
        img_audio =  findViewById(R.id.img_audio);
        song_close = findViewById(R.id.song_close);
        totaltime  =  findViewById(R.id.tv_time);
        remainingtime = findViewById(R.id.tv_remaining_time);
        episode_song = findViewById(R.id.song_episode);
        episodeTitle = findViewById(R.id.episodeTitle);
        episodeSubTitle = findViewById(R.id.episodeSubTitle);
        iv_Backward =  findViewById(R.id.iv_Backward);
        iv_forward =  findViewById(R.id.iv_forward);
        seekbar =  findViewById(R.id.seekbar);
        song_close =  findViewById(R.id.song_close);
        imageViewPodcast =  findViewById(R.id.imageViewPodcast);
        // Resets the shared static series id to "-1" when the screen opens. The seek bar and the
        // close button reset it again when playback ends or is dismissed.
        Constant.seriesId = "-1";
        // Progress is in milliseconds, because updateseekbar sets the bar's maximum to the player
        // duration. For a 185000 ms track at progress 60000, the remaining time is 125000 ms,
        // which is 2 minutes and 125 minus 120 = 5 seconds. The labels therefore read "- 02 : 05"
        // and "01 : 00".
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Keeps the last progress value so onStopTrackingTouch can seek to where the finger
            // was lifted.
            int seeked_progess;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seeked_progess = progress;
                if (audioPlayer != null) {
                    if (fromUser) {
                        // Dragging exactly to the end counts as finishing the episode, so the
                        // series id is reset, as the close button does.
                        if (audioPlayer.getDuration() == progress) {
                            Constant.seriesId = "-1";
                        }
                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - (long) progress),
                                TimeUnit.MILLISECONDS.toSeconds(audioPlayer.getDuration() - (long) progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - (long) progress))));
                        totaltime.setText(String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes((long) progress),
                                TimeUnit.MILLISECONDS.toSeconds((long) progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) progress))));
                        // Seeks on every drag step so playback follows the thumb.
                        // onStopTrackingTouch seeks once more to the final value.
                        audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                        // The runnable reposts itself on mHandler every second for as long as the
                        // activity lives or until something clears that handler.
                        Runnable mUpdateTimeTask = new Runnable() {
                            @Override
                            public void run() {
                                if (audioPlayer != null) {
                                    int mCurrentPosition = seekBar.getProgress();
                                    int minutes = mCurrentPosition / 60;
                                    int seconds = mCurrentPosition % 60;
                                }
                                mHandler.postDelayed(this, 1000);
                            }
                        };
                        // Drops any chain left from an earlier drag step before starting a new
                        // one, so only one chain runs on mHandler at a time.
                        mHandler.removeCallbacksAndMessages(null);
                        mUpdateTimeTask.run();
                        // Reaching the duration by dragging releases the player and hides the mini
                        // player, the same as natural completion.
                        if (audioPlayer.getDuration() == progress) {
                            stopCurrentPlayAudio();
                            episode_song.setVisibility(View.GONE);
                        }

                    } else {
                        remainingtime.setText("- " + String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - (long) progress),
                                TimeUnit.MILLISECONDS.toSeconds(audioPlayer.getDuration() - (long) progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(audioPlayer.getDuration() - (long) progress))));
                        totaltime.setText(String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes((long) progress),
                                TimeUnit.MILLISECONDS.toSeconds((long) progress) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) progress))));
                        seekBar.setProgress(progress);
                    }
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (audioPlayer != null) {
                    audioPlayer.seekTo(seeked_progess);
                }
            }
        });

        //forward button
        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (audioPlayer != null) {
                    int currentPosition = audioPlayer
                            .getCurrentPosition();
                    if (currentPosition + seekForwardTime <= audioPlayer.getDuration()) {
                        audioPlayer.seekTo(currentPosition + seekForwardTime);
                    } else {
                        audioPlayer.seekTo(audioPlayer.getDuration());
                    }
                }
            }
        });
        // Rewind button click event
        iv_Backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (audioPlayer != null) {
                    int currentPosition = audioPlayer
                            .getCurrentPosition();
                    if (currentPosition - seekForwardTime >= 0) {
                        audioPlayer.seekTo(currentPosition - seekForwardTime);
                    } else {
                        audioPlayer.seekTo(0);
                    }
                }
            }
        });
        //close button
        song_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.seriesId = "-1";
                stopCurrentPlayAudio();
                episode_song.setVisibility(View.GONE);
            }
        });
        // The engine starts asynchronously. UK English is applied only when onInit reports
        // anything other than ERROR.
        textToSpeech=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.UK);
                }
            }
        });
        // read the news description aloud, or stop reading
        listenFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(textToSpeech.isSpeaking()){
                    img_audio.setImageResource(R.mipmap.audio_mute);
                    textToSpeech.speak("", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    img_audio.setImageResource(R.mipmap.v_audio);
                    String text = homePageItemModel.getNewsDesc();
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        //-------------------//
        // set Data from intent
        //--------------------//
        NewsFeedID = getIntent().getStringExtra("NewsFeedID");
        appAnalyticData.setMasterid(NewsFeedID);

        // Releases all video players and writes the analytics row before finishing, then plays the
        // slide-out animation.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JZVideoPlayer.releaseAllVideos();
                insertAnalyticRecord();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        title.setText("Comments");
        title.setTypeface(roboto_mediumbold);
        // Pull To Refresh
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // A pull to refresh empties both lists, releases videos and clears the recycled view pool
        // so no holder bound to old data is reused. It then reloads. Setting ispulltorefresh stops
        // notifySuccess from scrolling the page afterwards.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    arrayMyReviewsData.clear();
                    arrayMyReviewsData = new ArrayList<>();
                    feedSeriesArrayList.clear();
                    feedSeriesArrayList = new ArrayList<>();
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recycler_view.getRecycledViewPool().clear();

                    prepareHomePageData();
                }catch (Exception exception)
                {
                }

            }
        });

        edit_my_review.setTypeface(roboto_regular);
        lblCount.setTypeface(roboto_mediumbold);
        btn_post.setTypeface(roboto_bold);
        tvNoRateHead.setTypeface(roboto_mediumbold);
        tvNoRateDescOne.setTypeface(roboto_regular);
        tvNoRateDescTwo.setTypeface(roboto_regular);
        // The button is disabled for 200 ms so a double tap cannot send twice. The edit flag
        // decides whether the text goes to the edit endpoint or adds a new comment.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_post.setClickable(false);
                if (iseditingyourcomment)
                {
                    editComment();
                }
                else
                {
                    postComment();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_post.setClickable(true);
                    }
                },200);
            }
        });
        // Shares the loaded model with the deep link base URL. It uses the same 200 ms click guard
        // as the post button.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_share.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel,URL_Constant.Deeplinking_URL);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        img_share.setClickable(true);
                    }
                },200);
            }
        });
        // Share button on the video and podcast row. It sends the same model through the same
        // share call.
        video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video_img_share.setClickable(false);
                ShareOptions.commentShare(mContext, homePageItemModel,URL_Constant.Deeplinking_URL);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        video_img_share.setClickable(true);
                    }
                },200);
            }
        });
        // Gaining focus runs the click handler too, so the page also scrolls when focus arrives
        // without a tap.
        edit_my_review.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edit_my_review.callOnClick();
                }
            }
        });
        // One second after a tap, scrolls the page to the bottom edge of the comment list, where
        // the input follows.
        edit_my_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int height = recycler_view.getBottom();
                        nestedScrollView.smoothScrollTo(0, height);
                    }
                }, 1000);
            }
        });

        //Listen to the user enter the input
        edit_my_review.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Shows the characters left out of MAX_COUNT. For example, 190 typed characters
                // show 10, and more than 200 show a negative number.
                int msg = MAX_COUNT - s.length();
                lblCount.setText(Integer.toString(msg));
                lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                if (msg < 10) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                if (msg == 0) {
                    lblCount.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Sends the opposite of the current like state. isLiked and the counter change only when
        // the LikeNewsFeed success arrives in notifySuccess.
        view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLiked) {
                    postLikeDislike(false);
                } else {
                    postLikeDislike(true);
                }
            }
        });
        // Sends the opposite of the current bookmark state. The icon and counter change only when
        // the CreateFeedBookmark success arrives.
        markbookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isBookMarked) {
                    bookMark(false);
                } else {
                    bookMark(true);
                }
            }
        });
        // Same endpoint as the news like, but tagged LikeNewsFeedForVideo so the success handler
        // updates the video row's icon and counter.
        video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLiked) {
                    postLikeDislikeForVideo(false);
                } else {
                    postLikeDislikeForVideo(true);
                }
            }
        });
        // Same endpoint as the news bookmark, but tagged CreateFeedBookmarkVideo so the success
        // handler updates the video row's views.
        bookmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isBookMarked) {
                    videoBookMark(false);
                } else {
                    videoBookMark(true);
                }
            }
        });
        prepareHomePageData();
    }
    /**
     * Sends the trimmed text together with NewsReviewID for the comment chosen in editReview. The
     * request type is the EditComment URL constant itself, which notifySuccess matches. Blank or
     * whitespace-only text shows an alert and sends nothing.
     */
    private void editComment() {

        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> param = new HashMap<>();
            param.put("NewsFeedID", NewsFeedID);
            param.put("ReviewText", edit_my_review.getText().toString().trim());
            param.put("NewsReviewID",newsreviewID);
            // This constructor takes the request type before the token. The like and bookmark
            // calls use one that takes the token first and ends with false.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.EditComment, param, this, URL_Constant.EditComment, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }
    /**
     * Adds a new comment under request type "AddNewsComment". Like the edit path, it hides the
     * keyboard first and refuses text that is empty after trimming.
     */
    private void postComment() {

        hideKeyboard(this);
        if (edit_my_review.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> param = new HashMap<>();
            param.put("NewsFeedID", NewsFeedID);
            param.put("ReviewText", edit_my_review.getText().toString().trim());
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddNewsComment, param, this, "AddNewsComment", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

        } else {
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Please enter Comment", "OK");
        }
    }
    /**
     * Loads the item, its comments and its episodes under request type "NewsFeedDetails". It runs
     * on open, on pull to refresh, and after each successful post or edit.
     */
    private void prepareHomePageData()
    {
        loaderControl.start();
        Map<String, String> param = new HashMap<>();
        param.put("NewsFeedID", NewsFeedID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.NewsFeedDetails, param, this, "NewsFeedDetails", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }

    /**
     * The loader and the refresh spinner stop first, whatever the request type. The whole body
     * sits in one try, so a missing JSON key, such as an absent feedSeries array for a Podcast
     * item, ends handling at that point and is only printed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        loaderControl.stop();
        swipeRefreshLayout.setRefreshing(false);
        try {

            // The item fields are under "data", while "feedcomments", "heading" and "message" sit
            // at the top level of the response.
            if(requestType.equalsIgnoreCase("NewsFeedDetails")) {
                if (response.getBoolean("success")) {
                    JSONObject data = response.getJSONObject("data");
                    homePageItemModel.setNewsFeedID(data.getString("newsFeedID"));
                    homePageItemModel.setTypeName(data.getString("typeName"));
                    String typeShortName = data.getString("typeShortName");
                    homePageItemModel.setTypeShortName(data.getString("typeShortName"));
                    homePageItemModel.setNewsTitle(data.getString("newsTitle"));
                    homePageItemModel.setNewsDesc(data.getString("newsDesc"));
                    homePageItemModel.setNewsThumb(data.getString("newsThumb"));
                    homePageItemModel.setNewsImage(data.getString("newsImage"));
                    homePageItemModel.setNewsVideo(data.getString("newsVideo"));
                    homePageItemModel.setFeedDate(data.getString("feedDate"));
                    homePageItemModel.setFeedTime(data.getString("feedTime"));
                    homePageItemModel.setLikeCount(data.getString("likeCount"));
                    homePageItemModel.setReviewCount(data.getString("reviewCount"));
                    homePageItemModel.setIsLiked(data.getBoolean("isLiked"));
                    isLiked = data.getBoolean("isLiked");
                    homePageItemModel.setIsCommented(data.getBoolean("isCommented"));

                    isBookMarked = data.getBoolean("isBookmarked");

                    homePageItemModel.setIsbookmarked(data.getBoolean("isBookmarked"));
                    homePageItemModel.setBookmarkCount(data.getString("bookmarkCount"));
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
                    // Only Podcast and Videos items read series data. lastFeedSeries may be JSON
                    // null and is then skipped, but feedSeries must be present because
                    // getJSONArray throws without it.
                    if (typeShortName.equalsIgnoreCase("Podcast") || typeShortName.equalsIgnoreCase("Videos") ) {

                        if (!(data.isNull("lastFeedSeries"))) {
                            JSONObject lastFeedSeriesJson = data.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(lastFeedSeriesJson.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(lastFeedSeriesJson.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(lastFeedSeriesJson.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(lastFeedSeriesJson.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(lastFeedSeriesJson.getString("videoPath"));
                            lastFeedSeries.setPostedDate(lastFeedSeriesJson.getString("postedDate"));
                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }

                        //feedSeries
                        JSONArray feedSeriesArray = data.getJSONArray("feedSeries");
                        // An empty array leaves the existing list as it is. After a pull to
                        // refresh that list was already cleared, so the card is hidden below.
                        if (feedSeriesArray.length() > 0) {
                            feedSeriesArrayList = new ArrayList<LastFeedSeries>();
                            for (int i = 0; i < feedSeriesArray.length(); i++)
                            {
                                JSONObject feedSeriesJson = feedSeriesArray.getJSONObject(i);
                                LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                lastFeedSeries.setSeriesId(feedSeriesJson.getString("seriesID"));
                                lastFeedSeries.setEpisodeName(feedSeriesJson.getString("episodeName"));
                                lastFeedSeries.setEpisodeLength(feedSeriesJson.getString("episodeLength"));
                                lastFeedSeries.setPodcastPath(feedSeriesJson.getString("podcastPath"));
                                lastFeedSeries.setVideoPath(feedSeriesJson.getString("videoPath"));
                                lastFeedSeries.setPostedDate(feedSeriesJson.getString("postedDate"));
                                feedSeriesArrayList.add(lastFeedSeries);
                            }

                            // The adapter is given this activity as its episode listener, so a tap
                            // on an episode arrives in buttonPressed with a URL and a position in
                            // this list.
                            FeedSeriesAdapter series_adapters = new FeedSeriesAdapter(mContext, feedSeriesArrayList, typeShortName,this);
                            recycler_video_series.setAdapter(series_adapters);
                            recycler_video_series.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        }
                    }
                    // setDataToView shows the series card for Videos and Podcast. The size check
                    // must come after it, so that an empty episode list hides the card again.
                    setDataToView(homePageItemModel);
                    if(feedSeriesArrayList.size()==0) {
                        card_feed_series.setVisibility(View.GONE);
                    }
                    // A non-empty array replaces the comment list and adapter and hides the
                    // first-comment prompt. An empty array shows the prompt with the heading and
                    // message the server sent.
                    JSONArray reviewCommentArray = response.getJSONArray("feedcomments");
                    if (reviewCommentArray.length() > 0) {

                        arrayMyReviewsData = new ArrayList<MyReviewsData>();
                        for (int i = 0; i < reviewCommentArray.length(); i++) {
                            JSONObject reviewcomment = reviewCommentArray.getJSONObject(i);
                            MyReviewsData myReviewsData = new MyReviewsData();
                            myReviewsData.setReviewID(reviewcomment.getInt("newsReviewID"));
                            myReviewsData.setReviewComment(reviewcomment.getString("comment"));
                            myReviewsData.setReviewBy(reviewcomment.getString("commentby"));
                            myReviewsData.setReviewDate(reviewcomment.getString("commentDate"));
                            myReviewsData.setUserPhoto(reviewcomment.getString("userPhoto"));
                            myReviewsData.setApproved(reviewcomment.getBoolean("isApproved"));

                            myReviewsData.setMine(reviewcomment.getBoolean("isMyComment"));
                            myReviewsData.setRejected(reviewcomment.getBoolean("isRejected"));
                            arrayMyReviewsData.add(myReviewsData);
                        }
                        // This activity is passed as both the list-refresh listener and the edit
                        // listener, so deletions reach refreshlistdata and edit requests reach
                        // editReview.
                        HomePageReviewAdapter reviewAdapter = new HomePageReviewAdapter(this, arrayMyReviewsData, this,this);
                        recycler_view.setAdapter(reviewAdapter);
                        layoutFirstRate.setVisibility(View.GONE);

                    } else {

                        layoutFirstRate.setVisibility(View.VISIBLE);
                        tvNoRateHead.setText(response.getString("heading"));
                        tvNoRateDescOne.setText(response.getString("message"));
                    }

                        // Only a load that has comments and is not part of a refresh scrolls the
                        // page, one second later, to the top of the comment list.
                        if (arrayMyReviewsData.size() > 0 && !ispulltorefresh) {
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    int height = recycler_view.getTop();
                                    nestedScrollView.smoothScrollTo(0, height);
                                }
                            }, 1000);
                        }

                }

            } else if(requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success"))
                {
                    AppData.refreshhomedata=true;
                    String message = response.getString("message");
                    if(isLiked)
                    {
                        isLiked=false;
                        likedimage.setImageResource(R.mipmap.v_unlike);
                        int current = Integer.parseInt(tv_like_number.getText().toString());
                        current = current - 1;
                        tv_like_number.setText(String.valueOf(current));
                    }
                    else
                    {
                        isLiked=true;
                        likedimage.setImageResource(R.mipmap.v_like);
                        int current = Integer.parseInt(tv_like_number.getText().toString());
                        current = current + 1;
                        tv_like_number.setText(String.valueOf(current));
                    }
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeedForVideo")) {
                if (response.getBoolean("success"))
                {
                    AppData.refreshhomedata=true;
                    String message = response.getString("message");
                    if(isLiked)
                    {
                        isLiked=false;
                        video_likeImage.setImageResource(R.mipmap.v_unlike);
                        int current = Integer.parseInt(video_tv_like_number.getText().toString());
                        current = current - 1;
                        video_tv_like_number.setText(String.valueOf(current));
                    }
                    else
                    {
                        isLiked=true;
                        video_likeImage.setImageResource(R.mipmap.v_like);
                        int current = Integer.parseInt(video_tv_like_number.getText().toString());
                        current = current + 1;
                        video_tv_like_number.setText(String.valueOf(current));
                    }
                }
            }
            else if(requestType.equalsIgnoreCase("CreateFeedBookmark")) {
                if (response.getBoolean("success"))
                {
                    AppData.refreshhomedata=true;
                    String message = response.getString("message");

                    if(isBookMarked) {
                        isBookMarked = false;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int current = Integer.parseInt(markbookmark_number.getText().toString());
                        current = current - 1;
                        markbookmark_number.setText(String.valueOf(current));
                    }
                    else
                    {
                        isBookMarked=true;
                        markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int current = Integer.parseInt(markbookmark_number.getText().toString());
                        current = current + 1;
                        markbookmark_number.setText(String.valueOf(current));
                    }
                }
            }
            else if(requestType.equalsIgnoreCase("CreateFeedBookmarkVideo")) {
                if (response.getBoolean("success"))
                {
                    AppData.refreshhomedata=true;
                    String message = response.getString("message");

                    if(isBookMarked)
                    {
                        isBookMarked=false;
                        bookmark_image.setImageResource(R.mipmap.v_bookmark);
                        int current = Integer.parseInt(bookmark_number.getText().toString());
                        current = current - 1;
                        bookmark_number.setText(String.valueOf(current));
                    }
                    else
                    {
                        isBookMarked=true;
                        bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                        int current = Integer.parseInt(bookmark_number.getText().toString());
                        current = current + 1;
                        bookmark_number.setText(String.valueOf(current));
                    }
                }
            }
            else if(requestType.equalsIgnoreCase("AddNewsComment")) {
                if (response.getBoolean("success"))
                {
                    iseditingyourcomment = false;
                    String message = response.getString("message");
                    edit_my_review.setText("");
                    ToastMessage.showToast(mContext, message);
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The loader and spinner stop here too. When the server answered, the UTF-8 body is parsed as
     * JSON and its message is shown in an alert. If an isLogout key is present and not null, a
     * session-logout dialog is shown as well. With no response at all, a network toast is shown. A
     * body that is not JSON is only printed.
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
                JSONObject errorJson = new JSONObject(jsonError);

                String strMessage = errorJson.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, strMessage, "OK");
                if(!(errorJson.isNull("isLogout")))
                {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, strMessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }


    /**
     * Posts IsLiked as the string "true" or "false". It does not start the loader, although
     * notifySuccess and notifyError will still stop it.
     */
    private void postLikeDislike(boolean isLike)
    {
        Map<String, String> param = new HashMap<>();
        param.put("NewsFeedID", NewsFeedID);
        param.put("IsLiked", ""+isLike);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, param, this, ZamitSharedPref.getInstance(mContext).getToken(),"LikeNewsFeed", false).postUserRequest();
    }


    /**
     * Same request as postLikeDislike. Only the tag differs, so the result updates the video row
     * instead of the news row.
     */
    private void postLikeDislikeForVideo(boolean isLike)
    {
        Map<String, String> param = new HashMap<>();
        param.put("NewsFeedID", NewsFeedID);
        param.put("IsLiked", ""+isLike);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, param, this, ZamitSharedPref.getInstance(mContext).getToken(),"LikeNewsFeedForVideo", false).postUserRequest();
    }
    /**
     * The boolean is sent as IsBookmark, despite the parameter's name. The tag routes the success
     * to the video row's bookmark views.
     */
    private void videoBookMark(boolean isLike)
    {
        Map<String, String> param = new HashMap<>();
        param.put("NewsFeedID", NewsFeedID);
        param.put("IsBookmark", ""+isLike);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, param, this, ZamitSharedPref.getInstance(mContext).getToken(),"CreateFeedBookmarkVideo", false).postUserRequest();
    }
    /**
     * Bookmark toggle for the news row. Its success is handled under "CreateFeedBookmark".
     */
    private void bookMark(boolean isLike)
    {
        Map<String, String> param = new HashMap<>();
        param.put("NewsFeedID", NewsFeedID);
        param.put("IsBookmark", ""+isLike);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, param, this, ZamitSharedPref.getInstance(mContext).getToken(),"CreateFeedBookmark", false).postUserRequest();
    }
    /**
     * When JZVideoPlayer.backPress() returns true, the player has consumed the press, and the
     * activity stays open without writing analytics.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }

        super.onBackPressed();
        insertAnalyticRecord();
        textToSpeech.stop();
        finish();
    }

    /**
     * Releases videos, closes the review popup held statically by HomePageReviewAdapter, stops
     * speech, and releases the audio player, playing or still loading.
     */
    @Override
    protected void onPause() {
        super.onPause();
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

    /**
     * Removes the comment at the adapter position from this list. If that comment is the one being
     * edited, found by comparing its id with newsreviewID, the input is cleared and edit mode
     * ends. newsreviewID is parsed only in edit mode, and editReview always sets it before edit
     * mode begins.
     */
    @Override
    public void refreshlistdata(int id, int position) {

        arrayMyReviewsData.remove(position);

        if(iseditingyourcomment)
        {
            if(Integer.parseInt(newsreviewID)==id) {
                edit_my_review.setText("");
                iseditingyourcomment = false;
                hideKeyboard(this);
            }
        }

    }

    /**
     * Puts the comment text into the input with the cursor at the end and asks for the soft
     * keyboard. The next post tap calls editComment with this id.
     */
    @Override
    public void editReview(int id, String comment){

        iseditingyourcomment=true;
        newsreviewID = String.valueOf(id);
        edit_my_review.setText(comment);
        edit_my_review.setSelection(edit_my_review.getText().length());
        edit_my_review.setFocusable(true);
        edit_my_review.setCursorVisible(true);
        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(edit_my_review, InputMethodManager.SHOW_IMPLICIT);

    }
    /**
     * Hides the soft keyboard for the focused view's window. When nothing has focus, a new
     * unattached view is used in its place.
     */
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
     * First sets the like and bookmark icons on both rows from the flags. It then picks a layout
     * by typeShortName (News, Event, Quotes, Videos or Podcast, ignoring case). Any other type
     * fills no branch, but the shared counters are still set and the parent layout is shown.
     */
    private void setDataToView(HomePageItemModel homePageItemModel) {

        if (isLiked)
        {
            likedimage.setImageResource(R.mipmap.v_like);
            video_likeImage.setImageResource(R.mipmap.v_like);
        } else
        {
            likedimage.setImageResource(R.mipmap.v_unlike);
            video_likeImage.setImageResource(R.mipmap.v_unlike);
        }
        if(isBookMarked) {
            bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            markbookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
        }
        else
        {
            bookmark_image.setImageResource(R.mipmap.v_bookmark);
            markbookmark_image.setImageResource(R.mipmap.v_bookmark);
        }

        String shortname=homePageItemModel.getTypeShortName();

        if(shortname.equalsIgnoreCase("News")) {

            quoteLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.VISIBLE);

            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            // getDimension returns pixels, and dividing by density turns that into dp. The result
            // passes through Utilities.dpToPx and is rounded to set the media box height. A device
            // name of "google" picks the _forPixel dimension.
            if(Constant.DeviceName.equalsIgnoreCase("google")){
                int pxlempty = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height=pxlempty;
            }
            else
            {
                int pxlempty = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                relative_news_imagevideolayout.getLayoutParams().height=pxlempty;
            }


            // A non-empty video URL shows the video player, with its thumbnail loaded by Glide.
            // Otherwise the still image is shown, and tapping it releases any playing video.
            if (homePageItemModel.getNewsVideo().length()>0)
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
                news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }

            newsType.setText(homePageItemModel.getTypeName());
            news_text.setText(homePageItemModel.getNewsTitle());
            newspostdate.setText("Posted : "+homePageItemModel.getFeedDate().trim());
            newsdesc.setText(homePageItemModel.getNewsDesc());

            newsType.setTypeface(roboto_mediumbold);
            news_text.setTypeface(roboto_mediumbold);
            newspostdate.setTypeface(roboto_mediumbold);
            newsdesc.setTypeface(roboto_regular);


        }
        else if(shortname.equalsIgnoreCase("Event")) {
            // The fields needed later by addeventtocalender are cached here, because its click
            // handler reads them outside this method.
            text_viewdetails.setVisibility(View.GONE);
            addevent_title=homePageItemModel.getNewsTitle();
            addevent_desc=homePageItemModel.getNewsDesc();
            addevent_venue=homePageItemModel.getVenueName();
            addevent_startdate=homePageItemModel.getStartDate();
            addevent_enddate=homePageItemModel.getEndDate();
            addevent_starttime=homePageItemModel.getStartTime();

            quoteLayout.setVisibility(View.GONE);
            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.VISIBLE);

            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            if(Constant.DeviceName.equalsIgnoreCase("google")){
                int pxlempty = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                event_ImageVideoLayout.getLayoutParams().height=pxlempty;
            }
            else
            {
                int pxlempty = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                event_ImageVideoLayout.getLayoutParams().height=pxlempty;
            }

            eventType.setText(homePageItemModel.getTypeName().trim());
            eventText.setText(homePageItemModel.getNewsTitle().trim());
            eventpostdate.setText("Posted : "+homePageItemModel.getFeedDate().trim());
            eventHost.setText(homePageItemModel.getHostName());
            eventVenue.setText(homePageItemModel.getVenueName());
            eventDescripton.setText(homePageItemModel.getNewsDesc());

            // Go by the code rather than the variable names: startdatemonth holds the day and
            // enddatemonth the month word. The same applies to enstartdate and enstartmonth for
            // the end date. Each display date must contain a space, or index 1 does not exist.
            String startdate = homePageItemModel.getStartDisplayDate();

            // display dates come as "<day> <month>"
            String[] st_startdate = startdate.split(" ");
            String startdatemonth = st_startdate[0];
            String enddatemonth = st_startdate[1];

            String enddate = homePageItemModel.getEndDisplayDate();

            String[] st_enddate = enddate.split(" ");
            String enstartdate = st_enddate[0];
            String enstartmonth = st_enddate[1];

            String display_startdate=startdatemonth;
            String display_enddate=enstartdate;

            // ordinal suffix for the day of month
            String formatedDate_startdate="";
            // The match is on the exact string, so "11", "12" and "13" correctly fall to "th", and
            // so would a zero-padded "01". For "21 March" to "3 April", the result is 21 with a
            // raised "st", then " March - 3", then a raised "rd" and " April".
            switch (display_startdate)
            {
                case "1":
                case "21":
                case "31":
                    formatedDate_startdate=startdatemonth+ "<sup><small>st</small></sup> "+enddatemonth;
                    break;
                case "2":
                case "22":
                    formatedDate_startdate=startdatemonth+ "<sup><small>nd</small></sup> "+enddatemonth;
                    break;
                case "3":
                case "23":
                    formatedDate_startdate=startdatemonth+ "<sup><small>rd</small></sup> "+enddatemonth;
                    break;
                default:
                    formatedDate_startdate=startdatemonth+ "<sup><small>th</small></sup> "+enddatemonth;
                    break;
            }
            String formatedDate_enddate="";
            switch (display_enddate)
            {
                case "1":
                case "21":
                case "31":
                    formatedDate_enddate=enstartdate+ "<sup><small>st</small></sup> "+enstartmonth;
                    break;
                case "2":
                case "22":
                    formatedDate_enddate=enstartdate+ "<sup><small>nd</small></sup> "+enstartmonth;
                    break;
                case "3":
                case "23":
                    formatedDate_enddate=enstartdate+ "<sup><small>rd</small></sup> "+enstartmonth;
                    break;
                default:
                    formatedDate_enddate=enstartdate+ "<sup><small>th</small></sup> "+enstartmonth;
                    break;
            }

            // Html.fromHtml renders the sup and small tags so that each suffix appears raised and
            // smaller.
            eventDuration.setText(Html.fromHtml(formatedDate_startdate+" - "+formatedDate_enddate));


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

            if (homePageItemModel.getNewsVideo().length()>0)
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
                // The image click listener is set only when an image URL exists. With an empty
                // URL, Glide still gets an empty load and the image has no listener.
                if(homePageItemModel.getNewsImage().length()>0) {
                    eventImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JZVideoPlayer.releaseAllVideos();

                        }
                    });
                }

            }

            // Without READ_CALENDAR, the tap only asks for read and write access with request code
            // 0, and the event is added on a later tap once permission is held. With permission,
            // the device calendar is scanned for an event with the same title. A match shows a
            // toast and resets the flag for the next tap; otherwise the event is inserted.
            addeventCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ActivityCompat.checkSelfPermission(CommentActivity.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(CommentActivity.this, new String[]{Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR},0);
                    }
                    else
                    {
                        getDataFromCalendarTable(homePageItemModel.getNewsTitle(),CommentActivity.this);
                        if(iseventalreadyadded)
                        {
                            iseventalreadyadded=false;
                            ToastMessage.showToast(CommentActivity.this,"Event Already added");
                        }
                        else
                        {
                            addeventtocalender();
                        }
                    }

                }
            });

        } else if (shortname.equalsIgnoreCase("Quotes")) {

            newsLayout.setVisibility(View.GONE);
            eventLayout.setVisibility(View.GONE);
            quoteLayout.setVisibility(View.VISIBLE);

            nopodcastlayout.setVisibility(View.VISIBLE);
            podcastlayout.setVisibility(View.GONE);

            quoteType.setText(homePageItemModel.getTypeName().trim());


            quotesaidby.setText(homePageItemModel.getQuoteBy().trim());
            quotepostdate.setText("Posted : "+homePageItemModel.getFeedDate().trim());


            SpannableStringBuilder builder = new SpannableStringBuilder();

            int start;
            int end;

            start = builder.length();
            builder.append("\"");
            end = builder.length();
            builder.setSpan(new RelativeSizeSpan(1.8f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ScaleXSpan(1.0f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold),  start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            start = builder.length();
            builder.append(homePageItemModel.getNewsDesc().trim());
            end = builder.length();
            builder.setSpan(new ScaleXSpan(1.0f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold),  start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            start = builder.length();
            builder.append("\" ");
            end = builder.length();
            builder.setSpan(new RelativeSizeSpan(1.8f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ScaleXSpan(1.0f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold),  start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            quoteText.setText(builder);

            quoteType.setTypeface(roboto_mediumbold);
            quoteText.setTypeface(roboto_mediumbold);
            quotesaidby.setTypeface(roboto_regular);
            quotepostdate.setTypeface(roboto_mediumbold);



        }
        else if (shortname.equalsIgnoreCase("Videos")) {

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
        else if (shortname.equalsIgnoreCase("Podcast")) {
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


        // The news row counters are set for every type, including Videos and Podcast. The like and
        // bookmark toggles later parse these texts as integers.
        tv_like_number.setText(homePageItemModel.getLikeCount());
        tv_comment_number.setText(homePageItemModel.getReviewCount());
        markbookmark_number.setText(homePageItemModel.getBookmarkCount());

        tv_like_number.setTypeface(roboto_regular);
        tv_comment_number.setTypeface(roboto_regular);

        // The parent layout is shown only after the branch has filled it.
        linear_parent.setVisibility(View.VISIBLE);



    }

    /**
     * The "add to calendar" row. It is bound in onCreate and gets its click listener only in the
     * Event branch of setDataToView.
     */
    LinearLayout addeventCalender;

    /**
     * Builds an all-day UTC event and inserts it into the calendar with id 1. Permission is
     * checked again before the insert; if read access is missing, only a request is made and
     * nothing is written. The success toast follows the insert call.
     */
    public void addeventtocalender()
    {
        ContentResolver cr = getContentResolver();
        ContentValues cv = new ContentValues();

        String startdate = addevent_startdate;

        // dates come as day/month/year
        String[] st_startdate = startdate.split("/");
        // As in setDataToView, the names do not match the contents: index 0 is the day, index 1
        // the month and index 2 the year. For example, a start of 5/3/y becomes set(y, 2, 5).
        String startdatemonth = st_startdate[0];
        String enddatemonth = st_startdate[1];

        String startyear = st_startdate[2];

        String enddate = addevent_enddate;

        String[] st_enddate = enddate.split("/");
        String enstartdate = st_enddate[0];
        String enstartmonth = st_enddate[1];

        String enstartyear = st_enddate[2];

        // GregorianCalendar months are zero-based, so month 3 is passed as 2. Times are UTC
        // midnight. DTEND is midnight at the start of the day after the end day.
        GregorianCalendar calDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calDate.clear();
        calDate.set(Integer.parseInt(startyear), Integer.parseInt(enddatemonth)-1, Integer.parseInt(startdatemonth));
        GregorianCalendar calDate_end = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calDate_end.clear();
        calDate_end.set(Integer.parseInt(enstartyear), Integer.parseInt(enstartmonth)-1, Integer.parseInt(enstartdate));
        // An end date of 7/3/y becomes the 7th plus one day, that is midnight UTC on the 8th. The
        // all-day event therefore covers the 5th through the 7th inclusive.
        calDate_end.add(GregorianCalendar.DAY_OF_MONTH, 1);

        cv.put(CalendarContract.Events.DTSTART, calDate.getTimeInMillis());
        cv.put(CalendarContract.Events.DTEND, calDate_end.getTimeInMillis());
        cv.put(CalendarContract.Events.ALL_DAY,true);

        cv.put(CalendarContract.Events.TITLE, addevent_title);
        cv.put(CalendarContract.Events.DESCRIPTION, addevent_desc);
        cv.put(CalendarContract.Events.EVENT_LOCATION,addevent_venue);
        cv.put(CalendarContract.Events.CALENDAR_ID, 1);
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");

        // Only READ_CALENDAR is requested here, even though the click handler asked for read and
        // write together.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR}, 0);
        } else {

            Uri newEvent = cr.insert(CalendarContract.Events.CONTENT_URI, cv);
            String message="Event Added Successfully";
            ToastMessage.showToast(CommentActivity.this,message);
        }
    }

    /**
     * Both calendar permission requests use request code 0. Nothing is done after a grant, so
     * adding the event needs another tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        if (requestCode == 0) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }


    /**
     * Reads calendar_id and title for every event on the device through the calendar provider's
     * events URI. It stops at the first title equal to event_title, ignoring case, and sets
     * iseventalreadyadded. Only the title is compared, so any event with the same title counts. An
     * empty table gives a count of 0 and the loop does not run. The flag is never cleared here.
     */
    public void getDataFromCalendarTable(String event_title,Context mContext) {

        int event_count;
        int[] event_calendar_id;
        String[] event_title_array;

        Uri uri = Uri.parse("content://com.android.calendar/events");
        String[] projection = new String[]{"calendar_id", "title", "description", "dtstart", "dtend", "eventLocation"};
        Cursor calendar_table = mContext.getContentResolver().query(uri, projection, null, null, null);
        // The cursor is moved to the first row before the loop, and each pass ends with
        // moveToNext, so row i is read on pass i.
        calendar_table.moveToFirst();

        event_count = calendar_table.getCount();

        event_title_array = new String[event_count];
        event_calendar_id = new int[calendar_table.getCount()];

        for (int i = 0; i < event_count; i++) {
            event_calendar_id[i] = calendar_table.getInt(0);
            event_title_array[i] = calendar_table.getString(1);
            if(event_title_array[i]!=null) {
                if (event_title_array[i].equalsIgnoreCase(event_title)) {
                    iseventalreadyadded = true;
                    break;
                }
            }
            calendar_table.moveToNext();
        }
        calendar_table.close();
    }

    /**
     * Fills the module name, entry time, app version and network label. "WIFI" is kept as it is,
     * "MOBILE" is replaced by the class name from Utilities.getNetworkClass, and anything else is
     * recorded as "NOT CONNECTED". NewsFeedID is still unset when onCreate calls this.
     */
    void setAnalyticData()
    {
        appAnalyticData.setModulename(URL_Constant.commentPage);
        appAnalyticData.setMasterid(NewsFeedID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType=Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            String networkname=Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkname);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    /**
     * Stamps the exit time and writes the record to the local analytics table. The back arrow and
     * onBackPressed call this, but onPause and onDestroy do not.
     */
    private void insertAnalyticRecord()
    {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData=new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);

    }

    @Override
    public void buttonPressed(String url, int position) {

        // initAudioPlayer builds a new player only when audioPlayer is null, so the previous one
        // has to be released here first. stopCurrentPlayAudio releases it whether or not it is
        // playing.
        stopCurrentPlayAudio();
        initAudioPlayer(url);
        // When setDataSource throws an IOException, initAudioPlayer releases the player and leaves
        // audioPlayer null, so the mini player stays hidden.
        if (audioPlayer == null) {
            return;
        }

        // The title and subtitle both show the episode name from feedSeriesArrayList at the tapped
        // position. The same list was given to FeedSeriesAdapter, so the positions match.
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
     * Does nothing if a player already exists, which is why buttonPressed releases the old one
     * first. Playback starts only in onPrepared, by way of updateseekbar.
     */
    private void initAudioPlayer(String trackUrl) {
        try {
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
                Log.d("playing..", trackUrl);
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(trackUrl);
                // prepareAsync() buffers without blocking and onPrepared starts playback. An
                // IOException releases the player below and leaves audioPlayer null.
                audioPlayer.prepareAsync();

                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer player) {
                        updateseekbar(player);
                    }
                });

                // On natural completion the mini player is hidden and the player released. The
                // resulting null ends the seek bar poll.
                audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        episode_song.setVisibility(View.GONE);
                        stopCurrentPlayAudio();
                    }
                });
            }
        } catch (IOException e) {
            Log.e("playing..", "prepare failed", e);
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * Starts playback and polls on the UI thread every 10 ms, setting the seek bar max to the
     * duration in milliseconds. Progress values everywhere else are therefore milliseconds. The
     * loop reposts itself only while audioPlayer is this player, so setting audioPlayer to null or
     * to a new player is what stops it.
     */
    private void updateseekbar(MediaPlayer player) {
        player.start();
        // This local handler shadows the field of the same name, so the field's
        // removeCallbacksAndMessages in onDestroy does not cancel this loop. The identity check
        // below is what stops it.
        Handler mHandler = new Handler();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Comparing against player, not just checking for null, means a loop left over
                // from an earlier episode stops as soon as buttonPressed installs a new player.
                if (audioPlayer != null && audioPlayer == player) {
                    seekbar.setMax(audioPlayer.getDuration());
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(mCurrentPosition);
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }

    /**
     * Stops the player if it is playing (a loading one cannot be stopped), then releases and nulls
     * it either way. Setting it to null also ends the seek bar polling loop in updateseekbar.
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
    public void clickEdit(int review_id) {

    }

    /**
     * Releases the audio player and shuts down the speech engine when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown releases the speech engine, so textToSpeech must not be used after this point.
        // onPause has already stopped any speech in progress.
        textToSpeech.shutdown();
        // Clears the one-second chain started by seek bar drags, which would otherwise keep
        // reposting on this handler after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (audioPlayer != null) {
            stopCurrentPlayAudio();
            episode_song.setVisibility(View.GONE);
        }
    }
}

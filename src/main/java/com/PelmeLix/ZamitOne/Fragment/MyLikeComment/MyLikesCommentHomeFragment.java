/*
 * Shows the signed-in user's liked posts or commented posts, depending on
 * MyLikeCommentMainActivity.listMode, in a RecyclerView fed by MyLikeCommentAllAdapter.
 * prepareHomePageData posts the request, notifySuccess parses the JSON rows into homePageData and
 * builds a new adapter, and notifyError reports failures. A local broadcast receiver and the
 * AppData flags read in onResume keep the like and bookmark state of rows in step with other
 * screens. The adapter calls back into this fragment through its listener interfaces to play
 * podcasts through the shared music control, toggle bookmarks on the server and add events to the
 * calendar. Visibility changes from setMenuVisibility and onResume/onPause open and close the
 * analytic time records.
 */
package com.PelmeLix.ZamitOne.Fragment.MyLikeComment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.MyLikeCommentAllAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.EventDateModel;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.LastFeedSeries;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZMediaManager;
import com.PelmeLix.ZamitOne.VideoContoler.JZUtils;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerManager;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment passes itself to the adapter four times, so row actions such as podcast play,
 * bookmark and add-event come back to the methods below.
 */
public class MyLikesCommentHomeFragment extends Fragment implements IResult, AddEventListener, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener,
        EpisodeSong, AudioManager.OnAudioFocusChangeListener, View.OnTouchListener, PostOptionDialog.FeedEventListener {

    /**
     * Static, so every instance of this fragment shares one player; stopAndReleasedAudio and
     * releaseMedia set it back to null after releasing it.
     */
    public static MediaPlayer audioPlayer;
    /**
     * Static so that the static stopAndReleasedAudio can hide it; each onCreateView reassigns it,
     * so it refers to the bar in the most recently created view.
     */
    static RelativeLayout episode_song;
    /**
     * Static and replaced on each onCreateView; setMenuVisibility checks it for null because that
     * callback can run before any view has been created.
     */
    public static CustomMusicUIControl music_control;
    public boolean loading = false;
    /**
     * Set only by the swipe-refresh listener, so that notifySuccess and notifyError know they must
     * stop the refresh spinner.
     */
    boolean ispulltorefresh = false;
    Activity mActivity;
    Context mContext;
    CustomViewPager customViewPager;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    LoaderControl loaderControl;
    boolean iseditingyourcomment = false;
    RelativeLayout mainmylikelayout;

    RelativeLayout noeventfoundlayout, dummyview;
    TextView tvNoLikes;

    LinearLayout back_layout, linear_parent;
    private AudioManager mAudioManager;


    /**
     * Tracks whether this page is the selected one, as reported by setMenuVisibility; onResume and
     * onPause only touch the analytic record while it is true, so in and out times stay paired.
     */
    private boolean isVisible;

    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    boolean iseventalreadyadded = false;

    AppAnalyticData appAnalyticData;

    /**
     * True until the first fetch; afterwards the full-screen loader is not shown again and
     * pull-to-refresh relies on the swipe spinner instead.
     */
    boolean showloder = true;
    /**
     * likeCount and bookmarkcount are captured in onClick and sent in the broadcast once the
     * bookmark request succeeds.
     */
    int bookmarkedPosition, likeCount, bookmarkcount;
    Handler mHandler = new Handler();

    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    MyLikeCommentAllAdapter commentAllAdapter;
    /**
     * Index of the row whose podcast is marked as playing; -1 means no row, and
     * stopCurrentPlayAudio skips the reset in that case.
     */
    int podcastplayingposition = -1;
    ImageView iv_Backward, img_play_pod, iv_forward, imageViewPodcast;

    SeekBar seekbar;
    TextView song_close, episodeTitle, episodeSubTitle, totaltime, remainingtime;
    private int current_page = 1;
    /**
     * The rows on screen. Each successful list response replaces this reference with a new list,
     * and the receiver, onResume and the audio methods index into whatever list is current.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * Records whether the service player was playing at the moment of onPause.
     */
    boolean audiPlayingStateOnpause;
    /**
     * Feed ID of the row being bookmarked, held until notifySuccess broadcasts the confirmed
     * change.
     */
    String SelectedFeedID;

    /**
     * Stops and releases the shared player only while it is playing, so a paused player is left as
     * it is. The episode bar is hidden in both cases.
     */
    public static void stopAndReleasedAudio() {

        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
        episode_song.setVisibility(View.GONE);
    }

    /**
     * Handles SendBroadCastForUpdate.AllFeed broadcasts by copying the like and bookmark state of
     * one feed into the matching rows here. This fragment's own bookmark confirmation in
     * notifySuccess is delivered here as well.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                // Extras that are absent fall back to false for the flags and 0 for the counts, so
                // a broadcast without the change flags alters nothing.
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isliked = intent.getBooleanExtra("isLiked", false);
                boolean isbookmarked = intent.getBooleanExtra("isBookmark", false);
                boolean ischangeinlike = intent.getBooleanExtra("isChangeInLike", false);
                boolean ischangeinbookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likecount = intent.getIntExtra("likeCount", 0);
                int bookemrkcount = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", removeItemId);

                // Likes and bookmarks are checked separately, so one broadcast can update both on
                // the same row.
                if (ischangeinlike) {

                    if (isliked == true) {

                        // Every row whose ID matches, ignoring case, is updated, not only the
                        // first one. The count is overwritten with the broadcast value rather than
                        // incremented, so receiving the same broadcast twice gives the same
                        // result.
                        for (int ii = 0; ii < homePageData.size(); ii++) {

                            if (removeItemId.equalsIgnoreCase(homePageData.get(ii).getNewsFeedID())) {
                                homePageData.get(ii).setIsLiked(true);
                                homePageData.get(ii).setLikeCount(String.valueOf(likecount));
                            }
                        }
                    } else {

                        for (int ii = 0; ii < homePageData.size(); ii++) {

                            if (removeItemId.equalsIgnoreCase(homePageData.get(ii).getNewsFeedID())) {
                                homePageData.get(ii).setIsLiked(false);
                                homePageData.get(ii).setLikeCount(String.valueOf(likecount));

                            }
                        }

                    }

                }
                // Same matching rule as for likes. For example, a broadcast with
                // isChangeInBookmark true, isBookmark false and a count of 3 leaves each matching
                // row unbookmarked with a count of "3".
                if (ischangeinbookmark) {
                    if (isbookmarked == true) {
                        for (int ii = 0; ii < homePageData.size(); ii++) {

                            if (removeItemId.equalsIgnoreCase(homePageData.get(ii).getNewsFeedID())) {
                                homePageData.get(ii).setIsbookmarked(true);
                                homePageData.get(ii).setBookmarkCount(String.valueOf(bookemrkcount));
                            }

                        }
                    } else {
                        for (int ii = 0; ii < homePageData.size(); ii++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(ii).getNewsFeedID())) {
                                homePageData.get(ii).setIsbookmarked(false);
                                homePageData.get(ii).setBookmarkCount(String.valueOf(bookemrkcount));
                            }
                        }
                    }

                }
                // The adapter exists only after a list response with rows, so a broadcast that
                // arrives earlier updates the data without a redraw.
                if (commentAllAdapter != null) {
                    commentAllAdapter.notifyDataSetChanged();
                }

            }
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Builds the view, wires up the refresh, scroll-detach and touch handlers, starts the
        // first fetch and registers the feed receiver. The receiver is unregistered in onDestroy.
        View root = inflater.inflate(R.layout.activity_my_likes, container, false);
        // Keeps the screen awake while this view is shown, for example during podcast or video
        // playback.
        root.setKeepScreenOn(true);
        mActivity = getActivity();
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        noeventfoundlayout = (RelativeLayout) root.findViewById(R.id.noeventfoundlayout);
        tvNoLikes = (TextView) root.findViewById(R.id.tvNoLikes);
        back_layout = (LinearLayout) root.findViewById(R.id.back_layout);
        linear_parent = (LinearLayout) root.findViewById(R.id.linear_parent);
        tvNoLikes.setTypeface(roboto_mediumbold);
        music_control = (CustomMusicUIControl) root.findViewById(R.id.music_control);
        music_control.setOnTouchListener(this);
        dummyview = (RelativeLayout) root.findViewById(R.id.dummyview);
        // The pager belongs to the host activity, not this layout, and onTouch turns its paging on
        // and off while the music control is dragged.
        customViewPager = (CustomViewPager) getActivity().findViewById(R.id.viewPager);


        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        mainmylikelayout = (RelativeLayout) root.findViewById(R.id.mainmylikelayout);
        // The loader draws over mainmylikelayout, and every response path stops it in
        // notifySuccess or notifyError.
        loaderControl = new LoaderControl(mContext, mainmylikelayout);


        song_close = (TextView) root.findViewById(R.id.song_close);
        totaltime = (TextView) root.findViewById(R.id.tv_time);
        remainingtime = (TextView) root.findViewById(R.id.tv_remaining_time);

        episode_song = (RelativeLayout) root.findViewById(R.id.song_episode);

        episodeTitle = (TextView) root.findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) root.findViewById(R.id.episodeSubTitle);

        iv_Backward = (ImageView) root.findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) root.findViewById(R.id.iv_forward);
        img_play_pod = (ImageView) root.findViewById(R.id.img_play_pod);
        seekbar = (SeekBar) root.findViewById(R.id.seekbar);
        song_close = (TextView) root.findViewById(R.id.song_close);
        imageViewPodcast = (ImageView) root.findViewById(R.id.imageViewPodcast);


        // A pull-to-refresh empties the list and stops audio and video before fetching again, so
        // no playing flag or player points at a row that is about to disappear.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {

                    // Resets the series marker and the playing position because both refer to rows
                    // that are being cleared.
                    Constant.seriesId = "-1";
                    music_control.close();
                    ispulltorefresh = true;
                    homePageData.clear();
                    podcastplayingposition = -1;
                    current_page = 1;
                    swipeRefreshLayout.setRefreshing(true);
                    // Drops cached row views so that none built for the old list are rebound to
                    // the new data.
                    recyclerView.getRecycledViewPool().clear();
                    JZVideoPlayer.releaseAllVideos();
                    // commentAllAdapter is created only by a list response that has rows. Until
                    // then it is null here, so the redraw is skipped.
                    if (commentAllAdapter != null) {
                        commentAllAdapter.notifyDataSetChanged();
                    }
                    // The spinner stays visible until notifySuccess or notifyError sees
                    // ispulltorefresh and turns it off.
                    prepareHomePageData();
                } catch (Exception e) {

                }
            }
        });

        // Only detachment matters: a row that scrolls off screen while its video is the active
        // source stops playback.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

                try {

                    JZVideoPlayer jzvd = (JZVideoPlayer) view.findViewById(R.id.video_view);
                    // The check compares the detached row's sources with the media manager's
                    // current source, so scrolling away other video rows does not stop the one
                    // that is playing.
                    if (jzvd != null && JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // A player in fullscreen keeps playing even though its row has left the
                        // list.
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // The first fetch shows the full-screen loader because showloder is still true.
        prepareHomePageData();


        // Registered with the local broadcast manager, so only broadcasts sent inside this app
        // reach it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));


        return root;
    }

    /**
     * Restarts the analytic in-time when this page is the visible one, then applies any like or
     * bookmark change another screen left in AppData.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (isVisible) {
            setAnalyticData();
        }

        // The flags are cleared before the change is applied, so it is applied only once. With an
        // empty list the flags are left set for a later resume.
        if (AppData.refresh_homepageadapter) {
            if (homePageData.size() > 0) {
                AppData.refresh_homepageadapter = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;

                    // The stored count string is adjusted by one. For example, "7" with
                    // listbookemarked_action true becomes 8, and with false becomes 6.
                    int bookmarkcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action) {
                        bookmarkcount = bookmarkcount + 1;
                    } else {
                        bookmarkcount = bookmarkcount - 1;
                    }

                    try {
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmarkcount));
                        // Inside the try, so a null adapter or an out-of-range position is
                        // swallowed and the action flag stays as it was.
                        commentAllAdapter.notifyDataSetChanged();
                        AppData.listbookemarked_action = false;
                    } catch (Exception e) {
                    }

                }

                // Same procedure as the bookmark block, using the like count and listlike_action.
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;

                    int likecount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        likecount = likecount + 1;
                    } else {
                        likecount = likecount - 1;
                    }

                    try {
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likecount));
                        commentAllAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;
                    } catch (Exception e) {
                    }

                }
            }
        }


    }

    /**
     * Closes the analytic record first while the page is visible, so the time spent is stored
     * before the fragment leaves the screen.
     */
    @Override
    public void onPause() {
        super.onPause();


        if (isVisible) {
            insertAnalyticRecord();
        }

        // Remembers whether the service player was playing when the fragment paused.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }

        // Every video is released so none keeps playing while the fragment is off screen.
        JZVideoPlayer.releaseAllVideos();
    }


    /**
     * Sends the list request for the current mode. The response comes back in notifySuccess or
     * notifyError.
     */
    private void prepareHomePageData() {
        // The loader is shown only on the first call, and showloder is switched off right away.
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> parms = new HashMap<>();
        parms.put("FeedType", "");
        // listMode 1 asks for liked posts and 2 for commented posts. Each also sets the analytic
        // module name and the page name. With any other value no request is sent.
        if (MyLikeCommentMainActivity.listMode == 1) {

            appAnalyticData.setModulename(URL_Constant.myLikesPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeAll);
            AppData.pageName = URL_Constant.myLikesPage;
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.myLikesPage, URL_Constant.PageTypeAll, "", "", mContext);

            // Both modes use the same request tag, so notifySuccess tells list responses apart
            // from bookmark responses only by the CreateFeedBookmark check.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyLikesList, parms, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else if (MyLikeCommentMainActivity.listMode == 2) {

            appAnalyticData.setModulename(URL_Constant.myCommnetPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeAll);
            AppData.pageName = URL_Constant.myCommnetPage;
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.myCommnetPage, URL_Constant.PageTypeAll, "", "", mContext);

            // Same as the likes request except for the endpoint and the analytic module name.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyCommentList, parms, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }

    }

    /**
     * Handles both the bookmark confirmation and the list responses. The loader is stopped for
     * every response before either branch runs.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            // Only a successful bookmark response produces a broadcast; a failed one leaves the
            // row in the state onClick already gave it.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");


                    // Rows of type "Videos" are not broadcast. Other rows send their feed ID with
                    // the counts captured in onClick.
                    String typeShortName = homePageData.get(bookmarkedPosition).getTypeShortName();
                    if (homePageData.get(bookmarkedPosition).isIsbookmarked()) {
                        if (!typeShortName.equalsIgnoreCase("Videos")) {
                            // The two calls differ only in the flag that follows the row's current
                            // bookmark state. The broadcast also reaches this fragment's own
                            // receiver, which writes the same count back into the matching rows.
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, SelectedFeedID, false, true, false, true, likeCount, bookmarkcount);
                        }

                    } else {
                        if (!typeShortName.equalsIgnoreCase("Videos")) {
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, SelectedFeedID, false, false, false, true, likeCount, bookmarkcount);
                        }
                    }

                }
            } else {

                // The spinner is stopped before the success check, so it also stops when the
                // server reports a failure.
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                // With success false, nothing else changes: the current rows and adapter stay as
                // they are.
                if (response.getBoolean("success")) {
                    tvNoLikes.setVisibility(View.GONE);
                    linear_parent.setVisibility(View.VISIBLE);
                    // A new list replaces the old one instead of clearing it, so the previous
                    // adapter keeps its own list until a new adapter is set below.
                    homePageData = new ArrayList<>();
                    HomePageItemModel model;
                    JSONArray jsonArray = response.getJSONArray("data");
                    // An empty data array hides the list and shows the "No Record Found" text
                    // instead.
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            model = new HomePageItemModel();

                            JSONObject object = jsonArray.getJSONObject(i);
                            model.setNewsFeedID(object.getString("newsFeedID"));
                            model.setTypeName(object.getString("typeName"));
                            String typeShortName = object.getString("typeShortName");
                            model.setTypeShortName(object.getString("typeShortName"));
                            model.setMediatype(object.getString("mediaType"));
                            model.setNewsTitle(object.getString("newsTitle"));
                            model.setNewsDesc(object.getString("newsDesc"));
                            model.setNewsThumb(object.getString("newsThumb"));
                            model.setNewsImage(object.getString("newsImage"));
                            model.setNewsVideo(object.getString("newsVideo"));
                            model.setFeedDate(object.getString("feedDate"));
                            model.setFeedTime(object.getString("feedTime"));
                            model.setLikeCount(object.getString("likeCount"));
                            model.setReviewCount(object.getString("reviewCount"));
                            model.setIsLiked(object.getBoolean("isLiked"));
                            model.setIsCommented(object.getBoolean("isCommented"));
                            model.setIsbookmarked(object.getBoolean("isBookmarked"));
                            model.setBookmarkCount(object.getString("bookmarkCount"));
                            model.setQuoteBy(object.getString("quoteBy"));
                            model.setStartDate(object.getString("startDate"));
                            model.setEndDate(object.getString("endDate"));
                            model.setStartDisplayDate(object.getString("startDisplayDate"));
                            model.setEndDisplayDate(object.getString("endDisplayDate"));
                            model.setStartTime(object.getString("startTime"));
                            model.setStartDisplayTime(object.getString("startDisplayTime"));
                            model.setHostName(object.getString("hostName"));
                            model.setVenueName(object.getString("venueName"));
                            model.setNewsPoll(object.getBoolean("isNewsPoll"));
                            model.setEpisodeCount(object.getString("episodeCount"));
                            model.setSourceUrl(object.getString("sourceUrl"));


                            // The last series episode is parsed only for these media types and
                            // only when the field is not null; initAudioPlayer needs it to play a
                            // podcast.
                            if (typeShortName.equalsIgnoreCase("Videos") || typeShortName.equalsIgnoreCase("Podcast") || typeShortName.equalsIgnoreCase("StoryAudio") || typeShortName.equalsIgnoreCase("StoryVideo") || typeShortName.equalsIgnoreCase("TeacherResources")) {

                                if (!object.isNull("lastFeedSeries")) {
                                    JSONObject lastFeedSeriesJson = object.getJSONObject("lastFeedSeries");
                                    LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                    lastFeedSeries.setSeriesId(lastFeedSeriesJson.getString("seriesID"));
                                    lastFeedSeries.setEpisodeName(lastFeedSeriesJson.getString("episodeName"));
                                    lastFeedSeries.setEpisodeLength(lastFeedSeriesJson.getString("episodeLength"));
                                    lastFeedSeries.setPodcastPath(lastFeedSeriesJson.getString("podcastPath"));
                                    lastFeedSeries.setVideoPath(lastFeedSeriesJson.getString("videoPath"));
                                    lastFeedSeries.setEmbededVideoPath(lastFeedSeriesJson.getString("embeddedVideoPath"));
                                    lastFeedSeries.setPostedDate(lastFeedSeriesJson.getString("postedDate"));
                                    lastFeedSeries.setPodcastthumbpath(lastFeedSeriesJson.getString("podcastThumbPath"));
                                    lastFeedSeries.setVideoThumbPath(lastFeedSeriesJson.getString("videoThumbPath"));
                                    lastFeedSeries.setEpisodeTitle(lastFeedSeriesJson.getString("episodeTitle"));
                                    model.setLastFeedSeries(lastFeedSeries);
                                }
                            }

                            // A null poll marks the row as having no poll. When the key is absent,
                            // ispolltogive keeps the model's default value.
                            if (object.has("poll")) {
                                if (!object.isNull("poll")) {
                                    model.setispolltogive(true);
                                    JSONObject pollJson = object.getJSONObject("poll");
                                    PollData pollData = new PollData();
                                    pollData.setPollID(pollJson.getString("newsPollID"));
                                    pollData.setPollName(pollJson.getString("pollName"));
                                    model.setPollData(pollData);
                                } else {
                                    model.setispolltogive(false);
                                }

                            }


                            // The event dates and comments are set only when the array has
                            // entries, so a row with an empty array keeps the model's default for
                            // these fields.
                            if (object.has("eventDateList") && !object.isNull("eventDateList")) {
                                JSONArray eventDatesArray = object.getJSONArray("eventDateList");
                                if (eventDatesArray.length() > 0) {
                                    ArrayList<EventDateModel> eventDateModels = new ArrayList<>();
                                    for (int j = 0; j < eventDatesArray.length(); j++) {
                                        JSONObject eventDateJson = eventDatesArray.getJSONObject(j);
                                        EventDateModel eventDateModel = new EventDateModel();
                                        eventDateModel.setEventDate(eventDateJson.getString("eventDate"));
                                        eventDateModel.setEventStartTime(eventDateJson.getString("eventStartTime"));
                                        eventDateModel.setEventEndTime(eventDateJson.getString("eventEndTime"));
                                        eventDateModels.add(eventDateModel);
                                    }
                                    model.setEventDateModels(eventDateModels);
                                }
                            }

                            if (object.has("feedComments") && !object.isNull("feedComments")) {
                                JSONArray commentsArray = object.getJSONArray("feedComments");
                                if (commentsArray.length() > 0) {
                                    ArrayList<MyReviewsData> myreviewdata = new ArrayList<>();
                                    for (int k = 0; k < commentsArray.length(); k++) {
                                        JSONObject commentJson = commentsArray.getJSONObject(k);
                                        MyReviewsData myReviewsData = new MyReviewsData();
                                        myReviewsData.setReviewID(commentJson.getInt("newsReviewID"));
                                        myReviewsData.setReviewComment(commentJson.getString("comment"));
                                        myReviewsData.setReviewBy(commentJson.getString("commentby"));
                                        myReviewsData.setReviewDate(commentJson.getString("commentDate"));
                                        myReviewsData.setUserPhoto(commentJson.getString("userPhoto"));
                                        myReviewsData.setApproved(commentJson.getBoolean("isApproved"));
                                        myReviewsData.setMine(commentJson.getBoolean("isMyComment"));
                                        myreviewdata.add(myReviewsData);
                                    }
                                    model.setCommentsDataModels(myreviewdata);
                                }

                            }
                            // Webinar rows are parsed like every other row but are never added to
                            // the list.
                            if (!typeShortName.equalsIgnoreCase("Webinar")) {
                                homePageData.add(model);
                            }
                        }

                        // A new adapter and layout manager are created for every successful
                        // response instead of updating the old adapter.
                        commentAllAdapter = new MyLikeCommentAllAdapter(mContext, mActivity, homePageData, this, this, this, this);
                        recyclerView.setAdapter(commentAllAdapter);
                        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext,
                                LinearLayoutManager.VERTICAL, false));
                        // Posted so the scroll to the top runs after the new adapter has laid out
                        // its rows.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.getLayoutManager().scrollToPosition(0);
                            }
                        });


                    } else {
                        // Shown only when the server succeeds with zero rows; the old adapter is
                        // not replaced in this case.
                        linear_parent.setVisibility(View.GONE);
                        tvNoLikes.setVisibility(View.VISIBLE);
                        tvNoLikes.setText("No Record Found");
                    }
                }

            }
        } catch (Exception e) {
            // A missing key or wrong type in any row ends the parse here, before a new adapter is
            // set.
            e.printStackTrace();
        }


    }

    @Override
    public void buttonPressed(String url) {

    }

    /**
     * Stops the loader and spinner first, so the screen is not left busy after a failed request.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        // A response body means the server answered with an error, and its JSON message is shown.
        // With no response at all, only a network toast is shown.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body is decoded as UTF-8 before it is parsed as JSON.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not valid JSON or has no "message" ends in the JSONException
                // catch, and no dialog is shown.
                JSONObject errorJson = new JSONObject(body);
                String errormsg = errorJson.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errormsg, "OK");

                // A non-null "isLogout" field brings up the session logout alert in addition to
                // the message dialog.
                if (!errorJson.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errormsg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {

            // getString needs the fragment to be attached, so the toast is skipped after the
            // fragment has left its activity.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }

        }


    }

    /**
     * Called by the pager as this page becomes selected or unselected. The call opens or closes
     * the analytic time record and stops the podcast when the page is hidden.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        // These AppData values are set on every call, whether the page is being shown or hidden.
        AppData.pageTypeName = URL_Constant.PageTypeAll;
        AppData.visibleFragment = URL_Constant.PageTypeAll;

        // Showing the page starts a new analytic in-time and resets the series marker.
        if (visible) {
            isVisible = true;
            setAnalyticData();
            Constant.seriesId = "-1";

        } else {
            isVisible = false;
            // Hiding the page writes the analytic record and closes the music control so audio
            // does not continue from a page that cannot be seen.
            insertAnalyticRecord();
            if (music_control != null) {
                music_control.close();
                music_control.resetSeekbaar();
            }
        }

    }

    /**
     * Releases videos and closes the music control when the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // When backPress reports true, the method returns early and skips both the video release
        // and the music control close.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        JZVideoPlayer.releaseAllVideos();
        music_control.close();

    }

    /**
     * Called from a row to add an event to the calendar. It asks for calendar permission first and
     * shows a toast for each outcome.
     */
    @Override
    public void add(String title, String description, String venue, String startDate, String endDate, String time, ArrayList<EventDateModel> eventDateModels) {

        addevent_title = title;
        addevent_desc = description;
        addevent_venue = venue;
        addevent_startdate = startDate;
        addevent_enddate = endDate;
        addevent_starttime = time;

        // Only READ_CALENDAR is checked, but both calendar permissions are requested under code 0.
        // On this path nothing is added, so the user has to tap again after granting.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
        } else {
            // Duplicates are detected by title alone, so two events with the same title count as
            // the same event.
            boolean iseventadded = new Utilities(mContext).isEventAlreadyAdded(addevent_title, mContext);
            if (iseventadded) {
                ToastMessage.showToast(mContext, "Event already added");
            } else {
                // A null or empty date list produces a toast instead of an event, because
                // addeventtocalender needs at least one date.
                if (eventDateModels == null || eventDateModels.size() <= 0) {
                    ToastMessage.showToast(mContext, "Event date not available");

                } else {

                    new Utilities(mContext).addeventtocalender(addevent_title, addevent_desc, addevent_venue, eventDateModels, mContext, mActivity);
                    ToastMessage.showToast(mContext, "Event Added Successfully");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Request code 0 matches the calendar request in add. This method reads the results only
        // and does not call add again.
        switch (requestCode) {
            case 0: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int writeCalendarResult = grantResults[1];
                }
            }
        }
    }


    /**
     * Starts an analytic session with the current time, app version and network label. The record
     * is closed by insertAnalyticRecord.
     */
    void setAnalyticData() {

        if (appAnalyticData != null) {
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String network = Utilities.getNetworkType(mContext);
            // Wi-Fi is labelled "WIFI", mobile data is labelled by its network class, and anything
            // else is labelled "NOT CONNECTED".
            if (network.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (network.equalsIgnoreCase("MOBILE")) {
                String networkclass = Utilities.getNetworkClass(mContext);
                appAnalyticData.setNetwork(networkclass);
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }

            Logger.e("analytic\u00a0data LikeCommentAll set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and stores the same AppAnalyticData object in the database. A later
     * setAnalyticData call overwrites its in-time in place.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            // appAnalyticData is null until onCreateView, so calls made before the view exists
            // write nothing.
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);

            Logger.e("analytic\u00a0data LikeCommentAll inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Lets the adapter or a dialog save the current analytic record before it moves away, using
     * the same path as onPause.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }




    /**
     * Starts a podcast from the row at the given position. The previous row's playing flag is
     * cleared first, then every video is released so audio and video do not play together.
     */
    @Override
    public void buttonPressed(String s, int podcastplayingposition) {
        episode_song.setVisibility(View.VISIBLE);
        // This must run before podcastplayingposition is overwritten, because it clears the flag
        // on the row that was playing before.
        stopCurrentPlayAudio();
        this.podcastplayingposition = podcastplayingposition;
        JZVideoPlayer.releaseAllVideos();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(s, podcastplayingposition);
    }


    /**
     * Pauses through the music control and marks the row as not playing, so the adapter redraws
     * its play icon and the bar shows the play image.
     */
    @Override
    public void stopAudio(int podcastplayingposition) {
        music_control.stop();
        this.podcastplayingposition = podcastplayingposition;
        homePageData.get(podcastplayingposition).setPodcastPlaying(false);
        commentAllAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);

    }

    /**
     * The reverse of stopAudio: resumes the music control, marks the row as playing and shows the
     * pause icon.
     */
    @Override
    public void resumeAudio(int podcastplayingposition) {
        music_control.start();
        this.podcastplayingposition = podcastplayingposition;
        homePageData.get(podcastplayingposition).setPodcastPlaying(true);
        commentAllAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
    }


    /**
     * Hands the episode, the titles, the thumbnail, the bar and the list to the music control,
     * then marks the row as playing.
     */
    private void initAudioPlayer(String s, int position) {
        try {

            // A row without lastFeedSeries throws here; the exception is logged and the row is not
            // marked as playing.
            music_control.play(s, homePageData.get(position).getLastFeedSeries().getEpisodeTitle(),
                    homePageData.get(position).getNewsTitle(), homePageData.get(position).getNewsThumb(),
                    episode_song, commentAllAdapter, homePageData, position, dummyview);
            homePageData.get(position).setPodcastPlaying(true);
            commentAllAdapter.notifyDataSetChanged();
            // Stores the playback start time in AppData when the episode starts.
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    /**
     * With -1 there is no previous row, so nothing is reset.
     */
    private void stopCurrentPlayAudio() {
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            commentAllAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Releases the static player, clears the playing row's flag and resets the series marker.
     * Nothing happens when no player exists.
     */
    private void releaseMedia() {
        if (audioPlayer != null) {
            audioPlayer.release();
            if (podcastplayingposition != -1) {
                homePageData.get(podcastplayingposition).setPodcastPlaying(false);
                commentAllAdapter.notifyDataSetChanged();
            }
            audioPlayer = null;
            Constant.seriesId = "-1";
        }
    }

    /**
     * Unregisters the feed receiver that onCreateView registered, then closes the music control.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);


        super.onDestroy();
        music_control.close();
    }

    /**
     * Attached to the music control so that dragging its seek bar does not swipe the host pager.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Paging is disabled on touch down, and returning true makes this view receive the
            // rest of the gesture.
            case MotionEvent.ACTION_DOWN: {
                Logger.e("MotionEvent  1  ", "+ACTION_DOWN");
                customViewPager.setPagingEnabled(false);
                return true;
            }
            // Paging is enabled again on release, and the case then reaches the final return
            // false.
            case MotionEvent.ACTION_UP: {
                customViewPager.setPagingEnabled(true);
                Logger.e("MotionEvent  2", "  ACTION_UP");
            }
        }
        return false;
    }

    /**
     * Called by the adapter with the new bookmark state. The row is updated locally before the
     * request is sent, and notifySuccess broadcasts the change once the server accepts it.
     */
    @Override
    public void onClick(String newsFeedID, boolean isBookmark, int position) {
        homePageData.get(bookmarkedPosition).setIsbookmarked(isBookmark);
        SelectedFeedID = homePageData.get(bookmarkedPosition).getNewsFeedID();
        likeCount = Integer.parseInt(homePageData.get(bookmarkedPosition).getLikeCount());
        bookmarkcount = Integer.parseInt(homePageData.get(bookmarkedPosition).getBookmarkCount());
        // isBookmark is the new state, so the count moves with it. For example, a row bookmarked
        // with 5 becomes 6 and a row unbookmarked with 5 becomes 4.
        // The counts are kept in fields for the broadcast in notifySuccess.
        if (isBookmark) {
            bookmarkcount = bookmarkcount + 1;
        } else {
            bookmarkcount = bookmarkcount - 1;
        }
        markunmarkbookmark(isBookmark, bookmarkedPosition);
    }

    /**
     * Sends the feed ID and the new state to CreateFeedBookmark; the response returns to
     * notifySuccess under that request type.
     */
    private void markunmarkbookmark(boolean isBookmark, int bookmarkedPosition) {
        Map<String, String> parms = new HashMap<>();
        parms.put("NewsFeedID", homePageData.get(bookmarkedPosition).getNewsFeedID());
        // The boolean is sent as the string "true" or "false".
        parms.put("IsBookmark", "" + isBookmark);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, parms, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();

    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    @Override
    public void onInit(int status) {

    }
}

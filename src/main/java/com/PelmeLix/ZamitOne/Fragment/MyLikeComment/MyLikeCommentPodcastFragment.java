/*
 * Shows the podcast feed items that the user liked or commented on, and plays an item's audio
 * through the shared music control. MyLikeCommentMainActivity.listMode picks which server list
 * prepareHomePageData requests, and the reply arrives in notifySuccess. notifySuccess parses the
 * JSON into HomePageItemModel rows in homePageData and rebuilds the adapter. The adapter calls
 * back into this fragment through its listener interfaces to play, pause, resume or bookmark a
 * row. homePageData is also changed by the local broadcast receiver, by AppData flags checked in
 * onResume and by those callbacks, and podcastplayingposition tracks the row flagged as playing.
 * Visibility changes stamp and store an analytic record.
 */
package com.PelmeLix.ZamitOne.Fragment.MyLikeComment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.PodcastMyCommentsAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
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

public class MyLikeCommentPodcastFragment extends Fragment implements IResult, DataInsertListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener, EpisodeClick, View.OnTouchListener, PostOptionDialog.FeedEventListener {

    /**
     * Static, so every instance of this fragment shares it; setMenuVisibility null-checks it
     * because that method can run before onCreateView has assigned it.
     */
    public static CustomMusicUIControl music_control;
    public RecyclerView recyclerView;
    TextView song_close;
    TextView totaltime;
    TextView remainingtime;
    RelativeLayout episode_song;
    TextView episodeTitle, episodeSubTitle;
    ImageView img_play_pod;
    RelativeLayout nodatafoundlayout;
    AppAnalyticData appAnalyticData;
    SwipeRefreshLayout swipeRefreshLayout;
    LoaderControl loaderControl;
    ProgressBar progressBar;
    CustomViewPager customViewPager;
    Typeface roboto_regular;
    Typeface roboto_light;
    Typeface roboto_bold;
    Typeface roboto_mediumbold;

    PodcastMyCommentsAdapter podcastAdapter;

    /**
     * bookmarkedPosition selects the row that onClick updates; likeCount and bookmarkcount hold
     * that row's counts as onClick computed them, and notifySuccess reads them when the bookmark
     * reply arrives.
     */
    int bookmarkedPosition, likeCount, bookmarkcount;
    Context mContext;

    /**
     * -1 means no row is flagged as playing; stopCurrentPlayAudio and releaseMedia skip the list
     * lookup in that case.
     */
    int podcastplayingposition = -1;
    LinearLayout main_nointernetconnection;
    /**
     * isVisible follows setMenuVisibility and decides whether onResume and onPause touch the
     * analytic record.
     */
    private boolean firstCheck, isVisible;
    RelativeLayout mainhomepagelayout;
    ImageView iv_Backward, iv_forward;
    SeekBar seekbar;
    RelativeLayout dummyview;
    public boolean loading = false;
    /**
     * Records whether the service's player was playing when the fragment paused.
     */
    boolean audiPlayingStateOnpause;
    TextView tv_no_result;
    /**
     * Set by the swipe listener so that whichever of notifySuccess or notifyError runs next stops
     * the refresh spinner and clears the flag.
     */
    boolean ispulltorefresh = false;
    /**
     * Only the first prepareHomePageData call shows the full loader; later fetches rely on the
     * swipe spinner.
     */
    boolean showloder = true;
    /**
     * While this is 1, a successful list reply replaces homePageData instead of adding to it.
     */
    private int current_page = 1;
    /**
     * The adapter is built on this same list object, so in-place edits show after
     * notifyDataSetChanged without rebuilding it.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<HomePageItemModel>();
    /**
     * Feed id of the row whose bookmark changed, set in onClick and sent in the broadcast after
     * the server confirms.
     */
    String SelectedFeedID;

    private MediaPlayer audioPlayer = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.podcastfragmentlayout, container, false);
        // Keeps the display awake while this view is on screen.
        rootView.setKeepScreenOn(true);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        // roboto_regular is later passed to the request and dialog helpers, so it must be loaded
        // before prepareHomePageData runs.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        music_control = (CustomMusicUIControl) rootView.findViewById(R.id.music_control);
        // Touches on the player bar go to onTouch, which stops the pager from swiping during a
        // seek drag.
        music_control.setOnTouchListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        recyclerView.setNestedScrollingEnabled(false);
        song_close = (TextView) rootView.findViewById(R.id.song_close);
        episode_song = (RelativeLayout) rootView.findViewById(R.id.song_episode);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) rootView.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) rootView.findViewById(R.id.main_nointernetconnection);

        iv_Backward = (ImageView) rootView.findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) rootView.findViewById(R.id.iv_forward);
        img_play_pod = (ImageView) rootView.findViewById(R.id.img_play_pod);

        seekbar = (SeekBar) rootView.findViewById(R.id.seekbar);
        episodeTitle = (TextView) rootView.findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) rootView.findViewById(R.id.episodeSubTitle);
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        totaltime = (TextView) rootView.findViewById(R.id.tv_time);
        remainingtime = (TextView) rootView.findViewById(R.id.tv_remaining_time);
        remainingtime = (TextView) rootView.findViewById(R.id.tv_remaining_time);
        nodatafoundlayout = (RelativeLayout) rootView.findViewById(R.id.noeventfoundlayout);

        dummyview = (RelativeLayout) rootView.findViewById(R.id.dummyview);
        firstCheck = true;
        // Looked up in the host activity's layout, not in rootView, so the activity must contain
        // R.id.viewPager for onTouch to work.
        customViewPager = (CustomViewPager) getActivity().findViewById(R.id.viewPager);
        tv_no_result = (TextView) rootView.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);

        // A pull-to-refresh closes the player, hides the player bar, empties the list and fetches
        // page 1 again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Resets the shared series id to "-1", the same value used when the tab is
                    // shown or an episode is clicked.
                    Constant.seriesId = "-1";
                    music_control.close();
                    podcastplayingposition = -1;
                    episode_song.setVisibility(View.GONE);
                    dummyview.setVisibility(View.GONE);
                    ispulltorefresh = true;
                    // The list is cleared and the adapter notified before the request, so the
                    // screen stays empty until the reply fills it.
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Drops cached row views so that holders bound to the old rows are not reused
                    // for the new data.
                    recyclerView.getRecycledViewPool().clear();
                    if (podcastAdapter != null) {
                        podcastAdapter.notifyDataSetChanged();
                    }
                    prepareHomePageData();
                } catch (Exception e) {
                }
            }
        });


        /* Release the playing video when its item leaves the window, unless it is shown full screen */
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer jzvd = (JZVideoPlayer) view.findViewById(R.id.video_view);
                    // A release is needed only when this item's player holds the data source that
                    // the shared media manager has loaded.
                    if (jzvd != null && JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Fetches the list each time the view is created.
        prepareHomePageData();

        // Paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return rootView;
    }

    /**
     * Applies like and bookmark changes sent by any screen, this one included, because
     * notifySuccess broadcasts on the same action after a bookmark request. For example, an intent
     * with isChangeInBookmark and isBookmark true and bookmerkCount 5 flags each matching row as
     * bookmarked with count "5".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                // Every row whose feed id matches, ignoring case, is updated, so duplicate rows
                // all change.
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmarked = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                // The counts are absolute values from the sender, not changes; a missing extra
                // gives 0.
                int LikeCount = intent.getIntExtra("likeCount", 0);
                int BookmarkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemId);
                // The like and bookmark blocks are independent, so one broadcast can update both.
                if (isChangeInLike) {
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(LikeCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(LikeCount));
                            }
                        }
                    }
                }
                if (isChangeInBookmark) {
                    if (isBookmarked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(BookmarkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(BookmarkCount));
                            }
                        }
                    }
                }
                // The adapter is null until the first list reply, and a broadcast can arrive
                // before that.
                if (podcastAdapter != null) {
                    podcastAdapter.notifyDataSetChanged();
                }
            }
        }

    };

    /**
     * Sends the list request for the current mode; the reply comes back to notifySuccess or
     * notifyError with request type "GetmyLikes". If listMode is neither 1 nor 2, no request is
     * sent.
     */
    private void prepareHomePageData() {
        homePageData.clear();
        // Any playing flag from the old list no longer points at a valid row, so the index is
        // reset.
        podcastplayingposition = -1;
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> body = new HashMap<>();
        // Both modes send the same body; only the URL and the analytics names differ.
        body.put("FeedType", "Podcast");
        if (MyLikeCommentMainActivity.listMode == 1) {
            appAnalyticData.setModulename(URL_Constant.myLikesPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypePodcast);
            AppData.pageName = URL_Constant.myLikesPage;
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.myLikesPage, URL_Constant.PageTypePodcast, "", "", mContext);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyLikesList, body, MyLikeCommentPodcastFragment.this, "GetmyLikes",
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else if (MyLikeCommentMainActivity.listMode == 2) {
            appAnalyticData.setModulename(URL_Constant.myCommnetPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypePodcast);
            AppData.pageName = URL_Constant.myLikesPage;
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.myCommnetPage, URL_Constant.PageTypePodcast, "", "", mContext);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyCommentList, body, MyLikeCommentPodcastFragment.this, "GetmyLikes",
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }

    /**
     * Applies a pending change that another screen left in AppData for one row, then reloads
     * everything if a full refresh was asked for.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }
        // The per-row flags are consumed only when the list has rows, because the update indexes
        // into it with AppData.updated_listposition.
        if (AppData.refreshparentlist_podcast && homePageData.size() > 0) {
            AppData.refreshparentlist_podcast = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                // The count moves by one with the action: a stored "4" becomes "5" when
                // listbookemarked_action is true and "3" when it is false.
                int count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());

                if (AppData.listbookemarked_action) {
                    count = count + 1;
                } else {
                    count = count - 1;
                }

                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(count));
                    podcastAdapter.notifyDataSetChanged();
                    // The action flag is reset so the next screen that sets it starts from false.
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {
                }
            }

            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                // Same rule as for bookmarks: a stored "10" becomes "11" on a like and "9" on an
                // unlike.
                int count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());

                if (AppData.listlike_action) {
                    count = count + 1;
                } else {
                    count = count - 1;
                }

                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(count));
                    podcastAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception e) {
                }
            }


        }
        // Checked after the per-row updates, so a full reload replaces anything those updates just
        // changed.
        if (AppData.refreshhomedata) {
            AppData.refreshhomedata = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            recyclerView.getRecycledViewPool().clear();
            if (podcastAdapter != null) {
                podcastAdapter.notifyDataSetChanged();
            }

            prepareHomePageData();

        }
    }

    /**
     * Handles two kinds of replies: the bookmark request from markunmarkbookmark, and every other
     * type, which is treated as a list reply.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader and progress views are hidden for either kind of reply.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // onClick already set the row's flag before the request, so the broadcast
                    // carries the new state. The two calls differ only in the second of their four
                    // booleans, which follows that flag.
                    if (homePageData.get(bookmarkedPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, SelectedFeedID, false,
                                true, false, true, likeCount, bookmarkcount);

                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, SelectedFeedID, false,
                                false, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                // An unsuccessful list reply leaves the list and the screen as they were.
                if (response.getBoolean("success")) {
                    if (current_page == 1) {
                        homePageData.clear();
                        podcastplayingposition = -1;
                    }

                    JSONArray routeArray = response.getJSONArray("data");
                    // Rows that homePageData already holds stay, but an empty array shows the
                    // no-result view.
                    if (routeArray.length() > 0) {
                        nodatafoundlayout.setVisibility(View.GONE);
                        for (int i = 0; i < routeArray.length(); i++) {

                            HomePageItemModel homePageItemModel = new HomePageItemModel();
                            JSONObject jsonObject = routeArray.getJSONObject(i);

                            // getString and getBoolean throw if a key is missing. The outer catch
                            // then stops the loop, so rows parsed so far stay in homePageData but
                            // the adapter is not rebuilt.
                            homePageItemModel.setNewsFeedID(jsonObject.getString("newsFeedID"));
                            homePageItemModel.setTypeName(jsonObject.getString("typeName"));
                            homePageItemModel.setTypeShortName(jsonObject.getString("typeShortName"));
                            homePageItemModel.setNewsTitle(jsonObject.getString("newsTitle"));
                            homePageItemModel.setNewsDesc(jsonObject.getString("newsDesc"));

                            homePageItemModel.setNewsThumb(jsonObject.getString("newsThumb"));
                            homePageItemModel.setNewsImage(jsonObject.getString("newsImage"));
                            homePageItemModel.setNewsVideo(jsonObject.getString("newsVideo"));
                            homePageItemModel.setFeedDate(jsonObject.getString("feedDate"));
                            homePageItemModel.setFeedTime(jsonObject.getString("feedTime"));
                            homePageItemModel.setLikeCount(jsonObject.getString("likeCount"));
                            homePageItemModel.setReviewCount(jsonObject.getString("reviewCount"));
                            homePageItemModel.setIsLiked(jsonObject.getBoolean("isLiked"));
                            homePageItemModel.setIsCommented(jsonObject.getBoolean("isCommented"));
                            homePageItemModel.setIsbookmarked(jsonObject.getBoolean("isBookmarked"));
                            homePageItemModel.setBookmarkCount(jsonObject.getString("bookmarkCount"));
                            homePageItemModel.setQuoteBy(jsonObject.getString("quoteBy"));
                            homePageItemModel.setStartDate(jsonObject.getString("startDate"));
                            homePageItemModel.setEndDate(jsonObject.getString("endDate"));
                            homePageItemModel.setStartDisplayDate(jsonObject.getString("startDisplayDate"));

                            homePageItemModel.setEndDisplayDate(jsonObject.getString("endDisplayDate"));
                            homePageItemModel.setStartTime(jsonObject.getString("startTime"));
                            homePageItemModel.setStartDisplayTime(jsonObject.getString("startDisplayTime"));
                            homePageItemModel.setHostName(jsonObject.getString("hostName"));
                            homePageItemModel.setVenueName(jsonObject.getString("venueName"));
                            homePageItemModel.setNewsPoll(jsonObject.getBoolean("isNewsPoll"));

                            homePageItemModel.setEpisodeCount(jsonObject.getString("episodeCount"));

                            // lastFeedSeries is optional. initAudioPlayer reads the episode title
                            // from it, so playing a row without it throws there and is only
                            // logged.
                            if (!jsonObject.isNull("lastFeedSeries")) {
                                JSONObject lastfeedseries = jsonObject.getJSONObject("lastFeedSeries");
                                LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                lastFeedSeries.setSeriesId(lastfeedseries.getString("seriesID"));
                                lastFeedSeries.setEpisodeName(lastfeedseries.getString("episodeName"));
                                lastFeedSeries.setEpisodeLength(lastfeedseries.getString("episodeLength"));
                                lastFeedSeries.setPodcastPath(lastfeedseries.getString("podcastPath"));
                                lastFeedSeries.setVideoPath(lastfeedseries.getString("videoPath"));
                                lastFeedSeries.setPostedDate(lastfeedseries.getString("postedDate"));
                                lastFeedSeries.setPodcastthumbpath(lastfeedseries.getString("podcastThumbPath"));
                                lastFeedSeries.setVideoThumbPath(lastfeedseries.getString("videoThumbPath"));
                                lastFeedSeries.setEpisodeTitle(lastfeedseries.getString("episodeTitle"));
                                homePageItemModel.setLastFeedSeries(lastFeedSeries);
                            }

                            // A missing "poll" key leaves ispolltogive at the model's default; a
                            // null value sets it to false.
                            if (jsonObject.has("poll")) {
                                if (!jsonObject.isNull("poll")) {
                                    homePageItemModel.setispolltogive(true);
                                    JSONObject pollobj = jsonObject.getJSONObject("poll");
                                    PollData pollData = new PollData();
                                    pollData.setPollID(pollobj.getString("newsPollID"));
                                    pollData.setPollName(pollobj.getString("pollName"));
                                    homePageItemModel.setPollData(pollData);

                                } else {
                                    homePageItemModel.setispolltogive(false);
                                }
                            }

                            // The item's comments are attached only when the array exists and has
                            // entries; otherwise the model keeps whatever it holds by default.
                            if (jsonObject.has("feedComments")) {
                                if (!jsonObject.isNull("feedComments")) {

                                    JSONArray reviewdata = jsonObject.getJSONArray("feedComments");
                                    if (reviewdata.length() > 0) {

                                        ArrayList<MyReviewsData> mycommentsdata = new ArrayList<>();
                                        for (int reviewi = 0; reviewi < reviewdata.length(); reviewi++) {

                                            JSONObject feedcomment = reviewdata.getJSONObject(reviewi);
                                            MyReviewsData reviewdata_obj = new MyReviewsData();
                                            reviewdata_obj.setReviewID(feedcomment.getInt("newsReviewID"));
                                            reviewdata_obj.setReviewComment(feedcomment.getString("comment"));
                                            reviewdata_obj.setReviewBy(feedcomment.getString("commentby"));
                                            reviewdata_obj.setReviewDate(feedcomment.getString("commentDate"));
                                            reviewdata_obj.setUserPhoto(feedcomment.getString("userPhoto"));
                                            reviewdata_obj.setApproved(feedcomment.getBoolean("isApproved"));
                                            reviewdata_obj.setMine(feedcomment.getBoolean("isMyComment"));
                                            mycommentsdata.add(reviewdata_obj);
                                        }

                                        homePageItemModel.setCommentsDataModels(mycommentsdata);
                                    }

                                }
                            }
                            homePageData.add(homePageItemModel);
                        }
                        // A new adapter is built on each successful list reply, with this fragment
                        // passed as all three listener arguments.
                        podcastAdapter = new PodcastMyCommentsAdapter(mContext, homePageData, MyLikeCommentPodcastFragment.this, MyLikeCommentPodcastFragment.this, MyLikeCommentPodcastFragment.this);
                        recyclerView.setAdapter(podcastAdapter);
                        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        // Posted so the scroll runs after the new adapter and layout manager have
                        // laid out the rows.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.getLayoutManager().scrollToPosition(0);
                            }
                        });

                    } else {
                        nodatafoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Podcast Found");
                    }


                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the loader and any refresh spinner, then reports the failure either from the server's
     * JSON body or as a network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);
        // Without a network response, no HTTP reply was received, so a generic network message is
        // shown instead of a server message.
        if (error.networkResponse != null) {

            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject errorObj = null;
            try {
                errorObj = new JSONObject(responseBody);
                String ResponseMessage = errorObj.getString("message");//"Message" from Web services
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, ResponseMessage, "OK");
                // A non-null isLogout field adds the session logout dialog on top of the message
                // dialog, so both are shown.
                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, ResponseMessage, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            // getString needs the fragment attached to its activity, so the toast is skipped after
            // detachment.
            if (getActivity() != null) {
                if (isAdded()) {
                    ToastMessage.showToast(mContext, getString(R.string.network_msg));
                }
            }
        }
    }

    /**
     * The pager signals this tab's visibility through menu visibility, which opens and closes the
     * analytic interval and the player.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Runs on both show and hide.
        AppData.pageTypeName = URL_Constant.PageTypePodcast;
        if (visible) {
            isVisible = true;
            setAnalyticData();
            Constant.seriesId = "-1";
            Logger.e("TabWithData   === >  ", "Tab 1 Fragment ");
            AppData.selectedFeedTab = "";
            // Any video left running from another tab is stopped when this tab becomes visible.
            JZVideoPlayer.releaseAllVideos();
        } else {
            isVisible = false;
            // Leaving the tab closes the current analytic interval and stores it.
            insertAnalyticRecord();
            if (music_control != null) {
                music_control.close();
                music_control.resetSeekbaar();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        music_control.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The record is stored only if this tab was the visible one, matching the isVisible check
        // in onResume.
        if (isVisible) {
            insertAnalyticRecord();
        }
        JZVideoPlayer.releaseAllVideos();
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }
        JZVideoPlayer.releaseAllVideos();
        // These shared AppData fields are cleared on pause, so the next screen starts without this
        // one's values.
        AppData.playTime = "";
        AppData.startTime = "";
        AppData.endTime = "";
        AppData.newsFeedID = "";
        AppData.pageName = "";
        AppData.pageTypeName = "";
        AppData.getFullDuration = "";
    }

    /**
     * DataInsertListener callback; stores the current analytic record on request.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /* Set start time of user visited the fragment  */

    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkType = Utilities.getNetworkType(mContext);
            if (networkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data LikeCommentPodcast set ", Utilities.getCurrentDataTime() + "");
        }
    }

    /* Set the leave time and store the analytic record */

    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(mContext);
            crudAnalyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data LikeCommentPodcast inserted ", Utilities.getCurrentDataTime() + "");
        }
    }

    @Override
    public void buttonPressed(String url, int playpostion) {
        stopCurrentPlayAudio();
        podcastplayingposition = playpostion;
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(url, playpostion);
    }

    /**
     * Clears the row's playing flag and switches the bar icon back to play.
     */
    @Override
    public void stopAudio(int playpostion) {
        podcastplayingposition = playpostion;
        homePageData.get(playpostion).setPodcastPlaying(false);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);
        music_control.stop();
    }

    /**
     * The reverse of stopAudio: sets the row's playing flag and shows the pause icon.
     */
    @Override
    public void resumeAudio(int playpostion) {
        podcastplayingposition = playpostion;
        homePageData.get(playpostion).setPodcastPlaying(true);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        music_control.start();
    }


    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    /**
     * Hands music_control the episode title, the item title and thumbnail, the player views, the
     * adapter, the list and the position. If play throws, the row is not flagged as playing and
     * the error is only logged.
     */
    private void initAudioPlayer(String url, int playPosition) {
        try {
            music_control.play(url, homePageData.get(playPosition).getLastFeedSeries().getEpisodeTitle(), homePageData.get(playPosition).getNewsTitle(), homePageData.get(playPosition).getNewsThumb(), episode_song, podcastAdapter, homePageData, playPosition, dummyview);
            homePageData.get(playPosition).setPodcastPlaying(true);
            podcastAdapter.notifyDataSetChanged();
            // Marks when playback began in the shared AppData, which onPause clears.
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    /**
     * Uses the position from the previous play; with -1 there is nothing to clear.
     */
    private void stopCurrentPlayAudio() {
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            podcastAdapter.notifyDataSetChanged();
        }
    }

    private void releaseMedia() {
        // Does nothing when no player is held; otherwise it releases the player, clears the row
        // flag and resets the series id.
        if (audioPlayer != null) {
            audioPlayer.release();
            if (podcastplayingposition != -1) {
                homePageData.get(podcastplayingposition).setPodcastPlaying(false);
                podcastAdapter.notifyDataSetChanged();
            }
            audioPlayer = null;
            Constant.seriesId = "-1";
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy so it cannot update a list whose
        // fragment is being destroyed.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        music_control.close();
    }

    /**
     * Hides the player bar and its spacer and resets the series id; it does not stop the audio.
     */
    @Override
    public void onEpisodeClick(int position) {
        Constant.seriesId = "-1";
        episode_song.setVisibility(View.GONE);
        dummyview.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN returns true to claim the gesture, so the later ACTION_UP also reaches this
        // listener and turns paging back on.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.e("MotionEvent  1  ", "+ACTION_DOWN");
                customViewPager.setPagingEnabled(false);
                return true;
            case MotionEvent.ACTION_UP:
                customViewPager.setPagingEnabled(true);
                Logger.e("MotionEvent  2", "  ACTION_UP");
                return false;
            default:
                return false;
        }
    }

    /**
     * Updates the stored row at bookmarkedPosition, not at listposition, and computes the counts
     * that the bookmark response will broadcast. The count moves with the flag: a stored count of
     * 4 gives 5 when isbookmark is true and 3 when it is false.
     */
    @Override
    public void onClick(String eventType, boolean isbookmark, int listposition) {
        homePageData.get(bookmarkedPosition).setIsbookmarked(isbookmark);
        SelectedFeedID = homePageData.get(bookmarkedPosition).getNewsFeedID();
        likeCount = Integer.parseInt(homePageData.get(bookmarkedPosition).getLikeCount());
        bookmarkcount = Integer.parseInt(homePageData.get(bookmarkedPosition).getBookmarkCount());
        if (isbookmark) {
            bookmarkcount += 1; //bookmark count plus
        } else {
            bookmarkcount -= 1; //bookmark count minus
        }
        // The counts computed above wait in fields until notifySuccess broadcasts them after the
        // server replies.
        markunmarkbookmark(isbookmark, bookmarkedPosition);
    }

    /**
     * The request type is URL_Constant.CreateFeedBookmark, which sends the reply into the bookmark
     * branch of notifySuccess; IsBookmark goes as the text "true" or "false".
     */
    private void markunmarkbookmark(boolean ismark, int position) {
        Map<String, String> body = new HashMap<>();
        body.put("NewsFeedID", homePageData.get(position).getNewsFeedID());
        body.put("IsBookmark", "" + ismark);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, body, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }
}

/*
 * Lists the user's liked or commented audio stories and plays their episodes on a shared music
 * bar. MyLikeCommentMainActivity.listMode picks the endpoint, and prepareHomePageData posts
 * FeedType "StoryAudio" with the session token. notifySuccess parses the reply into homePageData,
 * which backs a new BookmarkStoriesAudioAdapter. The adapter calls back through the EpisodeSong
 * methods, which drive the static music_control while podcastplayingposition tracks the row shown
 * as playing. A local broadcast and AppData flags read in onResume patch like and bookmark state
 * made on other screens into the list, and pager visibility changes open and close analytic
 * records stored through CRUD_AnalyticData.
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
import android.os.Handler;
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
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkStoriesAudioAdapter;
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

public class MyLikeCommentStoriesAudioFragment extends Fragment implements IResult, DataInsertListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener, EpisodeClick, View.OnTouchListener, PostOptionDialog.FeedEventListener {

    /**
     * The hosting activity, captured in onCreateView and used for every request, dialog, toast and
     * analytic call.
     */
    Context mContext;
    /**
     * Set by setMenuVisibility, so onPause and onResume record analytic time only for the tab
     * actually on screen.
     */
    private boolean isVisible;
    /**
     * One analytic record reused for every visit: setAnalyticData stamps in-time, network and
     * version, and insertAnalyticRecord stamps out-time and stores it.
     */
    AppAnalyticData appAnalyticData;
    public RecyclerView recyclerView;
    /**
     * Null until the first non-empty response, after which notifySuccess replaces it with a new
     * instance, so callers that may run earlier check for null first.
     */
    BookmarkStoriesAudioAdapter podcastAdapter;
    ProgressBar progressBar;

    RelativeLayout mainhomepagelayout;
    public boolean loading = false;
    LoaderControl loaderControl;
    LinearLayout main_nointernetconnection;
    /**
     * ispulltorefresh is true only between a swipe and its response, so the response handlers stop
     * the swipe spinner just for pulls; showloder lets the full-screen loader appear on the first
     * fetch only.
     */
    boolean ispulltorefresh = false, showloder = true;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    RelativeLayout nodatafoundlayout, dummyview, episode_song;
    /**
     * Static, so every instance of this fragment shares the view assigned by the most recent
     * onCreateView, and a close() from any of them acts on that one bar.
     */
    public static CustomMusicUIControl music_control;
    TextView remainingtime, totaltime;
    ImageView iv_Backward, iv_forward, img_play_pod;
    SeekBar seekbar;
    TextView episodeTitle, episodeSubTitle;
    TextView song_close, tv_no_result;
    /**
     * Index into homePageData of the row flagged as playing, or -1 for none; it is reset whenever
     * the list is cleared because stopCurrentPlayAudio indexes the list with it.
     */
    int podcastplayingposition = -1;
    private MediaPlayer audioPlayer = null;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Filled by onClick from the row at bookmarkedPosition before the bookmark request is sent.
     */
    String SelectedFeedID;
    int bookmarkedPosition, likeCount, bookmarkcount;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.podcastfragmentlayout, container, false);
        // Keeps the display awake while this view is attached, so listening is not cut off by the
        // screen timeout.
        view.setKeepScreenOn(true);
        mContext       = getActivity();
        appAnalyticData = new AppAnalyticData();

        // Typefaces are loaded from assets on each view creation; roboto_mediumbold styles the
        // no-result text and roboto_regular is handed to requests and alert dialogs.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        music_control = view.findViewById(R.id.music_control);

        // Lets onTouch switch pager swiping off while a finger is on the music bar, so seeking
        // does not flip tabs.
        music_control.setOnTouchListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        song_close = (TextView) view.findViewById(R.id.song_close);
        episode_song = (RelativeLayout) view.findViewById(R.id.song_episode);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);
        iv_Backward=(ImageView)view.findViewById(R.id.iv_Backward);
        iv_forward=(ImageView)view.findViewById(R.id.iv_forward);
        img_play_pod=(ImageView)view.findViewById(R.id.img_play_pod);
        seekbar=(SeekBar)view.findViewById(R.id.seekbar);
        episodeTitle=(TextView) view.findViewById(R.id.episodeTitle);
        episodeSubTitle=(TextView) view.findViewById(R.id.episodeSubTitle);
        // The loader overlays mainhomepagelayout; prepareHomePageData starts it and notifySuccess
        // or notifyError stops it.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        totaltime=(TextView)view.findViewById(R.id.tv_time);
        remainingtime=(TextView)view.findViewById(R.id.tv_remaining_time);
        remainingtime=(TextView)view.findViewById(R.id.tv_remaining_time);
        nodatafoundlayout = view.findViewById(R.id.noeventfoundlayout);
        dummyview = view.findViewById(R.id.dummyview);
        // Looked up in the activity's layout, not this fragment's, so the activity must already
        // hold R.id.viewPager; onTouch dereferences it.
        customViewPager = getActivity().findViewById(R.id.viewPager);
        tv_no_result = view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);
        // A pull closes the music bar, hides the player views, empties the list and the recycled
        // views so no stale row is rebound, then refetches; the adapter is notified before the
        // request so the list shows empty while it is in flight.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Resets Constant.seriesId to "-1", the same value onEpisodeClick,
                    // setMenuVisibility and releaseMedia write.
                    Constant.seriesId = "-1";
                    music_control.close();
                    podcastplayingposition = -1;
                    episode_song.setVisibility(View.GONE);
                    dummyview.setVisibility(View.GONE);
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    if (podcastAdapter != null) {
                        podcastAdapter.notifyDataSetChanged();
                    }
                    prepareHomePageData();
                } catch (Exception e) {

                }
            }
        });

        // When a row scrolls off, the video it holds is released if it is the one currently
        // playing, so playback does not continue from a view that is no longer visible.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_view);
                    // dataSourceObjectsContainsUri compares this row's sources with the media
                    // manager's current source, so detaching any other row leaves playback alone.
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer bigJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        if (bigJzvd != null) {
                            // A fullscreen player keeps playing
                            if (bigJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                                JZVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                } catch (Exception e) { e.printStackTrace(); }
            }
        });
        // The receiver is registered here and unregistered in onDestroy, so it stays active across
        // view recreation until the fragment itself is destroyed.
        prepareHomePageData();
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return view;
    }

    /**
     * Only ever set to 1 in this class, so notifySuccess clears the list on every response and
     * each fetch replaces the list rather than appending a page.
     */
    private int current_page = 1;

    private void prepareHomePageData() {
        // The list and playing index are cleared before the request goes out, so any row index
        // held from the previous data is no longer valid after this call.
        homePageData.clear();
        podcastplayingposition = -1;
        String url;
        // After the first call showloder is false, so refreshes and onResume reloads show only the
        // swipe spinner or nothing.
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> params = new HashMap<>();
        // FeedType "StoryAudio" is the same for both modes; only the URL and analytic page name
        // differ.
        params.put("FeedType", "StoryAudio");
        // Mode 1 selects the likes list and mode 2 the comments list; both send the same
        // "GetmyLikes" request tag and route their replies to this fragment's IResult methods.
        if (MyLikeCommentMainActivity.listMode == 1) {
            appAnalyticData.setModulename(URL_Constant.myLikesPage);
            AppData.pageName = URL_Constant.myLikesPage;
            // Reports the page name and the audio story page type through
            // Utilities.setFirebaseAnalytics each time the list is fetched.
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myLikesPage,
                    URL_Constant.PageTypeAudioStory, "", "", mContext);
            url = URL_Constant.GetMyLikesList;
            new UploadDocumentTest(mContext, roboto_regular,
                    url, params, MyLikeCommentStoriesAudioFragment.this,
                    "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else if (MyLikeCommentMainActivity.listMode == 2) {
            appAnalyticData.setModulename(URL_Constant.myCommnetPage);
            AppData.pageName = URL_Constant.myCommnetPage;
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myCommnetPage,
                    URL_Constant.PageTypeAudioStory, "", "", mContext);
            url = URL_Constant.GetMyCommentList;
            new UploadDocumentTest(mContext, roboto_regular,
                    url, params, MyLikeCommentStoriesAudioFragment.this,
                    "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }

    /**
     * Applies like and bookmark changes broadcast from other screens to every row whose newsFeedID
     * matches, ignoring case. The counts are copied from the intent rather than adjusted locally:
     * newsFeedID "A1" with isChangeInLike true, isLiked false and likeCount 4 sets row "a1" to not
     * liked with like count "4".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                // The isChangeIn flags say which of the two updates the broadcast carries; one
                // intent can update like and bookmark state together.
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                // The bookmark count is read from the extra key "bookmerkCount", so the sender
                // must use exactly that spelling.
                int bookmarkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemId);
                if (isChangeInLike) {
                    if (isLiked) {
                        // The loop does not break on a match, so duplicate rows with the same feed
                        // ID are all updated.
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }
                }
                if (isChangeInBookmark) {
                    if (isBookmark) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }
                    }
                }
                // One notify after both blocks redraws every changed row at once.
                if (podcastAdapter != null) {
                    podcastAdapter.notifyDataSetChanged();
                }
            }
        }
    };
    /**
     * The same list object is given to the adapter and to music_control.play, and it is always
     * cleared in place rather than replaced, so all holders keep seeing current rows.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Progress views and the loader are hidden before success is checked, so they also
        // disappear on a reply with success false.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            // requestType is not consulted, so every successful reply reaching this fragment goes
            // through this list parsing; a reply with success false changes nothing here.
            if (response.getBoolean("success")) {
                if (current_page == 1) {
                    homePageData.clear();
                    podcastplayingposition = -1;
                }
                int oldsize = homePageData.size();
                JSONArray data = response.getJSONArray("data");
                if (data.length() > 0) {
                    nodatafoundlayout.setVisibility(View.GONE);
                    // Each listed key is read with getString, getBoolean or getInt, which throw
                    // JSONException when a key is missing; the catch below then ends parsing,
                    // keeping the rows already added but never installing a new adapter.
                    for (int i = 0; i < data.length(); i++) {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject jsonobject = data.getJSONObject(i);
                        homePageItemModel.setNewsFeedID(jsonobject.getString("newsFeedID"));
                        homePageItemModel.setTypeName(jsonobject.getString("typeName"));
                        homePageItemModel.setTypeShortName(jsonobject.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(jsonobject.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(jsonobject.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(jsonobject.getString("newsThumb"));
                        homePageItemModel.setNewsImage(jsonobject.getString("newsImage"));
                        homePageItemModel.setNewsVideo(jsonobject.getString("newsVideo"));
                        homePageItemModel.setFeedDate(jsonobject.getString("feedDate"));
                        homePageItemModel.setFeedTime(jsonobject.getString("feedTime"));
                        homePageItemModel.setLikeCount(jsonobject.getString("likeCount"));
                        homePageItemModel.setReviewCount(jsonobject.getString("reviewCount"));
                        homePageItemModel.setIsLiked(jsonobject.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(jsonobject.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(jsonobject.getBoolean("isBookmarked"));
                        homePageItemModel.setBookmarkCount(jsonobject.getString("bookmarkCount"));
                        homePageItemModel.setQuoteBy(jsonobject.getString("quoteBy"));
                        homePageItemModel.setStartDate(jsonobject.getString("startDate"));
                        homePageItemModel.setEndDate(jsonobject.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(jsonobject.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(jsonobject.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(jsonobject.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(jsonobject.getString("startDisplayTime"));
                        homePageItemModel.setHostName(jsonobject.getString("hostName"));
                        homePageItemModel.setVenueName(jsonobject.getString("venueName"));
                        homePageItemModel.setNewsPoll(jsonobject.getBoolean("isNewsPoll"));
                        homePageItemModel.setEpisodeCount(jsonobject.getString("episodeCount"));
                        // A null or absent lastFeedSeries leaves the row without one;
                        // initAudioPlayer reads its episode title, so playback for such a row
                        // throws inside that method's try and is only logged.
                        if (!jsonobject.isNull("lastFeedSeries")) {
                            JSONObject lastFeedSeriesObj = jsonobject.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(lastFeedSeriesObj.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(lastFeedSeriesObj.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(lastFeedSeriesObj.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(lastFeedSeriesObj.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(lastFeedSeriesObj.getString("videoPath"));
                            lastFeedSeries.setPostedDate(lastFeedSeriesObj.getString("postedDate"));
                            lastFeedSeries.setPodcastthumbpath(lastFeedSeriesObj.getString("podcastThumbPath"));
                            lastFeedSeries.setVideoThumbPath(lastFeedSeriesObj.getString("videoThumbPath"));
                            lastFeedSeries.setEpisodeTitle(lastFeedSeriesObj.getString("episodeTitle"));
                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }
                        // An absent poll key leaves the model's ispolltogive untouched, an
                        // explicit null sets it false, and an object sets it true with the poll ID
                        // and name.
                        if (jsonobject.has("poll")) {
                            if (!jsonobject.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);
                                JSONObject pollobj = jsonobject.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(pollobj.getString("newsPollID"));
                                pollData.setPollName(pollobj.getString("pollName"));
                                homePageItemModel.setPollData(pollData);
                            } else {
                                homePageItemModel.setispolltogive(false);
                            }
                        }
                        if (jsonobject.has("feedComments")) {
                            // Only a non-null, non-empty feedComments array gives the row a
                            // comments list; otherwise the row keeps no comment models.
                            if (!jsonobject.isNull("feedComments")) {
                                JSONArray datacoment = jsonobject.getJSONArray("feedComments");
                                if (datacoment.length() > 0) {
                                    ArrayList<MyReviewsData> newsREVIEWDataArrayListRes = new ArrayList<>();
                                    for (int j = 0; j < datacoment.length(); j++) {
                                        JSONObject jsnobjt = datacoment.getJSONObject(j);
                                        MyReviewsData dataItem = new MyReviewsData();
                                        dataItem.setReviewID(jsnobjt.getInt("newsReviewID"));
                                        dataItem.setReviewComment(jsnobjt.getString("comment"));
                                        dataItem.setReviewBy(jsnobjt.getString("commentby"));
                                        dataItem.setReviewDate(jsnobjt.getString("commentDate"));
                                        dataItem.setUserPhoto(jsnobjt.getString("userPhoto"));
                                        dataItem.setApproved(jsnobjt.getBoolean("isApproved"));
                                        dataItem.setMine(jsnobjt.getBoolean("isMyComment"));
                                        newsREVIEWDataArrayListRes.add(dataItem);
                                    }
                                    homePageItemModel.setCommentsDataModels(newsREVIEWDataArrayListRes);
                                }
                            }
                        }
                        homePageData.add(homePageItemModel);
                    }
                    // A fresh adapter and layout manager are installed on every non-empty reply,
                    // and the scroll to the top is posted so it runs after the new layout pass.
                    podcastAdapter = new BookmarkStoriesAudioAdapter(mContext, homePageData, MyLikeCommentStoriesAudioFragment.this, this);
                    recyclerView.setAdapter(podcastAdapter);
                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.getLayoutManager().scrollToPosition(0);
                        }
                    });
                } else {
                    // An empty data array shows the no-data layout and leaves the current adapter
                    // in place.
                    nodatafoundlayout.setVisibility(View.VISIBLE);
                    tv_no_result.setText("No Stories Found");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        // Stops the swipe spinner only when a pull started the request, matching notifySuccess.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);
        String responsemessage = null;
        // A networkResponse means the server replied; its body is decoded as UTF-8 and parsed as
        // JSON with a "message" field that is shown in an alert.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                     responsemessage = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // A body that does not parse as JSON or lacks "message" ends in the JSONException
            // catch and no dialog is shown.
            try {
                JSONObject errorobj = new JSONObject(responsemessage);
                String message = errorobj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // Any non-null "isLogout" value opens the session logout alert on top of the
                // message alert. For example, {"message":"Token expired","isLogout":true} produces
                // both dialogs with the same text.
                if (!errorobj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No networkResponse is treated as a connectivity failure; the toast is shown only
            // while attached because getString needs the fragment added.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }


    /**
     * The pager's menu-visibility change is used as the tab's shown or hidden signal. Showing
     * opens an analytic record and stops videos; hiding stores the record and closes the music bar
     * so audio does not follow the user to another tab.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // The page type is set to audio story on both showing and hiding.
        AppData.pageTypeName = URL_Constant.PageTypeAudioStory;
        if (visible) {
            isVisible = true;
            setAnalyticData();
            Constant.seriesId = "-1";
            Logger.e("TabWithData   === >  ", "Tab 1 Fragment ");
            AppData.selectedFeedTab = "";
            JZVideoPlayer.releaseAllVideos();
        } else {
            isVisible = false;
            insertAnalyticRecord();
            // This method can run before onCreateView has assigned the bar, hence the null check.
            if (music_control != null) {
                music_control.close();
                music_control.resetSeekbaar();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Videos are released and the bar closed when the fragment leaves its activity.
        JZVideoPlayer.releaseAllVideos();
        music_control.close();
    }

    /**
     * The activity's pager, whose paging onTouch switches off and on.
     */
    CustomViewPager customViewPager;

    @Override
    public void onPause() {
        super.onPause();
        // Only the visible tab stores its analytic record on pause, so hidden tabs do not log
        // time.
        if (isVisible)
            insertAnalyticRecord();
        JZVideoPlayer.releaseAllVideos();
        // When SongService's player is playing at pause time, that fact is stored in
        // audiPlayingStateOnpause and music_control.start() is called.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;

        }
        JZVideoPlayer.releaseAllVideos();

    }

    /**
     * Set by onPause to whether SongService.audioPlayer was playing at that moment.
     */
    boolean audiPlayingStateOnpause;

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Stamps in-time and app version, then records the network as "WIFI", the mobile class from
     * Utilities.getNetworkClass, or "NOT CONNECTED" for any other type; the type is matched
     * ignoring case.
     */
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
            Logger.e("analytic\u00a0data LikeCommentAudio set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps out-time and stores the whole record; because the object is reused, the next
     * setAnalyticData overwrites the in-time for the following visit.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data LikeCommentAudio inserted ", "" + Utilities.getCurrentDataTime());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reopens the analytic record on return only for the visible tab, pairing with the insert
        // in onPause.
        if (isVisible) {
            setAnalyticData();
        }
        // Applies a single-row change made on another screen to the row at
        // AppData.updated_listposition, adjusting its count by one locally. For example, a
        // bookmark count of "7" with action true becomes "8", and with false becomes "6". The
        // flags are cleared so each change is applied once.
        if (AppData.refreshparentlist_podcast && homePageData.size() > 0) {
            AppData.refreshparentlist_podcast = false;
            int bookmarkcount;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                bookmarkcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    bookmarkcount = bookmarkcount + 1;
                } else {
                    bookmarkcount = bookmarkcount - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmarkcount));
                    podcastAdapter.notifyDataSetChanged();
                    // The action flag is reset only after the row has been updated and the adapter
                    // notified.
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {

                }
            }
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                // Likes follow the same rule as bookmarks: the stored count is parsed and moved by
                // plus or minus one according to AppData.listlike_action.
                int likecount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    likecount = likecount + 1;
                } else {
                    likecount = likecount - 1;
                }
                try {

                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likecount));
                    podcastAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception e) {

                }

            }
        }
        // A full reload requested elsewhere resets paging and clears the list and recycled views
        // like a pull refresh, but without closing the music bar or showing the spinner.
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

    @Override
    public void buttonPressed(String url, int position) {
        stopCurrentPlayAudio();
        podcastplayingposition = position;
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(url, position);
    }

    @Override
    public void stopAudio(int position) {
        podcastplayingposition = position;
        homePageData.get(position).setPodcastPlaying(false);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);
        music_control.stop();
    }

    @Override
    public void resumeAudio(int position) {
        // Reverses stopAudio: the row is flagged playing again, the pause icon is shown and the
        // bar restarts.
        podcastplayingposition = position;
        homePageData.get(position).setPodcastPlaying(true);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        music_control.start();
    }

    /**
     * Hands music_control the URL, the episode and story titles, the thumbnail, the player views,
     * the adapter and the list, then flags the row playing and stamps AppData.startTime. An
     * exception skips the flag and the stamp and is only logged.
     */
    private void initAudioPlayer(String url, int position) {
        try {
            music_control.play(url, homePageData.get(position).getLastFeedSeries().getEpisodeTitle(), homePageData.get(position).getNewsTitle(), homePageData.get(position).getNewsThumb(), episode_song, podcastAdapter, homePageData, position, dummyview);
            homePageData.get(position).setPodcastPlaying(true);
            podcastAdapter.notifyDataSetChanged();
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    /**
     * Sets the seek bar's max and progress from audioPlayer, then reposts itself every 10 ms
     * through a Handler on the calling thread's looper; the loop ends once audioPlayer is null.
     */
    private void updateseekbar(final MediaPlayer mp) {

        final Handler mHandler = new Handler();
        //Make sure you update Seekbar on UI thread
        getActivity().runOnUiThread(new Runnable() {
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

    @Override
    public void onAudioFocusChange(int i) {

    }

    /**
     * Only clears the row flag and redraws; playback itself is replaced by the following play
     * call. The -1 check covers the case where nothing is playing.
     */
    private void stopCurrentPlayAudio() {
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            podcastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Releases the player, clears the playing row's flag, nulls the reference and resets
     * Constant.seriesId, all only when a player exists.
     */
    private void releaseMedia() {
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
        // Unregistered before super.onDestroy, pairing with the registration in onCreateView.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        music_control.close();
    }

    @Override
    public void onEpisodeClick(int position) {
        Constant.seriesId = "-1";
        episode_song.setVisibility(View.GONE);
        dummyview.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction includes pointer-index bits, so only plain single-pointer DOWN and UP match
        // the cases below.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Logger.e("MotionEvent  1  ", "+ACTION_DOWN");
                customViewPager.setPagingEnabled(false);
                // Consuming DOWN makes this listener receive the rest of the gesture, so the UP
                // that re-enables paging reaches it.
                return true;
            case MotionEvent.ACTION_UP:
                Logger.e("MotionEvent  2", "  ACTION_UP");
                customViewPager.setPagingEnabled(true);
                return false;
        }
        return false;
    }

    @Override
    public void onClick(String SelectedFeedID, boolean isBookmarked, int position) {
        homePageData.get(bookmarkedPosition).setIsbookmarked(isBookmarked);
        this.SelectedFeedID = homePageData.get(bookmarkedPosition).getNewsFeedID();
        this.likeCount = Integer.parseInt(homePageData.get(bookmarkedPosition).getLikeCount());
        this.bookmarkcount = Integer.parseInt(homePageData.get(bookmarkedPosition).getBookmarkCount());
        if (isBookmarked) {
            this.bookmarkcount = this.bookmarkcount - 1;
        } else {
            this.bookmarkcount = this.bookmarkcount + 1;
        }
        markunmarkbookmark(isBookmarked, bookmarkedPosition);
    }

    /**
     * Posts NewsFeedID and IsBookmark as "true" or "false" to CreateFeedBookmark. Compared with
     * prepareHomePageData, the token and the tag are passed in the other order, followed by an
     * extra false argument, so a different UploadDocumentTest constructor is used.
     */
    private void markunmarkbookmark(boolean isBookmark, int bookmarkedPosition) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageData.get(bookmarkedPosition).getNewsFeedID());
        params.put("IsBookmark", "" + isBookmark);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark,
                params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }

}

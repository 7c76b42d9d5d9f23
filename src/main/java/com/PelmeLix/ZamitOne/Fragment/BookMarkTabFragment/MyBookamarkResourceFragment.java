/*
 * Shows the user's bookmarked teacher resources as a paged list, fetched from the server and kept
 * in step with like and bookmark changes made elsewhere in the app. prepareHomePageData posts a
 * request with BookmarkType and pageNo, and the reply comes back through notifySuccess or
 * notifyError, which parse it into homePageData and refresh the adapter. current_page, loading and
 * homePageData are shared by the scroll listener, pull-to-refresh, onResume, setMenuVisibility and
 * the response handlers: each reset sets page 1 and clears loading before it requests, and each
 * later page sets loading first. The same fragment runs an audio bar through CustomMusicUIControl
 * when the adapter calls the EpisodeSong methods, and it releases inline videos whenever the tab
 * is hidden, paused or detached.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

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
import android.provider.Settings;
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
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookamarkResourceActivityAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.EventDateModel;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.LastFeedSeries;
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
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
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives network results through IResult, calendar requests through AddEventListener and audio
 * button presses through EpisodeSong, and handles touches on the music control itself; the adapter
 * receives this instance at construction.
 */
public class MyBookamarkResourceFragment extends Fragment implements IResult, AddEventListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener, View.OnTouchListener, PostOptionDialog.FeedEventListener {


    Context mContext;
    Activity mActivity;
    AppAnalyticData appAnalyticData;
    /**
     * Static, so every instance shares it and the most recently created view replaces it.
     */
    public static RecyclerView recyclerView;
    BookamarkResourceActivityAdapter resourceActivityAdapter;
    private boolean isVisible;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    boolean firstCheck;
    SwipeRefreshLayout swipeRefreshLayout;
    JSONObject paramSend;
    /**
     * Public pagination guard: while true the scroll listener sends no further page request.
     */
    public boolean loading = false;
    /**
     * Set only by the swipe gesture so that the response or error knows to stop the refresh
     * spinner.
     */
    boolean ispulltorefresh = false;
    RelativeLayout noRecordFoundLayout;
    ProgressBar progressBar;
    RelativeLayout mainhomepagelayout;
    LinearLayout main_nointernetconnection;
    TextView retry,tv_no_result;
    /**
     * Limits the full-screen loader to the first request after view creation or a refresh from
     * onResume; later requests show only the progress bar or nothing.
     */
    boolean showloder = true;
    CustomViewPager customViewPager;
    Handler mHandler = new Handler();
    /**
     * Static bar that holds the episode player; assigned in onCreateView, which
     * stopAndReleasedAudio relies on.
     */
    static RelativeLayout episode_song;
    public static CustomMusicUIControl music_control;
    /**
     * Static player read by stopAndReleasedAudio and updateseekbar; nothing in this class ever
     * assigns it, so it stays null unless it is set from elsewhere.
     */
    public static MediaPlayer audioPlayer;
    TextView song_close, episodeTitle, episodeSubTitle, totaltime, remainingtime;
    ImageView iv_Backward, img_play_pod, iv_forward, imageViewPodcast;
    SeekBar seekbar;
    /**
     * Index into homePageData of the row marked as playing, or -1 when none; a page-1 response
     * resets it because clearing the list changes every index.
     */
    int podcastplayingposition = -1;
    LoaderControl loaderControl;
    RelativeLayout dummyview;


    /**
     * Stops and releases the shared player only when it exists and is playing, so a paused player
     * is left alone, but the bar is hidden in every case; a view must already have been created so
     * that episode_song is not null.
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
     * Incremented by the scroll listener, moved back by one when a later page fails, and set to 1
     * by every reset.
     */
    private int current_page = 1;

    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    /**
     * Rows the adapter displays; this fragment clears and fills it and then calls a notify method
     * on the adapter, and it also passes the list to the music control.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * Written by the background progress thread and read by the UI runnables it posts.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the home page layout, so the ids below must exist in that layout.
        View rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        rootView.setKeepScreenOn(true);

        mContext = getActivity();
        mActivity = getActivity();
        appAnalyticData = new AppAnalyticData();
        recyclerView =  rootView.findViewById(R.id.recycler_view);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        firstCheck = true;
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = rootView.findViewById(R.id.progressBar);
        mainhomepagelayout = rootView.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) rootView.findViewById(R.id.main_nointernetconnection);
        music_control = (CustomMusicUIControl) rootView.findViewById(R.id.music_control);
        music_control.setOnTouchListener(this);
        dummyview = rootView.findViewById(R.id.dummyview);
        noRecordFoundLayout = rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result = rootView.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);
        song_close = rootView.findViewById(R.id.song_close);
        totaltime = rootView.findViewById(R.id.tv_time);
        remainingtime = rootView.findViewById(R.id.tv_remaining_time);
        episode_song = rootView.findViewById(R.id.song_episode);
        episodeTitle = rootView.findViewById(R.id.episodeTitle);
        episodeSubTitle = rootView.findViewById(R.id.episodeSubTitle);
        iv_Backward = rootView.findViewById(R.id.iv_Backward);
        iv_forward = rootView.findViewById(R.id.iv_forward);
        seekbar = rootView.findViewById(R.id.seekbar);
        song_close = rootView.findViewById(R.id.song_close);
        img_play_pod = rootView.findViewById(R.id.img_play_pod);
        imageViewPodcast = rootView.findViewById(R.id.imageViewPodcast);
        // Looked up in the host activity rather than in this view; onTouch locks and unlocks its
        // paging.
        customViewPager = getActivity().findViewById(R.id.viewPager);
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);


        resourceActivityAdapter = new BookamarkResourceActivityAdapter(mContext, mActivity, homePageData,this);
        recyclerView.setAdapter(resourceActivityAdapter);
        // The scroll listener casts the layout manager to LinearLayoutManager, so any manager set
        // here has to be one.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                try {
                    // State is reset and audio closed before the request. That way the page 1
                    // response fills an empty list, and the response or error stops the spinner.
                    Constant.seriesId = "-1";
                    music_control.close();
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Releases inline videos and clears the recycled view pool so that rows bound
                    // to the old data are not reused after the list is emptied.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    resourceActivityAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                }catch (Exception e){

                }
            }
        });

        // When a row scrolls out and its player holds the source the media manager is now playing,
        // all videos are released and a toast is shown.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

                try {
                    JZVideoPlayer player = (JZVideoPlayer) view.findViewById(R.id.videoView);
                    if (player != null &&
                            JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects,
                                    JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd1 = JZVideoPlayerManager.getCurrentJzvd();

                        // A player in full-screen mode is skipped, so a full-screen video keeps
                        // playing after its row leaves the list.
                        if (currentJzvd1 != null && currentJzvd1.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                            Toast.makeText(getActivity(), "videoclosed", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Requests the next page once the last visible row reaches the end of the loaded list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int firstCompletlyVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int lastCompletlyVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                // Both shared Constant positions receive the last completely visible index.
                Constant.findFirstVisibleItemPosition = lastCompletlyVisibleItem;
                Constant.findLastVisibleItemPosition = lastCompletlyVisibleItem;

                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // loading stops every further scroll event from sending another request until a
                // page arrives. Only a non-empty later page or a failed request clears it again, so
                // an empty later page leaves it true and no more pages are requested.
                if (!loading) {

                    // Example: 5 child views on screen with the first at position 15 and 20 items
                    // loaded gives 5 + 15 = 20 >= 20, so page 2 is requested.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount){

                        loading = true;
                        current_page++;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   " , "  " + (visibleItemCount + pastVisiblesItems) +  " >= " + totalItemCount);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

        });
        // Loads page 1 again on every view creation; its response replaces the kept list.
        current_page = 1;
        loading = false;
        prepareHomePageData();
        // Registered on every view creation and unregistered only in onDestroy; the receiver below
        // keeps the loaded rows in step with changes made on other screens.
        LocalBroadcastManager.getInstance(mContext).registerReceiver((receiver),
                new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return rootView;
    }
    /**
     * For each row whose newsFeedID matches the extra, ignoring case, it sets the like and/or
     * bookmark flag and overwrites the count, then redraws the whole list. Rows whose bookmark is
     * removed stay in the list with the flag cleared. Example: isChangeInBookmark true, isBookmark
     * false, bookmerkCount 4 and id a1 sets every row with id A1 to not bookmarked with count "4".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only AllFeed is registered, so this check passes for every delivered intent.
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLliked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                // Any count extra that is missing becomes 0, and that 0 is written to the matched
                // rows.
                int likeCount = intent.getIntExtra("likeCount", 0);
                // Read under the key bookmerkCount, so a sender has to use exactly that key or the
                // count becomes 0.
                int bookMarkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemId);
                // The like and bookmark changes are checked separately, so one intent can update
                // both.
                if (isChangeInLike) {
                    if (isLliked) {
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
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookMarkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookMarkCount));
                            }
                        }
                    }
                }
                if (resourceActivityAdapter != null)
                    resourceActivityAdapter.notifyDataSetChanged();
            }
        }
    };


    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in onCreateView; the static music control is closed
        // after the superclass teardown.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        music_control.close();
    }

    /**
     * Called when this page becomes, or stops being, the current one. On becoming visible it
     * records analytics, releases videos, resets the shared feed tab state, and reloads page 1 if
     * AppData.filterAll is set. On being hidden it closes the music control and resets its seek
     * bar. The AppData page names are written in both cases.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            isVisible = true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.TeacherResource, "", "", mContext);

        } else {
            isVisible = false;
        }
        AppData.pageName = URL_Constant.Bookmark;
        AppData.pageTypeName = URL_Constant.TeacherResource;
        AppData.visibleFragment = URL_Constant.TeacherResource;
        if (menuVisible) {
            JZVideoPlayer.releaseAllVideos();
            Constant.seriesId = "-1";
            Logger.e("TabWithData   === >  ", "Tab 1 Fragment ");
            AppData.selectedFeedTab = "";
            AppData.feedSelectedTabName = "All";
            // firstCheck is set only in onCreateView, so a reload here happens only once the
            // adapter exists; filterAll is cleared right away so the reload runs once for each
            // time it is set.
            if (firstCheck && AppData.filterAll) {
                AppData.filterAll = false;
                current_page = 1;
                homePageData.clear();
                loading = false;
                resourceActivityAdapter.notifyDataSetChanged();
                prepareHomePageData();
            }

        } else {
            // The control is static and null until a view has been created, hence the check.
            if (music_control != null) {
                music_control.close();
                music_control.resetSeekbaar();
            }
        }


    }


    /**
     * Shows feedback for the request, starts a progress animation, and posts the bookmark request
     * for current_page; the result arrives later in notifySuccess or notifyError on this instance.
     */
    private void prepareHomePageData() {

        String android_id = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // loading is true when the scroll listener asked for a later page, so the small progress
        // bar appears for that page, while a first or reset load uses the full loader once.
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            // Only this branch resets progressStatus; on other calls the thread starts from the
            // last value, and once that is 100 its loop does not run.
            progressStatus = 0;
        } else {

            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }

        }
        // Moves the bar from 0 to 100 in steps of 10 every 200 ms, about 2 seconds, regardless of
        // when the response comes.
        new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
                    // Progress is set from the main thread through handler, and each runnable
                    // reads progressStatus when it runs, not when it was posted.
                    handler.post(new Runnable() {
                        public void run() {
                            progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        try {

            Map<String, String> params = new HashMap<>();
            // The server selects teacher resources by BookmarkType and the page by pageNo, which
            // starts at 1.
            params.put("BookmarkType", "TeacherResources");
            params.put("pageNo", String.valueOf(current_page));

            Logger.e("para", params.toString());
            // Sends the saved token with the request and passes this fragment as the callback; the
            // request tag is GetMyBookmarks.
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true);
            uploadDocumentTest.postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the page names when AppData.comeFromComment is set, records analytics if visible,
     * and fully reloads from page 1 with the full loader when AppData.refreshhomedata was set,
     * clearing that flag first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppData.comeFromComment) {
            AppData.pageName = URL_Constant.Bookmark;
            AppData.pageTypeName = URL_Constant.TeacherResource;
            AppData.videoPageName = URL_Constant.Bookmark;
            AppData.videoPageTypeName = URL_Constant.TeacherResource;
        }
        if (isVisible) {
            setAnalyticData();
        }
        if (AppData.refreshhomedata) {
            AppData.refreshhomedata = false;
            podcastplayingposition = -1;
            current_page = 1;
            showloder = true;
            homePageData.clear();
            loading = false;

            recyclerView.getRecycledViewPool().clear();
            resourceActivityAdapter.notifyDataSetChanged();
            prepareHomePageData();

        }

    }

    /**
     * Hides every loading indicator, then parses the data array into HomePageItemModel rows when
     * success is true. Page 1 replaces the list and later pages append to it. A false success
     * changes nothing more. A JSON error part way through is caught, which leaves the rows added
     * so far in the list without a notify call and leaves loading unchanged.
     */
    @Override
    public void notifySuccess(String requestTag, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {

            boolean success = response.getBoolean("success");

            if (success) {

                int array_start_point = homePageData.size();


                // Page 1 replaces the list, so the old playing index is no longer valid.
                if (current_page == 1) {
                    homePageData.clear();
                    podcastplayingposition = -1;
                }

                JSONArray data = response.getJSONArray("data");
                if (data.length() > 0) {
                    noRecordFoundLayout.setVisibility(View.GONE);
                    Logger.e("Filter ========> ", "Filter Applied Successful");
                    // Every listed key is required: getString or getBoolean throws on a missing
                    // key, and that ends parsing of the rest of the page.
                    for (int i = 0; i < data.length(); i++) {

                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject jsonObject = data.getJSONObject(i);

                        homePageItemModel.setNewsFeedID(jsonObject.getString("newsFeedID"));
                        homePageItemModel.setTypeName(jsonObject.getString("typeName"));
                        String mediatype = jsonObject.getString("mediaType");

                        // The short type name takes the same mediaType value.
                        homePageItemModel.setTypeShortName(jsonObject.getString("mediaType"));
                        homePageItemModel.setNewsTitle(jsonObject.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(jsonObject.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(jsonObject.getString("newsThumb"));
                        homePageItemModel.setNewsImage(jsonObject.getString("newsImage"));
                        homePageItemModel.setNewsVideo(jsonObject.getString("newsVideo"));
                        homePageItemModel.setFeedDate(jsonObject.getString("feedDate"));
                        homePageItemModel.setFeedTime(jsonObject.getString("feedTime"));
                        homePageItemModel.setLikeCount(jsonObject.getString("likeCount"));
                        homePageItemModel.setReviewCount(jsonObject.getString("reviewCount"));
                        homePageItemModel.setBookmarkCount(jsonObject.getString("bookmarkCount"));

                        homePageItemModel.setIsLiked(jsonObject.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(jsonObject.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(jsonObject.getBoolean("isBookmarked"));
                        homePageItemModel.setQuoteBy(jsonObject.getString("quoteBy"));
                        homePageItemModel.setStartDate(jsonObject.getString("startDate"));
                        homePageItemModel.setEndDate(jsonObject.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(jsonObject.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(jsonObject.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(jsonObject.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(jsonObject.getString("startDisplayTime"));
                        homePageItemModel.setHostName(jsonObject.getString("hostName"));
                        homePageItemModel.setVenueName(jsonObject.getString("venueName"));
                        homePageItemModel.setEpisodeCount(jsonObject.getString("episodeCount"));
                        homePageItemModel.setNewsPoll(jsonObject.getBoolean("isNewsPoll"));
                        homePageItemModel.setPreview(jsonObject.getBoolean("isPreview"));
                        homePageItemModel.setSourceUrl(jsonObject.getString("sourceUrl"));
                        // Series data is read only for Video or Audio items with a non-null
                        // lastFeedSeries, and embeddedVideoPath only for Video; initAudioPlayer
                        // needs this object.
                        if ((mediatype.equalsIgnoreCase("Video") || mediatype.equalsIgnoreCase("Audio")) && !jsonObject.isNull("lastFeedSeries")) {
                            JSONObject lastFeedSerObj = jsonObject.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            String seriesId = lastFeedSerObj.getString("seriesID");
                            lastFeedSeries.setSeriesId(seriesId);
                            lastFeedSeries.setEpisodeName(lastFeedSerObj.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(lastFeedSerObj.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(lastFeedSerObj.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(lastFeedSerObj.getString("videoPath"));
                            if (mediatype.equalsIgnoreCase("Video")) {
                                lastFeedSeries.setEmbededVideoPath(lastFeedSerObj.getString("embeddedVideoPath"));
                            }
                            lastFeedSeries.setPostedDate(lastFeedSerObj.getString("postedDate"));
                            lastFeedSeries.setPodcastthumbpath(lastFeedSerObj.getString("podcastThumbPath"));
                            lastFeedSeries.setVideoThumbPath(lastFeedSerObj.getString("videoThumbPath"));
                            lastFeedSeries.setEpisodeTitle(lastFeedSerObj.getString("episodeTitle"));
                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }

                        // Sponsored details are attached only when mediaType is Sponsored and the
                        // object is not null.
                        if (mediatype.equalsIgnoreCase("Sponsored") && !jsonObject.isNull("sponsored")) {
                            JSONObject sponseredObj = jsonObject.getJSONObject("sponsored");
                            SponseredModel sponseredModel = new SponseredModel();
                            sponseredModel.setAdID(sponseredObj.getString("adID"));
                            sponseredModel.setAdTransID(sponseredObj.getString("adTransID"));
                            sponseredModel.setAdName(sponseredObj.getString("adName"));
                            sponseredModel.setAdDesc(sponseredObj.getString("adDesc"));
                            sponseredModel.setImageUrl(sponseredObj.getString("imageUrl"));
                            sponseredModel.setLinkUrl(sponseredObj.getString("linkUrl"));
                            sponseredModel.setLikeCount(sponseredObj.getString("likeCount"));
                            sponseredModel.setLiked(sponseredObj.getBoolean("isLiked"));
                            homePageItemModel.setSponseredModel(sponseredModel);
                        }
                        // A null poll sets the flag to false, while an absent key leaves it at the
                        // model's default.
                        if (jsonObject.has("poll")) {
                            if (!jsonObject.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);
                                JSONObject pollObj = jsonObject.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(pollObj.getString("newsPollID"));
                                pollData.setPollName(pollObj.getString("pollName"));
                                homePageItemModel.setPollData(pollData);
                            } else {
                                homePageItemModel.setispolltogive(false);
                            }
                        }
                        // Event dates, if the item has any

                        if (jsonObject.has("eventDateList") && !jsonObject.isNull("eventDateList")) {
                            JSONArray reviewarray = jsonObject.getJSONArray("eventDateList");
                            if (reviewarray.length() > 0) {
                                ArrayList<EventDateModel> eventdatemodel = new ArrayList<EventDateModel>();

                                for (int k = 0; k < reviewarray.length(); k++) {
                                    JSONObject eventjobj = reviewarray.getJSONObject(k);
                                    EventDateModel eventDateModel = new EventDateModel();
                                    eventDateModel.setEventDate(eventjobj.getString("eventDate"));
                                    eventDateModel.setEventStartTime(eventjobj.getString("eventStartTime"));
                                    eventDateModel.setEventEndTime(eventjobj.getString("eventEndTime"));
                                    eventdatemodel.add(eventDateModel);
                                }
                                homePageItemModel.setEventDateModels(eventdatemodel);
                            }
                        }
                        homePageData.add(homePageItemModel);
                    }
                    resourceActivityAdapter.notifyDataSetChanged();
                    // After a later page, loading is cleared at once and again one second later so
                    // the next scroll can ask for the following page; page 1 instead returns the
                    // list to the top.
                    if (current_page > 1)

                    {
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loading = false;

                            }
                        }, 1000);
                    } else {
                        recyclerView.scrollToPosition(0);

                    }
                } else {
                    // An empty page 1 shows the empty message. An empty later page only hides that
                    // layout and leaves loading true, so scrolling asks for no more pages.
                    if (current_page == 1) {
                        noRecordFoundLayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Teacher Resources Bookmarked Yet");
                        homePageData.clear();
                        Logger.e("Filter", "Filter Applied Successful");
                    } else if (current_page > 1) {
                        noRecordFoundLayout.setVisibility(View.GONE);
                    }
                    resourceActivityAdapter.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the loader and spinner and rolls back a failed later page. It then shows the server's
     * message when a response body exists, or a network toast when there is no response.
     */
    @Override
    public void notifyError(String requestTag, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // Example: page 3 fails, so current_page returns to 2 with loading false, and the next
        // scroll to the bottom asks for page 3 again.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
            loading = false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestTag);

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


                // The error body must be JSON with a message key; a JSONException is only logged.
                JSONObject object = new JSONObject(data);
                String message = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true for an absent key as well, so the logout alert appears only when
                // isLogout is present and not null.
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            // The toast needs the fragment attached so that getString can read the resource.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        if (music_control != null)
            music_control.close();
        Constant.findFirstVisibleItemPosition = -1;
        Constant.findLastVisibleItemPosition = -1;
    }

    @Override
    public void onPause() {
        super.onPause();


        // Checks the player held by SongService, not this class's static audioPlayer, and records
        // whether it was playing.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Written by onPause and by stopAudio.
     */
    boolean audiPlayingStateOnpause;

    /**
     * Saves the event fields, then adds the event's dates to the calendar when READ_CALENDAR is
     * granted and no event with the same title exists. When the permission is missing it requests
     * both calendar permissions with code 0 and returns; the add does not resume after a grant, so
     * the user has to trigger it again. A null or empty date list shows a toast and adds nothing.
     */
    @Override
    public void add(final String title, String desc, String venue, String startDate, String endDate, String startTime, final ArrayList<EventDateModel> evemntdate) {


        this.addevent_title = title;
        this.addevent_desc = desc;
        this.addevent_venue = venue;
        this.addevent_startdate = startDate;
        this.addevent_enddate = endDate;
        this.addevent_starttime = startTime;
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
        } else if (new Utilities(mContext).isEventAlreadyAdded(this.addevent_title, mContext)) {
            ToastMessage.showToast(mContext, "Event already added");
        } else {

            if (evemntdate != null && evemntdate.size() > 0) {
                new Utilities(mContext).addeventtocalender(this.addevent_title, this.addevent_desc, this.addevent_venue, evemntdate, mContext, mActivity);
                ToastMessage.showToast(mContext, "Event Added Successfully");
            } else {
                ToastMessage.showToast(mContext, "Event date not available");
            }
        }
    }

    /**
     * Hold the arguments of the most recent add call; only the title, description and venue go on
     * to addeventtocalender.
     */
    private String addevent_title;
    private String addevent_desc;
    private String addevent_venue;
    private String addevent_startdate;
    private String addevent_enddate;
    private String addevent_starttime;

    /**
     * Request code 0 matches the calendar request in add, which asks for two permissions, so both
     * results are checked; a grant leads to no further action here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                }
                break;

        }
    }


    /**
     * Fills the analytic object with module, page type, entry time, app version and network: WIFI,
     * the mobile network class for MOBILE, and NOT CONNECTED for anything else. Nothing is sent
     * from here.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.TeacherResource);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String network = Utilities.getNetworkType(mContext);
            if (network.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (network.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data bookmarkResource set ", "" + Utilities.getCurrentDataTime());
        }

    }


    /**
     * Clears the playing mark on the previous row, records the new position, releases inline
     * videos so video and audio do not play together, shows the pause icon, and starts the new
     * episode.
     */
    @Override
    public void buttonPressed(String episodeUrl, int position) {
        episode_song.setVisibility(View.VISIBLE);
        stopCurrentPlayAudio();
        podcastplayingposition = position;
        JZVideoPlayer.releaseAllVideos();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);

        initAudioPlayer(episodeUrl, position);

    }

    /**
     * postion must be a valid index into homePageData; the row is marked as not playing and
     * redrawn alone, and the control is stopped.
     */
    @Override
    public void stopAudio(int postion) {
        podcastplayingposition = postion;
        homePageData.get(postion).setPodcastPlaying(false);
        resourceActivityAdapter.notifyItemChanged(postion);

        img_play_pod.setImageResource(R.mipmap.v_pod_play);
        music_control.stop();
        audiPlayingStateOnpause = false;
    }

    @Override
    public void resumeAudio(int postion) {
        podcastplayingposition = postion;
        homePageData.get(postion).setPodcastPlaying(true);
        resourceActivityAdapter.notifyItemChanged(postion);

        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        music_control.start();
    }

    /**
     * Reads the episode title from the row's LastFeedSeries, which is set only for Video or Audio
     * items; any other row throws, and the exception is caught and logged, so nothing plays and
     * the row is not marked.
     */
    private void initAudioPlayer(String episodeUrl, int position) {
        try {
            music_control.play(episodeUrl, homePageData.get(position).getLastFeedSeries().getEpisodeTitle(), homePageData.get(position).getNewsTitle(), homePageData.get(position).getNewsThumb(), episode_song, resourceActivityAdapter, homePageData, position,dummyview);
            homePageData.get(position).setPodcastPlaying(true);
            resourceActivityAdapter.notifyDataSetChanged();
            // Records the time playback began in the shared AppData.
            AppData.startTime = Utilities.getCurrentDataTime();


        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }


    /**
     * The runnable posts itself again every 10 ms, updating the seek bar from the static
     * audioPlayer, and ends only when that player is null.
     */
    private void updateseekbar(final MediaPlayer mp) {

        Handler mHandler = new Handler();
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
    public void onAudioFocusChange(int focusChange) {

    }

    @Override
    public void onClick(String item, boolean islike, int position) {
    }

    /**
     * With -1 there is nothing to clear; any other value must still be a valid index, which is why
     * page-1 responses reset it.
     */
    private void stopCurrentPlayAudio() {
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            resourceActivityAdapter.notifyDataSetChanged();

        }
    }

    /**
     * On ACTION_DOWN over the music control it disables paging and returns true so the control
     * keeps getting the gesture; ACTION_UP enables paging again, and other actions return false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keep the pager from swiping while the player is touched
                Logger.e("MotionEvent  1  ", "+ACTION_DOWN");
                customViewPager.setPagingEnabled(false);
                return true;
            case MotionEvent.ACTION_UP:
                customViewPager.setPagingEnabled(true);
                Logger.e("MotionEvent  2", "  ACTION_UP");
                break;
        }
        return false;
    }
}

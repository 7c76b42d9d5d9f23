/*
 * Shows teacher-resource search results in a paged, pull-to-refresh list inside a tab of the
 * search screen, and hosts the podcast mini player and calendar actions that the list rows
 * trigger. prepareHomePageData posts a GlobalSearch request for the current page and keyword. The
 * reply lands in notifySuccess, which parses each JSON item into homePageData and refreshes the
 * adapter, or in notifyError, which rolls the page back and shows alerts. The loading flag and
 * current_page are shared by the scroll listener, the reload paths and both callbacks. The adapter
 * calls back through the listener interfaces to play, pause or stop audio, stop video and add
 * calendar events, while a local broadcast keeps like and bookmark state in step with other
 * screens.
 */
package com.PelmeLix.ZamitOne.Fragment.SearchTabFragment;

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
import android.speech.tts.TextToSpeech;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchResourceActivityAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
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
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SearchGeneration;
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
 * Serves as the network callback (IResult) and as the adapter's listener for events, analytics,
 * speech, episode audio and touch. Several of these callbacks are empty and exist only to satisfy
 * the interface. homePageData is the list the adapter renders, and every path that reloads must
 * clear it, reset current_page and loading, and then call prepareHomePageData.
 */
public class SearchResourceFragment extends Fragment implements IResult, AddEventListener, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener, View.OnTouchListener {

    LoaderControl loaderControl;
    SearchResourceActivityAdapter resourceActivityAdapter;
    android.content.Context mContext;
    android.app.Activity mActivity;
    AppAnalyticData appAnalyticData;
    Typeface roboto_regular, roboto_mediumbold, roboto_bold, roboto_light;
    LinearLayoutManager mLayoutManager;
    ImageView imageViewPodcast, iv_Backward, iv_forward;
    /**
     * Set while a request for a later page is pending, so the scroll listener does not fire a
     * second request for the same page. It is cleared by notifyError, by a non-empty later-page
     * success, and by every reload path.
     */
    public boolean loading = false;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView retry, tv_no_result, song_close, totaltime, remainingtime, episodeTitle, episodeSubTitle;
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    /**
     * Marks a request started by the swipe gesture, so that whichever callback answers it also
     * stops the refresh spinner.
     */
    boolean ispulltorefresh = false;
    /**
     * Supplies the callback passed to each request and is advanced with next() before a
     * pull-to-refresh reload.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();
    /**
     * Lets the full-screen loader show only on the first request after creation or after an
     * onResume reload, not on every page.
     */
    boolean showloder = true;
    ProgressBar progressBar;
    RelativeLayout mainhomepagelayout, noRecordFoundLayout;
    /**
     * Static, so stopAndReleasedAudio can reach it without an instance; it is only read and
     * cleared in this file.
     */
    public static MediaPlayer audioPlayer;
    private Handler handler = new Handler();
    /**
     * Index in homePageData of the row whose podcast is marked playing, or -1 when none is. It is
     * reset to -1 whenever the list is cleared, so it never points past the new data.
     */
    int podcastplayingposition = -1;
    /**
     * firstCheck starts false and becomes true in onCreateView, so setMenuVisibility can only
     * reload after the views and adapter exist.
     */
    boolean firstCheck, audiPlayingStateOnpause;
    /**
     * The three counts are refreshed on every scroll event and feed the end-of-list test.
     * current_page is the 1-based page number sent as PageNo.
     */
    private int totalItemCount, pastVisiblesItems, visibleItemCount, current_page = 1;
    /**
     * Static, so other classes can reach the list; it is replaced each time onCreateView runs.
     */
    public static RecyclerView recyclerView;
    LinearLayout main_nointernetconnection;
    public static CustomMusicUIControl music_control;
    /**
     * Shared between the UI thread and the progress thread in prepareHomePageData, which raises it
     * in steps of 10 until it reaches 100.
     */
    private int progressStatus = 0;
    /**
     * The episode player bar; it is static so that the static stopAndReleasedAudio can hide it.
     */
    static RelativeLayout episode_song;
    JSONObject paramSend;
    SeekBar seekbar;
    ImageView img_play_pod;
    RelativeLayout dummyview;
    CustomViewPager customViewPager;
    Handler mHandler = new Handler();
    /**
     * Backing list handed to the adapter by reference, so it is mutated in place and followed by a
     * notify call, never replaced.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();

    /**
     * Static helper that stops, releases and nulls the shared player only while it is playing,
     * then always hides the episode bar. It relies on onCreateView having assigned episode_song.
     */
    public static void stopAndReleasedAudio() {
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
                audioPlayer.release();
                audioPlayer = null;

            }
        }

        episode_song.setVisibility(View.GONE);
    }

    @Override
    public void onInit(int status) {

    }


    /**
     * Inflates the shared home-page layout and binds its views, builds the adapter over
     * homePageData, and wires refresh, video-detach and pagination listeners. It starts the first
     * page load only when the list is empty and registers the feed-update receiver that onDestroy
     * unregisters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        // Keeps the display awake while this fragment's view is shown, so video and audio playback
        // are not cut off by the screen timeout.
        view.setKeepScreenOn(true);
        mContext = getActivity();
        mActivity = getActivity();
        appAnalyticData = new AppAnalyticData();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        firstCheck = true;
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);
        music_control = (CustomMusicUIControl) view.findViewById(R.id.music_control);
        // Routes touches on the music control to onTouch, which locks the ViewPager while the
        // control is pressed.
        music_control.setOnTouchListener(this);
        dummyview = (RelativeLayout) view.findViewById(R.id.dummyview);
        noRecordFoundLayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);
        song_close = (TextView) view.findViewById(R.id.song_close);
        totaltime = (TextView) view.findViewById(R.id.tv_time);
        remainingtime = (TextView) view.findViewById(R.id.tv_remaining_time);
        episode_song = (RelativeLayout) view.findViewById(R.id.song_episode);
        episodeTitle = (TextView) view.findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) view.findViewById(R.id.episodeSubTitle);
        iv_Backward = (ImageView) view.findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) view.findViewById(R.id.iv_forward);
        seekbar = (SeekBar) view.findViewById(R.id.seekbar);
        song_close = (TextView) view.findViewById(R.id.song_close);
        img_play_pod = (ImageView) view.findViewById(R.id.img_play_pod);
        imageViewPodcast = (ImageView) view.findViewById(R.id.imageViewPodcast);
        // The pager belongs to the host activity rather than this layout, so it is looked up
        // through getActivity().
        customViewPager = (CustomViewPager) getActivity().findViewById(R.id.viewpager);
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        resourceActivityAdapter = new SearchResourceActivityAdapter(mContext, mActivity, homePageData, this, this);
        recyclerView.setAdapter(resourceActivityAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A pull-to-refresh clears all playback and list state before asking again for page 1.
        // Audio and video are stopped first because the rows they belong to are about to
        // disappear.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Constant.seriesId = "-1";
                    music_control.close();
                    ispulltorefresh = true;
                    homePageData.clear();
                    // next() is called on the request generation before the new request is made,
                    // and prepareHomePageData then passes searchGeneration.result(this) as that
                    // request's callback.
                    searchGeneration.next();
                    podcastplayingposition = -1;
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // The recycled view pool is cleared along with the data so that old row views
                    // holding players are not reused for the new results.
                    recyclerView.getRecycledViewPool().clear();
                    resourceActivityAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                } catch (Exception ex) {
                }
            }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            // When a row scrolls out of view while its video is the one currently playing, every
            // video is released so that playback does not continue off screen. Full-screen
            // playback is left running, because the row is detached while the player is shown
            // elsewhere.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer videoPlayer = (JZVideoPlayer) view.findViewById(R.id.videoView);

                    if (videoPlayer != null) {
                        // Matches the row's player against the media manager's current source, so
                        // detaching a row that is not playing has no effect.
                        if (JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                            JZVideoPlayer jzvd = JZVideoPlayerManager.getCurrentJzvd();
                            if (jzvd != null && jzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                                JZVideoPlayer.releaseAllVideos();
                                Toast.makeText(getActivity(), "videoclosed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Pagination on Scrollview
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
            }

            // Triggers the next page when the last item comes into view. For example, with 20
            // items loaded, the first visible at position 15 and 5 rows on screen, 5 + 15 >= 20,
            // so loading is set and page 2 is requested.
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                int firstVisibleItem = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
                int findFirstCompletelyVisibleItem = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                int findLastVisibleItemPo = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
                // Publishes the last fully visible position into both shared Constant fields on
                // every scroll; onDetach resets them to -1.
                Constant.findLastVisibleItemPosition = Constant.findFirstVisibleItemPosition = ((LinearLayoutManager) view.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                visibleItemCount = ((LinearLayoutManager) view.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) view.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
                // The loading guard stops repeated scroll events from firing duplicate requests. A
                // later page that comes back empty leaves loading true, so scrolling asks for no
                // further pages until a reload resets it.
                if (!loading) {
                    // Do pagination.. i.e. fetch new data
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page++;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
        // When the view is recreated with the list still filled, nothing is fetched again and the
        // existing rows are shown. The receiver registration that follows must be paired with the
        // unregister in onDestroy.
        if (homePageData.isEmpty()) {
            prepareHomePageData();
        }
        // Register to receive messages.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return view;
    }

    /**
     * Unregisters the local receiver first, then closes the music control so no audio keeps
     * playing for a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        music_control.close();

    }


    /**
     * The ViewPager calls this on tab changes. The page names in AppData are overwritten on every
     * call, whether the tab becomes visible or hidden. A visible tab stops all video and, when
     * AppData.filterAll is set, reloads page 1 once and clears the flag. A hidden tab closes audio
     * and resets the seekbar.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        AppData.pageName = URL_Constant.Search;
        AppData.pageTypeName = URL_Constant.TeacherResource;
        AppData.visibleFragment = URL_Constant.TeacherResource;
        if (menuVisible) {
            JZVideoPlayer.releaseAllVideos();
            Constant.seriesId = "-1";
            Logger.e("TabWithData   === >  ", "Tab 1 Fragment ");
            AppData.selectedFeedTab = "";
            AppData.feedSelectedTabName = "All";
            // Before onCreateView runs, firstCheck is false, so a pending filterAll is kept until
            // a later visibility change rather than reaching a null adapter.
            if (firstCheck) {
                if (AppData.filterAll) {
                    AppData.filterAll = false;
                    current_page = 1;
                    homePageData.clear();
                    loading = false;
                    resourceActivityAdapter.notifyDataSetChanged();
                    podcastplayingposition = -1;
                    prepareHomePageData();
                }
            }

        } else {
            if (music_control != null) {
                music_control.close();
                music_control.resetSeekbaar();
            }
        }
    }


    /**
     * Shows the right loading indicator, animates the progress bar, and posts the search request.
     * The answer arrives asynchronously in notifySuccess or notifyError, and this method does not
     * wait for it.
     */
    private void prepareHomePageData() {
        String android_id = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // During pagination, page 1 hides the small progress bar and later pages show it, and the
        // animation restarts from 0. Outside pagination, the full-screen loader is shown once per
        // showloder.
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }
        // Background thread that fills the bar in steps of 10 every 200 ms, reaching 100 after 10
        // steps, about 2 seconds. It posts each step to the UI handler because views can only be
        // touched on the main thread.
        new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
                    // Update the progress bar
                    handler.post(new Runnable() {
                        public void run() {
                            progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        // Sleep for 200 milliseconds.
                        //Just to display the progress slowly
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        // PageNo is sent as a string from current_page, SearchType is fixed to TeacherResources,
        // and the coordinates come from the stored user location.
        Map params = new HashMap<>();
        params.put("PageNo", String.valueOf(current_page));
        params.put("SearchType", "TeacherResources");
        // Reads the keyword straight from SearchActivity's static text field, so that activity's
        // views must exist when a page is requested.
        params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
        params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
        params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
        Logger.e("TabWithData data ", " " + params);
        // Posts to the GlobalSearch endpoint with the session token. The callback from
        // searchGeneration.result(this) routes the reply to notifySuccess or notifyError.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, params, searchGeneration.result(this), ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false);
        uploadDocumentTest.postUserRequest();

    }

    /**
     * Each resume stamps a new analytics in-time. When another screen has set
     * AppData.refreshhomedata, the list is cleared and page 1 is fetched again with the full
     * loader.
     */
    @Override
    public void onResume() {
        super.onResume();


        // After returning from comments, the page names used by video and page tracking are
        // switched to the home page and the All type.
        if (AppData.comeFromComment) {
            AppData.videoPageName = URL_Constant.homePage;
            AppData.videoPageTypeName = URL_Constant.PageTypeAll;
            AppData.pageName = URL_Constant.homePage;
            AppData.pageTypeName = URL_Constant.PageTypeAll;
        }
        setAnalyticData();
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
     * Stops every loading indicator and then, only when success is true, parses the data array.
     * Page 1 replaces the list and later pages append to it. A missing key in any item throws
     * JSONException, which the outer catch logs, and the rest of that page is skipped.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        // Stops the swipe spinner only when this reply answers a pull-to-refresh.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            if (response.getBoolean("success")) {
                int listSize = homePageData.size();
                // The list is cleared again here so that a page-1 reply replaces whatever is
                // shown, even when the reload path did not clear it. The playing index is reset
                // with it.
                if (current_page == 1) {
                    homePageData.clear();
                    podcastplayingposition = -1;
                }
                JSONArray jsonArray = response.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    noRecordFoundLayout.setVisibility(View.GONE);
                    // Each item is mapped field by field into a HomePageItemModel. mediaType is
                    // kept both as the type short name and for choosing the nested objects read
                    // below.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomePageItemModel itemModel = new HomePageItemModel();
                        JSONObject data = jsonArray.getJSONObject(i);
                        itemModel.setNewsFeedID(data.getString("newsFeedID"));
                        itemModel.setTypeName(data.getString("typeName"));
                        String findType = data.getString("mediaType");
                        itemModel.setTypeShortName(data.getString("mediaType"));
                        itemModel.setNewsTitle(data.getString("newsTitle"));
                        itemModel.setNewsDesc(data.getString("newsDesc"));
                        itemModel.setNewsThumb(data.getString("newsThumb"));
                        itemModel.setNewsImage(data.getString("newsImage"));
                        itemModel.setNewsVideo(data.getString("newsVideo"));
                        itemModel.setFeedDate(data.getString("feedDate"));
                        itemModel.setFeedTime(data.getString("feedTime"));
                        itemModel.setLikeCount(data.getString("likeCount"));
                        itemModel.setReviewCount(data.getString("reviewCount"));
                        itemModel.setBookmarkCount(data.getString("bookmarkCount"));
                        itemModel.setIsLiked(data.getBoolean("isLiked"));
                        itemModel.setIsCommented(data.getBoolean("isCommented"));
                        itemModel.setIsbookmarked(data.getBoolean("isBookmarked"));
                        itemModel.setQuoteBy(data.getString("quoteBy"));
                        itemModel.setStartDate(data.getString("startDate"));
                        itemModel.setEndDate(data.getString("endDate"));
                        itemModel.setStartDisplayDate(data.getString("startDisplayDate"));
                        itemModel.setEndDisplayDate(data.getString("endDisplayDate"));
                        itemModel.setStartTime(data.getString("startTime"));
                        itemModel.setStartDisplayTime(data.getString("startDisplayTime"));
                        itemModel.setHostName(data.getString("hostName"));
                        itemModel.setVenueName(data.getString("venueName"));
                        itemModel.setEpisodeCount(data.getString("episodeCount"));
                        itemModel.setNewsPoll(data.getBoolean("isNewsPoll"));
                        itemModel.setPreview(data.getBoolean("isPreview"));
                        itemModel.setSourceUrl(data.getString("sourceUrl"));

                        // Only Video and Audio items carry an episode (lastFeedSeries), and a JSON
                        // null is skipped. initAudioPlayer later reads the episode title from this
                        // object.
                        if (findType.equalsIgnoreCase("Video") || findType.equalsIgnoreCase("Audio")) {
                            if (!data.isNull("lastFeedSeries")) {
                                JSONObject lastFeedSeries = data.getJSONObject("lastFeedSeries");
                                LastFeedSeries seriesDetail = new LastFeedSeries();
                                seriesDetail.setSeriesId(lastFeedSeries.getString("seriesID"));
                                seriesDetail.setEpisodeName(lastFeedSeries.getString("episodeName"));
                                seriesDetail.setEpisodeLength(lastFeedSeries.getString("episodeLength"));
                                seriesDetail.setPodcastPath(lastFeedSeries.getString("podcastPath"));
                                seriesDetail.setVideoPath(lastFeedSeries.getString("videoPath"));
                                seriesDetail.setPostedDate(lastFeedSeries.getString("postedDate"));
                                seriesDetail.setPodcastthumbpath(lastFeedSeries.getString("podcastThumbPath"));
                                seriesDetail.setVideoThumbPath(lastFeedSeries.getString("videoThumbPath"));
                                seriesDetail.setEpisodeTitle(lastFeedSeries.getString("episodeTitle"));
                                itemModel.setLastFeedSeries(seriesDetail);
                            }

                        }
                        // Sponsored items get their ad details only when the sponsored object is
                        // present and non-null.
                        if (findType.equalsIgnoreCase("Sponsored")) {
                            if (!data.isNull("sponsored")) {
                                JSONObject sponsored = data.getJSONObject("sponsored");
                                SponseredModel ads = new SponseredModel();
                                ads.setAdID(sponsored.getString("adID"));
                                ads.setAdTransID(sponsored.getString("adTransID"));
                                ads.setAdName(sponsored.getString("adName"));
                                ads.setAdDesc(sponsored.getString("adDesc"));
                                ads.setImageUrl(sponsored.getString("imageUrl"));
                                ads.setLinkUrl(sponsored.getString("linkUrl"));
                                ads.setLikeCount(sponsored.getString("likeCount"));
                                ads.setLiked(sponsored.getBoolean("isLiked"));
                                itemModel.setSponseredModel(ads);
                            }
                        }
                        // The poll flag is set only when the key exists. A null poll sets it
                        // false, and a missing key leaves the model's default.
                        if (data.has("poll")) {
                            if (!data.isNull("poll")) {
                                itemModel.setispolltogive(true);
                                JSONObject polldata = data.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(polldata.getString("newsPollID"));
                                pollData.setPollName(polldata.getString("pollName"));
                                itemModel.setPollData(pollData);
                            } else {
                                itemModel.setispolltogive(false);
                            }
                        }
                        // Event dates are attached only when the list is present, non-null and
                        // non-empty. add() later needs them to write calendar entries.
                        if (data.has("eventDateList")) {
                            if (!data.isNull("eventDateList")) {
                                JSONArray jArray = data.getJSONArray("eventDateList");
                                if (jArray.length() > 0) {
                                    ArrayList<EventDateModel> eventlist = new ArrayList<>();
                                    for (int index = 0; index < jArray.length(); index++) {
                                        JSONObject obj = jArray.getJSONObject(index);
                                        EventDateModel eventModel = new EventDateModel();
                                        eventModel.setEventDate(obj.getString("eventDate"));
                                        eventModel.setEventStartTime(obj.getString("eventStartTime"));
                                        eventModel.setEventEndTime(obj.getString("eventEndTime"));
                                        eventlist.add(eventModel);
                                    }
                                    itemModel.setEventDateModels(eventlist);
                                }
                            }
                        }
                        homePageData.add(itemModel);
                    }
                    resourceActivityAdapter.notifyDataSetChanged();

                    // A non-empty later page re-opens pagination at once and again after 1 second.
                    // Page 1 instead scrolls back to the top so new results start from the first
                    // row.
                    if (current_page > 1) {
                        loading = false;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }

                } else {
                    // An empty page 1 shows the no-record view. An empty later page only hides it,
                    // leaving the rows already loaded.
                    if (current_page == 1) {
                        noRecordFoundLayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Record Found");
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
     * Stops the loaders, undoes the page advance and clears loading, then reports the failure. A
     * server reply gives an alert built from its message. A reply without networkResponse gives a
     * network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // Rolls back the page the scroll listener advanced, so the next scroll asks for the same
        // page again. For example, a failed page 3 sets current_page to 2, and the next scroll
        // requests 3 again.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);
        // With a server reply, the body is decoded as UTF-8 JSON. If decoding or parsing fails,
        // only a stack trace is logged.
        if (error.networkResponse != null) {
            JSONObject json = null;
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                json = new JSONObject(responseBody);
                String message = json.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // A non-null isLogout field adds the session-logout dialog on top of the message
                // alert.
                if (!json.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // getString needs an attached fragment, so the network toast is skipped once the
            // fragment is gone.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded())
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }

    /**
     * Stops all video, saves the analytics visit with its out-time and closes audio. It also
     * resets the shared visible-position fields so other screens do not read this list's
     * positions.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();
        if (music_control != null)
            music_control.close();
        Constant.findFirstVisibleItemPosition = -1;
        Constant.findLastVisibleItemPosition = -1;
    }

    /**
     * Records whether the song service was playing when the fragment paused, calls start() on the
     * music control in that case, and releases all video.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Keeps the event details, then either requests calendar permission or writes the event. When
     * permission has to be requested, nothing is added on that call, and the user must trigger add
     * again after granting.
     */
    @Override
    public void add(String addeventTitle, String addeventDesc, String addeventVenue, String addeventStartdate, String addeventEndDate, String addeventstarttime, ArrayList<EventDateModel> eventDateModels) {
        addevent_title = addeventTitle;
        addevent_desc = addeventDesc;
        addevent_venue = addeventVenue;
        addevent_startdate = addeventStartdate;
        addevent_enddate = addeventEndDate;
        addevent_starttime = addeventstarttime;
        int permissionCheck = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_CALENDAR);
        // Only READ_CALENDAR is checked, but both read and write are requested together with code
        // 0.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
        } else {
            // Duplicates are detected by title through Utilities before anything is written.
            boolean status = new Utilities(mContext).isEventAlreadyAdded(addevent_title, mContext);
            if (status) {
                ToastMessage.showToast(mContext, "Event already added");
            } else {
                // An event is written only when at least one date entry exists, because the
                // calendar entries are built from eventDateModels.
                if (eventDateModels != null && eventDateModels.size() > 0) {
                    new Utilities(mContext).addeventtocalender(addevent_title, addevent_desc, addevent_venue, eventDateModels, mContext, mActivity);
                    ToastMessage.showToast(mContext, "Event Added Successfully");
                } else
                    ToastMessage.showToast(mContext, "Event date not available");


            }

        }

    }

    /**
     * Request code 0 matches the calendar request made in add. The result does not add the pending
     * event.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int WRITE_CALENDAR = grantResults[1];
            }
        }
    }

    /**
     * Lets the adapter save the current analytics visit with its out-time, the same record that
     * onDetach writes.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Fills the visit record with module, page type, in-time and app version. The network is
     * stored as WIFI, as the mobile network class for MOBILE, and as NOT CONNECTED for anything
     * else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.TeacherResources);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        String netType = Utilities.getNetworkType(mContext);
        if (netType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (netType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * Stamps the out-time and stores the record through CRUD_AnalyticData. The same
     * appAnalyticData object is reused, so a later call overwrites its out-time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
    }

    /**
     * Any named button press from a row stops all video playback.
     */
    @Override
    public void buttonPressed(String buttonName) {
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Starts a row's podcast. It shows the episode bar, unmarks the previous row, records the new
     * position, stops video and shows the pause icon before handing the URL to the player.
     */
    @Override
    public void buttonPressed(String id, int position) {
        episode_song.setVisibility(View.VISIBLE);
        stopCurrentPlayAudio();
        podcastplayingposition = position;
        JZVideoPlayer.releaseAllVideos();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(id, position);

    }

    /**
     * Pauses the podcast of the given row. It redraws only that row, shows the play icon, and
     * clears the pause flag so onPause does not treat the audio as playing.
     */
    @Override
    public void stopAudio(int position) {
        podcastplayingposition = position;
        homePageData.get(position).setPodcastPlaying(false);
        resourceActivityAdapter.notifyItemChanged(position);
        img_play_pod.setImageResource(R.mipmap.v_pod_play);
        music_control.stop();
        audiPlayingStateOnpause = false;

    }

    /**
     * Resumes the given row's podcast and redraws only that row with the pause icon.
     */
    @Override
    public void resumeAudio(int position) {
        podcastplayingposition = position;
        homePageData.get(position).setPodcastPlaying(true);
        resourceActivityAdapter.notifyItemChanged(position);
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        music_control.start();
    }

    /**
     * Passes the URL, episode title, item title, thumbnail and shared views to the music control,
     * which then drives the episode bar and the adapter. An item without lastFeedSeries throws
     * inside the try and only produces a log entry.
     */
    private void initAudioPlayer(String playUrl, int position) {

        try {
            music_control.play(playUrl, homePageData.get(position).getLastFeedSeries().getEpisodeTitle(), homePageData.get(position).getNewsTitle(), homePageData.get(position).getNewsThumb(), episode_song, resourceActivityAdapter, homePageData, position, dummyview);

            homePageData.get(position).setPodcastPlaying(true);
            resourceActivityAdapter.notifyDataSetChanged();
            // Stores the play start time in AppData as soon as playback is requested.
            AppData.startTime = Utilities.getCurrentDataTime();

        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }

    }

    private void updateseekbar(final MediaPlayer mp) {
        final Handler mHandler = new Handler();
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

    /**
     * A value of -1 means no row is marked as playing, so there is nothing to unmark.
     */
    private void stopCurrentPlayAudio() {
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            resourceActivityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    /**
     * While the music control is pressed, ViewPager paging is switched off so that dragging its
     * seekbar does not swipe to another tab. Returning true on ACTION_DOWN makes the view receive
     * the matching ACTION_UP, which switches paging back on.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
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

    // Updates like and bookmark state of the listed feed items.

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Applies like and bookmark changes sent from other screens to every item whose id
        // matches, ignoring case. The two changes are handled separately through their change
        // flags. Missing count extras become 0, and the whole list is redrawn afterwards.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String newsFeedId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookMarked = intent.getBooleanExtra("isBookmark", false);

                boolean changeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean changeInBookMark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookMarkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", newsFeedId);
                // When isChangeInLike is set, matching items take the new liked state and count,
                // and the bookmark fields are left alone.
                if (changeInLike) {
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (newsFeedId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (newsFeedId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }
                }
                // Bookmark state is handled the same way, with the count read from the
                // bookmerkCount extra.
                if (changeInBookMark) {
                    if (isBookMarked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (newsFeedId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookMarkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (newsFeedId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookMarkCount));
                            }
                        }
                    }
                }
                // The list is redrawn even when no item matched the id.
                resourceActivityAdapter.notifyDataSetChanged();
            }
        }
    };

}

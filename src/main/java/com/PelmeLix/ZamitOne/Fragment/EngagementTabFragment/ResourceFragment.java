/*
 * Shows a paged, pull-to-refresh list of feed items of type TeacherResources, fetched from the
 * GetNewsFeed endpoint, and plays an item's audio episode through the shared music control.
 * prepareHomePageData builds each request from current_page and the saved filter preferences, and
 * the IResult callbacks notifySuccess and notifyError parse the reply into homePageData, the list
 * the adapter displays. current_page and loading together drive paging: the scroll listener
 * advances the page and sets loading, and the callbacks clear it or roll the page back. A local
 * broadcast keeps like and bookmark state in step with other screens, and visibility changes open
 * or close an analytics record and shut any playing audio. The listener methods add,
 * buttonPressed, stopAudio and resumeAudio handle calendar events and podcast playback for list
 * items.
 */
package com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment;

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

import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.ResourceActivityAdapter;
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
 * Implements several listener interfaces at once. onInit and onAudioFocusChange have empty bodies,
 * so text-to-speech and audio focus events are ignored.
 */
public class ResourceFragment extends Fragment implements IResult, AddEventListener, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener, View.OnTouchListener {



    /**
     * Also read by prepareHomePageData to choose between the small progress bar, used for later
     * pages, and the full-screen loader.
     */
    public boolean loading = false;
    /**
     * Static so the static stopAndReleasedAudio can hide it. It is only assigned in onCreateView,
     * so that method must run first.
     */
    static RelativeLayout episode_song;
    public static CustomMusicUIControl music_control;
    CustomViewPager customViewPager;
    /**
     * Set when a swipe refresh starts. Whichever callback answers first clears it and stops the
     * refresh spinner.
     */
    boolean ispulltorefresh = false;
    /**
     * The full-screen loader is shown only once per true value: on the first load, and again after
     * onResume sets this back for a forced reload.
     */
    boolean showloder = true;
    Handler mHandler = new Handler();
    ProgressBar progressBar;
    RelativeLayout noRecordFoundLayout;
    TextView tv_no_result;
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;

    RelativeLayout mainhomepagelayout, dummyview;
    LinearLayout main_nointernetconnection;
    public static RecyclerView recyclerView;
    Context mContext;
    Activity mActivity;
    ResourceActivityAdapter resourceActivityAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Index in homePageData of the item whose podcast was last started, or -1. It is reset to -1
     * whenever the list is cleared, so stopCurrentPlayAudio never indexes into entries that are
     * gone.
     */
    int podcastplayingposition = -1;
    Typeface roboto_regular, roboto_mediumbold, roboto_light, roboto_bold;
    LoaderControl loaderControl;
    LinearLayoutManager mLayoutManager;
    /**
     * One-based page number sent as PageNo. It advances before a request is made and is rolled
     * back when a later-page request fails.
     */
    private int current_page = 1;
    /**
     * The same list object is handed to the adapter and to music_control.play, so every change
     * here must be followed by an adapter notify.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    JSONObject paramSend;
    AppAnalyticData appAnalyticData;
    TextView song_close;

    TextView totaltime, remainingtime, episodeTitle, episodeSubTitle;

    ImageView iv_Backward, iv_forward, img_play_pod;
    SeekBar seekbar;

    /**
     * Shared between the progress worker thread and the posted UI updates. It runs from 0 to 100
     * in steps of 10.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    ImageView imageViewPodcast;
    /**
     * Mirrors the last setUserVisibleHint value, so onResume and onPause handle analytics only for
     * the tab the user is actually seeing.
     */
    private boolean isVisible;
    public static MediaPlayer audioPlayer;

    /**
     * Stops and releases the static player only while it is playing; a paused player is left
     * untouched. The episode panel is hidden in every case.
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


    /**
     * Fragments are recreated by the framework through a public no-argument constructor.
     */
    public ResourceFragment() {
        // Required empty public constructor
    }


    /**
     * Wires views, adapter, refresh, row-detach and scroll listeners, then requests the first page
     * and registers the feed-update receiver. onDestroy unregisters that receiver.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        // Keeps the display awake while this view is attached, for example during media playback.
        view.setKeepScreenOn(true);

        mContext = getActivity();
        mActivity = getActivity();
        appAnalyticData = new AppAnalyticData();


        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);


        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");


        // setUserVisibleHint reloads on a filter change only once this is true, because that
        // reload uses the adapter created further down in this method.
        firstCheck = true;
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);

            /*audio music control*/
        music_control = (CustomMusicUIControl) view.findViewById(R.id.music_control);
        // onTouch turns off view pager swiping while a finger is down on the music control, so
        // dragging inside it does not switch tabs.
        music_control.setOnTouchListener(this);
        dummyview = (RelativeLayout) view.findViewById(R.id.dummyview);


        noRecordFoundLayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);

        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);


          /*add song view */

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

        // The pager is found in the host activity's layout, not in this fragment's view. Only
        // onTouch uses it.
        customViewPager = (CustomViewPager) (getActivity()).findViewById(R.id.viewPager);


        loaderControl = new LoaderControl(mContext, mainhomepagelayout);


        // The adapter holds the same homePageData list that notifySuccess fills, and receives this
        // fragment as both of its listeners.
        resourceActivityAdapter = new ResourceActivityAdapter(mContext, mActivity, homePageData, this, this);


        recyclerView.setAdapter(resourceActivityAdapter);
        // onScrolled casts the layout manager to LinearLayoutManager, so any replacement must be
        // one.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // Setting the refresh listener
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {
                    // The same reset that happens when the tab becomes visible.
                    Constant.seriesId = "-1";

                    // A refresh resets paging to page 1 and clears the list before the request, so
                    // notifySuccess treats the reply as a first page. The music control is closed
                    // because the item it plays is being removed.
                    music_control.close();
                    ispulltorefresh = true;
                    homePageData.clear();
                    podcastplayingposition = -1;
                    current_page = 1;
                    // With loading false, prepareHomePageData keeps the small progress bar hidden
                    // for this request.
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();

                    // Discards cached row views so no holder from the old list, such as one with a
                    // video player, is reused for the new data.
                    recyclerView.getRecycledViewPool().clear();

                    // notify the adapter that the data has changed
                    resourceActivityAdapter.notifyDataSetChanged();
                    prepareHomePageData();

                } catch (Exception r) {

                }


            }
        });

        // When a row scrolls off screen and it holds the video that is currently playing, every
        // player is released, unless that video is in full-screen mode.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {


                try {
                    // detached view here
                    JZVideoPlayer videoPlayer = (JZVideoPlayer) view.findViewById(R.id.videoView);
                    if (videoPlayer != null) {
                        // Matches the detached row's player to the playing video by comparing its
                        // data sources with the media manager's current source.
                        if (JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                            JZVideoPlayer jzVideoPlayer = JZVideoPlayerManager.getCurrentJzvd();
                            // A full-screen player is left running even though its row has left
                            // the list.
                            if (jzVideoPlayer != null && jzVideoPlayer.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                                JZVideoPlayer.releaseAllVideos();
                                Toast.makeText(getActivity(), "videoclosed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                } catch (Exception p) {
                    p.printStackTrace();
                }


            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Publishes the visible range through Constant. Each field is written twice, so
                // the second, completely-visible position is the value kept.
                Constant.findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                Constant.findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                Constant.findLastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                Constant.findLastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();


                // These three values feed the end-of-list check below.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // The loading flag lets only one page request run at a time. It is cleared only
                // after a non-empty later page, a failed request, or by a refresh or reload. After
                // an empty page it stays true, so scrolling asks for nothing more.
                if (!loading) {

                    // Example: with 5 attached rows, the first visible at position 15 and 20 items
                    // in total, 5 + 15 >= 20, so the next page is requested.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;


                        {


                            // The page is advanced before the request. notifyError, or a reply
                            // with success false, moves it back if the request fails.
                            current_page = current_page + 1;

                            prepareHomePageData();
                            Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);


                        }


                    }
                }
            }
        });


        // First page load. showloder is still true, so the full-screen loader is shown.
        prepareHomePageData();


        // Receives AllFeed broadcasts with like and bookmark changes made elsewhere.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return view;
    }

    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;

    boolean firstCheck;
    /**
     * Updates the like and bookmark state of every item whose newsFeedID matches, ignoring case,
     * then redraws the whole list. Senders must include newsFeedID, because the comparisons call
     * methods on it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            // Boolean extras that are missing default to false and counts default to 0, so a
            // broadcast that sets no change flag only triggers a redraw.
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");

                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);


                Logger.e("removeItemId  =======>", removeItemId);


                // The like count is replaced with the broadcast value, not incremented, so the
                // sender must send the new total.
                if (isChangeInLike) {
                    if (isLiked) {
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
                // Checked independently of the like change, so a single broadcast can update both.
                if (isChangeInBookmark) {
                    if (isBookmark) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    }
                }

                // notify the adapter that the data has changed
                resourceActivityAdapter.notifyDataSetChanged();

            }
        }
    };

    /**
     * Unregistering relies on mContext having been set by onCreateView.
     */
    @Override
    public void onDestroy() {
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        music_control.close();
    }


    /**
     * Called by the pager when this page is shown or hidden. The page names in AppData are set on
     * every call, including the hidden case. Becoming visible starts analytics timing, stops
     * videos and may reload; becoming hidden stores the analytics record and closes audio.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        AppData.pageName = URL_Constant.activityListingPage;
        AppData.pageTypeName = URL_Constant.TeacherResource;
        AppData.visibleFragment = URL_Constant.TeacherResource;
        if (isVisibleToUser) {


            isVisible = true;

            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.activityListingPage, URL_Constant.TeacherResource, "", "", mContext);
            JZVideoPlayer.releaseAllVideos();
            Constant.seriesId = "-1";
            Logger.e("TabWithData   === >  ", "Tab 1 Fragment ");
            AppData.selectedFeedTab = "";
            AppData.feedSelectedTabName = "All";
            // AppData.filterAll is a one-time signal: it is cleared here and triggers a reload
            // from page 1. firstCheck stops this from running before the adapter exists.
            if (firstCheck && AppData.filterAll) {
                AppData.filterAll = false;
                current_page = 1;
                homePageData.clear();
                podcastplayingposition = -1;
                loading = false;
                resourceActivityAdapter.notifyDataSetChanged();
                prepareHomePageData();
            }
        } else {

            isVisible = false;
            // Closes the record that setAnalyticData opened when the tab became visible.
            insertAnalyticRecord();

            if (music_control != null) {
                music_control.close();
                // Closing alone is followed by a seekbar reset, so a hidden tab does not show
                // stale playback progress.
                music_control.resetSeekbaar();
            }
        }
    }

    /**
     * Shows the right loading indicator, starts a short progress animation, then posts the feed
     * request with the current page and filters. The reply arrives through notifySuccess or
     * notifyError.
     */
    private void prepareHomePageData() {
        // Sent as DeviceId with every request.
        String android_id = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // A page request made by scrolling uses the small progress bar; a first-page or reload
        // request uses the full-screen loader instead.
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);

            } else {
                progressBar.setVisibility(View.VISIBLE);
            }


            // Restarting at 0 lets the animation below run again. When loading is false it is not
            // reset, so the animation runs only if it had not already reached 100.
            progressStatus = 0;

        } else {
            progressBar.setVisibility(View.GONE);

            if (showloder) {

                loaderControl.start();
                showloder = false;
            }

        }


        // Each call starts a new thread that adds 10 every 200 ms. Starting from 0 it reaches 100
        // after ten steps, about 2 seconds, whether or not the request has finished.
        new Thread(new Runnable() {
            @Override
            public void run() {


                while (progressStatus < 100) {
                    progressStatus += 10;
                    // Update the progress bar
                    handler.post(new Runnable() {
                        @Override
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

        // request parameters
        Map<String, String> jsonValues = new HashMap<>();
        // A one-time flag from the filter screen. It forces page 1 and also resets current_page,
        // so later scrolling continues from page 2.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            jsonValues.put("PageNo", String.valueOf(1));
        } else {
            jsonValues.put("PageNo", String.valueOf(current_page));
        }
        jsonValues.put("FeedType", "TeacherResources");
        jsonValues.put("ReleaseDate", ZamitSharedPref.getInstance(mContext).getReleaseDate());
        // The preference value is sent as its string form.
        jsonValues.put("IsFilter", "" + ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied());
        jsonValues.put("DeviceId", android_id);
        JSONArray countryIds = new JSONArray();


        // The country and category arrays are added only to paramSend, and only when the saved
        // selections are not null. jsonValues, which is passed to the requester as well, never
        // holds them.
        paramSend = new JSONObject(jsonValues);
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {
            for (String id : ZamitSharedPref.getInstance(mContext).getSelectedRegion()) {

                countryIds.put(id);
            }

            try {
                paramSend.put("countryID", countryIds);

            } catch (Exception p) {
                p.printStackTrace();
            }

        }

        if (ZamitSharedPref.getInstance(mContext).getSelectedCategory() != null) {
            JSONArray categoryIds = new JSONArray();

            for (String id : ZamitSharedPref.getInstance(mContext).getSelectedCategory()) {

                categoryIds.put(id);
            }

            try {
                paramSend.put("CategoryMasterId", categoryIds);

            } catch (Exception p) {
                p.printStackTrace();
            }

        }

        Logger.e("TabWithData data ", " " + jsonValues);
        // The request is tagged GetNewsFeed, and this fragment receives the result as the IResult
        // listener.
        UploadDocumentTest volleyPostRequester = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNewsFeed, jsonValues, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false);
        volleyPostRequester.postUserRequestActivity(paramSend);


    }


    /**
     * When AppData.refreshhomedata is set, it triggers a full reload from page 1 with the
     * full-screen loader and clears the flag. Analytics timing restarts only if this tab is the
     * visible one.
     */
    @Override
    public void onResume() {
        super.onResume();


        // The comeFromComment flag is read but not cleared here, so these home-page names are set
        // on every resume while it stays true.
        if (AppData.comeFromComment) {
            AppData.videoPageName = URL_Constant.homePage;
            AppData.videoPageTypeName = URL_Constant.PageTypeAll;
            AppData.pageName = URL_Constant.homePage;
            AppData.pageTypeName = URL_Constant.PageTypeAll;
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
            // notify the adapter that the data has changed
            resourceActivityAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }

    }

    /**
     * Every response hides both loaders and ends a pull-to-refresh before parsing. Page 1 replaces
     * the list; later pages append to it.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            //Check if success status is true
            if (response.getBoolean("success")) {

                int size = homePageData.size();

                // A first-page reply replaces the list, including after a refresh that already
                // cleared it.
                if (current_page == 1) {
                    homePageData.clear();
                    podcastplayingposition = -1;
                }


                // Any required field that is missing makes a get call throw. The catch at the end
                // logs the error and stops parsing, and items added before the failing one stay in
                // homePageData.
                JSONArray array = response.getJSONArray("data");
                if (array.length() > 0) {
                    noRecordFoundLayout.setVisibility(View.GONE);
                    Logger.e("Filter ========> ", "Filter Applied Successful");

                    //Now looping through all the elements of the json array
                    for (int i = 0; i < array.length(); i++) {


                        //Getting the json object of the particular index inside the array
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject heroObject = array.getJSONObject(i);

                        homePageItemModel.setNewsFeedID(heroObject.getString("newsFeedID"));
                        homePageItemModel.setTypeName(heroObject.getString("typeName"));
                        String mediaType = heroObject.getString("mediaType");
                        // The type short name is the raw mediaType string.
                        homePageItemModel.setTypeShortName(heroObject.getString("mediaType"));
                        homePageItemModel.setNewsTitle(heroObject.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(heroObject.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(heroObject.getString("newsThumb"));
                        homePageItemModel.setNewsImage(heroObject.getString("newsImage"));
                        homePageItemModel.setNewsVideo(heroObject.getString("newsVideo"));
                        homePageItemModel.setFeedDate(heroObject.getString("feedDate"));
                        homePageItemModel.setFeedTime(heroObject.getString("feedTime"));
                        homePageItemModel.setLikeCount(heroObject.getString("likeCount"));
                        homePageItemModel.setReviewCount(heroObject.getString("reviewCount"));
                        homePageItemModel.setBookmarkCount(heroObject.getString("bookmarkCount"));
                        homePageItemModel.setIsLiked(heroObject.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(heroObject.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(heroObject.getBoolean("isBookmarked"));
                        homePageItemModel.setQuoteBy(heroObject.getString("quoteBy"));
                        homePageItemModel.setStartDate(heroObject.getString("startDate"));
                        homePageItemModel.setEndDate(heroObject.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(heroObject.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(heroObject.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(heroObject.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(heroObject.getString("startDisplayTime"));
                        homePageItemModel.setHostName(heroObject.getString("hostName"));
                        homePageItemModel.setVenueName(heroObject.getString("venueName"));
                        homePageItemModel.setEpisodeCount(heroObject.getString("episodeCount"));
                        homePageItemModel.setNewsPoll(heroObject.getBoolean("isNewsPoll"));
                        homePageItemModel.setPreview(heroObject.getBoolean("isPreview"));
                        homePageItemModel.setSourceUrl(heroObject.getString("sourceUrl"));

                        // Episode details are parsed only for Video or Audio items, compared
                        // ignoring case. initAudioPlayer reads them, so starting playback for an
                        // item without them ends in its catch, and nothing plays.
                        if (mediaType.equalsIgnoreCase("Video") || mediaType.equalsIgnoreCase("Audio")) {
                            if (!heroObject.isNull("lastFeedSeries")) {

                                JSONObject jsonObject = heroObject.getJSONObject("lastFeedSeries");
                                LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                lastFeedSeries.setSeriesId(jsonObject.getString("seriesID"));
                                lastFeedSeries.setEpisodeName(jsonObject.getString("episodeName"));
                                lastFeedSeries.setEpisodeLength(jsonObject.getString("episodeLength"));
                                lastFeedSeries.setPodcastPath(jsonObject.getString("podcastPath"));
                                lastFeedSeries.setVideoPath(jsonObject.getString("videoPath"));
                                lastFeedSeries.setEmbededVideoPath(jsonObject.getString("embeddedVideoPath"));
                                lastFeedSeries.setPostedDate(jsonObject.getString("postedDate"));
                                lastFeedSeries.setPodcastthumbpath(jsonObject.getString("podcastThumbPath"));
                                lastFeedSeries.setVideoThumbPath(jsonObject.getString("videoThumbPath"));
                                lastFeedSeries.setEpisodeTitle(jsonObject.getString("episodeTitle"));
                                homePageItemModel.setLastFeedSeries(lastFeedSeries);

                            }
                        }

                        // When the poll key is absent, ispolltogive is left at the model's
                        // default. When the key is present but null, it is set to false.
                        if (heroObject.has("poll")) {
                            if (!heroObject.isNull("poll")) {

                                homePageItemModel.setispolltogive(true);

                                JSONObject jsonObject = heroObject.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(jsonObject.getString("newsPollID"));
                                pollData.setPollName(jsonObject.getString("pollName"));
                                homePageItemModel.setPollData(pollData);

                            } else {
                                homePageItemModel.setispolltogive(false);

                            }
                        }


                        // Event dates are stored only for a non-empty array. add() shows "Event
                        // date not available" for items without them.
                        if (heroObject.has("eventDateList")) {

                            if (!heroObject.isNull("eventDateList")) {

                                JSONArray jsonvideoarray = heroObject.getJSONArray("eventDateList");

                                if (jsonvideoarray.length() > 0) {

                                    ArrayList<EventDateModel> eventDateModelArrayList = new ArrayList<>();
                                    for (int j = 0; j < jsonvideoarray.length(); j++) {
                                        JSONObject jsonObject = jsonvideoarray.getJSONObject(j);

                                        EventDateModel eventDatamodel = new EventDateModel();
                                        eventDatamodel.setEventDate(jsonObject.getString("eventDate"));
                                        eventDatamodel.setEventStartTime(jsonObject.getString("eventStartTime"));
                                        eventDatamodel.setEventEndTime(jsonObject.getString("eventEndTime"));
                                        eventDateModelArrayList.add(eventDatamodel);

                                    }

                                    homePageItemModel.setEventDateModels(eventDateModelArrayList);

                                }


                            }
                        }
                        homePageData.add(homePageItemModel);

                    }

                    resourceActivityAdapter.notifyDataSetChanged();
                    // For a later page, loading is cleared at once and again one second later.
                    if (current_page > 1) {

                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);

                    } else {
                        // A fresh first page is scrolled back to the top.
                        recyclerView.scrollToPosition(0);
                    }
                    // no items returned
                } else {
                    // An empty first page shows the no-result message. An empty later page only
                    // hides it, and loading stays set.
                    if (current_page == 1) {
                        noRecordFoundLayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Resource Found");

                        homePageData.clear();
                        Logger.e("Filter", "Filter Applied Successful");


                        // if current page is greater than 1 then there is no more data available for arraylist
                    } else if (current_page > 1) {
                        noRecordFoundLayout.setVisibility(View.GONE);

                    }
                    resourceActivityAdapter.notifyDataSetChanged();

                }


            } else if (loading && current_page > 1) {
                loading = false;
                current_page = current_page - 1;
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Ends any loader or spinner, rolls back a later page and always clears loading. Example: if
     * page 3 fails, current_page goes back to 2, and the next scroll to the end asks for page 3
     * again.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;

        Logger.e("Volly", "Volley requester " + requestType);

        // When the server responded, its body is read as UTF-8 JSON, and its message field is
        // shown in an alert.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jobj = new JSONObject(json);
                String msg = jobj.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                // isNull is also true when the key is absent, so the logout dialog appears only
                // when isLogout is present and not null. It is shown in addition to the first
                // alert.
                if (!jobj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");


                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no server response, only a network toast is shown, and only while the fragment
            // is attached so getString can resolve.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    /**
     * Stops all playback and resets the shared visible-range values to -1, so other code no longer
     * sees positions from this list.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        if (music_control != null) {
            music_control.close();
        }

        Constant.findFirstVisibleItemPosition = -1;
        Constant.findLastVisibleItemPosition = -1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics record only for the tab that was on screen.
        if (isVisible) {
            insertAnalyticRecord();
        }
        // Remembers whether the service's player was playing when the fragment paused, and calls
        // start on the music control in that case.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }
        JZVideoPlayer.releaseAllVideos();
    }



    boolean audiPlayingStateOnpause;
    /**
     * Stores the event fields, then either asks for calendar permission or adds the event. When
     * permission is missing, nothing is added in this call, so the user must trigger it again
     * after granting.
     */
    @Override
    public void add(String title, String desc, String venue, String startDate, String endDate, String starttime, ArrayList<EventDateModel> eventDateModels) {
        addevent_title = title;
        addevent_desc = desc;
        addevent_venue = venue;
        addevent_startdate = startDate;
        addevent_enddate = endDate;
        addevent_starttime = starttime;

        //check permission
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) !=
                PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                    0);

        } else {
            // An event with the same title counts as already added.
            if (new Utilities(mContext).isEventAlreadyAdded(addevent_title, mContext)) {
                ToastMessage.showToast(mContext, "Event already added");
            } else {

                if (eventDateModels != null && eventDateModels.size() > 0) {
                    new Utilities(mContext).addeventtocalender(addevent_title, addevent_desc, addevent_venue, eventDateModels, mContext, mActivity);
                    ToastMessage.showToast(mContext, "Event Added Successfully");
                } else {
                    ToastMessage.showToast(mContext, "Event date not available");

                }

            }
        }

    }


    /**
     * Handles request code 0 from add(). The grant check has an empty body, so neither result adds
     * the event.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        if (requestCode == 0) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            }
            return;
        }
    }


    /**
     * The DataInsertListener hook closes the current analytics record.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Reuses the single appAnalyticData object: each call overwrites the module, page type,
     * version, network and in time before insertAnalyticRecord stamps the out time.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.activityListingPage);
            appAnalyticData.setPageTypeName(URL_Constant.TeacherResource);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String netWorkType = Utilities.getNetworkType(mContext);
            // Wi-Fi is recorded as is, a mobile connection as its network class, and anything else
            // as NOT CONNECTED.
            if (netWorkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (netWorkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data teacher set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out time on the same object that setAnalyticData filled and stores it as a row.
     */
    private void insertAnalyticRecord() {

        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data teacher inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void onInit(int i) {

    }

    /**
     * This variant without a position only stops all video players.
     */
    @Override
    public void buttonPressed(String url) {


        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Shows the episode panel, clears the playing flag on the previous item, records the new
     * position, stops videos and shows the pause icon before playback starts. The order matters:
     * stopCurrentPlayAudio must read the old position before it is overwritten.
     */
    @Override
    public void buttonPressed(String url, int position) {

        episode_song.setVisibility(View.VISIBLE);
        stopCurrentPlayAudio();
        podcastplayingposition = position;
        JZVideoPlayer.releaseAllVideos();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(url, position);
    }

    /**
     * position must be a valid index in homePageData. Only that row is redrawn, with its playing
     * flag cleared.
     */
    @Override
    public void stopAudio(int position) {
        podcastplayingposition = position;
        homePageData.get(position).setPodcastPlaying(false);
        resourceActivityAdapter.notifyItemChanged(position);
        img_play_pod.setImageResource(R.mipmap.v_pod_play);
        music_control.stop();
        audiPlayingStateOnpause=false;
    }

    /**
     * Mirrors stopAudio: it sets the item's playing flag, redraws its row, shows the pause icon
     * and restarts the control.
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
     * Passes the URL, episode title, news title, thumbnail, panel, adapter, list and position to
     * the music control, then marks the item as playing and records the start time. Any exception,
     * such as an item with no lastFeedSeries or a position out of range, is swallowed before the
     * item is marked as playing.
     */
    private void initAudioPlayer(String url, final int pod_position) {
        try {

            music_control.play(url, homePageData.get(pod_position).getLastFeedSeries().getEpisodeTitle()

                    , homePageData.get(pod_position).getNewsTitle()
                    , homePageData.get(pod_position).getNewsThumb(), episode_song
                    , resourceActivityAdapter
                    , homePageData, pod_position, dummyview);
            homePageData.get(pod_position).setPodcastPlaying(true);
            resourceActivityAdapter.notifyDataSetChanged();
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception p) {

        }
    }

    /**
     * The runnable reposts itself every 10 ms and sets the seekbar maximum to the duration and its
     * progress to the position of the static audioPlayer. It stops once that player is null.
     */
    private void updateseekbar(MediaPlayer mediaPlayer) {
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

    /**
     * Clears the playing flag on the previously started item. This depends on
     * podcastplayingposition being reset to -1 whenever the list is cleared.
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
     * Returning true on ACTION_DOWN consumes the gesture, so the rest of it, up to ACTION_UP,
     * comes back to this listener, which then turns pager swiping back on.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {

        switch (motionevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.e("MotionEvent  1  ", "+ACTION_DOWN");
                customViewPager.setPagingEnabled(false);

                return true;


            case MotionEvent.ACTION_UP:
                customViewPager.setPagingEnabled(true);
                Logger.e("MotionEvent  2", "  ACTION_UP");


                return false;
        }
        return false;
    }


}

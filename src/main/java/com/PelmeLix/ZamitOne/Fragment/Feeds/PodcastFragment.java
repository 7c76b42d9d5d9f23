/*
 * Shows a paged list of podcast feed items, plays an item's latest episode through a shared music
 * control, and records read, scroll and visibility analytics. onCreateView wires the views, the
 * adapter, and the refresh, scroll and detach listeners, then asks for page 1. prepareHomePageData
 * posts each request, and notifySuccess or notifyError receive the result, filling homePageData
 * and moving current_page and loading. The adapter calls back into buttonPressed, stopAudio,
 * resumeAudio and onClick, which change that same list and podcastplayingposition before notifying
 * the adapter. onResume acts on flags that other screens leave in AppData, a local broadcast keeps
 * like and bookmark counts in step, and onPause stores analytics and read counts.
 */
package com.PelmeLix.ZamitOne.Fragment.Feeds;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.PodcastAdapter;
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
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticPlayData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.PlayerConstants;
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
import com.PelmeLix.ZamitOne.models.ReadVisibleData;
import com.PelmeLix.ZamitOne.pref.Config;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several callback interfaces so the request helper, the adapter, the option dialog and
 * the music control can all call back into this one instance; PodcastAdapter is given this object
 * three times in its constructor.
 */
public class PodcastFragment extends Fragment implements IResult, DataInsertListener, EpisodeSong,
        AudioManager.OnAudioFocusChangeListener, EpisodeClick,View.OnTouchListener,PostOptionDialog.FeedEventListener {
    Context mContext;
    /**
     * Public and static, so other classes can reach the list of the most recently created view;
     * each onCreateView overwrites it.
     */
    public static RecyclerView recyclerView;
    /**
     * True while a later page is being fetched. The scroll listener asks for a new page only while
     * it is false, and notifySuccess and notifyError reset it. prepareHomePageData also reads it
     * to pick the small bottom progress bar (true) or the full-screen loader (false).
     */
    public boolean loading = false;
    /**
     * Set by a swipe refresh so the next feed response, success or error, turns the refresh
     * spinner off and clears this flag again.
     */
    boolean ispulltorefresh = false;
    /**
     * Only getDataFromCalendarTable writes this, and it only ever sets it to true.
     */
    boolean iseventalreadyadded = false;
    /**
     * Makes the full-screen loader appear once. prepareHomePageData clears it after starting the
     * loader, and only the refreshPodData branch of onResume sets it again.
     */
    boolean showloder = true;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    Handler mHandler = new Handler();
    /**
     * Written on each onScrolled call. The next page is requested when visible count plus first
     * visible position reaches total count.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * List index of the item marked as playing, or -1 when none. Each place that clears
     * homePageData also sets it to -1, so it does not point into a rebuilt list.
     */
    int podcastplayingposition = -1;
    /**
     * 1-based page sent as PageNo. It is incremented before a scroll-triggered request and
     * decremented when that request fails, so the same page is asked for again on the next scroll.
     */
    private int current_page = 1;

    /**
     * Backing list passed by reference to PodcastAdapter and to music_control.play, so item
     * changes made here show once the adapter is notified.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    PodcastAdapter podcastAdapter;

    /**
     * Shared with the background thread in prepareHomePageData, which raises it in steps of 10
     * until it reaches 100. It is reset to 0 only when loading is true.
     */
    private int progressStatus = 0;
    /**
     * Created on the thread that builds the fragment. The progress thread posts to it so
     * setProgress runs on that thread rather than the background one.
     */
    private Handler handler = new Handler();
    RelativeLayout mainhomepagelayout,noRecordFoundLayout;
    LinearLayout main_nointernetconnection;
    // Loader
    LoaderControl loaderControl;
    //Episode UI
    private MediaPlayer audioPlayer = null;
    RelativeLayout episode_song;
    TextView episodeTitle, episodeSubTitle, song_close, tv_no_result, totaltime, remainingtime;
    ImageView img_play_pod, iv_Backward, iv_forward, imageViewPodcast;
    FrameLayout framePodcast;
    SeekBar seekbar;
    /**
     * Records in onPause whether SongService's player was playing at that moment.
     */
    boolean audiPlayingStateOnpause;

    /**
     * ITEM_READ records keyed by feed ID string, so a later read of the same item replaces its
     * earlier entry. Filled in onScrollStateChanged.
     */
    private HashMap<String, ReadVisibleData> podCastReadCount = new HashMap<>();
    /**
     * ITEM_SCROLL records keyed by feed ID string, refreshed on every onScrolled call for the
     * first visible item.
     */
    private HashMap<String, ReadVisibleData> podCastScrollCount = new HashMap<>();
    /**
     * A single object that is overwritten in place, so only the last ITEM_VISIBLE record is saved
     * by savePageReadVisibleCount.
     */
    private ReadVisibleData podCastViewCount = new ReadVisibleData();
    /**
     * Starts at 0. It advances only when the first visible position is at or past it, so scrolling
     * back up does not overwrite podCastViewCount.
     */
    private int lastVisibleItemPosition;
    /**
     * Set true in onCreateView. It gates the filterPodcast reload in onResume and the saving of
     * counts in savePageReadVisibleCount.
     */
    boolean firstCheck;
    AppAnalyticData appAnalyticData;
    AppAnalyticPlayData appAnalyticPlayData;
    CustomViewPager customViewPager;
    /**
     * Builds the view, creates the adapter over homePageData, and attaches the refresh,
     * child-detach and scroll listeners before the first request. It then installs the static
     * adapter-notify handler and registers the broadcast receiver.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.podcastfragmentlayout, container, false);
        view.setKeepScreenOn(true);
        // The host activity serves as the context for fonts, preferences, requests and analytics
        // for the rest of this fragment's life.
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        appAnalyticPlayData = new AppAnalyticPlayData();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

        firstCheck = true;

        // Soundwave Init
        music_control = (CustomMusicUIControl) view.findViewById(R.id.music_control);
        // Looked up in the host activity's layout rather than this fragment's view; onTouch uses
        // it to turn ViewPager paging off while the music control is pressed.
        customViewPager = (CustomViewPager)getActivity().findViewById(R.id.viewPager);
        song_close = (TextView) view.findViewById(R.id.song_close);
        totaltime = (TextView) view.findViewById(R.id.tv_time);
        remainingtime = (TextView) view.findViewById(R.id.tv_remaining_time);
        episode_song = (RelativeLayout) view.findViewById(R.id.song_episode);
        // Touches on the music control go to onTouch, which stops horizontal paging while a finger
        // is down.
        music_control.setOnTouchListener(this);
        episodeTitle = (TextView) view.findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) view.findViewById(R.id.episodeSubTitle);
        img_play_pod = (ImageView) view.findViewById(R.id.img_play_pod);
        framePodcast = (FrameLayout) view.findViewById(R.id.framePodcast);
        iv_Backward = (ImageView) view.findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) view.findViewById(R.id.iv_forward);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);
        seekbar = (SeekBar) view.findViewById(R.id.seekbar);
        imageViewPodcast = (ImageView) view.findViewById(R.id.imageViewPodcast);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);
        noRecordFoundLayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        dummyview = (RelativeLayout)view.findViewById(R.id.dummyview);

        tv_no_result.setTypeface(roboto_mediumbold);
        song_close.setTypeface(roboto_mediumbold);
        totaltime.setTypeface(roboto_mediumbold);
        remainingtime.setTypeface(roboto_mediumbold);

        // The loader overlays mainhomepagelayout. notifySuccess and notifyError stop it.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);

        // The adapter gets this fragment for each of its callback parameters, and the same list
        // instance that notifySuccess fills.
        podcastAdapter = new PodcastAdapter(mContext, homePageData,PodcastFragment.this,PodcastFragment.this,PodcastFragment.this);
        recyclerView.setAdapter(podcastAdapter);

        // The scroll listener casts whatever layout manager is set here to LinearLayoutManager on
        // every scroll event.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        // Resets all paging and playback state before the request goes out, so it fetches page 1
        // with loading false. Clearing the recycled pool stops old holders from being rebound to
        // the emptied list. ispulltorefresh lets notifySuccess or notifyError stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Same reset of Constant.seriesId that onResume, onEpisodeClick and
                    // releaseMedia perform.
                    Constant.seriesId = "-1";
                    music_control.close();
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    podcastplayingposition = -1;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    podcastAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                } catch (Exception e) {

                }

            }
        });

        // Stops video playback when the row holding the currently playing video leaves the screen.
        // A fullscreen player keeps playing.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer jzVideoPlayer = ((JZVideoPlayer) view.findViewById(R.id.video_view));
                    // Matches only the row whose player owns the media manager's current data
                    // source, so detaching other video rows leaves playback alone.
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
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

        // On scroll, logs scroll and visibility analytics for the top rows and triggers loading of
        // the next page near the end of the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount =((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // findFirstVisibleItemPosition returns -1 when nothing is laid out, which the >= 0
                // check below filters out before indexing homePageData.
                int firstvisibleitemposition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Log.e("News Position", "" + firstvisibleitemposition);
                // Items with a null feed ID or the ID "0" are not recorded. For the rest, the ID
                // must parse as an int.
                if (firstvisibleitemposition >= 0 && homePageData.get(firstvisibleitemposition).getNewsFeedID() != null &&
                        !homePageData.get(firstvisibleitemposition).getNewsFeedID().equals("0")) {

                    ReadVisibleData scrollData = new ReadVisibleData();
                    scrollData.setNewsFeedID(Integer.parseInt(homePageData.get(firstvisibleitemposition).getNewsFeedID()));
                    scrollData.setTime(Utilities.getCurrentDataTime());
                    scrollData.setType(homePageData.get(firstvisibleitemposition).getTypeShortName());
                    scrollData.setReadType(Constant.ITEM_SCROLL);
                    scrollData.setNetwork(Utilities.getNetworkType(mContext));
                    scrollData.setAppVersion(Utilities.getAppVersion(mContext));
                    scrollData.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    scrollData.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                    podCastScrollCount.put(String.valueOf(homePageData.get(firstvisibleitemposition).getNewsFeedID()), scrollData);

                    // Example: first visible 3 and last recorded 2 marks item 4 as visible and
                    // sets the last recorded position to 3. With a total of 4 (items 0 to 3), 4 >
                    // 4 fails and nothing is recorded.
                    if (lastVisibleItemPosition <= firstvisibleitemposition) {
                        if (totalItemCount > firstvisibleitemposition + 1) {

                            podCastViewCount.setNewsFeedID(Integer.parseInt(homePageData.get(firstvisibleitemposition + 1).getNewsFeedID()));
                            podCastViewCount.setTime(Utilities.getCurrentDataTime());
                            podCastViewCount.setType(homePageData.get(firstvisibleitemposition + 1).getTypeShortName());
                            podCastViewCount.setReadType(Constant.ITEM_VISIBLE);
                            podCastViewCount.setNetwork(Utilities.getNetworkType(mContext));
                            podCastViewCount.setAppVersion(Utilities.getAppVersion(mContext));
                            podCastViewCount.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                            podCastViewCount.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                            lastVisibleItemPosition = firstvisibleitemposition;
                        }
                    }
                }

                // Example: 5 visible children, first visible 15, total 20 gives 20 >= 20, so
                // loading turns true, current_page goes up by one and the next page is requested.
                // The true value blocks repeated requests during further scroll events.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page++;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int firstvisibleitemposition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstvisibleitemposition >= 0&& homePageData.get(firstvisibleitemposition).getNewsFeedID() != null
                        && !homePageData.get(firstvisibleitemposition).getNewsFeedID().equals("0")) {
                    Log.e("visibleItemCount", String.valueOf(firstvisibleitemposition));
                    ReadVisibleData visibleData = new ReadVisibleData();
                    visibleData.setNewsFeedID(Integer.parseInt(homePageData.get(firstvisibleitemposition).getNewsFeedID()));
                    visibleData.setTime(Utilities.getCurrentDataTime());
                    visibleData.setType(homePageData.get(firstvisibleitemposition).getTypeShortName());
                    visibleData.setReadType(Constant.ITEM_READ);
                    visibleData.setNetwork(Utilities.getNetworkType(mContext));
                    visibleData.setAppVersion(Utilities.getAppVersion(mContext));
                    visibleData.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    visibleData.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                    podCastReadCount.put(String.valueOf(homePageData.get(firstvisibleitemposition).getNewsFeedID()), visibleData);
                }
            }
        });

        // First request. current_page is 1 and loading is false, so the full-screen loader shows
        // if showloder is still set.
        prepareHomePageData();

        // Static handler that other code can message with a list position in msg.obj. The obj must
        // be an Integer. Any position other than -1 clears that item's playing flag and redraws
        // the list. Each onCreateView replaces the handler.
        PlayerConstants.PODCAST_ADAPTER_NOTIFY = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                int position = (int) msg.obj;
                if (position != -1) {
                    homePageData.get(position).setPodcastPlaying(false);
                    podcastAdapter.notifyDataSetChanged();
                }
                return false;
            }
        });
        // Listens for the AllFeed local broadcast so like and bookmark changes made elsewhere
        // reach this list. onDestroy unregisters it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver from the local broadcast manager before the fragment is torn
        // down.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        if (music_control != null) {
            music_control.close();
        }

    }

    /**
     * Sends the feed request for current_page with the saved release date, filter flag, regions
     * and categories. The reply comes back through notifySuccess or notifyError with request type
     * "GetNewsFeed".
     */
    private void prepareHomePageData() {

        // A later page shows the bottom progress bar and restarts its count from 0. The first page
        // hides that bar and uses the full-screen loader, at most once per showloder.
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }

        // Starting from 0, this thread makes 10 steps of 200 ms, about 2 seconds in all, to reach
        // 100. If progressStatus is already 100, the loop ends at once. Each posted runnable reads
        // progressStatus when it runs, not when it was posted.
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
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        final Map<String, String> paramSend = new HashMap();
        // A filter change made elsewhere forces page 1 once and consumes the flag. Setting
        // current_page here also makes notifySuccess treat the reply as page 1 and clear the list.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            paramSend.put("PageNo", String.valueOf(1));
        } else {
            paramSend.put("PageNo", String.valueOf(current_page));
        }

        paramSend.put("FeedType", "Podcast");
        paramSend.put("ReleaseDate", ZamitSharedPref.getInstance(mContext).getReleaseDate());
        // The filter flag is sent as its string form by concatenation.
        paramSend.put("IsFilter", ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied() + "");

        JSONArray jsonReglonArray = new JSONArray();

        // JSONObject(Map) copies the entries now, so countryID and CategoryMasterId added below go
        // only into postData, not into paramSend, which is also handed to the uploader.
        JSONObject postData = new JSONObject(paramSend);

        // A null region list leaves countryID out entirely, while an empty list sends an empty
        // array.
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {

            for (String value : ZamitSharedPref.getInstance(mContext).getSelectedRegion()) {
                jsonReglonArray.put(value);
            }
            try {

                postData.put("countryID", jsonReglonArray);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ZamitSharedPref.getInstance(mContext).getSelectedCategory() != null) {

            JSONArray jsonCategoryArray = new JSONArray();

            for (String value : ZamitSharedPref.getInstance(mContext).getSelectedCategory()) {
                jsonCategoryArray.put(value);
            }
            try {

                postData.put("CategoryMasterId", jsonCategoryArray);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.e("TabWithData data ", " " + paramSend);
        // The last string argument is the request type echoed back to notifySuccess or
        // notifyError, and notifyError compares it with "GetNewsFeed".
        UploadDocumentTest uploadFile = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNewsFeed,
                paramSend, PodcastFragment.this, ZamitSharedPref.getInstance(mContext).getToken(),
                "GetNewsFeed", false);
        // Posts postData as the body, unlike the bookmark request, which uses postUserRequest with
        // only its parameter map.
        uploadFile.postUserRequestActivity(postData);
    }

    /**
     * Static, so it holds the control from the most recently created view and is the one closed by
     * onDestroy, onDetach and setMenuVisibility.
     */
    public static CustomMusicUIControl music_control;

    /**
     * When the pager marks this page as not shown, the music control is closed and its seek bar
     * reset, so audio does not continue on a hidden tab.
     */
    @Override
    public void setMenuVisibility(boolean menuvisible) {
        super.setMenuVisibility(menuvisible);
        if (menuvisible) {
            Log.e("Viewpager", "fragment is visible ");
        } else {
            Log.e("Viewpager", "fragment is not visible ");
            if (music_control != null) {
                music_control.close();
                music_control.resetSeekbaar();
            }

        }
    }

    /**
     * Marks this tab as the current page for analytics and sets its in-time. It then acts on
     * one-shot AppData flags left by other screens, clearing each flag as it is handled.
     */
    @Override
    public void onResume() {
        super.onResume();

        AppData.pageName = URL_Constant.homePage;
        AppData.pageTypeName = URL_Constant.PageTypePodcast;
        setAnalyticData();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypePodcast, "", "", mContext);
        Constant.seriesId = "-1";

        AppData.feedSelectedTabName = "Podcast";
        AppData.selectedFeedTab = "Podcast";
        // Any playing video is released on every resume.
        JZVideoPlayer.releaseAllVideos();
        // A podcast filter change reloads from page 1 while keeping showloder as it is, so the
        // full-screen loader does not come back.
        if (firstCheck && AppData.filterPodcast) {
            AppData.filterPodcast = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            podcastplayingposition = -1;
            podcastAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }

        if (AppData.comeFromComment) {
            AppData.pageName = URL_Constant.homePage;
            AppData.pageTypeName = URL_Constant.PageTypePodcast;
        }

        // Applies one like or bookmark change made elsewhere to the row at
        // AppData.updated_listposition. Example: bookmark count "12" with listbookemarked_action
        // true becomes "13", false becomes "11". The bookmark and like updates are independent,
        // and both can apply in one resume.
        if (AppData.refreshparentlist_podcast && homePageData.size() > 0) {
            AppData.refreshparentlist_podcast = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                int bookmknumber = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    bookmknumber = bookmknumber + 1;
                } else {
                    bookmknumber = bookmknumber - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmknumber));
                    podcastAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                int likenumber = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    likenumber = likenumber + 1;
                } else {
                    likenumber = likenumber - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likenumber));
                    podcastAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Full reload from page 1 that also clears recycled holders and shows the full-screen
        // loader again.
        if (AppData.refreshPodData) {
            AppData.refreshPodData = false;
            current_page = 1;
            podcastplayingposition = -1;
            homePageData.clear();
            loading = false;
            showloder = true;
            recyclerView.getRecycledViewPool().clear();
            podcastAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
        // Consumes the filter flag and forgets the playing position, without reloading the list.
        if (AppData.isFeedFilterApplied) {
            AppData.isFeedFilterApplied = false;
            podcastplayingposition = -1;
        }
    }



    /**
     * Copies like and bookmark state from the broadcast extras onto every row whose feed ID
     * matches, ignoring case, so duplicate rows are all updated. Counts missing from the intent
     * default to 0.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {

            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookerMarkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemId);
                // When isChangeInLike is false, like state and like count are left untouched even
                // if the intent carries them; the bookmark block below follows the same rule.
                if (isChangeInLike) {
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    } else if (!isLiked) {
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
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookerMarkCount));
                            }
                        }
                    } else if (!isBookmark) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookerMarkCount));
                            }
                        }
                    }
                }
                // The adapter is notified even when no row matched the ID.
                podcastAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Handles both feed pages and bookmark toggles. The loader and progress bar are hidden for
     * either. Responses with success false change no list state; for a later page they let that
     * page be requested again.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        progressBar.setVisibility(View.GONE);

        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            // The bookmark reply is only logged. onClick has already changed the row's flag, and a
            // failed reply does not undo it.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    Logger.e("CreateFeedBookmark     ", "    " + response.getString("message"));
                }
            } else {

                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                if (response.getBoolean("success")) {

                    // A page-1 reply replaces the list. Clearing here, instead of only in the
                    // refresh paths, also covers the filter path that resets current_page inside
                    // prepareHomePageData.
                    if (current_page == 1) {
                        homePageData.clear();
                        podcastplayingposition = -1;
                        if (music_control != null) {
                            music_control.close();
                        }
                    }

                    JSONArray dataArray = response.getJSONArray("data");
                    if (dataArray.length() > 0) {

                        noRecordFoundLayout.setVisibility(View.GONE);

                        for (int i = 0; i < dataArray.length(); i++) {
                            HomePageItemModel homePageItemModel = new HomePageItemModel();
                            JSONObject jsonObject = dataArray.getJSONObject(i);
                            // getString and getBoolean throw JSONException for a missing key, and
                            // the outer catch absorbs it, ending the loop at that item. Rows added
                            // before it stay in the list.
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

                            //Getting the lastFeedSeries information
                            if (!jsonObject.isNull("lastFeedSeries")) {
                                JSONObject lastFeedSeriesObj = jsonObject.getJSONObject("lastFeedSeries");
                                LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                lastFeedSeries.setSeriesId(lastFeedSeriesObj.getString("seriesID"));
                                lastFeedSeries.setEpisodeName(lastFeedSeriesObj.getString("episodeName"));
                                lastFeedSeries.setMedialength(lastFeedSeriesObj.getInt("videolength"));
                                lastFeedSeries.setEpisodeLength(lastFeedSeriesObj.getString("episodeLength"));
                                lastFeedSeries.setPodcastPath(lastFeedSeriesObj.getString("podcastPath"));
                                lastFeedSeries.setVideoPath(lastFeedSeriesObj.getString("videoPath"));
                                lastFeedSeries.setPostedDate(lastFeedSeriesObj.getString("postedDate"));
                                lastFeedSeries.setPodcastthumbpath(lastFeedSeriesObj.getString("podcastThumbPath"));
                                lastFeedSeries.setVideoThumbPath(lastFeedSeriesObj.getString("videoThumbPath"));
                                lastFeedSeries.setEpisodeTitle(lastFeedSeriesObj.getString("episodeTitle"));
                                homePageItemModel.setLastFeedSeries(lastFeedSeries);
                            }


                            // An absent poll key leaves ispolltogive at the model's default. An
                            // explicit null sets it to false.
                            if (jsonObject.has("poll")) {
                                if (!jsonObject.isNull("poll")) {
                                    homePageItemModel.setispolltogive(true);
                                    JSONObject pollObject = jsonObject.getJSONObject("poll");
                                    PollData pollData = new PollData();
                                    pollData.setPollID(pollObject.getString("newsPollID"));
                                    pollData.setPollName(pollObject.getString("pollName"));
                                    homePageItemModel.setPollData(pollData);
                                } else {
                                    homePageItemModel.setispolltogive(false);
                                }
                            }
                            homePageData.add(homePageItemModel);
                        }

                        podcastAdapter.notifyDataSetChanged();
                        // Later pages free the loading guard right away and again one second
                        // later. Page 1 jumps to the top so a refresh or filter shows the first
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
                        // An empty page 1 shows "No Podcast Found". An empty later page leaves
                        // loading true and current_page raised, so the scroll listener asks for no
                        // more pages until a reload resets them.
                        if (current_page == 1) {
                            noRecordFoundLayout.setVisibility(View.VISIBLE);
                            tv_no_result.setText("No Podcast Found");
                            homePageData.clear();
                            Logger.e("Filter", "Filter Applied Successful");
                        } else if (current_page > 1) {
                            noRecordFoundLayout.setVisibility(View.GONE);
                        }
                        podcastAdapter.notifyDataSetChanged();
                    }
                } else if (loading && current_page > 1) {
                    loading = false;
                    current_page = current_page - 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the loaders and spinner, rolls back paging for feed requests, then shows either the
     * server's message or a network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        // Example: page 3 fails while loading, so current_page returns to 2 and loading turns
        // false; the next scroll to the end asks for page 3 again. A bookmark failure leaves
        // paging untouched.
        if (requestType.equalsIgnoreCase("GetNewsFeed")) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        // Volley gives no networkResponse when no HTTP reply arrived, which leads to the network
        // toast below. Otherwise the body is read as UTF-8 JSON.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                String utf8String = null;
                try {
                    utf8String = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                json = utf8String;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // A non-null isLogout field shows the session logout dialog as well as the plain
                // message alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            main_nointernetconnection.setVisibility(View.GONE);

            // getString needs an attached fragment, so the toast is skipped once the fragment has
            // left its activity.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }

        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Releases videos and closes the music control when the fragment leaves its activity.
        JZVideoPlayer.releaseAllVideos();
        if (music_control != null) {
            music_control.close();
        }
    }

    /**
     * Writes the analytic record with its out-time and saves read counts, then notes whether
     * service audio was playing. Finally it clears the shared AppData page and timing fields that
     * onResume and initAudioPlayer set.
     */
    @Override
    public void onPause() {
        super.onPause();
        insertAnalyticRecord();
        savePageReadVisibleCount();
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }

        JZVideoPlayer.releaseAllVideos();
        AppData.playTime = "";
        AppData.startTime = "";
        AppData.endTime = "";
        AppData.newsFeedID = "";
        AppData.pageName = "";
        AppData.pageTypeName = "";
        AppData.getFullDuration = "";
    }

    // Sets iseventalreadyadded when a calendar event with the given title exists
    public void getDataFromCalendarTable(String addTitle, Context context) {
        Cursor cursor = context.getContentResolver()
                .query(
                        Uri.parse("content://com.android.calendar/events"),
                        new String[]{"calendar_id", "title", "description",
                                "dtstart", "dtend", "eventLocation"}, null,
                        null, null);
        // Walks the rows in order, comparing each title with addTitle ignoring case, and stops at
        // the first match. With no match the flag keeps its previous value.
        cursor.moveToFirst();
        String[] CalNames = new String[cursor.getCount()];
        int[] CalIds = new int[cursor.getCount()];
        int count = cursor.getCount();
        for (int i = 0; i < count; i++) {
            CalIds[i] = cursor.getInt(0);
            CalNames[i] = cursor.getString(1);
            if (CalNames[i] != null && CalNames[i].equalsIgnoreCase(addTitle)) {
                iseventalreadyadded = true;
                break;
            }
            cursor.moveToNext();
        }
        cursor.close();
    }

    /**
     * DataInsertListener callback that stores the analytic record with the current time as
     * out-time.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Stamps the in-time used by every later insertAnalyticRecord call until the next onResume.
     * Network is "WIFI", the mobile network class, or "NOT CONNECTED" for any other type.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypePodcast);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String NetworkType = Utilities.getNetworkType(mContext);
        if (NetworkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (NetworkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else appAnalyticData.setNetwork("NOT CONNECTED");
        Logger.e("analytic\u00a0data podcast Fragment ", URL_Constant.PageTypePodcast + " " + Utilities.getCurrentDataTime());
    }

    /**
     * Each call sends the same appAnalyticData object with a fresh out-time, while the in-time
     * stays the one set by the last setAnalyticData.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data podcast inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Adapter callback for starting an episode. The old item must be stopped before
     * podcastplayingposition is overwritten, or its playing flag would stay set.
     */
    @Override
    public void buttonPressed(String path, int podcastposition) {
        stopCurrentPlayAudio();
        podcastplayingposition = podcastposition;

        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(path, podcastposition);
        Logger.e("TAG", "podcast icon Change to Pause");
    }

    /**
     * Marks the row as not playing, switches the mini player icon to play and stops the music
     * control. The position is kept so a resume can target the same row.
     */
    @Override
    public void stopAudio(int listPosition) {
        podcastplayingposition = listPosition;
        homePageData.get(listPosition).setPodcastPlaying(false);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);

        music_control.stop();

    }

    /**
     * Restarts the music control and marks the row as playing, the reverse of stopAudio.
     */
    @Override
    public void resumeAudio(int listPosition) {
        music_control.start();
        podcastplayingposition = listPosition;
        homePageData.get(listPosition).setPodcastPlaying(true);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
    }

    /**
     * Marks the row as playing first, then gives music_control the path, episode and news titles,
     * thumbnail, mini player view, adapter, list and position, so the control can update the UI
     * itself. Any exception is only logged. AppData.startTime is set only when play returns
     * normally.
     */
    private void initAudioPlayer(String podcastPath, int position) {
        try {

            homePageData.get(position).setPodcastPlaying(true);
            podcastAdapter.notifyDataSetChanged();
            music_control.play(podcastPath, homePageData.get(position).getLastFeedSeries().getEpisodeTitle(), homePageData.get(position).getNewsTitle(),
                    homePageData.get(position).getNewsThumb(), episode_song, podcastAdapter, homePageData, position,dummyview);
            AppData.startTime = Utilities.getCurrentDataTime();

        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    /**
     * Stops the service player and clears the previous row's playing flag. A position of -1 means
     * no row to clear.
     */
    private void stopCurrentPlayAudio() {
        if (SongService.audioPlayer != null) {
            SongService.audioPlayer.stop();
        }

        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            podcastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Releases the local player, if one exists, clears the playing row's flag and drops the
     * reference.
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

    /**
     * Focus changes are only logged and do not pause or duck audio.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        Logger.e("TAG", "Focus Changed in fragment");
    }

    /**
     * Hides the mini player and the dummy view when an episode row is opened, and resets
     * Constant.seriesId.
     */
    @Override
    public void onEpisodeClick(int position) {
        Constant.seriesId = "-1";
        episode_song.setVisibility(View.GONE);
        dummyview.setVisibility(View.GONE);
    }

    /**
     * ACTION_DOWN must return true so this listener also gets the matching ACTION_UP, which turns
     * paging back on. Other actions return false without changing paging.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                Logger.e("MotionEvent  1  " , "+ACTION_DOWN");
                customViewPager.setPagingEnabled(false);
                return true;

            case MotionEvent.ACTION_UP:
                customViewPager.setPagingEnabled(true);
                Logger.e("MotionEvent  2" , "  ACTION_UP");
                return false;

        }
        return false;
    }

    /**
     * Merges the stored maps into the local ones and saves the result. putAll lets stored entries
     * replace local entries with the same key. Example: local and stored both hold "42", so the
     * stored record for "42" is kept. The single visible record overwrites whatever was stored.
     */
    private void savePageReadVisibleCount() {

        if (firstCheck) {
            Log.e("View Item Count", "" + podCastReadCount.size());
            Log.e("Home Page Fragment ", " Invisible");
            HashMap<String, ReadVisibleData> readVisibleDataHashMap = Config.getPodFeedReadCount();
            if (readVisibleDataHashMap != null) {
                podCastReadCount.putAll(readVisibleDataHashMap);
            }
            Config.setPodFeedReadCount(podCastReadCount);
            HashMap<String, ReadVisibleData> scrollVisibleDataHashMap = Config.getPodFeedScrollCount();
            if (scrollVisibleDataHashMap != null) {
                podCastScrollCount.putAll(scrollVisibleDataHashMap);
            }
            Config.setPodFeedScrollCount(podCastScrollCount);
            Config.setPodFeedVisibleCount(podCastViewCount);
        }
    }

    //CreateFeedBookmark
    private void markunmarkbookmark(boolean IsBookmark, int bookmarkedPosition) {
        final Map<String, String> paramSend = new HashMap();
        paramSend.put("NewsFeedID", homePageData.get(bookmarkedPosition).getNewsFeedID());
        paramSend.put("IsBookmark", IsBookmark + "");
        UploadDocumentTest uploadFile = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, paramSend, PodcastFragment.this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadFile.postUserRequest();
    }

    /**
     * Position passed by the last option-menu click, which markunmarkbookmark uses to pick the
     * feed ID.
     */
    int bookmarkedPosition;
    /**
     * PostOptionDialog callback. menuName is not read. The row's bookmark flag changes before the
     * request goes out, while its count and the adapter are left as they are.
     */
    @Override
    public void onClick(String menuName, boolean IsBookmark, int position) {
        bookmarkedPosition = position;
        homePageData.get(bookmarkedPosition).setIsbookmarked(IsBookmark);

            markunmarkbookmark(IsBookmark, bookmarkedPosition);


    }
    /**
     * Hidden together with the mini player in onEpisodeClick, and passed to music_control.play.
     */
    RelativeLayout dummyview;
}

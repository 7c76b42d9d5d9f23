/*
 * Shows the home feed as a paged list: each page is requested from the server, parsed from JSON
 * into the shared homePageData list, and drawn by HomePageAdapter, which gets this same list and
 * uses this fragment as its event callbacks. Paging is driven by the scroll listener, which bumps
 * current_page and sets loading. notifySuccess or notifyError then either appends the page or
 * rolls the page number back. While the user scrolls, read, scroll and visible records are
 * collected per feed ID. These records are written to Config when the tab is hidden or paused, and
 * a page-time record goes to the analytics table. The fragment also hosts a podcast bar driven by
 * CustomMusicUIControl, releases inline videos when rows leave the screen, and listens for local
 * broadcasts that change like and bookmark state.
 */
package com.PelmeLix.ZamitOne.Fragment.Feeds;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.HomePageAdapter;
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
 * Implements many callback interfaces because the adapter, the request helper and the option
 * dialog all call back into this one object: IResult receives server responses, and the event,
 * insert, speak-out and episode interfaces come from rows built by the adapter.
 */
public class HomePageFragment extends Fragment implements IResult, AddEventListener, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener, View.OnTouchListener, PostOptionDialog.FeedEventListener {
    /**
     * Static so that code outside this fragment can reach the current list; each onCreateView
     * replaces it with the newly inflated view.
     */
    public static RecyclerView recyclerView;
    /**
     * Read by stopAndReleasedAudio and updateseekbar. Within this class it is only set to null,
     * after the player is released.
     */
    public static MediaPlayer audioPlayer;
    /**
     * Static so it outlives the fragment instance. It is closed on pull-to-refresh, when the tab
     * is hidden, in onDestroy and in onDetach.
     */
    public static CustomMusicUIControl music_control;
    /**
     * True while a request for a page after the first is in flight, so that repeated onScrolled
     * calls do not fire the same page twice. notifySuccess and notifyError clear it again.
     */
    public boolean loading = false;
    CustomViewPager customViewPager;
    HomePageAdapter homePageAdapter;
    Context mContext;
    Activity mActivity;
    ProgressBar progressBar;
    RelativeLayout mainhomepagelayout;
    LinearLayout main_nointernetconnection;
    RelativeLayout noRecordFoundLayout;
    TextView tv_no_result;
    TextView retry;
    TextView episodeTitle, episodeSubTitle;
    TextView song_close;
    TextView totaltime, remainingtime;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    /**
     * JSON body of the most recent feed request; rebuilt on every call to prepareHomePageData.
     */
    JSONObject paramSend;
    /**
     * Set only by the swipe gesture, so that the next feed response or error knows it has to stop
     * the refresh spinner.
     */
    boolean ispulltorefresh = false;
    /**
     * Lets the full-screen loader show for the first request after the view is created, or after a
     * forced reload in onResume; later requests use only the small progress bar.
     */
    boolean showloder = true;
    AppAnalyticData appAnalyticData;
    /**
     * Set true in onCreateView. It gates the filter reload in setMenuVisibility and the saving of
     * read counts, so neither runs before the view exists.
     */
    boolean firstCheck;
    Handler mHandler = new Handler();
    /**
     * Adapter index of the podcast row marked as playing, or -1 when none is. Every full reload
     * resets it, because old indexes no longer point at the same items.
     */
    int podcastplayingposition = -1;
    RelativeLayout dummyview;
    SeekBar seekbar;
    boolean audiPlayingStateOnpause;
    /**
     * Event details kept from the last add call, so they are still available if the calendar
     * permission prompt interrupts the flow.
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    ImageView imageViewPodcast, img_play_pod, iv_Backward, iv_forward;
    int bookmarkedPosition;
    /**
     * Tracks whether this tab is on screen, so that onResume and onPause only open or close a
     * page-time record while the user can actually see the tab.
     */
    private boolean isVisible;
    /**
     * Highest first-visible position for which a visible record was taken. It lets the visible
     * record move forward as the user scrolls down, while scrolling back up leaves it unchanged.
     */
    private int lastVisibleItemPosition;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Server page number, starting at 1. It is incremented before a paging request and decremented
     * again when that request fails.
     */
    private int current_page = 1;
    /**
     * The same list object is handed to HomePageAdapter, so every change here must be followed by
     * a notify call on the adapter, or the list and the screen drift apart.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    LoaderControl loaderControl;
    /**
     * Simulated progress from 0 to 100, advanced in steps of 10 by the worker thread in
     * prepareHomePageData.
     */
    private int progressStatus = 0;
    /**
     * Created when the fragment is created, so posts made through it from the progress thread run
     * on that thread's looper, which is where the progress bar can be touched.
     */
    private Handler handler = new Handler();
    /**
     * Static because the static stopAndReleasedAudio hides it; that method relies on onCreateView
     * having set this field first.
     */
    static RelativeLayout episode_song;
    /**
     * Keyed by feed ID as a string, so one entry is kept per feed and a later read of the same
     * feed replaces the earlier one.
     */
    private HashMap<String, ReadVisibleData> allReadCount = new HashMap<>();
    private HashMap<String, ReadVisibleData> allScrollCount = new HashMap<>();
    /**
     * A single record that is overwritten in place, so only the most recent visible item is kept
     * and later saved.
     */
    private ReadVisibleData allViewCount = new ReadVisibleData();
    /**
     * Applies like and bookmark changes made on other screens. Every item with a matching ID gets
     * the new flag and count, because the loops do not stop at the first match; the whole adapter
     * is refreshed afterwards, since the changed positions are not tracked.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String changedFeedId = intent.getStringExtra("newsFeedID");
                boolean likedItem = intent.getBooleanExtra("isLiked", false);
                boolean bookmarkedItem = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangesInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                // Missing count extras fall back to 0, which then overwrites the item's count as
                // the string "0".
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmarkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", changedFeedId);

                // Both branches copy the count from the intent; only the flag differs. For
                // example, isLiked true with likeCount 5 leaves each matching item liked, with its
                // count set to "5".
                if (isChangeInLike) {
                    if (likedItem) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (changedFeedId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (changedFeedId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }
                }

                // Same pattern as the like block above. A single intent can carry both a like
                // change and a bookmark change, and then both blocks run.
                if (isChangesInBookmark) {
                    if (bookmarkedItem) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (changedFeedId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (changedFeedId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }
                    }
                }
                homePageAdapter.notifyDataSetChanged();
            }
        }
    };
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stops and releases the shared player only if it is currently playing; a paused player is
     * left as it is. The episode bar is hidden in every case.
     */
    public static void stopAndReleasedAudio() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
        episode_song.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the views, the adapter and the listeners before sending the first page request,
        // so the response handlers find every view they update already in place.
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        // Keeps the screen awake while this view is attached, which matters during video or
        // podcast playback in the feed.
        view.setKeepScreenOn(true);
        mContext = getActivity();
        mActivity = getActivity();
        appAnalyticData = new AppAnalyticData();
        isVisible = true;
        recyclerView = view.findViewById(R.id.recycler_view);

        // Fonts are loaded from the assets on each onCreateView. roboto_regular is also passed to
        // the request helper and to the alert dialogs.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        firstCheck = true;

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = view.findViewById(R.id.progressBar);
        mainhomepagelayout = view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = view.findViewById(R.id.main_nointernetconnection);
        music_control = view.findViewById(R.id.music_control);
        music_control.setOnTouchListener(this);
        dummyview = view.findViewById(R.id.dummyview);

        noRecordFoundLayout = view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);

        song_close = view.findViewById(R.id.song_close);
        totaltime = view.findViewById(R.id.tv_time);
        remainingtime = view.findViewById(R.id.tv_remaining_time);
        episode_song = view.findViewById(R.id.song_episode);
        episodeTitle = view.findViewById(R.id.episodeTitle);
        episodeSubTitle = view.findViewById(R.id.episodeSubTitle);
        iv_Backward = view.findViewById(R.id.iv_Backward);
        iv_forward = view.findViewById(R.id.iv_forward);
        seekbar = view.findViewById(R.id.seekbar);
        song_close = view.findViewById(R.id.song_close);
        img_play_pod = view.findViewById(R.id.img_play_pod);
        imageViewPodcast = view.findViewById(R.id.imageViewPodcast);


        // The pager belongs to the hosting activity's layout. onTouch uses it to switch swiping
        // off while a finger is on the music control.
        customViewPager = getActivity().findViewById(R.id.viewPager);

        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        // The adapter receives this fragment four times, once for each listener role its rows call
        // back into, plus the shared loader.
        homePageAdapter = new HomePageAdapter(mContext, mActivity, homePageData, this, this, this, this, loaderControl);
        recyclerView.setAdapter(homePageAdapter);

        // The scroll listener casts getLayoutManager() to LinearLayoutManager, so whatever manager
        // is set here must be of that type.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Clears the current series selection so that no series is treated as open
                    // after the reload.
                    Constant.seriesId = "-1";
                    music_control.close();
                    ispulltorefresh = true;
                    // Empties the list and resets the paging state, so the page-1 response
                    // rebuilds the feed from scratch and the scroll listener is not left blocked.
                    homePageData.clear();
                    podcastplayingposition = -1;
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Discards cached row views, so no row built for the old list is reused for
                    // the new one.
                    recyclerView.getRecycledViewPool().clear();
                    homePageAdapter.notifyDataSetChanged();
                    // While a home filter is applied, a pull only clears the list and stops the
                    // spinner, without sending a request. The flag is cleared by the next
                    // successful feed response.
                    if (AppData.filterAppliedHome) {
                        ispulltorefresh = false;
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        prepareHomePageData();
                    }
                } catch (Exception e) {

                }

            }
        });

        //video player manage start
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            // When a row leaves the screen, the code checks whether its player holds the source
            // that is currently playing. If so, all videos are released, unless that player is in
            // fullscreen, where it no longer depends on the row.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer videoPlayer = view.findViewById(R.id.video_view);
                    if (videoPlayer == null)
                        return;
                    if (JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                            Toast.makeText(getActivity(), "videoclosed", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstVisiblePosition >= 0) {
                    if (homePageData.size() > 0 && homePageData.get(firstVisiblePosition).getNewsFeedID() != null && !homePageData.get(firstVisiblePosition).getNewsFeedID().equals("0")) {
                        Logger.e("visibleItemCount", firstVisiblePosition + "");
                        ReadVisibleData readItem = new ReadVisibleData();
                        readItem.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisiblePosition).getNewsFeedID()));
                        readItem.setTime(Utilities.getCurrentDataTime());
                        readItem.setType("All");
                        readItem.setNetwork(Utilities.getNetworkType(mContext));
                        readItem.setAppVersion(Utilities.getAppVersion(mContext));
                        readItem.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                        readItem.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                        readItem.setReadType(Constant.ITEM_READ);
                        // Keying by feed ID means a feed that is read several times keeps only its
                        // latest read record.
                        allReadCount.put(String.valueOf(homePageData.get(firstVisiblePosition).getNewsFeedID()), readItem);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Both shared positions get the last completely visible index, which other classes
                // can read through Constant.
                Constant.findLastVisibleItemPosition = Constant.findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                // Collects the paging inputs: the number of attached rows, the adapter's total
                // count and the index of the first visible row.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int firstCompletePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Logger.e("News Position", "" + firstCompletePosition);
                // Records a scroll entry for the top visible item on every scroll callback, using
                // the same ID rules as the read record above.
                if (firstCompletePosition >= 0 && homePageData.get(firstCompletePosition).getNewsFeedID() != null && !homePageData.get(firstCompletePosition).getNewsFeedID().equals("0")) {
                    ReadVisibleData scrollItem = new ReadVisibleData();
                    scrollItem.setNewsFeedID(Integer.parseInt(homePageData.get(firstCompletePosition).getNewsFeedID()));
                    scrollItem.setTime(Utilities.getCurrentDataTime());
                    scrollItem.setType("All");
                    scrollItem.setReadType(Constant.ITEM_SCROLL);
                    scrollItem.setNetwork(Utilities.getNetworkType(mContext));
                    scrollItem.setAppVersion(Utilities.getAppVersion(mContext));
                    scrollItem.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    scrollItem.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                    allScrollCount.put(String.valueOf(homePageData.get(firstCompletePosition).getNewsFeedID()), scrollItem);

                    // Marks the item below the top one as visible, but only while scrolling has
                    // not gone back above the last marked position and such an item exists.
                    // Example: with the last position at 3, the top at 4 and a total of 10, item 5
                    // is recorded and the last position becomes 4; scrolling back to a top of 2
                    // then records nothing.
                    if (lastVisibleItemPosition <= firstCompletePosition && totalItemCount > firstCompletePosition + 1) {

                        allViewCount.setNewsFeedID(Integer.parseInt(homePageData.get(firstCompletePosition + 1).getNewsFeedID()));
                        allViewCount.setTime(Utilities.getCurrentDataTime());
                        allViewCount.setType("All");
                        allViewCount.setReadType(Constant.ITEM_VISIBLE);
                        allViewCount.setNetwork(Utilities.getNetworkType(mContext));
                        allViewCount.setAppVersion(Utilities.getAppVersion(mContext));
                        allViewCount.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                        allViewCount.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                        lastVisibleItemPosition = firstCompletePosition;
                    }
                }

                // Loads the next page once the visible rows reach the end of the list. Example: 5
                // attached rows, first visible 16, total 20 gives 21 >= 20, so page current_page +
                // 1 is requested. With an empty list, 0 + (-1) >= 0 is false, so nothing is
                // requested.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page = current_page + 1;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        //video player manage end

        prepareHomePageData();
        // Registered after the first request is sent; onDestroy removes it, using the same
        // mContext.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters the broadcast receiver registered in onCreateView. mContext is set there, so
        // this relies on the view having been created.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        // Closes the shared music control when the fragment is destroyed.
        music_control.close();
    }


    /**
     * The pager calls this when the tab is shown or hidden. The global page names are set on every
     * call, but the rest waits until onCreateView has set mContext. Showing the tab opens a
     * page-time record and may reload; hiding it closes the record, saves the counts and stops the
     * podcast bar.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        AppData.pageName = URL_Constant.homePage;
        AppData.pageTypeName = URL_Constant.PageTypeAll;
        AppData.visibleFragment = URL_Constant.PageTypeAll;
        if (mContext == null) {
            return;
        }
        if (menuVisible) {
            isVisible = true;
            // Stamps the start time of the page-time record that insertAnalyticRecord closes when
            // the tab is hidden.
            setAnalyticData();
            new Utilities(getActivity()).setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypeAll, "", "", getActivity());
            JZVideoPlayer.releaseAllVideos();
            Constant.seriesId = "-1";
            Logger.e("TabWithData   === >  ", "Tab 1 Fragment ");
            AppData.selectedFeedTab = "";
            AppData.feedSelectedTabName = "All";

            // A pending "filter all" request is used up once: it resets the list and paging to
            // page 1 and fetches again.
            if (firstCheck && AppData.filterAll) {
                AppData.filterAll = false;
                current_page = 1;
                homePageData.clear();
                podcastplayingposition = -1;
                loading = false;
                homePageAdapter.notifyDataSetChanged();
                prepareHomePageData();
            }

        } else {
            // Closes the page-time record and stores the collected counts before the tab is
            // hidden, then closes the music control and resets its seek bar.
            isVisible = false;
            insertAnalyticRecord();
            savePageReadVisibleCount();

            if (music_control != null) {
                music_control.close();
                music_control.resetSeekbaar();
            }
        }
    }


    //    fetch homepage data api calling
    private void prepareHomePageData() {
        // The device's ANDROID_ID is sent as DeviceId with every feed request.
        String android_id = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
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

        new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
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

        Map<String, String> params = new HashMap<>();

        // Coming back from the filter screen forces page 1 and resets current_page, so later
        // paging continues from 1. The flag is used up by this request.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            params.put("PageNo", String.valueOf(1));
        } else {

            params.put("PageNo", String.valueOf(current_page));
        }
        params.put("FeedType", "");
        params.put("ReleaseDate", ZamitSharedPref.getInstance(mContext).getReleaseDate());
        // Sent as the string form of the stored flag, for example "true".
        params.put("IsFilter", "" + ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied());
        params.put("DeviceId", android_id);
        JSONArray regionIds = new JSONArray();
        // The JSON body starts as a copy of params. The region and category arrays below go only
        // into this body, not into the params map handed to the request helper.
        paramSend = new JSONObject(params);
        // Without a stored region selection, the countryID key is left out; an empty selection
        // sends an empty array.
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {
            for (String s : ZamitSharedPref.getInstance(mContext).getSelectedRegion()) {
                regionIds.put(s);
            }
            try {
                paramSend.put("countryID", regionIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (ZamitSharedPref.getInstance(mContext).getSelectedCategory() != null) {
            JSONArray categoryIds = new JSONArray();
            for (String s : ZamitSharedPref.getInstance(mContext).getSelectedCategory()) {
                categoryIds.put(s);
            }
            try {
                paramSend.put("CategoryMasterId", categoryIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.e("TabWithData data ", " " + params);
        // The requester tag "GetNewsFeed" is the value notifyError compares against. notifySuccess
        // treats every tag other than CreateFeedBookmark as a feed response.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false);
        uploadDocumentTest.postUserRequestActivity(paramSend);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens a page-time record when the fragment resumes while its tab is on screen, pairing
        // with the insert in onPause.
        if (isVisible) {
            setAnalyticData();
        }
        // After the comment screen, the page names are set back to the home feed. The flag itself
        // is not cleared here.
        if (AppData.comeFromComment) {
            AppData.videoPageName = URL_Constant.homePage;
            AppData.videoPageTypeName = URL_Constant.PageTypeAll;
            AppData.pageName = URL_Constant.homePage;
            AppData.pageTypeName = URL_Constant.PageTypeAll;
        }
        // Another screen can request a full reload through this flag. It is used up once, and the
        // reload shows the full-screen loader again.
        if (AppData.refreshhomedata) {
            AppData.refreshhomedata = false;
            podcastplayingposition = -1;
            current_page = 1;
            showloder = true;
            homePageData.clear();
            loading = false;
            recyclerView.getRecycledViewPool().clear();
            homePageAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
    }

    //region Response Received
    @Override
    public void notifySuccess(String requester, JSONObject response) {
        // Hides every loading indicator first, whatever the requester. After that, only
        // CreateFeedBookmark is handled separately.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            // A bookmark response only logs the server message; the local flag was already set in
            // onClick.
            if (requester.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    Logger.e("CreateFeedBookmark     ", "    " + response.getString("message"));
                }
            } else {
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                // Any requester other than CreateFeedBookmark is handled as a GetNewsFeed
                // response. Responses with success false only hide the loaders above and, for a
                // later page, let that page be requested again.
                if (response.getBoolean("success")) {
                    Logger.e("TAG", "fileronsuccess All" + AppData.filterAppliedHome);
                    AppData.filterAppliedHome = false;
                    homePageData.size();
                    // Page 1 replaces the whole list; later pages are appended.
                    if (current_page == 1) {
                        homePageData.clear();
                        podcastplayingposition = -1;
                    }
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        noRecordFoundLayout.setVisibility(View.GONE);
                        Logger.e("Filter ========> ", "Filter Applied Successful");
                        // Every key read with getString, getBoolean or getJSONObject must be
                        // present. A missing key throws JSONException, which ends the parse at the
                        // outer catch while the items added before it stay in the list.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            HomePageItemModel homePageItemModel = new HomePageItemModel();

                            JSONObject feedJson = jsonArray.getJSONObject(i);
                            homePageItemModel.setNewsFeedID(feedJson.getString("newsFeedID"));
                            homePageItemModel.setTypeName(feedJson.getString("typeName"));
                            String typeShortName = feedJson.getString("typeShortName");
                            homePageItemModel.setTypeShortName(feedJson.getString("typeShortName"));
                            homePageItemModel.setNewsTitle(feedJson.getString("newsTitle"));
                            homePageItemModel.setNewsDesc(feedJson.getString("newsDesc"));
                            homePageItemModel.setNewsThumb(feedJson.getString("newsThumb"));
                            homePageItemModel.setNewsImage(feedJson.getString("newsImage"));
                            homePageItemModel.setNewsVideo(feedJson.getString("newsVideo"));
                            homePageItemModel.setFeedDate(feedJson.getString("feedDate"));
                            homePageItemModel.setFeedTime(feedJson.getString("feedTime"));
                            homePageItemModel.setLikeCount(feedJson.getString("likeCount"));
                            homePageItemModel.setReviewCount(feedJson.getString("reviewCount"));
                            homePageItemModel.setBookmarkCount(feedJson.getString("bookmarkCount"));
                            homePageItemModel.setIsLiked(feedJson.getBoolean("isLiked"));
                            homePageItemModel.setIsCommented(feedJson.getBoolean("isCommented"));
                            homePageItemModel.setIsbookmarked(feedJson.getBoolean("isBookmarked"));
                            homePageItemModel.setQuoteBy(feedJson.getString("quoteBy"));
                            homePageItemModel.setStartDate(feedJson.getString("startDate"));
                            homePageItemModel.setEndDate(feedJson.getString("endDate"));
                            homePageItemModel.setStartDisplayDate(feedJson.getString("startDisplayDate"));
                            homePageItemModel.setEndDisplayDate(feedJson.getString("endDisplayDate"));
                            homePageItemModel.setStartTime(feedJson.getString("startTime"));
                            homePageItemModel.setStartDisplayTime(feedJson.getString("startDisplayTime"));
                            homePageItemModel.setHostName(feedJson.getString("hostName"));
                            homePageItemModel.setVenueName(feedJson.getString("venueName"));
                            homePageItemModel.setEpisodeCount(feedJson.getString("episodeCount"));
                            homePageItemModel.setNewsPoll(feedJson.getBoolean("isNewsPoll"));
                            homePageItemModel.setPreview(feedJson.getBoolean("isPreview"));
                            homePageItemModel.setSourceUrl(feedJson.getString("sourceUrl"));
                            homePageItemModel.setWebsite(feedJson.getString("website"));
                            homePageItemModel.setZamWebinarId(feedJson.getString("zamWebinarId"));
                            homePageItemModel.setZamApiKey(feedJson.getString("zamApiKey"));
                            homePageItemModel.setRegistered(feedJson.getBoolean("isRegistered"));

                            // Only Videos and Podcast items carry series data. videolength is
                            // optional, and embeddedVideoPath is read only for Videos.
                            if (typeShortName.equalsIgnoreCase("Videos") || typeShortName.equalsIgnoreCase("Podcast")) {
                                if (!feedJson.isNull("lastFeedSeries")) {
                                    JSONObject seriesJson = feedJson.getJSONObject("lastFeedSeries");
                                    LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                    lastFeedSeries.setSeriesId(seriesJson.getString("seriesID"));
                                    lastFeedSeries.setEpisodeName(seriesJson.getString("episodeName"));
                                    if (!seriesJson.isNull("videolength")) {
                                        lastFeedSeries.setMedialength(seriesJson.getInt("videolength"));
                                    }
                                    lastFeedSeries.setEpisodeLength(seriesJson.getString("episodeLength"));
                                    lastFeedSeries.setPodcastPath(seriesJson.getString("podcastPath"));
                                    lastFeedSeries.setVideoPath(seriesJson.getString("videoPath"));
                                    if (typeShortName.equalsIgnoreCase("Videos")) {
                                        lastFeedSeries.setEmbededVideoPath(seriesJson.getString("embeddedVideoPath"));
                                    }
                                    lastFeedSeries.setPostedDate(seriesJson.getString("postedDate"));
                                    lastFeedSeries.setPodcastthumbpath(seriesJson.getString("podcastThumbPath"));
                                    lastFeedSeries.setVideoThumbPath(seriesJson.getString("videoThumbPath"));
                                    lastFeedSeries.setEpisodeTitle(seriesJson.getString("episodeTitle"));
                                    homePageItemModel.setLastFeedSeries(lastFeedSeries);
                                }
                            }
                            // Sponsored data is read only for items of the Sponsored type that
                            // carry a non-null sponsored object.
                            if (typeShortName.equalsIgnoreCase("Sponsored")) {
                                if (!feedJson.isNull("sponsored")) {
                                    JSONObject sponsoredJson = feedJson.getJSONObject("sponsored");
                                    SponseredModel sponseredModel = new SponseredModel();
                                    sponseredModel.setAdID(sponsoredJson.getString("adID"));
                                    sponseredModel.setAdTransID(sponsoredJson.getString("adTransID"));
                                    sponseredModel.setAdName(sponsoredJson.getString("adName"));
                                    sponseredModel.setAdDesc(sponsoredJson.getString("adDesc"));
                                    sponseredModel.setImageUrl(sponsoredJson.getString("imageUrl"));
                                    sponseredModel.setLinkUrl(sponsoredJson.getString("linkUrl"));
                                    sponseredModel.setLikeCount(sponsoredJson.getString("likeCount"));
                                    sponseredModel.setLiked(sponsoredJson.getBoolean("isLiked"));
                                    homePageItemModel.setSponseredModel(sponseredModel);
                                }
                            }
                            // When the poll key is missing, the poll flag is left at the model's
                            // default. A null poll sets it to false; an object sets it to true and
                            // stores the poll ID and name.
                            if (feedJson.has("poll")) {
                                if (!feedJson.isNull("poll")) {
                                    homePageItemModel.setispolltogive(true);
                                    JSONObject pollObject = feedJson.getJSONObject("poll");
                                    PollData pollData = new PollData();
                                    pollData.setPollID(pollObject.getString("newsPollID"));
                                    pollData.setPollName(pollObject.getString("pollName"));
                                    homePageItemModel.setPollData(pollData);
                                } else {
                                    homePageItemModel.setispolltogive(false);
                                }
                            }
                            // A missing, null or empty date list leaves the item's event dates
                            // unset; add later reports that no date is available.
                            if (feedJson.has("eventDateList")) {
                                if (!feedJson.isNull("eventDateList")) {
                                    JSONArray eventDatesJson = feedJson.getJSONArray("eventDateList");
                                    if (eventDatesJson.length() > 0) {
                                        ArrayList<EventDateModel> eventDateModels = new ArrayList<>();
                                        for (int j = 0; j < eventDatesJson.length(); j++) {
                                            JSONObject jsonObject = eventDatesJson.getJSONObject(j);
                                            EventDateModel eventDateModel = new EventDateModel();
                                            eventDateModel.setEventDate(jsonObject.getString("eventDate"));
                                            eventDateModel.setEventStartTime(jsonObject.getString("eventStartTime"));
                                            eventDateModel.setEventEndTime(jsonObject.getString("eventEndTime"));
                                            eventDateModels.add(eventDateModel);
                                        }
                                        homePageItemModel.setEventDateModels(eventDateModels);
                                    }
                                }
                            }
                            homePageData.add(homePageItemModel);
                        }

                        // The adapter is refreshed once, after the whole page has been parsed.
                        homePageAdapter.notifyDataSetChanged();
                        // For a later page, loading is cleared so the scroll listener can request
                        // the next one; a second clear is posted one second later.
                        if (current_page > 1) {
                            loading = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);
                        } else {
                            // After a page-1 load, the list jumps back to the top.
                            recyclerView.scrollToPosition(0);
                        }
                    } else {
                        // An empty first page shows "No Record Found". An empty later page keeps
                        // the earlier items and leaves loading true, so scrolling requests no
                        // further pages until a reload resets it.
                        if (current_page == 1) {
                            noRecordFoundLayout.setVisibility(View.VISIBLE);
                            tv_no_result.setText("No Record Found");
                            homePageData.clear();
                            Logger.e("Filter", "Filter Applied Successful");
                        } else if (current_page > 1) {
                            noRecordFoundLayout.setVisibility(View.GONE);
                        }
                        homePageAdapter.notifyDataSetChanged();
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

    @Override
    public void notifyError(String requester, VolleyError error) {
        // Resets the same indicators as notifySuccess. For feed requests it also undoes the page
        // increment of a failed paging request and clears loading.
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        if (requester.equalsIgnoreCase("GetNewsFeed")) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requester);

        // If the server sent a response, its body is read as UTF-8 JSON and its message is shown.
        // A non-null isLogout key shows the session logout dialog as well.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null)
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            try {
                JSONObject responseOBJ = new JSONObject(responseBody);
                String message = responseOBJ.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!responseOBJ.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            main_nointernetconnection.setVisibility(View.GONE);

            // Without a server response the error is reported as a network problem. The toast
            // appears only while the fragment is attached, since getString needs an attached
            // fragment.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching releases the videos and closes the podcast bar.
        JZVideoPlayer.releaseAllVideos();
        if (music_control != null) {
            music_control.close();
        }
        // Resets both shared positions to -1 so that other classes stop using this list's
        // positions.
        Constant.findFirstVisibleItemPosition = -1;
        Constant.findLastVisibleItemPosition = -1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-time record only if the tab was on screen. The counts are saved either
        // way.
        if (isVisible) {
            insertAnalyticRecord();
        }
        savePageReadVisibleCount();
        // Remembers whether the service's player was playing when the fragment paused, and in that
        // case calls start on the music control.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Keeps the event details, then needs calendar permission. Without it, read and write access
     * are requested with code 0 and nothing is added in this call, so the event is only added on a
     * later call once permission is held. Duplicates are detected by title.
     */
    @Override
    public void add(String title, String desc, String venue, String startdate, String enddate, String starttime, ArrayList<EventDateModel> eventDateModelArrayList) {

        addevent_title = title;
        addevent_desc = desc;
        addevent_venue = venue;
        addevent_startdate = startdate;
        addevent_enddate = enddate;
        addevent_starttime = starttime;
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
        } else {
            if (new Utilities(mContext).isEventAlreadyAdded(addevent_title, mContext)) {
                ToastMessage.showToast(mContext, URL_Constant.WebinarType + " already added");
            } else {
                // A null or empty list of dates means there is nothing to put in the calendar, so
                // only a toast is shown.
                if (eventDateModelArrayList == null || eventDateModelArrayList.size() <= 0) {
                    ToastMessage.showToast(mContext, URL_Constant.WebinarType + " date not available");
                } else {
                    new Utilities(mContext).addeventtocalender(addevent_title, addevent_desc, addevent_venue, eventDateModelArrayList, mContext, mActivity);
                    ToastMessage.showToast(mContext, URL_Constant.WebinarType + " Added Successfully");
                }
            }
        }
    }

    /**
     * Request code 0 matches the permission request made in add.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                }
            }
        }
    }

    /**
     * Called back through DataInsertListener to close the current page-time record right away.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Opens a page-time record by stamping its in-time. WIFI is kept as it is, MOBILE is replaced
     * by the finer network class from Utilities, and any other value is stored as NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeAll);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String net = Utilities.getNetworkType(mContext);
        if (net.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (net.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
        Logger.e("analytic data   === >  ", URL_Constant.homePage + URL_Constant.PageTypeAll + Utilities.getAppVersion(mContext) + Utilities.getCurrentDataTime());
    }

    /**
     * Stamps the out-time and inserts the same object again. Without a new setAnalyticData call in
     * between, the earlier in-time is reused: shown at T1 and paused at T2 writes T1–T2, and
     * resuming at T3 starts the next record.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
        Logger.e("analytic data all inserted   === >  ", "" + Utilities.getCurrentDataTime());
    }

    /**
     * The single-argument press only stops the inline videos.
     */
    @Override
    public void buttonPressed(String url) {
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * The order matters here. stopCurrentPlayAudio must clear the old row's playing flag before
     * podcastplayingposition is overwritten, or the old row would still show as playing. Videos
     * are then released so that only the podcast plays.
     */
    @Override
    public void buttonPressed(String url, int pos) {
        episode_song.setVisibility(View.VISIBLE);
        stopCurrentPlayAudio();
        podcastplayingposition = pos;
        JZVideoPlayer.releaseAllVideos();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(url, pos);
    }

    /**
     * Pauses the podcast at pos. The row and the bar icon switch to the play state, and the paused
     * state is not kept for onPause.
     */
    @Override
    public void stopAudio(int pos) {
        podcastplayingposition = pos;
        homePageData.get(pos).setPodcastPlaying(false);
        homePageAdapter.notifyItemChanged(pos);
        img_play_pod.setImageResource(R.mipmap.v_pod_play);
        music_control.stop();
        audiPlayingStateOnpause = false;
    }

    /**
     * Resumes the podcast at pos, setting the row, the bar icon and the control back to the
     * playing state.
     */
    @Override
    public void resumeAudio(int pos) {
        podcastplayingposition = pos;
        homePageData.get(pos).setPodcastPlaying(true);
        homePageAdapter.notifyItemChanged(pos);
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        music_control.start();

    }

    /**
     * The item at pos must have series data, because its episode title is read here. Otherwise the
     * exception is caught and logged, and playback does not start. The control receives the list
     * and the adapter so it can update rows itself.
     */
    private void initAudioPlayer(String url, int pos) {
        try {
            music_control.play(url, homePageData.get(pos).getLastFeedSeries().getEpisodeTitle(), homePageData.get(pos).getNewsTitle(), homePageData.get(pos).getNewsThumb(), episode_song, homePageAdapter, homePageData, pos, dummyview);
            homePageData.get(pos).setPodcastPlaying(true);
            homePageAdapter.notifyDataSetChanged();
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    /**
     * Posts a runnable to the UI thread that sets the seek bar's maximum and position from
     * audioPlayer, and posts itself again every 10 ms while audioPlayer is not null.
     */
    private void updateseekbar(final MediaPlayer player) {
        final Handler mHandler = new Handler();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null) {
                    seekbar.setMax(audioPlayer.getDuration());
                    seekbar.setProgress(audioPlayer.getCurrentPosition());
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }

    /**
     * With -1, no row is marked as playing, so there is nothing to clear.
     */
    private void stopCurrentPlayAudio() {
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            homePageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    /**
     * Set on the music control. ACTION_DOWN turns off pager swiping and returns true to claim the
     * gesture, so the later events of it come here as well. ACTION_UP turns swiping back on. Every
     * other action returns false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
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

    /**
     * Merges the stored maps into the in-memory maps and writes them back. Stored entries replace
     * in-memory ones with the same ID: if memory holds ID 12 read at T5 and storage holds ID 12 at
     * T1, the T1 entry is the one saved. The visible record is saved as the single latest object.
     */
    private void savePageReadVisibleCount() {

        if (firstCheck) {
            Logger.e("View Item Count", "" + allReadCount.size());
            Logger.e("Home Page Fragment ", " Invisible");
            HashMap<String, ReadVisibleData> readCount = Config.getAllFeedReadCount();
            if (readCount != null) {
                allReadCount.putAll(readCount);
            }
            Config.setAllFeedReadCount(allReadCount);
            readCount = Config.getAllFeedScrollCount();
            if (readCount != null) {
                allScrollCount.putAll(readCount);
            }
            Config.setAllFeedScrollCount(allScrollCount);
            Config.setAllFeedVisibleCount(allViewCount);
        }
    }

    // Sends the bookmark state of a feed item to the server
    private void markunmarkbookmark(boolean isBookmark, int pos) {
        // Posts the form params through postUserRequest, unlike the feed request, which sends a
        // JSON body. The reply arrives in notifySuccess under the CreateFeedBookmark tag.
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageData.get(pos).getNewsFeedID());
        params.put("IsBookmark", isBookmark + "");
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Called by the post option dialog. The bookmark flag on the item at bookmarkedPosition is set
     * locally before the server call, and the same value is sent.
     */
    @Override
    public void onClick(String from, boolean isShow, int pos) {
        homePageData.get(bookmarkedPosition).setIsbookmarked(isShow);
        markunmarkbookmark(isShow, bookmarkedPosition);

    }

    @Override
    public void onInit(int status) {

    }
}

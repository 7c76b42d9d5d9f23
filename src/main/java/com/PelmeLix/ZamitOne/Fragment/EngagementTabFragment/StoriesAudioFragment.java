/*
 * Shows a paged, pull-to-refresh list of audio story feed items fetched from the server, and plays
 * their episodes through a shared music control. prepareHomePageData posts a request for
 * current_page. notifySuccess parses the returned "data" array into homePageData and notifies the
 * adapter, while notifyError rolls the page counter back. Scrolling near the end advances the page
 * under the loading guard; pull-to-refresh, visibility changes and AppData flags read in onResume
 * reset the list to page 1. The adapter's playback callbacks keep podcastplayingposition and each
 * row's playing flag in step with music_control, a local broadcast syncs like and bookmark state,
 * and visibility and lifecycle callbacks record analytic in and out times.
 */
package com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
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

import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.StoriesAudioAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoriesAudioFragment extends Fragment implements IResult, DataInsertListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener, EpisodeClick, View.OnTouchListener {
    /**
     * Static, so it holds the control from the most recently created view; onDestroy, onDetach,
     * refresh and visibility changes close playback through it.
     */
    public static CustomMusicUIControl music_control;
    StoriesAudioAdapter podcastAdapter;
    Typeface roboto_regular;
    Typeface roboto_light;
    Typeface roboto_bold;
    /**
     * First visible adapter position, recomputed on every onScrolled call for the end-of-list
     * test.
     */
    private int pastVisiblesItems;
    Context mContext;
    TextView song_close;
    TextView totaltime;
    TextView remainingtime;
    RelativeLayout episode_song;
    /**
     * Set true in onCreateView; setUserVisibleHint reloads on an AppData.filterPodcast request
     * only once this is set.
     */
    boolean firstCheck;
    CustomViewPager customViewPager;
    ProgressBar progressBar;
    /**
     * JSON body for the feed request, rebuilt from scratch by each prepareHomePageData call.
     */
    JSONObject paramSend;

    /**
     * Guards paging. It is set before the next page is requested and cleared when a later page
     * returns items or the request fails, so a burst of scroll events asks for one page at a time.
     * An empty later page leaves it true, so scrolling requests no more pages until a refresh or a
     * data reset sets it false again.
     */
    public boolean loading = false;
    /**
     * Marks a request started by pull-to-refresh, so the response or error handler knows to stop
     * the swipe spinner.
     */
    boolean ispulltorefresh = false;
    /**
     * showloder lets the full-screen loader show once for a non-paging request; onResume sets it
     * true again when AppData.refreshPodData forces a reload.
     */
    boolean iseventalreadyadded = false, showloder = true;
    /**
     * Index into homePageData of the row last played, or -1 for none. It is reset whenever the
     * list is cleared, because an old index would point at a different item.
     */
    int podcastplayingposition = -1;

    /**
     * 1-based page number sent as PageNo; paging increments it and failed paging requests
     * decrement it again.
     */
    private int current_page = 1;

    /**
     * The same list object is handed to the adapter and to music_control.play, so it is always
     * cleared and appended in place, never replaced.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    public static RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefreshLayout;
    LoaderControl loaderControl;
    RelativeLayout mainhomepagelayout;
    LinearLayout main_nointernetconnection;
    SeekBar seekbar;
    TextView episodeTitle;
    TextView episodeSubTitle;
    ImageView img_play_pod;
    ImageView imageViewPodcast;
    TextView tv_no_result;
    RelativeLayout noRecordFoundLayout;

    FrameLayout framePodcast;

    ImageView iv_Backward;

    ImageView iv_forward;

    Typeface roboto_mediumbold;
    /**
     * Total adapter item count, refreshed on each scroll for the end-of-list test.
     */
    private int totalItemCount;
    /**
     * Number of attached child rows, refreshed on each scroll.
     */
    private int visibleItemCount;
    RelativeLayout dummyview;
    /**
     * Fake progress value from 0 to 100, advanced by the thread started in prepareHomePageData.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    /**
     * Mirrors the user-visible hint so onResume and onPause only open or close an analytic visit
     * while this tab is shown.
     */
    private boolean isVisible;
    /**
     * Records in onPause whether the song service player was playing at that moment.
     */
    boolean audiPlayingStateOnpause;
    AppAnalyticData appAnalyticData;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Inflates the list, loader, no-result and mini player layouts; every view lookup below
        // reads from this root except the pager, which comes from the activity.
        final View v = inflater.inflate(R.layout.podcastfragmentlayout, container, false);

        // Keeps the screen on while this view is showing, which matters during audio or video
        // playback.
        v.setKeepScreenOn(true);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        recyclerView = v.findViewById(R.id.recycler_view);
        // Disables nested scrolling, so the RecyclerView does not pass its scroll to enclosing
        // scrolling parents.
        recyclerView.setNestedScrollingEnabled(false);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

        firstCheck = true;

        music_control = (CustomMusicUIControl) v.findViewById(R.id.music_control);
        // The pager hosting this fragment, looked up in the activity so onTouch can stop paging
        // while the music control is dragged.
        customViewPager = (CustomViewPager) getActivity().findViewById(R.id.viewPager);
        song_close = (TextView) v.findViewById(R.id.song_close);
        totaltime = (TextView) v.findViewById(R.id.tv_time);
        remainingtime = (TextView) v.findViewById(R.id.tv_remaining_time);
        episode_song = (RelativeLayout) v.findViewById(R.id.song_episode);
        // Touches on the music control go to onTouch, which toggles paging on the pager.
        music_control.setOnTouchListener(this);
        episodeTitle = (TextView) v.findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) v.findViewById(R.id.episodeSubTitle);
        img_play_pod = (ImageView) v.findViewById(R.id.img_play_pod);
        framePodcast = (FrameLayout) v.findViewById(R.id.framePodcast);
        iv_Backward = (ImageView) v.findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) v.findViewById(R.id.iv_forward);
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) v.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) v.findViewById(R.id.main_nointernetconnection);
        seekbar = (SeekBar) v.findViewById(R.id.seekbar);
        imageViewPodcast = (ImageView) v.findViewById(R.id.imageViewPodcast);
        tv_no_result = (TextView) v.findViewById(R.id.tv_no_result);


        noRecordFoundLayout = (RelativeLayout) v.findViewById(R.id.noeventfoundlayout);
        dummyview = (RelativeLayout) v.findViewById(R.id.dummyview);
        tv_no_result.setTypeface(roboto_mediumbold);
        song_close.setTypeface(roboto_mediumbold);
        totaltime.setTypeface(roboto_mediumbold);
        remainingtime.setTypeface(roboto_mediumbold);
        // Overlay loader drawn over the main layout; it is shown for the first full load and
        // hidden by both response handlers.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        // The fragment is passed as the adapter's listener; the overridden playback and episode
        // callbacks further down are how the rows reach it.
        podcastAdapter = new StoriesAudioAdapter(mContext, homePageData, this, this, this);
        recyclerView.setAdapter(podcastAdapter);
        // onScrolled casts this manager to LinearLayoutManager, so a replacement must keep that
        // type.
        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Resets everything tied to the old list before fetching page 1. Playback is closed and
        // the playing position dropped because positions index homePageData. The spinner is turned
        // off in notifySuccess or notifyError through ispulltorefresh.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Clears the globally selected series before the list is rebuilt.
                    Constant.seriesId = "-1";
                    music_control.close();
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    // With loading false, prepareHomePageData takes the full-load path instead of
                    // showing the paging bar.
                    loading = false;
                    podcastplayingposition = -1;
                    swipeRefreshLayout.setRefreshing(true);
                    // Stops any inline video, since the rows that hosted it are about to be
                    // discarded.
                    JZVideoPlayer.releaseAllVideos();
                    // Drops recycled row views so none built for the old data is reused.
                    recyclerView.getRecycledViewPool().clear();
                    podcastAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                } catch (Exception e) {
                }
            }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    // Only rows with a video view matter; other rows return null here and are
                    // skipped.
                    JZVideoPlayer videoPlayer = (JZVideoPlayer) view.findViewById(R.id.video_view);
                    if (videoPlayer != null) {
                        // Acts only when the detached row's player holds the source currently
                        // playing, so scrolling past other video rows leaves playback alone.
                        if (JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                            JZVideoPlayer jzVideoPlayer = JZVideoPlayerManager.getCurrentJzvd();
                            // Fullscreen playback is kept even when its list row scrolls out of
                            // view.
                            if (jzVideoPlayer != null && jzVideoPlayer.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                                JZVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
                // The three counts come from the layout manager after every scroll step, including
                // small ones.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!loading) {
                    // Fires when the rows in view reach the end: with 5 visible, the first at
                    // index 15 and 20 items, 5 + 15 = 20 >= 20 asks for the next page.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request so later scroll events in the same burst fail the
                        // !loading test.
                        loading = true;
                        ++current_page;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
        // First load: loading is false and showloder true, so the full-screen loader is shown and
        // page 1 is requested.
        prepareHomePageData();

        // Handler created on the main thread and published for other code to clear a row's playing
        // flag. The message obj must be a boxed int position; -1 means no row.
        PlayerConstants.PODCAST_ADAPTER_NOTIFY = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                int pos = (int) message.obj;
                if (pos != -1) {
                    homePageData.get(pos).setPodcastPlaying(false);
                    podcastAdapter.notifyDataSetChanged();
                }
                return false;
            }
        });

        // Subscribes to feed update broadcasts; the receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed)
        );
        return v;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no broadcast arrives into a torn-down fragment.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        // Closes playback when the fragment is destroyed, if the control was ever set.
        if (music_control != null) {
            music_control.close();
        }
    }

    /**
     * Applies like and bookmark changes made elsewhere to every row whose newsFeedID matches the
     * broadcast id, ignoring case. The two kinds of change are applied independently, and each
     * sets both the flag and the count from the extras; for example isChangeInLike with isLiked
     * true and likeCount 7 marks matches liked with "7".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {

                // Despite its name this is the id of the feed item to update; nothing is removed
                // from the list.
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isbookmerk = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmerk = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", removeItemId);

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

                if (isChangeInBookmerk) {
                    if (isbookmerk) {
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
                // Notifies the adapter after every matching broadcast, even when no row matched.
                podcastAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        AppData.pageName = URL_Constant.activityListingPage;
        AppData.pageTypeName = URL_Constant.PageTypeAudioStory;

        if (isVisibleToUser) {
            isVisible = true;
            // Stamps the in-time of a new analytic visit; insertAnalyticRecord closes it with the
            // out-time.
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.activityListingPage, URL_Constant.PageTypeAudioStory, "", "", mContext);
            Constant.seriesId = "-1";
            AppData.feedSelectedTabName = "Podcast";
            AppData.selectedFeedTab = "Podcast";
            // Stops inline video from other tabs when this tab becomes visible.
            JZVideoPlayer.releaseAllVideos();
            // A filter change requested through AppData reloads from page 1 once; clearing the
            // flag first prevents a second reload on the next visibility change.
            if (firstCheck && AppData.filterPodcast) {
                AppData.filterPodcast = false;
                current_page = 1;
                loading = false;
                podcastplayingposition = -1;
                homePageData.clear();
                podcastAdapter.notifyDataSetChanged();
                prepareHomePageData();
            }
        } else {
            isVisible = false;
            // Closes the analytic visit opened when the tab became visible.
            insertAnalyticRecord();
            if (music_control != null) {
                music_control.close();
                // Closing the control alone is not enough; the seek bar is reset so a stale
                // position is not shown next time.
                music_control.resetSeekbaar();
            }
        }
    }


    /**
     * Shows the paging bar for a next-page request (loading true) or the full loader for the first
     * full load, then posts the feed request. Results come back through notifySuccess or
     * notifyError.
     */
    private void prepareHomePageData() {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            // Restarts the fake progress only on the paging path; on the other path progressStatus
            // may still be 100 and the thread below then exits at once.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }

        // Advances progress by 10 every 200 ms, so from 0 it reaches 100 after ten steps or about
        // 2 seconds. It runs independently of the network request and posts each value to the main
        // thread through handler.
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

        Map<String, String> params = new HashMap<String, String>();

        // A filter just applied forces page 1 and resets current_page, so notifySuccess will
        // replace the list rather than append.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            params.put("PageNo", String.valueOf(1));
        } else {
            params.put("PageNo", String.valueOf(current_page));
        }
        params.put("FeedType", "StoryAudio");
        // The flag from shared preferences is sent as a string.
        params.put("IsFilter", "" + ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied());
        JSONArray jsonArray = new JSONArray();
        // paramSend starts as a copy of params; the region and category arrays below are added
        // only to paramSend, which is the body posted.
        paramSend = new JSONObject(params);

        // A null region selection omits countryID entirely rather than sending an empty array.
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {
            for (String countryId : ZamitSharedPref.getInstance(mContext).getSelectedRegion()) {
                jsonArray.put(countryId);
            }
            try {
                paramSend.put("countryID", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same rule for categories: null omits CategoryMasterId.
        if (ZamitSharedPref.getInstance(mContext).getSelectedCategory() != null) {
            JSONArray jsonArrayCategory = new JSONArray();
            for (String categoryId : ZamitSharedPref.getInstance(mContext).getSelectedCategory()) {
                jsonArrayCategory.put(categoryId);
            }
            try {
                paramSend.put("CategoryMasterId", jsonArrayCategory);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        Logger.e("TabWithData data ", " " + params);
        // Posts with the stored token; the response comes back to this fragment's IResult methods.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false).postUserRequestActivity(paramSend);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause ends the visit, so returning while visible starts a new one.
        if (isVisible) {
            setAnalyticData();
        }

        if (AppData.comeFromComment) {
            AppData.pageName = URL_Constant.activityListingPage;
            AppData.pageTypeName = URL_Constant.PageTypeAudioStory;
        }

        // Applies a like or bookmark toggle made on a detail screen to the row at
        // AppData.updated_listposition. For example a bookmark count "4" with action true becomes
        // "5", with false "3".
        if (AppData.refreshparentlist_podcast && homePageData.size() > 0) {
            AppData.refreshparentlist_podcast = false;
            // Each update flag is cleared before it is applied, so the change is counted once even
            // if it throws.
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                int bookcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    bookcount = bookcount + 1;
                } else {
                    bookcount = bookcount - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookcount));
                    podcastAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                int like = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    like = like + 1;
                } else {
                    like = like - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(like));
                    podcastAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }

        // A forced reload resets paging, playback position, recycled views and showloder, so it
        // behaves like the first load with the full-screen loader.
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

        // A filter just applied drops the playing position; the flag is consumed here.
        if (AppData.isFeedFilterApplied) {
            AppData.isFeedFilterApplied = false;
            podcastplayingposition = -1;
        }
    }

    @Override
    public void notifySuccess(String requestType, final JSONObject response) {
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            // A response without "success" throws JSONException, which the catch at the end
            // swallows.
            if (response.getBoolean("success")) {

                JSONArray dataArray;
                int sizeBefore = homePageData.size();

                // Page 1 replaces the list; playback is closed because its row index would no
                // longer match.
                if (current_page == 1) {
                    homePageData.clear();
                    podcastplayingposition = -1;
                    if (music_control != null) {
                        music_control.close();
                    }
                }
                dataArray = response.getJSONArray("data");
                if (dataArray.length() > 0) {
                    noRecordFoundLayout.setVisibility(View.GONE);
                    for (int i = 0; i < dataArray.length(); i++) {
                        HomePageItemModel model = new HomePageItemModel();
                        JSONObject innerObject = dataArray.getJSONObject(i);
                        // Each field is required; a missing key throws, the rest of the page is
                        // skipped, and the rows already added stay in homePageData without an
                        // adapter notify in this call.
                        model.setNewsFeedID(innerObject.getString("newsFeedID"));
                        model.setTypeName(innerObject.getString("typeName"));
                        model.setTypeShortName(innerObject.getString("typeShortName"));
                        model.setNewsTitle(innerObject.getString("newsTitle"));
                        model.setNewsDesc(innerObject.getString("newsDesc"));
                        model.setNewsThumb(innerObject.getString("newsThumb"));
                        model.setNewsImage(innerObject.getString("newsImage"));
                        model.setNewsVideo(innerObject.getString("newsVideo"));
                        model.setFeedDate(innerObject.getString("feedDate"));
                        model.setFeedTime(innerObject.getString("feedTime"));
                        model.setLikeCount(innerObject.getString("likeCount"));
                        model.setReviewCount(innerObject.getString("reviewCount"));
                        model.setIsLiked(innerObject.getBoolean("isLiked"));
                        model.setIsCommented(innerObject.getBoolean("isCommented"));
                        model.setIsbookmarked(innerObject.getBoolean("isBookmarked"));
                        model.setBookmarkCount(innerObject.getString("bookmarkCount"));
                        model.setQuoteBy(innerObject.getString("quoteBy"));
                        model.setStartDate(innerObject.getString("startDate"));
                        model.setEndDate(innerObject.getString("endDate"));
                        model.setStartDisplayDate(innerObject.getString("startDisplayDate"));
                        model.setEndDisplayDate(innerObject.getString("endDisplayDate"));
                        model.setStartTime(innerObject.getString("startTime"));
                        model.setStartDisplayTime(innerObject.getString("startDisplayTime"));
                        model.setHostName(innerObject.getString("hostName"));
                        model.setVenueName(innerObject.getString("venueName"));
                        model.setNewsPoll(innerObject.getBoolean("isNewsPoll"));
                        model.setEpisodeCount(innerObject.getString("episodeCount"));
                        // lastFeedSeries is optional; a null or absent value leaves the model's
                        // series unset.
                        if (!innerObject.isNull("lastFeedSeries")) {
                            JSONObject lastfeedseries = innerObject.getJSONObject("lastFeedSeries");
                            LastFeedSeries series = new LastFeedSeries();
                            series.setSeriesId(lastfeedseries.getString("seriesID"));
                            series.setEpisodeName(lastfeedseries.getString("episodeName"));
                            series.setEpisodeLength(lastfeedseries.getString("episodeLength"));
                            series.setPodcastPath(lastfeedseries.getString("podcastPath"));
                            series.setVideoPath(lastfeedseries.getString("videoPath"));
                            series.setPostedDate(lastfeedseries.getString("postedDate"));
                            series.setPodcastthumbpath(lastfeedseries.getString("podcastThumbPath"));
                            series.setVideoThumbPath(lastfeedseries.getString("videoThumbPath"));
                            series.setEpisodeTitle(lastfeedseries.getString("episodeTitle"));
                            model.setLastFeedSeries(series);
                        }

                        // An absent poll key leaves ispolltogive unchanged; an explicit null sets
                        // it false.
                        if (innerObject.has("poll")) {
                            if (!innerObject.isNull("poll")) {
                                model.setispolltogive(true);
                                JSONObject lastfeedseries = innerObject.getJSONObject("poll");
                                PollData polldata = new PollData();
                                polldata.setPollID(lastfeedseries.getString("newsPollID"));
                                polldata.setPollName(lastfeedseries.getString("pollName"));
                                model.setPollData(polldata);
                            } else {
                                model.setispolltogive(false);
                            }
                        }

                        homePageData.add(model);
                    }
                    podcastAdapter.notifyDataSetChanged();
                    // After a later page, paging is reopened at once and again one second later
                    // through the delayed reset.
                    if (current_page > 1) {
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        // A fresh page 1 is shown from its top.
                        recyclerView.scrollToPosition(0);
                    }

                } else {

                    // An empty page 1 shows the no-result message; an empty later page only hides
                    // it, and loading stays as it was.
                    if (current_page == 1) {
                        noRecordFoundLayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Stories Found");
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
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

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
        // Cleared unconditionally here, unlike in notifySuccess, so scrolling can retry after any
        // error.
        loading = false;
        String json = null;
        Logger.e("Volly", "Volley requester " + requestType);

        // A null networkResponse means no HTTP response arrived, which is reported as a network
        // message instead of a server message.
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            if (response.data != null) {
                try {
                    // Decodes the error body as UTF-8 so its JSON message can be shown.
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject obj = new JSONObject(json);
                String msg = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                // A non-null isLogout key shows the session logout dialog after the message
                // dialog.
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                    return;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            // getString needs the fragment attached to an activity, so the toast is skipped
            // otherwise.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching stops video, closes the analytic visit and closes audio playback.
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();
        if (music_control != null) {
            music_control.close();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytic visit only if the tab was visible; onResume reopens it.
        if (isVisible) {
            insertAnalyticRecord();
        }

        // Records whether the song service player was playing; when it was, music_control.start()
        // is called.
        if (SongService.audioPlayer != null) {
            if (SongService.audioPlayer.isPlaying()) {
                audiPlayingStateOnpause = true;
                music_control.start();
            } else {
                audiPlayingStateOnpause = false;
            }
        } else {
            audiPlayingStateOnpause = false;
        }

        // Stops inline video and clears the shared playback and page fields in AppData.
        JZVideoPlayer.releaseAllVideos();
        AppData.playTime = "";
        AppData.startTime = "";
        AppData.endTime = "";
        AppData.newsFeedID = "";
        AppData.pageName = "";
        AppData.pageTypeName = "";
        AppData.getFullDuration = "";
    }

    /**
     * Reads every calendar event's id and title through the content resolver and sets
     * iseventalreadyadded when a title equals newsTitle, ignoring case. It only ever sets the flag
     * to true, so a miss keeps its earlier value.
     */
    public void getDataFromCalendarTable(String newsTitle, Context context) {
        ContentResolver cr = context.getContentResolver();
        Uri uri = Uri.parse("content://com.android.calendar/events");
        Cursor MY_CURSOR = cr.query(uri, new String[]{"calendar_id", "title", "description", "dtstart", "dtend", "eventLocation"}, null, null, null);
        // Positions on the first row; with zero rows the arrays are empty and the loop does not
        // run.
        MY_CURSOR.moveToFirst();
        String[] CNames = new String[MY_CURSOR.getCount()];
        int[] calendarIds = new int[MY_CURSOR.getCount()];
        for (int i = 0; i < CNames.length; i++) {
            calendarIds[i] = MY_CURSOR.getInt(0);
            CNames[i] = MY_CURSOR.getString(1);
            if (CNames[i] != null && CNames[i].equalsIgnoreCase(newsTitle)) {
                iseventalreadyadded = true;
                // Stops at the first matching title; later rows are not read.
                break;
            }
            MY_CURSOR.moveToNext();
        }
        // Closes the cursor whether or not a match was found.
        MY_CURSOR.close();
    }


    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Stamps the module, page type, in-time, app version and network of the analytic visit. WIFI
     * is stored as is, MOBILE is replaced by the finer network class from Utilities, and any other
     * value is stored as "NOT CONNECTED".
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.activityListingPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeAudioStory);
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
            Logger.e("analytic\u00a0data StoryAudio set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and inserts the visit into the local analytic table. The same object is
     * reused, so each insert carries the in-time from the latest setAnalyticData call.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data StoryAudio inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void buttonPressed(String audioPath, int pos) {
        stopCurrentPlayAudio();
        podcastplayingposition = pos;
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(audioPath, pos);
        Logger.e("TAG", "podcast icon Change to Pause");
    }

    @Override
    public void stopAudio(int pos) {
        podcastplayingposition = pos;
        homePageData.get(pos).setPodcastPlaying(false);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);
        music_control.stop();
    }

    @Override
    public void resumeAudio(int pos) {
        music_control.start();
        podcastplayingposition = pos;
        homePageData.get(pos).setPodcastPlaying(true);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
    }

    /**
     * Marks the row playing, then gives the control the audio path, episode title, news title,
     * thumbnail, the bar and spacer views, the adapter and the shared list, and records the
     * playback start time.
     */
    private void initAudioPlayer(String audioPath, int pos) {
        try {
            // The row is marked playing before play is called, so a failure after this line leaves
            // the flag set.
            homePageData.get(pos).setPodcastPlaying(true);
            podcastAdapter.notifyDataSetChanged();
            music_control.play(audioPath, homePageData.get(pos).getLastFeedSeries().getEpisodeTitle(), homePageData.get(pos).getNewsTitle(), homePageData.get(pos).getNewsThumb(), episode_song, podcastAdapter, homePageData, pos, dummyview);
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    /**
     * Sets the seek bar's max from this fragment's audioPlayer field and its progress from the
     * current position, then reposts itself every 10 ms for as long as that field is non-null.
     */
    private void updateseekbar(final MediaPlayer player) {
        Handler mHandler = new Handler();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null) {
                    seekbar.setMax(audioPlayer.getDuration());
                    int pos = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(pos);
                    mHandler.postDelayed(this, 10);
                }
            }
        });


    }

    /**
     * Stops the song service player and clears the playing flag on the row last played.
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
     * Player read by updateseekbar and freed by releaseMedia.
     */
    private MediaPlayer audioPlayer = null;

    /**
     * Releases the player, clears the playing row's flag and resets the selected series; without a
     * player it does nothing.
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
    public void onAudioFocusChange(int focusChange) {
        Logger.e("TAG", "Focus Changed in fragment");
    }

    @Override
    public void onEpisodeClick(int newsFeedID) {
        Constant.seriesId = "-1";
        episode_song.setVisibility(View.GONE);
        dummyview.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stop the view pager from paging while the music control is touched.
                Logger.e("MotionEvent  1  ", "+ACTION_DOWN");
                customViewPager.setPagingEnabled(false);
                // Returning true consumes the down event, so the rest of the gesture, including
                // its up event, is delivered here.
                return true;
            case MotionEvent.ACTION_UP:
                // Let the view pager page again.
                Logger.e("MotionEvent  2", "  ACTION_UP");
                customViewPager.setPagingEnabled(true);
                return false;
        }
        // Moves and any other action fall through without changing paging.
        return false;
    }
}

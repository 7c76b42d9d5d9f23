/*
 * Shows a paged feed of webinar items in a RecyclerView. Each page comes from the news-feed
 * endpoint, and its JSON items are parsed into homePageData, the list the adapter draws. A page is
 * requested when the view is created, on pull-to-refresh, when scrolling reaches the end of the
 * list, and when AppData flags ask for it on resume or on tab selection. The loading flag and
 * current_page together control paging, and a failed later page rolls them back. Scrolling records
 * read, scroll and visible analytic entries keyed by feed id, which are saved to Config when the
 * tab is hidden, and the page's in and out times go to the analytic database. A local broadcast
 * keeps like and bookmark state in step with other screens, and playing video is released when its
 * row detaches or the fragment leaves view.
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
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.WebinarAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.EventDateModel;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter receives this fragment twice in its constructor, so callbacks from rows, such as
 * calendar adds and bookmark clicks, come back through the interfaces implemented here.
 */
public class WebinarFragment extends Fragment implements IResult, AddEventListener, DataInsertListener, PostOptionDialog.FeedEventListener {
    /**
     * Static, so one field is shared by every instance of this fragment and holds the view of
     * whichever instance last ran onCreateView.
     */
    public static RecyclerView recyclerView;
    /**
     * True while a next-page request started by scrolling is in flight. It stops onScrolled from
     * sending another, and a failed response uses it to tell a paging request from a first-page
     * one.
     */
    public boolean loading = false;
    Activity mActivity;
    WebinarAdapter newEventsAdapter;
    RelativeLayout mainhomepagelayout;
    /**
     * False until onCreateView sets it, and never cleared here, so the filter reload in
     * setMenuVisibility and the count save run only after the views exist.
     */
    boolean firstCheck;

    RelativeLayout noRecordFoundLayout;
    TextView tv_no_result;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    /**
     * Filled from the layout manager on each scroll callback and combined in the end-of-list test
     * that triggers the next page.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Creating the instance and initializing it as an empty list
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * 1-based page index sent as PageNo. It is raised before a scroll-triggered request, lowered
     * again if that request fails, and reset to 1 on refresh or filter change.
     */
    private int current_page = 1;
    SwipeRefreshLayout swipeRefreshLayout;

    LinearLayout main_nointernetconnection;
    TextView retry;
    ProgressBar progressBar;
    /**
     * Marks that the swipe spinner is showing, so the next success or error response knows to stop
     * it.
     */
    boolean ispulltorefresh = false;
    /**
     * Lets the full-screen loader start once. It is cleared after the first start and set again
     * only by the full refresh in onResume.
     */
    boolean showloder = true;

    /**
     * Row index that onClick reads when applying a bookmark change.
     */
    int bookmarkedPosition;
    /**
     * Value shown by the small progress bar. prepareHomePageData resets it to 0 only for
     * scroll-triggered pages, and its worker thread raises it toward 100.
     */
    private int progressStatus = 0;

    /**
     * Bound to the looper of the thread that creates the fragment. The progress thread posts bar
     * updates through it, so the bar is touched on that thread and not on the worker.
     */
    private Handler handler = new Handler();

    /**
     * JSON body of the latest feed request, rebuilt on every prepareHomePageData call.
     */
    JSONObject paramSend;
    /**
     * Highest first-visible position at which a visible entry was recorded. It starts at 0 and
     * only moves forward, so the visible entry is updated only while the user scrolls down or
     * stays put.
     */
    private int lastVisibleItemPosition;
    Context mContext;
    /**
     * True while this tab is the selected page, as set by setMenuVisibility. It gates analytic
     * timing in onResume and onPause and the count save.
     */
    boolean isVisible;
    /**
     * Keyed by the feed id as text, so a later read of the same item replaces the earlier entry
     * and the map holds one entry per item.
     */
    private HashMap<String, ReadVisibleData> eventsReadCount = new HashMap<>();
    /**
     * Same keying as the read map, but filled on every scroll callback, so it holds the last
     * scroll time seen for each item.
     */
    private HashMap<String, ReadVisibleData> eventsScrollCount = new HashMap<>();
    /**
     * A single reused record that is overwritten for each new item reached when scrolling forward,
     * so only the latest visible item is kept.
     */
    private ReadVisibleData eventsViewCount = new ReadVisibleData();
    /**
     * Applies like and bookmark changes made on other screens to every row with the broadcast feed
     * id, compared ignoring case, and then redraws the whole list.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action; this check keeps any other intent from
            // changing the list.
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String newsFeedID;
                boolean isLiked = false;
                boolean isBookmarked = false;
                int likeCount;
                int bookmerkCount;

                boolean isChangeInLike;
                boolean isChangeInBookmark;


                newsFeedID = intent.getStringExtra("newsFeedID");
                isLiked = intent.getBooleanExtra("isLiked", false);
                isBookmarked = intent.getBooleanExtra("isBookmark", false);
                isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);

                // Both counts default to 0 when the extra is absent. The received count replaces
                // the stored one; it is not added to it.
                likeCount = intent.getIntExtra("likeCount", 0);
                bookmerkCount = intent.getIntExtra("bookmerkCount", 0);

                // Like and bookmark changes are applied independently. One broadcast may carry
                // both, either or neither; with neither, only the redraw happens.
                if (isChangeInLike) {
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            // The feed id extra is required whenever a change flag is set, because
                            // the comparison is called on it.
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                                homePageData.get(i).setIsLiked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {

                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isBookmarked) {
                        for (int i = 0; i < homePageData.size(); i++) {

                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {

                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }

                    }
                }
                // Runs for every matching broadcast, even when no row matched. The adapter is
                // created in onCreateView before the receiver is registered, so it exists by the
                // time a broadcast arrives.
                newEventsAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Page-view record. setAnalyticData fills the module, page type, in-time, version and network,
     * and insertAnalyticRecord adds the out-time and stores it.
     */
    AppAnalyticData appAnalyticData;
    /**
     * Full-screen loader over the main layout. It is started by the first request and stopped by
     * any response or error.
     */
    LoaderControl loaderControl;
    /**
     * Copies of the arguments from the most recent add call.
     */
    String addevent_desc;
    String addevent_title;
    String addevent_startdate;
    String addevent_enddate;
    String addevent_venue;
    String addevent_starttime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        mContext = getActivity();
        mActivity = getActivity();
        appAnalyticData = new AppAnalyticData();
        recyclerView = rootView.findViewById(R.id.recycler_view);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        // Enables the tab-selection reload and the count save, both of which need the views and
        // adapter created below.
        firstCheck = true;
        /**
         * Setting up the refresh listener which refreshes the content of your RecyclerView
         */
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayoutHome);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = rootView.findViewById(R.id.progressBar);
        mainhomepagelayout = rootView.findViewById(R.id.mainhomepagelayout);

        main_nointernetconnection = rootView.findViewById(R.id.main_nointernetconnection);
        tv_no_result = rootView.findViewById(R.id.tv_no_result);
        noRecordFoundLayout = rootView.findViewById(R.id.noeventfoundlayout);

        tv_no_result.setTypeface(roboto_mediumbold);


        // The loader is created before the adapter because the adapter takes it as a constructor
        // argument.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        newEventsAdapter = new WebinarAdapter(mContext, homePageData, this, this, loaderControl);
        recyclerView.setAdapter(newEventsAdapter);

        // Both scroll handlers below cast this manager to LinearLayoutManager to read positions
        // and counts.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));


        // Resets paging to page 1 and empties the list before asking for data. When
        // AppData.filterAppliedEvent is set, no request is sent and the spinner is stopped at
        // once, leaving the list empty.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Stops any playing video and drops cached row views before the emptied list
                    // is drawn.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    newEventsAdapter.notifyDataSetChanged();

                    if (AppData.filterAppliedEvent) {
                        ispulltorefresh = false;
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        prepareHomePageData();

                    }
                    Logger.e("TAG", "FilterApply" + AppData.filterAppliedEvent);

                } catch (Exception e) {

                }

            }
        });

        // Stops playback when the row holding the currently playing video leaves the screen,
        // unless that player is in full-screen mode.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer videoPlayer = view.findViewById(R.id.video_view);
                    if (videoPlayer != null) {
                        // Only a row whose player holds the media manager's current source
                        // matters; other detached video rows are left alone.
                        if (JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                            JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                            // A fullscreen player keeps playing
                            if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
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

                final LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();

                if (homePageData.size() > 0) {
                    // findFirstVisibleItemPosition returns -1 when no row is laid out, and this
                    // check stops that value from being used as an index.
                    if (firstVisiblePos >= 0) {
                        if (homePageData.size() >= firstVisiblePos)
                            if (homePageData.get(firstVisiblePos).getNewsFeedID() != null) {
                                if (!homePageData.get(firstVisiblePos).getNewsFeedID().equals("0")) {
                                    Log.e("visibleItemCount", String.valueOf(firstVisiblePos));
                                    ReadVisibleData readVisibleData = new ReadVisibleData();
                                    readVisibleData.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisiblePos).getNewsFeedID()));
                                    readVisibleData.setTime(Utilities.getCurrentDataTime());
                                    readVisibleData.setType(homePageData.get(firstVisiblePos).getTypeShortName());
                                    readVisibleData.setReadType(Constant.ITEM_READ);
                                    readVisibleData.setNetwork(Utilities.getNetworkType(mContext));
                                    readVisibleData.setAppVersion(Utilities.getAppVersion(mContext));
                                    readVisibleData.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                                    readVisibleData.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                                    // The key is the id string, so repeated reads of the same item
                                    // keep only the newest time and location.
                                    eventsReadCount.put(String.valueOf(homePageData.get(firstVisiblePos).getNewsFeedID()), readVisibleData);
                                }
                            }
                    }
                }
            }

            /**
             * Method that runs when a scroll event is triggered
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Child count, total item count and first visible index feed the end-of-list test
                // at the bottom of this method.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                final LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                Log.e("News Position", "" + firstVisiblePos);
                if (firstVisiblePos >= 0) {
                    // Records a scroll entry for the first visible item on each scroll callback,
                    // overwriting the earlier entry for that id.
                    if (homePageData.get(firstVisiblePos).getNewsFeedID() != null) {
                        if (!homePageData.get(firstVisiblePos).getNewsFeedID().equals("0")) {
                            ReadVisibleData readVisibleData = new ReadVisibleData();
                            readVisibleData.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisiblePos).getNewsFeedID()));
                            readVisibleData.setTime(Utilities.getCurrentDataTime());
                            readVisibleData.setType(homePageData.get(firstVisiblePos).getTypeShortName());
                            readVisibleData.setReadType(Constant.ITEM_SCROLL);
                            readVisibleData.setNetwork(Utilities.getNetworkType(mContext));
                            readVisibleData.setAppVersion(Utilities.getAppVersion(mContext));
                            readVisibleData.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                            readVisibleData.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                            eventsScrollCount.put(String.valueOf(homePageData.get(firstVisiblePos).getNewsFeedID()), readVisibleData);
                            // The visible entry describes the item just after the first visible
                            // one, and only when such an item exists. For example, with
                            // lastVisibleItemPosition 3, first visible position 4 and 10 items,
                            // item 5 is recorded and lastVisibleItemPosition becomes 4.
                            if (lastVisibleItemPosition <= firstVisiblePos) {
                                if (totalItemCount > firstVisiblePos + 1) {
                                    eventsViewCount.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisiblePos + 1).getNewsFeedID()));
                                    eventsViewCount.setTime(Utilities.getCurrentDataTime());
                                    eventsViewCount.setType(homePageData.get(firstVisiblePos + 1).getTypeShortName());
                                    eventsViewCount.setReadType(Constant.ITEM_VISIBLE);
                                    eventsViewCount.setNetwork(Utilities.getNetworkType(mContext));
                                    eventsViewCount.setAppVersion(Utilities.getAppVersion(mContext));
                                    eventsViewCount.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                                    eventsViewCount.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                                    lastVisibleItemPosition = firstVisiblePos;
                                }

                            }
                        }
                    }

                }

                // End test: when the visible children plus the first visible index reach the item
                // count, the next page is requested. For example, 4 children from index 16 of 20
                // items gives 20 >= 20, so current_page goes from 1 to 2, and loading blocks
                // repeats until a response clears it.
                if (!loading) {
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        loading = true;

                        current_page = current_page + 1;
                        prepareHomePageData();
                    }
                }
            }
        });

        // First page request for a newly built view.
        prepareHomePageData();

        // Registered only after the adapter exists, because the receiver notifies it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return rootView;
    }


    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView and uses the same mContext.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // The pager can call this before onCreateView, while mContext is still null; returning
            // here skips all of the visible-side work in that case.
            if (mContext == null)
                return;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypeEvent, "", "", mContext);
            JZVideoPlayer.releaseAllVideos();
            AppData.feedSelectedTabName = "Webinar";
            AppData.selectedFeedTab = "Webinar";
            isVisible = true;
            if (firstCheck) {
                // A pending filter change resets to page 1 and clears the list before requesting.
                // The flag is cleared first, so only one reload follows.
                if (AppData.filterEvent) {
                    AppData.filterEvent = false;
                    current_page = 1;
                    homePageData.clear();
                    loading = false;
                    newEventsAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                }
            }
        } else {
            // Must run before isVisible is cleared, because the save happens only while isVisible
            // is true.
            savePageReadVisibleCount();
            isVisible = false;
        }

    }

    /**
     * Shows progress, builds the request for current_page and posts it. The request carries the
     * feed type, release date, filter flag, device id, and the region and category lists from
     * shared preferences, and the result comes back through notifySuccess or notifyError.
     */
    private void prepareHomePageData() {
        String android_id = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // A scroll-triggered page shows the small progress bar. Otherwise the bar is hidden and
        // the full loader is shown, but only on the first request or after onResume sets showloder
        // again.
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

        // Start lengthy operation in a background thread
        new Thread(new Runnable() {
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

        Map<String, String> params = new HashMap<String, String>();
        // A pending filter change forces page 1 and clears its flag, so only this request is
        // affected.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            params.put("PageNo", String.valueOf(current_page));
        } else {
            params.put("PageNo", String.valueOf(current_page));
        }

        params.put("FeedType", "Webinar");
        params.put("ReleaseDate", ZamitSharedPref.getInstance(mContext).getReleaseDate());
        params.put("IsFilter", ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied() + "");
        // The device id is the Settings.Secure ANDROID_ID read at the top of this method.
        params.put("DeviceId", android_id);

        JSONArray countryIds = new JSONArray();

        // The body is built from params first, and the region and category arrays are then added
        // to the body alone; the params map handed to the request object has neither.
        paramSend = new JSONObject(params);

        // A list is sent only when one is stored. A null list leaves its key out, while an empty
        // list sends an empty array.
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {
            for (String s : ZamitSharedPref.getInstance(mContext).getSelectedRegion()) {
                countryIds.put(s);
            }

            try {
                paramSend.put("countryID", countryIds);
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
        // The last argument before false is the request name that notifyError checks to recognise
        // a feed request.
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false);
        uploadDocument.postUserRequestActivity(paramSend);


    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }


        if (AppData.refreshparentlist_event) {
            // The row patch is skipped while the list is empty, and refreshparentlist_event then
            // stays set for a later resume.
            if (homePageData.size() > 0) {

                AppData.refreshparentlist_event = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // Counts are stored as text and changed by one at
                    // AppData.updated_listposition, which must index an existing row. For example,
                    // "12" becomes "13" when a bookmark was added and "11" when it was removed.
                    int bookmark_count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action) {
                        bookmark_count = bookmark_count + 1;
                    } else {
                        bookmark_count = bookmark_count - 1;
                    }

                    try {

                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmark_count));

                        newEventsAdapter.notifyDataSetChanged();
                        // The action flag is reset only after the row update succeeds.
                        AppData.listbookemarked_action = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    // Same one-step change as for bookmarks, applied to the like count of the same
                    // row.
                    int like_count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        like_count = like_count + 1;
                    } else {
                        like_count = like_count - 1;
                    }
                    try {

                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(like_count));
                        newEventsAdapter.notifyDataSetChanged();

                        AppData.listlike_action = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // A full refresh also sets showloder, so the full-screen loader appears again for this
        // request.
        if (AppData.refreshEventData) {
            AppData.refreshEventData = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            showloder = true;
            recyclerView.getRecycledViewPool().clear();
            newEventsAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
    }

    @Override
    public void notifySuccess(String Name, JSONObject response) {

        // The progress views are hidden for every response, including bookmark replies.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            // A bookmark reply only logs its message; the row was already changed locally in
            // onClick.
            if (Name.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    Logger.e("CreateFeedBookmark     ", "    " + response.getString("message"));

                }
            } else {


                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                if (response.getBoolean("success")) {
                    Logger.e("TAG", "fileronsuccess" + AppData.filterAppliedEvent);

                    // A successful feed response clears the filter-applied flag, so the next
                    // pull-to-refresh sends a request again.
                    AppData.filterAppliedEvent = false;



                    int lastPageCount = homePageData.size();

                    // Page 1 replaces whatever the list holds, so a refresh that arrives after
                    // other pages does not leave stale rows behind.
                    if (current_page == 1) {
                        homePageData.clear();

                    }

                    JSONArray array = response.getJSONArray("data");
                    if (array.length() > 0) {
                        noRecordFoundLayout.setVisibility(View.GONE);
                        for (int i = 0; i < array.length(); i++) {

                            HomePageItemModel pageItemModel = new HomePageItemModel();
                            JSONObject object = array.getJSONObject(i);
                            // Every field except newsDesc, poll, sponsored and eventDateList is
                            // required. A missing key throws JSONException, which ends parsing at
                            // that item and is caught by the outer handler.
                            pageItemModel.setNewsFeedID(object.getString("newsFeedID"));
                            pageItemModel.setTypeName(object.getString("typeName"));
                            String typeShortName = object.getString("typeShortName");
                            pageItemModel.setTypeShortName(object.getString("typeShortName"));
                            pageItemModel.setNewsTitle(object.getString("newsTitle"));
                            // A null description is stored as an empty string, so the adapter
                            // always gets text.
                            if (object.isNull("newsDesc")) {
                                pageItemModel.setNewsDesc("");

                            } else {
                                pageItemModel.setNewsDesc(object.getString("newsDesc"));

                            }
                            pageItemModel.setNewsThumb(object.getString("newsThumb"));
                            pageItemModel.setNewsImage(object.getString("newsImage"));
                            pageItemModel.setNewsVideo(object.getString("newsVideo"));

                            pageItemModel.setFeedDate(object.getString("feedDate"));
                            pageItemModel.setFeedTime(object.getString("feedTime"));
                            pageItemModel.setLikeCount(object.getString("likeCount"));
                            pageItemModel.setReviewCount(object.getString("reviewCount"));
                            pageItemModel.setIsLiked(object.getBoolean("isLiked"));
                            pageItemModel.setIsCommented(object.getBoolean("isCommented"));
                            pageItemModel.setIsbookmarked(object.getBoolean("isBookmarked"));
                            pageItemModel.setBookmarkCount(object.getString("bookmarkCount"));
                            pageItemModel.setQuoteBy(object.getString("quoteBy"));

                            pageItemModel.setStartDate(object.getString("startDate"));
                            pageItemModel.setEndDate(object.getString("endDate"));
                            pageItemModel.setStartDisplayDate(object.getString("startDisplayDate"));
                            pageItemModel.setEndDisplayDate(object.getString("endDisplayDate"));
                            pageItemModel.setStartTime(object.getString("startTime"));
                            pageItemModel.setStartDisplayTime(object.getString("startDisplayTime"));
                            pageItemModel.setHostName(object.getString("hostName"));
                            pageItemModel.setVenueName(object.getString("venueName"));
                            pageItemModel.setNewsPoll(object.getBoolean("isNewsPoll"));
                            pageItemModel.setWebsite(object.getString("website"));
                            pageItemModel.setZamWebinarId(object.getString("zamWebinarId"));
                            pageItemModel.setZamApiKey(object.getString("zamApiKey"));
                            pageItemModel.setRegistered(object.getBoolean("isRegistered"));

                            // The poll flag is left unset when the key is absent, and set to false
                            // when the key is present but null.
                            if (object.has("poll")) {
                                if (!object.isNull("poll")) {
                                    pageItemModel.setispolltogive(true);
                                    JSONObject poll_object = object.getJSONObject("poll");
                                    PollData pollData = new PollData();
                                    pollData.setPollID(poll_object.getString("newsPollID"));
                                    pollData.setPollName(poll_object.getString("pollName"));
                                    pageItemModel.setPollData(pollData);
                                } else {
                                    pageItemModel.setispolltogive(false);
                                }
                            }

                            // Sponsored data is read only for items whose type short name is
                            // "Sponsored", compared ignoring case.
                            if (typeShortName.equalsIgnoreCase("Sponsored"))
                                if (!object.isNull("sponsored")) {
                                    JSONObject sponsored_object = object.getJSONObject("sponsored");
                                    SponseredModel sponseredModel = new SponseredModel();
                                    sponseredModel.setAdID(sponsored_object.getString("adID"));
                                    sponseredModel.setAdTransID(sponsored_object.getString("adTransID"));
                                    sponseredModel.setAdName(sponsored_object.getString("adName"));
                                    sponseredModel.setAdDesc(sponsored_object.getString("adDesc"));
                                    sponseredModel.setImageUrl(sponsored_object.getString("imageUrl"));
                                    sponseredModel.setLinkUrl(sponsored_object.getString("linkUrl"));
                                    sponseredModel.setLikeCount(sponsored_object.getString("likeCount"));
                                    sponseredModel.setLiked(sponsored_object.getBoolean("isLiked"));
                                    pageItemModel.setSponseredModel(sponseredModel);
                                }

                            // Date models are attached only when the list is present and
                            // non-empty, so a row may carry none.
                            if (object.has("eventDateList"))
                                if (!object.isNull("eventDateList")) {
                                    JSONArray eventDate_array = object.getJSONArray("eventDateList");
                                    if (eventDate_array.length() > 0) {
                                        ArrayList<EventDateModel> eventDateModels = new ArrayList<>();
                                        for (int j = 0; j < eventDate_array.length(); j++) {
                                            JSONObject eventDate_object = eventDate_array.getJSONObject(j);
                                            EventDateModel eventDateModel = new EventDateModel();
                                            eventDateModel.setEventDate(eventDate_object.getString("eventDate"));
                                            eventDateModel.setEventStartTime(eventDate_object.getString("eventStartTime"));
                                            eventDateModel.setEventEndTime(eventDate_object.getString("eventEndTime"));
                                            eventDateModels.add(eventDateModel);

                                        }
                                        pageItemModel.setEventDateModels(eventDateModels);
                                    }

                                }

                            homePageData.add(pageItemModel);
                        }


                        newEventsAdapter.notifyDataSetChanged();


                        // For later pages, loading is cleared at once and again after one second,
                        // which lets the next end-of-list scroll request the following page. Page
                        // 1 instead scrolls back to the top.
                        if (current_page > 1) {
                            loading = false;
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);

                        } else {


                            recyclerView.scrollToPosition(0);

                        }
                    } else {

                        // An empty page 1 shows the no-result message. An empty later page leaves
                        // the list as it was, and loading stays set, so scrolling requests no
                        // further page.
                        if (current_page == 1) {
                            noRecordFoundLayout.setVisibility(View.VISIBLE);
                            tv_no_result.setText("No Webinar Found");
                            homePageData.clear();
                        } else if (current_page > 1)

                        {
                            noRecordFoundLayout.setVisibility(View.GONE);

                        }

                        newEventsAdapter.notifyDataSetChanged();
                    }
                } else if (loading && current_page > 1) {
                    loading = false;
                    current_page = current_page - 1;
                }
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
        if (requestType.equalsIgnoreCase("GetNewsFeed")) {
            // For example, a failure while loading page 3 sets current_page back to 2, so the next
            // end-of-list scroll asks for 3 again.
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }

        if (error.networkResponse != null) {
            String json = null;

            NetworkResponse response = error.networkResponse;
            if (response != null && response.data != null) {
                try {
                    json = new String(
                            error.networkResponse.data,
                            "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // The body must be JSON with a message field; otherwise the JSONException is
                // logged and no alert is shown.
                JSONObject obj = new JSONObject(json);
                String message = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // When isLogout is present and not null, a session logout alert follows the plain
                // alert, with the same message.
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (
                    JSONException e) {
                e.printStackTrace();
            }
        } else {
            // An error with no response is treated as a connection problem. The toast is shown
            // only while the fragment is attached, because getString needs an attached fragment.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases video when the fragment leaves its host, in addition to the releases on pause
        // and on tab change.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isVisible) {
            insertAnalyticRecord();
        }
        JZVideoPlayer.releaseAllVideos();

    }

    @Override
    public void add(String title, String desc, String venue, String sdate, String edate, String stime, ArrayList<EventDateModel> EventDateModels) {
        addevent_title = title;
        addevent_desc = desc;
        addevent_venue = venue;
        addevent_startdate = sdate;
        addevent_enddate = edate;
        addevent_starttime = stime;

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
        } else {

            // The duplicate check uses only the title.
            boolean isavailavle = new Utilities(mContext).isEventAlreadyAdded(addevent_title, mContext);
            if (isavailavle) {
                ToastMessage.showToast(mContext, "Webinar already added");
            } else {
                // A null date list and an empty one give the same message.
                if (EventDateModels != null) {
                    if (EventDateModels.size() > 0) {

                        new Utilities(mContext).addeventtocalender(addevent_title, addevent_desc, addevent_venue, EventDateModels, mContext, mActivity);
                        ToastMessage.showToast(mContext, "Webinar added successfully");

                    } else {
                        ToastMessage.showToast(mContext, "Webinar date not available");
                    }
                } else {
                    ToastMessage.showToast(mContext, "Webinar date not available");

                }

            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0 matches the permission request made in add.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int writeCalendarResult = grantResults[1];

        }

    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }


    /**
     * Starts a page-view record with the current time as in-time. The network label is WIFI, the
     * mobile network class, or NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeWebinarEvent);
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


        Logger.e("analytic\u00a0data event Fragment ", "" + Utilities.getCurrentDataTime());


    }

    /**
     * Sets the out-time and inserts the record. The same object is reused, so each insert stores
     * the in-time that setAnalyticData last set.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data event inserted ", "" + Utilities.getCurrentDataTime());
        }
    }


    /**
     * Merges this session's read and scroll maps with those already stored in Config and writes
     * them back. Stored entries are put last, so for a shared id the stored record wins; the
     * visible record simply replaces the stored one.
     */
    private void savePageReadVisibleCount() {
        if (firstCheck) {
            if (isVisible) {
                Log.e("View Item Count", "" + eventsReadCount.size());
                Log.e("Home Page Fragment ", " Invisible");
                HashMap<String, ReadVisibleData> homeFeedReadCount = Config.getEventsFeedReadCount();
                if (homeFeedReadCount != null) {
                    eventsReadCount.putAll(homeFeedReadCount);
                }
                Config.setEventsFeedReadCount(eventsReadCount);
                HashMap<String, ReadVisibleData> homeFeedScrollCount = Config.getEventsFeedScrollCount();
                if (homeFeedScrollCount != null) {
                    eventsScrollCount.putAll(homeFeedScrollCount);
                }
                Config.setEventsFeedScrollCount(eventsScrollCount);
                Config.setEventsFeedVisibleCount(eventsViewCount);
            }
        }
    }

    /**
     * Sends the bookmark state for the row's feed id. The reply arrives in notifySuccess under the
     * CreateFeedBookmark name.
     */
    private void markunmarkbookmark(boolean isbookmark, int position) {

        /*  sending the bookmark state of the post */

        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageData.get(position).getNewsFeedID());
        params.put("IsBookmark", isbookmark + "");
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocument.postUserRequest();

    }

    @Override
    public void onClick(String action, boolean isbookmarked, int position) {
        homePageData.get(bookmarkedPosition).setIsbookmarked(isbookmarked);
        markunmarkbookmark(isbookmarked, bookmarkedPosition);

    }


}

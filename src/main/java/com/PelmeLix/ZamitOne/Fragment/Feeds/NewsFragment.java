/*
 * Shows a paged, pull-to-refresh list of news feed items and records how the user reads it. Items
 * are fetched from the server into homePageData and displayed by NewsAdapter. onCreateView wires
 * up the list, the refresh and scroll listeners and the local broadcast receiver, then calls
 * prepareHomePageData for page 1. The network helper then calls back into notifySuccess or
 * notifyError, which fill the list or roll back the page counter. Scroll callbacks record scroll,
 * read and visible events per feed ID, and savePageReadVisibleCount stores them through Config.
 * setMenuVisibility, onResume and onPause open and close an AppAnalyticData session, while like
 * and bookmark changes made elsewhere arrive through the broadcast receiver and through AppData
 * flags checked in onResume.
 */
package com.PelmeLix.ZamitOne.Fragment.Feeds;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.NewsAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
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
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives network replies through IResult and bookmark choices through
 * PostOptionDialog.FeedEventListener. It is also passed twice to NewsAdapter as its listener for
 * the data-insert and speak-out callbacks.
 */
public class NewsFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener,
        TextToSpeech.OnInitListener, PostOptionDialog.FeedEventListener {

    /**
     * Static, so the field holds the list of whichever instance last ran onCreateView, and code
     * reaching it through the class sees that one.
     */
    public static RecyclerView recyclerView;
    ProgressBar progressBar;

    NewsAdapter newNewsAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * True while a next-page request is in flight. The scroll listener asks for another page only
     * while this is false, and the network callbacks clear it again.
     */
    public boolean loading = false;
    /**
     * Set only by a pull gesture, so the reply handlers know to stop the refresh spinner and then
     * clear it.
     */
    boolean ispulltorefresh = false;
    /**
     * While true, the next non-paging prepareHomePageData starts the full-screen loader and clears
     * the flag. As a result the loader shows on the first load and again after the forced reload
     * in onResume, but not on pulls or paging.
     */
    boolean showloder = true;
    Context mContext;
    /**
     * 1-based page sent as PageNo. It is raised before a paging request and lowered again when
     * that request fails, so it names the last page successfully asked for.
     */
    private int current_page = 1;
    /**
     * Snapshot of the layout state taken on each scroll event and used only for the end-of-list
     * check.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<HomePageItemModel>();
    /**
     * Furthest first-visible index reached so far; newsViewCount moves to a new item only when the
     * first visible index reaches or passes it.
     */
    private int lastVisibleItemPosition;
    RelativeLayout mainhomepagelayout;

    AppAnalyticData appAnalyticData;
    /**
     * Index of the item that onClick updates and sends in the bookmark request.
     */
    int bookmarkedPosition;

    /**
     * Shared between the progress thread and the runnables it posts; it climbs from its current
     * value to 100 in steps of 10.
     */
    private int progressStatus = 0;
    /**
     * Created when the fragment is constructed, so it posts to the Looper of that thread; the
     * progress thread uses it to touch progressBar from there.
     */
    private Handler handler = new Handler();
    LinearLayout main_nointernetconnection;
    TextView tv_no_result;

    /**
     * JSON body of the last feed request: the params map plus the region and category arrays.
     */
    JSONObject paramSend;
    /**
     * Set true only in onCreateView and never cleared, so checks on it amount to asking whether
     * the views exist yet.
     */
    boolean firstCheck;
    RelativeLayout noRecordFoundLayout;
    /**
     * Whether this tab is currently shown, as last reported to setMenuVisibility. It gates the
     * analytic restart in onResume, the insert in onPause and the saving in
     * savePageReadVisibleCount.
     */
    boolean isVisible;
    LoaderControl loaderControl;

    /**
     * Read and scroll events keyed by feed ID, one entry per ID; a later event for the same ID
     * replaces the earlier one.
     */
    private HashMap<String, ReadVisibleData> newsReadCount = new HashMap<>();
    private HashMap<String, ReadVisibleData> newsScrollCount = new HashMap<>();
    /**
     * A single object overwritten in place as the user scrolls down, so it only ever holds the
     * most recent item seen as visible.
     */
    private ReadVisibleData newsViewCount = new ReadVisibleData();

    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_light;
    Typeface roboto_bold;

    public NewsFragment() {

    }

    /**
     * Must run before any other callback here, since they all rely on the views, mContext, adapter
     * and analytic object it creates. It ends by loading page 1 and registering the receiver.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // Kept for the fragment's lifetime and used by every helper below, including the
        // unregister in onDestroy.
        mContext = getActivity();

        appAnalyticData = new AppAnalyticData();

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

        firstCheck = true;

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // progressbar start
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);
        // progressbar end
        noRecordFoundLayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        tv_no_result.setTypeface(roboto_mediumbold);

        // Full-screen loader over mainhomepagelayout, started at most once per fresh load by
        // prepareHomePageData and stopped by both network callbacks.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);

        // The adapter shares this same list object, so the code here mutates homePageData in place
        // and calls notifyDataSetChanged rather than replacing the list.
        newNewsAdapter = new NewsAdapter(mContext, homePageData, this, this);

        recyclerView.setAdapter(newNewsAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Page 1 plus loading false makes the reply replace the list, and
                    // ispulltorefresh makes notifySuccess or notifyError stop the spinner.
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Stops any playing video before the rows holding it are dropped; clearing the
                    // recycled pool also discards old row views.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    newNewsAdapter.notifyDataSetChanged();
                    noRecordFoundLayout.setVisibility(View.GONE);
                    // While a news filter is marked applied, a pull only empties the list and
                    // stops the spinner; no request is sent until a successful reply clears that
                    // flag.
                    if (AppData.filterAppliedNews) {
                        ispulltorefresh = false;
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        prepareHomePageData();
                    }

                } catch (Exception e) {

                }

            }
        });


        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // When a row leaves the window, playback stops only if that row's player holds the
            // source now playing and the current player is not full screen. This lets a
            // full-screen video survive its row being recycled.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.video_view);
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

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // These three values are the rows laid out, the adapter size and the first visible
                // index; their sum test drives the paging check below.
                visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                totalItemCount = recyclerView.getLayoutManager().getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Logger.e("onScrolled Position", "" + pastVisiblesItems);
                int index = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Logger.e("News Position", "" + index);

                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is shown, which skips the tracking step.
                if (index >= 0) {
                    // Items whose ID is null or the text "0" are not tracked, and Integer.parseInt
                    // below expects a numeric ID.
                    if (homePageData.get(index).getNewsFeedID() != null && !homePageData.get(index).getNewsFeedID().equals("0")) {
                        ReadVisibleData newsRead = new ReadVisibleData();
                        newsRead.setNewsFeedID(Integer.parseInt(homePageData.get(index).getNewsFeedID()));
                        newsRead.setTime(Utilities.getCurrentDataTime());
                        newsRead.setType(homePageData.get(index).getTypeShortName());
                        newsRead.setReadType(Constant.ITEM_SCROLL);
                        newsRead.setNetwork(Utilities.getNetworkType(mContext));
                        newsRead.setAppVersion(Utilities.getAppVersion(mContext));
                        newsRead.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                        newsRead.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                        // Keyed by feed ID, so passing the same item again replaces its entry with
                        // the newer time instead of adding another.
                        newsScrollCount.put(String.valueOf(homePageData.get(index).getNewsFeedID()), newsRead);

                        // Only when moving forward is the item just below the first visible one
                        // recorded as visible. Example: with lastVisibleItemPosition 3, first
                        // visible index 4 and 10 items, item 5 goes into newsViewCount and the
                        // marker becomes 4; scrolling back to index 2 records nothing here.
                        if (lastVisibleItemPosition <= index) {
                            // totalItemCount > index + 1 keeps index + 1 inside the list.
                            if (totalItemCount > index + 1) {
                                newsViewCount.setNewsFeedID(Integer.parseInt(homePageData.get(index + 1).getNewsFeedID()));
                                newsViewCount.setTime(Utilities.getCurrentDataTime());
                                newsViewCount.setType(homePageData.get(index + 1).getTypeShortName());
                                newsViewCount.setReadType(Constant.ITEM_VISIBLE);
                                newsViewCount.setNetwork(Utilities.getNetworkType(mContext));
                                newsViewCount.setAppVersion(Utilities.getAppVersion(mContext));
                                newsViewCount.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                                newsViewCount.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                                lastVisibleItemPosition = index;
                            }
                        }
                    }
                }

                // Requests the next page once the last row is laid out. Example: first visible 7
                // plus 3 laid-out rows is 10, which meets 10 items, so current_page goes from 1 to
                // 2. loading is set first so that further scroll events cannot send duplicates.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page = current_page + 1;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Every scroll state change, including coming to rest, records the first visible
                // item as read. The size check keeps get(index) from running against an empty
                // list.
                int index = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (homePageData.size() > 0 && index >= 0 && homePageData.get(index).getNewsFeedID() != null && !homePageData.get(index).getNewsFeedID().equals("0")) {
                    Logger.e("visibleItemCount", String.valueOf((index)));
                    ReadVisibleData newsRead = new ReadVisibleData();
                    newsRead.setNewsFeedID(Integer.parseInt(homePageData.get(index).getNewsFeedID()));
                    newsRead.setTime(Utilities.getCurrentDataTime());
                    newsRead.setType(homePageData.get(index).getTypeShortName());
                    newsRead.setReadType(Constant.ITEM_READ);
                    newsRead.setNetwork(Utilities.getNetworkType(mContext));
                    newsRead.setAppVersion(Utilities.getAppVersion(mContext));
                    newsRead.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    newsRead.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                    newsReadCount.put(String.valueOf(homePageData.get(index).getNewsFeedID()), newsRead);
                }
            }
        });

        // First load: loading is false and showloder true, so the full-screen loader shows.
        prepareHomePageData();

        // Listens for like and bookmark changes broadcast under SendBroadCastForUpdate.AllFeed;
        // the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return view;
    }

    /**
     * Posts the bookmark state for the item at pos, which must be a valid index. The request is
     * tagged with CreateFeedBookmark, so notifySuccess only logs the reply and leaves the list
     * alone.
     */
    private void markunmarkbookmark(boolean isbookmarked, int pos) {
        Map<String, String> param = new HashMap<>();
        param.put("NewsFeedID", homePageData.get(pos).getNewsFeedID());
        param.put("IsBookmark", isbookmarked + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, param, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }

    /**
     * Copies a like or bookmark change for one feed ID onto every list item with that ID, compared
     * ignoring case. The counts are taken straight from the extras, defaulting to 0 when absent,
     * and are not recomputed here.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //extract our message from intent
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChnageLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int like = intent.getIntExtra("likeCount", 0);
                int Bookmark = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", removeItemId);

                // The like and bookmark flags are handled independently, so one broadcast can
                // update both; each loop runs over the whole list rather than stopping at the
                // first match.
                if (isChnageLike) {
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(like));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(like));
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isBookmark) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(Bookmark));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(Bookmark));
                            }
                        }
                    }
                }
                // Rebinds every row, even when no ID matched.
                newNewsAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Uses the mContext set in onCreateView, matching the registration made there.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Treated as the tab's shown or hidden signal. Showing opens an analytic session, reports a
     * page view and stops videos, while hiding closes the session and saves the read counts.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypeNews, "", "", mContext);
            isVisible = true;
            Logger.e("TabWithData   === >  ", "Tab 2 Fragment ");
            AppData.selectedFeedTab = "News";
            JZVideoPlayer.releaseAllVideos();
            AppData.feedSelectedTabName = "News";

            // firstCheck keeps this from running before the views exist. A pending filterNews flag
            // is consumed once here and triggers a reload from page 1.
            if (firstCheck) {
                if (AppData.filterNews) {
                    AppData.filterNews = false;
                    current_page = 1;
                    homePageData.clear();
                    loading = false;
                    newNewsAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                }
            }
        } else {
            // The hide path saves before isVisible is cleared, because savePageReadVisibleCount
            // writes only while isVisible is still true.
            insertAnalyticRecord();
            savePageReadVisibleCount();
            isVisible = false;
        }
    }

    /**
     * Builds and sends one feed request for current_page, then returns without waiting; the result
     * arrives in notifySuccess or notifyError.
     */
    private void prepareHomePageData() {
        // ANDROID_ID is sent to the server as DeviceId.
        @SuppressLint("HardwareIds") String deviceID = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);


        // loading true means a paging call from the scroll listener, and the small bar shows only
        // past page 1. Otherwise the bar is hidden and the loader runs if showloder is still set.
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            // progressStatus is reset only on this path. After a non-paging call it keeps its last
            // value, and the thread below ends at once if that value is already 100.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }


        // progressbar start
        new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
                    // Update the progressbar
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
        // progressbar end

        Map<String, String> params = new HashMap<>();

        // A pending filter flag forces page 1 and resets current_page to match; the flag is
        // consumed here.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            params.put("PageNo", String.valueOf(1));
        } else {
            params.put("PageNo", String.valueOf(current_page));
        }

        params.put("FeedType", "News");
        params.put("ReleaseDate", ZamitSharedPref.getInstance(mContext).getReleaseDate());
        params.put("IsFilter", "" + ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied());
        params.put("DeviceId", deviceID);

        JSONArray jsonArray = new JSONArray();
        // paramSend starts from params and then gains the JSON arrays, so the params logged below
        // leave out region and category.
        paramSend = new JSONObject(params);

        // countryID is added only when a region selection is stored, and CategoryMasterId likewise
        // for categories; an empty stored selection sends an empty array.
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {
            for (String id : ZamitSharedPref.getInstance(mContext).getSelectedRegion()) {
                jsonArray.put(id);
            }
            try {
                paramSend.put("countryID", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ZamitSharedPref.getInstance(mContext).getSelectedCategory() != null) {

            JSONArray categoryjsonarray = new JSONArray();
            for (String id : ZamitSharedPref.getInstance(mContext).getSelectedCategory()) {
                categoryjsonarray.put(id);
            }
            try {
                paramSend.put("CategoryMasterId", categoryjsonarray);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        Logger.e("TabWithData data ", " " + params);
        // The tag "GetNewsFeed" is what notifyError matches to roll back paging. notifySuccess
        // treats any tag other than CreateFeedBookmark as a feed reply.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNewsFeed, params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false).postUserRequestActivity(paramSend);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the analytic in-time when returning to a shown tab, pairing with the insert
        // made in onPause.
        if (isVisible) {
            setAnalyticData();
        }

        // Applies a like or bookmark change made on another screen to the item at
        // AppData.updated_listposition by moving its count by one. Example: a bookmark count of
        // "5" with listbookemarked_action true becomes "6" and the item is marked bookmarked; with
        // false it becomes "4". While the list is empty the flag stays set, so the change applies
        // on a later resume.
        if (AppData.refreshparentlist_News) {

            if (homePageData.size() > 0) {
                AppData.refreshparentlist_News = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // A non-numeric count or an out-of-range position is caught and the change is
                    // dropped; its flag has already been cleared by then.
                    try {
                        int number = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                        if (AppData.listbookemarked_action) {
                            number = number + 1;
                        } else {
                            number = number - 1;
                        }
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(number));
                        newNewsAdapter.notifyDataSetChanged();
                        AppData.listbookemarked_action = false;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    try {
                        int number = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                        if (AppData.listlike_action) {
                            number = number + 1;
                        } else {
                            number = number - 1;
                        }

                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(number));
                        newNewsAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }

        // Full reload from page 1; showloder is reset so the full-screen loader appears again.
        if (AppData.refreshNewsData) {
            AppData.refreshNewsData = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            showloder = true;
            recyclerView.getRecycledViewPool().clear();
            newNewsAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
    }

    /**
     * Hides all loading indicators, then handles either a bookmark reply, which is only logged, or
     * a feed page. A successful feed page replaces the list on page 1 and appends on later pages,
     * while success false rolls back a paging request. Any JSONException, such as from a missing
     * key, is caught at the end, so items parsed before it stay in the list without a
     * notifyDataSetChanged.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    Logger.e("CreateFeedBookmark     ", "    " + response.getString("message"));
                }
            } else {
                // The pull spinner is stopped only for feed replies; bookmark replies leave it
                // running.
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                boolean success = response.getBoolean("success");

                if (success) {

                    Logger.e("TAG", "fileronsuccess news" + AppData.filterAppliedNews);
                    // A successful reply clears filterAppliedNews, so the next pull-to-refresh
                    // fetches data again.
                    AppData.filterAppliedNews = false;

                    int lastItem = homePageData.size();
                    // Clearing again here also covers the filter path in prepareHomePageData,
                    // which resets current_page to 1 without emptying the list.
                    if (current_page == 1) {
                        homePageData.clear();
                    }


                    JSONArray jsonArray = response.getJSONArray("data");

                    if (jsonArray.length() > 0) {
                        noRecordFoundLayout.setVisibility(View.GONE);
                        Logger.e("Filter ========> ", "Filter Applied Successful");
                        // Each key is read with getString or getBoolean, which throw when the key
                        // is absent; a JSON null read through getString comes back as the text
                        // "null".
                        for (int i = 0; i < jsonArray.length(); i++) {
                            HomePageItemModel homePageItemModel = new HomePageItemModel();
                            JSONObject object = jsonArray.getJSONObject(i);
                            String NewsFeedID = object.getString("newsFeedID");
                            String TypeName = object.getString("typeName");
                            String TypeShortName = object.getString("typeShortName");
                            String NewsTitle = object.getString("newsTitle");
                            String NewsDesc = object.getString("newsDesc");
                            String NewsThumb = object.getString("newsThumb");
                            String NewsImage = object.getString("newsImage");
                            String NewsVideo = object.getString("newsVideo");
                            String FeedDate = object.getString("feedDate");
                            String FeedTime = object.getString("feedTime");
                            String LikeCount = object.getString("likeCount");
                            String ReviewCount = object.getString("reviewCount");
                            boolean IsLiked = object.getBoolean("isLiked");
                            boolean IsCommented = object.getBoolean("isCommented");
                            boolean IsBookmarked = object.getBoolean("isBookmarked");
                            String BookmarkCount = object.getString("bookmarkCount");
                            String QuoteBy = object.getString("quoteBy");
                            String StartDate = object.getString("startDate");
                            String EndDate = object.getString("endDate");
                            String StartDisplayDate = object.getString("startDisplayDate");
                            String EndDisplayDate = object.getString("endDisplayDate");
                            String StartTime = object.getString("startTime");
                            String StartDisplayTime = object.getString("startDisplayTime");
                            String HostName = object.getString("hostName");
                            String VenueName = object.getString("venueName");

                            boolean IsNewsPoll = object.getBoolean("isNewsPoll");
                            boolean IsPreview = object.getBoolean("isPreview");


                            homePageItemModel.setNewsFeedID(NewsFeedID);
                            homePageItemModel.setTypeName(TypeName);
                            homePageItemModel.setTypeShortName(TypeShortName);
                            homePageItemModel.setNewsTitle(NewsTitle);
                            homePageItemModel.setNewsDesc(NewsDesc);
                            homePageItemModel.setNewsThumb(NewsThumb);
                            homePageItemModel.setNewsImage(NewsImage);
                            homePageItemModel.setNewsVideo(NewsVideo);
                            homePageItemModel.setFeedDate(FeedDate);
                            homePageItemModel.setFeedTime(FeedTime);
                            homePageItemModel.setLikeCount(LikeCount);
                            homePageItemModel.setReviewCount(ReviewCount);
                            homePageItemModel.setIsLiked(IsLiked);
                            homePageItemModel.setIsCommented(IsCommented);
                            homePageItemModel.setIsbookmarked(IsBookmarked);
                            homePageItemModel.setBookmarkCount(BookmarkCount);
                            homePageItemModel.setQuoteBy(QuoteBy);
                            homePageItemModel.setStartDate(StartDate);
                            homePageItemModel.setEndDate(EndDate);
                            homePageItemModel.setStartDisplayDate(StartDisplayDate);
                            homePageItemModel.setEndDisplayDate(EndDisplayDate);
                            homePageItemModel.setStartTime(StartTime);
                            homePageItemModel.setStartDisplayTime(StartDisplayTime);
                            homePageItemModel.setHostName(HostName);
                            homePageItemModel.setVenueName(VenueName);

                            homePageItemModel.setNewsPoll(IsNewsPoll);
                            homePageItemModel.setPreview(IsPreview);

                            // Three cases: no poll key leaves ispolltogive unset, a JSON null sets
                            // it false, and an object sets it true and stores the poll ID and
                            // name.
                            if (object.has("poll")) {
                                if (object.isNull("poll")) {
                                    homePageItemModel.setispolltogive(false);
                                } else {
                                    homePageItemModel.setispolltogive(true);
                                    JSONObject innerobj = object.getJSONObject("poll");
                                    PollData pollData = new PollData();
                                    pollData.setPollID(innerobj.getString("newsPollID"));
                                    pollData.setPollName(innerobj.getString("pollName"));
                                    homePageItemModel.setPollData(pollData);
                                }
                            }

                            // Sponsor details are read only for items typed Sponsored, ignoring
                            // case, that carry a non-null sponsored object; all other items get no
                            // SponseredModel.
                            if (TypeShortName.equalsIgnoreCase("Sponsored")) {
                                if (!object.isNull("sponsored")) {
                                    JSONObject sponsored = object.getJSONObject("sponsored");
                                    String AdID = sponsored.getString("adID");
                                    String AdTransID = sponsored.getString("adTransID");
                                    String AdName = sponsored.getString("adName");
                                    String AdDesc = sponsored.getString("adDesc");
                                    String ImageUrl = sponsored.getString("imageUrl");
                                    String LinkUrl = sponsored.getString("linkUrl");
                                    String sponsoredLikeCount = sponsored.getString("likeCount");
                                    boolean IsLiked1 = sponsored.getBoolean("isLiked");

                                    SponseredModel sponseredModel = new SponseredModel();
                                    sponseredModel.setAdID(AdID);
                                    sponseredModel.setAdTransID(AdTransID);
                                    sponseredModel.setAdName(AdName);
                                    sponseredModel.setAdDesc(AdDesc);
                                    sponseredModel.setImageUrl(ImageUrl);
                                    sponseredModel.setLinkUrl(LinkUrl);
                                    sponseredModel.setLikeCount(sponsoredLikeCount);
                                    sponseredModel.setLiked(IsLiked1);

                                    homePageItemModel.setSponseredModel(sponseredModel);
                                }
                            }
                            homePageData.add(homePageItemModel);
                        }
                        newNewsAdapter.notifyDataSetChanged();

                        // For later pages, loading is cleared now and again after one second on a
                        // new main-thread Handler. Page 1 instead scrolls back to the top.
                        if (current_page > 1) {
                            loading = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);
                        } else {
                            recyclerView.scrollToPosition(0);
                        }
                    } else {
                        // An empty page 1 shows the no-result text. An empty later page hides it
                        // but leaves loading true and keeps current_page, so the scroll listener
                        // sends no further page requests until a refresh resets loading.
                        if (current_page == 1) {
                            noRecordFoundLayout.setVisibility(View.VISIBLE);
                            tv_no_result.setText("No News Found");
                            homePageData.clear();
                            Logger.e("Filter", "Filter Applied Successful");
                        } else if (current_page > 1) {
                            noRecordFoundLayout.setVisibility(View.GONE);
                        }
                        newNewsAdapter.notifyDataSetChanged();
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
     * Stops the loaders for any failed request. For GetNewsFeed it also steps a failed paging
     * request back and clears loading so scrolling can retry. A server error body is parsed for
     * its message, which is shown in an alert, followed by the session logout alert when isLogout
     * is present and not null. With no network response, the network message is shown as a toast
     * if the fragment is still attached.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        if (requestType.equalsIgnoreCase("GetNewsFeed")) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body bytes are decoded as UTF-8 before parsing; a body that is not a
                    // JSON object ends in the JSONException catch without an alert.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject object = new JSONObject(json);
                String message = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            // getString needs an attached fragment, hence the getActivity and isAdded checks.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops any video once the fragment leaves its activity.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        // Closes the analytic session only if this tab is shown, then saves read counts and stops
        // videos; the count saving applies its own visibility check.
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
        savePageReadVisibleCount();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void insertdata() {
        // Callback from the adapter side: writes the current analytic record with a fresh
        // out-time.
        insertAnalyticRecord();
    }

    /**
     * Opens an analytic session by setting module, page type, in-time, app version and network.
     * The network is "WIFI", the mobile network class for "MOBILE", or "NOT CONNECTED" for any
     * other value.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeNews);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String devicetype = Utilities.getNetworkType(mContext);
        if (devicetype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (devicetype.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
        Logger.e("analytic\u00a0data News", URL_Constant.PageTypeNews + " " + Utilities.getCurrentDataTime());
    }

    /**
     * Stamps the out-time and hands the record to CRUD_AnalyticData. The same object is reused, so
     * its in-time stays until setAnalyticData runs again. The null check covers calls made before
     * onCreateView creates it.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data News inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void buttonPressed(String speakWord) {
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Merges this session's read and scroll maps with the ones stored in Config, writes them back
     * and stores the latest visible item. This happens only once the views exist and the tab is
     * shown. Stored entries are put over local ones, so for a feed ID present in both the stored
     * event wins. Example: a local read for ID "12" at a newer time and a stored read for "12" at
     * an older time leave the older one saved.
     */
    private void savePageReadVisibleCount() {
        if (firstCheck) {
            if (isVisible) {
                HashMap<String, ReadVisibleData> dataHashMap = Config.getNewsFeedReadCount();
                if (dataHashMap != null) {
                    newsReadCount.putAll(dataHashMap);
                }
                Config.setNewsFeedReadCount(newsReadCount);

                dataHashMap = Config.getNewsFeedScrollCount();
                if (dataHashMap != null) {
                    newsScrollCount.putAll(dataHashMap);
                }
                Config.setNewsFeedScrollCount(newsScrollCount);
                Config.setNewsFeedVisibleCount(newsViewCount);
            }
        }
    }

    @Override
    public void onInit(int status) {

    }

    /**
     * Sets the bookmark state on the item at bookmarkedPosition, then posts it through
     * markunmarkbookmark. No notifyDataSetChanged is called here, and the server reply is only
     * logged.
     */
    @Override
    public void onClick(String type, boolean isBookmark, int adapterPosition) {
        homePageData.get(bookmarkedPosition).setIsbookmarked(isBookmark);
        markunmarkbookmark(isBookmark, bookmarkedPosition);
    }
}

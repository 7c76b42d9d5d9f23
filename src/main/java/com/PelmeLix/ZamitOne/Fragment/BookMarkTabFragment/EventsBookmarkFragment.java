/*
 * Shows the user's bookmarked events as a paged list with pull-to-refresh and endless scrolling.
 * prepareHomePageData posts each page request, and the replies come back through the IResult
 * callbacks notifySuccess and notifyError. Those same callbacks also receive replies to bookmark
 * toggles, told apart by the request type string. The list homePageData is shared by the adapter,
 * the scroll listeners, the local broadcast receiver and onResume, which patch like and bookmark
 * state in place from broadcast extras or the static AppData flags. current_page and loading
 * together control paging, while the scroll listeners and lifecycle methods collect read, scroll
 * and visible records and a per-page analytic record with in and out times.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.EventsAdapter;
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
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment acts as the network result callback, the add-to-calendar listener, the analytic
 * insert listener and the post option listener, so replies and row actions all land on this one
 * instance and its shared fields.
 */
public class EventsBookmarkFragment extends Fragment implements IResult, AddEventListener, DataInsertListener, PostOptionDialog.FeedEventListener {


    /**
     * Both context fields are set from getActivity() in onCreateView, so they are null before the
     * view is first created.
     */
    Context mContext;
    Activity mActivity;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A true value blocks the scroll listener from starting another page. It also makes
     * prepareHomePageData show the small progress bar instead of the full loader.
     */
    public boolean loading = false;
    /**
     * Set only by the swipe listener and cleared by the next list reply or any error.
     */
    boolean ispulltorefresh = false;
    /**
     * The full-screen loader starts only while this is true and clears it right away. Only
     * onResume's refreshEventData branch sets it back to true.
     */
    boolean showloder = true;

    /**
     * Filled on every onScrolled call. When the first visible position plus the child count
     * reaches the item count, the next page is fetched. Example: 5 children, first visible at 15
     * and 20 items gives 20 >= 20, so a fetch starts.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * The 1-based page number sent as pageNo. It is increased before a next-page request and
     * decreased again when that request fails.
     */
    private int current_page = 1;
    /**
     * Page 1 replies replace this list's contents and later pages append to it. Positions in this
     * list are what the adapter callbacks and AppData.updated_listposition refer to.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * Static, so every instance shares it, and each onCreateView overwrites it with the newest
     * view's list.
     */
    public static RecyclerView recyclerView;
    EventsAdapter newEventsAdapter;
    Typeface roboto_mediumbold, roboto_regular;
    ProgressBar progressBar;
    RelativeLayout mainhomepagelayout, noRecordFoundLayout;
    TextView tv_no_result;
    LoaderControl loaderControl;
    LinearLayout main_nointernetconnection;
    TextView retry;

    /**
     * Runs from 0 to 100 in steps of 10, advanced by a background thread. It is reset to 0 only
     * when a next-page request starts.
     */
    private int progressStatus = 0;

    /**
     * Created with the looper of the thread that builds the fragment. The progress thread posts
     * bar updates through it.
     */
    private Handler handler = new Handler();
    /**
     * Only moves forward, so a visible record is taken only when the first visible row is at or
     * past the last recorded one.
     */
    private int lastVisibleItemPosition;
    boolean firstCheck;
    /**
     * Keyed by feed ID as a string, so a later read of the same feed replaces the earlier record.
     */
    private HashMap<String, ReadVisibleData> eventsReadCount = new HashMap<String, ReadVisibleData>();
    /**
     * Same keying as the read map, so there is one scroll record per feed and the latest one wins.
     */
    private HashMap<String, ReadVisibleData> eventsScrollCount = new HashMap<String, ReadVisibleData>();
    /**
     * A single record that is overwritten each time, so it only holds the most recent visible row.
     */
    private ReadVisibleData eventsViewCount = new ReadVisibleData();

    int bookmarkedPosition;

    /**
     * Inflates the shared home page layout, wires the views, adapter and listeners, then loads
     * page 1 and registers the broadcast receiver. The receiver is removed in onDestroy, not in
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        mContext = getActivity();
        mActivity = getActivity();
        appAnalyticData = new AppAnalyticData();
        recyclerView = rootView.findViewById(R.id.recycler_view);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        firstCheck = true;


        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayoutHome);
        // getColor(int) resolves against the current theme's resources. The orange sets the
        // refresh spinner colour.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = rootView.findViewById(R.id.progressBar);
        mainhomepagelayout = rootView.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = rootView.findViewById(R.id.main_nointernetconnection);
        tv_no_result = rootView.findViewById(R.id.tv_no_result);
        noRecordFoundLayout = rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result.setTypeface(roboto_mediumbold);
        // The loader is tied to the main layout and is started and stopped by prepareHomePageData,
        // notifySuccess and notifyError.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        newEventsAdapter = new EventsAdapter(mContext, homePageData,this,this);
        recyclerView.setAdapter(newEventsAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {
                    // The pull flag tells the list reply or an error to stop the refresh spinner.
                    ispulltorefresh = true;
                    // The list is emptied and the page reset before the spinner shows, so the
                    // reply to the new page 1 request fills an empty list.
                    homePageData.clear();
                    current_page = 1;

                    // Cleared so the request shows the full loader path rather than the next-page
                    // progress bar, and so notifyError does not roll the page back below 1.
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);

                    // Playback stops before the rows it plays in are removed by the notify below.
                    JZVideoPlayer.releaseAllVideos();

                    // Emptying the view pool keeps holders bound to removed rows from being reused
                    // with old content.
                    recyclerView.getRecycledViewPool().clear();
                    newEventsAdapter.notifyDataSetChanged();
                    // While an event filter flag is set, a refresh only stops the spinner and
                    // leaves the list empty. A successful list reply clears this flag.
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
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {


            }

            // A row leaving the window releases all video only if it holds the player whose source
            // is playing, and only when the current player is not fullscreen.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    // Rows without a video view return null here and are skipped.
                    JZVideoPlayer player = view.findViewById(R.id.video_view);
                    // The player is released only when the detached row's sources include the
                    // source the media manager is playing now.
                    if (player != null && JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // A fullscreen player is left running, because leaving the list does not
                        // end fullscreen playback.
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {



            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Called when the scroll state changes, for example when scrolling stops. The
                // first visible row is then recorded as read.
                int itemPostion = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // The guards cover an empty list, a -1 position when no row is visible, an index
                // past the list end, and feed IDs that are null or "0". No read record is made in
                // any of those cases.
                if (homePageData.size() > 0 && itemPostion >= 0 && homePageData.size() > itemPostion && homePageData.get(itemPostion).getNewsFeedID() != null && !homePageData.get(itemPostion).getNewsFeedID().equals("0")) {
                    Log.e("visibleItemCount", String.valueOf(itemPostion));
                    ReadVisibleData mShredItem = new ReadVisibleData();
                    // The feed ID string is stored as an int, so it has to be numeric.
                    mShredItem.setNewsFeedID(Integer.parseInt(homePageData.get(itemPostion).getNewsFeedID()));
                    mShredItem.setTime(Utilities.getCurrentDataTime());
                    mShredItem.setType(homePageData.get(itemPostion).getTypeShortName());
                    mShredItem.setReadType(Constant.ITEM_READ);
                    mShredItem.setNetwork(Utilities.getNetworkType(mContext));
                    mShredItem.setAppVersion(Utilities.getAppVersion(mContext));
                    mShredItem.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    mShredItem.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                    // The key is the feed ID string, so repeated reads of one feed keep only the
                    // latest timestamp and location.
                    eventsReadCount.put(String.valueOf(homePageData.get(itemPostion).getNewsFeedID()), mShredItem);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // getChildCount is the number of laid-out rows, which is not the same as the
                // number of fully visible ones.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Same value as pastVisiblesItems, read again for the record-keeping below.
                int itemPostion = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                Log.e("News Position", "" + itemPostion);
                // Unlike the state-change listener, this guard does not check the index against
                // the list size.
                if (itemPostion >= 0 && homePageData.get(itemPostion).getNewsFeedID() != null && !homePageData.get(itemPostion).getNewsFeedID().equals("0")) {

                    ReadVisibleData mShredItem = new ReadVisibleData();


                    mShredItem.setNewsFeedID(Integer.parseInt(homePageData.get(itemPostion).getNewsFeedID()));

                    mShredItem.setTime(Utilities.getCurrentDataTime());
                    mShredItem.setType(homePageData.get(itemPostion).getTypeShortName());
                    mShredItem.setReadType(Constant.ITEM_SCROLL);
                    mShredItem.setNetwork(Utilities.getNetworkType(mContext));
                    mShredItem.setAppVersion(Utilities.getAppVersion(mContext));
                    mShredItem.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    mShredItem.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());


                    // Every scroll callback over a row overwrites that feed's scroll record with
                    // the current time and location.
                    eventsScrollCount.put(String.valueOf(homePageData.get(itemPostion).getNewsFeedID()), mShredItem);

                    // visible count
                    if (lastVisibleItemPosition <= itemPostion) {
                        // The visible record describes the row after the first visible one, so a
                        // next row must exist. Example: first visible at 3 with 10 items and
                        // lastVisibleItemPosition at 2 records row 4's feed and sets the marker to
                        // 3.
                        if (totalItemCount > itemPostion + 1) {
                            eventsViewCount.setNewsFeedID(Integer.parseInt(homePageData.get(itemPostion + 1).getNewsFeedID()));
                            eventsViewCount.setTime(Utilities.getCurrentDataTime());
                            eventsViewCount.setType(homePageData.get(itemPostion + 1).getTypeShortName());
                            eventsViewCount.setReadType(Constant.ITEM_VISIBLE);
                            eventsViewCount.setNetwork(Utilities.getNetworkType(mContext));
                            eventsViewCount.setAppVersion(Utilities.getAppVersion(mContext));
                            eventsViewCount.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                            eventsViewCount.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                            lastVisibleItemPosition = itemPostion;
                        }
                    }


                }

                if (loading == false) {

                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                        // The flag is set before the request so later scroll events do not fetch
                        // the same page again. Only a non-empty later page or a failed request
                        // resets it, so an empty page leaves it true and stops paging until a
                        // refresh or reload resets it.
                        loading = true;

                        // The page number goes up before the request. notifyError brings it back
                        // down if the request fails.
                        current_page++;
                        prepareHomePageData();
                    }
                }
            }
        });

        // Loads page 1 again on every view creation; its response replaces the kept list.
        current_page = 1;
        loading = false;
        prepareHomePageData();

        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView and uses the same context.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }


    /**
     * Shows the right progress UI for the request kind, starts a cosmetic progress animation, and
     * posts one page request. A request with loading true gets the small bar. A request with
     * loading false gets the full loader, but only while showloder allows it.
     */
    private void prepareHomePageData() {

        if (loading) {

            progressBar.setVisibility(View.VISIBLE);
            // Resetting the counter here restarts the animation for each next-page request.
            // First-page calls leave it where it is.
            progressStatus = 0;
        } else {


            progressBar.setVisibility(View.GONE);
            if (showloder) {

                loaderControl.start();
                showloder = false;
            }

        }
        // A new thread is started on every call. It is not tied to the request and does not stop
        // when the reply arrives.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop runs about ten times over roughly two seconds, from 0 to 100. If the
                // counter is already 100, for example on a first-page call after an earlier run,
                // the thread ends at once.
                while (progressStatus < 100) {

                    progressStatus = progressStatus + 10;

                    // Update the progress bar
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            progressBar.setProgress(progressStatus);

                        }
                    });
                    try {
                        // Sleep for 200 milliseconds.
                        // Just to display the progress slowly
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        try {

            Map<String, String> params = new HashMap<>();
            // BookmarkType Event asks the bookmarks endpoint for events only. pageNo carries the
            // 1-based current_page.
            params.put("BookmarkType", "Event");
            params.put("pageNo", String.valueOf(current_page));
            Logger.e("para", params.toString());

            // The request is tagged GetNewsFeed and sends the stored user token. notifySuccess
            // treats any tag other than CreateFeedBookmark as a list reply.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, params, EventsBookmarkFragment.this, ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false).postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the analytic in time, reports the screen view, and applies pending like or bookmark
     * changes made on another screen to the row at AppData.updated_listposition. It then reloads
     * from page 1 if refreshEventData asks for it.
     */
    @Override
    public void onResume() {
        super.onResume();

        setAnalyticData();
        Utilities utills = new Utilities(mContext);
        utills.setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypeEvent, "", "", mContext);
        // Pending changes are applied only when rows exist. With an empty list, the flags stay set
        // until a later resume that has rows.
        if (AppData.refreshparentlist_event && homePageData.size() > 0) {
            AppData.refreshparentlist_event = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                // The stored count is a numeric string and is adjusted by one. Example: "4" with
                // listbookemarked_action true becomes "5", and with false becomes "3".
                int bookmark = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    bookmark = bookmark + 1;
                } else {
                    bookmark = bookmark - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmark));
                    newEventsAdapter.notifyDataSetChanged();
                    // The action flag is reset after use so a stale true does not carry into the
                    // next change.
                    AppData.listbookemarked_action = false;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                // Same scheme as the bookmark count. Example: "10" with listlike_action false
                // becomes "9".
                int like = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    like = like + 1;
                } else {
                    like = like - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(like));
                    newEventsAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }


        // A forced reload repeats the refresh steps and also turns the full-screen loader back on.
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

    /**
     * Handles both list page replies and bookmark toggle replies, chosen by the request type
     * string. It hides every loading indicator first.
     */
    @Override
    public void notifySuccess(String users, JSONObject responce) {


        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        // Only list replies stop the swipe spinner, so a bookmark reply arriving mid-refresh
        // leaves it running.
        if (ispulltorefresh && !users.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            // Local bookmark state was already changed in onClick, so a successful toggle reply is
            // only logged.
            if (users.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (responce.getBoolean("success")) {
                    Logger.e("CreateFeedBookmark     ", "    " + responce.getString("message"));
                }
            } else if (responce.getBoolean("success")) {
                Logger.e("TAG", "fileronsuccess" + AppData.filterAppliedEvent);
                AppData.filterAppliedEvent = false;
                int prevcout = homePageData.size();


                // A page 1 reply replaces the list, and later pages append to it.
                if (current_page == 1) {
                    homePageData.clear();
                }

                JSONArray jsonArray = responce.getJSONArray("data");
                // A non-empty data array hides the no-result layout and builds one row model per
                // element.
                if (jsonArray.length() > 0) {
                    noRecordFoundLayout.setVisibility(View.GONE);
                    for (int k = 0; k < jsonArray.length(); k++) {


                        HomePageItemModel itemData = new HomePageItemModel();
                        JSONObject itemObj = jsonArray.getJSONObject(k);

                        // getString and getBoolean throw JSONException on a missing key. The outer
                        // catch swallows it, which ends parsing at that element.
                        itemData.setNewsFeedID(itemObj.getString("newsFeedID"));
                        itemData.setTypeName(itemObj.getString("typeName"));
                        String typeshortname = itemObj.getString("typeShortName");
                        itemData.setTypeShortName(itemObj.getString("typeShortName"));
                        itemData.setNewsTitle(itemObj.getString("newsTitle"));
                        // A null description becomes an empty string so views do not receive null.
                        if (itemObj.isNull("newsDesc")) {
                            itemData.setNewsDesc("");
                        } else {
                            itemData.setNewsDesc(itemObj.getString("newsDesc"));
                        }
                        itemData.setNewsThumb(itemObj.getString("newsThumb"));
                        itemData.setNewsImage(itemObj.getString("newsImage"));
                        itemData.setNewsVideo(itemObj.getString("newsVideo"));
                        itemData.setFeedDate(itemObj.getString("feedDate"));
                        itemData.setFeedTime(itemObj.getString("feedTime"));
                        itemData.setLikeCount(itemObj.getString("likeCount"));
                        itemData.setReviewCount(itemObj.getString("reviewCount"));
                        itemData.setIsLiked(itemObj.getBoolean("isLiked"));
                        itemData.setIsCommented(itemObj.getBoolean("isCommented"));
                        itemData.setIsbookmarked(itemObj.getBoolean("isBookmarked"));
                        itemData.setBookmarkCount(itemObj.getString("bookmarkCount"));
                        itemData.setQuoteBy(itemObj.getString("quoteBy"));
                        itemData.setStartDate(itemObj.getString("startDate"));
                        itemData.setEndDate(itemObj.getString("endDate"));
                        itemData.setStartDisplayDate(itemObj.getString("startDisplayDate"));
                        itemData.setEndDisplayDate(itemObj.getString("endDisplayDate"));
                        itemData.setStartTime(itemObj.getString("startTime"));
                        itemData.setStartDisplayTime(itemObj.getString("startDisplayTime"));
                        itemData.setHostName(itemObj.getString("hostName"));
                        itemData.setVenueName(itemObj.getString("venueName"));
                        itemData.setNewsPoll(itemObj.getBoolean("isNewsPoll"));
                        // No poll key leaves the poll flag unset. A null poll sets it false, and a
                        // poll object sets it true and attaches the poll ID and name.
                        if (itemObj.has("poll")) {
                            if (!itemObj.isNull("poll")) {


                                itemData.setispolltogive(true);

                                JSONObject jsonObject = itemObj.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(jsonObject.getString("newsPollID"));
                                pollData.setPollName(jsonObject.getString("pollName"));


                                itemData.setPollData(pollData);
                            } else {
                                itemData.setispolltogive(false);


                            }
                        }

                        // Sponsored ad data is read only when typeShortName is Sponsored, in any
                        // case, and the sponsored object is not null.
                        if (typeshortname.equalsIgnoreCase("Sponsored")) {
                            if (!itemObj.isNull("sponsored")) {

                                JSONObject sponseredmodelobj = itemObj.getJSONObject("sponsored");
                                SponseredModel sponseredModel = new SponseredModel();
                                sponseredModel.setAdID(sponseredmodelobj.getString("adID"));
                                sponseredModel.setAdTransID(sponseredmodelobj.getString("adTransID"));
                                sponseredModel.setAdName(sponseredmodelobj.getString("adName"));
                                sponseredModel.setAdDesc(sponseredmodelobj.getString("adDesc"));
                                sponseredModel.setImageUrl(sponseredmodelobj.getString("imageUrl"));
                                sponseredModel.setLinkUrl(sponseredmodelobj.getString("linkUrl"));
                                sponseredModel.setLikeCount(sponseredmodelobj.getString("likeCount"));
                                sponseredModel.setLiked(sponseredmodelobj.getBoolean("isLiked"));

                                itemData.setSponseredModel(sponseredModel);
                            }

                        }
                        // The event dates are attached only when the list is present, not null and
                        // not empty. Otherwise the row has no date models.
                        if (itemObj.has("eventDateList") && !itemObj.isNull("eventDateList")) {
                            JSONArray eventmodellst = itemObj.getJSONArray("eventDateList");

                            if (eventmodellst.length() > 0) {
                                ArrayList<EventDateModel> eventlist = new ArrayList<>();
                                for (int ij = 0; ij < eventmodellst.length(); ij++) {

                                    JSONObject obj = eventmodellst.getJSONObject(ij);
                                    EventDateModel eventDateModel = new EventDateModel();
                                    eventDateModel.setEventDate(obj.getString("eventDate"));
                                    eventDateModel.setEventStartTime(obj.getString("eventStartTime"));
                                    eventDateModel.setEventEndTime(obj.getString("eventEndTime"));
                                    eventlist.add(eventDateModel);
                                }
                                itemData.setEventDateModels(eventlist);
                            }
                        }


                        homePageData.add(itemData);
                    }

                    newEventsAdapter.notifyDataSetChanged();

                    // A later page clears loading at once and again after one second, so paging
                    // can resume. A page 1 reply instead scrolls back to the top.
                    if (current_page > 1) {
                        loading = false;
                        Handler handler = new Handler();
                        Runnable r = new Runnable() {
                            public void run() {
                                loading = false;
                            }
                        };
                        handler.postDelayed(r, 1000);

                    } else {
                        recyclerView.scrollToPosition(0);

                    }
                } else {
                    // An empty page 1 shows the no-event message. An empty later page just hides
                    // that layout and leaves the rows already loaded.
                    if (current_page == 1) {
                        noRecordFoundLayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Event Found");
                        homePageData.clear();
                    } else if (current_page > 1) {
                        noRecordFoundLayout.setVisibility(View.GONE);
                    }
                    newEventsAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stops the loaders and spinner, undoes a failed next-page step, then shows either the
     * server's message or a network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // Only a failed list request made while loading was true lowers the page. Example: a
        // failed page 3 sets current_page back to 2, so the next scroll asks for page 3 again.
        if (!requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark) && loading) {
            current_page = current_page - 1;
            loading = false;
        }
        progressBar.setVisibility(View.GONE);
        // When the server replied, its body is read as UTF-8 JSON and its message field is shown
        // in an alert.
        if (error.networkResponse != null) {
            String errorMsg = null;

            if (error.networkResponse.data != null) {
                try {
                    errorMsg = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject errrorObj = new JSONObject(errorMsg);


                String errroualert_message = errrorObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errroualert_message, "OK");
                // A non-null isLogout field also raises the session logout alert, with the same
                // message.
                if (!errrorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errroualert_message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            // Without a server response, only a toast is shown. It is skipped when the fragment is
            // no longer attached, because getString needs an attached fragment.
            main_nointernetconnection.setVisibility(View.GONE);


            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }


        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Leaving the activity stops every player.
        JZVideoPlayer.releaseAllVideos();


    }


    @Override
    public void onPause() {
        super.onPause();

        // The analytic record is written with its out time on every pause, and video is stopped.
        insertAnalyticRecord();
        JZVideoPlayer.releaseAllVideos();

    }

    /**
     * Applies like and bookmark changes announced by other screens to every row whose feed ID
     * matches, ignoring case. Missing count extras default to 0.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {

                String newsFeedID = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmarkCount = intent.getIntExtra("bookmerkCount", 0);

                // The like and bookmark branches are independent, so a single broadcast can update
                // both.
                if (isChangeInLike) {
                    if (isLiked) {
                        for (int sizez = 0; sizez < homePageData.size(); sizez++) {
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(sizez).getNewsFeedID())) {
                                homePageData.get(sizez).setIsLiked(true);
                                homePageData.get(sizez).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    } else {
                        for (int sizez = 0; sizez < homePageData.size(); sizez++) {
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(sizez).getNewsFeedID())) {
                                homePageData.get(sizez).setIsLiked(false);
                                homePageData.get(sizez).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isBookmark) {
                        for (int sizez1 = 0; sizez1 < homePageData.size(); sizez1++) {
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(sizez1).getNewsFeedID())) {
                                homePageData.get(sizez1).setIsbookmarked(true);
                                homePageData.get(sizez1).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }
                    } else {
                        for (int sizez1 = 0; sizez1 < homePageData.size(); sizez1++) {
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(sizez1).getNewsFeedID())) {
                                homePageData.get(sizez1).setIsbookmarked(false);
                                homePageData.get(sizez1).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }
                    }
                }


                // The adapter is refreshed even when no row matched.
                newEventsAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Saves the event fields, then makes sure calendar permission is granted before adding the
     * event. Without permission it only requests read and write access with code 0, and the event
     * is not added on that call.
     */
    @Override
    public void add(String title, String address, String venue, String sdate, String edate, String stime, ArrayList<EventDateModel> eventDateModels) {
        addevent_title = title;
        addevent_desc = address;
        addevent_venue = venue;
        addevent_startdate = sdate;
        addevent_enddate = edate;
        addevent_starttime = stime;
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR}, 0);
        } else {
            // A title already present in the calendar stops the add, so two events with the same
            // title count as duplicates.
            if (new Utilities(mContext).isEventAlreadyAdded(addevent_title, mContext)) {
                ToastMessage.showToast(mContext, "Event already added");
            } else {
                // A null or empty date list adds nothing, because the calendar entries are built
                // from the date models.
                if (eventDateModels != null && eventDateModels.size() > 0) {
                    (new Utilities(mContext)).addeventtocalender(addevent_title, addevent_desc, addevent_venue, eventDateModels, mContext, mActivity);
                    ToastMessage.showToast(mContext, "Event Added Successfully");
                } else {
                    ToastMessage.showToast(mContext, "Event date not available");
                }
            }
        }

    }

    /**
     * These hold the arguments of the latest add call.
     */
    String addevent_title;
    String addevent_desc;
    String addevent_venue;
    String addevent_startdate;
    String addevent_enddate;
    String addevent_starttime;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0 && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

        }
    }

    /**
     * Created in onCreateView and reused for every record. setAnalyticData sets the in time, and
     * insertAnalyticRecord sets the out time and stores it.
     */
    AppAnalyticData appAnalyticData;

    /**
     * The insert listener callback writes the same record that onPause writes.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Fills the page module, page type, in time, app version and network fields for the next
     * analytic insert.
     */
    void setAnalyticData() {


        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeEvent);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));


        String nettwork = Utilities.getNetworkType(mContext);
        // WIFI is stored as is, and MOBILE is replaced by the finer network class. Any other value
        // becomes NOT CONNECTED.
        if (nettwork.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (nettwork.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

        Logger.e("analytic\u00a0data event Fragment ", "" + Utilities.getCurrentDataTime());


    }

    /**
     * Each call stores the shared record with a fresh out time but keeps the in time from the last
     * onResume. Example: resume at T1, insertdata at T2 and pause at T3 give two rows, both with
     * in time T1.
     */
    private void insertAnalyticRecord() {

        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data event inserted ", "" + Utilities.getCurrentDataTime());
        }


    }

    private void savePageReadVisibleCount() {


        if (firstCheck) {

            Log.e("View Item Count", "" + eventsReadCount.size());

            Log.e("Home Page Fragment ", " Invisible");

            HashMap<String, ReadVisibleData> feedCount = Config.getEventsFeedReadCount();
            if (feedCount != null) {
                eventsReadCount.putAll(feedCount);
            }
            Config.setEventsFeedReadCount(eventsReadCount);

            HashMap<String, ReadVisibleData> scrollCount = Config.getEventsFeedScrollCount();
            if (scrollCount != null) {
                eventsScrollCount.putAll(scrollCount);
            }
            Config.setEventsFeedScrollCount(eventsScrollCount);


            // visible count

            Config.setEventsFeedVisibleCount(eventsViewCount);
        }
    }

    /**
     * Posts the new bookmark state for the row's feed ID. The reply is tagged CreateFeedBookmark,
     * so success is only logged and an error does not roll back the page.
     */
    private void markunmarkbookmark(boolean isequipted, int position) {

        Map<String, String> params_createFeedBookmark = new HashMap<>();
        // The position must be valid in homePageData at the time of the call.
        params_createFeedBookmark.put("NewsFeedID", homePageData.get(position).getNewsFeedID());
        // The boolean is sent as the text "true" or "false".
        params_createFeedBookmark.put("IsBookmark", isequipted + "");


        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params_createFeedBookmark, EventsBookmarkFragment.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }

    /**
     * The row's flag changes before the server confirms, and the bookmark count is not touched
     * here.
     */
    @Override
    public void onClick(String bookmarktype, boolean isequipted, int position) {
        homePageData.get(position).setIsbookmarked(isequipted);
        markunmarkbookmark(isequipted, position);
    }
}

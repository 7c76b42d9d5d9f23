/*
 * Shows the "Tips" feed as a paged list with pull-to-refresh, fetching each page from the server
 * through UploadDocumentTest and getting the result back in notifySuccess or notifyError. The list
 * homePageData is shared with TipsAdapter, and current_page and loading coordinate the scroll
 * listener, pull-to-refresh, onResume, the tab-visibility hook and the response callbacks. Like
 * and bookmark changes made on other screens come in either as a local broadcast or as static
 * AppData flags read in onResume, and both patch items in place. Video playback is released when a
 * playing row scrolls away, on tab change, on pause and on detach. An analytics record gets its
 * in-time on each resume and is stored on detach or when insertdata is called.
 */
package com.PelmeLix.ZamitOne.Fragment.Feeds;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.TipsAdapter;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.PollData;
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
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as its own IResult for network callbacks, and passed twice to TipsAdapter, which
 * receives the DataInsertListener and SpeakOutListener callbacks.
 */
public class TipsFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener {
    JSONObject paramSend;
    AppAnalyticData appAnalyticData;
    Context mContext;
    Activity mActivity;
    TipsAdapter newsAdapter;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    RelativeLayout noRecordFoundLayout, mainhomepagelayout;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static, so it is shared by all instances and reassigned by every onCreateView. The last
     * fragment to create its view owns it.
     */
    public static RecyclerView recyclerView;
    TextView tv_no_result, retry;
    LinearLayout main_nointernetconnection;
    ProgressBar progressBar;
    boolean firstCheck;
    LinearLayoutManager mLayoutManager;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * True while a later page is being requested. It stops the scroll listener from firing a
     * second request for the same end of list.
     */
    public boolean loading = false;
    /**
     * showloder lets the full-screen LoaderControl appear only for a first-page load; a
     * scroll-triggered page uses the small progress bar instead.
     */
    boolean ispulltorefresh = false, iseventalreadyadded = false, showloder = true;
    /**
     * One-based page number sent as PageNo. It is reset to 1 by every full reload.
     */
    private int current_page = 1;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call on newsAdapter.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<HomePageItemModel>();
    /**
     * Written by the background ticker thread in prepareHomePageData and read in runnables posted
     * to the handler.
     */
    private int progressStatus = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment, so its runnables touch the
     * progress bar on that thread.
     */
    private Handler handler = new Handler();
    LoaderControl loaderControl;
    String addevent_title, addevent_desc, addevent_startdate, addevent_enddate, addevent_starttime, addevent_venue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        // Kept for later callbacks, including onDestroy, which unregisters the receiver through
        // this same context.
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        // Marks that the views exist, so setMenuVisibility may reload the list only after this
        // point.
        firstCheck = true;
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) rootView.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) rootView.findViewById(R.id.main_nointernetconnection);
        tv_no_result = (TextView) rootView.findViewById(R.id.tv_no_result);
        noRecordFoundLayout = (RelativeLayout) rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result.setTypeface(roboto_mediumbold);
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        // The adapter gets this fragment for both listener roles and the shared homePageData list,
        // so the list must not be replaced, only cleared and refilled.
        newsAdapter = new TipsAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(newsAdapter);
        // The scroll listener casts this manager to LinearLayoutManager, so any replacement must
        // stay a LinearLayoutManager subclass.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // ispulltorefresh lets notifySuccess or notifyError stop the spinner. The list
                    // is cleared and the adapter notified before the new request, so no stale
                    // positions are bound while it runs.
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Stops any playing video first, because the rows that hold players are about
                    // to be discarded.
                    JZVideoPlayer.releaseAllVideos();
                    // Drops cached row views, so rows for the fresh list are built anew rather
                    // than reused from the old one.
                    recyclerView.getRecycledViewPool().clear();
                    newsAdapter.notifyDataSetChanged();
                    noRecordFoundLayout.setVisibility(View.GONE);
                    prepareHomePageData();
                } catch (Exception ex) {

                }
            }
        });
        // Stops video when its row leaves the screen, so audio does not keep playing from a row
        // the user can no longer see.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

                try {

                    // Rows without a video view return null here and are ignored.
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_view);

                    // Only the row holding the currently playing source matters; other rows
                    // scrolling off leave playback alone. Playback is also kept when the current
                    // player is in fullscreen.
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
        // Drives endless scrolling: each time the last item comes into view, the next page is
        // requested.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // These three values are read on every scroll event. RecyclerView also calls
                // onScrolled after a layout pass, so a first page that fits on screen can trigger
                // the next page at once.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Load the next page once the end of the list is reached
                if (!loading) {
                    // Example: 5 rows visible, first visible at 15, 20 items in total: 5 + 15 = 20
                    // >= 20, so page 2 is requested. On an empty list the first visible position
                    // is -1 and the total is 0, so -1 >= 0 fails and nothing is loaded.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request, so the scroll events that follow do not start
                        // the same page again until a callback clears the flag.
                        loading = true;
                        current_page++;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }

            }
        });
        // First request. Here loading is false and showloder is true, so the full-screen loader is
        // shown.
        prepareHomePageData();

        // Receives like and bookmark updates sent under SendBroadCastForUpdate.AllFeed. It is
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return rootView;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Applies like and bookmark changes made elsewhere. Every list item whose newsFeedID matches
     * the extra, ignoring case, gets the new state and count.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemID = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmarked = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                // Counts default to 0 when the extra is missing. The sender must use the exact
                // keys read here, including "bookmerkCount".
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmarkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemID);

                // The like and bookmark blocks are independent, so one intent can update both.
                // When a change flag is false, that part is left untouched even if the other
                // extras are present.
                if (isChangeInLike) {
                    if (isLiked) {
                        for (int j = 0; j < homePageData.size(); j++) {
                            if (removeItemID.equalsIgnoreCase(homePageData.get(j).getNewsFeedID())) {
                                homePageData.get(j).setIsLiked(true);
                                homePageData.get(j).setLikeCount(String.valueOf(likeCount));
                            }
                        }

                    } else {
                        for (int j = 0; j < homePageData.size(); j++) {
                            if (removeItemID.equalsIgnoreCase(homePageData.get(j).getNewsFeedID())) {
                                homePageData.get(j).setIsLiked(false);
                                homePageData.get(j).setLikeCount(String.valueOf(likeCount));
                            }
                        }

                    }

                }
                if (isChangeInBookmark) {
                    if (isBookmarked) {
                        for (int j = 0; j < homePageData.size(); j++) {
                            if (removeItemID.equalsIgnoreCase(homePageData.get(j).getNewsFeedID())) {
                                homePageData.get(j).setIsbookmarked(true);
                                homePageData.get(j).setBookmarkCount(String.valueOf(bookmarkCount));
                            }


                        }
                    } else {
                        for (int j = 0; j < homePageData.size(); j++) {
                            if (removeItemID.equalsIgnoreCase(homePageData.get(j).getNewsFeedID())) {
                                homePageData.get(j).setIsbookmarked(false);
                                homePageData.get(j).setBookmarkCount(String.valueOf(bookmarkCount));
                            }

                        }

                    }
                }
                // Rebinds the whole list even when no item matched the id.
                newsAdapter.notifyDataSetChanged();
            }

        }
    };

    /**
     * Runs when the tab becomes visible or hidden. Only the visible case logs the page view, stops
     * videos and records this tab as the selected one in AppData.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypeTips, "", "", mContext);
            Logger.e("TabWithData   === >  ", "Tab 2 Fragment ");
            AppData.selectedFeedTab = "News";
            JZVideoPlayer.releaseAllVideos();
            AppData.feedSelectedTabName = "News";
            // A pending filter change is applied once: the flag is cleared and page 1 is reloaded,
            // but only after onCreateView has set firstCheck.
            if (firstCheck && AppData.filterNews) {
                AppData.filterNews = false;
                current_page = 1;
                homePageData.clear();
                loading = false;
                newsAdapter.notifyDataSetChanged();
                prepareHomePageData();

            }
        }
    }

    /**
     * Builds and sends the request for current_page. When loading is true (a scroll-triggered page
     * above 1) the small progress bar is shown; otherwise the full-screen loader starts, at most
     * once per showloder reset.
     */
    private void prepareHomePageData() {
        if (loading) {
            if (current_page == 1)

                progressBar.setVisibility(View.GONE);

            else

                progressBar.setVisibility(View.VISIBLE);

            // Restarts the ticker below for scroll-triggered loads only. After a first-page call,
            // progressStatus may already be 100, and the ticker loop exits at once.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }
        // Ticker thread: it raises progressStatus by 10 every 200 ms until it reaches 100, which
        // is ten steps over about two seconds, and posts each value to the progress bar. It is not
        // tied to the real request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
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
        // A pending filter change forces page 1 once and clears its flag. Otherwise the current
        // page is sent.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            params.put("PageNo", String.valueOf(current_page));
        } else {
            params.put("PageNo", String.valueOf(current_page));
        }
        params.put("FeedType", "Tips");
        params.put("ReleaseDate", ZamitSharedPref.getInstance(mContext).getReleaseDate());
        // IsFilter is sent as the text form of the stored filter state.
        params.put("IsFilter", "" + ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied());

        JSONArray jsRegion = new JSONArray();
        // Built from params at this point. The region and category arrays below go only into this
        // JSON body, not into the params map passed to UploadDocumentTest.
        paramSend = new JSONObject(params);
        // The arrays are added only when the stored selection is non-null. An empty selection
        // sends an empty array.
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {
            for (String sCode : ZamitSharedPref.getInstance(mContext).getSelectedRegion()) {
                jsRegion.put(sCode);
            }

            try {
                paramSend.put("countryID", jsRegion);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ZamitSharedPref.getInstance(mContext).getSelectedCategory() != null) {
            JSONArray jsCategory = new JSONArray();

            for (String s : ZamitSharedPref.getInstance(mContext).getSelectedCategory()) {
                jsCategory.put(s);
            }
            try {
                paramSend.put("CategoryMasterId", jsCategory);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        Logger.e("TabWithData data ", " " + params);
        // The result comes back to this fragment through notifySuccess or notifyError, tagged
        // "GetNewsFeed".
        UploadDocumentTest jsonUpload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false);
        jsonUpload.postUserRequestActivity(paramSend);

    }

    public TipsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        // Applies a single like or bookmark change made on a detail screen to the item at
        // AppData.updated_listposition. This only happens when the list is not empty.
        if (AppData.refreshparentlist_News && homePageData.size() > 0) {
            AppData.refreshparentlist_News = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                try {
                    // Example: a stored count of "4" with the action true becomes 5, and with the
                    // action false it becomes 3. A bad position or a non-numeric count throws, and
                    // the catch skips the update.
                    int serverCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action)
                        serverCount++;
                    else
                        serverCount--;

                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(serverCount));
                    newsAdapter.notifyDataSetChanged();
                    // Resets the action so the next change starts from false.
                    AppData.listbookemarked_action = false;

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Same adjustment as the bookmark case, applied to the like count and flag.
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                try {
                    int serverCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action)
                        serverCount++;
                    else
                        serverCount--;

                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(serverCount));
                    newsAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Requested full reload. showloder is set again so the full-screen loader reappears, and
        // the view pool is cleared before page 1 is fetched.
        if (AppData.refreshNewsData) {
            AppData.refreshNewsData = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            showloder = true;
            recyclerView.getRecycledViewPool().clear();
            newsAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }

    }


    /**
     * Handles every successful request regardless of requestType. It first hides all loading
     * indicators and the no-connection view.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();

        // Only a pull-to-refresh started the spinner, so only that case stops it here.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            // A response with success false leaves the list as it is and, for a later page, lets
            // that page be requested again.
            if (response.getBoolean("success")) {


                // Page 1 replaces the list; later pages append to it.
                if (current_page == 1) {
                    homePageData.clear();
                }
                JSONArray array = response.getJSONArray("data");
                if (array.length() > 0) {
                    noRecordFoundLayout.setVisibility(View.GONE);
                    Logger.e("Filter ========> ", "Filter Applied Successful");

                    for (int i = 0; i < array.length(); i++) {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject jsmodel = array.getJSONObject(i);

                        // Each getString or getBoolean throws JSONException when its key is
                        // missing. The catch at the end then stops parsing, keeping items already
                        // added but without a notify call.
                        homePageItemModel.setNewsFeedID(jsmodel.getString("newsFeedID"));
                        homePageItemModel.setTypeName(jsmodel.getString("typeName"));
                        homePageItemModel.setTypeShortName(jsmodel.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(jsmodel.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(jsmodel.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(jsmodel.getString("newsThumb"));
                        homePageItemModel.setNewsImage(jsmodel.getString("newsImage"));
                        homePageItemModel.setNewsVideo(jsmodel.getString("newsVideo"));
                        homePageItemModel.setFeedDate(jsmodel.getString("feedDate"));
                        homePageItemModel.setFeedTime(jsmodel.getString("feedTime"));
                        homePageItemModel.setLikeCount(jsmodel.getString("likeCount"));
                        homePageItemModel.setReviewCount(jsmodel.getString("reviewCount"));
                        homePageItemModel.setIsLiked(jsmodel.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(jsmodel.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(jsmodel.getBoolean("isBookmarked"));
                        homePageItemModel.setBookmarkCount(jsmodel.getString("bookmarkCount"));
                        homePageItemModel.setQuoteBy(jsmodel.getString("quoteBy"));
                        homePageItemModel.setStartDate(jsmodel.getString("startDate"));
                        homePageItemModel.setEndDate(jsmodel.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(jsmodel.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(jsmodel.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(jsmodel.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(jsmodel.getString("startDisplayTime"));
                        homePageItemModel.setHostName(jsmodel.getString("hostName"));
                        homePageItemModel.setVenueName(jsmodel.getString("venueName"));
                        homePageItemModel.setNewsPoll(jsmodel.getBoolean("isNewsPoll"));
                        homePageItemModel.setPreview(jsmodel.getBoolean("isPreview"));

                        // A missing "poll" key leaves ispolltogive at the model's default. A JSON
                        // null sets it false, and an object sets it true and stores the poll id
                        // and name.
                        if (jsmodel.has("poll")) {
                            if (!jsmodel.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);
                                JSONObject jsonObjectPoll = jsmodel.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(jsonObjectPoll.getString("newsPollID"));
                                pollData.setPollName(jsonObjectPoll.getString("pollName"));
                                homePageItemModel.setPollData(pollData);
                            } else
                                homePageItemModel.setispolltogive(false);
                        }


                        homePageData.add(homePageItemModel);


                    }
                    newsAdapter.notifyDataSetChanged();

                    // After a later page the flag is cleared at once and again after one second.
                    // After page 1 the list scrolls back to the top.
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
                    // An empty page 1 shows the no-result text. After an empty later page, loading
                    // stays true, so the scroll listener asks for no further pages until a reload
                    // resets it.
                    if (current_page == 1) {
                        noRecordFoundLayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No News Found");
                        homePageData.clear();
                        Logger.e("Filter", "Filter Applied Successful");
                    } else if (current_page > 1) {
                        noRecordFoundLayout.setVisibility(View.GONE);
                    }
                    newsAdapter.notifyDataSetChanged();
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
     * Stops the indicators and restores the page state so that scrolling can retry, then reports
     * either the server's message or a network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        // Example: if page 3 fails after a scroll, current_page goes back to 2, and the next
        // scroll to the end asks for page 3 again.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        // Cleared in every case, including page 1 failures, so the scroll listener can fire again.
        loading = false;

        Logger.e("Volly", "Volley requester " + requestType);
        // A server response exists: its body is read as UTF-8 JSON, and its "message" is shown in
        // an alert.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jObj = new JSONObject(body);
                String message = jObj.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // isNull is also true when the key is absent, so the logout alert appears only
                // when isLogout is present and non-null.
                if (!jObj.isNull("isLogout")) {

                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No server response, for example a timeout or no connection. A toast is shown only
            // while the fragment is still attached, because getString needs an attached fragment.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() == null || !isAdded()) {
                return;
            }
            ToastMessage.showToast(mContext, getString(R.string.network_msg));

        }
    }

    /**
     * Stops video and stores the analytics record with its out-time.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Required by TextToSpeech.OnInitListener; it does nothing here.
     */
    @Override
    public void onInit(int status) {

    }

    /**
     * Lets a caller store the analytics record on demand.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Starts a record for this page: module, page type, in-time and app version. Network is
     * "WIFI", the mobile network class, or "NOT CONNECTED" for any other type.
     */
    void setAnalyticData() {


        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTips);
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
    }

    /**
     * Stamps the out-time and inserts the record. The in-time is the one from the last onResume,
     * so repeated calls insert rows that share it.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData analyticData = new CRUD_AnalyticData(mContext);
        analyticData.insertData(appAnalyticData);
    }

    /**
     * Any button press reported through SpeakOutListener stops video, whatever btnName is.
     */
    @Override
    public void buttonPressed(String btnName) {
        JZVideoPlayer.releaseAllVideos();
    }
}

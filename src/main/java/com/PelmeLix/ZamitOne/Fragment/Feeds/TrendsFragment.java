/*
 * Shows a paged, vertically scrolling feed of "Trends" items fetched from a server endpoint, and
 * keeps each row's like and bookmark state in step with changes reported from other screens.
 * onCreateView wires the list, pull-to-refresh, video release on row detach and infinite scroll,
 * then calls prepareHomePageData, which builds a JSON request and posts it. The reply comes back
 * through notifySuccess or notifyError, which parse rows into homePageData or roll back the page
 * counter. current_page, loading and ispulltorefresh are shared by these callbacks, and static
 * AppData flags set elsewhere trigger reloads in onResume and setMenuVisibility. An analytic
 * in-time is stamped on each resume and a record is stored on detach or through insertdata.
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

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.TrendsAdapter;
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
 * Implements IResult so the upload helper can report back through notifySuccess and notifyError,
 * and passes itself twice to the adapter so row actions can call insertdata and buttonPressed
 * here.
 */
public class TrendsFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener {

    /**
     * Static, so each newly created view overwrites it; notifySuccess reaches the list through
     * this class reference to scroll back to the top.
     */
    public static RecyclerView recyclerView;
    /**
     * True while a next-page request is in flight. The scroll listener sets it, and success on a
     * later page, any error or a full reset clears it, so one bottom-of-list event requests at
     * most one page.
     */
    public boolean loading = false;
    Activity mActivity;
    Context mContext;
    TrendsAdapter newsAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    LoaderControl loaderControl;
    RelativeLayout mainhomepagelayout;
    LinearLayoutManager mLayoutManager;
    JSONObject paramSend;
    LinearLayout main_nointernetconnection;
    TextView retry, tv_no_result;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    /**
     * Set only by the swipe gesture, so just that path stops the swipe spinner when a reply
     * arrives.
     */
    boolean ispulltorefresh = false;
    /**
     * Scroll metrics written by onScrolled to decide whether the end of the list is visible.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    RelativeLayout noRecordFoundLayout;
    AppAnalyticData appAnalyticData;
    /**
     * firstCheck becomes true only in onCreateView, so setMenuVisibility reloads for a filter
     * change only after the views and adapter exist.
     */
    boolean firstCheck, iseventalreadyadded = false;
    /**
     * The full-screen loader is shown for the first request after creation or an onResume reload,
     * then this flag is cleared so paging and swipe refresh do not show it again.
     */
    boolean showloder = true;

    /**
     * One-based page number sent as PageNo; it goes up on each end-of-list event and back down
     * when that page fails.
     */
    private int current_page = 1;

    /**
     * The adapter holds this same list, so every change must be followed by a notify call on
     * newsAdapter.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        recyclerView = view.findViewById(R.id.recycler_view);

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

        firstCheck = true;

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);
        tv_no_result = view.findViewById(R.id.tv_no_result);
        noRecordFoundLayout = view.findViewById(R.id.noeventfoundlayout);
        tv_no_result.setTypeface(roboto_mediumbold);
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);

        newsAdapter = new TrendsAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(newsAdapter);

        // The scroll listener casts this manager to LinearLayoutManager, so any replacement must
        // extend it.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // ispulltorefresh tells notifySuccess or notifyError to stop the spinner.
                    // Videos are released and the recycled pool cleared before the adapter is told
                    // the list is empty, so no old holder is rebound to stale rows.
                    ispulltorefresh = true;
                    homePageData.clear();
                    // Resetting loading sends prepareHomePageData down its non-paging branch,
                    // which keeps the bottom progress bar hidden; showloder is already false here,
                    // so no full-screen loader appears.
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);

                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    newsAdapter.notifyDataSetChanged();
                    noRecordFoundLayout.setVisibility(View.GONE);
                    prepareHomePageData();

                } catch (Exception ex) {

                }
            }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            // When a row holding the playing video scrolls off screen, playback is released so it
            // does not go on unseen.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer jzvd = view.findViewById(R.id.video_view);

                    // Only rows whose player's sources contain the media manager's current data
                    // source matter; other rows detach without touching playback.
                    if (jzvd != null && JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();

                        // A full-screen player keeps playing
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Infinite scroll: when the last item becomes visible, the next page is requested.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 5 children on screen and first visible position 15 with 20 items gives
                // 20 >= 20, so page 2 becomes page 3. An empty list reports first position -1, so
                // -1 >= 0 is false and nothing fires.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // loading is set before the request so further scroll events during the
                        // network call do not bump current_page again.
                        loading = true;
                        current_page = current_page + 1;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        // The first load runs with loading false and showloder true, so the full-screen loader is
        // shown.
        prepareHomePageData();

        // The receiver field is built when the fragment is constructed, so it is ready before this
        // registration; it is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver((receiver),
                new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return view;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Applies like and bookmark changes broadcast by other screens to every row whose newsFeedID
     * matches, ignoring case. Counts are replaced by the broadcast values, not incremented, and a
     * missing count extra becomes 0.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", removeItemId);

                // Like and bookmark are handled on their own, so one broadcast can update both or
                // either, depending on its two change flags.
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
                // One refresh after both loops redraws every changed row, and it also runs when
                // nothing matched.
                newsAdapter.notifyDataSetChanged();
            }

        }
    };

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            //log Firebase Analytic
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypeTrends,"","", mContext);

            Logger.e("TabWithData   === >  ", "Tab 2 Fragment ");
            AppData.selectedFeedTab = "News";
            JZVideoPlayer.releaseAllVideos();
            AppData.feedSelectedTabName = "News";
            if (firstCheck) {
                // filterNews is consumed here, so one filter change causes one reload.
                if (AppData.filterNews) {
                    AppData.filterNews = false;
                    current_page = 1;

                    homePageData.clear();
                    loading = false;
                    newsAdapter.notifyDataSetChanged();

                    prepareHomePageData();
                }
            }
        }
    }

    /**
     * Written by the background progress thread and read in the posted UI runnables, so the bar
     * shows whatever value it holds when each post runs.
     */
    private int progressStatus = 0;
    /**
     * A Handler built without arguments uses the looper of the thread that creates the fragment;
     * its posts update progressBar.
     */
    private Handler handler = new Handler();

    /**
     * Chooses which indicator to show, starts the progress animation, builds the request from the
     * current page and the saved filters, and posts it; the reply arrives in notifySuccess or
     * notifyError.
     */
    private void prepareHomePageData() {
        // On the paging path the bottom bar shows only for pages after the first, e.g. page 3
        // shows it and page 1 hides it, and progressStatus is reset so the animation runs again.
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
        // A worker thread raises progressStatus by 10 every 200 ms until it reaches 100, about two
        // seconds, posting each value to the bar. progressStatus is reset only on the paging path,
        // so on other calls after a finished run the loop ends at once.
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
                        // Sleep for 200 milliseconds.
                        // Just to display the progress slowly
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start(); // Start the operation
        Map<String, String> params = new HashMap<String, String>();

        // A pending filter forces page 1 once and resets current_page, so the success handler
        // clears the list and replaces it instead of appending.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            params.put("PageNo", String.valueOf(1));
        } else {
            params.put("PageNo", String.valueOf(current_page));
        }

        params.put("FeedType", "Trends");
        params.put("ReleaseDate", ZamitSharedPref.getInstance(mContext).getReleaseDate());
        params.put("IsFilter", "" + ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied());
        JSONArray jsonArray = new JSONArray();
        // paramSend is built from params, and the region and category arrays are then added only
        // to paramSend; params, which is logged and also handed to the helper, holds just the four
        // plain values.
        paramSend = new JSONObject(params);

        // A null saved region set leaves countryID out of the body; an empty set sends an empty
        // array.
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {
            for (String data : ZamitSharedPref.getInstance(mContext).getSelectedRegion()) {
                jsonArray.put(data);
            }

            try {
                paramSend.put("countryID", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ZamitSharedPref.getInstance(mContext).getSelectedCategory() != null) {
            JSONArray jsonArrayCategory = new JSONArray();
            for (String data : ZamitSharedPref.getInstance(mContext).getSelectedCategory()) {
                jsonArrayCategory.put(data);
            }

            try {
                paramSend.put("CategoryMasterId", jsonArrayCategory);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger.e("TabWithData data ", " " + params);
        // Tagged "GetNewsFeed" with this fragment as the callback, so the result comes back
        // through notifySuccess or notifyError with that request type.
        UploadDocumentTest updateUserRegi = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.GetNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(),
                "GetNewsFeed", false);

        updateUserRegi.postUserRequestActivity(paramSend);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume stamps a new in-time, so an analytic record covers the span from the last
        // resume to when it is inserted.
        setAnalyticData();

        // Another screen reports a like or bookmark change for the row at
        // AppData.updated_listposition. If the list is empty this flag stays set for a later
        // resume.
        if (AppData.refreshparentlist_News) {
            if (homePageData.size() > 0) {
                int bookmarkCount;
                AppData.refreshparentlist_News = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    try {
                        // Counts are stored as strings, so they are parsed, moved by one and
                        // written back, e.g. "12" with a true action becomes "13". A non-numeric
                        // count or a position out of range is caught and logged, and the row is
                        // left as it was; the flag is already cleared, so it is not retried.
                        bookmarkCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                        if (AppData.listbookemarked_action) {
                            bookmarkCount++;
                        } else {
                            bookmarkCount--;
                        }
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmarkCount));
                        newsAdapter.notifyDataSetChanged();
                        // The action flag is reset so a later report does not reuse a stale true.
                        AppData.listbookemarked_action = false;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    try {
                        // Same adjustment as for bookmarks, applied to the like count and liked
                        // state of the same row.
                        bookmarkCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                        if (AppData.listlike_action) {
                            bookmarkCount++;
                        } else {
                            bookmarkCount--;
                        }
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(bookmarkCount));
                        newsAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

            }
        }
        // A full reload from page 1 with the full-screen loader, requested by another screen; the
        // recycled view pool is cleared so no old holders are reused for the new rows.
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


    @Override
    public void onInit(int status) {

    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both indicators and the no-connection layout are hidden first, whatever the reply holds.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);

        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            // When "success" is false on a paging request, loading is cleared and the page is
            // rolled back, e.g. a failed page 3 returns to 2, so the next scroll asks for 3 again.
            Boolean is_Resultsuccess = response.getBoolean("success");

            if (is_Resultsuccess) {
                int beforePostion = homePageData.size();

                // Page 1 replaces the list, which matters when a filter forced page 1 without
                // clearing it in prepareHomePageData.
                if (current_page == 1) {
                    homePageData.clear();

                }

                JSONArray jsonArray = response.getJSONArray("data");

                if (jsonArray.length() > 0) {
                    noRecordFoundLayout.setVisibility(View.GONE);
                    Logger.e("Filter ========> ", "Filter Applied Successful");
                    // Each field is read with getString or getBoolean, so a missing key throws
                    // JSONException, which the outer catch logs, ending the parsing of this reply.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomePageItemModel itemDAta = new HomePageItemModel();
                        JSONObject object = jsonArray.getJSONObject(i);

                        itemDAta.setNewsFeedID(object.getString("newsFeedID"));
                        itemDAta.setTypeName(object.getString("typeName"));
                        itemDAta.setTypeShortName(object.getString("typeShortName"));
                        itemDAta.setNewsTitle(object.getString("newsTitle"));
                        itemDAta.setNewsDesc(object.getString("newsDesc"));
                        itemDAta.setNewsThumb(object.getString("newsThumb"));
                        itemDAta.setNewsImage(object.getString("newsImage"));
                        itemDAta.setNewsVideo(object.getString("newsVideo"));

                        itemDAta.setFeedDate(object.getString("feedDate"));
                        itemDAta.setFeedTime(object.getString("feedTime"));
                        itemDAta.setLikeCount(object.getString("likeCount"));
                        itemDAta.setReviewCount(object.getString("reviewCount"));
                        itemDAta.setIsLiked(object.getBoolean("isLiked"));
                        itemDAta.setIsCommented(object.getBoolean("isCommented"));
                        itemDAta.setIsbookmarked(object.getBoolean("isBookmarked"));
                        itemDAta.setBookmarkCount(object.getString("bookmarkCount"));

                        itemDAta.setQuoteBy(object.getString("quoteBy"));
                        itemDAta.setStartDate(object.getString("startDate"));
                        itemDAta.setEndDate(object.getString("endDate"));
                        itemDAta.setStartDisplayDate(object.getString("startDisplayDate"));
                        itemDAta.setEndDisplayDate(object.getString("endDisplayDate"));
                        itemDAta.setStartTime(object.getString("startTime"));
                        itemDAta.setStartDisplayTime(object.getString("startDisplayTime"));
                        itemDAta.setHostName(object.getString("hostName"));
                        itemDAta.setVenueName(object.getString("venueName"));

                        itemDAta.setNewsPoll(object.getBoolean("isNewsPoll"));
                        itemDAta.setPreview(object.getBoolean("isPreview"));
                        // With no "poll" key, ispolltogive is left as the model sets it; a null
                        // poll sets it false, and an object fills PollData with its ID and name.
                        if (object.has("poll")) {
                            if (!object.isNull("poll")) {

                                itemDAta.setispolltogive(true);
                                JSONObject pollinfo = object.getJSONObject("poll");
                                PollData pollData = new PollData();

                                pollData.setPollID(pollinfo.getString("newsPollID"));
                                pollData.setPollName(pollinfo.getString("pollName"));
                                itemDAta.setPollData(pollData);
                            } else {
                                itemDAta.setispolltogive(false);
                            }
                        }

                        homePageData.add(itemDAta);
                    }

                    newsAdapter.notifyDataSetChanged();
                    // After a later page, loading is cleared at once and again one second later;
                    // after page 1 the list scrolls to the top so the reloaded feed starts at its
                    // first row.
                    if (current_page > 1) {
                        loading = false;
                        new Handler().postDelayed(new Runnable() { // clears the loading flag again after a short delay
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        TrendsFragment.recyclerView.scrollToPosition(0);
                    }

                }else {
                    // An empty first page shows "No News Found". An empty later page does not
                    // clear loading, so the scroll listener asks for no more pages until a refresh
                    // or reload resets it.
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
        // With a server response, the body is decoded as UTF-8 and its "message" is shown in a
        // dialog; a non-null "isLogout" value also opens the session logout dialog. A body that is
        // not JSON is logged.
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
                JSONObject objErr = new JSONObject(json);
                String message = objErr.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                if (!objErr.isNull("isLogout")) {

                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No response means the request never reached the server or timed out; a toast is
            // shown only while the fragment is still attached, since getString needs its
            // resources.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && TrendsFragment.this.isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    /**
     * Leaving the host stops playback and stores an analytic record with the current out-time.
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
        // Pausing stops every video so none plays behind another screen.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Fills the module, page type, in-time and app version, and labels the network "WIFI", the
     * mobile network class from Utilities, or "NOT CONNECTED" for any other type.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTrends);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networkState = Utilities.getNetworkType(mContext);
        if (networkState.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkState.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Sets the out-time and inserts the same appAnalyticData object through CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void buttonPressed(String buttonText) {
        JZVideoPlayer.releaseAllVideos();
    }


}

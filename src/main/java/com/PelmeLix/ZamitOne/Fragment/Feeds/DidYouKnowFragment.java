/*
 * Shows a paged feed of "did you know" items in a RecyclerView, loading each page from the server
 * and filling the list from the result callbacks notifySuccess and notifyError.
 * prepareHomePageData builds the request from current_page and from filter values in shared
 * preferences. Scrolling, pull-to-refresh, onResume and setMenuVisibility set current_page and
 * loading before calling it. Static AppData flags and a local broadcast report reloads and like or
 * bookmark changes made elsewhere, which are applied to matching rows. Video playback is released
 * on pause, on refresh and when the row that is playing scrolls away, and analytic timing is kept
 * from onResume until the record is written.
 */
package com.PelmeLix.ZamitOne.Fragment.Feeds;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.DidYouKnowAdapter;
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
 * Gets its own network results through IResult, and is passed to the adapter as a listener, so
 * callbacks from rows can write analytics or stop video.
 */
public class DidYouKnowFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener {
    /**
     * Is true while a page after the first is being requested. The scroll listener starts no new
     * request while it is set. notifySuccess and resetAfterFailedRequest clear it.
     */
    public boolean loading = false;
    RelativeLayout mainhomepagelayout;
    LinearLayout main_nointernetconnection;
    Context mContext;
    Activity mActivity;
    TextView tv_no_result;
    LinearLayoutManager mLayoutManager;
    LoaderControl loaderControl;
    RelativeLayout noRecordFoundLayout;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    ProgressBar progressBar;
    String addevent_desc, addevent_enddate, addevent_title, addevent_startdate, addevent_starttime, addevent_venue;
    boolean iseventalreadyadded = false;
    /**
     * The full-screen loader is shown on a non-paging request only while this is true. It is
     * cleared after the first use and set again by onResume before a forced reload.
     */
    boolean showloder = true;
    TextView retry;
    JSONObject paramSend;
    AppAnalyticData appAnalyticData;
    /**
     * Set only by pull-to-refresh, so the callbacks stop the refresh spinner only for that
     * request.
     */
    boolean ispulltorefresh = false;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One-based page number sent as PageNo. It goes up on scroll and back down when a paging
     * request fails.
     */
    private int current_page = 1;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Shared between the background ticker thread and the runnables it posts. prepareHomePageData
     * resets it only on the paging path.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    /**
     * Stays false until onCreateView runs, so setMenuVisibility cannot reload before the adapter
     * and list exist.
     */
    boolean firstCheck;

    /**
     * Static, so it refers to the list from the most recently created view.
     */
    public static RecyclerView recyclerView;
    DidYouKnowAdapter newsAdapter;

    /**
     * Backing list handed to the adapter itself. Every add or clear must be followed by a notify
     * so the adapter sees it.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();


    @SuppressLint("LongLogTag")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_news, container, false);
        // The hosting activity, used as the Context for fonts, preferences, requests and the
        // broadcast manager.
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        recyclerView = root.findViewById(R.id.recycler_view);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        firstCheck = true;
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = root.findViewById(R.id.progressBar);
        mainhomepagelayout = root.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = root.findViewById(R.id.main_nointernetconnection);
        tv_no_result = root.findViewById(R.id.tv_no_result);
        noRecordFoundLayout = root.findViewById(R.id.noeventfoundlayout);
        tv_no_result.setTypeface(roboto_mediumbold);
        // Wraps the main layout with the full-screen loader that prepareHomePageData starts and
        // both callbacks stop.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        // The adapter gets the shared homePageData list, and this fragment in the listener
        // positions.
        newsAdapter = new DidYouKnowAdapter(mContext, homePageData, this,this);
        recyclerView.setAdapter(newsAdapter);
        // The scroll listener casts this manager to LinearLayoutManager, so it must stay that type
        // or a subclass of it.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                try {
                    // The order matters here. Data, page and loading are reset before
                    // prepareHomePageData, so the request is built for page 1 on the non-loading
                    // path. ispulltorefresh tells notifySuccess or notifyError to stop the spinner.
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Stops any playing video before its row is removed by the clear and notify.
                    JZVideoPlayer.releaseAllVideos();
                    // Drops recycled row views, so no row left from the old data is reused for the
                    // fresh page.
                    recyclerView.getRecycledViewPool().clear();
                    newsAdapter.notifyDataSetChanged();
                    noRecordFoundLayout.setVisibility(View.GONE);
                    prepareHomePageData();
                } catch (Exception e) {
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            // A detached row stops playback only if it holds the video that is currently loaded. A
            // fullscreen player is left running.
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                try {
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_view);
                    // Compares the row's video sources with the media manager's current source, so
                    // rows with other or no videos are ignored.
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

            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The three counts decide whether the last item is on screen. Example: 3 children
                // visible, first visible at 7, 10 items in all gives 3 + 7 = 10 >= 10, which
                // requests the next page.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the call, so prepareHomePageData takes the paging branch and
                        // shows the bottom progress bar. Later scroll events also start no second
                        // request for the same page.
                        loading = true;
                        current_page = current_page + 1;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
        // First load: current_page is 1 and loading is false, so the full-screen loader shows.
        prepareHomePageData();


        // Listens for like and bookmark updates by feed ID. The receiver is unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return root;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypeDidyouknow, "", "", mContext);

            Logger.e("TabWithData   === >  ", "Tab 2 Fragment ");
            AppData.selectedFeedTab = "News";
            JZVideoPlayer.releaseAllVideos();
            AppData.feedSelectedTabName = "News";

            if (firstCheck) {
                // The flag is consumed here, so a filter change causes one reload only.
                if (AppData.filterNews) {
                    AppData.filterNews = false;
                    current_page = 1;
                    loading = false;
                    homePageData.clear();
                    newsAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                }
            }
        }
    }

    @SuppressLint("LongLogTag")
    private void prepareHomePageData() {

        // The paging path shows the small bottom bar only past page 1. The initial and refresh
        // path uses the full-screen loader instead.
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }

            // Resets the shared counter, so the ticker thread below runs again. On the other path
            // it keeps its last value, and a finished ticker (at 100) exits at once.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);

            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }

        // Raises progressStatus by 10 every 200 ms until it reaches 100, which is about ten steps
        // over two seconds. Each value is posted through handler, so setProgress runs on the
        // thread that created the fragment and not on this worker.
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


        Map<String, String> dicpram = new HashMap<>();

        // A filter change forces page 1 and clears its flag. This overrides any page value set by
        // scrolling.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            dicpram.put("PageNo", String.valueOf(current_page));
        } else {
            dicpram.put("PageNo", String.valueOf(current_page));
        }

        dicpram.put("FeedType", "DidYouKnow");
        // The release date and filter state come from shared preferences, so the request matches
        // the filter chosen on other screens.
        dicpram.put("ReleaseDate", ZamitSharedPref.getInstance(mContext).getReleaseDate());
        dicpram.put("IsFilter", "" + ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied());


        JSONArray countryIds;
        countryIds = new JSONArray();

        // Built from dicpram now, so the country and category arrays added below go only into the
        // JSON body and not into the map passed to the upload helper.
        paramSend = new JSONObject(dicpram);

        // With no selected region, countryID is left out of the request, not sent as an empty
        // array.
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {

            for (String stringcountry : ZamitSharedPref.getInstance(mContext).getSelectedRegion()) {
                countryIds.put(stringcountry);
            }

            try {
                paramSend.put("countryID", countryIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The same rule as the regions: with no selected category, CategoryMasterId is left out.
        if (ZamitSharedPref.getInstance(mContext).getSelectedCategory() != null) {
            JSONArray categoryNames;
            categoryNames = new JSONArray();
            for (String stringcountry : ZamitSharedPref.getInstance(mContext).getSelectedCategory()) {
                categoryNames.put(stringcountry);
            }

            try {
                paramSend.put("CategoryMasterId", categoryNames);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger.e("TabWithData data ", " " + dicpram);
        // This fragment is the IResult, so the response comes back to notifySuccess or notifyError
        // with request type GetNewsFeed.
        UploadDocumentTest u = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.GetNewsFeed, dicpram, this,
                ZamitSharedPref.getInstance(mContext).getToken(),
                "GetNewsFeed", false);
        u.postUserRequestActivity(paramSend);

    }


    @Override
    public void onResume() {
        // Marks the in-time of the analytics record that onDetach or insertdata later completes.
        super.onResume();
        setAnalyticData();

        // Applies a like or bookmark change that another screen made to the row at
        // AppData.updated_listposition. The flag stays set while the list is empty.
        if (AppData.refreshparentlist_News) {
            if (homePageData.size() > 0) {

                AppData.refreshparentlist_News = false;

                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;

                    try {

                        // Counts are kept as strings. Example: "5" with a true bookmark action
                        // becomes 6 and is stored back as "6". A count that is not a number, or a
                        // bad position, lands in the catch and nothing changes.
                        int bookmarkcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());

                        if (AppData.listbookemarked_action) {
                            bookmarkcount++;
                        } else {
                            bookmarkcount--;
                        }
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);

                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmarkcount));

                        newsAdapter.notifyDataSetChanged();

                        // Cleared, so a later update does not pick up a stale true action.
                        AppData.listbookemarked_action = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The same pattern as bookmarks, applied to the like state and like count.
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;

                    try {

                        int likecount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());

                        if (AppData.listlike_action) {
                            likecount++;
                        } else {
                            likecount--;
                        }
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);

                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likecount));

                        newsAdapter.notifyDataSetChanged();

                        AppData.listlike_action = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        // A forced reload from elsewhere restarts at page 1 with the full-screen loader, because
        // showloder is set back to true.
        if (AppData.refreshNewsData) {
            AppData.refreshNewsData = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            showloder = true;
            // Clears recycled rows for the same reason as in pull-to-refresh.
            recyclerView.getRecycledViewPool().clear();
            newsAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Every loading indicator is stopped first, whether or not the response reports success.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            if (response.getBoolean("success")) {

                homePageData.size();

                // Page 1 replaces the list. Later pages are appended after the items already
                // shown.
                if (current_page == 1) {
                    homePageData.clear();
                }
                JSONArray jsonArray = response.getJSONArray("data");
                // Every field read with getString or getBoolean must be present in each item. A
                // missing key throws JSONException, and the catch below ends parsing of the page.
                if (jsonArray.length() > 0) {
                    noRecordFoundLayout.setVisibility(View.GONE);

                    Logger.e("Filter ========> ", "Filter Applied Successful");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomePageItemModel itemModel = new HomePageItemModel();
                        JSONObject itemObject = jsonArray.getJSONObject(i);
                        itemModel.setNewsFeedID(itemObject.getString("newsFeedID"));
                        itemModel.setTypeName(itemObject.getString("typeName"));
                        itemModel.setTypeShortName(itemObject.getString("typeShortName"));
                        itemModel.setNewsTitle(itemObject.getString("newsTitle"));
                        itemModel.setNewsDesc(itemObject.getString("newsDesc"));
                        itemModel.setNewsThumb(itemObject.getString("newsThumb"));
                        itemModel.setNewsImage(itemObject.getString("newsImage"));
                        itemModel.setNewsVideo(itemObject.getString("newsVideo"));
                        itemModel.setFeedDate(itemObject.getString("feedDate"));
                        itemModel.setFeedTime(itemObject.getString("feedTime"));
                        itemModel.setLikeCount(itemObject.getString("likeCount"));
                        itemModel.setReviewCount(itemObject.getString("reviewCount"));
                        itemModel.setIsLiked(itemObject.getBoolean("isLiked"));
                        itemModel.setIsCommented(itemObject.getBoolean("isCommented"));
                        itemModel.setIsbookmarked(itemObject.getBoolean("isBookmarked"));
                        itemModel.setBookmarkCount(itemObject.getString("bookmarkCount"));
                        itemModel.setQuoteBy(itemObject.getString("quoteBy"));
                        itemModel.setStartDate(itemObject.getString("startDate"));
                        itemModel.setEndDate(itemObject.getString("endDate"));
                        itemModel.setStartDisplayDate(itemObject.getString("startDisplayDate"));
                        itemModel.setEndDisplayDate(itemObject.getString("endDisplayDate"));
                        itemModel.setStartTime(itemObject.getString("startTime"));
                        itemModel.setStartDisplayTime(itemObject.getString("startDisplayTime"));
                        itemModel.setHostName(itemObject.getString("hostName"));
                        itemModel.setVenueName(itemObject.getString("venueName"));
                        itemModel.setNewsPoll(itemObject.getBoolean("isNewsPoll"));
                        itemModel.setPreview(itemObject.getBoolean("isPreview"));

                        // A poll that is present but null marks the item as having no poll. An
                        // absent key leaves the item's default.
                        if (itemObject.has("poll")) {
                            if (!itemObject.isNull("poll")) {
                                itemModel.setispolltogive(true);

                                JSONObject polldata = itemObject.getJSONObject("poll");
                                PollData pollData = new PollData();

                                pollData.setPollID(polldata.getString("newsPollID"));
                                pollData.setPollName(polldata.getString("pollName"));

                                itemModel.setPollData(pollData);
                            } else {
                                itemModel.setispolltogive(false);
                            }
                        }


                        homePageData.add(itemModel);
                    }
                    newsAdapter.notifyDataSetChanged();
                    // Paging is re-enabled once the new rows are in. Page 1 instead scrolls back
                    // to the top.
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
                    // An empty page 1 shows the no-result message. On an empty later page loading
                    // is left as it was, so the scroll listener requests no further pages.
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

            } else {
                // A response with success false is handled like a failed request, so the page
                // number is rolled back.
                resetAfterFailedRequest();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void notifyError(String requestType, VolleyError error) {

        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        resetAfterFailedRequest();
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and must be a JSON object with a message
                    // key, otherwise the JSONException is only logged.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObj = new JSONObject(json);

                String msg = jsonObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                // A non-null isLogout key shows the session logout alert as well as the plain
                // message alert.
                if (!jsonObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            // Returns early when detached, because getString needs an attached fragment.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Undoes the page increment of a failed paging request, so the next scroll asks for the same
     * page again. Example: the request for page 3 fails, current_page goes back to 2 and loading
     * is cleared. Page 1 is never decremented.
     */
    private void resetAfterFailedRequest() {
        if (loading && current_page > 1) {
            current_page--;
        }
        loading = false;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDetach() {
        // Writes the analytics record with its out-time when the fragment leaves its activity.
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }


    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Fills the reused analytics object. The network is stored as WIFI, as the mobile network
     * class, or as NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeDidyouknow);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networktype = Utilities.getNetworkType(mContext);
        if (networktype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networktype.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and stores the shared object. Each call adds a record that keeps the
     * in-time from the last onResume.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }

    /**
     * Applies like and bookmark changes sent for a feed ID to every row whose ID matches, ignoring
     * case, then refreshes the adapter.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @SuppressLint("LongLogTag")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isliked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                // Counts default to 0 when the extra is missing, and they replace the stored count
                // rather than adjusting it.
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", removeItemId);

                // Only fields whose change flag is set are touched, so a like update leaves
                // bookmark state alone and the reverse.
                if (isChangeInLike){
                    if (isliked){
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }
                }


                if (isChangeInBookmark){
                    if (isBookmark){
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    }else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    }

                }

                newsAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void buttonPressed(String buttonName) {

        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onInit(int i) {

    }

    @Override
    public void onDestroy() {

        // Unregisters the receiver registered in onCreateView, using the same context it was
        // registered with.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }
}

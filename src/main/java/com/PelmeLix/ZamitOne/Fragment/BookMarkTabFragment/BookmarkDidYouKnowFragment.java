/*
 * Shows a paged list of the user's bookmarked "DidYouKnow" items, fetched one page at a time from
 * the GetMyBookmarks request, and keeps their like and bookmark state in step with changes made
 * elsewhere. globalsearchwithtype sends a request for current_page. The reply returns through
 * notifySuccess or notifyError, and parseData appends the items to homePageData, the same list the
 * adapter draws from. Scrolling to the end, pull-to-refresh and the tab becoming visible all
 * change current_page and loading before they call globalsearchwithtype. Pending changes reach the
 * list through AppData flags in onResume and through a local broadcast. An analytics record is
 * opened on resume and written when insertdata is called.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkDidYouKnowAdapter;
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
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookmarkDidYouKnowFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener {
    /**
     * Paging guard. It is set by the scroll listener before a later page is requested and cleared
     * when that page is parsed or fails, so a single scroll to the end asks for one page only.
     */
    public boolean loading = false;
    /**
     * Cleared the first time the full-screen loader starts and never set back, so that loader
     * starts at most once per fragment instance.
     */
    boolean showloder = true;
    boolean ispulltorefresh = false;
    /**
     * 1-based page number sent as "pageNo". Pull-to-refresh and tab visibility reset it to 1,
     * scrolling increments it, and a failed later page rolls it back.
     */
    private int current_page = 1;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * The adapter is built with this same list, so every change here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    LoaderControl loaderControl;
    RelativeLayout noeventfoundlayout, mainsearchlayout;
    Typeface roboto_light, roboto_regular, roboto_bold, roboto_mediumbold;
    SwipeRefreshLayout swipeRefreshLayout;
    BookmarkDidYouKnowAdapter newsAdapter;
    RecyclerView recyclerView;
    Context mContext;
    TextView tv_no_result;
    ProgressBar progressBar;
    private AppAnalyticData appAnalyticData;
    /**
     * Progress value from 0 to 100. A background thread writes it and the UI thread reads it
     * through handler posts.
     */
    private int progressStatus = 0;
    /**
     * Created with the fragment, so its posts run on the looper of the thread that built the
     * fragment.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // Reuses the search-list layout, which provides the loader area, progress bar, swipe
        // layout, empty-state view and recycler.
        View rootView = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();


        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        mainsearchlayout = (RelativeLayout) rootView.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        noeventfoundlayout = (RelativeLayout) rootView.findViewById(R.id.noeventfoundlayout);

        tv_no_result = (TextView) rootView.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_school_list);
        // The fragment is passed twice, once for each listener parameter the adapter takes. The
        // adapter reads and displays homePageData directly.
        newsAdapter = new BookmarkDidYouKnowAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(newsAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // firstCheck is set only here, so setMenuVisibility reloads the list only after the views
        // it touches exist.
        firstCheck = true;
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Three layout figures decide whether the last row is on screen. For example, 5
                // visible rows starting at position 15 with 20 items gives 5 + 15 >= 20, which
                // triggers the next page.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request so further scroll events do nothing until
                        // parseData or a failed request clears it. An empty later page leaves it
                        // true, so paging stops until pull-to-refresh resets it.
                        loading = true;
                        current_page++;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        // Stops video playback when the row holding the playing player scrolls off screen.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer player = view.findViewById(R.id.video_view);
                    if (player != null) {
                        // Compares this row's player sources with the source the media manager is
                        // currently playing, so detaching a row that is not playing leaves
                        // playback alone.
                        if (JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                            JZVideoPlayer jzVideoPlayer = JZVideoPlayerManager.getCurrentJzvd();
                            // A fullscreen player keeps playing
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
        // Pull-to-refresh starts again from page 1 with an empty list. ispulltorefresh tells the
        // reply handlers to stop the refresh spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {

                    ispulltorefresh = true;

                    homePageData.clear();
                    current_page = 1;
                    loading = false;

                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Drops cached row views so the next bind builds fresh ones, including their
                    // video players.
                    recyclerView.getRecycledViewPool().clear();
                    newsAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {

                }
            }
        });

        // First load of page 1 when the view is created.
        globalsearchwithtype();

        // Listens for feed updates sent inside the app. The receiver is removed again in
        // onDestroyView.
        LocalBroadcastManager.getInstance(mContext).registerReceiver((receiver),
                new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts a fresh analytics session with a new in-time each time the fragment resumes.
        setAnalyticData();


        // Applies a like or bookmark change that another screen left in static AppData fields.
        // updated_listposition must be a valid index into homePageData.
        if (AppData.refreshparentlist_News) {
            if (homePageData.size() > 0) {
                // The refresh flag is cleared only when the list has items, so a change made while
                // the list is empty stays pending for a later resume.
                AppData.refreshparentlist_News = false;

                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;

                    // The count is stored as a string and adjusted by one. For example, "12" with
                    // a true action becomes "13", and with a false action becomes "11".
                    int bookmark_lable_count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action)
                        bookmark_lable_count++;
                    else
                        bookmark_lable_count--;

                    try {
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmark_lable_count));
                        newsAdapter.notifyDataSetChanged();
                        // Resets the action flag after use so a later update starts from false.
                        AppData.listbookemarked_action = false;
                    } catch (Exception e) {

                    }


                }


                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;

                    // The same one-step adjustment as for bookmarks, applied to the like count and
                    // like state.
                    int like_lable_count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action)
                        like_lable_count++;
                    else
                        like_lable_count--;

                    try {
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(like_lable_count));
                        newsAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;
                    } catch (Exception e) {

                    }
                }
            }
        }

    }


    private boolean firstCheck;

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeDidyouknow, "", "", mContext);

            JZVideoPlayer.releaseAllVideos();
            if (firstCheck) {
                current_page = 1;
                loading = false;
                homePageData.clear();
                newsAdapter.notifyDataSetChanged();
                globalsearchwithtype();
            }
        }
    }

    /**
     * Sends the bookmarks request for current_page. For later pages it also runs a progress
     * animation. The result arrives asynchronously in notifySuccess or notifyError.
     */
    public void globalsearchwithtype() {
        // Page 1 loads skip the progress bar and loader entirely.
        if (current_page > 1) {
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

            // Raises progressStatus by 10 every 200 ms until it reaches 100, so a bar reset to 0
            // fills in 10 steps over about 2 seconds. If progressStatus is still 100 from an
            // earlier run, the loop ends at once.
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
                            // Sleep for 200 milliseconds.
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();

        }
        try {
            // The server is asked for the DidYouKnow bookmark type and the page number, with the
            // stored user token. The fragment receives the reply through IResult under the
            // GetMyBookmarks request type.
            Map<String, String> params = new HashMap<String, String>();
            params.put("BookmarkType", "DidYouKnow");
            params.put("pageNo", String.valueOf(current_page));

            Logger.e("para", params.toString());

            new UploadDocumentTest(
                    mContext,
                    roboto_regular,
                    URL_Constant.GetMyBookmarks,
                    params,
                    this,
                    ZamitSharedPref.getInstance(mContext).getToken(),
                    URL_Constant.GetMyBookmarks, true).postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void buttonPressed(String which) {
    }

    /**
     * Builds one model per element of "data" and appends it to homePageData. On a later page it
     * clears loading, and on page 1 it scrolls to the top. getString and getBoolean throw on a
     * missing key, which ends parsing in the catch while keeping any items already appended.
     */
    private void parseData(String respnseData) {

        try {
            final JSONObject mainObject = new JSONObject(respnseData);
            // A missing "success" key throws and is caught below. The list is then left as it was.
            boolean flag = mainObject.getBoolean("success");

            if (flag) {
                JSONArray dataArray = mainObject.getJSONArray("data");
                if (dataArray.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);
                    // Each field is copied as the server sends it. Counts stay strings and are
                    // parsed only when onResume adjusts them.
                    for (int i = 0; i < dataArray.length(); i++) {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject object = dataArray.getJSONObject(i);
                        homePageItemModel.setNewsFeedID(object.getString("newsFeedID"));
                        homePageItemModel.setTypeName(object.getString("typeName"));
                        homePageItemModel.setTypeShortName(object.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(object.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(object.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(object.getString("newsThumb"));
                        homePageItemModel.setNewsImage(object.getString("newsImage"));
                        homePageItemModel.setNewsVideo(object.getString("newsVideo"));
                        homePageItemModel.setFeedDate(object.getString("feedDate"));
                        homePageItemModel.setFeedTime(object.getString("feedTime"));
                        homePageItemModel.setLikeCount(object.getString("likeCount"));
                        homePageItemModel.setReviewCount(object.getString("reviewCount"));
                        homePageItemModel.setIsLiked(object.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(object.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(object.getBoolean("isBookmarked"));
                        homePageItemModel.setBookmarkCount(object.getString("bookmarkCount"));
                        homePageItemModel.setQuoteBy(object.getString("quoteBy"));
                        homePageItemModel.setStartDate(object.getString("startDate"));
                        homePageItemModel.setEndDate(object.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(object.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(object.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(object.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(object.getString("startDisplayTime"));
                        homePageItemModel.setHostName(object.getString("hostName"));
                        homePageItemModel.setVenueName(object.getString("venueName"));
                        homePageItemModel.setNewsPoll(object.getBoolean("isNewsPoll"));

                        // A present, non-null "poll" fills in poll data and marks the item as
                        // having a poll. An explicit null marks it as having none. A missing key
                        // leaves the model's default.
                        if (object.has("poll")) {
                            if (!object.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);

                                // object now points to the nested poll. This is done only after
                                // all item fields have been read from the outer object.
                                object = object.getJSONObject("poll");

                                PollData pollData = new PollData();

                                pollData.setPollID((object.getString("newsPollID")));
                                pollData.setPollName((object.getString("pollName")));
                                homePageItemModel.setPollData(pollData);
                            } else
                                homePageItemModel.setispolltogive(false);
                        }
                        homePageData.add(homePageItemModel);
                    }

                    newsAdapter.notifyDataSetChanged();
                    // For later pages loading is cleared at once and again after one second.
                    // Clearing it re-enables paging by scroll.
                    if (current_page > 1) {
                        loading = false;

                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        loading = false;
                                    }
                                }, 1000);


                    } else {
                        recyclerView.scrollToPosition(0);

                    }

                } else if (current_page == 1) {
                    noeventfoundlayout.setVisibility(View.VISIBLE);
                    tv_no_result.setText("No DidYouKnow Bookmarked Yet");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            if (current_page == 1) {
                homePageData.clear();
            }
            parseData(String.valueOf(response));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (loading && current_page > 1) {
            current_page = current_page - 1;
            loading = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver added in onCreateView so broadcasts stop reaching a fragment
        // without views.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver((receiver));
        super.onDestroyView();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onInit(int status) {
    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }


    /**
     * Fills the shared analytics object with module, page type, in-time and app version. The
     * network is recorded as "WIFI", as the class reported by Utilities for mobile data, or
     * otherwise as "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Bookmark);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeDidyouknow);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());//time
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));//app version

        String networkstatus = Utilities.getNetworkType(mContext);
        if (networkstatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkstatus.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }


    /**
     * Stamps the out-time on the same object setAnalyticData filled, then writes it to the local
     * database. A record therefore covers the span from the latest resume to this call.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_chatData = new CRUD_AnalyticData(mContext);
            crud_chatData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarkCenre inserted ", "" + Utilities.getCurrentDataTime());

        }
    }


    /**
     * Applies like or bookmark changes broadcast for a feed item. Every row whose newsFeedID
     * matches, ignoring case, gets the new state and count. Rows are updated, never removed, even
     * when un-bookmarked.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {

                String removeItemId = intent.getStringExtra("newsFeedID");

                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmarked = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                // Missing count extras default to 0. The bookmark count is read under the key
                // "bookmerkCount" exactly as written.
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmarkCount = intent.getIntExtra("bookmerkCount", 0);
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
                if (isChangeInBookmark) {
                    if (isBookmarked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }
                    }
                }
                // The adapter is refreshed after every broadcast, even when no row matched.
                newsAdapter.notifyDataSetChanged();

            }
        }
    };

}

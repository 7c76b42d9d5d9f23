/*
 * Shows the user's bookmarked news items as a paged, pull-to-refresh list and keeps their like and
 * bookmark state in step with the rest of the app. prepareHomePageData posts a page request
 * through UploadDocumentTest with this fragment as the IResult callback, and notifySuccess parses
 * the returned "data" array into HomePageItemModel rows in homePageData, which NewsAdapter draws.
 * The scroll listener asks for the next page when the list end comes into view, and the loading
 * flag and current_page keep paging to one request at a time. A local broadcast receiver and flags
 * in AppData read in onResume patch like and bookmark counts made on other screens. Scroll and
 * read events go into in-memory maps that onPause merges into Config, and an analytic record is
 * opened in onResume and written in onPause.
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
 * Serves as the result callback for both the bookmark list request and the bookmark toggle
 * request. The request tag passed to UploadDocumentTest decides which branch of notifySuccess and
 * notifyError handles a reply.
 */
public class NewsBookMarkFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener, PostOptionDialog.FeedEventListener {
    /**
     * True while a later page is being fetched, which stops the scroll listener from sending
     * another request. It is public, so code outside the class can read or reset it.
     */
    public boolean loading = false;
    Context mContext;
    RelativeLayout mainhomepagelayout;
    LinearLayout main_nointernetconnection;
    TextView tv_no_result;

    /**
     * Refreshed on every scroll from the layout manager. Their sum is compared with totalItemCount
     * to decide when the next page is requested.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    LoaderControl loaderControl;
    /**
     * ispulltorefresh tells the response handlers to stop the refresh spinner. showloder lets only
     * the first request after it is set show the full-screen loader.
     */
    boolean ispulltorefresh = false, showloder = true;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Pages are 1-based. lastVisibleItemPosition is the top index at which newsViewCount was last
     * updated.
     */
    private int current_page = 1, lastVisibleItemPosition;
    /**
     * The same list object is handed to NewsAdapter, so every clear or append here must be
     * followed by a notify before the adapter redraws.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * Static, so it refers to the list of whichever instance of this fragment created its view
     * last.
     */
    public static RecyclerView recyclerView;
    NewsAdapter newNewsAdapter;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    RelativeLayout noRecordFoundLayout;
    /**
     * Written by the background progress thread and read inside handler posts on the main thread.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    ProgressBar progressBar;
    AppAnalyticData appAnalyticData;
    boolean firstCheck;
    /**
     * Keyed by feed id, so each item keeps only its latest read event. newsScrollCount works the
     * same way for scroll events, while newsViewCount is a single record that is overwritten.
     */
    private HashMap<String, ReadVisibleData> newsReadCount = new HashMap<>();
    private HashMap<String, ReadVisibleData> newsScrollCount = new HashMap<>();
    private ReadVisibleData newsViewCount = new ReadVisibleData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // Every later call that needs a Context uses this activity reference.
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();

        recyclerView = view.findViewById(R.id.recycler_view);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        // Gates savePageReadVisibleCount, and is set true on every view creation.
        firstCheck = true;

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);

        noRecordFoundLayout = view.findViewById(R.id.noeventfoundlayout);
        tv_no_result.setTypeface(roboto_mediumbold);

        // The full-screen loader is drawn over mainhomepagelayout and is started and stopped by
        // the request methods.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        // The fragment is passed twice, as the listener for both adapter callback interfaces it
        // implements.
        newNewsAdapter = new NewsAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(newNewsAdapter);
        // The scroll listeners cast the layout manager to LinearLayoutManager, so any replacement
        // must still pass that cast.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging to page 1 and empties the list before any request. Videos are
                // released and the recycled view pool is cleared so that no reused row keeps
                // playing a removed item. With a filter applied, no request is sent and the
                // spinner stops at once. Any exception here is swallowed.
                try {
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    newNewsAdapter.notifyDataSetChanged();
                    noRecordFoundLayout.setVisibility(View.GONE);
                    if (AppData.filterAppliedNews == true) {
                        ispulltorefresh = false;
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        prepareHomePageData();
                    }
                } catch (Exception e) {
                }
            }
        });

        // Stops the shared video player when its row scrolls out of view.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer player = (JZVideoPlayer) view.findViewById(R.id.video_view);
                    // A detached row stops playback only when its player holds the source that is
                    // currently playing. The release is also skipped when the current player's
                    // player is in fullscreen.
                    if (player != null && JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer jzvd = JZVideoPlayerManager.getCurrentJzvd();
                        if (jzvd != null && jzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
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
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, and the checks
                // below skip analytics in that case.
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                Logger.e("onScrolled Position", "" + pastVisiblesItems);
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Logger.e("News Position", "" + firstVisibleItemPosition);
                // Rows whose feed id is null or "0" are left out of the analytics.
                if (firstVisibleItemPosition >= 0 && homePageData.get(firstVisibleItemPosition).getNewsFeedID() != null && !homePageData.get(firstVisibleItemPosition).getNewsFeedID().equals("0")) {
                    ReadVisibleData readVisibleData = new ReadVisibleData();
                    readVisibleData.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisibleItemPosition).getNewsFeedID()));
                    readVisibleData.setTime(Utilities.getCurrentDataTime());
                    readVisibleData.setType(homePageData.get(firstVisibleItemPosition).getTypeShortName());
                    readVisibleData.setReadType(Constant.ITEM_SCROLL);
                    readVisibleData.setNetwork(Utilities.getNetworkType(mContext));
                    readVisibleData.setAppVersion(Utilities.getAppVersion(mContext));
                    readVisibleData.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    readVisibleData.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                    // The put replaces any earlier scroll record for the same id, so only the
                    // latest time is kept.
                    newsScrollCount.put(String.valueOf(homePageData.get(firstVisibleItemPosition).getNewsFeedID()), readVisibleData);
                    // Updates only while the top index stays at or above its last recorded value,
                    // so it tracks downward scrolling. It records the row below the top one, and
                    // only if that row exists. Example: last 3, top 5, total 20 records row 6 and
                    // sets last to 5; scrolling back to top 4 changes nothing.
                    if (lastVisibleItemPosition <= firstVisibleItemPosition) {
                        if (totalItemCount > firstVisibleItemPosition + 1) {
                            newsViewCount.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisibleItemPosition + 1).getNewsFeedID()));
                            newsViewCount.setTime(Utilities.getCurrentDataTime());
                            newsViewCount.setType(homePageData.get(firstVisibleItemPosition + 1).getTypeShortName());
                            newsViewCount.setReadType(Constant.ITEM_VISIBLE);
                            newsViewCount.setNetwork(Utilities.getNetworkType(mContext));
                            newsViewCount.setAppVersion(Utilities.getAppVersion(mContext));
                            newsViewCount.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                            newsViewCount.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                            lastVisibleItemPosition = firstVisibleItemPosition;
                        }
                    }
                }
                // Example: 4 visible rows starting at index 16 of 20 gives 16+4 >= 20, so page 2
                // becomes page 3 and is requested. loading is set first so further scroll
                // callbacks during the fetch add nothing, and notifyError rolls the page back if
                // the request fails.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page = current_page + 1;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }

            }

            // Runs on every scroll state change, including drag start, settle and idle. Each call
            // records the current top item as a read event, replacing that item's earlier entry.
            // Unlike onScrolled, it also checks that the list is not empty.
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (homePageData.size() > 0 && firstVisibleItemPosition >= 0 && homePageData.get(firstVisibleItemPosition).getNewsFeedID() != null && !homePageData.get(firstVisibleItemPosition).getNewsFeedID().equals("0")) {
                    Logger.e("visibleItemCount", String.valueOf(firstVisibleItemPosition));
                    ReadVisibleData readVisibleData = new ReadVisibleData();
                    readVisibleData.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisibleItemPosition).getNewsFeedID()));
                    readVisibleData.setTime(Utilities.getCurrentDataTime());
                    readVisibleData.setType(homePageData.get(firstVisibleItemPosition).getTypeShortName());
                    readVisibleData.setReadType(Constant.ITEM_READ);
                    readVisibleData.setNetwork(Utilities.getNetworkType(mContext));
                    readVisibleData.setAppVersion(Utilities.getAppVersion(mContext));
                    readVisibleData.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    readVisibleData.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                    newsReadCount.put(String.valueOf(homePageData.get(firstVisibleItemPosition).getNewsFeedID()), readVisibleData);

                }
            }

        });

        // Loads page 1 again on every view creation; its response replaces the kept list.
        current_page = 1;
        loading = false;
        prepareHomePageData();
        // Receives like and bookmark changes broadcast under the AllFeed action. onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return view;
    }

    @Override
    public void buttonPressed(String button) {
        // Pressing any option in the post dialog stops all video playback.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onClick(String button, boolean isSelected, int itemPosition) {
        // Changes the local row state before the server replies and sends no adapter notify. The
        // reply to the bookmark request is only logged in notifySuccess.
        homePageData.get(bookmarkedPosition).setIsbookmarked(isSelected);
        markunmarkbookmark(isSelected, bookmarkedPosition);
    }

    int bookmarkedPosition;

    /**
     * Posts the feed id and the flag as the text "true" or "false" with the user's token. The
     * request tag is the CreateFeedBookmark URL, which sends the reply into the bookmark branch of
     * notifySuccess and keeps notifyError from rolling back the page.
     */
    private void markunmarkbookmark(boolean bookmarked, int postion) {
        Map<String, String> para = new HashMap<>();
        para.put("NewsFeedID", homePageData.get(postion).getNewsFeedID());
        para.put("IsBookmark", bookmarked + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, para, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every row whose id matches the extra, ignoring case, takes the new flag and count.
            // Counts default to 0 when the extra is missing, and the two change flags pick which
            // fields are touched.
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemID = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);

                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemID);

                if (isChangeInLike) {
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }
                }
                if (isChangeInBookmark) {
                    if (isBookmark) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    }

                }
                // Runs for every AllFeed broadcast, even when no row matched.
                newNewsAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregisters through mContext, the same context the receiver was registered with.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {


    }

    private void prepareHomePageData() {
        // A later page shows the bottom progress bar and page 1 shows nothing extra. When no
        // paging request is running, the full-screen loader is shown once and then blocked until
        // showloder is set again.
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            // progressStatus is reset only in this branch. When the other branch runs with the
            // value already at 100, the thread below leaves its loop at once and the bar does not
            // animate.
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
                // Runs 10 steps of 10, one every 200 ms, so about two seconds pass from 0 to 100.
                // Each post reads the shared field when it runs, so it may show a later value than
                // the one set just before it.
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

        try {
            Map<String, String> para = new HashMap<>();
            // The tag "GetNewsFeed" is not the CreateFeedBookmark tag, so notifySuccess handles
            // the reply as a list page.
            para.put("BookmarkType", "News");
            para.put("pageNo", String.valueOf(current_page));
            Logger.e("para", para.toString());
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, para, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false).postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        // Starts a new analytic session with its in-time, then applies pending changes made on
        // other screens, and finally reloads fully if AppData asks for it.
        super.onResume();
        setAnalyticData();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypeNews, "", "", mContext);
        if (AppData.refreshparentlist_News) {
            // The pending flag is cleared only when the list has rows, so a change made while the
            // list is empty waits for a later resume.
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_News = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    try {
                        // Example: bookmarkCount "7" becomes "8" when the action is true and "6"
                        // when it is false. isupdatebookmarked is cleared before the try, so a
                        // parse error or bad index drops the change and only prints the trace.
                        int currentcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                        if (AppData.listbookemarked_action) {
                            currentcount = currentcount + 1;
                        } else {
                            currentcount = currentcount - 1;
                        }
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(currentcount));
                        newNewsAdapter.notifyDataSetChanged();
                        // The action flag goes back to false after use, ready for the next screen
                        // to set it.
                        AppData.listbookemarked_action = false;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    try {
                        // Same ±1 update for likes at the same shared position, guarded and
                        // cleared in the same way.
                        int currentcount_like = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                        if (AppData.listlike_action) {
                            currentcount_like = currentcount_like + 1;
                        } else {
                            currentcount_like = currentcount_like - 1;
                        }
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(currentcount_like));
                        newNewsAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        }
        if (AppData.refreshNewsData) {
            AppData.refreshNewsData = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            // Setting showloder again lets the full-screen loader show for the reload.
            showloder = true;
            recyclerView.getRecycledViewPool().clear();
            newNewsAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader and progress bar are hidden for every reply type, including bookmark replies.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                Boolean success = response.getBoolean("success");
                if (success == true) {
                    String msg = response.getString("message");
                    Logger.e("CreateFeedBookmark     ", "    " + msg);

                }

            } else {
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                // When success is false the list is left as it was and no message is shown.
                Boolean success = response.getBoolean("success");
                if (success == true) {
                    Logger.e("TAG", "fileronsuccess news" + AppData.filterAppliedNews);
                    AppData.filterAppliedNews = false;
                    homePageData.size();

                    // Page 1 replaces the list, dropping any rows kept from an earlier view of
                    // this fragment.
                    if (current_page == 1)
                        homePageData.clear();

                    JSONArray jsonArray = response.getJSONArray("data");
                    // Each listed key is required, and getString or getBoolean throws
                    // JSONException when one is missing. The catch at the end then stops parsing
                    // at that row and skips the rest of this method.
                    if (jsonArray.length() > 0) {
                        noRecordFoundLayout.setVisibility(View.GONE);
                        Logger.e("Filter ========> ", "Filter Applied Successful");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            HomePageItemModel itemModel = new HomePageItemModel();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            itemModel.setNewsFeedID(jsonObject.getString("newsFeedID"));
                            itemModel.setTypeName(jsonObject.getString("typeName"));
                            jsonObject.getString("typeShortName");
                            itemModel.setTypeShortName(jsonObject.getString("typeShortName"));
                            itemModel.setNewsTitle(jsonObject.getString("newsTitle"));
                            itemModel.setNewsDesc(jsonObject.getString("newsDesc"));
                            itemModel.setNewsThumb(jsonObject.getString("newsThumb"));
                            itemModel.setNewsImage(jsonObject.getString("newsImage"));
                            itemModel.setNewsVideo(jsonObject.getString("newsVideo"));
                            itemModel.setFeedDate(jsonObject.getString("feedDate"));
                            itemModel.setFeedTime(jsonObject.getString("feedTime"));
                            itemModel.setLikeCount(jsonObject.getString("likeCount"));
                            itemModel.setReviewCount(jsonObject.getString("reviewCount"));
                            itemModel.setIsLiked(jsonObject.getBoolean("isLiked"));
                            itemModel.setIsCommented(jsonObject.getBoolean("isCommented"));
                            itemModel.setIsbookmarked(jsonObject.getBoolean("isBookmarked"));
                            itemModel.setBookmarkCount(jsonObject.getString("bookmarkCount"));
                            itemModel.setQuoteBy(jsonObject.getString("quoteBy"));
                            itemModel.setStartDate(jsonObject.getString("startDate"));
                            itemModel.setEndDate(jsonObject.getString("endDate"));
                            itemModel.setStartDisplayDate(jsonObject.getString("startDisplayDate"));
                            itemModel.setEndDisplayDate(jsonObject.getString("endDisplayDate"));

                            itemModel.setStartTime(jsonObject.getString("startTime"));
                            itemModel.setStartDisplayTime(jsonObject.getString("startDisplayTime"));
                            itemModel.setHostName(jsonObject.getString("hostName"));
                            itemModel.setVenueName(jsonObject.getString("venueName"));
                            itemModel.setNewsPoll(jsonObject.getBoolean("isNewsPoll"));
                            itemModel.setPreview(jsonObject.getBoolean("isPreview"));

                            // With no "poll" key, ispolltogive is left untouched. A JSON null sets
                            // it false, and an object sets it true and attaches the poll's id and
                            // name.
                            if (jsonObject.has("poll")) {
                                if (!jsonObject.isNull("poll")) {
                                    itemModel.setispolltogive(true);
                                    JSONObject pollObject = jsonObject.getJSONObject("poll");
                                    PollData pollData = new PollData();
                                    pollData.setPollID(pollObject.getString("newsPollID"));
                                    pollData.setPollName(pollObject.getString("pollName"));
                                    itemModel.setPollData(pollData);
                                } else {
                                    itemModel.setispolltogive(false);
                                }
                            }
                            homePageData.add(itemModel);
                        }

                        newNewsAdapter.notifyDataSetChanged();
                        if (current_page > 1) {
                            // Only a later page that returns rows clears the loading flag, once
                            // here and again one second later. A later page with no rows leaves
                            // loading true, so paging stays stopped until a pull-to-refresh or
                            // refreshNewsData resets it.
                            loading = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);
                        } else
                            recyclerView.scrollToPosition(0);
                    } else {
                        // An empty page 1 shows the "No News Found" layout, while an empty later
                        // page only hides that layout and keeps the existing rows.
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
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

        // Stops every indicator whatever the failed request was.
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);
        if (!requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
            // Rolls back the page increment made by the scroll listener so the same page is asked
            // for again. Example: page 3 fails, current_page goes back to 2, and the next time the
            // end is reached page 3 is requested again. The first load runs with loading false, so
            // it stays at page 1.
            if (loading) {
                current_page = current_page - 1;
                loading = false;
            }
        }
        // When the server sent a body, its "message" is shown. If "isLogout" is present and not
        // null, the session logout dialog is shown on top. A body that is not JSON or has no
        // message only prints the exception.
        if (error.networkResponse != null) {
            String bodyError = null;
            if (error.networkResponse.data != null) {
                try {
                    bodyError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorObj = new JSONObject(bodyError);

                String message = errorObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        } else {
            // With no response at all, only a toast is shown, and only while the fragment is still
            // attached.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the player so nothing keeps playing once the fragment leaves its activity.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytic session, saves the counters and stops playback, in that order.
        insertAnalyticRecord();
        savePageReadVisibleCount();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void insertdata() {
        // Callback from the adapter that writes the current analytic record outside the pause
        // path.
        insertAnalyticRecord();
    }

    /**
     * Reuses one AppAnalyticData object, so each resume overwrites the in-time and network.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeNews);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        String network = Utilities.getNetworkType(mContext);
        // WIFI is stored as is, MOBILE is replaced by the finer class from getNetworkClass, and
        // any other value is stored as "NOT CONNECTED".
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
        Logger.e("analytic\u00a0data News", URL_Constant.PageTypeNews + " " + Utilities.getCurrentDataTime());
    }

    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            // Stamps the out-time on the shared record and inserts it. If both insertdata and
            // onPause run, the same session is inserted twice with different out-times.
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData analyticData = new CRUD_AnalyticData(mContext);
            analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data News inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Merges the stored maps into the in-memory ones and saves the result back. The stored entries
     * are added last, so they win on equal ids. Example: local "12" at T2 and stored "12" at T1
     * leaves T1. The visible record has no merge and replaces the stored one.
     */
    private void savePageReadVisibleCount() {
        if (firstCheck) {
            HashMap<String, ReadVisibleData> newFeedReadCount = Config.getNewsFeedReadCount();
            if (newFeedReadCount != null)
                newsReadCount.putAll(newFeedReadCount);
            Config.setNewsFeedReadCount(newsReadCount);

            HashMap<String, ReadVisibleData> newFeedScrollCount = Config.getNewsFeedScrollCount();
            if (newFeedScrollCount != null)
                newsScrollCount.putAll(newFeedScrollCount);
            Config.setNewsFeedScrollCount(newsScrollCount);

            Config.setNewsFeedVisibleCount(newsViewCount);
        }
    }
}

/*
 * Shows a vertical list of story-video feed items that is fetched one page at a time, can be
 * refreshed by pulling down, and plays videos inline. It also keeps each item's like and bookmark
 * state in step with other screens. The homePageData list is shared with the adapter and changed
 * in place: notifySuccess fills it, resets empty it, and the local broadcast receiver and onResume
 * edit single items. current_page and loading drive paging together: the scroll listener raises
 * the page and sets loading, prepareHomePageData sends the request, and notifySuccess or
 * notifyError clear loading or roll the page back. Static AppData flags carry requests from other
 * screens, and visibility changes open and close an analytic session that is stored locally.
 */
package com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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

import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.StoriesVideosAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.LastFeedSeries;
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

public class StoriesVideosFragment extends Fragment implements IResult, DataInsertListener {

    /**
     * Public and static, so other classes can reach the list; each onCreateView replaces it with
     * the list of the newly built view.
     */
    public static RecyclerView recyclerView;
    AppAnalyticData appAnalyticData;
    boolean firstCheck;
    Context mContext;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by setUserVisibleHint; onResume and onPause read it so analytic in-times and out-times
     * are stamped only while this tab is the one shown.
     */
    private boolean isVisible;
    /**
     * True while a scroll-triggered next page is outstanding. The scroll listener reads it to
     * block repeat requests, and prepareHomePageData reads it to pick the small bottom progress
     * bar instead of the full-screen loader.
     */
    public boolean loading = false;
    ProgressBar progressBar;
    private int pastVisiblesItems;
    private int visibleItemCount;
    private int totalItemCount;
    /**
     * Set only by pull-to-refresh, so the two reply handlers know they must stop the swipe
     * spinner.
     */
    boolean ispulltorefresh = false;
    LoaderControl loaderControl;
    /**
     * The JSON body that is actually posted, built from the params map plus the region and
     * category arrays, which exist only here.
     */
    JSONObject paramSend;
    /**
     * Lets the full-screen loader show once: prepareHomePageData clears it after the first start,
     * and only the refreshVideoData reset in onResume sets it again.
     */
    boolean showloder = true;
    LinearLayout main_nointernetconnection;
    TextView tv_no_result;
    /**
     * One-based page number sent as PageNo. The scroll listener raises it, every reset sets it
     * back to 1, and it is lowered again when a later page fails.
     */
    private int current_page = 1;
    /**
     * The same list instance the adapter was built with, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    RelativeLayout mainhomepagelayout;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    RelativeLayout noRecordFoundLayout;
    /**
     * Written by the worker thread in prepareHomePageData and read by runnables posted through
     * handler; it climbs from 0 to 100 in steps of 10.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    StoriesVideosAdapter videosAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        recyclerView = view.findViewById(R.id.recycler_view);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        // firstCheck is set true here and nowhere else in this class, so in setUserVisibleHint it
        // only tells whether this view has been built.
        firstCheck = true;
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = view.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        tv_no_result = view.findViewById(R.id.tv_no_result);
        noRecordFoundLayout = view.findViewById(R.id.noeventfoundlayout);
        tv_no_result.setTypeface(roboto_mediumbold);
        // The adapter is bound to the still-empty homePageData here; rows appear only once
        // notifySuccess fills the list and notifies the adapter.
        videosAdapter = new StoriesVideosAdapter(mContext, homePageData, this);
        recyclerView.setAdapter(videosAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Order matters here. Players are released before the recycled view pool is cleared, and
        // the emptied list is shown before the fetch. The ispulltorefresh flag lets notifySuccess
        // or notifyError turn the spinner off.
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
                    recyclerView.getRecycledViewPool().clear();
                    videosAdapter.notifyDataSetChanged();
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
                    // A detached row stops playback only if it holds the source now playing and
                    // the current player is not in fullscreen. Scrolling past other rows leaves
                    // playback alone.
                    JZVideoPlayer jzvd = (JZVideoPlayer) view.findViewById(R.id.news_video);
                    if (jzvd != null && JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first variable holds the first partly visible position despite its name.
                // That value and the last partly visible position are published in Constant for
                // other code to read, and onDetach resets both to -1.
                int checkfirstVisiblecompletly = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int checkfirstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                int checkLastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int checkLastVisiblecompletly = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                Constant.findFirstVisibleItemPosition = checkfirstVisiblecompletly;
                Constant.findLastVisibleItemPosition = checkLastVisible;
                // RecyclerView also calls onScrolled with zero distances after a layout, so a
                // first page that fits on screen asks for page 2 at once: 3 rows starting at
                // position 0 against 3 items gives 3 >= 3.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Paging rule: once the last loaded row is on screen, the next page is requested.
                // For example, 3 visible rows starting at position 7 against 10 items gives 10 >=
                // 10. The loading flag blocks repeat requests and is cleared only by a non-empty
                // later page, a failed request or a reset, so an empty later page stops further
                // paging.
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
        // The first load runs with loading false and page 1, so prepareHomePageData shows the
        // full-screen loader rather than the bottom bar.
        prepareHomePageData();

        // Listens only for the SendBroadCastForUpdate.AllFeed action; the matching unregister is
        // in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver((receiver),
                new IntentFilter(SendBroadCastForUpdate.AllFeed)
        );
        return view;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Applies like and bookmark changes sent from other screens to every loaded item whose
     * newsFeedID matches the newsFeedID extra, ignoring case. Likes and bookmarks are handled
     * separately, each only when its isChangeIn flag is set, and the counts are taken from the
     * extras as they are, defaulting to 0 when absent. For example, isChangeInLike true, isLiked
     * false and likeCount 4 mark each matching item as not liked with count "4". The whole list is
     * redrawn even when nothing matched.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {

                // update like and bookmark state of the matching feed items
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likecount_updated = intent.getIntExtra("likeCount", 0);
                // The bookmark count is read from the extra key bookmerkCount exactly as written;
                // a sender that uses any other key leaves the count at 0.
                int bookmarkcount_updated = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", removeItemId);

                if (isChangeInLike) {
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likecount_updated));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likecount_updated));
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isBookmark) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkcount_updated));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkcount_updated));
                            }
                        }
                    }
                }
                videosAdapter.notifyDataSetChanged();
            }
        }
    };


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        AppData.pageName = URL_Constant.activityListingPage;
        AppData.pageTypeName = URL_Constant.PageTypeVideoStory;
        AppData.visibleFragment = URL_Constant.PageTypeVideoStory;
        if (isVisibleToUser) {
            isVisible = true;
            setAnalyticData();
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.activityListingPage, URL_Constant.PageTypeVideoStory, "", "", mContext);
            AppData.feedSelectedTabName = "Video";
            AppData.selectedFeedTab = "Videos";
            JZVideoPlayer.releaseAllVideos();
            if (firstCheck && AppData.filterVideos) {
                // The flag is cleared before the reload, so one filter request causes one reload
                // only.
                AppData.filterVideos = false;
                current_page = 1;
                homePageData.clear();
                loading = false;
                videosAdapter.notifyDataSetChanged();
                prepareHomePageData();
            }
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }

    /**
     * Chooses which progress indicator to show, starts a short progress animation, builds the
     * request body from the page and the saved filters, and posts it. For example, a
     * scroll-triggered call (loading true, page 2) shows the bottom bar. A pull-to-refresh call
     * (loading false, showloder already false) shows neither indicator, so only the swipe spinner
     * remains.
     */
    private void prepareHomePageData() {
        Logger.e("prepareHomePageData       ", "" + current_page);
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            // progressStatus is reset only on this branch. On the other branch, a value left at
            // 100 by an earlier run makes the new thread end at once without animating.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }

        // The worker adds 10 every 200 ms and reaches 100 after ten steps, about two seconds,
        // whether or not a reply has come. setProgress is posted through handler so the
        // ProgressBar is not touched from the worker, and each posted runnable reads
        // progressStatus when it runs, which may already be a later value.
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
        // A pending filter change forces page 1 and consumes the flag. current_page is reset too,
        // so notifySuccess treats the reply as a first page and clears the list before filling it.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            params.put("PageNo", String.valueOf(1));
        } else {
            params.put("PageNo", String.valueOf(current_page));
        }
        params.put("FeedType", "StoryVideo");
        params.put("ReleaseDate", ZamitSharedPref.getInstance(mContext).getReleaseDate());
        params.put("IsFilter", "" + ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied());

        JSONArray countryjson = new JSONArray();
        // The JSONObject is built from the map before the arrays are added, so countryID and
        // CategoryMasterId go only into paramSend, while params keeps the four plain fields. Each
        // array is added only when the shared preference returns a non-null selection; an empty
        // selection sends an empty array.
        JSONObject object = new JSONObject((Map) params);
        paramSend = object;
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {
            for (String value : ZamitSharedPref.getInstance(mContext).getSelectedRegion()) {
                countryjson.put(value);
            }
            try {
                paramSend.put("countryID", countryjson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (ZamitSharedPref.getInstance(mContext).getSelectedCategory() != null) {
            JSONArray categoryjson = new JSONArray();
            for (String value : ZamitSharedPref.getInstance(mContext).getSelectedCategory()) {
                categoryjson.put(value);
            }
            try {
                paramSend.put("CategoryMasterId", categoryjson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.e("TabWithData data ", " " + params);
        // Both the map and paramSend are handed over, and this fragment is passed as the IResult
        // listener whose notifySuccess or notifyError handle the reply for the GetNewsFeed tag.
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false);
        uploadDocument.postUserRequestActivity(paramSend);
    }

    @Override
    public void onResume() {
        // Picks up flags set by other screens while this one was covered. It restarts the analytic
        // session if the tab is visible, applies a pending like or bookmark change to one item,
        // and performs a full reload if one was requested.
        super.onResume();
        if (AppData.comeFromComment) {
            AppData.videoPageName = URL_Constant.activityListingPage;
            AppData.videoPageTypeName = URL_Constant.PageTypeVideoStory;
        }
        if (isVisible) {
            setAnalyticData();
        }
        // Applies a one-step change made elsewhere to the item at AppData.updated_listposition:
        // the stored count is parsed, moved by one and written back as text. For example,
        // bookmarkCount "12" with listbookemarked_action true becomes "13" and the item is marked
        // bookmarked; with false it becomes "11". Each flag is cleared first, so the change is
        // applied once.
        if (AppData.refreshparentlist_Video && homePageData.size() > 0) {
            AppData.refreshparentlist_Video = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                int value = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    value = value + 1;
                } else {
                    value = value - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(value));
                    videosAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                int value = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    value = value + 1;
                } else {
                    value = value - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(value));
                    videosAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A full reset like pull-to-refresh, but showloder is set again so the full-screen loader
        // appears for the reload.
        if (AppData.refreshVideoData) {
            AppData.refreshVideoData = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            showloder = true;
            recyclerView.getRecycledViewPool().clear();
            videosAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
    }

    @Override
    public void notifySuccess(String requestTag, JSONObject response) {
        // The loaders and the pull spinner are hidden even when success is false. In that case the
        // list stays as it is.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            boolean success = response.getBoolean("success");
            if (success) {
                int pastntravelCount = homePageData.size();
                // Clearing again on page 1 covers the filter path, where prepareHomePageData reset
                // the page without emptying the list, so the reply replaces the old rows instead
                // of appending to them.
                if (current_page == 1) {
                    homePageData.clear();
                }
                JSONArray data = response.getJSONArray("data");
                if (data.length() > 0) {
                    noRecordFoundLayout.setVisibility(View.GONE);
                    // Every key read here is required: getString and getBoolean throw
                    // JSONException when one is missing, which ends the loop and goes to the catch
                    // at the end of the method.
                    for (int i = 0; i < data.length(); i++) {
                        HomePageItemModel pageModel = new HomePageItemModel();
                        JSONObject dataobj = data.getJSONObject(i);
                        pageModel.setNewsFeedID(dataobj.getString("newsFeedID"));
                        pageModel.setTypeName(dataobj.getString("typeName"));
                        pageModel.setTypeShortName(dataobj.getString("typeShortName"));
                        pageModel.setNewsTitle(dataobj.getString("newsTitle"));
                        pageModel.setNewsDesc(dataobj.getString("newsDesc"));
                        pageModel.setNewsThumb(dataobj.getString("newsThumb"));
                        pageModel.setNewsImage(dataobj.getString("newsImage"));
                        pageModel.setNewsVideo(dataobj.getString("newsVideo"));
                        pageModel.setFeedDate(dataobj.getString("feedDate"));
                        pageModel.setFeedTime(dataobj.getString("feedTime"));
                        pageModel.setLikeCount(dataobj.getString("likeCount"));
                        pageModel.setReviewCount(dataobj.getString("reviewCount"));
                        pageModel.setIsLiked(dataobj.getBoolean("isLiked"));
                        pageModel.setIsCommented(dataobj.getBoolean("isCommented"));
                        pageModel.setIsbookmarked(dataobj.getBoolean("isBookmarked"));
                        pageModel.setBookmarkCount(dataobj.getString("bookmarkCount"));
                        pageModel.setQuoteBy(dataobj.getString("quoteBy"));
                        pageModel.setStartDate(dataobj.getString("startDate"));
                        pageModel.setEndDate(dataobj.getString("endDate"));
                        pageModel.setStartDisplayDate(dataobj.getString("startDisplayDate"));
                        pageModel.setEndDisplayDate(dataobj.getString("endDisplayDate"));
                        pageModel.setStartTime(dataobj.getString("startTime"));
                        pageModel.setStartDisplayTime(dataobj.getString("startDisplayTime"));
                        pageModel.setHostName(dataobj.getString("hostName"));
                        pageModel.setVenueName(dataobj.getString("venueName"));
                        pageModel.setNewsPoll(dataobj.getBoolean("isNewsPoll"));
                        pageModel.setPreview(dataobj.getBoolean("isPreview"));
                        pageModel.setEpisodeCount(dataobj.getString("episodeCount"));
                        pageModel.setSourceUrl(dataobj.getString("sourceUrl"));

                        // isNull is true for both an absent key and a JSON null, so series data is
                        // set only when an object is present.
                        if (!dataobj.isNull("lastFeedSeries")) {
                            JSONObject seriesJsonObject = dataobj.getJSONObject("lastFeedSeries");
                            LastFeedSeries series = new LastFeedSeries();
                            series.setSeriesId(seriesJsonObject.getString("seriesID"));
                            series.setEpisodeName(seriesJsonObject.getString("episodeName"));
                            series.setEpisodeLength(seriesJsonObject.getString("episodeLength"));
                            series.setPodcastPath(seriesJsonObject.getString("podcastPath"));
                            series.setVideoPath(seriesJsonObject.getString("videoPath"));
                            series.setEmbededVideoPath(seriesJsonObject.getString("embeddedVideoPath"));
                            series.setPostedDate(seriesJsonObject.getString("postedDate"));
                            series.setPodcastthumbpath(seriesJsonObject.getString("podcastThumbPath"));
                            series.setVideoThumbPath(seriesJsonObject.getString("videoThumbPath"));
                            series.setEpisodeTitle(seriesJsonObject.getString("episodeTitle"));
                            pageModel.setLastFeedSeries(series);
                        }

                        // Poll handling has three cases: an object sets the flag true and stores
                        // its id and name, an explicit null sets it false, and an absent key
                        // leaves the model's own default.
                        if (dataobj.has("poll")) {
                            if (!dataobj.isNull("poll")) {
                                pageModel.setispolltogive(true);
                                JSONObject pollobj = dataobj.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(pollobj.getString("newsPollID"));
                                pollData.setPollName(pollobj.getString("pollName"));
                                pageModel.setPollData(pollData);
                            } else {
                                pageModel.setispolltogive(false);
                            }
                        }
                        homePageData.add(pageModel);
                    }
                    videosAdapter.notifyDataSetChanged();
                    // For a later page, loading is cleared at once and again after one second by
                    // the delayed runnable. A first page instead jumps to the top, so a refreshed
                    // list starts at its first row.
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
                    if (current_page == 1) {
                        noRecordFoundLayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Stories Found");
                        homePageData.clear();
                        Logger.e("Filter", "Filter Applied Successful");
                    } else if (current_page > 1) {
                        noRecordFoundLayout.setVisibility(View.GONE);
                    }
                    videosAdapter.notifyDataSetChanged();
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
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String errorBody = null;
            if (error.networkResponse.data != null) {
                String strUTF8 = null;
                try {
                    strUTF8 = new String(error.networkResponse.data, "UTF-8");
                    errorBody = strUTF8;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject object = new JSONObject(errorBody);
                String message = object.getString("message");
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                // Because isNull is also true for absent keys, the logout dialog appears only when
                // isLogout is present and non-null, whatever its value, and it reuses the same
                // message.
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();
        Constant.findFirstVisibleItemPosition = -1;
        Constant.findLastVisibleItemPosition = -1;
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
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Starts a session on the shared appAnalyticData object by setting the module, page type,
     * in-time, app version and network label. The label is "WIFI" for Wi-Fi, the result of
     * Utilities.getNetworkClass for mobile, and "NOT CONNECTED" for any other type.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.activityListingPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideoStory);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String type = Utilities.getNetworkType(mContext);
            if (type.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (type.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data StoryVideo set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and inserts the same object through CRUD_AnalyticData. The in-time is
     * whatever setAnalyticData last wrote, so two inserts without a new setAnalyticData in between
     * share one in-time.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data StoryVideo inserted ", "" + Utilities.getCurrentDataTime());
        }
    }
}

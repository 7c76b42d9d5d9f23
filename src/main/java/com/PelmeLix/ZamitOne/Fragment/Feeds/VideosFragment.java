/*
 * Shows a paged feed of video posts in a RecyclerView, fetching each page with a "GetNewsFeed"
 * request and handling the reply in notifySuccess or notifyError. homePageData is the single list
 * shared with VideosAdapter, and current_page with loading decide which page the next request asks
 * for. A full reload comes from pull-to-refresh, the filter flag in setMenuVisibility or
 * AppData.refreshVideoData in onResume, and each one resets current_page to 1 before calling
 * prepareHomePageData. Broadcasts and AppData flags patch like and bookmark state in place. The
 * scroll listener collects per-feed read, scroll and visible records, and these are merged into
 * Config, with a time-on-page record written to the database, when the tab is hidden or the
 * fragment pauses.
 */
package com.PelmeLix.ZamitOne.Fragment.Feeds;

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

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.VideosAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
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

public class VideosFragment extends Fragment implements IResult, DataInsertListener, PostOptionDialog.FeedEventListener {
    /**
     * The same list object is handed to VideosAdapter in onCreateView, so every change is made in
     * place and followed by notifyDataSetChanged. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    Context mContext;
    /**
     * Static, so it holds the view from the most recent onCreateView of any instance of this
     * class.
     */
    public static RecyclerView recyclerView;
    VideosAdapter videosAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    /**
     * Refreshed on every onScrolled call and used only for the load-more test at the end of that
     * callback.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * True while a load-more request is in flight, which stops onScrolled from starting another.
     * prepareHomePageData also reads it to choose between the bottom progress bar and the
     * full-screen loader.
     */
    public boolean loading = false;
    boolean ispulltorefresh = false;

    boolean iseventalreadyadded = false;

    String addevent_title, addevent_desc, addevent_venue;
    String addevent_startdate, addevent_enddate, addevent_starttime;

    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;

    int bookmarkedPosition;
    LinearLayout main_nointernetconnection;
    RelativeLayout mainhomepagelayout, noRecordFoundLayout;
    /**
     * Lets the full-screen loader show only on the first load. onResume sets it back to true when
     * AppData.refreshVideoData forces a reload.
     */
    boolean showloder = true;
    LoaderControl loaderControl;
    /**
     * Starts at 1. onScrolled increments it before a load-more request, and a failed request
     * decrements it again.
     */
    private int current_page = 1;
    TextView tv_no_result;
    JSONObject paramSend;

    /**
     * Advanced in steps of 10 up to 100 by the thread that prepareHomePageData starts, and
     * mirrored into progressBar on the main thread.
     */
    private int progressStatus = 0;
    /**
     * Created when the fragment is constructed, so the progress updates posted to it run on that
     * thread's looper.
     */
    private Handler handler = new Handler();

    /**
     * Keyed by feed id string, so a later read of the same item replaces the earlier record rather
     * than adding one.
     */
    private HashMap<String, ReadVisibleData> videoReadCount = new HashMap<>();
    /**
     * Holds the same kind of record as videoReadCount, but is filled on every onScrolled call
     * rather than on scroll-state changes.
     */
    private HashMap<String, ReadVisibleData> videoScrollCount = new HashMap<>();
    /**
     * A single record that is overwritten each time the list moves forward. Only the latest
     * visible item is kept.
     */
    private ReadVisibleData videoViewCount = new ReadVisibleData();
    /**
     * Begins at 0 and only moves forward, so videoViewCount is updated only while the first
     * visible index does not go back below it.
     */
    private int lastVisibleItemPosition;
    /**
     * isVisible follows setMenuVisibility and gates both analytics writes. firstCheck is set in
     * onCreateView and must also be true for savePageReadVisibleCount to save anything.
     */
    boolean firstCheck, isVisible;

    AppAnalyticData appAnalyticData;


    /**
     * Applies a like or bookmark change made elsewhere to every row whose feed id matches
     * case-insensitively. If the id appears more than once, each copy is updated. Missing count
     * extras default to 0, and the bookmark count is read under the key "bookmerkCount" exactly as
     * written.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String changedFeedId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookMark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmarkCount = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", changedFeedId);

                // Like and bookmark changes are checked separately, so one broadcast can update
                // both for the same rows.
                if (isChangeInLike) {
                    if (isLiked) {
                        for (int pos = 0; pos < homePageData.size(); pos++) {
                            if (changedFeedId.equalsIgnoreCase(homePageData.get(pos).getNewsFeedID())) {
                                homePageData.get(pos).setIsLiked(true);
                                homePageData.get(pos).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    } else {
                        for (int pos = 0; pos < homePageData.size(); pos++) {
                            if (changedFeedId.equalsIgnoreCase(homePageData.get(pos).getNewsFeedID())) {
                                homePageData.get(pos).setIsLiked(false);
                                homePageData.get(pos).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }
                }

                if (isChangeInBookMark) {
                    if (isBookmark) {
                        for (int pos = 0; pos < homePageData.size(); pos++) {
                            if (changedFeedId.equalsIgnoreCase(homePageData.get(pos).getNewsFeedID())) {
                                homePageData.get(pos).setIsbookmarked(true);
                                homePageData.get(pos).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }
                    } else {
                        for (int pos = 0; pos < homePageData.size(); pos++) {
                            if (changedFeedId.equalsIgnoreCase(homePageData.get(pos).getNewsFeedID())) {
                                homePageData.get(pos).setIsbookmarked(false);
                                homePageData.get(pos).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }
                    }
                }
                // Runs even when no row matched, which redraws the whole list.
                videosAdapter.notifyDataSetChanged();
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_homepage, container, false);

        mContext = getActivity();


        appAnalyticData = new AppAnalyticData();

        recyclerView = v.findViewById(R.id.recycler_view);

        // The four fonts are loaded from assets again every time the view is created.
        // roboto_regular is also passed to the network and alert helpers.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

        firstCheck = true;

        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = v.findViewById(R.id.progressBar);

        mainhomepagelayout = v.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = v.findViewById(R.id.main_nointernetconnection);
        // The loader is tied to mainhomepagelayout and is started once by prepareHomePageData when
        // showloder is set. notifySuccess and notifyError stop it.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);

        tv_no_result = v.findViewById(R.id.tv_no_result);
        noRecordFoundLayout = v.findViewById(R.id.noeventfoundlayout);
        tv_no_result.setTypeface(roboto_mediumbold);

        // Passes this fragment as the adapter's listener, so row actions come back through onClick
        // and insertdata.
        videosAdapter = new VideosAdapter(mContext, homePageData, this);
        recyclerView.setAdapter(videosAdapter);
        // The scroll listener casts this manager to LinearLayoutManager, so any replacement has to
        // remain a LinearLayoutManager.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // This flag lets notifySuccess or notifyError stop the refresh spinner.
                    ispulltorefresh = true;
                    // Clearing the list and setting current_page to 1 with loading false makes
                    // prepareHomePageData ask for page 1. notifySuccess then treats the reply as a
                    // fresh list.
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);

                    // Stops any playing video before its row's data disappears from the list.
                    JZVideoPlayer.releaseAllVideos();

                    // Drops recycled row views so rows bound to the old list, and their players,
                    // are not reused for the new data.
                    recyclerView.getRecycledViewPool().clear();
                    videosAdapter.notifyDataSetChanged();
                    // Any exception in this block is swallowed, so a failure here can leave the
                    // refresh spinner running.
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
                    // The row's player is looked up by its view id. A row of another layout
                    // returns null and is ignored.
                    JZVideoPlayer player = view.findViewById(R.id.news_video);
                    if (player == null) {
                        return;
                    }
                    // Playback stops only if the detached row's player holds the current data
                    // source and the current player is not fullscreen. Rows without a news_video
                    // view are ignored.
                    if (JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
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

                // Records a read for the item at the top of the list when the scroll state
                // changes. Position 0 is excluded by the > 0 test, and so is -1, which is returned
                // for an empty list.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Feed id "0" and null ids are skipped. Any other id is parsed as an int for the
                // record.
                if (firstVisibleItemPosition > 0 && homePageData.get(firstVisibleItemPosition).getNewsFeedID() != null && !homePageData.get(firstVisibleItemPosition).getNewsFeedID().equals("0")) {
                    Logger.e("visibleItemCount", String.valueOf(firstVisibleItemPosition));
                    ReadVisibleData data = new ReadVisibleData();
                    data.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisibleItemPosition).getNewsFeedID()));
                    data.setTime(Utilities.getCurrentDataTime());
                    data.setType(homePageData.get(firstVisibleItemPosition).getTypeShortName());
                    data.setReadType(Constant.ITEM_READ);  // For Read Count
                    data.setNetwork(Utilities.getNetworkType(mContext));
                    data.setAppVersion(Utilities.getAppVersion(mContext));
                    data.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    data.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());

                    // Keyed by the feed id, so scrolling back to the same item replaces its
                    // earlier read record with one carrying the new time.
                    videoReadCount.put(String.valueOf(homePageData.get(firstVisibleItemPosition).getNewsFeedID()), data);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls this with dx and dy of 0 after a layout pass, so the
                // visibility records and the load-more check also run when new data is laid out,
                // not only on user scrolls.
                super.onScrolled(recyclerView, dx, dy);


                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                // Copies the visible range into static fields of Constant. onDetach resets both of
                // them to -1.
                Constant.findFirstVisibleItemPosition = firstVisibleItemPosition;
                Constant.findLastVisibleItemPosition = lastVisiblePosition;

                // Child count, adapter item count and first visible index feed the load-more test
                // below.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                int firstVisiblePos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                Logger.e("News Position", "" + firstVisiblePos);
                // Unlike onScrollStateChanged, this test accepts position 0. It still skips -1 and
                // feed id "0".
                if (firstVisiblePos >= 0 && homePageData.get(firstVisiblePos).getNewsFeedID() != null && !homePageData.get(firstVisiblePos).getNewsFeedID().equals("0")) {
                    ReadVisibleData data = new ReadVisibleData();
                    data.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisiblePos).getNewsFeedID()));
                    data.setTime(Utilities.getCurrentDataTime());
                    data.setType(homePageData.get(firstVisiblePos).getTypeShortName());
                    data.setReadType(Constant.ITEM_SCROLL);  // For Scroll Count
                    data.setNetwork(Utilities.getNetworkType(mContext));
                    data.setAppVersion(Utilities.getAppVersion(mContext));
                    data.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    data.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());

                    // Updated on every scroll callback, so each feed id keeps only its latest
                    // scroll record.
                    videoScrollCount.put(String.valueOf(homePageData.get(firstVisiblePos).getNewsFeedID()), data);

                    // Moving forward records the item just below the top one as visible. For
                    // example, with the first visible item at 3 and lastVisibleItemPosition at 2,
                    // item 4 is stored and the marker becomes 3. With only 4 items, 4 > 4 fails
                    // and nothing changes.
                    if (VideosFragment.this.lastVisibleItemPosition <= firstVisiblePos) {
                        if (totalItemCount > firstVisiblePos + 1) {
                            videoViewCount.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisiblePos + 1).getNewsFeedID()));
                            videoViewCount.setTime(Utilities.getCurrentDataTime());
                            videoViewCount.setType(homePageData.get(firstVisiblePos + 1).getTypeShortName());
                            videoViewCount.setReadType(Constant.ITEM_VISIBLE);  // For Visible Count
                            videoViewCount.setNetwork(Utilities.getNetworkType(mContext));
                            videoViewCount.setAppVersion(Utilities.getAppVersion(mContext));
                            videoViewCount.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                            videoViewCount.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                            VideosFragment.this.lastVisibleItemPosition = firstVisiblePos;
                        }
                    }
                }

                // Requests the next page once the visible rows reach the end. For example, 3
                // visible rows from index 7 with 10 items gives 10 >= 10, so page 2 becomes page
                // 3. An empty list gives 0 + -1 >= 0, which is false, so no request is made.
                // loading stays true until notifySuccess or notifyError clears it.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page++;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        // First page load. loading is false at this point, so the full-screen loader is used.
        prepareHomePageData();
        // Registered for the AllFeed action only and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return v;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        AppData.pageName = URL_Constant.homePage;
        AppData.pageTypeName = URL_Constant.PageTypeVideos;
        AppData.visibleFragment = URL_Constant.PageTypeVideos;

        if (menuVisible) {
            // Starts a time-on-page record by stamping its in-time. insertAnalyticRecord closes it
            // later.
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypeVideos, "", "", mContext);

            isVisible = true;

            AppData.feedSelectedTabName = "Video";
            AppData.selectedFeedTab = "Videos";

            // Any video still playing from another tab is stopped as this tab comes into view.
            JZVideoPlayer.releaseAllVideos();

            // A pending filter change reloads from page 1 only once, because the flag is cleared
            // before the request is made.
            if (firstCheck && AppData.filterVideos) {
                AppData.filterVideos = false;
                current_page = 1;
                homePageData.clear();
                loading = false;
                videosAdapter.notifyDataSetChanged();
                prepareHomePageData();
            }
        } else {
            // The counts are saved before isVisible is cleared, because savePageReadVisibleCount
            // writes nothing unless isVisible is still true.
            insertAnalyticRecord();
            savePageReadVisibleCount();
            isVisible = false;
        }
    }

    /**
     * Chooses the loading indicator, runs a timed progress animation, builds the request
     * parameters from shared preferences and posts the feed request. The reply arrives in
     * notifySuccess, or in notifyError tagged "GetNewsFeed".
     */
    private void prepareHomePageData() {
        Logger.e("prepareHomePageData       ", "" + current_page);

        // loading is true only for a load-more request. On page 1 the bottom bar stays hidden, and
        // on later pages it shows with its progress reset to 0.
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            this.progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            // Otherwise the full-screen loader starts, but only while showloder is still set. It
            // is then cleared so later reloads skip it.
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }

        // Moves progressStatus by 10 every 200 ms, which takes 10 steps and about 2 seconds to
        // reach 100, posting each value to the UI thread through handler. The counter is reset
        // only in the load-more branch, so a call after an earlier run reached 100 starts a thread
        // that exits at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (VideosFragment.this.progressStatus < 100) {
                    VideosFragment.this.progressStatus = VideosFragment.this.progressStatus + 10;
                    VideosFragment.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            VideosFragment.this.progressBar.setProgress(VideosFragment.this.progressStatus);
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

        Map<String, String> TabWithData = new HashMap<>();

        // Coming back from the filter screen forces page 1 and resets current_page. The flag is
        // cleared so only this request is affected.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            TabWithData.put("PageNo", String.valueOf(1));
        } else {
            TabWithData.put("PageNo", String.valueOf(current_page));
        }

        TabWithData.put("FeedType", "Videos");
        TabWithData.put("ReleaseDate", ZamitSharedPref.getInstance(mContext).getReleaseDate());
        TabWithData.put("IsFilter", ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied() + "");
        JSONArray jsonArrayCountry = new JSONArray();
        // paramSend is built from the map first, and the country and category arrays are then
        // added to paramSend only. The map passed to UploadDocumentTest does not contain them.
        paramSend = new JSONObject(TabWithData);
        // A null region list leaves countryID out of the request, while an empty list sends an
        // empty array. The category list below follows the same rule.
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {
            for (String id : ZamitSharedPref.getInstance(mContext).getSelectedRegion()) {
                jsonArrayCountry.put(id);
            }
            try {
                paramSend.put("countryID", jsonArrayCountry);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ZamitSharedPref.getInstance(mContext).getSelectedCategory() != null) {
            JSONArray jsonArrayCategory = new JSONArray();
            for (String s : ZamitSharedPref.getInstance(mContext).getSelectedCategory()) {
                jsonArrayCategory.put(s);
            }
            try {
                paramSend.put("CategoryMasterId", jsonArrayCategory);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger.e("TabWithData data ", " " + TabWithData);
        // The "GetNewsFeed" tag is the request type that notifyError checks before rolling back
        // the page. notifySuccess treats any type other than CreateFeedBookmark as a feed reply.
        UploadDocumentTest u = new UploadDocumentTest(
                mContext,
                roboto_regular,
                URL_Constant.GetNewsFeed,
                TabWithData,
                VideosFragment.this,
                ZamitSharedPref.getInstance(mContext).getToken(),
                "GetNewsFeed",
                false
        );
        u.postUserRequestActivity(paramSend);
    }


    @Override
    public void onResume() {
        super.onResume();

        setAnalyticData();
        if (AppData.comeFromComment) {
            AppData.videoPageName = URL_Constant.homePage;
            AppData.videoPageTypeName = URL_Constant.PageTypeVideos;
        }

        // AppData.updated_listposition is used as an index into homePageData, so it must point at
        // a row of the current list. The change is applied only when the list has rows.
        if (AppData.refreshparentlist_Video && homePageData.size() > 0) {
            AppData.refreshparentlist_Video = false;

            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;

                // The stored count string is parsed and moved by one in the chosen direction. For
                // example, "5" becomes "6" for a bookmark and "4" for its removal.
                int bookmarkcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());

                if (AppData.listbookemarked_action) {
                    bookmarkcount = bookmarkcount + 1;
                } else {
                    bookmarkcount = bookmarkcount - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmarkcount));
                    videosAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Works the same way as the bookmark update above, but on the like count and like
            // flag.
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                int bookmarkcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    bookmarkcount = bookmarkcount + 1;
                } else {
                    bookmarkcount = bookmarkcount - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(bookmarkcount));
                    videosAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // A full reload that also sets showloder again, so the full-screen loader appears as it
        // did on the first load.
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
    public void notifySuccess(String requestType, JSONObject response) {
        // The progress bar, the offline layout and the loader are hidden for every reply,
        // including bookmark replies.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    Logger.e("CreateFeedBookmark     ", "    " + response.getString("message"));
                }
            } else {
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                if (response.getBoolean("success")) {
                    homePageData.size();

                    // Page 1 replaces whatever is already in the list, so rows added since the
                    // refresh began are not kept twice.
                    if (current_page == 1) {
                        homePageData.clear();
                    }



                    // Each key is read with getString or getBoolean, so each one must be present.
                    // A missing key throws a JSONException, which ends parsing at the outer catch,
                    // and rows added before it stay in the list.
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        noRecordFoundLayout.setVisibility(View.GONE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            HomePageItemModel homePageItemModel = new HomePageItemModel();
                            JSONObject object = jsonArray.getJSONObject(i);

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

                            /**
                             Like and Bookmarked integration
                             */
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
                            homePageItemModel.setPreview(object.getBoolean("isPreview"));
                            homePageItemModel.setEpisodeCount(object.getString("episodeCount"));
                            homePageItemModel.setSourceUrl(object.getString("sourceUrl"));

                            /**
                              lastFeedSeries
                             */

                            if (!object.isNull("lastFeedSeries")) {
                                JSONObject object1 = object.getJSONObject("lastFeedSeries");
                                LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                lastFeedSeries.setSeriesId(object1.getString("seriesID"));
                                lastFeedSeries.setEpisodeName(object1.getString("episodeName"));
                                lastFeedSeries.setEpisodeLength(object1.getString("episodeLength"));
                                lastFeedSeries.setPodcastPath(object1.getString("podcastPath"));

                                lastFeedSeries.setVideoPath(object1.getString("videoPath"));
                                lastFeedSeries.setEmbededVideoPath(object1.getString("embeddedVideoPath"));
                                lastFeedSeries.setPostedDate(object1.getString("postedDate"));
                                lastFeedSeries.setPodcastthumbpath(object1.getString("podcastThumbPath"));
                                lastFeedSeries.setVideoThumbPath(object1.getString("videoThumbPath"));
                                lastFeedSeries.setEpisodeTitle(object1.getString("episodeTitle"));

                                homePageItemModel.setLastFeedSeries(lastFeedSeries);
                            }

                            // An absent poll key leaves the model's poll flag as it was. A JSON
                            // null sets it to false.
                            if (object.has("poll")) {
                                if (!object.isNull("poll")) {
                                    homePageItemModel.setispolltogive(true);
                                    JSONObject object1 = object.getJSONObject("poll");
                                    PollData pollData = new PollData();
                                    pollData.setPollID(object1.getString("newsPollID"));
                                    pollData.setPollName(object1.getString("pollName"));
                                    homePageItemModel.setPollData(pollData);
                                } else {
                                    homePageItemModel.setispolltogive(false);
                                }
                            }

                            homePageData.add(homePageItemModel);
                        }
                        videosAdapter.notifyDataSetChanged();
                        // A later page clears loading at once and again after 1000 ms. Page 1
                        // scrolls back to the top so the new list starts from its first row.
                        if (current_page > 1) {
                            loading = false;
                            int readTime = 1000;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, readTime);
                        }else {
                            recyclerView.scrollToPosition(0);
                        }
                    } else {
                        // An empty page 1 shows the no-result message. An empty later page does
                        // not clear loading, so onScrolled asks for no more pages until a reload
                        // resets the flag.
                        if (current_page == 1) {
                            noRecordFoundLayout.setVisibility(View.VISIBLE);
                            tv_no_result.setText("No Video Found");
                            homePageData.clear();
                            Logger.e("Filter" , "Filter Applied Successful");

                        } else if (current_page > 1) {
                            noRecordFoundLayout.setVisibility(View.GONE);
                        }
                        videosAdapter.notifyDataSetChanged();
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

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        if (requestType.equalsIgnoreCase("GetNewsFeed")) {
            // For example, a failed request for page 3 sets current_page back to 2, so the next
            // scroll to the end requests page 3 again.
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        // Volley leaves networkResponse null when no HTTP response was received, and that case is
        // handled by the network toast below.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 text and then parsed as JSON for its
                    // message field.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject errorresponce = new JSONObject(json);
                String message = errorresponce.getString("message");
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

                // A non-null isLogout value shows the session logout dialog in addition to the
                // message dialog above.
                if (!errorresponce.isNull("isLogout")) {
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
        Constant.findFirstVisibleItemPosition = -1;
        Constant.findLastVisibleItemPosition = -1;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
        savePageReadVisibleCount();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Overwrites the one shared record with a new in-time and network label. Wi-Fi is stored as
     * "WIFI", mobile as the class returned by Utilities.getNetworkClass, and anything else as "NOT
     * CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideos);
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

        Logger.e("analytic\u00a0data video Fragment ", "" + Utilities.getCurrentDataTime());
    }

    /**
     * Stamps the out-time and inserts the shared record. The in-time is not renewed here, so a
     * second insert without setAnalyticData in between reuses the earlier in-time.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data Video inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Merges the stored read and scroll maps into the local ones and saves the result. Stored
     * entries overwrite local ones with the same id, so if the local map has "12" at T2 and the
     * stored map has "12" at T1, T1 is kept. The single visible record replaces the stored one.
     */
    private void savePageReadVisibleCount() {
        if (firstCheck && isVisible) {
            /* Read Count */
            HashMap<String, ReadVisibleData> readVideoCountData = Config.getVideoFeedReadCount();
            if (readVideoCountData != null) {
                videoReadCount.putAll(readVideoCountData);
            }
            Config.setVideoFeedReadCount(videoReadCount);

            /* Scroll Count */
            HashMap<String, ReadVisibleData> scrollVideoCountData = Config.getVideoFeedScrollCount();
            if (scrollVideoCountData != null) {
                videoScrollCount.putAll(scrollVideoCountData);
            }
            Config.setVideoFeedScrollCount(videoScrollCount);

            /* Visible Count */
            Config.setVideoFeedVisibleCount(videoViewCount);
        }
    }

    /**
     * Posts a bookmark change for one row and tags it CreateFeedBookmark. notifySuccess only logs
     * the reply's message.
     */
    private void markunmarkbookmark(boolean markunmark_action, int position) {
        //type false = unbookmark , type true = bookmark
        Map<String, String> TabWithData = new HashMap<>();
        TabWithData.put("NewsFeedID", homePageData.get(position).getNewsFeedID());
        TabWithData.put("IsBookmark", "" + markunmark_action);
        UploadDocumentTest u = new UploadDocumentTest(
                mContext,
                roboto_regular,
                URL_Constant.CreateFeedBookmark,
                TabWithData,
                this,
                ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.CreateFeedBookmark,
                false
        );
        u.postUserRequest();
    }


    @Override
    public void onClick(String likedisliketype, boolean bookmarkunbookmark_action, int position) {
        homePageData.get(bookmarkedPosition).setIsbookmarked(bookmarkunbookmark_action);
        markunmarkbookmark(bookmarkunbookmark_action, bookmarkedPosition);
    }
}

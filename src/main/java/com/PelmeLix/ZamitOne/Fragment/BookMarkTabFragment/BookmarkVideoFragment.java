/*
 * Shows the signed-in user's bookmarked videos as a paged list with pull-to-refresh. onCreateView
 * builds the list, the scroll-paging and swipe listeners and a local broadcast receiver, then asks
 * for page 1 through globalsearchwithtype, which posts the bookmark type and page number with this
 * fragment as the result callback. notifySuccess parses each page into homePageData, a list the
 * adapter shares by reference, and notifyError rolls back a failed page. Like and bookmark changes
 * made elsewhere come back in two ways: static AppData flags read in onResume, and AllFeed
 * broadcasts matched by newsFeedID. Menu visibility and the pause and resume calls open and close
 * a time-on-page analytics record stored locally.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkVideoAdpater;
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

/**
 * Serves as the network callback for its own bookmark requests and as the DataInsertListener whose
 * insertdata closes the current analytics record; the adapter is handed this instance.
 */
public class BookmarkVideoFragment extends Fragment implements IResult, DataInsertListener {



    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * setup happens in onCreateView.
     */
    public BookmarkVideoFragment() {

    }

    /**
     * Set from getActivity in onCreateView and used afterwards for the loader, broadcasts,
     * requests and analytics, so none of those run before the view is created.
     */
    Context mContext;

    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    RelativeLayout mainsearchlayout, noeventfoundlayout;
    SwipeRefreshLayout swipeRefreshLayout;

    BookmarkVideoAdpater videosAdapter;


    Typeface roboto_regular, roboto_mediumbold, roboto_light, roboto_bold;


    /**
     * Gates paging. It is set when the scroll reaches the end, cleared after a later page with
     * items arrives or a paging request fails, and reset on pull-to-refresh. An empty page leaves
     * it set, so no further pages are requested until a refresh.
     */
    public boolean loading = false;
    /**
     * The one backing list for the adapter, passed by reference, so every change here is followed
     * by notifyDataSetChanged. Pages are appended in order, and the list is cleared on refresh.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();


    /**
     * These three are recomputed on every onScrolled call and read only there to decide when to
     * fetch the next page.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;

    ProgressBar progressBar;
    TextView tv_no_result;
    LoaderControl loaderControl;


    /**
     * One-based page number sent as pageNo. It is raised before a paging request, reset to 1 on
     * refresh, and lowered again when a paging request fails.
     */
    private int current_page = 1;
    /**
     * The full-screen loader is shown only for the first non-paging request of this instance. The
     * flag is never set back to true, so pull-to-refresh relies on the swipe spinner instead.
     */
    boolean showloder = true;

    /**
     * Written by the ticker thread and read by the posted UI runnables. Only a paging request
     * resets it to 0.
     */
    private int progressStatus = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; progress updates reach the bar through it.
     */
    private Handler handler = new Handler();


    /**
     * One record object reused for every visit: setAnalyticData stamps the in-time and the page
     * details, and insertAnalyticRecord stamps the out-time and stores it. It stays null until
     * onCreateView, which guards both methods.
     */
    private AppAnalyticData appAnalyticData;
    /**
     * Mirrors the last value given to setMenuVisibility and decides whether pause and resume close
     * or reopen an analytics record.
     */
    private boolean isVisible;



    /**
     * Marks that the swipe spinner is showing. Any response or a failed request stops it.
     */
    boolean ispulltorefresh=false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search_list, container, false);

        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        mainsearchlayout = view.findViewById(R.id.mainsearchlayout);
        // mainsearchlayout must be looked up before this line because the loader is built around
        // it.
        loaderControl = new LoaderControl(mContext,mainsearchlayout);
        progressBar = view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutHome);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));


        noeventfoundlayout = view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = view.findViewById(R.id.tv_no_result);

        tv_no_result.setTypeface(roboto_mediumbold);
        recyclerView = view.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        // The adapter gets the same homePageData instance, so items appended by parseData show up
        // after a notify without being handed over again.
        videosAdapter = new BookmarkVideoAdpater(mContext, getActivity(), homePageData, BookmarkVideoFragment.this);
        recyclerView.setAdapter(videosAdapter);
        // The setLayoutManager call two lines below replaces this one, so mLayoutManager is the
        // manager in effect and is the one the scroll listener casts to LinearLayoutManager.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 items, 4 rows attached and the first visible at position 6, 4 +
                // 6 >= 10 and the next page is requested.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading)
                {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                        // Set before the request so later scroll events skip this block until a
                        // response or an error clears it.
                        loading = true;

                        // The page is raised before the request is sent, so the request carries
                        // the new number; notifyError takes it back if the request fails.
                        current_page = current_page + 1;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);

                    }
                }



            }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row leaves the window, playback stops only if that row's player holds the
                // source that is currently playing; rows that are not playing leave the player
                // alone.
                try {
                    JZVideoPlayer videoPlayer = view.findViewById(R.id.news_video);

                    if (videoPlayer != null)
                    {
                        if (JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects,
                                JZMediaManager.getCurrentDataSource())) {

                            JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                            // a fullscreen player keeps playing when its row scrolls away
                            if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN)
                            {
                                JZVideoPlayer.releaseAllVideos();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The order matters: the list, page and loading flag are reset before the request, so the
        // reply is parsed as page 1, and globalsearchwithtype takes its non-paging branch.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {
                    ispulltorefresh=true;
                    homePageData.clear();
                    current_page = 1;
                    loading=false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Stopping playback and emptying the recycled view pool keep old video rows
                    // from being reused with stale players after the list is cleared.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    // Notifies right after the clear, so the adapter never binds positions from
                    // the removed items while the request is pending.
                    videosAdapter.notifyDataSetChanged();

                    globalsearchwithtype();


                }catch (Exception e){

                }
            }
        });

        // The first load goes out with loading false and current_page 1, so the full-screen loader
        // shows and the reply scrolls the list to the top.
        globalsearchwithtype();

        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // onPause stored the previous record, so a resume while visible starts a new in-time.
        if (isVisible) {
            setAnalyticData();
        }
        // AppData fields are static flags set elsewhere. They are applied only when the list has
        // items, and updated_listposition is read as an index into homePageData.
        if (AppData.refreshparentlist_Video == true && homePageData.size() > 0) {
            AppData.refreshparentlist_Video = false;


            if (AppData.isupdatebookmarked) {

                AppData.isupdatebookmarked = false;

                // Counts are kept as strings. Example: bookmarkCount "5" with
                // listbookemarked_action true becomes "6", and with false becomes "4".
                int existing_bookmaek = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    existing_bookmaek = existing_bookmaek + 1;
                } else {
                    existing_bookmaek = existing_bookmaek - 1;
                }

                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(existing_bookmaek));
                    videosAdapter.notifyDataSetChanged();
                    // The action flag is cleared only after the row has been updated, so a
                    // leftover true cannot carry over into the next change.
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {

                }

            }

            if (AppData.isupdateliked) {

                AppData.isupdateliked = false;

                // The like count uses the same step: "12" becomes "13" on a like and "11" on an
                // unlike.
                int existing_like = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());

                if (AppData.listlike_action) {
                    existing_like = existing_like + 1;
                } else {
                    existing_like = existing_like - 1;
                }

                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(existing_like));
                    videosAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception e) {

                }

            }
        }

    }

    /**
     * Sends the request for current_page. A paging call (loading true) shows the small bar and
     * resets its progress. Otherwise the bar is hidden, and only the first such call starts the
     * full-screen loader.
     */
    public void globalsearchwithtype() {

        if (loading)
        {
            progressBar.setVisibility(View.VISIBLE);
            progressStatus = 0;
        } else
        {
            progressBar.setVisibility(View.GONE);
            if (showloder)
            {
                loaderControl.start();
                showloder=false;
            }
        }

        // The ticker raises progressStatus by 10 every 200 ms until it reaches 100, which takes
        // ten steps or about two seconds, whether or not the request has finished. A non-paging
        // call made after an earlier run finds it already at 100, so the thread ends at once.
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


        try {

            // The server pages the bookmarks itself: only the bookmark type and the one-based page
            // number are sent.
            Map<String, String> params = new HashMap<>();
            params.put("BookmarkType", "Videos");
            params.put("pageNo", String.valueOf(current_page));

            Logger.e("para", params.toString());

            // The request is signed with the stored user token. Its result comes back to
            // notifySuccess or notifyError on this fragment.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks,true).postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one page of items to homePageData. Only a response with success true is handled;
     * anything else leaves the list as it is. A missing key in an item
     * throws, and the rest of the page is skipped.
     */
    private void parseData(String jsonstring) {



        try {

            JSONObject jsonObject = new JSONObject(jsonstring);

            // A reply without success true is ignored, and a missing success key throws and is
            // caught below; in both cases the list and the loading flag stay as they were.
            if (jsonObject.getBoolean("success")) {

                JSONArray jsonArray = jsonObject.getJSONArray("data");

                if (jsonArray.length() > 0) {

                    noeventfoundlayout.setVisibility(View.GONE);

                    // Each item is turned into a fresh HomePageItemModel and appended, so
                    // duplicates from the server are kept as separate rows.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        HomePageItemModel homePageItemModel = new HomePageItemModel();

                        JSONObject jObject = jsonArray.getJSONObject(i);

                        homePageItemModel.setNewsFeedID(jObject.getString("newsFeedID"));
                        homePageItemModel.setTypeName(jObject.getString("typeName"));
                        homePageItemModel.setTypeShortName(jObject.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(jObject.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(jObject.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(jObject.getString("newsThumb"));
                        homePageItemModel.setNewsImage(jObject.getString("newsImage"));
                        homePageItemModel.setNewsVideo(jObject.getString("newsVideo"));
                        homePageItemModel.setFeedDate(jObject.getString("feedDate"));
                        homePageItemModel.setFeedTime(jObject.getString("feedTime"));
                        homePageItemModel.setLikeCount(jObject.getString("likeCount"));
                        homePageItemModel.setReviewCount(jObject.getString("reviewCount"));
                        homePageItemModel.setIsLiked(jObject.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(jObject.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(jObject.getBoolean("isBookmarked"));
                        homePageItemModel.setBookmarkCount(jObject.getString("bookmarkCount"));
                        homePageItemModel.setQuoteBy(jObject.getString("quoteBy"));
                        homePageItemModel.setStartDate(jObject.getString("startDate"));
                        homePageItemModel.setEndDate(jObject.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(jObject.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(jObject.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(jObject.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(jObject.getString("startDisplayTime"));
                        homePageItemModel.setHostName(jObject.getString("hostName"));
                        homePageItemModel.setVenueName(jObject.getString("venueName"));
                        homePageItemModel.setNewsPoll(jObject.getBoolean("isNewsPoll"));
                        homePageItemModel.setEpisodeCount(jObject.getString("episodeCount"));
                        homePageItemModel.setSourceUrl(jObject.getString("sourceUrl"));


                        // isNull is true both for a missing key and for a JSON null, and in either
                        // case the model gets no series.
                        if (!jObject.isNull("lastFeedSeries")) {

                            JSONObject jsonObject_series = jObject.getJSONObject("lastFeedSeries");

                            LastFeedSeries lastFeedSeries = new LastFeedSeries();

                            lastFeedSeries.setSeriesId(jsonObject_series.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(jsonObject_series.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(jsonObject_series.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(jsonObject_series.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(jsonObject_series.getString("videoPath"));
                            lastFeedSeries.setEmbededVideoPath(jsonObject_series.getString("embeddedVideoPath"));
                            lastFeedSeries.setPostedDate(jsonObject_series.getString("postedDate"));
                            lastFeedSeries.setPodcastthumbpath(jsonObject_series.getString("podcastThumbPath"));
                            lastFeedSeries.setVideoThumbPath(jsonObject_series.getString("videoThumbPath"));
                            lastFeedSeries.setEpisodeTitle(jsonObject_series.getString("episodeTitle"));


                            homePageItemModel.setLastFeedSeries(lastFeedSeries);

                        }

                        // Three outcomes: with no poll key the flag is left at the model's
                        // default, a null poll sets it to false, and a poll object sets it to true
                        // and attaches a PollData.
                        if (jObject.has("poll")) {
                            if (!jObject.isNull("poll")) {

                                homePageItemModel.setispolltogive(true);

                                JSONObject jpoll = jObject.getJSONObject("poll");

                                PollData pollData = new PollData();

                                pollData.setPollID(jpoll.getString("newsPollID"));
                                pollData.setPollName(jpoll.getString("pollName"));

                                homePageItemModel.setPollData(pollData);

                            } else {
                                homePageItemModel.setispolltogive(false);
                            }


                        }


                        homePageData.add(homePageItemModel);

                    }

                    // The adapter is notified once per page, after all its items have been added.
                    videosAdapter.notifyDataSetChanged();

                    // After a later page, loading is cleared at once and again one second later.
                    // After page 1 the list is scrolled back to the top, which matters after a
                    // refresh.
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
                    // An empty first page shows the empty-state message, while an empty later page
                    // changes nothing on screen.
                    if (current_page == 1) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);

                        tv_no_result.setText("No Video Bookmarked Yet");
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Both callbacks stop every progress indicator first, whichever request was in flight.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh=false;
        }

        try {
            // The JSONObject is turned back into text and parsed again by parseData.
            parseData(String.valueOf(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh=false;
        }
        // Rolls back a failed paging request. Example: if page 3 fails, current_page goes back to
        // 2 and loading is cleared, so the next scroll to the end asks for page 3 again. A failed
        // first page leaves the counter at 1.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
            loading = false;
        }
    }


    @Override
    public void insertdata() {

        insertAnalyticRecord();

    }

    @Override
    public void onDetach() {
        // Stops any video player still running when the fragment leaves its activity.
        super.onDetach();

        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        // Leaving the screen while visible stores the open analytics record. Playback is stopped
        // whether or not the fragment was visible.
        super.onPause();
        if (isVisible) {
           insertAnalyticRecord();
        }
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver that onCreateView registered, using the same mContext.
        super.onDestroyView();

        JZVideoPlayer.releaseAllVideos();

        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        if (visible) {
            isVisible = true;
            setAnalyticData();

            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark,URL_Constant.PageTypeVideos,"","",mContext);

        } else {
            isVisible = false;
            insertAnalyticRecord();
        }

        // These static page markers are written on every call, whether the page is being shown or
        // hidden.
        AppData.pageName = URL_Constant.Bookmark;
        AppData.pageTypeName =URL_Constant.PageTypeVideos;
        AppData.visibleFragment=URL_Constant.PageTypeVideos;
    }

    /**
     * Fills the reusable record for a new visit. The network is stored as WIFI, as the mobile
     * network class from Utilities, or as NOT CONNECTED for any other type.
     */
    void setAnalyticData() {

        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideos);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            String netWorType = Utilities.getNetworkType(mContext);

            if (netWorType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (netWorType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data bookmarkvideo set ", "" + Utilities.getCurrentDataTime());
        }

    }

    /**
     * Only the out-time is stamped here, so the record keeps the in-time and page fields from the
     * last setAnalyticData call.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarkvideo insert ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Keeps rows in step with like and bookmark changes made on other screens. Rows are matched by
     * newsFeedID, ignoring case, and every matching row is updated. Missing count extras default
     * to 0.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {


                // This is the id of the changed item; rows with this id are updated, not removed.
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked=intent.getBooleanExtra("isLiked",false);
                boolean isBookmarked=intent.getBooleanExtra("isBookmark",false);
                boolean isChangeInLike=intent.getBooleanExtra("isChangeInLike",false);
                boolean isChangeInBookmarked=intent.getBooleanExtra("isChangeInBookmark",false);
                int likeCount=intent.getIntExtra("likeCount",0);
                int bookmarkCount=intent.getIntExtra("bookmerkCount",0);

                Logger.e("removeItemId  =======>",removeItemId);

                // Likes and bookmarks are handled separately, so one broadcast can change both.
                // The two branches of each differ only in the flag they set.
                if(isChangeInLike){
                    if(isLiked){

                        for (int i=0;i<homePageData.size();i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }

                        }

                    } else {


                        for (int i=0;i<homePageData.size();i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }

                        }

                    }
                }

                if(isChangeInBookmarked){
                    if(isBookmarked) {


                        for (int i=0;i<homePageData.size();i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkCount));
                            }

                        }

                    } else {



                        for (int i=0;i<homePageData.size();i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkCount));
                            }

                        }

                    }
                }


                // The adapter is notified once for the whole broadcast, even when no row matched.
                if (videosAdapter!=null){
                    videosAdapter.notifyDataSetChanged();
                }
            }
        }
    };
}

/*
 * Shows the user's bookmarked tips as a paged, pull-to-refresh list and keeps each row's like and
 * bookmark state in step with other screens. globalsearchwithtype posts the current page number to
 * the bookmarks endpoint. The reply comes back through notifySuccess or notifyError, and parseData
 * appends rows to homePageData, which the adapter displays. The scroll listener and the refresh
 * listener move current_page and the loading flag, and notifyError rolls them back on failure.
 * Edits from elsewhere arrive through static AppData flags read in onResume and through a local
 * AllFeed broadcast. An analytic record gets its in-time on resume and is written with an out-time
 * on detach or through insertdata.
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

import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkTipsAdapter;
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

/**
 * Acting as the IResult callback for its own requests, and passed to the adapter in two listener
 * roles. onInit and buttonPressed have empty bodies, so text-to-speech and button callbacks do
 * nothing here.
 */
public class BookmarkTipsFragment extends Fragment implements  IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener {
    /**
     * Assigned from getActivity in onCreateView, and used by every later view, analytics and
     * request call.
     */
    Context mContext;
    /**
     * True while a page above 1 is being fetched; globalsearchwithtype also reads it to choose
     * between the small bar and the full-screen loader.
     */
    public boolean loading = false;
    /**
     * Cleared after the first loaderControl.start and never set back, so the full-screen loader is
     * started by this path at most once.
     */
    boolean showloder = true;
    Typeface roboto_light, roboto_bold, roboto_mediumbold, roboto_regular;
    RecyclerView recyclerView;
    BookmarkTipsAdapter newsAdapter;
    LoaderControl loaderControl;
    RelativeLayout mainsearchlayout, noeventfoundlayout;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by pull-to-refresh so that whichever network callback arrives first stops the swipe
     * spinner and clears it.
     */
    boolean ispulltorefresh = false;
    TextView tv_no_result;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * One-based page number sent as pageNo; starts at 1 for the first request.
     */
    private int current_page = 1;
    /**
     * The same list object is handed to the adapter, so every add, clear or edit here is followed
     * by notifyDataSetChanged.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * Written by the animation thread and read in runnables posted to the main thread; only the
     * loading branch resets it to 0.
     */
    private int progressStatus = 0;
    /**
     * Created with the fragment, so it posts to the thread that built the fragment, which the
     * progress updates rely on to touch the view.
     */
    private Handler handler = new Handler();
    /**
     * Set true in onCreateView and not cleared in this class, so every time the tab becomes
     * visible after its view exists the list reloads from page 1.
     */
    private boolean firstCheck;

    /**
     * One record object is reused for the fragment's life: each resume overwrites its in-time, and
     * each insert stamps its out-time.
     */
    private AppAnalyticData appAnalyticData;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();

        appAnalyticData = new AppAnalyticData();

        //Set Fonts
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        mainsearchlayout = view.findViewById(R.id.mainsearchlayout);
        // Full-screen loader drawn over mainsearchlayout; the small progressBar is the one used
        // for pagination.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        noeventfoundlayout = view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);

        recyclerView = view.findViewById(R.id.recyclerView_school_list);
        //RecyclerView Adapter
        newsAdapter = new BookmarkTipsAdapter(mContext, homePageData, BookmarkTipsFragment.this, BookmarkTipsFragment.this);
        recyclerView.setAdapter(newsAdapter);

        //vertical list
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        recyclerView.setHasFixedSize(true);
        firstCheck = true;
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The three counts are recomputed on every scroll event and only feed the
                // end-of-list test below.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // loading stops every later scroll event from requesting the same page again. Only
                // a non-empty page above 1 or a failed request clears it, so an empty later page
                // stops paging until pull-to-refresh resets it.
                if (!loading) {
                    // The list end is reached when the last visible row is the last item. For
                    // example, with 5 rows on screen starting at position 15 of 20, 5 + 15 >= 20
                    // and the next page is requested. An empty list gives 0 + (-1) >= 0, which is
                    // false.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Do pagination.. i.e. fetch new data
                        loading = true;
                        // Set a flag loading to be true
                        current_page = current_page + 1;
                        globalsearchwithtype();
                        Logger.e("page number is  " + "onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        //Release the playing video when its item scrolls out, unless it is fullscreen
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_view);
                    // Acts only when the detached row is the one whose source the media manager is
                    // currently playing; other rows scrolling away leave playback alone.
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // A fullscreen player has left the list, so it keeps playing even though
                        // its row detached.
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {

                    // Reset page, list and paging flag before the request, so notifySuccess treats
                    // the reply as page 1 and scroll paging works again.
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Fetching data from server
                    JZVideoPlayer.releaseAllVideos();
                    // Dropping pooled view holders after releasing videos keeps recycled rows with
                    // player state from being rebound to the fresh list.
                    recyclerView.getRecycledViewPool().clear();
                    newsAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception E) {

                }
            }
        });

        // Initial request; current_page is still 1 here, so no pagination progress is shown.
        globalsearchwithtype();

        // Registered per view and unregistered in onDestroyView, so broadcasts are only applied
        // while the list view exists.
        LocalBroadcastManager.getInstance(mContext).
                registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Stamps a new in-time on each resume; the matching out-time is set only when
        // insertAnalyticRecord runs.
        setAnalyticData();

        // AppData flags are consumed once and cleared, and updated_listposition indexes
        // homePageData directly. For example, a bookmarkCount of "4" with listbookemarked_action
        // true becomes "5".
        if (AppData.refreshparentlist_News && homePageData.size() > 0) {
            AppData.refreshparentlist_News = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                // The count is parsed before the try block, so only the setters and the notify
                // call are guarded by the catch.
                int count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    count = count + 1;
                } else {
                    count = count - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(count));
                    newsAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {

                }
            }
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                int count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    count = count + 1;
                } else {
                    count = count - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(count));
                    newsAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Logs a Firebase screen event for the bookmark tips page and stops any video each
            // time the tab is shown.
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeTips, "", "", mContext);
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
     * Requests the current page of bookmarked tips
     */
    public void globalsearchwithtype() {
        // Pagination feedback applies only to pages above 1; page 1 relies on the swipe spinner or
        // on no indicator.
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
            // Animate the pagination progress bar in a background thread
            new Thread(new Runnable() {
                public void run() {
                    while (progressStatus < 100) {
                        progressStatus += 10;
                        // Update the progress bar
                        handler.post(new Runnable() {
                            public void run() {
                                // Reads progressStatus when the runnable runs, so the bar may show
                                // a later value than the one current when it was posted.
                                progressBar.setProgress(progressStatus);
                            }
                        });
                        try {
                            // Sleep for 200 milliseconds.
                            //Just to display the progress slowly
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }

        try {
            //Setup Parameter
            Map<String, String> params = new HashMap<String, String>();
            // The server is asked for tip bookmarks only, one page at a time, numbered by pageNo.
            params.put("BookmarkType", "Tips");
            params.put("pageNo", String.valueOf(current_page));

            Logger.e("para", params.toString());
            // Sends the saved auth token with the request; the reply reaches notifySuccess or
            // notifyError, with GetMyBookmarks as the request type.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true).postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends one model per JSON item to homePageData; notifySuccess has already cleared the list
     * when this is page 1. A reply with success false changes nothing. A missing key throws, which
     * stops the loop, skips the notify call, and lands in the catch at the end.
     */
    private void parseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {

                JSONArray dataJsonArray = jsonObject.getJSONArray("data");

                if (dataJsonArray.length() > 0) {

                    noeventfoundlayout.setVisibility(View.GONE);

                    for (int i = 0; i < dataJsonArray.length(); i++) {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject itemObject = dataJsonArray.getJSONObject(i);

                        homePageItemModel.setNewsFeedID(itemObject.getString("newsFeedID"));
                        homePageItemModel.setTypeName(itemObject.getString("typeName"));
                        homePageItemModel.setTypeShortName(itemObject.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(itemObject.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(itemObject.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(itemObject.getString("newsThumb"));
                        homePageItemModel.setNewsImage(itemObject.getString("newsImage"));
                        homePageItemModel.setNewsVideo(itemObject.getString("newsVideo"));
                        homePageItemModel.setFeedDate(itemObject.getString("feedDate"));
                        homePageItemModel.setFeedTime(itemObject.getString("feedTime"));
                        homePageItemModel.setLikeCount(itemObject.getString("likeCount"));
                        homePageItemModel.setReviewCount(itemObject.getString("reviewCount"));
                        homePageItemModel.setIsLiked(itemObject.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(itemObject.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(itemObject.getBoolean("isBookmarked"));
                        homePageItemModel.setBookmarkCount(itemObject.getString("bookmarkCount"));
                        homePageItemModel.setQuoteBy(itemObject.getString("quoteBy"));
                        homePageItemModel.setStartDate(itemObject.getString("startDate"));
                        homePageItemModel.setEndDate(itemObject.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(itemObject.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(itemObject.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(itemObject.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(itemObject.getString("startDisplayTime"));
                        homePageItemModel.setHostName(itemObject.getString("hostName"));
                        homePageItemModel.setVenueName(itemObject.getString("venueName"));
                        homePageItemModel.setNewsPoll(itemObject.getBoolean("isNewsPoll"));
                        //poll

                        if (itemObject.has("poll")) {
                            if (!itemObject.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);
                                JSONObject pollobject = itemObject.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(pollobject.getString("newsPollID"));
                                pollData.setPollName(pollobject.getString("pollName"));
                                homePageItemModel.setPollData(pollData);
                            } else {
                                homePageItemModel.setispolltogive(false);
                            }

                        }

                        homePageData.add(homePageItemModel);
                    }
                    newsAdapter.notifyDataSetChanged();

                    // Later pages release the paging flag at once and again one second later. Page
                    // 1 instead jumps back to the top of the list.
                    if (current_page > 1) {
                        loading = false;

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // The empty-result message appears only for page 1; an empty later page leaves
                    // the rows already shown.
                    if (current_page == 1) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Tips Bookmarked Yet");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the fragment pauses, so no video keeps playing off screen.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching writes the analytic record with its out-time, closing the visit opened in
        // onResume.
        insertAnalyticRecord();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView so the receiver cannot act on views that are
        // being torn down.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroyView();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * DataInsertListener callback; lets another component flush this page's analytic record on
     * demand.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Fills the reusable record with module, page type, in-time, app version and network. Wi-Fi is
     * stored as WIFI, mobile data as the class reported by Utilities.getNetworkClass, and anything
     * else as NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Bookmark);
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
     * Stamps the out-time on the shared record and saves it through a new CRUD_AnalyticData
     * instance on each call.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void onInit(int status) {

    }

    @Override
    public void buttonPressed(String text) {

    }


    /**
     * TAGS or LOGIC EXPLANATION
     * 1) loaderContol is used for display full screen loader progress bar
     * 2) progressbar is used for pagination of listview to display small progress bar
     */

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both loaders are hidden on every reply, whatever page it is for.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            // Clearing here as well as in the refresh listener makes a page-1 reply replace the
            // list instead of appending to it.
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
        // Undoes the page step taken by the scroll listener. For example, a failed request for
        // page 3 sets current_page back to 2 and clears loading, so the next scroll asks for page
        // 3 again.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
            loading = false;
        }
    }

    /**
     * Applies like and bookmark changes broadcast from other screens
     */

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                // Extras missing from the intent default to false or 0, so an update that omits
                // the counts writes "0" into every matching row.
                String removeItemId = intent.getStringExtra("newsFeedID");

                boolean isliked = intent.getBooleanExtra("isLiked", false);
                boolean isbookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemId);

                // Counts are replaced with the values carried by the broadcast rather than
                // incremented, unlike the onResume path. Every row whose newsFeedID matches,
                // ignoring case, is updated.
                if (isChangeInLike) {
                    //liked status change
                    if (isliked) {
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

                // Applied independently of the like change, so one broadcast can update both the
                // like and the bookmark state of a row.
                if (isChangeInBookmark) {
                    //bookemarked status change

                    if (isbookmark) {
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
                // Runs even when no row matched, redrawing the whole list after any AllFeed
                // broadcast.
                newsAdapter.notifyDataSetChanged();
            }
        }
    };
}

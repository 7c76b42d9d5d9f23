/*
 * Shows the user's bookmarked trend items in a paged list with pull-to-refresh and inline video
 * rows. globalsearchwithtype posts a bookmarks request carrying the type "Trends" and
 * current_page, and the result comes back to notifySuccess or notifyError on this fragment.
 * parseData turns each JSON item into a model appended to homePageData, the one list the adapter
 * also holds. The scroll listener moves current_page forward, and notifyError moves it back after
 * a failed later page. onResume and a local broadcast receiver patch like and bookmark state in
 * the list, and the in-time stamped in onResume is written with an out-time on detach or
 * insertdata.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkTrendsAdapter;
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
 * Receives network results through notifySuccess and notifyError and analytic writes through
 * insertdata; onInit and buttonPressed have empty bodies, so speech and button callbacks change
 * nothing here.
 */
public class BookmarkTrendsFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener {
    RecyclerView recyclerView;
    Context mContext;
    private AppAnalyticData appAnalyticData;
    Typeface roboto_regular, roboto_light, roboto_bold, roboto_mediumbold;
    RelativeLayout mainsearchlayout, noeventfoundlayout;
    TextView tv_no_result;
    LoaderControl loaderControl;
    BookmarkTrendsAdapter newsAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Guards the full-screen loader so it starts at most once: globalsearchwithtype clears it
     * after the first start and nothing here sets it back.
     */
    boolean showloder = true;
    /**
     * Set only by the refresh listener; both network callbacks check it to stop the swipe spinner
     * and then reset it, so a later page response leaves the spinner alone.
     */
    boolean ispulltorefresh = false;
    /**
     * Refreshed from the layout manager on every onScrolled call and used only for the end-of-list
     * test.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    public boolean loading = false;
    /**
     * One-based page number sent as pageNo: the scroll listener raises it, notifyError lowers it
     * after a failed later page, and refresh or a re-shown tab sets it back to 1.
     */
    private int current_page = 1;
    ProgressBar progressBar;
    /**
     * Stays false until onCreateView sets it, so a visibility call that comes before the views
     * exist skips the reload that would touch the adapter.
     */
    private boolean firstCheck;
    /**
     * The same instance is handed to the adapter and is never reassigned, so every change is made
     * in place and followed by notifyDataSetChanged.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * Shared by the progress thread and the runnables it posts; each run starts it at 0 and raises
     * it by 10 up to 100.
     */
    private int progressStatus = 0;
    /**
     * Bound to the looper of the thread that builds the fragment, so progress updates posted
     * through it run there and not on the worker thread.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();

        // The regular face is passed into each request; the medium face styles the empty-result
        // text.
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        //
        //  RECOGNISE TO ALL LAYOUTS AND DYNAMICALLY AND SET THEIR VALUES
        //
        mainsearchlayout = rootView.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = rootView.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Makes setMenuVisibility reload from page 1 whenever this tab becomes visible from now
        // on.
        firstCheck = true;
        noeventfoundlayout = rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result = rootView.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);
        recyclerView = rootView.findViewById(R.id.recyclerView_school_list);

        // The adapter gets homePageData itself, not a copy, so rows show whatever this fragment
        // last put in the list once it notifies.
        newsAdapter = new BookmarkTrendsAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(newsAdapter);
        // onScrolled casts the layout manager to LinearLayoutManager, so this manager must stay
        // that class or a subclass, or scrolling throws ClassCastException.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // The loading flag allows one page request at a time. Once it is set, scroll
                // events do nothing until a non-empty later page clears it in parseData or a
                // pull-to-refresh or a re-shown tab resets it. A failed later page clears it. An
                // empty later page leaves it set, so paging stops there.
                if (!loading) {
                    // The test passes once the last item is on screen; for example 5 visible rows
                    // starting at position 15 in a list of 20 give 20 >= 20. With an empty list 0
                    // >= 0 holds, so any onScrolled call asks for the next page.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        // The page number is raised before the request so that pageNo carries it;
                        // notifyError lowers it again if that request fails.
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
                try {

                    JZVideoPlayer JZVideoPlayer = view.findViewById(R.id.video_view);

                    // Only the player showing the media source currently in use is stopped, so
                    // detaching other video rows does not interrupt playback.
                    if (JZVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(JZVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer JZVideoPlayer1 = JZVideoPlayerManager.getCurrentJzvd();
                        // A fullscreen player keeps playing
                        if (JZVideoPlayer1 != null && JZVideoPlayer1.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    // Clearing here empties the rows at once; notifySuccess clears again on page
                    // 1, so a response can't be added on top of old items.
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    // The spinner stays on until a network callback sees ispulltorefresh and turns
                    // it off.
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Drops cached row views so that rows after the refresh are built fresh from
                    // the new data.
                    recyclerView.getRecycledViewPool().clear();
                    newsAdapter.notifyDataSetChanged();
                    globalsearchwithtype();

                } catch (Exception e) {

                }
            }
        });

        // First load on page 1; setMenuVisibility can ask for page 1 too, and the clear in
        // notifySuccess keeps the two answers from stacking.
        globalsearchwithtype();

        // Registered per view and unregistered in onDestroyView, so each registration is matched
        // by one removal.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stamps a new in-time and network on every resume; insertAnalyticRecord later adds the
        // out-time to this same object.
        setAnalyticData();
        // The AppData flags hand over one pending change for the row at
        // AppData.updated_listposition; each flag is set back to false when used, and
        // refreshparentlist_News is only used up when the list has items.
        if (AppData.refreshparentlist_News) {
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_News = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // Counts are stored as strings; for example "4" with action true becomes "5".
                    // This parse and lookup sit outside the try, so a non-numeric count or a
                    // position past the list end throws from onResume.
                    int bookemarkcountf = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action) {
                        bookemarkcountf = bookemarkcountf + 1;
                    } else {
                        bookemarkcountf = bookemarkcountf - 1;
                    }
                    try {
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookemarkcountf));
                        newsAdapter.notifyDataSetChanged();
                        // The action flag is reset only after the row was updated without an
                        // exception.
                        AppData.listbookemarked_action = false;
                    } catch (Exception e) {
                    }
                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    // Works like the bookmark branch; for example a like count of "3" with
                    // listlike_action false becomes "2".
                    int likecount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        likecount = likecount + 1;
                    } else {
                        likecount = likecount - 1;
                    }
                    try {
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likecount));
                        newsAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeTrends, "", "", mContext);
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
     * Only later pages get a progress indicator here; a page-1 request relies on the swipe spinner
     * or nothing. Every call posts the request whatever its page.
     */
    public void globalsearchwithtype() {
        if (current_page > 1) {
            if (loading) {
                // Resets the shared counter so the new thread ramps the bar up from 0.
                progressBar.setVisibility(View.VISIBLE);
                progressStatus = 0;
            } else {
                progressBar.setVisibility(View.GONE);
                if (showloder) {
                    loaderControl.start();
                    showloder = false;
                }
            }

            // Advances the bar ten steps of 10 with 200 ms between them, about two seconds in all,
            // whether or not the response has arrived. Threads from overlapping calls share
            // progressStatus, so each step from any of them moves the same counter.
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
        }

        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("BookmarkType", "Trends");
            params.put("pageNo", String.valueOf(current_page));
            Logger.e("para", params.toString());
            // The stored token is sent with the request, and GetMyBookmarks serves as both the
            // address and the request type passed back to the callbacks.
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, params, BookmarkTrendsFragment.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true);
            uploadDocumentTest.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends the items of one response page to homePageData; notifySuccess has already cleared
     * the list if the page is 1.
     */
    private void parseData(String jsonObj) {
        JSONObject response_object;
        try {
            response_object = new JSONObject(jsonObj);
            // Only a response with success true is applied; anything else leaves the list as it
            // is. A missing key or wrong type in any item throws and ends
            // the parse, which keeps the items added before it but does not notify the adapter.
            if (response_object.getBoolean("success")) {

                JSONArray jsonArray;
                jsonArray = response_object.getJSONArray("data");

                int totalsize = jsonArray.length();
                if (totalsize > 0) {
                    // Hides the empty message left over from an earlier empty first page once
                    // items arrive.
                    noeventfoundlayout.setVisibility(View.GONE);
                    for (int i = 0; i < totalsize; i++) {
                        HomePageItemModel _homePageItemModel = new HomePageItemModel();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        _homePageItemModel.setNewsFeedID(jsonObject.getString("newsFeedID"));
                        _homePageItemModel.setTypeName(jsonObject.getString("typeName"));
                        _homePageItemModel.setTypeShortName(jsonObject.getString("typeShortName"));
                        _homePageItemModel.setNewsTitle(jsonObject.getString("newsTitle"));
                        _homePageItemModel.setNewsDesc(jsonObject.getString("newsDesc"));
                        _homePageItemModel.setNewsThumb(jsonObject.getString("newsThumb"));
                        _homePageItemModel.setNewsImage(jsonObject.getString("newsImage"));
                        _homePageItemModel.setNewsVideo(jsonObject.getString("newsVideo"));
                        _homePageItemModel.setFeedDate(jsonObject.getString("feedDate"));
                        _homePageItemModel.setFeedTime(jsonObject.getString("feedTime"));
                        _homePageItemModel.setLikeCount(jsonObject.getString("likeCount"));
                        _homePageItemModel.setReviewCount(jsonObject.getString("reviewCount"));
                        _homePageItemModel.setIsLiked(jsonObject.getBoolean("isLiked"));
                        _homePageItemModel.setIsCommented(jsonObject.getBoolean("isCommented"));
                        _homePageItemModel.setIsbookmarked(jsonObject.getBoolean("isBookmarked"));
                        _homePageItemModel.setBookmarkCount(jsonObject.getString("bookmarkCount"));
                        _homePageItemModel.setQuoteBy(jsonObject.getString("quoteBy"));
                        _homePageItemModel.setStartDate(jsonObject.getString("startDate"));
                        _homePageItemModel.setEndDate(jsonObject.getString("endDate"));
                        _homePageItemModel.setStartDisplayDate(jsonObject.getString("startDisplayDate"));
                        _homePageItemModel.setEndDisplayDate(jsonObject.getString("endDisplayDate"));
                        _homePageItemModel.setStartTime(jsonObject.getString("startTime"));
                        _homePageItemModel.setStartDisplayTime(jsonObject.getString("startDisplayTime"));
                        _homePageItemModel.setHostName(jsonObject.getString("hostName"));
                        _homePageItemModel.setVenueName(jsonObject.getString("venueName"));
                        _homePageItemModel.setNewsPoll(jsonObject.getBoolean("isNewsPoll"));

                        // A missing poll key leaves the poll flag at the model's default, a JSON
                        // null sets it false, and an object sets it true along with the poll ID
                        // and name.
                        if (jsonObject.has("poll")) {
                            if (!jsonObject.isNull("poll")) {
                                _homePageItemModel.setispolltogive(true);
                                JSONObject jsonObjectpoll = jsonObject.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(jsonObjectpoll.getString("newsPollID"));
                                pollData.setPollName(jsonObjectpoll.getString("pollName"));
                                _homePageItemModel.setPollData(pollData);
                            } else {
                                _homePageItemModel.setispolltogive(false);
                            }
                        }
                        homePageData.add(_homePageItemModel);
                    }
                    newsAdapter.notifyDataSetChanged();
                    // For later pages loading is cleared at once and again after one second; for
                    // page 1 loading is left as it is.
                    if (current_page > 1) {
                        loading = false;
                        // new Handler() binds to the looper of the calling thread, so the delayed
                        // reset runs on that thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        // Moves a freshly loaded first page to its top item so a refresh doesn't
                        // open partway down.
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // Only an empty first page shows the message; an empty later page leaves the
                    // shown items and the message as they are.
                    if (current_page == 1) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Trends Bookmarked Yet");
                    }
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
            // Two page-1 requests in flight, for example one from onCreateView and one from
            // setMenuVisibility, each clear before parsing, so the list keeps only the last
            // response.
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
    public void onInit(int status) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the fragment leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Writes the analytic record opened in onResume with the current time as its out-time.
        insertAnalyticRecord();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // Removes the receiver registered in onCreateView, so broadcasts stop touching this view's
        // list.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroyView();
        JZVideoPlayer.releaseAllVideos();
    }

    // Applies like and bookmark changes broadcast for a feed item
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
                // The count is read under the key bookmerkCount, so a sender must use that exact
                // spelling; if the key is missing the count becomes 0.
                int BookmarkCount = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", removeItemId);

                // Counts here are replaced by the broadcast values, unlike onResume, which adds or
                // subtracts one. Every item whose ID matches, ignoring case, is updated.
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
                                homePageData.get(i).setBookmarkCount(String.valueOf(BookmarkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(BookmarkCount));
                            }
                        }
                    }
                }
                // Notifies the adapter even when no item matched, which just redraws the current
                // rows.
                newsAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Fills the shared analytic object with module, page, in-time, app version and network; it
     * must run before insertAnalyticRecord, as onResume does.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Bookmark);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTrends);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        String networkType = Utilities.getNetworkType(mContext);
        // Matching ignores case: WIFI is stored as is, MOBILE is replaced by the finer network
        // class, and any other value is stored as NOT CONNECTED.
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Reuses the single appAnalyticData object, so two inserts with no onResume between them carry
     * the same in-time with different out-times.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(mContext);
        crudAnalyticData.insertData(appAnalyticData);
    }

    @Override
    public void buttonPressed(String data) {
    }
}

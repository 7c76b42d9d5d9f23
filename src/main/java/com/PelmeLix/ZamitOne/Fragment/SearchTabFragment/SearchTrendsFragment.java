/*
 * Shows a paged list of trend search results for the keyword typed in SearchActivity's search
 * field, fetched by posting to the global search endpoint. onCreateView builds the list and
 * requests the first page. Scrolling to the end raises current_page and sets loading, and
 * pull-to-refresh clears the list and starts again at page 1. Replies come back through
 * notifySuccess, which parses the JSON items into homePageData, or notifyError, which rolls the
 * page back and clears the flags. Videos are stopped when the playing row leaves the screen and on
 * pause, detach or becoming visible. onResume stamps the analytics in-time, and onDetach or
 * insertdata stamps the out-time and stores the record.
 */
package com.PelmeLix.ZamitOne.Fragment.SearchTabFragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchTrendsAdapter;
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
import com.PelmeLix.ZamitOne.Util.SearchGeneration;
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

public class SearchTrendsFragment extends Fragment implements IResult,
        DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener {

    RecyclerView recyclerView;
    SearchTrendsAdapter newsAdapter;
    /**
     * True while a scroll-triggered page request is in flight, so onScrolled does not send it
     * again. It is cleared after a later page's items are added, in notifyError, and on refresh.
     */
    public boolean loading = false;
    /**
     * The scroll metrics are rewritten on every onScrolled call. current_page is the 1-based page
     * number sent as pageNo.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount, current_page = 1;
    /**
     * Backing list shared with the adapter. parseData appends to it, refresh clears it, and
     * onResume edits counts in place, so each change is followed by a notifyDataSetChanged.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    Context mContext;
    SwipeRefreshLayout swipeRefreshLayout;
    AppAnalyticData appAnalyticData;
    /**
     * Set to true in onCreateView. setMenuVisibility hides the keyboard only while it is true.
     */
    private boolean firstcheck;
    ProgressBar progressBar;
    RelativeLayout mainsearchlayout;
    LoaderControl loaderControl;
    /**
     * Lets loaderControl.start run at most once per fragment instance, because nothing shown sets
     * it back to true.
     */
    boolean showloder = true;
    Typeface roboto_regular;
    /**
     * Counter from 0 to 100, advanced by the worker thread in globalsearchwithtype and pushed to
     * progressBar through handler.
     */
    private int progressStatus = 0;
    /**
     * Bound to the looper of the thread that creates the fragment. The worker thread posts
     * progress updates through it instead of touching the view itself.
     */
    private Handler handler = new Handler();
    /**
     * Marks a pull-to-refresh in flight, so whichever of parseData or notifyError runs first stops
     * the swipe spinner.
     */
    boolean ispulltorefresh = false;
    /**
     * next() is called on every refresh, and result(this) supplies the callback handed to each
     * request in place of the fragment itself.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View rootView = inflater.inflate(R.layout.fragment_search_list, container, false);
        // Context for the font, loader, shared preferences and analytics. It is set here, so
        // setAnalyticData and the request code rely on the view having been created first.
        mContext = getActivity();
        firstcheck = true;
        appAnalyticData = new AppAnalyticData();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        mainsearchlayout = (RelativeLayout) rootView.findViewById(R.id.mainsearchlayout);
        // The full-screen loader is attached to the root layout and is used only for later pages
        // requested while loading is false.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_school_list);
        // The fragment itself is passed for the two listener arguments. Its insertdata writes an
        // analytics record, and its buttonPressed does nothing.
        newsAdapter = new SearchTrendsAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(newsAdapter);
        // onScrolled casts this manager to LinearLayoutManager, so it must stay of that type or
        // scrolling throws.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!loading) {
                    // The end is reached when the first visible position plus the number of
                    // visible rows covers every item. For example, with 10 items, 5 visible and
                    // the first visible at 5, 5+5>=10 loads the next page.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request, so scroll events that arrive while it runs are
                        // ignored.
                        loading = true;
                        current_page += 1;
                        // With loading true and current_page above 1, the call shows the inline
                        // progress bar rather than the full loader.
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
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_view);
                    // Acts only when the detached row's player holds the data source that is
                    // currently playing. Other rows leaving the screen do not stop playback.
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // Keep full-screen playback running
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            // Releasing here stops a video that would otherwise keep playing after
                            // its row has scrolled off.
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
                    // The list is emptied before the adapter is notified and the recycled pool is
                    // cleared, so no stale rows or views are reused.
                    homePageData.clear();
                    searchGeneration.next();
                    // A refresh always restarts at page 1 with loading false, so the reply scrolls
                    // to the top and the next scroll can page again.
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    newsAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {
                }
            }
        });
        // Only an empty list is fetched. If the view is rebuilt while this fragment instance keeps
        // its data, the existing items are shown without a new request.
        if (homePageData.isEmpty()) {
            globalsearchwithtype();
        }
        return rootView;
    }

    /**
     * Uses the focused view's window token, or a new View's when nothing has focus. Any exception,
     * such as a null activity, is swallowed.
     */
    void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests page current_page. For later pages it first shows progress: the inline bar when
     * paging by scroll, or the full loader once otherwise.
     */
    public void globalsearchwithtype() {

        // The first page shows no progress here, because initial loads and refreshes rely on the
        // swipe spinner or on nothing.
        if (current_page > 1) {
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                // progressStatus is reset only on this branch. On the other branch, the worker
                // loop ends at once if an earlier run already reached 100.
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
                    // Each step adds 10 and sleeps 200 ms, so the bar reaches 100 after 10 steps,
                    // about 2 seconds, whenever the reply actually arrives.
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
            Map<String, String> params = new HashMap<>();
            params.put("SearchType", "Trends");
            params.put("pageNo", String.valueOf(current_page));
            // The keyword is read from SearchActivity's static field, so that activity's search
            // field must exist when this runs.
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
            Logger.e("para", params.toString());
            // The reply is delivered to the handler built by searchGeneration.result, not directly
            // to notifySuccess or notifyError.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch,
                    params, searchGeneration.result(SearchTrendsFragment.this),
                    ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch, true).postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a search reply into HomePageItemModel rows and appends them. The swipe spinner is
     * stopped first, whatever the reply contains.
     */
    private void parseData(String response) {
        try {
            JSONObject jobjsuccess = new JSONObject(response);
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            // A reply without success true adds nothing.
            if (jobjsuccess.getBoolean("success")) {
                JSONArray newsarry = jobjsuccess.getJSONArray("data");
                if (newsarry.length() > 0) {
                    for (int i = 0; i < newsarry.length(); i++) {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject jsonObject = newsarry.getJSONObject(i);
                        // Every item must carry each of these keys. A missing one throws, and the
                        // outer catch ends parsing, so that item and later ones are skipped
                        // without notifying the adapter.
                        homePageItemModel.setNewsFeedID(jsonObject.getString("newsFeedID"));
                        homePageItemModel.setTypeName(jsonObject.getString("typeName"));
                        homePageItemModel.setTypeShortName(jsonObject.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(jsonObject.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(jsonObject.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(jsonObject.getString("newsThumb"));
                        homePageItemModel.setNewsImage(jsonObject.getString("newsImage"));
                        homePageItemModel.setNewsVideo(jsonObject.getString("newsVideo"));
                        homePageItemModel.setFeedDate(jsonObject.getString("feedDate"));
                        homePageItemModel.setFeedTime(jsonObject.getString("feedTime"));
                        homePageItemModel.setLikeCount(jsonObject.getString("likeCount"));
                        homePageItemModel.setReviewCount(jsonObject.getString("reviewCount"));
                        homePageItemModel.setIsLiked(jsonObject.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(jsonObject.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(jsonObject.getBoolean("isBookmarked"));
                        homePageItemModel.setBookmarkCount(jsonObject.getString("bookmarkCount"));
                        homePageItemModel.setQuoteBy(jsonObject.getString("quoteBy"));
                        homePageItemModel.setStartDate(jsonObject.getString("startDate"));
                        homePageItemModel.setEndDate(jsonObject.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(jsonObject.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(jsonObject.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(jsonObject.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(jsonObject.getString("startDisplayTime"));
                        homePageItemModel.setHostName(jsonObject.getString("hostName"));
                        homePageItemModel.setVenueName(jsonObject.getString("venueName"));
                        //--------------------Add Poll data in Json Object --------------------
                        homePageItemModel.setNewsPoll(jsonObject.getBoolean("isNewsPoll"));
                        // With no poll key, ispolltogive is left at the model's default. A null
                        // poll sets it to false, and an object sets it to true and attaches the
                        // poll id and name.
                        if (jsonObject.has("poll")) {
                            if (!jsonObject.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);
                                JSONObject pollobject = jsonObject.getJSONObject("poll");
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
                    //----------- Reset for pagination----------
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
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both progress indicators are hidden before parsing. The JSON object is turned back into
        // a string, and parse errors are swallowed.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            parseData(String.valueOf(response));
        } catch (Exception e) {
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
        // Undoes the scroll increment so the next scroll asks for the same page. For example, a
        // failed page 3 drops back to 2, and the next scroll requests 3 again.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops any video and writes the analytics record with its out-time when the fragment
        // leaves its activity.
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void buttonPressed(String name) {

    }

    @Override
    public void insertdata() {
        // Called through DataInsertListener; it writes the current analytics record with a fresh
        // out-time.
        insertAnalyticRecord();
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Whenever the fragment is made visible, all videos are stopped. The keyboard is hidden
        // only while firstcheck is true.
        if (visible) {
            JZVideoPlayer.releaseAllVideos();
            if (firstcheck) {
                hideKeyboard(getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The in-time is refreshed on every resume, so the next stored record measures from here.
        setAnalyticData();
        // Applies a like or bookmark change flagged in AppData to row
        // AppData.updated_listposition, which must be a valid index here. With an empty list, the
        // refresh flag stays set for a later resume.
        if (AppData.refreshparentlist_News) {
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_News = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // The stored count must be a numeric string. For example, bookmarkCount "4"
                    // with action true becomes "5" and is marked as bookmarked, while action false
                    // gives "3".
                    int count_bookmark = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action) ++count_bookmark;
                    else --count_bookmark;
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(count_bookmark));
                    newsAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    // Same rule as the bookmark count: likeCount "10" becomes "11" when liked and
                    // "9" when unliked.
                    int likeCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) ++likeCount;
                    else --likeCount;
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likeCount));
                    newsAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                }
            }
        }
    }

    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTrends);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        // The network label is "WIFI" for Wi-Fi, the mobile network class for mobile, and "NOT
        // CONNECTED" for anything else, compared without regard to case.
        String type = Utilities.getNetworkType(mContext);
        if (type.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (type.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Reuses the same AppAnalyticData object, so the stored record carries the in-time from the
     * last onResume and the out-time stamped here.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void onInit(int i) {

    }
}

/*
 * Shows a paged list of news results for the keyword in SearchActivity's search field. Each page
 * is posted to the global search endpoint, parsed into homePageData and shown by the adapter.
 * Scrolling to the end raises current_page and asks for the next page, and pull-to-refresh clears
 * the list and starts again from page 1. Responses come back through notifySuccess or notifyError,
 * which hide the loaders and then parse the page or roll back the page number. Video in rows is
 * released on row detach, pause, tab visibility and detach, while onResume starts an analytic
 * record and applies like or bookmark changes flagged in AppData.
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
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchNewsAdapter;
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

public class SearchNewsFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener {
    RecyclerView recyclerView;
    SearchNewsAdapter newsAdapter;
    ProgressBar progressBar;
    /**
     * Scroll metrics, recomputed on every onScrolled call and only read inside it.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * True while a page beyond the first is in flight. It stops onScrolled from firing another
     * request, and it stays true after an empty page, which ends paging until a refresh.
     */
    public boolean loading = false;
    /**
     * One-based page number sent as pageNo. It is raised before a scroll-triggered request,
     * lowered again if that request fails, and reset to 1 by pull-to-refresh.
     */
    private int current_page = 1;
    /**
     * The adapter holds this same list, so it is only changed in place with clear and add,
     * followed by a notify call.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    Context mContext;
    AppAnalyticData appAnalyticData;
    LoaderControl loaderControl;
    Typeface roboto_regular;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout mainsearchlayout;
    /**
     * Lets the full-screen loaderControl start at most once in the fragment's lifetime, because
     * nothing sets it back to true.
     */
    boolean showloder = true;

    /**
     * Written by the background progress thread in steps of 10 up to 100, and reset to 0 when a
     * scroll request begins.
     */
    private int progressStatus = 0;
    /**
     * Bound to the looper of the thread that builds the fragment. The worker thread posts progress
     * values through it so that progressBar is updated there.
     */
    private Handler handler = new Handler();

    /**
     * Set by onRefresh and cleared by the next response or error, whichever comes first, so that
     * the swipe spinner stops exactly once.
     */
    boolean ispulltorefresh = false;
    /**
     * Advanced on each refresh. Every request gets its callback from
     * searchGeneration.result(this), not from this directly.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        // Until this runs, firstcheck is false, so tab visibility changes before the view exists
        // do not try to hide the keyboard.
        firstcheck = true;
        appAnalyticData = new AppAnalyticData();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));


        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        newsAdapter = new SearchNewsAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(newsAdapter);
        // onScrolled casts the layout manager to LinearLayoutManager, so any replacement must
        // extend it.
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
                totalItemCount = (((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount());
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!loading) {
                    // End-of-list test. For example, with 10 items, the first visible at position
                    // 6 and 4 children on screen, 6 + 4 >= 10 triggers the next page. A first page
                    // short enough to fit on screen meets this test as soon as a scroll callback
                    // runs.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request so further scroll events do not fire duplicate
                        // page requests. It goes back to false in parseData after a non-empty page
                        // beyond the first, in notifyError, or on pull-to-refresh.
                        loading = true;
                        // Raised before the call so that the request sends the new page number in
                        // pageNo.
                        current_page++;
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
                    // Only rows that hold a video_view player and whose sources include the media
                    // now playing are checked. Playback is stopped only when it is not fullscreen,
                    // so a fullscreen video survives its row scrolling away.
                    JZVideoPlayer jzvd = (JZVideoPlayer) view.findViewById(R.id.video_view);
                    if (jzvd != null && JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            //Stop Video
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Order matters here: the list is emptied, the page and loading flag are
                        // reset, video is stopped and cached row views are dropped, all before
                        // page 1 is requested. Because current_page is 1, globalsearchwithtype
                        // shows no progress bar. Any exception is swallowed, which can leave the
                        // spinner running.
                        try {
                            ispulltorefresh = true;
                            homePageData.clear();
                            searchGeneration.next();
                            current_page = 1;
                            loading = false;
                            swipeRefreshLayout.setRefreshing(true);
                            JZVideoPlayer.releaseAllVideos();
                            // Drops cached row views so that none built for the old results are
                            // reused for the new list.
                            recyclerView.getRecycledViewPool().clear();
                            newsAdapter.notifyDataSetChanged();
                            globalsearchwithtype();


                        } catch (Exception e) {

                        }

                    }
                }
        );

        // The first page is requested as soon as the view is built for an empty list, with
        // current_page still at 1.
        if (homePageData.isEmpty()) {
            globalsearchwithtype();
        }
        return view;
    }

    /**
     * Needs the currently focused view's window token and falls back to a new unattached View. If
     * getActivity() returned null or anything else fails, the exception is swallowed and the
     * keyboard stays as it was.
     */
    void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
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
     * Sends one search request for current_page. Progress UI is shown only for pages beyond the
     * first: the small bar when loading is true, or else the one-time full-screen loader.
     */
    public void globalsearchwithtype() {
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


            // A new thread starts for each such request and raises progressStatus by 10 every 200
            // ms, which gives 10 steps over about 2 seconds. It runs to 100 whether or not the
            // response has already arrived and hidden the bar.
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
            // The keyword is read from the search field at each request, not stored, so later
            // pages use whatever the field holds at that moment.
            Map<String, String> params = new HashMap<>();
            params.put("SearchType", "News");
            params.put("pageNo", String.valueOf(current_page));
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());

            Logger.e("para", params.toString());
            // The request carries the stored user token and uses URL_Constant.GlobalSearch as both
            // the URL and the request type. If building or posting throws, the error is only
            // printed, and loading stays as it was.
            UploadDocumentTest globalsearch = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, params, searchGeneration.result(this), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch, true);
            globalsearch.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns one response into rows appended to homePageData. An unsuccessful response or an empty
     * data array adds nothing and leaves loading and current_page unchanged.
     */
    private void parseData(String response) {
        try {
            JSONObject jsonResult = new JSONObject(response);
            // The refresh spinner stops on any parsable response, whether it succeeds or not.
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            if (jsonResult.getBoolean("success")) {
                JSONArray jsonArray = jsonResult.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomePageItemModel item = new HomePageItemModel();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Every getString and getBoolean here requires its key. If one is missing,
                        // the exception ends parsing at that item, and items already added from
                        // the page stay in the list without a notify.
                        item.setNewsFeedID(jsonObject.getString("newsFeedID"));
                        item.setTypeName(jsonObject.getString("typeName"));
                        item.setTypeShortName(jsonObject.getString("typeShortName"));
                        item.setNewsTitle(jsonObject.getString("newsTitle"));
                        item.setNewsDesc(jsonObject.getString("newsDesc"));
                        item.setNewsThumb(jsonObject.getString("newsThumb"));
                        item.setNewsImage(jsonObject.getString("newsImage"));
                        item.setNewsVideo(jsonObject.getString("newsVideo"));
                        item.setFeedDate(jsonObject.getString("feedDate"));
                        item.setFeedTime(jsonObject.getString("feedTime"));
                        item.setLikeCount(jsonObject.getString("likeCount"));
                        item.setReviewCount(jsonObject.getString("reviewCount"));
                        item.setIsLiked(jsonObject.getBoolean("isLiked"));
                        item.setIsCommented(jsonObject.getBoolean("isCommented"));
                        item.setIsbookmarked(jsonObject.getBoolean("isBookmarked"));
                        item.setBookmarkCount(jsonObject.getString("bookmarkCount"));
                            /* Events & Notices */

                        item.setQuoteBy(jsonObject.getString("quoteBy"));
                        item.setStartDate(jsonObject.getString("startDate"));
                        item.setEndDate(jsonObject.getString("endDate"));
                        item.setStartDisplayDate(jsonObject.getString("startDisplayDate"));
                        item.setEndDisplayDate(jsonObject.getString("endDisplayDate"));
                        item.setStartTime(jsonObject.getString("startTime"));
                        item.setStartDisplayTime(jsonObject.getString("startDisplayTime"));
                        item.setHostName(jsonObject.getString("hostName"));
                        item.setVenueName(jsonObject.getString("venueName"));
                        item.setNewsPoll(jsonObject.getBoolean("isNewsPoll"));
                        // An object in poll marks the item as having a poll and copies the poll's
                        // ID and name. A null poll sets that flag to false, and a missing key
                        // leaves the flag untouched.
                        if (jsonObject.has("poll")) {
                            if (!jsonObject.isNull("poll")) {
                                item.setispolltogive(true);
                                JSONObject pollob = jsonObject.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(pollob.getString("newsPollID"));
                                pollData.setPollName(pollob.getString("pollName"));
                                item.setPollData(pollData);
                            } else {
                                item.setispolltogive(false);
                            }

                        }
                        homePageData.add(item);
                    }
                    newsAdapter.notifyDataSetChanged();
                    // For later pages, loading is cleared now and again one second later, which
                    // lets the next scroll-triggered page start. For page 1, the list jumps to the
                    // top so that refreshed results start at the first item.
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
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();

    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();

    }

    /**
     * Read by setMenuVisibility, and set in onCreateView, so the keyboard is only hidden after the
     * view has been built.
     */
    private boolean firstcheck;

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        if (isVisibleToUser) {
            JZVideoPlayer.releaseAllVideos();
            if (firstcheck) {
                hideKeyboard(getActivity());
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        if (AppData.refreshparentlist_News) {
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_News = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    int bookmark_coun = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action) {
                        bookmark_coun = bookmark_coun + 1;
                    } else {
                        bookmark_coun = bookmark_coun - 1;
                    }
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmark_coun));
                    newsAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    int like_coun = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        like_coun = like_coun + 1;
                    } else {
                        like_coun = like_coun - 1;
                    }
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(like_coun));
                    newsAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                }
            }
        }
    }

    @Override
    public void buttonPressed(String flag) {
    }

    @Override
    public void onInit(int status) {

    }

    /**
     * Starts a fresh timing window with the in time, app version and network label. Wi-Fi is
     * stored as "WIFI", a mobile connection as the class given by Utilities.getNetworkClass, and
     * anything else as "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeNews);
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
    }

    /**
     * The same appAnalyticData object is reused, so two inserts between resumes, such as
     * insertdata and then onDetach, store the same in time with different out times.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData cruD_analyticData = new CRUD_AnalyticData(mContext);
        cruD_analyticData.insertData(appAnalyticData);
    }
}

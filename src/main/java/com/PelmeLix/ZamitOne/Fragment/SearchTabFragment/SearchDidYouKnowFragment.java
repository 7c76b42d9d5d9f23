/*
 * Shows a paged, pull-to-refresh list of "DidYouKnow" search results for the keyword in
 * SearchActivity's search box. globalsearchwithtype posts the keyword, page number and stored
 * location, and the replies come back through the IResult callbacks. notifySuccess passes the JSON
 * to parseData, which appends rows to homePageData, the list this fragment shares with
 * SearchDidYouKnowAdapter; notifyError rolls the page number back. Scrolling to the end of the
 * list requests the next page, and pull-to-refresh clears the list and starts again at page 1.
 * onResume applies like and bookmark changes that other screens left in AppData, and the fragment
 * records analytic in and out times for this page.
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
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchDidYouKnowAdapter;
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

public class SearchDidYouKnowFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener {

    Context mContext;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    Typeface roboto_regular;
    /**
     * Guards against a second page request while one is pending. It is set when scrolling triggers
     * a page and cleared only after a later page parses with items or the request fails. An empty
     * page therefore leaves it set, and no further pages load until pull-to-refresh resets it.
     */
    public boolean loading = false;
    private int current_page = 1;
    RelativeLayout mainsearchlayout;
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<HomePageItemModel>();
    SearchDidYouKnowAdapter newsAdapter;
    LoaderControl loaderControl;
    /**
     * Lets loaderControl.start() run at most once for this fragment instance, since the flag is
     * never set back to true.
     */
    boolean showloder = true;
    /**
     * Shared by the page-loading progress thread and the Runnables it posts. It counts up in steps
     * of 10, so the bar runs from 0 to 100.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    SwipeRefreshLayout swipeRefreshLayout;
    boolean ispulltorefresh = false;
    /**
     * Each request takes its callback from searchGeneration.result(this), and each pull-to-refresh
     * calls next() on it before the list is reloaded.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();
    AppAnalyticData appAnalyticData;
    /**
     * Set once the view exists; setMenuVisibility hides the keyboard only when this is true.
     */
    private boolean firstcheck;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        // Every fragment view built here starts with its analytic record and font; appAnalyticData
        // is filled later in setAnalyticData and written in insertAnalyticRecord.
        firstcheck = true;
        appAnalyticData = new AppAnalyticData();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        newsAdapter = new SearchDidYouKnowAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(newsAdapter);
        // The scroll listener below casts this manager to LinearLayoutManager, so a manager of any
        // other type would make every scroll throw.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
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
                // Checks whether the last loaded row is on screen. For example, with 5 rows
                // visible, the first visible at position 10, and 15 rows in all, 5 + 10 >= 15, so
                // page current_page+1 is requested once.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        //Do pagination.. i.e. fetch new data
                        loading = true;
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
                    JZVideoPlayer jzvd = (JZVideoPlayer) view.findViewById(R.id.video_view);
                    if (jzvd != null && JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    homePageData.clear();
                    searchGeneration.next();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    newsAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                }catch (Exception e){
                }
            }
        });
        // A recreated view keeps the fields of the same fragment instance, so rows already loaded
        // are shown again without a new request; only an empty list triggers the first fetch.
        if (homePageData.isEmpty()) {
            globalsearchwithtype();
        }
        return view;
    }

    /**
     * When nothing has focus, a new unattached View supplies the window token. Failures such as a
     * null activity are caught and ignored.
     */
    void hideKeyboard(Activity act) {
        try {
            InputMethodManager imm = (InputMethodManager) act.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = act.getCurrentFocus();
            if (view == null) {
                view = new View(act);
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
     * Builds and posts the search request for current_page. Every request carries SearchType
     * DidYouKnow, the page number, the current text of SearchActivity.edt_search_text, and the
     * latitude and longitude stored in ZamitSharedPref. The reply is handled by the callback from
     * searchGeneration, which wraps this fragment.
     */
    public void globalsearchwithtype() {



            // Page 1, which covers the first load and refresh, shows no page progress bar. Later
            // pages show the bar while loading is set; otherwise they start the loader once.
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


                //for progressbar start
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
                //for progressbar end
            }

            try {
                Map<String, String> params = new HashMap<>();
                params.put("SearchType", "DidYouKnow");
                params.put("pageNo", String.valueOf(current_page));
                params.put("SearchKeyword",SearchActivity.edt_search_text.getText().toString());
                params.put("Latitude",ZamitSharedPref.getInstance(mContext).getUserLattitude());
                params.put("Longitude",ZamitSharedPref.getInstance(mContext).getUserLongitude());
                Logger.e("para", params.toString());
                UploadDocumentTest testUpdateTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, params, searchGeneration.result(this), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch,true);
                testUpdateTest.postUserRequest();
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    /**
     * Reads a reply of the form {success, data[]} into HomePageItemModel rows appended to
     * homePageData. If success is false or data is empty, nothing changes. Any required key that
     * is missing or of the wrong type throws inside the loop, the catch ends the parse, and rows
     * added before that stay in the list.
     */
    private void parseData(String result) {
        try {
            JSONObject object = new JSONObject(result);
            boolean isSuccess = object.getBoolean("success");
            // The refresh spinner stops on any reply that can be parsed, even one with success
            // false.
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            if (isSuccess) {
                JSONArray jsonArray = object.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomePageItemModel model = new HomePageItemModel();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        model.setNewsFeedID(jsonObject.getString("newsFeedID"));
                        model.setTypeName(jsonObject.getString("typeName"));
                        model.setTypeShortName(jsonObject.getString("typeShortName"));
                        model.setNewsTitle(jsonObject.getString("newsTitle"));
                        model.setNewsDesc(jsonObject.getString("newsDesc"));
                        model.setNewsThumb(jsonObject.getString("newsThumb"));
                        model.setNewsImage(jsonObject.getString("newsImage"));
                        model.setNewsVideo(jsonObject.getString("newsVideo"));
                        model.setFeedDate(jsonObject.getString("feedDate"));
                        model.setFeedTime(jsonObject.getString("feedTime"));
                        model.setLikeCount(jsonObject.getString("likeCount"));
                        model.setReviewCount(jsonObject.getString("reviewCount"));
                        model.setIsLiked(jsonObject.getBoolean("isLiked"));
                        model.setIsCommented(jsonObject.getBoolean("isCommented"));
                        model.setIsbookmarked(jsonObject.getBoolean("isBookmarked"));
                        model.setBookmarkCount(jsonObject.getString("bookmarkCount"));
                        model.setQuoteBy(jsonObject.getString("quoteBy"));
                        model.setStartDate(jsonObject.getString("startDate"));
                        model.setEndDate(jsonObject.getString("endDate"));
                        model.setStartDisplayDate(jsonObject.getString("startDisplayDate"));
                        model.setEndDisplayDate(jsonObject.getString("endDisplayDate"));
                        model.setStartTime(jsonObject.getString("startTime"));
                        model.setStartDisplayTime(jsonObject.getString("startDisplayTime"));
                        model.setHostName(jsonObject.getString("hostName"));
                        model.setVenueName(jsonObject.getString("venueName"));
                        model.setNewsPoll(jsonObject.getBoolean("isNewsPoll"));
                        // There are three cases for poll: a non-null object marks the row as
                        // having a poll and stores its ID and name; an explicit null marks it
                        // false; if the key is absent, the model keeps its default.
                        if (jsonObject.has("poll")) {
                            if (!jsonObject.isNull("poll")) {
                                model.setispolltogive(true);
                                JSONObject jsonObjectPoll = jsonObject.getJSONObject("poll");
                                PollData data = new PollData();
                                data.setPollID(jsonObjectPoll.getString("newsPollID"));
                                data.setPollName(jsonObjectPoll.getString("pollName"));
                                model.setPollData(data);
                            } else {
                                model.setispolltogive(false);
                            }
                        }
                        homePageData.add(model);
                    }
                    newsAdapter.notifyDataSetChanged();
                    // On later pages, clearing loading lets scrolling request the next page. Page
                    // 1 jumps to the top so that a refreshed list starts at its first row.
                    if (current_page > 1) {
                        loading = false;
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        loading = false;
                                    }
                                },
                                1000);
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
        // The page progress bar and the loader are hidden before parsing, so they disappear even
        // if parseData finds nothing or fails.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            String result = String.valueOf(response);
            parseData(result);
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
        // A failed page request takes the page number back. For example, if page 3 fails,
        // current_page returns to 2, and the next scroll to the end asks for page 3 again. Page 1
        // is never decremented.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Leaving the activity stops playback and writes the analytic record, with the out time,
        // for this visit.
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

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // When this page becomes the visible one, any playing video stops and, once the view
        // exists, the soft keyboard is hidden.
        if (menuVisible) {
            JZVideoPlayer.releaseAllVideos();
            if(firstcheck) {
                hideKeyboard(getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        // Applies one like or bookmark change made on another screen to the row at
        // AppData.updated_listposition. For example, if bookmarkCount is "7", it becomes "8" when
        // listbookemarked_action is true and "6" when it is false. Each flag is cleared after use,
        // and the refresh flag is cleared only when rows are loaded.
        if (AppData.refreshparentlist_News) {
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_News = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    int numberbookmarkCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    String bookmarkCount = "";
                    if (AppData.listbookemarked_action)
                        bookmarkCount = String.valueOf(numberbookmarkCount + 1);
                    else
                        bookmarkCount = String.valueOf(numberbookmarkCount - 1);
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(bookmarkCount);
                    newsAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    int numbelikeCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    String likeCount = "";
                    if (AppData.listlike_action) {
                        likeCount = String.valueOf(numbelikeCount + 1);
                    } else {
                        likeCount = String.valueOf(numbelikeCount - 1);
                    }
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(likeCount);
                    newsAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                }
            }
        }
    }

    /**
     * Starts a new analytic record for this visit, with module, page type, in time and app
     * version. The network is stored as "WIFI", as the mobile network class from Utilities for
     * "MOBILE", and as "NOT CONNECTED" for anything else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeDidyouknow);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String internetStatus = Utilities.getNetworkType(mContext);
        if (internetStatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (internetStatus.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord() {
        // Sets the out time just before the insert, so the record covers the visit from the last
        // onResume until now.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData obj_crud_analyticData = new CRUD_AnalyticData(mContext);
        obj_crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void buttonPressed(String position) {
    }

    @Override
    public void onInit(int status) {
    }

}

/*
 * Shows search results of type Tips for the keyword typed in SearchActivity's static search field,
 * loading them page by page from the GlobalSearch endpoint into a RecyclerView. onCreateView wires
 * up the list and sends the first request. globalsearchwithtype builds each request, notifySuccess
 * hands the JSON to parseData, which appends rows to homePageData, and notifyError rolls the page
 * back. Scrolling to the end raises current_page and requests the next page, guarded by loading,
 * while pull-to-refresh clears everything and starts again at page 1. Videos are released when
 * rows leave the screen, on pause, on detach and when the fragment becomes visible, and the
 * lifecycle methods time an analytic record.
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
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchTipsAdapter;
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

/**
 * Of the interfaces, IResult receives request outcomes and DataInsertListener's insertdata writes
 * the analytic record, while buttonPressed and onInit have empty bodies.
 */
public class SearchTipsFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener{

    Context mContext;
    Typeface roboto_regular;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    SearchTipsAdapter newsAdapter;
    RelativeLayout mainsearchlayout;
    /**
     * Guards paging: while true, scrolling starts no new request. Only parseData (for pages above
     * 1), a failed request and pull-to-refresh clear it, so an empty page leaves it set and no
     * further pages load until a refresh.
     */
    public boolean loading = false;
    /**
     * 1-based page number sent as pageNo; raised before each scroll request, reset to 1 by refresh
     * and lowered again when a page request fails.
     */
    private int current_page = 1;
    /**
     * Snapshots of the layout manager taken in onScrolled to test whether the last row is on
     * screen.
     */
    private int visibleItemCount,pastVisiblesItems,totalItemCount;
    /**
     * Kept as a field so it outlives view recreation; onCreateView requests page 1 only when it is
     * empty.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    LoaderControl loaderControl;
    /**
     * Lets the branch in globalsearchwithtype start loaderControl at most once per fragment
     * instance.
     */
    boolean showloder = true;
    /**
     * Shared between the UI thread, which resets it, and the background thread that counts it up
     * in steps of 10.
     */
    private int progressStatus = 0;
    /**
     * A Handler binds to the looper of the thread that creates it, so posted progress updates run
     * on the fragment's creating thread rather than on the background counter thread.
     */
    private Handler handler = new Handler();
    /**
     * Set by pull-to-refresh so that the response or an error stops the refresh spinner.
     */
    boolean ispulltorefresh = false;
    /**
     * Advanced on each refresh; every request's callback is taken from result(this) at request
     * time.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();
    /**
     * Filled with in-time, version and network in onResume and given its out-time when written.
     */
    AppAnalyticData appAnalyticData;
    /**
     * Set true in onCreateView and never cleared here, so it only tells setMenuVisibility whether
     * the view has been built.
     */
    private boolean firstcheck;



    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView","SearchSchoolFragment call...***********************");
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        firstcheck = true;
        appAnalyticData = new AppAnalyticData();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Regular.ttf");
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext,mainsearchlayout);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView_school_list);
        // The fragment is passed as both listener arguments of the adapter; parseData appends to
        // homePageData and then notifies this adapter.
        newsAdapter = new SearchTipsAdapter(mContext,homePageData,this,this);
        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(newsAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // getChildCount counts attached rows and findFirstVisibleItemPosition is -1 when
                // nothing is shown, so an empty list gives 0 + -1 >= 0, which is false, and no
                // request is made.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    // Example: with 10 items, first visible position 6 and 4 rows attached, 6 + 4
                    // >= 10, so page 2 is requested; loading is set first to block repeat calls
                    // from further scroll events.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page = current_page + 1;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow( View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow( View view) {

                try {
                    // Runs as a row scrolls off. If that row's player holds the media manager's
                    // current source and the current player is not fullscreen, all playback stops;
                    // a fullscreen player keeps playing. Exceptions are only logged.
                    JZVideoPlayer player = view.findViewById(R.id.video_view);
                    if (player != null && JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        // implement on refresh listener
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // on refresh call service
                    ispulltorefresh = true;
                    // Order matters: data is emptied and the page reset before the request, so
                    // page 1's rows are appended into an empty list. loading is cleared so
                    // scrolling works again even after an empty page, the recycled pool drops
                    // cached row views, and the adapter is told before new data arrives.
                    homePageData.clear();
                    searchGeneration.next();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    newsAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                }
                catch (Exception ex){

                }

            }
        });

        // A recreated view with rows already loaded shows them again without a new request.
        if (homePageData.isEmpty()) {
            globalsearchwithtype();
        }
        return  view;
    }


    void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        catch (Exception ex){

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public  void globalsearchwithtype()
    {
        // Pages above 1 show progress feedback; page 1, from the first load or a refresh, shows
        // none here.
        if (current_page > 1) {
            // loading is true when the scroll listener made the call; the bar then restarts from
            // 0.
            if (loading)
            {
                progressBar.setVisibility(View.VISIBLE);
                progressStatus = 0;
            }
            else {
                progressBar.setVisibility(View.GONE);
                // Reached only for a page above 1 called while loading is false, and it starts the
                // loader only once.
                if (showloder){
                    loaderControl.start();
                    showloder = false;
                }

            }

            // Counts progressStatus up to 100 in steps of 10 every 200 ms, about two seconds from
            // 0, posting each value to the bar; it runs on whether or not the response has
            // arrived.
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
        }
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("SearchType", "Tips");
            params.put("pageNo", String.valueOf(current_page));
            // The keyword is read from the activity's static field at call time, so a later page
            // uses whatever text is in the box then.
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());

            Logger.e("para",params.toString());
            // The callback comes from searchGeneration.result(this) rather than being the fragment
            // itself. If building the request throws, the exception is only logged and loading
            // stays as it was.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, params, searchGeneration.result(this), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch,true).postUserRequest();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void parseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The spinner stops before success is checked, so a response that parses but reports
            // failure still ends the refresh.
            if (ispulltorefresh){
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            // A response without success true changes nothing, not even the paging guard.
            if (jsonObject.getBoolean("success")) {

                JSONArray list = jsonObject.getJSONArray("data");
                if (list.length() > 0) {
                    for (int i = 0; i < list.length(); i++) {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject feedJson = list.getJSONObject(i);

                        // Every key is read with getString or getBoolean, which throw when the key
                        // is missing; the outer catch then ends the whole page, and rows already
                        // added stay in homePageData without a notify.
                        homePageItemModel.setNewsFeedID(feedJson.getString("newsFeedID"));
                        homePageItemModel.setTypeName(feedJson.getString("typeName"));
                        homePageItemModel.setTypeShortName(feedJson.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(feedJson.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(feedJson.getString("newsDesc"));

                        homePageItemModel.setNewsThumb(feedJson.getString("newsThumb"));
                        homePageItemModel.setNewsImage(feedJson.getString("newsImage"));
                        homePageItemModel.setNewsVideo(feedJson.getString("newsVideo"));
                        homePageItemModel.setFeedDate(feedJson.getString("feedDate"));
                        homePageItemModel.setFeedTime(feedJson.getString("feedTime"));

                        homePageItemModel.setLikeCount(feedJson.getString("likeCount"));
                        homePageItemModel.setReviewCount(feedJson.getString("reviewCount"));
                        homePageItemModel.setIsLiked(feedJson.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(feedJson.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(feedJson.getBoolean("isBookmarked"));
                        homePageItemModel.setBookmarkCount(feedJson.getString("bookmarkCount"));
                        homePageItemModel.setQuoteBy(feedJson.getString("quoteBy"));

                        homePageItemModel.setStartDate(feedJson.getString("startDate"));
                        homePageItemModel.setEndDate(feedJson.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(feedJson.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(feedJson.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(feedJson.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(feedJson.getString("startDisplayTime"));
                        homePageItemModel.setHostName(feedJson.getString("hostName"));
                        homePageItemModel.setVenueName(feedJson.getString("venueName"));

                        homePageItemModel.setNewsPoll(feedJson.getBoolean("isNewsPoll"));

                        // Three cases: a missing poll key leaves ispolltogive untouched, a JSON
                        // null sets it false, and an object sets it true with a PollData holding
                        // its id and name.
                        if (feedJson.has("poll")){
                            if (!feedJson.isNull("poll")){
                                homePageItemModel.setispolltogive(true);
                                JSONObject pollJson = feedJson.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(pollJson.getString("newsPollID"));
                                pollData.setPollName(pollJson.getString("pollName"));
                                homePageItemModel.setPollData(pollData);
                            }
                            else {
                                homePageItemModel.setispolltogive(false);
                            }
                        }

                        homePageData.add(homePageItemModel);
                    }
                    newsAdapter.notifyDataSetChanged();
                    // A later page clears loading now and again after one second; the first page
                    // instead scrolls to the top, where refreshed results start.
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
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void notifySuccess( String requestTag,  JSONObject response) {
        // The response object is turned back into text and parsed again by parseData; anything
        // that escapes parseData is swallowed here.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            parseData(String.valueOf(response));
        } catch (Exception ex) {

        }
    }

    @Override
    public void notifyError( String requestTag,  VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // Rolls back the page raised by the scroll listener so the next scroll asks for it again.
        // Example: page 3 fails, current_page returns to 2, loading clears, and the next
        // end-of-list scroll requests 3. Page 1 is never lowered to 0.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;

    }
    /**
     * Empty: actions from this listener are ignored.
     */
    @Override
    public void buttonPressed( String action) {

    }



    @Override
    public void onDetach() {
        super.onDetach();
        // Stops playback and writes the analytic record as the fragment leaves its activity.
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback never continues while the fragment is paused.
        JZVideoPlayer.releaseAllVideos();
    }
    /**
     * The TextToSpeech init status is ignored.
     */
    @Override
    public void onInit(int status) {

    }

    @Override
    public void insertdata() {
        // Called through DataInsertListener; writes the record with the in-time from the last
        // onResume.
        insertAnalyticRecord();
    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        // Runs when the fragment becomes visible. Before onCreateView, firstcheck is false and the
        // keyboard is left alone.
        if (isVisibleToUser) {
            JZVideoPlayer.releaseAllVideos();
            if (firstcheck){
                hideKeyboard(getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the analytic in-time and network.
        setAnalyticData();
        // Applies a like or bookmark change made on another screen to the row at
        // AppData.updated_listposition. That index must be within homePageData, and the stored
        // count must be a decimal integer string, since parseInt throws otherwise and nothing here
        // catches it.
        if (AppData.refreshparentlist_News && homePageData.size() > 0){
            AppData.refreshparentlist_News = false; // set false to not refresh every time on resume

            if (AppData.isupdatebookmarked){
                AppData.isupdatebookmarked = false;
                // Example: count "5" becomes "6" when the action is true and "4" when it is false;
                // the flag is cleared first, so the change applies once.
                int bookmarkCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action){
                    bookmarkCount = bookmarkCount + 1;
                }
                else {
                    bookmarkCount = bookmarkCount -  1;
                }
                homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmarkCount));
                newsAdapter.notifyDataSetChanged();
                // Reset so a later update starts from false.
                AppData.listbookemarked_action = false;
            }
            if (AppData.isupdateliked){
                AppData.isupdateliked = false;
                int likeCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action){
                    likeCount = likeCount + 1;
                }
                else {
                    likeCount = likeCount -  1;
                }
                homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likeCount));
                newsAdapter.notifyDataSetChanged();
                AppData.listlike_action = false;
            }
        }
    }

    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTips);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String isWifiorData = Utilities.getNetworkType(mContext);
        // WIFI and MOBILE are matched case-insensitively. Mobile connections record the network
        // class instead, and any other value is recorded as NOT CONNECTED.
        if (isWifiorData.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }
        else if (isWifiorData.equalsIgnoreCase("MOBILE")){
            String networkgeneration = Utilities.getNetworkClass(mContext);
            appAnalyticData.setNetwork(networkgeneration);
        }
        else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    private void insertAnalyticRecord(){
        // Each call stamps a fresh out-time on the same object and hands it to insertData, so
        // onDetach and insertdata both write with the in-time from the latest onResume.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);

    }
}

/*
 * Shows the video results of a search as a paged list. Each request sends the keyword from
 * SearchActivity's text field, the page number, the stored location and the token to
 * URL_Constant.GlobalSearch. The IResult callbacks either parse the reply into homePageData, which
 * the adapter displays, or roll the page back on failure. Scrolling to the end asks for the next
 * page, and pull-to-refresh clears the list and starts again at page 1. Playback is released on
 * pause, detach, becoming visible and when the playing row leaves the screen; analytic records are
 * stamped on resume and written on detach.
 */
package com.PelmeLix.ZamitOne.Fragment.SearchTabFragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchVideoAdpater;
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
import com.PelmeLix.ZamitOne.Util.SearchGeneration;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZMediaManager;
import com.PelmeLix.ZamitOne.VideoContoler.JZUtils;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerManager;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchVideoFragment extends Fragment implements IResult, DataInsertListener {
    /**
     * True while a next-page request is pending. The scroll listener sets it, and parseData or
     * notifyError clears it.
     */
    public boolean loading = false;
    /**
     * Lets the overlay loader start at most once per fragment instance, because nothing here sets
     * it back to true.
     */
    boolean showloder = true;
    /**
     * Set only by pull-to-refresh, so that whichever callback arrives next stops the refresh
     * spinner and then clears the flag.
     */
    boolean ispulltorefresh = false;
    /**
     * next() is called on each refresh, and result(this) supplies the listener handed to every
     * request.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();
    LoaderControl loaderControl;
    Context mContext;
    Typeface roboto_regular;
    RecyclerView recyclerView;

    /**
     * Held as a field, so it survives the view being recreated. onCreateView then wraps the same
     * list in a new adapter and fetches only when the list is empty.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<HomePageItemModel>();
    SearchVideoAdpater videosAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * Rewritten by the scroll listener on every scroll to decide whether the end of the list is on
     * screen.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * Set true in onCreateView. setMenuVisibility hides the keyboard only when this is true, so
     * calls that come before the view exists skip it.
     */
    private boolean firstcheck;
    /**
     * 1-based page number sent as pageNo. It is incremented before a next-page request and
     * decremented again if that request fails.
     */
    private int current_page = 1;
    RelativeLayout mainsearchlayout;
    AppAnalyticData appAnalyticData;
    /**
     * Progress of the thin bar during next-page loads, in steps of 10 up to 100. It is written by
     * a worker thread and read by runnables posted to handler.
     */
    private int progressStatus = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment, so progress updates posted
     * to it run there and not on the worker thread.
     */
    private Handler handler = new Handler();
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView" , "SearchSchoolFragment call...***********************");
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        // This font is passed to every request and to both alert dialogs in notifyError.
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        firstcheck = true;
        appAnalyticData = new AppAnalyticData();

        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        videosAdapter = new SearchVideoAdpater(mContext, getActivity(), homePageData, this);
        recyclerView.setAdapter(videosAdapter);
        recyclerView.setHasFixedSize(true);
        // The scroll listener casts this manager to LinearLayoutManager, so it must stay one.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The end counts as reached when the children on screen plus the index of the
                // first one cover the whole list. With 5 children shown, first visible position 15
                // and 20 items, 5 + 15 >= 20 fires a request. On an empty list the first position
                // is -1, so 0 + -1 >= 0 is false and nothing is requested.
                visibleItemCount = ((LinearLayoutManager)recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager)recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // loading blocks further page requests until a non-empty page is parsed or the
                // request fails, so one scroll past the end asks for only one page.
                if (!loading){
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before current_page++ and the call, so globalsearchwithtype sees
                        // page > 1 with loading true and shows the progress bar instead of the
                        // overlay loader.
                        loading = true;
                        //reaches the bottom
                        current_page++;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ","  "+(visibleItemCount + pastVisiblesItems)+" >= "+totalItemCount);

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
                // Players are released only when the row leaving the screen holds the data source
                // now playing and the current player is not fullscreen, so a fullscreen video
                // keeps playing. Exceptions are only printed.
                try {
                    JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.news_video);
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer videoPlayer = JZVideoPlayerManager.getCurrentJzvd();
                        if (videoPlayer != null && videoPlayer.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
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
                try{
                    // The order matters. The flag tells the next callback to stop the spinner, and
                    // the list and page are reset before the request so page 1 replaces the old
                    // results. Clearing loading lets scrolling page again after the refresh.
                    ispulltorefresh = true;
                    homePageData.clear();
                    searchGeneration.next();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Cached row views are dropped and the adapter is told before the request, so
                    // the empty list shows while page 1 loads. Any exception in this block is
                    // ignored.
                    recyclerView.getRecycledViewPool().clear();
                    videosAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                }catch (Exception e){}
            }
        });
        // Loads page 1 for the keyword typed when the view is created for an empty list.
        if (homePageData.isEmpty()) {
            globalsearchwithtype();
        }

        return view;
    }
    public void releaseVideo(){
        JZVideoPlayer.releaseAllVideos();
    }

    public void globalsearchwithtype() {
        // Page 1 loads, both the first load and a refresh, skip both indicators. For a next page
        // loading is already true, so the thin bar is shown and restarted from 0. The else branch
        // starts the overlay loader, at most once because showloder then becomes false.
        if(current_page > 1) {
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                progressStatus = 0;
            } else {
                progressBar.setVisibility(View.GONE);
                if(showloder){
                    loaderControl.start();
                    showloder = false;
                }
            }
            // The worker adds 10 every 200 ms until progressStatus reaches 100, so a bar restarted
            // at 0 fills in 10 steps, about two seconds, whenever the response arrives. Each
            // posted runnable reads progressStatus when it runs, not when it was posted.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    while (progressStatus < 100) {
                        // Update the progress status
                        progressStatus +=10;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(progressStatus);
                            }
                        });
                        // Try to sleep the thread for 200 milliseconds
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
            // The keyword is read from SearchActivity's static text field when the request is
            // built, so every page, including after a refresh, uses whatever text is there now.
            // Any exception while building or sending the request is only printed.
            Map<String, String> params = new HashMap<String, String>();
            params.put("SearchType","Videos");
            params.put("pageNo", String.valueOf(current_page));
            params.put("SearchKeyword",SearchActivity.edt_search_text.getText().toString());
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude",ZamitSharedPref.getInstance(mContext).getUserLongitude());

            Logger.e("para", params.toString());
            UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, params, searchGeneration.result(this), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch, true);
            upload.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Any failure is swallowed and the keyboard stays as it is, for example a null activity when
     * this is called before attachment.
     */
    void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }
    /**
     * The refresh spinner stops first, whatever the reply holds. Items are appended only when
     * success is true. When success is false, the list, the adapter and loading are all left as
     * they were.
     */
    private void parseData(String data) {
        try {
            JSONObject response = new JSONObject(data);
            if(ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            if (response.getBoolean("success") == true) {

                JSONArray jsonArray = response.getJSONArray("data");
                if (jsonArray.length() > 0) {

                    // Each scalar field is read with getString or getBoolean, which throw
                    // JSONException when a key is missing. The catch below then ends parsing, and
                    // items already added stay in homePageData without an adapter notification.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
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
                        homePageItemModel.setNewsPoll(jsonObject.getBoolean("isNewsPoll"));
                        homePageItemModel.setEpisodeCount(jsonObject.getString("episodeCount"));
                        homePageItemModel.setSourceUrl(jsonObject.getString("sourceUrl"));

                        // lastFeedSeries is optional, and a missing key or JSON null leaves it
                        // unset. When it is present, all nine of its keys must exist.
                        if (!jsonObject.isNull("lastFeedSeries")) {
                            JSONObject lastFeedSeries = jsonObject.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeriesModel = new LastFeedSeries();
                            lastFeedSeriesModel.setSeriesId(lastFeedSeries.getString("seriesID"));
                            lastFeedSeriesModel.setEpisodeName(lastFeedSeries.getString("episodeName"));
                            lastFeedSeriesModel.setEpisodeLength(lastFeedSeries.getString("episodeLength"));
                            lastFeedSeriesModel.setPodcastPath(lastFeedSeries.getString("podcastPath"));
                            lastFeedSeriesModel.setVideoPath(lastFeedSeries.getString("videoPath"));
                            lastFeedSeriesModel.setPostedDate(lastFeedSeries.getString("postedDate"));
                            lastFeedSeriesModel.setPodcastthumbpath(lastFeedSeries.getString("podcastThumbPath"));
                            lastFeedSeriesModel.setVideoThumbPath(lastFeedSeries.getString("videoThumbPath"));
                            lastFeedSeriesModel.setEpisodeTitle(lastFeedSeries.getString("episodeTitle"));
                            homePageItemModel.setLastFeedSeries(lastFeedSeriesModel);
                        }
                        // There are three cases. A missing poll key leaves ispolltogive at the
                        // model's default, a JSON null sets it to false, and an object sets it to
                        // true and stores the poll's ID and name.
                        if(jsonObject.has("poll")) {
                            if (!jsonObject.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);
                                JSONObject pollJson = jsonObject.getJSONObject("poll");
                                PollData StructPollData = new PollData();
                                StructPollData.setPollID(pollJson.getString("newsPollID"));
                                StructPollData.setPollName(pollJson.getString("pollName"));
                                homePageItemModel.setPollData(StructPollData);
                            } else {
                                homePageItemModel.setispolltogive(false);
                            }
                        }
                        homePageData.add(homePageItemModel);
                    }

                    Logger.e("new data inserted in video", "=====> " + homePageData.size());
                    videosAdapter.notifyDataSetChanged();

                    // For a next page, loading is cleared at once and again one second later
                    // through a Handler on the calling thread. A first page instead scrolls to the
                    // top, so refreshed results start at position 0.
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
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both indicators are hidden before parsing. The response object is turned back into text
        // because parseData takes a string.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            parseData(String.valueOf(response));
        }catch (Exception e){}
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if(ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // A failed next-page request rolls the page back, so the next scroll to the end asks for
        // the same page again. If page 3 fails, current_page returns to 2 and the following scroll
        // increments it to 3. loading is cleared in every case so scrolling can retry.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);
        String json;
        // Only errors that carry an HTTP response lead to dialogs. The body is decoded as UTF-8
        // and must be JSON with a message key; otherwise the JSONException is printed and nothing
        // is shown.
        if (error.networkResponse != null) {
            json = null;
            NetworkResponse response = error.networkResponse;
            if (response.data != null) {
                try {
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject responce = new JSONObject(json);
                String message = responce.getString("message");
                // The message dialog needs the fragment to be attached. A non-null isLogout shows
                // the session logout dialog with the same message whether or not the fragment is
                // attached.
                if(getActivity() != null && isAdded()){
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                if(!responce.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message,"OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This DataInsertListener callback writes the analytic record covering the time since the last
     * onResume, the same write that onDetach performs.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        insertAnalyticRecord();
        JZVideoPlayer.releaseAllVideos();
    }
    @Override
    public void setMenuVisibility(boolean visible) {
        // The AppData page fields are set on every call, whether hidden or shown. Only on becoming
        // visible is the keyboard hidden (when firstcheck is true), all videos released and
        // Constant.seriesId reset to "-1".
        super.setMenuVisibility(visible);
        AppData.pageName = URL_Constant.Search;
        AppData.pageTypeName = URL_Constant.PageTypeVideos;
        AppData.visibleFragment = URL_Constant.PageTypeVideos;
        if (visible) {
            if (firstcheck)
                hideKeyboard(getActivity());
            JZVideoPlayer.releaseAllVideos();
            Constant.seriesId = "-1";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        // These flags are only cleared here. They are applied only when the list has items;
        // otherwise they stay set for a later resume. The bookmark and like updates are
        // independent, and both may apply to the row at updated_listposition.
        if (AppData.refreshparentlist_Video) {
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_Video = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // Counts are stored as strings, so each is parsed, moved by one and stored
                    // back. A bookmarkCount of "4" becomes "5" when listbookemarked_action is true
                    // and "3" when it is false. The action flag is then reset to false.
                    String count = homePageData.get(AppData.updated_listposition).getBookmarkCount();
                    int intcount = Integer.parseInt(count);
                    if (AppData.listbookemarked_action) {
                        intcount = intcount + 1;
                    } else {
                        intcount = intcount - 1;
                    }
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(intcount));
                    videosAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    String count = homePageData.get(AppData.updated_listposition).getLikeCount();
                    int intcount = Integer.parseInt(count);
                    if (AppData.listlike_action) {
                        intcount = intcount + 1;
                    } else {
                        intcount = intcount - 1;
                    }
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(intcount));
                    videosAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                }

            }
        }
    }
    /**
     * Stamps the in-time, app version and network on the shared appAnalyticData at each resume.
     * The network is "WIFI", the mobile network class from Utilities, or "NOT CONNECTED" for
     * anything else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideos);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String network = Utilities.getNetworkType(mContext);
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    /**
     * Stamps the out-time and writes the record through CRUD_AnalyticData. The same object is
     * reused, so its in-time is whatever the last onResume set.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData dbHelpaer = new CRUD_AnalyticData(mContext);
        dbHelpaer.insertData(appAnalyticData);
    }
}

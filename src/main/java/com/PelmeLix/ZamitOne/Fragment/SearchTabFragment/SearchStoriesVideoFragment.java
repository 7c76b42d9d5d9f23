/*
 * Shows paged story and video search results with pull to refresh, inline video playback and
 * analytics. onCreateView wires a RecyclerView over the shared homePageData list. Scrolling to the
 * end or refreshing calls globalsearchwithtype, which posts the keyword, location and
 * current_page. The reply arrives in notifySuccess, which appends parsed rows, or in notifyError,
 * which rolls the page back. The loading flag and current_page form the paging state shared by the
 * scroll listener, the request and both callbacks. onResume starts an analytics entry and applies
 * like and bookmark changes passed through AppData, and onDetach and insertdata store the entry.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchStoriesVideoAdpater;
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
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the network callback (IResult) for its own search requests and as a DataInsertListener
 * whose insertdata call stores the current analytics entry; the adapter receives this instance as
 * its last constructor argument.
 */
public class SearchStoriesVideoFragment extends Fragment implements IResult, DataInsertListener {

    Context mContext;


    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;

    Typeface roboto_regular;

    /**
     * True while a page beyond the first is being fetched, and the scroll listener requests
     * nothing while it is set. parseData clears it after a later page arrives and notifyError
     * clears it on failure. An empty or unsuccessful page leaves it true, so paging stops until a
     * pull to refresh resets it.
     */
    public boolean loading = false;
    ProgressBar progressBar;

    SwipeRefreshLayout swipeRefreshLayout;

    RelativeLayout mainsearchlayout;

    SearchStoriesVideoAdpater videosAdapter;

    /**
     * Scratch values that the scroll listener refreshes on every scroll event to decide when the
     * end of the list is on screen.
     */
    private int visibleItemCount;
    private int pastVisiblesItems;
    private int totalItemCount;
    private boolean firstcheck;

    /**
     * Cleared after the first start, so the full-screen loaderControl is started at most once per
     * fragment instance.
     */
    boolean showloder=true;
    /**
     * Set by a pull to refresh so that the first reply, success or error, stops the refresh
     * spinner.
     */
    boolean ispulltorefresh=false;
    /**
     * onRefresh advances it with next(), and the request is given searchGeneration.result(this),
     * not this fragment directly, as its callback.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();
    /**
     * The same list instance the adapter was given, so rows added or cleared here reach the screen
     * once notifyDataSetChanged is called.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<HomePageItemModel>();

    LoaderControl loaderControl;
    /**
     * One-based page number sent as pageNo. The scroll listener increments it, notifyError steps
     * it back after a failed later page, and onRefresh resets it to 1.
     */
    private int current_page = 1;

    /**
     * A single analytics entry reused across visits: onResume fills its module, in time and
     * network, and insertAnalyticRecord stamps its out time and stores it.
     */
    AppAnalyticData appAnalyticData;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);

        // The host activity serves as the context for fonts, the loader, shared preferences and
        // the analytics store.
        mContext = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");


        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        // Starts false and becomes true here, so setMenuVisibility hides the keyboard only once
        // the view has been built.
        firstcheck = true;


        appAnalyticData = new AppAnalyticData();



        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        // Full-screen loader drawn over mainsearchlayout; globalsearchwithtype starts it and both
        // network callbacks stop it.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);

        progressBar = view.findViewById(R.id.progressBarSearch);


        swipeRefreshLayout= (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));




        videosAdapter = new SearchStoriesVideoAdpater(mContext, getActivity(), homePageData,SearchStoriesVideoFragment.this);
        recyclerView.setAdapter(videosAdapter);

        recyclerView.setHasFixedSize(true);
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

                // These casts rely on the layout manager set above extending LinearLayoutManager.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    // Fires when the last item is on screen. With 20 items, first visible position
                    // 15 and 5 children visible, 5 + 15 >= 20, so page 2 is requested. On an empty
                    // list the first visible position is -1, so 0 + -1 >= 0 fails and nothing is
                    // requested.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request so that further scroll events during the fetch do
                        // not ask for the same page again.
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
            public void onChildViewAttachedToWindow(View view) {


            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {


                try {

                    // Only rows holding a news_video player matter. Release happens when the
                    // detached row's data sources include the URI now playing, so a video stops
                    // once its row scrolls off screen.
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.news_video);
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // keep playing when the current player is in fullscreen
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }catch (Exception e){
                    // Any failure here is only logged, so a detach never interrupts scrolling.
                    e.printStackTrace();
                }


            }
        });



        // Refresh items
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // The order of resets matters. The list is emptied and the page is set to 1
                    // with loading false before the request, so the reply lands in an empty list
                    // as page 1 and scrolls to the top. searchGeneration.next() runs before
                    // globalsearchwithtype builds its callback from searchGeneration.result.
                    ispulltorefresh = true;
                    homePageData.clear();
                    searchGeneration.next();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Drops cached row views so that none is reused from before the refresh when
                    // the empty list is redrawn.
                    recyclerView.getRecycledViewPool().clear();
                    videosAdapter.notifyDataSetChanged();
                    // The spinner is stopped in parseData or notifyError.
                    globalsearchwithtype();
                } catch (Exception e) {
                }
            }
        });


        // Loads page 1 as soon as the view is built for an empty list.
        if (homePageData.isEmpty()) {
            globalsearchwithtype();
        }

        return view;
    }

    /**
     * Public hook that stops inline playback without touching the list or the paging state.
     */
    public void releaseVideo() {
        JZVideoPlayer.releaseAllVideos();

    }
    /**
     * Shared between the progress thread and the runnables it posts to the handler; it is reset to
     * 0 when a loading request starts.
     */
    private int progressStatus = 0;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment, and progress updates run there.
     */
    private Handler handler = new Handler();
    /**
     * Builds and posts one search request for current_page. For pages after the first it also
     * shows progress: the inline progressBar when loading is set, otherwise the full-screen loader
     * on its first use. Page 1 shows neither here.
     */
    public void globalsearchwithtype() {


        if (current_page > 1) {
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                progressStatus= 0;
            } else {
                progressBar.setVisibility(View.GONE);
                if (showloder) {
                    loaderControl.start();
                    showloder = false;
                }
            }
            // Start lengthy operation in a background thread
            new Thread(new Runnable() {
                public void run() {
                    while (progressStatus < 100) {
                        progressStatus += 10;
                        // Update the progress bar with the current value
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
            HashMap<String, String> params = new HashMap<>();
            // The keyword is read from SearchActivity's static search field at call time, so each
            // page uses whatever text is in the box at that moment.
            params.put("SearchType", "StoryVideo");
            params.put("pageNo", String.valueOf(current_page));
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            // Latitude and longitude come from the values stored in ZamitSharedPref.
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
            Logger.e("para", params.toString());
            // The callback passed is searchGeneration.result(this), and the stored user token is
            // passed along with the request.
            UploadDocumentTest UploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, params, searchGeneration.result(SearchStoriesVideoFragment.this), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch, true);
            UploadDocument.postUserRequest();

        } catch (Exception e) {
            // Failures while building or posting the request are only logged. No callback runs, so
            // the loaders and the loading flag are left as they were.
            e.printStackTrace();
        }

    }



    /**
     * Hides the soft keyboard for the activity's focused window; any failure, such as a null
     * activity, is swallowed.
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


    /**
     * Turns a search reply into rows appended to homePageData. It stops a pending refresh spinner
     * first, whatever the outcome, and adds rows only when success is true and data is non-empty.
     * Each field is read with getString or getBoolean, so one missing key throws and ends the loop
     * with only a log. Rows already added from that page stay in the list, and
     * notifyDataSetChanged is skipped.
     */
    private void parseData(String data) {
        try {
            JSONObject json = new JSONObject(data);
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            if (json.getBoolean("success")) {

                JSONArray homeArry = json.getJSONArray("data");
                if (homeArry.length() > 0) {

                    for (int i = 0; i < homeArry.length(); i++) {


                        HomePageItemModel model = new HomePageItemModel();

                        JSONObject jsonObject = homeArry.getJSONObject(i);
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

                        model.setEpisodeCount(jsonObject.getString("episodeCount"));
                        model.setSourceUrl(jsonObject.getString("sourceUrl"));


                        // lastFeedSeries is optional: isNull is true for both a null value and a
                        // missing key, and either leaves it unset.
                        if(!jsonObject.isNull("lastFeedSeries")) {
                            JSONObject jsonlastFeedSeries = jsonObject.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(jsonlastFeedSeries.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(jsonlastFeedSeries.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(jsonlastFeedSeries.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(jsonlastFeedSeries.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(jsonlastFeedSeries.getString("videoPath"));
                            lastFeedSeries.setPostedDate(jsonlastFeedSeries.getString("postedDate"));
                            lastFeedSeries.setPodcastthumbpath(jsonlastFeedSeries.getString("podcastThumbPath"));
                            lastFeedSeries.setVideoThumbPath(jsonlastFeedSeries.getString("videoThumbPath"));
                            lastFeedSeries.setEpisodeTitle(jsonlastFeedSeries.getString("episodeTitle"));
                            model.setLastFeedSeries(lastFeedSeries);
                        }


                        // poll has three cases. If it is absent, ispolltogive is left untouched.
                        // If it is null, ispolltogive is set to false. If it is an object,
                        // ispolltogive is set to true and the poll's ID and name are copied.
                        if(jsonObject.has("poll")) {

                            if (!jsonObject.isNull("poll")) {
                                model.setispolltogive(true);
                                JSONObject jsonLastFeedSeries = jsonObject.getJSONObject("poll");

                                PollData pollData = new PollData();
                                pollData.setPollID(jsonLastFeedSeries.getString("newsPollID"));
                                pollData.setPollName(jsonLastFeedSeries.getString("pollName"));
                                model.setPollData(pollData);
                            }else {
                                model.setispolltogive(false);

                            }


                        }

                        homePageData.add(model);

                    }

                    Logger.e("new data inserted in video", "=====> " + homePageData.size());
                    videosAdapter.notifyDataSetChanged();
                    // For later pages, loading is cleared now and again one second later. Page 1
                    // instead scrolls back to the top, which covers both the first load and a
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
                }
            }
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Called for a successful reply. It hides both progress indicators before parsing, and parse
     * failures are swallowed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            parseData(String.valueOf(response));
        } catch (Exception e) {
        }
    }

    /**
     * On failure, undoes the page advance so the next scroll retries the same page: if page 3
     * fails, current_page goes back to 2 and the next end-of-list scroll asks for 3 again. The
     * error body is then read as UTF-8 JSON and its message is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // Only a page advanced by the scroll listener is rolled back; page 1 is never decremented.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;
        progressBar.setVisibility(View.GONE);

        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String responseBody = null;
            try {
                if (error.networkResponse.data != null) {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            try {
                // Expects a JSON body with a message; a body that is not JSON is only logged and
                // nothing is shown.
                JSONObject errorobj = new JSONObject(responseBody);
                String strMessage = errorobj.getString("message");
                // The plain alert needs the fragment attached, which is checked with getActivity
                // and isAdded.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, strMessage, "OK");

                }
                // Any non-null isLogout value, true or false, also shows the session logout alert
                // with the same message.
                if (!errorobj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, strMessage, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * DataInsertListener callback that stores the current analytics entry with a fresh out time.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Playback is stopped whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * On detach, stores the analytics entry begun in onResume and stops playback.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        insertAnalyticRecord();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * The page name, page type and visible fragment in AppData are overwritten on every call,
     * shown or hidden. Only the becoming-visible case hides the keyboard, stops playback and
     * resets Constant.seriesId to "-1".
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        AppData.pageName = URL_Constant.Search;
        AppData.pageTypeName = URL_Constant.PageTypeVideoStory;
        AppData.visibleFragment = URL_Constant.PageTypeVideoStory;
        if (menuVisible) {
            if (firstcheck) {
                hideKeyboard(getActivity());
            }
            JZVideoPlayer.releaseAllVideos();

            Constant.seriesId = "-1";

        }
    }

    /**
     * Starts a new analytics entry, then applies a like or bookmark change made elsewhere,
     * signalled through AppData flags and an index into homePageData.
     */
    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();

        // The pending flag is cleared only when the list has rows, so a change reported while the
        // list is empty stays pending for the next resume.
        if (AppData.refreshparentlist_Video) {

            if (homePageData.size() > 0) {
                AppData.refreshparentlist_Video = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // Counts are stored as strings and adjusted by one. A bookmarkCount of "7"
                    // becomes "8" for a bookmark and "6" for a removal, and the action flag is
                    // reset to false afterwards.
                    int totalbookmark = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action) {
                        totalbookmark = totalbookmark + 1;
                    } else {

                        totalbookmark = totalbookmark - 1;

                    }
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(totalbookmark));
                    videosAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    // Likes follow the same rule at the same list position, and both changes can
                    // apply in one resume.
                    int totallike = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        totallike = totallike + 1;
                    } else {
                        totallike = totallike - 1;
                    }
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(totallike));
                    videosAdapter.notifyDataSetChanged();
                    AppData.listlike_action=false;

                }
            }


        }



    }
    /**
     * Fills the reusable analytics entry for this screen with a fresh in time. Wi-Fi is recorded
     * as WIFI, mobile connections by their network class, and anything else as NOT CONNECTED.
     */
    void setAnalyticData()
    {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideoStory);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        String networkType =  Utilities.getNetworkType(mContext);
        if(networkType.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if(networkType.equalsIgnoreCase("MOBILE"))
        {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        }else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    /**
     * Stamps the out time and inserts the entry through CRUD_AnalyticData. The same object is
     * reused, so a second insert before the next onResume keeps the old in time.
     */
    private void insertAnalyticRecord()
    {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(mContext);
        crudAnalyticData.insertData(appAnalyticData);
    }


}

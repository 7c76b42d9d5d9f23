/*
 * Shows a paged list of feed items fetched from the server, with pull-to-refresh, load-more on
 * scroll, release of inline video players, and one analytics record per visit. prepareHomePageData
 * posts the current page number and country code, and the reply comes back through notifySuccess
 * or notifyError, which append rows or roll the page back. The homePageData list, current_page and
 * the loading flag are shared by the scroll listener, the refresh handler, onResume and both
 * callbacks. setAnalyticData stamps the entry time on each resume, and insertAnalyticRecord adds
 * the exit time and stores the record on detach or when the adapter calls insertdata.
 */
package com.PelmeLix.ZamitOne.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.CourseListingAdapter;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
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
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoursesListFragment extends Fragment implements IResult, DataInsertListener {

    /**
     * Static, so each onCreateView overwrites it and every instance and outside class sees the
     * most recently inflated list.
     */
    public static RecyclerView recyclerView;

    LinearLayoutManager mLayoutManager;
    /**
     * True while a next-page request is in flight. It stops the scroll listener from firing again
     * and makes prepareHomePageData show the small progress bar instead of the full loader.
     */
    public boolean loading = false;
    private int visibleItemCount;
    private int pastVisiblesItems, totalItemCount;
    CourseListingAdapter jobAdapter;
    String addevent_title, addevent_desc, addevent_startdate, addevent_enddate;
    String addevent_starttime, addevent_venue;
    boolean iseventalreadyadded = false;
    Context mContext;
    LoaderControl loaderControl;
    /**
     * Set only by a swipe refresh and cleared by the next reply, success or error, so only that
     * reply stops the swipe spinner.
     */
    boolean ispulltorefresh = false;
    Typeface roboto_regular, roboto_mediumbold;

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Lets the full-screen loader run only for the first non-paging load; nothing in this class
     * sets it back to true.
     */
    boolean showloder = true;

    TextView retry;
    /**
     * One-based page sent as PageNo. It is advanced before a load-more request and decremented
     * again if that request fails, so the next scroll retries the same page.
     */
    private int current_page = 1;
    /**
     * The same list instance is handed to the adapter and is never replaced, so clearing or
     * appending here followed by notifyDataSetChanged is how the screen updates.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    LinearLayout main_nointernetconnection;

    RelativeLayout mainhomepagelayout;

    ProgressBar progressBar;
    /**
     * Written by the progress thread and read by the runnables it posts to the main thread.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    AppAnalyticData appAnalyticData;
    Activity mActivity;
    private int REQUEST_CODE_DOC = 234;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        mContext = getActivity();

        appAnalyticData = new AppAnalyticData();

        recyclerView = view.findViewById(R.id.recycler_view);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        progressBar = view.findViewById(R.id.progressBar);

        mainhomepagelayout = view.findViewById(R.id.mainhomepagelayout);

        main_nointernetconnection = view.findViewById(R.id.main_nointernetconnection);
        // The loader overlays mainhomepagelayout; notifySuccess and notifyError stop it.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        // Passing this as the listener lets the adapter call insertdata.
        jobAdapter = new CourseListingAdapter(mContext, homePageData, this);
        recyclerView.setAdapter(jobAdapter);
        // A one-span grid is a single column, and GridLayoutManager extends LinearLayoutManager,
        // which the casts in the scroll listener rely on.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Recorded so the reply knows to stop the swipe spinner.
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    // Cleared so the request is treated as a first page. Since showloder is
                    // already false by then, only the swipe spinner shows.
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Players are released before the recycled views are dropped, so no discarded
                    // row keeps playing.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    jobAdapter.notifyDataSetChanged();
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
                    // Rows without a video_view return null and are skipped.
                    JZVideoPlayer player = (view).findViewById(R.id.video_view);
                    if (player != null) {
                        // Only the row whose player holds the currently playing source triggers a
                        // release, so scrolling away other video rows leaves playback alone.
                        if (JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                            JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                            // A fullscreen player keeps playing after its row
                            // scrolls away.
                            if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                                JZVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 5 children visible, first visible position 15 and 20 items give 5 + 15
                // >= 20, so page 2 is requested. With an empty list the first position is -1, so 0
                // + -1 >= 0 is false and nothing loads.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition();

                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request so further scroll events during the load do not
                        // request the same page twice.
                        loading = true;
                        current_page = current_page + 1;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }


            }
        });

        prepareHomePageData();
        return view;
    }

    private void prepareHomePageData() {

        // A load-more request shows the thin bar from zero. A first or refreshed load hides it,
        // and it shows the full loader only the first time.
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

        // The progress is timed, not tied to the request: ten steps of 10 every 200 ms reach 100
        // in about two seconds. progressStatus is reset only on load-more, so on other loads it is
        // usually already 100 and the thread exits at once.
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

        // PageNo and countryAbbr form the request body, and the stored token goes along for
        // authorization.
        Map<String, String> params = new HashMap<>();
        params.put("PageNo", String.valueOf(current_page));
        params.put("countryAbbr", ZamitSharedPref.getInstance(mContext).getCountryCode());

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(),
                "GetNewsFeed", false);
        // The reply comes back to this fragment through IResult, tagged "GetNewsFeed".
        uploadDocumentTest.postUserRequest();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new visit with a fresh entry time on the same reused analytics
        // object.
        setAnalyticData();
        if (AppData.refreshhomedata) {
            // The shared flag is cleared before reloading, so one request to refresh leads to one
            // reload from page 1.
            AppData.refreshhomedata = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            recyclerView.getRecycledViewPool().clear();
            jobAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // All indicators are hidden and the offline layout stays hidden on any reply, whatever
        // page was requested.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }

        try {
            if (response.getBoolean("success")) {

                JSONArray newsFeeds = response.getJSONArray("data");
                // A successful reply with an empty array changes nothing and leaves loading as it
                // was. After a load-more that reached the end, loading stays true and scrolling
                // stops requesting pages until a refresh or flagged resume resets it.
                if (newsFeeds.length() > 0) {
                    for (int i = 0; i < newsFeeds.length(); i++) {
                        // This local variable shadows the field, so this.homePageData below is the
                        // shared list.
                        HomePageItemModel homePageData = new HomePageItemModel();
                        JSONObject newsFeed = newsFeeds.getJSONObject(i);
                        homePageData.setNewsFeedID(newsFeed.getString("newsFeedID"));
                        homePageData.setTypeName(newsFeed.getString("typeName"));
                        homePageData.setTypeShortName(newsFeed.getString("typeShortName"));
                        homePageData.setNewsTitle(newsFeed.getString("newsTitle"));
                        homePageData.setNewsDesc(newsFeed.getString("newsDesc"));
                        homePageData.setNewsThumb(newsFeed.getString("newsThumb"));
                        homePageData.setNewsImage(newsFeed.getString("newsImage"));
                        homePageData.setNewsVideo(newsFeed.getString("newsVideo"));
                        homePageData.setFeedDate(newsFeed.getString("feedDate"));
                        homePageData.setFeedTime(newsFeed.getString("feedTime"));
                        homePageData.setLikeCount(newsFeed.getString("likeCount"));
                        homePageData.setReviewCount(newsFeed.getString("reviewCount"));
                        // A missing key throws JSONException. The catch below then skips the rest
                        // of the page and the notify step, while items already added stay in the
                        // list.
                        homePageData.setIsLiked(newsFeed.getBoolean("isLiked"));
                        homePageData.setIsCommented(newsFeed.getBoolean("isCommented"));
                        homePageData.setQuoteBy(newsFeed.getString("quoteBy"));

                        homePageData.setStartDate(newsFeed.getString("startDate"));
                        homePageData.setEndDate(newsFeed.getString("endDate"));
                        homePageData.setStartDisplayDate(newsFeed.getString("startDisplayDate"));
                        homePageData.setEndDisplayDate(newsFeed.getString("endDisplayDate"));
                        homePageData.setStartTime(newsFeed.getString("startTime"));
                        homePageData.setStartDisplayTime(newsFeed.getString("startDisplayTime"));
                        homePageData.setHostName(newsFeed.getString("hostName"));
                        homePageData.setVenueName(newsFeed.getString("venueName"));

                        this.homePageData.add(homePageData);
                    }

                    jobAdapter.notifyDataSetChanged();
                    // Later pages clear loading at once and again after one second. The first page
                    // instead scrolls back to the top.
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
            } else if (loading) {
                // A reply with success false during load-more rolls the page back so the next
                // scroll asks for it again.
                current_page = current_page - 1;
                loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void notifyError(String requestType, VolleyError error) {

        // Cleanup mirrors notifySuccess so a failed request never leaves a spinner or loader
        // running.
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        if (loading) {
            // Only a load-more failure rolls back the page; a failed first page stays at 1.
            current_page = current_page - 1;
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        // A networkResponse means the server answered with an error status, and its body is
        // expected to be JSON with a message.
        if (error.networkResponse != null) {
            String body = null;

            //get response body and parse with appropriate encoding
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }


            try {
                JSONObject object = new JSONObject(body);
                String message = object.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // A present, non-null isLogout key shows the session-logout dialog in addition to
                // the plain alert.
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message,
                            "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Without a server response, such as no connection or a timeout, only a toast appears;
            // the offline layout is kept hidden.
            main_nointernetconnection.setVisibility(View.GONE);
            ToastMessage.showToast(mContext,
                    getString(R.string.network_msg));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Playback is stopped and the visit is closed by writing the analytics record with its
        // exit time.
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any inline video stops whenever the fragment leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode
            , String permissions[], int[] grantResults) {
        // Only request code 0 is checked, and neither a grant nor a denial leads to further action
        // here.
        switch (requestCode) {
            case 0: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    return;
                }
            }
        }
    }

    @Override
    public void insertdata() {
        // Called by the adapter, it writes the current analytics record with a new exit time.
        // Repeated calls reuse the same entry time from the last resume.
        insertAnalyticRecord();
    }

    void setAnalyticData() {
        // Module name, entry time and app version are set on each resume, before any insert can
        // read them.
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        String network = Utilities.getNetworkType(mContext);

        // The network type is recorded as WIFI, as the mobile network class for mobile data, or as
        // NOT CONNECTED for any other value.
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));

        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    private void insertAnalyticRecord() {
        // The exit time is stamped right before storing, so the record spans from the last
        // onResume to this moment.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud__analyticData = new CRUD_AnalyticData(mContext);
        crud__analyticData.insertData(appAnalyticData);
    }
}

/*
 * Shows a paged, pull-to-refresh list of event feed items and records how the user reads them.
 * prepareHomePageData posts a feed request for the page in current_page, and notifySuccess parses
 * the JSON reply into homePageData, which EventsAdapter displays. It replaces the list on page 1
 * and appends on later pages. The scroll listener asks for the next page near the end of the list
 * and fills three read, scroll and visible analytics records, which are saved to Config when the
 * tab is hidden. Broadcasts, shared AppData flags and adapter callbacks keep like and bookmark
 * state in step with other screens, and events can be added to the device calendar.
 */
package com.PelmeLix.ZamitOne.Fragment.Feeds;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.EventsAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.EventDateModel;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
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
import com.PelmeLix.ZamitOne.models.ReadVisibleData;
import com.PelmeLix.ZamitOne.pref.Config;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the network result callback (IResult), the calendar callback (AddEventListener), the
 * analytics insert callback and the post option dialog listener, so the adapter and the request
 * helper both call back into this one object.
 */
public class EventsFragment extends Fragment implements IResult, AddEventListener
        , DataInsertListener, PostOptionDialog.FeedEventListener {
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular;
    /**
     * Static, so it holds the RecyclerView of whichever instance of this fragment ran onCreateView
     * last.
     */
    public static RecyclerView recyclerView;
    LoaderControl loaderControl;
    Activity mActivity;
    JSONObject paramSend;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    RelativeLayout mainhomepagelayout;
    LinearLayout main_nointernetconnection;
    /**
     * True while a next-page request is in flight; the scroll listener starts no new page while it
     * is set, and prepareHomePageData uses it to pick the small bottom progress bar over the
     * full-screen loader.
     */
    public boolean loading = false;
    /**
     * Set only by a pull-to-refresh, so that notifySuccess and notifyError know to stop the
     * refresh spinner.
     */
    boolean ispulltorefresh = false;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    int bookmarkedPosition;
    RelativeLayout noRecordFoundLayout;
    TextView tv_no_result;
    /**
     * Lets the full-screen loader show only for the first non-paging load; prepareHomePageData
     * clears it and onResume sets it again before a forced reload.
     */
    boolean showloder = true;
    EventsAdapter newEventsAdapter;
    /**
     * Set true in onCreateView and guards the filter reload in setMenuVisibility and the save in
     * savePageReadVisibleCount, so neither runs before the view exists.
     */
    boolean firstCheck;
    /**
     * Tracks whether the tab is the one on screen, as reported by setMenuVisibility; onResume,
     * onPause and savePageReadVisibleCount only record analytics while it is true.
     */
    boolean isVisible;
    TextView retry;
    String addevent_title, addevent_desc, addevent_venue, addevent_startdate, addevent_enddate, addevent_starttime;
    /**
     * Page number sent as PageNo; it starts at 1, goes up by one for each scroll-triggered load
     * and goes back down when a later page fails.
     */
    private int current_page = 1;
    /**
     * Backing list shared by reference with EventsAdapter, so each change here must be followed by
     * a notify call on the adapter.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * Written by the worker thread in prepareHomePageData and read on the main thread to step the
     * progress bar from 0 to 100.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    AppAnalyticData appAnalyticData;
    /**
     * Read records keyed by feed id as a string; a later read of the same item replaces the
     * earlier record, so each item keeps only its latest one.
     */
    private HashMap<String, ReadVisibleData> eventsReadCount = new HashMap<>();
    /**
     * Scroll records keyed by feed id, filled from the first visible row on every scroll callback.
     */
    private HashMap<String, ReadVisibleData> eventsScrollCount = new HashMap<>();
    /**
     * One shared record that is overwritten in place, so it only ever holds the last item seen
     * while scrolling forward.
     */
    private ReadVisibleData eventsViewCount = new ReadVisibleData();
    /**
     * Highest first-visible position seen so far; the visible record is only updated when the
     * first visible row is at or beyond it.
     */
    private int lastVisibleItemPosition;


    /**
     * Builds the list, wires refresh, scroll and video handling, starts the first page load and
     * registers the broadcast receiver that onDestroy unregisters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        mContext = getActivity();
        mActivity = getActivity();
        appAnalyticData = new AppAnalyticData();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        // Must be true before any scroll or visibility callback reaches the filter reload or the
        // analytics save that check it.
        firstCheck = true;

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.activeorange));
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) rootView.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) rootView.findViewById(R.id.main_nointernetconnection);
        tv_no_result = (TextView) rootView.findViewById(R.id.tv_no_result);
        noRecordFoundLayout = (RelativeLayout) rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result.setTypeface(roboto_mediumbold);
        // The loader covers mainhomepagelayout and is stopped by both notifySuccess and
        // notifyError.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        // The fragment is passed twice so the adapter can reach it as two of the listener types it
        // implements, the calendar add and the analytics insert.
        newEventsAdapter = new EventsAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(newEventsAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    // Clearing the list and resetting to page 1 before the request makes
                    // notifySuccess treat the reply as a fresh first page.
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Clearing recycled views stops old rows, and any video player bound to them,
                    // from being reused for the reloaded data.
                    recyclerView.getRecycledViewPool().clear();
                    newEventsAdapter.notifyDataSetChanged();
                    // While an event filter is applied the refresh empties the list and stops the
                    // spinner without fetching, so the filtered data has to be loaded by another
                    // path.
                    if (AppData.filterAppliedEvent) {
                        ispulltorefresh = false;
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        prepareHomePageData();
                    }
                    Logger.e("TAG", "FilterApply" + AppData.filterAppliedEvent);

                } catch (Exception e) {

                }
            }
        });

        // Stops playback when a row holding the video that is currently playing scrolls off
        // screen.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.video_view);
                    // Only acts when the detached row's player has the media manager's current
                    // source among its data sources, so rows with other videos are left alone.
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // A full-screen player keeps playing
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {

                            JZVideoPlayer.releaseAllVideos();

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Records scroll and visibility analytics and starts the next page load when the user
        // nears the end of the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Rows on screen, total rows in the adapter and the first visible index together
                // decide when to load the next page below.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();


                int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                Log.e("News Position", "" + firstVisiblePosition);
                // findFirstVisibleItemPosition gives a negative value when no row is laid out,
                // which is why it is checked before indexing homePageData.
                if (firstVisiblePosition >= 0) {

                    if (homePageData.get(firstVisiblePosition).getNewsFeedID() != null) {

                        // Items whose feed id is "0" get no analytics record, and the id is parsed
                        // as an int for the record.
                        if (!homePageData.get(firstVisiblePosition).getNewsFeedID().equals("0")) {

                            ReadVisibleData readVisibleData = new ReadVisibleData();
                            readVisibleData.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisiblePosition).getNewsFeedID()));
                            readVisibleData.setTime(Utilities.getCurrentDataTime());
                            readVisibleData.setType(homePageData.get(firstVisiblePosition).getTypeShortName());
                            readVisibleData.setReadType(Constant.ITEM_SCROLL);
                            readVisibleData.setNetwork(Utilities.getNetworkType(mContext));
                            readVisibleData.setAppVersion(Utilities.getAppVersion(mContext));
                            readVisibleData.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                            readVisibleData.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());

                            // Keyed by feed id, so scrolling past the same item again replaces its
                            // earlier scroll record.
                            eventsScrollCount.put(String.valueOf(homePageData.get(firstVisiblePosition).getNewsFeedID()), readVisibleData);


                            // Runs only when the first visible row has not moved back up past the
                            // last one recorded, so only forward scrolling updates the visible
                            // record.
                            if (lastVisibleItemPosition <= firstVisiblePosition) {

                                // The next row must exist before it is read; for example with 5
                                // rows and the first visible at index 4, 5 > 5 fails and nothing
                                // is recorded.
                                if (totalItemCount > firstVisiblePosition + 1) {

                                    // The row just below the first visible one is stored as the
                                    // visible item, and its position is then saved as the new
                                    // forward mark.
                                    eventsViewCount.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisiblePosition + 1).getNewsFeedID()));
                                    eventsViewCount.setTime(Utilities.getCurrentDataTime());
                                    eventsViewCount.setType(homePageData.get(firstVisiblePosition + 1).getTypeShortName());
                                    eventsViewCount.setReadType(Constant.ITEM_VISIBLE);
                                    eventsViewCount.setNetwork(Utilities.getNetworkType(mContext));
                                    eventsViewCount.setAppVersion(Utilities.getAppVersion(mContext));
                                    eventsViewCount.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                                    eventsViewCount.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());

                                    lastVisibleItemPosition = firstVisiblePosition;
                                }

                            }

                        }

                    }
                }

                // Pagination check: with 10 rows, the first visible at 7 and 3 rows on screen, 3 +
                // 7 >= 10 sets loading and asks for the next page, and loading blocks more
                // requests until the reply arrives.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;

                        // The page is bumped before the request so prepareHomePageData sends the
                        // new number; a failed reply sets it back.
                        current_page = current_page + 1;
                        prepareHomePageData();
                    }
                }

            }

            // When scrolling stops or changes state, the item at the top of the list is recorded
            // as read.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int position = linearLayoutManager.findFirstVisibleItemPosition();

                // The list must be non-empty and the position non-negative before get is called
                // with it.
                if (homePageData.size() > 0) {

                    if (position >= 0) {
                        if (homePageData.size() >= position) {
                            if (homePageData.get(position).getNewsFeedID() != null) {

                                if (!homePageData.get(position).getNewsFeedID().equals("0")) {

                                    Log.e("visibleItemCount", String.valueOf(position));

                                    ReadVisibleData readVisibleData = new ReadVisibleData();
                                    readVisibleData.setNewsFeedID(Integer.parseInt(homePageData.get(position).getNewsFeedID()));
                                    readVisibleData.setTime(Utilities.getCurrentDataTime());
                                    readVisibleData.setType(homePageData.get(position).getTypeShortName());
                                    readVisibleData.setReadType(Constant.ITEM_READ);
                                    readVisibleData.setNetwork(Utilities.getNetworkType(mContext));
                                    readVisibleData.setAppVersion(Utilities.getAppVersion(mContext));
                                    readVisibleData.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                                    readVisibleData.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());

                                    // Same key rule as the scroll map: each item keeps only its
                                    // latest read record.
                                    eventsReadCount.put(String.valueOf(homePageData.get(position).getNewsFeedID()), readVisibleData);
                                }

                            }
                        }
                    }
                }


            }
        });

        // Loads page 1 as soon as the view is built; showloder is still true here, so the
        // full-screen loader appears.
        prepareHomePageData();
        // Registered on the local broadcast manager, so only broadcasts from inside this app with
        // the AllFeed action reach the receiver.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return rootView;
    }

    /**
     * Applies like and bookmark changes made on other screens to every row whose feed id matches,
     * ignoring case, then redraws the list once.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext1, Intent intent) {
            // Extras that are missing fall back to false or 0, so a broadcast without the change
            // flags updates nothing and only triggers a redraw.
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String feedID = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmarkCount = intent.getIntExtra("bookmerkCount", 0);

                // The like flag and count are set on every match, since the same feed id can
                // appear in more than one row.
                if (isChangeInLike) {
                    if (isLiked) {
                        for (int index = 0; homePageData.size() > index; index++) {
                            // feedID comes from the intent, so a broadcast without a newsFeedID
                            // extra would make this call throw as soon as the list has rows.
                            if (feedID.equalsIgnoreCase(homePageData.get(index).getNewsFeedID())) {
                                homePageData.get(index).setIsLiked(true);
                                homePageData.get(index).setLikeCount(String.valueOf(likeCount));
                            }
                        }

                    } else {
                        for (int index = 0; homePageData.size() > index; index++) {
                            if (feedID.equalsIgnoreCase(homePageData.get(index).getNewsFeedID())) {
                                homePageData.get(index).setIsLiked(false);
                                homePageData.get(index).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isBookmark) {
                        for (int index = 0; homePageData.size() > index; index++) {
                            if (feedID.equalsIgnoreCase(homePageData.get(index).getNewsFeedID())) {
                                homePageData.get(index).setIsbookmarked(true);
                                homePageData.get(index).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }

                    } else {
                        for (int index = 0; homePageData.size() > index; index++) {
                            if (feedID.equalsIgnoreCase(homePageData.get(index).getNewsFeedID())) {
                                homePageData.get(index).setIsbookmarked(false);
                                homePageData.get(index).setBookmarkCount(String.valueOf(bookmarkCount));
                            }
                        }
                    }
                }

                // One full refresh after all rows are updated, because the matching rows are not
                // tracked by position.
                newEventsAdapter.notifyDataSetChanged();
            }
        }
    };


    /**
     * Unregisters here, matching the registration in onCreateView, so a destroyed fragment stops
     * getting feed updates.
     */
    @Override
    public void onDestroy() {
        // unregister the local broadcast receiver
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Used as the sign that this tab was shown or hidden in its pager: showing it starts analytics
     * timing and stops videos, hiding it saves the collected read data.
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        if (isVisibleToUser) {
            setAnalyticData();
            Utilities obj = new Utilities(mContext);
            obj.setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypeEvent, "", "", mContext);
            JZVideoPlayer.releaseAllVideos();
            AppData.feedSelectedTabName = "Event";
            AppData.selectedFeedTab = "Events";
            isVisible = true;
            // A pending event filter flag is consumed once: the list is emptied and page 1 is
            // fetched with the new filter.
            if (firstCheck) {
                if (AppData.filterEvent) {
                    AppData.filterEvent = false;
                    current_page = 1;
                    homePageData.clear();
                    loading = false;
                    newEventsAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                }
            }
        } else {
            // Saving must happen before isVisible goes false, because savePageReadVisibleCount
            // writes nothing unless the tab was visible.
            savePageReadVisibleCount();
            isVisible = false;
        }
    }


    /**
     * Builds and posts the feed request for current_page; the reply comes back on notifySuccess or
     * notifyError with the "GetNewsFeed" request type.
     */
    private void prepareHomePageData() {

        // The device's Android ID is sent as DeviceId with every feed request.
        final String android_id = android.provider.Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        Map<String, String> params = new HashMap<String, String>();

        // A paging load shows only the bottom progress bar and resets its progress, while a first
        // load uses the full-screen loader at most once until showloder is set again.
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

        // Fills the bar in steps of 10 every 200 ms, so it takes about 2 seconds to reach 100
        // whether or not the reply has arrived; the setProgress calls are posted to the main
        // thread handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // progressStatus is only reset to 0 for paging loads, so on other loads the loop
                // may find it already at 100 and exit at once.
                while (progressStatus < 100) {
                    progressStatus += 10;
                    // update the progress bar on the main thread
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

        // Coming back from the filter screen forces page 1 and clears the flag so later loads page
        // normally.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            params.put("PageNo", String.valueOf(1));
        } else {
            params.put("PageNo", String.valueOf(current_page));
        }

        // Fixed feed type and the stored release date and filter state limit the server reply to
        // events for this user's settings.
        params.put("FeedType", "Event");
        params.put("ReleaseDate", ZamitSharedPref.getInstance(mContext).getReleaseDate());
        params.put("IsFilter", "" + ZamitSharedPref.getInstance(mContext).getIsFeedFilterApplied());
        params.put("DeviceId", android_id);

        // The selected regions go into the JSON body as countryID, an array built from the stored
        // strings; with no region stored the body holds only the plain parameters.
        if (ZamitSharedPref.getInstance(mContext).getSelectedRegion() != null) {
            JSONArray pointList = new JSONArray();
            ArrayList<String> pointsArray = ZamitSharedPref.getInstance(mContext).getSelectedRegion();
            for (String aPointsArray : pointsArray) {
                pointList.put(aPointsArray);
            }
            // paramSend is built from params before the arrays are added, so the arrays are only
            // in the JSON body and not in the params map.
            paramSend = new JSONObject(params);
            try {
                paramSend.put("countryID", pointList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            paramSend = new JSONObject(params);
        }

        // Selected categories are added to the body as CategoryMasterId in the same way, after the
        // region step has made paramSend.
        if (ZamitSharedPref.getInstance(mContext).getSelectedCategory() != null) {
            JSONArray pointList = new JSONArray();
            ArrayList<String> selectCatgArray = ZamitSharedPref.getInstance(mContext).getSelectedCategory();
            for (String aSelectCatgArray : selectCatgArray) {
                pointList.put(aSelectCatgArray);
            }

            try {
                paramSend.put("CategoryMasterId", pointList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Posts the JSON body with the user's token and the request type "GetNewsFeed", which
        // notifyError matches when it resets paging.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNewsFeed, params, EventsFragment.this,
                ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed",false).postUserRequestActivity(paramSend);

    }

    /**
     * On return to this screen, restarts analytics timing if the tab is shown, then applies
     * AppData flags set by other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // isVisible limits the timing start to the tab on screen, so hidden tabs in the pager do
        // not log time.
        if (isVisible) {
            /*home page analytic data*/
            setAnalyticData();
        }

        // Other screens leave the changed row's position and action in AppData; the flags are
        // cleared here so each change is applied once.
        if (AppData.refreshparentlist_event) {
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_event = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // The stored count is parsed and moved by one: a count of "12" with a bookmark
                    // action becomes 13, and with an unbookmark becomes 11.
                    int bookcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    // listbookemarked_action is both the direction of the count change and the new
                    // bookmarked state.
                    if (AppData.listbookemarked_action) {
                        bookcount = bookcount + 1;
                    } else {
                        bookcount = bookcount - 1;
                    }
                    try {
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookcount));
                        newEventsAdapter.notifyDataSetChanged();
                        AppData.listbookemarked_action = false;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Same one-step update for likes at the same stored position, with listlike_action
                // as both the direction and the new liked state.
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    int likecount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        likecount = likecount + 1;
                    } else {
                        likecount = likecount - 1;
                    }
                    try {
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likecount));
                        newEventsAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // A forced reload resets paging and sets showloder again so the full-screen loader shows
        // for the new page 1.
        if (AppData.refreshEventData) {
            AppData.refreshEventData = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            // Without this the loader would stay hidden, because the first load already cleared
            // showloder.
            showloder = true;
            recyclerView.getRecycledViewPool().clear();
            newEventsAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
    }

    /**
     * Handles both feed pages and bookmark replies; the loader and the bars are hidden first,
     * whichever request finished.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();

        try {

            // Bookmark replies only log the server message; the row was already updated locally in
            // onClick.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                boolean noError = response.getBoolean("success");

                if (noError) {
                    Logger.e("CreateFeedBookmark     ", "    " + response.getString("message"));
                }
            } else {

                // Any other request type is treated as a feed page, so the pull-to-refresh spinner
                // is stopped here.
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                boolean noError = response.getBoolean("success");

                // A successful reply clears the event filter flag, so a later pull-to-refresh
                // fetches again.
                if (noError) {
                    Logger.e("TAG", "fileronsuccess" + AppData.filterAppliedEvent);
                    AppData.filterAppliedEvent = false;

                    int old_data_size = homePageData.size();

                    // Page 1 replaces the list, which also drops rows from any load started before
                    // a refresh; later pages append.
                    if (current_page == 1) {

                        homePageData.clear();
                    }
                    // Any missing required field makes a getString or getBoolean call throw, which
                    // skips the rest of the reply through the outer catch.
                    JSONArray dataarray = response.getJSONArray("data");

                    if (dataarray.length() > 0) {
                        noRecordFoundLayout.setVisibility(View.GONE);
                        for (int i = 0; i < dataarray.length(); i++) {
                            HomePageItemModel homePageItemModel = new HomePageItemModel();
                            JSONObject dataobject = dataarray.getJSONObject(i);
                            homePageItemModel.setNewsFeedID(dataobject.getString("newsFeedID"));
                            homePageItemModel.setTypeName(dataobject.getString("typeName"));
                            String typeShortName = dataobject.getString("typeShortName");
                            homePageItemModel.setTypeShortName(dataobject.getString("typeShortName"));
                            homePageItemModel.setNewsTitle(dataobject.getString("newsTitle"));

                            // A JSON null description becomes an empty string rather than the text
                            // "null".
                            if (dataobject.isNull("newsDesc")) {
                                homePageItemModel.setNewsDesc("");
                            } else {
                                homePageItemModel.setNewsDesc(dataobject.getString("newsDesc"));
                            }


                            homePageItemModel.setNewsThumb(dataobject.getString("newsThumb"));
                            homePageItemModel.setNewsImage(dataobject.getString("newsImage"));
                            homePageItemModel.setNewsVideo(dataobject.getString("newsVideo"));
                            homePageItemModel.setFeedDate(dataobject.getString("feedDate"));
                            homePageItemModel.setFeedTime(dataobject.getString("feedTime"));
                            homePageItemModel.setLikeCount(dataobject.getString("likeCount"));
                            homePageItemModel.setReviewCount(dataobject.getString("reviewCount"));
                            homePageItemModel.setIsLiked(dataobject.getBoolean("isLiked"));
                            homePageItemModel.setIsCommented(dataobject.getBoolean("isCommented"));
                            homePageItemModel.setIsbookmarked(dataobject.getBoolean("isBookmarked"));
                            homePageItemModel.setBookmarkCount(dataobject.getString("bookmarkCount"));
                            homePageItemModel.setQuoteBy(dataobject.getString("quoteBy"));
                            homePageItemModel.setStartDate(dataobject.getString("startDate"));
                            homePageItemModel.setEndDate(dataobject.getString("endDate"));
                            homePageItemModel.setStartDisplayDate(dataobject.getString("startDisplayDate"));
                            homePageItemModel.setEndDisplayDate(dataobject.getString("endDisplayDate"));
                            homePageItemModel.setStartTime(dataobject.getString("startTime"));
                            homePageItemModel.setStartDisplayTime(dataobject.getString("startDisplayTime"));
                            homePageItemModel.setHostName(dataobject.getString("hostName"));
                            homePageItemModel.setVenueName(dataobject.getString("venueName"));
                            homePageItemModel.setNewsPoll(dataobject.getBoolean("isNewsPoll"));

                            // ispolltogive is only set when the poll key exists; when the key is
                            // absent the model keeps its default.
                            if (dataobject.has("poll")) {
                                if (!dataobject.isNull("poll")) {
                                    homePageItemModel.setispolltogive(true);
                                    JSONObject pollobjectdata = dataobject.getJSONObject("poll");

                                    PollData pollData = new PollData();
                                    pollData.setPollID(pollobjectdata.getString("newsPollID"));
                                    pollData.setPollName(pollobjectdata.getString("pollName"));
                                    homePageItemModel.setPollData(pollData);

                                } else {
                                    homePageItemModel.setispolltogive(false);
                                }
                            }
                            // Sponsored data is read only when the type short name is Sponsored,
                            // ignoring case, and the sponsored object is not null.
                            if (typeShortName.equalsIgnoreCase("Sponsored") && !dataobject.isNull("sponsored")) {

                                JSONObject sponsoredobject = dataobject.getJSONObject("sponsored");

                                SponseredModel sponseredModel = new SponseredModel();

                                sponseredModel.setAdID(sponsoredobject.getString("adID"));
                                sponseredModel.setAdTransID(sponsoredobject.getString("adTransID"));
                                sponseredModel.setAdName(sponsoredobject.getString("adName"));
                                sponseredModel.setAdDesc(sponsoredobject.getString("adDesc"));
                                sponseredModel.setImageUrl(sponsoredobject.getString("imageUrl"));
                                sponseredModel.setLinkUrl(sponsoredobject.getString("linkUrl"));
                                sponseredModel.setLikeCount(sponsoredobject.getString("likeCount"));
                                sponseredModel.setLiked(sponsoredobject.getBoolean("isLiked"));

                                homePageItemModel.setSponseredModel(sponseredModel);

                            }

                            // Event dates are set only when the list is present, not null and
                            // non-empty, so add later finds a null date list and shows "Event date
                            // not available".
                            if (dataobject.has("eventDateList")) {

                                if (!dataobject.isNull("eventDateList")) {
                                    JSONArray eventDateList = dataobject.getJSONArray("eventDateList");
                                    if (eventDateList.length() > 0) {

                                        ArrayList<EventDateModel> eventDateModels = new ArrayList<>();
                                        for (int j = 0; j < eventDateList.length(); j++) {
                                            JSONObject jsonObject = eventDateList.getJSONObject(j);
                                            EventDateModel eventDateModel = new EventDateModel();
                                            eventDateModel.setEventDate(jsonObject.getString("eventDate"));
                                            eventDateModel.setEventStartTime(jsonObject.getString("eventStartTime"));
                                            eventDateModel.setEventEndTime(jsonObject.getString("eventEndTime"));
                                            eventDateModels.add(eventDateModel);
                                        }

                                        homePageItemModel.setEventDateModels(eventDateModels);
                                    }
                                }
                            }

                            // Items are appended in server order, so the list order matches the
                            // pages in sequence.
                            homePageData.add(homePageItemModel);
                        }

                        // A later page releases loading at once and again after one second, so the
                        // scroll listener can ask for the next page.
                        newEventsAdapter.notifyDataSetChanged();
                        if (current_page > 1) {
                            loading = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);
                        } else {
                            // A first page scrolls back to the top, so the user sees the newest
                            // items after a refresh or reload.
                            recyclerView.scrollToPosition(0);
                        }
                    } else {
                        // An empty page 1 shows the no-event message; an empty later page changes
                        // nothing visible and leaves loading true, so no more pages are requested.
                        if (current_page == 1) {
                            noRecordFoundLayout.setVisibility(View.VISIBLE);
                            tv_no_result.setText("No Event Found");
                            homePageData.clear();
                        } else {
                            if (current_page > 1) {
                                noRecordFoundLayout.setVisibility(View.GONE);
                            }
                        }
                        newEventsAdapter.notifyDataSetChanged();
                    }

                } else if (loading && current_page > 1) {
                    // A failed later page is undone: the page number goes back and loading is
                    // cleared, so scrolling can try the same page again.
                    loading = false;
                    current_page = current_page - 1;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops every loading indicator, rolls back a failed feed page and tells the user what went
     * wrong.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        // Only feed requests touch paging state, so a failed bookmark request does not change the
        // page number.
        if (requestType.equalsIgnoreCase("GetNewsFeed")) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        // A response from the server means an HTTP error, so its body is read as UTF-8 JSON and
        // its message field shown in an alert.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // When the body is missing, json stays null and building the JSONObject fails; the
                // error is logged and no alert is shown.
                JSONObject resobj = new JSONObject(json);
                String message = resobj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // A non-null isLogout value shows the logout alert as well as the message alert
                // already on screen.
                if (!resobj.isNull("isLogout")) {
                    /*session ended: show the logout alert*/
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No response means the request never reached the server, so a network toast is shown
            // instead of an alert.
            main_nointernetconnection.setVisibility(View.GONE);

            // The toast needs the fragment attached, since getString reads resources through its
            // host.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }

    }


    /**
     * Releasing on detach stops any player still bound to this fragment's rows.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Closes the analytics time record for the visible tab before videos are stopped.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
           /*insert home page screen data time*/
            insertAnalyticRecord();
        }
        JZVideoPlayer.releaseAllVideos();

    }

    /**
     * Saves the event details and either asks for calendar access or adds the event when access is
     * already granted.
     */
    @Override
    public void add(String title, String desctext, String venudetext, String eventStartDate, String eventEndDate, String eventStartTime, ArrayList<EventDateModel> dateEventLists) {
        addevent_title = title;
        addevent_desc = desctext;
        addevent_venue = venudetext;
        addevent_startdate = eventStartDate;
        addevent_enddate = eventEndDate;
        addevent_starttime = eventStartTime;

        // Only READ_CALENDAR is checked but both permissions are asked for with request code 0;
        // when access is not yet granted, nothing is added and the user has to tap again
        // afterwards.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR}, 0);
        } else {
            Utilities utilities = new Utilities(mContext);
            // The duplicate check goes by title only, so two events with the same title count as
            // the same event.
            boolean alreadyevent = utilities.isEventAlreadyAdded(addevent_title, mContext);
            if (alreadyevent) {
                ToastMessage.showToast(mContext, "Event already added");
            } else {
                // The event is written only when there is at least one date entry; a null or empty
                // list gives the same toast.
                if (dateEventLists != null) {
                    if (dateEventLists.size() > 0) {

                        Utilities utilities1 = new Utilities(mContext);
                        utilities1.addeventtocalender(addevent_title, addevent_desc, addevent_venue, dateEventLists, mContext, mActivity);
                        ToastMessage.showToast(mContext, "Event Added Successfully");
                    } else {
                        ToastMessage.showToast(mContext, "Event date not available");
                    }
                } else {
                    ToastMessage.showToast(mContext, "Event date not available");
                }
            }
        }
    }

    /**
     * Only reacts to request code 0 with results present; a granted result adds nothing, so the
     * add has to be retried.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                }
            }
        }
    }

    /**
     * Callback from DataInsertListener that closes and stores the current analytics time record.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Starts the analytics record for this page with the entry time, app version and network, read
     * again on each call.
     */
    void setAnalyticData() {
       /*home page analytic data*/
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeEvent);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networkType = Utilities.getNetworkType(mContext);

        // Wi-Fi is stored as "WIFI", mobile as the class returned by getNetworkClass, and any
        // other type as "NOT CONNECTED".
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");

        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));

        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
        Logger.e("analytic\u00a0data event Fragment ", "" + Utilities.getCurrentDataTime());

    }

    /**
     * Stores the record filled by setAnalyticData with the current time as its out time, so
     * setAnalyticData must run first for the in time to be set.
     */
    private void insertAnalyticRecord() {
        // appAnalyticData is created in onCreateView, so calls before the view exists store
        // nothing.
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData analyticData = new CRUD_AnalyticData(mContext);
            analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data event inserted ", "" + Utilities.getCurrentDataTime());
        }
    }


    /**
     * Merges this session's read and scroll records with those already in Config and writes them
     * back, then stores the last visible record.
     */
    private void savePageReadVisibleCount() {
        // Both flags must hold, so saves only happen for a tab that was shown after its view was
        // built.
        if (firstCheck) {
            if (isVisible) {

                Log.e("View Item Count", "" + eventsReadCount.size());

                Log.e("Home Page Fragment ", " Invisible");

                /*save event feed read count*/

                HashMap<String, ReadVisibleData> eventsFeedReadCount = Config.getEventsFeedReadCount();
                // putAll copies the stored records over the local ones, so when both hold the same
                // feed id the stored record wins.
                if (eventsFeedReadCount != null) {
                    eventsReadCount.putAll(eventsFeedReadCount);
                }
                // The merged local map is what is saved, so it also keeps the entries that came
                // from Config.
                Config.setEventsFeedReadCount(eventsReadCount);


                /*save event feed scroll count*/

                HashMap<String, ReadVisibleData> eventsFeedScrollCount = Config.getEventsFeedScrollCount();
                if (eventsFeedScrollCount != null) {
                    eventsScrollCount.putAll(eventsFeedScrollCount);
                }
                Config.setEventsFeedScrollCount(eventsScrollCount);

                /*save event feed visible count*/

                Config.setEventsFeedVisibleCount(eventsViewCount);
            }
        }
    }


    /**
     * Sends the bookmark state for the row at position as NewsFeedID and IsBookmark, with the
     * request type set to the bookmark constant so notifySuccess only logs the reply.
     */
    private void markunmarkbookmark(boolean isbook, int position) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageData.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + isbook);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark,false).postUserRequest();
    }

    /**
     * Sets the bookmark state locally and sends it to the server, both for the row at
     * bookmarkedPosition, a field that is not assigned anywhere here and so stays at 0.
     */
    @Override
    public void onClick(String requestType, boolean isBookmark, int position) {
        homePageData.get(bookmarkedPosition).setIsbookmarked(isBookmark);
        markunmarkbookmark(isBookmark, bookmarkedPosition);
    }
}

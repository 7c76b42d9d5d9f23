/*
 * Shows a list of story videos that the user has liked or commented on, depending on
 * MyLikeCommentMainActivity.listMode. prepareHomePageData posts a request with FeedType
 * "StoryVideo", and the reply comes back through notifySuccess or notifyError, which fill or
 * report on homePageData. homePageData is the same list object the adapter draws from, so every
 * change to it is followed by notifyDataSetChanged. Like and bookmark changes made elsewhere reach
 * the list two ways: through AppData flags read in onResume, and through a local broadcast
 * receiver registered in onCreateView and removed in onDestroy. Visibility changes open and close
 * one reused analytics record, and video playback is released on refresh, pause, detach and when
 * the playing row scrolls away.
 */
package com.PelmeLix.ZamitOne.Fragment.MyLikeComment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkStoriesVideoAdpater;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.LastFeedSeries;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.PollData;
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
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the network callback (IResult), the analytics flush hook (DataInsertListener) and the
 * post-option dialog listener, so all three paths write to the same homePageData and
 * appAnalyticData.
 */
public class MyLikeCommentStoriesVideoFragment extends Fragment implements IResult, DataInsertListener, PostOptionDialog.FeedEventListener {
    public RecyclerView recyclerView;
    /**
     * Reset to false every time the list restarts from page 1.
     */
    public boolean loading = false;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    BookmarkStoriesVideoAdpater videosAdapter;
    /**
     * Set only by the swipe gesture so that the response callbacks know the spinner is showing and
     * must be stopped.
     */
    boolean ispulltorefresh = false;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    RelativeLayout nodatafoundlayout;
    TextView tv_no_result;
    Context mContext;
    /**
     * Starts true so that the full-screen loader appears only for the first request; later reloads
     * rely on the swipe spinner or show nothing.
     */
    boolean showloder = true;
    /**
     * Mirrors the last value passed to setMenuVisibility; onResume and onPause use it so that
     * analytics are only timed while this tab is the one shown.
     */
    private boolean isVisible;
    /**
     * Only ever set to 1 in this class, so each successful response replaces the list rather than
     * adding to it.
     */
    private int current_page = 1;
    RelativeLayout mainhomepagelayout;
    LoaderControl loaderControl;
    LinearLayout main_nointernetconnection;
    /**
     * Shared by reference with the adapter built in onCreateView; replacing this object instead of
     * clearing it would leave the adapter drawing the old list.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * A single record reused for the fragment's lifetime: setAnalyticData stamps the in time and
     * network, insertAnalyticRecord stamps the out time and writes it.
     */
    AppAnalyticData appAnalyticData;
    String SelectedFeedID;
    /**
     * Index into homePageData that onClick and markunmarkbookmark act on.
     */
    int bookmarkedPosition;
    int likeCount, bookmarkcount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view tree, caches the views, wires the adapter and listeners, then sends the
        // first request.
        View rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();

        // Loads the four Roboto faces from assets; roboto_regular is also passed to every request
        // and alert dialog.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = rootView.findViewById(R.id.progressBar);
        mainhomepagelayout = rootView.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = rootView.findViewById(R.id.main_nointernetconnection);
        nodatafoundlayout = rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) rootView.findViewById(R.id.tv_no_result);
        // The loader is drawn over mainhomepagelayout and is stopped by both notifySuccess and
        // notifyError.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        // The adapter receives homePageData itself, so later clear and add calls show up after a
        // notify.
        videosAdapter = new BookmarkStoriesVideoAdpater(mContext, homePageData);
        recyclerView.setAdapter(videosAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        tv_no_result.setTypeface(roboto_mediumbold);
        // Pull-to-refresh resets to page 1 and empties the list before requesting again.
        // ispulltorefresh tells notifySuccess or notifyError to stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Stops any playing video before its row disappears, so no player keeps
                    // running for a row that is gone.
                    JZVideoPlayer.releaseAllVideos();
                    // Drops cached view holders so that recycled rows from the old list are not
                    // reused with stale player state.
                    recyclerView.getRecycledViewPool().clear();
                    videosAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                }catch (Exception e){}

            }
        });

        // Releases playback when the row that holds the playing video scrolls off screen.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                try {
                    JZVideoPlayer jzvd = view.findViewById(R.id.news_video);
                    // Compares the detaching player's sources with the media manager's current
                    // source, so detaching rows that are not playing leave playback alone.
                    if (jzvd != null && JZUtils.dataSourceObjectsContainsUri(
                            jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // Playback is kept when the current player is in fullscreen.
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // Sends the first request before the receiver is registered; the receiver only edits items
        // already in the list.
        prepareHomePageData();
        // Receives like and bookmark changes sent under SendBroadCastForUpdate.AllFeed; the
        // matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return rootView;
    }

    /**
     * Chooses the endpoint from listMode: 1 sends the likes request and 2 sends the comments
     * request. Both set the analytics module and page names first. For any other listMode no
     * request is sent.
     */
    private void prepareHomePageData() {
        // Clearing the flag here means refreshes triggered later do not bring the full-screen
        // loader back.
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }

        Map<String, String> params = new HashMap<>();
        params.put("FeedType", "StoryVideo");
        if (MyLikeCommentMainActivity.listMode == 1) {
            appAnalyticData.setModulename(URL_Constant.myLikesPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideoStory);
            AppData.pageName = URL_Constant.myLikesPage;
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myLikesPage, URL_Constant.PageTypeVideoStory,"","",mContext);
            // Both branches use the tag "GetmyLikes", and notifySuccess does not branch on the
            // tag, so the two lists are parsed the same way.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyLikesList, params, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

        } else if (MyLikeCommentMainActivity.listMode == 2) {
            appAnalyticData.setModulename(URL_Constant.myCommnetPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideoStory);
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myCommnetPage, URL_Constant.PageTypeVideoStory,"","",mContext);
            AppData.pageName = URL_Constant.myCommnetPage;
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyCommentList, params, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

        }
    }

    /**
     * Restarts analytics timing if visible, then applies changes flagged in AppData by another
     * screen, then reloads if a full refresh was requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isVisible)
            setAnalyticData();
        // Runs only when the list has items, because the update is applied by index at
        // AppData.updated_listposition.
        if (AppData.refreshparentlist_Video && homePageData.size() > 0) {
            AppData.refreshparentlist_Video = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                // Adjusts the stored count by one in the flagged direction; for example,
                // bookmarkCount "5" with listbookemarked_action true becomes "6", and with false
                // becomes "4".
                int bookmark_count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    ++bookmark_count;
                } else {
                    --bookmark_count;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmark_count));
                    videosAdapter.notifyDataSetChanged();
                    // Reset after use so that a later update does not carry over the previous
                    // direction.
                    AppData.listbookemarked_action = false;

                } catch (Exception e) {
                }

            }
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;

                // Same scheme as the bookmark case: likeCount "12" with listlike_action true gives
                // "13", and with false gives "11".
                int like_count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    ++like_count;
                } else {
                    --like_count;
                }
                try {

                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(like_count));
                    videosAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;

                } catch (Exception e) {
                }
            }
        }
        // A full reload requested from elsewhere: it resets the page, empties the list and
        // refetches, like pull-to-refresh but without the spinner.
        if (AppData.refreshhomedata) {
            AppData.refreshhomedata = false;
            current_page = 1;
            homePageData.clear();
            loading = false;

            recyclerView.getRecycledViewPool().clear();
            videosAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
    }

    @Override
    public void notifySuccess(String requestTag, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();

        // Only stops the spinner when the swipe gesture started it.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            if (response.getBoolean("success")) {
                // Because current_page is always 1 here, any items kept from an earlier load are
                // dropped before the new ones are added.
                if (current_page == 1)
                    homePageData.clear();

                JSONArray data = response.getJSONArray("data");
                // An empty array shows the no-result layout with its text instead of rows.
                if (data.length() > 0) {
                    nodatafoundlayout.setVisibility(View.GONE);

                    // Each required key is read with getString or getBoolean, which throw
                    // JSONException if the key is absent. That ends the loop and is caught at the
                    // bottom, and items added before the failing one stay in homePageData.
                    for (int i = 0; i < data.length(); i++) {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject dataObject = data.getJSONObject(i);
                        homePageItemModel.setNewsFeedID(dataObject.getString("newsFeedID"));
                        homePageItemModel.setTypeName(dataObject.getString("typeName"));
                        homePageItemModel.setTypeShortName(dataObject.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(dataObject.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(dataObject.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(dataObject.getString("newsThumb"));
                        homePageItemModel.setNewsImage(dataObject.getString("newsImage"));
                        homePageItemModel.setNewsVideo(dataObject.getString("newsVideo"));
                        homePageItemModel.setFeedDate(dataObject.getString("feedDate"));
                        homePageItemModel.setFeedTime(dataObject.getString("feedTime"));
                        homePageItemModel.setLikeCount(dataObject.getString("likeCount"));
                        homePageItemModel.setReviewCount(dataObject.getString("reviewCount"));
                        homePageItemModel.setIsLiked(dataObject.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(dataObject.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(dataObject.getBoolean("isBookmarked"));
                        homePageItemModel.setBookmarkCount(dataObject.getString("bookmarkCount"));
                        homePageItemModel.setQuoteBy(dataObject.getString("quoteBy"));
                        homePageItemModel.setStartDate(dataObject.getString("startDate"));
                        homePageItemModel.setEndDate(dataObject.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(dataObject.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(dataObject.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(dataObject.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(dataObject.getString("startDisplayTime"));
                        homePageItemModel.setHostName(dataObject.getString("hostName"));
                        homePageItemModel.setVenueName(dataObject.getString("venueName"));
                        homePageItemModel.setNewsPoll(dataObject.getBoolean("isNewsPoll"));
                        homePageItemModel.setEpisodeCount(dataObject.getString("episodeCount"));
                        homePageItemModel.setSourceUrl(dataObject.getString("sourceUrl"));

                        // isNull is true both when the key is absent and when it holds JSON null,
                        // so either case leaves the item without series data.
                        if (!dataObject.isNull("lastFeedSeries")) {
                            JSONObject seriesobj = dataObject.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(seriesobj.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(seriesobj.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(seriesobj.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(seriesobj.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(seriesobj.getString("videoPath"));
                            lastFeedSeries.setEmbededVideoPath(seriesobj.getString("embeddedVideoPath"));
                            lastFeedSeries.setPostedDate(seriesobj.getString("postedDate"));
                            lastFeedSeries.setPodcastthumbpath(seriesobj.getString("podcastThumbPath"));
                            lastFeedSeries.setVideoThumbPath(seriesobj.getString("videoThumbPath"));
                            lastFeedSeries.setEpisodeTitle(seriesobj.getString("episodeTitle"));
                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }

                        // Three cases: no "poll" key leaves ispolltogive as the model sets it, a
                        // null poll sets it false, and an object sets it true and attaches the id
                        // and name.
                        if (dataObject.has("poll")) {
                            if (!dataObject.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);
                                JSONObject jsonObject = dataObject.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(jsonObject.getString("newsPollID"));
                                pollData.setPollName(jsonObject.getString("pollName"));
                                homePageItemModel.setPollData(pollData);
                            }else{
                                homePageItemModel.setispolltogive(false);
                            }
                        }

                        // Comments are optional, and an empty array attaches nothing, so the
                        // model's comment list stays unset rather than empty.
                        if (dataObject.has("feedComments") && !dataObject.isNull("feedComments")) {
                            JSONArray feedComments = dataObject.getJSONArray("feedComments");
                            if (feedComments.length() > 0) {
                                ArrayList<MyReviewsData> commentsdata = new ArrayList<>();

                                for (int j = 0; j < feedComments.length(); j++) {
                                    JSONObject feedCommentsobj = feedComments.getJSONObject(j);
                                    MyReviewsData myReviewsData = new MyReviewsData();
                                    // newsReviewID is read as an int, so a non-numeric value
                                    // throws and stops parsing like a missing key.
                                    myReviewsData.setReviewID(feedCommentsobj.getInt("newsReviewID"));
                                    myReviewsData.setReviewComment(feedCommentsobj.getString("comment"));
                                    myReviewsData.setReviewBy(feedCommentsobj.getString("commentby"));
                                    myReviewsData.setReviewDate(feedCommentsobj.getString("commentDate"));
                                    myReviewsData.setUserPhoto(feedCommentsobj.getString("userPhoto"));
                                    myReviewsData.setApproved(feedCommentsobj.getBoolean("isApproved"));
                                    myReviewsData.setMine(feedCommentsobj.getBoolean("isMyComment"));
                                    commentsdata.add(myReviewsData);
                                }
                                homePageItemModel.setCommentsDataModels(commentsdata);
                            }
                        }

                        homePageData.add(homePageItemModel);
                    }

                    videosAdapter.notifyDataSetChanged();

                    // Posted so that the scroll runs after the adapter change has been laid out,
                    // which returns the view to the first item after each load.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.getLayoutManager().scrollToPosition(0);
                        }
                    });
                } else {
                    nodatafoundlayout.setVisibility(View.VISIBLE);
                    tv_no_result.setText("No Stories Found");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);
        // A non-null networkResponse means the server answered with an error status, so its body
        // is decoded as UTF-8 JSON to get "message".
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject dataObj = new JSONObject(responseBody);
                final String message = dataObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // When "isLogout" is present and not null, the session-logout dialog is shown as
                // well as the plain alert, using the same message.
                if (!dataObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Reached when there is no server response at all, so there is no body to read.
            main_nointernetconnection.setVisibility(View.GONE);
            // No Internet Connection, SocketTimeoutException
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    /**
     * Makes sure no video keeps playing after the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(isVisible)
            insertAnalyticRecord();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Stamps the in time, app version and network on the shared record. The network is "WIFI" for
     * Wi-Fi, the finer class from getNetworkClass for mobile, and "NOT CONNECTED" for anything
     * else; for example, a mobile connection stores whatever getNetworkClass returns rather than
     * "MOBILE".
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String netWorkType = Utilities.getNetworkType(mContext);
            if (netWorkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (netWorkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data LikeCommentStoryVideo set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out time and writes the record through CRUD_AnalyticData. The same object is
     * reused, so each row carries the in time from the most recent setAnalyticData.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data LikeCommentStoryVideo inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void onDestroy() {
        // Uses the same context and receiver that onCreateView registered, so the registration
        // does not outlive the fragment.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Updates, by newsFeedID, the items that another screen liked, unliked, bookmarked or
     * unbookmarked. IDs are compared without regard to case, every matching item is changed, and
     * the counts are replaced with the absolute values sent rather than adjusted. A missing count
     * extra becomes 0.
     */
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
                // The extra key is read as spelled, "bookmerkCount"; the sender must use the same
                // key or the count arrives as 0.
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemId);
                // The like and bookmark flags are checked separately, so one broadcast can update
                // both on the same item.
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
                // A single notify after both passes redraws every item that was changed.
                if (videosAdapter != null)
                    videosAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            isVisible = true;
            setAnalyticData();
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
        AppData.pageTypeName = URL_Constant.PageTypeVideoStory;
        AppData.visibleFragment = URL_Constant.PageTypeVideoStory;
    }

    @Override
    public void onClick(String requestfrom, boolean bookmark, int position) {
        homePageData.get(bookmarkedPosition).setIsbookmarked(bookmark);
        SelectedFeedID = homePageData.get(bookmarkedPosition).getNewsFeedID();
        likeCount = Integer.parseInt(homePageData.get(bookmarkedPosition).getLikeCount());
        bookmarkcount = Integer.parseInt(homePageData.get(bookmarkedPosition).getBookmarkCount());
        // The bookmark count is stepped opposite to the flag; for example, bookmark true with a
        // stored count of 4 leaves bookmarkcount at 3, and false leaves it at 5.
        if (bookmark) {
            bookmarkcount--;
        } else {
            bookmarkcount++;
        }

        markunmarkbookmark(bookmark,bookmarkedPosition);
    }

    //---------------------------------- CALL API Section-------------------------------------------------
    private void markunmarkbookmark(boolean bookmark, int bookmarkedPosition) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageData.get(bookmarkedPosition).getNewsFeedID());
        params.put("IsBookmark", "" + bookmark);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }
}

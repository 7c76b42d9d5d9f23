/*
 * Shows the user's liked or commented news feed items in a list, and lets them bookmark or
 * unbookmark an item. MyLikeCommentMainActivity.listMode picks which list is loaded, and the
 * server reply comes back through the IResult callbacks notifySuccess and notifyError.
 * homePageData is the single list behind NewsCommentsAdapter. Pull-to-refresh, the AllFeed local
 * broadcast, AppData flags read in onResume and bookmark replies all change it in place and then
 * notify the adapter. Analytic timing starts when the page becomes visible and is written to the
 * local database when it is hidden or paused. Video players are released when their row scrolls
 * away, on pause and on detach.
 */
package com.PelmeLix.ZamitOne.Fragment.MyLikeComment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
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
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.NewsCommentsAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own request callback (IResult), analytic insert callback, speech and
 * TextToSpeech listener, and feed option listener, so `this` is handed to the adapter and to each
 * request.
 */
public class MyLikeCommentNewsFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener, PostOptionDialog.FeedEventListener {
    public RecyclerView recyclerView;
    public boolean loading = false;
    NewsCommentsAdapter newsCommentsAdapter;
    LoaderControl loaderControl;
    ProgressBar progressBar;
    /**
     * Set to true in onCreateView and never changed again in this class, so each
     * setMenuVisibility(true) clears the list and requests it again.
     */
    private boolean firstCheck;
    /**
     * These carry the pending bookmark request from onClick to notifySuccess, which puts likeCount
     * and bookmarkcount into the AllFeed broadcast once the server confirms.
     */
    int bookmarkedPosition, bookmarkcount, likeCount;
    /**
     * The feed id that is broadcast after a bookmark request succeeds, copied from the row in
     * onClick.
     */
    String SelectedFeedID;
    Context mContext;
    Typeface roboto_bold, roboto_mediumbold, roboto_regular, roboto_light;
    boolean ispulltorefresh = false;
    boolean showloder = true;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout mainhomepagelayout, noeventfoundlayout;
    LinearLayout main_nointernetconnection;
    TextView tv_no_result;
    /**
     * The adapter holds this same list object, so every change must be followed by a notify call
     * on newsCommentsAdapter before the RecyclerView shows it.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    AppAnalyticData appAnalyticData;
    /**
     * Mirrors the last setMenuVisibility value, so onResume and onPause only time the analytic
     * session while this page is the one shown.
     */
    private boolean isVisible;

    /**
     * Builds the view, wires the adapter and listeners, starts the first load and registers the
     * AllFeed receiver, which onDestroy unregisters. Views must be bound before
     * prepareHomePageData runs, because its callbacks touch progressBar, loaderControl and the
     * layouts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        // The activity context is kept for all later calls (requests, dialogs, the broadcast
        // manager, the database), including those made from callbacks after onCreateView returns.
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);
        noeventfoundlayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);

        // The loader is drawn over mainhomepagelayout, and each success or error callback stops
        // it.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);

        firstCheck = true;

        // The adapter gets homePageData and this fragment twice as listeners, so rows share this
        // list and report back here.
        newsCommentsAdapter = new NewsCommentsAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(newsCommentsAdapter);
        // Vertical and not reversed, so position 0 is the top row that notifySuccess scrolls back
        // to.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        tv_no_result.setTypeface(roboto_mediumbold);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // The flag makes notifySuccess or notifyError stop the spinner. The full-screen
                    // loader only ever shows for the first request.
                    ispulltorefresh = true;
                    // The list is emptied and the adapter told before the new request goes out, so
                    // old rows never show next to the reloaded ones.
                    homePageData.clear();
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Players are released before the view pool is cleared, so no recycled row
                    // keeps playing a video from the old list.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    newsCommentsAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                } catch (Exception e) {
                }
            }
        });

        // Stops a video when the row holding the current player leaves the window during
        // scrolling, so audio does not keep playing from an off-screen row.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                try {
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_view);
                    // Only acts when this row's player holds the data source that JZMediaManager
                    // is playing now; a row with another or no video is left alone.
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // keep playing in fullscreen
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // setMenuVisibility(true) can also start a load, so two requests for the same list may be
        // in flight at once.
        prepareHomePageData();

        // Registered on the LocalBroadcastManager with the same mContext that onDestroy uses to
        // unregister, so updates only arrive while the fragment exists.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return view;
    }

    /**
     * TextToSpeech init results are accepted but nothing is done with them.
     */
    @Override
    public void onInit(int status) {

    }

    @Override

    public void buttonPressed(String label) {

    }

    /**
     * Applies like and bookmark changes made on other screens to every row whose newsFeedID
     * matches, ignoring case. Missing int extras count as 0 and missing booleans as false.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean islike = intent.getBooleanExtra("isLiked", false);
                boolean isbookmark = intent.getBooleanExtra("isBookmark", false);
                boolean ischangeinlike = intent.getBooleanExtra("isChangeInLike", false);
                boolean ischangeinbookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likecount = intent.getIntExtra("likeCount", 0);
                int bookmerkcount = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", removeItemId);
                // The like and bookmark parts are independent, so one broadcast can change both.
                // For example, isChangeInLike true, isLiked false and likeCount 3 make each
                // matching row not liked with count "3".
                if (ischangeinlike) {
                    if (islike) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount("" + likecount);
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount("" + likecount);
                            }
                        }
                    }
                }

                if (ischangeinbookmark) {
                    if (isbookmark) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount("" + bookmerkcount);
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount("" + bookmerkcount);
                            }
                        }
                    }
                }
                // The whole list is refreshed because the matching rows are not tracked by
                // position.
                if (newsCommentsAdapter != null)
                    newsCommentsAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Sends the list request for the current listMode: 1 asks for liked items and 2 for commented
     * items. Any other value sends no request. Both requests use the tag "GetmyLikes", so
     * notifySuccess handles both in its non-bookmark branch.
     */
    private void prepareHomePageData() {

        // showloder flips to false on the first call, so later reloads only use the swipe spinner
        // or nothing.
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }

        Map<String, String> map = new HashMap<>();
        map.put("FeedType", "News");
        if (MyLikeCommentMainActivity.listMode == 1) {
            // The module name picked here is what insertAnalyticRecord stores for this session.
            appAnalyticData.setModulename(URL_Constant.myLikesPage);
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myLikesPage, URL_Constant.PageTypeNews, "", "", mContext);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyLikesList, map, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else if (MyLikeCommentMainActivity.listMode == 2) {
            appAnalyticData.setModulename(URL_Constant.myCommnetPage);
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myCommnetPage, URL_Constant.PageTypeNews, "", "", mContext);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyCommentList, map, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }

    /**
     * Resumes analytic timing and applies changes other screens recorded in static AppData fields.
     * Each flag is cleared as it is read, so a change is applied once.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isVisible) {
            setAnalyticData();
        }

        // Single-item updates need loaded rows, because they index homePageData by
        // AppData.updated_listposition.
        if (AppData.refreshparentlist_News && homePageData.size() > 0) {
            AppData.refreshparentlist_News = false;

            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                // The stored count string moves by one in the recorded direction. For example,
                // bookmarkCount "7" with listbookemarked_action true becomes "8", and with false
                // becomes "6".
                int bCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    bCount++;
                } else {
                    bCount--;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bCount));
                    newsCommentsAdapter.notifyDataSetChanged();
                    // The action is reset so a later flag without a fresh action defaults to
                    // removing the bookmark.
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {
                }
            }

            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                // This local shadows the likeCount field, so the count pending for a bookmark
                // broadcast is not touched here.
                int likeCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    likeCount++;
                } else {
                    likeCount--;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likeCount));
                    newsCommentsAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception e) {
                }
            }

        }


        // A full reload, done the same way as pull-to-refresh but without the swipe spinner.
        if (AppData.refreshhomedata) {
            AppData.refreshhomedata = false;
            homePageData.clear();
            loading = false;
            recyclerView.getRecycledViewPool().clear();
            newsCommentsAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }

    }

    /**
     * Handles both reply types. A CreateFeedBookmark reply is passed on as a broadcast; any other
     * type is a list reply that replaces homePageData.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Progress, loader and the no-internet view are hidden first, for either reply type.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                Boolean blnSuccess = response.getBoolean("success");
                if (blnSuccess) {
                    response.getString("message");
                    // The two calls differ only in their fifth argument, which follows the row's
                    // bookmark state as onClick set it before the request.
                    if (homePageData.get(bookmarkedPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, SelectedFeedID, false, true, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, SelectedFeedID, false, false, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                Boolean blnSuccess = response.getBoolean("success");

                // A reply with success false leaves the list and the no-result view unchanged.
                if (blnSuccess) {
                    int previousSize = homePageData.size();

                    JSONArray jsonArray = response.getJSONArray("data");
                    // Rows replace those in homePageData, so two loads that overlap do not
                    // duplicate them. An empty array shows the no-result view and leaves the list
                    // as it is.
                    if (jsonArray.length() > 0) {
                        noeventfoundlayout.setVisibility(View.GONE);
                        homePageData.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            HomePageItemModel homePageItemModel = new HomePageItemModel();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each key read with getString or getBoolean is required. A missing
                            // one throws JSONException, which the outer catch logs. That leaves
                            // homePageData holding only the rows parsed so far, and the adapter is
                            // not notified.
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

                            // An absent poll key leaves the model's poll flag at its default, a
                            // JSON null sets it false, and an object sets it true with the poll's
                            // id and name.
                            if (jsonObject.has("poll")) {
                                if (!jsonObject.isNull("poll")) {
                                    homePageItemModel.setispolltogive(true);
                                    JSONObject pollobj = jsonObject.getJSONObject("poll");
                                    PollData pollData = new PollData();
                                    pollData.setPollID(pollobj.getString("newsPollID"));
                                    pollData.setPollName(pollobj.getString("pollName"));
                                    homePageItemModel.setPollData(pollData);
                                } else {
                                    homePageItemModel.setispolltogive(false);
                                }
                            }

                            // Comments are attached only when feedComments is a non-empty array;
                            // otherwise the model keeps whatever default it has.
                            if (jsonObject.has("feedComments")) {
                                if (!jsonObject.isNull("feedComments")) {
                                    JSONArray commentsmainarray = jsonObject.getJSONArray("feedComments");
                                    if (commentsmainarray.length() > 0) {
                                        ArrayList<MyReviewsData> commentlst = new ArrayList<>();
                                        for (int j = 0; j < commentsmainarray.length(); j++) {
                                            JSONObject commentsobj = commentsmainarray.getJSONObject(j);
                                            MyReviewsData commentsModel = new MyReviewsData();
                                            commentsModel.setReviewID(commentsobj.getInt("newsReviewID"));
                                            commentsModel.setReviewComment(commentsobj.getString("comment"));
                                            commentsModel.setReviewBy(commentsobj.getString("commentby"));
                                            commentsModel.setReviewDate(commentsobj.getString("commentDate"));
                                            commentsModel.setUserPhoto(commentsobj.getString("userPhoto"));
                                            commentsModel.setApproved(commentsobj.getBoolean("isApproved"));
                                            commentsModel.setMine(commentsobj.getBoolean("isMyComment"));
                                            commentlst.add(commentsModel);
                                        }
                                        homePageItemModel.setCommentsDataModels(commentlst);
                                    }
                                }
                            }
                            homePageData.add(homePageItemModel);
                        }

                        // The whole list is replaced, so the adapter is told about every position
                        // at once.
                        newsCommentsAdapter.notifyDataSetChanged();

                        // Posting the scroll lets it run after the RecyclerView has laid out the
                        // new rows.
                        recyclerView.post(new Runnable() {
                            public void run() {
                                recyclerView.getLayoutManager().scrollToPosition(0);
                            }
                        });

                    } else {
                        // Shown over the list; earlier rows stay in homePageData behind it.
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No News Found");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the loader and spinner, then tells the user what failed. A reply body with a message
     * opens an alert, and a non-null isLogout key opens a second, logout alert on top. A failure
     * with no network response only shows a toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            String json = null;
            if (response.data != null) {
                try {
                    // The error body is decoded as UTF-8 before it is parsed as JSON.
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject object = new JSONObject(json);
                String responseMessage = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, responseMessage, "OK");
                // isNull is true both when isLogout is missing and when it is JSON null, so either
                // case skips the logout alert.
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, responseMessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            // The toast needs getString, which reads the fragment's resources, so it is only shown
            // while the fragment is attached.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releasing here as well as in onPause stops any player still held once the fragment
        // leaves its activity.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Closes the analytic session only if this page was the visible one, then stops any video so
     * it does not play in the background.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (isVisible) {
            insertAnalyticRecord();
        }

        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * The host calls this when the page is shown or hidden. Showing starts analytic timing, resets
     * Constant.seriesId to "-1" and reloads the list; hiding writes the finished analytic record.
     * AppData.pageTypeName is set to the news type in both cases.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        AppData.pageTypeName = URL_Constant.PageTypeNews;

        if (menuVisible) {
            isVisible = true;
            setAnalyticData();

            Constant.seriesId = "-1";
            if (firstCheck) {
                homePageData.clear();
                newsCommentsAdapter.notifyDataSetChanged();
                prepareHomePageData();
            }

        } else {
            isVisible = false;
            insertAnalyticRecord();
        }

    }

    /**
     * Lets the adapter or dialog ask for the current analytic record to be written.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Starts a session on the shared appAnalyticData: in-time, app version and network label. WIFI
     * is stored as is, mobile data as the class that Utilities.getNetworkClass reports, and
     * anything else as "NOT CONNECTED".
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String mstrNetworkTpe = Utilities.getNetworkType(mContext);
            if (mstrNetworkTpe.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (mstrNetworkTpe.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data LikeCommentNews set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and inserts the record into the local database. The same appAnalyticData
     * object is reused, so the next setAnalyticData overwrites its in-time for the next session.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(mContext);
            crudAnalyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data LikeCommentNews inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Called by PostOptionDialog when bookmarking changes. It works on the row at
     * bookmarkedPosition: it sets that row's flag to status before the server replies, and keeps
     * its id and like count for the broadcast in notifySuccess.
     */
    @Override
    public void onClick(String tag, boolean status, int pos) {
        homePageData.get(bookmarkedPosition).setIsbookmarked(status);
        SelectedFeedID = homePageData.get(bookmarkedPosition).getNewsFeedID();
        // Counts are stored as strings, so a non-numeric value throws NumberFormatException here,
        // before any request is sent.
        likeCount = Integer.parseInt(homePageData.get(bookmarkedPosition).getLikeCount());
        int bCount = Integer.parseInt(homePageData.get(bookmarkedPosition).getBookmarkCount());
        // Status true gives the count plus one and false gives minus one; for example, "5"
        // becomes 6 or 4.
        if (status) {
            bookmarkcount = bCount + 1;
        } else {
            bookmarkcount = bCount - 1;
        }
        markunmarkbookmark(status, bookmarkedPosition);

    }

    /**
     * Posts NewsFeedID and IsBookmark as "true" or "false". URL_Constant.CreateFeedBookmark is
     * passed both as the endpoint and as a later argument, and notifySuccess matches that value to
     * take its bookmark branch.
     */
    private void markunmarkbookmark(boolean isBookmarked, int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageData.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + isBookmarked);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }

}

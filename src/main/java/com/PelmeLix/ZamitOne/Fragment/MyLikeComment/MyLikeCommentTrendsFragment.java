/*
 * Shows the user's liked or commented trend feed items in a swipe-refreshable list, and picks the
 * endpoint from MyLikeCommentMainActivity.listMode. prepareHomePageData posts the request, and the
 * reply comes back through notifySuccess or notifyError, which parse the JSON into homePageData
 * and rebuild the adapter over it. homePageData is one list shared by the adapter, the AllFeed
 * broadcast receiver and onResume. The receiver and onResume patch like and bookmark state in
 * place, from broadcast extras or from static AppData flags set outside this class. Video playback
 * is released on pause, detach, refresh and when the playing row scrolls away. An analytics record
 * gets its in-time on resume and is written with its out-time on detach or insertdata.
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

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.MyLikeCommentTrendsAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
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
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IResult routes network replies to notifySuccess and notifyError. The fragment itself is also
 * passed as both listener arguments of the adapter, and insertdata writes the analytics record.
 */
public class MyLikeCommentTrendsFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener {

    public RecyclerView recyclerView;
    /**
     * Reset to false whenever the list is cleared for a full reload, by pull-to-refresh or by
     * AppData.refreshhomedata.
     */
    public boolean loading = false;
    LoaderControl loaderControl;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular, roboto_light,roboto_bold;
    MyLikeCommentTrendsAdapter newsCommentsAdapter;
    ProgressBar progressBar;
    TextView tv_no_result;
    RelativeLayout mainhomepagelayout;
    LinearLayout main_nointernetconnection;
    RelativeLayout noeventfoundlayout;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only by the swipe listener and cleared by whichever of notifySuccess or notifyError
     * arrives first, so later replies leave the spinner alone.
     */
    boolean ispulltorefresh = false;
    /**
     * True only until the first prepareHomePageData call, so the full-screen loader is shown once;
     * later loads show none, but every reply still calls loaderControl.stop.
     */
    boolean showloder = true;
    /**
     * Set true in onCreateView and never cleared in this class, so every setMenuVisibility(true)
     * call clears and refetches the list.
     */
    private boolean firstCheck;
    /**
     * Never reassigned, only cleared and refilled, so each adapter built over it, and the receiver
     * and onResume patches, all see the same rows.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * One record per created view: prepareHomePageData sets its module and page type, onResume
     * sets the in-time, and insertAnalyticRecord sets the out-time before saving.
     */
    AppAnalyticData appAnalyticData;

    public MyLikeCommentTrendsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_news, container, false);
         // The host activity serves as the context for fonts, the loader, requests, preferences
         // and the local broadcast registration undone in onDestroy.
         mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        firstCheck = true;
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);
        noeventfoundlayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);
        loaderControl = new LoaderControl(mContext,mainhomepagelayout);
        // An adapter exists from here on, over the still-empty homePageData, so the refresh
        // listener and setMenuVisibility have something to notify; notifySuccess later swaps in a
        // new adapter over the same list.
        newsCommentsAdapter = new MyLikeCommentTrendsAdapter(mContext, homePageData, this, this);

        tv_no_result.setTypeface(roboto_mediumbold);


        // ispulltorefresh tells notifySuccess or notifyError to stop the spinner. Videos are
        // released before the rows are dropped, so no player keeps running for an item that is
        // gone.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    ispulltorefresh = true;
                    homePageData.clear();
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Clearing the recycled pool drops cached row views, so rows are inflated
                    // again for the reloaded data rather than reused from the old list.
                    recyclerView.getRecycledViewPool().clear();
                    newsCommentsAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                }catch (Exception e){}
             }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

                try {
                    // Rows without a video view return null here, so only rows that hold a player
                    // can cause a release.
                    JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.video_view);

                    // Release playback when the playing item scrolls away, unless it is in fullscreen
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // A null current player or a fullscreen one means nothing is released, so
                        // fullscreen playback survives its row leaving the screen.
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        // The first request is sent before the receiver is registered; registration pairs with the
        // unregister call in onDestroy on the same context.
        prepareHomePageData();
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return view;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Keeps homePageData in step with like and bookmark changes broadcast on
     * SendBroadCastForUpdate.AllFeed. For example, newsFeedID "12", isChangeInLike true, isLiked
     * true and likeCount 5 mark every row with ID "12" as liked with count "5".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {

                // Matched case-insensitively against each row's newsFeedID; the name
                // notwithstanding, no row is removed.
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                // Missing count extras default to 0, and the counts replace the stored value
                // rather than adjust it, unlike the ±1 arithmetic in onResume.
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemId);
                // Like and bookmark changes are checked independently, so one broadcast can update
                // both on the same row.
                if (isChangeInLike) {
                    if (isLiked) {
                        // The loop does not stop at the first match, so every row sharing the ID
                        // gets the new state.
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
                // The adapter is notified once after both passes, even when no row matched or no
                // change flag was set.
                newsCommentsAdapter.notifyDataSetChanged();
            }
        }
    };



    /**
     * Both modes send FeedType=Trends and the request tag "GetmyLikes", which notifySuccess does
     * not check. A listMode other than 1 or 2 sends nothing, so neither callback runs.
     */
    private void prepareHomePageData() {
        if(showloder) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("FeedType", "Trends");
        if(MyLikeCommentMainActivity.listMode == 1) {
            // The module name is set per mode, so the analytics record names the likes page or the
            // comments page that was actually loaded.
            appAnalyticData.setModulename(URL_Constant.myLikesPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeNews);
            new UploadDocumentTest(mContext,
                    roboto_regular,
                    URL_Constant.GetMyLikesList,
                    params, this, "GetmyLikes",ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
        else if (MyLikeCommentMainActivity.listMode == 2) {
            appAnalyticData.setModulename(URL_Constant.myCommnetPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeNews);
            new UploadDocumentTest(mContext,
                    roboto_regular,
                    URL_Constant.GetMyCommentList,
                    params, this, "GetmyLikes",ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
     }

    @Override
    public void onResume() {
        super.onResume();
        // The in-time is restamped on every resume, so a record spans from the latest resume to
        // its insert.
        setAnalyticData();

        // Applies one change that other code recorded in AppData, at index
        // AppData.updated_listposition, which has to be a valid position in homePageData; the size
        // check only guards an empty list.
        if (AppData.refreshparentlist_News && homePageData.size() > 0) {
            AppData.refreshparentlist_News = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                // The stored string count is parsed and moved by one: "4" becomes "5" when the
                // action flag is true and "3" when it is false.
                int bookmarkCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    bookmarkCount++;
                } else {
                    bookmarkCount--;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmarkCount));
                    newsCommentsAdapter.notifyDataSetChanged();
                    // Reset so a later change that sets only isupdatebookmarked starts from false.
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {
                }
            }
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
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
        // A full reload like pull-to-refresh, but with no spinner and no video release.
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
     * The progress views, loader and pull-to-refresh spinner are stopped for every response. A
     * response with success false leaves the list as it was.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
         progressBar.setVisibility(View.GONE);
         main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            // When success is false, nothing changes, including the no-result view.
            if (response.getBoolean("success")) {
                int lastcount_old_homepagelist = homePageData.size();
                JSONArray array = response.getJSONArray("data");
                // An empty array shows the no-result view and keeps the rows already shown, since
                // homePageData is cleared only after data is known to be non-empty.
                if (array.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);
                    homePageData.clear();
                    // Each key read here is required; a missing key or wrong type throws out to
                    // the catch, leaving homePageData with only the rows parsed so far and no new
                    // adapter.
                    for (int i = 0; i < array.length(); i++) {
                        HomePageItemModel model = new HomePageItemModel();
                        JSONObject obj = array.getJSONObject(i);
                        model.setNewsFeedID(obj.getString("newsFeedID"));
                        model.setTypeName(obj.getString("typeName"));
                        model.setTypeShortName(obj.getString("typeShortName"));
                        model.setNewsTitle(obj.getString("newsTitle"));
                        model.setNewsDesc(obj.getString("newsDesc"));
                        model.setNewsThumb(obj.getString("newsThumb"));
                        model.setNewsImage(obj.getString("newsImage"));
                        model.setNewsVideo(obj.getString("newsVideo"));
                        model.setFeedDate(obj.getString("feedDate"));
                        model.setFeedTime(obj.getString("feedTime"));
                        // Counts are kept as strings; onResume parses them back with
                        // Integer.parseInt.
                        model.setLikeCount(obj.getString("likeCount"));
                        model.setReviewCount(obj.getString("reviewCount"));
                        model.setIsLiked(obj.getBoolean("isLiked"));
                        model.setIsCommented(obj.getBoolean("isCommented"));
                        model.setIsbookmarked(obj.getBoolean("isBookmarked"));
                        model.setBookmarkCount(obj.getString("bookmarkCount"));
                        model.setQuoteBy(obj.getString("quoteBy"));
                        model.setStartDate(obj.getString("startDate"));
                        model.setEndDate(obj.getString("endDate"));
                        model.setStartDisplayDate(obj.getString("startDisplayDate"));
                        model.setEndDisplayDate(obj.getString("endDisplayDate"));
                        model.setStartTime(obj.getString("startTime"));
                        model.setStartDisplayTime(obj.getString("startDisplayTime"));
                        model.setHostName(obj.getString("hostName"));
                        model.setVenueName(obj.getString("venueName"));
                        model.setNewsPoll(obj.getBoolean("isNewsPoll"));

                        // Three cases: a non-null poll gives PollData and ispolltogive true, an
                        // explicit null gives false, and an absent key leaves the model's default.
                        if (obj.has("poll")) {
                            if (!obj.isNull("poll")) {
                                model.setispolltogive(true);
                                JSONObject pollobject = obj.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(pollobject.getString("newsPollID"));
                                pollData.setPollName(pollobject.getString("pollName"));
                                model.setPollData(pollData);
                            }
                            else {
                                model.setispolltogive(false);
                            }
                        }

                        // Only a present, non-null, non-empty array sets the comments list;
                        // otherwise the model keeps its default.
                        if (obj.has("feedComments")) {
                            if (!obj.isNull("feedComments")) {
                                JSONArray commentarr = obj.getJSONArray("feedComments");
                                if (commentarr.length() > 0) {
                                    ArrayList<MyReviewsData> reviewsItemModels = new ArrayList<>();
                                    for (int j = 0; j < commentarr.length(); j++) {
                                        JSONObject commentObj = commentarr.getJSONObject(j);
                                        MyReviewsData commentsDataModel = new MyReviewsData();
                                        commentsDataModel.setReviewID(commentObj.getInt("newsReviewID"));
                                        commentsDataModel.setReviewComment(commentObj.getString("comment"));
                                        commentsDataModel.setReviewBy(commentObj.getString("commentby"));
                                        commentsDataModel.setReviewDate(commentObj.getString("commentDate"));
                                        commentsDataModel.setUserPhoto(commentObj.getString("userPhoto"));
                                        commentsDataModel.setApproved(commentObj.getBoolean("isApproved"));
                                        commentsDataModel.setMine(commentObj.getBoolean("isMyComment"));
                                        reviewsItemModels.add(commentsDataModel);
                                    }
                                    model.setCommentsDataModels(reviewsItemModels);
                                }
                            }
                        }
                        homePageData.add(model);
                    }
                    // The adapter and layout manager are rebuilt on every successful response.
                    // The rows replace those in homePageData, so two responses that overlap do not
                    // duplicate them.
                    newsCommentsAdapter = new MyLikeCommentTrendsAdapter(mContext, homePageData, this, this);
                    recyclerView.setAdapter(newsCommentsAdapter);

                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    // Posted so the scroll runs after the current pass, once the new adapter and
                    // layout manager are in place.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.getLayoutManager().scrollToPosition(0);
                        }
                    });

                } else {
                    noeventfoundlayout.setVisibility(View.VISIBLE);
                    // Set on each empty reply, since the layout shared via R.layout.fragment_news
                    // carries its own text.
                    tv_no_result.setText("No Trends Found");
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
        // A non-null networkResponse means the server answered with an error status; its body is
        // decoded as UTF-8 and read as JSON with a "message" field.
        if(error.networkResponse!=null) {
        String responseString = null;
        if (null != error.networkResponse.data) {
            try {
                responseString = new String(error.networkResponse.data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject obj = new JSONObject(responseString);
            String msg = obj.getString("message");
            MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
            // Any non-null isLogout value, even false, adds the session-logout alert on top of the
            // message alert.
            if (!obj.isNull("isLogout")) {
                SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
            }
        } catch (JSONException e) {
            // returned data is not JSONObject?
            e.printStackTrace();
        }

    } else{
            // No networkResponse means no reply arrived. The toast is shown only while attached,
            // because getString needs the fragment attached.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }




    @Override
    public void onDetach() {
        super.onDetach();
        // Stops playback when the fragment leaves its activity and saves the analytics record with
        // its out-time.
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is released on every pause, so video does not keep playing while the screen is
        // hidden.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            // Constant.seriesId is reset to "-1" each time this page becomes visible, before any
            // reload.
            Constant.seriesId = "-1";
            if (firstCheck) {
                homePageData.clear();
                newsCommentsAdapter.notifyDataSetChanged();
                prepareHomePageData();
            }
        }
    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * The network label is "WIFI", the finer class from Utilities.getNetworkClass for "MOBILE",
     * and "NOT CONNECTED" for any other status.
     */
    void setAnalyticData(){
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networkStatus = Utilities.getNetworkType(mContext);
        if (networkStatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkStatus.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        }
        else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    @Override
    public void buttonPressed(String keytext) {

    }

    /**
     * Called from onDetach and insertdata, so the same record object can be saved more than once,
     * each time with a fresh out-time.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData cad = new CRUD_AnalyticData(mContext);
        cad.insertData(appAnalyticData);
    }

    @Override
    public void onInit(int i) {

    }
}

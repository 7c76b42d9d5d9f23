/*
 * Shows the "DidYouKnow" feed items the user has liked or commented on, with
 * MyLikeCommentMainActivity.listMode choosing the likes list (1) or the comments list (2).
 * prepareHomePageData posts the request with this fragment as the listener, and notifySuccess
 * parses the reply into homePageData and attaches a fresh adapter over it. Later like and bookmark
 * changes reach the rows two ways: through static AppData flags read in onResume, and through a
 * local AllFeed broadcast that patches rows by feed ID. Video playback is released on pause, on
 * detach and when a playing row scrolls away. One AppAnalyticData record gets its in-time on
 * resume and is stored with an out-time on detach or through insertdata.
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
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.MyLikeCommentsDidYouKnowAdapter;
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
 * Acts as the network callback (notifySuccess and notifyError) and as the adapter's listener;
 * buttonPressed and onInit have empty bodies, so only insertdata reacts to the adapter.
 */
public class MyLikeCommentDidYouKnowFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener {
    /**
     * *Common Object declaration*
     */
    Context mContext;
    /**
     * All four faces are loaded from assets in onCreateView; roboto_regular goes to the request
     * and the alert dialogs, and roboto_mediumbold to the no-result text.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    /**
     * A single record for the fragment's lifetime: prepareHomePageData sets its module and page
     * type, setAnalyticData its in-time and network, and insertAnalyticRecord its out-time.
     */
    AppAnalyticData appAnalyticData;
    /**
     * Reset to false each time the list is cleared for a fresh load.
     */
    public boolean loading = false;

    /**
     * Private and only ever set to true, in onCreateView; until then it is false, so
     * setMenuVisibility calls that arrive before the views exist skip the reload. After that,
     * every visible call reloads.
     */
    private boolean firstCheck;
    /**
     * Created empty in onCreateView and replaced by a new instance on every successful load;
     * onResume, the receiver and the refresh path notify whichever instance is current.
     */
    MyLikeCommentsDidYouKnowAdapter newsCommentsAdapter;
    /**
     * *Boolean Variable declaration*
     */
    boolean ispulltorefresh = false;
    /**
     * Makes the full-screen loader start only on the first request; later reloads skip start,
     * though notifySuccess and notifyError still call stop each time.
     */
    boolean showloder = true;

    /**
     * *Layout declaration*
     */
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    LinearLayout main_nointernetconnection;
    /**
     * noeventfoundlayout is shown when the server returns an empty data array and hidden again
     * once rows arrive.
     */
    RelativeLayout mainhomepagelayout, noeventfoundlayout;
    TextView tv_no_result;
    public RecyclerView recyclerView;
    /**
     * Built over mainhomepagelayout in onCreateView, so prepareHomePageData must not run before
     * the view is created.
     */
    LoaderControl loaderControl;
    /**
     * *Collection declaration*
     */

    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();

    /**
     * First stamps the analytics in-time, then applies changes that another screen left in static
     * AppData fields. The like and bookmark toggles are only applied while the list has rows; with
     * an empty list the flags stay set for a later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        if (AppData.refreshparentlist_News) {
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_News = false;

                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // The row is picked by AppData.updated_listposition. For example, a count of
                    // "5" with listbookemarked_action true becomes "6" and the row is marked
                    // bookmarked; with false it becomes "4".
                    int bookmarkcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action) {
                        bookmarkcount = bookmarkcount + 1;
                    } else {
                        bookmarkcount = bookmarkcount - 1;
                    }
                    try {
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmarkcount));
                        newsCommentsAdapter.notifyDataSetChanged();
                        // Cleared so the next bookmark event starts from false; if the try block
                        // throws first, it keeps its value.
                        AppData.listbookemarked_action = false;
                    } catch (Exception e) {
                    }
                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    // Same arithmetic as the bookmark case: likeCount "10" becomes "11" when
                    // listlike_action is true, and "9" when it is false.
                    int likecount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        likecount = likecount + 1;
                    } else {
                        likecount = likecount - 1;
                    }
                    try {
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likecount));
                        newsCommentsAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;
                    } catch (Exception e) {
                    }
                }
            }
        }
        // A full reload: the list is emptied, the view is told so, and the data is fetched again.
        if (AppData.refreshhomedata) {
            AppData.refreshhomedata = false;
            homePageData.clear();
            loading = false;
            // Drops cached row views so the new data is bound to freshly created rows.
            recyclerView.getRecycledViewPool().clear();
            newsCommentsAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }

    }


    /**
     * Binds the views, builds an adapter over the still-empty list, and does not attach it to the
     * RecyclerView; notifySuccess attaches its own adapter. The first request is sent and the
     * AllFeed receiver registered before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /**
         * *Fragment Layout defining*
         */
        View v = inflater.inflate(R.layout.fragment_news, container, false);
        mContext = getActivity();

        appAnalyticData = new AppAnalyticData();
        /**
         * *Font declaration*
         */
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

        recyclerView = v.findViewById(R.id.recycler_view);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = v.findViewById(R.id.progressBar);
        mainhomepagelayout = v.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = v.findViewById(R.id.main_nointernetconnection);
        noeventfoundlayout = v.findViewById(R.id.noeventfoundlayout);
        tv_no_result = v.findViewById(R.id.tv_no_result);
        // The loader wraps mainhomepagelayout and is started by the first prepareHomePageData
        // call.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        firstCheck = true;
        newsCommentsAdapter = new MyLikeCommentsDidYouKnowAdapter(mContext, homePageData, this, this);
        tv_no_result.setTypeface(roboto_mediumbold);

        /**
         * Refreshing data on pull to refresh
         */
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Any exception in the refresh steps is swallowed, so the spinner may stay visible
                // if one occurs before the request is sent.
                try {
                    // Tells notifySuccess or notifyError to stop the refresh spinner.
                    ispulltorefresh = true;
                    homePageData.clear();
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Stops any playing video before its row's data is cleared from under it.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    newsCommentsAdapter.notifyDataSetChanged();
                    prepareHomePageData();
                } catch (Exception e) {

                }
            }
        });
        /**
         * *Setting Up Recycler view*
         */
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // If the row leaving the window holds the player for the source now playing, and the
            // current player is not full-screen, all videos are released. Scrolling a playing
            // video out of view stops it, while full-screen playback continues.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                try {
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_view);
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        if (JZVideoPlayerManager.getCurrentJzvd() != null && JZVideoPlayerManager.getCurrentJzvd().currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        /**
         * *Calling Webservice to Get All Data*
         */
        prepareHomePageData();
        // Paired with the unregister in onDestroy; until then AllFeed broadcasts patch the list
        // even while the fragment is paused.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return v;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Receives like and bookmark changes made elsewhere and applies them to every row whose
     * newsFeedID matches, ignoring case. Unlike onResume, the counts are taken as absolute values
     * from the intent, so a missing count extra writes "0". For example, isChangeInLike true,
     * isLiked false and likeCount 3 set each matching row to not liked with count "3".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                // removeItemId is dereferenced for every row, so a broadcast without newsFeedID
                // fails here whenever the list has rows.
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmarked = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInlike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", removeItemId);
                // Like and bookmark are handled independently; a broadcast can change either or
                // both, depending on its two change flags.
                if (isChangeInlike) {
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
                    if (isBookmarked) {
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

                // One refresh covers both kinds of change, and runs even when no row matched.
                newsCommentsAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * **********************************************Webservice call for GEt data*******************************************************
     */
    private void prepareHomePageData() {

        // Sends one request whose URL depends on listMode: 1 asks for the liked list and 2 for the
        // commented list, each tagged for analytics and Firebase. Any other mode sends nothing, so
        // no reply callback runs. Both modes use the request tag "GetmyLikes", and notifySuccess
        // does not look at the tag.
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }

        // FeedType limits the server's list to DidYouKnow items.
        Map<String, String> param = new HashMap<String, String>();
        param.put("FeedType", "DidYouKnow");

        if (MyLikeCommentMainActivity.listMode == 1) {
            appAnalyticData.setModulename(URL_Constant.myLikesPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeDidyouknow);
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myLikesPage, URL_Constant.PageTypeDidyouknow, "", "", mContext);
            // The session token from ZamitSharedPref is sent with the request, and this fragment
            // receives the result.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyLikesList, param, this,
                    "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else if (MyLikeCommentMainActivity.listMode == 2) {
            appAnalyticData.setModulename(URL_Constant.myCommnetPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeDidyouknow);
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myCommnetPage, URL_Constant.PageTypeDidyouknow, "", "", mContext);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyCommentList, param, this,
                    "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }

    /**
     * Stops every loading indicator first, whatever the outcome. If success is false, the list and
     * layouts are left as they were.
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
            if (response.getBoolean("success")) {

                HomePageItemModel homePageItemModel;
                int curSize = homePageData.size();
                JSONArray jsonArray = response.getJSONArray("data");
                JSONObject jsonObject;
                // An empty array leaves homePageData untouched and only shows the no-result
                // layout.
                if (jsonArray.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);

                    // The rows replace those in homePageData, so two loads that overlap do not
                    // duplicate them.
                    homePageData.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        homePageItemModel = new HomePageItemModel();
                        jsonObject = jsonArray.getJSONObject(i);
                        // Each key here is read with getString or getBoolean, which throw when the
                        // key is absent. That aborts the rest of the parse: rows added so far stay
                        // in homePageData, but no new adapter is attached.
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

                        // An absent "poll" key leaves ispolltogive at the model's default; only an
                        // explicit null sets it to false.
                        if (jsonObject.has("poll")) {
                            if (!jsonObject.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);
                                JSONObject polljsonobject = jsonObject.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(polljsonobject.getString("newsPollID"));
                                pollData.setPollName(polljsonobject.getString("pollName"));
                                homePageItemModel.setPollData(pollData);
                            } else {
                                homePageItemModel.setispolltogive(false);
                            }
                        }

                        // Comments are attached only when feedComments is a non-empty array;
                        // otherwise the model keeps its default comment list.
                        if (jsonObject.has("feedComments")) {

                            if (!jsonObject.isNull("feedComments")) {

                                JSONArray myReviewArray = jsonObject.getJSONArray("feedComments");
                                if (myReviewArray.length() > 0) {
                                    JSONObject innerjsonObject;
                                    ArrayList<MyReviewsData> myReviewsData = new ArrayList<>();
                                    for (int k = 0; k < myReviewArray.length(); k++) {
                                        innerjsonObject = myReviewArray.getJSONObject(k);
                                        MyReviewsData reviewsData = new MyReviewsData();

                                        reviewsData.setReviewID(innerjsonObject.getInt("newsReviewID"));
                                        reviewsData.setReviewComment(innerjsonObject.getString("comment"));
                                        reviewsData.setReviewBy(innerjsonObject.getString("commentby"));
                                        reviewsData.setReviewDate(innerjsonObject.getString("commentDate"));
                                        reviewsData.setUserPhoto(innerjsonObject.getString("userPhoto"));
                                        reviewsData.setApproved(innerjsonObject.getBoolean("isApproved"));
                                        reviewsData.setMine(innerjsonObject.getBoolean("isMyComment"));
                                        myReviewsData.add(reviewsData);
                                    }
                                    homePageItemModel.setCommentsDataModels(myReviewsData);
                                }
                            }
                        }
                        homePageData.add(homePageItemModel);
                    }

                    // A new adapter and layout manager are set on each successful load, replacing
                    // the adapter the other methods held.
                    newsCommentsAdapter = new MyLikeCommentsDidYouKnowAdapter(mContext, homePageData, MyLikeCommentDidYouKnowFragment.this, MyLikeCommentDidYouKnowFragment.this);
                    recyclerView.setAdapter(newsCommentsAdapter);
                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

                    // Posted so the scroll to the top runs after the RecyclerView has taken the
                    // new adapter and layout manager.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.getLayoutManager().scrollToPosition(0);
                        }
                    });

                } else {
                    noeventfoundlayout.setVisibility(View.VISIBLE);
                    tv_no_result.setText("No DidYouKnow Found");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On an HTTP error body, its "message" is shown in an alert. With no network response, a
     * network toast is shown instead.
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

        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // Decoded as UTF-8; if the body is null, responseBody stays null and JSON
                    // parsing is attempted on it.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorResponse = new JSONObject(responseBody);
                String message = errorResponse.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true both for a missing key and for a JSON null, so the logout dialog
                // appears only when isLogout is present with a value. It then shows on top of the
                // first alert with the same message.
                if (!errorResponse.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            // getString needs the fragment attached to an activity, hence the check before reading
            // the resource.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    /**
     * Stops playback and stores the analytics record with its out-time when the fragment leaves
     * its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();
    }

    /**
     * Releases all videos so playback does not continue behind another screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }


    /**
     * Each time the fragment becomes visible it resets the shared Constant.seriesId to "-1" and,
     * once the views exist, clears and reloads the list.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            Constant.seriesId = "-1";
            if (firstCheck) {
                homePageData.clear();
                newsCommentsAdapter.notifyDataSetChanged();
                prepareHomePageData();
            }
        }
    }

    @Override
    public void buttonPressed(String buttonType) {

    }

    /**
     * The adapter's data-insert callback stores the current analytics record, using the same path
     * as onDetach.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    @Override
    public void onInit(int status) {

    }

    /**
     * Called from onResume, so the in-time marks each return to the screen. The network label is
     * "WIFI", the mobile network class from Utilities.getNetworkClass, or "NOT CONNECTED" for any
     * other type string.
     */
    void setAnalyticData() {
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String conectiontype = Utilities.getNetworkType(mContext);
        if (conectiontype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (conectiontype.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out-time and passes the same record to CRUD_AnalyticData on every call, so
     * onDetach and insertdata both write it with the time of that call.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
    }

}

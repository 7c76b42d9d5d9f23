/*
 * Shows the user's liked or commented video feed items in a swipe-to-refresh list, and keeps each
 * row's like and bookmark state in step with other screens. onCreateView builds the list over
 * homePageData and calls prepareHomePageData, which posts a request whose reply arrives in
 * notifySuccess or notifyError. notifySuccess turns the JSON array into HomePageItemModel rows.
 * Bookmark taps come back through onClick, which updates the row and posts a bookmark request; its
 * success reply is rebroadcast on the AllFeed action, which the local receiver also listens to.
 * onResume applies changes left in static AppData flags, and visibility changes open and close an
 * analytics record stored through CRUD_AnalyticData.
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

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.VideosMyCommentsAdapter;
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
 * IResult delivers the network replies to notifySuccess and notifyError, DataInsertListener calls
 * insertdata, and PostOptionDialog.FeedEventListener delivers bookmark taps to onClick.
 */
public class MyLikeCommentVideoFragment extends Fragment implements IResult,DataInsertListener, PostOptionDialog.FeedEventListener {

    /**
     * Set only by setMenuVisibility. onResume and onPause open or close the analytics record only
     * while this is true, so a hidden page adds no time.
     */
    private boolean isVisible;
    public RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    public boolean loading = false;
    /**
     * True only while a pull-to-refresh request is in flight, so notifySuccess and notifyError
     * know to stop the swipe spinner and then clear the flag.
     */
    boolean ispulltorefresh = false;
    /**
     * Lets the full loader appear for the first request only. prepareHomePageData clears it after
     * starting the loader, so later reloads show just the swipe spinner or nothing.
     */
    boolean showloder = true;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_light;
    Typeface roboto_bold;
    Context mContext;
    VideosMyCommentsAdapter videosAdapter;
    /**
     * When this is 1, notifySuccess clears the list before adding the reply's rows. Every full
     * reload resets it to 1.
     */
    private int current_page = 1;
    /**
     * Filled by onClick from the row's stored count and carried to notifySuccess, which sends it
     * in the bookmark broadcast once the request succeeds.
     */
    int likeCount;
    int bookmarkcount;
    /**
     * Row index read by both onClick and notifySuccess in the bookmark flow. The reply branch
     * checks this row's flag to choose which broadcast to send.
     */
    int bookmarkedPosition;
    AppAnalyticData appAnalyticData;
    ProgressBar progressBar;
    RelativeLayout mainhomepagelayout;
    RelativeLayout nodatafoundlayout;
    TextView tv_no_result;
    LinearLayout main_nointernetconnection;
    LoaderControl loaderControl;
    /**
     * Feed id read from the row in onClick. It is held until the bookmark request's success reply,
     * so the broadcast names the same item.
     */
    String SelectedFeedID;
    /**
     * Rows shown by the list. It is passed to the adapter in onCreateView, and the receiver,
     * onResume, notifySuccess and the refresh paths all rewrite it.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    //Like and bookmark updates from other screens
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent)
        {

            // Every row whose id matches newsFeedID, ignoring case, takes the sent state and
            // count. The like part and the bookmark part apply only when their isChangeIn flag is
            // set, so a bookmark-only broadcast leaves likes alone. For example,
            // isChangeInBookmark true, isBookmark false and bookmerkCount 2 set each matching row
            // to unbookmarked with count "2". An unmatched id changes no row, but the adapter is
            // still notified.
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed))
            {

                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked",false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark",false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike",false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark",false);
                int likeCount = intent.getIntExtra("likeCount",0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount",0);
                Logger.e("removeItemId  =======>" , removeItemId);
                //like Unlike handled

                if (isChangeInLike)
                {
                    // Both branches take the count as sent, rather than adding to the stored
                    // count. They differ only in the flag written.
                    if (isLiked)
                    {

                        for (int i=0;i<homePageData.size();i++)
                        {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID()))
                            {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }

                    }
                    else
                    {

                        for (int i=0;i<homePageData.size();i++)
                        {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID()))
                            {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }

                    }
                }

                //Bookmark Unbookmark handled

                if (isChangeInBookmark)
                {
                    if (isBookmark)
                    {

                        for (int i=0;i<homePageData.size();i++)
                        {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID()))
                            {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));

                            }
                        }

                    }

                    else
                    {
                        for (int i=0;i<homePageData.size();i++)
                        {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID()))
                            {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }

                    }
                }

                if (videosAdapter != null){
                    videosAdapter.notifyDataSetChanged();

                }

            }

        }
    };

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The ids looked up below come from this shared layout, including the no-data layout that
        // later shows "No Video Found".
        View rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        recyclerView = rootView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = rootView.findViewById(R.id.progressBar);
        mainhomepagelayout = rootView.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = rootView.findViewById(R.id.main_nointernetconnection);
        nodatafoundlayout = rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result = rootView.findViewById(R.id.tv_no_result);
        // The loader over the main layout is started by prepareHomePageData and stopped by both
        // reply handlers.
        loaderControl = new LoaderControl(mContext,mainhomepagelayout);
        // The adapter gets this fragment as its listener, which is how bookmark taps reach
        // onClick.
        videosAdapter = new VideosMyCommentsAdapter(mContext, homePageData,this);
        recyclerView.setAdapter(videosAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        tv_no_result.setTypeface(roboto_mediumbold);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1, empties the list and stops any playing video. It clears the
                // recycled view pool so no old video row is reused, then reloads. ispulltorefresh
                // lets the reply handlers stop the spinner.
                try {
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    videosAdapter.notifyDataSetChanged();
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
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.news_video);
                    // Playback stops only when the detached row's player holds the media manager's
                    // current source. Scrolling away any other row leaves the video playing.
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // Keep playing when the player is in full screen
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        prepareHomePageData();

        // Registered for AllFeed on the local broadcast manager and unregistered in onDestroy.
        // Rows therefore follow like and bookmark changes made elsewhere while this fragment
        // exists.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return rootView;
    }

    /**
     * Prepare Home Page Data
     */
    private void prepareHomePageData() {

        if (showloder){
            loaderControl.start();
            showloder = false;
        }



        // Both modes post the same FeedType "Videos" parameter. Only the endpoint and the
        // analytics page name differ between likes and comments.
        Map<String, String> paramData = new HashMap<>();
        paramData.put("FeedType", "Videos");


        // listMode is a static value on the host activity: 1 loads the liked list and 2 the
        // commented list. Any other value sends no request.
        if (MyLikeCommentMainActivity.listMode == 1){

            //Analytic Data send
            appAnalyticData.setModulename(URL_Constant.myLikesPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideos);
            AppData.pageName = URL_Constant.myLikesPage;
            Utilities utilities = new Utilities(mContext);
            // Logs the page view through Firebase analytics, with the two extra fields left empty.
            utilities.setFirebaseAnalytics(URL_Constant.myLikesPage, URL_Constant.PageTypeVideos, "", "", mContext);

            // Sent with the stored session token. This fragment is passed as the IResult listener,
            // so the reply comes back to notifySuccess or notifyError.
            UploadDocumentTest imageUtility = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyLikesList, paramData, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken());
            imageUtility.postUserRequest();

        }else if (MyLikeCommentMainActivity.listMode == 2){

            //Analytic Data send
            appAnalyticData.setModulename(URL_Constant.myCommnetPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideos);
            AppData.pageName = URL_Constant.myCommnetPage;
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.myCommnetPage, URL_Constant.PageTypeVideos, "", "", mContext);
            UploadDocumentTest imageUtility = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyCommentList, paramData, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken());
            imageUtility.postUserRequest();

        }


    }

    @Override
    public void onResume() {
        super.onResume();

        // Reopens the analytics record on return to the foreground, pairing with onPause, which
        // closes it only while the page is visible.
        if (isVisible) {
            setAnalyticData();
        }
        // Applies one like or bookmark change that another screen left in static AppData, using
        // AppData.updated_listposition as the row index. It runs only when rows exist, and each
        // flag is cleared so the change applies once.
        if (AppData.refreshparentlist_Video && homePageData.size() > 0) {
            AppData.refreshparentlist_Video = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;

                // The stored string count moves one step toward the new state. For example, "3"
                // with listbookemarked_action true gives 4, and with it false gives 2.
                int bookmarkcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {

                    bookmarkcount = bookmarkcount + 1;
                } else {

                    bookmarkcount = bookmarkcount - 1;
                }
                try {

                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmarkcount));
                    videosAdapter.notifyDataSetChanged();
                    // Resets the action so a leftover true is not applied on a later return.
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {
                }
            }
            if (AppData.isupdateliked) {

                AppData.isupdateliked = false;

                // Likes follow the same rule: "5" becomes 6 when listlike_action is true and 4
                // when it is false.
                int likecount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    likecount = likecount + 1;
                } else {
                    likecount = likecount - 1;
                }

                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likecount));
                    videosAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception e) {
                }
            }


        }
        // A reload forced through AppData.refreshhomedata does the same reset as pull-to-refresh,
        // without the spinner or the video release, and then sends a fresh request.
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
    public void notifySuccess(String requester, JSONObject response) {

        // Every successful reply hides the progress bar, the no-internet view and the loader,
        // including bookmark replies.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        try {

            // A bookmark reply only broadcasts the change, because onClick already updated the
            // row. Any other requester is handled as a list page.
            if (requester.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)){

                boolean isSuccess =  response.getBoolean("success");
                if (isSuccess){
                    String message = response.getString("message");
                    // The two broadcasts differ only in their fifth argument, which follows this
                    // row's bookmark flag.
                    if (homePageData.get(bookmarkedPosition).isIsbookmarked()){
                        // The row flag holds the new state that onClick set, and it is broadcast
                        // as is. The counts were already adjusted in onClick.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,SelectedFeedID,false,true,false,true,likeCount,bookmarkcount);
                    }else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,SelectedFeedID,false,false,false,true,likeCount,bookmarkcount);
                    }
                }


            }else {


                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                // A reply with success false leaves the list and the views unchanged, apart from
                // the spinner being stopped above.
                boolean isSuccess = response.getBoolean("success");
                if (isSuccess) {

                    // On the first page the list is rebuilt from this reply, so repeating the same
                    // request does not duplicate rows.
                    if (current_page == 1) {
                        homePageData.clear();
                    }

                    JSONArray data = response.getJSONArray("data");
                    if (data.length() > 0) {
                        nodatafoundlayout.setVisibility(View.GONE);
                        // Each getString or getBoolean throws when its key is missing. The outer
                        // catch then ends the loop, so rows added so far stay in the list but the
                        // adapter is not notified.
                        for (int i = 0; i < data.length(); i++) {


                            HomePageItemModel homePageItemModel = new HomePageItemModel();
                            JSONObject jsonobject = data.getJSONObject(i);
                            homePageItemModel.setNewsFeedID(jsonobject.getString("newsFeedID"));
                            homePageItemModel.setTypeName(jsonobject.getString("typeName"));
                            homePageItemModel.setTypeShortName(jsonobject.getString("typeShortName"));
                            homePageItemModel.setNewsTitle(jsonobject.getString("newsTitle"));
                            homePageItemModel.setNewsDesc(jsonobject.getString("newsDesc"));
                            homePageItemModel.setNewsThumb(jsonobject.getString("newsThumb"));
                            homePageItemModel.setNewsImage(jsonobject.getString("newsImage"));
                            homePageItemModel.setNewsVideo(jsonobject.getString("newsVideo"));
                            homePageItemModel.setFeedDate(jsonobject.getString("feedDate"));
                            homePageItemModel.setFeedTime(jsonobject.getString("feedTime"));
                            homePageItemModel.setLikeCount(jsonobject.getString("likeCount"));
                            homePageItemModel.setReviewCount(jsonobject.getString("reviewCount"));
                            homePageItemModel.setIsLiked(jsonobject.getBoolean("isLiked"));
                            homePageItemModel.setIsCommented(jsonobject.getBoolean("isCommented"));
                            homePageItemModel.setIsbookmarked(jsonobject.getBoolean("isBookmarked"));
                            homePageItemModel.setBookmarkCount(jsonobject.getString("bookmarkCount"));
                            homePageItemModel.setQuoteBy(jsonobject.getString("quoteBy"));
                            homePageItemModel.setStartDate(jsonobject.getString("startDate"));
                            homePageItemModel.setEndDate(jsonobject.getString("endDate"));
                            homePageItemModel.setStartDisplayDate(jsonobject.getString("startDisplayDate"));
                            homePageItemModel.setEndDisplayDate(jsonobject.getString("endDisplayDate"));
                            homePageItemModel.setStartTime(jsonobject.getString("startTime"));
                            homePageItemModel.setStartDisplayTime(jsonobject.getString("startDisplayTime"));
                            homePageItemModel.setHostName(jsonobject.getString("hostName"));
                            homePageItemModel.setVenueName(jsonobject.getString("venueName"));
                            homePageItemModel.setNewsPoll(jsonobject.getBoolean("isNewsPoll"));
                            homePageItemModel.setEpisodeCount(jsonobject.getString("episodeCount"));
                            homePageItemModel.setSourceUrl(jsonobject.getString("sourceUrl"));

                            /** last Feed Series */

                            if (!jsonobject.isNull("lastFeedSeries")) {
                                // Reached only when lastFeedSeries is present and not null. isNull
                                // is also true for a missing key, so such a row gets no series.
                                JSONObject jsonObject = jsonobject.getJSONObject("lastFeedSeries");
                                LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                lastFeedSeries.setSeriesId(jsonObject.getString("seriesID"));
                                lastFeedSeries.setEpisodeName(jsonObject.getString("episodeName"));
                                lastFeedSeries.setEpisodeLength(jsonObject.getString("episodeLength"));
                                lastFeedSeries.setPodcastPath(jsonObject.getString("podcastPath"));
                                lastFeedSeries.setVideoPath(jsonObject.getString("videoPath"));
                                lastFeedSeries.setEmbededVideoPath(jsonObject.getString("embeddedVideoPath"));
                                lastFeedSeries.setPostedDate(jsonObject.getString("postedDate"));
                                lastFeedSeries.setPodcastthumbpath(jsonObject.getString("podcastThumbPath"));
                                lastFeedSeries.setVideoThumbPath(jsonObject.getString("videoThumbPath"));
                                lastFeedSeries.setEpisodeTitle(jsonObject.getString("episodeTitle"));
                                homePageItemModel.setLastFeedSeries(lastFeedSeries);
                            }

                            // Three cases: a missing key leaves the poll flag untouched, a null
                            // value sets it false, and an object sets it true and stores the poll
                            // id and name.
                            if (jsonobject.has("poll")) {
                                if (!jsonobject.isNull("poll")) {
                                    homePageItemModel.setispolltogive(true);
                                  JSONObject jsonPoll = jsonobject.getJSONObject("poll");
                                  PollData pollData = new PollData();
                                  pollData.setPollID(jsonPoll.getString("newsPollID"));
                                  pollData.setPollName(jsonPoll.getString("pollName"));
                                  homePageItemModel.setPollData(pollData);
                                } else {
                                    homePageItemModel.setispolltogive(false);
                                }
                            }
                            // Comments are attached only when the array exists and has at least
                            // one entry. An empty array leaves the row's comment list unset.
                            if (jsonobject.has("feedComments") && !jsonobject.isNull("feedComments")) {
                                JSONArray dataset = jsonobject.getJSONArray("feedComments");
                                if (dataset.length() > 0) {
                                    ArrayList<MyReviewsData> commentsDataModels = new ArrayList<>();
                                    for (int j = 0; j < dataset.length(); j++) {
                                        JSONObject jsonObject = dataset.getJSONObject(j);
                                        MyReviewsData commentsDataModel = new MyReviewsData();
                                        commentsDataModel.setReviewID(jsonObject.getInt("newsReviewID"));
                                        commentsDataModel.setReviewComment(jsonObject.getString("comment"));
                                        commentsDataModel.setReviewBy(jsonObject.getString("commentby"));
                                        commentsDataModel.setReviewDate(jsonObject.getString("commentDate"));
                                        commentsDataModel.setUserPhoto(jsonObject.getString("userPhoto"));
                                        commentsDataModel.setApproved(jsonObject.getBoolean("isApproved"));
                                        commentsDataModel.setMine(jsonObject.getBoolean("isMyComment"));
                                        commentsDataModels.add(commentsDataModel);

                                    }
                                    homePageItemModel.setCommentsDataModels(commentsDataModels);
                                }
                            }
                            homePageData.add(homePageItemModel);

                        }

                        videosAdapter.notifyDataSetChanged();
                        // Posted so the scroll runs after the adapter change has been laid out,
                        // bringing the list back to the top after each loaded page.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.getLayoutManager().scrollToPosition(0);
                            }
                        });

                    } else {
                        // An empty data array shows the no-result layout with its message instead
                        // of rows.
                        nodatafoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Video Found");
                    }
                }



            }
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    @Override
    public void notifyError(String requester, VolleyError error) {
        // The loader and the refresh spinner are stopped first, so the screen does not keep
        // spinning whatever the failure.
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requester);
        // When the server sent a response, its body is read as JSON and its message is shown in an
        // alert. If isLogout is present and not null, a session logout alert with the same message
        // follows. A body that fails JSON parsing is only logged.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(body);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No response at all is treated as a network failure. The toast is shown only while
            // the fragment is attached, since getString needs it attached.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops playback when the fragment leaves its activity.
        JZVideoPlayer.releaseAllVideos();

    }

    @Override
    public void onPause() {
        super.onPause();

        if (isVisible) {
            // Closes the analytics record only while this page is the visible one, but playback is
            // stopped in either case.
            insertAnalyticRecord();
        }
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void insertdata() {
        // Closes and stores the current analytics record with the present time as its out time.
        insertAnalyticRecord();
    }

    /**
     * Opens an analytics record by writing the in time, app version and network. WIFI is stored as
     * is, MOBILE is replaced by Utilities.getNetworkClass, and anything else is stored as NOT
     * CONNECTED.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkType = Utilities.getNetworkType(mContext);
            if (networkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data LikeCommentVideo set ", "" + Utilities.getCurrentDataTime());
        }

    }

    /**
     * Sets the out time and inserts the record. appAnalyticData is created once in onCreateView,
     * so the next setAnalyticData overwrites its in time for the next record.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data LikeCommentVideo inserted ", "" + Utilities.getCurrentDataTime());
        }
    }
    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in onCreateView, using the activity context captured
        // there.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Shown opens an analytics record and hidden closes and stores it. Either way the global
        // page type and visible fragment are set to the videos page type.
        if (menuVisible) {
            isVisible = true;
            setAnalyticData();
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
        AppData.pageTypeName = URL_Constant.PageTypeVideos;
        AppData.visibleFragment = URL_Constant.PageTypeVideos;
    }


    /**
     * isbookmarked is the new state, and the count moves the same way. For example, bookmarked
     * with count 3 sends 4, and unbookmarked with count 3 sends 2. The id and both
     * counts are kept in fields for the broadcast in notifySuccess.
     */
    @Override
    public void onClick(String ID, boolean isbookmarked, int position) {

        // Writes the new flag at bookmarkedPosition, the same index that notifySuccess reads
        // later, before the request is sent.
        homePageData.get(bookmarkedPosition).setIsbookmarked(isbookmarked);

        SelectedFeedID = homePageData.get(bookmarkedPosition).getNewsFeedID();
        // The counts are stored as strings on the row and parsed here, which throws for a
        // non-numeric value.
        likeCount = Integer.parseInt(homePageData.get(bookmarkedPosition).getLikeCount());
        bookmarkcount = Integer.parseInt(homePageData.get(bookmarkedPosition).getBookmarkCount());

        if(isbookmarked){
            bookmarkcount = bookmarkcount + 1;
        }else {
            bookmarkcount = bookmarkcount - 1;
        }
        // The request goes out only after the fields are set, so notifySuccess can read them when
        // the reply arrives.
        markunmarkbookmark(isbookmarked,bookmarkedPosition);
    }

    private void markunmarkbookmark(boolean bookmark, int position) {


        // Sends the feed id, and IsBookmark as the text "true" or "false".
        Map<String, String> paramData = new HashMap<>();
        paramData.put("NewsFeedID", homePageData.get(position).getNewsFeedID());
        paramData.put("IsBookmark", bookmark + "");

        // notifySuccess tells this reply apart from list replies by comparing its requester with
        // CreateFeedBookmark.
        UploadDocumentTest imageUtility = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, paramData, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        imageUtility.postUserRequest();

    }
}

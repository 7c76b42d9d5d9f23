/*
 * Shows the user's liked or commented tip feeds in a RecyclerView and keeps them in step with
 * changes made elsewhere. prepareHomePageData posts a "Tips" request to the likes or comments
 * endpoint, depending on MyLikeCommentMainActivity.listMode. The reply comes back through
 * notifySuccess or notifyError, which stop the loader and any refresh spinner. notifySuccess then
 * parses the JSON into HomePageItemModel rows and installs a new adapter. The homePageData list is
 * shared with the adapter and changed in place, from AppData flags read in onResume and from the
 * AllFeed local broadcast. One AppAnalyticData record gets its in-time on resume and is written to
 * the database with an out-time on detach or insertdata.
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
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.MyLikeCommentsTipsAdapter;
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
 * Receives network results through IResult and analytic-write requests through DataInsertListener.
 * The SpeakOutListener and TextToSpeech callbacks have empty bodies here.
 */
public class MyLikeCommentTipsFragment extends Fragment implements IResult, DataInsertListener, SpeakOutListener, TextToSpeech.OnInitListener{

    public RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    Context mContext;
    ProgressBar progressBar;
    /**
     * Reset to false before each full reload from a pull-to-refresh or an AppData.refreshhomedata
     * request.
     */
    public boolean loading = false;
    /**
     * Set only by pull-to-refresh. Whichever of notifySuccess or notifyError runs next clears it
     * and stops the spinner.
     */
    boolean ispulltorefresh= false;
    /**
     * Lets the full-screen loader start only for the first request; later requests show no loader
     * overlay.
     */
    boolean showloder = true;
    RelativeLayout mainhomepagelayout;
    RelativeLayout noeventfoundlayout;
    LinearLayout main_nointernetconnection;
    MyLikeCommentsTipsAdapter newsCommentsAdapter;
    /**
     * The same list object is handed to every adapter this fragment builds, so clearing or editing
     * it in place and then calling notifyDataSetChanged updates the screen.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * Set true in onCreateView and not changed elsewhere in this class. A setMenuVisibility(true)
     * that arrives before the view exists therefore triggers no reload.
     */
    private boolean firstCheck;

    LoaderControl loaderControl;

    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;

    TextView tv_no_result;

    /**
     * A single record reused for the page: the request sets its module name, onResume sets the
     * in-time and network, and insertAnalyticRecord sets the out-time and stores it.
     */
    AppAnalyticData appAnalyticData;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id looked up below; findViewById returns null for a
        // missing one, and the first use of that view then throws.
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        // The hosting activity is the Context for assets, preferences, broadcasts, dialogs and the
        // database.
        mContext = getActivity();

        appAnalyticData = new AppAnalyticData();

        // The four typefaces are loaded from the app's assets each time the view is created.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Bold.ttf");

       recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        swipeRefreshLayout=(SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) view.findViewById(R.id.main_nointernetconnection);
        noeventfoundlayout = (RelativeLayout)view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);

        firstCheck = true;

        // The loader is drawn over mainhomepagelayout and is stopped by either network callback.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);

        // This adapter is not attached to the RecyclerView. The list gets an adapter and a layout
        // manager only in notifySuccess, so nothing shows until the first non-empty response.
        newsCommentsAdapter = new MyLikeCommentsTipsAdapter(mContext,homePageData,this,MyLikeCommentTipsFragment.this);

        tv_no_result.setTypeface(roboto_mediumbold);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // This flag tells notifySuccess or notifyError to stop the refresh spinner.
                    ispulltorefresh = true;
                    // The rows are cleared and the adapter notified before the new request, so old
                    // items disappear while the reply is pending.
                    homePageData.clear();
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Any playing video is released, because the rows that hold the players are
                    // being dropped.
                    JZVideoPlayer.releaseAllVideos();
                    // Emptying the recycled view pool stops old view holders, and the players
                    // inside them, from being reused for the new rows.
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
                try{
                    // Rows without a video have no video_view, so null here means there is nothing
                    // to stop.
                    JZVideoPlayer videoPlayer = view.findViewById(R.id.video_view);
                    if (videoPlayer != null) {
                        // Videos are released only when the detached row's player holds the data
                        // source that is currently playing. Scrolling away a row with an idle
                        // player does nothing.
                        if (JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                            JZVideoPlayer currentPlay = JZVideoPlayerManager.getCurrentJzvd();
                            // a fullscreen player is kept playing when its item scrolls away
                            if (currentPlay != null && (currentPlay.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN)) {
                                JZVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        // The first load runs as soon as the view is built.
        prepareHomePageData();


        // Other screens broadcast like and bookmark changes on AllFeed. This registration is
        // paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return view;
    }


    @Override
    public void onDestroy() {
        // Uses the same mContext that registered the receiver in onCreateView.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * A non-empty result replaces the rows in homePageData, and every caller also clears the list
     * first. Only listMode 1 (likes) or 2 (comments) sends a request; any other value
     * sends nothing and leaves the loader running.
     */
    private void prepareHomePageData(){
        if (showloder) {
            loaderControl.start(); //start loader
            showloder = false;
        }
        // Both list modes send the same FeedType=Tips parameter.
        Map<String,String> params = new HashMap<>();
        params.put("FeedType","Tips");

        // Mode 1 asks for liked tips and mode 2 for commented tips. Both use the request tag
        // "GetmyLikes", and notifySuccess handles them alike because it never checks the tag.
        if (MyLikeCommentMainActivity.listMode==1){
            // The module name records which page the analytic entry belongs to.
            appAnalyticData.setModulename(URL_Constant.myLikesPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeNews);
            UploadDocumentTest upd = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyLikesList,
                    params, this, "GetmyLikes",
                    ZamitSharedPref.getInstance(mContext).getToken());
            upd.postUserRequest();
        }else if (MyLikeCommentMainActivity.listMode==2){

            appAnalyticData.setModulename(URL_Constant.myCommnetPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeNews);
            UploadDocumentTest upd = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyCommentList,
                    params, this, "GetmyLikes",
                    ZamitSharedPref.getInstance(mContext).getToken());
            upd.postUserRequest();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        // Another screen sets these AppData flags to patch the single row at
        // AppData.updated_listposition instead of reloading. Nothing happens while the list is
        // empty.
        if (AppData.refreshparentlist_News && homePageData.size() > 0) {
            AppData.refreshparentlist_News = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                // Requires updated_listposition to index homePageData and the bookmark count to be
                // an integer string. For example, "5" with listbookemarked_action true becomes "6"
                // and the row is marked bookmarked; with false it becomes "4".
                int count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    count = count + 1;
                } else {
                    count = count - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(count));
                    newsCommentsAdapter.notifyDataSetChanged();
                    // The action flag is reset so that a later update starts from false.
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {
                }
            }

            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                // Same pattern for likes. A likeCount of "3" with listlike_action true becomes "4"
                // and the row is marked liked.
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
        // A full reload requested through AppData. It is checked separately from the patch block
        // above, so both can run on the same resume.
        if (AppData.refreshhomedata) {
            AppData.refreshhomedata = false;
            homePageData.clear();
            loading = false;
            recyclerView.getRecycledViewPool().clear();
            newsCommentsAdapter.notifyDataSetChanged();
            prepareHomePageData();

        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Loader, progress bar and spinner are stopped before parsing, so they stop even when the
        // response is unusable.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh=false;
        }

        try {

            // When success is false, nothing is shown and the list is left as it is.
            if (response.getBoolean("success")){

                homePageData.size();
                JSONArray data = response.getJSONArray("data");
                // An empty data array shows the "No Tips Found" panel and leaves homePageData as
                // it was.
                if (data.length()>0) {

                    noeventfoundlayout.setVisibility(View.GONE);
                    // The list is cleared here as well, so the load from onCreateView cannot add
                    // rows on top of rows that are already present.
                    homePageData.clear();

                    // Each getString or getBoolean throws JSONException if the key is missing. The
                    // outer catch then ends parsing, keeping the rows built so far but never
                    // installing the new adapter.
                    for (int i = 0; i < data.length(); i++) {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject dataobject = data.getJSONObject(i);

                        homePageItemModel.setNewsFeedID(dataobject.getString("newsFeedID"));
                        homePageItemModel.setTypeName(dataobject.getString("typeName"));
                        homePageItemModel.setTypeShortName(dataobject.getString("typeShortName"));


                        homePageItemModel.setNewsTitle(dataobject.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(dataobject.getString("newsDesc"));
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

                        // A missing "poll" key leaves ispolltogive unset. A null poll sets it
                        // false, and an object sets it true with the poll's id and name.
                        if(dataobject.has("poll")){
                            if (!dataobject.isNull("poll")){//If Poll is given by user
                                homePageItemModel.setispolltogive(true);
                                JSONObject pollobject = dataobject.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(pollobject.getString("newsPollID"));
                                pollData.setPollName(pollobject.getString("pollName"));
                                homePageItemModel.setPollData(pollData);
                            }else {
                                homePageItemModel.setispolltogive(false);
                            }

                        }


                        // If feedComments is missing, null or empty, setCommentsDataModels is not
                        // called for that row.
                        if (dataobject.has("feedComments") && !dataobject.isNull("feedComments")) {
                            JSONArray dataArray = dataobject.getJSONArray("feedComments");
                            if (dataArray.length() > 0) {
                                ArrayList<MyReviewsData> dataModels = new ArrayList<>();
                                for (int k = 0; k < dataArray.length(); k++) {
                                    JSONObject jsonObject = dataArray.getJSONObject(k);
                                    MyReviewsData myReviewsData = new MyReviewsData();
                                    myReviewsData.setReviewID(jsonObject.getInt("newsReviewID"));
                                    myReviewsData.setReviewComment(jsonObject.getString("comment"));
                                    myReviewsData.setReviewBy(jsonObject.getString("commentby"));
                                    myReviewsData.setReviewDate(jsonObject.getString("commentDate"));
                                    myReviewsData.setUserPhoto(jsonObject.getString("userPhoto"));
                                    myReviewsData.setApproved(jsonObject.getBoolean("isApproved"));
                                    myReviewsData.setMine(jsonObject.getBoolean("isMyComment"));

                                    dataModels.add(myReviewsData);

                                }
                                homePageItemModel.setCommentsDataModels(dataModels);
                            }
                        }
                        homePageData.add(homePageItemModel);
                    }

                    // The field is replaced with a fresh adapter on every non-empty response.
                    // onResume, the receiver and setMenuVisibility then notify this newest
                    // adapter.
                    newsCommentsAdapter = new MyLikeCommentsTipsAdapter(mContext, homePageData,
                            this, MyLikeCommentTipsFragment.this);

                    recyclerView.setAdapter(newsCommentsAdapter);
                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

                    // Posting the call delays the scroll to the top until the RecyclerView has
                    // laid out the new adapter.
                    recyclerView.post(new Runnable() {
                        public void run() {
                            recyclerView.getLayoutManager().scrollToPosition(0);
                        }
                    });

                }else {
                    noeventfoundlayout.setVisibility(View.VISIBLE);
                    tv_no_result.setText("No Tips Found");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Mirrors the start of notifySuccess so the loader and spinner stop on failure too.
        loaderControl.stop();
        if (ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh=false;
        }
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);
        // A non-null networkResponse means the server replied with an error status. Its body is
        // read as JSON carrying a "message" field.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The raw body bytes are decoded as UTF-8 before JSON parsing.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Couldn't properly decode data to string
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message,
                        "OK");
                // When the body has a non-null isLogout, a session-logout dialog with the same
                // message is shown in addition to the plain alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message,
                            "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No server reply, such as a timeout or no connection, gives only a toast. The isAdded
            // check guards getString, which needs the fragment to be attached.
            main_nointernetconnection.setVisibility(View.GONE);

            if (getActivity()!=null && isAdded()){
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    @Override
    public void buttonPressed(String caller) {
    }



    @Override
    public void onInit(int status) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Leaving the host stops playback and writes the page's analytic record with its out-time.
        JZVideoPlayer.releaseAllVideos();
        insertAnalyticRecord();
    }

    /**
     * Syncs like and bookmark state sent by other screens. Every row whose newsFeedID matches the
     * "newsFeedID" extra, ignoring case, is updated. Counts are taken as absolute values from the
     * extras, which default to 0 when absent.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {

                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isliked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>",removeItemId);

                // For example, isChangeInLike true, isLiked true and likeCount 7 mark each
                // matching row liked with count "7". Without isChangeInLike, the like extras are
                // ignored.
                if (isChangeInLike){
                    // The two loops differ only in the flag value they set.
                    if (isliked) {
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


                // Handled separately from likes, so one broadcast can update both. The count extra
                // is read under the key "bookmerkCount".
                if (isChangeInBookmark){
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



                // The adapter is notified even when no row matched.
                newsCommentsAdapter.notifyDataSetChanged();

            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Video is stopped whenever the fragment is paused.
        JZVideoPlayer.releaseAllVideos();
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible) {
            // The shared Constant.seriesId is reset to "-1" whenever this page becomes visible.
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
        // Writes the current analytic record the same way onDetach does.
        insertAnalyticRecord();
    }

    /**
     * Stamps the in-time and app version. Network is stored as "WIFI", as the class name from
     * Utilities.getNetworkClass for mobile, or as "NOT CONNECTED" otherwise.
     */
    void setAnalyticData(){
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networktype = Utilities.getNetworkType(mContext);
        if (networktype.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if(networktype.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        }else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord(){
        // The out-time is stamped just before the record is inserted, and a new CRUD_AnalyticData
        // helper is created for each insert.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }
}

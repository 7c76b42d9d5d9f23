/*
 * Shows the user's bookmarked news items as a paged, scrolling list. Each page is requested from
 * GetMyBookmarks with BookmarkType "News" and a pageNo, and the reply comes back through
 * notifySuccess or notifyError. parseData appends the items to homePageData, the same list the
 * adapter draws. Scrolling to the end asks for the next page, and pull-to-refresh starts again
 * from page 1. Like and bookmark changes made elsewhere arrive through AppData flags checked in
 * onResume and through a local AllFeed broadcast; visibility changes open and close an analytic
 * time record.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkNewsAdapter;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookmarkNewsFragment extends Fragment implements IResult, DataInsertListener , SpeakOutListener, TextToSpeech.OnInitListener {

    /**
     * Set from getActivity in onCreateView; stays null until then.
     */
    Context mContext;


    RelativeLayout mainsearchlayout;
    /**
     * Mirrors the last setUserVisibleHint value; onResume and onPause only touch analytics while
     * it is true.
     */
    private boolean isVisible;
    /**
     * One record object per onCreateView. setAnalyticData stamps the in time and
     * insertAnalyticRecord stamps the out time; both do nothing while it is still null before the
     * view exists.
     */
    private AppAnalyticData appAnalyticData;

    /**
     * Written only in onScrolled, to decide whether the last row has been reached.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * True while a scroll-triggered page request is outstanding, which stops further scroll events
     * from skipping pages; parseData, notifyError and onRefresh clear it.
     */
    public boolean loading = false;
    LoaderControl loaderControl;

    /**
     * Lets the full-screen loader start at most once for this fragment instance.
     */
    boolean showloder=true;
    /**
     * Set by onRefresh so the reply handlers know the swipe spinner must be stopped.
     */
    boolean ispulltorefresh = false;

    /**
     * 1-based page number sent as pageNo: scrolling adds one, a failed later page takes one back
     * and refresh sets it to 1.
     */
    private int current_page = 1;
    RelativeLayout noeventfoundlayout;
    TextView tv_no_result;

    Typeface roboto_regular;
    Typeface roboto_bold;
    Typeface roboto_light;
    Typeface roboto_mediumbold;

    ProgressBar progressBar;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    BookmarkNewsAdapter newsAdapter;

    /**
     * The adapter holds this same instance, so it is only ever cleared or added to, never
     * replaced, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * Progress value from 0 to 100, written by the background thread in globalsearchwithtype and
     * read on the handler's thread.
     */
    private int progressStatus = 0;
    /**
     * No-argument Handler, so it posts to the Looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler();

    public BookmarkNewsFragment() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView=inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();

        // Only the regular and medium fonts are loaded here, so roboto_bold and roboto_light stay
        // null.
        roboto_regular = Typeface.createFromAsset( mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset( mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        mainsearchlayout = (RelativeLayout) rootView.findViewById(R.id.mainsearchlayout);
        // The loader draws over mainsearchlayout; notifySuccess and notifyError stop it.
        loaderControl = new LoaderControl(mContext,mainsearchlayout);



        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        //no event found
        noeventfoundlayout = (RelativeLayout) rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) rootView.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_school_list);
        // The adapter shares homePageData and is given this fragment twice as a callback target.
        newsAdapter = new BookmarkNewsAdapter(mContext,homePageData,this,this);
        recyclerView.setAdapter(newsAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
       recyclerView.setItemAnimator(new DefaultItemAnimator());


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // These three counts decide paging. Example: 5 rows visible, first visible row 15,
                // 20 rows in total, so 5 + 15 >= 20 and the next page is requested.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();



                // The check also passes when a short list fits on screen: 3 rows, all visible,
                // first at 0 gives 3 >= 3. On an empty list the first visible position is -1, so 0
                // + -1 < 0 and no request is made.
                if (!loading  && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    // Set before the request goes out, so further scroll callbacks during the wait
                    // do not raise current_page again.
                    loading = true;
                    current_page += 1;

                    globalsearchwithtype();

                    Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                }
            }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row that leaves the screen holds the player using the media manager's
                // current source, all videos are released, unless the current player is in
                // fullscreen.
                try {
                    JZVideoPlayer videoPlayer = view.findViewById(R.id.video_view);
                    if (videoPlayer != null && JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {

                            JZVideoPlayer.releaseAllVideos();
                        }
                    }

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {
                    // Order matters: the flag lets the reply stop the spinner, the list and page
                    // are reset, and the adapter is told the list is empty before page 1 is
                    // requested.
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Clearing the recycled pool keeps view holders bound to old items from being
                    // reused.
                    recyclerView.getRecycledViewPool().clear();
                    newsAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception ex) {
                }
            }
        });




        // First request on view creation; with current_page at 1 it skips the progress-bar and
        // loader branch.
        globalsearchwithtype();

        // Registered here and unregistered in onDestroyView, so the receiver lives as long as the
        // view.
        LocalBroadcastManager.getInstance(mContext).registerReceiver((receiver),
                new IntentFilter(SendBroadCastForUpdate.AllFeed)
        );


        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning while visible starts a new in time for the analytic record.
        if(isVisible){
            setAnalyticData();
        }

        // The AppData flags are only consumed when the list has items; with an empty list they
        // stay set for a later resume.
        if (AppData.refreshparentlist_News && homePageData.size() > 0){

            AppData.refreshparentlist_News = false;


            if (AppData.isupdatebookmarked){

                // Cleared before the update, so each reported change is applied once.
                AppData.isupdatebookmarked  = false;

                // The count is kept as a string and adjusted by one. Example: "4" with the action
                // true becomes "5", and with false becomes "3".
                int oldcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    oldcount++;
                }else{
                    oldcount--;
                }

                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(oldcount));
                    newsAdapter.notifyDataSetChanged();
                    // The shared action flag is reset only after the row was updated without an
                    // exception.
                    AppData.listbookemarked_action = false;
                } catch (Exception e) {
                }
            }


            if (AppData.isupdateliked){

                AppData.isupdateliked  = false;

                // Same adjustment as for bookmarks, applied to the like count and liked state of
                // the row at updated_listposition.
                int oldcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    oldcount++;
                }else{
                    oldcount--;
                }

                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(oldcount));
                    newsAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception e) {
                }
            }

        }

    }


    @Override
    public void setUserVisibleHint(boolean visible) {

        super.setUserVisibleHint(visible);

        // Becoming visible starts analytic timing, logs the screen to Firebase analytics and stops
        // any playing video; becoming hidden closes and stores the record.
        if (visible) {
            isVisible=true;

            setAnalyticData();

            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark,URL_Constant.PageTypeNews,"","",mContext);

            JZVideoPlayer.releaseAllVideos();
        }else{
            isVisible=false;

            insertAnalyticRecord();
        }
    }

    public void globalsearchwithtype(){


        // Progress feedback is shown only for pages after the first.
        if(current_page>1){
            // The scroll path arrives here with loading true and shows the small progress bar.
            // Otherwise the bar is hidden and the full loader is shown once.
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                progressStatus = 0;
            } else {
                progressBar.setVisibility(View.GONE);
                if(showloder){
                    loaderControl.start();
                    showloder=false;
                }
            }

            // Raises progressStatus by 10 every 200 ms until 100, about two seconds, posting each
            // value to the main handler. It is not tied to the reply; progressStatus goes back to
            // 0 only in the loading branch.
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

        }

        try {

            // Request body, e.g. BookmarkType "News" and pageNo "3".
            Map<String, String> params = new HashMap<String, String>();
            params.put("BookmarkType", "News");
            params.put("pageNo", String.valueOf(current_page));



            Logger.e("para",""+params.toString());

            // Passes this fragment as the IResult target, so the reply goes to notifySuccess or
            // notifyError. GetMyBookmarks is given as both endpoint and request type, with the
            // token from ZamitSharedPref.
            UploadDocumentTest uploadDocumentTestSearchType = new UploadDocumentTest(mContext, roboto_regular,
                    URL_Constant.GetMyBookmarks, params, BookmarkNewsFragment.this,
                    ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks,
                    true);
            uploadDocumentTestSearchType.postUserRequest();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Appends the items in the reply's data array to homePageData. A reply with success false
     * changes nothing.
     */
    private void parseData(String response) {

        try {

            JSONObject myObj = new JSONObject(response);
            // A missing "success" key throws and is caught at the end, leaving the list unchanged.
            Boolean success = myObj.getBoolean("success");

            if (success) {

                JSONArray jsonArray = myObj.getJSONArray("data");


                    // On page 1 an empty array shows the no-result message. On a later page it
                    // changes nothing and leaves loading true, so scrolling asks for no more
                    // pages.
                    if (jsonArray.length() > 0){
                        noeventfoundlayout.setVisibility(View.GONE);
                        for (int i = 0; i < jsonArray.length(); i++) {

                            HomePageItemModel homePageItemModel = new HomePageItemModel();

                            // Every key read below is required. getString or getBoolean throws on
                            // a missing key, which is caught at the end: items already added stay
                            // in the list, but notifyDataSetChanged below is skipped.
                            JSONObject obj = jsonArray.getJSONObject(i);

                            homePageItemModel.setNewsFeedID(obj.getString("newsFeedID"));
                            homePageItemModel.setTypeName(obj.getString("typeName"));
                            homePageItemModel.setTypeShortName(obj.getString("typeShortName"));
                            homePageItemModel.setNewsTitle(obj.getString("newsTitle"));
                            homePageItemModel.setNewsDesc(obj.getString("newsDesc"));
                            homePageItemModel.setNewsThumb(obj.getString("newsThumb"));
                            homePageItemModel.setNewsImage(obj.getString("newsImage"));
                            homePageItemModel.setNewsVideo(obj.getString("newsVideo"));
                            homePageItemModel.setFeedDate(obj.getString("feedDate"));
                            homePageItemModel.setFeedTime(obj.getString("feedTime"));
                            homePageItemModel.setLikeCount(obj.getString("likeCount"));
                            homePageItemModel.setReviewCount(obj.getString("reviewCount"));
                            homePageItemModel.setIsLiked(obj.getBoolean("isLiked"));

                            homePageItemModel.setIsCommented(obj.getBoolean("isCommented"));
                            homePageItemModel.setIsbookmarked(obj.getBoolean("isBookmarked"));
                            homePageItemModel.setBookmarkCount(obj.getString("bookmarkCount"));
                            homePageItemModel.setQuoteBy(obj.getString("quoteBy"));

                            homePageItemModel.setStartDate(obj.getString("startDate"));
                            homePageItemModel.setEndDate(obj.getString("endDate"));

                            homePageItemModel.setStartDisplayDate(obj.getString("startDisplayDate"));
                            homePageItemModel.setEndDisplayDate(obj.getString("endDisplayDate"));

                            homePageItemModel.setStartTime(obj.getString("startTime"));
                            homePageItemModel.setStartDisplayTime(obj.getString("startDisplayTime"));

                            homePageItemModel.setHostName(obj.getString("hostName"));
                            homePageItemModel.setVenueName(obj.getString("venueName"));

                            homePageItemModel.setNewsPoll(obj.getBoolean("isNewsPoll"));


                            // With no "poll" key ispolltogive is left at the model's default; a
                            // null poll sets it false; an object sets it true and stores the poll
                            // id and name.
                            if (obj.has("poll")) {
                                if (!obj.isNull("poll")) {

                                    homePageItemModel.setispolltogive(true);

                                    JSONObject pollobj = obj.getJSONObject("poll");
                                    PollData pollData = new PollData();
                                    pollData.setPollID(pollobj.getString("newsPollID"));
                                    pollData.setPollName(pollobj.getString("pollName"));

                                    homePageItemModel.setPollData(pollData);

                                } else {
                                    homePageItemModel.setispolltogive(false);
                                }


                            }


                            homePageData.add(homePageItemModel);

                        }

                        newsAdapter.notifyDataSetChanged();

                        // For a later page, loading is cleared now and again after one second; for
                        // page 1 the list is scrolled back to the top.
                        if(current_page > 1) {
                            // load next page
                            loading = false;


                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);

                        }else {
                            // reset to one page
                            recyclerView.scrollToPosition(0);
                        }

                    }
                    else{
                        // The empty message is shown only when the first page is empty, not when a
                        // later page runs out.
                        if (current_page==1){
                            noeventfoundlayout.setVisibility(View.VISIBLE);
                            tv_no_result.setText("No News Bookmarked Yet");
                        }
                    }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
         progressBar.setVisibility(View.GONE);
         loaderControl.stop();
        // The refresh spinner is stopped on success as well as on error, so it never stays
        // spinning once a reply arrives.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh=false;
        }
        try {

            // Clearing on page 1 makes the first load or a refresh replace the list rather than
            // append, together with the clear in onRefresh.
            if(current_page == 1){
                homePageData.clear();
            }

            // The JSONObject is turned back into text and parsed again by parseData.
            String re = String.valueOf(response);

            parseData(re);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loaders and the refresh spinner are stopped here. A failed later page is rolled back so
     * paging can request it again; the list is left as it is.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh=false;
        }
        // Example: page 3 fails, current_page returns to 2, and the next scroll to the end
        // requests page 3 again.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
            loading = false;
        }

    }


    /**
     * Receives like and bookmark changes from the rest of the app as absolute values, unlike the
     * plus-or-minus-one update in onResume.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing boolean extras read as false and missing counts as 0, so a broadcast without
            // the change flags updates nothing.
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {

                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", removeItemId);

                if (isChangeInLike){
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            // Matching is on newsFeedID, ignoring case, and every row that matches
                            // is updated, not just the first.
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


                // One refresh after both the like and the bookmark passes.
                if (newsAdapter != null)
                    newsAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void buttonPressed(String url) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible page has an open record to close, matching setUserVisibleHint and
        // onResume.
        if (isVisible){
            insertAnalyticRecord();
        }
        // Videos are stopped whenever the page pauses, whether or not it was visible.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver((receiver));
        super.onDestroyView();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void insertdata() {
        // DataInsertListener callback: closes and stores the current analytic record in the same
        // way as leaving the page.
        insertAnalyticRecord();
    }

    @Override
    public void onInit(int status) {

    }

    /**
     * Fills module, page type, in time, app version and network on the shared record; the out time
     * is added later by insertAnalyticRecord.
     */
    void setAnalyticData(){
        if (appAnalyticData!=null){

            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeNews);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            String networkType = Utilities.getNetworkType(mContext);
            // The network label is "WIFI" for Wi-Fi, the class name from Utilities.getNetworkClass
            // for mobile, and "NOT CONNECTED" for anything else.
            if (networkType.equalsIgnoreCase("WIFI")){
                appAnalyticData.setNetwork("WIFI");

            }else if (networkType.equalsIgnoreCase("MOBILE")){

                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));


            }else{
                appAnalyticData.setNetwork("NOT CONNECTED");

            }


            Logger.e("analytic\u00a0data bookmarkNews set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * The same record object is reused, so two inserts with no setAnalyticData in between store
     * the same in time with different out times.
     */
    private void insertAnalyticRecord(){

        if (appAnalyticData!=null){

            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);

            Logger.e("analytic\u00a0data bookmarkNews inserted ", "" + Utilities.getCurrentDataTime());
        }


    }
}

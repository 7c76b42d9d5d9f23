/*
 * Shows the user's bookmarked videos as a scrolling list, fetched page by page from the
 * GetMyBookmarks service and rendered by VideosAdapter over the shared homePageData list. Requests
 * are sent from prepareHomePageData, and the answers come back through notifySuccess or
 * notifyError. current_page, loading and ispulltorefresh tie the scroll listener, pull-to-refresh
 * and those callbacks together. A local broadcast and flags in AppData keep like and bookmark
 * state in step with other screens. Screen time and per-item read, scroll and visible records are
 * taken while the screen is shown and saved in onPause.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.VideosAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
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

public class VideosBookMarkFragment extends Fragment  implements IResult, DataInsertListener, PostOptionDialog.FeedEventListener {

    /**
     * Read by onClick as the list index to update. It is not assigned in this class, so it keeps
     * the int default of 0.
     */
    int bookmarkedPosition;
    Context mContext;
    public  static RecyclerView recyclerView;
    /**
     * True while a next-page request is in flight. The scroll listener asks for no new page while
     * it is set, and prepareHomePageData uses it to choose between the small progress bar and the
     * full loader.
     */
    public boolean loading = false;
    boolean ispulltorefresh = false;
    /**
     * Lets the full-screen loader start only once. prepareHomePageData clears it after starting
     * the loader, and onResume sets it again before a forced reload.
     */
    boolean showloder = true;
    /**
     * One-based page number sent as pageNo. The scroll listener raises it, refreshes reset it to
     * 1, and a failed next page rolls it back by one.
     */
    private int current_page = 1;
    boolean firstCheck;
    /**
     * Highest first-visible position seen while scrolling forward. It limits the visible record to
     * forward movement.
     */
    private int lastVisibleItemPosition;
    private int totalItemCount, visibleItemCount, pastVisiblesItems;
    ProgressBar progressBar;
    VideosAdapter videosAdapter;
    /**
     * This same list instance is handed to VideosAdapter, so every clear or add here must be
     * followed by an adapter notify for the rows to match.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<HomePageItemModel>();
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout mainhomepagelayout;
    LoaderControl loaderControl;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    TextView tv_no_result;
    RelativeLayout noRecordFoundLayout;
    LinearLayout main_nointernetconnection;



    //Timer
    AppAnalyticData appAnalyticData;
    /**
     * Shared between the progress thread and the runnables it posts. Values run 0 to 100 in steps
     * of 10.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();


    /**
     * Keyed by feed ID, so each item keeps only its latest read record, overwriting earlier ones.
     */
    private HashMap<String, ReadVisibleData> videoReadCount = new HashMap<>();
    /**
     * Keyed by feed ID like the read map, so repeated scrolls past one item leave a single record.
     */
    private HashMap<String, ReadVisibleData> videoScrollCount = new HashMap<>();
    /**
     * One reused object rather than a map, so only the last item marked visible is kept.
     */
    private ReadVisibleData videoViewCount = new ReadVisibleData();


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        // The hosting activity serves as the context for fonts, the loader, preferences, analytics
        // and requests for this fragment's life.
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
        // savePageReadVisibleCount stores the counts only while this is true, and it is set here
        // on each view creation.
        firstCheck=true;

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = view.findViewById(R.id.progressBar);
        mainhomepagelayout = view.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection=view.findViewById(R.id.main_nointernetconnection);


        // Covers mainhomepagelayout while the first page loads. notifySuccess and notifyError stop
        // it.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);
        noRecordFoundLayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        tv_no_result.setTypeface(roboto_mediumbold);

        // The fragment is passed as the adapter's listener, so option events from rows come back
        // to onClick.
        videosAdapter = new VideosAdapter(mContext, homePageData, VideosBookMarkFragment.this);
        recyclerView.setAdapter(videosAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));


        //Handles refresh on swipe
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Tells notifySuccess or notifyError to stop the refresh spinner once the
                    // page or the error arrives.
                    ispulltorefresh = true;
                    // Resetting to page 1 with loading false makes prepareHomePageData take the
                    // full-loader branch. Because ispulltorefresh is set, the response replaces
                    // the list.
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Playback is stopped and recycled holders are dropped before reloading, so no
                    // player from the old rows is left attached to new data.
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
                    // Rows without a news_video view give null here and are ignored.
                    JZVideoPlayer jzVdVideo = (JZVideoPlayer)view.findViewById(R.id.news_video);
                    // Acts only when the detached row's player holds the source now playing in the
                    // shared media manager.
                    if (jzVdVideo != null && JZUtils.dataSourceObjectsContainsUri(jzVdVideo.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentVideoPlayer = JZVideoPlayerManager.getCurrentJzvd();
                        // In fullscreen, playback goes on
                        if (currentVideoPlayer != null && currentVideoPlayer.currentScreen == JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                        } else {
                            // A row scrolled off screen stops all playback, unless the current
                            // player is fullscreen.
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs when the scroll state changes, for example when a fling settles, and
                // records a read event for the first visible item.
                int newsPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Position 0 is excluded here, unlike onScrolled, which also accepts 0. A value of
                // -1 (empty list) is excluded too.
                if (newsPosition > 0) {
                    // Items with a null ID or ID "0" get no record. Other IDs must parse as
                    // integers, or parseInt throws out of the listener.
                    if(homePageData.get(newsPosition).getNewsFeedID()!=null && !homePageData.get(newsPosition).getNewsFeedID().equals("0")) {
                        Logger.e("visibleItemCount", String.valueOf(newsPosition));

                        ReadVisibleData readVisibleData = new ReadVisibleData();
                        readVisibleData.setNewsFeedID(Integer.parseInt(homePageData.get(newsPosition).getNewsFeedID()));
                        readVisibleData.setTime(Utilities.getCurrentDataTime());
                        readVisibleData.setType(homePageData.get(newsPosition).getTypeShortName());
                        readVisibleData.setReadType(Constant.ITEM_READ);
                        readVisibleData.setNetwork(Utilities.getNetworkType(mContext));
                        readVisibleData.setAppVersion(Utilities.getAppVersion(mContext));
                        readVisibleData.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                        readVisibleData.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                        videoReadCount.put(String.valueOf(homePageData.get(newsPosition).getNewsFeedID()), readVisibleData);

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int findFirstCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                int findLastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int findlastfullcompletedvisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                // Published as static values so other classes can tell which rows are on screen.
                // onDetach resets both to -1.
                Constant.findFirstVisibleItemPosition = findFirstVisibleItemPosition;
                Constant.findLastVisibleItemPosition = findLastVisibleItemPosition;

                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                // The first visible position is read three times (pastVisiblesItems, position and
                // the earlier local), and all three hold the same value.
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Logger.e("News Position" , ""+ position);
                // An empty list gives -1, which skips all recording below.
                if (position >= 0) {
                    if(homePageData.get(position).getNewsFeedID()!=null && !homePageData.get(position).getNewsFeedID().equals("0")) {
                        //Record the scroll count
                        ReadVisibleData readVisibleScroll = new ReadVisibleData();
                        readVisibleScroll.setNewsFeedID(Integer.parseInt(homePageData.get(position).getNewsFeedID()));
                        readVisibleScroll.setTime(Utilities.getCurrentDataTime());
                        readVisibleScroll.setType(homePageData.get(position).getTypeShortName());
                        readVisibleScroll.setReadType(Constant.ITEM_SCROLL);
                        readVisibleScroll.setNetwork(Utilities.getNetworkType(mContext));
                        readVisibleScroll.setAppVersion(Utilities.getAppVersion(mContext));
                        readVisibleScroll.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                        readVisibleScroll.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                        videoScrollCount.put(String.valueOf(homePageData.get(position).getNewsFeedID()), readVisibleScroll);

                        //Record the next item as visible
                        if (lastVisibleItemPosition <=position){

                            // Guards position+1 against the end of the list. When the last item is
                            // the first visible row, nothing is recorded.
                            if( totalItemCount > (position+1)){
                                videoViewCount.setNewsFeedID(Integer.parseInt(homePageData.get((position+1)).getNewsFeedID()));
                                videoViewCount.setTime(Utilities.getCurrentDataTime());
                                videoViewCount.setType(homePageData.get((position+1)).getTypeShortName());
                                videoViewCount.setReadType(Constant.ITEM_VISIBLE);
                                videoViewCount.setNetwork(Utilities.getNetworkType(mContext));
                                videoViewCount.setAppVersion(Utilities.getAppVersion(mContext));
                                videoViewCount.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                                videoViewCount.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                                lastVisibleItemPosition = position;


                            }
                        }
                    }
                }
                if (!VideosBookMarkFragment.this.loading) {
                    // The end of the list is reached when the visible rows reach the last item.
                    // For example, 5 visible rows starting at position 15 in a list of 20 gives 20
                    // >= 20, so page current_page+1 is requested.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        //End of list detected, load the next page
                            VideosBookMarkFragment.this.loading = true;
                            current_page = current_page + 1;
                            prepareHomePageData();


                            Logger.e("page number is  onViewCreated   ","  "+(visibleItemCount + pastVisiblesItems)+" >= "+totalItemCount);

                    }
                }
            }

        });
        // Page 1 is requested on every view creation; its response replaces the kept list. With
        // loading false, the full loader is shown once.
        current_page = 1;
        // With loading false and showloder still true, prepareHomePageData starts the full loader.
        loading = false;
        prepareHomePageData();
        // Registered on every view creation and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return view;
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in onCreateView.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Applies like and bookmark changes made on other screens to matching rows. Extras that are
     * absent default to false or 0, so a broadcast without isChangeInLike or isChangeInBookmark
     * changes nothing but still redraws the list.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String newsFeedID= intent.getStringExtra("newsFeedID");
                boolean isLiked= intent.getBooleanExtra("isLiked", false);
                boolean isBookmark= intent.getBooleanExtra("isBookmark", false);
                boolean changeInLike= intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark= intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount= intent.getIntExtra("likeCount", 0);
                int bookmerkCount= intent.getIntExtra("bookmerkCount", 0);


                Logger.e("removeItemId  =======>", newsFeedID);

                // The liked and unliked branches differ only in the flag written. Both copy the
                // broadcast count as is rather than adjusting the local one.
                if(changeInLike){
                    if(isLiked){
                        for (int i = 0; i < homePageData.size(); i++) {
                            // Matching ignores case and doesn't stop at the first hit, so every
                            // row with that feed ID is updated.
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }

                    }else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likeCount));
                            }
                        }
                    }

                }

                if(isChangeInBookmark){
                    if(isBookmark){
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    }else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (newsFeedID.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    }

                }

                // The whole list is redrawn because the rows that changed aren't tracked.
                videosAdapter.notifyDataSetChanged();


            }
        }
    };


    private void prepareHomePageData() {
        Logger.e("prepareHomePageData       ", "" + current_page);

        // A request for a later page shows the small bar at the bottom. Page 1 with loading set,
        // as from pull-to-refresh, shows neither, since the swipe spinner is already up.
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            //Reset Progress Start
            progressStatus = 0;
        } else {
            // Without loading, the full loader is shown only the first time, while showloder is
            // still true.
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }

        }

        //Animate the progress bar from a background thread
        new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
                    // Update the progress bar
                    handler.post(new Runnable() {
                        public void run() {
                            progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        // Sleep for 200 milliseconds.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();



        //hit webservice to get the bookmarked videos


        try {
            Map<String, String> params = new HashMap<>();

            // The service is asked for video bookmarks only. pageNo carries the current page.
            params.put("BookmarkType", "Videos");
            params.put("pageNo", String.valueOf(current_page));


            Logger.e("para", params.toString());
            // Uses the GetMyBookmarks URL as the request tag as well. notifyError checks that tag
            // before rolling back the page, and notifySuccess treats any tag other than
            // CreateFeedBookmark as a bookmark page.
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest
                    (mContext, roboto_regular, URL_Constant.GetMyBookmarks,
                            params, VideosBookMarkFragment.this, ZamitSharedPref.getInstance(mContext).getToken(),
                            URL_Constant.GetMyBookmarks, true);
            uploadDocumentTest.postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }



    }



    @Override
    public void onResume() {
        super.onResume();

        // Screen time starts here and ends in insertAnalyticRecord, which runs in onPause.
        setAnalyticData();


        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.homePage,URL_Constant.PageTypeVideos,"","",mContext);

        // After returning from a comment screen, the video page and type names in AppData are set
        // to this home video page.
        if(AppData.comeFromComment ){
            AppData.videoPageName = URL_Constant.homePage;
            AppData.videoPageTypeName = URL_Constant.PageTypeVideos;
        }
        // Applies a single like or bookmark change made on a detail screen to the row at
        // AppData.updated_listposition. It is skipped while the list is empty.
        if (AppData.refreshparentlist_Video && homePageData.size()>0) {

                // Each flag is cleared before its update is applied, so a change is used once even
                // if the update below throws.
                AppData.refreshparentlist_Video = false;

                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                // The local count is changed by one instead of being reloaded. For example, "7"
                // with a bookmark action becomes "8", and with an unbookmark action becomes "6". A
                // count that is not a number throws here, before the try.
                int bc= Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if(AppData.listbookemarked_action){
                    bc++;
                }else{
                    bc--;
                }
            try {
                homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bc));
                videosAdapter.notifyDataSetChanged();
                AppData.listbookemarked_action = false;

            } catch (Exception e){
                e.printStackTrace();
            }

                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    // Same one-step adjustment as the bookmark count, applied to the like count at
                    // the same list position.
                    int lc= Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if(AppData.listlike_action){
                        lc++;
                    }else{
                        lc--;
                    }
                    try {
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(lc));
                        videosAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;

                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }


        }
        // A forced reload empties the list and requests page 1 with the full loader shown again.
        if(AppData.refreshVideoData){
            AppData.refreshVideoData = false;
            current_page = 1;
            homePageData.clear();
            loading = false;
            showloder = true;
            recyclerView.getRecycledViewPool().clear();
            videosAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }


    }

    @Override
    public void notifySuccess(String requestFrom, JSONObject result) {

        // Every response hides the progress bar, the no-connection layout and the loader, whatever
        // the request was.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();

        try {
            // A bookmark toggle answer is only logged. The row was already changed in onClick.
            if(requestFrom.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)){
                boolean success = result.getBoolean("success");
                if (success) {
                    String message = result.getString("message");
                    Logger.e("CreateFeedBookmark     ", "    " + message);


                }
            }else {


                // The refresh spinner stops on any bookmark-page response, whether or not it
                // succeeds.
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                boolean success = result.getBoolean("success");
                // When success is false nothing else changes, so the list keeps whatever it held.
                if (success) {


                    int previousDataListSize = homePageData.size();
                    // Page 1 replaces the list, so a reload or a fresh view doesn't append to rows
                    // kept from before.
                    if (current_page == 1) {
                        homePageData.clear();
                    }


                    JSONArray dataArray = result.getJSONArray("data");
                    if (dataArray.length() > 0) {
                        noRecordFoundLayout.setVisibility(View.GONE);

                        for (int i = 0; i < dataArray.length(); i++) {
                            HomePageItemModel homePageItemModel = new HomePageItemModel();
                            JSONObject jsonObjData = dataArray.getJSONObject(i);
                            // getString and getBoolean throw when a key is missing, which ends
                            // parsing of this page in the catch below. Items added before that
                            // stay in the list, but the adapter is not notified.
                            String newsFeedID = jsonObjData.getString("newsFeedID");
                            homePageItemModel.setNewsFeedID(newsFeedID);
                            String typeName = jsonObjData.getString("typeName");
                            homePageItemModel.setTypeName(typeName);
                            String typeShortName = jsonObjData.getString("typeShortName");
                            homePageItemModel.setTypeShortName(typeShortName);
                            String newsTitle = jsonObjData.getString("newsTitle");
                            homePageItemModel.setNewsTitle(newsTitle);
                            String newsDesc = jsonObjData.getString("newsDesc");
                            homePageItemModel.setNewsDesc(newsDesc);
                            String newsThumb = jsonObjData.getString("newsThumb");
                            homePageItemModel.setNewsThumb(newsThumb);
                            String newsImage = jsonObjData.getString("newsImage");
                            homePageItemModel.setNewsImage(newsImage);
                            String newsVideo = jsonObjData.getString("newsVideo");
                            homePageItemModel.setNewsVideo(newsVideo);
                            String feedDate = jsonObjData.getString("feedDate");
                            homePageItemModel.setFeedDate(feedDate);
                            String feedTime = jsonObjData.getString("feedTime");
                            homePageItemModel.setFeedTime(feedTime);
                            String likeCount = jsonObjData.getString("likeCount");
                            homePageItemModel.setLikeCount(likeCount);
                            String reviewCount = jsonObjData.getString("reviewCount");
                            homePageItemModel.setReviewCount(reviewCount);
                            boolean isLiked = jsonObjData.getBoolean("isLiked");
                            homePageItemModel.setIsLiked(isLiked);
                            boolean isCommented = jsonObjData.getBoolean("isCommented");
                            homePageItemModel.setIsCommented(isCommented);
                            boolean isBookmarked = jsonObjData.getBoolean("isBookmarked");
                            homePageItemModel.setIsbookmarked(isBookmarked);
                            String bookmarkCount = jsonObjData.getString("bookmarkCount");
                            homePageItemModel.setBookmarkCount(bookmarkCount);


                            String quoteBy = jsonObjData.getString("quoteBy");
                            homePageItemModel.setQuoteBy(quoteBy);

                            String startDate = jsonObjData.getString("startDate");
                            homePageItemModel.setStartDate(startDate);
                            String endDate = jsonObjData.getString("endDate");
                            homePageItemModel.setEndDate(endDate);
                            String startDisplayDate = jsonObjData.getString("startDisplayDate");
                            homePageItemModel.setStartDisplayDate(startDisplayDate);
                            String endDisplayDate = jsonObjData.getString("endDisplayDate");
                            homePageItemModel.setEndDisplayDate(endDisplayDate);
                            String startTime = jsonObjData.getString("startTime");
                            homePageItemModel.setStartTime(startTime);
                            String startDisplayTime = jsonObjData.getString("startDisplayTime");
                            homePageItemModel.setStartDisplayTime(startDisplayTime);
                            String hostName = jsonObjData.getString("hostName");
                            homePageItemModel.setHostName(hostName);
                            String venueName = jsonObjData.getString("venueName");
                            homePageItemModel.setVenueName(venueName);


                            boolean isNewsPoll = jsonObjData.getBoolean("isNewsPoll");
                            homePageItemModel.setNewsPoll(isNewsPoll);


                            boolean isPreview = jsonObjData.getBoolean("isPreview");
                            homePageItemModel.setPreview(isPreview);

                            String episodecount = jsonObjData.getString("episodeCount");
                            homePageItemModel.setEpisodeCount(episodecount);

                            String sourceUrl = jsonObjData.getString("sourceUrl");
                            homePageItemModel.setSourceUrl(sourceUrl);


                            // lastFeedSeries is optional. A null or missing value leaves the model
                            // without series data.
                            if (!jsonObjData.isNull("lastFeedSeries")) {

                                //for series episodes
                                JSONObject lastFeedSeriesobj = jsonObjData.getJSONObject("lastFeedSeries");
                                LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                String seriesID = lastFeedSeriesobj.getString("seriesID");
                                lastFeedSeries.setSeriesId(seriesID);
                                String episodeName = lastFeedSeriesobj.getString("episodeName");
                                lastFeedSeries.setEpisodeName(episodeName);
                                String episodeLength = lastFeedSeriesobj.getString("episodeLength");
                                lastFeedSeries.setEpisodeLength(episodeLength);
                                String podcastPath = lastFeedSeriesobj.getString("podcastPath");
                                lastFeedSeries.setPodcastPath(podcastPath);
                                String videoPath = lastFeedSeriesobj.getString("videoPath");
                                lastFeedSeries.setVideoPath(videoPath);
                                String embeddedVideoPath = lastFeedSeriesobj.getString("embeddedVideoPath");
                                lastFeedSeries.setEmbededVideoPath(embeddedVideoPath);
                                String postedDate = lastFeedSeriesobj.getString("postedDate");
                                lastFeedSeries.setPostedDate(postedDate);
                                String podcastThumbPath = lastFeedSeriesobj.getString("podcastThumbPath");
                                lastFeedSeries.setPodcastthumbpath(podcastThumbPath);
                                String videoThumbPath = lastFeedSeriesobj.getString("videoThumbPath");
                                lastFeedSeries.setVideoThumbPath(videoThumbPath);
                                String episodeTitle = lastFeedSeriesobj.getString("episodeTitle");
                                lastFeedSeries.setEpisodeTitle(episodeTitle);
                                homePageItemModel.setLastFeedSeries(lastFeedSeries);
                            }

                            //for poll
                            if (jsonObjData.has("poll")) {

                                if (!jsonObjData.isNull("poll")) {

                                    homePageItemModel.setispolltogive(true);
                                    JSONObject pollObj = jsonObjData.getJSONObject("poll");

                                    PollData pollData = new PollData();
                                    String newsPollID = pollObj.getString("newsPollID");
                                    pollData.setPollID(newsPollID);
                                    String pollName = pollObj.getString("pollName");
                                    pollData.setPollName(pollName);
                                    homePageItemModel.setPollData(pollData);


                                } else {
                                    homePageItemModel.setispolltogive(false);
                                }

                            }

                            homePageData.add(homePageItemModel);

                        }

                        videosAdapter.notifyDataSetChanged();

                        // loading is cleared again after one second as well as at once.
                        if (current_page > 1) {
                            VideosBookMarkFragment.this.loading = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    VideosBookMarkFragment.this.loading = false;
                                }
                            }, 1000);


                        } else {
                            // A first page always opens scrolled to the top, which matters after a
                            // refresh.
                            recyclerView.scrollToPosition(0);
                        }

                    } else {
                        // An empty first page shows the "No Video Found" message. An empty later
                        // page leaves loading true, so scrolling requests no more pages until a
                        // refresh clears it.
                        if (current_page == 1) {
                            noRecordFoundLayout.setVisibility(View.VISIBLE);
                            tv_no_result.setText("No Video Found");
                            homePageData.clear();
                            Logger.e("Filter", "Filter Applied Successful");
                        } else if (current_page > 1) {
                            noRecordFoundLayout.setVisibility(View.GONE);
                        }
                        videosAdapter.notifyDataSetChanged();

                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed next-page request is rolled back and loading cleared, so scrolling asks for the
     * same page again.
     */
    @Override
    public void notifyError(String requestTag, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // A failed first page, where loading is false, keeps current_page as it is.
        if (requestTag.equalsIgnoreCase(URL_Constant.GetMyBookmarks) && loading) {
            current_page = current_page - 1;
            loading = false;
        }
        progressBar.setVisibility(View.GONE);
        String json = null;

        Logger.e("Volly", "Volley requester " + requestTag);

        // A response body means the server answered. Its message is shown only while the fragment
        // is attached, and a non-null isLogout adds a session-logout alert.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject result = new JSONObject(json);
                String msg = result.getString("message");
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                }
                if (!result.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        // Resets the shared visible-range values so no stale positions from this list remain after
        // it is gone.
        Constant.findFirstVisibleItemPosition = -1;
        Constant.findLastVisibleItemPosition = -1;


    }

    @Override
    public void onPause() {

        super.onPause();
        // The screen-time record is closed before the read, scroll and visible counts are saved,
        // and only then is playback stopped.
        insertAnalyticRecord();
        savePageReadVisibleCount();
        JZVideoPlayer.releaseAllVideos();

    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();

    }

    /*Analytic Data Screen Time*/
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideos);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String NetworkType = Utilities.getNetworkType(mContext);
        // Wi-Fi is stored as "WIFI", mobile data as the network class from Utilities, and anything
        // else as "NOT CONNECTED".
        if (NetworkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (NetworkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
        Logger.e("analytic\u00a0data video Fragment ", "" + Utilities.getCurrentDataTime());


    }

    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            // inTime stays from the last setAnalyticData, so each insert covers the time from the
            // last onResume until now. A second insert without a resume reuses that start time.
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data Video inserted ", "" + Utilities.getCurrentDataTime());
        }
    }
    //Analytic Data Screen Time end

    /*Item Read Scroll Visible*/
    private void savePageReadVisibleCount() {
        // Stored records are merged into the local maps before saving, and on equal feed IDs the
        // stored record replaces the local one. The single visible record simply overwrites the
        // stored one.
        if (firstCheck) {
            HashMap<String, ReadVisibleData> videoFeedReadcount = Config.getVideoFeedReadCount();
            if (videoFeedReadcount != null) {
                videoReadCount.putAll(videoFeedReadcount);
            }
            Config.setVideoFeedReadCount(videoReadCount);

            HashMap<String, ReadVisibleData> videoFeedScrollcount = Config.getVideoFeedScrollCount();
            if (videoFeedScrollcount != null) {
                videoScrollCount.putAll(videoFeedScrollcount);
            }
            Config.setVideoFeedScrollCount(videoScrollCount);
            Config.setVideoFeedVisibleCount(videoViewCount);
        }
    }

    /**
     * Sends the bookmark state for the item's feed ID. IsBookmark goes as the text "true" or
     * "false", and the answer is handled by the CreateFeedBookmark branch of notifySuccess.
     */
    private void markunmarkbookmark(boolean markunmark, int position) {

        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageData.get(position).getNewsFeedID());
        params.put("IsBookmark", markunmark + "");
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark,
                params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);

        uploadDocumentTest.postUserRequest();

    }


    @Override
    public void onClick(String requesttype, boolean markunmark, int position) {

        homePageData.get(bookmarkedPosition).setIsbookmarked(markunmark);
        markunmarkbookmark(markunmark, bookmarkedPosition);
    }
}

/*
 * Shows a paged, pull-to-refresh list of bookmarked video stories and keeps their like and
 * bookmark state in step with the rest of the app. globalsearchwithtype posts a GetMyBookmarks
 * request with BookmarkType StoryVideo and the current page number; the reply reaches
 * notifySuccess, which hands it to parseData to append rows to homePageData, the list given to the
 * adapter. A scroll listener asks for the next page, and a swipe clears the list and starts again
 * from page 1. A local broadcast receiver and the static AppData flags read in onResume patch like
 * and bookmark fields of rows already shown, while onClick and markunmarkbookmark send bookmark
 * changes and broadcast the result. Visibility changes from setMenuVisibility stamp analytic in
 * and out times, and video players are released on pause, detach, view destruction and refresh.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

import android.annotation.SuppressLint;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkStoriesVideoAdpater;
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

/**
 * Serves as the request callback (notifySuccess and notifyError, told apart by request type), the
 * analytic insert listener, and the post-option click listener, so one instance drives both
 * loading and bookmark toggling.
 */
public class BookmarkStoriesVideoFragment extends Fragment implements IResult, DataInsertListener, PostOptionDialog.FeedEventListener {
    Context mContext;
    Typeface roboto_regular, roboto_bold, roboto_light, roboto_mediumbold;
    /**
     * True while a follow-up page request is in flight; it also picks the small progress bar over
     * the full loader in globalsearchwithtype.
     */
    public  boolean loading = false;
    LinearLayoutManager mLayoutManager;
    /**
     * Refreshed on each scroll event from the layout manager and compared to decide when the end
     * of the list has been reached.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    BookmarkStoriesVideoAdpater videosAdapter;
    /**
     * Rows shown by the adapter; it is handed to the adapter at creation, so rows added or cleared
     * here are shown once notifyDataSetChanged is called.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Page to ask for next; starts at 1, is raised before each scroll request, lowered again when
     * that request fails, and reset to 1 by a pull to refresh.
     */
    private int current_page = 1;
    LoaderControl loaderControl;
    /**
     * Lets the full-screen loader start only once; nothing in this class sets it back to true, so
     * later non-paging loads rely on the swipe spinner.
     */
    boolean showloder = true;
    RelativeLayout mainsearchlayout;
    SwipeRefreshLayout swipeRefreshLayout;
    private AppAnalyticData appAnalyticData;
    /**
     * Set from setMenuVisibility; it gates the analytic in-time in onResume and the record written
     * in onPause.
     */
    private boolean isVisible;
    ProgressBar progressBar;
    /**
     * Written by the progress thread and read inside runnables posted to the handler, so its value
     * on screen can trail the loop.
     */
    private int progressStatus = 0;
    /**
     * Marks that the current load came from a swipe, so parseData or notifyError knows to stop the
     * refresh spinner.
     */
    boolean ispulltorefresh = false;
    RelativeLayout noeventfoundlayout;
    TextView tv_no_result;
    /**
     * Created without a looper argument, so it posts to the thread that built the fragment; the
     * progress thread uses it to touch the progress bar.
     */
    private Handler handler = new Handler();
    /**
     * Index of the row that onClick updates and that the CreateFeedBookmark reply reads.
     */
    int bookmarkedPosition;

    /***
     * receiver for update data
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every row whose newsFeedID matches the extra, ignoring case, is updated, so
            // duplicate rows of one feed stay consistent; missing count extras fall back to 0.
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookMark = intent.getBooleanExtra("isBookmark", false);
                boolean isLikeChanaged = intent.getBooleanExtra("isChangeInLike", false);
                boolean isBookMarkChanaged = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                int bookMarkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemId);
                // Like and bookmark changes are handled independently, so one intent can carry
                // both and each is applied only when its change flag is set.
                if (isLikeChanaged) {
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
                if (isBookMarkChanaged) {
                    if (isBookMark) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookMarkCount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookMarkCount));
                            }
                        }
                    }
                }
                // One redraw after all matches are patched; the null check covers a broadcast
                // arriving before the adapter exists.
                if (videosAdapter != null) {
                    videosAdapter.notifyDataSetChanged();
                }
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        // The activity is kept as context for fonts, requests, analytics and registering and
        // unregistering the receiver.
        mContext = getActivity();
        appAnalyticData=new AppAnalyticData();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        // The loader is tied to the root layout and is stopped in both notifySuccess and
        // notifyError.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        noeventfoundlayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        videosAdapter = new BookmarkStoriesVideoAdpater(mContext, homePageData);
        recyclerView.setAdapter(videosAdapter);
        // This wrap-content manager is replaced two lines below by mLayoutManager, so the plain
        // LinearLayoutManager is the one in use.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because the last layout manager set is a LinearLayoutManager; all
                // three counts come from it.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Fires once the last item is on screen. For example, 5 visible rows starting
                    // at position 15 of 20 gives 5 + 15 >= 20, so page 2 is requested. The loading
                    // flag blocks repeats until parseData or notifyError clears it. After an empty
                    // page, loading stays true, so scrolling asks for nothing more until a pull
                    // to refresh resets it.
                    if (!loading && (visibleItemCount + pastVisiblesItems >= totalItemCount)) {
                        loading = true;
                        current_page++;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
            }
        });

        // Stops playback when a row holding the player that is playing right now scrolls off
        // screen.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                try {
                    JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.news_video);
                    // Compares the row's data sources with the media manager's current one, so
                    // rows with other videos, or none, leave playback alone.
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // 2 is the full-screen mode; a full-screen player keeps playing
                        if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
                catch (Exception e) {
                    // Any failure in the check is only logged, so scrolling never stops on a bad
                    // row.
                    e.printStackTrace();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // parseData or notifyError turns the spinner off.
                    ispulltorefresh = true;
                    // The list is cleared and paging reset before the request, so the first reply
                    // fills an empty list and is treated as page 1.
                    homePageData.clear();
                    current_page=1;
                    loading=false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Clearing the recycled pool drops old row views, along with their video
                    // players, so the refreshed rows are built fresh.
                    recyclerView.getRecycledViewPool().clear();
                    videosAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                }
                catch (Exception e){

                }
            }
        });
        // Loads the first page when the view is built and no items are kept yet.
        if (homePageData.isEmpty()) {
            // When the view is rebuilt while this instance still holds rows, no reload happens and
            // the kept rows are shown again.
            globalsearchwithtype();
        }
        // Registered here and unregistered in onDestroyView, so each built view has exactly one
        // registration.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return view;
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // Starts a new analytic visit only while the tab is the visible one.
        if(isVisible) {
            //setAnalyticData
            setAnalyticData();
        }
        // AppData flags are consumed only when rows exist; with an empty list they stay set and
        // are applied on a later resume.
        if (AppData.refreshparentlist_Video) {
            if(homePageData.size()>0) {
                AppData.refreshparentlist_Video = false;

                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // The stored count is adjusted by one in the flagged direction; for example
                    // "12" with listbookemarked_action true becomes 13, and with false becomes 11.
                    // The row index comes from AppData.updated_listposition.
                    int count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action) {
                        count = count + 1;
                    } else {
                        count = count - 1;
                    }
                    int finalCount = count;
                    try {
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(finalCount));
                        videosAdapter.notifyDataSetChanged();
                        // The action flag is reset only after the row is updated, so a later
                        // update starts from false.
                        AppData.listbookemarked_action = false;
                    } catch (Exception e) {
                    }

                }
                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    // Same one-step adjustment as for bookmarks, using listlike_action; for
                    // example "5" with false becomes 4.
                    int count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        count = count + 1;
                    } else {
                        count = count - 1;
                    }
                    int likeCount = count;
                    try {
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likeCount));
                        videosAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Shows a progress indicator, starts a timed progress animation, then posts the bookmark page
     * request; the reply comes back through notifySuccess or notifyError under GetMyBookmarks.
     */
    public void globalsearchwithtype() {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            // progressStatus is reset only for paging loads; on a later non-paging load it is
            // still 100 from the last run, so the animation loop does not run again.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }
        Thread backgroundThread = new Thread(new Runnable() {
            public void run() {
                // Here you can update the progressbar and percentage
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
        });
        backgroundThread.start();
        try {
            Map<String, String> my_property = new HashMap<>();
            // The server is asked for the StoryVideo bookmark type and the page in current_page,
            // which the scroll listener may already have raised.
            my_property.put("BookmarkType", "StoryVideo");
            my_property.put("pageNo", String.valueOf(current_page));
            Logger.e("para", my_property.toString());
            UploadDocumentTest searchRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, my_property, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true);
            searchRequest.postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns one JSON reply into rows appended to homePageData, then updates paging and the
     * empty-state view.
     */
    private void parseData(String response) {
        // The swipe spinner is stopped before parsing, so it also stops on a reply that fails to
        // parse.
        if( ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // If success is false, the list and the loading flag are left as they are.
            if (jsonObject.getBoolean("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // An empty data array adds nothing; it shows the empty message only on page 1.
                if(jsonArray.length()>0){
                    noeventfoundlayout.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject feedJson = jsonArray.getJSONObject(i);
                        // Each field is read with getString or getBoolean, which throw on a
                        // missing key; the throw lands in the catch below, so rows already added
                        // from this page stay in the list but the notifyDataSetChanged call below
                        // is skipped.
                        homePageItemModel.setNewsFeedID(feedJson.getString("newsFeedID"));
                        homePageItemModel.setTypeName(feedJson.getString("typeName"));
                        homePageItemModel.setTypeShortName(feedJson.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(feedJson.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(feedJson.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(feedJson.getString("newsThumb"));
                        homePageItemModel.setNewsImage(feedJson.getString("newsImage"));

                        homePageItemModel.setNewsVideo(feedJson.getString("newsVideo"));
                        homePageItemModel.setFeedDate(feedJson.getString("feedDate"));
                        homePageItemModel.setFeedTime(feedJson.getString("feedTime"));
                        homePageItemModel.setLikeCount(feedJson.getString("likeCount"));
                        homePageItemModel.setReviewCount(feedJson.getString("reviewCount"));
                        homePageItemModel.setIsLiked(feedJson.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(feedJson.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(feedJson.getBoolean("isBookmarked"));
                        homePageItemModel.setBookmarkCount(feedJson.getString("bookmarkCount"));
                        homePageItemModel.setQuoteBy(feedJson.getString("quoteBy"));
                        homePageItemModel.setStartDate(feedJson.getString("startDate"));
                        homePageItemModel.setEndDate(feedJson.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(feedJson.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(feedJson.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(feedJson.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(feedJson.getString("startDisplayTime"));
                        homePageItemModel.setHostName(feedJson.getString("hostName"));
                        homePageItemModel.setVenueName(feedJson.getString("venueName"));
                        homePageItemModel.setNewsPoll(feedJson.getBoolean("isNewsPoll"));
                        homePageItemModel.setEpisodeCount(feedJson.getString("episodeCount"));
                        homePageItemModel.setSourceUrl(feedJson.getString("sourceUrl"));
                        // lastFeedSeries is optional; a null value leaves the row without series
                        // data.
                        if (!feedJson.isNull("lastFeedSeries")) {
                            JSONObject seriesJson = feedJson.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(seriesJson.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(seriesJson.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(seriesJson.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(seriesJson.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(seriesJson.getString("videoPath"));
                            lastFeedSeries.setEmbededVideoPath(seriesJson.getString("embeddedVideoPath"));
                            lastFeedSeries.setPostedDate(seriesJson.getString("postedDate"));
                            lastFeedSeries.setPodcastthumbpath(seriesJson.getString("podcastThumbPath"));
                            lastFeedSeries.setVideoThumbPath(seriesJson.getString("videoThumbPath"));
                            lastFeedSeries.setEpisodeTitle(seriesJson.getString("episodeTitle"));
                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }
                        // With no poll key the poll flag is left as the model sets it; a null poll
                        // sets it to false, and an object sets it to true with its id and name.
                        if (feedJson.has("poll")) {
                            if (!feedJson.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);
                                JSONObject pollJson = feedJson.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(pollJson.getString("newsPollID"));
                                pollData.setPollName(pollJson.getString("pollName"));
                                homePageItemModel.setPollData(pollData);

                            } else {
                                homePageItemModel.setispolltogive(false);
                            }

                        }
                        homePageData.add(homePageItemModel);
                    }
                    videosAdapter.notifyDataSetChanged();
                    // For later pages, loading is cleared at once and again after one second; on
                    // page 1 it is left as it was and the list is scrolled to the top.
                    if (current_page > 1) {
                        loading = false;
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    }
                    else{
                        recyclerView.scrollToPosition(0);
                    }
                }else {
                    if (current_page == 1) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        // Example: a first-page reply with an empty data array shows this message
                        // over the list.
                        tv_no_result.setText("No Stories Bookmarked Yet");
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
        // Bookmark toggle replies skip parsing; any other request type, here the page request, is
        // parsed as list data.
        if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)){
            // Reads the row at bookmarkedPosition, whose bookmark flag onClick already set, so the
            // broadcast branch follows the new state; both branches send the row's id and like
            // count and differ only in their boolean flags.
            String removeItemId = homePageData.get(bookmarkedPosition).getNewsFeedID();
            int newsLikeCount = Integer.parseInt(homePageData.get(bookmarkedPosition).getLikeCount());
            if(homePageData.get(bookmarkedPosition).isIsbookmarked()){
                SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                        removeItemId, false, true,false,false,newsLikeCount, 0);

            }
            else {
                SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                        removeItemId, false, false,false,true,newsLikeCount, 0);

            }

        }
        else {
            try {
                // The reply object is turned back into text because parseData builds its own
                // JSONObject.
                parseData(String.valueOf(response));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A failed page request clears the loading flag so the same page can be asked for again.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if( ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // Only a page request made while paging is rolled back; for example, a failed page 3
        // returns current_page to 2 so the next scroll asks for 3 again. A failed first load
        // leaves loading false and the page at 1.
        if (requestType.equalsIgnoreCase(URL_Constant.GetMyBookmarks) && loading) {
            current_page = current_page - 1;
            loading = false;
        }
    }


    @Override
    public void insertdata() {
        // Writes the current analytic visit when asked by the listener.
        insertAnalyticRecord();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
    }
    @Override
    public void onPause() {
        super.onPause();
        // The out-time is recorded only if this tab was visible, matching the in-time set on show
        // or resume.
        if(isVisible)
            insertAnalyticRecord();
        // Playback is released on pause, detach and view destruction, so no video keeps playing
        // once this screen is left.
        JZVideoPlayer.releaseAllVideos();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        JZVideoPlayer.releaseAllVideos();
        // Matches the registration in onCreateView, so a destroyed view stops receiving feed
        // updates.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);

    }
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            isVisible=true;

            //setAnalyticData
            setAnalyticData();
            //hit firebase only
            Utilities utilities=new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.Bookmark,URL_Constant.PageTypeVideoStory,"","",mContext);

        }
        else {
            isVisible=false;
            insertAnalyticRecord();
        }
        // The global page names are set on both show and hide, so they hold this tab's names after
        // either call.
        AppData.pageName=URL_Constant.Bookmark;
        AppData.pageTypeName=URL_Constant.PageTypeVideoStory;
        AppData.visibleFragment=URL_Constant.PageTypeVideoStory;

    }
    /**
     * Fills the shared analytic object with module, page type, in-time, app version and network;
     * it does nothing before onCreateView creates that object.
     */
    void setAnalyticData(){
        if(appAnalyticData!=null){
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeVideoStory);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String finalnetworkType = Utilities.getNetworkType(mContext);
            // WIFI is stored as is, MOBILE is replaced by the network class reported by Utilities,
            // and any other value becomes NOT CONNECTED.
            if (finalnetworkType.equalsIgnoreCase("WIFI")){
                appAnalyticData.setNetwork("WIFI");
            }
            else if(finalnetworkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            }
            else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data bookmarkStoryVideo set ", "" + Utilities.getCurrentDataTime());
        }
    }
    /**
     * Stamps the out-time and stores the record; the same object is reused, so the next
     * setAnalyticData overwrites its in-time.
     */
    private void insertAnalyticRecord() {
        if(appAnalyticData!=null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarkStoryVideo inserted ", "" + Utilities.getCurrentDataTime());
        }
    }
    @Override
    public void onClick(String tag, boolean isSelected, int positionnew) {
        // The flag is set on the row at bookmarkedPosition before the request, so the reply
        // handler can read the new state; the position passed in is not used here.
        homePageData.get(bookmarkedPosition).setIsbookmarked(isSelected);
        markunmarkbookmark(isSelected,bookmarkedPosition);

    }
    /**
     * Posts the feed id and the wanted bookmark state as "true" or "false"; the reply is routed by
     * the CreateFeedBookmark request type.
     */
    private void markunmarkbookmark(boolean isbookmark, int position) {
        Map<String, String> my_property = new HashMap<>();
        my_property.put("NewsFeedID", homePageData.get(position).getNewsFeedID());
        my_property.put("IsBookmark", isbookmark+"");
        UploadDocumentTest searchRequest = new UploadDocumentTest(mContext, roboto_regular,URL_Constant.CreateFeedBookmark, my_property, this, ZamitSharedPref.getInstance(mContext).getToken(),URL_Constant.CreateFeedBookmark, false);
        searchRequest.postUserRequest();


    }

}

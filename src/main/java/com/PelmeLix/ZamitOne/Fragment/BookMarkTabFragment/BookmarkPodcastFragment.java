/*
 * Shows the user's bookmarked podcast feed items in a paged list and plays their latest episodes
 * through a shared music control. globalsearchwithtype posts a GetMyBookmarks request for
 * current_page, and the answer comes back to notifySuccess or notifyError. parseData then turns
 * each JSON item into a HomePageItemModel and appends it to homePageData, which the adapter
 * renders. Scrolling to the end raises current_page and requests again, and pull-to-refresh starts
 * over at page one, with the loading flag gating paging and podcastplayingposition tracking the
 * row marked as playing. A local broadcast and AppData flags read in onResume keep like and
 * bookmark counts in step with other screens, and tab visibility and pauses are written as
 * analytic records.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkPodcastAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.LastFeedSeries;
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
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
 * Implements IResult for the network callbacks, EpisodeSong and EpisodeClick for row events coming
 * from the adapter, and OnTouchListener for touches on the music control.
 */
public class BookmarkPodcastFragment extends Fragment implements IResult, EpisodeSong, AudioManager.OnAudioFocusChangeListener, EpisodeClick, View.OnTouchListener {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * True while a later page request is in flight, and also after an empty later page. onScrolled
     * asks for no new page while it is set, and globalsearchwithtype reads it to pick the thin
     * progress bar over the full loader.
     */
    public boolean loading = false;
    TextView song_close;
    TextView totaltime, remainingtime;
    Handler mHandler = new Handler();
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout episode_song,dummyview;
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    BookmarkPodcastAdapter podcastAdapter;
    TextView episodeTitle;
    TextView tv_no_result;
    TextView episodeSubTitle;
    ImageView iv_Backward;
    ImageView iv_forward;
    boolean audiPlayingStateOnpause;
    SeekBar seekbar;
    ImageView imageViewPodcast;
    FrameLayout framePodcast;
    ImageView img_play_pod;
    LinearLayoutManager mLayoutManager;
    /**
     * Page number sent as pageNo. It starts at 1, is incremented before each scroll request, and
     * notifyError steps it back when that request fails.
     */
    private int current_page = 1;
    /**
     * Lets the full-screen loader appear only on the first request made without loading set; later
     * refreshes and tab reloads show only the swipe spinner or nothing.
     */
    boolean showloder = true;
    Context mContext;
    RelativeLayout noeventfoundlayout;
    RelativeLayout mainsearchlayout;
    LoaderControl loaderControl;
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    private int progressStatus = 0;
    private Handler handler = new Handler();
    /**
     * Set by pull-to-refresh so that whichever callback arrives stops the swipe spinner and then
     * clears the flag.
     */
    boolean ispulltorefresh = false;
    private MediaPlayer audioPlayer = null;
    private boolean isVisible;
    private AppAnalyticData appAnalyticData;
    /**
     * Index in homePageData of the row last marked as playing, or -1 for none. It is reset on
     * refresh and when page one arrives, because an old index would point into the rebuilt list.
     */
    int podcastplayingposition = -1;
    /**
     * Set true in onCreateView and not changed anywhere else in this class, so setMenuVisibility
     * reloads page one each time the tab becomes visible.
     */
    boolean firstCheck;
    /**
     * Static, so onDetach, onDestroy and setMenuVisibility act on the control found in the most
     * recently created view of this fragment.
     */
    public static CustomMusicUIControl music_control;
    CustomViewPager customViewPager;
    private AudioManager mAudioManager;
    /**
     * Filled in by onScrolled from the layout manager and used only for the end-of-list check.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_podcast_search_list, container, false);
        // Keeps the screen awake while this view is shown.
        view.setKeepScreenOn(true);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        // The loader draws over mainsearchlayout. globalsearchwithtype starts it once, and both
        // network callbacks stop it.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        firstCheck = true;

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        music_control = (CustomMusicUIControl) view.findViewById(R.id.music_control);
        // Touches on the music control go to onTouch, which turns off paging of the activity's
        // pager for the length of the gesture so drags inside the control do not turn the page.
        music_control.setOnTouchListener(this);
        // The pager belongs to the host activity's layout, not this fragment's view, so it is
        // looked up through getActivity().
        customViewPager = (CustomViewPager) getActivity().findViewById(R.id.viewPager);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        song_close = (TextView) view.findViewById(R.id.song_close);
        totaltime = (TextView) view.findViewById(R.id.tv_time);
        remainingtime = (TextView) view.findViewById(R.id.tv_remaining_time);
        episode_song = (RelativeLayout) view.findViewById(R.id.song_episode);
        dummyview = (RelativeLayout) view.findViewById(R.id.dummyview);
        episodeTitle = (TextView) view.findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) view.findViewById(R.id.episodeSubTitle);
        iv_Backward = (ImageView) view.findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) view.findViewById(R.id.iv_forward);
        seekbar = (SeekBar) view.findViewById(R.id.seekbar);
        song_close = (TextView) view.findViewById(R.id.song_close);
        imageViewPodcast = (ImageView) view.findViewById(R.id.imageViewPodcast);
        img_play_pod = (ImageView) view.findViewById(R.id.img_play_pod);
        framePodcast = (FrameLayout) view.findViewById(R.id.framePodcast);
        noeventfoundlayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);

        // The fragment itself is passed for both listener arguments, so row events from the
        // adapter come back to the EpisodeSong and EpisodeClick methods below.
        podcastAdapter = new BookmarkPodcastAdapter(mContext, homePageData, BookmarkPodcastFragment.this, BookmarkPodcastFragment.this);
        recyclerView.setAdapter(podcastAdapter);
        // onScrolled casts whatever manager is set here to LinearLayoutManager, so a replacement
        // must remain one.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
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
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                {
                    // onScrolled fires on every small scroll step, so without this check each
                    // movement near the end would send another request for the next page.
                    if (!loading) {
                        // Example: 6 rows visible with the first at position 14 and 20 items in
                        // all gives 6 + 14 = 20 >= 20, so page current_page + 1 is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = true;
                            current_page++;
                            globalsearchwithtype();
                            Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                        }
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Refresh stops playback and resets the playing row, page and loading flag,
                    // then clears the list. The adapter is notified before the new request goes
                    // out, so no row still points into the emptied list. Any exception during the
                    // reset is swallowed.
                    Constant.seriesId = "-1";
                    music_control.close();
                    podcastplayingposition = -1;
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);

                    // Releasing the videos and clearing the recycled view pool drops old row views
                    // that may still hold players.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    podcastAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {
                }
            }
        });
        // First page load when the view is created; showloder is still true here, so the full
        // loader appears.
        globalsearchwithtype();

        // Listens for AllFeed updates on the local broadcast manager; the matching unregister is
        // in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return view;
    }

    /**
     * Sends the request for current_page, so callers set the page and loading flag first: the
     * scroll listener raises the page and sets loading, while refresh and tab visibility reset the
     * page to one. With loading set, the thin bar shows and its counter restarts at zero;
     * otherwise the bar is hidden and the full loader shows only on the first call.
     */
    public void globalsearchwithtype() {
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
        // A background thread raises progressStatus by 10 every 200 ms up to 100 and posts each
        // value to the bar through handler, so the bar fills in about two seconds whatever the
        // request does. When loading was false the counter is not reset, so a counter already at
        // 100 ends the loop at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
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
        try {
            // The body names the bookmark type Podcast and the page as a decimal string; for
            // example, page 3 sends pageNo "3".
            Map<String, String> para = new HashMap<>();
            para.put("BookmarkType", "Podcast");
            para.put("pageNo", String.valueOf(current_page));

            Logger.e("para", para.toString());

            // Posts with the stored user token and passes this fragment as the IResult, so the
            // answer arrives in notifySuccess or notifyError. An exception while building the
            // request is only printed.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, para, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true).postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends one model for each element of data but never clears homePageData, so notifySuccess
     * clears it first for page one. A missing key makes getString or getBoolean throw a
     * JSONException, which ends the parse: items added before it stay in the list, but
     * notifyDataSetChanged is skipped.
     */
    private void parseData(String Response) {

        try {
            JSONObject jobj = new JSONObject(Response);
            boolean success = jobj.getBoolean("success");
            // When success is false, nothing changes, including loading and the empty-state view.
            if (success) {

                JSONArray jresults = jobj.getJSONArray("data");
                // The empty-state layout is hidden only when a page actually brings items.
                if (jresults.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);
                    for (int i = 0; i < jresults.length(); i++) {
                        HomePageItemModel itemModel = new HomePageItemModel();
                        JSONObject item = jresults.getJSONObject(i);
                        itemModel.setNewsFeedID(item.getString("newsFeedID"));
                        itemModel.setTypeName(item.getString("typeName"));
                        itemModel.setTypeShortName(item.getString("typeShortName"));
                        itemModel.setNewsTitle(item.getString("newsTitle"));
                        itemModel.setNewsDesc(item.getString("newsDesc"));
                        itemModel.setNewsThumb(item.getString("newsThumb"));
                        itemModel.setNewsImage(item.getString("newsImage"));
                        itemModel.setNewsVideo(item.getString("newsVideo"));
                        itemModel.setFeedDate(item.getString("feedDate"));
                        itemModel.setFeedTime(item.getString("feedTime"));
                        itemModel.setLikeCount(item.getString("likeCount"));
                        itemModel.setReviewCount(item.getString("reviewCount"));
                        itemModel.setIsLiked(item.getBoolean("isLiked"));
                        itemModel.setIsCommented(item.getBoolean("isCommented"));
                        itemModel.setIsbookmarked(item.getBoolean("isBookmarked"));
                        itemModel.setBookmarkCount(item.getString("bookmarkCount"));
                        itemModel.setQuoteBy(item.getString("quoteBy"));
                        itemModel.setStartDate(item.getString("startDate"));
                        itemModel.setEndDate(item.getString("endDate"));
                        itemModel.setStartDisplayDate(item.getString("startDisplayDate"));
                        itemModel.setEndDisplayDate(item.getString("endDisplayDate"));
                        itemModel.setStartTime(item.getString("startTime"));
                        itemModel.setStartDisplayTime(item.getString("startDisplayTime"));
                        itemModel.setHostName(item.getString("hostName"));
                        itemModel.setVenueName(item.getString("venueName"));
                        itemModel.setNewsPoll(item.getBoolean("isNewsPoll"));
                        itemModel.setEpisodeCount(item.getString("episodeCount"));

                        // lastFeedSeries is parsed only when present and not null; initAudioPlayer
                        // later reads its episode title for playback.
                        if (!item.isNull("lastFeedSeries")) {
                            JSONObject itemSeries = item.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(itemSeries.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(itemSeries.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(itemSeries.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(itemSeries.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(itemSeries.getString("videoPath"));
                            lastFeedSeries.setPostedDate(itemSeries.getString("postedDate"));
                            lastFeedSeries.setPodcastthumbpath(itemSeries.getString("podcastThumbPath"));
                            lastFeedSeries.setVideoThumbPath(itemSeries.getString("videoThumbPath"));
                            lastFeedSeries.setEpisodeTitle(itemSeries.getString("episodeTitle"));
                            itemModel.setLastFeedSeries(lastFeedSeries);
                        }

                        // poll is optional. If it is absent, ispolltogive is not set at all; if it
                        // is null, the flag is false; if it is an object, the flag is true and the
                        // poll id and name are stored.
                        if (item.has("poll")) {
                            if (!item.isNull("poll")) {
                                itemModel.setispolltogive(true);
                                JSONObject itemSeries = item.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(itemSeries.getString("newsPollID"));
                                pollData.setPollName(itemSeries.getString("pollName"));
                                itemModel.setPollData(pollData);
                            } else {
                                itemModel.setispolltogive(false);
                            }
                        }
                        homePageData.add(itemModel);
                    }

                    podcastAdapter.notifyDataSetChanged();

                    // Only a non-empty later page or a failed request clears loading. If a later
                    // page comes back empty, loading stays true, so further scrolling requests no
                    // more pages until a pull-to-refresh resets it.
                    if (current_page > 1) {
                        // loading is cleared at once, and the delayed post clears it again after
                        // one second, whatever its value is by then.
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        // Page one replaces the whole list, so the view jumps back to the top.
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty first page shows the no-result layout with its message; an empty
                    // later page changes nothing visible.
                    if (current_page == 1) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Podcast Bookmarked Yet");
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
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {

            if (current_page == 1) {
                podcastplayingposition = -1;
                homePageData.clear();
            }
            parseData(String.valueOf(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (loading && current_page > 1) {
            current_page = current_page - 1;
            loading = false;
        }
    }


    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // On becoming visible: starts an analytic session, passes the Bookmark module and podcast
        // page type to Utilities.setFirebaseAnalytics, clears seriesId and the selected feed tab,
        // and reloads page one.
        if (visible) {
            isVisible = true;
            setAnalyticData();

            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark,URL_Constant.PageTypePodcast,"","",mContext);
            Constant.seriesId = "-1";
            Logger.e("TabWithData   === >  ", "Tab 1 Fragment ");
            AppData.selectedFeedTab = "";

            if (firstCheck) {
                current_page = 1;
                // The rows already shown stay until this page arrives; notifySuccess then clears
                // them, so the list is not doubled.
                globalsearchwithtype();
            }
        } else {
            // music_control is static and stays null until some view of this fragment has been
            // created.
            if (music_control != null) {
                music_control.close();
                music_control.resetSeekbaar();
            }
            isVisible = false;
            // Leaving the tab closes the player, resets its seekbar and writes the analytic record
            // for the time spent.
            insertAnalyticRecord();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();

        } else {
            audiPlayingStateOnpause = false;
        }
        JZVideoPlayer.releaseAllVideos();

        AppData.playTime = "";
        AppData.startTime = "";
        AppData.endTime = "";
        AppData.newsFeedID = "";
        AppData.pageName = "";
        AppData.pageTypeName = "";
        AppData.getFullDuration = "";
        if (isVisible) {
            insertAnalyticRecord();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (isVisible) {
            setAnalyticData();
        }
        if (AppData.refreshparentlist_podcast) {
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_podcast = false;

                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // The get and parseInt run before the try, so a position outside homePageData
                    // or a non-numeric count throws from here rather than being caught below.
                    int bookmark = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());

                    if (AppData.listbookemarked_action) {
                        bookmark = bookmark + 1;
                    } else {
                        bookmark = bookmark - 1;
                    }
                    try {
                        homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                        homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmark));
                        podcastAdapter.notifyDataSetChanged();
                        AppData.listbookemarked_action = false;
                    } catch (Exception e) {

                    }
                }

                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    // Same pattern as the bookmark block: the stored count goes up by one for a
                    // like and down by one for an unlike. Both blocks read updated_listposition,
                    // so they act on the same row.
                    int like = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        like = like + 1;
                    } else {
                        like = like - 1;
                    }
                    try {
                        homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                        homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(like));
                        podcastAdapter.notifyDataSetChanged();
                        AppData.listlike_action = false;
                    } catch (Exception e) {

                    }
                }
            }

            }
    }

    /**
     * An AllFeed broadcast carries a feed id, the new like and bookmark states and absolute
     * counts. Each row whose newsFeedID matches, ignoring case, takes the new state and count. A
     * missing count extra gives 0, and the extra keys are read exactly as spelled here, so the
     * sender must use the same spelling.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean updatelike = intent.getBooleanExtra("isChangeInLike", false);
                boolean updateboomerk = intent.getBooleanExtra("isChangeInBookmark", false);
                int likecount = intent.getIntExtra("likeCount", 0);
                int bookmarkcount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemId);

                if (updatelike) {
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(likecount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(likecount));
                            }
                        }

                    }
                }
                if (updateboomerk) {
                    if (isBookmark) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkcount));
                            }
                        }
                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmarkcount));
                            }
                        }
                    }
                }

                // A single notify after both loops redraws every changed row.
                if (podcastAdapter != null) {
                    podcastAdapter.notifyDataSetChanged();
                }
            }
        }
    };


    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    @Override
    public void buttonPressed(String songstring, int position) {

        stopCurrentPlayAudio();
        podcastplayingposition = position;
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(songstring, position);
    }

    @Override
    public void stopAudio(int position) {
        music_control.stop();
        podcastplayingposition = position;
        homePageData.get(position).setPodcastPlaying(false);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);

    }

    @Override
    public void resumeAudio(int position) {
        music_control.start();
        podcastplayingposition = position;
        homePageData.get(position).setPodcastPlaying(true);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
    }

    /**
     * Hands the audio path, the episode title from lastFeedSeries, the news title, the thumbnail,
     * the episode views, the adapter, the list and the position to the shared control, then marks
     * the row playing and stamps AppData.startTime. Any exception is logged, and then the row is
     * not marked.
     */
    private void initAudioPlayer(String songName, int position) {

        try {
            music_control.play(songName, homePageData.get(position).getLastFeedSeries().getEpisodeTitle(), homePageData.get(position).getNewsTitle(), homePageData.get(position).getNewsThumb(), episode_song, podcastAdapter, homePageData, position, dummyview);
            homePageData.get(position).setPodcastPlaying(true);
            podcastAdapter.notifyDataSetChanged();
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }

    }

    /**
     * The runnable runs once on the UI thread and then reschedules itself every 10 ms through a
     * local handler, copying audioPlayer's duration and position into the seekbar; it stops
     * rescheduling once audioPlayer is null.
     */
    private void updateseekbar(final MediaPlayer mediaPlayer) {
        androidx.fragment.app.FragmentActivity myActivity = getActivity();
        final Handler mHandler = new Handler();
        myActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null) {
                    seekbar.setMax(audioPlayer.getDuration());
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(mCurrentPosition);
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }

    private void stopCurrentPlayAudio() {
        // -1 means no row is marked, so there is nothing to clear.
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            podcastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Frees this fragment's own audioPlayer, unmarks the playing row and resets seriesId; it does
     * nothing when no player is held.
     */
    private void releaseMedia() {
        if (audioPlayer != null) {
            audioPlayer.release();
            if (podcastplayingposition != -1) {
                homePageData.get(podcastplayingposition).setPodcastPlaying(false);
                podcastAdapter.notifyDataSetChanged();
            }

            audioPlayer = null;
            Constant.seriesId = "-1";
        }
    }


    @Override
    public void onDetach() {
        // Closes the shared control when the fragment leaves its activity.
        super.onDetach();
        if (music_control != null) {
            music_control.close();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver added in onCreateView while mContext still refers to the
        // activity.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        if (music_control != null) {
            music_control.close();
        }
    }


    @Override
    public void onEpisodeClick(int position) {
        Constant.seriesId = "-1";
        episode_song.setVisibility(View.GONE);
        dummyview.setVisibility(View.GONE);
    }


    /**
     * Begins an analytic session with module, page type, in-time and app version. The network
     * label is "WIFI" for Wi-Fi, the mobile network class from Utilities for mobile, and "NOT
     * CONNECTED" for any other type. insertAnalyticRecord fills the out-time.
     */
    void setAnalyticData() {
        if(appAnalyticData!=null){
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypePodcast);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());

            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String typeName = Utilities.getNetworkType(mContext);
            if(typeName.equalsIgnoreCase("WIFI")){
                appAnalyticData.setNetwork("WIFI");
            }else if(typeName.equalsIgnoreCase("MOBILE")){
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            }else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data bookmarkPodcast set ", ""+Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and stores the record through CRUD_AnalyticData. The same object is
     * reused, and the next setAnalyticData overwrites its in-time.
     */
    private void insertAnalyticRecord(){
        if(appAnalyticData!=null){
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData dbAnalyticData = new CRUD_AnalyticData(mContext);
            dbAnalyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarkPodcast inserted ", ""+Utilities.getCurrentDataTime());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Logger.e("MotionEvent  1  ", "+ACTION_DOWN");
                customViewPager.setPagingEnabled(false);
                return true;
            case MotionEvent.ACTION_UP:
                customViewPager.setPagingEnabled(true);
                Logger.e("MotionEvent  2", "  ACTION_UP");
                return false;
            default:
                return false;
        }
    }
}

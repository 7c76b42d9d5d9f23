/*
 * Shows the user's bookmarked audio stories as a paged list loaded from the server, and plays a
 * row's episode through the shared music control. onCreateView wires the views, sends the first
 * request and registers a local broadcast receiver. The scroll listener asks for the next page
 * when the last row comes into view, and pull-to-refresh starts again from page one. Replies come
 * back through notifySuccess or notifyError, which stop the indicators and hand the JSON to
 * parseData, which appends rows to homePageData for the adapter. Adapter callbacks mark one row as
 * playing through podcastplayingposition, while tab visibility, pause and resume record analytics
 * spans and apply like and bookmark changes made on other screens.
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

import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkStoriesAudioAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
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
 * Acts as the network result listener (IResult), as the adapter's playback callback
 * (buttonPressed, stopAudio, resumeAudio) and as the touch listener for the music control, so the
 * adapter and the request object call back into this one instance.
 */
public class BookmarkStoriesAudiotFragment extends Fragment implements IResult, DataInsertListener, EpisodeSong, AudioManager.OnAudioFocusChangeListener, EpisodeClick, View.OnTouchListener {

    /**
     * Static, so every instance shares one reference and the most recent onCreateView decides
     * which control it points at; it is null until a view has been created, which is why the
     * lifecycle methods check it.
     */
    public static CustomMusicUIControl music_control;
    /**
     * Also decides which indicator globalsearchwithtype shows: the small progress bar while
     * paging, otherwise the one-time full loader.
     */
    public boolean loading = false;
    /**
     * Set to false after the first full loader and never set back in this class, so later page-one
     * loads, refreshes included, show no full loader.
     */
    boolean showloder = true;
    boolean ispulltorefresh = false;
    RecyclerView recyclerView;
    TextView song_close;
    TextView totaltime;
    TextView remainingtime;
    RelativeLayout episode_song;
    RelativeLayout dummyview;
    TextView episodeTitle;
    TextView episodeSubTitle;
    ImageView iv_Backward;
    ImageView iv_forward;
    SeekBar seekbar;
    ImageView img_play_pod;
    ImageView imageViewPodcast;
    FrameLayout framePodcast;
    Handler mHandler = new Handler();
    LoaderControl loaderControl;
    Typeface roboto_regular, roboto_bold, roboto_light, roboto_mediumbold;
    RelativeLayout mainsearchlayout;
    BookmarkStoriesAudioAdapter podcastAdapter;
    ProgressBar progressBar;
    /**
     * The same list instance goes to the adapter and to music_control.play, so it is only changed
     * in place with clear and add, followed by notifyDataSetChanged, and never replaced.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    /**
     * Set to true in onCreateView and never cleared here, so each time the tab becomes visible
     * page one is requested again.
     */
    boolean firstCheck;
    CustomViewPager customViewPager;
    /**
     * Page number, starting at 1, sent as pageNo; it is raised before a paging request and lowered
     * again by notifyError if that request fails.
     */
    private int current_page = 1;
    private boolean isVisible;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    SwipeRefreshLayout swipeRefreshLayout;
    boolean audiPlayingStateOnpause;
    /**
     * Shared by the progress thread, which raises it, and the posted runnables, which read it;
     * each runnable shows the value current when it runs, not when it was posted.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    private MediaPlayer audioPlayer = null;
    private AudioManager mAudioManager;
    Context mContext;
    /**
     * Index into homePageData of the row flagged as playing, or -1 for none; it is reset to -1
     * whenever page one replaces the rows, so it never points at a row from an older list.
     */
    int podcastplayingposition = -1;
    /**
     * One record reused for every visit: setAnalyticData stamps the in-time and
     * insertAnalyticRecord stamps the out-time and stores it.
     */
    private AppAnalyticData appAnalyticData;
    RelativeLayout noeventfoundlayout;
    TextView tv_no_result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_podcast_search_list, container, false);
        // Keeps the screen on while this view is shown, so playback and reading are not cut off by
        // the display timeout.
        rootview.setKeepScreenOn(true);
        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        mainsearchlayout = (RelativeLayout) rootview.findViewById(R.id.mainsearchlayout);
        // The full-screen loader is drawn over mainsearchlayout and started at most once, as
        // showloder allows.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        firstCheck = true;
        progressBar = (ProgressBar) rootview.findViewById(R.id.progressBar);

        swipeRefreshLayout = (SwipeRefreshLayout) rootview.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        music_control = (CustomMusicUIControl) rootview.findViewById(R.id.music_control);
        // onTouch turns the pager's paging off while a finger is down on the control, so drags on
        // it are not taken by the pager as page swipes.
        music_control.setOnTouchListener(BookmarkStoriesAudiotFragment.this);
        // Looked up in the host activity's layout, not in rootview, since the pager belongs to the
        // activity.
        customViewPager = (CustomViewPager) getActivity().findViewById(R.id.viewPager);
        recyclerView = (RecyclerView) rootview.findViewById(R.id.recyclerView_school_list);
        song_close = (TextView) rootview.findViewById(R.id.song_close);
        totaltime = (TextView) rootview.findViewById(R.id.tv_time);
        remainingtime = (TextView) rootview.findViewById(R.id.tv_remaining_time);
        episode_song = (RelativeLayout) rootview.findViewById(R.id.song_episode);
        dummyview = (RelativeLayout) rootview.findViewById(R.id.dummyview);
        episodeTitle = (TextView) rootview.findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) rootview.findViewById(R.id.episodeSubTitle);
        iv_Backward = (ImageView) rootview.findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) rootview.findViewById(R.id.iv_forward);
        seekbar = (SeekBar) rootview.findViewById(R.id.seekbar);
        song_close = (TextView) rootview.findViewById(R.id.song_close);
        imageViewPodcast = (ImageView) rootview.findViewById(R.id.imageViewPodcast);
        img_play_pod = (ImageView) rootview.findViewById(R.id.img_play_pod);
        framePodcast = (FrameLayout) rootview.findViewById(R.id.framePodcast);
        noeventfoundlayout = (RelativeLayout) rootview.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) rootview.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);
        podcastAdapter = new BookmarkStoriesAudioAdapter(mContext, homePageData, this, BookmarkStoriesAudiotFragment.this);
        recyclerView.setAdapter(podcastAdapter);
        // The scroll listener casts this manager to LinearLayoutManager, so it has to remain a
        // LinearLayoutManager.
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
                if (!loading) {
                    // Example: 5 child views on screen, the first at position 15, and 20 items in
                    // all gives 5 + 15 = 20 >= 20, so page 2 is requested.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request so that the scroll events arriving while it is in
                        // flight do not request the same page again. It is cleared only after a
                        // page that returned rows has been parsed, or after a failed request.
                        loading = true;
                        // Raised before the call because globalsearchwithtype reads current_page
                        // into pageNo.
                        current_page += 1;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);

                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                try {
                    // "-1" is the value this class writes to Constant.seriesId whenever playback
                    // is stopped or the list is reset.
                    Constant.seriesId = "-1";
                    // Playback is closed first because the rows it points at are about to be
                    // cleared.
                    music_control.close();
                    podcastplayingposition = -1;
                    // Tells notifySuccess and notifyError to stop the refresh spinner once the
                    // response or the error arrives.
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    // With loading false and showloder already false, globalsearchwithtype shows
                    // neither the progress bar nor the full loader, so only the swipe spinner is
                    // visible.
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Drops the cached row views so each row is inflated and bound again for the
                    // new data.
                    recyclerView.getRecycledViewPool().clear();
                    podcastAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {
                }
            }
        });
        // First page load; it runs with loading false, so this is the call that shows the full
        // loader.
        globalsearchwithtype();

        // Register to receive feed updates.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));
        return rootview;

    }

    /**
     * Sends the bookmark request for current_page and picks an indicator from loading, then
     * animates the progress bar on its own timer, which does not follow the request. The reply
     * arrives later, away from this method, through notifySuccess or notifyError.
     */
    public void globalsearchwithtype() {

        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            // Set back to zero so that the thread below counts the bar up from empty again.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }

        // Ten steps of 10 with 200 ms between them fill the bar to 100 in about two seconds,
        // whether or not the reply has arrived by then.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
                    // Update the progress bar
                    handler.post(new Runnable() {
                        @Override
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
        try {
            Map<String, String> params = new HashMap<>();
            // "StoryAudio" selects the bookmark type this tab lists; pageNo carries the page
            // number from current_page.
            params.put("BookmarkType", "StoryAudio");
            params.put("pageNo", String.valueOf(current_page));
            Logger.e("para", params.toString());
            // This fragment is passed as the IResult, so the reply comes back through
            // notifySuccess or notifyError; the token comes from ZamitSharedPref.
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true);
            uploadDocumentTest.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns one reply into HomePageItemModel rows and appends them to homePageData; clearing for
     * page one is done beforehand by notifySuccess.
     */
    private void parseData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // A response with success false changes nothing here, not even the loading flag.
            if (object.getBoolean("success")) {
                JSONArray dataArray = object.getJSONArray("data");
                // A getString or getBoolean on a missing key throws JSONException, which ends the
                // loop at the catch below; rows added before that stay in the list, but
                // notifyDataSetChanged and the loading reset are skipped.
                if (dataArray.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);
                    for (int i = 0; i < dataArray.length(); i++) {
                        HomePageItemModel objItemData = new HomePageItemModel();
                        JSONObject dataobj = dataArray.getJSONObject(i);
                        String newsFeedID = dataobj.getString("newsFeedID");
                        objItemData.setNewsFeedID(newsFeedID);
                        String typeName = dataobj.getString("typeName");
                        objItemData.setTypeName(typeName);
                        objItemData.setTypeShortName(dataobj.getString("typeShortName"));
                        String newsTitle = dataobj.getString("newsTitle");
                        objItemData.setNewsTitle(newsTitle);
                        objItemData.setNewsDesc(dataobj.getString("newsDesc"));
                        String newsThumb = dataobj.getString("newsThumb");
                        objItemData.setNewsThumb(newsThumb);
                        objItemData.setNewsImage(dataobj.getString("newsImage"));
                        objItemData.setNewsVideo(dataobj.getString("newsVideo"));
                        objItemData.setFeedDate(dataobj.getString("feedDate"));
                        objItemData.setFeedTime(dataobj.getString("feedTime"));
                        objItemData.setLikeCount(dataobj.getString("likeCount"));
                        objItemData.setReviewCount(dataobj.getString("reviewCount"));
                        objItemData.setIsLiked(dataobj.getBoolean("isLiked"));
                        objItemData.setIsCommented(dataobj.getBoolean("isCommented"));
                        objItemData.setIsbookmarked(dataobj.getBoolean("isBookmarked"));
                        objItemData.setBookmarkCount(dataobj.getString("bookmarkCount"));
                        objItemData.setQuoteBy(dataobj.getString("quoteBy"));

                        objItemData.setStartDate(dataobj.getString("startDate"));
                        objItemData.setEndDate(dataobj.getString("endDate"));
                        objItemData.setStartDisplayDate(dataobj.getString("startDisplayDate"));
                        objItemData.setEndDisplayDate(dataobj.getString("endDisplayDate"));
                        objItemData.setStartTime(dataobj.getString("startTime"));
                        objItemData.setStartDisplayTime(dataobj.getString("startDisplayTime"));
                        objItemData.setHostName(dataobj.getString("hostName"));
                        objItemData.setVenueName(dataobj.getString("venueName"));
                        objItemData.setNewsPoll(dataobj.getBoolean("isNewsPoll"));
                        objItemData.setEpisodeCount(dataobj.getString("episodeCount"));

                        // isNull is true for a missing key as well as for a JSON null, so either
                        // leaves the row without a LastFeedSeries.
                        if (!dataobj.isNull("lastFeedSeries")) {
                            JSONObject lastFeedSeriesobj = dataobj.getJSONObject("lastFeedSeries");
                            LastFeedSeries objectLastFeedSeries = new LastFeedSeries();
                            objectLastFeedSeries.setSeriesId(lastFeedSeriesobj.getString("seriesID"));
                            objectLastFeedSeries.setEpisodeName(lastFeedSeriesobj.getString("episodeName"));
                            objectLastFeedSeries.setEpisodeLength(lastFeedSeriesobj.getString("episodeLength"));
                            objectLastFeedSeries.setPodcastPath(lastFeedSeriesobj.getString("podcastPath"));
                            objectLastFeedSeries.setVideoPath(lastFeedSeriesobj.getString("videoPath"));
                            objectLastFeedSeries.setPostedDate(lastFeedSeriesobj.getString("postedDate"));
                            objectLastFeedSeries.setPodcastthumbpath(lastFeedSeriesobj.getString("podcastThumbPath"));
                            objectLastFeedSeries.setVideoThumbPath(lastFeedSeriesobj.getString("videoThumbPath"));
                            objectLastFeedSeries.setEpisodeTitle(lastFeedSeriesobj.getString("episodeTitle"));
                            objItemData.setLastFeedSeries(objectLastFeedSeries);
                        }
                        // Three cases: no poll key leaves ispolltogive as the model set it, a null
                        // poll sets it to false, and a poll object sets it to true and attaches
                        // its id and name.
                        if (dataobj.has("poll")) {
                            if (!dataobj.isNull("poll")) {
                                objItemData.setispolltogive(true);
                                JSONObject poll = dataobj.getJSONObject("poll");
                                PollData objData = new PollData();
                                objData.setPollID(poll.getString("newsPollID"));
                                objData.setPollName(poll.getString("pollName"));
                                objItemData.setPollData(objData);
                            } else {
                                objItemData.setispolltogive(false);
                            }
                        }
                        homePageData.add(objItemData);
                    }
                    podcastAdapter.notifyDataSetChanged();
                    // For later pages loading is cleared at once and again one second later,
                    // whatever the flag holds by then.
                    if (current_page > 1) {
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        // A page-one load replaced the list, so it is shown from its first row.
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty later page leaves loading set, and that is what stops the scroll
                    // listener from asking for more once the last page is reached.
                    if (current_page == 1) {
                        podcastAdapter.notifyDataSetChanged();
                        noeventfoundlayout.setVisibility(View.VISIBLE);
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
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            // Page one is cleared here, before parsing, so the first load and each refresh replace
            // the rows instead of adding to them; the playing index goes with them.
            if (current_page == 1) {
                podcastplayingposition = -1;
                homePageData.clear();
            }
            // The JSONObject is turned back into a string, which parseData then parses again.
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
        // Example: if the request for page 3 fails, current_page goes back to 2 and loading is
        // cleared, so the next scroll to the end asks for page 3 again; a failed page one changes
        // neither value.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
            loading = false;
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        AppData.pageName = URL_Constant.Bookmark;
        AppData.pageTypeName = URL_Constant.PageTypeAudioStory;

        if (visible) {
            isVisible = true;
            // Begins an analytics span that insertAnalyticRecord ends when the tab is hidden or
            // the fragment pauses.
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeAudioStory,"","",mContext);
            Constant.seriesId = "-1";
            Logger.e("TabWithData   === >  ", "Tab 1 Fragment ");
            AppData.selectedFeedTab = "";
            if (firstCheck) {
                current_page = 1;
                globalsearchwithtype();
            }

        } else {
            isVisible = false;
            // Before onCreateView, appAnalyticData is still null, so a hide that comes that early
            // stores nothing.
            insertAnalyticRecord();

            if (music_control != null) {
                music_control.close();
                music_control.resetSeekbaar();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible tab has an open span, matching onResume, which opens a new one only when
        // isVisible.
        if (isVisible) {
            insertAnalyticRecord();
        }
        // SongService.audioPlayer is static; when it is playing, the state is noted and
        // music_control.start is called.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }
        JZVideoPlayer.releaseAllVideos();
        // These shared playback and page fields are cleared so that later reads elsewhere do not
        // pick up values from this screen.
        AppData.playTime = "";
        AppData.startTime = "";
        AppData.endTime = "";
        AppData.newsFeedID = "";
        AppData.pageName = "";
        AppData.pageTypeName = "";
        AppData.getFullDuration = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }
        // Applies a like or bookmark change made on another screen to the row at
        // AppData.updated_listposition; each flag is cleared before it is applied. Example:
        // listbookemarked_action true with a stored count of "4" stores "5" and marks the row
        // bookmarked.
        if (AppData.refreshparentlist_podcast && homePageData.size() > 0) {
            AppData.refreshparentlist_podcast = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                int bookmarkCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    bookmarkCount = bookmarkCount + 1;

                } else {
                    bookmarkCount = bookmarkCount - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bookmarkCount));
                    podcastAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                } catch (Exception ignore) {
                }
            }
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                int likeCount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    likeCount = likeCount + 1;

                } else {
                    likeCount = likeCount - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(likeCount));
                    podcastAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception ignore) {
                }
            }
        }
    }

    @Override
    public void insertdata() {

    }

    @Override
    public void buttonPressed(String audiopath, int podcastplayingposition) {
        // Must run before the new index is stored, because it clears the playing flag on the row
        // the old index still points at.
        stopCurrentPlayAudio();
        this.podcastplayingposition = podcastplayingposition;
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(audiopath, podcastplayingposition);
    }

    @Override
    public void stopAudio(int podcastplayingposition) {
        // Keeps the index so that resumeAudio can flag the same row again.
        music_control.stop();
        this.podcastplayingposition = podcastplayingposition;
        homePageData.get(podcastplayingposition).setPodcastPlaying(false);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);
    }

    @Override
    public void resumeAudio(int podcastplayingposition) {
        music_control.start();
        this.podcastplayingposition = podcastplayingposition;
        homePageData.get(podcastplayingposition).setPodcastPlaying(true);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
    }

    /**
     * Hands the control the episode title from the row's LastFeedSeries, the row's title and
     * thumbnail, the player views, the adapter and the shared list; if any of this throws, the
     * error is logged and the row is not flagged as playing.
     */
    private void initAudioPlayer(String url, int position) {
        try {
            music_control.play(url, homePageData.get(position).getLastFeedSeries().getEpisodeTitle(), homePageData.get(position).getNewsTitle(), homePageData.get(position).getNewsThumb(), episode_song, podcastAdapter, homePageData, position, dummyview);
            homePageData.get(position).setPodcastPlaying(true);
            podcastAdapter.notifyDataSetChanged();
            // Start time of playback, kept in AppData until onPause clears it.
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    /**
     * Copies audioPlayer's duration and position into the seekbar, then reposts itself every 10
     * ms; the loop ends once audioPlayer is null, as releaseMedia leaves it.
     */
    private void updateseekbar(final MediaPlayer player) {
        final Handler mHandler = new Handler();
        // Seekbar is updated on the UI thread
        getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (audioPlayer != null) {
                                                seekbar.setMax(audioPlayer.getDuration());
                                                int player_position = audioPlayer.getCurrentPosition();
                                                seekbar.setProgress(player_position);

                                                mHandler.postDelayed(this, 10);
                                            }


                                        }
                                    }
        );
    }

    private void stopCurrentPlayAudio() {
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            podcastAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Releases the player, clears the playing row's flag and nulls the reference, which also ends
     * the updateseekbar loop.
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
    public void onAudioFocusChange(int focusChange) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (music_control != null) {
            music_control.close();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in onCreateView before the fragment is torn down.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        if (music_control != null) {
            music_control.close();
        }
    }

    @Override
    public void onEpisodeClick(int position) {
        // Clears the series id and hides episode_song and dummyview; the position argument is not
        // read.
        Constant.seriesId = "-1";
        episode_song.setVisibility(View.GONE);
        dummyview.setVisibility(View.GONE);
    }

    /**
     * Fills the reused analytics record with the module, page type, in-time, app version and
     * network.
     */
    void setAnalyticData() {
        //append data in Analytic model.
        if (appAnalyticData != null) {
            //set module name.
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            //set page type name.
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeAudioStory);
            //Enter Current Time
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());

            //append App version
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            //append network Access Technology (3G,4G,5G etc)
            String newtworkType = Utilities.getNetworkType(mContext);

            // Wi-Fi is stored as "WIFI", mobile as the class string from
            // Utilities.getNetworkClass, and any other value as "NOT CONNECTED".
            if (newtworkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (newtworkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data bookmarkStoryAudio set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and stores the record; the same object is reused, so the next
     * setAnalyticData overwrites its in-time.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarkStoryAudio inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Keeps the like and bookmark state of listed rows in line with changes broadcast from other
     * screens.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {

                // Despite the variable name, nothing is removed: the id is only used to find the
                // rows to update.
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likeCount = intent.getIntExtra("likeCount", 0);
                // The extra keys must match the sender's keys exactly as spelled here; a missing
                // count extra defaults to 0, so the row count becomes "0".
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);

                Logger.e("removeItemId  =======>", removeItemId);

                if (isChangeInLike) {
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            // Every row whose id matches, ignoring case, is updated, not just the
                            // first; the liked branch and the unliked branch differ only in the
                            // flag they set.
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
                                // An unbookmarked row stays in the list and is only flagged and
                                // given the new count.
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(bookmerkCount));
                            }
                        }
                    }

                }

                if (podcastAdapter != null) {
                    podcastAdapter.notifyDataSetChanged();
                }
            }
        }

    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.e("MotionEvent  1  ", "+ACTION_DOWN");
                // Returning true on ACTION_DOWN claims the gesture, so this listener gets the
                // later events, ACTION_UP among them, which turns paging back on.
                customViewPager.setPagingEnabled(false);
                return true;
            case MotionEvent.ACTION_UP:
                customViewPager.setPagingEnabled(true);
                Logger.e("MotionEvent  2", "  ACTION_UP");
                return false;
        }
        // Any other action, moves included, returns false and leaves the pager's paging state as
        // it was.
        return false;
    }
}

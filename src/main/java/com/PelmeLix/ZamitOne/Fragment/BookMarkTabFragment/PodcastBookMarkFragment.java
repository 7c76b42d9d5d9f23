/*
 * Shows the user's bookmarked podcasts as a paged list loaded from the bookmarks endpoint, with
 * inline podcast playback through a shared music control and read/scroll/visible tracking.
 * prepareHomePageData posts a request for current_page. notifySuccess parses the returned rows
 * into homePageData and refreshes the adapter, and scrolling to the end raises current_page and
 * repeats the request. The static list view and music control, the static AppData flags read in
 * onResume, Constant.seriesId and the PlayerConstants handler are state shared with other screens.
 * Read and scroll records collect while scrolling and are merged into Config on pause, and the
 * page's analytic in-time is set on resume and written with an out-time on pause.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.PodcastAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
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
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticPlayData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.PlayerConstants;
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

/**
 * The fragment is the callback target for everything it starts: it is passed as this to each
 * UploadDocumentTest request, whose replies arrive in notifySuccess or notifyError, and to
 * PodcastAdapter, whose audio, episode and option events come back through buttonPressed,
 * stopAudio, resumeAudio, onEpisodeClick and onClick.
 */
public class PodcastBookMarkFragment extends Fragment implements IResult, DataInsertListener,
        EpisodeSong, AudioManager.OnAudioFocusChangeListener, EpisodeClick, View.OnTouchListener, PostOptionDialog.FeedEventListener {
    /**
     * Static, so every onCreateView replaces the single reference held by the class.
     */
    public static RecyclerView recyclerView;

    Context mContext;
    Typeface roboto_regular, roboto_bold, roboto_light, roboto_mediumbold;
    LoaderControl loaderControl;

    /**
     * True while a next-page request is outstanding. It blocks further page requests in onScrolled
     * and makes prepareHomePageData show the small progress bar instead of the full-screen loader.
     */
    public boolean loading = false;

    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only by a swipe refresh; notifySuccess and notifyError use it to stop the refresh
     * spinner once, then clear it.
     */
    boolean ispulltorefresh = false;
    AppAnalyticData appAnalyticData;
    AppAnalyticPlayData appAnalyticPlayData;
    ProgressBar progressBar;
    /**
     * Set by getDataFromCalendarTable when a calendar event title matches; nothing in this class
     * sets it back to false.
     */
    boolean iseventalreadyadded = false;
    RelativeLayout mainhomepagelayout;
    LinearLayout main_nointernetconnection;
    JSONObject paramSend;
    /**
     * Lets the full-screen loader show for the first load only; prepareHomePageData clears it
     * after starting the loader, and the onResume reload sets it again.
     */
    boolean showloder = true;

    /**
     * Static playback control, assigned from the layout on each onCreateView and closed on
     * refresh, page-1 replies, onDetach and onDestroy.
     */
    static public CustomMusicUIControl music_control;

    RelativeLayout episode_song;
    TextView remainingtime, totaltime, song_close;
    /**
     * Records in onPause whether the service's audio player was playing at that moment.
     */
    boolean audiPlayingStateOnpause;

    TextView episodeTitle, episodeSubTitle;
    CustomViewPager customViewPager;
    /**
     * Index in homePageData of the row marked as playing, or -1 for none. It is reset to -1
     * wherever the list is cleared, so a stale index never points into new rows.
     */
    int podcastplayingposition = -1;


    FrameLayout framePodcast;
    PodcastAdapter podcastAdapter;
    ImageView img_play_pod;

    /**
     * lastVisibleItemPosition starts at 0 and only moves forward in onScrolled; current_page is
     * the next page requested and starts at 1.
     */
    private int lastVisibleItemPosition, totalItemCount, visibleItemCount, pastVisiblesItems, current_page = 1;
    SeekBar seekbar;
    ImageView imageViewPodcast;
    ImageView iv_Backward, iv_forward;

    /**
     * One list object is handed to the adapter and to music_control.play. Every change is made in
     * place and followed by notifyDataSetChanged.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    TextView tv_no_result;
    RelativeLayout noRecordFoundLayout, dummyview;
    /**
     * Row index that onClick applies the bookmark change to and sends in the bookmark request.
     */
    int bookmarkedPosition;

    /**
     * Builds the view, wires the refresh, attach and scroll listeners, starts the page-1 load,
     * then installs the podcast notify handler and registers the update receiver. The adapter is
     * attached before the scroll listener, and the receiver registered here is removed in
     * onDestroy.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.podcastfragmentlayout, container, false);

        // Keeps the display awake for as long as this view is attached, which covers playback
        // inside the list.
        rootView.setKeepScreenOn(true);

        // The host activity serves as the context for fonts, requests, preferences and the
        // broadcast manager.
        mContext = getActivity();

        appAnalyticData = new AppAnalyticData();
        appAnalyticPlayData = new AppAnalyticPlayData();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

        // Enables savePageReadVisibleCount, which does nothing unless this is true.
        firstCheck = true;
        music_control = (CustomMusicUIControl) rootView.findViewById(R.id.music_control);
        // The view pager belongs to the host activity, not to this layout; onTouch switches its
        // paging off while a finger is on the music control.
        customViewPager = (CustomViewPager) getActivity().findViewById(R.id.viewPager);

        song_close = (TextView) rootView.findViewById(R.id.song_close);
        totaltime = (TextView) rootView.findViewById(R.id.tv_time);
        remainingtime = (TextView) rootView.findViewById(R.id.tv_remaining_time);
        episode_song = (RelativeLayout) rootView.findViewById(R.id.song_episode);

        // Routes touches on the music control to onTouch, so dragging inside the control does not
        // page the activity's view pager.
        music_control.setOnTouchListener(this);

        episodeTitle = (TextView) rootView.findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) rootView.findViewById(R.id.episodeSubTitle);
        img_play_pod = (ImageView) rootView.findViewById(R.id.img_play_pod);
        framePodcast = (FrameLayout) rootView.findViewById(R.id.framePodcast);
        iv_Backward = (ImageView) rootView.findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) rootView.findViewById(R.id.iv_forward);


        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        mainhomepagelayout = (RelativeLayout) rootView.findViewById(R.id.mainhomepagelayout);
        main_nointernetconnection = (LinearLayout) rootView.findViewById(R.id.main_nointernetconnection);
        seekbar = (SeekBar) rootView.findViewById(R.id.seekbar);
        imageViewPodcast = (ImageView) rootView.findViewById(R.id.imageViewPodcast);
        tv_no_result = (TextView) rootView.findViewById(R.id.tv_no_result);
        noRecordFoundLayout = (RelativeLayout) rootView.findViewById(R.id.noeventfoundlayout);
        dummyview = (RelativeLayout) rootView.findViewById(R.id.dummyview);



        tv_no_result.setTypeface(roboto_mediumbold);


        song_close.setTypeface(roboto_mediumbold);
        totaltime.setTypeface(roboto_mediumbold);
        remainingtime.setTypeface(roboto_mediumbold);


        // The full-screen loader is drawn over mainhomepagelayout and is stopped by both network
        // callbacks.
        loaderControl = new LoaderControl(mContext, mainhomepagelayout);
        // The fragment fills all three listener arguments of the adapter.
        podcastAdapter = new PodcastAdapter(mContext, homePageData, this, this, this);
        recyclerView.setAdapter(podcastAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // Pull-to-refresh returns everything to page 1: it clears the series ID, playback, list
        // and paging state, then requests page 1. Any exception in these steps is swallowed, which
        // leaves the spinner running.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Constant.seriesId = "-1";
                    music_control.close();
                    ispulltorefresh = true;
                    homePageData.clear();
                    current_page = 1;
                    loading = false;
                    podcastplayingposition = -1;
                    swipeRefreshLayout.setRefreshing(true);
                    // Releasing all videos and clearing the recycled view pool keeps old row views
                    // and their players from being reused for the new rows.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    podcastAdapter.notifyDataSetChanged();
                    // loading is false here, so prepareHomePageData hides the bottom bar, and the
                    // swipe spinner is the only indicator.
                    prepareHomePageData();
                } catch (Exception e) {
                }
            }
        });


        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                try {


                    // When a row scrolls off while its video is the current media source, every
                    // video is released. A player in full screen is left running.
                    JZVideoPlayer videoPlayer = (JZVideoPlayer) view.findViewById(R.id.video_view);
                    if (videoPlayer != null) {
                        if (JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                            JZVideoPlayer jzVideoPlayer = JZVideoPlayerManager.getCurrentJzvd();

                            if (jzVideoPlayer != null && jzVideoPlayer.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                                JZVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each scroll state change records a read event for the first visible row, keyed
                // by its feed ID. A later event for the same ID overwrites the earlier one. Rows
                // whose ID is null or "0" are skipped; for example, stopping with row 3 (ID "57")
                // on top stores the record under "57".
                int firstVisibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (firstVisibleItemPos >= 0) {
                    if (homePageData.get(firstVisibleItemPos).getNewsFeedID() != null &&
                            !homePageData.get(firstVisibleItemPos).getNewsFeedID().equals("0")) {
                        Log.e("visibleItemCount", String.valueOf(firstVisibleItemPos));
                        ReadVisibleData homePageScrollData = new ReadVisibleData();
                        // The feed ID is stored as a string and parsed here; a non-numeric ID
                        // throws, and this listener does not catch it.
                        homePageScrollData.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisibleItemPos).getNewsFeedID()));
                        homePageScrollData.setTime(Utilities.getCurrentDataTime());
                        homePageScrollData.setType(homePageData.get(firstVisibleItemPos).getTypeShortName());
                        homePageScrollData.setReadType(Constant.ITEM_READ);
                        homePageScrollData.setNetwork(Utilities.getNetworkType(mContext));
                        homePageScrollData.setAppVersion(Utilities.getAppVersion(mContext));
                        homePageScrollData.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                        homePageScrollData.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                        // String.valueOf of a String returns the same text, so the key is the raw
                        // feed ID.
                        podCastReadCount.put(String.valueOf(homePageData.get(firstVisibleItemPos).getNewsFeedID()), homePageScrollData);

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These three counts feed the end-of-list check below; pastVisiblesItems and
                // firstVisibleItemPos hold the same value.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                int firstVisibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Log.e("News Position", "" + firstVisibleItemPos);
                if (firstVisibleItemPos >= 0) {
                    if (homePageData.get(firstVisibleItemPos).getNewsFeedID() != null &&
                            !homePageData.get(firstVisibleItemPos).getNewsFeedID().equals("0")) {
                        ReadVisibleData homePageScrollData = new ReadVisibleData();
                        homePageScrollData.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisibleItemPos).getNewsFeedID()));
                        homePageScrollData.setTime(Utilities.getCurrentDataTime());
                        homePageScrollData.setType(homePageData.get(firstVisibleItemPos).getTypeShortName());
                        // Same record as the read event but with the scroll read type, kept in its
                        // own map so both kinds survive for the same ID.
                        homePageScrollData.setReadType(Constant.ITEM_SCROLL);
                        homePageScrollData.setNetwork(Utilities.getNetworkType(mContext));
                        homePageScrollData.setAppVersion(Utilities.getAppVersion(mContext));
                        homePageScrollData.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                        homePageScrollData.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());

                        podCastScrollCount.put(String.valueOf(homePageData.get(firstVisibleItemPos).getNewsFeedID()), homePageScrollData);


                        // The single visible record is overwritten with the row after the first
                        // visible one, only while scrolling forward and only if such a row exists.
                        // For example, with lastVisibleItemPosition 2, first visible 4 and 10
                        // items, row 5 is recorded and 4 is kept; scrolling back to 3 then changes
                        // nothing.
                        if (lastVisibleItemPosition <= firstVisibleItemPos) {
                            if (totalItemCount > firstVisibleItemPos + 1) {
                                // Row first+1 is parsed without the null or "0" check applied to
                                // the first visible row.
                                podCastViewCount.setNewsFeedID(Integer.parseInt(homePageData.get(firstVisibleItemPos + 1).getNewsFeedID()));
                                podCastViewCount.setTime(Utilities.getCurrentDataTime());
                                podCastViewCount.setType(homePageData.get(firstVisibleItemPos + 1).getTypeShortName());
                                podCastViewCount.setReadType(Constant.ITEM_VISIBLE);
                                podCastViewCount.setNetwork(Utilities.getNetworkType(mContext));
                                podCastViewCount.setAppVersion(Utilities.getAppVersion(mContext));
                                podCastViewCount.setLatitude(ZamitSharedPref.getInstance(mContext).getUserLattitude());
                                podCastViewCount.setLongitude(ZamitSharedPref.getInstance(mContext).getUserLongitude());
                                lastVisibleItemPosition = firstVisibleItemPos;
                            }
                        }
                    }

                }

                // This requests the next page once the rows on screen reach the end. For example,
                // 5 visible plus first visible 15 gives 20, which is at least the total of 20, so
                // page 2 becomes 3. loading blocks repeat requests and is cleared only after a
                // non-empty later page arrives or the request fails. An empty page therefore leaves
                // loading true, and paging stops until a refresh or a reload resets it.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page += 1;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        // Loads page 1 again on every view creation; its response replaces the kept list.
        current_page = 1;
        loading = false;
        prepareHomePageData();


        // Stored in a static slot so other code can send a message whose obj is an Integer row
        // index. A value other than -1 clears that row's playing flag and refreshes the list. The
        // cast throws for a non-Integer obj, and returning false lets the Handler's own
        // handleMessage run afterwards.
        PlayerConstants.PODCAST_ADAPTER_NOTIFY = new Handler(msg -> {
            int indexposition = (int) msg.obj;
            if (indexposition != -1) {
                homePageData.get(indexposition).setPodcastPlaying(false);
                podcastAdapter.notifyDataSetChanged();
            }
            return false;
        });

        // Listens for feed-wide like and bookmark changes; the matching unregister is in
        // onDestroy, not in a view teardown.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return rootView;
    }

    /**
     * Unregisters before calling super so the receiver cannot update a list whose adapter is being
     * torn down, then closes the shared music control.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        if (music_control != null) {
            music_control.close();
        }


    }

    /**
     * Chooses the indicator, starts a timed progress animation, then posts the bookmark request
     * for current_page. The reply reaches notifySuccess or notifyError with GetMyBookmarks as its
     * request type. A next-page load shows the bottom bar and restarts the animation from 0; any
     * other load hides the bar and starts the full loader only while showloder is set.
     */
    private void prepareHomePageData() {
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

        // The worker raises progressStatus by 10 every 200 ms until it reaches 100, which takes
        // ten steps or about two seconds, whatever the reply time. The else branch does not reset
        // progressStatus, so after a first run ends at 100, a later non-paging call finds the loop
        // already finished and animates nothing.
        new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
                    // Update the progress bar and display the current value
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        // Sleep for 200 milliseconds.
                        // Just to display the progress slowly
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();


        try {
            Map<String, String> params = new HashMap<>();
            // The server filters bookmarks by type through BookmarkType and pages through pageNo,
            // sent as the text of current_page.
            params.put("BookmarkType", "Podcast");
            params.put("pageNo", String.valueOf(current_page));


            Logger.e("para", params.toString());
            // The request type passed here, GetMyBookmarks, is the value notifyError compares
            // against when it rolls back the page. The user's token comes from the shared
            // preferences.
            UploadDocumentTest doc_reciept = new UploadDocumentTest(mContext, roboto_regular,
                    URL_Constant.GetMyBookmarks, params,
                    PodcastBookMarkFragment.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true);
            doc_reciept.postUserRequest();


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Starts the analytic session and logs the screen. It then applies changes that other screens
     * left in the static AppData flags: like and bookmark count updates for one row, a full
     * reload, or a filter reset of the playing position.
     */
    @Override
    public void onResume() {
        super.onResume();

        setAnalyticData();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.homePage, URL_Constant.PageTypePodcast, "", "", mContext);
        if (AppData.comeFromComment) {
            AppData.pageName = URL_Constant.homePage;
            AppData.pageTypeName = URL_Constant.PageTypePodcast;
        }



        // Runs only when rows are loaded. The flag is cleared first, so the adjustments apply once
        // per change.
        if (AppData.refreshparentlist_podcast && homePageData.size() > 0) {
            AppData.refreshparentlist_podcast = false;
            //Updating List view data based on user Action
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                // Counts are kept as strings, so they are parsed, moved by one, and written back.
                // For example, "4" with a true action becomes "5", and with a false action becomes
                // "3". The row index comes from AppData.updated_listposition, and this get runs
                // outside the try below.
                int bcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    bcount = bcount + 1;
                } else {
                    bcount = bcount - 1;
                }

                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(bcount));
                    podcastAdapter.notifyDataSetChanged();
                    // The action flag is reset to false after use, so it defaults to an unbookmark
                    // if a later update arrives without setting it.
                    AppData.listbookemarked_action = false;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                // Same adjustment as for bookmarks, applied to the like count and liked state of
                // the same row.
                int lcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    lcount = lcount + 1;
                } else {
                    lcount = lcount - 1;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(lcount));
                    podcastAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // A full reload like pull-to-refresh, but showloder is set so the full-screen loader
        // appears again. The music control is closed only when the page-1 reply arrives.
        if (AppData.refreshPodData) {
            AppData.refreshPodData = false;

            current_page = 1;
            podcastplayingposition = -1;
            homePageData.clear();
            loading = false;
            showloder = true;
            recyclerView.getRecycledViewPool().clear();
            podcastAdapter.notifyDataSetChanged();
            prepareHomePageData();
        }
        // Only the playing position is reset for a filter change; the rows themselves are left as
        // they are.
        if (AppData.isFeedFilterApplied){
            AppData.isFeedFilterApplied = false;
            podcastplayingposition = -1;
        }

    }

    /**
     * Hides every indicator for any reply. A CreateFeedBookmark reply is only logged, and any
     * other request type is handled as a bookmark list page.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject result) {
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (result.getBoolean("success")) {

                    Logger.e("CreateFeedBookmark     ", "    " + result.getString("message"));


                }
            } else {
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }

                if (result.getBoolean("success")) {

                    int previous_list_size = homePageData.size();

                    // Page 1 replaces the list, so the playing index and the music control are
                    // reset because their row positions no longer apply.
                    if (current_page == 1) {
                        homePageData.clear();
                        podcastplayingposition = -1;
                        if (null != music_control) {
                            music_control.close();
                        }

                    }

                    // Each element must carry every key read below; getString and getBoolean throw
                    // on a missing key. The outer catch then ends parsing, and rows already added
                    // stay in the list with no notify.
                    JSONArray jobjcomments = result.getJSONArray("data");
                    if (jobjcomments.length() > 0) {
                        noRecordFoundLayout.setVisibility(View.GONE);
                        for (int count = 0; count < jobjcomments.length(); count++) {
                            HomePageItemModel homePageItemModel = new HomePageItemModel();
                            JSONObject jb = jobjcomments.getJSONObject(count);

                            homePageItemModel.setNewsFeedID(jb.getString("newsFeedID"));
                            homePageItemModel.setTypeName(jb.getString("typeName"));
                            homePageItemModel.setTypeShortName(jb.getString("typeShortName"));
                            homePageItemModel.setNewsTitle(jb.getString("newsTitle"));
                            homePageItemModel.setNewsDesc(jb.getString("newsDesc"));
                            homePageItemModel.setNewsThumb(jb.getString("newsThumb"));
                            homePageItemModel.setNewsImage(jb.getString("newsImage"));
                            homePageItemModel.setNewsVideo(jb.getString("newsVideo"));
                            homePageItemModel.setFeedDate(jb.getString("feedDate"));
                            homePageItemModel.setFeedTime(jb.getString("feedTime"));
                            homePageItemModel.setLikeCount(jb.getString("likeCount"));
                            homePageItemModel.setReviewCount(jb.getString("reviewCount"));
                            homePageItemModel.setIsLiked(jb.getBoolean("isLiked"));
                            homePageItemModel.setIsCommented(jb.getBoolean("isCommented"));
                            homePageItemModel.setIsbookmarked(jb.getBoolean("isBookmarked"));
                            homePageItemModel.setBookmarkCount(jb.getString("bookmarkCount"));
                            homePageItemModel.setQuoteBy(jb.getString("quoteBy"));
                            homePageItemModel.setStartDate(jb.getString("startDate"));
                            homePageItemModel.setEndDate(jb.getString("endDate"));
                            homePageItemModel.setStartDisplayDate(jb.getString("startDisplayDate"));
                            homePageItemModel.setEndDisplayDate(jb.getString("endDisplayDate"));
                            homePageItemModel.setStartTime(jb.getString("startTime"));
                            homePageItemModel.setStartDisplayTime(jb.getString("startDisplayTime"));
                            homePageItemModel.setHostName(jb.getString("hostName"));
                            homePageItemModel.setVenueName(jb.getString("venueName"));
                            homePageItemModel.setNewsPoll(jb.getBoolean("isNewsPoll"));
                            homePageItemModel.setEpisodeCount(jb.getString("episodeCount"));


                            // isNull is true both for a missing key and for a JSON null, so either
                            // case leaves the row without series data.
                            if (!jb.isNull("lastFeedSeries")) {
                                JSONObject jbLastFeedSeries = jb.getJSONObject("lastFeedSeries");
                                LastFeedSeries lastFeedSeries = new LastFeedSeries();
                                lastFeedSeries.setSeriesId(jbLastFeedSeries.getString("seriesID"));
                                lastFeedSeries.setEpisodeName(jbLastFeedSeries.getString("episodeName"));
                                lastFeedSeries.setMedialength(jbLastFeedSeries.getInt("videolength"));
                                lastFeedSeries.setEpisodeLength(jbLastFeedSeries.getString("episodeLength"));
                                lastFeedSeries.setPodcastPath(jbLastFeedSeries.getString("podcastPath"));
                                lastFeedSeries.setVideoPath(jbLastFeedSeries.getString("videoPath"));
                                lastFeedSeries.setPostedDate(jbLastFeedSeries.getString("postedDate"));
                                lastFeedSeries.setPodcastthumbpath(jbLastFeedSeries.getString("podcastThumbPath"));
                                lastFeedSeries.setVideoThumbPath(jbLastFeedSeries.getString("videoThumbPath"));
                                lastFeedSeries.setEpisodeTitle(jbLastFeedSeries.getString("episodeTitle"));
                                homePageItemModel.setLastFeedSeries(lastFeedSeries);
                            }

                            // An absent poll key leaves the poll flag untouched, a null poll sets
                            // it to false, and an object sets it to true and stores the poll's ID
                            // and name.
                            if (jb.has("poll")) {
                                if (!jb.isNull("poll")) {
                                    homePageItemModel.setispolltogive(true);
                                    JSONObject jbPoll = jb.getJSONObject("poll");
                                    PollData pollData = new PollData();
                                    pollData.setPollID(jbPoll.getString("newsPollID"));
                                    pollData.setPollName(jbPoll.getString("pollName"));
                                    homePageItemModel.setPollData(pollData);
                                } else {
                                    homePageItemModel.setispolltogive(false);
                                }
                            }


                            homePageData.add(homePageItemModel);

                        }
                        podcastAdapter.notifyDataSetChanged();

                        // Later pages clear loading at once and again one second later. Page 1
                        // scrolls back to the top so the replaced list starts at its first row.
                        if (current_page > 1) {
                            loading = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);
                        } else {
                            recyclerView.scrollToPosition(0);
                        }

                    } else {
                        // An empty page 1 shows the "No Podcast Found" view and empties the list;
                        // an empty later page only hides that view.
                        if (current_page == 1) {
                            noRecordFoundLayout.setVisibility(View.VISIBLE);
                            tv_no_result.setText("No Podcast Found");
                            homePageData.clear();
                            Logger.e("Filter", "Filter Applied Successful");
                        } else if (current_page > 1) {
                            noRecordFoundLayout.setVisibility(View.GONE);
                        }
                        podcastAdapter.notifyDataSetChanged();
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * A failed list request during a next-page load moves current_page back and clears loading, so
     * the next scroll asks for the same page again. For example, a failed page 3 returns
     * current_page to 2, and the next request is page 3 again. A failed bookmark toggle leaves
     * paging untouched.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        if (requestType.equalsIgnoreCase(URL_Constant.GetMyBookmarks) && loading) {
            current_page = current_page - 1;
            loading = false;
        }
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        progressBar.setVisibility(View.GONE);

        Logger.e("Volly", "Volley requester " + requestType);
        // With a server response, the body is read as UTF-8 JSON, its message is shown in an
        // alert, and a non-null isLogout also opens the session logout alert. A body that is not
        // JSON is only logged.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject object = new JSONObject(json);
                String errorMessage = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no response, only a toast is shown, and only while the fragment is attached,
            // because getString needs an attached fragment.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }

    }

    /**
     * Releases every video and closes the shared music control when the fragment leaves its
     * activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        JZVideoPlayer.releaseAllVideos();
        if (music_control != null) {
            music_control.close();
        }


    }

    /**
     * Closes the analytic session and saves the tracking records before anything else is reset. If
     * the service player is playing, this is recorded and start is called on the music control.
     * Videos are then released and the shared AppData playback and page fields are cleared.
     */
    @Override
    public void onPause() {
        super.onPause();


        insertAnalyticRecord();
        savePageReadVisibleCount();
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

    }

    /**
     * Queries the calendar provider's events and walks the rows in order. The first title that
     * equals eventName, ignoring case, sets iseventalreadyadded and stops the walk; for example,
     * "Launch" matches a title "launch". Reading the provider requires the calendar read
     * permission, and the query throws a SecurityException without it.
     */
    public void getDataFromCalendarTable(final String eventName, final Context context) {

        Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), new String[]{"calendar_id", "title", "description", "dtstart", "dtend", "eventLocation"}, null, null, null);
        cursor.moveToFirst();
        // fetching event titles
        int size = cursor.getCount();
        String CNames[] = new String[size];

        int[] CIds = new int[cursor.getCount()];
        for (int i = 0; i < CNames.length; i++) {

            CIds[i] = cursor.getInt(0);
            CNames[i] = cursor.getString(1);
            if (CNames[i] != null && CNames[i].equalsIgnoreCase(eventName)) {
                iseventalreadyadded = true;
                break;
            }
            cursor.moveToNext();
        }
        cursor.close();
    }

    /**
     * Callback that writes the current analytic session with the present time as its out-time.
     */
    @Override
    public void insertdata() {

        insertAnalyticRecord();

    }

    /**
     * Gate for savePageReadVisibleCount; onCreateView sets it to true.
     */
    boolean firstCheck;

    /**
     * Starts a session on the one shared analytic object with the module, page type, in-time and
     * app version. The network is recorded as WIFI, as the finer class from Utilities for a mobile
     * connection, or as NOT CONNECTED for anything else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.homePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypePodcast);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networkclass = Utilities.getNetworkType(mContext);
        if (networkclass.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkclass.equalsIgnoreCase("MOBILE")) {
            networkclass = Utilities.getNetworkClass(mContext);
            appAnalyticData.setNetwork(networkclass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
        Logger.e("analytic\u00A0data podcast Fragment ", URL_Constant.PageTypePodcast + " " + Utilities.getCurrentDataTime());
    }

    /**
     * Stamps the out-time and hands the same object to insertData. The in-time stays from the last
     * resume, so a resume at T1, an insertdata call at T2 and a pause at T3 give two calls with
     * in-time T1 and out-times T2 and T3.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData data = new CRUD_AnalyticData(mContext);
            data.insertData(appAnalyticData);


            Logger.e("analytic\u00A0data podcast inserted ", "" + Utilities.getCurrentDataTime());
        }
    }


    /**
     * stopCurrentPlayAudio must run before podcastplayingposition changes; otherwise it would
     * clear the flag on the new row instead of the old one. The pause icon is set before playback
     * starts.
     */
    @Override
    public void buttonPressed(String podPath, int listPosition) {

        stopCurrentPlayAudio();
        podcastplayingposition = listPosition;
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(podPath, listPosition);
        Logger.e("TAG", "podcast icon Change to Pause");


    }


    /**
     * Marks the row as not playing, shows the play icon and stops the control. The position is
     * kept, so a later resumeAudio or buttonPressed can find that row.
     */
    @Override
    public void stopAudio(int listPosition) {

        podcastplayingposition = listPosition;
        homePageData.get(listPosition).setPodcastPlaying(false);
        podcastAdapter.notifyDataSetChanged();

        img_play_pod.setImageResource(R.mipmap.v_pod_play);
        music_control.stop();
    }

    /**
     * Restarts the control and marks the row as playing again without reloading the audio source.
     */
    @Override
    public void resumeAudio(int listPosition) {
        music_control.start();
        podcastplayingposition = listPosition;
        homePageData.get(listPosition).setPodcastPlaying(true);
        podcastAdapter.notifyDataSetChanged();

        img_play_pod.setImageResource(R.mipmap.v_pause_icon);


    }


    /**
     * Marks the row as playing, then passes the audio path, episode title, feed title, thumbnail,
     * the episode bar views, the adapter and the shared list to music_control.play, and records
     * the playback start time. Any exception is only logged, and the row stays marked as playing.
     */
    private void initAudioPlayer(String path, int position) {
        try {
            homePageData.get(position).setPodcastPlaying(true);
            podcastAdapter.notifyDataSetChanged();

            music_control.play(path, homePageData.get(position).getLastFeedSeries().getEpisodeTitle(),
                    homePageData.get(position).getNewsTitle(), homePageData.get(position).getNewsThumb(),
                    episode_song, podcastAdapter, homePageData, position, dummyview);

            AppData.startTime = Utilities.getCurrentDataTime();


        } catch (Exception ex) {
            Log.e("playing..", ex.getMessage(), ex);
        }
    }


    /**
     * Stops the service's static player if one exists and clears the flag on the row that was
     * playing, if any.
     */
    private void stopCurrentPlayAudio() {
        if (SongService.audioPlayer != null) {
            SongService.audioPlayer.stop();
        }
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            podcastAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Works on the fragment's own MediaPlayer field: it releases the player, clears the playing
     * row's flag, drops the reference and resets the shared series ID.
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

    /**
     * Only logs; focus changes do not pause or duck anything in this class.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        Logger.e("TAG", "Focus Changed in fragment");
    }


    /**
     * Shared between prepareHomePageData, which resets it, and the progress worker thread, which
     * raises it.
     */
    private int progressStatus = 0;
    /**
     * Created with the fragment, so its posts run on the thread that constructed it.
     */
    private Handler handler = new Handler();
    private MediaPlayer audioPlayer = null;


    /**
     * Clears the shared series ID and hides the episode bar and its placeholder; the position
     * argument is not used.
     */
    @Override
    public void onEpisodeClick(int currentFocusPosition) {
        Constant.seriesId = "-1";
        episode_song.setVisibility(View.GONE);
        dummyview.setVisibility(View.GONE);


    }

    /**
     * Attached to the music control. ACTION_DOWN turns off the activity pager's paging and returns
     * true so the control keeps receiving the gesture, and ACTION_UP turns paging back on. Moves
     * and other actions leave paging as it is and return false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        int action = motionEvent.getAction();

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                Logger.e("MotionEvent  1  ", "+ACTION_DOWN");

                customViewPager.setPagingEnabled(false);


                return true;

            case MotionEvent.ACTION_UP:

                customViewPager.setPagingEnabled(true);
                Logger.e("MotionEvent  2", "  ACTION_UP");

                return false;

        }


        return false;
    }

    /**
     * Merges the saved maps into the in-memory ones and writes the result back. putAll lets saved
     * entries replace in-memory entries with the same feed ID: a saved "57" from T1 overrides an
     * in-memory "57" from T2. The single visible record replaces whatever was saved before. The
     * in-memory maps are not cleared, so they carry over to the next pause.
     */
    private void savePageReadVisibleCount() {

        if (firstCheck) {

            Log.e("View Item Count", "" + podCastReadCount.size());
            Log.e("Home Page Fragment ", " Invisible");
            HashMap<String, ReadVisibleData> readCountAlreadySaved = Config.getPodFeedReadCount();
            if (readCountAlreadySaved != null) {
                podCastReadCount.putAll(readCountAlreadySaved);
            }
            Config.setPodFeedReadCount(podCastReadCount);

            HashMap<String, ReadVisibleData> scrollCountAlreadySaved = Config.getPodFeedScrollCount();
            if (scrollCountAlreadySaved != null) {
                podCastScrollCount.putAll(scrollCountAlreadySaved);
            }
            Config.setPodFeedScrollCount(podCastScrollCount);
            Config.setPodFeedVisibleCount(podCastViewCount);

        }


    }


    /**
     * Read events keyed by feed ID, filled in onScrollStateChanged.
     */
    private HashMap<String, ReadVisibleData> podCastReadCount = new HashMap<>();

    /**
     * Scroll events keyed by feed ID, filled in onScrolled.
     */
    private HashMap<String, ReadVisibleData> podCastScrollCount = new HashMap<>();

    /**
     * A single record that each forward scroll overwrites with the row after the first visible
     * one.
     */
    private ReadVisibleData podCastViewCount = new ReadVisibleData();


    //Receiver for like and bookmark updates

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Updates every row whose feed ID equals the broadcast ID, ignoring case, so duplicate
            // rows stay in step. Like state and count change only when isChangeInLike is set, and
            // bookmark state and count only when isChangeInBookmark is set. Missing count extras
            // default to 0, and the adapter is refreshed once even when no row matched.
            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int likecount = intent.getIntExtra("likeCount", 0);
                // The extra key is read exactly as "bookmerkCount"; a sender must use that same
                // spelling.
                int bookmerkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemId);
                if (isChangeInLike) {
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


                podcastAdapter.notifyDataSetChanged();


            }
        }
    };

    /**
     * Sends the feed ID and "true" or "false" to CreateFeedBookmark. notifySuccess only logs the
     * reply, and the local row is not rolled back if the request fails.
     */
    private void markunmarkbookmark(boolean isbookmark, int listposition) {
        Map<String, String> params;
        params = new HashMap<>();
        params.put("NewsFeedID", homePageData.get(listposition).getNewsFeedID());
        params.put("IsBookmark", "" + isbookmark);

        UploadDocumentTest doc_reciept = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.CreateFeedBookmark, params, PodcastBookMarkFragment.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        doc_reciept.postUserRequest();
    }


    /**
     * The local bookmark flag is set before the request is sent, so the list changes at once. The
     * row used is bookmarkedPosition; the string and postposition arguments are not read here.
     */
    @Override
    public void onClick(String string, boolean isbookmarked, int postposition) {

        homePageData.get(bookmarkedPosition).setIsbookmarked(isbookmarked);
        markunmarkbookmark(isbookmarked, bookmarkedPosition);
    }
}

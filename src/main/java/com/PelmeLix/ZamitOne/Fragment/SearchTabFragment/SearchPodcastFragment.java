/*
 * Shows podcast search results for the keyword typed in the search activity, loads them a page at
 * a time from the global search endpoint, and drives an embedded audio player for the episodes
 * listed. Each request sends the current page number. Replies come back through notifySuccess or
 * notifyError. parseData appends the items to homePageData, which the adapter displays directly.
 * Scrolling near the end raises current_page and requests the next page. A pull to refresh clears
 * the list and starts again at page 1. Play state is kept in podcastplayingposition and in each
 * item's playing flag, which the lifecycle callbacks bring back into line with SongService.
 */
package com.PelmeLix.ZamitOne.Fragment.SearchTabFragment;

import android.app.Activity;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchPodcastAdapter;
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
import com.PelmeLix.ZamitOne.Util.SearchGeneration;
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
 * Acts as its own network callback (IResult), player callback for the adapter (EpisodeSong,
 * EpisodeClick), analytics sink (DataInsertListener) and touch listener for the player view.
 */
public class SearchPodcastFragment extends Fragment implements IResult, EpisodeSong, AudioManager.OnAudioFocusChangeListener, EpisodeClick, DataInsertListener, View.OnTouchListener {

    /**
     * Filled on each scroll event from the layout manager and compared in onScrolled to decide
     * when the next page is needed.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * True while a next-page request is in flight. It blocks further page requests from onScrolled
     * and tells notifyError whether to roll back current_page.
     */
    public boolean loading = false;
    SearchPodcastAdapter podcastAdapter;
    /**
     * The adapter holds this same list, so every add, clear or flag change here must be followed
     * by notifyDataSetChanged for the rows to update.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<HomePageItemModel>();
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    ProgressBar progressBar;
    /**
     * Page sent as pageNo. It starts at 1, is raised by onScrolled, is lowered again on a failed
     * next-page request, and is reset by refresh.
     */
    private int current_page = 1;
    SwipeRefreshLayout swipeRefreshLayout;
    Context mContext;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    RelativeLayout episode_song, dummyview, mainsearchlayout;
    TextView song_close, totaltime, remainingtime;
    SeekBar seekbar;
    TextView episodeTitle, episodeSubTitle;
    ImageView iv_Backward, iv_forward, img_play_pod, imageViewPodcast;
    FrameLayout framePodcast;
    /**
     * Static, so every instance of this fragment shares one player view reference. That is why the
     * lifecycle methods close it and setMenuVisibility checks it for null.
     */
    public static CustomMusicUIControl music_control;
    /**
     * Lets loaderControl be started at most once, from the first page request that is above page 1
     * and has loading false.
     */
    boolean showloder = true;
    LoaderControl loaderControl;
    private boolean firstcheck;
    CustomViewPager customViewPager;
    AppAnalyticData appAnalyticData;
    /**
     * Written by the progress worker thread and read in the posted runnables. It is reset to 0
     * only when a next page starts loading.
     */
    private int progressStatus = 0;
    /**
     * Created with the fragment, so runnables posted to it run on that thread's looper. This lets
     * the progress thread update the bar from the main thread.
     */
    private Handler handler = new Handler();
    Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        // Inflates the layout, binds the views, attaches the adapter and listeners, and starts the
        // first search only when the list is still empty.
        View view = inflater.inflate(R.layout.fragment_podcast_search_list, container, false);
        view.setKeepScreenOn(true);
        mContext = getActivity();

        appAnalyticData = new AppAnalyticData();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        firstcheck = true;
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        music_control = view.findViewById(R.id.music_control);
        // The player consumes ACTION_DOWN through onTouch, so swiping over the player does not
        // page the parent ViewPager.
        music_control.setOnTouchListener(this);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Looked up in the hosting activity's layout rather than this fragment's view, because
        // paging is controlled there.
        customViewPager = (CustomViewPager) getActivity().findViewById(R.id.viewpager);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        song_close = (TextView) view.findViewById(R.id.song_close);

        totaltime = (TextView) view.findViewById(R.id.tv_time);
        remainingtime = (TextView) view.findViewById(R.id.tv_remaining_time);

        episode_song = (RelativeLayout) view.findViewById(R.id.song_episode);
        episodeTitle = (TextView) view.findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) view.findViewById(R.id.episodeSubTitle);
        iv_Backward = (ImageView) view.findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) view.findViewById(R.id.iv_forward);
        img_play_pod = (ImageView) view.findViewById(R.id.img_play_pod);
        framePodcast = (FrameLayout) view.findViewById(R.id.framePodcast);
        seekbar = (SeekBar) view.findViewById(R.id.seekbar);
        song_close = (TextView) view.findViewById(R.id.song_close);
        dummyview = (RelativeLayout) view.findViewById(R.id.dummyview);
        imageViewPodcast = (ImageView) view.findViewById(R.id.imageViewPodcast);


        // The adapter gets the same homePageData list and this fragment twice as callbacks, so
        // play, stop and episode clicks from rows reach this class.
        podcastAdapter = new SearchPodcastAdapter(mContext, homePageData, this, this);
        recyclerView.setAdapter(podcastAdapter);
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
                // Example: 10 items loaded, first visible position 4, 6 rows on screen gives 4 + 6
                // = 10 >= 10, so page 2 is requested. This check runs again on every scroll until
                // loading blocks it.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    loading = true;
                    current_page++;
                    globalsearchwithtype();
                    Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                }
            }

        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Order matters. Playback and row state are cleared before the list is
                    // emptied, and current_page and loading are reset before globalsearchwithtype
                    // reads them, so the new request goes out as page 1.
                    Constant.seriesId = "-1";
                    music_control.close();
                    dummyview.setVisibility(View.GONE);
                    // Tells parseData or notifyError to stop the spinner when the reply arrives.
                    ispulltorefresh = true;
                    homePageData.clear();
                    // Called before the new request is built, so the callback passed in
                    // globalsearchwithtype is taken after the generation changes.
                    searchGeneration.next();
                    // The old index would point into the emptied list, so it is cleared to -1, the
                    // value meaning no item is playing.
                    podcastplayingposition = -1;
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Drops cached row views so rows from the old result set are not reused with
                    // stale player state.
                    recyclerView.getRecycledViewPool().clear();
                    podcastAdapter.notifyDataSetChanged();
                    globalsearchwithtype();

                } catch (Exception e) {
                }
            }
        });

        // After the view is recreated with data still held in homePageData, no new request is made
        // and the existing items are shown again.
        if (homePageData.isEmpty()) {
            globalsearchwithtype();
        }


        return view;
    }


    /**
     * Hides the soft keyboard for the activity's window. Any failure, including a null activity,
     * is swallowed.
     */
    void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // check if no view has focus:
            View v = activity.getCurrentFocus();
            // With no focused view, a new unattached View is used so hideSoftInputFromWindow still
            // has something to take a token from.
            if (v == null)
                v = new View(activity);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Builds and posts the podcast search request for current_page. For pages above 1 it also
     * shows loading feedback first.
     */
    public void globalsearchwithtype() {
        // Page 1 loads, from startup or refresh, show no progress bar and start no worker thread.
        // Refresh uses the swipe spinner instead.
        if (current_page > 1) {
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                progressStatus = 0;
            } else {
                progressBar.setVisibility(View.GONE);
                // This branch runs when a page above 1 is requested while loading is false, so the
                // full-screen loader is used instead of the bar.
                if (showloder) {
                    loaderControl.start();
                    showloder = false;
                }

            }
            // Fills the bar in steps of 10 every 200 ms, so from 0 it reaches 100 in ten steps,
            // about 2 seconds. This is timed, not tied to the request. If progressStatus is
            // already 100, the loop ends at once.
            new Thread(new Runnable() {
                public void run() {
                    while (progressStatus < 100) {
                        // Update the progress status
                        progressStatus += 10;
                        handler.post(new Runnable() {
                            public void run() {
                                // Update the progress bar
                                progressBar.setProgress(progressStatus);
                            }
                        });
                        try {
                            // Sleep the thread for 200 milliseconds
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
        try {

            // The keyword is read from SearchActivity's static text field at the moment of the
            // request, so each page uses whatever text is shown then.
            Map<String, String> startRequestParamsAll = new HashMap<String, String>();
            startRequestParamsAll.put("SearchType", "Podcast");
            startRequestParamsAll.put("pageNo", String.valueOf(current_page));
            startRequestParamsAll.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            Logger.e("para", startRequestParamsAll.toString());
            // The reply is delivered to notifySuccess or notifyError through the callback that
            // searchGeneration.result builds around this fragment.
            UploadDocumentTest globalsearch = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, startRequestParamsAll, searchGeneration.result(SearchPodcastFragment.this), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch, true);
            globalsearch.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by refresh and cleared by whichever reply arrives first, so the swipe spinner stops on
     * success and on error alike.
     */
    boolean ispulltorefresh = false;
    private final SearchGeneration searchGeneration = new SearchGeneration();

    /**
     * Appends each item in the reply's data array to homePageData as a HomePageItemModel. Every
     * listed key is read with a throwing getter, so a missing key ends parsing. Items added before
     * that point stay in the list, but the adapter is not notified of them here.
     */
    private void parseData(String response) {
        try {
            final JSONObject jsonObj = new JSONObject(response);
            // Done before the success check, so the spinner stops even when the server reports
            // failure.
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            // When success is false nothing is added.
            boolean status = jsonObj.getBoolean("success");
            if (status) {
                JSONArray dataArray = jsonObj.getJSONArray("data");
                // An empty data array changes nothing and leaves loading as it was. After an empty
                // next page, loading stays true and onScrolled requests no more pages until a
                // refresh resets it.
                if (dataArray.length() > 0) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        HomePageItemModel homePageItemModel = new HomePageItemModel();
                        JSONObject currentNewsFeedObj = dataArray.getJSONObject(i);
                        homePageItemModel.setNewsFeedID(currentNewsFeedObj.getString("newsFeedID"));
                        homePageItemModel.setTypeName(currentNewsFeedObj.getString("typeName"));
                        homePageItemModel.setTypeShortName(currentNewsFeedObj.getString("typeShortName"));
                        homePageItemModel.setNewsTitle(currentNewsFeedObj.getString("newsTitle"));
                        homePageItemModel.setNewsDesc(currentNewsFeedObj.getString("newsDesc"));
                        homePageItemModel.setNewsThumb(currentNewsFeedObj.getString("newsThumb"));
                        homePageItemModel.setNewsImage(currentNewsFeedObj.getString("newsImage"));
                        homePageItemModel.setNewsVideo(currentNewsFeedObj.getString("newsVideo"));

                        homePageItemModel.setFeedDate(currentNewsFeedObj.getString("feedDate"));
                        homePageItemModel.setFeedTime(currentNewsFeedObj.getString("feedTime"));

                        homePageItemModel.setLikeCount(currentNewsFeedObj.getString("likeCount"));
                        homePageItemModel.setReviewCount(currentNewsFeedObj.getString("reviewCount"));

                        homePageItemModel.setIsLiked(currentNewsFeedObj.getBoolean("isLiked"));
                        homePageItemModel.setIsCommented(currentNewsFeedObj.getBoolean("isCommented"));
                        homePageItemModel.setIsbookmarked(currentNewsFeedObj.getBoolean("isBookmarked"));
                        homePageItemModel.setBookmarkCount(currentNewsFeedObj.getString("bookmarkCount"));

                        homePageItemModel.setQuoteBy(currentNewsFeedObj.getString("quoteBy"));

                        homePageItemModel.setStartDate(currentNewsFeedObj.getString("startDate"));
                        homePageItemModel.setEndDate(currentNewsFeedObj.getString("endDate"));
                        homePageItemModel.setStartDisplayDate(currentNewsFeedObj.getString("startDisplayDate"));
                        homePageItemModel.setEndDisplayDate(currentNewsFeedObj.getString("endDisplayDate"));
                        homePageItemModel.setStartTime(currentNewsFeedObj.getString("startTime"));
                        homePageItemModel.setStartDisplayTime(currentNewsFeedObj.getString("startDisplayTime"));
                        homePageItemModel.setHostName(currentNewsFeedObj.getString("hostName"));
                        homePageItemModel.setVenueName(currentNewsFeedObj.getString("venueName"));
                        homePageItemModel.setNewsPoll(currentNewsFeedObj.getBoolean("isNewsPoll"));


                        homePageItemModel.setEpisodeCount(currentNewsFeedObj.getString("episodeCount"));
                        // lastFeedSeries is optional. When it is null, the item keeps no episode
                        // data, and initAudioPlayer needs that data to get the episode title.
                        if (!currentNewsFeedObj.isNull("lastFeedSeries")) {
                            JSONObject lastFeedSeriesObj = currentNewsFeedObj.getJSONObject("lastFeedSeries");
                            LastFeedSeries lastFeedSeries = new LastFeedSeries();
                            lastFeedSeries.setSeriesId(lastFeedSeriesObj.getString("seriesID"));
                            lastFeedSeries.setEpisodeName(lastFeedSeriesObj.getString("episodeName"));
                            lastFeedSeries.setEpisodeLength(lastFeedSeriesObj.getString("episodeLength"));
                            lastFeedSeries.setPodcastPath(lastFeedSeriesObj.getString("podcastPath"));
                            lastFeedSeries.setVideoPath(lastFeedSeriesObj.getString("videoPath"));
                            lastFeedSeries.setPostedDate(lastFeedSeriesObj.getString("postedDate"));
                            lastFeedSeries.setPodcastthumbpath(lastFeedSeriesObj.getString("podcastThumbPath"));
                            lastFeedSeries.setVideoThumbPath(lastFeedSeriesObj.getString("videoThumbPath"));
                            lastFeedSeries.setEpisodeTitle(lastFeedSeriesObj.getString("episodeTitle"));
                            homePageItemModel.setLastFeedSeries(lastFeedSeries);
                        }

                        // Three cases: no poll key leaves the poll flag untouched, a null poll
                        // sets it false, and an object sets it true and stores the poll id and
                        // name.
                        if (currentNewsFeedObj.has("poll")) {
                            if (!currentNewsFeedObj.isNull("poll")) {
                                homePageItemModel.setispolltogive(true);
                                JSONObject pollObject = currentNewsFeedObj.getJSONObject("poll");
                                PollData pollData = new PollData();
                                pollData.setPollID(pollObject.getString("newsPollID"));
                                pollData.setPollName(pollObject.getString("pollName"));
                                homePageItemModel.setPollData(pollData);
                            } else {
                                homePageItemModel.setispolltogive(false);
                            }
                        }


                        homePageData.add(homePageItemModel);
                    }
                    Logger.e("new data inserted in podcast", "=====> " + homePageData.size());
                    podcastAdapter.notifyDataSetChanged();
                    // Page 1 scrolls back to the top so a refreshed list starts there. Later pages
                    // keep the position and release the loading lock.
                    if (current_page > 1) {
                        loading = false;
                        // Clears loading again after one second, in case a scroll event set it
                        // between the clear above and the layout update.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        // Reached for page 1 replies, such as the initial load or a refresh, where
                        // the list was just rebuilt from empty.
                        recyclerView.scrollToPosition(0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides both loading indicators before parsing, so they stop even if parseData fails.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {

            parseData(String.valueOf(response));

        } catch (Exception e) {
        }
    }

    /**
     * On a failed request, stops all loading indicators and releases the loading lock so scrolling
     * can try again.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // Example: the request for page 3 fails, so current_page goes back to 2 and the next
        // scroll to the end asks for page 3 again. A failed page 1 is left at 1.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;
    }

    /**
     * Records whether SongService was playing when the fragment paused, and clears the shared
     * AppData playback-tracking fields.
     */
    @Override
    public void onPause() {
        super.onPause();
        // music_control.start is called only when SongService reports that audio is playing.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();

        } else {
            audiPlayingStateOnpause = false;
        }
        JZVideoPlayer.releaseAllVideos();
        // Cleared so that playback timing recorded on this page is not read by whichever page runs
        // next.
        AppData.playTime = "";
        AppData.startTime = "";
        AppData.endTime = "";
        AppData.newsFeedID = "";
        AppData.pageName = "";
        AppData.pageTypeName = "";
        AppData.getFullDuration = "";
    }

    /**
     * Called from a row to play the episode at uri. The previous row's flag is cleared first, so
     * only the new position is marked playing.
     */
    @Override
    public void buttonPressed(String uri, int postion) {
        hideKeyboard(getActivity());
        // Runs before podcastplayingposition is overwritten, because it clears the flag of the row
        // that was playing.
        stopCurrentPlayAudio();
        podcastplayingposition = postion;
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(uri, postion);
    }

    /**
     * Pauses through the shared player and marks the row as not playing, keeping its position so
     * resumeAudio can continue it.
     */
    @Override
    public void stopAudio(int postion) {
        music_control.stop();
        podcastplayingposition = postion;
        homePageData.get(postion).setPodcastPlaying(false);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);

    }

    /**
     * Restarts the shared player and marks the row at postion as playing again, with the pause
     * icon shown.
     */
    @Override
    public void resumeAudio(int postion) {
        music_control.start();
        podcastplayingposition = postion;
        homePageData.get(postion).setPodcastPlaying(true);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
    }

    /**
     * Index in homePageData of the current episode, or -1 for none. Every use checks for -1 before
     * indexing.
     */
    int podcastplayingposition = -1;

    /**
     * Set in onPause and kept on this instance.
     */
    boolean audiPlayingStateOnpause;

    /**
     * Starts playback through music_control, using the item's episode title, news title and
     * thumbnail. The player also receives the list, adapter and position. Any exception is logged,
     * and the row is then not marked playing.
     */
    private void initAudioPlayer(final String uri, final int postion) {
        try {
            music_control.play(uri, homePageData.get(postion).getLastFeedSeries().getEpisodeTitle(), homePageData.get(postion).getNewsTitle(), homePageData.get(postion).getNewsThumb(), episode_song, podcastAdapter, homePageData, postion, dummyview);
            homePageData.get(postion).setPodcastPlaying(true);
            podcastAdapter.notifyDataSetChanged();
            // The start time is stamped only after play returns without throwing.
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    /**
     * Keeps the seek bar in step with audioPlayer, rescheduling itself every 10 ms on a local
     * Handler for as long as audioPlayer is non-null.
     */
    private void updateseekbar(final MediaPlayer player) {
        final Handler mHandler = new Handler();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null) {
                    seekbar.setMax(audioPlayer.getDuration());
                    int mCurrentPosition = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(mCurrentPosition);
                    // The loop ends on the first run that finds audioPlayer null, for example
                    // after releaseMedia.
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }

    /**
     * Only clears the row flag. It does not stop music_control, because buttonPressed goes on to
     * start new playback anyway.
     */
    private void stopCurrentPlayAudio() {
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            podcastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the shared player as well as clearing the row flag, for callers that want playback to
     * end.
     */
    public void stopPlayAudio() {
        music_control.stop();
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            podcastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Releases audioPlayer and nulls it, which also ends the updateseekbar loop. It clears the
     * playing row and resets Constant.seriesId. It does nothing when no player exists.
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

    private MediaPlayer audioPlayer = null;

    /**
     * Stores the analytics record for this visit, with its out time, before closing the player.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        insertAnalyticRecord();
        music_control.close();
    }

    /**
     * Clears the showing flag that onResume sets, so other screens know this list is not on
     * display.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        music_control.close();
        AppData.isSearchPodcastShowing = false;
    }

    /**
     * music_control is static and may already be gone, so it is checked for null here, unlike
     * onDetach and onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppData.isSearchPodcastShowing = false;
        if (music_control != null) {
            music_control.close();
        }
    }

    /**
     * Hides the mini player and the dummy overlay, and resets the shared series id when a row's
     * episode is opened.
     */
    @Override
    public void onEpisodeClick(int position) {
        Constant.seriesId = "-1";
        episode_song.setVisibility(View.GONE);
        dummyview.setVisibility(View.GONE);
    }

    /**
     * Called by the pager when this tab becomes visible or hidden. It sets the page name for
     * analytics in both cases, and on hide it closes the player and resets its seek bar.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        AppData.pageName = URL_Constant.Search;
        AppData.pageTypeName = URL_Constant.PageTypePodcast;
        if (menuVisible) {
            JZVideoPlayer.releaseAllVideos();

            // firstcheck is set true in onCreateView, so the keyboard is hidden whenever the tab
            // is shown after its view was created.
            if (firstcheck) {
                hideKeyboard(getActivity());
            }
            Constant.seriesId = "-1";
        } else {
            if (music_control != null) {
                music_control.close();
                music_control.resetSeekbaar();

            }
        }
    }

    /**
     * Brings the playing row back into line with SongService, starts a new analytics visit, and
     * applies any like or bookmark change made on another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The row's flag follows whether SongService is actually playing now, because playback may
        // have changed while the fragment was paused.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            if (podcastplayingposition != -1) {
                homePageData.get(podcastplayingposition).setPodcastPlaying(true);
                podcastAdapter.notifyDataSetChanged();
            }
        } else {
            if (podcastplayingposition != -1) {
                homePageData.get(podcastplayingposition).setPodcastPlaying(false);
                podcastAdapter.notifyDataSetChanged();
            }
        }
        setAnalyticData();
        AppData.isSearchPodcastShowing = true;
        // The pending flag is cleared only when the list has items, so a change that arrives
        // before data loads waits for a later resume.
        if (AppData.refreshparentlist_podcast) {
            if (homePageData.size() > 0) {
                AppData.refreshparentlist_podcast = false;
                if (AppData.isupdatebookmarked) {
                    AppData.isupdatebookmarked = false;
                    // Example: bookmarkCount "5" with action true becomes "6", or "4" when false.
                    // The index comes from AppData.updated_listposition, set by the other screen.
                    int currentbookmarkcount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                    if (AppData.listbookemarked_action) {
                        currentbookmarkcount++;
                    } else {
                        currentbookmarkcount--;
                    }
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(currentbookmarkcount));
                    podcastAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                }

                if (AppData.isupdateliked) {
                    AppData.isupdateliked = false;
                    int currentlikecount = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                    if (AppData.listlike_action) {
                        currentlikecount++;
                    } else {
                        currentlikecount--;
                    }
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(currentlikecount));
                    podcastAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                }

            }
        }
    }


    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    private AudioManager mAudioManager;

    /**
     * Starts an analytics visit with the module, page type, in time, app version and network type.
     * insertAnalyticRecord later adds the out time and stores it.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypePodcast);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        String networktype = Utilities.getNetworkType(mContext);
        // WIFI and MOBILE are matched ignoring case. Mobile reports the network class from
        // Utilities, and any other value is recorded as NOT CONNECTED.
        if (networktype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networktype.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * Stamps the out time on the visit begun in setAnalyticData and writes it to the local
     * database. It is also reached through insertdata.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Stops the parent ViewPager from paging while a finger is on the player view, and lets it
     * page again when the finger lifts.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Logger.e("MotionEvent  1  ", "+ACTION_DOWN");
                // disable pager swiping while the player is touched
                customViewPager.setPagingEnabled(false);
                // Returning true claims the gesture, which is what makes Android deliver the
                // matching ACTION_UP to this listener.
                return true;
            }
            case MotionEvent.ACTION_UP: {
                customViewPager.setPagingEnabled(true);
                Logger.e("MotionEvent  2", "  ACTION_UP");
                // Returning false on lift leaves the up event to the view's own handling after
                // paging is turned back on.
                return false;
            }
        }
        return false;
    }
}

/*
 * Shows paged search results for audio stories on the search screen and plays a chosen story
 * through the shared music control. globalsearchwithtype posts the keyword from SearchActivity
 * with the current page number. The reply comes back through notifySuccess or notifyError, and
 * parseData appends each item to homePageData, the same list the adapter draws. Scrolling to the
 * end raises current_page and asks again, while pull-to-refresh clears the list and starts over
 * from page one. The adapter calls buttonPressed, stopAudio and resumeAudio with a row index, and
 * the fragment keeps each row's playing flag in step with podcastplayingposition.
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
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchStoriesAudioAdapter;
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
 * Acts as the request callback (IResult), the adapter's play and episode callbacks, and the touch
 * listener for the music control, so every one of these paths works on the same homePageData and
 * podcastplayingposition.
 */
public class SearchStoriesAudioFragment extends Fragment implements IResult, EpisodeSong, AudioManager.OnAudioFocusChangeListener, EpisodeClick, DataInsertListener, View.OnTouchListener {
    Context mContext;

    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;

    SearchStoriesAudioAdapter podcastAdapter;

    Typeface roboto_regular;
    Typeface roboto_mediumbold;

    private AudioManager mAudioManager;

    CustomViewPager customViewPager;
    RelativeLayout episode_song;
    TextView episodeTitle, episodeSubTitle, totaltime, remainingtime, song_close;
    ImageView imageViewPodcast, iv_Backward, iv_forward, img_play_pod;
    FrameLayout framePodcast;
    SeekBar seekbar;
    /**
     * Static, so the last created fragment's control is the one reachable from outside; each
     * lifecycle exit below calls close on it.
     */
    public static CustomMusicUIControl music_control;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Guards paging so only one page request runs from scrolling. It is set true before each page
     * request and cleared only by a non-empty successful page, a failed request or a refresh. An
     * empty page leaves it true, and scrolling then asks for nothing more.
     */
    public boolean loading = false;
    /**
     * Handed to the adapter by reference in onCreateView, so adding or clearing here followed by
     * notifyDataSetChanged is how rows appear or vanish.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * One-based page number sent as pageNo; scrolling adds one, refresh puts it back to 1, and a
     * failed later page takes one off.
     */
    private int current_page = 1;

    LoaderControl loaderControl;
    RelativeLayout mainsearchlayout, dummyview;
    ProgressBar progressBar;
    /**
     * Lets the full-screen loader start at most once for the fragment's life, since it is set
     * false the first time it starts.
     */
    boolean showloder = true;
    /**
     * Shared between the background progress thread, which raises it, and globalsearchwithtype,
     * which resets it to 0 before a new page.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();

    /**
     * True only between a pull-to-refresh and the next reply, success or error, so only those
     * replies stop the refresh spinner.
     */
    boolean ispulltorefresh = false;
    private final SearchGeneration searchGeneration = new SearchGeneration();
    private MediaPlayer audioPlayer = null;
    Handler mHandler = new Handler();
    /**
     * Index into homePageData of the row last played, paused or resumed, or -1 when none; every
     * playing-flag update checks it against -1 before indexing.
     */
    int podcastplayingposition = -1;

    /**
     * Set in onCreateView and read by setMenuVisibility to decide whether to hide the keyboard
     * when the page becomes visible.
     */
    private boolean firstcheck;
    //Start Analytic Data
    AppAnalyticData appAnalyticData;
    //End Analytic Data
    private int totalItemCount,visibleItemCount, pastVisiblesItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View rootView = inflater.inflate(R.layout.fragment_podcast_search_list, container, false);
        rootView.setKeepScreenOn(true);

        mContext = getActivity();
        appAnalyticData = new AppAnalyticData();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        firstcheck = true;

        mainsearchlayout = (RelativeLayout) rootView.findViewById(R.id.mainsearchlayout);
        // The loader draws over mainsearchlayout and is started or stopped by the request methods
        // below.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);

        music_control = (CustomMusicUIControl) rootView.findViewById(R.id.music_control);
        // Touches on the control go to onTouch, which stops the activity's view pager from swiping
        // while a finger is down.
        music_control.setOnTouchListener(this);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        // Looked up on the activity, not the fragment view, because the pager holding this
        // fragment lives in the activity layout.
        customViewPager = (CustomViewPager) getActivity().findViewById(R.id.viewpager);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_school_list);
        song_close = (TextView) rootView.findViewById(R.id.song_close);

        totaltime = (TextView) rootView.findViewById(R.id.tv_time);
        remainingtime = (TextView) rootView.findViewById(R.id.tv_remaining_time);

        episode_song = (RelativeLayout) rootView.findViewById(R.id.song_episode);
        episodeTitle = (TextView) rootView.findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) rootView.findViewById(R.id.episodeSubTitle);
        iv_Backward = (ImageView) rootView.findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) rootView.findViewById(R.id.iv_forward);
        img_play_pod = (ImageView) rootView.findViewById(R.id.img_play_pod);

        framePodcast = (FrameLayout) rootView.findViewById(R.id.framePodcast);
        seekbar = (SeekBar) rootView.findViewById(R.id.seekbar);

        song_close = (TextView) rootView.findViewById(R.id.song_close);
        dummyview = (RelativeLayout) rootView.findViewById(R.id.dummyview);

        imageViewPodcast = (ImageView) rootView.findViewById(R.id.imageViewPodcast);

        // The fragment is passed twice, once for each adapter callback interface it implements.
        podcastAdapter = new SearchStoriesAudioAdapter(mContext, homePageData, this, this);

        recyclerView.setAdapter(podcastAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Triggers the next page when the last row comes into view. Example: 5 rows visible
        // starting at position 15 with 20 items gives 5 + 15 = 20 >= 20, so loading turns true,
        // current_page becomes 2 and a request goes out.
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
                // While loading is true no further page is asked for, which stops repeated
                // requests as scrolling keeps firing this method.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page += 1;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);

                    }
                }
            }
        });

        // Puts every piece of paging and playback state back to its start before asking for page
        // one again; a failure anywhere in the block is swallowed.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Constant.seriesId = "-1";
                    music_control.close();
                    dummyview.setVisibility(View.GONE);

                    // parseData or notifyError stops the spinner when it sees this flag.
                    ispulltorefresh = true;
                    // The list is emptied before searchGeneration.next() and the new request, and
                    // the adapter is told at once so no stale rows stay on screen.
                    homePageData.clear();
                    searchGeneration.next();
                    // Clearing the playing index keeps later flag updates from indexing into the
                    // emptied list.
                    podcastplayingposition = -1;
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();

                    // Dropping pooled views keeps rows bound to old data from being reused after
                    // the list is rebuilt.
                    recyclerView.getRecycledViewPool().clear();
                    podcastAdapter.notifyDataSetChanged();

                    globalsearchwithtype();

                } catch (Exception e) {
                }
            }
        });

        // Asks for page one only when no items are held yet, so a fragment recreating its view
        // with data in the list does not fetch again.
        if (homePageData.isEmpty()) {
            globalsearchwithtype();
        }

        return rootView;
    }

    /**
     * When no view has focus a new unattached View supplies the window token so the call can still
     * run; any exception is ignored.
     */
    void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // check if no view has focus:
            View view = activity.getCurrentFocus();
            if (view == null) {
                view = new View(activity);
            }
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Shows a progress indicator for later pages and posts the search request; the reply reaches
     * this fragment through the callback built by searchGeneration.result(this).
     */
    public void globalsearchwithtype() {
        // Page one gets no indicator here, as its own loader or the refresh spinner covers it.
        if (current_page > 1) {
            // Scroll paging sets loading true first, so that path shows the thin progress bar;
            // otherwise the full loader is started, only the first time.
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

            // Moves the bar from 0 to 100 in steps of 10 every 200 ms, about two seconds in all,
            // posting each value to the main thread through handler.
            Thread thread = new Thread(new Runnable() {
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
                            // Just to display the progress slowly
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            thread.start();
        }

        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("SearchType", "StoryAudio");
            params.put("pageNo", String.valueOf(current_page));
            // Reads the live text of the search box on SearchActivity each time, so a refresh or
            // new page uses whatever the box holds now.
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());

            Logger.e("para", params.toString());
            // The same GlobalSearch URL is passed as both the endpoint and the request type, and
            // the user token from shared preferences goes with it.
            UploadDocumentTest service = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, params, searchGeneration.result(this), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch, true);
            service.postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns one page of the JSON reply into HomePageItemModel rows appended to homePageData. Every
     * field read with getString or getBoolean must be present, or the JSONException ends parsing
     * for the rest of the page, leaving rows already added in the list without a notify call.
     */
    private void parseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Runs before the success check, so a refresh spinner stops even when the reply
            // reports failure.
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            // A false success or an empty data array adds nothing and leaves loading as it was.
            if (jsonObject.getBoolean("success")) {

                JSONArray mJsonArray = jsonObject.getJSONArray("data");
                if (mJsonArray.length() > 0) {

                    for (int i = 0; i < mJsonArray.length(); i++) {
                        HomePageItemModel modelObj = new HomePageItemModel();
                        JSONObject mObj = mJsonArray.getJSONObject(i);
                        modelObj.setNewsFeedID(mObj.getString("newsFeedID"));

                        modelObj.setTypeName(mObj.getString("typeName"));
                        modelObj.setTypeShortName(mObj.getString("typeShortName"));

                        modelObj.setNewsTitle(mObj.getString("newsTitle"));
                        modelObj.setNewsDesc(mObj.getString("newsDesc"));
                        modelObj.setNewsThumb(mObj.getString("newsThumb"));
                        modelObj.setNewsImage(mObj.getString("newsImage"));
                        modelObj.setNewsVideo(mObj.getString("newsVideo"));
                        modelObj.setFeedDate(mObj.getString("feedDate"));
                        modelObj.setFeedTime(mObj.getString("feedTime"));

                        modelObj.setLikeCount(mObj.getString("likeCount"));
                        modelObj.setReviewCount(mObj.getString("reviewCount"));
                        modelObj.setIsLiked(mObj.getBoolean("isLiked"));
                        modelObj.setIsCommented(mObj.getBoolean("isCommented"));
                        modelObj.setIsbookmarked(mObj.getBoolean("isBookmarked"));

                        modelObj.setBookmarkCount(mObj.getString("bookmarkCount"));
                        modelObj.setQuoteBy(mObj.getString("quoteBy"));

                        modelObj.setStartDate(mObj.getString("startDate"));
                        modelObj.setEndDate(mObj.getString("endDate"));
                        modelObj.setStartDisplayDate(mObj.getString("startDisplayDate"));
                        modelObj.setEndDisplayDate(mObj.getString("endDisplayDate"));
                        modelObj.setStartTime(mObj.getString("startTime"));
                        modelObj.setStartDisplayTime(mObj.getString("startDisplayTime"));
                        modelObj.setHostName(mObj.getString("hostName"));
                        modelObj.setVenueName(mObj.getString("venueName"));

                        modelObj.setNewsPoll(mObj.getBoolean("isNewsPoll"));
                        modelObj.setEpisodeCount(mObj.getString("episodeCount"));

                        // A missing or null lastFeedSeries leaves the model without one;
                        // initAudioPlayer reads its episode title, so such a row cannot start
                        // playback.
                        if (!mObj.isNull("lastFeedSeries")) {
                            JSONObject lastFeedSeriesObj = mObj.getJSONObject("lastFeedSeries");
                            LastFeedSeries objLastFedSeries = new LastFeedSeries();
                            objLastFedSeries.setSeriesId(lastFeedSeriesObj.getString("seriesID"));
                            objLastFedSeries.setEpisodeName(lastFeedSeriesObj.getString("episodeName"));
                            objLastFedSeries.setEpisodeLength(lastFeedSeriesObj.getString("episodeLength"));
                            objLastFedSeries.setPodcastPath(lastFeedSeriesObj.getString("podcastPath"));
                            objLastFedSeries.setVideoPath(lastFeedSeriesObj.getString("videoPath"));
                            objLastFedSeries.setPostedDate(lastFeedSeriesObj.getString("postedDate"));

                            objLastFedSeries.setPodcastthumbpath(lastFeedSeriesObj.getString("podcastThumbPath"));
                            objLastFedSeries.setVideoThumbPath(lastFeedSeriesObj.getString("videoThumbPath"));
                            objLastFedSeries.setEpisodeTitle(lastFeedSeriesObj.getString("episodeTitle"));

                            modelObj.setLastFeedSeries(objLastFedSeries);
                        }

                        // Three cases: poll present and non-null sets ispolltogive true with its
                        // id and name, present but null sets it false, and absent leaves the
                        // model's default.
                        if (mObj.has("poll")) {
                            if (!mObj.isNull("poll")) {
                                modelObj.setispolltogive(true);

                                JSONObject JSONObjpoll = mObj.getJSONObject("poll");
                                PollData objPollData = new PollData();
                                objPollData.setPollID(JSONObjpoll.getString("newsPollID"));
                                objPollData.setPollName(JSONObjpoll.getString("pollName"));

                                modelObj.setPollData(objPollData);
                            } else {
                                modelObj.setispolltogive(false);
                            }
                        }
                        homePageData.add(modelObj);
                    }
                    Logger.e("new data inserted in podcast", "=====> " + homePageData.size());
                    podcastAdapter.notifyDataSetChanged();

                    // For a later page, loading is cleared at once and again after one second so
                    // scrolling can ask for the next page.
                    if (current_page > 1) {
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1 * 1000);

                    } else {
                        // Page one, whether first load or refresh, scrolls back to the top of the
                        // new list.
                        recyclerView.scrollToPosition(0);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both indicators are hidden before parsing, so they go away even if the reply cannot be
     * parsed.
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
     * The indicators are hidden, and the page and loading state are put back, so a failed page
     * is asked for again by scrolling.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // The decrement applies only to a failed scroll page; for example, a failed page 3 puts
        // current_page back to 2, and the next scroll to the end asks for 3 again.
        if (loading && current_page > 1) {
            current_page = current_page - 1;
        }
        loading = false;
    }

    /**
     * Set in onPause to whether the service player was playing.
     */
    boolean audiPlayingStateOnpause;

    /**
     * Notes whether the song service was playing, releases all video players and blanks the shared
     * AppData analytic fields so another screen starts from empty values.
     */
    @Override
    public void onPause() {
        super.onPause();

        // SongService.audioPlayer is static and shared, so this checks playback started anywhere
        // through the service, not only from this list.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }

        JZVideoPlayer.releaseAllVideos();

        //Start Analytic Data
        AppData.playTime = "";
        AppData.startTime = "";
        AppData.endTime = "";
        AppData.newsFeedID = "";
        AppData.pageName = "";
        AppData.pageTypeName = "";
        AppData.getFullDuration = "";
        //End Analytic Data
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    /**
     * Called by the adapter when a row's play button is pressed: the keyboard is hidden, the
     * previous row's flag is cleared, and the new index is recorded before playback starts.
     */
    @Override
    public void buttonPressed(String music_url, int value) {
        hideKeyboard(getActivity());
        stopCurrentPlayAudio();
        podcastplayingposition = value;

        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(music_url, value);
    }

    /**
     * Pauses through the music control and marks the row at value as not playing; value must be a
     * valid index into homePageData.
     */
    @Override
    public void stopAudio(int value) {
        music_control.stop();
        podcastplayingposition = value;

        homePageData.get(value).setPodcastPlaying(false);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);
    }

    /**
     * Restarts through the music control and marks the row at value as playing, switching the
     * small play icon to pause.
     */
    @Override
    public void resumeAudio(int value) {
        music_control.start();
        podcastplayingposition = value;

        homePageData.get(value).setPodcastPlaying(true);
        podcastAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
    }

    /**
     * Starts playback of url through the music control with the row's episode title, news title
     * and thumbnail. The row is flagged as playing and AppData.startTime is stamped; any failure
     * is logged and leaves the row unflagged.
     */
    private void initAudioPlayer(String url, final int value) {
        try {
            // The control also receives the list, adapter, row index and song views, so it can
            // update the same rows this fragment shows.
            music_control.play(url, homePageData.get(value).getLastFeedSeries().getEpisodeTitle(), homePageData.get(value).getNewsTitle(), homePageData.get(value).getNewsThumb(),
                    episode_song, podcastAdapter, homePageData, value,dummyview);

            homePageData.get(value).setPodcastPlaying(true);
            podcastAdapter.notifyDataSetChanged();

            AppData.startTime = Utilities.getCurrentDataTime();

        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }
    }

    /**
     * Sets the seek bar range to the player's duration and reschedules itself every 10 ms on a
     * local Handler for as long as audioPlayer is not null.
     */
    private void updateseekbar(MediaPlayer player) {
        Handler mHandler = new Handler();
        SearchStoriesAudioFragment.this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioPlayer != null) {
                    seekbar.setMax(audioPlayer.getDuration());
                    int mcurrentPosition = audioPlayer.getCurrentPosition();
                    seekbar.setProgress(mcurrentPosition);
                    mHandler.postDelayed(this, 10);
                }
            }
        });
    }

    /**
     * Clears only the list flag of the last row; playback itself is left to the caller, as
     * buttonPressed starts new audio right after.
     */
    private void stopCurrentPlayAudio() {
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            podcastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike stopCurrentPlayAudio, this also stops the music control before clearing the row flag.
     */
    public void stopPlayAudio() {
        music_control.stop();
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            podcastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Frees audioPlayer when it exists, clears the row flag, and resets Constant.seriesId to "-1".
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
     * Writes the analytics record with the out time before the music control closes.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        insertAnalyticRecord();
        music_control.close();
    }

    /**
     * AppData.isSearchPodcastShowing is false from here until onResume sets it true again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        music_control.close();

        AppData.isSearchPodcastShowing = false;
    }

    /**
     * Checks music_control for null before closing, as the static field may not have been set.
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
     * Resets Constant.seriesId to "-1" and hides the song panel and dummy view when an episode is
     * opened from a row.
     */
    @Override
    public void onEpisodeClick(int position) {
        Constant.seriesId = "-1";
        episode_song.setVisibility(View.GONE);
        dummyview.setVisibility(View.GONE);
    }

    /**
     * The pager calls this as pages switch; the analytic page names are set whether or not the
     * page is shown.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        AppData.pageName = URL_Constant.Search;
        AppData.pageTypeName = URL_Constant.PageTypeAudioStory;

        // Becoming visible releases any video and resets Constant.seriesId; becoming hidden closes
        // the music control and resets its seek bar.
        if (visible) {
            JZVideoPlayer.releaseAllVideos();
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
     * Brings the playing row's flag in line with the song service, starts a new analytics record,
     * and applies like or bookmark changes made on another screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        // When the service is playing, the last used row is marked playing; otherwise it is marked
        // stopped.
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

        //Start Analytic Data
        setAnalyticData();
        //End Analytic Data

        AppData.isSearchPodcastShowing = true;

        // Applies only when another screen has set refreshparentlist_podcast and the list holds
        // items; AppData.updated_listposition must be a valid index into homePageData.
        if (AppData.refreshparentlist_podcast && homePageData.size() > 0) {

            int curentsize;
            AppData.refreshparentlist_podcast = false;

            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                // The count is kept as a string, so it is parsed, changed by one and stored back.
                // Example: "4" with listbookemarked_action true becomes "5", and with false
                // becomes "3".
                curentsize = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    ++curentsize;
                } else {
                    --curentsize;
                }
                homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(curentsize));
                podcastAdapter.notifyDataSetChanged();
                AppData.listbookemarked_action = false;
            }

            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                // Same step as for bookmarks, using listlike_action on the like count.
                curentsize = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    ++curentsize;
                } else {
                    --curentsize;
                }
                homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(curentsize));
                podcastAdapter.notifyDataSetChanged();
                AppData.listlike_action = false;
            }

        }
    }

    /**
     * Starts a new analytics record with module, page type, in time, app version and network. A
     * MOBILE connection is stored as the class from Utilities.getNetworkClass, and anything other
     * than WIFI or MOBILE is stored as NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeAudioStory);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String result = Utilities.getNetworkType(mContext);
        if (result.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (result.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Stamps the out time and inserts the record into the local analytics table through
     * CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData objInsertAnalyticData = new CRUD_AnalyticData(mContext);
        objInsertAnalyticData.insertData(appAnalyticData);
    }

    /**
     * Lets other code ask this fragment to write its analytics record, the same step onDetach
     * takes.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Paging is off while a finger is down on the music control so a drag on it does not swipe the
     * pager.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            // Returning true takes the gesture so this listener also gets the ACTION_UP that turns
            // paging back on.
            case MotionEvent.ACTION_DOWN:
                Logger.e("MotionEvent  1  ", "+ACTION_DOWN");
                customViewPager.setPagingEnabled(false);
                return true;


            // Returns false so the up event still reaches the control's own handling.
            case MotionEvent.ACTION_UP:
                customViewPager.setPagingEnabled(true);
                Logger.e("MotionEvent  2", "  ACTION_UP");
                return false;
        }
        return false;
    }
}

/*
 * Shows the signed-in user's liked or commented teacher-resource feed items in a RecyclerView with
 * pull-to-refresh, picking the list by MyLikeCommentMainActivity.listMode. prepareHomePageData
 * posts a request whose reply arrives in notifySuccess or notifyError. notifySuccess parses the
 * JSON into HomePageItemModel objects held in homePageData and builds a fresh adapter over that
 * list. The adapter calls back here for bookmark clicks, calendar events and podcast play, pause
 * and resume, and those handlers edit homePageData in place and notify the adapter. Like and
 * bookmark changes made elsewhere arrive through a local broadcast receiver and through AppData
 * flags read in onResume, while analytic visit times are opened by setAnalyticData and stored by
 * insertAnalyticRecord.
 */
package com.PelmeLix.ZamitOne.Fragment.MyLikeComment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookamarkResourceActivityAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.Dialog.PostOptionDialog;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.EventDateModel;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.LastFeedSeries;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.Model.PollData;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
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
 * Implements several callback interfaces so the request helper, the adapter and the option dialog
 * all report back to this one object; onInit, onAudioFocusChange and the one-argument
 * buttonPressed have empty bodies.
 */
public class MyLikeCommentResourceFragment extends Fragment implements IResult, AddEventListener, DataInsertListener, SpeakOutListener
        , TextToSpeech.OnInitListener, EpisodeSong
        , AudioManager.OnAudioFocusChangeListener
        , View.OnTouchListener
        , PostOptionDialog.FeedEventListener {
    public boolean loading = false;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    Typeface roboto_regular, roboto_light, roboto_bold, roboto_mediumbold;
    Context mContext;
    Activity mActivity;
    LoaderControl loaderControl;
    BookamarkResourceActivityAdapter commentAllAdapter;
    /**
     * The swipe listener sets ispulltorefresh, and whichever of notifySuccess or notifyError runs
     * next clears it, so only a refresh-started request stops the spinner; showloder lets the
     * full-screen loader appear for the first request only.
     */
    boolean ispulltorefresh = false, showloder = true;
    RelativeLayout noeventfoundlayout, mainmylikelayout;
    TextView tvNoLikes;
    AppAnalyticData appAnalyticData;
    /**
     * Mirrors the last setMenuVisibility call and gates the analytic hooks in onResume and
     * onPause, so a page that is not shown in the pager logs no visit.
     */
    private boolean isVisible;
    LinearLayout linear_parent, back_layout;
    /**
     * Copied from the last add call; the calendar write uses the title, description and venue, and
     * the duplicate check uses the title.
     */
    String addevent_title, addevent_desc, addevent_venue, addevent_starttime, addevent_enddate, addevent_startdate;
    /**
     * Static, so one player reference is shared by every instance of this fragment;
     * stopAndReleasedAudio and releaseMedia are the places that null it.
     */
    public static MediaPlayer audioPlayer;
    TextView song_close, totaltime, remainingtime, episodeTitle, episodeSubTitle;
    /**
     * Static so stopAndReleasedAudio can hide it without an instance; it points to the bar of the
     * most recently created view.
     */
    static RelativeLayout episode_song;
    ImageView img_play_pod, iv_Backward, iv_forward, imageViewPodcast;
    SeekBar seekbar;
    /**
     * Index into homePageData of the row whose podcast flag was last set, or -1 when none; refresh
     * resets it so an old index is not applied to the new list.
     */
    int podcastplayingposition = -1;
    /**
     * Static and public, so the player bar is reachable from outside this fragment; it is
     * reassigned on each onCreateView.
     */
    public static CustomMusicUIControl music_control;
    RelativeLayout dummyview;
    /**
     * Reset to 1 on refresh; each list response still replaces homePageData as a whole rather than
     * appending a page to it.
     */
    private int current_page = 1;  // this is used to track the page count
    /**
     * Reassigned on every successful list reply; the handlers index into it by adapter position,
     * so a stored index always refers to whichever list is current.
     */
    private ArrayList<HomePageItemModel> homePageData = new ArrayList<>();
    /**
     * Records whether SongService's player was playing at the last onPause.
     */
    boolean audiPlayingStateOnpause;
    CustomViewPager customViewPager;


    /**
     * Stops and releases only a player that is currently playing; a paused player is left as it is
     * and stays referenced. The episode bar is hidden in every case.
     */
    public static void stopAndReleasedAudio() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
        episode_song.setVisibility(View.GONE);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {


        View view = layoutInflater.inflate(R.layout.activity_my_likes, container, false);
        view.setKeepScreenOn(true);
        mContext = getActivity();
        mActivity = getActivity();

        appAnalyticData = new AppAnalyticData();

        // Every onCreateView loads these typefaces again from assets; roboto_regular is also
        // handed to the request helper and to the alert dialogs.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

        noeventfoundlayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        tvNoLikes = (TextView) view.findViewById(R.id.tvNoLikes);
        back_layout = (LinearLayout) view.findViewById(R.id.back_layout);
        linear_parent = (LinearLayout) view.findViewById(R.id.linear_parent);
        tvNoLikes.setTypeface(roboto_mediumbold);

        music_control = (CustomMusicUIControl) view.findViewById(R.id.music_control);
        // This fragment's onTouch receives touches on the player bar, so that a drag on it does
        // not page the surrounding ViewPager.
        music_control.setOnTouchListener(this);


        dummyview = (RelativeLayout) view.findViewById(R.id.dummyview);

        // The pager is looked up in the host activity's layout, not in this fragment's view, so
        // this depends on the activity that hosts the fragment.
        customViewPager = (CustomViewPager) getActivity().findViewById(R.id.viewPager);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        mainmylikelayout = (RelativeLayout) view.findViewById(R.id.mainmylikelayout);
        // The loader is drawn over mainmylikelayout.
        loaderControl = new LoaderControl(mContext, mainmylikelayout);
        song_close = (TextView) view.findViewById(R.id.song_close);
        totaltime = (TextView) view.findViewById(R.id.tv_time);
        remainingtime = (TextView) view.findViewById(R.id.tv_remaining_time);
        episode_song = (RelativeLayout) view.findViewById(R.id.song_episode);
        episodeTitle = (TextView) view.findViewById(R.id.episodeTitle);
        episodeSubTitle = (TextView) view.findViewById(R.id.episodeSubTitle);
        iv_Backward = (ImageView) view.findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) view.findViewById(R.id.iv_forward);
        img_play_pod = (ImageView) view.findViewById(R.id.img_play_pod);
        seekbar = (SeekBar) view.findViewById(R.id.seekbar);
        song_close = (TextView) view.findViewById(R.id.song_close);
        imageViewPodcast = (ImageView) view.findViewById(R.id.imageViewPodcast);
        // Pull-to-refresh resets everything tied to the old list before asking again: the series
        // id, the player bar, the playing index, the page counter and the cached row views.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    Constant.seriesId = "-1";
                    music_control.close();
                    ispulltorefresh = true;
                    // The list is cleared in place, not replaced, so anything holding this same
                    // list object sees it empty when the adapter is notified below.
                    homePageData.clear();
                    podcastplayingposition = -1;
                    current_page = 1;
                    swipeRefreshLayout.setRefreshing(true);
                    recyclerView.getRecycledViewPool().clear();
                    // All videos are released because their rows are about to be rebuilt.
                    JZVideoPlayer.releaseAllVideos();
                    if (commentAllAdapter != null) {
                        commentAllAdapter.notifyDataSetChanged();
                    }
                    prepareHomePageData();

                } catch (Exception e) {
                }
            }
        });
        // When a row whose video the media manager is currently playing leaves the window,
        // playback is released, so video does not keep running for a row that is off screen.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

                try {
                    JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.video_view);
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {

                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // A player in fullscreen is kept, because its row scrolling away must not
                        // end a fullscreen video.
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        });

        // The first load starts as soon as the view exists; the receiver registered next is
        // unregistered in onDestroy.
        prepareHomePageData();
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.AllFeed));

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Opens an analytic visit only when this page is the one shown.
        if (isVisible) {
            setAnalyticData();
        }

        // Other screens leave their like or bookmark change in AppData, keyed by
        // updated_listposition; it is applied only once a list has loaded, and
        // refresh_homepageadapter is cleared first so each change is applied a single time.
        if (AppData.refresh_homepageadapter && homePageData.size() > 0) {

            AppData.refresh_homepageadapter = false;
            if (AppData.isupdatebookmarked) {
                AppData.isupdatebookmarked = false;
                // The stored count string is parsed as an int; with listbookemarked_action true a
                // count of "5" becomes 6, with false it becomes 4.
                int prevbookmark_count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getBookmarkCount());
                if (AppData.listbookemarked_action) {
                    prevbookmark_count++;
                } else {
                    prevbookmark_count--;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsbookmarked(AppData.listbookemarked_action);
                    homePageData.get(AppData.updated_listposition).setBookmarkCount(String.valueOf(prevbookmark_count));
                    commentAllAdapter.notifyDataSetChanged();
                    AppData.listbookemarked_action = false;
                } catch (Exception ex) {

                }

            }
            // Works like the bookmark branch, but for likes: "10" becomes 11 when liked and 9 when
            // unliked. Both branches use the same updated_listposition.
            if (AppData.isupdateliked) {
                AppData.isupdateliked = false;
                int prevlike_count = Integer.parseInt(homePageData.get(AppData.updated_listposition).getLikeCount());
                if (AppData.listlike_action) {
                    prevlike_count++;
                } else {
                    prevlike_count--;
                }
                try {
                    homePageData.get(AppData.updated_listposition).setIsLiked(AppData.listlike_action);
                    homePageData.get(AppData.updated_listposition).setLikeCount(String.valueOf(prevlike_count));
                    commentAllAdapter.notifyDataSetChanged();
                    AppData.listlike_action = false;
                } catch (Exception ex) {

                }

            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Closes the visit opened in onResume or setMenuVisibility and stores it.
        if (isVisible) {
            insertAnalyticRecord();
        }
        // The player checked here is SongService's, not this class's audioPlayer; its state at
        // pause is kept in audiPlayingStateOnpause.
        if (SongService.audioPlayer != null && SongService.audioPlayer.isPlaying()) {
            audiPlayingStateOnpause = true;
            music_control.start();
        } else {
            audiPlayingStateOnpause = false;
        }
        // All video players are released on every pause.
        JZVideoPlayer.releaseAllVideos();

    }

    private void prepareHomePageData() {
        // Only the first call shows the full-screen loader; later loads rely on the swipe spinner.
        if (showloder) {
            loaderControl.start();
            showloder = false;
        }
        Map<String, String> objectpost = new HashMap<>();
        // FeedType is the only field sent. Both modes ask for teacher resources and pass the same
        // request type "GetmyLikes", so notifySuccess parses both replies alike. Any other
        // listMode sends no request.
        objectpost.put("FeedType", "TeacherResources");
        if (MyLikeCommentMainActivity.listMode == 1) {
            // Before each request, the analytic module and page type and the global page name are
            // set for the chosen mode, and the same pair is sent to Firebase Analytics.
            appAnalyticData.setModulename(URL_Constant.myLikesPage);
            appAnalyticData.setPageTypeName(URL_Constant.TeacherResource);
            AppData.pageName = URL_Constant.myLikesPage;
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myLikesPage, URL_Constant.TeacherResource, "", "", mContext);

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyLikesList, objectpost, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken())
                    .postUserRequest();
        } else if (MyLikeCommentMainActivity.listMode == 2) {
            appAnalyticData.setModulename(URL_Constant.myCommnetPage);
            appAnalyticData.setPageTypeName(URL_Constant.TeacherResource);
            AppData.pageName = URL_Constant.myCommnetPage;
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.myCommnetPage, URL_Constant.TeacherResource, "", "", mContext);

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyCommentList, objectpost, this, "GetmyLikes", ZamitSharedPref.getInstance(mContext).getToken())
                    .postUserRequest();
        }
    }

    /**
     * Handles two responses: the result of a bookmark toggle and the list itself. A response with
     * "success" false changes nothing on screen, apart from stopping the loader and the spinner.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader is stopped for both kinds of reply.
        loaderControl.stop();

        try {

            // A bookmark reply changes nothing in the list here, because onClick already wrote the
            // new state before the request went out; only the broadcast below is sent.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {

                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    if (homePageData.get(bookmarkedPosition).isIsbookmarked()) {
                        // The fifth argument is the item's isbookmarked value, which onClick
                        // has already updated. Both branches send the cached
                        // likeCount and bookmarkcount, so every listening screen ends up with the
                        // same numbers.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, SelectedFeedID, false, true, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, SelectedFeedID, false, false, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                // Any reply other than a bookmark result is treated as the list reply.
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                if (response.getBoolean("success")) {
                    tvNoLikes.setVisibility(View.GONE);
                    linear_parent.setVisibility(View.VISIBLE);

                    // The list is replaced before parsing and filled item by item. If any key is
                    // missing or has the wrong type, the outer catch is reached before a new
                    // adapter is set, so the screen keeps its previous adapter.
                    homePageData = new ArrayList<HomePageItemModel>();

                    JSONArray dataArray = response.getJSONArray("data");
                    // With an empty data array the list area is hidden and the "No Resource Found"
                    // text is shown instead, while homePageData stays as the new empty list.
                    if (dataArray.length() > 0) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            HomePageItemModel item = new HomePageItemModel();
                            JSONObject jsonObject = dataArray.getJSONObject(i);
                            item.setNewsFeedID(jsonObject.getString("newsFeedID"));
                            item.setTypeName(jsonObject.getString("typeName"));
                            String mediaTypestr = jsonObject.getString("mediaType");
                            item.setTypeShortName(jsonObject.getString("mediaType"));

                            item.setNewsTitle(jsonObject.getString("newsTitle"));
                            item.setNewsDesc(jsonObject.getString("newsDesc"));
                            item.setNewsThumb(jsonObject.getString("newsThumb"));
                            item.setNewsImage(jsonObject.getString("newsImage"));
                            item.setNewsVideo(jsonObject.getString("newsVideo"));

                            item.setFeedDate(jsonObject.getString("feedDate"));
                            item.setFeedTime(jsonObject.getString("feedTime"));
                            // Counts are kept as strings; onResume and onClick parse them back to
                            // int before adding or subtracting one.
                            item.setLikeCount(jsonObject.getString("likeCount"));
                            item.setReviewCount(jsonObject.getString("reviewCount"));
                            item.setIsLiked(jsonObject.getBoolean("isLiked"));
                            item.setIsCommented(jsonObject.getBoolean("isCommented"));
                            item.setIsbookmarked(jsonObject.getBoolean("isBookmarked"));
                            item.setBookmarkCount(jsonObject.getString("bookmarkCount"));
                            item.setQuoteBy(jsonObject.getString("quoteBy"));

                            item.setStartDate(jsonObject.getString("startDate"));
                            item.setEndDate(jsonObject.getString("endDate"));

                            item.setStartDisplayDate(jsonObject.getString("startDisplayDate"));
                            item.setEndDisplayDate(jsonObject.getString("endDisplayDate"));

                            item.setStartTime(jsonObject.getString("startTime"));
                            item.setStartDisplayTime(jsonObject.getString("startDisplayTime"));
                            item.setHostName(jsonObject.getString("hostName"));
                            item.setVenueName(jsonObject.getString("venueName"));
                            item.setNewsPoll(jsonObject.getBoolean("isNewsPoll"));
                            item.setEpisodeCount(jsonObject.getString("episodeCount"));


                            // Only items whose mediaType is "Video" or "Audio", ignoring case, and
                            // whose lastFeedSeries is not null get a LastFeedSeries;
                            // initAudioPlayer reads the episode title from it.
                            if ((mediaTypestr.equalsIgnoreCase("Video") || mediaTypestr.equalsIgnoreCase("Audio"))) {
                                if (!jsonObject.isNull("lastFeedSeries")) {
                                    JSONObject lastFeedSeries = jsonObject.getJSONObject("lastFeedSeries");
                                    LastFeedSeries objlastFeedSeries = new LastFeedSeries();
                                    objlastFeedSeries.setSeriesId(lastFeedSeries.getString("seriesID"));
                                    objlastFeedSeries.setEpisodeName(lastFeedSeries.getString("episodeName"));
                                    objlastFeedSeries.setEpisodeLength(lastFeedSeries.getString("episodeLength"));
                                    objlastFeedSeries.setPodcastPath(lastFeedSeries.getString("podcastPath"));
                                    objlastFeedSeries.setVideoPath(lastFeedSeries.getString("videoPath"));
                                    objlastFeedSeries.setEmbededVideoPath(lastFeedSeries.getString("embeddedVideoPath"));
                                    objlastFeedSeries.setPostedDate(lastFeedSeries.getString("postedDate"));
                                    objlastFeedSeries.setPodcastthumbpath(lastFeedSeries.getString("podcastThumbPath"));
                                    objlastFeedSeries.setVideoThumbPath(lastFeedSeries.getString("videoThumbPath"));
                                    objlastFeedSeries.setEpisodeTitle(lastFeedSeries.getString("episodeTitle"));

                                    item.setLastFeedSeries(objlastFeedSeries);
                                }
                            }
                            // If the poll key is missing, ispolltogive keeps its model default,
                            // while an explicit null sets it to false.
                            if (jsonObject.has("poll")) {
                                if (!jsonObject.isNull("poll")) {
                                    item.setispolltogive(true);
                                    JSONObject pollobject = jsonObject.getJSONObject("poll");

                                    PollData objpollData = new PollData();
                                    objpollData.setPollID(pollobject.getString("newsPollID"));
                                    objpollData.setPollName(pollobject.getString("pollName"));
                                    item.setPollData(objpollData);
                                } else {
                                    item.setispolltogive(false);
                                }
                            }
                            // Event dates, and comments below, are attached only when the key
                            // exists, is not null and holds at least one entry; otherwise the item
                            // keeps whatever its model starts with.
                            if (jsonObject.has("eventDateList")) {
                                if (!jsonObject.isNull("eventDateList")) {
                                    JSONArray eventDateListArray = jsonObject.getJSONArray("eventDateList");
                                    if (eventDateListArray.length() > 0) {
                                        ArrayList<EventDateModel> eventDateModels = new ArrayList<EventDateModel>();
                                        for (int j = 0; j < eventDateListArray.length(); j++) {
                                            JSONObject eventobj = eventDateListArray.getJSONObject(j);
                                            EventDateModel eventDateModel = new EventDateModel();
                                            eventDateModel.setEventDate(eventobj.getString("eventDate"));
                                            eventDateModel.setEventStartTime(eventobj.getString("eventStartTime"));
                                            eventDateModel.setEventEndTime(eventobj.getString("eventEndTime"));
                                            eventDateModels.add(eventDateModel);
                                        }
                                        item.setEventDateModels(eventDateModels);
                                    }
                                }

                            }

                            if (jsonObject.has("feedComments")) {
                                if (!jsonObject.isNull("feedComments")) {
                                    JSONArray feedCommentsArray = jsonObject.getJSONArray("feedComments");
                                    if (feedCommentsArray.length() > 0) {
                                        ArrayList<MyReviewsData> reviewList = new ArrayList<MyReviewsData>();
                                        for (int j = 0; j < feedCommentsArray.length(); j++) {
                                            JSONObject commentsobj = feedCommentsArray.getJSONObject(j);
                                            MyReviewsData myreviewdata = new MyReviewsData();
                                            myreviewdata.setReviewID(commentsobj.getInt("newsReviewID"));
                                            myreviewdata.setReviewComment(commentsobj.getString("comment"));
                                            myreviewdata.setReviewBy(commentsobj.getString("commentby"));
                                            myreviewdata.setReviewDate(commentsobj.getString("commentDate"));
                                            myreviewdata.setUserPhoto(commentsobj.getString("userPhoto"));
                                            myreviewdata.setApproved(commentsobj.getBoolean("isApproved"));
                                            myreviewdata.setMine(commentsobj.getBoolean("isMyComment"));
                                            reviewList.add(myreviewdata);
                                        }
                                        item.setCommentsDataModels(reviewList);
                                    }
                                }

                            }

                            homePageData.add(item);
                        }
                        // Every successful list reply builds a new adapter, with this fragment as
                        // its listener, and also installs a new layout manager.
                        commentAllAdapter = new BookamarkResourceActivityAdapter(mContext, mActivity, homePageData, this);
                        recyclerView.setAdapter(commentAllAdapter);

                        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        // The scroll is posted so it runs after the RecyclerView has laid out the
                        // new adapter, bringing the first item into view.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.getLayoutManager().scrollToPosition(0);
                            }
                        });
                    } else {
                        linear_parent.setVisibility(View.GONE);
                        tvNoLikes.setVisibility(View.VISIBLE);
                        tvNoLikes.setText("No Resource Found");
                    }
                }


            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Stops the loader and the refresh spinner the same way for every request type, including
        // bookmark posts.
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }


        Logger.e("Volly", "Volley requester " + requestType);
        // When the error has a server response, its "message" is shown in an alert, and an
        // "isLogout" key that is present and not null adds a logout alert with the same message.
        // Without a response, the network toast is shown, but only while the fragment is attached
        // to an activity.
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
                JSONObject jsonObject = new JSONObject(json);
                String msg = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (getActivity() != null && isAdded()) {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));

        }
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        AppData.pageTypeName = URL_Constant.TeacherResource;
        AppData.visibleFragment = URL_Constant.TeacherResource;

        if (menuVisible) {
            isVisible = true;
            setAnalyticData();
            Constant.seriesId = "-1";
        } else {
            isVisible = false;
            insertAnalyticRecord();
            if (music_control != null) {
                music_control.close();
                music_control.resetSeekbaar();
            }

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // When JZVideoPlayer.backPress() returns true the method stops here, so in that case
        // neither the videos nor the player bar are released.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        JZVideoPlayer.releaseAllVideos();
        music_control.close();

    }

    /**
     * Stores the event fields, then checks calendar read permission. Without it, read and write
     * permission are requested and nothing is added in this call. With it, an event whose title is
     * already in the calendar is not added again, and an event with no dates shows a message
     * instead.
     */
    @Override
    public void add(String event_title, String event_desc, String venue_name, String start_date, String end_date, String event_time, ArrayList<EventDateModel> eventDateModels ) {
        this.addevent_title = event_title;
        this.addevent_desc = event_desc;
        this.addevent_venue = venue_name;
        this.addevent_startdate = start_date;
        this.addevent_enddate = end_date;
        this.addevent_starttime = event_time;

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 0);
        } else {
            Utilities utilities = new Utilities(mContext);
            boolean iseventadded = utilities.isEventAlreadyAdded(this.addevent_title, mContext);
            if (iseventadded) {
                ToastMessage.showToast(mContext, "Event already added");
            } else {
                if(eventDateModels!=null&& eventDateModels.size()>0){
                    new Utilities(mContext).addeventtocalender(addevent_title, addevent_desc, addevent_venue, eventDateModels, mContext,mActivity);
                    ToastMessage.showToast(mContext, "Event Added Successfully");
                }else {
                    ToastMessage.showToast(mContext, "Event date not available");
                }

            }

        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0 is the one add uses; a grant arriving here does not add the event itself.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int k = grantResults[1];
        }

    }

    /**
     * Opens a visit by setting the in-time, the app version and a network label: Wi-Fi is stored
     * as "WIFI", mobile as the class string from Utilities.getNetworkClass, and anything else as
     * "NOT CONNECTED". The same object is reused, so each call overwrites the previous in-time.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String connectionType = Utilities.getNetworkType(mContext);
            if (connectionType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (connectionType.equalsIgnoreCase("MOBILE")) {
                connectionType = Utilities.getNetworkClass(mContext);
                appAnalyticData.setNetwork(connectionType);
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data LikeCommentResource set ", "" + Utilities.getCurrentDataTime());

        }

    }

    /**
     * Closes the visit with the out-time and writes the record through CRUD_AnalyticData. The
     * object is not reset, so a second call with no setAnalyticData in between stores the same
     * in-time with a newer out-time.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data LikeCommentResource inserted ", "" + Utilities.getCurrentDataTime());

        }

    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }


    @Override
    public void buttonPressed(String url) {

    }

    /**
     * Starts a podcast from row posiotion. It shows the episode bar, clears the flag on the
     * previously playing row and records the new index. It releases any video so audio and video
     * do not play together, then shows the pause icon and passes the URL to initAudioPlayer.
     */
    @Override
    public void buttonPressed(String url, int posiotion) {


        episode_song.setVisibility(View.VISIBLE);
        stopCurrentPlayAudio();
        podcastplayingposition = posiotion;
        JZVideoPlayer.releaseAllVideos();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        initAudioPlayer(url, posiotion);


    }

    /**
     * Pauses through music_control and marks the row as not playing, with the play icon;
     * resumeAudio does the reverse. Both need posiotion to be a valid index into homePageData and
     * an adapter to exist.
     */
    @Override
    public void stopAudio(int posiotion) {
        music_control.stop();
        podcastplayingposition = posiotion;
        homePageData.get(posiotion).setPodcastPlaying(false);
        commentAllAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pod_play);
    }


    @Override
    public void resumeAudio(int posiotion) {
        music_control.start();
        podcastplayingposition = posiotion;
        homePageData.get(posiotion).setPodcastPlaying(true);
        commentAllAdapter.notifyDataSetChanged();
        img_play_pod.setImageResource(R.mipmap.v_pause_icon);

    }


    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    private void initAudioPlayer(String url, int posiotion) {
        try {
            // The episode title comes from the item's lastFeedSeries, which notifySuccess sets
            // only for Video or Audio items that carry it; for other items this line throws, the
            // exception is logged, and the row is not marked as playing. AppData.startTime records
            // when playback began.
            music_control.play(url, homePageData.get(posiotion).getLastFeedSeries().getEpisodeTitle(), homePageData.get(posiotion).getNewsTitle(), homePageData.get(posiotion).getNewsThumb(), episode_song, commentAllAdapter, homePageData, posiotion, dummyview);
            homePageData.get(posiotion).setPodcastPlaying(true);
            commentAllAdapter.notifyDataSetChanged();
            AppData.startTime = Utilities.getCurrentDataTime();
        } catch (Exception e) {
            Log.e("playing..", e.getMessage(), e);
        }

    }

    /**
     * Polls the static audioPlayer every 10 ms through a new Handler, setting the seek bar's
     * maximum to the duration and its progress to the current position; the loop ends once
     * audioPlayer is null.
     */
    private void updateseekbar(final MediaPlayer mediaPlayer) {
        final Handler mHandler = new Handler();
        //Make sure you update Seekbar on UI thread
        getActivity().runOnUiThread(new Runnable() {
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

    @Override
    public void onInit(int i) {

    }

    /**
     * Only clears the playing flag on the last recorded row; it does not stop music_control.
     */
    private void stopCurrentPlayAudio() {
        if (podcastplayingposition != -1) {
            homePageData.get(podcastplayingposition).setPodcastPlaying(false);
            commentAllAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Releases this class's static player, clears the flag on the recorded row and resets
     * Constant.seriesId, and does nothing when no player exists.
     */
    private void releaseMedia() {
        if (audioPlayer != null) {
            audioPlayer.release();
            if (podcastplayingposition != -1) {
                homePageData.get(podcastplayingposition).setPodcastPlaying(false);
                commentAllAdapter.notifyDataSetChanged();
            }
            audioPlayer = null;
            Constant.seriesId = "-1";

        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in onCreateView before calling super, then closes
        // the player bar.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        music_control.close();
    }


    /**
     * Applies a like or bookmark change broadcast under SendBroadCastForUpdate.AllFeed to every
     * item whose newsFeedID matches ignoring case, so duplicate items are all updated. Each change
     * flag decides whether its part is applied, and counts are read as ints that default to 0. For
     * example, isChangeInBookmark true, isBookmark false and a count of 2 unmark each matching
     * item and set its count to "2". The adapter is notified once after both passes, even when
     * nothing matched.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SendBroadCastForUpdate.AllFeed)) {
                String removeItemId = intent.getStringExtra("newsFeedID");
                boolean isLiked = intent.getBooleanExtra("isLiked", false);
                boolean isBookmark = intent.getBooleanExtra("isBookmark", false);
                boolean isChangeInLike = intent.getBooleanExtra("isChangeInLike", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                int receivedLikeCount = intent.getIntExtra("likeCount", 0);
                // Extras are looked up by their exact key, so a sender that does not use the
                // spelling "bookmerkCount" gives a count of 0.
                int receivedBookmarkCount = intent.getIntExtra("bookmerkCount", 0);
                Logger.e("removeItemId  =======>", removeItemId);

                if (isChangeInLike) {
                    if (isLiked) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(true);
                                homePageData.get(i).setLikeCount(String.valueOf(receivedLikeCount));
                            }
                        }

                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsLiked(false);
                                homePageData.get(i).setLikeCount(String.valueOf(receivedLikeCount));
                            }
                        }
                    }

                }
                if (isChangeInBookmark) {
                    if (isBookmark) {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(true);
                                homePageData.get(i).setBookmarkCount(String.valueOf(receivedBookmarkCount));
                            }
                        }

                    } else {
                        for (int i = 0; i < homePageData.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(homePageData.get(i).getNewsFeedID())) {
                                homePageData.get(i).setIsbookmarked(false);
                                homePageData.get(i).setBookmarkCount(String.valueOf(receivedBookmarkCount));
                            }
                        }
                    }

                }

                if (commentAllAdapter != null) {
                    commentAllAdapter.notifyDataSetChanged();
                }

            }

        }
    };

    /**
     * Returning true on ACTION_DOWN claims the gesture on the player bar, so later events
     * including ACTION_UP reach this listener. Paging stays off between the two, so dragging on
     * the bar does not swipe the pager. All other actions return false.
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
                break;
        }
        return false;


    }

    /**
     * State shared between onClick and the bookmark branch of notifySuccess: the item index, its
     * feed ID, and the like and bookmark counts computed before the request, which notifySuccess
     * broadcasts as they are.
     */
    int bookmarkedPosition, likeCount, bookmarkcount;
    String SelectedFeedID;

    /**
     * isBookmarked is the new state: true means the item is being bookmarked, so a count of "3"
     * becomes 4; false makes it 2. The new state is written to the list before the request is
     * sent.
     */
    @Override
    public void onClick(String Clickedtype, boolean isBookmarked, int position) {

        homePageData.get(bookmarkedPosition).setIsbookmarked(isBookmarked);
        this.SelectedFeedID = homePageData.get(bookmarkedPosition).getNewsFeedID();
        // likeCount is copied unchanged so the broadcast carries it alongside the new bookmark
        // count.
        likeCount = Integer.parseInt(homePageData.get(bookmarkedPosition).getLikeCount());
        //    true = Bookmark and false =  UnBookmark
        bookmarkcount = Integer.parseInt(homePageData.get(bookmarkedPosition).getBookmarkCount());
        if (isBookmarked) {
            bookmarkcount++;
        } else {
            bookmarkcount--;
        }

        // The request is sent for the item at bookmarkedPosition, the same index read above.
        markunmarkbookmark(isBookmarked, bookmarkedPosition);
    }

    /**
     * Sends NewsFeedID and IsBookmark as the text "true" or "false". CreateFeedBookmark is passed
     * as the URL and again in this overload, and notifySuccess compares requestType against it to
     * choose the bookmark branch. A failed request reaches notifyError, which leaves the local
     * change from onClick in place.
     */
    private void markunmarkbookmark(boolean isBookmarked, int position) {

        Map<String, String> feedlike = new HashMap<>();
        feedlike.put("NewsFeedID", homePageData.get(position).getNewsFeedID());
        feedlike.put("IsBookmark", isBookmarked + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, feedlike, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();


    }




}

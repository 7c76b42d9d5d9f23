/*
 * Runs a paged tutor search with pull-to-refresh and drives an animated compare button over the
 * results. globalsearchwithtype posts the keyword, page number and stored coordinates to the
 * global search endpoint. notifySuccess hands search replies to parseData, which appends
 * TutorModel rows to the list the adapter shares, and notifyError rolls the page back. A scroll
 * listener requests the next page once the last row shows, guarded by loading, while a local
 * broadcast and onResume keep per-row compare, association and bookmark flags in step with other
 * screens. Compare-button state lives in fabIconPosition, fabTempIconPosition, isFabClickable and
 * the single MyCount held in counter.
 */
package com.PelmeLix.ZamitOne.Fragment.SearchTabFragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchTutorAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TutorModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.SearchGeneration;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives network replies through IResult's notifySuccess and notifyError, and count changes
 * through HideShowFabButton's compareCount. The adapter is constructed with this instance, so it
 * can reach both.
 */
public class SearchTutorFragment extends Fragment implements IResult, HideShowFabButton {

    /**
     * True while a next-page request is outstanding, so the pagination listener sends no second
     * one. It is cleared by parseData after a non-empty later page, by notifyError for search
     * requests and by pull-to-refresh. An empty page leaves it true, which stops further paging
     * until a refresh.
     */
    public boolean loading = false;
    public Handler handlerCompare = new Handler();
    Context mContext;
    /**
     * Handed to the adapter, so every change made here is followed by a notify on
     * searchTutorAdapter. The field outlives the view, which is why onCreateView searches only
     * when it is empty.
     */
    ArrayList<TutorModel> tutorlistitme = new ArrayList<>();
    /**
     * When true, a tap on clickLayout replays the intro shake through updateComapreIconView
     * instead of running the normal tap logic. Any scroll state change, checkCompareCount and a
     * finished right timer clear it.
     */
    boolean showFirstTime;
    Typeface roboto_regular;
    SearchTutorAdapter searchTutorAdapter;
    LinearLayoutManager mLayoutManager;
    boolean isIdealStateForBlink;
    boolean isNewData;
    RecyclerView recyclerView;
    RelativeLayout mainsearchlayout;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Cleared after the first start of loaderControl and never set again in this class. The
     * full-screen loader therefore starts at most once per fragment instance, and only for a
     * later-page request made while loading is false.
     */
    boolean showloder = true;
    LoaderControl loaderControl;

    /**
     * Set by pull-to-refresh so that whichever of parseData or notifyError answers stops the swipe
     * spinner and clears the flag.
     */
    boolean ispulltorefresh = false;
    /**
     * Pull-to-refresh calls next() before its new search, and every search request takes its
     * callback from result(this) rather than this directly. The compare request does not go
     * through it.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();
    FrameLayout frame_fab;
    ImageView image_fabButton;
    String myDeviceModel;
    boolean stopAnimOnScroll;
    /**
     * Debounce stamp from SystemClock.elapsedRealtime. onScrolled acts at most once per 500 ms,
     * and calls inside that window return before touching the icon.
     */
    float mScrollTimeFirst;
    /**
     * Shared by two checks. The idle-scroll branch returns if less than 200 ms have passed since
     * this stamp, and the clickLayout handler rewrites it once at least 3000 ms have passed, so a
     * tap can make a following idle event return early.
     */
    float mLastClickTime;
    /**
     * Tap debounce: a tap within 600 ms of the last accepted one is ignored entirely.
     */
    float mLastClickTimeFirst;
    /**
     * The only live timer. Every place that creates a MyCount cancels the previous one first, and
     * onDestroyView and onDestroy cancel it, so no pending onFinish animates views after teardown.
     */
    MyCount counter;
    /**
     * Becomes "right" only 500 ms after a right_stop timer finishes, and becomes "left" again in
     * stopHandler. onScrolled shows the directional compare images only when both this and
     * fabIconPosition are "right".
     */
    String fabTempIconPosition= "left";
    /**
     * Holds "left" while the intro shake or its timer is running. A finished right or right_stop
     * timer sets it to "right"; the idle branch then shows the blinking image, and the drag branch
     * uses it to choose between cancelling the timer and calling stopHandler.
     */
    String fabIconPosition= "left";
    RelativeLayout clickLayout;
    boolean isCompareCalled;
    /**
     * False until onCreateView runs, so setMenuVisibility skips its keyboard and compare-button
     * work if called before the views exist.
     */
    boolean firstCheck;
    boolean doScroll;
    /**
     * Two-step gate for clickLayout. While it is false, a tap only shakes the button and schedules
     * it true after 200 ms. While it is true, a tap with the compare icon enabled fetches the
     * compare list, and the gate then drops back to false.
     */
    boolean isFabClickable;
    /**
     * Refilled on each pagination onScrolled call from the recycler's layout manager.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * 1-based page sent as pageNo. It is incremented before a next-page request, reset to 1 on
     * refresh and decremented when a pending next-page request fails.
     */
    private int current_page = 1;
    /**
     * Progress bar value, stepped by 10 up to 100 on a background thread in globalsearchwithtype.
     * It is reset to 0 only when a scroll-triggered page is requested.
     */
    private int progressStatus = 0;
    /**
     * Handler through which the progress thread posts each step; onResume drops its pending posts
     * and replaces it.
     */
    private Handler handler = new Handler();
    /**
     * Applies changes made on other screens to every row whose tutor ID matches removeItemId,
     * compared ignoring case. Each isChangeIn* extra selects a flag group, and the matching
     * isAddRemove* extra gives its new value, defaulting to false. Example: isChangeInBookmark
     * true, isAddRemoveBookmark false and removeItemId "42" set bookmarked to false on rows with
     * tutorID 42 and leave the compare and association flags alone.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.tutorAction)) {

                String removeItemId = intent.getStringExtra("removeItemId");

                boolean isAddRemoveCompare = intent.getBooleanExtra("isAddRemoveCompare", false);
                boolean isAddRemoveMySchool = intent.getBooleanExtra("isAddRemoveMySchool", false);
                boolean isAddRemoveBookmark = intent.getBooleanExtra("isAddRemoveBookmark", false);

                boolean isChangeInCompare = intent.getBooleanExtra("isChangeInCompare", false);
                boolean isChangeInMySchool = intent.getBooleanExtra("isChangeInMySchool", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);

                Logger.e("removeItemId  =======>", removeItemId);
                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        // Scans the whole list rather than stopping at the first match, so
                        // duplicate tutor IDs across pages all receive the new value.
                        for (int k = 0; k < tutorlistitme.size(); k++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(k).getTutorID()))) {
                                tutorlistitme.get(k).setAddToCompare(true);
                            }
                        }
                    } else {
                        for (int k = 0; k < tutorlistitme.size(); k++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(k).getTutorID()))) {
                                tutorlistitme.get(k).setAddToCompare(false);
                            }
                        }
                    }
                }

                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int m = 0; m < tutorlistitme.size(); m++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(m).getTutorID()))) {
                                tutorlistitme.get(m).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int m = 0; m < tutorlistitme.size(); m++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(m).getTutorID()))) {
                                tutorlistitme.get(m).setMyAssociated(false);
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int t = 0; t < tutorlistitme.size(); t++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(t).getTutorID()))) {
                                tutorlistitme.get(t).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int t = 0; t < tutorlistitme.size(); t++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(t).getTutorID()))) {
                                tutorlistitme.get(t).setBookmarked(false);
                            }
                        }
                    }
                }
                // Redraws all rows even when no change flag was set or no row matched.
                searchTutorAdapter.notifyDataSetChanged();
            }
        }
    };

    private boolean isScrolled;
    AppAnalyticData appAnalyticData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed while the fragment lives on, so the timer is cancelled here as
        // well as in onDestroy.
        if (counter != null) {
            counter.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the list and compare-button views, wires the pagination, refresh, icon-scroll and
        // tap listeners, registers the update receiver and starts a search only when no rows are
        // held.
        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View view = inflater.inflate(R.layout.fragment_search_list, container, false); // rootview
        mContext = getActivity();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf"); // Typeface
        firstCheck = true;
        appAnalyticData = new AppAnalyticData();
        // With no rows yet, the global compare flag stays off until a search reply sets it from
        // showCompareIcon.
        if (tutorlistitme.isEmpty()) {
            AppData.showCompareTutorIcon = false;
        }
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        // The loader is bound to mainsearchlayout; notifySuccess and notifyError stop it.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        // FAB attributes.
        clickLayout = (RelativeLayout) view.findViewById(R.id.clickLayout);
        image_fabButton = (ImageView) view.findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) view.findViewById(R.id.frame_fab);
        // Stays hidden until globalsearchwithtype or a reply shows it according to
        // AppData.showCompareTutorIcon.
        frame_fab.setVisibility(View.GONE);


        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list); // for tutor list view
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // The adapter receives tutorlistitme and this fragment as its callback. The rest of the
        // class mutates that list and then notifies the adapter.
        searchTutorAdapter = new SearchTutorAdapter(mContext, getActivity(), tutorlistitme, this);
        recyclerView.setAdapter(searchTutorAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // These values feed the end-of-list test below. On an empty list
                // findFirstVisibleItemPosition returns NO_POSITION (-1), so 0 + -1 >= 0 fails and
                // no page is requested. A first page that fits on screen passes the test as soon
                // as onScrolled runs.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    // Fires when the last item is on screen. Example: 5 children visible from
                    // position 15 in a list of 20 gives 20 >= 20, so page 2 is requested. loading
                    // blocks repeat requests until parseData or a failed request clears it.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Order matters. loading is raised before the request so a later
                        // onScrolled cannot repeat it, and the page is bumped first because
                        // globalsearchwithtype reads current_page both for pageNo and for its
                        // progress-bar branch.
                        loading = true;
                        current_page++;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        // Pull-to-refresh restarts from page 1. It stops the timer, clears the rows, advances
        // searchGeneration, resets paging and video players, and notifies the adapter of the empty
        // list before searching again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    fabIconPosition = "left";

                    if (counter != null) {
                        counter.cancel();
                    }
                    ispulltorefresh = true;
                    tutorlistitme.clear();
                    // Advanced before the new request, so that request's callback comes from the
                    // new generation.
                    searchGeneration.next();
                    current_page = 1;
                    // Cleared so the pagination listener works again, including after an empty
                    // page had left it true.
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);

                    // release all the videos
                    JZVideoPlayer.releaseAllVideos();
                    // Drops cached view holders so none built for the cleared rows is reused.
                    recyclerView.getRecycledViewPool().clear();

                    searchTutorAdapter.notifyDataSetChanged();
                    doScroll = true;
                    globalsearchwithtype();
                } catch (Exception e) {
                }
            }
        });
        // Second scroll listener, independent of paging, that only drives the compare button's
        // icon and timers.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change ends first-tap mode and sets Constant.isScrolledStudent.
                showFirstTime = false;
                Constant.isScrolledStudent = true;
                // A drag cancels the pending timer. In the "left" state, stopHandler then arms a
                // 500 ms right_stop timer.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;

                    if (counter != null) {
                        counter.cancel();
                    }
                    Logger.e("fabIconPosition", "" + fabIconPosition);
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null) {
                            counter.cancel();
                        }
                    }else if (fabIconPosition.equalsIgnoreCase("left")) {
                        stopHandler();
                    }

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;
                    // Idle events within 200 ms of mLastClickTime return here, leaving
                    // isFabClickable and the icon as they were.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime();
                    }

                    // Settling closes the tap gate, so the next tap starts with the shake step.
                    isFabClickable = false;
                    if (fabIconPosition.equalsIgnoreCase("right")) {

                        if (counter != null) {
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        // In the "right" state Glide loads the blinking image; otherwise the
                        // static compare image is set.
                        Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                    }else {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }
                    Logger.e("threadStopp SCROLL_STATE_IDLE", "SCROLL_STATE_IDLE");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Logger.e("threadStopp onScrolled", "threadStop");
                // Throttle: one call is accepted per 500 ms, and the rest return before the icon
                // changes.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                } else {
                    mScrollTimeFirst = SystemClock.elapsedRealtime();
                }
                // Both positions become "right" about 1 s after a drag starts in the "left" state:
                // a 500 ms right_stop timer, then 500 ms more for fabTempIconPosition. Positive dy
                // picks the scroll-up image, negative dy the scroll-down image, and zero keeps the
                // current one.
                if (fabIconPosition.equalsIgnoreCase("right") && fabTempIconPosition.equalsIgnoreCase("right")) {
                    if (dy > 0) {
                        Logger.e("RecyclerView scrolled: ", "scroll up!");
                        image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                    } else if (dy < 0) {
                        Logger.e("RecyclerView scrolled: ", "scroll down!");
                        image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                    }
                }else {
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                }
            }
        });

        // Tap flow traced. The first accepted tap with isFabClickable false shakes the button,
        // arms a 5000 ms right timer and opens the gate 200 ms later. A second tap at 700 ms
        // passes the 600 ms debounce and, if the compare icon is enabled, arms a 2000 ms right
        // timer and requests the compare list. A second tap at 500 ms is ignored.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.isClickedStudent = true;
                if (showFirstTime) {
                    showFirstTime = false;
                    updateComapreIconView();
                } else {
                    isCompareCalled = false;

                    Logger.e("ButtonListener Time    ", "  return ");
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    } else {
                        mLastClickTimeFirst = SystemClock.elapsedRealtime();
                    }
                    Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                    stopAnimOnScroll = true;

                    if (!isFabClickable) {
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);

                        Animation myAnim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                        myAnim.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(myAnim);
                        fabIconPosition = "left";
                        if (counter != null) {
                            counter.cancel();
                        }
                        counter = new MyCount(5000, 1000, "right");
                        counter.start();

                        // The gate opens only after this delay, so the same tap never falls
                        // through to the compare request below.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                isFabClickable = true;
                            }
                        }, 200);
                    }

                    // With the compare icon disabled, a tap on an open gate only closes it again.
                    if (isFabClickable) {
                        if (AppData.showCompareTutorIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                            if (counter != null) {
                                counter.cancel();
                            }
                            counter = new MyCount(2000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;
                            getTutorCompareData();
                        }
                        isFabClickable = false;
                    }
                    // Rewrites mLastClickTime at most once per 3000 ms; the idle-scroll debounce
                    // compares against that stamp.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime();
                    }
                }
            }
        });
        // Registered with LocalBroadcastManager, so only in-process broadcasts carrying
        // SendBroadCastForUpdate.tutorAction reach the receiver; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver((receiver),
                new IntentFilter(SendBroadCastForUpdate.tutorAction)
        );

        // Rows survive view recreation in the field, so an existing list is shown again without a
        // new request.
        if (tutorlistitme.isEmpty()) {
            globalsearchwithtype();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregistered while mContext still refers to the activity, and the timer is cancelled so
        // no onFinish runs afterwards.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        if (counter != null) {
            counter.cancel();
        }
    }

    //  tutor search
    public void globalsearchwithtype() {

        // The button follows the flag from the last reply or compareCount call before the request
        // goes out.
        if (AppData.showCompareTutorIcon) {
            frame_fab.setVisibility(View.VISIBLE);
        } else {
            frame_fab.setVisibility(View.GONE);
        }

        // Progress UI applies only to later pages. A scroll-triggered page shows the bar from 0,
        // and any other later-page request hides the bar and starts the loader once through
        // showloder.
        if (current_page > 1) {
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                progressStatus = 0;
            }else {
                progressBar.setVisibility(View.GONE);
                if (showloder)
                {
                    loaderControl.start();
                    showloder = false;
                }
            }
            // Fills the bar on a timer rather than from request progress. Ten steps of 10 at 200
            // ms intervals take about 2 s to reach 100, and each step posts a setProgress through
            // handler. The else branch does not reset progressStatus, so a thread started there
            // after an earlier full run finds 100 and exits at once.
            new Thread(new Runnable() {
                public void run() {
                    while (progressStatus < 100) {
                        progressStatus += 10;
                        handler.post(new Runnable() {
                            public void run() {
                                progressBar.setProgress(progressStatus);
                            }
                        });
                        try { Thread.sleep(200); }
                        catch (InterruptedException e) { e.printStackTrace(); }
                    }
                }
            }).start();
        }

        try {
            // SearchType is fixed to Tutor, pageNo comes from current_page, the keyword comes from
            // SearchActivity's static search field, and the coordinates and token come from
            // ZamitSharedPref.
            Map<String, String> params = new HashMap<String, String>();
            params.put("SearchType", "Tutor");
            params.put("pageNo", String.valueOf(current_page));
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
            Logger.e("para", params.toString());
            // The reply goes to the callback from searchGeneration.result(this). GlobalSearch is
            // passed as the request type, which notifyError matches to roll back paging.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, params, searchGeneration.result(this), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch, true).postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The swipe spinner is stopped before the success check, so a refresh ends even when success
     * is false. A response that is not valid JSON throws before that point and leaves the spinner
     * running.
     */
    private void parseData(String response) {
        try {
            JSONObject obj = new JSONObject(response);

            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            // A false success flag leaves the list, progress bar and loading untouched.
            if (obj.getBoolean("success")) {

                // Sets the global flag read by globalsearchwithtype, onResume, setMenuVisibility
                // and the tap handler.
                AppData.showCompareTutorIcon = obj.getBoolean("showCompareIcon");

                progressBar.setVisibility(View.GONE);

                JSONArray jsonCategories = obj.getJSONArray("data");

                Logger.e("array size is : ", "************" + jsonCategories.length());
                // An empty data array adds nothing and leaves loading as it was, so after the last
                // page the pagination listener stays blocked until a refresh. org.json getters
                // throw on a missing or mistyped key and jump to the catch. Rows added before the
                // failing element stay in the list without an adapter notify.
                if (jsonCategories.length() > 0) {
                    for (int i = 0; i < jsonCategories.length(); i++) {
                        JSONObject data = jsonCategories.getJSONObject(i);
                        TutorModel schoolList = new TutorModel();
                        schoolList.setTutorID(data.getInt("tutorID"));
                        schoolList.setTutorName(data.getString("tutorName"));
                        schoolList.setCityName(data.getString("cityName"));
                        schoolList.setEmailID(data.getString("emailID"));
                        schoolList.setLongitude(data.getString("longitude"));
                        schoolList.setLatitude(data.getString("latitude"));
                        schoolList.setCountryCode(data.getString("countryCode"));
                        schoolList.setContactPhoneNo(data.getString("contactPhoneNo"));
                        schoolList.setContactMobileNo(data.getString("contactMobileNo"));
                        schoolList.setDistance(data.getString("distance"));
                        schoolList.setDistanceUnit(data.getString("distanceUnit"));
                        schoolList.setLocationID(data.getString("locationID"));
                        schoolList.setLocationName(data.getString("locationName"));
                        schoolList.setCoachingOffered(data.getString("coachingOffered"));
                        schoolList.setCityID(data.getString("cityID"));
                        schoolList.setPhotoUrl(data.getString("photoUrl"));
                        schoolList.setOverAllRateValue(data.getString("overAllRateValue"));
                        schoolList.setOverAllMaxRateValue(data.getString("overAllMaxRateValue"));
                        schoolList.setOverAllRateImgValue(data.getString("overAllRateImgValue"));
                        schoolList.setReviewCount(data.getString("reviewCount"));
                        schoolList.setMyAssociated(data.getBoolean("isMyAssociated"));
                        schoolList.setAddToCompare(data.getBoolean("isAddToCompare"));
                        schoolList.setBookmarked(data.getBoolean("isBookmarked"));
                        schoolList.setSubjectOffered(data.getString("subjectOffered"));
                        tutorlistitme.add(schoolList);
                    }
                    searchTutorAdapter.notifyDataSetChanged();

                    // Later pages reopen paging at once and again after 1000 ms; the first page
                    // instead returns the list to the top.
                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + tutorlistitme.size());
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                }

                //  call to show compare icon
                if (AppData.showCompareTutorIcon) {
                    frame_fab.setVisibility(View.VISIBLE);
                    isScrolled = false;
                    if (current_page == 1) {
                        fabIconPosition = "left";
                        isFabClickable = true;
                        checkCompareCount();
                    }
                } else {
                    frame_fab.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replays the fast shake with the static image. Unless a drag is in progress, it also opens
     * the tap gate and arms a fresh 5000 ms right timer; during a drag the existing timer is left
     * alone.
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        Animation myAnim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        myAnim.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(myAnim);

        if (!isScrolled) {
            if (counter != null) {
                counter.cancel();
            }
            isFabClickable = true;
            showFirstTime = false;
            counter = new MyCount(5000, 1000, "right");
            counter.start();
        }
    }


    /**
     * When nothing has focus, a new View is created so getWindowToken can still be called. Any
     * exception, such as from a null activity, is swallowed and the keyboard stays as it was.
     */
    void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both request types stop the progress bar and loader first. A compare reply opens
        // CompareNearByActivity on tab 2 when its data array has entries, and toasts the message
        // when the array is empty. Nothing happens when success is false. Every other request type
        // is treated as a search reply and converted back to a string for parseData. Exceptions
        // are swallowed.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTutors)) {
                if (response.getBoolean("success")) {
                    JSONArray jsonCategoriesArray = response.getJSONArray("data");
                    if (jsonCategoriesArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 2);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String msg = response.getString("message");
                        ToastMessage.showToast(mContext, msg);
                    }
                }
            }else {
                parseData(String.valueOf(response));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Stops the loading indicators for any request type. For a failed search, the page steps
        // back only if a next-page request was pending: page 3 failing with loading true returns
        // current_page to 2 and clears loading, so the next scroll to the end asks for page 3
        // again.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch)) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
    }

    /**
     * The drag branch calls this. In the "left" state it marks fabTempIconPosition as left and
     * swaps the pending timer for a 500 ms right_stop timer, whose finish moves the button to the
     * "right" state. In any state it clears stopAnimOnScroll.
     */
    public void stopHandler() {
        if (fabIconPosition.equalsIgnoreCase("left")) {
            fabTempIconPosition = "left";
            Logger.e("calledOnScrollFirst", "threadStop");
            if (counter != null) {
                counter.cancel();
            }
            Logger.e("setUserVisibleHint   1=== >  ", "Tab 1 Fragment " + fabIconPosition);
            counter = new MyCount(500, 500, "right_stop");
            counter.start();
        }
        stopAnimOnScroll = false;
    }

    /**
     * Requests the compare list with an empty params map. The reply goes directly to this
     * fragment, and the GetCompareTutors request type routes it to the compare branch of
     * notifySuccess.
     */
    private void getTutorCompareData() {
        HashMap<String, String> params = new HashMap<String, String>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTutors, params, this, URL_Constant.GetCompareTutors, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause, the button image goes back to wrap-content size with zero margins.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        image_fabButton.setLayoutParams(params);
    }


    //  Interface call to add compare icon
    @Override
    public void compareCount(int compareCount) {
        // Both paths reset isScrolled and the position to left. Zero hides the button and clears
        // the global flag; a positive count shows it, opens the gate and replays the intro through
        // checkCompareCount. A negative count changes neither the visibility nor the flag.
        isScrolled = false;
        fabIconPosition = "left";
        if (compareCount == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareTutorIcon = false;
        } else if (compareCount > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareTutorIcon = true;
            checkCompareCount();
        }
    }


    // add compare icon
    private void checkCompareCount() {
        // Unlike updateComapreIconView, this re-arms the 5000 ms right timer even during a drag,
        // and then clears isScrolled.
        frame_fab.setVisibility(View.VISIBLE);
        Animation myAnim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        myAnim.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(myAnim);

        showFirstTime = false;
        if (counter != null) {
            counter.cancel();
        }
        counter = new MyCount(5000, 1000, "right");
        counter.start();
        isScrolled = false;
    }


    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Each time the menu becomes visible, Constant.seriesId is reset to "-1" and all videos
        // stop. Once the views exist, it also hides the keyboard and replays the compare intro if
        // the flag is set.
        if (visible) {
            Constant.seriesId = "-1";
            JZVideoPlayer.releaseAllVideos();
            if (firstCheck) {
                hideKeyboard(getActivity());
                if (AppData.showCompareTutorIcon) {
                    fabIconPosition = "left";
                    isFabClickable = true;
                    checkCompareCount();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics record with a fresh in-time on every resume; only the latest one
        // survives until onDetach stores the record.
        setAnalyticData();
        myDeviceModel = Build.MODEL;
        Logger.e("myDeviceModel", myDeviceModel);
        // Pending progress posts are dropped and the handler is replaced. The progress thread
        // reads the field on each step, so a thread still running posts to the new handler.
        handler.removeCallbacksAndMessages(null);
        handler = new Handler();
        isFabClickable = false;

        // When AppData.refreshTutorData is set, the row at tutorListPosition receives the three
        // stored flags. The flag is cleared first, so an index outside the list, including any
        // index after a refresh emptied it, throws once, is caught and is not retried on the next
        // resume.
        if (AppData.refreshTutorData) {
            AppData.refreshTutorData = false;
            try {
                tutorlistitme.get(AppData.tutorListPosition).setBookmarked(AppData.refreshBookmarkTutor);
                tutorlistitme.get(AppData.tutorListPosition).setMyAssociated(AppData.refreshMyTutor);
                tutorlistitme.get(AppData.tutorListPosition).setAddToCompare(AppData.refreshCompareTutor);
                searchTutorAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Every resume restarts the compare intro when the flag is set, or hides the button
        // otherwise. The gate closed above reopens only in the first case.
        if (AppData.showCompareTutorIcon) {
            fabIconPosition = "left";
            AppData.isComeFromTutorCompare = false;
            isFabClickable = true;
            checkCompareCount();
        }else{
            fabIconPosition = "left";
            frame_fab.setVisibility(View.GONE);
        }
    }


    //  Counter class of compare icon
    public class MyCount extends CountDownTimer {
        /**
         * Chooses what onFinish does: "right" after the intro shake or a compare tap, "right_stop"
         * after a drag in the "left" state, and "left" for a re-shake with the static image. Other
         * values do nothing. onTick is empty, so only the finish matters, at 5000, 2000 or 500 ms
         * after start.
         */
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            this.Type = type;
        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type + "    Tab 1 Fragment " + fabIconPosition);
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation myAnim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                myAnim.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(myAnim);
            } else if (Type.equalsIgnoreCase("right")) {

                // Closes the gate and plays the idle shake. After 1000 ms it enters the "right"
                // state and starts the blinking image if SearchActivity is active. Traced from
                // checkCompareCount, the 5000 ms timer plus the 1000 ms delay puts the button in
                // the "right" state about 6 s later.
                showFirstTime = false;
                isFabClickable = false;
                Animation myAnim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                myAnim.setFillAfter(true);
                frame_fab.startAnimation(myAnim);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (SearchActivity.isActiveSearchActivity) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 1000);
            } else if (Type.equalsIgnoreCase("right_stop")) {
                // Unlike the right timer, this enters the "right" state at once and delays only
                // fabTempIconPosition by 500 ms, which is what enables onScrolled's directional
                // images.
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;
                Animation myAnim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                myAnim.setFillAfter(true);
                frame_fab.startAnimation(myAnim);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (SearchActivity.isActiveSearchActivity) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 500);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Finishes the analytics record with an out-time and stores it. Each detach writes one row
        // whose in-time comes from the most recent onResume.
        insertAnalyticRecord();
    }

    /**
     * A mobile connection is recorded by its network class from Utilities rather than the word
     * MOBILE, and anything other than WIFI or MOBILE is recorded as NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String network = Utilities.getNetworkType(mContext);
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else{
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    //  insert data into local table for analytic record
    private void insertAnalyticRecord() {
        // The record written here still holds the module, page type, in-time, version and network
        // set by setAnalyticData on the last resume.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
    }
}

/*
 * Shows the user's bookmarked tutors in a paged list with pull to refresh, and drives a floating
 * compare button whose icon and shake animations change with scrolling, taps and timers. Requests
 * go out through UploadDocumentTest with this fragment as the IResult callback. notifySuccess
 * sends bookmark pages to parseData, which fills the TutorModel list shown by the adapter, and
 * sends compare responses to the code that opens CompareNearByActivity. The page number and the
 * loading flag are shared by the scroll listener, pull to refresh, parseData and notifyError.
 * Button state lives in fabIconPosition, isFabClickable, showFirstTime and a single MyCount timer,
 * while a local broadcast and AppData flags read in onResume keep item flags in step with other
 * screens.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.MybookmarkActivity;
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.MyBookMarkTutorAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TutorModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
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
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the request callback, and as the item-removal and compare-count callback that the
 * adapter is given as this.
 */
public class BookmarkTutorFragment extends Fragment implements IResult, OnItemClick , HideShowFabButton {

    RecyclerView recyclerView;
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold, roboto_bold, roboto_light;
    RelativeLayout mainsearchlayout, noeventfoundlayout, clickLayout;
    /**
     * True while a next page requested by scrolling is pending. Pull to refresh and view creation
     * reset it to false.
     */
    public boolean loading = false;
    LoaderControl loaderControl;

    /**
     * Mutated in place by parsing, the broadcast receiver, removal and refresh. Each change is
     * followed by notifyDataSetChanged on the adapter built over it.
     */
    ArrayList<TutorModel> tutorlistitme = new ArrayList<>();
    MyBookMarkTutorAdapter myBookMarkTutorAdapter;

    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * showloder lets the full-screen loader start once per fragment instance. isFabClickable
     * decides whether the next accepted tap on the button only shakes it or requests compare data.
     */
    boolean isCompareCalled, firstCheck, showloder = true, ispulltorefresh = false, isFabClickable;
    /**
     * Both fields hold "left" or "right". "left" is the resting compare icon, and MyCount timers
     * move them to "right". The scroll-direction icons appear only when both are "right".
     */
    String fabTempIconPosition = "left", fabIconPosition = "left";
    /**
     * One-based page sent as pageNo. Scrolling to the end increments it and a failed paging
     * request decrements it.
     */
    private int current_page = 1;
    String myDeviceModel;
    ImageView image_fabButton;
    ProgressBar progressBar;
    FrameLayout frame_fab;
    TextView tv_no_result;
    /**
     * Each holds a SystemClock.elapsedRealtime reading for a debounce window: 200 ms for idle
     * scroll, 500 ms for onScrolled, 600 ms for taps. mLastClickTime is shared by the idle-scroll
     * check and the click listener.
     */
    float mLastClickTime, mLastClickTimeFirst, mScrollTimeFirst;
    /**
     * Written by the background progress thread and read in posts to handler. It is reset to 0
     * only when a next page is loading.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    private boolean isVisible;
    AppAnalyticData appAnalyticData;
    boolean isIdealStateForBlink, stopAnimOnScroll, isNewData, showFirstTime;
    private boolean isScrolled;
    LinearLayoutManager mLayoutManager;
    private int   visibleItemCount, totalItemCount,pastVisiblesItems;
    /**
     * The one pending button timer. Every path cancels it before starting a replacement, so a
     * stale timer cannot fire onFinish over newer state.
     */
    MyCount counter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        mainsearchlayout = (RelativeLayout) rootView.findViewById(R.id.mainsearchlayout);
        // The full-screen loader is drawn over mainsearchlayout and stopped in both notifySuccess
        // and notifyError.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        firstCheck = true;

        appAnalyticData = new AppAnalyticData();

        // Clears the global compare flag so the button stays hidden until a page response sets
        // showCompareIcon.
        AppData.showCompareTutorIcon = false;
        clickLayout = (RelativeLayout) rootView.findViewById(R.id.clickLayout);
        image_fabButton = (ImageView) rootView.findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) rootView.findViewById(R.id.frame_fab);
        // The button stays hidden until parseData or compareCount decides to show it.
        frame_fab.setVisibility(View.GONE);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_school_list);
        noeventfoundlayout = (RelativeLayout) rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) rootView.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);

        mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false);
        myBookMarkTutorAdapter = new MyBookMarkTutorAdapter(mContext, getActivity(), tutorlistitme, this, this);
        recyclerView.setAdapter(myBookMarkTutorAdapter);
        recyclerView.setHasFixedSize(true);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // The scroll listener below casts getLayoutManager() to LinearLayoutManager, so whatever
        // manager is set here must be one.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, 5 attached children, first visible position 15 and 20 items give 5
                // + 15 >= 20, so the next page is requested.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Setting loading before the request makes this fire once per page, because
                // further scroll events arrive before the response.
                if (!loading &&(visibleItemCount + pastVisiblesItems) >= totalItemCount){
                    loading = true;
                    current_page++;
                    globalsearchwithtype();
                    Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                }
            }
        });

        // Restarts from page 1 with an empty list. ispulltorefresh tells parseData or notifyError
        // to stop the spinner when the response arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {

                    // Hides the button and cancels its timer so no animation runs on the list
                    // being rebuilt.
                    frame_fab.setVisibility( View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    fabIconPosition = "left";

                    if (counter != null) {
                        counter.cancel();
                    }

                    ispulltorefresh = true;
                    tutorlistitme.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Releases playing videos and drops recycled holders, so rows for the cleared
                    // list are created fresh.
                    recyclerView.getRecycledViewPool().clear();
                    myBookMarkTutorAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {

                }
            }
        });



        // Drives the compare button icon from scroll state. A drag cancels the timer and, in the
        // "left" state, schedules a 500 ms "right_stop" timer through stopHandler. Reaching idle
        // shows the blinking icon in the "right" state or the resting icon otherwise.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change clears showFirstTime, so the next tap takes the normal
                // click path.
                showFirstTime = false;
                Constant.isScrolledStudent = true;
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    if(counter != null){
                        counter.cancel();
                    }
                    Logger.e("fabIconPosition", "" + fabIconPosition);

                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if(counter != null){
                            counter.cancel();
                        }
                    } else if (fabIconPosition.equalsIgnoreCase("left")){
                        stopHandler();
                    }

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;
                    // Idle events within 200 ms of the last recorded idle or tap time are ignored,
                    // which keeps the icon from being reloaded repeatedly.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // After scrolling settles, the next tap must shake the button again before it
                    // can request compare data.
                    isFabClickable = false;
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if(counter != null){
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment "+fabIconPosition);
                        Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                    } else {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }

                    Logger.e("threadStopp SCROLL_STATE_IDLE", "SCROLL_STATE_IDLE");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.e("threadStopp onScrolled", "threadStop");
                // Icon swaps during scrolling are throttled to one per 500 ms.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();
                // Shows the scroll direction on the compare button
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

        // Two-step tap handling. When isFabClickable is false, the tap shakes the button, starts a
        // 5 s "right" timer and makes it clickable 200 ms later. Because the flag is still false
        // when the second block runs, that tap goes no further. The next accepted tap finds the
        // flag true, skips the shake and requests compare data if AppData.showCompareTutorIcon is
        // set.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.isClickedStudent = true;
                if(showFirstTime){
                    showFirstTime = false;
                    updateComapreIconView();
                    return;
                }
                isCompareCalled = false;

                Logger.e("ButtonListener Time    ", "  return ");
                // Taps within 600 ms of the last accepted tap are dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                    Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                    return;
                }
                mLastClickTimeFirst = SystemClock.elapsedRealtime();
                Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);

                stopAnimOnScroll = true;
                if (!isFabClickable) {
                    Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                    Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                    animation.setFillAfter(true);
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    frame_fab.startAnimation(animation);
                    fabIconPosition = "left";
                    if(counter != null){
                        counter.cancel();
                    }
                    // When this 5 s timer ends, the "right" branch of MyCount.onFinish clears
                    // isFabClickable. The window for a second tap therefore runs from 200 ms to 5
                    // s after the first tap.
                    counter = new MyCount(5000, 1000, "right");
                    counter.start();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isFabClickable = true;
                        }
                    }, 200);
                }

                if (isFabClickable) {
                    if(AppData.showCompareTutorIcon) {
                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        if (counter != null) {
                            counter.cancel();
                        }
                        // A shorter 2 s timer returns the button to its idle blink after the
                        // compare request is sent.
                        counter = new MyCount(2000, 1000, "right");
                        counter.start();
                        isCompareCalled = true;
                        getTutorCompareData();
                    }
                    isFabClickable = false;
                }

                // Only refreshes mLastClickTime, which the 200 ms idle-scroll check also reads,
                // when 3 s have passed since it was last set.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

            }
        });


        // Listens for tutor updates from other screens. The receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver((receiver), new IntentFilter(SendBroadCastForUpdate.tutorAction));
        // Loads page 1 again on every view creation; its response replaces the kept list.
        current_page = 1;
        loading = false;
        globalsearchwithtype();
        return rootView;
    }


    /**
     * Matches removeItemId against each tutorID as text, ignoring case. Each isChangeIn flag
     * selects a property and its isAddRemove flag gives the new value. For example, removeItemId
     * "42" with isChangeInCompare true and isAddRemoveCompare false sets addToCompare false on
     * every item with tutorID 42. Missing extras read as false, so no property changes.
     * Un-bookmarking here only clears the flag and leaves the item in the list.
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
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setAddToCompare(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }

                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setMyAssociated(false);
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setBookmarked(false);
                            }
                        }
                    }
                }

                if (myBookMarkTutorAdapter != null) {
                    myBookMarkTutorAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Uses the context captured in onCreateView, the same one the receiver was registered
        // with.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }


    /**
     * Sends an empty-parameter request whose response notifySuccess identifies by the
     * GetCompareTutors request type. It uses a different UploadDocumentTest constructor and call
     * than the bookmark page request.
     */
    private void getTutorCompareData() {
        Map<String, String> para = new HashMap<>();
        IResult iResult = this;
        UploadDocumentTest uploadwithImage = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTutors, para, iResult, URL_Constant.GetCompareTutors, ZamitSharedPref.getInstance(mContext).getToken());
        uploadwithImage.getUserRequest();
    }


    /**
     * Returns the button to the resting "left" state with a fast shake. The 5 s "right" timer
     * starts only when no drag is in progress, so scrolling keeps control of the icon.
     */
    private void updateComapreIconView(){
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        animation.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(animation);

        if(!isScrolled) {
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
     * Runs when a drag starts. In the "left" state it replaces any timer with a 500 ms
     * "right_stop" timer, which moves both position fields to "right" so scroll-direction icons
     * can show.
     */
    private void stopHandler() {
        if (fabIconPosition.equalsIgnoreCase("left")) {
            fabTempIconPosition = "left";
            Logger.e("calledOnScrollFirst", "threadStop");
            if (counter != null) {
                counter.cancel();
            }
            Logger.e("setUserVisibleHint   1=== >  ", "Tab 1 Fragment "+fabIconPosition);
            counter = new MyCount(500, 500, "right_stop");
            counter.start();
        }

        stopAnimOnScroll = false;
    }


    /**
     * Requests one bookmark page for current_page and hides the compare button until the response.
     * During scroll paging it shows the small progress bar. Otherwise it shows the full-screen
     * loader, but only the first time. The response arrives in notifySuccess or notifyError.
     */
    public void globalsearchwithtype() {

        frame_fab.setVisibility(View.GONE);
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


        // Background thread that fills the progress bar step by step
        new Thread(new Runnable() {
            public void run() {
                // Adds 10 every 200 ms, so a run from 0 takes 10 steps, about 2 s. Since
                // progressStatus is reset only on the loading path, a later non-paging call finds
                // it at 100 and the loop ends at once.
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
                        //      Just to display the progress slowly
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();


        try {
            Map<String, String> paramuser = new HashMap<>();
            // BookmarkType "Tutor" selects tutor bookmarks. Latitude and longitude come from the
            // location saved in shared preferences.
            paramuser.put("BookmarkType", "Tutor");
            paramuser.put("pageNo", String.valueOf(current_page));
            paramuser.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            paramuser.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());


            Logger.e("para", paramuser.toString());
            IResult iResult = this;
            UploadDocumentTest documentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, paramuser, iResult, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks,true);
            documentTest.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Page 1 replaces the list and later pages append to it. Each field is read with getString,
     * getInt or getBoolean, which throw JSONException on a missing key. The catch at the end then
     * leaves items parsed before it in the list without a notifyDataSetChanged call. A response
     * with success false changes nothing.
     */
    private void parseData(String result) {
        // The spinner is stopped before parsing so it stops even when parsing fails.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            boolean success = jsonObject.getBoolean("success");
            if (success) {

                if (current_page == 1) {
                    tutorlistitme.clear();
                }

                // Read before the data array so the button flag updates even when a page is empty.
                AppData.showCompareTutorIcon = jsonObject.getBoolean("showCompareIcon");

                JSONArray array = jsonObject.getJSONArray("data");
                Logger.e("array size is : ", "************" + array.length());
                if (array.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);

                        TutorModel tutorModel = new TutorModel();
                        tutorModel.setTutorID(object.getInt("tutorID"));
                        tutorModel.setTutorName(object.getString("tutorName"));
                        tutorModel.setCityName(object.getString("cityName"));
                        tutorModel.setEmailID(object.getString("emailID"));
                        tutorModel.setLongitude(object.getString("longitude"));
                        tutorModel.setLatitude(object.getString("latitude"));
                        tutorModel.setCountryCode(object.getString("countryCode"));
                        tutorModel.setContactPhoneNo(object.getString("contactPhoneNo"));
                        tutorModel.setContactMobileNo(object.getString("contactMobileNo"));
                        tutorModel.setDistance(object.getString("distance"));
                        tutorModel.setDistanceUnit(object.getString("distanceUnit"));
                        tutorModel.setLocationID(object.getString("locationID"));
                        tutorModel.setLocationName(object.getString("locationName"));
                        tutorModel.setCoachingOffered(object.getString("coachingOffered"));
                        tutorModel.setSubjectOffered(object.getString("subjectOffered"));
                        tutorModel.setCityID(object.getString("cityID"));
                        tutorModel.setPhotoUrl(object.getString("photoUrl"));
                        tutorModel.setOverAllRateValue(object.getString("overAllRateValue"));
                        tutorModel.setOverAllMaxRateValue(object.getString("overAllMaxRateValue"));
                        tutorModel.setOverAllRateImgValue(object.getString("overAllRateImgValue"));
                        tutorModel.setReviewCount(object.getString("reviewCount"));
                        tutorModel.setMyAssociated(object.getBoolean("isMyAssociated"));
                        tutorModel.setAddToCompare(object.getBoolean("isAddToCompare"));
                        // The response is the bookmark list, so each item is marked bookmarked
                        // without reading a field.
                        tutorModel.setBookmarked(true);

                        tutorlistitme.add(tutorModel);

                    }

                    myBookMarkTutorAdapter.notifyDataSetChanged();

                    // Only a later page that returns items or a failed request clears loading, so
                    // an empty later page leaves loading true and paging stops until a pull to
                    // refresh resets it.
                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + tutorlistitme.size());
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);

                    } else {
                        // A fresh first page starts at the top.
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // The empty-state text appears only when no items are held at all. An empty
                    // later page keeps the items already shown.
                    if (tutorlistitme.size() == 0) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Tutor Bookmarked Yet");
                        frame_fab.setVisibility(View.GONE);
                    } else {
                        noeventfoundlayout.setVisibility(View.GONE);
                    }
                    myBookMarkTutorAdapter.notifyDataSetChanged();

                }


                // The button shows only when the server allows comparing and at least one tutor is
                // listed. The intro shake and 5 s timer run only for page 1, so loading later
                // pages does not restart them.
                if(AppData.showCompareTutorIcon){
                    if(tutorlistitme.size()==0){
                        frame_fab.setVisibility(View.GONE);
                    }else {
                        frame_fab.setVisibility(View.VISIBLE);
                        isScrolled = false;

                        if(current_page == 1) {
                            fabIconPosition = "left";
                            isFabClickable = true;
                            checkCompareCount();
                        }
                    }

                }else {
                    frame_fab.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * A timer whose only action is in onFinish, selected by Type. "left" resets to the resting
     * icon. "right" shakes the button, clears clickability and 1 s later sets position "right"
     * with a blinking icon. "right_stop" sets position "right" at once and sets the temporary
     * position 500 ms later. Other types do nothing, and onTick is empty, so the interval has no
     * effect.
     */
    public class MyCount extends CountDownTimer {

        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            Type = type;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type+"    Tab 1 Fragment "+fabIconPosition);
            if(Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                animation.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(animation);

            }else if (Type.equalsIgnoreCase("right")) {
                showFirstTime = false;
                isFabClickable = false;
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                animation.setFillAfter(true);
                frame_fab.startAnimation(animation);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        // The blinking image is loaded only while MybookmarkActivity's static flag
                        // reports it active.
                        if (MybookmarkActivity.isActiveMybookmarkActivity) {
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 1000);


            } else if ( Type.equalsIgnoreCase("right_stop")){
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                animation.setFillAfter(true);
                frame_fab.startAnimation(animation);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if(MybookmarkActivity.isActiveMybookmarkActivity) {
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 500);
            }
        }
    }


    /**
     * Every response, of either request type, hides both loaders first. Compare responses open the
     * compare screen, and all others are parsed as a bookmark page.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {

            if(requestType.equalsIgnoreCase(URL_Constant.GetCompareTutors)){
                boolean success = response.getBoolean("success");
                if(success){
                    JSONArray jsonArray = response.getJSONArray("data");
                    // An empty compare list shows the server's message instead. A response with
                    // success false does nothing.
                    if(jsonArray.length() > 0){
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 2);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                    }else {
                        String errorMessage = response.getString("message");
                        ToastMessage.showToast(mContext, errorMessage);
                    }
                }

            }else {
                // Turns the JSONObject back into text because parseData parses from a string.
                String searchResult = String.valueOf(response);
                parseData(searchResult);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rolls back only a failed bookmark page that was requested by scrolling. For example, a
     * failure of page 3 sets current_page to 2 and clears loading, so the next scroll to the end
     * requests page 3 again. A failed first load leaves loading false and current_page unchanged.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (requestType.equalsIgnoreCase(URL_Constant.GetMyBookmarks) && loading) {
            current_page = current_page - 1;
            loading = false;
        }
    }

    /**
     * Removes the row at position, ignoring data. Position must be a valid index into the list,
     * because nothing here catches an IndexOutOfBoundsException. Removing the last row shows the
     * empty state and hides the button.
     */
    @Override
    public void OnItemClickData(String data, int position) {
        tutorlistitme.remove(position);

        if (tutorlistitme.size() == 0) {
            noeventfoundlayout.setVisibility(View.VISIBLE);
            tv_no_result.setText("No Tutor Bookmarked Yet");
            frame_fab.setVisibility(View.GONE);
        } else {
            noeventfoundlayout.setVisibility(View.GONE);
        }
        myBookMarkTutorAdapter.notifyDataSetChanged();
    }


    /**
     * Sets the global compare flag from the count. A positive count shows the button and replays
     * the intro through checkCompareCount, which clears the showFirstTime just set. A negative
     * count only resets the scroll flag and the position.
     */
    @Override
    public void compareCount(int Value) {
        // 0 means nothing left to compare
        isScrolled = false;
        fabIconPosition = "left";
        if(Value == 0){

            frame_fab.setVisibility(View.GONE);
            AppData.showCompareTutorIcon = false;

        }else if(Value > 0){
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareTutorIcon = true;
            checkCompareCount();
        }
    }



    /**
     * Plays the intro on the button: shows it, runs a fast shake, sets the resting icon and starts
     * a fresh 5 s "right" timer. parseData for page 1, compareCount, setMenuVisibility and
     * onResume all use it.
     */
    private void checkCompareCount() {

        frame_fab.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        animation.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(animation);
        showFirstTime = false;
        if(counter != null){
            counter.cancel();
        }
        counter = new MyCount(5000, 1000, "right");
        counter.start();
        isScrolled = false;
    }

    /**
     * Treats menu visibility as the tab's visibility signal. Becoming visible starts an analytics
     * session and logs a Firebase page event, and becoming hidden writes the analytics record.
     * firstCheck is set only in onCreateView, so the button logic runs only after the views exist.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {

        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // we check that the fragment is becoming visible
            isVisible = true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeTutor, "", "", mContext);
            if (firstCheck) {
                if(tutorlistitme.size()==0){
                    frame_fab.setVisibility(View.GONE);
                }else {
                    if (AppData.showCompareTutorIcon) {
                        fabIconPosition = "left";
                        isFabClickable = true;
                        checkCompareCount();

                    }
                }
            }
        }else{
            isVisible = false;
            insertAnalyticRecord();
        }
    }


    /**
     * Replaces the progress handler, cancels the timer, applies a single-item change recorded in
     * AppData by another screen, then replays the button intro or hides the button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isVisible){
            setAnalyticData();
        }

        myDeviceModel = Build.MODEL;    // Device model
        Logger.e("myDeviceModel", myDeviceModel);
        // Drops pending progress posts. A running progress thread reads the handler field on each
        // step, so its later posts go to the new handler.
        handler.removeCallbacksAndMessages(null);
        handler = new Handler();
        if (counter != null) {
            counter.cancel();
        }

        if (AppData.refreshTutorData) {
            AppData.refreshTutorData = false;
            try {
                // AppData.tutorListPosition indexes this list. An out-of-range value is caught
                // below and leaves the list unchanged.
                tutorlistitme.get(AppData.tutorListPosition).setBookmarked(AppData.refreshBookmarkTutor);
                tutorlistitme.get(AppData.tutorListPosition).setMyAssociated(AppData.refreshMyTutor);
                tutorlistitme.get(AppData.tutorListPosition).setAddToCompare(AppData.refreshCompareTutor);
                myBookMarkTutorAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(AppData.showCompareTutorIcon){
            fabIconPosition = "left";
            AppData.isComeFromTutorCompare = false;
            isFabClickable = true;
            checkCompareCount();

        }else {
            fabIconPosition = "left";
                frame_fab.setVisibility(View.GONE);

        }

    }


    /**
     * Starts an analytics session by setting the in-time, app version and network. The network is
     * recorded as "WIFI", as the class from getNetworkClass for mobile, or as "NOT CONNECTED" for
     * any other type. The same AppAnalyticData object is reused for every session.
     */
    void setAnalyticData(){
        if(appAnalyticData!=null) {
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            String type = Utilities.getNetworkType(mContext);
            if(type.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            }else if(type.equalsIgnoreCase("MOBILE")){
                 type = Utilities.getNetworkClass(mContext);
                appAnalyticData.setNetwork(type);
            }else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }

            Logger.e("analytic\u00a0data bookmarktutor set ", "" + Utilities.getCurrentDataTime()+"");
        }
    }

    /**
     * Stamps the out-time and inserts the session through CRUD_AnalyticData. Hiding the tab clears
     * isVisible, so a later onPause does not insert the same session again.
     */
    private void insertAnalyticRecord() {
        if(appAnalyticData!=null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarktutor insert ", "" + Utilities.getCurrentDataTime()+"");
        }
    }


    /**
     * Records the session only while the tab is visible. onResume starts a new in-time for it.
     */
    @Override
    public void onPause() {

        super.onPause();
        if(isVisible){
            insertAnalyticRecord();
        }
    }
}

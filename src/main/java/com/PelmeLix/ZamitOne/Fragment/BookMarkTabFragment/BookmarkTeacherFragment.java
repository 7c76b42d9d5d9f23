/*
 * Shows the user's bookmarked teachers as a paged list loaded from the bookmarks endpoint, and
 * drives an animated compare button over it. globalsearchwithtype posts a page request, and
 * notifySuccess sends the reply to parseData, which fills teacherlistitme and refreshes the
 * adapter. Scroll and pull-to-refresh listeners move current_page and the loading flag, and
 * notifyError rolls them back. The compare button's look cycles between a "left" and a "right"
 * state through MyCount timers, with fabIconPosition and fabTempIconPosition as shared state. A
 * local broadcast receiver and onResume copy compare, association and bookmark flags into rows
 * changed on other screens, and visibility changes open and close an analytics time record.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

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
import com.PelmeLix.ZamitOne.Activity.OverAllTeacherRatingActivity;
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.MyBookMarkTeacherAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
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
 * The fragment is its own network callback (IResult) and receives row callbacks from the adapter:
 * row removal, compare count changes and rating taps.
 */
public class BookmarkTeacherFragment extends Fragment implements IResult, OnItemClick ,HideShowFabButton,EpisodeClick {

    Typeface roboto_regular, roboto_mediumbold, roboto_bold, roboto_light;
    Context mContext;
    /**
     * Filled on every scroll event and used only for the end-of-list test that triggers the next
     * page request.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * True while a next-page request is in flight, which stops the scroll listener from asking
     * again; parseData, notifyError and pull-to-refresh set it back to false.
     */
    public boolean loading = false;
    LinearLayoutManager mLayoutManager;
    RelativeLayout noeventfoundlayout,clickLayout;
    MyBookMarkTeacherAdapter myBookMarkTeacherAdapter;
    ArrayList<TeacherModel> teacherlistitme = new ArrayList<>();
    private boolean canVote;
    RecyclerView recyclerView;
    String myDeviceModel;
    ProgressBar progressBar;
    private int institueID;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * showloder lets the full-screen loader appear only on the first request of this instance,
     * since nothing shown sets it back to true; ispulltorefresh marks a request started by the
     * swipe gesture, so the reply can stop the refresh spinner.
     */
    boolean showloder = true, ispulltorefresh = false;
    TextView tv_no_result;
    Activity mactivity;
    private boolean isScrolled ;
    /**
     * Timestamps from SystemClock.elapsedRealtime used to debounce scroll-idle handling and taps
     * on the compare button.
     */
    float mLastClickTime,mLastClickTimeFirst;
    AppAnalyticData appAnalyticData;
    FrameLayout frame_fab;
    ImageView image_fabButton;
    /**
     * fabIconPosition is "left" while the compare button is in its resting state and becomes
     * "right" when a MyCount timer finishes. fabTempIconPosition becomes "right" only after a
     * "right_stop" timer, and the scroll-direction icons need both to be "right".
     */
    String fabTempIconPosition = "left";
    String fabIconPosition = "left";
    RelativeLayout mainsearchlayout;
    LoaderControl loaderControl;
    /**
     * The one live compare-button timer; each place that starts a new one cancels the old one
     * first, so two timers never race to change fabIconPosition.
     */
    MyCount counter;
    /**
     * One-based page number sent as pageNo; page 1 replaces the list and later pages append to it.
     */
    private int current_page = 1;
    /**
     * Shared between the progress thread, which steps it, and the UI runnables, which read it when
     * they run.
     */
    private int progressStatus = 0;
    float mScrollTimeFirst;
    boolean isCompareCalled,isNewData,showFirstTime,isFabClickable,firstCheck,isIdealStateForBlink,stopAnimOnScroll;
    private Handler handler = new Handler();
    /**
     * Row index saved by onEpisodeClick and read when the voting reply arrives, so it must be set
     * before getCheckTeacherVoting is called.
     */
    private int item_position;
    long nextvotetime;
    private boolean isVisible;

    public BookmarkTeacherFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds all views, wires the list, the paging and refresh listeners and the compare
        // button, registers the update receiver, and finally requests page 1.
        View rootView = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        mainsearchlayout = (RelativeLayout) rootView.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext,mainsearchlayout );
        mactivity = getActivity();
        firstCheck = true;
        appAnalyticData=new AppAnalyticData();
        // Clears the shared flag until the first reply says whether the compare button should
        // show.
        AppData.showCompareTeacherIcon=false;
        clickLayout = (RelativeLayout) rootView.findViewById(R.id.clickLayout);
        image_fabButton = (ImageView) rootView.findViewById(R.id.image_fabButton);
        frame_fab =(FrameLayout)rootView.findViewById(R.id.frame_fab);
        // Kept hidden until parseData learns from the server that comparison is available and the
        // list is not empty.
        frame_fab.setVisibility(View.GONE);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_school_list);
        noeventfoundlayout = (RelativeLayout) rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) rootView.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);

        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        // The fragment is passed in for the adapter's callbacks. It changes teacherlistitme in
        // place and then calls notifyDataSetChanged itself.
        myBookMarkTeacherAdapter = new MyBookMarkTeacherAdapter(mContext, getActivity(), teacherlistitme, this,this,this);
        recyclerView.setAdapter(myBookMarkTeacherAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Paging listener: asks for the next page once the last loaded row comes into view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The casts only work if the manager set on the list above is a
                // LinearLayoutManager.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    //To Escape multiple call
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        // The page is advanced before the request; notifyError steps it back if
                        // the request fails.
                        current_page++;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        // Pull-to-refresh resets everything to a fresh page-1 load: it stops the compare timer,
        // empties the list, releases any playing videos and clears recycled views before asking
        // again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener " , "" + fabIconPosition);
                    fabIconPosition = "left";
                    if (counter != null) {
                        counter.cancel();
                    }
                    ispulltorefresh=true;
                    // The list is emptied at once so the adapter shows no stale rows while page 1
                    // is loading; parseData would also clear it for page 1.
                    teacherlistitme.clear();
                    current_page = 1;
                    // Clearing loading before the request makes globalsearchwithtype take its
                    // page-1 path, with no small progress bar and no progress reset.
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    myBookMarkTeacherAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception ex) {

                }
            }
        });

        // Second listener that only drives the compare button's look while the user scrolls.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change ends the first-show case, so a later tap on the button
                // takes the normal path.
                showFirstTime = false;
                Constant.isScrolledStudent=true;
                // When a drag starts, the pending timer is cancelled. From the resting "left"
                // state, stopHandler starts a short timer that moves the button into its scrolling
                // look.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING","SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    if (counter != null) {
                        counter.cancel();
                    }
                    Logger.e("fabIconPosition" , "" + fabIconPosition);
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null) {
                            counter.cancel();
                        }
                    }else if (fabIconPosition.equalsIgnoreCase("left")) {
                        stopHandler();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // On idle, a 200 ms debounce keeps quick repeated idle events from reloading
                    // the icon. This debounce shares mLastClickTime with the click handler's 3
                    // second check.
                    isScrolled = false;

                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                        Logger.e("ButtonListener Time    ", "  return " );
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    isFabClickable = false;

                    // In the "right" state the animated blinking image is loaded with Glide;
                    // otherwise the static compare icon is restored.
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null) {
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   3=== >  ","Tab 1 Fragment " + fabIconPosition );
                        Glide.with(mContext)
                                .load(R.mipmap.v_blinking_compare)
                                .into(image_fabButton);
                    } else {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }

                    Logger.e("threadStopp SCROLL_STATE_IDLE","SCROLL_STATE_IDLE");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.e("threadStopp onScrolled","threadStop");
                // Handles at most one scroll event every 500 ms, so the icon is not reset on every
                // pixel of movement.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();

                // Both markers are "right" only after a "right_stop" timer and its delayed step
                // have finished, about 1 second after a drag that began in the "left" state. Then
                // the sign of dy picks between the two direction images.
                if (fabIconPosition.equalsIgnoreCase("right") && fabTempIconPosition.equalsIgnoreCase("right")) {
                    if (dy > 0) {
                        Logger.e("RecyclerView scrolled: ", "scroll up!");
                        image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                    } else if (dy < 0) {
                        Logger.e("RecyclerView scrolled: ", "scroll down!");
                        image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                    }
                } else {
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                }
            }
        });



        // Tap on the compare button. Outside the first-show case, a tap while the button is not
        // clickable shakes it back to its resting look, and a tap while it is clickable asks the
        // server for the compare list.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.isClickedStudent=true;
                if (showFirstTime) {
                    showFirstTime = false;
                    updateComapreIconView();
                } else {
                    isCompareCalled = false;

                    Logger.e("ButtonListener Time    ", "  return ");
                    // Taps less than 600 ms after the last accepted one are ignored.
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();

                    Glide.with(FacebookSdk.getApplicationContext())
                            .load(R.mipmap.v_blinking_compare)
                            .into(image_fabButton);

                    stopAnimOnScroll = true;
                    // Not clickable means a "right" timer finished or the button was just tapped.
                    // The tap restarts the 5 second idle timer, and only after 200 ms does
                    // isFabClickable become true, so the next tap can fetch. That tap cannot be
                    // this same tap, because the check below reads the flag before the delayed
                    // change.
                    if (!isFabClickable) {
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                        animation.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(animation);
                        fabIconPosition = "left";
                        
                        if (counter != null) {
                            counter.cancel();
                            
                        }
                        // After 5 seconds without another qualifying tap, the button drifts into
                        // the "right" look and stops being clickable again.
                        counter = new MyCount(5000, 1000, "right");
                        counter.start();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                isFabClickable = true;

                            }
                        }, 200);
                    }
                    if (isFabClickable) {
                        // The fetch is made only while the server has said comparison is
                        // available. A 2 second timer then returns the button to its idle look.
                        if (AppData.showCompareTeacherIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                            if (counter != null) {
                                counter.cancel();
                            }
                            counter = new MyCount(2000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;
                            getTutorCompareData();
                        }
                        // Reset in both cases, so each fetch needs a fresh wake-up tap.
                        isFabClickable = false;
                    }
                    // This check only decides whether mLastClickTime is moved forward, which also
                    // resets the 200 ms idle debounce in the scroll listener.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
            }
        });
        // Listens for row flag changes broadcast under the teacher action, and stays registered
        // until onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.teacherAction));

        // Loads page 1 again on every view creation; its response replaces the kept list.
        current_page = 1;
        loading = false;
        globalsearchwithtype();
        return rootView;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Requests the user's compare list with empty parameters through getUserRequest. notifySuccess
     * receives the reply tagged GetCompareTeachers and opens the compare screen if the list is not
     * empty.
     */
    private void getTutorCompareData() {
        Map<String, String> param=new HashMap<>();
        UploadDocumentTest mDocumentForm = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTeachers, param,
                BookmarkTeacherFragment.this, URL_Constant.GetCompareTeachers,ZamitSharedPref.getInstance(mContext).getToken());
        mDocumentForm.getUserRequest();
    }


    /**
     * Posts the teacher ID to ask whether the user may rate this teacher now; the reply is handled
     * in notifySuccess under CheckTeacherVoting.
     */
    private void getCheckTeacherVoting(int teacherID) {
        Map<String, String> param=new HashMap<>();
        param.put("TeacherID", teacherID + "");
        UploadDocumentTest mDocumentForm = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckTeacherVoting, param,
                this, URL_Constant.CheckTeacherVoting,ZamitSharedPref.getInstance(mContext).getToken());
        mDocumentForm.postUserRequest();
    }


    /**
     * Copies flag changes made elsewhere into matching rows. Every row whose teacher ID, as text,
     * equals removeItemId ignoring case gets the new value, and a missing boolean extra reads as
     * false, so its change is skipped. A bookmark removal only clears the row's flag; the row
     * stays in the list.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.teacherAction)) {
                String removeItemId = intent.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = intent.getBooleanExtra("isAddRemoveCompare",false);
                boolean isAddRemoveMySchool = intent.getBooleanExtra("isAddRemoveMySchool",false);
                boolean isAddRemoveBookmark = intent.getBooleanExtra("isAddRemoveBookmark",false);

                boolean isChangeInCompare = intent.getBooleanExtra("isChangeInCompare",false);
                boolean isChangeInMySchool = intent.getBooleanExtra("isChangeInMySchool",false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark",false);
                Logger.e("removeItemId  =======>",removeItemId);

                if(isChangeInCompare){
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < teacherlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherlistitme.get(i).getTeacherID()))) {
                                teacherlistitme.get(i).setAddToCompare(true);
                            }
                        }
                    }else {
                        for (int i = 0; i < teacherlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherlistitme.get(i).getTeacherID()))) {
                                teacherlistitme.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }

                if(isChangeInMySchool){
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < teacherlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherlistitme.get(i).getTeacherID()))) {
                                teacherlistitme.get(i).setMyAssociated(true);
                            }
                        }
                    }else {
                        for (int i = 0; i < teacherlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherlistitme.get(i).getTeacherID()))) {
                                teacherlistitme.get(i).setMyAssociated(false);
                            }
                        }
                    }
                }

                if(isChangeInBookmark){
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < teacherlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherlistitme.get(i).getTeacherID()))) {
                                teacherlistitme.get(i).setBookmarked(true);
                            }
                        }
                    }else {
                        for (int i = 0; i < teacherlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherlistitme.get(i).getTeacherID()))) {
                                teacherlistitme.get(i).setBookmarked(false);
                            }
                        }
                    }
                }

                // One full refresh after all three groups, so several flags can change in a single
                // broadcast.
                if (myBookMarkTeacherAdapter != null) {
                    myBookMarkTeacherAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Shows the button with the fast shake and the static icon. The 5 second idle timer is
     * restarted, and the button made clickable, only when no drag is in progress.
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        animation.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(animation);

        if (!isScrolled) {
            if (counter != null) {
                counter.cancel();
            }
            isFabClickable = true;
            showFirstTime=false;
            counter = new MyCount(5000, 1000, "right");
            counter.start();
        }
    }


    /**
     * Called when a drag starts in the resting state. It marks the scroll look as not ready and
     * starts a 500 ms "right_stop" timer that moves the button into the scrolling look.
     */
    private void stopHandler() {
        if (fabIconPosition.equalsIgnoreCase("left")) {
            fabTempIconPosition = "left";
            Logger.e("calledOnScrollFirst","threadStop");
            if (counter != null) {
                counter.cancel();
            }
            Logger.e("setUserVisibleHint   1=== >  ","Tab 1 Fragment " + fabIconPosition );
            counter = new MyCount(500, 500, "right_stop");
            counter.start();
        }
        stopAnimOnScroll = false;
    }

    /**
     * Requests the current page of teacher bookmarks with the stored location. A next-page load
     * shows the small bar, a first load shows the full loader at most once, and the compare button
     * is hidden until the reply decides.
     */
    public void globalsearchwithtype() {
        frame_fab.setVisibility(View.GONE);

        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            // Only a next-page load resets the counter. On other loads it may already be at 100,
            // and then the progress thread below ends at once.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }

        // Fills the small progress bar by 10 every 200 ms, so from 0 it reaches 100 in ten steps,
        // about 2 seconds, whatever the real request time. Updates go through the handler so the
        // view is only touched on the main thread.
        new Thread(new Runnable() {
            public void run() {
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
        }).start();

        try {
            Map<String, String> params = new HashMap<String, String>();
            // The server uses BookmarkType to return teacher bookmarks only; the location values
            // come from shared preferences as stored strings.
            params.put("BookmarkType", "Teacher");
            params.put("pageNo", String.valueOf(current_page));
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
            Logger.e("para", params.toString());
            UploadDocumentTest mDocumentForm = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, params, this,
                    ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true);
            mDocumentForm.postUserRequest();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Turns the bookmarks reply into rows. Page 1 replaces the list and later pages append to it,
     * then the empty state and the compare button are updated.
     */
    private void parseData(String argData1) {

        // The swipe spinner is stopped even when the reply cannot be parsed or reports failure.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            JSONObject mainJson = new JSONObject(argData1);
            // A failed response changes nothing else.
            if (mainJson.getBoolean("success")) {
                if (current_page == 1) {
                    teacherlistitme.clear();
                }

                // The server decides per reply whether comparison is offered. The value is stored
                // in the shared AppData flag that onResume, setUserVisibleHint and the click
                // handler read.
                AppData.showCompareTeacherIcon=mainJson.getBoolean("showCompareIcon");

                JSONArray jsonArray = mainJson.getJSONArray("data");
                Logger.e("array size is : ", "************" + jsonArray.length());
                if (jsonArray.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);
                    // Every listed field is required: a missing key throws, the catch below ends
                    // parsing, and the rows already added stay in the list without an adapter
                    // refresh.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        TeacherModel mserachlistitem = new TeacherModel();
                        mserachlistitem.setTeacherID(jsonObject.getInt("teacherID"));
                        mserachlistitem.setInstituteID(jsonObject.getInt("instituteID"));
                        mserachlistitem.setTeacherName(jsonObject.getString("teacherName"));
                        mserachlistitem.setInstituteName(jsonObject.getString("instituteName"));
                        mserachlistitem.setCityName(jsonObject.getString("cityName"));
                        mserachlistitem.setEmailID(jsonObject.getString("emailID"));
                        mserachlistitem.setLongitude(jsonObject.getString("longitude"));
                        mserachlistitem.setLatitude(jsonObject.getString("latitude"));
                        mserachlistitem.setCountryCode(jsonObject.getString("countryCode"));
                        mserachlistitem.setContactPhoneNo(jsonObject.getString("contactPhoneNo"));
                        mserachlistitem.setContactMobileNo(jsonObject.getString("contactMobileNo"));
                        mserachlistitem.setDistance(jsonObject.getString("distance"));
                        mserachlistitem.setDistanceUnit(jsonObject.getString("distanceUnit"));
                        mserachlistitem.setLocationID(jsonObject.getString("locationID"));
                        mserachlistitem.setLocationName(jsonObject.getString("locationName"));
                        mserachlistitem.setClassOffered(jsonObject.getString("classOffered"));
                        mserachlistitem.setSubjectOffered(jsonObject.getString("subjectOffered"));
                        mserachlistitem.setCityID(jsonObject.getString("cityID"));
                        mserachlistitem.setPhotoUrl(jsonObject.getString("photoUrl"));
                        mserachlistitem.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                        mserachlistitem.setOverAllMaxRateValue(jsonObject.getString("overAllMaxRateValue"));
                        mserachlistitem.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                        mserachlistitem.setReviewCount(jsonObject.getString("reviewCount"));
                        mserachlistitem.setMyAssociated(jsonObject.getBoolean("isMyAssociated"));
                        mserachlistitem.setAddToCompare(jsonObject.getBoolean("isAddToCompare"));
                        // Each row here comes from the bookmark list, so its bookmark flag is set
                        // true instead of being read from the reply.
                        mserachlistitem.setBookmarked(true);
                        teacherlistitme.add(mserachlistitem);
                    }

                    myBookMarkTeacherAdapter.notifyDataSetChanged();

                    // loading returns to false here after a non-empty later page, or in notifyError
                    // after a failed request. An empty later page leaves it true, so scrolling
                    // stops paging until a pull-to-refresh sets it false again.
                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + teacherlistitme.size());
                        loading = false;

                        // Sets loading false a second time one second later, even if something set
                        // it true in between.
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        loading = false;
                                    }
                                }, 1000);
                    } else {
                        // A fresh page 1 returns the view to the top.
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty reply shows the empty state only when no earlier page left rows, so
                    // an empty later page just ends the list.
                    if(teacherlistitme.size() == 0) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Teacher Bookmarked Yet");
                        frame_fab.setVisibility(View.GONE);
                    } else {
                        noeventfoundlayout.setVisibility(View.GONE);
                    }
                    myBookMarkTeacherAdapter.notifyDataSetChanged();
                }
                if (AppData.showCompareTeacherIcon){
                    if (teacherlistitme.size() == 0) {
                        frame_fab.setVisibility(View.GONE);
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        isScrolled = false;
                        // The compare animation cycle restarts only on page 1, so loading later
                        // pages does not reshake the button.
                        if (current_page == 1) {
                            fabIconPosition = "left";
                            isFabClickable = true;
                            checkCompareCount();
                        }
                    }
                }else{
                    frame_fab.setVisibility(View.GONE);
                }

            }

        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Shows the compare button with the fast shake and restarts the 5 second idle timer no matter
     * what the scroll state is; callers set isFabClickable before calling it.
     */
    private void checkCompareCount() {
                frame_fab.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
                animation.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(animation);

                showFirstTime = false;
                if (counter != null) {
                    counter.cancel();
                }
                counter = new MyCount(5000, 1000, "right");
                counter.start();
                isScrolled = false;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible=true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeTeacher,"","",mContext);
            // firstCheck is only ever set to true, in onCreateView, so this branch runs on every
            // visible hint once the view exists.
            if (firstCheck) {
                if (teacherlistitme.size() == 0) {
                    frame_fab.setVisibility(View.GONE);
                } else {
                    if (AppData.showCompareTeacherIcon){
                        fabIconPosition = "left";
                        isFabClickable = true;
                        checkCompareCount();
                    }
                }
            }
        }else{
            isVisible=false;
            insertAnalyticRecord();
        }
    }

    /**
     * Restores state after returning from another screen: it drops pending progress updates, stops
     * the compare timer, applies row changes left in AppData by a detail screen, and then shows or
     * hides the compare button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }
        myDeviceModel = Build.MODEL;
        Logger.e("myDeviceModel", myDeviceModel);
        // Removing pending callbacks drops queued progress-bar updates. The new Handler is the one
        // that later progress threads post to.
        handler.removeCallbacksAndMessages(null);
        handler = new Handler();
        if (counter != null) {
            counter.cancel();
        }
        // The refresh flag is read once and cleared before use. If teacherListPosition is out of
        // range, the catch skips the update.
        if (AppData.refreshTeacherData){
            AppData.refreshTeacherData=false;
            try{
                teacherlistitme.get(AppData.teacherListPosition).setBookmarked(AppData.refreshBookmarkTeacher);
                teacherlistitme.get(AppData.teacherListPosition).setMyAssociated(AppData.refreshMyTeacher);
                teacherlistitme.get(AppData.teacherListPosition).setAddToCompare(AppData.refreshCompareTeacher);
                myBookMarkTeacherAdapter.notifyDataSetChanged();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        if (AppData.showCompareTeacherIcon) {
            fabIconPosition = "left";
            AppData.isComeFromTeacherCompare = false;
            isFabClickable = true;
            checkCompareCount();
        }else{
            fabIconPosition = "left";
            frame_fab.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTeachers)) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        Intent detailIntent = new Intent(mContext, CompareNearByActivity.class);
                        // Tab index 4 is passed as sent; the compare screen decides what it means.
                        detailIntent.putExtra("TabValue",4);
                        startActivity(detailIntent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                    }else{
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext,message);
                    }
                }
                return;
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.CheckTeacherVoting)) {
                try {
                    if (response.getBoolean("success")) {
                        if (response.has("canVote")) {
                            canVote = response.getBoolean("canVote");
                            nextvotetime = response.getLong("nextVoteTime");

                            if (canVote) {
                                Intent detailIntent = new Intent(getContext(), OverAllTeacherRatingActivity.class);
                                // The teacher ID is sent under the "instituteID" key, taken from
                                // the row saved by onEpisodeClick.
                                detailIntent.putExtra("instituteID", teacherlistitme.get(item_position).getTeacherID());
                                getContext().startActivity(detailIntent);
                                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            } else {
                                MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                            }
                        }

                    }
                } catch (Exception ex) {

                }
                return;
            }

             // The reply is turned back into text and parsed again inside parseData.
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
        if (requestType.equalsIgnoreCase(URL_Constant.GetMyBookmarks) && loading) {
            current_page = current_page - 1;
            loading = false;
        }
    }

    @Override
    public void OnItemClickData(String data, int position) {
        teacherlistitme.remove(position);
        if(teacherlistitme.size() == 0) {
            noeventfoundlayout.setVisibility(View.VISIBLE);
            tv_no_result.setText("No Teacher Bookmarked Yet");
            frame_fab.setVisibility(View.GONE);
        } else {
            noeventfoundlayout.setVisibility(View.GONE);
        }
        myBookMarkTeacherAdapter.notifyDataSetChanged();
    }

    @Override
    public void compareCount(int count) {
        isScrolled = false;
        fabIconPosition = "left";
        if(count == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareTeacherIcon=false;
        } else if( count > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareTeacherIcon=true;
            checkCompareCount();
        }
    }

    @Override
    public void onEpisodeClick(int position) {
        item_position =position;
        institueID=teacherlistitme.get(position).getTeacherID();
        getCheckTeacherVoting(institueID);
    }


    /**
     * Opens an analytics time record for this page. In-time, app version and network type are set
     * here, and insertAnalyticRecord later adds the out-time. The network is "WIFI", the mobile
     * network class, or "NOT CONNECTED" for any other type.
     */
    void setAnalyticData(){
        if (appAnalyticData!=null){
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeTeacher);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkType= Utilities.getNetworkType(mContext);
            if (networkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            }else{
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data bookmarkTeacher set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and writes the record to the local analytics table. It is called when
     * the page is hidden or paused while visible.
     */
    private void insertAnalyticRecord(){
        if (appAnalyticData!=null){
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarkTeacher inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * One-shot timer whose only work is in onFinish; Type picks which state change it applies to
     * the compare button when it expires.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type) {
            super(millisInFuture, countDownInterval);
            this.Type = Type;
        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  " , Type +  "    Tab 1 Fragment " + fabIconPosition );
            // "left" returns the button to its resting look with the normal shake.
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                animation.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(animation);
            } else if (Type.equalsIgnoreCase("right")) {
                showFirstTime = false;
                isFabClickable = false;
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                animation.setFillAfter(true);
                frame_fab.startAnimation(animation);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 " , "" + fabIconPosition);
                        if (MybookmarkActivity.isActiveMybookmarkActivity)
                            Glide.with(FacebookSdk.getApplicationContext())
                                    .load(R.mipmap.v_blinking_compare)
                                    .into(image_fabButton);
                    }
                }, 1000);
            } else if (Type.equalsIgnoreCase("right_stop")) {
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;
                    Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                    animation.setFillAfter(true);
                    frame_fab.startAnimation(animation);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 " , "" + fabIconPosition);
                        if (MybookmarkActivity.isActiveMybookmarkActivity)
                            Glide.with(FacebookSdk.getApplicationContext())
                                    .load(R.mipmap.v_blinking_compare)
                                    .into(image_fabButton);
                    }
                }, 500);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }
}

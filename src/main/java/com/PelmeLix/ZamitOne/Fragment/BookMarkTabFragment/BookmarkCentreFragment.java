/*
 * Shows the user's bookmarked centres as a paged list in a RecyclerView. globalsearchwithtype
 * posts a GetMyBookmarks request for current_page, and notifySuccess hands the reply to parseData,
 * which appends CentreModel rows to centrelistitme, a list the adapter holds as well. Scrolling to
 * the end loads the next page, and pull-to-refresh clears the list and starts again at page 1. A
 * compare floating button appears only when the server's showCompareIcon flag is set and rows
 * exist; MyCount timers move its icon state in fabIconPosition between "left" and "right". A local
 * broadcast receiver keeps row flags in step with changes made elsewhere, and visibility changes
 * record analytic in and out times.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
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
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.MyBookMarkCentreAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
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
 * Fragment to show the bookmarked centre list.
 */
public class BookmarkCentreFragment extends Fragment implements IResult, OnItemClick, HideShowFabButton {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * True while a later page is pending. It also makes globalsearchwithtype show the small
     * progress bar instead of the full-screen loader, and notifyError reads it to decide whether
     * to roll current_page back.
     */
    public boolean loading = false;
    RelativeLayout mainsearchlayout;
    RelativeLayout noeventfoundlayout;
    SwipeRefreshLayout swipeRefreshLayout;
    Typeface roboto_regular;
    Typeface roboto_mediumbold;
    /**
     * Shared by reference with myBookMarkCentreAdapter, so every change here must be followed by
     * notifyDataSetChanged before the rows on screen reflect it.
     */
    ArrayList<CentreModel> centrelistitme = new ArrayList<>();
    Context mContext;
    /**
     * Lets only the first non-paging request start the full-screen loader; nothing in this class
     * sets it back to true.
     */
    boolean showloder = true;
    LoaderControl loaderControl;
    MyBookMarkCentreAdapter myBookMarkCentreAdapter;

    boolean firstCheck;
    boolean ispulltorefresh = false;

    RelativeLayout clickLayout;
    ImageView image_fabButton;
    FrameLayout frame_fab;

    TextView tv_no_result;
    /**
     * At most one timer is live: every place that creates a MyCount first cancels the previous
     * one.
     */
    MyCount counter;
    /**
     * Becomes "right" only after a right_stop timer has finished; onScrolled needs both this and
     * fabIconPosition at "right" before it shows the directional compare icons.
     */
    String fabTempIconPosition = "left";
    /**
     * "left" means the static compare icon is showing and a tap may arm or use the button; "right"
     * means the idle timer has fired and the blinking icon is (or is about to be) shown.
     */
    String fabIconPosition = "left";
    Typeface roboto_light;
    private int visibleItemCount;
    private int pastVisiblesItems;
    private int totalItemCount;
    LinearLayoutManager mLayoutManager;
    /**
     * Page requested next; starts at 1, rises by one per load-more, and falls back by one when a
     * later page fails.
     */
    private int current_page = 1;
    /**
     * Written by the progress thread and read by the posted UI runnables; globalsearchwithtype
     * resets it to 0 only for load-more requests.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    AppAnalyticData appAnalyticData;
    boolean isCompareCalled;

    boolean isIdealStateForBlink;
    private boolean isScrolled;
    boolean stopAnimOnScroll;
    private boolean isVisible;
    boolean isNewData;

    boolean isFabClickable;
    boolean showFirstTime;
    /**
     * The timestamps below hold SystemClock.elapsedRealtime values used for tap and scroll
     * debouncing; mLastClickTime is shared by the idle-scroll and click handlers.
     */
    float mLastClickTime;
    float mLastClickTimeFirst;
    float mScrollTimeFirst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the views, wires the list, scroll, refresh and click listeners, registers the
        // update receiver and then requests page 1, so any reply arrives only after the views
        // below exist.
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        firstCheck = true;
        appAnalyticData = new AppAnalyticData();
        // Hides compare for now; parseData sets the flag from the first successful reply.
        AppData.showCompareCentreIcon = false;

        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        clickLayout = (RelativeLayout) view.findViewById(R.id.clickLayout);
        image_fabButton = (ImageView) view.findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) view.findViewById(R.id.frame_fab);
        // Kept hidden until parseData or a later visibility change decides the button should show.
        frame_fab.setVisibility(View.GONE);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        noeventfoundlayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // The adapter receives centrelistitme itself, not a copy made here, and this fragment
        // twice as a callback target.
        myBookMarkCentreAdapter = new MyBookMarkCentreAdapter(mContext, getActivity(), centrelistitme, this, this);
        recyclerView.setAdapter(myBookMarkCentreAdapter);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerAdapter, int newState) {
                super.onScrollStateChanged(recyclerAdapter, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the last visible position reaches the item count, the next page is
                // requested. Example: 4 rows on screen starting at position 6 of 10 gives 4 + 6 >=
                // 10, so page 2 is fetched. loading blocks repeat requests until parseData clears
                // it after a non-empty later page, or notifyError after a failed request. An empty
                // page leaves it set, so only pull-to-refresh requests pages again.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page++;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {

                            // Hides the button while the list reloads; parseData shows it again if
                            // the new data allows.
                            frame_fab.setVisibility(View.INVISIBLE);
                            Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                            fabIconPosition = "left";
                            // Stops any pending icon timer so it cannot fire against the list
                            // being rebuilt.
                            if (counter != null)
                                counter.cancel();
                            ispulltorefresh = true;
                            // Emptying the list and resetting current_page and loading makes the
                            // reply count as page 1, so parseData scrolls to the top and re-arms
                            // the button.
                            centrelistitme.clear();
                            current_page = 1;
                            loading = false;
                            // The spinner is turned off when the response or the error
                            // arrives.
                            swipeRefreshLayout.setRefreshing(true);
                            // Stops video playing in rows before those rows are dropped.
                            JZVideoPlayer.releaseAllVideos();
                            // Clears cached row views so none built for the old data is reused for
                            // the new rows.
                            recyclerView.getRecycledViewPool().clear();
                            myBookMarkCentreAdapter.notifyDataSetChanged();
                            globalsearchwithtype();
                        } catch (Exception ignored) {
                        }
                    }
                });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change clears showFirstTime, so the next tap takes the normal
                // click path instead of updateComapreIconView.
                showFirstTime = false;
                Constant.isScrolledStudent = true;

                // Dragging cancels the pending timer; with the icon at "left", stopHandler
                // schedules a 500 ms right_stop timer that switches the icon to its scroll state.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    if (counter != null)
                        counter.cancel();
                    Logger.e("fabIconPosition", "" + fabIconPosition);
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null)
                            counter.cancel();
                    } else if (fabIconPosition.equalsIgnoreCase("left")) {
                        stopHandler();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;
                    // Idle events within 200 ms of the last recorded time are ignored. Example: a
                    // tap records mLastClickTime at t, and an idle event at t+150 ms returns here
                    // without touching the icon.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");

                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    isFabClickable = false;
                    // After idling, a "right" state reloads the blinking animation through Glide,
                    // and any other state falls back to the static compare icon.
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null)
                            counter.cancel();
                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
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
                {
                    Logger.e("threadStopp onScrolled", "threadStop");
                    // Throttles icon updates to one per 500 ms. Example: after an update at t,
                    // scroll callbacks at t+100 and t+400 return here, and one at t+520 runs.
                    if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                        return;
                    }

                    mScrollTimeFirst = SystemClock.elapsedRealtime();

                    // A positive dy means content moved up as the finger scrolls down; dy of 0
                    // changes nothing in this branch.
                    if (fabIconPosition.equalsIgnoreCase("right") && fabTempIconPosition.equalsIgnoreCase("right")) {
                        //Update the icon
                        if (dy > 0) //check for scroll down
                        {
                            Logger.e("RecyclerView scrolled: ", "scroll up!");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                        } else if (dy < 0) //check for scroll UP
                        {
                            Logger.e("RecyclerView scrolled: ", "scroll down!");
                            image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                        }
                    } else {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }
                }
            }
        });
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sets a shared flag in Constant; this fragment never reads it back.
                Constant.isClickedStudent = true;

                // One tap right after compareCount would only replay the shake animation and
                // restart the timer, without opening compare.
                if (showFirstTime) {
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
                stopAnimOnScroll = true;
                // Once the 5 s "right" timer has disarmed the button, a tap shakes it back to the
                // static icon and restarts the timer. isFabClickable turns true 200 ms later, so
                // this tap never reaches the compare request below. Example: tap at 0 arms at 200
                // ms, and a second tap at 700 ms passes the 600 ms check and calls
                // getCentreCompareData.
                if (!isFabClickable) {
                    Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", "" + fabIconPosition + "   ===  " + isCompareCalled);

                    Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                    animation.setFillAfter(true);
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    frame_fab.startAnimation(animation);
                    fabIconPosition = "left";
                    if (counter != null)
                        counter.cancel();
                    counter = new MyCount(5000, 1000, "right");
                    counter.start();

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            isFabClickable = true;
                        }
                    }, 200);
                }

                if (isFabClickable) {
                    // The compare request goes out only while the server flag allows it.
                    // isFabClickable is cleared either way, so each request needs the button to be
                    // armed again.
                    if (AppData.showCompareCentreIcon) {
                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", "" + fabIconPosition + "   ===  " + isCompareCalled);
                        if (counter != null)
                            counter.cancel();
                        counter = new MyCount(2000, 1000, "right");
                        counter.start();
                        isCompareCalled = true;
                        getCentreCompareData();
                    }
                    isFabClickable = false;
                }

                // Refreshes mLastClickTime at most once every 3 s; nothing after this check
                // depends on it, but the idle-scroll handler's 200 ms debounce reads the same
                // field.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));

                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            }
        });
        // Registered against mContext here and unregistered in onDestroy, not when the view is
        // destroyed.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.centreAction));
        // Loads page 1 again on every view creation, starting from an empty list.
        centrelistitme.clear();
        current_page = 1;
        loading = false;
        globalsearchwithtype();
        return view;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Updates rows in place; it never adds or removes them. Each isChangeIn* flag says whether to
     * touch that attribute, and the matching isAddRemove* flag gives the new value. Rows match
     * when their numeric centre ID, converted to text, equals removeItemId ignoring case. Example:
     * removeItemId "42" with isChangeInBookmark true and isAddRemoveBookmark false sets bookmarked
     * false on centre 42, but the row stays listed.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SendBroadCastForUpdate.centreAction)) {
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
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setAddToCompare(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }

                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setMyAssociated(false);
                            }
                        }
                    }
                }
                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setBookmarked(false);
                            }
                        }
                    }
                }

                // One refresh after all three attributes have been applied.
                if (myBookMarkCentreAdapter != null) {
                    myBookMarkCentreAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * This method will call the API to call GetCompareCentres list
     * The page force user to CompareNearByActivity if item list size is greater than 0
     */
    private void getCentreCompareData() {
        // The request carries no parameters; its reply reaches notifySuccess under the
        // GetCompareCentres request type and is handled there rather than in parseData.
        HashMap<String, String> localMap = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCentres, localMap, this, URL_Constant.GetCompareCentres, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * Shows the button with a fast shake and the static icon; only when no drag is under way does
     * it arm the button and start the 5 s timer that turns it "right".
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        animation.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(animation);

        if (!isScrolled) {
            if (counter != null)
                counter.cancel();
            isFabClickable = true;
            showFirstTime = false;
            counter = new MyCount(5000, 1000, "right");
            counter.start();
        }
    }

    /**
     * Called when a drag starts with the icon at "left". The 500 ms right_stop timer sets
     * fabIconPosition to "right" when it finishes and fabTempIconPosition 500 ms after that,
     * enabling the directional icons in onScrolled.
     */
    private void stopHandler() {
        if (fabIconPosition.equalsIgnoreCase("left")) {
            fabTempIconPosition = "left";

            Logger.e("calledOnScrollFirst", "threadStop");
            if (counter != null)
                counter.cancel();


            Logger.e("setUserVisibleHint   1=== >  ", "Tab 1 Fragment " + fabIconPosition);
            counter = new MyCount(500, 500, "right_stop");
            counter.start();

        }

        // Cleared even when the icon was not at "left", so any drag start resets it.
        stopAnimOnScroll = false;
    }

    /**
     * Requests the current page of bookmarked centres. The button stays hidden until the reply is
     * parsed, and the loader chosen depends on whether this is a load-more request.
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

        // Steps progressStatus by 10 every 200 ms until it reaches 100, which takes 10 steps and
        // about 2 s after a reset. Each value is posted through handler so setProgress runs on the
        // thread that owns handler, not on this worker. If progressStatus is already 100 from an
        // earlier run, the loop does not execute.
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
                        // Sleep for 200 milliseconds.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        try {
            Map<String, String> params = new HashMap<String, String>();
            // Centres are asked for one page at a time; page number and the stored user
            // coordinates are sent as strings.
            params.put("BookmarkType", "Centres");
            params.put("pageNo", String.valueOf(current_page));
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());


            Logger.e("para", params.toString());
            // This fragment receives the reply as the IResult; notifySuccess routes every request
            // type other than GetCompareCentres to parseData.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, params, BookmarkCentreFragment.this,
                    ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true).postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseData(final String jsonResponce) {

        // Stops the refresh spinner before parsing, so it ends even if the JSON below throws.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            JSONObject response = new JSONObject(jsonResponce);
            // When success is false, nothing in the list, layouts or button changes.
            boolean isSuccess = response.getBoolean("success");
            if (isSuccess) {
                // Stored globally; the click listener, onResume and setMenuVisibility read it to
                // decide whether compare is offered.
                AppData.showCompareCentreIcon = response.getBoolean("showCompareIcon");
                JSONArray schoolArray = response.getJSONArray("data");

                Logger.e("array size is : ", "************" + schoolArray.length());
                if (schoolArray.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);

                    // Any missing or mistyped key throws out to the catch; rows added before it
                    // stay in the list, but no notifyDataSetChanged runs.
                    for (int i = 0; i < schoolArray.length(); i++) {
                        JSONObject schoolObject = schoolArray.getJSONObject(i);
                        CentreModel mClass = new CentreModel();
                        mClass.setCentreID(schoolObject.getInt("centreID"));
                        mClass.setCentreName(schoolObject.getString("centreName"));
                        mClass.setCityName(schoolObject.getString("cityName"));
                        mClass.setEmailID(schoolObject.getString("emailID"));
                        mClass.setLongitude(schoolObject.getString("longitude"));
                        mClass.setLatitude(schoolObject.getString("latitude"));
                        mClass.setCountryCode(schoolObject.getString("countryCode"));
                        mClass.setContactPhoneNo(schoolObject.getString("contactPhoneNo"));
                        mClass.setContactMobileNo(schoolObject.getString("contactMobileNo"));
                        mClass.setDistance(schoolObject.getString("distance"));
                        mClass.setDistanceUnit(schoolObject.getString("distanceUnit"));
                        mClass.setLocationID(schoolObject.getString("locationID"));
                        mClass.setLocationName(schoolObject.getString("locationName"));
                        mClass.setCoachingOffered(schoolObject.getString("coachingOffered"));
                        mClass.setCityID(schoolObject.getString("cityID"));
                        mClass.setPhotoUrl(schoolObject.getString("photoUrl"));


                        mClass.setOverAllRateValue(schoolObject.getString("overAllRateValue"));
                        mClass.setOverAllMaxRateValue(schoolObject.getString("overAllMaxRateValue"));
                        mClass.setOverAllRateImgValue(schoolObject.getString("overAllRateImgValue"));

                        mClass.setReviewCount(schoolObject.getString("reviewCount"));
                        mClass.setMyAssociated(schoolObject.getBoolean("isMyAssociated"));
                        mClass.setAddToCompare(schoolObject.getBoolean("isAddToCompare"));
                        mClass.setSubjectOffered(schoolObject.getString("subjectOffered"));

                        // Every row came from the bookmark request, so each one is marked
                        // bookmarked regardless of the reply.
                        mClass.setBookmarked(true);
                        centrelistitme.add(mClass);
                    }

                    myBookMarkCentreAdapter.notifyDataSetChanged();
                    // Later pages clear loading to allow the next load-more and clear it again
                    // after 1 s. Page 1 leaves loading unchanged and jumps back to the top.
                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + centrelistitme.size());
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty reply shows the "none yet" message only when the list is also
                    // empty. Example: an empty page 3 after 20 rows keeps those rows and hides the
                    // message.
                    if (centrelistitme.size() == 0) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Centre Bookmarked Yet");
                        frame_fab.setVisibility(View.GONE);
                    } else {
                        noeventfoundlayout.setVisibility(View.GONE);
                    }
                    myBookMarkCentreAdapter.notifyDataSetChanged();

                }
                // The button shows only when the flag is set and at least one row exists; on page
                // 1 it is also armed and its 5 s timer restarted.
                if (AppData.showCompareCentreIcon) {
                    if (centrelistitme.size() == 0) {
                        frame_fab.setVisibility(View.GONE);
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        isScrolled = false;
                        if (current_page == 1) {
                            fabIconPosition = "left";
                            isFabClickable = true;
                            checkCompareCount();
                        }
                    }
                } else {
                    frame_fab.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.e("Exception", "" + e);
            e.printStackTrace();
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            isVisible = true;
            setAnalyticData();

            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeCentres, "", "", mContext);
            // With rows present and compare allowed, the button is re-armed each time the tab
            // becomes visible.
            if (firstCheck) {
                if (centrelistitme.size() == 0) {
                    frame_fab.setVisibility(View.GONE);
                } else {
                    if (AppData.showCompareCentreIcon) {
                        fabIconPosition = "left";
                        isFabClickable = true;
                        checkCompareCount();
                    }
                }

            }
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isVisible) {
            setAnalyticData();

        }
        if (counter != null)
            counter.cancel();

        // Applies flag changes made elsewhere to the row at AppData.centreListPosition. An index
        // outside the list throws and is caught, leaving the rows unchanged.
        if (AppData.refreshCenterData) {
            AppData.refreshCenterData = false;
            try {
                centrelistitme.get(AppData.centreListPosition).setBookmarked(AppData.refreshBookmark);
                centrelistitme.get(AppData.centreListPosition).setMyAssociated(AppData.refreshMyCentre);
                centrelistitme.get(AppData.centreListPosition).setAddToCompare(AppData.refreshCompare);
                myBookMarkCentreAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        // Each resume re-arms and restarts the button animation when compare is allowed, and hides
        // the button otherwise.
        if (AppData.showCompareCentreIcon) {
            fabIconPosition = "left";
            AppData.isComeFromCentreCompare = false;
            isFabClickable = true;
            checkCompareCount();
        } else {
            fabIconPosition = "left";
            frame_fab.setVisibility(View.GONE);
        }

    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both loaders are hidden for every reply, including the compare reply.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {

            // A compare reply with rows opens CompareNearByActivity on tab value 1 with a bottom
            // slide transition; an empty list shows the server's message instead. A false success
            // flag does nothing.
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareCentres)) {
                boolean isSuccess = response.getBoolean("success");
                if (isSuccess) {
                    JSONArray schoolArray = response.getJSONArray("data");
                    if (schoolArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 1);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                    } else {
                        String successData = response.getString("message");
                        ToastMessage.showToast(mContext, successData);
                    }
                }
            } else {
                parseData(String.valueOf(response));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Hides the loaders and stops the refresh spinner. A failed later page is rolled back and
        // loading cleared, so the same page can be requested again.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // Example: if page 3 fails while loading, current_page returns to 2 and loading is
        // cleared, so the next scroll to the end asks for page 3 again.
        if (requestType.equalsIgnoreCase(URL_Constant.GetMyBookmarks) && loading) {
            current_page = current_page - 1;
            loading = false;
        }
    }

    @Override
    public void OnItemClickData(String tag, int position) {
        centrelistitme.remove(position);
        if (centrelistitme.size() == 0) {
            noeventfoundlayout.setVisibility(View.VISIBLE);
            tv_no_result.setText("No Centre Bookmarked Yet");
            frame_fab.setVisibility(View.GONE);
        } else {
            noeventfoundlayout.setVisibility(View.GONE);
        }

        myBookMarkCentreAdapter.notifyDataSetChanged();
    }

    @Override
    public void compareCount(int size) {

        isScrolled = false;

        fabIconPosition = "left";
        if (size == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareCentreIcon = false;
        } else if (size > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareCentreIcon = true;
            checkCompareCount();
        }
    }

    /**
     * Shows the button with a fast shake and the static icon, then restarts the 5 s timer whose
     * "right" finish disarms the button and switches to the blinking icon.
     */
    private void checkCompareCount() {
        frame_fab.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        animation.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(animation);
        showFirstTime = false;
        if (counter != null)
            counter.cancel();
        counter = new MyCount(5000, 1000, "right");
        counter.start();
        isScrolled = false;
    }

    /**
     * Countdown whose only work is in onFinish, because onTick is empty; Type chooses what the
     * finish does to the button. Example: checkCompareCount at 0 s finishes at 5 s and sets the
     * icon "right" at 6 s.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            this.Type = type;
        }

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            // Acts as callback to the ui thread

            Logger.e("setUserVisibleHint   8=== >  ", "" + Type + "    Tab 1 Fragment " + fabIconPosition);
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                animation.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(animation);
            } else if (Type.equalsIgnoreCase("right")) {
                // Disarms the button, so the next tap takes the re-arm path in the click listener
                // instead of requesting compare.
                showFirstTime = false;
                isFabClickable = false;
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                animation.setFillAfter(true);
                frame_fab.startAnimation(animation);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        // The blinking image loads only while the bookmark activity reports itself
                        // active; Glide is given the application context, so the load is not tied
                        // to this fragment's lifecycle.
                        if (MybookmarkActivity.isActiveMybookmarkActivity) {
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 1000);
            } else if (Type.equalsIgnoreCase("right_stop")) {
                // Sets the state to "right" at once; fabTempIconPosition follows 500 ms later, and
                // only then does onScrolled show the directional icons.
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                animation.setFillAfter(true);
                frame_fab.startAnimation(animation);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (MybookmarkActivity.isActiveMybookmarkActivity) {
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the out time only while this tab is the visible one, so a hidden tab does not
        // record a visit on pause.
        if (isVisible)
            insertAnalyticRecord();
    }

    //analytic data method
    void setAnalyticData() {
        // Fills in module, page type, in time, app version and network. Wi-Fi is stored as "WIFI",
        // mobile data as the class Utilities reports, and anything else as "NOT CONNECTED".
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeCentres);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkType = Utilities.getNetworkType(mContext);
            if (networkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data bookmarkCenre set ", "" + Utilities.getCurrentDataTime());
        }
    }

    private void insertAnalyticRecord() {
        // Stamps the out time on the same appAnalyticData object whose in time setAnalyticData
        // set, then inserts it through CRUD_AnalyticData.
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData cd = new CRUD_AnalyticData(mContext);
            cd.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarkCenre inserted ", "" + Utilities.getCurrentDataTime());
        }
    }
}

/*
 * Shows the user's bookmarked schools as a paged list loaded from the server, with a compare
 * button floating over it. globalsearchwithtype sends one page request. The reply comes back
 * through notifySuccess or notifyError, which route it by request type, and parseData appends the
 * rows to mSchoolListItem, a list the adapter shares. The compare button's state lives in
 * fabIconPosition and a set of flags, and MyCount timers, scroll events and taps move it between
 * states. A local broadcast and static AppData fields keep each row's bookmark, compare and
 * my-school flags in step with other screens, and visibility changes record analytic in and out
 * times.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

import android.app.Activity;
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
import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.MyBookMarkSchoolAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter is given this fragment as its callback target, so row actions come back through
 * OnItemClickData, compareCount and onEpisodeClick, while network replies arrive through
 * notifySuccess and notifyError.
 */
public class BookmarkSchoolFragment extends Fragment implements IResult, OnItemClick, HideShowFabButton, EpisodeClick {


    Typeface roboto_regular, roboto_mediumbold, roboto_bold, roboto_light;
    Context mContext;
    RelativeLayout mainsearchlayout;
    MyBookMarkSchoolAdapter schoollistingadapter;
    /**
     * True while a request for a page after the first is running. It also makes
     * globalsearchwithtype show the small progress bar instead of the full loader.
     */
    public boolean loading = false;
    /**
     * The adapter holds this same list object, so every change to it here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    ArrayList<School> mSchoolListItem = new ArrayList<School>();
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_no_result;
    ProgressBar progressBar;
    private int totalItemCount;
    /**
     * Starts at 1. The scroll listener raises it before each page request, and notifyError lowers
     * it again when that request fails.
     */
    private int current_page = 1;
    private int visibleItemCount;
    private int pastVisiblesItems;
    RelativeLayout noeventfoundlayout;
    /**
     * The full-screen loader is shown only for the first request that does not page. After that
     * this flag stays false, so a pull-to-refresh relies on the swipe spinner alone.
     */
    boolean showloder = true;
    RecyclerView recyclerView;
    LoaderControl loaderControl;
    /**
     * Written by the background progress thread and read by the runnables it posts to the main
     * thread. Only a paging request resets it to 0.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    AppAnalyticData appAnalyticData;
    /**
     * Set by onRefresh and cleared by parseData or notifyError, whichever runs first, and both of
     * those stop the swipe spinner.
     */
    boolean ispulltorefresh = false;
    LinearLayoutManager mLayoutManager;
    /**
     * Mirrors the last setMenuVisibility call, so onResume and onPause record analytics only while
     * this tab is the one shown.
     */
    private boolean isVisible;
    /**
     * isFabClickable decides whether a tap asks for compare data or only shakes the button.
     * showFirstTime makes the first tap after compareCount just replay the show animation.
     */
    boolean isFabClickable, firstCheck, isNewData, showFirstTime;
    boolean isIdealStateForBlink;
    /**
     * Becomes "right" only in the delayed runnable of a "right_stop" timer. onScrolled shows the
     * arrow icons only when this value and fabIconPosition are both "right".
     */
    String fabTempIconPosition = "left";
    /**
     * "left" means the button shows the plain compare icon. A finished "right" or "right_stop"
     * timer sets it to "right", and the blinking image is loaded only while MybookmarkActivity is
     * active.
     */
    String fabIconPosition = "left";
    FrameLayout frame_fab;
    RelativeLayout clickLayout;
    ImageView image_fabButton;
    private boolean canVote;
    /**
     * onEpisodeClick stores the row index here, and the CheckSchoolVoting reply reads it back to
     * find the school to rate.
     */
    private int item_position, institueID;
    long nextvotetime;

    /**
     * mLastClickTime is shared by the 200 ms idle-scroll gate and the 3000 ms check in the click
     * handler. mLastClickTimeFirst gates taps to one every 600 ms, and mScrollTimeFirst limits
     * icon changes to one every 500 ms of scrolling.
     */
    float mLastClickTime, mLastClickTimeFirst, mScrollTimeFirst;
    /**
     * At most one timer is kept. Every path that starts a new MyCount cancels the old one first,
     * so only the latest countdown can change the icon.
     */
    MyCount counter;
    boolean isCompareCalled;
    boolean stopAnimOnScroll;
    private boolean isScrolled;
    Activity mactivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list layout is shared with other screens. The button, loader, empty-state and
        // recycler views are all looked up in it by id.
        final View rootView = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        mactivity = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        mainsearchlayout = (RelativeLayout) rootView.findViewById(R.id.mainsearchlayout);
        // The full-screen loader is attached to mainsearchlayout. globalsearchwithtype starts it
        // and the network callbacks stop it.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        firstCheck = true;
        appAnalyticData = new AppAnalyticData();


        // Resets the static flag so the compare button stays hidden until a bookmarks reply sets
        // it again from showCompareIcon.
        AppData.showCompareSchoolIcon = false;

        clickLayout = rootView.findViewById(R.id.clickLayout);
        image_fabButton = rootView.findViewById(R.id.image_fabButton);
        frame_fab = rootView.findViewById(R.id.frame_fab);
        // Stays hidden until parseData decides from the server flag and the list size whether to
        // show it.
        frame_fab.setVisibility(View.GONE);


        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBarSearch);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        noeventfoundlayout = (RelativeLayout) rootView.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) rootView.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // The adapter gets mSchoolListItem by reference, so parseData, the receiver and
        // OnItemClickData change what it displays directly.
        schoollistingadapter = new MyBookMarkSchoolAdapter(mContext, getActivity(), mSchoolListItem, BookmarkSchoolFragment.this, this, BookmarkSchoolFragment.this);
        recyclerView.setAdapter(schoollistingadapter);
        recyclerView.setHasFixedSize(true);
        // The paging listener below casts getLayoutManager() to LinearLayoutManager, so the
        // manager set here must remain a LinearLayoutManager.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Load the next page once the end of the list becomes visible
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
                // Only a non-empty page after the first, a failed request or a pull-to-refresh sets
                // loading back to false. An empty later page leaves it true, which stops further
                // page requests until the next refresh.
                if (!loading) {
                    // Example: with 5 rows visible and the first visible row at position 15, 5 +
                    // 15 = 20, which is at least a total of 20, so page 2 is requested.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        // The page number is raised before the request is sent. notifyError undoes
                        // this when loading is still true.
                        current_page = current_page + 1;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging to page 1 on an empty list. It also stops every video player and
                // clears the recycled view pool so old row views are not reused for the new data.
                // Any exception here is ignored.
                try {
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    fabIconPosition = "left";
                    // Cancels a pending timer so it cannot switch the icon to blinking while the
                    // list reloads.
                    if (counter != null)
                        counter.cancel();
                    ispulltorefresh = true;
                    mSchoolListItem.clear();
                    current_page = 1;
                    // With loading false, globalsearchwithtype takes the path that does not page,
                    // and parseData scrolls back to the top when page 1 arrives.
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    schoollistingadapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {
                }
            }
        });


        // Switches the compare button icon while the list is dragged or settles
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any change of scroll state ends the first-show state, so the next tap on the
                // button acts as a normal tap.
                showFirstTime = false;
                Constant.isScrolledStudent = true;
                // When a drag starts, the timer is cancelled. If the button is still "left",
                // stopHandler starts a 500 ms "right_stop" timer, and if it is already "right"
                // nothing more happens.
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
                    // Idle events within 200 ms of the last stored timestamp are ignored. Because
                    // the click handler also writes mLastClickTime, a tap just before scrolling
                    // stops can suppress this handling too.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // After scrolling stops, the next tap goes through the shake branch first
                    // rather than asking for compare data.
                    isFabClickable = false;
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null)
                            counter.cancel();

                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        // A "right" button gets the blinking image through Glide, and any other
                        // state gets the plain compare icon.
                        Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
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
                // Limits icon changes to one every 500 ms of continuous scrolling.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();
                // Arrow icons appear only after a "right_stop" timer has set both position fields.
                // dy > 0 gives the up icon, dy < 0 the down icon, and dy == 0 leaves the icon
                // unchanged.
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
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.isClickedStudent = true;
                // After compareCount has set showFirstTime, the first tap only replays the show
                // animation and restarts the timer.
                if (showFirstTime) {
                    showFirstTime = false;
                    updateComapreIconView();
                    return;
                }

                isCompareCalled = false;
                Logger.e("ButtonListener Time    ", "  return ");
                // Taps closer together than 600 ms are dropped before any state changes.
                if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                    Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                    return;
                }
                mLastClickTimeFirst = SystemClock.elapsedRealtime();
                stopAnimOnScroll = true;
                // This is a two-step tap. When the button is not clickable, it shakes, returns to
                // "left", starts a 5 s "right" timer and becomes clickable 200 ms later. The later
                // runnable means the check below still sees false on this same tap, so compare
                // data is only requested on a following tap.
                if (!isFabClickable) {
                    Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                    Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                    animation.setFillAfter(true);
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    frame_fab.startAnimation(animation);
                    fabIconPosition = "left";
                    if (counter != null)
                        counter.cancel();
                    counter = new MyCount(5000, 1000, "right");
                    counter.start();

                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    isFabClickable = true;
                                }
                            },
                            200);
                }
                if (isFabClickable) {
                    // Compare data is requested only when the server allowed the compare icon. A 2
                    // s "right" timer is started alongside the request.
                    if (AppData.showCompareSchoolIcon) {
                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        if (counter != null)
                            counter.cancel();
                        counter = new MyCount(2000, 1000, "right");
                        counter.start();
                        isCompareCalled = true;
                        getSchoolCompareData();
                    }
                    // Cleared after every tap that was clickable, so the tap after that shakes the
                    // button again.
                    isFabClickable = false;
                }
                // This last check only decides whether mLastClickTime is refreshed. That timestamp
                // also drives the idle-scroll gate above.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

            }
        });

        // Registered each time the view is created. onDestroy removes it using the same receiver
        // instance.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                receiver, new IntentFilter(SendBroadCastForUpdate.schoolAction));
        // Loads page 1 again on every view creation, starting from an empty list.
        mSchoolListItem.clear();
        current_page = 1;
        loading = false;
        globalsearchwithtype();
        return rootView;
    }


    @Override
    public void onDestroy() {
        // Unregister since the fragment is being destroyed.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Each isChangeIn... extra chooses whether a flag is touched, and the matching isAddRemove...
     * extra gives its new value. Example: isChangeInBookmark true, isAddRemoveBookmark false and
     * removeItemId "42" clear the bookmark flag on the row whose ID is 42, and that row stays in
     * the list.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SendBroadCastForUpdate.schoolAction)) {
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
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            // IDs are compared as strings, ignoring case, with the int ID
                            // converted through String.valueOf. Every matching row is updated, not
                            // just the first. Compare changes map to setIsFavourite.
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setIsFavourite(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setIsFavourite(false);
                            }
                        }
                    }
                }

                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setMySchool(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setMySchool(false);
                            }
                        }
                    }
                }
                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setBookMarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setBookMarked(false);
                            }
                        }
                    }
                }
                // One refresh covers all three loops. The adapter may still be null if a broadcast
                // arrives before onCreateView.
                if (schoollistingadapter != null)
                    schoollistingadapter.notifyDataSetChanged();


            }

        }
    };

    /**
     * Sends a GET with no parameters, tagged GetCompareSchools, and notifySuccess opens the
     * compare screen from the reply. This constructor overload takes the request type and then the
     * token, while globalsearchwithtype uses one that takes the token first and a trailing true.
     */
    private void getSchoolCompareData() {

        Map params = new HashMap<>();
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSchools, params,
                this, URL_Constant.GetCompareSchools, ZamitSharedPref.getInstance(mContext).getToken());
        upload.getUserRequest();
    }


    /**
     * Sends a POST with the ID as a string. The reply is handled in the CheckSchoolVoting branch
     * of notifySuccess, which also reads item_position.
     */
    private void getCheckSchoolVoting(int instituteID) {
        Map params = new HashMap<>();
        params.put("InstituteID", "" + instituteID);
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckSchoolVoting, params,
                this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken());
        upload.postUserRequest();
    }

    /**
     * Shows the button with a fast shake and the plain icon. The 5 s "right" timer is restarted
     * and the button made clickable only when no drag is under way.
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
     * onTick does nothing, so all the work happens in onFinish, chosen by Type. A Type other than
     * "left", "right" or "right_stop" finishes without effect. Example: checkCompareCount starts a
     * 5000 ms "right" timer, so about 5 s later the button shakes and about 1 s after that it
     * turns blinking and "right".
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type) {
            super(millisInFuture, countDownInterval);
            this.Type = Type;
        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", "" + Type + "    Tab 1 Fragment " + fabIconPosition);

            // This branch only returns the button to the plain icon with a shake animation.
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                animation.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(animation);
            } else if (Type.equalsIgnoreCase("right")) {
                // The button goes back to needing a shake tap. fabIconPosition only becomes
                // "right" in the runnable 1000 ms later, so until then scroll handling still
                // treats the button as "left".
                showFirstTime = false;
                isFabClickable = false;
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                animation.setFillAfter(true);
                frame_fab.startAnimation(animation);

                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                fabIconPosition = "right";
                                Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                                // The blinking image is loaded only while MybookmarkActivity
                                // reports itself active. This branch loads it with the SDK's
                                // application context, and the "right_stop" branch uses mContext.
                                if (MybookmarkActivity.isActiveMybookmarkActivity) {
                                    Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                                }

                            }
                        },
                        1000);
            } else if (Type.equalsIgnoreCase("right_stop")) {
                // Unlike the "right" branch, this sets fabIconPosition at once.
                // fabTempIconPosition follows 500 ms later, which then lets onScrolled show the
                // arrow icons.
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                animation.setFillAfter(true);
                frame_fab.startAnimation(animation);

                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                fabTempIconPosition = "right";
                                Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                                if (MybookmarkActivity.isActiveMybookmarkActivity) {
                                    Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                                }

                            }
                        },
                        500);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {


        }

    }

    /**
     * Runs only while the button is "left". It resets fabTempIconPosition and starts a 500 ms
     * "right_stop" timer, so during a drag the button becomes "right" about 0.5 s later.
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
        stopAnimOnScroll = false;
    }

    public void globalsearchwithtype() {
        // The button is hidden for every load. parseData shows it again if the reply allows it.
        frame_fab.setVisibility(View.GONE);
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            // The full loader appears only on the first request that does not page, because the
            // flag is then cleared.
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }


        new Thread(new Runnable() {
            public void run() {
                // Adds 10 every 200 ms until 100, so 10 steps take about 2 s. When loading is
                // false progressStatus is not reset, so after the first run the loop ends at once.
                while (progressStatus < 100) {
                    progressStatus += 10;
                    // The value is applied to the progress bar through a Handler created on the
                    // main thread, because views must not be touched from this background thread.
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
            Map params = new HashMap<>();
            // BookmarkType is always "Schools", and the page number and the user's stored
            // coordinates go as strings. The reply carries neither the compare nor the voting tag,
            // so notifySuccess passes it to parseData.
            params.put("BookmarkType", "Schools");
            params.put("pageNo", String.valueOf(current_page));
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
            Logger.e("para", params.toString());
            UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, params,
                    this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true);
            upload.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void parseData(String response) {
        // The spinner stops before parsing, so it also stops when the JSON cannot be read.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            // Nothing else happens unless "success" is true.
            JSONObject jsonObj = new JSONObject(response);
            if (jsonObj.getBoolean("success")) {
                // This static flag is read by onResume, setMenuVisibility and the click handler to
                // decide whether compare is offered.
                AppData.showCompareSchoolIcon = jsonObj.getBoolean("showCompareIcon");
                JSONArray dataArray = jsonObj.getJSONArray("data");
                Logger.e("array size is : ", "************" + dataArray.length());
                if (dataArray.length() > 0) {

                    noeventfoundlayout.setVisibility(View.GONE);
                    // Every other field is read with getString, getInt or getBoolean. An absent
                    // key throws, which ends the loop and the rest of this method, and the
                    // exception is only printed at the end.
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject jsonObject = dataArray.getJSONObject(i);
                        School experienceItem = new School();
                        experienceItem.setInstituteID(jsonObject.getInt("instituteID"));
                        experienceItem.setInstituteName(jsonObject.getString("instituteName"));
                        experienceItem.setAddress1(jsonObject.getString("address1"));
                        experienceItem.setAddress2(jsonObject.getString("address2"));
                        experienceItem.setCityName(jsonObject.getString("cityName"));
                        // Only board gets null handling, and a JSON null becomes an empty string.
                        if (jsonObject.isNull("board")) {
                            experienceItem.setBoardName("");
                        } else {
                            experienceItem.setBoardName(jsonObject.getString("board"));
                        }
                        experienceItem.setLocationName(jsonObject.getString("locationName"));
                        experienceItem.setStateName(jsonObject.getString("stateName"));
                        experienceItem.setCountryName(jsonObject.getString("countryName"));
                        experienceItem.setPostCode(jsonObject.getString("postCode"));
                        experienceItem.setEmail(jsonObject.getString("email"));
                        experienceItem.setLongitude(jsonObject.getString("longitude"));
                        experienceItem.setLatitude(jsonObject.getString("latitude"));
                        experienceItem.setDistance(jsonObject.getString("distance"));
                        experienceItem.setDistanceUnit(jsonObject.getString("distanceUnit"));
                        experienceItem.setPhotoUrl(jsonObject.getString("photoUrl"));
                        experienceItem.setWebsite(jsonObject.getString("webSite"));
                        experienceItem.setTelephone(jsonObject.getString("telephone"));
                        experienceItem.setReviewCount(jsonObject.getString("reviewCount"));
                        experienceItem.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                        experienceItem.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                        experienceItem.setIsFavourite(jsonObject.getBoolean("isFavourite"));
                        experienceItem.setMySchool(jsonObject.getBoolean("isMyAssociatedSchool"));
                        experienceItem.setfLevel(jsonObject.getString("fLevel"));
                        experienceItem.setBookMarked(jsonObject.getBoolean("isBookmarked"));
                        mSchoolListItem.add(experienceItem);

                    }

                    schoollistingadapter.notifyDataSetChanged();
                    // A later page clears loading now and again after 1 s, which lets the scroll
                    // listener ask for the next page. Page 1 jumps back to the top instead.
                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + mSchoolListItem.size());
                        loading = false;
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty reply shows the no-result text only when the list is empty too. An
                    // empty later page keeps the rows already loaded.
                    if (mSchoolListItem.size() == 0) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No School Bookmarked Yet");
                        frame_fab.setVisibility(View.GONE);
                    } else {
                        noeventfoundlayout.setVisibility(View.GONE);
                    }
                    schoollistingadapter.notifyDataSetChanged();
                }
                // The button shows only when the server allowed it and there is at least one row.
                // On page 1 it also restarts the timer cycle, and later pages leave the timer as
                // it was.
                if (AppData.showCompareSchoolIcon) {
                    if (mSchoolListItem.size() == 0) {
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
            e.printStackTrace();
        }

    }

    /**
     * Shows the button with a fast shake and the plain icon, then restarts the 5 s "right" timer.
     * Callers set fabIconPosition and isFabClickable themselves before calling this.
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

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Both loaders are hidden for every request type, including the compare and voting
        // requests.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();

        try {
            // A reply with data opens the compare screen on tab 0. An empty reply shows the
            // server's message as a toast, and an unsuccessful one does nothing. Either way the
            // method returns without parsing.
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSchools)) {
                if (response.getBoolean("success")) {
                    if (response.getJSONArray("data").length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 0);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }

                }
                return;
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
                try {
                    if (response.getBoolean("success")) {
                        // canVote is acted on only when the reply has that key. The school is
                        // found again at item_position, the index stored by onEpisodeClick.
                        if (response.has("canVote")) {
                            canVote = response.getBoolean("canVote");
                            nextvotetime = response.getLong("nextVoteTime");
                            if (canVote) {
                                Intent intent = new Intent(getContext(), OverAllSchoolRatingActivity.class);
                                intent.putExtra("instituteID", mSchoolListItem.get(item_position).getInstituteID());
                                getContext().startActivity(intent);
                                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                            } else {
                                // When voting is not allowed, a dialog is shown with the
                                // nextVoteTime value from the reply.
                                MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                            }
                        }
                    }
                } catch (Exception ex) {

                }
            } else {
                // Any other request type is treated as a bookmarks page and parsed from its string
                // form.
                String data = String.valueOf(response);
                parseData(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides both loaders and stops the refresh spinner. A failed later page is rolled back and
     * loading cleared, so the same page can be requested again.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // Example: if page 3 fails while loading, current_page goes back to 2, so the next scroll
        // to the end asks for page 3 again.
        if (requestType.equalsIgnoreCase(URL_Constant.GetMyBookmarks) && loading) {
            current_page = current_page - 1;
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        // A server error body must be JSON with a "message" field, which is shown in an alert.
        // When "isLogout" is present and not null, a session alert follows. Without a network
        // response, a general network toast is shown.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject obj = new JSONObject(body);
                final String message = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The in-time is restarted only when this tab is the one shown, which pairs it with the
        // out-time written in onPause.
        if (isVisible) {
            setAnalyticData();
        }


        // Stops any timer left from before the pause, so the cycle below starts afresh.
        if (counter != null) {
            counter.cancel();
        }

        // Another screen sets refreshschooldata together with a row index and three flags. Their
        // values are copied onto that row once, and an index out of range is caught and printed.
        if (AppData.refreshschooldata) {
            AppData.refreshschooldata = false;
            try {
                mSchoolListItem.get(AppData.schoolListPosition).setBookMarked(AppData.refreshBookmarkSchool);
                mSchoolListItem.get(AppData.schoolListPosition).setIsFavourite(AppData.refreshCompareSchool);
                mSchoolListItem.get(AppData.schoolListPosition).setMySchool(AppData.refreshMySchool);
                schoollistingadapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If compare is allowed, the button restarts its show cycle, and otherwise it is hidden.
        if (AppData.showCompareSchoolIcon) {
            fabIconPosition = "left";
            AppData.isComeFromCompare = false;
            isFabClickable = true;
            checkCompareCount();
        } else {
            fabIconPosition = "left";
            frame_fab.setVisibility(View.GONE);
        }

    }


    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // When shown, the fragment starts an analytic in-time and logs a page event. When hidden,
        // it stamps the out-time and stores the record.
        if (visible) {
            isVisible = true;
            setAnalyticData();
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeSchools, "", "", mContext);
            // firstCheck is set true in onCreateView and is not cleared in this class, so every
            // visible call runs this check.
            if (firstCheck) {
                if (mSchoolListItem.size() == 0) {
                    frame_fab.setVisibility(View.GONE);
                } else {
                    if (AppData.showCompareSchoolIcon) {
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
    public void OnItemClickData(String instituteID, int position) {
        // The row is removed by its adapter position. Example: removing the last remaining row
        // shows the no-result text and hides the button.
        mSchoolListItem.remove(position);
        if (mSchoolListItem.size() == 0) {
            noeventfoundlayout.setVisibility(View.VISIBLE);
            tv_no_result.setText("No School Bookmarked Yet");
            frame_fab.setVisibility(View.GONE);
        } else {
            noeventfoundlayout.setVisibility(View.GONE);
        }
        schoollistingadapter.notifyDataSetChanged();
    }


    @Override
    public void compareCount(int count) {
        isScrolled = false;
        fabIconPosition = "left";
        if (count == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareSchoolIcon = false;
        } else if (count > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareSchoolIcon = true;
            checkCompareCount();
        }

    }

    @Override
    public void onEpisodeClick(int position) {
        // The row index and its ID are stored before the voting check, because the reply arrives
        // later in notifySuccess.
        item_position = position;
        institueID = mSchoolListItem.get(item_position).getInstituteID();
        getCheckSchoolVoting(institueID);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Reuses one AppAnalyticData object and overwrites its in-time on each call. The network is
     * recorded as WIFI, as the mobile class for MOBILE, and as NOT CONNECTED for anything else.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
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
            Logger.e("analytic\u00a0data bookmarkSchool set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and inserts the current record into the local analytics table through
     * CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarkSchool inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores a record only while this tab is shown, matching the in-time set by onResume or
        // setMenuVisibility.
        if (isVisible) {
            insertAnalyticRecord();
        }
    }
}

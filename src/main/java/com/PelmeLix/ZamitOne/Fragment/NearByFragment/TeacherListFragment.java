/*
 * Shows a paged list of nearby teachers for the stored location, with pull-to-refresh, loading of
 * further pages on scroll, a compare button animated by countdown timers, a broadcast receiver
 * that keeps per-row flags in step, and analytic time records. onCreateView stores the current
 * coordinates in shared preferences, and nearByTutor builds a request from them plus the filter
 * fields in AppData. UploadDocumentTest then calls back notifySuccess or notifyError, and
 * parseData fills mTeacherListItem before the adapter is notified. loading and current_page are
 * shared by the paging listener, refresh, resume and error paths. fabIconPosition,
 * fabTempIconPosition, isFabClickable and showFirstTime are shared by the scroll and click
 * handlers and the MyCount timers, and at most one timer runs because each new one cancels the
 * previous.
 */
package com.PelmeLix.ZamitOne.Fragment.NearByFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllTeacherRatingActivity;
import com.PelmeLix.ZamitOne.Adapter.NearBy.TeacherListingAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.MarshMallowPermission;
import com.PelmeLix.ZamitOne.Interface.AddNewSchool;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.GPSTracker;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to show the nearby teachers in a listing.
 */

public class TeacherListFragment extends Fragment implements IResult, AddNewSchool, DataInsertListener, HideShowFabButton, EpisodeClick {

    /**
     * Geocoder results for the current coordinates; only the locality of the first entry is read.
     */
    List<Address> addresses;
    /**
     * True while a further page is being fetched; the paging scroll listener requests nothing
     * while it is set.
     */
    public boolean loading = false;
    /**
     * The number of loaded teachers.
     */
    public static int totalSchool;
    Context mContext;
    Activity mactivity;
    ProgressBar progressBar;
    /**
     * Rows handed to the adapter; each clear or add here is followed by notifyDataSetChanged so
     * the list redraws.
     */
    ArrayList<TeacherModel> mTeacherListItem = new ArrayList<>();
    Geocoder geocoder;
    /**
     * Read from GPSTracker only when connected, otherwise both stay 0.
     */
    double myCurrentLat, myCurrentLng;
    Typeface roboto_mediumbold, roboto_regular;
    TextView tv_no_data, tv_addSchool;
    /**
     * Set by swipe-to-refresh so that the response or error handler stops the refresh spinner and
     * clears the flag again.
     */
    boolean ispulltorefresh = false;
    LinearLayout linear_add_newSchool;
    RelativeLayout mainschoollayout;
    TeacherListingAdapter teacherModelLAdapter;
    LoaderControl loaderControl;
    FrameLayout frame_fab;
    ImageView image_fabButton;
    /**
     * Progress shown on the small bar; the worker thread in nearByTutor raises it by 10 every 200
     * ms until it reaches 100. It is reset to 0 only on the next-page path, so on the first-page
     * path a thread that finds it already at 100 stops at once.
     */
    private int progressStatus = 0;
    /**
     * Created with the thread that constructs the fragment, so progress updates posted from the
     * worker thread run on that thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * One-based page number sent as PageNo. The paging listener raises it, refresh and filter
     * returns set it back to 1, and a failed next-page request lowers it again.
     */
    private int current_page = 1;
    /**
     * The layout manager of the recyclerview.
     */
    LinearLayoutManager mLayoutManager;
    /**
     * JSON body of the most recent list request: the params map plus the optional SubjectId,
     * ExamId and GradeId arrays.
     */
    JSONObject paramSend;
    /**
     * The recyclerview to show the list of teachers.
     */
    public static RecyclerView recyclerView;
    /**
     * True while the user drags the list; updateComapreIconView does not arm the button or start a
     * timer while it is set.
     */
    private boolean isScrolled;
    /**
     * Filled by the paging listener on each scroll event from the layout manager.
     */
    private int pastVisiblesItems = 0, visibleItemCount = 0, totalItemCount = 0;
    boolean stopAnimOnScroll;

    /**
     * Follows setMenuVisibility; onResume and onPause open and close an analytic record only while
     * it is true.
     */
    private boolean isVisible;
    /**
     * Second stage of the two-tap compare gesture: the first tap shakes the button and arms this
     * flag after 200 ms, and a later tap while it is set requests the compare list.
     */
    boolean isFabClickable = false;
    RelativeLayout clickLayout;
    String mStringCityName, mStringBoardName, mStringClassName, mStringSchoolName, mStringClassID;
    AppAnalyticData appAnalyticData;
    /**
     * Taken from the vote check response and chooses between opening the rating screen and showing
     * the wait dialog.
     */
    private boolean canVote;
    String newaddress;
    /**
     * Teacher id of the row last tapped through onEpisodeClick.
     */
    private int institueID;
    /**
     * Row position stored at tap time and read again when the vote check response arrives, to pick
     * the teacher passed to the rating screen.
     */
    private int item_position;

    /**
     * Next allowed vote time from the vote check response, handed to the wait dialog.
     */
    long nextvotetime;
    /**
     * Set in onCreateView; setMenuVisibility only arms the compare button while it is true.
     */
    boolean firstCheck;
    SwipeRefreshLayout swipeRefreshLayout;
    boolean isCompareCalled;

    boolean doScroll;
    /**
     * When true, the next tap on clickLayout only shows and arms the button instead of running the
     * two-tap gesture; any scroll state change clears it.
     */
    boolean showFirstTime;
    String myDeviceModel;
    /**
     * The one active timer for the compare button; every place that starts a new MyCount cancels
     * this one first.
     */
    MyCount counter;
    /**
     * "left" is the resting compare icon. A MyCount finishing with "right" or "right_stop" moves
     * it to "right", the blinking state.
     */
    String fabIconPosition = "left";
    /**
     * Set to "right" only by the delayed step of a right_stop timer and back to "left" by
     * stopHandler; onScrolled shows direction icons only when both positions are "right".
     */
    String fabTempIconPosition = "left";

    /**
     * Inflates the list layout, binds views, adapter and refresh, records the location, adds the
     * compare-button scroll and click handlers, registers the update receiver and then starts the
     * first page load. The field setup must run before nearByTutor, which uses frame_fab,
     * progressBar, loaderControl and the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tutor_list, container, false);

        mContext = getActivity();
        mactivity = getActivity();
        /*
         * Set all global variable..
         */
        mStringCityName = "";
        mStringBoardName = "";
        mStringClassName = "";
        mStringSchoolName = "";
        mStringClassID = "";

        appAnalyticData = new AppAnalyticData();

        firstCheck = true;
        // Keeps the compare button hidden until a list response reports showCompareIcon.
        AppData.showCompareTeacherIcon = false;
        // Makes the first nearByTutor call clear the list and start the full-screen loader.
        AppData.showloderTeacherList = true;



        // Keeps the soft keyboard from appearing when the list opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        image_fabButton = (ImageView) rootView.findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) rootView.findViewById(R.id.frame_fab);
        frame_fab.setVisibility(View.GONE);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_school_list);
        tv_no_data = (TextView) rootView.findViewById(R.id.tv_no_data);
        tv_addSchool = (TextView) rootView.findViewById(R.id.tv_addSchool);
        linear_add_newSchool = (LinearLayout) rootView.findViewById(R.id.linear_add_newSchool);
        mainschoollayout = (RelativeLayout) rootView.findViewById(R.id.mainschoollayout);
        clickLayout = (RelativeLayout) rootView.findViewById(R.id.clickLayout);


        loaderControl = new LoaderControl(mContext, mainschoollayout);

        tv_no_data.setTypeface(roboto_regular);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);


        // The fragment itself fills every listener argument of the adapter, so row events such as
        // compareCount, onEpisodeClick, addSchool and insertdata arrive back here.
        teacherModelLAdapter = new TeacherListingAdapter(mContext, mTeacherListItem, getActivity(), this, this, this, this, this);
        recyclerView.setAdapter(teacherModelLAdapter);
        teacherModelLAdapter.notifyDataSetChanged();

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Restarts the list from page 1: hides the button, cancels the timer, clears the rows and
        // the recycled views, then reloads. loading is cleared so nearByTutor takes the first-page
        // path, and ispulltorefresh lets the response stop the spinner. Any exception here is
        // swallowed, which leaves the spinner running.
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
                    current_page = 1;
                    loading = false;
                    mTeacherListItem.clear();
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Dropping pooled row views keeps old teacher rows from being rebound after
                    // the clear.
                    recyclerView.getRecycledViewPool().clear();
                    teacherModelLAdapter.notifyDataSetChanged();
                    doScroll = true;
                    nearByTutor();
                } catch (Exception ignored) {

                }
            }
        });

        // Location is read only with a connection. Without one, myCurrentLat and myCurrentLng stay
        // 0 and the request uses the coordinates stored earlier.
        if ((new MarshMallowPermission(getActivity()).isConnected())) {
            // Both branches below store the reading, so a 0,0 reading also replaces coordinates
            // saved earlier; notifySuccess then shows no list while both stored values are 0.
            GPSTracker gps = new GPSTracker(mContext);
            geocoder = new Geocoder(mContext, Locale.getDefault());
            myCurrentLat = gps.getLatitude();
            myCurrentLng = gps.getLongitude();
            if (myCurrentLat == 0 && myCurrentLng == 0) {
                ZamitSharedPref.getInstance(mContext).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(mContext).saveUserLongitude(String.valueOf(myCurrentLng));

            } else {
                ZamitSharedPref.getInstance(mContext).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(mContext).saveUserLongitude(String.valueOf(myCurrentLng));
            }

            try {
                // Reverse lookup of one address; its locality becomes the global search city name.
                // On IOException or an empty result the previous city name stays.
                addresses = geocoder.getFromLocation(myCurrentLat, myCurrentLng, 1);
                if (addresses != null && addresses.size() > 0) {
                    newaddress = addresses.get(0).getLocality();
                    AppData.mStringSearchCityName = newaddress;
                }
            } catch (IOException e) {
            }
        }

        // Replaced by a vertical manager in onViewCreated, which runs after this method.
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);


        // Drives the compare button from scrolling. A drag cancels the timer and, while the icon
        // rests on "left", stopHandler schedules the short right_stop timer. When the list comes
        // to rest the icon is set for the current state, at most once per 200 ms.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                showFirstTime = false;
                Constant.isScrolledStudent = true;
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
                    } else if (fabIconPosition.equalsIgnoreCase("left")) {
                        stopHandler();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;
                    // mLastClickTime is also written by the click handler, so an idle event within
                    // 200 ms of the last recorded tap skips the icon update.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    isFabClickable = false;

                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null) {
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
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
                // Icon updates from scrolling are throttled to one per 500 ms through
                // mScrollTimeFirst.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst <  500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();
                // Direction icons show only once both positions are "right". dy > 0 means the
                // content moves toward the end of the list and shows the scroll-up icon; dy < 0
                // shows the scroll-down icon.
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


        // Tap on the compare button. If showFirstTime is set, it only shows and arms the button.
        // Otherwise taps within 600 ms of the last are ignored. An unarmed tap shakes, starts a 5
        // s "right" timer and arms after 200 ms, so the same tap never requests data. For example,
        // a tap at 0 s shakes, a tap at 0.3 s is ignored, and a tap at 1 s, while armed and the
        // icon is allowed, requests the compare list. After 5 s the timer disarms the button
        // again.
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
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();
                    stopAnimOnScroll = true;
                    if (!isFabClickable) {
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        Animation anim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                        anim.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(anim);
                        fabIconPosition = "left";
                        if (counter != null) {
                            counter.cancel();
                        }
                        counter = new MyCount(5000, 1000, "right");
                        counter.start();
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isFabClickable = true;

                            }
                        }, 200);
                    }

                    // On an armed tap the timer is shortened to 2 s before the request, and the
                    // button is disarmed whether or not the request was sent.
                    if (isFabClickable == true) {
                        if (AppData.showCompareTeacherIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                            if (counter != null) {
                                counter.cancel();
                            }
                            counter = new MyCount(2000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;

                            getCentreCompareData();
                        }
                        isFabClickable = false;
                    }
                    // Records the tap time at most once every 3 s; the idle-scroll handler reads
                    // the same value.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
            }
        });

        // Paired with the unregister in onDestroy, so row flags follow broadcasts for the whole
        // life of the fragment.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.teacherAction));
        nearByTutor();
        return rootView;

    }

    /**
     * Applies teacher updates from other screens. For each change flag that is set, every row
     * whose teacher id matches removeItemId as text, ignoring case, gets the add or remove value.
     * For example, isChangeInBookmark true with isAddRemoveBookmark false un-bookmarks all rows
     * with id "42". Missing boolean extras count as false. The adapter is redrawn once at the end.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.teacherAction)) {
                String id = intent.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = intent.getBooleanExtra("isAddRemoveCompare", false);
                boolean isAddRemoveMySchool = intent.getBooleanExtra("isAddRemoveMySchool", false);
                boolean isAddRemoveBookmark = intent.getBooleanExtra("isAddRemoveBookmark", false);

                boolean isChangeInCompare = intent.getBooleanExtra("isChangeInCompare", false);
                boolean isChangeInMySchool = intent.getBooleanExtra("isChangeInMySchool", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);


                Logger.e("removeItemId  =======>", id);
                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < mTeacherListItem.size(); i++) {
                            if (id.equalsIgnoreCase(String.valueOf(mTeacherListItem.get(i).getTeacherID()))) {
                                mTeacherListItem.get(i).setAddToCompare(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mTeacherListItem.size(); i++) {
                            if (id.equalsIgnoreCase(String.valueOf(mTeacherListItem.get(i).getTeacherID()))) {
                                mTeacherListItem.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }
                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < mTeacherListItem.size(); i++) {
                            if (id.equalsIgnoreCase(String.valueOf(mTeacherListItem.get(i).getTeacherID()))) {
                                mTeacherListItem.get(i).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mTeacherListItem.size(); i++) {
                            if (id.equalsIgnoreCase(String.valueOf(mTeacherListItem.get(i).getTeacherID()))) {
                                mTeacherListItem.get(i).setMyAssociated(false);
                            }
                        }
                    }
                }
                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < mTeacherListItem.size(); i++) {
                            if (id.equalsIgnoreCase(String.valueOf(mTeacherListItem.get(i).getTeacherID()))) {
                                mTeacherListItem.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mTeacherListItem.size(); i++) {
                            if (id.equalsIgnoreCase(String.valueOf(mTeacherListItem.get(i).getTeacherID()))) {
                                mTeacherListItem.get(i).setBookmarked(false);
                            }
                        }
                    }
                }
                teacherModelLAdapter.notifyDataSetChanged();
            }

        }
    };

    /**
     * Unregisters the receiver and cancels the timer so no onFinish runs against the views after
     * the fragment is gone.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        if (counter != null) {
            counter.cancel();
        }
        super.onDestroy();
    }

    /**
     * Called when a drag starts. Only in the resting "left" state, it resets the temporary
     * position and starts a 500 ms right_stop timer. For example, a drag at 0 s sets
     * fabIconPosition to "right" at 0.5 s, and fabTempIconPosition follows at 1 s, after which
     * onScrolled shows direction icons.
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
     * Sends the compare-list request through getUserRequest with no parameters. The URL constant
     * also serves as the request tag that notifySuccess routes on.
     */
    private void getCentreCompareData() {
        {
            HashMap<String, String> params = new HashMap<>();
            new UploadDocumentTest(mContext, roboto_regular,
                    URL_Constant.GetCompareTeachers, params, this, URL_Constant.GetCompareTeachers,
                    ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();

        }
    }


    /**
     * Posts the teacher id to the vote check; the reply is routed under the CheckTeacherVoting
     * tag.
     */
    private void getCheckTeacherVoting(int id) {

        Map<String, String> params = new HashMap<>();
        params.put("TeacherID", "" + id);
        new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.CheckTeacherVoting, params, this, URL_Constant.CheckTeacherVoting,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }


    /**
     * Shows the button in its resting state with a fast shake. Unless a drag is in progress, it
     * also arms the button and starts a 5 s "right" timer.
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        anim.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(anim);

        image_fabButton.setImageResource(R.mipmap.v_school_compare);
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
     * Resumes analytics when visible, cancels and disarms the button, copies flags changed on a
     * detail screen into the row at AppData.teacherListPosition, reloads page 1 after a filter
     * change, then shows or hides the compare button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }
        myDeviceModel = Build.MODEL;
        Logger.e("myDeviceModel", myDeviceModel);


        if (counter != null) {
            counter.cancel();
        }
        isFabClickable = false;

        if (AppData.refreshTeacherData) {
            AppData.refreshTeacherData = false;
            // An out-of-range teacherListPosition, for example after the list was cleared, throws
            // here; the exception is printed and the rows stay unchanged.
            try {
                mTeacherListItem.get(AppData.teacherListPosition).setBookmarked(AppData.refreshBookmarkTeacher);
                mTeacherListItem.get(AppData.teacherListPosition).setMyAssociated(AppData.refreshMyTeacher);
                mTeacherListItem.get(AppData.teacherListPosition).setAddToCompare(AppData.refreshCompareTeacher);
                teacherModelLAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
        // Showing the loader clears the rows in nearByTutor, and resetting loading and
        // current_page starts again from page 1.
        if (AppData.isTutorFilterApplied) {
            if(AppData.isComeFromTutorFilter) {
                AppData.isComeFromTutorFilter = false;
                AppData.showloderTeacherList = true;
                loading = false;
                current_page = 1;
                nearByTutor();
            }
        }
        if (AppData.showCompareTeacherIcon) {
            fabIconPosition = "left";
            AppData.isComeFromTeacherCompare = false;
            isFabClickable = true;
            checkCompareCount();

        } else {
            fabIconPosition = "left";
            frame_fab.setVisibility(View.GONE);
        }
    }



    /**
     * Used as the tab visibility signal: becoming visible starts an analytic record, logs the page
     * view and records the selected tab; becoming hidden writes the record.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        AppData.isComeFrom = "Teachers";
        if (menuVisible) {
            isVisible = true;
            setAnalyticData();
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.schoolPage, URL_Constant.PageTypeTeacher, "", "", mContext);
            Constant.seriesId = "-1";
            Logger.e("setUserVisibleHint   === >  ", "Tab 3 Fragment ");
            AppData.selectedNearByTab = "Tutors";
            // The button is armed here only while firstCheck is set and the last list response
            // allowed the compare icon.
            if (firstCheck) {
                if (AppData.showCompareTeacherIcon) {
                    fabIconPosition = "left";
                    isFabClickable = true;
                    checkCompareCount();
                }
            }
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }

    /**
     * Builds and sends the list request for current_page. On the next-page path (loading true) it
     * shows the small bar for pages above 1. Otherwise it hides the bar and, once per
     * showloderTeacherList, clears the rows and starts the full loader. It then animates progress
     * and posts the JSON body under the tag FilterSchools.
     */
    private void nearByTutor() {
        frame_fab.setVisibility(View.GONE);
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (AppData.showloderTeacherList) {
                mTeacherListItem.clear();
                teacherModelLAdapter.notifyDataSetChanged();
                loaderControl.start();
                AppData.showloderTeacherList = false;
            }
        }

        // Ticks the progress value from a worker thread: from 0 it takes ten steps of 10, about 2
        // s, to reach 100.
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

        // Coordinates come from shared preferences as strings, not from the fields, so the last
        // saved values are sent even when no new reading was taken.
        Map<String, String> params = new HashMap<>();
        params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
        params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
        // Returning from a filter screen forces page 1 and clears the flag so later pages count up
        // again.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            params.put("PageNo", String.valueOf(current_page));
        } else {
            params.put("PageNo", String.valueOf(current_page));
        }

        // Sent as the text "true" or "false".
        params.put("IsFilter", "" + AppData.isTutorFilterApplied);
        params.put("Distance", AppData.tutorStoreDistance);
        params.put("Rating", AppData.tutorStoreRatingValue);
        params.put("RatingOrder", AppData.tutorRatingOrder);
        params.put("DistanceOrder", AppData.tutorStoreDistanceOrder);


        JSONArray array = new JSONArray();
        // The body is built from params now; the subject, class and grade arrays below are added
        // only to paramSend. When a stored list is null, its key is left out.
        paramSend = new JSONObject(params);

        if (ZamitSharedPref.getInstance(mContext).getTutorSelectedSubject() != null) {
            for (String subjectList : ZamitSharedPref.getInstance(mContext).getTutorSelectedSubject()) {
                array.put(subjectList);
            }
            try {
                paramSend.put("SubjectId", array);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ZamitSharedPref.getInstance(mContext).getTutorSelectedClass() != null) {

            JSONArray classarray = new JSONArray();
            for (String classList : ZamitSharedPref.getInstance(mContext).getTutorSelectedClass()) {
                classarray.put(classList);
            }
            try {
                paramSend.put("ExamId", classarray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ZamitSharedPref.getInstance(mContext).getTutorSelectedgrade() != null) {

            JSONArray classarray = new JSONArray();
            for (String classList : ZamitSharedPref.getInstance(mContext).getTutorSelectedgrade()) {
                classarray.put(classList);
            }
            try {
                paramSend.put("GradeId", classarray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger.e("TabWithData data ", " " + params);

        // Both branches send the same request; notifyError recognises list failures by the
        // FilterSchools tag.
        if (ispulltorefresh) {
            new UploadDocumentTest(mContext, roboto_regular,
                    URL_Constant.GetNearByTeacher, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "FilterSchools", false).postUserRequestActivity(paramSend);

        } else {
            new UploadDocumentTest(mContext, roboto_regular,
                    URL_Constant.GetNearByTeacher, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "FilterSchools", false).postUserRequestActivity(paramSend);

        }
    }


    /**
     * Asks to open the system location settings; Change starts the settings screen and closes the
     * dialog, and Cancel or a touch outside only closes it.
     */
    private void showGPSDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gps_enable_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_message = (TextView) dialog.findViewById(R.id.text_message);

        TextView tv_btnChange = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView tv_btnCancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        tv_message.setText("GPS is not enabled. Do you want to go to settings menu?");
        tv_btnChange.setTypeface(roboto_regular);
        tv_btnCancel.setTypeface(roboto_regular);
        tv_message.setTypeface(roboto_regular);

        dialog.show();

        tv_btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });

    }

    /**
     * Replaces the layout manager with a vertical one, reattaches the adapter and adds the paging
     * listener. addOnScrollListener keeps the compare listener from onCreateView, so both
     * listeners run on every scroll.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(teacherModelLAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        /*
         * Loads the next page when the end of the list is reached.
         */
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
                    // Fires when the last visible row reaches the end of the list. For example, 5
                    // visible rows starting at position 15 of 20 give 20 >= 20. loading is set
                    // before the request so further scroll events do not ask for the same page
                    // again. It is cleared in parseData only after a non-empty page, by a failed
                    // request, or by a refresh or a filter return. Until then, after an empty
                    // page, no further page is requested. On an empty list the first visible position is
                    // -1, so the check fails.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                        loading = true;
                        current_page = current_page + 1;
                        doScroll = true;
                        nearByTutor();

                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

    }

    /**
     * Routes replies by request tag: the compare list opens the compare screen, the vote check
     * opens rating or a wait dialog, and any other tag is taken as a page of the nearby list.
     * Exceptions from parsing or navigation are printed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTeachers)) {

                // An empty compare list shows the server message instead of opening the screen; a
                // reply with success false does nothing.
                if (response.getBoolean("success")) {

                    JSONArray array = response.getJSONArray("data");
                    if (array.length() > 0) {

                        Intent i = new Intent(mContext, CompareNearByActivity.class);
                        i.putExtra("TabValue", 4);
                        startActivity(i);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }

                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckTeacherVoting)) {

                try {
                    // Acts only when the reply has a canVote field; other replies and all
                    // exceptions are ignored.
                    if (response.getBoolean("success") && response.has("canVote")) {
                        canVote = response.getBoolean("canVote");
                        nextvotetime = response.getLong("nextVoteTime");
                        if (canVote) {
                            Constant.isFromAnotherFragment = true;
                            Intent i = new Intent(getContext(), OverAllTeacherRatingActivity.class);
                            // Uses the row position stored by onEpisodeClick, so the list must not
                            // have changed between the tap and the reply.
                            i.putExtra("instituteID", mTeacherListItem.get(item_position).getTeacherID());
                            startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                        } else {
                            MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                        }
                    }
                } catch (Exception e) {

                }

            } else {
                // Stops the full loader and, for a pull-to-refresh, the spinner before the page is
                // read.
                loaderControl.stop();
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }

                // Without a location the list is not shown.
                if (Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude()) != 0 || Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude()) != 0) {

                    parseData(String.valueOf(response));

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads a list reply. It runs only when success is true. It stores showCompareIcon globally,
     * replaces the rows on page 1 or appends them on later pages, and then shows or hides the
     * compare button. A missing or mistyped key in any row throws JSONException: the rows added
     * before it stay in the list, but the adapter is not notified and loading stays true.
     */
    private void parseData(String data) {
        try {

            JSONObject responseJson = new JSONObject(data);
            if (responseJson.getBoolean("success")) {
                boolean showCompareButton = responseJson.getBoolean("showCompareIcon");
                AppData.showCompareTeacherIcon = showCompareButton;
                progressBar.setVisibility(View.GONE);
                JSONArray jsonArr = responseJson.getJSONArray("data");
                Logger.e("array size is : ", "************" + jsonArr.length());

                if (jsonArr.length() > 0) {
                    linear_add_newSchool.setVisibility(View.GONE);
                    if (current_page == 1) {
                        mTeacherListItem.clear();
                    }
                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject responseobject = jsonArr.getJSONObject(i);
                        TeacherModel responseCode = new TeacherModel();
                        responseCode.setTeacherID(responseobject.getInt("teacherID"));
                        responseCode.setInstituteID(responseobject.getInt("instituteID"));
                        responseCode.setTeacherName(responseobject.getString("teacherName"));
                        responseCode.setInstituteName(responseobject.getString("instituteName"));
                        responseCode.setCityName(responseobject.getString("cityName"));
                        responseCode.setEmailID(responseobject.getString("emailID"));

                        responseCode.setLongitude(responseobject.getString("longitude"));
                        responseCode.setLatitude(responseobject.getString("latitude"));
                        responseCode.setCountryCode(responseobject.getString("countryCode"));
                        responseCode.setContactPhoneNo(responseobject.getString("contactPhoneNo"));
                        responseCode.setContactMobileNo(responseobject.getString("contactMobileNo"));
                        responseCode.setDistance(responseobject.getString("distance"));
                        responseCode.setDistanceUnit(responseobject.getString("distanceUnit"));

                        responseCode.setLocationID(responseobject.getString("locationID"));
                        responseCode.setLocationName(responseobject.getString("locationName"));
                        responseCode.setClassOffered(responseobject.getString("classOffered"));
                        responseCode.setCityID(responseobject.getString("cityID"));
                        responseCode.setPhotoUrl(responseobject.getString("photoUrl"));
                        responseCode.setOverAllRateValue(responseobject.getString("overAllRateValue"));
                        responseCode.setOverAllRateImgValue(responseobject.getString("overAllRateImgValue"));
                        responseCode.setReviewCount(responseobject.getString("reviewCount"));
                        responseCode.setMyAssociated(responseobject.getBoolean("isMyAssociated"));
                        responseCode.setAddToCompare(responseobject.getBoolean("isAddToCompare"));
                        responseCode.setBookmarked(responseobject.getBoolean("isBookmarked"));
                        responseCode.setSubjectOffered(responseobject.getString("subjectOffered"));

                        mTeacherListItem.add(responseCode);

                    }
                    // Counts rows across all pages loaded so far; three pages of 10 give 30.
                    totalSchool = mTeacherListItem.size();
                    Logger.e("Total number of school is ============> : ", "" + totalSchool);
                    teacherModelLAdapter.notifyDataSetChanged();
                    loading = false;
                    if (current_page == 1) {
                        // Only a fresh first page jumps back to the top, so appended pages keep
                        // the scroll position.
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty first page empties the list. The add-school block is shown only
                    // when no rows remain, so an empty later page keeps the earlier rows visible.
                    if (current_page == 1) {
                        if (jsonArr.length() == 0) {
                            mTeacherListItem.clear();
                        }
                    }
                    teacherModelLAdapter.notifyDataSetChanged();
                    int size = mTeacherListItem.size();
                    if (size == 0) {
                        linear_add_newSchool.setVisibility(View.VISIBLE);
                    } else {
                        linear_add_newSchool.setVisibility(View.GONE);
                    }
                }
                // Every successful reply shows the button when allowed, but only page 1 rearms it
                // and runs the 4 s timer, so paging does not restart the animation.
                if (AppData.showCompareTeacherIcon) {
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

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops both loaders and the refresh spinner. A failed next-page request steps the page back,
     * so page 3 failing leaves current_page at 2 with loading cleared, and the next scroll asks
     * for page 3 again. It then shows the server message, or a network toast when there was no
     * response.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (requestType.equalsIgnoreCase("FilterSchools")) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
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
                String message = object.getString("message");
                // Dialogs and toasts are shown only while the fragment is attached to an activity.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                // A non-null isLogout field in the error body also raises the session logout alert
                // with the same message.
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }

    }

    /**
     * Both branches hide the add-school block, so after this call it stays hidden whatever
     * listSize is.
     */
    @Override
    public void addSchool(int listSize) {

        if (listSize > 0) {
            linear_add_newSchool.setVisibility(View.GONE);
        } else {
            linear_add_newSchool.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads with the current paging state; it fetches the next page only if loading and
     * current_page were set before the call.
     */
    public void update() {
        nearByTutor();
    }

    @Override
    public void insertdata() {

        insertAnalyticRecord();

    }

    /**
     * Starts an analytic record by setting the module, page type, in-time, app version and network
     * label. The label is WIFI, the mobile network class, or NOT CONNECTED. The same object is
     * reused, so each call overwrites the previous in-time.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.schoolPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeTeacher);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String type = Utilities.getNetworkType(mContext);
            if (type.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (type.equalsIgnoreCase("MOBILE")) {
                String typeMobile = Utilities.getNetworkClass(mContext);
                appAnalyticData.setNetwork(typeMobile);
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic data teacher list set  === >  ", "" + Utilities.getCurrentDataTime());
        }

    }

    /**
     * Closes the record with the out-time and stores it in the local analytic table; it is called
     * when the tab hides, on pause and from insertdata.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData analyticData = new CRUD_AnalyticData(mContext);
            analyticData.insertData(appAnalyticData);
            Logger.e("analytic data teacher list inserted  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Shows the button with a fast shake in its resting icon, cancels any timer and starts a 4 s
     * "right" timer. It clears showFirstTime and isScrolled so a later tap runs the normal two-tap
     * gesture.
     */
    private void checkCompareCount() {

        frame_fab.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        anim.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(anim);

        showFirstTime = false;
        if (counter != null) {
            counter.cancel();

        }
        Logger.e("setUserVisibleHint   7=== >  ", "Tab 1 Fragment " + fabIconPosition);
        counter = new MyCount(4000, 1000, "right");
        counter.start();
        isScrolled = false;

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Called with the current compare count. 0 hides the button and turns the icon off globally. A
     * positive count shows and arms it and restarts the animation through checkCompareCount, which
     * clears showFirstTime again. A negative count only resets the position and isScrolled.
     */
    @Override
    public void compareCount(int count) {
        isScrolled = false;
        fabIconPosition = "left";
        if (count == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareTeacherIcon = false;
        } else if (count > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareTeacherIcon = true;
            checkCompareCount();
        }
    }

    /**
     * Stores the tapped position and its teacher id, then asks whether a vote is allowed; the
     * reply uses the stored position.
     */
    @Override
    public void onEpisodeClick(int item_position) {
        this.item_position = item_position;
        getCheckTeacherVoting(institueID = mTeacherListItem.get(item_position).getTeacherID());
    }

    /**
     * Timestamps from elapsedRealtime in milliseconds for the tap and scroll guards; they start at
     * 0, so the first event always passes.
     */
    float mLastClickTime, mLastClickTimeFirst;
    float mScrollTimeFirst;

    /**
     * One-shot timer for the compare button. onTick does nothing, and onFinish acts on Type.
     * "left" shakes the button back to the resting icon. "right" disarms it, shakes it idle and
     * after 1 s moves the position to "right" with the blinking icon. "right_stop" moves the
     * position at once and, after 500 ms, the temporary position as well.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type) {
            super(millisInFuture, countDownInterval);
            this.Type = Type;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type + "    Tab 1 Fragment " + fabIconPosition);
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation anim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                anim.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(anim);

            } else if (Type.equalsIgnoreCase("right")) {
                showFirstTime = false;
                isFabClickable = false;
                Animation anim;
                anim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                anim.setFillAfter(true);
                frame_fab.startAnimation(anim);

                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);

                        // The blinking icon is loaded only while the main page activity reports
                        // itself active.
                        if (MainPageActivity.isMainPageActivityActive) {
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 1000);
            } else if (Type.equalsIgnoreCase("right_stop")) {

                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;
                Animation anim;
                anim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                anim.setFillAfter(true);
                frame_fab.startAnimation(anim);

                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (MainPageActivity.isMainPageActivityActive) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 500);

            }
        }
    }

    /**
     * Writes the analytic record when leaving while visible; onResume opens a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }
}

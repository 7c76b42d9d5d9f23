/*
 * Shows a paged, pull-to-refresh list of tutors near the device and animates a compare button over
 * it. On view creation the GPS position is stored in shared preferences and a first page is
 * requested. nearByTutor builds each request from that stored position, the filter values in
 * AppData and the saved subject, class and grade lists. notifySuccess or notifyError take the
 * reply, and parseData fills mTutorListItem, which the adapter shows. A local broadcast and
 * AppData flags keep each row's compare, associated and bookmark state in step with other screens,
 * while MyCount timers held in counter switch the button's image and shake animation.
 */
package com.PelmeLix.ZamitOne.Fragment.NearByFragment;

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
import com.PelmeLix.ZamitOne.Adapter.NearBy.TutorListingAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.MarshMallowPermission;
import com.PelmeLix.ZamitOne.Interface.AddNewSchool;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TutorModel;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment passes itself as four of the adapter's constructor arguments, so rows can call back
 * addSchool, insertdata and compareCount, and it also receives the network replies as IResult.
 */
public class TutorListFragment extends Fragment implements IResult, AddNewSchool, DataInsertListener, HideShowFabButton {

    /**
     * Static, so it holds the list view of whichever instance ran onCreateView last.
     */
    public static RecyclerView recyclerView;
    /**
     * Given to the adapter at creation; every later change to this list is followed by
     * notifyDataSetChanged on the adapter.
     */
    ArrayList<TutorModel> mTutorListItem = new ArrayList<>();
    TutorListingAdapter tutorlistingadapter;
    Geocoder geocoder;
    List<Address> addresses;
    String newaddress;
    TextView tv_no_data;
    TextView tv_addSchool;
    LinearLayout linear_add_newSchool;
    RelativeLayout mainschoollayout;
    RelativeLayout clickLayout;
    AppAnalyticData appAnalyticData;
    /**
     * Set true in onCreateView; setMenuVisibility reads it before showing the compare button when
     * the tab becomes visible.
     */
    boolean firstCheck;
    boolean isCompareCalled;
    LoaderControl loaderControl;
    Typeface roboto_regular, roboto_mediumbold;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * True from the moment a next page is asked for until a non-empty page or a failed request
     * clears it; the paging scroll listener asks for no page while it is set.
     */
    public boolean loading = false;
    /**
     * Set by pull to refresh and cleared by either reply handler, which also stops the refresh
     * spinner.
     */
    boolean ispulltorefresh = false;
    String myDeviceModel;
    boolean doScroll;
    private boolean isScrolled;
    private boolean isVisible;
    /**
     * These three are written by the paging scroll listener on each scroll event and compared
     * there to detect the end of the list.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Shared between the progress thread in nearByTutor and the main-thread runnables it posts; it
     * moves from 0 to 100 in steps of 10.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    /**
     * One-based page number sent as PageNo. It rises by one when the list is scrolled to its end,
     * goes back to 1 on refresh or filter, and drops by one when a later page fails.
     */
    private int current_page = 1;
    LinearLayoutManager mLayoutManager;
    Context mContext;
    double myCurrentLat, myCurrentLng;
    FrameLayout frame_fab;
    boolean stopAnimOnScroll;
    /**
     * Static count of rows in the list, updated after each non-empty page.
     */
    public static int totalSchool = 0;
    /**
     * Either "left" or "right". MyCount timers set it to "right" when they finish, and most taps,
     * reloads and resumes put it back to "left". The scroll listener uses it to choose the button
     * image.
     */
    String fabIconPosition = "left";
    /**
     * Set to "left" by stopHandler and to "right" 500 ms after a "right_stop" timer ends.
     * onScrolled shows the direction images only when both this and fabIconPosition are "right".
     */
    String fabTempIconPosition = "left";
    /**
     * When isFabClickable is true, a tap on clickLayout may open the compare screen instead of
     * only shaking the button. When showFirstTime is true, a tap runs updateComapreIconView
     * instead.
     */
    boolean isFabClickable, showFirstTime;
    ImageView image_fabButton;
    /**
     * Holds SystemClock.elapsedRealtime() values. The scroll-idle handler (200 ms) and the click
     * handler (3000 ms) both read and write it, so each can hold off the other.
     */
    float mLastClickTime;
    /**
     * Time of the last accepted tap, used to drop taps that come less than 600 ms apart.
     */
    float mLastClickTimeFirst;
    /**
     * Time of the last handled onScrolled call, used to act at most once every 500 ms.
     */
    float mScrollTimeFirst;
    /**
     * The current button timer. Each new MyCount is started only after this one is cancelled, and
     * onDestroy cancels it as well.
     */
    MyCount counter;
    /**
     * JSON body of the latest tutor request, holding the map parameters plus any subject, exam and
     * grade arrays.
     */
    JSONObject paramSend;

    String mStringCityName,
            mStringBoardName,
            mStringClassName,
            mStringSchoolName,
            mStringClassID;

    /**
     * Handles tutorAction broadcasts. removeItemId is compared case-insensitively with each row's
     * tutorID. Each isChangeIn flag picks which property to update, and the matching isAddRemove
     * flag gives its new value. For example, isChangeInBookmark true, isAddRemoveBookmark false
     * and removeItemId "42" set bookmarked to false on every row with tutorID 42; the loops do not
     * stop at the first match.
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
                        for (int i = 0; i < mTutorListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mTutorListItem.get(i).getTutorID()))) {
                                mTutorListItem.get(i).setAddToCompare(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mTutorListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mTutorListItem.get(i).getTutorID()))) {
                                mTutorListItem.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }

                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < mTutorListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mTutorListItem.get(i).getTutorID()))) {
                                mTutorListItem.get(i).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mTutorListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mTutorListItem.get(i).getTutorID()))) {
                                mTutorListItem.get(i).setMyAssociated(false);
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < mTutorListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mTutorListItem.get(i).getTutorID()))) {
                                mTutorListItem.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mTutorListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mTutorListItem.get(i).getTutorID()))) {
                                mTutorListItem.get(i).setBookmarked(false);
                            }
                        }
                    }
                }

                // The adapter is refreshed once, after all three updates, even when no change flag
                // was set.
                tutorlistingadapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Creates the views, the adapter, pull to refresh, the position lookup, the scroll and tap
     * listeners and the broadcast receiver, and then asks for page 1. nearByTutor comes last
     * because it touches frame_fab, progressBar, loaderControl and the adapter, which must already
     * exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tutor_list, container, false);
        mContext = getActivity();
        mStringCityName = "";
        mStringBoardName = "";
        mStringClassName = "";
        mStringSchoolName = "";
        mStringClassID = "";
        appAnalyticData = new AppAnalyticData();
        firstCheck = true;

        // The compare button stays off until a reply sets showCompareIcon. showloderTitorList
        // makes the first nearByTutor call clear the list and start the full loader.
        AppData.showCompareTutorIcon = false;
        AppData.showloderTitorList = true;

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        image_fabButton = (ImageView) rootView.findViewById(R.id.image_fabButton);
        frame_fab = rootView.findViewById(R.id.frame_fab);

        // Kept hidden until parseData, onResume or compareCount decides to show it.
        frame_fab.setVisibility(View.GONE);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_school_list);
        tv_no_data = rootView.findViewById(R.id.tv_no_data);
        tv_addSchool = rootView.findViewById(R.id.tv_addSchool);
        linear_add_newSchool = rootView.findViewById(R.id.linear_add_newSchool);
        mainschoollayout = rootView.findViewById(R.id.mainschoollayout);
        clickLayout = rootView.findViewById(R.id.clickLayout);
        // Started by nearByTutor for a first or filtered load and stopped by both reply handlers.
        loaderControl = new LoaderControl(mContext, mainschoollayout);

        tv_no_data.setTypeface(roboto_regular);

        progressBar = rootView.findViewById(R.id.progressBar);
        tutorlistingadapter = new TutorListingAdapter(mContext, mTutorListItem, getActivity(), this, this, this, this);
        recyclerView.setAdapter(tutorlistingadapter);
        tutorlistingadapter.notifyDataSetChanged();

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull to refresh resets to page 1, empties the list and clears the recycled views before
        // asking again. It also hides the button and cancels its timer so that no animation runs
        // on it during the reload. Any exception is ignored, which can leave the spinner running.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", fabIconPosition + "");
                    fabIconPosition = "left";
                    if (counter != null) {
                        counter.cancel();
                    }
                    ispulltorefresh = true;
                    current_page = 1;
                    loading = false;
                    mTutorListItem.clear();
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    recyclerView.getRecycledViewPool().clear();
                    tutorlistingadapter.notifyDataSetChanged();
                    doScroll = true;
                    nearByTutor();
                } catch (Exception e) {
                }
            }
        });

        // The position is read only when MarshMallowPermission.isConnected() returns true.
        // Otherwise nearByTutor sends whatever position the shared preferences already hold.
        if (new MarshMallowPermission(getActivity()).isConnected()) {

            GPSTracker mGpsTracker = new GPSTracker(mContext);

            geocoder = new Geocoder(mContext, Locale.getDefault());
            myCurrentLat = mGpsTracker.getLatitude();
            myCurrentLng = mGpsTracker.getLongitude();

            // Both branches store the position, 0,0 included. A stored 0,0 later makes
            // notifySuccess skip parsing the reply.
            if (myCurrentLat == 0 && myCurrentLng == 0) {
                ZamitSharedPref.getInstance(mContext).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(mContext).saveUserLongitude(String.valueOf(myCurrentLng));
            } else {
                ZamitSharedPref.getInstance(mContext).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(mContext).saveUserLongitude(String.valueOf(myCurrentLng));
            }

            // The locality of the first match becomes AppData.mStringSearchCityName. An
            // IOException or an empty result leaves that value unchanged.
            try {
                addresses = geocoder.getFromLocation(myCurrentLat, myCurrentLng, 1);
                if (addresses != null && addresses.size() > 0) {
                    newaddress = addresses.get(0).getLocality();
                    AppData.mStringSearchCityName = newaddress;
                }
            } catch (IOException ioException) {
            }
        }

        // onViewCreated later sets another layout manager, but this scroll listener stays
        // attached, so both scroll listeners run on every scroll.
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        // Drives only the compare button's image and timers; paging is handled by the listener
        // added in onViewCreated.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int scrollState) {

                showFirstTime = false;
                Constant.isScrolledStudent = true;

                // A drag cancels the running timer. While the button is at "left", stopHandler
                // starts a 500 ms "right_stop" timer.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {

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

                } else if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;
                    // Idle events within 200 ms of the last stamp are dropped. The stamp is shared
                    // with the click handler.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // After scrolling stops, the next tap only shakes the button instead of
                    // opening the compare screen.
                    isFabClickable = false;
                    if (fabIconPosition.equalsIgnoreCase("right")) {

                        if (counter != null) {
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        // At "right" the animated blinking image is loaded through Glide;
                        // otherwise the still compare image is shown.
                        Glide.with(mContext).load(R.mipmap.v_blinking_compare)
                                .into(image_fabButton);
                    } else {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }

                    Logger.e("threadStopp SCROLL_STATE_IDLE", "SCROLL_STATE_IDLE");
                }
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Logger.e("threadStopp onScrolled", "threadStop");

                // Drops scroll events that come less than 500 ms after the last handled one, so
                // the image changes at most twice a second.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();

                // dy > 0 is a scroll toward the end of the list and dy < 0 toward its start; dy ==
                // 0 keeps the current image.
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

        // A tap either opens the compare screen or only shakes the button. If the button is not
        // clickable, the first tap shakes it, sets "left" and starts a 5 s "right" timer, then
        // makes it clickable after 200 ms. The check just below still sees false, so that tap
        // opens nothing. A second tap at least 600 ms later, before the timer's onFinish clears
        // isFabClickable, asks for compare data if AppData.showCompareTutorIcon is set.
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
                    // Taps less than 600 ms after the last accepted one are dropped before any
                    // state changes.
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();
                    stopAnimOnScroll = true;
                    if (!isFabClickable) {
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        Animation shaker = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                        shaker.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(shaker);
                        fabIconPosition = "left";
                        if (counter != null) {
                            counter.cancel();
                        }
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
                        if (AppData.showCompareTutorIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                            if (counter != null) {
                                counter.cancel();
                            }
                            // A 2 s timer brings the button back to its idle animation while the
                            // compare request runs.
                            counter = new MyCount(2000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;
                            getCentreCompareData();
                        }
                        isFabClickable = false;
                    }
                    // This only refreshes mLastClickTime, and only when at least 3 s have passed
                    // since it was last set; the scroll-idle handler reads that value.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
            }
        });

        // Registered with LocalBroadcastManager so that only in-app broadcasts of tutorAction
        // arrive; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.tutorAction));
        nearByTutor();
        return rootView;
    }

    /**
     * The receiver is unregistered and the timer cancelled, so that no broadcast or onFinish
     * reaches views after the fragment is destroyed.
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
     * Runs only while the button is at "left". It resets the temporary position and starts a 500
     * ms "right_stop" timer, whose finish switches the button to "right". stopAnimOnScroll is
     * cleared in every case.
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
     * Sends no parameters. notifySuccess tells this reply apart by comparing its first argument
     * with URL_Constant.GetCompareTutors; every other reply is handled as a tutor page.
     */
    private void getCentreCompareData() {
        HashMap<String, String> params = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareTutors, params, this, URL_Constant.GetCompareTutors, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * Shows the button, plays the fast shake and sets the still image. Unless a drag is under way
     * (isScrolled), it makes the button clickable and starts a 5 s "right" timer.
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        Animation shaker = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shaker.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shaker);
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
     * On resume the analytic in-time restarts if the tab is visible. The button timer is cancelled
     * and a tap is needed again. Changes made on another screen are then applied through AppData,
     * and a reload is asked for if the user returns from the tutor filter.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }
        myDeviceModel = android.os.Build.MODEL;
        Logger.e("myDeviceModel", myDeviceModel);
        if (counter != null) {
            counter.cancel();
        }
        isFabClickable = false;

        if (AppData.refreshTutorData) {
            AppData.refreshTutorData = false;

            try {
                // AppData.tutorListPosition must index the current list. For example, position 3
                // with only 2 rows throws IndexOutOfBoundsException, which is caught and printed,
                // so no row is updated.
                mTutorListItem.get(AppData.tutorListPosition).setBookmarked(AppData.refreshBookmarkTutor);
                mTutorListItem.get(AppData.tutorListPosition).setMyAssociated(AppData.refreshMyTutor);
                mTutorListItem.get(AppData.tutorListPosition).setAddToCompare(AppData.refreshCompareTutor);

                tutorlistingadapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both flags must be set. Clearing isComeFromTutorFilter makes sure only one reload of
        // page 1 is done for each return from the filter.
        if (AppData.isTutorFilterApplied && AppData.isComeFromTutorFilter) {
            AppData.isComeFromTutorFilter = false;
            AppData.showloderTitorList = true;
            loading = false;
            current_page = 1;
            nearByTutor();
        }
        if (AppData.showCompareTutorIcon) {
            fabIconPosition = "left";
            AppData.isComeFromTutorCompare = false;
            isFabClickable = true;
            checkCompareCount();
        } else {
            fabIconPosition = "left";
            frame_fab.setVisibility(View.GONE);
        }
    }

    /**
     * Used as the tab's visibility signal. Becoming visible starts the analytic in-time, logs a
     * Firebase page event and records "Tutors" as the selected tab. Becoming hidden stores the
     * analytic record with its out-time.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        AppData.isComeFrom = "Tutors";

        if (visible) {
            isVisible = true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.schoolPage, URL_Constant.PageTypeTutor, "", "", mContext);
            Constant.seriesId = "-1";
            Logger.e("setUserVisibleHint   === >  ", "Tab 3 Fragment ");
            AppData.selectedNearByTab = "Tutors";
            if (firstCheck && AppData.showCompareTutorIcon) {
                fabIconPosition = "left";
                isFabClickable = true;
                checkCompareCount();
            }
        } else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }

    /**
     * With loading set (a next-page call from scrolling), only the small progress bar is shown,
     * and only for pages above 1. Otherwise the progress bar is hidden, and if showloderTitorList
     * is set the list is emptied and the full loader started once. The request is then built and
     * sent.
     */
    private void nearByTutor() {
        frame_fab.setVisibility(View.GONE);
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            // progressStatus goes back to 0 only on next-page calls. On other calls it keeps its
            // last value, so once it has reached 100 the thread below ends at once.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);

            if (AppData.showloderTitorList) {
                mTutorListItem.clear();
                tutorlistingadapter.notifyDataSetChanged();
                loaderControl.start();
                AppData.showloderTitorList = false;
            }
        }
        // The bar advances 10 every 200 ms on the main thread, reaching 100 after 10 steps (about
        // 2 s). It is not tied to the request's real progress.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
                    handler.post(new Runnable() {
                        @Override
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

        Map<String, String> params = new HashMap<String, String>();
        params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
        params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());

        // A return from the filter forces page 1 and resets current_page, so that the reply
        // replaces the list instead of adding to it.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            params.put("PageNo", String.valueOf(1));
        } else {
            params.put("PageNo", String.valueOf(current_page));
        }
        // Sent as the string "true" or "false".
        params.put("IsFilter", "" + AppData.isTutorFilterApplied);
        params.put("Distance", AppData.tutorStoreDistance);
        params.put("Rating", AppData.tutorStoreRatingValue);
        params.put("RatingOrder", AppData.tutorRatingOrder);
        params.put("DistanceOrder", AppData.tutorStoreDistanceOrder);

        JSONArray subjectIds = new JSONArray();

        // The JSONObject copies the map's entries now; the arrays below are added only to
        // paramSend, not to params.
        paramSend = new JSONObject(params);

        // Each list goes in as an array only when the preference returns non-null; an empty list
        // is sent as an empty array.
        if (ZamitSharedPref.getInstance(mContext).getTutorSelectedSubject() != null) {
            List<String> subjectList = ZamitSharedPref.getInstance(mContext).getTutorSelectedSubject();
            for (String value : subjectList) {
                subjectIds.put(value);
            }
            try {
                paramSend.put("SubjectId", subjectIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ZamitSharedPref.getInstance(mContext).getTutorSelectedClass() != null) {
            JSONArray examIds = new JSONArray();
            List<String> examIDList = ZamitSharedPref.getInstance(mContext).getTutorSelectedClass();
            for (String value : examIDList) {
                examIds.put(value);
            }
            try {
                paramSend.put("ExamId", examIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ZamitSharedPref.getInstance(mContext).getTutorSelectedgrade() != null) {
            JSONArray gradeIds = new JSONArray();
            List<String> gradeList = ZamitSharedPref.getInstance(mContext).getTutorSelectedgrade();
            for (String value : gradeList) {
                gradeIds.put(value);
            }
            try {
                paramSend.put("GradeId", gradeIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger.e("TabWithData data ", " " + params);

        // Both branches send the same request. The "FilterSchools" string given here is the
        // requester that notifyError checks for before it undoes a page step.
        if (ispulltorefresh) {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNearByTutor, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "FilterSchools", false).postUserRequestActivity(paramSend);
        } else {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNearByTutor, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "FilterSchools", false).postUserRequestActivity(paramSend);
        }
    }

    /**
     * Shows a two-button dialog with no title. Change opens the system location settings and then
     * closes the dialog, and Cancel only closes it.
     */
    private void showGPSDialog() {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gps_enable_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        TextView text_message = (TextView) dialog.findViewById(R.id.text_message);
        TextView dialogButtonChange = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        text_message.setText("GPS is not enabled. Do you want to go to settings menu?");
        dialogButtonChange.setTypeface(roboto_regular);
        dialogButtonCancel.setTypeface(roboto_regular);
        text_message.setTypeface(roboto_regular);

        dialog.show();

        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs after onCreateView and replaces its layout manager with a vertical one, and sets the
     * adapter again. It also adds the paging listener, which works alongside the button listener
     * added earlier.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(tutorlistingadapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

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


                // The loading flag gates paging. It is set before the request and cleared only by
                // parseData when a page brings items or by a failed request, so an empty page keeps
                // further pages from being requested until a refresh or filter resets it.
                if (!loading) {
                    // Triggers when the last item is on screen. For example, 20 items, first
                    // visible position 14 and 6 visible children give 20 >= 20, so page 2 is asked
                    // for. loading is set before the request so that later scroll events do not
                    // ask again.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                        loading = true;
                        current_page += 1;
                        doScroll = true;
                        nearByTutor();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
    }

    /**
     * Replies are routed by their requester. A successful compare reply with data opens
     * CompareNearByActivity on tab value 2, and an empty one shows the server message; a failed
     * one does nothing. Any other reply stops the loaders and is parsed as a tutor page.
     * Exceptions, such as a missing key or a stored position that is not a number, are printed and
     * ignored.
     */
    @Override
    public void notifySuccess(String response_data, JSONObject response) {
        try {
            if (response_data.equalsIgnoreCase(URL_Constant.GetCompareTutors)) {
                if (response.getBoolean("success")) {
                    if (response.getJSONArray("data").length() > 0) {
                        Intent compareIntent = new Intent(mContext, CompareNearByActivity.class);
                        compareIntent.putExtra("TabValue", 2);
                        startActivity(compareIntent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                }
            } else {
                loaderControl.stop();
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                // A reply is parsed only if it was asked for at a stored position other than 0,0.
                // With a 0,0 position the loader stops but the list stays empty.
                if (Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude()) != 0 || Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude()) != 0) {
                    parseData(String.valueOf(response));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Nothing changes unless success is true. showCompareIcon is read first, so the button flag
     * follows each reply. Every row field is read with a getter that throws JSONException on a
     * missing or wrongly typed key, which ends parsing: rows added so far stay in the list, but
     * the adapter is not notified and loading stays set.
     */
    private void parseData(String json) {
        try {
            JSONObject mainObject = new JSONObject(json);
            if (mainObject.getBoolean("success")) {
                AppData.showCompareTutorIcon = mainObject.getBoolean("showCompareIcon");
                progressBar.setVisibility(View.GONE);
                JSONArray mJsonArray = mainObject.getJSONArray("data");
                Logger.e("array size is : ", "************" + mJsonArray.length());

                // Only a non-empty page or a failed request clears loading. An empty reply leaves
                // it true, so scrolling to the end again does not keep requesting pages past the
                // last one.
                if (mJsonArray.length() > 0) {
                    linear_add_newSchool.setVisibility(View.GONE);
                    // Page 1 replaces the list and later pages add to it. For example, page 2 with
                    // 10 rows on 10 existing rows gives 20 rows and totalSchool 20.
                    if (current_page == 1) {
                        mTutorListItem.clear();
                    }
                    for (int i = 0; i < mJsonArray.length(); i++) {
                        JSONObject jsonObject = mJsonArray.getJSONObject(i);
                        TutorModel mTutorModel = new TutorModel();

                        mTutorModel.setTutorID(jsonObject.getInt("tutorID"));
                        mTutorModel.setTutorName(jsonObject.getString("tutorName"));
                        mTutorModel.setCityName(jsonObject.getString("cityName"));
                        mTutorModel.setEmailID(jsonObject.getString("emailID"));
                        mTutorModel.setLongitude(jsonObject.getString("longitude"));
                        mTutorModel.setLatitude(jsonObject.getString("latitude"));
                        mTutorModel.setCountryCode(jsonObject.getString("countryCode"));
                        mTutorModel.setContactPhoneNo(jsonObject.getString("contactPhoneNo"));
                        mTutorModel.setContactMobileNo(jsonObject.getString("contactMobileNo"));
                        mTutorModel.setDistance(jsonObject.getString("distance"));
                        mTutorModel.setDistanceUnit(jsonObject.getString("distanceUnit"));
                        mTutorModel.setLocationID(jsonObject.getString("locationID"));
                        mTutorModel.setLocationName(jsonObject.getString("locationName"));
                        mTutorModel.setCoachingOffered(jsonObject.getString("coachingOffered"));
                        mTutorModel.setCityID(jsonObject.getString("cityID"));
                        mTutorModel.setPhotoUrl(jsonObject.getString("photoUrl"));
                        mTutorModel.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                        mTutorModel.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                        mTutorModel.setReviewCount(jsonObject.getString("reviewCount"));
                        mTutorModel.setMyAssociated(jsonObject.getBoolean("isMyAssociated"));
                        mTutorModel.setAddToCompare(jsonObject.getBoolean("isAddToCompare"));
                        mTutorModel.setBookmarked(jsonObject.getBoolean("isBookmarked"));
                        mTutorModel.setSubjectOffered(jsonObject.getString("subjectOffered"));

                        mTutorListItem.add(mTutorModel);
                    }
                    totalSchool = mTutorListItem.size();
                    Logger.e("Total number of school is ============> : ", "" + totalSchool);
                    tutorlistingadapter.notifyDataSetChanged();
                    loading = false;
                    if (current_page == 1) {
                        // Scrolls back to the top only when page 1 has been replaced.
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty page 1 empties the list and shows the add panel. An empty later
                    // page keeps the rows already shown.
                    if (current_page == 1 && mJsonArray.length() == 0) {
                        mTutorListItem.clear();
                    }
                    tutorlistingadapter.notifyDataSetChanged();
                    if (mTutorListItem.size() == 0) {
                        linear_add_newSchool.setVisibility(View.VISIBLE);
                    } else {
                        linear_add_newSchool.setVisibility(View.GONE);
                    }
                }
                // The button is shown whenever the flag is set, but its shake and timer start only
                // on page 1, so loading more pages does not replay them.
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops every loader. For a tutor request it undoes the page step: current_page 3 with loading
     * set goes back to 2, so the next scroll to the end asks for page 3 again. An error body's
     * "message" is shown in an alert, and a non-null "isLogout" also shows the session logout
     * alert. With no response at all, a network toast is shown.
     */
    @Override
    public void notifyError(String requester, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (requester.equalsIgnoreCase("FilterSchools")) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requester);
        NetworkResponse errorRes = error.networkResponse;
        if (errorRes != null) {
            String jsonError = null;
            if (errorRes.data != null) {
                try {
                    jsonError = new String(errorRes.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorJson = new JSONObject(jsonError);
                String message = errorJson.getString("message");
                // Dialogs and string lookups are made only while the fragment is still attached to
                // an activity.
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                if (!errorJson.isNull("isLogout")) {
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
     * Both branches hide the add panel, whatever value is passed.
     */
    @Override
    public void addSchool(int value) {
        if (value > 0) {
            linear_add_newSchool.setVisibility(View.GONE);
        } else {
            linear_add_newSchool.setVisibility(View.GONE);
        }
    }

    /**
     * Asks again with the current page, loading flag and filters; nothing is reset first.
     */
    public void update() {
        nearByTutor();
    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Starts a new timed record on the shared appAnalyticData object. The network is stored as
     * "WIFI", as the network class given by Utilities for "MOBILE", or otherwise as "NOT
     * CONNECTED".
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.schoolPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeTutor);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String checkNetwork = Utilities.getNetworkType(mContext);
            if (checkNetwork.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (checkNetwork.equalsIgnoreCase("MOBILE")) {
                String networkType = Utilities.getNetworkClass(mContext);
                appAnalyticData.setNetwork(networkType);
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic data tutor list set  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Closes the current record with an out-time and stores it through CRUD_AnalyticData. The same
     * object is reused for the next in-time.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData objAdddata = new CRUD_AnalyticData(mContext);
            objAdddata.insertData(appAnalyticData);
            Logger.e("analytic data tutor list inserted  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Shows the button with the fast shake and the still image. It then replaces any timer with a
     * 4 s "right" timer and marks no drag as under way.
     */
    private void checkCompareCount() {
        frame_fab.setVisibility(View.VISIBLE);
        Animation shaker = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shaker.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shaker);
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
     * A value of 0 hides the button and clears the AppData flag. A positive value shows it, sets
     * showFirstTime so that the next tap runs updateComapreIconView, and starts the shake and
     * timer. A negative value only resets isScrolled and fabIconPosition.
     */
    @Override
    public void compareCount(int value) {
        isScrolled = false;
        fabIconPosition = "left";
        if (value == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareTutorIcon = false;
        } else if (value > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareTutorIcon = true;
            checkCompareCount();
        }
    }

    /**
     * Stores the analytic record only while the tab is visible, which pairs with the in-time set
     * in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }

    /**
     * onTick does nothing, so only onFinish matters, and Type picks what it does. "right" plays
     * the idle shake and, after 1 s, sets "right" and shows the blinking image. "right_stop" sets
     * "right" at once and, after 500 ms, sets the temporary position as well. "left" shakes the
     * button back to the still image.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String animType) {
            super(millisInFuture, countDownInterval);
            Type = animType;
        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type + "    Tab 1 Fragment " + fabIconPosition);
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation shaker = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                shaker.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(shaker);
            } else if (Type.equalsIgnoreCase("right")) {
                showFirstTime = false;
                isFabClickable = false;
                Animation shaker = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shaker.setFillAfter(true);
                frame_fab.startAnimation(shaker);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", fabIconPosition + "");
                        // The Glide load runs only while MainPageActivity reports itself active;
                        // otherwise the image is left as it was.
                        if (MainPageActivity.isMainPageActivityActive) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare)
                                    .into(image_fabButton);
                        }
                    }
                }, 1000);
            } else if (Type.equalsIgnoreCase("right_stop")) {
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;
                Animation shaker = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shaker.setFillAfter(true);
                frame_fab.startAnimation(shaker);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", fabIconPosition + "");
                        if (MainPageActivity.isMainPageActivityActive) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare)
                                    .into(image_fabButton);
                        }
                    }
                }, 500);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of nearby co-curricular activity entries fetched from the
 * server, and drives an animated compare button whose look follows scrolling, clicks and timers.
 * onCreateView wires the views, stores the device location in shared preferences, registers a
 * local broadcast receiver and sends the first request. The scroll listener added in onViewCreated
 * asks for further pages, while notifySuccess and notifyError route replies into parseData or roll
 * back the page counter. The fields fabIconPosition, fabTempIconPosition, isFabClickable,
 * showFirstTime and isScrolled are shared by the scroll listeners, the click handler and the
 * MyCount timers, which move the button between a "left" and a "right" state. Global flags in
 * AppData carry filter, refresh and compare-icon state between this fragment and other screens.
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
import com.PelmeLix.ZamitOne.Adapter.NearBy.ExtraActivityListingAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.MarshMallowPermission;
import com.PelmeLix.ZamitOne.Interface.AddNewSchool;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for network replies (notifySuccess/notifyError) and for the list
 * adapter, which is handed this fragment for its add-school, data-insert and compare-count
 * callbacks.
 */
public class ExtraActivityListFragment extends Fragment implements IResult, AddNewSchool, DataInsertListener, HideShowFabButton {
    Context mContext;
    public RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * True while a next-page request is in flight; set by the paging scroll listener, and cleared
     * in parseData after a non-empty page, in notifyError for list requests, and in onResume when
     * a filter reload starts.
     */
    public boolean loading = false;
    LinearLayoutManager mLayoutManager;
    /**
     * Backing list shared by reference with the adapter, so every change here must be followed by
     * notifyDataSetChanged to reach the screen.
     */
    ArrayList<CocurricularModel> mSchoolListItem = new ArrayList<>();
    TextView tv_no_data;
    TextView tv_addSchool;
    LinearLayout linear_add_newSchool;
    /**
     * Tracks whether this tab is the visible one, so onResume and onPause only start or write an
     * analytic record for the tab the user is actually on.
     */
    private boolean isVisible;
    /**
     * Layout counts refreshed on every scroll event and compared to decide when the end of the
     * list is reached.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    LoaderControl loaderControl;
    SwipeRefreshLayout swipeRefreshLayout;
    ExtraActivityListingAdapter extraActivityListingAdapter;
    ImageView image_fabButton;
    RelativeLayout mainschoollayout, clickLayout;
    String myDeviceModel;
    AppAnalyticData appAnalyticData;
    FrameLayout frame_fab;
    Typeface roboto_mediumbold, roboto_regular;
    JSONObject paramSend;
    String mStringCityName, mStringBoardName, mStringClassName, mStringSchoolName, mStringClassID;
    /**
     * Hold SystemClock.elapsedRealtime() readings used to debounce events; mLastClickTime is
     * shared by the scroll-idle check (200 ms) and the click handler (3000 ms), so one affects the
     * other.
     */
    float mScrollTimeFirst, mLastClickTime, mLastClickTimeFirst;
    /**
     * Compare-button state: isFabClickable gates the compare request, isScrolled blocks the intro
     * timer during a drag, showFirstTime makes the next tap replay the intro animation.
     */
    boolean isFabClickable, isCompareCalled, isScrolled, showFirstTime;
    boolean firstCheck;
    boolean stopAnimOnScroll;

    boolean doScroll;
    List<Address> addresses;
    Geocoder geocoder;
    double myCurrentLat, myCurrentLng;

    /**
     * showloder makes the next non-paging request clear the list and show the full-screen loader
     * once; ispulltorefresh tells the reply handlers to stop the swipe spinner.
     */
    boolean ispulltorefresh = false, showloder = true;

    /**
     * Each holds "left" or "right"; fabTempIconPosition trails fabIconPosition and only turns
     * "right" once the right_stop timer's delayed step has run.
     */
    String fabIconPosition = "left", fabTempIconPosition = "left";
    /**
     * Progress value written by a background thread in nearByExtraActivity and read on the main
     * thread through handler.
     */
    private int progressStatus = 0;
    /**
     * One-based page number sent as PageNo; raised by the paging listener and reset to 1 on
     * refresh or filter reload.
     */
    private int current_page = 1;
    /**
     * Created with the fragment on the main thread, so runnables posted to it can touch views.
     */
    private Handler handler = new Handler();
    String newaddress;
    /**
     * Latest compare-button timer; every place that starts a new MyCount cancels this one first,
     * so at most the last started timer is still pending.
     */
    MyCount counter;

    /**
     * Builds the view, resets the selection strings and compare flag, sets up pull-to-refresh,
     * location, the compare-button scroll and click logic, then registers the update receiver and
     * loads page 1.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coc_list, container, false);

        mContext = getActivity();
        mStringCityName = "";
        mStringBoardName = "";
        mStringClassName = "";
        mStringSchoolName = "";
        mStringClassID = "";
        appAnalyticData = new AppAnalyticData();
        firstCheck = true;
        AppData.showCompareCurricularIcon = false;
        showloder = true;
        // Keeps the soft keyboard hidden whenever this screen's window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        recyclerView = view.findViewById(R.id.recyclerView_school_list);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        tv_addSchool = view.findViewById(R.id.tv_addSchool);

        linear_add_newSchool = view.findViewById(R.id.linear_add_newSchool);

        tv_no_data.setTypeface(roboto_regular);


        image_fabButton = view.findViewById(R.id.image_fabButton);
        frame_fab = view.findViewById(R.id.frame_fab);
        frame_fab.setVisibility(View.GONE);

        mainschoollayout = view.findViewById(R.id.mainschoollayout);
        clickLayout = view.findViewById(R.id.clickLayout);
        // Full-screen loader drawn over mainschoollayout, started by nearByExtraActivity and
        // stopped when a reply arrives.
        loaderControl = new LoaderControl(mContext, mainschoollayout);

        progressBar = view.findViewById(R.id.progressBar);
        // The adapter keeps a reference to mSchoolListItem; the list is cleared in place and never
        // replaced, so this link stays valid.
        extraActivityListingAdapter = new ExtraActivityListingAdapter(mContext, mSchoolListItem, getActivity(), ExtraActivityListFragment.this,
                this, this, this);
        recyclerView.setAdapter(extraActivityListingAdapter);
        extraActivityListingAdapter.notifyDataSetChanged();

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh starts over from page 1: it hides the button, cancels the pending timer
        // so it cannot move the button mid-reload, empties the list and the recycled view pool,
        // then refetches; any exception thrown here is swallowed.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    AppData.showCompareCurricularIcon = false;
                    fabIconPosition = "left";
                    if (counter != null) {
                        counter.cancel();
                    }
                    ispulltorefresh = true;
                    current_page = 1;
                    mSchoolListItem.clear();
                    swipeRefreshLayout.setRefreshing(true);
                    recyclerView.getRecycledViewPool().clear();
                    extraActivityListingAdapter.notifyDataSetChanged();
                    doScroll = true;
                    nearByExtraActivity();
                } catch (Exception e) {
                }
            }
        });

        // Location is read only when connected; the coordinates are saved as strings in shared
        // preferences, where nearByExtraActivity reads them back, so a 0.0, 0.0 reading is sent as
        // "0.0" and "0.0".
        if (new MarshMallowPermission(getActivity()).isConnected()) {
            final GPSTracker gpsTracker = new GPSTracker(mContext);
            geocoder = new Geocoder(mContext, Locale.getDefault());
            myCurrentLat = gpsTracker.getLatitude();
            myCurrentLng = gpsTracker.getLongitude();
            if (myCurrentLat == 0.0 && myCurrentLng == 0.0) {
                ZamitSharedPref.getInstance(mContext).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(mContext).saveUserLongitude(String.valueOf(myCurrentLng));
            } else {
                ZamitSharedPref.getInstance(mContext).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(mContext).saveUserLongitude(String.valueOf(myCurrentLng));
            }
            try {
                // Reverse-geocodes at most one address; when found, its locality becomes both
                // AppData.mStringSearchCityName and newaddress, and on IOException both keep their
                // previous values.
                addresses = geocoder.getFromLocation(myCurrentLat, myCurrentLng, 1);
                if (addresses != null && addresses.size() > 0) {
                    AppData.mStringSearchCityName = newaddress = addresses.get(0).getLocality();
                }
            } catch (IOException ex) {
            }
        }

        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        // First scroll listener, which only changes the compare button's look and timers; paging
        // is handled by the listener added in onViewCreated.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any change of scroll state cancels the pending intro replay that showFirstTime
                // would trigger on the next tap.
                showFirstTime = false;
                Constant.isScrolledStudent = true;
                // At the start of a drag the pending timer is cancelled; if the button is on the
                // left, stopHandler starts a short right_stop timer so the button settles on the
                // right while the list moves.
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
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Clearing isFabClickable means the next tap on the button first slides it
                    // back out instead of opening the comparison.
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
                // Icon updates are throttled to one per 500 ms of scrolling.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();
                // Only a button fully settled on the right (both position fields "right") shows
                // the scroll-direction icons; dy greater than zero means the content is moving up.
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

        // Tap on the compare button area: a pending intro replays the entrance animation;
        // otherwise taps within 600 ms of the last are dropped, the first tap on a settled button
        // brings it back out, and a later tap while it is clickable requests the comparison.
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
                    // Bringing the button back out: shake it left, start a 5 s timer that moves it
                    // right again, and make it clickable only 200 ms later, so the isFabClickable
                    // check below cannot fire on this same tap.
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
                        counter = new MyCount(5000, 1000, "right");
                        counter.start();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isFabClickable = true;
                            }
                        }, 200);
                    }
                    // A second tap inside the 5 s window finds isFabClickable true; if the server
                    // allowed comparing, a 2 s timer is restarted and the compare data is
                    // requested, then the flag is cleared so one tap sends one request.
                    if (isFabClickable) {
                        if (AppData.showCompareCurricularIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);

                            if (counter != null) {
                                counter.cancel();
                            }
                            counter = new MyCount(2000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;
                            getCurricularCompareData();
                        }
                        isFabClickable = false;
                    }

                    // This is the handler's last step, so the only effect here is that
                    // mLastClickTime is refreshed at most every 3 s, which also feeds the
                    // scroll-idle debounce above.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
            }
        });

        // Registered here and unregistered in onDestroy; the receiver syncs compare, associated
        // and bookmark flags changed on other screens.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.curricularAction));
        // First request runs with showloder true, so the list is cleared and the full-screen
        // loader shown.
        nearByExtraActivity();
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer keeps its onFinish from animating views after the fragment is gone.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        if (counter != null) {
            counter.cancel();
        }
        super.onDestroy();
    }

    /**
     * Called when a drag starts; acts only on a left-side button by resetting fabTempIconPosition
     * and starting a 500 ms right_stop timer, which sets the position to right on finish and the
     * temp position 500 ms later.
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
     * Requests the compare list with an empty parameter map and the stored token; the request type
     * is the URL constant itself, which notifySuccess uses to tell this reply from a list page.
     */
    private void getCurricularCompareData() {
        HashMap<String, String> params = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCoCurriculars, params, this, URL_Constant.GetCompareCoCurriculars,
                ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * Replays the entrance animation and, unless a drag is under way, makes the button clickable
     * and starts a 5 s timer that moves it to the right.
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
            showFirstTime = false;
            counter = new MyCount(5000, 1000, "right");
            counter.start();
        }
    }

    /**
     * On return from another screen, applies flag changes recorded in AppData for the item at
     * curricularListPosition, reloads page 1 if a filter was just applied, and restarts or hides
     * the compare button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }
        myDeviceModel = Build.MODEL;
        Logger.e("myDeviceModel", myDeviceModel);

        // Any pending timer is cancelled before the compare button state is reset below.
        if (counter != null) {
            counter.cancel();
        }
        if (AppData.refreshCurricularData) {
            AppData.refreshCurricularData = false;
            // An out-of-range curricularListPosition makes ArrayList.get throw
            // IndexOutOfBoundsException, which is caught and printed, leaving the list unchanged.
            try {
                mSchoolListItem.get(AppData.curricularListPosition).setBookmarked(AppData.refreshBookmarkCurricular);
                mSchoolListItem.get(AppData.curricularListPosition).setAddToCompare(AppData.refreshCompareCurricular);
                mSchoolListItem.get(AppData.curricularListPosition).setMyAssociated(AppData.refreshMyCurricular);
                extraActivityListingAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (AppData.isCurricularFilterApplied) {
            // Reload after returning from the filter screen: loading is cleared so the request
            // takes the full-loader path, and current_page is reset to 1.
            if (AppData.isComeFromCoCFilter) {
                AppData.isComeFromCoCFilter = false;
                loading = false;
                showloder = true;
                current_page = 1;
                nearByExtraActivity();
            }
        }
        if (AppData.showCompareCurricularIcon) {
            fabIconPosition = "left";
            AppData.isComeFromCompare = false;
            isFabClickable = true;
            checkCompareCount();
        } else {
            fabIconPosition = "left";
            frame_fab.setVisibility(View.GONE);
        }
    }

    /**
     * Serves as the tab-selection signal: becoming visible starts an analytic record, logs the
     * page view and records the selected tab; becoming hidden writes the record.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        AppData.isComeFrom = "Cocurriculars";
        if (visible) {
            setAnalyticData();
            isVisible = true;
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.schoolPage, URL_Constant.PageTypeCoCurricular, "", "", mContext);
            Logger.e("setUserVisibleHint   === >  ", "Tab 1 Fragment ");
            AppData.selectedNearByTab = "Cocurricular";
            if (firstCheck) {
                if (AppData.showCompareCurricularIcon) {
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
     * Sends a list request for current_page using the stored location and the global filter
     * values; the paging path shows the small bottom progress bar for pages after the first, while
     * the other path may clear the list and show the full-screen loader.
     */
    private void nearByExtraActivity() {
        frame_fab.setVisibility(View.GONE);
        if (loading) {
            if (current_page == 1) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            // progressStatus is reset only on the paging path; the thread below stops as soon as
            // it reaches 100.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                mSchoolListItem.clear();
                extraActivityListingAdapter.notifyDataSetChanged();
                loaderControl.start();
                showloder = false;
            }
        }
        // Animates the small progress bar: it adds 10 every 200 ms until it reaches 100, so a run
        // from 0 takes ten steps, about 2 s, and each update is posted to the main thread.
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
        String lat = ZamitSharedPref.getInstance(mContext).getUserLattitude();
        String lng = ZamitSharedPref.getInstance(mContext).getUserLongitude();
        HashMap<String, String> params = new HashMap<>();
        params.put("Latitude", lat);
        params.put("Longitude", lng);
        // A pending filter flag forces page 1; for example with current_page at 3 the request
        // sends PageNo "1" and current_page becomes 1, so later pages count from there.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            params.put("PageNo", String.valueOf(1));
        } else {
            params.put("PageNo", String.valueOf(current_page));
        }

        // The boolean is sent as the string "true" or "false".
        params.put("IsFilter", AppData.isCurricularFilterApplied + "");
        params.put("Distance", AppData.curricularStoreDistance);
        params.put("Rating", AppData.curricularRatingValue);
        params.put("RatingOrder", AppData.curricularRatingOrder);
        params.put("DistanceOrder", AppData.curricularDistanceOrder);

        // The JSON body is built from the same map, plus an array of the selected activity IDs
        // under CocurricularActivityID; when the stored selection is null the key is left out.
        JSONArray arr = new JSONArray();
        paramSend = new JSONObject(params);
        if (ZamitSharedPref.getInstance(mContext).getCurricularSelectedClass() != null) {
            for (String i : ZamitSharedPref.getInstance(mContext).getCurricularSelectedClass()) {
                arr.put(i);
            }
            try {
                paramSend.put("CocurricularActivityID", arr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger.e("TabWithData data ", " " + params);
        // List requests carry the tag "FilterSchools", which notifyError checks to roll back the
        // page counter.
        if (ispulltorefresh) {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNearByCocurricular, params, this,
                    ZamitSharedPref.getInstance(mContext).getToken(), "FilterSchools", false).postUserRequestActivity(paramSend);
        } else {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNearByCocurricular, params, this,
                    ZamitSharedPref.getInstance(mContext).getToken(), "FilterSchools", false).postUserRequestActivity(paramSend);
        }

    }

    /**
     * Builds a borderless dialog offering to open the system location settings; Change launches
     * ACTION_LOCATION_SOURCE_SETTINGS and then dismisses, Cancel just dismisses.
     */
    private void showGPSDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gps_enable_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        TextView text_message = dialog.findViewById(R.id.text_message);
        TextView dialogButtonChange = dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);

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
     * Replaces the layout manager with a vertical one and adds the paging listener; the listener
     * from onCreateView stays attached, so each scroll event reaches both.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(extraActivityListingAdapter);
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
                // Paging test: with 10 items, the first visible at position 4 and 6 children on
                // screen, 6 + 4 >= 10 requests page current_page + 1; an empty list gives -1 as
                // first position, so 0 + -1 >= 0 fails and no page is requested.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The loading guard keeps repeated scroll events from sending the same next-page
                // request twice before a reply arrives.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page += 1;
                        doScroll = true;
                        nearByExtraActivity();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
    }


    /**
     * A compare reply opens the compare screen on tab 3 when its data array is non-empty, shows
     * the server message when it is empty, and does nothing when success is false; any other reply
     * is a list page.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareCoCurriculars)) {
                if (response.getBoolean("success")) {
                    if (response.getJSONArray("data").length() > 0) {
                        Intent i = new Intent(mContext, CompareNearByActivity.class);
                        i.putExtra("TabValue", 3);
                        startActivity(i);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String msg = response.getString("message");
                        ToastMessage.showToast(mContext, msg);
                    }
                }
            } else {
                // The loader and refresh spinner are stopped before parsing so they end even when
                // parsing throws.
                loaderControl.stop();
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                parseData(String.valueOf(response));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a list reply into model items: page 1 replaces the list, later pages append, and the
     * showCompareIcon value from the server decides whether the compare button is shown; a reply
     * with success false changes nothing.
     */
    private void parseData(String jsonObjectResponse) {

        try {
            JSONObject jsonObject = new JSONObject(jsonObjectResponse);
            if (jsonObject.getBoolean("success")) {
                AppData.showCompareCurricularIcon = jsonObject.getBoolean("showCompareIcon");
                progressBar.setVisibility(View.GONE);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Logger.e("showCompareIcon array size is : ", "************" + AppData.showCompareCurricularIcon);

                if (jsonArray.length() > 0) {
                    linear_add_newSchool.setVisibility(View.GONE);
                    if (current_page == 1) {
                        mSchoolListItem.clear();
                    }
                    // Every listed key is required; a missing one throws JSONException, which is
                    // caught below and stops parsing at that item.
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        CocurricularModel jsonItem = new CocurricularModel();

                        jsonItem.setCocurricularID(object.getInt("cocurricularID"));
                        jsonItem.setCocurricularName(object.getString("cocurricularName"));
                        jsonItem.setCityName(object.getString("cityName"));
                        jsonItem.setLocationName(object.getString("locationName"));
                        jsonItem.setEmailID(object.getString("emailID"));
                        jsonItem.setLongitude(object.getString("longitude"));
                        jsonItem.setLatitude(object.getString("latitude"));
                        jsonItem.setCountryCode(object.getString("countryCode"));
                        jsonItem.setContactPhoneNo(object.getString("contactPhoneNo"));
                        jsonItem.setContactMobileNo(object.getString("contactMobileNo"));
                        jsonItem.setDistance(object.getString("distance"));
                        jsonItem.setDistanceUnit(object.getString("distanceUnit"));
                        jsonItem.setCocurricularActivity(object.getString("cocurricularActivity"));
                        jsonItem.setLocationID(object.getString("locationID"));
                        jsonItem.setCityID(object.getString("cityID"));
                        jsonItem.setPhotoFolderUrl(object.getString("photoFolderUrl"));
                        jsonItem.setPhotoUrl(object.getString("photoUrl"));
                        jsonItem.setOverAllRateValue(object.getString("overAllRateValue"));
                        jsonItem.setOverAllRateImgValue(object.getString("overAllRateImgValue"));
                        jsonItem.setReviewCount(object.getString("reviewCount"));
                        jsonItem.setMyAssociated(object.getBoolean("isMyAssociated"));
                        jsonItem.setAddToCompare(object.getBoolean("isAddToCompare"));
                        jsonItem.setBookmarked(object.getBoolean("isBookmarked"));
                        jsonItem.setOrderByDate(object.getString("orderByDate"));
                        mSchoolListItem.add(jsonItem);
                    }

                    extraActivityListingAdapter.notifyDataSetChanged();
                    loading = false;
                    // After a fresh first page the list jumps back to the top instead of keeping
                    // the old scroll offset.
                    if (current_page == 1) {
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty reply on page 1 empties the list; on a later page the loaded items
                    // stay, so the add-new panel appears only when the list ends up empty, for
                    // example not after an empty page 3 following 20 items.
                    if (current_page == 1 && jsonArray.length() == 0) {
                        mSchoolListItem.clear();
                    }
                    extraActivityListingAdapter.notifyDataSetChanged();
                    if (mSchoolListItem.size() == 0)
                        linear_add_newSchool.setVisibility(View.VISIBLE);
                    else
                        linear_add_newSchool.setVisibility(View.GONE);
                }

                // The entrance animation and 4 s timer run only for page 1; later pages just keep
                // the button visible.
                if (AppData.showCompareCurricularIcon) {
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
     * Stops all loaders, and for list requests undoes the page bump, so a failed page 4 leaves
     * current_page at 3 and the next scroll asks for page 4 again.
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
        // A server error body is read as UTF-8 JSON and its message shown when the fragment is
        // attached; a non-null isLogout entry also opens the session logout alert. Without any
        // response a network toast is shown instead.
        if (error.networkResponse != null) {
            String result = null;
            if (error.networkResponse.data != null) {
                try {
                    result = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject reader = new JSONObject(result);
                String message = reader.getString("message");
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                if (!reader.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (getActivity() != null && isAdded()) {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Hides the add-new panel whatever type the adapter passes.
     */
    @Override
    public void addSchool(int type) {
        if (type > 0) {
            linear_add_newSchool.setVisibility(View.GONE);
        } else {
            linear_add_newSchool.setVisibility(View.GONE);
        }
    }

    /**
     * Refetches with the current page, filter and loading state.
     */
    public void update() {
        nearByExtraActivity();
    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Fills the in-memory analytic record with module, page type, entry time, app version and
     * network type; a mobile connection is recorded with the finer class from Utilities, anything
     * other than Wi-Fi or mobile as "NOT CONNECTED".
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.schoolPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String network = Utilities.getNetworkType(mContext);
            if (network.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (network.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic data cocurricularlist set  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the exit time and saves the record to the local database; the same object is reused,
     * so its entry time is the one from the last setAnalyticData call.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData cRud = new CRUD_AnalyticData(mContext);
            cRud.insertData(appAnalyticData);
            Logger.e("analytic data cocurricularlist inserted  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Adapter callback with the number of items chosen for comparison: zero hides the button and
     * clears the global flag, a positive count shows it and runs the entrance animation, and a
     * negative count changes only the position and scroll state.
     */
    @Override
    public void compareCount(int count) {
        isScrolled = false;
        fabIconPosition = "left";
        if (count == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareCurricularIcon = false;
        } else if (count > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareCurricularIcon = true;
            checkCompareCount();
        }
    }

    /**
     * Shows the button with the fast entrance shake and starts a 4 s timer that moves it to the
     * right; showFirstTime is cleared here, so a tap after this goes straight to the click logic.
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
        Logger.e("setUserVisibleHint   7=== >  ", "Tab 1 Fragment " + fabIconPosition);
        counter = new MyCount(4000, 1000, "right");
        counter.start();
        isScrolled = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Pairs with onResume: the analytic record is written only while this tab is the visible one.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }

    // Moves the compare button to the given side when the countdown finishes.
    public class MyCount extends CountDownTimer {
        /**
         * Target state chosen by the caller: "left", "right" or "right_stop"; any other value
         * makes onFinish do nothing.
         */
        String Type = "";

        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            Type = type;
        }

        /**
         * Only the end of the countdown matters. "right" plays the idle shake and sets the
         * position to right 1 s later, so a 4 s timer puts the button right after about 5 s;
         * "right_stop" sets the position at once and the temp position 500 ms later.
         */
        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type + "    Tab 1 Fragment " + fabIconPosition);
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
                    @Override
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        // The blinking image is loaded only while the main page activity is
                        // active, using the application context so the load does not depend on
                        // this fragment's context.
                        if (MainPageActivity.isMainPageActivityActive) {
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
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
                    @Override
                    public void run() {
                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                    }
                }, 500);
            }
        }

        /**
         * Ticks are ignored; the interval passed to the constructor has no visible effect.
         */
        @Override
        public void onTick(long l) {

        }
    }

    /**
     * Applies changes broadcast by other screens: for each of the compare, associated and bookmark
     * changes flagged in the intent, every item whose ID string matches removeItemId
     * case-insensitively gets the new value, for example isChangeInCompare true with
     * isAddRemoveCompare false clears addToCompare on the matching item.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.curricularAction)) {
                String removeItemId = intent.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = intent.getBooleanExtra("isAddRemoveCompare", false);
                boolean isAddRemoveMySchool = intent.getBooleanExtra("isAddRemoveMySchool", false);
                boolean isAddRemoveBookmark = intent.getBooleanExtra("isAddRemoveBookmark", false);

                // The isChangeIn flags say which properties changed, and the isAddRemove flags
                // give their new values; missing extras default to false.
                boolean isChangeInCompare = intent.getBooleanExtra("isChangeInCompare", false);
                boolean isChangeInMySchool = intent.getBooleanExtra("isChangeInMySchool", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                Logger.e("removeItemId  =======>", removeItemId);

                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getCocurricularID()))) {
                                mSchoolListItem.get(i).setAddToCompare(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getCocurricularID()))) {
                                mSchoolListItem.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }

                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getCocurricularID()))) {
                                mSchoolListItem.get(i).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getCocurricularID()))) {
                                mSchoolListItem.get(i).setMyAssociated(false);
                            }
                        }

                    }

                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getCocurricularID()))) {
                                mSchoolListItem.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getCocurricularID()))) {
                                mSchoolListItem.get(i).setBookmarked(false);
                            }
                        }
                    }
                }
                // One refresh covers all three updates made by this broadcast.
                extraActivityListingAdapter.notifyDataSetChanged();
            }
        }
    };

}

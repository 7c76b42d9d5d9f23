/*
 * Shows a paged list of centres from the global search endpoint and drives a floating compare
 * button over it. onCreateView wires the RecyclerView, pull-to-refresh, two scroll listeners and a
 * tap target, then fires the first search; each request goes through globalsearchwithtype, and its
 * JSON comes back through notifySuccess into parseData, which appends to centrelistitme, the list
 * the adapter also holds. The compare button is animated by MyCount timers whose onFinish flips
 * the shared fabIconPosition between "left" and "right", while scroll, tap and lifecycle callbacks
 * cancel and restart that single counter. A local broadcast and AppData flags keep compare,
 * association and bookmark states on the rows in step with changes made elsewhere.
 */
package com.PelmeLix.ZamitOne.Fragment.SearchTabFragment;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchCentreAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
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
 * Implements IResult, so network replies arrive in notifySuccess and notifyError, and
 * HideShowFabButton, so compareCount can show or hide the compare button.
 */
public class SearchCentreFragment extends Fragment implements IResult, HideShowFabButton {

    /**
     * True while a later page is in flight; the paging scroll listener asks for another page only
     * when it is false, and notifyError and parseData clear it.
     */
    public boolean loading = false;
    /**
     * Backing list for searchCentreAdapter, which receives this same instance, so rows are added
     * or changed here and then shown with notifyDataSetChanged.
     */
    ArrayList<CentreModel> centrelistitme = new ArrayList<>();
    RecyclerView recyclerView;
    Context mContext;
    LinearLayoutManager mLayoutManager;
    SearchCentreAdapter searchCentreAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    Typeface roboto_regular;
    JSONObject paramSend;
    LoaderControl loaderControl;
    boolean firstCheck;
    AppAnalyticData appAnalyticData;

    /**
     * One-based page number sent as pageNo; pull-to-refresh sets it back to 1 and notifyError
     * rolls it back by one when a later page fails.
     */
    private int current_page = 1;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    private boolean isScrolled;
    ImageView image_fabButton;
    FrameLayout frame_fab;
    RelativeLayout mainsearchlayout;
    ProgressBar progressBar;
    boolean showloder = true;
    private int progressStatus = 0;
    /**
     * Carries progress-bar updates from the background counting thread to the main thread;
     * onResume drops its pending posts and replaces it.
     */
    private Handler handler = new Handler();
    RelativeLayout clickLayout;

    boolean isHide;
    float mLastClickTimeFirst;
    /**
     * Holds SystemClock.elapsedRealtime() values and is shared: the idle-scroll branch uses it for
     * a 200 ms throttle and the tap handler for a 3000 ms check, so each one resets the other's
     * window.
     */
    float mLastClickTime;
    boolean showFirstTime;
    boolean isFabClickable;
    boolean isIdealStateForBlink;

    /**
     * Start of the current 500 ms window in which extra onScrolled calls for the compare icon are
     * ignored.
     */
    float mScrollTimeFirst;
    boolean ispulltorefresh = false;
    /**
     * Advanced on each pull-to-refresh before the new request; search requests get their result
     * callback from searchGeneration.result(this) instead of from this fragment directly.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();

    boolean doScroll;
    public Handler handlerCompare = new Handler();
    boolean isCompareCalled;
    boolean stopAnimOnScroll;
    /**
     * Set to "left" by stopHandler and to "right" 500 ms after a "right_stop" timer ends; the
     * directional scroll icons are shown only when both this and fabIconPosition are "right".
     */
    String fabTempIconPosition = "left";   // "left" or "right"
    /**
     * "left" means the plain compare icon is showing; a "right" MyCount timer moves it to "right",
     * where the blinking icon is loaded.
     */
    String fabIconPosition = "left";   // "left" or "right"
    boolean isNewData;


    public SearchCentreFragment() {

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * The single active timer for the compare button; every place that starts a new one cancels
     * the old one first so only one onFinish is pending.
     */
    MyCount counter;

    /**
     * Cancels the timer so its onFinish does not animate or load into the views of a destroyed
     * layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (counter != null) {
            counter.cancel();
        }
    }

    /**
     * Builds the list screen: binds views, gives the adapter the shared list, hooks refresh,
     * scroll, tap and broadcast handling, and starts the first search only when the list is empty,
     * so a view rebuilt over kept rows reuses them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        // Checked in setMenuVisibility to decide whether the keyboard is hidden and the compare
        // button is re-armed when this tab becomes visible.
        firstCheck = true;

        appAnalyticData = new AppAnalyticData();
        // With no rows yet nothing can be compared, so the compare flag is cleared until a reply
        // sets it again from showCompareIcon.
        if (centrelistitme.isEmpty()) {
            AppData.showCompareCentreIcon = false;
        }
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        // The full-screen loader is attached to the main layout; globalsearchwithtype starts it
        // once and notifySuccess or notifyError stops it.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        image_fabButton = view.findViewById(R.id.image_fabButton);
        frame_fab = view.findViewById(R.id.frame_fab);
        frame_fab.setVisibility(View.GONE);
        clickLayout = view.findViewById(R.id.clickLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        searchCentreAdapter = new SearchCentreAdapter(mContext, getActivity(), centrelistitme, this);
        recyclerView.setAdapter(searchCentreAdapter);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh restarts the search from page 1: the timer is cancelled and the button
        // hidden first so no pending animation lands on an empty list, the list and recycled views
        // are cleared, and loading is reset so paging works again even after an empty page stopped
        // it.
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
                    centrelistitme.clear();
                    // Advanced before the new request is built, so that request is created with
                    // the callback from the new generation.
                    searchGeneration.next();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    searchCentreAdapter.notifyDataSetChanged();
                    // globalsearchwithtype is called last, after current_page is 1 and the list is
                    // empty, because it reads current_page to choose between page-1 and later-page
                    // behaviour.
                    doScroll = true;
                    globalsearchwithtype();
                } catch (Exception e) {
                }

            }
        });

        // Switches the compare icon as scrolling starts and stops; it does not load data, which
        // the second scroll listener below does.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                showFirstTime = false;
                Constant.isScrolledStudent = true;
                // On the start of a drag the pending timer is cancelled; when the icon is "left",
                // stopHandler schedules a short "right_stop" timer that moves it right.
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

                    // Repeated idle states within 200 ms of the last recorded time are ignored.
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

                        // left
                    }
                    Logger.e("threadStopp SCROLL_STATE_IDLE", "SCROLL_STATE_IDLE");
                    //SCROLL_STATE_IDLE
                }
            }

            // Within a 500 ms window only the first call is used; dy > 0 shows the scroll-up
            // image, dy < 0 the scroll-down one, and dy of 0 leaves the icon as is.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.e("threadStopp onScrolled", "threadStop");
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();
                // Both positions must be "right": after a drag, fabIconPosition becomes "right"
                // when the 500 ms "right_stop" timer ends, and fabTempIconPosition follows 500 ms
                // later.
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

        // Taps on the compare area work in two steps. Example: a first tap at t=0 with
        // isFabClickable false shakes the button, starts a 5 s "right" timer and sets
        // isFabClickable 200 ms later; a second tap at t=1000 passes the 600 ms debounce, finds
        // the button clickable and requests compare data. If the second tap comes after the 5 s
        // timer ends, that timer has cleared isFabClickable and the tap only shakes again.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.isClickedStudent = true;
                // showFirstTime is set by compareCount just before checkCompareCount clears it, so
                // on this path the tap only re-runs the shake and restarts the 5 s timer.
                if (showFirstTime) { // first time
                    showFirstTime = false;
                    updateComapreIconView();

                } else {
                    isCompareCalled = false;

                    Logger.e("ButtonListener Time    ", "  return ");
                    // Taps closer than 600 ms to the last accepted one are dropped before any
                    // state changes.
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();

                    stopAnimOnScroll = true;
                    // The first branch acts only when the button is not yet clickable;
                    // isFabClickable is still false for the rest of this tap, so the second check
                    // below skips it.
                    if (isFabClickable) {
                    } else {
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                        shake.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(shake);
                        fabIconPosition = "left";
                        if (counter != null) {
                            counter.cancel();
                        }
                        counter = new MyCount(5000, 1000, "right");
                        counter.start();
                        // The 200 ms delay keeps this same tap from also counting as the second,
                        // compare-opening tap.
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        isFabClickable = true;

                                    }
                                },
                                200);
                    }
                    // Opening the compare screen also needs the server-side showCompareIcon flag;
                    // with it false the tap only resets isFabClickable.
                    if (isFabClickable) {
                        if (AppData.showCompareCentreIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                            if (counter != null) {
                                counter.cancel();
                            }
                            // A shorter 2 s "right" timer is used here so the button returns to
                            // its blinking state soon after the compare request.
                            counter = new MyCount(2000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;
                            getCentreCompareData();
                        }
                        isFabClickable = false;
                    }

                    // Only updates mLastClickTime; both paths end the handler here, so the 3000 ms
                    // check changes nothing else in this tap.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();


                }
            }
        });

        // Second listener, used only for paging; it reads the visible, total and first-visible
        // counts from the layout manager on every scroll event.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Paging rule: while loading is false, reaching the end of the list requests the
                // next page. For example, with 5 rows visible starting at position 15 out of 20, 5
                // + 15 >= 20 asks for page current_page + 1. loading then stays true until a
                // non-empty later page is parsed or the request fails. So an empty page stops
                // further paging until pull-to-refresh sets loading back to false.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page = current_page + 1;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);


                    }
                }
            }
        });


        // Listens for item changes sent under SendBroadCastForUpdate.centreAction; onDestroy
        // unregisters this same receiver.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.centreAction));
        if (centrelistitme.isEmpty()) {
            globalsearchwithtype();
        }
        return view;
    }

    /**
     * The receiver is unregistered before super.onDestroy, and the timer is cancelled so no
     * onFinish runs afterwards.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        if (counter != null) {
            counter.cancel();
        }

    }

    /**
     * Sends one search request for current_page. On later pages it first shows progress: the small
     * bar when loading is set, otherwise the full loader once. Keyword, location and token are
     * read at call time, so they follow what the search box and preferences hold then.
     */
    public void globalsearchwithtype() {

        // The compare button's visibility follows the last showCompareIcon value from the server
        // until this reply is parsed.
        if (AppData.showCompareCentreIcon) {
            frame_fab.setVisibility(View.VISIBLE);
        } else {
            frame_fab.setVisibility(View.GONE);
        }
        if (current_page > 1) {
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                // Only the small-bar path resets the counter; on the other path a leftover value
                // of 100 makes the counting loop below end at once.
                progressStatus = 0;
            } else {
                progressBar.setVisibility(View.GONE);
                if (showloder) {
                    loaderControl.start();
                    showloder = false;
                }
            }

            // Fills the progress bar in ten steps of 10 every 200 ms, so a run from 0 reaches 100
            // after about 2 seconds; each value is posted to the main thread because views may
            // only be changed there.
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
        }

        try {

            Map<String, String> param = new HashMap<>();
            param.put("SearchType", "Centres");
            param.put("pageNo", String.valueOf(current_page));
            // The keyword comes from the search box held statically by SearchActivity, so that
            // activity must have set it up before this runs.
            param.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            param.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            param.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
            Logger.e("para", param.toString());

            // The type and tag are both GlobalSearch, which is how notifySuccess routes the reply
            // to parseData and notifyError rolls back paging.
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, param, searchGeneration.result(this), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch, true);
            uploadDocumentTest.postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns one search reply into CentreModel rows appended to the shared list. A missing or
     * mistyped key throws JSONException, which the catch at the end absorbs. Nothing is cleared
     * here, so only refresh or a new fragment starts a fresh list.
     */
    private void parseData(String response) {

        try {
            JSONObject jsonObjectRes = new JSONObject(response);
            // The refresh spinner is stopped whether or not success is true, as long as the reply
            // parses as JSON.
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            if (jsonObjectRes.getBoolean("success")) {
                // The server's showCompareIcon value replaces the shared flag that
                // globalsearchwithtype, onResume and setMenuVisibility read.
                AppData.showCompareCentreIcon = jsonObjectRes.getBoolean("showCompareIcon");
                progressBar.setVisibility(View.GONE);

                JSONArray jsonArray = jsonObjectRes.getJSONArray("data");
                Logger.e("array size is : ", "************" + jsonArray.length());
                // An empty data array adds nothing and leaves loading true on later pages, which
                // is what stops further paging.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CentreModel centreModel = new CentreModel();
                        centreModel.setCentreID(jsonObject.getInt("centreID"));
                        centreModel.setCentreName(jsonObject.getString("centreName"));
                        centreModel.setCityName(jsonObject.getString("cityName"));
                        centreModel.setEmailID(jsonObject.getString("emailID"));
                        centreModel.setLongitude(jsonObject.getString("longitude"));
                        centreModel.setLatitude(jsonObject.getString("latitude"));
                        centreModel.setCountryCode(jsonObject.getString("countryCode"));
                        centreModel.setContactPhoneNo(jsonObject.getString("contactPhoneNo"));
                        centreModel.setContactMobileNo(jsonObject.getString("contactMobileNo"));
                        centreModel.setDistance(jsonObject.getString("distance"));
                        centreModel.setDistanceUnit(jsonObject.getString("distanceUnit"));
                        centreModel.setLocationID(jsonObject.getString("locationID"));
                        centreModel.setLocationName(jsonObject.getString("locationName"));
                        centreModel.setCoachingOffered(jsonObject.getString("coachingOffered"));
                        centreModel.setCityID(jsonObject.getString("cityID"));
                        centreModel.setPhotoUrl(jsonObject.getString("photoUrl"));
                        centreModel.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                        centreModel.setOverAllMaxRateValue(jsonObject.getString("overAllMaxRateValue"));
                        centreModel.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                        centreModel.setReviewCount(jsonObject.getString("reviewCount"));
                        centreModel.setMyAssociated(jsonObject.getBoolean("isMyAssociated"));
                        centreModel.setAddToCompare(jsonObject.getBoolean("isAddToCompare"));
                        centreModel.setBookmarked(jsonObject.getBoolean("isBookmarked"));
                        centreModel.setSubjectOffered(jsonObject.getString("subjectOffered"));
                        centrelistitme.add(centreModel);
                    }
                    searchCentreAdapter.notifyDataSetChanged();
                    // On later pages loading is cleared so the next page can be requested; it is
                    // cleared again after one second.
                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + centrelistitme.size());
                        loading = false;

                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        loading = false;

                                    }
                                },
                                1000);

                    } else {
                        // A first page brings the list back to the top, which matters after a
                        // refresh.
                        recyclerView.scrollToPosition(0);
                    }
                }

                if (AppData.showCompareCentreIcon) {

                    frame_fab.setVisibility(View.VISIBLE);
                    isScrolled = false;
                    // Only the first page re-arms the button with a 5 s timer, so loading later
                    // pages does not restart its animation.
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
     * Shows the button with a fast left shake and the plain icon; unless a scroll is in progress,
     * it marks it clickable and starts a 5 s "right" timer.
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shake.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shake);

        if (isScrolled) {

        } else {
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
     * Hides the soft keyboard for the given activity; any exception, including a null activity, is
     * swallowed.
     */
    void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {

        }
    }

    /**
     * Applies a change from another screen: for each of compare, association and bookmark whose
     * isChangeIn flag is true, every row whose centre ID matches removeItemId, compared as text
     * and case-insensitively, gets the new value. Example: removeItemId "12" with
     * isChangeInBookmark true and isAddRemoveBookmark false unbookmarks the row with centreID 12.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action registered in onCreateView is handled; other actions leave the list
            // untouched.
            if (intent.getAction().equals(SendBroadCastForUpdate.centreAction)) {
                String removedItem = intent.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = intent.getBooleanExtra("isAddRemoveCompare", false);
                boolean isAddRemoveMySchool = intent.getBooleanExtra("isAddRemoveMySchool", false);
                boolean isAddRemoveBookmark = intent.getBooleanExtra("isAddRemoveBookmark", false);

                boolean isChangeInCompare = intent.getBooleanExtra("isChangeInCompare", false);
                boolean isChangeInMySchool = intent.getBooleanExtra("isChangeInMySchool", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);

                Logger.e("removeItemId  =======>", removedItem);

                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removedItem.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setAddToCompare(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removedItem.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }


                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removedItem.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removedItem.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setMyAssociated(false);
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removedItem.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removedItem.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setBookmarked(false);
                            }
                        }
                    }
                }


                // Redraws the whole list even when no flag changed or no ID matched.
                searchCentreAdapter.notifyDataSetChanged();

            }
        }
    };

    /**
     * Routes replies by request type: a compare reply opens CompareNearByActivity on its second
     * tab when it has data, or shows the server message when the array is empty. Any other type is
     * treated as a search page. Exceptions are swallowed here.
     */
    @Override
    public void notifySuccess(String type, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();

        try {
            // A compare reply with success false shows nothing.
            if (type.equalsIgnoreCase(URL_Constant.GetCompareCentres)) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 1);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }

                }
            } else {
                parseData(String.valueOf(response));
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Hides progress and ends refresh for every failed request; only a failed search changes
     * paging.
     */
    @Override
    public void notifyError(String type, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (type.equalsIgnoreCase(URL_Constant.GlobalSearch)) {
            // A failed later page undoes the increment made before the request. Example: page 3
            // fails, current_page returns to 2 and loading becomes false, so the next scroll to
            // the end asks for page 3 again.
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
    }

    /**
     * A countdown whose only effect is in onFinish; Type picks the change to the compare button
     * after millisInFuture ends, and ticks do nothing.
     */
    public class MyCount extends CountDownTimer {

        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type) {
            super(millisInFuture, countDownInterval);
            this.Type = Type;

        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type + "    " + "Tab 1 Fragment " + fabIconPosition);
            // "left" sets the plain icon with a left shake and fabIconPosition "left".
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                shake.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(shake);


            } else if (Type.equalsIgnoreCase("right")) {
                // "right" marks the button unclickable and plays the idle shake; one second later
                // it sets fabIconPosition "right" and loads the blinking image only while
                // SearchActivity reports itself active.
                showFirstTime = false;

                isFabClickable = false;
                Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shake.setFillAfter(true);
                frame_fab.startAnimation(shake);

                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                fabIconPosition = "right";
                                Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                                if (SearchActivity.isActiveSearchActivity) {
                                    Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                                }
                            }
                        },
                        1000);


            } else if (Type.equalsIgnoreCase("right_stop")) {
                // "right_stop" sets fabIconPosition at once and fabTempIconPosition after 500 ms;
                // onScrolled needs both before it shows the directional images.
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;

                Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shake.setFillAfter(true);
                frame_fab.startAnimation(shake);

                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                fabTempIconPosition = "right";
                                Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                                if (SearchActivity.isActiveSearchActivity) {
                                    Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                                }
                            }
                        },
                        500);

            }

        }

        /**
         * Left empty: countdown intervals carry no behaviour here.
         */
        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Called at the start of a drag; from "left" it replaces the timer with a 500 ms "right_stop"
     * one, so the button moves right while the user scrolls. From "right" it only clears
     * stopAnimOnScroll.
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
     * Requests the current compare list with no parameters; the reply's type, GetCompareCentres,
     * sends it to the compare branch of notifySuccess.
     */
    private void getCentreCompareData() {
        HashMap<String, String> param = new HashMap<String, String>();
        UploadDocumentTest compareSchoolRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCentres, param, this, URL_Constant.GetCompareCentres, ZamitSharedPref.getInstance(mContext).getToken());
        compareSchoolRequest.getUserRequest();
    }

    /**
     * Puts the button image back to wrap-content size with zero margins when the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);//left,top,right,bottom
        image_fabButton.setLayoutParams(layoutParams);

    }

    /**
     * Called with the compare count: 0 hides the button and clears the shared flag, a positive
     * count shows it and restarts its shake and 5 s timer, and a negative count changes only
     * isScrolled and fabIconPosition.
     */
    @Override
    public void compareCount(int addRemoveCount) {
        isScrolled = false;
        fabIconPosition = "left";
        if (addRemoveCount == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareCentreIcon = false;
        } else if (addRemoveCount > 0) {

            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;

            isFabClickable = true;
            AppData.showCompareCentreIcon = true;
            checkCompareCount();
        }
    }


    /**
     * Shows the button with a fast left shake and plain icon, then replaces any timer with a 5 s
     * "right" one that later switches it to the blinking state.
     */
    private void checkCompareCount() {
        frame_fab.setVisibility(View.VISIBLE);
        Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shake.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shake);
        showFirstTime = false;
        if (counter != null) {
            counter.cancel();
        }
        counter = new MyCount(5000, 1000, "right");
        counter.start();
        isScrolled = false;

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs as the pager shows or hides this tab; on showing, it resets Constant.seriesId, stops
     * any playing video and, once onCreateView has run, hides the keyboard and re-arms the compare
     * button if the shared flag allows.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        if (visible) {
            Constant.seriesId = "-1";
            JZVideoPlayer.releaseAllVideos();
            if (firstCheck) {
                hideKeyboard(getActivity());
                if (AppData.showCompareCentreIcon) {
                    fabIconPosition = "left";
                    isFabClickable = true;
                    checkCompareCount();
                }
            }


        }
    }


    /**
     * Records the analytics start time, drops pending progress posts and the timer, applies any
     * change made on a detail screen, and then shows or hides the compare button from the shared
     * flag.
     */
    @Override
    public void onResume() {
        super.onResume();

        setAnalyticData();
        // Callbacks queued on the old handler by a counting thread are discarded before it is
        // replaced.
        handler.removeCallbacksAndMessages(null);
        handler = new Handler();
        isFabClickable = false;
        if (counter != null) {
            counter.cancel();
        }
        // The flag is cleared before use so the change is applied once; an
        // AppData.centreListPosition outside the list throws and is caught, leaving the rows
        // unchanged.
        if (AppData.refreshCenterData) {
            AppData.refreshCenterData = false;
            try {

                centrelistitme.get(AppData.centreListPosition).setBookmarked(AppData.refreshBookmark);
                centrelistitme.get(AppData.centreListPosition).setMyAssociated(AppData.refreshMyCentre);
                centrelistitme.get(AppData.centreListPosition).setAddToCompare(AppData.refreshCompare);

                searchCentreAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // With the flag set the button restarts its shake and 5 s timer; otherwise it is hidden
        // and left at "left".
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

    /**
     * Writes the analytics record on detach, pairing its out-time with the in-time set in
     * onResume.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        insertAnalyticRecord();
    }


    /**
     * Fills the analytics record for this page: module and page type, in-time, app version and
     * network. A network type of "WIFI" is stored as is, "MOBILE" is replaced by the finer class
     * from Utilities.getNetworkClass, and any other value becomes "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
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
    }

    /**
     * Stamps the out-time and stores the record in the local analytics table; a new
     * CRUD_AnalyticData is built for each insert.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData CRUDAnalyticData = new CRUD_AnalyticData(mContext);
        CRUDAnalyticData.insertData(appAnalyticData);
    }
}

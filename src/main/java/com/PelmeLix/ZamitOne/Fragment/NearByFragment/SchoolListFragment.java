/*
 * Shows a paged list of schools near the user's stored position, fetched from the server with the
 * saved distance, rating, order, class and board filters, with sponsored entries placed among the
 * schools at positions the server gives. onCreateView builds the views, reads the location and
 * sends the first request, and onViewCreated adds the scroll listener that asks for the next page.
 * Results come back through notifySuccess or notifyError, keyed by a request-type string, and
 * parseData fills the list that the adapter also holds. A local broadcast receiver keeps each
 * school's compare, my-school and bookmark flags in step with other screens. A compare button is
 * animated through a single CountDownTimer, the counter field, and the string fabIconPosition.
 * Analytic in and out times are recorded while the tab is visible.
 */
package com.PelmeLix.ZamitOne.Fragment.NearByFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.util.Log;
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
import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Adapter.NearBy.NewSchoolListingAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.MarshMallowPermission;
import com.PelmeLix.ZamitOne.Interface.AddNewSchool;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.NewNearBySchoolModel;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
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
 * The fragment passes itself five times to the adapter, once for each listener interface it
 * implements. Network results reach it through IResult's notifySuccess and notifyError, and the
 * adapter reaches it through compareCount, onEpisodeClick, addSchool and insertdata.
 */
public class SchoolListFragment extends Fragment implements IResult, AddNewSchool, DataInsertListener, HideShowFabButton, EpisodeClick {

    /**
     * Set by setMenuVisibility when the tab is shown or hidden. onResume and onPause read it to
     * decide whether to open or close an analytic record.
     */
    private boolean isVisible;
    LoaderControl loaderControl;
    /**
     * Shared by nearBySchools, which resets it to 0 for page requests, and by the background
     * thread, which adds 10 per step until it reaches 100.
     */
    private int progressStatus = 0;
    List<Address> addresses;
    Geocoder geocoder;
    RelativeLayout mainschoollayout, clickLayout;
    FrameLayout frame_fab;
    /**
     * Chooses between two responses to a tap on the compare button. When false, the tap only
     * shakes the button and makes it tappable 200 ms later. When true, the tap requests the
     * compare list.
     */
    boolean isFabClickable;
    boolean isCompareCalled;
    Context mContext;
    /**
     * These hold SystemClock.elapsedRealtime readings in milliseconds. They debounce idle-scroll
     * handling, button taps and onScrolled work.
     */
    float mLastClickTime,mLastClickTimeFirst,mScrollTimeFirst;
    String newaddress;
    TextView tv_no_data, tv_addSchool;
    /**
     * showFirstTime makes the next tap only replay the button animation. isScrolled is true while
     * the user drags the list. doScroll is set before each refresh or page request.
     */
    boolean firstCheck, showFirstTime, stopAnimOnScroll, isScrolled, doScroll;
    /**
     * Static, so it is replaced each time a view is created and stays reachable from outside any
     * instance.
     */
    public static RecyclerView recyclerView_school_list;
    Typeface roboto_mediumbold, roboto_regular;
    String mStringClassName, mStringBoardName, mStringSchoolName, mStringCityName, mStringClassID;
    NewSchoolListingAdapter schoollistingadapter;
    LinearLayout linear_add_newSchool;
    ProgressBar progressBar;
    LinearLayoutManager mLayoutManager;
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView image_fabButton;
    /**
     * fabIconPosition is "left" while the button shows its still image and "right" once a timer
     * has switched it to the blinking or arrow images. The arrow images in onScrolled need both
     * this field and fabTempIconPosition to be "right", and only a "right_stop" timer sets the
     * latter.
     */
    String myDeviceModel, fabIconPosition = "left",fabTempIconPosition= "left";
    Activity mactivity;
    AppAnalyticData appAnalyticData;
    /**
     * The one active animation timer. Every place that starts a new MyCount cancels the previous
     * one first, so at most one onFinish is pending.
     */
    MyCount counter;
    /**
     * The same list object the adapter was built with. Each entry has either a School or a
     * SponseredModel set and the other left null, so code reading getSchool() must check for null.
     */
    ArrayList<NewNearBySchoolModel> nearBySchoolModelArrayList = new ArrayList<>();
    private int pastVisiblesItems, visibleItemCount, totalItemCount;

    /**
     * True while a next-page request is in flight. The paging scroll listener sets it, and
     * parseData or notifyError clears it, so the same page is not requested twice.
     */
    public boolean loading = false;

    /**
     * Marks a request started by pull-to-refresh, so the response or error handler stops the
     * refresh spinner.
     */
    boolean ispulltorefresh = false;
    private boolean canVote;
    private int institueID;
    /**
     * The row tapped in onEpisodeClick. It is kept so the voting response can open the rating
     * screen for that school.
     */
    private int item_position;
    /**
     * Read from the voting response and passed to the dialog shown when voting is not yet allowed.
     */
    long nextvotetime;
    /**
     * The JSON body sent with the nearby-schools request: the form map plus the LevelID and
     * BoardID arrays.
     */
    JSONObject paramSend;
    double myCurrentLat, myCurrentLng;

    /**
     * Created with the fragment, so it posts to the looper of the thread that built the fragment.
     * The progress thread uses it to update the bar from outside the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Resets the search strings and shared AppData flags, wires the views and the adapter, and
     * sets up pull-to-refresh. It then reads the location, attaches the compare-button scroll and
     * click handlers, registers the broadcast receiver and sends the first request. The location
     * is read before the request because the request sends the stored latitude and longitude.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_school_list, container, false);

        mContext = getActivity();
        mStringCityName = "";
        mStringBoardName = "";
        mStringClassName = "";
        mStringSchoolName = "";
        mStringClassID = "";
        appAnalyticData = new AppAnalyticData();
        mactivity = getActivity();
        firstCheck = true;
        // Keeps the compare button hidden until parseData reads showCompareIcon from the server.
        // Setting showloder makes the first nearBySchools call clear the list and show the
        // full-screen loader.
        AppData.showCompareSchoolIcon = false;
        AppData.showloder = true;
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        recyclerView_school_list = (RecyclerView) v.findViewById(R.id.recyclerView_school_list);
        recyclerView_school_list.setNestedScrollingEnabled(false);
        tv_no_data = (TextView) v.findViewById(R.id.tv_no_data);
        tv_addSchool = (TextView) v.findViewById(R.id.tv_addSchool);
        linear_add_newSchool = (LinearLayout) v.findViewById(R.id.linear_add_newSchool);

        tv_no_data.setTypeface(roboto_regular);
        image_fabButton = (ImageView) v.findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) v.findViewById(R.id.frame_fab);
        frame_fab.setVisibility(View.GONE);
        mainschoollayout = (RelativeLayout) v.findViewById(R.id.mainschoollayout);
        clickLayout = (RelativeLayout) v.findViewById(R.id.clickLayout);
        // The full-screen loader is attached to the main layout. notifySuccess and notifyError
        // stop it whenever any response arrives.
        loaderControl = new LoaderControl(mContext,mainschoollayout);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);

        // The adapter shares nearBySchoolModelArrayList. Later clear or add calls on that list,
        // followed by notifyDataSetChanged, are what update the rows on screen.
        schoollistingadapter = new NewSchoolListingAdapter(mContext, nearBySchoolModelArrayList, getActivity(), this, this, this, this, this);
        recyclerView_school_list.setAdapter(schoollistingadapter);
        schoollistingadapter.notifyDataSetChanged();

        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // A refresh goes back to page 1 with an empty list. A request is sent only when a location
        // is stored and no school filter is pending.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                try {
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    fabIconPosition = "left";
                    if (counter != null) {
                        // Cancels any running button timer so it cannot finish against the list
                        // that is being cleared.
                        counter.cancel();
                    }
                    ispulltorefresh = true;
                    current_page = 1;

                    nearBySchoolModelArrayList.clear();
                    // Drops recycled row views along with the data, so rows for the new page-1
                    // result are freshly bound.
                    recyclerView_school_list.getRecycledViewPool().clear();
                    schoollistingadapter.notifyDataSetChanged();
                    doScroll = true;

                    // Without a location the spinner is stopped and no request is made,
                    // leaving the list empty.
                    if (Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude()) == 0 && Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude()) == 0) {
                        swipeRefreshLayout.setRefreshing(false);
                        ispulltorefresh = false;
                    } else {
                        // While AppData.schoolFilterApply is set, the refresh only stops the
                        // spinner and leaves the list empty. parseData clears that flag on the
                        // next successful response.
                        if (AppData.schoolFilterApply) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            nearBySchools();
                        }
                    }

                } catch (Exception e) {

                }
            }
        });
        // Stores the current GPS position in shared preferences before the first request reads it.
        getLocation();

        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView_school_list.setLayoutManager(mLayoutManager);
        // Drives the compare-button images and timers from scroll state. Page loading is done by
        // the separate listener added in onViewCreated.
        recyclerView_school_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                showFirstTime = false;
                Constant.isScrolledStudent = true;
                // When a drag starts, the pending timer is cancelled. In the "left" state,
                // stopHandler then schedules a 500 ms "right_stop" timer, so the button switches
                // to its blinking state while the user scrolls.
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
                    // Idle events within 200 ms of the last handled one are ignored.
                    // mLastClickTime is also written by the click handler, so a recent tap can
                    // suppress this too.
                    if((SystemClock.elapsedRealtime() -mLastClickTime)<200){
                        Logger.e("ButtonListener Time    ","  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // After scrolling stops, the next tap on the button only animates it again.
                    isFabClickable = false;
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null) {
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        // The blinking image is loaded through Glide only while the main page
                        // activity reports itself active. Otherwise the image is left unchanged.
                        if (MainPageActivity.isMainPageActivityActive) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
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
                // onScrolled work runs at most once every 500 ms. Example: events at 0, 300 and
                // 600 ms are handled at 0 and 600 only.
                if ((SystemClock.elapsedRealtime() - mScrollTimeFirst) < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();
                // A positive dy means the content moved up, and it gets the scroll-up image. A
                // negative dy gets the scroll-down image, and zero leaves the image alone.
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

        // A tap on the compare area goes through two stages. The first tap shakes the button and
        // arms it, and a later tap within the armed window fetches the compare list.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.isClickedStudent = true;
                // When the adapter has just reported compare items, the first tap only replays the
                // fast shake through updateComapreIconView.
                if (showFirstTime) {
                    showFirstTime = false;
                    updateComapreIconView();
                } else {
                    isCompareCalled = false;
                    Logger.e("ButtonListener Time    ","  return ");

                    // Taps less than 600 ms apart are dropped. So after arming, the second tap
                    // must come at least 600 ms later, and before the 5 s "right" timer ends,
                    // because that timer's onFinish sets isFabClickable back to false.
                    if((SystemClock.elapsedRealtime() -mLastClickTimeFirst)<600){
                        Logger.e("elapsedRealtime  Time    ","  return "+(SystemClock.elapsedRealtime() -mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();

                    stopAnimOnScroll = true;
                    // Arming happens here. isFabClickable only turns true in the 200 ms delayed
                    // runnable, so the block below does not also run during the same tap.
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

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                isFabClickable = true;
                            }
                        }, 200);
                    }
                    // On an armed tap, the compare list is requested only if the server said
                    // compare is available. A 2 s "right" timer then returns the button to its
                    // blinking state, and the button is disarmed for the next tap.
                    if (isFabClickable) {
                        if (AppData.showCompareSchoolIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                            if (counter != null) {
                                counter.cancel();
                            }
                            counter = new MyCount(2000, 1000, "right");
                            counter.start();

                            isCompareCalled = true;
                            getSchoolCompareData();
                        }
                        isFabClickable = false;
                    }

                    // This only refreshes mLastClickTime, which the idle-scroll check also reads,
                    // and only when at least 3000 ms have passed since it was last set.
                    if((SystemClock.elapsedRealtime() -mLastClickTime)<3000){
                        Logger.e("elapsedRealtime  Time 222    ","  return "+(SystemClock.elapsedRealtime() -mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
            }
        });

        // Registered on every view creation and unregistered in onDestroy, with the same receiver
        // instance.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.schoolAction));

        // The first request. With showloder set above, it clears the list and shows the
        // full-screen loader.
        nearBySchools();

        return v;
    }

    /**
     * Only when a network connection is reported, this reads the GPSTracker coordinates and saves
     * them as strings in shared preferences. A stored 0,0 pair is later treated as having no
     * location. It then reverse-geocodes one address and puts its locality in
     * AppData.mStringSearchCityName. If no address comes back, the GPS settings dialog is shown.
     * An IOException from the geocoder leaves the city name as it was.
     */
    private void getLocation() {
        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(getActivity());
        if (marshMallowPermission.isConnected()) {
            final GPSTracker gps = new GPSTracker(mContext);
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
                // Only the first match is requested, because only its locality is used.
                addresses = geocoder.getFromLocation(myCurrentLat, myCurrentLng, 1);
                if (addresses != null && addresses.size() > 0) {
                    newaddress = addresses.get(0).getLocality();
                    AppData.mStringSearchCityName = newaddress;
                } else {
                    showGPSDialog();
                }
            } catch (IOException e) {

            }
        }
    }

    /**
     * Cancelling the timer stops a pending onFinish from animating views after the fragment is
     * gone.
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
     * Applies a flag change made on another screen to every list entry whose institute ID, as a
     * string, matches removeItemId case-insensitively. Sponsored entries have no School and are
     * skipped. Each isChangeInX extra selects a flag, and the matching isAddRemoveX extra gives
     * its new value. Example: isChangeInBookmark=true and isAddRemoveBookmark=false with
     * removeItemId "42" set bookmarked=false on the school with ID 42.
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

                // The compare state is kept in the School's isFavourite field.
                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < nearBySchoolModelArrayList.size(); i++) {
                            if (nearBySchoolModelArrayList.get(i).getSchool() != null) {
                                Logger.e("removeItemId Check ==== >  ", "  " + String.valueOf(nearBySchoolModelArrayList.get(i).getSchool().getInstituteID()));
                                if (removeItemId.equalsIgnoreCase(String.valueOf(nearBySchoolModelArrayList.get(i).getSchool().getInstituteID()))) {
                                    nearBySchoolModelArrayList.get(i).getSchool().setIsFavourite(true);
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < nearBySchoolModelArrayList.size(); i++) {
                            if (nearBySchoolModelArrayList.get(i).getSchool() != null) {
                                if (removeItemId.equalsIgnoreCase(String.valueOf(nearBySchoolModelArrayList.get(i).getSchool().getInstituteID()))) {
                                    nearBySchoolModelArrayList.get(i).getSchool().setIsFavourite(false);
                                }
                            }
                        }
                    }
                }

                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < nearBySchoolModelArrayList.size(); i++) {
                            if (nearBySchoolModelArrayList.get(i).getSchool() != null) {
                                if (removeItemId.equalsIgnoreCase(String.valueOf(nearBySchoolModelArrayList.get(i).getSchool().getInstituteID()))) {
                                    nearBySchoolModelArrayList.get(i).getSchool().setMySchool(true);
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < nearBySchoolModelArrayList.size(); i++) {
                            if (nearBySchoolModelArrayList.get(i).getSchool() != null) {
                                if (removeItemId.equalsIgnoreCase(String.valueOf(nearBySchoolModelArrayList.get(i).getSchool().getInstituteID()))) {
                                    nearBySchoolModelArrayList.get(i).getSchool().setMySchool(false);
                                }
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < nearBySchoolModelArrayList.size(); i++) {
                            if (nearBySchoolModelArrayList.get(i).getSchool() != null) {
                                if (removeItemId.equalsIgnoreCase(String.valueOf(nearBySchoolModelArrayList.get(i).getSchool().getInstituteID()))) {
                                    nearBySchoolModelArrayList.get(i).getSchool().setBookMarked(true);
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < nearBySchoolModelArrayList.size(); i++) {
                            if (nearBySchoolModelArrayList.get(i).getSchool() != null) {
                                if (removeItemId.equalsIgnoreCase(String.valueOf(nearBySchoolModelArrayList.get(i).getSchool().getInstituteID()))) {
                                    nearBySchoolModelArrayList.get(i).getSchool().setBookMarked(false);
                                }
                            }
                        }
                    }
                }
                // A single refresh of the list after all three flag groups are applied.
                schoollistingadapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Only in the "left" state, this replaces the current timer with a 500 ms "right_stop" timer.
     * That timer switches fabIconPosition to "right" when it finishes, and 500 ms later sets
     * fabTempIconPosition to "right" too. stopAnimOnScroll is cleared in either state.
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
     * A GET with no parameters, tagged GetCompareSchools. notifySuccess opens the compare screen
     * when the returned data array is not empty, and otherwise shows the server's message.
     */
    private void getSchoolCompareData() {
        HashMap<String, String> map = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSchools, map, this, URL_Constant.GetCompareSchools, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * A POST tagged CheckSchoolVoting. notifySuccess decides from canVote whether to open the
     * rating screen.
     */
    private void getCheckSchoolVoting(int InstituteID) {
        Map<String, String> map = new HashMap<>();
        map.put("InstituteID", "" + InstituteID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckSchoolVoting, map, this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Shows the button with the fast shake. Unless the user is dragging, it arms the button and
     * starts a 5 s "right" timer. While dragging, the scroll listener keeps control of the timer.
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        Animation myAnim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        myAnim.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(myAnim);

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
     * Returning to the screen cancels any pending timer and then sets the button state again from
     * the shared flags.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Opens a new analytic record only when the tab is the visible one.
        if (isVisible) {
            setAnalyticData();
        }
        myDeviceModel = Build.MODEL;
        Logger.e("myDeviceModel", myDeviceModel);
        if (counter != null) {
            counter.cancel();
        }

        // Another screen left new flag values for the row at AppData.schoolListPosition. An index
        // out of range, or a sponsored row with a null School, throws, and the catch leaves the
        // list unchanged.
        if (AppData.refreshschooldata) {
            AppData.refreshschooldata = false;
            try {
                nearBySchoolModelArrayList.get(AppData.schoolListPosition).getSchool().setBookMarked(AppData.refreshBookmarkSchool);
                nearBySchoolModelArrayList.get(AppData.schoolListPosition).getSchool().setIsFavourite(AppData.refreshCompareSchool);
                nearBySchoolModelArrayList.get(AppData.schoolListPosition).getSchool().setMySchool(AppData.refreshMySchool);
                schoollistingadapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Coming back from the school filter restarts at page 1 with the full-screen loader.
        if (AppData.isSchoolFilterApplied && AppData.isComeFromSchoolFilter) {
            AppData.isComeFromSchoolFilter = false;
            loading = false;
            AppData.showloder = true;
            current_page = 1;
            nearBySchools();
        }

        // The button is shown and re-animated only when the server reported compare as available.
        // Otherwise it stays hidden.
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

    /**
     * Used as the signal that this tab was shown or hidden. Showing it opens an analytic record
     * and logs the page to Firebase analytics. Hiding it writes the open record.
     */
    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        AppData.isComeFrom = "Schools";
        if (menuVisible) {
            isVisible = true;
            setAnalyticData();

            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.schoolPage, URL_Constant.PageTypeSchools, "", "",mContext);
            AppData.selectedNearByTab = "Schools";
            if (firstCheck && AppData.showCompareSchoolIcon) {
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
     * The 1-based page number sent as PageNo. The paging listener increments it, notifyError
     * decrements it after a failed page request, and refresh and filter paths reset it to 1.
     */
    private int current_page = 1;

    /**
     * Builds and posts the nearby-schools request, tagged "FilterSchools". For a page request, the
     * small progress bar is shown only for pages after the first. For a fresh load, the list is
     * cleared and the full-screen loader shown once when showloder is set. The form values are
     * strings from shared preferences, with the class and board selections added as JSON arrays.
     */
    private void nearBySchools() {
        String myandroid_id = "";
        myandroid_id = Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The button stays hidden until parseData decides from the response whether to show it.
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
            // showloder is used up here, so only the first load after it is set clears the list
            // and shows the full-screen loader.
            if (AppData.showloder) {
                nearBySchoolModelArrayList.clear();
                schoollistingadapter.notifyDataSetChanged();
                loaderControl.start();
                AppData.showloder = false;
            }
        }
        // Steps the bar forward by 10 every 200 ms, reaching 100 after about 2 s whatever the
        // request does. progressStatus is only reset to 0 in the paging branch. Otherwise a value
        // left at 100 makes the loop exit at once.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 10;
                    // Update the progress bar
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
        });
        thread.start();

        // All values are strings. IsFilter is the text "true" or "false" from the boolean flag.
        Map<String, String> map = new HashMap<>();
        map.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
        map.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
        // A flag left by the filter screen forces the request back to page 1 and is cleared here.
        if (AppData.isComeFromFilter) {
            AppData.isComeFromFilter = false;
            current_page = 1;
            map.put("PageNo", String.valueOf(current_page));
        } else {
            map.put("PageNo", String.valueOf(current_page));
        }

        map.put("IsFilter", "" + AppData.isSchoolFilterApplied);
        map.put("Distance", ZamitSharedPref.getInstance(mContext).getDistance());
        map.put("Rating", ZamitSharedPref.getInstance(mContext).getRating());
        map.put("RatingOrder", ZamitSharedPref.getInstance(mContext).getRatingOrder());
        map.put("DistanceOrder", ZamitSharedPref.getInstance(mContext).getDistanceOrder());
        map.put("DeviceId", myandroid_id);

        JSONArray arraySelectedIds = new JSONArray();
        // The JSON body is built from the map first, so the LevelID and BoardID arrays are added
        // only to the JSON and not to the map that is also passed along.
        paramSend = new JSONObject(map);
        // When there is no saved class or board selection, the key is left out of the body
        // entirely instead of being sent as an empty array.
        if (ZamitSharedPref.getInstance(mContext).getSelectedClass() != null) {
            ArrayList<String> arraySelectedClass = ZamitSharedPref.getInstance(mContext).getSelectedClass();
            for (String s : arraySelectedClass) {
                arraySelectedIds.put(s);
            }
            try {
                paramSend.put("LevelID", arraySelectedIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ZamitSharedPref.getInstance(mContext).getSelectedBoard() != null) {
            arraySelectedIds = new JSONArray();
            ArrayList<String> arraySelectedBoard = ZamitSharedPref.getInstance(mContext).getSelectedBoard();
            for (String s : arraySelectedBoard) {
                arraySelectedIds.put(s);
            }
            try {
                paramSend.put("BoardID", arraySelectedIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.e("TabWithData data ", " " + map);
        if (ispulltorefresh) {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNearBySchool, map, this, ZamitSharedPref.getInstance(mContext).getToken(), "FilterSchools", false).postUserRequestActivity(paramSend);
        } else {
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNearBySchool, map, this, ZamitSharedPref.getInstance(mContext).getToken(), "FilterSchools", false).postUserRequestActivity(paramSend);
        }

    }

    /**
     * Builds a titleless dialog with a transparent background that offers to open the device's
     * location settings. It is shown only while the fragment is added, and both buttons dismiss
     * it.
     */
    private void showGPSDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gps_enable_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        TextView textView_message = (TextView) dialog.findViewById(R.id.text_message);
        TextView dialogButton_change = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButton_cancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);

        textView_message.setText("GPS is not enabled. Do you want to go to settings menu?");
        dialogButton_change.setTypeface(roboto_regular);
        dialogButton_cancel.setTypeface(roboto_regular);
        textView_message.setTypeface(roboto_regular);

        getActivity();
        // Showing the dialog only while the fragment is added avoids showing it for a fragment
        // that is no longer attached.
        if (FacebookSdk.getApplicationContext() != null && isAdded()) {
            dialog.show();
        }
        dialogButton_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogButton_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs after onCreateView. It replaces the layout manager with a vertical LinearLayoutManager
     * and adds a second scroll listener that handles paging only.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView_school_list.setAdapter(schoollistingadapter);
        recyclerView_school_list.setLayoutManager(mLayoutManager);
        recyclerView_school_list.setItemAnimator(new DefaultItemAnimator());

        recyclerView_school_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A new page is requested when the last row comes into view. Example: 5 rows
                // visible, the first visible at index 15, 20 rows in total: 5 + 15 = 20 >= 20, so
                // current_page goes up and nearBySchools runs.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The loading guard stops more scroll events from sending duplicate page requests
                // while one is in flight.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Do pagination.. i.e. fetch new data

                        loading = true;
                        current_page++;
                        doScroll = true;
                        nearBySchools();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }

            }
        });
    }

    /**
     * Handles every successful response. The compare and voting request types are matched first,
     * and any other type is treated as the nearby-schools list. Exceptions from parsing or from
     * starting activities are caught and only printed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSchools)) {
                boolean isSuccess = response.getBoolean("success");
                if (isSuccess) {
                    JSONArray schoolarray = response.getJSONArray("data");

                    // An empty compare list shows the server's message instead of opening the
                    // compare screen.
                    if (schoolarray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 0);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
                try {
                    boolean isSuccess = response.getBoolean("success");
                    if (isSuccess) {
                        // The voting result is acted on only when canVote is present. A missing
                        // nextVoteTime throws, and the inner catch swallows it.
                        if (response.has("canVote")) {
                            canVote = response.getBoolean("canVote");
                            nextvotetime = response.getLong("nextVoteTime");

                            if (canVote) {
                                Constant.isFromAnotherFragment = true;
                                Intent intent = new Intent(getContext(), OverAllSchoolRatingActivity.class);
                                // Uses the row index saved by onEpisodeClick, so the list must not
                                // have changed between the tap and this response.
                                intent.putExtra("instituteID", nearBySchoolModelArrayList.get(item_position).getSchool().getInstituteID());
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            } else {
                                MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            } else {
                // The list result. The refresh spinner is stopped first, whatever the stored
                // position.
                loaderControl.stop();
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                // A 0,0 stored position counts as no location; the response is then dropped and
                // nothing is cached.
                if (Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude()) == 0 && Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude()) == 0) {
                } else {
                    // Only a page-1 response is cached as the offline list, so later pages are
                    // never saved on their own.
                    parseData(String.valueOf(response));
                    if (current_page == 1) {
                        fabIconPosition = "left";
                        String OfflineNearByResponse =  String.valueOf(response);
                        ZamitSharedPref.getInstance(mContext).setOfflineResponse(OfflineNearByResponse);
                        Logger.e("offline data is ====>",ZamitSharedPref.getInstance(mContext).getOfflineSchoolList());
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a list response when success is true. It stores showCompareIcon globally and builds
     * the School and SponseredModel objects. With schools present, page 1 replaces the list and
     * later pages append, and ads are then inserted at their given positions. With only ads, the
     * ads are appended. With neither, the add-school panel is shown if the list is empty. Finally
     * it shows or hides the compare button. JSON errors are caught here, and other runtime errors
     * reach notifySuccess's catch.
     */
    private void parseData(String response) {

        try {
            JSONObject jsonObj = new JSONObject(response);
            boolean isSuccess = jsonObj.getBoolean("success");

            if (isSuccess) {
                AppData.schoolFilterApply = false;
                AppData.showCompareSchoolIcon = jsonObj.getBoolean("showCompareIcon");

                progressBar.setVisibility(View.GONE);

                JSONArray schoolarray = jsonObj.getJSONArray("data");
                JSONArray arrayAdWord = jsonObj.getJSONArray("adWordList");

                Logger.e("showCompareIcon array size is : ", "************" + AppData.showCompareSchoolIcon);

                ArrayList<School> schoollist = new ArrayList<>();
                ArrayList<SponseredModel> sponseredModelArrayList = new ArrayList<>();
                if (schoolarray.length() > 0) {

                    linear_add_newSchool.setVisibility(View.GONE);

                    // Page 1 replaces what is shown, and later pages add to the end.
                    if (current_page == 1) {
                        nearBySchoolModelArrayList.clear();
                    }

                    for (int i = 0; i < schoolarray.length(); i++) {
                        JSONObject schoolobj = schoolarray.getJSONObject(i);
                        School model = new School();
                        model.setInstituteID(schoolobj.getInt("instituteID"));
                        model.setInstituteName(schoolobj.getString("instituteName"));
                        model.setAddress1(schoolobj.getString("address1"));
                        model.setAddress2(schoolobj.getString("address2"));
                        model.setCityName(schoolobj.getString("cityName"));
                        // A JSON null board becomes an empty string, because getString would
                        // otherwise return the text "null".
                        if (schoolobj.isNull("board")) {
                            model.setBoardName("");
                        } else {
                            model.setBoardName(schoolobj.getString("board"));
                        }
                        model.setLocationName(schoolobj.getString("locationName"));
                        model.setStateName(schoolobj.getString("stateName"));
                        model.setCountryName(schoolobj.getString("countryName"));
                        model.setPostCode(schoolobj.getString("postCode"));
                        model.setEmail(schoolobj.getString("email"));
                        model.setLongitude(schoolobj.getString("longitude"));
                        model.setLatitude(schoolobj.getString("latitude"));
                        model.setDistance(schoolobj.getString("distance"));
                        model.setDistanceUnit(schoolobj.getString("distanceUnit"));
                        model.setPhotoUrl(schoolobj.getString("photoUrl"));
                        model.setWebsite(schoolobj.getString("webSite"));
                        model.setTelephone(schoolobj.getString("telephone"));
                        model.setReviewCount(schoolobj.getString("reviewCount"));
                        model.setOverAllRateValue(schoolobj.getString("overAllRateValue"));
                        model.setOverAllRateImgValue(schoolobj.getString("overAllRateImgValue"));
                        model.setIsFavourite(schoolobj.getBoolean("isFavourite"));
                        model.setBookMarked(schoolobj.getBoolean("isBookmarked"));
                        model.setMySchool(schoolobj.getBoolean("isMyAssociatedSchool"));
                        model.setfLevel(schoolobj.getString("fLevel"));
                        schoollist.add(model);
                    }

                    if (arrayAdWord.length() > 0) {
                        for (int j = 0; j < arrayAdWord.length(); j++) {
                            JSONObject adWordObject = arrayAdWord.getJSONObject(j);
                            SponseredModel sponsored = new SponseredModel();

                            sponsored.setAdID(adWordObject.getString("adID"));
                            sponsored.setAdTransID(adWordObject.getString("adTransID"));
                            sponsored.setAdName(adWordObject.getString("adName"));
                            sponsored.setAdDesc(adWordObject.getString("adDesc"));
                            sponsored.setImageUrl(adWordObject.getString("imageUrl"));
                            sponsored.setLinkUrl(adWordObject.getString("linkUrl"));
                            sponsored.setLikeCount(adWordObject.getString("likeCount"));
                            sponsored.setLiked(adWordObject.getBoolean("isLiked"));
                            // The server's 1-based position becomes a 0-based list index.
                            sponsored.setAdPosition(adWordObject.getInt("adPosition") - 1);

                            sponseredModelArrayList.add(sponsored);
                        }
                    }

                    for (int i = 0; i < schoollist.size(); i++) {
                        NewNearBySchoolModel model = new NewNearBySchoolModel();
                        model.setSponseredModel(null);
                        model.setSchool(schoollist.get(i));
                        nearBySchoolModelArrayList.add(model);
                    }

                    // Ads are inserted into the whole combined list, including rows from earlier
                    // pages, in the order received, so each index counts the ads already inserted.
                    // Example: 10 schools and an ad with adPosition 3 go to index 2, and the
                    // school there moves to 3. An index beyond the list size throws
                    // IndexOutOfBoundsException.
                    for (int i = 0; i < sponseredModelArrayList.size(); i++) {
                        NewNearBySchoolModel model = new NewNearBySchoolModel();
                        model.setSponseredModel(sponseredModelArrayList.get(i));
                        model.setSchool(null);
                        nearBySchoolModelArrayList.add(sponseredModelArrayList.get(i).getAdPosition(), model);
                    }

                    schoollistingadapter.notifyDataSetChanged();
                    // Clearing loading lets the paging listener request the next page.
                    loading = false;

                    // A new first page starts the list at its top.
                    if (current_page == 1) {
                        recyclerView_school_list.scrollToPosition(0);
                    }
                } else if (arrayAdWord.length() > 0) {

                    if (arrayAdWord.length() > 0) {
                        for (int j = 0; j < arrayAdWord.length(); j++) {
                            JSONObject adWordObject = arrayAdWord.getJSONObject(j);
                            SponseredModel sponsored = new SponseredModel();

                            sponsored.setAdID(adWordObject.getString("adID"));
                            sponsored.setAdTransID(adWordObject.getString("adTransID"));
                            sponsored.setAdName(adWordObject.getString("adName"));
                            sponsored.setAdDesc(adWordObject.getString("adDesc"));
                            sponsored.setImageUrl(adWordObject.getString("imageUrl"));
                            sponsored.setLinkUrl(adWordObject.getString("linkUrl"));
                            sponsored.setLikeCount(adWordObject.getString("likeCount"));
                            sponsored.setLiked(adWordObject.getBoolean("isLiked"));
                            sponsored.setAdPosition(adWordObject.getInt("adPosition") - 1);

                            sponseredModelArrayList.add(sponsored);
                        }
                    }

                    for (int i = 0; i < schoollist.size(); i++) {
                        NewNearBySchoolModel model = new NewNearBySchoolModel();
                        model.setSponseredModel(null);
                        model.setSchool(schoollist.get(i));
                        nearBySchoolModelArrayList.add(model);
                    }

                    for (int i = 0; i < sponseredModelArrayList.size(); i++) {
                        NewNearBySchoolModel model = new NewNearBySchoolModel();
                        model.setSponseredModel(sponseredModelArrayList.get(i));
                        model.setSchool(null);
                        nearBySchoolModelArrayList.add(model);
                    }

                    schoollistingadapter.notifyDataSetChanged();
                    loading = false;
                } else {
                    if (current_page == 1) {
                        if (schoolarray.length() == 0) {
                            nearBySchoolModelArrayList.clear();
                        }
                    }
                    schoollistingadapter.notifyDataSetChanged();

                    if (nearBySchoolModelArrayList.size() == 0) {
                        linear_add_newSchool.setVisibility(View.VISIBLE);
                    } else {
                        linear_add_newSchool.setVisibility(View.GONE);
                    }
                }

                Logger.e("AAA", nearBySchoolModelArrayList.toString());

                // On page 1 a visible button restarts its animation cycle through
                // checkCompareCount. Later pages only keep it visible.
                if (AppData.showCompareSchoolIcon) {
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
     * Stops the indicators and, for a failed page request, rolls back the page number so the next
     * scroll asks for the same page again. Example: page 3 fails, current_page becomes 2, and the
     * next scroll to the end requests 3 again. It then shows the server's message from the error
     * body, or a network toast when no response came back.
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
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            JSONObject obj = null;
            try {
                // The error body is expected to be JSON with a message field. A body that fails to
                // parse is only printed.
                obj = new JSONObject(responseBody);
                String message = obj.getString("message");

                getActivity();
                // mContext came from getActivity in onCreateView, so the cast is used to check
                // whether the activity is finishing before showing a dialog.
                if (!((Activity) mContext).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ", e.toString());
                    }
                }

                // A non-null isLogout field in the error body also shows the session-logout
                // dialog, after the normal alert.
                if(!obj.isNull("isLogout")){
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

    @Override
    public void addSchool(int size) {
        if (size > 0) {
            linear_add_newSchool.setVisibility(View.GONE);
        } else {
            linear_add_newSchool.setVisibility(View.GONE);
        }
    }

    /**
     * Lets other code reload the list using the current page and flags.
     */
    public void update() {
        nearBySchools();
    }

    /**
     * The adapter's request to write the current analytic record.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Starts a record by stamping the in-time, app version and network label. The label is "WIFI",
     * the mobile network class from Utilities, or "NOT CONNECTED".
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.schoolPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String Network  = Utilities.getNetworkType(mContext);
            if(Network.equalsIgnoreCase("WIFI")){
                appAnalyticData.setNetwork("WIFI");
            } else if(Network.equalsIgnoreCase("MOBILE")){
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic data schoollist set  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and writes the record to the local database. The same AppAnalyticData
     * object is reused, so its in-time is the one set by the last setAnalyticData call.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic data schoollist inserted   === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The adapter reports how many schools are in the compare list. Zero hides the button and
     * clears the global flag. A positive count shows it and restarts the animation cycle. A
     * negative count changes only the reset fields at the top.
     */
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

    /**
     * Shows the button with a fast shake and starts a 4 s "right" timer. Example: called at t=0,
     * the idle shake plays at 4 s, and at 5 s fabIconPosition becomes "right" and the blinking
     * image loads.
     */
    private void checkCompareCount() {
        frame_fab.setVisibility(View.VISIBLE);
        Animation myAnim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        myAnim.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(myAnim);
        showFirstTime = false;
        if (counter != null) {
            counter.cancel();
        }
        Logger.e("setUserVisibleHint   7=== >  ", "Tab 1 Fragment " + fabIconPosition);
        counter = new MyCount(4000, 1000, "right");
        counter.start();
        isScrolled = false;
    }

    /**
     * A CountDownTimer whose onTick does nothing. Only onFinish acts, chosen by Type: "left"
     * restores the still image, "right" disarms the button and switches to blinking after 1 s, and
     * "right_stop" switches at once and sets fabTempIconPosition 500 ms later.
     */
    public class MyCount extends CountDownTimer {
        String Type;
        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            this.Type = type;

        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type + "    " + "Tab 1 Fragment " + fabIconPosition);
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation myAnim1 = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                myAnim1.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(myAnim1);
            } else if (Type.equalsIgnoreCase("right")) {
                showFirstTime = false;
                isFabClickable = false;
                Animation myAnim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                myAnim.setFillAfter(true);
                frame_fab.startAnimation(myAnim);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // fabIconPosition changes only after the 1 s delay, so a tap during that
                        // second still sees the "left" state.
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (MainPageActivity.isMainPageActivityActive) {
                            // Glide is given the application context from FacebookSdk instead of
                            // the fragment's context.
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 1000);
            }else if (Type.equalsIgnoreCase("right_stop")) {
                // Unlike "right", this sets the state at once, and only the temp position, which
                // the arrow images need, waits 500 ms.
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;
                Animation myAnim = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                myAnim.setFillAfter(true);
                frame_fab.startAnimation(myAnim);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (MainPageActivity.isMainPageActivityActive) {
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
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
    public void onStop() {
        super.onStop();
    }

    /**
     * A tap on a school row saves its position and institute ID. After 200 ms it checks whether
     * the user may vote, and the response either opens the rating screen or shows when voting is
     * next allowed.
     */
    @Override
    public void onEpisodeClick(int item_position) {

        this.item_position = item_position;
        this.institueID = nearBySchoolModelArrayList.get(item_position).getSchool().getInstituteID();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                getCheckSchoolVoting(institueID);
            }
        }, 200);

    }

    /**
     * Writes the record opened while the tab was visible, so each visible period ends with a
     * stored out-time.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }
}

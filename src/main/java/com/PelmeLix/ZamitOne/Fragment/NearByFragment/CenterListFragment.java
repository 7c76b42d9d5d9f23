/*
 * Lists nearby coaching centres fetched page by page from the server and drives an animated
 * compare button over the list. Each request uses the device location saved in preferences plus
 * the distance, rating, subject and exam filters. nearBySchools builds and posts each request; the
 * network helper answers through notifySuccess or notifyError, and parseData turns the JSON into
 * CentreModel rows held in mSchoolListItem, which the adapter displays. current_page and loading
 * are shared by swipe-to-refresh, the end-of-list scroll listener, filter returns in onResume and
 * the error path, so each of them sets them before asking for data. The compare button moves
 * between "left" and "right" states through MyCount timers, taps and scroll events, while a local
 * broadcast keeps the compare, associated and bookmark flags of listed centres in step with other
 * screens.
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
import com.PelmeLix.ZamitOne.Adapter.NearBy.CenterListingAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.MarshMallowPermission;
import com.PelmeLix.ZamitOne.Interface.AddNewSchool;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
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
 * Implements the result, add-school, data-insert and compare-count callbacks so that the network
 * helper and the listing adapter, which both receive this fragment, can call back into it.
 */
public class CenterListFragment  extends Fragment implements IResult,AddNewSchool, DataInsertListener, HideShowFabButton {
    /**
     * True while a next-page request is pending; the paging scroll listener checks it so only one
     * page is asked for at a time, and parseData (for a non-empty page) or notifyError set it back
     * to false.
     */
    public boolean loading = false;
    /**
     * Static, so the list view can be reached without an instance; it is reassigned each time
     * onCreateView runs.
     */
    public static RecyclerView recyclerView;
    /**
     * Number of centres held after the latest non-empty page was parsed, counting every page
     * loaded so far, e.g. a first page of 10 followed by a second of 10 gives 20.
     */
    public static int totalSchool;
    ArrayList<CentreModel> mSchoolListItem = new ArrayList<>();
    CenterListingAdapter schoollistingadapter;
    LinearLayoutManager mLayoutManager;
    TextView tv_no_data,tv_addSchool;
    Typeface roboto_mediumbold,roboto_regular;
    Context mContext;
    RelativeLayout mainschoollayout,clickLayout;
    ProgressBar progressBar;
    LoaderControl loaderControl;
    SwipeRefreshLayout swipeRefreshLayout;
    boolean ispulltorefresh = false;
    /**
     * Progress value from 0 to 100 that the background thread in nearBySchools raises in steps of
     * 10 and posts to progressBar.
     */
    private int progressStatus = 0;
    /**
     * Page number sent as PageNo; starts at 1, is reset to 1 by refresh, filters and filter
     * returns, raised by one when the list end is reached, and lowered by one again if that page
     * request fails.
     */
    private int current_page = 1;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    private Handler handler = new Handler();
    LinearLayout linear_add_newSchool;
    double myCurrentLat,myCurrentLng;
    String mStringCityName,mStringBoardName,mStringClassName,mStringSchoolName,mStringClassID;
    String newaddress;
    List<Address> addresses;
    Geocoder geocoder;
    AppAnalyticData appAnalyticData;
    /**
     * showFirstTime makes the next tap on the compare area only replay the button reveal;
     * stopAnimOnScroll is set on accepted taps and cleared in stopHandler.
     */
    boolean isCompareCalled,firstCheck,showFirstTime,stopAnimOnScroll;
    boolean isFabClickable,doScroll;
    private boolean isScrolled;
    String myDeviceModel;
    /**
     * Current state of the compare button, "left" or "right"; MyCount timers switch it to "right"
     * when they finish, while taps, refreshes, resumes and compare callbacks put it back to
     * "left".
     */
    String fabIconPosition="left";
    /**
     * Second state that only the "right_stop" timer sets to "right" and stopHandler resets to
     * "left"; onScrolled shows the direction arrows only when this and fabIconPosition are both
     * "right".
     */
    String fabTempIconPosition="left";
    /**
     * SystemClock.elapsedRealtime stamps used for debouncing: mLastClickTime for the idle-scroll
     * check and the 3000 ms click check, mLastClickTimeFirst for the 600 ms tap guard, and
     * mScrollTimeFirst for the 500 ms onScrolled throttle.
     */
    float mLastClickTime,mLastClickTimeFirst,mScrollTimeFirst;
    /**
     * The single active compare-button timer; every place that starts a new one cancels the
     * previous one first, so at most one onFinish is pending at a time.
     */
    MyCount counter;
    ImageView image_fabButton;
    FrameLayout frame_fab;
    /**
     * Set by setMenuVisibility; onResume and onPause only record analytic times while the tab is
     * shown.
     */
    private boolean isVisible;
    int myCompareCount;

    /**
     * Inflates the list screen, wires the compare button, swipe refresh and scroll listener,
     * registers the update receiver and sends the first page request; the views must be bound
     * before nearBySchools runs because it hides frame_fab and may start the loader.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootview = inflater.inflate(R.layout.fragment_centre_list, container, false);
        mContext =getActivity();
        mStringCityName        = "";
        mStringBoardName        = "";
        mStringClassName        = "";
        mStringSchoolName       = "";
        mStringClassID          = "";
        appAnalyticData = new AppAnalyticData();
        firstCheck = true;
        // The flag starts false and the button below starts gone; parseData or compareCount turn
        // both on when compare entries exist.
        AppData.showCompareCentreIcon = false;
        // Makes the first nearBySchools call clear the list and show the full-screen loader
        // instead of the small progress bar.
        AppData.showloderCentreList = true;
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        image_fabButton = (ImageView) rootview.findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) rootview.findViewById(R.id.frame_fab);
        frame_fab.setVisibility(View.GONE);

        recyclerView = (RecyclerView) rootview.findViewById(R.id.recyclerView_school_list);
        recyclerView.setNestedScrollingEnabled(false);

        tv_no_data                      = (TextView) rootview.findViewById(R.id.tv_no_data);
        tv_addSchool                    = (TextView) rootview.findViewById(R.id.tv_addSchool);
        linear_add_newSchool            = (LinearLayout) rootview.findViewById(R.id.linear_add_newSchool);
        mainschoollayout                = (RelativeLayout) rootview.findViewById(R.id.mainschoollayout);
        clickLayout                     = (RelativeLayout) rootview.findViewById(R.id.clickLayout);
        loaderControl                   = new LoaderControl(mContext,mainschoollayout);
        tv_no_data.setTypeface(roboto_regular);
        progressBar = (ProgressBar) rootview.findViewById(R.id.progressBar);

        // The fragment is passed four times because it serves as each of the callback interfaces
        // the adapter reports to.
        schoollistingadapter = new CenterListingAdapter(mContext, mSchoolListItem, getActivity(),this,this,this,this);
        recyclerView.setAdapter(schoollistingadapter);
        schoollistingadapter.notifyDataSetChanged();

        swipeRefreshLayout = (SwipeRefreshLayout) rootview.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        // Pull-to-refresh restarts from page 1: it hides the compare button, stops its timer,
        // empties the list and asks for page 1 again, unless no location is stored.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ",""+fabIconPosition);
                    fabIconPosition = "left";
                    if(counter!=null)
                        counter.cancel();
                    ispulltorefresh = true;
                    current_page = 1;
                    loading = false;
                    mSchoolListItem.clear();
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Clearing the recycled view pool keeps row views built for the old data from
                    // being reused for the emptied list.
                    recyclerView.getRecycledViewPool().clear();
                    schoollistingadapter.notifyDataSetChanged();
                    doScroll = true;
                    // Without a location (0,0) no request is sent, and the spinner is stopped
                    // here because no response will arrive to stop it.
                    if(Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude())==0 && Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude())==0){
                        swipeRefreshLayout.setRefreshing(false);
                        ispulltorefresh = false;
                        return;
                    }
                    nearBySchools();

                }catch (Exception e){

                }

            }
        });
        // Saves the current location to preferences first, since nearBySchools reads latitude and
        // longitude from there.
        getLocation();
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);

        // This listener only animates the compare button; page loading is done by the second
        // listener added in onViewCreated.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                showFirstTime = false;
                Constant.isScrolledStudent = true;
                // A drag cancels the pending timer; in the "left" state stopHandler then schedules
                // a short "right_stop" timer so the button settles to "right" while the list
                // scrolls.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    if(counter!=null)
                        counter.cancel();

                    Logger.e("fabIconPosition",""+fabIconPosition);
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if(counter!=null)
                            counter.cancel();

                    } else if (fabIconPosition.equalsIgnoreCase("left")) {

                        stopHandler();
                    }

                }  else if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;
                    // Ignores idle events within 200 ms of the last stamp, e.g. one at 1150 ms
                    // after a stamp at 1000 ms returns early.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200){
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Each settled scroll makes the next tap a reveal tap rather than a compare
                    // request.
                    isFabClickable = false;
                    // In the "right" state the animated blinking image is loaded through Glide;
                    // otherwise the static compare icon is shown.
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if(counter!=null)
                            counter.cancel();
                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);

                    } else {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);

                    }
                    Logger.e("threadStopp SCROLL_STATE_IDLE", "SCROLL_STATE_IDLE");

                }

            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                Logger.e("threadStopp onScrolled", "threadStop");

                // Throttles icon changes to at most one per 500 ms of scroll callbacks.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500){
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();
                // dy above zero means the content moved up and shows the scroll-up arrow, below
                // zero shows the scroll-down arrow, and zero leaves the icon unchanged.
                if(fabIconPosition.equalsIgnoreCase("right") && fabTempIconPosition.equalsIgnoreCase("right")) {
                    if (dy > 0) {
                        Logger.e("RecyclerView scrolled: ", "scroll up!");
                        image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                    } else if (dy < 0) {
                        Logger.e("RecyclerView scrolled: ", "scroll down!");
                        image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                    }
                }else {
                    // Outside the settled "right" state the plain compare icon is restored.
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                }
            }
        });


        // Taps on the compare area run a two-tap sequence: a first tap slides the button out and
        // starts a 5 s timer, and a second tap at least 600 ms later, before that timer ends and
        // while the compare flag is set, asks the server for compare data.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.isClickedStudent = true;
                // When showFirstTime is set, the tap only replays the reveal animation through
                // updateComapreIconView and skips the rest.
                if(showFirstTime){
                    showFirstTime = false;
                    updateComapreIconView();
                }
                else {
                    isCompareCalled =false;
                    Logger.e("ButtonListener Time    ", "  return ");
                    // Taps closer than 600 ms to the previous accepted tap are dropped, e.g. taps
                    // at 0 and 400 ms count once.
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return "+(SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();

                    stopAnimOnScroll = true;
                    // Reveal tap: shake-left animation, a fresh 5000 ms "right" timer, and
                    // clickability switched on 200 ms later, so this same tap never reaches the
                    // request branch below.
                    if (!isFabClickable) {

                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        Animation shift = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                        shift.setFillAfter(true);

                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(shift);
                        fabIconPosition = "left";
                        if (counter != null)
                            counter.cancel();
                        counter = new MyCount(5000, 1000, "right");
                        counter.start();

                        (new Handler()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isFabClickable = true;
                            }
                        }, 200);
                    }
                    // Reached with isFabClickable true only when an earlier tap or a resume, parse
                    // or compare callback armed it; the request goes out only if the compare flag
                    // is set, with a 2000 ms "right" timer to settle the button. Clickability is
                    // dropped either way, so the next tap reveals again.
                    if (isFabClickable) {
                        if (AppData.showCompareCentreIcon) {

                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                            if (counter != null)
                                counter.cancel();
                            counter = new MyCount(2000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;
                            getCentreCompareData();
                        }

                        isFabClickable = false;
                    }
                    // Being the last step, this only decides whether mLastClickTime, also read by
                    // the idle-scroll debounce, is re-stamped; it is renewed only when 3000 ms
                    // have passed since its previous stamp.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return "+(SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                }
            }
        });


        // Receives compare, associated and bookmark changes made on other screens; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(mContext)
                .registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.centreAction));

        // First request; loading is still false, so nearBySchools takes the full-loader path
        // because showloderCentreList was set above.
        nearBySchools();
        return rootview;
    }



    /**
     * Runs only when the permission helper reports a connection; reads the GPS tracker position,
     * stores it as strings in preferences, and reverse-geocodes it to a locality name for the
     * shared search city.
     */
    private void getLocation() {
        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(getActivity());
        if (marshMallowPermission.isConnected()) {
            //get gps position
            GPSTracker mGpsTracker = new GPSTracker(mContext);
            geocoder = new Geocoder(mContext, Locale.getDefault());

            myCurrentLat = mGpsTracker.getLatitude();
            myCurrentLng = mGpsTracker.getLongitude();


            // A 0,0 position is stored as well; the refresh handler and notifySuccess read that
            // pair back as "no location" and skip the list.
            if(myCurrentLat ==0 && myCurrentLng==0){
                ZamitSharedPref.getInstance(mContext).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(mContext).saveUserLongitude(String.valueOf(myCurrentLng));
            }else{
                ZamitSharedPref.getInstance(mContext).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(mContext).saveUserLongitude(String.valueOf(myCurrentLng));
            }
            try {
                // Asks for at most one address; an IOException or an empty result leaves the
                // search city as it was.
                addresses = geocoder.getFromLocation(myCurrentLat,myCurrentLng, 1);
                if (addresses != null && addresses.size() > 0) {
                    newaddress = addresses.get(0).getLocality();
                    AppData.mStringSearchCityName=newaddress;
                }
            }catch (IOException io){

            }
        }
    }

    /**
     * Unregisters the receiver registered in onCreateView and cancels the timer so onFinish no
     * longer runs against this fragment's views.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        if(counter!=null)
            counter.cancel();
        super.onDestroy();
    }

    /**
     * Applies a change to every listed centre whose ID, as a string, matches removeItemId ignoring
     * case; each isChangeIn extra selects a flag, and the matching isAddRemove extra gives its new
     * value.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.centreAction)) {
                String removeItemId = intent.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = intent.getBooleanExtra("isAddRemoveCompare",false);
                boolean isAddRemoveMySchool = intent.getBooleanExtra("isAddRemoveMySchool",false);
                boolean isAddRemoveBookmark = intent.getBooleanExtra("isAddRemoveBookmark",false);
                boolean isChangeInCompare = intent.getBooleanExtra("isChangeInCompare",false);
                boolean isChangeInMySchool = intent.getBooleanExtra("isChangeInMySchool",false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark",false);


                Logger.e("removeItemId  =======>",removeItemId);

                // For example, isChangeInCompare true with isAddRemoveCompare false clears the
                // compare mark on the matching rows.
                if(isChangeInCompare == true){
                    if(isAddRemoveCompare == true){
                        for(int position=0;position < mSchoolListItem.size();position++){
                            if(removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(position).getCentreID())))
                                mSchoolListItem.get(position).setAddToCompare(true);
                        }
                    }else {
                        for(int position=0;position < mSchoolListItem.size();position++){
                            if(removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(position).getCentreID())))
                                mSchoolListItem.get(position).setAddToCompare(false);
                        }
                    }
                }

                // The same matching rule sets or clears the associated mark.
                if(isChangeInMySchool == true){
                    if(isAddRemoveMySchool == true){
                        for(int position=0;position < mSchoolListItem.size();position++){
                            if(removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(position).getCentreID())))
                                mSchoolListItem.get(position).setMyAssociated(true);
                        }
                    }else {
                        for(int position=0;position < mSchoolListItem.size();position++){
                            if(removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(position).getCentreID())))
                                mSchoolListItem.get(position).setMyAssociated(false);
                        }
                    }
                }
                if(isChangeInBookmark == true){
                    if(isAddRemoveBookmark == true){
                        for(int position=0;position < mSchoolListItem.size();position++){
                            if(removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(position).getCentreID())))
                                mSchoolListItem.get(position).setBookmarked(true);
                        }
                    }else {
                        for(int position=0;position < mSchoolListItem.size();position++){
                            if(removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(position).getCentreID())))
                                mSchoolListItem.get(position).setBookmarked(false);
                        }
                    }
                }

                // Redraws once after all three checks, even when no extra asked for a change.
                schoollistingadapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Called when a drag starts; in the "left" state it marks the temporary state "left" and swaps
     * the pending timer for a 500 ms "right_stop" one, whose onFinish turns both states to "right"
     * and so enables the direction arrows.
     */
    public void stopHandler() {
        if(fabIconPosition.equalsIgnoreCase("left")) {
            fabTempIconPosition = "left";
            Logger.e("calledOnScrollFirst", "threadStop");
            if (counter != null)
                counter.cancel();
            Logger.e("setUserVisibleHint   1=== >  ", "Tab 1 Fragment " + fabIconPosition);
            counter = new MyCount(500, 500,"right_stop");
            counter.start();
        }
        stopAnimOnScroll = false;
    }

    /**
     * Sends a request with no parameters, passing GetCompareCentres as the request type so
     * notifySuccess routes the answer to the compare branch.
     */
    private void getCentreCompareData() {
        HashMap<String, String> jsonParams = new HashMap<>();

        new UploadDocumentTest(mContext,roboto_regular, URL_Constant.GetCompareCentres,jsonParams,this,URL_Constant.GetCompareCentres, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }
    /**
     * Shows the button and shakes it back to "left"; the 5000 ms "right" timer and clickability
     * are set up only when no scroll is in progress.
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        Animation shift = AnimationUtils.loadAnimation(frame_fab.getContext(),R.anim.shake_left_fast);
        shift.setFillAfter(true);

        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shift);


        if(!isScrolled){
            if(counter!=null)
                counter.cancel();
            isFabClickable = true;
            showFirstTime = false;
            counter = new MyCount(5000, 1000,"right");
            counter.start();
        }
    }

    /**
     * On return to the fragment: records the analytic in-time if visible, refreshes the location,
     * stops the compare timer, then applies the row changes, filter changes and compare button
     * state left by other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isVisible)
        setAnalyticData();

        myDeviceModel = Build.MODEL;
        Logger.e("myDeviceModel",myDeviceModel);
        getLocation();
        if(counter!=null)
            counter.cancel();
        // Copies the flags edited on a detail screen back into the row at centreListPosition; an
        // out-of-range position, such as after the list was emptied, lands in the catch and the
        // list stays as it is.
        if(AppData.refreshCenterData){
            AppData.refreshCenterData = false;
            try {
                mSchoolListItem.get(AppData.centreListPosition).setBookmarked(AppData.refreshBookmark);
                mSchoolListItem.get(AppData.centreListPosition).setMyAssociated(AppData.refreshMyCentre);
                mSchoolListItem.get(AppData.centreListPosition).setAddToCompare(AppData.refreshCompare);

                schoollistingadapter.notifyDataSetChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Coming back from the filter screen with a filter applied reloads from page 1 with the
        // full loader.
        if(AppData.isCentreFilterApplied==true && AppData.isComeFromCentreFilter==true){
            AppData.isComeFromCentreFilter = false;
            loading         = false;
            AppData.showloderCentreList = true;
            current_page    = 1;
            nearBySchools();
        }

        // Restarts the reveal animation when compare entries exist; otherwise the button is
        // hidden.
        if(AppData.showCompareCentreIcon){
            fabIconPosition ="left";
            AppData.isComeFromCentreCompare = false;
            isFabClickable = true;
            checkCompareCount();
        }else {
            fabIconPosition ="left";
            frame_fab.setVisibility(View.GONE);
        }

    }

    /**
     * Runs when the tab is selected or left; selection starts the analytic period and logs a page
     * view, and leaving closes the period by inserting a record.
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        AppData.isComeFrom = "Centres";
        if (isVisibleToUser) {
            setAnalyticData();
            isVisible = true;
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.schoolPage, URL_Constant.PageTypeCentres, "", "", mContext);
            Constant.seriesId = "-1";
            Logger.e("setUserVisibleHint   === >  ", "Tab 2 Fragment ");
            AppData.selectedNearByTab = "Centres";
            // On selection the compare button is revealed again when the compare flag is set.
            if(firstCheck && AppData.showCompareCentreIcon){
                fabIconPosition ="left";
                isFabClickable = true;
                checkCompareCount();
            }
        }else {
            isVisible = false;
            insertAnalyticRecord();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*** School Listing ****/
        mLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        // Replaces the layout manager set in onCreateView with an explicit vertical one and adds
        // the paging listener; the compare listener added earlier stays attached.
        recyclerView.setAdapter(schoollistingadapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // visibleItemCount is the number of rows on screen, pastVisiblesItems the adapter
                // position of the first one, and totalItemCount the number of all rows.
                visibleItemCount = ((LinearLayoutManager)view.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager)view.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager)view.getLayoutManager()).findFirstVisibleItemPosition();

                // Load the next page once the end of the list is reached
                if (!loading)
                {
                    // For example, 20 rows with the first visible at 14 and 6 on screen give 14 +
                    // 6 = 20 >= 20, so the next page is asked for; an empty list gives -1 as the
                    // first position, and 0 + -1 >= 0 fails.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount)
                    {
                        loading = true;
                        // The page is raised before the request; notifyError lowers it again if
                        // that request fails.
                        current_page = current_page + 1;
                        doScroll = true;
                        nearBySchools();
                        Logger.e("page number is  onViewCreated   ", "  " +(visibleItemCount + pastVisiblesItems) +" >= "+totalItemCount);
                    }
                }
            }
        });
    }
    /**
     * Builds the list request from stored preferences and posts it; loading picks the indicator: a
     * pending next page shows the small progress bar, anything else may show the full loader.
     */
    private void nearBySchools() {

        frame_fab.setVisibility(View.GONE);
        // A page after the first shows the small bar; progressStatus restarts at 0 so the bar
        // animation runs again.
        if(loading){
            if(current_page==1){
                progressBar.setVisibility(View.GONE);
            }
            else{
                progressBar.setVisibility(View.VISIBLE);
            }
            progressStatus = 0;
        }
        else{
            progressBar.setVisibility(View.GONE);
            // Only a pending loader flag, set for the first load or a filter return, clears the
            // list and starts the full loader, and the flag is consumed here.
            if (AppData.showloderCentreList){
                mSchoolListItem.clear();
                schoollistingadapter.notifyDataSetChanged();
                loaderControl.start();
                AppData.showloderCentreList=false;
            }
        }

        // Raises progress by 10 every 200 ms on a background thread until 100, about 2 s in ten
        // steps, posting each value to the main thread through handler because views may only
        // change there; if progressStatus is already 100 the loop ends at once.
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

        // Latitude and longitude go out as the strings saved by getLocation.
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
        jsonParams.put("Longitude",ZamitSharedPref.getInstance(mContext).getUserLongitude());
        // A pending filter flag forces page 1 and resets current_page to match, so later scrolling
        // continues from page 2.
        if(AppData.isComeFromFilter){
            AppData.isComeFromFilter=false;
            current_page = 1;
            jsonParams.put("PageNo", String.valueOf(1));
        }else {
            jsonParams.put("PageNo", String.valueOf(current_page));
        }
        // Sent as the string "true" or "false".
        jsonParams.put("IsFilter", ""+AppData.isCentreFilterApplied);
        jsonParams.put("Distance",ZamitSharedPref.getInstance(mContext).getDistanceCenter());
        jsonParams.put("Rating",ZamitSharedPref.getInstance(mContext).getRatingCenter());
        jsonParams.put("RatingOrder",ZamitSharedPref.getInstance(mContext).getRatingOrderCenter());
        jsonParams.put("DistanceOrder",ZamitSharedPref.getInstance(mContext).getDistanceOrderCenter());

        JSONArray jsonArray =new JSONArray();
        // The body is built from the map, then the subject and exam selections are added as JSON
        // arrays only when present; an empty selection sends an empty array.
        paramSend = new JSONObject(jsonParams);
        if(ZamitSharedPref.getInstance(mContext).getSelectedSubject()!=null){
            for (String arry : ZamitSharedPref.getInstance(mContext).getSelectedSubject()) {
                jsonArray.put(arry);
            }
            try {
                paramSend.put("SubjectId", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(ZamitSharedPref.getInstance(mContext).getSelectedExamination()!=null){
            JSONArray jsonExamArray =new JSONArray();
            for (String arry : ZamitSharedPref.getInstance(mContext).getSelectedExamination()) {
                jsonExamArray.put(arry);
            }
            try {
                paramSend.put("ExamId", jsonExamArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        Logger.e("TabWithData data ",  " "+paramSend);
        // The request is posted with type "FilterSchools", the name notifyError checks to roll
        // back paging; the answer returns through notifySuccess.
        if(ispulltorefresh){
            new UploadDocumentTest(mContext,roboto_regular, URL_Constant.GetNearByCentre,jsonParams,this, ZamitSharedPref.getInstance(mContext).getToken(), "FilterSchools",false).postUserRequestActivity(paramSend);
        }else {
            new UploadDocumentTest(mContext,roboto_regular, URL_Constant.GetNearByCentre,jsonParams,this, ZamitSharedPref.getInstance(mContext).getToken(), "FilterSchools",false).postUserRequestActivity(paramSend);
        }
    }

    /**
     * Offers a dialog that opens the system location settings; the cancel button and taps outside
     * only close it.
     */
    private void showGPSDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gps_enable_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        TextView text_message    = (TextView) dialog.findViewById(R.id.text_message);

        TextView dialogButton = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);

        text_message.setText("GPS is not enabled. Do you want to go to settings menu?");
        dialogButton.setTypeface(roboto_regular);
        dialogButtonCancel.setTypeface(roboto_regular);
        text_message.setTypeface(roboto_regular);
        dialog.show();

        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Last list request body, rebuilt on every nearBySchools call.
     */
    JSONObject paramSend;
    /**
     * Every answer stops both loading indicators first; compare answers may open the compare
     * screen, and all others are treated as list pages.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareCentres)) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArrayData = response.getJSONArray("data");
                    // A success with entries opens the compare screen with TabValue 1; an empty
                    // array shows the server's message instead, and an answer with success false
                    // does nothing.
                    if(jsonArrayData.length()>0){
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue",1);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    }else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                }
            }else {

                loaderControl.stop();
                // Ends the pull-to-refresh spinner before parsing, so it stops even when the
                // answer is discarded below.
                if(ispulltorefresh){
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                // Without a location the response is discarded and the list stays empty.
                if(Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude())==0 && Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude())==0){
                    return;
                }
                // The response object is turned back into a string and parsed again by parseData.
                parseData(String.valueOf(response));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the list from a page answer: page 1 replaces the held rows, later pages append, and
     * the compare button follows the showCompareIcon flag; an answer with success false changes
     * nothing.
     */
    private void parseData(String response) {
        try {
            JSONObject response_object = new JSONObject(response);
            if (response_object.getBoolean("success")) {
                // The flag is stored globally, so onResume and taps read the server's latest
                // choice.
                AppData.showCompareCentreIcon = response_object.getBoolean("showCompareIcon");
                progressBar.setVisibility(View.GONE);
                JSONArray jsonArrayData = response_object.getJSONArray("data");
                Logger.e("array size is : ", "************" + jsonArrayData.length());
                int existSize = mSchoolListItem.size();

                if(jsonArrayData.length()>0){
                    linear_add_newSchool.setVisibility(View.GONE);
                    // Clearing here rather than before the request keeps the old rows visible
                    // until the new page arrives; pull-to-refresh and the loader path clear
                    // earlier themselves.
                    if(current_page==1){
                        mSchoolListItem.clear();
                    }
                    for (int i = 0; i < jsonArrayData.length(); i++) {
                        JSONObject jsonObject = jsonArrayData.getJSONObject(i);
                        CentreModel centreModel = new CentreModel();

                        // Each of these keys is required; a missing one throws JSONException,
                        // caught at the end, so the rest of the page and the steps after the loop
                        // are skipped.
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
                        centreModel.setMyAssociated(jsonObject.getBoolean("isMyAssociated"));
                        centreModel.setSubjectOffered(jsonObject.getString("subjectOffered"));

                        mSchoolListItem.add(centreModel);


                    }

                    totalSchool = mSchoolListItem.size();
                    Logger.e("Total number of school is ============> : ", ""+totalSchool);
                    schoollistingadapter.notifyDataSetChanged();
                    // Allows the paging listener to request the next page.
                    loading = false;
                    if(current_page==1) {
                        // After a new first page the list returns to the top.
                        recyclerView.scrollToPosition(0);
                    }
                }else{
                    // An empty page leaves loading unchanged, so when the end was reached by
                    // scrolling it stays true and no further pages are asked for until a refresh
                    // or filter clears it; the add-new panel shows only if no rows are held at
                    // all.
                    if(current_page==1 && jsonArrayData.length()==0)
                        mSchoolListItem.clear();
                    schoollistingadapter.notifyDataSetChanged();
                    if(mSchoolListItem.size() == 0){
                        linear_add_newSchool.setVisibility(View.VISIBLE);
                    }else{
                        linear_add_newSchool.setVisibility(View.GONE);
                    }
                }

                // Shows the compare button whenever the server allows it, but restarts its reveal
                // animation only for a first page.
                if(AppData.showCompareCentreIcon){
                    frame_fab.setVisibility(View.VISIBLE);
                    isScrolled = false;
                    if(current_page==1){
                        fabIconPosition ="left";
                        isFabClickable = true;
                        checkCompareCount();
                    }
                }else {
                    frame_fab.setVisibility(View.GONE);
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }




    /**
     * On failure: stops the indicators, undoes the page increment of a failed next-page request,
     * then shows the server message or a network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if(ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (requestType.equalsIgnoreCase("FilterSchools")) {
            // For example, a failed request for page 3 sets current_page back to 2, so the next
            // scroll to the end asks for page 3 again.
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        String json = null;
        // A body from the server is decoded as UTF-8 and its "message" shown; a JSON parse failure
        // is only logged.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                // Any non-null isLogout value additionally shows the session logout alert with the
                // same message.
                if(!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message,"OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }else{
            // No server response at all is reported as a network problem, shown as a toast only
            // while the fragment is attached.
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext,getString(R.string.network_msg));
            }
        }

    }

    /**
     * Hides the add-new panel for any count, including zero.
     */
    @Override
    public void addSchool(int addSchoolCount) {
        if (addSchoolCount > 0) {
            linear_add_newSchool.setVisibility(View.GONE);
        }else{
            linear_add_newSchool.setVisibility(View.GONE);
        }
    }


    /**
     * Re-sends the list request with the current page, flags and filters.
     */
    public void update() {
        nearBySchools();
    }

    /**
     * Callback that closes the current analytic period by inserting a record.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Starts an analytic period: the in-time, app version and network type are written into the
     * one shared record object, which insertAnalyticRecord later completes.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.schoolPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeCentres);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String nwType = Utilities.getNetworkType(mContext);
            // Mobile data is recorded as the finer network class from Utilities; anything other
            // than WIFI or MOBILE is stored as not connected.
            if (nwType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (nwType.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic data centrelist set  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and stores the record through the database helper; the same object stays
     * in use, so the next setAnalyticData overwrites its fields.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic data centrelist inserted  === >  ", "" + Utilities.getCurrentDataTime());
        }
    }



    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Adapter callback with the number of centres marked for comparison: zero hides the button and
     * clears the global flag, a positive number shows it, arms clicking and restarts the reveal,
     * and a negative count only resets the state string.
     */
    @Override
    public void compareCount(int schoolCompareCount) {
        isScrolled = false;
        fabIconPosition ="left";
        if(schoolCompareCount==0){
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareCentreIcon = false;
        }else if(schoolCompareCount>0){
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareCentreIcon =true;
            checkCompareCount();
        }
    }

    /**
     * Shows the button, plays the fast shake with the static icon, and starts a 5000 ms "right"
     * timer after cancelling any other, so the button settles about five seconds after each call.
     */
    private void checkCompareCount() {
        frame_fab.setVisibility(View.VISIBLE);
        Animation shift = AnimationUtils.loadAnimation(frame_fab.getContext(),R.anim.shake_left_fast);
        shift.setFillAfter(true);

        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shift);

        image_fabButton.setImageResource(R.mipmap.v_school_compare);

        showFirstTime = false;
        if(counter!=null)
            counter.cancel();
        counter = new MyCount(5000, 1000,"right");
        counter.start();
        isScrolled = false;
    }

    @Override
    public void onStop() {
        super.onStop();

    }
    /**
     * Closes the analytic period when leaving while the tab is visible, pairing with the in-time
     * set in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(isVisible)
        insertAnalyticRecord();
    }

    // Timer that switches the compare button animation state when it finishes
    public class MyCount extends CountDownTimer {


        /**
         * Which transition onFinish performs: "left", "right" or "right_stop".
         */
        String Type;
        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            Type = type;
        }

        /**
         * Ticks are ignored; only the end of the countdown matters.
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type + "    Tab 1 Fragment "+fabIconPosition);
            // "left" restores the static icon and plays the slide-left animation.
            if(Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation shift = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                shift.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(shift);
            }
            else if(Type.equalsIgnoreCase("right")) {
                // "right" disables clicking at once and plays the idle shake, and only 1 s later
                // sets the state to "right" and starts the blinking image; a 5000 ms timer started
                // by a tap therefore switches the state about 6 s after the tap.
                showFirstTime = false;
                isFabClickable = false;
                Animation shift = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shift.setFillAfter(true);
                frame_fab.startAnimation(shift);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        // The Glide load is skipped when the main activity reports itself as not
                        // active.
                        if(MainPageActivity.isMainPageActivityActive)
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                    }
                }, 1000);

            }else if(Type.equalsIgnoreCase("right_stop")){

                // "right_stop" sets the state to "right" immediately and the temporary state 500
                // ms later, which then enables the direction arrows in onScrolled.
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;
                Animation shift = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shift.setFillAfter(true);
                frame_fab.startAnimation(shift);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabTempIconPosition = "right";

                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if(MainPageActivity.isMainPageActivityActive)
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                    }
                }, 500);
            }
        }
    }
}

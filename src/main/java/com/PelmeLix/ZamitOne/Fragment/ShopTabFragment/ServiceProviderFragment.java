/*
 * Shows a paged list of nearby service providers and a floating compare button whose look and taps
 * follow a timer-driven state machine. prepareHomePageData posts the location, page number and
 * stored filter values, and notifySuccess hands the result to parseData, which fills the list
 * shared with ShopListingAdapter. The same callback also handles the compare request, which opens
 * CompareShopActivity. fabIconPosition, isFabClickable, showFirstTime and the single MyCount timer
 * are shared by the scroll listener, the click listener, the timer callbacks and compareCount.
 * Static AppData flags carry the filter, the compare-icon switch and row updates between screens,
 * and tab visibility drives the analytics in-time and out-time records.
 */
package com.PelmeLix.ZamitOne.Fragment.ShopTabFragment;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareShopActivity;
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Adapter.ShopAdapter.ShopListingAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.ServiceProviderListModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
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
import com.facebook.FacebookSdk;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network results arrive through notifySuccess and notifyError, insertdata and compareCount are
 * the other callbacks, and the fragment is passed to the adapter as two of its listener arguments.
 */
public class ServiceProviderFragment extends Fragment implements IResult, DataInsertListener,  HideShowFabButton {

    ProgressBar progressBar;
    /**
     * True while a later page is being fetched. It makes prepareHomePageData show the bottom
     * progress bar instead of the full loader, stops the paging listener from asking again, and
     * lets notifyError roll the page back.
     */
    public  boolean loading = false;
    ShopListingAdapter shoplistingadapter;
    /**
     * These three are filled by the paging scroll listener in onViewCreated to test whether the
     * last row has come into view.
     */
    private int pastVisiblesItems;
    private int visibleItemCount;
    private int totalItemCount;
    /**
     * Static, so every instance shares it, and each onCreateView replaces it with its newly
     * inflated list.
     */
    public static RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by the swipe refresh, and cleared by the response, the parse or the error so that the
     * refresh spinner is switched off exactly once.
     */
    boolean ispulltorefresh = false;
    RelativeLayout mainhomepagelayout,noVendorFoundLayout;
    LinearLayout main_nointernetconnection;
    boolean isCompareCalled;
    /**
     * Time stamps from elapsedRealtime used for debouncing. mLastClickTime serves the idle-scroll
     * 200 ms check and the click 3000 ms check, mLastClickTimeFirst the 600 ms click check, and
     * mScrollTimeFirst the 1000 ms onScrolled throttle.
     */
    float mLastClickTime,mLastClickTimeFirst,mScrollTimeFirst;
    /**
     * While false, a tap on the compare button only shakes it and arms it. Once true, the next tap
     * requests the compare data.
     */
    boolean isFabClickable;
    Context mContext;
    ImageView image_fabButton;
    FrameLayout frame_fab;
    /**
     * "left" is the resting compare icon, and "right" is the blinking state reached when a "right"
     * or "right_stop" timer finishes.
     */
    String fabIconPosition = "left";
    /**
     * Set to "right" only by a finished "right_stop" timer and reset to "left" by stopHandler.
     * onScrolled shows the arrow icons only when both positions are "right".
     */
    String fabTempIconPosition = "left";
    /**
     * Only one timer is kept. Every place that starts a new one cancels the old one first, so two
     * onFinish calls cannot race on the button.
     */
    MyCount counter;
    /**
     * Written by the background progress thread and read inside the posts it makes through
     * handler. It is reset to 0 only on the paging path.
     */
    private int progressStatus = 0;
    /**
     * showFirstTime is set by compareCount for a positive count, so the next tap only shows the
     * button. isScrolled stays true from a drag until the list goes idle, and while it is true
     * updateComapreIconView starts no timer.
     */
    boolean showFirstTime,isScrolled;
    private boolean isVisible;
    boolean stopAnimOnScroll;

    /**
     * Created with the fragment, so it is bound to the looper of the thread that constructs it.
     * The progress thread hands its bar updates to it.
     */
    private Handler handler = new Handler();
    LoaderControl loaderControl;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    TextView tv_no_result;
    /**
     * Read once from preferences in onCreateView. notifySuccess parses the list only when at least
     * one of them is non-zero.
     */
    double myCurrentLat,myCurrentLng;
    AppAnalyticData appAnalyticData;
    /**
     * Starts at 1. The paging listener increments it, a refresh or a filter reload resets it to 1,
     * and a failed later page steps it back by one.
     */
    private int current_page = 1;
    boolean showCompareIcon;
    RelativeLayout clickLayout;
    LinearLayout back_layout;
    /**
     * firstCheck is set true when the view is created, and setMenuVisibility restarts the compare
     * button only while it is true.
     */
    boolean doScroll,firstCheck;
    /**
     * This same list instance is given to the adapter, so each change to it is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ServiceProviderListModel> serviceProviderListModels = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_serviceproviderlist, container, false);
        firstCheck = true;
        // The host activity serves as the context for fonts, preferences, network requests and the
        // broadcast registration, so it must be attached before this runs.
        mContext                    = getActivity();
        appAnalyticData = new AppAnalyticData ();

        recyclerView                = rootView.findViewById(R.id.recycler_view);
        roboto_mediumbold           = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular              = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        // The compare button starts hidden until a list response turns this flag on. showloder
        // makes the first prepareHomePageData clear the list and start the full-screen loader.
        AppData.showCompareServiceProviderIcon = false;
        AppData.showloder = true;

        swipeRefreshLayout          = rootView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar                 = (rootView).findViewById(R.id.progressBar);
        mainhomepagelayout          = (rootView).findViewById(R.id.mainhomepagelayout);
        noVendorFoundLayout         = (rootView).findViewById(R.id.noVendorFoundLayout);
        main_nointernetconnection   = (rootView).findViewById(R.id.main_nointernetconnection);
        image_fabButton             = rootView.findViewById(R.id.image_fabButton);
        frame_fab                   = rootView.findViewById(R.id.frame_fab);
        tv_no_result                = rootView.findViewById(R.id.tv_no_result);
        loaderControl               = new LoaderControl(mContext, mainhomepagelayout);
        clickLayout                 = rootView.findViewById(R.id.clickLayout);
        back_layout                 = rootView.findViewById(R.id.back_layout);

        tv_no_result.setTypeface(roboto_mediumbold);
        shoplistingadapter = new ShopListingAdapter(mContext, serviceProviderListModels,getActivity(),this,this);
        recyclerView.setAdapter(shoplistingadapter);
        // This grid manager is replaced a few lines below by a LinearLayoutManager and again in
        // onViewCreated, and only the last one set takes effect.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));

        //pullToRefresh
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {
                    // Hides the button and cancels the timer first, so a pending onFinish cannot
                    // animate a button that belongs to the old list.
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    fabIconPosition = "left";
                    if (counter != null) {
                        counter.cancel();
                    }
                    ispulltorefresh = true;
                    // Resets to page 1 with loading false. showloder is already false after the
                    // first load, so only the swipe spinner shows and the full-screen loader does
                    // not.
                    serviceProviderListModels.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    doScroll = true;
                    // Clears recycled rows and notifies before the request, so no stale row is
                    // drawn while the first page is in flight.
                    recyclerView.getRecycledViewPool().clear();
                    shoplistingadapter.notifyDataSetChanged();
                    prepareHomePageData();

                } catch (Exception e) {
                }
            }
        });

        // Both stored values must be numeric strings, because parseDouble throws otherwise.
        myCurrentLng                = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());
        myCurrentLat                = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        mLayoutManager              = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);

        // Drives only the compare button's icon and animation. Paging is done by the second
        // listener added in onViewCreated, and both stay attached.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change drops a pending first-tap show that compareCount armed.
                showFirstTime = false;
                Constant.isScrolledStudent = true;

                // When a drag starts, the timer is cancelled. In the "left" state stopHandler then
                // queues a short "right_stop" timer, which switches the button to blinking while
                // the user scrolls.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING ) {
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING","SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    if (counter!= null) {
                        counter.cancel();
                    }
                    Logger.e("fabIconPosition",""+fabIconPosition);

                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter!= null) {
                            counter.cancel();
                        }
                    } else {
                        if (fabIconPosition.equalsIgnoreCase("left")) {
                            stopHandler();
                        }
                    }

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200){
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    isFabClickable = false;
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter!= null) {
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);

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
                // Runs at most once per second. Because of that, a quick change of direction
                // within a second keeps the previous arrow icon.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 1000) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();

                // A positive dy shows the scroll-up icon and a negative one the scroll-down icon,
                // but only after a "right_stop" timer has set both positions to "right".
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

                // Set on every tap, before any of the debounce checks can return.
                Constant.isClickedStudent = true;
                // After compareCount reported items, the first tap only reveals and shakes the
                // button through updateComapreIconView.
                if (showFirstTime) {
                    showFirstTime = false;
                    updateComapreIconView();
                    return;
                } else {
                    isCompareCalled = false;
                    Logger.e("ButtonListener Time    ", "  return ");
                    // Taps within 600 ms of the previous counted tap are ignored.
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();
                    stopAnimOnScroll = true;


                    // This is a two-tap protocol. Example: a tap at t=0 finds the button disarmed,
                    // so it shakes, starts a 4 s "right" timer and arms the button after 200 ms.
                    // isFabClickable is still false at the check below, so nothing is requested
                    // yet. A tap at t=700 passes the 600 ms check and, with the compare flag on,
                    // requests compare data.
                    if (!isFabClickable) {
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                        shake.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(shake);
                        fabIconPosition = "left";
                        if (counter != null) {
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   4=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        counter = new MyCount(4000, 1000, "right");
                        counter.start();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isFabClickable = true;
                            }
                        }, 200);
                    }
                    if (isFabClickable) {

                        // The compare request is sent only when the last list response allowed the
                        // compare icon. Either way the button is disarmed again below.
                        if (AppData.showCompareServiceProviderIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                            if (counter != null) {
                                counter.cancel();
                            }
                            Logger.e("setUserVisibleHint   5=== >  ", "Tab 1 Fragment " + fabIconPosition);
                            counter = new MyCount(2000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;
                            getVendorCompareData();
                        }
                        isFabClickable = false;
                    }

                    // Only updates the shared stamp when 3 s have passed since it was last set.
                    // The idle-scroll handler compares against the same stamp with its 200 ms
                    // window.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                }
            }
        });

        // Paired with the unregister in onDestroy. Broadcasts carry compare and bookmark changes
        // made on other screens.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.servicesAction));

        // Loads page 1 with showloder true, so the list is cleared and the full-screen loader
        // starts.
        prepareHomePageData();

        return rootView;
    }

    /**
     * A one-shot timer whose onTick does nothing. Only onFinish acts, choosing by Type among
     * "left", "right" and "right_stop", and any other Type finishes with no effect. The shown
     * callers start it for 4000 ms after the button is shown, 2000 ms after a compare request and
     * 500 ms on a drag.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        /**
         * @param millisInFuture The number of millis in the future from the call
         * to {@link #start()} until the countdown is done and {@link #onFinish()}
         * is called.
         * @param countDownInterval The interval along the way to receive
         * {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval, String type) {

            super(millisInFuture, countDownInterval);
            Type = type;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type +"    Tab 1 Fragment " + fabIconPosition);
            if(Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation shake1 = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                shake1.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(shake1);
            }else if(Type.equalsIgnoreCase("right")) {
                showFirstTime = false;
                isFabClickable = false;
                Animation shake1 = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shake1.setFillAfter(true);
                frame_fab.startAnimation(shake1);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", ""+fabIconPosition);
                        try {
                            if (MainPageActivity.isMainPageActivityActive) {
                                Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                            }
                        }catch (Exception e){}
                    }
                },1000);
            }else if(Type.equalsIgnoreCase("right_stop")) {
                    fabIconPosition = "right";
                    showFirstTime = false;
                    isFabClickable = false;
                    Animation shake1 = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                    shake1.setFillAfter(true);
                    frame_fab.startAnimation(shake1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                             fabTempIconPosition = "right";
                            Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", ""+fabIconPosition);
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    },500);
            }
        }
    }

    /**
     * Shows the button in the "left" state with a fast shake. Only when no drag is in progress
     * does it arm the button and start the 4 s "right" timer, so a drag that has begun is not
     * interrupted.
     */
    private void updateComapreIconView() {

        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);

        Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shake.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shake);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);


        if (!isScrolled) {
            if (counter != null) {
                counter.cancel();
            }
            isFabClickable = true;
            showFirstTime = false;
            Logger.e("setUserVisibleHint   6=== >  ", "Tab 1 Fragment " + fabIconPosition);
            counter = new MyCount(4000, 1000, "right");
            counter.start();
        }
    }

    /**
     * Applies a compare or bookmark change sent for one provider ID. Every row whose ID matches,
     * ignoring case, is updated, the two flags are handled independently, and the adapter is
     * notified once. Example: isChangeInCompare true and isAddRemoveCompare false with
     * removeItemId "12" clears addToCompare on each row with ID "12".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            //action comes here
            String action = intent.getAction();
            String serviceProviderId = intent.getStringExtra("removeItemId");
            boolean isAddRemoveCompare = intent.getBooleanExtra("isAddRemoveCompare", false);
            boolean isAddRemoveBookmark = intent.getBooleanExtra("isAddRemoveBookmark", false);
            boolean isChangeInCompare = intent.getBooleanExtra("isChangeInCompare", false);
            boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
            if (action.equals(SendBroadCastForUpdate.servicesAction)) {
                Logger.e("removeItemId  =======>", serviceProviderId);

                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (serviceProviderId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setAddToCompare(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (serviceProviderId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (serviceProviderId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (serviceProviderId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setBookmarked(false);
                            }
                        }
                    }
                }
                shoplistingadapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Cancelling the timer here stops a pending onFinish from animating views after the fragment
     * is gone.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        if (counter!= null) {
            counter.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The in-time is refreshed only when this tab is the visible one, which setMenuVisibility
        // tracks.
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }
        if (counter!= null) {
            counter.cancel();
        }

        // Another screen can leave a single-row update behind. storeListPosition indexes the
        // current list, and an out-of-range position is caught and only printed.
        if (AppData.refreshServiceProviderData) {
            AppData.refreshServiceProviderData = false;
            try {
                serviceProviderListModels.get(AppData.storeListPosition).setBookmarked(AppData.refreshStoreBookmark);
                serviceProviderListModels.get(AppData.storeListPosition).setAddToCompare(AppData.refreshStoreCompare);
                shoplistingadapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reloads from page 1 only when a filter is applied and the user is coming back from the
        // filter screen. showloder is set so the full-screen loader replaces the old rows.
        if (AppData.isStoreFilterApplied && AppData.isComeFromServiceFilter) {
            AppData.isComeFromServiceFilter = false;
            AppData.showloder = true;
            loading = false;
            serviceProviderListModels.clear();
            current_page = 1;
            prepareHomePageData();
        }
        // With compare allowed, the button is re-shown in the "left" state and armed. Otherwise it
        // is hidden.
        if (AppData.showCompareServiceProviderIcon) {
            fabIconPosition ="left";
            AppData.isComeFromCompare = false;
            isFabClickable = true;
            checkCompareCount();
        } else {
            fabIconPosition = "left";
            frame_fab.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the button, shakes it, starts the 4 s timer that moves it to "right", and clears
     * isScrolled so the idle and click paths treat the list as settled.
     */
    private void checkCompareCount() {
        frame_fab.setVisibility(View.VISIBLE);
        Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shake.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shake);
        showFirstTime = false;

        if (counter!= null) {
            counter.cancel();
        }
        Logger.e("setUserVisibleHint   7=== >  ", "Tab 1 Fragment " + fabIconPosition);
        counter = new MyCount(4000, 1000, "right");
        counter.start();
        isScrolled = false;
    }

    /**
     * Acts only in the "left" state. It resets the temp position so onScrolled keeps the plain
     * icon, then starts a 500 ms "right_stop" timer.
     */
    public void stopHandler() {
        if (fabIconPosition.equalsIgnoreCase("left")) {
            fabTempIconPosition ="left";
             Logger.e("calledOnScrollFirst","threadStop");
            if (counter != null) {
                counter.cancel();
            }
            Logger.e("setUserVisibleHint   1=== >  ", "Tab 1 Fragment " + fabIconPosition);
            counter = new MyCount(500, 500,"right_stop");
            counter.start();
        }
        stopAnimOnScroll = false;
    }
    /**
     * The request is tagged with the GetCompareSP URL constant, which notifySuccess matches to
     * open the compare screen instead of parsing a list page.
     */
    private void getVendorCompareData() {
    Map<String, String> params = new HashMap<String, String>();
    params.put("SPType", "1");
    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP, params, this, URL_Constant.GetCompareSP,
            ZamitSharedPref.getInstance(mContext).getToken());
    uploadDocumentTest.postUserRequest();
}

    /**
     * Visibility of this tab starts or ends an analytics interval. Becoming visible sets the
     * in-time, logs a Firebase event, marks Services as the selected store tab and, with compare
     * allowed, re-shows the button. Becoming hidden stores the record.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            isVisible = true;
            setAnalyticData();

            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.schoolPage, URL_Constant.PageTypeSpService, "", "", mContext);
            AppData.selectedStoreTab = "Services";
            if (firstCheck) {
                if(AppData.showCompareServiceProviderIcon ) {
                    fabIconPosition ="left";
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
     * The button stays hidden until parseData decides on it. A paging call shows the bottom bar
     * and resets progressStatus, while a non-paging call starts the full-screen loader only while
     * showloder is set, and the flag is then cleared.
     */
    private void prepareHomePageData() {

        frame_fab.setVisibility(View.GONE);
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if(AppData.showloder) {
                serviceProviderListModels.clear();
                shoplistingadapter.notifyDataSetChanged();
                loaderControl.start();
                AppData.showloder = false;
            }
        }
        // Advances the bar by 10 every 200 ms until 100, which takes about 2 s. progressStatus is
        // reset only on the paging path, so after the first run reaches 100 a refresh thread ends
        // at once without moving the bar.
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

        // Sends the location as the stored strings, the page number, the filter flag as "true" or
        // "false", and the filter values kept in AppData.
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("Latitude",ZamitSharedPref.getInstance(mContext).getUserLattitude());
        parameters.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
        parameters.put("PageNo", String.valueOf(current_page));
        parameters.put("IsFilter", AppData.isStoreFilterApplied+"");
        parameters.put("Distance",AppData.storeDistance);
        parameters.put("Rating",AppData.storeRatingValue);
        parameters.put("RatingOrder", AppData.storeRatingOrder);
        parameters.put("DistanceOrder", AppData.storeDistanceOrder);
        parameters.put("TypeName", "SpService");

        Logger.e("parameters", parameters.toString());

        // The "GetNewsFeed" tag is what notifyError checks to roll back a failed page.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNearByServiceProvider, parameters, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Any successful response first clears the progress bar, the offline layout and the
        // loader, whichever request it answers.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            // For the compare request, a success with a non-empty data array opens the compare
            // screen on tab 1. A success with an empty array shows the server's message, and a
            // success of false does nothing.
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSP)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if(jsonArray.length()>0){

                        Intent in = new Intent(mContext, CompareShopActivity.class);
                        in.putExtra("TabValue", 1);
                        startActivity(in);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                    }else {
                        String msg = response.getString("message");
                        ToastMessage.showToast(mContext, msg);
                    }
                }
            } else {

                loaderControl.stop();
                main_nointernetconnection.setVisibility(View.GONE);
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                // The list is only parsed when a location is known
                if (myCurrentLat != 0 || myCurrentLng != 0) {
                    parseData(String.valueOf(response));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when success is true. The compare-icon flag is taken from the response, and page 1
     * replaces the list while later pages append to it. A missing key makes getString or
     * getBoolean throw a JSONException, which ends the parse at that row and is caught below.
     */
    private void parseData(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("success")) {
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }
                AppData.showCompareServiceProviderIcon = jsonObject.getBoolean("showCompareIcon");
                progressBar.setVisibility(View.GONE);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Logger.e("showCompareIcon array size is : ","************"+showCompareIcon);
                if (jsonArray.length() > 0) {
                    noVendorFoundLayout.setVisibility(View.GONE);
                    if (current_page == 1) serviceProviderListModels.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ServiceProviderListModel serviceProviderListModel = new ServiceProviderListModel();
                        JSONObject object = jsonArray.getJSONObject(i);

                        serviceProviderListModel.setServiceProviderID(object.getString("serviceProviderID"));
                        serviceProviderListModel.setSpName(object.getString("spName"));
                        serviceProviderListModel.setCityName(object.getString("cityName"));
                        serviceProviderListModel.setLocationName(object.getString("locationName"));
                        serviceProviderListModel.setEmailID(object.getString("emailID"));
                        serviceProviderListModel.setLatitude(object.getString("latitude"));
                        serviceProviderListModel.setLongitude(object.getString("longitude"));
                        serviceProviderListModel.setCountryCode(object.getString("countryCode"));
                        serviceProviderListModel.setContactPhoneNo(object.getString("contactPhoneNo"));
                        serviceProviderListModel.setContactMobileNo(object.getString("contactMobileNo"));
                        serviceProviderListModel.setDistance(object.getString("distance"));
                        serviceProviderListModel.setDistanceUnit(object.getString("distanceUnit"));
                        serviceProviderListModel.setLocationID(object.getString("locationID"));
                        serviceProviderListModel.setCityID(object.getString("cityID"));
                        serviceProviderListModel.setPhotoFolderUrl(object.getString("photoFolderUrl"));
                        serviceProviderListModel.setPhotoUrl(object.getString("photoUrl"));
                        serviceProviderListModel.setAverageRating(object.getString("averageRating"));
                        serviceProviderListModel.setOverAllRateValue(object.getString("overAllRateValue"));
                        serviceProviderListModel.setOverAllRateImgValue(object.getString("overAllRateImgValue"));
                        serviceProviderListModel.setOverAllMaxRateValue(object.getString("overAllMaxRateValue"));
                        serviceProviderListModel.setReviewCount(object.getString("reviewCount"));
                        serviceProviderListModel.setBookmarked(object.getBoolean("isBookmarked"));
                        serviceProviderListModel.setAddToCompare(object.getBoolean("isAddToCompare"));
                        serviceProviderListModel.setOrderByDate(object.getString("orderByDate"));
                        serviceProviderListModel.setAboutDesc(object.getString("aboutDesc"));
                        serviceProviderListModel.setAddress1(object.getString("address1"));
                        serviceProviderListModel.setAddress2(object.getString("address2"));
                        serviceProviderListModel.setServiceProvided(object.getString("serviceProvided"));
                        serviceProviderListModels.add(serviceProviderListModel);
                    }
                    shoplistingadapter.notifyDataSetChanged();
                    // Clearing loading re-enables the paging listener, and only page 1 jumps back
                    // to the top.
                    loading = false;
                    if (current_page == 1)
                        recyclerView.scrollToPosition(0);
                    noVendorFoundLayout.setVisibility(View.GONE);

                } else {
                    // An empty later page keeps the rows already shown. The "No Vendors Found"
                    // text is set only when page 1 is empty, and the empty layout is shown only
                    // when no rows remain.
                    if (current_page == 1 && jsonArray.length() == 0) serviceProviderListModels.clear();
                    // This branch leaves loading unchanged. After an empty later page, the paging
                    // listener requests no more pages, because it asks only while loading is
                    // false, until a refresh or filter reload resets it.
                    shoplistingadapter.notifyDataSetChanged();
                    if (current_page == 1 && serviceProviderListModels.size() == 0) {
                        tv_no_result.setText("No Vendors Found");
                    }
                    if (serviceProviderListModels.size() == 0)
                        noVendorFoundLayout.setVisibility(View.VISIBLE);
                }

                // Only page 1 restarts the button's shake and timer, so loading later pages does
                // not re-animate it.
                if (AppData.showCompareServiceProviderIcon) {
                    frame_fab.setVisibility(View.VISIBLE);
                    isScrolled = false;
                    if(current_page==1) {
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

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // A failed later page is rolled back so the next scroll to the end asks for it again.
        // Example: page 3 fails, current_page returns to 2 and loading is cleared, so the next
        // bottom scroll requests page 3 once more.
        if (requestType.equalsIgnoreCase("GetNewsFeed")) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        progressBar.setVisibility(View.GONE);

        Logger.e("Volly", "Volley requester " + requestType);
        NetworkResponse networkResponse = error.networkResponse;
        // With an HTTP response, the body is read as UTF-8 JSON and its message is shown while the
        // fragment is attached. A present, non-null isLogout key also raises the session logout
        // alert. With no response at all, a network toast is shown instead.
        if (networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(body);
                String msg = jsonObject.getString("message");
                if (getActivity() != null && isAdded())
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded())
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Starts an analytics interval on the shared record. The network is stored as "WIFI", the
     * mobile network class, or "NOT CONNECTED" for any other result.
     */
    void setAnalyticData() {
        if(appAnalyticData!= null) {
            appAnalyticData.setModulename(URL_Constant.schoolPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpService);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

            String networkStatus = Utilities.getNetworkType(mContext);
            if (networkStatus.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkStatus.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data service set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Closes the interval with the current time and stores the record. The in-time and other
     * fields are whatever setAnalyticData last put on the same object.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
            Logger.e("analytic\u00a0data service inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Lets a caller outside the fragment close and store the current analytics record.
     */
    @Override
    public void insertdata() {

        insertAnalyticRecord();
    }

    /**
     * Called with the current compare count. Zero hides the button and turns the compare flag off.
     * A positive count shows and arms the button, sets showFirstTime so the next tap only reveals
     * it, and restarts the timer. A negative count changes only the position and the scroll flag.
     */
    @Override
    public void compareCount(int size) {
        isScrolled = false;
        fabIconPosition = "left";
        if (size == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareServiceProviderIcon = false;

        } else if (size > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareServiceProviderIcon = true;
            checkCompareCount();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs after onCreateView and replaces the layout manager with a vertical LinearLayoutManager.
     * It also adds the paging listener, which works together with the button listener added
     * earlier.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(shoplistingadapter);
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
                // A next page is requested once the last row is on screen. Example: with 10 rows,
                // the first visible at index 4 and 6 visible, 6+4 reaches 10, so loading is set
                // and page 2 is fetched. With loading already true, nothing happens.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page++;
                        doScroll = true;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Stores the analytics record only when this tab was the visible one.
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }

}

/*
 * Shows a paged, location-based list of product service providers fetched from a server, with
 * pull-to-refresh, load-more on scroll and a floating compare button that moves between a resting
 * "left" state and a blinking "right" state. onCreateView stores the device position in shared
 * preferences, then prepareHomePageData posts a request whose answer returns through notifySuccess
 * or notifyError, and parseData turns the "data" array into rows of the list the adapter shares.
 * The compare button's state lives in fabIconPosition, isFabClickable, showFirstTime and
 * isScrolled, and MyCount timers flip it after a delay, so each path that starts a timer first
 * cancels the one held in counter. A local broadcast updates bookmark and compare flags on
 * matching rows, and tab visibility changes record time-on-page analytics.
 */
package com.PelmeLix.ZamitOne.Fragment.ShopTabFragment;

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
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.PelmeLix.ZamitOne.Adapter.ShopAdapter.ProductListingAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.MarshMallowPermission;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.ServiceProviderListModel;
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

public class ProductsFragment extends Fragment implements IResult , DataInsertListener, HideShowFabButton {
    /**
     * Both hold "left" or "right". fabIconPosition is the button state that clicks, scroll events
     * and timers switch on; fabTempIconPosition turns "right" only when a right_stop timer has
     * settled, and onScrolled needs both to be "right" before it shows the direction images.
     */
    String fabIconPosition="left",fabTempIconPosition="left";
    /**
     * Written by the background thread in prepareHomePageData and read by the runnables it posts
     * through handler; it is reset to 0 only when a further page is loading.
     */
    private int progressStatus = 0;
    /**
     * One-based page number sent as PageNo; the paging scroll listener raises it and notifyError
     * lowers it again when a further page fails.
     */
    private int current_page=1;
    private Handler handler = new Handler();
    /**
     * The adapter is built on this same list instance, so rows are added, cleared and flagged in
     * place and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<ServiceProviderListModel> serviceProviderListModels = new ArrayList<ServiceProviderListModel>();
    /**
     * Static, so it refers to the list of whichever instance created its view last.
     */
    public static RecyclerView recyclerView;
    LinearLayoutManager  mLayoutManager;
     RelativeLayout mainhomepagelayout,clickLayout,noVendorFoundLayout;
    LoaderControl loaderControl;
    LinearLayout main_nointernetconnection,back_layout;
    /**
     * The single pending MyCount timer; code that starts a new one cancels this first so two
     * timers never race to change the button state.
     */
    MyCount counter;
    ProductListingAdapter productlistingadapter;
    Typeface roboto_mediumbold,roboto_regular;
    ProgressBar progressBar;
    Context mContext;
    FrameLayout frame_fab;
    /**
     * SystemClock.elapsedRealtime() timestamps used to throttle idle-scroll handling, onScrolled
     * and taps on clickLayout.
     */
    float mLastClickTime,mScrollTimeFirst,mLastClickTimeFirst;
    ImageView image_fabButton;
    private int pastVisiblesItems, visibleItemCount,totalItemCount;
    boolean isFabClickable,showCompareIcon,firstCheck,doScroll,isCompareCalled,stopAnimOnScroll,showFirstTime,isScrolled;
    /**
     * True from the moment a further page is requested until a non-empty page is parsed or the
     * request fails; while true, the paging listener requests nothing.
     */
    public boolean loading = false;

    SwipeRefreshLayout swipeRefreshLayout;
    TextView  tv_no_result;
    AppAnalyticData appAnalyticData;
    Geocoder geocoder;
    List<Address> addresses;
    /**
     * Set by pull-to-refresh so the first response, success or error, stops the swipe spinner and
     * clears it.
     */
    boolean ispulltorefresh=false;
    /**
     * Mirrors the last value passed to setMenuVisibility; onResume and onPause record analytics
     * only while it is true.
     */
    private boolean isVisible;
    double myCurrentLat;
    double myCurrentLng;
    String newaddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_serviceproviderlist, container, false);
        firstCheck=true;

        mContext= getActivity();
        appAnalyticData = new AppAnalyticData();
       // The fragment's fields survive a recreation of its view, so rows from an earlier view are
       // dropped before the new adapter is built on the list.
       serviceProviderListModels.clear();
        recyclerView   = (RecyclerView) view.findViewById(R.id.recycler_view);

        roboto_mediumbold=Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular=Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Regular.ttf");


        // Global flags are reset: the compare button stays hidden until a response's
        // showCompareIcon turns it on, and showLoaderForProduct makes the first
        // prepareHomePageData call show the full-screen loader.
        AppData.showCompareProductIcon=false;
        AppData.showLoaderForProduct=true;

        swipeRefreshLayout=view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar=(ProgressBar)view.findViewById(R.id.progressBar);
        mainhomepagelayout=(RelativeLayout)view.findViewById(R.id.mainhomepagelayout);
        noVendorFoundLayout = (RelativeLayout)view.findViewById(R.id.noVendorFoundLayout);
        main_nointernetconnection=(LinearLayout)view.findViewById(R.id.main_nointernetconnection);
        image_fabButton=(ImageView)view.findViewById(R.id.image_fabButton);
        frame_fab=(FrameLayout)view.findViewById(R.id.frame_fab);
        tv_no_result=(TextView)view.findViewById(R.id.tv_no_result);
        loaderControl=new LoaderControl(mContext,mainhomepagelayout);
        clickLayout=(RelativeLayout)view.findViewById(R.id.clickLayout);
        back_layout = (LinearLayout)view.findViewById(R.id.back_layout);

        tv_no_result.setTypeface(roboto_mediumbold);

        productlistingadapter =new ProductListingAdapter(mContext,serviceProviderListModels,this.getActivity(),this,this);

        recyclerView.setAdapter(productlistingadapter);
        // This manager is replaced at once by a LinearLayoutManager below and again in
        // onViewCreated; the one set last is the one the paging listener reads.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh restarts paging from scratch: the pending timer is cancelled,
                // rows are cleared, current_page goes back to 1 and loading is cleared before
                // prepareHomePageData, so that call takes the first-page branch rather than
                // showing the bottom progress bar. Any exception here is swallowed.
                try{
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ",
                            ""+fabIconPosition);

                    fabIconPosition="left";
                    if(counter!=null){
                        counter.cancel();
                    }

                    ispulltorefresh=true;
                    serviceProviderListModels.clear();
                    current_page=1;
                    loading=false;
                    swipeRefreshLayout.setRefreshing(true);
                    doScroll=true;
                    // Dropping recycled view holders keeps rows bound to the old data from being
                    // reused after the list is emptied.
                    recyclerView.getRecycledViewPool().clear();
                    productlistingadapter.notifyDataSetChanged();

                    prepareHomePageData();

                }catch (Exception e){
                }


            }
        });


        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(getActivity());
        // The position is read only when a connection is available; otherwise the coordinates
        // already in shared preferences are what prepareHomePageData sends.
        if (marshMallowPermission.isConnected()) {

            GPSTracker tracker = new GPSTracker(mContext);
            geocoder = new Geocoder(mContext, Locale.getDefault());
            myCurrentLat = tracker.getLatitude();
            myCurrentLng = tracker.getLongitude();
            // The coordinates are saved in both cases, zero or not; notifySuccess later skips
            // parsing the list when both are exactly 0.
            if(myCurrentLat==0.00000 && myCurrentLng==0.00000){
                ZamitSharedPref.getInstance(mContext).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(mContext).saveUserLongitude(String.valueOf(myCurrentLng));
            }
            else {
                ZamitSharedPref.getInstance(mContext).saveUserLattitude(String.valueOf(myCurrentLat));
                ZamitSharedPref.getInstance(mContext).saveUserLongitude(String.valueOf(myCurrentLng));
            }
            try {
                // Asks the geocoder for one address; its locality becomes the global search city
                // name, while an empty result opens the GPS dialog. An IOException leaves the city
                // name unchanged.
                addresses = geocoder.getFromLocation(myCurrentLat, myCurrentLng, 1);
                if (addresses != null && addresses.size() > 0) {
                    newaddress = addresses.get(0).getLocality();
                    AppData.mStringSearchCityName=newaddress;

                } else {
                    showGPSDialog();
                }
            } catch (IOException e) {
            }
        }


        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);

        // Drives the compare button from scroll gestures; paging is handled by a separate listener
        // added in onViewCreated.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Any scroll state change clears showFirstTime, so the first-time branch of the
            // clickLayout handler runs only if the user taps before scrolling.
            showFirstTime=false;
            Constant.isScrolledStudent=true;

        // When a drag starts the pending timer is cancelled; in the "left" state stopHandler then
        // starts a 500 ms right_stop timer, so the button settles to the blinking state shortly
        // after the drag begins.
        if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            Logger.e("threadStopp SCROLL_STATE_DRAGGING","SCROLL_STATE_DRAGGING");
            isScrolled=true;
             if (counter != null) {
                counter.cancel();
            }
            Logger.e("fabIconPosition",""+fabIconPosition);

            if (fabIconPosition.equalsIgnoreCase("right")) {
                if (counter != null) {
                    counter.cancel();
                }
            }  else if (fabIconPosition.equalsIgnoreCase("left")) {

                stopHandler();

            }



        } else if( newState == RecyclerView.SCROLL_STATE_IDLE ) {

            isScrolled=false;
            // Idle events less than 200 ms after the last handled one are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                Logger.e("ButtonListener Time    ", "  return ");
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Clearing isFabClickable means the next tap takes the shake-and-arm path of the
            // clickLayout handler before a second tap can open the comparison.
            isFabClickable=false;
            if (fabIconPosition.equalsIgnoreCase("right")){

                if (counter != null) {
                    counter.cancel();
                }
                Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment "+fabIconPosition);

                // In the "right" state the blinking image is loaded through Glide; any other state
                // shows the plain compare image.
                Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);


            }else {
                image_fabButton.setImageResource(R.mipmap.v_school_compare);

            }

            Logger.e("threadStopp SCROLL_STATE_IDLE","SCROLL_STATE_IDLE");

        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Logger.e("threadStopp onScrolled","threadStop");


        // Scroll callbacks are handled at most once per second; the rest return at once.
        if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 1000) {
            return;
        }
        mScrollTimeFirst = SystemClock.elapsedRealtime();

        // Only a button that has fully settled to the right shows a direction image, chosen by the
        // sign of dy; a dy of 0 leaves the image as it is.
        if(fabIconPosition.equalsIgnoreCase("right") && fabTempIconPosition.equalsIgnoreCase("right")){
            if (dy > 0) {
                Logger.e("RecyclerView scrolled: ", "scroll up!");
                image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
            } else if (dy < 0) {
                Logger.e("RecyclerView scrolled: ", "scroll down!");
                image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
            }
        }else {
            image_fabButton.setImageResource(R.mipmap.v_school_compare);
        }

    }
});

        // Taps take two steps. A first tap while not clickable shakes the button back to the left,
        // starts a 4 s timer toward "right" and arms isFabClickable after 200 ms. A tap at least
        // 600 ms after that, if it comes before the timer finishes and clears the flag, requests
        // compare data. Example: taps at 0 ms and 700 ms open the comparison, while a second tap
        // at 5 s finds the timer has already fired and starts over.
        clickLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Constant.isClickedStudent=true;
            // showFirstTime is set by compareCount, so the first tap after an item is added only
            // restarts the button animation.
            if(showFirstTime){
                showFirstTime=false;
                updateComapreIconView();
            }else{
                isCompareCalled=false;

                Logger.e("ButtonListener Time    ", "  return ");
                if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                    Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                    return;
                }
                mLastClickTimeFirst = SystemClock.elapsedRealtime();

                stopAnimOnScroll=true;
                if(!isFabClickable){


                    Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition+"   ===  "+isCompareCalled);
                    Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                    shake.setFillAfter(true);
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    frame_fab.startAnimation(shake);
                    fabIconPosition="left";

                    if (counter != null) {
                        counter.cancel();
                    }
                    Logger.e("setUserVisibleHint   4=== >  ", "Tab 1 Fragment "+fabIconPosition);
                    counter = new MyCount(4000, 1000, "right");
                    counter.start();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            isFabClickable=true;

                        }
                    }, 200);



                }


                if(isFabClickable){
                    // The request is sent only while the server or compareCount has enabled the
                    // compare icon; isFabClickable is cleared either way, so each request needs a
                    // fresh arming tap.
                    if(AppData.showCompareProductIcon){

                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition+"   ===  "+isCompareCalled);

                        if(counter!=null){
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   5=== >  ", "Tab 1 Fragment "+fabIconPosition);
                        counter = new MyCount(2000, 1000, "right");
                        counter.start();

                        isCompareCalled=true;
                        getVendorCompareData();
                    }
                    isFabClickable=false;
                }

                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

            }
        }
    });

    // Registered here and unregistered in onDestroy, so the receiver keeps updating rows for the
    // fragment's whole life, even while its view is gone.
    LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
            new IntentFilter(SendBroadCastForUpdate.productAction));

    prepareHomePageData();

    return view;
}

    /**
     * Offers the system location settings when the geocoder returns no address; cancel or a tap
     * outside the dialog just closes it.
     */
    private void showGPSDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gps_enable_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        TextView message = (TextView) dialog.findViewById(R.id.text_message);
        TextView mButtonChange = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView mButtonCancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        message.setText("GPS is not enabled. Do you want to go to settings menu?");
        mButtonChange.setTypeface(roboto_regular);
        mButtonCancel.setTypeface(roboto_regular);
        message.setTypeface(roboto_regular);
        dialog.show();


        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(myIntent);
                dialog.dismiss();
            }
        });

    }


    @Override
    public void onDestroy() {

        // Cancelling the timer keeps a late onFinish from animating views after the fragment is
        // destroyed.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        if(counter!=null){
            counter.cancel();
        }
        super.onDestroy();
    }


    /**
     * Shows the button and shakes it back to the left. Unless a drag is in progress, it arms the
     * button and starts a 4 s timer that moves it to the blinking right state.
     */
    private void updateComapreIconView() {

        fabIconPosition="left";
        frame_fab.setVisibility(View.VISIBLE);

        Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shake.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shake);

        image_fabButton.setImageResource(R.mipmap.v_school_compare);

        if(!isScrolled){
            if(counter!=null){
                counter.cancel();
            }


            isFabClickable=true;
            showFirstTime=false;
            Logger.e("setUserVisibleHint   6=== >  ", "Tab 1 Fragment "+fabIconPosition);
            counter = new MyCount(4000, 1000, "right");
            counter.start();


        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Starts a new in-time for the analytics record when the tab is showing; onPause closes
        // it.
        if(isVisible) {
            setAnalyticData();
        }

        if(counter!=null){
            counter.cancel();
        }
        // Applies bookmark and compare changes made on another screen to the row at
        // AppData.storeListPosition; an index the current list does not have throws, and the
        // exception is caught and printed.
        if(AppData.refreshProductData) {


            AppData.refreshProductData=false;
            try {
                serviceProviderListModels.get(AppData.storeListPosition).setBookmarked(AppData.refreshStoreBookmark);
                serviceProviderListModels.get(AppData.storeListPosition).setAddToCompare(AppData.refreshStoreCompare);


                productlistingadapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returning from the filter screen with a filter applied reloads from page 1 behind the
        // full-screen loader; the isComeFromProductFilter flag is cleared first so later resumes
        // do not reload again.
        if(AppData.isProductFilterApplied && AppData.isComeFromProductFilter){
            AppData.isComeFromProductFilter=false;
            serviceProviderListModels.clear();
            AppData.showLoaderForProduct=true;
            loading=false;
            current_page=1;
            prepareHomePageData();

        }

        // The button always returns to the left; it is shown and re-animated when the compare icon
        // is enabled, and hidden otherwise.
        if(AppData.showCompareProductIcon){
            fabIconPosition="left";
            AppData.isComeFromCompare=false;
            isFabClickable=true;
            checkCompareCount();
        }else {
            fabIconPosition="left";
            frame_fab.setVisibility(View.GONE);

        }



    }

    /**
     * Counts nothing: it shows the button, shakes it to the left, clears showFirstTime and
     * isScrolled, and restarts the 4 s timer toward the blinking right state.
     */
    private void checkCompareCount() {

        frame_fab.setVisibility(View.VISIBLE);
        Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shake.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shake);

        showFirstTime=false;
        if(counter!=null){
            counter.cancel();
        }
        Logger.e("setUserVisibleHint   7=== >  ", "Tab 1 Fragment "+fabIconPosition);
        counter = new MyCount(4000, 1000, "right");
        counter.start();
        isScrolled=false;

    }


    /**
     * Called when a drag starts. In the left state it marks the temporary position left, so
     * onScrolled shows the plain image, and starts a 500 ms right_stop timer. In any other state
     * it only clears stopAnimOnScroll.
     */
    public void stopHandler(){

        if (fabIconPosition.equalsIgnoreCase("left")){
            fabTempIconPosition="left";
            Logger.e("calledOnScrollFirst","threadStop");
            if(counter!=null){
                counter.cancel();
            }
            Logger.e("setUserVisibleHint   1=== >  ", "Tab 1 Fragment "+fabIconPosition);
            counter = new MyCount(500, 500, "right_stop");
            counter.start();

        }
        stopAnimOnScroll=false;
    }

    //Get Compare Data
    private void getVendorCompareData() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("SPType", URL_Constant.SP_TYPE_Product);
        IResult mResultCallback=ProductsFragment.this;

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP, params, mResultCallback, URL_Constant.GetCompareSP, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

    }


    /**
     * Used as the tab visibility signal. When shown, it starts analytics timing, logs a page view,
     * marks Products as the selected store tab and re-animates the button if comparing is enabled.
     * When hidden, it stores the analytics record with its out-time.
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUserAllow) {
        super.setMenuVisibility(isVisibleToUserAllow);

        if(isVisibleToUserAllow) {

            isVisible=true;

            setAnalyticData();
            Utilities utilities=new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.schoolPage, URL_Constant.PageTypeSpProduct,"","",mContext);

            AppData.selectedStoreTab="Products";
            if(firstCheck){
                if(AppData.showCompareProductIcon){
                    fabIconPosition="left";
                    isFabClickable=true;
                    checkCompareCount();
                }
            }

        } else{
            isVisible=false;
            insertAnalyticRecord();

        }
    }

    //Prepare the Home Page Data
    private void prepareHomePageData() {
        frame_fab.setVisibility(View.GONE);
        if(loading) {
            progressBar.setVisibility(View.VISIBLE);
            progressStatus=0;
        }else{
            progressBar.setVisibility(View.GONE);
            if(AppData.showLoaderForProduct){
                AppData.showLoaderForProduct=false;
                serviceProviderListModels.clear();
                productlistingadapter.notifyDataSetChanged();
                loaderControl.start();
            }
        }

        // Advances the bottom progress bar by 10 every 200 ms, reaching 100 after about 2 s.
        // Because progressStatus is reset only in the loading branch, on a first-page load after
        // an earlier run the loop usually exits at once.
        new Thread(new Runnable() {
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
                        // Sleep for 200 milliseconds.
                        //Just to display the progress slowly
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();


        Map<String, String> params = new HashMap<>();
        params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
        params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
        params.put("PageNo",String.valueOf(current_page));

        // Filter and sort values come from global AppData fields that the filter screen sets;
        // IsFilter is sent as the text "true" or "false".
        params.put("IsFilter", ""+AppData.isProductFilterApplied);
        params.put("Distance", AppData.productDistance);
        params.put("Rating", AppData.productRatingValue);
        params.put("RatingOrder", AppData.productRatingOrder);
        params.put("DistanceOrder", AppData.productDistanceOrder);
        params.put("TypeName", "SpProduct");

        IResult mResultCallback=ProductsFragment.this;

        // The list request carries the "GetNewsFeed" tag that notifyError checks before rolling
        // back current_page.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetNearByServiceProvider, params, mResultCallback, ZamitSharedPref.getInstance(mContext).getToken(),"GetNewsFeed", false).postUserRequest();
    }

    //Broadcast Receiver
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Every row whose provider ID equals removeItemId, ignoring case, is updated. The two
            // change flags act independently, and each add/remove extra gives the new value.
            // Example: isChangeInCompare true with isAddRemoveCompare false sets
            // setAddToCompare(false) on each matching row, and bookmarks stay untouched unless
            // isChangeInBookmark is true.
            if (intent.getAction().equals(SendBroadCastForUpdate.productAction)) {

                String removeItemId=intent.getStringExtra("removeItemId");
                boolean add_remove_compare=intent.getBooleanExtra("isAddRemoveCompare",false);
                boolean add_remove_bookmark=intent.getBooleanExtra("isAddRemoveBookmark",false);
                boolean change_in_compare=intent.getBooleanExtra("isChangeInCompare",false);
                boolean change_in_bookmark=intent.getBooleanExtra("isChangeInBookmark",false);



                Logger.e("removeItemId  =======>", removeItemId);

                if (change_in_compare) {

                    if(add_remove_compare){
                        for (int count = 0; count < serviceProviderListModels.size(); count++) {
                            if(removeItemId.equalsIgnoreCase(serviceProviderListModels.get(count).getServiceProviderID())){
                                serviceProviderListModels.get(count).setAddToCompare(true);
                            }
                        }

                    }else {
                        for (int count = 0; count < serviceProviderListModels.size(); count++) {
                            if(removeItemId.equalsIgnoreCase(serviceProviderListModels.get(count).getServiceProviderID())){
                                serviceProviderListModels.get(count).setAddToCompare(false);
                            }
                        }

                    }

                }
                if(change_in_bookmark){
                    if(add_remove_bookmark){
                        for (int count = 0; count < serviceProviderListModels.size(); count++) {
                            if(removeItemId.equalsIgnoreCase(serviceProviderListModels.get(count).getServiceProviderID())){
                                serviceProviderListModels.get(count).setBookmarked(true);
                            }
                        }

                    }else {
                        for (int count = 0; count < serviceProviderListModels.size(); count++) {
                            if(removeItemId.equalsIgnoreCase(serviceProviderListModels.get(count).getServiceProviderID())){
                                serviceProviderListModels.get(count).setBookmarked(false);
                            }
                        }

                    }
                }
                productlistingadapter.notifyDataSetChanged();

            }
        }
    };


    @Override
    public void notifySuccess(String requester, JSONObject response) {
        // The progress bar and loader are stopped for both requests before the response is
        // inspected.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();

        try {
            // A compare response with success opens CompareShopActivity on tab 0 when its data
            // array is not empty, and otherwise shows the server's message. A response without
            // success is ignored.
            if (requester.equalsIgnoreCase(URL_Constant.GetCompareSP)) {
                boolean success=response.getBoolean("success");
                if(success) {
                    JSONArray jsonarray=response.getJSONArray("data");
                    if(jsonarray.length()>0) {

                        Intent intent=new Intent(ProductsFragment.this.mContext, CompareShopActivity.class);
                        intent.putExtra("TabValue",0);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                    }else{
                        String message=response.getString("message");
                        ToastMessage.showToast(ProductsFragment.this.mContext,message);

                    }
                }

            }

            else {

                loaderControl.stop();
                main_nointernetconnection.setVisibility(View.GONE);

                if(ispulltorefresh){
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh=false;
                }

                // When both stored coordinates are exactly 0, the list response is dropped without
                // parsing, so the rows and the loading flag stay as they were.
                if(myCurrentLat==0.00000 && myCurrentLng==0.00000){

                }else{
                    parseData(String.valueOf(response));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Parse Home Page JSON Response
    private void parseData(String response) {
        try {

            JSONObject jsonResponse = new JSONObject(response);
            if (jsonResponse.getBoolean("success")) {

                if(ispulltorefresh){
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh=false;
                }

                AppData.showCompareProductIcon=jsonResponse.getBoolean("showCompareIcon");

                progressBar.setVisibility(View.GONE);

                JSONArray jsonarray = jsonResponse.getJSONArray("data");
                Logger.e("showCompareIcon array size is : ", "************" + showCompareIcon);
                if (jsonarray.length() > 0) {
                    noVendorFoundLayout.setVisibility(View.GONE);

                    if(current_page==1){
                        serviceProviderListModels.clear();
                    }
                    for (int i = 0; i < jsonarray.length(); i++) {

                        ServiceProviderListModel serviceProviderListmodel = new ServiceProviderListModel();
                        JSONObject json = jsonarray.getJSONObject(i);

                        serviceProviderListmodel.setServiceProviderID(json.getString("serviceProviderID"));
                        serviceProviderListmodel.setSpName(json.getString("spName"));
                        serviceProviderListmodel.setCityName(json.getString("cityName"));
                        serviceProviderListmodel.setLocationName(json.getString("locationName"));
                        serviceProviderListmodel.setEmailID(json.getString("emailID"));
                        serviceProviderListmodel.setLatitude(json.getString("latitude"));
                        serviceProviderListmodel.setLongitude(json.getString("longitude"));
                        serviceProviderListmodel.setCountryCode(json.getString("countryCode"));
                        serviceProviderListmodel.setContactPhoneNo(json.getString("contactPhoneNo"));
                        serviceProviderListmodel.setContactMobileNo(json.getString("contactMobileNo"));
                        serviceProviderListmodel.setDistance(json.getString("distance"));
                        serviceProviderListmodel.setDistanceUnit(json.getString("distanceUnit"));
                        serviceProviderListmodel.setLocationID(json.getString("locationID"));
                        serviceProviderListmodel.setCityID(json.getString("cityID"));
                        serviceProviderListmodel.setPhotoFolderUrl(json.getString("photoFolderUrl"));
                        serviceProviderListmodel.setPhotoUrl(json.getString("photoUrl"));
                        serviceProviderListmodel.setAverageRating(json.getString("averageRating"));
                        serviceProviderListmodel.setOverAllRateValue(json.getString("overAllRateValue"));
                        serviceProviderListmodel.setOverAllRateImgValue(json.getString("overAllRateImgValue"));
                        serviceProviderListmodel.setOverAllMaxRateValue(json.getString("overAllMaxRateValue"));
                        serviceProviderListmodel.setReviewCount(json.getString("reviewCount"));
                        serviceProviderListmodel.setBookmarked(json.getBoolean("isBookmarked"));
                        serviceProviderListmodel.setAddToCompare(json.getBoolean("isAddToCompare"));
                        serviceProviderListmodel.setOrderByDate(json.getString("orderByDate"));
                        serviceProviderListmodel.setAboutDesc(json.getString("aboutDesc"));
                        serviceProviderListmodel.setAddress1(json.getString("address1"));
                        serviceProviderListmodel.setAddress2(json.getString("address2"));
                        serviceProviderListmodel.setServiceProvided(json.getString("serviceProvided"));

                        serviceProviderListModels.add(serviceProviderListmodel);


                    }
                    // Clearing loading only after a non-empty page lets the paging listener
                    // request the next one.
                    productlistingadapter.notifyDataSetChanged();
                    loading=false;
                    if(current_page==1) {
                        recyclerView.scrollToPosition(0);
                    }
                }

                else{
                    // An empty page 1 shows the "No Product Found" layout; an empty later page
                    // leaves the rows untouched.
                    if(current_page==1){
                        if(jsonarray.length() == 0){
                            serviceProviderListModels.clear();
                        }

                    }

                    productlistingadapter.notifyDataSetChanged();
                    if (current_page == 1) {
                        if (serviceProviderListModels.size() == 0) {
                            tv_no_result.setText("No Product Found");
                            noVendorFoundLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The button is shown whenever comparing is enabled, but its timer animation
                // restarts only for page 1, so loading more pages does not reset it.
                if(AppData.showCompareProductIcon){
                    frame_fab.setVisibility(View.VISIBLE);
                    isScrolled=false;

                    if(current_page==1){
                        fabIconPosition="left";
                        isFabClickable=true;
                        checkCompareCount();
                    }

                }else{
                    frame_fab.setVisibility(View.GONE);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Stops the loaders and the swipe spinner. When a further list page fails, current_page is
     * moved back and loading cleared, so the next scroll to the bottom asks for the same page
     * again. Example: page 3 fails, current_page becomes 2, and the next request is for page 3
     * again. A failed first page keeps current_page at 1.
     */
    @Override
    public void notifyError(String requester, VolleyError error) {
        loaderControl.stop();
        if(ispulltorefresh){
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh=false;
        }
        if(requester.equalsIgnoreCase("GetNewsFeed")){
            if(loading && current_page>1){
                current_page=current_page-1;
            }
            loading=false;
        }
        progressBar.setVisibility(View.GONE);

        Logger.e("Volly", "Volley requester " + requester);
        // With a server response, the body's message is shown in an alert, and a non-null isLogout
        // key also opens the session logout alert. A body that is not JSON is only printed. With
        // no response, a network toast is shown if the fragment is still attached.
        if (error.networkResponse != null) {
            String responseErr = null;
            if (error.networkResponse.data != null) {
                try {
                    responseErr = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorObj = new JSONObject(responseErr);

                String errorMessage= errorObj.getString("message");
                if(getActivity()!=null && isAdded()){
                    MessageAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,errorMessage, "OK");
                }
                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular, errorMessage, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            main_nointernetconnection.setVisibility(View.GONE);

            if(getActivity()!=null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }

        }

    }

    /**
     * A CountDownTimer used only for its onFinish; onTick does nothing. Type picks the action when
     * it ends: "left" shakes the button back, "right" shakes it and switches to the blinking right
     * state 1 s later, and "right_stop" switches to right at once and sets the temporary position
     * 500 ms later. Example: checkCompareCount starts a 4000 ms "right" timer, so the button
     * shakes at 4 s and blinks at 5 s.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type) {
            super(millisInFuture, countDownInterval);
            this.Type=Type;

        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type+"    Tab 1 Fragment "+fabIconPosition);

            if(Type.equalsIgnoreCase("left")){
                fabIconPosition="left";

                Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                shake.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(shake);

            }else if(Type.equalsIgnoreCase("right")){
                // Clearing isFabClickable here means a tap after the timer ends takes the arming
                // path again before it can open the comparison.
                showFirstTime=false;
                isFabClickable=false;
                Animation shakeRight = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shakeRight.setFillAfter(true);
                frame_fab.startAnimation(shakeRight);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabIconPosition="right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", ""+fabIconPosition);

                        // The blinking image is loaded only while the main page activity is
                        // active; fabIconPosition becomes "right" either way.
                        if(MainPageActivity.isMainPageActivityActive){
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);

                        }

                    }

                }, 1000);

            }
            else if(Type.equalsIgnoreCase("right_stop")){
                fabIconPosition="right";

                showFirstTime=false;
                isFabClickable=false;
                Animation shakeRight = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shakeRight.setFillAfter(true);
                frame_fab.startAnimation(shakeRight);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabTempIconPosition="right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", ""+fabIconPosition);

                        Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);

                    }

                }, 500);


            }
        }

        @Override
        public void onTick(long millisUntilFinished) {



        }


    }


    //To Maintain Logs
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.schoolPage);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpProduct);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String NetworkType= Utilities.getNetworkType(mContext);
            if (NetworkType.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            }else if (NetworkType.equalsIgnoreCase("MOBILE")){
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            }else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data product set ", ""+Utilities.getCurrentDataTime());

        }
    }

    //To Insert Logs
    private void insertAnalyticRecord(){
        if(appAnalyticData!=null){
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData=new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);

            Logger.e("analytic\u00a0data product inserted ", ""+Utilities.getCurrentDataTime());


        }
    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * A count of 0 hides the button and turns the global compare flag off. A positive count shows
     * it, sets showFirstTime so the next tap only re-animates, and restarts the 4 s timer. A
     * negative count changes only the position and scroll flags.
     */
    @Override
    public void compareCount(int count) {
        isScrolled=false;
        fabIconPosition="left";
        if(count==0){
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareProductIcon=false;
        }else if(count>0){
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime=true;
            isFabClickable=true;
            AppData.showCompareProductIcon=true;
            checkCompareCount();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs after onCreateView returns, so this layout manager replaces the two set there, and this
     * second scroll listener, which does the paging, runs alongside the compare-button listener.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(productlistingadapter);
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


                // Paging rule: loading is set before the next page is requested and cleared only
                // when a non-empty page is parsed or the request fails. An empty page therefore
                // leaves it true, and further paging stops until a refresh or filter resets it.
                if (!loading) {
                    // Requests the next page once the last row is on screen. Example: 5 visible
                    // rows starting at position 15 of 20 give 5 + 15 = 20, which is >= 20, so page
                    // current_page + 1 is requested.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading=true;
                        current_page++;
                        doScroll=true;
                        prepareHomePageData();
                        Logger.e("page number is  onViewCreated   ", "  "+(visibleItemCount + pastVisiblesItems)+" >= "+totalItemCount);

                    }
                }
            }});
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stores the analytics record only while the tab is showing, matching the in-time that
        // onResume set.
        if(isVisible){
            insertAnalyticRecord();
        }
    }

}

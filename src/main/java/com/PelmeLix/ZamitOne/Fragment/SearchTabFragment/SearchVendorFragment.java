/*
 * Shows a paged list of service providers from the global search endpoint, with an animated
 * compare button floating over it. globalsearchwithtype posts the current page and the keyword
 * from SearchActivity. The reply reaches notifySuccess, which hands search replies to parseData to
 * append rows to the list shared with SearchSPAdapter, while notifyError rolls back a failed page.
 * Scrolling to the last row, pulling to refresh and tapping the button lead back into that request
 * path or into getVendorCompareData. The button's look is kept in fabIconPosition and
 * fabTempIconPosition and changes when the MyCount timer held in counter finishes; every path
 * cancels the old timer before starting a new one.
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

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareShopActivity;
import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchSPAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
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
import com.PelmeLix.ZamitOne.Util.SearchGeneration;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult for request callbacks, DataInsertListener so insertdata can write the
 * analytic record, and HideShowFabButton through compareCount. The fragment is passed twice to the
 * SearchSPAdapter constructor.
 */
public class SearchVendorFragment extends Fragment implements IResult, DataInsertListener, HideShowFabButton {
    RelativeLayout mainsearchlayout,clickLayout;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    FrameLayout frame_fab;
    ProgressBar progressBar;
    /**
     * True while a next page is being fetched. The paging scroll listener sends no request while
     * it is set, and globalsearchwithtype reads it to choose the small progress bar over the full
     * loader.
     */
    public boolean loading = false;
    /**
     * Refreshed on every scroll event from the layout manager that is current at that moment; only
     * the paging check reads them.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * showloder lets loaderControl start at most once for this fragment instance, from the
     * page-after-first, not-loading branch. ispulltorefresh marks a pending swipe refresh so that
     * either the reply or the error can stop the spinner.
     */
    boolean showloder=true,ispulltorefresh=false;
    private final SearchGeneration searchGeneration = new SearchGeneration();
    /**
     * Backing list handed to SearchSPAdapter. parseData appends rows, only pull to refresh clears
     * it, and the receiver and onResume patch rows in place.
     */
    private ArrayList<ServiceProviderListModel> serviceProviderListModels = new ArrayList<>();
    Context mContext;
    Typeface roboto_regular;
    /**
     * Page number sent as pageNo, starting at 1. It is incremented before a next-page request and
     * decremented again if that request fails.
     */
    private int current_page = 1;
    SearchSPAdapter searchSPAdapter;
    /**
     * Handler bound to the looper of the thread that created the fragment; the progress thread
     * posts bar updates through it.
     */
    private Handler handler = new Handler();
    /**
     * Written by the background progress thread and read by the runnables it posts. Reset to 0
     * when a next-page request is made while loading is set.
     */
    private int progressStatus = 0;
    LinearLayoutManager mLayoutManager;
    LoaderControl loaderControl;
    /**
     * isScrolled is true while the user drags the list, and it stops updateComapreIconView from
     * restarting the timer. isFabClickable decides whether the next tap fetches compare data or
     * replays the slide-in animation.
     */
    boolean isScrolled,isFabClickable;
    ImageView image_fabButton;
    /**
     * Set true in onCreateView. setUserVisibleHint hides the keyboard and replays the button
     * animation only when this is set.
     */
    boolean firstCheck;
    AppAnalyticData appAnalyticData;
    boolean showCompareIcon;
    /**
     * Timestamps from SystemClock.elapsedRealtime used as debounces. mLastClickTime is shared by
     * the 200 ms idle-scroll check and the 3000 ms tap check. mLastClickTimeFirst limits taps to
     * one per 600 ms, and mScrollTimeFirst limits icon changes during scrolling to one per 500 ms.
     */
    float mLastClickTime,mLastClickTimeFirst,mScrollTimeFirst;
    boolean isCompareCalled;

    public SearchVendorFragment() {

    }
    /**
     * When set, the next tap runs updateComapreIconView instead of the compare flow. Any change of
     * scroll state clears it.
     */
    boolean showFirstTime;

    /**
     * fabIconPosition is "left" while the plain compare icon shows and becomes "right" when a
     * MyCount timer finishes and swaps in the blinking image. fabTempIconPosition turns "right"
     * only after a right_stop timer, and the scroll-direction icons need both values to be
     * "right".
     */
    String fabTempIconPosition="left";
    String fabIconPosition="left";
    boolean stopAnimOnScroll;
    /**
     * Builds the list and its listeners and registers the local receiver. The first fetch starts
     * only when the list is still empty, so a view recreated over rows the fragment already holds
     * reuses them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        firstCheck=true;
        appAnalyticData = new AppAnalyticData();
        // With no rows loaded, the global compare flag is cleared. parseData sets it again from
        // the showCompareIcon field of the first successful reply.
        if (serviceProviderListModels.isEmpty()) {
            AppData.showCompareServiceProviderIcon=false;
        }
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        // The loader is attached to the root layout. Only globalsearchwithtype starts it, and both
        // request callbacks stop it.
        loaderControl=new LoaderControl(mContext,mainsearchlayout);
       clickLayout = (RelativeLayout) view.findViewById(R.id.clickLayout);
        image_fabButton = (ImageView) view.findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) view.findViewById(R.id.frame_fab);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);

        // This manager and the WrapContentLinearLayoutManager set below are both replaced by the
        // later setLayoutManager call. The paging listener calls getLayoutManager() on each event,
        // so it reads whichever manager is set at that time.
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        searchSPAdapter=new SearchSPAdapter(mContext,serviceProviderListModels,this,this);
        recyclerView.setAdapter(searchSPAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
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
                if (!loading) {
                    // Paging fires when the last item becomes visible. For example, with 10 rows
                    // loaded, first visible index 6 and 4 visible children, 6 + 4 >= 10 requests
                    // page 2. The loading flag blocks repeat requests until parseData clears it.
                    // That happens only when a later page returns at least one row or the request
                    // fails, so an empty page leaves loading set and further scrolling requests
                    // nothing.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page++;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ",""+((visibleItemCount + pastVisiblesItems)+" >= "+totalItemCount));
                    }
                }
            }
        });
        // Restarts from page 1 in order: it cancels the button timer, empties the list, advances
        // searchGeneration, resets the page, and clears loading so paging can run again. It then
        // redraws the empty list and requests again. Any exception here is dropped.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    fabIconPosition="left";
                    if (counter != null) {
                        counter.cancel();
                    }
                    ispulltorefresh=true;
                    serviceProviderListModels.clear();
                    // Advanced before the new request goes out; that request's listener comes from
                    // searchGeneration.result in globalsearchwithtype.
                    searchGeneration.next();
                    current_page=1;
                    loading=false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Discarding the pooled row views makes the next binds create fresh holders
                    // instead of reusing ones that showed old rows.
                    recyclerView.getRecycledViewPool().clear();
                    searchSPAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                }catch (Exception e){

                }
            }
        });


        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        // Drives only the compare button, not paging. Dragging cancels the timer, settling
        // restores an icon, and scroll events switch to direction icons once both positions are
        // "right".
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                showFirstTime = false;
                Constant.isScrolledStudent = true;
                // In the left state, stopHandler starts a 500 ms right_stop timer, so the button
                // moves toward the blinking state soon after scrolling starts. In the right state,
                // only the timer is cancelled.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolled=true;
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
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
                }
                else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled=false;
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    isFabClickable=false;
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null) {
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        Glide.with(mContext)
                                .load(R.mipmap.v_blinking_compare)
                                .into(image_fabButton);
                    }else{
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }
                    Logger.e("threadStopp SCROLL_STATE_IDLE", "SCROLL_STATE_IDLE");
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.e("threadStopp onScrolled", "threadStop");
                // Handles at most one event per 500 ms. For example, events at 0, 300 and 600 ms
                // change the icon only at 0 and 600.
                if ((SystemClock.elapsedRealtime() - mScrollTimeFirst) < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();
                // A positive dy picks the scroll-up image and a negative dy the scroll-down image;
                // a dy of 0 leaves the icon as it is. Outside the fully right state the plain icon
                // is restored.
                if(fabIconPosition.equalsIgnoreCase("right") && fabTempIconPosition.equalsIgnoreCase("right")) {
                    if (dy > 0) {
                        Logger.e("RecyclerView scrolled: ", "scroll up!");
                        image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                    } else if (dy < 0) {
                        Logger.e("RecyclerView scrolled: ", "scroll down!");
                        image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                    }
                }else{
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                }
            }
        });


        // A tap works in two steps. While isFabClickable is false, it replays the slide-in,
        // restarts a 5 s timer and makes the button clickable 200 ms later. A tap while clickable
        // restarts a 2 s timer and, if the global flag is set, fetches compare data. It then
        // clears clickability so the next tap starts over.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.isClickedStudent = true;
                if (showFirstTime) {
                    showFirstTime = false;
                    updateComapreIconView();
                } else {
                    isCompareCalled = false;
                    Logger.e("ButtonListener Time    ", "  return ");
                    // Taps less than 600 ms after the last accepted one are dropped, so the second
                    // step needs its own tap at least 600 ms later.
                    if ((SystemClock.elapsedRealtime() - mLastClickTimeFirst) < 600){
                        Logger.e("elapsedRealtime  Time    ", "  return "+(SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();
                    stopAnimOnScroll=true;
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

                    // Checked after the block above. A tap that has just replayed the slide-in
                    // still sees false here, because the delayed runnable sets the flag only after
                    // 200 ms.
                    if (isFabClickable) {
                            if (AppData.showCompareServiceProviderIcon) {
                                Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                                if (counter != null) {
                                    counter.cancel();
                                }
                                counter = new MyCount(2000, 1000, "right");
                                counter.start();
                                isCompareCalled = true;
                                getVendorCompareData();
                            }
                        isFabClickable = false;
                    }
                    // Renews mLastClickTime only when 3000 ms have passed since it was last set;
                    // the 200 ms idle-scroll check reads the same timestamp.
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 3000){
                        Logger.e("elapsedRealtime  Time 222    ", "  return "+(SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                }
            }
        });

        // Listens for local updates to compare and bookmark flags; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.servicesAction));
        if (serviceProviderListModels.isEmpty()) {
            globalsearchwithtype();
        }
        return view;
    }


    /**
     * Unregisters the receiver and cancels any pending timer, so its onFinish does not run against
     * this fragment's views after destruction.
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
     * Replays the fast slide-in with the plain icon. When the list is not being dragged, it also
     * makes the button clickable and starts a 5 s timer that turns the button to the blinking
     * state.
     */
    private void updateComapreIconView() {
        fabIconPosition="left";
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
     * Requests the compare list for the services provider type. The reply returns to notifySuccess
     * under the GetCompareSP request type, which opens CompareShopActivity when it has rows.
     */
    private void getVendorCompareData() {
        Map<String, String> params = new HashMap<>();
        params.put("SPType", URL_Constant.SP_TYPE_Services);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP, params, this, URL_Constant.GetCompareSP,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }



    /**
     * Countdown used only for its end: onTick does nothing, and onFinish moves the button to the
     * state named by Type. left replays the slide-in with the plain icon. right plays the idle
     * shake and sets the blinking state one second later. right_stop sets fabIconPosition at once
     * and fabTempIconPosition after 500 ms. The blinking image loads only while
     * SearchActivity.isActiveSearchActivity is set.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            Type = type;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", (Type + "    Tab 1 Fragment " + fabIconPosition));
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
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (SearchActivity.isActiveSearchActivity) {
                            Glide.with(mContext)
                                    .load(R.mipmap.v_blinking_compare)
                                    .into(image_fabButton);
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
                    public void run() {
                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (SearchActivity.isActiveSearchActivity) {
                            Glide.with(mContext)
                                    .load(R.mipmap.v_blinking_compare)
                                    .into(image_fabButton);
                        }
                    }
                }, 500);
            }
        }
    }
    /**
     * The single active timer. Each path that starts a new one cancels the previous one first, so
     * at most one countdown is pending.
     */
    MyCount counter;

    /**
     * Called when a drag starts. Only in the left state does it reset fabTempIconPosition and
     * start a right_stop timer. With the 500 ms countdown plus the 500 ms delay inside onFinish,
     * the direction icons become available about one second after the drag begins.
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
        stopAnimOnScroll=false;
    }

    /**
     * Sends the search request for current_page. For pages after the first it also shows progress:
     * the small bar when loading is set, otherwise the full loader, at most once. A background
     * thread then fills the bar by 10 every 200 ms, reaching 100 after ten steps, about 2 s,
     * whenever the reply arrives.
     */
    public void globalsearchwithtype() {

        // The button's visibility follows the global flag from the last successful reply before
        // the new request goes out.
        if(AppData.showCompareServiceProviderIcon){
            frame_fab.setVisibility(View.VISIBLE);
        }else{
            frame_fab.setVisibility(View.GONE);
        }

        if (current_page > 1) {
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
            Map<String, String> params = new HashMap<>();
            params.put("SearchType", "SpService");
            params.put("pageNo", String.valueOf(current_page));
            // The keyword is read from SearchActivity's static search field at send time. Any
            // exception while building or sending the request is only logged.
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());

            Logger.e("para", params.toString());

            // The request type is GlobalSearch, which notifyError uses to tell search failures
            // from compare failures. The listener is whatever searchGeneration.result returns for
            // this fragment.
            new UploadDocumentTest(mContext, roboto_regular,URL_Constant.GlobalSearch, params, searchGeneration.result(this),
                    ZamitSharedPref.getInstance(mContext).getToken(),URL_Constant.GlobalSearch,true).postUserRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the soft keyboard using the window token of the focused view, or of a new View when
     * nothing has focus. Any exception, including one from a null activity, is swallowed.
     */
    void hideKeyboard(Activity activity) {

        try {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            View view = activity.getCurrentFocus();
            if (view == null) {
                view = new View(activity);
            }

            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        } catch (Exception e) {
        }
    }

    /**
     * Applies compare and bookmark changes sent on servicesAction. Every row whose ID matches
     * removeItemId, ignoring case, gets the new flag, and the adapter redraws even if nothing
     * matched. A flag changes only when its isChangeIn extra is true; missing extras count as
     * false. For example, isChangeInBookmark true with isAddRemoveBookmark false clears the
     * bookmark.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.servicesAction)) {

                // Extract data included in the Intent
                String removeItemId = intent.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = intent.getBooleanExtra("isAddRemoveCompare",false);
                boolean isAddRemoveBookmark = intent.getBooleanExtra("isAddRemoveBookmark",false);
                boolean isChangeInCompare = intent.getBooleanExtra("isChangeInCompare",false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark",false);

                Logger.e("removeItemId  =======>",removeItemId);

                if(isChangeInCompare){
                    if(isAddRemoveCompare) {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setAddToCompare(true);
                            }
                        }
                    }else {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }
                if(isChangeInBookmark){
                    if(isAddRemoveBookmark) {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setBookmarked(true);
                            }
                        }
                    }else {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setBookmarked(false);
                            }
                        }
                    }
                }

                searchSPAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Appends one ServiceProviderListModel per element of data, in order, then updates the button.
     * A reply whose success is false changes nothing. A missing field or parse error stops the
     * loop: rows added so far stay in the list without an adapter refresh, and loading is not
     * cleared.
     */
    private void parseData(String responseText) {
        try {
            JSONObject response=new JSONObject(responseText);
            // The refresh spinner stops before success is checked, so an unsuccessful but
            // parseable reply still ends it.
            if(ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh=false;
            }
            if (response.getBoolean("success")) {
                // This value decides the button's visibility in later calls to
                // globalsearchwithtype, onResume and setUserVisibleHint.
                AppData.showCompareServiceProviderIcon=response.getBoolean("showCompareIcon");


                JSONArray dataArray=response.getJSONArray("data");
                if (dataArray.length() > 0) {

                    for (int i=0;i<dataArray.length();i++){
                        ServiceProviderListModel serviceProviderListModel = new ServiceProviderListModel();
                        JSONObject object=dataArray.getJSONObject(i);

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
                    searchSPAdapter.notifyDataSetChanged();
                    // Later pages clear loading now and again after 1 s. Page 1 scrolls back to
                    // the top instead.
                    if (current_page > 1) {

                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + serviceProviderListModels.size());

                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        },1000);

                    }else{
                        recyclerView.scrollToPosition(0);
                    }

                }


                // Only page 1 replays the slide-in and restarts the 5 s timer, so loading later
                // pages does not restart the animation.
                if(AppData.showCompareServiceProviderIcon){
                    frame_fab.setVisibility(View.VISIBLE);
                    isScrolled = false;
                    if(current_page==1) {
                        fabIconPosition="left";
                        isFabClickable=true;
                        checkCompareCount();
                    }
                }else{
                    frame_fab.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops both progress indicators for any reply, then routes by request type. A compare reply
     * with rows opens CompareShopActivity with TabValue 1, and an empty one shows the server
     * message. Every other type goes to parseData as text. A compare reply with success false does
     * nothing, and exceptions are dropped.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSP)) {

                if (response.getBoolean("success")) {
                    JSONArray dataArray = response.getJSONArray("data");
                    if (dataArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareShopActivity.class);
                        intent.putExtra("TabValue",1);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    }else{
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext,message);
                    }
                }

            } else {
                parseData(String.valueOf(response));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Ends progress and any refresh, then shows the error. If the body parses, its message appears
     * in an alert, and a session-logout alert follows when isLogout is present and not null. With
     * no response at all, a network toast appears while the fragment is attached.
     */
    @Override
    public void notifyError(String requestType, VolleyError volleyError) {

        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if(ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh=false;
        }
        if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch)) {
            // Undoes the page increment so the next scroll asks for the same page. For example, a
            // failed page 3 sets current_page back to 2, and the next scroll raises it to 3 again.
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        String json = null;
        String Message;
        if (volleyError.networkResponse != null) {
            if (volleyError.networkResponse.data != null) {
                try {
                    json = new String(volleyError.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorObj = new JSONObject(json);
                Message = errorObj.getString("message");

                if (getActivity() != null && isAdded())
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");
                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();

            }

        } else {
            if (getActivity() != null && isAdded())
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Cancels the timer together with the view, so onFinish does not animate views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (counter != null) {
            counter.cancel();
        }
    }
    /**
     * Receives the number of rows marked for compare. 0 hides the button and clears the global
     * flag. A positive count shows the button, sets the flag and replays the slide-in. A negative
     * count only resets the position and scroll state.
     */
    @Override
    public void compareCount(int count) {
        isScrolled=false;
        fabIconPosition="left";
        if(count==0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareServiceProviderIcon=false;
        }else if(count>0){
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable=true;
            AppData.showCompareServiceProviderIcon=true;
            checkCompareCount();
        }
    }
    /**
     * Shows the button, replays the fast slide-in with the plain icon, and restarts the 5 s timer
     * that swaps in the blinking image. Unlike updateComapreIconView, it does this even while
     * dragging and leaves isFabClickable untouched.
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

        counter  = new MyCount(5000, 1000, "right");
        counter.start();
        isScrolled = false;
    }
    /**
     * When the tab becomes visible, records Services as the selected store tab and stops any
     * playing video. After onCreateView has set firstCheck, it also hides the keyboard and, if the
     * global flag is set, replays the button.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AppData.selectedStoreTab="Services";
            JZVideoPlayer.releaseAllVideos();
            if(firstCheck) {
                hideKeyboard(getActivity());
                if(AppData.showCompareServiceProviderIcon) {
                    fabIconPosition="left";
                    isFabClickable=true;
                    checkCompareCount();
                }
            }
        }
    }

    /**
     * Starts a new analytic visit, cancels the timer, applies a pending bookmark and compare
     * change to the row at AppData.storeListPosition, then shows or hides the button from the
     * global flag. A position outside the list throws inside the try and drops the change, but the
     * pending flag is already cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        if(counter!=null)
            counter.cancel();
        if(AppData.refreshServiceProviderData){
            AppData.refreshServiceProviderData=false;
            try{
                serviceProviderListModels.get(AppData.storeListPosition).setBookmarked(AppData.refreshStoreBookmark);
                serviceProviderListModels.get(AppData.storeListPosition).setAddToCompare(AppData.refreshStoreCompare);
                searchSPAdapter.notifyDataSetChanged();

            }catch (Exception e){
                e.printStackTrace();

            }
        }
        if(AppData.showCompareServiceProviderIcon) {
            fabIconPosition="left";
            AppData.isComeFromCompare=false;
            isFabClickable=true;
            checkCompareCount();
        }else{
            fabIconPosition="left";
            frame_fab.setVisibility(View.GONE);
        }

    }

    /**
     * Writes the analytic record with its out time when the fragment detaches.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        insertAnalyticRecord();

    }

    //set appAnalyticData
    void setAnalyticData(){
        // Fills the record for this visit. Network is WIFI, the mobile class from
        // Utilities.getNetworkClass, or NOT CONNECTED for any other status.
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpService);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networkStatus=Utilities.getNetworkType(mContext);
        if(networkStatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        }else if(networkStatus.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        }else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    //insert analytic record
    private void insertAnalyticRecord(){
        // Stamps the current out time and inserts a new record through CRUD_AnalyticData, keeping
        // the in time set by the last setAnalyticData.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
    }

    /**
     * DataInsertListener callback: writes the analytic record immediately instead of waiting for
     * onDetach.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }
}

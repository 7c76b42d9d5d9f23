/*
 * Shows the user's bookmarked service providers as a paged list and drives an animated compare
 * button above it. Pages are requested from the GetMyBookmarks endpoint through
 * UploadDocumentTest; the reply comes back through notifySuccess or notifyError, and parseData
 * appends the items to the list the adapter was built with. The loading flag and current_page are
 * shared by the scroll listener, pull-to-refresh, parseData and notifyError, and they keep at most
 * one page request in flight. The compare button's look and clickability come from
 * fabIconPosition, isFabClickable and a single CountDownTimer (counter) that each path cancels
 * before starting a new one. Visibility changes and pause/resume open and close one analytics
 * record in the local database.
 */
package com.PelmeLix.ZamitOne.Fragment.BookMarkTabFragment;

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

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareShopActivity;
import com.PelmeLix.ZamitOne.Activity.MybookmarkActivity;
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.MyBookMarkSPAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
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
 * Acts as the network callback for both requests (IResult), as the adapter's row callback
 * (OnItemClick) and as the receiver of compare-count changes (HideShowFabButton).
 */
public class BookmarkServiceFragment extends Fragment implements IResult, OnItemClick, HideShowFabButton {
    AppAnalyticData appAnalyticData;
    RelativeLayout clickLayout, mainsearchlayout;
    MyBookMarkSPAdapter myBookMarkSPAdapter;
    ImageView image_fabButton;
    LinearLayoutManager mLayoutManager;
    /**
     * Holds the only running compare-button timer; every site that starts a new MyCount first
     * cancels this one, so at most one onFinish is pending.
     */
    MyCount counter;

    /**
     * Paging gate read by the scroll listener; parseData, pull-to-refresh and a failed page
     * request clear it.
     */
    public boolean loading = false;

    private boolean isVisible;
    private boolean isScrolled;
    /**
     * Written by the paging scroll listener on every onScrolled call and read only there.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;

    /**
     * Handed to the adapter at construction; parseData appends to it, OnItemClickData removes from
     * it, the receiver and onResume change flags on its entries, and each of these then calls
     * notifyDataSetChanged.
     */
    private ArrayList<ServiceProviderListModel> serviceProviderListModels = new ArrayList<>();
    /**
     * One-based page number sent as pageNo; the scroll listener raises it before requesting, and
     * notifyError lowers it again when that page request fails.
     */
    private int current_page = 1;
    /**
     * showloder lets the full-screen loader appear only on the first request of this fragment
     * instance; firstCheck is set only in onCreateView, so setMenuVisibility skips its view work
     * until the views exist.
     */
    boolean showloder = true, firstCheck;
    Context mContext;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    LoaderControl loaderControl;
    Typeface roboto_regular, roboto_mediumbold, roboto_light,
            roboto_bold;

    RecyclerView recyclerView;
    RelativeLayout noeventfoundlayout;
    TextView tv_no_result;
    /**
     * Shared between the background progress thread, which raises it, and the posted UI runnables,
     * which read it.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    /**
     * isFabClickable decides whether a tap on the compare button opens the compare screen or only
     * replays the shake; ispulltorefresh tells the response handlers to stop the swipe spinner.
     */
    boolean ispulltorefresh = false, isFabClickable, isIdealStateForBlink;
    /**
     * Each holds "left" or "right"; the scroll-direction arrow images appear only when both are
     * "right", and a timer's onFinish is what flips each one to "right".
     */
    String fabTempIconPosition = "left", fabIconPosition = "left";
    FrameLayout frame_fab;
    /**
     * Set by compareCount so that the next tap only replays the button animation; any scroll state
     * change clears it.
     */
    boolean showFirstTime;
    boolean isCompareCalled;
    boolean isNewData;
    /**
     * Timestamps in milliseconds from SystemClock.elapsedRealtime used to debounce taps and scroll
     * callbacks.
     */
    float mLastClickTimeFirst, mLastClickTime, mScrollTimeFirst;
    boolean stopAnimOnScroll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");


        mainsearchlayout = view.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        firstCheck = true;

        appAnalyticData = new AppAnalyticData();

        // initialize the variables
        AppData.showCompareServiceProviderIcon = false;
        clickLayout = view.findViewById(R.id.clickLayout);
        image_fabButton = view.findViewById(R.id.image_fabButton);
        frame_fab = view.findViewById(R.id.frame_fab);
        // The compare button stays hidden until parseData or a visibility callback decides whether
        // compare is available.
        frame_fab.setVisibility(View.GONE);
        progressBar = view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutHome);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        noeventfoundlayout = view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);

        recyclerView = view.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        myBookMarkSPAdapter = new MyBookMarkSPAdapter(mContext, serviceProviderListModels, this, this);
        recyclerView.setAdapter(myBookMarkSPAdapter);
        recyclerView.setHasFixedSize(true);
        // The paging listener reads positions from the layout manager set here through
        // getLayoutManager, not from mLayoutManager.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Requests the next page when the last item is on screen. Example: 5 children visible,
        // first visible position 15, 20 items in total, so 5 + 15 >= 20 and page 2 is requested.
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
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Raising the flag before the request keeps the following onScrolled calls
                        // from sending the same page again; parseData or notifyError clears it.
                        loading = true;
                        current_page = current_page + 1;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });


        // Pull-to-refresh starts over from page 1 with an empty list and hides the compare button
        // until the new response decides on it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);

                    fabIconPosition = "left";
                    // Cancelling here keeps a pending onFinish from animating or swapping the
                    // image of a button that is now hidden.
                    if (counter != null)
                        counter.cancel();
                    ispulltorefresh = true;
                    serviceProviderListModels.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Playing videos are released and the recycled row views dropped before the
                    // list is emptied, so no stale row survives the reset.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    myBookMarkSPAdapter.notifyDataSetChanged();
                    globalsearchwithtype();

                } catch (Exception e) {
                }
            }
        });

        // Second listener, for the compare button only: it switches the button's timers and images
        // as the list starts and stops moving.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Any scroll state change ends the first-tap replay mode and records the scroll in
                // the shared Constant flag.
                showFirstTime = false;
                Constant.isScrolledStudent = true;

                // When a drag starts, a pending timer is cancelled; if the button is still in the
                // "left" state, stopHandler starts a 500 ms "right_stop" timer.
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
                    // Ignores an idle event within 200 ms of the last stored timestamp;
                    // mLastClickTime is shared with the tap handler's 3000 ms check.
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }

                    mLastClickTime = SystemClock.elapsedRealtime();
                    // After the list settles, the next tap only shakes the button and restarts its
                    // timer instead of opening the compare screen.
                    isFabClickable = false;

                    // In the "right" state the animated blinking image is loaded through Glide;
                    // otherwise the static compare icon is restored.
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null)
                            counter.cancel();

                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        Glide.with(FacebookSdk.getApplicationContext())
                                .load(R.mipmap.v_blinking_compare)
                                .into(image_fabButton);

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

                // Handles at most one onScrolled call per 500 ms, since this listener fires on
                // every scrolled pixel batch.
                if ((SystemClock.elapsedRealtime() - mScrollTimeFirst) < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();

                // Positive dy means the content is moving up; the arrow images are used only after
                // both position fields have turned "right", otherwise the plain icon is shown.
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

        // Tap handler for the compare button. Example: a tap while not clickable shakes the
        // button, starts a 5 s timer and makes it clickable 200 ms later; a second tap at least
        // 600 ms later but before the timer ends (its "right" onFinish clears the flag) requests
        // compare data.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.isClickedStudent = true;
                // In replay mode the tap only re-runs the fast shake through updateComapreIconView
                // and consumes the tap.
                if (showFirstTime) {
                    showFirstTime = false;
                    updateComapreIconView();
                    return;
                }

                isCompareCalled = false;
                Logger.e("ButtonListener Time    ", "  return ");


                // Drops a tap that comes within 600 ms of the previous counted tap.
                if ((SystemClock.elapsedRealtime() - mLastClickTimeFirst) < 600) {
                    Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                    return;
                }
                mLastClickTimeFirst = SystemClock.elapsedRealtime();
                stopAnimOnScroll = true;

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

                    // Clickability is set after the delay, so the isFabClickable check just below
                    // still sees false for this same tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isFabClickable = true;

                        }
                    }, 200);
                }

                if (isFabClickable) {
                    // The compare request is sent only when the last bookmark response said
                    // compare is available; the flag is cleared either way, so each opened compare
                    // needs a fresh arming tap.
                    if (AppData.showCompareServiceProviderIcon) {
                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        if (counter != null)
                            counter.cancel();
                        counter = new MyCount(2000, 1000, "right");
                        counter.start();
                        isCompareCalled = true;
                        getVendorCompareData();
                    }
                    isFabClickable = false;
                }

                // Nothing follows this check, so it only decides whether mLastClickTime is
                // refreshed, at most once per 3 s; that same timestamp feeds the idle-scroll 200
                // ms window.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 3000) {
                    Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

            }
        });
        // Receives bookmark and compare changes sent by other screens; the receiver is
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.servicesAction));


        // Loads page 1 again on every view creation, starting from an empty list.
        serviceProviderListModels.clear();
        current_page = 1;
        loading = false;
        globalsearchwithtype();

        return view;
    }

    /**
     * Applies a bookmark or compare change for one provider ID to every matching entry, compared
     * case-insensitively. Missing boolean extras count as false, so an intent that sets neither
     * change flag only triggers a redraw.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SendBroadCastForUpdate.servicesAction)) {
                String removeItemId = intent.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = intent.getBooleanExtra("isAddRemoveCompare", false);
                boolean isAddRemoveBookmark = intent.getBooleanExtra("isAddRemoveBookmark", false);
                boolean isChangeInCompare = intent.getBooleanExtra("isChangeInCompare", false);
                boolean isChangeInBookmark = intent.getBooleanExtra("isChangeInBookmark", false);
                Logger.e("removeItemId  =======>", removeItemId);

                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setAddToCompare(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                serviceProviderListModels.get(i).setBookmarked(false);
                            }
                        }
                    }
                }

                if (myBookMarkSPAdapter != null)
                    myBookMarkSPAdapter.notifyDataSetChanged();

            }


        }
    };

    @Override
    public void onDestroy() {
        // Uses the context captured in onCreateView, the same one used to register the receiver.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
    }


    // request the compare data for service providers
    private void getVendorCompareData() {
        // Asks the server for the current compare selection of service-type providers;
        // notifySuccess recognises the reply by the GetCompareSP request type and opens the
        // compare screen only if its data array is non-empty.
        Map<String, String> postParams = new HashMap<>();
        postParams.put("SPType", URL_Constant.SP_TYPE_Services);
        UploadDocumentTest documentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP,
                postParams, this, URL_Constant.GetCompareSP, ZamitSharedPref.getInstance(mContext).getToken());
        documentTest.postUserRequest();

    }


    /**
     * Replays the fast shake for a tap made in replay mode; the clickable state and the 5 s timer
     * are restarted only when the list is not being dragged.
     */
    private void updateComapreIconView() {
        // Animation on Fab button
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
     * Called when a drag starts; in the "left" state it schedules a short "right_stop" timer whose
     * onFinish moves both position fields to "right".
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

    /**
     * Sends the bookmark request for current_page. While loading is true (a later page) the bottom
     * progress bar is shown; otherwise the full-screen loader appears only for the very first
     * request, and a refresh relies on the swipe spinner.
     */
    public void globalsearchwithtype() {
        frame_fab.setVisibility(View.GONE);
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

        // Fills the progress bar in ten steps of 10 every 200 ms, about 2 s, regardless of when
        // the reply arrives. progressStatus is reset only on the paging branch, so when it is
        // already 100 the loop ends at once.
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
        try {
            Map<String, String> postParams = new HashMap<>();
            // SpService selects the service-provider bookmarks; paging and the user's stored
            // coordinates go in the same form body.
            postParams.put("BookmarkType", "SpService");


            postParams.put("pageNo", String.valueOf(current_page));
            postParams.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            postParams.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
            Logger.e("para", postParams.toString());

            // The auth token and the GetMyBookmarks tag travel with the request, and the tag comes
            // back as requestType in notifySuccess or notifyError.
            UploadDocumentTest documentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks,
                    postParams, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true);
            documentTest.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one page of bookmarked providers and updates the empty view and compare button. A
     * missing key throws inside the loop and the catch ends parsing there, keeping items already
     * added.
     */
    private void parseData(String response) {
        // The swipe spinner is stopped before parsing, so it also stops when the reply fails to
        // parse.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply with success false changes nothing here, and loading is not cleared.
            if (jsonObject.getBoolean("success")) {
                // The server decides for each page whether the compare button may be shown; the
                // flag is shared through AppData with the tap handler and onResume.
                AppData.showCompareServiceProviderIcon = jsonObject.getBoolean("showCompareIcon");

                JSONArray jsonArr = jsonObject.getJSONArray("data");
                if (jsonArr.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArr.length(); i++) {
                        ServiceProviderListModel item = new ServiceProviderListModel();
                        JSONObject itemJson = jsonArr.getJSONObject(i);
                        item.setServiceProviderID(itemJson.getString("serviceProviderID"));
                        item.setSpName(itemJson.getString("spName"));
                        item.setCityName(itemJson.getString("cityName"));
                        item.setLocationName(itemJson.getString("locationName"));
                        item.setEmailID(itemJson.getString("emailID"));
                        item.setLatitude(itemJson.getString("latitude"));
                        item.setLongitude(itemJson.getString("longitude"));
                        item.setCountryCode(itemJson.getString("countryCode"));
                        item.setContactPhoneNo(itemJson.getString("contactPhoneNo"));
                        item.setContactMobileNo(itemJson.getString("contactMobileNo"));
                        item.setDistance(itemJson.getString("distance"));
                        item.setDistanceUnit(itemJson.getString("distanceUnit"));
                        item.setLocationID(itemJson.getString("locationID"));
                        item.setCityID(itemJson.getString("cityID"));
                        item.setPhotoFolderUrl(itemJson.getString("photoFolderUrl"));
                        item.setPhotoUrl(itemJson.getString("photoUrl"));
                        item.setAverageRating(itemJson.getString("averageRating"));
                        item.setOverAllRateValue(itemJson.getString("overAllRateValue"));
                        item.setOverAllRateImgValue(itemJson.getString("overAllRateImgValue"));
                        item.setOverAllMaxRateValue(itemJson.getString("overAllMaxRateValue"));
                        item.setReviewCount(itemJson.getString("reviewCount"));
                        item.setBookmarked(itemJson.getBoolean("isBookmarked"));
                        item.setAddToCompare(itemJson.getBoolean("isAddToCompare"));
                        item.setOrderByDate(itemJson.getString("orderByDate"));
                        item.setAboutDesc(itemJson.getString("aboutDesc"));
                        item.setAddress1(itemJson.getString("address1"));
                        item.setAddress2(itemJson.getString("address2"));
                        item.setServiceProvided(itemJson.getString("serviceProvided"));

                        serviceProviderListModels.add(item);
                    }
                    myBookMarkSPAdapter.notifyDataSetChanged();

                    // For later pages loading is cleared now and again after 1 s; page 1 is
                    // scrolled to the top, and its loading flag was already cleared by the caller.
                    if (current_page > 1) {
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);

                    } else
                        recyclerView.scrollToPosition(0);
                } else {
                    // An empty page shows the "nothing bookmarked" view only when the list is
                    // empty. It leaves loading true, so the scroll listener stops asking for more
                    // pages until a refresh resets it.
                    if (serviceProviderListModels.size() == 0) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Store Bookmarked Yet");
                        frame_fab.setVisibility(View.GONE);
                    } else {
                        noeventfoundlayout.setVisibility(View.GONE);
                    }
                    myBookMarkSPAdapter.notifyDataSetChanged();
                }

                if (AppData.showCompareServiceProviderIcon) {
                    if (serviceProviderListModels.size() == 0) {
                        frame_fab.setVisibility(View.GONE);
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        isScrolled = false;
                        // Only the first page re-arms and re-animates the button, so loading more
                        // pages does not restart the shake.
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
     * Shows the button with the fast shake and starts the 5 s "right" timer, which later turns it
     * into the blinking idle image.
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

    /**
     * Both requests end here. The GetCompareSP reply opens the compare screen or shows the server
     * message, and any other request type is handed to parseData as a string.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSP)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareShopActivity.class);
                        intent.putExtra("TabValue", 1);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                }
            } else {
                // The JSONObject is turned back into its string form and parsed again inside
                // parseData.
                parseData(String.valueOf(response));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (requestType.equalsIgnoreCase(URL_Constant.GetMyBookmarks) && loading) {
            current_page = current_page - 1;
            loading = false;
        }
        String json = null;
        Logger.e("Volly", "Volley requester " + requestType);

        // A server error body shows its message in an alert, and a present isLogout key also opens
        // the session-logout alert; no response at all means a network problem and a toast.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject obj = null;
            try {
                obj = new JSONObject(json);
                String message = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {

            isVisible = true;
            setAnalyticData();
            Utilities utils = new Utilities(mContext);
            utils.setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeSpService, "", "", mContext);

            AppData.selectedStoreTab = "Services";

            // Once views exist, showing the tab hides the button for an empty list or re-arms it
            // when compare is available.
            if (firstCheck) {
                if (serviceProviderListModels.size() == 0) {
                    frame_fab.setVisibility(View.GONE);
                } else if (AppData.showCompareServiceProviderIcon) {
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


    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }
        if (counter != null)
            counter.cancel();

        // Copies the bookmark and compare state set on another screen for the entry at
        // AppData.storeListPosition; an out-of-range position is caught and ignored.
        if (AppData.refreshServiceProviderData) {
            AppData.refreshServiceProviderData = false;
            try {
                serviceProviderListModels.get(AppData.storeListPosition).setBookmarked(AppData.refreshStoreBookmark);
                serviceProviderListModels.get(AppData.storeListPosition).setAddToCompare(AppData.refreshStoreCompare);
                myBookMarkSPAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (AppData.showCompareServiceProviderIcon) {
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
    public void OnItemClickData(String data, int position) {
        serviceProviderListModels.remove(position);
        if (serviceProviderListModels.size() == 0) {
            tv_no_result.setText("No Store Bookmarked Yet");
            noeventfoundlayout.setVisibility(View.VISIBLE);
            frame_fab.setVisibility(View.GONE);
        } else {
            noeventfoundlayout.setVisibility(View.GONE);
        }
        myBookMarkSPAdapter.notifyDataSetChanged();
    }

    @Override
    public void compareCount(int count) {
        isScrolled = false;
        fabIconPosition = "left";
        if (count == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareServiceProviderIcon = false;
        } else if (count > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareServiceProviderIcon = true;
            checkCompareCount();

        }
    }

    /**
     * One-shot timer for the compare button: onTick does nothing and onFinish acts on Type, which
     * is "left", "right" or "right_stop".
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            this.Type = type;
        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type + "    Tab 1 Fragment " + fabIconPosition);
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                // Now Set your animation
                animation.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(animation);
            } else if (Type.equalsIgnoreCase("right")) {
                // The "right" case makes the next tap an arming tap again, plays the idle shake
                // and, 1 s later, sets the "right" state and loads the blinking image only while
                // the bookmark activity is active.
                showFirstTime = false;
                isFabClickable = false;
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                // Now Set your animation
                animation.setFillAfter(true);
                frame_fab.startAnimation(animation);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);

                        if (MybookmarkActivity.isActiveMybookmarkActivity){
                            Glide.with(FacebookSdk.getApplicationContext())
                                    .load(R.mipmap.v_blinking_compare)
                                    .into(image_fabButton);
                        }

                    }
                }, 1000);

            } else if (Type.equalsIgnoreCase("right_stop")) {
                // The "right_stop" case sets fabIconPosition at once but fabTempIconPosition only
                // after 500 ms, so the scroll-direction arrows start only after that delay.
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;
                Animation animation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                // Now Set your animation
                animation.setFillAfter(true);
                frame_fab.startAnimation(animation);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);

                        if (MybookmarkActivity.isActiveMybookmarkActivity){
                            Glide.with(FacebookSdk.getApplicationContext())
                                    .load(R.mipmap.v_blinking_compare)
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

    /**
     * Starts an analytics record with module, page type, in-time, app version and network. Wi-Fi
     * is stored as "WIFI", mobile data as the class reported by Utilities, anything else as "NOT
     * CONNECTED".
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpService);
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

            Logger.e("analytic\u00a0data bookmarkService set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Closes the current record with an out-time and inserts it into the local analytics table;
     * the same object is reused, so its in-time is the one from the last setAnalyticData call.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);

            Logger.e("analytic\u00a0data bookmarkService inserted ", "" + Utilities.getCurrentDataTime());

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }
}

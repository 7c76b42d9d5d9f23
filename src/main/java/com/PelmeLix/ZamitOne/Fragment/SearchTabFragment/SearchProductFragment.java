/*
 * Shows paged product search results from the global search endpoint in a RecyclerView, with an
 * animated compare button over the list. globalsearchwithtype posts the keyword, location and page
 * number. Replies come back through notifySuccess or notifyError, and parseData appends rows to
 * serviceProviderListModels, the same list object the adapter holds. Scrolling to the bottom bumps
 * current_page under the loading flag, while pull-to-refresh clears the list and restarts at page
 * 1. The compare button moves between a "left" and a "right" state through MyCount timers, scroll
 * events and taps; a tap either wakes a settled button or, while it is awake, fetches compare data
 * and opens CompareShopActivity.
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
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchProductAdapter;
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
 * Implements IResult for network replies, plus DataInsertListener and HideShowFabButton, whose
 * callbacks insertdata and compareCount are defined below; the adapter is handed this fragment in
 * its constructor.
 */
public class SearchProductFragment extends Fragment implements IResult, DataInsertListener, HideShowFabButton {

    Context mContext;
    RecyclerView recyclerView;
    Typeface roboto_regular;
    /**
     * Guards pagination: while true, the scroll listener will not request another page.
     */
    public boolean loading = false;
    SearchProductAdapter searchProductAdapter;
    /**
     * Lets loaderControl start at most once per fragment instance; no code in this class sets it
     * back to true.
     */
    boolean showloder = true;
    /**
     * True from a pull-to-refresh until its reply or error arrives, so only that request's outcome
     * stops the refresh spinner.
     */
    boolean ispulltorefresh = false;
    /**
     * Advanced on each pull-to-refresh; every search request is sent with the listener that
     * searchGeneration.result(this) returns at send time.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();
    RelativeLayout mainsearchlayout, clickLayout;
    /**
     * Backing list shared by reference with searchProductAdapter. parseData appends to it, refresh
     * clears it, and the receiver and onResume change entries in place, each followed by
     * notifyDataSetChanged. Because it is a field, it survives view recreation.
     */
    private ArrayList<ServiceProviderListModel> serviceProviderListModels = new ArrayList<>();
    LoaderControl loaderControl;
    /**
     * 1-based page number sent as pageNo. It is bumped before each scroll-triggered request and
     * rolled back in notifyError when that request fails.
     */
    private int current_page = 1;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayoutManager mLayoutManager;
    /**
     * Counts read from the layout manager on each scroll event to decide whether the last row is
     * on screen.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Fill level, 0 to 100, of the page-loading ProgressBar; a background thread in
     * globalsearchwithtype advances it.
     */
    private int progressStatus = 0;
    /**
     * Handler bound to the looper of the thread that creates the fragment; the progress thread
     * posts setProgress through it so the view is touched on that thread.
     */
    private Handler handler = new Handler();
    /**
     * The single active button timer. Every new MyCount is preceded by cancelling the old one, so
     * at most one onFinish is pending.
     */
    MyCount counter;
    ImageView image_fabButton;
    FrameLayout frame_fab;
    /**
     * When showFirstTime is set, the next tap only re-shows the button. isFabClickable marks the
     * window in which a tap fetches compare data.
     */
    boolean showFirstTime, isFabClickable;
    /**
     * Timestamps from SystemClock.elapsedRealtime used for debouncing: mLastClickTime for
     * idle-scroll updates (200 ms), mLastClickTimeFirst for taps (600 ms), and mScrollTimeFirst
     * for icon swaps in onScrolled (500 ms).
     */
    float mLastClickTime;
    float mLastClickTimeFirst;
    float mScrollTimeFirst;
    boolean isCompareCalled;
    AppAnalyticData appAnalyticData;
    /**
     * Button state is "left" (resting icon) or "right" (blinking or directional icons).
     * fabTempIconPosition becomes "right" only after a drag's right_stop timer plus its extra
     * delay, and onScrolled needs both values to be "right" before it shows direction icons.
     */
    String fabTempIconPosition = "left";
    String fabIconPosition = "left";
    /**
     * True between the start of a drag and the next idle state; while it is true,
     * updateComapreIconView shows the button without restarting the 5 s timer.
     */
    boolean isScrolled;
    /**
     * firstCheck is set in onCreateView and gates setMenuVisibility's keyboard and button work, so
     * a tab switch before the views exist does not touch them.
     */
    boolean firstCheck, stopAnimOnScroll, showCompareIcon;

    /**
     * Applies compare and bookmark changes made on other screens: every row whose ID matches
     * removeItemId, ignoring case, gets the new flag. The two kinds of change are independent, so
     * one intent can carry both. Example: isChangeInCompare=true, isAddRemoveCompare=false and
     * removeItemId="12" clear addToCompare on each row with ID 12 and leave bookmarks alone. The
     * adapter is refreshed even when no row matched.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(SendBroadCastForUpdate.productAction)) {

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

                searchProductAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Stops the pending button timer so its onFinish cannot animate views that are being torn
     * down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (counter != null)
            counter.cancel();
    }

    /**
     * Builds list paging, refresh and tap handling, registers the local broadcast receiver, and
     * starts the page-1 search only when no rows were kept from an earlier view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        firstCheck = true;
        appAnalyticData = new AppAnalyticData();
        // For a new list the global flag is cleared so the compare button stays hidden until the
        // server's showCompareIcon or the adapter's count turns it on.
        if (serviceProviderListModels.isEmpty())
            AppData.showCompareProductIcon = false;

        mainsearchlayout = view.findViewById(R.id.mainsearchlayout);
        // The loader is attached to the main layout; notifySuccess and notifyError both stop it.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);

        clickLayout = view.findViewById(R.id.clickLayout);
        image_fabButton = view.findViewById(R.id.image_fabButton);
        frame_fab = view.findViewById(R.id.frame_fab);
        progressBar = view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        recyclerView = view.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        // The adapter keeps this same list object, so later in-place changes only need
        // notifyDataSetChanged.
        searchProductAdapter = new SearchProductAdapter(mContext, serviceProviderListModels, this, this);
        recyclerView.setAdapter(searchProductAdapter);
        recyclerView.setHasFixedSize(true);
        // This layout manager is replaced further down by mLayoutManager, which is the one in
        // effect for scrolling and counting.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // First scroll listener, for paging: when the last item falls inside the visible range, it
        // asks for the next page. Example: 4 rows visible starting at position 16 of 20 gives 4 +
        // 16 >= 20, so the next page is requested if loading is false.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request so the many onScrolled calls during one fling
                        // cannot each bump current_page. A successful non-empty page above 1 (in
                        // parseData), a failed request or a pull-to-refresh clears it again.
                        loading = true;
                        current_page++;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        // Pull-to-refresh hides the button, stops its timer, empties the list and resets paging
        // before asking for page 1 again. Videos playing in rows are released and the recycled
        // view pool is cleared before the adapter sees the empty list. Any exception here is
        // swallowed.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    fabIconPosition = "left";

                    if (counter != null)
                        counter.cancel();
                    ispulltorefresh = true;
                    serviceProviderListModels.clear();
                    // Called before the new request is sent, so that request's listener comes from
                    // the new generation.
                    searchGeneration.next();
                    current_page = 1;
                    loading = false;

                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    searchProductAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {

                }
            }
        });

        // Replaces the manager set above; the paging listener casts whichever manager is current
        // to LinearLayoutManager, which this one is.
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);

        // Second scroll listener, for the button's look: a drag cancels its timer and, from the
        // "left" state, arms the 500 ms right_stop timer. Settling back to idle swaps to the
        // blinking or the resting icon.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change cancels a pending show-only tap and sets the shared
                // Constant.isScrolledStudent flag.
                showFirstTime = false;
                Constant.isScrolledStudent = true;

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                {
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    if (counter != null)
                        counter.cancel();
                    Logger.e("fabIconPosition", fabIconPosition + "");

                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null)
                            counter.cancel();
                    } else if (fabIconPosition.equalsIgnoreCase("left")) {
                        stopHandler();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    isScrolled = false;

                    // Idle events less than 200 ms after the last recorded time are ignored; taps
                    // write the same timestamp, so a tap can also suppress one idle update.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // After scrolling stops, the next tap only wakes the button instead of
                    // fetching compare data.
                    isFabClickable = false;

                    // A "right" button gets the animated blinking image through Glide; otherwise
                    // the resting icon is restored.
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null)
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
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.e("threadStopp onScrolled", "threadStop");


                // Throttled to one icon update per 500 ms, because onScrolled fires for every
                // scroll step.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();

                // Direction icons appear only after a right_stop timer has finished and its 500 ms
                // delay has set fabTempIconPosition. A positive dy means the content moved toward
                // later rows.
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

        // Taps run a small state machine. While showFirstTime is set, a tap only re-shows the
        // button. Otherwise, taps within 600 ms of the last are dropped. A settled button
        // (isFabClickable false) is shaken back to "left", gets a fresh 5 s timer and becomes
        // clickable 200 ms later. A clickable button fetches compare data when the global flag
        // allows, then becomes unclickable. Example: a first tap wakes a settled button, and a
        // second tap 700 ms later calls getVendorCompareData.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Constant.isClickedStudent = true;

                if (showFirstTime) {
                    showFirstTime = false;
                    updateComapreIconView();
                    return;
                } else {
                    isCompareCalled = false;

                    Logger.e("ButtonListener Time    ", "  return ");
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();

                    stopAnimOnScroll = true;

                    // Because of the 200 ms delay, isFabClickable is still false at the check
                    // below, so this same tap never also fetches compare data.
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

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                isFabClickable = true;
                            }
                        }, 200);
                    }

                    if (isFabClickable) {
                        if (AppData.showCompareProductIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);

                            if (counter != null)
                                counter.cancel();
                            // The shorter 2 s timer returns the button to its settled state soon
                            // after a compare request.
                            counter = new MyCount(2000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;
                            getVendorCompareData();
                        }
                        isFabClickable = false;
                    }


                    // Only refreshes mLastClickTime, which the idle-scroll handler also reads.
                    // Nothing follows the return, so this 3 s check does not change what the tap
                    // does.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                }
            }
        });

        // Listens only for SendBroadCastForUpdate.productAction; onDestroy unregisters it through
        // the same context.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.productAction));

        // The list field outlives the view, so a recreated view reuses loaded rows instead of
        // querying page 1 again.
        if (serviceProviderListModels.isEmpty())
            globalsearchwithtype();
        return view;
    }

    /**
     * Unregisters the receiver using mContext captured in onCreateView, then cancels the button
     * timer.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        if (counter != null)
            counter.cancel();
    }

    /**
     * Re-shows the button in the "left" state with the fast shake. When no drag is in progress, it
     * also makes the button clickable and starts the 5 s timer that moves it to "right".
     */
    private void updateComapreIconView() {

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
     * Requests the product compare list with the user's token. The reply reaches notifySuccess
     * under the GetCompareSP request type, which opens CompareShopActivity when that list is
     * non-empty.
     */
    private void getVendorCompareData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("SPType", URL_Constant.SP_TYPE_Product);

        new UploadDocumentTest(mContext,
                roboto_regular,
                URL_Constant.GetCompareSP,
                params,
                this,
                URL_Constant.GetCompareSP, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Called when a drag starts: from the "left" state it arms a 500 ms right_stop timer, so a
     * drag moves the button to "right" without the longer idle delay.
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

    /**************************************** Api Call Of Global Search *******************************************/

    public void globalsearchwithtype() {

        // Button visibility follows the global flag until the reply's showCompareIcon updates it
        // in parseData.
        if (AppData.showCompareProductIcon) {
            frame_fab.setVisibility(View.VISIBLE);
        } else {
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
            // Animates the ProgressBar in steps of 10 every 200 ms, reaching 100 after about 2 s
            // regardless of when the reply arrives. Example: from 0 it posts 10, 20 and so on up
            // to 100, ten updates in all. If progressStatus was left at 100 and not reset above,
            // the loop exits at once.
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
        }


        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("SearchType", "SpProduct");
            params.put("pageNo", String.valueOf(current_page));
            // The keyword is read from the search activity's static text field at request time, so
            // every page and every refresh uses whatever text is there at that moment.
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());

            Logger.e("para", params.toString());

            // notifyError compares the failed request's type with URL_Constant.GlobalSearch to
            // decide whether to roll back paging.
            new UploadDocumentTest(mContext,
                    roboto_regular,
                    URL_Constant.GlobalSearch,
                    params,
                    searchGeneration.result(this),
                    ZamitSharedPref.getInstance(mContext).getToken(),
                    URL_Constant.GlobalSearch, true).postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the soft keyboard from the focused view's window, falling back to a new View when
     * nothing has focus. Any exception, including one from a null activity, is swallowed.
     */
    void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            if (currentFocusedView == null) {
                currentFocusedView = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    /**************************************** Parsing Api Response *******************************************/

    private void parseData(String response) {
        try {
            JSONObject obj = new JSONObject(response);

            // The refresh spinner stops for any reply that parses as JSON, successful or not.
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            if (obj.getBoolean("success")) {

                // The server decides whether the compare button is offered; onResume,
                // setMenuVisibility and every tap also read this global.
                AppData.showCompareProductIcon = obj.getBoolean("showCompareIcon");

                JSONArray jsonArray = obj.getJSONArray("data");
                // An empty page adds nothing and leaves loading as it was. After an empty page
                // above 1, scrolling stops requesting more pages until a pull-to-refresh resets
                // paging. An unsuccessful response has the same effect.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {

                        ServiceProviderListModel mServiceProviderListModel = new ServiceProviderListModel();
                        JSONObject jsonObject = null;
                        jsonObject = jsonArray.getJSONObject(i);

                        mServiceProviderListModel.setServiceProviderID(jsonObject.getString("serviceProviderID"));
                        mServiceProviderListModel.setSpName(jsonObject.getString("spName"));
                        mServiceProviderListModel.setCityName(jsonObject.getString("cityName"));
                        mServiceProviderListModel.setLocationName(jsonObject.getString("locationName"));
                        mServiceProviderListModel.setEmailID(jsonObject.getString("emailID"));
                        mServiceProviderListModel.setLatitude(jsonObject.getString("latitude"));
                        mServiceProviderListModel.setLongitude(jsonObject.getString("longitude"));
                        mServiceProviderListModel.setCountryCode(jsonObject.getString("countryCode"));
                        mServiceProviderListModel.setContactPhoneNo(jsonObject.getString("contactPhoneNo"));
                        mServiceProviderListModel.setContactMobileNo(jsonObject.getString("contactMobileNo"));
                        mServiceProviderListModel.setDistance(jsonObject.getString("distance"));
                        mServiceProviderListModel.setDistanceUnit(jsonObject.getString("distanceUnit"));
                        mServiceProviderListModel.setLocationID(jsonObject.getString("locationID"));
                        mServiceProviderListModel.setCityID(jsonObject.getString("cityID"));
                        mServiceProviderListModel.setPhotoFolderUrl(jsonObject.getString("photoFolderUrl"));
                        mServiceProviderListModel.setPhotoUrl(jsonObject.getString("photoUrl"));
                        mServiceProviderListModel.setAverageRating(jsonObject.getString("averageRating"));
                        mServiceProviderListModel.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                        mServiceProviderListModel.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                        mServiceProviderListModel.setOverAllMaxRateValue(jsonObject.getString("overAllMaxRateValue"));
                        mServiceProviderListModel.setReviewCount(jsonObject.getString("reviewCount"));
                        mServiceProviderListModel.setBookmarked(jsonObject.getBoolean("isBookmarked"));
                        mServiceProviderListModel.setAddToCompare(jsonObject.getBoolean("isAddToCompare"));
                        mServiceProviderListModel.setOrderByDate(jsonObject.getString("orderByDate"));
                        mServiceProviderListModel.setAboutDesc(jsonObject.getString("aboutDesc"));

                        mServiceProviderListModel.setAddress1(jsonObject.getString("address1"));
                        mServiceProviderListModel.setAddress2(jsonObject.getString("address2"));

                        mServiceProviderListModel.setServiceProvided(jsonObject.getString("serviceProvided"));

                        serviceProviderListModels.add(mServiceProviderListModel);
                    }

                    searchProductAdapter.notifyDataSetChanged();

                    // Page-1 results fill an emptied list, so the view jumps to the top. Later
                    // pages only release the paging guard, once now and again after 1 s.
                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + serviceProviderListModels.size());
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                }

                // The button animation restarts only for page 1, so loading further pages keeps
                // the button's current state.
                if (AppData.showCompareProductIcon) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*************************************** Intrefaces For Callback *******************************************/

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Both request types stop the progress UI first. A successful compare reply opens
        // CompareShopActivity when data is non-empty and otherwise shows the server message in a
        // toast; an unsuccessful compare reply does nothing. Every other reply goes to parseData
        // as text. Exceptions are swallowed.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSP)) {
                boolean success = false;
                String Message = "";

                success = response.getBoolean("success");

                if (success) {
                    JSONArray jsonarrayCompare = response.getJSONArray("data");

                    if (jsonarrayCompare.length() > 0) {

                        Intent i = new Intent(mContext, CompareShopActivity.class);
                        i.putExtra("TabValue", 0);
                        startActivity(i);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                    } else {
                        Message = response.getString("message");
                        ToastMessage.showToast(mContext, Message);
                    }
                }
            } else {
                parseData(String.valueOf(response));
            }

        } catch (Exception e) {

        }
    }

    /**
     * Clears the progress UI and refresh spinner and undoes the page bump for a failed search,
     * then reports the error. Example: page 3 fails while loading, so current_page becomes 2 and
     * loading false, and the next scroll to the bottom asks for page 3 again.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch)) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);

        if (error.networkResponse != null) {
            JSONObject result = null;

            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and then parsed as JSON; a body that is
                    // not JSON is only logged.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                result = new JSONObject(json);
                String message = result.getString("message");

                if (getActivity() != null && isAdded())
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // A present, non-null isLogout field adds the session logout alert on top of the
                // message alert.
                if (!result.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A missing network response means no reply reached the app, so only the generic
            // network message is shown.
            if (getActivity() != null && isAdded())
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Callback with the number of compare entries. Zero hides the button and clears the global
     * flag. Any positive count shows the button, makes it clickable, sets the flag and restarts
     * the wake animation. A negative count only resets isScrolled and the position.
     */
    @Override
    public void compareCount(int counnt) {

        isScrolled = false;
        fabIconPosition = "left";

        if (counnt == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareProductIcon = false;
        } else if (counnt > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareProductIcon = true;
            checkCompareCount();
        }
    }

    /**
     * Shared wake animation: it shows the button, shakes it fast with the resting icon and
     * restarts the 5 s timer whose onFinish moves it to "right". All four callers first set
     * fabIconPosition to "left" and isFabClickable to true, which gives a 5 s window in which one
     * tap fetches compare data.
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

    /*************************************** Handler For Animation *******************************************/

    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type) {
            super(millisInFuture, countDownInterval);
            this.Type = Type;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        /**
         * "left" shakes the button back with the resting icon. "right" ends the clickable window,
         * plays the idle shake, and 1 s later marks the position "right" and loads the blinking
         * image, but only while the search activity is active. "right_stop" marks "right" at once
         * and sets fabTempIconPosition 500 ms later. Example: a 5000 ms timer started at load
         * gives the idle shake at 5 s and the blinking image at about 6 s.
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
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (SearchActivity.isActiveSearchActivity) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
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
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 500);

            }
        }
    }

    /**
     * Runs when this tab becomes the visible one: records the product tab in AppData and releases
     * videos. Once the views exist (firstCheck), it also hides the keyboard and wakes the compare
     * button if the global flag is on.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            AppData.selectedStoreTab = "Products";
            JZVideoPlayer.releaseAllVideos();
            if (firstCheck) {
                hideKeyboard(getActivity());
                if (AppData.showCompareProductIcon) {
                    fabIconPosition = "left";
                    isFabClickable = true;
                    checkCompareCount();
                }
            }
        }
    }

    /**
     * Starts the analytics visit and stops any pending button timer. It then applies a bookmark or
     * compare change made on another screen to the row at AppData.storeListPosition, and finally
     * wakes or hides the button according to the global flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        setAnalyticData();
        if (counter != null)
            counter.cancel();

        // The flag is cleared before the update, so an index outside the list is caught and logged
        // once and not retried on the next resume.
        if (AppData.refreshProductData) {
            AppData.refreshProductData = false;
            try {
                serviceProviderListModels.get(AppData.storeListPosition).setBookmarked(AppData.refreshStoreBookmark);
                serviceProviderListModels.get(AppData.storeListPosition).setAddToCompare(AppData.refreshStoreCompare);
                searchProductAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (AppData.showCompareProductIcon) {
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
     * Closes the analytics visit by stamping the out time and storing the record.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        insertAnalyticRecord();
    }

    /**
     * Fills this screen's analytics record with the in-time, app version and a network label:
     * "WIFI", the finer class from Utilities.getNetworkClass for mobile, or "NOT CONNECTED" for
     * any other type.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpProduct);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networktype = Utilities.getNetworkType(mContext);
        if (networktype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networktype.equalsIgnoreCase("MOBILE")) {
            networktype = Utilities.getNetworkClass(mContext);
            appAnalyticData.setNetwork(networktype);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * DataInsertListener callback that stores the current analytics record on demand, the same way
     * onDetach does.
     */
    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    /**
     * Stamps a fresh out time on the shared appAnalyticData and inserts it; the in-time stays
     * whatever onResume last set.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }

}

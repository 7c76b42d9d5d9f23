/*
 * Shows the user's bookmarked products as a paged list and drives a floating compare button above
 * it. globalsearchwithtype posts the current page number to the bookmarks endpoint, and the reply
 * comes back through notifySuccess or notifyError. parseData then appends rows to the list that
 * the adapter shares, scrolling to the end asks for the next page, and pull-to-refresh starts
 * again from page 1. A local broadcast receiver updates the bookmark and compare flags of matching
 * rows after changes made elsewhere. The compare button moves between an idle "left" state and a
 * blinking "right" state through MyCount timers, scroll events and taps; a tap in the clickable
 * state requests compare data and opens CompareShopActivity when that data is non-empty.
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
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.MyBookMarkProductAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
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
 * Acts as the IResult target for both network requests, so every reply arrives in notifySuccess or
 * notifyError tagged with its requester. The fragment is also passed three times to the adapter's
 * constructor, once for each of its listener parameters.
 */
public class BookmarkProductFragment extends Fragment implements IResult, OnItemClick, HideShowFabButton, DataInsertListener {
    /**
     * Guards infinite scroll. The first scroll listener sets it true before it asks for a later
     * page, and parseData or notifyError clear it. globalsearchwithtype also reads it to choose
     * between the full-screen loader and the small progress bar.
     */
    public boolean loading = false;
    FrameLayout frame_fab;
    /**
     * The same list instance is handed to the adapter, so rows added, removed or flagged here show
     * on screen after a notifyDataSetChanged call. It is cleared before every page-1 load so that
     * the first page is not appended to old rows.
     */
    private ArrayList<ServiceProviderListModel> serviceProviderListModels = new ArrayList<>();
    /**
     * One-based page number sent as pageNo. It is raised before a page request and lowered again
     * in notifyError if that request fails.
     */
    private int current_page = 1;
    /**
     * The full-screen loader starts at most once for this fragment instance, because this flag is
     * not reset when the view is recreated. Later page-1 loads show no loader.
     */
    boolean showloder = true;
    Context mContext;
    Typeface roboto_light, roboto_regular, roboto_bold, roboto_mediumbold;
    boolean firstCheck;
    RelativeLayout mainsearchlayout;
    RecyclerView recyclerView;
    RelativeLayout noeventfoundlayout;
    MyBookMarkProductAdapter myBookMarkProductAdapter;
    private boolean isScrolled;
    private boolean isVisible;
    LoaderControl loaderControl;
    /**
     * Fake progress value, raised from a background thread in steps of 10 up to 100.
     */
    private int progressStatus = 0;
    /**
     * Progress updates go through this handler so that setProgress runs on the looper that created
     * the fragment and not on the worker thread.
     */
    private Handler handler = new Handler();
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Marks a reload started by pull-to-refresh. parseData or notifyError then stop the spinner
     * and clear the flag.
     */
    boolean ispulltorefresh = false;
    RelativeLayout clickLayout;
    boolean isCompareCalled;
    /**
     * At most one MyCount runs at a time. Every place that starts a new one cancels the previous
     * timer first.
     */
    MyCount counter;
    /**
     * Becomes "right" only half a second after a "right_stop" timer finishes, and goes back to
     * "left" in stopHandler. onScrolled shows the scroll-direction icons only while both this and
     * fabIconPosition are "right".
     */
    String fabTempIconPosition = "left";
    /**
     * "left" means the button shows its static icon and is waiting for a timer. "right" means it
     * has turned into the blinking icon. Most resets set it to "left" before a timer is restarted.
     */
    String fabIconPosition = "left";
    /**
     * A tap sends the compare request only while this is true. Otherwise the tap replays the shake
     * and makes the button clickable 200 ms later.
     */
    boolean isFabClickable;
    boolean isIdealStateForBlink;
    /**
     * compareCount sets this when the adapter reports a positive count. The next tap then only
     * replays the entrance animation through updateComapreIconView and does not open compare.
     */
    boolean showFirstTime;
    boolean stopAnimOnScroll;
    /**
     * Timestamps from SystemClock.elapsedRealtime used as debounces. mLastClickTime serves both
     * the 200 ms idle-scroll check and the 3 s click check, mLastClickTimeFirst throttles taps to
     * one per 600 ms, and mScrollTimeFirst limits onScrolled icon changes to one per 500 ms.
     */
    float mLastClickTime, mLastClickTimeFirst, mScrollTimeFirst;
    /**
     * Keeps the rows in step with changes made on other screens. Each row whose provider ID
     * matches removeItemId, ignoring case, gets its compare flag, its bookmark flag or both set
     * from the extras. A row is never removed here, even when its bookmark is cleared. For
     * example, isChangeInCompare true with isAddRemoveCompare false sets setAddToCompare(false) on
     * every matching row.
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
                                //Product Added to compare
                                serviceProviderListModels.get(i).setAddToCompare(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < serviceProviderListModels.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(serviceProviderListModels.get(i).getServiceProviderID())) {
                                //Product removed from  compare
                                serviceProviderListModels.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }

                // Checked separately from the compare flags, so a single broadcast can update both
                // flags of the same row.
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

                if(myBookMarkProductAdapter!=null){
                    myBookMarkProductAdapter.notifyDataSetChanged();
                }
            }
        }
    };
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    ImageView image_fabButton;
    LinearLayoutManager mLayoutManager;
    TextView tv_no_result;
    AppAnalyticData appAnalyticData;
    boolean isNewData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared search-list layout. The views used below, including the compare
        // button, the refresh layout and the empty-state panel, all come from it.
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        // setMenuVisibility reads this flag to decide whether to restart the compare button when
        // the tab becomes visible.
        firstCheck = true;
        appAnalyticData = new AppAnalyticData();
        // Clears the global compare-icon flag until parseData reads showCompareIcon from the first
        // page.
        AppData.showCompareProductIcon = false;
        clickLayout = (RelativeLayout) view.findViewById(R.id.clickLayout);
        image_fabButton = (ImageView) view.findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) view.findViewById(R.id.frame_fab);
        // The compare button stays hidden until a page with rows arrives and the server allows the
        // compare icon.
        frame_fab.setVisibility(View.GONE);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        noeventfoundlayout = (RelativeLayout) view.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) view.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        myBookMarkProductAdapter = new MyBookMarkProductAdapter(mContext, serviceProviderListModels, this, this, this);
        recyclerView.setAdapter(myBookMarkProductAdapter);
        recyclerView.setHasFixedSize(true);
        // The first scroll listener casts getLayoutManager() to LinearLayoutManager, so any
        // manager set here has to be a LinearLayoutManager. Otherwise that cast throws on the
        // first scroll.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Infinite scroll asks for the next page once the last visible row reaches the end of the
        // list. For example, with 10 items, 4 children on screen and a first visible position of
        // 6, the check 6+4 >= 10 holds and page 2 is requested. With an empty list the first
        // visible position is -1, so 0 + -1 >= 0 fails and nothing is requested.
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
                // Without this guard every scroll event near the end would raise current_page
                // again and send duplicate requests.
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        // The page is raised before the request. If the request fails, notifyError
                        // lowers it again so that the same page is retried on the next scroll.
                        current_page = current_page + 1;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        // Pull to refresh starts over from page 1. The pending timer is cancelled so it cannot
        // flip the button during the reload. The list is cleared before the fetch so that page 1
        // is not appended to old rows. ispulltorefresh tells parseData and notifyError to stop
        // the spinner.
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
                    serviceProviderListModels.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Releases the videos held by JZVideoPlayer before the rows they belong to are
                    // thrown away.
                    JZVideoPlayer.releaseAllVideos();
                    // Clearing the recycled pool stops view holders from the old rows from being
                    // reused when page 1 is bound.
                    recyclerView.getRecycledViewPool().clear();
                    myBookMarkProductAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {

                }

            }
        });

        // A second listener used only for the compare button. It changes the button's icon and
        // timers based on drag and idle states, and does no paging.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                showFirstTime = false;
                // Sets a global flag in Constant whenever the scroll state changes.
                Constant.isScrolledStudent = true;
                // Dragging cancels any pending flip; in the left state, stopHandler instead
                // schedules a short "right_stop" timer.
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
                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime();
                    }
                    isFabClickable = false;
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null) {
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        // Glide loads the blinking compare resource, and the static ImageView
                        // resource is used in the other branch.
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
                // Limits icon swaps to one per 500 ms, so a fast fling does not reload the image
                // on every frame.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                } else {
                    mScrollTimeFirst = SystemClock.elapsedRealtime();
                }
                if (fabIconPosition.equalsIgnoreCase("right") && fabTempIconPosition.equalsIgnoreCase("right")) {
                    // A positive dy means the content moved up, so the scroll-up image is shown. A
                    // negative dy shows the scroll-down image, and zero leaves the icon as it is.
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

        // Tap flow: if showFirstTime is set, the tap only replays the entrance. Otherwise taps are
        // debounced to one per 600 ms. An unclickable button shakes, restarts the 5 s timer and
        // becomes clickable 200 ms later. A clickable button, when the server allows compare,
        // restarts a 2 s timer and requests compare data.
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
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    } else {
                        mLastClickTimeFirst = SystemClock.elapsedRealtime();
                    }
                    stopAnimOnScroll = true;
                    // Trace: the first tap on an unclickable button arms it through the delayed
                    // runnable. The check at 347 then still sees false for this same tap. A second
                    // tap at least 600 ms later finds the button clickable and sends
                    // getVendorCompareData.
                    if (!isFabClickable) {
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", "" + fabIconPosition + "   ===  " + isCompareCalled);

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
                    if (isFabClickable) {
                        // If the server has not allowed compare, the tap only uses up the
                        // clickable state and sends no request.
                        if (AppData.showCompareProductIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", "" + fabIconPosition + "   ===  " + isCompareCalled);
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

                    // Refreshes mLastClickTime at most once every 3 s. This is the same field that
                    // the 200 ms idle-scroll check above reads.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime();
                    }
                }
            }
        });
        // Listens only for SendBroadCastForUpdate.productAction through the app-local broadcast
        // manager. It is paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.productAction));
        // Loads page 1 again on every view creation, starting from an empty list.
        serviceProviderListModels.clear();
        current_page = 1;
        loading = false;
        globalsearchwithtype();
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters with the context captured in onCreateView, the same one used to register.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();

    }

    /**
     * Asks for the products currently in the compare list. The GetCompareSP constant is passed as
     * an extra argument before the token, while globalsearchwithtype passes its constant after the
     * token plus a trailing true, so the two calls match different UploadDocumentTest
     * constructors. notifySuccess routes the reply by that requester tag.
     */
    private void getVendorCompareData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("SPType", URL_Constant.SP_TYPE_Product);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP, params, BookmarkProductFragment.this, URL_Constant.GetCompareSP, ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Replays the fast entrance shake and sets the button to the static "left" state. The 5 s
     * timer is restarted only when no drag is in progress; during a drag the timer that
     * stopHandler set is left running.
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
     * Called when a drag starts. In the "left" state it replaces any pending timer with a 500 ms
     * "right_stop" timer, so the button switches to "right" quickly instead of waiting the full 5
     * s. In the "right" state only stopAnimOnScroll is cleared.
     */
    private void stopHandler() {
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
     * Sends the request for current_page. A page-1 load (loading false) hides the progress bar and
     * may start the full loader, while later pages show the progress bar. The button is hidden
     * until parseData decides whether to show it again.
     */
    public void globalsearchwithtype() {
        frame_fab.setVisibility(View.GONE);
        if (!loading) {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }

        } else {
            progressBar.setVisibility(View.VISIBLE);
            // progressStatus is reset only for later pages. On a later page-1 load the value is
            // still 100 from an earlier fill, so the worker loop below ends at once.
            progressStatus = 0;
        }
        // Fills the bar from 0 to 100 in 10 steps 200 ms apart, about 2 s, whatever the network
        // does. Each posted runnable reads progressStatus when it runs, so it may show a later
        // value than the step that posted it.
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
        try {
            // The request fields are the bookmark type, the product provider type, the page number
            // and the user's stored latitude and longitude.
            Map<String, String> params = new HashMap<String, String>();
            params.put("BookmarkType", "SpProduct");
            params.put("SPType", URL_Constant.SP_TYPE_Product);
            params.put("pageNo", String.valueOf(current_page));
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
            Logger.e("para", params.toString());
            // Tagged GetMyBookmarks. notifySuccess treats any requester other than GetCompareSP as
            // a list page.
            UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true);
            uploadDocumentTest.postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one page of rows. When "success" is false only the refresh
     * spinner stops. Every field is read with getString or getBoolean, so a missing key throws. The
     * throw is caught below, and rows parsed before the failing one stay in the list without an
     * adapter refresh.
     */
    private void parseData(String responce) {
        // The spinner stops before parsing, so it stops even when the reply cannot be parsed.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            JSONObject jsonObject = new JSONObject(responce);
            // When "success" is false on a later page, loading stays true, so the scroll listener
            // sends no more page requests until a refresh or a view recreation resets it.
            if (jsonObject.getBoolean("success")) {
                // Stored in the global AppData, so onResume, setMenuVisibility and the click
                // handler all act on the value from the latest page.
                AppData.showCompareProductIcon= jsonObject.getBoolean("showCompareIcon");
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                ServiceProviderListModel serviceProviderListModel;
                if (jsonArray.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        serviceProviderListModel = new ServiceProviderListModel();
                        JSONObject mainObject = jsonArray.getJSONObject(i);
                        serviceProviderListModel.setServiceProviderID(mainObject.getString("serviceProviderID"));
                        serviceProviderListModel.setSpName(mainObject.getString("spName"));
                        serviceProviderListModel.setCityName(mainObject.getString("cityName"));
                        serviceProviderListModel.setLocationName(mainObject.getString("locationName"));
                        serviceProviderListModel.setEmailID(mainObject.getString("emailID"));
                        serviceProviderListModel.setLatitude(mainObject.getString("latitude"));
                        serviceProviderListModel.setLongitude(mainObject.getString("longitude"));
                        serviceProviderListModel.setCountryCode(mainObject.getString("countryCode"));
                        serviceProviderListModel.setContactPhoneNo(mainObject.getString("contactPhoneNo"));
                        serviceProviderListModel.setContactMobileNo(mainObject.getString("contactMobileNo"));
                        serviceProviderListModel.setDistance(mainObject.getString("distance"));
                        serviceProviderListModel.setDistanceUnit(mainObject.getString("distanceUnit"));
                        serviceProviderListModel.setLocationID(mainObject.getString("locationID"));
                        serviceProviderListModel.setCityID(mainObject.getString("cityID"));
                        serviceProviderListModel.setPhotoFolderUrl(mainObject.getString("photoFolderUrl"));
                        serviceProviderListModel.setPhotoUrl(mainObject.getString("photoUrl"));
                        serviceProviderListModel.setAverageRating(mainObject.getString("averageRating"));
                        serviceProviderListModel.setOverAllRateValue(mainObject.getString("overAllRateValue"));
                        serviceProviderListModel.setOverAllRateImgValue(mainObject.getString("overAllRateImgValue"));
                        serviceProviderListModel.setOverAllMaxRateValue(mainObject.getString("overAllMaxRateValue"));
                        serviceProviderListModel.setReviewCount(mainObject.getString("reviewCount"));
                        serviceProviderListModel.setBookmarked(mainObject.getBoolean("isBookmarked"));
                        serviceProviderListModel.setAddToCompare(mainObject.getBoolean("isAddToCompare"));
                        serviceProviderListModel.setOrderByDate(mainObject.getString("orderByDate"));
                        serviceProviderListModel.setAboutDesc(mainObject.getString("aboutDesc"));
                        serviceProviderListModel.setAddress1(mainObject.getString("address1"));
                        serviceProviderListModel.setAddress2(mainObject.getString("address2"));
                        serviceProviderListModel.setServiceProvided(mainObject.getString("serviceProvided"));
                        serviceProviderListModels.add(serviceProviderListModel);
                    }
                    myBookMarkProductAdapter.notifyDataSetChanged();

                    // A later page reopens infinite scroll by clearing loading, now and again 1 s
                    // later. Page 1 jumps back to the top instead, and it is always requested with
                    // loading already false.
                    if (current_page > 1) {
                        loading = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    if (serviceProviderListModels.size() == 0) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Product Bookmarked Yet");
                        frame_fab.setVisibility(View.GONE);
                    } else {
                        noeventfoundlayout.setVisibility(View.GONE);
                    }
                    myBookMarkProductAdapter.notifyDataSetChanged();
                }
                // Only a page-1 reply restarts the button's entrance and 5 s timer through
                // checkCompareCount, so later pages do not disturb the button's current state.
                if (AppData.showCompareProductIcon) {
                    if (serviceProviderListModels.size() == 0) {
                        frame_fab.setVisibility(View.GONE);
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        isScrolled = false;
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
     * Shows the button with the fast shake and the static icon, then restarts the 5 s "right"
     * timer. When that timer finishes, MyCount plays the idle shake and switches to the blinking
     * icon 1 s later, so the button blinks about 6 s after this call.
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
        counter = new MyCount(5000, 1000, "right");
        counter.start();
        isScrolled = false;

    }

    @Override
    public void notifySuccess(String requester, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            if (requester.equalsIgnoreCase(URL_Constant.GetCompareSP)) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareShopActivity.class);
                        intent.putExtra("TabValue", 0);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String responseString = response.getString("message");
                        ToastMessage.showToast(mContext, responseString);
                    }
                }
            } else {
                // The reply object is turned back into text, and parseData parses it again into a
                // new JSONObject.
                parseData(String.valueOf(response));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requester, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        Logger.e("Volly", "Volley requester " + requester);
        // Lowers the page again only for list requests that were fetching a later page. For
        // example, a failed page 3 sets current_page back to 2, and the next scroll asks for page
        // 3 again. A failed page 1 leaves it at 1 because loading was false.
        if (!requester.equalsIgnoreCase(URL_Constant.GetCompareSP)) {
            if (loading) {
                current_page = current_page - 1;
                loading = false;
            }
        }
        String resultResponse = null;
        // A server error body is decoded as UTF-8 JSON and its "message" is shown in an alert. A
        // non-null isLogout key also opens the session-logout dialog on top of that alert. A
        // failure with no network response, such as a lost connection, shows only the network
        // toast.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    resultResponse = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(resultResponse);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            isVisible = true;
            setAnalyticData();
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeSpProduct, "", "", mContext);
            AppData.selectedStoreTab = "Products";
            if (firstCheck) {
                if (serviceProviderListModels.size() == 0) {
                    frame_fab.setVisibility(View.GONE);
                } else {
                    if (AppData.showCompareProductIcon) {
                        fabIconPosition = "left";
                        isFabClickable = true;
                        checkCompareCount();
                    }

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
        if (counter != null) {
            counter.cancel();
        }
        if (AppData.refreshProductData) {
            AppData.refreshProductData = false;
            try {
                serviceProviderListModels.get(AppData.storeListPosition).setBookmarked(AppData.refreshStoreBookmark);
                serviceProviderListModels.get(AppData.storeListPosition).setAddToCompare(AppData.refreshStoreCompare);
                myBookMarkProductAdapter.notifyDataSetChanged();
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

    @Override
    public void OnItemClickData(String requestFor, int position) {
        serviceProviderListModels.remove(position);
        if (serviceProviderListModels.size() == 0) {
            tv_no_result.setText("No Product Bookmarked Yet");
            noeventfoundlayout.setVisibility(View.VISIBLE);
            frame_fab.setVisibility(View.GONE);
        } else {
            noeventfoundlayout.setVisibility(View.GONE);
        }
        myBookMarkProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void compareCount(int count) {
        isScrolled = false;
        fabIconPosition = "left";
        if (count == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareProductIcon = false;
        } else if (count > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareProductIcon = true;
            checkCompareCount();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Starts an analytics session on the reused appAnalyticData object: module, page type,
     * in-time, app version and network. WIFI is stored as-is, MOBILE is replaced by the class from
     * getNetworkClass, and anything else is stored as "NOT CONNECTED".
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpProduct);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkTye = Utilities.getNetworkType(mContext);
            if (networkTye.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkTye.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data bookmarkProduct set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Ends the session by stamping the out-time and inserting the record into the local analytics
     * table. Because the same object is reused, each insert carries the in-time from the latest
     * setAnalyticData call.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
            crud_analyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarkProduct inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    @Override
    public void insertdata() {
        insertAnalyticRecord();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }

    // Timer that switches the compare button between its idle and blinking states when it finishes.
    public class MyCount extends CountDownTimer {

        String Type;

        /**
         * Type chooses what onFinish does. onTick is empty, so only the total duration matters and
         * the tick interval has no effect.
         */
        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            this.Type = type;
        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", "" + Type + "    Tab 1 Fragment " + fabIconPosition);
            // "left" resets the button to the static icon with the normal shake, and the state is
            // "left" as soon as the timer finishes.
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
                        if(MybookmarkActivity.isActiveMybookmarkActivity){
                            // Glide is given the application context from FacebookSdk, so this
                            // load is not tied to the fragment's lifecycle.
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
                        if(MybookmarkActivity.isActiveMybookmarkActivity){
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 500);
            }

        }

        @Override
        public void onTick(long l) {

        }
    }
}

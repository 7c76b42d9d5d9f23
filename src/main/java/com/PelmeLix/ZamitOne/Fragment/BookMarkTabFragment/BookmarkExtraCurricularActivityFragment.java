/*
 * Shows the user's bookmarked co-curricular entries as a paged list and drives an animated compare
 * button that floats over it. onCreateView wires the views, registers a local broadcast receiver
 * and requests page 1 through globalsearchwithtype. Each response comes back through
 * notifySuccess, which hands list pages to parseData to append rows, or opens the compare screen
 * when compare data arrives. Scrolling to the end requests the next page, and notifyError rolls
 * the page number back on failure. The button's look comes from the shared fields fabIconPosition,
 * fabTempIconPosition and isFabClickable, which the MyCount timers, the scroll listeners and the
 * tap handler keep rewriting; every timer start cancels the previous one first.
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

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.MybookmarkActivity;
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.MyBookmarkCocurricularAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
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
 * Receives network results through notifySuccess and notifyError, row removals through
 * OnItemClickData, and compare-count changes through compareCount.
 */
public class BookmarkExtraCurricularActivityFragment extends Fragment implements IResult, OnItemClick, HideShowFabButton {

    Context mContext;

    /**
     * True while a next-page request is in flight, so the end-of-list listener starts no second
     * request. It also makes globalsearchwithtype show the small progress bar instead of the
     * full-screen loader, and it tells notifyError to roll back current_page.
     */
    public boolean loading = false;
    /**
     * Refreshed on every scroll callback and used only for the end-of-list test in the first
     * scroll listener.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;


    RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout noeventfoundlayout;
    TextView tv_no_result;

    LinearLayoutManager mLayoutManager;
    MyBookmarkCocurricularAdapter extraActivityListingAdapter;
    /**
     * Rows currently shown. View creation and pull-to-refresh clear it, parseData appends to it,
     * the receiver and onResume patch flags on it, and OnItemClickData removes from it by
     * position; each change is followed by notifyDataSetChanged.
     */
    ArrayList<CocurricularModel> mSchoolListItem = new ArrayList<>();

    /**
     * Sent as pageNo. It starts at 1, is incremented before each next-page request and decremented
     * when that request fails, so a failed page 3 leaves it at 2 and the next scroll asks for 3
     * again.
     */
    private int current_page = 1;
    ProgressBar progressBar;
    /**
     * The full-screen loader is started at most once per fragment instance, because this flag is
     * set false the first time and nothing here sets it back.
     */
    boolean showloder = true;

    Typeface roboto_mediumbold;
    Typeface roboto_regular, roboto_bold, roboto_light;
    RelativeLayout mainsearchlayout;
    LoaderControl loaderControl;

    /**
     * Written by the background progress thread and read inside the posted runnables. It is reset
     * to 0 only when a next-page load starts.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();

    /**
     * Set by the refresh listener so that parseData or notifyError, whichever runs first, stops
     * the refresh spinner and clears the flag.
     */
    boolean ispulltorefresh = false;

    ImageView image_fabButton;
    /**
     * isFabClickable makes the tap handler work in two stages: a tap while it is false only
     * animates the button and makes it clickable 200 ms later, and a tap while it is true may
     * fetch compare data.
     */
    boolean isFabClickable, isCompareCalled, isIdealStateForBlink;


    /**
     * Holds "left" or "right", always compared case-insensitively. It becomes "right" only when a
     * MyCount timer of type "right" or "right_stop" finishes, and the scroll and tap handlers
     * choose the button image from it.
     */
    String fabIconPosition = "left";
    /**
     * Only one timer is tracked here; every place that creates a MyCount cancels the previous one
     * first, so a later start always replaces an earlier pending finish.
     */
    MyCount counter;
    FrameLayout frame_fab;
    RelativeLayout clickLayout;
    private boolean isVisible;
    boolean firstCheck;
    /**
     * Set true by compareCount and read by the tap handler, which on a true value only replays the
     * entry animation and returns; scrolling, finished timers and checkCompareCount all clear it.
     */
    boolean showFirstTime;
    AppAnalyticData appAnalyticData;

    /**
     * Second position flag, used by the scroll-direction icons. stopHandler sets it to "left" when
     * a drag starts, and it becomes "right" 500 ms after a "right_stop" timer finishes.
     */
    String fabTempIconPosition = "left";

    /**
     * Timestamps from SystemClock.elapsedRealtime in milliseconds, used to debounce idle events
     * (200 ms), taps (600 ms) and scroll callbacks (500 ms).
     */
    float mLastClickTime, mLastClickTimeFirst, mScrollTimeFirst;
    /**
     * True from the start of a drag until the list settles. updateComapreIconView starts no timer
     * while it is true.
     */
    private boolean isScrolled;
    boolean stopAnimOnScroll;

    boolean isNewData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();

        // Both fonts are loaded from assets each time the view is created; roboto_regular is also
        // passed to every request and alert dialog.
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        mainsearchlayout = (RelativeLayout) v.findViewById(R.id.mainsearchlayout);
        // Wraps mainsearchlayout. It is started by the first non-paging globalsearchwithtype call
        // and stopped in both notifySuccess and notifyError.
        loaderControl = new LoaderControl(mContext, mainsearchlayout);

        firstCheck = true;
        appAnalyticData = new AppAnalyticData();
        // Cleared here so that the compare button stays hidden until parseData stores the server's
        // showCompareIcon value.
        AppData.showCompareCurricularIcon = false;
        clickLayout = (RelativeLayout) v.findViewById(R.id.clickLayout);
        image_fabButton = (ImageView) v.findViewById(R.id.image_fabButton);


        frame_fab = (FrameLayout) v.findViewById(R.id.frame_fab);
        // Hidden until a list response shows there are rows and allows the compare icon.
        frame_fab.setVisibility(View.GONE);

        progressBar = (ProgressBar) v.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        noeventfoundlayout = (RelativeLayout) v.findViewById(R.id.noeventfoundlayout);
        tv_no_result = (TextView) v.findViewById(R.id.tv_no_result);
        tv_no_result.setTypeface(roboto_mediumbold);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        extraActivityListingAdapter = new MyBookmarkCocurricularAdapter(mContext, getActivity(), mSchoolListItem, this, this);
        recyclerView.setAdapter(extraActivityListingAdapter);

        // use a linear layout manager
        recyclerView.setHasFixedSize(true);
        // This WrapContentLinearLayoutManager is the manager actually attached. The scroll
        // listener below casts getLayoutManager() to LinearLayoutManager, which holds because llm
        // is declared as one.
        LinearLayoutManager llm = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Loads the next page once the end of the list is reached
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 10 rows loaded, first visible position 6 and 4 rows on screen gives 6 +
                // 4 >= 10, so page current_page + 1 is requested. RecyclerView also calls
                // onScrolled with dx and dy of 0 after a layout pass, so a first page that fits on
                // screen can trigger the next request without any user scroll.
                visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                totalItemCount = recyclerView.getLayoutManager().getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Set before the request goes out so the burst of scroll callbacks that
                        // follows does not request the same page again.
                        loading = true;
                        current_page = current_page + 1;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                try {
                    // Puts the fragment back into its initial paging state: button hidden and
                    // reset to "left", pending timer cancelled, list emptied, page 1, loading
                    // false. The adapter is notified before the request so the cleared list is
                    // shown while page 1 loads.
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    fabIconPosition = "left";
                    if (counter != null) {
                        counter.cancel();
                    }
                    ispulltorefresh = true;
                    mSchoolListItem.clear();
                    current_page = 1;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    JZVideoPlayer.releaseAllVideos();
                    // Clearing the recycled view pool makes rows for the new data get fresh views
                    // rather than reused ones.
                    recyclerView.getRecycledViewPool().clear();
                    extraActivityListingAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception ex) {

                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change ends the first-time tap behaviour and sets the shared
                // Constant.isScrolledStudent flag.
                showFirstTime = false;
                Constant.isScrolledStudent = true;
                // A drag cancels the pending timer. When the button is on "left", stopHandler
                // replaces the timer with a 500 ms "right_stop" timer, so the button turns idle
                // about a second after the drag starts.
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
                    // After each settle the next tap first replays the shake animation instead of
                    // fetching compare data.
                    isFabClickable = false;
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null) {
                            counter.cancel();
                        }
                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        // Glide is given the application context from FacebookSdk rather than the
                        // fragment, so the load is not bound to this fragment's lifecycle.
                        Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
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
                // Scroll callbacks are handled at most once every 500 ms.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();

                // Direction icons appear only when both position flags are "right"; in any other
                // state the plain compare icon is restored and nothing else runs.
                if (!fabIconPosition.equalsIgnoreCase("right") || !fabTempIconPosition.equalsIgnoreCase("right")) {
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    return;
                }
                // Positive dy means the content moved up, negative means it moved down; dy of 0
                // leaves the image unchanged.
                if (dy > 0) {
                    Logger.e("RecyclerView scrolled: ", "scroll up!");
                    image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                } else if (dy < 0) {
                    Logger.e("RecyclerView scrolled: ", "scroll down!");
                    image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                }
            }
        });


        // Taps on the area over the compare button; see isFabClickable for the two-stage
        // behaviour.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.isClickedStudent = true;
                if (showFirstTime) {
                    showFirstTime = false;
                    updateComapreIconView();
                    return;
                }
                isCompareCalled = false;
                Logger.e("ButtonListener Time    ", "  return ");
                // Taps less than 600 ms after the last accepted tap are ignored, so a double tap
                // cannot run both stages at once.
                if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                    Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                    return;
                }
                mLastClickTimeFirst = SystemClock.elapsedRealtime();
                stopAnimOnScroll = true;
                // First stage: shake the button, reset it to "left", start a 5 s "right" timer and
                // become clickable only after 200 ms. The check on isFabClickable below therefore
                // fails for this same tap.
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
                    counter = new MyCount(5000, 1000, "right");
                    counter.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isFabClickable = true;
                        }
                    }, 200);
                }
                // Second stage: a compare fetch is made only if the last list response allowed the
                // compare icon. In both cases isFabClickable goes back to false, so the next tap
                // starts from the first stage again.
                if (isFabClickable) {
                    if (AppData.showCompareCurricularIcon) {
                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        if (counter != null) {
                            counter.cancel();
                        }
                        // A 2 s "right" timer is started alongside the request so the button
                        // returns to its idle look after the compare tap.
                        counter = new MyCount(2000, 1000, "right");
                        counter.start();
                        isCompareCalled = true;
                        getSchoolCompareData();
                    }
                    isFabClickable = false;
                }
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

            }
        });

        // Registered on each view creation and removed in onDestroy; it listens only for the
        // curricular update action.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((receiver),
                new IntentFilter(SendBroadCastForUpdate.curricularAction)
        );
        // Loads page 1 again on every view creation, starting from an empty list.
        mSchoolListItem.clear();
        current_page = 1;
        loading = false;
        globalsearchwithtype();
        return v;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Mirrors changes made on other screens onto the rows here. removeItemId is matched
     * case-insensitively against the string form of each row's cocurricularID, and every matching
     * row is updated. The compare, my-school and bookmark flags are handled independently; for
     * each, the isChangeIn flag decides whether anything happens and the isAddRemove flag gives
     * the new value. Example: isChangeInBookmark true, isAddRemoveBookmark false and id "42" sets
     * isBookmarked false on row 42 but leaves it in the list. The adapter is notified once, after
     * all three passes.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SendBroadCastForUpdate.curricularAction)) {
                String removeItemId = intent.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = intent.getBooleanExtra("isAddRemoveCompare", false);
                boolean isAddRemoveMySchool = intent.getBooleanExtra("isAddRemoveMySchool", false);
                boolean isAddRemoveBookmark = intent.getBooleanExtra("isAddRemoveBookmark", false);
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
                    }else {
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
                    }else {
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
                if (extraActivityListingAdapter != null) {
                    extraActivityListingAdapter.notifyDataSetChanged();
                }

            }
        }
    };

    /**
     * Fetches compare data with no parameters through getUserRequest. The tag
     * GetCompareCoCurriculars is what notifySuccess and notifyError check to tell this request
     * apart from list requests.
     */
    private void getSchoolCompareData() {
        HashMap<String, String> params = new HashMap<>();
        UploadDocumentTest requestnews = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCoCurriculars, params,
                this, URL_Constant.GetCompareCoCurriculars, ZamitSharedPref.getInstance(mContext).getToken());
        requestnews.getUserRequest();
    }

    /**
     * Shows the button with the fast shake and the plain compare icon. The 5 s "right" timer and
     * the clickable state are set up only when no drag is in progress.
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shake.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shake);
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
     * Only acts when the button is on "left": it resets fabTempIconPosition and starts a 500 ms
     * "right_stop" timer, replacing any pending timer.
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
     * Requests the current page of co-curricular bookmarks. It hides the compare button until
     * parseData decides its visibility again, and chooses the progress bar for next-page loads or
     * the one-time full loader otherwise.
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
        // The bar's progress is simulated and not tied to the request: 10 steps of 10 every 200 ms
        // reach 100 in about 2 s. Outside paging progressStatus is not reset, so once it has
        // reached 100 the thread ends at once.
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
                        //Sleep the thread for 200 milliseconds
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        Map<String, String> params = null;
        // Any exception while building or sending the request is only printed; loading and
        // current_page stay as they are.
        try {
                params = new HashMap<String, String>();
            // pageNo comes from current_page; latitude and longitude are read from shared
            // preferences on each call. The response is tagged GetMyBookmarks, which notifySuccess
            // sends on to parseData.
            params.put("BookmarkType", "Cocurricular");
                params.put("pageNo", String.valueOf(current_page));
                params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
                params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());


            Logger.e("para", params.toString());

            UploadDocumentTest requestnews = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetMyBookmarks, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GetMyBookmarks, true);
            requestnews.postUserRequest();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends one page of results to the list and stops the refresh spinner. If success is false,
     * nothing in the list changes.
     */
    private void parseData(String response) {
        // The spinner is stopped before parsing, so it stops even when the JSON is malformed.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        try {
            JSONObject jsonResponse;
            jsonResponse = new JSONObject(response);
            // A missing success key throws and lands in the catch, leaving the list unchanged; a
            // false value also changes nothing.
            boolean resso = jsonResponse.getBoolean("success");
            if (resso) {
                boolean showCompareIcon = jsonResponse.getBoolean("showCompareIcon");
                // Stored in shared AppData so onResume and setMenuVisibility can decide later
                // whether to show the button.
                AppData.showCompareCurricularIcon = showCompareIcon;

                JSONArray jsonArray = jsonResponse.getJSONArray("data");
                Logger.e("array size is : ", "************" + jsonArray.length());
                if (jsonArray.length() > 0) {
                    noeventfoundlayout.setVisibility(View.GONE);
                    // Every key is read with a throwing getter, so a row missing any field ends
                    // the loop. Rows already added from that page stay in the list, but
                    // notifyDataSetChanged and the button logic below are skipped.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CocurricularModel model = new CocurricularModel();
                        model.setCocurricularID(jsonObject.getInt("cocurricularID"));
                        model.setCocurricularName(jsonObject.getString("cocurricularName"));
                        model.setCityName(jsonObject.getString("cityName"));
                        model.setLocationName(jsonObject.getString("locationName"));
                        model.setEmailID(jsonObject.getString("emailID"));
                        model.setLongitude(jsonObject.getString("longitude"));
                        model.setLatitude(jsonObject.getString("latitude"));
                        model.setCountryCode(jsonObject.getString("countryCode"));
                        model.setContactPhoneNo(jsonObject.getString("contactPhoneNo"));
                        model.setContactMobileNo(jsonObject.getString("contactMobileNo"));
                        model.setDistance(jsonObject.getString("distance"));
                        model.setDistanceUnit(jsonObject.getString("distanceUnit"));
                        model.setCocurricularActivity(jsonObject.getString("cocurricularActivity"));
                        model.setLocationID(jsonObject.getString("locationID"));
                        model.setCityID(jsonObject.getString("cityID"));
                        model.setPhotoFolderUrl(jsonObject.getString("photoFolderUrl"));
                        model.setPhotoUrl(jsonObject.getString("photoUrl"));
                        model.setOverAllRateValue(jsonObject.getString("overAllRateValue"));
                        model.setOverAllRateImgValue(jsonObject.getString("overAllRateImgValue"));
                        model.setReviewCount(jsonObject.getString("reviewCount"));
                        model.setMyAssociated(jsonObject.getBoolean("isMyAssociated"));
                        model.setAddToCompare(jsonObject.getBoolean("isAddToCompare"));
                        model.setBookmarked(jsonObject.getBoolean("isBookmarked"));
                        model.setOrderByDate(jsonObject.getString("orderByDate"));
                        mSchoolListItem.add(model);
                    }
                    extraActivityListingAdapter.notifyDataSetChanged();
                    // For later pages loading is cleared at once and again 1 s later; page 1
                    // instead jumps to the top.
                    if (current_page > 1) {
                        Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + mSchoolListItem.size());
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
                    // An empty page shows the empty message only when the list has no rows at all.
                    // When the empty page came from scrolling, loading stays true, so no further
                    // pages are requested until a refresh or a new view resets it.
                    if (mSchoolListItem.size() == 0) {
                        noeventfoundlayout.setVisibility(View.VISIBLE);
                        tv_no_result.setText("No Co-Curricular Bookmarked Yet");
                        frame_fab.setVisibility(View.GONE);
                    } else {
                        noeventfoundlayout.setVisibility(View.GONE);
                    }

                    extraActivityListingAdapter.notifyDataSetChanged();
                }

                // The button shows only when the server allows it and at least one row exists.
                // Only a page-1 response replays its entry animation, so later pages do not
                // restart the timer.
                if (!AppData.showCompareCurricularIcon) {
                    frame_fab.setVisibility(View.GONE);
                } else {
                    if (mSchoolListItem.size() == 0) {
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
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the button with the fast shake and the plain icon, and starts a 5 s "right" timer.
     * After that the button switches to its idle blinking look, unless something cancels the timer
     * first.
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


    /**
     * Both loaders are hidden for every response. For the compare request, a non-empty data array
     * opens CompareNearByActivity on tab value 3 with a bottom slide transition, an empty one
     * shows the server's message, and success false does nothing. Any other request type is
     * serialized back to a string and parsed as a list page.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareCoCurriculars)) {
                boolean resstatus = response.getBoolean("success");
                if (resstatus) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        Intent intencat = new Intent(mContext, CompareNearByActivity.class);
                        intencat.putExtra("TabValue", 3);
                        startActivity(intencat);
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
            ex.printStackTrace();
        }
    }

    /**
     * Both loaders and the refresh spinner are stopped for every failure. Only a failed list
     * request made while paging rolls back current_page and clears loading, so the same page is
     * requested on the next scroll.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        if (!requestType.equalsIgnoreCase(URL_Constant.GetCompareCoCurriculars)) {
            if (loading) {
                current_page = current_page - 1;
                loading = false;
            }
        }
        // A server reply body is decoded as UTF-8 and its message shown in an alert. When isLogout
        // is present and not null, a session-logout dialog is shown as well. Without any network
        // response, only the generic network message is shown as a toast.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            String message = getString(R.string.network_msg);
            ToastMessage.showToast(mContext, message);
        }
    }

    /**
     * Starts a new analytic in-time if the tab is visible and cancels any pending button timer
     * before the button state is rebuilt below.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            setAnalyticData();
        }
        if(counter != null){
            counter.cancel();
        }

        // Another screen leaves one row's three flags in AppData under curricularListPosition.
        // That row is patched once and the flag is cleared; a position outside the list throws and
        // is only printed.
        if (AppData.refreshCurricularData) {
            AppData.refreshCurricularData = false;
            try {
                mSchoolListItem.get(AppData.curricularListPosition).setBookmarked(AppData.refreshBookmarkCurricular);
                mSchoolListItem.get(AppData.curricularListPosition).setAddToCompare(AppData.refreshCompareCurricular);
                mSchoolListItem.get(AppData.curricularListPosition).setMyAssociated(AppData.refreshMyCurricular);
                extraActivityListingAdapter.notifyDataSetChanged();
            } catch (Exception es) {
                es.printStackTrace();
            }
        }
        // With the compare icon allowed, the button restarts from "left" with the entry animation;
        // otherwise it is hidden.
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
     * Used as the tab's visibility signal: becoming visible starts an analytic session and logs a
     * Firebase page view, becoming hidden writes the session record.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            isVisible = true;
            setAnalyticData();
            new Utilities(mContext).setFirebaseAnalytics(URL_Constant.Bookmark, URL_Constant.PageTypeCoCurricular, "", "", mContext);

            // firstCheck is set in onCreateView, so this runs once the view exists. It hides the
            // button for an empty list, or replays its entry when the compare icon is allowed.
            if (firstCheck) {
                if (mSchoolListItem.size() == 0) {
                    frame_fab.setVisibility(View.GONE);
                } else if (AppData.showCompareCurricularIcon) {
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
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Fills the reusable analytic record with module, page type, in-time, app version and network.
     * The network is "WIFI", the mobile network class from Utilities, or "NOT CONNECTED" for any
     * other type.
     */
    void setAnalyticData() {
        if (appAnalyticData != null) {
            appAnalyticData.setModulename(URL_Constant.Bookmark);
            appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
            appAnalyticData.setInTime(Utilities.getCurrentDataTime());
            appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
            String networkCheck = Utilities.getNetworkType(mContext);
            if (networkCheck.equalsIgnoreCase("WIFI")) {
                appAnalyticData.setNetwork("WIFI");
            } else if (networkCheck.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
            Logger.e("analytic\u00a0data bookmarkCo_curi set ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Stamps the out-time and stores the record through CRUD_AnalyticData. The same object is
     * reused, so its in-time is whatever the last setAnalyticData call set.
     */
    private void insertAnalyticRecord() {
        if (appAnalyticData != null) {
            appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
            CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(mContext);
            crudAnalyticData.insertData(appAnalyticData);
            Logger.e("analytic\u00a0data bookmarkCo_curi inserted ", "" + Utilities.getCurrentDataTime());
        }
    }

    /**
     * Closes the analytic session when the app pauses with this tab visible; onResume opens a new
     * one.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            insertAnalyticRecord();
        }
    }

    /**
     * id is used as a list position, not as a co-curricular ID, and name is ignored. An emptied
     * list shows the empty message and hides the compare button.
     */
    @Override
    public void OnItemClickData(String name, int id) {
        mSchoolListItem.remove(id);
        if (mSchoolListItem.size() == 0) {
            noeventfoundlayout.setVisibility(View.VISIBLE);
            tv_no_result.setText("No Co-Curricular Bookmarked Yet");
            frame_fab.setVisibility(View.GONE);
        } else {
            noeventfoundlayout.setVisibility(View.GONE);
        }

        extraActivityListingAdapter.notifyDataSetChanged();

    }


    // Switches the compare button to the given state when the countdown finishes
    public class MyCount extends CountDownTimer {
        /**
         * Selects the action taken when the timer finishes: "left", "right" or "right_stop". Any
         * other value makes onFinish do nothing, and onTick is empty, so only the finish matters.
         */
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type) {
            super(millisInFuture, countDownInterval);
            this.Type = Type;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type + "    Tab 1 Fragment " + fabIconPosition);
            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                shake.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(shake);
            } else if (Type.equalsIgnoreCase("right")) {
                showFirstTime = false;
                isFabClickable = false;
                Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shake.setFillAfter(true);
                frame_fab.startAnimation(shake);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (MybookmarkActivity.isActiveMybookmarkActivity) {
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 1000);
            } else if (Type.equalsIgnoreCase("right_stop")) {
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;
                Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shake.setFillAfter(true);
                frame_fab.startAnimation(shake);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (MybookmarkActivity.isActiveMybookmarkActivity) {
                            Glide.with(FacebookSdk.getApplicationContext()).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 500);
            }
        }

    }

    /**
     * A count of 0 hides the button and clears the shared compare flag; a positive count shows it,
     * allows compare and replays the entry animation. A negative count only resets the position to
     * "left".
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
}

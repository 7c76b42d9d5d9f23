/*
 * Shows the school results of the global search as a paged list, with a floating compare button
 * beside it. globalsearchwithtype posts the current page with the keyword and the stored location.
 * The answer comes back in notifySuccess or notifyError, and parseData appends rows to
 * mSchoolListItem, which the adapter renders. Reaching the bottom of the list raises current_page
 * and repeats this, while pull-to-refresh empties the list and starts again at page 1. The compare
 * button moves between a resting "left" state and a blinking "right" state through MyCount timers,
 * and the scroll listeners, the click handler and the timers share fabIconPosition, isFabClickable
 * and showFirstTime. A local broadcast, and AppData flags read in onResume, keep each row's
 * compare, my-school and bookmark flags in step with changes recorded elsewhere.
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

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchSchoolAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.ClickRating;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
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
 * Receives network results through IResult and passes itself to the adapter for two of its
 * callback parameters.
 */
public class SearchSchoolFragment extends Fragment implements IResult, HideShowFabButton, ClickRating {


    Context mContext;
    RecyclerView recyclerView;
    SearchSchoolAdapter schoollistingadapter;
    /**
     * Held by the fragment rather than the view, so it survives view recreation; the adapter is
     * built around this same list, so every add or clear must be followed by a notify call before
     * the list is shown again.
     */
    ArrayList<School> mSchoolListItem = new ArrayList<>();
    ProgressBar progressBar;
    /**
     * True from the moment a next-page request is sent until its rows are parsed or it fails;
     * while it is true the bottom-of-list check sends nothing, so only one page is in flight at a
     * time.
     */
    public boolean loading = false;
    /**
     * One-based page number sent as pageNo; it is raised before each next-page request and lowered
     * again when that request fails.
     */
    private int current_page = 1;
    SwipeRefreshLayout swipeRefreshLayout;
    FrameLayout frame_fab;
    ImageView image_fabButton;
    /**
     * Lets the full-screen loader start only once per fragment instance; after that, later-page
     * requests not made by scrolling show no loader.
     */
    boolean showloder = true;
    LoaderControl loaderControl;
    RelativeLayout clickLayout;
    /**
     * Fill level of progressBar, counted in steps of 10 up to 100; the worker thread in
     * globalsearchwithtype writes it and the runnables it posts read it on the handler's thread.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();

    private int visibleItemCount, totalItemCount;
    private int pastVisiblesItems;
    RelativeLayout mainsearchlayout;
    boolean doScroll;
    Typeface roboto_regular;
    boolean ispulltorefresh = false;
    private final SearchGeneration searchGeneration = new SearchGeneration();
    /**
     * fabIconPosition is "left" while the compare button rests and "right" once a timer has moved
     * it to the blinking image; fabTempIconPosition only becomes "right" through a "right_stop"
     * timer, and both must be "right" for the scroll-direction images to show.
     */
    String fabIconPosition = "left", fabTempIconPosition = "left";
    /**
     * elapsedRealtime stamps used for debouncing: mLastClickTime by the idle-scroll branch and the
     * tail of the click handler, mLastClickTimeFirst by taps, mScrollTimeFirst by onScrolled.
     */
    float mLastClickTime, mLastClickTimeFirst, mScrollTimeFirst;
    LinearLayoutManager mLayoutManager;
    /**
     * isFabClickable decides whether a tap opens compare or only wakes the button; showFirstTime
     * makes the next tap only replay the intro; isScrolled keeps updateComapreIconView from
     * restarting the timer during a scroll.
     */
    boolean isCompareCalled, isScrolled, isFabClickable, firstCheck, showFirstTime, stopAnimOnScroll;
    AppAnalyticData appAnalyticData;
    /**
     * The pending timer; every place that starts a new one cancels the previous one first, so only
     * one countdown runs at a time.
     */
    MyCount counter;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps onFinish from animating frame_fab or loading images once the view
        // is gone.
        if (counter != null) {
            counter.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer stays stopped while paused; onResume cancels it again and checkCompareCount
        // restarts the cycle if the button should show.
        if (counter != null) {
            counter.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView", "SearchSchoolFragment call...***********************");
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);
        // The hosting activity serves as the context for assets, the loader, the adapter, requests
        // and shared preferences throughout.
        mContext = getActivity();

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        // Lets setMenuVisibility act only after a view has been created.
        firstCheck = true;
        appAnalyticData = new AppAnalyticData();
        // Cleared when the view is created for an empty list. The button stays hidden until a search
        // response reports showCompareIcon.
        if (mSchoolListItem.isEmpty()) {
            AppData.showCompareSchoolIcon = false;
        }

        clickLayout = (RelativeLayout) view.findViewById(R.id.clickLayout);
        image_fabButton = (ImageView) view.findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) view.findViewById(R.id.frame_fab);
        // Stays hidden until a response, compareCount or onResume shows that schools are in the
        // compare list.
        frame_fab.setVisibility(View.GONE);
        mainsearchlayout = (RelativeLayout) view.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        schoollistingadapter = new SearchSchoolAdapter(mContext, getActivity(), mSchoolListItem, this, this);
        recyclerView.setAdapter(schoollistingadapter);
        recyclerView.setHasFixedSize(true);
        // The scroll listeners below cast this manager to LinearLayoutManager to read child counts
        // and positions.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Pagination listener: on each scroll step it checks whether the last row on screen has
        // reached the end of the loaded list, and if so it requests the next page.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 5 rows on screen, the first visible at position 15 and 20 rows loaded
                // give 5 + 15 = 20 >= 20, so the next page is requested. With an empty list
                // findFirstVisibleItemPosition returns -1, so 0 + -1 >= 0 fails and nothing is
                // sent.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    /**
                     * checking if scroll is last.
                     */

                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                        // loading is set before the page number rises and the request goes out, so
                        // scroll events that arrive in between do not send the same page again;
                        // globalsearchwithtype also reads loading to choose the small progress bar
                        // over the full loader.
                        loading = true;
                        current_page++;
                        globalsearchwithtype();
                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        // Order matters here. The list is cleared and the page reset to 1 before the adapter is
        // notified and the request sent, so stale rows never show. ispulltorefresh tells parseData
        // and notifyError to stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                try {
                    // INVISIBLE keeps the button's space in the layout until the page-1 response
                    // decides whether the button shows.
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    fabIconPosition = "left";
                    if (counter != null) {
                        counter.cancel();
                    }
                    ispulltorefresh = true;
                    mSchoolListItem.clear();
                    // The generation advances before the new request is sent; every search
                    // request's callback is wrapped by searchGeneration.result.
                    searchGeneration.next();
                    current_page = 1;
                    loading = false;
                    doScroll = true;
                    swipeRefreshLayout.setRefreshing(true);
                    // Playing videos are stopped and recycled row views are dropped before the
                    // data change, so no old row view is reused for the new results.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    schoollistingadapter.notifyDataSetChanged();
                    globalsearchwithtype();
                } catch (Exception e) {
                }
            }
        });

        /***
         * Animates the compare fab button while scrolling.***/

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Second scroll listener, separate from pagination, that only drives the compare
            // button's images and timers.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                // Any change of scroll state ends the first-tap intro and sets the shared Constant
                // flag.
                showFirstTime = false;
                Constant.isScrolledStudent = true;
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");

                    // Dragging cancels the pending timer. In the resting "left" state stopHandler
                    // then schedules a 500 ms "right_stop" timer, so the button turns blinking
                    // soon after a drag starts; a button already "right" is left as it is.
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


                } else if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {

                    isScrolled = false;

                    // A scroll that settles less than 200 ms after the last stamp is ignored; the
                    // click handler writes the same stamp, so a recent tap also suppresses this
                    // branch.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Once scrolling stops the button cannot open compare, so the next tap only
                    // wakes it. A "right" button gets the blinking image again and a "left" one
                    // gets the static icon.
                    isFabClickable = false;
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null) {
                            counter.cancel();
                        }

                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        if (SearchActivity.isActiveSearchActivity) {
                            /**
                             * Loading blinking images in fab button.
                             */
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

                // Runs at most once per 500 ms; for example, scroll events at 0, 300 and 600 ms
                // act only at 0 and 600.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();

                // The image follows the scroll direction only when both positions are "right",
                // which needs a finished "right_stop" timer; dy > 0 means the list moved toward
                // its end.
                if (fabIconPosition.equalsIgnoreCase("right") && fabTempIconPosition.equalsIgnoreCase("right")) {
                    if (dy > 0) {
                        Logger.e("RecyclerView scrolled: ", "scroll up!");

                        image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);


                    } else if (dy < 0) {

                        Logger.e("RecyclerView scrolled: ", "scroll down!");
                        image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);

                    }
                } else {
                    // In any other state each throttled scroll event resets the static icon, which
                    // replaces a blinking image loaded into the view.
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                }
            }
        });

        // Tap handler for the compare button; the layout around it receives the tap.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.isClickedStudent = true;

                // Right after the button first appears, a tap only replays the intro shake and
                // restarts the 5 s timer.
                if (showFirstTime) {
                    showFirstTime = false;
                    updateComapreIconView();
                    return;
                }

                isCompareCalled = false;
                Logger.e("ButtonListener Time    ", "  return ");
                // Taps within 600 ms of the last accepted tap are dropped before any state
                // changes.
                if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                    Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                    return;
                }

                mLastClickTimeFirst = SystemClock.elapsedRealtime();
                stopAnimOnScroll = true;

                // A sleeping button is woken: it shakes, returns to "left", gets a fresh 5 s timer
                // to turn "right", and becomes clickable 200 ms later. Example: a tap at 0 ms
                // wakes it, isFabClickable turns true at 200 ms, and a second tap at 700 ms passes
                // the 600 ms guard and fetches the compare data.
                if (!isFabClickable) {

                    Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);

                    Animation shakeAnimation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                    shakeAnimation.setFillAfter(true);
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    frame_fab.startAnimation(shakeAnimation);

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

                // Right after waking, isFabClickable is still false because the 200 ms delay has
                // not run yet, so a single tap never both wakes the button and opens compare.
                if (isFabClickable) {
                    // With compare on, the timer is cut to 2 s and the compare list is fetched;
                    // notifySuccess opens the compare screen only if the list has rows.
                    // isFabClickable is cleared afterwards either way, so the next tap takes the
                    // waking branch unless another path sets it again.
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

                // Nothing follows this check, so its only effect is refreshing mLastClickTime,
                // which the idle-scroll 200 ms guard also reads.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
            }
        });

        // Registered on each view creation and removed only in onDestroy; it listens for
        // SendBroadCastForUpdate.schoolAction.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver,
                new IntentFilter(SendBroadCastForUpdate.schoolAction));
        // A list kept from an earlier view is reused as it is; only an empty list starts the
        // page-1 search.
        if (mSchoolListItem.isEmpty()) {
            globalsearchwithtype();
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Unregistered through the same LocalBroadcastManager instance it was registered with.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        if (counter != null) {
            counter.cancel();
        }
    }

    /**
     * Applies one row change from a broadcast. removeItemId is compared, ignoring case, with each
     * row's instituteID as text. Each of the three kinds (compare, my school, bookmark) is applied
     * only when its isChangeIn flag is set, using the value of its isAddRemove flag, and one
     * intent can carry several kinds. Every matching row is updated, not just the first, and the
     * adapter is refreshed once at the end.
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

                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            // Example: removeItemId "42" with isChangeInCompare true and
                            // isAddRemoveCompare false sets isFavourite to false on every row
                            // whose instituteID is 42.
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setIsFavourite(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setIsFavourite(false);
                            }
                        }
                    }
                }
                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setMySchool(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setMySchool(false);
                            }
                        }
                    }
                }
                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setBookMarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getInstituteID()))) {
                                mSchoolListItem.get(i).setBookMarked(false);
                            }
                        }
                    }
                }
                schoollistingadapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Callback with the number of schools in the compare list. A count of 0 hides the button and
     * clears the global flag. A positive count shows the button and restarts the intro cycle. A
     * negative count changes only isScrolled and fabIconPosition.
     */
    @Override
    public void compareCount(int compareCount) {
        isScrolled = false;
        fabIconPosition = "left";

        if (compareCount == 0) {
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareSchoolIcon = false;
        } else if (compareCount > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;
            AppData.showCompareSchoolIcon = true;
            checkCompareCount();
        }

    }

    /**
     * Sends a request with no parameters using the stored token. The answer comes to notifySuccess
     * tagged GetCompareSchools, passed to this fragment directly rather than through
     * searchGeneration.
     */
    private void getSchoolCompareData() {
        HashMap<String, String> params = new HashMap<>();

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSchools, params, this,
                URL_Constant.GetCompareSchools, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible) {
            JZVideoPlayer.releaseAllVideos();
            if (firstCheck) {
                hideKeyboard(getActivity());
                if (AppData.showCompareSchoolIcon) {
                    fabIconPosition = "left";
                    isFabClickable = true;
                    checkCompareCount();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a new analytics in time on every resume; onDetach closes the record.
        setAnalyticData();
        if (counter != null) {
            counter.cancel();
        }

        // Applies the changes stored in AppData to the row at schoolListPosition. The flag is
        // cleared before use, so each change is applied at most once; a position outside the list
        // throws, and the catch skips the update.
        if (AppData.refreshschooldata) {
            AppData.refreshschooldata = false;
            try {
                mSchoolListItem.get(AppData.schoolListPosition).setBookMarked(AppData.refreshBookmarkSchool);
                mSchoolListItem.get(AppData.schoolListPosition).setIsFavourite(AppData.refreshCompareSchool);
                mSchoolListItem.get(AppData.schoolListPosition).setMySchool(AppData.refreshMySchool);
                schoollistingadapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        // Every resume starts the button from "left"; it is either restarted with the 5 s cycle or
        // hidden.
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

    @Override
    public void onDetach() {
        // Closes the analytics record begun in setAnalyticData by stamping the out time and
        // storing the record in the local database.
        super.onDetach();
        insertAnalyticRecord();
    }

    /**
     * Fills the analytics record for the school search page. Because it runs on each resume, the
     * in time is that of the latest resume. The network field is "WIFI", the class from
     * getNetworkClass for mobile, or "NOT CONNECTED" for any other type.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSchools);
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

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }

    /**
     * Called when a drag begins. In the "left" state it schedules a 500 ms "right_stop" timer,
     * which marks the button "right" when it finishes and sets fabTempIconPosition to "right" with
     * the blinking image 500 ms after that, about 1 s after the drag started. stopAnimOnScroll is
     * cleared in every case.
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
     * logic for loading data in recycler view in listing.
     */

    public void globalsearchwithtype() {

        // The button follows the last known compare flag before each request; parseData updates it
        // once the response arrives.
        if (AppData.showCompareSchoolIcon) {
            frame_fab.setVisibility(View.VISIBLE);
        } else {
            frame_fab.setVisibility(View.GONE);
        }

        // Page 1 (the first load or a refresh) shows no indicator here, because pull-to-refresh
        // has its own spinner. A later page reached by scrolling (loading true) shows the small
        // bar; a later page reached any other way shows the full loader, once per fragment.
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

            // Progress is timed rather than tied to the request: a background thread adds 10 every
            // 200 ms and posts each value to the bar, so the bar fills in ten steps over about 2
            // s. The thread shares progressStatus, so a newer page resetting it to 0 makes a
            // thread still running count again from there.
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
            // The body carries the search type, the page, the keyword from SearchActivity's static
            // search box and the stored location. The response reaches notifySuccess or
            // notifyError through searchGeneration.result(this) with requestType GlobalSearch.
            Map<String, String> params = new HashMap<>();
            params.put("SearchType", "Schools");
            params.put("pageNo", String.valueOf(current_page));
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());

            Logger.e("para", params.toString());

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch,
                    params, searchGeneration.result(this), ZamitSharedPref.getInstance(mContext).getToken(),
                    URL_Constant.GlobalSearch, true).postUserRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * handle hide keyboard.
     */

    void hideKeyboard(Activity ctx) {
        // Hides the soft keyboard for the focused view; any exception, such as a null activity, is
        // swallowed.
        try {
            InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Check if no view has focus
            View v = ctx.getCurrentFocus();
            // With nothing focused, a new View is created so there is a view to take a window
            // token from.
            if (v == null) v = new View(ctx);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }


    /**
     * Row clicks need no handling in this fragment.
     */
    @Override
    public void item_clicked(int pos, String str) {

    }

    /**
     * fn parse response data.
     */
    private void parseData(String response) {
        // Parses a search response and appends its rows. The refresh spinner stops before success
        // is checked, so it stops on any parsable response. A missing or wrongly typed field makes
        // the getter throw JSONException, which the catch prints, so parsing ends at that row.
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean sucess = jsonObject.getBoolean("success");
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            if (sucess) {
                // The server decides whether the compare button shows; this global flag also
                // drives onResume, setMenuVisibility and the click handler.
                AppData.showCompareSchoolIcon = jsonObject.getBoolean("showCompareIcon");

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Logger.e("array size is : ", "************" + jsonArray.length());

                // An empty data array adds nothing and leaves loading as it was, so after an empty
                // later page loading stays true and the scroll listener sends no more requests
                // until a refresh resets it.
                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jobj = jsonArray.getJSONObject(i);
                        School itemSchool = new School();
                        itemSchool.setInstituteID(jobj.getInt("instituteID"));
                        itemSchool.setInstituteName(jobj.getString("instituteName"));
                        itemSchool.setAddress1(jobj.getString("address1"));
                        itemSchool.setAddress2(jobj.getString("address2"));
                        itemSchool.setCityName(jobj.getString("cityName"));
                        itemSchool.setBoardName(jobj.getString("board"));
                        itemSchool.setLocationName(jobj.getString("locationName"));
                        itemSchool.setStateName(jobj.getString("stateName"));
                        itemSchool.setCountryName(jobj.getString("countryName"));
                        itemSchool.setPostCode(jobj.getString("postCode"));
                        itemSchool.setEmail(jobj.getString("email"));
                        itemSchool.setLongitude(jobj.getString("longitude"));
                        itemSchool.setLatitude(jobj.getString("latitude"));
                        itemSchool.setDistance(jobj.getString("distance"));
                        itemSchool.setDistanceUnit(jobj.getString("distanceUnit"));
                        itemSchool.setPhotoUrl(jobj.getString("photoUrl"));
                        itemSchool.setWebsite(jobj.getString("webSite"));
                        itemSchool.setTelephone(jobj.getString("telephone"));
                        itemSchool.setReviewCount(jobj.getString("reviewCount"));
                        itemSchool.setOverAllRateValue(jobj.getString("overAllRateValue"));
                        itemSchool.setOverAllRateImgValue(jobj.getString("overAllRateImgValue"));
                        itemSchool.setIsFavourite(jobj.getBoolean("isFavourite"));
                        itemSchool.setMySchool(jobj.getBoolean("isMyAssociatedSchool"));
                        itemSchool.setBookMarked(jobj.getBoolean("isBookmarked"));
                        itemSchool.setfLevel(jobj.getString("fLevel"));
                        mSchoolListItem.add(itemSchool);
                    }

                    schoollistingadapter.notifyDataSetChanged();

                    // Later pages clear loading now and again 1 s later; page 1 scrolls back to
                    // the top so a refreshed list starts at its first row.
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
                }

                if (AppData.showCompareSchoolIcon) {
                    frame_fab.setVisibility(View.VISIBLE);
                    isScrolled = false;

                    // Only page 1 restarts the button's intro cycle; later pages just keep the
                    // button visible, so paging does not interrupt its timers.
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
     * Interface called on sussess of volley request.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject result) {
        // Both indicators are hidden for every response, compare requests included.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();

        try {
            // Two request types share this callback. A non-empty compare list opens
            // CompareNearByActivity on tab 0 with a slide animation, and an empty one shows the
            // server's message if the fragment is still attached. An unsuccessful compare response
            // does nothing, and any other type is handled as a search result. Errors while reading
            // are swallowed.
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSchools)) {
                boolean sucess = result.getBoolean("success");
                if (sucess) {
                    JSONArray jsonArray = result.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        Intent intent = new Intent(mContext, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 0);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = result.getString("message");
                        if (getActivity() != null && isAdded()) {
                            ToastMessage.showToast(mContext, message);
                        }
                    }
                }

            } else {
                // Turned back into text because parseData takes a string.
                parseData(String.valueOf(result));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Interface called on error of volley response.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Stops both indicators and the refresh spinner for any failed request.
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // A failed later page rolls current_page back, so the next scroll asks for the same page:
        // page 3 fails, current_page returns to 2, and the next bottom reach raises it to 3 again.
        // loading is cleared for any failed search.
        if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch)) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        String responseBody = null;
        // When the server answered, the body is read as UTF-8 JSON and its message shown in an
        // alert, and a non-null isLogout adds the session logout dialog as well. With no response
        // at all, a network toast appears if the fragment is attached.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jObjerrr = new JSONObject(responseBody);
                String message = jObjerrr.getString("message");
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

                if (!jObjerrr.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (getActivity() != null && isAdded()) {
                final String connectionFail = getString(R.string.network_msg);
                ToastMessage.showToast(mContext, connectionFail);
            }
        }
    }

    private void checkCompareCount() {
        // Shows the button with the fast shake and the static icon, ends the intro, and starts a 5
        // s "right" timer. That timer switches to the blinking image after another 1 s, about 6 s
        // in all.
        frame_fab.setVisibility(View.VISIBLE);
        // Load the animation like this
        Animation shakeAnimation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shakeAnimation.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shakeAnimation);

        showFirstTime = false;

        if (counter != null) {
            counter.cancel();
        }
        counter = new MyCount(5000, 1000, "right");
        counter.start();
        isScrolled = false;
    }


    /**
     * Countdown used only as a delay: onTick does nothing and onFinish acts on Type. "right" plays
     * the idle shake, then 1 s later marks the button "right" and loads the blinking image while
     * SearchActivity is active. "right_stop" marks the button "right" at once and sets
     * fabTempIconPosition 500 ms later. "left" returns the button to the static icon with a shake.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String type) {
            super(millisInFuture, countDownInterval);
            Type = type;
        }

        @Override
        public void onFinish() {
            // Any exception while animating is printed rather than passed to the timer.
            try {
                Logger.e("setUserVisibleHint   8=== >  ", Type + "    Tab 1 Fragment " + fabIconPosition);
                if (Type.equalsIgnoreCase("left")) {
                    fabIconPosition = "left";
                    Animation shakeAnimation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                    shakeAnimation.setFillAfter(true);
                    image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    frame_fab.startAnimation(shakeAnimation);
                } else if (Type.equalsIgnoreCase("right")) {
                    showFirstTime = false;
                    isFabClickable = false;

                    Animation shakeAnimationIdeal = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                    shakeAnimationIdeal.setFillAfter(true);
                    frame_fab.startAnimation(shakeAnimationIdeal);

                    // This delayed runnable is separate from the timer, so counter.cancel() does
                    // not stop it once onFinish has posted it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fabIconPosition = "right";
                            Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);

                            if (SearchActivity.isActiveSearchActivity) {
                            /**
                             * Loading blinking images in fab button.
                             */
                                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);

                            }

                        }
                    }, 1000);


                } else if (Type.equalsIgnoreCase("right_stop")) {
                    fabIconPosition = "right";
                    showFirstTime = false;
                    isFabClickable = false;
                    Animation shakeAnimation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                    shakeAnimation.setFillAfter(true);
                    frame_fab.startAnimation(shakeAnimation);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fabTempIconPosition = "right";
                            Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);

                            if (SearchActivity.isActiveSearchActivity) {
                            /**
                             * Loading blinking images in fab button.
                             */
                                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);

                            }

                        }
                    }, 500);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Replays the intro after the first tap: a fast shake and the static icon in the "left" state.
     * Only when no scroll is in progress does it also make the button clickable and restart the 5
     * s "right" timer.
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        // Load the animation like this
        Animation shakeAnimation = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shakeAnimation.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shakeAnimation);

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
}

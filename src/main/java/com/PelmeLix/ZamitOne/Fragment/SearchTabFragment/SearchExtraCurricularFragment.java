/*
 * Shows a paged, pull-to-refresh list of co-curricular search results and drives a floating
 * compare button whose icon, shake animation and clickability follow a small timer-based state
 * machine. onCreateView wires one scroll listener for paging and another for the button icon, then
 * requests page 1 if the list is empty. Search responses come back through notifySuccess into
 * parseData, which appends rows to the list the adapter shares. A single MyCount timer, held in
 * counter, moves the button from the static "left" state to the blinking "right" state; every path
 * that starts a timer cancels the previous one first. A local broadcast receiver keeps the
 * compare, associated and bookmark flags of listed rows in step with changes made elsewhere.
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
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchExtraActivityAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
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
 * Server replies arrive through the IResult callbacks notifySuccess and notifyError. compareCount
 * is the HideShowFabButton callback, and the adapter is given this fragment so it can reach it.
 */
public class SearchExtraCurricularFragment extends Fragment implements IResult, HideShowFabButton {

    /**
     * Guards against overlapping page requests. The paging listener sets it, and parseData or
     * notifyError clears it. Refresh also resets it.
     */
    public boolean loading = false;
    Context mContext;
    Typeface roboto_regular;
    RecyclerView recyclerView;
    SearchExtraActivityAdapter extraActivityListingAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * The same list instance is handed to the adapter, so rows added or cleared here appear after
     * notifyDataSetChanged. It is a field of the fragment rather than the view, so it survives
     * view recreation, and onCreateView uses its emptiness to decide whether to load page 1.
     */
    ArrayList<CocurricularModel> mSchoolListItem = new ArrayList<>();
    ProgressBar progressBar;
    /**
     * One-based page number sent as pageNo. The paging listener increments it before each request,
     * notifyError rolls it back on a failed later page, and refresh resets it to 1.
     */
    private int current_page = 1;
    private int totalItemCount;
    private int visibleItemCount;
    private int pastVisiblesItems;
    LoaderControl loaderControl;
    /**
     * Button state flags. isFabClickable says whether a tap opens the compare screen or only wakes
     * the button. isScrolled is set while the user drags. showFirstTime selects the special
     * first-tap branch in the click handler.
     */
    boolean stopAnimOnScroll, isScrolled, isFabClickable, isCompareCalled, firstCheck, doScroll, showFirstTime;
    AppAnalyticData appAnalyticData;

    /**
     * The full-screen loader for a later page without the loading flag is shown only once per
     * fragment instance, because this flag is never set back to true.
     */
    boolean showloder = true;
    RelativeLayout mainsearchlayout;
    /**
     * Shared between the background progress thread, which raises it in steps of 10, and the
     * Handler runnables that copy it into progressBar.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler();
    boolean ispulltorefresh = false;
    /**
     * Supplies the callback object for search requests. Pull to refresh calls next() on it before
     * sending the new page 1 request.
     */
    private final SearchGeneration searchGeneration = new SearchGeneration();
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView image_fabButton;
    /**
     * Set to "right" only by a finished "right_stop" timer and reset to "left" by stopHandler. The
     * directional scroll icons need both this and fabIconPosition to be "right".
     */
    String fabTempIconPosition="left";
    /**
     * "left" means the static compare icon is shown. "right" means the blinking icon was loaded
     * after a "right" or "right_stop" timer finished.
     */
    String fabIconPosition = "left";
    RelativeLayout clickLayout;
    FrameLayout frame_fab;
    /**
     * Time of the last accepted idle scroll state. The click handler also refreshes it when more
     * than 3000 ms have passed, so the two handlers share this debounce clock.
     */
    float mLastClickTime;
    /**
     * Time of the last accepted tap on the button, used for the 600 ms tap debounce.
     */
    float mLastClickTimeFirst;
    /**
     * The one pending button timer. Code that starts a new MyCount cancels this first, so at most
     * one onFinish is pending at a time.
     */
    MyCount counter;
    /**
     * Time of the last handled onScrolled event, used to throttle icon swaps to one per 500 ms.
     */
    float mScrollTimeFirst;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops a pending onFinish from animating frame_fab after the view is gone.
        if(counter!=null)
            counter.cancel();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled when the fragment leaves the foreground. onResume restarts it
        // through checkCompareCount if the compare icon should show.
        if(counter!=null)
            counter.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView","SearchExtraCurricularFragment call...***********************");
        View inflatedView = inflater.inflate(R.layout.fragment_search_list, container, false);
        mContext = getActivity();
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        // setMenuVisibility can run before any view exists. This flag stays false until
        // onCreateView runs, and that gate keeps setMenuVisibility from touching frame_fab while
        // it is still null.
        firstCheck = true;
        appAnalyticData = new AppAnalyticData();
        // With no rows loaded yet, the compare icon flag is cleared until the first search
        // response sets it from showCompareIcon.
        if (mSchoolListItem.isEmpty()) {
            AppData.showCompareCurricularIcon=false;
        }

        clickLayout = (RelativeLayout)inflatedView.findViewById(R.id.clickLayout);
        image_fabButton= (ImageView) inflatedView.findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout)inflatedView.findViewById(R.id.frame_fab);
        // The button stays hidden until globalsearchwithtype or a response decides from
        // AppData.showCompareCurricularIcon.
        frame_fab.setVisibility(View.GONE);
        mainsearchlayout = (RelativeLayout) inflatedView.findViewById(R.id.mainsearchlayout);
        loaderControl = new LoaderControl(mContext, mainsearchlayout);
        progressBar = (ProgressBar) inflatedView.findViewById(R.id.progressBarSearch);
        swipeRefreshLayout = (SwipeRefreshLayout) inflatedView.findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        recyclerView = (RecyclerView) inflatedView.findViewById(R.id.recyclerView_school_list);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // Passing this fragment lets the adapter report compare-list changes back through
        // compareCount.
        extraActivityListingAdapter = new SearchExtraActivityAdapter(mContext, getActivity(), mSchoolListItem, SearchExtraCurricularFragment.this);
        recyclerView.setAdapter(extraActivityListingAdapter);
        recyclerView.setHasFixedSize(true);
        // Both scroll listeners read this manager, and the paging one casts it to
        // LinearLayoutManager, so any replacement must be a LinearLayoutManager.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These three counts are read fresh on every scroll event and feed the end-of-list
                // test below.
                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (!loading) {
                    // Paging fires once the first visible index plus the visible count reaches the
                    // item total, e.g. 15 + 5 >= 20 requests the next page. The loading flag blocks
                    // a second request while one is pending. It is cleared only in parseData when a
                    // later page returns rows or by a failed request, so an empty page leaves
                    // paging stopped until a pull to refresh resets it.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        current_page++;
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
                    frame_fab.setVisibility(View.INVISIBLE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    // Refresh returns the button to the static state and stops any pending timer
                    // before the list is rebuilt.
                    fabIconPosition = "left";
                    if (counter != null)
                        counter.cancel();
                    ispulltorefresh = true;
                    // The list is emptied and the adapter notified before the request, so old rows
                    // vanish at once and page 1 results are appended to an empty list.
                    mSchoolListItem.clear();
                    searchGeneration.next();
                    current_page = 1;
                    loading = false;
                    doScroll=true;
                    swipeRefreshLayout.setRefreshing(true);
                    // Releases any playing video, since the recycled view pool is cleared next and
                    // the rows holding players are discarded.
                    JZVideoPlayer.releaseAllVideos();
                    recyclerView.getRecycledViewPool().clear();
                    extraActivityListingAdapter.notifyDataSetChanged();
                    globalsearchwithtype();
                }
                catch (Exception e)
                {

                }
            }
        });
        // Second listener, only for the button icon. It runs alongside the paging listener
        // registered above.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change ends the first-tap branch of the click handler and marks
                // the shared Constant flag that a scroll happened.
                showFirstTime = false;
                Constant.isScrolledStudent=true;
                // A drag cancels the pending timer. In the "left" state stopHandler starts a short
                // "right_stop" timer instead of the usual five-second one.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING","SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    if(counter!=null)
                        counter.cancel();
                    Logger.e("fabIconPosition", "" + fabIconPosition);
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if(counter!=null)
                            counter.cancel();
                    }
                    else if(fabIconPosition.equalsIgnoreCase("left")){
                        stopHandler();
                    }
                }
                else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;
                    // Idle events less than 200 ms after the last accepted one are ignored.
                    // Example: idle at 1000 ms and again at 1150 ms means the second returns here.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Settling after a scroll makes the next tap wake the button rather than open
                    // the compare screen.
                    isFabClickable = false;
                    // In the "right" state the blinking image is reloaded through Glide only while
                    // SearchActivity reports itself active. Otherwise the static compare image is
                    // restored.
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if(counter!=null)
                            counter.cancel();

                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);
                        if (SearchActivity.isActiveSearchActivity) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                    else {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }
                    Logger.e("threadStopp SCROLL_STATE_IDLE","SCROLL_STATE_IDLE");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.e("threadStopp onScrolled","threadStop");
                // Throttle: only the first onScrolled in each 500 ms window changes the icon.
                // Example: events at 0, 300 and 600 ms are handled at 0 and 600 only.
                if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();
                // Positive dy (content moving up) shows the scroll-up icon and negative dy the
                // scroll-down icon. Zero dy leaves the icon as is.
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

        // Tap handling is two-step. A tap while not clickable shakes the button, restarts a 5 s
        // "right" timer and makes it clickable 200 ms later. A later accepted tap while clickable
        // and allowed requests the compare data.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.isClickedStudent = true;
                // showFirstTime is true only when a caller set it and nothing has cleared it
                // since. Then the tap just replays the entry animation through
                // updateComapreIconView.
                if(showFirstTime) {
                    showFirstTime=false;
                    updateComapreIconView();
                }
                else {

                    isCompareCalled = false;
                    Logger.e("ButtonListener Time    ", "  return ");
                    // Taps within 600 ms of the last accepted tap are dropped. Example: taps at 0
                    // and 500 ms mean only the first counts. A tap at 700 ms passes and, since
                    // isFabClickable became true at 200 ms, opens the compare flow.
                    if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();
                    stopAnimOnScroll = true;
                    // The delayed runnable below runs only after this handler returns, so one tap
                    // never both wakes the button and opens the compare screen.
                    if (!isFabClickable) {
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        final Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                        shake.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(shake);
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
                    // Clickability is used once: it is cleared whether or not the compare icon is
                    // allowed. The 2 s "right" timer restores the blinking state after the request
                    // is sent.
                    if (isFabClickable) {
                        if (AppData.showCompareCurricularIcon) {
                            Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);

                            if (counter != null)
                                counter.cancel();
                            counter = new MyCount(2000, 1000, "right");
                            counter.start();
                            isCompareCalled = true;

                                getCurricularCompareData();
                        }
                        isFabClickable = false;
                    }

                    // Both outcomes return. The check only decides whether mLastClickTime moves
                    // forward, which also feeds the idle-scroll debounce.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                }

            }
        });

        // Registered with the application's local broadcast channel for curricularAction and
        // removed in onDestroy.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.curricularAction));
        // Only a fragment with no rows fetches page 1. A recreated view with rows kept keeps them
        // without a new request.
        if (mSchoolListItem.isEmpty()) {
            globalsearchwithtype();
        }

        return inflatedView;
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, using mContext saved at view creation.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        super.onDestroy();
        if(counter!=null)
            counter.cancel();
    }

    /**
     * Sends a request with empty params for the compare list. Its reply is told apart in
     * notifySuccess by the request type GetCompareCoCurriculars.
     */
    private void getCurricularCompareData() {
        HashMap<String, String> params = new HashMap<String, String>();
        IResult iResult = SearchExtraCurricularFragment.this;
        UploadDocumentTest requestQueue = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareCoCurriculars, params, iResult, URL_Constant.GetCompareCoCurriculars, ZamitSharedPref.getInstance(mContext).getToken());
        requestQueue.getUserRequest();
    }

    /**
     * Called when a drag starts. In the "left" state it marks the temporary position "left" and
     * starts a 500 ms "right_stop" timer, so the button turns blinking soon after the drag begins.
     */
    public void stopHandler() {
        if(fabIconPosition.equalsIgnoreCase("left")){
            fabTempIconPosition="left";
            Logger.e("calledOnScrollFirst","threadStop");
            if(counter!=null)
                counter.cancel();
            Logger.e("setUserVisibleHint   1=== >  ", "Tab 1 Fragment " + fabIconPosition );
            counter = new MyCount(500,500, "right_stop");
            counter.start();
        }

        stopAnimOnScroll=false;
    }

    /**
     * Replays the fast shake with the static icon. While no drag is in progress it also makes the
     * button clickable and restarts the 5 s "right" timer.
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        final Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shake.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shake);
        if(!isScrolled) {
            if(counter!=null)
                counter.cancel();
            isFabClickable = true;
            showFirstTime=false;
            counter = new MyCount(5000, 1000, "right");
            counter.start();
        }
    }

    /**
     * One-shot timer whose onFinish acts by Type: "left" returns to the static icon, "right" moves
     * to the blinking icon after a further 1000 ms, and "right_stop" does so after 500 ms and also
     * marks the temporary position "right". Type is compared ignoring case.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval , String type) {
            super(millisInFuture, countDownInterval);
            this.Type = type;
        }


        @Override
        public void onFinish() {
            try {

            Logger.e("setUserVisibleHint   8=== >  ", Type+"    Tab 1 Fragment " + fabIconPosition );
            // Restores the static compare image with the left shake animation.
            if(Type.equalsIgnoreCase("left")){
                fabIconPosition = "left";
                final Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                shake.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(shake);
            }
            else if(Type.equalsIgnoreCase("right")){
                // The "right" path makes the button unclickable again. fabIconPosition becomes
                // "right" only inside the 1000 ms runnable, after the idle shake has started.
                showFirstTime=false;
                isFabClickable=false;
                final Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shake.setFillAfter(true);
                frame_fab.startAnimation(shake);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);
                        if (SearchActivity.isActiveSearchActivity) {
                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }
                    }
                }, 1000);



            }
            else if(Type.equalsIgnoreCase("right_stop")){

                // Unlike the "right" path, fabIconPosition switches at once. Only the delayed
                // runnable sets fabTempIconPosition to "right", which then enables the directional
                // icons in onScrolled.
                fabIconPosition = "right";
                showFirstTime=false;
                isFabClickable=false;
                final Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                shake.setFillAfter(true);
                frame_fab.startAnimation(shake);
                new Handler().postDelayed(new Runnable() {

                    @Override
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
        catch (Exception e){
            // Exceptions from animating or loading images are caught and printed, so a failing
            // onFinish leaves the button in its last state.
            e.printStackTrace();
        }
        }

        /**
         * No per-tick work. Only onFinish matters, so the countDownInterval argument has no
         * visible effect.
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


    /**
     * Sends the search request for current_page and shows progress for later pages. Callers must
     * set current_page and loading first. The paging listener sets loading true and increments the
     * page, while refresh and first load leave page 1.
     */
    public void globalsearchwithtype() {

        // The button's visibility follows the flag from the last response before the new request
        // is sent.
        if (AppData.showCompareCurricularIcon)
            frame_fab.setVisibility(View.VISIBLE);
        else
            frame_fab.setVisibility(View.GONE);

        // Page 1 uses the swipe spinner or nothing. A later page shows the inline progressBar when
        // paging set loading, and otherwise the one-time full loader.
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
            // The worker thread fills the bar in ten steps of 10, one every 200 ms, so it reaches
            // 100 after about 2 s, however long the request takes.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // progressStatus is reset to 0 only on the loading branch, so on the other
                    // branch a thread started after an earlier one finished exits at once.
                    while (progressStatus < 100) {
                        progressStatus += 10;
                        // Update the progress bar
                        handler.post(new Runnable() {
                            @Override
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
        }
        try {

            // Parameters for the global search endpoint: a fixed type, the page, the text of
            // SearchActivity's shared search field, and the stored user coordinates.
            Map<String, String> params = new HashMap<String, String>();
            params.put("SearchType", "Cocurricular");
            params.put("pageNo", String.valueOf(current_page));
            params.put("SearchKeyword", SearchActivity.edt_search_text.getText().toString());
            params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
            Logger.e("para", params.toString());
            // The callback comes from searchGeneration rather than this fragment directly. The
            // search response still ends in notifySuccess or notifyError here under the
            // GlobalSearch request type.
            IResult iResult = searchGeneration.result(SearchExtraCurricularFragment.this);
            UploadDocumentTest requestQueue = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GlobalSearch, params, iResult, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.GlobalSearch, true);
            requestQueue.postUserRequest();
        } catch (Exception e) {
            // Any failure while building or sending the request is printed and swallowed, and no
            // request is sent.
            e.printStackTrace();
        }

    }

    /**
     * Hides the soft keyboard using the focused view's window token, or a new unattached view when
     * nothing has focus. Any exception, such as a null activity, is ignored.
     */
    void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }

    }

    /**
     * Turns a search response into CocurricularModel rows appended to the shared list, then
     * updates the compare button from showCompareIcon. Any JSON or other exception ends parsing
     * and is printed.
     */
    private void parseData(String data) {
        try {
            JSONObject Jobject = new JSONObject(data);
            // The refresh spinner stops on any parsable response, even one with success false.
            if (ispulltorefresh) {
                swipeRefreshLayout.setRefreshing(false);
                ispulltorefresh = false;
            }
            // Nothing is applied unless success is true.
            if (Jobject.getBoolean("success")) {

                // The response's showCompareIcon replaces the shared AppData flag that onResume,
                // setMenuVisibility and globalsearchwithtype read.
                AppData.showCompareCurricularIcon = Jobject.getBoolean("showCompareIcon");
                JSONArray Jarray = Jobject.getJSONArray("data");
                Logger.e("array size is : ", "************" + Jarray.length());
                if (Jarray.length() > 0) {
                    for (int i = 0; i < Jarray.length(); i++) {
                        JSONObject json = Jarray.getJSONObject(i);
                        CocurricularModel data_listitem = new CocurricularModel();

                        // Each listed key must be present with the right type. getInt and
                        // getString throw JSONException on a missing key, which ends the loop at
                        // that row.
                        data_listitem.setCocurricularID(json.getInt("cocurricularID"));
                        data_listitem.setCocurricularName(json.getString("cocurricularName"));
                        data_listitem.setCityName(json.getString("cityName"));
                        data_listitem.setLocationName(json.getString("locationName"));
                        data_listitem.setEmailID(json.getString("emailID"));
                        data_listitem.setLongitude(json.getString("longitude"));
                        data_listitem.setLatitude(json.getString("latitude"));
                        data_listitem.setCountryCode(json.getString("countryCode"));
                        data_listitem.setContactPhoneNo(json.getString("contactPhoneNo"));
                        data_listitem.setContactMobileNo(json.getString("contactMobileNo"));
                        data_listitem.setDistance(json.getString("distance"));
                        data_listitem.setDistanceUnit(json.getString("distanceUnit"));
                        data_listitem.setCocurricularActivity(json.getString("cocurricularActivity"));
                        data_listitem.setLocationID(json.getString("locationID"));
                        data_listitem.setCityID(json.getString("cityID"));
                        data_listitem.setPhotoFolderUrl(json.getString("photoFolderUrl"));
                        data_listitem.setPhotoUrl(json.getString("photoUrl"));
                        data_listitem.setOverAllRateValue(json.getString("overAllRateValue"));
                        data_listitem.setOverAllRateImgValue(json.getString("overAllRateImgValue"));
                        data_listitem.setReviewCount(json.getString("reviewCount"));
                        data_listitem.setMyAssociated(json.getBoolean("isMyAssociated"));
                        data_listitem.setAddToCompare(json.getBoolean("isAddToCompare"));
                        data_listitem.setBookmarked(json.getBoolean("isBookmarked"));
                        data_listitem.setOrderByDate(json.getString("orderByDate"));
                        mSchoolListItem.add(data_listitem);
                    }
                    extraActivityListingAdapter.notifyDataSetChanged();
                    // For later pages loading is cleared now and again after 1000 ms. For page 1
                    // the list jumps to the top so refreshed results start at the first row.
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
                // Only page 1 resets the button to clickable "left" and restarts its entry
                // animation. Later pages just keep it visible.
                if (AppData.showCompareCurricularIcon) {
                    frame_fab.setVisibility(View.VISIBLE);
                    isScrolled = false;
                    if (current_page == 1) {
                        fabIconPosition = "left";
                        isFabClickable = true;
                        checkCompareCount();
                    }
                } else
                    frame_fab.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared success callback for both request types. Hiding both progress indicators first
     * ensures neither stays on screen whichever request finished.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        try {
            // A compare reply with rows opens CompareNearByActivity with TabValue 3. An empty list
            // shows the server message as a toast while the fragment is attached. A reply with
            // success false does nothing.
            if (requestType.equalsIgnoreCase(URL_Constant.GetCompareCoCurriculars)) {
                if (response.getBoolean("success")) {

                    JSONArray Jarray = response.getJSONArray("data");
                    if (Jarray.length() > 0) {
                        Intent MainIntent = new Intent(mContext, CompareNearByActivity.class);
                        MainIntent.putExtra("TabValue", 3);
                        startActivity(MainIntent);
                        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        String message = response.getString("message");
                        if ((getActivity() != null && isAdded())) {
                            ToastMessage.showToast(mContext, message);
                        }

                    }
                }

            } else {
                // Every other request type is treated as a search page. The JSONObject is turned
                // back into text for parseData.
                parseData("" + response);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shared error callback. It stops all progress indicators, undoes paging state for search
     * failures and reports the error.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBar.setVisibility(View.GONE);
        loaderControl.stop();
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        // A failed later page is given back. Example: page 3 fails with loading set, so
        // current_page returns to 2 and the next scroll to the end requests page 3 again.
        if (requestType.equalsIgnoreCase(URL_Constant.GlobalSearch)) {
            if (loading && current_page > 1) {
                current_page = current_page - 1;
            }
            loading = false;
        }
        Logger.e("Volly", "Volley requester " + requestType);
        // A server reply body is decoded as UTF-8 and read as JSON for its message. A
        // JSONException there is printed and no dialog appears.
        if (error.networkResponse != null) {
            String data = null;
            if (error.networkResponse.data != null) {
                try {
                    data = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject error_object = null;
            try {
                error_object = new JSONObject(data);
                String message = error_object.getString("message");
                if ((getActivity() != null && isAdded())) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
                // Any non-null isLogout key in the error body also raises the session logout
                // dialog with the same message, and this call is not gated on the fragment being
                // attached.
                if(!error_object.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No network response at all shows the generic network message as a toast.
            if ((getActivity() != null && isAdded())) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    /**
     * Makes the button visible with the fast shake and static icon, ends the first-tap state, and
     * restarts the 5 s "right" timer. It is used after page 1 loads, on resume, on tab visibility
     * and on compareCount.
     */
    private void checkCompareCount(){

        frame_fab.setVisibility(View.VISIBLE);
        final Animation shake = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        shake.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(shake);
        showFirstTime=false;
        if(counter!=null)
            counter.cancel();

        counter = new MyCount(5000, 1000, "right");
        counter.start();

        isScrolled = false;

    }
    /**
     * Applies compare, associated and bookmark changes sent with curricularAction to every row
     * whose cocurricularID, as text and ignoring case, equals removeItemId.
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
                Logger.e("removeItemId  =======>",removeItemId);

                // Each isChangeIn flag is checked on its own, so one broadcast can update several
                // flags. The matching isAddRemove extra picks true or false, and missing extras
                // count as false.
                if(isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getCocurricularID()))) {
                                mSchoolListItem.get(i).setAddToCompare(true);
                            }
                        }
                    }
                    else {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getCocurricularID()))) {
                                mSchoolListItem.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }
                if(isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getCocurricularID()))) {
                                mSchoolListItem.get(i).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(mSchoolListItem.get(i).getCocurricularID()))) {
                                mSchoolListItem.get(i).setMyAssociated(false);
                            }
                        }
                    }
                }
                if(isChangeInBookmark) {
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

                // The whole list is redrawn even when no row matched.
                extraActivityListingAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * A count of 0 hides the button and clears the shared flag. A positive count shows it and
     * restarts its animation. A negative count only resets isScrolled and the position to "left".
     */
    @Override
    public void compareCount(int count) {
        isScrolled = false;
        fabIconPosition = "left";
        if(count==0){
            frame_fab.setVisibility(View.GONE);
            AppData.showCompareCurricularIcon=false;
        }
        else   if(count >0){
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime=true;
            isFabClickable = true;
            AppData.showCompareCurricularIcon=true;
            checkCompareCount();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Each time the menu turns visible, any playing video is released first.
        if (menuVisible) {
            JZVideoPlayer.releaseAllVideos();
            // firstCheck is set only in onCreateView, so keyboard and button work runs only once
            // the views exist.
            if(firstCheck) {
                hideKeyboard(getActivity());
                if (AppData.showCompareCurricularIcon) {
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
        // Starts a new analytic visit time on every resume, which insertAnalyticRecord closes on
        // detach.
        setAnalyticData();
        if(counter!=null)
            counter.cancel();

        // Applies a pending change made on another screen to the row at
        // AppData.curricularListPosition. The catch absorbs a position outside the current list,
        // for example after a refresh emptied it.
        if(AppData.refreshCurricularData) {
            AppData.refreshCurricularData =false;
            try {
                mSchoolListItem.get(AppData.curricularListPosition).setBookmarked(AppData.refreshBookmarkCurricular);
                mSchoolListItem.get(AppData.curricularListPosition).setAddToCompare(AppData.refreshCompareCurricular);
                mSchoolListItem.get(AppData.curricularListPosition).setMyAssociated(AppData.refreshMyCurricular);
                extraActivityListingAdapter.notifyDataSetChanged();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // The button is restarted or hidden from the shared flag on every resume, since onPause
        // cancelled its timer.
        if(AppData.showCompareCurricularIcon){
            fabIconPosition = "left";
            AppData.isComeFromCompare=false;
            isFabClickable = true;
            checkCompareCount();
        }
        else
        {
            fabIconPosition = "left";
            frame_fab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // One analytic record is written per detach, spanning from the last resume to now.
        insertAnalyticRecord();
    }

    /*------------- For Analytic Data Insert ------------------*/

    void setAnalyticData() {
        // Fills the analytic record: module and page type, the current time as in-time, and the
        // app version. Network is "WIFI", the finer mobile class from Utilities for "MOBILE", and
        // "NOT CONNECTED" for anything else.
        appAnalyticData.setModulename(URL_Constant.Search);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeCoCurricular);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String NetworkType = Utilities.getNetworkType(mContext);
        if(NetworkType.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if(NetworkType.equalsIgnoreCase("MOBILE"))
        {
            NetworkType = Utilities.getNetworkClass(mContext);
            appAnalyticData.setNetwork(NetworkType);
        }
        else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    /**
     * Stamps the out-time and writes the record to the local analytic table through
     * CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }
}

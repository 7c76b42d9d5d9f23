/*
 * Shows one kind of nearby search result (schools, centres, tutors, co-curricular activities or
 * teachers) in a paged, pull-to-refresh list, with the kind taken from the FilterData extra's
 * near-by type or set to Schools when that extra is absent. onCreate builds the adapter for that
 * kind. getSearchResult posts a page request, and notifySuccess appends the parsed rows to the
 * matching list, while notifyError steps a failed page back. current_page, loading and
 * ispulltorefresh are shared by the scroll listener, the refresh handler and both callbacks. A
 * compare button is animated by MyCount timers and scroll state; a second tap fetches compare data
 * and opens the compare screen. Local broadcasts and AppData flags read in onResume copy bookmark,
 * compare and association changes made on other screens into the loaded rows.
 */
package com.PelmeLix.ZamitOne.Activity;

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
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchCentreAdapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchExtraActivityAdapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchSchoolAdapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchTeacherAdapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchTutorAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.App.WrapContentLinearLayoutManager;
import com.PelmeLix.ZamitOne.Interface.ClickRating;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
import com.PelmeLix.ZamitOne.Model.Location;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
import com.PelmeLix.ZamitOne.Model.TutorModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalApplyInterface;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectModel;
import com.PelmeLix.ZamitOne.Zcas.activity.userwelcome.UserWelcomeActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model.SortFilterOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.ServerUrl;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.models.FilterDataModel;
import com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.SortAndFilterActivity;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own network callback (IResult): every request below passes this, and each response
 * comes back to notifySuccess or notifyError, keyed by a request-type string. The other interfaces
 * are how the row adapters report rating taps and compare counts.
 */
public class NewFilterSearch extends Activity implements IResult, HideShowFabButton, ClickRating, MakeFinalApplyInterface {


    /**
     * Log tag used only when the zq_refresh response is handled.
     */
    private final static String TAG = "TAG";
    /**
     * Set to the instance created most recently in onCreate and handed out by getInstance.
     */
    public static NewFilterSearch newFilterSearch;
    /**
     * Set true in onCreate and onRestart, and false in onPause and onStop. Glide loads of the
     * blinking compare image run only while it is true.
     */
    public static boolean isNewFilterSearchActive;
    /**
     * This is the gate for infinite scroll. It is set true just before the next page is requested.
     * It is cleared when a later page returns rows, when a list request fails, or by
     * pull-to-refresh. An empty page leaves it true, so scrolling asks for no more pages until a
     * refresh resets it.
     */
    public boolean loading = false;
    /**
     * Holds the compare button. It starts hidden and is shown when a page reports showCompareIcon
     * or when compareCount gets a positive count.
     */
    FrameLayout frame_fab;
    ImageView image_fabButton;
    /**
     * Read from the "FilterData" extra. It stays null when there are no extras or the read throws.
     * A Schools search with it null sends only an InstituteID, while the other kinds read their
     * query fields from it.
     */
    FilterDataModel filterDataModel;
    /**
     * Activity handed to MessageAlert when a vote is refused.
     */
    private Activity mactivity;
    /**
     * Taken from the filter model, replaced by its display name when one is given, and passed on
     * to the sort and filter screen.
     */
    private String cityName;
    private String countryName;
    /** The sort, ZQ and fee options chosen on the sort and filter screen, sent with the Schools search. */
    private String shortBy = "", zq = "", fee = "";
    /**
     * The three counts are recomputed on each scroll event by the paging listener. current_page is
     * the page number sent as PageNo; it starts at 1 and goes back to 1 on refresh and on
     * ApplyFilter.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems, current_page = 1;
    /**
     * Row index of the last rating or apply tap. The voting responses and onStart read it later to
     * find which row the reply belongs to.
     */
    private int item_position;
    RelativeLayout mainschoollayout;
    /**
     * Started at each list, apply request or page request and stopped in both notifySuccess and
     * notifyError.
     */
    LoaderControl loaderControl;
    AppCompatImageView back_layout;
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    /**
     * One backing list for each kind. Only the list matching selectType is filled, and its adapter
     * is built over this same list, so clearing or appending and then notifying changes what is
     * shown.
     */
    ArrayList<School> mSchoolListItem = new ArrayList<>();
    ArrayList<CentreModel> centrelistitme = new ArrayList<>();
    ArrayList<TutorModel> tutorlistitme = new ArrayList<>();
    ArrayList<CocurricularModel> cocListItem = new ArrayList<>();
    ArrayList<TeacherModel> teacherListItem = new ArrayList<>();
    /**
     * cityState is the heading. tvTotalResult shows the server's total count. textAddNew and
     * tv_no_record appear only when no rows are loaded. tv_noMatchResultFound marks a Schools page
     * that came back in the similar-schools mode.
     */
    TextView cityState, textAddNew, tvTotalResult, tv_noMatchResultFound, tv_no_record;
    /**
     * True from a swipe refresh until the next response or error, which then turns off the spinner
     * and clears it.
     */
    boolean ispulltorefresh = false;
    AppCompatTextView title;
    SearchSchoolAdapter schoollistingadapter;
    SearchCentreAdapter searchCentreAdapter;
    SearchTutorAdapter searchTutorAdapter;
    SearchTeacherAdapter searchTeacherAdapter;
    SearchExtraActivityAdapter extraActivityListingAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView searchRecycler;
    RelativeLayout clickLayout;
    boolean doScroll;
    boolean stopAnimOnScroll;
    /**
     * elapsedRealtime of the last accepted idle scroll state, kept to drop repeated idle events
     * that come within 200 ms. The compare tap also writes it after a 3000 ms check.
     */
    float mLastClickTime;
    /**
     * Decides what a tap on the compare button does. While false, a tap shakes the button and arms
     * it; while true, a tap fetches compare data and disarms it.
     */
    boolean isFabClickable;
    /**
     * Next allowed vote time from a voting response, shown in the refusal dialog.
     */
    long nextvotetime;
    /**
     * Teacher or school id sent in the last voting check.
     */
    private int institueID;
    /**
     * True while the list is being dragged. updateComapreIconView does not start its timer while
     * this is set.
     */
    boolean isScrolled;
    /**
     * Timestamps that limit the icon work in onScrolled to once per 500 ms and accepted compare
     * taps to one per 600 ms.
     */
    float mScrollTimeFirst, mLastClickTimeFirst;
    /**
     * "left" is the plain compare icon. It becomes "right" only when a MyCount timer finishes, and
     * the button then shows the blinking image.
     */
    String fabIconPosition = "left";
    /**
     * Set to "right" only by the right_stop timer. onScrolled shows the direction icons only when
     * both this and fabIconPosition are "right".
     */
    String fabTempIconPosition = "left";
    Context mContext;
    /**
     * Request code used when starting the sort and filter screen.
     */
    int SORT_FITER_ACTIVITY = 101;
    /**
     * These four chips are injected by ButterKnife.bind in onCreate and handled by onViewClicked.
     */
    @BindView(R.id.textFilter)
    AppCompatTextView textFilter;
    @BindView(R.id.tvTopZQ)
    AppCompatTextView tvTopZQ;
    @BindView(R.id.tvBusFacility)
    AppCompatTextView tvBusFacility;
    @BindView(R.id.tvNearBy)
    AppCompatTextView tvNearBy;
    /**
     * The one pending icon timer. Every place that starts a new MyCount cancels this first, so
     * only one onFinish is pending at a time.
     */
    MyCount counter;
    /**
     * Set when a school vote is allowed and the rating screen opens. onStart reads it on return to
     * reload that school's rating.
     */
    boolean startCall = false;
    /**
     * Decides which list, adapter, request body and parsing branch are used. It is compared
     * case-insensitively, and both "Teacher" and "Teachers" select the teacher path in onCreate,
     * getSearchResult and notifySuccess.
     */
    String selectType;
    /**
     * Set true just before a compare fetch and false on the first-tap path; elsewhere it is only
     * logged.
     */
    boolean isCompareCalled;
    /**
     * A single analytics record, filled in onResume and stored in onPause.
     */
    AppAnalyticData appAnalyticData;
    private int selectedInstitueID;
    private boolean canVote;
    /**
     * Set by compareCount for a positive count. While it is true, the next compare tap only shows
     * and arms the button through updateComapreIconView. Any scroll state change and the timers
     * clear it.
     */
    boolean showFirstTime;
    /**
     * Read from each Schools response and sent back on the next Schools request as "true" or
     * "false", so later pages ask for the same result mode as the page before them.
     */
    private boolean isAdditional = false, isAdditional1 = false;

    /**
     * Returns the instance saved by the latest onCreate, or null if none has been created yet.
     */
    public static NewFilterSearch getInstance() {
        return newFilterSearch;
    }

    /**
     * Sets up views and fonts, reads the filter extra and derives selectType, builds the adapter
     * for that kind, attaches the refresh and two scroll listeners, requests page 1 and registers
     * the update receiver. selectType must be set before the adapter switch and the first
     * getSearchResult, because both branch on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and findViewById, because both look views
        // up in it.
        setContentView(R.layout.activity_new_search);

        ButterKnife.bind(this);

        Utilities.checkApiLevel(NewFilterSearch.this);
        mContext = this;
        mactivity = this;
        newFilterSearch = this;
        isNewFilterSearchActive = true;
        mainschoollayout = findViewById(R.id.mainschoollayout);
        appAnalyticData = new AppAnalyticData();

        // The three Roboto faces are loaded from assets once. roboto_mediumbold styles the text
        // views here, and roboto_regular is handed to every request.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");


        filterDataModel = null;

        // Any failure reading or casting the extra is swallowed and leaves filterDataModel null,
        // which later sends the Schools request down its InstituteID-only path.
        try {
            if (getIntent().getExtras() != null) {
                filterDataModel = (FilterDataModel) getIntent().getSerializableExtra("FilterData");
            }
        } catch (Exception e) {
        }

        searchRecycler = findViewById(R.id.searchRecycler);
        title = findViewById(R.id.tvToolBarTitle);
        tvTotalResult = findViewById(R.id.tvTotalResult);
        back_layout = findViewById(R.id.ivToolBarBack);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        image_fabButton = findViewById(R.id.image_fabButton);
        frame_fab = findViewById(R.id.frame_fab);
        frame_fab.setVisibility(View.GONE);
        clickLayout = findViewById(R.id.clickLayout);
        // The loader is tied to the main layout and is started and stopped around requests.
        loaderControl = new LoaderControl(NewFilterSearch.this, mainschoollayout);
        cityState = findViewById(R.id.cityState);

        // The display name, when present, wins over the city name. A city name of one character
        // after trimming is treated as no city: for " X " the trimmed length is 1, so cityName
        // becomes empty and the heading is hidden.
        if (filterDataModel != null) {
            selectType = filterDataModel.getNearByType();
            cityName = filterDataModel.getCityName();

            if (filterDataModel.getDisplayName() != null) {
                cityName = filterDataModel.getDisplayName();
            } else if (cityName != null && cityName.trim().length() == 1) {
                cityName = "";
                cityState.setVisibility(View.GONE);
            }
        } else {
            selectType = "Schools";
        }

        textAddNew = findViewById(R.id.tv_addSchool);
        tv_noMatchResultFound = findViewById(R.id.tv_noMatchResultFound);
        tv_no_record = findViewById(R.id.tv_no_record);
        cityState.setTypeface(roboto_mediumbold);
        tvTotalResult.setTypeface(roboto_mediumbold);
        textAddNew.setTypeface(roboto_mediumbold);
        tv_no_record.setTypeface(roboto_mediumbold);
        tv_noMatchResultFound.setTypeface(roboto_mediumbold);

        // The heading shows the searched name when one is given, and the derived cityName
        // otherwise.
        if (filterDataModel != null && filterDataModel.getName() != null && !filterDataModel.getName().equalsIgnoreCase("")) {
            cityState.setText(filterDataModel.getName());
        } else {
            cityState.setText(cityName);
        }

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        textAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-new screen opens 100 ms after the tap. Schools also pass the searched
                // name as searchData, the teacher path passes a fixed "Teacher" type, and the
                // other kinds pass the model's near-by type.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (selectType.equalsIgnoreCase("schools")) {

                            Intent intent = new Intent(NewFilterSearch.this, AddNewCentreSchoolActivity.class).putExtra("Type", selectType);
                            intent.putExtra("searchData", filterDataModel != null ? filterDataModel.getName() : null);
                            startActivity(intent);
                        } else if (selectType.equalsIgnoreCase("centres")) {

                            // Unlike the Schools branch, this and the next two branches read the
                            // type from filterDataModel directly.
                            Intent intent = new Intent(NewFilterSearch.this, AddNewCentreSchoolActivity.class).putExtra("Type", filterDataModel.getNearByType());
                            startActivity(intent);
                        } else if (selectType.equalsIgnoreCase("Cocurricular")) {

                            Intent intent = new Intent(NewFilterSearch.this, AddNewCentreSchoolActivity.class).putExtra("Type", filterDataModel.getNearByType());
                            startActivity(intent);
                        } else if (selectType.equalsIgnoreCase("Tutor")) {

                            Intent intent = new Intent(NewFilterSearch.this, AddNewTutorActivity.class).putExtra("Type", filterDataModel.getNearByType());
                            startActivity(intent);
                        } else if (selectType.equalsIgnoreCase("Teacher") || selectType.equalsIgnoreCase("Teachers")) {

                            Intent intent = new Intent(NewFilterSearch.this, AddNewTeacherActivity.class).putExtra("Type", "Teacher");
                            startActivity(intent);

                        }
                    }
                }, 100);


            }
        });

        // Exactly one adapter is built, over the list for selectType, and the other adapter fields
        // stay null. Each uses a vertical WrapContentLinearLayoutManager; the paging listener
        // casts the layout manager to LinearLayoutManager, so the manager set here has to be one.
        // A selectType that matches no branch leaves the list without an adapter.
        if (selectType.equalsIgnoreCase("Schools")) {
            schoollistingadapter = new SearchSchoolAdapter(this, NewFilterSearch.this, mSchoolListItem, this, this);
            searchRecycler.setAdapter(schoollistingadapter);
            searchRecycler.setHasFixedSize(true);
            searchRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            searchRecycler.setItemAnimator(new DefaultItemAnimator());
        } else if (selectType.equalsIgnoreCase("Centres")) {
            searchCentreAdapter = new SearchCentreAdapter(this, NewFilterSearch.this, centrelistitme, this);
            searchRecycler.setAdapter(searchCentreAdapter);
            searchRecycler.setHasFixedSize(true);
            searchRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            searchRecycler.setItemAnimator(new DefaultItemAnimator());
        } else if (selectType.equalsIgnoreCase("Tutor")) {
            searchTutorAdapter = new SearchTutorAdapter(this, NewFilterSearch.this, tutorlistitme, this);
            searchRecycler.setAdapter(searchTutorAdapter);
            searchRecycler.setHasFixedSize(true);
            searchRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            searchRecycler.setItemAnimator(new DefaultItemAnimator());
        } else if (selectType.equalsIgnoreCase("Cocurricular")) {
            extraActivityListingAdapter = new SearchExtraActivityAdapter(this, NewFilterSearch.this, cocListItem, this);
            searchRecycler.setAdapter(extraActivityListingAdapter);
            searchRecycler.setHasFixedSize(true);
            searchRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            searchRecycler.setItemAnimator(new DefaultItemAnimator());
        } else if (selectType.equalsIgnoreCase("Teacher") || selectType.equalsIgnoreCase("Teachers")) {
            searchTeacherAdapter = new SearchTeacherAdapter(this, NewFilterSearch.this, teacherListItem, this, this);
            searchRecycler.setAdapter(searchTeacherAdapter);
            searchRecycler.setHasFixedSize(true);
            searchRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            searchRecycler.setItemAnimator(new DefaultItemAnimator());
        }

        // Pull to refresh resets paging to page 1, clears loading so a new page can be asked for,
        // empties the current kind's list, and requests page 1 again. The compare flag for that
        // kind is cleared and the button hidden, so they come back only if the new first page
        // reports showCompareIcon.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {
                    frame_fab.setVisibility(View.GONE);
                    Logger.e("fabIconPositionn  2 setOnRefreshListener ", "" + fabIconPosition);
                    fabIconPosition = "left";

                    // The pending icon timer is cancelled so that its onFinish does not switch the
                    // icon while the list is reloading.
                    if (counter != null) {
                        counter.cancel();
                    }

                    ispulltorefresh = true;
                    current_page = 1;
                    doScroll = true;
                    loading = false;
                    swipeRefreshLayout.setRefreshing(true);
                    // Drops the cached row views so that the emptied list builds new rows instead
                    // of reusing old ones.
                    searchRecycler.getRecycledViewPool().clear();

                    // The adapter is notified after the clear, so the view does not keep showing
                    // rows that are no longer in the list.
                    if (selectType.equalsIgnoreCase("Schools")) {
                        AppData.showCompareSchoolIcon = false;
                        mSchoolListItem.clear();
                        if (schoollistingadapter != null) {
                            schoollistingadapter.notifyDataSetChanged();
                        }
                    } else if (selectType.equalsIgnoreCase("Centres")) {
                        AppData.showCompareCentreIcon = false;
                        centrelistitme.clear();
                        if (searchCentreAdapter != null) {
                            searchCentreAdapter.notifyDataSetChanged();
                        }
                    } else if (selectType.equalsIgnoreCase("Tutor")) {
                        AppData.showCompareTutorIcon = false;
                        tutorlistitme.clear();
                        if (searchTutorAdapter != null) {
                            searchTutorAdapter.notifyDataSetChanged();
                        }
                    } else if (selectType.equalsIgnoreCase("Cocurricular")) {
                        AppData.showCompareCurricularIcon = false;
                        cocListItem.clear();
                        if (extraActivityListingAdapter != null) {
                            extraActivityListingAdapter.notifyDataSetChanged();
                        }
                    } else if (selectType.equalsIgnoreCase("Teacher") || selectType.equalsIgnoreCase("Teachers")) {
                        AppData.showCompareTeacherIcon = false;
                        teacherListItem.clear();
                        if (searchTeacherAdapter != null) {
                            searchTeacherAdapter.notifyDataSetChanged();
                        }
                    }


                    getSearchResult();
                } catch (Exception e) {
                }
            }
        });

        // Infinite scroll: when the last visible row reaches the end of the list and no page is in
        // flight, the next page is requested. For example, with 10 rows, 4 on screen and the first
        // visible at 6, 4 + 6 >= 10 sets loading, moves current_page to 2 and calls
        // getSearchResult. With an empty list, findFirstVisibleItemPosition gives -1, so 0 + -1 >=
        // 0 is false and nothing is asked.
        searchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

                Logger.e("page number is  onViewCreated   ", loading + "   >= " + totalItemCount);
                // loading is set before the request so that the many onScrolled calls that follow
                // do not ask for the same page again.
                if (!loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    loading = true;
                    current_page++;

                    getSearchResult();
                    Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);

                }
            }
        });


        // Requests page 1 once the paging listener is attached.
        getSearchResult();

        // This second listener only drives the compare button's icon and is independent of paging.
        // On dragging, the pending timer is cancelled, and if the icon is
        // "left" a short timer is started to move it to "right". On idle, the blinking icon is
        // restored when the position is "right", otherwise the static one.
        searchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change cancels the pending first-time path, so the next compare
                // tap takes the normal arm-then-fetch route.
                showFirstTime = false;
                Constant.isScrolledStudent = true;
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;

                    // Dragging stops the pending timer, so the icon does not change in the middle
                    // of a drag.
                    if (counter != null) {
                        counter.cancel();
                    }

                    Logger.e("fabIconPosition", "" + fabIconPosition);

                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null) {
                            counter.cancel();
                        }
                    } else if (fabIconPosition.equalsIgnoreCase("left")) {
                        // In the "left" state a drag starts the short right_stop timer, which
                        // moves the icon to its scrolling ("right") form.
                        stopHandler();
                    }

                } else if ((newState) == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;

                    // Repeated idle events within 200 ms are dropped. For example, idle events at
                    // 1000 ms and 1150 ms differ by 150 ms, so the second one returns here.
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 200) {
                        Logger.e("ButtonListener Time    ", "  return ");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // After scrolling stops, the next tap goes down the arming path again instead
                    // of fetching compare data.
                    isFabClickable = false;
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        if (counter != null) {
                            counter.cancel();
                        }

                        Logger.e("setUserVisibleHint   3=== >  ", "Tab 1 Fragment " + fabIconPosition);

                        if (isNewFilterSearchActive) {
                            // In the "right" state the animated blinking image is restored once
                            // scrolling ends; in the "left" state the static icon is restored only
                            // if the button is visible.
                            Glide.with(NewFilterSearch.this).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                        }

                    } else {
                        if (frame_fab.getVisibility() == View.VISIBLE) {
                            image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        }
                    }

                    Logger.e("threadStopp SCROLL_STATE_IDLE", "SCROLL_STATE_IDLE");
                }
            }


            // Starts a 500 ms timer, which fires once when it ends, and only when the icon is in
            // the "left" state. Its right_stop onFinish sets the icon to "right" and, 500 ms
            // later, fabTempIconPosition too, so the direction icons start about a second after
            // the drag begins.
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

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Logger.e("threadStopp onScrolled", "threadStop");
                // Icon updates during a scroll run at most once every 500 ms. Events closer
                // together than that return early.
                if ((SystemClock.elapsedRealtime() - mScrollTimeFirst) < 500) {
                    return;
                }
                mScrollTimeFirst = SystemClock.elapsedRealtime();


                // Only in the full "right" state does the icon follow the scroll direction: a
                // positive dy shows the scroll-up image, a negative dy shows the scroll-down
                // image, and a zero dy leaves the icon as it is.
                if (fabIconPosition.equalsIgnoreCase("right") && fabTempIconPosition.equalsIgnoreCase("right")) {

                    if (dy > 0) {
                        Logger.e("RecyclerView scrolled: ", "scroll up!");
                        image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                    } else if (dy < 0) {
                        Logger.e("RecyclerView scrolled: ", "scroll down!");
                        image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                    }


                } else {
                    if (frame_fab.getVisibility() == View.VISIBLE) {
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                    }
                }


            }


        });


        // A tap on the compare area first arms the button and needs a second tap to fetch. The
        // first tap (with isFabClickable false) shakes the button, sets it to "left" and starts a
        // 5 s timer toward "right"; 200 ms later the button is armed. A second tap more than 600
        // ms after the first fetches compare data for the current kind. While showFirstTime is
        // set, a tap only runs updateComapreIconView.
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
                    // Taps within 600 ms of the last accepted one are ignored. For example, taps
                    // at 0 ms and 450 ms leave the second one without effect.
                    if ((SystemClock.elapsedRealtime() - mLastClickTimeFirst) < 600) {
                        Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                        return;
                    }
                    mLastClickTimeFirst = SystemClock.elapsedRealtime();


                    stopAnimOnScroll = true;


                    // Arming path. Because isFabClickable becomes true only through the 200 ms
                    // post, the fetch block below cannot run during this same tap.
                    if (isFabClickable == false) {
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", "" + fabIconPosition + "   ===  " + isCompareCalled);
                        Animation fade_out = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                        fade_out.setFillAfter(true);
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(fade_out);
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


                    // Fetch path. It restarts the timer with 2 s toward "right", starts the
                    // compare request matching selectType, and disarms the button so that the next
                    // tap arms it again.
                    if (isFabClickable == true) {
                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", "" + fabIconPosition + "   ===  " + isCompareCalled);

                        if (counter != null) {
                            counter.cancel();
                        }
                        counter = new MyCount(2000, 1000, "right");
                        counter.start();


                        isCompareCalled = true;
                        if (selectType.equalsIgnoreCase("Schools")) {
                            getSchoolCompareData();
                        } else if (selectType.equalsIgnoreCase("Centres")) {
                            getCentreCompareData();
                        } else if (selectType.equalsIgnoreCase("Tutor")) {
                            getTutorCompareData();
                        } else if (selectType.equalsIgnoreCase("Cocurricular")) {
                            getCurricularCompareData();
                        } else if (selectType.equalsIgnoreCase("Teacher") || selectType.equalsIgnoreCase("Teachers")) {
                            getTeacherCompareData();
                        }
                        isFabClickable = false;
                    }


                    // Only the stored time depends on this check: it is updated when at least 3000
                    // ms have passed since the last stored time, which the idle-scroll handler
                    // also writes.
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                }
            }
        });


        // Keeps the soft keyboard hidden when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // One receiver is registered under five filters, one for each kind's update action.
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.teacherAction));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.tutorAction));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.schoolAction));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.curricularAction));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(SendBroadCastForUpdate.centreAction));

        // Sets the filter button's look from the global filter constants at start-up; the chips
        // stay unselected.
        toggleFilterButtons(1);
    }


    /**
     * Shows the compare button with a quick shake and the static icon. The 5 s timer toward
     * "right" starts only when the list is not being dragged; during a drag the scroll listener
     * starts its own timer instead.
     */
    private void updateComapreIconView() {
        fabIconPosition = "left";
        frame_fab.setVisibility(View.VISIBLE);
        Animation fade_out = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        fade_out.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(fade_out);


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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Copies a change made on another screen into the loaded rows. For the action's kind it reads
     * removeItemId and six flags (each false when missing). For each isChangeIn flag that is set,
     * it sets or clears the matching field on every row whose id, as text, equals removeItemId
     * ignoring case, and then notifies that kind's adapter. The lists for other kinds stay empty,
     * so only the action matching selectType finds rows.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent baseResponse) {
            String removeItemId;

            // Teacher rows match on getTeacherID. Compare, my-school and bookmark changes map to
            // setAddToCompare, setMyAssociated and setBookmarked.
            if (baseResponse.getAction().equals(SendBroadCastForUpdate.teacherAction)) {
                removeItemId = baseResponse.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = baseResponse.getBooleanExtra("isAddRemoveCompare", false);
                boolean isAddRemoveMySchool = baseResponse.getBooleanExtra("isAddRemoveMySchool", false);
                boolean isAddRemoveBookmark = baseResponse.getBooleanExtra("isAddRemoveBookmark", false);
                boolean isChangeInCompare = baseResponse.getBooleanExtra("isChangeInCompare", false);
                boolean isChangeInMySchool = baseResponse.getBooleanExtra("isChangeInMySchool", false);
                boolean isChangeInBookmark = baseResponse.getBooleanExtra("isChangeInBookmark", false);

                Logger.e("removeItemId  =======>", removeItemId);

                // Example: removeItemId "42" with isChangeInCompare true and isAddRemoveCompare
                // false clears the compare mark on the teacher row with id 42 and leaves the other
                // rows unchanged.
                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < teacherListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherListItem.get(i).getTeacherID()))) {
                                teacherListItem.get(i).setAddToCompare(true);
                            }

                        }
                    } else {
                        for (int i = 0; i < teacherListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherListItem.get(i).getTeacherID()))) {
                                teacherListItem.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }


                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < teacherListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherListItem.get(i).getTeacherID()))) {
                                teacherListItem.get(i).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < teacherListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherListItem.get(i).getTeacherID()))) {
                                teacherListItem.get(i).setMyAssociated(false);
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < teacherListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherListItem.get(i).getTeacherID()))) {
                                teacherListItem.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < teacherListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(teacherListItem.get(i).getTeacherID()))) {
                                teacherListItem.get(i).setBookmarked(false);
                            }
                        }
                    }
                }

                if (searchTeacherAdapter != null) {
                    searchTeacherAdapter.notifyDataSetChanged();
                }
            } else if (baseResponse.getAction().equals(SendBroadCastForUpdate.schoolAction)) {
                // School rows match on getInstituteID. Here a compare change is stored through
                // setIsFavourite and a my-school change through setMySchool.
                removeItemId = baseResponse.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = baseResponse.getBooleanExtra("isAddRemoveCompare", false);
                boolean isAddRemoveMySchool = baseResponse.getBooleanExtra("isAddRemoveMySchool", false);
                boolean isAddRemoveBookmark = baseResponse.getBooleanExtra("isAddRemoveBookmark", false);
                boolean isChangeInCompare = baseResponse.getBooleanExtra("isChangeInCompare", false);
                boolean isChangeInMySchool = baseResponse.getBooleanExtra("isChangeInMySchool", false);
                boolean isChangeInBookmark = baseResponse.getBooleanExtra("isChangeInBookmark", false);

                Logger.e("removeItemId  =======>", removeItemId);

                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < mSchoolListItem.size(); i++) {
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

                if (schoollistingadapter != null) {
                    schoollistingadapter.notifyDataSetChanged();
                }
            } else if (baseResponse.getAction().equals(SendBroadCastForUpdate.tutorAction)) {
                // Tutor rows match on getTutorID, with the same three mappings as the teacher
                // branch.
                removeItemId = baseResponse.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = baseResponse.getBooleanExtra("isAddRemoveCompare", false);
                boolean isAddRemoveMySchool = baseResponse.getBooleanExtra("isAddRemoveMySchool", false);
                boolean isAddRemoveBookmark = baseResponse.getBooleanExtra("isAddRemoveBookmark", false);
                boolean isChangeInCompare = baseResponse.getBooleanExtra("isChangeInCompare", false);
                boolean isChangeInMySchool = baseResponse.getBooleanExtra("isChangeInMySchool", false);
                boolean isChangeInBookmark = baseResponse.getBooleanExtra("isChangeInBookmark", false);

                Logger.e("removeItemId  =======>", removeItemId);

                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setAddToCompare(true);
                            }

                        }
                    } else {
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }


                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setMyAssociated(false);
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < tutorlistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(tutorlistitme.get(i).getTutorID()))) {
                                tutorlistitme.get(i).setBookmarked(false);
                            }
                        }
                    }
                }

                if (searchTutorAdapter != null) {
                    searchTutorAdapter.notifyDataSetChanged();
                }
            } else if (baseResponse.getAction().equals(SendBroadCastForUpdate.centreAction)) {
                // Centre rows match on getCentreID, with the same three mappings as the teacher
                // branch.
                removeItemId = baseResponse.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = baseResponse.getBooleanExtra("isAddRemoveCompare", false);
                boolean isAddRemoveMySchool = baseResponse.getBooleanExtra("isAddRemoveMySchool", false);
                boolean isAddRemoveBookmark = baseResponse.getBooleanExtra("isAddRemoveBookmark", false);
                boolean isChangeInCompare = baseResponse.getBooleanExtra("isChangeInCompare", false);
                boolean isChangeInMySchool = baseResponse.getBooleanExtra("isChangeInMySchool", false);
                boolean isChangeInBookmark = baseResponse.getBooleanExtra("isChangeInBookmark", false);

                Logger.e("removeItemId  =======>", removeItemId);

                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setAddToCompare(true);
                            }

                        }
                    } else {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }

                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setMyAssociated(false);
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < centrelistitme.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(centrelistitme.get(i).getCentreID()))) {
                                centrelistitme.get(i).setBookmarked(false);
                            }
                        }
                    }
                }

                if (searchCentreAdapter != null) {
                    searchCentreAdapter.notifyDataSetChanged();
                }
            } else if (baseResponse.getAction().equals(SendBroadCastForUpdate.curricularAction)) {
                // Co-curricular rows match on getCocurricularID, with the same three mappings as
                // the teacher branch.
                removeItemId = baseResponse.getStringExtra("removeItemId");
                boolean isAddRemoveCompare = baseResponse.getBooleanExtra("isAddRemoveCompare", false);
                boolean isAddRemoveMySchool = baseResponse.getBooleanExtra("isAddRemoveMySchool", false);
                boolean isAddRemoveBookmark = baseResponse.getBooleanExtra("isAddRemoveBookmark", false);
                boolean isChangeInCompare = baseResponse.getBooleanExtra("isChangeInCompare", false);
                boolean isChangeInMySchool = baseResponse.getBooleanExtra("isChangeInMySchool", false);
                boolean isChangeInBookmark = baseResponse.getBooleanExtra("isChangeInBookmark", false);

                Logger.e("removeItemId  =======>", removeItemId);

                if (isChangeInCompare) {
                    if (isAddRemoveCompare) {
                        for (int i = 0; i < cocListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(cocListItem.get(i).getCocurricularID()))) {
                                cocListItem.get(i).setAddToCompare(true);
                            }

                        }
                    } else {
                        for (int i = 0; i < cocListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(cocListItem.get(i).getCocurricularID()))) {
                                cocListItem.get(i).setAddToCompare(false);
                            }
                        }
                    }
                }


                if (isChangeInMySchool) {
                    if (isAddRemoveMySchool) {
                        for (int i = 0; i < cocListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(cocListItem.get(i).getCocurricularID()))) {
                                cocListItem.get(i).setMyAssociated(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < cocListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(cocListItem.get(i).getCocurricularID()))) {
                                cocListItem.get(i).setMyAssociated(false);
                            }
                        }
                    }
                }

                if (isChangeInBookmark) {
                    if (isAddRemoveBookmark) {
                        for (int i = 0; i < cocListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(cocListItem.get(i).getCocurricularID()))) {
                                cocListItem.get(i).setBookmarked(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < cocListItem.size(); i++) {
                            if (removeItemId.equalsIgnoreCase(String.valueOf(cocListItem.get(i).getCocurricularID()))) {
                                cocListItem.get(i).setBookmarked(false);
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
     * GET request with no parameters whose request type is the URL itself. notifySuccess routes
     * its page name to the welcome screen or the child-selection screen.
     */
    private void GetZcasLandingPage() {
        Map<String, String> mPara = new HashMap<>();
        UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetZcasLandingPage, mPara, this, URL_Constant.GetZcasLandingPage, ZamitSharedPref.getInstance(NewFilterSearch.this).getToken());
        uploadDocument.getUserRequest();
    }

    /**
     * Each of the five compare fetches below sends a GET with an empty parameter map and uses its
     * URL as the request type. notifySuccess opens CompareNearByActivity on the tab for that kind
     * (0 schools, 1 centres, 2 tutors, 3 co-curricular, 4 teachers) when the data array is not
     * empty, and shows the server message otherwise.
     */
    private void getSchoolCompareData() {

        Map<String, String> mPara = new HashMap<>();
        UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetCompareSchools, mPara, this, URL_Constant.GetCompareSchools, ZamitSharedPref.getInstance(NewFilterSearch.this).getToken());
        uploadDocument.getUserRequest();
    }

    private void getCentreCompareData() {

        Map<String, String> mPara = new HashMap<>();
        UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetCompareCentres, mPara, this, URL_Constant.GetCompareCentres, ZamitSharedPref.getInstance(NewFilterSearch.this).getToken());
        uploadDocument.getUserRequest();
    }

    private void getCurricularCompareData() {

        Map<String, String> mPara = new HashMap<>();
        UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetCompareCoCurriculars, mPara, this, URL_Constant.GetCompareCoCurriculars, ZamitSharedPref.getInstance(NewFilterSearch.this).getToken());
        uploadDocument.getUserRequest();
    }

    private void getTutorCompareData() {

        Map<String, String> mPara = new HashMap<>();
        UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetCompareTutors, mPara, this, URL_Constant.GetCompareTutors, ZamitSharedPref.getInstance(NewFilterSearch.this).getToken());
        uploadDocument.getUserRequest();
    }

    private void getTeacherCompareData() {

        Map<String, String> mPara = new HashMap<>();
        UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetCompareTeachers, mPara, this, URL_Constant.GetCompareTeachers, ZamitSharedPref.getInstance(NewFilterSearch.this).getToken());
        uploadDocument.getUserRequest();
    }

    /**
     * POSTs the teacher id to ask whether this user may rate now. The CheckTeacherVoting branch of
     * notifySuccess opens the rating screen for the row at item_position or shows the next vote
     * time.
     */
    private void getCheckTeacherVoting(int TeacherID) {

        Map<String, String> mPara = new HashMap<>();
        mPara.put("TeacherID", TeacherID + "");
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckTeacherVoting, mPara, this, URL_Constant.CheckTeacherVoting, ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocument.postUserRequest();
    }

    /**
     * POSTs the school id to ask whether this user may rate now. When it is allowed, notifySuccess
     * also sets startCall so the rating is reloaded on return.
     */
    private void getCheckSchoolVoting(int InstitiueID) {

        Map<String, String> mPara = new HashMap<>();
        mPara.put("InstituteID", InstitiueID + "");
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckSchoolVoting, mPara, this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocument.postUserRequest();
    }


    /**
     * Hides the keyboard for the activity's window. When nothing has focus, a new unattached View
     * is used so that getWindowToken is not called on null.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds and POSTs one page request for selectType and starts the loader; the response comes
     * back to notifySuccess or notifyError under GetNearByFilterData. Every kind sends location,
     * PageNo, NearByType and IsFilter, with empty Distance, Rating and order fields. The kinds
     * differ in where the query comes from: the filter model for Schools, Centres, Tutor and
     * Cocurricular, and intent extras plus AppData lists for teachers. On page 3, for example,
     * PageNo goes out as "3".
     */
    private void getSearchResult() {
        // The device's secure Android id is sent as DeviceId with every kind except the Schools
        // path that has no filter model.
        String deviceId = Settings.Secure.getString(this.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        loaderControl.start();

        if (selectType.equalsIgnoreCase("Schools")) {
            Map<String, String> mPara = new HashMap<>();
            JSONObject object;
            // A Schools search with a filter model sends the full query: names, place, partner
            // flag, the sort, ZQ and fee set by ApplyFilter, the two isAdditional flags from the
            // last response, and four id arrays added after the map is turned into JSON.
            if (filterDataModel != null) {
                mPara.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
                mPara.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
                mPara.put("PageNo", String.valueOf(current_page));
                mPara.put("NearByType", selectType);
                mPara.put("IsFilter", "true");

                mPara.put("Distance", "");
                mPara.put("Rating", "");
                mPara.put("RatingOrder", "");
                mPara.put("DistanceOrder", "");
                mPara.put("Name", filterDataModel.getName());
                mPara.put("CityName", filterDataModel.getCityName());
                mPara.put("StateName", filterDataModel.getStateName());
                mPara.put("CountryName", filterDataModel.getCountryName());
                mPara.put("DeviceId", deviceId);
                mPara.put("IsZamitPartner", filterDataModel.getIsZamitPartner());
                // These are empty strings until ApplyFilter sets them, and they keep their values
                // across pages and refreshes.
                mPara.put("ShortBy", shortBy);
                mPara.put("Zq", zq);
                mPara.put("Fee", fee);
                // The flags are sent as the strings "true" or "false", taken from the last Schools
                // response, so a first page served in similar-schools mode keeps that mode for the
                // pages after it.
                if (isAdditional) {
                    mPara.put("isAdditional", "true");
                } else {
                    mPara.put("isAdditional", "false");
                }
                if (isAdditional1) {
                    mPara.put("isAdditional1", "true");
                } else {
                    mPara.put("isAdditional1", "false");
                }

                // InstituteID is added only when the model has one; otherwise the key is left out.
                if (filterDataModel.getInstituteid() != null)
                    mPara.put("InstituteID", filterDataModel.getInstituteid());

                // The flat map becomes the JSON body first, and the arrays below are put into the
                // JSON only. That is why the four list fields never reach mPara.
                object = new JSONObject(mPara);

                // Each selected list goes out as a JSON array in list order, and an empty
                // selection gives an empty array. A JSONException from put is swallowed, and the
                // key is then left out.
                JSONArray levelarr = new JSONArray();
                for (int i = 0; i < filterDataModel.getLevelData().size(); i++) {
                    levelarr.put(filterDataModel.getLevelData().get(i));
                }
                try {
                    object.put("Level", levelarr);
                } catch (Exception e) {
                }


                JSONArray myboardArray = new JSONArray();
                for (int i = 0; i < filterDataModel.getBoardID().size(); i++) {
                    myboardArray.put(filterDataModel.getBoardID().get(i));
                }

                try {
                    object.put("BoardID", myboardArray);
                } catch (Exception e) {
                }

                JSONArray schooltpyearr = new JSONArray();
                for (int i = 0; i < filterDataModel.getSchoolTypeData().size(); i++) {
                    schooltpyearr.put(filterDataModel.getSchoolTypeData().get(i));
                }
                try {
                    object.put("SchoolType", schooltpyearr);
                } catch (Exception e) {
                }


                JSONArray studentmixarr = new JSONArray();
                for (int i = 0; i < filterDataModel.getStudentMix().size(); i++) {
                    studentmixarr.put(filterDataModel.getStudentMix().get(i));
                }
                try {
                    object.put("StudentMix", studentmixarr);
                } catch (Exception e) {
                }
                Logger.e("data", object.toString());

            } else {
                // Without a filter model, only the InstituteID intent extra is sent.
                mPara.put("InstituteID", getIntent().getStringExtra("InstituteID"));
                object = new JSONObject(mPara);
            }

            // Both the map and the JSON object are handed to the request, and
            // postUserRequestActivity sends the JSON object.
            UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetNearByFilterData, mPara, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetNearByFilterData, false);
            uploadDocument.postUserRequestActivity(object);


        } else if (selectType.equalsIgnoreCase("Centres")) {
            // Centres send only the common flat fields from the filter model and add no arrays.
            Map<String, String> mPara = new HashMap<>();
            mPara.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
            mPara.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
            mPara.put("PageNo", String.valueOf(current_page));
            mPara.put("NearByType", selectType);
            mPara.put("IsFilter", "true");


            mPara.put("Distance", "");
            mPara.put("Rating", "");
            mPara.put("RatingOrder", "");
            mPara.put("DistanceOrder", "");
            mPara.put("Name", filterDataModel.getName());
            mPara.put("CityName", filterDataModel.getCityName());
            mPara.put("StateName", filterDataModel.getStateName());
            mPara.put("CountryName", filterDataModel.getCountryName());
            mPara.put("DeviceId", deviceId);


            JSONObject object = new JSONObject(mPara);


            JSONArray schooltpyearr = new JSONArray();

            Logger.e("data", object.toString());

            UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetNearByFilterData, mPara, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetNearByFilterData, false);
            uploadDocument.postUserRequestActivity(object);
        } else if (selectType.equalsIgnoreCase("Tutor")) {
            Map<String, String> mPara = new HashMap<>();

            mPara.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
            mPara.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
            mPara.put("PageNo", String.valueOf(current_page));
            mPara.put("NearByType", selectType);
            mPara.put("IsFilter", "true");


            mPara.put("Distance", "");
            mPara.put("Rating", "");
            mPara.put("RatingOrder", "");
            mPara.put("DistanceOrder", "");
            mPara.put("Name", filterDataModel.getName());
            mPara.put("CityName", filterDataModel.getCityName());
            mPara.put("StateName", filterDataModel.getStateName());
            mPara.put("CountryName", filterDataModel.getCountryName());
            mPara.put("DeviceId", deviceId);


            JSONObject object = new JSONObject(mPara);


            JSONArray subjectarr = new JSONArray();
            for (int i = 0; i < filterDataModel.getSubjectId().size(); i++) {
                subjectarr.put(filterDataModel.getSubjectId().get(i));
            }

            try {
                object.put("SubjectId", subjectarr);

            } catch (Exception e) {
            }

            JSONArray examArr = new JSONArray();
            for (int i = 0; i < filterDataModel.getExamId().size(); i++) {
                examArr.put(filterDataModel.getExamId().get(i));
            }

            try {
                object.put("ExamId", examArr);

            } catch (Exception e) {
            }

            JSONArray gradeArr = new JSONArray();
            for (int i = 0; i < filterDataModel.getGradeId().size(); i++) {
                gradeArr.put(filterDataModel.getGradeId().get(i));
            }

            try {
                object.put("GradeId", gradeArr);

            } catch (Exception e) {
            }

            Logger.e("data", object.toString());

            UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetNearByFilterData, mPara, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetNearByFilterData, false);
            uploadDocument.postUserRequestActivity(object);
        } else if (selectType.equalsIgnoreCase("Cocurricular")) {
            Map<String, String> mPara = new HashMap<>();

            mPara.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
            mPara.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
            mPara.put("PageNo", String.valueOf(current_page));
            mPara.put("NearByType", selectType);
            mPara.put("IsFilter", "true");


            mPara.put("Distance", "");
            mPara.put("Rating", "");
            mPara.put("RatingOrder", "");
            mPara.put("DistanceOrder", "");
            mPara.put("Name", filterDataModel.getName());
            mPara.put("CityName", filterDataModel.getCityName());
            mPara.put("StateName", filterDataModel.getStateName());
            mPara.put("CountryName", filterDataModel.getCountryName());
            mPara.put("DeviceId", deviceId);


            JSONObject object = new JSONObject(mPara);


            JSONArray subjectarr = new JSONArray();

            Logger.e("data", object.toString());

            UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetNearByFilterData, mPara, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetNearByFilterData, false);
            uploadDocument.postUserRequestActivity(object);


        } else if (selectType.equalsIgnoreCase("Teacher") || selectType.equalsIgnoreCase("Teachers")) {
            // Teachers read their query from intent extras rather than the filter model: the name
            // goes under TeacherName and the subject name under SubjectName. The id arrays come
            // from the shared AppData tutor lists.
            Map<String, String> mPara = new HashMap<>();

            mPara.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
            mPara.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
            mPara.put("PageNo", String.valueOf(current_page));
            mPara.put("NearByType", selectType);
            mPara.put("IsFilter", "true");


            mPara.put("Distance", "");
            mPara.put("Rating", "");
            mPara.put("RatingOrder", "");
            mPara.put("DistanceOrder", "");
            mPara.put("TeacherName", getIntent().getStringExtra("name"));
            mPara.put("CityName", getIntent().getStringExtra("cityName"));
            mPara.put("StateName", getIntent().getStringExtra("stateName"));
            mPara.put("CountryName", getIntent().getStringExtra("countryName"));
            mPara.put("SubjectName", getIntent().getStringExtra("subject"));
            mPara.put("DeviceId", deviceId);


            JSONObject object = new JSONObject(mPara);


            // Grade ids from AppData.tutor_gradeId go out under the key ClassId, not GradeId as in
            // the tutor request.
            JSONArray subjectarr = new JSONArray();
            for (int i = 0; i < AppData.tutor_subjectId.size(); i++) {
                subjectarr.put(AppData.tutor_subjectId.get(i));
            }

            try {
                object.put("SubjectId", subjectarr);

            } catch (Exception e) {
            }

            JSONArray examArr = new JSONArray();
            for (int i = 0; i < AppData.tutor_examId.size(); i++) {
                examArr.put(AppData.tutor_examId.get(i));
            }

            try {
                object.put("ExamId", examArr);

            } catch (Exception e) {
            }

            JSONArray gradeArr = new JSONArray();
            for (int i = 0; i < AppData.tutor_gradeId.size(); i++) {
                gradeArr.put(AppData.tutor_gradeId.get(i));
            }

            try {
                object.put("ClassId", gradeArr);
            } catch (Exception e) {
            }

            Logger.e("data Teacher ", object.toString());

            UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetNearByFilterData, mPara, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetNearByFilterData, false);
            uploadDocument.postUserRequestActivity(object);
        }
    }

    /**
     * Handles every successful response. It first ends a pending pull-to-refresh and stops the
     * loader, then picks a branch by comparing requestType case-insensitively with the request
     * types used above. Each branch parses inside its own try, and an exception ends that branch
     * quietly or only prints a stack trace.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }

        loaderControl.stop();

        // A successful apply sets the global apply flag and opens child selection.
        if (requestType.equalsIgnoreCase("ApplyForSchool")) {
            try {
                if (response.getBoolean("success")) {
                    Constants.ISAPPLY = true;

                    startActivity(new Intent(mContext, KidSelectionActivity.class));
                    ((Activity) mContext).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSchools)) {
            // success with a non-empty data array opens the compare screen on tab 0; success with
            // an empty array shows the server's message instead. The branches below for centres,
            // tutors, co-curricular and teachers do the same with tabs 1, 2, 3 and 4.
            try {
                if (response.getBoolean("success")) {

                    if (response.getJSONArray("data").length() > 0) {
                        Intent intent = new Intent(NewFilterSearch.this, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        ToastMessage.showToast(NewFilterSearch.this, response.getString("message"));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareCentres)) {
            try {
                if (response.getBoolean("success")) {

                    if (response.getJSONArray("data").length() > 0) {
                        Intent intent = new Intent(NewFilterSearch.this, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        ToastMessage.showToast(NewFilterSearch.this, response.getString("message"));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTutors)) {

            try {
                if (response.getBoolean("success")) {

                    if (response.getJSONArray("data").length() > 0) {
                        Intent intent = new Intent(NewFilterSearch.this, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        ToastMessage.showToast(NewFilterSearch.this, response.getString("message"));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareCoCurriculars)) {

            try {
                if (response.getBoolean("success")) {

                    if (response.getJSONArray("data").length() > 0) {
                        Intent intent = new Intent(NewFilterSearch.this, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        ToastMessage.showToast(NewFilterSearch.this, response.getString("message"));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestType.equalsIgnoreCase(URL_Constant.GetZcasLandingPage)) {
            try {
                if (response.getBoolean("success")) {

                    // The returned page name is stored, and then it decides the next screen:
                    // "LetsBeginScreen" opens the welcome screen, and "ChildProfileScreen" and any
                    // other name open child selection (only ChildProfileScreen passes
                    // SelectedNavTab 0).
                    String screenName = response.getString("pageName");

                    ZamitSharedPref.getInstance(mContext).setZcasApplicationInfo(screenName);
                    Constants.ISAPPLY = true;
                    if (screenName.equalsIgnoreCase("LetsBeginScreen")) {
                        startActivity(new Intent(mContext, UserWelcomeActivity.class).putExtra("SelectedNavTab", 0));
                        ((Activity) mContext).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    } else if (screenName.equalsIgnoreCase("ChildProfileScreen")) {
                        startActivity(new Intent(mContext, KidSelectionActivity.class).putExtra("SelectedNavTab", 0));
                        ((Activity) mContext).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    } else {
                        startActivity(new Intent(mContext, KidSelectionActivity.class));
                        ((Activity) mContext).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareTeachers)) {

            try {
                if (response.getBoolean("success")) {

                    if (response.getJSONArray("data").length() > 0) {
                        Intent intent = new Intent(NewFilterSearch.this, CompareNearByActivity.class);
                        intent.putExtra("TabValue", 4);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    } else {
                        ToastMessage.showToast(NewFilterSearch.this, response.getString("message"));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestType.equalsIgnoreCase(URL_Constant.GetNearByFilterData)) {
            if (selectType.equalsIgnoreCase("Schools")) {
                try {

                    JSONArray jsnarray = response.getJSONArray("data");

                    /*GET isAdditional FLAG */
                    if (response.has("isAdditional") || response.has("isAdditional1")) {
                        // Both flags are read when either key is present, and they are kept for
                        // the next request. When either is true, the server's similarSchoolText
                        // replaces the heading and the no-exact-match notice is shown; otherwise
                        // the notice is hidden.
                        isAdditional = response.getBoolean("isAdditional");
                        isAdditional1 = response.getBoolean("isAdditional1");

                        if (isAdditional || isAdditional1) {
                            String str_location = response.getString("similarSchoolText");
                            Log.i("kdkdkd", str_location);
                            if (str_location != null) {
                                cityState.setText(str_location);
                                tv_noMatchResultFound.setVisibility(View.VISIBLE);
                            }

                        } else {
                            tv_noMatchResultFound.setVisibility(View.GONE);
                        }

                    } else {
                        tv_noMatchResultFound.setVisibility(View.GONE);
                    }


                    // A non-empty page updates the global compare flag, hides the empty-state
                    // views and appends one School per row to the end of the list. A missing key
                    // ends parsing at that row through the outer catch, and the rows already added
                    // stay in the list.
                    if (jsnarray.length() > 0) {
                        AppData.showCompareSchoolIcon = response.getBoolean("showCompareIcon");
                        textAddNew.setVisibility(View.GONE);
                        tv_no_record.setVisibility(View.GONE);
                        for (int i = 0; i < jsnarray.length(); i++) {

                            JSONObject jsonobject = jsnarray.getJSONObject(i);

                            School model = new School();

                            model.setInstituteID(jsonobject.getInt("instituteID"));
                            model.setInstituteName(jsonobject.getString("instituteName"));
                            model.setAddress1(jsonobject.getString("address1"));
                            model.setAddress2(jsonobject.getString("address2"));
                            model.setCityName(jsonobject.getString("cityName"));
                            model.setBoardName(jsonobject.getString("board"));
                            model.setLocationName(jsonobject.getString("locationName"));
                            model.setStateName(jsonobject.getString("stateName"));
                            model.setCountryName(jsonobject.getString("countryName"));
                            model.setPostCode(jsonobject.getString("postCode"));
                            model.setEmail(jsonobject.getString("email"));
                            model.setLongitude(jsonobject.getString("longitude"));
                            model.setLatitude(jsonobject.getString("latitude"));
                            model.setDistance(jsonobject.getString("distance"));
                            model.setDistanceUnit(jsonobject.getString("distanceUnit"));
                            model.setPhotoUrl(jsonobject.getString("photoUrl"));
                            model.setWebsite(jsonobject.getString("webSite"));
                            model.setTelephone(jsonobject.getString("telephone"));
                            model.setReviewCount(jsonobject.getString("reviewCount"));
                            model.setOverAllRateValue(jsonobject.getString("overAllRateValue"));
                            model.setOverAllRateImgValue(jsonobject.getString("overAllRateImgValue"));
                            model.setIsFavourite(jsonobject.getBoolean("isFavourite"));
                            model.setMySchool(jsonobject.getBoolean("isMyAssociatedSchool"));
                            model.setBookMarked(jsonobject.getBoolean("isBookmarked"));
                            model.setAdmissionOpen(jsonobject.getBoolean("isAdmissionOpen"));
                            model.setPartnerSchool(jsonobject.getBoolean("isPartnerSchool"));
                            model.setfLevel(jsonobject.getString("fLevel"));
                            model.setZqFilled(jsonobject.getBoolean("isZqFilled"));

                            // ratedForList is used only when it is present, not null and not
                            // empty. Each string becomes a Location whose name is that string.
                            if (jsonobject.has("ratedForList") && !jsonobject.isNull("ratedForList")) {
                                JSONArray jsonRatedArray = jsonobject.getJSONArray("ratedForList");
                                if (jsonRatedArray.length() > 0) {
                                    ArrayList<Location> ratedArrayList = new ArrayList<>();
                                    for (int j = 0; j < jsonRatedArray.length(); j++) {
                                        String locationName = jsonRatedArray.getString(j);
                                        Location teacherSubjectData = new Location();
                                        teacherSubjectData.setLocationName(jsonRatedArray.getString(j));
                                        ratedArrayList.add(teacherSubjectData);
                                    }
                                    model.setRatedForList(ratedArrayList);
                                }

                            }

                            mSchoolListItem.add(model);

                        }

                        // totalCount arrives as a string and is parsed before it is shown. A count
                        // of 0 leaves the old text in place, and a value that is not a number ends
                        // the branch through the catch.
                        if (Integer.parseInt(response.getString("totalCount")) > 0) {
                            tvTotalResult.setText(response.getString("totalCount") + " Results");
                        }

                        schoollistingadapter.notifyDataSetChanged();

                        // On pages after the first, loading is cleared at once and again after one
                        // second, so the scroll listener can ask for the next page. Page 1 instead
                        // scrolls back to the top.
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
                            searchRecycler.scrollToPosition(0);
                        }

                        // When the server shows the compare icon, the button appears. Only on page
                        // 1 is it reset to "left", armed and sent through checkCompareCount's
                        // shake and 4 s timer, so later pages do not restart the animation.
                        if (AppData.showCompareSchoolIcon) {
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

                    } else {
                        // An empty page shows the empty state only when nothing is loaded at all.
                        // For example, page 1 with 0 rows shows "add new" and "no record", while
                        // page 4 with 0 rows and 60 rows already listed keeps them hidden.
                        if (mSchoolListItem.size() > 0) {
                            textAddNew.setVisibility(View.GONE);
                            tv_no_record.setVisibility(View.GONE);
                        } else {
                            textAddNew.setVisibility(View.VISIBLE);
                            tv_no_record.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
            } else if (selectType.equalsIgnoreCase("Centres")) {
                // Centre pages are parsed the same way as school pages, into CentreModel rows,
                // with the same paging, count and compare-button handling.
                try {

                    JSONArray jsnarray = response.getJSONArray("data");

                    Logger.e("array size is : ", "************" + jsnarray.length());

                    if (jsnarray.length() > 0) {

                        AppData.showCompareCentreIcon = response.getBoolean("showCompareIcon");
                        textAddNew.setVisibility(View.GONE);
                        tv_no_record.setVisibility(View.GONE);

                        for (int i = 0; i < jsnarray.length(); i++) {

                            JSONObject jsonobject = jsnarray.getJSONObject(i);

                            CentreModel model = new CentreModel();

                            model.setCentreID(jsonobject.getInt("centreID"));
                            model.setCentreName(jsonobject.getString("centreName"));
                            model.setCityName(jsonobject.getString("cityName"));
                            model.setEmailID(jsonobject.getString("emailID"));
                            model.setLongitude(jsonobject.getString("longitude"));
                            model.setLatitude(jsonobject.getString("latitude"));
                            model.setCountryCode(jsonobject.getString("countryCode"));
                            model.setContactPhoneNo(jsonobject.getString("contactPhoneNo"));
                            model.setContactMobileNo(jsonobject.getString("contactMobileNo"));
                            model.setDistance(jsonobject.getString("distance"));
                            model.setDistanceUnit(jsonobject.getString("distanceUnit"));
                            model.setLocationID(jsonobject.getString("locationID"));
                            model.setLocationName(jsonobject.getString("locationName"));
                            model.setCoachingOffered(jsonobject.getString("coachingOffered"));
                            model.setCityID(jsonobject.getString("cityID"));
                            model.setPhotoUrl(jsonobject.getString("photoUrl"));
                            model.setOverAllRateValue(jsonobject.getString("overAllRateValue"));
                            model.setOverAllMaxRateValue(jsonobject.getString("overAllMaxRateValue"));
                            model.setOverAllRateImgValue(jsonobject.getString("overAllRateImgValue"));
                            model.setReviewCount(jsonobject.getString("reviewCount"));
                            model.setMyAssociated(jsonobject.getBoolean("isMyAssociated"));
                            model.setAddToCompare(jsonobject.getBoolean("isAddToCompare"));
                            model.setBookmarked(jsonobject.getBoolean("isBookmarked"));
                            model.setSubjectOffered(jsonobject.getString("subjectOffered"));

                            centrelistitme.add(model);

                        }
                        if (Integer.parseInt(response.getString("totalCount")) > 0) {
                            tvTotalResult.setText(response.getString("totalCount") + " Results");
                        }
                        searchCentreAdapter.notifyDataSetChanged();

                        if (current_page > 1) {

                            Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + centrelistitme.size());
                            loading = false;

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);

                        } else {
                            searchRecycler.scrollToPosition(0);
                        }

                        if (AppData.showCompareCentreIcon) {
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

                    } else {
                        if (centrelistitme.size() > 0) {
                            textAddNew.setVisibility(View.GONE);
                            tv_no_record.setVisibility(View.GONE);
                        } else {
                            textAddNew.setVisibility(View.VISIBLE);
                            tv_no_record.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }

            } else if (selectType.equalsIgnoreCase("Tutor")) {
                // Tutor pages follow the same pattern, into TutorModel rows.
                try {

                    JSONArray jsnarray = response.getJSONArray("data");

                    Logger.e("array size is : ", "************" + jsnarray.length());

                    if (jsnarray.length() > 0) {

                        AppData.showCompareTutorIcon = response.getBoolean("showCompareIcon");
                        textAddNew.setVisibility(View.GONE);
                        tv_no_record.setVisibility(View.GONE);

                        for (int i = 0; i < jsnarray.length(); i++) {

                            JSONObject jsonobject = jsnarray.getJSONObject(i);

                            TutorModel model = new TutorModel();

                            model.setTutorID(jsonobject.getInt("tutorID"));
                            model.setTypeShortName(jsonobject.getString("typeShortName"));
                            model.setTutorName(jsonobject.getString("tutorName"));
                            model.setCityName(jsonobject.getString("cityName"));
                            model.setEmailID(jsonobject.getString("emailID"));
                            model.setLongitude(jsonobject.getString("longitude"));
                            model.setLatitude(jsonobject.getString("latitude"));
                            model.setCountryCode(jsonobject.getString("countryCode"));
                            model.setContactPhoneNo(jsonobject.getString("contactPhoneNo"));
                            model.setContactMobileNo(jsonobject.getString("contactMobileNo"));
                            model.setDistance(jsonobject.getString("distance"));
                            model.setDistanceUnit(jsonobject.getString("distanceUnit"));
                            model.setLocationID(jsonobject.getString("locationID"));
                            model.setLocationName(jsonobject.getString("locationName"));
                            model.setCoachingOffered(jsonobject.getString("coachingOffered"));
                            model.setCityID(jsonobject.getString("cityID"));
                            model.setPhotoUrl(jsonobject.getString("photoUrl"));
                            model.setOverAllRateValue(jsonobject.getString("overAllRateValue"));
                            model.setOverAllMaxRateValue(jsonobject.getString("overAllMaxRateValue"));
                            model.setOverAllRateImgValue(jsonobject.getString("overAllRateImgValue"));
                            model.setReviewCount(jsonobject.getString("reviewCount"));
                            model.setMyAssociated(jsonobject.getBoolean("isMyAssociated"));
                            model.setAddToCompare(jsonobject.getBoolean("isAddToCompare"));
                            model.setBookmarked(jsonobject.getBoolean("isBookmarked"));
                            model.setSubjectOffered(jsonobject.getString("subjectOffered"));

                            tutorlistitme.add(model);

                        }
                        if (Integer.parseInt(response.getString("totalCount")) > 0) {
                            tvTotalResult.setText(response.getString("totalCount") + " Results");
                        }
                        searchTutorAdapter.notifyDataSetChanged();

                        if (current_page > 1) {

                            Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + tutorlistitme.size());
                            loading = false;

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);

                        } else {
                            searchRecycler.scrollToPosition(0);
                        }

                        if (AppData.showCompareTutorIcon) {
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

                    } else {
                        if (tutorlistitme.size() > 0) {
                            textAddNew.setVisibility(View.GONE);
                            tv_no_record.setVisibility(View.GONE);
                        } else {
                            textAddNew.setVisibility(View.VISIBLE);
                            tv_no_record.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }

            } else if (selectType.equalsIgnoreCase("Teacher") || selectType.equalsIgnoreCase("Teachers")) {
                // Teacher pages follow the same pattern, into TeacherModel rows, except that no
                // total count is shown and the adapter is null-checked before notifying.
                try {

                    JSONArray jsnarray = response.getJSONArray("data");

                    Logger.e("array size is : ", "************" + jsnarray.length());

                    if (jsnarray.length() > 0) {

                        AppData.showCompareTeacherIcon = response.getBoolean("showCompareIcon");
                        textAddNew.setVisibility(View.GONE);
                        tv_no_record.setVisibility(View.GONE);

                        for (int i = 0; i < jsnarray.length(); i++) {

                            JSONObject jsonobject = jsnarray.getJSONObject(i);

                            TeacherModel model = new TeacherModel();

                            model.setTeacherID(jsonobject.getInt("teacherID"));
                            model.setInstituteID(jsonobject.getInt("instituteID"));
                            model.setTeacherName(jsonobject.getString("teacherName"));
                            model.setInstituteName(jsonobject.getString("instituteName"));
                            model.setCityName(jsonobject.getString("cityName"));
                            model.setEmailID(jsonobject.getString("emailID"));
                            model.setLongitude(jsonobject.getString("longitude"));
                            model.setLatitude(jsonobject.getString("latitude"));
                            model.setCountryCode(jsonobject.getString("countryCode"));
                            model.setContactPhoneNo(jsonobject.getString("contactPhoneNo"));
                            model.setContactMobileNo(jsonobject.getString("contactMobileNo"));
                            model.setDistance(jsonobject.getString("distance"));
                            model.setDistanceUnit(jsonobject.getString("distanceUnit"));
                            model.setLocationID(jsonobject.getString("locationID"));
                            model.setLocationName(jsonobject.getString("locationName"));
                            model.setClassOffered(jsonobject.getString("classOffered"));
                            model.setCityID(jsonobject.getString("cityID"));
                            model.setPhotoUrl(jsonobject.getString("photoUrl"));
                            model.setOverAllRateValue(jsonobject.getString("overAllRateValue"));
                            model.setOverAllRateImgValue(jsonobject.getString("overAllRateImgValue"));
                            model.setReviewCount(jsonobject.getString("reviewCount"));
                            model.setMyAssociated(jsonobject.getBoolean("isMyAssociated"));
                            model.setAddToCompare(jsonobject.getBoolean("isAddToCompare"));
                            model.setBookmarked(jsonobject.getBoolean("isBookmarked"));
                            model.setSubjectOffered(jsonobject.getString("subjectOffered"));

                            teacherListItem.add(model);

                        }
                        if (searchTeacherAdapter != null) {
                            searchTeacherAdapter.notifyDataSetChanged();
                        }

                        if (current_page > 1) {

                            Logger.e("Check Check inside  : ", "**** Page Number ********    " + current_page + "  Total Number of School " + teacherListItem.size());
                            loading = false;

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loading = false;
                                }
                            }, 1000);

                        } else {
                            searchRecycler.scrollToPosition(0);
                        }

                        if (AppData.showCompareTeacherIcon) {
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

                    } else {
                        if (teacherListItem.size() > 0) {
                            textAddNew.setVisibility(View.GONE);
                            tv_no_record.setVisibility(View.GONE);
                        } else {
                            textAddNew.setVisibility(View.VISIBLE);
                            tv_no_record.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }

            } else if (selectType.equalsIgnoreCase("Cocurricular")) {
                // Co-curricular pages follow the same pattern, into CocurricularModel rows.
                try {

                    JSONArray jsnarray = response.getJSONArray("data");

                    Logger.e("array size is : ", "************" + jsnarray.length());

                    if (jsnarray.length() > 0) {

                        AppData.showCompareCurricularIcon = response.getBoolean("showCompareIcon");
                        textAddNew.setVisibility(View.GONE);
                        tv_no_record.setVisibility(View.GONE);

                        for (int i = 0; i < jsnarray.length(); i++) {

                            JSONObject jsonobject = jsnarray.getJSONObject(i);

                            CocurricularModel model = new CocurricularModel();

                            model.setCocurricularID(jsonobject.getInt("cocurricularID"));
                            model.setCocurricularName(jsonobject.getString("cocurricularName"));
                            model.setCityName(jsonobject.getString("cityName"));
                            model.setLocationName(jsonobject.getString("locationName"));
                            model.setEmailID(jsonobject.getString("emailID"));
                            model.setLongitude(jsonobject.getString("longitude"));
                            model.setLatitude(jsonobject.getString("latitude"));
                            model.setCountryCode(jsonobject.getString("countryCode"));
                            model.setContactPhoneNo(jsonobject.getString("contactPhoneNo"));
                            model.setContactMobileNo(jsonobject.getString("contactMobileNo"));
                            model.setDistance(jsonobject.getString("distance"));
                            model.setDistanceUnit(jsonobject.getString("distanceUnit"));
                            model.setCocurricularActivity(jsonobject.getString("cocurricularActivity"));
                            model.setLocationID(jsonobject.getString("locationID"));
                            model.setCityID(jsonobject.getString("cityID"));
                            model.setPhotoFolderUrl(jsonobject.getString("photoFolderUrl"));
                            model.setPhotoUrl(jsonobject.getString("photoUrl"));
                            model.setOverAllRateValue(jsonobject.getString("overAllRateValue"));
                            model.setOverAllRateImgValue(jsonobject.getString("overAllRateImgValue"));
                            model.setReviewCount(jsonobject.getString("reviewCount"));
                            model.setMyAssociated(jsonobject.getBoolean("isMyAssociated"));
                            model.setAddToCompare(jsonobject.getBoolean("isAddToCompare"));
                            model.setBookmarked(jsonobject.getBoolean("isBookmarked"));
                            model.setOrderByDate(jsonobject.getString("orderByDate"));

                            cocListItem.add(model);
                        }
                        if (Integer.parseInt(response.getString("totalCount")) > 0) {
                            tvTotalResult.setText(response.getString("totalCount") + " Results");
                        }
                        extraActivityListingAdapter.notifyDataSetChanged();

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
                            searchRecycler.scrollToPosition(0);
                        }

                        if (AppData.showCompareCurricularIcon) {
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

                    } else {
                        if (cocListItem.size() > 0) {
                            textAddNew.setVisibility(View.GONE);
                            tv_no_record.setVisibility(View.GONE);
                        } else {
                            textAddNew.setVisibility(View.VISIBLE);
                            tv_no_record.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }

            }
        } else if (requestType.equalsIgnoreCase(URL_Constant.CheckTeacherVoting)) {
            // When the reply carries canVote, a permitted vote opens the teacher rating screen for
            // the row at item_position; its id travels under the extra name "instituteID". A
            // refused vote shows the next vote time. A reply without canVote does nothing.
            try {
                if (response.getBoolean("success")) {
                    if (response.has("canVote")) {
                        canVote = response.getBoolean("canVote");
                        nextvotetime = response.getLong("nextVoteTime");

                        if (canVote) {
                            Intent intent = new Intent(NewFilterSearch.this, OverAllTeacherRatingActivity.class);
                            intent.putExtra("instituteID", teacherListItem.get(item_position).getTeacherID());
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                        } else {
                            MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                        }
                    }
                }
            } catch (Exception e) {

            }
        } else if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
            // Same as the teacher case, but for the school at item_position. A permitted vote also
            // sets startCall, so onStart reloads that school's rating when this screen comes back.
            try {
                if (response.getBoolean("success")) {
                    if (response.has("canVote")) {
                        canVote = response.getBoolean("canVote");
                        nextvotetime = response.getLong("nextVoteTime");

                        if (canVote) {
                            startCall = true;
                            Intent intent = new Intent(NewFilterSearch.this, OverAllSchoolRatingActivity.class);
                            intent.putExtra("instituteID", mSchoolListItem.get(item_position).getInstituteID());
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                        } else {
                            MessageAlert.jobApplyProgressDialog(mactivity, nextvotetime);
                        }
                    }
                }
            } catch (Exception e) {

            }
        } else if (requestType.equalsIgnoreCase("zq_refresh")) {
            // Applies the refreshed rating to the school row at item_position, with an empty
            // rating shown as "0", and passes on whether ZQ is filled.
            try {
                Log.e(TAG, "onSuccess Exp: " + response);
                if (response.getBoolean("success")) {
                    String rating = response.getJSONObject("data").getString("overAllRateValue");
                    boolean isZqFilled = response.getJSONObject("data").getBoolean("isZqFilled");
                    if (rating.isEmpty()) {
                        rating = "0";
                    }
                    schoollistingadapter.setRating(item_position, rating, isZqFilled);
                }
            } catch (Exception e) {
                Log.e(TAG, "onSuccess Exp: " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * On failure the loader and any refresh spinner are stopped. A failed next page steps
     * current_page back and clears loading, so scrolling can request it again.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        // A failed request ends a pending pull-to-refresh. For a page request, a failure on page 3
        // while loading moves current_page back to 2 and clears loading, so the next scroll asks
        // for page 3 again. A failed first page keeps current_page at 1.
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (requestType != null && requestType.equalsIgnoreCase(URL_Constant.GetNearByFilterData)) {
            if (loading && current_page > 1) {
                current_page--;
            }
            loading = false;
        }
        loaderControl.stop();
    }

    /**
     * Called with the number of items marked for comparison. 0 hides the button and clears the
     * compare flag of all five kinds. A positive count shows the button, arms it, sets all five
     * flags and restarts the shake and timer. A negative count only resets the icon to "left".
     */
    @Override
    public void compareCount(int count) {
        isScrolled = false;
        fabIconPosition = "left";
        if (count == 0) {
            frame_fab.setVisibility(View.GONE);

            AppData.showCompareSchoolIcon = false;
            AppData.showCompareCentreIcon = false;
            AppData.showCompareCurricularIcon = false;
            AppData.showCompareTeacherIcon = false;
            AppData.showCompareTutorIcon = false;
        } else if (count > 0) {
            frame_fab.setVisibility(View.VISIBLE);
            showFirstTime = true;
            isFabClickable = true;

            AppData.showCompareSchoolIcon = true;
            AppData.showCompareCentreIcon = true;
            AppData.showCompareCurricularIcon = true;
            AppData.showCompareTeacherIcon = true;
            AppData.showCompareTutorIcon = true;

            checkCompareCount();


        }
    }

    /**
     * Shows the button with a quick shake and the static icon, then starts a 4000 ms timer of type
     * "right". That timer's onFinish plays the idle shake and, one second later, switches to
     * "right" and the blinking image, so the icon changes about 5 s after this call.
     */
    private void checkCompareCount() {
        frame_fab.setVisibility(View.VISIBLE);
        Animation fade_out = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left_fast);
        fade_out.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(fade_out);


        showFirstTime = false;
        if (counter != null) {
            counter.cancel();
        }
        Logger.e("setUserVisibleHint   7=== >  ", "Tab 1 Fragment " + fabIconPosition);
        counter = new MyCount(4000, 1000, "right");
        counter.start();
        isScrolled = false;


    }

    /**
     * Called by a row adapter with a row index and an action type. Teacher and School start a
     * voting check for that row's id, and ZCAS applies for the school at that row unless the
     * user's role is Student (ignoring case). Any other type does nothing beyond saving the
     * position.
     */
    @Override
    public void item_clicked(int position, String Type) {
        item_position = position;
        if (Type.equalsIgnoreCase("Teacher")) {
            institueID = teacherListItem.get(position).getTeacherID();
            getCheckTeacherVoting(institueID);
        } else if (Type.equalsIgnoreCase("School")) {
            institueID = mSchoolListItem.get(position).getInstituteID();
            getCheckSchoolVoting(institueID);
        } else if (Type.equalsIgnoreCase("ZCAS")) {
            if (!ZamitSharedPref.getInstance(mContext).getUserRole().equalsIgnoreCase("Student")) {
                int instituteId = mSchoolListItem.get(position).getInstituteID();
                applyForSchool(instituteId);
            }
        }
    }

    /**
     * POSTs the institute id to the base URL plus "ApplyForSchool". The request type
     * "ApplyForSchool" sends the reply to notifySuccess's first branch. The loader starts after
     * the request is queued.
     */
    private void applyForSchool(int instituteId) {
        String url = ServerUrl.BASE_URL.getUrl();
        Map<String, String> mPara = new HashMap<>();
        mPara.put("InstituteID", instituteId + "");
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, url + "ApplyForSchool", mPara, this, "ApplyForSchool", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocument.postUserRequest();
        loaderControl.start();
    }

    /**
     * Opens a new analytics record. Then it copies at most one pending change from a detail screen
     * into its row, because the flags are checked in an else-if chain and only the first one set
     * is cleared. Last, it re-evaluates the compare button from the global flag for selectType.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setAnalyticData();

        if (AppData.refreshTeacherData) {
            AppData.refreshTeacherData = false;

            // The position comes from shared AppData. If it is out of range for this list, get
            // throws and the catch only prints the stack trace, so no row changes.
            try {
                teacherListItem.get(AppData.teacherListPosition).setBookmarked(AppData.refreshBookmarkTeacher);
                teacherListItem.get(AppData.teacherListPosition).setMyAssociated(AppData.refreshMyTeacher);
                teacherListItem.get(AppData.teacherListPosition).setAddToCompare(AppData.refreshCompareTeacher);

                if (searchTeacherAdapter != null) {
                    searchTeacherAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (AppData.refreshschooldata) {
            AppData.refreshschooldata = false;
            try {
                mSchoolListItem.get(AppData.schoolListPosition).setBookMarked(AppData.refreshBookmarkSchool);
                mSchoolListItem.get(AppData.schoolListPosition).setIsFavourite(AppData.refreshCompareSchool);
                mSchoolListItem.get(AppData.schoolListPosition).setMySchool(AppData.refreshMySchool);
                if (schoollistingadapter != null) {
                    schoollistingadapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (AppData.refreshTutorData) {
            AppData.refreshTutorData = false;

            try {
                tutorlistitme.get(AppData.tutorListPosition).setBookmarked(AppData.refreshBookmarkTutor);
                tutorlistitme.get(AppData.tutorListPosition).setMyAssociated(AppData.refreshMyTutor);
                tutorlistitme.get(AppData.tutorListPosition).setAddToCompare(AppData.refreshCompareTutor);
                if (searchTutorAdapter != null) {
                    searchTutorAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (AppData.refreshCenterData) {
            AppData.refreshCenterData = false;

            try {
                centrelistitme.get(AppData.centreListPosition).setBookmarked(AppData.refreshBookmark);
                centrelistitme.get(AppData.centreListPosition).setMyAssociated(AppData.refreshMyCentre);
                centrelistitme.get(AppData.centreListPosition).setAddToCompare(AppData.refreshCompare);

                if (searchCentreAdapter != null) {
                    searchCentreAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (AppData.refreshCurricularData) {
            AppData.refreshCurricularData = false;

            try {
                cocListItem.get(AppData.curricularListPosition).setBookmarked(AppData.refreshBookmarkCurricular);
                cocListItem.get(AppData.curricularListPosition).setAddToCompare(AppData.refreshCompareCurricular);
                cocListItem.get(AppData.curricularListPosition).setMyAssociated(AppData.refreshMyCurricular);

                if (extraActivityListingAdapter != null) {
                    extraActivityListingAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        // A set compare flag shows, arms and re-animates the button and clears isComeFromCompare.
        // A clear flag hides the button. In both cases the icon goes back to "left".
        if (selectType.equalsIgnoreCase("Teacher")) {
            if (AppData.showCompareTeacherIcon) {
                fabIconPosition = "left";
                AppData.isComeFromCompare = false;
                isFabClickable = true;
                checkCompareCount();
            } else {
                fabIconPosition = "left";
                frame_fab.setVisibility(View.GONE);
            }
        } else if (selectType.equalsIgnoreCase("Schools")) {
            if (AppData.showCompareSchoolIcon) {
                fabIconPosition = "left";
                AppData.isComeFromCompare = false;
                isFabClickable = true;
                checkCompareCount();
            } else {
                fabIconPosition = "left";
                frame_fab.setVisibility(View.GONE);
            }
        } else if (selectType.equalsIgnoreCase("Tutor")) {
            if (AppData.showCompareTutorIcon) {
                fabIconPosition = "left";
                AppData.isComeFromCompare = false;
                isFabClickable = true;
                checkCompareCount();
            } else {
                fabIconPosition = "left";
                frame_fab.setVisibility(View.GONE);
            }
        } else if (selectType.equalsIgnoreCase("Centres")) {
            if (AppData.showCompareCentreIcon) {
                fabIconPosition = "left";
                AppData.isComeFromCompare = false;
                isFabClickable = true;
                checkCompareCount();
            } else {
                fabIconPosition = "left";
                frame_fab.setVisibility(View.GONE);
            }
        } else if (selectType.equalsIgnoreCase("Cocurricular")) {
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

    }

    /**
     * On return from the school rating screen opened by a permitted vote, this requests the rated
     * school's current value once. startCall is cleared first, so later starts do not repeat it.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (startCall) {
            startCall = false;
            String SchoolId = String.valueOf(mSchoolListItem.get(item_position).getInstituteID());

            Map<String, String> map = new HashMap<>();
            map.put("InstituteId", SchoolId);
            // The request type "zq_refresh" sends the reply to the branch in notifySuccess that
            // updates the row at item_position.
            UploadDocumentTest uploadDocument = new UploadDocumentTest(NewFilterSearch.this, roboto_regular, URL_Constant.GetSCHOOLRATEVALUE, map, this, "zq_refresh", ZamitSharedPref.getInstance(this).getToken());
            uploadDocument.postUserRequest();

        }

    }


    /**
     * The receiver is unregistered and the timer cancelled, so that neither a broadcast nor a late
     * onFinish touches the views after this activity is destroyed.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);

        if (counter != null) {
            counter.cancel();
        }
        super.onDestroy();
    }

    /**
     * CountDownTimer used only for its finish callback; ticks are ignored. Type picks what
     * onFinish does to the compare icon: "left", "right" or "right_stop".
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type) {
            super(millisInFuture, countDownInterval);
            this.Type = Type;
        }

        @Override
        public void onFinish() {
            Logger.e("setUserVisibleHint   8=== >  ", Type + "    Tab 1 Fragment " + fabIconPosition);


            // "left" goes back to the static icon with a shake.
            if (Type.equalsIgnoreCase("left")) {

                fabIconPosition = "left";

                Animation fade_out = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_left);
                fade_out.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(fade_out);
            } else if (Type.equalsIgnoreCase("right")) {
                // "right" disarms the button and plays the idle shake. One second later it marks
                // the icon "right" and loads the blinking image if the screen is active. The Glide
                // call is wrapped because the activity may be gone by then.
                showFirstTime = false;
                isFabClickable = false;

                Animation fade_out = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                fade_out.setFillAfter(true);
                frame_fab.startAnimation(fade_out);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        fabIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);

                        if (isNewFilterSearchActive) {
                            try {
                                Glide.with(NewFilterSearch.this).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                            } catch (Exception e) {
                                Logger.e("Glide Exception", "You cannot load a destroy activity");
                            }
                        }

                    }
                }, 1000);
            } else if (Type.equalsIgnoreCase("right_stop")) {
                // "right_stop" marks the icon "right" at once and disarms it. fabTempIconPosition
                // follows 500 ms later, and only after that does onScrolled show the direction
                // icons.
                fabIconPosition = "right";
                showFirstTime = false;
                isFabClickable = false;

                Animation fade_out = AnimationUtils.loadAnimation(frame_fab.getContext(), R.anim.shake_ideal);
                fade_out.setFillAfter(true);
                frame_fab.startAnimation(fade_out);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        fabTempIconPosition = "right";
                        Logger.e("setUserVisibleHint GlidefabIconPosition  11 ", "" + fabIconPosition);

                        if (isNewFilterSearchActive) {
                            Glide.with(NewFilterSearch.this).load(R.mipmap.v_blinking_compare).into(image_fabButton);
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
     * Stamps the in-time, module, page type (selectType), app version and network for the record
     * stored in onPause. The network is "WIFI", the network class for a mobile connection, or "NOT
     * CONNECTED" for anything else.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.GlobalFilter);
        appAnalyticData.setPageTypeName(selectType);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkTypeString = Utilities.getNetworkType(this);
        if (networkTypeString.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkTypeString.equalsIgnoreCase("MOBILE")) {
            String NetworkClass = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(NetworkClass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * The out-time is stamped just before the record is stored. onPause runs this.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * Marks the screen inactive so that pending Glide loads are skipped, stores the visit's
     * analytics record, and logs a Firebase event for this module and selectType.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isNewFilterSearchActive = false;
        insertAnalyticRecord();
        new Utilities(this).setFirebaseAnalytics(URL_Constant.GlobalFilter, selectType, "", "", this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isNewFilterSearchActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isNewFilterSearchActive = false;
    }

    /**
     * The filter chip opens the sort and filter screen for a result, with a blank sort, ZQ, fee
     * and grade and the current city. The other three chips toggle a quick selection.
     */
    @OnClick({R.id.textFilter, R.id.tvTopZQ, R.id.tvBusFacility, R.id.tvNearBy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textFilter:
                Intent intent = new Intent(NewFilterSearch.this, SortAndFilterActivity.class);
                SortFilterOfflineModel offlineModel = new SortFilterOfflineModel();
                offlineModel.setShortBy("");
                offlineModel.setZq("");
                offlineModel.setFee("");
                offlineModel.setGrade("");
                offlineModel.setCityName(cityName);

                intent.putExtra("passbysortfilter", offlineModel);

                NewFilterSearch.this.startActivityForResult(intent, SORT_FITER_ACTIVITY);

                break;
            case R.id.tvTopZQ:
                toggleFilterButtons(2);
                break;
            case R.id.tvBusFacility:
                toggleFilterButtons(3);
                break;
            case R.id.tvNearBy:
                toggleFilterButtons(4);
                break;

        }
    }

    /**
     * 1 only refreshes the filter button's look. For 2 to 4, a chip whose text is white counts as
     * selected, so the text color set by toggleSelection is the only record of selection. Tapping
     * a selected chip unselects just that chip; tapping an unselected one refreshes the filter
     * button and selects it alone. For example, with ZQ selected, tapping Bus unselects ZQ and
     * selects Bus.
     */
    private void toggleFilterButtons(int buttonId) {
        switch (buttonId) {
            case 1:
                toggleFilterView();

                if (tvTopZQ.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)
                        || tvBusFacility.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)
                        || tvNearBy.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                }

                break;
            case 2:
                if (tvTopZQ.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                    toggleSelection(tvTopZQ, false);
                } else {
                    toggleFilterView();
                    toggleSelection(tvTopZQ, true);
                    toggleSelection(tvBusFacility, false);
                    toggleSelection(tvNearBy, false);
                }
                break;
            case 3:
                if (tvBusFacility.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                    toggleSelection(tvBusFacility, false);
                } else {
                    toggleFilterView();
                    toggleSelection(tvTopZQ, false);
                    toggleSelection(tvBusFacility, true);
                    toggleSelection(tvNearBy, false);
                }
                break;
            case 4:
                if (tvNearBy.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                    toggleSelection(tvNearBy, false);
                } else {
                    toggleFilterView();
                    toggleSelection(tvTopZQ, false);
                    toggleSelection(tvBusFacility, false);
                    toggleSelection(tvNearBy, true);
                }
                break;
        }


    }

    /**
     * The filter button is drawn dark with a white icon when any global filter value is set (city,
     * sort, ZQ, fee, or a non-empty board, student-mix or school-type list), and light otherwise.
     * For example, one board id alone makes it dark.
     */
    void toggleFilterView() {
        if (!com.PelmeLix.ZamitOne.zamitsearch.utils.Constants.CITYNAME.equals("")
                || !com.PelmeLix.ZamitOne.zamitsearch.utils.Constants.SHORTBY.equals("")
                || !com.PelmeLix.ZamitOne.zamitsearch.utils.Constants.ZQ.equals("")
                || com.PelmeLix.ZamitOne.zamitsearch.utils.Constants.boardArray.size() > 0
                || com.PelmeLix.ZamitOne.zamitsearch.utils.Constants.studentMixArray.size() > 0
                || com.PelmeLix.ZamitOne.zamitsearch.utils.Constants.schoolTypeArray.size() > 0
                || !com.PelmeLix.ZamitOne.zamitsearch.utils.Constants.FEES.equals("")) {
            textFilter.setBackground(mContext.getResources().getDrawable(R.drawable.dark_gray_background_corner));
            textFilter.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            textFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_white, 0, 0, 0);
        } else {
            textFilter.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_background_corner));
            textFilter.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            textFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_black, 0, 0, 0);
        }
    }

    /**
     * Selected chips get a dark round background, white text and a left arrow icon; unselected
     * ones get a light background, black text and no icon. toggleFilterButtons reads the white
     * text color back as the selected state.
     */
    public void toggleSelection(AppCompatTextView textView, boolean isSelected) {


        if (isSelected) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.dark_black_roundshap));
            textView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_right_arrow, 0, 0, 0);
        } else {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_roundshap));
            textView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * The callbacks below, up to ApplyFilter, are required by the implemented interfaces and do
     * nothing here.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onBookMarkSuccess(SearchSelectModel model, String isBookMark) {

    }

    @Override
    public void getSchoolDropdownData(SearchSelectModel model) {

    }

    @Override
    public void onMakeFinalSuccess(SearchSelectModel model, String zq) {

    }

    @Override
    public void bookmarkAllSuccess(List<String> studentList) {

    }

    @Override
    public void OnBookmarkRemove(boolean status) {

    }

    @Override
    public void onSuccessApplySchool(String message) {

    }

    @Override
    public void onOptionSuccess(SortFilterModel model) {

    }

    @Override
    public void OnApplySuccess(JSONObject object) {

    }

    @Override
    public void OnNetworkError() {

    }

    @Override
    public void onMakeLoadMoreSuccess(SearchSelectModel model) {

    }

    @Override
    public void onSuccessDocumentUpload(JSONObject object) {

    }

    @Override
    public void getAppliedSchool(SearchSelectModel model) {

    }

    @Override
    public void getSchoolRating(String rating, boolean isZqFilled) {

    }

    /**
     * The sort and filter screen's choices (in the order it passes them, as to
     * SearchSelectSchoolsActivity) replace the Schools search's sort, ZQ, fee, boards, student mix,
     * type, grade (its level name; none, as Clear sends, takes every level) and city, and the list
     * loads again from page 1. Only the Schools request built from a filter model sends them, so
     * for other searches the choices change nothing.
     */
    @Override
    public void ApplyFilter(String shortBy, String zq, List<String> boardID, List<String> studentMix, List<String> schoolType, String fee, String grade, String gradeLevel, String cityName1, boolean clearFilter, List<String> zamitPartner) {
        // Filters from the sort screen apply only to a Schools search that has a filter model; any
        // other case returns before anything changes.
        if (filterDataModel == null || !selectType.equalsIgnoreCase("Schools")) {
            return;
        }
        this.shortBy = shortBy;
        this.zq = zq;
        this.fee = fee;
        filterDataModel.setBoardID(boardID);
        filterDataModel.setStudentMix(studentMix);
        filterDataModel.setSchoolTypeData(schoolType);
        // gradeLevel must not be null. An empty one clears the level filter with an empty list,
        // and a non-empty one becomes a one-element list.
        filterDataModel.setLevelData(gradeLevel.isEmpty() ? new ArrayList<>() : Collections.singletonList(gradeLevel));
        filterDataModel.setCityName(cityName1);
        // Paging restarts at page 1 and the old rows are cleared and notified before the request.
        // The isAdditional flags from the last response are kept and sent with it.
        current_page = 1;
        loading = false;
        mSchoolListItem.clear();
        schoollistingadapter.notifyDataSetChanged();
        getSearchResult();
    }
}

/*
 * Shows a paged list of nearby results of one kind (schools, centres, co-curricular activities or
 * teachers), chosen by the "NearByType" Intent extra and fetched through Rest with search
 * parameters taken from the same Intent. onCreate copies the extras into fields, and InitView then
 * wires the adapter and calls buttonNotifClick(1), which requests page 1. Rest reports back
 * through this activity's Callback methods: onResponse fills the adapter and opens the isLoading
 * gate, and the scroll listener then requests page 2, 3 and so on. Selection changes reported by
 * the adapter update the Apply button, the selected count and the fee total, while the two tab
 * views keep their selected state only in their text colour.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.CentreData.CenterData;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Cocurricular.CocurricularData;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.SchoolData.SchoolDataList;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.SchoolData.SearchData;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Teacher.TeacherData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortAndFilterActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model.SortFilterOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.rest.Rest;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing Callback<Object> lets one onResponse/onFailure pair serve every request kind;
 * onResponse tells the replies apart by the runtime type of the body.
 */
public class SearchSchoolListingActivity extends AppCompatActivity implements Callback<Object>, TextView.OnEditorActionListener {

    /**
     * Assigned in onCreate, so it always refers to the most recently created instance.
     */
    public static SearchSchoolListingActivity searchSchoolListingActivity;

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    @BindView(R.id.txt_toolbar_save_exit)
    TextView txtToolbarSaveExit;
    @BindView(R.id.rvSearchScools)
    RecyclerView rvSearchScools;
    @BindView(R.id.textNearBy)
    TextView textNearBy;
    @BindView(R.id.textFilter)
    TextView textFilter;
    @BindView(R.id.textBookMark)
    TextView textBookMark;
    @BindView(R.id.btn_next_step)
    Button btnApplyNow;
    @BindView(R.id.textSchoolSelected)
    TextView textSchoolSelected;
    @BindView(R.id.textSchoolFee)
    TextView textSchoolFee;
    @BindView(R.id.textSchoolFeeTitle)
    TextView textSchoolFeeTitle;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.nsNoDataFound)
    NestedScrollView nsNoDataFound;
    @BindView(R.id.clFeeAndSelect)
    ConstraintLayout clFeeAndSelect;
    @BindView(R.id.clRoot)
    CoordinatorLayout clRoot;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.tvLable)
    TextView tvLable;
    @BindView(R.id.tvNodata)
    AppCompatTextView tvNodata;

    /**
     * Created once in InitView and fed each page's list by onResponse through the setter that
     * matches the body type.
     */
    NearBySearchListAdapter mAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Copied from Intent extras in onCreate and sent unchanged with every request. Latitude and
     * Longitude go through Double.parseDouble on each request, so they must hold numeric text.
     * NearByType must be non-null because equalsIgnoreCase is called on it.
     */
    String NearByType, Latitude
            , Longitude,
            RatingOrder,
            CountryName,
            DeviceId,
            Rating,
            StateName,
            IsFilter,
            Distance,
            CityName,
            Name,
            DistanceOrder;
    /**
     * Each list wraps one extra with Collections.singletonList, so it always has exactly one
     * element, which is null when the extra is absent; extraList maps that null case to an empty
     * list.
     */
    List<String> BoardID, StudentMix, LevelData, CocurricularActivityID,
            ExamId, SubjectId, GradeId, SchoolTypeData;
    double latitue = 0, longitute = 0;
    /**
     * page is the number of the last page requested. firstVisibleItem is filled from
     * findLastCompletelyVisibleItemPosition, so it holds the last fully visible position, not the
     * first.
     */
    int page = 1, firstVisibleItem;
    String searchKeywork = "";
    String cityName = "";
    Context mContext;
    /**
     * Chooses InitView's start path: 2 runs the near-by tab toggle, 3 the bookmark toggle, and any
     * other value loads page 1. Its initial value 1 makes onCreate load data; tab clicks and
     * buttonNotifClick change it later.
     */
    int dataLoaNum = 1;
    /**
     * Paging gate. It is set true after a successful, non-empty page, or a failed next page, and
     * cleared just before the next page is requested, so only one page is in flight at a time. An
     * empty page leaves it false, and further scrolling then requests nothing.
     */
    private boolean isLoading = false;
    /**
     * Holds the data of the latest successful reply of each kind and is replaced by each new page,
     * so only the most recent page is kept here.
     */
    private ArrayList<SearchData> arraySchools = new ArrayList<>();
    private ArrayList<CenterData.CentreMainList> arrayCenters = new ArrayList<>();
    private Rest rest;
    private ArrayList<SchoolDataList.DataBean> arrayListSchoolSearch;
    private ArrayList<CenterData.CentreMainList> arrayListCenterSearch;
    /**
     * Filter state read by toggleFilterView and packed into SortFilterOfflineModel when the filter
     * screen opens. Requests send these lowercase boardID, studentMix, Level and SchoolType lists,
     * which start empty, rather than the lists built from Intent extras.
     */
    private String shortBy = "";
    private List<String> studentMix = new ArrayList<>();
    private List<String> Level = new ArrayList<>();
    private List<String> SchoolType = new ArrayList<>();
    private List<String> boardID = new ArrayList<>();
    private String zq = "";
    private List<String> schoolType = new ArrayList<>();
    private String fee = "";
    private String grade = "";
    /**
     * Fee per selected item; the adapter callback multiplies it by the selection count to produce
     * the total shown.
     */
    private int applicationFee = 0;
    /**
     * When non-null, InitView takes the search keyword from it before the first load.
     */
    SearchSelectOfflineModel offlineModel;
    /**
     * Records the position last reported by the adapter's onRemive callback.
     */
    private int itemPosition = 0;
    CenterData centerData;
    private ArrayList<CocurricularData.DataBean> arrayListCocurricularSearch;
    private ArrayList<TeacherData.DataBean> arrayListTeacherSearch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before setProgressGreenColor and
        // InitView, because both touch bound views that are null until binding.
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_search_school_listing);
        ButterKnife.bind(this);
        mContext = this;
        // The activity is passed both as context and as the Callback, so every Rest reply arrives
        // in onResponse or onFailure here.
        rest = new Rest(this, this);
        searchSchoolListingActivity = this;
        NearByType = getIntent().getStringExtra("NearByType");
        Latitude = getIntent().getStringExtra("Latitude");
        Longitude = getIntent().getStringExtra("Longitude");
        RatingOrder = getIntent().getStringExtra("RatingOrder");
        CountryName = getIntent().getStringExtra("CountryName");
        DeviceId = getIntent().getStringExtra("DeviceId");
        Rating = getIntent().getStringExtra("Rating");
        StateName = getIntent().getStringExtra("StateName");
        IsFilter = getIntent().getStringExtra("IsFilter");
        Distance = getIntent().getStringExtra("Distance");
        CityName = getIntent().getStringExtra("CityName");
        Name = getIntent().getStringExtra("Name");
        DistanceOrder = getIntent().getStringExtra("DistanceOrder");
        // Collections.singletonList accepts a null element, so a missing extra yields [null]
        // rather than an empty list; the result cannot be modified.
        BoardID = Collections.singletonList(getIntent().getStringExtra("BoardID"));
        StudentMix = Collections.singletonList(getIntent().getStringExtra("StudentMix"));
        LevelData = Collections.singletonList(getIntent().getStringExtra("LevelData"));
        SchoolTypeData = Collections.singletonList(getIntent().getStringExtra("SchoolTypeData"));
        CocurricularActivityID = Collections.singletonList(getIntent().getStringExtra("CocurricularActivityID"));
        ExamId = Collections.singletonList(getIntent().getStringExtra("ExamId"));
        SubjectId = Collections.singletonList(getIntent().getStringExtra("SubjectId"));
        GradeId = Collections.singletonList(getIntent().getStringExtra("GradeId"));
        Utilities.checkApiLevel(this);
        Utils.firebaseEvent(this, "activity", Constants.SEARCHSELECTSCHOOLSACTIVITY, Constants.ZCASCHILDID);
        // Runs before InitView, which hides the same progress bar afterwards.
        setProgressGreenColor();
        InitView();
    }

    private void setProgressGreenColor() {
        // SRC_IN keeps the shape of the progress drawable and replaces its colour with green.
        pbToolbarStep.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        Utils.setAnimatedProgress(pbToolbarStep, 75, 600);
        txtToolbarStep.setText("");
        tvLable.setText("Search");
    }

    /**
     * Builds the adapter and a vertical LinearLayoutManager, starts the first load or tab toggle
     * according to dataLoaNum, hides the toolbar step bar and save/exit text, then registers the
     * selection listener and the paging scroll listener.
     */
    private void InitView() {
        mAdapter = new NearBySearchListAdapter(mContext);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvSearchScools.setLayoutManager(layoutManager);
        rvSearchScools.setAdapter(mAdapter);
        if (dataLoaNum == 2) {
            buttonNotifClick(2);
        } else if (dataLoaNum == 3) {
            buttonNotifClick(3);
        } else {
            if (offlineModel != null) {
                // getSearchKeywork must return a non-null value here, because isEmpty is called on
                // it directly.
                searchKeywork = offlineModel.getSearchKeywork().isEmpty() ? "" : offlineModel.getSearchKeywork();
            }

            buttonNotifClick(1);
        }
        pbToolbarStep.setVisibility(View.GONE);
        txtToolbarSaveExit.setVisibility(View.GONE);

        // The adapter reports the full current selection on every change, so the counts below are
        // always recomputed from selectArray instead of being kept as a running total.
        mAdapter.setEventListener(new NearBySearchListAdapter.EventListener() {
            @Override
            public void onClick(int position, List<SearchData> selectArray) {

                // The Apply button is enabled only while at least one item is selected; with none
                // it is disabled and drawn at half opacity.
                if (selectArray.size() > 0) {
                    btnApplyNow.setAlpha(1);
                    btnApplyNow.setEnabled(true);
                } else {
                    btnApplyNow.setAlpha(0.5f);
                    btnApplyNow.setEnabled(false);
                }
                textSchoolSelected.setText(selectArray.size() + " Selected ");
                // With several grouping separators, DecimalFormat uses the interval after the last
                // one, so this pattern groups by threes. For example, 3 selections at a fee of
                // 1500 give 4500, shown as "4,500", and 12 at 100000 give "1,200,000". The product
                // is computed in int arithmetic.
                NumberFormat formatter = new DecimalFormat("##,##,##,##,###");
                textSchoolFee.setText(mContext.getResources().getString(R.string.rupee_symbol) + " "
                        + formatter.format(selectArray.size() * applicationFee));
            }

            @Override
            public void onRemive(int position) {
                itemPosition = position;
            }

            @Override
            public void onAddToBookMark(int position) {
            }
        });
        rvSearchScools.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mAdapter != null) {
                    // Any scroll movement enables item animation in the adapter.
                    mAdapter.isAllowAnimation = true;
                }
                // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, which never
                // equals itemCount - 1 for a non-empty list.
                firstVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

                // Request the next page once the last item is fully visible
                if (isLoading && firstVisibleItem == layoutManager.getItemCount() - 1) {
                    // The gate closes before the request goes out, so further scroll events at the
                    // same position cannot send the same page twice. onResponse reopens it after a
                    // non-empty page, and onFailure reopens it after a failure. For example, with
                    // 20 items and position 19 fully visible, page goes from 1 to 2 and one
                    // request is sent.
                    isLoading = false;
                    page++;
                    // Each branch repeats the first-page request in buttonNotifClick but sends the
                    // incremented page number. If NearByType matches none of the four kinds,
                    // nothing is requested and the gate stays closed.
                    if (NearByType.equalsIgnoreCase("Schools")) {
                        rest.GetNearBySchoolList(Double.parseDouble(Latitude), Double.parseDouble(Longitude), RatingOrder, CountryName
                                , DeviceId, Rating, StateName, IsFilter,
                                page + "", Distance, CityName, Name, "Schools", boardID, studentMix,
                                Level, SchoolType, DistanceOrder);
                    } else if (NearByType.equalsIgnoreCase("Centres")) {
                        rest.GetNearByCenterList(Double.parseDouble(Latitude), Double.parseDouble(Longitude), RatingOrder, CountryName, DeviceId, Rating, StateName, IsFilter,
                                page + "", Distance, CityName, Name, "Schools", boardID, studentMix, DistanceOrder);
                    } else if (NearByType.equalsIgnoreCase("Cocurricular")) {
                        rest.GetNearByCocurricularList(Double.parseDouble(Latitude), Double.parseDouble(Longitude), RatingOrder, CountryName
                                , DeviceId, Rating, StateName, IsFilter,
                                page + "", Distance, CityName, Name, "Cocurricular", studentMix,  DistanceOrder);
                    } else if (NearByType.equalsIgnoreCase("Teacher")) {
                        rest.GetNearByTeacherList(Double.parseDouble(Latitude), Double.parseDouble(Longitude), RatingOrder, CountryName
                                , DeviceId, Rating, StateName, IsFilter,
                                page + "", Distance, CityName, Name, "Tutor", extraList(SubjectId), extraList(GradeId), extraList(ExamId), DistanceOrder);
                    }
                    if (textNearBy.getCurrentTextColor() != mContext.getResources().getColor(R.color.colorWhite)) {
                    } else if (textBookMark.getCurrentTextColor()
                            != mContext.getResources().getColor(R.color.colorWhite)) {
                    }
                }
            }
        });
    }

    /**
     * Shows the filter chip in its plain light style only while cityName, shortBy, zq and fee are
     * all empty strings and boardID, studentMix and schoolType are all empty lists. Any single
     * value switches it to the dark style with white text and icon. Level and grade are not part
     * of this test.
     */
    void toggleFilterView() {
        if (cityName.equals("") && shortBy.equals("") && zq.equals("") &&
                boardID.size() <= 0 && studentMix.size() <= 0
                && schoolType.size() <= 0 && fee.equals("")) {
            textFilter.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_background_corner));
            textFilter.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            textFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_filter, 0, 0, 0);
        } else {
            textFilter.setBackground(mContext.getResources().getDrawable(R.drawable.dark_gray_background_corner));
            textFilter.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            textFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_filter, 0, 0, 0);
        }
    }

    /**
     * Mode 1 resets page and requests page 1 for the current NearByType. Mode 4 only refreshes the
     * filter chip and resets page. Modes 2 and 3 toggle the near-by and bookmark tabs and send no
     * request. After mode 1 runs, control also reaches the second if-chain, where no branch
     * matches 1.
     */
    private void buttonNotifClick(int i) {
        if (i == 1) {
            toggleFilterView();
            page = 1;
            if (NearByType.equalsIgnoreCase("Schools")) {
                // The Schools branch passes the literal "1", while the other branches pass page +
                // "". Since page was just set to 1, every branch asks for the same page.
                rest.GetNearBySchoolList(Double.parseDouble(Latitude), Double.parseDouble(Longitude), RatingOrder, CountryName
                        , DeviceId, Rating, StateName, IsFilter,
                        "1", Distance, CityName, Name, "Schools", boardID, studentMix,
                        Level, SchoolType, DistanceOrder);
            } else if (NearByType.equalsIgnoreCase("Centres")) {
                rest.GetNearByCenterList(Double.parseDouble(Latitude), Double.parseDouble(Longitude), RatingOrder, CountryName, DeviceId, Rating, StateName, IsFilter,
                        page + "", Distance, CityName, Name, "Schools", boardID, studentMix, DistanceOrder);
            } else if (NearByType.equalsIgnoreCase("Cocurricular")) {
                rest.GetNearByCocurricularList(Double.parseDouble(Latitude), Double.parseDouble(Longitude), RatingOrder, CountryName
                        , DeviceId, Rating, StateName, IsFilter,
                        page + "", Distance, CityName, Name, "Cocurricular", studentMix,  DistanceOrder);
            } else if (NearByType.equalsIgnoreCase("Teacher")) {
                rest.GetNearByTeacherList(Double.parseDouble(Latitude), Double.parseDouble(Longitude), RatingOrder, CountryName
                        , DeviceId, Rating, StateName, IsFilter,
                        page + "", Distance, CityName, Name, "Tutor", extraList(SubjectId), extraList(GradeId), extraList(ExamId), DistanceOrder);
            }
            if (textNearBy.getCurrentTextColor() != mContext.getResources().getColor(R.color.colorWhite)
                    && textBookMark.getCurrentTextColor()
                    == mContext.getResources().getColor(R.color.colorWhite)) {
                page = 1;
            }
        }
        if (i == 4) {
            toggleFilterView();
            page = 1;
        } else if (i == 2) {
            // A tab counts as selected when its text colour is white. Tapping the selected near-by
            // tab deselects it and stores in dataLoaNum which tab is still active: 3 if bookmark
            // is white, otherwise 1.
            if (textNearBy.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                textNearBy.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_roundshap));
                textNearBy.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                textNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                if (textBookMark.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                    dataLoaNum = 3;
                } else {
                    dataLoaNum = 1;
                }
            } else {
                // Selecting near-by also styles bookmark as unselected, so at most one of the two
                // tabs shows the selected look after this branch.
                toggleFilterView();
                textNearBy.setBackground(mContext.getResources().getDrawable(R.drawable.dark_black_roundshap));
                textNearBy.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                textNearBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_right_arrow, 0, 0, 0);
                textBookMark.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_roundshap));
                textBookMark.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                textBookMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                page = 1;
            }
        } else if (i == 3) {

            // Mirrors the near-by case with the roles swapped. Deselecting bookmark leaves
            // dataLoaNum at 2 if near-by is still white, otherwise at 1.
            if (textBookMark.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                textBookMark.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_roundshap));
                textBookMark.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                textBookMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (textNearBy.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                    dataLoaNum = 2;
                } else {
                    dataLoaNum = 1;
                }
            } else {
                toggleFilterView();
                textBookMark.setBackground(mContext.getResources().getDrawable(R.drawable.dark_black_roundshap));
                textBookMark.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                textBookMark.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_right_arrow, 0, 0, 0);
                textNearBy.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_roundshap));
                textNearBy.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                textNearBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                page = 1;
            }
        }
    }

    @OnClick({R.id.iv_toolbar_back, R.id.llBottom, R.id.textNearBy, R.id.textFilter,
            R.id.textBookMark, R.id.btEmptyRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // dataLoaNum is set before the toggle runs, and the toggle may then overwrite it when
            // the tab is being deselected.
            case R.id.textBookMark:
                dataLoaNum = 3;
                buttonNotifClick(3);
                break;
            case R.id.textFilter:
                Intent i = new Intent(this, SortAndFilterActivity.class);
                // The current filter state is handed to the filter screen only when the global
                // Constants.ISFILTERAPPLY flag is set; otherwise SortAndFilterActivity opens with
                // no extra. It is started without a result request, so nothing in this class reads
                // values back from it.
                if (Constants.ISFILTERAPPLY == true) {
                    SortFilterOfflineModel sortFilterOfflineModel = new SortFilterOfflineModel();
                    sortFilterOfflineModel.setShortBy(shortBy);
                    sortFilterOfflineModel.setZq(zq);
                    sortFilterOfflineModel.setFee(fee);
                    sortFilterOfflineModel.setGrade(grade);
                    sortFilterOfflineModel.setCityName(cityName);
                    sortFilterOfflineModel.setBoardID(boardID);
                    sortFilterOfflineModel.setStudentMix(studentMix);
                    sortFilterOfflineModel.setSchoolType(schoolType);
                    i.putExtra("passbysortfilter", sortFilterOfflineModel);
                }
                startActivity(i);
                break;
            case R.id.textNearBy:
                dataLoaNum = 2;
                buttonNotifClick(2);
                break;
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            // The empty view's refresh button reloads page 1 of the current NearByType.
            case R.id.btEmptyRefresh:
                buttonNotifClick(1);
                break;
            default:
                break;
        }

    }

    void setDropdownData(ArrayList<String> cityNamesdataarray) {

    }

    /**
     * Returns a new empty list when the first element is null, and otherwise returns the argument
     * itself. The list must have at least one element or get(0) throws; the singletonList fields
     * always have exactly one. For example, GradeId [null] becomes [] and ["5"] stays ["5"].
     */
    private List<String> extraList(List<String> list) {
        return list.get(0) == null ? new ArrayList<String>() : list;
    }


    /**
     * The search action only hides the keyboard and is reported as handled; no request is sent
     * from here. Returning false for any other action leaves it to the default editor handling.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Utils.hideKeyboard(this);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // The progress dialog is dismissed on every reply, before any status check. A non-2xx
        // response then changes nothing else: page and the isLoading gate keep their values.
        rest.dismissProgressdialog();
        if (response.isSuccessful()) {
            Object obj = response.body();
            // The concrete type of the body, set by whichever Rest call produced it, picks the
            // branch. An unknown type, a null body or a reply with isSuccess false leaves the
            // screen unchanged.
            if (obj instanceof SchoolDataList) {
                SchoolDataList schoolDataList = (SchoolDataList) obj;
                if (schoolDataList.isSuccess()) {
                    // The cast assumes getData returns an ArrayList; any other List implementation
                    // throws ClassCastException here.
                    arrayListSchoolSearch = (ArrayList<SchoolDataList.DataBean>) schoolDataList.getData();
                    // A successful reply always hides the empty view and shows the root layout,
                    // even when the data list is empty.
                    lyEmptyView.setVisibility(View.GONE);
                    clRoot.setVisibility(View.VISIBLE);
                    if (arrayListSchoolSearch != null && arrayListSchoolSearch.size() > 0) {
                        // Only a non-empty page reopens the paging gate. An empty or null list
                        // leaves it closed, so later scrolling requests nothing more.
                        isLoading = true;
                        clFeeAndSelect.setVisibility(View.VISIBLE);
                        rvSearchScools.setVisibility(View.VISIBLE);
                        nsNoDataFound.setVisibility(View.GONE);
                        // The adapter receives only the items of the page just received.
                        mAdapter.setData(arrayListSchoolSearch);
                    }
                }
            } else if (obj instanceof CenterData) {
                CenterData centreData = (CenterData) obj;
                if (centreData.isSuccess()) {
                    // Same flow as the school branch, but the centre list goes to setCentreData.
                    arrayListCenterSearch = (ArrayList<CenterData.CentreMainList>) centreData.getData();
                    lyEmptyView.setVisibility(View.GONE);
                    clRoot.setVisibility(View.VISIBLE);
                    if (arrayListCenterSearch != null && arrayListCenterSearch.size() > 0) {
                        isLoading = true;
                        clFeeAndSelect.setVisibility(View.VISIBLE);
                        rvSearchScools.setVisibility(View.VISIBLE);
                        nsNoDataFound.setVisibility(View.GONE);
                        mAdapter.setCentreData(arrayListCenterSearch);
                    }
                }
            }else if (obj instanceof CocurricularData) {
            CocurricularData cocurricularData = (CocurricularData) obj;
            if (cocurricularData.isSuccess()) {
                // Same flow as the school branch, but the co-curricular list goes to
                // setCocurricularData.
                arrayListCocurricularSearch = (ArrayList<CocurricularData.DataBean>) cocurricularData.getData();
                lyEmptyView.setVisibility(View.GONE);
                clRoot.setVisibility(View.VISIBLE);
                if (arrayListCocurricularSearch != null && arrayListCocurricularSearch.size() > 0) {
                    isLoading = true;
                    clFeeAndSelect.setVisibility(View.VISIBLE);
                    rvSearchScools.setVisibility(View.VISIBLE);
                    nsNoDataFound.setVisibility(View.GONE);
                    mAdapter.setCocurricularData(arrayListCocurricularSearch);
                }
            }
        }else if (obj instanceof TeacherData) {
            TeacherData teacherData = (TeacherData) obj;
            if (teacherData.isSuccess()) {
                // Same flow as the school branch, but the teacher list goes to setTeacherData.
                arrayListTeacherSearch = (ArrayList<TeacherData.DataBean>) teacherData.getData();
                lyEmptyView.setVisibility(View.GONE);
                clRoot.setVisibility(View.VISIBLE);
                if (arrayListTeacherSearch != null && arrayListTeacherSearch.size() > 0) {
                    isLoading = true;
                    clFeeAndSelect.setVisibility(View.VISIBLE);
                    rvSearchScools.setVisibility(View.VISIBLE);
                    nsNoDataFound.setVisibility(View.GONE);
                    mAdapter.setTeacherData(arrayListTeacherSearch);
                }
            }
        }

        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // The dialog is dismissed before the branch below, so it closes on both first-page and
        // next-page failures.
        rest.dismissProgressdialog();
        // A failed next page is taken back and the gate reopened, so scrolling to the end asks for
        // it again. A failed first page shows the empty view, whose Try again reloads it.
        if (page > 1) {
            // For example, a failed request for page 3 sets page back to 2, so the next scroll to
            // the end asks for page 3 again.
            page--;
            isLoading = true;
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        } else {
            // On a first-page failure, the empty view replaces the whole root layout rather than
            // sitting on top of the list.
            lyEmptyView.setVisibility(View.VISIBLE);
            clRoot.setVisibility(View.GONE);
        }
    }

}

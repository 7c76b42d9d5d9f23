/*
 * Lets a user look up schools by name and place, then builds a filter and opens the results
 * screen. On view creation it requests the filter options for "Schools", wires watchers on the
 * name and address boxes, and geocodes the stored user coordinates into a default place. Each
 * keystroke restarts one shared MyCount timer; when it ends, searchType decides whether a city or
 * a school suggestion request goes out through Rest. Every Rest reply lands in onResponse, which
 * routes it by body type into the filter chips, the city list or at most three school suggestions.
 * Fields such as cityName, the geo names, isClicked and isPerformingSearch carry state between
 * these callbacks and the click handlers that pack selections into a FilterDataModel.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Activity.AddNewCentreSchoolActivity;
import com.PelmeLix.ZamitOne.Activity.NewFilterSearch;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Model.CityListModel;
import com.PelmeLix.ZamitOne.Model.SchoolListModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.models.FilterDataModel;
import com.PelmeLix.ZamitOne.rest.Rest;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.SearchHomeActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.SearchIeamInterface;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.SearchItemPresenter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.CitySearchAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.PreferredBoardAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.PreferredSchoolTypeAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.SchoolSearchAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.StudentMixAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.SearchItemModel;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model.SearchSchoolModelResponse;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter.GradeAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Constants;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Utils;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.facebook.FacebookSdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the callback for most of its own collaborators. Rest replies arrive in onResponse and
 * onFailure, board and grade chip taps and the toolbar reset arrive in onClick, the
 * ButterKnife-bound views arrive in onViewClicked, and the school suggestion adapter is handed
 * this fragment in the SchoolItemCountInterface role.
 */
public class SchoolFilterFragment extends Fragment implements SearchIeamInterface, View.OnTouchListener,
        retrofit2.Callback<Object>, View.OnClickListener, SchoolItemCountInterface {
    @BindView(R.id.rvSchools)
    RecyclerView rvSchools;
    @BindView(R.id.lvSchoolSearch)
    RelativeLayout lvSchoolSearch;
    @BindView(R.id.ivMoreFilter)
    AppCompatImageView ivMoreFilter;
    @BindView(R.id.llContentMoreFilter)
    RelativeLayout llContentMoreFilter;
    @BindView(R.id.imgClose)
    AppCompatImageView imgClose;
    @BindView(R.id.searchResultView)
    View searchResultView;
    @BindView(R.id.moreResult)
    AppCompatTextView tv_moreListCount;
    @BindView(R.id.pb_search_school)
    ProgressBar pb_search_school;
    @BindView(R.id.etSchoolName)
    AppCompatEditText etSchoolName;
    @BindView(R.id.clContainer)
    ConstraintLayout clContainer;
    @BindView(R.id.lvNoSchoolFound)
    LinearLayout lvNoSchoolFound;
    @BindView(R.id.llSchoolView)
    LinearLayout llSchoolView;


    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;

    /**
     * Set from getActivity in initView and used for every resource lookup, so it is null until the
     * view has been created.
     */
    Context mContext;

    SchoolSearchAdapter schoolSearchAdapter;


    @BindView(R.id.rvStudentGrade)
    RecyclerView rvStudentGrade;


    @BindView(R.id.rvStudentMix)
    RecyclerView rvStudentMix;

    @BindView(R.id.nsRoot)
    NestedScrollView nsRoot;
    @BindView(R.id.rvPreferredBoard)
    RecyclerView rvPreferredBoard;
    @BindView(R.id.rvPreferredSchoolTYpe)
    RecyclerView rvPreferredSchoolTYpe;
    @BindView(R.id.lvGetAllSchool)
    ConstraintLayout lvGetAllSchool;
    @BindView(R.id.partnerSchoolValue)
    AppCompatCheckBox partnerSchoolValue;

    /**
     * Built in setBoardData once board options arrive; it stays null before that.
     */
    PreferredBoardAdapter boardAdapter;

    /**
     * These four option lists stay null until the SearchSchoolModelResponse reply. Board and grade
     * selections are flags on the beans, while student mix and school type selections come back
     * from their adapters as string positions into studentMix and schoolType.
     */
    private List<SearchSchoolModelResponse.BoardListBean> boardList;
    private List<String> studentMix;
    private List<String> schoolType;
    private List<SearchSchoolModelResponse.LevelListBean> listGrade;
    private GradeAdapter gradeAdapter;
    SearchItemPresenter presenter;
    /**
     * Lets the add-school screen open only once per visit; the tvAddSchool branch sets it to false
     * and onResume sets it back to true.
     */
    private Boolean buttonCheck = true;
    StudentMixAdapter studentMixAdapter;
    PreferredSchoolTypeAdapter preferredSchoolTypeAdapter;
    private AppCompatTextView tvToolBarReset;


    @BindView(R.id.vLocation)
    RelativeLayout vLocation;


    /**
     * Set by SetCity, by a city pick and by a school pick. geoCityName is sent with each school
     * suggestion request.
     */
    String geoStateName = "";
    String geoCountry = "";
    String geoCityName = "";

    /**
     * The one pending debounce timer shared by both text boxes. A keystroke in either box cancels
     * it before starting a new one, so typing in one box drops a pending lookup for the other.
     */
    MyCount counter;
    /**
     * Holds "school" or "location" depending on which watcher last started the timer. It is read
     * only when that timer finishes, so it is set before any timer exists.
     */
    private String searchType;
    private String selectedtype = "Schools";

    /**
     * Set to true by the suggestion helpers when a request is about to go out and back to false
     * when a city or school reply arrives. The watchers also clear it before starting a fresh
     * timer. MyCount.onFinish skips the request while it is true.
     */
    private boolean isPerformingSearch = false;
    String mCityText;
    String mSchoolText;

    /**
     * cityList is replaced with each city reply. schoolList is cleared and refilled in place
     * instead, because it is the list handed to schoolSearchAdapter and passed again through
     * reloadSchoolData.
     */
    private ArrayList<CityListModel.DataBean> cityList = new ArrayList<>();
    private ArrayList<SchoolListModel.DataBean> schoolList = new ArrayList<>();
    private CityListModel.DataBean dataBeanCity;
    private SchoolListModel.DataBean dataBeanSchoolName;
    /**
     * The number of entries in the last school reply, counted before they are trimmed to three and
     * before null-type entries are dropped.
     */
    private int schoolListSize = 0;
    /**
     * True while the user is typing in the name box. False while a picked result's name is written
     * into the box, so the text set by the pick is not searched.
     */
    private boolean isClicked = false;
    /**
     * Display text of the chosen place, sent as the city name by btnSearch. SetCity sets it to
     * "city, state" or to the state alone, a location suggestion builds it, and it is cleared when
     * the name box empties or when lvGetAllSchool launches.
     */
    private String cityName = "";
    private boolean locationClicked = false;
    /**
     * Comes from the last school reply. It decides whether the "view all" row reads "View all
     * results" or shows a count.
     */
    private boolean isLocationInKeyword;

    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.lvTitle)
    LinearLayout lvTitle;
    @BindView(R.id.rvCity)
    RecyclerView rvCity;
    CitySearchAdapter citySearchAdapter;
    @BindView(R.id.tvAddress)
    AppCompatEditText tvAddress;
    @BindView(R.id.searchCity)
    View searchCity;
    @BindView(R.id.textViewFirst)
    AppCompatTextView textViewFirst;
    @BindView(R.id.textViewThird)
    AppCompatTextView textViewThird;
    @BindView(R.id.imgLocation)
    AppCompatImageView imgLocation;
    View rootView;
    /**
     * Built in initView with this fragment as the callback, so every reply it fetches lands in
     * onResponse or onFailure.
     */
    private Rest rest;

    public static SchoolFilterFragment newInstance() {

        return new SchoolFilterFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ButterKnife binds the views before initView runs, because initView uses the bound fields
     * straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_school_filter, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        buttonCheck = true;
    }

    /**
     * The order of steps matters. mContext and rest must exist before the options request, the
     * watchers must be registered before SetCity, and SetCity's setText on tvAddress therefore
     * starts a city suggestion lookup for the geocoded place. tvToolBarReset is looked up in the
     * host activity, so that layout must contain it.
     */
    void initView() {
        mContext = getActivity();
        rest = new Rest(getActivity(), this);
        // This layout manager refuses vertical scrolling, so the suggestion list never scrolls
        // itself. Its size is handed to the adapter through reloadSchoolData.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvSchools.setLayoutManager(linearLayoutManager);

        // Asks for the board, student mix, school type and grade options. The reply arrives in
        // onResponse as a SearchSchoolModelResponse.
        rest.getSearchData("Schools");

        // Gives each board chip a 10dp gap above it and to its right.
        rvPreferredBoard.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
            }
        });


        rvStudentGrade.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
            }
        });


        presenter = new SearchItemPresenter(mContext, this);

        // Gaining focus turns isClicked on, so typing from then on starts searches. The name hint
        // pops up only the first time, and the SCHOOLNAMEHINT preference records that it has been
        // shown.
        etSchoolName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    isClicked = true;
                    if (!Utils.getPref(mContext, Constants.SCHOOLNAMEHINT, false)) {
                        Utils.setPref(mContext, Constants.SCHOOLNAMEHINT, true);
                        Utils.showHintPopupWindow(mContext, lvSchoolSearch, R.layout.hint_view_left, null,
                                mContext.getResources().getString(R.string.lbl_school_name_hint));
                    }
                }
            }
        });
        etSchoolName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Debounces school lookups. Each change cancels the pending timer and the in-flight
            // school request, then starts a 100 ms timer. For example, if "a" and then "b" are
            // typed within 100 ms, only "ab" is sent. Empty text cancels the request but starts no
            // timer. Nothing happens while isClicked is false.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSchoolText = s.toString().trim();
                if (isClicked) {  //To avoid performing search on tapping over results that will set text in edit text.
                    if (mSchoolText.length() > 0) {
                        searchType = "school";
                        if (counter != null)
                            counter.cancel();
                        isPerformingSearch = false;
                        rest.searchSchoolCancle();
                        counter = new MyCount(100, 50);
                        counter.start();
                    } else {
                        rest.searchSchoolCancle();
                    }
                }
            }

            // Runs even when isClicked is false, so setting the text from a pick also hides the
            // city list. The literal text "clear" shows the no-school view. Empty text resets the
            // border, hides the panel, the close icon and the spinner, clears cityName and
            // geocodes the default place again.
            @Override
            public void afterTextChanged(Editable s) {
                searchCity.setVisibility(View.GONE);

                if (s.toString().equals("clear")) {
                    lvNoSchoolFound.setVisibility(View.VISIBLE);
                    llSchoolView.setVisibility(View.GONE);
                    cityName = "";
                    Utils.hideKeyboard(getActivity());
                } else {
                    if (s.toString().length() == 0) {
                        lvSchoolSearch.setBackgroundResource(R.drawable.grey_border);
                        searchResultView.setVisibility(View.GONE);
                        imgClose.setVisibility(View.GONE);
                        cityName = "";
                        pb_search_school.setVisibility(View.GONE);
                        SetCity();
                    } else {
                        imgClose.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Starts a 100 ms lookup for each non-empty change, just like the name box. Unlike the
            // name box, it neither cancels an in-flight request nor depends on isClicked, so text
            // set from code also triggers a lookup.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCityText = s.toString().trim();
                if (mCityText.length() > 0) {
                    searchType = "location";
                    if (counter != null)
                        counter.cancel();
                    isPerformingSearch = false;
                    counter = new MyCount(100, 50);
                    counter.start();
                }
            }

            // Non-empty text shows the city suggestion list. Empty text clears the country and
            // state and puts the grey background back on the location icon.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    searchCity.setVisibility(View.VISIBLE);
                } else {
                    geoCountry = "";
                    geoStateName = "";
                    imgLocation.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.grey_solid_border_end_corner));
                    searchCity.setVisibility(View.GONE);
                }
            }
        });

        // The location hint is shown once, on the first focus, and the SCHOOLADDRESSHINT
        // preference records it. The imgLocation click shares the same preference.
        tvAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!Utils.getPref(mContext, Constants.SCHOOLADDRESSHINT, false)) {
                        Utils.setPref(mContext, Constants.SCHOOLADDRESSHINT, true);
                        Utils.showHintPopupWindow(mContext, vLocation, R.layout.hint_view_right, null,
                                mContext.getResources().getString(R.string.lblAllowLocationHint));
                    }
                }
            }
        });


        // The adapter starts with the empty schoolList and a size of 0. School replies later fill
        // that same list in place.
        schoolSearchAdapter = new SchoolSearchAdapter(getActivity(), rvSchools, schoolList, SchoolFilterFragment.this, schoolListSize);
        rvSchools.setAdapter(schoolSearchAdapter);
        // isClicked is turned off before setText so the name watcher does not search for the
        // picked name, and it is turned back on at the end. A "Location" entry builds cityName
        // from location then city, joined by ", ". For example, location "Sector 5" and city
        // "Pune" give "Sector 5, Pune", and city "Pune" alone gives "Pune". Any other type opens
        // that school's profile.
        schoolSearchAdapter.setEventListener(new SchoolSearchAdapter.EventListener() {
            @Override
            public void onClick(int positon, String schoolName, String longitude, int instituteID) {
                isClicked = false;
                dataBeanSchoolName = schoolList.get(positon);
                resignKeyboard(etSchoolName.getWindowToken());
                geoCityName = schoolList.get(positon).getCity();
                geoStateName = schoolList.get(positon).getState();
                toggleSearchSchoolVisibility();

                if (schoolList.get(positon).getTypeShortName().equalsIgnoreCase("Location")) {
                    cityName = "";
                    locationClicked = true;
                    if (schoolList.get(positon).getLocation() != null && !schoolList.get(positon).getLocation().trim().equalsIgnoreCase("")) {
                        cityName = cityName + schoolList.get(positon).getLocation();
                    }

                    if (schoolList.get(positon).getCity() != null && !schoolList.get(positon).getCity().trim().equalsIgnoreCase("")) {
                        if (cityName.trim().equalsIgnoreCase("")) {
                            cityName = cityName + schoolList.get(positon).getCity();
                        } else {
                            cityName = cityName + ", " + schoolList.get(positon).getCity();
                        }
                    }
                    etSchoolName.setText(schoolName);
                    // performClick runs the btnSearch branch straight away, so the search uses the
                    // cityName just built. That branch does nothing until the filter options have
                    // created studentMixAdapter.
                    btnSearch.performClick();
                } else {
                    locationClicked = false;
                    etSchoolName.setText(schoolName);
                    cityName = "";
                    Intent intent = new Intent(mContext, SchoolProfileActivity.class);
                    intent.putExtra("instituteID", instituteID);
                    startActivity(intent);
                }
                isClicked = true;
            }
        });

        // This adapter and listener are replaced by an identical pair whenever a city reply
        // arrives.
        citySearchAdapter = new CitySearchAdapter(getActivity(), cityList);
        rvCity.setAdapter(citySearchAdapter);
        citySearchAdapter.setEventListener(new CitySearchAdapter.EventListener() {
            @Override
            public void onClick(int positon, String city, String state) {
                // setText fires the address watcher, which starts a new lookup and makes the list
                // visible again. That is why the list is hidden only after the text is set.
                dataBeanCity = cityList.get(positon);
                geoStateName = state;
                geoCityName = city;
                geoCountry = dataBeanCity.getCountryName();
                tvAddress.setText(city + ", " + state);
                searchCity.setVisibility(View.GONE);
                imgLocation.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.orange_solid_border_end_corner));

            }
        });
        List<String> elements_MrPrice = Arrays.asList("25%", "50%", "75%", "100%");

        CharSequence[] items = elements_MrPrice.toArray(new CharSequence[elements_MrPrice.size()]);
        // onTouch returns false, so this listener never consumes a touch and the scroll view still
        // scrolls.
        nsRoot.setOnTouchListener(this);

        // Clicks on the activity's reset label go to this fragment's onClick, in the
        // tvToolBarReset case.
        tvToolBarReset = getActivity().findViewById(R.id.tvToolBarReset);
        tvToolBarReset.setOnClickListener(this);
        SetCity();
    }

    /**
     * Both stored coordinates must parse as doubles, since Double.parseDouble throws on null or
     * non-numeric text. The geo city and state are nulled first, so a failed or empty lookup
     * leaves them null and the address box unchanged. For example, locality "Pune" and admin area
     * "Maharashtra" give "Pune, Maharashtra". Without a locality, the state alone is used.
     */
    public void SetCity() {
        double latitude = Double.parseDouble(ZamitSharedPref.getInstance(getActivity()).getUserLattitude());
        double longitude = Double.parseDouble(ZamitSharedPref.getInstance(getActivity()).getUserLongitude());
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        List<Address> addresses = null;
        geoCityName = null;
        geoStateName = null;
        try {
            // Asks for at most one address. An IOException is only printed, which leaves addresses
            // null.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);

        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() > 0) {
            geoCityName = addresses.get(0).getLocality();
            geoStateName = addresses.get(0).getAdminArea();
            geoCountry = addresses.get(0).getCountryName();
            if (geoCityName != null) {
                tvAddress.setText(geoCityName + ", " + geoStateName);
                cityName = geoCityName + ", " + geoStateName;
            } else {
                tvAddress.setText(geoStateName);
                cityName = geoStateName;
            }

        }

    }

    /**
     * Fills the three-part "view all" row. With count 12 and no location keyword it reads "View
     * all ", "12", "+ matching results". A count of 0 with suggestions on screen hides the row if
     * the list has height, and otherwise shows the suggestion count. Every other case hides the
     * row.
     */
    @Override
    public void schoolListItemCountRemaining(int count) {
        Log.e("Count- ", String.valueOf(count));
        if (count > 0) {
            Log.e("dkfjdk", "dkdk+" + isLocationInKeyword);
            if (isLocationInKeyword) {
                tv_moreListCount.setText("View all results");
                textViewFirst.setText("");
                textViewThird.setText("");
            } else {
                textViewFirst.setText("View all ");
                tv_moreListCount.setText(String.valueOf(count));
                textViewThird.setText("+ matching results");
            }
            lvGetAllSchool.setVisibility(View.VISIBLE);
        } else if (count == 0 && schoolList.size() > 0) {
            if (rvSchools.getHeight() > 0) {
                lvGetAllSchool.setVisibility(View.GONE);
                tv_moreListCount.setText("");
            } else {
                lvGetAllSchool.setVisibility(View.VISIBLE);
                tv_moreListCount.setText(String.valueOf(schoolList.size()));
            }
        } else {
            lvGetAllSchool.setVisibility(View.GONE);
            tv_moreListCount.setText("");
        }
    }

    /**
     * The row is shown in both branches. When the list has height and visibleListCount is not
     * zero, one is taken off the count, so a count of 8 shows "7". Otherwise the count is shown as
     * it is.
     */
    @Override
    public void schoolListItemCountRemainingSecond(int count, int visibleListCount) {
        Log.e("Count- ", String.valueOf(count));
        RectF searchRect = Utils.calculateRectOnScreen(etSchoolName);
        int screenHeight = SearchHomeActivity.heightDiff;
        float y = (screenHeight - searchRect.bottom) - Utils.dp2px(getActivity(), 44);
        if (rvSchools.getHeight() > 0 && visibleListCount != 0) {
            if (isLocationInKeyword) {
                tv_moreListCount.setText("View all results");
                textViewFirst.setText("");
                textViewThird.setText("");
            } else {
                textViewFirst.setText("View all ");
                tv_moreListCount.setText(String.valueOf(count - 1));
                textViewThird.setText("+ matching results");
            }
            lvGetAllSchool.setVisibility(View.VISIBLE);
        } else {
            if (isLocationInKeyword) {
                tv_moreListCount.setText("View all results");
                textViewFirst.setText("");
                textViewThird.setText("");
            } else {
                textViewFirst.setText("View all ");
                tv_moreListCount.setText(String.valueOf(count));
                textViewThird.setText("+ matching results");
            }
            lvGetAllSchool.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The flag is set before the text check. onFinish passes only text that the watcher found
     * non-empty, so the request goes out every time this runs from there.
     */
    private void city_suggetion(String s) {
        try {
            isPerformingSearch = true;
            if (s != null && s.length() > 0)
                rest.getcityList(s, selectedtype);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the spinner and sends the name together with the stored coordinates, selectedtype and
     * geoCityName. The spinner is hidden by a SchoolListModel reply or by onFailure.
     */
    private void search_suggetion(String s) {
        try {
            isPerformingSearch = true;

            if (s != null && s.length() > 0) {
                pb_search_school.setVisibility(View.VISIBLE);
                rest.searchSchool(s, ZamitSharedPref.getInstance(getActivity()).getUserLattitude(), ZamitSharedPref.getInstance(getActivity()).getUserLongitude(), selectedtype, geoCityName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a visible panel is hidden. The adapter is then reloaded with zero limits.
     */
    void toggleSearchSchoolVisibility() {
        if (searchResultView.getVisibility() == View.VISIBLE) {
            searchResultView.setVisibility(View.GONE);
            reloadSchoolData(0, 0, 0);
        }
    }

    /**
     * Does nothing before initView has built the adapter, and it always passes the current
     * schoolList.
     */
    void reloadSchoolData(int maxItem, int heightAvailable, int schoolRemaining) {
        if (schoolSearchAdapter != null) {
            schoolSearchAdapter.reloadData(maxItem, heightAvailable, schoolList, schoolRemaining);
        }
    }

    void toggleSearchCityVisibility() {
        if (searchCity.getVisibility() == View.VISIBLE) {
            searchCity.setVisibility(View.GONE);
        }
    }

    /**
     * HIDE_NOT_ALWAYS leaves a keyboard open if it was forced open, so this may not close it.
     */
    public void resignKeyboard(IBinder binder) {
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    // Fits the result list into the space below the search box
    public void adjustSchoolResultHeight() {
        // Uses SearchHomeActivity.heightDiff as the screen height. For example, with heightDiff
        // 1600 px, the box bottom at 500 px and 44dp at 132 px, the adapter gets 968 px along with
        // the list size and schoolListSize.
        RectF searchRect = Utils.calculateRectOnScreen(etSchoolName);
        int screenHeight = SearchHomeActivity.heightDiff;
        float y = (screenHeight - searchRect.bottom) - Utils.dp2px(getActivity(), 44);
        Log.d("TAG", "adjustSchoolResultHeight: " + y);
        reloadSchoolData(schoolList.size(), (int) y, schoolListSize);
    }

    /**
     * ButterKnife routes taps on the listed ids here, and the switch picks the branch by view id.
     */
    @OnClick({R.id.imgClose, R.id.imgLocation, R.id.btnSearch, R.id.llMoreFilter, R.id.lvGetAllSchool, R.id.tvAddSchool, R.id.lvTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lvTitle:
                Utils.showHintPopupWindow(mContext, lvTitle, R.layout.hint_view_left, imgInfo,
                        mContext.getResources().getString(R.string.lbl_zq_score_hint));
                break;
            case R.id.tvAddSchool:
                // buttonCheck blocks a second launch until onResume. The new screen gets the type
                // and whatever is typed in the name box.
                if (buttonCheck) {
                    buttonCheck = false;
                    Intent intent = new Intent(getActivity(), AddNewCentreSchoolActivity.class)
                            .putExtra("Type", selectedtype);
                    intent.putExtra("searchData", etSchoolName.getText().toString());
                    startActivity(intent);
                }
                break;
            // This branch treats a missing option list or chip adapter as having no selection.
            // cityName is cleared after the filter is built, and this filter carries no city name.
            case R.id.lvGetAllSchool: {
                List<String> studentMixSelectedPosition = studentMixAdapter != null ? studentMixAdapter.getSelectedposition() : new ArrayList<String>();
                List<String> preferredSchoolTypeSelectedPosition = preferredSchoolTypeAdapter != null ? preferredSchoolTypeAdapter.getSelectedposition() : new ArrayList<String>();

                List<String> boardSelectedList = new ArrayList<>();
                List<String> studentMixSelectedList = new ArrayList<>();
                List<String> preferredSchoolTypeSelectedList = new ArrayList<>();
                List<String> gradeSelectedList = new ArrayList<>();

                // The null check in the loop condition skips boards and grades before the options
                // arrive. Board ids and grade level names are collected as strings.
                for (int i = 0; boardList != null && i < boardList.size(); i++) {
                    if (boardList.get(i).isSelected()) {
                        boardSelectedList.add(String.valueOf(boardList.get(i).getBoardID()));
                    }
                }

                for (int i = 0; listGrade != null && i < listGrade.size(); i++) {
                    if (listGrade.get(i).isSelected()) {
                        gradeSelectedList.add(String.valueOf(listGrade.get(i).getLevelName()));
                    }
                }

                // Adapter positions arrive as strings and are parsed into indexes. For example,
                // "0" and "2" pick studentMix items 0 and 2. A non-numeric position would throw
                // NumberFormatException.
                for (int i = 0; i < studentMixSelectedPosition.size(); i++) {
                    studentMixSelectedList.add(studentMix.get(Integer.parseInt(studentMixSelectedPosition.get(i))));
                }

                for (int i = 0; i < preferredSchoolTypeSelectedPosition.size(); i++) {
                    preferredSchoolTypeSelectedList.add(schoolType.get(Integer.parseInt(preferredSchoolTypeSelectedPosition.get(i))));
                }


                FilterDataModel filterDataModel = new FilterDataModel();
                filterDataModel.setNearByType(selectedtype);
                filterDataModel.setLatitude(ZamitSharedPref.getInstance(getActivity()).getUserLattitude());
                filterDataModel.setLongitude(ZamitSharedPref.getInstance(getActivity()).getUserLongitude());
                filterDataModel.setRatingOrder("");
                // The device id is the Settings.Secure ANDROID_ID, read through the Facebook SDK's
                // application context.
                filterDataModel.setDeviceId(Settings.Secure.getString(FacebookSdk.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID));
                filterDataModel.setRating("");
                filterDataModel.setIsFilter("true");
                filterDataModel.setDistance("");
                filterDataModel.setDistanceOrder("");
                filterDataModel.setName(etSchoolName.getText().toString());
                filterDataModel.setBoardID(boardSelectedList);
                filterDataModel.setStudentMix(studentMixSelectedList);
                filterDataModel.setLevelData(gradeSelectedList);
                filterDataModel.setSchoolTypeData(preferredSchoolTypeSelectedList);
                filterDataModel.setCocurricularActivityID(null);
                filterDataModel.setExamId(null);
                filterDataModel.setSubjectId(null);
                filterDataModel.setGradeId(null);
                // The checkbox state is sent as the string "true" or "false".
                filterDataModel.setIsZamitPartner(String.valueOf(partnerSchoolValue.isChecked()));
                cityName = "";

                Intent intentFilter = new Intent(mContext, NewFilterSearch.class);
                intentFilter.putExtra("FilterData", filterDataModel);
                startActivity(intentFilter);
                // After the results screen is started, the suggestion panel is hidden and its
                // border reset.
                toggleSearchSchoolVisibility();
                hidSearchView();
                break;
            }
            case R.id.llMoreFilter:
                // Opens or closes the extra filter section, and the arrow icon flips to match.
                if (llContentMoreFilter.getVisibility() == View.VISIBLE) {
                    ivMoreFilter.setImageResource(R.drawable.ic_down_arrow);
                    toggleMoreFilterView(false);
                } else {
                    ivMoreFilter.setImageResource(R.drawable.ic_up_arrow);
                    toggleMoreFilterView(true);
                }
                break;
            case R.id.btnSearch:
                // studentMixAdapter is created only in the options branch of onResponse, after
                // boardList and listGrade were assigned. That is why the loops below can read them
                // without null checks.
                if (studentMixAdapter != null) {
                    List<String> studentMixSelectedPosition = studentMixAdapter.getSelectedposition();
                    List<String> preferredSchoolTypeSelectedPosition = preferredSchoolTypeAdapter != null ? preferredSchoolTypeAdapter.getSelectedposition() : new ArrayList<String>();

                    List<String> boardSelectedList = new ArrayList<>();
                    List<String> studentMixSelectedList = new ArrayList<>();
                    List<String> preferredSchoolTypeSelectedList = new ArrayList<>();
                    List<String> gradeSelectedList = new ArrayList<>();

                    for (int i = 0; i < boardList.size(); i++) {
                        if (boardList.get(i).isSelected()) {
                            boardSelectedList.add(String.valueOf(boardList.get(i).getBoardID()));
                        }
                    }

                    for (int i = 0; i < listGrade.size(); i++) {
                        if (listGrade.get(i).isSelected()) {
                            gradeSelectedList.add(String.valueOf(listGrade.get(i).getLevelName()));
                        }
                    }

                    for (int i = 0; i < studentMixSelectedPosition.size(); i++) {
                        studentMixSelectedList.add(studentMix.get(Integer.parseInt(studentMixSelectedPosition.get(i))));
                    }

                    for (int i = 0; i < preferredSchoolTypeSelectedPosition.size(); i++) {
                        preferredSchoolTypeSelectedList.add(schoolType.get(Integer.parseInt(preferredSchoolTypeSelectedPosition.get(i))));
                    }


                    FilterDataModel filterDataModel = new FilterDataModel();
                    filterDataModel.setNearByType(selectedtype);
                    filterDataModel.setLatitude(ZamitSharedPref.getInstance(getActivity()).getUserLattitude());
                    filterDataModel.setLongitude(ZamitSharedPref.getInstance(getActivity()).getUserLongitude());
                    filterDataModel.setRatingOrder("");
                    filterDataModel.setDeviceId(Settings.Secure.getString(FacebookSdk.getApplicationContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID));
                    filterDataModel.setRating("");
                    filterDataModel.setIsFilter("true");
                    filterDataModel.setDistance("");
                    filterDataModel.setDistanceOrder("");
                    // With text in the name box, the name and cityName are sent. With an empty
                    // box, cityName becomes both the display name and the city, so "Pune,
                    // Maharashtra" is sent for both.
                    if (etSchoolName.getText().toString() != null && !etSchoolName.getText().toString().equalsIgnoreCase("")) {
                        filterDataModel.setName(etSchoolName.getText().toString());
                        filterDataModel.setCityName(cityName);
                    } else {
                        filterDataModel.setDisplayName(cityName);
                        filterDataModel.setCityName(cityName);
                    }

                    filterDataModel.setBoardID(boardSelectedList);
                    filterDataModel.setStudentMix(studentMixSelectedList);
                    filterDataModel.setLevelData(gradeSelectedList);
                    filterDataModel.setSchoolTypeData(preferredSchoolTypeSelectedList);
                    filterDataModel.setCocurricularActivityID(null);
                    filterDataModel.setExamId(null);
                    filterDataModel.setSubjectId(null);
                    filterDataModel.setGradeId(null);
                    filterDataModel.setIsZamitPartner(String.valueOf(partnerSchoolValue.isChecked()));
                    // setTextBoxBlank gets true when the trimmed name has text. For example, "abc"
                    // gives true and "   " gives false.
                    if (etSchoolName.getText().toString().trim().length() > 0) {
                        filterDataModel.setTextBoxBlank(true);
                    } else {
                        filterDataModel.setTextBoxBlank(false);
                    }
                    Intent intentFilter = new Intent(mContext, NewFilterSearch.class);
                    intentFilter.putExtra("FilterData", filterDataModel);
                    startActivity(intentFilter);
                    hidSearchView();
                }
                break;

            case R.id.imgLocation:
                // The location icon shows its hint only if the address box has not already shown
                // it.
                if (!Utils.getPref(mContext, Constants.SCHOOLADDRESSHINT, false)) {
                    Utils.setPref(mContext, Constants.SCHOOLADDRESSHINT, true);
                    Utils.showHintPopupWindow(mContext, vLocation, R.layout.hint_view_right, null,
                            mContext.getResources().getString(R.string.lblAllowLocationHint));
                }
                break;
            case R.id.imgClose:
                // clear() runs the name watcher's empty branch, which calls SetCity itself, so the
                // place is geocoded twice along this path.
                etSchoolName.getText().clear();
                searchResultView.setVisibility(View.GONE);
                imgClose.setVisibility(View.GONE);
                resignKeyboard(etSchoolName.getWindowToken());
                SetCity();
                break;
        }
    }


    /**
     * Shows or hides the extra filter section; the arrow icon is set by the caller.
     */
    void toggleMoreFilterView(boolean isVisible) {
        if (isVisible) {
            llContentMoreFilter.setVisibility(View.VISIBLE);
        } else {
            llContentMoreFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter callbacks with empty bodies. Search items and errors from the presenter change
     * nothing on screen.
     */
    @Override
    public void onSuccess(List<SearchItemModel> searchItemModels) {

    }

    @Override
    public void onError() {

    }

    /**
     * Attaches whatever boardAdapter already exists, which may still be null, and adds one more
     * 10dp decoration each time. An empty list leaves the view alone.
     */
    @Override
    public void onBoardSuccess(List<PreferredBoardModel> listBoard) {
        if (listBoard.size() > 0) {


            rvPreferredBoard.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                    outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            });

            ChipsLayoutManager rvSpecialPromotionLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL).build();
            rvPreferredBoard.setLayoutManager(rvSpecialPromotionLayoutManager);
            rvPreferredBoard.setAdapter(boardAdapter);
        }

    }

    /**
     * Attaches the current studentMixAdapter in a horizontal chip layout. An empty list changes
     * nothing.
     */
    @Override
    public void onStudentMixSuccess(List<PreferredBoardModel> listStudentMix) {
        if (listStudentMix.size() > 0) {

            rvStudentMix.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                    outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            });

            ChipsLayoutManager rvSpecialPromotionLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL).build();
            rvStudentMix.setLayoutManager(rvSpecialPromotionLayoutManager);
            rvStudentMix.setAdapter(studentMixAdapter);
        }
    }

    /**
     * Attaches the current preferredSchoolTypeAdapter in the same chip layout. An empty list
     * changes nothing.
     */
    @Override
    public void onPreferredSchoolTypeSuccess(List<PreferredBoardModel> listPreferredSchoolType) {
        if (listPreferredSchoolType.size() > 0) {
            rvPreferredSchoolTYpe.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                    outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            });

            ChipsLayoutManager rvSpecialPromotionLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL).build();
            rvPreferredSchoolTYpe.setLayoutManager(rvSpecialPromotionLayoutManager);
            rvPreferredSchoolTYpe.setAdapter(preferredSchoolTypeAdapter);
        }
    }

    /**
     * The border is reset only when the panel was showing.
     */
    public void hidSearchView() {
        if (searchResultView.getVisibility() == View.VISIBLE) {
            lvSchoolSearch.setBackgroundResource(R.drawable.grey_border);
            searchResultView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            Object obj = response.body();
            // One Retrofit callback serves every request, so the body's type decides the branch:
            // SearchSchoolModelResponse carries the filter options, CityListModel the city
            // suggestions, and SchoolListModel the school suggestions. Unsuccessful responses
            // change nothing on screen; onFailure only hides the school spinner.
            if (obj instanceof SearchSchoolModelResponse) {
                // All four lists are replaced, and each must be non-null, since size is called on
                // each one next.
                SearchSchoolModelResponse model = (SearchSchoolModelResponse) obj;
                boardList = model.getBoardList();
                studentMix = model.getStudentMix();
                schoolType = model.getSchoolType();
                listGrade = model.getLevelList();

                if (boardList.size() > 0) {
                    setBoardData();
                }
                // Only the student mix adapter gets this fragment as a collaborator. The school
                // type adapter gets just the context and the list.
                if (studentMix.size() > 0) {
                    rvStudentMix.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                            outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                        }
                    });

                    ChipsLayoutManager rvSpecialPromotionLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                            .setOrientation(ChipsLayoutManager.HORIZONTAL).build();
                    rvStudentMix.setLayoutManager(rvSpecialPromotionLayoutManager);
                    studentMixAdapter = new StudentMixAdapter(mContext, studentMix, this);
                    rvStudentMix.setAdapter(studentMixAdapter);
                }
                if (schoolType.size() > 0) {
                    rvPreferredSchoolTYpe.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                            outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                        }
                    });

                    ChipsLayoutManager rvSpecialPromotionLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                            .setOrientation(ChipsLayoutManager.HORIZONTAL).build();
                    rvPreferredSchoolTYpe.setLayoutManager(rvSpecialPromotionLayoutManager);
                    preferredSchoolTypeAdapter = new PreferredSchoolTypeAdapter(mContext, schoolType);
                    rvPreferredSchoolTYpe.setAdapter(preferredSchoolTypeAdapter);
                }
                if (listGrade.size() > 0) {
                    setGradeData();
                }

            } else if (obj instanceof CityListModel) {
                // getData must return an ArrayList for this cast. A fresh adapter is built, and it
                // gets the same pick listener as the one in initView.
                isPerformingSearch = false;
                cityList = (ArrayList<CityListModel.DataBean>) ((CityListModel) obj).getData();
                citySearchAdapter = new CitySearchAdapter(getActivity(), cityList);
                rvCity.setAdapter(citySearchAdapter);
                citySearchAdapter.setEventListener(new CitySearchAdapter.EventListener() {
                    @Override
                    public void onClick(int positon, String city, String state) {
                        dataBeanCity = cityList.get(positon);
                        geoStateName = state;
                        geoCityName = city;
                        geoCountry = dataBeanCity.getCountryName();
                        tvAddress.setText(city + ", " + state);
                        searchCity.setVisibility(View.GONE);
                        imgLocation.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.orange_solid_border_end_corner));

                    }
                });
            } else if (obj instanceof SchoolListModel) {
                isPerformingSearch = false;
                pb_search_school.setVisibility(View.GONE);
                SchoolListModel model = (SchoolListModel) obj;
                isLocationInKeyword = model.isLocationInKeyword();
                Log.e("TAG", "matchingResults" + isLocationInKeyword);
                // Keeps at most the first three entries and drops any entry whose type name is
                // null. For example, a five-entry reply whose second entry has a null type shows
                // entries 0 and 2, while schoolListSize stays 5.
                schoolList.clear();
                schoolListSize = model.getData().size();
                if (schoolListSize > 0) {
                    if (schoolListSize < 4) {
                        for (int i = 0; i < schoolListSize; i++) {
                            if (model.getData().get(i).getTypeShortName() != null)
                                schoolList.add(model.getData().get(i));
                        }
                    } else
                        for (int i = 0; i < 3; i++) {
                            if (model.getData().get(i).getTypeShortName() != null)
                                schoolList.add(model.getData().get(i));
                        }
                }
                schoolSearchAdapter.notifyDataSetChanged();
                // With suggestions, the box gets top-only corners and the list is sized to fit.
                // Without any, the panel still shows, but with the no-school view.
                if (schoolList.size() > 0) {
                    lvSchoolSearch.setBackgroundResource(R.drawable.grey_border_top_corner);
                    lvNoSchoolFound.setVisibility(View.GONE);
                    llSchoolView.setVisibility(View.VISIBLE);
                    searchResultView.setVisibility(View.VISIBLE);
                    imgClose.setVisibility(View.VISIBLE);
                    adjustSchoolResultHeight();
                } else {
                    lvSchoolSearch.setBackgroundResource(R.drawable.grey_border);
                    searchResultView.setVisibility(View.VISIBLE);
                    imgClose.setVisibility(View.VISIBLE);
                    lvNoSchoolFound.setVisibility(View.VISIBLE);
                    llSchoolView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds a new adapter on every call. Selection lives on the grade beans, so it survives the
     * rebuild.
     */
    private void setGradeData() {
        ChipsLayoutManager rvSpecialPromotionLayoutManager2 = ChipsLayoutManager.newBuilder(mContext)
                .setOrientation(ChipsLayoutManager.HORIZONTAL).build();
        rvStudentGrade.setLayoutManager(rvSpecialPromotionLayoutManager2);
        gradeAdapter = new GradeAdapter(mContext, listGrade, this);
        rvStudentGrade.setAdapter(gradeAdapter);
    }

    /**
     * Builds a new adapter on every call, which keeps the selections stored on the board beans.
     */
    private void setBoardData() {
        ChipsLayoutManager rvSpecialPromotionLayoutManager1 = ChipsLayoutManager.newBuilder(mContext)
                .setOrientation(ChipsLayoutManager.HORIZONTAL).build();
        rvPreferredBoard.setLayoutManager(rvSpecialPromotionLayoutManager1);
        boardAdapter = new PreferredBoardAdapter(mContext, boardList, this);
        rvPreferredBoard.setAdapter(boardAdapter);
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        pb_search_school.setVisibility(View.GONE);
    }

    /**
     * The view tag must hold an Integer position. Boards toggle on their own, so several can be
     * picked. Grades are single-choice: with B selected, tapping C leaves only C, and tapping C
     * again clears them all.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clBoardRoot:
                int boardPosition = (int) v.getTag();
                if (boardList.get(boardPosition).isSelected()) {
                    boardList.get(boardPosition).setSelected(false);
                } else {
                    boardList.get(boardPosition).setSelected(true);
                }
                boardAdapter.notifyDataSetChanged();
                break;
            case R.id.clGradeRoot:
                int gradePosition = (int) v.getTag();
                if (listGrade.get(gradePosition).isSelected()) {
                    for (int i = 0; i < listGrade.size(); i++) {
                        listGrade.get(i).setSelected(false);
                    }
                } else {
                    for (int i = 0; i < listGrade.size(); i++) {
                        listGrade.get(i).setSelected(false);
                    }
                    listGrade.get(gradePosition).setSelected(true);
                }
                gradeAdapter.notifyDataSetChanged();
                break;
            // The reset clears cityName and re-geocodes first. Clearing the name box then runs the
            // empty-text branch of the watcher, which geocodes again. Board and grade adapters are
            // rebuilt after their flags are cleared. The two chip adapters are cleared only if
            // they exist.
            case R.id.tvToolBarReset:
                cityName = "";
                SetCity();
                etSchoolName.setText("");
                // Forgets the last picked school suggestion and city bean.
                dataBeanSchoolName = null;
                dataBeanCity = null;
                if (boardList != null) {
                    for (int i = 0; i < boardList.size(); i++) {
                        boardList.get(i).setSelected(false);
                    }
                    setBoardData();
                }
                if (listGrade != null) {
                    for (int i = 0; i < listGrade.size(); i++) {
                        listGrade.get(i).setSelected(false);
                    }
                    setGradeData();
                }

                // The partner checkbox is unticked. The two chip adapters clear their own
                // selections because those live inside the adapters, not in the lists.
                partnerSchoolValue.setChecked(false);
                if (studentMixAdapter != null) {
                    studentMixAdapter.clearSelectedItems();
                }
                if (preferredSchoolTypeAdapter != null) {
                    preferredSchoolTypeAdapter.clearSelectedItems();
                }

                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        searchCity.setVisibility(View.GONE);
        if (Utils.popupWindow != null) {
            Utils.popupWindow.dismiss();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * A 100 ms one-shot timer whose ticks do nothing. onFinish reads searchType and the latest
     * trimmed text when it fires, not when it was started, so it always sends the most recent
     * input.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (!isPerformingSearch) {
                if (searchType.equalsIgnoreCase("location")) {
                    city_suggetion(mCityText);
                } else if (searchType.equalsIgnoreCase("school")) {
                    search_suggetion(mSchoolText);
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}

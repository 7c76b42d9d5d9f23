/*
 * Fragment for finding a centre: it fills a location field from the stored coordinates, offers
 * city and name suggestions as the user types, and opens a filter search screen or an add-centre
 * screen. Both text fields share one debounce timer (MyCount), the searchType flag and the
 * isPerformingSearch flag. Each keystroke restarts the timer, and its finish sends either a
 * city-list or a name-suggestion request through Rest. Every Rest reply comes back to this
 * fragment's onResponse, which picks the branch by the reply's runtime type and fills the matching
 * suggestion list. Board, grade and category chips come separately from CenterMorePresenter
 * through onSuccess.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.centresmore;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Activity.AddNewCentreSchoolActivity;
import com.PelmeLix.ZamitOne.Activity.NewFilterSearch;
import com.PelmeLix.ZamitOne.Model.CityListModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.models.FilterDataModel;
import com.PelmeLix.ZamitOne.models.InterestModel;
import com.PelmeLix.ZamitOne.rest.Rest;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.CitySearchAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.InterestSearchAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.cocuricullar.adapter.PopulerCoCuAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model.SearchSchoolModelResponse;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter.BoardAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter.DropdownAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Constants;
import com.PelmeLix.ZamitOne.zamitsearch.utils.GridHorizontalItemDecoration;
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
 * The fragment is its own Retrofit Callback<Object>, so replies from different Rest requests
 * arrive through one onResponse and are told apart by instanceof checks.
 */
public class CentresMoreFragment extends Fragment implements View.OnClickListener, CenterMoreInterface, Callback<Object> {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.rvBoardTitlee)
    RecyclerView rvBoardTitlee;
    @BindView(R.id.tvBoardTitlee)
    AppCompatTextView tvBoardTitlee;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.tvCategory)
    AppCompatTextView tvCategory;
    @BindView(R.id.srZqValue)
    RelativeLayout srZqValue;
    @BindView(R.id.tvGradeTitle)
    AppCompatTextView tvGradeTitle;
    @BindView(R.id.rvGradeTitle)
    RecyclerView rvGradeTitle;
    @BindView(R.id.lvSubject)
    RelativeLayout lvSubject;
    @BindView(R.id.ivHighestArrow)
    AppCompatImageView ivHighestArrow;
    @BindView(R.id.tvDummy)
    AppCompatTextView tvDummy;
    @BindView(R.id.ivDummyArrowRight)
    AppCompatImageView ivDummyArrowRight;
    @BindView(R.id.lvDummy)
    RelativeLayout lvDummy;
    @BindView(R.id.llContentMoreFilter)
    RelativeLayout llContentMoreFilter;
    @BindView(R.id.llMoreFilter)
    LinearLayoutCompat llMoreFilter;
    @BindView(R.id.hintHeight)
    RelativeLayout hintHeight;
    @BindView(R.id.imgClose)
    AppCompatImageView imgClose;
    @BindView(R.id.etSchoolName)
    AppCompatEditText etSchoolName;
    @BindView(R.id.lvTitle)
    LinearLayout lvTitle;
    @BindView(R.id.rvSchools)
    RecyclerView rvSchools;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvAddSchool)
    TextView tvAddSchool;
    @BindView(R.id.lvNoTeacherFound)
    LinearLayout lvNoSchoolFound;
    @BindView(R.id.imgLocation)
    AppCompatImageView imgLocation;
    @BindView(R.id.ivSubjectArrowRight)
    AppCompatImageView ivSubjectArrowRight;
    @BindView(R.id.tvScoreView)
    AppCompatTextView tvScoreView;
    @BindView(R.id.ivMoreFilter)
    AppCompatImageView ivMoreFilter;
    @BindView(R.id.lvGetAllSchool)
    ConstraintLayout lvGetAllSchool;
    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;
    @BindView(R.id.sp_coaching_type)
    AppCompatSpinner spCoachingType;
    @BindView(R.id.ll_coaching_type)
    LinearLayoutCompat llCoachingType;
    @BindView(R.id.clContainer)
    ConstraintLayout clContainer;
    @BindView(R.id.vLocation)
    RelativeLayout vLocation;
    @BindView(R.id.tvAddress)
    AppCompatEditText tvAddress;
    @BindView(R.id.tvSubjects)
    AppCompatTextView tvSubjects;
    @BindView(R.id.pb_search_school)
    ProgressBar pb_search_school;
    @BindView(R.id.llSchoolView)
    LinearLayout llSchoolView;
    @BindView(R.id.lvSchoolSearch)
    RelativeLayout lvSchoolSearch;

    @BindView(R.id.searchCity)
    View searchCity;
    @BindView(R.id.rvCity)
    RecyclerView rvCity;

    @BindView(R.id.searchInterest)
    View searchInterest;
    @BindView(R.id.rvInterest)
    RecyclerView rvInterest;

    /**
     * Built in onCreateView with this fragment as the callback, so it must not be used before the
     * view is created.
     */
    private Rest rest;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    View rootView;

    public static CentresMoreFragment newInstance() {
        return new CentresMoreFragment();
    }

    Context mContext;
    CenterMorePresenter mPresenter;
    PopulerCoCuAdapter populerCoCuAdapter;
    BoardAdapter gradeAdapter;
    BoardAdapter boardAdapter;
    /**
     * Gates the name watcher: a search starts only after the name field has gained focus, so text
     * set before the user touches the field does not query the server.
     */
    private boolean isClicked = false;
    private List<String> arrCoaching = new ArrayList<>();

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds every @BindView field from this root view, so no bound field may be
        // touched before this point.
        rootView = inflater.inflate(R.layout.fragment_centres_more, container, false);
        ButterKnife.bind(this, rootView);

        rest = new Rest(getActivity(), this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound views and rest already exist when Intiview wires
        // listeners.
        Intiview(view);
    }

    /**
     * Guards the add-centre button against repeat taps: it is cleared when the add screen is
     * opened and set again in onResume, so only one add screen opens until the user comes back.
     */
    private Boolean buttonCheck = true;

    @Override
    public void onResume() {
        super.onResume();
        buttonCheck = true;

    }


    AppCompatTextView tvTitle;

    /**
     * Sets up the chip lists, the presenter, both suggestion lists and the text watchers, then
     * fills the location from the stored coordinates. The order matters: the address watcher is
     * attached before SetCity runs, so the geocoded text also starts a city lookup.
     */
    private void Intiview(View view) {
        mContext = getActivity();
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.noCentresFoundData));
        tvAddTeacher.setText(getString(R.string.lbl_add_a_centres));
        mPresenter = new CenterMorePresenter(mContext, this);
        // The reset action lives in the host activity's toolbar, not in this fragment's layout, so
        // the activity must provide a view with this id.
        tvToolBarReset = getActivity().findViewById(R.id.tvToolBarReset);
        tvToolBarReset.setOnClickListener(this);



        rvGradeTitle.addItemDecoration(new GridHorizontalItemDecoration(mContext));
        // Grade and board chips flow left to right and wrap to new rows; rvCategory gets no layout
        // manager here.
        rvGradeTitle.setLayoutManager(ChipsLayoutManager.newBuilder(mContext).setOrientation(ChipsLayoutManager.HORIZONTAL).build());

        rvBoardTitlee.addItemDecoration(new GridHorizontalItemDecoration(mContext));
        rvBoardTitlee.setLayoutManager(ChipsLayoutManager.newBuilder(mContext).setOrientation(ChipsLayoutManager.HORIZONTAL).build());


        rvCategory.addItemDecoration(new GridHorizontalItemDecoration(mContext));

        populerCoCuAdapter = new PopulerCoCuAdapter(mContext);
        rvCategory.setAdapter(populerCoCuAdapter);


        gradeAdapter = new BoardAdapter(mContext);
        rvGradeTitle.setAdapter(gradeAdapter);

        boardAdapter = new BoardAdapter(mContext);
        rvBoardTitlee.setAdapter(boardAdapter);

        // The three adapters are created above before this call, so onSuccess always has adapters
        // to fill.
        mPresenter.getBoardItem();

        // Starts with an empty list so rvCity has an adapter before any city reply; onResponse
        // swaps in a new adapter for each reply.
        citySearchAdapter = new CitySearchAdapter(getActivity(), new ArrayList<>());
        rvCity.setAdapter(citySearchAdapter);
        // This first listener only stores the chosen row and writes the text. The listener set in
        // onResponse also updates the state, city and country fields.
        citySearchAdapter.setEventListener(new CitySearchAdapter.EventListener() {
            @Override
            public void onClick(int position, String city, String name) {
                dataBeanCity = cityList.get(position);
                tvAddress.setText(city);
                searchCity.setVisibility(View.GONE);
                imgLocation.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.orange_solid_border_end_corner));
            }
        });

        tvAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    // The location hint is shown once per install: the preference is set before
                    // the popup shows, so later focus changes skip it.
                    boolean isSeen = Utils.getPref(mContext, Constants.TUTORADDRESSHINT, false);
                    if (!isSeen) {
                        Utils.setPref(mContext, Constants.TUTORADDRESSHINT, true);
                        Utils.showHintPopupWindow(mContext, vLocation, R.layout.hint_view_right, null, mContext.getResources().getString(R.string.lblAllowLocationHintCentre));
                    }
                }
            }
        });


        etSchoolName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    isClicked = true;
                }
            }
        });

        tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only non-blank text starts a lookup; clearing the field is handled in
                // afterTextChanged instead.
                mCityText = charSequence.toString().trim();
                if (mCityText.length() > 0) {
                    searchType = "location";

                    // Restarting the timer on every change debounces typing: with a 100 ms timer,
                    // typing "Pun" quickly cancels the timers for "P" and "Pu", so only "Pun" is
                    // requested.
                    if (counter != null)
                        counter.cancel();
                    isPerformingSearch = false;
                    // Setting searchType and resetting isPerformingSearch before the new timer
                    // starts lets its onFinish send a city request even if an earlier request is
                    // still open.
                    counter = new MyCount(100, 50);
                    counter.start();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    searchCity.setVisibility(View.VISIBLE);

                } else {
                    // An empty location drops the stored state and country, greys the location
                    // button and hides the city list.
                    geoCountry = "";
                    geoStateName = "";
                    imgLocation.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.grey_solid_border_end_corner));
                    searchCity.setVisibility(View.GONE);
                }


            }
        });


        // Called after both text listeners on tvAddress are attached, so the geocoded city fills
        // the field and shows the city list.
        SetCity();
        etSchoolName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                mStringSearchText = s.toString().trim();
                // isClicked is set when the name field gains focus and is cleared while a picked
                // suggestion is written back. This stops the field's own setText from starting
                // another search.
                if (isClicked) {
                    if (mStringSearchText.length() > 0) {
                        searchType = "school";
                        if (counter != null)
                            counter.cancel();
                        isPerformingSearch = false;
                        counter = new MyCount(100, 50);
                        counter.start();

                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The literal text "clear" is treated as a request to show the not-found panel and
                // hide the keyboard rather than as a search term.
                if (editable.toString().equals("clear")) {
                    lvNoSchoolFound.setVisibility(View.VISIBLE);
                    Utils.hideKeyboard(getActivity());
                } else if (editable.toString().length() == 0) {
                    imgLocation.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.grey_solid_border_end_corner));
                    searchInterest.setVisibility(View.GONE);
                    imgClose.setVisibility(View.GONE);
                    imgLocation.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.grey_solid_border_end_corner));
                } else {
                    imgClose.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * The single pending debounce timer shared by both text fields; a new edit in either field
     * cancels it.
     */
    private MyCount counter;

    /**
     * The city row last picked from the suggestion list; the reset action sets it back to null.
     */
    private CityListModel.DataBean dataBeanCity;



    /**
     * Turns the stored coordinates into a place name with the platform Geocoder and writes "city,
     * state" into the location field, or only the state when no locality is known.
     */
    public void SetCity() {
        // The stored latitude and longitude must be numeric strings; Double.parseDouble throws on
        // null or non-numeric text.
        double user_latitude = Double.parseDouble(ZamitSharedPref.getInstance(getActivity()).getUserLattitude());
        double user_longitude = Double.parseDouble(ZamitSharedPref.getInstance(getActivity()).getUserLongitude());
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        // City and state are reset to null before the lookup, so if the geocoder fails they stay
        // null, while geoCountry keeps its earlier value.
        geoCityName = null;
        geoStateName = null;
        List<Address> addresses = null;
        try {
            // Asks for one result only; an IOException is logged and leaves addresses null, so the
            // field is not changed.
            addresses = geocoder.getFromLocation(user_latitude, user_longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (addresses != null && addresses.size() > 0) {
            geoCityName = addresses.get(0).getLocality();
            geoStateName = addresses.get(0).getAdminArea();
            geoCountry = addresses.get(0).getCountryName();
            if (geoCityName != null) {
                tvAddress.setText(geoCityName + ", " + geoStateName);

            } else
                tvAddress.setText(geoStateName);
        }
    }

    /**
     * Place parts passed into the filter search. They are set by SetCity, by a picked city
     * suggestion, and cleared when the location field is emptied.
     */
    String geoStateName = "";
    String geoCityName = "";
    String geoCountry = "";

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // The toolbar reset geocodes the location again, forgets the picked city row and
            // empties the name field, which also hides the name suggestions through its watcher.
            case R.id.tvToolBarReset:
                SetCity();
                dataBeanCity = null;
                etSchoolName.setText("");
                break;
        }
    }

    /**
     * The search category sent with every city, suggestion, filter and add-centre request from
     * this screen.
     */
    private String selectedtype = "Centres";
    /**
     * Set when a request is sent and cleared when its reply arrives or the user types again;
     * MyCount.onFinish sends nothing while it is set.
     */
    private boolean isPerformingSearch = false;
    /**
     * Rows behind rvCity; replaced on each city reply, and the click listeners read from it by
     * position.
     */
    private ArrayList<CityListModel.DataBean> cityList = new ArrayList<>();
    CitySearchAdapter citySearchAdapter;
    /**
     * Sends a city-list request for the typed text; blank or null text sends nothing, but the busy
     * flag is still set.
     */
    private void city_suggetion(String text) {
        try {
            isPerformingSearch = true;
            // The reply comes back asynchronously in onResponse as a CityListModel.
            if (text != null && text.length() > 0)
                rest.getcityList(text, selectedtype);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    String mCityText;
    String mStringSearchText;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    private AppCompatTextView tvToolBarReset;
    @BindView(R.id.tvAddTeacher)
    TextView tvAddTeacher;
    private InterestSearchAdapter interestSearchAdapter;

    private ArrayList<String> suggestionList = new ArrayList<>();

    /**
     * Sends a name-suggestion request with the stored coordinates and the current city, and shows
     * the spinner until the reply arrives in onResponse or onFailure.
     */
    private void search_suggetion(String text) {
        try {
            isPerformingSearch = true;
            if (text != null && text.length() > 0) {
                pb_search_school.setVisibility(View.VISIBLE);
                rest.searchInterestArea(text, ZamitSharedPref.getInstance(getActivity()).getUserLattitude(), ZamitSharedPref.getInstance(getActivity()).getUserLongitude(), selectedtype, geoCityName);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // Any failed Rest call hides the suggestion spinner, whichever request it was.
        pb_search_school.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnSearch, R.id.imgClose, R.id.llMoreFilter, R.id.tvAddTeacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Builds a filter from the current screen: category, stored coordinates, place parts,
            // raw location text and typed name, with the other filter fields left empty or null,
            // then opens the results screen.
            case R.id.btnSearch:
                FilterDataModel filterDataModel = new FilterDataModel();
                filterDataModel.setNearByType(selectedtype);
                filterDataModel.setLatitude(ZamitSharedPref.getInstance(getActivity()).getUserLattitude());
                filterDataModel.setLongitude(ZamitSharedPref.getInstance(getActivity()).getUserLongitude());
                filterDataModel.setRatingOrder("");
                filterDataModel.setCountryName(geoCountry);
                filterDataModel.setStateName(geoStateName);
                // The raw field text is sent as the city name, so a picked suggestion arrives in
                // "city, state" form.
                filterDataModel.setCityName(tvAddress.getText().toString());
                // The device id is the platform ANDROID_ID, read through the Facebook SDK's
                // application context.
                filterDataModel.setDeviceId(Settings.Secure.getString(FacebookSdk.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                filterDataModel.setRating("");
                filterDataModel.setIsFilter("true");
                filterDataModel.setDistance("");
                filterDataModel.setDistanceOrder("");
                filterDataModel.setName(etSchoolName.getText().toString());
                filterDataModel.setBoardID(null);
                filterDataModel.setStudentMix(null);
                filterDataModel.setLevelData(null);
                filterDataModel.setSchoolTypeData(null);
                filterDataModel.setCocurricularActivityID(null);
                filterDataModel.setExamId(null);
                filterDataModel.setSubjectId(null);
                filterDataModel.setGradeId(null);

                Intent intent = new Intent(mContext, NewFilterSearch.class);
                intent.putExtra("FilterData", filterDataModel);
                startActivity(intent);
                searchInterest.setVisibility(View.GONE);

                break;
            // Clearing the name runs its watcher, which also hides the clear button and the
            // suggestion panel.
            case R.id.imgClose:
                etSchoolName.getText().clear();
                searchInterest.setVisibility(View.GONE);
                imgClose.setVisibility(View.GONE);
                resignKeyboard(etSchoolName.getWindowToken());
                break;
            // Toggles the extra filter section and swaps the arrow icon to match.
            case R.id.llMoreFilter:
                if (llContentMoreFilter.getVisibility() == View.VISIBLE) {
                    ivMoreFilter.setImageResource(R.drawable.ic_down_arrow);
                    toggleMoreFilterView(false);
                } else {
                    ivMoreFilter.setImageResource(R.drawable.ic_up_arrow);
                    toggleMoreFilterView(true);
                }
                break;

            case R.id.tvAddTeacher:

                // The typed name is passed on as searchData so the add screen can start with it.
                if (buttonCheck) {
                    buttonCheck = false;
                    Intent addCentreIntent = new Intent(mContext, AddNewCentreSchoolActivity.class).putExtra("Type", selectedtype);
                    addCentreIntent.putExtra("searchData",etSchoolName.getText().toString().trim());
                     startActivity(addCentreIntent);


                }

                break;

        }
    }

    public void resignKeyboard(IBinder binder) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with the forced flag.
        imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Expanded: the section shows, the search button is fully opaque and sits dp_48 below it.
     * Collapsed: the section is gone, the button is half transparent and sits dp_80 lower. Bottom
     * margin is dp_20 in both cases.
     */
    void toggleMoreFilterView(boolean isExpand) {
        // The cast needs btnSearch to sit directly in a ConstraintLayout, and the new margins take
        // effect only once setLayoutParams is called below.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) btnSearch.getLayoutParams();
        if (isExpand) {
            llContentMoreFilter.setVisibility(View.VISIBLE);
            btnSearch.setAlpha(1f);
            layoutParams.setMargins(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_48),0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20));
        } else {
            llContentMoreFilter.setVisibility(View.GONE);
            btnSearch.setAlpha(0.5f);
            layoutParams.setMargins(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_80),0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20));
        }
        btnSearch.setLayoutParams(layoutParams);
    }

    @Override
    public void onSuccess(List<PreferredBoardModel> mListCoCu, List<PreferredBoardModel> mListGrade, List<PreferredBoardModel> mListBoardTeacher) {
        populerCoCuAdapter.setData(mListCoCu);
        gradeAdapter.setData(mListGrade);
        boardAdapter.setData(mListBoardTeacher);
        arrCoaching = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_participation));
        DropdownAdapter mAdeptArray = new DropdownAdapter(mContext, arrCoaching);
        spCoachingType.setAdapter(mAdeptArray);
    }


    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // Failed HTTP statuses are ignored here; only a successful body is handled, by its runtime
        // type.
        if (response.isSuccessful()) {
            Object responseModel = response.body();
            if (responseModel instanceof SearchSchoolModelResponse) {
                SearchSchoolModelResponse model = (SearchSchoolModelResponse) responseModel;
            } else if (responseModel instanceof CityListModel) {
                isPerformingSearch = false;
                CityListModel cityListModel = (CityListModel) responseModel;
                // The cast needs getData to return an actual ArrayList instance, or a
                // ClassCastException is thrown.
                cityList = (ArrayList<CityListModel.DataBean>) cityListModel.getData();
                citySearchAdapter = new CitySearchAdapter(getActivity(), cityList);
                rvCity.setAdapter(citySearchAdapter);
                // Choosing a city stores its state, city and country for the filter search, writes
                // "city, state" into the field and closes the list.
                citySearchAdapter.setEventListener(new CitySearchAdapter.EventListener() {
                    @Override
                    public void onClick(int position, String city, String name) {
                        dataBeanCity = cityList.get(position);
                        geoStateName = name;
                        geoCityName = city;
                        geoCountry = dataBeanCity.getCountryName();
                        tvAddress.setText(city + ", " + name);
                        searchCity.setVisibility(View.GONE);
                        imgLocation.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.orange_solid_border_end_corner));
                    }
                });
            } else if (responseModel instanceof InterestModel) {
                // A name-suggestion reply ends the spinner and opens the suggestion panel whether
                // or not it has entries.
                pb_search_school.setVisibility(View.GONE);
                searchInterest.setVisibility(View.VISIBLE);
                isPerformingSearch = false;
                InterestModel interestModel = (InterestModel) responseModel;
                suggestionList = (ArrayList<String>) interestModel.getData();
                // An empty list shows the not-found panel instead of the list, so the user can add
                // a new centre.
                if (suggestionList.size() != 0) {
                    lvNoSchoolFound.setVisibility(View.GONE);
                    rvInterest.setVisibility(View.VISIBLE);
                } else {
                    rvInterest.setVisibility(View.GONE);
                    lvNoSchoolFound.setVisibility(View.VISIBLE);
                }

                // A new adapter is made for each reply, so the click listener always reads from
                // the current list.
                interestSearchAdapter=new InterestSearchAdapter(getContext(),suggestionList);
                rvInterest.setAdapter(interestSearchAdapter);
                interestSearchAdapter.setEventListener(new InterestSearchAdapter.EventListener() {
                    @Override
                    public void onClick(int position, String interest, String center) {
                        isClicked = false;
                        etSchoolName.setText(interest);
                        isClicked = true;
                        searchInterest.setVisibility(View.GONE);

                    }
                });
            }

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        searchCity.setVisibility(View.GONE);
        if (Utils.popupWindow != null)
            Utils.popupWindow.dismiss();

    }

    // Short delay after typing stops before requesting suggestions.
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Fires about 100 ms after the last edit, and only when no request is open. searchType
            // picks the request: "location" sends the current city text and "school" sends the
            // current name text.
            if (!isPerformingSearch) {
                if (searchType.equalsIgnoreCase("location")) {
                    city_suggetion(mCityText);
                } else if (searchType.equalsIgnoreCase("school")) {
                    search_suggetion(mStringSearchText);
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
    /**
     * Written by a text watcher right before each timer starts, so onFinish always sees it set.
     */
    private String searchType;
}

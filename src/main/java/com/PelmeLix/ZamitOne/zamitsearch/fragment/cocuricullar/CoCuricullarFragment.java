/*
 * Drives a co-curricular search screen where the user picks a location and an activity name, then
 * launches a filtered search with them. Typing in either field restarts a short countdown that
 * sends a suggestion request through Rest, and every response comes back to this fragment's
 * onResponse, which branches on the body's type. The location fields geoCityName, geoStateName and
 * geoCountry are shared: they are filled by reverse geocoding, by a chosen city suggestion, or
 * cleared, and the search button reads them. onCreateView must run before onViewCreated, because
 * Intiview uses the bound views and the Rest instance created there.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.cocuricullar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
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
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter.DropdownAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Constants;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Utils;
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
 * Acts as the presenter's view callback, as the Retrofit Callback for every Rest request, and as
 * the click listener for the activity's toolbar reset button.
 */
public class CoCuricullarFragment extends Fragment implements CoCuricullerInterface , Callback<Object>, View.OnClickListener {
    Context mContext;
    PopulerCoCuAdapter mAdapter;
    @BindView(R.id.rvCity)
    RecyclerView rvCity;
    @BindView(R.id.rvGrades)
    RecyclerView rvGrades;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvAddress)
    AppCompatEditText tvAddress;
    @BindView(R.id.tvSubject)
    AppCompatEditText tvSubject;
    @BindView(R.id.rvInterest)
    RecyclerView rvInterest;
    @BindView(R.id.tvAddTeacher)
    TextView tvAddTeacher;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ivArrowRight)
    AppCompatImageView ivArrowRight;
    @BindView(R.id.llMoreFilter)
    LinearLayoutCompat llMoreFilter;
    @BindView(R.id.ivMoreFilter)
    AppCompatImageView ivMoreFilter;
    @BindView(R.id.llContentMoreFilter)
    RelativeLayout llContentMoreFilter;
    @BindView(R.id.ll_current_teaching_grade)
    LinearLayoutCompat llCurrentTeachingGrade;
    @BindView(R.id.ivGradeArrow)
    AppCompatImageView ivGradeArrow;
    @BindView(R.id.ll_highest_academic)
    LinearLayoutCompat llHighestAcademic;
    @BindView(R.id.ivHighestArrow)
    AppCompatImageView ivHighestArrow;
    @BindView(R.id.sp_category)
    AppCompatSpinner spCategory;
    @BindView(R.id.sp_partciption)
    AppCompatSpinner spPartciption;
    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;
    @BindView(R.id.tvScoreView)
    AppCompatTextView tvScoreView;
    @BindView(R.id.srZqValue)
    RelativeLayout srZqValue;
    @BindView(R.id.tvGradeTitle)
    AppCompatTextView tvGradeTitle;
    @BindView(R.id.clContainer)
    ConstraintLayout clContainer;
    @BindView(R.id.hintHeight)
    RelativeLayout hintHeight;
    @BindView(R.id.imgLocation)
    AppCompatImageView imgLocation;
    @BindView((R.id.imgClose))
    AppCompatImageView imgClose;
    @BindView(R.id.pb_search_school)
    ProgressBar pbSearchSchool;
    @BindView(R.id.searchCity)
    View searchCity;
    @BindView(R.id.searchInterest)
    View searchInterest;
    @BindView(R.id.pb_search_school)
    ProgressBar pb_search_school;
    /**
     * Spinner labels are replaced in onBoardSuccess with the string arrays from resources; until
     * then both lists are empty.
     */
    private List<String> arrCategory = new ArrayList<>();
    private List<String> arrParticiption = new ArrayList<>();
    @BindView(R.id.vLocation)
    RelativeLayout vLocation;
    @BindView(R.id.lvTitle)
    LinearLayout lvTitle;
    View rootView;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.lvSubject)
    RelativeLayout lvSubject;
    private InterestSearchAdapter interestSearchAdapter;
    private AppCompatTextView tvToolBarReset;
    @BindView(R.id.lvNoTeacherFound)
    LinearLayout lvNoSchoolFound;
    /**
     * Gates interest searches: they start only after the subject field has gained focus, and the
     * field is switched off briefly while a chosen suggestion is written into it.
     */
    private boolean isClicked = false;
    /**
     * Sent with every request and filter as the search category, and passed to the add screen as
     * its "Type" extra.
     */
    private String selectedtype = "Cocurricular";
    /**
     * Stops the add button from opening the add screen twice; cleared on the first tap and set
     * back to true in onResume.
     */
    private Boolean buttonCheck = true;

    /**
     * The single pending countdown; each keystroke cancels it and starts a new one, so only the
     * latest text is searched.
     */
    MyCount counter;
    /**
     * Records which field changed last ("location" or "interest"), so MyCount.onFinish knows which
     * suggestion request to send.
     */
    private String searchType;


    /**
     * Location picked from geocoding or a city suggestion; they are sent with interest searches
     * and with the final filter.
     */
    String geoStateName = "";
    String geoCityName = "";

    private Rest rest;

    /**
     * Factory with no arguments; the fragment reads no Bundle, so all its setup happens in the
     * lifecycle methods.
     */
    public static CoCuricullarFragment newInstance() {
        CoCuricullarFragment topstudentftagment = new CoCuricullarFragment();
        return topstudentftagment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstance) {
        rootView = inflate.inflate(R.layout.fragment_co_curicullar, container, false);
        ButterKnife.bind(this, rootView);
        // Created here with this fragment as its callback, so Intiview, which runs afterwards from
        // onViewCreated, can already issue requests.
        rest = new Rest(getActivity(), this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intiview();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning from the add screen re-enables the add button that was disabled when it
        // launched that screen.
        buttonCheck = true;
    }

    /**
     * Wires the screen in order: labels, initial data request, toolbar reset, presenter and grid,
     * city suggestions, field listeners, then the geocoded default location.
     */
    private void Intiview() {
        tvTitle.setText(getString(R.string.noCurricularFoundData));
        tvAddTeacher.setText(getString(R.string.lbl_add_a_curricular));
        rest.getSearchData(selectedtype);
        // The reset button belongs to the host activity's toolbar, not to this layout, so it is
        // looked up through the activity and not bound with ButterKnife.
        tvToolBarReset = (AppCompatTextView) getActivity().findViewById(R.id.tvToolBarReset);

        tvToolBarReset.setOnClickListener(this);
        mContext = getActivity();
        // Created after mContext is set, because the grid decoration and adapters below read
        // mContext; getBoardItem later reports back through onBoardSuccess.
        mPresenter = new CoCuricullarPresenter(getActivity(), this);
        rvGrades.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives each grid item a 10dp gap above and to its right.
                outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
            }
        });
        mAdapter = new PopulerCoCuAdapter(mContext);
        rvGrades.setAdapter(mAdapter);
        mPresenter.getBoardItem();
        // Starts with the empty cityList; onResponse swaps in a new adapter when city results
        // arrive.
        citySearchAdapter = new CitySearchAdapter(getActivity(), cityList);
        rvCity.setAdapter(citySearchAdapter);
        citySearchAdapter.setEventListener(new CitySearchAdapter.EventListener() {
            @Override
            public void onClick(int i, String name, String q) {

                // The index refers to the cityList field as it is when tapped, and the chosen
                // entry supplies the country the callback does not pass.
                dataBeanCity = cityList.get(i);
                geoStateName = q;
                geoCityName = name;
                geoCountry = dataBeanCity.getCountryName();
                tvAddress.setText(name + ", " + q);
                searchCity.setVisibility(View.GONE);
                imgLocation.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.orange_solid_border_end_corner));
            }
        });
        tvAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The hint is shown only the first time the address field ever gains focus,
                    // because the flag is saved to preferences before the popup opens.
                    if (Utils.getPref(mContext, Constants.TUTORADDRESSHINT, false) == false) {
                        Utils.setPref(mContext, Constants.TUTORADDRESSHINT, true);
                        Utils.showHintPopupWindow(mContext, vLocation,
                                R.layout.hint_view_right, null,
                                mContext.getResources().getString(R.string.lblAllowLocationHintCurricular));
                    }
                }
            }
        });
        tvSubject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    // Focus is what enables the subject watcher below; text changes before the
                    // first focus send no interest search.
                    isClicked = true;


                }
            }
        });
        tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence keywords, int i, int i1, int i2) {
                // Debounce: each non-empty change cancels the running countdown and starts a 100
                // ms one. For example, typing "Pu" then "Pun" 60 ms later cancels the first timer,
                // so only "Pun" is requested when the second one finishes.
                mCityText = keywords.toString().trim();
                if (mCityText.length() > 0) {
                    searchType = "location";
                    if (counter != null) {
                        counter.cancel();
                    }
                    // Cleared so the fresh countdown's onFinish is not blocked by a request still
                    // marked as in flight.
                    isPerformingSearch = false;
                    counter = new MyCount(100, 50);
                    counter.start();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.toString().length() > 0) {
                    searchCity.setVisibility(View.VISIBLE);

                } else {
                    // An empty address drops the stored country and state and greys the location
                    // icon again; a chosen city turns it orange.
                    geoCountry = "";
                    geoStateName = "";
                    imgLocation.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.grey_solid_border_end_corner));
                    searchCity.setVisibility(View.GONE);

                }

            }
        });


        // Runs after the address watcher is attached, so the geocoded text it writes also goes
        // through that watcher.
        SetCity();
        tvSubject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mStringSearchText = charSequence.toString().trim();
                // Only when isClicked is true does typing start the shared countdown, here tagged
                // as an interest search.
                if (isClicked) {


                    if (mStringSearchText.length() > 0) {
                        searchType = "interest";
                        if (counter != null) {
                            counter.cancel();
                        }
                        isPerformingSearch = false;
                        counter = new MyCount(100, 50);
                        counter.start();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The literal text "clear" shows the no-result view and hides the keyboard instead
                // of searching.
                if (editable.toString().equals("clear")) {
                    lvNoSchoolFound.setVisibility(View.VISIBLE);
                    Utils.hideKeyboard(getActivity());
                } else if (editable.toString().length() == 0) {
                    // An empty subject hides the suggestion list and the clear icon.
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

    String geoCountry = "";

    /**
     * Reverse-geocodes the stored user latitude and longitude into a city, state and country and
     * shows "city, state" in the address field. The stored values are strings and are parsed as
     * doubles first.
     */
    public void SetCity() {

        double lattitude = Double.parseDouble(ZamitSharedPref.getInstance(getActivity()).getUserLattitude());
        double longitude = Double.parseDouble(ZamitSharedPref.getInstance(getActivity()).getUserLongitude());
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        // Both names are nulled first, so if geocoding throws or finds nothing they stay null and
        // the address text is left unchanged.
        geoCityName = null;
        geoStateName = null;
        List<Address> addresses = null;

        try {
            addresses = geocoder.getFromLocation(lattitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Uses only the first match; if it has no locality, only the state is shown, e.g. a null
        // city and a state of "Kerala" show "Kerala".
        if (addresses != null && addresses.size() > 0) {
            geoCityName = addresses.get(0).getLocality();
            geoStateName = addresses.get(0).getAdminArea();
            geoCountry = addresses.get(0).getCountryName();
            if (geoCityName != null) {
                tvAddress.setText(geoCityName + ", " + geoStateName);
            } else {
                tvAddress.setText(geoStateName);
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reset restores the geocoded location, drops any chosen city suggestion, and empties
            // the subject, which through its watcher also hides the interest list and clear icon.
            case R.id.tvToolBarReset:
                SetCity();
                dataBeanCity = null;
                tvSubject.setText("");
                break;
        }
    }

    CoCuricullarPresenter mPresenter;

    private String mCityText;

    /**
     * Marks a request as in flight and asks Rest for cities matching the text; the result arrives
     * in onResponse as a CityListModel. Empty or null text sends nothing.
     */
    private void city_suggetion(final String cityName) {
        try {
            isPerformingSearch = true;
            if (cityName != null && cityName.length() > 0) {
                rest.getcityList(cityName, selectedtype);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String mStringSearchText;

    /**
     * Shows the progress bar and requests interest suggestions near the stored coordinates,
     * limited to the current type and geoCityName. The progress bar is hidden again by the
     * InterestModel branch or by onFailure.
     */
    private void search_suggetion(String query) {
        try {
            isPerformingSearch = true;
            if (query != null && query.length() > 0) {
                pbSearchSchool.setVisibility(View.VISIBLE);
                rest.searchInterestArea(query, ZamitSharedPref.getInstance(getActivity()).getUserLattitude()
                        , ZamitSharedPref.getInstance(getActivity()).getUserLongitude(), selectedtype, geoCityName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the grid with the boards and loads both spinners from fixed string arrays; the
     * spinners get their items only here.
     */
    @Override
    public void onBoardSuccess(List<PreferredBoardModel> preferredBoardModels) {

        mAdapter.setData(preferredBoardModels);
        arrCategory = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_category));
        DropdownAdapter dropdownAdapter = new DropdownAdapter(mContext, arrCategory);
        spCategory.setAdapter(dropdownAdapter);

        arrParticiption = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_participation));
        DropdownAdapter dropdownAdapterParticiption = new DropdownAdapter(mContext, arrParticiption);
        spPartciption.setAdapter(dropdownAdapterParticiption);
    }

    /**
     * Hides the soft keyboard for the window that owns the given token.
     */
    public void resignKeyboard(IBinder window) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(window, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick({R.id.llMoreFilter, R.id.btnSearch, R.id.tvAddTeacher, R.id.imgClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llMoreFilter:
                // The toggle follows the panel's current visibility: visible panels collapse with
                // a down arrow, hidden ones expand with an up arrow.
                if (llContentMoreFilter.getVisibility() == View.VISIBLE) {
                    ivMoreFilter.setImageResource(R.drawable.ic_down_arrow);
                    toggleMoreFilterView(false);
                } else {
                    ivMoreFilter.setImageResource(R.drawable.ic_up_arrow);
                    toggleMoreFilterView(true);
                }
                break;
            case R.id.btnSearch:
                // The typed activity name travels twice, as the name and as a one-item activity
                // list.
                List<String> activityNames = new ArrayList<>();
                activityNames.add(tvSubject.getText().toString());
                FilterDataModel filterDataModel = new FilterDataModel();
                filterDataModel.setNearByType(selectedtype);
                filterDataModel.setLatitude(ZamitSharedPref.getInstance(getActivity()).getUserLattitude());
                filterDataModel.setLongitude(ZamitSharedPref.getInstance(getActivity()).getUserLongitude());
                filterDataModel.setRatingOrder("");
                filterDataModel.setCountryName(geoCountry);
                filterDataModel.setStateName(geoStateName);
                // The city filter is the whole address text, e.g. "name, state" when a suggestion
                // was picked, not geoCityName alone.
                filterDataModel.setCityName(tvAddress.getText().toString());
                // The device id is the platform's ANDROID_ID read through the Facebook SDK's
                // application context.
                filterDataModel.setDeviceId(Settings.Secure.getString(FacebookSdk.getApplicationContext().
                        getContentResolver(), Settings.Secure.ANDROID_ID));
                filterDataModel.setRating("");
                filterDataModel.setIsFilter("true");
                filterDataModel.setDistance("");
                filterDataModel.setDistanceOrder("");
                filterDataModel.setName(tvSubject.getText().toString());
                // Filters that belong to other search types are sent as null; the ratings and
                // distances are sent as empty strings.
                filterDataModel.setBoardID(null);
                filterDataModel.setStudentMix(null);
                filterDataModel.setLevelData(null);
                filterDataModel.setSchoolTypeData(null);
                filterDataModel.setCocurricularActivityID(activityNames);
                filterDataModel.setExamId(null);
                filterDataModel.setSubjectId(null);
                filterDataModel.setGradeId(null);
                Intent intent = new Intent(mContext, NewFilterSearch.class);
                intent.putExtra("FilterData", filterDataModel);
                startActivity(intent);
                // Hides the interest list so it is not still open when the user comes back.
                searchInterest.setVisibility(View.GONE);
                break;
            case R.id.tvAddTeacher:

                // The first tap disables further taps until onResume, and the trimmed subject text
                // is passed so the add screen can reuse it.
                if (buttonCheck) {
                    buttonCheck = false;
                    Intent addCentreIntent = new Intent(mContext, AddNewCentreSchoolActivity.class).putExtra("Type", selectedtype);
                    addCentreIntent.putExtra("searchData", tvSubject.getText().toString().trim());
                    startActivity(addCentreIntent);
                }
                break;
            case R.id.imgClose:
                // Clearing the text fires the subject watcher's empty branch; the views are also
                // hidden here directly before the keyboard is dismissed.
                tvSubject.getText().clear();
                searchInterest.setVisibility(View.GONE);
                imgClose.setVisibility(View.GONE);
                resignKeyboard(tvSubject.getWindowToken());
                break;
        }
    }


    /**
     * Shows or hides the extra filter panel and moves the search button with it: visible means
     * full opacity and a 48dp top margin, hidden means half opacity and 80dp, with a 20dp bottom
     * margin in both cases.
     */
    void toggleMoreFilterView(boolean isFilterVisible) {
        ConstraintLayout.LayoutParams paramsBtnLogin = (ConstraintLayout.LayoutParams) btnSearch.getLayoutParams();
        if (isFilterVisible) {
            llContentMoreFilter.setVisibility(View.VISIBLE);
            btnSearch.setAlpha(1.0f);
            paramsBtnLogin.setMargins(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_48)
                    , 0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20));
        } else {
            llContentMoreFilter.setVisibility(View.GONE);
            btnSearch.setAlpha(.5f);
            paramsBtnLogin.setMargins(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_80)
                    , 0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20));
        }
        // The changed params are set back on the button so the new margins apply.
        btnSearch.setLayoutParams(paramsBtnLogin);
    }

    /**
     * Set true when a suggestion request is sent and false when a city or interest result arrives
     * or the user types again; MyCount skips its request while it is true.
     */
    private boolean isPerformingSearch = false;

    /**
     * Handles the responses for all Rest requests from this fragment, choosing a branch by the
     * runtime type of the body; unsuccessful responses are ignored.
     */
    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {

            final Object object = response.body();

            if (object instanceof SearchSchoolModelResponse) {
                SearchSchoolModelResponse searchSchoolModelResponse = (SearchSchoolModelResponse) object;


            } else if (object instanceof CityListModel) {
                // Each city result replaces the list and builds a new adapter, so the click
                // listener has to be attached again to that adapter.
                isPerformingSearch = false;
                cityList = (ArrayList<CityListModel.DataBean>) ((CityListModel) object).getData();

                citySearchAdapter = new CitySearchAdapter(getActivity(), cityList);
                rvCity.setAdapter(citySearchAdapter);
                citySearchAdapter.setEventListener(new CitySearchAdapter.EventListener() {
                    @Override
                    public void onClick(int i, String name, String q) {
                        dataBeanCity = cityList.get(i);
                        geoStateName = q;
                        geoCityName = name;
                        geoCountry = dataBeanCity.getCountryName();
                        tvAddress.setText(name + ", " + q);
                        searchCity.setVisibility(View.GONE);
                        imgLocation.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.orange_solid_border_end_corner));
                    }
                });
            } else if (object instanceof InterestModel) {
                // The interest list is shown even for zero results, so the no-result view inside
                // it can appear.
                pbSearchSchool.setVisibility(View.GONE);
                searchInterest.setVisibility(View.VISIBLE);
                isPerformingSearch = false;

                suggestionList = (ArrayList<String>) ((InterestModel) object).getData();
                // With no suggestions, the list is hidden and the no-result view is shown instead.
                if (suggestionList.size() == 0) {
                    rvInterest.setVisibility(View.GONE);
                    lvNoSchoolFound.setVisibility(View.VISIBLE);

                } else {
                    lvNoSchoolFound.setVisibility(View.GONE);
                    rvInterest.setVisibility(View.VISIBLE);
                }
                interestSearchAdapter = new InterestSearchAdapter(getContext(), suggestionList);
                rvInterest.setAdapter(interestSearchAdapter);
                interestSearchAdapter.setEventListener(new InterestSearchAdapter.EventListener() {
                    @Override
                    public void onClick(int i, String name, String q) {
                        // isClicked is turned off around setText so writing the chosen suggestion
                        // does not start another interest search.
                        isClicked = false;
                        tvSubject.setText(name);
                        isClicked = true;
                        searchInterest.setVisibility(View.GONE);
                    }
                });

            }
        }
    }

    /**
     * Only the progress bar is reset on failure; the in-flight flag is left as it was until the
     * user types again.
     */
    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        pbSearchSchool.setVisibility(View.GONE);
    }

    /**
     * Filled only from city responses; the click listeners index into it.
     */
    private ArrayList<CityListModel.DataBean> cityList = new ArrayList<>();
    private ArrayList<String> suggestionList = new ArrayList<>();
    private CitySearchAdapter citySearchAdapter;

    /**
     * The city suggestion last picked, or null after a reset; it supplies the country for
     * geoCountry.
     */
    private CityListModel.DataBean dataBeanCity;

    /** Debounces typing: runs the pending suggestion search when the timer finishes. */
    public class MyCount extends CountDownTimer {
        /**
         * Created here with 100 ms and 50 ms, so only onFinish matters; the ticks do nothing.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Sends the request for whichever field searchType names, using that field's latest
            // trimmed text.
            if (!isPerformingSearch) {
                if (searchType.equalsIgnoreCase("location")) {
                    city_suggetion(mCityText);
                } else if (searchType.equalsIgnoreCase("interest")) {
                    search_suggetion(mStringSearchText);
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Hides the city suggestions and closes the shared hint popup kept in Utils.popupWindow, if
     * one is set, when the screen loses focus.
     */
    @Override
    public void onPause() {
        super.onPause();
        searchCity.setVisibility(View.GONE);
        if (Utils.popupWindow != null)
            Utils.popupWindow.dismiss();
    }

}

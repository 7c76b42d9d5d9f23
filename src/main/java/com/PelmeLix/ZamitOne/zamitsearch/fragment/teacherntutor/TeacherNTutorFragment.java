/*
 * Runs the tutor search screen. The user types a teacher name or a city, picks grades, boards, a
 * subject and an exam, and then opens a filtered result list. Typing in either text field starts a
 * short MyCount debounce timer, and when it finishes it asks the Rest client for suggestions. Rest
 * passes every reply to onResponse, which tells filter lists, city suggestions and teacher
 * suggestions apart by the class of the response body. Grade, subject and exam selections and the
 * geocoded location are kept in fields, so a later search click or a toolbar reset reads whatever
 * the most recent callbacks have left there.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor;

import android.annotation.SuppressLint;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Activity.AddNewTutorActivity;
import com.PelmeLix.ZamitOne.Activity.NewFilterSearch;
import com.PelmeLix.ZamitOne.Activity.Profile.TutorProfileActivity;
import com.PelmeLix.ZamitOne.Model.CityListModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.models.FilterDataModel;
import com.PelmeLix.ZamitOne.models.TeacherTutorListModel;
import com.PelmeLix.ZamitOne.rest.Rest;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.CitySearchAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.ExamSearchAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.SubjectSearchAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.TeachetNameSearchAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model.SearchSchoolModelResponse;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter.BoardAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter.DropdownAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter.GradeAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter.GradeTeacherAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.model.GradeModel;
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
 * Acts as the presenter's callback, the REST callback and the click listener for the subject, exam
 * and toolbar-reset views, so all three kinds of event come back to this one object.
 */
public class TeacherNTutorFragment extends Fragment implements TeachTutorInterface, Callback<Object>, View.OnClickListener
{
    /**
     * Country, state and city of the chosen location. SetCity fills them by reverse geocoding, a
     * picked city suggestion overwrites them, and clearing the address field empties the state and
     * country.
     */
    String geoStateName = "", geoCityName = "", geoCountry = "";

    /**
     * Says which field started the pending debounced search, "location" or "interest". Both text
     * watchers write it, so the field edited last decides what MyCount.onFinish runs.
     */
    private String searchType;
    private List<String> arrHighestAcademic = new ArrayList<>(), arrCurrentTeaching = new ArrayList<>();
    Context mContext;
    private Rest rest;
    TeachetNameSearchAdapter teachetNameSearchAdapter;
    @BindView(R.id.sp_highest_academic)
    AppCompatSpinner spHighestAcademic;
    @BindView(R.id.sp_current_teaching_grade)
    AppCompatSpinner spCurrentTeachingGrade;
    @BindView(R.id.rvInterest)
    RecyclerView rvInterest;
    @BindView(R.id.lvTutorSearch)
    RelativeLayout lvTutorSearch;

    /**
     * Teacher picked from the suggestion list. A toolbar reset sets it back to null.
     */
    private TeacherTutorListModel.DataBean dataBeanTeacherName;

    @BindView(R.id.imgClose)
    AppCompatImageView imgClose;
    /**
     * Type sent with every request to the search endpoints and passed to the add-tutor screen.
     * Nothing in this class changes it.
     */
    private String selectedtype = "Tutor";
    String mStringSearchText;
    String mCityText;
    /**
     * Debounce timer that is running now. Each new keystroke cancels it and starts a new one.
     */
    MyCount counter;
    /**
     * True from the moment a suggestion request is sent until its city or teacher reply arrives. A
     * debounce timer that finishes while it is true does nothing, so a second overlapping request
     * is not sent.
     */
    private boolean isPerformingSearch = false;

    @BindView(R.id.pb_search_teacher)
    ProgressBar pb_search_teacher;
    @BindView(R.id.etTeacherName)
    AppCompatEditText etTeacherName;
    @BindView(R.id.lvGetAllTeacher)
    ConstraintLayout lvGetAllSchool;
    @BindView(R.id.moreTeacherResult)
    AppCompatTextView tv_moreListCount;
    @BindView(R.id.lvNoTeacherFound)
    LinearLayout lvNoSchoolFound;
    @BindView(R.id.rvExam)
    RecyclerView rvExam;
    private ExamSearchAdapter examSearchAdapter;
    @BindView(R.id.rvGrades)
    RecyclerView rvGrades;
    private GradeTeacherAdapter gradeAdapter;
    @BindView(R.id.tvSubject)
    AppCompatTextView tvSubject;
    @BindView(R.id.lvSubject)
    RelativeLayout lvSubject;
    @BindView(R.id.searchSubject)
    View searchSubject;
    @BindView(R.id.rvsubject)
    RecyclerView rvsubject;
    GradeAdapter mAdapter;
    @BindView(R.id.lvExam)
    RelativeLayout lvExam;
    @BindView(R.id.searchExam)
    View searchExam;
    @BindView(R.id.searchInterest)
    View searchInterest;
    @BindView(R.id.tvExam)
    AppCompatTextView tvExam;
    String mStringSubjectName;
    private SubjectSearchAdapter subjectSearchAdapter;
    /**
     * Grade, subject and exam lists from the SearchSchoolModelResponse reply. They stay null until
     * that reply arrives, and every click handler that reads them depends on that reply having
     * come first.
     */
    private List<SearchSchoolModelResponse.GradeListBean> listGrade;
    private List<SearchSchoolModelResponse.SubjectModelBean> listsubject;
    private List<SearchSchoolModelResponse.ExamModelBean> listExam;
    private SearchSchoolModelResponse.ExamModelBean examModelBean;
    private SearchSchoolModelResponse.SubjectModelBean subjectModelBean;
    TeacherTutorPresenter mPresenter;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.ivMoreFilter)
    AppCompatImageView ivMoreFilter;
    @BindView(R.id.lin_MoreFilter)
    RelativeLayout lin_MoreFilter;
    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;
    @BindView(R.id.rvBoards)
    RecyclerView rvBoards;
    BoardAdapter boardAdapter;
    @BindView(R.id.rvCity)
    RecyclerView rvCity;
    CitySearchAdapter citySearchAdapter;
    @BindView(R.id.srZqValue)
    RelativeLayout srZqValue;
    @BindView(R.id.vLocation)
    RelativeLayout vLocation;
    @BindView(R.id.searchCity)
    View searchCity;
    @BindView(R.id.tvAddress)
    AppCompatEditText tvAddress;
    @BindView(R.id.imgLocation)
    AppCompatImageView imgLocation;
    /**
     * Suggestion list currently bound to rvCity. The click listeners look up the picked item by
     * its position in this list.
     */
    private CityListModel.DataBean dataBeanCity;
    private ArrayList<CityListModel.DataBean> cityList = new ArrayList<>();

    AppCompatTextView tvToolBarReset;

    /**
     * Lets teacher-name text changes start a search only after the field has had focus. Suggestion
     * clicks turn it off while they set the text, so that setText does not run a new search.
     */
    private boolean isClicked = false;

    public static TeacherNTutorFragment newInstance() {
        return new TeacherNTutorFragment();
    }

    View rootView;
    /**
     * Stops a fast double tap from opening AddNewTutorActivity twice. onResume sets it back to
     * true.
     */
    private Boolean buttonCheck = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // ButterKnife binding has to run before any bound view is touched. The Rest client gets
        // this fragment as its callback, so every reply is handled by onResponse or onFailure.
        rootView = inflater.inflate(R.layout.fragment_teacher_n_tutor, container, false);
        ButterKnife.bind(this, rootView);
        rest = new Rest(this.getActivity(), this);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called from onViewCreated so the bound views and getActivity() are ready when the lists,
        // listeners and first requests are set up.
        Intiview();
    }

    /**
     * Coming back from AddNewTutorActivity lets the add-teacher button work again.
     */
    @Override
    public void onResume() {
        super.onResume();
        buttonCheck = true;
    }

    /**
     * Sets up the layout managers and adapters, asks the presenter for grades and boards, asks
     * Rest for the filter lists, and attaches the focus and text listeners. It then fills the
     * address field from the stored coordinates.
     */
    private void Intiview() {
        mContext = getActivity();
        // The fragment is the presenter's TeachTutorInterface, so onGradeSuccess and
        // onBoardSuccess receive the presenter's results.
        mPresenter = new TeacherTutorPresenter(getActivity(), this);

        tvTitle.setText(getString(R.string.noTeacherFoundData));

        // Vertical scrolling is turned off here, so the suggestion list is sized by its parent and
        // does not scroll inside itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvInterest.setLayoutManager(layoutManager);

        lvSubject.setOnClickListener(this);
        lvExam.setOnClickListener(this);
        // Looked up in the host activity's view tree, not in this fragment's layout. The host
        // activity therefore has to contain a view with this id, or setting the listener fails.
        tvToolBarReset = this.getActivity().findViewById(R.id.tvToolBarReset);
        tvToolBarReset.setOnClickListener(this);

        rvGrades.addItemDecoration(new GridHorizontalItemDecoration(mContext));
        rvBoards.addItemDecoration(new GridHorizontalItemDecoration(mContext));

        rvGrades.setLayoutManager(ChipsLayoutManager.newBuilder(mContext).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
        rvBoards.setLayoutManager(ChipsLayoutManager.newBuilder(mContext).setOrientation(ChipsLayoutManager.HORIZONTAL).build());


        boardAdapter = new BoardAdapter(mContext);
        rvBoards.setAdapter(boardAdapter);
        // Grades and boards come through the presenter, while subjects, exams and grade chips come
        // through the Rest reply below. The two can arrive in either order.
        mPresenter.getDate();
        mPresenter.getBoardItem();
        rest.getSearchData(selectedtype);

        tvAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The location hint popup is shown only on the first focus. The preference
                    // flag is saved before the popup is shown, so it does not appear again even if
                    // it is dismissed straight away.
                    if (!Utils.getPref(mContext, Constants.TUTORADDRESSHINT, false)) {
                        Utils.setPref(mContext, Constants.TUTORADDRESSHINT, true);
                        Utils.showHintPopupWindow(mContext, vLocation, R.layout.hint_view_right, null, mContext.getResources().getString(R.string.lblAllowLocationHintTutor));
                    }
                }
            }
        });

        citySearchAdapter = new CitySearchAdapter(getActivity(), new ArrayList<>());
        rvCity.setAdapter(citySearchAdapter);
        // Starts out bound to an empty list. The adapter and listener are replaced whenever a city
        // suggestion reply arrives.
        citySearchAdapter.setEventListener(new CitySearchAdapter.EventListener() {
            @Override
            public void onClick(int position, String datalist,String stateName) {
                dataBeanCity = cityList.get(position);
                tvAddress.setText(datalist);
                searchCity.setVisibility(View.GONE);
                imgLocation.setBackgroundDrawable((mContext.getResources().getDrawable(R.drawable.orange_solid_border_end_corner)));
            }
        });
        tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any non-blank city text restarts a 100 ms debounce. For example, typing "Pu" and
                // then "Pun" within 100 ms cancels the first timer, so only "Pun" is looked up.
                // Clearing isPerformingSearch lets the new timer send its request even if an older
                // one is still waiting for a reply.
                mCityText = s.toString().trim();
                if (mCityText.length() > 0)
                {
                    searchType = "location";
                    if (counter != null) {
                        counter.cancel();
                    }
                    isPerformingSearch = false;
                    counter = new MyCount(100, 50);
                    counter.start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    searchCity.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the field drops the geocoded state and country, so a search started
                    // afterwards sends them empty.
                    geoCountry="";
                    geoStateName="";
                    imgLocation.setBackgroundDrawable((mContext.getResources().getDrawable(R.drawable.grey_solid_border_end_corner)));
                    searchCity.setVisibility(View.GONE);

                }
            }
        });
        // Runs after the address watcher is attached, so the geocoded text it writes also starts a
        // debounced city lookup.
        SetCity();

        // Bound to teacherList, which the teacher replies clear and refill.
        teachetNameSearchAdapter = new TeachetNameSearchAdapter(this.getContext(), teacherList);
        rvInterest.setAdapter(teachetNameSearchAdapter);

        etTeacherName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isClicked = true;
                }
            }
        });

        etTeacherName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mStringSearchText = s.toString().trim();
                // The search starts only after the field has had focus, and isClicked is turned
                // off while a suggestion click fills in the text, so that setText does not search
                // again.
                if (isClicked && mStringSearchText.length() > 0) {
                    searchType = "interest";
                    if (counter != null) {
                        counter.cancel();
                    }
                    isPerformingSearch = false;
                    counter = new MyCount(100, 50);
                    counter.start();
                }
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void afterTextChanged(Editable s) {
                // The literal text "clear" shows the no-result layout and hides the keyboard. It
                // does not empty the field.
                if (s.toString().equals("clear")) {
                    lvNoSchoolFound.setVisibility(View.VISIBLE);
                    Utils.hideKeyboard(getActivity());
                } else if (s.toString().length() == 0) {
                    lvTutorSearch.setBackgroundResource(R.drawable.grey_border);
                    searchInterest.setVisibility(View.GONE);
                    imgClose.setVisibility(View.GONE);
                    imgLocation.setBackgroundDrawable((mContext.getResources().getDrawable(R.drawable.grey_solid_border_end_corner)));
                } else {
                    imgClose.setVisibility(View.VISIBLE);

                }

            }
        });
    }

    /**
     * Reverse geocodes the stored user coordinates and writes "City, State" into the address
     * field, or only the state when the locality is null. The coordinates are stored as strings
     * and parsed here. When the geocoder throws IOException or finds nothing, geoCityName and
     * geoStateName stay null and the field is not touched.
     */
    public void SetCity() {
        double latitude = Double.parseDouble(ZamitSharedPref.getInstance(getActivity()).getUserLattitude());
        double longitude = Double.parseDouble(ZamitSharedPref.getInstance(getActivity()).getUserLongitude());
        Geocoder gcd = new Geocoder(getActivity(), Locale.getDefault());
        List<Address> addresses = null;
        geoCityName = null;
        geoStateName = null;
        try {
            // Asks for a single result, and only the first address is read.
            addresses = gcd.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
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

    /**
     * Handles the two dropdown toggles, the subject and exam rows (their adapters receive this
     * fragment as the listener), grade chips and the toolbar reset. Row clicks read the list
     * position from the view tag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles searchExam. When opening it, rvsubject is rebound to the current subject
            // list, if that list has been loaded.
            case R.id.lvExam: {
                if (searchExam.getVisibility() == View.VISIBLE) {
                    searchExam.setVisibility(View.GONE);
                } else {
                    searchExam.setVisibility(View.VISIBLE);
                    if (listsubject != null && listsubject.size() > 0) {
                        subjectSearchAdapter = new SubjectSearchAdapter(getActivity(), (ArrayList<SearchSchoolModelResponse.SubjectModelBean>) listsubject, TeacherNTutorFragment.this);
                        rvsubject.setAdapter(subjectSearchAdapter);
                    }
                }
            }
            break;
            case R.id.rel_ExamName: {
                // The position comes from the row's tag and indexes listExam. The chosen exam is
                // shown by name, and onViewClicked later matches on that name.
                int position = (int) v.getTag();
                examModelBean = listExam.get(position);
                tvExam.setText(listExam.get(position).getExamName());
                searchExam.setVisibility(View.GONE);
            }
            break;

            // Toggles searchSubject. When opening it, rvExam is rebound to the current exam list.
            case R.id.lvSubject: {
                if (searchSubject.getVisibility() == View.VISIBLE) {
                    searchSubject.setVisibility(View.GONE);
                } else {
                    searchSubject.setVisibility(View.VISIBLE);
                    if (listExam != null && listExam.size() > 0) {
                        examSearchAdapter = new ExamSearchAdapter(getActivity(), (ArrayList<SearchSchoolModelResponse.ExamModelBean>) listExam, TeacherNTutorFragment.this);
                        rvExam.setAdapter(examSearchAdapter);
                    }
                }

            }
            break;
            // The tag gives an index into listsubject. The chosen subject name goes into
            // tvSubject, and the search click maps it back to an id by name.
            case R.id.rel_cityName: {
                int position = (int) v.getTag();
                subjectModelBean = listsubject.get(position);
                tvSubject.setText(listsubject.get(position).getSubjectName());
                searchSubject.setVisibility(View.GONE);
            }
            break;
            // Flips the selected flag of the tapped grade and redraws the whole chip list.
            case R.id.clGradeRoot: {
                int position = (int) v.getTag();
                if (listGrade.get(position).isSelected()) {
                    listGrade.get(position).setSelected(false);
                } else
                    listGrade.get(position).setSelected(true);
                gradeAdapter.notifyDataSetChanged();
            }
            break;
            // Geocodes the address again, clears the name field, drops the chosen city and
            // teacher, deselects every grade and rebuilds the chips, and empties the subject and
            // exam. A debounced city lookup can follow, because SetCity changes the address text.
            case R.id.tvToolBarReset: {
                SetCity();
                etTeacherName.setText("");
                dataBeanCity = null;
                dataBeanTeacherName = null;
                if (listGrade != null) {
                    for (int i = 0; i < listGrade.size(); i++)
                    {
                        listGrade.get(i).setSelected(false);
                    }

                    setGradeData();
                }
                tvSubject.setText("");
                subjectModelBean = null;
                tvExam.setText("");
                examModelBean = null;

            }
        }
    }
    private ArrayList<TeacherTutorListModel.DataBean> teacherList = new ArrayList<>();
    /**
     * Marks a search as running before sending it. The flag stays true even when the text is empty
     * and no request goes out, so a later timer is skipped until a new keystroke clears the flag.
     */
    private void city_suggetion(String from) {
        try {
            isPerformingSearch = true;
            if (from != null) {
                if (!from.equalsIgnoreCase("") && from.length() > 0) {
                    rest.getcityList(from, selectedtype);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the spinner and sends the teacher-name query with the stored coordinates, the geocoded
     * city and the subject name. The spinner is hidden again by a teacher reply or by onFailure.
     */
    private void search_suggetion(String from) {
        try {
            isPerformingSearch = true;
            if (from != null) {
                if (!from.equalsIgnoreCase("") && from.length() > 0) {
                    pb_search_teacher.setVisibility(View.VISIBLE);
                    rest.searchTeacherName(from, ZamitSharedPref.getInstance(getActivity()).getUserLattitude(), ZamitSharedPref.getInstance(getActivity()).getUserLongitude(), selectedtype,geoCityName,mStringSubjectName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The received grade list is not used. Both spinners are filled from string-array resources.
     */
    @Override
    public void onGradeSuccess(List<GradeModel> gradeModelList) {

        arrHighestAcademic = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_highest_academic));
        DropdownAdapter highAcademicAdapter = new DropdownAdapter(mContext, arrHighestAcademic);
        spHighestAcademic.setAdapter(highAcademicAdapter);
        arrCurrentTeaching = Arrays.asList(mContext.getResources().getStringArray(R.array.spinner_current_teaching_grade));
        DropdownAdapter currentTeachingAdapter = new DropdownAdapter(mContext, arrCurrentTeaching);
        spCurrentTeachingGrade.setAdapter(currentTeachingAdapter);
    }

    @Override
    public void onBoardSuccess(List<PreferredBoardModel> modelList) {
        boardAdapter.setData(modelList);

    }

    /**
     * Handles the search button, the more-results row, the filter toggle, the clear icon and the
     * add-teacher link.
     */
    @OnClick({R.id.btnSearch, R.id.llMoreFilter, R.id.lvGetAllTeacher,
            R.id.imgClose, R.id.tvAddTeacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSearch:
            // The search button and the "more results" row open the same full result screen with
            // the same filter.
            case R.id.lvGetAllTeacher: {
                FilterDataModel filterDataModel;
                // Grade ids come from the selected flags. Subject and exam ids come from entries
                // whose names exactly equal the text shown, so after a reset, when the text is
                // empty, those lists end up empty unless some entry's name is empty too.
                java.util.List<String> gradeSelected = new ArrayList();
                java.util.List<String> subjectSeleted = new ArrayList();
                java.util.List<String> examSelected = new ArrayList();
                if (listGrade != null) {
                    for (int i = 0; i < listGrade.size(); i++) {
                        if (listGrade.get(i).isSelected()) {
                            gradeSelected.add(String.valueOf(listGrade.get(i).getGradeId()));
                        }
                    }
                }

                if (listsubject != null) {
                    for (int j = 0; j < listsubject.size(); j++) {
                        if (listsubject.get(j).getSubjectName().equals(tvSubject.getText().toString())) {
                            subjectSeleted.add(String.valueOf(listsubject.get(j).getSubjectId()));
                        }

                    }
                }

                if (listExam != null) {
                    for (int j = 0; j < listExam.size(); j++) {
                        if (listExam.get(j).getExamName().equals(tvExam.getText().toString())) {
                            examSelected.add(String.valueOf(listExam.get(j).getExamId()));
                        }

                    }
                }


                filterDataModel= new FilterDataModel();
                filterDataModel.setNearByType(selectedtype);
                filterDataModel.setLatitude(ZamitSharedPref.getInstance(getActivity()).getUserLattitude());
                filterDataModel.setLongitude(ZamitSharedPref.getInstance(getActivity()).getUserLongitude());
                filterDataModel.setRatingOrder("");
                filterDataModel.setCountryName(geoCountry);
                filterDataModel.setStateName(geoStateName);
                // The city name is the raw address text, which may be "City, State" as written by
                // SetCity or by a suggestion click, or whatever the user typed.
                filterDataModel.setCityName(tvAddress.getText().toString());
                // Reads the Settings.Secure "android_id" through the Facebook SDK's application
                // context. This needs that SDK to be initialized.
                filterDataModel.setDeviceId(Settings.Secure.getString(FacebookSdk.getApplicationContext().getContentResolver(), "android_id"));
                filterDataModel.setRating("");
                filterDataModel.setIsFilter("true");
                filterDataModel.setDistance("");
                filterDataModel.setDistanceOrder("");
                filterDataModel.setName(etTeacherName.getText().toString());
                // Board, student mix, level, school type and co-curricular filters are sent as
                // null on this screen.
                filterDataModel.setBoardID(null);
                filterDataModel.setStudentMix(null);
                filterDataModel.setLevelData(null);
                filterDataModel.setSchoolTypeData(null);
                filterDataModel.setCocurricularActivityID(null);
                filterDataModel.setExamId(examSelected);
                filterDataModel.setSubjectId(subjectSeleted);
                filterDataModel.setGradeId(gradeSelected);


                Intent intent = new Intent(mContext, NewFilterSearch.class);
                intent.putExtra("FilterData", filterDataModel);
                startActivity(intent);
                searchInterest.setVisibility(View.GONE);
            }
            break;
            case R.id.llMoreFilter: {
                // Flips the extra filter panel and its arrow icon to match the panel's current
                // visibility.
                if (lin_MoreFilter.getVisibility() == View.VISIBLE) {
                    ivMoreFilter.setImageResource(R.drawable.ic_down_arrow);
                    toggleMoreFilterView(false);
                } else {
                    ivMoreFilter.setImageResource(R.drawable.ic_up_arrow);
                    toggleMoreFilterView(true);
                }
            }
            break;


            case R.id.imgClose:
                // Clearing the text also starts the empty-field branch of the watcher. The panel
                // and icon are then hidden here again, and the keyboard is closed.
                etTeacherName.getText().clear();
                searchInterest.setVisibility(View.GONE);
                imgClose.setVisibility(View.GONE);
                resignKeyboard(etTeacherName.getWindowToken());
                break;

            // The text typed so far is passed on as the initial data for the add-tutor screen.
            case R.id.tvAddTeacher:if(buttonCheck) {
                buttonCheck =false;
                Intent addTutor = new Intent(mContext, AddNewTutorActivity.class).putExtra("Type", selectedtype);
                addTutor.putExtra("searchData", etTeacherName.getText().toString().trim());
                startActivity(addTutor);
            }break;

        }
    }

    /**
     * Hides the soft keyboard for the given window token, using HIDE_NOT_ALWAYS.
     */
    public void resignKeyboard(IBinder windowToken) {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * With the panel shown, the search button gets a 48 dp top margin. With it hidden, the margin
     * is 80 dp, so the button drops into the space the panel left. The bottom margin is 20 dp in
     * both cases. The params are set again so the new margins take effect.
     */
    void toggleMoreFilterView(boolean toggle) {
        ConstraintLayout.LayoutParams paramsBtnSearch = (ConstraintLayout.LayoutParams) btnSearch.getLayoutParams();
        if (toggle) {
            lin_MoreFilter.setVisibility(View.VISIBLE);
            paramsBtnSearch.setMargins(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_48), 0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20));
        } else {
            lin_MoreFilter.setVisibility((View.GONE));
            paramsBtnSearch.setMargins(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_80), 0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20));

        }
        btnSearch.setLayoutParams(paramsBtnSearch);
    }

    /**
     * Replies that are not successful are ignored. Successful ones are routed by the class of the
     * body. Only city and teacher replies clear isPerformingSearch.
     */
    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            Object object = response.body();
            if (object instanceof SearchSchoolModelResponse) {
                SearchSchoolModelResponse filterResponse = (SearchSchoolModelResponse) object;
                // These lists are assumed to be non-null and to be ArrayList instances, because of
                // the size checks and casts below.
                listGrade = filterResponse.getGradeList();
                listsubject = filterResponse.getSubjectModel();
                listExam = filterResponse.getExamModel();
                setGradeData();
                if (listsubject.size() > 0) {
                    subjectSearchAdapter = new SubjectSearchAdapter(getActivity(), (ArrayList<SearchSchoolModelResponse.SubjectModelBean>) listsubject, TeacherNTutorFragment.this);
                    rvsubject.setAdapter(subjectSearchAdapter);
                }
                if (listExam.size() > 0) {
                    examSearchAdapter = new ExamSearchAdapter(getActivity(), (ArrayList<SearchSchoolModelResponse.ExamModelBean>) listExam, TeacherNTutorFragment.this);
                    rvExam.setAdapter(examSearchAdapter);
                }

            } else if (object instanceof CityListModel) {
                isPerformingSearch = false;
                CityListModel cityListModel = (CityListModel) object;
                // Replaces the suggestion list and rebuilds the adapter. Clicks index into this
                // new cityList.
                cityList = (ArrayList<CityListModel.DataBean>) cityListModel.getData();
                citySearchAdapter = new CitySearchAdapter(this.getActivity(), cityList);
                rvCity.setAdapter(citySearchAdapter);

                citySearchAdapter.setEventListener(new CitySearchAdapter.EventListener() {
                    @Override
                    public void onClick(int position, String dataListBean,String stateName) {
                        // A chosen suggestion overwrites the city, state and country used by the
                        // search, and shows "City, State" in the field. Setting the text also
                        // restarts a debounced lookup.
                        dataBeanCity = cityList.get(position);
                        geoStateName = stateName;
                        geoCityName = dataListBean;
                        geoCountry = dataBeanCity.getCountryName();
                        tvAddress.setText(dataListBean+", "+stateName);
                        searchCity.setVisibility(View.GONE);
                        imgLocation.setBackgroundDrawable((mContext.getResources().getDrawable(R.drawable.orange_solid_border_end_corner)));
                    }
                });
            } else if (object instanceof TeacherTutorListModel) {
                // Only the first match is shown, and the remaining number appears on the "more"
                // row. For example, 5 records show one row and "4". A single record hides the
                // "more" row, and zero shows the no-result layout.
                isPerformingSearch = false;
                pb_search_teacher.setVisibility(View.GONE);
                searchInterest.setVisibility(View.VISIBLE);
                teacherList.clear();
                TeacherTutorListModel teacherListModel = (TeacherTutorListModel) object;

                int recordsCount = teacherListModel.getData().size();
                if (recordsCount == 0)
                {
                    rvInterest.setVisibility(View.GONE);
                    lvNoSchoolFound.setVisibility(View.VISIBLE);
                }
                else
                {
                    teacherList.add(teacherListModel.getData().get(0));
                    lvNoSchoolFound.setVisibility(View.GONE);
                    teachetNameSearchAdapter = new TeachetNameSearchAdapter(this.getContext(), teacherList);
                    rvInterest.setAdapter(teachetNameSearchAdapter);
                    rvInterest.setVisibility(View.VISIBLE);
                    if (recordsCount > 1)
                    {
                        lvGetAllSchool.setVisibility(View.VISIBLE);
                        tv_moreListCount.setText(String.valueOf(recordsCount - 1));
                    }
                    else {
                        lvGetAllSchool.setVisibility(View.GONE);
                    }
                }

                // On a zero-record reply this attaches to the adapter left from before, which is
                // now bound to the cleared teacherList.
                teachetNameSearchAdapter.setEventListener(new TeachetNameSearchAdapter.EventListener() {
                    @Override
                    public void onClick(int position, String dataListBean, String Name,int InstId) {
                        // isClicked is turned off around setText so the watcher does not start a
                        // new search. It is then turned back on, and the tutor profile opens with
                        // the institute id from the adapter.
                        isClicked = false;
                        dataBeanTeacherName = teacherList.get(position);
                        etTeacherName.setText(dataListBean);
                        isClicked = true;
                        searchInterest.setVisibility(View.GONE);
                        Intent intent = new Intent(mContext, TutorProfileActivity.class);
                        intent.putExtra("instituteID", InstId );
                        startActivity(intent);
                    }
                });
            }
        }
    }

    // Debounce timer: when it finishes, runs the pending city or teacher suggestion search.
    public class MyCount extends CountDownTimer {
        /**
         * This class always uses a 100 ms total with 50 ms ticks, and only onFinish does anything.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // Reads the shared fields when it fires, not when it started, so it always searches
            // with the latest text of whichever field set searchType last.
            if (!isPerformingSearch) {
                if (searchType.equalsIgnoreCase("location")) {
                    city_suggetion(mCityText);
                }  else if (searchType.equalsIgnoreCase("interest")) {
                    search_suggetion(mStringSearchText);
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Does nothing when the grade list is empty. Otherwise it adds a 10 dp top and right offset
     * decoration, sets a new horizontal chips layout, and binds a new adapter with this fragment
     * handling chip clicks.
     */
    private void setGradeData() {
        if (listGrade.size() > 0) {
            rvGrades.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                    outRect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            });
            ChipsLayoutManager layoutManagerGrade = ChipsLayoutManager.newBuilder(mContext)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .build();
            rvGrades.setLayoutManager(layoutManagerGrade);
            gradeAdapter = new GradeTeacherAdapter(mContext, listGrade, TeacherNTutorFragment.this);
            rvGrades.setAdapter(gradeAdapter);
        }
    }

    /**
     * Logs the error and hides the spinner. isPerformingSearch stays true until the next keystroke
     * clears it.
     */
    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Log.e("Search Teacher Error", String.valueOf(t.getLocalizedMessage()), t);
        pb_search_teacher.setVisibility(View.GONE);
    }

    /**
     * Hides the city suggestions and dismisses the shared hint popup, if one is showing, when the
     * screen goes into the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        searchCity.setVisibility(View.GONE);
        if (Utils.popupWindow != null) {
            Utils.popupWindow.dismiss();
        }
    }
}

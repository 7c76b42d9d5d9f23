/*
 * Runs a search screen where the user picks a category, types a name, subject or city, and then
 * opens NewFilterSearch with the chosen values passed as intent extras. On creation, and again
 * when the category changes, getDataNearByFilter posts a request. Its JSON reply arrives in
 * notifySuccess, which rebuilds the category list and the horizontal filter chip rows for that
 * category. Text watchers on the name, subject and city fields restart one shared MyCount timer;
 * when it finishes, it calls one of the *_suggetion request methods chosen by mSearchParaType, and
 * notifySuccess routes each reply by its request id to the suggestion card or an autocomplete
 * adapter. The city field starts from a reverse-geocoded locality and state kept in geoCityName
 * and geoStateName, which also serve as the fallback city whenever the field is empty at launch
 * time.
 */
package com.PelmeLix.ZamitOne.Activity.Filter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Activity.NewFilterSearch;
import com.PelmeLix.ZamitOne.Adapter.AutocompleteCustomArrayAdapter;
import com.PelmeLix.ZamitOne.Adapter.CurricularClassAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.ExaminationAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.FilterItemAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.SchoolFilterAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.SubjectAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.TutorClassAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.TutorGradeAdpater;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.TutorSubjectAdapter;
import com.PelmeLix.ZamitOne.Adapter.SpinnerAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemSelectionListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Board;
import com.PelmeLix.ZamitOne.Model.City;
import com.PelmeLix.ZamitOne.Model.Country;
import com.PelmeLix.ZamitOne.Model.FilterModel;
import com.PelmeLix.ZamitOne.Model.KeyValueData;
import com.PelmeLix.ZamitOne.Model.SearchKeyword;
import com.PelmeLix.ZamitOne.Model.Subjects;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.CustomScrollView;
import com.PelmeLix.ZamitOne.Util.KeyboardUtils;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for view clicks, popup-list picks and network results, so
 * nearly every callback in this class runs on the main thread against the same fields. Filter chip
 * selections are not kept here but in static AppData lists that the adapters fill; the Apply
 * handler, the name-or-filter dialog and onResume read and clear those lists to decide how
 * NewFilterSearch should search.
 */
public class NearByFilter extends Activity implements View.OnClickListener, OnItemClick, IResult, Spinner_ItemSelectionListener {
    Context mContext;
    TextView textCancel;
    TextView textApply, title,tvFilter,tvTeacherSubject,tvTeacherClasses,tv_schoolgradelevel,tv_schoolboard,tv_schoolstudentmix,tv_schooltype, tv_tutorsubject,
            tv_tutorexam, tv_tutorgrade;
    AutoCompleteTextView city;
    TextView country;
    /**
     * Static, so these two fields refer to the views of the most recently created instance of this
     * activity and can be reached by other classes without holding a reference to it. They are
     * reassigned in gerResourcesView each time an instance is created.
     */
    public static AutoCompleteTextView searchParaName, etSelectSubject;
    LinearLayout rowItemLayout, rowItemLayoutItem;
    RelativeLayout relative_search_para;
    Handler mHandler = new Handler();
    /**
     * Mirrors the soft keyboard state reported by the KeyboardUtils listener registered in
     * onCreate; it is written there each time the keyboard shows or hides.
     */
    private boolean keyboardOpen;
    TextView tvSearchPara;
    Typeface roboto_mediumbold, roboto_regular, roboto_light;

    /**
     * popupWindow holds the category popup built by popupWindow_selectType so that onItemClick can
     * dismiss it after a pick. suggetionwindow is declared alongside but is not assigned in this
     * class.
     */
    PopupWindow suggetionwindow, popupWindow;

    /**
     * Created in gerResourcesView over mainScroll. It must exist before getDataNearByFilter runs,
     * because that method starts it; notifySuccess and notifyError stop it.
     */
    LoaderControl loaderControl;

    TextView selectType;

    RelativeLayout mainScroll;

    ListView searchListView;

    CardView setSearchCardView;

    /**
     * Short category key sent to the server as NearByType. It can differ from the label shown in
     * selectType, for example the label "Tutors" goes with the key "Tutor" and "Cocurriculars"
     * with "Cocurricular", so checks on this field and checks on the label text are not
     * interchangeable.
     */
    String selectedtype = "Schools";

    /**
     * Parallel lists filled from the same searchTypeList loop: index i of filterTypeList holds the
     * display name and index i of keyValueDataList holds that name with its short key, which lets
     * onItemClick turn a popup position into a key.
     */
    ArrayList<String> filterTypeList = new ArrayList<String>();
    ArrayList<KeyValueData> keyValueDataList = new ArrayList<KeyValueData>();

    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    /**
     * Backs the suggestion card adapter; the card's item click reads entries from it by position,
     * so it must not change between showing the list and the click.
     */
    ArrayList<SearchKeyword> mArrayKeyword = new ArrayList<>();
    ArrayList<Subjects> mArraySubjects = new ArrayList<>();


    /**
     * subjectlist feeds the subject autocomplete and stays index-aligned with mArraySubjects;
     * listCity feeds the city autocomplete and stays index-aligned with mArrayCity.
     */
    List<String> subjectlist = new ArrayList<>();
    List<String> listCountry = new ArrayList<>();
    List<String> listCity = new ArrayList<>();

    List<String> suggetionlist = new ArrayList<>();
    private ArrayAdapter<String> countryArrayAdapter;
    private ArrayAdapter<String> stateArrayAdatpter;
    private ArrayAdapter<String> cityArrayAdatpter;
    private ArrayAdapter<String> suggetionAdpter;

    /**
     * Exactly one of these five layouts is made visible for the current category by the branches
     * of notifySuccess; the other four are set to GONE in the same branch.
     */
    RelativeLayout schoolfilterlayout,centrelfilterlayout,tutorfilterlayout,coclfilterlayout,teacherfilterlayout;

    /**
     * Pixel paddings computed once in onCreate from 7 dp and 15 dp; the shown code sets them but
     * does not read them.
     */
    int paddingTop, paddingLeft;

    SchoolFilterAdapter studentBoardAdapter, studentClassAdapter;
    FilterItemAdapter studentmixadapter;

    RecyclerView rv_schoolgradelevel, rv_schoolboard, rv_schoolstudentmix, rv_schooltype, rv_tutorsubject,
            rv_tutorexam,  rv_tutorgrade,recyclerViewSubject,recyclerViewExamination,recyclerViewtutorclass,recyclerViewtutorsubject,recyclerViewtutorgrade,
    recyclerViewCurricular,myRecyclerViewTeacherClasses,myRecyclerViewTeacherSubject;

    private SubjectAdapter subjectAdapter;
    private ExaminationAdapter examinationAdapter;
    private TutorClassAdapter tutorClassAdapter;
    private TutorSubjectAdapter  tutorSubjectAdapter;
    private TutorGradeAdpater  tutorGradeAdpater;
    private CurricularClassAdapter curricularClassAdapter;

    /**
     * Backing lists for the centre, tutor and cocurricular filter replies. Those reply branches
     * append to them and then notify the adapter fields, so the adapters are expected to be bound
     * to these same list instances.
     */
    private List<Board> subjectList = new ArrayList<>();
    private List<Board> examList = new ArrayList<>();
    private List<Board> tutorclassList = new ArrayList<>();
    private List<Board> tutorsubjectList = new ArrayList<>();
    private List<Board> tutorgradeList = new ArrayList<>();
    private List<Board> curricularclassList = new ArrayList<>();

    /**
     * cityName and stateName come from a picked suggestion; geoCityName and geoStateName come from
     * reverse geocoding in SetCity. SetCity sets the geo pair to null before each lookup and
     * leaves them null when the lookup fails, which is why every reader checks both for null
     * before joining them.
     */
    String stateName = "", countryName = "", cityName = "", geoStateName = "", geoCityName = "";

    /**
     * Names which popup is open so onItemClick knows how to read its position; only "SelectType"
     * is set and handled in this class.
     */
    private String window_name;

    View    viewLineTitle;

    /**
     * Enables Apply only while both the name field and the country field hold non-blank text,
     * switching its colour between the active and inactive orange at the same time.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // trim() makes text of only spaces count as empty, so "   " keeps Apply disabled.
            if (searchParaName.getText().toString().trim().equalsIgnoreCase("") || country.getText().toString().trim().equalsIgnoreCase("")) {
                textApply.setTextColor(getResources().getColor(R.color.inactiveorange));
                textApply.setEnabled(false);
            } else {
                textApply.setTextColor(getResources().getColor(R.color.activeorange));
                textApply.setEnabled(true);
            }
        }

        public void afterTextChanged(Editable s) {

        }
    };
    CustomScrollView mainScrollView;
    /**
     * mStringSearchText is shared by the name and subject watchers, so it holds whichever of the
     * two fields changed last; mSearchParaType records which field that was and decides which
     * request MyCount.onFinish sends.
     */
    String mStringSearchText,mCityText, mStateText, mSearchParaType;
    /**
     * One timer shared by the name, subject and city watchers; each new keystroke in any of them
     * cancels the pending one, so only the most recent field's search fires.
     */
    MyCount counter;
    /**
     * Set true by each *_suggetion method just before it posts, reset to false by new typing and
     * by suggestion replies; MyCount.onFinish sends nothing while it is true.
     */
    boolean isPerformingSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_filter);
        mContext = NearByFilter.this;
        Utilities.checkApiLevel(NearByFilter.this);
        // Resets the shared search flag and clears any filter selections left in AppData, so the
        // chips built later start unselected.
        MainPageActivity.searchclicked = false;
        AppData.clearFilterSelections();
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

        searchListView = (ListView) findViewById(R.id.searchListView);
        setSearchCardView = (CardView) findViewById(R.id.setSearchCardView);
        gerResourcesView();

        new Utilities(mContext);
        // Converted through Utilities.dpToPx and rounded to whole pixels, so the result depends on
        // the device density.
        paddingTop = Math.round(Utilities.dpToPx(mContext, 7));
        new Utilities(mContext);
        paddingLeft = Math.round(Utilities.dpToPx(mContext, 15));

        title.setText("Search");

        // The country is fixed to "India" here and again in onItemClick; the shown code offers no
        // way to change it on this screen.
        country.setText("India");
        selectType.setTextColor(getResources().getColor(R.color.content_moduleheading));
        // Maps the caller's category label to a request key and a hint. Labels and keys differ,
        // for example "Tutors" requests "Tutor" and "Teachers" requests "Teacher", and any label
        // not listed falls back to Schools. Only the Teachers case shows the subject field.
        if (AppData.isComeFrom.equalsIgnoreCase("Centres")) {
            getDataNearByFilter("Centres");
            selectType.setText("Centres");
            selectedtype = "Centres";
            searchParaName.setHint("Enter Exam Name");
            etSelectSubject.setVisibility(View.GONE);
        } else if (AppData.isComeFrom.equalsIgnoreCase("Schools")) {
            getDataNearByFilter("Schools");
            selectType.setText("Schools");
            searchParaName.setHint("Enter School Name");
            selectedtype = "Schools";
            etSelectSubject.setVisibility(View.GONE);
        } else if (AppData.isComeFrom.equalsIgnoreCase("Tutors")) {
            getDataNearByFilter("Tutor");
            selectType.setText("Tutors");
            searchParaName.setHint("Enter Tutor Name");
            selectedtype = "Tutor";
            etSelectSubject.setVisibility(View.GONE);
        } else if (AppData.isComeFrom.equalsIgnoreCase("Cocurriculars")) {
            getDataNearByFilter("Cocurricular");
            selectType.setText("Cocurriculars");
            selectedtype = "Cocurricular";
            searchParaName.setHint("Enter Interest Area");
            etSelectSubject.setVisibility(View.GONE);
        } else if (AppData.isComeFrom.equalsIgnoreCase("Teachers")) {
            getDataNearByFilter("Teacher");
            selectType.setText("Teacher");
            selectedtype = "Teacher";
            searchParaName.setHint("Enter Teacher Name");
            etSelectSubject.setVisibility(View.VISIBLE);
        } else {
            getDataNearByFilter("Schools");
            selectType.setText("Schools");
            selectedtype = "Schools";
            searchParaName.setHint("Enter School Name");
            etSelectSubject.setVisibility(View.GONE);
        }
        // These origin flags are cleared once the starting category has been chosen, so a later
        // return to this screen does not reuse them.
        AppData.isComeFromCentreFilter = false;
        AppData.isComeFromSchoolFilter = false;
        AppData.isComeFromTutorFilter = false;
        AppData.isComeFromCoCFilter = false;
        // Starts with the soft keyboard hidden rather than opening it for the first focused field.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // When the keyboard hides while the city field is empty, the field is refilled from the
        // last geocode result, so leaving the field blank restores the detected location instead
        // of leaving it empty.
        KeyboardUtils.addKeyboardToggleListener(this,
                new KeyboardUtils.SoftKeyboardToggleListener() {
                    @Override
                    public void onToggleSoftKeyboard(boolean isVisible) {
                        Logger.e("keyboard", "keyboard visible: " + isVisible);

                        keyboardOpen = isVisible;
                        if (!isVisible) {
                            if (city.getText().toString().equalsIgnoreCase("")) {
                                // Both geo names are null when SetCity's lookup failed or found
                                // nothing; in that case the field stays empty and the pair is
                                // normalised to "" so later joins do not produce the text "null".
                                if (geoStateName == null || geoCityName == null) {
                                    geoCityName = "";
                                    geoStateName = "";
                                    city.setText("");
                                } else {
                                    CleanCommas orderIDCommaClean = new CleanCommas();
                                    // The pair is joined as "city, state" and passed through
                                    // cleanUpCommas, which matters when SetCity stored an empty
                                    // locality: the raw join is then ", state".
                                    String CleanString = orderIDCommaClean.cleanUpCommas(geoCityName + ", " + geoStateName);
                                    city.setText(CleanString);
                                }
                                city.setCursorVisible(false);
                            }

                        } else {
                            city.setCursorVisible(true);
                        }

                    }
                });
    }

    /**
     * Posts the filter-definitions request for one category key; the request id equals the URL
     * constant, which is what notifySuccess matches to rebuild the category list and chip rows.
     * The loader started here is stopped in notifySuccess or notifyError.
     */
    private void getDataNearByFilter(String NearByType) {
        loaderControl.start();
        Map<String, String> para = new HashMap<>();
        para.put("NearByType", NearByType);
        UploadDocumentTest documentTest = new UploadDocumentTest(this, roboto_regular, URL_Constant.GetNearByFilters_New, para, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetNearByFilters_New, false);
        documentTest.postUserRequest();
    }

    /**
     * Binds every view, applies fonts and registers listeners. The city field is bound before
     * SetCity runs so the geocoded text has somewhere to go, and loaderControl is created here, so
     * this method has to run before any request is made.
     */
    private void gerResourcesView() {
        textCancel = (TextView) findViewById(R.id.textCancel);
        textApply = (TextView) findViewById(R.id.textApply);
        title = (TextView) findViewById(R.id.title);
        tvFilter = (TextView) findViewById(R.id.tvFilter);
        tvTeacherSubject = (TextView) findViewById(R.id.tvTeacherSubject);
        tvTeacherClasses = (TextView) findViewById(R.id.tvTeacherClasses);
        tv_schoolgradelevel = (TextView) findViewById(R.id.tv_schoolgradelevel);
        tv_schoolboard = (TextView) findViewById(R.id.tv_schoolboard);
        tv_schoolstudentmix = (TextView) findViewById(R.id.tv_schoolstudentmix);
        tv_schooltype = (TextView) findViewById(R.id.tv_schooltype);
        tv_tutorsubject = (TextView) findViewById(R.id.tv_tutorsubject);
        tv_tutorexam = (TextView) findViewById(R.id.tv_tutorexam);
        tv_tutorgrade = (TextView) findViewById(R.id.tv_tutorgrade);
        city = (AutoCompleteTextView) findViewById(R.id.tvCity);
        city.setCursorVisible(false);
        // A threshold of 1 lets the city dropdown open after a single typed character once
        // cityArrayAdatpter is set.
        city.setThreshold(1);

        SetCity();
        country = (TextView) findViewById(R.id.tvCountry);
        searchParaName = (AutoCompleteTextView) findViewById(R.id.etSearchParaName);
        etSelectSubject = (AutoCompleteTextView) findViewById(R.id.etSelectSubject);
        tvSearchPara = (TextView) findViewById(R.id.tvSearchPara);

        schoolfilterlayout = (RelativeLayout) findViewById(R.id.schoolfilterlayout) ;
        centrelfilterlayout = (RelativeLayout) findViewById(R.id.centrelfilterlayout) ;
        tutorfilterlayout = (RelativeLayout) findViewById(R.id.tutorfilterlayout) ;
        coclfilterlayout = (RelativeLayout) findViewById(R.id.coclfilterlayout) ;
        teacherfilterlayout = (RelativeLayout) findViewById(R.id.teacherfilterlayout) ;

        rv_schoolgradelevel = (RecyclerView) findViewById(R.id.rv_schoolgradelevel);
        rv_schoolboard = (RecyclerView) findViewById(R.id.rv_schoolboard);
        rv_schoolstudentmix = (RecyclerView) findViewById(R.id.rv_schoolstudentmix);
        rv_schooltype = (RecyclerView) findViewById(R.id.rv_schooltype);
        rv_tutorsubject = (RecyclerView) findViewById(R.id.rv_tutorsubject);
        rv_tutorexam = (RecyclerView) findViewById(R.id.rv_tutorexam);
        rv_tutorgrade = (RecyclerView) findViewById(R.id.rv_tutorgrade);

        myRecyclerViewTeacherClasses = (RecyclerView) findViewById(R.id.myRecyclerViewTeacherClasses);
        myRecyclerViewTeacherSubject = (RecyclerView) findViewById(R.id.myRecyclerViewTeacherSubject);

        mainScrollView = (CustomScrollView) findViewById(R.id.mainScrollView);
        mainScroll = (RelativeLayout) findViewById(R.id.mainScroll);

        loaderControl = new LoaderControl(this, mainScroll);

        // The cursor stays hidden until the field is touched; the touch listener returns false so
        // the normal touch handling (focus, caret placement) still happens.
        searchParaName.setCursorVisible(false);
        searchParaName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchParaName.setCursorVisible(true);
                return false;
            }
        });

        etSelectSubject.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSelectSubject.setCursorVisible(true);
                return false;
            }
        });

        city.setOnClickListener(this);


        textApply.setText("Search");
        rowItemLayout = (LinearLayout) findViewById(R.id.rowItemLayout);
        rowItemLayoutItem = (LinearLayout) findViewById(R.id.rowItemLayoutItem);
        selectType = (TextView) findViewById(R.id.selectType);
        selectType.setOnClickListener(this);
        selectType.setLongClickable(false);

        relative_search_para = (RelativeLayout) findViewById(R.id.relative_search_para);

        viewLineTitle = findViewById(R.id.selectTypeline);

        textCancel.setTypeface(roboto_mediumbold);
        textApply.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        tvFilter.setTypeface(roboto_mediumbold);

        tv_schoolboard.setTypeface(roboto_mediumbold);
        tv_schoolgradelevel.setTypeface(roboto_mediumbold);
        tv_schooltype.setTypeface(roboto_mediumbold);
        tv_schoolstudentmix.setTypeface(roboto_mediumbold);
        tv_tutorsubject.setTypeface(roboto_mediumbold);
        tv_tutorexam.setTypeface(roboto_mediumbold);
        tv_tutorgrade.setTypeface(roboto_mediumbold);
        tvSearchPara.setTypeface(roboto_mediumbold);
        tvTeacherClasses.setTypeface(roboto_mediumbold);
        tvTeacherSubject.setTypeface(roboto_mediumbold);

        country.setTypeface(roboto_regular);
        selectType.setTypeface(roboto_regular);
        city.setTypeface(roboto_regular);
        searchParaName.setTypeface(roboto_regular);
        etSelectSubject.setTypeface(roboto_regular);

        textCancel.setOnClickListener(this);
        textApply.setOnClickListener(this);

        // A tap on the background hides the suggestion card without changing any field.
        mainScroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchCardView.setVisibility(View.GONE);
            }
        });

        // Every edit of the city field marks the pending search as a city search, even an edit
        // that empties it; only non-empty text restarts the timer, so clearing the field leaves
        // any pending timer running with type "City" and empty text, which city_suggetion then
        // ignores.
        city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mSearchParaType = "City";
                mCityText = charSequence.toString().trim();
                if (mCityText.length() > 0) {

                    if (counter != null) {
                        counter.cancel();
                    }
                    isPerformingSearch = false;
                    // MyCount(100, 50) finishes 100 ms after the last keystroke: typing three
                    // characters within that window cancels the first two timers, so one request
                    // goes out, for the three-character text.
                    counter = new MyCount(100, 50);
                    counter.start();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Name searches wait 500 ms after the last keystroke, longer than city searches; emptying
        // the field hides the suggestion card instead of searching.
        searchParaName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                mSearchParaType = "School";
                mStringSearchText = s.toString().trim();

                if (mStringSearchText.length() > 0) {

                    if (counter != null) {
                        counter.cancel();
                    }
                    isPerformingSearch = false;
                    counter = new MyCount(500, 100);
                    counter.start();

                } else {
                    setSearchCardView.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });
        // Same debounce as the name field but marks the search as "Subject", so onFinish calls
        // subject_suggetion. Unlike the name field, emptying it does not hide the card.
        etSelectSubject.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                mSearchParaType = "Subject";
                mStringSearchText = s.toString().trim();

                if (mStringSearchText.length() > 0) {

                    if (counter != null) {
                        counter.cancel();
                    }
                    isPerformingSearch = false;
                    counter = new MyCount(500, 100);
                    counter.start();

                }
            }

            public void afterTextChanged(Editable s) {

            }
        });

        // While a finger is down on the suggestion list the outer CustomScrollView stops
        // scrolling, so the drag scrolls the list; lifting the finger turns it back on. Returning
        // false keeps the list's own touch handling.
        searchListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mainScrollView.setEnableScrolling(false);
                        break;

                    case MotionEvent.ACTION_UP:
                        mainScrollView.setEnableScrolling(true);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.globalFilterPage, selectedtype, "", "", mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_search_para:
                hideKeyboard(NearByFilter.this);
                window_name = "SelectType";
                // The popup is shown from a Handler post 50 ms after the keyboard hide is
                // requested, and only once notifySuccess has filled filterTypeList; before the
                // first reply arrives the click does nothing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (filterTypeList.size() > 0) {
                            popupWindow = popupWindow_selectType();
                            popupWindow.showAsDropDown(viewLineTitle, 0, 0);
                        }
                    }
                }, 50);
                break;
            case R.id.textCancel:
                setSearchCardView.setVisibility(View.GONE);
                // Cancelling the timer stops a pending suggestion request from firing after the
                // activity finishes.
                if (counter != null) {
                    counter.cancel();
                }
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;
            case R.id.textApply:
                setSearchCardView.setVisibility(View.GONE);
                // With a name typed, Schools, Tutors and Teachers check for chip selections in
                // AppData: if any exist the user must choose name or filter in showBackDialog,
                // otherwise the search runs directly with byType "Direct". Other categories always
                // run directly.
                if (!searchParaName.getText().toString().equalsIgnoreCase("")) {
                    // Compares the displayed label, not selectedtype; equalsIgnoreCase makes
                    // "schools" match the "Schools" label set elsewhere.
                    if (selectType.getText().toString().equalsIgnoreCase("schools")) {
                        if (AppData.school_gradeLevelId.size() > 0 || AppData.school_BoardlId.size() > 0 || AppData.school_studentmix.size() > 0 || AppData.school_type.size() > 0) {
                            showBackDialog(NearByFilter.this, mContext, "We recommend searching by Name OR Filter for optimal results. How would you like to proceed?", "NearByFilter");
                        } else {
                            AppData.byType = "Direct";
                            Intent intent = new Intent(NearByFilter.this, NewFilterSearch.class);
                            intent.putExtra("selectType", selectedtype);
                            intent.putExtra("name", searchParaName.getText().toString());
                            intent.putExtra("countryName", country.getText().toString());

                            // The city extra falls back to the geocoded pair when the field is
                            // empty. For example, geoCityName "" and geoStateName "S" send ", S",
                            // and a failed lookup (both null) sends "".
                            if (city.getText().toString().equalsIgnoreCase("")) {
                                if (geoStateName != null && geoCityName != null) {
                                    intent.putExtra("cityName", geoCityName + ", " + geoStateName);
                                } else {
                                    intent.putExtra("cityName", "");
                                }
                            } else {
                                intent.putExtra("cityName", city.getText().toString());
                            }
                            startActivity(intent);
                        }

                    } else if (selectType.getText().toString().equalsIgnoreCase("Tutors")) {
                        if (AppData.tutor_subjectId.size() > 0 || AppData.tutor_examId.size() > 0 || AppData.tutor_gradeId.size() > 0) {
                            showBackDialog(NearByFilter.this, mContext, "We recommend searching by Name OR Filter for optimal results. How would you like to proceed?", "NearByFilter");
                        } else {
                            AppData.byType = "Direct";
                            Intent intent = new Intent(NearByFilter.this, NewFilterSearch.class);
                            intent.putExtra("selectType", selectedtype);
                            intent.putExtra("name", searchParaName.getText().toString());
                            intent.putExtra("countryName", country.getText().toString());
                            if (city.getText().toString().equalsIgnoreCase("")) {
                                if (geoStateName != null && geoCityName != null) {
                                    intent.putExtra("cityName", geoCityName + ", " + geoStateName);
                                } else {
                                    intent.putExtra("cityName", "");
                                }
                            } else {
                                intent.putExtra("cityName", city.getText().toString());
                            }
                            startActivity(intent);
                        }
                    } else if (selectType.getText().toString().equalsIgnoreCase("Teachers") || selectType.getText().toString().equalsIgnoreCase("Teacher")) {
                        if (AppData.tutor_subjectId.size() > 0 || AppData.tutor_gradeId.size() > 0) {
                            showBackDialog(NearByFilter.this, mContext, "We recommend searching by Name OR Filter for optimal results. How would you like to proceed?", "NearByFilter");
                        } else {
                            AppData.byType = "Direct";
                            Intent intent = new Intent(NearByFilter.this, NewFilterSearch.class);
                            intent.putExtra("selectType", selectedtype);
                            intent.putExtra("name", searchParaName.getText().toString());
                            intent.putExtra("countryName", country.getText().toString());
                            intent.putExtra("subject", etSelectSubject.getText().toString());
                            if (city.getText().toString().equalsIgnoreCase("")) {
                                if (geoStateName != null && geoCityName != null) {
                                    intent.putExtra("cityName", geoCityName + ", " + geoStateName);
                                } else {
                                    intent.putExtra("cityName", "");
                                }
                            } else {
                                intent.putExtra("cityName", city.getText().toString());
                            }
                            startActivity(intent);
                        }
                    } else {
                        AppData.byType = "Direct";
                        Intent intent = new Intent(NearByFilter.this, NewFilterSearch.class);
                        intent.putExtra("selectType", selectedtype);
                        intent.putExtra("name", searchParaName.getText().toString());
                        intent.putExtra("countryName", country.getText().toString());
                        intent.putExtra("subject", etSelectSubject.getText().toString());
                        if (city.getText().toString().equalsIgnoreCase("")) {
                            if (geoStateName != null && geoCityName != null) {
                                intent.putExtra("cityName", geoCityName + ", " + geoStateName);
                            } else {
                                intent.putExtra("cityName", "");
                            }
                        } else {
                            intent.putExtra("cityName", city.getText().toString());
                        }
                        startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(NearByFilter.this, NewFilterSearch.class);
                    intent.putExtra("selectType", selectedtype);
                    intent.putExtra("name", searchParaName.getText().toString());
                    intent.putExtra("countryName", country.getText().toString());
                    intent.putExtra("subject", etSelectSubject.getText().toString());
                    if (city.getText().toString().equalsIgnoreCase("")) {
                        if (geoStateName != null && geoCityName != null) {
                            intent.putExtra("cityName", geoCityName + ", " + geoStateName);
                        } else {
                            intent.putExtra("cityName", "");
                        }
                    } else {
                        intent.putExtra("cityName", city.getText().toString());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.selectType:
                setSearchCardView.setVisibility(View.GONE);
                hideKeyboard(NearByFilter.this);
                window_name = "SelectType";
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (filterTypeList.size() > 0) {
                            popupWindow = popupWindow_selectType();
                            popupWindow.showAsDropDown(viewLineTitle, 0, 0);
                        }
                    }
                }, 50);
                break;
        }
    }

    void hideKeyboard(Activity ctx) {

        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = ctx.getCurrentFocus();

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(ctx);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void notifySuccess(String requestId, JSONObject response) {
        loaderControl.stop();
        Logger.e("response ", "response" + response);
        try {
            if (requestId.equalsIgnoreCase(URL_Constant.GetNearByFilters_New)) {
                if (response.getBoolean("success")) {
                    // Clearing both parallel lists before refilling keeps them index-aligned and
                    // prevents duplicates when the filters are requested again after a category
                    // change.
                    if (response.has("searchTypeList")) {
                        filterTypeList.clear();
                        keyValueDataList.clear();
                        JSONArray searchTypeList = response.getJSONArray("searchTypeList");
                        if (searchTypeList.length() > 0) {
                            KeyValueData keyValueData;
                            for (int i = 0; i < searchTypeList.length(); i++) {
                                JSONObject object = searchTypeList.getJSONObject(i);
                                keyValueData = new KeyValueData();
                                keyValueData.setValue(object.getString("typeName"));
                                filterTypeList.add(object.getString("typeName"));
                                keyValueData.setKey(object.getString("shortName"));
                                keyValueDataList.add(keyValueData);
                            }
                        }
                    }

                    // Chip rows are built per category from the reply. A list that is absent or
                    // empty keeps whatever adapter its RecyclerView already had, and each row uses
                    // a horizontal LinearLayoutManager. The trailing tag ("Board", "Grade Level",
                    // and so on) tells the shared adapter which fields of Board it is showing.
                    if (selectedtype.equalsIgnoreCase("Schools")) {
                        if (response.has("boardList")) {
                            JSONArray boardList = response.getJSONArray("boardList");
                            if (boardList.length() > 0) {
                                Board studentBoard = null;
                                List<Board> boardListData = new ArrayList<>();
                                for (int i = 0; i < boardList.length(); i++) {
                                    studentBoard = new Board();
                                    JSONObject boardObj = boardList.getJSONObject(i);
                                    studentBoard.setBoardId(boardObj.getString("boardID"));
                                    studentBoard.setBoardName(boardObj.getString("boardName"));
                                    studentBoard.setSelected(false);
                                    boardListData.add(studentBoard);
                                }
                                studentBoardAdapter = new SchoolFilterAdapter(mContext, boardListData, selectedtype, NearByFilter.this, "Board");
                                rv_schoolboard.setAdapter(studentBoardAdapter);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(NearByFilter.this, LinearLayoutManager.HORIZONTAL, false);
                                rv_schoolboard.setLayoutManager(layoutManager);
                            }


                        }
                        if (response.has("levelList")) {
                            JSONArray levelList = response.getJSONArray("levelList");
                            if (levelList.length() > 0) {
                                Board studentClass = null;
                                List<Board> classList = new ArrayList<>();
                                for (int i = 0; i < levelList.length(); i++) {
                                    studentClass = new Board();
                                    JSONObject classObj = levelList.getJSONObject(i);
                                    studentClass.setClassId(classObj.getString("levelID"));
                                    studentClass.setClassName(classObj.getString("levelName"));
                                    studentClass.setSelected(false);
                                    classList.add(studentClass);
                                }
                                studentClassAdapter = new SchoolFilterAdapter(mContext, classList, selectedtype, NearByFilter.this, "Grade Level");
                                rv_schoolgradelevel.setAdapter(studentClassAdapter);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(NearByFilter.this, LinearLayoutManager.HORIZONTAL, false);
                                rv_schoolgradelevel.setLayoutManager(layoutManager);
                            }
                        }
                        if (response.has("studentMix")) {
                            JSONArray studentMixJsonList = response.getJSONArray("studentMix");
                            if (studentMixJsonList.length() > 0) {
                                FilterModel studentMix = null;
                                List<FilterModel> studentMixList = new ArrayList<>();
                                for (int i = 0; i < studentMixJsonList.length(); i++) {
                                    studentMix = new FilterModel();
                                    // studentMix and schoolType arrive as plain arrays of values,
                                    // so each element is turned into a string and wrapped in a
                                    // FilterModel instead of being read as an object.
                                    studentMix.setFilterItem(studentMixJsonList.get(i).toString());
                                    studentMix.setSelected(false);
                                    studentMixList.add(studentMix);
                                }
                                studentmixadapter = new FilterItemAdapter(mContext, studentMixList, NearByFilter.this, "StudentMix");
                                rv_schoolstudentmix.setAdapter(studentmixadapter);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(NearByFilter.this, LinearLayoutManager.HORIZONTAL, false);
                                rv_schoolstudentmix.setLayoutManager(layoutManager);
                            }

                        }
                        if (response.has("schoolType")) {
                            JSONArray schoolTypeList = response.getJSONArray("schoolType");
                            if (schoolTypeList.length() > 0) {
                                FilterModel schooltype = null;
                                List<FilterModel> schooltypeList = new ArrayList<>();
                                for (int i = 0; i < schoolTypeList.length(); i++) {
                                    schooltype = new FilterModel();
                                    schooltype.setFilterItem(schoolTypeList.get(i).toString());
                                    schooltype.setSelected(false);
                                    schooltypeList.add(schooltype);
                                }
                                FilterItemAdapter adapter = new FilterItemAdapter(mContext, schooltypeList, NearByFilter.this, "SchoolType");
                                rv_schooltype.setAdapter(adapter);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(NearByFilter.this, LinearLayoutManager.HORIZONTAL, false);
                                rv_schooltype.setLayoutManager(layoutManager);
                            }

                        }

                        // Schools shows the filter heading and its own layout and hides the other
                        // four, so only one category's chips are visible at a time.
                        tvFilter.setVisibility(View.VISIBLE);
                        schoolfilterlayout.setVisibility(View.VISIBLE);
                        centrelfilterlayout.setVisibility(View.GONE);
                        tutorfilterlayout.setVisibility(View.GONE);
                        coclfilterlayout.setVisibility(View.GONE);
                        teacherfilterlayout.setVisibility(View.GONE);

                    }  else if (selectedtype.equalsIgnoreCase("Centres")) {
                        // Centres get no chip rows from this reply: the heading is hidden and only
                        // the centre layout is shown.
                        tvFilter.setVisibility(View.GONE);
                        schoolfilterlayout.setVisibility(View.GONE);
                        centrelfilterlayout.setVisibility(View.VISIBLE);
                        tutorfilterlayout.setVisibility(View.GONE);
                        coclfilterlayout.setVisibility(View.GONE);
                        teacherfilterlayout.setVisibility(View.GONE);

                    } else if (selectedtype.equalsIgnoreCase("Tutor")) {
                        if (response.has("subjectModel")) {
                            JSONArray subjectArray = response.getJSONArray("subjectModel");
                            if (subjectArray.length() > 0) {
                                Board board = null;
                                List<Board> subjects = new ArrayList<>();
                                for (int i = 0; i < subjectArray.length(); i++) {
                                    board = new Board();
                                    JSONObject subjectJson = subjectArray.getJSONObject(i);
                                    board.setSubjectId(subjectJson.getString("subjectId"));
                                    board.setSubjectName(subjectJson.getString("subjectName"));
                                    board.setSelected(false);
                                    subjects.add(board);
                                }
                                // Tutor subjects, exams and grades each fill a separate Board
                                // field pair (subject, exam, grade) so the adapter can tell them
                                // apart by tag.
                                SchoolFilterAdapter adapter = new SchoolFilterAdapter(mContext, subjects, selectedtype, NearByFilter.this, "Subject");
                                rv_tutorsubject.setAdapter(adapter);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(NearByFilter.this, LinearLayoutManager.HORIZONTAL, false);
                                rv_tutorsubject.setLayoutManager(layoutManager);
                            }

                        }
                        if (response.has("examModel")) {
                            JSONArray examList = response.getJSONArray("examModel");
                            if (examList.length() > 0) {
                                Board board = null;
                                List<Board> examModel = new ArrayList<>();
                                for (int i = 0; i < examList.length(); i++) {
                                    board = new Board();
                                    JSONObject examModelObj = examList.getJSONObject(i);
                                    board.setExamId(examModelObj.getString("examId"));
                                    board.setExamName(examModelObj.getString("examName"));
                                    board.setSelected(false);
                                    examModel.add(board);
                                }
                                SchoolFilterAdapter adapter = new SchoolFilterAdapter(mContext, examModel, selectedtype, NearByFilter.this, "Exam");
                                rv_tutorexam.setAdapter(adapter);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(NearByFilter.this, LinearLayoutManager.HORIZONTAL, false);
                                rv_tutorexam.setLayoutManager(layoutManager);
                            }

                        }

                        if (response.has("gradeList")) {
                            JSONArray gradeList = response.getJSONArray("gradeList");
                            if (gradeList.length() > 0) {
                                Board board = null;
                                List<Board> gradeModel = new ArrayList<>();
                                for (int i = 0; i < gradeList.length(); i++) {
                                    board = new Board();
                                    JSONObject gradeModelObj = gradeList.getJSONObject(i);
                                    board.setGradeId(gradeModelObj.getString("gradeId"));
                                    board.setGradeName(gradeModelObj.getString("gradeName"));
                                    board.setSelected(false);
                                    gradeModel.add(board);
                                }
                                SchoolFilterAdapter adapter = new SchoolFilterAdapter(mContext, gradeModel, selectedtype, NearByFilter.this, "Grade");
                                rv_tutorgrade.setAdapter(adapter);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(NearByFilter.this, LinearLayoutManager.HORIZONTAL, false);
                                rv_tutorgrade.setLayoutManager(layoutManager);
                            }

                        }
                        tvFilter.setVisibility(View.VISIBLE);
                        schoolfilterlayout.setVisibility(View.GONE);
                        centrelfilterlayout.setVisibility(View.GONE);
                        tutorfilterlayout.setVisibility(View.VISIBLE);
                        coclfilterlayout.setVisibility(View.GONE);
                        teacherfilterlayout.setVisibility(View.GONE);

                    } else if (selectedtype.equalsIgnoreCase("Teachers")||selectedtype.equalsIgnoreCase("Teacher")) {
                        if (response.has("subjectModel")) {
                            JSONArray subjectArray = response.getJSONArray("subjectModel");
                            if (subjectArray.length() > 0) {
                                Board board = null;
                                List<Board> subjects = new ArrayList<>();
                                for (int i = 0; i < subjectArray.length(); i++) {
                                    board = new Board();
                                    JSONObject subjectJson = subjectArray.getJSONObject(i);
                                    board.setSubjectId(subjectJson.getString("subjectId"));
                                    board.setSubjectName(subjectJson.getString("subjectName"));
                                    board.setSelected(false);
                                    subjects.add(board);
                                }
                                SchoolFilterAdapter adapter = new SchoolFilterAdapter(mContext, subjects, selectedtype, NearByFilter.this, "Subject");
                                myRecyclerViewTeacherSubject.setAdapter(adapter);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(NearByFilter.this, LinearLayoutManager.HORIZONTAL, false);
                                myRecyclerViewTeacherSubject.setLayoutManager(layoutManager);
                            }

                        }
                        if (response.has("classModel")) {
                            JSONArray classModelList = response.getJSONArray("classModel");
                            if (classModelList.length() > 0) {
                                Board board = null;
                                List<Board> classModel = new ArrayList<>();
                                for (int i = 0; i < classModelList.length(); i++) {
                                    board = new Board();
                                    JSONObject gradeModelObj = classModelList.getJSONObject(i);
                                    board.setGradeId(gradeModelObj.getString("classId"));
                                    board.setGradeName(gradeModelObj.getString("className"));
                                    board.setSelected(false);
                                    classModel.add(board);
                                }
                                SchoolFilterAdapter adapter = new SchoolFilterAdapter(mContext, classModel, selectedtype, NearByFilter.this, "Grade");
                                myRecyclerViewTeacherClasses.setAdapter(adapter);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(NearByFilter.this, LinearLayoutManager.HORIZONTAL, false);
                                myRecyclerViewTeacherClasses.setLayoutManager(layoutManager);
                            }

                        }
                        tvFilter.setVisibility(View.VISIBLE);
                        schoolfilterlayout.setVisibility(View.GONE);
                        centrelfilterlayout.setVisibility(View.GONE);
                        tutorfilterlayout.setVisibility(View.GONE);
                        coclfilterlayout.setVisibility(View.GONE);
                        teacherfilterlayout.setVisibility(View.VISIBLE);
                    } else if (selectedtype.equalsIgnoreCase("Cocurricular")) {
                        // Cocurricular, like Centres, hides the filter heading and builds no chips
                        // from this reply.
                        tvFilter.setVisibility(View.GONE);
                        schoolfilterlayout.setVisibility(View.GONE);
                        centrelfilterlayout.setVisibility(View.GONE);
                        tutorfilterlayout.setVisibility(View.GONE);
                        coclfilterlayout.setVisibility(View.VISIBLE);
                        teacherfilterlayout.setVisibility(View.GONE);
                    }
                }
            } else if (requestId.equalsIgnoreCase("GetKeywordSchools")) {
                if (response.has("data")) {
                    if (selectedtype.equalsIgnoreCase("Schools")||selectedtype.equalsIgnoreCase("Tutor")) {
                        JSONArray jArray = response.getJSONArray("data");
                        if (jArray != null && jArray.length() > 0) {
                            // A usable reply clears the previous suggestions and the in-flight
                            // flag, so the next keystroke can trigger a new search.
                            suggetionlist.clear();
                            mArrayKeyword.clear();
                            isPerformingSearch = false;
                            JSONObject jsonObject = null;
                            for (int i = 0; i < jArray.length(); i++) {
                                jsonObject = jArray.getJSONObject(i);
                                SearchKeyword searchKeyword = new SearchKeyword();
                                searchKeyword.setKeyword(jsonObject.getString("name"));
                                searchKeyword.setCity(jsonObject.getString("city"));
                                searchKeyword.setState(jsonObject.getString("state"));
                                searchKeyword.setLocation(jsonObject.getString("location"));
                                searchKeyword.setInstituteName(jsonObject.getString("instituteName"));
                                mArrayKeyword.add(searchKeyword);
                            }
                            // The typed text is passed along with the results, so the adapter is
                            // given the query that produced them.
                            AutocompleteCustomArrayAdapter autocompleteCustomArrayAdapter = new AutocompleteCustomArrayAdapter(NearByFilter.this, mArrayKeyword, selectedtype, mStringSearchText);
                            searchListView.setAdapter(autocompleteCustomArrayAdapter);
                            setSearchCardView.setVisibility(View.VISIBLE);


                            // The list height grows with the number of suggestions and is capped
                            // at four rows: 1 result uses one_item, 2 use two_item, 3 use
                            // three_item, and 5 or more still use four_item. Dividing the pixel
                            // dimension by the density gives dp, which dpToPx turns back into
                            // pixels.
                            int gradleparadimension;
                            if (mArrayKeyword.size() == 0) {
                                setSearchCardView.setVisibility(View.GONE);
                                gradleparadimension = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.one_item) / (getResources().getDisplayMetrics().density)));
                            } else {
                                if (mArrayKeyword.size() == 1) {
                                    gradleparadimension = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.one_item) / (getResources().getDisplayMetrics().density)));
                                } else if (mArrayKeyword.size() == 2) {
                                    gradleparadimension = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.two_item) / (getResources().getDisplayMetrics().density)));
                                } else if (mArrayKeyword.size() == 3) {
                                    gradleparadimension = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.three_item) / (getResources().getDisplayMetrics().density)));
                                } else {
                                    gradleparadimension = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.four_item) / (getResources().getDisplayMetrics().density)));
                                }

                            }

                            ViewGroup.LayoutParams params = searchListView.getLayoutParams();
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = gradleparadimension;
                            searchListView.requestLayout();

                            // A picked suggestion fills the name field and sets the city field to
                            // "City, State". If either the city or the state is empty, all four
                            // stored names are cleared and the city field is emptied instead, so a
                            // state "" with city "C" leaves the field empty. These setText calls
                            // run the fields' watchers, so the shared timer restarts and
                            // mSearchParaType ends as "City".
                            searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view,
                                                        int position, long id) {
                                    searchParaName.setText(mArrayKeyword.get(position).getKeyword());
                                    cityName = mArrayKeyword.get(position).getCity();
                                    stateName = mArrayKeyword.get(position).getState();
                                    if (cityName.equalsIgnoreCase("")) {
                                        geoCityName = "";
                                        geoStateName = "";
                                        cityName = "";
                                        stateName = "";
                                        city.setText("");
                                    }

                                    if (stateName.equalsIgnoreCase("")) {
                                        geoCityName = "";
                                        geoStateName = "";
                                        cityName = "";
                                        stateName = "";
                                        city.setText("");
                                    } else {
                                        city.setText(cityName + ", " + stateName);
                                        city.setSelection(city.getText().length());
                                    }
                                    searchParaName.setCursorVisible(false);
                                    setSearchCardView.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            setSearchCardView.setVisibility(View.GONE);
                        }
                    } else if (selectedtype.equalsIgnoreCase("Teacher")||selectedtype.equalsIgnoreCase("Teachers")) {
                        // Teacher suggestions come from "zisaData" but are parsed and shown
                        // exactly like the school and tutor suggestions above, including the same
                        // height rule and item click.
                        JSONArray jArray = response.getJSONArray("zisaData");
                        if (jArray != null && jArray.length() > 0) {
                            suggetionlist.clear();
                            mArrayKeyword.clear();
                            isPerformingSearch = false;
                            JSONObject jsonObject = null;
                            for (int i = 0; i < jArray.length(); i++) {
                                jsonObject = jArray.getJSONObject(i);
                                SearchKeyword searchKeyword = new SearchKeyword();
                                searchKeyword.setKeyword(jsonObject.getString("name"));
                                searchKeyword.setCity(jsonObject.getString("city"));
                                searchKeyword.setState(jsonObject.getString("state"));
                                searchKeyword.setLocation(jsonObject.getString("location"));
                                searchKeyword.setInstituteName(jsonObject.getString("instituteName"));
                                mArrayKeyword.add(searchKeyword);
                            }
                            AutocompleteCustomArrayAdapter autocompleteCustomArrayAdapter = new AutocompleteCustomArrayAdapter(NearByFilter.this, mArrayKeyword, selectedtype, mStringSearchText);
                            searchListView.setAdapter(autocompleteCustomArrayAdapter);
                            setSearchCardView.setVisibility(View.VISIBLE);


                            int gradleparadimension;
                            if (mArrayKeyword.size() == 0) {
                                setSearchCardView.setVisibility(View.GONE);
                                gradleparadimension = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.one_item) / (getResources().getDisplayMetrics().density)));
                            } else {
                                if (mArrayKeyword.size() == 1) {
                                    gradleparadimension = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.one_item) / (getResources().getDisplayMetrics().density)));
                                } else if (mArrayKeyword.size() == 2) {
                                    gradleparadimension = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.two_item) / (getResources().getDisplayMetrics().density)));
                                } else if (mArrayKeyword.size() == 3) {
                                    gradleparadimension = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.three_item) / (getResources().getDisplayMetrics().density)));
                                } else {
                                    gradleparadimension = Math.round(Utilities.dpToPx(mContext, getResources().getDimension(R.dimen.four_item) / (getResources().getDisplayMetrics().density)));
                                }

                            }

                            ViewGroup.LayoutParams params = searchListView.getLayoutParams();
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = gradleparadimension;
                            searchListView.requestLayout();

                            searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view,
                                                        int position, long id) {
                                    searchParaName.setText(mArrayKeyword.get(position).getKeyword());
                                    cityName = mArrayKeyword.get(position).getCity();
                                    stateName = mArrayKeyword.get(position).getState();
                                    if (cityName.equalsIgnoreCase("")) {
                                        geoCityName = "";
                                        geoStateName = "";
                                        cityName = "";
                                        stateName = "";
                                        city.setText("");
                                    }
                                    if (stateName.equalsIgnoreCase("")) {
                                        geoCityName = "";
                                        geoStateName = "";
                                        cityName = "";
                                        stateName = "";
                                        city.setText("");
                                    } else {
                                        city.setText(cityName + ", " + stateName);
                                        city.setSelection(city.getText().length());
                                    }
                                    searchParaName.setCursorVisible(false);
                                    setSearchCardView.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            setSearchCardView.setVisibility(View.GONE);
                        }
                    } else {
                        setSearchCardView.setVisibility(View.GONE);
                    }
                }
            } else if (requestId.equalsIgnoreCase("GetKeywordsOthers")) {
                // Suggestions for the other categories are plain strings and go into the name
                // field's own autocomplete dropdown rather than the suggestion card; picking one
                // only sets the text and hides the cursor.
                if (response.has("data")) {
                    JSONArray jArray = response.getJSONArray("data");
                    if (jArray.length() > 0) {
                        suggetionlist.clear();
                        mArrayKeyword.clear();
                        isPerformingSearch = false;
                        for (int i = 0; i < jArray.length(); i++) {
                            suggetionlist.add(jArray.get(i).toString());
                        }
                        suggetionAdpter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, suggetionlist);
                        searchParaName.setAdapter(suggetionAdpter);
                        searchParaName.setThreshold(1);
                        searchParaName.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                searchParaName.setText("" + suggetionlist.get(position));
                                searchParaName.setCursorVisible(false);
                            }
                        });
                    }

                }
            } else if (requestId.equalsIgnoreCase("GetAllSubjects")) {
                // Subject suggestions fill subjectlist, index-aligned with mArraySubjects, and
                // back the subject field's dropdown. Picking a subject empties the name field, so
                // a name typed for a different subject is not carried over.
                if (response.has("data")) {
                    JSONArray jArray = response.getJSONArray("data");
                    if (jArray.length() > 0) {
                        subjectlist.clear();
                        mArraySubjects.clear();
                        isPerformingSearch = false;
                        JSONObject jsonObject = null;
                        for (int i = 0; i < jArray.length(); i++) {
                            suggetionlist.add(jArray.get(i).toString());

                            jsonObject = jArray.getJSONObject(i);
                            Subjects subjects = new Subjects();
                            subjects.setSubjectID(jsonObject.getString("subjectId"));
                            subjects.setSubject(jsonObject.getString("subjectName"));
                            subjectlist.add(jsonObject.getString("subjectName"));
                            mArraySubjects.add(subjects);
                        }
                        suggetionAdpter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, subjectlist);
                        etSelectSubject.setAdapter(suggetionAdpter);
                        etSelectSubject.setThreshold(1);
                        etSelectSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                etSelectSubject.setText("" + subjectlist.get(position));
                                etSelectSubject.setCursorVisible(false);
                                searchParaName.setText("");
                            }
                        });
                    }

                }
            } else if (requestId.equalsIgnoreCase(URL_Constant.GetAllCountry)) {
                // Country results only refill listCountry and mArrayCountry; no adapter or view is
                // updated from them here.
                if (response.has("data")) {
                    JSONArray jArray = response.getJSONArray("data");
                    if (jArray.length() > 0) {
                        listCountry.clear();
                        mArrayCountry.clear();
                        isPerformingSearch = false;
                        Country country;
                        JSONObject jsonObject = null;
                        for (int i = 0; i < jArray.length(); i++) {
                            jsonObject = jArray.getJSONObject(i);
                            country = new Country();
                            country.setCountryID(jsonObject.getString("countryID"));
                            country.setCountryName(jsonObject.getString("countryName"));
                            listCountry.add(jsonObject.getString("countryName"));
                            mArrayCountry.add(country);
                        }
                    }
                }
            } else if (requestId.equalsIgnoreCase(URL_Constant.GetAllCity)) {
                // The local variable city shadows the field of the same name, so the view is
                // reached through this.city. A pick in the dropdown reads mArrayCity at the
                // clicked position, sets the field to "City, State", and empties both the subject
                // and name fields.
                if (response.has("data")) {
                    JSONArray jArray = response.getJSONArray("data");
                    if (jArray.length() > 0) {
                        listCity.clear();
                        mArrayCity.clear();
                        isPerformingSearch = false;
                        City city;
                        JSONObject jsonObject = null;
                        for (int i = 0; i < jArray.length(); i++) {
                            jsonObject = jArray.getJSONObject(i);
                            city = new City();
                            city.setCityID(jsonObject.getString("cityID"));
                            city.setCityName(jsonObject.getString("cityName"));
                            city.setmStateName(jsonObject.getString("stateName"));
                            city.setmCountryName(jsonObject.getString("countryName"));
                            listCity.add(jsonObject.getString("cityName"));
                            mArrayCity.add(city);
                        }
                        this.city.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                countryName = mArrayCity.get(position).getmCountryName();
                                cityName = mArrayCity.get(position).getCityName();
                                stateName = mArrayCity.get(position).getmStateName();
                                NearByFilter.this.city.setText(cityName + ", " + stateName);
                                NearByFilter.this.city.setSelection(NearByFilter.this.city.getText().length());
                                NearByFilter.this.city.setCursorVisible(false);
                                etSelectSubject.setText("");
                                searchParaName.setText("");

                            }
                        });
                        cityArrayAdatpter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listCity);
                        this.city.setThreshold(1);
                        this.city.setAdapter(cityArrayAdatpter);
                    }
                }
            }  else if (requestId.equalsIgnoreCase("GetNearByCenterFilters")) {

                // Centre filter reply: every subject and exam is appended to the lists backing the
                // centre adapters. An entry whose id is among the selections saved in
                // ZamitSharedPref starts selected and its id is also added to AppData; when no
                // saved selection exists, selected is left unset.
                boolean success = response.getBoolean("success");
                if (success) {
                    JSONArray subjectModellist = response.getJSONArray("subjectModel");
                    if (subjectModellist.length() > 0) {

                        // Saved selections are matched by id string, so an entry is preselected
                        // only when the server's subjectId text is equal to a stored id.
                        ArrayList<String> subjectListID = ZamitSharedPref.getInstance(mContext).getSelectedSubject();

                        for (int j = 0; j < subjectModellist.length(); j++) {
                            Board board = new Board();
                            JSONObject dataObj = subjectModellist.getJSONObject(j);
                            board.setSubjectId(dataObj.getString("subjectId"));
                            board.setSubjectName(dataObj.getString("subjectName"));
                            if (subjectListID != null) {
                                if (subjectListID.contains(dataObj.getString("subjectId"))) {
                                    board.setSelected(true);
                                    AppData.selectedSubject.add(board.getSubjectId());
                                } else {
                                    board.setSelected(false);
                                }
                            }
                            subjectList.add(board);
                        }
                        subjectAdapter.notifyDataSetChanged();

                    }
                    JSONArray examModellist = response.getJSONArray("examModel");
                    if (subjectModellist.length() > 0) {
                        ArrayList<String> examListID = ZamitSharedPref.getInstance(mContext).getSelectedExamination();

                        for (int j = 0; j < examModellist.length(); j++) {
                            Board board = new Board();
                            JSONObject dataObj = examModellist.getJSONObject(j);
                            board.setExamId(dataObj.getString("examId"));
                            board.setExamName(dataObj.getString("examName"));

                            if (examListID != null) {
                                if (examListID.contains(dataObj.getString("examId"))) {
                                    board.setSelected(true);
                                    AppData.selectedExamination.add(board.getExamId());
                                } else {
                                    board.setSelected(false);
                                }
                            }
                            examList.add(board);
                        }
                        examinationAdapter.notifyDataSetChanged();
                    }
                }
            } else if (requestId.equalsIgnoreCase("GetNearByTutorFilters")) {

                // Tutor filter reply, built like the centre reply: subjects, exams and grades are
                // preselected from the tutor selections saved in ZamitSharedPref and mirrored into
                // AppData. Exam entries are stored in the tutor class fields of Board and matched
                // against the saved tutor class ids.
                boolean success = response.getBoolean("success");
                if (success) {
                    JSONArray subjectModellist = response.getJSONArray("subjectModel");
                    if (subjectModellist.length() > 0) {

                        ArrayList<String> subjectListID = ZamitSharedPref.getInstance(mContext).getTutorSelectedSubject();

                        for (int j = 0; j < subjectModellist.length(); j++) {
                            Board board = new Board();
                            JSONObject dataObj = subjectModellist.getJSONObject(j);
                            board.setTutorsubjectId(dataObj.getString("subjectId"));
                            board.setTutorsubjectName(dataObj.getString("subjectName"));
                            if (subjectListID != null) {
                                if (subjectListID.contains(dataObj.getString("subjectId"))) {
                                    board.setSelected(true);
                                    AppData.tutorSelectedSubject.add(board.getTutorsubjectId());
                                } else {
                                    board.setSelected(false);
                                }
                            }
                            tutorsubjectList.add(board);
                        }
                        tutorSubjectAdapter.notifyDataSetChanged();

                    }
                    JSONArray examModellist = response.getJSONArray("examModel");
                    if (subjectModellist.length() > 0) {
                        ArrayList<String> examListID = ZamitSharedPref.getInstance(mContext).getTutorSelectedClass();

                        for (int j = 0; j < examModellist.length(); j++) {
                            Board board = new Board();
                            JSONObject dataObj = examModellist.getJSONObject(j);
                            board.setTutorclassId(dataObj.getString("examId"));
                            board.setTutorclassName(dataObj.getString("examName"));

                            if (examListID != null) {
                                if (examListID.contains(dataObj.getString("examId"))) {
                                    board.setSelected(true);
                                    AppData.tutorSelectedClass.add(board.getTutorclassId());
                                } else {
                                    board.setSelected(false);
                                }
                            }
                            tutorclassList.add(board);
                        }
                        tutorClassAdapter.notifyDataSetChanged();
                    }

                    // gradeList is optional here; its absence leaves the grade list and its
                    // adapter unchanged.
                    if (response.has("gradeList")) {
                        JSONArray gradeList = response.getJSONArray("gradeList");
                        if (gradeList.length() > 0) {
                            ArrayList<String> gradeListId = ZamitSharedPref.getInstance(mContext).getTutorSelectedgrade();

                            for (int j = 0; j < gradeList.length(); j++) {
                                Board board = new Board();
                                JSONObject dataObj = gradeList.getJSONObject(j);
                                board.setTutorgradeId(dataObj.getString("gradeId"));
                                board.setTutorgradeName(dataObj.getString("gradeName"));

                                if (gradeListId != null) {
                                    if (gradeListId.contains(dataObj.getString("gradeId"))) {
                                        board.setSelected(true);
                                        AppData.tutorSelectedGrade.add(board.getTutorgradeId());
                                    } else {
                                        board.setSelected(false);
                                    }
                                }
                                tutorgradeList.add(board);
                            }
                            tutorGradeAdpater.notifyDataSetChanged();
                        }

                    }
                }
            } else if (requestId.equalsIgnoreCase("GetNearByCurricularFilters")) {

                // Cocurricular reply: activities from "activityList" are appended and preselected
                // by cocurricularActivityID against the saved curricular selections.
                boolean success = response.getBoolean("success");
                if (success) {
                    JSONArray classModellist = response.getJSONArray("activityList");
                    if (classModellist.length() > 0) {

                        ArrayList<String> classListID = ZamitSharedPref.getInstance(mContext).getCurricularSelectedClass();

                        for (int j = 0; j < classModellist.length(); j++) {
                            Board board = new Board();
                            JSONObject dataObj = classModellist.getJSONObject(j);
                            board.setCocurricularActivityID(dataObj.getString("cocurricularActivityID"));
                            board.setActivityName(dataObj.getString("activityName"));
                            if (classListID != null) {
                                if (classListID.contains(dataObj.getString("cocurricularActivityID"))) {
                                    board.setSelected(true);
                                    AppData.curricularSelectedClass.add(board.getCocurricularActivityID());
                                } else {
                                    board.setSelected(false);
                                }
                            }
                            curricularclassList.add(board);
                        }
                        curricularClassAdapter.notifyDataSetChanged();

                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestId, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestId);
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 before it is parsed as JSON.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorJson = new JSONObject(body);
                String message = errorJson.getString("message");
                MessageAlert.ShowAlertDialog(NearByFilter.this, "Alert", roboto_regular, message, "OK");
                if (!errorJson.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(NearByFilter.this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(NearByFilter.this, getString(R.string.network_msg));
        }
    }

    private PopupWindow popupWindow_selectType() {
        // Builds, but does not show, the category popup: a white background, a vertical
        // RecyclerView of filterTypeList through SpinnerAdapter with the current label passed in,
        // and a width equal to viewLineTitle's width at call time. It is focusable, and its height
        // wraps its content.
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popupwindow_role, null, false);

        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        final RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.popup_listView);
        final SpinnerAdapter mSpinnerAdapter = new SpinnerAdapter(filterTypeList, this, NearByFilter.this, selectType.getText().toString().trim());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mSpinnerAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
        popupWindow.setFocusable(true);
        popupWindow.setWidth(viewLineTitle.getWidth());
        // setElevation exists only from API 21 (Lollipop), so older devices get the popup without
        // a shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }


    @Override
    public void onItemClick(String name, int position) {
        if (window_name.equalsIgnoreCase("SelectType")) {
            selectedtype = keyValueDataList.get(position).getKey();
            AppData.clearFilterSelections();
            selectType.setText(name);
            selectType.setTextColor(getResources().getColor(R.color.content_moduleheading));
            getDataNearByFilter(keyValueDataList.get(position).getKey());
            // Emptying the name field runs its watcher, which hides the suggestion card; emptying
            // the city field marks the pending search type as "City".
            searchParaName.setText("");
            country.setText("India");
            city.setText("");
            setSearchCardView.setVisibility(View.GONE);

            if (name.equalsIgnoreCase("Centres")) {
                searchParaName.setHint("Enter Exam Name");
                etSelectSubject.setVisibility(View.GONE);
            } else if (name.equalsIgnoreCase("Tutors")) {
                searchParaName.setHint("Enter Tutor Name");
                etSelectSubject.setVisibility(View.GONE);
            } else if (name.equalsIgnoreCase("Cocurriculars")) {
                searchParaName.setHint("Enter Interest Area");
                etSelectSubject.setVisibility(View.GONE);
            } else if (name.equalsIgnoreCase("Teachers")) {
                searchParaName.setHint("Enter Teacher Name");
                etSelectSubject.setVisibility(View.VISIBLE);
            } else {
                searchParaName.setHint("Enter School Name");
                etSelectSubject.setVisibility(View.GONE);
            }
            SetCity();
            popupWindow.dismiss();
        }
    }

    private void search_suggetion(String search) {
        // Picks the request shape from the displayed label: Schools, Tutors and Teachers are
        // answered under the id "GetKeywordSchools" and shown in the suggestion card, while other
        // categories use "GetKeywordsOthers" and the name dropdown. Teacher searches send the name
        // as TeacherNameKeyword together with the current subject field text; the rest send
        // keyword. Every request carries the saved latitude and longitude, selectedtype and the
        // city field text.
        try {
            // The flag is raised before any check, so an empty search string still blocks further
            // searches until typing resets it.
            isPerformingSearch = true;
            if (selectType.getText().toString().equalsIgnoreCase("Schools")||
                    selectType.getText().toString().equalsIgnoreCase("Tutors")||
                    selectType.getText().toString().equalsIgnoreCase("Teacher")||
                    selectType.getText().toString().equalsIgnoreCase("Teachers")) {
                if (search != null && search.length() > 0) {
                    Map<String, String> para = new HashMap<>();
                    if(selectedtype.equalsIgnoreCase("Teachers")||
                            selectedtype.equalsIgnoreCase("Teacher")){
                        para.put("TeacherNameKeyword", search);
                        para.put("SubjectName", etSelectSubject.getText().toString());
                    }else {
                        para.put("keyword", search);
                    }

                    para.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
                    para.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
                    para.put("NearByType", selectedtype);
                    para.put("CityName", city.getText().toString());
                    Logger.e("para GGGG " , para.toString());
                    UploadDocumentTest documentTest = new UploadDocumentTest(NearByFilter.this, roboto_regular, URL_Constant.GetSearchKeywords_new, para, NearByFilter.this, ZamitSharedPref.getInstance(NearByFilter.this).getToken(), "GetKeywordSchools", false);
                    documentTest.postUserRequest();
                }
            } else {
                if (search != null && search.length() > 0) {
                    Map<String, String> para = new HashMap<>();
                    para.put("keyword", search);
                    para.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
                    para.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
                    para.put("NearByType", selectedtype);
                    para.put("CityName", city.getText().toString());
                    Logger.e("para GGGG " , para.toString());
                    UploadDocumentTest documentTest = new UploadDocumentTest(NearByFilter.this, roboto_regular, URL_Constant.GetSearchKeywords_new, para, NearByFilter.this, ZamitSharedPref.getInstance(NearByFilter.this).getToken(), "GetKeywordsOthers", false);
                    documentTest.postUserRequest();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void country_suggetion(String country) {
        // Posts a country lookup for the keyword; its reply is matched in notifySuccess by the URL
        // constant used as the request id.
        try {
            isPerformingSearch = true;
            if (country != null && country.length() > 0) {
                Map<String, String> para = new HashMap<>();
                para.put("keyword", country);
                para.put("NearByType", selectedtype);
                Logger.e("para GGGG " , para.toString());
                UploadDocumentTest documentTest = new UploadDocumentTest(NearByFilter.this, roboto_regular, URL_Constant.GetAllCountry, para, NearByFilter.this, ZamitSharedPref.getInstance(NearByFilter.this).getToken(), URL_Constant.GetAllCountry, false);
                documentTest.postUserRequest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void state_suggetion(String state) {
        // Posts a state lookup scoped to the current country field text; MyCount.onFinish calls it
        // when mSearchParaType is "State".
        try {
            isPerformingSearch = true;
            if (state != null && state.length() > 0) {
                Map<String, String> para = new HashMap<>();
                para.put("keyword", state);
                para.put("CountryName", country.getText().toString());
                para.put("NearByType", selectedtype);
                Logger.e("para GGGG " , para.toString());
                UploadDocumentTest documentTest = new UploadDocumentTest(NearByFilter.this, roboto_regular, URL_Constant.GetAllState, para, NearByFilter.this, ZamitSharedPref.getInstance(NearByFilter.this).getToken(), URL_Constant.GetAllState, false);
                documentTest.postUserRequest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void city_suggetion(String city) {
        // Posts a city lookup for the typed text; an empty string posts nothing, which covers the
        // case where the city field was just cleared.
        try {
            isPerformingSearch = true;
            if (city != null && city.length() > 0) {
                Map<String, String> para = new HashMap<>();
                para.put("keyword", city);
                para.put("NearByType", selectedtype);
                Logger.e("para GGGG " , para.toString());
                UploadDocumentTest documentTest = new UploadDocumentTest(NearByFilter.this, roboto_regular, URL_Constant.GetAllCity, para, NearByFilter.this, ZamitSharedPref.getInstance(NearByFilter.this).getToken(), URL_Constant.GetAllCity, false);
                documentTest.postUserRequest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subject_suggetion(String search) {
        // Subject lookups reuse the keyword endpoint with NearByType fixed to "TeacherSubject",
        // whatever the current category, and are answered under the id "GetAllSubjects".
        try {
            isPerformingSearch = true;
            if (search != null && search.length() > 0) {
                Map<String, String> para = new HashMap<>();
                para.put("keyword", search);
                para.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
                para.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
                para.put("NearByType", "TeacherSubject");
                para.put("CityName", city.getText().toString());
                Logger.e("para GGGG " , para.toString());
                UploadDocumentTest documentTest = new UploadDocumentTest(NearByFilter.this, roboto_regular, URL_Constant.GetSearchKeywords_new, para, NearByFilter.this, ZamitSharedPref.getInstance(NearByFilter.this).getToken(), "GetAllSubjects", false);
                documentTest.postUserRequest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnItemClickData(String data, int position) {
        setSearchCardView.setVisibility(View.GONE);
    }


    /**
     * Reverse-geocodes the location saved in ZamitSharedPref into "City, State" in the city field.
     * The stored latitude and longitude must be numeric strings, since Double.parseDouble throws
     * otherwise and nothing here catches it. The Geocoder call runs on the calling thread, here
     * the main thread.
     */
    public void SetCity() {

        double latitude = Double.parseDouble(ZamitSharedPref.getInstance(NearByFilter.this).getUserLattitude());
        double longitude = Double.parseDouble(ZamitSharedPref.getInstance(NearByFilter.this).getUserLongitude());

        Geocoder geocoder;
        List<Address> addresses = null;
        geocoder = new Geocoder(NearByFilter.this, Locale.getDefault());
        // Nulling the pair first means a failed or empty lookup leaves both null, which onResume
        // and the keyboard listener use to tell "lookup failed" apart from "cleared by the user".
        geoCityName = null;
        geoStateName = null;

        try {
            addresses = geocoder.getFromLocation(latitude, longitude,1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() > 0) {

            // A missing locality becomes "", and the field then shows only the state: locality
            // null with admin area "S" gives "S", while locality "C" gives "C, S".
            geoCityName = addresses.get(0).getLocality();
            if (geoCityName == null) {
                geoCityName = "";
            }
            geoStateName =  addresses.get(0).getAdminArea();
            city.setText(geoCityName.equalsIgnoreCase("") ? geoStateName : geoCityName + ", " + geoStateName);
        }

    }

    /**
     * Asks whether to search by name or by filter. The dialog is 95 percent of the screen width,
     * for example 1026 px on a 1080 px wide display, and ignores taps outside it. The heading is
     * set from a string resource and then overwritten with "Search".
     */
    public void showBackDialog(final Activity activity, final Context context, String text_message, final String header) {

        final Dialog dialog = new Dialog(context);
        Typeface tf_medium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface tf_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.yes_no_dialog);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView message = (TextView) dialog.findViewById(R.id.text_message);
        TextView btn_change = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView btn_cancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);

        TextView head = (TextView) dialog.findViewById(R.id.heading);

        head.setText(context.getString(R.string.dialog_zq));
        message.setText(text_message);
        btn_change.setTypeface(tf_medium);
        btn_cancel.setTypeface(tf_medium);
        message.setTypeface(tf_regular);
        head.setTypeface(tf_medium);
        head.setText("Search");
        btn_cancel.setText("By Filter");
        btn_change.setText("By Name");
        dialog.show();


        // "By Filter" keeps the chip selections, sends an empty name and raises dataretain so that
        // onResume clears the name field on return.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                AppData.byType = "ByFilter";
                dataretain = true;
                Intent intent = new Intent(NearByFilter.this, NewFilterSearch.class);
                intent.putExtra("selectType", selectedtype);
                intent.putExtra("name", "");
                intent.putExtra("countryName", country.getText().toString());
                if (city.getText().toString().equalsIgnoreCase("")) {
                    if (geoStateName != null && geoCityName != null) {
                        intent.putExtra("cityName", geoCityName + ", " + geoStateName);
                    } else {
                        intent.putExtra("cityName", "");
                    }
                } else {
                    intent.putExtra("cityName", city.getText().toString());
                }

                startActivity(intent);


            }
        });

        // "By Name" clears every chip selection before launching and raises dataclear so that
        // onResume reloads the filter rows, which then show the cleared state.
        btn_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataclear =true;

                AppData.clearFilterSelections();
                AppData.byType = "ByName";
                dialog.dismiss();
                Intent intent = new Intent(NearByFilter.this, NewFilterSearch.class);
                intent.putExtra("selectType", selectedtype);
                intent.putExtra("name", searchParaName.getText().toString());
                intent.putExtra("countryName", country.getText().toString());
                if (city.getText().toString().equalsIgnoreCase("")) {
                    if (geoStateName != null && geoCityName != null) {
                        intent.putExtra("cityName", geoCityName + ", " + geoStateName);
                    } else {
                        intent.putExtra("cityName", "");
                    }
                } else {
                    intent.putExtra("cityName", city.getText().toString());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * One-shot flags set by the dialog buttons and consumed by onResume, so the reset they trigger
     * runs only on the first return after that choice.
     */
    private boolean dataclear =false,dataretain = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (geoCityName != null && geoStateName != null) {
            if (geoCityName.equalsIgnoreCase("") && geoStateName.equalsIgnoreCase("")) {
                SetCity();
            }
        }
        if(AppData.byType.equalsIgnoreCase("ByName") && dataclear) {
            if(selectType.getText().toString().equalsIgnoreCase("Schools")){
                // Any label other than Schools or Teacher(s) reloads the Tutor filters here,
                // because the dialog that sets dataclear only opens for those three categories.
                getDataNearByFilter("Schools");
            }else if(selectType.getText().toString().equalsIgnoreCase("Teachers") || selectType.getText().toString().equalsIgnoreCase("Teacher")){
                getDataNearByFilter("Teacher");
            }else {
                getDataNearByFilter("Tutor");
            }
            dataclear =false;
        }else if(AppData.byType.equalsIgnoreCase("ByFilter") && dataretain) {
            searchParaName.setText("");
            dataretain = false;
        }else if(AppData.byType.equalsIgnoreCase("Direct")) {

        }

    }

    /**
     * Debounce timer whose ticks do nothing; the work happens in onFinish, which runs on the main
     * thread and reads the outer activity's search fields as they stand when it fires, not as they
     * were when it started.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Only one search is sent per finished timer, chosen by the field that last changed;
            // "Country" is skipped on purpose, and a type that is not listed sends nothing.
            if (!isPerformingSearch) {
                if (!mSearchParaType.equalsIgnoreCase("Country")) {
                    if (mSearchParaType.equalsIgnoreCase("State")) {
                        state_suggetion(mStateText);
                    } else if (mSearchParaType.equalsIgnoreCase("City")) {
                        city_suggetion(mCityText);
                    } else if (mSearchParaType.equalsIgnoreCase("School")) {
                        search_suggetion(mStringSearchText);
                    }else if (mSearchParaType.equalsIgnoreCase("Subject")) {
                        subject_suggetion(mStringSearchText);
                    }
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

    }

}

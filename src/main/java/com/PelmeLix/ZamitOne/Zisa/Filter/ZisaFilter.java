/*
 * Runs a search screen where the user picks Schools or Teachers, types a name, city or subject,
 * optionally selects filter chips, and then opens ZisaFilterList with the chosen criteria as
 * Intent extras. Each keystroke in the three text fields restarts one shared MyCount timer. When
 * the timer finishes, the field typed in last decides which suggestion request UploadDocumentTest
 * posts. Every response and error returns to notifySuccess or notifyError, which branch on the
 * request tag to fill the chip lists, the suggestion card or the dropdown adapters. The city and
 * state geocoded from the stored coordinates serve as the default location and as the fallback
 * city extra, while the selected filter ids and the search mode are read from static AppData
 * fields.
 */
package com.PelmeLix.ZamitOne.Zisa.Filter;

import android.annotation.SuppressLint;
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
import android.view.Display;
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
import com.PelmeLix.ZamitOne.Adapter.AutocompleteCustomArrayAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.FilterItemAdapter;
import com.PelmeLix.ZamitOne.Adapter.FilterAdapter.SchoolFilterAdapter;
import com.PelmeLix.ZamitOne.Adapter.SpinnerAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemSelectionListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Board;
import com.PelmeLix.ZamitOne.Model.City;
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
import com.PelmeLix.ZamitOne.Zisa.ZisaFilterList;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity registers itself as the listener for its buttons, for popup rows (onItemClick), for
 * network results (notifySuccess and notifyError) and for adapter callbacks (OnItemClickData), so
 * all user and server events come back to this one object.
 */
public class ZisaFilter extends Activity implements View.OnClickListener, OnItemClick
        ,IResult,Spinner_ItemSelectionListener {

    /**
     * Names the popup currently open; onItemClick acts only when it equals "SelectType". It is
     * null until a type popup is first requested, so the popup callback must not arrive before
     * that.
     */
    private String window_name;
    /**
     * Holds the instance created most recently, assigned in onCreate; getInstance returns null
     * before any instance has been created.
     */
    public static ZisaFilter ZisaFilterActivity;

    TextView tvFilter;
    TextView title;
    TextView textApply;
    TextView textCancel;
    Typeface roboto_regular;
    Typeface roboto_mediumbold;
    Typeface roboto_light;
    TextView selectType;
    AutoCompleteTextView city;
    TextView country;
    CardView setSearchCardView;
    public AutoCompleteTextView searchParaName;
    public AutoCompleteTextView etSelectSubject;
    LinearLayout rowItemLayoutItem;
    LinearLayout rowItemLayout;
    LinearLayout linarBootom;
    View viewLineTitle;
    RelativeLayout teacherfilterlayout, schoolfilterlayout, mainScroll,relative_search_para;
    RecyclerView searchList;
    RecyclerView rv_schoolgradelevel;
    RecyclerView rv_schoolboard;
    RecyclerView rv_schoolstudentmix;
    RecyclerView rv_schooltype;
    RecyclerView myRecyclerViewTeacherSubject;
    RecyclerView myRecyclerViewTeacherClasses;
    ListView searchListView;
    /**
     * Pixel equivalents of 7 dp and 15 dp, computed once in onCreate through Utilities.dpToPx.
     */
    int paddingTop;
    int paddingLeft;

    SchoolFilterAdapter studentClassAdapter;
    SchoolFilterAdapter studentBoardAdapter;
    FilterItemAdapter studentmixadapter;
    TextView tv_schoolgradelevel, tv_schoolboard, tv_schoolstudentmix,
            tv_schooltype, tvTeacherSubject, tvTeacherClasses;
    Context mContext;
    PopupWindow popupWindow;
    /**
     * Raw "selectedTab" extra from the launching Intent, compared case-insensitively against
     * "Schools" and "Teachers".
     */
    String stringSelectTypeIntent;
    /**
     * The single debounce timer shared by the city, subject and name fields. Each keystroke
     * cancels the pending timer before starting a new one, so typing in one field drops a lookup
     * still pending for another field.
     */
    MyCount counter;
    /**
     * Display labels for the type popup, kept index-aligned with keyValueDataList. Both lists are
     * rebuilt on every successful filter response, so position 1 always maps to label "Teachers"
     * and key "Teacher".
     */
    ArrayList<String> filterTypeList = new ArrayList<>();
    ArrayList<KeyValueData> keyValueDataList = new ArrayList<>();
    /**
     * Parsed city records, index-aligned with the names in listCity; the city dropdown click finds
     * a record by the name's index.
     */
    ArrayList<City> mArrayCity = new ArrayList<City>();
    /**
     * Rows of the name suggestion card. The card's click handler indexes this list by the clicked
     * position, so it must match the adapter set on searchListView.
     */
    ArrayList<SearchKeyword> mArrayKeyword = new ArrayList<SearchKeyword>();
    ArrayList<Subjects> mArraySubjects = new ArrayList<Subjects>();
    /**
     * mSearchParaType is "City", "School" or "Subject", set by whichever watcher fired last;
     * MyCount.onFinish dispatches on it. mStringSearchText is shared by the name and subject
     * fields, so it holds the text of the field that was edited last.
     */
    String mSearchParaType, mCityText, mStringSearchText;
    List<String> subjectlist = new ArrayList<>();
    List<String> listCity = new ArrayList<>();
    List<String> suggetionlist = new ArrayList<>();
    private ArrayAdapter<String> cityArrayAdatpter, suggetionAdpter;
    LoaderControl loaderControl;
    CustomScrollView customScrollView;
    /**
     * Request key sent as NearByType: "Schools" or "Teacher" (singular), which differs from the
     * "Teachers" label shown in selectType.
     */
    String selectedtype = "Schools";
    /**
     * Set true when a suggestion request is posted and false again on each keystroke or parsed
     * suggestion response; MyCount.onFinish sends a request only while it is false.
     */
    boolean isPerformingSearch = false;
    /**
     * City and state from the last picked suggestion or city dropdown row; an empty city or state
     * in a picked suggestion clears all of them.
     */
    String stateName = "", countryName = "", cityName = "";
    /**
     * Null means geocoding failed or returned nothing; an empty string means the value was
     * cleared. onResume re-runs SetCity only when both are empty strings, not when they are null.
     */
    String geostatename = "", geocityname = "";
    /**
     * Read once from the launching Intent and passed unchanged as the "isVoting" extra to every
     * ZisaFilterList launch.
     */
    boolean isVoting;


    /**
     * Gives other classes the instance from the latest onCreate, or null if none has run yet.
     */
    public static ZisaFilter getInstance() {
        return ZisaFilterActivity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zisa_filter);
        mContext = this;
        // Published here, before any view work, so getInstance returns this activity as early as
        // possible.
        ZisaFilterActivity = this;
        Utilities.checkApiLevel(this);
        MainPageActivity.searchclicked = false;
        // Each visit starts with no filter chips recorded, so the Apply check on the AppData lists
        // sees only choices made on this screen.
        AppData.clearFilterSelections();

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        searchListView = (ListView) findViewById(R.id.searchListView);
        setSearchCardView = findViewById(R.id.setSearchCardView);
        mainScroll = (RelativeLayout) findViewById(R.id.mainScroll);
        // Must run after searchListView, setSearchCardView and mainScroll are bound, because it
        // attaches listeners to searchListView and mainScroll directly. It must also run after the
        // fonts load, since it applies them to the views.
        gerResourcesView();


        new Utilities(mContext);
        paddingTop = Math.round(Utilities.dpToPx(mContext, 7));
        new Utilities(mContext);
        paddingLeft = Math.round(Utilities.dpToPx(mContext, 15));
        customScrollView = (CustomScrollView) findViewById(R.id.mainScrollView);
        // Created before the filter fetch below, which starts this loader; notifySuccess and
        // notifyError stop it.
        loaderControl = new LoaderControl(ZisaFilter.this, mainScroll);

        // The Intent must carry a non-null "selectedTab", since equalsIgnoreCase is called on it
        // directly. Any value other than Schools or Teachers skips the fetch and keeps the default
        // key "Schools".
        stringSelectTypeIntent = getIntent().getStringExtra("selectedTab");
        isVoting = getIntent().getBooleanExtra("isVoting", false);
        title.setText("Search");
        country.setText("India");
        if (stringSelectTypeIntent.equalsIgnoreCase("Schools")) {
            getDataNearByFilter("Schools");
            selectType.setText("Schools");
            searchParaName.setHint("Enter School Name");
            selectedtype = "Schools";
            etSelectSubject.setVisibility(View.GONE);

        } else if (stringSelectTypeIntent.equalsIgnoreCase("Teachers")) {
            // The server key is the singular "Teacher", while the label shown is "Teachers"; later
            // code accepts both spellings.
            getDataNearByFilter("Teacher");
            selectType.setText("Teachers");
            searchParaName.setHint("Enter Teacher Name");
            selectedtype = "Teacher";
            etSelectSubject.setVisibility(View.VISIBLE);
        }
        AppData.isComeFromSchoolFilter = false;
        AppData.isComeFromTutorFilter = false;

        // The keyboard starts hidden, so the keyboard listener below first fires only when the
        // user focuses a field.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // keyboard open or close
        KeyboardUtils.addKeyboardToggleListener(ZisaFilter.this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                // When the keyboard closes on an empty city field, the field is refilled with the
                // geocoded "City, State" passed through CleanCommas. If either geocoded name is
                // null, both become empty strings, which later lets onResume retry geocoding.
                Logger.e("keyboard", "keyboard visible: " + isVisible);
                if (!isVisible) {
                    if (city.getText().toString().equalsIgnoreCase("")) {
                        if (geostatename != null && geocityname != null) {
                            city.setText(new CleanCommas().cleanUpCommas(geocityname + ", " + geostatename));
                        } else {
                            geocityname = "";
                            geostatename = "";
                            city.setText("");
                        }
                        // The cursor stays hidden after the keyboard closes and shows again
                        // whenever the keyboard opens.
                        city.setCursorVisible(false);
                    }
                } else {
                    city.setCursorVisible(true);
                }
            }
        });
    }



    /**
     * Posts NearByType ("Schools" or "Teacher") to the nearby-filters endpoint with the stored
     * token. The request tag equals the URL constant, so notifySuccess routes the reply to the
     * chip-building branch. The loader started here is stopped by whichever callback answers.
     */
    private void getDataNearByFilter(String nearByType) {

        loaderControl.start();
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("NearByType", nearByType);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(this, roboto_regular
                , URL_Constant.GetNearByFilters_New,
                stringStringMap, this, ZamitSharedPref.getInstance(this).getToken(),
                URL_Constant.GetNearByFilters_New, false);

        uploadDocumentTest.postUserRequest();
    }

    /**
     * Binds every view, applies the fonts and installs the click, touch and text listeners.
     * SetCity runs before the city watcher is added further down, so this first geocoded fill does
     * not start a city lookup. Later SetCity calls, from onItemClick and onResume, do start one.
     */
    private void gerResourcesView() {
        textCancel = findViewById(R.id.textCancel);
        textApply = findViewById(R.id.textApply);
        title = findViewById(R.id.title);
        tvFilter = findViewById(R.id.tvFilter);
        tv_schoolgradelevel = findViewById(R.id.tv_schoolgradelevel);
        tv_schoolboard = findViewById(R.id.tv_schoolboard);
        tv_schoolstudentmix = findViewById(R.id.tv_schoolstudentmix);
        tv_schooltype = findViewById(R.id.tv_schooltype);
        tvTeacherSubject = findViewById(R.id.tvTeacherSubject);
        city = findViewById(R.id.tvCity);
        city.setCursorVisible(false);
        // With a threshold of 1, the city dropdown opens after a single typed character once an
        // adapter is attached.
        city.setThreshold(1);
        SetCity();
        country = findViewById(R.id.tvCountry);
        searchParaName = findViewById(R.id.etSearchParaName);
        etSelectSubject = findViewById(R.id.etSelectSubject);
        tvTeacherClasses = findViewById(R.id.tvTeacherClasses);
        tvTeacherClasses.setText("Class");
        schoolfilterlayout = findViewById(R.id.schoolfilterlayout);
        teacherfilterlayout = findViewById(R.id.teacherfilterlayout);
        rv_schoolgradelevel = findViewById(R.id.rv_schoolgradelevel);
        searchList = findViewById(R.id.searchList);
        rv_schoolboard = findViewById(R.id.rv_schoolboard);
        rv_schoolstudentmix = findViewById(R.id.rv_schoolstudentmix);
        rv_schooltype = findViewById(R.id.rv_schooltype);
        myRecyclerViewTeacherSubject = findViewById(R.id.myRecyclerViewTeacherSubject);
        myRecyclerViewTeacherClasses = findViewById(R.id.myRecyclerViewTeacherClasses);

        // The name field hides its cursor until touched. The touch listener returns false, so
        // focus and normal text input still proceed.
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
        rowItemLayout = findViewById(R.id.rowItemLayout);
        rowItemLayoutItem = findViewById(R.id.rowItemLayoutItem);
        linarBootom = findViewById(R.id.linarBootom);

        // Tapping the background outside the fields hides the name suggestion card.
        mainScroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSearchCardView.setVisibility(View.GONE);
            }
        });

        selectType = findViewById(R.id.selectType);
        selectType.setTextColor(getResources().getColor(R.color.content_moduleheading));
        selectType.setOnClickListener(this);
        selectType.setLongClickable(false);

        relative_search_para = findViewById(R.id.relative_search_para);
        viewLineTitle = findViewById(R.id.selectTypeline);
        textCancel.setTypeface(roboto_mediumbold);
        textApply.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        tvFilter.setTypeface(roboto_mediumbold);

        tv_schoolboard.setTypeface(roboto_mediumbold);
        tv_schoolgradelevel.setTypeface(roboto_mediumbold);
        tv_schooltype.setTypeface(roboto_mediumbold);
        tv_schoolstudentmix.setTypeface(roboto_mediumbold);
        tvTeacherSubject.setTypeface(roboto_mediumbold);
        tvTeacherClasses.setTypeface(roboto_mediumbold);
        country.setTypeface(roboto_regular);
        selectType.setTypeface(roboto_regular);
        city.setTypeface(roboto_regular);
        searchParaName.setTypeface(roboto_regular);
        etSelectSubject.setTypeface(roboto_regular);

        textCancel.setOnClickListener(this);
        textApply.setOnClickListener(this);


        // City edits are debounced for 100 ms. Typing "Del" quickly cancels the timers for "D" and
        // "De", and only "Del" reaches city_suggetion. Deleting the text to empty starts no timer,
        // though a pending one still fires.
        city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSearchParaType = "City";
                mCityText = s.toString().trim();
                if (mCityText.length() > 0) {
                    if (counter != null)
                        counter.cancel();
                    isPerformingSearch = false;
                    counter = new MyCount(100, 50);
                    counter.start();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Subject edits are debounced for 500 ms. Clearing the field neither cancels nor restarts
        // the timer, so a pending timer fires with an empty mStringSearchText, and
        // subject_suggetion then sends nothing.
        etSelectSubject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSearchParaType = "Subject";
                mStringSearchText = s.toString().trim();
                if (mStringSearchText.length() > 0) {
                    if (counter != null)
                        counter.cancel();
                    isPerformingSearch = false;
                    counter = new MyCount(500, 100);
                    counter.start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The name field always sets the type to "School", even in teacher mode; search_suggetion
        // then builds parameters from the current type. Empty text hides the card at once, and any
        // timer still pending fires with an empty keyword, so no request is sent.
        searchParaName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSearchParaType = "School";
                mStringSearchText = s.toString().trim();
                if (mStringSearchText.length() > 0) {
                    if (counter != null)
                        counter.cancel();
                    isPerformingSearch = false;
                    counter = new MyCount(500, 100);
                    counter.start();
                } else {
                    setSearchCardView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Only ACTION_DOWN and ACTION_UP toggle scrolling on the parent scroll view. Returning
        // false lets the list still receive the touch for scrolling and item clicks.
        searchListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Stop the parent scroll view while the suggestion list is touched
                int action = ev.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        customScrollView.setEnableScrolling(false);
                        break;

                    case MotionEvent.ACTION_UP:
                        customScrollView.setEnableScrolling(true);
                        break;
                }
                return false;

            }
        });

    }


    /**
     * Dispatches on the view id. The type selector opens the type popup, Cancel leaves the screen,
     * and Apply (labelled "Search") opens ZisaFilterList or first asks whether to search by name
     * or by filter.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id. relative_search_para:

                hideKeyboard(ZisaFilter.this);
                window_name = "SelectType";

                // The popup is shown 50 ms after the keyboard hide request and only once
                // filterTypeList is filled, which happens only after a successful filter response.
                // A tap before that shows nothing.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (filterTypeList.size() > 0) {
                            popupWindow = popupWindow_selectType();
                            popupWindow.showAsDropDown(viewLineTitle, 0, 0);
                        }
                    }}, 50);
                break;

            case R.id.selectType:
                setSearchCardView.setVisibility(View.GONE);
                hideKeyboard(ZisaFilter.this);
                window_name = "SelectType";

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (filterTypeList.size() > 0) {
                            popupWindow = popupWindow_selectType();
                            popupWindow.showAsDropDown(viewLineTitle, 0, 0);
                        }
                    }}, 50);
                break;

            // The pending timer is cancelled before finishing, so no suggestion request fires
            // after the screen closes.
            case R.id.textCancel:
                setSearchCardView.setVisibility(View.GONE);
                hideKeyboard(ZisaFilter.this);
                if (counter != null)
                    counter.cancel();
                finish();
                overridePendingTransition
                        (R.anim.slide_from_left, R.anim.slide_to_right);
                break;

            // An empty name opens the list straight away with the current filters in AppData, and
            // AppData.byType is left at its previous value. A non-empty name opens the list
            // directly only when no filter for the current type is selected; otherwise the user
            // must choose between name and filter in a dialog.
            case R.id.textApply:
                setSearchCardView.setVisibility(View.GONE);
                if (searchParaName.getText().toString().equalsIgnoreCase("")) {
                    Intent intent = new Intent(ZisaFilter.this, ZisaFilterList.class);
                    intent.putExtra(URL_Constant.ZisaSelectType, selectedtype);
                    intent.putExtra("name", searchParaName.getText().toString());
                    intent.putExtra("countryName", country.getText().toString());
                    intent.putExtra("subject", etSelectSubject.getText().toString());
                    intent.putExtra("isVoting", isVoting);
                    // An empty city field falls back to the geocoded "City, State" pair, a name
                    // the geocoder did not find left empty. The same fallback is repeated at each
                    // launch of ZisaFilterList below.
                    if (city.getText().toString().equalsIgnoreCase("")) {
                        // Objects.toString turns a null name into an empty string, so "Pune" with
                        // a null state gives "Pune, ", and two nulls give ", ".
                        intent.putExtra("cityName", Objects.toString(geocityname, "") + ", " + Objects.toString(geostatename, ""));
                    } else {
                        intent.putExtra("cityName", city.getText().toString());
                    }
                    startActivity(intent);

                } else {
                    // Compares the display label, not selectedtype; the type popup and onCreate
                    // keep the two consistent.
                    if (selectType.getText().toString().equalsIgnoreCase("schools")) {
                        // Any selection in the four school filter lists, together with a typed
                        // name, triggers the choice dialog; its "NearByFilter" argument is passed
                        // but not read in showBackDialog.
                        if (AppData.school_gradeLevelId.size() > 0 || AppData.school_BoardlId.size() > 0
                                || AppData.school_studentmix.size() > 0 || AppData.school_type.size() > 0) {
                            showBackDialog(mContext, "We recommend searching by Name OR Filter for optimal results. How would you like to proceed?",
                                    "NearByFilter");
                        } else {
                            // Marks this launch as a plain name search, which onResume treats as
                            // needing no reset on return.
                            AppData.byType = "Direct";
                            Intent intent = new Intent(ZisaFilter.this, ZisaFilterList.class);
                            intent.putExtra(URL_Constant.ZisaSelectType, selectedtype);
                            intent.putExtra("name", searchParaName.getText().toString());
                            intent.putExtra("countryName", country.getText().toString());
                            intent.putExtra("isVoting", isVoting);
                            if (city.getText().toString().equalsIgnoreCase("")) {
                                intent.putExtra("cityName", Objects.toString(geocityname, "") + ", " + Objects.toString(geostatename, ""));
                            } else {
                                intent.putExtra("cityName", city.getText().toString());
                            }
                            startActivity(intent);
                        }

                    } else if (selectType.getText().toString().equalsIgnoreCase("Teachers")
                            || selectType.getText().toString().equalsIgnoreCase("Teacher")) {
                        // For teachers, the subject and grade selections are the filters that
                        // trigger the choice dialog.
                        if (AppData.tutor_subjectId.size() > 0 || AppData.tutor_gradeId.size() > 0) {
                            showBackDialog(mContext, "We recommend searching by Name OR Filter for optimal results. How would you like to proceed?",
                                    "NearByFilter");
                        } else {
                            AppData.byType = "Direct";
                            Intent intent = new Intent(ZisaFilter.this, ZisaFilterList.class);
                            intent.putExtra(URL_Constant.ZisaSelectType, selectedtype);
                            intent.putExtra("name", searchParaName.getText().toString());
                            intent.putExtra("countryName", country.getText().toString());
                            intent.putExtra("subject", etSelectSubject.getText().toString());
                            intent.putExtra("isVoting", isVoting);
                            if (city.getText().toString().equalsIgnoreCase("")) {
                                intent.putExtra("cityName", Objects.toString(geocityname, "") + ", " + Objects.toString(geostatename, ""));
                            } else {
                                intent.putExtra("cityName", city.getText().toString());
                            }
                            startActivity(intent);

                        }

                    } else {
                        // Reached only when the label is neither schools nor a teacher spelling;
                        // it launches a direct search with the subject extra included.
                        AppData.byType = "Direct";
                        Intent intent = new Intent(ZisaFilter.this, ZisaFilterList.class);
                        intent.putExtra(URL_Constant.ZisaSelectType, selectedtype);
                        intent.putExtra("name", searchParaName.getText().toString());
                        intent.putExtra("countryName", country.getText().toString());
                        intent.putExtra("subject", etSelectSubject.getText().toString());
                        intent.putExtra("isVoting", isVoting);
                        if (city.getText().toString().equalsIgnoreCase("")) {
                            intent.putExtra("cityName", Objects.toString(geocityname, "") + ", " + Objects.toString(geostatename, ""));
                        } else {
                            intent.putExtra("cityName", city.getText().toString());
                        }
                        startActivity(intent);

                    }
                }

                break;
        }
    }

    /**
     * Falls back to a fresh, unattached View when nothing has focus; its window token is then
     * null, and hideSoftInputFromWindow is still called with it.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader is stopped for every response tag, including suggestion replies that never
        // started it.
        loaderControl.stop();
        Logger.e("response ", "response" + response);
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.GetNearByFilters_New)) {
                // A reply with success false leaves the popup lists and the chip adapters as they
                // were.
                if (response.getBoolean("success")) {
                    filterTypeList.clear();
                    keyValueDataList.clear();

                    // Rebuilds the popup entries in a fixed order, index 0 "Schools"/"Schools" and
                    // index 1 "Teachers"/"Teacher", so onItemClick can map a clicked position
                    // straight to its key.
                    KeyValueData keyValueDataSchool = new KeyValueData();
                    keyValueDataSchool.setValue("Schools");
                    filterTypeList.add("Schools");
                    keyValueDataSchool.setKey("Schools");
                    keyValueDataList.add(keyValueDataSchool);
                    KeyValueData keyValueDataTeacher = new KeyValueData();
                    keyValueDataTeacher.setValue("Teachers");
                    filterTypeList.add("Teachers");
                    keyValueDataTeacher.setKey("Teacher");
                    keyValueDataList.add(keyValueDataTeacher);

                    // Which branch is parsed depends on selectedtype at the moment the reply
                    // arrives, not at the moment it was requested.
                    if (selectedtype.equalsIgnoreCase("Schools")) {
                        if (response.has("boardList")) {
                            JSONArray jsonArray = response.getJSONArray("boardList");
                            // An empty or missing array keeps the adapter already attached to that
                            // list, so chips from an earlier reply remain visible.
                            if (jsonArray.length() > 0) {
                                List<Board> boardList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Board boardModel = new Board();
                                    JSONObject jsonBoard = jsonArray.getJSONObject(i);
                                    boardModel.setBoardId(jsonBoard.getString("boardID"));
                                    boardModel.setBoardName(jsonBoard.getString("boardName"));
                                    boardModel.setSelected(false);
                                    boardList.add(boardModel);
                                }
                                // Each horizontal chip list gets this activity as its callback
                                // plus a tag naming the list: "Board", "Grade Level", "StudentMix"
                                // or "SchoolType".
                                studentBoardAdapter = new SchoolFilterAdapter(mContext, boardList, selectedtype, ZisaFilter.this, "Board");
                                rv_schoolboard.setAdapter(studentBoardAdapter);
                                rv_schoolboard.setLayoutManager(new LinearLayoutManager(ZisaFilter.this, LinearLayout.HORIZONTAL, false));
                            }
                        }

                        if (response.has("levelList")) {
                            JSONArray levelArray = response.getJSONArray("levelList");
                            if (levelArray.length() > 0) {
                                List<Board> gradeLevelList = new ArrayList<>();
                                for (int i = 0; i < levelArray.length(); i++) {
                                    Board boardModel = new Board();
                                    JSONObject jsonBoard = levelArray.getJSONObject(i);
                                    // Grade levels reuse the Board model, filling its class id and
                                    // name fields instead of the board fields.
                                    boardModel.setClassId(jsonBoard.getString("levelID"));
                                    boardModel.setClassName(jsonBoard.getString("levelName"));
                                    boardModel.setSelected(false);
                                    gradeLevelList.add(boardModel);
                                }
                                studentClassAdapter = new SchoolFilterAdapter(mContext, gradeLevelList, selectedtype, ZisaFilter.this, "Grade Level");

                                rv_schoolgradelevel.setAdapter(studentClassAdapter);
                                rv_schoolgradelevel.setLayoutManager(new LinearLayoutManager(ZisaFilter.this, LinearLayout.HORIZONTAL, false));
                            }
                        }

                        if (response.has("studentMix")) {
                            JSONArray studentMixArray = response.getJSONArray("studentMix");
                            if (studentMixArray.length() > 0) {
                                List<FilterModel> studentmixArrayList = new ArrayList<>();
                                for (int i = 0; i < studentMixArray.length(); i++) {
                                    FilterModel filterModel = new FilterModel();
                                    // Student mix and school type arrays hold plain values, so
                                    // each entry's toString becomes the chip text.
                                    filterModel.setFilterItem(studentMixArray.get(i).toString());
                                    filterModel.setSelected(false);
                                    studentmixArrayList.add(filterModel);
                                }
                                studentmixadapter = new FilterItemAdapter(mContext, studentmixArrayList, ZisaFilter.this, "StudentMix");
                                rv_schoolstudentmix.setAdapter(studentmixadapter);
                                rv_schoolstudentmix.setLayoutManager(new LinearLayoutManager(ZisaFilter.this, LinearLayout.HORIZONTAL, false));
                            }
                        }

                        if (response.has("schoolType")) {
                            JSONArray schoolTypeArray = response.getJSONArray("schoolType");
                            if (schoolTypeArray.length() > 0) {
                                List<FilterModel> schooltypeArrayList = new ArrayList<>();
                                for (int i = 0; i < schoolTypeArray.length(); i++) {
                                    FilterModel filterModel = new FilterModel();
                                    filterModel.setFilterItem(schoolTypeArray.get(i).toString());
                                    filterModel.setSelected(false);
                                    schooltypeArrayList.add(filterModel);
                                }
                                FilterItemAdapter schooltypeadapter = new FilterItemAdapter(mContext, schooltypeArrayList, ZisaFilter.this, "SchoolType");
                                rv_schooltype.setAdapter(schooltypeadapter);
                                rv_schooltype.setLayoutManager(new LinearLayoutManager(ZisaFilter.this, LinearLayout.HORIZONTAL, false));
                            }
                        }

                        // Shows the school chip section and hides the teacher section; the teacher
                        // branch below does the reverse.
                        tvFilter.setVisibility(View.VISIBLE);
                        schoolfilterlayout.setVisibility(View.VISIBLE);
                        teacherfilterlayout.setVisibility(View.GONE);
                    } else if (selectedtype.equalsIgnoreCase("Teachers") || selectedtype.equalsIgnoreCase("Teacher")) {
                        if (response.has("subjectModel")) {
                            JSONArray subjectArray = response.getJSONArray("subjectModel");
                            if (subjectArray.length() > 0) {
                                List<Board> subjectList = new ArrayList<>();
                                for (int i = 0; i < subjectArray.length(); i++) {
                                    Board boardModel = new Board();
                                    JSONObject jsonBoard = subjectArray.getJSONObject(i);
                                    // Teacher subjects and classes also reuse Board, through its
                                    // subject and grade fields, and are tagged "Subject" and
                                    // "Grade".
                                    boardModel.setSubjectId(jsonBoard.getString("subjectId"));
                                    boardModel.setSubjectName(jsonBoard.getString("subjectName"));
                                    boardModel.setSelected(false);
                                    subjectList.add(boardModel);
                                }

                                SchoolFilterAdapter subjectAdapter = new SchoolFilterAdapter(mContext, subjectList, selectedtype, ZisaFilter.this, "Subject");
                                myRecyclerViewTeacherSubject.setAdapter(subjectAdapter);
                                myRecyclerViewTeacherSubject.setLayoutManager(new LinearLayoutManager(ZisaFilter.this, LinearLayout.HORIZONTAL, false));
                            }
                        }

                        if (response.has("classModel")) {
                            JSONArray classArray = response.getJSONArray("classModel");
                            if (classArray.length() > 0) {

                                List<Board> gradeList = new ArrayList<>();
                                for (int i = 0; i < classArray.length(); i++) {
                                    Board boardModel = new Board();
                                    JSONObject jsonBoard = classArray.getJSONObject(i);
                                    boardModel.setGradeId(jsonBoard.getString("classId"));
                                    boardModel.setGradeName(jsonBoard.getString("className"));
                                    boardModel.setSelected(false);
                                    gradeList.add(boardModel);
                                }
                                SchoolFilterAdapter classAdapter = new SchoolFilterAdapter(mContext, gradeList, selectedtype, ZisaFilter.this, "Grade");
                                myRecyclerViewTeacherClasses.setAdapter(classAdapter);
                                myRecyclerViewTeacherClasses.setLayoutManager(new LinearLayoutManager(ZisaFilter.this, LinearLayout.HORIZONTAL, false));
                            }
                        }

                        tvFilter.setVisibility(View.VISIBLE);
                        schoolfilterlayout.setVisibility(View.GONE);
                        teacherfilterlayout.setVisibility(View.VISIBLE);
                    }
                }
            } else if (requestType.equalsIgnoreCase("GetKeywordSchools")) {
                // Both school and teacher name suggestions arrive under this tag. Schools read
                // "data" and teachers read "zisaData", yet the outer check requires "data" in both
                // cases.
                if (response.has("data")) {
                    JSONArray jsonMainArray = null;
                    if (selectedtype.equalsIgnoreCase("Schools")) {
                        jsonMainArray = response.getJSONArray("data");
                    } else if (selectedtype.equalsIgnoreCase("Teachers") || selectedtype.equalsIgnoreCase("Teacher")) {
                        jsonMainArray = response.getJSONArray("zisaData");
                    }
                    // If selectedtype matches neither type, jsonMainArray stays null and the card
                    // is hidden by the else branch.
                    if (jsonMainArray != null && jsonMainArray.length() > 0) {
                        suggetionlist.clear();
                        mArrayKeyword.clear();
                        isPerformingSearch = false;
                        for (int i = 0; i < jsonMainArray.length(); i++) {
                            JSONObject jsonObject = jsonMainArray.getJSONObject(i);
                            SearchKeyword searchKeyword = new SearchKeyword();
                            // Every entry must carry name, city, state, location and
                            // instituteName; a missing key throws JSONException and ends parsing
                            // with the list only partly refilled.
                            searchKeyword.setKeyword(jsonObject.getString("name"));
                            searchKeyword.setCity(jsonObject.getString("city"));
                            searchKeyword.setState(jsonObject.getString("state"));
                            searchKeyword.setLocation(jsonObject.getString("location"));
                            searchKeyword.setInstituteName(jsonObject.getString("instituteName"));
                            mArrayKeyword.add(searchKeyword);
                        }

                        // The adapter receives the typed text and the current type along with the
                        // rows.
                        AutocompleteCustomArrayAdapter arrayAdapterSearch = new AutocompleteCustomArrayAdapter(ZisaFilter.this, mArrayKeyword, selectedtype, mStringSearchText);
                        searchListView.setAdapter(arrayAdapterSearch);
                        setSearchCardView.setVisibility(View.VISIBLE);


                        // Picks the card height by row count: 1 uses one_item, 2 two_item, 3
                        // three_item, and 4 or more four_item, so the list never grows past the
                        // four-row height. Dividing getDimension's pixels by density converts them
                        // to dp before Utilities.dpToPx is applied; for example, 96 px at density
                        // 2 gives 48.
                        int itemHeight = 0;
                        if (mArrayKeyword.size() == 0) {
                            float itemSize = getResources().getDimension(R.dimen.one_item);
                            float px = itemSize / getResources().getDisplayMetrics().density;
                            itemHeight = Math.round(Utilities.dpToPx(mContext, px));
                            setSearchCardView.setVisibility(View.GONE);
                        } else if (mArrayKeyword.size() == 1) {
                            float itemSize = getResources().getDimension(R.dimen.one_item);
                            float px = itemSize / getResources().getDisplayMetrics().density;
                            itemHeight = Math.round(Utilities.dpToPx(mContext, px));
                        } else if (mArrayKeyword.size() == 2) {
                            float itemSize = getResources().getDimension(R.dimen.two_item);
                            float px = itemSize / getResources().getDisplayMetrics().density;
                            itemHeight = Math.round(Utilities.dpToPx(mContext, px));
                        } else if (mArrayKeyword.size() == 3) {
                            float itemSize = getResources().getDimension(R.dimen.three_item);
                            float px = itemSize / getResources().getDisplayMetrics().density;
                            itemHeight = Math.round(Utilities.dpToPx(mContext, px));
                        } else {
                            float itemSize = getResources().getDimension(R.dimen.four_item);
                            float px = itemSize / getResources().getDisplayMetrics().density;
                            itemHeight = Math.round(Utilities.dpToPx(mContext, px));
                        }
                        // Writes the height into the existing layout params; requestLayout is what
                        // makes the new size take effect.
                        ViewGroup.LayoutParams params = searchListView.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = itemHeight;
                        searchListView.requestLayout();
                        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                // Picking a suggestion fills the name, then takes city and state
                                // from the row.
                                searchParaName.setText(mArrayKeyword.get(position).getKeyword());
                                cityName = mArrayKeyword.get(position).getCity();
                                stateName = mArrayKeyword.get(position).getState();
                                // An empty city clears everything. Because stateName is then empty
                                // too, the second check clears again, so the city field ends empty
                                // even when the row had a state. Clearing the geocoded names to
                                // empty strings lets onResume re-geocode later.
                                if(cityName.equalsIgnoreCase("")){
                                    geostatename = "";
                                    geocityname = "";
                                    cityName = "";
                                    stateName = "";
                                    city.setText("");
                                }
                                if(stateName.equalsIgnoreCase("")){
                                    cityName = "";
                                    stateName = "";
                                    geostatename = "";
                                    geocityname = "";
                                    city.setText("");
                                }else {
                                    // A row with city "Pune" and state "Maharashtra" sets the
                                    // field to "Pune, Maharashtra" with the cursor at the end.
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
                }
            } else if (requestType.equalsIgnoreCase("GetKeywordsOthers")) {
                // Used only when the label is neither schools nor teachers: plain keyword strings
                // become the name field's own dropdown instead of the card.
                if (response.has("data")) {
                    JSONArray jsonMainArray = response.getJSONArray("data");
                    if (jsonMainArray.length() > 0) {
                        suggetionlist.clear();
                        mArrayKeyword.clear();
                        isPerformingSearch = false;
                        for (int i = 0; i < jsonMainArray.length(); i++) {
                            suggetionlist.add(jsonMainArray.get(i).toString());
                        }

                        suggetionAdpter = new ArrayAdapter<String>
                                (getApplicationContext(), R.layout.simple_spinner_dropdown_item, suggetionlist);
                        searchParaName.setAdapter(suggetionAdpter);
                        searchParaName.setThreshold(1);
                        searchParaName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                searchParaName.setText(searchParaName.getAdapter().getItem(position).toString());
                                searchParaName.setCursorVisible(false);
                            }
                        });

                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetAllCity)) {
                // Each entry must carry cityID, cityName, stateName and countryName. An empty
                // array keeps the previous dropdown.
                if (response.has("data")) {
                    JSONArray jsonMainArray = response.getJSONArray("data");
                    if (jsonMainArray.length() > 0) {
                        listCity.clear();
                        mArrayCity.clear();
                        isPerformingSearch = false;

                        for (int i = 0; i < jsonMainArray.length(); i++) {
                            JSONObject jsonObject = jsonMainArray.getJSONObject(i);
                            // This local City shadows the city field only inside the loop; the
                            // click listener and adapter calls after the loop act on the
                            // AutoCompleteTextView.
                            City city = new City();
                            city.setCityID(jsonObject.getString("cityID"));
                            city.setCityName(jsonObject.getString("cityName"));
                            city.setmStateName(jsonObject.getString("stateName"));
                            city.setmCountryName(jsonObject.getString("countryName"));
                            listCity.add(jsonObject.getString("cityName"));
                            mArrayCity.add(city);
                        }

                        city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The dropdown filters as the user types, so the position counts
                                // rows of the filtered adapter. The clicked name is therefore
                                // mapped back through listCity.indexOf. With duplicate names, for
                                // example two cities named "Aurangabad", indexOf returns the
                                // first, and that record's state is used.
                                int index = listCity.indexOf(city.getAdapter().getItem(position));
                                countryName = mArrayCity.get(index).getmCountryName();
                                cityName = mArrayCity.get(index).getCityName();
                                stateName = mArrayCity.get(index).getmStateName();
                                city.setText(cityName + ", " + stateName);
                                city.setSelection(city.getText().length());
                                // Picking a city empties the name and subject fields. The empty
                                // name hides the suggestion card through its watcher.
                                searchParaName.setText("");
                                etSelectSubject.setText("");
                            }
                        });
                        // The adapter wraps listCity itself, which was cleared and refilled above,
                        // and is reattached on every city reply.
                        cityArrayAdatpter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listCity);
                        city.setThreshold(1);
                        city.setAdapter(cityArrayAdatpter);
                    }
                }
            } else if (requestType.equalsIgnoreCase("GetAllSubjects")) {
                if (response.has("data")) {
                    JSONArray jsonMainArray = response.getJSONArray("data");
                    if (jsonMainArray.length() > 0) {
                        // The subject dropdown is backed by subjectlist, and the click handler
                        // reads the picked text from the dropdown's adapter, whose rows narrow
                        // as the user types on. Picking a subject clears the name field.
                        subjectlist.clear();
                        mArraySubjects.clear();
                        isPerformingSearch = false;
                        for (int i = 0; i < jsonMainArray.length(); i++) {
                            suggetionlist.add(jsonMainArray.get(i).toString());
                            JSONObject jsonObject = jsonMainArray.getJSONObject(i);
                            Subjects subjects = new Subjects();
                            subjects.setSubjectID(jsonObject.getString("subjectId"));
                            subjects.setSubject(jsonObject.getString("subjectName"));
                            subjectlist.add(jsonObject.getString("subjectName"));
                            mArraySubjects.add(subjects);
                        }

                        suggetionAdpter = new ArrayAdapter<String>
                                (getApplicationContext(), R.layout.simple_spinner_dropdown_item, subjectlist);
                        etSelectSubject.setAdapter(suggetionAdpter);
                        etSelectSubject.setThreshold(1);
                        etSelectSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                etSelectSubject.setText(etSelectSubject.getAdapter().getItem(position).toString());
                                etSelectSubject.setCursorVisible(false);
                                searchParaName.setText("");
                            }
                        });

                    }
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void notifyError(String requestType, VolleyError error) {

        // Stops the loader for failures of any request, mirroring notifySuccess.
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);

        // With a server reply, the body is decoded as UTF-8 and its "message" is shown. Without
        // one, as on a timeout or with no connection, only the network toast appears.
        if (error.networkResponse != null) {
            String jsonString = null;
            if (error.networkResponse.data != null) {
                try {
                    jsonString = new String(error.networkResponse.data,
                            "UTF-8");
                } catch (UnsupportedEncodingException e) {

                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(ZisaFilter.this, "Alert", roboto_regular, message, "OK");
                // A non-null "isLogout" field in the error body shows the session logout alert as
                // well, after the plain alert. A body without "message" throws JSONException, and
                // no alert is shown.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {

            ToastMessage.showToast(this, getString(R.string.network_msg));
        }
    }

    /**
     * Builds, but does not show, the type dropdown: a white popup holding a RecyclerView of
     * filterTypeList rows. The caller anchors it below the selector underline.
     */
    private PopupWindow popupWindow_selectType() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        //We need to get the instance of the LayoutInflater, use the context of this activity
        LayoutInflater inflater = (LayoutInflater) ZisaFilter.this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        //Inflate the view from a predefined XML layout
        View layout = inflater.inflate(R.layout.popupwindow_role,
                null, false);
        PopupWindow pw = new PopupWindow(mContext);
        pw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView popuplist = (RecyclerView) layout.findViewById(R.id.popup_listView);

        // The adapter gets this activity as its row callback, so a row tap arrives in onItemClick,
        // together with the current label trimmed.
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(filterTypeList, ZisaFilter.this, this,selectType.getText().toString().trim());
        popuplist.setLayoutManager(new LinearLayoutManager(this));
        popuplist.setItemAnimator(new DefaultItemAnimator());
        popuplist.setAdapter(spinnerAdapter);
        popuplist.setNestedScrollingEnabled(false);
        popuplist.setFocusable(false);
        popuplist.addItemDecoration(new DividerItemDecoration(ZisaFilter.this,DividerItemDecoration.HORIZONTAL));
        // A focusable popup takes key events such as Back while it is open.
        pw.setFocusable(true);
        // The popup is exactly as wide as the underline view; it is built only from a click, after
        // the layout has run, so that width is already set.
        pw.setWidth(viewLineTitle.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            pw.setElevation(8f);
        pw.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        pw.setContentView(layout);
        return pw;
    }


    /**
     * Handles a row chosen in the type popup: switches the key, refetches the filter chips, resets
     * the name, country and city, and adjusts the hint and the subject field for the new type.
     */
    @Override
    public void onItemClick(String name, int position) {
        if (window_name.equalsIgnoreCase("SelectType")) {
            // The position indexes keyValueDataList, which matches the popup's filterTypeList
            // order, so position 1 sets selectedtype to "Teacher".
            selectedtype = keyValueDataList.get(position).getKey();
            selectType.setText(name);
            selectType.setTextColor(getResources().getColor(R.color.content_moduleheading));
            getDataNearByFilter(keyValueDataList.get(position).getKey());
            searchParaName.setText("");
            country.setText("India");
            // Clearing the city and then calling SetCity refills it with the geocoded location;
            // that text change also starts a 100 ms city lookup.
            city.setText("");
            setSearchCardView.setVisibility(View.GONE);
            if (name.equalsIgnoreCase("Teachers")) {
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

    /**
     * Debounce timer for the text fields; the tick interval passed in has no effect, since onTick
     * is empty. CountDownTimer callbacks run on the thread that started it, here the main thread,
     * so onFinish can read the views.
     */
    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The request chosen depends on the type recorded by the last watcher; a flag set by
            // an in-flight request blocks a duplicate.
            if (!isPerformingSearch) {
                if (mSearchParaType.equalsIgnoreCase("City")) {
                    city_suggetion(mCityText);
                } else if (mSearchParaType.equalsIgnoreCase("School")) {
                    search_suggetion(mStringSearchText);
                } else if (mSearchParaType.equalsIgnoreCase("Subject")) {
                    subject_suggetion(mStringSearchText);
                }
            }
        }
    }

    /**
     * Posts a name-suggestion request to the keyword endpoint. Schools and teachers are tagged
     * "GetKeywordSchools" for card display; any other label is tagged "GetKeywordsOthers" for the
     * plain dropdown.
     */
    private void search_suggetion(String keyword) {
        try {
            // Marked busy before the request is built, so a timer finishing in the meantime will
            // not post again until a keystroke clears the flag.
            isPerformingSearch = true;
            if (selectType.getText().toString().equalsIgnoreCase("Schools")||
                    selectType.getText().toString().equalsIgnoreCase("Teachers")|| selectType.getText().toString().equalsIgnoreCase("Teacher")) {
                if (keyword != null && keyword.length() > 0) {
                    Map<String, String> stringStringMap = new HashMap<>();
                    if(selectedtype.equalsIgnoreCase("Schools")){
                        stringStringMap.put("keyword", keyword);
                    }else if(selectedtype.equalsIgnoreCase("Teachers")|| selectedtype.equalsIgnoreCase("Teacher")){
                        stringStringMap.put("TeacherNameKeyword", keyword);
                        stringStringMap.put("SubjectName", etSelectSubject.getText().toString());
                    }

                    // The coordinates are sent as the strings stored by the shared-preference
                    // helper, and the city text is sent as typed or geocoded.
                    stringStringMap.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    stringStringMap.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
                    stringStringMap.put("NearByType",  selectedtype);
                    stringStringMap.put("CityName", city.getText().toString());
                    Logger.e("para GGGG! ", stringStringMap.toString());

                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(this, roboto_regular
                            , URL_Constant.GetSearchKeywords_new, stringStringMap, this, ZamitSharedPref.getInstance(mContext).getToken()
                            , "GetKeywordSchools", false);
                    uploadDocumentTest.postUserRequest();

                }
            } else {
                if (keyword != null && keyword.length() > 0) {
                    Map<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("keyword", keyword);
                    stringStringMap.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
                    stringStringMap.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
                    stringStringMap.put("NearByType",  selectedtype);
                    stringStringMap.put("CityName", city.getText().toString());
                    Logger.e("para GGGG ", stringStringMap.toString());

                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(this, roboto_regular
                            , URL_Constant.GetSearchKeywords_new, stringStringMap, this, ZamitSharedPref.getInstance(mContext).getToken()
                            , "GetKeywordsOthers", false);
                    uploadDocumentTest.postUserRequest();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts only the keyword and NearByType to the city endpoint; the tag is the same URL
     * constant, which notifySuccess matches to fill the city dropdown.
     */
    private void city_suggetion(String keyword) {
        try {
            isPerformingSearch = true;
            if (keyword != null && keyword.length() > 0) {
                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("keyword", keyword);
                stringStringMap.put("NearByType",  selectedtype);
                Logger.e("para GGGG city  ", stringStringMap.toString());

                UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(this, roboto_regular
                        , URL_Constant.GetAllCity, stringStringMap, this, ZamitSharedPref.getInstance(mContext).getToken()
                        , URL_Constant.GetAllCity, false);
                uploadDocumentTest.postUserRequest();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Uses the keyword endpoint with NearByType fixed to "TeacherSubject" and the tag
     * "GetAllSubjects", so the reply fills the subject dropdown.
     */
    private void subject_suggetion(String keyword) {
        try {
            isPerformingSearch = true;
            if (keyword != null && keyword.length() > 0) {

                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("keyword", keyword);
                stringStringMap.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
                stringStringMap.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
                stringStringMap.put("NearByType", "TeacherSubject");
                stringStringMap.put("CityName", city.getText().toString());
                Logger.e("para GGGG ", stringStringMap.toString());

                UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(this, roboto_regular
                        , URL_Constant.GetSearchKeywords_new, stringStringMap, this, ZamitSharedPref.getInstance(mContext).getToken()
                        , "GetAllSubjects", false);
                uploadDocumentTest.postUserRequest();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An adapter callback of any type or position only hides the name suggestion card.
     */
    @Override
    public void OnItemClickData(String type, int position) {
        setSearchCardView.setVisibility(View.GONE);
    }

    /**
     * Reverse-geocodes the stored coordinates into the city field. Both stored values must parse
     * as doubles; otherwise parseDouble throws and the caller's flow stops.
     */
    public void SetCity() {
        double lattitude = Double.parseDouble(ZamitSharedPref.getInstance(ZisaFilter.this).getUserLattitude());
        double longitude = Double.parseDouble(ZamitSharedPref.getInstance(ZisaFilter.this).getUserLongitude());

        Geocoder gcd = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        // Reset to null first, so if the lookup throws IOException or finds no address, both stay
        // null and the city field is left untouched.
        geocityname = null;
        geostatename = null;
        try {
            // Only the first and best match is requested, and only that address is read.
            addresses = gcd.getFromLocation(lattitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();

        }
        if (addresses != null && addresses.size() > 0) {

            geocityname = addresses.get(0).getLocality();
            if (geocityname == null) {
                geocityname = "";
            }
            geostatename = addresses.get(0).getAdminArea();
            // A missing locality becomes empty, and the field then shows the state alone, for
            // example "Kerala"; otherwise it shows "Pune, Maharashtra". The setText fires the city
            // watcher when one is attached.
            city.setText(geocityname.equalsIgnoreCase("") ? geostatename : geocityname + ", " + geostatename);
        }

    }

    /**
     * Shows the name-or-filter choice and starts ZisaFilterList according to the button picked.
     * "By Filter" keeps the AppData selections and sends an empty name. "By Name" clears the
     * selections and sends the typed name. Each button records its choice in AppData.byType for
     * onResume.
     */
    public void showBackDialog(final Context context, String message, String which) {
        final Dialog dialog = new Dialog(context);
        Typeface roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.yes_no_dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(window.getAttributes());
        // The dialog takes 95% of the screen width; on a 1080 px wide screen that is 1026 px, and
        // its height wraps the content.
        wlp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close the dialog; the Back key still cancels it, since
        // setCancelable is left unchanged.
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView text_message = (TextView) dialog.findViewById(R.id.text_message);
        TextView dialogButtonChange = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        TextView heading = (TextView) dialog.findViewById(R.id.heading);
        heading.setText(context.getString(R.string.dialog_zq));
        text_message.setText(message);
        dialogButtonChange.setTypeface(roboto_mediumbold);
        dialogButtonCancel.setTypeface(roboto_mediumbold);
        text_message.setTypeface(roboto_regular);
        heading.setTypeface(roboto_mediumbold);
        // Overrides the heading set from the string resource above, so the dialog always reads
        // "Search".
        heading.setText("Search");
        dialogButtonCancel.setText("By Filter");
        dialogButtonChange.setText("By Name");
        dialog.show();

        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Filter mode: the filter chips stay selected in AppData, and no subject extra is
                // sent. On return, onResume empties the name field, so the next Apply goes
                // straight to a filter search.
                AppData.byType = "ByFilter";
                Intent intent = new Intent(ZisaFilter.this, ZisaFilterList.class);
                intent.putExtra(URL_Constant.ZisaSelectType, selectedtype);
                intent.putExtra("name", "");
                intent.putExtra("isVoting", isVoting);
                intent.putExtra("countryName", country.getText().toString());
                if (city.getText().toString().equalsIgnoreCase("")) {
                    intent.putExtra("cityName", Objects.toString(geocityname, "") + ", " + Objects.toString(geostatename, ""));
                } else {
                    intent.putExtra("cityName", city.getText().toString());
                }
                startActivity(intent);
            }
        });


        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name mode clears the AppData filter selections. On return, onResume refetches
                // the chip lists, which rebuilds them with nothing selected.
                AppData.clearFilterSelections();
                AppData.byType  ="ByName";
                dialog.dismiss();
                Intent intent = new Intent(ZisaFilter.this, ZisaFilterList.class);
                intent.putExtra(URL_Constant.ZisaSelectType, selectedtype);
                intent.putExtra("name", searchParaName.getText().toString());
                intent.putExtra("countryName", country.getText().toString());
                intent.putExtra("isVoting", isVoting);
                if (city.getText().toString().equalsIgnoreCase("")) {
                    intent.putExtra("cityName", Objects.toString(geocityname, "") + ", " + Objects.toString(geostatename, ""));
                } else {
                    intent.putExtra("cityName", city.getText().toString());
                }
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-geocodes only when both names are empty strings, which happens after a suggestion
        // without a city or after the keyboard listener reset them; null names are not retried
        // here.
        if(geocityname != null && geostatename !=null
                && geocityname.equalsIgnoreCase("") && geostatename.equalsIgnoreCase("")){
            SetCity();
        }
        // Runs on every resume, including the first one after onCreate; AppData.byType must be
        // non-null here. "ByName" rebuilds the chips, "ByFilter" clears the name, and "Direct"
        // leaves the screen as it is.
        if( AppData.byType.equalsIgnoreCase("ByName")){
            if(selectType.getText().toString().equalsIgnoreCase("Schools")){
                getDataNearByFilter("Schools");
            }else {
                getDataNearByFilter("Teacher");
            }

        }else if(AppData.byType.equalsIgnoreCase("ByFilter")){
            searchParaName.setText("");
        }else if(AppData.byType.equalsIgnoreCase("Direct")){

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes this screen's constant to Utilities.setFirebaseAnalytics on every pause.
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.ZisaFilter, "", "", "", mContext);
    }
}

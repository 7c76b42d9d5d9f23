/*
 * Collects a new teacher's name, school, subjects, grades and optional email, then posts them to
 * the server. onCreate wires the views and fires the country-list and subject/grade requests.
 * Every reply comes back through notifySuccess or notifyError, which branch on the request-type
 * string given to UploadDocumentTest. Typing in the school box restarts a short MyCount timer
 * whose finish calls getSuggestList, and that reply fills the id-to-name map addTeacher later
 * searches. The finish button validates the form and opens a confirmation dialog, and only that
 * dialog's confirm view calls addTeacher.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.AutocompleteCustomArrayAdapter;
import com.PelmeLix.ZamitOne.Adapter.MultiSelectionAdapter;
import com.PelmeLix.ZamitOne.Adapter.SpinnerAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemSelectionListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.Board;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.Model.City;
import com.PelmeLix.ZamitOne.Model.Country;
import com.PelmeLix.ZamitOne.Model.Location;
import com.PelmeLix.ZamitOne.Model.MutiSelectionData;
import com.PelmeLix.ZamitOne.Model.SearchKeyword;
import com.PelmeLix.ZamitOne.Model.State;
import com.PelmeLix.ZamitOne.Model.Subjects;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.Filter.ZisaFilter;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for adding a teacher. It receives network replies as IResult, clicks on the picker fields
 * through onClick, and popup row taps through onItemClick. The static addNewTeacherActivity field
 * exposes the live instance through getInstance; onCreate sets it and onDestroy sets it back to
 * null.
 */
public class AddTeacherDetailActivity extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener {

    /**
     * Country id sent as CountryID by getState. onItemClick replaces it with the id at the tapped
     * row of mArrayCountry whenever a country row is picked.
     */
    String countryID = "1";
    /**
     * stateID and cityID stay empty until a row is picked, and are reset to "" when a parent level
     * changes in onItemClick. getCity sends stateID as StateID.
     */
    String stateID = "";
    String cityID = "";
    /**
     * locationID is set to "0" when a location list arrives, and set to a real id only when the
     * locality box text matches a listed name on item click.
     */
    String locationID = "";
    String locationName = "";
    /**
     * window_name holds "Country", "State" or "City" and is set in onClick before a popup opens.
     * onItemClick reads it to know which list the tapped position refers to.
     */
    String window_name, searchData;
    LinearLayout back_layout;

    Typeface roboto_mediumbold, roboto_regular, roboto_light;

    TextView autocomplete_country, autocomplete_state, autocomplete_city;
    TextView autocomplete_teachingsubject,autocomplete_teachinggrade;

    /**
     * Sent as CityName by getSuggestList. It is filled only when the user taps a suggestion row,
     * so searches made before that send the field's default null.
     */
    private String cityName;
    private String stateName;

    /**
     * etSearchParaName is the school search box. Its exact text is what addTeacher compares
     * against suggestion names, and what AddNewTeacherSchoolActivity receives (trimmed) as
     * SchoolName.
     */
    AutoCompleteTextView autocomplete_locality,etSearchParaName;
    /**
     * Static handle to the running screen, assigned in onCreate and cleared in onDestroy, so other
     * code reading it through getInstance gets null outside that span.
     */
    static AddTeacherDetailActivity addNewTeacherActivity;
    private ArrayAdapter<String> locationArrayAdapter;
    EditText edit_teacherName, edit_school_address1, edit_school_address2, edit_emailid, edit_pinCode, edit_mobilenumber;
    TextView text_finish, titleOne, titleTwo, tv_skip;

    /**
     * The three popups are kept in fields because onItemClick must dismiss the one that delivered
     * the tap.
     */
    PopupWindow countryWindow, stateWindow, cityWindow;

    View countryline, stateline, cityline, typeline,locationline, teachingsubjectline;

    Context mContext;
    LoaderControl loaderControl;
    RelativeLayout mainaddnewschool;
    boolean isVoting;

    /**
     * Each model list is parallel to the string list of the same level declared below. Row i of
     * listCountry is the name of mArrayCountry.get(i), so a popup position can be turned back into
     * an id. notifySuccess rebuilds both lists of a pair together, and onItemClick clears them
     * together.
     */
    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<State> mArraystate = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    ArrayList<Location> mArrayLocation = new ArrayList<>();
    ArrayList<CentreModel> mArrayCentre = new ArrayList<>();
    ArrayList<Subjects> mArraySubjects = new ArrayList<>();
    ArrayList<Board> mArraygrade = new ArrayList<>();

    /**
     * Display names handed to SpinnerAdapter for the popups and to the location ArrayAdapter.
     * Their order must stay in step with the model lists above.
     */
    List<String> listCountry = new ArrayList<>();
    List<String> listState = new ArrayList<>();
    List<String> listCity = new ArrayList<>();
    List<String> listLocation = new ArrayList<>();
    List<String> subjectlist = new ArrayList<>();
    List<String> gradelist = new ArrayList<>();

    /**
     * Ids committed through the subject dialog's OK, in list order. This is what addTeacher sends
     * as SubjectID.
     */
    private ArrayList<String> selectedsubjectID = new ArrayList<>();
    /**
     * Grade ids committed through the grade dialog's OK, in list order. addTeacher sends them as
     * ClassID.
     */
    private ArrayList<String> selectedgrade = new ArrayList<>();

    AppAnalyticData appAnalyticData;

    /**
     * Time in elapsedRealtime milliseconds of the last addTeacher call that passed the guard.
     * Calls arriving less than 1000 ms after it return at once.
     */
    float mLastClickTime;
    private Dialog uploadDialog;
    /**
     * The institute id sent with the teacher. addTeacher resets it to 0 on each tap and sets it
     * only on a name match.
     */
    int instituteID = 0;
    /**
     * Set true as soon as getSuggestList starts. It is cleared by each non-blank keystroke and by
     * a non-empty keyword reply, and MyCount.onFinish skips the search while it is true.
     */
    private boolean isPerformingSearch;



    /**
     * Comma-joined names of the checked subjects and grades, built on OK and shown in the subject
     * and grade fields.
     */
    private String selectedSubject = "";
    private String selectedGradeText = "";
    MultiSelectionAdapter adapter,gradeadapter;
    /**
     * Committed and working copies of the subject choices. The dialog adapter edits the Temp list
     * live; OK copies Temp into mutiSelectionData, and Cancel rebuilds Temp from
     * mutiSelectionData, so only OK changes what stays selected.
     */
    ArrayList<MutiSelectionData> mutiSelectionData = new ArrayList<MutiSelectionData>();
    ArrayList<MutiSelectionData> mutiSelectionDataTemp = new ArrayList<MutiSelectionData>();
    /**
     * The same committed and working pair for grades, handled by ShowSpinnerDialogGrade exactly as
     * the subject pair is handled by ShowSpinnerDialog.
     */
    ArrayList<MutiSelectionData> mutiSelectionData_Grade = new ArrayList<MutiSelectionData>();
    ArrayList<MutiSelectionData> mutiSelectionDataTemp_Grade = new ArrayList<MutiSelectionData>();

    /**
     * Passed to SchoolTeacherVoteListingActivity under URL_Constant.ZisaSelectType after a teacher
     * is added without needing a school.
     */
    private String selectType = "Teachers";
    TextView tv_mandatorytext, tv_optionaltext;
    EditText et_email;

    List<String> suggetionlist = new ArrayList<>();
    /**
     * mArrayKeyword backs the suggestion dropdown, and its positions are what the suggestion
     * item-click handler indexes. suggestionHashmap maps institute id to name for addTeacher's
     * lookup. Both are cleared and rebuilt together on each non-empty keyword reply.
     */
    ArrayList<SearchKeyword> mArrayKeyword = new ArrayList<>();
    HashMap<Integer,String> suggestionHashmap = new HashMap<>();
    /**
     * The pending debounce timer, kept so a newer keystroke can cancel it. mStringSearchText holds
     * the latest trimmed search text, which the timer reads when it finishes.
     */
    MyCount counter;
    private String mStringSearchText;


    /**
     * Returns null before onCreate runs and after onDestroy has run.
     */
    public static AddTeacherDetailActivity getInstance() {
        return addNewTeacherActivity;

    }


    /**
     * Clears the static handle and stores the analytic record with the out-time stamped now. This
     * runs for every way the screen closes, including skip and a successful add.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        addNewTeacherActivity = null;
        insertAnalyticRecord();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen first opens, even if a text box takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.addteacher_detail);
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();
        mContext = this;
        addNewTeacherActivity = this;


        Utilities.setStatusBarActiveOrange(this);
        //set fonts
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

        //initializing views
        back_layout = findViewById(R.id.back_layout);

        mainaddnewschool = findViewById(R.id.mainaddnewschool);
        loaderControl = new LoaderControl(this, mainaddnewschool);

        titleTwo = findViewById(R.id.titleTwo);
        titleOne = findViewById(R.id.titleOne);
        text_finish = findViewById(R.id.tv_vote_now);
        tv_skip = findViewById(R.id.tv_skip);
        // The finish button starts disabled. mTextWatcher enables it only once the name, subject,
        // grade and school fields all hold text.
        text_finish.setEnabled(false);

        edit_teacherName = findViewById(R.id.edit_tutorname);
        edit_school_address1 = findViewById(R.id.edit_school_address1);
        edit_school_address2 = findViewById(R.id.edit_school_address2);

        edit_emailid = findViewById(R.id.edit_emailid);
        edit_mobilenumber = findViewById(R.id.edit_mobilenumber);
        edit_pinCode = findViewById(R.id.edit_pinCode);
        et_email=findViewById(R.id.et_email);

        autocomplete_country = findViewById(R.id.autocomplete_country);
        autocomplete_state = findViewById(R.id.autocomplete_state);
        autocomplete_city = findViewById(R.id.autocomplete_city);
        autocomplete_teachingsubject = findViewById(R.id.autocomplete_teachingsubject);

        autocomplete_teachinggrade=findViewById(R.id.autocomplete_teachinggrade);
        autocomplete_locality = findViewById(R.id.autocomplete_locality);

       etSearchParaName = findViewById(R.id.etSearchParaName);

        tv_mandatorytext = findViewById(R.id.tv_mandatorytext);
        tv_optionaltext = findViewById(R.id.tv_optionaltext);
        // The isVoting extra defaults to false when absent. It only chooses between the two title
        // and button wordings below.
        isVoting = getIntent().getBooleanExtra("isVoting", false);

        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        teachingsubjectline = findViewById(R.id.teachingsubjectline);
        locationline = findViewById(R.id.locationline);


        typeline = findViewById(R.id.typedivider);


        edit_teacherName.setText(searchData);
        text_finish.setTypeface(roboto_mediumbold);
        tv_mandatorytext.setTypeface(roboto_mediumbold);
        tv_optionaltext.setTypeface(roboto_mediumbold);
        tv_skip.setTypeface(roboto_regular);

        if (isVoting) {
            titleTwo.setText("Add teacher details and vote");
            text_finish.setText("Add teacher details and vote");
        } else {
            titleTwo.setText("Add teacher details and review");
            text_finish.setText("Add Now and review");
        }

        // Checks the name, then the optional email, before asking for confirmation. The name may
        // hold only letters, dots, question marks and spaces, so "A. B" passes and "A2" fails.
        // Because the pattern ends in *, an empty name would also pass, but then the button is
        // disabled anyway.
        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!edit_teacherName.getText().toString().matches("[a-zA-Z.? ]*")) {
                    MessageAlert.ShowAlertDialog(AddTeacherDetailActivity.this, "Alert", roboto_regular, "Enter valid Name", "OK");
                    edit_teacherName.requestFocus();
                } else {


                     // An empty email box skips validation and goes straight to the confirmation
                     // dialog. A non-empty one must pass Utilities.validateEmailId on its trimmed
                     // text first.
                     if (et_email.getText().toString().equalsIgnoreCase("")) {

                        jobApplyProgressDialog(AddTeacherDetailActivity.this);

                    } else if (Utilities.validateEmailId(et_email.getText().toString().trim())) {
                        jobApplyProgressDialog(AddTeacherDetailActivity.this);
                    } else {

                        // On a failed email check no request is made. The alert is shown and focus
                        // moves back to the email box.
                        MessageAlert.ShowAlertDialog(AddTeacherDetailActivity.this, "Alert", roboto_regular, "Enter valid Email", "OK");
                        et_email.requestFocus();
                    }
                }
            }
        });

        titleOne.setTypeface(roboto_mediumbold);
        titleTwo.setTypeface(roboto_regular);

        edit_teacherName.setTypeface(roboto_regular);
        edit_school_address1.setTypeface(roboto_regular);
        edit_school_address2.setTypeface(roboto_regular);

        edit_pinCode.setTypeface(roboto_regular);
        edit_emailid.setTypeface(roboto_regular);
        edit_mobilenumber.setTypeface(roboto_regular);
        et_email.setTypeface(roboto_regular);

        autocomplete_country.setTypeface(roboto_regular);
        autocomplete_state.setTypeface(roboto_regular);
        autocomplete_city.setTypeface(roboto_regular);
        autocomplete_teachingsubject.setTypeface(roboto_regular);
        autocomplete_teachinggrade.setTypeface(roboto_regular);
        autocomplete_locality.setTypeface(roboto_regular);


        autocomplete_country.setOnClickListener(this);
        autocomplete_state.setOnClickListener(this);
        autocomplete_city.setOnClickListener(this);
        autocomplete_teachingsubject.setOnClickListener(this);
        autocomplete_teachinggrade.setOnClickListener(this);

        autocomplete_locality.setOnClickListener(this);

        autocomplete_country.setFocusable(false);

        // One shared watcher re-checks every required field after any change to any of these
        // boxes. Country, city, locality and email are watched too, but mTextWatcher does not test
        // their contents.
        edit_teacherName.addTextChangedListener(mTextWatcher);
        autocomplete_city.addTextChangedListener(mTextWatcher);
        autocomplete_country.addTextChangedListener(mTextWatcher);
        autocomplete_state.addTextChangedListener(mTextWatcher);
        autocomplete_teachingsubject.addTextChangedListener(mTextWatcher);
        autocomplete_teachinggrade.addTextChangedListener(mTextWatcher);
        autocomplete_locality.addTextChangedListener(mTextWatcher);
        etSearchParaName.addTextChangedListener(mTextWatcher);
        et_email.addTextChangedListener(mTextWatcher);

        // A second watcher on the school box debounces searching. Each non-blank change cancels
        // any pending timer and starts a 100 ms MyCount whose 50 ms ticks do nothing. For example,
        // typing "a" then "b" 60 ms later cancels the first timer, and the second finishes at
        // about 160 ms and searches "ab". Blank text starts no timer and leaves the old
        // suggestions.
        etSearchParaName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mStringSearchText = s.toString().trim();
                if(mStringSearchText.length()>0){
                    if (counter != null) {
                        counter.cancel();
                    }
                    // Cleared before the new timer starts so that onFinish is allowed to search
                    // even if an earlier search is still marked as running.
                    isPerformingSearch = false;
                    counter = new MyCount(100, 50);
                    counter.start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Back arrow: stores the analytic record, then closes with the slide-out animation.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insertAnalyticRecord();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        // Skip closes the screen without sending anything; the analytic record is still stored by
        // onDestroy.
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        // Both lookup requests start at creation. Only getCountryList starts the loader, and the
        // first reply of either kind stops it in notifySuccess or notifyError.
        getCountryList();

        getTeacherdata();
    }

    /**
     * Builds the add-teacher request and posts it. It is reached only from the confirm view of
     * jobApplyProgressDialog.
     */
    private void addTeacher() {
        // Double-tap guard. If a call passed at 5000 ms, a call at 5600 ms returns here (600 <
        // 1000), while a call at 6100 ms passes and becomes the new reference time.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000.0F) {
            Logger.e("ButtonListener Time    ", "  return ");
            return;
        } else {
            mLastClickTime = SystemClock.elapsedRealtime();
        }

        locationName = autocomplete_locality.getText().toString();

        // A blank name sends nothing and does not start the loader.
        if (edit_teacherName.getText().toString().trim().length() > 0) {
            loaderControl.start();

            Map<String, String> param = new HashMap<String, String>();

            // The trimmed name is split on single spaces. The first token becomes FirstName and
            // the last becomes LastName, and middle tokens are not sent. For example, "A B C"
            // gives FirstName "A" and LastName "C", and a single word "A" gives LastName "".
            String[] arrayname = edit_teacherName.getText().toString().trim().split(" ");

            param.put("FirstName", arrayname[0]);
            if(arrayname.length == 1){
                param.put("LastName", "");
            }else{
                param.put("LastName", arrayname[arrayname.length-1]);
            }
            // Matches the exact, untrimmed search-box text against suggestion names. If several
            // ids share the name, the last one visited wins, and HashMap order is unspecified.
            // With no match, instituteID is sent as 0.
            instituteID = 0;
            for (Map.Entry<Integer,String> entry : suggestionHashmap.entrySet()) {
                if (entry.getValue().equals(etSearchParaName.getText().toString())){
                    Logger.e("TAG", "City id is" + entry.getKey());

                    instituteID = entry.getKey();
                }
            }

            // Sent as the decimal string of the id, so "0" when no suggestion name matched.
            param.put("InstituteID", instituteID + "");
            param.put("EmailID", et_email.getText().toString());

            // The string params become the base of the JSON body. The two id arrays are then added
            // to it, and this object is what postUserRequestActivity sends. An empty selection is
            // sent as an empty array.
            JSONObject jsonobject = new JSONObject(param);

            JSONArray jsonArray = new JSONArray();

            for (int k = 0; k < selectedsubjectID.size(); k++) {
                jsonArray.put(selectedsubjectID.get(k));
            }
            // JSONObject.put throws only for a null key or a non-finite number, and neither can
            // occur here, so the empty catch is not reached in practice.
            try {
                jsonobject.put("SubjectID", jsonArray);
            } catch (Exception e) {

            }



            JSONArray gradeIds = new JSONArray();

            for (int k = 0; k < selectedgrade.size(); k++) {
                gradeIds.put(selectedgrade.get(k));
            }
            try {
                jsonobject.put("ClassID", gradeIds);
            } catch (Exception e) {

            }


            Logger.e("parameters Teacher Add ", "" + jsonobject);
            // The request type is URL_Constant.ZisaAddTeacher, which is the key notifySuccess
            // matches to handle the reply.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ZisaAddTeacher, param, this, URL_Constant.ZisaAddTeacher, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(jsonobject);

        }
    }

    /**
     * Fetches countries with no parameters. The reply fills mArrayCountry and listCountry in the
     * GETCountryList branch of notifySuccess.
     */
    private void getCountryList() {
        loaderControl.start();
        Map<String, String> param = new HashMap<String, String>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GETCountryList, param, this, URL_Constant.GETCountryList, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * Requests states for the current countryID. It is called from onItemClick after the country
     * changes, once the old state and city lists have been cleared.
     */
    private void getState() {
        loaderControl.start();
        Map<String, String> param = new HashMap<String, String>();
        param.put("CountryID", countryID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetStateList, param, this, URL_Constant.GetStateList, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Requests cities for the current stateID. The reply fills mArrayCity and listCity.
     */
    private void getCity() {
        loaderControl.start();
        Map<String, String> param = new HashMap<String, String>();
        param.put("StateID", stateID);

        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCityList, param, this, URL_Constant.GetCityList, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Requests school suggestions for the typed keyword near the user's stored location, filtered
     * by cityName. The flag is raised before the blank check, so a blank keyword leaves it set
     * until the next keystroke clears it. No loader is started for this request.
     */
    private void getSuggestList(String keyword) {
        isPerformingSearch = true;
        if (keyword != null && keyword.length() > 0) {

            Map<String, String> params = new HashMap<String, String>();

            params.put("keyword", keyword);
            params.put("Latitude", ZamitSharedPref.getInstance(this).getUserLattitude());
            params.put("Longitude", ZamitSharedPref.getInstance(this).getUserLongitude());
            params.put("NearByType", "Schools");
            params.put("CityName", cityName);

            Logger.e("para GGGG ", params.toString());

            // The request type here is "GetKeywordSchools", and notifySuccess matches that same
            // literal.
            new UploadDocumentTest(this, roboto_regular, URL_Constant.GetSearchKeywords_new, params, this, ZamitSharedPref.getInstance(this).getToken(), "GetKeywordSchools", false).postUserRequest();
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        loaderControl.stop();

        try {

            if (requestType.equalsIgnoreCase(URL_Constant.GETCountryList)) {

                // A reply with success false leaves the previous lists untouched.
                if (response.getBoolean("success")) {

                    JSONArray jsonarray = response.getJSONArray("data");

                    // An empty array also keeps the old lists. With no countries loaded, a tap on
                    // the country field shows the placeholder instead of a popup.
                    if (jsonarray != null && jsonarray.length() > 0) {
                        mArrayCountry = new ArrayList<>();
                        listCountry = new ArrayList<>();


                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            Country country = new Country();
                            country.setCountryID(jsonobject.getString("countryID"));
                            country.setCountryName(jsonobject.getString("countryName"));
                            listCountry.add(jsonobject.getString("countryName"));
                            mArrayCountry.add(country);
                        }

                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ZisaGetTeacherClassSubjectData)) {

                // Subjects and grades come in one reply. If subjectList is missing, getJSONArray
                // throws and classList is never parsed.
                if (response.getBoolean("success")) {

                    JSONArray jsonarray = response.getJSONArray("subjectList");

                    if (jsonarray != null && jsonarray.length() > 0) {
                        mArraySubjects = new ArrayList<>();
                        subjectlist = new ArrayList<>();
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            Subjects subject = new Subjects();
                            subject.setSubjectID(jsonobject.getString("subjectID"));
                            subject.setSubject(jsonobject.getString("subjectName"));
                            subjectlist.add(jsonobject.getString("subjectName"));
                            mArraySubjects.add(subject);


                        }
                        // Each subject becomes two separate MutiSelectionData objects, one in the
                        // committed list and one in the working list, so ticking boxes in the
                        // dialog cannot change the committed state before OK. Rows are appended to
                        // both lists, all unchecked.
                        for (int i = 0; i < mArraySubjects.size(); i++) {
                            MutiSelectionData selectionData = new MutiSelectionData();
                            MutiSelectionData tempselectionData = new MutiSelectionData();

                            selectionData.setId(mArraySubjects.get(i).getSubjectID());
                            tempselectionData.setId(mArraySubjects.get(i).getSubjectID());
                            selectionData.setName(mArraySubjects.get(i).getSubject());
                            tempselectionData.setName(mArraySubjects.get(i).getSubject());

                            selectionData.setChecked(false);
                            tempselectionData.setChecked(false);

                            mutiSelectionData.add(selectionData);
                            mutiSelectionDataTemp.add(tempselectionData);
                        }
                    }

                    // Grades are parsed even when the subject array was empty. Their ids come from
                    // "tClassID" and feed selectedgrade through the grade dialog.
                    JSONArray gradearray = response.getJSONArray("classList");

                    if (gradearray != null && gradearray.length() > 0) {
                        mArraygrade = new ArrayList<>();
                        gradelist = new ArrayList<>();
                        for (int i = 0; i < gradearray.length(); i++) {
                            JSONObject jsonobject = gradearray.getJSONObject(i);
                            Board grade = new Board();
                            grade.setTutorgradeId(jsonobject.getString("tClassID"));
                            grade.setTutorgradeName(jsonobject.getString("className"));
                            gradelist.add(jsonobject.getString("className"));
                            mArraygrade.add(grade);

                        }
                        // The same paired, unchecked copies as for subjects, so the grade dialog's
                        // Cancel can restore mutiSelectionDataTemp_Grade from
                        // mutiSelectionData_Grade.
                        for (int i = 0; i < mArraygrade.size(); i++) {
                            MutiSelectionData selectionData = new MutiSelectionData();
                            MutiSelectionData tempselectionData = new MutiSelectionData();
                            selectionData.setId(mArraygrade.get(i).getTutorgradeId());
                            tempselectionData.setId(mArraygrade.get(i).getTutorgradeId());
                            selectionData.setName(mArraygrade.get(i).getTutorgradeName());
                            tempselectionData.setName(mArraygrade.get(i).getTutorgradeName());
                            selectionData.setChecked(false);
                            tempselectionData.setChecked(false);
                            mutiSelectionData_Grade.add(selectionData);
                            mutiSelectionDataTemp_Grade.add(tempselectionData);
                        }
                    }

                }


            }

            else if (requestType.equalsIgnoreCase(URL_Constant.GetCityList)) {

                if (response.getBoolean("success")) {

                    JSONArray jsonarray = response.getJSONArray("data");
                    // getJSONArray throws instead of returning null, so only the length needs
                    // checking here. An empty array keeps the old cities.
                    if (jsonarray.length() > 0) {
                        mArrayCity = new ArrayList<>();
                        listCity = new ArrayList<>();
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);

                            City city = new City();

                            city.setCityID(jsonobject.getString("cityID"));
                            city.setCityName(jsonobject.getString("cityName"));

                            listCity.add(jsonobject.getString("cityName"));
                            mArrayCity.add(city);
                        }
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.GetStateList)) {

                if (response.getBoolean("success")) {

                    JSONArray jsonarray = response.getJSONArray("data");
                    // An empty state array keeps the previous lists, which onItemClick has already
                    // cleared when the country changed.
                    if (jsonarray.length() > 0) {
                        mArraystate = new ArrayList<>();
                        listState = new ArrayList<>();

                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);

                            State state = new State();

                            state.setStateID(jsonobject.getString("stateID"));
                            state.setStateName(jsonobject.getString("stateName"));

                            listState.add(jsonobject.getString("stateName"));
                            mArraystate.add(state);
                        }
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.GetLocationList)) {

                if (response.getBoolean("success")) {

                    // Reading "data" with getString and parsing it accepts either a JSON array or
                    // a string holding one.
                    JSONArray jsonarray = new JSONArray(response.getString("data"));
                    if (jsonarray.length() > 0) {
                        mArrayLocation = new ArrayList<>();
                        listLocation = new ArrayList<>();


                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);

                            Location location = new Location();

                            location.setLocationID(jsonobject.getString("locationID"));
                            location.setLocationName(jsonobject.getString("locationName"));

                            listLocation.add(jsonobject.getString("locationName"));
                            mArrayLocation.add(location);
                        }

                        // The locality box gets a plain adapter over listLocation and suggests
                        // matches after one typed character.
                        locationArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listLocation);

                        autocomplete_locality.setAdapter(locationArrayAdapter);
                        autocomplete_locality.setThreshold(1);

                        // Reset to "0" each time a list arrives, so an old id cannot survive a new
                        // list. The click handler replaces it only when the box text equals a
                        // listed name, ignoring case, and if names repeat the last match wins.
                        locationID = "0";

                        autocomplete_locality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> l, View v, final int position, long id) {


                                for (int i = 0; i < listLocation.size(); i++) {
                                    if (autocomplete_locality.getText().toString().equalsIgnoreCase(listLocation.get(i).toString())) {

                                        locationID = mArrayLocation.get(i).getLocationID();
                                        locationName = mArrayLocation.get(i).getLocationName();

                                    }
                                }


                            }
                        });


                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ZisaAddTeacher)) {

                // A reply with success false does nothing, and the screen stays open so the user
                // can retry. On success both branches end with finish.
                if (response.getBoolean("success")) {

                    String msg = response.getString("message");


                    // When the server asks for the school, the school-details screen opens with
                    // the trimmed search text and the teacherID from this reply.
                    if (response.getBoolean("isAddSchoolRequired")) {

                        Intent addschool_intent = new Intent(this, AddNewTeacherSchoolActivity.class);
                        addschool_intent.putExtra("SchoolName",etSearchParaName.getText().toString().trim());
                        addschool_intent.putExtra("teacherID", response.getString("teacherID"));
                        startActivity(addschool_intent);


                    } else {


                        // Otherwise the listing and filter screens are closed through their static
                        // references if they are open, and a new listing is started, so the user
                        // returns to a single fresh listing.
                        if (SchoolTeacherVoteListingActivity.schoolTeacherVoteList != null) {
                            SchoolTeacherVoteListingActivity.schoolTeacherVoteList.finish();
                        }
                        if (ZisaFilter.ZisaFilterActivity != null) {
                            ZisaFilter.ZisaFilterActivity.finish();
                        }
                        if (ZisaFilterList.zisaFilterSearch != null) {
                            ZisaFilterList.zisaFilterSearch.finish();
                        }

                        ToastMessage.showToast(this, msg);


                        Intent school_teacherlisting = new Intent(this, SchoolTeacherVoteListingActivity.class);
                        school_teacherlisting.putExtra(URL_Constant.ZisaSelectType, selectType);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        startActivity(school_teacherlisting);
                    }
                    finish();
                }
            } else if(requestType.equalsIgnoreCase("GetKeywordSchools")){
                // Suggestion reply. A reply with no data or an empty array keeps the old
                // suggestions and leaves isPerformingSearch true, until the next keystroke clears
                // it.
                if(response.has("data")){

                    JSONArray jsonArray = response.getJSONArray("data");
                    if(jsonArray.length()>0){



                        // Cleared before rebuilding so that names from an earlier search cannot
                        // match in addTeacher's lookup, and adapter positions line up with
                        // mArrayKeyword.
                        suggetionlist.clear();
                        mArrayKeyword.clear();
                        suggestionHashmap.clear();
                        isPerformingSearch = false;

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            SearchKeyword searchKeywordModel = new SearchKeyword();


                            searchKeywordModel.setInstituteID(jsonObject.getInt("id"));
                            searchKeywordModel.setKeyword(jsonObject.getString("name"));
                            searchKeywordModel.setCity(jsonObject.getString("city"));
                            searchKeywordModel.setState(jsonObject.getString("state"));
                            searchKeywordModel.setLocation(jsonObject.getString("location"));
                            // Maps institute id to display name. addTeacher later searches this map
                            // by name to find the InstituteID. A repeated id keeps only the last
                            // name.
                            suggestionHashmap.put(jsonObject.getInt("id"), jsonObject.getString("name"));
                            mArrayKeyword.add(searchKeywordModel);



                        }
                        // A new adapter is built from mArrayKeyword on every reply, and the
                        // dropdown opens after one character.
                        AutocompleteCustomArrayAdapter mCustomAdapter = new AutocompleteCustomArrayAdapter(this, mArrayKeyword,"Schools","");
                        etSearchParaName.setAdapter(mCustomAdapter);
                        etSearchParaName.setThreshold(1);
                        // The tapped position indexes mArrayKeyword. Its city becomes cityName,
                        // which later searches send as CityName.
                        etSearchParaName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> l, View v, final int position, long id) {
                                cityName = mArrayKeyword.get(position).getCity();
                                stateName = mArrayKeyword.get(position).getState();
                            }
                        });
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the subject and class lists with no parameters and without starting the loader. The
     * reply fills both multi-selection dialogs' data.
     */
    private void getTeacherdata() {
        Map<String, String> param = new HashMap<String, String>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ZisaGetTeacherClassSubjectData, param, this, URL_Constant.ZisaGetTeacherClassSubjectData, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

        loaderControl.stop();

        if (error.networkResponse != null) {

            String responseBody = null;

            String message;

            if (error.networkResponse.data != null) {
                // Java guarantees the UTF-8 charset, so the UnsupportedEncodingException catch is
                // not reached in practice.
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                try {
                    JSONObject object = new JSONObject(responseBody);

                    message = object.getString("message");

                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    if (!object.isNull("isLogout")) {
                        SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Builds the country dropdown over listCountry. It passes the field's current trimmed text and
     * this activity as listener, so a row tap reaches onItemClick with the row's name and
     * position. The width follows the divider line under the country field, and the height wraps
     * its rows.
     */
    private PopupWindow popupWindowCountry() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView listView = popupView.findViewById(R.id.popup_listView);
        SpinnerAdapter mAdapter = new SpinnerAdapter(listCountry, this, this, autocomplete_country.getText().toString().trim());
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(mAdapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popupWindow.setFocusable(true);
        popupWindow.setWidth(this.countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0f);
        }
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);

        return popupWindow;
    }

    /**
     * State dropdown built the same way over listState. Its width also comes from countryline, so
     * the three dropdowns share one width.
     */
    private PopupWindow popupWindowState() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView listView = popupView.findViewById(R.id.popup_listView);
        SpinnerAdapter mAdapter = new SpinnerAdapter(listState, this, this, autocomplete_state.getText().toString().trim());
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(mAdapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popupWindow.setFocusable(true);
        popupWindow.setWidth(this.countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0f);
        }
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);

        return popupWindow;
    }

    /**
     * City dropdown built the same way over listCity, again sized from countryline.
     */
    private PopupWindow popupWindowCity() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView listView = popupView.findViewById(R.id.popup_listView);
        SpinnerAdapter mAdapter = new SpinnerAdapter(listCity, this, this, autocomplete_city.getText().toString().trim());
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(mAdapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popupWindow.setFocusable(true);
        popupWindow.setWidth(this.countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0f);
        }
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);

        return popupWindow;
    }

    /**
     * Each picker hides the keyboard first. Country, state and city record window_name, then open
     * their popup under the field's divider line if that list is loaded, or else reset the field
     * to its placeholder label. Subject and grade open their multi-select dialogs when data
     * exists. The locality field has no case here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.autocomplete_country: {
                hideKeyboard(this);
                window_name = "Country";
                if (mArrayCountry.size() > 0) {
                    countryWindow = popupWindowCountry();
                    countryWindow.showAsDropDown(countryline, 0, 0);
                } else {
                    // Writes the label as text rather than hint. The country field is not part of
                    // the finish-button check, so this does not enable the button.
                    autocomplete_country.setText("Country");
                    autocomplete_country.setTextColor(getResources().getColor(R.color.placeholder));
                }
            }
            break;
            case R.id.autocomplete_state: {
                hideKeyboard(this);
                window_name = "State";
                if (mArraystate.size() > 0) {
                    stateWindow = popupWindowState();
                    stateWindow.showAsDropDown(stateline, 0, 0);
                } else {
                    autocomplete_state.setText("State");
                    autocomplete_state.setTextColor(getResources().getColor(R.color.placeholder));

                }
            }
            break;

            case R.id.autocomplete_city: {
                hideKeyboard(this);
                window_name = "City";
                if (mArrayCity.size() > 0) {
                    cityWindow = popupWindowCity();
                    cityWindow.showAsDropDown(cityline, 0, 0);
                } else {
                    autocomplete_city.setText("City");
                    autocomplete_city.setTextColor(getResources().getColor(R.color.placeholder));

                }
            }
            break;

            case R.id.autocomplete_teachingsubject: {
                hideKeyboard(this);

                if (mArraySubjects.size() > 0) {
                    ShowSpinnerDialog("Teaching Subject");

                } else {
                    // Uses a hint, not text, so the subject field stays empty and mTextWatcher
                    // keeps the finish button disabled until subjects load and are chosen.
                    autocomplete_teachingsubject.setHint("Teaching Subject");
                    autocomplete_teachingsubject.setHintTextColor(getResources().getColor(R.color.placeholder));
                }

            }
            break;
            case R.id.autocomplete_teachinggrade: {
                hideKeyboard(this);

                if (mArraygrade.size() > 0) {
                    ShowSpinnerDialogGrade("Grade");

                } else {
                    autocomplete_teachinggrade.setHint("Grade");
                    autocomplete_teachinggrade.setHintTextColor(getResources().getColor(R.color.placeholder));
                }

            }
            break;


        }
    }


    @Override
    public void onItemClick(String name, int position) {
        if (window_name.equalsIgnoreCase("Country")) {
            if (!autocomplete_country.getText().toString().trim().equalsIgnoreCase(name)) {
                autocomplete_country.setText(name);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(position).getCountryID();

                autocomplete_city.setText("");
                autocomplete_state.setText("");
                autocomplete_locality.setText("");
                locationID = "";
                cityID = "";
                stateID = "";

                // Emptied right away so that until the new reply arrives, a tap on State or City
                // shows the placeholder instead of entries from the old country.
                mArraystate.clear();
                mArrayCity.clear();
                mArrayLocation.clear();
                listState.clear();
                listCity.clear();
                listLocation.clear();

                getState();
            } else {
                autocomplete_country.setText(name);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(position).getCountryID();
            }
            // Dismisses the popup that delivered the tap. That popup exists because onClick built
            // it before showing it.
            countryWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("State")) {
            if (!autocomplete_state.getText().toString().trim().equalsIgnoreCase(name)) {
                autocomplete_state.setText(name);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(position).getStateID();

                autocomplete_city.setText("");
                autocomplete_locality.setText("");
                locationID = "";
                cityID = "";

                mArrayCity.clear();
                mArrayLocation.clear();
                listCity.clear();
                listLocation.clear();

                getCity();

            } else {
                autocomplete_state.setText(name);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(position).getStateID();
            }
            stateWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("City")) {
            if (!autocomplete_city.getText().toString().trim().equalsIgnoreCase(name)) {
                autocomplete_city.setText(name);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();

                autocomplete_locality.setText("");
                locationID = "";

                // A city change requests nothing further here. It only drops the old locality
                // list.
                mArrayLocation.clear();
                listLocation.clear();

            } else {
                autocomplete_city.setText(name);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
            }
            cityWindow.dismiss();
        }

    }

    /**
     * Hides the soft keyboard using the focused view's window token. When nothing has focus, it
     * uses a new View so there is still a view to read a token from.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

// check if no view has focus:
        View v = activity.getCurrentFocus();
        if (v == null)
            v = new View(activity);

        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * Enables the finish button only when the trimmed name, subject and grade texts and the
     * untrimmed school text are all non-empty. For example, a school box of two spaces counts as
     * filled, while a name of two spaces does not. Both branches also set the keyboard mode to
     * hidden.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // check Fields For Empty Values
            if (edit_teacherName.getText().toString().trim().equalsIgnoreCase("") || autocomplete_teachingsubject.getText().toString().trim().equalsIgnoreCase("") ||
                    autocomplete_teachinggrade.getText().toString().trim().equalsIgnoreCase("") || etSearchParaName.getText().toString().equalsIgnoreCase("")) {

                text_finish.setEnabled(false);
                text_finish.setBackgroundResource(R.drawable.buttondiabled);
                text_finish.setTextColor(Color.parseColor("#b3ffffff"));
                AddTeacherDetailActivity.this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            } else {

                text_finish.setEnabled(true);
                text_finish.setBackgroundResource(R.drawable.buttonenabled);
                text_finish.setTextColor(Color.parseColor("#ffffff"));
                AddTeacherDetailActivity.this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }

        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Fills the record that insertAnalyticRecord stores. The network label is "WIFI", the mobile
     * class from Utilities.getNetworkClass, or "NOT CONNECTED" for any other type reported.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.ZisaAddNewTeacher);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkType = Utilities.getNetworkType(this);

        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            String mobileNetworkClass = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(mobileNetworkClass);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * super.onBackPressed finishes the activity. The analytic record is stored here as well as in
     * onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        insertAnalyticRecord();
        finish();

    }

    @Override
    protected void onPause() {
        super.onPause();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.ZisaAddNewTeacherPage, "", "", "", this);      }
    /**
     * Stamps the out-time at the moment of the call and inserts the whole record. The in-time
     * stays as set in onCreate.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    /**
     * Multi-select subject dialog, 95% of the screen width and centred; on a 1080-pixel-wide
     * screen that is 1026 pixels. A touch outside does not close it, so changes are kept only
     * through OK. A new adapter over mutiSelectionDataTemp is built on each open, so ticks change
     * only the working list.
     */
    private void ShowSpinnerDialog(String Heading) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiselectionspinnerlayout);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView okkButton = dialog.findViewById(R.id.dialogButtonChange);
        TextView cancelButton = dialog.findViewById(R.id.dialogButtonCancel);
        TextView heading = dialog.findViewById(R.id.heading);
        RecyclerView optionlist = dialog.findViewById(R.id.optionlist);


        adapter = new MultiSelectionAdapter(mutiSelectionDataTemp, this);
        optionlist.setLayoutManager(new LinearLayoutManager(this));
        optionlist.setAdapter(adapter);

        heading.setText(Heading);

        okkButton.setTypeface(roboto_mediumbold);
        cancelButton.setTypeface(roboto_mediumbold);
        heading.setTypeface(roboto_mediumbold);

        dialog.show();


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Cancel discards the working edits by rebuilding the working list from the
                // committed one. Fresh objects are used so the two lists never share entries,
                // because shared entries would let later ticks change the committed state.
                mutiSelectionDataTemp.clear();
                for (int i = 0; i < mutiSelectionData.size(); i++) {
                    MutiSelectionData selectionData = new MutiSelectionData();

                    selectionData.setId(mutiSelectionData.get(i).getId());
                    selectionData.setName(mutiSelectionData.get(i).getName());

                    selectionData.setChecked(mutiSelectionData.get(i).isChecked());
                    mutiSelectionDataTemp.add(selectionData);
                }


                dialog.dismiss();
            }

        });

        okkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // OK collects the checked ids in list order and joins their names after a leading
                // ", ". For example, checking two subjects X and Y gives ", X, Y" before
                // CleanCommas processes it. The working list is then copied into the committed
                // list with fresh objects. Setting the field's text triggers mTextWatcher, which
                // re-checks the finish button.
                selectedSubject = "";
                selectedsubjectID.clear();

                for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {


                    if (mutiSelectionDataTemp.get(i).isChecked()) {

                        selectedsubjectID.add(mutiSelectionDataTemp.get(i).getId());
                        selectedSubject = selectedSubject + ", " + mutiSelectionDataTemp.get(i).getName();
                    }
                }
                mutiSelectionData.clear();

                for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {
                    MutiSelectionData selectionData = new MutiSelectionData();

                    selectionData.setId(mutiSelectionDataTemp.get(i).getId());
                    selectionData.setName(mutiSelectionDataTemp.get(i).getName());

                    selectionData.setChecked(mutiSelectionDataTemp.get(i).isChecked());
                    mutiSelectionData.add(selectionData);
                }
                CleanCommas cleanCommas = new CleanCommas();
                selectedSubject=cleanCommas.cleanUpCommas(selectedSubject);
                autocomplete_teachingsubject.setText(selectedSubject);

                autocomplete_teachingsubject.setTextColor(getResources().getColor(R.color.content_moduleheading));

                dialog.dismiss();
            }

        });
    }
    /**
     * Grade version of the subject dialog. It works on mutiSelectionDataTemp_Grade and
     * mutiSelectionData_Grade, and its OK fills selectedgrade and the grade field's text.
     */
    private void ShowSpinnerDialogGrade(String Heading) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiselectionspinnerlayout);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView okkButton = dialog.findViewById(R.id.dialogButtonChange);
        TextView cancelButton = dialog.findViewById(R.id.dialogButtonCancel);
        TextView heading = dialog.findViewById(R.id.heading);
        RecyclerView optionlist = dialog.findViewById(R.id.optionlist);


         gradeadapter = new MultiSelectionAdapter(mutiSelectionDataTemp_Grade, this);
        optionlist.setLayoutManager(new LinearLayoutManager(this));
        optionlist.setAdapter(gradeadapter);

        heading.setText(Heading);

        okkButton.setTypeface(roboto_mediumbold);
        cancelButton.setTypeface(roboto_mediumbold);
        heading.setTypeface(roboto_mediumbold);

        dialog.show();


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Cancel rebuilds the working grade list from the committed one, using new objects
                // so the lists stay independent.
                mutiSelectionDataTemp_Grade.clear();
                for (int i = 0; i < mutiSelectionData_Grade.size(); i++) {
                    MutiSelectionData selectionData = new MutiSelectionData();

                    selectionData.setId(mutiSelectionData_Grade.get(i).getId());
                    selectionData.setName(mutiSelectionData_Grade.get(i).getName());

                    selectionData.setChecked(mutiSelectionData_Grade.get(i).isChecked());
                    mutiSelectionDataTemp_Grade.add(selectionData);
                }


                dialog.dismiss();
            }

        });

        okkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // OK records the checked grade ids in order, builds the comma-joined text, then
                // commits copies of the working rows.
                selectedGradeText = "";
                selectedgrade.clear();

                for (int i = 0; i < mutiSelectionDataTemp_Grade.size(); i++) {


                    if (mutiSelectionDataTemp_Grade.get(i).isChecked()) {

                        selectedgrade.add(mutiSelectionDataTemp_Grade.get(i).getId());
                        selectedGradeText = selectedGradeText + ", " + mutiSelectionDataTemp_Grade.get(i).getName();
                    }
                }
                mutiSelectionData_Grade.clear();

                for (int i = 0; i < mutiSelectionDataTemp_Grade.size(); i++) {
                    MutiSelectionData selectionData = new MutiSelectionData();

                    selectionData.setId(mutiSelectionDataTemp_Grade.get(i).getId());
                    selectionData.setName(mutiSelectionDataTemp_Grade.get(i).getName());

                    selectionData.setChecked(mutiSelectionDataTemp_Grade.get(i).isChecked());
                    mutiSelectionData_Grade.add(selectionData);
                }
                CleanCommas cleanCommas = new CleanCommas();
                selectedGradeText=cleanCommas.cleanUpCommas(selectedGradeText);
                autocomplete_teachinggrade.setText(selectedGradeText);

                autocomplete_teachinggrade.setTextColor(getResources().getColor(R.color.content_moduleheading));

                dialog.dismiss();
            }

        });
    }

    /**
     * Confirmation before sending. Only the tvConfirm view calls addTeacher; tvOk just closes the
     * dialog.
     */
    public void jobApplyProgressDialog(Context mContext) {

        // Each call builds a new dialog and stores it in uploadDialog, which the two click
        // handlers dismiss. The fonts are reloaded from assets on every call.
        uploadDialog = new Dialog(mContext);
        Typeface boldtypface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface regtypface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.confirmation_dialog);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView message = uploadDialog.findViewById(R.id.text_message);
        TextView title = uploadDialog.findViewById(R.id.tvConfirm);
        TextView heading = uploadDialog.findViewById(R.id.heading);
        TextView ok = uploadDialog.findViewById(R.id.tvOk);
        message.setText("Confirm Details");

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadDialog.dismiss();
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // addTeacher's 1000 ms guard still applies if the dialog is opened and confirmed
                // twice in quick succession.
                addTeacher();
                uploadDialog.dismiss();
            }
        });

        message.setTypeface(regtypface);
        title.setTypeface(boldtypface);
        heading.setTypeface(boldtypface);
        ok.setTypeface(boldtypface);
        // This later call overrides the earlier setCanceledOnTouchOutside(false), so a touch
        // outside closes the dialog without sending anything.
        uploadDialog.setCanceledOnTouchOutside(true);
        uploadDialog.show();
    }
    /**
     * Debounce timer for the school search. onTick does nothing; onFinish searches the latest
     * trimmed text unless a search is flagged as running. CountDownTimer runs its callbacks on the
     * thread that created it, which here is the UI thread of the watcher.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Every keystroke clears the flag before starting a timer, so the flag blocks a search
            // only when getSuggestList has run and no keystroke has come since.
            if(!isPerformingSearch)
                getSuggestList(mStringSearchText);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

}

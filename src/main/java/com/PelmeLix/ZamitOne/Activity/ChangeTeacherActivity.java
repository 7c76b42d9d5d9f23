/*
 * A form screen that adds a new teacher and then links that teacher to the record passed in as
 * userInstituteID. On start it requests the country list, and when that succeeds it fetches the
 * subject and grade lists. Country, state and city are picked from dropdown popups, where each
 * pick clears the levels below it and loads the next level. Subjects and grades are picked in
 * multi-select dialogs that edit a draft copy and commit it on confirm. Every server reply comes
 * back through notifySuccess or notifyError, keyed by request type. On notifySuccess, adding the
 * teacher triggers the link request, and a successful link closes this screen and its caller.
 */
package com.PelmeLix.ZamitOne.Activity;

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
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_RECENTSEARCH;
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
 * Receives network callbacks through IResult (notifySuccess, notifyError), field taps through
 * View.OnClickListener, and single-choice popup picks through Spinner_ItemSelectionListener.
 * Because this one object handles all three, the window_name field tells onItemClick which popup
 * produced a pick.
 */
public class ChangeTeacherActivity extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener{
    Context mContext;
    Typeface roboto_mediumbold,roboto_regular,roboto_light;
    TextView title,text_finish,tv_mandatorytext,tv_optionaltext,edit_schoolContact;
    EditText edit_schoolName,edit_school_address1,edit_school_address2,edit_mobilenumber,edit_emailid,edit_pinCode;
    private ArrayAdapter<String> centreArrayAdapter;
    private ArrayAdapter<String> locationArrayAdapter;
    RelativeLayout mainaddnewschool, chooseinstitutelayout;
    MultiSelectionAdapter adapter, gradeadapter;
    TextView autocomplete_country, autocomplete_state, autocomplete_city, autocomplete_teachingsubject, autocomplete_teachinggrade;
    AutoCompleteTextView autocomplete_locality;
    PopupWindow countryWindow, stateWindow, cityWindow, locationWindow, typeWindow, subjectWindow;
    View countryline, stateline, cityline, locationline, typeline, teachingsubjectline;
    /**
     * Server ids for the current picks. countryID starts at "1" and the others start empty, so any
     * value never picked is sent as that default in the add request. locationID becomes "0" once
     * locations load, until a suggestion matches.
     */
    String countryID = "1", stateID = "", cityID = "", locationID = "", locationName = "", instituteID="";
    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<State> mArraystate = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    ArrayList<Location> mArrayLocation = new ArrayList<>();
    ArrayList<CentreModel> mArrayCentre = new ArrayList<>();
    ArrayList<Subjects> mArraySubjects = new ArrayList<>();
    ArrayList<Board> mArraygrade = new ArrayList<>();
    ArrayList<String> mArrayaddtype = new ArrayList<>();
    static ChangeTeacherActivity instance;
    LoaderControl loaderControl;
    /**
     * Each display-name list is parallel to the model list of the same kind (listCountry to
     * mArrayCountry, and so on). Popups show the names and return a position that is used as an
     * index into the model list, so both lists must be rebuilt together and in the same order.
     */
    List<String> listCountry = new ArrayList<>(), listState = new ArrayList<>(), listCity = new ArrayList<>();
    List<String> listLocation = new ArrayList<>(), listCentre = new ArrayList<>(), listtype = new ArrayList<>(), subjectlist = new ArrayList<>(), gradelist = new ArrayList<>();
    String window_name,userInstituteID;
    /**
     * Ids of the subjects and grades committed in the multi-select dialogs. Their order follows
     * the dialog list order. They are sent as the SubjectID and ClassID arrays.
     */
    private ArrayList<String> selectedsubjectID = new ArrayList<>(), selectedgrade = new ArrayList<>();
    private ArrayList<String> selectedsubjectName = new ArrayList<>(), selectedgradeName = new ArrayList<>();
    LinearLayout back_layout;
    AppAnalyticData appAnalyticData;
    String searchData;
    private String selectedSubject = "";
    private String selectedGradeText = "";
    /**
     * Two copies of the subject choices. mutiSelectionData holds what was last confirmed, and
     * mutiSelectionDataTemp is the draft the dialog adapter ticks. The entries are separate
     * objects with the same id and name at each index, so ticks in the draft do not touch the
     * committed copy until Change copies them over.
     */
    ArrayList<MutiSelectionData> mutiSelectionData = new ArrayList<>();
    ArrayList<MutiSelectionData> mutiSelectionDataTemp = new ArrayList<>();

    /**
     * Committed and draft copies of the grade choices, handled in the same way as the subject
     * pair.
     */
    ArrayList<MutiSelectionData> mutiSelectionData_Grade = new ArrayList<>();
    ArrayList<MutiSelectionData> mutiSelectionDataTemp_Grade = new ArrayList<>();

    /**
     * Returns the activity most recently created. It is set in onCreate and cleared in onDestroy,
     * so callers get null when no instance is alive.
     */
    public static ChangeTeacherActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the layout contains
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.addnewteacher);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        instance = this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        mainaddnewschool = (RelativeLayout) findViewById(R.id.mainaddnewschool);
        loaderControl = new LoaderControl(ChangeTeacherActivity.this, mainaddnewschool);
        title = (TextView) findViewById(R.id.title);
        text_finish = (TextView) findViewById(R.id.text_finish);
        // Add starts disabled. Only the text watcher turns it on, once every required field has
        // text.
        text_finish.setEnabled(false);
        edit_schoolName = (EditText) findViewById(R.id.edit_tutorname);
        edit_schoolContact = (TextView) findViewById(R.id.edit_centrename);
        edit_school_address1 = (EditText) findViewById(R.id.edit_school_address1);
        edit_school_address2 = (EditText) findViewById(R.id.edit_school_address2);
        edit_emailid = (EditText) findViewById(R.id.edit_emailid);
        edit_mobilenumber = (EditText) findViewById(R.id.edit_mobilenumber);
        edit_pinCode = (EditText) findViewById(R.id.edit_pinCode);
        autocomplete_country = (TextView) findViewById(R.id.autocomplete_country);
        autocomplete_state = (TextView) findViewById(R.id.autocomplete_state);
        autocomplete_city = (TextView) findViewById(R.id.autocomplete_city);
        autocomplete_teachingsubject = (TextView) findViewById(R.id.autocomplete_teachingsubject);
        autocomplete_teachinggrade = (TextView) findViewById(R.id.autocomplete_teachinggrade);
        autocomplete_locality = (AutoCompleteTextView) findViewById(R.id.autocomplete_locality);
        tv_mandatorytext = (TextView) findViewById(R.id.tv_mandatorytext);
        tv_optionaltext = (TextView) findViewById(R.id.tv_optionaltext);
        chooseinstitutelayout = (RelativeLayout) findViewById(R.id.chooseinstitutelayout);


        // Prefills the name from the search box of ChangeAssociatedTeacherActivity through its
        // static field. That field must already hold a view when this screen is created, otherwise
        // this line throws.
        edit_schoolName.setText(ChangeAssociatedTeacherActivity.edt_search_text.getText().toString());

        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        teachingsubjectline = findViewById(R.id.teachingsubjectline);
        locationline = findViewById(R.id.locationline);
        typeline = findViewById(R.id.typedivider);
        title.setText("Teacher");
        text_finish.setTypeface(roboto_mediumbold);
        tv_mandatorytext.setTypeface(roboto_mediumbold);
        tv_optionaltext.setTypeface(roboto_mediumbold);
        text_finish.setText(" Add ");
        // Read once here and sent later as UserTeacherID in changeAssociatedTeacher. It is null if
        // the starting intent did not carry the extra.
        userInstituteID = getIntent().getStringExtra("userInstituteID");
        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, and the first failure shows an alert and stops the rest.
                // The pattern allows only Latin letters, dots, question marks and spaces. For
                // example, "Anna Lee" passes and "Anna3" fails. An empty name also matches the
                // pattern, but addSchool sends nothing when the trimmed name is empty.
                if (!edit_schoolName.getText().toString().matches("[a-zA-Z.? ]*")) {
                    MessageAlert.ShowAlertDialog(ChangeTeacherActivity.this, "Alert", roboto_regular, "Enter valid Name", "OK");
                    edit_schoolName.requestFocus();
                } else if (autocomplete_country.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangeTeacherActivity.this, "Alert", roboto_regular, "Enter Country Name", "OK");
                    autocomplete_city.requestFocus();
                } else if (autocomplete_state.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangeTeacherActivity.this, "Alert", roboto_regular, "Enter State Name", "OK");
                    autocomplete_state.requestFocus();
                } else if (autocomplete_city.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangeTeacherActivity.this, "Alert", roboto_regular, "Enter City Name", "OK");
                    autocomplete_city.requestFocus();
                } else {
                    addSchool();
                }
            }
        });
        title.setTypeface(roboto_mediumbold);
        edit_schoolName.setTypeface(roboto_regular);
        edit_schoolContact.setTypeface(roboto_regular);

        edit_school_address1.setTypeface(roboto_regular);
        edit_school_address2.setTypeface(roboto_regular);
        edit_pinCode.setTypeface(roboto_regular);
        edit_emailid.setTypeface(roboto_regular);
        edit_mobilenumber.setTypeface(roboto_regular);
        autocomplete_country.setTypeface(roboto_regular);
        autocomplete_state.setTypeface(roboto_regular);
        autocomplete_city.setTypeface(roboto_regular);
        autocomplete_teachingsubject.setTypeface(roboto_regular);
        autocomplete_teachinggrade.setTypeface(roboto_regular);
        autocomplete_locality.setTypeface(roboto_regular);

        // Every picker field and the institute row send taps to this activity's onClick, which
        // switches on the view id.
        autocomplete_country.setOnClickListener(this);
        autocomplete_state.setOnClickListener(this);
        autocomplete_city.setOnClickListener(this);
        autocomplete_teachingsubject.setOnClickListener(this);
        autocomplete_teachinggrade.setOnClickListener(this);
        edit_schoolContact.setOnClickListener(this);
        autocomplete_locality.setOnClickListener(this);
        chooseinstitutelayout.setOnClickListener(this);

        // The country field cannot take focus, so a tap reaches onClick and opens the popup
        // directly.
        autocomplete_country.setFocusable(false);

        // One shared watcher on each field. Any edit, including text set by code, re-checks
        // whether Add should be enabled.
        edit_schoolName.addTextChangedListener(mTextWatcher);
        autocomplete_city.addTextChangedListener(mTextWatcher);
        autocomplete_country.addTextChangedListener(mTextWatcher);
        autocomplete_state.addTextChangedListener(mTextWatcher);
        autocomplete_teachingsubject.addTextChangedListener(mTextWatcher);
        autocomplete_teachinggrade.addTextChangedListener(mTextWatcher);
        autocomplete_locality.addTextChangedListener(mTextWatcher);
        edit_schoolContact.addTextChangedListener(mTextWatcher);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slide animation runs in the direction opposite to opening.
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        // Starts the load chain. When the country reply succeeds, notifySuccess goes on to request
        // the subject and grade data.
        getCountryList();
    }

    /**
     * Builds and posts the add-teacher request when the trimmed name is non-empty. The loader
     * started here is stopped by whichever of notifySuccess or notifyError gets the reply, and
     * that reply arrives with request type AddTempTeacher.
     */
    private void addSchool() {
        locationName = autocomplete_locality.getText().toString();
        if (edit_schoolName.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> parameters = new HashMap<>();
            // The name is trimmed and then split on single spaces. The first part is FirstName and
            // the rest LastName, so "Anna Maria Lee" gives FirstName "Anna" and LastName
            // "Maria Lee", and "Anna" alone gives LastName "".
            String[] splitname = edit_schoolName.getText().toString().trim().split(" ");
            parameters.put("FirstName", splitname[0]);
            if (splitname.length == 1) {
                parameters.put("LastName", "");
            } else {
                // Everything after the first word, trimmed, becomes LastName, so repeated spaces
                // are tolerated. For example, "Anna  Lee" splits into ["Anna", "", "Lee"], which
                // has length 3, and substring(4).trim() gives "Lee".
                parameters.put("LastName", edit_schoolName.getText().toString().trim().substring(splitname[0].length()).trim());
            }
            parameters.put("Address1", edit_school_address1.getText().toString().trim());
            parameters.put("Address2", edit_school_address2.getText().toString().trim());
            parameters.put("EmailID", edit_emailid.getText().toString().trim());
            parameters.put("MobileNo", edit_mobilenumber.getText().toString().trim());
            // These ids come from the popup picks in onItemClick, or keep their field defaults if
            // nothing was picked.
            parameters.put("CityID", cityID);
            parameters.put("StateID", stateID);
            parameters.put("CountryID", countryID);
            parameters.put("PostCode", edit_pinCode.getText().toString().trim());
            // instituteID is empty unless onActivityResult received a non-empty INS_Id.
            parameters.put("InstituteID", instituteID);
            parameters.put("SchoolName", edit_schoolContact.getText().toString().trim() );
            // The JSONObject takes the map's entries at this point. SubjectID and ClassID are put
            // only into json, so the parameters map that is logged and passed to the constructor
            // does not contain them.
            JSONObject json = new JSONObject( parameters );

            JSONArray subjectIDArray = new JSONArray();
            for(int i=0;i<selectedsubjectID.size();i++){
                subjectIDArray.put(selectedsubjectID.get(i));
            }

            try {
                json.put("SubjectID",subjectIDArray);
            }catch (Exception e){}


            JSONArray classIDArray = new JSONArray();
            for(int i=0;i<selectedgrade.size();i++){
                classIDArray.put(selectedgrade.get(i));
            }

            try {
                json.put("ClassID",classIDArray);
            }catch (Exception e){}
            Logger.e("parameters", "" + parameters);
            // The request type and the tag are both AddTempTeacher, which is the value
            // notifySuccess matches to start the link step.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddTempTeacher, parameters, ChangeTeacherActivity.this, URL_Constant.AddTempTeacher, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(json);
        }
    }

    /**
     * GET with no parameters. The reply arrives as GETCountryList.
     */
    private void getCountryList() {
        loaderControl.start();
        HashMap<String, String> parameters = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GETCountryList, parameters, ChangeTeacherActivity.this, URL_Constant.GETCountryList, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * Requests the states of countryID. The reply replaces mArraystate and listState in
     * notifySuccess.
     */
    private void getState() {
        loaderControl.start();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("CountryID", countryID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetStateList, parameters, ChangeTeacherActivity.this, URL_Constant.GetStateList, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Requests the cities of stateID. The reply replaces mArrayCity and listCity in notifySuccess.
     */
    private void getCity() {
        loaderControl.start();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("StateID", stateID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCityList, parameters, ChangeTeacherActivity.this, URL_Constant.GetCityList, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GETCountryList)) {
                if (response.getBoolean("success")) {
                    JSONArray array = response.getJSONArray("data");
                    // The lists are replaced only when data is non-empty. An empty reply leaves
                    // the previous countries in place.
                    if (array != null && array.length() > 0) {
                        mArrayCountry = new ArrayList<>();
                        listCountry = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            Country country = new Country();
                            country.setCountryID(object.getString("countryID"));
                            country.setCountryName(object.getString("countryName"));
                            listCountry.add(object.getString("countryName"));
                            mArrayCountry.add(country);
                        }
                    }
                    // Requested after any successful country reply, even an empty one. The loader
                    // is not restarted for this request.
                    getTeacherdata();
                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.GetTeacherData)) {
                if (response.getBoolean("success")) {
                    JSONArray array = response.getJSONArray("subjectList");
                    if (array != null && array.length() > 0) {
                        mArraySubjects = new ArrayList<>();
                        subjectlist = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            Subjects subjects = new Subjects();
                            subjects.setSubjectID(object.getString("subjectID"));
                            subjects.setSubject(object.getString("subjectName"));
                            subjectlist.add(object.getString("subjectName"));
                            mArraySubjects.add(subjects);
                        }

                        // For each subject it builds one committed and one draft entry, both
                        // unchecked, so index i refers to the same subject in both lists. These
                        // entries are appended to the existing lists rather than replacing them.
                        for (int i = 0; i < mArraySubjects.size(); i++) {
                            MutiSelectionData committedItem = new MutiSelectionData();
                            MutiSelectionData draftItem = new MutiSelectionData();
                            committedItem.setId(mArraySubjects.get(i).getSubjectID());
                            draftItem.setId(mArraySubjects.get(i).getSubjectID());
                            committedItem.setName(mArraySubjects.get(i).getSubject());
                            draftItem.setName(mArraySubjects.get(i).getSubject());
                            committedItem.setChecked(false);
                            draftItem.setChecked(false);
                            mutiSelectionData.add(committedItem);
                            mutiSelectionDataTemp.add(draftItem);
                        }
                    }


                    // getJSONArray throws if classList is absent. In that case the grade lists
                    // stay empty and the grade field only shows its hint.
                    JSONArray arraygrade = response.getJSONArray("classList");
                    if (arraygrade != null && arraygrade.length() > 0) {
                        mArraygrade = new ArrayList<>();
                        gradelist = new ArrayList<>();
                        for (int i = 0; i < arraygrade.length(); i++) {
                            JSONObject object = arraygrade.getJSONObject(i);
                            Board grade = new Board();
                            grade.setTutorgradeId(object.getString("tClassID"));
                            grade.setTutorgradeName(object.getString("className"));
                            gradelist.add(object.getString("className"));
                            mArraygrade.add(grade);
                        }
                        // Builds the grade entries the same way as the subject entries, using
                        // tClassID as the id and className as the name.
                        for (int i = 0; i < mArraygrade.size(); i++) {
                            MutiSelectionData committedItem = new MutiSelectionData();
                            MutiSelectionData draftItem = new MutiSelectionData();
                            committedItem.setId(mArraygrade.get(i).getTutorgradeId());
                            draftItem.setId(mArraygrade.get(i).getTutorgradeId());
                            committedItem.setName(mArraygrade.get(i).getTutorgradeName());
                            draftItem.setName(mArraygrade.get(i).getTutorgradeName());
                            committedItem.setChecked(false);
                            draftItem.setChecked(false);

                            mutiSelectionData_Grade.add(committedItem);
                            mutiSelectionDataTemp_Grade.add(draftItem);
                        }
                    }
                }
            }

            else if (requestType.equalsIgnoreCase(URL_Constant.GetCityList)) {
                if (response.getBoolean("success")) {
                    JSONArray array = response.getJSONArray("data");
                    // The state and city lists were already cleared by onItemClick when the parent
                    // changed. An empty reply therefore leaves the picker empty, and tapping it
                    // shows the hint instead of a popup.
                    if (array.length() > 0) {
                        mArrayCity = new ArrayList<>();
                        listCity = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            City city = new City();
                            city.setCityID(object.getString("cityID"));
                            city.setCityName(object.getString("cityName"));
                            listCity.add(object.getString("cityName"));
                            mArrayCity.add(city);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetStateList)) {
                if (response.getBoolean("success")) {
                    JSONArray array = response.getJSONArray("data");
                    if (array.length() > 0) {
                        mArraystate = new ArrayList<>();
                        listState = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            State state = new State();
                            state.setStateID(object.getString("stateID"));
                            state.setStateName(object.getString("stateName"));
                            listState.add(object.getString("stateName"));
                            mArraystate.add(state);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetLocationList)) {
                if (response.getBoolean("success")) {
                    // The data value is read in string form and parsed into an array here.
                    JSONArray array = new JSONArray(response.getString("data"));
                    if (array.length() > 0) {
                        mArrayLocation = new ArrayList<>();
                        listLocation = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            Location location = new Location();
                            location.setLocationID(object.getString("locationID"));
                            location.setLocationName(object.getString("locationName"));
                            listLocation.add(object.getString("locationName"));
                            mArrayLocation.add(location);
                        }
                        // The adapter uses listLocation, so the names the locality field suggests
                        // are the same list that the item-click handler searches.
                        locationArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listLocation);
                        autocomplete_locality.setAdapter(locationArrayAdapter);
                        // Suggestions appear after one typed character.
                        autocomplete_locality.setThreshold(1);
                        locationID = "0";
                        autocomplete_locality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The clicked position is ignored. The chosen text is matched
                                // case-insensitively against every name, and if two names match,
                                // the later one wins. With no match, locationID keeps its earlier
                                // value.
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
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddTempTeacher)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                  // The new teacher's id from the add reply is passed straight into the link
                  // request. The loader was already stopped above, so no loader shows during that
                  // second call.
                  String teacherId=response.getString("teacherId");
                  changeAssociatedTeacher(teacherId);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateTeacher)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(this, message);
                    // After a successful link it saves the search text as a recent teacher search,
                    // writes the analytics record, and closes both the calling screen, through its
                    // static reference, and this screen.
                    new CRUD_RECENTSEARCH(this).insert_keyteacher("0", ChangeAssociatedTeacherActivity.edt_search_text.getText().toString());
                    insertAnalyticRecord();
                    ChangeAssociatedTeacherActivity.ChangeAssociatedTeacherActivity_2.finish();
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Links teacherId to userInstituteID. The reply comes back to notifySuccess tagged
     * ChangeAssociateTeacher.
     */
    private void changeAssociatedTeacher(String teacherId) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("teacherID", teacherId);
        parameters.put("UserTeacherID", userInstituteID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateTeacher, parameters, ChangeTeacherActivity.this, URL_Constant.ChangeAssociateTeacher, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    private void getTeacherdata() {
        HashMap<String, String> parameters = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTeacherData, parameters, ChangeTeacherActivity.this, URL_Constant.GetTeacherData, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (error.networkResponse != null) {
            String jsonError = null;
            if (error.networkResponse.data != null) {
                try {
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonErrorObj = new JSONObject(jsonError);
                String message = jsonErrorObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // Logout Cases
                if (!jsonErrorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }

    /**
     * Builds a white dropdown over listCountry. The field's current text goes to the adapter along
     * with this activity as the pick listener. The width matches countryline and the height wraps
     * the list. Being focusable, the popup takes key input while shown.
     */
    private PopupWindow popupWindowCountry() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView modeOfTransList = (RecyclerView) customView.findViewById(R.id.popup_listView);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listCountry, this, this, autocomplete_country.getText().toString().trim());
        modeOfTransList.setLayoutManager(new LinearLayoutManager(this));
        modeOfTransList.setItemAnimator(new DefaultItemAnimator());
        modeOfTransList.setAdapter(spinnerAdapter);
        modeOfTransList.setNestedScrollingEnabled(false);
        modeOfTransList.setFocusable(false);
        modeOfTransList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        popupWindow.setFocusable(true);
        popupWindow.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0f);
        }
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(customView);
        return popupWindow;
    }

    /**
     * Builds the same dropdown over listState. It is sized to countryline's width, so all three
     * popups share one width.
     */
    private PopupWindow popupWindowState() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView modeOfTransList = (RecyclerView) customView.findViewById(R.id.popup_listView);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listState, this, this, autocomplete_state.getText().toString().trim());
        modeOfTransList.setLayoutManager(new LinearLayoutManager(this));
        modeOfTransList.setItemAnimator(new DefaultItemAnimator());
        modeOfTransList.setAdapter(spinnerAdapter);
        modeOfTransList.setNestedScrollingEnabled(false);
        modeOfTransList.setFocusable(false);
        modeOfTransList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        popupWindow.setFocusable(true);
        popupWindow.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0f);
        }
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(customView);
        return popupWindow;
    }

    /**
     * Builds the same dropdown over listCity, also sized to countryline's width.
     */
    private PopupWindow popupWindowCity() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView modeOfTransList = (RecyclerView) customView.findViewById(R.id.popup_listView);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listCity, this, this, autocomplete_city.getText().toString().trim());
        modeOfTransList.setLayoutManager(new LinearLayoutManager(this));
        modeOfTransList.setItemAnimator(new DefaultItemAnimator());
        modeOfTransList.setAdapter(spinnerAdapter);
        modeOfTransList.setNestedScrollingEnabled(false);
        modeOfTransList.setFocusable(false);
        modeOfTransList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        popupWindow.setFocusable(true);
        popupWindow.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0f);
        }
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(customView);
        return popupWindow;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.autocomplete_country:
                hideKeyboard(ChangeTeacherActivity.this);
                window_name = "Country";
                // With no countries loaded, no popup opens. The placeholder is shown as a hint
                // instead, so the field still counts as empty for the text watcher.
                if (mArrayCountry.size() > 0) {
                    countryWindow = popupWindowCountry();
                    countryWindow.showAsDropDown(countryline, 0, 0);
                } else {
                    autocomplete_country.setText("");
                    autocomplete_country.setHint("Country");
                    autocomplete_country.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            case R.id.autocomplete_state:
                hideKeyboard(ChangeTeacherActivity.this);
                window_name = "State";
                if (mArraystate.size() > 0) {
                    stateWindow = popupWindowState();
                    stateWindow.showAsDropDown(stateline, 0, 0);
                } else {
                    autocomplete_state.setText("");
                    autocomplete_state.setHint("State");
                    autocomplete_state.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            case R.id.autocomplete_city:
                hideKeyboard(ChangeTeacherActivity.this);
                window_name = "City";
                if (mArrayCity.size() > 0) {
                    cityWindow = popupWindowCity();
                    cityWindow.showAsDropDown(cityline, 0, 0);
                } else {
                    autocomplete_city.setText("");
                    autocomplete_city.setHint("City");
                    autocomplete_city.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            case R.id.autocomplete_teachingsubject:
                hideKeyboard(ChangeTeacherActivity.this);
                // Subjects are loaded by the teacher-data reply. Until it arrives, tapping only
                // resets the field to its hint.
                if (mArraySubjects.size() > 0) {
                    ShowSpinnerDialog("Teaching Subject");
                } else {
                    autocomplete_teachingsubject.setText("");
                    autocomplete_teachingsubject.setHint("Teaching Subject");
                    autocomplete_teachingsubject.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            case R.id.autocomplete_teachinggrade:
                hideKeyboard(ChangeTeacherActivity.this);
                if (mArraygrade.size() > 0) {
                    ShowSpinnerDialogGrade("Grade");
                } else {
                    autocomplete_teachinggrade.setText("");
                    autocomplete_teachinggrade.setHint("Grade");
                    autocomplete_teachinggrade.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            case R.id.chooseinstitutelayout:
                Intent intent = new Intent(this, ChooseInstituteNameActivity.class);
                // Request code 100. onActivityResult acts only when the result code is also 100.
                startActivityForResult(intent, 100);
                break;
            case R.id.edit_centrename:
                // Tapping the institute text behaves exactly like tapping its surrounding row.
                chooseinstitutelayout.performClick();
                break;
        }
    }

    @Override
    public void onItemClick(String value, int id) {
        if (window_name.equalsIgnoreCase("Country")) {
            if (!autocomplete_country.getText().toString().trim().equalsIgnoreCase(value)) {
                autocomplete_country.setText(value);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(id).getCountryID();

                // Clearing these fields fires the text watcher, so Add turns off until state and
                // city are picked again.
                autocomplete_city.setText("");
                autocomplete_state.setText("");
                autocomplete_locality.setText("");
                locationID = "";
                cityID = "";
                stateID = "";

                mArraystate.clear();
                mArrayCity.clear();
                mArrayLocation.clear();
                listState.clear();
                listCity.clear();
                listLocation.clear();

                getState();
            } else {

                autocomplete_country.setText(value);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(id).getCountryID();
            }
            // Uses the popup stored by onClick. The pick can only come from that popup, so the
            // field is set by then.
            countryWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("State")) {
            if (!autocomplete_state.getText().toString().trim().equalsIgnoreCase(value)) {
                autocomplete_state.setText(value);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(id).getStateID();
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
                autocomplete_state.setText(value);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(id).getStateID();
            }
            stateWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("City")) {
            // A new city clears the locality text and location lists. No request is sent from
            // here.
            if (!autocomplete_city.getText().toString().trim().equalsIgnoreCase(value)) {
                autocomplete_city.setText(value);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(id).getCityID();
                autocomplete_locality.setText("");
                locationID = "";

                mArrayLocation.clear();
                listLocation.clear();

            } else {
                autocomplete_city.setText(value);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(id).getCityID();
            }
            cityWindow.dismiss();
        }
    }

    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flag 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Starts an analytics record on each resume with the module name, in-time and app version. The
     * network is stored as WIFI, as the mobile network class from Utilities, or otherwise as NOT
     * CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.AddNewTeacherPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String netWorkType = Utilities.getNetworkType(this);
        if (netWorkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (netWorkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ChangeTeacherActivity.this.finish();
    }

    /**
     * Stamps the out-time and writes a row.
     */
    private void insertAnalyticRecord() {
        // Pairs with setAnalyticData. Each resume and pause produces one stored record, and a
        // successful link also writes one before finishing.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        // Logs this page as a Firebase Analytics event each time the screen is paused.
        new Utilities(this).setFirebaseAnalytics(URL_Constant.AddNewTeacherPage, "", "", "", this);
    }

    /**
     * Sends a keyword search of type Schools only for a non-empty string. This call uses a
     * constructor that takes the token before the tag "GetCentreList".
     */
    private void centrelist(String s) {
        if (s != null && s.length() > 0) {
            Map<String, String> parameters = new HashMap<>();
            parameters.put("SearchKeyword", s);
            parameters.put("SearchType", "Schools");
            Logger.e("para", parameters.toString());
            new UploadDocumentTest(this, roboto_regular, URL_Constant.GetSearchKeywords, parameters, this,
                    ZamitSharedPref.getInstance(this).getToken(),
                    "GetCentreList", false).postUserRequest();
        }
    }


    /**
     * Opens a centred dialog at 95% of the screen width, so a 1080-pixel screen gives 1026.
     * Outside taps do not close it, so only Cancel or Change can. The adapter ticks the draft list
     * directly.
     */
    private void ShowSpinnerDialog(String title) {
        final Dialog mBottomSheetDialog = new Dialog(mContext);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setContentView(R.layout.multiselectionspinnerlayout);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(mBottomSheetDialog.getWindow().getAttributes());
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * .95);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        mBottomSheetDialog.getWindow().setAttributes(lp);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final TextView change = (TextView) mBottomSheetDialog.findViewById(R.id.dialogButtonChange);
        final TextView cancel = (TextView) mBottomSheetDialog.findViewById(R.id.dialogButtonCancel);
        TextView heading = (TextView) mBottomSheetDialog.findViewById(R.id.heading);
        RecyclerView list = (RecyclerView) mBottomSheetDialog.findViewById(R.id.optionlist);
        adapter = new MultiSelectionAdapter(mutiSelectionDataTemp, this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        heading.setText(title);
        change.setTypeface(roboto_mediumbold);
        cancel.setTypeface(roboto_mediumbold);
        heading.setTypeface(roboto_mediumbold);
        mBottomSheetDialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel rebuilds the draft as fresh copies of the committed entries, which
                // discards any ticks made since the last confirm.
                mutiSelectionDataTemp.clear();
                for (int i = 0; i < mutiSelectionData.size(); i++) {
                    MutiSelectionData m = new MutiSelectionData();
                    m.setId(mutiSelectionData.get(i).getId());
                    m.setName(mutiSelectionData.get(i).getName());
                    m.setChecked(mutiSelectionData.get(i).isChecked());
                    mutiSelectionDataTemp.add(m);
                }
                mBottomSheetDialog.dismiss();
            }
        });
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Change collects the ticked ids and builds the text as ", name" for each tick,
                // then copies the draft into the committed list. For example, ticking two subjects
                // gives ", A, B", which passes through CleanCommas before it is shown.
                selectedSubject = "";
                selectedsubjectID.clear();
                for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {
                    if (mutiSelectionDataTemp.get(i).isChecked()) {
                        selectedsubjectID.add(mutiSelectionDataTemp.get(i).getId());
                        selectedSubject += ", " + mutiSelectionDataTemp.get(i).getName();
                    }
                }

                mutiSelectionData.clear();
                for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {
                    MutiSelectionData m = new MutiSelectionData();
                    m.setId(mutiSelectionDataTemp.get(i).getId());
                    m.setName(mutiSelectionDataTemp.get(i).getName());
                    m.setChecked(mutiSelectionDataTemp.get(i).isChecked());
                    mutiSelectionData.add(m);
                }

                CleanCommas cleanCommas = new CleanCommas();
                selectedSubject = cleanCommas.cleanUpCommas(selectedSubject);
                // Setting this text fires the watcher. Confirming with nothing ticked leaves it
                // empty, which disables Add.
                autocomplete_teachingsubject.setText(selectedSubject);
                autocomplete_teachingsubject.setTextColor(getResources().getColor(R.color.content_moduleheading));
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Same draft-and-commit dialog as the subject one, but over the grade lists. The confirmed ids
     * go into selectedgrade and are sent as ClassID.
     */
    private void ShowSpinnerDialogGrade(String title) {
        final Dialog mBottomSheetDialog = new Dialog(mContext);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setContentView(R.layout.multiselectionspinnerlayout);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(mBottomSheetDialog.getWindow().getAttributes());
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * .95);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        mBottomSheetDialog.getWindow().setAttributes(lp);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final TextView change = (TextView) mBottomSheetDialog.findViewById(R.id.dialogButtonChange);
        final TextView cancel = (TextView) mBottomSheetDialog.findViewById(R.id.dialogButtonCancel);
        TextView heading = (TextView) mBottomSheetDialog.findViewById(R.id.heading);
        RecyclerView list = (RecyclerView) mBottomSheetDialog.findViewById(R.id.optionlist);
        gradeadapter = new MultiSelectionAdapter(mutiSelectionDataTemp_Grade, this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(gradeadapter);
        heading.setText(title);
        change.setTypeface(roboto_mediumbold);
        cancel.setTypeface(roboto_mediumbold);
        heading.setTypeface(roboto_mediumbold);
        mBottomSheetDialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel restores the grade draft from fresh copies of the committed grade
                // entries.
                mutiSelectionDataTemp_Grade.clear();
                for (int i = 0; i < mutiSelectionData_Grade.size(); i++) {
                    MutiSelectionData m = new MutiSelectionData();
                    m.setId(mutiSelectionData_Grade.get(i).getId());
                    m.setName(mutiSelectionData_Grade.get(i).getName());
                    m.setChecked(mutiSelectionData_Grade.get(i).isChecked());
                    mutiSelectionDataTemp_Grade.add(m);
                }
                mBottomSheetDialog.dismiss();
            }
        });
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects ticked grade ids and names, then commits the draft by copying it into
                // mutiSelectionData_Grade.
                selectedGradeText = "";
                selectedgrade.clear();
                for (int i = 0; i < mutiSelectionDataTemp_Grade.size(); i++) {
                    if (mutiSelectionDataTemp_Grade.get(i).isChecked()) {
                        selectedgrade.add(mutiSelectionDataTemp_Grade.get(i).getId());
                        selectedGradeText += ", " + mutiSelectionDataTemp_Grade.get(i).getName();
                    }
                }

                mutiSelectionData_Grade.clear();
                for (int i = 0; i < mutiSelectionDataTemp_Grade.size(); i++) {
                    MutiSelectionData m = new MutiSelectionData();
                    m.setId(mutiSelectionDataTemp_Grade.get(i).getId());
                    m.setName(mutiSelectionDataTemp_Grade.get(i).getName());
                    m.setChecked(mutiSelectionDataTemp_Grade.get(i).isChecked());
                    mutiSelectionData_Grade.add(m);
                }

                CleanCommas cleanCommas = new CleanCommas();
                selectedGradeText = cleanCommas.cleanUpCommas(selectedGradeText);
                autocomplete_teachinggrade.setText(selectedGradeText);
                autocomplete_teachinggrade.setTextColor(getResources().getColor(R.color.content_moduleheading));
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * The watcher ignores which field changed and the change details. Each call re-reads every
     * required field.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Add is enabled only when name, country, state, city, subject, grade and institute all
        // have text. Empty pickers show their placeholder as a hint, which does not count as
        // text here; the "Institute Name" word written in by onActivityResult does.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!edit_schoolName.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_country.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_state.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_city.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_teachingsubject.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_teachinggrade.getText().toString().trim().equalsIgnoreCase("") &&
                    !edit_schoolContact.getText().toString().trim().equalsIgnoreCase("")) {
                // The active colour and the enabled state are always set together, so the button's
                // look matches whether taps do anything.
                text_finish.setTextColor(ChangeTeacherActivity.this.getResources().getColor(R.color.activeorange));
                text_finish.setEnabled(true);
            } else {
                text_finish.setTextColor(ChangeTeacherActivity.this.getResources().getColor(R.color.inactiveorange));
                text_finish.setEnabled(false);
            }
        }

        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so getInstance stops returning this finished activity.
        ChangeTeacherActivity.instance = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            if (data != null) {
                String insName = data.getStringExtra("INS_Name");
                if (insName != null && !insName.equalsIgnoreCase("")) {
                    edit_schoolContact.setText(insName);
                    edit_schoolContact.setTextColor(getResources().getColor(R.color.content_moduleheading));
                } else {
                    edit_schoolContact.setText("Institute Name");
                    edit_schoolContact.setTextColor(getResources().getColor(R.color.placeholder));
                }
                String insId = data.getStringExtra("INS_Id");
                if (insId != null && !insId.equalsIgnoreCase("")) {
                    instituteID = insId;
                } else {
                    instituteID = "";
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a fresh analytics record each time the screen comes to the front. onPause
        // finishes it.
        setAnalyticData();
    }
}

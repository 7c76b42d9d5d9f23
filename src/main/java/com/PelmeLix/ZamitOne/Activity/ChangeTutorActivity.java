/*
 * Collects details for a new tutor, creates it on the server as a temporary tutor, and then links
 * it to the user tutor record whose ID arrives in the intent extra userInstituteID. Every network
 * call goes through UploadDocumentTest, and each reply comes back to notifySuccess or notifyError
 * keyed by its request type string. The screen therefore advances as a chain of callbacks: the
 * country reply triggers the subject fetch, a country pick fetches states, a state pick fetches
 * cities, and an AddTempTutor reply feeds its tutorID into a ChangeAssociateTutor request.
 * Country, state and city are picked from popup lists whose index maps back to parallel model
 * lists for their IDs, while subjects are ticked in a dialog that edits a working copy until
 * confirmed. The screen reads ChangeAssociatedTutorActivity's search box through a static field
 * and, on success, finishes that screen through its static instance.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.android.volley.NetworkResponse;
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
 * IResult delivers network replies, View.OnClickListener handles taps on the picker fields, and
 * Spinner_ItemSelectionListener receives the row picked in a popup list, so all three paths share
 * the fields below.
 */
public class ChangeTutorActivity extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener {
    /**
     * edit_schoolName is bound to R.id.edit_tutorname and sent as TutorName, and
     * edit_schoolContact is bound to R.id.edit_centrename and sent as CentreName. Go by those
     * bindings when changing what is sent.
     */
    EditText edit_schoolName, edit_schoolContact, edit_school_address1, edit_school_address2, edit_pinCode;
    MultiSelectionAdapter adapter;
    /**
     * Country, state, city and subject are plain TextViews filled by picking from a popup or
     * dialog rather than by typing. Locality is an AutoCompleteTextView that gets suggestions once
     * a location list has been parsed.
     */
    TextView autocomplete_country, autocomplete_state, autocomplete_city, autocomplete_teachingsubject;
    AutoCompleteTextView autocomplete_locality;
    TextView text_finish, tv_mandatorytext, tv_optionaltext, title;
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    RelativeLayout mainaddnewschool;
    View countryline, stateline, cityline, locationline, typeline;
    LoaderControl loaderControl;
    /**
     * countryID starts at "1", so AddTempTutor carries that value when no country was picked.
     * State and city IDs stay empty until a popup pick sets them, and every pick higher in the
     * chain resets them to empty.
     */
    String countryID = "1",
            stateID = "", cityID = "", locationID = "", locationName = "";
    LinearLayout back_layout;
    String searchData;
    /**
     * Each mArray list holds the model objects and the matching list (listCountry, listState and
     * so on) holds just their names in the same order. onItemClick looks up an ID by the popup
     * index in the model list, so both lists must be rebuilt together and keep the same length.
     */
    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<State> mArraystate = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    ArrayList<Location> mArrayLocation = new ArrayList<>();
    ArrayList<Subjects> mArraySubjects = new ArrayList<>();
    ArrayList<CentreModel> mArrayCentre = new ArrayList<>();
    ArrayList<String> mArrayaddtype = new ArrayList<>();
    /**
     * window_name records which popup was opened last, so the shared onItemClick callback knows
     * which field and which ID a picked row belongs to.
     */
    PopupWindow countryWindow, subjectWindow, cityWindow, typeWindow, stateWindow, locationWindow;
    List<String> listCountry = new ArrayList<String>();
    List<String> listState = new ArrayList<String>();
    List<String> listCity = new ArrayList<String>();
    List<String> listLocation = new ArrayList<String>();
    List<String> listtype = new ArrayList<String>();
    List<String> subjectlist = new ArrayList<String>();
    List<String> listCentre = new ArrayList<String>();
    String window_name;
    Context mContext;
    AppAnalyticData appAnalyticData;
    private ArrayAdapter<String> locationArrayAdapter;
    private String userInstituteID;
    /**
     * selectedsubjectID holds the IDs of the subjects confirmed in the dialog and is sent as the
     * TutorSubjectID array. selectedSubject is the comma-joined text shown in the subject field.
     */
    private ArrayList<String> selectedsubjectID = new ArrayList<>();
    private String selectedSubject = "";
    /**
     * mutiSelectionData is the confirmed tick state, and mutiSelectionDataTemp is the working copy
     * the dialog edits. They hold separate object instances, so ticking a row in the dialog does
     * not change the confirmed state until Change copies it over.
     */
    ArrayList<MutiSelectionData> mutiSelectionData = new ArrayList<>();
    ArrayList<MutiSelectionData> mutiSelectionDataTemp = new ArrayList<>();

    /**
     * Assigned in onCreate and set back to null in onDestroy, so getInstance returns null before
     * the screen is created and after it is destroyed.
     */
    static ChangeTutorActivity ChangeSchoolTutorActivity;

    public static ChangeTutorActivity getInstance() {
        return ChangeSchoolTutorActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though edit fields are
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.addnewtutor);
        appAnalyticData = new AppAnalyticData();
        mContext = ChangeTutorActivity.this;
        ChangeSchoolTutorActivity=this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

        // Read once and sent later as UserTutorID in changeAssociatedTutor; it is null if the
        // caller did not put this extra.
        userInstituteID=getIntent().getStringExtra("userInstituteID");

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        mainaddnewschool = (RelativeLayout) findViewById(R.id.mainaddnewschool);
        loaderControl = new LoaderControl(ChangeTutorActivity.this, mainaddnewschool);
        title = (TextView) findViewById(R.id.title);
        text_finish = (TextView) findViewById(R.id.text_finish);
        // Add starts disabled, and mTextWatcher is what enables it once the required fields all
        // hold text.
        text_finish.setEnabled(false);
        edit_schoolName = (EditText) findViewById(R.id.edit_tutorname);
        edit_schoolContact = (EditText) findViewById(R.id.edit_centrename);
        edit_school_address1 = (EditText) findViewById(R.id.edit_school_address1);
        edit_school_address2 = (EditText) findViewById(R.id.edit_school_address2);
        edit_pinCode = (EditText) findViewById(R.id.edit_pinCode);
        autocomplete_country = (TextView) findViewById(R.id.autocomplete_country);
        autocomplete_state = (TextView) findViewById(R.id.autocomplete_state);
        autocomplete_city = (TextView) findViewById(R.id.autocomplete_city);
        autocomplete_teachingsubject = (TextView) findViewById(R.id.autocomplete_teachingsubject);
        autocomplete_locality = (AutoCompleteTextView) findViewById(R.id.autocomplete_locality);

        tv_mandatorytext = (TextView) findViewById(R.id.tv_mandatorytext);
        tv_optionaltext = (TextView) findViewById(R.id.tv_optionaltext);
        // Prefills the tutor name from the other screen's static search box, so that screen must
        // already exist. The watcher is attached further down, so this prefill does not by itself
        // enable Add.
        edit_schoolName.setText(ChangeAssociatedTutorActivity.edt_search_text.getText().toString());


        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        locationline = findViewById(R.id.locationline);
        typeline = findViewById(R.id.typedivider);
        title.setText("Tutor");

        text_finish.setTypeface(roboto_mediumbold);
        tv_mandatorytext.setTypeface(roboto_mediumbold);
        tv_optionaltext.setTypeface(roboto_mediumbold);
        text_finish.setText(" Add ");
        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pattern allows letters, dots, question marks and spaces, including an empty
                // string, so "Mr. Rao" passes and "Rao2" is rejected. The checks run in order
                // (name, country, state, city), and only the first failing one shows its alert.
                if (!edit_schoolName.getText().toString().matches("[a-zA-Z.? ]*")) {
                    MessageAlert.ShowAlertDialog(ChangeTutorActivity.this, "Alert", roboto_regular, "Enter valid Name", "OK");
                    edit_schoolName.requestFocus();
                } else if (autocomplete_country.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangeTutorActivity.this, "Alert", roboto_regular, "Enter Country Name", "OK");
                    autocomplete_city.requestFocus();
                } else if (autocomplete_state.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangeTutorActivity.this, "Alert", roboto_regular, "Enter State Name", "OK");
                    autocomplete_state.requestFocus();
                } else if (autocomplete_city.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangeTutorActivity.this, "Alert", roboto_regular, "Enter City Name", "OK");
                    autocomplete_city.requestFocus();
                } else {
                    // Subjects are not checked here; the watcher already keeps Add disabled while
                    // the subject field is blank.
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
        autocomplete_country.setTypeface(roboto_regular);
        autocomplete_state.setTypeface(roboto_regular);
        autocomplete_city.setTypeface(roboto_regular);
        autocomplete_teachingsubject.setTypeface(roboto_regular);
        autocomplete_locality.setTypeface(roboto_regular);
        // All five fields route taps to onClick(View). The switch there has no case for the
        // locality field, so tapping it just lets the user type into the autocomplete.
        autocomplete_country.setOnClickListener(this);
        autocomplete_state.setOnClickListener(this);
        autocomplete_city.setOnClickListener(this);
        autocomplete_teachingsubject.setOnClickListener(this);
        autocomplete_locality.setOnClickListener(this);
        autocomplete_country.setFocusable(false);


        // The same watcher is attached to six fields, so editing any of them re-evaluates whether
        // Add is enabled. Locality text triggers a check but is not one of the required fields.
        edit_schoolName.addTextChangedListener(mTextWatcher);
        autocomplete_city.addTextChangedListener(mTextWatcher);
        autocomplete_country.addTextChangedListener(mTextWatcher);
        autocomplete_state.addTextChangedListener(mTextWatcher);
        autocomplete_locality.addTextChangedListener(mTextWatcher);
        autocomplete_teachingsubject.addTextChangedListener(mTextWatcher);
        // The header back link finishes with a slide-out animation, unlike the system back button
        // handled in onBackPressed.
        back_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ChangeTutorActivity.this.finish();
                overridePendingTransition(R.anim.slide_from_left,
                        R.anim.slide_to_right);

            }
        });

        // Starts the load chain: the country reply is handled in notifySuccess, which then
        // requests the subject list.
        getCountryList();
    }

    /**
     * Adds a new temporary tutor and then associates it with the user.
     */
    private void addSchool() {
        // The locality text is captured into locationName here, before the request parameters are
        // built.
        locationName = autocomplete_locality.getText().toString();


        // A blank or whitespace-only name does nothing here, with no loader and no request.
        // countryID stays "1" unless a country was picked, and post code and email are always
        // sent empty.
        if (edit_schoolName.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> parameters = new HashMap<>();
            // Text values are trimmed before sending, so surrounding spaces never reach the
            // server. Post code and email go as empty strings whatever the form holds.
            parameters.put("TutorName", edit_schoolName.getText().toString().trim());
            parameters.put("Address1", edit_school_address1.getText().toString().trim());
            parameters.put("Address2", edit_school_address2.getText().toString().trim());
            parameters.put("PostCode", "");
            parameters.put("CentreName", edit_schoolContact.getText().toString().trim());
            parameters.put("EmailID", "");
            parameters.put("CityID", cityID);
            parameters.put("StateID", stateID);
            parameters.put("CountryID", countryID);
            // Builds a JSON array of the confirmed subject IDs in tick order, for example
            // ["3","7"] when those two rows were checked; it is empty if none were confirmed.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < selectedsubjectID.size(); i++) {
                jsonArray.put(selectedsubjectID.get(i));
            }


            // The body is the parameter map converted to JSON plus the TutorSubjectID array. The
            // map handed to the UploadDocumentTest constructor does not contain that array; only
            // this JSON object carries it.
            JSONObject value = new JSONObject(parameters);
            // A failure while adding the array is caught and ignored, so the request still goes
            // out without TutorSubjectID.
            try {
                value.put("TutorSubjectID", jsonArray);
            } catch (Exception e) {

            }

            Logger.e("parameters", "" + parameters);
            // The request type is the same AddTempTutor constant as the URL, and that is the key
            // notifySuccess matches to start the association step.
            UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddTempTutor, parameters, this, URL_Constant.AddTempTutor, ZamitSharedPref.getInstance(mContext).getToken());
            upload.postUserRequestActivity(value);

        }

    }


    /**
     * Method that provide the functionality to fetch list of countries.
     */
    private void getCountryList() {
        // Starts the loader, which the first reply stops at the top of notifySuccess or
        // notifyError. The request is a GET with no parameters.
        loaderControl.start();
        HashMap<String, String> parameters = new HashMap<String, String>();
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GETCountryList, parameters, this, URL_Constant.GETCountryList, ZamitSharedPref.getInstance(mContext).getToken());
        upload.getUserRequest();
    }

    /**
     * Issues a GET tagged with the GetAddType constant, with the loader running until
     * notifySuccess or notifyError stops it.
     */
    private void getaddtypelist() {
        loaderControl.start();
        HashMap<String, String> parameters = new HashMap<String, String>();
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetAddType, parameters, this, URL_Constant.GetAddType, ZamitSharedPref.getInstance(mContext).getToken());
        upload.getUserRequest();
    }

    /**
     * Method that provide the functionality to fetch list of states.
     */
    private void getState() {
        // Uses whatever countryID holds at call time. onItemClick calls this only after clearing
        // the old state, city and location data, so the new list cannot mix with stale entries.
        loaderControl.start();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("CountryID", countryID);
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetStateList, parameters, this, URL_Constant.GetStateList, ZamitSharedPref.getInstance(mContext).getToken());
        upload.postUserRequest();
    }

    /**
     * Method that provide the functionality to fetch  list of city.
     */
    private void getCity() {
        // Sends the current stateID. It is called right after a new state pick, once city and
        // location data have been cleared.
        loaderControl.start();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("StateID", stateID);
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCityList, parameters, this, URL_Constant.GetCityList, ZamitSharedPref.getInstance(mContext).getToken());
        upload.postUserRequest();
    }

    /**
     * Method that provide the functionality to fetch  list of location.
     */
    private void getCityLocation() {
        // Sends the current cityID. The reply is what attaches suggestions and a click handler to
        // the locality field.
        loaderControl.start();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("CityID", cityID);
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetLocationList, parameters, this, URL_Constant.GetLocationList, ZamitSharedPref.getInstance(mContext).getToken());
        upload.postUserRequest();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader is stopped for every reply, including subject and association replies whose
        // requests never started it. A JSONException from any missing key aborts the rest of the
        // handler with only a stack trace. For example, a country entry without countryName stops
        // parsing before getSubjectlist is reached, so subjects never load.
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GETCountryList)) {
                // When success is false, nothing is updated and the subject fetch is not chained.
                if (response.getBoolean("success")) {

                    JSONArray dataArray = response.getJSONArray("data");
                    // An empty data array keeps the previous country lists but still goes on to
                    // fetch subjects.
                    if (dataArray != null && dataArray.length() > 0) {
                        mArrayCountry = new ArrayList<>();
                        listCountry = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonObject = dataArray.getJSONObject(i);
                            Country country = new Country();
                            country.setCountryID(jsonObject.getString("countryID"));
                            country.setCountryName(jsonObject.getString("countryName"));
                            listCountry.add(jsonObject.getString("countryName"));
                            mArrayCountry.add(country);
                        }
                    }
                    // Subjects are requested only after countries arrive, so the two loads run one
                    // after the other rather than together.
                    getSubjectlist();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetTutorSubject)) {
                if (response.getBoolean("success")) {
                    JSONArray dataArray = response.getJSONArray("data");
                    if (dataArray != null && dataArray.length() > 0) {
                        mArraySubjects = new ArrayList<>();
                        subjectlist = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonObject = dataArray.getJSONObject(i);
                            Subjects subjects = new Subjects();
                            subjects.setSubjectID(jsonObject.getString("tutorSubjectID"));
                            subjects.setSubject(jsonObject.getString("subjectName"));
                            subjects.setSubjectShortCode(jsonObject.getString("shortCode"));
                            subjectlist.add(jsonObject.getString("subjectName"));
                            mArraySubjects.add(subjects);
                        }
                        // Builds two lists of unticked entries with the same IDs and names but
                        // separate objects, one confirmed and one working copy for the dialog.
                        // Entries are added onto the existing lists rather than into new ones,
                        // unlike mArraySubjects above.
                        for (int i = 0; i < mArraySubjects.size(); i++) {
                            MutiSelectionData mData = new MutiSelectionData();
                            MutiSelectionData tempData = new MutiSelectionData();
                            mData.setId(mArraySubjects.get(i).getSubjectID());
                            tempData.setId(mArraySubjects.get(i).getSubjectID());
                            mData.setName(mArraySubjects.get(i).getSubject());
                            tempData.setName(mArraySubjects.get(i).getSubject());
                            mData.setChecked(false);
                            tempData.setChecked(false);
                            mutiSelectionData.add(mData);
                            mutiSelectionDataTemp.add(tempData);
                        }
                    }

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCityList)) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    // An empty reply leaves mArrayCity as it was. After a state pick that list has
                    // just been cleared, so a city tap then shows the City hint instead of a
                    // popup.
                    if (jsonArray.length() > 0) {
                        mArrayCity = new ArrayList<>();
                        listCity = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            City city = new City();
                            city.setCityID(jsonObject.getString("cityID"));
                            city.setCityName(jsonObject.getString("cityName"));
                            listCity.add(jsonObject.getString("cityName"));
                            mArrayCity.add(city);
                        }
                    }

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetStateList)) {
                if (response.getBoolean("success")) {

                    // States are parsed the same way as cities, and the names in listState line up
                    // by index with mArraystate for the popup lookup.
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        mArraystate = new ArrayList<>();
                        listState = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            State state = new State();
                            state.setStateID(jsonObject.getString("stateID"));
                            state.setStateName(jsonObject.getString("stateName"));
                            listState.add(jsonObject.getString("stateName"));
                            mArraystate.add(state);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetLocationList)) {
                if (response.getBoolean("success")) {
                    // The data value is read as a string and parsed again. This gives the same
                    // array whether the server sends a JSON array or a string holding one.
                    JSONArray jsonArray = new JSONArray(response.getString("data"));
                    if (jsonArray.length() > 0) {
                        mArrayLocation = new ArrayList<>();
                        listLocation = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Location location = new Location();
                            location.setLocationID(jsonObject.getString("locationID"));
                            location.setLocationName(jsonObject.getString("locationName"));
                            listLocation.add(jsonObject.getString("locationName"));
                            mArrayLocation.add(location);
                        }
                        // Suggestions come from listLocation and start after the first typed
                        // character, because the threshold is 1.
                        locationArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listLocation);
                        autocomplete_locality.setAdapter(locationArrayAdapter);
                        autocomplete_locality.setThreshold(1);
                        // locationID becomes "0" whenever a new location list arrives, and stays
                        // so until the user taps a suggestion.
                        locationID = "0";
                        autocomplete_locality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The match is made by comparing the field text case-insensitively
                                // with each name, not by the clicked position. If two locations
                                // share a name, the later one's ID and name win.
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
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddTempTutor)) {
                // Only a successful reply moves on to the association request. On failure nothing
                // else happens, and the loader has already been stopped.
                if (response.getBoolean("success")) {
                    String resultsMsg = response.getString("message");
                    String tutorID = response.getString("tutorID");
                    changeAssociatedTutor(tutorID);
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateTutor)) {
                // Final success: show the server message, save the search text as a recent tutor
                // search with key "0", write an analytics record, and close both the search screen
                // (through its static instance) and this screen.
                if (response.getBoolean("success")) {
                    ToastMessage.showToast(this, response.getString("message"));
                    CRUD_RECENTSEARCH database = new CRUD_RECENTSEARCH(this);
                    database.insert_keytutor("0", ChangeAssociatedTutorActivity.edt_search_text.getText().toString());
                    insertAnalyticRecord();
                    ChangeAssociatedTutorActivity.ChangeAssociatedTutorActivity_2.finish();
                    finish();
                }

            } else if (requestType.equalsIgnoreCase("GetCentreList")) {
                // Matched by a literal request type string. Each id and keywords pair is stored in
                // a CentreModel through its location setters, with the names collected in
                // listCentre.
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = new JSONArray(response.getString("data"));
                    if (jsonArray.length() > 0) {
                        mArrayCentre = new ArrayList<>();
                        listCentre = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CentreModel location = new CentreModel();
                            location.setLocationID(jsonObject.getString("id"));
                            location.setLocationName(jsonObject.getString("keywords"));
                            listCentre.add(jsonObject.getString("keywords"));
                            mArrayCentre.add(location);
                        }
                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs inside the AddTempTutor success callback, with no loader restart, since notifySuccess
     * has already stopped it. The reply is matched on the ChangeAssociateTutor constant.
     */
    private void changeAssociatedTutor(String tutorID) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("tutorID", tutorID);
        parameters.put("UserTutorID", userInstituteID);

        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateTutor, parameters, this, URL_Constant.ChangeAssociateTutor, ZamitSharedPref.getInstance(mContext).getToken());
        upload.postUserRequest();
    }

    /**
     * Called from the country reply handler; the reply fills the subject lists and both
     * multi-selection lists.
     */
    private void getSubjectlist() {
        HashMap<String, String> parameters = new HashMap<String, String>();
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTutorSubject, parameters, this, URL_Constant.GetTutorSubject, ZamitSharedPref.getInstance(mContext).getToken());
        upload.getUserRequest();
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // A null networkResponse means no HTTP reply came back, so the generic network toast is
        // shown instead of a server message.
        loaderControl.stop();
        String json = null;
        String message = null;
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            // The error body is decoded as UTF-8 so its JSON can be read for a message.
            if (response.data != null) {
                try {
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // If the body is not JSON or has no message key, the exception is only printed and no
            // alert appears.
            try {
                JSONObject jObj = new JSONObject(json);
                message = jObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // When isLogout is present and not null, a session logout dialog with the same
                // message is shown as well as the plain alert.
                if (!jObj.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
            } catch (JSONException e) {
                e.printStackTrace();

            }
        } else
            ToastMessage.showToast(mContext, getString(R.string.network_msg));

    }

    /**
     * Builds a popup over the country names. The adapter gets this activity twice as context and
     * listener, so a picked row arrives in onItemClick(String, int), and it also gets the field's
     * current text.
     */
    private PopupWindow popupWindowCountry() {
        // inflate the layout of the country popup window
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popup = new PopupWindow(mContext);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView listView = (RecyclerView) popupView.findViewById(R.id.popup_listView);
        SpinnerAdapter adapter = new SpinnerAdapter(listCountry, this, this, autocomplete_country.getText().toString().trim());
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(adapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // A focusable popup with a background set closes on an outside touch or back press. Width
        // follows the country divider line, and height wraps the rows.
        popup.setFocusable(true);
        popup.setWidth(countryline.getWidth());
        // Elevation exists only from API 21, so older devices get the popup without a shadow.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            popup.setElevation(8.0f);
        }
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(popupView);
        return popup;
    }

    /**
     * Same construction as the country popup but over listState. It also takes its width from
     * countryline, so all popups match that line's width.
     */
    private PopupWindow popupWindowState() {
        // inflate the layout of the state popup window
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popup = new PopupWindow(mContext);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView listView = (RecyclerView) popupView.findViewById(R.id.popup_listView);
        SpinnerAdapter adapter = new SpinnerAdapter(listState, this, this, autocomplete_state.getText().toString().trim());
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(adapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popup.setFocusable(true);
        popup.setWidth(countryline.getWidth());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            popup.setElevation(8.0f);
        }
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(popupView);
        return popup;
    }

    /**
     * Same construction over listCity, passing the city field's current text to the adapter.
     */
    private PopupWindow popupWindowCity() {
        // inflate the layout of the city popup window
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popup = new PopupWindow(mContext);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView listView = (RecyclerView) popupView.findViewById(R.id.popup_listView);
        SpinnerAdapter adapter = new SpinnerAdapter(listCity, this, this, autocomplete_city.getText().toString().trim());
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(adapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popup.setFocusable(true);
        popup.setWidth(countryline.getWidth());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            popup.setElevation(8.0f);
        }
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(popupView);
        return popup;
    }

    /**
     * Builds a single-pick popup over subjectlist. The subject field's tap opens ShowSpinnerDialog
     * instead.
     */
    private PopupWindow popupWindowsubject() {
        // inflate the layout of the subject popup window
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popup = new PopupWindow(mContext);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView listView = (RecyclerView) popupView.findViewById(R.id.popup_listView);
        SpinnerAdapter adapter = new SpinnerAdapter(subjectlist, this, this, autocomplete_teachingsubject.getText().toString().trim());
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(adapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popup.setFocusable(true);
        popup.setWidth(countryline.getWidth());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            popup.setElevation(8.0f);
        }
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(popupView);
        return popup;
    }

    @Override
    public void onClick(View v) {
        // Each picker case hides the keyboard and sets window_name before showing its popup below
        // its own divider line. If the matching list has not loaded, it shows a hint in the
        // placeholder colour instead.
        switch (v.getId()) {
            case R.id.autocomplete_country:
                hideKeyboard(ChangeTutorActivity.this);
                window_name = "Country";
                // With no countries loaded, the field shows the word Country as a hint in the
                // placeholder colour instead of opening a popup.
                if (mArrayCountry.size() > 0) {
                    countryWindow = popupWindowCountry();
                    countryWindow.showAsDropDown(countryline, 0, 0);
                } else {
                    autocomplete_country.setHint("Country");
                    autocomplete_country.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            case R.id.autocomplete_state:
                hideKeyboard(ChangeTutorActivity.this);
                window_name = "State";
                if (mArraystate.size() > 0) {
                    stateWindow = popupWindowState();
                    stateWindow.showAsDropDown(stateline, 0, 0);
                } else {
                    autocomplete_state.setHint("State");
                    autocomplete_state.setHintTextColor(getResources().getColor(R.color.placeholder));
                }


                break;
            case R.id.autocomplete_city:
                hideKeyboard(ChangeTutorActivity.this);
                window_name = "City";
                if (mArrayCity.size() > 0) {
                    cityWindow = popupWindowCity();
                    cityWindow.showAsDropDown(cityline, 0, 0);
                } else {
                    autocomplete_city.setHint("City");
                    autocomplete_city.setHintTextColor(getResources().getColor(R.color.placeholder));
                }


                break;
            // Subjects open the multi-selection dialog and leave window_name unchanged, since the
            // dialog does not report through onItemClick.
            case R.id.autocomplete_teachingsubject:
                hideKeyboard(ChangeTutorActivity.this);
                if (mArraySubjects.size() > 0) {
                    ShowSpinnerDialog("Teaching Subject");
                } else {
                    autocomplete_teachingsubject.setHint("Teaching Subject");
                    autocomplete_teachingsubject.setHintTextColor(getResources().getColor(R.color.placeholder));
                }

                break;
        }
    }

    @Override
    public void onItemClick(String position, int postion) {
        if (window_name.equalsIgnoreCase("Country")) {
            // A new country wipes state, city and locality text, IDs and lists, then requests
            // states. Clearing those texts also fires the watcher, which disables Add until they
            // are chosen again.
            if (!autocomplete_country.getText().toString().trim().equalsIgnoreCase(position)) {
                autocomplete_country.setText(position);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(postion).getCountryID();
                autocomplete_city.setText("");
                autocomplete_state.setText("");
                autocomplete_locality.setText("");
                locationID = "";
                cityID = "";
                stateID = "";
                mArraystate.clear();
                mArrayCity.clear();
                mArrayLocation.clear();

                getState();
            } else {
                autocomplete_country.setText(position);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));

                countryID = mArrayCountry.get(postion).getCountryID();
            }
            // The popup is closed after either branch, so the reference stored in onClick must
            // still point at the open window.
            countryWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("State")) {
            // A new state keeps the country but clears city and locality, then requests the cities
            // for the new stateID.
            if (!autocomplete_state.getText().toString().trim().equalsIgnoreCase(position)) {
                autocomplete_state.setText(position);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(postion).getStateID();
                autocomplete_city.setText("");
                autocomplete_locality.setText("");
                locationID = "";
                cityID = "";
                mArrayCity.clear();
                mArrayLocation.clear();
                getCity();
            } else {
                autocomplete_state.setText(position);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));

                stateID = mArraystate.get(postion).getStateID();
            }

            stateWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("City")) {
            // A new city clears the locality text, locationID and location list. No location
            // request is made from here.
            if (!autocomplete_city.getText().toString().trim().equalsIgnoreCase(position)) {
                autocomplete_city.setText(position);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(postion).getCityID();
                autocomplete_locality.setText("");
                locationID = "";
                mArrayLocation.clear();
            } else {
                autocomplete_city.setText(position);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));

                cityID = mArrayCity.get(postion).getCityID();
            }

            cityWindow.dismiss();
        }

    }

    /**
     * Needs a window token to hide the keyboard. It uses the focused view's token, or a new
     * unattached View when nothing has focus.
     */
    void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Activity.INPUT_METHOD_SERVICE);

        View view = context.getCurrentFocus();
        if (view == null) {
            // no view has focus, so create one just to grab the token
            view = new View(context);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Runs on each resume, stamping the in-time and app version. The network is recorded as WIFI,
     * as the value from getNetworkClass on mobile, or as NOT CONNECTED otherwise.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.AddNewTutorPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkStatus = Utilities.getNetworkType(this);
        if (networkStatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkStatus.equalsIgnoreCase("MOBILE")) {
            String s = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(s);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * System back closes the screen without the slide animation used by the header back link.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        ChangeTutorActivity.this.finish();

    }

    /**
     * Stamps the out-time on the shared analytic object and stores it. It runs on every pause and
     * after a successful association, so one visit can write more than one record with the same
     * in-time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Each pause stores the analytics record and also reports the page to Firebase, using the
        // page name and tutor page type constants.
        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.AddNewTutorPage, URL_Constant.PageTypeTutor, "", "", this);
    }

    /**
     * As a field initialiser, this watcher exists before onCreate runs, so it is non-null when
     * attached there. Add turns active orange and becomes clickable once name, country, state,
     * city and subject all hold non-blank text; otherwise it goes inactive orange and disabled.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (!edit_schoolName.getText().toString().trim().equalsIgnoreCase("")
                    && !autocomplete_country.getText().toString().trim().equalsIgnoreCase("")
                    && !autocomplete_state.getText().toString().trim().equalsIgnoreCase("")
                    && !autocomplete_city.getText().toString().trim().equalsIgnoreCase("")
                    && !autocomplete_teachingsubject.getText().toString().trim().equalsIgnoreCase("")) {
                text_finish.setTextColor(getResources().getColor(R.color.activeorange));
                text_finish.setEnabled(true);
            } else {

                text_finish.setTextColor(getResources().getColor(R.color.inactiveorange));
                text_finish.setEnabled(false);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    };

    /**
     * Shows the subject picker as a dialog 95% of the screen width, for example 1026 pixels on a
     * 1080-pixel display, with wrapped height and a transparent background. Outside touches do not
     * close it, so the buttons are the intended exits.
     */
    private void ShowSpinnerDialog(String title) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiselectionspinnerlayout);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView dialogButtonChange = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        TextView heading = dialog.findViewById(R.id.heading);
        RecyclerView optionlist = dialog.findViewById(R.id.optionlist);

        // The adapter is bound to the working copy, so ticks land in mutiSelectionDataTemp until
        // Change confirms them.
        adapter = new MultiSelectionAdapter(mutiSelectionDataTemp, ChangeTutorActivity.this);
        optionlist.setLayoutManager(new LinearLayoutManager(ChangeTutorActivity.this));
        optionlist.setAdapter(adapter);

        heading.setText(title);

        dialogButtonChange.setTypeface(roboto_mediumbold);
        dialogButtonCancel.setTypeface(roboto_mediumbold);
        heading.setTypeface(roboto_mediumbold);

        dialog.show();

        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel rebuilds the working copy from the confirmed state with fresh objects,
                // discarding unconfirmed ticks. It refills the same list object, so the adapter's
                // reference stays valid for the next opening.
                mutiSelectionDataTemp.clear();
                for (int i = 0; i < mutiSelectionData.size(); i++) {
                    MutiSelectionData copy = new MutiSelectionData();
                    copy.setId(mutiSelectionData.get(i).getId());
                    copy.setName(mutiSelectionData.get(i).getName());
                    copy.setChecked(mutiSelectionData.get(i).isChecked());
                    mutiSelectionDataTemp.add(copy);
                }
                dialog.dismiss();
            }
        });
        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change collects checked IDs and builds the display text with a ", " before every
                // name, for example ", Maths, Physics", which then goes through CleanCommas before
                // being shown.
                selectedSubject = "";
                selectedsubjectID.clear();
                for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {
                    if (mutiSelectionDataTemp.get(i).isChecked()) {
                        selectedsubjectID.add(mutiSelectionDataTemp.get(i).getId());
                        selectedSubject += ", " + mutiSelectionDataTemp.get(i).getName();
                    }
                }

                // Fresh copies become the confirmed state, so later ticks in the working copy
                // cannot change it by sharing objects.
                mutiSelectionData.clear();
                for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {
                    MutiSelectionData copy = new MutiSelectionData();
                    copy.setId(mutiSelectionDataTemp.get(i).getId());
                    copy.setName(mutiSelectionDataTemp.get(i).getName());
                    copy.setChecked(mutiSelectionDataTemp.get(i).isChecked());
                    mutiSelectionData.add(copy);
                }

                CleanCommas cleanCommas = new CleanCommas();
                selectedSubject = cleanCommas.cleanUpCommas(selectedSubject);

                // Setting this text fires the watcher, which can enable Add once the other
                // required fields are filled.
                autocomplete_teachingsubject.setText(selectedSubject);
                autocomplete_teachingsubject.setTextColor(getResources().getColor(R.color.content_moduleheading));
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the analytics in-time on every resume, including returns from another screen.
        setAnalyticData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so getInstance stops returning this destroyed activity.
        ChangeSchoolTutorActivity = null;
    }
}

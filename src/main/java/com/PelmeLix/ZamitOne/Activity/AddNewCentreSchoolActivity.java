/*
 * Collects a new school, centre or co-curricular entry and posts it to the server as a temporary
 * record. The kind comes from the "Type" intent extra, which picks the hints, the error text, the
 * endpoint and the parameter names. Country, state, city and locality form a cascade: the country
 * list loads on create, and each pick from a popup clears the levels below it and requests the
 * next list, with the reply arriving in notifySuccess. The five lookup requests and the add
 * request share one IResult callback pair, told apart by the URL constant passed as the request
 * type. The buttonCheck flag stops the Add button from sending a second request while one is still
 * pending.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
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

import com.PelmeLix.ZamitOne.Adapter.SpinnerAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemSelectionListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.City;
import com.PelmeLix.ZamitOne.Model.Country;
import com.PelmeLix.ZamitOne.Model.Location;
import com.PelmeLix.ZamitOne.Model.State;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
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
 * Acts as the network callback (IResult), the click handler for the pick fields, and the selection
 * listener that SpinnerAdapter rows call back into.
 */
public class AddNewCentreSchoolActivity extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener  {
    Context mContext;
    /**
     * Static handle to the live instance, set in onCreate so that other code can reach this screen
     * through getInstance.
     */
    static AddNewCentreSchoolActivity AddNewCentreSchoolActivity;
    RelativeLayout mainaddnewschool;
    LinearLayout back_layout;
    EditText edit_schoolName, edit_schoolContact, edit_school_address1, edit_school_address2, edit_pinCode;TextView tv_add_school,tv_mandatorytext,tv_optionaltext;
    TextView autocomplete_country, autocomplete_state, autocomplete_city;
    AutoCompleteTextView autocomplete_locality;
    TextView title, text_finish;
    LoaderControl loaderControl;
    Typeface roboto_mediumbold, roboto_light, roboto_regular;
    PopupWindow cityWindow,countryWindow;
    /**
     * Server IDs for the chosen place levels, sent with every state, city, locality and add
     * request; countryID starts at "1" and the rest start empty until a pick fills them.
     */
    String countryID = "1", stateID = "", cityID = "", locationID = "", type="Schools";
    /**
     * searchData holds the "searchData" intent extra, used to prefill the name field; locationName
     * is overwritten from the locality text before each add.
     */
    String locationName="", searchData;
    /**
     * Each model list lines up index for index with the matching name list below, because
     * notifySuccess fills both in the same loop; a popup position taken from the name list indexes
     * straight into the model list.
     */
    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<State> mArraystate = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    ArrayList<Location> mArrayLocation = new ArrayList<>();
    ArrayList<String> mArrayaddtype = new ArrayList<>();
    /**
     * Display names fed to SpinnerAdapter and to the locality autocomplete; picking a higher level
     * clears these in place, and a non-empty reply replaces them with new lists.
     */
    List<String> listCountry = new ArrayList<>();
    List<String> listState = new ArrayList<>();
    List<String> listCity = new ArrayList<>();
    List<String> listLocation = new ArrayList<>();
    List<String> listtype = new ArrayList<>();
    /**
     * Divider views under each field; the popups drop down from these, and countryline's width
     * sets the width of every popup.
     */
    View cityline,countryline,stateline,locationline,typeline;
    /**
     * stateWindow and the other popup fields keep the shown window so that onItemClick can dismiss
     * it after a pick.
     */
    PopupWindow typeWindow,stateWindow,locationWindow;
    private ArrayAdapter<String> locationArrayAdapter;
    /**
     * Set by onClick to "Country", "State" or "City" just before a popup opens, so that
     * onItemClick knows which list the picked position belongs to.
     */
    String window_name;
    AppAnalyticData appAnalyticData;
    /**
     * True when no add request is pending; the Add click sets it false, and it goes back to true
     * on a failed check, in notifySuccess or in notifyError.
     */
    private Boolean buttonCheck = true;


    /**
     * Returns the instance stored in onCreate, or null if onCreate has not run yet.
     */
    public static AddNewCentreSchoolActivity getInstance() {
        return AddNewCentreSchoolActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens; the first field is a picker, not
        // text entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_add_new_centre_school);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        AddNewCentreSchoolActivity = this;
        Utilities.checkApiLevel(this);
        // Type decides the whole flow; it is compared case-insensitively against "schools",
        // "centres" and "Cocurricular", and any other value leaves the default hints and makes
        // addSchool send nothing.
        type= getIntent().getStringExtra("Type");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        back_layout = findViewById(R.id.back_layout);
        mainaddnewschool = findViewById(R.id.mainaddnewschool);
        // The loader overlays the root layout; each request method starts it and both callbacks
        // stop it.
        loaderControl = new LoaderControl(AddNewCentreSchoolActivity.this, mainaddnewschool);
        title = findViewById(R.id.title);
        text_finish = findViewById(R.id.text_finish);
        // Add stays disabled until mTextWatcher sees all five required fields non-empty.
        text_finish.setEnabled(false);
        edit_schoolName = findViewById(R.id.edit_schoolName);
        edit_schoolContact = findViewById(R.id.edit_schoolContact);
        edit_school_address1 = findViewById(R.id.edit_school_address1);
        edit_school_address2 = findViewById(R.id.edit_school_address2);
        edit_pinCode = findViewById(R.id.edit_pinCode);
        autocomplete_country = findViewById(R.id.autocomplete_country);
        autocomplete_state = findViewById(R.id.autocomplete_state);
        autocomplete_city = findViewById(R.id.autocomplete_city);
        autocomplete_locality = findViewById(R.id.autocomplete_locality);
        tv_add_school = findViewById(R.id.tv_add_school);
        tv_mandatorytext = findViewById(R.id.tv_mandatorytext);
        tv_optionaltext = findViewById(R.id.tv_optionaltext);
        searchData = getIntent().getStringExtra("searchData");
        // Prefills the name with the text the user searched for on the previous screen, when one
        // was passed.
        if (searchData != null) {
            edit_schoolName.setText(searchData);
        }
        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        locationline = findViewById(R.id.locationline);
        typeline = findViewById(R.id.typedivider);
        title.setText("Add New");
        // Each known type sets its own name and contact hints; the name is set again from
        // searchData, which with a null extra sets empty text.
        if(type.equalsIgnoreCase("schools")){
            edit_schoolName.setHint("Enter School Name");
            edit_schoolContact.setHint("School Contact Number");
            edit_schoolName.setText(searchData);
        }else if(type.equalsIgnoreCase("centres")){
            edit_schoolName.setHint("Enter Centre Name");
            edit_schoolContact.setHint("Centre Contact Number");
            edit_schoolName.setText(searchData);
        }else if(type.equalsIgnoreCase("Cocurricular")) {
            edit_schoolName.setHint("Enter Co-Curricular Name");
            edit_schoolContact.setHint("Contact Number");
            edit_schoolName.setText(searchData);
        }
        // The "add school" label is kept out of sight here but still takes up its layout space.
        tv_add_school.setVisibility(View.INVISIBLE);
        text_finish.setTypeface(roboto_mediumbold);
        tv_mandatorytext.setTypeface(roboto_mediumbold);
        tv_optionaltext.setTypeface(roboto_mediumbold);
        text_finish.setText(" Add ");
        // Add handler: checks the name pattern first, then country, state and city in that order,
        // and shows one alert for the first failure only.
        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops taps that arrive while an add request is still in flight.
                if (buttonCheck) {
                    buttonCheck = false;

                    // The name may hold only ASCII letters, dots, question marks and spaces, e.g.
                    // "St. Marys" passes while "School 2" or "O'Neil" fails; the text watcher
                    // already makes an empty name impossible here.
                    if (edit_schoolName.getText().toString().matches("[a-zA-Z.? ]*")) {
                        // Each failed check resets buttonCheck so the user can tap Add again after
                        // fixing the field.
                        if (autocomplete_country.getText().toString().trim().equalsIgnoreCase("")) {
                            MessageAlert.ShowAlertDialog(AddNewCentreSchoolActivity.this, "Alert", roboto_regular, "Enter Country Name", "OK");
                            autocomplete_city.requestFocus();
                            buttonCheck = true;
                        } else if (autocomplete_state.getText().toString().trim().equalsIgnoreCase("")) {
                            MessageAlert.ShowAlertDialog(AddNewCentreSchoolActivity.this, "Alert", roboto_regular, "Enter State Name", "OK");
                            autocomplete_state.requestFocus();
                            buttonCheck = true;
                        } else if (autocomplete_city.getText().toString().trim().equalsIgnoreCase("")) {
                            MessageAlert.ShowAlertDialog(AddNewCentreSchoolActivity.this, "Alert", roboto_regular, "Enter City Name", "OK");
                            autocomplete_city.requestFocus();
                            buttonCheck = true;
                        }
                        else {
                            // buttonCheck stays false here; it is reset when the add request's
                            // reply arrives in notifySuccess or notifyError.
                            addSchool();
                        }
                    } else {
                        // The alert wording follows the type; an unknown type gets no alert but
                        // still refocuses the name field.
                        if(type.equalsIgnoreCase("schools")){
                            MessageAlert.ShowAlertDialog(AddNewCentreSchoolActivity.this, "Alert", roboto_regular, "Enter valid School Name", "OK");
                        }else if(type.equalsIgnoreCase("centres")){
                            MessageAlert.ShowAlertDialog(AddNewCentreSchoolActivity.this, "Alert", roboto_regular, "Enter valid Centre Name", "OK");
                        }else if(type.equalsIgnoreCase("Cocurricular")){
                            MessageAlert.ShowAlertDialog(AddNewCentreSchoolActivity.this, "Alert", roboto_regular, "Enter valid Co-Curricular Name", "OK");
                        }

                        edit_schoolName.requestFocus();
                        buttonCheck = true;
                    }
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
        autocomplete_locality.setTypeface(roboto_regular);
        tv_add_school.setTypeface(roboto_regular);
        // All four place fields go to this activity's onClick, which opens the matching popup or
        // shows a placeholder hint.
        autocomplete_country.setOnClickListener(this);
        autocomplete_state.setOnClickListener(this);
        autocomplete_city.setOnClickListener(this);
        autocomplete_locality.setOnClickListener(this);
        // The country field cannot take focus, so its text comes only from a popup pick, never
        // from typing.
        autocomplete_country.setFocusable(false);
        // One watcher is shared by the name and the four place fields, so a change to any of them
        // re-checks whether Add can be enabled.
        edit_schoolName.addTextChangedListener(mTextWatcher);
        autocomplete_city.addTextChangedListener(mTextWatcher);
        autocomplete_country.addTextChangedListener(mTextWatcher);
        autocomplete_state.addTextChangedListener(mTextWatcher);
        autocomplete_locality.addTextChangedListener(mTextWatcher);
        // Back closes the keyboard before finishing and plays a left-to-right slide instead of the
        // default transition.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(AddNewCentreSchoolActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        // Starts the cascade; the country popup has nothing to show until this reply has filled
        // mArrayCountry.
        getCountryList();
    }

    /**
     * Builds the form map for the current type and posts it; the reply comes back to notifySuccess
     * or notifyError under the same endpoint constant.
     */
    private void addSchool() {
        // Looks for the typed locality among the loaded names, case-insensitively; on a match it
        // takes that location's ID and stops, else it marks the ID as "0". With no locations
        // loaded the loop does not run and locationID keeps its earlier value, e.g. "" after a new
        // city pick.
        for (int i = 0; i < listLocation.size(); i++) {
            if (autocomplete_locality.getText().toString().equalsIgnoreCase(listLocation.get(i).toString())) {
                locationID = mArrayLocation.get(i).getLocationID();
                locationName = mArrayLocation.get(i).getLocationName();
                break;
            } else {
                locationID = "0";
            }
        }
        // The typed locality text is always what gets sent as the name, even when it matched a
        // loaded location.
        locationName = autocomplete_locality.getText().toString();

        // Schools and centres send the same fields under different name keys; each branch posts
        // only if the trimmed name is non-empty.
        if(type.equalsIgnoreCase("schools")) {
            if (edit_schoolName.getText().toString().trim().length() > 0) {
                loaderControl.start();
                locationName = autocomplete_locality.getText().toString();
                Map<String, String> parameters = new HashMap<>();
                parameters.put("InstituteName", edit_schoolName.getText().toString().trim());
                parameters.put("Address1", edit_school_address1.getText().toString().trim());
                parameters.put("Address2", edit_school_address2.getText().toString().trim());
                parameters.put("PhoneNumber", edit_schoolContact.getText().toString().trim());
                parameters.put("PostCode", edit_pinCode.getText().toString().trim());
                parameters.put("LocationID", locationID);
                parameters.put("LocationName", locationName);
                parameters.put("CityID", cityID);
                parameters.put("StateID", stateID);
                parameters.put("CountryID", countryID);
                // Schools and centres carry IsTemp "true"; the co-curricular branch below sends no
                // IsTemp and uses ContactNo instead of PhoneNumber.
                parameters.put("IsTemp", "true");

                Logger.e("parameters", "" + parameters);
                // The endpoint constant is passed twice: once as the URL and once as the request
                // type that notifySuccess matches on.
                UploadDocumentTest mUploadDoc_Api_helper = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddTemporaryInstitute, parameters, AddNewCentreSchoolActivity.this, URL_Constant.AddTemporaryInstitute, ZamitSharedPref.getInstance(mContext).getToken());
                mUploadDoc_Api_helper.postUserRequest();
            }
        }else if(type.equalsIgnoreCase("Centres")){
            if (edit_schoolName.getText().toString().trim().length() > 0) {
                loaderControl.start();
                locationName = autocomplete_locality.getText().toString();
                Map<String, String> parameters = new HashMap<>();
                parameters.put("CentreName", edit_schoolName.getText().toString().trim());
                parameters.put("Address1", edit_school_address1.getText().toString().trim());
                parameters.put("Address2", edit_school_address2.getText().toString().trim());
                parameters.put("PhoneNumber", edit_schoolContact.getText().toString().trim());
                parameters.put("PostCode", edit_pinCode.getText().toString().trim());
                parameters.put("LocationID", locationID);
                parameters.put("LocationName", locationName);
                parameters.put("CityID", cityID);
                parameters.put("StateID", stateID);
                parameters.put("CountryID", countryID);
                parameters.put("IsTemp", "true");
                Logger.e("parameters", "" + parameters);
                UploadDocumentTest mUploadDoc_Api_helper = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddTempCentre, parameters, AddNewCentreSchoolActivity.this, URL_Constant.AddTempCentre, ZamitSharedPref.getInstance(mContext).getToken());
                mUploadDoc_Api_helper.postUserRequest();
            }
        }else if(type.equalsIgnoreCase("Cocurricular")){
            if (edit_schoolName.getText().toString().trim().length() > 0) {
                loaderControl.start();
                locationName = autocomplete_locality.getText().toString();
                Map<String, String> parameters = new HashMap<>();
                parameters.put("CocurricularName", edit_schoolName.getText().toString().trim());
                parameters.put("Address1", edit_school_address1.getText().toString().trim());
                parameters.put("Address2", edit_school_address2.getText().toString().trim());
                parameters.put("ContactNo", edit_schoolContact.getText().toString().trim());
                parameters.put("PostCode", edit_pinCode.getText().toString().trim());
                parameters.put("LocationID", locationID);
                parameters.put("LocationName", locationName);
                parameters.put("CityID", cityID);
                parameters.put("StateID", stateID);
                parameters.put("CountryID", countryID);
                Logger.e("parameters", "" + parameters);
                UploadDocumentTest mUploadDoc_Api_helper = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddTempCocurricular, parameters, AddNewCentreSchoolActivity.this, URL_Constant.AddTempCocurricular, ZamitSharedPref.getInstance(mContext).getToken());
                mUploadDoc_Api_helper.postUserRequest();
            }
        }

    }

    /**
     * Fetches all countries with an empty parameter map; unlike the other lookups it goes out
     * through getUserRequest.
     */
    private void getCountryList() {
        loaderControl.start();
        Map<String, String> parameters = new HashMap<>();
        UploadDocumentTest mUploadDoc_Api_helper = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GETCountryList, parameters, AddNewCentreSchoolActivity.this, URL_Constant.GETCountryList, ZamitSharedPref.getInstance(mContext).getToken());
        mUploadDoc_Api_helper.getUserRequest();
    }

    /**
     * Same request shape as getCountryList, aimed at the add-type endpoint; its reply has no
     * branch in notifySuccess.
     */
    private void getaddtypelist() {
        loaderControl.start();
        Map<String, String> parameters = new HashMap<>();
        UploadDocumentTest mUploadDoc_Api_helper = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetAddType, parameters, AddNewCentreSchoolActivity.this, URL_Constant.GetAddType, ZamitSharedPref.getInstance(mContext).getToken());
        mUploadDoc_Api_helper.getUserRequest();
    }

    /**
     * Requests the states for the current countryID; it is called from onItemClick after a new
     * country is picked.
     */
    private void getState() {
        loaderControl.start();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("CountryID", countryID);
        UploadDocumentTest mUploadDoc_Api_helper = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetStateList, parameters, AddNewCentreSchoolActivity.this, URL_Constant.GetStateList, ZamitSharedPref.getInstance(mContext).getToken());
        mUploadDoc_Api_helper.postUserRequest();
    }

    /**
     * Requests the cities for the current stateID, once a new state is picked.
     */
    private void getCity() {
        loaderControl.start();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("StateID", stateID);
        UploadDocumentTest mUploadDoc_Api_helper = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCityList, parameters, AddNewCentreSchoolActivity.this, URL_Constant.GetCityList, ZamitSharedPref.getInstance(mContext).getToken());
        mUploadDoc_Api_helper.postUserRequest();
    }

    /**
     * Requests the localities for the current cityID; the reply also wires up the locality
     * autocomplete.
     */
    private void getCityLocation() {
        loaderControl.start();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("CityID", cityID);
        UploadDocumentTest mUploadDoc_Api_helper = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetLocationList, parameters, AddNewCentreSchoolActivity.this, URL_Constant.GetLocationList, ZamitSharedPref.getInstance(mContext).getToken());
        mUploadDoc_Api_helper.postUserRequest();
    }

    /**
     * Routes each reply by its request type. Lookup replies rebuild a model list and its name
     * list; add replies close the earlier screens and this one.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Stops the loader before parsing, so a parse failure does not leave it spinning.
        loaderControl.stop();
        try {
            // The lists are replaced only when "success" is true and "data" is non-empty;
            // otherwise the old lists stay, which after a parent pick means the cleared, empty
            // ones.
            if (requestType.equalsIgnoreCase(URL_Constant.GETCountryList)) {
                if (response.getBoolean("success")) {
                    JSONArray arrayCountry = response.getJSONArray("data");
                    // Country, city and state entries are read with getString, so a missing ID or
                    // name key throws JSONException and drops the whole reply.
                    if (arrayCountry != null && arrayCountry.length() > 0) {
                        mArrayCountry = new ArrayList<>();
                        listCountry = new ArrayList();
                        for (int p = 0; p < arrayCountry.length(); p++) {
                            JSONObject jsonObject = arrayCountry.getJSONObject(p);
                            Country inputPojo = new Country();
                            inputPojo.setCountryID(jsonObject.getString("countryID"));
                            inputPojo.setCountryName(jsonObject.getString("countryName"));
                            listCountry.add(jsonObject.getString("countryName"));
                            mArrayCountry.add(inputPojo);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCityList)) {
                if (response.getBoolean("success")) {
                    JSONArray arraycity = response.getJSONArray("data");
                    if (arraycity.length() > 0) {
                        mArrayCity = new ArrayList<>();
                        listCity = new ArrayList();
                        for (int p = 0; p < arraycity.length(); p++) {
                            JSONObject jsonObject = arraycity.getJSONObject(p);
                            City inputPojo = new City();
                            inputPojo.setCityID(jsonObject.getString("cityID"));
                            inputPojo.setCityName(jsonObject.getString("cityName"));
                            listCity.add(jsonObject.getString("cityName"));
                            mArrayCity.add(inputPojo);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetStateList)) {
                if (response.getBoolean("success")) {
                    JSONArray arraystate = response.getJSONArray("data");
                    if (arraystate.length() > 0) {
                        mArraystate = new ArrayList<>();
                        listState = new ArrayList();
                        for (int p = 0; p < arraystate.length(); p++) {
                            JSONObject jsonObject = arraystate.getJSONObject(p);
                            State inputPojo = new State();
                            inputPojo.setStateID(jsonObject.getString("stateID"));
                            inputPojo.setStateName(jsonObject.getString("stateName"));
                            listState.add(jsonObject.getString("stateName"));
                            mArraystate.add(inputPojo);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetLocationList)) {
                if (response.getBoolean("success")) {
                    // The location data goes through getString and is parsed again, which accepts
                    // both a JSON array and a string holding one.
                    JSONArray arrayLocation = new JSONArray(response.getString("data"));
                    if (arrayLocation.length() > 0) {
                        mArrayLocation = new ArrayList<>();
                        listLocation = new ArrayList();
                        for (int p = 0; p < arrayLocation.length(); p++) {
                            JSONObject jsonObject = arrayLocation.getJSONObject(p);
                            Location inputPojo = new Location();
                            inputPojo.setLocationID(jsonObject.getString("locationID"));
                            inputPojo.setLocationName(jsonObject.getString("locationName"));
                            listLocation.add(jsonObject.getString("locationName"));
                            mArrayLocation.add(inputPojo);
                        }
                        // The autocomplete suggests from listLocation; it matches typed text
                        // against these names, not against the IDs.
                        locationArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listLocation);
                        autocomplete_locality.setAdapter(locationArrayAdapter);
                        // With threshold 1, suggestions appear after the first typed character.
                        autocomplete_locality.setThreshold(1);
                        // Starts the ID at "0", which addSchool sends when the typed locality
                        // matches no loaded name.
                        locationID = "0";
                        // On a suggestion tap, finds the name that equals the field text and
                        // stores its ID and name; unlike addSchool this loop does not break, so
                        // with duplicate names the last one wins.
                        autocomplete_locality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                for (int i = 0; i < listLocation.size(); i++) {
                                    if (autocomplete_locality.getText().toString().equalsIgnoreCase(listLocation.get(i).toString())) {
                                        locationID = mArrayLocation.get(i).getLocationID();
                                        locationName=mArrayLocation.get(i).getLocationName();
                                    }
                                }
                            }
                        });
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddTemporaryInstitute)) {
                // On success the entry is saved: the earlier add and search screens are closed
                // through their static handles, if set, so that finishing here does not return to
                // them.
                if (response.getBoolean("success")) {
                    if (AddNewSchoolActivity.addNewSchoolActivity != null) {
                        AddNewSchoolActivity.addNewSchoolActivity.finish();
                    }
                    if (NewFilterSearch.newFilterSearch != null) {
                        NewFilterSearch.newFilterSearch.finish();
                    }
                    String message = response.getString("message");
                    hideKeyboard(this);
                    ToastMessage.showToast(AddNewCentreSchoolActivity.this, message);
                    // Records this visit in the analytics table before finishing; onPause will
                    // still run when the activity finishes.
                    insertAnalyticRecord();
                    finish();

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddTempCentre)) {
                if (response.getBoolean("success")) {
                    if (AddNewSchoolActivity.addNewSchoolActivity != null) {
                        AddNewSchoolActivity.addNewSchoolActivity.finish();
                    }
                    if (NewFilterSearch.newFilterSearch != null) {
                        NewFilterSearch.newFilterSearch.finish();
                    }
                    String message = response.getString("message");
                    hideKeyboard(this);
                    ToastMessage.showToast(AddNewCentreSchoolActivity.this, message);
                    insertAnalyticRecord();
                    finish();

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddTempCocurricular)) {
                if (response.getBoolean("success")) {
                    if (AddNewSchoolActivity.addNewSchoolActivity != null) {
                        AddNewSchoolActivity.addNewSchoolActivity.finish();
                    }
                    if (NewFilterSearch.newFilterSearch != null) {
                        NewFilterSearch.newFilterSearch.finish();
                    }
                    String message = response.getString("message");
                    hideKeyboard(this);
                    ToastMessage.showToast(AddNewCentreSchoolActivity.this, message);
                    insertAnalyticRecord();
                    finish();

                }
            }
            // Any reply, matched or not, re-arms the Add button.
            buttonCheck = true;
        } catch (JSONException e) {
            e.printStackTrace();
            buttonCheck = true;
        }
    }

    /**
     * Shows the server's message for HTTP errors, and a generic network toast when there was no
     * response at all.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        // Re-arms Add first, so that a failed add can be retried.
        buttonCheck = true;
        if (error.networkResponse != null) {
            String hh = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and must be a JSON object with a
                    // "message" key for any alert to appear.
                    hh = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject object = new JSONObject(hh);
                String message = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // A present, non-null "isLogout" key shows the session-logout alert on top of the
                // plain one, with the same message.
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No networkResponse means the request never got an HTTP reply, e.g. no connection or
            // a timeout.
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }

    /**
     * Builds a white, focusable dropdown listing listCountry; SpinnerAdapter gets the current
     * field text, and row taps come back to onItemClick.
     */
    private PopupWindow popupWindowCountry() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView lView = view.findViewById(R.id.popup_listView);
        // The adapter receives this activity as its selection listener plus the current text, so
        // the chosen row can be shown.
        SpinnerAdapter customAdapter = new SpinnerAdapter(listCountry, this, AddNewCentreSchoolActivity.this, autocomplete_country.getText().toString().trim());
        lView.setLayoutManager(new LinearLayoutManager(AddNewCentreSchoolActivity.this));
        lView.setItemAnimator(new DefaultItemAnimator());
        lView.setAdapter(customAdapter);
        lView.setNestedScrollingEnabled(false);
        lView.setFocusable(false);
        lView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A focusable popup takes touch and focus from the screen, so a tap outside it dismisses
        // it.
        popupWindow.setFocusable(true);
        // The width comes from the country divider's laid-out width, which is zero before the
        // first layout pass.
        popupWindow.setWidth(countryline.getWidth());
        // PopupWindow.setElevation exists only from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        return popupWindow;
    }

    /**
     * Same construction as the country popup, but listing states and preselecting the state
     * field's text.
     */
    private PopupWindow popupWindowState() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView lView = view.findViewById(R.id.popup_listView);
        SpinnerAdapter customAdapter = new SpinnerAdapter(listState, this, AddNewCentreSchoolActivity.this, autocomplete_state.getText().toString().trim());
        lView.setLayoutManager(new LinearLayoutManager(AddNewCentreSchoolActivity.this));
        lView.setItemAnimator(new DefaultItemAnimator());
        lView.setAdapter(customAdapter);
        lView.setNestedScrollingEnabled(false);
        lView.setFocusable(false);
        lView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        popupWindow.setFocusable(true);
        popupWindow.setWidth(countryline.getWidth());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        return popupWindow;
    }

    /**
     * Same construction, listing cities and preselecting the city field's text.
     */
    private PopupWindow popupWindowCity() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView lView = view.findViewById(R.id.popup_listView);
        SpinnerAdapter customAdapter = new SpinnerAdapter(listCity, this, AddNewCentreSchoolActivity.this, autocomplete_city.getText().toString().trim());
        lView.setLayoutManager(new LinearLayoutManager(AddNewCentreSchoolActivity.this));
        lView.setItemAnimator(new DefaultItemAnimator());
        lView.setAdapter(customAdapter);
        lView.setNestedScrollingEnabled(false);
        lView.setFocusable(false);
        lView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        popupWindow.setFocusable(true);
        popupWindow.setWidth(countryline.getWidth());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        return popupWindow;
    }

    /**
     * Same construction over listLocation and the locality text; the locality field itself is
     * served by its ArrayAdapter, and onClick opens no popup for it.
     */
    private PopupWindow popupWindowLocation() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView lView = view.findViewById(R.id.popup_listView);
        SpinnerAdapter customAdapter = new SpinnerAdapter(listLocation, this, AddNewCentreSchoolActivity.this, autocomplete_locality.getText().toString().trim());
        lView.setLayoutManager(new LinearLayoutManager(AddNewCentreSchoolActivity.this));
        lView.setItemAnimator(new DefaultItemAnimator());
        lView.setAdapter(customAdapter);
        lView.setNestedScrollingEnabled(false);
        lView.setFocusable(false);
        lView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        popupWindow.setFocusable(true);
        popupWindow.setWidth(countryline.getWidth());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        return popupWindow;
    }


    /**
     * Hides the keyboard and records which list is being picked before opening a popup, since
     * onItemClick reads window_name to map the position.
     */
    @Override
    public void onClick(View view) {
        // Each pick field opens its popup only once its list is loaded. With nothing loaded, it
        // shows the placeholder word as a hint in the placeholder color instead.
        switch (view.getId()) {
            case R.id.autocomplete_country:
                hideKeyboard(this);
                window_name = "Country";
                if (mArrayCountry.size() > 0) {
                    countryWindow = popupWindowCountry();
                    countryWindow.showAsDropDown(countryline, 0, 0);
                } else {
                    autocomplete_country.setHint("Country");
                    autocomplete_country.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            case R.id.autocomplete_state:
                hideKeyboard(this);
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
                hideKeyboard(this);
                window_name = "City";
                if (mArrayCity.size() > 0) {
                    cityWindow = popupWindowCity();
                    cityWindow.showAsDropDown(cityline, 0, 0);
                } else {
                    autocomplete_city.setHint("City");
                    autocomplete_city.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            case R.id.autocomplete_locality:
                // the locality field uses its own autocomplete dropdown; only show the placeholder when no locations are loaded
                if (mArrayLocation.size() == 0) {
                    autocomplete_locality.setHint("Area / Locality");
                    autocomplete_locality.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
        }
    }


    /**
     * Applies a pick from the open popup: fills the field, stores the ID at the same index in the
     * matching model list, and dismisses the popup.
     */
    @Override
    public void onItemClick(String getdata, int position) {
        if (window_name.equalsIgnoreCase("Country")) {


            // Only a changed country resets the cascade: state, city and locality text, IDs and
            // lists are cleared, then states are fetched. Picking the same country again just
            // rewrites its text and ID.
            if (!autocomplete_country.getText().toString().trim().equalsIgnoreCase(getdata)) {
                autocomplete_country.setText(getdata);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(position).getCountryID();
                autocomplete_city.setText("");
                autocomplete_state.setText("");
                autocomplete_locality.setText("");
                locationID="";
                cityID="";
                stateID="";
                // Clearing in place empties the lists the popups and adapter hold, so the state
                // and city fields show their placeholders until the new lists arrive.
                mArraystate.clear();
                mArrayCity.clear();
                mArrayLocation.clear();
                listState.clear();
                listCity.clear();
                listLocation.clear();
                getState();
            } else {
                autocomplete_country.setText(getdata);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(position).getCountryID();
            }
            // Each branch dismisses the window stored when it was opened in onClick.
            countryWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("State")) {
            // A changed state clears city and locality and fetches cities; the country level is
            // kept.
            if (!autocomplete_state.getText().toString().trim().equalsIgnoreCase(getdata)) {
                autocomplete_state.setText(getdata);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(position).getStateID();
                autocomplete_city.setText("");
                autocomplete_locality.setText("");
                locationID="";
                cityID = "";
                mArrayCity.clear();
                mArrayLocation.clear();
                listCity.clear();
                listLocation.clear();
                getCity();
            } else {
                autocomplete_state.setText(getdata);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(position).getStateID();
            }
            stateWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("City")) {
            // A changed city clears only the locality and fetches its locations.
            if (!autocomplete_city.getText().toString().trim().equalsIgnoreCase(getdata)) {
                autocomplete_city.setText(getdata);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
                autocomplete_locality.setText("");
                locationID="";
                mArrayLocation.clear();
                listLocation.clear();
                getCityLocation();
            } else {
                autocomplete_city.setText(getdata);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
            }
            cityWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("Location")) {
            autocomplete_locality.setText(getdata);
            autocomplete_locality.setTextColor(getResources().getColor(R.color.content_moduleheading));
            locationID = mArrayLocation.get(position).getLocationID();
            locationWindow.dismiss();
        }
    }

    /**
     * Hides the soft keyboard for the given activity, whether or not a view has focus.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //*****************************textwatcher*****************************//

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Enables Add only when the name, country, state, city and locality are all non-blank
        // after trimming; clearing any one of them disables it again.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Locality counts here even though the Add handler does not check it, so the button
            // cannot be pressed without it.
            if (!edit_schoolName.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_country.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_state.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_city.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_locality.getText().toString().trim().equalsIgnoreCase("")) {
                text_finish.setTextColor(getResources().getColor(R.color.activeorange));
                text_finish.setEnabled(true);
            } else {
                text_finish.setTextColor(getResources().getColor(R.color.inactiveorange));
                text_finish.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Starts a visit record on each resume: module name, in-time, app version and network kind.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.AddNewSchoolPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        // WIFI is stored as is; MOBILE is replaced by the finer class from getNetworkClass; any
        // other value is stored as "NOT CONNECTED".
        String networkStatus = Utilities.getNetworkType(this);
        if (networkStatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkStatus.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * The super call already finishes this activity, so the later finish call changes nothing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Stamps the out-time and inserts a new row on every call. It runs on pause as well as from a
     * successful add.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }



    /**
     * Closes the visit opened in onResume; each resume and pause pair writes one row.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Reuses the in-time set by the last onResume, so every row spans that resume to this
        // pause.
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.AddNewSchoolPage, "", "", "", mContext);
    }

    /**
     * Stamps a new in-time on every return to the screen, including after a popup or dialog has
     * covered it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();

    }

}

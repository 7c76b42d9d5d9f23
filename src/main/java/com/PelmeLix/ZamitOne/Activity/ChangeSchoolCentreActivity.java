/*
 * Collects details for a new school, centre or co-curricular entry, creates it on the server as a
 * temporary record, and then links the user's existing association to the new ID. Country, state,
 * city and locality are picked in a cascade. Each pick stores that level's ID, clears every level
 * below it and requests the next level's list. Replies arrive in notifySuccess, which fills paired
 * lists of model objects and display names that share indexes. Submitting chains two requests: the
 * add call returns an ID that notifySuccess passes to the matching change-association call, and
 * success there closes both this activity and the ChangeAssociated activity that supplied the
 * name. The Type extra chooses the hints, URLs, parameter keys and which of those activities is
 * read and closed.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
 * Acts as its own callback for three roles: network replies through IResult, taps on the location
 * fields through View.OnClickListener, and row picks in the popup lists through
 * Spinner_ItemSelectionListener.
 */
public class ChangeSchoolCentreActivity extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener {

    /**
     * Set to the newly created activity in onCreate and never cleared in this class, so
     * getInstance returns the last one created, even after it has finished.
     */
    static ChangeSchoolCentreActivity instance;
    /**
     * countryID starts at "1" and is sent as is until a country is picked. The other IDs start
     * empty and go back to empty whenever a parent level changes. The default of type is
     * overwritten from the Type extra in onCreate.
     */
    String countryID="1",stateID="",cityID="",locationID="",userInstituteID,type="Schools";
    EditText edit_schoolName, edit_schoolContact, edit_school_address1, edit_school_address2, edit_pinCode,
            editname;
    TextView autocomplete_country, autocomplete_state, autocomplete_city;
    AutoCompleteTextView autocomplete_locality;
    TextView nextButton, tv_add_school,tv_mandatorytext,tv_optionaltext,text_finish;
    TextView title;
    Context mContext;
    LinearLayout fielddetailsplayout,back_layout,type_layout;
    PopupWindow typeWindow,countryWindow, stateWindow, cityWindow;
    View countryline, stateline, cityline,locationline,typeline;
    PopupWindow locationWindow;
    /**
     * Each model list is filled in step with the name list of the same level below, so
     * listCountry.get(i) is the name of mArrayCountry.get(i). Popup positions taken from a name
     * list index the model list, and they rely on this pairing.
     */
    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<State> mArraystate = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    ArrayList<Location> mArrayLocation = new ArrayList<>();
    ArrayList<String> mArrayaddtype = new ArrayList<>();
    List<String> listCountry = new ArrayList<String>();
    List<String> listState = new ArrayList<String>();
    List<String> listCity = new ArrayList<String>();
    List<String> listLocation = new ArrayList<String>();
    List<String> listtype = new ArrayList<String>();
    /**
     * Suggestion adapter for the locality field. It is rebuilt each time a non-empty location list
     * arrives.
     */
    private ArrayAdapter<String> locationArrayAdapter;
    /**
     * Sent as LocationName. addSchool always sets it from the typed locality text before any
     * request is built.
     */
    String locationName ="";
    Typeface roboto_mediumbold;
    LoaderControl loaderControl;
    RelativeLayout mainaddnewschool;
    Typeface roboto_light, roboto_regular;
    /**
     * Holds which popup was opened last ("Country", "State" or "City" from onClick). onItemClick
     * reads it to decide which list a reported position belongs to.
     */
    String window_name;
    /**
     * Collects the module name, network type, app version and in/out times. setAnalyticData fills
     * it on pause, and insertAnalyticRecord stamps the out time and stores it.
     */
    AppAnalyticData appAnalyticData;

    /**
     * Returns the last instance assigned in onCreate, or null if none has been created yet.
     */
    public static ChangeSchoolCentreActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden on entry even though the prefilled name field is
        // editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_add_new_school);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        instance = this;

        Utilities.checkApiLevel(ChangeSchoolCentreActivity.this);

        // Callers must pass a Type extra of schools, centres or cocurricular, in any letter case.
        // The comparisons below dereference it directly. Any other value gets no prefill or hint,
        // and addSchool then sends nothing.
        type = getIntent().getStringExtra("Type");
        // Sent as the user-side ID in whichever change-association request follows a successful
        // add.
        userInstituteID = getIntent().getStringExtra("userInstituteID");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");

        roboto_light = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Light.ttf");
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        mainaddnewschool = (RelativeLayout) findViewById(R.id.mainaddnewschool);

        // Created before any request is made, because getCountryList at the end of onCreate calls
        // loaderControl.start.
        loaderControl = new LoaderControl(ChangeSchoolCentreActivity.this, mainaddnewschool);
        title = (TextView) findViewById(R.id.title);
        editname = (EditText) findViewById(R.id.editname);
        edit_schoolName = (EditText) findViewById(R.id.edit_schoolName);
        edit_schoolContact = (EditText) findViewById(R.id.edit_schoolContact);
        edit_school_address1 = (EditText) findViewById(R.id.edit_school_address1);
        edit_school_address2 = (EditText) findViewById(R.id.edit_school_address2);
        edit_pinCode = (EditText) findViewById(R.id.edit_pinCode);
        autocomplete_country = (TextView) findViewById(R.id.autocomplete_country);
        autocomplete_state = (TextView) findViewById(R.id.autocomplete_state);
        autocomplete_city = (TextView) findViewById(R.id.autocomplete_city);
        autocomplete_locality = (AutoCompleteTextView) findViewById(R.id.autocomplete_locality);
        tv_add_school = (TextView) findViewById(R.id.tv_add_school);
        nextButton = (TextView) findViewById(R.id.nextbutton);
        tv_mandatorytext = (TextView) findViewById(R.id.tv_mandatorytext);
        tv_optionaltext = (TextView) findViewById(R.id.tv_optionaltext);
        fielddetailsplayout = (LinearLayout) findViewById(R.id.fielddetailsplayout);
        type_layout = (LinearLayout) findViewById(R.id.type_layout);

        // Shows the details section and hides the type section. Nothing in this class makes the
        // type section visible again.
        fielddetailsplayout.setVisibility(View.VISIBLE);
        type_layout.setVisibility(View.GONE);

        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        locationline = findViewById(R.id.locationline);
        typeline = findViewById(R.id.typedivider);
        text_finish = (TextView) findViewById(R.id.text_finish);

        // The secondary Add label is hidden, so text_finish is the visible submit control. It
        // starts disabled until the text watcher sees every required field filled.
        tv_add_school.setVisibility(View.INVISIBLE);

        text_finish.setTypeface(roboto_mediumbold);

        tv_mandatorytext.setTypeface(roboto_mediumbold);
        tv_optionaltext.setTypeface(roboto_mediumbold);
        text_finish.setText(" Add ");

        text_finish.setEnabled(false);

        title.setText("Add New");

        // Prefills the name from the static edt_search_text of the ChangeAssociated activity that
        // matches the mode. The prefill runs before the text watcher is attached further down, so
        // it does not enable the Add control on its own.
        if (type.equalsIgnoreCase("schools")) {
            edit_schoolName.setText(ChangeAssociatedSchoolActivity.edt_search_text.getText().toString());
            // Moves the cursor to the end of the prefilled name, so typing continues after it.
            edit_schoolName.setSelection(edit_schoolName.getText().length());
            edit_schoolContact.setHint("School Contact Number");
            tv_add_school.setText("Add School");
        }else if(type.equalsIgnoreCase("centres")){
            edit_schoolName.setText(ChangeAssociatedCentreActivity.edt_search_text.getText().toString());
            edit_schoolName.setSelection(edit_schoolName.getText().length());
            edit_schoolContact.setHint("Centre Contact Number");
            tv_add_school.setText("Add Centre");
        }else if(type.equalsIgnoreCase("cocurricular")) {
            edit_schoolName.setText(ChangeAssociatedCoCActivity.edt_search_text.getText().toString());
            edit_schoolName.setSelection(edit_schoolName.getText().length());
            edit_schoolContact.setHint("Contact Number");
            tv_add_school.setText("Add");
        }

        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Allows only letters, spaces, periods and question marks, and an empty name also
                // matches. For example, "St. Marys" passes, while "School 2" (digit) and "Mary's"
                // (apostrophe) show the alert.
                if (!edit_schoolName.getText().toString().matches("[a-zA-Z.? ]*")) {
                    if(type.equalsIgnoreCase("schools")) {
                        MessageAlert.ShowAlertDialog(ChangeSchoolCentreActivity.this, "Alert", roboto_regular,
                                "Please enter valid School Name", "OK");
                    }else if(type.equalsIgnoreCase("centres")){
                        MessageAlert.ShowAlertDialog(ChangeSchoolCentreActivity.this, "Alert", roboto_regular,
                                "Please enter valid Centre Name", "OK");
                    }else if(type.equalsIgnoreCase("cocurricular")){
                        MessageAlert.ShowAlertDialog(ChangeSchoolCentreActivity.this, "Alert", roboto_regular,
                                "Please enter valid Co-Curricular Name", "OK");
                    }
                    // Returns focus to the name field so the user can correct it right after
                    // dismissing the alert.
                    edit_schoolName.requestFocus();
                }else{

                    addSchool();
                }


            }
        });


        // Same name check as text_finish, but with two messages only: every mode other than
        // schools gets the Centre Name text.
        tv_add_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!edit_schoolName.getText().toString().matches("[a-zA-Z.? ]*")) {
                    if(type.equalsIgnoreCase("schools")) {
                        MessageAlert.ShowAlertDialog(ChangeSchoolCentreActivity.this, "Alert", roboto_regular,
                                "Please enter valid School Name", "OK");
                    }else{
                        MessageAlert.ShowAlertDialog(ChangeSchoolCentreActivity.this, "Alert", roboto_regular,
                                "Please enter valid Centre Name", "OK");
                    }
                    edit_schoolName.requestFocus();
                }else{

                    addSchool();
                }


            }
        });


        title.setTypeface(roboto_mediumbold);

        editname.setTypeface(roboto_regular);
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

        // All four location fields send taps to onClick in this class, which opens the dropdown
        // for that level or shows its placeholder.
        autocomplete_country.setOnClickListener(this);
        autocomplete_state.setOnClickListener(this);
        autocomplete_city.setOnClickListener(this);
        autocomplete_locality.setOnClickListener(this);


        // One watcher recomputes the enabled state of text_finish whenever the name or any
        // location field changes.
        edit_schoolName.addTextChangedListener(mTextWatcher);
        autocomplete_city.addTextChangedListener(mTextWatcher);
        autocomplete_country.addTextChangedListener(mTextWatcher);
        autocomplete_state.addTextChangedListener(mTextWatcher);
        autocomplete_locality.addTextChangedListener(mTextWatcher);

        // The country field is made non-focusable so it cannot take input focus; its text is set
        // only through the popup.
        autocomplete_country.setFocusable(false);
        edit_schoolName.addTextChangedListener(mTextWatcher);
        autocomplete_city.addTextChangedListener(mTextWatcher);

        // Writes the analytic record before closing, then plays the slide-out animation.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        // Only the country list is requested up front. States, cities and localities are fetched
        // one level at a time as each parent is picked.
        getCountryList();
    }

    /**
     * Enables text_finish in the active colour only while the name, country, state, city and
     * locality all hold non-blank text; otherwise it disables it in the inactive colour. The
     * address, contact and pin code fields are optional and are not watched.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Example: with name "Abc", country, state and city filled but locality blank, the check
        // fails and text_finish stays disabled. Typing one letter into locality enables it. Text
        // of only spaces counts as blank because each value is trimmed.
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (!edit_schoolName.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_country.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_state.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_city.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_locality.getText().toString().trim().equalsIgnoreCase("")
                    ) {
                text_finish.setTextColor(ChangeSchoolCentreActivity.this.getResources().getColor(R.color.activeorange));
                text_finish.setEnabled(true);
            } else {
                text_finish.setTextColor(ChangeSchoolCentreActivity.this.getResources().getColor(R.color.inactiveorange));
                text_finish.setEnabled(false);
            }
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Builds the add request for the current mode and posts it. The reply comes back to
     * notifySuccess under the same URL constant, which picks the branch that reads the new ID.
     * Nothing is sent, and the loader is not started, when the trimmed name is empty or type
     * matches none of the three modes.
     */
    private void addSchool() {

        // Looks up the locality ID by a case-insensitive name match. Example with names ["North",
        // "South"] and text "south": index 0 sets "0", index 1 matches, takes South's ID and
        // breaks. Text "East" ends with "0". An empty list skips the loop, so locationID keeps its
        // earlier value: "" after a city change, or "0" once a list has loaded.
        for (int i = 0; i < listLocation.size(); i++) {
            if (autocomplete_locality.getText().toString().equalsIgnoreCase(listLocation.get(i).toString())) {
                locationID = mArrayLocation.get(i).getLocationID();
                locationName = mArrayLocation.get(i).getLocationName();
                break;
            } else {
                locationID = "0";
            }
        }

        // The typed text always becomes LocationName, replacing any name the loop copied. The two
        // can differ only in letter case, since the match ignores case.
        locationName = autocomplete_locality.getText().toString();
        if (type.equalsIgnoreCase("Schools")) {

            // A name made only of spaces trims to empty and sends nothing.
            if (edit_schoolName.getText().toString().trim().length() > 0) {
                loaderControl.start();
                String method = URL_Constant.AddTemporaryInstitute;
                Map<String, String> map = new HashMap();
                map.put("InstituteName", edit_schoolName.getText().toString().trim());
                map.put("Address1", edit_school_address1.getText().toString().trim());
                map.put("Address2", edit_school_address2.getText().toString().trim());
                map.put("PhoneNumber", edit_schoolContact.getText().toString().trim());
                map.put("PostCode", edit_pinCode.getText().toString().trim());
                map.put("LocationID", locationID);
                map.put("LocationName", locationName);
                map.put("CityID", cityID);
                map.put("StateID", stateID);
                map.put("CountryID", countryID);
                // IsTemp is sent as the string "true". The co-curricular map below leaves this key
                // out.
                map.put("IsTemp","true");


                Logger.e("parameters", "" + map);


                // The request type handed back to notifySuccess is AddTemporaryInstitute, which
                // routes the reply to the branch that reads insID. The token comes from
                // ZamitSharedPref.
                new UploadDocumentTest(mContext,roboto_regular,method, map, this, URL_Constant.AddTemporaryInstitute, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


            }
        }else if(type.equalsIgnoreCase("Centres")){

            if (edit_schoolName.getText().toString().trim().length() > 0) {
                loaderControl.start();
                String method = URL_Constant.AddTempCentre;
                Map<String, String> map = new HashMap();
                map.put("CentreName", edit_schoolName.getText().toString().trim());
                map.put("Address1", edit_school_address1.getText().toString().trim());
                map.put("Address2", edit_school_address2.getText().toString().trim());
                map.put("PhoneNumber", edit_schoolContact.getText().toString().trim());
                map.put("PostCode", edit_pinCode.getText().toString().trim());
                map.put("LocationID", locationID);
                map.put("LocationName", locationName);
                map.put("CityID", cityID);
                map.put("StateID", stateID);
                map.put("CountryID", countryID);
                map.put("IsTemp","true");

                Logger.e("parameters", "" + map);


                new UploadDocumentTest(mContext,roboto_regular,method, map, this, URL_Constant.AddTempCentre, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


            }
        }else if(type.equalsIgnoreCase("Cocurricular")){

            // Co-curricular entries use CocurricularName and ContactNo where the other modes use a
            // name key and PhoneNumber.
            if (edit_schoolName.getText().toString().trim().length() > 0) {
                loaderControl.start();
                String method = URL_Constant.AddTempCocurricular;
                // Repeats the assignment made before the mode check; the value is the same typed
                // locality text.
                locationName = autocomplete_locality.getText().toString();
                Map<String, String> map = new HashMap();
                map.put("CocurricularName", edit_schoolName.getText().toString().trim());
                map.put("Address1", edit_school_address1.getText().toString().trim());
                map.put("Address2", edit_school_address2.getText().toString().trim());
                map.put("ContactNo", edit_schoolContact.getText().toString().trim());
                map.put("PostCode", edit_pinCode.getText().toString().trim());
                map.put("LocationID", locationID);
                map.put("LocationName", locationName);
                map.put("CityID", cityID);
                map.put("StateID", stateID);
                map.put("CountryID", countryID);


                Logger.e("parameters", "" + map);


                new UploadDocumentTest(mContext,roboto_regular,method, map, this, URL_Constant.AddTempCocurricular, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


            }
        }
    }

    /**
     * GET with an empty parameter map. The reply replaces mArrayCountry and listCountry when its
     * data array has entries.
     */
    private void getCountryList() {
        loaderControl.start();
        String method = URL_Constant.GETCountryList;
        HashMap<String, String> map = new HashMap<>();
        new UploadDocumentTest(mContext,roboto_regular, method, map, this, URL_Constant.GETCountryList,
                ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    private void getaddtypelist() {
        loaderControl.start();
        String method = URL_Constant.GetAddType;
        HashMap<String, String> map = new HashMap<>();
        new UploadDocumentTest(mContext,roboto_regular, method, map, this, URL_Constant.GetAddType,
                ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * Posts the current countryID. onItemClick calls it only after a different country is picked,
     * and the reply replaces the state lists.
     */
    private void getState() {
        loaderControl.start();
        String method = URL_Constant.GetStateList;
        Map<String, String> map = new HashMap<>();
        map.put("CountryID", countryID);
        new UploadDocumentTest(mContext,roboto_regular, method, map, this, URL_Constant.GetStateList,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Posts the current stateID after a different state is picked. The reply fills the city lists
     * that onItemClick has just emptied.
     */
    private void getCity() {
        loaderControl.start();
        String method = URL_Constant.GetCityList;
        Map<String, String> map = new HashMap<>();
        map.put("StateID", stateID);
        new UploadDocumentTest(mContext,roboto_regular, method, map, this, URL_Constant.GetCityList,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Posts the current cityID after a different city is picked. The reply fills the locality
     * lists and rebuilds the suggestion adapter.
     */
    private void getCityLocation() {
        loaderControl.start();
        String method = URL_Constant.GetLocationList;
        Map<String, String> map = new HashMap<>();
        map.put("CityID", cityID);
        new UploadDocumentTest(mContext,roboto_regular, method, map, this, URL_Constant.GetLocationList,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Dispatches on the request type string, which each request set to its own URL constant. The
     * loader is stopped first for every reply; a reply with success false changes nothing else. A
     * missing key throws JSONException, which is only printed, so a list that was already replaced
     * can be left partly filled.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GETCountryList)) {

                if (response.getBoolean("success")) {

                    JSONArray jsonArray = response.getJSONArray("data");

                    // An empty data array keeps the previous country lists instead of clearing
                    // them.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        mArrayCountry = new ArrayList<Country>();
                        listCountry = new ArrayList<String>();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject countryJson = jsonArray.getJSONObject(i);

                            Country country = new Country();
                            country.setCountryID(countryJson.getString("countryID"));
                            country.setCountryName(countryJson.getString("countryName"));
                            listCountry.add(countryJson.getString("countryName"));
                            mArrayCountry.add(country);

                        }
                    }

                }
            }else if(requestType.equalsIgnoreCase(URL_Constant.GetCityList)){
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    // For cities, an empty array leaves mArrayCity empty, because onItemClick
                    // cleared it before the request. The city field then only shows its
                    // placeholder when tapped.
                    if (jsonArray.length() > 0) {
                        mArrayCity = new ArrayList<City>();
                        listCity = new ArrayList<String>();

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject cityJson = jsonArray.getJSONObject(i);

                            City city = new City();
                            city.setCityID(cityJson.getString("cityID"));
                            city.setCityName(cityJson.getString("cityName"));
                            listCity.add(cityJson.getString("cityName"));
                            mArrayCity.add(city);

                        }
                    }
                }
            }else if(requestType.equalsIgnoreCase(URL_Constant.GetStateList)){

                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        mArraystate = new ArrayList<State>();
                        listState = new ArrayList<String>();

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject stateJson = jsonArray.getJSONObject(i);

                            State state = new State();
                            state.setStateID(stateJson.getString("stateID"));
                            state.setStateName(stateJson.getString("stateName"));
                            listState.add(stateJson.getString("stateName"));

                            mArraystate.add(state);

                        }
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.GetLocationList)) {

                if (response.getBoolean("success")) {
                    // Reads data as a string and parses it again, so the same code accepts the
                    // array itself or the array encoded as a JSON string.
                    JSONArray jsonArray = new JSONArray(response.getString("data"));

                    if (jsonArray.length() > 0) {
                        mArrayLocation = new ArrayList<>();
                        listLocation = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject locationJson = jsonArray.getJSONObject(i);

                            Location location = new Location();
                            location.setLocationID(locationJson.getString("locationID"));
                            location.setLocationName(locationJson.getString("locationName"));
                            listLocation.add(locationJson.getString("locationName"));
                            mArrayLocation.add(location);

                        }
                        // A new adapter is built on the fresh listLocation. An earlier adapter
                        // keeps pointing at its own older list.
                        locationArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listLocation);
                        autocomplete_locality.setAdapter(locationArrayAdapter);
                        // Suggestions appear as soon as one character is typed.
                        autocomplete_locality.setThreshold(1);
                        // Reset whenever a new list arrives, so a locality typed without picking a
                        // suggestion is sent as "0" unless addSchool finds a name match.
                        locationID = "0";
                        // Picking a suggestion fills the field with that name, and the loop then
                        // looks it up by name rather than using the index i, which refers to the
                        // filtered suggestions.
                        autocomplete_locality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // There is no break, so if two localities share a name ignoring
                                // case, the last one's ID and name are kept. addSchool's loop
                                // keeps the first.
                                for (int j = 0; j < listLocation.size(); j++) {
                                    if (autocomplete_locality.getText().toString().equalsIgnoreCase(listLocation.get(j).toString())) {
                                        locationID = mArrayLocation.get(j).getLocationID();
                                        locationName = mArrayLocation.get(j).getLocationName();
                                    }
                                }
                            }
                        });
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.AddTemporaryInstitute)) {
                // A successful add immediately chains the change-association request with the
                // returned ID. The loader was stopped above and is not restarted for that second
                // call.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    // The new ID comes from insID here, centreId for centres and ccid for
                    // co-curricular entries.
                    changeAssociatedSchool(response.getString("insID"));
                }
            } else if(requestType.equalsIgnoreCase(URL_Constant.AddTempCentre)){
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    changeAssociatedCentre(response.getString("centreId"));
                }
            }else if(requestType.equalsIgnoreCase(URL_Constant.AddTempCocurricular)){
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    changeAssociatedCOC(response.getString("ccid"));
                }
            }else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateSchool)){
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    ToastMessage.showToast(ChangeSchoolCentreActivity.this, message);

                    // The recent search key is the text still held in the school activity's search
                    // field, not the name as edited on this form. The first argument is always
                    // "0".
                    new  CRUD_RECENTSEARCH(ChangeSchoolCentreActivity.this).insert_keyschool("0",ChangeAssociatedSchoolActivity.edt_search_text.getText().toString());
                    insertAnalyticRecord();

                    ChangeAssociatedSchoolActivity.changeAssociatedSchoolActivity.finish();
                    finish();
                }
            }else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateCentre)){
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    ToastMessage.showToast(ChangeSchoolCentreActivity.this, message);

                    // Same final step for centres, saving the centre activity's search text and
                    // closing it through its static reference.
                    new  CRUD_RECENTSEARCH(ChangeSchoolCentreActivity.this).insert_keycentre("0",ChangeAssociatedCentreActivity.edt_search_text.getText().toString());
                    insertAnalyticRecord();

                    ChangeAssociatedCentreActivity.ChangeAssociatedCentreActivity_2.finish();
                    finish();
                }
            }else if (requestType.equalsIgnoreCase(URL_Constant.ChangeAssociateCocurricular)){
                if(response.getBoolean("success")){
                    String message = response.getString("message");
                    ToastMessage.showToast(ChangeSchoolCentreActivity.this, message);

                    // Same final step for co-curricular entries, closing the co-curricular
                    // activity through its static instance.
                    new  CRUD_RECENTSEARCH(ChangeSchoolCentreActivity.this).insert_keyCOC("0",ChangeAssociatedCoCActivity.edt_search_text.getText().toString());
                    insertAnalyticRecord();

                    ChangeAssociatedCoCActivity.instance.finish();
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts the new institute ID together with userInstituteID. notifySuccess handles the reply
     * under ChangeAssociateSchool.
     */
    private void changeAssociatedSchool(String insID) {
        String method = URL_Constant.ChangeAssociateSchool;
        Map<String, String> map = new HashMap<>();
        map.put("InstituteID", insID);
        map.put("UserInstituteID", userInstituteID);
        new UploadDocumentTest(mContext,roboto_regular, method, map, this, URL_Constant.ChangeAssociateSchool,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }
    /**
     * Same as changeAssociatedSchool with centre keys. The value that fills UserCentreID also
     * comes from userInstituteID.
     */
    private void changeAssociatedCentre(String insID) {
        String method = URL_Constant.ChangeAssociateCentre;
        Map<String, String> map = new HashMap<>();
        map.put("CentreID", insID);
        map.put("UserCentreID", userInstituteID);
        new UploadDocumentTest(mContext,roboto_regular, method, map, this, URL_Constant.ChangeAssociateCentre,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }
    /**
     * Same pattern for co-curricular entries, using CocurricularID and UserCocurricularID.
     */
    private void changeAssociatedCOC(String insID) {
        String method = URL_Constant.ChangeAssociateCocurricular;
        Map<String, String> map = new HashMap<>();
        map.put("CocurricularID", insID);
        map.put("UserCocurricularID", userInstituteID);
        new UploadDocumentTest(mContext,roboto_regular, method, map, this, URL_Constant.ChangeAssociateCocurricular,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Stops the loader, then reports the failure in one of two ways: the server's own message from
     * a JSON error body, or a generic network toast when there is no HTTP response.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        String message = null;
        String json = null;
        // The body is decoded as UTF-8 and expected to be a JSON object with a message key.
        if (error.networkResponse != null) {
            try {
                if (error.networkResponse.data != null) {
                    try {
                        json = new String(error.networkResponse.data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // If the body is not valid JSON or has no message, JSONException is caught and
                // printed, and no alert is shown.
                JSONObject jsonObject = new JSONObject(json);
                message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // Only the presence of a non-null isLogout is tested; its value is not read. When
                // present, a session logout alert is shown in addition to the first alert.
                if(!jsonObject.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // A null networkResponse means Volley got no HTTP reply, for example because of a
            // timeout or no connection, so only the network string resource is shown.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

        }
    }

    /**
     * Builds, but does not show, a white dropdown listing listCountry. The caller anchors it under
     * countryline. Row picks reach onItemClick through the adapter, which also gets the current
     * field text. The state, city and locality builders below differ only in the list and field
     * they pass.
     */
    private PopupWindow popupWindowCountry() {
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int width = screenSize.x;
        int height = screenSize.y;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(colorDrawable);
        final RecyclerView listView = (RecyclerView) view.findViewById(R.id.popup_listView);

        // The adapter is built on listCountry, so the position it reports indexes mArrayCountry
        // through the paired filling in notifySuccess.
        SpinnerAdapter roleAdapter = new SpinnerAdapter(
                listCountry, this , this, autocomplete_country.getText().toString().trim());
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(roleAdapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // A focusable popup with a background drawable takes key events and is dismissed by a
        // touch outside it.
        popupWindow.setFocusable(true);
        // The width follows countryline. The state, city and locality popups use countryline's
        // width too, so all dropdowns share one width.
        popupWindow.setWidth(countryline.getWidth());
        // setElevation exists only from API 21 (Lollipop), hence the version check; older devices
        // get no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        return popupWindow;
    }


    /**
     * Same construction as popupWindowCountry, listing state names. The reported position indexes
     * mArraystate.
     */
    private PopupWindow popupWindowState() {
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int width = screenSize.x;
        int height = screenSize.y;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(colorDrawable);
        final RecyclerView listView = (RecyclerView) view.findViewById(R.id.popup_listView);

        SpinnerAdapter roleAdapter = new SpinnerAdapter(
                listState, this , this, autocomplete_state.getText().toString().trim());
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(roleAdapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popupWindow.setFocusable(true);
        popupWindow.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        return popupWindow;
    }

    /**
     * Same construction, listing city names. The reported position indexes mArrayCity.
     */
    private PopupWindow popupWindowCity() {
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int width = screenSize.x;
        int height = screenSize.y;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(colorDrawable);
        final RecyclerView listView = (RecyclerView) view.findViewById(R.id.popup_listView);

        SpinnerAdapter roleAdapter = new SpinnerAdapter(
                listCity, this , this, autocomplete_city.getText().toString().trim());
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(roleAdapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popupWindow.setFocusable(true);
        popupWindow.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        return popupWindow;
    }

    /**
     * Same construction, listing locality names with the locality field's current text. The
     * reported position indexes mArrayLocation.
     */
    private PopupWindow popupWindowLocation() {
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int width = screenSize.x;
        int height = screenSize.y;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(colorDrawable);
        final RecyclerView listView = (RecyclerView) view.findViewById(R.id.popup_listView);

        SpinnerAdapter roleAdapter = new SpinnerAdapter(
                listLocation, this , this, autocomplete_locality.getText().toString().trim());
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(roleAdapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popupWindow.setFocusable(true);
        popupWindow.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        return popupWindow;
    }

    /**
     * Opens the dropdown for the tapped level after hiding the keyboard, and sets window_name
     * first so the later pick is read against the right list. A popup is only built when that
     * level's model list has entries. Otherwise the field only shows its placeholder, for example
     * when State is tapped before any country is chosen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.autocomplete_country:
                hideKeyboard(ChangeSchoolCentreActivity.this);
                window_name = "Country";
                // Uses the model list size, not listCountry, to decide whether to show the popup.
                // Clearing the model list on a parent change is enough to hide stale names.
                if (mArrayCountry.size() > 0) {
                    countryWindow = popupWindowCountry();
                    countryWindow.showAsDropDown(countryline, 0, 0);
                } else {
                    autocomplete_country.setHint("Country");
                    autocomplete_country.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            case R.id.autocomplete_state:
                hideKeyboard(ChangeSchoolCentreActivity.this);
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
                hideKeyboard(ChangeSchoolCentreActivity.this);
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
                // Suggestions come from the adapter; only show the placeholder when there are none
                if (mArrayLocation.size() <= 0) {
                    autocomplete_locality.setHint("Area / Locality");
                    autocomplete_locality.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
        }
    }

    /**
     * Handles a row picked in the country, state or city popup. Example: with country "A" shown,
     * picking "B" sets countryID from the position, blanks state, city and locality text and IDs,
     * empties their model lists and requests B's states. Picking "a" again matches after trim,
     * ignoring case, so it only rewrites text and ID and keeps the lower levels.
     */
    @Override
    public void onItemClick(String slelctedString, int position) {
        if (window_name.equalsIgnoreCase("Country")) {
            if (!autocomplete_country.getText().toString().trim().equalsIgnoreCase(slelctedString)) {
                autocomplete_country.setText(slelctedString);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                // Valid only because listCountry and mArrayCountry were filled together, so the
                // popup position indexes the same country.
                countryID = mArrayCountry.get(position).getCountryID();
                // Blanking these fields also fires the text watcher, which disables the Add
                // control until the lower levels are filled again.
                autocomplete_city.setText("");
                autocomplete_state.setText("");
                autocomplete_locality.setText("");
                locationID = "";
                cityID = "";
                stateID = "";
                // Emptying the child arrays keeps the state, city and locality popups from showing
                // entries that belong to the old parent. If the new response has an empty data
                // array, the arrays stay empty and only the placeholder hint is shown.
                mArraystate.clear();
                mArrayCity.clear();
                mArrayLocation.clear();
                // A fresh empty listLocation makes addSchool's name match find nothing from the
                // old city until a new list arrives.
                listLocation = new ArrayList<String>();
                getState();
            } else {
                autocomplete_country.setText(slelctedString);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(position).getCountryID();
            }
            // countryWindow exists here because the pick could only come from the popup that the
            // Country tap created.
            countryWindow.dismiss();

        } else if (window_name.equalsIgnoreCase("State")) {
            // Changing the state keeps the country but clears city and locality text, IDs and
            // lists before requesting cities for the new stateID.
            if (!autocomplete_state.getText().toString().trim().equalsIgnoreCase(slelctedString)) {
                autocomplete_state.setText(slelctedString);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(position).getStateID();
                autocomplete_city.setText("");
                autocomplete_locality.setText("");
                locationID = "";
                cityID = "";
                mArrayCity.clear();
                mArrayLocation.clear();
                listLocation = new ArrayList<String>();
                getCity();
            } else {
                autocomplete_state.setText(slelctedString);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(position).getStateID();
            }
            stateWindow.dismiss();

        } else if (window_name.equalsIgnoreCase("City")) {

            // Changing the city clears only the locality text, ID and lists, then requests the
            // localities of the new cityID.
            if (!autocomplete_city.getText().toString().trim().equalsIgnoreCase(slelctedString)) {
                autocomplete_city.setText(slelctedString);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
                autocomplete_locality.setText("");
                locationID = "";
                mArrayLocation.clear();
                listLocation = new ArrayList<String>();
                getCityLocation();
            } else {
                autocomplete_city.setText(slelctedString);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
            }
            cityWindow.dismiss();

        } else if (window_name.equalsIgnoreCase("Location")) {

            // Writes the picked locality name and its ID from mArrayLocation at the same position,
            // then closes locationWindow.
            autocomplete_locality.setText(slelctedString);
            autocomplete_locality.setTextColor(getResources().getColor(R.color.content_moduleheading));
            locationID = mArrayLocation.get(position).getLocationID();
            locationWindow.dismiss();

        }

    }

    /**
     * Falls back to a new, unattached View when nothing has focus, so there is always a view to
     * read a window token from.
     */
    void hideKeyboard(Activity mActivity) {
        InputMethodManager mInputMethodManager = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocusedView = mActivity.getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(mActivity);
        }
        mInputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    /**
     * Refreshes the in-time, app version and network label on the shared analytic object.
     * insertAnalyticRecord later adds the out time and stores it.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename("ChangeSchoolCentre");
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        // WIFI and not-connected are stored as fixed labels. A mobile connection stores the class
        // string from Utilities.getNetworkClass instead of "MOBILE".
        String network = Utilities.getNetworkType(this);
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            String networkType = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkType);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Refreshes the analytic fields on every pause and logs a Firebase event under
     * AddNewSchoolPage. The local record is only stored by insertAnalyticRecord.
     */
    @Override
    protected void onPause() {
        super.onPause();
        setAnalyticData();
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics(URL_Constant.AddNewSchoolPage, "", "", "", this);
    }

    /**
     * super.onBackPressed already finishes the activity; the record is still written afterwards,
     * and the extra finish call changes nothing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        insertAnalyticRecord();
        finish();
    }

    /**
     * Stamps the out time and stores the record through CRUD_AnalyticData. It runs on back press,
     * on the back layout and after a successful change-association reply, and each of those exits
     * writes one record.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }
}

/*
 * Loads one temporary school, centre or co-curricular record from the server, shows it in an
 * editable form, and posts the edited values back. The intent extras "Type" and "ID" choose which
 * record and which endpoints are used. Every server call goes through UploadDocumentTest with this
 * activity as the IResult callback, and notifySuccess tells the replies apart by the URL constant
 * passed as the request tag. Loading a record fills the fields and the country, state, city and
 * location IDs, then fires the four list requests. Picking a row in a popup list updates the
 * matching ID, clears the levels below it and requests the next level. Pressing Update checks the
 * fields and calls updateschool; a successful reply closes the screen.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.annotation.SuppressLint;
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
 * Acts as the result callback for every request it starts, as the click listener for the country,
 * state, city and locality fields, and as the row listener for the SpinnerAdapter popups, so all
 * three kinds of event arrive in this one object.
 */
public class UpdateSchoolCentreInfoActivity extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener {

    /**
     * Set in onCreate and returned by getInstance, so it holds the most recently created instance
     * and stays null until the first onCreate runs.
     */
    static UpdateSchoolCentreInfoActivity UpdateSchoolCentreInfoActivity_2;
    Context mContext;
    AppAnalyticData appAnalyticData;

    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    RelativeLayout mainaddnewschool;
    LinearLayout back_layout;
    LoaderControl loaderControl;

    /**
     * type picks one of three branches throughout the class; the "Schools" default is replaced in
     * onCreate by the intent extra. window_name records which popup onClick last opened, so
     * onItemClick knows which model list the picked position indexes.
     */
    String searchData, window_name, type = "Schools";
    EditText edit_schoolName, edit_schoolContact, edit_school_address1, edit_school_address2, edit_pinCode;
    TextView autocomplete_country, autocomplete_state, autocomplete_city;
    AutoCompleteTextView autocomplete_locality;
    TextView tv_add_school, tv_mandatorytext, tv_optionaltext;
    TextView text_finish, title;

    /**
     * These IDs are sent with the update and used as parent keys for the list requests. countryID
     * starts at "1" until the loaded record or a pick overwrites it. The other three start empty
     * and are filled from the record in notifySuccess.
     */
    String countryID = "1";
    String stateID = "", cityID = "", locationID = "";

    /**
     * Each model list is parallel to the name list of the same level below: listCountry.get(i) is
     * the name of mArrayCountry.get(i). A popup shows the name list and reports a position, which
     * onItemClick uses to index the model list, so notifySuccess rebuilds both lists of a level
     * together.
     */
    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<State> mArraystate = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    ArrayList<Location> mArrayLocation = new ArrayList<>();
    ArrayList<String> mArrayaddtype = new ArrayList<>();


    /**
     * The popups are kept in fields so onItemClick can dismiss the one that reported the pick.
     */
    PopupWindow countryWindow, stateWindow, cityWindow, locationWindow, typeWindow;

    List<String> listCountry = new ArrayList<>();
    List<String> listState = new ArrayList<>();
    List<String> listCity = new ArrayList<>();
    List<String> listLocation = new ArrayList<>();
    List<String> listtype = new ArrayList<>();
    /**
     * The locality name sent as LocationName. updateschool sets it from the field text just before
     * it builds the request.
     */
    String locationName = "";
    View countryline, stateline, cityline, locationline, typeline;
    /**
     * Feeds the locality field's type-ahead suggestions. It is created only when a non-empty
     * location list arrives.
     */
    private ArrayAdapter<String> locationArrayAdapter;

    /**
     * Shared by five fields. It only changes the colour of the Update text and never enables or
     * blocks the press; the click handler does its own checks.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {


            // Locality counts toward the active colour here, but the Update click handler does not
            // require it. The text can therefore stay in the inactive colour while a press still
            // submits.
            if (!edit_schoolName.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_country.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_state.getText().toString().trim().equalsIgnoreCase("") &&
                    !autocomplete_city.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_locality.getText().toString().trim().equalsIgnoreCase("")) {

                text_finish.setTextColor(getResources().getColor(R.color.activeorange));


            } else {
                text_finish.setTextColor(getResources().getColor(R.color.inactiveorange));

            }
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Returns the instance saved in onCreate, or null if none has been created yet.
     */
    public static UpdateSchoolCentreInfoActivity getInstance() {
        return UpdateSchoolCentreInfoActivity_2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though edit fields are
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_add_new_centre_school);

        appAnalyticData = new AppAnalyticData();
        mContext = this;
        // Published before any request starts, so getInstance returns this screen from now on.
        UpdateSchoolCentreInfoActivity_2 = this;
        Utilities.checkApiLevel(UpdateSchoolCentreInfoActivity.this);

        // The Type extra must be present. If it is null, the first type.equalsIgnoreCase call
        // below throws a NullPointerException.
        type = getIntent().getStringExtra("Type");

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

        back_layout = findViewById(R.id.back_layout);
        mainaddnewschool = findViewById(R.id.mainaddnewschool);
        loaderControl = new LoaderControl(UpdateSchoolCentreInfoActivity.this, mainaddnewschool);

        title = findViewById(R.id.title);
        text_finish = findViewById(R.id.text_finish);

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
        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        locationline = findViewById(R.id.locationline);
        typeline = findViewById(R.id.typedivider);

        // The comparisons ignore case, so "Schools" and "schools" both match. Any other value
        // keeps the layout's own title and hints, though getDetails still treats it as
        // co-curricular.
        if (type.equalsIgnoreCase("schools")) {
            title.setText("School");
            edit_schoolName.setHint("Enter School Name");
            edit_schoolContact.setHint("School Contact Number");
        } else if (type.equalsIgnoreCase("centres")) {
            title.setText("Centre");
            edit_schoolName.setHint("Enter Centre Name");
            edit_schoolContact.setHint("Centre Contact Number");
        } else if (type.equalsIgnoreCase("Cocurricular")) {
            title.setText("Co-Curricular");
            edit_schoolName.setHint("Enter Co-Curricular Name");
            edit_schoolContact.setHint("Contact Number");
            edit_schoolName.setText(searchData);

        }

        // Hidden but still taking up space, since this screen only edits an existing record.
        tv_add_school.setVisibility(View.INVISIBLE);

        text_finish.setTypeface(roboto_mediumbold);
        tv_mandatorytext.setTypeface(roboto_mediumbold);
        tv_optionaltext.setTypeface(roboto_mediumbold);

        // The header text acts as the Update button; its colour is managed by mTextWatcher.
        text_finish.setText(" Update ");
        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The name must match only letters, dots, question marks and spaces, of any
                // length. For example, "St. Mary" passes, but "St Mary 2" fails on the digit and
                // shows the type-specific alert. An empty name passes here, and updateschool then
                // sends nothing because its length check fails.
                if (!edit_schoolName.getText().toString().matches("[a-zA-Z.? ]*")) {

                    // If type matches none of the three values, no alert is shown, but focus still
                    // moves to the name field.
                    if (type.equalsIgnoreCase("schools"))
                        MessageAlert.ShowAlertDialog(UpdateSchoolCentreInfoActivity.this, "Alert", roboto_regular, "Enter valid School Name", "OK");
                    else if (type.equalsIgnoreCase("centres"))
                        MessageAlert.ShowAlertDialog(UpdateSchoolCentreInfoActivity.this, "Alert", roboto_regular, "Enter valid Centre Name", "OK");
                    else if (type.equalsIgnoreCase("Cocurricular"))
                        MessageAlert.ShowAlertDialog(UpdateSchoolCentreInfoActivity.this, "Alert", roboto_regular, "Enter valid Co-Curricular Name", "OK");

                    // Returns the cursor to the name so the user can correct it.
                    edit_schoolName.requestFocus();

                } else if (autocomplete_country.getText().toString().trim().equalsIgnoreCase("")) {

                    MessageAlert.ShowAlertDialog(UpdateSchoolCentreInfoActivity.this, "Alert", roboto_regular, "Enter Country Name", "OK");
                    autocomplete_city.requestFocus();

                } else if (autocomplete_state.getText().toString().trim().equalsIgnoreCase("")) {

                    MessageAlert.ShowAlertDialog(UpdateSchoolCentreInfoActivity.this, "Alert", roboto_regular, "Enter State Name", "OK");
                    autocomplete_state.requestFocus();

                } else if (autocomplete_city.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(UpdateSchoolCentreInfoActivity.this, "Alert", roboto_regular, "Enter City Name", "OK");
                    autocomplete_city.requestFocus();

                } else {
                    // Reached only when the name passes the pattern and country, state and city
                    // all hold non-blank text.
                    updateschool();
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


        // All four location fields route to this activity's onClick, which opens the matching
        // popup. Making the country field non-focusable lets a single tap fire the click without
        // first taking focus.
        autocomplete_country.setOnClickListener(UpdateSchoolCentreInfoActivity.this);
        autocomplete_state.setOnClickListener(UpdateSchoolCentreInfoActivity.this);
        autocomplete_city.setOnClickListener(UpdateSchoolCentreInfoActivity.this);
        autocomplete_locality.setOnClickListener(UpdateSchoolCentreInfoActivity.this);
        autocomplete_country.setFocusable(false);
        // The watcher runs on every edit of these five fields, including text set in code by
        // notifySuccess and onItemClick.
        edit_schoolName.addTextChangedListener(mTextWatcher);
        autocomplete_city.addTextChangedListener(mTextWatcher);
        autocomplete_country.addTextChangedListener(mTextWatcher);
        autocomplete_state.addTextChangedListener(mTextWatcher);
        autocomplete_locality.addTextChangedListener(mTextWatcher);


        //<----------------------onclick back button--------->
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen with a slide-out animation, which the system back key in
                // onBackPressed does not apply.
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

            }
        });

        // Starts the record fetch. The form stays empty until the reply reaches notifySuccess.
        getDetails();

    }


    //<------GET Temporary Details----------------------------->
    private void getDetails() {

        // Any type other than schools or centres falls through to the co-curricular fetch.
        // updateschool, by contrast, needs an exact case-insensitive "Cocurricular" match before
        // it sends anything.
        if (type.equalsIgnoreCase("schools")) {
            getTempschooldetails();
        } else if (type.equalsIgnoreCase("centres")) {
            getTempcentreDetails();

        } else {

            getTempeCCDetails();
        }
    }

    //<------GET Temporary Schools----------------------------->
    private void getTempschooldetails() {

        // Each type uses its own parameter key for the same "ID" extra: InstituteID here, CentreID
        // and CocurricularID in the next two methods.
        Map<String, String> params = new HashMap<>();
        params.put("InstituteID", getIntent().getStringExtra("ID"));

        // The URL constant is passed twice, once as the endpoint and once as the tag later given
        // to notifySuccess, which is how the reply finds the GetTempSchoolDetails branch. The
        // session token comes from ZamitSharedPref.
        UploadDocumentTest mUploadDocument = new UploadDocumentTest(UpdateSchoolCentreInfoActivity.this, roboto_regular, URL_Constant.GetTempSchoolDetails, params,
                UpdateSchoolCentreInfoActivity.this, URL_Constant.GetTempSchoolDetails, ZamitSharedPref.getInstance(UpdateSchoolCentreInfoActivity.this).getToken());
        // Sent with postUserRequest, unlike the country list, which uses getUserRequest.
        mUploadDocument.postUserRequest();

    }

    //<------GET Temporary Centre----------------------------->

    private void getTempcentreDetails() {

        Map<String, String> params = new HashMap<>();
        params.put("CentreID", getIntent().getStringExtra("ID"));

        UploadDocumentTest mUploadDocument = new UploadDocumentTest(UpdateSchoolCentreInfoActivity.this, roboto_regular, URL_Constant.GetTempCentreDetails, params,
                UpdateSchoolCentreInfoActivity.this, URL_Constant.GetTempCentreDetails, ZamitSharedPref.getInstance(UpdateSchoolCentreInfoActivity.this).getToken());
        mUploadDocument.postUserRequest();

    }


    //<------GET COCURRICULAR----------------------------->

    private void getTempeCCDetails() {

        Map<String, String> params = new HashMap<>();
        params.put("CocurricularID", getIntent().getStringExtra("ID"));

        UploadDocumentTest mUploadDocument = new UploadDocumentTest(UpdateSchoolCentreInfoActivity.this, roboto_regular, URL_Constant.GetTempCocurricularDetails, params,
                UpdateSchoolCentreInfoActivity.this, URL_Constant.GetTempCocurricularDetails, ZamitSharedPref.getInstance(UpdateSchoolCentreInfoActivity.this).getToken());
        mUploadDocument.postUserRequest();

    }


    //<------Update school Centre---------------------------->

    private void updateschool() {

        // Finds the ID of the typed locality by a case-insensitive name match against
        // listLocation, taking the ID at the same index of mArrayLocation and stopping at the
        // first hit. Each non-matching entry before a hit sets "0", so after the loop locationID
        // is the matched ID or "0". For example, with list ["Andheri", "Bandra"] and text
        // "bandra", j=0 sets "0" and j=1 matches and takes Bandra's ID. If listLocation is empty,
        // the loop does not run and locationID keeps whatever it held before.
        for (int j = 0; j < listLocation.size(); j++) {
            if (autocomplete_locality.getText().toString().equalsIgnoreCase(listLocation.get(j).toString())) {
                locationID = mArrayLocation.get(j).getLocationID();
                locationName = mArrayLocation.get(j).getLocationName();
                break;
            } else {
                locationID = "0";
            }

        }
        // The sent name is always the field text as typed, even when the loop matched a list entry
        // with different casing.
        locationName = autocomplete_locality.getText().toString();

        // The branches compare type ignoring case; if none matches, the method returns without
        // sending anything or starting the loader.
        if (type.equalsIgnoreCase("schools")) {
            // A name that is blank after trimming sends nothing and shows no message, and the
            // loader is not started.
            if (edit_schoolName.getText().toString().trim().length() > 0) {
                // The loader is stopped by notifySuccess or notifyError when the reply comes back.
                loaderControl.start();
                locationName = autocomplete_locality.getText().toString();
                Map<String, String> params = new HashMap<String, String>();
                params.put("InstituteID", getIntent().getStringExtra("ID"));
                params.put("InstituteName", edit_schoolName.getText().toString().trim());
                params.put("Address1", edit_school_address1.getText().toString().trim());
                params.put("Address2", edit_school_address2.getText().toString().trim());
                params.put("PhoneNumber", edit_schoolContact.getText().toString().trim());
                params.put("PostCode", edit_pinCode.getText().toString().trim());
                params.put("LocationID", locationID);
                params.put("LocationName", locationName);
                params.put("CityID", cityID);
                params.put("StateID", stateID);
                params.put("CountryID", countryID);
                // The institute and centre requests both send IsTemp=true. The co-curricular
                // branch below sends no IsTemp and uses the key ContactNo instead of PhoneNumber.
                params.put("IsTemp", "true");


                // Writes the full parameter map, phone number included, through the app's Logger.
                Logger.e("parameters", "" + params);

                UploadDocumentTest mUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.UpdateTemporaryInstitute, params,
                        UpdateSchoolCentreInfoActivity.this, URL_Constant.UpdateTemporaryInstitute, ZamitSharedPref.getInstance(mContext).getToken());

                mUploadDocument.postUserRequest();
            }

        } else if (type.equalsIgnoreCase("Centres")) {
            if (edit_schoolName.getText().toString().trim().length() > 0) {
                loaderControl.start();
                locationName = autocomplete_locality.getText().toString();

                Map<String, String> params = new HashMap<String, String>();
                params.put("CentreID", getIntent().getStringExtra("ID"));
                params.put("CentreName", edit_schoolName.getText().toString().trim());
                params.put("Address1", edit_school_address1.getText().toString().trim());
                params.put("Address2", edit_school_address2.getText().toString().trim());
                params.put("PhoneNumber", edit_schoolContact.getText().toString().trim());
                params.put("PostCode", edit_pinCode.getText().toString().trim());
                params.put("LocationID", locationID);
                params.put("LocationName", locationName);
                params.put("CityID", cityID);
                params.put("StateID", stateID);
                params.put("CountryID", countryID);
                params.put("IsTemp", "true");

                Logger.e("parameters", "" + params);

                UploadDocumentTest mUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.UpdateTemporaryCentre, params,
                        UpdateSchoolCentreInfoActivity.this, URL_Constant.UpdateTemporaryCentre, ZamitSharedPref.getInstance(mContext).getToken());
                mUploadDocument.postUserRequest();
            }

        } else if (type.equalsIgnoreCase("Cocurricular")) {

            if (edit_schoolName.getText().toString().trim().length() > 0) {
                loaderControl.start();
                locationName = autocomplete_locality.getText().toString();
                Map<String, String> params = new HashMap<String, String>();
                params.put("CocurricularID", getIntent().getStringExtra("ID"));
                params.put("CocurricularName", edit_schoolName.getText().toString().trim());
                params.put("Address1", edit_school_address1.getText().toString().trim());
                params.put("Address2", edit_school_address2.getText().toString().trim());
                // The contact number goes under ContactNo for this endpoint, while the other two
                // use PhoneNumber.
                params.put("ContactNo", edit_schoolContact.getText().toString().trim());
                params.put("PostCode", edit_pinCode.getText().toString().trim());
                params.put("LocationID", locationID);
                params.put("LocationName", locationName);
                params.put("CityID", cityID);
                params.put("StateID", stateID);
                params.put("CountryID", countryID);

                Logger.e("parameters", "" + params);

                UploadDocumentTest mUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.UpdateTemporaryCocurricular, params,
                        UpdateSchoolCentreInfoActivity.this, URL_Constant.UpdateTemporaryCocurricular, ZamitSharedPref.getInstance(mContext).getToken());

                mUploadDocument.postUserRequest();
            }
        }

    }


    //<--------------------geting Country List -------------------------------------------->
    private void getCountryList() {
        // Each list request starts the loader, and each reply stops it in notifySuccess or
        // notifyError.
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();

        // The country list needs no parent key, so the map stays empty and the request is a GET.
        UploadDocumentTest mUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GETCountryList, params,
                UpdateSchoolCentreInfoActivity.this, URL_Constant.GETCountryList, ZamitSharedPref.getInstance(mContext).getToken());
        mUploadDocument.getUserRequest();

    }

    //<--------------------get State details -------------------------------------------->

    private void getState() {

        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        // States are requested for the current countryID, which is either loaded from the record
        // or set by a country pick.
        params.put("CountryID", countryID);
        UploadDocumentTest mUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetStateList, params,
                UpdateSchoolCentreInfoActivity.this, URL_Constant.GetStateList, ZamitSharedPref.getInstance(mContext).getToken());

        mUploadDocument.postUserRequest();
    }

    //<--------------------get City details -------------------------------------------->
    private void getCity() {

        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        // Cities are keyed by stateID. After a state pick it holds the new state, and after a
        // country pick it is empty until a state is chosen.
        params.put("StateID", stateID);
        UploadDocumentTest mUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCityList, params,
                UpdateSchoolCentreInfoActivity.this, URL_Constant.GetCityList, ZamitSharedPref.getInstance(mContext).getToken());

        mUploadDocument.postUserRequest();
    }

    //<--------------------get LocationArea details -------------------------------------------->

    private void getCityLocation() {

        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        // Locations are keyed by cityID, set from the loaded record or by a city pick in
        // onItemClick.
        params.put("CityID", cityID);
        UploadDocumentTest mUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetLocationList, params,
                UpdateSchoolCentreInfoActivity.this, URL_Constant.GetLocationList, ZamitSharedPref.getInstance(mContext).getToken());

        mUploadDocument.postUserRequest();
    }


    //<-------------------notify Success------------------------------------------------>

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader is stopped before parsing, so a JSONException caught below still leaves the
        // screen usable.
        loaderControl.stop();
        try {

            if (requestType.equalsIgnoreCase(URL_Constant.GETCountryList)) {

                // Each list branch replaces its lists only when success is true and data is
                // non-empty. A success reply with an empty array keeps the previous lists, so an
                // old popup's contents can outlive a parent change.
                if (response.getBoolean("success")) {

                    // A missing data key throws JSONException, which is caught at the end; the
                    // rest of this reply is then skipped.
                    JSONArray mjsonArray = response.getJSONArray("data");
                    if (mjsonArray != null && mjsonArray.length() > 0) {

                        // Fresh list objects are created rather than cleared in place, so a popup
                        // adapter built earlier keeps its old list. The next popup built in
                        // onClick reads the new one.
                        mArrayCountry = new ArrayList<>();
                        listCountry = new ArrayList<>();

                        // The name and the model are added at the same index, which keeps the two
                        // lists parallel for onItemClick.
                        for (int i = 0; i < mjsonArray.length(); i++) {
                            JSONObject mJsonObjectProcess = mjsonArray.getJSONObject(i);
                            Country mCountryDetails = new Country();
                            mCountryDetails.setCountryID(mJsonObjectProcess.getString("countryID"));
                            mCountryDetails.setCountryName(mJsonObjectProcess.getString("countryName"));
                            listCountry.add(mJsonObjectProcess.getString("countryName"));
                            mArrayCountry.add(mCountryDetails);

                        }

                    }

                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCityList)) {

                // A city list arriving after a state pick fills mArrayCity, which onClick checks
                // before it opens the city popup.
                if (response.getBoolean("success")) {

                    JSONArray mjsonArray = response.getJSONArray("data");

                    // A zero-length array leaves mArrayCity as it was, which after a state pick is
                    // the cleared list, so the city field shows only its hint.
                    if (mjsonArray.length() > 0) {

                        mArrayCity = new ArrayList<>();
                        listCity = new ArrayList<>();

                        for (int i = 0; i < mjsonArray.length(); i++) {

                            JSONObject mJsonObjectProcess = mjsonArray.getJSONObject(i);
                            City mCityDetails = new City();
                            mCityDetails.setCityID(mJsonObjectProcess.getString("cityID"));
                            mCityDetails.setCityName(mJsonObjectProcess.getString("cityName"));
                            listCity.add(mJsonObjectProcess.getString("cityName"));
                            mArrayCity.add(mCityDetails);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetStateList)) {

                if (response.getBoolean("success")) {

                    JSONArray mjsonArray = response.getJSONArray("data");
                    // State names and models are built in matching order, so the state popup's
                    // position indexes mArraystate.
                    if (mjsonArray.length() > 0) {

                        mArraystate = new ArrayList<>();
                        listState = new ArrayList<>();

                        for (int i = 0; i < mjsonArray.length(); i++) {

                            JSONObject mJsonObjectProcess = mjsonArray.getJSONObject(i);
                            State state = new State();
                            state.setStateID(mJsonObjectProcess.getString("stateID"));
                            state.setStateName(mJsonObjectProcess.getString("stateName"));
                            listState.add(mJsonObjectProcess.getString("stateName"));
                            mArraystate.add(state);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetLocationList)) {

                if (response.getBoolean("success")) {

                    // Here data is read as a string and parsed, unlike the other list branches,
                    // which read it as an array directly.
                    JSONArray mjsonArray = new JSONArray(response.getString("data"));
                    if (mjsonArray.length() > 0) {

                        mArrayLocation = new ArrayList<>();
                        listLocation = new ArrayList<>();

                        for (int i = 0; i < mjsonArray.length(); i++) {

                            JSONObject mJsonObjectProcess = mjsonArray.getJSONObject(i);
                            Location mMlocation = new Location();
                            mMlocation.setLocationID(mJsonObjectProcess.getString("locationID"));
                            mMlocation.setLocationName(mJsonObjectProcess.getString("locationName"));
                            listLocation.add(mJsonObjectProcess.getString("locationName"));
                            mArrayLocation.add(mMlocation);
                        }

                        // Suggestions appear after one typed character and are drawn from the same
                        // listLocation that updateschool matches against.
                        locationArrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listLocation);
                        autocomplete_locality.setAdapter(locationArrayAdapter);
                        autocomplete_locality.setThreshold(1);
                        // Arriving locations reset locationID to "0", which replaces any ID loaded
                        // from the record. updateschool re-derives it from the field text, so a
                        // locality shown from the record still resolves when its name is in this
                        // list.
                        locationID = "0";
                        autocomplete_locality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Picking a suggestion scans every entry without stopping, so with
                                // duplicate names the last match sets the ID and name.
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
            }


            //<<<<<<<<<<<<<< GetTempSchoolDetails >>>>>>>>>>>>>>>>>>>>>>
            else if (requestType.equalsIgnoreCase(URL_Constant.GetTempSchoolDetails)) {

                // The IDs are copied before the list requests at the end of this branch, because
                // each request reads its parent ID from these fields.
                JSONObject mJsonObjectProcess = response.getJSONObject("data");

                countryID = mJsonObjectProcess.getString("countryID");
                stateID = mJsonObjectProcess.getString("stateID");
                cityID = mJsonObjectProcess.getString("cityID");
                locationID = mJsonObjectProcess.getString("locationID");

                // Setting these texts fires mTextWatcher, so the Update text turns active once the
                // record fills all five watched fields.
                edit_schoolName.setText(mJsonObjectProcess.getString("instituteName"));
                autocomplete_country.setText(mJsonObjectProcess.getString("countryName"));
                autocomplete_state.setText(mJsonObjectProcess.getString("stateName"));
                autocomplete_city.setText(mJsonObjectProcess.getString("cityName"));

                String locationname = mJsonObjectProcess.getString("locationName");
                // The server may send the literal text "null" for an empty value, so the field is
                // filled only when the value is non-blank and not "null"; otherwise it keeps its
                // layout default.
                if (locationname != null && locationname.trim().length() > 0 && !locationname.equalsIgnoreCase("null")) {
                    autocomplete_locality.setText(locationname);
                }


                String phoneNumber = mJsonObjectProcess.getString("phoneNumber");
                // The same rule as for locality: a blank value or the text "null" leaves the
                // contact field untouched.
                if (phoneNumber != null) {
                    if (phoneNumber != null && phoneNumber.trim().length() > 0 && !phoneNumber.equalsIgnoreCase("null")) {
                        edit_schoolContact.setText(phoneNumber);
                    }
                }


                // Address lines follow the same non-blank, not-"null" rule as the other optional
                // fields.
                String address1 = mJsonObjectProcess.getString("address1");
                if (address1 != null && address1.trim().length() > 0 && !address1.equalsIgnoreCase("null")) {
                    edit_school_address1.setText(address1);
                }


                String address2 = mJsonObjectProcess.getString("address2");
                if (address2 != null && address2.trim().length() > 0 && !address2.equalsIgnoreCase("null")) {
                    edit_school_address2.setText(address2);
                }
                // The post code is filled only when it is present and is not the text "null".
                String postCode = mJsonObjectProcess.getString("postCode");
                if (postCode != null && postCode.trim().length() > 0 && !postCode.equalsIgnoreCase("null")) {
                    edit_pinCode.setText(postCode);
                }

                // The four list requests are sent back to back with the IDs just loaded, so each
                // popup has data without the user picking again. Replies can arrive in any order,
                // and each is handled by its own branch.
                getCountryList();


                getState();


                getCity();


                getCityLocation();
            }

            //<<<<<<<<<<<<<< UpdateTemporaryInstitute >>>>>>>>>>>>>>>>>>>>>>
            else if (requestType.equalsIgnoreCase(URL_Constant.UpdateTemporaryInstitute)) {
                // On success the screen closes without a message. Otherwise the server's message
                // is shown, or "Update failed" if it has none.
                if (response.getBoolean("success")) {
                    UpdateSchoolCentreInfoActivity.this.finish();
                } else {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, response.optString("message", "Update failed"), "OK");
                }
            }


            //<<<<<<<<<<<<<< GetTempCentreDetails >>>>>>>>>>>>>>>>>>>>>>
            else if (requestType.equalsIgnoreCase(URL_Constant.GetTempCentreDetails)) {

                // The centre record is read the same way as the school record, but the name comes
                // from centreName.
                JSONObject mJsonObjectProcess = response.getJSONObject("data");

                countryID = mJsonObjectProcess.getString("countryID");
                stateID = mJsonObjectProcess.getString("stateID");
                cityID = mJsonObjectProcess.getString("cityID");
                locationID = mJsonObjectProcess.getString("locationID");

                // This sets the same shared name field that the school branch fills from
                // instituteName.
                edit_schoolName.setText(mJsonObjectProcess.getString("centreName"));
                autocomplete_country.setText(mJsonObjectProcess.getString("countryName"));
                autocomplete_state.setText(mJsonObjectProcess.getString("stateName"));
                autocomplete_city.setText(mJsonObjectProcess.getString("cityName"));

                // An empty or "null" locality leaves the field blank, so the watcher keeps the
                // Update text inactive.
                String locationname = mJsonObjectProcess.getString("locationName");
                if (locationname != null && locationname.trim().length() > 0 && !locationname.equalsIgnoreCase("null")) {
                    autocomplete_locality.setText(locationname);
                }


                String phoneNumber = mJsonObjectProcess.getString("phoneNumber");
                if (phoneNumber != null) {
                    if (phoneNumber != null && phoneNumber.trim().length() > 0 && !phoneNumber.equalsIgnoreCase("null")) {
                        edit_schoolContact.setText(phoneNumber);
                    }
                }


                String address1 = mJsonObjectProcess.getString("address1");
                if (address1 != null && address1.trim().length() > 0 && !address1.equalsIgnoreCase("null")) {
                    edit_school_address1.setText(address1);
                }


                String address2 = mJsonObjectProcess.getString("address2");
                if (address2 != null && address2.trim().length() > 0 && !address2.equalsIgnoreCase("null")) {
                    edit_school_address2.setText(address2);
                }
                String postCode = mJsonObjectProcess.getString("postCode");
                if (postCode != null && postCode.trim().length() > 0 && !postCode.equalsIgnoreCase("null")) {
                    edit_pinCode.setText(postCode);
                }

                // As for schools, the lists for every level are requested with the centre's loaded
                // IDs.
                getCountryList();


                getState();


                getCity();


                getCityLocation();
            }


            //<<<<<<<<<<<<<< UpdateTemporary Centre >>>>>>>>>>>>>>>>>>>>>>

            else if (requestType.equalsIgnoreCase(URL_Constant.UpdateTemporaryCentre)) {

                // A centre update that succeeds closes the screen; a failed one shows the server
                // message or a default.
                if (response.getBoolean("success")) {
                    UpdateSchoolCentreInfoActivity.this.finish();
                } else {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, response.optString("message", "Update failed"), "OK");
                }

            }


            //<<<<<<<<<<<<<< GetTempCocurricularDetails >>>>>>>>>>>>>>>>>>>>>>

            else if (requestType.equalsIgnoreCase(URL_Constant.GetTempCocurricularDetails)) {

                // The co-curricular record uses cocurricularName for the name but phoneNumber for
                // the contact, even though updates send the contact under ContactNo.
                JSONObject mJsonObjectProcess = response.getJSONObject("data");

                countryID = mJsonObjectProcess.getString("countryID");
                stateID = mJsonObjectProcess.getString("stateID");
                cityID = mJsonObjectProcess.getString("cityID");
                locationID = mJsonObjectProcess.getString("locationID");

                edit_schoolName.setText(mJsonObjectProcess.getString("cocurricularName"));
                autocomplete_country.setText(mJsonObjectProcess.getString("countryName"));
                autocomplete_state.setText(mJsonObjectProcess.getString("stateName"));
                autocomplete_city.setText(mJsonObjectProcess.getString("cityName"));

                String locationname = mJsonObjectProcess.getString("locationName");
                if (locationname != null && locationname.trim().length() > 0 && !locationname.equalsIgnoreCase("null")) {
                    autocomplete_locality.setText(locationname);
                }


                String phoneNumber = mJsonObjectProcess.getString("phoneNumber");
                if (phoneNumber != null) {
                    if (phoneNumber != null && phoneNumber.trim().length() > 0 && !phoneNumber.equalsIgnoreCase("null")) {
                        edit_schoolContact.setText(phoneNumber);
                    }
                }


                String address1 = mJsonObjectProcess.getString("address1");
                if (address1 != null && address1.trim().length() > 0 && !address1.equalsIgnoreCase("null")) {
                    edit_school_address1.setText(address1);
                }


                String address2 = mJsonObjectProcess.getString("address2");
                if (address2 != null && address2.trim().length() > 0 && !address2.equalsIgnoreCase("null")) {
                    edit_school_address2.setText(address2);
                }
                String postCode = mJsonObjectProcess.getString("postCode");
                if (postCode != null && postCode.trim().length() > 0 && !postCode.equalsIgnoreCase("null")) {
                    edit_pinCode.setText(postCode);
                }

                // These requests go out in the same order as in the other two record branches,
                // with the IDs this record supplied.
                getCountryList();


                getState();


                getCity();


                getCityLocation();
            }


            //<<<<<<<<<<<<<< UpdateTemporaryCocurricular >>>>>>>>>>>>>>>>>>>>>>

            else if (requestType.equalsIgnoreCase(URL_Constant.UpdateTemporaryCocurricular)) {

                // A successful co-curricular update closes the screen; a failed one keeps the form
                // so the user can retry.
                if (response.getBoolean("success")) {
                    UpdateSchoolCentreInfoActivity.this.finish();
                } else {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, response.optString("message", "Update failed"), "OK");
                }

            }

        } catch (JSONException e) {
            // A parse error is only printed. The loader is already stopped, and any fields set
            // before the error keep their new values.
            e.printStackTrace();
        }

    }

    //<---------------------Errors---------------------------------------------------------->

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Stops the loader first, so a failed request never leaves the screen blocked.
        loaderControl.stop();
        // With no HTTP response at all, for example when there is no connection, only the network
        // toast is shown.
        if (error.networkResponse != null) {

            String jsonError = null;
            if (null != error.networkResponse.data) {
                try {
                    // The error body is decoded as UTF-8 text, and parsed as JSON below.
                    jsonError = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();

                }
            }

            try {
                JSONObject mJsonObject = new JSONObject(jsonError);
                // The body must hold a message key; if it is missing, or the body is not JSON, the
                // exception is printed and no alert appears.
                String alertmsg = mJsonObject.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, alertmsg, "OK");

                // When isLogout is present and non-null, a session-logout alert with the same
                // message is shown on top of the normal alert.
                if (!mJsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, alertmsg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    //<-------------------------------Popupwindow to select country ---------------------------->

    private PopupWindow popupWindowCountry() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popupView = mLayoutInflater.inflate(R.layout.popupwindow_role, null, false);
        // Each call builds a new popup and adapter from the current listCountry. The adapter gets
        // this activity for row picks and the field's current text.
        PopupWindow popupCountry = new PopupWindow(mContext);

        popupCountry.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView listcountry = popupView.findViewById(R.id.popup_listView);
        SpinnerAdapter adapter = new SpinnerAdapter(listCountry, UpdateSchoolCentreInfoActivity.this, UpdateSchoolCentreInfoActivity.this, autocomplete_country.getText().toString().trim());

        listcountry.setLayoutManager(new LinearLayoutManager(UpdateSchoolCentreInfoActivity.this));
        listcountry.setItemAnimator(new DefaultItemAnimator());
        listcountry.setAdapter(adapter);
        listcountry.setNestedScrollingEnabled(false);
        listcountry.setFocusable(false);
        listcountry.addItemDecoration(new DividerItemDecoration(UpdateSchoolCentreInfoActivity.this, DividerItemDecoration.VERTICAL));

        // A focusable popup takes key input, so the back key closes the popup before it reaches
        // the activity.
        popupCountry.setFocusable(true);
        // The popup takes the width of the country underline it drops under.
        popupCountry.setWidth(countryline.getWidth());

        // Set this if you want the PopupWindow to have a drop shadow.
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation, which draws the shadow, is only set on Lollipop or later.
            popupCountry.setElevation(8);
        }

        // The height wraps the list, so a long list sets the popup's size.
        popupCountry.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupCountry.setContentView(popupView);

        return popupCountry;
    }

    //<-------------------------------Popupwindow select state ---------------------------->

    private PopupWindow popupWindowState() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popupView = mLayoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupState = new PopupWindow(mContext);

        popupState.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView listalltype = popupView.findViewById(R.id.popup_listView);
        // The state popup is built from listState, and the position of a picked row indexes
        // mArraystate in onItemClick.
        SpinnerAdapter adapter = new SpinnerAdapter(listState, UpdateSchoolCentreInfoActivity.this, UpdateSchoolCentreInfoActivity.this, autocomplete_state.getText().toString().trim());

        listalltype.setLayoutManager(new LinearLayoutManager(UpdateSchoolCentreInfoActivity.this));
        listalltype.setItemAnimator(new DefaultItemAnimator());
        listalltype.setAdapter(adapter);
        listalltype.setNestedScrollingEnabled(false);
        listalltype.setFocusable(false);
        listalltype.addItemDecoration(new DividerItemDecoration(UpdateSchoolCentreInfoActivity.this, DividerItemDecoration.VERTICAL));

        popupState.setFocusable(true);
        // This popup uses countryline's width even though it is shown under stateline; the city
        // and location popups do the same.
        popupState.setWidth(countryline.getWidth());

        // Set this if you want the PopupWindow to have a drop shadow.
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            popupState.setElevation(8);
        }

        popupState.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupState.setContentView(popupView);

        return popupState;
    }


    //<-------------------------------Popupwindow select city ---------------------------->

    private PopupWindow popupWindowCity() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popupView = mLayoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupCity = new PopupWindow(mContext);

        popupCity.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView listalltype = popupView.findViewById(R.id.popup_listView);
        // The city popup reads listCity as it is at the moment the popup is built.
        SpinnerAdapter adapter = new SpinnerAdapter(listCity, UpdateSchoolCentreInfoActivity.this, UpdateSchoolCentreInfoActivity.this, autocomplete_city.getText().toString().trim());

        listalltype.setLayoutManager(new LinearLayoutManager(UpdateSchoolCentreInfoActivity.this));
        listalltype.setItemAnimator(new DefaultItemAnimator());
        listalltype.setAdapter(adapter);
        listalltype.setNestedScrollingEnabled(false);
        listalltype.setFocusable(false);
        listalltype.addItemDecoration(new DividerItemDecoration(UpdateSchoolCentreInfoActivity.this, DividerItemDecoration.VERTICAL));

        popupCity.setFocusable(true);
        popupCity.setWidth(countryline.getWidth());

        // Set this if you want the PopupWindow to have a drop shadow.
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            popupCity.setElevation(8);
        }

        popupCity.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupCity.setContentView(popupView);

        return popupCity;
    }


    //<-------------------------------Popupwindow select location ---------------------------->

    private PopupWindow popupWindowLocation() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popupView = mLayoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupLocation = new PopupWindow(mContext);

        popupLocation.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView listalltype = popupView.findViewById(R.id.popup_listView);
        // Builds a popup over listLocation; the locality field's click branch in onClick does not
        // call it.
        SpinnerAdapter adapter = new SpinnerAdapter(listLocation, UpdateSchoolCentreInfoActivity.this, UpdateSchoolCentreInfoActivity.this, autocomplete_locality.getText().toString().trim());

        listalltype.setLayoutManager(new LinearLayoutManager(UpdateSchoolCentreInfoActivity.this));
        listalltype.setItemAnimator(new DefaultItemAnimator());
        listalltype.setAdapter(adapter);
        listalltype.setNestedScrollingEnabled(false);
        listalltype.setFocusable(false);
        listalltype.addItemDecoration(new DividerItemDecoration(UpdateSchoolCentreInfoActivity.this, DividerItemDecoration.VERTICAL));

        popupLocation.setFocusable(true);
        popupLocation.setWidth(countryline.getWidth());

        // Set this if you want the PopupWindow to have a drop shadow.
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            popupLocation.setElevation(8);
        }

        popupLocation.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupLocation.setContentView(popupView);

        return popupLocation;
    }


    // <-----------------------Onclicks-------------------------------------------------->

    @Override
    public void onClick(View v) {
        // Dispatches taps on the four location fields; any other view falls to the default case
        // and does nothing.
        switch (v.getId()) {
            case R.id.autocomplete_country:
                hideKeyboard(UpdateSchoolCentreInfoActivity.this);
                window_name = "Country";
                // A popup opens only when the model list for this level has entries. Otherwise
                // only the placeholder hint is restyled.
                if (mArrayCountry.size() > 0) {
                    countryWindow = popupWindowCountry();
                    countryWindow.showAsDropDown(countryline, 0, 0);
                } else {

                    // With no list loaded, the placeholder is shown as a hint in the placeholder
                    // colour. The field text is left as it is, so the watcher and the Update
                    // checks do not see a placeholder as filled.
                    autocomplete_country.setHint("Country");
                    autocomplete_country.setHintTextColor(getResources().getColor(R.color.placeholder));

                }
                break;

            case R.id.autocomplete_state:
                hideKeyboard(UpdateSchoolCentreInfoActivity.this);
                // Set before the popup opens, so the pick handler indexes mArraystate.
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
                hideKeyboard(UpdateSchoolCentreInfoActivity.this);
                window_name = "City";
                // The city list is empty right after a state or country pick until the city reply
                // arrives, so a tap in that gap shows only the hint.
                if (mArrayCity.size() > 0) {
                    cityWindow = popupWindowCity();
                    cityWindow.showAsDropDown(cityline, 0, 0);
                } else {

                    autocomplete_city.setHint("City");
                    autocomplete_city.setHintTextColor(getResources().getColor(R.color.placeholder));

                }
                break;

            case R.id.autocomplete_locality:
                // An empty branch when locations are loaded: choosing a locality then goes through
                // the field's type-ahead suggestions, not a popup.
                if (mArrayLocation.size() > 0) {

                } else {
                    autocomplete_locality.setHint("Area / Locality");
                    autocomplete_locality.setHintTextColor(getResources().getColor(R.color.placeholder));

                }
                break;

            default:
                break;
        }
    }


    //<-----------------------------On spinner item selection listner--------------------------------------------->

    @Override
    public void onItemClick(String data, int position) {

        // window_name was set by onClick just before the popup opened, so position indexes the
        // model list of that same level.
        if (window_name.equalsIgnoreCase("Country")) {

            // Picking a different country, compared ignoring case and spaces, clears the state,
            // city and locality text and IDs, empties the lower model lists and listLocation, then
            // requests states for the new country. Picking the same country only reapplies its
            // text, colour and ID, with no reload.
            if (!autocomplete_country.getText().toString().trim().equalsIgnoreCase(data)) {
                autocomplete_country.setText(data);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                // The position from the popup indexes mArrayCountry, which notifySuccess built in
                // the same order as listCountry.
                countryID = mArrayCountry.get(position).getCountryID();
                autocomplete_city.setText("");
                autocomplete_state.setText("");
                autocomplete_locality.setText("");
                locationID = "";
                cityID = "";
                stateID = "";

                mArraystate.clear();
                mArrayCity.clear();
                mArrayLocation.clear();
                listLocation.clear();

                getState();
            } else {
                autocomplete_country.setText(data);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(position).getCountryID();
            }
            // The country popup is dismissed in both cases, after the field and IDs are updated.
            countryWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("State")) {

            // A new state clears the city and locality and their IDs, then requests cities for it.
            // The country stays as it is.
            if (!autocomplete_state.getText().toString().trim().equalsIgnoreCase(data)) {
                autocomplete_state.setText(data);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(position).getStateID();
                autocomplete_city.setText("");
                autocomplete_locality.setText("");
                locationID = "";
                cityID = "";
                mArrayCity.clear();
                mArrayLocation.clear();
                listLocation.clear();
                getCity();
            } else {
                autocomplete_state.setText(data);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(position).getStateID();
            }
            stateWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("City")) {

            // A new city clears only the locality and location data, then requests that city's
            // locations.
            if (!autocomplete_city.getText().toString().trim().equalsIgnoreCase(data)) {
                autocomplete_city.setText(data);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
                autocomplete_locality.setText("");
                locationID = "";
                mArrayLocation.clear();
                listLocation.clear();
                getCityLocation();
            } else {
                autocomplete_city.setText(data);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
            }
            cityWindow.dismiss();

        } else if (window_name.equalsIgnoreCase("Location")) {
            autocomplete_locality.setText(data);
            autocomplete_locality.setTextColor(getResources().getColor(R.color.content_moduleheading));
            locationID = mArrayLocation.get(position).getLocationID();
            locationWindow.dismiss();
        }
    }

    //<----------------Hide Keyboard------------>
    void hideKeyboard(Activity mActivity) {
        // When nothing has focus, a new View stands in so there is still a view whose window token
        // can be passed when the keyboard is hidden.
        InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View localView = mActivity.getCurrentFocus();
        if (localView == null) {
            localView = new View(mActivity);
        }
        inputManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
    }

    //<-------------------  Analytics Management-------------------------------->

    void setAnalyticData() {

        // Starts a fresh visit record: module, entry time, app version and network type. onPause
        // later adds the exit time and stores it.
        appAnalyticData.setModulename(URL_Constant.AddNewSchoolPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(UpdateSchoolCentreInfoActivity.this));
        String networkStatus = Utilities.getNetworkType(UpdateSchoolCentreInfoActivity.this);
        // Wi-Fi is recorded as "WIFI", mobile data as the finer class from
        // Utilities.getNetworkClass, and anything else as "NOT CONNECTED".
        if (networkStatus.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkStatus.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(UpdateSchoolCentreInfoActivity.this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Each pause stores the current visit, and the following onResume stamps a new entry time,
        // so each visible stretch gives one record.
        insertAnalyticRecord();

        Utilities objUtils = new Utilities(mContext);
        // Also reports the page under the same module constant through
        // Utilities.setFirebaseAnalytics.
        objUtils.setFirebaseAnalytics(URL_Constant.AddNewSchoolPage, "", "", "", mContext);
    }

    @Override
    public void onBackPressed() {
        // The system back key closes the screen without the slide animation that the on-screen
        // back control applies.
        super.onBackPressed();
        finish();
    }

    private void insertAnalyticRecord() {

        // The exit time is stamped just before the record is written through CRUD_AnalyticData.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudObj = new CRUD_AnalyticData(UpdateSchoolCentreInfoActivity.this);
        crudObj.insertData(appAnalyticData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the screen, so the entry time always marks
        // the start of the current visible stretch.
        setAnalyticData();
    }


}

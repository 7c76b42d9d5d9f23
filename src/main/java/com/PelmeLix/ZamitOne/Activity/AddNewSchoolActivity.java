/*
 * Lets the user pick what kind of entry to add and type its name. From there it either hands off
 * to a form for that type or sends a temporary school or centre straight to the server. onCreate
 * wires the views, copies the name from the search screen and asks for the list of add types. The
 * type chosen from that list, held in type, decides both where Next goes and which payload
 * addSchool builds. Each request starts the loader, passes this activity as the callback, and is
 * handled in notifySuccess or notifyError by matching requestType against the URL constants.
 * onResume fills an analytics record that onPause and successful submissions write out.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
 * The activity is its own network callback, the click listener for the type selector, and the
 * listener for rows picked in the dropdown adapter.
 */
public class AddNewSchoolActivity extends Activity implements IResult, View.OnClickListener,
        Spinner_ItemSelectionListener {
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    Context mContext;
    LinearLayout back_layout;
    LinearLayout fielddetailsplayout;
    LoaderControl loaderControl;
    RelativeLayout mainaddnewschool;
    TextView tv_add_school;
    EditText editname;
    EditText edit_schoolName;
    EditText edit_schoolContact;
    EditText edit_school_address1;
    EditText edit_school_address2;
    EditText edit_pinCode;
    TextView nextButton, type_add;
    TextView text_finish;
    TextView tv_optionaltext;
    TextView tv_mandatorytext;
    TextView title;
    View countryline;
    View stateline;
    View cityline;
    View locationline;
    View typeline;
    RelativeLayout selection_layout;
    PopupWindow countryWindow, stateWindow, cityWindow, locationWindow, typeWindow;
    AppAnalyticData appAnalyticData;
    /**
     * countryID starts at "1" while the other location IDs start empty; addSchool sends whatever
     * these hold. window_name records which popup was opened so onItemClick can tell whose row was
     * picked.
     */
    String countryID = "1", stateID = "", cityID = "", locationID = "", window_name;
    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<State> mArraystate = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    ArrayList<Location> mArrayLocation = new ArrayList<>();
    /**
     * Raw type strings as returned by the server. onItemClick indexes into this by row position,
     * so it must keep the same order as listtype, which feeds the adapter.
     */
    ArrayList<String> mArrayaddtype = new ArrayList<>();
    /**
     * Set in onCreate to the newest instance and never cleared here. getInstance returns null
     * until the first onCreate, and after that the last created instance, even once it has
     * finished.
     */
    static AddNewSchoolActivity addNewSchoolActivity;
    LinearLayout type_layout;
    List<String> listCountry = new ArrayList<>();
    List<String> listState = new ArrayList<>();
    List<String> listCity = new ArrayList<>();
    List<String> listLocation = new ArrayList<>();
    List<String> listtype = new ArrayList<>();
    /**
     * "none" means no type has been chosen. The watcher keeps Next disabled while it holds, and
     * the Next handler falls through to the "Please Select type" toast.
     */
    String type = "none";

    public static AddNewSchoolActivity getInstance() {
        return addNewSchoolActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even when the name field is
        // prefilled.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_add_new_school);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        addNewSchoolActivity = this;

        Utilities.checkApiLevel(AddNewSchoolActivity.this);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = findViewById(R.id.title);
        title.setText("Add New");
        editname = findViewById(R.id.editname);
        edit_schoolName = findViewById(R.id.edit_schoolName);
        edit_schoolContact = findViewById(R.id.edit_schoolContact);
        edit_school_address1 = findViewById(R.id.edit_school_address1);
        edit_school_address2 = findViewById(R.id.edit_school_address2);
        edit_pinCode = findViewById(R.id.edit_pinCode);
        text_finish = findViewById(R.id.text_finish);
        tv_optionaltext = findViewById(R.id.tv_optionaltext);
        tv_mandatorytext = findViewById(R.id.tv_mandatorytext);
        text_finish.setVisibility(View.GONE);
        tv_add_school = findViewById(R.id.tv_add_school);
        nextButton = (TextView) findViewById(R.id.nextbutton);
        type_add = findViewById(R.id.addtype);


        fielddetailsplayout = findViewById(R.id.fielddetailsplayout);
        type_layout = findViewById(R.id.type_layout);

        selection_layout = findViewById(R.id.selection_layout);


        // Next starts disabled; only the text watcher and onItemClick enable it.
        nextButton.setEnabled(false);

        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        locationline = findViewById(R.id.locationline);
        typeline = findViewById(R.id.typedivider);

        mainaddnewschool = findViewById(R.id.mainaddnewschool);
        // The loader is bound to the root layout here, before getaddtypelist at the end of
        // onCreate starts it.
        loaderControl = new LoaderControl(this, mainaddnewschool);
        title.setTypeface(roboto_mediumbold);
        editname.setTypeface(roboto_regular);
        edit_schoolName.setTypeface(roboto_regular);
        edit_schoolContact.setTypeface(roboto_regular);
        edit_school_address1.setTypeface(roboto_regular);
        edit_school_address2.setTypeface(roboto_regular);
        edit_pinCode.setTypeface(roboto_regular);
        tv_add_school.setTypeface(roboto_regular);
        type_add.setTypeface(roboto_regular);
        tv_optionaltext.setTypeface(roboto_mediumbold);
        tv_mandatorytext.setTypeface(roboto_mediumbold);

        selection_layout.setOnClickListener(this);

        tv_add_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Allows only letters, dots, question marks and spaces, and the empty string
                // matches too. For example "St. Mary" passes and goes to addSchool, while "School
                // 2" fails on the digit and shows the alert. An empty name passes, but addSchool
                // then sends nothing because the trimmed name has no characters.
                if (!edit_schoolName.getText().toString().matches("[a-zA-Z.? ]*")) {
                    // Only the type "schools" (any case) gets the school wording; every other
                    // type, including "none", gets the centre wording.
                    if (type.equalsIgnoreCase("schools")) {

                        MessageAlert.ShowAlertDialog(AddNewSchoolActivity.this, "Alert", roboto_regular, "Please enter valid School Name", "OK");
                    } else {
                        MessageAlert.ShowAlertDialog(AddNewSchoolActivity.this, "Alert", roboto_regular, "Please enter valid Centre Name", "OK");
                    }

                    edit_schoolName.requestFocus();

                } else {
                    addSchool();
                }
            }
        });


        // The same watcher is attached to both name fields, but it tests only editname. Edits to
        // the school name therefore re-evaluate Next from editname's text.
        edit_schoolName.addTextChangedListener(mTextWatcher);

        // Copies the query from the search screen into editname. This runs before the watcher is
        // attached below, so setting the text does not run the enable logic. Next stays disabled
        // until a type is chosen.
        if (SearchActivity.edt_search_text.getText().toString() != null && SearchActivity.edt_search_text.getText().toString().length() > 0) {
            String search_text = SearchActivity.edt_search_text.getText().toString();
            editname.setText(search_text);
            editname.setSelection(search_text.length());
        }
        editname.addTextChangedListener(mTextWatcher);

        // Closes the screen and slides it out to the right.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });


        // Routes to the form for the chosen type, matching type without regard to case. Schools,
        // centres and co-curricular entries share AddNewCentreSchoolActivity and are told apart by
        // the Type extra; Tutor and Teacher have their own screens. Each intent also carries the
        // trimmed editname text as searchData, and this screen is not finished.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type.equalsIgnoreCase("schools")) {
                    Intent intentNewCentreSchool = new Intent(AddNewSchoolActivity.this, AddNewCentreSchoolActivity.class).
                            putExtra("Type", "schools");
                    intentNewCentreSchool.putExtra("searchData", editname.getText().toString().trim());
                    startActivity(intentNewCentreSchool);
                } else if (type.equalsIgnoreCase("centres")) {
                    Intent intentNewCentreSchool = new Intent(AddNewSchoolActivity.this, AddNewCentreSchoolActivity.class).
                            putExtra("Type", "centres");
                    intentNewCentreSchool.putExtra("searchData", editname.getText().toString().trim());
                    startActivity(intentNewCentreSchool);
                } else if (type.equalsIgnoreCase("Cocurricular")) {
                    Intent intentNewCentreSchool = new Intent(AddNewSchoolActivity.this, AddNewCentreSchoolActivity.class).
                            putExtra("Type", "Cocurricular");
                    intentNewCentreSchool.putExtra("searchData", editname.getText().toString().trim());
                    startActivity(intentNewCentreSchool);
                } else if (type.equalsIgnoreCase("Tutor")) {
                    Intent intentNewCentreSchool = new Intent(AddNewSchoolActivity.this, AddNewTutorActivity.class).
                            putExtra("Type", "Tutor");
                    intentNewCentreSchool.putExtra("searchData", editname.getText().toString().trim());
                    startActivity(intentNewCentreSchool);
                } else if (type.equalsIgnoreCase("Teacher")) {
                    Intent intentNewCentreSchool = new Intent(AddNewSchoolActivity.this, AddNewTeacherActivity.class).
                            putExtra("Type", "Teacher");
                    intentNewCentreSchool.putExtra("searchData", editname.getText().toString().trim());
                    startActivity(intentNewCentreSchool);
                } else {
                    // Reached when type is still "none" or holds a server value outside these
                    // five.
                    ToastMessage.showToast(AddNewSchoolActivity.this, "Please Select type");

                }
            }
        });


        // Fetches the add types for the dropdown; the reply is parsed in the GetAddType branch of
        // notifySuccess.
        getaddtypelist();


    }

    /**
     * Builds and posts a temporary-entry payload only for the types "schools" and "Centres",
     * compared without regard to case. For any other type, or a blank trimmed name, it returns
     * without starting the loader or sending a request.
     */
    private void addSchool() {

        if (type.equalsIgnoreCase("schools")) {
            if (edit_schoolName.getText().toString().trim().length() > 0) {
                loaderControl.start();
                Map<String, String> parameters = new HashMap<String, String>();

                parameters.put("InstituteName", edit_schoolName.getText().toString().trim());
                parameters.put("Address1", edit_school_address1.getText().toString().trim());
                parameters.put("Address2", edit_school_address2.getText().toString().trim());
                parameters.put("PhoneNumber", edit_schoolContact.getText().toString().trim());
                parameters.put("PostCode", edit_pinCode.getText().toString().trim());
                parameters.put("LocationID", locationID);
                parameters.put("CityID", cityID);
                Logger.e("parameters", "" + parameters);
                // The URL constant is passed twice: once as the endpoint and once as the tag that
                // notifySuccess compares with requestType.
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddTemporaryInstitute, parameters, this, URL_Constant.AddTemporaryInstitute, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        } else if (type.equalsIgnoreCase("Centres")) {

            if (edit_schoolName.getText().toString().trim().length() > 0) {
                loaderControl.start();
                Map<String, String> parameters = new HashMap<String, String>();

                parameters.put("CentreName", edit_schoolName.getText().toString().trim());
                parameters.put("Address1", edit_school_address1.getText().toString().trim());
                parameters.put("Address2", edit_school_address2.getText().toString().trim());
                parameters.put("PhoneNumber", edit_schoolContact.getText().toString().trim());
                parameters.put("PostCode", edit_pinCode.getText().toString().trim());
                parameters.put("LocationID", locationID);
                parameters.put("CityID", cityID);
                parameters.put("StateID", stateID);
                parameters.put("CountryID", countryID);
                // Unlike the school payload, the centre payload also carries StateID and CountryID
                // and flags the entry as temporary.
                parameters.put("IsTemp", "true");
                Logger.e("parameters", "" + parameters);
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddTempCentre, parameters, this, URL_Constant.AddTempCentre, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }

        }
    }

    /**
     * Enables Next only when editname has non-blank text and type is not "none". For example, with
     * type "Tutor", typing "a" enables it, and deleting back to spaces disables it again.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            if (!editname.getText().toString().trim().equalsIgnoreCase("") &&
                    editname.getText().toString().trim().length() != 0) {

                if (type.equalsIgnoreCase("none")) {
                    // The disabled look pairs the disabled drawable with white at alpha b3, about
                    // 70 percent opaque.
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.drawable.buttondiabled);
                    nextButton.setTextColor(Color.parseColor("#b3ffffff"));
                } else {

                    nextButton.setBackgroundResource(R.drawable.buttonenabled);
                    nextButton.setTextColor(Color.parseColor("#ffffff"));
                    nextButton.setEnabled(true);
                }


            } else {
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.drawable.buttondiabled);
                nextButton.setTextColor(Color.parseColor("#b3ffffff"));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };




    /**
     * Requests the country list over GET with an empty parameter map; the reply is parsed in the
     * GETCountryList branch of notifySuccess.
     */
    private void getCountryList() {
        loaderControl.start();
        HashMap<String, String> params = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GETCountryList, params, this, URL_Constant.GETCountryList,
                ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }


    private void getaddtypelist() {
        loaderControl.start();
        HashMap<String, String> params = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetAddType, params, this, URL_Constant.GetAddType,
                ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }


    /**
     * Posts countryID to fetch its states. The city and location requests below each send the ID
     * chosen one level up, and notifySuccess rebuilds the matching lists.
     */
    private void getState() {
        loaderControl.start();
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("CountryID", countryID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetStateList, parameters, this, URL_Constant.GetStateList,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    private void getCity() {
        loaderControl.start();
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("StateID", stateID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCityList, parameters, this, URL_Constant.GetCityList,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    private void getCityLocation() {
        loaderControl.start();
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("CityID", cityID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetLocationList, parameters, this, URL_Constant.GetLocationList,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }


    /**
     * Stops the loader before parsing, then picks a branch by comparing requestType, without
     * regard to case, with the constant the request was sent under. A reply whose success flag is
     * false is ignored without any message.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GETCountryList)) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        // The model list and the name list are replaced together, so index i in
                        // one matches index i in the other. When data is empty, the previous lists
                        // are kept.
                        mArrayCountry = new ArrayList<>();
                        listCountry = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Country country = new Country();
                            country.setCountryID(jsonObject.getString("countryID"));
                            country.setCountryName(jsonObject.getString("countryName"));
                            listCountry.add(jsonObject.getString("countryName"));
                            mArrayCountry.add(country);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCityList)) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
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
                    // Reads data through getString and parses it again, so data can arrive either
                    // as an array or as a string holding one.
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
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddTemporaryInstitute)) {
                // A successful add shows the server's message, writes the analytics row and closes
                // the screen. Finishing also runs onPause, which writes another row with a later
                // out-time.
                if (response.getBoolean("success")) {
                    ToastMessage.showToast(this, response.getString("message"));
                    insertAnalyticRecord();
                    finish();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddTempCentre)) {
                if (response.getBoolean("success")) {
                    ToastMessage.showToast(this, response.getString("message"));
                    insertAnalyticRecord();
                    finish();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetAddType)) {
                if (response.getBoolean("success")) {
                    JSONArray addTypesArray = new JSONArray(response.getString("data"));
                    if (addTypesArray.length() > 0) {
                        mArrayaddtype = new ArrayList<>();
                        listtype = new ArrayList<>();
                        for (int i = 0; i < addTypesArray.length(); i++) {
                            JSONObject jsonObject = addTypesArray.getJSONObject(i);

                            // Each entry's type string goes into both lists in the same order, so
                            // a row position from the adapter maps straight to mArrayaddtype.
                            listtype.add(jsonObject.getString("type"));
                            mArrayaddtype.add(jsonObject.getString("type"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A missing key or wrong value type stops parsing here. Lists already replaced in that
            // branch keep only the entries read before the failure.
            e.printStackTrace();
        }
    }


    /**
     * With an HTTP response, the body is decoded as UTF-8 and its message field is shown in an
     * alert. If the body also has a non-null isLogout, a session-logout alert is shown as well.
     * Without a response, as with a timeout or no connection, a generic network toast appears.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // A body that is not JSON or has no message field is only logged, and no alert is
            // shown.
            try {
                JSONObject errorJson = new JSONObject(responseBody);
                String errMsg = errorJson.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errMsg, "OK");
                if (!errorJson.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errMsg, "OK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    /**
     * Builds a new dropdown on each open. It lists listtype in a RecyclerView whose adapter
     * reports picks to onItemClick and is given the current label text.
     */
    private PopupWindow popupWindowType() {
        // initialize a pop up window type
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater layoutInflater
                = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView list_view = (RecyclerView) popupView.findViewById(R.id.popup_listView);
        SpinnerAdapter adapter = new SpinnerAdapter(listtype, AddNewSchoolActivity.this, AddNewSchoolActivity.this, type_add.getText().toString().trim());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AddNewSchoolActivity.this);
        list_view.setLayoutManager(mLayoutManager);
        list_view.setItemAnimator(new DefaultItemAnimator());
        list_view.setAdapter(adapter);
        list_view.setNestedScrollingEnabled(false);
        list_view.setFocusable(false);
        list_view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A focusable popup with a background set takes touch focus and closes when the user taps
        // outside it.
        popupWindow.setFocusable(true);
        // Matches the popup's width to the divider it is anchored under. This reads the laid-out
        // width, so the divider must already be measured.
        popupWindow.setWidth(typeline.getWidth());
        // Elevation is only available from API 21, so older devices show the popup without a
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }


    /**
     * The type selector is the only view handled here. It hides the keyboard so the dropdown is
     * not covered, then opens the popup under typeline.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.selection_layout:
                hideKeyboard(AddNewSchoolActivity.this);

                // Set before the popup opens so that onItemClick accepts the pick.
                window_name = "Type";
                if (mArrayaddtype.size() > 0) {
                    typeWindow = popupWindowType();
                    typeWindow.showAsDropDown(typeline, 0, 0);
                } else {
                    // When no types have loaded, only the label changes to "Schools". type stays
                    // "none", so Next still reports that no type is selected.
                    type_add.setText("Schools");
                    type_add.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                break;

        }
    }


    /**
     * Applies a dropdown pick: shows the text, stores the matching raw type from mArrayaddtype,
     * enables Next and closes the popup. Next is enabled even when editname is blank; the watcher
     * reapplies its rule on the next edit.
     */
    @Override
    public void onItemClick(String text, int position) {
        if (window_name.equalsIgnoreCase("Type")) {
            nextButton.setBackgroundResource(R.drawable.buttonenabled);
            nextButton.setEnabled(true);
            type_add.setText(text);
            type_add.setTextColor(getResources().getColor(R.color.content_moduleheading));
            type = mArrayaddtype.get(position).toString();
            typeWindow.dismiss();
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
        // Flag 0 asks for no special hiding behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Refills the same analytics record on each resume: module name, in-time, app version, and a
     * network label. The label is WIFI, the mobile network class from Utilities, or NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.AddNewSchoolPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(AddNewSchoolActivity.this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            String connectionType = Utilities.getNetworkClass(AddNewSchoolActivity.this);
            appAnalyticData.setNetwork(connectionType);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Stamps the out-time and stores the current record locally. Each call inserts a row.
     */
    private void insertAnalyticRecord() {
        // The out-time is taken when the row is written, so each row spans from the last onResume
        // to this call.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(AddNewSchoolActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }


    /**
     * Each pause writes a row for the time since the last resume and reports the screen to
     * Firebase with the extra fields left empty.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();

        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.AddNewSchoolPage, "", "", "", mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause: each visible stretch of the screen starts its record here.
        setAnalyticData();
    }


}

/*
 * Builds a form for submitting a new tutor. It loads countries and then teaching subjects from the
 * server at start, fetches states and then cities as the user picks a country and then a state,
 * and posts the filled form as JSON. Every request goes through UploadDocumentTest and reports
 * back to notifySuccess or notifyError, which branch on the endpoint constant passed as the
 * request type. Picking a higher-level place clears the lower ones, and a text watcher keeps the
 * Add button disabled until the required fields are filled. Analytics records start in onResume
 * and are saved in onPause.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
 * Acts as its own network callback (IResult), its own click handler for the picker fields, and the
 * item listener for the popup lists, so results from every source come back through the methods
 * below.
 */
public class AddNewTutorActivity extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener {

    EditText edit_emailid,edit_schoolContact, edit_schoolName, edit_school_address1, edit_school_address2, edit_pinCode;
    TextView autocomplete_teachingsubject,autocomplete_country, title, autocomplete_state, autocomplete_city, tv_mandatorytext, tv_optionaltext, text_finish;
    LinearLayout back_layout;
    AutoCompleteTextView autocomplete_locality;
    /**
     * Server IDs of the current picks; each is set in onItemClick from the list entry the user
     * tapped and sent with the Add request, and each lower level is reset to empty when a higher
     * level changes.
     */
    String countryID = "1", stateID = "",cityID = "",locationID = "",locationName = "";
    Context mContext;
    RelativeLayout mainaddnewschool;
    LoaderControl loaderControl;
    /**
     * mutiSelectionData holds the committed subject ticks, while mutiSelectionDataTemp is the
     * working copy bound to the dialog adapter, so ticks made in the dialog only become committed
     * when Change is pressed.
     */
    ArrayList<MutiSelectionData> mutiSelectionData = new ArrayList<>();
    ArrayList<MutiSelectionData> mutiSelectionDataTemp = new ArrayList<>();
    MultiSelectionAdapter adapter;
    private ArrayAdapter<String> locationArrayAdapter;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy so getInstance
     * returns null once the screen is gone.
     */
    static AddNewTutorActivity addNewTutorActivity;
    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<State> mArraystate = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    ArrayList<Location> mArrayLocation = new ArrayList<>();
    ArrayList<Subjects> mArraySubjects = new ArrayList<>();
    List<String> listCountry = new ArrayList<>();
    List<String> listState = new ArrayList<>();
    List<String> listCity = new ArrayList<>();
    List<String> listLocation = new ArrayList<>();
    /**
     * Records which popup was opened last ("Country", "State" or "City"), because all three popups
     * report taps to the single onItemClick.
     */
    String window_name, searchData;
    PopupWindow countryWindow, stateWindow, cityWindow;
    View countryline, stateline, cityline,locationline,teachingsubjectline,typeline;
    Typeface roboto_light, roboto_regular, roboto_mediumbold;
    AppAnalyticData appAnalyticData;
    /**
     * Returns the instance stored in onCreate, or null before onCreate or after onDestroy; callers
     * must check for null.
     */
    public static AddNewTutorActivity getInstance() {
        return addNewTutorActivity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the window gains focus, so the form opens without
        // the keyboard covering the place pickers.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.addnewtutor);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        addNewTutorActivity = this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        mainaddnewschool = (RelativeLayout) findViewById(R.id.mainaddnewschool);
        loaderControl = new LoaderControl(this, mainaddnewschool);
        title = (TextView) findViewById(R.id.title);
        text_finish = (TextView) findViewById(R.id.text_finish);
        // Add starts disabled; only mTextWatcher turns it on, once every required field has text.
        text_finish.setEnabled(false);
        edit_schoolName = (EditText) findViewById(R.id.edit_tutorname);
        edit_schoolContact = (EditText) findViewById(R.id.edit_centrename);
        edit_school_address1 = (EditText) findViewById(R.id.edit_school_address1);
        edit_school_address2 = (EditText) findViewById(R.id.edit_school_address2);
        edit_emailid = (EditText) findViewById(R.id.edit_emailid);
        edit_pinCode = (EditText) findViewById(R.id.edit_pinCode);
        autocomplete_country = (TextView) findViewById(R.id.autocomplete_country);
        autocomplete_state = (TextView) findViewById(R.id.autocomplete_state);
        autocomplete_city = (TextView) findViewById(R.id.autocomplete_city);
        autocomplete_teachingsubject = (TextView) findViewById(R.id.autocomplete_teachingsubject);
        autocomplete_locality = (AutoCompleteTextView) findViewById(R.id.autocomplete_locality);
        tv_mandatorytext = (TextView) findViewById(R.id.tv_mandatorytext);
        tv_optionaltext = (TextView) findViewById(R.id.tv_optionaltext);
        // Prefills the name with the "searchData" extra; if the extra is missing, getStringExtra
        // returns null and setText shows an empty field.
        searchData = getIntent().getStringExtra("searchData");
        edit_schoolName.setText(searchData);

        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        teachingsubjectline = findViewById(R.id.teachingsubjectline);
        locationline = findViewById(R.id.locationline);
        typeline = findViewById(R.id.typedivider);

        title.setText("Tutor");
        edit_schoolName.setText(searchData);
        text_finish.setTypeface(roboto_mediumbold);
        tv_mandatorytext.setTypeface(roboto_mediumbold);
        tv_optionaltext.setTypeface(roboto_mediumbold);
        text_finish.setText(" Add ");
        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name must consist only of letters, dots, question marks and spaces, so "John
                // Smith" passes and "John3" shows the alert; the empty string also matches, but
                // the watcher already keeps Add disabled while the name is blank.
                if (!edit_schoolName.getText().toString().matches("[a-zA-Z.? ]*")) {
                    MessageAlert.ShowAlertDialog(AddNewTutorActivity.this, "Alert", roboto_regular,"Enter valid Name", "OK");
                    edit_schoolName.requestFocus();
                } else if (autocomplete_country.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(AddNewTutorActivity.this, "Alert", roboto_regular,"Enter Country Name", "OK");
                    autocomplete_city.requestFocus();
                } else if (autocomplete_state.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(AddNewTutorActivity.this, "Alert", roboto_regular,"Enter State Name", "OK");
                    autocomplete_state.requestFocus();
                } else if (autocomplete_city.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(AddNewTutorActivity.this, "Alert", roboto_regular,"Enter City Name", "OK");
                    autocomplete_city.requestFocus();
                }  else {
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
        autocomplete_country.setTypeface(roboto_regular);
        autocomplete_state.setTypeface(roboto_regular);
        autocomplete_city.setTypeface(roboto_regular);
        autocomplete_teachingsubject.setTypeface(roboto_regular);
        autocomplete_locality.setTypeface(roboto_regular);
        // Place and subject fields are picked from popups rather than typed, so their clicks go to
        // this activity's onClick; the country field is also made non-focusable so a tap opens the
        // list instead of a cursor.
        autocomplete_country.setOnClickListener(this);
        autocomplete_state.setOnClickListener(this);
        autocomplete_city.setOnClickListener(this);
        autocomplete_teachingsubject.setOnClickListener(this);
        edit_schoolContact.setOnClickListener(this);
        autocomplete_locality.setOnClickListener(this);
        autocomplete_country.setFocusable(false);
        // Every required field gets the same watcher, so text set in code by onItemClick or by the
        // subject dialog also re-runs the enable check.
        edit_schoolName.addTextChangedListener(mTextWatcher);
        autocomplete_city.addTextChangedListener(mTextWatcher);
        autocomplete_country.addTextChangedListener(mTextWatcher);
        autocomplete_state.addTextChangedListener(mTextWatcher);
        autocomplete_teachingsubject.addTextChangedListener(mTextWatcher);
        autocomplete_locality.addTextChangedListener(mTextWatcher);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before finishing so it does not stay open over the screen
                // that comes back.
                hideKeyboard(AddNewTutorActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });

        // Starts the load chain: the country response triggers the subject request in
        // notifySuccess, so subjects are only fetched after countries succeed.
        getCountryList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the destroyed activity is not handed out by getInstance.
        addNewTutorActivity = null;
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Add is enabled only when name, country, state, city and teaching subject are all
            // non-blank after trimming; for example, picking a different country clears state and
            // city through setText(""), which fires this check and disables Add again.
            if ( edit_schoolName.getText().toString().trim().equalsIgnoreCase("") || autocomplete_country.getText().toString().trim().equalsIgnoreCase("")
                    || autocomplete_state.getText().toString().trim().equalsIgnoreCase("") || autocomplete_city.getText().toString().trim().equalsIgnoreCase("")
                     || autocomplete_teachingsubject.getText().toString().trim().equalsIgnoreCase("") ) {
                text_finish.setTextColor(getResources().getColor(R.color.inactiveorange));
                text_finish.setEnabled(false);
            } else {
                text_finish.setTextColor(getResources().getColor(R.color.activeorange));
                text_finish.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Collects the form into a flat parameter map, adds the chosen subject IDs as a JSON array,
     * and posts it; the reply comes back to notifySuccess under URL_Constant.AddTempTutor.
     */
    private void addSchool() {
        locationName = autocomplete_locality.getText().toString();
        // Guards against a blank name even though the click handler and watcher already require
        // one, so no request is sent for whitespace only.
        if (edit_schoolName.getText().toString().trim().length() > 0) {
            // The loader started here is stopped in notifySuccess or notifyError when the reply
            // arrives.
            loaderControl.start();
            Map<String, String> parms = new HashMap<String, String>();
            parms.put("TutorName", edit_schoolName.getText().toString().trim());
            parms.put("Address1", edit_school_address1.getText().toString().trim());
            parms.put("Address2", edit_school_address2.getText().toString().trim());
            parms.put("PostCode", edit_pinCode.getText().toString().trim());
            parms.put("CentreName", edit_schoolContact.getText().toString().trim());
            parms.put("EmailID", edit_emailid.getText().toString().trim());
            // cityID, stateID and countryID come from the last popup picks, not from the field
            // text, so they match whatever onItemClick stored.
            parms.put("CityID", cityID);
            parms.put("StateID", stateID);
            parms.put("CountryID", countryID);

            // selectedsubjectID is filled only when the subject dialog's Change button is pressed;
            // if it was never pressed the array is empty.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < selectedsubjectID.size(); i++) {
                jsonArray.put(selectedsubjectID.get(i));
            }

            // The array is added to the JSON body only, not to parms, so the logged map and the
            // map given to UploadDocumentTest lack TutorSubjectID while the posted object has it.
            JSONObject obj = new JSONObject(parms);

            try {
                obj.put("TutorSubjectID", jsonArray);
            } catch (Exception e) {

            }
            Logger.e("parameters", parms + "");

            // The request type passed in equals the URL constant, which is how notifySuccess and
            // notifyError tell this reply apart from the list requests; the session token comes
            // from ZamitSharedPref.
            UploadDocumentTest volleyService = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddTempTutor, parms, AddNewTutorActivity.this, URL_Constant.AddTempTutor, ZamitSharedPref.getInstance(mContext).getToken());
            volleyService.postUserRequestActivity(obj);
        }
    }


    /**
     * Fetches the country list with a GET and no parameters; the reply fills mArrayCountry and
     * listCountry in notifySuccess.
     */
    private void getCountryList() {
        loaderControl.start();
        HashMap<String, String> params = new HashMap<String, String>();
        UploadDocumentTest volleyService = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GETCountryList, params, AddNewTutorActivity.this, URL_Constant.GETCountryList,ZamitSharedPref.getInstance(mContext).getToken());
        volleyService.getUserRequest();

    }

    /**
     * Starts a GET to URL_Constant.GetAddType; notifySuccess has no branch for that type, so a
     * success reply only stops the loader.
     */
    private void getaddtypelist() {
        loaderControl.start();
        HashMap<String, String> params = new HashMap<String, String>();
        UploadDocumentTest volleyService = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetAddType, params, AddNewTutorActivity.this, URL_Constant.GetAddType,ZamitSharedPref.getInstance(mContext).getToken());
        volleyService.getUserRequest();
    }

    /**
     * Posts the current countryID to load its states; called from onItemClick after a new country
     * is picked and the old state and city data are cleared.
     */
    private void getState() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("CountryID", countryID);

        UploadDocumentTest volleyService = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetStateList, params, AddNewTutorActivity.this, URL_Constant.GetStateList,ZamitSharedPref.getInstance(mContext).getToken());
        volleyService.postUserRequest();
    }

    /**
     * Posts the current stateID to load its cities; called from onItemClick after a new state is
     * picked.
     */
    private void getCity() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("StateID", stateID);
        UploadDocumentTest volleyService = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCityList, params, AddNewTutorActivity.this, URL_Constant.GetCityList,ZamitSharedPref.getInstance(mContext).getToken());
        volleyService.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, final JSONObject response) {

        // The loader is stopped before branching, so it also stops for replies whose success flag
        // is false or whose type has no branch.
        loaderControl.stop();
        try {
            // Each branch reads the boolean "success" first; any missing key or wrong type throws
            // JSONException, which is caught at the bottom and only printed.
            if (requestType.equalsIgnoreCase(URL_Constant.GETCountryList)) {
                boolean success = response.getBoolean("success");
                if (success == true) {
                    JSONArray array = response.getJSONArray("data");
                    // The country list and its names are rebuilt in the same order from the same
                    // loop, so a popup position indexes both; an empty data array keeps the
                    // previous lists.
                    if (array != null && array.length() > 0) {
                        mArrayCountry = new ArrayList<>();
                        listCountry = new ArrayList<>();
                        for (int k = 0; k < array.length(); k++) {
                            JSONObject childData = array.getJSONObject(k);
                            Country country = new Country();
                            country.setCountryID(childData.getString("countryID"));
                            country.setCountryName(childData.getString("countryName"));
                            listCountry.add(childData.getString("countryName"));
                            mArrayCountry.add(country);
                        }
                    }
                    // Subjects are requested only after a successful country reply, and this
                    // request starts no loader of its own.
                    getSubjectlist();
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetTutorSubject)) {
                boolean success = response.getBoolean("success");
                if (success == true) {
                    // Only the committed list is cleared here; each subject then gets two separate
                    // objects, one in each list, so ticking in the dialog does not change the
                    // committed copy.
                    mutiSelectionData.clear();
                    JSONArray array = response.getJSONArray("data");
                    if (array != null && array.length() > 0) {
                        mArraySubjects = new ArrayList<>();
                        for (int k = 0; k < array.length(); k++) {
                            JSONObject childData = array.getJSONObject(k);
                            Subjects subject = new Subjects();
                            subject.setSubjectID(childData.getString("tutorSubjectID"));
                            subject.setSubject(childData.getString("subjectName"));
                            subject.setSubjectShortCode(childData.getString("shortCode"));
                            mArraySubjects.add(subject);
                        }
                        // Every subject starts unticked in both lists; for example, three subjects
                        // give three entries in mutiSelectionData and three in
                        // mutiSelectionDataTemp.
                        for (int i = 0; i < mArraySubjects.size(); i++) {
                            MutiSelectionData data = new MutiSelectionData();
                            MutiSelectionData datatemp = new MutiSelectionData();
                            data.setId(mArraySubjects.get(i).getSubjectID());
                            datatemp.setId(mArraySubjects.get(i).getSubjectID());
                            data.setName(mArraySubjects.get(i).getSubject());
                            datatemp.setName(mArraySubjects.get(i).getSubject());
                            data.setChecked(false);
                            datatemp.setChecked(false);
                            mutiSelectionData.add(data);
                            mutiSelectionDataTemp.add(datatemp);
                        }

                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCityList)) {
                boolean success = response.getBoolean("success");
                if (success == true) {
                    JSONArray array = response.getJSONArray("data");
                    // City and state lists are replaced only when the reply has at least one
                    // entry; otherwise the lists cleared in onItemClick stay empty and the picker
                    // shows the placeholder hint instead of a popup.
                    if (array.length() > 0) {
                        mArrayCity = new ArrayList<>();
                        listCity = new ArrayList<>();
                        for (int k = 0; k < array.length(); k++) {
                            JSONObject childData = array.getJSONObject(k);
                            City city = new City();
                            city.setCityID(childData.getString("cityID"));
                            city.setCityName(childData.getString("cityName"));
                            listCity.add(childData.getString("cityName"));
                            mArrayCity.add(city);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetStateList)) {
                boolean success = response.getBoolean("success");
                if (success == true) {
                    JSONArray array = response.getJSONArray("data");
                    if (array.length() > 0) {
                        mArraystate = new ArrayList<>();
                        listState = new ArrayList<>();
                        for (int k = 0; k < array.length(); k++) {
                            JSONObject childData = array.getJSONObject(k);
                            State state = new State();
                            state.setStateID(childData.getString("stateID"));
                            state.setStateName(childData.getString("stateName"));
                            listState.add(childData.getString("stateName"));
                            mArraystate.add(state);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddTempTutor)) {
                boolean success = response.getBoolean("success");
                if (success == true) {
                    // These static fields are checked for null before finishing, since those
                    // screens may already be gone.
                    if (AddNewSchoolActivity.addNewSchoolActivity != null) {
                        AddNewSchoolActivity.addNewSchoolActivity.finish();
                    }
                    if (NewFilterSearch.newFilterSearch != null) {
                        NewFilterSearch.newFilterSearch.finish();
                    }
                    // The "message" key is read before any UI change; if it is missing,
                    // JSONException skips the toast, the analytics row and finish.
                    String message = response.getString("message");
                    hideKeyboard(AddNewTutorActivity.this);
                    ToastMessage.showToast(this, message);
                    insertAnalyticRecord();
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches teaching subjects with a GET and no parameters; the reply fills mArraySubjects and
     * both selection lists in notifySuccess.
     */
    private void getSubjectlist() {
        HashMap<String, String> params = new HashMap<String, String>();
        UploadDocumentTest volleyService = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTutorSubject, params, AddNewTutorActivity.this, URL_Constant.GetTutorSubject, ZamitSharedPref.getInstance(mContext).getToken());
        volleyService.getUserRequest();
    }


    /**
     * Handles failed requests of every type the same way: a server error body is shown as an
     * alert, and a missing response is treated as a network problem.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        // networkResponse is null when no HTTP reply arrived, such as with no connection or a
        // timeout, which leads to the generic network toast below.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 text and then parsed as JSON to read its
                    // "message".
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                // The alert is skipped while the activity is finishing, and a BadTokenException
                // from a window that is already gone is caught and logged instead of crashing.
                if (!((Activity) mContext).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ", e.toString());
                    }
                }

                // When the body has a non-null "isLogout" value, a session-logout alert is shown
                // as well, after the plain alert with the same message.
                if (!jsonObject.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Without an HTTP reply no body can be parsed, so only the string resource message is
            // shown.
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Builds the country dropdown: inflates the shared popup layout, fills its RecyclerView with
     * country names, and returns a window sized from the country divider line; the caller shows it
     * with showAsDropDown.
     */
    private PopupWindow popupWindowCountry() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int windowwidth = size.x;
        int windowheight = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow window = new PopupWindow(mContext);
        Drawable drawable = new ColorDrawable(Color.WHITE);
        window.setBackgroundDrawable(drawable);
        RecyclerView recycleview = (RecyclerView) layout.findViewById(R.id.popup_listView);
        // set our adapter and pass our pop up window contents
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listCountry, this, this, autocomplete_country.getText().toString().trim());
        // The adapter receives the names, this activity as listener, and the field's current text;
        // taps come back to onItemClick with the tapped name and position.
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setItemAnimator(new DefaultItemAnimator());
        recycleview.setAdapter(spinnerAdapter);
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setFocusable(false);
        recycleview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A focusable popup takes input and, with the background drawable set, is dismissed by
        // touches outside it.
        window.setFocusable(true);

        //set width and elevation
        window.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setElevation(8);
        }
        // Height wraps the list contents, so a short list gives a short popup.
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(layout);

        return window;
    }

    /**
     * Same construction as the country popup but filled with state names and the state field's
     * current text; its width also comes from countryline.
     */
    private PopupWindow popupWindowState() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int windowwidth = size.x;
        int windowheight = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow window = new PopupWindow(mContext);
        Drawable drawable = new ColorDrawable(Color.WHITE);
        window.setBackgroundDrawable(drawable);
        RecyclerView recycleview = (RecyclerView) layout.findViewById(R.id.popup_listView);
        // set our adapter and pass our pop up window contents
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listState, this, this, autocomplete_state.getText().toString().trim());
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setItemAnimator(new DefaultItemAnimator());
        recycleview.setAdapter(spinnerAdapter);
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setFocusable(false);
        recycleview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        window.setFocusable(true);
        //set width and elevation
        window.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setElevation(8);
        }
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(layout);

        return window;
    }

    /**
     * Same construction as the country popup but filled with city names and the city field's
     * current text; its width also comes from countryline.
     */
    private PopupWindow popupWindowCity() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int windowwidth = size.x;
        int windowheight = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow window = new PopupWindow(mContext);
        Drawable drawable = new ColorDrawable(Color.WHITE);
        window.setBackgroundDrawable(drawable);
        RecyclerView recycleview = (RecyclerView) layout.findViewById(R.id.popup_listView);
        // set our adapter and pass our pop up window contents
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listCity, this, this, autocomplete_city.getText().toString().trim());
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setItemAnimator(new DefaultItemAnimator());
        recycleview.setAdapter(spinnerAdapter);
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setFocusable(false);
        recycleview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        window.setFocusable(true);
        //set width and elevation
        window.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setElevation(8);
        }
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(layout);

        return window;
    }


    @Override
    public void onClick(View v) {
        // Each picker sets window_name before opening its popup so onItemClick knows which field a
        // later tap belongs to; with an empty list no popup opens and only the hint changes.
        switch (v.getId()) {
            case R.id.autocomplete_country:
                hideKeyboard(AddNewTutorActivity.this);
                window_name = "Country";
                // The country list is empty until the first GETCountryList reply arrives, so an
                // early tap shows the hint.
                if (mArrayCountry.size() > 0) {
                    countryWindow = popupWindowCountry();
                    countryWindow.showAsDropDown(countryline, 0, 0);
                } else {
                    // The placeholder is shown as a hint, so the watcher and the Add checks
                    // still treat an empty field as empty.
                    autocomplete_country.setHint("Country");
                    autocomplete_country.setHintTextColor(getResources().getColor(R.color.placeholder));
                }

                break;

            case R.id.autocomplete_state:
                hideKeyboard(AddNewTutorActivity.this);
                window_name = "State";
                // States are empty until a country has been picked and GetStateList has replied.
                if (mArraystate.size() > 0) {
                    stateWindow = popupWindowState();
                    stateWindow.showAsDropDown(stateline, 0, 0);
                } else {
                    autocomplete_state.setHint("State");
                    autocomplete_state.setHintTextColor(getResources().getColor(R.color.placeholder));
                }

                break;
            case R.id.autocomplete_teachingsubject:
                hideKeyboard(AddNewTutorActivity.this);
                // The subject dialog does not set window_name, because its choices come back
                // through its own buttons rather than onItemClick.
                if (mArraySubjects.size() > 0){
                    ShowSpinnerDialog("Teaching Subject");
                }else {
                    autocomplete_teachingsubject.setHint("Teaching Subject");
                    autocomplete_teachingsubject.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            case R.id.autocomplete_city:
                hideKeyboard(AddNewTutorActivity.this);
                window_name = "City";
                // Cities are empty until a state has been picked and GetCityList has replied.
                if (mArrayCity.size() > 0) {
                    cityWindow = popupWindowCity();
                    cityWindow.showAsDropDown(cityline, 0, 0);
                } else {
                    autocomplete_city.setHint("City");
                    autocomplete_city.setHintTextColor(getResources().getColor(R.color.placeholder));
                }

                break;
        }
    }


    /*  getSubjects dialog
     */
    private ArrayList<String> selectedsubjectID = new ArrayList<>();
    /**
     * Comma-joined names of the committed subjects, rebuilt from scratch each time Change is
     * pressed.
     */
    private String selectedSubject = "";

    /**
     * Shows the multi-select subject dialog over mutiSelectionDataTemp; Cancel throws away ticks
     * by copying the committed list back, Change commits them and writes the names into the
     * subject field.
     */
    private void ShowSpinnerDialog(String dialogname) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiselectionspinnerlayout);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        // The dialog is 95 percent of the screen width; on a 1080-pixel-wide screen that is
        // (int)(1080 × 0.95) = 1026 pixels.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not dismiss the dialog, so it closes only through Cancel or Change
        // and the two lists stay in step.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialogButtonChange = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        TextView tv_heading = (TextView) dialog.findViewById(R.id.heading);
        RecyclerView mRecyclerView = (RecyclerView) dialog.findViewById(R.id.optionlist);
        // The adapter edits the working copy directly, so ticks in the dialog show up only in
        // mutiSelectionDataTemp until Change copies them.
        adapter = new MultiSelectionAdapter(mutiSelectionDataTemp, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        tv_heading.setText(dialogname);
        dialogButtonChange.setTypeface(roboto_mediumbold);
        dialogButtonCancel.setTypeface(roboto_mediumbold);
        tv_heading.setTypeface(roboto_mediumbold);
        dialog.show();


        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the working copy from the committed ticks with new objects, so the next
                // time the dialog opens it shows the last committed state.
                mutiSelectionDataTemp.clear();
                for (int i = 0; i < mutiSelectionData.size(); i++) {
                    MutiSelectionData data = new MutiSelectionData();
                    data.setId(mutiSelectionData.get(i).getId());
                    data.setName(mutiSelectionData.get(i).getName());
                    data.setChecked(mutiSelectionData.get(i).isChecked());
                    mutiSelectionDataTemp.add(data);
                }
                dialog.dismiss();
            }
        });
        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both outputs are reset first, so unticking everything leaves an empty ID list
                // and an empty field, which disables Add through the watcher.
                selectedSubject = "";
                selectedsubjectID.clear();

                for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {
                    if (mutiSelectionDataTemp.get(i).isChecked()) {
                        selectedsubjectID.add(mutiSelectionDataTemp.get(i).getId());
                        // Each ticked name is appended after a separator, so ticking A and B
                        // builds ", A, B" before CleanCommas processes it.
                        selectedSubject = selectedSubject + ", " + mutiSelectionDataTemp.get(i).getName();
                    }
                }

                // The committed list is rebuilt from fresh copies of the working list, so later
                // dialog edits cannot change it until Change is pressed again.
                mutiSelectionData.clear();
                for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {
                    MutiSelectionData data = new MutiSelectionData();
                    data.setId(mutiSelectionDataTemp.get(i).getId());
                    data.setName(mutiSelectionDataTemp.get(i).getName());
                    data.setChecked(mutiSelectionDataTemp.get(i).isChecked());
                    mutiSelectionData.add(data);
                }
                CleanCommas cleanCommas = new CleanCommas();
                selectedSubject = cleanCommas.cleanUpCommas(selectedSubject);

                // Setting the text fires mTextWatcher, which re-checks whether Add can be enabled.
                autocomplete_teachingsubject.setText(selectedSubject);
                autocomplete_teachingsubject.setTextColor(getResources().getColor(R.color.content_moduleheading));
                dialog.dismiss();
            }
        });
    }


    /**
     * Receives a tap from whichever place popup is open; position indexes the model list built in
     * the same order as the names shown, and the popup is dismissed afterwards.
     */
    @Override
    public void onItemClick(String selectedstring, int position) {
        // window_name is set in onClick before any popup opens, so it always names the popup that
        // produced this tap.
        if (window_name.equalsIgnoreCase("Country")) {
            // Picking a different country clears state, city, locality, their IDs and lists, then
            // loads that country's states; for example, switching from one country to another
            // empties both lower fields and posts the new countryID to GetStateList.
            if (!autocomplete_country.getText().toString().trim().equalsIgnoreCase(selectedstring)) {
                autocomplete_country.setText(selectedstring);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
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
                listState.clear();
                listCity.clear();
                listLocation.clear();
                getState();
            } else {
                autocomplete_country.setText(selectedstring);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(position).getCountryID();
            }
            countryWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("State")) {
            // A new state clears city and locality and loads that state's cities; the country and
            // its ID are kept.
            if (!autocomplete_state.getText().toString().trim().equalsIgnoreCase(selectedstring)) {
                autocomplete_state.setText(selectedstring);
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
                autocomplete_state.setText(selectedstring);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(position).getStateID();
            }
            stateWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("City")) {
            // Cities are the lowest level that sends a request here, so a new city clears only the
            // locality and its ID and loads nothing.
            if (!autocomplete_city.getText().toString().trim().equalsIgnoreCase(selectedstring)) {
                autocomplete_city.setText(selectedstring);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
                autocomplete_locality.setText("");
                locationID = "";
                mArrayLocation.clear();
                listLocation.clear();
            } else {
                autocomplete_city.setText(selectedstring);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
            }
            cityWindow.dismiss();
        }
    }

    /**
     * Hides the soft keyboard using the window token of the focused view, falling back to a new
     * unattached view when nothing has focus.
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

    // for Adding Analytics
    void setAnalyticData() {
        // Sets the module name, in-time, app version and network type on the shared record that
        // insertAnalyticRecord saves later.
        appAnalyticData.setModulename("AddNewTutor");
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String conn = Utilities.getNetworkType(this);
        // Wi-Fi is stored as "WIFI", mobile data as the class returned by
        // Utilities.getNetworkClass, and any other result as "NOT CONNECTED".
        if (conn.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (conn.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes the activity.
        super.onBackPressed();
        finish();
    }

    /**
     * This stamps the out-time and inserts one row. It runs on every onPause as well, so leaving
     * by a successful add writes a second row with the same in-time.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        // Each call saves the same appAnalyticData object with a fresh out-time; the in-time stays
        // whatever setAnalyticData set at the last onResume.
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving here covers every way of leaving the screen, including back, home and finish
        // after a successful add.
        insertAnalyticRecord();
        Utilities utilities = new Utilities(mContext);
        // Reports the screen to Firebase under the AddNewSchoolPage constant with "Tutor" as the
        // label.
        utilities.setFirebaseAnalytics(URL_Constant.AddNewSchoolPage,"Tutor","","",mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stamping the in-time on every resume means each pause and resume pair yields its own
        // time span in the saved rows.
        setAnalyticData();
    }


}

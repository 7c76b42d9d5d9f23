/*
 * Loads a tutor's temporary profile from the server using the ID passed in the launching intent,
 * fills the form with it, and sends edits back as an update request. Every request goes through
 * UploadDocumentTest with this activity as the IResult callback, so notifySuccess and notifyError
 * tell replies apart by the request URL. The details reply sets the country, state and city IDs
 * and then starts the country, state, city and subject list fetches. Those fetches fill the
 * parallel name and model lists that the dropdowns and the subject dialog read. Dropdown picks
 * come back through onItemClick, which clears dependent fields when a parent changes. Subject
 * choices live in two lists: a committed one and a working copy that the dialog edits.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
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
 * Implements IResult for network replies, View.OnClickListener for the four picker fields and
 * Spinner_ItemSelectionListener for dropdown picks, so the activity passes itself as the listener
 * to requests, views and adapters alike.
 */
public class UpdateTutorProfileActivity extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
     * after destruction.
     */
    static UpdateTutorProfileActivity instance;
    Context mContext;
    LoaderControl loaderControl;
    RelativeLayout mainaddnewschool;
    LinearLayout back_layout;
    TextView title;
    TextView text_finish;
    EditText edit_schoolName;
    EditText edit_schoolContact;
    EditText edit_emailid;
    EditText edit_pinCode;
    TextView autocomplete_country;
    TextView autocomplete_state;
    TextView autocomplete_city;
    TextView autocomplete_teachingsubject;
    PopupWindow countryWindow;
    PopupWindow stateWindow;
    PopupWindow cityWindow;
    PopupWindow subjectWindow;
    PopupWindow typeWindow;
    View countryline;
    View stateline;
    View cityline;
    View teachingsubjectline;
    View typeline;
    TextView tv_mandatorytext;
    TextView tv_optionaltext;
    View locationline;
    EditText edit_mobilenumber;
    EditText edit_school_address1;
    EditText edit_school_address2;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_light;
    AppAnalyticData appAnalyticData;
    String window_name;
    /**
     * Country ID sent with state lookups and with the update. It starts as "1" and is replaced by
     * the details reply or a country pick; stateID and cityID start empty and are filled the same
     * way.
     */
    String countryID = "1";
    String stateID = "";
    String cityID = "";
    /**
     * Each model list is filled in the same loop and order as its matching name list below, so a
     * position in the name list a dropdown shows indexes the same entry in the model list.
     */
    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<State> mArraystate = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    ArrayList<Subjects> mArraySubjects = new ArrayList<>();
    ArrayList<CentreModel> mArrayCentre = new ArrayList<>();
    ArrayList<String> mArrayaddtype = new ArrayList<>();
    List<String> listCountry = new ArrayList<>();
    List<String> listState = new ArrayList<>();
    List<String> listCity = new ArrayList<>();
    List<String> subjectlist = new ArrayList<>();
    List<String> listCentre = new ArrayList<>();
    List<String> listtype = new ArrayList<>();
    private ArrayAdapter<String> locationArrayAdapter;
    /**
     * IDs of the committed subject choices in list order, rebuilt when the dialog is confirmed and
     * sent as the TutorSubjectID array on update.
     */
    private ArrayList<String> selectedsubjectID = new ArrayList<>();
    /**
     * Comma-joined names of the committed subjects, shown in the teaching subject field.
     */
    private String selectedSubject = "";
    MultiSelectionAdapter adapter;

    /**
     * Committed subject rows; the dialog adapter is never bound to this list.
     */
    ArrayList<MutiSelectionData> mutiSelectionData = new ArrayList<>();
    /**
     * Working copy bound to the dialog adapter. It holds separate objects with the same id, name
     * and checked state, is rebuilt from mutiSelectionData on cancel, and is copied into it on
     * confirm.
     */
    ArrayList<MutiSelectionData> mutiSelectionDataTemp = new ArrayList<>();

    /**
     * Static access to the live activity; null when none exists.
     */
    public static UpdateTutorProfileActivity getInstance() {
        return instance;
    }

    /**
     * Binds views, applies the three Roboto faces loaded from assets and wires listeners, then
     * requests the tutor details; nothing else loads until that reply arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen first shows.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.addnewtutor);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        instance = this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        mainaddnewschool = (RelativeLayout) findViewById(R.id.mainaddnewschool);
        // The loader overlays mainaddnewschool; the request helpers start it and every reply
        // handler stops it.
        loaderControl = new LoaderControl(this, mainaddnewschool);
        title = (TextView) findViewById(R.id.title);
        text_finish = (TextView) findViewById(R.id.text_finish);
        edit_schoolName = (EditText) findViewById(R.id.edit_tutorname);
        edit_schoolContact = (EditText) findViewById(R.id.edit_centrename);
        edit_mobilenumber = (EditText) findViewById(R.id.edit_mobilenumber);
        edit_school_address1 = (EditText) findViewById(R.id.edit_school_address1);
        edit_school_address2 = (EditText) findViewById(R.id.edit_school_address2);
        edit_emailid = (EditText) findViewById(R.id.edit_emailid);
        edit_pinCode = (EditText) findViewById(R.id.edit_pinCode);
        autocomplete_country = (TextView) findViewById(R.id.autocomplete_country);
        autocomplete_state = (TextView) findViewById(R.id.autocomplete_state);
        autocomplete_city = (TextView) findViewById(R.id.autocomplete_city);
        autocomplete_teachingsubject = (TextView) findViewById(R.id.autocomplete_teachingsubject);
        tv_mandatorytext = (TextView) findViewById(R.id.tv_mandatorytext);
        tv_optionaltext = (TextView) findViewById(R.id.tv_optionaltext);
        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        teachingsubjectline = findViewById(R.id.teachingsubjectline);
        locationline = findViewById(R.id.locationline);
        typeline = findViewById(R.id.typedivider);
        title.setText("Tutor");
        text_finish.setTypeface(roboto_mediumbold);
        tv_mandatorytext.setTypeface(roboto_mediumbold);
        tv_optionaltext.setTypeface(roboto_mediumbold);
        text_finish.setText(" Update ");
        // Checks run in order and stop at the first failure, showing one alert: first the name
        // pattern, then non-blank country, state and city text. Teaching subjects are not checked
        // here.
        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name may hold only letters, dots, question marks and spaces. The pattern
                // also matches an empty string, so a blank name passes here, and the length test
                // in updateschool then sends nothing.
                if (!edit_schoolName.getText().toString().matches("[a-zA-Z.? ]*")) {

                    MessageAlert.ShowAlertDialog(UpdateTutorProfileActivity.this, "Alert", roboto_regular, "Enter valid Tutor Name", "OK");
                    edit_schoolName.requestFocus();
                } else if (autocomplete_country.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(UpdateTutorProfileActivity.this, "Alert", roboto_regular, "Enter Country Name", "OK");
                    autocomplete_city.requestFocus();
                } else if (autocomplete_state.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(UpdateTutorProfileActivity.this, "Alert", roboto_regular, "Enter State Name", "OK");
                    autocomplete_state.requestFocus();
                } else if (autocomplete_city.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(UpdateTutorProfileActivity.this, "Alert", roboto_regular, "Enter City Name", "OK");
                    autocomplete_city.requestFocus();
                } else {

                    updateschool();
                }
            }
        });

        title.setTypeface(roboto_mediumbold);
        edit_schoolName.setTypeface(roboto_regular);
        edit_schoolContact.setTypeface(roboto_regular);
        edit_mobilenumber.setTypeface(roboto_regular);
        edit_school_address1.setTypeface(roboto_regular);
        edit_school_address2.setTypeface(roboto_regular);
        edit_pinCode.setTypeface(roboto_regular);
        edit_emailid.setTypeface(roboto_regular);
        autocomplete_country.setTypeface(roboto_regular);
        autocomplete_state.setTypeface(roboto_regular);
        autocomplete_city.setTypeface(roboto_regular);
        autocomplete_teachingsubject.setTypeface(roboto_regular);
        // All four picker fields route taps to this activity's onClick, which opens the matching
        // dropdown or the subject dialog.
        autocomplete_country.setOnClickListener(this);
        autocomplete_state.setOnClickListener(this);
        autocomplete_city.setOnClickListener(this);
        autocomplete_teachingsubject.setOnClickListener(this);
        // The country field cannot take focus, so a tap opens its popup instead of allowing
        // typing.
        autocomplete_country.setFocusable(false);
        // The watcher recolours the Update button whenever the name or any picker field changes,
        // including text set by the details reply.
        edit_schoolName.addTextChangedListener(mTextWatcher);
        autocomplete_city.addTextChangedListener(mTextWatcher);
        autocomplete_country.addTextChangedListener(mTextWatcher);
        autocomplete_state.addTextChangedListener(mTextWatcher);
        autocomplete_teachingsubject.addTextChangedListener(mTextWatcher);
        // The back arrow closes the screen with a slide toward the right, and nothing is sent.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

            }
        });
        // Only the details request is made here; the list requests follow from its reply, so their
        // lookups use the saved country and state IDs.
        getTempTutordetails();
    }

    /**
     * Posts the tutor ID from the intent extra "ID" with the session token; the reply lands in
     * notifySuccess under GetTempTutorDetails. No loader is started for this request.
     */
    private void getTempTutordetails() {
        HashMap<String, String> map = new HashMap<>();
        map.put("TutorID", getIntent().getStringExtra("ID"));
        new UploadDocumentTest(UpdateTutorProfileActivity.this, roboto_regular, URL_Constant.GetTempTutorDetails, map, UpdateTutorProfileActivity.this, URL_Constant.GetTempTutorDetails, ZamitSharedPref.getInstance(UpdateTutorProfileActivity.this).getToken()).postUserRequest();
    }

    /**
     * Builds the update body from the form and the current IDs, then posts it; a successful reply
     * closes the screen in notifySuccess.
     */
    private void updateschool() {
        // Re-checks that the trimmed name is non-empty; a blank name starts no loader and sends no
        // request.
        if (edit_schoolName.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> map = new HashMap<>();
            map.put("TutorID", getIntent().getStringExtra("ID"));
            map.put("TutorName", edit_schoolName.getText().toString().trim());
            map.put("EmailID", edit_emailid.getText().toString().trim());
            // Both address keys are read from the address inputs.
            map.put("Address1", edit_school_address1.getText().toString().trim());
            map.put("Address2", edit_school_address2.getText().toString().trim());
            map.put("PhoneNumber", edit_mobilenumber.getText().toString().trim());
            map.put("PostCode", edit_pinCode.getText().toString().trim());
            map.put("CentreName", edit_schoolContact.getText().toString().trim());
            // These IDs come from the details reply or the latest dropdown picks. A country or
            // state change resets the lower IDs to empty strings until a new pick is made.
            map.put("CityID", cityID);
            map.put("StateID", stateID);
            map.put("CountryID", countryID);
            // Subject IDs go into a JSON array in committed order, because a flat string map
            // cannot hold a list.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < selectedsubjectID.size(); i++) {
                jsonArray.put(selectedsubjectID.get(i));
            }
            // The JSON body is copied from map at this point, so keys added to map afterwards do
            // not appear in it.
            JSONObject jsonObject = new JSONObject(map);
            try {
                jsonObject.put("TutorSubjectID", jsonArray);
            } catch (Exception e) {
            }
            // IsTemp reaches UploadDocumentTest only through the map argument, not through
            // jsonObject, which was already built.
            map.put("IsTemp", "true");
            // The logged map holds the flat fields only, without the subject array.
            Logger.e("parameters", map + "");
            // The JSON body goes through postUserRequestActivity, and the reply comes back under
            // UpdateTemporaryTutor.
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.UpdateTemporaryTutor, map, this, URL_Constant.UpdateTemporaryTutor, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequestActivity(jsonObject);
        }
    }

    /**
     * Country list is a GET with an empty parameter map; its reply refills listCountry and
     * mArrayCountry.
     */
    private void getCountryList() {
        loaderControl.start();
        HashMap<String, String> map = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GETCountryList, map, this, URL_Constant.GETCountryList, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * States are fetched for the current countryID, so callers must set countryID first.
     */
    private void getState() {
        loaderControl.start();
        Map<String, String> map = new HashMap<>();
        map.put("CountryID", countryID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetStateList, map, this, URL_Constant.GetStateList, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Cities are fetched for the current stateID, so callers must set stateID first.
     */
    private void getCity() {
        loaderControl.start();
        Map<String, String> map = new HashMap<>();
        map.put("StateID", stateID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCityList, map, this, URL_Constant.GetCityList, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Requests the full subject catalogue without starting the loader; its reply is merged into
     * the subject rows.
     */
    private void getSubjectlist() {
        HashMap<String, String> map = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTutorSubject, map, this, URL_Constant.GetTutorSubject, ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    /**
     * Dispatches each reply by comparing the request URL, case-insensitively, with the known
     * endpoints.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // The loader is stopped once per reply, whatever its type.
        loaderControl.stop();
        try {
            // In each list branch, a failed or empty reply leaves the previous lists as they were.
            // A non-empty reply replaces both the name list and the model list with new objects.
            if (requestType.equalsIgnoreCase(URL_Constant.GETCountryList)) {
                if (response.getBoolean("success")) {
                    // getJSONArray throws JSONException when data is missing or is not an array,
                    // which ends in the catch at the bottom.
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        mArrayCountry = new ArrayList<>();
                        listCountry = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Country model = new Country();
                            model.setCountryID(jsonObject.getString("countryID"));
                            model.setCountryName(jsonObject.getString("countryName"));
                            listCountry.add(jsonObject.getString("countryName"));
                            mArrayCountry.add(model);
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
                            City model = new City();
                            model.setCityID(jsonObject.getString("cityID"));
                            model.setCityName(jsonObject.getString("cityName"));
                            listCity.add(jsonObject.getString("cityName"));
                            mArrayCity.add(model);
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
                            State model = new State();
                            model.setStateID(jsonObject.getString("stateID"));
                            model.setStateName(jsonObject.getString("stateName"));
                            listState.add(jsonObject.getString("stateName"));
                            mArraystate.add(model);
                        }
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetTutorSubject)) {
                // Replacing mArraySubjects here drops the saved-only list that the details reply
                // built, so the dialog then opens over the full catalogue.
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        mArraySubjects = new ArrayList<>();
                        subjectlist = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Subjects model = new Subjects();
                            model.setSubjectID(jsonObject.getString("tutorSubjectID"));
                            model.setSubject(jsonObject.getString("subjectName"));
                            // Only this reply sets shortCode; subjects built from the details
                            // reply have none.
                            model.setSubjectShortCode(jsonObject.getString("shortCode"));
                            subjectlist.add(jsonObject.getString("subjectName"));
                            mArraySubjects.add(model);
                        }
                        // Entries are appended, not replaced. They follow any checked entries
                        // already added from the tutor-details reply, and nothing here removes
                        // those earlier entries; subjects already listed are skipped. The two
                        // lists get separate objects so that ticking in the dialog changes only
                        // the temp copy.
                        for (int i = 0; i < mArraySubjects.size(); i++) {
                            if (isSubjectListed(mArraySubjects.get(i).getSubjectID())) {
                                continue;
                            }
                            MutiSelectionData subjectItem = new MutiSelectionData();
                            MutiSelectionData subjectItemCopy = new MutiSelectionData();
                            subjectItem.setId(mArraySubjects.get(i).getSubjectID());
                            subjectItemCopy.setId(mArraySubjects.get(i).getSubjectID());
                            subjectItem.setName((mArraySubjects.get(i).getSubject()));
                            subjectItemCopy.setName((mArraySubjects.get(i).getSubject()));
                            subjectItem.setChecked(false);
                            subjectItemCopy.setChecked(false);
                            mutiSelectionData.add(subjectItem);
                            mutiSelectionDataTemp.add(subjectItemCopy);
                        }
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.GetTempTutorDetails)) {
                // If data is missing, getJSONObject throws, and the catch below also skips the
                // follow-up list fetches.
                JSONObject jsonObject = response.getJSONObject("data");
                // IDs are stored before anything else so the state and city lookups started at the
                // end of this branch use them.
                countryID = jsonObject.getString("countryID");
                stateID = jsonObject.getString("stateID");
                cityID = jsonObject.getString("cityID");
                // Each setText here runs the text watcher, so the Update button colour follows as
                // the form fills.
                edit_schoolName.setText(jsonObject.getString("tutorName"));
                autocomplete_country.setText(jsonObject.getString("countryName"));
                autocomplete_state.setText(jsonObject.getString("stateName"));
                autocomplete_city.setText(jsonObject.getString("cityName"));
                // Only email is checked with isNull. For the fields below, getString turns a JSON
                // null into the text "null", which each check rejects.
                edit_emailid.setText(jsonObject.isNull("emailID") ? "" : jsonObject.getString("emailID"));
                String tempmobile = jsonObject.getString("phoneNumber");
                // The phone field is filled with the phone number when it is non-blank and not
                // "null".
                if (tempmobile != null && tempmobile.trim().length() > 0 && !tempmobile.equalsIgnoreCase("null")) {
                    edit_mobilenumber.setText(tempmobile);
                }
                // The same variable is reused for each optional text field. Each field is set only
                // when the value is non-blank and not "null", otherwise it keeps its layout
                // default.
                tempmobile = jsonObject.getString("address1");
                if (tempmobile != null && tempmobile.trim().length() > 0 && !tempmobile.equalsIgnoreCase("null")) {
                    edit_school_address1.setText(tempmobile);
                }
                tempmobile = jsonObject.getString("address2");
                if (tempmobile != null && tempmobile.trim().length() > 0 && !tempmobile.equalsIgnoreCase("null")) {
                    edit_school_address2.setText(tempmobile);
                }
                tempmobile = jsonObject.getString("postCode");
                if (tempmobile != null && tempmobile.trim().length() > 0 && !tempmobile.equalsIgnoreCase("null")) {
                    edit_pinCode.setText(tempmobile);
                }
                // The saved subjects sit at the top level of the reply, beside data. A missing key
                // throws and skips the list fetches below.
                JSONArray jsonArray = response.getJSONArray("selectedSubjectList");
                if (jsonArray != null && jsonArray.length() > 0) {
                    mArraySubjects = new ArrayList<>();
                    subjectlist = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject subjectJson = jsonArray.getJSONObject(i);
                        Subjects model = new Subjects();
                        model.setSubjectID(subjectJson.getString("tutorSubjectID"));
                        model.setSubject(subjectJson.getString("subjectName"));
                        subjectlist.add(subjectJson.getString("subjectName"));
                        mArraySubjects.add(model);
                    }
                    // Every saved subject goes into both lists as checked, in reply order, so the
                    // dialog opens with them ticked and cancel restores them ticked.
                    for (int i = 0; i < mArraySubjects.size(); i++) {
                        MutiSelectionData subjectItem = new MutiSelectionData();
                        MutiSelectionData subjectItemCopy = new MutiSelectionData();
                        subjectItem.setId(mArraySubjects.get(i).getSubjectID());
                        subjectItemCopy.setId(mArraySubjects.get(i).getSubjectID());
                        subjectItem.setName((mArraySubjects.get(i).getSubject()));
                        subjectItemCopy.setName((mArraySubjects.get(i).getSubject()));
                        subjectItem.setChecked(true);
                        subjectItemCopy.setChecked(true);
                        mutiSelectionData.add(subjectItem);
                        mutiSelectionDataTemp.add(subjectItemCopy);
                    }
                    // selectedSubject is appended to, not reset. On the first details reply it
                    // starts empty, so saved subjects Maths and Physics give ", Maths, Physics"
                    // before cleanUpCommas runs.
                    for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {
                        if (mutiSelectionDataTemp.get(i).isChecked()) {
                            selectedsubjectID.add(mutiSelectionDataTemp.get(i).getId());
                            selectedSubject = selectedSubject + ", " + mutiSelectionDataTemp.get(i).getName();
                        }
                    }
                    selectedSubject = new CleanCommas().cleanUpCommas(selectedSubject);
                    autocomplete_teachingsubject.setText(selectedSubject);
                    autocomplete_teachingsubject.setTextColor(getResources().getColor(R.color.content_moduleheading));


                }
                // The four follow-up requests are issued back to back from this handler and reuse
                // the countryID and stateID set above; the first three each start the loader.
                getCountryList();
                getState();
                getCity();
                getSubjectlist();
            } else if (requestType.equalsIgnoreCase(URL_Constant.UpdateTemporaryTutor)) {
                // A successful reply closes the screen; otherwise the server message is shown.
                if (response.getBoolean("success")) {
                    finish();
                } else {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, response.optString("message"), "OK");
                }
            }
        } catch (JSONException e) {
            // A parse error is only printed; fields already set from the reply stay as they are.
            e.printStackTrace();
        }

    }

    /**
     * Linear search of the committed rows by ID, so catalogue subjects already present from the
     * details reply are not added twice. With Maths as id 3 saved and a catalogue of ids 3 and 5,
     * only id 5 is appended, unchecked.
     */
    private boolean isSubjectListed(String id) {
        for (int i = 0; i < mutiSelectionData.size(); i++) {
            if (id.equals(mutiSelectionData.get(i).getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * For an HTTP error, decodes the response body as UTF-8 JSON and shows its message; with no
     * network response, only a generic network toast appears.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // When the error body has a non-null isLogout key, a session-logout alert with the
                // same message follows the plain alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else
            ToastMessage.showToast(mContext, getString(R.string.network_msg));

    }

    /**
     * Builds a dropdown over listCountry whose adapter reports picks to onItemClick with the name
     * and its position. It is made focusable and is sized to the country divider's width at the
     * moment it opens.
     */
    private PopupWindow popupWindowCountry() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView rv = (RecyclerView) customView.findViewById(R.id.popup_listView);
        // The adapter receives the list, this activity as pick listener, and the field's current
        // trimmed text.
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listCountry, this, UpdateTutorProfileActivity.this, autocomplete_country.getText().toString().trim());
        rv.setLayoutManager(new LinearLayoutManager(UpdateTutorProfileActivity.this));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(spinnerAdapter);
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Set focusable as true
        popupWindow.setFocusable(true);
        // Set the width of the popup window
        popupWindow.setWidth(countryline.getWidth());
        // Set the elevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        // Set the height of the popup window
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set content view
        popupWindow.setContentView(customView);
        // Return the popup window
        return popupWindow;
    }

    /**
     * Same construction as the country popup, but over listState; its width still comes from
     * countryline, so all dropdowns share one width.
     */
    private PopupWindow popupWindowState() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView rv = (RecyclerView) customView.findViewById(R.id.popup_listView);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listState, this, UpdateTutorProfileActivity.this, autocomplete_state.getText().toString().trim());
        rv.setLayoutManager(new LinearLayoutManager(UpdateTutorProfileActivity.this));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(spinnerAdapter);
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Set focusable as true
        popupWindow.setFocusable(true);
        // Set the width of the popup window
        popupWindow.setWidth(countryline.getWidth());
        // Set the elevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        // Set the height of the popup window
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set content view
        popupWindow.setContentView(customView);
        // Return the popup window
        return popupWindow;
    }

    /**
     * Same construction over listCity, also sized to countryline.
     */
    private PopupWindow popupWindowCity() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView rv = (RecyclerView) customView.findViewById(R.id.popup_listView);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(listCity, this, UpdateTutorProfileActivity.this, autocomplete_city.getText().toString().trim());
        rv.setLayoutManager(new LinearLayoutManager(UpdateTutorProfileActivity.this));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(spinnerAdapter);
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Set focusable as true
        popupWindow.setFocusable(true);
        // Set the width of the popup window
        popupWindow.setWidth(countryline.getWidth());
        // Set the elevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        // Set the height of the popup window
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set content view
        popupWindow.setContentView(customView);
        // Return the popup window
        return popupWindow;
    }

    @Override
    public void onClick(View v) {

        // window_name records which list is open, so onItemClick knows which model list the
        // position indexes. When a list is empty, the field shows its placeholder word as a hint
        // in placeholder colour instead of opening a popup.
        switch (v.getId()) {
            case R.id.autocomplete_city:
                hideKeyboard(this);
                window_name = "City";
                // A list counts as ready once its model array has entries; the name list is filled
                // in the same loop.
                if (mArrayCity.size() > 0) {
                    cityWindow = popupWindowCity();
                    cityWindow.showAsDropDown(cityline, 0, 0);
                } else {
                    autocomplete_city.setHint("City");
                    autocomplete_city.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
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
            case R.id.autocomplete_teachingsubject:
                hideKeyboard(this);
                // The dialog opens once mArraySubjects holds anything, whether it came from the
                // details reply or from the catalogue.
                if (mArraySubjects.size() > 0) {
                    ShowSpinnerDialog("Teaching Subject");
                } else {
                    autocomplete_teachingsubject.setHint("Teaching Subject");
                    autocomplete_teachingsubject.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            default:
                break;
        }


    }


    /**
     * Handles a dropdown pick. pos indexes the model list chosen by window_name, relying on the
     * parallel fill order. Picking a different country clears state and city, then fetches states;
     * a different state clears city, then fetches cities. Picking the same name again only
     * refreshes the ID and colour.
     */
    @Override
    public void onItemClick(String item, int pos) {

        if (window_name.equalsIgnoreCase("Country")) {
            // Comparison uses the trimmed text, ignoring case. After a switch to another country,
            // the state field is empty and its picker shows only the hint until getState replies.
            if (!autocomplete_country.getText().toString().trim().equalsIgnoreCase(item)) {
                autocomplete_country.setText(item);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(pos).getCountryID();
                autocomplete_city.setText("");
                autocomplete_state.setText("");
                cityID = "";
                stateID = "";
                // Emptying these makes the state and city pickers fall back to their hints until
                // new lists arrive.
                mArraystate.clear();
                mArrayCity.clear();
                listState.clear();
                listCity.clear();
                getState();
            } else {
                autocomplete_country.setText(item);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(pos).getCountryID();
            }
            // The popup reference was stored when the field was tapped, so it is the window on
            // screen.
            countryWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("State")) {
            if (!autocomplete_state.getText().toString().trim().equalsIgnoreCase(item)) {
                autocomplete_state.setText(item);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(pos).getStateID();
                autocomplete_city.setText("");
                cityID = "";
                mArrayCity.clear();
                listCity.clear();
                getCity();
            } else {
                autocomplete_state.setText(item);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(pos).getStateID();
            }
            stateWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("City")) {
            if (!autocomplete_city.getText().toString().trim().equalsIgnoreCase(item)) {
                autocomplete_city.setText(item);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(pos).getCityID();
            } else {
                autocomplete_city.setText(item);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(pos).getCityID();
            }
            cityWindow.dismiss();
        }
    }


    /**
     * Called before each picker opens so the keyboard is closed while a dropdown or the dialog is
     * shown.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Highlights the finish button once all required fields are filled
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button turns orange only when the name, country, state, city and teaching
            // subject are all non-blank; only its colour changes, and it stays clickable either
            // way.
            if (!edit_schoolName.getText().toString().trim().equalsIgnoreCase("")
                    && !autocomplete_country.getText().toString().trim().equalsIgnoreCase("")
                    && !autocomplete_state.getText().toString().trim().equalsIgnoreCase("")
                    && !autocomplete_city.getText().toString().trim().equalsIgnoreCase("")
                    && !autocomplete_teachingsubject.getText().toString().trim().equalsIgnoreCase("")) {
                text_finish.setTextColor(getResources().getColor(R.color.activeorange));
            } else {
                text_finish.setTextColor(getResources().getColor(R.color.inactiveorange));
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Starts an analytics record on each resume with module name, in-time, app version and a
     * network label. A mobile connection stores the network class from Utilities; any type other
     * than WIFI or MOBILE is stored as NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename("UpdateTutorProfile");
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * super.onBackPressed already finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Stamps the out-time and stores the record filled by setAnalyticData. onPause calls it, so
     * each resume and pause pair yields one stored row.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        // Also sends a Firebase analytics event for this page on every pause.
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.AddNewSchoolPage, "Tutor", "", "", mContext);
    }

    /**
     * Builds a single-choice dropdown over subjectlist, constructed and sized like the other
     * popups.
     */
    private PopupWindow popupWindowsubject() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView rv = (RecyclerView) customView.findViewById(R.id.popup_listView);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(subjectlist, this, UpdateTutorProfileActivity.this, autocomplete_teachingsubject.getText().toString().trim());
        rv.setLayoutManager(new LinearLayoutManager(UpdateTutorProfileActivity.this));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(spinnerAdapter);
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Set focusable as true
        popupWindow.setFocusable(true);
        // Set the width of the popup window
        popupWindow.setWidth(countryline.getWidth());
        // Set the elevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        // Set the height of the popup window
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set content view
        popupWindow.setContentView(customView);
        // Return the popup window
        return popupWindow;
    }


    /**
     * Shows the multi-select subject dialog over the working copy. Cancel discards ticks by
     * rebuilding the working copy from the committed rows. Confirm rebuilds the selected IDs and
     * text from the working copy, then copies it into the committed rows.
     */
    private void ShowSpinnerDialog(String heading) {
        final Dialog sd = new Dialog(mContext);
        sd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sd.setContentView(R.layout.multiselectionspinnerlayout);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = sd.getWindow();
        lp.copyFrom(window.getAttributes());
        // Dialog width is 95% of the screen width in pixels, truncated; a screen 1080 pixels wide
        // gives 1026.
        double width = mContext.getResources().getDisplayMetrics().widthPixels * 0.95;
        lp.width = (int) width;
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        sd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog, so it is meant to close through one of its
        // two buttons.
        sd.setCanceledOnTouchOutside(false);
        sd.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        TextView tv_off = (TextView) sd.findViewById(R.id.dialogButtonChange);
        TextView tv_cancel = (TextView) sd.findViewById(R.id.dialogButtonCancel);
        TextView dialog_heading = sd.findViewById(R.id.heading);
        RecyclerView optionList = sd.findViewById(R.id.optionlist);

        // A new adapter is made on each opening over mutiSelectionDataTemp itself, so unconfirmed
        // ticks stay in that list only until cancel rebuilds it.
        adapter = new MultiSelectionAdapter(mutiSelectionDataTemp, this);
        optionList.setLayoutManager(new LinearLayoutManager(this));
        optionList.setAdapter(adapter);
        dialog_heading.setText(heading);

        tv_off.setTypeface(roboto_mediumbold);
        tv_cancel.setTypeface(roboto_mediumbold);
        dialog_heading.setTypeface(roboto_mediumbold);

        sd.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies each committed row into a new object, so later ticks in the dialog cannot
                // reach mutiSelectionData through shared objects.
                mutiSelectionDataTemp.clear();
                for (int i = 0; i < mutiSelectionData.size(); i++) {
                    MutiSelectionData itemCopy = new MutiSelectionData();
                    itemCopy.setId(mutiSelectionData.get(i).getId());
                    itemCopy.setName(mutiSelectionData.get(i).getName());
                    itemCopy.setChecked(mutiSelectionData.get(i).isChecked());
                    mutiSelectionDataTemp.add(itemCopy);
                }
                sd.dismiss();
            }
        });
        tv_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both selections are reset first so unticked subjects drop out; the IDs keep the
                // row order, with saved subjects ahead of catalogue ones.
                selectedSubject = "";
                selectedsubjectID.clear();
                for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {
                    if (mutiSelectionDataTemp.get(i).isChecked()) {
                        selectedsubjectID.add(mutiSelectionDataTemp.get(i).getId());
                        selectedSubject = selectedSubject + ", " + mutiSelectionDataTemp.get(i).getName();
                    }
                }

                // The committed rows are replaced with fresh copies of the working copy, so the
                // two lists never share objects.
                mutiSelectionData.clear();
                for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {
                    MutiSelectionData itemCopy = new MutiSelectionData();
                    itemCopy.setId(mutiSelectionDataTemp.get(i).getId());
                    itemCopy.setName(mutiSelectionDataTemp.get(i).getName());
                    itemCopy.setChecked(mutiSelectionDataTemp.get(i).isChecked());
                    mutiSelectionData.add(itemCopy);


                }
                // The joined names begin with a separator, for example ", Maths", and
                // cleanUpCommas is applied before the field shows them; setting the text also runs
                // the watcher.
                selectedSubject = new CleanCommas().cleanUpCommas(selectedSubject);
                autocomplete_teachingsubject.setText(selectedSubject);
                autocomplete_teachingsubject.setTextColor(getResources().getColor(R.color.content_moduleheading));
                sd.dismiss();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so getInstance returns null once this activity is gone.
        instance = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Renews the analytics in-time on each resume, pairing with insertAnalyticRecord in
        // onPause.
        setAnalyticData();
    }
}

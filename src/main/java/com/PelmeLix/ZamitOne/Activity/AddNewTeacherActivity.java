/*
 * A form for adding a teacher. It loads countries and then the subject and grade options. The user
 * picks country, state and city from drop-down popups, picks subjects and grades in multi-select
 * dialogs and chooses an institute on a second screen, and the form posts all of it as one JSON
 * request. Every request goes through UploadDocumentTest with this activity as the IResult
 * callback and a URL constant as the tag, and notifySuccess chooses its parser by that tag.
 * Picking a country fetches states and picking a state fetches cities, and each new pick clears
 * every level below it so that IDs and lists stay consistent. A shared TextWatcher enables Add,
 * the tap handler checks the fields again, and an analytics row is stamped between onResume and
 * onPause.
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
 * Implements IResult for the network callbacks, OnClickListener for the picker fields, and
 * Spinner_ItemSelectionListener so the SpinnerAdapter in each popup can report a chosen row back
 * through onItemClick.
 */
public class AddNewTeacherActivity extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener {
    /**
     * Static handle to the live screen. onCreate sets it and onDestroy resets it to null, so
     * getInstance returns null before creation and after destruction, and callers must check for
     * null.
     */
    static AddNewTeacherActivity addNewTeacherActivity;
    LinearLayout back_layout;
    TextView autocomplete_country, autocomplete_state, autocomplete_city,
            tv_mandatorytext, autocomplete_teachingsubject, autocomplete_teachinggrade, tv_optionaltext;
    EditText edit_teacherName, edit_pinCode, edit_school_address1, edit_school_address2;
    TextView edit_instituteName;
    EditText edit_emailid, edit_mobilenumber;
    TextView text_finish;
    /**
     * countryID starts as "1" while the other IDs start empty. addTeacher sends whatever these
     * hold, and they change only through picks in onItemClick or the locality suggestion handler.
     */
    String countryID = "1", stateID = "", cityID = "",locationID = "", locationName = "";
    TextView title;
    View countryline, stateline, cityline, locationline, teachingsubjectline, typeline;
    RelativeLayout mainaddnewschool;
    LoaderControl loaderControl;
    AutoCompleteTextView autocomplete_locality;
    private ArrayAdapter<String> locationArrayAdapter;
    Context mContext;
    /**
     * Tag set in onClick just before a popup opens ("Country", "State" or "City"). onItemClick
     * reads it to know which field, ID list and popup the chosen row belongs to.
     */
    String window_name;

    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    /**
     * Each model list here is paired with a string list of display names in the same order, such
     * as mArrayCountry with listCountry. A popup row position taken from the string list is used
     * as an index into the model list, so both lists must be filled and cleared together.
     */
    ArrayList<Country> mArrayCountry = new ArrayList<>();
    ArrayList<State> mArraystate = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    ArrayList<Location> mArrayLocation = new ArrayList<>();
    ArrayList<CentreModel> mArrayCentre = new ArrayList<>();
    ArrayList<Subjects> mArraySubjects = new ArrayList<>();
    ArrayList<Board> mArraygrade = new ArrayList<>();
    ArrayList<String> mArrayaddtype = new ArrayList<>();

    /**
     * The popups are kept in fields because onItemClick must dismiss the one that produced the
     * pick.
     */
    PopupWindow stateWindow, countryWindow, cityWindow, locationWindow, typeWindow, subjectWindow;
    List<String> listCountry = new ArrayList<>();
    List<String> listState = new ArrayList<>();
    List<String> listCity = new ArrayList<>();
    List<String> listLocation = new ArrayList<>();
    List<String> listCentre = new ArrayList<>();
    List<String> listtype = new ArrayList<>();
    List<String> subjectlist = new ArrayList<>();
    List<String> gradelist = new ArrayList<>();
    RelativeLayout chooseinstitutelayout;
    /**
     * IDs of the subjects and grades last confirmed with Change in the multi-select dialogs.
     * addTeacher sends these as the SubjectID and ClassID arrays.
     */
    private ArrayList<String> selectedsubjectID = new ArrayList<>();
    private ArrayList<String> selectedgrade = new ArrayList<>();
    private ArrayList<String> selectedsubjectName = new ArrayList<>();
    private ArrayList<String> selectedgradeName = new ArrayList<>();
    private ArrayAdapter<String> centreArrayAdapter;
    /**
     * Set only from the ChooseInstituteNameActivity result. It stays empty if no ID comes back.
     */
    String instituteID = "";
    private String selectedSubject = "";
    private String selectedGradeText = "";
    /**
     * Committed and working copies of the subject choices. The dialog adapter edits the working
     * (Temp) list, Change copies it into the committed list, and Cancel rebuilds the working list
     * from the committed one. Grades use the _Grade pair the same way.
     */
    ArrayList<MutiSelectionData> mutiSelectionData = new ArrayList<>();
    ArrayList<MutiSelectionData> mutiSelectionDataTemp = new ArrayList<>();
    ArrayList<MutiSelectionData> mutiSelectionData_Grade = new ArrayList<>();
    ArrayList<MutiSelectionData> mutiSelectionDataTemp_Grade = new ArrayList<>();

    MultiSelectionAdapter adapter;
    MultiSelectionAdapter gradeadapter;
    String searchData;
    /**
     * One analytics record reused for the whole screen. onResume stamps its in-time and network,
     * and insertAnalyticRecord stamps its out-time and stores it.
     */
    AppAnalyticData appAnalyticData;


    public static AddNewTeacherActivity getInstance() {
        return addNewTeacherActivity;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addNewTeacherActivity = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard from opening on its own when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.addnewteacher);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        addNewTeacherActivity = this;
        Utilities.checkApiLevel(this);

        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Light.ttf");


        back_layout = findViewById(R.id.back_layout);
        mainaddnewschool = findViewById(R.id.mainaddnewschool);
        // The loader overlay is attached to the root layout. It is stopped at the top of both
        // notifySuccess and notifyError.
        loaderControl = new LoaderControl(this, mainaddnewschool);
        title = findViewById(R.id.title);
        text_finish = findViewById(R.id.text_finish);
        // Add starts disabled. mTextWatcher enables it once every required field has text.
        text_finish.setEnabled(false);
        edit_teacherName = findViewById(R.id.edit_tutorname);
        edit_instituteName = findViewById(R.id.edit_centrename);
        edit_school_address1 = findViewById(R.id.edit_school_address1);
        edit_school_address2 = findViewById(R.id.edit_school_address2);
        edit_emailid = findViewById(R.id.edit_emailid);
        edit_mobilenumber = findViewById(R.id.edit_mobilenumber);
        edit_pinCode = findViewById(R.id.edit_pinCode);
        autocomplete_country = findViewById(R.id.autocomplete_country);
        autocomplete_state = findViewById(R.id.autocomplete_state);
        autocomplete_city = findViewById(R.id.autocomplete_city);
        autocomplete_teachingsubject = findViewById(R.id.autocomplete_teachingsubject);
        autocomplete_teachinggrade = findViewById(R.id.autocomplete_teachinggrade);
        autocomplete_locality = findViewById(R.id.autocomplete_locality);
        tv_mandatorytext = findViewById(R.id.tv_mandatorytext);
        tv_optionaltext = findViewById(R.id.tv_optionaltext);
        chooseinstitutelayout = findViewById(R.id.chooseinstitutelayout);
        // The text searched for on the previous screen prefills the teacher name. If the extra is
        // absent, null is set and the field shows as empty.
        searchData = getIntent().getStringExtra("searchData");

        edit_teacherName.setText(searchData);

        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        teachingsubjectline = findViewById(R.id.teachingsubjectline);
        locationline = findViewById(R.id.locationline);
        typeline = findViewById(R.id.typedivider);

        title.setText("Teacher");

        edit_teacherName.setText(searchData);

        text_finish.setTypeface(roboto_mediumbold);
        tv_mandatorytext.setTypeface(roboto_mediumbold);
        tv_optionaltext.setTypeface(roboto_mediumbold);
        text_finish.setText(" Add ");
        text_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name may contain only ASCII letters, periods, question marks and spaces. For
                // example "J. Smith" passes, while "Smith2" or "José" shows an alert and refocuses
                // the name field. The checks run top to bottom and stop at the first failure.
                if (!edit_teacherName.getText().toString().matches("[a-zA-Z.? ]*")) {
                    MessageAlert.ShowAlertDialog(AddNewTeacherActivity.this, "Alert", roboto_regular, "Enter valid Name", "OK");
                    edit_teacherName.requestFocus();
                }
                else if (autocomplete_country.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(AddNewTeacherActivity.this, "Alert", roboto_regular, "Enter Country Name", "OK");
                    autocomplete_city.requestFocus();
                } else if (autocomplete_state.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(AddNewTeacherActivity.this, "Alert", roboto_regular, "Enter State Name", "OK");
                    autocomplete_state.requestFocus();
                }
                else if (autocomplete_city.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(AddNewTeacherActivity.this, "Alert", roboto_regular, "Enter City Name", "OK");
                    autocomplete_city.requestFocus();

                }
                else {
                    // Reached only when the name passes the pattern and country, state and city
                    // all have text. Subject, grade and institute are not checked again here
                    // because the watcher keeps Add disabled until they have text.
                    addTeacher();
                }
            }
        });

        title.setTypeface(roboto_mediumbold);

        edit_teacherName.setTypeface(roboto_regular);
        edit_instituteName.setTypeface(roboto_regular);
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

        // Every picker field sends taps to this activity's onClick, which switches on the view ID.
        autocomplete_country.setOnClickListener(this);
        autocomplete_state.setOnClickListener(this);
        autocomplete_city.setOnClickListener(this);
        autocomplete_teachingsubject.setOnClickListener(this);
        autocomplete_teachinggrade.setOnClickListener(this);
        edit_instituteName.setOnClickListener(this);
        autocomplete_locality.setOnClickListener(this);
        chooseinstitutelayout.setOnClickListener(this);

        // The country field is not focusable, so a tap goes straight to onClick and opens the
        // popup instead of placing a cursor.
        autocomplete_country.setFocusable(false);


        // One watcher is attached to every field it checks, plus locality, so any edit rechecks
        // the whole set. Locality text is not part of the condition.
        edit_teacherName.addTextChangedListener(mTextWatcher);
        autocomplete_city.addTextChangedListener(mTextWatcher);
        autocomplete_country.addTextChangedListener(mTextWatcher);
        autocomplete_state.addTextChangedListener(mTextWatcher);
        autocomplete_teachingsubject.addTextChangedListener(mTextWatcher);
        autocomplete_teachinggrade.addTextChangedListener(mTextWatcher);
        autocomplete_locality.addTextChangedListener(mTextWatcher);
        edit_instituteName.addTextChangedListener(mTextWatcher);
        // The back arrow closes the screen with a slide transition, which the system back key in
        // onBackPressed does not set.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });


        // Starts the load chain. The country response triggers getTeacherdata, and that response
        // fills the subject and grade options. States and cities are fetched only after picks in
        // onItemClick.
        getCountryList();

    }

    // enables the Add button only when all required fields are filled
    private TextWatcher mTextWatcher = new TextWatcher() {
        // Runs on every change in any watched field and reads all seven required fields fresh
        // instead of using c, so the result is the same whichever field fired. Each field must be
        // non-empty after trim; a name of only spaces keeps Add disabled and in the inactive
        // colour.
        public void onTextChanged(CharSequence c, int start, int before, int count) {
            if (!edit_teacherName.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_country.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_state.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_city.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_teachingsubject.getText().toString().trim().equalsIgnoreCase("") &&!autocomplete_teachinggrade.getText().toString().trim().equalsIgnoreCase("") &&!edit_instituteName.getText().toString().trim().equalsIgnoreCase("") ) {
                text_finish.setTextColor(getResources().getColor(R.color.activeorange));
                text_finish.setEnabled(true);
            } else {
                text_finish.setTextColor(getResources().getColor(R.color.inactiveorange));
                text_finish.setEnabled(false);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Builds the request from the form. Text fields are trimmed, the location IDs come from picks,
     * and the subject and grade IDs come from the last confirmed dialog selections. The loader
     * starts and the request is sent only when the trimmed name is non-empty; otherwise the method
     * returns without doing anything.
     */
    private void addTeacher() {
        locationName = autocomplete_locality.getText().toString();

        if (edit_teacherName.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> parameters = new HashMap<String, String>();
            // Splits on single spaces. The first token becomes FirstName and the rest of the name
            // LastName, so "Ana Maria Lopez" gives FirstName "Ana" and LastName "Maria Lopez". A
            // one-word name sends an empty LastName.
            String[] nameParts = edit_teacherName.getText().toString().trim().split(" ");
            parameters.put("FirstName", nameParts[0]);
            if (nameParts.length == 1) {
                parameters.put("LastName", "");
            } else {
                // Cutting off the first token and then trimming keeps the user's inner spacing.
                // "Ana  Lopez" with two spaces splits into "Ana", "" and "Lopez", and the
                // remainder "  Lopez" trims to "Lopez".
                parameters.put("LastName", edit_teacherName.getText().toString().trim().substring(nameParts[0].length()).trim());
            }

            parameters.put("Address1", edit_school_address1.getText().toString().trim());
            parameters.put("Address2", edit_school_address2.getText().toString().trim());
            parameters.put("EmailID", edit_emailid.getText().toString().trim());
            parameters.put("MobileNo", edit_mobilenumber.getText().toString().trim());
            // IDs go out as text. Validation and the watcher require state and city text before
            // this runs, and that text is set only together with its ID in onItemClick.
            parameters.put("CityID", cityID);
            parameters.put("StateID", stateID);
            parameters.put("CountryID", countryID);
            parameters.put("PostCode", edit_pinCode.getText().toString().trim());
            parameters.put("InstituteID", instituteID);
            parameters.put("SchoolName", edit_instituteName.getText().toString().trim());

            // The JSON body is built from the string map, and the two arrays are then added to the
            // body only. The map that is logged and passed to the request constructor therefore
            // has no SubjectID or ClassID.
            JSONObject param = new JSONObject(parameters);


            // An empty selection sends an empty array []. Confirmed subject IDs "3" and "7" send
            // ["3","7"], in list order.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < selectedsubjectID.size(); i++)
                jsonArray.put(selectedsubjectID.get(i));

            // JSONObject.put throws only for a null name or a non-finite number. Neither occurs
            // here, so the empty catch is not expected to run.
            try {
                param.put("SubjectID", jsonArray);
            } catch (Exception e) {
            }

            JSONArray gradeIds = new JSONArray();
            for (int i = 0; i < selectedgrade.size(); i++)
                gradeIds.put(selectedgrade.get(i));

            try {
                param.put("ClassID", gradeIds);
            } catch (Exception e) {
            }

            Logger.e("parameters", parameters + "");


            // The URL constant doubles as the request tag that notifySuccess matches to the
            // AddTempTeacher branch. The session token from shared preferences is passed along.
            UploadDocumentTest localRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddTempTeacher, parameters, this, URL_Constant.AddTempTeacher, ZamitSharedPref.getInstance(mContext).getToken());
            localRequest.postUserRequestActivity(param);
        }
    }

    /**
     * GET with no parameters. The response is handled in the GETCountryList branch of
     * notifySuccess.
     */
    private void getCountryList() {
        loaderControl.start();
        HashMap<String, String> params = new HashMap<>();

        UploadDocumentTest localRequest = new UploadDocumentTest(
                mContext,
                roboto_regular,
                URL_Constant.GETCountryList,
                params,
                this,
                URL_Constant.GETCountryList,
                ZamitSharedPref.getInstance(mContext).getToken());
        localRequest.getUserRequest();

    }

    /**
     * Posts the current countryID. onItemClick calls it only after the country changed and the old
     * state, city and locality data were cleared.
     */
    private void getState() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("CountryID", countryID);
        UploadDocumentTest localRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetStateList, params, this, URL_Constant.GetStateList, ZamitSharedPref.getInstance(mContext).getToken());
        localRequest.postUserRequest();
    }

    /**
     * Posts the current stateID. The GetCityList branch of notifySuccess fills mArrayCity and
     * listCity from the response.
     */
    private void getCity() {
        loaderControl.start();
        Map<String, String> params = new HashMap<String, String>();
        params.put("StateID", stateID);

        UploadDocumentTest localRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCityList, params, this, URL_Constant.GetCityList, ZamitSharedPref.getInstance(mContext).getToken());
        localRequest.postUserRequest();

    }


    /**
     * Single entry point for every successful response. The loader stops first, then the request
     * tag, compared without case, selects the parser. A missing key or a wrong type throws
     * JSONException, which is caught at the end, so the rest of that branch is skipped and the
     * screen keeps the lists it had. A response whose success flag is false is ignored without a
     * message.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GETCountryList)) {

                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    // Lists are replaced only when the array has items, so an empty array keeps
                    // the previous lists.
                    if (jsonArray != null && jsonArray.length() > 0) {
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
                    // Second step of the startup chain. It runs on any successful country
                    // response, even an empty one, but not when success is false, so subjects and
                    // grades load only after a successful country call.
                    getTeacherdata();
                }
            }
             else if (requestType.equalsIgnoreCase(URL_Constant.GetTeacherData)) {

                if (response.getBoolean("success")) {
                    // subjectList must exist. If it is missing, the exception also skips
                    // classList, because classList is read after it.
                    JSONArray jsonArray = response.getJSONArray("subjectList");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        mArraySubjects = new ArrayList<>();
                        subjectlist = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Subjects subject = new Subjects();
                            subject.setSubjectID(jsonObject.getString("subjectID"));
                            subject.setSubject(jsonObject.getString("subjectName"));
                            subjectlist.add(jsonObject.getString("subjectName"));
                            mArraySubjects.add(subject);
                        }
                        // Each subject yields two separate MutiSelectionData objects with the same
                        // ID and name, both unchecked, so the committed and working lists never
                        // share an item. These two lists are appended to rather than recreated.
                        for (int i = 0; i < mArraySubjects.size(); i++) {
                            MutiSelectionData committedItem = new MutiSelectionData();
                            MutiSelectionData workingItem = new MutiSelectionData();

                            committedItem.setId(mArraySubjects.get(i).getSubjectID());
                            workingItem.setId(mArraySubjects.get(i).getSubjectID());

                            committedItem.setName(mArraySubjects.get(i).getSubject());
                            workingItem.setName(mArraySubjects.get(i).getSubject());

                            committedItem.setChecked(false);
                            workingItem.setChecked(false);

                            mutiSelectionData.add(committedItem);
                            mutiSelectionDataTemp.add(workingItem);
                        }
                    }

                    // Grades are parsed after subjects from the same response. If classList is
                    // empty, mArraygrade stays empty and the grade field shows only its hint.
                    JSONArray jsonArraygrade = response.getJSONArray("classList");
                    if (jsonArraygrade != null && jsonArraygrade.length() > 0) {
                        mArraygrade = new ArrayList<>();
                        gradelist = new ArrayList<>();
                        for (int i = 0; i < jsonArraygrade.length(); i++) {
                            JSONObject jsonObject = jsonArraygrade.getJSONObject(i);
                            Board board = new Board();
                            // Grade IDs come from tClassID and are stored on Board objects. They
                            // are the values addTeacher later sends as ClassID.
                            board.setTutorgradeId(jsonObject.getString("tClassID"));
                            board.setTutorgradeName(jsonObject.getString("className"));
                            gradelist.add(jsonObject.getString("className"));
                            mArraygrade.add(board);
                        }
                        for (int i = 0; i < mArraygrade.size(); i++) {
                            MutiSelectionData committedItem = new MutiSelectionData();
                            MutiSelectionData workingItem = new MutiSelectionData();

                            committedItem.setId(mArraygrade.get(i).getTutorgradeId());
                            workingItem.setId(mArraygrade.get(i).getTutorgradeId());

                            committedItem.setName(mArraygrade.get(i).getTutorgradeName());
                            workingItem.setName(mArraygrade.get(i).getTutorgradeName());

                            committedItem.setChecked(false);
                            workingItem.setChecked(false);

                            mutiSelectionData_Grade.add(committedItem);
                            mutiSelectionDataTemp_Grade.add(workingItem);
                        }
                    }

                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.GetCityList)) {
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    // On an empty array the lists stay as onItemClick cleared them, so a tap on
                    // the city field then shows only its hint.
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
                // Same shape as the city branch, keyed on stateID and stateName.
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
                    // data is read as a string and parsed again. This works whether the server
                    // sends a nested array or a string holding array JSON, because getString on an
                    // array yields its JSON text.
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
                        // Locality uses the platform AutoCompleteTextView instead of a popup.
                        // Suggestions come from listLocation and appear after one typed character.
                        locationArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listLocation);
                        autocomplete_locality.setAdapter(locationArrayAdapter);
                        autocomplete_locality.setThreshold(1);
                        // locationID is reset to "0" each time a list loads and changes only when
                        // a suggestion is tapped.
                        locationID = "0";
                        autocomplete_locality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                                // Matches the field text against every name instead of using pos,
                                // and does not stop at the first hit. When names repeat, the last
                                // matching entry's ID and name are kept.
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
            } else if (requestType.equalsIgnoreCase(URL_Constant.AddTempTeacher)) {

                // A false success flag leaves the form open and shows no message.
                if (response.getBoolean("success")) {
                    // Static handle to the earlier search screen. When it is still alive, it is
                    // closed along with this one.
                    if (NewFilterSearch.newFilterSearch != null) {
                        NewFilterSearch.newFilterSearch.finish();
                    }
                    // Analytics are recorded before finish.
                    ToastMessage.showToast(this, response.getString("message"));
                    insertAnalyticRecord();
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * GET with no parameters, called only from the country branch of notifySuccess. Its response
     * fills the subject and grade multi-select lists.
     */
    private void getTeacherdata() {


            HashMap<String, String> params = new HashMap<>();
            UploadDocumentTest localRequest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTeacherData, params, this, URL_Constant.GetTeacherData, ZamitSharedPref.getInstance(mContext).getToken());
        localRequest.getUserRequest();


    }


    /**
     * With no network response, as on a lost connection or a timeout, only the network toast
     * appears. Otherwise the body is decoded as UTF-8 and read as a JSON object whose message is
     * shown in an alert. A body that is not JSON is only printed.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        loaderControl.stop();
        if (error.networkResponse != null) {

            String body = null;

            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject object = new JSONObject(body);
                String message = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true for a missing key as well as a JSON null. The session-logout
                // alert therefore appears whenever isLogout is present with any non-null value,
                // even false, and it shows the same message as the first alert.
                if (!object.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    /**
     * Builds a fresh popup on each tap that lists listCountry. This activity is handed to the
     * SpinnerAdapter, so a row tap reaches onItemClick with the row's name and position. The
     * field's current trimmed text is passed to the adapter as well.
     */
    private PopupWindow popupWindowCountry() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role,
                null, false);

        PopupWindow popupWindow = new PopupWindow(mContext);
        // The background drawable lets the focusable popup be dismissed by a touch outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        RecyclerView recyclerView = layout.findViewById(R.id.popup_listView);


        SpinnerAdapter popUpSpinnerAdapter = new SpinnerAdapter(listCountry, this, AddNewTeacherActivity.this, autocomplete_country.getText().toString().trim());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(popUpSpinnerAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        popupWindow.setFocusable(true);
        // The popup takes the width of the country divider line. The state and city popups reuse
        // this same width.
        popupWindow.setWidth(countryline.getWidth());
        // setElevation exists only from API 21, hence the version check; older devices get a popup
        // without elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0f);
        }
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);


        return popupWindow;
    }

    /**
     * Same construction as the country popup, but over listState and the state field's text.
     */
    private PopupWindow popupWindowState() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role,
                null, false);

        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView recyclerView = layout.findViewById(R.id.popup_listView);

        SpinnerAdapter popUpSpinnerAdapter = new SpinnerAdapter(listState, this, AddNewTeacherActivity.this, autocomplete_state.getText().toString().trim());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(popUpSpinnerAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popupWindow.setFocusable(true);
        popupWindow.setWidth(countryline.getWidth());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0f);
        }

        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);


        return popupWindow;
    }

    /**
     * Same construction again, over listCity and the city field's text. The caller anchors it at
     * cityline.
     */
    private PopupWindow popupWindowCity() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role,
                null, false);

        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView recyclerView = layout.findViewById(R.id.popup_listView);

        SpinnerAdapter popUpSpinnerAdapter = new SpinnerAdapter(listCity, this, AddNewTeacherActivity.this, autocomplete_city.getText().toString().trim());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(popUpSpinnerAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        popupWindow.setFocusable(true);
        popupWindow.setWidth(countryline.getWidth());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0f);
        }
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);


        return popupWindow;
    }

    /**
     * Each picker first hides the keyboard, then opens its chooser only if its model list has
     * entries. Otherwise it clears the field and shows the placeholder hint, so a tap before the
     * data arrives changes nothing else.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.autocomplete_country:
                hideKeyboard(this);
                window_name = "Country";
                // If nothing has loaded, no popup opens. The field shows the placeholder as a hint
                // in the placeholder colour instead.
                if (mArrayCountry.size() > 0) {

                    countryWindow = popupWindowCountry();
                    countryWindow.showAsDropDown(countryline, 0, 0);
                } else {
                    autocomplete_country.setText("");
                    autocomplete_country.setHint("Country");
                    autocomplete_country.setHintTextColor(getResources().getColor(R.color.placeholder));

                }

                break;
            // States exist only after a country pick triggered getState and the response had
            // items.
            case R.id.autocomplete_state:
                hideKeyboard(this);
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
                hideKeyboard(this);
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
               hideKeyboard(this);
               // Opens the multi-select dialog over the working subject list. The check uses
               // mArraySubjects, which is filled from the teacher-data response.
               if (mArraySubjects.size() > 0) {

                  ShowSpinnerDialog("Teaching Subject");
                  } else {
                    autocomplete_teachingsubject.setText("");
                    autocomplete_teachingsubject.setHint("Teaching Subject");
                    autocomplete_teachingsubject.setHintTextColor(getResources().getColor(R.color.placeholder));

               }

           break;
            case R.id.autocomplete_teachinggrade:
                hideKeyboard(this);
                if (mArraygrade.size() > 0) {

                    ShowSpinnerDialogGrade("Grade");
                } else {
                    autocomplete_teachinggrade.setText("");
                    autocomplete_teachinggrade.setHint("Grade");
                    autocomplete_teachinggrade.setHintTextColor(getResources().getColor(R.color.placeholder));

                }
                break;
            // Tapping the institute text acts like tapping its surrounding layout.
            case R.id.edit_centrename:
                chooseinstitutelayout.performClick();
                break;
            case R.id.chooseinstitutelayout:

                // Request code 100 must match the check in onActivityResult, which also requires
                // the child screen to return result code 100.
                startActivityForResult(new Intent(this, ChooseInstituteNameActivity.class), 100);

                break;
            default:
                break;

        }
    }

    /**
     * Called by the popup adapter with the chosen name and its position in the list shown. If the
     * pick differs from the field text (ignoring case and outer spaces), the dependent fields, IDs
     * and lists are cleared and the next level is fetched. Picking the same item again only
     * refreshes the text, colour and ID, with no new request. The popup is dismissed in each
     * branch.
     */
    @Override
    public void onItemClick(String itemName, int itemPosition) {

        if (window_name.equalsIgnoreCase("Country")) {

            if (!autocomplete_country.getText().toString().trim().equalsIgnoreCase(itemName)) {
                autocomplete_country.setText(itemName);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                // The position indexes mArrayCountry because listCountry was built in the same
                // order.
                countryID = mArrayCountry.get(itemPosition).getCountryID();
                autocomplete_city.setText("");
                autocomplete_state.setText("");
                autocomplete_locality.setText("");
                locationID = "";
                cityID ="";
                stateID = "";
                // Lists are cleared in place, so the dependent pickers show only hints until
                // getState, and later getCity, refill them. Switching country empties the state,
                // city and locality lists and IDs.
                mArraystate.clear();
                mArrayCity.clear();
                mArrayLocation.clear();
                listState.clear();
                listCity.clear();
                listLocation.clear();
                getState();


            } else {
                autocomplete_country.setText(itemName);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(itemPosition).getCountryID();
            }
            countryWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("State")) {

            if (!autocomplete_state.getText().toString().trim().equalsIgnoreCase(itemName)) {
                autocomplete_state.setText(itemName);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(itemPosition).getStateID();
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
                autocomplete_state.setText(itemName);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(itemPosition).getStateID();
            }
            stateWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("City")) {

            // A new city clears the locality text, locationID and location lists. No further
            // request follows, because city is the last level fetched from this handler.
            if (!autocomplete_city.getText().toString().trim().equalsIgnoreCase(itemName)) {
                autocomplete_city.setText(itemName);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(itemPosition).getCityID();
                autocomplete_locality.setText("");
                locationID = "";
                mArrayLocation.clear();
                listLocation.clear();

            } else {
                autocomplete_city.setText(itemName);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(itemPosition).getCityID();
            }
            cityWindow.dismiss();

        }

    }


    // method to hide software keyboard
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flag 0 puts no condition on how the keyboard was opened, so it is hidden in either case.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Called from onResume, so every return to the screen overwrites the in-time, app version and
     * network on the shared record. Wi-Fi is stored as "WIFI", mobile as the class
     * Utilities.getNetworkClass reports, and any other type as "NOT CONNECTED".
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.AddNewTeacherPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType=Utilities.getNetworkType(this);
        if(networkType.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        } else if(networkType.equalsIgnoreCase("MOBILE")){
            String cellularNetworkType=Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(cellularNetworkType);
        } else{
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }
    /**
     * The back key closes the screen without the slide transition that the back arrow sets.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Writes a row each time it is called, whether from Add success or onPause.
     */
    private void insertAnalyticRecord(){
        // The out-time is stamped at this call, so each stored row spans from the latest onResume
        // to now.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData cls=new CRUD_AnalyticData(this);
        cls.insertData(appAnalyticData);

    }
    /**
     * Runs whenever the screen leaves the foreground, including when ChooseInstituteNameActivity
     * opens and after finish. It stores an analytics row and logs a Firebase event labelled
     * "Teacher" under the AddNewSchoolPage constant.
     */
    @Override
    protected void onPause(){
        super.onPause();
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.AddNewSchoolPage,"Teacher","","",mContext);
    }

    // code to fetch school list from server
    private void centrelist(String keyword) {
        // A null or empty keyword sends nothing. This constructor call takes its arguments in a
        // different order from the others here: the token comes before the tag "GetCentreList",
        // followed by a false flag.
        if (keyword != null && keyword.length() > 0) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("SearchKeyword", keyword);
            params.put("SearchType", "Schools");

            Logger.e("para", "" + params.toString());


            UploadDocumentTest localRequest = new UploadDocumentTest(this, roboto_regular, URL_Constant.GetSearchKeywords,
                    params, this, ZamitSharedPref.getInstance(this).getToken(), "GetCentreList", false);
            localRequest.postUserRequest();
        }
    }

    /**
     * Shows the subject checklist in a dialog 95% of the screen width, for example 1026 px on a
     * 1080 px display. The adapter edits check states on the working list; Change commits them and
     * Cancel discards them.
     */
    private void ShowSpinnerDialog(String title) {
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
        // A touch outside does not close the dialog, leaving the two buttons as its exits.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView change = dialog.findViewById(R.id.dialogButtonChange);
        TextView cancel = dialog.findViewById(R.id.dialogButtonCancel);
        TextView titleview=  dialog.findViewById(R.id.heading);
        RecyclerView  recyclerView = dialog.findViewById(R.id.optionlist);
        // The adapter is given the working list itself, so check changes in the dialog go straight
        // into mutiSelectionDataTemp.
        adapter = new MultiSelectionAdapter(mutiSelectionDataTemp,this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        titleview.setText(title);
        change.setTypeface(roboto_mediumbold);
        cancel.setTypeface(roboto_mediumbold);
        titleview.setTypeface(roboto_mediumbold);
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the working list as new copies of the committed items. Discarded checks
                // disappear, and later edits still cannot touch the committed objects.
                mutiSelectionDataTemp.clear();
                for(int i = 0; i < mutiSelectionData.size(); i++)
                {
                    MutiSelectionData itemCopy = new MutiSelectionData();

                    itemCopy.setId(mutiSelectionData.get(i).getId());

                    itemCopy.setName(mutiSelectionData.get(i).getName());

                    itemCopy.setChecked(mutiSelectionData.get(i).isChecked());
                    mutiSelectionDataTemp.add(itemCopy);
                }
                dialog.dismiss();
            }
        });

        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects checked IDs in list order and builds the label by putting ", " before
                // each name; Math and Physics give ", Math, Physics" before CleanCommas processes
                // it. The committed list is then replaced by fresh copies of the working list.
                selectedSubject = "";
                selectedsubjectID.clear();
                for (int i = 0; i < mutiSelectionDataTemp.size(); i++)
                {
                    if (mutiSelectionDataTemp.get(i).isChecked()) {
                        selectedsubjectID.add(mutiSelectionDataTemp.get(i).getId());
                        selectedSubject = selectedSubject+ ", " + mutiSelectionDataTemp.get(i).getName();
                    }
                }
                mutiSelectionData.clear();
                for(int i = 0; i < mutiSelectionDataTemp.size(); i++)
                {
                    MutiSelectionData itemCopy = new MutiSelectionData();

                    itemCopy.setId(mutiSelectionDataTemp.get(i).getId());

                    itemCopy.setName(mutiSelectionDataTemp.get(i).getName());

                    itemCopy.setChecked(mutiSelectionDataTemp.get(i).isChecked());

                    mutiSelectionData.add(itemCopy);
                }

                CleanCommas commas = new CleanCommas();
                selectedSubject = commas.cleanUpCommas(selectedSubject);

                // Setting the text fires mTextWatcher, which rechecks whether Add can be enabled.
                autocomplete_teachingsubject.setText(selectedSubject);
                autocomplete_teachingsubject.setTextColor(getResources().getColor(R.color.content_moduleheading));

                dialog.dismiss();
            }
        });
    }
    /**
     * Grade counterpart of ShowSpinnerDialog. It uses the _Grade lists, selectedgrade and
     * selectedGradeText, and fills the grade field.
     */
    private void ShowSpinnerDialogGrade(String title) {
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

        final TextView change = dialog.findViewById(R.id.dialogButtonChange);
        TextView cancel = dialog.findViewById(R.id.dialogButtonCancel);
        TextView titleview=  dialog.findViewById(R.id.heading);
        RecyclerView  recyclerView = dialog.findViewById(R.id.optionlist);
        gradeadapter = new MultiSelectionAdapter(mutiSelectionDataTemp_Grade,this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(gradeadapter);
        titleview.setText(title);
        change.setTypeface(roboto_mediumbold);
        cancel.setTypeface(roboto_mediumbold);
        titleview.setTypeface(roboto_mediumbold);
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same discard step as in the subject dialog, applied to the grade lists.
                mutiSelectionDataTemp_Grade.clear();
                for(int i = 0; i < mutiSelectionData_Grade.size(); i++)
                {
                    MutiSelectionData itemCopy = new MutiSelectionData();

                    itemCopy.setId(mutiSelectionData_Grade.get(i).getId());

                    itemCopy.setName(mutiSelectionData_Grade.get(i).getName());

                    itemCopy.setChecked(mutiSelectionData_Grade.get(i).isChecked());
                    mutiSelectionDataTemp_Grade.add(itemCopy);
                }
                dialog.dismiss();
            }
        });

        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked grade IDs become the ClassID array that addTeacher sends.
                selectedGradeText = "";
                selectedgrade.clear();
                for (int i = 0; i < mutiSelectionDataTemp_Grade.size(); i++)
                {
                    if (mutiSelectionDataTemp_Grade.get(i).isChecked()) {
                        selectedgrade.add(mutiSelectionDataTemp_Grade.get(i).getId());
                        selectedGradeText = selectedGradeText+ ", " + mutiSelectionDataTemp_Grade.get(i).getName();
                    }
                }
                mutiSelectionData_Grade.clear();
                for(int i = 0; i < mutiSelectionDataTemp_Grade.size(); i++)
                {
                    MutiSelectionData itemCopy = new MutiSelectionData();

                    itemCopy.setId(mutiSelectionDataTemp_Grade.get(i).getId());

                    itemCopy.setName(mutiSelectionDataTemp_Grade.get(i).getName());

                    itemCopy.setChecked(mutiSelectionDataTemp_Grade.get(i).isChecked());

                    mutiSelectionData_Grade.add(itemCopy);
                }

                CleanCommas commas = new CleanCommas();
                selectedGradeText = commas.cleanUpCommas(selectedGradeText);

                autocomplete_teachinggrade.setText(selectedGradeText);
                autocomplete_teachinggrade.setTextColor(getResources().getColor(R.color.content_moduleheading));

                dialog.dismiss();
            }
        });
    }
    /**
     * Handles only request code 100 with result code 100 and a non-null intent; any other result
     * leaves the institute fields unchanged. A missing or empty name puts "Institute Name" in
     * placeholder colour, and a missing or empty ID resets instituteID to empty. The name and ID
     * are read independently of each other.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {

        super.onActivityResult(requestCode, resultCode, result);

        if ((requestCode == 100) && (resultCode == 100)) {
            if (result != null) {

                String chosenInstituteName = result.getStringExtra("INS_Name");
                if (chosenInstituteName==null || chosenInstituteName.equalsIgnoreCase("")) {
                    edit_instituteName.setText("Institute Name");
                    edit_instituteName.setTextColor(getResources().getColor(R.color.placeholder));

                }else {
                    // Setting the text fires mTextWatcher, so the Add state is rechecked with the
                    // chosen institute.
                    edit_instituteName.setText(chosenInstituteName);
                    edit_instituteName.setTextColor(getResources().getColor(R.color.content_moduleheading));

                }
                String chosenInstituteId = result.getStringExtra("INS_Id");
                if (chosenInstituteId==null || chosenInstituteId.equalsIgnoreCase("")) {
                    instituteID = "";

                }else {
                    instituteID = chosenInstituteId;

                }
            }
        }
    }
    /**
     * Pairs with onPause. Each resume starts a new analytics interval on the shared record.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }
}

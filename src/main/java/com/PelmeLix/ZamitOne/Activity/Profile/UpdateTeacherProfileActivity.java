/*
 * Loads one teacher's stored temporary profile into an edit form and sends the edited version back
 * to the server. onCreate asks for the country list and for the teacher's details, using the "ID"
 * intent extra, and every reply comes back through notifySuccess, which picks a branch by request
 * type. The details reply fills the form, marks the saved subjects and grades, and then asks again
 * for countries, states and cities; the country reply in turn asks for the subject and class
 * catalogue, which rebuilds the two multi-selection lists. Country, state and city are picked from
 * popups handled in onItemClick, which clears the fields that depend on the changed one, while
 * subjects and grades are picked in dialogs that edit a working copy and then either commit it or
 * roll it back. Update checks a few fields and posts names, address, contact details, place IDs
 * and the selected ID arrays, and closes the screen once the server reports success.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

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

import com.PelmeLix.ZamitOne.Activity.ChooseInstituteNameActivity;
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
 * Acts as the network callback (notifySuccess and notifyError), as the click handler for the
 * picker fields, and as the item listener for the country, state and city popups, so all three
 * kinds of event land on this one object.
 */
public class UpdateTeacherProfileActivity extends Activity implements
        IResult, View.OnClickListener, Spinner_ItemSelectionListener {

    private ArrayAdapter<String> centreArrayAdapter;
    /**
     * Rebuilt each time a subject or grade dialog opens. Each one is bound to the matching working
     * list (mutiSelectionDataTemp or mutiSelectionDataTemp_Grade), so a check toggled in the
     * dialog changes only that working copy until Change is pressed.
     */
    MultiSelectionAdapter adapter,gradeadapter;
    /**
     * Shows the institute name, taken either from the details reply or from the institute chooser.
     * A tap on it starts the same chooser as the surrounding layout does.
     */
    TextView edit_schoolContact;
    LinearLayout back_layout;
    TextView text_finish, title, autocomplete_teachingsubject, autocomplete_teachinggrade, autocomplete_country, autocomplete_state, autocomplete_city, tv_mandatorytext, tv_optionaltext;
    RelativeLayout mainaddnewschool,chooseinstitutelayout;
    EditText edit_schoolName,edit_emailid,edit_mobilenumber;
    EditText edit_pinCode, edit_school_address1, edit_school_address2;
    Typeface roboto_regular, roboto_mediumbold, roboto_light;
    /**
     * Model lists that run in parallel with the string lists below. The popups are built from
     * listCountry, listState and listCity, and onItemClick uses the tapped position to read the ID
     * from the model list at that same index, so each pair must be filled together and in the same
     * order.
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
     * Display names for the popups and for the locality suggestions. Each one is replaced or
     * cleared together with its model list.
     */
    List<String> listCountry = new ArrayList<>();
    List<String> listState = new ArrayList<>();
    List<String> listCity = new ArrayList<>();
    List<String> listLocation = new ArrayList<>();
    List<String> listCentre = new ArrayList<>();
    List<String> listtype = new ArrayList<>();
    List<String> subjectlist = new ArrayList<>();
    List<String> gradelist = new ArrayList<>();
    /**
     * Starts as "1" until the details reply or a country pick replaces it. getState sends it as
     * CountryID, and addSchool sends it as well.
     */
    String countryID = "1";
    AutoCompleteTextView autocomplete_locality;
    /**
     * Both stay empty until the details reply or a user pick fills them. A country pick clears
     * both, and a state pick clears cityID, so an ID never outlives the parent it belongs to.
     */
    String stateID = "", cityID = "";
    /**
     * Set to "0" each time a location list arrives, and replaced by the matching ID when a
     * suggestion is picked in the locality field.
     */
    String locationID = "";
    LoaderControl loaderControl;
    Context mContext;
    /**
     * Taken from the "searchData" intent extra and written into the name field during onCreate.
     * The details reply later overwrites that field with the saved first and last name.
     */
    String searchData;
    String locationName = "";
    /**
     * countryWindow, stateWindow and cityWindow keep the popup that is currently shown so that
     * onItemClick can dismiss it after a pick.
     */
    PopupWindow countryWindow, cityWindow, stateWindow, subjectWindow, typeWindow, locationWindow;
    /**
     * Remembers which popup was opened last ("Country", "State" or "City"). onItemClick reads it
     * to decide which field and ID the tapped item applies to.
     */
    String window_name;
    private ArrayAdapter<String> locationArrayAdapter;
    /**
     * Committed subject IDs, sent as the TeacherSubjectID array. The teacher-data reply also reads
     * them to decide which catalogue entries start out checked.
     */
    private ArrayList<String> selectedsubjectID = new ArrayList<>();
    /**
     * Committed grade IDs, sent as the classID array and used in the same way as selectedsubjectID
     * when the grade catalogue is rebuilt.
     */
    private ArrayList<String> selectedgrade = new ArrayList<>();
    private ArrayList<String> selectedsubjectName = new ArrayList<>();
    private ArrayList<String> selectedgradeName = new ArrayList<>();
    View stateline, typeline, teachingsubjectline, countryline, locationline, cityline;
    /**
     * An empty value means no institute was picked in this session; addSchool then sends "0" in
     * its place.
     */
    String instituteID = "";
    /**
     * Joined display text for the chosen subjects and grades. It is built by prefixing each name
     * with ", " and then passed through CleanCommas before it is shown.
     */
    private String selectedSubject = "";
    private String selectedGradeText = "";
    /**
     * Two pairs of lists, one for subjects and one for grades. In each pair the plain list holds
     * the committed state and the Temp list is the dialog's working copy. Every copy between them
     * creates new MutiSelectionData objects, so toggling an item in the dialog does not reach the
     * committed list.
     */
    ArrayList<MutiSelectionData> mutiSelectionData = new ArrayList<>();
    ArrayList<MutiSelectionData> mutiSelectionDataTemp = new ArrayList<>();
    ArrayList<MutiSelectionData> mutiSelectionData_Grade = new ArrayList<>();
    ArrayList<MutiSelectionData> mutiSelectionDataTemp_Grade = new ArrayList<>();
    AppAnalyticData appAnalyticData;
    /**
     * Enables Update only when name, country, state, city, subject, grade and institute all hold
     * non-blank text. Only emptiness is tested, so the placeholder text "Institute Name" that
     * onActivityResult writes counts as filled; onClick shows its placeholders as hints. The
     * locality field also carries this watcher, but it is not part of the condition.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each field is trimmed before the test, so a field holding only spaces counts as
            // empty. For example, a name of "  " keeps Update disabled.
            if (!edit_schoolName.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_country.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_state.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_city.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_teachingsubject.getText().toString().trim().equalsIgnoreCase("") && !autocomplete_teachinggrade.getText().toString().trim().equalsIgnoreCase("") && !edit_schoolContact.getText().toString().trim().equalsIgnoreCase("")) {

                // Colour and enabled state change together. While text_finish is disabled its
                // click listener does not run, so the checks inside it are reached only after
                // every watched field holds text.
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
     * Static handle set in onCreate and cleared in onDestroy. getInstance returns null before the
     * screen is created and after it is destroyed, so callers must check for null.
     */
    static UpdateTeacherProfileActivity updateTeacherProfileActivity;

    public static UpdateTeacherProfileActivity getInstance() {
        return updateTeacherProfileActivity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handle after the screen is destroyed means the static field does not keep
        // holding that destroyed instance.
        updateTeacherProfileActivity= null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even if a text field takes focus
        // first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.addnewteacher);
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        // Set before any request starts, so the static handle is already in place while replies
        // are still pending.
        updateTeacherProfileActivity= this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        back_layout = findViewById(R.id.back_layout);
        mainaddnewschool = findViewById(R.id.mainaddnewschool);
        // The loader overlays the root layout. Most request methods start it, and notifySuccess
        // and notifyError both stop it on every reply.
        loaderControl = new LoaderControl(this, mainaddnewschool);
        title = findViewById(R.id.title);
        text_finish = findViewById(R.id.text_finish);
        // Starts disabled and stays that way until the text watcher finds every required field
        // filled.
        text_finish.setEnabled(false);
        edit_schoolName = findViewById(R.id.edit_tutorname);
        // Bound to the edit_centrename view ID, which is the ID that the institute case in onClick
        // matches.
        edit_schoolContact = findViewById(R.id.edit_centrename);
        edit_school_address1 = findViewById(R.id.edit_school_address1);
        edit_school_address2 = findViewById(R.id.edit_school_address2);
        edit_emailid=findViewById(R.id.edit_emailid);
        edit_mobilenumber=findViewById(R.id.edit_mobilenumber);
        edit_pinCode = findViewById(R.id.edit_pinCode);
        autocomplete_country = findViewById(R.id.autocomplete_country);
        autocomplete_state = findViewById(R.id.autocomplete_state);
        autocomplete_city = findViewById(R.id.autocomplete_city);
        autocomplete_teachingsubject = findViewById(R.id.autocomplete_teachingsubject);
        autocomplete_teachinggrade = findViewById(R.id.autocomplete_teachinggrade);
        autocomplete_locality = findViewById(R.id.autocomplete_locality);
        tv_mandatorytext = findViewById(R.id.tv_mandatorytext);
        tv_optionaltext = findViewById(R.id.tv_optionaltext);
        chooseinstitutelayout= findViewById(R.id.chooseinstitutelayout);
        // The "searchData" intent extra is only a starting value for the name field, because the
        // details reply replaces it.
        searchData = getIntent().getStringExtra("searchData");
        edit_schoolName.setText(searchData);
        countryline = findViewById(R.id.countryline);
        stateline = findViewById(R.id.stateline);
        cityline = findViewById(R.id.cityline);
        teachingsubjectline = findViewById(R.id.teachingsubjectline);
        locationline = findViewById(R.id.locationline);
        typeline = findViewById(R.id.typedivider);
        title.setText("Teacher");
        edit_schoolName.setText(searchData);
        text_finish.setTypeface(roboto_mediumbold);
        tv_mandatorytext.setTypeface(roboto_mediumbold);
        tv_optionaltext.setTypeface(roboto_mediumbold);
        text_finish.setText(" Update ");
        // Runs the checks in a fixed order (name pattern, then country, state and city). The first
        // check that fails shows an alert and stops the chain; addSchool runs only when all four
        // pass.
        text_finish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The pattern accepts only letters, dots, question marks and spaces, and with the
                // * it also accepts an empty string. For example, "Ann Lee" passes while "Ann2" or
                // "O'Neil" shows the alert.
                if (!edit_schoolName.getText().toString().matches("[a-zA-Z.? ]*")) {
                    MessageAlert.ShowAlertDialog(UpdateTeacherProfileActivity.this, "Alert", roboto_regular, "Enter valid Name", "OK");
                    edit_schoolName.requestFocus();
                } else if (autocomplete_country.getText().toString().trim().equalsIgnoreCase("")) {

                    MessageAlert.ShowAlertDialog(UpdateTeacherProfileActivity.this, "Alert", roboto_regular, "Enter Country Name", "OK");
                    autocomplete_city.requestFocus();
                } else if (autocomplete_state.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(UpdateTeacherProfileActivity.this, "Alert", roboto_regular, "Enter State Name", "OK");
                    autocomplete_state.requestFocus();
                } else if (autocomplete_city.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(UpdateTeacherProfileActivity.this, "Alert", roboto_regular, "Enter City Name", "OK");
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
        edit_schoolContact.setTypeface(roboto_regular);
        autocomplete_teachingsubject.setTypeface(roboto_regular);
        autocomplete_teachinggrade.setTypeface(roboto_regular);
        autocomplete_locality.setTypeface(roboto_regular);
        // Every picker field and the institute layout share this activity's onClick, which tells
        // them apart by view ID.
        autocomplete_country.setOnClickListener(this);
        autocomplete_state.setOnClickListener(this);
        autocomplete_city.setOnClickListener(this);
        autocomplete_teachingsubject.setOnClickListener(this);
        autocomplete_teachinggrade.setOnClickListener(this);
        edit_schoolContact.setOnClickListener(this);
        autocomplete_locality.setOnClickListener(this);
        chooseinstitutelayout.setOnClickListener(this);
        // With focus switched off, a tap on the country field only opens its popup instead of
        // starting text entry.
        autocomplete_country.setFocusable(false);
        // The same watcher is attached to every required field, so a change in any of them
        // re-evaluates the whole Update condition.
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
                // Closes with a left-to-right slide.
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
        // The two requests run independently and their replies may arrive in either order.
        // notifySuccess tells them apart by request type, so neither one depends on the other
        // finishing first.
        getCountryList();
        getTempTeacherdetails();
    }

    /**
     * Sends the updated teacher details through API
     */
    private void addSchool() {
        locationName = autocomplete_locality.getText().toString();
        // A blank or whitespace-only name sends nothing and shows no message.
        if (edit_schoolName.getText().toString().trim().length() > 0) {
            loaderControl.start();
            Map<String, String> params = new HashMap<>();
            // Splits on single spaces. The first token becomes FirstName and the rest of the name
            // becomes LastName. Example: "alpha beta gamma" gives FirstName "alpha" and LastName
            // "beta gamma". A single word gives an empty LastName.
            String parts[] = edit_schoolName.getText().toString().trim().split(" ");
            // Example with a double space: "alpha  beta" splits into "alpha", "" and "beta", which
            // is three parts. LastName is then the text after "alpha", trimmed, which gives
            // "beta".
            params.put("FirstName", parts[0]);
            if (parts.length == 1) {
                params.put("LastName", "");
            }
            else{
                params.put("LastName", edit_schoolName.getText().toString().trim().substring(parts[0].length()).trim());
            }
            params.put("Address1", edit_school_address1.getText().toString().trim());
            params.put("Address2", edit_school_address2.getText().toString().trim());
            params.put("EmailID", edit_emailid.getText().toString().trim());
            params.put("PhoneNumber", edit_mobilenumber.getText().toString().trim());
            params.put("CityID", cityID);
            params.put("StateID", stateID);
            params.put("CountryID", countryID);
            params.put("PostCode", edit_pinCode.getText().toString().trim());
            // The same "ID" intent extra that getTempTeacherdetails used to load this teacher, so
            // the update goes to the record that was loaded.
            params.put("TeacherID",getIntent().getStringExtra("ID"));
            // When no institute has been chosen in this session, the value "0" is sent.
            if(instituteID.equalsIgnoreCase("")){
                params.put("InstituteID","0");
            }
            else{
                params.put("InstituteID",""+instituteID);
            }
            // Built from the string map first. The two ID arrays are then added only to this JSON
            // object, so the map that is logged and passed to the helper below does not contain
            // them.
            JSONObject parameters = new JSONObject(params);
            JSONArray jsonArraykeywordID = new JSONArray();
            // IDs are copied in the order they were selected, which is the order of the catalogue
            // list at the moment Change was pressed.
            for (int i = 0; i < selectedsubjectID.size(); i++) {
                jsonArraykeywordID.put(selectedsubjectID.get(i));
            }
            try {
                parameters.put("TeacherSubjectID", jsonArraykeywordID);
            } catch (Exception e){}
            JSONArray jsonArraygradeID = new JSONArray();
            for (int i = 0; i < selectedgrade.size(); i++) {
                jsonArraygradeID.put(selectedgrade.get(i));
            }
            try {
                parameters.put("classID", jsonArraygradeID);
            } catch (Exception e){}
            Logger.e("parameters",""+params);
            // Uses the endpoint constant as the request type as well, so notifySuccess can send
            // the reply to the UpdateTemporaryTeacher branch.
            UploadDocumentTest responsePost = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.UpdateTemporaryTeacher, params, this, URL_Constant.UpdateTemporaryTeacher, ZamitSharedPref.getInstance(mContext).getToken());
            responsePost.postUserRequestActivity(parameters);
        }
    }
    /**
     * method for Fetching country list through API
     */
    private void getCountryList() {
        // Starts the loader; the country reply or an error stops it.
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        UploadDocumentTest responsePost = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GETCountryList, params, this, URL_Constant.GETCountryList, ZamitSharedPref.getInstance(mContext).getToken());
        responsePost.getUserRequest();
    }
    /**
     * method for Fetching State list through API
     */
    private void getState() {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        // Uses the current countryID. When called from the details reply, that is the teacher's
        // saved country.
        params.put("CountryID", countryID);
        UploadDocumentTest responsePost = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetStateList, params, this, URL_Constant.GetStateList, ZamitSharedPref.getInstance(mContext).getToken());
        responsePost.postUserRequest();

    }

    /**
     * method for Fetching City list through API
     */
    private void getCity() {
        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        // Uses the current stateID, so a state pick or the details reply decides which cities are
        // loaded.
        params.put("StateID", stateID);
        UploadDocumentTest responsePost = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCityList, params, this, URL_Constant.GetCityList, ZamitSharedPref.getInstance(mContext).getToken());
        responsePost.postUserRequest();
    }

    /**
     * method for Fetching temporary teacher details through API
     */
    private void getTempTeacherdetails() {
        // Unlike the list requests, this one does not start the loader.
        Map<String, String> params = new HashMap<>();
        params.put("TeacherID",getIntent().getStringExtra("ID"));
        UploadDocumentTest responsePost = new UploadDocumentTest(UpdateTeacherProfileActivity.this, roboto_regular, URL_Constant.GetTempTeacherDetails, params, UpdateTeacherProfileActivity.this, URL_Constant.GetTempTeacherDetails, ZamitSharedPref.getInstance(mContext).getToken());
        responsePost.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GETCountryList)) {
                if (response.getBoolean("success")) {
                    JSONArray dataArray = response.getJSONArray("data");
                    // The country lists are replaced only when the array has items; an empty array
                    // keeps whatever was loaded before.
                    if (dataArray != null && dataArray.length() > 0) {
                        mArrayCountry = new ArrayList<>();
                        listCountry = new ArrayList<>();

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonobj = dataArray.getJSONObject(i);
                            Country country = new Country();
                            country.setCountryID(jsonobj.getString("countryID"));
                            country.setCountryName(jsonobj.getString("countryName"));
                            listCountry.add(jsonobj.getString("countryName"));
                            mArrayCountry.add(country);
                        }
                    }
                    // Runs whenever the success flag is true, even with an empty data array.
                    // Because the country list is requested from onCreate and again from the
                    // temp-details branch, this can fire more than once. The teacher-data reply
                    // rebuilds the multi-selection lists, keeping the current selection checked.
                    getTeacherdata();
                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.GetTeacherData)) {
                if (response.getBoolean("success")) {
                    // getJSONArray throws when "subjectList" is missing, and the catch then skips
                    // the class list below as well.
                    JSONArray subjectArray = response.getJSONArray("subjectList");
                    if (subjectArray != null && subjectArray.length() > 0) {
                        mArraySubjects = new ArrayList<>();
                        subjectlist=new ArrayList<>();
                        for (int i = 0; i < subjectArray.length(); i++) {
                            JSONObject jsonobj = subjectArray.getJSONObject(i);
                            Subjects subjects = new Subjects();
                            subjects.setSubjectID(jsonobj.getString("subjectID"));
                            subjects.setSubject(jsonobj.getString("subjectName"));
                            subjectlist.add(jsonobj.getString("subjectName"));
                            mArraySubjects.add(subjects);
                        }
                        // Both lists are cleared and rebuilt from the full catalogue. Each item
                        // starts checked only if its ID is in selectedsubjectID. For example, if
                        // selectedsubjectID is ["3"], only the subject with ID "3" appears ticked,
                        // whatever the details reply added earlier.
                        mutiSelectionData.clear();
                        mutiSelectionDataTemp.clear();
                        for (int i = 0; i < mArraySubjects.size(); i++) {
                            MutiSelectionData data = new MutiSelectionData();
                            MutiSelectionData dataTemp = new MutiSelectionData();
                            data.setId(mArraySubjects.get(i).getSubjectID());
                            dataTemp.setId(mArraySubjects.get(i).getSubjectID());
                            data.setName(mArraySubjects.get(i).getSubject());
                            dataTemp.setName(mArraySubjects.get(i).getSubject());
                            data.setChecked(selectedsubjectID.contains(mArraySubjects.get(i).getSubjectID()));
                            dataTemp.setChecked(selectedsubjectID.contains(mArraySubjects.get(i).getSubjectID()));
                            mutiSelectionData.add(data);
                            mutiSelectionDataTemp.add(dataTemp);
                        }
                    }
                    // The grades are handled in the same way, with the "tClassID" values matched
                    // against selectedgrade.
                    JSONArray gradeArray = response.getJSONArray("classList");
                    if (gradeArray != null && gradeArray.length() > 0) {
                        mArraygrade = new ArrayList<>();
                        gradelist=new ArrayList<>();
                        for (int i = 0; i < gradeArray.length(); i++) {
                            JSONObject jsonobj = gradeArray.getJSONObject(i);
                            Board grade = new Board();
                            grade.setTutorgradeId(jsonobj.getString("tClassID"));
                            grade.setTutorgradeName(jsonobj.getString("className"));
                            gradelist.add(jsonobj.getString("className"));
                            mArraygrade.add(grade);
                        }
                        mutiSelectionData_Grade.clear();
                        mutiSelectionDataTemp_Grade.clear();
                        for (int i = 0; i < mArraygrade.size(); i++) {
                            MutiSelectionData data = new MutiSelectionData();
                            MutiSelectionData dataTemp = new MutiSelectionData();
                            data.setId(mArraygrade.get(i).getTutorgradeId());
                            dataTemp.setId(mArraygrade.get(i).getTutorgradeId());
                            data.setName(mArraygrade.get(i).getTutorgradeName());
                            dataTemp.setName(mArraygrade.get(i).getTutorgradeName());
                            data.setChecked(selectedgrade.contains(mArraygrade.get(i).getTutorgradeId()));
                            dataTemp.setChecked(selectedgrade.contains(mArraygrade.get(i).getTutorgradeId()));
                            mutiSelectionData_Grade.add(data);
                            mutiSelectionDataTemp_Grade.add(dataTemp);
                        }
                    }
                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.GetCityList)) {
                if (response.getBoolean("success")) {
                    JSONArray dataArray = response.getJSONArray("data");
                    // Replaced only when the array has items. After a state pick has cleared the
                    // lists, an empty reply leaves the city popup with nothing to show.
                    if (dataArray.length() > 0) {
                        mArrayCity = new ArrayList<>();
                        listCity = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonobj = dataArray.getJSONObject(i);
                            City city = new City();
                            city.setCityID(jsonobj.getString("cityID"));
                            city.setCityName(jsonobj.getString("cityName"));
                            listCity.add(jsonobj.getString("cityName"));
                            mArrayCity.add(city);
                        }
                    }
                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.GetStateList)) {
                if (response.getBoolean("success")) {
                    JSONArray dataArray = response.getJSONArray("data");
                    // The same rule as for cities: an empty state array keeps the current lists,
                    // which are empty after a country pick.
                    if (dataArray.length() > 0) {
                        mArraystate = new ArrayList<>();
                        listState = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonobj = dataArray.getJSONObject(i);
                            State state = new State();
                            state.setStateID(jsonobj.getString("stateID"));
                            state.setStateName(jsonobj.getString("stateName"));
                            listState.add(jsonobj.getString("stateName"));
                            mArraystate.add(state);
                        }
                    }
                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.GetLocationList)) {
                if (response.getBoolean("success")) {
                    // Here "data" is read as a string and parsed into an array, not read directly
                    // as an array.
                    JSONArray dataArray = new JSONArray(response.getString("data"));
                    if (dataArray.length() > 0) {
                        mArrayLocation = new ArrayList<>();
                        listLocation = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jsonobj = dataArray.getJSONObject(i);
                            Location location = new Location();
                            location.setLocationID(jsonobj.getString("locationID"));
                            location.setLocationName(jsonobj.getString("locationName"));
                            listLocation.add(jsonobj.getString("locationName"));
                            mArrayLocation.add(location);
                        }
                        // Suggestions appear after one typed character. The adapter is rebuilt
                        // from listLocation every time a location reply arrives.
                        locationArrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listLocation);
                        autocomplete_locality.setAdapter(locationArrayAdapter);
                        autocomplete_locality.setThreshold(1);
                        // Reset to "0" with each new list, so an earlier pick does not carry over
                        // into the new suggestions.
                        locationID = "0";
                        autocomplete_locality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Matches the chosen text against every name, ignoring case. When
                                // two names are equal, the ID from the last match is the one kept.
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
            else if (requestType.equalsIgnoreCase(URL_Constant.GetTempTeacherDetails)) {
                // Every getString here throws if its key is missing, and that would skip the rest
                // of the branch, including the list requests at its end.
                JSONObject dataArray = response.getJSONObject("data");
                countryID = dataArray.getString("countryID");
                stateID = dataArray.getString("stateID");
                cityID = dataArray.getString("cityID");
                // First and last name joined by one space; addSchool splits the name again at its
                // first space.
                edit_schoolName.setText(dataArray.getString("firstName")+" "+dataArray.getString("lastName"));
                autocomplete_country.setText(dataArray.getString("countryName"));
                autocomplete_state.setText(dataArray.getString("stateName"));
                autocomplete_city.setText(dataArray.getString("cityName"));
                // Only the name is shown. instituteID stays empty unless the chooser returns an
                // ID, so Update then sends "0".
                edit_schoolContact.setText(dataArray.getString("instituteName"));
                // isNull covers both a missing key and a JSON null, and an empty string is shown
                // in either case.
                edit_mobilenumber.setText(dataArray.isNull("phoneNumber") ? "" : dataArray.getString("phoneNumber"));
                edit_emailid.setText(dataArray.isNull("emailID") ? "" : dataArray.getString("emailID"));
                edit_schoolContact.setTextColor(getResources().getColor(R.color.content_moduleheading));
                String locationName = dataArray.getString("locationName");
                String mobileNo = dataArray.getString("phoneNumber");
                // The comparisons with "null" catch a JSON null that getString returns as the text
                // "null". The phone number is written again only when both the location name and
                // the phone hold real text.
                if (locationName != null && locationName.trim().length() > 0 && !locationName.equalsIgnoreCase("null")&&mobileNo != null && mobileNo.trim().length() > 0 && !mobileNo.equalsIgnoreCase("null")) {
                    edit_mobilenumber.setText(mobileNo);
                }
                String address1 = dataArray.getString("address1");
                if (address1 != null && address1.trim().length() > 0 && !address1.equalsIgnoreCase("null")) {
                    edit_school_address1.setText(address1);
                }
                String address2 = dataArray.getString("address2");
                if (address2 != null && address2.trim().length() > 0 && !address2.equalsIgnoreCase("null")) {
                    edit_school_address2.setText(address2);
                }
                String postCode = dataArray.getString("postCode");
                if (postCode != null && postCode.trim().length() > 0 && !postCode.equalsIgnoreCase("null")) {
                    edit_pinCode.setText(postCode);
                }
                // Adds the saved subjects as checked entries and appends their IDs to
                // selectedsubjectID. When the country reply then triggers the teacher-data
                // request, that reply rebuilds the full catalogue and keeps these IDs ticked.
                JSONArray subjectListArray = response.getJSONArray("selectedSubjectList");
                if (subjectListArray != null && subjectListArray.length() > 0) {
                    mArraySubjects = new ArrayList<>();
                    subjectlist=new ArrayList<>();
                    for (int i = 0; i < subjectListArray.length(); i++) {
                        JSONObject jsonobj = subjectListArray.getJSONObject(i);
                        Subjects subjects = new Subjects();
                        subjects.setSubjectID(jsonobj.getString("subjectID"));
                        subjects.setSubject(jsonobj.getString("subjectName"));
                        subjectlist.add(jsonobj.getString("subjectName"));
                        mArraySubjects.add(subjects);
                    }
                    for (int i = 0; i < mArraySubjects.size(); i++) {
                        MutiSelectionData data = new MutiSelectionData();
                        MutiSelectionData dataTemp = new MutiSelectionData();
                        data.setId(mArraySubjects.get(i).getSubjectID());
                        dataTemp.setId(mArraySubjects.get(i).getSubjectID());
                        data.setName(mArraySubjects.get(i).getSubject());
                        dataTemp.setName(mArraySubjects.get(i).getSubject());
                        data.setChecked(true);
                        dataTemp.setChecked(true);
                        mutiSelectionData.add(data);
                        mutiSelectionDataTemp.add(dataTemp);
                    }
                    // Builds the raw text with a leading ", ". For example, Math and Science give
                    // ", Math, Science", and CleanCommas then post-processes that string before it
                    // is shown.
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
                // The grades are handled the same way: they are added as checked entries, their
                // IDs are appended to selectedgrade, and the text is joined with ", ".
                JSONArray classListArray = response.getJSONArray("selectedClassList");
                if (classListArray != null && classListArray.length() > 0) {
                    mArraygrade = new ArrayList<>();
                    gradelist=new ArrayList<>();
                    for (int i = 0; i < classListArray.length(); i++) {
                        JSONObject jsonobj = classListArray.getJSONObject(i);
                        Board grade = new Board();
                        grade.setTutorgradeId(jsonobj.getString("tClassID"));
                        grade.setTutorgradeName(jsonobj.getString("className"));
                        gradelist.add(jsonobj.getString("className"));
                        mArraygrade.add(grade);
                    }
                    for (int i = 0; i < mArraygrade.size(); i++) {
                        MutiSelectionData data = new MutiSelectionData();
                        MutiSelectionData dataTemp = new MutiSelectionData();
                        data.setId(mArraygrade.get(i).getTutorgradeId());
                        dataTemp.setId(mArraygrade.get(i).getTutorgradeId());
                        data.setName(mArraygrade.get(i).getTutorgradeName());
                        dataTemp.setName(mArraygrade.get(i).getTutorgradeName());
                        data.setChecked(true);
                        dataTemp.setChecked(true);
                        mutiSelectionData_Grade.add(data);
                        mutiSelectionDataTemp_Grade.add(dataTemp);
                    }
                    for (int i = 0; i < mutiSelectionDataTemp_Grade.size(); i++) {
                        if (mutiSelectionDataTemp_Grade.get(i).isChecked()) {
                            selectedgrade.add(mutiSelectionDataTemp_Grade.get(i).getId());
                            selectedGradeText = selectedGradeText + ", " + mutiSelectionDataTemp_Grade.get(i).getName();
                        }
                    }
                    selectedGradeText = new CleanCommas().cleanUpCommas(selectedGradeText);
                    autocomplete_teachinggrade.setText(selectedGradeText);
                    autocomplete_teachinggrade.setTextColor(getResources().getColor(R.color.content_moduleheading));
                }
                // Refreshes the lists using the IDs that were just read, so the state popup lists
                // the saved country's states and the city popup lists the saved state's cities.
                // The country reply also starts the catalogue request.
                getCountryList();
                getState();
                getCity();
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.UpdateTemporaryTeacher)) {
                // On success the screen closes. Otherwise the server's "message" is shown, or an
                // empty string if the key is absent.
                if (response.getBoolean("success")) {
                    finish();
                } else {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, response.optString("message"), "OK");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * method for Fetching teacher details through API
     */
    private void getTeacherdata() {
        Map<String, String> params = new HashMap<String, String>();
        UploadDocumentTest responsePost = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetTeacherData, params, this, URL_Constant.GetTeacherData, ZamitSharedPref.getInstance(mContext).getToken());
        responsePost.getUserRequest();
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // A reply carrying an HTTP response has its body decoded as UTF-8 and read as JSON for
        // "message". When there is no response at all, a network toast is shown instead.
        String json = null;
        loaderControl.stop();
        if (error.networkResponse != null) {
            try {
                if (error.networkResponse.data != null) {
                    try {
                        json = new String(error.networkResponse.data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                JSONObject obj = new JSONObject(json);
                String message = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true for an absent key as well as a null one, so the logout dialog
                // appears only when "isLogout" carries a value. In that case it appears in
                // addition to the first alert, with the same message.
                if (!obj.isNull("isLogout")) {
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
     * Builds a new popup from listCountry each time it is called. The current field text is passed
     * to SpinnerAdapter, and this activity is the listener, so a tap reaches onItemClick with the
     * position of the tapped name.
     */
    private PopupWindow popupWindowCountry() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popuplayout = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindowList = new PopupWindow(mContext);
        popupWindowList.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView role_list = popuplayout.findViewById(R.id.popup_listView);
        SpinnerAdapter control_titlelist = new SpinnerAdapter(listCountry, this, this, autocomplete_country.getText().toString().trim());
        role_list.setLayoutManager(new LinearLayoutManager(this));
        role_list.setItemAnimator(new DefaultItemAnimator());
        role_list.setAdapter(control_titlelist);
        role_list.setNestedScrollingEnabled(false);
        role_list.setFocusable(false);
        role_list.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // A focusable popup takes input focus while it is shown.
        popupWindowList.setFocusable(true);
        // The popup is as wide as the country divider line; the state and city popups use the same
        // width.
        popupWindowList.setWidth(countryline.getWidth());
        // Elevation is set only on API 21 and later, where PopupWindow supports it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindowList.setElevation(8);
        }
        popupWindowList.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowList.setContentView(popuplayout);
        return popupWindowList;
    }

    /**
     * The same construction as the country popup, built from listState with the state field's
     * current text.
     */
    private PopupWindow popupWindowState() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popuplayout = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindowList = new PopupWindow(mContext);
        popupWindowList.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView role_list = popuplayout.findViewById(R.id.popup_listView);
        SpinnerAdapter control_titlelist = new SpinnerAdapter(listState, this, this, autocomplete_state.getText().toString().trim());
        role_list.setLayoutManager(new LinearLayoutManager(this));
        role_list.setItemAnimator(new DefaultItemAnimator());
        role_list.setAdapter(control_titlelist);
        role_list.setNestedScrollingEnabled(false);
        role_list.setFocusable(false);
        role_list.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        popupWindowList.setFocusable(true);
        popupWindowList.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindowList.setElevation(8);
        }
        popupWindowList.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowList.setContentView(popuplayout);
        return popupWindowList;
    }

    /**
     * The same construction again, built from listCity with the city field's current text.
     */
    private PopupWindow popupWindowCity() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popuplayout = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindowList = new PopupWindow(mContext);
        popupWindowList.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView role_list = popuplayout.findViewById(R.id.popup_listView);
        SpinnerAdapter control_titlelist = new SpinnerAdapter(listCity, this, this, autocomplete_city.getText().toString().trim());
        role_list.setLayoutManager(new LinearLayoutManager(this));
        role_list.setItemAnimator(new DefaultItemAnimator());
        role_list.setAdapter(control_titlelist);
        role_list.setNestedScrollingEnabled(false);
        role_list.setFocusable(false);
        role_list.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        popupWindowList.setFocusable(true);
        popupWindowList.setWidth(countryline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindowList.setElevation(8);
        }
        popupWindowList.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindowList.setContentView(popuplayout);
        return popupWindowList;
    }

    /**
     * Each picker hides the keyboard first. A popup or dialog opens only when its list has data;
     * otherwise the field just shows its placeholder hint.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.autocomplete_country:
                hideKeyboard(this);
                window_name = "Country";
                // With nothing loaded yet, the field shows the placeholder word as a hint instead
                // of a popup. A hint is not text, so it does not satisfy the Update-button check.
                if (mArrayCountry.size() > 0) {
                    // A new popup is built on every tap, so it reflects the lists as they stand
                    // after the latest reply or pick.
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
                // The state list is empty until the details reply or a country pick has loaded
                // states, and until then only the hint is shown.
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

            case R.id.chooseinstitutelayout:
                Intent intent = new Intent(UpdateTeacherProfileActivity.this, ChooseInstituteNameActivity.class);
                // Request code 100. onActivityResult acts only when both the request code and the
                // result code are 100.
                startActivityForResult(intent, 100);
                break;

            case R.id.edit_centrename:
                // Sends a tap on the name field to the layout's handler, so both open the same
                // chooser.
                chooseinstitutelayout.performClick();
                break;

            case R.id.autocomplete_teachingsubject:
                hideKeyboard(this);
                // Opens the dialog once subjects exist, whether they came from the catalogue reply
                // or from the saved selection.
                if(mArraySubjects.size()>0) {
                    ShowSpinnerDialog("Teaching Subject");
                } else {
                    autocomplete_teachingsubject.setHint("Teaching Subject");
                    autocomplete_teachingsubject.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;

            case R.id.autocomplete_teachinggrade:
                hideKeyboard(this);
                if(mArraygrade.size()>0) {
                    ShowSpinnerDialogGrade("Grade");
                } else {
                    autocomplete_teachinggrade.setHint("Grade");
                    autocomplete_teachinggrade.setHintTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(String item, int position) {
        if (window_name.equalsIgnoreCase("Country")) {
            // The field's text is trimmed and compared with the tapped name, ignoring case. A
            // different country clears the state, city and locality along with their IDs and
            // lists, then loads the new states. Picking the same country only sets the text and ID
            // again.
            if (!autocomplete_country.getText().toString().trim().equalsIgnoreCase(item)) {
                autocomplete_country.setText(item);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(position).getCountryID();
                autocomplete_city.setText("");
                autocomplete_state.setText("");
                autocomplete_locality.setText("");
                locationID = "";
                cityID = "";
                stateID = "";
                // Both model and string lists are emptied, so the state and city popups stay
                // closed until the new state reply arrives.
                mArraystate.clear();
                mArrayCity.clear();
                mArrayLocation.clear();
                listState.clear();
                listCity.clear();
                listLocation.clear();
                getState();
            } else {
                autocomplete_country.setText(item);
                autocomplete_country.setTextColor(getResources().getColor(R.color.content_moduleheading));
                countryID = mArrayCountry.get(position).getCountryID();
            }
            // Closes the popup that onClick kept in countryWindow.
            countryWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("State")) {
            // A different state clears the city, the locality and their IDs, then loads that
            // state's cities; the same state only sets the text and ID again.
            if (!autocomplete_state.getText().toString().trim().equalsIgnoreCase(item)) {
                autocomplete_state.setText(item);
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
                autocomplete_state.setText(item);
                autocomplete_state.setTextColor(getResources().getColor(R.color.content_moduleheading));
                stateID = mArraystate.get(position).getStateID();
            }
            stateWindow.dismiss();
        } else if (window_name.equalsIgnoreCase("City")) {
            // A different city clears the locality and its ID and lists. Re-picking the same city
            // only sets the text and ID again.
            if (!autocomplete_city.getText().toString().trim().equalsIgnoreCase(item)) {
                autocomplete_city.setText(item);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
                autocomplete_locality.setText("");
                locationID = "";
                mArrayLocation.clear();
                listLocation.clear();
            } else {
                autocomplete_city.setText(item);
                autocomplete_city.setTextColor(getResources().getColor(R.color.content_moduleheading));
                cityID = mArrayCity.get(position).getCityID();
            }
            cityWindow.dismiss();
        }
    }

    /**
     * Takes the window token from the focused view, or from a new unattached view when nothing has
     * focus, and asks the input method to hide the keyboard.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Runs on every resume. It records the module constant, the entry time, the app version and
     * the network label: "WIFI", the mobile network class from Utilities, or "NOT CONNECTED" for
     * any other type.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.AddNewSchoolPage);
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

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity.
        super.onBackPressed();
        finish();
    }

    /**
     * Stamps the out-time and stores the current record. It runs from onPause.
     */
    private void insertAnalyticRecord() {
        // The same AppAnalyticData object is reused, so each pause stores the entry time from the
        // last resume together with the current time as the exit time.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause. It also logs the screen view with the "Teacher" label.
        insertAnalyticRecord();
        Utilities utilities = new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.AddNewSchoolPage, "Teacher", "", "", mContext);
    }

    /**
     * Posts a keyword search with SearchType "Schools" and request type "GetCentreList". A null or
     * empty keyword sends nothing.
     */
    private void centrelist(String params) {
        if (params != null && params.length() > 0) {
            Map<String, String> stringMap = new HashMap<String, String>();
            stringMap.put("SearchKeyword", params);
            stringMap.put("SearchType", "Schools");
            Logger.e("para", stringMap.toString());

            UploadDocumentTest serviceHelper = new UploadDocumentTest(this, roboto_regular, URL_Constant.GetSearchKeywords, stringMap, this, ZamitSharedPref.getInstance(this).getToken(), "GetCentreList", false);
            serviceHelper.postUserRequest();
        }
    }

    /**
     * Shows the subject choices in a dialog that is 95% of the screen width; on a 1080-pixel-wide
     * screen that is (int)(1080 × 0.95) = 1026 pixels. Touching outside does not close it, so the
     * Change and Cancel buttons are the only on-screen way out.
     */
    private void ShowSpinnerDialog(String heading) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiselectionspinnerlayout);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);

        layoutParams.width = width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialogButtonChange = dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
        TextView spinnerHeading = dialog.findViewById(R.id.heading);
        RecyclerView optionlist = dialog.findViewById(R.id.optionlist);
        // The adapter edits mutiSelectionDataTemp directly, so ticks made here stay in the working
        // copy until one of the two buttons runs.
        adapter = new MultiSelectionAdapter(mutiSelectionDataTemp, this);
        optionlist.setLayoutManager(new LinearLayoutManager(this));
        optionlist.setAdapter(adapter);
        spinnerHeading.setText(heading);
        dialogButtonChange.setTypeface(roboto_mediumbold);
        dialogButtonCancel.setTypeface(roboto_mediumbold);
        spinnerHeading.setTypeface(roboto_mediumbold);
        dialog.show();

        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel rebuilds the working copy from the committed list, which undoes every
                // tick made since the dialog opened.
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
            public void onClick(View v) {
                // Change rebuilds selectedsubjectID and the display text from the ticked items in
                // the working copy, then copies the working copy into the committed list.
                // Unticking everything leaves an empty ID array and empty text, and that disables
                // Update.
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
                    MutiSelectionData data = new MutiSelectionData();
                    data.setId(mutiSelectionDataTemp.get(i).getId());
                    data.setName(mutiSelectionDataTemp.get(i).getName());
                    data.setChecked(mutiSelectionDataTemp.get(i).isChecked());
                    mutiSelectionData.add(data);
                }
                selectedSubject = new CleanCommas().cleanUpCommas(selectedSubject);
                autocomplete_teachingsubject.setText(selectedSubject);
                autocomplete_teachingsubject.setTextColor(getResources().getColor(R.color.content_moduleheading));
                dialog.dismiss();
            }
        });
    }

    /**
     * The grade version of the subject dialog. It uses the same layout, width and buttons, with
     * the _Grade lists and selectedgrade.
     */
    private void ShowSpinnerDialogGrade(String heading) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiselectionspinnerlayout);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);

        layoutParams.width = width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialogButtonChange = dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
        TextView spinnerHeading = dialog.findViewById(R.id.heading);
        RecyclerView optionlist = dialog.findViewById(R.id.optionlist);
        gradeadapter = new MultiSelectionAdapter(mutiSelectionDataTemp_Grade, this);
        optionlist.setLayoutManager(new LinearLayoutManager(this));
        optionlist.setAdapter(gradeadapter);
        spinnerHeading.setText(heading);
        dialogButtonChange.setTypeface(roboto_mediumbold);
        dialogButtonCancel.setTypeface(roboto_mediumbold);
        spinnerHeading.setTypeface(roboto_mediumbold);
        dialog.show();

        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel restores the grade working copy from the committed grade list.
                mutiSelectionDataTemp_Grade.clear();
                for (int i = 0; i < mutiSelectionData_Grade.size(); i++) {
                    MutiSelectionData data = new MutiSelectionData();
                    data.setId(mutiSelectionData_Grade.get(i).getId());
                    data.setName(mutiSelectionData_Grade.get(i).getName());
                    data.setChecked(mutiSelectionData_Grade.get(i).isChecked());
                    mutiSelectionDataTemp_Grade.add(data);
                }
                dialog.dismiss();
            }
        });

        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change rebuilds selectedgrade and the grade text from the ticked working items,
                // then commits the working copy.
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
                    MutiSelectionData data = new MutiSelectionData();
                    data.setId(mutiSelectionDataTemp_Grade.get(i).getId());
                    data.setName(mutiSelectionDataTemp_Grade.get(i).getName());
                    data.setChecked(mutiSelectionDataTemp_Grade.get(i).isChecked());
                    mutiSelectionData_Grade.add(data);
                }
                selectedGradeText = new CleanCommas().cleanUpCommas(selectedGradeText);
                autocomplete_teachinggrade.setText(selectedGradeText);
                autocomplete_teachinggrade.setTextColor(getResources().getColor(R.color.content_moduleheading));
                dialog.dismiss();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the institute chooser's request code 100 with result code 100; other
        // results, and a null data intent, change nothing.
        if (requestCode == 100 && resultCode == 100) {
            if (data != null) {
                String name = data.getStringExtra("INS_Name");
                if (name != null && !name.equalsIgnoreCase("")) {
                    edit_schoolContact.setText(name);
                    edit_schoolContact.setTextColor(getResources().getColor(R.color.content_moduleheading));
                } else {
                    // A missing or empty name puts the placeholder words into the field as text,
                    // shown in the placeholder colour.
                    edit_schoolContact.setText("Institute Name");
                    edit_schoolContact.setTextColor(getResources().getColor(R.color.placeholder));
                }
                String id = data.getStringExtra("INS_Id");
                // A missing or empty ID resets instituteID to "", so addSchool sends "0".
                if (id != null && !id.equalsIgnoreCase("")) {
                    instituteID = id;
                } else {
                    instituteID = "";
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a new analytics record on every resume; onPause completes and stores it.
        setAnalyticData();
    }
}

/*
 * Lets the user add a missing school by typing its name and an optional location and picking a
 * city from a server-supplied list, then posting it after a confirmation dialog. onCreate requests
 * the city list, and notifySuccess fills the autocomplete's list and an id-to-name map. Picking a
 * city sets cityId, and every text edit runs checkFieldsForEmptyValues, which enables the submit
 * button only when the name, the city text and a matching cityId are all present. The submit
 * button opens a confirmation dialog whose confirm button calls addNewSchool. A successful
 * "ZisaAddSchool" reply closes other screens through their static references and opens the listing
 * screen, and an analytics record started in onCreate is saved when the user leaves.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.City;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.Filter.ZisaFilter;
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

public class AddNewSchoolActivity extends Activity implements IResult, View.OnClickListener,TextWatcher {

    EditText edit_schoolName,et_location;
    LinearLayout back_layout;
    Typeface roboto_mediumbold,roboto_regular;
    TextView tv_skip,tv_vote_now;
    /**
     * Passed unchanged as the ZisaSelectType extra to the listing screen after a successful add.
     */
    String selectType="Schools";
    private Dialog uploadDialog;
    TextView titleOne, titleTwo;
    /**
     * Read from the "isVoting" extra in onCreate. It only changes the title and button wording,
     * not the request that is sent.
     */
    boolean isVoting;
    RelativeLayout mainaboutlayout;
    LoaderControl loaderControl;
    /**
     * Time of the last accepted submit tap, from SystemClock.elapsedRealtime, used to ignore
     * repeat taps.
     */
    float mLastClickTime;
    boolean isPerformingSearch=false;
    private String mCityText;
    AutoCompleteTextView autocomplete_city;
    /**
     * Filled in step with listCity by notifySuccess, one City per entry in the response.
     */
    ArrayList<City> mArrayCity = new ArrayList<>();
    /**
     * Backs cityArrayAdapter, so notifySuccess clears and refills this same list object rather
     * than replacing it.
     */
    List<String> listCity = new ArrayList<>();
    private ArrayAdapter<String> cityArrayAdatpter;
    AppAnalyticData appAnalyticData;
    /**
     * Key of the chosen city in cityHashmap. An empty string means no city currently matches the
     * text, which keeps the submit button disabled.
     */
    String cityId="";
    /**
     * Maps city id to city name. Ids are found by scanning for an entry whose value equals the
     * field's text, so if two ids share a name the one the scan reaches last wins.
     */
    HashMap<String ,String> cityHashmap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolnotfound);
        appAnalyticData = new AppAnalyticData();
        // Runs right after appAnalyticData is created so the in-time marks the screen opening.
        // insertAnalyticRecord later adds the out-time.
        setAnalyticData();
        Utilities.setStatusBarActiveOrange(this);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        back_layout = findViewById(R.id.back_layout);
        tv_vote_now = findViewById(R.id.tv_vote_now);
        tv_skip = findViewById(R.id.tv_skip);
        titleTwo = findViewById(R.id.titleTwo);
        titleOne = findViewById(R.id.titleOne);
        edit_schoolName = findViewById(R.id.edit_schoolName);
        et_location = findViewById(R.id.et_location);
        autocomplete_city = findViewById(R.id.autocomplete_city);


        // All three fields share this activity as their TextWatcher, so an edit to any of them
        // re-runs the button check in afterTextChanged.
        edit_schoolName.addTextChangedListener(this);
        et_location.addTextChangedListener(this);
        autocomplete_city.addTextChangedListener(this);

        tv_skip.setTypeface(roboto_mediumbold);
        tv_vote_now.setTypeface(roboto_mediumbold);
        titleOne.setTypeface(roboto_mediumbold);
        titleTwo.setTypeface(roboto_regular);
        // Uses the field's default of false when the extra is absent, which selects the "review"
        // wording below.
        isVoting = getIntent().getBooleanExtra("isVoting", isVoting);
        // The button starts disabled until checkFieldsForEmptyValues or a city selection enables
        // it.
        tv_vote_now.setEnabled(false);

        if (isVoting) {
            titleTwo.setText("Add Now and vote");
            tv_vote_now.setText("Add school details and vote");
        } else {
            titleTwo.setText("Add Now and review");
            tv_vote_now.setText("Add school details and review");
        }

        mainaboutlayout = findViewById(R.id.mainaboutlayout);
        loaderControl = new LoaderControl(this, mainaboutlayout);

        // Starts the city request before the adapter is built. The reply comes back through
        // notifySuccess and fills listCity, which the adapter reads.
        getCityResponse();

        cityArrayAdatpter = new ArrayAdapter<>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listCity);
        // A threshold of 1 shows suggestions after the first typed character.
        autocomplete_city.setThreshold(1);
        autocomplete_city.setAdapter(cityArrayAdatpter);

        autocomplete_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Enabling here depends only on the school name, because a city was just chosen.
                // The id lookup below sets cityId so later runs of checkFieldsForEmptyValues keep
                // the button enabled while the text still equals that city's name.
                if (!edit_schoolName.getText().toString().trim().equals("")){
                    tv_vote_now.setEnabled(true);
                    tv_vote_now.setBackgroundResource(R.drawable.buttonenabled);
                    tv_vote_now.setTextColor(Color.parseColor("#ffffff"));
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }else {
                    tv_vote_now.setEnabled(false);
                    tv_vote_now.setBackgroundResource(R.drawable.buttondiabled);
                    tv_vote_now.setTextColor(Color.parseColor("#b3ffffff"));
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }
                for (Map.Entry<String, String> entry : cityHashmap.entrySet()) {

                    if (entry.getValue().equals(autocomplete_city.getText().toString())) {
                        Logger.e("TAG", "City id is" + entry.getKey());
                        cityId = entry.getKey();
                    }
                }
            }
        });

        tv_vote_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps within 1000 ms of the last accepted tap are ignored, so a double tap cannot
                // open two confirmation dialogs.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");


                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    jobApplyProgressDialog(AddNewSchoolActivity.this);                         ///code for submitting details..
                }
            }
        });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the analytics record before finishing, as the skip path, the back key and
                // a successful add also do.
                insertAnalyticRecord();
                hideKeyboard(AddNewSchoolActivity.this);
                AddNewSchoolActivity.this.finish();
            }
        });

        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping goes straight to the landing page and never posts the school.
                Intent inteny = new Intent(AddNewSchoolActivity.this, ActivityLandingPage.class);
                AddNewSchoolActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(inteny);
                insertAnalyticRecord();
                finish();
            }
        });
    }

    //submitting details to api....
    private void addNewSchool () {
        Map<String, String> hashmapParameter = new HashMap<>();
        // The name is sent without trimming, although the button check trims it.
        hashmapParameter.put("InstituteName",edit_schoolName.getText().toString());
        // Resolves the id again from the current city text. If nothing matches, the cityId left by
        // the last selection or check is sent as is.
        for (Map.Entry<String, String> entry : cityHashmap.entrySet()) {

            if (entry.getValue().equals(autocomplete_city.getText().toString())) {
                Logger.e("TAG", "City id is" + entry.getKey());
                cityId = entry.getKey();
            }
        }
        hashmapParameter.put("CityID",cityId);
        hashmapParameter.put("LocationName",et_location.getText().toString());
        Logger.e("Input SchoolAdd   "," "+hashmapParameter);

        // Posts with the request type "ZisaAddSchool", which notifySuccess uses to pick the branch
        // that handles the reply.
        new UploadDocumentTest(this, roboto_regular, URL_Constant.ZisaAddSchool, hashmapParameter, this, "ZisaAddSchool", ZamitSharedPref.getInstance(this).getToken()).postUserRequest();
    }

    //Getting API response for filling the autocompletetextview fields
    private void getCityResponse() {
        HashMap<String, String> hashmapParameter = new HashMap<>();

        // The URL constant is also passed as the request type, which is why notifySuccess compares
        // requestType with GetAllCityListVoting.
        new UploadDocumentTest(this, roboto_regular, URL_Constant.GetAllCityListVoting, hashmapParameter, this, ZamitSharedPref.getInstance(this).getToken(), URL_Constant.GetAllCityListVoting, false).getUserRequest();
    }

    //getting response from API
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Called for both request types. It is null-checked here, while notifyError calls stop
        // without a check.
        if (loaderControl != null) {
            loaderControl.stop();
        }
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetAllCityListVoting)) {

                if (response.has("data")) {
                    JSONArray jArray = response.getJSONArray("data");
                    // The lists are cleared only when the reply has at least one city. An empty or
                    // missing "data" array keeps the previous cities. cityHashmap is never
                    // cleared, only overwritten by id.
                    if (jArray.length() > 0) {
                        listCity.clear();
                        mArrayCity.clear();
                        isPerformingSearch = false;
                        // A missing "cityID" or "cityName" throws a JSONException, which the catch
                        // at the end drops, so the cities added before that item stay in the
                        // lists.
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jsonObject = jArray.getJSONObject(i);
                            City city = new City();
                            city.setCityID(jsonObject.getString("cityID"));
                            city.setCityName(jsonObject.getString("cityName"));
                            listCity.add(jsonObject.getString("cityName"));
                            cityHashmap.put(jsonObject.getString("cityID"), jsonObject.getString("cityName"));
                            mArrayCity.add(city);
                        }
                    }

                }
            }
            else if (requestType.equalsIgnoreCase("ZisaAddSchool")){
                // When "success" is false nothing is shown and the user stays on this screen.
                if (response.getBoolean("success")){
                    ToastMessage.showToast(AddNewSchoolActivity.this, response.getString("message"));
                    // These static references point to earlier screens in the flow. Finishing them
                    // leaves the new listing screen as the next step instead of stacking it over
                    // stale copies.
                    if (SchoolTeacherVoteListingActivity.schoolTeacherVoteList != null) {
                        SchoolTeacherVoteListingActivity.schoolTeacherVoteList.finish();
                    }
                    if (ZisaFilter.ZisaFilterActivity != null) {
                        ZisaFilter.ZisaFilterActivity.finish();
                    }
                    if (ZisaFilterList.zisaFilterSearch != null) {
                        ZisaFilterList.zisaFilterSearch.finish();
                    }
                    Intent inteny = new Intent(AddNewSchoolActivity.this, SchoolTeacherVoteListingActivity.class);
                    inteny.putExtra(URL_Constant.ZisaSelectType, selectType);
                    AddNewSchoolActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    startActivity(inteny);
                    // Records the out-time before finish so the visit is saved before the activity
                    // closes.
                    insertAnalyticRecord();
                    finish();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        // A null networkResponse means no HTTP reply arrived, so only the generic network toast is
        // shown.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is read as UTF-8 and must be a JSON object with a "message"
                    // key. Otherwise the JSONException is printed and no alert appears.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                // Any non-null "isLogout" value, whether true or false, shows the session logout
                // alert on top of the message alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }
    }

    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.ZisaAddNewSchoolPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        // Only "WIFI" and "MOBILE", compared case-insensitively, are recognised. For mobile, the
        // finer class from getNetworkClass is stored, and any other value is recorded as "NOT
        // CONNECTED".
        String netWorkType=Utilities.getNetworkType(this);

        if (netWorkType.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else   if (netWorkType.equalsIgnoreCase("MOBILE")){

            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, then the record is saved and the keyboard hidden. The
        // final finish repeats the finish the default back handling requests.
        super.onBackPressed();
        insertAnalyticRecord();
        hideKeyboard(AddNewSchoolActivity.this);
        finish();
    }
    void hideKeyboard (Activity a){
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = a.getCurrentFocus();
        // With no focused view, a new View is created only so that getWindowToken has an object to
        // be called on.
        if (v == null)
            v = new View(a);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    private void insertAnalyticRecord(){
        // Each call stamps a new out-time and inserts another row with the same in-time, so every
        // exit path is expected to call it once.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page to analytics on every pause, including when the confirmation dialog or
        // another screen takes over.
        new Utilities(this).setFirebaseAnalytics(URL_Constant.ZisaAddNewSchoolPage,"","","",this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Runs after each edit in any of the three fields, including the text set when a city
        // suggestion is picked.
        checkFieldsForEmptyValues();

    }

    private void checkFieldsForEmptyValues() {
        // The location is read but is not part of the condition, so it is optional.
        String inputSchoolname = edit_schoolName.getText().toString().trim();
        String inputLocation = et_location.getText().toString().trim();
        String selectCity = autocomplete_city.getText().toString().trim();

        // Any edit that makes the city text differ from the matched city's name drops the id.
        if (!autocomplete_city.getText().toString().equals(cityHashmap.get(cityId))) {
            cityId = "";
        }

        // All three must hold: a non-blank name, non-blank city text and a matched cityId. Typing
        // a full city name without picking it from the list leaves cityId empty and the button
        // disabled.
        if (!inputSchoolname.equalsIgnoreCase("") && !selectCity.equalsIgnoreCase("") && !cityId.equalsIgnoreCase("")) {
            tv_vote_now.setEnabled(true);
            tv_vote_now.setBackgroundResource(R.drawable.buttonenabled);
            tv_vote_now.setTextColor(Color.parseColor("#ffffff"));
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        } else {
            tv_vote_now.setEnabled(false);
            tv_vote_now.setBackgroundResource(R.drawable.buttondiabled);
            tv_vote_now.setTextColor(Color.parseColor("#b3ffffff"));
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            // Clearing the city field always drops the id, even if the name check above is what
            // disabled the button.
            if(selectCity.equals("")){
                cityId = "";
            }
        }
    }

    //dialogbox while submiting details
    public void jobApplyProgressDialog(Context context) {
        // A new dialog is built on each accepted tap. Nothing is sent until its confirm button is
        // pressed.
        uploadDialog = new Dialog(context);
        final Typeface roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        final Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.confirmation_dialog);
        // The later setCanceledOnTouchOutside(true) call overrides this, so a touch outside does
        // dismiss the dialog.
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final TextView text_message = uploadDialog.findViewById(R.id.text_message);
        TextView tvConfirm = uploadDialog.findViewById(R.id.tvConfirm);
        TextView heading = uploadDialog.findViewById(R.id.heading);
        TextView tvOk = uploadDialog.findViewById(R.id.tvOk);
        // This button only closes the dialog and sends nothing.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addNewSchool();                                 //code for submitting details
                // The dialog is dismissed right after the request starts. The result arrives later
                // through notifySuccess or notifyError.
                uploadDialog.dismiss();

            }

        });
        text_message.setTypeface(roboto_regular);
        tvConfirm.setTypeface(roboto_mediumbold);
        heading.setTypeface(roboto_mediumbold);
        tvOk.setTypeface(roboto_mediumbold);
        uploadDialog.setCanceledOnTouchOutside(true);
        uploadDialog.show();
    }


}

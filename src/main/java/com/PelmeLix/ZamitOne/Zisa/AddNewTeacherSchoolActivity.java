/*
 * Screen that collects a school name, location text and a city chosen from a server-fetched list,
 * then posts them with a teacher id to add a school for that teacher. onCreate reads the intent
 * extras, requests the city list and wires the text watchers and click handlers, and notifySuccess
 * later fills the city list, models and id-to-name map. The text watchers and the city pick keep
 * cityId and the submit button's state in step. Submitting passes a one-second click guard and a
 * confirmation dialog before addNewSchool sends the request. A successful add closes the listing
 * and filter screens held in static fields, writes the analytics record and opens the vote
 * listing.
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class AddNewTeacherSchoolActivity extends Activity implements IResult, TextWatcher ,View.OnClickListener {
   /*
    * 1.In this screen user can add a new school for a teacher
    * 2.After successful addition goes to the school/teacher vote listing screen
    * */

    AppAnalyticData appAnalyticData;
    /**
     * Loaded once in onCreate, then passed to the request helper and alert dialogs so their text
     * uses the same fonts.
     */
    Typeface roboto_mediumbold,roboto_regular;

    TextView titleTwo,titleOne;
    TextView tv_vote_now,tv_skip;
    LinearLayout back_layout;
    EditText edit_schoolName,et_location;
    LoaderControl loaderControl;
    RelativeLayout mainaboutlayout;
    AutoCompleteTextView autocomplete_city;
    private String mCityText;
    /**
     * Backed by listCity, so the suggestions come from whatever notifySuccess last put into that
     * list.
     */
    private ArrayAdapter<String> cityArrayAdatpter;
    boolean isVoting;
    String teacherID;
    String SchoolName;
    /**
     * Sent as the select-type extra when the vote listing screen is opened after a successful add.
     */
    String selectType="Teachers";

    private Dialog uploadDialog;

    boolean isPerformingSearch=false;
    ArrayList<City> mArrayCity=new ArrayList<>();
    List<String> listCity=new ArrayList<>();
    /**
     * Maps city id to city name. Lookups by name scan every entry, so if two ids share a name, the
     * last match in iteration order sets cityId.
     */
    HashMap<String,String> cityHashmap = new HashMap<String,String>();

    /**
     * An empty value means no city is matched, and checkFieldsForEmptyValues then keeps the submit
     * button disabled.
     */
    String cityId="";
    /**
     * Time of the last accepted submit click in elapsedRealtime milliseconds. It starts at 0, so
     * the first click passes unless the device has been up for less than a second.
     */
    float mLastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolnotfound);
         /*
        * Create a instance for analytics
        * call setAnalyticData
        *
        * */
        appAnalyticData=new AppAnalyticData();
        // Stamps the in time now; the out time is stamped later by insertAnalyticRecord when the
        // screen is left.
        setAnalyticData();

        // teacherID is sent as TeacherID in the add request, SchoolName pre-fills the name field,
        // and isVoting picks the title and button texts.
        teacherID=getIntent().getStringExtra("teacherID");
        SchoolName=getIntent().getStringExtra("SchoolName");
        isVoting=getIntent().getBooleanExtra("isVoting",false);

        /**
         * Changing status bar color
         */
        Utilities.setStatusBarActiveOrange(this);
        //Create fonts
        roboto_mediumbold= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular=Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");

        back_layout=(LinearLayout)findViewById(R.id.back_layout);

        tv_vote_now=(TextView)findViewById(R.id.tv_vote_now);
        tv_skip=(TextView)findViewById(R.id.tv_skip);
        titleTwo=(TextView)findViewById(R.id.titleTwo);
        titleOne=(TextView)findViewById(R.id.titleOne);
        edit_schoolName=(EditText)findViewById(R.id.edit_schoolName);
        // The name is set before the text watchers are attached at 131, so this pre-fill alone
        // does not enable the submit button.
        if(SchoolName!=null)
            edit_schoolName.setText(SchoolName);
        et_location=(EditText)findViewById(R.id.et_location);
        autocomplete_city=(AutoCompleteTextView) findViewById(R.id.autocomplete_city);

        //set fonts
        tv_skip.setTypeface(roboto_mediumbold);
        tv_vote_now.setTypeface(roboto_mediumbold);
        titleOne.setTypeface(roboto_mediumbold);
        titleTwo.setTypeface(roboto_regular);

        edit_schoolName.addTextChangedListener(this);
        et_location.addTextChangedListener(this);
        autocomplete_city.addTextChangedListener(this);

        // Stays disabled until either the watcher check or a city pick enables it.
        tv_vote_now.setEnabled(false);


        if(isVoting){
            titleTwo.setText("Add school details and vote");
            tv_vote_now.setText("Add school details and vote");
        }
        else{
            titleTwo.setText("Add school details and review");
            tv_vote_now.setText("Add Now and review");
        }
        mainaboutlayout=(RelativeLayout)findViewById(R.id.mainaboutlayout);
        loaderControl=new LoaderControl(this,mainaboutlayout);


        // The list arrives asynchronously through notifySuccess, which refills listCity, the list
        // the adapter created below reads from.
        getCityResponse();

        cityArrayAdatpter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, listCity);
        // Suggestions appear after the first typed character.
        autocomplete_city.setThreshold(1);
        autocomplete_city.setAdapter(cityArrayAdatpter);

        //Autocomplete textview for cities
        autocomplete_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {

                // On a pick, enabling depends only on the school name. The watcher check also
                // needs city text and a resolved cityId.
                if(!edit_schoolName.getText().toString().trim().equals("")){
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

                // Resolves the id by an exact match of the field text against the map's names. For
                // example, with an entry "7" to "Pune", picking "Pune" sets cityId to "7".
                for (Map.Entry<String, String> entry : cityHashmap.entrySet()) {
                    if(entry.getValue().equals(autocomplete_city.getText().toString())){
                        Logger.e("TAG","City id is"+entry.getKey());
                        cityId=entry.getKey();
                    }
                }
            }
        });
        tv_vote_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Double click prevention using SystemClock, here we are using 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ","  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // To get confirmation dialog for adding the school
                jobApplyProgressDialog(AddNewTeacherSchoolActivity.this);
            }
        });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the analytics record with its out time before closing the screen.
                insertAnalyticRecord();
                finish();
            }
        });

        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip leaves without adding a school and opens the landing page instead.
                Intent landingPage=new Intent(AddNewTeacherSchoolActivity.this,ActivityLandingPage.class);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(landingPage);
                insertAnalyticRecord();
                finish();
            }
        });
    }

    //Add a new school for the teacher
    private void addNewSchool() {
        // Keys are the field names the add-school request sends.
        Map<String, String> addPhotoRequest = new HashMap<>();
        addPhotoRequest.put("InstituteName", edit_schoolName.getText().toString());

        addPhotoRequest.put("TeacherID",teacherID);
        // Re-resolves cityId from the current city text just before sending. If nothing matches,
        // cityId keeps its earlier value.
        for (Map.Entry<String, String> entry : cityHashmap.entrySet()) {
            if(entry.getValue().equals(autocomplete_city.getText().toString())){
                Log.e("TAG","City id is"+entry.getKey());
                cityId=entry.getKey();
            }
        }

        addPhotoRequest.put("CityID", cityId);
        addPhotoRequest.put("LocationName",et_location.getText().toString());
        Logger.e("Input SchoolAdd   "," "+addPhotoRequest );
        // The tag "ZisaAddSchool" is what notifySuccess matches to route this response; the token
        // comes from shared preferences.
        UploadDocumentTest addPhotoRequester = new UploadDocumentTest(this, roboto_regular,
                URL_Constant.AddTeacherSchool, addPhotoRequest, this,"ZisaAddSchool",
                ZamitSharedPref.getInstance(this).getToken());
        addPhotoRequester.postUserRequest();
    }

    private void getCityResponse() {

        // The request has no parameters, and its tag is the URL constant itself, which
        // notifySuccess compares case-insensitively.
        HashMap<String,String > cityGetRequest=new HashMap<>();
        UploadDocumentTest getResponseRequester = new UploadDocumentTest(this, roboto_regular,
                URL_Constant.GetAllCityListVoting, cityGetRequest, this,
                ZamitSharedPref.getInstance(this).getToken(),URL_Constant.GetAllCityListVoting,false);
        getResponseRequester.getUserRequest();

    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Stops the loader for any response type, before branching on the tag.
        if(loaderControl!=null)
            loaderControl.stop();

        if(requestType.equalsIgnoreCase(URL_Constant.GetAllCityListVoting)){
            try {

                if(response.has("data")){
                    JSONArray dataArray=response.getJSONArray("data");
                    // Only a non-empty array replaces the list; a missing or empty data array
                    // leaves the previous cities in place. cityHashmap is never cleared, so ids
                    // from earlier loads stay, and a repeated id overwrites its name.
                    if(dataArray.length()>0){
                        listCity.clear();
                        mArrayCity.clear();
                        isPerformingSearch=false;
                        for(int index=0;index<dataArray.length();index++){
                            JSONObject dataObj = dataArray.getJSONObject(index);
                            City cityModel=new City();
                            cityModel.setCityID(dataObj.getString("cityID"));
                            cityModel.setCityName(dataObj.getString("cityName"));
                            listCity.add(dataObj.getString("cityName"));
                            cityHashmap.put(dataObj.getString("cityID"),dataObj.getString("cityName"));
                            // Any parse exception ends the loop silently, and entries added before
                            // the failure remain.
                            mArrayCity.add(cityModel);
                        }
                    }
                }

            }catch (Exception e){
            }
        }
        else if(requestType.equalsIgnoreCase("ZisaAddSchool")){

            try {
                // A missing success flag throws and is caught. When success is false, nothing is
                // shown and the screen stays open.
                boolean success=response.getBoolean("success");
                if(success){
                    ToastMessage.showToast(this, response.getString("message"));
                    // Closes the earlier listing and filter screens through their static
                    // references, so the listing opened below replaces them.
                    if(SchoolTeacherVoteListingActivity.schoolTeacherVoteList != null)
                        SchoolTeacherVoteListingActivity.schoolTeacherVoteList.finish();

                    if(ZisaFilter.ZisaFilterActivity != null)
                        ZisaFilter.ZisaFilterActivity.finish();

                    if(ZisaFilterList.zisaFilterSearch != null)
                        ZisaFilterList.zisaFilterSearch.finish();

                    insertAnalyticRecord();
                    Intent schoolList=new Intent(AddNewTeacherSchoolActivity.this,SchoolTeacherVoteListingActivity.class);
                    // selectType is "Teachers" here.
                    schoolList.putExtra(URL_Constant.ZisaSelectType,selectType);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    startActivity(schoolList);
                    finish();
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // If the error carries a response, its body is decoded as UTF-8 and its message shown in
        // an alert. A non-null isLogout field also shows the session-logout alert. Without a
        // response, a network toast is shown.
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        String json = null;
        if(error.networkResponse != null){
            NetworkResponse response = error.networkResponse;
            if (null != response.data) {
                try {
                    json = new String(response.data, "UTF-8");
                } catch (
                        UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject object = new JSONObject(json);
                String msg = object.getString("message");
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, msg, "OK");

                if(!object.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            ToastMessage.showToast(this,getString(R.string.network_msg));
        }
    }

    @Override
    public void onClick(View view) {

        // Clicks are handled by the listeners set in onCreate and in the dialog.
        switch (view.getId()){
        }
    }


    // set analytic data
    void setAnalyticData(){

        appAnalyticData.setModulename(URL_Constant.ZisaAddNewTeacherPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String mNetworkType = Utilities.getNetworkType(this);
        // WIFI is stored as is, MOBILE is replaced by the network class from Utilities, and
        // anything else is stored as NOT CONNECTED.
        if(mNetworkType.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if(mNetworkType.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    // back button press function..
    @Override public void onBackPressed() {
        super.onBackPressed();
        // The record is written after the default back handling runs.
        insertAnalyticRecord(); // endtime enter function call..
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Reports this screen's name to Firebase analytics on every pause, not only when the
        // screen closes.
        new Utilities(this).setFirebaseAnalytics(URL_Constant.ZisaAddNewTeacherPage,"","","",this);

    }

    /**
     * Stamps the out time and inserts the record into the local database. It is called on each
     * exit path: the back button, the back layout, skip and a successful add.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData=new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
    @Override
    public void afterTextChanged(Editable editable) {
        // Runs for edits in any of the three watched fields, so the button state follows every
        // change.
        checkFieldsForEmptyValues();
    }

    private void checkFieldsForEmptyValues() {

        String eSchoolTxt = edit_schoolName.getText().toString().trim();
        String eLocationTxt = et_location.getText().toString().trim();
        String eCityTxt = autocomplete_city.getText().toString().trim();

        // Any city text that no longer matches the picked city's name drops the matched id.
        if(!cityId.equals("") && !autocomplete_city.getText().toString().equals(cityHashmap.get(cityId))){
            cityId="";
        }


        // The location text is not part of this condition; only the school name, the city text and
        // a resolved cityId are required.
        if (eSchoolTxt.equalsIgnoreCase("") || eCityTxt.equalsIgnoreCase("") || cityId.equalsIgnoreCase("")) {
            tv_vote_now.setEnabled(false);
            tv_vote_now.setBackgroundResource(R.drawable.buttondiabled);
            tv_vote_now.setTextColor(Color.parseColor("#b3ffffff"));
            // The soft keyboard is set to hidden in both branches.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Clearing the city field drops the matched id.
            if(eCityTxt.equals("")){
                cityId="";
            }

        } else {

            tv_vote_now.setEnabled(true);
            tv_vote_now.setBackgroundResource(R.drawable.buttonenabled);
            tv_vote_now.setTextColor(Color.parseColor("#ffffff"));
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        }
    }

    /**
     * Builds a new confirmation dialog on each accepted click. tvConfirm sends the request and
     * then dismisses, while tvOk only dismisses. The local fonts shadow the fields of the same
     * name.
     */
    public void jobApplyProgressDialog(Context context) {
        uploadDialog = new Dialog(context);
        Typeface roboto_mediumbold= Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Medium.ttf");
        Typeface roboto_regular=Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.confirmation_dialog);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView text_message = (TextView) uploadDialog.findViewById(R.id.text_message);
        TextView tvConfirm =(TextView)uploadDialog.findViewById(R.id.tvConfirm);
        TextView heading=(TextView)uploadDialog.findViewById(R.id.heading);
        TextView tvOk = (TextView) uploadDialog.findViewById(R.id.tvOk);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNewSchool();
                uploadDialog.dismiss();
            }
        });
        text_message.setTypeface(roboto_regular);
        tvConfirm.setTypeface(roboto_mediumbold);
        heading.setTypeface(roboto_mediumbold);
        tvOk.setTypeface(roboto_mediumbold);
        // This later call overrides the false set above, so a touch outside the dialog cancels it.
        uploadDialog.setCanceledOnTouchOutside(true);
        uploadDialog.show();
    }
}

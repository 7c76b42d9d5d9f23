/*
 * Lets the user search for a school by name and move their institute association to the chosen
 * one. Each edit in the search field restarts a two-second MyCount timer, and when it ends the
 * text is posted to GetSchoolList. notifySuccess then fills the RecyclerView with a new
 * AddSchoolAdapter built from the response. setRelationID stores the picked school, writes its
 * name into the field and enables the next button, whose click posts InstituteID and
 * UserInstituteID to ChangeAssociateSchool. The schoolSelected flag, shared by the field listeners
 * and setRelationID, keeps a selection from starting a new search, and a centred
 * LoadingIndicatorView animates from the start of a keyword search until either callback.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.AddSchoolAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoadingIndicatorView;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.City;
import com.PelmeLix.ZamitOne.Model.SearchSchool;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeYourSchoolActivity extends Activity implements IResult {
    Context mContext;
    Typeface roboto_thin, roboto_mediumbold, roboto_regular;
    LinearLayout back_layout;
    AutoCompleteTextView autoComplete_search_schoolName;
    TextView tv_next_add_school, text_no_data, text_label, title;
    RecyclerView recyclerView;
    /**
     * Timer that delays the keyword search; each qualifying text change replaces it with a fresh
     * instance. It must already hold a timer before the first change, because the text watcher
     * calls cancel on it.
     */
    MyCount counter;
    RelativeLayout mainchangeschoollayout;
    String schoolname;
    String mStringSearchText, newaddress;
    /**
     * True once a school is chosen through setRelationID; while it is set, text changes start no
     * search and leave the next button enabled. Clicking the field sets it back to false.
     */
    boolean schoolSelected = false;
    /**
     * Selection details copied in by setRelationID; instituteId is the value sent as InstituteID
     * when the next button is clicked.
     */
    String schoolNamefromadapter, schooladdressfromadapter, schoolimageUrl, instituteId;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    LinearLayoutManager mLayoutManager;
    private int current_page = 1;
    private List<SearchSchool> searchschoolList;
    SearchSchool searchSchool;
    private boolean check, isFirstTime;
    private AddSchoolAdapter addschooladapter;
    private ArrayAdapter<String> cityAdapter;
    ArrayList<City> mCityArrayList;
    HashMap<String, String> citYData;
    List<Address> addresses;
    Geocoder geocoder;
    double myCurrentLat, myCurrentLng;//Current Lat Lng
    boolean isRoleAdded, comeFromEditProfile, isComeFromStart, childAlreadyExist;
    private boolean isSelectFromAdapter;
    /**
     * userInstituteID comes from the launching intent's userInstituteID extra and is sent
     * unchanged as UserInstituteID.
     */
    String comeFrom, cityID, userInstituteID;
    LoadingIndicatorView loadingIndicator;
    /**
     * Holds the most recently created instance, assigned in onCreate.
     */
    static ChangeYourSchoolActivity changeYourSchoolActivity;
    private static final int REQUEST_LOCATION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_change_your_school);
        mContext = this;
        changeYourSchoolActivity = this;
        Utilities.checkApiLevel(this);

        // Asks only when neither fine nor coarse location is granted, and then requests only the
        // fine permission; the request is asynchronous, so setup continues without waiting for the
        // answer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
        //Set Font
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");
        // Null if the extra is absent, and then passed into the request map as null.
        userInstituteID = getIntent().getStringExtra("userInstituteID");

        //Set Id
        back_layout = findViewById(R.id.back_layout);

        title = findViewById(R.id.title);
        title.setText("Add your School");

        autoComplete_search_schoolName = findViewById(R.id.search_schoolName);
        tv_next_add_school = findViewById(R.id.tv_next_add_school);
        text_no_data = findViewById(R.id.text_no_data);
        text_label = findViewById(R.id.text_label);
        recyclerView = findViewById(R.id.recycler_search_schoolList);
        mainchangeschoollayout = findViewById(R.id.mainchangeschoollayout);
        // These three calls must run in this order and after the findViewById calls: initViews
        // creates the indicator, initLayouts sizes it and needs mainchangeschoollayout, and
        // addViews attaches it to that layout.
        initViews();
        initLayouts();
        addViews();


        //Set Typeface
        autoComplete_search_schoolName.setTypeface(roboto_regular);
        text_no_data.setTypeface(roboto_thin);
        text_label.setTypeface(roboto_regular);
        title.setTypeface(roboto_mediumbold);
        tv_next_add_school.setTypeface(roboto_regular);

        //Search School Name
        autoComplete_search_schoolName.setThreshold(1);
        // Tapping the field leaves selection mode, so the next edit starts a search again.
        autoComplete_search_schoolName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                schoolSelected = false;
                autoComplete_search_schoolName.setCursorVisible(true);
            }
        });

        //Back Layout
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);


        autoComplete_search_schoolName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The trimmed text is also tracked here, but afterTextChanged repeats the same
                // assignment and does the actual work.
                mStringSearchText = s.toString().trim();
                Logger.e("Text going to search   ------  >   ", "" + mStringSearchText);
                schoolname = mStringSearchText;

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mStringSearchText = editable.toString().trim();
                Logger.e("Text going to search   ------  >   ", "" + mStringSearchText);

                schoolname = mStringSearchText;
                // Skipped while a selection is active, which stops the setText in setRelationID
                // from starting a search and disabling the button again. Empty text is also
                // ignored, so deleting every character leaves the list and button as they were,
                // and a pending timer then finds blank text and sends nothing.
                if (!schoolSelected) {
                    if (mStringSearchText.length() > 0) {
                        // Any real edit invalidates the results shown and any earlier pick, so the
                        // list is hidden and the button disabled until a new selection.
                        recyclerView.setVisibility(View.GONE);
                        tv_next_add_school.setEnabled(false);
                        tv_next_add_school.setBackgroundResource(R.drawable.buttondiabled);
                        tv_next_add_school.setTextColor(Color.parseColor("#b3ffffff"));
                        current_page = 1;
                        // Restart the delay so the search runs only after typing pauses
                        counter.cancel();
                        counter = new MyCount(2000, 500);
                        counter.start();
                    }
                }


            }
        });

        // Posts the selected school. Only setRelationID enables the button, so instituteId
        // normally holds the last school picked.
        tv_next_add_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> params = new HashMap<>();
                params.put("InstituteID", instituteId);
                params.put("UserInstituteID", userInstituteID);
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangeAssociateSchool, params, ChangeYourSchoolActivity.this, "ChangeAssociateSchool", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });

        // This first timer mainly gives counter a value before any text change; when it ends,
        // onFinish searches only if some text has already been entered.
        counter = new MyCount(1000, 500);
        counter.start();

    }

    /*
     * GET CITY DATA API CALLING METHOD
     * */
    private void getSearchCity() {
        HashMap<String, String> params = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCities, params, this,
                "GetCities", ZamitSharedPref.getInstance(mContext).getToken()).getUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Stops the indicator for every response type, including ChangeAssociateSchool, which
        // never started it.
        loadingIndicator.stopAnimating();
        try {
            if (requestType.equalsIgnoreCase("GetSchoolList")) {
                Boolean success = response.getBoolean("success");

                if (success) {
                    // Each successful response builds a new list and a new adapter, replacing
                    // earlier results rather than adding to them.
                    searchschoolList = new ArrayList<>();
                    JSONArray arrData = response.getJSONArray("data");
                    if (arrData.length() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        // A missing key in any item throws JSONException, which the catch below
                        // handles, so the loop stops and the earlier adapter stays in place.
                        for (int i = 0; i < arrData.length(); i++) {
                            JSONObject objData = arrData.getJSONObject(i);
                            searchSchool = new SearchSchool();
                            searchSchool.setInstituteId(objData.getString("instituteID"));
                            searchSchool.setSchoolname(objData.getString("instituteName"));
                            searchSchool.setSchooaddress(objData.getString("address1"));
                            searchSchool.setAddtwo(objData.getString("address2"));
                            searchSchool.setCityname(objData.getString("cityName"));
                            searchSchool.setLocationname(objData.getString("locationName"));
                            searchSchool.setCountryname(objData.getString("countryName"));
                            searchSchool.setPostalcode(objData.getString("postCode"));
                            searchSchool.setImage_url(objData.getString("photoUrl"));
                            searchschoolList.add(searchSchool);
                        }
                        addschooladapter = new AddSchoolAdapter(mContext, searchschoolList, recyclerView);
                        recyclerView.setAdapter(addschooladapter);
                        hideKeyboard(this);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }

                }
            } else if (requestType.equalsIgnoreCase("ChangeAssociateSchool")) {
                Boolean isSuccess = response.getBoolean("success");
                // On success the shared refresheditprofiledata flag is set before the screen
                // finishes; a false success leaves the screen open with no message.
                if (isSuccess) {
                    ToastMessage.showToast(this, response.getString("message"));
                    AppData.refresheditprofiledata = true;
                    finish();
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loadingIndicator.stopAnimating();

        // When the response has a body, its message field is shown in an alert, and a non-null
        // isLogout adds the session logout dialog on top. With no response at all, as with a
        // timeout or no connection, the generic network toast is shown.
        if (error.networkResponse != null) {
            String jsonError = null;

            if (error.networkResponse.data != null) {
                try {
                    // The body is decoded as UTF-8 before parsing; a body that is not JSON or has
                    // no message is only logged by the catch below.
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObj = new JSONObject(jsonError);
                String message = jsonObj.getString("message");

                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // isNull is true both for a missing key and for a JSON null, so only a present,
                // non-null isLogout value triggers the logout dialog.
                if (!jsonObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

//    Method are using for Hide Keyboard
//    ------------------------------------------------------------------------------------------------------------------------------------------------------------------

    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a new unattached View stands in so getWindowToken is called on a
        // real object; that view's token is null, so the hide request then has no window to act
        // on.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
//    ------------------------------------------------------------------------------------------------------------------------------------------------------------------


    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Null until the first text change; the text is searched as it stands when the timer
            // ends, and keyWordSearch ignores blank text.
            if (mStringSearchText != null) {
                keyWordSearch(mStringSearchText);
            }
        }
    }


    /**
     * schoolSelected is set first because the setText below fires the text watcher, which would
     * otherwise start a search and disable the button again.
     */
    public void setRelationID(String instituteId, String schoolimageUrl, String schoolNamefromadapter, String schooladdressfromadapter) {
        this.schoolSelected = true;
        autoComplete_search_schoolName.setCursorVisible(false);
        autoComplete_search_schoolName.setText(schoolNamefromadapter);
        tv_next_add_school.setEnabled(true);
        this.instituteId = instituteId;
        this.schoolimageUrl = schoolimageUrl;
        this.schoolNamefromadapter = schoolNamefromadapter;
        this.schooladdressfromadapter = schooladdressfromadapter;
        tv_next_add_school.setBackgroundResource(R.drawable.buttonenabled);
        tv_next_add_school.setTextColor(Color.parseColor("#ffffff"));

    }

    /*
     * KEYWORD SEARCH API CALL
     * */
    private void keyWordSearch(String key) {
        isSelectFromAdapter = false;
        // A blank key sends nothing and leaves the indicator untouched.
        if (key.trim().length() > 0) {
            loadingIndicator.startAnimating();
            Map<String, String> params = new HashMap<>();
            params.put("Keyword", key);
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetSchoolList, params, this, "GetSchoolList", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        }
    }

    public void initViews() {

        // initLayouts later sizes this view from its radius field, so it must be created first.
        loadingIndicator = new LoadingIndicatorView(this, 30);

    }

    public void initLayouts() {

        // Gives both views generated ids, which do not clash with ids defined in resources.
        mainchangeschoollayout.setId(View.generateViewId());
        loadingIndicator.setId(View.generateViewId());

        // The indicator is a square whose side is twice its radius, centred in the parent layout.
        RelativeLayout.LayoutParams lpLAYAUT_PROFILE = new RelativeLayout.LayoutParams(
                (loadingIndicator.radius * 2), (loadingIndicator.radius * 2));
        lpLAYAUT_PROFILE.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingIndicator.setLayoutParams(lpLAYAUT_PROFILE);
        // Starts fully transparent, so it cannot be seen until its alpha is changed.
        loadingIndicator.setAlpha(0f);
    }

    public void addViews() {

        mainchangeschoollayout.addView(loadingIndicator);
    }

}

/*
 * Lets the user choose a city for a school search, either by typing or from the device location,
 * and marks the toolbar as step 2 of 4. Typed text goes to the presenter, which fetches matching
 * names and calls back getCityData, and that rebuilds the auto-complete dropdown. The location
 * label checks the fine location permission, reads coordinates from LocationTrack,
 * reverse-geocodes them to a locality and moves on. Both paths store the choice in static
 * Constants fields before starting SchoolFinderZQScoreActivity. An analytic record is filled in
 * onResume and written in onPause.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderzqscore.SchoolFinderZQScoreActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.CustomAutoCompleteTextView;
import com.PelmeLix.ZamitOne.Zcas.utils.LocationTrack;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SchoolFinderLocationActivity extends AppCompatActivity
    implements SchoolFinderLocationInterface, TextWatcher {

    @BindView(R.id.txt_toolbar_save_exit)
    AppCompatTextView tvToolbarSaveExit;

    @BindView(R.id.tvDelectLocation)
    AppCompatTextView tvDelectLocation;

    @BindView(R.id.btn_continue)
    AppCompatButton btnContinue;

    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;

    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;

    @BindView(R.id.tv_error_location)
    TextView tvErrorLocation;

    @BindView(R.id.autoCompleteCitySearch)
    CustomAutoCompleteTextView autoCompleteCitySearch;

    private LocationTrack locationTrack;

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this screen's location
     * prompt.
     */
    private static final int PERMISSION_REQUEST_CODE = 105;

    Context mContext;
    SchoolFinderLocationPresenter mPresenter;

    /**
     * Set when a suggestion is picked or the location is applied. The text change caused by that
     * choice triggers a lookup, and when its list arrives setDropdownData sees the flag, clears it
     * and keeps the dropdown closed.
     */
    boolean isItemsSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder_location);
        ButterKnife.bind(this);
        // Created here because onResume and onPause both write to it and would fail on null.
        appAnalyticData = new AppAnalyticData();
        mContext = this;
        locationTrack = new LocationTrack(this);
        mPresenter = new SchoolFinderLocationPresenter(mContext, this);

        tvToolbarSaveExit.setVisibility(View.GONE);
        setProgressGreenColor();
        Utils.firebaseEvent(this, "activity", Constants.SCHOOLFINDERLOCATIONACTIVITY, Constants.ZCASCHILDID);
        // From here on, every edit reaches afterTextChanged, which queries the presenter.
        autoCompleteCitySearch.addTextChangedListener(this);


        autoCompleteCitySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a suggestion writes its text into the field, which fires
                // afterTextChanged and a new lookup; this flag keeps that lookup's dropdown from
                // popping open again.
                isItemsSelected = true;
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(autoCompleteCitySearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    AppAnalyticData appAnalyticData;
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // In-time and network are captured on each resume, so each record covers one resume to
        // pause interval.
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Adds the out-time to the record filled in onResume and hands it to CRUD_AnalyticData for
        // insertion.
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(this);
        crud_analyticData.insertData(appAnalyticData);
    }
    void setAnalyticData(){
        appAnalyticData.setModulename(Constants.SCHOOLFINDERLOCATIONACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String connectionDetails = Utilities.getNetworkType(this);
        // Wi-Fi is stored as is, mobile is refined by getNetworkClass, and any other type string
        // is recorded as NOT CONNECTED.
        if(connectionDetails.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if(connectionDetails.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @OnClick({R.id.iv_toolbar_back, R.id.tvDelectLocation, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tvDelectLocation:
                // Runtime permission requests exist only from API 23. On older versions the
                // permission is granted at install time, so the code goes straight to the location
                // lookup.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    String permission = Manifest.permission.ACCESS_FINE_LOCATION;
                    String[] permissions = {permission};

                    if (Utils.hasPermissions(mContext, permissions)) {
                        perFormAction();
                    } else {
                        // The answer arrives in onRequestPermissionsResult, which runs
                        // perFormAction only if access was granted.
                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{permission}, PERMISSION_REQUEST_CODE);
                    }
                } else {
                    perFormAction();
                }
                break;
            case R.id.btn_continue:

                // An empty field blocks navigation with an alert. Any non-empty text is accepted,
                // even if it was never chosen from the suggestions.
                if (autoCompleteCitySearch.getText().toString().equals("")) {
                    Utils.showAlertDialog(
                            mContext,
                            mContext.getString(R.string.app_name_zcas),
                            mContext.getString(R.string.err_search_city),
                            mContext.getString(R.string.okLabel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            },
                            null,
                            null);
                } else {
                    // The city reaches the next screen through this static field; the intent below
                    // carries no extras.
                    Constants.CITYNAME = autoCompleteCitySearch.getText().toString();
                    // Since the empty case was handled above, this is true every time, so each
                    // continue sets the filter flag.
                    if (!Constants.CITYNAME.equals("")) {
                        Constants.ISFILTERAPPLY = true;
                    }
                    Utils.firebaseEvent(this, "SchoolFinderLocationActivity_Button", Constants.SCHOOLFINDERLOCATIONACTIVITY_BUTTON, Constants.ZCASCHILDID);
                    startActivity(new Intent(SchoolFinderLocationActivity.this, SchoolFinderZQScoreActivity.class));
                }
                break;
        }
    }

    /**
     * Stores the current coordinates and their locality in Constants, shows the locality in the
     * search field and opens the next screen.
     */
    private void perFormAction() {
        double latitude, longitude;
        longitude = locationTrack.getLongitude();
        latitude = locationTrack.getLatitude();
        Constants.LATITUDE = latitude;
        Constants.LONGITUDE = longitude;
        // Clearing runs afterTextChanged with empty text, which empties the suggestions and shows
        // the error label. Setting the locality then starts a lookup, and its reply comes back
        // after this method has set isItemsSelected below.
        autoCompleteCitySearch.getText().clear();
        Constants.CITYNAME = getCompleteAddressString(latitude, longitude);
        autoCompleteCitySearch.setText(Constants.CITYNAME);
        // If geocoding yields nothing, the city stays empty and the filter flag keeps its old
        // value, but the next screen still opens with the coordinates.
        if (!Constants.CITYNAME.equals("")) {
            Constants.ISFILTERAPPLY = true;
        }
        isItemsSelected = true;
        startActivity(new Intent(mContext, SchoolFinderZQScoreActivity.class));
    }

    /**
     * Returns only the locality, so an address in a city yields just the city name. It returns an
     * empty string when there is no address, no locality, or the lookup throws.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            // Asks for at most one result, because only the first address is read.
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                // An empty list makes get(0) throw, and the catch below turns that into the empty
                // result.
                Address returnedAddress = addresses.get(0);

                String locality = returnedAddress.getLocality();
                strAdd = locality != null ? locality : "";

                Log.d("TAG", strAdd);
            } else {
                Log.d("TAG", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "Canont get Address!");
        }
        return strAdd;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // A denied or cancelled request (empty grantResults) does nothing, so the user has
                // to tap the label again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    perFormAction();
                }
                break;
        }
    }


    private void setProgressGreenColor() {
        // Tints the bar green and animates it to 50. With a ProgressBar's default maximum of 100
        // that is halfway, matching step 2 of 4.
        pbToolbarStep.getProgressDrawable().setColorFilter(
                mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        Utils.setAnimatedProgress(pbToolbarStep, 50, 600);
        txtToolbarStep.setText("Step 2 of 4");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text clears the suggestions and shows the error label. Any other text hides the
        // label and sends one server lookup per change, so typing three letters sends three
        // requests.
        if (s.toString().length() == 0) {
            setDropdownData(new ArrayList<>());
            tvErrorLocation.setVisibility(View.VISIBLE);
        } else {
            mPresenter.getCity(s.toString());
            tvErrorLocation.setVisibility(View.GONE);
        }
    }

    void setDropdownData(ArrayList<String> citiList) {
        // Each row reuses the city_name_raw layout and puts one name into its tvCityTitle view.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.city_name_raw, R.id.tvCityTitle, citiList);

        autoCompleteCitySearch.setAdapter(arrayAdapter);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        SchoolFinderLocationActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        // More than six suggestions caps the dropdown at 16% of the screen height, for example 16
        // * 2000 / 100 = 320 px on a 2000 px screen, so it scrolls. Six or fewer wrap their
        // content. Multiplying before dividing keeps integer precision.
        if (arrayAdapter.getCount() > 6) {
            autoCompleteCitySearch.setDropDownHeight((16 * height / 100));
        } else {
            autoCompleteCitySearch.setDropDownHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // This suppression works only once: the first list after a selection stays closed, and
        // clearing the flag lets later typing show suggestions again.
        if (isItemsSelected) {
            isItemsSelected = false;
        } else {
            autoCompleteCitySearch.showDropDown();
        }
    }

    @Override
    public void getCityData(CityListModel cityListModel) {
        // Called from the presenter's network callback, and only when the response reported
        // success.
        setDropdownData(cityListModel.data);

    }

    @Override
    public void getClickCityData(String city) {

    }
}

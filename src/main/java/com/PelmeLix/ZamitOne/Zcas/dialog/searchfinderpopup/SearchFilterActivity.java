/*
 * Shows the search-finder screen and, when the user taps the find-manually button, turns the
 * presenter's sort/filter options into a default filter and opens the school search screen with
 * it. onCreate asks SearchFinderPresenter for the option data, which arrives in onOptionSuccess
 * and is kept in sfmodel. onViewClicked reads the current location, or requests the fine-location
 * permission, and then calls performAction. performAction writes the chosen defaults into the
 * shared static fields of Constants, copies them into a SearchSelectOfflineModel and starts the
 * next screen. onResume and onPause bracket each visit with an analytics record.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.searchfinderpopup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.SchoolFinderLocationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectSchoolsActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentInterface;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.Optiondata;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.LocationTrack;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.util.List;
import java.util.Locale;

public class SearchFilterActivity extends AppCompatActivity implements SearchFinderInterface {

    /**
     * Identifies the fine-location permission request raised from onViewClicked.
     */
    private static final int PERMISSION_REQUEST_CODE = 555;
    @BindView(R.id.ivSearchFinderClose)
    ImageView ivSearchFinderClose;
    @BindView(R.id.textNotSure)
    TextView textNotSure;
    @BindView(R.id.txtOr)
    TextView txtOr;
    @BindView(R.id.btnFindManually)
    Button btnFindManually;
    /**
     * Destination chosen in performAction: 1 opens SchoolFinderLocationActivity and 2 opens
     * SearchSelectSchoolsActivity; onViewClicked only sets 2.
     */
    int forIntent = 0;
    Context mContext;
    SearchFinderPresenter searchFinderPresenter;
    UploadDocumentInterface view;
    /**
     * Option groups from the presenter; null until onOptionSuccess runs, and while null
     * performAction leaves the filter values already in Constants as they were.
     */
    SortFilterModel sfmodel = null;
    /**
     * gpsTracker and locationTrack are separate trackers: gpsTracker is read in onViewClicked,
     * while locationTrack is read in performAction, whose values are the ones that end up in
     * Constants.
     */
    LocationTrack gpsTracker;
    private LocationTrack locationTrack;
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_finder);

        ButterKnife.bind(this);
        mContext = this;
        // The presenter gets this activity both as its Context and as the SearchFinderInterface it
        // reports to.
        searchFinderPresenter = new SearchFinderPresenter(mContext, this);
        locationTrack = new LocationTrack(this);
        gpsTracker = new LocationTrack(mContext);
        appAnalyticData = new AppAnalyticData();
        // Starts loading the option groups; the result comes back through onOptionSuccess, so a
        // tap before it arrives runs performAction with sfmodel still null.
        searchFinderPresenter.getSFOptionData();


        // Logged once per creation with the find-manually constant, before any button is tapped.
        Utils.firebaseEvent(mContext, "SearchFinderPopup_Buttton_", Constants.SEARCHFINDERPOPUP_BUTTON_FIND_IT_MANUALLY, Constants.ZCASCHILDID);


    }

    @OnClick({R.id.ivSearchFinderClose, R.id.btnFindManually})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSearchFinderClose:
                onBackPressed();
                break;
            case R.id.btnFindManually:
                forIntent = 2;
                // Below Android 6.0 permissions are granted at install time, so the else branch
                // reads the location without asking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
                    if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                        // Only asks for the permission; this tap ends here without calling
                        // performAction.
                        ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS, PERMISSION_REQUEST_CODE);
                    } else {
                        // getLocation is called on the tracker before its latitude and longitude
                        // getters are copied into Constants.
                        gpsTracker.getLocation();
                        Constants.LATITUDE = gpsTracker.getLatitude();
                        Constants.LONGITUDE = gpsTracker.getLongitude();
                        performAction(forIntent);
                    }
                } else {
                    gpsTracker.getLocation();
                    Constants.LATITUDE = gpsTracker.getLatitude();
                    Constants.LONGITUDE = gpsTracker.getLongitude();
                    performAction(forIntent);
                }
                break;
        }
    }

    /**
     * Builds the filter in three steps: it picks default entries from sfmodel by their display
     * text, copies whole option groups by position, then stores the location and city name; the
     * result goes both into Constants and into the model sent to the next screen.
     */
    private void performAction(int forIntent) {
        SearchSelectOfflineModel searchSelectOfflineModel = new SearchSelectOfflineModel();

        if (sfmodel != null) {
            // The break only leaves the inner loop, so every group is scanned and, if several
            // groups are typed "Short By", the last match wins; the option's priority is stored as
            // a string, so priority 3 becomes "3".
            for (int i = 0; i < sfmodel.optionlist.size(); i++) {
                if (sfmodel.optionlist.get(i).type.equalsIgnoreCase("Short By")) {
                    for (int j = 0; j < sfmodel.optionlist.get(i).optiondata.size(); j++) {
                        // If no option has this text, SHORTBYSELECTED keeps its earlier value.
                        if (sfmodel.optionlist.get(i).optiondata.get(j).text.equalsIgnoreCase("ZQ: High to Low")) {
                            Constants.SHORTBYSELECTED = String.valueOf(sfmodel.optionlist.get(i).optiondata.get(j).priority);
                            break;
                        }
                    }
                }
            }

            // Same search for the "Show All" entry of the "ZQ Score" group, stored in ZQSELECTED.
            for (int i = 0; i < sfmodel.optionlist.size(); i++) {
                if (sfmodel.optionlist.get(i).type.equalsIgnoreCase("ZQ Score")) {
                    for (int j = 0; j < sfmodel.optionlist.get(i).optiondata.size(); j++) {
                        if (sfmodel.optionlist.get(i).optiondata.get(j).text.equalsIgnoreCase("Show All")) {
                            Constants.ZQSELECTED = String.valueOf(sfmodel.optionlist.get(i).optiondata.get(j).priority);
                            break;
                        }
                    }
                }
            }

            // Same search in the "Grade" group, with each option text also logged.
            for (int i = 0; i < sfmodel.optionlist.size(); i++) {
                if (sfmodel.optionlist.get(i).type.equalsIgnoreCase("Grade")) {
                    for (int j = 0; j < sfmodel.optionlist.get(i).optiondata.size(); j++) {
                        Log.e("TAG", "zq score value" + sfmodel.optionlist.get(i).optiondata.get(j).text);
                        if (sfmodel.optionlist.get(i).optiondata.get(j).text.equalsIgnoreCase("Show All")) {
                            Constants.GRADESELECTED = String.valueOf(sfmodel.optionlist.get(i).optiondata.get(j).priority);
                            break;
                        }
                    }
                }
            }


            // These groups are taken by position, not by type: index 3 fills the mix list, 4 the
            // type list, 2 the board list and 6 the partner list, so optionlist must hold at least
            // seven groups in that order or get throws IndexOutOfBoundsException. Each list is
            // cleared first so values from an earlier run do not remain, and every option's value
            // is added.
            Constants.ARRAYMIXSELECTED.clear();
            for (Optiondata optiondata : sfmodel.optionlist.get(3).optiondata) {
                Constants.ARRAYMIXSELECTED.add(String.valueOf(optiondata.value));
            }
            Constants.ARRAYTYPESELECTED.clear();
            for (Optiondata optiondata : sfmodel.optionlist.get(4).optiondata) {
                Constants.ARRAYTYPESELECTED.add(String.valueOf(optiondata.value));
            }
            Constants.ARRAYBORADSELECTED.clear();
            for (Optiondata optiondata : sfmodel.optionlist.get(2).optiondata) {
                Constants.ARRAYBORADSELECTED.add(String.valueOf(optiondata.value));
            }
            Constants.ZAMITPARTNERSELECTED.clear();
            for (Optiondata optiondata : sfmodel.optionlist.get(6).optiondata) {
                Constants.ZAMITPARTNERSELECTED.add(String.valueOf(optiondata.value));
            }

        }

        // Overwrites the coordinates just taken from gpsTracker with locationTrack's, and this
        // runs even when sfmodel is null.
        Constants.LONGITUDE = locationTrack.getLongitude();
        Constants.LATITUDE = locationTrack.getLatitude();
        // City name from the geocoder, or an empty string if none is found.
        Constants.FILTERCITYNAME = getCompleteAddressString(Constants.LATITUDE, Constants.LONGITUDE);

        // FEESELECTED is passed on as already held in Constants, since nothing above sets it.
        searchSelectOfflineModel.setZq(Constants.ZQSELECTED);
        searchSelectOfflineModel.setShortBy(Constants.SHORTBYSELECTED);
        searchSelectOfflineModel.setBoardID(Constants.ARRAYBORADSELECTED);
        searchSelectOfflineModel.setStudentMix(Constants.ARRAYMIXSELECTED);
        searchSelectOfflineModel.setSchoolType(Constants.ARRAYTYPESELECTED);
        searchSelectOfflineModel.setFee(Constants.FEESELECTED);
        searchSelectOfflineModel.setGrade(Constants.GRADESELECTED);
        searchSelectOfflineModel.setZamitPartner(Constants.ZAMITPARTNERSELECTED);

        Constants.ISFILTERAPPLY = true;

        if (forIntent == 1) {
            mContext.startActivity(new Intent(mContext, SchoolFinderLocationActivity.class));
        }
        // Sends the model as the "passbysearchselect" extra and finishes, so back does not return
        // to this screen.
        if (forIntent == 2) {
            mContext.startActivity(new Intent(mContext, SearchSelectSchoolsActivity.class)
                    .putExtra("passbysearchselect", searchSelectOfflineModel));
            finish();
        }
    }

    /**
     * The network, error, success and update callbacks do nothing here; only onOptionSuccess
     * affects this screen.
     */
    @Override
    public void OnNetworkIssue() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void updateLetsFindScreen() {
    }

    /**
     * Keeps the option groups for performAction, then calls the presenter's UpdateLetsFindScreen.
     */
    @Override
    public void onOptionSuccess(SortFilterModel sfmodel) {
        this.sfmodel = sfmodel;
        searchFinderPresenter.UpdateLetsFindScreen();
    }


    /**
     * Asks the Geocoder for one address and returns its locality. It returns "" when the result is
     * null, when the locality is null or when any exception is thrown; an empty result list makes
     * get(0) throw, so that case also yields "".
     */
    private String getCompleteAddressString(double latitude, double longitude) {

        String strAdd = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> getFromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            if (getFromLocation != null) {
                String getAreaName = getFromLocation.get(0).getLocality();
                if (getAreaName != null) {
                    strAdd = getAreaName;
                }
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

    //region analytic methods
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }

    /**
     * Starts an analytics record on each resume with the module name, entry time, app version and
     * network. "WIFI" is stored as is, a mobile connection is stored as the class from
     * Utilities.getNetworkClass, and anything else as "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.SEARCHFINDERPOPUP_BUTTON_FIND_IT_MANUALLY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networktype = Utilities.getNetworkType(mContext);
        if (networktype.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networktype.equalsIgnoreCase("MOBILE")) {
            networktype = Utilities.getNetworkClass(mContext);
            appAnalyticData.setNetwork(networktype);
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Completes the record begun in setAnalyticData with the exit time and inserts it through
     * CRUD_AnalyticData; since appAnalyticData is reused, each pause stores the values set by the
     * latest resume.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData CRUD_AnalyticData = new CRUD_AnalyticData(mContext);
        CRUD_AnalyticData.insertData(appAnalyticData);

    }
    //endregion

}

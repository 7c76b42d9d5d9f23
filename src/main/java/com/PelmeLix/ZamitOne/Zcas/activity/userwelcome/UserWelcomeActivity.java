/*
 * Shows a welcome screen that greets the user by first name, fetched through UserWelcomePresenter,
 * or swaps in an empty view with a refresh button when the device is offline. The presenter
 * reports back through the UserWelcomeInterface callbacks OnSuccess and OnNetworkError. The begin
 * button makes sure fine-location permission is held, copies the current coordinates into
 * Constants and opens kid selection. Analytics run on a resume-pause cycle: onResume records the
 * in-time, app version and network, and onPause stamps the out-time and inserts the row. Back,
 * from the toolbar or the system, always opens the landing page and finishes.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.userwelcome;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.knowabout.KnowAboutActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.LocationTrack;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

public class UserWelcomeActivity extends AppCompatActivity implements UserWelcomeInterface {

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult, so both sides
     * must use this same value.
     */
    private static final int PERMISSION_REQUEST_CODE = 555;
    @BindView(R.id.txt_toolbar_save_exit)
    TextView txt_toolbar_save_exit;
    @BindView(R.id.txt_toolbar_step)
    TextView txt_toolbar_step;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;
    @BindView(R.id.tvKnowMore)
    AppCompatTextView tvKnowMore;
    @BindView(R.id.btn_lets_begin)
    AppCompatButton btnLetsBegin;
    /**
     * Content container shown on success; OnSuccess and OnNetworkError always set it to the
     * opposite visibility of lyEmptyView.
     */
    @BindView(R.id.clRoot)
    NestedScrollView nsRoot;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.txtUser)
    AppCompatTextView txtUser;
    @BindView(R.id.imgIcon)
    AppCompatImageView imgIcon;
    /**
     * The activity reuses one record object for its whole lifetime: onResume refreshes its in-time
     * and network fields, and onPause stamps its out-time and writes it.
     */
    AppAnalyticData appAnalyticData;
    Context mContext;
    UserWelcomePresenter mPresenter;

    /**
     * Created in onCreate but read only from click and permission handlers, so it exists before
     * any location lookup.
     */
    LocationTrack gpsTracker;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_welcome);
        // Binding must run before any @BindView field is used below, or those fields are still
        // null.
        ButterKnife.bind(this);

        // Instance creation for Analytics.
        appAnalyticData = new AppAnalyticData();

        mContext = UserWelcomeActivity.this;
        Utils.firebaseEvent(UserWelcomeActivity.this,
                "activity",
                "ZCASWelcomePage",
                "");

        // Invoking presenter for business logic.
        mPresenter = new UserWelcomePresenter(mContext, UserWelcomeActivity.this);

        txt_toolbar_save_exit.setVisibility(View.GONE);
        pbToolbarStep.setVisibility(View.GONE);
        txt_toolbar_step.setText(getResources().getString(R.string.lbl_intro));

        setUnderLineText();
        
        // Starts the greeting fetch: when offline the result arrives at once through
        // OnNetworkError, otherwise later through OnSuccess.
        mPresenter.GetIntroData();

        gpsTracker = new LocationTrack(mContext);
    }

    void setUnderLineText() {

        // Setting for the underline.
        SpannableString ss = new SpannableString(mContext.getString(R.string.lbl_know_more_about_zcas));

        // The span runs from index 0 to the string's length, so every character is underlined.
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);

        tvKnowMore.setText(ss);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Updating the exit time of the current module.
        insertAnalyticRecord();
    }

    /**
     * Insert analytic record to table
     */
    private void insertAnalyticRecord() {
        // Pairs with the in-time set in onResume, so each resume-pause span becomes one inserted
        // row.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

        // Inserting these data.
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    /**
     * Setting analytic data
     */
    void setAnalyticData() {
        // Updating parameters.
        appAnalyticData.setModulename("ZCASWelcomePage");
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        // The match ignores case: "wifi" is stored as "WIFI", "mobile" is replaced by the finer
        // class from getNetworkClass, and any other value is recorded as "NOT CONNECTED".
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    @OnClick({R.id.tvKnowMore, R.id.btn_lets_begin, R.id.btEmptyRefresh, R.id.iv_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvKnowMore:

                // Disabled so repeated taps don't open the page twice; onResume enables it again
                // on return.
                tvKnowMore.setEnabled(false);

                // Moving to the know about page.
                startActivity(new Intent(mContext,KnowAboutActivity.class));
                break;
            case R.id.btn_lets_begin:
                btnLetsBegin.setEnabled(false);

                // Fine location is a runtime permission from API 23 (M) on; below that it is
                // granted at install, so the location is read directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION
                    };
                    if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                        // The flow stops here and continues in onRequestPermissionsResult under
                        // PERMISSION_REQUEST_CODE.
                        ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS, PERMISSION_REQUEST_CODE);
                    } else {

                        //GPS TRACKER
                        gpsTracker.getLocation();
                        // The coordinates are written into static fields on Constants before
                        // navigation, so they are already set when KidSelectionActivity starts.
                        Constants.LATITUDE = gpsTracker.getLatitude();
                        Constants.LONGITUDE = gpsTracker.getLongitude();

                        performAction();
                    }
                } else {

                    //GPS TRACKER
                    gpsTracker.getLocation();
                    Constants.LATITUDE = gpsTracker.getLatitude();
                    Constants.LONGITUDE = gpsTracker.getLongitude();
                    performAction();
                }
                break;
            case R.id.btEmptyRefresh:
                // Retry after an offline result; it runs the same presenter path as onCreate.
                mPresenter.GetIntroData();
                break;
            // This back control has no bound field, only a click handler.
            case R.id.iv_toolbar_back:
                // Moving back to the landing page.
                startActivity(new Intent(this, ActivityLandingPage.class));
                finish();
                break;
        }
    }

    private void performAction() {
        // Moving to the kid selection page.
        startActivity(new Intent(mContext, KidSelectionActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        btnLetsBegin.setEnabled(true);
        tvKnowMore.setEnabled(true);
    }

    @Override
    public void OnSuccess(String firstName) {
        // The greeting is the resource label, a space, the name and "!": a first name of "Sam"
        // gives "<label> Sam!".
        nsRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);
        txtUser.setText(mContext.getResources().getString(R.string.lbl_hello_akshay) + " " + firstName + "!");
    }

    @Override
    public void OnNetworkError() {
        nsRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only the first result is checked because only fine location was requested; an
                // empty array from a cancelled request, or a denial, leaves the user on this
                // screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    //GPS TRACKER
                    gpsTracker.getLocation();
                    Constants.LATITUDE = gpsTracker.getLatitude();
                    Constants.LONGITUDE = gpsTracker.getLongitude();

                    performAction();
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // System back ends the same way as the toolbar back control: the landing page opens and
        // this activity finishes.
        super.onBackPressed();

        // Moving back to the landing page.
        startActivity(new Intent(this, ActivityLandingPage.class));
        finish();
    }
}

/*
 * Shows the user's child profiles, fetched through KidSelectionPresenter, and sends the user to
 * the next application screen for the chosen child. onCreate starts the fetch. The presenter
 * answers through OnSuccess, which fills the RecyclerView and wires a listener that stores the
 * tapped row's id and screen name in kidsID and screenName. On failure it calls OnNetworkError,
 * which swaps in a refresh view. Continue reads those two fields and static flags in Constants to
 * pick a destination; when no fixed screen applies, performRidrect parses the offline progress
 * JSON kept in preferences and opens the first stage holding a record for that child. Analytic
 * in-times are stamped in onResume and the record is written in onPause.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.kidselection;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.ChildInformationScrollActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.FatherInformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model.FatherOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalSectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.model.MakeFinalSelectionOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.MotherInformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model.MotherOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone.NewProgressOfflineData;
import com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone.NewUserProcessDoneActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.ParentInformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model.ParentOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation.PaymentConformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation.PaymentOfflineData;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentsActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.LocationTrack;
import com.PelmeLix.ZamitOne.Zcas.utils.UserOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements KidSelectionInterface so the presenter, given this activity in onCreate, can call
 * back with the child list or a network failure.
 */
public class KidSelectionActivity extends AppCompatActivity implements KidSelectionInterface {

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    @BindView(R.id.txt_toolbar_save_exit)
    TextView txtToolbarSaveExit;
    @BindView(R.id.txtSelect)
    TextView txtSelect;
    @BindView(R.id.txtProfileDis)
    TextView txtProfileDis;
    @BindView(R.id.rvChild)
    RecyclerView rvChild;
    @BindView(R.id.btnCreateProfile)
    Button btnCreateProfile;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.llBottom)
    ConstraintLayout llBottom;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;
    @BindView(R.id.ctLayout)
    CollapsingToolbarLayout ctLayout;
    Context mContext;
    KidAdapter kidAdapter;
    /**
     * Id of the last tapped child, written only by the adapter listener. An empty string means
     * nothing is selected, which makes Continue show an error instead of navigating. onResume
     * resets it when it reloads the list.
     */
    String kidsID = "";
    /**
     * Backing list handed to KidAdapter; OnSuccess clears and refills this same instance with each
     * new result.
     */
    List<ArrDataModel> arrayList = new ArrayList<>();
    KidSelectionPresenter mPresenter;
    LinearLayoutManager manager;

    /**
     * One visit record: onResume sets module, in-time, version and network, and onPause sets the
     * out-time and inserts it, so each resume and pause pair makes one insert call.
     */
    AppAnalyticData appAnalyticData;
    /**
     * getLatLong reads its location fix from gpsTracker, not from locationTrack.
     */
    LocationTrack gpsTracker;
    private LocationTrack locationTrack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kid_selection);
        ButterKnife.bind(this);
        this.mContext = this;

        appAnalyticData = new AppAnalyticData();
        Utils.firebaseEvent(this, "activity", Constants.KIDSELECTIONACTIVITY, "");
        mPresenter = new KidSelectionPresenter(mContext, this);
        locationTrack = new LocationTrack(this);
        gpsTracker = new LocationTrack(mContext);

        // initView runs getLatLong, so the location permission prompt can appear while the first
        // fetch is in flight.
        initView();
        // Cleared before the first load so that a leftover true value does not make onResume start
        // a second fetch during this launch.
        Constants.isChildCreate = false;
        // The loader stays visible until OnSuccess or OnNetworkError hides it.
        pbLoader.setVisibility(View.VISIBLE);
        mPresenter.SelectChildProfile();

        setProgressGreenColor();
    }

    /**
     * Tints the step bar green and passes the values 25 and 600 to Utils.setAnimatedProgress,
     * alongside the label for step 1 of 4.
     */
    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorGreen),
                PorterDuff.Mode.SRC_IN);
        Utils.setAnimatedProgress(pbToolbarStep, 25, 600);
        txtToolbarStep.setText("Step 1 of 4 (Create Profile)");
    }

    private void initView() {

        // Save-and-exit is hidden on this step; leaving goes through the back button and
        // onBackPressed instead.
        txtToolbarSaveExit.setVisibility(View.GONE);

        getLatLong();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so the record is stored even when the user leaves through another
        // screen or the home button.
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());

        CRUD_AnalyticData analyticDB = new CRUD_AnalyticData(this);
        analyticDB.insertData(appAnalyticData);
    }

    /**
     * Network label: the type from Utilities.getNetworkType is matched case-insensitively. WIFI is
     * stored as is, MOBILE is replaced by the finer class from getNetworkClass, and any other
     * value is stored as NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.KIDSELECTIONACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String statusType = Utilities.getNetworkType(this);
        if (statusType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (statusType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Single handler for the four clickable views; these ids must match the ones
     * KidSelectionActivity_ViewBinding wires to this method.
     */
    @OnClick({R.id.iv_toolbar_back, R.id.btnCreateProfile, R.id.btnContinue, R.id.btEmptyRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            case R.id.btnCreateProfile:
                // The shared flag NEWCREATED is true only on this path; Continue sets it back to
                // false.
                Constants.NEWCREATED = true;
                startActivity(new Intent(mContext, ChildInformationScrollActivity.class));
                // Disabled so a second tap cannot stack another form; onResume enables it again
                // when the user returns.
                btnCreateProfile.setEnabled(false);
                break;
            case R.id.btnContinue:
                Constants.NEWCREATED = false;
                // kidsID stays empty until a row is tapped, so Continue with no selection only
                // shows the error dialog and leaves the button enabled.
                if (kidsID.equals("") || kidsID.isEmpty()) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas),
                            mContext.getString(R.string.err_kids),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }, null, null);
                } else {

                    // With ISAPPLY set, the tapped row's screen name decides the target:
                    // FinalSelection and ChildProfile (any letter case) open directly, and any
                    // other value falls back to the offline-progress lookup.
                    if (Constants.ISAPPLY) {

                        // The FinalSelection route adds no extras, so on that path the child id
                        // reaches the next screen only through this static field.
                        Constants.ZCASCHILDID = kidsID;

                        if (screenName.equalsIgnoreCase("FinalSelection")) {
                            Intent intent = new Intent(this, MakeFinalSectionActivity.class);
                            startActivity(intent);
                        } else if (screenName.equalsIgnoreCase("ChildProfile")) {
                            Intent intent = new Intent(mContext, ChildInformationScrollActivity.class);
                            intent.putExtra(Constants.PREFZCASCHILDID, kidsID);
                            startActivity(intent);
                        } else {
                            performRidrect();
                        }

                    } else {
                        Constants.ISAPPLY = false;
                        performRidrect();
                    }
                    // Disabled against repeat taps after navigating; onResume re-enables it.
                    btnContinue.setEnabled(false);
                }
                break;
            case R.id.btEmptyRefresh:
                // Retries the fetch from the empty view; OnSuccess shows the list layout again and
                // hides the empty view.
                mPresenter.SelectChildProfile();
                break;
        }
    }

    /**
     * Resumes the child's application at the first stage found in the saved offline progress,
     * checked in a fixed order: child form, parent, father, mother, upload, final selection,
     * payment, then process done. Each stage list is scanned for an entry whose child id equals
     * kidsID, and the method returns on the first match. Example: with no child-form or parent
     * entry but both a father and an upload entry, the father check comes first and opens
     * FatherInformationActivity with that entry's parent id.
     */
    private void performRidrect() {
        String prefChildData = Utils.getPref(mContext, "childprefence", "");
        UserOfflineDataModel userOfflineDataModel = new Gson().fromJson(prefChildData, UserOfflineDataModel.class);

        // With no usable saved progress, the child form opens with the selected id.
        if (userOfflineDataModel == null) {
            Intent intent = new Intent(mContext, ChildInformationScrollActivity.class);
            intent.putExtra(Constants.PREFZCASCHILDID, kidsID);
            startActivity(intent);
        } else {
            new Gson().toJson(userOfflineDataModel);
            // Child-form drafts win: a match here reopens the child form even when later stages
            // also hold entries for this child.
            if (userOfflineDataModel.getChildofflinedatamodel().size() > 0) {
                for (ChildOfflineDataModel childOfflineDataModel : userOfflineDataModel.getChildofflinedatamodel()) {
                    if (childOfflineDataModel.getZcasChildId().equals(kidsID)) {
                        Intent intent = new Intent(mContext, ChildInformationScrollActivity.class);
                        intent.putExtra(Constants.PREFZCASCHILDID, kidsID);
                        startActivity(intent);
                        return;
                    }
                }
            }

            if (userOfflineDataModel.getParentOfflineDataModels().size() > 0) {
                for (ParentOfflineDataModel parentOfflineDataModel : userOfflineDataModel.getParentOfflineDataModels()) {
                    if (parentOfflineDataModel.getZcasChildId().equals(kidsID)) {
                        Intent intent = new Intent(mContext, ParentInformationActivity.class);
                        intent.putExtra(Constants.PREFZCASCHILDID, kidsID);
                        // From the parent stage on, the matching entry's parent id is also passed
                        // under PREFZCASPARENTCHILDID.
                        intent.putExtra(Constants.PREFZCASPARENTCHILDID, parentOfflineDataModel.getZcasParentId());
                        startActivity(intent);
                        return;
                    }
                }
            }

            if (userOfflineDataModel.getFatherOfflineDataModels().size() > 0) {
                for (FatherOfflineDataModel fatherOfflineDataModel : userOfflineDataModel.getFatherOfflineDataModels()) {
                    if (fatherOfflineDataModel.getZcasChildId().equals(kidsID)) {
                        Intent intent = new Intent(mContext, FatherInformationActivity.class);
                        intent.putExtra(Constants.PREFZCASCHILDID, kidsID);
                        intent.putExtra(Constants.PREFZCASPARENTCHILDID, fatherOfflineDataModel.getZcasParentId());
                        startActivity(intent);
                        return;
                    }
                }
            }

            if (userOfflineDataModel.getMotherOfflineDataModels().size() > 0) {
                for (MotherOfflineDataModel motherOfflineDataModel : userOfflineDataModel.getMotherOfflineDataModels()) {
                    if (motherOfflineDataModel.getZcasChildId().equals(kidsID)) {
                        Intent intent = new Intent(mContext, MotherInformationActivity.class);
                        intent.putExtra(Constants.PREFZCASCHILDID, kidsID);
                        intent.putExtra(Constants.PREFZCASPARENTCHILDID, motherOfflineDataModel.getZcasParentId());
                        startActivity(intent);
                        return;
                    }
                }
            }

            if (userOfflineDataModel.getUploadofflinedatamodel().size() > 0) {
                for (UploadOfflineDataModel uploadOfflineDataModel : userOfflineDataModel.getUploadofflinedatamodel()) {
                    if (uploadOfflineDataModel.getZcasChildID().equals(kidsID)) {
                        Intent intent = new Intent(KidSelectionActivity.this, UploadDocumentsActivity.class);
                        intent.putExtra(Constants.PREFZCASCHILDID, kidsID);
                        intent.putExtra(Constants.PREFZCASPARENTCHILDID, uploadOfflineDataModel.getZcasParentID());
                        startActivity(intent);
                        return;
                    }
                }
            }

            // The last three stages open with no extras; both ids reach them only through the
            // static Constants fields set here.
            if (userOfflineDataModel.getMakefinalselectionmodel().size() > 0) {
                for (MakeFinalSelectionOfflineModel makeFinalSelectionOfflineModel : userOfflineDataModel.getMakefinalselectionmodel()) {
                    if (makeFinalSelectionOfflineModel.getZcasChildId().equals(kidsID)) {
                        Intent intent = new Intent(KidSelectionActivity.this, MakeFinalSectionActivity.class);
                        startActivity(intent);
                        Constants.ZCASCHILDID = kidsID;
                        Constants.ZCASPARENTCHILDID = makeFinalSelectionOfflineModel.getZcasParnetId();
                        return;
                    }
                }
            }

            if (userOfflineDataModel.getPaymentofflinedata().size() > 0) {
                for (PaymentOfflineData paymentOfflineData : userOfflineDataModel.getPaymentofflinedata()) {
                    if (paymentOfflineData.getZcasChildId().equals(kidsID)) {
                        Intent intent = new Intent(KidSelectionActivity.this, PaymentConformationActivity.class);
                        startActivity(intent);
                        Constants.ZCASCHILDID = kidsID;
                        Constants.ZCASPARENTCHILDID = paymentOfflineData.getZcasParentId();
                        return;
                    }
                }
            }

            if (userOfflineDataModel.getNewprogressofflinedata().size() > 0) {
                for (NewProgressOfflineData newProgressOfflineData : userOfflineDataModel.getNewprogressofflinedata()) {
                    if (newProgressOfflineData.getZcasChidId().equals(kidsID)) {
                        Intent intent = new Intent(KidSelectionActivity.this, NewUserProcessDoneActivity.class);
                        startActivity(intent);
                        Constants.ZCASCHILDID = kidsID;
                        Constants.ZCASPARENTCHILDID = newProgressOfflineData.getZcasParentId();
                        return;
                    }
                }
            }

            // No stage holds an entry for this child, so the flow starts at the child form.
            Intent intent = new Intent(mContext, ChildInformationScrollActivity.class);
            intent.putExtra(Constants.PREFZCASCHILDID, kidsID);
            startActivity(intent);

        }

    }

    /**
     * Screen name sent with the last tapped row. It is read on Continue only when ISAPPLY is true,
     * and it keeps its value until the next tap.
     */
    private String screenName = "";

    @Override
    public void OnSuccess(List<ArrDataModel> list) {
        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);
        arrayList.clear();
        arrayList.addAll(list);
        manager = new LinearLayoutManager(this);
        rvChild.setLayoutManager(manager);
        kidAdapter = new KidAdapter(this, arrayList);
        rvChild.setAdapter(kidAdapter);
        kidAdapter.setEventListener(new KidAdapter.EventListener() {
            @Override
            public void onItemclick(String ids, String screen) {
                kidsID = ids;
                screenName = screen;
            }
        });

        pbLoader.setVisibility(View.GONE);

        // With no children only Create Profile shows and its right margin is cleared. Otherwise
        // Continue also appears and Create Profile gets a right margin of 30 px.
        if (arrayList.size() == 0) {
            btnContinue.setVisibility(View.GONE);
            btnCreateProfile.setVisibility(View.VISIBLE);
            setMargins(btnCreateProfile, 0, 0, 0, 0);
        } else {
            setMargins(btnCreateProfile, 0, 0, 30, 0);
            btnContinue.setVisibility(View.VISIBLE);
            btnCreateProfile.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnNetworkError() {
        pbLoader.setVisibility(View.GONE);
        clRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        // Reloads only when Constants.isChildCreate is true. kidsID is cleared first so that a
        // selection from the old list cannot be sent on with the new one.
        if (Constants.isChildCreate) {
            Constants.isChildCreate = false;
            kidsID = "";
            pbLoader.setVisibility(View.VISIBLE);
            mPresenter.SelectChildProfile();
        }
        // Re-enabled on every resume, undoing the disabling done when a click navigated away.
        btnContinue.setEnabled(true);
        btnCreateProfile.setEnabled(true);
    }


    /**
     * Applies only when the view's layout params carry margins (values in pixels); otherwise the
     * view is left unchanged.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Request code passed with the fine-location permission prompt in getLatLong.
     */
    private static final int PERMISSION_REQUEST_CODE = 555;

    /**
     * Normal back navigation runs only when the stored application info equals LetsBeginScreen
     * (any case). Otherwise: with ISAPPLY false, or both ISAPPLY and ISSAVEANDEXT true, the
     * landing page opens and this screen finishes. With ISAPPLY true and ISSAVEANDEXT false the
     * screen only finishes. ISSAVEANDEXT is cleared after any of these three paths.
     */
    @Override
    public void onBackPressed() {
        if (ZamitSharedPref.getInstance(mContext).getZcasApplicationInfo().equalsIgnoreCase("LetsBeginScreen")) {
            super.onBackPressed();
        } else {
            if (Constants.ISAPPLY) {
                if (Constants.ISSAVEANDEXT) {
                    Intent intent = new Intent(this, ActivityLandingPage.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }

            } else {
                Intent intent = new Intent(this, ActivityLandingPage.class);
                startActivity(intent);
                finish();
            }
            Constants.ISSAVEANDEXT = false;
        }
    }

    /**
     * On API 23 and above the position is read only if fine location is already granted. Otherwise
     * the prompt is shown and Constants.LATITUDE and LONGITUDE keep their earlier values. Below
     * API 23 permissions are granted at install, so the position is read directly.
     */
    void getLatLong() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
            if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS, PERMISSION_REQUEST_CODE);
            } else {
                gpsTracker.getLocation();
                Constants.LATITUDE = gpsTracker.getLatitude();
                Constants.LONGITUDE = gpsTracker.getLongitude();
            }
        } else {
            gpsTracker.getLocation();
            Constants.LATITUDE = gpsTracker.getLatitude();
            Constants.LONGITUDE = gpsTracker.getLongitude();
        }
    }
}

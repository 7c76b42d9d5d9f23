/*
 * Hosts step 1 of 4 of the profile flow: a scrolling child-information form inside a RecyclerView.
 * On creation it asks ChildInformationPresenter for the child identified by the launching intent,
 * or by "0" when there are no extras. It shows the form adapter on success and an empty view with
 * a retry button on failure. When the child is created, it drops the stored offline draft, hands
 * the new ids to the adapter and opens the father, mother or parent screen chosen by
 * Constants.CHILDLIVEWITH. An analytics record opens on each resume and is written on each pause.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.applicationprocess.ApplicationProcessActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildInfoModel;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.SearchSelectModel;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.FatherInformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.MotherInformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.ParentInformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.CityListModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.UserOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.google.gson.Gson;

public class ChildInformationScrollActivity extends AppCompatActivity implements ChildInformationInterface {
    @BindView(R.id.rvChildViewDataList)
    RecyclerView rvChildViewDataList;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
   /**
    * Set in every onCreate, so getInstance returns the most recently created instance, not
    * necessarily one still on screen.
    */
   public static ChildInformationScrollActivity childInformationScrollActivity;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    Context mContext;
    ChildInformationPresenter mPresenter;
    ChilderFormListAdapter formListAdapter;
    /**
     * Stays "0" when the activity starts without extras. That value is sent to the presenter and
     * compared against offline drafts.
     */
    private String zcaschildid = "0";
    private String zcasparentchild = "0";
    AppAnalyticData appAnalyticData;

    public   static ChildInformationScrollActivity getInstance() {
        return childInformationScrollActivity;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_child_info_scroll_layout);
        ButterKnife.bind(this);
        mContext = this;
        childInformationScrollActivity = this;
        appAnalyticData = new AppAnalyticData();
        InitView();
        setProgressGreenColor();

    }

    private void InitView() {
        mPresenter = new ChildInformationPresenter(mContext, this);
        // If extras exist but lack PREFZCASCHILDID, getStringExtra returns null. The id then
        // becomes null instead of "0".
        if (getIntent().getExtras() != null) {
            zcaschildid = getIntent().getStringExtra(Constants.PREFZCASCHILDID);
            mPresenter.getChildInfo(zcaschildid);
        } else {
            mPresenter.getChildInfo(zcaschildid);
        }
        Utils.firebaseEvent(this,"activity",Constants.CHILDINFORMATIONSCROLLACTIVITY,zcaschildid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause bracket each visible period. The same appAnalyticData object is reused,
        // so each resume overwrites the previous in-time before the next pause inserts a row.
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.CHILDINFORMATIONSCROLLACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String isconnected = Utilities.getNetworkType(this);
        // "WIFI" is stored as is, "MOBILE" is replaced by the finer class from getNetworkClass,
        // and any other value is recorded as "NOT CONNECTED".
        if (isconnected.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (isconnected.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        }else{
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(
                mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        // Sets progress to 25, a quarter of the bar, matching step 1 of the four steps named in
        // the label.
        Utils.setAnimatedProgress(pbToolbarStep, 25, 600);
        txtToolbarStep.setText("Step 1 of 4 (Create Profile)");
    }

    @Override
    public void OnSuccessChildInfo(ChildInfoModel childInfo) {
        lyEmptyView.setVisibility(View.GONE);
        rvChildViewDataList.setVisibility(View.VISIBLE);
        // The adapter gets the current id, this activity as its callback and the RecyclerView
        // itself. Each successful load replaces the previous adapter.
        formListAdapter = new ChilderFormListAdapter(mContext, childInfo,zcaschildid,this,rvChildViewDataList);
        rvChildViewDataList.setAdapter(formListAdapter);
    }

    @Override
    public void OnCreateChildSuccess(String zcaschildid, String zcasparentchild) {
        lyEmptyView.setVisibility(View.GONE);
        rvChildViewDataList.setVisibility(View.VISIBLE);
        // Advances the stored screen marker only from "LetsBeginScreen"; any later marker is kept.
        if(ZamitSharedPref.getInstance(mContext).getZcasApplicationInfo().equalsIgnoreCase("LetsBeginScreen")){
            ZamitSharedPref.getInstance(mContext).setZcasApplicationInfo("ChildProfileScreen");
        }


       String childprefence =  Utils.getPref(mContext,"childprefence","");
       // With the empty default, Gson returns null instead of a model, so an empty one is built
       // below.
       UserOfflineDataModel userOfflineDataModel = new Gson().fromJson(childprefence, UserOfflineDataModel.class);
       if(userOfflineDataModel==null){
           userOfflineDataModel = new UserOfflineDataModel();
       }

        // Drop the offline draft stored under the previous child id
        if(userOfflineDataModel.getChildofflinedatamodel().size()>0){
            for(ChildOfflineDataModel model : userOfflineDataModel.getChildofflinedatamodel()){
                // This compares against this.zcaschildid, which still holds the old id because the
                // new one is assigned further down. The break is required: continuing a for-each
                // over an ArrayList after remove would throw ConcurrentModificationException.
                if (model.getZcasChildId().equals(this.zcaschildid)){
                    userOfflineDataModel.getChildofflinedatamodel().remove(model);
                    break;
                }
            }
        }
     // The model is written back even when nothing was removed.
     String childpre =    new Gson().toJson(userOfflineDataModel);
     Utils.setPref(mContext,"childprefence",childpre);
        this.zcaschildid = zcaschildid;
        this.zcasparentchild = zcasparentchild;
        // The adapter must learn the new ids so that later saves update this child rather than
        // create another.
        formListAdapter.reFreshChildId(zcaschildid,zcasparentchild);
        Constants.isChildCreate = true;

        // The match is case-insensitive. "others" opens ParentInformationActivity, "mother" opens
        // MotherInformationActivity, and "father" or any other value opens
        // FatherInformationActivity.
        if(Constants.CHILDLIVEWITH.equalsIgnoreCase("others")){
            startActivity(new Intent(mContext, ParentInformationActivity.class)
                    .putExtra(Constants.PREFZCASCHILDID, zcaschildid)
                    .putExtra(Constants.PREFZCASPARENTCHILDID, zcasparentchild));
        }else if(Constants.CHILDLIVEWITH.equalsIgnoreCase("father")){
            startActivity(new Intent(mContext, FatherInformationActivity.class)
                    .putExtra(Constants.PREFZCASCHILDID, zcaschildid)
                    .putExtra(Constants.PREFZCASPARENTCHILDID, zcasparentchild));
        }else if(Constants.CHILDLIVEWITH.equalsIgnoreCase("mother")){
            startActivity(new Intent(mContext, MotherInformationActivity.class)
                    .putExtra(Constants.PREFZCASCHILDID, zcaschildid)
                    .putExtra(Constants.PREFZCASPARENTCHILDID, zcasparentchild));
        }else{
            startActivity(new Intent(mContext, FatherInformationActivity.class)
                    .putExtra(Constants.PREFZCASCHILDID, zcaschildid)
                    .putExtra(Constants.PREFZCASPARENTCHILDID, zcasparentchild));
        }
    }

    @Override
    public void OnNetworkError() {
        lyEmptyView.setVisibility(View.VISIBLE);
        rvChildViewDataList.setVisibility(View.GONE);
    }

    @Override
    public void OnSaveExit() {
        // Request code 109 is matched in onActivityResult to restore the form after returning.
        startActivityForResult(new Intent(mContext, ApplicationProcessActivity.class),109);
    }

    /**
     * The callbacks from here to the dropdown handlers have no effect on this screen.
     */
    @Override
    public void onErrorFname() {

    }

    @Override
    public void onErrorLname() {

    }

    @Override
    public void onStudiedClassFrom() {

    }

    @Override
    public void onStudiedClassTo() {

    }

    @Override
    public void onErrorBirthdate(String date) {

    }

    @Override
    public void onErrorFromdate(String date) {

    }

    @Override
    public void onErrorTOdate(String date) {

    }

    @Override
    public void onErrorTOdateAttended(String date) {

    }

    @Override
    public void onErrorFromdateAttended(String date) {

    }

    @Override
    public void onErrorCitizenship() {

    }

    @Override
    public void onErrorEthnicity() {

    }

    @Override
    public void onSeekingAdimissionTo() {

    }

    @Override
    public void onErrorAttendedPlaySchool() {

    }

    @Override
    public void onErrorSeekingAcademicYear() {

    }

    @Override
    public void onErrorSchoolCountry() {

    }

    @Override
    public void onErrorSchoolCountrySp() {

    }

    @Override
    public void onErrorSchoolCity() {

    }

    @Override
    public void onErrorSchoolName() {

    }

    @Override
    public void onErrorSchoolAddress() {

    }

    @Override
    public void onErrorChildLiveWith() {

    }

    @Override
    public void onErrorGender() {

    }

    @Override
    public void onErrorTransferStudent() {

    }

    @Override
    public void onErrorIwas() {

    }

    @Override
    public void onErrorPreviousSchoolCountry() {

    }

    @Override
    public void onErrorPrevSchoolCountrySp() {

    }

    @Override
    public void onErrorPreviousSchoolCity() {

    }

    @Override
    public void onErrorPreviousSchoolName() {

    }

    @Override
    public void onErrorPreviousSchoolAddress() {

    }

    @Override
    public void OnCitizenShipSelect(String citizenshipId, String citizenshipNmae) {

    }

    @Override
    public void OnEthnicitySelect(String ethnicityId, String ethnicityname) {

    }

    @Override
    public void getCityDropdownData(CityListModel cityListModel) {

    }

    @Override
    public void getSchoolDropdownData(CityListModel cityListModel) {

    }

    @Override
    public void getPrevCityDropdownData(CityListModel cityListModel) {

    }

    @Override
    public void getPrevSchoolDropdownData(SearchSelectModel searchListModel) {

    }

    @OnClick({R.id.iv_toolbar_back, R.id.btEmptyRefresh,R.id.txt_toolbar_save_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            case R.id.btEmptyRefresh:
                // Retries the load with whatever id is current, including one set by a successful
                // create.
                mPresenter.getChildInfo(zcaschildid);
                break;
            case R.id.txt_toolbar_save_exit:
                // The adapter is null until the first successful load, so save-and-exit does
                // nothing before then.
                if (formListAdapter != null) {
                    formListAdapter.saveExit();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 109 && resultCode == RESULT_OK){
            // Runs only for a RESULT_OK return from the screen opened by OnSaveExit.
            formListAdapter.setStoreValue();
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is consumed once. The dashboard is then started as the only activity of a fresh
        // task, instead of returning to the previous screen.
        if(Constants.COMEFROMKIDSPOPUP){
            Constants.COMEFROMKIDSPOPUP = false;
            Intent intent = new Intent(mContext, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else{
            super.onBackPressed();
        }

    }
}

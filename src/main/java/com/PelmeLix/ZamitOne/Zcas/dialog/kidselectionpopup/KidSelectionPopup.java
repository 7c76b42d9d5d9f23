/*
 * Full-screen dialog that cannot be cancelled; it lets the user pick one child profile and then
 * resumes that child's unfinished enrollment steps, or starts a new profile. On creation it binds
 * its views, fills the start of an analytics entry and asks the presenter to load the children.
 * The presenter answers through OnSuccess, which fills the list, or OnNetworkError, which shows
 * the retry panel. Tapping a row only stores its id in kidsID. Continue then reads saved offline
 * progress from preferences and opens the screen for the first stage found for that id. Create,
 * Continue and Close each write the analytics entry with an end time; Retry does not.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.kidselectionpopup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.ChildInformationScrollActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.FatherInformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model.FatherOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.ArrDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidAdapter;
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
import com.PelmeLix.ZamitOne.Zcas.utils.UserOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own presenter view by implementing KidSelectionInterface, so the presenter calls
 * straight back into this dialog.
 */
public class KidSelectionPopup extends Dialog implements KidSelectionInterface {
    Context mContext;
    KidSelectionPresenter mPresenter;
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
    /**
     * Loading overlay handed to the presenter, which shows it while the request runs and hides it
     * when the request ends.
     */
    @BindView(R.id.mapContainer)
    RelativeLayout mapContainer;

    KidAdapter kidAdapter;

    /**
     * Id of the row last tapped; it stays empty until a tap, and Continue will not move on while
     * it is empty.
     */
    String kidsID = "";
    /**
     * Backing list shared with the adapter; OnSuccess appends the loaded records to it rather than
     * replacing it.
     */
    List<ArrDataModel> arrayList = new ArrayList<>();
    LinearLayoutManager manager;
    /**
     * Analytics entry filled at creation with module, start time, version and network, then
     * completed with an end time when a button is used.
     */
    AppAnalyticData appAnalyticData;

    public KidSelectionPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot dismiss the dialog, so the user must leave through
        // one of its buttons.
        this.setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background replaces the default dialog frame, so only the layout's
        // own background shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_kid_selection);
        // The current attributes are copied first so every other window setting is kept and only
        // width and height change to fill the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(this.getWindow().getAttributes());
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(layoutParams);
        // Binding must come before the presenter is built, because mapContainer is passed to it
        // and is still null until this call.
        ButterKnife.bind(this);
        mPresenter = new KidSelectionPresenter(mContext, this,mapContainer);
        appAnalyticData = new AppAnalyticData();
        // Start data is filled before the load request, so the in-time marks when the dialog
        // opened.
        setAnalyticData();
        // Starts the child list request; the result comes back through OnSuccess or
        // OnNetworkError.
        mPresenter.SelectChildProfile();

        Utils.firebaseEvent(mContext,"dialog", Constants.KIDSELECTIONPOPUP,Constants.ZCASCHILDID);
    }


    /**
     * One handler serves all four bound clicks and branches on the clicked view's id.
     */
    @OnClick({R.id.btnCreateProfile, R.id.btnContinue, R.id.btEmptyRefresh,R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCreateProfile:
                insertAnalyticRecord();
                this.dismiss();
                // Both global flags are raised here and cleared on Continue, so later code can
                // tell which of the two buttons led on.
                Constants.NEWCREATED = true;
                Constants.COMEFROMKIDSPOPUP = true;
                Intent intent = new Intent(mContext, ChildInformationScrollActivity.class);
                // NEW_TASK with CLEAR_TASK ends every activity in the current task and starts the
                // child screen as the only one, so Back does not return to earlier screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
                break;
            case R.id.btnContinue:
                // The entry is written before the selection check, so a tap with nothing selected
                // still stores a record.
                insertAnalyticRecord();
                Constants.NEWCREATED = false;
                Constants.COMEFROMKIDSPOPUP = false;

                // No row has been tapped yet, so an alert asks for a selection and the dialog
                // stays open.
                if(kidsID.equals("") || kidsID.isEmpty()){
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.err_kids), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null);
                }else{
                    // The dialog closes first and then hands off to the stage lookup.
                    this.dismiss();
                    performRidrect();
                }
                break;
            case R.id.btEmptyRefresh:
                mPresenter.SelectChildProfile();
                break;
            case R.id.ivClose:
                insertAnalyticRecord();
                this.dismiss();
                break;
        }
    }

    /**
     * Resumes the chosen child at the stage its saved offline data shows. Saved lists are checked
     * in a fixed order: child info, parent, father, mother, uploads, final selection, payment,
     * completion. The first list holding a record with a matching child id picks the screen. For
     * example, if the id is in both the father and upload lists, the father screen opens because
     * father is checked first. With no saved data or no match, the child info screen opens.
     */
    private void performRidrect(){
        // All offline progress is one JSON string kept in preferences under the childprefence key.
        String offlineDataJson = Utils.getPref(mContext,"childprefence","");

        UserOfflineDataModel model = new Gson().fromJson(offlineDataJson,UserOfflineDataModel.class);
        // A null parse result means there is no saved progress, so the child info screen opens
        // with just the child id.
        if(model==null){
            Intent childInfoIntent = new Intent(mContext, ChildInformationScrollActivity.class);
            childInfoIntent.putExtra(Constants.PREFZCASCHILDID,kidsID);
            mContext.startActivity(childInfoIntent);
        }else {
            String  json = new Gson().toJson(model);
            // Each size check skips only an empty list; a match ends the method through return, so
            // later lists are never consulted.
            if(model.getChildofflinedatamodel().size()>0){
                for(ChildOfflineDataModel childOfflineDataModel:model.getChildofflinedatamodel()){
                    if(childOfflineDataModel.getZcasChildId().equals(kidsID)){
                        Intent childInfoIntent = new Intent(mContext, ChildInformationScrollActivity.class);
                        childInfoIntent.putExtra(Constants.PREFZCASCHILDID,kidsID);
                        mContext.startActivity(childInfoIntent);
                        return;
                    }
                }
            }

            if(model.getParentOfflineDataModels().size()>0){
                for(ParentOfflineDataModel parentOfflineDataModel:model.getParentOfflineDataModels()){
                    if(parentOfflineDataModel.getZcasChildId().equals(kidsID)){
                        // Parent, father, mother and upload screens receive both ids as extras,
                        // with the parent id taken from the matched record.
                        mContext.startActivity(new Intent(mContext, ParentInformationActivity.class)
                                .putExtra(Constants.PREFZCASCHILDID,kidsID)
                                .putExtra(Constants.PREFZCASPARENTCHILDID,parentOfflineDataModel.getZcasParentId()));
                        return;
                    }
                }
            }
            if(model.getFatherOfflineDataModels().size()>0){
                for(FatherOfflineDataModel fatherOfflineDataModel:model.getFatherOfflineDataModels()){
                    if(fatherOfflineDataModel.getZcasChildId().equals(kidsID)){
                        mContext.startActivity(new Intent(mContext, FatherInformationActivity.class)
                                .putExtra(Constants.PREFZCASCHILDID,kidsID)
                                .putExtra(Constants.PREFZCASPARENTCHILDID,fatherOfflineDataModel.getZcasParentId()));
                        return;
                    }
                }
            }
            if(model.getMotherOfflineDataModels().size()>0){
                for(MotherOfflineDataModel motherOfflineDataModel:model.getMotherOfflineDataModels()){
                    if(motherOfflineDataModel.getZcasChildId().equals(kidsID)){
                        mContext.startActivity(new Intent(mContext, MotherInformationActivity.class)
                                .putExtra(Constants.PREFZCASCHILDID,kidsID)
                                .putExtra(Constants.PREFZCASPARENTCHILDID,motherOfflineDataModel.getZcasParentId()));
                        return;
                    }
                }
            }
            if(model.getUploadofflinedatamodel().size()>0){
                for(UploadOfflineDataModel uploadOfflineDataModel: model.getUploadofflinedatamodel()){
                    if(uploadOfflineDataModel.getZcasChildID().equals(kidsID)){
                        mContext.startActivity(new Intent(mContext, UploadDocumentsActivity.class)
                                .putExtra(Constants.PREFZCASCHILDID,kidsID)
                                .putExtra(Constants.PREFZCASPARENTCHILDID,uploadOfflineDataModel.getZcasParentID()));
                        return;
                    }
                }
            }
            if(model.getMakefinalselectionmodel().size()>0){
                for(MakeFinalSelectionOfflineModel makeFinalSelectionOfflineModel: model.getMakefinalselectionmodel()){
                    if(makeFinalSelectionOfflineModel.getZcasChildId().equals(kidsID)){
                        // Final selection, payment and completion screens get no extras and read
                        // the ids from the global Constants fields instead.
                        mContext.startActivity(new Intent(mContext, MakeFinalSectionActivity.class));


                        // startActivity returns before the new activity is created, so setting the
                        // globals after the call still comes before that screen starts.
                        Constants.ZCASCHILDID = kidsID;
                        Constants.ZCASPARENTCHILDID =  makeFinalSelectionOfflineModel.getZcasParnetId();
                        return;
                    }
                }
            }
            if(model.getPaymentofflinedata().size()>0){
                for(PaymentOfflineData paymentOfflineData : model.getPaymentofflinedata()){
                    if(paymentOfflineData.getZcasChildId().equals(kidsID)){
                        mContext.startActivity(new Intent(mContext, PaymentConformationActivity.class));
                        Constants.ZCASCHILDID = kidsID;
                        Constants.ZCASPARENTCHILDID =  paymentOfflineData.getZcasParentId();
                        return;
                    }
                }
            }
            if(model.getNewprogressofflinedata().size()>0){
                for(NewProgressOfflineData newProgressOfflineData : model.getNewprogressofflinedata()){
                    if(newProgressOfflineData.getZcasChidId().equals(kidsID)){
                        mContext.startActivity(new Intent(mContext, NewUserProcessDoneActivity.class));
                        Constants.ZCASCHILDID = kidsID;
                        Constants.ZCASPARENTCHILDID =  newProgressOfflineData.getZcasParentId();
                        return;
                    }
                }
            }

            // No saved list holds this child, so the flow starts again at the child info screen.
            Intent childInfoIntent = new Intent(mContext, ChildInformationScrollActivity.class);
            childInfoIntent.putExtra(Constants.PREFZCASCHILDID,kidsID);
            mContext.startActivity(childInfoIntent);
        }
    }


    /**
     * Shows the list panel and hides the retry panel. Each call builds a new layout manager and a
     * new adapter over the stored list.
     */
    @Override
    public void OnSuccess(List<ArrDataModel> arrayList) {
        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);
        this.arrayList.addAll(arrayList);
        manager = new LinearLayoutManager(mContext);
        rvChild.setLayoutManager(manager);
        kidAdapter = new KidAdapter(mContext, this.arrayList);
        rvChild.setAdapter(kidAdapter);
        // Tapping a row only records its id; the name is ignored, and nothing is launched until
        // Continue.
        kidAdapter.setEventListener(new KidAdapter.EventListener() {
            @Override
            public void onItemclick(String id, String name) {
                kidsID = id;
            }
        });
    }

    /**
     * Hides the list and shows the retry panel, whose button calls SelectChildProfile again.
     */
    @Override
    public void OnNetworkError() {
        clRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);

    }

    /**
     * Fills the start fields. The network is stored as WIFI, as the finer class from
     * getNetworkClass when on mobile, or as NOT CONNECTED for any other type. For example, a
     * MOBILE type stores whatever class string getNetworkClass returns, not MOBILE itself.
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(Constants.KIDSELECTIONPOPUP);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String network  = Utilities.getNetworkType(mContext);
        // The match ignores case, so wifi or Wifi also stores WIFI.
        if(network.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }else if(network.equalsIgnoreCase("MOBILE")){
            network  =Utilities.getNetworkClass(mContext);
            appAnalyticData.setNetwork(network);
        }else{
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

    /**
     * Stamps the end time and inserts the entry through CRUD_AnalyticData. The same object is
     * reused, so each insert carries the one start time with its own end time.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }


}

/*
 * Full-screen, non-cancelable dialog offering four actions: open the upload guidelines popup,
 * close, apply to the selected schools now, or start UploadDocumentsActivity. Each button press
 * records an analytic entry whose in-time was set in onCreate. Applying goes through
 * DocNotUploadPresenter, which calls back onSuccessApplySchool. That callback shows the server
 * message and, on OK, clears two global edit flags and restarts the dashboard as a new task.
 * Several paths cast the context to Activity, so the dialog must be created with an Activity.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.documentnotuploadpoup;

import android.app.Activity;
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentInterface;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentsActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup.UploadGuidLinesPopup;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

import java.util.ArrayList;

public class DocumentNotUploadPopup extends Dialog implements DocNotUploadInterface {

    /**
     * Passed on to UploadDocumentsActivity as extras; the presenter instead reads the child ID
     * from Constants.ZCASCHILDID.
     */
    String ZCASCHILDID, ZCASPARENTCHILDID;
    /**
     * Replaced by the constructor argument, so this initial empty list is discarded; the list held
     * here is what ApplySchool sends as institute IDs.
     */
    ArrayList<String> arrayBoradSelected = new ArrayList<>();
    Context mContext;
    DocNotUploadPresenter mPresenter;
    UploadDocumentInterface view;
    AppAnalyticData appAnalyticData;

    /**
     * items becomes the institute ID list for the apply request; the presenter is built here with
     * this dialog as its callback view.
     */
    public DocumentNotUploadPopup(Context context, String ZCASCHILDID, String ZCASPARENTCHILDID, ArrayList<String> items) {
        super(context);
        mContext = context;
        this.ZCASCHILDID = ZCASCHILDID;
        this.ZCASPARENTCHILDID = ZCASPARENTCHILDID;
        this.arrayBoradSelected = items;
        this.view = view;
        mPresenter = new DocNotUploadPresenter(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the dialog. Only ivDocNotClose, btnUploadNow
        // or the OK of the success alert dismiss it.
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_doc_not_upload);
        // Copies the current window attributes and sets both dimensions to MATCH_PARENT; with the
        // transparent background set above, only the layout's own content is drawn.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // Binding must follow setContentView, since the click listeners attach to views inside
        // R.layout.dialog_doc_not_upload.
        ButterKnife.bind(this);

        // The record gets its in-time here. Each later click stamps the out-time and inserts it,
        // so three clicks insert three rows with the same in-time.
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();

        Utils.firebaseEvent(mContext, "dialog", Constants.DOCUMENTNOTUPLOADPOPUP, Constants.ZCASCHILDID);

    }

    @OnClick({R.id.llGuidLineUPlaodDoc, R.id.ivDocNotClose, R.id.btnSaveAdDraft, R.id.btnUploadNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llGuidLineUPlaodDoc:
                //Go to GuideLineUploadDoc Popup
                new UploadGuidLinesPopup((Activity) mContext).show();
                insertAnalyticRecord();
                break;
            case R.id.ivDocNotClose:
                dismiss();
                insertAnalyticRecord();
                break;
            // Does not dismiss; the dialog stays open until the server answers and the success
            // alert's OK closes it.
            case R.id.btnSaveAdDraft:
                //apply to the selected schools
                insertAnalyticRecord();
                mPresenter.ApplySchool(arrayBoradSelected);
                break;
            // Dismisses before starting the activity; the result returns to the host Activity's
            // onActivityResult with request code 108.
            case R.id.btnUploadNow:
                insertAnalyticRecord();
                dismiss();
                ((Activity) mContext).startActivityForResult(new Intent(mContext, UploadDocumentsActivity.class)
                        .putExtra("identification", "DocumentNotUploadPopup")
                        .putExtra(Constants.PREFZCASCHILDID, ZCASCHILDID)
                        .putExtra(Constants.PREFZCASPARENTCHILDID, ZCASPARENTCHILDID), 108);
                break;

        }
    }

    @Override
    public void onSuccessApplySchool(String message) {
        Utils.showAlertDialog(
                mContext,
                mContext.getString(R.string.app_name),
                message,
                mContext.getString(R.string.okLabel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Both global flags are reset before the dashboard starts; NEW_TASK |
                        // CLEAR_TASK removes the existing activity stack, so Back cannot return to
                        // this flow.
                        Constants.ISCHILDEDIT = false;
                        Constants.ISCHILDBOOKMARAPPLY = false;
                        mContext.startActivity(new Intent(mContext, DashboardActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .putExtra(Constants.DOCNOTUPLOAD, "yes"));
                        dismiss();
                    }
                },
                null,
                null);
    }

    /**
     * Network is WIFI; for MOBILE it is the class from Utilities.getNetworkClass; any other type
     * is recorded as NOT CONNECTED.
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(Constants.DOCUMENTNOTUPLOADPOPUP);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String network = Utilities.getNetworkType(mContext);
        if(network.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if(network.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        }
        else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
    }

    /**
     * Required by DocNotUploadInterface; the presenter never calls onSuccess or onError, so both
     * stay empty.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {

    }
}

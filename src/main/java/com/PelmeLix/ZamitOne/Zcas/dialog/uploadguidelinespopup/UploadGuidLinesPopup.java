/*
 * Shows a full-screen, non-cancelable dialog with upload guidelines that it loads through
 * UploadDocGuideLinePresenter. onCreate sets up the window, binds the views, starts an analytics
 * record with the entry time, shows the loader and requests the guidelines. The presenter then
 * calls OnSuccess to fill the title and HTML description, or OnError to show the empty view. The
 * refresh button repeats the request, and the close button stores the analytics record with an
 * exit time before dismissing.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

public class UploadGuidLinesPopup extends Dialog implements UploadDocGuideLineInterface {

    Context mContext;
    @BindView(R.id.ivGuideLinesClose)
    ImageView ivGuideLinesClose;
    @BindView(R.id.textGuideLineTitle)
    TextView txtGuideLineTitle;
    @BindView(R.id.textGuideDescription)
    TextView textGuideDescription;
    @BindView(R.id.rvGuideLineDescription)
    RecyclerView rvDescription;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.loader)
    ProgressBar loader;

    UploadDocGuideLinePresenter uploadDocGuideLinePresenter;

    /**
     * Created in onCreate and completed on close, so insertAnalyticRecord relies on onCreate
     * having run.
     */
    AppAnalyticData appAnalyticData;

    public UploadGuidLinesPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot cancel it, so in this class ivGuideLinesClose is
        // the only way to close it and the one place the analytics record is saved.
        setCancelable(false);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_upload_guidelins);
        // Copies the current attributes and overrides only width and height so the dialog fills
        // the screen while the other attributes stay as they were.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(this.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();
        uploadDocGuideLinePresenter = new UploadDocGuideLinePresenter(mContext, this);
        loader.setVisibility(View.VISIBLE);
        // The views and appAnalyticData must be ready before this call, because when offline the
        // presenter calls OnError synchronously inside it.
        uploadDocGuideLinePresenter.getUploadGuid();
        Utils.firebaseEvent(mContext, "dialog", Constants.UPLOADGUIDLINESPOPUP, Constants.ZCASCHILDID);
    }

    @Override
    public void OnSuccess(UploadGuideModel uploadGuideModel) {
        lyEmptyView.setVisibility(View.GONE);
        rvDescription.setVisibility(View.VISIBLE);
        txtGuideLineTitle.setText(uploadGuideModel.data.title);
        // Converts the descHtml markup into styled text for the description view.
        textGuideDescription.setText(Html.fromHtml(uploadGuideModel.data.descHtml));
        loader.setVisibility(View.GONE);
    }

    @Override
    public void OnError() {
        // Shows the empty view with its refresh button in place of the list.
        lyEmptyView.setVisibility(View.VISIBLE);
        rvDescription.setVisibility(View.GONE);
    }

    @OnClick({R.id.ivGuideLinesClose, R.id.btEmptyRefresh})
    public void onViewClicked(View view) {
        // Both IDs reach this one handler through the binding class's click listeners, so the
        // switch picks the action by view ID.
        switch (view.getId()) {
            case R.id.ivGuideLinesClose:
                insertAnalyticRecord();
                dismiss();
                break;
            case R.id.btEmptyRefresh:
                // Retries through the same presenter; the empty view stays visible until a later
                // OnSuccess hides it.
                uploadDocGuideLinePresenter.getUploadGuid();
                break;
        }
    }

    /**
     * Fills the module name, entry time, app version and network label. The label is matched
     * ignoring case: "wifi" is stored as WIFI, MOBILE is replaced by the value of getNetworkClass,
     * and any other state is stored as NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.UPLOADGUIDLINESPOPUP);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String networkState = Utilities.getNetworkType(mContext);
        if (networkState.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (networkState.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }

    /**
     * Sets the exit time now, so the record spans from onCreate to the close tap, then writes it
     * through a new CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData CRUDAnalyticData = new CRUD_AnalyticData(mContext);
        CRUDAnalyticData.insertData(appAnalyticData);
    }
}

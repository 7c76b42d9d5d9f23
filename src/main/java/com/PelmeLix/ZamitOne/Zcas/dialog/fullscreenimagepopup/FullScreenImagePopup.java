/*
 * Shows one image, loaded by Glide from a URI string, in a dialog that fills the screen over a
 * transparent background, with pinch zoom supplied by ZoomageView. onCreate sets up the window,
 * binds the views through ButterKnife, stamps the analytic record's in-time and network, starts
 * the image load and passes the module constant to Utils.firebaseEvent. The close icon is the exit
 * the dialog itself offers. onViewClicked stamps the out-time, stores the record through
 * CRUD_AnalyticData and then dismisses, so each close writes one record.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.fullscreenimagepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

public class FullScreenImagePopup extends Dialog {
    Context mContext;
    /**
     * Passed straight to Glide.load; the constructor replaces the empty default.
     */
    String uri = "";
    @BindView(R.id.ivUploadFile)
    ZoomageView ivUploadFile;
    @BindView(R.id.ivRetackClose)
    ImageView ivRetackClose;
    /**
     * Created in onCreate and filled in two stages: in-time and network when the dialog is shown,
     * then out-time just before it is saved.
     */
    AppAnalyticData appAnalyticData;

    public FullScreenImagePopup(Context context, String uri) {
        super(context);
        this.mContext = context;
        this.uri = uri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches no longer dismiss the dialog; only the close handler
        // below calls dismiss.
        this.setCancelable(false);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_fullscreen_photo);
        // Copies the current attributes so that only width and height change, stretching the
        // window to the full screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        // Has to follow setContentView, since the binding looks the views up in the window's decor
        // view and throws on a missing id.
        ButterKnife.bind(this);
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();
        Glide.with(mContext)
                .load(uri)
                .placeholder(R.drawable.ic_placeholder)
                .into(ivUploadFile);
        ivUploadFile.setVisibility(View.VISIBLE);
        Utils.firebaseEvent(mContext, "dialog", Constants.FULLSREENPOPUP, Constants.ZCASCHILDID);
    }

    @OnClick(R.id.ivRetackClose)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRetackClose:
                insertAnalyticRecord();
                dismiss();
                break;
        }
    }

    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.FULLSREENPOPUP);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));
        String strIsConnected = Utilities.getNetworkType(mContext);
        // The network type is compared case-insensitively. For MOBILE the stored value is whatever
        // getNetworkClass returns, and any other answer is saved as NOT CONNECTED.
        if (strIsConnected.equalsIgnoreCase("WIFI")) {
            this.appAnalyticData.setNetwork("WIFI");
        } else if (strIsConnected.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            this.appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(mContext);
        crudAnalyticData.insertData(appAnalyticData);
    }
}

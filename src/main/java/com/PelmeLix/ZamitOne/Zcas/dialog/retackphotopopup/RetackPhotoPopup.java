/*
 * Shows a full-screen dialog that the user cannot cancel, previewing the file at uri. Images load
 * into a pinch-zoomable ImageView; other files show their name plus preview and guidelines links.
 * Every click goes through onViewClicked. Close, retake and preview hand off to
 * UploadDocumentInterface. Delete asks for confirmation, then calls
 * RetackPhotoPresenter.deleteDoc, which reports back through this class's RetackPhotoInterface
 * methods. An AppAnalyticData record gets its in-time and network in onCreate, and
 * insertAnalyticRecord stores it with an out-time on most clicks.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.retackphotopopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentInterface;
import com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup.UploadGuidLinesPopup;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.bumptech.glide.Glide;

public class RetackPhotoPopup extends Dialog implements RetackPhotoInterface {

    Context mContext;
    /**
     * uploadfileType and zcaschildid are not read here except as the two keys passed to deleteDoc.
     */
    String uri, uploadfileType,zcaschildid = "";
    UploadDocumentInterface viewRetacke;
    /**
     * Current zoom, kept in the range 1 to 10 by ScaleListener and carried over from one pinch to
     * the next.
     */
    private float mScaleFactor = 1.0f;

    RetackPhotoPresenter retackPhotoPresenter;
    AppAnalyticData appAnalyticData;

    @BindView(R.id.ivRetackClose)
    ImageView ivRetackClose;
    @BindView(R.id.ivUploadFile)
    ImageView ivUploadFile;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    @BindView(R.id.btnRetack)
    Button btnRetack;
    @BindView(R.id.clBottomBtn)
    ConstraintLayout clBottomBtn;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.clEditDoc)
    ConstraintLayout clEditDoc;
    @BindView(R.id.tvFileName)
    TextView tvFileName;
    @BindView(R.id.tvPreviewDoc)
    TextView tvPreviewDoc;
    @BindView(R.id.llUploadGuidelines)
    LinearLayout llUploadGuidelines;

    public RetackPhotoPopup(Context mContext, String uri, UploadDocumentInterface viewRetacke, String uploadfileType, String zcaschildid) {
        super(mContext);
        this.mContext = mContext;
        this.uri = uri;
        this.uploadfileType = uploadfileType;
        this.viewRetacke = viewRetacke;
        this.zcaschildid = zcaschildid;
        // The presenter is given this dialog as its RetackPhotoInterface, so delete results come
        // back to onSuccess and onError below.
        retackPhotoPresenter = new RetackPhotoPresenter(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_retack_photo);
        // Copies the current attributes and then overrides only width and height, so the other
        // window settings are kept.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        // Has to follow setContentView, because the binding looks the views up in the window's
        // decor view.
        ButterKnife.bind(this);

        // Must exist before setAnalyticData and before any click, since insertAnalyticRecord
        // writes into this object.
        appAnalyticData = new AppAnalyticData();
        setAnalyticData();

        Utils.firebaseEvent(mContext, "dialog", Constants.RETACKPHOTOPOPUP, Constants.ZCASCHILDID);
        // Created here, before any touch can reach onTouchEvent, which calls it unguarded.
        scaleGestureDetector = new ScaleGestureDetector(mContext, new ScaleListener());
        initView();
    }


    /**
     * true switches to the non-image layout: file-name panel and guidelines shown, image hidden,
     * button text set to upload again.
     */
    void toggleEditDocView(boolean isEditDoc) {
        if (isEditDoc) {
            btnRetack.setText(mContext.getResources().getString(R.string.lbl_upload_again));
            clEditDoc.setVisibility(View.VISIBLE);
            ivUploadFile.setVisibility(View.GONE);
            llUploadGuidelines.setVisibility(View.VISIBLE);
        } else {
            btnRetack.setText(mContext.getResources().getString(R.string.lbl_retack_photo));
            clEditDoc.setVisibility(View.GONE);
            llUploadGuidelines.setVisibility(View.GONE);
            ivUploadFile.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes everything after the last slash, e.g. "/docs/id_front.pdf" gives "id_front.pdf"; with
     * no slash, lastIndexOf gives -1, so the whole uri is returned.
     */
    String getFileName() {
        String fileName = this.uri;
        return fileName.substring(fileName.lastIndexOf("/") + 1);
    }

    /**
     * Takes everything after the last dot, e.g. "scan.JPG" gives "JPG"; with no dot the whole uri
     * comes back, which matches no image extension and so falls into the document view.
     */
    String getFileExtension() {
        String fileExt = this.uri;
        return fileExt.substring(fileExt.lastIndexOf(".") + 1);
    }

    void initView() {
        String fileName = getFileName();
        String fileExt = getFileExtension();

        // The case-insensitive match on jpg, bmp, jpeg or png is the only test that chooses image
        // preview over document view.
        if (fileExt.equalsIgnoreCase("jpg") || fileExt.equalsIgnoreCase("bmp") || fileExt.equalsIgnoreCase("jpeg") || fileExt.equalsIgnoreCase("png")) {
            toggleEditDocView(false);
            Glide.with(mContext).load(uri).into(ivUploadFile);
        } else {
            toggleEditDocView(true);
            tvFileName.setText(fileName);
        }
    }


    /**
     * One handler for all six clickable views, routed by view id.
     */
    @OnClick({R.id.ivRetackClose, R.id.btnDelete, R.id.btnRetack, R.id.btEmptyRefresh,R.id.tvPreviewDoc,R.id.llUploadGuidelines})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRetackClose:
                insertAnalyticRecord();
                dismiss();
                break;
            // The analytic record is stored on the tap itself, before the user confirms; "no" only
            // closes the alert.
            case R.id.btnDelete:
                insertAnalyticRecord();
                Utils.showAlertDialog(mContext, mContext.getResources().getString(R.string.app_name_zcas), mContext.getResources().getString(R.string.lbl_sure_delete), mContext.getResources().getString(R.string.lab_yes), (dialog, which) -> {
                    dialog.dismiss();
                    retackPhotoPresenter.deleteDoc(uploadfileType, zcaschildid);

                }, mContext.getResources().getString(R.string.lab_no), ((dialog, which) -> {
                    dialog.dismiss();
                }));
                break;
            // The popup closes before the host is asked to capture again.
            case R.id.btnRetack:
                insertAnalyticRecord();
                dismiss();
                viewRetacke.OnRetack();
                break;
            // The empty view's refresh retries the delete with no confirmation and no analytic
            // record.
            case R.id.btEmptyRefresh:
                retackPhotoPresenter.deleteDoc(uploadfileType, zcaschildid);
                break;

            case R.id.tvPreviewDoc:
                insertAnalyticRecord();
                // The popup stays open while the host shows the preview.
                viewRetacke.OnPreviewDoc(uri);
                break;

            case R.id.llUploadGuidelines:
                insertAnalyticRecord();
                new UploadGuidLinesPopup(mContext).show();
                break;
        }
    }

    /**
     * Restores the normal content in case an earlier onError swapped it out, then closes and
     * forwards the server message.
     */
    @Override
    public void onSuccess(String message) {
        clRoot.setVisibility(View.VISIBLE);
        lyEmptyView.setVisibility(View.GONE);
        dismiss();
        viewRetacke.OnDeleteSuccess(message);
    }

    /**
     * The presenter calls this only when there is no network; the dialog stays open showing the
     * empty view and its refresh button.
     */
    @Override
    public void onError() {
        clRoot.setVisibility(View.GONE);
        lyEmptyView.setVisibility(View.VISIBLE);

    }

    private ScaleGestureDetector scaleGestureDetector;

    /**
     * Every touch goes to the pinch detector and is reported as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        scaleGestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Multiplies the zoom, then clamps it. From 2.0, a gesture factor of 1.5 gives 3.0.
            // From 8.0 the same factor gives 12, which clamps to 10. From 1.0 a factor of 0.5
            // gives 0.5, which clamps to 1.
            mScaleFactor *= detector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(1.0f, Math.min(mScaleFactor, 10.0f));
            // Only the image view is scaled, and it is hidden in document mode.
            ivUploadFile.setScaleX(mScaleFactor);
            ivUploadFile.setScaleY(mScaleFactor);

            return true;
        }
    }

    /**
     * Fills module, in-time, app version and a network label: "WIFI" stays as is, "MOBILE" is
     * replaced by getNetworkClass, and anything else becomes "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.RETACKPHOTOPOPUP);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        String networkLabel = Utilities.getNetworkType(mContext);

        if (networkLabel.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkLabel.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Each call stamps a new out-time and inserts the same object again, so two clicks such as
     * preview twice store two rows with one in-time.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(mContext).insertData(appAnalyticData);
    }

}

/*
 * Shows a full-screen, non-cancelable dialog that previews one file given as a path string. Image
 * extensions are loaded into an image view that supports pinch zoom, and any other file shows its
 * name in a document panel instead. onCreate sets up the window, binds the views with ButterKnife,
 * logs an event, creates the scale detector and then calls initView, which relies on uri having
 * been set by the constructor. Touches on the dialog feed the detector, and clicks on the bound
 * views go to onViewClicked, which closes the dialog, asks for confirmation, passes the path to
 * ChatMediaInterface or opens the upload guidelines popup.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.chatmedia;

import android.app.Dialog;
import android.content.Context;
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

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup.UploadGuidLinesPopup;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.bumptech.glide.Glide;

public class PreviewPhotoPopup extends Dialog {
    @BindView(R.id.ivRetackClose)
    ImageView ivRetackClose;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;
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
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.tvFileName)
    TextView tvFileName;
    @BindView(R.id.tvPreviewDoc)
    TextView tvPreviewDoc;
    @BindView(R.id.clEditDoc)
    ConstraintLayout clEditDoc;
    @BindView(R.id.llUploadGuidelines)
    LinearLayout llUploadGuidelines;
    @BindView(R.id.ivUploadFile)
    ImageView ivUploadFile;
    Context mContext;
    String zcaschildid = "";

    ChatMediaInterface chatMediaInterface;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Zoom level that carries over from one pinch gesture to the next. ScaleListener keeps it
     * between 1.0 and 10.0.
     */
    private float mScaleFactor = 1.0f;
    String uri;
    String uploadfileType;

    /**
     * Only stores the arguments. The views do not exist until onCreate has run setContentView and
     * ButterKnife.bind.
     */
    public PreviewPhotoPopup(Context context, String uri, ChatMediaInterface chatMediaInterface, String uploadfileType) {
        super(context);
        mContext = context;
        this.uri = uri;
        this.chatMediaInterface = chatMediaInterface;
        this.uploadfileType = uploadfileType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key and outside touches do not close the dialog, so only the close and retake
        // buttons dismiss it.
        this.setCancelable(false);
        // A window feature must be requested before setContentView, so this call has to come
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_preview_photo);
        // Copies the current window attributes and then overrides only the size, so the dialog
        // fills the screen and keeps its other settings.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        Utils.firebaseEvent(mContext, "dialog", Constants.RETACKPHOTOPOPUP, Constants.ZCASCHILDID);

        scaleGestureDetector = new ScaleGestureDetector(mContext, new ScaleListener());
        initView();

    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Multiplies the running factor by this gesture's step and then clamps it. For
            // example, 2.0 times 1.5 gives 3.0, 8.0 times 1.5 gives 12.0, which is cut to 10.0,
            // and a pinch that would drop below 1.0 stops at 1.0.
            mScaleFactor *= scaleGestureDetector.getScaleFactor();
            mScaleFactor = Math.max(1.0f, Math.min(mScaleFactor, 10.0f));

            ivUploadFile.setScaleX(mScaleFactor);
            ivUploadFile.setScaleY(mScaleFactor);
            return true;
        }
    }

    /**
     * Shows exactly one of the document panel and the image view, never both.
     */
    void toggleEditDocView(boolean isVisible) {
        if (isVisible) {
            clEditDoc.setVisibility(View.VISIBLE);
            ivUploadFile.setVisibility(View.GONE);
        } else {
            clEditDoc.setVisibility(View.GONE);
            ivUploadFile.setVisibility(View.VISIBLE);
        }
    }

    String getFileName() {
        // Takes the text after the last slash, so "/a/b/photo.png" gives "photo.png". With no
        // slash, lastIndexOf returns -1, the start index becomes 0 and the whole string is
        // returned.
        return uri.substring(uri.lastIndexOf("/") + 1);
    }

    String getFileExtension() {
        // Takes the text after the last dot, so "photo.PNG" gives "PNG". With no dot, the whole
        // uri is returned, which then fails the image check in initView.
        return uri.substring(uri.lastIndexOf(".") + 1);
    }

    void initView() {
        String fileName = getFileName();
        String fileExtension = getFileExtension();
        // The comparison ignores case, so "JPG" also loads as an image. Other extensions such as
        // "gif" fall through to the document panel.
        if (fileExtension.equalsIgnoreCase("jpg") || fileExtension.equalsIgnoreCase("bmp") || fileExtension.equalsIgnoreCase("jpeg")
                || fileExtension.equalsIgnoreCase("png")) {
            toggleEditDocView(false);
            Glide.with(mContext).load(uri).into(ivUploadFile);
        } else {
            toggleEditDocView(true);
            tvFileName.setText(fileName);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returns true for every event, so the dialog consumes all touches that reach it while the
        // detector tracks pinches.
        scaleGestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    @OnClick({R.id.ivRetackClose, R.id.btnDelete, R.id.btnRetack, R.id.btEmptyRefresh, R.id.tvPreviewDoc, R.id.llUploadGuidelines})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRetackClose:
                dismiss();
                break;
            case R.id.btnDelete:
                Utils.showAlertDialog(mContext
                        , mContext.getResources().getString(R.string.app_name_zcas)
                        , mContext.getResources().getString(R.string.lbl_sure_delete)
                        , mContext.getResources().getString(R.string.lab_yes)
                        , (dialog1, which12) -> {
                            dialog1.dismiss();
                        }, mContext.getResources().getString(R.string.lab_no)
                        , (dialog, which) -> {
                            dialog.dismiss();
                        });
                break;
            case R.id.btnRetack:
                dismiss();
                break;
            case R.id.tvPreviewDoc:
                // Hands the raw path to the interface and leaves this dialog open behind whatever
                // the callback shows.
                chatMediaInterface.OnPreviewDoc(uri);
                break;
            case R.id.llUploadGuidelines:
                // A new guidelines popup is created on each click.
                UploadGuidLinesPopup uploadGuidLinesPopup = new UploadGuidLinesPopup(mContext);
                uploadGuidLinesPopup.show();
                break;
        }
    }
}

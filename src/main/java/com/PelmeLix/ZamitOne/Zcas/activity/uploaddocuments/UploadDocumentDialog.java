/*
 * Shows a full-screen, bottom-anchored dialog that lets the user choose between gallery and camera
 * as the document source. Each choice is passed to the UploadDocumentInterface given at
 * construction, and the dialog then closes itself.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;

public class UploadDocumentDialog extends Dialog {
    @BindView(R.id.iv_dialog_close)
    ImageView ivDialogClose;
    @BindView(R.id.llDialogGallery)
    LinearLayout llDialogGallery;
    @BindView(R.id.llDialogCamera)
    LinearLayout llDialogCamera;

    public Context context;
    /**
     * Receives the gallery or camera choice; this is a callback target, not an Android View.
     */
    UploadDocumentInterface view;
    Context mContext;

    public UploadDocumentDialog(Context context, UploadDocumentInterface view) {
        super(context);
        this.context = context;
        this.view = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With cancelling turned off, Back and outside taps do not close the dialog, so the close
        // icon is the only exit that makes no choice.
        setCancelable(false);
        // A window feature has to be requested before setContentView, so this call must stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_upload_document);

        // Copying the current attributes first keeps the other window settings and changes only
        // the size and gravity.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;  //Gravity for bottom position of the dialog

        getWindow().setAttributes(lp);

        // Binding runs after setContentView because the binder looks views up in the window's
        // decor view.
        ButterKnife.bind(this);

    }

    /**
     * The listener is called before dismiss, so it runs while the dialog is still showing.
     */
    @OnClick({R.id.iv_dialog_close, R.id.llDialogGallery, R.id.llDialogCamera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.llDialogGallery:
                this.view.OnOpenGallery();
                dismiss();
                break;
            case R.id.llDialogCamera:
                this.view.OnOpenCamera();
                dismiss();
                break;
        }
    }
}

/*
 * Shows a full-screen loading dialog with a transparent window and the dialog_loading layout,
 * which the user cannot dismiss. All setup happens in onCreate, which the platform calls the first
 * time the dialog is shown.
 */
package com.PelmeLix.ZamitOne.Zcas.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

public class DialogLoading extends Dialog {
    Context mContext;

    public Context c;

    public DialogLoading(Context context) {
        super (context);
        c = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        // Back presses and outside touches are ignored, so the caller must call dismiss() itself.
        setCancelable(false);
        // The feature request has to come before setContentView; Android rejects window feature
        // requests made after content is added.
        requestWindowFeature (Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
        setContentView (R.layout.dialog_loading);
        // Copies the current window attributes first so that only size and gravity change.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        ButterKnife.bind(this);
        this.mContext = c;
    }
}

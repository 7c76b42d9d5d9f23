/*
 * A full-screen loading dialog that the user cannot cancel, showing dialog_loading on a
 * transparent, title-less window. The constructor only stores the context; onCreate, which the
 * Dialog framework runs before the first show, sets up the window and then copies that context
 * into mContext.
 */
package com.PelmeLix.ZamitOne.zamitsearch.utils;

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
    public Context c;
    Context mContext;


    public DialogLoading(Context context) {
        super(context);
        this.c = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close it, so whatever shows it must also dismiss
        // it.
        setCancelable(false);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_loading);
        // The current window attributes are copied first so only size and gravity change,
        // stretching the window over the whole screen.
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

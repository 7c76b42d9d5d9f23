/*
 * Dialog showing dialog_layout with call, email and cancel rows. Each row's click only dismisses
 * the dialog; no call or email is started here. The Activity passed to the constructor is kept in
 * c.
 */
package com.PelmeLix.ZamitOne.Util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.PelmeLix.ZamitOne.R;

public class CustomDialog extends Dialog implements
        android.view.View.OnClickListener {

    public Activity c;
    public Dialog d;
public LinearLayout layoutCall,layoutEmail,layoutCancel;
    String strsms;

    public CustomDialog(Activity a) {
        super(a);
        this.c = a;
    }

    /**
     * The rows are looked up only after setContentView here, so layoutCall, layoutEmail and
     * layoutCancel stay null until the dialog is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        layoutCall= (LinearLayout) findViewById(R.id.layoutCall);
        layoutEmail= (LinearLayout) findViewById(R.id.layoutEmail);
        layoutCancel= (LinearLayout) findViewById(R.id.layoutCancel);

        layoutCall.setOnClickListener(this);
        layoutEmail.setOnClickListener(this);
        layoutCancel.setOnClickListener(this);

    }

    /**
     * Every listed id leads to dismiss, so the three rows behave the same; clicks on other views
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutCall:
                dismiss();
                break;
            case R.id.layoutEmail:
                dismiss();
                break;
            case R.id.layoutCancel:
                dismiss();
                break;

            default:
                break;
        }
    }
}

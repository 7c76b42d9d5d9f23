/*
 * Builds a modal Dialog from the alert layout, fills its heading, message and button with the
 * given texts and one typeface, and shows it. The button's listener dismisses the dialog and then
 * calls LogoutController.LogOut with the same context. Call it on the UI thread with an Activity
 * context, since a Dialog needs a window to attach to.
 */
package com.PelmeLix.ZamitOne.Util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;

/**
 * The dialog shown when the server answers with "isLogout": the session has ended, and its one
 * button signs the user out through LogoutController, which clears the stored user and opens the
 * login screen. It cannot be dismissed another way.
 */
public class SessionLogoutAlert {

    public static void ShowAlertDialog(final Context context, String title, Typeface typeface,
                                       String message, String buttonText) {

        final Dialog dialog = new Dialog(context);

        // Must come before setContentView; the heading is shown in text_messag instead of a title.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        // A transparent window background means only the alert layout's own background is visible,
        // without the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both cancel paths off, the back key and outside taps do nothing, so the button is
        // the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView textTitle = (TextView) dialog.findViewById(R.id.text_messag);
        TextView textMessage = (TextView) dialog.findViewById(R.id.text_message);
        TextView dialogButton = (TextView) dialog.findViewById(R.id.dialogButtonChange);

        textTitle.setText(title);
        textMessage.setText(message);
        dialogButton.setText(buttonText);

        textTitle.setTypeface(typeface);
        textMessage.setTypeface(typeface);
        dialogButton.setTypeface(typeface);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Runs after dismiss, with the same context the dialog was built on.
                new LogoutController(context).LogOut();
            }
        });
        dialog.show();
    }
}

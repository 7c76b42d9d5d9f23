/*
 * Shows the given message as a short Android toast on the given context, from the UI thread.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the messages the server and the screens report.
 */
public class ToastMessage {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

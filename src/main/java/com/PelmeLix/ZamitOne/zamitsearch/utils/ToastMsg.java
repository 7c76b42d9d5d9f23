/*
 * Shows a toast built from the caller's view, then cancels it on the main thread once the given
 * milliseconds pass. This lets duration set the on-screen time below the system's toast length.
 */
package com.PelmeLix.ZamitOne.zamitsearch.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Toasts that show a custom view for a given time.
 */
public class ToastMsg {

    private static final int POSITION_TOP = 1;
    private static final int POSITION_CENTER = 2;

    /**
     * Shows the view as a toast for duration milliseconds, at the top (position 1), in the
     * centre (2) or at the bottom (3, or any other value) of the screen.
     */
    public static void showCustom(Activity activity, View layout, int duration, int position) {
        final Toast toast = new Toast(activity.getApplicationContext());
        if (position == POSITION_TOP) {
            // 100 is a pixel offset from the top edge; the bottom case uses the same offset from
            // below.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
        } else if (position == POSITION_CENTER) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
        }
        // Picks the system length: 2500 gives LENGTH_LONG, while 2000 or less gives LENGTH_SHORT.
        // The delayed cancel below can then end the toast sooner; for example, 1500 cancels a
        // short toast after 1.5 s.
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }
}

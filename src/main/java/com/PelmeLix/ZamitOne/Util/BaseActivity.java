/*
 * Detects the soft keyboard by comparing the window root's height with the activity's rootView
 * layout on every global layout pass, then calls the overridable onShowKeyboard or onHideKeyboard
 * hooks. A subclass calls attachKeyboardListeners after its layout, which must contain
 * R.id.rootView, has been set. onDestroy removes the listener only if it was attached.
 */
package com.PelmeLix.ZamitOne.Util;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.PelmeLix.ZamitOne.R;

public class BaseActivity extends Activity {

    private ViewGroup rootLayout;

    /**
     * Example: root view 2000 px and layout 1200 px give heightDiff 800; with a content top of 60,
     * titleBarHeight is 132, so the keyboard counts as shown with height 668. On Google devices
     * the threshold rises to 267, and 800 still exceeds it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout()
        {
            int realScreenHeight=rootLayout.getRootView().getHeight();
            int rootLayoutHeight=rootLayout.getHeight();
            int heightDiff = realScreenHeight - rootLayoutHeight;

            //status bar height plus a fixed offset in px
            int titleBarHeight = getWindow().findViewById(android.R.id.content).getTop() + 72;

            Logger.e("getRootView", "nnnnn====>" + rootLayout.getRootView().getHeight());
            Logger.e("rootLayout.getHeight()", "nnnnn=====>" + rootLayout.getHeight());

            String DeviceType=  Build.MANUFACTURER + "  " + Build.MODEL;
            Logger.e("DeviceName", "nnnnn=====>" + DeviceType);
            // DeviceType is the manufacturer and model joined by spaces, and contains is
            // case-sensitive, so only the exact text "Google" selects the larger threshold.
            if(DeviceType.contains("Google")){
                // Google devices need a larger threshold before the keyboard counts as shown
                if (heightDiff <= titleBarHeight + 135) {
                    onHideKeyboard();
                    new Intent("KeyboardWillHide");
                } else {
                    int keyboardHeight = heightDiff - titleBarHeight;
                    onShowKeyboard(keyboardHeight);
                    (new Intent("KeyboardWillShow")).putExtra("KeyboardHeight", keyboardHeight);
                }
            } else if (heightDiff <= titleBarHeight) {
                onHideKeyboard();
                new Intent("KeyboardWillHide");
            } else {
                int keyboardHeight = heightDiff - titleBarHeight;
                onShowKeyboard(keyboardHeight);
                (new Intent("KeyboardWillShow")).putExtra("KeyboardHeight", keyboardHeight);
            }


        }
    };
    /**
     * Prevents registering the listener twice and tells onDestroy whether there is a listener to
     * remove.
     */
    private boolean keyboardListenersAttached = false;

    protected  void attachKeyboardListeners() {

        if (keyboardListenersAttached) {
            return;
        }

        // findViewById finds nothing unless the layout with this id has already been set, so this
        // must run after setContentView.
        rootLayout = (ViewGroup) findViewById(R.id.rootView);//Activity's root View. Top most view of the layout
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        keyboardListenersAttached = true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (keyboardListenersAttached) {
            rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
        }
    }

    /**
     * Called on every layout pass while the keyboard is judged open, not only when its state
     * changes, so overrides should tolerate repeated calls.
     */
    protected void onShowKeyboard(int keyboardHeight) {
    }

    protected void onHideKeyboard() {
    }
}

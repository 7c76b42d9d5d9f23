/*
 * Registers itself as a global-layout listener on the activity's content view. On each layout it
 * measures how much of the window lies below the visible frame and calls the listener only when
 * that open or closed result changes.
 */
package com.PelmeLix.ZamitOne.Util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a screen when the soft keyboard opens or closes. There is no direct event for that, so
 * the screen's content is watched on each layout: when the visible part is more than a quarter
 * of the screen shorter than the content, the keyboard is taken to be open.
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private final View rootView;
    private final SoftKeyboardToggleListener callback;
    /**
     * Boxed, so null can mean that no layout has been seen yet.
     */
    private Boolean previousVisible = null;

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        callback = listener;
        rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Calls the listener with the keyboard's state after each change of it, and once with the
     * state at the first layout.
     */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        new KeyboardUtils(activity, listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        // This is the height below the visible frame. For example, a 2000 px screen with
        // visible.bottom at 1200 hides 800 px, which is more than 500, so the keyboard counts as
        // open.
        int hidden = screenHeight - visible.bottom;
        // A zero height before the first measure counts as closed.
        boolean isVisible = screenHeight > 0 && hidden > screenHeight / 4;
        if (previousVisible == null || previousVisible != isVisible) {
            previousVisible = isVisible;
            callback.onToggleSoftKeyboard(isVisible);
        }
    }
}

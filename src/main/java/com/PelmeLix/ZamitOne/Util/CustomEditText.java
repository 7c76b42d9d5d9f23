/*
 * EditText that reports the Back key pressed while the soft keyboard is open to an
 * EditTextImeBackListener, passing itself and its current text. The listener is registered through
 * setOnEditTextImeBackListener.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.PelmeLix.ZamitOne.Interface.EditTextImeBackListener;

public class CustomEditText extends AppCompatEditText {

    private EditTextImeBackListener mBackPress;

   public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

/**
 * onKeyPreIme sees keys before the input method handles them; only ACTION_UP triggers the
 * listener, so one Back press gives one callback rather than one each for down and up.
 */
@Override
        public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                EditTextImeBackListener listener = mBackPress;
                if (listener != null) {
                     listener.onImeBack(this, getText().toString());
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null stops the notifications.
     */
    public void setOnEditTextImeBackListener(EditTextImeBackListener listener){
        mBackPress = listener;
    }

}

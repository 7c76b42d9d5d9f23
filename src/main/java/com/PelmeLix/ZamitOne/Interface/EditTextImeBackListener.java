/*
 * Callback that receives a CustomEditText and its text when the IME back is pressed.
 */
package com.PelmeLix.ZamitOne.Interface;

import com.PelmeLix.ZamitOne.Util.CustomEditText;

public interface EditTextImeBackListener {

    void onImeBack(CustomEditText ctrl, String text);
}

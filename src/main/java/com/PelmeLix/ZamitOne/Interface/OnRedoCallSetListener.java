/*
 * Callback passing a redo list that is held in one string.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface OnRedoCallSetListener {
    void onRedoCall(String redoList);
}

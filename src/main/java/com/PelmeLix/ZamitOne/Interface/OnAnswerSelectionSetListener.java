/*
 * Callback reporting an answer's detail ID and whether it is now selected.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface OnAnswerSelectionSetListener {
    void onAnswerSelectData(String ActivityDetailID, boolean isSelected);
}

/*
 * Callback reporting the position of a clicked item.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface ItemClickPosition {
    void clickItem(int position);
}

/*
 * Callback that receives the visible item count to compare.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface HideShowFabButton {
    void compareCount(int visibleItemCount);
}

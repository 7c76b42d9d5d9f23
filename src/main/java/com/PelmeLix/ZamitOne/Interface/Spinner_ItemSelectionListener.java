/*
 * Callback reporting a selected spinner item's data and its position.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface Spinner_ItemSelectionListener {
    void onItemClick(String Data, int Position);
}

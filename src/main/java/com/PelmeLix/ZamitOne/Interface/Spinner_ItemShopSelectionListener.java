/*
 * Callback reporting a selected spinner item's data, a message and its position.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface Spinner_ItemShopSelectionListener {
    void onItemClick(String Data, String msg, int Position);
}

/*
 * Callback reporting an item's string data and its position.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface OnItemClick {

    void OnItemClickData(String Data, int position);
}

/*
 * Callback reporting a spinner item's data, its color string and its position.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface Spinner_ItemColorSelectionListener {

    void onItemColorClick(String Data, String color, int position);
}

/*
 * Callback reporting a clicked item's position along with a string value.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface ClickRating {

    void item_clicked(int position, String data);
}

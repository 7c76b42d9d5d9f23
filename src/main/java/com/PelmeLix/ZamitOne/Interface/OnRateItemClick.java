/*
 * Callback reporting the chosen rating and the item position.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface OnRateItemClick {

    void buttonPressed(int rating, int position);
}

/*
 * Callback with no arguments, fired when a button is pressed.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface ButtonPressed {

    void buttonPressed();
}

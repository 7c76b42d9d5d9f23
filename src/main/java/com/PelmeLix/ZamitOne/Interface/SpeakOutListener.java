/*
 * Callback that receives a string when a button is pressed.
 */
package com.PelmeLix.ZamitOne.Interface;

public interface SpeakOutListener {

    void buttonPressed(String data);
}

/*
 * Lists two screenshot kinds, FULL and CUSTOM, with no fields or behavior.
 */
package com.PelmeLix.ZamitOne.ScreenShot;

public enum ScreenshotType {
    FULL,
    CUSTOM
}

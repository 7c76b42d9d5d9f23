/*
 * A plain holder filled by the camera screen: width and height go through setters, while
 * orientation and aspectratio are public fields. Nothing here checks that they agree.
 */
package com.PelmeLix.ZamitOne.Camera;

/**
 * A frame size for the camera screen: width and height in pixels, the orientation they were
 * computed for (Configuration.ORIENTATION_*), and the aspect ratio asked for.
 */
public class ScreenDimensions {

    public int orientation;
    /**
     * The ratio is stored as given, and nothing here derives it from width and height.
     */
    public double aspectratio;
    private int displayWidth;
    private int displayHeight;

    public int getDisplayWidth() {
        return displayWidth;
    }

    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public void setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}

/*
 * Holds the state of one dot as plain fields that the board reads and writes. Flags start false
 * and numbers 0 until a setter runs.
 */
package com.PelmeLix.ZamitOne.GameActivity.DotAndBox;

/**
 * One dot (node) of the board grid: its position, its tag (position + 1, passed to drawLine),
 * and whether it is currently selected or has been clicked.
 */
public class DotBoxModel {

    private int boxID;
    /**
     * Kept apart from boxID because the tag is one more than the position, so position 0 has tag
     * 1.
     */
    private int boxTag;
    private boolean nodeSelected;
    /**
     * Starts false and stays set until setClicked(false) is called.
     */
    private boolean clicked;

    public void setBoxID(int boxID) {
        this.boxID = boxID;
    }

    public int getBoxTag() {
        return boxTag;
    }

    public void setBoxTag(int boxTag) {
        this.boxTag = boxTag;
    }

    public void setNodeSelected(boolean nodeSelected) {
        this.nodeSelected = nodeSelected;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}

/*
 * Holds one box as four plain int fields with no checks, so each getter returns 0 for a line not
 * yet set.
 */
package com.PelmeLix.ZamitOne.GameActivity.DotAndBox;

/**
 * Holds one box of the board as the numbers of its four lines: index1 and index2 are its top
 * and bottom lines, index3 and index4 its left and right lines. Each value is 0 until set.
 */
public class BoxDetail {

    /**
     * Each setter overwrites its line number without checking its range or whether another box
     * already uses it.
     */
    private int index1;
    private int index2;
    private int index3;
    private int index4;

    public int getIndex1() {
        return index1;
    }

    public void setIndex1(int index1) {
        this.index1 = index1;
    }

    public int getIndex2() {
        return index2;
    }

    public void setIndex2(int index2) {
        this.index2 = index2;
    }

    public int getIndex3() {
        return index3;
    }

    public void setIndex3(int index3) {
        this.index3 = index3;
    }

    public int getIndex4() {
        return index4;
    }

    public void setIndex4(int index4) {
        this.index4 = index4;
    }
}

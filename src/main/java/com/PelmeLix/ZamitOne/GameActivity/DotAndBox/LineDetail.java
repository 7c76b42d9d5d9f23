/*
 * Holds three ints describing one line on the board: its number and its two ends. Each is 0 until
 * its setter is called.
 */
package com.PelmeLix.ZamitOne.GameActivity.DotAndBox;

public class LineDetail {

    private int linesNumber;
    private int OneEnd;
    private int secondEnd;

    public LineDetail() {

    }


    public int getLinesNumber() {
        return linesNumber;
    }

    public void setLinesNumber(int linesNumber) {
        this.linesNumber = linesNumber;
    }

    public int getOneEnd() {
        return OneEnd;
    }

    public void setOneEnd(int oneEnd) {
        OneEnd = oneEnd;
    }

    public int getSecondEnd() {
        return secondEnd;
    }

    public void setSecondEnd(int secondEnd) {
        this.secondEnd = secondEnd;
    }
}

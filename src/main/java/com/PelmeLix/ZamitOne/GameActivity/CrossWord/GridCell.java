/*
 * Holds one crossword cell's text and two display flags that CustomAdapter reads. The two-argument
 * constructor leaves setBackgroundFill false. The no-argument one leaves the text null and both
 * flags false.
 */
package com.PelmeLix.ZamitOne.GameActivity.CrossWord;

public class GridCell {

    String textName;
    boolean setBackground;
    boolean setBackgroundFill;

    public String getTextName() {
        return textName;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }

    public boolean isSetBackground() {
        return setBackground;
    }

    public void setSetBackground(boolean setBackground) {
        this.setBackground = setBackground;
    }

    public GridCell(String textName, boolean setBackground) {
        this.textName = textName;
        this.setBackground = setBackground;

    }

    public GridCell() {
    }

    public boolean isSetBackgroundFill() {
        return setBackgroundFill;
    }

    public void setSetBackgroundFill(boolean setBackgroundFill) {
        this.setBackgroundFill = setBackgroundFill;
    }
}

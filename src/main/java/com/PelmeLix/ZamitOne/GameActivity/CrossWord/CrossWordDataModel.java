/*
 * Holds one crossword word with plain fields. The fields keep whatever the setters were given last
 * and stay null until then.
 */
package com.PelmeLix.ZamitOne.GameActivity.CrossWord;

import java.util.List;

/**
 * One word of the crossword as the server sends it: the word, its start and end cells, its
 * direction ("x" runs down the 8-cell-wide grid, anything else across), and the grid cells its
 * letters take, in letter order.
 */
public class CrossWordDataModel {

    /**
     * Stored as given, with no case change or trimming, so comparing it with the user's letters
     * must match the server's spelling exactly.
     */
    String word;
    String start;
    String end;
    String direction;
    /**
     * getIndex returns this same list, not a copy, so a caller that changes it changes the word's
     * cells.
     */
    List<Integer> index;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public List<Integer> getIndex() {
        return index;
    }

    public void setIndex(List<Integer> index) {
        this.index = index;
    }
}

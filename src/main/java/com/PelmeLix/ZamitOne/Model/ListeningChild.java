/*
 * Holds one option's id, text, serial and picked state as plain fields, all written by setters.
 * Serialization carries all four, selected included.
 */
package com.PelmeLix.ZamitOne.Model;

import java.io.Serializable;

/**
 * One option of a listening question. Serializable because it travels inside a
 * QuestionListModel in fragment arguments.
 */
public class ListeningChild implements Serializable {

    private String answerID;
    private String answerText;
    /**
     * Text, not an int, so ordering options by it compares strings unless the caller parses it
     * first.
     */
    private String serialNo;
    /**
     * Starts false. setSelected changes only this option, so any limit on how many options of a
     * question may be picked is the caller's to enforce.
     */
    private boolean selected;

    public void setAnswerID(String answerID) {
        this.answerID = answerID;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

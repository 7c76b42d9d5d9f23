/*
 * Holds one answer option as plain fields. The two flags start false, so an option counts as
 * unselected and wrong until a setter marks it.
 */
package com.PelmeLix.ZamitOne.GameActivity.MCQ;

/**
 * Options: one answer option of a QuizQuestionsMcq, with whether the user has selected it and
 * whether it is the right answer.
 */
public class QuizOptionsMcq {

    private String answerID;
    private String answerText;
    /**
     * The option's label is kept as text, so ordering options by it compares strings, not numbers.
     */
    private String serialNo;
    /**
     * Written through setSelected and read through isSelected; nothing here clears the other
     * options' flags when one is chosen.
     */
    private boolean isSelected;
    /**
     * Set apart from the selection, so a right answer is found by checking both flags together.
     */
    private boolean isTrue;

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
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }
}

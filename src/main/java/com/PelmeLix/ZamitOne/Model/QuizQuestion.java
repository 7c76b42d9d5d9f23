/*
 * Holds one option's state for display and scoring. selected and the counts are plain fields, and
 * nothing here checks the number of picked options against noOfSelection.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One answer option of a quiz question as the quiz adapters show it: its text, its serial
 * (question index), whether it is picked, whether it is right ("true"/"false"), and for
 * multiple choice how many answers the question takes.
 */
public class QuizQuestion {

    private String answerID;
    private String answerText;
    /**
     * Text, not an int; options of one question share the same value, so grouping by it compares
     * strings.
     */
    private String questionIndex;
    private boolean selected;
    /**
     * A String, not a boolean: test it against "true" by text; it reads null when unset.
     */
    private String rightWromg;
    /**
     * Kept as text, so a limit check must parse it first, e.g. "2" means two picks.
     */
    private String noOfSelection;
    /**
     * 0 until set, and not derived from the selected flags, so the caller must keep it in step as
     * options are picked or cleared.
     */
    private int noOfAnsGiven;

    public void setAnswerID(String answerID) {
        this.answerID = answerID;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(String questionIndex) {
        this.questionIndex = questionIndex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getRightWromg() {
        return rightWromg;
    }

    public void setRightWromg(String rightWromg) {
        this.rightWromg = rightWromg;
    }

    public String getNoOfSelection() {
        return noOfSelection;
    }

    public void setNoOfSelection(String noOfSelection) {
        this.noOfSelection = noOfSelection;
    }

    public void setNoOfAnsGiven(int noOfAnsGiven) {
        this.noOfAnsGiven = noOfAnsGiven;
    }
}

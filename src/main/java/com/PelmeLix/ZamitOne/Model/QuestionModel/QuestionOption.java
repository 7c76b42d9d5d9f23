/*
 * Represents one answer option of a question, with its id, text, priority, serial label,
 * correct-answer and rightWromg text, a selection flag and three string lists for answers, right
 * answers and choices. All accessors are plain reads and writes of their own field. Primitive
 * fields default to false and 0 when unset, while the boxed and list fields default to null.
 */
package com.PelmeLix.ZamitOne.Model.QuestionModel;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionOption implements Serializable {

    private Integer answerID;
    private String answerText;
    private Integer priority;
    private String serialNo;
    private String correctAns;
    private String rightWromg;
    /**
     * Under the bean naming rule for booleans this field is exposed through isSelected and
     * setSelected, so the property name is selected.
     */
    private boolean isSelected;
    private ArrayList<String> AnswerList;
    private ArrayList<String> rightAnsList;
    private  ArrayList<String> optionList;
    /**
     * An int, so an unset count reads 0, whereas noCorrectAns below is an Integer that reads null
     * until set.
     */
    private int noOfAnsGiven;
    private  Integer noCorrectAns;

    public Integer getAnswerID() {
        return answerID;
    }

    public void setAnswerID(Integer answerID) {
        this.answerID = answerID;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public ArrayList<String> getOptionList() {
        return optionList;
    }

    public void setOptionList(ArrayList<String> optionList) {
        this.optionList = optionList;
    }

    public ArrayList<String> getAnswerList() {
        return AnswerList;
    }

    /**
     * Stores the caller's list itself; later changes to that list are visible through
     * getAnswerList.
     */
    public void setAnswerList(ArrayList<String> answerList) {
        AnswerList = answerList;
    }

    public ArrayList<String> getRightAnsList() {
        return rightAnsList;
    }

    public void setRightAnsList(ArrayList<String> rightAnsList) {
        this.rightAnsList = rightAnsList;
    }

    public String getCorrectAns() {
        return correctAns;
    }

    public void setCorrectAns(String correctAns) {
        this.correctAns = correctAns;
    }

    public String getRightWromg() {
        return rightWromg;
    }

    public void setRightWromg(String rightWromg) {
        this.rightWromg = rightWromg;
    }

    public int getNoOfAnsGiven() {
        return noOfAnsGiven;
    }

    public void setNoOfAnsGiven(int noOfAnsGiven) {
        this.noOfAnsGiven = noOfAnsGiven;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getNoCorrectAns() {
        return noCorrectAns;
    }

    public void setNoCorrectAns(Integer noCorrectAns) {
        this.noCorrectAns = noCorrectAns;
    }
}

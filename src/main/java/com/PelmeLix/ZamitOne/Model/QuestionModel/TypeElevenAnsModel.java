/*
 * Keeps one question's ids and its list of answer strings. The question type is held twice, as the
 * questionTypeId text and as the int typeID, and no setter keeps the two in step.
 */
package com.PelmeLix.ZamitOne.Model.QuestionModel;

import java.util.ArrayList;

/**
 * The answers given to one fill-in or multiple-select question, kept until the test is
 * submitted.
 */
public class TypeElevenAnsModel {

    private String questionId;
    private String questionTypeId;
    /**
     * 0 until set, and separate from questionTypeId, so setting one leaves the other unchanged.
     */
    private int typeID;
    private ArrayList<String> answerText;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionTypeId() {
        return questionTypeId;
    }

    public void setQuestionTypeId(String questionTypeId) {
        this.questionTypeId = questionTypeId;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public ArrayList<String> getAnswerText() {
        return answerText;
    }

    /**
     * Stores the list itself, so additions the caller makes later are seen here; null is accepted.
     */
    public void setAnswerText(ArrayList<String> answerText) {
        this.answerText = answerText;
    }
}

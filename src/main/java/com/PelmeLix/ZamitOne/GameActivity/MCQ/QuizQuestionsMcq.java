/*
 * Plain data holder for one quiz question: its IDs, text, type, time limit, serial number, owning
 * activity and its list of QuizOptionsMcq answers, all held as strings except the options list.
 */
package com.PelmeLix.ZamitOne.GameActivity.MCQ;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions
 */

public class QuizQuestionsMcq {
    private String aQuestionID;
    private String questionID;
    private String question;
    private String questionTypeID;
    /**
     * The time limit is kept as text, so any numeric use has to parse it first.
     */
    private String timeLimit;
    private String serialNo;

    /**
     * The getter and setter use a raw List, so element types are not checked at compile time.
     */
    public List getQuizOptions() {
        return quizOptions;
    }

    public void setQuizOptions(List quizOptions) {
        this.quizOptions = quizOptions;
    }

    private String activityID;
    /**
     * The list starts empty, so getQuizOptions returns a non-null list unless setQuizOptions has
     * been given null.
     */
    private List <QuizOptionsMcq> quizOptions=new ArrayList();

    public String getActivityID() {
        return activityID;
    }

    public void setActivityID(String activityID) {
        this.activityID = activityID;
    }

    public String getaQuestionID() {
        return aQuestionID;
    }

    public void setaQuestionID(String aQuestionID) {
        this.aQuestionID = aQuestionID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionID() {
        return questionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public String getQuestionTypeID() {
        return questionTypeID;
    }

    public void setQuestionTypeID(String questionTypeID) {
        this.questionTypeID = questionTypeID;
    }


    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

}

/*
 * Describes one activity question together with its parent's text and image and a list of
 * ChildQuestion entries beneath it. Every scalar field is a String, including ids, times and
 * counts that ChildQuestion keeps as Integer, so moving values between the two needs parsing or
 * formatting by the caller. Fields are declared between the accessors, but each pair still only
 * reads or writes its own field. Nothing links parentID to parentQuestion or parentImage; all
 * three are set independently.
 */
package com.PelmeLix.ZamitOne.Model.QuestionModel;

import java.io.Serializable;
import java.util.List;

public class GetActivityQuestionNewType implements Serializable {
    private String questionID;
    private String questionTypeID;
    private String question;
    private String questionImage;
    private String parentID;
    private String activityID;
    private String speakingTime;
    /**
     * Counts and times here are kept as text; an empty or non-numeric value is stored as is, and
     * Integer.parseInt on it would throw NumberFormatException.
     */
    private String wordCount;
    private String timeSpend;
    private String audioPlayedTime;
    private String noCorrectAns;

    /**
     * serialNo is stored as text, so comparing two of them sorts lexically, for example "10"
     * before "2", unless the caller parses them first.
     */
    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    private String serialNo;

    public String getParentQuestion() {
        return parentQuestion;
    }

    public void setParentQuestion(String parentQuestion) {
        this.parentQuestion = parentQuestion;
    }

    public String getParentImage() {
        return parentImage;
    }

    public void setParentImage(String parentImage) {
        this.parentImage = parentImage;
    }

    private String parentQuestion;
    private String parentImage;
    public String getActivityID() {
        return activityID;
    }

    public void setActivityID(String activityID) {
        this.activityID = activityID;
    }

    public String getAudioPlayedTime() {
        return audioPlayedTime;
    }

    public void setAudioPlayedTime(String audioPlayedTime) {
        this.audioPlayedTime = audioPlayedTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private String filePath;



    public String getNoCorrectAns() {
        return noCorrectAns;
    }

    public void setNoCorrectAns(String noCorrectAns) {
        this.noCorrectAns = noCorrectAns;
    }

    public String getSpeakingTime() {
        return speakingTime;
    }

    public void setSpeakingTime(String speakingTime) {
        this.speakingTime = speakingTime;
    }

    public String getWordCount() {
        return wordCount;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    public String getTimeSpend() {
        return timeSpend;
    }

    public void setTimeSpend(String timeSpend) {
        this.timeSpend = timeSpend;
    }

    public List<ChildQuestion> getChildQuestion() {
        return childQuestion;
    }

    public void setChildQuestion(List<ChildQuestion> childQuestion) {
        this.childQuestion = childQuestion;
    }

    /**
     * Null until setChildQuestion is called; the getter hands back the stored list itself, so
     * changes made through it show up here.
     */
    private List<ChildQuestion> childQuestion = null;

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

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }



}

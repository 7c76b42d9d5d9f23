/*
 * Holds one sub-question as a mutable bean: integer ids, question text, image and file references,
 * several timing and count values, its answer options and the user's recorded answers. Each field
 * is read and written only through its own getter and setter, with no checks or derived values, so
 * whatever a caller stores comes back unchanged. The two lists start as null and stay null until
 * their setters run, so readers must null-check them before iterating.
 */
package com.PelmeLix.ZamitOne.Model.QuestionModel;

import java.io.Serializable;
import java.util.List;

public class ChildQuestion implements Serializable {

    private Integer questionID;
    private Integer questionTypeID;
    private String question;
    private String questionImage;
    private String filePath;
    private Integer audioPlayedTime;
    private Integer speakingTime;
    private Integer wordCount;
    private Integer timeSpend;

   /**
    * Boxed Integer, so an unset count reads back as null rather than 0, and unboxing it directly
    * into an int would throw NullPointerException.
    */
   private Integer noCorrectAns;
   private List<UserActivityAnswers> UserActivityAnswers = null;


    private List<QuestionOption> questionOption = null;

    public Integer getQuestionID() {
        return questionID;
    }

    public void setQuestionID(Integer questionID) {
        this.questionID = questionID;
    }

    public Integer getQuestionTypeID() {
        return questionTypeID;
    }

    public void setQuestionTypeID(Integer questionTypeID) {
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

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Integer getAudioPlayedTime() {
        return audioPlayedTime;
    }

    public void setAudioPlayedTime(Integer audioPlayedTime) {
        this.audioPlayedTime = audioPlayedTime;
    }

    public Integer getSpeakingTime() {
        return speakingTime;
    }

    public void setSpeakingTime(Integer speakingTime) {
        this.speakingTime = speakingTime;
    }

    /**
     * Returns the stored Integer typed as Object, so callers must cast before doing arithmetic;
     * the matching setter further down takes an Integer.
     */
    public Object getWordCount() {
        return wordCount;
    }



    public List<QuestionOption> getQuestionOption() {
        return questionOption;
    }

    public void setQuestionOption(List<QuestionOption> questionOption) {
        this.questionOption = questionOption;
    }

    public Integer getTimeSpend() {
        return timeSpend;
    }

    public void setTimeSpend(Integer timeSpend) {
        this.timeSpend = timeSpend;
    }

    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }

    public List<UserActivityAnswers> getUserActivityAnswers() {
        return UserActivityAnswers;
    }

    /**
     * Assigns the field by its capitalised name, which differs from the parameter only in case, so
     * no this-qualifier is needed.
     */
    public void setUserActivityAnswers(List<UserActivityAnswers> userActivityAnswers) {
        UserActivityAnswers = userActivityAnswers;
    }

    public Integer getNoCorrectAns() {
        return noCorrectAns;
    }

    public void setNoCorrectAns(Integer noCorrectAns) {
        this.noCorrectAns = noCorrectAns;
    }
}

/*
 * Holds saved answer strings for one question together with three ids that can be set. The list is
 * kept by reference, and serializing this object succeeds only if the List given to setAnswerText
 * is itself Serializable.
 */
package com.PelmeLix.ZamitOne.Model.QuestionModel;

import java.io.Serializable;
import java.util.List;

/**
 * The answers a user already saved for one question. Serializable because ChildQuestion holds
 * a list of them.
 */
public class UserActivityAnswers implements Serializable {

    private String userActivityAnswerID;
    private String userActivityID;
    private String questionID;
    /**
     * Declared as List, not ArrayList, so the implementation passed in decides whether it can be
     * serialized.
     */
    private List<String> answerText;

    public void setUserActivityAnswerID(String userActivityAnswerID) {
        this.userActivityAnswerID = userActivityAnswerID;
    }

    public void setUserActivityID(String userActivityID) {
        this.userActivityID = userActivityID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public List<String> getAnswerText() {
        return answerText;
    }

    /**
     * No copy is made: the caller's list becomes this object's list.
     */
    public void setAnswerText(List<String> answerText) {
        this.answerText = answerText;
    }
}

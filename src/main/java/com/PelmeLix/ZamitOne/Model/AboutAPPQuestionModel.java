/*
 * Holds one rating question as three strings. The values are stored as given and are null until
 * set.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One rating question of the About screen: its id, its text and the rating value it answers.
 */
public class AboutAPPQuestionModel {

    private String questionID;
    private String question;
    /**
     * The rating is kept as text, so a caller that needs a number must parse it. Parsing null or
     * empty text throws.
     */
    private String questionValue;

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionValue() {
        return questionValue;
    }

    public void setQuestionValue(String questionValue) {
        this.questionValue = questionValue;
    }
}

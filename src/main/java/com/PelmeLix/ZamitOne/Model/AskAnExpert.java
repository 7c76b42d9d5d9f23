/*
 * Holds one expert-question entry as plain mutable state: text fields for identifiers, titles and
 * feedback timing, plus three flags. Each value is read and written through a paired getter and
 * setter, with no validation or derived values.
 */
package com.PelmeLix.ZamitOne.Model;

public class AskAnExpert {
    private String expertQID;
    private String categoryTitle;
    private String questionTitle;
    private String feedbackBy;
    private String feedbackDate;
    /**
     * Kept apart from feedbackDate, and nothing in this class derives one from the other, so a
     * caller that changes the date must also set this display form.
     */
    private String feedbackDisplayDate;
    private String feedbackTime;
    /**
     * Boolean fields default to false, so an entry built without calling the setters reads as
     * unread, not free and not requiring payment.
     */
    private boolean isRead;
    private boolean isAskFree;
    private boolean isPaymentRequired;

    public String getExpertQID() {
        return expertQID;
    }

    public void setExpertQID(String expertQID) {
        this.expertQID = expertQID;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getFeedbackBy() {
        return feedbackBy;
    }

    public void setFeedbackBy(String feedbackBy) {
        this.feedbackBy = feedbackBy;
    }

    public String getFeedbackDate() {
        return feedbackDate;
    }

    public void setFeedbackDate(String feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    public String getFeedbackDisplayDate() {
        return feedbackDisplayDate;
    }

    public void setFeedbackDisplayDate(String feedbackDisplayDate) {
        this.feedbackDisplayDate = feedbackDisplayDate;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Follows bean naming for a boolean prefixed "is": the property is "read", so setRead and
     * isRead both map onto the isRead field.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isAskFree() {
        return isAskFree;
    }

    public void setAskFree(boolean askFree) {
        isAskFree = askFree;
    }

    public boolean isPaymentRequired() {
        return isPaymentRequired;
    }

    public void setPaymentRequired(boolean paymentRequired) {
        isPaymentRequired = paymentRequired;
    }
}

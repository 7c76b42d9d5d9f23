/*
 * Holds one FAQ entry as plain fields. The counts start at 0 and the flag at false. The setters
 * store values with no check, so the like flag and the like count change only when a caller sets
 * each of them.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One question of the FAQ list with its answer, dates and like state.
 */
public class FAQData {

    /**
     * The category id and name travel with each question, so one flat list can be grouped by
     * category.
     */
    private String faqCategoryId;
    private String categoryName;
    private String faqQuestionId;
    private String questionText;
    private String responseText;
    /**
     * The date and time are kept as separate strings and are never parsed here.
     */
    private String postDate;
    private String postTime;
    /**
     * The counts are ints, so a screen converts them to text before display.
     */
    private int viewCount;
    private int likeCount;
    private boolean liked;

    public void setFaqCategoryId(String faqCategoryId) {
        this.faqCategoryId = faqCategoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getFaqQuestionId() {
        return faqQuestionId;
    }

    public void setFaqQuestionId(String faqQuestionId) {
        this.faqQuestionId = faqQuestionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Stores the count as given; nothing here stops it from going negative or drifting from liked.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Changing the flag leaves likeCount alone. A like toggle has to update both.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}

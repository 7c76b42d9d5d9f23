/*
 * Holds one news item. Only likeCount and liked can be changed through this class; every other
 * field has a getter and no setter.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One news item of the likes list.
 */
public class NewsFeedData {

    private String newsFeedID;
    private String newsTitle;
    private String newsDesc;
    private String newsThumb;
    private String newsImage;
    private String newsVideo;
    private String feedDate;
    private String feedTime;
    /**
     * Kept as text, so a like toggle must parse it, add or subtract one, and write the result back
     * with setLikeCount, e.g. "4" becomes "5".
     */
    private String likeCount;
    private String reviewCount;
    /**
     * Starts false and is stored apart from likeCount, so changing one does not update the other;
     * the caller must keep the two in step.
     */
    private boolean liked;

    public String getNewsFeedID() {
        return newsFeedID;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsDesc() {
        return newsDesc;
    }

    public String getNewsThumb() {
        return newsThumb;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsVideo() {
        return newsVideo;
    }

    public String getFeedDate() {
        return feedDate;
    }

    public String getFeedTime() {
        return feedTime;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}

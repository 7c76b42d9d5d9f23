/*
 * Mutable bean for one ad, filled through its setters. All values are text except liked and
 * adPosition, and adPosition reads 0 until setAdPosition is called. No equals is defined, so ads
 * are matched by identity, not by adID.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A sponsored item (ad) shown among feed and listing rows: its ids, text, image, link and like
 * state, and for listings the row position it goes to.
 */
public class SponseredModel {

    /**
     * adID and adTransID are two separate ids, each set on its own, and nothing here ties one to
     * the other.
     */
    private String adID;
    private String adTransID;
    private String adName;
    private String adDesc;
    private String imageUrl;
    private String linkUrl;
    /**
     * likeCount is text while liked is a boolean. Changing liked does not change likeCount, so
     * both must be updated together when a like is toggled.
     */
    private String likeCount;
    private boolean liked;
    private int adPosition;

    public String getAdID() {
        return adID;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }

    public String getAdTransID() {
        return adTransID;
    }

    public void setAdTransID(String adTransID) {
        this.adTransID = adTransID;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }
}

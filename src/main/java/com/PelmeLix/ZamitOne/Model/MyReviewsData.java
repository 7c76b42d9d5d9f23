/*
 * Holds one review as plain fields that setters overwrite and getters return unchanged. Ids come
 * in two shapes: reviewID and instituteID are ints that read 0 until set, while userId and
 * primaryInfoId are Strings that read null. approved and rejected are separate booleans, so both
 * can be false, or both true, at once; nothing here keeps them exclusive. The institute fields
 * stay null or 0 on reviews that were never given them.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One review or comment: who wrote it and when, its text, its approval state, and for the
 * "my reviews" lists the institute it is about. mine is true for the signed-in user's own
 * reviews.
 */
public class MyReviewsData {

    /**
     * 0 until set, so an id of 0 cannot be told apart from an unset one.
     */
    private int reviewID;
    private String reviewBy;
    private String reviewComment;
    /**
     * Text as given, so any ordering by date is string order unless the caller parses it.
     */
    private String reviewDate;
    private String userPhoto;
    private String userId;
    private String primaryInfoId;
    private boolean approved;
    private boolean rejected;
    /**
     * Stored, not derived: it changes only through setMine, and the class never compares userId
     * with anyone.
     */
    private boolean mine;
    /**
     * int here, while SchoolCompareRating keeps its instituteID as a String, so matching the two
     * needs a conversion, e.g. 12 against "12".
     */
    private int instituteID;
    private String instituteName;
    private String schoolLogo;
    private String locationName;
    private String cityName;
    /** The reviewer's role id. No reply sets it. */
    private String iamAID;

    public int getReviewID() {
        return reviewID;
    }

    public void setReviewID(int reviewID) {
        this.reviewID = reviewID;
    }

    public String getReviewBy() {
        return reviewBy;
    }

    public void setReviewBy(String reviewBy) {
        this.reviewBy = reviewBy;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrimaryInfoId() {
        return primaryInfoId;
    }

    public void setPrimaryInfoId(String primaryInfoId) {
        this.primaryInfoId = primaryInfoId;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public int getInstituteID() {
        return instituteID;
    }

    public void setInstituteID(int instituteID) {
        this.instituteID = instituteID;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getIamAID() {
        return iamAID;
    }
}

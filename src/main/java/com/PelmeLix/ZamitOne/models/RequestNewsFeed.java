/*
 * Bundles the parameters of one news feed request, all held as strings: category, feed type,
 * release date, filter flag, device id, page number and country id.
 */
package com.PelmeLix.ZamitOne.models;

public class RequestNewsFeed {
    private String CategoryMasterId;
    private String FeedType;
    private String ReleaseDate;
    private String IsFilter;
    private String DeviceId;
    /**
     * PageNo is text, so whoever fills it must format the page number and whoever reads it must
     * parse it; no default page is set.
     */
    private String PageNo;
    /**
     * Starts null like the other fields; its accessor pair is getCountryID and setCountryID.
     */
    private String countryID;

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getCategoryMasterId() {
        return CategoryMasterId;
    }

    public void setCategoryMasterId(String categoryMasterId) {
        CategoryMasterId = categoryMasterId;
    }

    public String getFeedType() {
        return FeedType;
    }

    public void setFeedType(String feedType) {
        FeedType = feedType;
    }

    public String getIsFilter() {
        return IsFilter;
    }

    public void setIsFilter(String isFilter) {
        IsFilter = isFilter;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getPageNo() {
        return PageNo;
    }

    public void setPageNo(String pageNo) {
        PageNo = pageNo;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }
}

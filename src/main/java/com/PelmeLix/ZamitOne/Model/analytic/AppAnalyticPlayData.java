/*
 * Carries one playback analytics record: page name and type, play type, start and end times,
 * duration, and app version, network, search keyword and master id under av_-prefixed names. All
 * values are strings. The constructor defaults only av_searchKeyword and av_masterid to empty
 * strings; the others read null until set.
 */
package com.PelmeLix.ZamitOne.Model.analytic;

public class AppAnalyticPlayData {


    /**
     * duration is stored independently; it is not computed from startTime and endTime, so a caller
     * setting all three must keep them consistent itself.
     */
    private String pageName,pageTypeName,duration;
    private String playType;

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageTypeName() {
        return pageTypeName;
    }

    public void setPageTypeName(String pageTypeName) {
        this.pageTypeName = pageTypeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAv_appVersion() {
        return av_appVersion;
    }

    public void setAv_appVersion(String av_appVersion) {
        this.av_appVersion = av_appVersion;
    }

    public String getAv_masterid() {
        return av_masterid;
    }

    public void setAv_masterid(String av_masterid) {
        this.av_masterid = av_masterid;
    }

    public String getAv_network() {
        return av_network;
    }

    public void setAv_network(String av_network) {
        this.av_network = av_network;
    }

    public String getAv_searchKeyword() {
        return av_searchKeyword;
    }

    public void setAv_searchKeyword(String av_searchKeyword) {
        this.av_searchKeyword = av_searchKeyword;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    private String startTime;
    private String endTime;

    private String av_appVersion;
    private String av_network;


    /**
     * The empty-string defaults let a caller read av_searchKeyword and av_masterid, for example to
     * call length(), before any setter runs, without a NullPointerException.
     */
    public AppAnalyticPlayData( ){
        av_searchKeyword = "";
        av_masterid = "";


    }

    private String av_searchKeyword;

    private String av_masterid;


}

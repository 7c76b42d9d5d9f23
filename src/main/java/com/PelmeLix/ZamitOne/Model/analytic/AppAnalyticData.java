/*
 * Carries one analytics record: network, page type, module name, search keyword, master id, in and
 * out times and app version, all as strings. The constructor sets only searchKeyword and masterid,
 * to empty strings, so those two never read null unless a caller sets null; every other field
 * stays null until its setter runs.
 */
package com.PelmeLix.ZamitOne.Model.analytic;

public class AppAnalyticData {

    private String network,pageTypeName;
    private String modulename;

    public String getPageTypeName() {
        return pageTypeName;
    }

    public void setPageTypeName(String pageTypeName) {
        this.pageTypeName = pageTypeName;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }


    public AppAnalyticData( ){
        searchKeyword = "";
        masterid = "";


    }

    private String searchKeyword;

    public String getMasterid() {
        return masterid;
    }

    public void setMasterid(String masterid) {
        this.masterid = masterid;
    }

    private String masterid;

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    /**
     * inTime and outTime are kept as text, and nothing here compares them or derives a duration
     * from them.
     */
    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    private String inTime;
    private String outTime;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    private String appVersion;
}

/*
 * Lists five backend base URLs, each built from the shared server prefix plus an API path. The
 * constructor stores one string in all five fields, so any getter on a given constant returns that
 * constant's URL.
 */
package com.PelmeLix.ZamitOne.Zcas.utils;

public enum ServerUrl {

    /**
     * Retrofit requires base URLs to end with a slash, which each path here does.
     */
    BASE_URL(com.PelmeLix.ZamitOne.connection.URL_Constant.SERVER + "ZamitSchool.API/api/v1/Zcas/"),
    BASE_CHAT_URL(com.PelmeLix.ZamitOne.connection.URL_Constant.SERVER + "ZamitSchool.API/api/v1/ZcasChat/"),
    BASE_NOTIFICATION(com.PelmeLix.ZamitOne.connection.URL_Constant.SERVER + "ZamitSchool.API//api/v1/"),
    BASE_SCHOOL_URL(com.PelmeLix.ZamitOne.connection.URL_Constant.SERVER + "ZamitSchool.API//api/v2/"),
    BASEURL_FRI_ACTIVITY(com.PelmeLix.ZamitOne.connection.URL_Constant.SERVER + "ZamitActivity.API/api/v1/");

    private String url;
    private String chat_url;
    private String notificationUrl;
    private String School_Url;
    private String fri_activity;

    public String getFri_activity() {
        return fri_activity;
    }

    public String getChat_url() {
        return chat_url;
    }

    public String getUrl() {
        return url;
    }

    public String getSchoolUrl() {
        return School_Url;
    }

    public String getNotificationUrl() {
        return notificationUrl;
    }

    ServerUrl(String url) {
        this.url = url;
        this.chat_url = url;
        this.notificationUrl = url;
        this.School_Url = url;
        this.fri_activity = url;
    }


}

/*
 * Single-value enum holding the versioned API base address built on the shared server root.
 */
package com.PelmeLix.ZamitOne.zamitsearch.utils;

public enum ServerUrl {
    BASE_URL(com.PelmeLix.ZamitOne.connection.URL_Constant.SERVER + "SchoolApi/api/v2/");

    private String url;

    public String getUrl() {
        return url;
    }

    ServerUrl(String url) {
        this.url = url;
    }
}

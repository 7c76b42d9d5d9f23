package com.PelmeLix.ZamitOne.zamitsearch.utils;

public enum ServerUrl {
    /**
     * The trailing slash is required by Retrofit so relative API paths append after it.
     */
    BASE_URL("http://www.schoolsearch.example/SchoolApi/api/v2/");

    private String url;

    public String getUrl() {
        return url;
    }

    ServerUrl(String url) {
        this.url = url;
    }
}

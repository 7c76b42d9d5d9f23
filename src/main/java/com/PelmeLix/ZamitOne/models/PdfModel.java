/*
 * Holds a single url string, null until setUrl is called.
 */
package com.PelmeLix.ZamitOne.models;

public class PdfModel {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Holds three mutable Strings for one landing tile, all null until set; nothing here validates
 * them or links one to another.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One tile of the landing page: its title, description and the short name that picks the
 * screen it opens.
 */
public class LandingPageModel {

    private String title;
    private String desc;
    /**
     * Kept exactly as set, with no trimming or case folding, so code that matches it against a
     * screen name must use the same text.
     */
    private String shortName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}

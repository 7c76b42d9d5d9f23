/*
 * Holds one result line as six strings, null until set. Index lines fill the title and mark, and
 * history rows fill the rest.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One index line of a ZQ (future readiness) result: its title and mark in percent, and for
 * history rows the result's name, level, level description and completion date.
 */
public class FRIMarkList {

    private String title;
    /**
     * The percentage is text, so chart code must parse it. Parsing null or non-numeric text
     * throws.
     */
    private String markinpercentage;
    private String name;
    /**
     * The lower-case f carries into the accessors, so callers use getfLevel and setfLevel.
     */
    private String fLevel;
    private String desc;
    /**
     * Stored exactly as given; this class never parses or reformats it.
     */
    private String completedDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMarkinpercentage() {
        return markinpercentage;
    }

    public void setMarkinpercentage(String markinpercentage) {
        this.markinpercentage = markinpercentage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getfLevel() {
        return fLevel;
    }

    public void setfLevel(String fLevel) {
        this.fLevel = fLevel;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }
}

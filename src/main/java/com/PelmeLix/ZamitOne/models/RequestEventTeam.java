/*
 * Carries ZEventID and ZEventCategoryID as plain ints; either one reads 0 when never set, with no
 * check that it was supplied.
 */
package com.PelmeLix.ZamitOne.models;

public class RequestEventTeam {

    private int ZEventID;
    private int ZEventCategoryID;

    public int getZEventID() {
        return ZEventID;
    }

    public void setZEventID(int ZEventID) {
        this.ZEventID = ZEventID;
    }

    public int getZEventCategoryID() {
        return ZEventCategoryID;
    }

    public void setZEventCategoryID(int ZEventCategoryID) {
        this.ZEventCategoryID = ZEventCategoryID;
    }
}

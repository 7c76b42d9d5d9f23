/*
 * Holds a single activity ID, read and written through one accessor pair; it defaults to 0.
 */
package com.PelmeLix.ZamitOne.models;

public class CompitionUserDetailModel {

    private int ActivityID;

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }
}

/*
 * Carries a success flag and a user-activity ID. They default to false and 0 until their setters
 * run, and nothing links the two.
 */
package com.PelmeLix.ZamitOne.models;

public class CreateUserActivityModel {

    private boolean success;
    private int userActivityID;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getUserActivityID() {
        return userActivityID;
    }

    public void setUserActivityID(int userActivityID) {
        this.userActivityID = userActivityID;
    }
}

/*
 * Holds a competition result: a success flag, a userActivityID and four message strings. Fields
 * are declared between accessors rather than at the top, but every accessor reads or writes only
 * its own field.
 */
package com.PelmeLix.ZamitOne.models;

public class UserCompetitionDetail {
    /**
     * Defaults to 0 and success to false, so an instance never filled in reads as an unsuccessful
     * result with activity id 0.
     */
    private int userActivityID;

    public String getMessage2() {
        return message2;
    }

    private String message1;
    private String message2;
    private String message3;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage4() {
        return message4;
    }

    public void setMessage4(String message4) {
        this.message4 = message4;
    }

    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage1() {
        return message1;
    }

    private String message4;
    private boolean success;

    public String getMessage3() {
        return message3;
    }

    public void setMessage3(String message3) {
        this.message3 = message3;
    }
    public int getUserActivityID() {
        return userActivityID;
    }
    public void setUserActivityID(int userActivityID) {
        this.userActivityID = userActivityID;
    }
}

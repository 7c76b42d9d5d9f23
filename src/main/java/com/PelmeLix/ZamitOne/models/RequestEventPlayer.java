/*
 * Carries two int ids, ZEventID and ZEventTeamID, for one request; both read 0 until their setters
 * run.
 */
package com.PelmeLix.ZamitOne.models;

public class RequestEventPlayer {

    private int ZEventID;
    private int ZEventTeamID;

    public int getZEventID() {
        return ZEventID;
    }

    public void setZEventID(int ZEventID) {
        this.ZEventID = ZEventID;
    }

    public int getZEventTeamID() {
        return ZEventTeamID;
    }

    public void setZEventTeamID(int ZEventTeamID) {
        this.ZEventTeamID = ZEventTeamID;
    }
}

/*
 * Holds three int ids: ZEventID, ZEventLiveID and ZEventTeamID. Each defaults to 0, and the
 * setters take any int value without checking it against the others.
 */
package com.PelmeLix.ZamitOne.models;

public class RequestLiveEvent {

    private int ZEventID;
    private int ZEventLiveID;
    private int ZEventTeamID;

    public int getZEventTeamID() {
        return ZEventTeamID;
    }

    public void setZEventTeamID(int ZEventTeamID) {
        this.ZEventTeamID = ZEventTeamID;
    }

    public int getZEventID() {
        return ZEventID;
    }

    public void setZEventID(int ZEventID) {
        this.ZEventID = ZEventID;
    }

    public int getZEventLiveID() {
        return ZEventLiveID;
    }

    public void setZEventLiveID(int ZEventLiveID) {
        this.ZEventLiveID = ZEventLiveID;
    }
}

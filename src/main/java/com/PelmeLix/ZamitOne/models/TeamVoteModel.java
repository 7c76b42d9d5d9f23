/*
 * Holds the vote result: the success flag plus the message text the server sends with it.
 */
package com.PelmeLix.ZamitOne.models;

/**
 * Reply of RestService.voteEventTeam, read with Gson.
 */
public class TeamVoteModel {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}

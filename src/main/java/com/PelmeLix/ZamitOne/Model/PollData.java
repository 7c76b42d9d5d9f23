/*
 * Holds a poll's id and question text as two mutable Strings that read null until set; neither is
 * checked.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * The poll attached to a feed item: its id and question.
 */
public class PollData {

    private String pollID;
    private String pollName;

    public String getPollID() {
        return pollID;
    }

    public void setPollID(String pollID) {
        this.pollID = pollID;
    }

    public String getPollName() {
        return pollName;
    }

    public void setPollName(String pollName) {
        this.pollName = pollName;
    }
}

/*
 * Carries one NewsFeedID, held as a String, null until setNewsFeedID is called.
 */
package com.PelmeLix.ZamitOne.models;

public class SendPresenterRequest {
    private String NewsFeedID;

    public String getNewsFeedID() {
        return NewsFeedID;
    }

    public void setNewsFeedID(String newsFeedID) {
        NewsFeedID = newsFeedID;
    }
}

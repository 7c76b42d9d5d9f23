/*
 * Holds one item with only a getter, so the description is null unless the reader fills it.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One item of the home page test list.
 */
public class HomePageData {

    private String eventDescription;

    public String getEventDescription() {
        return eventDescription;
    }
}

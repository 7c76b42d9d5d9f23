/*
 * Holds one event day as three strings. They are stored exactly as given, with no date or time
 * parsing, so ordering by them compares text.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One day of an event with its start and end time.
 */
public class EventDateModel {

    private String eventDate;
    private String eventStartTime;
    /**
     * Null until set, so a screen that shows start and end together checks both first.
     */
    private String eventEndTime;

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventStartTime() {
        return eventStartTime;
    }

    public void setEventStartTime(String eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public String getEventEndTime() {
        return eventEndTime;
    }

    public void setEventEndTime(String eventEndTime) {
        this.eventEndTime = eventEndTime;
    }
}

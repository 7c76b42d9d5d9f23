/*
 * Holds one booking time slot as two strings with plain getters and setters. Nothing checks or
 * converts the values, so both stay null until set.
 */
package com.PelmeLix.ZamitOne.models;

/**
 * One time slot of the booking screen and its booking state text.
 */
public class BookingTimeModel {

    private String time;
    /**
     * This is free text, and no set of allowed states is enforced here.
     */
    private String bookingStatus;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }
}

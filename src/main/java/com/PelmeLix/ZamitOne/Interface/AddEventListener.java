/*
 * Callback that delivers contact details, a status and the chosen event dates for an event.
 */
package com.PelmeLix.ZamitOne.Interface;

import com.PelmeLix.ZamitOne.Model.EventDateModel;

import java.util.ArrayList;

public interface AddEventListener {

    void add(String userName, String address, String city, String state, String zipCode, String status, ArrayList<EventDateModel> selectedEvent);
}

/*
 * Holds an id and a display name as two mutable Strings, null until set. The id is text, so
 * callers must parse it where they need a number.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A locality of the location pickers; also one "rated for" entry of a school.
 */
public class Location {

    private String locationID;
    private String locationName;

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}

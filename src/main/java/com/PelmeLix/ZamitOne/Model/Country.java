/*
 * Holds one country as an id and a name, both strings and null until set.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A country of the location pickers.
 */
public class Country {

    private String countryID;
    private String countryName;

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}

/*
 * Holds one city as four strings, null until set. The two name fields are filled for search
 * results.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A city of the location pickers, with the state and country names that city searches return.
 */
public class City {

    private String cityID;
    private String cityName;
    /**
     * The m prefix carries into the accessor names, so callers use getmStateName and
     * setmStateName.
     */
    private String mStateName;
    /**
     * Null for any city whose source sets no country, so display code checks it before joining it
     * to the city name.
     */
    private String mCountryName;

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getmStateName() {
        return mStateName;
    }

    public void setmStateName(String mStateName) {
        this.mStateName = mStateName;
    }

    public String getmCountryName() {
        return mCountryName;
    }

    public void setmCountryName(String mCountryName) {
        this.mCountryName = mCountryName;
    }
}

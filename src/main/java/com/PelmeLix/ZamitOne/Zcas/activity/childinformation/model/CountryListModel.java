/*
 * Gson model pairing a countryName with its integer countryID; a missing countryID stays 0.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryListModel {
    @SerializedName("countryName")
    @Expose
    public String countryName;

    @SerializedName("countryID")
    @Expose
    public int countryID;


}

/*
 * Reads the same five JSON keys as CitizenshipListModel, among them countryAbbr, countryName and
 * countryID, into same-named public fields through @SerializedName.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EthenicityListModel {


    @SerializedName("inActive")
    @Expose
    public boolean inActive;
    @SerializedName("countryAbbr")
    @Expose
    public String countryAbbr;
    @SerializedName("published")
    @Expose
    public boolean published;
    @SerializedName("countryName")
    @Expose
    public String countryName;
    @SerializedName("countryID")
    @Expose
    public int countryID;

}

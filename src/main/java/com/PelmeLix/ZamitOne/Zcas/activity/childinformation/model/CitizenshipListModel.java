/*
 * Gson model for one country entry; @SerializedName maps each JSON key to its field, and @Expose
 * keeps every field when Gson is set to require that annotation.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CitizenshipListModel {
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
    /**
     * SelectCitizenshipAdapter compares this with its selectedId and reports it on click.
     */
    @SerializedName("countryID")
    @Expose
    public int countryID;
}

/*
 * Plain Gson data holder for one school entry: four public string fields, each mapped by
 * @SerializedName to the reply key of the same name and read directly, with no getters.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One school of the previous-school search (SearchSelectModel.data): its name and where it is.
 * Fields left out of the reply stay null.
 */
public class SchoolData {
    @SerializedName("instituteName")
    @Expose
    public String instituteName;

    @SerializedName("locationName")
    @Expose
    public String locationName;

    @SerializedName("cityName")
    @Expose
    public String cityName;

    @SerializedName("countryName")
    @Expose
    public String countryName;
}

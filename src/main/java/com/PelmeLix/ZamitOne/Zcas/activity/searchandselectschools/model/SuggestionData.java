/*
 * One suggestion entry read by Gson, using a subset of Data's JSON keys: numeric id and match plus
 * text for the name, the place and the photo path. It is Serializable and defines no equals, so
 * entries compare by identity.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuggestionData implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("match")
    @Expose
    public int match;
    @SerializedName("typeShortName")
    @Expose
    public String typeShortName;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("locationName")
    @Expose
    public String locationName;
    @SerializedName("cityName")
    @Expose
    public String cityName;
    @SerializedName("stateName")
    @Expose
    public String stateName;
    @SerializedName("photoFullPath")
    @Expose
    public String photoFullPath;

}

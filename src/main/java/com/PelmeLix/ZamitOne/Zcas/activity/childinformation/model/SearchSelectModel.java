/*
 * Gson wrapper holding a success flag and a data list of SchoolData; with the no-argument
 * constructor, data starts as an empty list, not null.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchSelectModel {
    @SerializedName("data")
    @Expose
    public List<SchoolData> data = new ArrayList<>();

    @SerializedName("success")
    @Expose
    public boolean success;
}

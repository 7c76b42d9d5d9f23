/*
 * Gson mapping for one entry of the schoolType list in SortFilterOptionsModel: display text, an
 * int value and a priority, with missing keys left as null or 0.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolTypeModel {

    @SerializedName("text")
    @Expose
    public String text;

    @SerializedName("value")
    @Expose
    public int value;

    @SerializedName("priority")
    @Expose
    public int priority;
}

/*
 * Gson mapping for one entry of the shortByList in SortFilterOptionsModel, holding display text,
 * an int value and a priority; a missing key leaves null or 0.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortByListModel {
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

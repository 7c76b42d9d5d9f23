/*
 * Gson mapping for one entry of the feeList in SortFilterOptionsModel, holding fee, display text,
 * value and priority; every field carries @Expose, and missing number keys read as 0.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeListModel {

    @SerializedName("fee")
    @Expose
    public int fee;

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

/*
 * Gson mapping for one entry of the zqScoreList in SortFilterOptionsModel: display text, value, a
 * separate zq number and priority, all marked @Expose so an expose-only Gson keeps them.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZqScoreListModel {

    @SerializedName("text")
    @Expose
    public String text;

    @SerializedName("value")
    @Expose
    public int value;

    @SerializedName("zq")
    @Expose
    public int zq;

    @SerializedName("priority")
    @Expose
    public int priority;
}

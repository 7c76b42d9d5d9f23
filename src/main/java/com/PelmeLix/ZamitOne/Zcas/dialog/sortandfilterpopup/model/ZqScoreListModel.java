/*
 * Holds one zqScoreList entry that Gson reads from the keys text, value, priority and zq; every
 * field but text is an int.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZqScoreListModel  {
    @SerializedName("text")
    @Expose
    public  String text;
    @SerializedName("value")
    @Expose
    public int value;

    @SerializedName("priority")
    @Expose
    public int priority;
    @SerializedName("zq")
    @Expose
    public int zq;

}

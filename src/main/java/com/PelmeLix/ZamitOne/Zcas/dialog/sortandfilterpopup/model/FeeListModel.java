/*
 * Holds one fee option that Gson reads from JSON: text, an int value, a priority and an int fee,
 * each under the key of the same name.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeListModel  {
    @SerializedName("text")
    @Expose
    public  String text;
    @SerializedName("value")
    @Expose
    public int value;

    @SerializedName("priority")
    @Expose
    public int priority;
    @SerializedName("fee")
    @Expose
    public int fee;
}

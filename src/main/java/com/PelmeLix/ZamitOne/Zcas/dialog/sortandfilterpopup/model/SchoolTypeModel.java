/*
 * Holds one school type option that Gson maps from the keys text, value and priority, with ints
 * left at 0 when a key is absent.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolTypeModel  {
    @SerializedName("text")
    @Expose
    public  String text;
    @SerializedName("value")
    @Expose
    public int value;
    @SerializedName("priority")
    @Expose
    public int priority;
}

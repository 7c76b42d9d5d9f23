/*
 * One school-type option parsed by Gson. Its text labels a row, and its value, as a string, is its
 * key in the selection.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfindertype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolTypeList {
    @SerializedName("fee")
    @Expose
    public int fee;
    @SerializedName("priority")
    @Expose
    public int priority;
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("value")
    @Expose
    public int value;

}

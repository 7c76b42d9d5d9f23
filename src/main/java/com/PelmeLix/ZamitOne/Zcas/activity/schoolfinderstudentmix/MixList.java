/*
 * One student-mix option as Gson reads it from the server JSON, with each field mapped by its
 * serialized name.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderstudentmix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MixList {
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

/*
 * Gson model of one fee option: a label in text, an integer value that is compared with
 * FEESELECTED, and fee and priority as sent by the server.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderfee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeList {

    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("value")
    @Expose
    public int value;
    @SerializedName("fee")
    @Expose
    public int fee;
    @SerializedName("priority")
    @Expose
    public int priority;

}

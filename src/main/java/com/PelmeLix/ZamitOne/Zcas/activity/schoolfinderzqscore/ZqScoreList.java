/*
 * One option from the response: display text, an integer value used as the selection key, and fee
 * and priority fields.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderzqscore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZqScoreList {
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

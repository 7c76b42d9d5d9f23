/*
 * Gson model holding the JSON keys childLiveWith and childLiveWithOther as strings, each mapped
 * through its SerializedName annotation.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserOtherDataModel {
    @SerializedName("childLiveWith")
    @Expose
    public String childLiveWith;
    @SerializedName("childLiveWithOther")
    @Expose
    public String childLiveWithOther;
}

/*
 * Top-level guideline response that Gson fills from the success flag and the nested data object;
 * the presenter passes it to OnSuccess.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadGuideModel {
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("data")
    @Expose
    public DataModel data;
}

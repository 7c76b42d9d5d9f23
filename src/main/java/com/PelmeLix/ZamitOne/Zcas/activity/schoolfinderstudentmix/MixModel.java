/*
 * Top-level response body read by Gson: a success flag and the list of student-mix options.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderstudentmix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MixModel {
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("studentMix")
    @Expose
    public List<MixList> studentMix ;

}

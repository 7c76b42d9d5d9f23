/*
 * The kid list response as Gson reads it: a success flag and the list of child records, each an
 * ArrDataModel.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.kidselection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KidModel {
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("data")
    @Expose
    public List<ArrDataModel> data;
}

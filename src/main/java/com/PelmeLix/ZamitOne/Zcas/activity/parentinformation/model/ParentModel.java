/*
 * Wraps a parent-information response from JSON: a success flag, the parent record, and lists of
 * employment and profession options.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParentModel {
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("parentData")
    @Expose
    public ParentData parentData;
    @SerializedName("employmentData")
    @Expose
    public List<EmploymentDataModel> employmentData;
    @SerializedName("professionData")
    @Expose
    public List<ProfessionData> professionData;
    public ParentOfflineDataModel offlinemodel;
}

/*
 * Wraps a reply that Gson decodes: a success flag, the employment and profession choice lists, and
 * the saved parent record, plus an offline copy that is filled in locally.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MotherModel {
    @SerializedName("success")
    @Expose
    public boolean success;

    @SerializedName("employmentData")
    @Expose
    public List<EmploymentDataModel> employmentData;

    @SerializedName("professionData")
    @Expose
    public List<ProfessionData> professionData;

    @SerializedName("parentData")
    @Expose
    public MotherData parentData;

    // Offline data, not part of the serialized response

    public MotherOfflineDataModel offlinemodel;
}

/*
 * Wraps the father information response: a success flag, the father's data, and the employment and
 * profession option lists that Gson fills from their JSON keys.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FatherModel {
    public FatherOfflineDataModel offlinemodel;
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("parentData")
    @Expose
    public FatherData parentData;
    @SerializedName("employmentData")
    @Expose
    public List<EmploymentDataModel> employmentData;
    @SerializedName("professionData")
    @Expose
    public List<ProfessionData> professionData;
}

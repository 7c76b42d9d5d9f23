/*
 * Holds one employment option that Gson decodes from the JSON keys "employementID" and
 * "employementName"; MotherModel carries a list of these.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmploymentDataModel {
    @SerializedName("employementID")
    @Expose
    public int employementID;
    @SerializedName("employementName")
    @Expose
    public String employementName;

}

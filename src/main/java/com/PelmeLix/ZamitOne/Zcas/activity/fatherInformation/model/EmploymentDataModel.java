/*
 * One employment option as Gson reads it from JSON, pairing an integer id with the name shown for
 * it.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model;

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

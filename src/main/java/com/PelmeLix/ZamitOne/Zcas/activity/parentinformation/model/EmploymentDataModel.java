/*
 * Holds one employment option, an id and a name, read from JSON by Gson through the serialized
 * names.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model;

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

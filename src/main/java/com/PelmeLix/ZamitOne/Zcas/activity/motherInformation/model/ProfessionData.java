/*
 * Holds one profession option that Gson decodes from "professionID" and "professionName";
 * MotherModel carries a list of these.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfessionData {
    @SerializedName("professionID")
    @Expose
    public int professionID;
    @SerializedName("professionName")
    @Expose
    public String professionName;

}

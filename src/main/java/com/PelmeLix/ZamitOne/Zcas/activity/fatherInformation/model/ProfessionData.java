/*
 * One profession option as Gson reads it from JSON: an integer id and the name shown for it.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model;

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

/*
 * Holds one profession option, an id and a name, mapped from JSON by Gson through the serialized
 * names.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model;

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

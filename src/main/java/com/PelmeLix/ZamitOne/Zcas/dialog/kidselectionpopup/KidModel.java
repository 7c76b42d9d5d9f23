/*
 * Gson mapping of the child-profile list response: a success flag and the list of child records,
 * each read from the JSON key named beside it.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.kidselectionpopup;

import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.ArrDataModel;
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

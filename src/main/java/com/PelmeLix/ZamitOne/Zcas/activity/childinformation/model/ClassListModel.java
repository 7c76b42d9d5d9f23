/*
 * Gson model for one class entry: classID, className and an isSelected flag, which stays false
 * when the JSON omits it.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassListModel {
    @SerializedName("isSelected")
    @Expose
    public boolean isSelected;

    @SerializedName("className")
    @Expose
    public String className;

    @SerializedName("classID")
    @Expose
    public int classID;
}

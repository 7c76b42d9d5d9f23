/*
 * A Gson model for the dashboard response, holding a success flag, the parent's name, and the
 * school and child lists.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeHListModel {

    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("parentName")
    @Expose
    public String parentName;
    @SerializedName("schoolList")
    @Expose
    public List<SchoolList> schoolList = null;
    @SerializedName("childList")
    @Expose
    public List<ChildList> childList = null;

}

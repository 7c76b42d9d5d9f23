/*
 * Gson target for the whole filter reply. Only schoolType is passed on, since success is checked
 * on the raw JSON.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfindertype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TypeModel {
    @SerializedName("schoolType")
    @Expose
    public List<SchoolTypeList> schoolType = null;
    @SerializedName("success")
    @Expose
    public boolean success;
}

/*
 * Gson model of the filter response the fee screen reads: the success flag and the fee options
 * under "feeList".
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderfee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeModel {

    @SerializedName("feeList")
    @Expose
    public List<FeeList> feeList;
    @SerializedName("success")
    @Expose
    public boolean success;

}

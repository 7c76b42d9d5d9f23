/*
 * Gson target for the options response: its success flag and the option list under "zqScoreList".
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderzqscore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZqModel {
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("zqScoreList")
    @Expose
    public List<ZqScoreList> zqScoreList;
}

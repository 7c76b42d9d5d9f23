/*
 * One board entry from JSON: a numeric ID, which rows key their selection on as a string, and a
 * display name.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoardList {

    @SerializedName("boardID")
    @Expose
    public int boardID;
    @SerializedName("boardName")
    @Expose
    public String boardName;
}

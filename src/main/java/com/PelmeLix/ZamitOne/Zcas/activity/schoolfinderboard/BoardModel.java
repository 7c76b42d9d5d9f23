/*
 * JSON reply carrying a success flag and the board list; the list stays null when the key is
 * absent.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoardModel {

    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("boardList")
    @Expose
    public List<BoardList> boardList = null;

}

/*
 * Gson mapping for one entry of the boardList in SortFilterOptionsModel: an int ID and a display
 * name; a missing key leaves 0 or null.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoardListModel {

    @SerializedName("boardID")
    @Expose
    public int boardID;

    @SerializedName("boardName")
    @Expose
    public String boardName;

}

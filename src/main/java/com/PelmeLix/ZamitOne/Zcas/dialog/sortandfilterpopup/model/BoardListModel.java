/*
 * Holds one board entry, a name and an int ID, that Gson fills from the JSON keys boardName and
 * boardID.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoardListModel  {
    @SerializedName("boardName")
    @Expose
    public  String boardName;
    @SerializedName("boardID")
    @Expose
    public int boardID;
}

/*
 * Holds one shortByList entry that Gson reads from the keys text, value and priority, with absent
 * ints left at 0.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortByListModel  {
    @SerializedName("text")
    @Expose
    public  String text;
    @SerializedName("value")
    @Expose
    public int value;

    @SerializedName("priority")
    @Expose
    public int priority;

}

/*
 * Holds a menu title and description, mapped by Gson to the Title and Description JSON keys.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import com.google.gson.annotations.SerializedName;

public class SortFilterMenuModel {
    @SerializedName("Title")
    public   String Title;
    @SerializedName("Description")
    public  String Description;

    public SortFilterMenuModel() {
    }

    public SortFilterMenuModel(String title, String description) {
        Title = title;
        Description = description;
    }
}

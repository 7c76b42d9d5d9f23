/*
 * Holds a menu row's title and description, which Gson maps from the JSON keys Title and
 * Description.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import com.google.gson.annotations.SerializedName;

public class SortFilterMenuModel {

    @SerializedName("Title")
    public String Title;
    @SerializedName("Description")
    public String Description;

    public SortFilterMenuModel() {
    }

    public SortFilterMenuModel(String title, String description) {
        Title = title;
        Description = description;
    }
}

/*
 * Carries the popup's option lists, the matching menu rows and a success flag, mapped from the
 * keys optionList, menuList and success. Both lists start empty, so callers can add to them
 * directly.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SortFilterModel
{

    @SerializedName("optionList")
    @Expose
    public List<Optionlist> optionlist = new ArrayList<>();
    @SerializedName("menuList")
    @Expose
    public List<Menulist> menulist = new ArrayList<>();
    @SerializedName("success")
    @Expose
    public boolean success;

}

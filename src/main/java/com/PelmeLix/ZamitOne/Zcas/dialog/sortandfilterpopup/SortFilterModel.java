/*
 * Holds the menu titles and their option lists by index, together with a success flag, and maps
 * them to JSON keys for Gson.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SortFilterModel {
    @SerializedName("menuList")
    @Expose
    public List<Menulist> menulist ;
    @SerializedName("optionList")
    @Expose
    public List<Optionlist> optionlist ;
    @SerializedName("success")
    @Expose
    public boolean success;

    /**
     * Both lists start empty, so callers can add to them without null checks.
     */
    public SortFilterModel(){
        this.optionlist = new ArrayList<>();
        this.menulist = new ArrayList<>();
    }
}

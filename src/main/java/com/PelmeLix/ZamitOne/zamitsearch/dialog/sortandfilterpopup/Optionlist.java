/*
 * Groups a list of options under a type string, mapped by Gson from the optionData and type keys.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Optionlist {

    @SerializedName("optionData")
    @Expose
    public List<Optiondata> optiondata = new ArrayList<>();
    @SerializedName("type")
    @Expose
    public String type;


    /**
     * Replaces the default empty list with the caller's list reference, so a null argument leaves
     * the field null.
     */
    public Optionlist(List<Optiondata> optiondata, String type) {
        this.optiondata = optiondata;
        this.type = type;
    }
}

/*
 * Holds one labelled group of options such as "Board" or "Grade". The constructor replaces the
 * default empty list with the caller's list, which may be null.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Optionlist {

@SerializedName("type")
@Expose
public String type;
@SerializedName("optionData")
@Expose
public List<Optiondata> optiondata = new ArrayList<>();

    public Optionlist(List<Optiondata> optiondata,String type) {
        this.optiondata = optiondata;
        this.type = type;
    }
}

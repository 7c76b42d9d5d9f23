/*
 * Groups option entries under a type string, for Gson to read from the optionData and type keys.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.model;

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

    public Optionlist(List<Optiondata> optiondata, String type) {

       // Replaces the default empty list with the caller's reference, so passing null leaves the
       // field null.
       this.optiondata=optiondata;
       this.type=type;


    }

}

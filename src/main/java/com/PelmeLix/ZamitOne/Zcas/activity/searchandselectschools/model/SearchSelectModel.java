/*
 * Gson target for a search response: a success flag, the application fee as text, and school
 * entries under the keys data and schoolList, both starting empty so a missing key leaves an empty
 * list.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchSelectModel {

    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("applicationFee")
    @Expose
    public String applicationFee;
    @SerializedName("data")
    @Expose
    public List<Data> data = new ArrayList<>();

    @SerializedName("schoolList")
    @Expose
    public List<Data> schoolList = new ArrayList<>();

}

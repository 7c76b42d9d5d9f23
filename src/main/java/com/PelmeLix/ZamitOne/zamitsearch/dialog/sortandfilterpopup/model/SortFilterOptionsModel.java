/*
 * Declares the shape of a sort and filter options response read with Gson: one list per option
 * group plus a success flag. The class is abstract and its only constructor takes a title, so a
 * subclass must be instantiated and must pass one.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SortFilterOptionsModel {

    @SerializedName("Title")
    public String Title;

    public SortFilterOptionsModel(String Title) {
        this.Title = Title;
    }

    /**
     * Each list stays null when the response lacks its key, so callers must null-check before
     * iterating.
     */
    @Expose
    @SerializedName("shortByList")
    public List<ShortByListModel> shortByList = null;

    @Expose
    @SerializedName("zqScoreList")
    public List<ZqScoreListModel> zqScoreList = null;

    @Expose
    @SerializedName("feeList")
    public List<FeeListModel> feeList = null;

    @Expose
    @SerializedName("studentMix")
    public List<StudentMixModel> studentMix = null;

    @Expose
    @SerializedName("schoolType")
    public List<SchoolTypeModel> schoolType = null;

    @Expose
    @SerializedName("boardList")
    public List<BoardListModel> boardList = null;

    @Expose
    @SerializedName("success")
    public boolean success;
}

/*
 * Describes a response holding every sort and filter option list, which Gson can fill from keys
 * such as shortByList, zqScoreList and feeList. Being abstract, it is filled through a subclass,
 * and its constructor sets only the title.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SortFilterOptionsModel  {
    /**
     * Title carries SerializedName but no Expose, so a Gson built with
     * excludeFieldsWithoutExposeAnnotation skips it while the other fields still map.
     */
    @SerializedName("Title")
    public  String Title;
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("shortByList")
    @Expose
    public List<ShortByListModel> shortByList;
    @SerializedName("zqScoreList")
    @Expose
    public List<ZqScoreListModel> zqScoreList;
    @SerializedName("studentMix")
    @Expose
    public List<StudentMixModel> studentMix;
    @SerializedName("boardList")
    @Expose
    public List<BoardListModel> boardList;
    @SerializedName("schoolType")
    @Expose
    public List<SchoolTypeModel> schoolType;
    @SerializedName("feeList")
    @Expose
    public List<FeeListModel> feeList;

    public SortFilterOptionsModel(String title) {
        Title = title;
    }
}

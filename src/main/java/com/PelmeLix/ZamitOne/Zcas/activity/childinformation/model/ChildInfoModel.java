/*
 * Holds one child-information response: a success flag, the child's form data, and lists whose
 * element types match the dropdown adapters, such as classList and countryList.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChildInfoModel {
    /**
     * Unlike the other fields, this one carries no Gson annotations, and it is assigned by the
     * constructor.
     */
    public String ZCASChildID;
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("childData")
    @Expose
    public ChildDataModel childData;
    @SerializedName("classList")
    @Expose
    public List<ClassListModel> classList;
    @SerializedName("ethenicityList")
    @Expose
    public List<CitizenshipListModel> ethenicityList;
    @SerializedName("citizenshipList")
    @Expose
    public List<CitizenshipListModel> citizenshipList;
    @SerializedName("liveWithList")
    @Expose
    public List<String> liveWithList;
    @SerializedName("countryList")
    @Expose
    public List<CountryListModel> countryList;

    public ChildInfoModel(String zCASChildID) {
        ZCASChildID = zCASChildID;
    }
}

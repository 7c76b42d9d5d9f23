/*
 * Top-level reply that Gson reads into a success flag, a list of FAQ strings, one SchoolData and a
 * list of ChatData.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolContactModel {


    @SerializedName("success")
    @Expose
    public boolean success;

    /**
     * Stays null, not empty, when the reply has no such key.
     */
    @SerializedName("faqList")
    @Expose
    public List<String> faqList = null;

    @SerializedName("schoolData")
    @Expose
    public SchoolData schoolData;

    @SerializedName("chatData")
    @Expose
    public List<ChatData> chatData = null;

}

/*
 * Holds one upload-document entry. Gson fills it by the SerializedName keys, or the constructor
 * builds it directly. The adapter reads UserType and DocType to pick a label, the name fields for
 * the coloured prefix, DocUri for the pending or uploaded state, and FileType for the click
 * callback.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadDocumentModel {

    @SerializedName("UserType")
    @Expose
    public String UserType;
    @SerializedName("DocType")
    @Expose
    public String DocType;
    /**
     * The adapter treats an empty value as not yet uploaded and reads the text after the last dot
     * as the file extension.
     */
    @SerializedName("DocUri")
    @Expose
    public String DocUri;
    @SerializedName("data")
    @Expose
    public UserDocDataModel data;
    @SerializedName("dataOther")
    @Expose
    public UserOtherDataModel dataOther;
    @SerializedName("ChildLiveWith")
    @Expose
    public String childLiveWith;
    @SerializedName("FileType")
    @Expose
    public String FileType;
    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("isLetsFindDisplayed")
    @Expose
    public boolean isLetsFindDisplayed;
    @SerializedName("childName")
    @Expose
    public String childName;
    @SerializedName("parentName")
    @Expose
    public String parentName;
    @SerializedName("fatherName")
    @Expose
    public String fatherName;
    @SerializedName("motherName")
    @Expose
    public String motherName;

    /**
     * The constructor fills only the type, URI and name fields; data, dataOther, childLiveWith,
     * success and isLetsFindDisplayed keep their Java defaults of null or false.
     */
    public UploadDocumentModel(String userType, String docType, String uri, String fileType, String childName, String parentName, String fatherName, String motherName) {
        this.UserType = userType;
        this.DocType = docType;
        this.DocUri = uri;
        this.FileType = fileType;
        this.childName = childName;
        this.parentName = parentName;
        this.fatherName = fatherName;
        this.motherName = motherName;
    }
}

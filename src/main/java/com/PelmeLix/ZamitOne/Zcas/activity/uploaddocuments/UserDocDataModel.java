/*
 * Gson model of one user's document record. It holds numeric child and document IDs, parent and
 * child names, and string values for the photo, birth certificate and residence-proof entries. It
 * also holds each father's and mother's name and photo, plus a flag named isLetsFindDisplayed.
 * Each field maps to the JSON key in its SerializedName annotation; @Expose matters only when Gson
 * is configured to require it.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDocDataModel {
    @SerializedName("zcasChildID")
    @Expose
    public int zcasChildID;
    @SerializedName("zcasDocumentID")
    @Expose
    public int zcasDocumentID;
    @SerializedName("parentName")
    @Expose
    public String parentName;
    @SerializedName("childName")
    @Expose
    public String childName;
    @SerializedName("parentPhoto")
    @Expose
    public String parentPhoto;
    @SerializedName("childPhoto")
    @Expose
    public String childPhoto;
    @SerializedName("childBirthCertificate")
    @Expose
    public String childBirthCertificate;
    @SerializedName("residenceProof")
    @Expose
    public String residenceProof;
    @SerializedName("fatherName")
    @Expose
    public String fatherName;
    @SerializedName("motherName")
    @Expose
    public String motherName;
    @SerializedName("fatherPhoto")
    @Expose
    public String fatherPhoto;
    @SerializedName("motherPhoto")
    @Expose
    public String motherPhoto;
    @SerializedName("isLetsFindDisplayed")
    @Expose
    public boolean isLetsFindDisplayed;

}

/*
 * Flat record of one institute and one application to it, as Gson reads it from JSON: address
 * parts, contact details, application number and status, photo paths and rating figures. IDs and
 * counts are int, so a missing key leaves 0, while dates, post code and status stay as unparsed
 * strings.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolData {

    /**
     * A JSON number with a fraction, such as 12.5, fails Gson's int read and aborts the whole
     * parse instead of being rounded.
     */
    @SerializedName("instituteID")
    @Expose
    public int instituteID;

    @SerializedName("instituteName")
    @Expose
    public String instituteName;

    @SerializedName("address1")
    @Expose
    public String address1;

    @SerializedName("address2")
    @Expose
    public String address2;

    @SerializedName("cityName")
    @Expose
    public String cityName;

    @SerializedName("cityID")
    @Expose
    public int cityID;

    @SerializedName("locationName")
    @Expose
    public String locationName;

    @SerializedName("locationID")
    @Expose
    public int locationID;

    @SerializedName("postCode")
    @Expose
    public String postCode;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("telephone")
    @Expose
    public String telephone;

    @SerializedName("zcasApplicationID")
    @Expose
    public int zcasApplicationID;

    @SerializedName("applicationNo")
    @Expose
    public String applicationNo;

    @SerializedName("appliedDate")
    @Expose
    public String appliedDate;

    @SerializedName("board")
    @Expose
    public String board;

    @SerializedName("status")
    @Expose
    public String status;


    @SerializedName("website")
    @Expose
    public String website;

    @SerializedName("photoUrl")
    @Expose
    public String photoUrl;


    @SerializedName("photoFullPath")
    @Expose
    public String photoFullPath;

    @SerializedName("echelonDataFolderPath")
    @Expose
    public String echelonDataFolderPath;

    /**
     * The overall rating arrives as a string while averageRating is an int, so the two are read
     * independently and nothing here keeps them consistent.
     */
    @SerializedName("overAllRateValue")
    @Expose
    public String overAllRateValue;

    @SerializedName("averageRating")
    @Expose
    public int averageRating;

    @SerializedName("reviewCount")
    @Expose
    public int reviewCount;

    @SerializedName("orderByDate")
    @Expose
    public String orderByDate;

}

/*
 * A Gson model for one school or one application row. It combines the institute's details,
 * address, rating, distance, flags and application status with a few fields that exist only on the
 * client. Gson fills the annotated fields by their JSON keys. The unannotated lists and flags are
 * left for client code to fill in, and isExpand records whether the row is expanded.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SchoolList {
    @SerializedName("instituteID")
    @Expose
    public int instituteID;
    @SerializedName("zcasApplicationID")
    @Expose
    public int zcasApplicationID;
    @SerializedName("instituteName")
    @Expose
    public String instituteName;
    @SerializedName("locationName")
    @Expose
    public String locationName;
    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("chatCount")
    @Expose
    public int chatCount;
    @SerializedName("orderByDate")
    @Expose
    public String orderByDate;
    @SerializedName("appliedDate")
    @Expose
    public String appliedDate;

    @SerializedName("applicationNo")
    @Expose
    public String applicationNo;

    /**
     * A separate key from ChildList's photoUrl; this one belongs to the school row.
     */
    @SerializedName("photoUrl")
    @Expose
    public String photoUrl;
    @SerializedName("isDocRequest")
    @Expose
    public boolean isDocRequest;

    @Expose
    @SerializedName("address1")
    public String address1;
    @Expose
    @SerializedName("address2")
    public String address2;
    @Expose
    @SerializedName("cityName")
    public String cityName;
    @Expose
    @SerializedName("postCode")
    public String postCode;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("board")
    public String board;
    @Expose
    @SerializedName("draftPageName")
    public String draftPageName;
    @Expose
    @SerializedName("isBookmarked")
    public boolean isBookmarked;
    @Expose
    @SerializedName("isAdmissionOpen")
    public boolean isAdmissionOpen;
    /**
     * The number has no fixed unit; distanceUnit names it.
     */
    @Expose
    @SerializedName("distance")
    public double distance;
    @Expose
    @SerializedName("distanceUnit")
    public String distanceUnit;
    /**
     * The rating arrives as text, not as a number.
     */
    @Expose
    @SerializedName("overAllRateValue")
    public String overAllRateValue;
    @Expose
    @SerializedName("isPaid")
    public boolean isPaid;
    @Expose
    @SerializedName("isPartnerSchool")
    public boolean isPartnerSchool;

    @Expose
    @SerializedName("reviewCount")
    public int reviewCount;
    @Expose
    @SerializedName("schoolAppliedCount")
    public int schoolAppliedCount;

    /**
     * The empty list remains when the key is absent, since Gson builds this class through its
     * no-argument constructor. A JSON null replaces it with null.
     */
    @Expose
    @SerializedName("schoolList")
    public List<String> schoolList= new ArrayList<>();

    public List<SchoolList> childSchoolList= new ArrayList<>();

    public ArrayList<String> ratedForList = new ArrayList<>();

    @SerializedName("displayZasStatus")
    public String displayZasStatus;

    public boolean isZqFilled;

    /**
     * Starts collapsed; the isExpand and setExpand pair reads and writes this flag.
     */
    public boolean isExpand=false;
    public boolean isExpand(){
        return isExpand;
    }
    public void setExpand(boolean isExpand1){
        this.isExpand = isExpand1;
    }
}

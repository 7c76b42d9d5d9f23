/*
 * Holds one child's form data as Gson-mapped fields, compares two copies field by field, and turns
 * the data into a string map of request parameters. equals checks nearly every field, and hashCode
 * hashes a subset of those same fields. getParam reads the fields back out, passes the date of
 * birth through Utils.foramteStringDate, and renders numbers and booleans as text.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model;

import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Objects;

public class ChildDataModel {

    @SerializedName("playSchoolName")
    @Expose
    public String playSchoolName;
    @SerializedName("playSchoolAdress")
    @Expose
    public String playSchoolAdress;
    @SerializedName("playSchoolCountry")
    @Expose
    public String playSchoolCountry;
    @SerializedName("playSchoolCity")
    @Expose
    public String playSchoolCity;
    /**
     * When the JSON lacks a key, this boolean stays false and the int fields stay 0, because the
     * default constructor leaves them at their Java defaults.
     */
    @SerializedName("isAttendPlaySchool")
    @Expose
    public boolean isAttendPlaySchool;
    @SerializedName("childLiveWith")
    @Expose
    public String childLiveWith;
    @SerializedName("ethnicityID")
    @Expose
    public int ethnicityID;
    @SerializedName("citizenshipID")
    @Expose
    public int citizenshipID;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("dobString")
    @Expose
    public String dobString;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    /**
     * Neither equals nor hashCode uses this field, so two models with different IDs but identical
     * form data count as equal.
     */
    @SerializedName("zcasChildID")
    @Expose
    public int zcasChildID;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("playSchoolOtherCountry")
    @Expose
    public String playSchoolOtherCountry;
    @SerializedName("previousSchoolOtherCountry")
    @Expose
    public String previousSchoolOtherCountry;


    @SerializedName("areYouTransferStudent")
    @Expose
    public boolean areYouTransferStudent;
    @SerializedName("seekingAdimissionTo")
    @Expose
    public int seekingAdimissionTo;
    @SerializedName("previousSchoolName")
    @Expose
    public String previousSchoolName;
    @SerializedName("previousSchoolLocation")
    @Expose
    public String previousSchoolLocation;
    @SerializedName("previousSchoolCity")
    @Expose
    public String previousSchoolCity;
    @SerializedName("previousSchoolCountry")
    @Expose
    public String previousSchoolCountry;
    @SerializedName("studiedInClassFrom")
    @Expose
    public int studiedInClassFrom;
    @SerializedName("studiedInClassTo")
    @Expose
    public int studiedInClassTo;
    @SerializedName("seekingAdimissionIn")
    @Expose
    public String seekingAdimissionIn;
    @SerializedName("iWas")
    @Expose
    public String iWas;
    @SerializedName("fromDateMonth")
    @Expose
    public String fromDateMonth;
    @SerializedName("fromDateYear")
    @Expose
    public String fromDateYear;
    @SerializedName("toDateMonth")
    @Expose
    public String toDateMonth;
    @SerializedName("toDateYear")
    @Expose
    public String toDateYear;
    @SerializedName("seekingAcademicYear")
    @Expose
    public String seekingAcademicYear;

    /**
     * Returns true only for an object of exactly this class whose compared fields all match.
     * Primitive fields passed to Objects.equals are boxed first, which gives the same result as
     * comparing them with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChildDataModel that = (ChildDataModel) o;
        // The other model's date of birth is compared in its formatted form
        return isAttendPlaySchool == that.isAttendPlaySchool
                && ethnicityID == that.ethnicityID
                && citizenshipID == that.citizenshipID
                && Objects.equals(playSchoolCity, that.playSchoolCity)
                && Objects.equals(playSchoolCountry, that.playSchoolCountry)
                && Objects.equals(playSchoolAdress, that.playSchoolAdress)
                && Objects.equals(playSchoolName, that.playSchoolName)
                && Objects.equals(childLiveWith, that.childLiveWith)
                && Objects.equals(gender, that.gender)
                && Objects.equals(dobString, Utils.foramteStringDate(that.dobString))
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(areYouTransferStudent, that.areYouTransferStudent)
                && Objects.equals(seekingAdimissionTo, that.seekingAdimissionTo)
                && Objects.equals(previousSchoolName, that.previousSchoolName)
                && Objects.equals(previousSchoolLocation, that.previousSchoolLocation)
                && Objects.equals(previousSchoolCity, that.previousSchoolCity)
                && Objects.equals(previousSchoolCountry, that.previousSchoolCountry)
                && Objects.equals(studiedInClassFrom, that.studiedInClassFrom)
                && Objects.equals(studiedInClassTo, that.studiedInClassTo)
                && Objects.equals(playSchoolOtherCountry, that.playSchoolOtherCountry)
                && Objects.equals(previousSchoolOtherCountry, that.previousSchoolOtherCountry)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(seekingAdimissionIn, that.seekingAdimissionIn)
                && Objects.equals(iWas, that.iWas)
                && Objects.equals(fromDateMonth, that.fromDateMonth)
                && Objects.equals(fromDateYear, that.fromDateYear)
                && Objects.equals(toDateMonth, that.toDateMonth)
                && Objects.equals(toDateYear, that.toDateYear)
                && Objects.equals(seekingAcademicYear, that.seekingAcademicYear);
    }

    /**
     * Hashes 17 fields, and equals compares every one of them, so equal models get equal hashes.
     * dobString is left out, so the date formatting applied in equals cannot give equal models
     * different hashes. Any field added to this hash must also be compared in equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(playSchoolCity, playSchoolCountry, playSchoolAdress, playSchoolName
                , isAttendPlaySchool, childLiveWith, ethnicityID, citizenshipID, gender,
                lastName, firstName, playSchoolOtherCountry, previousSchoolOtherCountry
                , fromDateMonth, fromDateYear, toDateMonth, toDateYear);
    }

    /**
     * Builds a new map on each call. The keys use a capitalized first letter in the first block
     * and a lowercase first letter from playSchoolOtherCountry on, and they must be kept exactly
     * as written.
     */
    public HashMap<String, String> getParam() {
        HashMap<String, String> mHasMap = new HashMap<>();
        // Ints and booleans become their decimal or true/false text, so a zcasChildID of 42 gives
        // "42" and an isAttendPlaySchool of false gives "false".
        mHasMap.put("ZCASChildID", String.valueOf(zcasChildID));
        // String fields in this block are put in unchanged, so a null name becomes a null map
        // value, which HashMap accepts.
        mHasMap.put("FirstName", firstName);
        mHasMap.put("LastName", lastName);
        // The stored dobString is sent through Utils.foramteStringDate rather than in its raw
        // form.
        mHasMap.put("DOB", Utils.foramteStringDate(dobString));
        mHasMap.put("Gender", gender);
        mHasMap.put("CitizenshipID", String.valueOf(citizenshipID));
        mHasMap.put("EthnicityID", String.valueOf(ethnicityID));
        mHasMap.put("ChildLiveWith", childLiveWith);
        mHasMap.put("IsAttendPlaySchool", String.valueOf(isAttendPlaySchool));
        mHasMap.put("PlaySchoolName", playSchoolName);
        mHasMap.put("PlaySchoolAdress", playSchoolAdress);
        mHasMap.put("PlaySchoolCountry", playSchoolCountry);
        mHasMap.put("PlaySchoolCity", playSchoolCity);
        mHasMap.put("playSchoolOtherCountry", playSchoolOtherCountry);
        mHasMap.put("previousSchoolOtherCountry", previousSchoolOtherCountry);

        // From here on every value goes through String.valueOf, so a null String field becomes the
        // text "null". For example, a null previousSchoolName is sent as "null", while a null
        // firstName above stays a real null.
        mHasMap.put("areYouTransferStudent", String.valueOf(areYouTransferStudent));
        mHasMap.put("seekingAdimissionTo", String.valueOf(seekingAdimissionTo));
        mHasMap.put("previousSchoolName", String.valueOf(previousSchoolName));
        mHasMap.put("previousSchoolLocation", String.valueOf(previousSchoolLocation));
        mHasMap.put("previousSchoolCity", String.valueOf(previousSchoolCity));
        mHasMap.put("previousSchoolCountry", String.valueOf(previousSchoolCountry));
        mHasMap.put("studiedInClassFrom", String.valueOf(studiedInClassFrom));
        mHasMap.put("studiedInClassTo", String.valueOf(studiedInClassTo));
        mHasMap.put("seekingAdimissionIn", String.valueOf(seekingAdimissionIn));
        mHasMap.put("iWas", String.valueOf(iWas));
        mHasMap.put("fromDateMonth", String.valueOf(fromDateMonth));
        mHasMap.put("fromDateYear", String.valueOf(fromDateYear));
        mHasMap.put("toDateMonth", String.valueOf(toDateMonth));
        mHasMap.put("toDateYear", String.valueOf(toDateYear));
        mHasMap.put("seekingAcademicYear", String.valueOf(seekingAcademicYear));
        return mHasMap;
    }
}

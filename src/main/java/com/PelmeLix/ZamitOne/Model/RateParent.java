/*
 * Represents one rating entry: IDs, school, location and city names, an overall rate and image
 * value, a date, a rateAs value and a list of RateChild items for its individual criteria. The
 * list is reached through getRateList and setRateList, which read and write the public field
 * mrateList, so code can also change it directly and both routes see the same list. Nothing here
 * checks that the overall values agree with the child values.
 */
package com.PelmeLix.ZamitOne.Model;

import java.util.ArrayList;

public class RateParent {

    public ArrayList<RateChild> getRateList() {
        return mrateList;
    }

    public void setRateList(ArrayList<RateChild> mrateList) {
        this.mrateList = mrateList;
    }




    /**
     * This field is public and null until set. getRateList returns this same reference, so adding
     * to the returned list changes this object.
     */
    public ArrayList<RateChild> mrateList;

    public String getCocurricularID() {
        return cocurricularID;
    }

    public void setCocurricularID(String cocurricularID) {
        this.cocurricularID = cocurricularID;
    }

    public String getRateId() {
        return rateId;
    }

    public void setRateId(String rateId) {
        this.rateId = rateId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }





    private String rateId;
    private String schoolName;
    private String locationName;
    private String cityName;
    private String overAllRateValue;
    private String overAllRateImageValue;
    /**
     * rateDate is kept as text in whatever format the setter received; no parsing happens here.
     */
    private String rateDate;
    private String rateAs;

    public String getRateDate() {
        return rateDate;
    }

    public String getRateAs() {
        return rateAs;
    }

    public void setRateAs(String rateAs) {
        this.rateAs = rateAs;
    }

    public void setRateDate(String rateDate) {
        this.rateDate = rateDate;
    }

    public String getOverAllRateValue() {
        return overAllRateValue;
    }

    public void setOverAllRateValue(String overAllRateValue) {
        this.overAllRateValue = overAllRateValue;
    }

    public String getOverAllRateImageValue() {
        return overAllRateImageValue;
    }

    public void setOverAllRateImageValue(String overAllRateImageValue) {
        this.overAllRateImageValue = overAllRateImageValue;
    }

    private String cocurricularID;
}

/*
 * Holds one rated criterion within a rating: criterion and rate IDs, an institute ID, a title, and
 * text rate and image values. All fields are Strings that start null, and the accessors neither
 * parse nor validate, so callers must convert overAllCriteriaRateValue before any numeric use.
 * RateParent keeps a list of these.
 */
package com.PelmeLix.ZamitOne.Model;

public class RateChild {
    private String rateTitle;

    public String getCriteriaID() {
        return criteriaID;
    }

    public void setCriteriaID(String criteriaID) {
        this.criteriaID = criteriaID;
    }

    private String criteriaID;

    public String getRateTitle() {
        return rateTitle;
    }

    public void setRateTitle(String rateTitle) {
        this.rateTitle = rateTitle;
    }

    public String getInstituteID() {
        return instituteID;
    }

    public void setInstituteID(String instituteID) {
        this.instituteID = instituteID;
    }

    public String getRateID() {
        return rateID;
    }

    public void setRateID(String rateID) {
        this.rateID = rateID;
    }

    /**
     * instituteID is a String here, while NotificationModel keeps its instituteID as an int, so
     * moving values between the two needs conversion.
     */
    private String instituteID;
    private String rateID;
    private String overAllCriteriaRateImgValue;

    public String getOverAllCriteriaRateImgValue() {
        return overAllCriteriaRateImgValue;
    }

    public void setOverAllCriteriaRateImgValue(String overAllCriteriaRateImgValue) {
        this.overAllCriteriaRateImgValue = overAllCriteriaRateImgValue;
    }

    public String getOverAllCriteriaRateValue() {
        return overAllCriteriaRateValue;
    }

    public void setOverAllCriteriaRateValue(String overAllCriteriaRateValue) {
        this.overAllCriteriaRateValue = overAllCriteriaRateValue;
    }

    private String overAllCriteriaRateValue;
}

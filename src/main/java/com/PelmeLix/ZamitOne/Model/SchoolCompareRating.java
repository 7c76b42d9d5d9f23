/*
 * Holds one cell of a comparison: the institute's identity and display fields plus three rating
 * texts for a single criterion. All fields are Strings that read null until set.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One institute's value for one criterion of a compare screen.
 */
public class SchoolCompareRating {

    /**
     * A String here but an int in School, so matching the two needs a conversion, e.g. School id 7
     * against "7".
     */
    private String instituteID;
    private String schoolName;
    private String schoolLogo;
    /**
     * Location and city are stored apart, so a line joining them must handle either being null.
     */
    private String locationName;
    private String cityName;
    /**
     * The three rating texts are independent: setting the value changes neither the maximum nor
     * the image value.
     */
    private String overAllCriteriaRateValue;
    private String overAllCriteriaMaxRateValue;
    private String overAllCriteriaRateImgValue;

    public String getInstituteID() {
        return instituteID;
    }

    public void setInstituteID(String instituteID) {
        this.instituteID = instituteID;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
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

    public void setOverAllCriteriaRateValue(String overAllCriteriaRateValue) {
        this.overAllCriteriaRateValue = overAllCriteriaRateValue;
    }

    public void setOverAllCriteriaMaxRateValue(String overAllCriteriaMaxRateValue) {
        this.overAllCriteriaMaxRateValue = overAllCriteriaMaxRateValue;
    }

    public String getOverAllCriteriaRateImgValue() {
        return overAllCriteriaRateImgValue;
    }

    public void setOverAllCriteriaRateImgValue(String overAllCriteriaRateImgValue) {
        this.overAllCriteriaRateImgValue = overAllCriteriaRateImgValue;
    }
}

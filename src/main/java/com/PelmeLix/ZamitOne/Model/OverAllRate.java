/*
 * Holds one rating criterion: its ID, its title and three text values for the current rate, an
 * image value and a maximum. All values are Strings and the class never compares the rate with the
 * maximum, so callers must parse them before doing any range check or percentage.
 */
package com.PelmeLix.ZamitOne.Model;

public class OverAllRate {
    private String overAllCriteriaRateValue;

    public String getCriteriaID() {
        return criteriaID;
    }

    public void setCriteriaID(String criteriaID) {
        this.criteriaID = criteriaID;
    }

    private String criteriaID;
    private String cTitle;

    public String getcTitle() {
        return cTitle;
    }

    public void setcTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public String getOverAllCriteriaRateValue() {
        return overAllCriteriaRateValue;
    }

    public void setOverAllCriteriaRateValue(String overAllCriteriaRateValue) {
        this.overAllCriteriaRateValue = overAllCriteriaRateValue;
    }

    public String getOverAllCriteriaRateImgValue() {
        return overAllCriteriaRateImgValue;
    }

    public void setOverAllCriteriaRateImgValue(String overAllCriteriaRateImgValue) {
        this.overAllCriteriaRateImgValue = overAllCriteriaRateImgValue;
    }

    public String getOverAllCriteriaMaxRateValue() {
        return overAllCriteriaMaxRateValue;
    }

    public void setOverAllCriteriaMaxRateValue(String overAllCriteriaMaxRateValue) {
        this.overAllCriteriaMaxRateValue = overAllCriteriaMaxRateValue;
    }

    /**
     * Both values start null, and the image value is stored as given rather than derived from the
     * rate value.
     */
    private String overAllCriteriaRateImgValue;
    private String overAllCriteriaMaxRateValue;
}

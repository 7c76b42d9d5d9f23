/*
 * Stores one criterion's title and ID with a text rate value and an image value, all Strings that
 * stay null until set. The accessors only store and return these values. Any matching of
 * criretiaId against an ID string from another object must use equals rather than ==, because
 * these are String references.
 */
package com.PelmeLix.ZamitOne.Model;

public class RateCriteria {

    private String criretiaTital;
    private String criretiaId;

    public String getCriretiaId() {
        return criretiaId;
    }

    public void setCriretiaId(String criretiaId) {
        this.criretiaId = criretiaId;
    }

    public String getCriretiaTital() {
        return criretiaTital;
    }

    public void setCriretiaTital(String criretiaTital) {
        this.criretiaTital = criretiaTital;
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

    private String overAllCriteriaRateValue;
    private String overAllCriteriaRateImgValue;
}

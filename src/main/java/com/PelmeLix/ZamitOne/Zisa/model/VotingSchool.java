/*
 * Holds one school entry for voting screens: identifiers, name, address parts, location, logo
 * reference, ratings and a nomination flag. Every field is private and has a plain getter and
 * setter with no checks, so integers start at 0, the flag at false and strings at null until set.
 */
package com.PelmeLix.ZamitOne.Zisa.model;

public class VotingSchool {

    private int averageZQ;
    private boolean isNominated;
    private String schoolLogo;

    private int overAllRateValue;
    /**
     * instituteID and userInstituteID are stored separately, and this class keeps no relation
     * between them.
     */
    private int instituteID;
    private int userInstituteID;
    private String instituteName;
    private String address1;
    private String address2;
    private String locationName;
    private String cityName;


    public int getOverAllRateValue() {
        return overAllRateValue;
    }

    public void setOverAllRateValue(int overAllRateValue) {
        this.overAllRateValue = overAllRateValue;
    }

    public int getInstituteID() {
        return instituteID;
    }

    public void setInstituteID(int instituteID) {
        this.instituteID = instituteID;
    }

    public int getUserInstituteID() {
        return userInstituteID;
    }

    public void setUserInstituteID(int userInstituteID) {
        this.userInstituteID = userInstituteID;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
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



    /**
     * The logo is kept as a string and returned exactly as it was set.
     */
    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public int getAverageZQ() {
        return averageZQ;
    }

    public void setAverageZQ(int averageZQ) {
        this.averageZQ = averageZQ;
    }

    /**
     * Follows the boolean bean convention: isNominated() pairs with setNominated(), so the
     * property name is "nominated".
     */
    public boolean isNominated() {
        return isNominated;
    }

    public void setNominated(boolean nominated) {
        isNominated = nominated;
    }
}

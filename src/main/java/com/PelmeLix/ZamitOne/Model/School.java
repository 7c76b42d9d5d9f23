/*
 * A shared holder of school attributes: each setter overwrites one field and each getter returns
 * it, with no parsing, defaulting or cross-field logic, so each screen can fill only the fields it
 * needs. Numbers such as coordinates, distance, ratings and review count stay text, so callers
 * parse them and must handle empty or malformed text themselves. The two list fields hold
 * SchoolCompareRating and Location objects by reference.
 */
package com.PelmeLix.ZamitOne.Model;

import java.util.ArrayList;

/**
 * A school as the listings, profiles, compare screens and jobs show it. Filled field by field
 * from the server's JSON. Unset text reads null, unset flags false and instituteID 0.
 * <p>isFavourite is the "added to compare" flag, mySchool the "my associated school" flag of the
 * profile screens and bookMarked the bookmark flag; myAssociatedSchool is the association flag
 * of the association search list.
 */
public class School {

    /**
     * An int, while userInstituteID here and SchoolCompareRating's instituteID are Strings, so
     * matching a school to its compare entries needs a conversion, e.g. 12 against "12".
     */
    private int instituteID;
    /**
     * Stored apart from instituteID; setting one never changes the other.
     */
    private String userInstituteID;
    private String iamAID;
    private String instituteName;
    private String schoolLogo;
    private String photoUrl;
    private String address1;
    private String address2;
    private String locationName;
    private String cityName;
    private String stateName;
    private String countryName;
    private String postCode;
    /**
     * latitude and longitude are text. A map or distance use must parse both, and
     * Double.parseDouble throws on null or empty text, so unset coordinates need a check first.
     */
    private String latitude;
    private String longitude;
    /**
     * distance and distanceUnit are separate, e.g. "2.5" and "km", so showing one without the
     * other loses the unit.
     */
    private String distance;
    private String distanceUnit;
    private String email;
    private String telephone;
    private String website;
    private String boardName;
    /**
     * Text as given; the accessors keep the lower-case f, getfLevel and setfLevel.
     */
    private String fLevel;
    /**
     * The rate value and its maximum are separate texts, so a ratio such as "3.5" out of "5" has
     * to be worked out by the caller after parsing both.
     */
    private String overAllRateValue;
    private String overAllMaxRateValue;
    /**
     * The two image values are texts of their own, with no link to the rate value, so updating a
     * rating does not refresh them.
     */
    private String overAllRateImgValue;
    private String overAllFRIImgValue;
    /**
     * Text, so a caller adding one must parse it and write the result back with setReviewCount.
     */
    private String reviewCount;
    private String associatedSince;
    /** Title of the criterion a compare column shows. */
    private String cTitle;
    /**
     * Held by reference and null until set; getCompareRateData returns this same list, so edits
     * made through it change this school.
     */
    private ArrayList<SchoolCompareRating> compareRateData;
    /**
     * Same sharing as compareRateData: the Location objects are the caller's own, not copies.
     */
    private ArrayList<Location> ratedForList;
    /** Read and written through getIsFavourite/setIsFavourite. */
    private boolean isFavourite;
    /**
     * Each of the boolean flags below has its own setter, and changing one leaves all the others
     * as they were, so states such as bookmarked but not in compare are all possible.
     */
    private boolean bookMarked;
    private boolean mySchool;
    private boolean myAssociatedSchool;
    private boolean admissionOpen;
    private boolean partnerSchool;
    private boolean zqFilled;
    /**
     * Separate from isFavourite and bookMarked, so selecting a row in a list does not change
     * either of them.
     */
    private boolean selected;
    private boolean temp;

    public int getInstituteID() {
        return instituteID;
    }

    public void setInstituteID(int instituteID) {
        this.instituteID = instituteID;
    }

    public String getUserInstituteID() {
        return userInstituteID;
    }

    public void setUserInstituteID(String userInstituteID) {
        this.userInstituteID = userInstituteID;
    }

    public void setIamAID(String iamAID) {
        this.iamAID = iamAID;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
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

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getfLevel() {
        return fLevel;
    }

    public void setfLevel(String fLevel) {
        this.fLevel = fLevel;
    }

    public String getOverAllRateValue() {
        return overAllRateValue;
    }

    public void setOverAllRateValue(String overAllRateValue) {
        this.overAllRateValue = overAllRateValue;
    }

    public void setOverAllMaxRateValue(String overAllMaxRateValue) {
        this.overAllMaxRateValue = overAllMaxRateValue;
    }

    public String getOverAllRateImgValue() {
        return overAllRateImgValue;
    }

    public void setOverAllRateImgValue(String overAllRateImgValue) {
        this.overAllRateImgValue = overAllRateImgValue;
    }

    public String getOverAllFRIImgValue() {
        return overAllFRIImgValue;
    }

    public void setOverAllFRIImgValue(String overAllFRIImgValue) {
        this.overAllFRIImgValue = overAllFRIImgValue;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getAssociatedSince() {
        return associatedSince;
    }

    public void setAssociatedSince(String associatedSince) {
        this.associatedSince = associatedSince;
    }

    public String getcTitle() {
        return cTitle;
    }

    public void setcTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public ArrayList<SchoolCompareRating> getCompareRateData() {
        return compareRateData;
    }

    /**
     * Stores the given list itself; a later add by the caller shows up here.
     */
    public void setCompareRateData(ArrayList<SchoolCompareRating> compareRateData) {
        this.compareRateData = compareRateData;
    }

    public ArrayList<Location> getRatedForList() {
        return ratedForList;
    }

    /**
     * Stores the given list itself; null is accepted and then returned by getRatedForList.
     */
    public void setRatedForList(ArrayList<Location> ratedForList) {
        this.ratedForList = ratedForList;
    }

    public boolean isBookMarked() {
        return bookMarked;
    }

    public void setBookMarked(boolean bookMarked) {
        this.bookMarked = bookMarked;
    }

    public boolean isMySchool() {
        return mySchool;
    }

    public void setMySchool(boolean mySchool) {
        this.mySchool = mySchool;
    }

    public boolean isMyAssociatedSchool() {
        return myAssociatedSchool;
    }

    public void setMyAssociatedSchool(boolean myAssociatedSchool) {
        this.myAssociatedSchool = myAssociatedSchool;
    }

    public boolean isAdmissionOpen() {
        return admissionOpen;
    }

    public void setAdmissionOpen(boolean admissionOpen) {
        this.admissionOpen = admissionOpen;
    }

    public boolean isPartnerSchool() {
        return partnerSchool;
    }

    public void setPartnerSchool(boolean partnerSchool) {
        this.partnerSchool = partnerSchool;
    }

    public boolean isZqFilled() {
        return zqFilled;
    }

    public void setZqFilled(boolean zqFilled) {
        this.zqFilled = zqFilled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isTemp() {
        return temp;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }

    public boolean getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }
}

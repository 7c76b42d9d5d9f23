/*
 * Carries one tutor's listing data: ids, name, contact details, address parts and coordinates,
 * ratings and review count, coaching and subjects offered, distance, a data folder path, and
 * per-user flags such as bookmarked or compare. Each member is a field with a plain getter and
 * setter, and nothing is computed, validated or converted. As a result, numeric-looking values
 * such as coordinates, ratings, distance and review count stay strings that callers must parse.
 * The flags use the Boolean wrapper and start as null, not false.
 */
package com.PelmeLix.ZamitOne.Model;

public class TutorModel {

    /**
     * tutorID and userTutorID are primitive ints, so an id that was never set reads 0, which
     * cannot be told apart from an id explicitly set to 0.
     */
    private int tutorID;
    private String tutorName;
    private String cityName;
    private String emailID;
    /**
     * Coordinates are strings; using them in arithmetic needs parsing, and Double.parseDouble
     * throws NumberFormatException on empty or non-numeric text and NullPointerException on null.
     */
    private String longitude;
    private String latitude;
    private String contactPhoneNo;
    private String contactMobileNo;
    private String countryCode;
    private String photoUrl;
    /**
     * Nothing here relates the rating to its maximum; a caller wanting a fraction parses both, so
     * "4" and "5" give 0.8.
     */
    private String overAllRateValue;
    private String overAllMaxRateValue;
    private String coachingOffered;
    private String stateName;
    private String locationName;
    private String address1;
    private String address2;
    /**
     * These three flags and isTemp are Boolean objects that stay null until set; unboxing one in
     * an if or with ! throws NullPointerException, so callers need a null check or
     * Boolean.TRUE.equals.
     */
    private Boolean isMyAssociated;
    private Boolean isAddToCompare;
    private Boolean isBookmarked;
    private String overAllRateImgValue;
    private String overAllFRIImgValue;
    /**
     * distance holds the number as text and distanceUnit its unit as a separate string; nothing
     * here pairs, checks or converts them.
     */
    private String distance;
    private String distanceUnit;
    private String locationID;
    private String cityID;
    private String subjectOffered;
    private String echelonDataFolderPath;
    private String reviewCount;
    private Boolean isTemp;
    private int userTutorID;
    private String typeShortName;

    /**
     * The explicit empty constructor leaves every object field null and both int ids at 0.
     */
    public TutorModel() {
    }

    public String getTypeShortName() {
        return typeShortName;
    }

    public void setTypeShortName(String typeShortName) {
        this.typeShortName = typeShortName;
    }

    /**
     * The Boolean flag accessors drop the is prefix, for example getTemp and setTemp for isTemp,
     * and they return the wrapper, which may be null.
     */
    public Boolean getTemp() {
        return isTemp;
    }

    public void setTemp(Boolean temp) {
        isTemp = temp;
    }

    public int getUserTutorID() {
        return userTutorID;
    }

    public void setUserTutorID(int userTutorID) {
        this.userTutorID = userTutorID;
    }

    public String getOverAllFRIImgValue() {
        return overAllFRIImgValue;
    }

    public void setOverAllFRIImgValue(String overAllFRIImgValue) {
        this.overAllFRIImgValue = overAllFRIImgValue;
    }

    public int getTutorID() {
        return tutorID;
    }

    public void setTutorID(int tutorID) {
        this.tutorID = tutorID;
    }

    public String getTutorName() {
        return tutorName;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getContactPhoneNo() {
        return contactPhoneNo;
    }

    public void setContactPhoneNo(String contactPhoneNo) {
        this.contactPhoneNo = contactPhoneNo;
    }

    public String getContactMobileNo() {
        return contactMobileNo;
    }

    public void setContactMobileNo(String contactMobileNo) {
        this.contactMobileNo = contactMobileNo;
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

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getEchelonDataFolderPath() {
        return echelonDataFolderPath;
    }

    public void setEchelonDataFolderPath(String echelonDataFolderPath) {
        this.echelonDataFolderPath = echelonDataFolderPath;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getOverAllRateValue() {
        return overAllRateValue;
    }

    public void setOverAllRateValue(String overAllRateValue) {
        this.overAllRateValue = overAllRateValue;
    }

    public String getOverAllMaxRateValue() {
        return overAllMaxRateValue;
    }

    public void setOverAllMaxRateValue(String overAllMaxRateValue) {
        this.overAllMaxRateValue = overAllMaxRateValue;
    }

    public String getCoachingOffered() {
        return coachingOffered;
    }

    public void setCoachingOffered(String coachingOffered) {
        this.coachingOffered = coachingOffered;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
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

    public Boolean getMyAssociated() {
        return isMyAssociated;
    }

    public void setMyAssociated(Boolean myAssociated) {
        isMyAssociated = myAssociated;
    }

    public Boolean getAddToCompare() {
        return isAddToCompare;
    }

    public void setAddToCompare(Boolean addToCompare) {
        isAddToCompare = addToCompare;
    }

    public Boolean getBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(Boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    /**
     * reviewCount is text, so sorting tutors by it as strings puts "10" before "9"; parse it
     * before comparing numerically.
     */
    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getOverAllRateImgValue() {
        return overAllRateImgValue;
    }

    public void setOverAllRateImgValue(String overAllRateImgValue) {
        this.overAllRateImgValue = overAllRateImgValue;
    }

    /**
     * Subjects offered, like coachingOffered, are kept as one string and not as a list, so any
     * splitting into individual entries is left to the caller.
     */
    public String getSubjectOffered() {
        return subjectOffered;
    }

    public void setSubjectOffered(String subjectOffered) {
        this.subjectOffered = subjectOffered;
    }
}

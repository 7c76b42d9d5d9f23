/*
 * Holds one centre as plain fields that screens fill through setters and read through getters.
 * Nothing is checked or converted, so text fields keep exactly what the JSON gave. Boolean flags
 * use get rather than is in their getter names.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A coaching centre as the listings, profiles and compare screens show it. Filled field by field
 * from the server's JSON: unset text reads null, unset flags false, the ids 0. Rating values,
 * review counts and coordinates are kept as text.
 */
public class CentreModel {

    /**
     * Starts at 0 until setCentreID runs.
     */
    private int centreID;
    /** The id of the user's association with the centre (0 when not set). */
    private int userCentreID;
    private String centreName;
    /**
     * Held as single strings as the server sends them. Any splitting into separate items is left
     * to the caller.
     */
    private String coachingOffered;
    private String subjectOffered;
    /**
     * Stored as given. An empty or null value reaches the image loader unchanged.
     */
    private String photoUrl;
    private String emailID;
    private String contactPhoneNo;
    private String contactMobileNo;
    private String countryCode;
    private String address1;
    private String address2;
    private String locationID;
    private String locationName;
    private String cityID;
    private String cityName;
    private String stateName;
    /**
     * Coordinates are text, so map code must parse them. Double.parseDouble throws on null or
     * non-numeric text.
     */
    private String latitude;
    private String longitude;
    /**
     * Read together with distanceUnit. The number and its unit are kept apart, so a screen joins
     * them for display.
     */
    private String distance;
    private String distanceUnit;
    /**
     * Kept as text with its maximum beside it. A screen that computes a fraction must parse both.
     */
    private String overAllRateValue;
    private String overAllMaxRateValue;
    /**
     * The rating and FRI image values are kept as text and are set separately from the numeric
     * rating above.
     */
    private String overAllRateImgValue;
    private String overAllFRIImgValue;
    /**
     * Text, so a count of zero may arrive as "0", or as null if never set. Callers check for both
     * before display.
     */
    private String reviewCount;
    /** Read through getMyAssociated(), like the three flags below. */
    private boolean myAssociated;
    /**
     * Starts false. Setting it changes only this object; nothing here limits how many centres are
     * marked for comparison.
     */
    private boolean addToCompare;
    /**
     * A local flag only: setBookmarked changes this object and sends nothing.
     */
    private boolean bookmarked;
    /**
     * Starts false like the other flags and is read through getTemp.
     */
    private boolean temp;

    public int getCentreID() {
        return centreID;
    }

    public void setCentreID(int centreID) {
        this.centreID = centreID;
    }

    public int getUserCentreID() {
        return userCentreID;
    }

    public void setUserCentreID(int userCentreID) {
        this.userCentreID = userCentreID;
    }

    public String getCentreName() {
        return centreName;
    }

    public void setCentreName(String centreName) {
        this.centreName = centreName;
    }

    public String getCoachingOffered() {
        return coachingOffered;
    }

    public void setCoachingOffered(String coachingOffered) {
        this.coachingOffered = coachingOffered;
    }

    public String getSubjectOffered() {
        return subjectOffered;
    }

    public void setSubjectOffered(String subjectOffered) {
        this.subjectOffered = subjectOffered;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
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

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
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

    /**
     * Returns the stored flag with no lookup, so it is false until setMyAssociated(true) runs.
     */
    public boolean getMyAssociated() {
        return myAssociated;
    }

    public void setMyAssociated(boolean myAssociated) {
        this.myAssociated = myAssociated;
    }

    public boolean getAddToCompare() {
        return addToCompare;
    }

    public void setAddToCompare(boolean addToCompare) {
        this.addToCompare = addToCompare;
    }

    public boolean getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public boolean getTemp() {
        return temp;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }
}

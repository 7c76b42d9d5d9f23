/*
 * Mutable bean that a parser fills field by field through its setters, holding a provider's
 * contact details, address, location, rating figures and two UI flags. Every field except the two
 * flags is a String, so numbers such as rating, distance and review count go in and come out as
 * text exactly as set, with no parsing or checks. Unset text reads null and unset flags false. No
 * equals or hashCode is defined, so lists holding these objects match them by identity, not by
 * serviceProviderID.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A service provider or product as the listings, profiles and compare screens show it. Filled
 * field by field from the server's JSON; its id, rating values, review count and coordinates are
 * kept as text.
 */
public class ServiceProviderListModel {

    /**
     * The id is text, so comparing two providers' ids needs equals, not ==.
     */
    private String serviceProviderID;
    private String spName;
    /**
     * serviceProvided and aboutDesc are free text stored as given, and nothing here trims or
     * limits them.
     */
    private String serviceProvided;
    private String aboutDesc;
    /**
     * photoUrl and photoFolderUrl are separate values: setting one does not change the other, and
     * only photoUrl has a getter.
     */
    private String photoUrl;
    private String photoFolderUrl;
    private String emailID;
    /**
     * The phone number, mobile number and countryCode are stored apart, and nothing here joins
     * countryCode to either number.
     */
    private String contactPhoneNo;
    private String contactMobileNo;
    private String countryCode;
    /**
     * website and websiteDisplay are set separately and may differ, and nothing here keeps them in
     * step.
     */
    private String website;
    private String websiteDisplay;
    private String address1;
    private String address2;
    private String pinCode;
    /**
     * Each location and city id sits beside its name, and each is set by its own call, so changing
     * a provider's place means setting both the id and the name.
     */
    private String locationID;
    private String locationName;
    private String cityID;
    private String cityName;
    private String stateName;
    private String countryName;
    /**
     * The coordinates are text, so a caller that needs numbers must parse them and handle null or
     * non-numeric values. For example, Double.parseDouble(null) throws NullPointerException.
     */
    private String latitude;
    private String longitude;
    /**
     * distance and distanceUnit are separate strings, such as a distance of "2.5" with its unit in
     * the other field, and nothing here converts between units.
     */
    private String distance;
    private String distanceUnit;
    /**
     * The rating figures are overAllRateValue, its maximum, an image value and averageRating, all
     * text, and none is computed from another here.
     */
    private String overAllRateValue;
    private String overAllMaxRateValue;
    private String overAllRateImgValue;
    private String averageRating;
    /**
     * The review count is text, so comparing two counts as strings puts "12" before "9".
     */
    private String reviewCount;
    /**
     * orderByDate is stored as given, and no date parsing happens in this class.
     */
    private String orderByDate;
    /**
     * The compare and bookmark flags start false and are toggled in place through the setters.
     * Their getters use the is prefix.
     */
    private boolean addToCompare;
    private boolean bookmarked;

    public String getServiceProviderID() {
        return serviceProviderID;
    }

    public void setServiceProviderID(String serviceProviderID) {
        this.serviceProviderID = serviceProviderID;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public String getServiceProvided() {
        return serviceProvided;
    }

    public void setServiceProvided(String serviceProvided) {
        this.serviceProvided = serviceProvided;
    }

    public String getAboutDesc() {
        return aboutDesc;
    }

    public void setAboutDesc(String aboutDesc) {
        this.aboutDesc = aboutDesc;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPhotoFolderUrl(String photoFolderUrl) {
        this.photoFolderUrl = photoFolderUrl;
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

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWebsiteDisplay() {
        return websiteDisplay;
    }

    public void setWebsiteDisplay(String websiteDisplay) {
        this.websiteDisplay = websiteDisplay;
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

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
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

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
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

    public void setOverAllRateImgValue(String overAllRateImgValue) {
        this.overAllRateImgValue = overAllRateImgValue;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setOrderByDate(String orderByDate) {
        this.orderByDate = orderByDate;
    }

    public boolean isAddToCompare() {
        return addToCompare;
    }

    public void setAddToCompare(boolean addToCompare) {
        this.addToCompare = addToCompare;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }
}

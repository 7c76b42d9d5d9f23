/*
 * Holds one co-curricular listing as mutable data: contact details, address and location, ratings
 * and review figures, descriptive text and several per-user flags. Each getter and setter only
 * stores or returns its field. Numeric-looking values such as distance, coordinates and ratings
 * are kept as strings, so the class neither parses nor checks them. The two int identifiers
 * default to 0 and every boolean to false until set.
 */
package com.PelmeLix.ZamitOne.Model;

public class CocurricularModel {
    /**
     * Paired with distance but stored separately: a distance of "2.5" is meaningless without this
     * unit, and nothing here joins the two, so display code must combine them.
     */
    private String distanceUnit;
    /**
     * Primitive int, so an unset id reads as 0 rather than null, and callers cannot tell "not set"
     * apart from an id of 0.
     */
    private int cocurricularID;
    /**
     * Text, not a number: sorting listings by this field as strings puts "10" before "9", so
     * numeric ordering needs parsing first.
     */
    private String distance;
    private String countryName;
    private String locationName;
    private String cityName;
    private String pinCode;
    private String emailID;
    private String contactMobileNo;
    /**
     * Mobile and landline numbers are separate fields, and countryCode is another separate field;
     * no method prefixes the code onto either number.
     */
    private String contactPhoneNo;
    private String countryCode;
    private String website;
    /**
     * photoUrl and photoFolderUrl are stored independently, and the class does not build one from
     * the other.
     */
    private String photoUrl;
    private String photoFolderUrl;
    /**
     * Rating values are strings: to compare averageRating against overAllMaxRateValue, for example
     * "4.5" out of "5", a caller must parse both first.
     */
    private String averageRating;
    private String overAllRateValue;
    private String overAllMaxRateValue;
    private String overAllRateImgValue;
    /**
     * Held as text, so a count of "12" must be parsed before any arithmetic, such as adding a new
     * review.
     */
    private String reviewCount;
    /**
     * A date held as a string, so ordering by it matches chronological order only if every value
     * uses one fixed-width, year-first format.
     */
    private String orderByDate;
    private String cocurricularDesc;
    private String ccAddress1;
    private String ccAddress2;
    private String cocurricularName;
    private String cocurricularActivity;
    private String contactName;
    /**
     * Coordinates are strings, so any distance computed from them needs both parsed to numbers
     * first, and this class accepts any text, including blanks.
     */
    private String longitude;
    private String latitude;
    private String headOffice;
    /**
     * locationID and cityID are kept as strings beside locationName and cityName; setting an id
     * leaves the matching name unchanged.
     */
    private String locationID;
    private String cityID;
    private String ownerName;
    private String yearOfEstablishment;
    private String studyTiming;
    private String modeOfPayment;
    /**
     * These three flags start false, so a freshly filled listing is not associated, not queued for
     * comparison and not bookmarked until a setter changes them.
     */
    private boolean isMyAssociated;
    private boolean isAddToCompare;
    private boolean isBookmarked;
    /**
     * Initialised to false explicitly, which matches the boolean default, so the initialiser
     * changes no behaviour.
     */
    private boolean isTemp = false;
    /**
     * A second int id, separate from cocurricularID, that also defaults to 0 when never set.
     */
    private int userCocurricularID;

    public int getUserCocurricularID() {
        return userCocurricularID;
    }

    public void setUserCocurricularID(int userCocurricularID) {
        this.userCocurricularID = userCocurricularID;
    }

    public boolean isTemp() {
        return isTemp;
    }

    public void setTemp(boolean temp) {
        isTemp = temp;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getCocurricularActivity() {
        return cocurricularActivity;
    }

    public void setCocurricularActivity(String cocurricularActivity) {
        this.cocurricularActivity = cocurricularActivity;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getYearOfEstablishment() {
        return yearOfEstablishment;
    }

    public void setYearOfEstablishment(String yearOfEstablishment) {
        this.yearOfEstablishment = yearOfEstablishment;
    }

    public String getStudyTiming() {
        return studyTiming;
    }

    public void setStudyTiming(String studyTiming) {
        this.studyTiming = studyTiming;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public String getHeadOffice() {
        return headOffice;
    }

    public void setHeadOffice(String headOffice) {
        this.headOffice = headOffice;
    }

    public String getCocurricularDesc() {
        return cocurricularDesc;
    }

    public void setCocurricularDesc(String cocurricularDesc) {
        this.cocurricularDesc = cocurricularDesc;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getCcAddress1() {
        return ccAddress1;
    }

    public void setCcAddress1(String ccAddress1) {
        this.ccAddress1 = ccAddress1;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getCcAddress2() {
        return ccAddress2;
    }

    public void setCcAddress2(String ccAddress2) {
        this.ccAddress2 = ccAddress2;
    }

    public int getCocurricularID() {
        return cocurricularID;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCocurricularID(int cocurricularID) {
        this.cocurricularID = cocurricularID;
    }

    public String getCocurricularName() {
        return cocurricularName;
    }

    public void setCocurricularName(String cocurricularName) {
        this.cocurricularName = cocurricularName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }



    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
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

    public String getPhotoFolderUrl() {
        return photoFolderUrl;
    }

    public void setPhotoFolderUrl(String photoFolderUrl) {
        this.photoFolderUrl = photoFolderUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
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

    public String getOverAllRateImgValue() {
        return overAllRateImgValue;
    }

    public void setOverAllRateImgValue(String overAllRateImgValue) {
        this.overAllRateImgValue = overAllRateImgValue;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public boolean isMyAssociated() {
        return isMyAssociated;
    }

    /**
     * Boolean properties follow bean naming with the "is" prefix dropped: setMyAssociated,
     * setAddToCompare and setBookmarked write isMyAssociated, isAddToCompare and isBookmarked.
     */
    public void setMyAssociated(boolean myAssociated) {
        isMyAssociated = myAssociated;
    }

    public boolean isAddToCompare() {
        return isAddToCompare;
    }

    public void setAddToCompare(boolean addToCompare) {
        isAddToCompare = addToCompare;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    public String getOrderByDate() {
        return orderByDate;
    }

    /**
     * Accepts any string, including null; no date parsing or format check happens on assignment.
     */
    public void setOrderByDate(String  orderByDate) {
        this.orderByDate = orderByDate;
    }
}

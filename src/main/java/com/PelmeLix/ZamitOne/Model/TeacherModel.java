/*
 * Mutable bean filled through its setters with a teacher's identity, institute, contact details,
 * address, location, rating figures and four boolean flags. The two teacher ids and instituteID
 * are ints, while every location, city and rating value is text stored exactly as set. The boolean
 * flags use get-prefixed getters rather than is-prefixed ones. No equals or hashCode is defined,
 * so lists holding teachers match them by identity, and teacherID must be compared to find the
 * same teacher.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A teacher as the listings, profiles and compare screens show it, with the institute the
 * teacher works at. Filled field by field from the server's JSON: unset text reads null, unset
 * flags false, the ids 0. Rating values, review counts and coordinates are kept as text.
 */
public class TeacherModel {

    /**
     * teacherID is an int, so a teacher parsed without an id cannot be told apart from one whose
     * id is 0.
     */
    private int teacherID;
    /** The id of the user's association with the teacher (0 when not set). */
    private int userTeacherID;
    private String teacherName;
    /**
     * instituteID can be set but has no getter here, so instituteName is the institute value that
     * can be read back.
     */
    private int instituteID;
    private String instituteName;
    /**
     * The classes and subjects offered are single strings as given, and any list inside them is
     * not split here.
     */
    private String classOffered;
    private String subjectOffered;
    private String photoUrl;
    private String emailID;
    /**
     * The phone number, mobile number and countryCode are stored apart, and nothing here joins the
     * code to a number.
     */
    private String contactPhoneNo;
    private String contactMobileNo;
    private String countryCode;
    private String address1;
    private String address2;
    /**
     * locationID and cityID are text ids kept beside locationName and cityName. Each id and name
     * is set by its own call, so changing a teacher's place means setting both.
     */
    private String locationID;
    private String locationName;
    private String cityID;
    private String cityName;
    private String stateName;
    /**
     * The coordinates are text, so parse them before any distance maths and handle null, since
     * Double.parseDouble(null) throws NullPointerException.
     */
    private String latitude;
    private String longitude;
    /**
     * distance and distanceUnit are separate strings, and no unit conversion happens here.
     */
    private String distance;
    private String distanceUnit;
    /**
     * The rating figures are text and none is derived from another. The overall value, its
     * maximum, the image values and averageRateValue must each be set on their own.
     */
    private String overAllRateValue;
    private String overAllMaxRateValue;
    private String overAllRateImgValue;
    private String overAllFRIImgValue;
    private String averageRateValue;
    /**
     * The review count is text, so sorting by it as a string puts "12" before "9".
     */
    private String reviewCount;
    /** Read through getMyAssociated(), like the three flags below. */
    private boolean myAssociated;
    /**
     * addToCompare and bookmarked are toggled in place through their setters.
     */
    private boolean addToCompare;
    private boolean bookmarked;
    /**
     * temp is a plain boolean flag that nothing inside this class reads or changes except its own
     * accessors.
     */
    private boolean temp;

    public int getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(int teacherID) {
        this.teacherID = teacherID;
    }

    public int getUserTeacherID() {
        return userTeacherID;
    }

    public void setUserTeacherID(int userTeacherID) {
        this.userTeacherID = userTeacherID;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setInstituteID(int instituteID) {
        this.instituteID = instituteID;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getClassOffered() {
        return classOffered;
    }

    public void setClassOffered(String classOffered) {
        this.classOffered = classOffered;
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

    public void setDistance(String distance) {
        this.distance = distance;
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

    public void setAverageRateValue(String averageRateValue) {
        this.averageRateValue = averageRateValue;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public boolean getMyAssociated() {
        return myAssociated;
    }

    /**
     * Only a setter call changes these flags, and nothing in this class resets them.
     */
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

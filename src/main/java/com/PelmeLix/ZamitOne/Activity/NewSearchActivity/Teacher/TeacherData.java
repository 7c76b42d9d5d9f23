/*
 * Holds a result made of two flags and a list of per-tutor records, with plain getters and setters
 * and no logic of its own. The outer class carries success and showCompareIcon plus the DataBean
 * list, and each DataBean carries one entry's name, location, contact, distance, offering, rating
 * and flag values. Nothing is validated or copied: setters store exactly what they are given and
 * getters return it unchanged.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Teacher;

import java.util.List;

public class TeacherData {

    /**
     * False until setSuccess is called, since boolean fields default to false, so a freshly built
     * object reads as unsuccessful.
     */
    private boolean success;
    private boolean showCompareIcon;
    /**
     * Null until setData is called, so code that walks getData() must handle null as well as an
     * empty list.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isShowCompareIcon() {
        return showCompareIcon;
    }

    public void setShowCompareIcon(boolean showCompareIcon) {
        this.showCompareIcon = showCompareIcon;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference as given, so later changes to that list also show up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record per entry in the data list. Int and double fields default to 0, boolean fields to
     * false and every reference field to null when never set.
     */
    public static class DataBean {

        private int tutorID;
        private String typeShortName;
        private String tutorName;
        private String cityName;
        /**
         * Typed as Object, like photoFolderUrl, orderByDate, sysKeywords and manualKeywords, so a
         * caller must check the runtime type before treating the value as text or anything else.
         */
        private Object cityNameOther;
        private String locationName;
        private String stateName;
        private String emailID;
        /**
         * Latitude and longitude are kept as strings, so using them as numbers needs a parse such
         * as Double.parseDouble, which throws on null or non-numeric text.
         */
        private String latitude;
        private String longitude;
        private String countryCode;
        private String contactPhoneNo;
        private String contactMobileNo;
        /**
         * A bare number whose unit is held separately in distanceUnit, so showing or comparing
         * distances needs both fields.
         */
        private double distance;
        private String distanceUnit;
        private String coachingOffered;
        private String subjectOffered;
        private int locationID;
        private int cityID;
        private Object photoFolderUrl;
        private String photoUrl;
        /**
         * The rating comes in several forms: averageRating and the two overAll int fields are
         * numbers, while overAllRateValue is text and must be parsed before any arithmetic.
         */
        private int averageRating;
        private String overAllRateValue;
        private int overAllRateImgValue;
        private int overAllMaxRateValue;
        /**
         * Stored as a String, so a count of 12 arrives as the text 12 and needs Integer.parseInt
         * before it can be added or compared numerically.
         */
        private String reviewCount;
        /**
         * The three is-prefixed flags keep the prefix in their field names, which is why their
         * getters read isIsMyAssociated, isIsAddToCompare and isIsBookmarked. Renaming a field
         * without its accessors changes what callers must call.
         */
        private boolean isMyAssociated;
        private boolean isAddToCompare;
        private boolean isBookmarked;
        private Object orderByDate;
        private Object sysKeywords;
        private Object manualKeywords;
        /**
         * Kept as text even though named as an id, unlike locationID and cityID, which are ints.
         */
        private String tutGradeID;
        private String address1;
        private String address2;

        public int getTutorID() {
            return tutorID;
        }

        public void setTutorID(int tutorID) {
            this.tutorID = tutorID;
        }

        public String getTypeShortName() {
            return typeShortName;
        }

        public void setTypeShortName(String typeShortName) {
            this.typeShortName = typeShortName;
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

        public Object getCityNameOther() {
            return cityNameOther;
        }

        public void setCityNameOther(Object cityNameOther) {
            this.cityNameOther = cityNameOther;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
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

        /**
         * Returns 0.0 when never set, which cannot be told apart from a real distance of zero.
         */
        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getDistanceUnit() {
            return distanceUnit;
        }

        public void setDistanceUnit(String distanceUnit) {
            this.distanceUnit = distanceUnit;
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

        public int getLocationID() {
            return locationID;
        }

        public void setLocationID(int locationID) {
            this.locationID = locationID;
        }

        public int getCityID() {
            return cityID;
        }

        public void setCityID(int cityID) {
            this.cityID = cityID;
        }

        public Object getPhotoFolderUrl() {
            return photoFolderUrl;
        }

        public void setPhotoFolderUrl(Object photoFolderUrl) {
            this.photoFolderUrl = photoFolderUrl;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        /**
         * Returns 0 when never set, which looks the same as a real zero rating.
         */
        public int getAverageRating() {
            return averageRating;
        }

        public void setAverageRating(int averageRating) {
            this.averageRating = averageRating;
        }

        public String getOverAllRateValue() {
            return overAllRateValue;
        }

        public void setOverAllRateValue(String overAllRateValue) {
            this.overAllRateValue = overAllRateValue;
        }

        /**
         * overAllRateImgValue and overAllMaxRateValue are stored and returned unchanged, and
         * nothing here keeps one within the range of the other.
         */
        public int getOverAllRateImgValue() {
            return overAllRateImgValue;
        }

        public void setOverAllRateImgValue(int overAllRateImgValue) {
            this.overAllRateImgValue = overAllRateImgValue;
        }

        public int getOverAllMaxRateValue() {
            return overAllMaxRateValue;
        }

        public void setOverAllMaxRateValue(int overAllMaxRateValue) {
            this.overAllMaxRateValue = overAllMaxRateValue;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }

        public boolean isIsMyAssociated() {
            return isMyAssociated;
        }

        public void setIsMyAssociated(boolean isMyAssociated) {
            this.isMyAssociated = isMyAssociated;
        }

        public boolean isIsAddToCompare() {
            return isAddToCompare;
        }

        public void setIsAddToCompare(boolean isAddToCompare) {
            this.isAddToCompare = isAddToCompare;
        }

        public boolean isIsBookmarked() {
            return isBookmarked;
        }

        public void setIsBookmarked(boolean isBookmarked) {
            this.isBookmarked = isBookmarked;
        }

        public Object getOrderByDate() {
            return orderByDate;
        }

        public void setOrderByDate(Object orderByDate) {
            this.orderByDate = orderByDate;
        }

        public Object getSysKeywords() {
            return sysKeywords;
        }

        public void setSysKeywords(Object sysKeywords) {
            this.sysKeywords = sysKeywords;
        }

        public Object getManualKeywords() {
            return manualKeywords;
        }

        public void setManualKeywords(Object manualKeywords) {
            this.manualKeywords = manualKeywords;
        }

        public String getTutGradeID() {
            return tutGradeID;
        }

        public void setTutGradeID(String tutGradeID) {
            this.tutGradeID = tutGradeID;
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

        /**
         * address1 and address2 are separate strings. Joining them for display is left to callers,
         * which must allow either one to be null.
         */
        public void setAddress2(String address2) {
            this.address2 = address2;
        }
    }
}

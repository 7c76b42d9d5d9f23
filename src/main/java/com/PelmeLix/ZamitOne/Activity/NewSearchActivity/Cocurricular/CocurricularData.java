/*
 * Holds the result of a co-curricular search as plain mutable state: two flags plus a list of
 * DataBean entries. Each entry carries one listing's identity, address, contact details,
 * coordinates, photo paths, rating values and per-user flags. Nothing here fetches, validates or
 * computes anything, so readers see exactly what was last set. Reference fields start as null and
 * primitive fields as zero or false until they are assigned.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Cocurricular;

import java.util.List;

public class CocurricularData {

    /**
     * Defaults to false, so an object whose flag was never set reads the same as one explicitly
     * marked unsuccessful.
     */
    private boolean success;
    private boolean showCompareIcon;

    /**
     * Null until setData runs, so code that walks the results must handle null as well as an empty
     * list.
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

    /**
     * Returns the stored list itself rather than a copy, so entries a caller adds or removes also
     * change this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference, so the caller and this object share one list. Passing null makes
     * getData return null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One search result entry. Its only behaviour is field access; no accessor converts, trims or
     * checks a value.
     */
    public static class DataBean {

        /**
         * An unset id reads as 0, which cannot be told apart here from an id that really is 0.
         */
        private int cocurricularID;
        private String typeShortName;
        private String cocurricularName;
        private String cityName;
        /**
         * Typed as Object, so it can hold a String, any other value or null. Readers must check or
         * cast the type before use.
         */
        private Object cityNameOther;
        private String locationName;
        private String stateName;
        private String emailID;
        private String address1;
        private String address2;
        /**
         * Latitude and longitude are kept as text, so code that needs numbers must parse them and
         * cope with null or malformed strings.
         */
        private String latitude;
        private String longitude;
        private String countryCode;
        private String contactPhoneNo;
        private String contactMobileNo;
        /**
         * Kept as a String beside distanceUnit. Nothing here parses it or ties the number to its
         * unit, so both must be read together for a meaningful value.
         */
        private String distance;
        private String distanceUnit;
        private String cocurricularActivity;
        private int locationID;
        /**
         * cityID is text while locationID is an int, so comparing or combining the two ids needs a
         * conversion.
         */
        private String cityID;
        private String photoFolderUrl;
        private String photoUrl;
        /**
         * The rating fields mix types: averageRating, overAllRateImgValue and overAllMaxRateValue
         * are ints, while overAllRateValue is a String. Nothing keeps a rate value at or below the
         * max value.
         */
        private int averageRating;
        private String overAllRateValue;
        private int overAllRateImgValue;
        private int overAllMaxRateValue;
        private int reviewCount;
        /**
         * These three per-user flags default to false when never set.
         */
        private boolean isMyAssociated;
        private boolean isAddToCompare;
        private boolean isBookmarked;
        /**
         * Like cityNameOther, these are Object-typed and may hold any value or null.
         */
        private Object orderByDate;
        private Object sysKeywords;
        private Object manualKeywords;

        public int getCocurricularID() {
            return cocurricularID;
        }

        public void setCocurricularID(int cocurricularID) {
            this.cocurricularID = cocurricularID;
        }

        public String getTypeShortName() {
            return typeShortName;
        }

        public void setTypeShortName(String typeShortName) {
            this.typeShortName = typeShortName;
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

        public String getCocurricularActivity() {
            return cocurricularActivity;
        }

        public void setCocurricularActivity(String cocurricularActivity) {
            this.cocurricularActivity = cocurricularActivity;
        }

        public int getLocationID() {
            return locationID;
        }

        public void setLocationID(int locationID) {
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

        public int getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(int reviewCount) {
            this.reviewCount = reviewCount;
        }

        /**
         * The getter name puts the accessor's is in front of the field's own is prefix, giving
         * isIsMyAssociated. Renaming it changes what every caller must call.
         */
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

        /**
         * The two address lines are returned separately; joining them for display is left to
         * callers.
         */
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
    }

}

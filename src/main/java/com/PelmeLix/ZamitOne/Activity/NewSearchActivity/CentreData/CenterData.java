/*
 * Holds the result of a centre search: a success flag, a compare-icon flag and a list of centre
 * entries. Each entry is a flat record of a centre's name, place, contact details, distance,
 * offerings, photo, rating figures and per-user flags. Both classes are plain field holders. Every
 * getter returns the stored value and every setter overwrites it with no checks, so unset strings,
 * objects and the list stay null, booleans stay false and the id stays 0.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity.CentreData;

import java.util.List;

/**
 * Instances start with both flags false and no list. Code that reads one must handle a null list
 * as well as an empty one.
 */
public class CenterData {

   private boolean success;
   private boolean showCompareIcon;
   /**
    * Entries keep whatever order the setter was given. Nothing here sorts them or removes
    * duplicates by centreID.
    */
   private List<CentreMainList> data;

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
    * Returns the same list object that was stored, not a copy. Changes a caller makes to it are
    * seen by every other holder of this CenterData.
    */
   public List<CentreMainList> getData() {
      return data;
   }

   public void setData(List<CentreMainList> data) {
      this.data = data;
   }

   /**
    * Declared static, so an entry can be built without an outer CenterData. Numeric-looking values
    * such as coordinates, distance, ratings and review count are kept as strings. Any arithmetic
    * or sorting on them needs parsing first and must handle null or non-numeric text.
    */
   public static class CentreMainList {
      private int centreID;
      private String typeShortName;
      private String centreName;
      private String cityName;
      /**
       * Typed as Object rather than String, so it holds whatever value the setter receives. A
       * reader must check the runtime type before casting it, and the same applies to stateName
       * and photoFolderUrl.
       */
      private Object cityNameOther;
      private String locationName;
      private Object stateName;
      private String emailID;
      private String longitude;
      private String latitude;
      private String countryCode;
      private String contactPhoneNo;
      private String contactMobileNo;
      /**
       * The distance value and its unit are stored as two separate strings. Nothing here checks
       * one against the other, so display code has to combine them itself.
       */
      private String distance;
      private String distanceUnit;
      private String coachingOffered;
      private String subjectOffered;
      /**
       * Location and city ids are strings here, while centreID is an int. Comparing them with ids
       * held elsewhere may therefore need a conversion.
       */
      private String locationID;
      private String cityID;
      private Object photoFolderUrl;
      private String photoUrl;
      /**
       * Four separate rating strings sit side by side. Nothing here keeps them consistent with
       * each other or with reviewCount.
       */
      private String averageRating;
      private String overAllRateValue;
      private String overAllRateImgValue;
      private String overAllMaxRateValue;
      private String reviewCount;
      /**
       * These per-user flags are primitives, so they read as false when never set rather than as
       * an unknown value.
       */
      private boolean isMyAssociated;
      private boolean isAddToCompare;
      private boolean isBookmarked;
      /**
       * Like cityNameOther, these three keep untyped values. Their contents are only known at run
       * time.
       */
      private Object orderByDate;
      private Object sysKeywords;
      private Object manualKeywords;
      private String address1;
      private String address2;

      public int getCentreID() {
         return centreID;
      }

      public void setCentreID(int centreID) {
         this.centreID = centreID;
      }

      public String getTypeShortName() {
         return typeShortName;
      }

      public void setTypeShortName(String typeShortName) {
         this.typeShortName = typeShortName;
      }

      public String getCentreName() {
         return centreName;
      }

      public void setCentreName(String centreName) {
         this.centreName = centreName;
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

      public Object getStateName() {
         return stateName;
      }

      public void setStateName(Object stateName) {
         this.stateName = stateName;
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

      public String getOverAllRateImgValue() {
         return overAllRateImgValue;
      }

      public void setOverAllRateImgValue(String overAllRateImgValue) {
         this.overAllRateImgValue = overAllRateImgValue;
      }

      public String getOverAllMaxRateValue() {
         return overAllMaxRateValue;
      }

      public void setOverAllMaxRateValue(String overAllMaxRateValue) {
         this.overAllMaxRateValue = overAllMaxRateValue;
      }

      public String getReviewCount() {
         return reviewCount;
      }

      public void setReviewCount(String reviewCount) {
         this.reviewCount = reviewCount;
      }

      /**
       * The doubled "Is" in these accessor names comes from the field names. Bean-style tools
       * derive the property name from the accessor, so renaming either the field or the accessor
       * changes the name those tools see.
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

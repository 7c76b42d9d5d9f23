/*
 * Collects the parameters of one co-curricular search as mutable fields. These cover location
 * (city, state, country and coordinates), paging, distance and rating sort orders, name and rating
 * filters, a device id, and a list of activity IDs. Every value except the ID list is held as a
 * String, so page numbers and flags such as IsFilter travel as text and are not checked here.
 * Fields stay null until their setter runs.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Cocurricular;

import java.util.List;

public class CocurricularRequest {

    /**
     * The fields start with capital letters, so the setters assign them without a this prefix.
     * This works only because each parameter name differs from its field by case.
     */
    private String PageNo;
    private String CityName;
    private String StateName;
    private String Latitude;
    private String Longitude;
    private String CountryName;
    private String DeviceId;
    private String Distance;
    private String DistanceOrder;
    private String RatingOrder;
    private String NearByType;
    private String Name;
    private String Rating;
    private String IsFilter;
    private List<String> CocurricularActivityID;


    public String getRatingOrder() {
        return RatingOrder;
    }

    public void setRatingOrder(String ratingOrder) {
        RatingOrder = ratingOrder;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNearByType() {
        return NearByType;
    }

    public void setNearByType(String nearByType) {
        NearByType = nearByType;
    }

    public String getIsFilter() {
        return IsFilter;
    }

    public void setIsFilter(String isFilter) {
        IsFilter = isFilter;
    }

    public String getDistanceOrder() {
        return DistanceOrder;
    }

    public void setDistanceOrder(String distanceOrder) {
        DistanceOrder = distanceOrder;
    }

    public String getPageNo() {
        return PageNo;
    }

    public void setPageNo(String pageNo) {
        PageNo = pageNo;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public List<String> getCocurricularActivityID() {
        return CocurricularActivityID;
    }

    /**
     * Stores the caller's list reference, and the getter hands back that same list. Later edits
     * through either reference therefore change this request.
     */
    public void setCocurricularActivityID(List<String> cocurricularActivityID) {
        CocurricularActivityID = cocurricularActivityID;
    }

}

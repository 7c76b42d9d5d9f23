/*
 * Holds the criteria for a school search. It matches CentreDataRequest field for field, except
 * that the exam and subject id lists are replaced by four list filters: level, board id, school
 * type and student mix. All values are strings or string lists, stored as given with no checks and
 * no defaults beyond null.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity.CentreData;

import java.util.List;

/**
 * As in the centre request, capitalised field names let each setter assign without this.
 */
public class SearchSchoolData {

    private String Name;
    private String DeviceId;
    private String CountryName;
    /**
     * The four filter lists are kept by reference, not copied. An unset list stays null, which
     * code testing them must treat separately from an empty list.
     */
    private List<String> Level;
    private List<String> BoardID;
    private List<String> SchoolType;
    private List<String> StudentMix;
    private String CityName;
    private String IsFilter;
    private String Latitude;
    private String Longitude;
    /**
     * Distance and rating each have their own order field, so a caller can ask for sorting by
     * either. Nothing here stops both from being set at once.
     */
    private String DistanceOrder;
    private String PageNo;
    private String NearByType;
    private String Distance;
    private String StateName;
    private String Rating;

    public String getRatingOrder() {
        return RatingOrder;
    }

    public void setRatingOrder(String ratingOrder) {
        RatingOrder = ratingOrder;
    }

    /**
     * Declared after its accessors, but it is an ordinary field that starts as null like the rest.
     */
    private String RatingOrder;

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

    public List<String> getLevel() {
        return Level;
    }

    public void setLevel(List<String> level) {
        Level = level;
    }

    public List<String> getBoardID() {
        return BoardID;
    }

    public void setBoardID(List<String> boardID) {
        BoardID = boardID;
    }

    public List<String> getSchoolType() {
        return SchoolType;
    }

    public void setSchoolType(List<String> schoolType) {
        SchoolType = schoolType;
    }

    public List<String> getStudentMix() {
        return StudentMix;
    }

    public void setStudentMix(List<String> studentMix) {
        StudentMix = studentMix;
    }
}

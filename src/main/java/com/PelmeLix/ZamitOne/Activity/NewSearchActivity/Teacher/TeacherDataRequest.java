/*
 * Collects the inputs of a search request as text fields plus three lists of ids, with plain
 * getters and setters and no checks. Every scalar, including page number, distance, rating,
 * coordinates and the filter flag, is a String, so whoever fills it in must turn numbers and flags
 * into text.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Teacher;

import java.util.List;

public class TeacherDataRequest {

    /**
     * Field names start with capitals, so setters can assign them without this., because the
     * lowercase parameter names do not shadow them.
     */
    private String CountryName;
    private String DeviceId;
    private String Rating;
    private String StateName;
    private String Latitude;
    private String CityName;
    private String Longitude;
    private String Name;
    private String NearByType;
    /**
     * Held as text rather than a boolean, and nothing here limits which text is stored.
     */
    private String IsFilter;
    private String DistanceOrder;
    /**
     * Null unless set, and a page number must be passed as text such as 1.
     */
    private String PageNo;
    private String Distance;
    private String RatingOrder;
    /**
     * Null means never set, which is distinct from an empty list, and getters return whichever of
     * the two was stored.
     */
    private List<String> SubjectId;
    private List<String> ExamId;
    private List<String> GradeId;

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

    public List<String> getSubjectId() {
        return SubjectId;
    }

    /**
     * Keeps the caller's list itself, so adding ids to that list afterwards also changes this
     * request.
     */
    public void setSubjectId(List<String> subjectId) {
        SubjectId = subjectId;
    }

    public List<String> getExamId() {
        return ExamId;
    }

    public void setExamId(List<String> examId) {
        ExamId = examId;
    }

    public List<String> getGradeId() {
        return GradeId;
    }

    public void setGradeId(List<String> gradeId) {
        GradeId = gradeId;
    }
}

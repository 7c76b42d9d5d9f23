/*
 * Collects filter choices into one serializable object: eight List<String> selections, single
 * String values for text, location, rating and distance settings, and one boolean flag. Every
 * accessor just reads or replaces its field, so the object carries only what the caller filled in.
 * Values that look numeric or boolean, such as latitude, rating, distance and IsFilter, are stored
 * as String. Any parsing or range check must happen where the values are read.
 */
package com.PelmeLix.ZamitOne.models;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the field list; any field change here
 * stops previously serialized filters from being read back.
 */
public class FilterDataModel implements Serializable {

    /**
     * All eight lists start null and stay null unless their setter runs, so readers must handle
     * null as well as empty. Getters return the stored list itself, so adding to a returned list
     * changes this filter.
     */
    private List<String> LevelData;
    private List<String> GradeId;
    private List<String> SubjectId;
    private List<String> ExamId;
    private List<String> CocurricularActivityID;
    private List<String> SchoolTypeData;
    private List<String> StudentMix;
    private List<String> BoardID;

    /**
     * Each String field starts null, so a choice that was never set reads as null.
     */
    private String RatingOrder;
    private String DeviceId;
    private String IsFilter;
    private String Name;
    private String CountryName;
    private String StateName;
    private String CityName;
    private String DistanceOrder;
    private String Rating;
    private String Distance;
    /**
     * The only primitive field, so it reads false until setTextBoxBlank runs; its accessor pair is
     * isTextBoxBlank and setTextBoxBlank.
     */
    private boolean isTextBoxBlank;
    private String NearByType;
    private String instituteid;

    /**
     * Latitude and Longitude are kept as text; nothing checks that they parse as numbers or fall
     * in coordinate ranges.
     */
    private String Latitude;
    private String Longitude;
    private String IsZamitPartner;
    private String DisplayName;

    public String getIsZamitPartner() {
        return IsZamitPartner;
    }

    /**
     * The parameter shares the field's exact name, so this.IsZamitPartner is needed to assign the
     * field rather than the parameter.
     */
    public void setIsZamitPartner(String IsZamitPartner) {
        this.IsZamitPartner = IsZamitPartner;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    /**
     * Here the parameter differs in case from the field, so the bare DisplayName on the left is
     * the field.
     */
    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getInstituteid() {
        return instituteid;
    }

    public void setInstituteid(String instituteid) {
        this.instituteid = instituteid;
    }

    public String getNearByType() {
        return NearByType;
    }

    public void setNearByType(String nearByType) {
        NearByType = nearByType;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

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

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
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

    public String getIsFilter() {
        return IsFilter;
    }

    public void setIsFilter(String isFilter) {
        IsFilter = isFilter;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public String getDistanceOrder() {
        return DistanceOrder;
    }

    public void setDistanceOrder(String distanceOrder) {
        DistanceOrder = distanceOrder;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<String> getBoardID() {
        return BoardID;
    }

    public void setBoardID(List<String> boardID) {
        BoardID = boardID;
    }

    public List<String> getStudentMix() {
        return StudentMix;
    }

    public void setStudentMix(List<String> studentMix) {
        StudentMix = studentMix;
    }

    public List<String> getLevelData() {
        return LevelData;
    }

    public void setLevelData(List<String> levelData) {
        LevelData = levelData;
    }

    public List<String> getSchoolTypeData() {
        return SchoolTypeData;
    }

    public void setSchoolTypeData(List<String> schoolTypeData) {
        SchoolTypeData = schoolTypeData;
    }

    public List<String> getCocurricularActivityID() {
        return CocurricularActivityID;
    }

    public void setCocurricularActivityID(List<String> cocurricularActivityID) {
        CocurricularActivityID = cocurricularActivityID;
    }

    public List<String> getExamId() {
        return ExamId;
    }

    public void setExamId(List<String> examId) {
        ExamId = examId;
    }

    public List<String> getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(List<String> subjectId) {
        SubjectId = subjectId;
    }

    public List<String> getGradeId() {
        return GradeId;
    }

    public void setGradeId(List<String> gradeId) {
        GradeId = gradeId;
    }

    public boolean isTextBoxBlank() {
        return isTextBoxBlank;
    }

    public void setTextBoxBlank(boolean textBoxBlank) {
        isTextBoxBlank = textBoxBlank;
    }

}

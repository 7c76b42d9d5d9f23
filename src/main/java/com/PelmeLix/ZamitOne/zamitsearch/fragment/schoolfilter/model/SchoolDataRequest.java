/*
 * Mutable holder of search parameters, all kept as plain strings with getters and setters. Nothing
 * is validated or defaulted, so any field that was never set stays null when it is read.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model;

public class SchoolDataRequest {

    /**
     * The fields are package-private, so classes in this package can read or write them directly,
     * bypassing the setters.
     */
    String CityName;
    /**
     * The coordinates are stored as strings, with no numeric parsing or range check. Whatever text
     * a caller sets is returned unchanged by the getter.
     */
    String Latitude;
    String Longitude;
    String keyword;
    String SubjectName;
    String TeacherNameKeyword;
    String NearByType;
    /**
     * The capitalised field names are used as they stand, and each accessor simply reads or writes
     * its one field.
     */
    public String getTeacherNameKeyword() {
        return TeacherNameKeyword;
    }

    public void setTeacherNameKeyword(String teacherNameKeyword) {
        this.TeacherNameKeyword = teacherNameKeyword;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getKeyword()
    {
        return keyword;
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    public String getNearByType()
    {
        return NearByType;
    }

    public void setNearByType(String nearByType)
    {
        this.NearByType = nearByType;
    }
}

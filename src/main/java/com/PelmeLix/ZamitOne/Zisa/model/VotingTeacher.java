package com.PelmeLix.ZamitOne.Zisa.model;

/**
 * Data holder for one teacher in the voting screens. Unset numbers read as 0 and unset text as
 * null.
 */
public class VotingTeacher {

    private int teacherID;
    private String teacherName;
    private String teacherLogo;
    private String instituteName;
    private String address1;
    private String address2;
    private String locationName;
    private String cityName;
    private String subjectOffered;
    private String classOffered;
    private int averageRating;
    private String overallAverageRating;
    private boolean isNominated;

    public int getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(int teacherID) {
        this.teacherID = teacherID;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherLogo() {
        return teacherLogo;
    }

    public void setTeacherLogo(String teacherLogo) {
        this.teacherLogo = teacherLogo;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSubjectOffered() {
        return subjectOffered;
    }

    public void setSubjectOffered(String subjectOffered) {
        this.subjectOffered = subjectOffered;
    }

    public String getClassOffered() {
        return classOffered;
    }

    public void setClassOffered(String classOffered) {
        this.classOffered = classOffered;
    }

    public void setAverageRating(int averageRating) {
        this.averageRating = averageRating;
    }

    public String getOverallAverageRating() {
        return overallAverageRating;
    }

    public void setOverallAverageRating(String overallAverageRating) {
        this.overallAverageRating = overallAverageRating;
    }

    public void setNominated(boolean nominated) {
        this.isNominated = nominated;
    }
}

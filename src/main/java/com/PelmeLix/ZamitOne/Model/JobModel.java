/*
 * Holds one job post as plain mutable state. Each setter overwrites one field and each getter
 * returns it unchanged, with no parsing, checks or derived values. Dates, counts and ids all stay
 * text, so callers must do any comparison or arithmetic on them after parsing. An instance used
 * only as a label/value line sets keyText and keyValue and leaves every other field at its
 * default. A new instance reads null for every String, false for applied and null for schooldata
 * until a setter runs.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A job post with the school that posts it; also, in the job profile, one key/value line of
 * its other information (keyText, keyValue).
 */
public class JobModel {

    /**
     * Text, not a number: a caller that needs it as an int must parse it and handle null or
     * non-digit text itself.
     */
    private String jobPostID;
    private String jobTitle;
    private String jobDescription;
    private String jobLongDesc;
    /**
     * Kept as text, such as "3"; nothing here checks that it holds a count.
     */
    private String jobOpening;
    private String jobOwnerID;
    private String jobOwnerType;
    private String designation;
    private String keySkills;
    private String experience;
    private String education;
    private String salary;
    private String industry;
    private String functionalArea;
    private String role;
    private String roleCategory;
    private String employmentType;
    private String boardName;
    private String className;
    private String email;
    private String mainphotourl;
    private String postedBy;
    /**
     * postedDate and postedDateTime are separate fields, so setting one leaves the other as it
     * was.
     */
    private String postedDate;
    private String postedDateTime;
    /**
     * Text like the posted dates; whether a post is past this date has to be worked out by the
     * caller after parsing.
     */
    private String closeDate;
    private String status;
    private String locationName;
    /**
     * The ids and names of city and state are stored apart, so nothing makes cityID and cityName,
     * or stateID and stateName, agree.
     */
    private String cityID;
    private String cityName;
    private String stateID;
    private String stateName;
    private String countryName;
    /**
     * keyText and keyValue are independent of the job fields above, so one object can carry both a
     * full post and a label/value line without either affecting the other.
     */
    private String keyText;
    private String keyValue;
    /**
     * Starts false and changes only through setApplied; no other field is read or changed with it.
     */
    private boolean applied;
    /**
     * A reference to a School, not a copy: changes made to that School later show through
     * getSchooldata.
     */
    private School schooldata;

    public String getJobPostID() {
        return jobPostID;
    }

    /**
     * Setters take any value, null and empty text included, and store it as given.
     */
    public void setJobPostID(String jobPostID) {
        this.jobPostID = jobPostID;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getJobLongDesc() {
        return jobLongDesc;
    }

    public void setJobLongDesc(String jobLongDesc) {
        this.jobLongDesc = jobLongDesc;
    }

    public String getJobOpening() {
        return jobOpening;
    }

    public void setJobOpening(String jobOpening) {
        this.jobOpening = jobOpening;
    }

    public void setJobOwnerID(String jobOwnerID) {
        this.jobOwnerID = jobOwnerID;
    }

    public void setJobOwnerType(String jobOwnerType) {
        this.jobOwnerType = jobOwnerType;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getKeySkills() {
        return keySkills;
    }

    public void setKeySkills(String keySkills) {
        this.keySkills = keySkills;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getFunctionalArea() {
        return functionalArea;
    }

    public void setFunctionalArea(String functionalArea) {
        this.functionalArea = functionalArea;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRoleCategory() {
        return roleCategory;
    }

    public void setRoleCategory(String roleCategory) {
        this.roleCategory = roleCategory;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMainphotourl() {
        return mainphotourl;
    }

    public void setMainphotourl(String mainphotourl) {
        this.mainphotourl = mainphotourl;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public void setPostedDateTime(String postedDateTime) {
        this.postedDateTime = postedDateTime;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setStateID(String stateID) {
        this.stateID = stateID;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getKeyText() {
        return keyText;
    }

    public void setKeyText(String keyText) {
        this.keyText = keyText;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public School getSchooldata() {
        return schooldata;
    }

    /**
     * Stores the given School itself, so this job and every other holder of that object share its
     * state.
     */
    public void setSchooldata(School schooldata) {
        this.schooldata = schooldata;
    }
}

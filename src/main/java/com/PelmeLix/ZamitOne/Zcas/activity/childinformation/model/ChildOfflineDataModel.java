/*
 * A mutable holder for a child's details, kept as 38 String fields, each with its own getter and
 * setter pair and no other logic. Nothing is computed, converted or validated: every setter stores
 * the argument as given, null included, and every getter returns the stored reference. Dates are
 * not date objects but separate day, month and year strings, so any parsing or comparison happens
 * in the code that reads them. There is no declared constructor, equals or hashCode, so a new
 * instance has every field null and two instances compare by identity.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model;

public class ChildOfflineDataModel {

    /**
     * Fields have package access, so classes in this package can read and write them directly
     * without the accessors.
     */
    String ZcasChildId;
    String spPreCountryplaySchool;
    String spCountryplaySchool;
    String Fname;
    String LastName;
    String PlaySchoolName;
    String PlaySchoolAddress;
    String PlaySchoolCity;
    String PlaySchoolCountry;
    /**
     * Each From and To date is three independent strings; setting FromDd without FromMm leaves a
     * partial date, and the getters return it unchanged.
     */
    String FromDd;
    String FromMm;
    String FromYyyy;
    String ToDd;
    String ToMm;
    String ToYyyy;

    /**
     * Birth date parts follow the same split with no numeric conversion: setBirthDd("07") is read
     * back as "07" with its leading zero, and setBirthMm("3") as "3", not "03".
     */
    String BirthDd;
    String BirthMm;
    String BirthYyyy;
    String Citizenship;
    String Ethnicity;
    /**
     * isAttendSchool is a String rather than a boolean, so its accepted values are set by whoever
     * writes and reads it; an unset value is null, not false.
     */
    String isAttendSchool;
    String gender;
    String PreferredChildLiveWith;
    /**
     * The attended range has only month and year parts, unlike the FromDd/ToDd fields above, which
     * add a day part.
     */
    String FromAttendedMm;
    String FromAttendedYyyy;
    String ToAttendedMm;
    String ToAttendedYyyy;
    String seekingAdmissionIn;
    String seekingAdimissionTo;

    String previousSchoolName;
    String previousSchoolLocation;
    String previousSchoolCity;
    String previousSchoolCountry;
    String studiedInClassFrom;
    String studiedInClassTo;
    String iWas;
    /**
     * areYouTransferStudent is also text; null here means its setter was never called.
     */
    String areYouTransferStudent;
    String academicYear;

    public String getAreYouTransferStudent() {
        return areYouTransferStudent;
    }

    public void setAreYouTransferStudent(String areYouTransferStudent) {
        this.areYouTransferStudent = areYouTransferStudent;
    }

    public String getSeekingAdimissionTo() {
        return seekingAdimissionTo;
    }

    public void setSeekingAdimissionTo(String seekingAdimissionTo) {
        this.seekingAdimissionTo = seekingAdimissionTo;
    }

    public String getPreviousSchoolName() {
        return previousSchoolName;
    }

    public void setPreviousSchoolName(String previousSchoolName) {
        this.previousSchoolName = previousSchoolName;
    }

    public String getPreviousSchoolLocation() {
        return previousSchoolLocation;
    }

    public void setPreviousSchoolLocation(String previousSchoolLocation) {
        this.previousSchoolLocation = previousSchoolLocation;
    }

    public String getPreviousSchoolCity() {
        return previousSchoolCity;
    }

    public void setPreviousSchoolCity(String previousSchoolCity) {
        this.previousSchoolCity = previousSchoolCity;
    }

    public String getPreviousSchoolCountry() {
        return previousSchoolCountry;
    }

    public void setPreviousSchoolCountry(String previousSchoolCountry) {
        this.previousSchoolCountry = previousSchoolCountry;
    }

    public String getStudiedInClassFrom() {
        return studiedInClassFrom;
    }

    public void setStudiedInClassFrom(String studiedInClassFrom) {
        this.studiedInClassFrom = studiedInClassFrom;
    }

    public String getStudiedInClassTo() {
        return studiedInClassTo;
    }

    public void setStudiedInClassTo(String studiedInClassTo) {
        this.studiedInClassTo = studiedInClassTo;
    }

    public String getFname() {
        return Fname;
    }

    /**
     * The assignment works because the parameter fname differs from the field Fname only in case;
     * renaming the parameter to Fname would make this line assign the parameter to itself and
     * leave the field unchanged.
     */
    public void setFname(String fname) {
        Fname = fname;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getPlaySchoolName() {
        return PlaySchoolName;
    }

    public void setPlaySchoolName(String playSchoolName) {
        PlaySchoolName = playSchoolName;
    }

    public String getPlaySchoolAddress() {
        return PlaySchoolAddress;
    }

    public void setPlaySchoolAddress(String playSchoolAddress) {
        PlaySchoolAddress = playSchoolAddress;
    }

    public String getPlaySchoolCity() {
        return PlaySchoolCity;
    }

    public void setPlaySchoolCity(String playSchoolCity) {
        PlaySchoolCity = playSchoolCity;
    }

    public String getPlaySchoolCountry() {
        return PlaySchoolCountry;
    }

    public void setPlaySchoolCountry(String playSchoolCountry) {
        PlaySchoolCountry = playSchoolCountry;
    }

    public String getBirthMm() {
        return BirthMm;
    }

    public void setBirthMm(String birthMm) {
        BirthMm = birthMm;
    }

    public String getBirthDd() {
        return BirthDd;
    }

    public void setBirthDd(String birthDd) {
        BirthDd = birthDd;
    }

    public String getBirthYyyy() {
        return BirthYyyy;
    }

    public void setBirthYyyy(String birthYyyy) {
        BirthYyyy = birthYyyy;
    }

    public String getToDd() {
        return ToDd;
    }

    public void setToDd(String toDd) {
        ToDd = toDd;
    }

    public String getToMm() {
        return ToMm;
    }

    public void setToMm(String toMm) {
        ToMm = toMm;
    }

    public String getToYyyy() {
        return ToYyyy;
    }

    public void setToYyyy(String toYyyy) {
        ToYyyy = toYyyy;
    }

    public String getFromDd() {
        return FromDd;
    }

    public void setFromDd(String fromDd) {
        FromDd = fromDd;
    }

    public String getFromMm() {
        return FromMm;
    }

    public void setFromMm(String fromMm) {
        FromMm = fromMm;
    }

    public String getFromYyyy() {
        return FromYyyy;
    }

    public void setFromYyyy(String fromYyyy) {
        FromYyyy = fromYyyy;
    }

    public String getIsAttendSchool() {
        return isAttendSchool;
    }

    public void setIsAttendSchool(String isAttendSchool) {
        this.isAttendSchool = isAttendSchool;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEthnicity() {
        return Ethnicity;
    }

    public void setEthnicity(String ethnicity) {
        Ethnicity = ethnicity;
    }

    public String getCitizenship() {
        return Citizenship;
    }

    public void setCitizenship(String citizenship) {
        Citizenship = citizenship;
    }

    public String getPreferredChildLiveWith() {
        return PreferredChildLiveWith;
    }

    public void setPreferredChildLiveWith(String preferredChildLiveWith) {
        PreferredChildLiveWith = preferredChildLiveWith;
    }

    /**
     * ZcasChildId is plain text that is neither checked nor held fixed, so any later
     * setZcasChildId call replaces it.
     */
    public String getZcasChildId() {
        return ZcasChildId;
    }

    public void setZcasChildId(String zcasChildId) {
        ZcasChildId = zcasChildId;
    }

    public String getSpCountryplaySchool() {
        return spCountryplaySchool;
    }

    /**
     * spCountryplaySchool and spPreCountryplaySchool have independent accessors; setting one never
     * changes the other.
     */
    public void setSpCountryplaySchool(String spCountryplaySchool) {
        this.spCountryplaySchool = spCountryplaySchool;
    }

    public String getSpPreCountryplaySchool() {
        return spPreCountryplaySchool;
    }

    public void setSpPreCountryplaySchool(String spPreCountryplaySchool) {
        this.spPreCountryplaySchool = spPreCountryplaySchool;
    }

    public String getFromAttendedMm() {
        return FromAttendedMm;
    }

    public void setFromAttendedMm(String fromAttendedMm) {
        FromAttendedMm = fromAttendedMm;
    }

    public String getFromAttendedYyyy() {
        return FromAttendedYyyy;
    }

    public void setFromAttendedYyyy(String fromAttendedYyyy) {
        FromAttendedYyyy = fromAttendedYyyy;
    }

    public String getToAttendedMm() {
        return ToAttendedMm;
    }

    public void setToAttendedMm(String toAttendedMm) {
        ToAttendedMm = toAttendedMm;
    }

    public String getToAttendedYyyy() {
        return ToAttendedYyyy;
    }

    public void setToAttendedYyyy(String toAttendedYyyy) {
        ToAttendedYyyy = toAttendedYyyy;
    }

    public String getSeekingAdmissionIn() {
        return seekingAdmissionIn;
    }

    public void setSeekingAdmissionIn(String seekingAdmissionIn) {
        this.seekingAdmissionIn = seekingAdmissionIn;
    }

    /**
     * The accessor is spelled getiWas, with a lowercase i after get, so a lookup for getIWas will
     * not find it.
     */
    public String getiWas() {
        return iWas;
    }

    public void setiWas(String iWas) {
        this.iWas = iWas;
    }

    public String getAcademicYear() {
        return academicYear;
    }

    /**
     * academicYear keeps whatever format the caller passed in.
     */
    public void setAcademicYear(String academicYear) {
        this.academicYear = academicYear;
    }
}

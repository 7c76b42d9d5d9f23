/*
 * Bundles the settings and picks of a school search into one Serializable object: child and parent
 * identifiers, keyword, city, sort choice, filter lists, fee and grade values, fee totals,
 * coordinates and the chosen schools. Every field starts non-null (empty strings, empty lists, 0.0
 * coordinates, load counter 1), so readers need no null checks unless a setter is handed null.
 * Getters and setters pass list references through without copying, so a caller that edits a
 * returned list edits this model's state.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchSelectOfflineModel implements Serializable {

    public String ZcasChildId="";
    public String ZcasParnetId="";
    /**
     * Starts at 1, not 0, and the getter and setter store whatever number they are given with no
     * range check.
     */
    public int LadtDataLoadNum = 1;
    public String SearchKeywork="";
    public String CityName="";
    public String shortBy="";
    public List<String> studentMix = new ArrayList<>();
    public List<String> boardID = new ArrayList<>();
    public List<String> zamitPartner = new ArrayList<>();
    public String zq="";
    public List<String> schoolType = new ArrayList<>();
    public String fee = "";
    public String grade = "";
    public String ApplicationFee = "";
    public String TotalSelectFee = "";
    /**
     * A plain flag: nothing here sets it from the filter lists, so it has to be updated alongside
     * them through setFilterApply.
     */
    public boolean isFilterApply = false;
    /**
     * Selected schools are Data objects, whose equals matches on instituteID only, so contains or
     * remove on this list finds an entry by institute regardless of its other fields.
     */
    public List<Data> SelectedIntitute = new ArrayList<>();

    /**
     * 0.00 is the starting value for both coordinates, and the class keeps no mark of whether a
     * real location was ever set.
     */
    public double Latitue = 0.00;
    public double Longitute = 0.00;

    public boolean isFilterApply() {
        return isFilterApply;
    }

    public void setFilterApply(boolean filterApply) {
        isFilterApply = filterApply;
    }

    public String getTotalSelectFee() {
        return TotalSelectFee;
    }

    public void setTotalSelectFee(String totalSelectFee) {
        TotalSelectFee = totalSelectFee;
    }

    public String getZcasChildId() {
        return ZcasChildId;
    }

    public void setZcasChildId(String zcasChildId) {
        ZcasChildId = zcasChildId;
    }

    public String getZcasParnetId() {
        return ZcasParnetId;
    }

    public void setZcasParnetId(String zcasParnetId) {
        ZcasParnetId = zcasParnetId;
    }

    public int getLadtDataLoadNum() {
        return LadtDataLoadNum;
    }

    public void setLadtDataLoadNum(int ladtDataLoadNum) {
        LadtDataLoadNum = ladtDataLoadNum;
    }

    public String getSearchKeywork() {
        return SearchKeywork;
    }

    public void setSearchKeywork(String searchKeywork) {
        SearchKeywork = searchKeywork;
    }

    public List<Data> getSelectedIntitute() {
        return SelectedIntitute;
    }

    /**
     * Stores the caller's list itself. Java serialization of this object then needs that list to
     * be serializable, which the default ArrayList is.
     */
    public void setSelectedIntitute(List<Data> selectedIntitute) {
        SelectedIntitute = selectedIntitute;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getShortBy() {
        return shortBy;
    }

    public void setShortBy(String shortBy) {
        this.shortBy = shortBy;
    }

    public List<String> getStudentMix() {
        return studentMix;
    }

    public void setStudentMix(List<String> studentMix) {
        this.studentMix = studentMix;
    }

    public List<String> getBoardID() {
        return boardID;
    }

    public void setBoardID(List<String> boardID) {
        this.boardID = boardID;
    }

    public String getZq() {
        return zq;
    }

    public void setZq(String zq) {
        this.zq = zq;
    }

    public List<String> getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(List<String> schoolType) {
        this.schoolType = schoolType;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public double getLatitue() {
        return Latitue;
    }

    public void setLatitue(double latitue) {
        Latitue = latitue;
    }

    public double getLongitute() {
        return Longitute;
    }

    public void setLongitute(double longitute) {
        Longitute = longitute;
    }

    public String getApplicationFee() {
        return ApplicationFee;
    }

    public void setApplicationFee(String applicationFee) {
        ApplicationFee = applicationFee;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public List<String> getZamitPartner() {
        return zamitPartner;
    }

    public void setZamitPartner(List<String> zamitPartner) {
        this.zamitPartner = zamitPartner;
    }
}

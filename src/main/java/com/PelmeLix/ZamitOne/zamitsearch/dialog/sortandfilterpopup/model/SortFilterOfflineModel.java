/*
 * Holds the chosen sort and filter settings as a Serializable value object, so it can be passed
 * where Java serialization is used. String fields start empty and list fields start as empty
 * ArrayLists, so a new instance reads as no choice made and no getter returns null until a setter
 * is given null. Getters hand out the stored objects themselves and setters keep the given
 * reference, so changes made to a returned or passed-in list show up in the model.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortFilterOfflineModel implements Serializable {

    public String CityName = "", shortBy = "", zq = "", fee = "", grade = "";
    public boolean isFilterApply = false;
    /**
     * A setter given a list that is not Serializable replaces this ArrayList, and Java
     * serialization of the whole object then fails.
     */
    public List<String> studentMix = new ArrayList<>();
    public List<String> boardID = new ArrayList<>();
    public List<String> schoolType = new ArrayList<>();


    public boolean isFilterApply() {
        return isFilterApply;
    }

    public void setFilterApply(boolean filterApply) {
        isFilterApply = filterApply;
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

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}

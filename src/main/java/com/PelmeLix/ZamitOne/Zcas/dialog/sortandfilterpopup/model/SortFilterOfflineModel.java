/*
 * Keeps a set of sort and filter choices as strings and string lists in a Serializable object.
 * Single-valued choices are strings that start empty, multi-valued ones are lists that start
 * empty, and isFilterApply starts false. Getters return the stored lists themselves, so changes
 * made through a returned list show up in this object, and setters store the caller's list by
 * reference.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this object succeeds only while every stored list is itself Serializable;
 * the ArrayLists created here are, but a list passed to a setter may not be.
 */
public class  SortFilterOfflineModel implements Serializable {
    /**
     * Starts as the empty string rather than null, so it can be read without a null check until a
     * setter stores null.
     */
    public String CityName="";
    public String shortBy="";
    public String zq="";
    public String fee="";
    public String grade="";
    /**
     * Each instance builds its own empty ArrayList, so two new models never share a list.
     */
    public List<String> studentMix=new ArrayList<>();
    public List<String> boardID=new ArrayList<>();
    public List<String> schoolType=new ArrayList<>();
    public List<String> zamitPartner=new ArrayList<>();
    public boolean isFilterApply=false;

    /**
     * Shares its name with the public field; Java keeps fields and methods in separate namespaces,
     * so both compile.
     */
    public boolean isFilterApply() {
        return isFilterApply;
    }

    public void setFilterApply(boolean filterApply) {
        isFilterApply = filterApply;
    }

    /**
     * Leaves every field at its initial empty value.
     */
    public SortFilterOfflineModel() {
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

    /**
     * Stores the given list itself, not a copy; passing null replaces the empty list with null.
     */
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

    public List<String> getZamitPartner() {
        return zamitPartner;
    }

    public void setZamitPartner(List<String> zamitPartner) {
        this.zamitPartner = zamitPartner;
    }
}

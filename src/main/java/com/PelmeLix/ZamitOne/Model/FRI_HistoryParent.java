/*
 * Describes one history entry with dates, titles, descriptions, level values, several string
 * identifiers, a list of mark entries and a completion flag. All fields are package-private, so
 * classes in this package can read or write them directly as well as through the getters and
 * setters, which only store and return values.
 */
package com.PelmeLix.ZamitOne.Model;

import java.util.ArrayList;

public class FRI_HistoryParent {
    String childdate;
    String childfriname;
    String childflevel;
    String childfridescription;
    /**
     * completedDate and attemptedDate are set independently of isCompleted, so setting one leaves
     * the others as they were and nothing keeps them consistent.
     */
    String completedDate;
    String attemptedDate;
    String indexTitle;
    String levelDesc;
    String iamADesc;
    /**
     * All identifiers here are held as strings, so "07" and "7" count as different values in any
     * equality check.
     */
    String indexResMID;
    String indexID;
    String iamAID;
    String primaryInfoID;
    /**
     * Null until setFriMarkLists runs; the setter stores the given list itself and the getter
     * returns that same list, so changes made through either reference show in both.
     */
    ArrayList<FRIMarkList> friMarkLists;
    /**
     * Defaults to false; isCompleted and setCompleted follow bean naming for a "completed"
     * property.
     */
    boolean isCompleted;
    /**
     * Separate from childflevel, and no method copies one into the other, so the two level values
     * can differ.
     */
    String fLevel;

    public String getChildflevel() {
        return childflevel;
    }

    public void setChildflevel(String childflevel) {
        this.childflevel = childflevel;
    }

    public String getChildfridescription() {
        return childfridescription;
    }

    public void setChildfridescription(String childfridescription) {
        this.childfridescription = childfridescription;
    }

    public String getChildfriname() {
        return childfriname;
    }

    public void setChildfriname(String childfriname) {
        this.childfriname = childfriname;
    }

    public String getChilddate() {
        return childdate;
    }

    public void setChilddate(String childdate) {
        this.childdate = childdate;
    }

    public ArrayList<FRIMarkList> getFriMarkLists() {
        return friMarkLists;
    }

    public void setFriMarkLists(ArrayList<FRIMarkList> friMarkLists) {
        this.friMarkLists = friMarkLists;
    }

    public String getIndexTitle() {
        return indexTitle;
    }

    public void setIndexTitle(String indexTitle) {
        this.indexTitle = indexTitle;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public String getIamADesc() {
        return iamADesc;
    }

    public void setIamADesc(String iamADesc) {
        this.iamADesc = iamADesc;
    }

    public String getIndexResMID() {
        return indexResMID;
    }

    public void setIndexResMID(String indexResMID) {
        this.indexResMID = indexResMID;
    }

    public String getIndexID() {
        return indexID;
    }

    public void setIndexID(String indexID) {
        this.indexID = indexID;
    }

    public String getIamAID() {
        return iamAID;
    }

    public void setIamAID(String iamAID) {
        this.iamAID = iamAID;
    }

    public String getPrimaryInfoID() {
        return primaryInfoID;
    }

    public void setPrimaryInfoID(String primaryInfoID) {
        this.primaryInfoID = primaryInfoID;
    }

    public String getAttemptedDate() {
        return attemptedDate;
    }

    public void setAttemptedDate(String attemptedDate) {
        this.attemptedDate = attemptedDate;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public String getfLevel() {
        return fLevel;
    }

    public void setfLevel(String fLevel) {
        this.fLevel = fLevel;
    }
}

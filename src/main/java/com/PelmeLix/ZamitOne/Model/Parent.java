/*
 * Carries one parent record: user and primary-info identifiers, title, first and last name,
 * relation name and photo reference. Every field is a String that stays null until its setter
 * runs, and the getters return it unchanged, so display code must handle null for any part that
 * was not supplied. No full-name helper exists, so callers join the name parts themselves.
 */
package com.PelmeLix.ZamitOne.Model;

public class Parent {

    private String parentUserId;

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public String getParentPrimaryInfoID() {
        return parentPrimaryInfoID;
    }

    public void setParentPrimaryInfoID(String parentPrimaryInfoID) {
        this.parentPrimaryInfoID = parentPrimaryInfoID;
    }

    /**
     * This is kept beside parentUserId as a separate key, and neither is filled from the other.
     */
    private String parentPrimaryInfoID;

    private String parentTitle;

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getParentfirstName() {
        return parentfirstName;
    }

    public void setParentfirstName(String parentfirstName) {
        this.parentfirstName = parentfirstName;
    }

    public String getParentlastName() {
        return parentlastName;
    }

    public void setParentlastName(String parentlastName) {
        this.parentlastName = parentlastName;
    }

    public String getParentrelationName() {
        return parentrelationName;
    }

    public void setParentrelationName(String parentrelationName) {
        this.parentrelationName = parentrelationName;
    }

    public String getParentPhoto() {
        return parentPhoto;
    }

    public void setParentPhoto(String parentPhoto) {
        this.parentPhoto = parentPhoto;
    }

    private String parentfirstName;
    private String parentlastName;
    private String parentrelationName;
    /**
     * parentPhoto is stored only as text; nothing here loads or checks it.
     */
    private String parentPhoto;
}

/*
 * Carries one child's profile as serializable mutable state: names, photo references, class,
 * school, relation and linked identifiers, plus a favourite flag.
 */
package com.PelmeLix.ZamitOne.Model;

import java.io.Serializable;

/**
 * Every field is a String or a boolean, so default Java serialization can write the whole object
 * wherever a Serializable is required.
 */
public class Child implements Serializable {
    private String childfirstName;
    private String childlastName;
    /**
     * childPhoto and parentPhoto are separate values; setting one leaves the other untouched.
     */
    private String childPhoto;
    private String parentPhoto;
    private String className;
    private String schoolName;
    private String relationName;
    /**
     * child_userId and childprimaryInfoID are two distinct identifiers held side by side, and
     * nothing here checks that they refer to the same child.
     */
    private String child_userId;
    private String childprimaryInfoID;
    private String pTitle;
    /**
     * Defaults to false until setFavourite is called; isFavourite and setFavourite follow boolean
     * bean naming for a "favourite" property.
     */
    private boolean isFavourite;

    /**
     * The accessors keep the field's lowercase letter after get and set, so callers must use
     * getpTitle and setpTitle exactly.
     */
    public String getpTitle() {
        return pTitle;
    }

    public void setpTitle(String pTitle) {
        this.pTitle = pTitle;
    }

    public String getParentPhoto() {
        return parentPhoto;
    }

    public void setParentPhoto(String parentPhoto) {
        this.parentPhoto = parentPhoto;
    }

    public String getChild_userId() {
        return child_userId;
    }

    public void setChild_userId(String child_userId) {
        this.child_userId = child_userId;
    }

    public String getChildprimaryInfoID() {
        return childprimaryInfoID;
    }

    public void setChildprimaryInfoID(String childprimaryInfoID) {
        this.childprimaryInfoID = childprimaryInfoID;
    }

    public String getChildfirstName() {
        return childfirstName;
    }

    public void setChildfirstName(String childfirstName) {
        this.childfirstName = childfirstName;
    }

    public String getChildlastName() {
        return childlastName;
    }

    public void setChildlastName(String childlastName) {
        this.childlastName = childlastName;
    }

    public String getChildPhoto() {
        return childPhoto;
    }

    public void setChildPhoto(String childPhoto) {
        this.childPhoto = childPhoto;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }
}

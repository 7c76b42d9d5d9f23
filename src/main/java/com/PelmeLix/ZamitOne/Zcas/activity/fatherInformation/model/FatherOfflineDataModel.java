/*
 * Stores a father's details together with the child and parent ids as a plain bean. Every field is
 * public and also has its own getter and setter, so the values can be read directly or through the
 * accessors. Unlike FatherData, it carries no Gson annotations, and it adds the parent id and a
 * childLiveWith value.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model;

public class FatherOfflineDataModel {
    public String ZcasChildId;
    public String ZcasParentId;
    public String first_name;
    public String last_name;
    public String email;
    public String contact_number;
    /**
     * These ids are ints and stay 0 until they are set.
     */
    public int employeementId;
    public int professionId;
    /**
     * Because the getter is named getIsPreferrefContact, bean-style property lookup sees the
     * property as isPreferrefContact.
     */
    public boolean isPreferrefContact;
    public String preferrefContactNumber;
    public String childLiveWith;
    public String otherProfesstionName;

    public String getZcasChildId() {
        return ZcasChildId;
    }

    /**
     * The setters assign without checks, so null, empty or any other value is stored exactly as
     * given.
     */
    public void setZcasChildId(String zcasChildId) {
        ZcasChildId = zcasChildId;
    }

    public String getZcasParentId() {
        return ZcasParentId;
    }

    public void setZcasParentId(String zcasParentId) {
        ZcasParentId = zcasParentId;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public int getEmployeementId() {
        return employeementId;
    }

    public void setEmployeementId(int employeementId) {
        this.employeementId = employeementId;
    }

    public int getProfessionId() {
        return professionId;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public boolean getIsPreferrefContact() {
        return isPreferrefContact;
    }

    /**
     * The parameter name differs from the field's name, so the assignment needs no this prefix.
     */
    public void setIsPreferrefContact(boolean preferrefContact) {
        isPreferrefContact = preferrefContact;
    }

    public String getPreferrefContactNumber() {
        return preferrefContactNumber;
    }

    public void setPreferrefContactNumber(String preferrefContactNumber) {
        this.preferrefContactNumber = preferrefContactNumber;
    }

    public String getChildLiveWith() {
        return childLiveWith;
    }

    public void setChildLiveWith(String childLiveWith) {
        this.childLiveWith = childLiveWith;
    }

    public String getOtherProfesstionName() {
        return otherProfesstionName;
    }

    public void setOtherProfesstionName(String otherProfesstionName) {
        this.otherProfesstionName = otherProfesstionName;
    }
}

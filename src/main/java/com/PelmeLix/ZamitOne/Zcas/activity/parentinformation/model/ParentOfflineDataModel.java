/*
 * Holds a parent record behind plain getters and setters. It keeps the same kinds of details as
 * ParentData under different field names, plus a child id and a parent id. The fields are public
 * as well, so code can read or set them directly.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model;

public class ParentOfflineDataModel {
    /**
     * Each string stays null until it is set.
     */
    public String ZcasChildId,ZcasParentId,first_name,last_name,email,contact_number,preferrefContactNumber,otherProfesstionName;
    /**
     * Both ids are 0 until they are set.
     */
    public int employeementId,professionId;
    /**
     * False until it is set.
     */
    public boolean isPreferrefContact;

    public String getZcasChildId() {
        return ZcasChildId;
    }

    /**
     * Setters assign without checks, so a null or empty value is stored as given.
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

    public void setIsPreferrefContact(boolean isPreferrefContact) {
        this.isPreferrefContact = isPreferrefContact;
    }

    public String getPreferrefContactNumber() {
        return preferrefContactNumber;
    }

    public void setPreferrefContactNumber(String preferrefContactNumber) {
        this.preferrefContactNumber = preferrefContactNumber;
    }

    public String getOtherProfesstionName() {
        return otherProfesstionName;
    }

    public void setOtherProfesstionName(String otherProfesstionName) {
        this.otherProfesstionName = otherProfesstionName;
    }
}

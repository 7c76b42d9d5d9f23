/*
 * Stores a parent record as plain fields with no Gson annotations, so none of its names are tied
 * to JSON keys. Each field has a getter and a setter that read or write it directly with no
 * checks. The fields are also public, so code that skips the accessors has the same effect.
 * Besides contact and occupation details it keeps a child id, a parent id and a childLiveWith
 * value.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model;

public class MotherOfflineDataModel {

    public String ZcasChildId;
    public String ZcasParentId;
    public String first_name;
    public String last_name;
    public String email;
    public String contact_number;
    /**
     * Until they are set, the ints read 0, the boolean reads false and every String field reads
     * null.
     */
    public int employeementId;
    public int professionId;
    public boolean isPreferrefContact;
    public String preferrefContactNumber;
    public String childLiveWith;
    public String otherProfesstionName;

    public String getZcasChildId() {
        return ZcasChildId;
    }

    /**
     * The parameter differs from the field ZcasChildId only by case, so the bare assignment writes
     * the field. Renaming the parameter to match the field would make it assign to itself.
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
     * The parameter name differs from the field isPreferrefContact, so the assignment needs no
     * "this." to reach the field.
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

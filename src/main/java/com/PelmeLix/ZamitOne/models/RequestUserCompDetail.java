/*
 * Carries one candidate's entry: activity, class and institute ids as ints, and name, birth date,
 * contact number and email as strings.
 */
package com.PelmeLix.ZamitOne.models;

public class RequestUserCompDetail {

    private int ActivityID;
    private int EClassID;
    private String CandidateName;
    /**
     * Dob is a free string; no date format is parsed or checked here.
     */
    private String Dob;
    /**
     * ContactNumber and EmailID are stored exactly as set, with no format check.
     */
    private String ContactNumber;
    private String EmailID;
    /**
     * Int ids default to 0, so a request built without calling setInstituteID, setActivityID or
     * setEClassID carries 0 for that id.
     */
    private int InstituteID;

    public int getEClassID() {
        return EClassID;
    }

    public void setEClassID(int EClassID) {
        this.EClassID = EClassID;
    }

    public int getInstituteID() {
        return InstituteID;
    }

    public void setInstituteID(int instituteID) {
        InstituteID = instituteID;
    }

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int ActivityID) {
        this.ActivityID = ActivityID;
    }

    public String getCandidateName() {
        return CandidateName;
    }

    public void setCandidateName(String CandidateName) {
        this.CandidateName = CandidateName;
    }

    public String getDob() {
        return Dob;
    }

    public void setDob(String Dob) {
        this.Dob = Dob;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String ContactNumber) {
        this.ContactNumber = ContactNumber;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String EmailID) {
        this.EmailID = EmailID;
    }
}

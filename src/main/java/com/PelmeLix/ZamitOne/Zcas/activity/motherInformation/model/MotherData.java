/*
 * Carries one parent's contact and occupation details, which Gson decodes from "parentData" in
 * MotherModel, and turns them back into string form parameters. equals and hashCode use all nine
 * serialized fields. getParam flattens those fields into a map under request key names and
 * converts the int and boolean fields to text.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Objects;

public class MotherData {

    @SerializedName("firstName")
    @Expose
    public String firstName;

    @SerializedName("lastName")
    @Expose
    public String lastName;

    @SerializedName("emailId")
    @Expose
    public String emailId;
    @SerializedName("contactNumber")
    @Expose
    public String contactNumber;
    @SerializedName("employementMasID")
    @Expose
    public int employementMasID;
    @SerializedName("professionMasID")
    @Expose
    public int professionMasID;
    @SerializedName("isPreferredContact")
    @Expose
    public boolean isPreferredContact;
    @SerializedName("preferredContact")
    @Expose
    public String preferredContact;
    @SerializedName("otherProfessionName")
    @Expose
    public String otherProfessionName;

    /**
     * The ints and the boolean are compared by value first, so the cheap checks run before the
     * strings. The strings go through Objects.equals, so two null names count as equal and do not
     * throw.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MotherData that = (MotherData) o;
        return employementMasID == that.employementMasID &&
                professionMasID == that.professionMasID &&
                isPreferredContact == that.isPreferredContact &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(emailId, that.emailId) &&
                Objects.equals(contactNumber, that.contactNumber) &&
                Objects.equals(preferredContact, that.preferredContact) &&
                Objects.equals(otherProfessionName, that.otherProfessionName);
    }

    /**
     * Must hash the same nine fields that equals compares; adding a field to one but not the other
     * breaks lookups in HashMap and HashSet.
     */
    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, emailId, contactNumber, employementMasID, professionMasID, isPreferredContact, preferredContact, otherProfessionName);
    }

    /**
     * Builds a new map on each call. Null string fields are stored as null values, which HashMap
     * permits.
     */
    public HashMap<String, String> getParam(String childId, String uId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("ZCASChildID", childId);
        param.put("firstName", firstName);
        param.put("lastName", lastName);
        param.put("emailId", emailId);
        // This key is "ContactNumber", capitalised unlike the JSON name "contactNumber", so the
        // map keys cannot be assumed to match the serialized names.
        param.put("ContactNumber", contactNumber);
        // An unset int gives "0" and an unset boolean gives "false", so default values are sent as
        // text rather than left out.
        param.put("employementMasID", String.valueOf(employementMasID));
        param.put("professionMasID", String.valueOf(professionMasID));
        param.put("isPreferredContact", String.valueOf(isPreferredContact));
        param.put("preferredContact", preferredContact);
        param.put("otherProfessionName", otherProfessionName);
        return param;
    }
}

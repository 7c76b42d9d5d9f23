/*
 * Carries one parent's details as Gson maps them from JSON, compares them by value, and flattens
 * them with a child id into a string map for a request. equals and hashCode cover the same nine
 * fields, so two instances read from identical JSON are equal and hash alike.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Objects;

public class ParentData {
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
     * Matches only objects of exactly this class with all nine fields equal; Objects.equals lets
     * two null strings count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParentData that = (ParentData) o;
        return employementMasID == that.employementMasID && professionMasID == that.professionMasID && isPreferredContact == that.isPreferredContact && Objects.equals(firstName, that.firstName) && Objects.equals(lastName, that.lastName) && Objects.equals(emailId, that.emailId) && Objects.equals(contactNumber, that.contactNumber) && Objects.equals(preferredContact, that.preferredContact) && Objects.equals(otherProfessionName, that.otherProfessionName);
    }

    /**
     * Uses exactly the fields equals checks; a field added to one must go into the other too, or
     * equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, emailId, contactNumber, employementMasID, professionMasID, isPreferredContact, preferredContact, otherProfessionName);
    }

    /**
     * Builds a new map on each call, so a caller may change it freely. Strings go in as they are,
     * nulls included. Ints and the boolean become text, so professionMasID 0 gives "0" and false
     * gives "false".
     */
    public HashMap<String, String> getParam(String id, String flag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ZCASChildID", id);
        params.put("firstName", firstName);
        params.put("lastName", lastName);
        params.put("emailId",emailId );
        // This key is ContactNumber with a capital C, unlike the JSON name contactNumber, so the
        // receiver must expect this spelling.
        params.put("ContactNumber", contactNumber);
        params.put("employementMasID", String.valueOf(employementMasID));
        params.put("professionMasID", String.valueOf(professionMasID));
        params.put("isPreferredContact", String.valueOf(isPreferredContact));
        params.put("preferredContact", preferredContact);
        params.put("otherProfessionName", otherProfessionName);

        return params;
    }
}

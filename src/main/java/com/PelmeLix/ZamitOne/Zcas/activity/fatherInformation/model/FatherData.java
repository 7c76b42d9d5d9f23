/*
 * Holds a father's details as Gson maps them from JSON, turns them into a map of string fields for
 * a request, and compares instances by value. getParam builds that map from whatever the fields
 * hold at call time. equals and hashCode use the same nine fields, so two instances with equal
 * values are equal and hash alike, as HashMap and HashSet require.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Objects;

public class FatherData {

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
    /**
     * The employment and profession ids are plain ints, so an id absent from the JSON leaves the
     * default 0.
     */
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
     * Each value is copied from its field, and the ints and the boolean go through String.valueOf:
     * employementMasID 3 becomes "3" and true becomes "true". A null String field is stored as a
     * null value, which HashMap accepts. The child id goes under the key ZCASChildID, and the
     * contact number key starts with a capital C, unlike the field's JSON name.
     */
    public HashMap<String, String> getParam(String child_id, String parent_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ZCASChildID", child_id);
        hashMap.put("firstName", firstName);
        hashMap.put("lastName", lastName);
        hashMap.put("emailId", emailId);
        hashMap.put("ContactNumber", contactNumber);
        hashMap.put("employementMasID", String.valueOf(employementMasID));
        hashMap.put("professionMasID", String.valueOf(professionMasID));
        hashMap.put("isPreferredContact", String.valueOf(isPreferredContact));
        hashMap.put("preferredContact", preferredContact);
        hashMap.put("otherProfessionName", otherProfessionName);

        return hashMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof keeps equals symmetric, because an
        // instance of a subclass never equals a FatherData.
        if (o == null || getClass() != o.getClass()) return false;
        FatherData fatherData = (FatherData) o;
        // Primitives compare with ==, while Strings use Objects.equals, so two null values count
        // as equal.
        return employementMasID == fatherData.employementMasID &&
                professionMasID == fatherData.professionMasID &&
                isPreferredContact == fatherData.isPreferredContact &&
                Objects.equals(firstName, fatherData.firstName) &&
                Objects.equals(lastName, fatherData.lastName) &&
                Objects.equals(emailId, fatherData.emailId) &&
                Objects.equals(contactNumber, fatherData.contactNumber) &&
                Objects.equals(preferredContact, fatherData.preferredContact) &&
                Objects.equals(otherProfessionName, fatherData.otherProfessionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, emailId, contactNumber, employementMasID,
                professionMasID, isPreferredContact, preferredContact, otherProfessionName);
    }
}

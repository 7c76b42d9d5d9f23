/*
 * Holds one school entry read from and written to JSON through Gson field-name mappings, plus a
 * few flags a list screen can toggle. Equality and hashing rest only on instituteID, so
 * collections treat two entries with the same institute as one, whatever their other fields hold.
 * It is Serializable, and every field type here is a primitive, a String or an ArrayList.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class Data implements Serializable {

    @SerializedName("instituteID")
    @Expose
    public int instituteID;

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("typeShortName")
    @Expose
    public String typeShortName;

    @SerializedName("instituteName")
    @Expose
    public String instituteName;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("locationName")
    @Expose
    public String locationName;

    @SerializedName("cityName")
    @Expose
    public String cityName;

    @SerializedName("stateName")
    @Expose
    public String stateName;

    @SerializedName("match")
    @Expose
    public int match;

    @SerializedName("distance")
    @Expose
    public double distance;

    @SerializedName("displayZasStatus")
    @Expose
    public String displayZasStatus;

    @SerializedName("fLevel")
    @Expose
    public String fLevel;

    @SerializedName("board")
    @Expose
    public String board;

    @SerializedName("reviewCount")
    @Expose
    public int reviewCount;

    @SerializedName("overAllRateValue")
    @Expose
    public String overAllRateValue;

    @SerializedName("overAllRateImgValue")
    @Expose
    public int overAllRateImgValue;

    @SerializedName("overAllMaxRateValue")
    @Expose
    public int overAllMaxRateValue;

    @SerializedName("averageRating")
    @Expose
    public int averageRating;

    @SerializedName("distanceUnit")
    @Expose
    public String distanceUnit;

    @SerializedName("website")
    @Expose
    public String website;

    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

    @SerializedName("isMyAssociatedSchool")
    @Expose
    public boolean isMyAssociatedSchool;

    @SerializedName("isPartnerSchool")
    @Expose
    public boolean isPartnerSchool;

    @SerializedName("isAdmissionOpen")
    @Expose
    public boolean isAdmissionOpen;

    @SerializedName("isBookmarked")
    @Expose
    public boolean isBookmarked;

    @SerializedName("isSelected")
    @Expose
    public boolean isSelected;

    @SerializedName("cityID")
    @Expose
    public int cityID;

    @SerializedName("zcasApplicationID")
    @Expose
    public int zcasApplicationID;

    @SerializedName("address1")
    @Expose
    public String address1;

    @SerializedName("address2")
    @Expose
    public String address2;

    @SerializedName("photoFullPath")
    @Expose
    public String photoFullPath;

    @SerializedName("photoUrl")
    @Expose
    public String photoUrl;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("isFavourite")
    @Expose
    public boolean isFavourite;

    @SerializedName("locationID")
    @Expose
    public int locationID;

    @SerializedName("postCode")
    @Expose
    public String postCode;

    public ArrayList<String> ratedForList = new ArrayList<>();

    @SerializedName("isChecked")
    @Expose
    public boolean isChecked;

    public boolean isExpand = false;

    public boolean isZqFilled;

    /**
     * webSite and website map to two separate JSON keys that differ only in case, and each is
     * filled only from its own key.
     */
    @SerializedName("webSite")
    @Expose
    public String webSite;


    @SerializedName("telephone")
    @Expose
    public String telephone;


    @SerializedName("echelonDataFolderPath")
    @Expose
    public String echelonDataFolderPath;



    public Data() {
    }

    /**
     * Compares only instituteID. For example, two entries with instituteID 42 but different names
     * or id values are equal, so List.contains, List.remove and sets will match one for the other.
     * The getClass check rejects subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Data data = (Data) o;
        return instituteID == data.instituteID;
    }

    /**
     * Hashes the same single field that equals uses, so equal entries land in the same bucket.
     * Changing instituteID while an entry is held in a HashSet or used as a HashMap key would
     * strand it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(instituteID);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}

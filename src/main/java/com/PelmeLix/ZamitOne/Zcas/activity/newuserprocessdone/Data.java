/*
 * Plain Gson model for one school entry in the completion list, filled from server JSON and also
 * written back into the saved per-child progress. Each @SerializedName gives the JSON key for its
 * field. @Expose only takes effect with a Gson built to require it. The activity saves with a
 * plain new Gson(), which also writes the unannotated fields isExpand and isZqFilled. The adapter
 * reads this state and the getters and setters change it.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    @SerializedName("locationID")
    @Expose
    public int locationID;
    @SerializedName("locationName")
    @Expose
    public String locationName;
    @SerializedName("instituteID")
    @Expose
    public int instituteID;
    @SerializedName("instituteName")
    @Expose
    public String instituteName;
    @SerializedName("board")
    @Expose
    public String board;
    @SerializedName("fLevel")
    @Expose
    public String fLevel;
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
    @SerializedName("cityID")
    @Expose
    public int cityID;
    @SerializedName("cityName")
    @Expose
    public String cityName;
    @SerializedName("postCode")
    @Expose
    public String postCode;
    @SerializedName("distanceUnit")
    @Expose
    public String distanceUnit;
    @SerializedName("distance")
    @Expose
    public double distance;
    @SerializedName("photoUrl")
    @Expose
    public String photoUrl;
    @SerializedName("typeShortName")
    @Expose
    public String typeShortName;
    @SerializedName("isMyAssociatedSchool")
    @Expose
    public boolean isMyAssociatedSchool;
    @SerializedName("isBookmarked")
    @Expose
    public boolean isBookmarked;
    @SerializedName("isPartnerSchool")
    @Expose
    public boolean isPartnerSchool;
    /**
     * Starts as an empty list, so a response without this key leaves it empty rather than null.
     */
    @SerializedName("ratedForList")
    @Expose
    public ArrayList<String> ratedForList = new ArrayList<>();
    @SerializedName("isFavourite")
    @Expose
    public boolean isFavourite;
    @SerializedName("isAdmissionOpen")
    @Expose
    public boolean isAdmissionOpen;
    @SerializedName("displayZasStatus")
    @Expose
    public String displayZasStatus;
    @SerializedName("averageRating")
    @Expose
    public int averageRating;
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    @SerializedName("echelonDataFolderPath")
    @Expose
    public String echelonDataFolderPath;
    @SerializedName("photoFullPath")
    @Expose
    public String photoFullPath;
    @SerializedName("address1")
    @Expose
    public String address1;
    @SerializedName("address2")
    @Expose
    public String address2;
    /**
     * "webSite" and "website" are separate JSON keys that fill separate fields, so a reader must
     * check which one the server sends.
     */
    @SerializedName("webSite")
    @Expose
    public String webSite;
    @SerializedName("telephone")
    @Expose
    public String telephone;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("website")
    @Expose
    public String website;
    /**
     * Row expand state with no JSON key; false unless it is set or restored from a saved copy that
     * includes it.
     */
    public boolean isExpand = false;
    @SerializedName("isSelected")
    @Expose
    public boolean isSelected;
    /**
     * Has no annotation, so it takes part in JSON only under its own field name, when Gson is not
     * limited to exposed fields.
     */
    public boolean isZqFilled;


    /**
     * Accessor pair for the selection flag, which also takes its value from the "isSelected" key.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Accessor pair for the row expand flag that the list toggles.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

}

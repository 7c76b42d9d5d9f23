/*
 * Describes one school search result whose fields are bound by the JSON key named in each
 * @SerializedName annotation. The class is Serializable, so instances can be written with Java
 * serialization. Keys missing from the input leave fields at null, 0 or false. Identity rests on
 * instituteID alone: equals and hashCode ignore every other field.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity.SchoolData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SearchData  implements Serializable {
    @Expose
    @SerializedName("fLevel")
    public String fLevel;

    @Expose
    @SerializedName("classOfferedTo")
    public String classOfferedTo;

    @Expose
    @SerializedName("classOfferedFrom")
    public String classOfferedFrom;

    @Expose
    @SerializedName("echelonDataFolderPath")
    public String echelonDataFolderPath;

    @Expose
    @SerializedName("overAllMaxRateValue")
    public int overAllMaxRateValue;

    @Expose
    @SerializedName("overAllRateImgValue")
    public int overAllRateImgValue;

    @Expose
    @SerializedName("overAllRateValue")
    public String overAllRateValue;

    @Expose
    @SerializedName("stateBoardAffiliate")
    public String stateBoardAffiliate;

    @Expose
    @SerializedName("isBookmarked")
    public boolean isBookmarked;
    @Expose
    @SerializedName("isChecked")
    public boolean isChecked;


    @Expose
    @SerializedName("photoFullPath")
    public String photoFullPath;


    @Expose
    @SerializedName("instituteID")
    public int instituteID;

    @Expose
    @SerializedName("instituteName")
    public String instituteName;

    @Expose
    @SerializedName("instituteType")
    public String instituteType;

    /**
     * A missing distance reads as 0.0, the same as a true distance of zero. Unlike the
     * co-curricular entries, distance here is numeric.
     */
    @Expose
    @SerializedName("distance")
    public double distance;

    @Expose
    @SerializedName("distanceUnit")
    public String distanceUnit;

    @Expose
    @SerializedName("address1")
    public String address1;

    @Expose
    @SerializedName("address2")
    public String address2;

    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    @Expose
    @SerializedName("telephone")
    public String telephone;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("cityID")
    public int cityID;

    @Expose
    @SerializedName("cityName")
    public String cityName;

    @Expose
    @SerializedName("locationName")
    public String locationName;

    @Expose
    @SerializedName("locationID")
    public int locationID;

    @Expose
    @SerializedName("postCode")
    public String postCode;

    @Expose
    @SerializedName("photoUrl")
    public String photoUrl;

    @Expose
    @SerializedName("averageRating")
    public int averageRating;

    @Expose
    @SerializedName("reviewCount")
    public int reviewCount;

    @Expose
    @SerializedName("isMyAssociatedSchool")
    public boolean isMyAssociatedSchool;

    @Expose
    @SerializedName("isFavourite")
    public boolean isFavourite;

    @Expose
    @SerializedName("board")
    public String board;

    /**
     * website and webSite are separate keys mapped to separate fields, so whichever key the input
     * carries fills only its own field and leaves the other null.
     */
    @Expose
    @SerializedName("website")
    public String website;

    @Expose
    @SerializedName("webSite")
    public String webSite;

    @Expose
    @SerializedName("typeShortName")
    public String typeShortName;

    @Expose
    @SerializedName("zcasApplicationID")
    public int zcasApplicationID;

    /**
     * Equality uses only instituteID. For example, two objects that both have instituteID 42 but
     * different distances are equal, so adding both to a HashSet keeps only the first. The
     * getClass test means a subclass instance is never equal to a plain SearchData.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchData that = (SearchData) o;
        return instituteID == that.instituteID;
    }

    @Override
    public int hashCode() {
        return Objects.hash(instituteID);
    }

}

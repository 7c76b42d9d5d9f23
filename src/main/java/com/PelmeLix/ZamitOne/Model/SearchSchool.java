/*
 * Describes one school in a search result: its name, address parts, location, city, country,
 * postal code, institute id, image URL and a selection flag. Every field except the flag is a
 * string. None is checked or combined here, so getters return exactly what the setters stored,
 * including null.
 */
package com.PelmeLix.ZamitOne.Model;

public class SearchSchool {
    private String addtwo;
    private  String locationname;

    private  String cityname;


    private String countryname;


    private String postalcode;


    private String schoolname;
    private String schooaddress;

    /**
     * The id is kept as a String, so callers compare it as text and not as a number.
     */
    private String instituteId;
    private String image_url;

    /**
     * Defaults to false; setSelected changes it only for this instance, with no link to any other
     * SearchSchool in the same list.
     */
    private boolean isSelected;

    public String getAddtwo() {
        return addtwo;
    }

    public void setAddtwo(String addtwo) {
        this.addtwo = addtwo;
    }

    public String getLocationname() {
        return locationname;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCountryname() {
        return countryname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getSchooaddress() {
        return schooaddress;
    }

    public void setSchooaddress(String schooaddress) {
        this.schooaddress = schooaddress;
    }

    public String getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(String instituteId) {
        this.instituteId = instituteId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

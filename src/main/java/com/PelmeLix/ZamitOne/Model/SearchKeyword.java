/*
 * Mutable bean for one name or place suggestion, filled through its setters. A suggestion built
 * without setInstituteID carries id 0, the int default. No equals is defined, so two suggestions
 * with the same keyword and institute are still distinct objects in any list or set.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One suggestion of the name and place searches: its name (keyword), the institute it stands
 * for and where it is.
 */
public class SearchKeyword {

    private int instituteID;
    private String keyword;
    private String instituteName;
    /**
     * location, city and state are three separate strings, and none is derived from another.
     */
    private String location;
    private String city;
    private String state;

    public int getInstituteID() {
        return instituteID;
    }

    public void setInstituteID(int instituteID) {
        this.instituteID = instituteID;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

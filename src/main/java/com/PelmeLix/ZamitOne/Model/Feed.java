/*
 * Holds one selectable feed entry combining category data, country data and date labels, with an
 * inactive flag and a selection flag, each reached through a plain getter and setter.
 */
package com.PelmeLix.ZamitOne.Model;

public class Feed {
    private String categoryMasterID;
    private String categoryName;
    private String categoryiconPath;
    /**
     * Stored beside categoryiconPath; the class never picks between the two based on isSelected,
     * so that choice is left to callers.
     */
    private String categoryiconSelectedPath;
    private String countryID;
    private String countryName;
    private String countryflagiconpath;
    /**
     * dateName and dateShortName are independent strings; setting one does not update the other.
     */
    private String dateName;
    private String dateShortName;
    /**
     * Defaults to false, so isInActive returns false unless setInActive(true) is called.
     */
    private boolean inActive;
    /**
     * Explicitly false, the same as the boolean default; setSelected overwrites it with no check,
     * so toggling twice returns it to the starting value.
     */
    private boolean isSelected = false;

    public String getCategoryiconPath() {
        return categoryiconPath;
    }

    public void setCategoryiconPath(String categoryiconPath) {
        this.categoryiconPath = categoryiconPath;
    }

    public String getCategoryiconSelectedPath() {
        return categoryiconSelectedPath;
    }

    public void setCategoryiconSelectedPath(String categoryiconSelectedPath) {
        this.categoryiconSelectedPath = categoryiconSelectedPath;
    }

    public String getCountryflagiconpath() {
        return countryflagiconpath;
    }

    public void setCountryflagiconpath(String countryflagiconpath) {
        this.countryflagiconpath = countryflagiconpath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCategoryMasterID() {
        return categoryMasterID;
    }

    public void setCategoryMasterID(String categoryMasterID) {
        this.categoryMasterID = categoryMasterID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isInActive() {
        return inActive;
    }

    /**
     * Unlike the other flag setters, this one assigns through this.inActive because the parameter
     * shares the field's name.
     */
    public void setInActive(boolean inActive) {
        this.inActive = inActive;
    }

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getDateShortName() {
        return dateShortName;
    }

    public void setDateShortName(String dateShortName) {
        this.dateShortName = dateShortName;
    }
}

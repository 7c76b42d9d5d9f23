/*
 * Pairs a search type string with a list of SearchSchoolModel results, both set and read through
 * plain accessors.
 */
package com.PelmeLix.ZamitOne.Model;

import java.util.ArrayList;

public class SearchSuggetionData {
    String searchTypeData;
    /**
     * Not initialized, so the getter returns null until the setter runs; both fields are
     * package-private, so same-package code can also reach them directly.
     */
    ArrayList<SearchSchoolModel> searchSchoolModelArrayList;

    public String getSearchTypeData() {
        return searchTypeData;
    }

    public void setSearchTypeData(String searchTypeData) {
        this.searchTypeData = searchTypeData;
    }

    public ArrayList<SearchSchoolModel> getSearchSchoolModelArrayList() {
        return searchSchoolModelArrayList;
    }

    public void setSearchSchoolModelArrayList(ArrayList<SearchSchoolModel> searchSchoolModelArrayList) {
        this.searchSchoolModelArrayList = searchSchoolModelArrayList;
    }
}

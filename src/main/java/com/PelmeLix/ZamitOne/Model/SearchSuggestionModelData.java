/*
 * Groups the search suggestions of one type: a display name, a type code, an int priority, a
 * total-record count kept as text, and the keywords that belong to the group.
 */
package com.PelmeLix.ZamitOne.Model;

import java.util.ArrayList;

public class SearchSuggestionModelData {
    private String SearchTypeName;
    private int priority;
    private String searchType;
    private String totalRrecords;
    /**
     * Starts as an empty list, so getKeywords returns non-null unless setKeywords passed null; the
     * getter returns this same list, so adding to it changes the model.
     */
    ArrayList<SearchKeywordModel>keywords=new ArrayList<>();

    public ArrayList<SearchKeywordModel> getKeywords() {
        return keywords;
    }

    public void setKeywords(ArrayList<SearchKeywordModel> keywords) {
        this.keywords = keywords;
    }



    public String getSearchTypeName() {
        return SearchTypeName;
    }

    public void setSearchTypeName(String searchTypeName) {
        // The field's capital S sets it apart from the parameter, which is why no this is needed.
        SearchTypeName = searchTypeName;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getTotalRrecords() {
        return totalRrecords;
    }

    public void setTotalRrecords(String totalRrecords) {
        this.totalRrecords = totalRrecords;
    }
}

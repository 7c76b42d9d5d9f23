/*
 * Gson target for a suggestion response: a success flag and SuggestionData items under the key
 * data, empty by default.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchSelectSuggestionModel {

    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("data")
    @Expose
    public List<SuggestionData> data = new ArrayList<>();

}

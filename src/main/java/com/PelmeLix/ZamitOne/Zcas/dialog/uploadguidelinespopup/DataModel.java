/*
 * Carries the guideline content nested in the response: a title, a desc list of strings, and an
 * HTML description under descHtml that the popup renders.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataModel {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("desc")
    @Expose
    public List<String> desc;

    @SerializedName("descHtml")
    @Expose
    public String descHtml;

}

/*
 * A Gson model for one child profile in the dashboard response; ProfileAdapter reads the name,
 * photo, ids and counts from it.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildList {
    @SerializedName("zcasChildID")
    @Expose
    public int zcasChildID;

    @SerializedName("firstName")
    @Expose
    public String firstName;

    @SerializedName("lastName")
    @Expose
    public String lastName;

    @SerializedName("zcasParentChildID")
    @Expose
    public int zcasParentChildID;

    @SerializedName("submittedAppCount")
    @Expose
    public int submittedAppCount;

    @SerializedName("draftAppCount")
    @Expose
    public int draftAppCount;


    @SerializedName("photoUrl")
    @Expose
    public String photoUrl;

    /**
     * Filled from JSON, but ProfileAdapter keeps its own selection state and never reads this
     * field.
     */
    @SerializedName("isSelected")
    @Expose
    public boolean isSelected;

    @SerializedName("dataFolderPath")
    @Expose
    public String dataFolderPath;


    @SerializedName("photoPath")
    @Expose
    public String photoPath;

    /**
     * Builds an entry that carries only a name, such as the "AddNew" placeholder. All other fields
     * keep their defaults of 0, null or false.
     */
    public ChildList(String firstname){
        this.firstName = firstname;
    }
}

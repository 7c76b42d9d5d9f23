/*
 * One child record from the kid list response as Gson maps it, with dates carried as preformatted
 * strings rather than parsed date types.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.kidselection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArrDataModel {
    /**
     * The id is an int here, and KidAdapter turns it into a String before passing it to its
     * listener.
     */
    @SerializedName("zcasChildID")
    @Expose
    public int zcasChildID;
    @SerializedName("screenName")
    @Expose
    public String screenName;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("dobString")
    @Expose
    public String dobString;
    @SerializedName("isAttendPlaySchool")
    @Expose
    public boolean isAttendPlaySchool;
    @SerializedName("fromDateString")
    @Expose
    public String fromDateString;
    @SerializedName("toDateString")
    @Expose
    public String toDateString;
}

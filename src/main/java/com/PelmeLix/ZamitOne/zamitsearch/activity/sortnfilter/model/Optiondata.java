/*
 * Holds one option's text, integer value, decimal value and priority, mapped by Gson from the JSON
 * keys named in the annotations.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Optiondata {

    @SerializedName("realValue")
    @Expose
    public double realvalue;

    @SerializedName("priority")
    @Expose
    public int priority;

    @SerializedName("text")
    @Expose
    public String text;

    @SerializedName("value")
    @Expose
    public int value;


    /**
     * Only text is set here; the numeric fields keep their Java default of zero until Gson fills
     * them.
     */
    public Optiondata(String text)
    {
        this.text=text;
    }

}

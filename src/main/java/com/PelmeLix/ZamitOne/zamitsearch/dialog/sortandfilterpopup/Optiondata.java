/*
 * Describes one selectable option with display text, an integer value, a decimal value and a
 * priority, mapped by Gson from camel-case JSON keys.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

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
     * Sets all four fields at once in the order realValue, priority, text, value; priority and
     * value are both int, so swapping them still compiles.
     */
    public Optiondata(double realvalue, int priority, String text, int value) {
        this.realvalue=realvalue;
        this.priority=priority;
        this.text=text;
        this.value=value;
    }
}

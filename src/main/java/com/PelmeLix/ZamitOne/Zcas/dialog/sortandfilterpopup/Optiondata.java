/*
 * Holds one selectable filter option: a numeric realvalue, a sort priority, display text and an
 * integer value, mapped to Gson keys. The constructor order is realvalue, priority, text, value,
 * as SearchFinderPresenter passes them.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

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

    public Optiondata(double realvalue,int priority,String text,int value) {
        this.realvalue = realvalue;
        this.priority = priority;
        this.text = text;
        this.value = value;
    }
}

/*
 * Holds a payment summary that Gson reads from JSON: a log id, the child's name, fee amounts as
 * whole ints, a coupon id, a selected school and a publishable key.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("logID")
    @Expose
    public int logID;
    @SerializedName("childName")
    @Expose
    public String childName;
    /**
     * Gson rejects a fractional JSON value for this and the other int fee fields rather than
     * rounding it.
     */
    @SerializedName("applicationFee")
    @Expose
    public int applicationFee;
    @SerializedName("discount")
    @Expose
    public int discount;
    @SerializedName("tax")
    @Expose
    public int tax;
    @SerializedName("totalFee")
    @Expose
    public int totalFee;
    @SerializedName("convenienceFee")
    @Expose
    public int convenienceFee;
    @SerializedName("couponID")
    @Expose
    public String couponID;
    @SerializedName("selectedSchool")
    @Expose
    public int selectedSchool;
    @SerializedName("publishableKey")
    @Expose
    public String publishableKey;
}

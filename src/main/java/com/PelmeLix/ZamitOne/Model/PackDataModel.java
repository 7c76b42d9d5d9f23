/*
 * Stores one package's ID, name, value, fee, GST and discount, with the numbers as ints and plain
 * accessors. No method here combines fee, gst and discount into a payable amount, and every int
 * field reads 0 until set, so a caller cannot tell an absent discount from a zero one.
 */
package com.PelmeLix.ZamitOne.Model;

public class PackDataModel {
    private int threadPackageID;
    private String packageName;
    private int packageValue;
    private int packageFee;
    /**
     * As an int, gst can carry only whole numbers, so a fractional value must be rounded or scaled
     * before it is passed to setGst.
     */
    private int gst;
    private int discount;

    public int getThreadPackageID() {
        return threadPackageID;
    }

    public void setThreadPackageID(int threadPackageID) {
        this.threadPackageID = threadPackageID;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(int packageValue) {
        this.packageValue = packageValue;
    }

    public int getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(int packageFee) {
        this.packageFee = packageFee;
    }

    public int getGst() {
        return gst;
    }

    public void setGst(int gst) {
        this.gst = gst;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}

/*
 * Holds a child id, a parent id and two string lists, reachable both as public fields and through
 * getters and setters. The getters hand back the stored list objects and the setters keep the
 * caller's list objects, so a change made through one reference is seen through the other.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation;

import java.util.ArrayList;

public class PaymentOfflineData {
    public String ZcasChildId;
    public String ZcasParentId;
    public ArrayList<String> arrayBoradSelected = new ArrayList<>();
    /**
     * This is package-private, unlike the other fields, so code outside this package reaches it
     * only through its getter and setter.
     */
    ArrayList<String> arrayInstituteIds = new ArrayList<>();

    public ArrayList<String> getArrayInstituteIds() {
        return arrayInstituteIds;
    }

    public void setArrayInstituteIds(ArrayList<String> arrayInstituteIds) {
        this.arrayInstituteIds = arrayInstituteIds;
    }

    public String getZcasChildId() {
        return ZcasChildId;
    }

    public void setZcasChildId(String zcasChildId) {
        ZcasChildId = zcasChildId;
    }

    public String getZcasParentId() {
        return ZcasParentId;
    }

    public void setZcasParentId(String zcasParentId) {
        ZcasParentId = zcasParentId;
    }

    public ArrayList<String> getArrayBoradSelected() {
        return arrayBoradSelected;
    }

    public void setArrayBoradSelected(ArrayList<String> arrayBoradSelected) {
        this.arrayBoradSelected = arrayBoradSelected;
    }
}

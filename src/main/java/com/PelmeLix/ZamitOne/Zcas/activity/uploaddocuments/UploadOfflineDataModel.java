/*
 * Mutable holder for a child ID string and a parent ID string, reachable both through public
 * fields and through getters and setters.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

public class UploadOfflineDataModel {
    public String getZcasChildID() {
        return ZcasChildID;
    }

    public void setZcasChildID(String zcasChildID) {
        ZcasChildID = zcasChildID;
    }

    public String getZcasParentID() {
        return ZcasParentID;
    }

    public void setZcasParentID(String zcasParentID) {
        ZcasParentID = zcasParentID;
    }

    public String ZcasChildID;
    public String ZcasParentID;
}

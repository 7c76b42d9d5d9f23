/*
 * Holds two mutable Strings, both null until set. id and pushNotificationID are independent, and
 * nothing here ties one to the other.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A push notification received: the id of the item it is about and its notification id.
 */
public class NotificationDataModel {

    private String id;
    private String pushNotificationID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPushNotificationID() {
        return pushNotificationID;
    }

    public void setPushNotificationID(String pushNotificationID) {
        this.pushNotificationID = pushNotificationID;
    }
}

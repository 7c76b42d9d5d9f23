/*
 * Holds one integer that Gson reads from the key notificationCount and returns it through a
 * getter; nothing in the class writes it.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The count of unread notifications, read with Gson from the notification count reply. A missing
 * key leaves it at 0.
 */
public class NotificationCountModel {
    @SerializedName("notificationCount")
    @Expose
    private int notificationCount;

    public int getNotificationCount() {
        return notificationCount;
    }
}

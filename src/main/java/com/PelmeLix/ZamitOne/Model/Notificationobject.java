/*
 * Holds an image URL, a title and a time string for one notification, each null until set. The
 * accessors do no conversion, so the time stays in whatever text form the setter received.
 */
package com.PelmeLix.ZamitOne.Model;

public class Notificationobject {

public String getImage_URL() {
        return Image_URL;
        }

public void setImage_URL(String image_URL) {
        Image_URL = image_URL;
        }

public String getNotificationTitle() {
        return notificationTitle;
        }

public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
        }

public String getNotificationtime() {
        return notificationtime;
        }

public void setNotificationtime(String notificationtime) {
        this.notificationtime = notificationtime;
        }

private String Image_URL;
private String notificationTitle;
private String notificationtime;
}

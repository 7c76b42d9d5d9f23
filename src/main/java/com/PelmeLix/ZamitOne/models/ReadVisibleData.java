/*
 * Serializable record of one read event: page name, read type, read time, an int id, network, app
 * version and location. All of these except the id are kept as strings.
 */
package com.PelmeLix.ZamitOne.models;

import java.io.Serializable;

public class ReadVisibleData  implements Serializable {
    String PageName;
    String ReadType;

    String ReadTime;
    int Id;
    String Network;

    public String getNetwork() {
        return Network;
    }

    public void setNetwork(String network) {
        Network = network;
    }

    String AppVersion;
    String Latitude;
    String Longitude;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    /**
     * getNewsFeedID and setNewsFeedID read and write the field Id.
     */
    public int getNewsFeedID() {
        return Id;
    }

    public void setNewsFeedID(int newsFeedID) {
        Id = newsFeedID;
    }

    /**
     * getTime and setTime map to ReadTime, and getType and setType below map to PageName, so
     * accessor names differ from field names.
     */
    public String getTime() {
        return ReadTime;
    }

    public void setTime(String time) {
        ReadTime = time;
    }

    public String getType() {
        return PageName;
    }

    public void setType(String type) {
        PageName = type;
    }

    public String getReadType() {
        return ReadType;
    }

    public void setReadType(String readType) {
        ReadType = readType;
    }


}

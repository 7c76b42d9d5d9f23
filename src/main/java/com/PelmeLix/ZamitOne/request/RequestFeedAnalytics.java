/*
 * Holds one analytics payload: a user id, three strings describing the device, and a list of
 * read-history entries. Each entry is a ReadHistoryBean with a page name, a numeric id, a read
 * time and type, the network, the app version and coordinates. All values pass through plain
 * getters and setters with no checks or conversion, so unset fields stay null, or 0 for Id.
 */
package com.PelmeLix.ZamitOne.request;

import java.util.List;

public class RequestFeedAnalytics {

    private String UserId;
    private String DeviceName;
    private String DeviceOS;
    private String DeviceVersion;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference,
     * with no copy, so later changes to the list are seen here; it is null until setReadHistory is
     * called.
     */
    private List<ReadHistoryBean> ReadHistory;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    public String getDeviceOS() {
        return DeviceOS;
    }

    public void setDeviceOS(String DeviceOS) {
        this.DeviceOS = DeviceOS;
    }

    public String getDeviceVersion() {
        return DeviceVersion;
    }

    public void setDeviceVersion(String DeviceVersion) {
        this.DeviceVersion = DeviceVersion;
    }

    public List<ReadHistoryBean> getReadHistory() {
        return ReadHistory;
    }

    public void setReadHistory(List<ReadHistoryBean> ReadHistory) {
        this.ReadHistory = ReadHistory;
    }

    /**
     * Static nested, so entries can be built without an enclosing RequestFeedAnalytics and then
     * collected into the list given to setReadHistory.
     */
    public static class ReadHistoryBean {

        private String PageName;
        /**
         * A primitive int, so an entry whose id was never set reports 0 rather than null.
         */
        private int Id;
        /**
         * Kept as free-form text; no time format is enforced or parsed here.
         */
        private String ReadTime;
        private String ReadType;
        private String Network;
        private String AppVersion;
        /**
         * Latitude and Longitude are strings too, so nothing here parses or range-checks them.
         */
        private String Latitude;
        private String Longitude;

        public String getPageName() {
            return PageName;
        }

        public void setPageName(String PageName) {
            this.PageName = PageName;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getReadTime() {
            return ReadTime;
        }

        public void setReadTime(String ReadTime) {
            this.ReadTime = ReadTime;
        }

        public String getReadType() {
            return ReadType;
        }

        public void setReadType(String ReadType) {
            this.ReadType = ReadType;
        }

        public String getNetwork() {
            return Network;
        }

        public void setNetwork(String Network) {
            this.Network = Network;
        }

        public String getAppVersion() {
            return AppVersion;
        }

        public void setAppVersion(String AppVersion) {
            this.AppVersion = AppVersion;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }
    }
}

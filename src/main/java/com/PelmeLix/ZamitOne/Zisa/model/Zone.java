package com.PelmeLix.ZamitOne.Zisa.model;

/**
 * A voting zone.
 */
public class Zone {

    private int zoneId;
    private String zoneName;

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}

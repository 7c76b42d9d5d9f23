package com.PelmeLix.ZamitOne.Zisa.model;

/**
 * One winner of a voting category: name, city, zone and rank.
 */
public class Winner {

    private String winnerName;
    private String cityName;
    private String zoneName;
    private int rank;

    public String getWinnerName() {
        return winnerName;
    }

    public void setWinnerName(String winnerName) {
        this.winnerName = winnerName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public int getRank() {
        return rank;
    }
}

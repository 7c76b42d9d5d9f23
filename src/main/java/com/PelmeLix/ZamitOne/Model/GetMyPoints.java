/*
 * Holds one points category as three strings, null until set.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * One points category of the user: its id, name and points earned.
 */
public class GetMyPoints {

    private String pointMasID;
    private String name;
    /**
     * The points are text, so a total across categories needs each value parsed, and null or empty
     * text throws.
     */
    private String points;

    public String getPointMasID() {
        return pointMasID;
    }

    public void setPointMasID(String pointMasID) {
        this.pointMasID = pointMasID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}

/*
 * Describes one rate option by ID and name, with three choice flags (rateDown, rateNatural and
 * rateUp) and an animation flag, all false at first. Each setter changes only its own flag, so the
 * class does not keep the three choices exclusive, and a caller picking one must clear the other
 * two itself.
 */
package com.PelmeLix.ZamitOne.Model;

public class RatingNow {
    private String rateOptionID;

    public String getRateOptionID() {
        return rateOptionID;
    }

    public void setRateOptionID(String rateOptionID) {
        this.rateOptionID = rateOptionID;
    }

    public String getRateOptionName() {
        return rateOptionName;
    }

    public void setRateOptionName(String rateOptionName) {
        this.rateOptionName = rateOptionName;
    }

    public boolean isRateDown() {
        return rateDown;
    }

    public void setRateDown(boolean rateDown) {
        this.rateDown = rateDown;
    }

    public boolean isRateNatural() {
        return rateNatural;
    }

    public void setRateNatural(boolean rateNatural) {
        this.rateNatural = rateNatural;
    }

    public boolean isRateUp() {
        return rateUp;
    }

    public void setRateUp(boolean rateUp) {
        this.rateUp = rateUp;
    }

    private String rateOptionName;
    private boolean rateDown;
    private boolean rateNatural;
    private boolean rateUp;
    /**
     * animation is separate from the choice flags, and setting it leaves them unchanged.
     */
    private boolean animation;

    public boolean isAnimation() {
        return animation;
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }
}

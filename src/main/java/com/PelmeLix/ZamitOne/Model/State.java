/*
 * Mutable pair of a state id and name, both text and null until set. There is no toString, so
 * anything that displays the object directly shows the class name and hash, not the state name.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A state of the location pickers.
 */
public class State {

    private String stateID;
    private String stateName;

    public String getStateID() {
        return stateID;
    }

    public void setStateID(String stateID) {
        this.stateID = stateID;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}

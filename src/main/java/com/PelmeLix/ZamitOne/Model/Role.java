/*
 * Stores a role's identifier and name as strings, plus a completion flag, each read and written
 * through a plain getter and setter pair.
 */
package com.PelmeLix.ZamitOne.Model;

public class Role {

    private String iAmAID;
    private String iamAName;
    /**
     * Starts false for a new instance and changes only through setRoleCompleted.
     */
    private boolean isRoleCompleted;

    public String getiAmAID() {
        return iAmAID;
    }

    public void setiAmAID(String iAmAID) {
        this.iAmAID = iAmAID;
    }

    public String getIamAName() {
        return iamAName;
    }

    public void setIamAName(String iamAName) {
        this.iamAName = iamAName;
    }

    public boolean isRoleCompleted() {
        return isRoleCompleted;
    }

    public void setRoleCompleted(boolean roleCompleted) {
        isRoleCompleted = roleCompleted;
    }
}

/*
 * Holds one child's state for the application-done screen as plain get/set pairs with no checks:
 * the child and parent ids, the login id and token from the payment, the reply's title and
 * message, and the list of applied schools.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone;

import java.util.List;

/**
 * What the "application done" screen keeps of one child between visits, stored as JSON in the
 * child preference (see UserOfflineDataModel).
 */
public class NewProgressOfflineData {

    private String zcasChidId;
    private String zcasParentId;
    /**
     * Kept as an int, unlike the string ids; an object that never had it set reads 0.
     */
    private int loginID;
    private String tokenId;
    private String title;
    private String message;
    /**
     * The setter keeps the caller's list itself rather than a copy, so later changes to that list
     * show through getData(), and null stays null.
     */
    private List<Data> data;

    public String getZcasChidId() {
        return zcasChidId;
    }

    public void setZcasChidId(String zcasChidId) {
        this.zcasChidId = zcasChidId;
    }

    public String getZcasParentId() {
        return zcasParentId;
    }

    public void setZcasParentId(String zcasParentId) {
        this.zcasParentId = zcasParentId;
    }

    public int getLoginID() {
        return loginID;
    }

    public void setLoginID(int loginID) {
        this.loginID = loginID;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}

/*
 * Mutable bean whose fields fall into two groups. The account fields have getters and setters. The
 * role fields, iamAID through removeRole, have getters only, and nothing in this class assigns
 * them. All values are text and null until set, and no equals is defined, so accounts are matched
 * by identity.
 */
package com.PelmeLix.ZamitOne.Model;

/**
 * A user account offered at login (several accounts may share a mobile number or email), or one
 * role ("I am a") of the signed-in user in the role lists.
 */
public class UserRole {

    /**
     * userIdLogin and primaryInfoIDLogin are two distinct ids of an account, each set on its own.
     * They are text, so compare them with equals.
     */
    private String userIdLogin;
    private String primaryInfoIDLogin;
    private String pTitleLogin;
    private String iAmaLogin;
    private String emailIdLogin;
    /**
     * isdCode and mobileNo are stored apart, and nothing here joins them into one number.
     */
    private String isdCode;
    private String mobileNo;
    /**
     * userName, fullName, firstName and lastName are independent. fullName is not built from the
     * first and last names, so changing either of those leaves fullName as it was.
     */
    private String userName;
    private String fullName;
    private String firstName;
    private String lastName;
    private String userPhoto;
    /**
     * The role fields are read through their getters only, and no setter or constructor in this
     * class assigns them.
     */
    private String iamAID;
    private String iamTitle;
    private String iamADesc;
    private String roleImageURL;
    /** Text of the row that removes the role. */
    private String removeRole;

    public String getUserIdLogin() {
        return userIdLogin;
    }

    public void setUserIdLogin(String userIdLogin) {
        this.userIdLogin = userIdLogin;
    }

    public String getPrimaryInfoIDLogin() {
        return primaryInfoIDLogin;
    }

    public void setPrimaryInfoIDLogin(String primaryInfoIDLogin) {
        this.primaryInfoIDLogin = primaryInfoIDLogin;
    }

    public String getpTitleLogin() {
        return pTitleLogin;
    }

    public void setpTitleLogin(String pTitleLogin) {
        this.pTitleLogin = pTitleLogin;
    }

    public String getiAmaLogin() {
        return iAmaLogin;
    }

    public void setiAmaLogin(String iAmaLogin) {
        this.iAmaLogin = iAmaLogin;
    }

    public String getEmailIdLogin() {
        return emailIdLogin;
    }

    public void setEmailIdLogin(String emailIdLogin) {
        this.emailIdLogin = emailIdLogin;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getIamAID() {
        return iamAID;
    }

    public String getIamTitle() {
        return iamTitle;
    }

    public String getIamADesc() {
        return iamADesc;
    }

    public String getRoleImageURL() {
        return roleImageURL;
    }

    public String getRemoveRole() {
        return removeRole;
    }
}

/*
 * Describes one profile setting with an int ID, a name, a title and a visibility flag, using plain
 * accessors that store and return values without any checks.
 */
package com.PelmeLix.ZamitOne.Model;

public class ProfileSetting {
    private int profileSettingId;
    private String settingName;

    public String getSettingTitle() {
        return settingTitle;
    }

    public void setSettingTitle(String settingTitle) {
        this.settingTitle = settingTitle;
    }

    private String settingTitle;

    public int getProfileSettingId() {
        return profileSettingId;
    }

    public void setProfileSettingId(int profileSettingId) {
        this.profileSettingId = profileSettingId;
    }

    public String getSettingName() {
        return settingName;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * This starts false until setVisible(true) runs, and its accessors expose it as the bean
     * property visible.
     */
    private boolean isVisible;
}

/*
 * The view contract that SettingActivity implements and SettingPresenter holds; it declares no
 * methods.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.setting;

public interface SettingInterface {
}

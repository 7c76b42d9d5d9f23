/*
 * One settings menu row: a title and a subtitle, which SettingAdapter reads directly from the
 * fields.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.setting;

public class SettingModel {
    String name;
    String subName;

    public SettingModel(String name, String subName) {
        this.name = name;
        this.subName = subName;
    }
}

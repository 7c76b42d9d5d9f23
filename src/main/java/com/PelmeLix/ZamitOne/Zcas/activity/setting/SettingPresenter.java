/*
 * Stores the context and the SettingInterface view that SettingActivity passes in, and declares no
 * other members.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.setting;

import android.content.Context;

public class SettingPresenter {
    Context mContext;
    SettingInterface view;

    public SettingPresenter(Context mContext, SettingInterface view) {
        this.mContext=mContext;
        this.view = view;
    }
}

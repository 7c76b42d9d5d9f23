/*
 * Application subclass whose startup runs only the default Application initialization.
 */
package com.PelmeLix.ZamitOne.Zcas.utils;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

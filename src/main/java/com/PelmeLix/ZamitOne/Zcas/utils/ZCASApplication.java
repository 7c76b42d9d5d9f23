/*
 * Initializes Firebase once, when the app process creates its Application, after the standard
 * startup.
 */
package com.PelmeLix.ZamitOne.Zcas.utils;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class ZCASApplication extends Application {

  @Override
  public void onCreate(){
      super.onCreate();
      FirebaseApp.initializeApp(this);
  }

}

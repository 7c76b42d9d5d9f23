/*
 * Keeps one flag in the private 'Zamit-Lets-Begin' preferences file that records whether the app
 * is being launched for the first time.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.content.Context;
import android.content.SharedPreferences;

// Class for managing shared preferences
public class PrefManager {
    

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Shared preferences file name
    private static final String PREF_NAME = "Zamit-Lets-Begin";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    SharedPreferences pref;

    SharedPreferences.Editor editor;

    Context _context;

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit writes synchronously, so the flag is stored before this method returns.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {

        // Reads true until setFirstTimeLaunch stores a different value.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

}

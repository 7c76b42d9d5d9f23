// Stand-in for the Facebook SDK (a sign-in service, not rebuilt here), with only the members the app calls.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        // Null here until sdkInitialize has run, unlike the Facebook SDK, which throws when it has
        // not been initialized.
        return applicationContext;
    }
}

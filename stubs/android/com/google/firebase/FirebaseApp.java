// Stand-in for Firebase (a push service, not rebuilt here), with only the members the app calls.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            // Never null here; Firebase returns null when it finds no app options in the
            // resources.
            instance = new FirebaseApp();
        }
        return instance;
    }
}

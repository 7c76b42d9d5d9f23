/*
 * Builds an HTTP Basic Authorization header value by Base64-encoding "username:password" on a
 * single line.
 */
package com.PelmeLix.ZamitOne.rest;

import android.util.Base64;

public class AuthUtils {
    public static String basic(String username, String password) {
        String auth = String.format("%s:%s", username, password);

        return "Basic " + Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
    }

}

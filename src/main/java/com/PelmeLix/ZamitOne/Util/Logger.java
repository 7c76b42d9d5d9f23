/*
 * Thin wrappers over android.util.Log that forward only when isDebugEnabled is true. With the
 * constant set to false no call reaches Log, though callers still build their message strings.
 */
package com.PelmeLix.ZamitOne.Util;

import android.util.Log;

public class Logger {
    private static final boolean isDebugEnabled = false;

    public static void v(final String tag, final String message) {
        if (isDebugEnabled) {
            Log.v(tag, message);
        }
    }

    public static void e(final String tag, final String message) {
        if (isDebugEnabled) {
            Log.e(tag, message);
        }
    }

    public static void d(final String tag, final String message) {
        if (isDebugEnabled) {
            Log.d(tag, message);
        }
    }

    public static void i(final String tag, final String message) {
        if (isDebugEnabled) {
            Log.i(tag, message);
        }
    }
}

/*
 * Passes push log lines straight to android.util.Log at debug, info or error level.
 */
package com.zenmeto.distribution.components.push;

import android.util.Log;

/**
 * Log lines of the push receiver.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

package com.jalbedor.sdk;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger, which is not served: writes to the log.
 */
public class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}

package com.jalbedor.sdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK, which is not served: no ad is ever available, so no callback comes.
 */
public class Ad {
    public static void prepareSplashAd(Context context, String appId, String slotId, AdHCallback callback) {
        Logger.log("Ad", "no splash ad for " + slotId);
    }
}

package com.jalbedor.sdk;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad SDK's splash ads, which are not served: no ad is ever available.
 */
public class SplashFullScreenAD {
    public SplashFullScreenAD(Activity activity) {
    }

    public SplashADInfo getSplashAD(String slot) {
        return null;
    }

    public void sendSplashADShowLog(SplashADInfo ad, View container) {
    }

    public void clickSplashAD(SplashADInfo ad, String[] clickPositions) {
    }
}
